package com.bravilin.symevel.selectfile

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Environment
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import com.bravilin.symevel.FileTransferUtil
import com.bravilin.symevel.base.MYBaseViewModel
import com.bravilin.symevel.module.FileTransfer
import repository.TransferRepository
import repository.TransferRepository.SelectedFileLists
import java.io.File

/**
 * Scans what the old phone can send into the one TransferRepository holder. A rescan keeps the
 * selection of items it already listed; items new to the list are selected when select is true.
 */
class SelectFileViewModel(app: Application) : MYBaseViewModel(app) {
    // 各类文件数量
    val imageCount = MutableLiveData<Int>()
    val videoCount = MutableLiveData<Int>()
    val musicCount = MutableLiveData<Int>()
    val appCount = MutableLiveData<Int>()
    val contactCount = MutableLiveData<Int>()

    // 已选数量与大小
    val selectedCountInfo = MutableLiveData<String>()
    val selectedSizeInfo = MutableLiveData<String>()

    // 应用列表已就绪（选择应用页）
    val appState = MutableLiveData(false)

    val apps: ArrayList<FileTransfer>
        get() = SelectedFileLists.appList

    var fromVipPage = false

    /** Shows what the holder already has. */
    fun initData() {
        imageCount.value = SelectedFileLists.imageList.size
        videoCount.value = SelectedFileLists.videoList.size
        musicCount.value = SelectedFileLists.audioList.size
        appCount.value = SelectedFileLists.appList.size
        contactCount.value = SelectedFileLists.callList.size
        updateSelectedCount()
        updateSelectedSize()
    }

    fun scanImages(context: Context, select: Boolean) {
        synchronized(TransferRepository) {
            scanFiles(SelectedFileLists.imageList, IMAGE_TYPES, select)
            TransferRepository.itemsByDirectory.clear()
            SelectedFileLists.imageList.forEach {
                val dir = File(it.oldFilePath).parent ?: ""
                TransferRepository.itemsByDirectory.getOrPut(dir) { ArrayList() }.add(it)
            }
            imageCount.postValue(SelectedFileLists.imageList.size)
        }
    }

    fun scanVideos(context: Context, select: Boolean) {
        synchronized(TransferRepository) {
            scanFiles(SelectedFileLists.videoList, VIDEO_TYPES, select)
            videoCount.postValue(SelectedFileLists.videoList.size)
        }
    }

    fun scanMusic(context: Context, select: Boolean) {
        synchronized(TransferRepository) {
            scanFiles(SelectedFileLists.audioList, AUDIO_TYPES, select)
            musicCount.postValue(SelectedFileLists.audioList.size)
        }
    }

    /** Every contact with its display name and all its numbers. */
    fun scanContacts(context: Context, select: Boolean) {
        val contacts = LinkedHashMap<Long, FileTransfer>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
            ),
            null, null, null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contact = contacts.getOrPut(cursor.getLong(0)) {
                    FileTransfer(fileType = SelectedFileLists.CONTACT, name = cursor.getString(1) ?: "")
                }
                cursor.getString(2)?.let { contact.phone.add(it) }
            }
        }
        synchronized(TransferRepository) {
            replace(SelectedFileLists.callList, contacts.values.toList(), select) { it.name + it.phone }
            contactCount.postValue(SelectedFileLists.callList.size)
        }
    }

    /** The installed apps that are not part of the system, with the path of their APK. */
    fun scanApps(context: Context, select: Boolean) {
        val pm = context.packageManager
        val found = pm.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
            .map {
                val label = it.loadLabel(pm).toString()
                FileTransfer(
                    fileType = SelectedFileLists.APP, name = label, appName = label, appPath = it.sourceDir,
                    fileSize = File(it.sourceDir ?: "").length(),
                )
            }
        synchronized(TransferRepository) {
            replace(SelectedFileLists.appList, found, select) { it.appPath }
            appCount.postValue(SelectedFileLists.appList.size)
        }
    }

    fun updateSelectedCount() {
        val count = categories().sumOf { list -> list.count { it.select } }
        selectedCountInfo.postValue("已选择${count}项")
    }

    fun updateSelectedSize() {
        val size = categories().sumOf { list -> list.filter { it.select }.sumOf { it.fileSize } }
        selectedSizeInfo.postValue(FileTransferUtil.formatSize(size))
    }

    private fun categories() = listOf(
        SelectedFileLists.imageList, SelectedFileLists.videoList, SelectedFileLists.audioList,
        SelectedFileLists.appList, SelectedFileLists.callList,
    )

    private fun scanFiles(target: ArrayList<FileTransfer>, types: Set<String>, select: Boolean) {
        val found = Environment.getExternalStorageDirectory().walkTopDown()
            .filter { it.isFile && it.extension.lowercase() in types }
            .map {
                FileTransfer(
                    fileType = SelectedFileLists.SMALL_FILE, name = it.name, oldFilePath = it.path,
                    fileSize = it.length(),
                )
            }.toList()
        replace(target, found, select) { it.oldFilePath }
    }

    /** Puts found into target, keeping the entries (and their selection) already listed under the same key. */
    private fun replace(
        target: ArrayList<FileTransfer>, found: List<FileTransfer>, select: Boolean, key: (FileTransfer) -> Any?,
    ) {
        val known = target.associateBy(key)
        val items = found.map { item -> known[key(item)] ?: item.also { it.select = select } }
        target.clear()
        target.addAll(items)
        SelectedFileLists.allList.clear()
        categories().forEach { SelectedFileLists.allList.addAll(it) }
    }

    companion object {
        private val IMAGE_TYPES = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
        private val VIDEO_TYPES = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm")
        private val AUDIO_TYPES = setOf("mp3", "wav", "aac", "flac", "m4a", "ogg", "amr")
    }
}
