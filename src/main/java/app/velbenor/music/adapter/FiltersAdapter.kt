/*
 * Shows FiltersBean entries as item_filters rows, each with its image, its lower-cased name and a
 * tick that appears only for entries marked isSelected. Row clicks send their position straight to
 * the listener given at construction. Selection is read from the beans on each bind, so once that
 * listener updates a bean the caller has to notify the adapter before the affected rows redraw
 * with the new tick state.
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
import app.velbenor.music.model.camera.FiltersBean

class FiltersAdapter(private val context: Context, private val mList: List<FiltersBean>, private val onRecyclerViewItemClick: OnRecyclerViewItemClick) : RecyclerView.Adapter<FiltersAdapter.FiltersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filters, parent, false)
        return FiltersViewHolder(view)
    }

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        holder.ivFilters.setImageResource(mList[position].image)
        holder.tvFilterName.text = mList[position].name.toLowerCase()

        holder.itemView.setOnClickListener {
            onRecyclerViewItemClick.onItemClick(position)
        }

        // Setting GONE in the else branch clears a tick left on a recycled row by an entry that
        // was selected earlier.
        if (mList[position].isSelected) {
            //tick show
            holder.ivTick.visibility = View.VISIBLE
        } else {
            //tick hide
            holder.ivTick.visibility = View.GONE
        }



    }


    override fun getItemCount(): Int {
        return mList.size;
    }
    inner class FiltersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivFilters: ImageView = itemView.findViewById(R.id.ivFilters)
        var tvFilterName: TextView = itemView.findViewById(R.id.tvFilterName)
        var ivTick: ImageView = itemView.findViewById(R.id.ivTick)
    }

    interface OnRecyclerViewItemClick{
        fun onItemClick(position: Int)
    }
}
