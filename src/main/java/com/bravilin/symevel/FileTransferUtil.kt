package com.bravilin.symevel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.symevel.module.FileTransfer
import java.util.Locale

object FileTransferUtil {
    /** Bytes as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB". */
    @JvmStatic
    fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${size}B" else String.format(Locale.US, "%.2f%s", value, units[unit])
    }

    /**
     * Keeps a picker's select-all control in step with its list: it is selected when every item
     * is, and a tap selects all or, when all are selected, clears all.
     */
    @JvmStatic
    fun bindSelectAll(files: List<FileTransfer>, ensure: View, adapter: RecyclerView.Adapter<*>?) {
        val allSelected = files.isNotEmpty() && files.all { it.select }
        ensure.isSelected = allSelected
        ensure.setOnClickListener {
            files.forEach { it.select = !allSelected }
            adapter?.notifyDataSetChanged()
            bindSelectAll(files, ensure, adapter)
        }
    }
}
