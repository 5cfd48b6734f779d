/*
 * Supplies the music list and its adapter to SelectListActivity. The getter reads the shared
 * audioList on every access instead of storing it.
 */
package com.bravilin.symevel.selectfile

import com.bravilin.symevel.module.FileTransfer
import repository.TransferRepository.SelectedFileLists

/** Picks the music to send. */
class SelectAudioActivity : SelectListActivity("选择音乐") {
    override val files get() = SelectedFileLists.audioList

    override fun createAdapter(files: ArrayList<FileTransfer>) = SelectAudioAdapter(this, files)
}
