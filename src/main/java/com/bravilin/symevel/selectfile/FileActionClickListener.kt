/*
 * Handles two action buttons, selected by the type given at construction. Type 0 on the file
 * screen opens the call picker, but only when both contact permissions are already held. Every
 * other type confirms the image detail screen with RESULT_OK and closes it. Every click is tracked
 * at the end.
 */
package com.bravilin.symevel.selectfile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.welsalia.permission.PermissionRequester
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.connect.EmptyUnitAction
import com.bravilin.symevel.connect.PermanentDenialToastAction
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import pub.devrel.easypermissions.EasyPermissions

class FileActionClickListener(
    private val activity: MYBaseActivity<*, *>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // SelectFileActivity
            0 -> {
                activity as SelectFileActivity

                // The call picker needs both permissions, so if either one is missing, both are
                // requested.
                if (!EasyPermissions.hasPermissions(
                        activity,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    )
                ) {
                    // This branch only asks for permission. SelectCallActivity opens only on a
                    // later click, once both permissions are granted.
                    PermissionRequester.requestPermissions(
                        activity,
                        listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
                        "需要访问你的通讯录，以完成文件传输功能",
                        "未获得权限，无法使用相应功能",
                        PermanentDenialToastAction(activity),
                        EmptyUnitAction
                    )
                } else {
                    // The picker is started through the activity's appSettingsLauncher, so its
                    // result goes to that launcher's callback.
                    activity.appSettingsLauncher.launch(
                        Intent(
                            activity,
                            SelectCallActivity::class.java
                        )
                    )
                }
            }

            // SelectImageDetailActivity
            else -> {
                val activity = activity as SelectImageDetailActivity

                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        }
        // Tracking also runs when the click only starts a permission request.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
