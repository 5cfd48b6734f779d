package com.symevel.filemodule

import com.bravilin.symevel.R
import com.rainy.dialog.CommonBindDialog

class PermissionDialogBuilder(
    val activity: FileManagerActivity,
) : (CommonBindDialog) -> Unit {

    override fun invoke(commonDialog: CommonBindDialog) {
        // This gives the dialog R.layout.dialog_permission and a bind action tied to the same
        // activity.
        commonDialog.u = R.layout.dialog_permission
        commonDialog.t = PermissionDialogBindAction(activity)
    }
}
