/*
 * Observer for SelectFileActivity. Type 0 shows a String in tvTime. Any other type shows an Int
 * count on the call row, so 7 becomes "7/7".
 */
package com.bravilin.symevel.selectfile

import androidx.lifecycle.Observer

class FileTimeObserver(
    private val activity: SelectFileActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                value as String
                activity.mViewBinding.tvTime.text = value
            }

            else -> {
                val count = value as Int
                activity.mViewBinding.callItem.tvScan.text = "$count/$count"
            }
        }
    }
}
