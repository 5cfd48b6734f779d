package com.bravilin.symevel.connect

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.bravilin.symevel.transmission.SendService
import event.ReadyEvent
import org.greenrobot.eventbus.EventBus

/**
 * Finds the new phone: a service named after this package (NewPhoneConnectActivity registers it),
 * resolved for its address. SendService starts once, though discovery restarts every second.
 */
class OldDiscoveryListener(
    val activity: OldPhoneConnectActivity,
    val manager: NsdManager,
) : NsdManager.DiscoveryListener, NsdManager.ResolveListener {

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        if (serviceInfo.serviceName == activity.packageName) {
            manager.resolveService(serviceInfo, this)
        }
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        activity.runOnUiThread {
            if (!activity.discoveryActive) {
                activity.discoveryActive = true
                val intent = Intent(activity, SendService::class.java)
                    .putExtra(SendService.SOCKET_IP, serviceInfo.host.hostAddress)
                activity.startService(intent)
                EventBus.getDefault().post(ReadyEvent(System.currentTimeMillis()))
            }
        }
    }

    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
    }

    override fun onDiscoveryStarted(serviceType: String) {
    }

    override fun onDiscoveryStopped(serviceType: String) {
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        // The platform has dropped this listener, so there is no discovery left to stop
        if (activity.discoveryListener == this) {
            activity.discoveryListener = null
        }
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
    }
}
