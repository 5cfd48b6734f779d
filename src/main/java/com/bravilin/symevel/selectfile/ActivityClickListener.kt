/*
 * Handles a click on one of two selection screens, with the integer type fixed at construction
 * deciding which screen the shared activity reference is cast to. Type 0 closes the app picker,
 * and every other type toggles the image list. Both paths then report the click to SensorsData.
 */
package com.bravilin.symevel.selectfile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bravilin.symevel.base.MYBaseActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import repository.TransferRepository.SelectedFileLists

/**
 * Type 0 confirms the app selection with RESULT_OK and closes. Any other type toggles the whole
 * image list on SelectFileActivity.
 */
class ActivityClickListener(
    private val activity: MYBaseActivity<*, *>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // SelectAppActivity
            0 -> {
                // The type and activity must match when the listener is built: type 0 with any
                // other activity throws ClassCastException here.
                val activity = activity as SelectAppActivity

                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }

            // SelectFileActivity
            else -> {
                val activity = activity as SelectFileActivity

                activity.toggleSelectAll(
                    SelectedFileLists.imageList,
                    activity.mViewBinding.imgItem
                )
            }
        }
        // This runs after either branch, so a confirm that finishes the activity is still tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
