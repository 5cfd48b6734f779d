/*
 * Configures a CommonBindDialog: it assigns the dialog_permission layout to u, and assigns t a
 * lambda that, given the binding and the Dialog, puts a DismissDialogClickListener built from that
 * Dialog, the activity and 2 on tvKnow.
 */
package com.bravilin.symevel.connect

import android.app.Dialog
import com.bravilin.symevel.R
import com.bravilin.symevel.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog
import com.symevel.filemodule.DismissDialogClickListener

/** The permission dialog of NewPhoneConnectActivity; its button leads to the request. */
class PermissionRationaleAction(
    private val activity: NewPhoneConnectActivity,
) : (CommonBindDialog<DialogPermissionBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.u = R.layout.dialog_permission
        dialog.t = { binding: DialogPermissionBinding, commonDialog: Dialog ->
            binding.tvKnow.setOnClickListener(DismissDialogClickListener(commonDialog, activity, 2))
        }
    }
}
