/*
 * Handles a picker button click by kind. Kind 0 treats the host as FileManagerActivity and opens
 * the video picker through selectVideoLauncher. Any other kind treats it as SelectFileActivity and
 * opens SelectImageActivity through its permissionSettingsLauncher. In both cases the picker
 * starts only when READ_EXTERNAL_STORAGE is already held. Otherwise the same rationale text,
 * PermanentDenialToastAction and EmptyUnitAction go to PermissionRequester. A host of the wrong
 * type for its kind fails the cast.
 */
package com.symevel.filemodule

import android.Manifest
import android.content.Intent
import android.view.View
import com.welsalia.permission.PermissionRequester
import com.bravilin.symevel.connect.EmptyUnitAction
import com.bravilin.symevel.connect.PermanentDenialToastAction
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.selectfile.SelectFileActivity
import com.bravilin.symevel.selectfile.SelectImageActivity
import com.bravilin.symevel.selectfile.SelectVideoActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import pub.devrel.easypermissions.EasyPermissions

class StoragePermissionClickListener(
    val host: MYBaseActivity<*, *>,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = host as FileManagerActivity
                // The picker launches only on a true check; the false branch hands the permission,
                // rationale text and the callbacks to the request call.
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val intent = Intent(activity, SelectVideoActivity::class.java)
                    activity.selectVideoLauncher.launch(intent)
                } else {
                    PermissionRequester.requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, "需要访问你的相册,视频,和音频，以完成文件传输功能", PermanentDenialToastAction(activity), EmptyUnitAction)
                }
                // The click is tracked after either branch, so clicks that only lead to a
                // permission request are counted too.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = host as SelectFileActivity
                // Uses the same gate as kind 0. The rationale shown on request is identical to the
                // one used for the image, video and audio pickers.
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val intent = Intent(activity, SelectImageActivity::class.java)
                    activity.permissionSettingsLauncher.launch(intent)
                } else {
                    PermissionRequester.requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, "需要访问你的相册,视频,和音频，以完成文件传输功能", PermanentDenialToastAction(activity), EmptyUnitAction)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
