/*
 * Configures a CommonBindDialog for the permission prompt by storing the dialog_permission layout
 * id in u and a PermissionDialogBindAction for the same activity in t.
 */
package com.symevel.filemodule

import com.bravilin.symevel.R
import com.bravilin.symevel.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog

class PermissionDialogBuilder(
    val activity: FileManagerActivity,
) : (CommonBindDialog<DialogPermissionBinding>) -> Unit {

    override fun invoke(commonDialog: CommonBindDialog<DialogPermissionBinding>) {
        commonDialog.u = R.layout.dialog_permission
        commonDialog.t = PermissionDialogBindAction(activity)
    }
}
