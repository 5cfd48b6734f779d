package com.bravilin.symevel.selectfile

import android.content.Context
import com.bumptech.glide.Glide
import repository.TransferRepository
import java.io.File

/** One row per image directory: open it, or select and clear it as a whole. */
class SelectImageAdapter(context: Context, private val dirs: List<String>) : SelectListAdapter<String>(context, dirs) {
    var onOpenClick: ((String, Int) -> Unit)? = null

    var onSelectClick: ((String, Int) -> Unit)? = null

    override fun bind(holder: ListViewHolder, item: String, position: Int) {
        val images = TransferRepository.itemsByDirectory[item] ?: emptyList()
        Glide.with(context).load(images.firstOrNull()?.oldFilePath).into(holder.icon)
        holder.name.text = File(item).name
        holder.detail.text = "${images.size}/${images.count { it.select }}"
        showChecked(holder, images.isNotEmpty() && images.all { it.select })
        holder.itemView.setOnClickListener(SelectImageOpenClickListener(this, item, position))
        holder.checkIcon.setOnClickListener(SelectImageSelectClickListener(this, item, position))
    }
}
