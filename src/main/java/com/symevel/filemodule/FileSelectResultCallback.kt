package com.symevel.filemodule

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.databinding.FileMamagerActivityBinding
import com.bravilin.symevel.databinding.SelectFileActivityBinding
import com.bravilin.symevel.selectfile.SelectFileActivity
import selection.SelectedFileLists

/**
 * Refreshes the call item's select icon and counter after a file picker returns. Kind 0 needs a
 * FileManagerActivity host and any other kind a SelectFileActivity; a mismatched host or a
 * non-ActivityResult result throws ClassCastException.
 */
class FileSelectResultCallback(
    val activity: MYBaseActivity,
    val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val mainActivity = activity as FileManagerActivity
                val activityResult = result as ActivityResult
                val requestCode = FileManagerActivity.defaultRequestCode

                // Any result other than RESULT_OK leaves the icon and counter unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // If no entry is unselected, every file counts as selected, and that includes
                    // an empty list.
                    val findUnselected = SelectedFileLists.files.find {
                        !it.select
                    }
                    val imgSelect = (mainActivity.getMViewBinding() as FileMamagerActivityBinding).callItem.imgSelect
                    if (findUnselected != null) {
                        imgSelect.isInvisible = true
                        // The counter reads total/selected, so 5 files with 3 selected shows
                        // "5/3".
                        var selectCount = 0
                        SelectedFileLists.files.forEach {
                            if (it.select) {
                                selectCount++
                            }
                        }
                        (mainActivity.getMViewBinding() as FileMamagerActivityBinding).callItem.tvScan.text = "${SelectedFileLists.files.size}/${selectCount}"
                    } else {
                        // When everything is selected, the icon shows and the counter reads
                        // total/total; an empty list gives "0/0".
                        imgSelect.isVisible = true
                        (mainActivity.getMViewBinding() as FileMamagerActivityBinding).callItem.tvScan.text = "${SelectedFileLists.files.size}/${SelectedFileLists.files.size}"
                    }
                }
            }
            else -> {
                // This is the same update as kind 0, written through SelectFileActivityBinding
                // instead.
                val mainActivity = activity as SelectFileActivity
                val activityResult = result as ActivityResult
                val requestCode = SelectFileActivity.defaultRequestCode

                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val findUnselected = SelectedFileLists.files.find {
                        !it.select
                    }
                    val imgSelect = (mainActivity.getMViewBinding() as SelectFileActivityBinding).callItem.imgSelect
                    if (findUnselected != null) {
                        imgSelect.isInvisible = true
                        var selectCount = 0
                        SelectedFileLists.files.forEach {
                            if (it.select) {
                                selectCount++
                            }
                        }
                        (mainActivity.getMViewBinding() as SelectFileActivityBinding).callItem.tvScan.text = "${SelectedFileLists.files.size}/${selectCount}"
                    } else {
                        imgSelect.isVisible = true
                        (mainActivity.getMViewBinding() as SelectFileActivityBinding).callItem.tvScan.text = "${SelectedFileLists.files.size}/${SelectedFileLists.files.size}"
                    }
                }
            }
        }
    }
}
