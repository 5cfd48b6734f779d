package com.bravilin.symevel.selectfile

import android.content.Context
import com.bravilin.symevel.R
import com.bravilin.symevel.module.FileTransfer

class SelectCallAdapter(context: Context, items: List<FileTransfer>) : SelectListAdapter<FileTransfer>(context, items) {
    override fun bind(holder: ListViewHolder, item: FileTransfer, position: Int) {
        holder.icon.setImageResource(R.mipmap.call)
        holder.name.text = item.name
        holder.detail.text = item.phone.joinToString("  ")
        showChecked(holder, item.select)
        holder.itemView.setOnClickListener(CallItemClickListener(this, position))
    }
}
