/*
 * Fills one app row of the shared list adapter: a fixed app icon, the app's name, its size
 * formatted by FileTransferUtil and the check mark taken from select. The row's click listener is
 * built from this adapter and the position the row was bound at.
 */
package com.bravilin.symevel.selectfile

import android.content.Context
import com.bravilin.symevel.FileTransferUtil
import com.bravilin.symevel.R
import com.bravilin.symevel.module.FileTransfer

class SelectAppAdapter(context: Context, items: List<FileTransfer>) : SelectListAdapter<FileTransfer>(context, items) {
    override fun bind(holder: ListViewHolder, item: FileTransfer, position: Int) {
        holder.icon.setImageResource(R.mipmap.app)
        holder.name.text = item.appName
        holder.detail.text = FileTransferUtil.formatSize(item.fileSize)
        showChecked(holder, item.select)
        holder.itemView.setOnClickListener(AppItemClickLambda(this, position))
    }
}
