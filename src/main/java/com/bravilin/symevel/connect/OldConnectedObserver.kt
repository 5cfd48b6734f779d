package com.bravilin.symevel.connect

import androidx.lifecycle.Observer
import com.bravilin.symevel.transmission.SendActivity

/**
 * kind 0, the only kind, is OldPhoneConnectActivity. true (ClientStartEvent) opens SendActivity;
 * false after SendService was started means its connection failed.
 */
class OldConnectedObserver(
    private val activity: OldPhoneConnectActivity,
    private val kind: Int,
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            SendActivity.start(activity)
        } else if (activity.discoveryActive) {
            activity.mViewBinding.tvState.text = "连接失败，请确认两台手机在同一WiFi下"
        }
    }
}
