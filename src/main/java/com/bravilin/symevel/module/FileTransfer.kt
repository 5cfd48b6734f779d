package com.bravilin.symevel.module

import java.io.Serializable
import java.util.UUID

/**
 * One item to send or receive. It crosses the socket by Java serialization, so it holds only
 * serializable values. The info transfer (isBulkTransfer) carries the five selected lists in its
 * sources and is always sent.
 */
class FileTransfer(
    val isBulkTransfer: Boolean = false,
    val transferType: Int = 0,
    var fileType: Int = transferType,
    var name: String = "",
    var oldFilePath: String = "",
    var newFilePath: String = "",
    var fileSize: Long = 0L,
    var fileLength: Long = 0L,
    var appName: String = "",
    var appPath: String? = null,
    var phone: ArrayList<String> = ArrayList(),
    var select: Boolean = isBulkTransfer,
) : Serializable {
    val id: String = UUID.randomUUID().toString()
    var sended = false
    var transFileLength = 0L
    val imageSource = ArrayList<FileTransfer>()
    val videoSource = ArrayList<FileTransfer>()
    val audioSource = ArrayList<FileTransfer>()
    val appSource = ArrayList<FileTransfer>()
    val callSource = ArrayList<FileTransfer>()
}
