package com.bravilin.symevel.selectfile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.symevel.FileTransferUtil.bindSelectAll
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.databinding.SelectListActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.TransferRepository.SelectedFileLists

/** Picks the contacts to send; back returns RESULT_OK, the selection stays on the items. */
class SelectCallActivity : MYBaseActivity<SelectListActivityBinding, SelectFileViewModel>() {
    override val mViewModel: SelectFileViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.tvTitle.text = "选择联系人"
        val files = SelectedFileLists.callList
        val adapter = SelectCallAdapter(this, files)
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recycleView.adapter = adapter
        adapter.itemClickListener = {
            files[it].select = !files[it].select
            adapter.notifyItemChanged(it)
            bindSelectAll(files, mViewBinding.ensure, adapter)
        }
        bindSelectAll(files, mViewBinding.ensure, adapter)
        mViewBinding.imgBack.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
}
