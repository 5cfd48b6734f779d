/*
 * Kind 0 writes an Int count as "count/0" into FileManagerActivity's call row. Kind 1 passes a
 * Boolean to onConnectionStateChanged on ReceiveActivity, and any other kind does the same on
 * SendActivity.
 */
package com.symevel.filemodule

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMActivity
import com.bravilin.symevel.transmission.ReceiveActivity
import com.bravilin.symevel.transmission.SendActivity

class TransferStateObserver(
    val host: BaseVMActivity<*, *>,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        when (kind) {
            0 -> {
                val activity = host as FileManagerActivity
                val count = state as Int?
                activity.mViewBinding.callItem.tvScan.text =
                    "$count" + "/0"
            }
            // The non-null Boolean cast throws when the state is null.
            1 -> (host as ReceiveActivity).onConnectionStateChanged(state as Boolean)
            else -> (host as SendActivity).onConnectionStateChanged(state as Boolean)
        }
    }
}
