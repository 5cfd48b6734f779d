package com.bravilin.symevel.selectfile

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.symevel.FileTransferUtil.bindSelectAll
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.databinding.SelectImageActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.TransferRepository
import repository.TransferRepository.SelectedFileLists

/** The image directories; a row opens its images, its check mark selects or clears them all. */
class SelectImageActivity : MYBaseActivity<SelectImageActivityBinding, SelectFileViewModel>() {
    override val mViewModel: SelectFileViewModel by viewModel()

    var adapter: SelectImageAdapter? = null

    // 打开的目录所在行，-1 表示没有
    var clickedPosition = -1

    val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SelectImageActivityResultCallback(this))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val adapter = SelectImageAdapter(this, TransferRepository.itemsByDirectory.keys.toList())
        adapter.onOpenClick = OpenDirectoryAction(this)
        adapter.onSelectClick = SelectAllInDirectoryAction(this)
        this.adapter = adapter
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recycleView.adapter = adapter
        bindSelectAll(SelectedFileLists.imageList, mViewBinding.ensure, adapter)
        mViewBinding.imgBack.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
}
