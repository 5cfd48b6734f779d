package com.symevel.filemodule

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DismissDialogClickListener(
    val dialog: Dialog?,
    val activity: FileManagerActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog closes before the confirm callback runs; a null dialog skips only the
        // dismiss, and the callback still runs.
        dialog?.dismiss()
        activity.onPermissionDialogConfirmed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
