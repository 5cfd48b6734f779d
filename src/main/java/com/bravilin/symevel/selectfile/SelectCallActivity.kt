/*
 * Supplies the contact list and its adapter to SelectListActivity. The getter reads the shared
 * callList on each access, so the list shown is always the current shared one.
 */
package com.bravilin.symevel.selectfile

import com.bravilin.symevel.module.FileTransfer
import repository.TransferRepository.SelectedFileLists

/** Picks the contacts to send. */
class SelectCallActivity : SelectListActivity("选择联系人") {
    override val files get() = SelectedFileLists.callList

    override fun createAdapter(files: ArrayList<FileTransfer>) = SelectCallAdapter(this, files)
}
