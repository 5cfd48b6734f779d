package com.bravilin.symevel.selectfile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.symevel.FileTransferUtil.bindSelectAll
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.databinding.SelectListActivityBinding
import com.bravilin.symevel.module.FileTransfer
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A list picker (music, contacts): a tap toggles an item; back returns RESULT_OK, the selection stays on the items. */
abstract class SelectListActivity(private val title: String) : MYBaseActivity<SelectListActivityBinding, SelectFileViewModel>() {
    override val mViewModel: SelectFileViewModel by viewModel()

    abstract val files: ArrayList<FileTransfer>

    abstract fun createAdapter(files: ArrayList<FileTransfer>): SelectListAdapter<FileTransfer>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.tvTitle.text = title
        val adapter = createAdapter(files)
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
