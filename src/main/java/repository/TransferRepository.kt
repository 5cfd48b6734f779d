package repository

import com.bravilin.symevel.module.FileTransfer

/**
 * The one holder of the transfer lists, shared by the select screens, both services and the
 * progress screens.
 */
object TransferRepository {
    // 图片按目录分组（选择图片页）
    val itemsByDirectory = LinkedHashMap<String, ArrayList<FileTransfer>>()

    // 收到的安装包，appPath 指向收到的文件
    val transfers = ArrayList<FileTransfer>()

    object SelectedFileLists {
        const val SMALL_FILE = 1
        const val APP = 2
        const val CONTACT = 3
        const val FILES_INFO = 4

        // 信息传输的类型
        const val transferType = FILES_INFO

        val imageList = ArrayList<FileTransfer>()
        val videoList = ArrayList<FileTransfer>()
        val audioList = ArrayList<FileTransfer>()
        val appList = ArrayList<FileTransfer>()
        val callList = ArrayList<FileTransfer>()
        val smsList = ArrayList<FileTransfer>()
        val allList = ArrayList<FileTransfer>()

        // 排队等待发送的信息传输
        val transferList = ArrayList<FileTransfer>()

        val selectedImages get() = imageList.filter { it.select }
        val selectedVideos get() = videoList.filter { it.select }
        val selectedAudios get() = audioList.filter { it.select }
        val selectedApps get() = appList.filter { it.select }
        val selectedCalls get() = callList.filter { it.select }

        /** The send queue: the queued info transfers, then the selected items. */
        val files: List<FileTransfer>
            get() = transferList + selectedImages + selectedVideos + selectedAudios + selectedApps + selectedCalls
    }
}
