/*
 * Handles the return from the image detail screen. On RESULT_OK it refreshes the row recorded when
 * the screen was opened, then recomputes the select-all state from the repository's image list.
 * Any other result code changes nothing.
 */
package com.bravilin.symevel.selectfile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bravilin.symevel.FileTransferUtil
import repository.TransferRepository.SelectedFileLists

class SelectImageActivityResultCallback(
    val activity: SelectImageActivity,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val clickedPosition = activity.clickedPosition
        // A stored position of -1 skips the row refresh, though select-all is still rebound.
        if (clickedPosition != -1) {
            activity.adapter?.notifyItemChanged(clickedPosition)
        }
        val fileLists = SelectedFileLists.imageList
        FileTransferUtil.bindSelectAll(
            fileLists,
            activity.mViewBinding.ensure,
            activity.adapter,
        )
    }
}
