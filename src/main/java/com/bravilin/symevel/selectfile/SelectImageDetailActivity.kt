package com.bravilin.symevel.selectfile

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bravilin.symevel.FileTransferUtil.bindSelectAll
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.databinding.SelectImageDetailActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.TransferRepository

/** The images of the directory named by the extra "DIR"; confirm returns RESULT_OK. */
class SelectImageDetailActivity : MYBaseActivity<SelectImageDetailActivityBinding, SelectFileViewModel>() {
    override val mViewModel: SelectFileViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val files = TransferRepository.itemsByDirectory[intent.getStringExtra("DIR")] ?: ArrayList()
        val adapter = SelectImageDetailAdapter(this, files)
        mViewBinding.recycleView.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.recycleView.adapter = adapter
        adapter.itemClickListener = {
            files[it].select = !files[it].select
            adapter.notifyItemChanged(it)
            bindSelectAll(files, mViewBinding.ensure, adapter)
        }
        bindSelectAll(files, mViewBinding.ensure, adapter)
        mViewBinding.imgBack.setOnClickListener(FileActionClickListener(this, 1))
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
}
