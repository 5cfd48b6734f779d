package com.symevel.filemodule

import android.app.Dialog
import android.view.View
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.connect.NewPhoneConnectActivity
import com.bravilin.symevel.selectfile.SelectFileActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The permission dialog's confirm: kind 0 is FileManagerActivity, 1 SelectFileActivity and any
 * other kind NewPhoneConnectActivity; each then asks for its permissions.
 */
class DismissDialogClickListener(
    val dialog: Dialog?,
    val activity: MYBaseActivity<*, *>,
    val kind: Int = 0,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog closes before the confirm callback runs; a null dialog skips only the
        // dismiss, and the callback still runs.
        dialog?.dismiss()
        when (kind) {
            0 -> (activity as FileManagerActivity).onPermissionDialogConfirmed()
            1 -> (activity as SelectFileActivity).requestPermissions()
            else -> (activity as NewPhoneConnectActivity).requestPermissions()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
