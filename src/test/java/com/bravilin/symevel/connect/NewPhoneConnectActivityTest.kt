/*
 * Drives the new-phone screen through two permission paths. Once every entry of
 * requiredPermissions is held, it must register an NSD service named after the package and start
 * ReceiveService with CONNECT set. After that, a ClientStartEvent posted on the default EventBus
 * opens ReceiveActivity. The shared helper idles the main looper first so that posted registration
 * work has run before the shadows are read.
 */
package com.bravilin.symevel.connect

import android.content.Context
import android.net.nsd.NsdManager
import android.os.Looper
import android.view.View
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.R
import com.bravilin.symevel.transmission.ReceiveActivity
import com.bravilin.symevel.transmission.ReceiveService
import event.ClientStartEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNsdManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewPhoneConnectActivityTest : AppTest() {

    private fun assertRegisteredAndReceiving(activity: NewPhoneConnectActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val nsd = Shadow.extract<ShadowNsdManager>(activity.getSystemService(Context.NSD_SERVICE) as NsdManager)
        // getRegisteredServiceInfo returns null, which fails on the !!, when registrationListener
        // was never registered with the manager.
        assertEquals(activity.packageName, nsd.getRegisteredServiceInfo(activity.registrationListener)!!.serviceName)
        // nextStartedService removes the start it returns, so a later call sees only a further
        // start.
        val started = shadowOf(activity).nextStartedService
        assertEquals(ReceiveService::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra(ReceiveService.CONNECT, false))
    }

    @Test
    fun grantedRegistersAndConnectedOpensReceiving() {
        val controller = Robolectric.buildActivity(NewPhoneConnectActivity::class.java)
        // Permissions are granted through the controller's activity before setup(), so the first
        // create already sees them and no rationale dialog takes part.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*controller.get().requiredPermissions)
        val activity = controller.setup().get()
        assertRegisteredAndReceiving(activity)

        // Idling after the post lets any work posted to the main looper run before the started
        // activity is read.
        EventBus.getDefault().post(ClientStartEvent(System.currentTimeMillis()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReceiveActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // a registration that fails is dropped by the platform; closing the screen still works
        val nsd = activity.getSystemService(Context.NSD_SERVICE) as NsdManager
        val listener = activity.registrationListener!!
        val info = Shadow.extract<ShadowNsdManager>(nsd).getRegisteredServiceInfo(listener)!!
        nsd.unregisterService(listener)
        listener.onRegistrationFailed(info, NsdManager.FAILURE_INTERNAL_ERROR)
        controller.destroy()
    }

    @Test
    fun rationaleLeadsToRequestAndGrantRegisters() {
        val controller = Robolectric.buildActivity(NewPhoneConnectActivity::class.java).setup()
        val activity = controller.get()
        // Without granted permissions, setup() shows a dialog. Clicking its tvKnow view issues the
        // permission request with code 1102 for the whole requiredPermissions list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvKnow).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1102, request.requestCode)
        assertEquals(activity.requiredPermissions.toList(), request.requestedPermissions.toList())

        // A partial grant does not register
        shadowOf(activity.application).grantPermissions(*activity.requiredPermissions.take(4).toTypedArray())
        // IntArray(6) is all zeros, which is PERMISSION_GRANTED, so the two result calls differ
        // only in which permissions the application really holds. The toast and the null listener
        // follow from that held state.
        activity.onRequestPermissionsResult(1102, activity.requiredPermissions, IntArray(6))
        assertEquals("请打开相应的权限", ShadowToast.getTextOfLatestToast())
        assertNull(activity.registrationListener)

        shadowOf(activity.application).grantPermissions(*activity.requiredPermissions)
        activity.onRequestPermissionsResult(1102, activity.requiredPermissions, IntArray(6))
        assertRegisteredAndReceiving(activity)
        // ReceiveService is started once, and no second start is queued after the one the helper
        // consumed.
        assertNull(shadowOf(activity).nextStartedService)
    }
}
