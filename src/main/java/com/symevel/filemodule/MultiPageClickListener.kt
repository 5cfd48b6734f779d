/*
 * Dispatches a click by kind, with the host typed as Any and cast in each branch. Kind 0 either
 * opens the image picker from FileManagerActivity through selectImageLauncher or asks for
 * READ_EXTERNAL_STORAGE. Kind 1 starts NewPhoneConnectActivity from a FileTransferFragment. Any
 * other kind closes a SelectFileActivity. Every branch reports the click to
 * SensorsDataAutoTrackHelper after its action.
 */
package com.symevel.filemodule

import android.Manifest
import android.content.Intent
import android.view.View
import com.welsalia.base.util.Navigator
import com.welsalia.permission.PermissionRequester
import com.bravilin.symevel.connect.EmptyUnitAction
import com.bravilin.symevel.connect.PermanentDenialToastAction
import com.bravilin.symevel.connect.NewPhoneConnectActivity
import com.bravilin.symevel.selectfile.SelectFileActivity
import com.bravilin.symevel.selectfile.SelectImageActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import pub.devrel.easypermissions.EasyPermissions

class MultiPageClickListener(
    val host: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = host as FileManagerActivity
                // The image picker launches only when this READ_EXTERNAL_STORAGE check returns
                // true; otherwise the permission goes to the request call with
                // the permanent-denial toast and an empty grant callback.
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val intent = Intent(activity, SelectImageActivity::class.java)
                    activity.selectImageLauncher.launch(intent)
                } else {
                    PermissionRequester.requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, "需要访问你的相册,视频,和音频，以完成文件传输功能", PermanentDenialToastAction(activity), EmptyUnitAction)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val fragment = host as FileTransferFragment
                val starter = Navigator(fragment)
                // With CLEAR_TOP and SINGLE_TOP, if NewPhoneConnectActivity is already in the
                // task, the activities above it are closed and that instance receives the intent
                // through onNewIntent; no new copy is created.
                starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                starter.startActivity(NewPhoneConnectActivity::class.java, null)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = host as SelectFileActivity
                // Finishing without setResult returns the default RESULT_CANCELED to any launcher
                // waiting on this activity.
                activity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
