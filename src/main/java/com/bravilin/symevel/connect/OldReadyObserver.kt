package com.bravilin.symevel.connect

import androidx.lifecycle.Observer

/** kind 0, the only kind, is OldPhoneConnectActivity: ready means the new phone was found. */
class OldReadyObserver(
    private val activity: OldPhoneConnectActivity,
    private val kind: Int,
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (value) {
            activity.mViewBinding.tvState.text = "已找到新手机，正在连接…"
        }
    }
}
