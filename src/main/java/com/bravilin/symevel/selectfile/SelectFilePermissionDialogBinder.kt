/*
 * Sets the dialog's u to the permission layout resource and its t to a lambda. Given the binding
 * and the Dialog, that lambda attaches a DismissDialogClickListener, built with the dialog, the
 * activity and the constant 1, to the tvKnow view.
 */
package com.bravilin.symevel.selectfile

import android.app.Dialog
import com.bravilin.symevel.R
import com.bravilin.symevel.databinding.DialogPermissionBinding
import com.rainy.dialog.CommonBindDialog
import com.symevel.filemodule.DismissDialogClickListener

class SelectFilePermissionDialogBinder(
    private val activity: SelectFileActivity,
) : (CommonBindDialog<DialogPermissionBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogPermissionBinding>) {
        dialog.u = R.layout.dialog_permission
        dialog.t = { binding: DialogPermissionBinding, commonDialog: Dialog ->
            binding.tvKnow.setOnClickListener(DismissDialogClickListener(commonDialog, activity, 1))
        }
    }
}
