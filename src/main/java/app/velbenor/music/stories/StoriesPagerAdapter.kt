/*
 * Feeds ViewPager2 one StoryViewFragment per entry of dataList, with clicks routed to the host
 * fragment; updateData swaps the list, loadMore appends to it, and both redraw all pages.
 */
package app.velbenor.music.stories

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.velbenor.music.model.videos.Video

class StoriesPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    var dataList: MutableList<Video.Data> = arrayListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return StoryViewFragment.newInstance(
            dataList[position],
            fragment,
            position
        ).apply {
            // The host must be a StoryFragment, or this cast throws.
            setItemClickListeners(onStoryItemClick = fragment as StoryFragment)
            this.position = position
        }
    }

    fun updateData(list: MutableList<Video.Data>) {
        // Keeps the caller's list object, so a later loadMore appends into that same list.
        dataList = list
        notifyDataSetChanged()
    }

    fun loadMore(data: List<Video.Data>?) {
        dataList.addAll(data!!)
        notifyDataSetChanged()
    }
}
