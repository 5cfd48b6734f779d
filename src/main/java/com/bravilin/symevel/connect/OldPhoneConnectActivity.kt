/*
 * Runs on the old phone and looks for the new phone's _http._tcp service through network service
 * discovery with an OldDiscoveryListener. Discovery starts in onActivityCreated, and a main-thread
 * runnable then restarts it every second with a fresh listener, stopping the previous one first.
 * The view model's connected and ready flags feed OldConnectedObserver and OldReadyObserver.
 * onDestroy cancels the runnable, stops the last discovery and stops SendService.
 */
package com.bravilin.symevel.connect

import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.welsalia.base.arch.BaseVMActivity
import com.bravilin.symevel.databinding.OldPhoneConnectActivityBinding
import com.bravilin.symevel.transmission.SendService
import injector.ActivityInjector
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *旧手机连接状态页面
 */
class OldPhoneConnectActivity : BaseVMActivity<OldPhoneConnectActivityBinding, OldPhoneConnectViewModel>() {
    override val mViewModel: OldPhoneConnectViewModel by viewModel()

    override fun isSupportToolbar(): Boolean {
        return false
    }

    var discoveryActive = false

    var discoveryListener: OldDiscoveryListener? = null

    /**
     * Main-looper handler, so the runnable and its NsdManager calls run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Starts discovery again every 1000 ms with a new listener, stopping the stored one first; it
     * keeps rescheduling itself until onDestroy clears the handler.
     */
    val discoveryRunnable = object : Runnable {
        override fun run() {
            var manager = getSystemService(Context.NSD_SERVICE) as NsdManager
            // Stopping the stored listener before replacing it keeps at most one discovery
            // running; the first run stops the one that onActivityCreated started.
            discoveryListener?.let { manager.stopServiceDiscovery(it) }
            // 创建 Discovery Listener
            discoveryListener = OldDiscoveryListener(this@OldPhoneConnectActivity, manager)
            manager.discoverServices("_http._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener!!)
            handler.postDelayed(this, 1000)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInjector.inject(this)
        mViewBinding.lifecycleOwner = this

        var manager = getSystemService(Context.NSD_SERVICE) as NsdManager
        // 创建 Discovery Listener
        discoveryListener = OldDiscoveryListener(this, manager)
        manager.discoverServices("_http._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener!!)

        mViewModel.connected.observe(this, OldConnectedObserver(this, 0))
        mViewModel.ready.observe(this,OldReadyObserver(this, 0))
        mViewBinding.imgBack.setOnClickListener {
            finish()
        }

        // The runnable runs on the next main-loop turn, so the discovery started above is stopped
        // and replaced almost at once.
        handler.post(discoveryRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending callback, including the repeating discovery runnable, so it stops
        // rescheduling, and stops the discovery that is running.
        handler.removeCallbacksAndMessages(null)
        discoveryListener?.let { (getSystemService(Context.NSD_SERVICE) as NsdManager).stopServiceDiscovery(it) }
        this.stopService(Intent(this, SendService::class.java))
        discoveryListener = null
    }

    companion object {
        const val defaultCode = 0
    }

}
