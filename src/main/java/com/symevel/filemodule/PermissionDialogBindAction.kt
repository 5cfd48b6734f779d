/*
 * Wires the permission dialog's tvKnow button to a DismissDialogClickListener with the default
 * kind 0, which dismisses the dialog and calls onPermissionDialogConfirmed.
 */
package com.symevel.filemodule

import android.app.Dialog
import com.bravilin.symevel.databinding.DialogPermissionBinding

class PermissionDialogBindAction(
    val activity: FileManagerActivity,
) : (DialogPermissionBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogPermissionBinding, dialog: Dialog?) {
        binding.run {
            tvKnow.setOnClickListener(DismissDialogClickListener(dialog, activity))
        }
    }
}
