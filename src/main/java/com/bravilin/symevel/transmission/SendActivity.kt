package com.bravilin.symevel.transmission

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.util.ActivityStarter
import com.fphoenixcorneae.progressbar.SmartProgressBar
import com.bravilin.symevel.R
import com.bravilin.symevel.databinding.SendActivityBinding
import com.bravilin.symevel.module.FileTransfer
import events.SendFinishEvent
import injector.ActivityInjector
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import selection.SelectedFileLists

class SendActivity : BaseVMActivity<SendActivityBinding, SendViewModel>() {
    override val mViewModel: SendViewModel by viewModel()
    override val isSupportToolbar: Boolean
        get() = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Keeps the screen on so the transfer display stays visible while polling runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityInjector.inject(this)
        SmartProgressBar.d(mViewBinding.progressBar, 0f)


        mViewBinding.imgItem.run {
            imgType.setImageResource(R.drawable.ic_item_image)
            itemTitle.text = "图片"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.imageFiles, tvScan)
        }

        mViewBinding.appItem.run {
            imgType.setImageResource(R.drawable.ic_item_apk)
            itemTitle.text = "应用"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.appFiles, tvScan)
        }

        mViewBinding.videoItem.run {
            imgType.setImageResource(R.drawable.ic_item_video)
            itemTitle.text = "视频"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.videoFiles, tvScan)
        }

        mViewBinding.musicItem.run {
            imgType.setImageResource(R.drawable.ic_item_music)
            itemTitle.text = "音乐"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.audioFiles, tvScan)
        }

        // SMS has a row count but its card is hidden, and scanAll never reports SMS progress.
        mViewBinding.smsItem.run {
            imgType.setImageResource(R.drawable.ic_item_sms)
            itemTitle.text = "短信"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            cardItem.visibility = View.GONE
            selectNum(SelectedFileLists.smsFiles, tvScan)
        }

        mViewBinding.callItem.run {
            imgType.setImageResource(R.drawable.ic_item_call)
            itemTitle.text = "通话记录"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.callFiles, tvScan)


        }
        mViewModel.run {
            appOver.observe(this@SendActivity) { isOver ->
                if (isOver) {
                    mViewBinding.appItem.imgSelect.visibility = View.VISIBLE
                }
            }

            imageOver.observe(this@SendActivity) { isOver ->
                if (isOver) {
                    mViewBinding.imgItem.imgSelect.visibility = View.VISIBLE
                }
            }

            audioOver.observe(this@SendActivity) { isOver ->
                if (isOver) {
                    mViewBinding.musicItem.imgSelect.visibility = View.VISIBLE
                }
            }

            callOver.observe(this@SendActivity) { isOver ->
                if (isOver) {
                    mViewBinding.callItem.imgSelect.visibility = View.VISIBLE
                }
            }
            // Writes to the same view as the total-size observer; that value is only set in
            // initData, so after the first complete tick this text stays.
            allOver.observe(this@SendActivity) {
                if (it) {
                    mViewBinding.allFileSize.text = "传输完成"
                }

            }

            videoOver.observe(this@SendActivity) { isOver ->
                if (isOver) {
                    mViewBinding.videoItem.imgSelect.visibility = View.VISIBLE
                }
            }
            allFileSizeLiveData.observe(this@SendActivity) {
                mViewBinding.allFileSize.text = it
            }
            sendFileSizeLiveData.observe(this@SendActivity) {
                mViewBinding.sendFileSize.text = it
            }
            progressLiveData.observe(this@SendActivity) {
                SmartProgressBar.d(mViewBinding.progressBar, it)
            }

            // The first poll runs one second later, so initData has already set allFileSize before
            // scanAll divides by it.
            handler.postDelayed(runnable, 1000)
            initData()
            // A true state comes from an ErrorEvent and closes this screen.
            connectStateLiveData.observe(this@SendActivity){
                if (it) {
                    finish()
                }
            }
        }
        mViewBinding.ensure.setOnClickListener {
            finish()
        }

        mViewBinding.imgBack.setOnClickListener {
            finish()
        }
    }

    val handler = Handler()
    var pause = false
    val runnable: Runnable = object : Runnable {
        // Reschedules itself every second on the main-thread handler until onDestroy removes it.
        override fun run() {
            mViewModel.scanAll()
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Shows total over selected, e.g. 10 files with 3 selected gives "10/3".
     */
    private fun selectNum(fileTransfers: List<FileTransfer>, textView: TextView) {
        textView.text =
            fileTransfers.size.toString() + "/" + fileTransfers.filter { it.select }.size
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止定时刷新发送状态
        handler.removeCallbacks(runnable)
        // Tells other subscribers that sending ended, whether by completion, back, or a connection
        // event.
        EventBus.getDefault().post(SendFinishEvent(System.currentTimeMillis()))
    }

    companion object {
        fun start(any: Any) {
            ActivityStarter(any).startActivity(SendActivity::class.java, null)
        }
    }
}
