package com.bravilin.symevel.selectfile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import model.AppItem

/**
 * Holds the received apps and a state flag that starts as false. SelectVideoActivity exposes it as
 * mViewModel; ApkManagerActivity fills it through loadPackageIcons.
 */
class SelectVideoViewModel(
    app: Application
) : BaseViewModel(app) {

    val context = app

    val files = ArrayList<AppItem>()

    val stateLiveData = MutableLiveData(false)
}
