/*
 * Stand-in for the maker's unpublished base library (com.welsalia.base): the view model base
 * class, with the page's loading state.
 */
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /** When true, the screen registers this view model on EventBus while it lives. */
    open val isNeedEventBus: Boolean
        get() = false

    val loading = MutableLiveData(false)

    fun setStateLoading() {
        loading.postValue(true)
    }

    fun setStateNormal() {
        loading.postValue(false)
    }
}
