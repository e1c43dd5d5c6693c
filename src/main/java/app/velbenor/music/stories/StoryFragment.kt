/*
 * Shows story videos in a ViewPager2 inside a SmartRefreshLayout, with a StoryViewModel that
 * fetches pages and fills the pager adapter. Pull-to-refresh and load-more gestures call into the
 * view model. Its two completion LiveData close the gesture indicators and scroll the pager to
 * lastPosition, which is the state shared between the gesture listeners and the completion
 * observer.
 */
package app.velbenor.music.stories

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import app.velbenor.music.R
import app.velbenor.music.model.videos.Video
import app.velbenor.music.view.base.BaseFragment
import app.velbenor.music.viewmodelfactory.ViewModelFactory

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class StoryFragment : BaseFragment(), OnStoryItemClick {
    lateinit var storyViewModel: StoryViewModel
    private var storiesPagerAdapter: StoriesPagerAdapter? = null
    private var lastPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_story, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment through ViewModelProviders, so the view model lives until the
        // fragment is finally destroyed.
        storyViewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(StoryViewModel()).createFor()
        ).get(StoryViewModel::class.java)

        // initView must run first: it sets the view model's context and adapter, which
        // fetchPostVideos and its result handler read.
        initView()
        initListeners()
        initObservers()

    }

    private fun initView() {
        // Throws when the fragment is detached; the context is later handed to WorkManager for
        // pre-caching.
        storyViewModel.context = context ?: throw NullPointerException()
        storyViewModel.let {
            // A new adapter is made each time the view is built, hosted by this fragment so pages
            // report clicks here.
            it.storiesPagerAdapter = StoriesPagerAdapter(this)
        }
        storyViewModel.fetchPostVideos(false)
        requireView().findViewById<ViewPager2>(R.id.vp_stories).adapter =
            storyViewModel.storiesPagerAdapter
        requireView().findViewById<ViewPager2>(R.id.vp_stories).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    storyViewModel.storiesPagerAdapter!!.getItemId(position)
                }
            })
    }

    private fun initListeners() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // Resetting to 0 makes the completion observer return to the first page after
                    // new data replaces the list.
                    lastPosition = 0
                    storyViewModel.onRefresh()
                }
            })

        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // Records the page on screen when loading more starts. The refresh-complete
                    // observer scrolls back to it.
                    lastPosition = requireView().findViewById<ViewPager2>(R.id.vp_stories).currentItem
                    storyViewModel.onLoadMore()
                }
            })
    }

    private fun initObservers() {
        // Both observers use viewLifecycleOwner, so they stop receiving once the view is
        // destroyed.
        storyViewModel.onLoadMoreComplete.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
        })

        storyViewModel.onRefreshComplete.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
            // Smooth-scrolls to the saved page: a load-more at page 9 stays on 9, a refresh shows 0.
            requireView().findViewById<ViewPager2>(R.id.vp_stories).setCurrentItem(lastPosition, true)
        })
    }

    /**
     * Only logs the tapped story's postId.
     */
    override fun storyItemClick(story: Video.Data, position: Int) {
        Log.d("Story Frag", story.postId)
    }
}
