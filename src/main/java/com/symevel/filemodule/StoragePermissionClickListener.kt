package com.symevel.filemodule

import android.content.Intent
import android.view.View
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.selectfile.SelectFileActivity
import com.bravilin.symevel.selectfile.SelectImageActivity
import com.bravilin.symevel.selectfile.SelectVideoActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import pub.devrel.easypermissions.EasyPermissions

/**
 * Kind 0 needs a FileManagerActivity host and opens the video picker; any other kind needs a
 * SelectFileActivity and opens the image picker.
 */
class StoragePermissionClickListener(
    val host: MYBaseActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = host as FileManagerActivity
                val requestCode = FileManagerActivity.defaultRequestCode
                // The picker launches only on a true check; the false branch hands the permission,
                // rationale text and the video callbacks to the request call.
                if (EasyPermissions.a(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    val intent = Intent(activity, SelectVideoActivity::class.java)
                    activity.selectVideoLauncher.launch(intent)
                } else {
                    com.welsalia.permission.b.a(activity, "android.permission.READ_EXTERNAL_STORAGE", "需要访问你的相册,视频,和音频，以完成文件传输功能", FileManagerActivity.VideoPermissionCallback(activity), FileManagerActivity.VideoPermissionFallback.INSTANCE)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = host as SelectFileActivity
                val requestCode = SelectFileActivity.defaultRequestCode
                if (EasyPermissions.a(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    val intent = Intent(activity, SelectImageActivity::class.java)
                    // The result returns through permissionSettingsLauncher, so that launcher's
                    // callback is the one that handles it.
                    activity.permissionSettingsLauncher.launch(intent)
                } else {
                    // On a false check this branch uses PermanentDenialOne and NoOpCallbackTwo
                    // instead of the video callbacks.
                    com.welsalia.permission.b.a(activity, "android.permission.READ_EXTERNAL_STORAGE", "需要访问你的相册,视频,和音频，以完成文件传输功能", SelectFileActivity.PermanentDenialOne(activity), SelectFileActivity.NoOpCallbackTwo.INSTANCE)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
