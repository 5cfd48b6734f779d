/*
 * Sets up the app picker: it sets the title and back button, then observes appState, which signals
 * when SelectFileViewModel's app list is ready. A scan runs only when that list is empty;
 * otherwise the existing list, with its selections, is shown at once. A tap flips one app's select
 * flag and refreshes its row before bindSelectAll runs.
 */
package com.bravilin.symevel.selectfile

import android.os.Bundle
import com.bravilin.symevel.FileTransferUtil.bindSelectAll
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.databinding.SelectListActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Picks the apps to send; the list is built once the apps are scanned (ActivityObserver kind 0). */
class SelectAppActivity : MYBaseActivity<SelectListActivityBinding, SelectFileViewModel>() {
    override val mViewModel: SelectFileViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.tvTitle.text = "选择应用"
        mViewModel.appState.observe(this, ActivityObserver(this, 0))
        mViewBinding.imgBack.setOnClickListener(ActivityClickListener(this, 0))
        if (mViewModel.apps.isEmpty()) {
            mViewModel.setStateLoading()
            // The scan runs off the main thread, so the result is published with postValue;
            // assigning value here would fail, since setValue needs the main thread.
            GlobalScope.launch(Dispatchers.Default) {
                mViewModel.scanApps(this@SelectAppActivity, true)
                mViewModel.appState.postValue(true)
            }
        } else {
            // Already on the main thread, so the value is set directly and the observer fires
            // without waiting for a scan.
            mViewModel.appState.value = true
        }
    }

    fun itemClickListener(adapter: SelectAppAdapter, position: Int) {
        val apps = mViewModel.apps
        apps[position].select = !apps[position].select
        adapter.notifyItemChanged(position)
        bindSelectAll(apps, mViewBinding.ensure, adapter)
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
}
