/*
 * Kind 0 opens FileManagerActivity from a FileTransferFragment. Any other kind closes a
 * SelectVideoActivity with RESULT_OK.
 */
package com.symevel.filemodule

import android.app.Activity
import android.content.Intent
import android.view.View
import com.welsalia.base.util.Navigator
import com.bravilin.symevel.selectfile.SelectVideoActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NavigationClickListener(
    val host: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = host as FileTransferFragment
                Navigator(fragment).startActivity(FileManagerActivity::class.java, null)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = host as SelectVideoActivity
                // setResult has to come before finish for the result to reach the launcher. The
                // empty Intent carries no data, so the caller can act only on the result code.
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
