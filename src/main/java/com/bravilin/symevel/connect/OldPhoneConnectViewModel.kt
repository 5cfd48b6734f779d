/*
 * Holds two LiveData flags driven by EventBus events on the main thread. ClientStartEvent and
 * ConnectFailEvent set connected to true and false, and ReadyEvent sets ready to true, which
 * nothing here sets back.
 */
package com.bravilin.symevel.connect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import event.ClientStartEvent
import event.ConnectFailEvent
import event.ReadyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OldPhoneConnectViewModel(application: Application) : BaseViewModel(application){
    override val isNeedEventBus: Boolean
        get() = true

    val connected= MutableLiveData(false)

    val ready = MutableLiveData(false)

    /**
     * The three handlers share one name and differ only by event type, which EventBus uses to
     * route each post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: ConnectFailEvent){
        connected.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: ClientStartEvent){
        connected.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: ReadyEvent){
        ready.value = true
    }

}
