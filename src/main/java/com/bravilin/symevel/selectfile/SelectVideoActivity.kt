/*
 * Edits the shared SelectedFileLists.videoList in place through SelectVideoAdapter, so selection
 * changes stay in that list after the screen closes. The ensure control is re-bound with
 * bindSelectAll at setup and after every toggle. The back key and result() finish with RESULT_OK
 * and an empty intent.
 */
package com.bravilin.symevel.selectfile

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.FileTransferUtil.bindSelectAll
import com.bravilin.symevel.databinding.SelectVideoActivityBinding
import com.symevel.filemodule.NavigationClickListener
import com.bravilin.symevel.module.FileTransfer
import repository.TransferRepository.SelectedFileLists
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ScreenUtil

/**
 * Shows the shared videos in a three-column grid. A tap flips that item's select flag in
 * SelectedFileLists.videoList and redraws the row.
 */
class SelectVideoActivity : MYBaseActivity<SelectVideoActivityBinding, BaseViewModel>() {

    /**
     * Resolved through Koin as SelectVideoViewModel and exposed to the base class only as
     * BaseViewModel through mViewModel.
     */
    private val viewModel by viewModel<SelectVideoViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ScreenUtil.setUp(this)

        mViewBinding.recycleView.setLayoutManager(GridLayoutManager(this, 3))
        //更新界面
        val files: ArrayList<FileTransfer> = SelectedFileLists.videoList
        // The adapter keeps this same list object, so flag changes made in the tap handler show on
        // the next bind.
        val adapter = SelectVideoAdapter(this, files)
        mViewBinding.recycleView.setAdapter(adapter)

        // Only the tapped position is redrawn. Other cells keep their current icons until they are
        // bound again.
        adapter.itemClickListener = {
            val isSelected = files[it].select
            files[it].select = !isSelected

            adapter.notifyItemChanged(it)

            bindSelectAll(files, mViewBinding.ensure,adapter)
        }

        // This is called once before any tap, so the ensure control is bound to the list's flags
        // as they are when the screen opens.
        bindSelectAll(files, mViewBinding.ensure,adapter)

        mViewBinding.imgBack.setOnClickListener(NavigationClickListener(this, 1))
    }


    /**
     * The result intent carries no extras.
     */
    private fun result() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }

    override val mViewModel: BaseViewModel
        get() = viewModel


    /**
     * Leaving by the back key reports RESULT_OK, not RESULT_CANCELED.
     */
    override fun onBackKeyPress() {
        result()
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }
}
