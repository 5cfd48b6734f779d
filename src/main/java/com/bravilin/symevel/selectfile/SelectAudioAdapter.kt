/*
 * Fills one music row: a fixed music icon, the file name, its size formatted by FileTransferUtil
 * and the check mark from select. The click listener is built from this adapter and the row's
 * bound position.
 */
package com.bravilin.symevel.selectfile

import android.content.Context
import com.bravilin.symevel.FileTransferUtil
import com.bravilin.symevel.R
import com.bravilin.symevel.module.FileTransfer

class SelectAudioAdapter(context: Context, items: List<FileTransfer>) : SelectListAdapter<FileTransfer>(context, items) {
    override fun bind(holder: ListViewHolder, item: FileTransfer, position: Int) {
        holder.icon.setImageResource(R.mipmap.music)
        holder.name.text = item.name
        holder.detail.text = FileTransferUtil.formatSize(item.fileSize)
        showChecked(holder, item.select)
        holder.itemView.setOnClickListener(AudioItemClickListener(this, position))
    }
}
