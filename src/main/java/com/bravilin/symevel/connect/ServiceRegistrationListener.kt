/*
 * Handles the NSD registration that NewPhoneConnectActivity starts. Success starts ReceiveService
 * with its CONNECT extra set to true, failure clears the activity's stored listener, and
 * unregistration outcomes are ignored.
 */
package com.bravilin.symevel.connect

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.bravilin.symevel.transmission.ReceiveService

class ServiceRegistrationListener(val activity: NewPhoneConnectActivity) :
    NsdManager.RegistrationListener {

    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        val intent = Intent(activity, ReceiveService::class.java).apply {
            putExtra(ReceiveService.CONNECT, true) // 使用常量作为键
        }
        // Starting the service here, not in the activity, means it only starts after the service
        // is advertised.
        activity.startService(intent)


    }

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // The platform has dropped this listener, so onDestroy has nothing to unregister
        activity.registrationListener = null
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }


}
