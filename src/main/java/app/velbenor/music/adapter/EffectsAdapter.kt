/*
 * Binds a fixed list of EffectsBean entries to item_filters rows in a RecyclerView, showing each
 * entry's image, its name in lower case and a tick only when the entry is selected. A row click
 * reports the row position to the listener passed at construction. The adapter reads isSelected
 * from the list on every bind, so the caller changes the beans and then notifies the adapter for
 * the tick to move to another row.
 */
package app.velbenor.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.velbenor.music.R
import app.velbenor.music.model.camera.EffectsBean

class EffectsAdapter(private val context: Context, private val mList: List<EffectsBean>, private val onRecyclerViewItemClick: OnRecyclerViewItemClick) : RecyclerView.Adapter<EffectsAdapter.FiltersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filters, parent, false)
        return FiltersViewHolder(view)
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {

        holder.ivFilters.setImageResource(mList[position].image)
        holder.tvFilterName.text = mList[position].name.toLowerCase()

        holder.itemView.setOnClickListener {
            onRecyclerViewItemClick.onItemClick(position)
        }


        // Both branches are needed because a recycled holder keeps the tick visibility from its
        // previous binding, so a selected row scrolled away could otherwise leave a tick on an
        // unselected one.
        if (mList[position].isSelected) {
            //tick show
            holder.ivTick.visibility = View.VISIBLE
        } else {
            //tick hide
            holder.ivTick.visibility = View.GONE
        }

    }

    override fun getItemCount() = mList.size

    inner class FiltersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivFilters: ImageView = itemView.findViewById(R.id.ivFilters)
        var ivTick: ImageView = itemView.findViewById(R.id.ivTick)
        var tvFilterName: TextView = itemView.findViewById(R.id.tvFilterName)

    }

    interface OnRecyclerViewItemClick {
        fun onItemClick(position: Int)
    }

}
