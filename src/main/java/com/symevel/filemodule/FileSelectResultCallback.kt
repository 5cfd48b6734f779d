/*
 * Refreshes the call-log row after a picker returns, but only when the result is RESULT_OK; any
 * other result code leaves the row unchanged. It reads the shared SelectedFileLists.callList and
 * updates the row's select mark and its tvScan counter. Kind 0 casts the activity to
 * FileManagerActivity and any other kind to SelectFileActivity. Both branches then run the same
 * steps on the same binding fields.
 */
package com.symevel.filemodule

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.selectfile.SelectFileActivity
import repository.TransferRepository.SelectedFileLists

class FileSelectResultCallback(
    val activity: MYBaseActivity<*, *>,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val activity = activity as FileManagerActivity

                if (result.resultCode == Activity.RESULT_OK) {
                    // A single unselected item is enough to treat the row as partly selected. An
                    // empty list finds nothing, so it takes the fully selected branch and shows
                    // "0/0".
                    val findUnselected = SelectedFileLists.callList.find {
                        !it.select
                    }
                    val imgSelect = activity.mViewBinding.callItem.imgSelect
                    if (findUnselected != null) {
                        // isInvisible hides the mark but keeps its layout space, so the row does
                        // not shift.
                        imgSelect.isInvisible = true
                        var selectCount = 0
                        SelectedFileLists.callList.forEach {
                            if (it.select) {
                                selectCount++
                            }
                        }
                        // The counter shows the total first, then the selected count: 5 items with
                        // 3 selected gives "5/3".
                        activity.mViewBinding.callItem.tvScan.text = "${SelectedFileLists.callList.size}/${selectCount}"
                    } else {
                        imgSelect.isVisible = true
                        // With nothing unselected, the selected count equals the size, so the size
                        // is used twice, e.g. "4/4".
                        activity.mViewBinding.callItem.tvScan.text = "${SelectedFileLists.callList.size}/${SelectedFileLists.callList.size}"
                    }
                }
            }
            else -> {
                val activity = activity as SelectFileActivity

                if (result.resultCode == Activity.RESULT_OK) {
                    val findUnselected = SelectedFileLists.callList.find {
                        !it.select
                    }
                    val imgSelect = activity.mViewBinding.callItem.imgSelect
                    if (findUnselected != null) {
                        imgSelect.isInvisible = true
                        var selectCount = 0
                        SelectedFileLists.callList.forEach {
                            if (it.select) {
                                selectCount++
                            }
                        }
                        activity.mViewBinding.callItem.tvScan.text = "${SelectedFileLists.callList.size}/${selectCount}"
                    } else {
                        imgSelect.isVisible = true
                        activity.mViewBinding.callItem.tvScan.text = "${SelectedFileLists.callList.size}/${SelectedFileLists.callList.size}"
                    }
                }
            }
        }
    }
}
