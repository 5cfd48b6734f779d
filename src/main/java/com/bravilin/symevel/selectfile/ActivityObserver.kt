/*
 * Reacts to LiveData values for four screens, with the type chosen at construction deciding both
 * the activity cast and how the untyped value is read. The value is a Boolean for the app picker
 * and both transfer screens, and an Int count for the file screen. Any mismatch between type,
 * activity and value throws ClassCastException.
 */
package com.bravilin.symevel.selectfile

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseVMActivity
import com.bravilin.symevel.FileTransferUtil.bindSelectAll
import com.bravilin.symevel.module.FileTransfer
import com.bravilin.symevel.transmission.ReceiveActivity
import com.bravilin.symevel.transmission.SendActivity
import repository.TransferRepository.SelectedFileLists

class ActivityObserver(
    private val activity: BaseVMActivity<*, *>,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            // SelectAppActivity
            0 -> {
                val activity = activity as SelectAppActivity

                // The list is set up only when true arrives, and false is ignored; each further
                // true builds a new layout manager and adapter.
                if (value as Boolean) {
                    activity.mViewBinding.recycleView.setLayoutManager(LinearLayoutManager(activity))

                    val adapter = SelectAppAdapter(activity, activity.mViewModel.apps)
                    activity.mViewBinding.recycleView.setAdapter(adapter)

                    // Row taps go to the activity together with the adapter, so the activity can
                    // change the item and refresh it.
                    adapter.itemClickListener = {
                        activity.itemClickListener(adapter, it)
                    }


                    val files: ArrayList<FileTransfer> = SelectedFileLists.appList
                    bindSelectAll(files, activity.mViewBinding.ensure, adapter)

                    // This is called only after the adapter and select-all control are bound.
                    activity.mViewModel.setStateNormal()
                }
            }

            // SelectFileActivity
            1 -> {
                val activity = activity as SelectFileActivity
                val count = value as Int
                // The count fills both sides, so 12 becomes "12/12".
                activity.mViewBinding.appItem.tvScan.text = "$count/$count"
            }

            // ReceiveActivity
            2 -> {
                ReceiveActivity.showAppSelected(activity as ReceiveActivity, value as Boolean)
            }

            // SendActivity
            else -> {
                // The bare cast smart-casts the stable property for the next call, and throws if
                // the activity is not a SendActivity.
                activity as SendActivity
                SendActivity.showAppSelected(activity, value as Boolean)
            }
        }
    }
}
