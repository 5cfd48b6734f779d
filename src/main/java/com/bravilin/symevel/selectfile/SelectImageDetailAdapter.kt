package com.bravilin.symevel.selectfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravilin.symevel.R
import com.bravilin.symevel.module.FileTransfer

/** The images of one directory in a grid; a tap toggles one. */
class SelectImageDetailAdapter(
    val context: Context,
    private val items: List<FileTransfer>,
) : RecyclerView.Adapter<SelectImageDetailAdapter.ImageViewHolder>() {

    var itemClickListener: ((Int) -> Unit)? = null

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val checkIcon: ImageView = itemView.findViewById(R.id.icon_select)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.select_image_cell, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.checkIcon.setImageResource(if (items[position].select) R.drawable.icon_item_select else R.drawable.icon_item_unselect)
        holder.itemView.setOnClickListener(SelectImageDetailClickListener(this, position))
        Glide.with(context).load(items[position].oldFilePath).centerCrop().into(holder.image)
    }
}
