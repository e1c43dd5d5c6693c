/*
 * Supplies a ViewPager with one stretched ImageView page per resource id in images, loaded through
 * Glide. updateData replaces the array and notifies the pager, which then re-reads getCount and
 * builds pages in instantiateItem, while destroyItem removes the pages it drops. A page click
 * passes its position to the listener given to setOnAutoVPItemClick, which has to be set before
 * any page is clicked.
 */
package app.velbenor.music.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

class AutoViewPagerAdapter: PagerAdapter() {
    var images: IntArray? = intArrayOf()

    /**
     * instantiateItem returns the ImageView itself as the key object, so a page matches only its
     * own view.
     */
    override fun isViewFromObject(view: View, obj: Any) = (view == obj)
    override fun getCount() = images!!.size

    fun updateData(images: IntArray) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(container.context).load(images?.get(position)).into(imageView)
        imageView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
               onAutoVPItemClick!!.onItemClick(position)
            }
        })
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    interface OnAutoVPItemClick {
        fun onItemClick(position: Int)
    }

    private var onAutoVPItemClick: OnAutoVPItemClick? = null

    fun setOnAutoVPItemClick(onAutoVPItemClick: OnAutoVPItemClick) {
        this.onAutoVPItemClick = onAutoVPItemClick
    }

}
