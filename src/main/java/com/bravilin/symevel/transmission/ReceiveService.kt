/*
 * Runs a background receiver that, once started with the CONNECT extra set to true, listens on a
 * fixed TCP port, accepts one sender and reads a stream of serialized FileTransfer headers.
 * Depending on its type, each header is stored as a file under external storage, an APK in the
 * cache folder, a contact in the contacts provider, or a new set of item lists in
 * TransferRepository. After each item the receiver writes a FileTransEnd acknowledgement and marks
 * the matching list entry as sent. The socket and stream fields are shared between the receive
 * loop, the write helpers, which read raw file bytes that follow a header on the same stream, and
 * cleanRes, which closes them. EventBus events report when the port is open, when a new item list
 * has arrived and when the connection ends.
 */
package com.bravilin.symevel.transmission

import android.app.Service
import android.content.ContentProviderOperation
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Binder
import android.os.Environment
import android.os.IBinder
import android.provider.ContactsContract
import com.bravilin.symevel.module.FileTransEnd
import com.bravilin.symevel.module.FileTransfer
import com.bravilin.symevel.module.HeartMessage
import event.ClientStartEvent
import event.ErrorEvent
import event.ReadyEvent
import org.greenrobot.eventbus.EventBus
import repository.TransferRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * Works both as a started service, whose onStartCommand begins listening, and as a bound service,
 * whose binder hands out this instance.
 */
class ReceiveService:Service() {
    private val TAG = "ReceiveService"
    /**
     * Reassigned on each receiveClient run. Both the loop's catch and cleanRes close it, which
     * also ends an accept that is still blocked.
     */
    var serverSocket: ServerSocket? = null
    /**
     * Raw socket input under objectInputStream. writeSmallFile and writeApp read file contents
     * directly from it after the header object has been read.
     */
    var clientInputStream: InputStream? = null
    var outputStream: OutputStream? = null
    var objectOutputStream: ObjectOutputStream? = null
    var objectInputStream: ObjectInputStream? = null
    var heartSocket:ServerSocket?=null
    var heartInputStream:InputStream?=null
    var heartOutputStream:OutputStream?=null
    var heartObjectInputStream:ObjectInputStream?=null
    var heartObjectOutputStream:ObjectOutputStream?=null

    var latch = CountDownLatch(2)
    /**
     * Has one worker and an unbounded queue. The receive loop holds that thread until its
     * connection fails, so any task submitted meanwhile waits in the queue.
     */
    var threadPool = ThreadPoolExecutor(1,1,0L,TimeUnit.MILLISECONDS,LinkedBlockingQueue())
    val lock = ReentrantLock()
    val writeLock = lock.newCondition()
    val readLock = lock.newCondition()
    /**
     * Stops a second start with CONNECT from queuing another receive loop. It is set to true
     * before the task is submitted and reset to false when the loop ends.
     */
    var isConnect = false

    private val binder = MyBinder()

    inner class MyBinder:Binder(){
        // Lets a client bound in the same process call the service's public members directly.
        fun getService() = this@ReceiveService
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val firstConnect = it.getBooleanExtra(CONNECT,false)
            if (firstConnect) {
                if (!isConnect) {
                    // Set before receiveClient so that a repeated start command, arriving before
                    // the loop has begun, is ignored.
                    isConnect = true
                    receiveClient()
                }
            }
        }

        // If the system restarts the service it may pass a null intent. The let block then does
        // nothing, so listening resumes only on the next start with CONNECT.
        return START_STICKY
    }

    override fun stopService(name: Intent?): Boolean {
        // Closes the sockets and shuts down the pool before the superclass call.
        cleanRes()
        return super.stopService(name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the server socket makes a blocked accept throw, so the receive task ends through
        // its catch block.
        cleanRes()
    }

    /**
     * Binds, waits for one sender, then loops: read a header, run the handler for its type, send
     * an acknowledgement, mark the item as sent. The loop ends only by an exception, such as end
     * of stream when the peer closes, a refused class, a failed cast or a failing handler. Any of
     * these lands in the catch block.
     */
    private fun receiveClient() {
        threadPool.execute {

            try {
                serverSocket = ServerSocket()

                serverSocket?.reuseAddress = true
                serverSocket?.bind(InetSocketAddress(1995))
                // Posted after bind but before accept, so listeners learn that the port is open
                // even though no peer has connected yet.
                EventBus.getDefault().post(ReadyEvent(System.currentTimeMillis()))

                // Blocks until one peer connects. Only that one socket is served; accept is not
                // called again in this run.
                val socket = serverSocket?.accept()

                // 512,000 bytes, the same size as the read buffers in the write helpers.
                // tcpNoDelay sends the small acknowledgement objects without Nagle delay.
                socket?.sendBufferSize = 512 * 1000
                socket?.receiveBufferSize = 512 * 1000
                socket?.tcpNoDelay = true
                clientInputStream = socket?.getInputStream()
                outputStream = socket?.getOutputStream()
                // The output stream is built first because its constructor writes the stream
                // header. The ObjectInputStream constructor blocks until the peer's header
                // arrives, so building input first on both ends would leave each side waiting.
                objectOutputStream = ObjectOutputStream(outputStream)
                objectInputStream = createObjectInputStream(clientInputStream)

                while (true) {
                    // Any object that is not a FileTransfer, or a null, fails this cast and ends
                    // the connection.
                    val fileTransfer = objectInputStream?.readObject() as FileTransfer
                    // These checks are independent ifs. A type that matches none of them is still
                    // acknowledged and marked as sent.
                    if (fileTransfer.fileType == TransferRepository.SelectedFileLists.SMALL_FILE) {
                        writeSmallFile(fileTransfer)
                    }
                    if (fileTransfer.fileType == TransferRepository.SelectedFileLists.CONTACT) {
                        writeContact(fileTransfer)
                    }
                    if (fileTransfer.fileType == TransferRepository.SelectedFileLists.APP) {
                        writeApp(fileTransfer)
                    }
                    if (fileTransfer.fileType == TransferRepository.SelectedFileLists.FILES_INFO) {
                        writeFilesInfo(fileTransfer)
                    }

                    // Acknowledge the received item to the sender
                    objectOutputStream?.writeObject(FileTransEnd(System.currentTimeMillis()))
                    objectOutputStream?.flush()


                    // For a FILES_INFO item, allList has just been rebuilt, so the lookup searches
                    // the new list. When no id matches, nothing is marked.
                    TransferRepository.SelectedFileLists.allList.find {
                        it.id == fileTransfer.id
                    }?.sended = true
                }
            }
            catch (e:Exception){
                // The connection is over: close it, free the port and let the next start listen again
                clientInputStream?.close()
                // The next receiveClient binds the same port again. reuseAddress lets that bind
                // succeed while the old connection lingers.
                serverSocket?.close()
                isConnect = false
                EventBus.getDefault()
                    .post(ErrorEvent(System.currentTimeMillis()))
            }

        }
    }

    private fun connect() {
        threadPool.execute {
            lock.lock()
            try {
                latch.await()
                serverSocket = ServerSocket()

                serverSocket?.reuseAddress = true
                serverSocket?.bind(InetSocketAddress(1995))

                val socket = serverSocket?.accept()

                socket?.sendBufferSize = 512 * 1000
                socket?.receiveBufferSize = 512 * 1000
                socket?.tcpNoDelay = true
                clientInputStream = socket?.getInputStream()
                outputStream = socket?.getOutputStream()
                objectOutputStream = ObjectOutputStream(outputStream)
                objectInputStream = createObjectInputStream(clientInputStream)
                readLock.signal()

            } catch (e: Exception) {
            } finally {
                lock.unlock()
            }
        }
    }

    private fun heartSocket() {
        threadPool.execute {

            try {
                heartSocket = ServerSocket()

                heartSocket?.reuseAddress = true
                heartSocket?.bind(InetSocketAddress(1956))

                val socket = heartSocket?.accept()

                heartInputStream = socket?.getInputStream()
                heartObjectInputStream = createObjectInputStream(heartInputStream)

                // A missing heartbeat within the timeout means the peer is gone
                socket?.soTimeout = 3000
                while (true) {
                    heartObjectInputStream?.readObject() as HeartMessage
                    Thread.sleep(2000)
                }

            } catch (e: SocketTimeoutException) {
                EventBus.getDefault()
                    .post(ErrorEvent(System.currentTimeMillis()))
            } catch (e: Exception) {
            }

        }
    }

    private fun readSocket() {
        threadPool.execute {
            latch.countDown()
            lock.lock()
            try {
                while (true) {
                    try {
                        readLock.await()
                        val fileTransfer = objectInputStream?.readObject() as FileTransfer
                        if (fileTransfer.fileType == TransferRepository.SelectedFileLists.SMALL_FILE) {
                            writeSmallFile(fileTransfer)
                        }
                        if (fileTransfer.fileType == TransferRepository.SelectedFileLists.CONTACT) {
                            writeContact(fileTransfer)
                        }
                        if (fileTransfer.fileType == TransferRepository.SelectedFileLists.APP) {
                            writeApp(fileTransfer)
                        }
                        if (fileTransfer.fileType == TransferRepository.SelectedFileLists.FILES_INFO) {
                            writeFilesInfo(fileTransfer)
                        }
                        TransferRepository.SelectedFileLists.allList.find {
                            it.id == fileTransfer.id
                        }?.sended = true
                        writeLock.signal()
                    } catch (e: SocketTimeoutException) {
                        EventBus.getDefault()
                            .post(ErrorEvent(System.currentTimeMillis()))
                    } catch (e: Exception) {
                        EventBus.getDefault()
                            .post(ErrorEvent(System.currentTimeMillis()))
                    }
                }
            } finally {
                lock.unlock()
            }

        }
    }
    private fun writeSocket() {
        threadPool.execute {
            latch.countDown()
            lock.lock()
            try {
                while (true) {
                    try {
                        writeLock.await()
                        objectOutputStream?.writeObject(
                            FileTransEnd(
                                System.currentTimeMillis()
                            )
                        )
                        objectOutputStream?.flush()
                        readLock.signal()
                    } catch (e: SocketTimeoutException) {
                        EventBus.getDefault()
                            .post(ErrorEvent(System.currentTimeMillis()))
                    } catch (e: Exception) {
                        EventBus.getDefault()
                            .post(ErrorEvent(System.currentTimeMillis()))
                    }
                }
            } finally {
                lock.unlock()
            }
        }
    }

    /**
     * Replaces the contents of the five category lists and allList with the sources carried in the
     * header, then posts ClientStartEvent. Later headers are matched by id against this allList.
     */
    private fun writeFilesInfo(fileTransfer:FileTransfer){
        val appList = TransferRepository.SelectedFileLists.appList.also {
            it.clear()
        }
        val videoList = TransferRepository.SelectedFileLists.videoList.also {
            it.clear()
        }
        val imageList = TransferRepository.SelectedFileLists.imageList.also {
            it.clear()
        }
        val callList = TransferRepository.SelectedFileLists.callList.also {
            it.clear()
        }
        val audioList = TransferRepository.SelectedFileLists.audioList.also {
            it.clear()
        }
        // also returns the repository's own list, so every local here aliases a shared list rather
        // than a copy.
        val allList = TransferRepository.SelectedFileLists.allList.also {
            it.clear()
        }

        appList.addAll(fileTransfer.appSource)
        videoList.addAll(fileTransfer.videoSource)
        imageList.addAll(fileTransfer.imageSource)
        callList.addAll(fileTransfer.callSource)
        audioList.addAll(fileTransfer.audioSource)
        // allList is the categories joined in this order. For example, 2 apps, 0 videos, 3 images,
        // 0 calls and 1 audio give 6 entries: the apps, then the images, then the audio.
        allList.apply {
            addAll(appList)
            addAll(videoList)
            addAll(imageList)
            addAll(callList)
            addAll(audioList)
        }

        EventBus.getDefault()
            .post(ClientStartEvent(System.currentTimeMillis()))
    }


    /**
     * Writes a file of fileLength bytes, read raw from the socket, to external storage, updating
     * the listed entry's progress after each read, then asks the media scanner to index it. An
     * exception from requireInside, the file stream or the socket reaches the receive loop's
     * catch.
     */
    private fun writeSmallFile(fileTransfer:FileTransfer) {
        val path = Environment
            .getExternalStorageDirectory().path
        // Plain concatenation, so newFilePath must start with a separator. If path were /sdcard,
        // then "/DCIM/a.jpg" gives /sdcard/DCIM/a.jpg, while "DCIM/a.jpg" gives /sdcard
        // DCIM/a.jpg, which requireInside refuses.
        val newFilePath = path + fileTransfer.newFilePath
        val file = File(newFilePath)
        requireInside(file, File(path))
        val parentDir = File(file.parent)
        if (!parentDir.exists()) {
            parentDir.mkdirs()
        }

        val outFileStream = FileOutputStream(file)
        var transFileLength: Long = 0
        try {
            val bytes = ByteArray(512 * 1000)
            // Raw file bytes follow the FileTransfer header on the client stream
            clientInputStream?.let {
                // Reads at most 512,000 bytes at a time. For a fileLength of 1,200,000, the loop
                // needs at least three reads and stops once the running total reaches 1,200,000,
                // or when read returns zero or less.
                while (transFileLength < fileTransfer.fileLength) {
                    val realBytes = it.read(bytes)
                    transFileLength += realBytes
                    if (realBytes <= 0) {
                        break
                    }
                    // Written on each chunk so that whoever reads the entry can show progress
                    // while the transfer runs.
                    entryOf(fileTransfer).transFileLength = transFileLength
                    outFileStream.write(bytes, 0, realBytes)
                }
                // Runs only when clientInputStream is set. The empty callback ignores the scan
                // result.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf<String>(file.path),
                    null
                ) { _, _ -> }
            }
            outFileStream.flush()
        } finally {
            outFileStream.close()
        }
    }

    /**
     * Stores a transferred APK as <appName>.apk in the cache's FileTransfer folder, reading
     * fileLength raw bytes the same way writeSmallFile does. It then records the entry, with
     * appPath set, in TransferRepository.transfers.
     */
    private fun writeApp(fileTransfer: FileTransfer) {
        val transferDir =
            File(cacheDir, "FileTransfer")
        val apkName = fileTransfer.appName + ".apk"
        val appFile = File(transferDir,apkName)
        // An appName such as "../x" resolves outside transferDir and is refused before any folder
        // or file is created.
        requireInside(appFile, transferDir)
        val parentDir = File(appFile.parent)
        if (!parentDir.exists()) {
            parentDir.mkdirs()
        }
        val outFileStream = FileOutputStream(appFile)
        var transFileLength: Long = 0
        try {
            val bytes = ByteArray(512 * 1000)
            clientInputStream?.let {
                while (transFileLength < fileTransfer.fileLength) {
                    val realBytes = it.read(bytes)
                    transFileLength += realBytes
                    if (realBytes <= 0) {
                        break
                    }
                    entryOf(fileTransfer).transFileLength = transFileLength
                    outFileStream.write(bytes, 0, realBytes)
                }
            }
            outFileStream.flush()
            // Added only after the byte loop and flush have finished without an exception.
            TransferRepository.transfers.add(entryOf(fileTransfer).apply { appPath = appFile.path })
        } finally {
            outFileStream.close()
        }
    }

    // The peer names these paths: one that leaves its folder is refused
    private fun requireInside(file: File, folder: File) {
        // The separator is appended so that a sibling folder sharing the prefix is refused. For
        // example, cache/FileTransferX/a.apk starts with "cache/FileTransfer" but not with
        // "cache/FileTransfer/".
        if (!file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
            throw IOException("Path outside ${folder.path}: ${file.path}")
        }
    }

    /**
     * Resolves only the transfer module's classes, the lists that FileTransfer holds and direct
     * java.lang classes; the stream refuses any other class.
     */
    private fun createObjectInputStream(input: InputStream?): ObjectInputStream {
        // The package of FileTransfer plus a dot. Because of startsWith, classes in its
        // subpackages are accepted too.
        val modulePackage = FileTransfer::class.java.name.substringBeforeLast('.') + "."
        return object : ObjectInputStream(input) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                val name = desc.name
                // A direct java.lang class has its last dot right after "java.lang", at index 9,
                // which is the length of "java.lang". java.lang.String passes this check, while
                // java.lang.reflect.Proxy has its last dot at index 17 and is refused.
                if (!name.startsWith(modulePackage) && name != ArrayList::class.java.name &&
                    !(name.startsWith("java.lang.") && name.lastIndexOf('.') == "java.lang".length)) {
                    throw InvalidClassException(name, "Unexpected class")
                }
                return super.resolveClass(desc)
            }

            override fun resolveProxyClass(interfaces: Array<out String>?): Class<*> {
                // Dynamic proxy descriptors are refused outright, whatever interfaces they name.
                throw InvalidClassException("Unexpected proxy class")
            }
        }
    }

    // The list entry that the info transfer listed for this item; the progress is read from it
    private fun entryOf(fileTransfer: FileTransfer) =
        TransferRepository.SelectedFileLists.allList.find { it.id == fileTransfer.id } ?: fileTransfer

    /**
     * Inserts one raw contact holding a display name and one mobile number row per phone entry,
     * all in a single batch. An empty phone list gives a contact with a name only.
     */
    fun writeContact(fileTransfer: FileTransfer){
        val displayName = fileTransfer.name
        val phoneNumbers = fileTransfer.phone

        val operation: ArrayList<ContentProviderOperation> = ArrayList()

        // Always 0 because the list is empty. The back references below make every data row take
        // the id of the raw contact that the first operation creates in the same batch.
        val rawContactInsertIndex = operation.size

        operation.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        operation.add(
            ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                    rawContactInsertIndex
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    displayName
                )
                .build()
        )

        for (number in phoneNumbers){
            operation.add(
                ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    number
                )
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                )
                    .build()
            )
        }

        try {
            contentResolver.applyBatch(ContactsContract.AUTHORITY, operation)
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing was stored: the receive loop reports it and acknowledges nothing
            throw e
        }
    }

    /**
     * Closes the heartbeat socket and its streams. Each one is skipped when null.
     */
    private fun clearHeart(){
        heartInputStream?.close()
        heartObjectInputStream?.close()
        heartSocket?.close()
    }

    /**
     * Closes the transfer streams and the server socket, then the heartbeat resources. shutdownNow
     * interrupts the worker, and the pool then rejects new tasks, so this service instance cannot
     * start another receive loop afterwards.
     */
    private fun cleanRes(){
        outputStream?.close()
        clientInputStream?.close()
        objectInputStream?.close()
        objectOutputStream?.close()
        serverSocket?.close()

        clearHeart()
        threadPool.shutdownNow()
    }



    companion object{
        /**
         * Key of the boolean extra that onStartCommand checks. Only true begins listening.
         */
        val CONNECT = "CONNECT"
    }
}
