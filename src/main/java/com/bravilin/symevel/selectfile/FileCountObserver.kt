/*
 * Observer for SelectFileActivity. Type 0 takes a String and shows it as the total size and,
 * prefixed, as the selected size. Any other type takes an Int count and shows it on the SMS row as
 * "n/n".
 */
package com.bravilin.symevel.selectfile

import androidx.lifecycle.Observer

class FileCountObserver(
    private val activity: SelectFileActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                value as String
                activity.mViewBinding.tvFilesSize.text = value
                activity.mViewBinding.tvSelectFileSize.text = "已选中$value"
            }

            else -> {
                val count = value as Int
                activity.mViewBinding.smsItem.tvScan.text = "$count/$count"
            }
        }
    }
}
