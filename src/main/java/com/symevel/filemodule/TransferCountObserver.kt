/*
 * Kind 0 shows an Int count as "count/0" in FileManagerActivity's video row. Any other kind passes
 * a Boolean to ReceiveActivity.showImageSelected.
 */
package com.symevel.filemodule

import androidx.lifecycle.Observer
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.transmission.ReceiveActivity

class TransferCountObserver(
    val activity: MYBaseActivity<*, *>,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = activity as FileManagerActivity
                // This is a nullable cast: a value of 7 gives "7/0", and null gives "null/0".
                val count = value as Int?
                activity.mViewBinding.videoItem.tvScan.text =
                    "$count" + "/0"
            }
            else -> (activity as ReceiveActivity).showImageSelected(value as Boolean)
        }
    }
}
