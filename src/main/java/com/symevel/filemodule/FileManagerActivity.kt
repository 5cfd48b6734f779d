package com.symevel.filemodule

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bravilin.symevel.R
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.connect.PermanentDenialToastAction
import com.bravilin.symevel.databinding.FileMamagerActivityBinding
import com.bravilin.symevel.databinding.SelectItemMergeBinding
import com.bravilin.symevel.selectfile.SelectFileViewModel
import com.rainy.dialog.Dialogs
import com.welsalia.permission.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

/**
 * The phone's own files by category, from the same scans SelectFileActivity uses. Nothing is
 * selected here, so each row reads "total/0".
 */
class FileManagerActivity : MYBaseActivity<FileMamagerActivityBinding, SelectFileViewModel>() {
    override val mViewModel: SelectFileViewModel by viewModel()

    val selectImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileSelectResultCallback(this, 0))
    val selectVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileSelectResultCallback(this, 0))
    val selectAudioLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileSelectResultCallback(this, 0))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        showRow(mViewBinding.imgItem, R.mipmap.img, "图片")
        showRow(mViewBinding.videoItem, R.mipmap.video, "视频")
        showRow(mViewBinding.musicItem, R.mipmap.music, "音乐")
        showRow(mViewBinding.appItem, R.mipmap.app, "应用")
        showRow(mViewBinding.callItem, R.mipmap.call, "通讯录")
        mViewBinding.imgBack.setOnClickListener { finish() }
        mViewBinding.imgItem.cardItem.setOnClickListener(MultiPageClickListener(this, 0))
        mViewBinding.videoItem.cardItem.setOnClickListener(StoragePermissionClickListener(this, 0))
        mViewBinding.musicItem.cardItem.setOnClickListener(AudioApkClickListener(this, 0))
        mViewModel.videoCount.observe(this, TransferCountObserver(this, 0))
        mViewModel.contactCount.observe(this, TransferStateObserver(this, 0))
        mViewModel.imageCount.observe(this) { mViewBinding.imgItem.tvScan.text = "$it/0" }
        mViewModel.musicCount.observe(this) { mViewBinding.musicItem.tvScan.text = "$it/0" }
        mViewModel.appCount.observe(this) { mViewBinding.appItem.tvScan.text = "$it/0" }
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadData()
        } else {
            Dialogs.create(PermissionDialogBuilder(this)).show(this)
        }
    }

    private fun showRow(row: SelectItemMergeBinding, icon: Int, title: String) {
        row.imgType.setImageResource(icon)
        row.itemTitle.text = title
        row.selectAll.visibility = View.GONE
    }

    // 权限说明弹窗确认后申请存储权限
    fun onPermissionDialogConfirmed() {
        PermissionRequester.requestPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            "需要访问你的相册,视频,和音频，以完成文件传输功能",
            PermanentDenialToastAction(this),
        ) {
            loadData()
        }
    }

    private fun loadData() {
        listOf(mViewBinding.imgItem, mViewBinding.videoItem, mViewBinding.musicItem).forEach {
            it.tvScan.visibility = View.VISIBLE
            it.noPremiss.visibility = View.GONE
        }
        val readContacts = EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)
        GlobalScope.launch(Dispatchers.Default) {
            mViewModel.scanImages(this@FileManagerActivity, false)
            mViewModel.scanVideos(this@FileManagerActivity, false)
            mViewModel.scanMusic(this@FileManagerActivity, false)
            mViewModel.scanApps(this@FileManagerActivity, false)
            runOnUiThread(AppItemScanRunnable(this@FileManagerActivity))
            if (readContacts) {
                mViewModel.scanContacts(this@FileManagerActivity, false)
                runOnUiThread(CallItemScanRunnable(this@FileManagerActivity))
            }
        }
    }
}
