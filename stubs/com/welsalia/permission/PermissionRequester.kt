/*
 * Stand-in for the maker's unpublished permission library (com.welsalia.permission): asks for
 * permissions through EasyPermissions with request code 1102 and, when the result arrives at the
 * screen, runs the granted or the permanent-denial callback.
 */
package com.welsalia.permission

import android.app.Activity
import android.widget.Toast
import pub.devrel.easypermissions.EasyPermissions

object PermissionRequester {
    const val REQUEST_CODE = 1102

    private class Request(
        val activity: Activity,
        val permissions: List<String>,
        val deniedText: String?,
        val onPermanentDenial: () -> Boolean,
        val onGranted: () -> Unit,
    )

    private var pending: Request? = null

    @JvmStatic
    fun requestPermission(
        activity: Activity, permission: String, rationale: String,
        onPermanentDenial: () -> Boolean, onGranted: () -> Unit,
    ) {
        requestPermissions(activity, listOf(permission), rationale, null, onPermanentDenial, onGranted)
    }

    @JvmStatic
    fun request(
        activity: Activity, permissions: List<String>, rationale: String, deniedText: String?,
        onPermanentDenial: () -> Boolean, onGranted: () -> Unit,
    ) {
        requestPermissions(activity, permissions, rationale, deniedText, onPermanentDenial, onGranted)
    }

    @JvmStatic
    fun requestPermissions(
        activity: Activity, permissions: List<String>, rationale: String, deniedText: String?,
        onPermanentDenial: () -> Boolean, onGranted: () -> Unit,
    ) {
        if (EasyPermissions.hasPermissions(activity, *permissions.toTypedArray())) {
            onGranted()
            return
        }
        pending = Request(activity, permissions, deniedText, onPermanentDenial, onGranted)
        EasyPermissions.requestPermissions(activity, rationale, REQUEST_CODE, *permissions.toTypedArray())
    }

    /** Called by the screen when a permission result arrives. */
    @JvmStatic
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int) {
        val request = pending ?: return
        if (requestCode != REQUEST_CODE || request.activity !== activity) {
            return
        }
        pending = null
        val denied = request.permissions.filter { !EasyPermissions.hasPermissions(activity, it) }
        if (denied.isEmpty()) {
            request.onGranted()
        } else if (!(EasyPermissions.somePermissionPermanentlyDenied(activity, denied) && request.onPermanentDenial())) {
            request.deniedText?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
        }
    }
}
