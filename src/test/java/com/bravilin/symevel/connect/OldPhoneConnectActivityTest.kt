/*
 * Simulates NSD discovery for the old-phone screen. Robolectric's shadow exposes the discovery and
 * resolve listeners the activity registers, and the test calls their callbacks by hand. Only a
 * service named after the package is resolved, and SendService gets the resolved host just once,
 * however often the phone is found. EventBus events then set the state text or open SendActivity.
 */
package com.bravilin.symevel.connect

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.transmission.SendActivity
import com.bravilin.symevel.transmission.SendService
import event.ClientStartEvent
import event.ConnectFailEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OldPhoneConnectActivityTest : AppTest() {
    @Test
    fun theFoundNewPhoneGetsSendServiceOnceAndTheConnectionOpensSendActivity() {
        val controller = Robolectric.buildActivity(OldPhoneConnectActivity::class.java).setup()
        val activity = controller.get()
        val nsd = shadowOf(activity.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val other = NsdServiceInfo().apply { serviceName = "printer"; serviceType = "_http._tcp." }
        val newPhone = NsdServiceInfo().apply { serviceName = activity.packageName; serviceType = "_http._tcp." }
        val resolved = NsdServiceInfo().apply {
            serviceName = activity.packageName
            serviceType = "_http._tcp."
            host = InetAddress.getByName("127.0.0.1")
            port = 8080
        }
        // Holds every discovery listener that has already been called, so a listener still present
        // on a later pass is not called twice. Three distinct listeners at the end show that a new
        // one was registered each second.
        val notified = HashSet<NsdManager.DiscoveryListener>()
        repeat(3) {
            // discovery restarts every second with a new listener, the last one stopped; each finds the new phone
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(1, nsd.getDiscoveryListeners("_http._tcp").orEmpty().size)
            nsd.getDiscoveryListeners("_http._tcp").orEmpty().filter { notified.add(it) }.forEach {
                it.onServiceFound(other)
                it.onServiceFound(newPhone)
            }
            // The printer's name differs from the package name, so no resolve is started for it.
            assertEquals(0, nsd.getResolveListeners(other).orEmpty().size)
            // Each pass resolves the new phone again. The single start checked below shows that
            // later resolutions do not start SendService again.
            nsd.getResolveListeners(newPhone).orEmpty().forEach { it.onServiceResolved(resolved) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, notified.size)
        val started = shadowOf(activity).nextStartedService
        assertEquals(SendService::class.java.name, started.component!!.className)
        assertEquals("127.0.0.1", started.getStringExtra(SendService.SOCKET_IP))
        assertNull(shadowOf(activity).nextStartedService)
        assertEquals("已找到新手机，正在连接…", activity.mViewBinding.tvState.text)

        // The state text is checked right after the post without idling, so the activity must
        // update it during the post itself.
        EventBus.getDefault().post(ConnectFailEvent(System.currentTimeMillis()))
        assertEquals("连接失败，请确认两台手机在同一WiFi下", activity.mViewBinding.tvState.text)
        EventBus.getDefault().post(ClientStartEvent(System.currentTimeMillis()))
        assertEquals(SendActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.destroy()
        // After destroy, no discovery for the service type is left registered, including the one
        // started last.
        assertEquals(0, nsd.getDiscoveryListeners("_http._tcp").orEmpty().size)
    }
}
