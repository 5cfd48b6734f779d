package com.symevel.filemodule

import android.content.Intent
import android.view.View
import com.welsalia.base.util.d
import com.bravilin.symevel.connect.NewPhoneConnectActivity
import com.bravilin.symevel.selectfile.SelectFileActivity
import com.bravilin.symevel.selectfile.SelectImageActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import pub.devrel.easypermissions.EasyPermissions

/**
 * The host type depends on kind: 0 is FileManagerActivity, 1 is FileTransferFragment and anything
 * else is SelectFileActivity. A wrong host throws ClassCastException.
 */
class MultiPageClickListener(
    val host: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = host as FileManagerActivity
                val requestCode = FileManagerActivity.defaultRequestCode
                // The image picker launches only when this READ_EXTERNAL_STORAGE check returns
                // true; otherwise the permission goes to the request call with
                // ImagePermissionCallback and ImagePermissionFallback.
                if (EasyPermissions.a(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    val intent = Intent(activity, SelectImageActivity::class.java)
                    activity.selectImageLauncher.launch(intent)
                } else {
                    com.welsalia.permission.b.a(activity, "android.permission.READ_EXTERNAL_STORAGE", "需要访问你的相册,视频,和音频，以完成文件传输功能", FileManagerActivity.ImagePermissionCallback(activity), FileManagerActivity.ImagePermissionFallback.INSTANCE)
                }
                // Tracking runs after either branch, so each click is recorded once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val fragment = host as FileTransferFragment
                val requestCode = FileTransferFragment.defaultRequestCode
                val connectRequestCode = NewPhoneConnectActivity.defaultRequestCode
                val starter = d(fragment)
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                starter.d_3 = 603979776
                starter.startActivity(NewPhoneConnectActivity::class.java, null)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = host as SelectFileActivity
                val requestCode = SelectFileActivity.defaultRequestCode
                // No result is set before finishing, so the caller receives RESULT_CANCELED.
                activity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
