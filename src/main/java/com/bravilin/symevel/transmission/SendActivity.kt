/*
 * Shows the progress of sending the files chosen in SelectedFileLists. onActivityCreated fills one
 * row per category with its label and a total/selected count, and wires observers to the
 * ReceiveViewModel LiveData. It then schedules runnable and calls initData. From then on the
 * runnable calls scanAll every second on the handler until onDestroy removes it. The resulting
 * LiveData updates drive the row check marks, the sent-size text and the progress bar, and leaving
 * the screen posts a SendFinishEvent.
 */
package com.bravilin.symevel.transmission

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.util.Navigator
import com.fphoenixcorneae.progressbar.SmartProgressBar
import com.bravilin.symevel.R
import com.bravilin.symevel.databinding.SendActivityBinding
import com.bravilin.symevel.module.FileTransfer
import com.bravilin.symevel.selectfile.ActivityObserver
import com.bravilin.symevel.selectfile.ImageScanObserver
import com.bravilin.symevel.selectfile.MusicScanObserver
import com.bravilin.symevel.selectfile.VideoScanObserver
import com.symevel.filemodule.TransferStateObserver
import event.SendFinishEvent
import injector.ActivityInjector
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.TransferRepository.SelectedFileLists

class SendActivity : BaseVMActivity<SendActivityBinding, ReceiveViewModel>() {
    /**
     * Obtained through Koin; this single instance holds the counters that the timer updates each
     * tick.
     */
    override val mViewModel: ReceiveViewModel by viewModel()
    override fun isSupportToolbar(): Boolean {
        return false
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Keeps the display awake while the one-second polling runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityInjector.inject(this)
        // Starts the bar at zero until the first scanAll tick sets a real percentage.
        SmartProgressBar.d(mViewBinding.progressBar, 0f)


        mViewBinding.imgItem.run {
            imgType.setImageResource(R.drawable.ic_item_image)
            itemTitle.text = "图片"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.imageList, tvScan)
        }

        mViewBinding.appItem.run {
            imgType.setImageResource(R.drawable.ic_item_apk)
            itemTitle.text = "应用"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.appList, tvScan)
        }

        mViewBinding.videoItem.run {
            imgType.setImageResource(R.drawable.ic_item_video)
            itemTitle.text = "视频"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.videoList, tvScan)
        }

        mViewBinding.musicItem.run {
            imgType.setImageResource(R.drawable.ic_item_music)
            itemTitle.text = "音乐"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.audioList, tvScan)
        }

        mViewBinding.smsItem.run {
            imgType.setImageResource(R.drawable.ic_item_sms)
            itemTitle.text = "短信"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            // The SMS row still gets its count, but its card is hidden from view.
            cardItem.visibility = View.GONE
            selectNum(SelectedFileLists.smsList, tvScan)
        }

        mViewBinding.callItem.run {
            imgType.setImageResource(R.drawable.ic_item_call)
            itemTitle.text = "通话记录"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.callList, tvScan)


        }
        mViewModel.run {
            appOver.observe(this@SendActivity, ActivityObserver(this@SendActivity, 3))

            // Check marks are only ever made visible here; a false value is ignored, so a shown
            // mark stays shown.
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
            allOver.observe(this@SendActivity, VideoScanObserver(this@SendActivity, 2))

            videoOver.observe(this@SendActivity, MusicScanObserver(this@SendActivity, 1))
            allFileSizeLiveData.observe(this@SendActivity, ImageScanObserver(this@SendActivity, 3))
            sendFileSizeLiveData.observe(this@SendActivity) {
                mViewBinding.sendFileSize.text = it
            }
            progressLiveData.observe(this@SendActivity) {
                SmartProgressBar.d(mViewBinding.progressBar, it)
            }

            // Posted before initData, but the first tick runs a second later on the same thread,
            // so allFileSize is already summed when scanAll first divides by it.
            handler.postDelayed(runnable, 1000)
            initData()
            connectStateLiveData.observe(this@SendActivity, TransferStateObserver(this@SendActivity, 2))
        }
        mViewBinding.ensure.setOnClickListener {
            finish()
        }

        mViewBinding.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, which is
     * the main thread, so scanAll's LiveData value sets happen there.
     */
    val handler = Handler()
    var pause = false
    val runnable: Runnable = object : Runnable {
        override fun run() {
            mViewModel.scanAll()
            // Re-posts itself, which gives one tick per second until removeCallbacks in onDestroy.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Shows the total count, then the selected count; 10 files with 4 selected reads "10/4".
     */
    private fun selectNum(fileTransfers: List<FileTransfer>, textView: TextView) {
        textView.text =
            fileTransfers.size.toString() + "/" + fileTransfers.filter { it.select }.size
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止定时刷新发送状态
        handler.removeCallbacks(runnable)
        // Posted after the timer is removed, so no further scanAll runs once listeners receive the
        // event.
        EventBus.getDefault().post(SendFinishEvent(System.currentTimeMillis()))
    }

    fun onConnectionStateChanged(isError: Boolean) {
        // Only true closes the screen; false leaves it open.
        if (isError) {
            finish()
        }
    }

    companion object {
        fun start(any: Any) {
            // No extras are passed, so the screen relies entirely on the shared SelectedFileLists
            // state.
            Navigator(any).startActivity(SendActivity::class.java, null)
        }

        // Shows the app row's check mark once its apps are sent.
        fun showAppSelected(activity: SendActivity, isOver: Boolean) {
            if (isOver) {
                activity.mViewBinding.appItem.imgSelect.visibility = View.VISIBLE
            }
        }

        fun showVideoSelected(activity: SendActivity, isOver: Boolean) {
            // Like the app variant, this only ever shows the mark; false leaves its visibility
            // unchanged.
            if (isOver) {
                activity.mViewBinding.videoItem.imgSelect.visibility = View.VISIBLE
            }
        }

        fun showTransferComplete(activity: SendActivity, isAllOver: Boolean) {
            // Replaces the total-size text with the completion message; a later setAllFileSizeText
            // call would overwrite it again.
            if (isAllOver) {
                activity.mViewBinding.allFileSize.text = "传输完成"
            }
        }

        fun setAllFileSizeText(activity: SendActivity, size: String) {
            // Writes the formatted size string as given, with no formatting of its own.
            activity.mViewBinding.allFileSize.text = size
        }
    }
}
