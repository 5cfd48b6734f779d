/*
 * Binds each FileTransfer as a grid cell. The check icon follows the item's select flag, and a
 * click listener bound to each position passes taps back to itemClickListener. Glide decodes a
 * center-cropped bitmap thumbnail from oldFilePath. The caller's list is read without copying, so
 * the activity's edits appear after a notify call.
 */
package com.bravilin.symevel.selectfile

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bravilin.symevel.R
import com.bravilin.symevel.module.FileTransfer

// 适配器类
class SelectVideoAdapter(
    val context: Context,
    source: ArrayList<FileTransfer>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller's list is used by reference, so its size and flags are read live on each call.
     */
    private val items: List<FileTransfer> = source

    var itemClickListener: ((Int) -> Unit)? = null

    /**
     * Uses the select_image_cell layout, which must provide the image and icon_select views.
     */
    class SelectVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image)
        val checkIcon: ImageView = itemView.findViewById(R.id.icon_select)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_image_cell, parent, false)
        return SelectVideoViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as SelectVideoViewHolder

        // The icon is set on every bind, because recycled holders would otherwise keep the
        // previous item's state.
        itemHolder.checkIcon.setImageResource(if (items[position].select) R.drawable.icon_item_select else R.drawable.icon_item_unselect)

        val videoPath = items[position].oldFilePath

        // A new listener is made on each bind and captures the position current at that time.
        itemHolder.itemView.setOnClickListener(SelectVideoClickListener(this, position))

        // 加载视频的第一帧作为封面
        Glide.with(context)
            .asBitmap()
            .load(videoPath) // 视频的路径或URI
            .apply(RequestOptions().frame(0).centerCrop())
            .into(itemHolder.thumbnail)
    }
}
