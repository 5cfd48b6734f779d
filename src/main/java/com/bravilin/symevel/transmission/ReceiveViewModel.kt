/*
 * Tracks sending progress from the shared SelectedFileLists. initData sums the sizes of the
 * selected files once. scanAll is then polled: it re-adds each selected file's transferred length,
 * sets a done flag per category and an overall flag, and publishes the formatted sent size and a
 * percentage. An ErrorEvent arriving through EventBus sets the connection state.
 */
package com.bravilin.symevel.transmission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.symevel.FileTransferUtil
import com.bravilin.symevel.module.FileTransfer
import event.ErrorEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import repository.TransferRepository.SelectedFileLists

class ReceiveViewModel(application: Application) : BaseViewModel(application) {

    // 照片扫描结束
    val imageOver = MutableLiveData<Boolean>(false)

    // 音频扫描结束
    val audioOver = MutableLiveData<Boolean>(false)

    // 视频扫描结束
    val videoOver = MutableLiveData<Boolean>(false)

    // 通话记录扫描结束
    val callOver = MutableLiveData<Boolean>(false)

    // 应用扫描结束
    val appOver = MutableLiveData<Boolean>(false)
    /**
     * True only when every selected image, audio, video, app and call entry is marked sended;
     * smsList is not consulted.
     */
    val allOver = MutableLiveData<Boolean>(false)

    // 发送文件总大小
    val allFileSizeLiveData = MutableLiveData<String>("0MB")

    // 已发送文件大小
    val sendFileSizeLiveData = MutableLiveData<String>("0MB")

    // 发送进度（百分比）
    val progressLiveData = MutableLiveData<Float>(0f)

    // socket连接状态
    val connectStateLiveData = MutableLiveData<Boolean>(false)

    var sendFileSize = 0L
    var allFileSize = 0L
    /**
     * Adds onto allFileSize without clearing it first, so each call counts every selected file
     * again; unselected entries contribute nothing.
     */
    fun initData() {
        SelectedFileLists.allList.forEach {
            if (it.select) {
                allFileSize += it.fileSize
            }
        }
        allFileSizeLiveData.value = FileTransferUtil.formatSize(allFileSize)
    }

    fun scanAll() {
        // Reset on every tick because updateCategory re-adds each file's transferred length from zero;
        // without it the total would grow every second.
        sendFileSize = 0L
        val overImage = updateCategory(SelectedFileLists.imageList, imageOver)
        val overAudio = updateCategory(SelectedFileLists.audioList, audioOver)
        val overVideo = updateCategory(SelectedFileLists.videoList, videoOver)
        val overApp = updateCategory(SelectedFileLists.appList, appOver)
        // Calls are only checked for completion; their transferred lengths are never added to
        // sendFileSize.
        val overCall = SelectedFileLists.callList.find { !it.sended && it.select }
        callOver.value = overCall == null
        allOver.value = overImage && overAudio && overVideo && overCall == null && overApp
        sendFileSizeLiveData.value = FileTransferUtil.formatSize(sendFileSize)
        // Example: 25MB sent of 100MB selected gives 25.0; nothing to measure gives 0.
        val percent = if (allFileSize > 0) sendFileSize / allFileSize.toDouble() * 100 else 0.0
        progressLiveData.value = percent.toFloat()
    }

    private fun updateCategory(fileTransfers: List<FileTransfer>, stateLiveData: MutableLiveData<Boolean>) : Boolean {
        // Starts true, so an empty list, or one with nothing selected, counts as finished.
        var isOver = true
        fileTransfers.forEach {
            if (it.transFileLength!=0L && it.select) {
                sendFileSize += it.transFileLength
            }
            if (!it.sended && it.select) {
                isOver = false
            }
        }
        stateLiveData.value = isOver
        return isOver
    }

    override val isNeedEventBus: Boolean
        get() = true

    /**
     * Every ErrorEvent delivered on the main thread sets the state to true; nothing here sets it
     * back to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnect(event: ErrorEvent) {
        connectStateLiveData.value = true
    }
}
