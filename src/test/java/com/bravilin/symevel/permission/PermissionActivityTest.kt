/*
 * Opens the permission page with chosen permissions granted and checks its four rows. It covers
 * their titles and status texts, the toast for a row already granted, the request a row issues
 * with code 1102, and the refresh after a grant or a denial result. open() grants the permissions
 * before setup, so the first bind already sees the granted set.
 */
package com.bravilin.symevel.permission

import android.Manifest
import android.content.pm.PackageManager
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.databinding.PermissionActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest : AppTest() {
    /**
     * The two permissions the location row requests, in this order.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private fun open(vararg granted: String): Pair<PermissionActivity, PermissionActivityBinding> {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java)
        shadowOf(controller.get().application).grantPermissions(*granted)
        val activity = controller.setup().get()
        val binding = activity.mViewBinding
        // Applies pending bindings so the row texts can be read without idling.
        binding.executePendingBindings()
        return activity to binding
    }

    @Test
    fun rowsShowStatusTapsRequestAndResultsRefresh() {
        val (activity, binding) = open(Manifest.permission.READ_EXTERNAL_STORAGE)
        val rows = listOf(binding.externalPermission, binding.contactPermission, binding.locationPermission, binding.wifiPermission)
        assertEquals(listOf("手机储存读写", "通讯录", "地理位置", "监听网络状态"), rows.map { it.title.text.toString() })
        // Only external storage was granted, so only its row reads as enabled.
        assertEquals(listOf("已开启", "去开启", "去开启", "去开启"), rows.map { it.tvOpen.text.toString() })

        binding.externalPermission.root.performClick()
        assertEquals("权限已开启", ShadowToast.getTextOfLatestToast())

        binding.locationPermission.root.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1102, request.requestCode)
        assertEquals(location.toList(), request.requestedPermissions.toList())

        shadowOf(activity.application).grantPermissions(*location)
        // The application grant is made before the result call, so it matches what the result
        // array reports.
        activity.onRequestPermissionsResult(1102, location, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        assertEquals("已开启", binding.locationPermission.tvOpen.text.toString())
    }

    @Test
    fun permanentDenialToasts() {
        val (activity, binding) = open()
        binding.contactPermission.root.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // The result array is sized for the two permissions the contact row requests.
        activity.onRequestPermissionsResult(1102, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        assertEquals("已永久拒绝权限，请手动授予", ShadowToast.getTextOfLatestToast())
        assertEquals("去开启", binding.contactPermission.tvOpen.text.toString())
    }

    @Test
    fun backClosesThePage() {
        val (activity, binding) = open()
        binding.imgBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
