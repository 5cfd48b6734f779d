/*
 * Routes a click by kind. For kind 0 the host must be a FileManagerActivity, and the click either
 * opens the audio picker through its selectAudioLauncher or asks for READ_EXTERNAL_STORAGE. Any
 * other kind hands the view to ApkManagerActivity.handleClick. Each branch casts the host, so a
 * host whose type does not match its kind throws ClassCastException.
 */
package com.symevel.filemodule

import android.Manifest
import android.content.Intent
import android.view.View
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.permission.PermissionRequester
import com.bravilin.symevel.connect.EmptyUnitAction
import com.bravilin.symevel.connect.PermanentDenialToastAction
import com.bravilin.symevel.selectfile.SelectAudioActivity
import com.bravilin.symevel.transmission.ApkManagerActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import pub.devrel.easypermissions.EasyPermissions

class AudioApkClickListener(
    val host: BaseVMActivity<*, *>,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = host as FileManagerActivity
                // As with images and video, the picker launches only on a true check; otherwise
                // the permanent-denial toast and an empty grant callback go to the request call.
                if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val intent = Intent(activity, SelectAudioActivity::class.java)
                    activity.selectAudioLauncher.launch(intent)
                } else {
                    PermissionRequester.requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, "需要访问你的相册,视频,和音频，以完成文件传输功能", PermanentDenialToastAction(activity), EmptyUnitAction)
                }
                // Kind 0 reports the click whichever branch ran, so a click that only triggers a
                // permission request is still tracked; the else branch records nothing here.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> (host as ApkManagerActivity).handleClick(v)
        }
    }
}
