/*
 * Routes an observed LiveData value by kind. Kind 0 shows the video scan count on the
 * file-selection screen, kind 1 sends a Float to the receive screen's updateProgress, and any
 * other kind sends a Boolean to the send screen.
 */
package com.bravilin.symevel.selectfile

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMActivity
import com.bravilin.symevel.transmission.ReceiveActivity
import com.bravilin.symevel.transmission.SendActivity

class VideoScanObserver(
    val activity: BaseVMActivity<*, *>,
    val kind: Int,
) : Observer<Any?> {

    // kind selects which screen's handler receives the value
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val count = value as Int?
                (activity as SelectFileActivity).mViewBinding.videoItem.tvScan.text = "$count/$count"
            }
            // A null value throws here, since the cast targets non-null Float.
            1 -> ReceiveActivity.updateProgress(activity as ReceiveActivity, value as Float)
            else -> SendActivity.showTransferComplete(activity as SendActivity, value as Boolean)
        }
    }
}
