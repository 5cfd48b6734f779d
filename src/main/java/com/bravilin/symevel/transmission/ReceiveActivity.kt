/*
 * Shows the receive screen for a file transfer: one row per category (images, apps, videos, music,
 * SMS, call log), each with a "total/selected" count taken from the shared SelectedFileLists, plus
 * total size, sent size and a progress bar fed by ReceiveViewModel LiveData. A handler polls
 * mViewModel.scanAll() every second from creation until onDestroy. Completion and connection
 * callbacks come in through observer objects that get this activity, and through the companion
 * helpers that take it as a parameter. Leaving the screen finishes the activity and posts a
 * ReceiveFinishEvent.
 */
package com.bravilin.symevel.transmission

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.util.Navigator
import com.fphoenixcorneae.progressbar.SmartProgressBar
import com.bravilin.symevel.R
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.databinding.SendActivityBinding
import com.bravilin.symevel.module.FileTransfer
import com.bravilin.symevel.selectfile.ActivityObserver
import com.bravilin.symevel.selectfile.ImageScanObserver
import com.bravilin.symevel.selectfile.VideoScanObserver
import com.symevel.filemodule.TransferCountObserver
import com.symevel.filemodule.TransferStateObserver
import event.ReceiveFinishEvent
import injector.ActivityInjector
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import repository.TransferRepository.SelectedFileLists

class ReceiveActivity : MYBaseActivity<SendActivityBinding, ReceiveViewModel>() {
    /**
     * Latch for onTransferDone so the completion action (toast or opening ApkManagerActivity) runs
     * at most once; nothing here ever resets it to false.
     */
    var isOver = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ActivityInjector.inject(this)
        ActivityInjector.inject(this)
        SmartProgressBar.d(mViewBinding.progressBar, 0f)

        mViewBinding.imgItem.run {
            imgType.setImageResource(R.mipmap.ys)
            itemTitle.text = "图片"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            // The counts are read once at creation, so later changes to the select flags are not
            // shown on this row.
            selectNum(SelectedFileLists.imageList, tvScan)
        }

        mViewBinding.appItem.run {
            imgType.setImageResource(R.mipmap.yy)
            itemTitle.text = "应用"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.appList, tvScan)
        }

        mViewBinding.videoItem.run {
            imgType.setImageResource(R.mipmap.sp)
            itemTitle.text = "视频"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.videoList, tvScan)
        }

        mViewBinding.musicItem.run {
            imgType.setImageResource(R.mipmap.yl)
            itemTitle.text = "音乐"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.audioList, tvScan)
        }

        mViewBinding.smsItem.run {
            imgType.setImageResource(R.mipmap.dx)
            itemTitle.text = "短信"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            // The SMS row still gets its count text, but its cardItem is hidden.
            cardItem.visibility = View.GONE
            selectNum(SelectedFileLists.smsList, tvScan)
        }
        mViewBinding.callItem.run {
            imgType.setImageResource(R.mipmap.tsjl)
            itemTitle.text = "通话记录"
            noPremiss.visibility = View.GONE
            tvScan.visibility = View.VISIBLE
            selectNum(SelectedFileLists.callList, tvScan)
        }

        // The app and image completion flags go to observer objects that get this activity; audio,
        // call and video are handled inline below.
        mViewModel.appOver.observe(this, ActivityObserver(this, 2))
        mViewModel.imageOver.observe(this, TransferCountObserver(this, 1))

        mViewModel.audioOver.observe(this) {
            // Only a true value shows the check mark, and a later false never hides it again.
            if (it) {
                mViewBinding.musicItem.imgSelect.visibility = View.VISIBLE
            }
        }
        mViewModel.callOver.observe(this) {
            if (it) {
                mViewBinding.callItem.imgSelect.visibility = View.VISIBLE
            }

        }
        mViewModel.videoOver.observe(this) {
            if (it) {
                mViewBinding.videoItem.imgSelect.visibility = View.VISIBLE
            }
        }
        mViewModel.allFileSizeLiveData.observe(this) {
            mViewBinding.allFileSize.text = it
        }

        //获取已传输的大小
        mViewModel.sendFileSizeLiveData.observe(this) {
            mViewBinding.sendFileSize.text = it

        }

        //进度条进度
        mViewModel.progressLiveData.observe(this, VideoScanObserver(this, 1))


        mViewBinding.ensure.setOnClickListener {

        }

        // Starts the once-per-second scanAll polling; the runnable reposts itself, so it only
        // stops when onDestroy removes it.
        handler.postDelayed(runnable, 1000)
        mViewModel.initData()


        mViewModel.allOver.observe(this, ImageScanObserver(this, 2))

        mViewModel.connectStateLiveData.observe(this, TransferStateObserver(this, 1))

        mViewBinding.ensure.setOnClickListener {
            finish()
        }
        mViewBinding.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Counts the entries with select set and writes "total/selected". For example, 5 images with 2
     * selected shows "5/2", and an empty list shows "0/0".
     */
    private fun selectNum(fileTransfers: MutableList<FileTransfer>, textView: TextView) {
        var num = 0
        fileTransfers.forEach {
            if (it.select) {
                num++
            }
        }
        textView.text = "${fileTransfers.size}/${num}"
    }


    /**
     * Koin's viewModel() delegate gets the ReceiveViewModel on first access, scoped to this
     * activity.
     */
    override val mViewModel: ReceiveViewModel by viewModel()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * runnable's scanAll calls run there.
     */
    val handler = Handler()

    fun showImageSelected(isOver: Boolean) {
        if (isOver) {
            mViewBinding.imgItem.imgSelect.visibility = View.VISIBLE
        }
    }

    /**
     * Any true value closes the screen, and false is ignored.
     */
    fun onConnectionStateChanged(isError: Boolean) {
        if (isError) {
            finish()
        }
    }

    companion object {
        fun start(any: Any) {
            Navigator(any).startActivity(ReceiveActivity::class.java, null)
        }

        /**
         * Companion helpers take the activity as an argument and reach into its mViewBinding, so
         * they work on whichever instance they are given.
         */
        fun showAppSelected(activity: ReceiveActivity, isOver: Boolean) {
            if (isOver) {
                activity.mViewBinding.appItem.imgSelect.visibility = View.VISIBLE
            }
        }

        fun updateProgress(activity: ReceiveActivity, progress: Float) {
            SmartProgressBar.d(activity.mViewBinding.progressBar, progress)
        }

        fun onTransferDone(activity: ReceiveActivity, isAllOver: Boolean) {
            if (isAllOver) {
                // If any app item is selected, completion opens ApkManagerActivity instead of
                // showing the toast, once: allOver reports true on every later tick too.
                val isApk =
                    SelectedFileLists.appList.firstOrNull() { it.select } != null
                if (isApk) {
                    if (!activity.isOver) {
                        ApkManagerActivity.start(activity)
                    }
                    activity.isOver = true
                    return
                } else {
                    if (!activity.isOver) {
                        ToastUtils.show(activity, "传输完成")
                        // Replaces the total-size text with the completion message; a later
                        // allFileSizeLiveData emission would overwrite it.
                        activity.mViewBinding.allFileSize.text = "传输完成"
                        activity.isOver = true
                    }
                }
            }
        }
    }

    /**
     * Each run calls scanAll and then schedules itself again 1000 ms later, giving a fixed polling
     * loop tied to handler.
     */
    val runnable = object : Runnable {
        override fun run() {
            mViewModel.scanAll()
            handler.postDelayed(this, 1000)
        }

    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callbacks ends the polling loop. Without it the runnable would keep calling
        // scanAll and keep this destroyed activity reachable.
        handler.removeCallbacks(runnable)
        // Posts the finish time to any EventBus subscriber on every destroy, whether or not the
        // transfer completed.
        EventBus.getDefault().post(ReceiveFinishEvent(System.currentTimeMillis()))
    }
}
