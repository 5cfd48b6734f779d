/*
 * Routes each value from an observed LiveData to one of four screens, with kind fixed at
 * construction choosing the branch. The activity's real type and the value's type must match that
 * branch, or the casts throw. For example, kind 1 with a Boolean refreshes the APK manager screen.
 */
package com.bravilin.symevel.selectfile

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMActivity
import com.bravilin.symevel.transmission.ApkManagerActivity
import com.bravilin.symevel.transmission.ReceiveActivity
import com.bravilin.symevel.transmission.SendActivity

class ImageScanObserver(
    val activity: BaseVMActivity<*, *>,
    val kind: Int,
) : Observer<Any?> {

    // kind selects which screen's handler receives the value
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null count renders as "null/null" in the template.
                val count = value as Int?
                (activity as SelectFileActivity).mViewBinding.imgItem.tvScan.text = "$count/$count"
            }
            1 -> ApkManagerActivity.refreshView(activity as ApkManagerActivity, value as Boolean)
            2 -> ReceiveActivity.onTransferDone(activity as ReceiveActivity, value as Boolean)
            else -> SendActivity.setAllFileSizeText(activity as SendActivity, value as String)
        }
    }
}
