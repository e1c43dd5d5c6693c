/*
 * Shows the video files named in videoPaths as thumbnails in a RecyclerView, using item_video
 * rows. Each bind turns the path into a file Uri and lets Glide load a frame from it. A row click
 * hands that same path to onVideoClick, and nothing happens when no callback has been set.
 */
package app.velbenor.music.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.velbenor.music.R

import com.bumptech.glide.Glide

import java.io.File

class VideoAdapter(var context: Context, var videoPaths: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onVideoClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
        return CustomViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val customViewHolder = holder as CustomViewHolder
        val uri: Uri = Uri.fromFile(File(videoPaths.get(position)))
        // thumbnail(0.1f) first shows a copy at a tenth of the full size while the full frame is
        // still loading.
        Glide.with(context).load(uri).thumbnail(0.1f)
            .into(customViewHolder.imageView)
        customViewHolder.itemView.setOnClickListener { onVideoClick?.invoke(videoPaths[position]) }
    }

    override fun getItemCount(): Int {
        return videoPaths.size
    }

    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            imageView = view.findViewById(R.id.ivEffect)
        }
    }
}
