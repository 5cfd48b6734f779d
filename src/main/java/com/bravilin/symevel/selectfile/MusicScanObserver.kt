/*
 * Routes an observed LiveData value by kind. Kind 0 writes the music row's scan counter on the
 * file-selection screen. Any other kind passes a Boolean to the send screen.
 */
package com.bravilin.symevel.selectfile

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMActivity
import com.bravilin.symevel.transmission.SendActivity

class MusicScanObserver(
    val activity: BaseVMActivity<*, *>,
    val kind: Int,
) : Observer<Any?> {

    // kind selects which screen's handler receives the value
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null count shows as "null/null".
                val count = value as Int?
                (activity as SelectFileActivity).mViewBinding.musicItem.tvScan.text = "$count/$count"
            }
            else -> SendActivity.showVideoSelected(activity as SendActivity, value as Boolean)
        }
    }
}
