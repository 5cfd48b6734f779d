package com.bravilin.symevel.selectfile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.symevel.module.FileTransfer

/**
 * Holds a file list and a state flag that starts as false. SelectVideoActivity exposes it as
 * mViewModel.
 */
class SelectVideoViewModel(
    app: Application
) : BaseViewModel(app) {

    private val context = app

    val files = ArrayList<FileTransfer>()

    val stateLiveData = MutableLiveData(false)
}
