package com.bravilin.symevel.selectfile

import com.bravilin.symevel.FileTransferUtil
import repository.TransferRepository
import repository.TransferRepository.SelectedFileLists

class SelectAllInDirectoryAction(
    private val activity: SelectImageActivity,
) : (String, Int) -> Unit {

    override fun invoke(dir: String, position: Int) {
        // An unknown directory does nothing: no row refresh and no select-all update.
        val items = TransferRepository.itemsByDirectory[dir] ?: return
        // Select all when any item is unselected, otherwise clear the selection
        if (items.firstOrNull { !it.select } != null) {
            items.forEach { it.select = true }
        } else {
            items.forEach { it.select = false }
        }
        // Refresh only this row, then recompute select-all from the repository's image list.
        activity.adapter?.notifyItemChanged(position)
        FileTransferUtil.bindSelectAll(
            SelectedFileLists.imageList,
            activity.mViewBinding.ensure,
            activity.adapter,
        )
    }
}
