/*
 * Sends the selected transfer items to a peer over TCP port 1995, and can keep a separate
 * heartbeat connection to port 1956. A start intent carrying a peer address drives sendClient. It
 * connects, then for each selected item writes a serialized FileTransfer, followed by raw bytes
 * for files and apps. It then blocks on one FileTransEnd acknowledgment before moving to the next
 * item. Socket and stream fields are shared by tasks that one pool thread runs in submission
 * order, and a lock with two conditions lets a send loop and a read loop take turns. Outcomes are
 * reported as EventBus events.
 */
package com.bravilin.symevel.transmission

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.bravilin.symevel.module.FileTransEnd
import com.bravilin.symevel.module.FileTransfer
import com.bravilin.symevel.module.HeartMessage

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import repository.TransferRepository
import repository.TransferRepository.SelectedFileLists

import event.ClientStartEvent
import event.ConnectFailEvent
import event.ErrorEvent

import org.greenrobot.eventbus.EventBus

/**
 * Bound clients reach the instance through MyBinder, while started clients pass the peer address
 * as an intent extra.
 */
class SendService : Service() {
    /**
     * Data connection to the peer. It is created by sendClient or connect, set back to null when
     * sendClient fails to connect, and closed in cleanRes.
     */
    var socket: Socket? = null
    var heartSocket: Socket? = null
    var heartOutputStream: OutputStream? = null
    var heartInputStream: InputStream? = null
    /**
     * Raw stream of socket. File and app bytes are written straight to it after each item's
     * object, so object data and raw content share one byte sequence in write order.
     */
    var outputStream: OutputStream? = null
    var inputStream: InputStream? = null
    /**
     * Built lazily through createObjectInputStream and then reused, because a new
     * ObjectInputStream would expect a fresh stream header from the peer.
     */
    var objectInputStream: ObjectInputStream? = null
    var heartObjectInputStream: ObjectInputStream? = null
    var objectOutputStream: ObjectOutputStream? = null
    var heartObjectOutputStream: ObjectOutputStream? = null
    private val binder = MyBinder()
    /**
     * One core and one maximum thread with an unbounded queue. Every submitted task runs after the
     * previous one on the same thread, so a task that loops, like the heartbeat or read loop,
     * keeps later tasks queued behind it.
     */
    var threadPool: ThreadPoolExecutor = ThreadPoolExecutor(
        1, 1, 0, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue()
    )

    /**
     * Await and signal on both conditions require holding this lock, which each use here takes
     * through withLock or lock/unlock.
     */
    val lock = ReentrantLock()
    /**
     * Condition the read loop waits on. sendSocket signals it after each item, and so does
     * restoreTrans.
     */
    var readLock = lock.newCondition()
    /**
     * Condition the send loop waits on before each item. It is signalled by readSocket after an
     * acknowledgment, by connect after a successful connection, and by restoreTrans.
     */
    var writeLock = lock.newCondition()

    private val TAG = "SendService"

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }


    override fun onDestroy() {
        super.onDestroy()
        cleanRes()
    }

    /**
     * Closes the data streams and socket, then the heartbeat resources, then calls shutdownNow,
     * which interrupts the running task. The first exception silently ends the sequence, so any
     * later steps are skipped.
     */
    private fun cleanRes() {
        try {
            this.outputStream?.close()
            this.inputStream?.close()
            this.objectInputStream?.close()
            this.objectOutputStream?.close()
            this.socket?.close()
            clearHeart()
            threadPool.shutdownNow()
        } catch (e: Exception) {
        }

    }

    /**
     * Exceptions from these closes propagate to the caller; in cleanRes that is the surrounding
     * try.
     */
    private fun clearHeart() {
        this.heartOutputStream?.close()
        this.heartObjectOutputStream?.close()
        this.heartSocket?.close()
    }

    /**
     * Only an intent with the SOCKET_IP extra starts a transfer; a null intent, which a sticky
     * restart can deliver, does nothing. START_STICKY asks the system to recreate the service
     * after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val address = it.getStringExtra(SOCKET_IP)
            address?.let { peerAddress ->
                sendClient(peerAddress)
            }
        }
        return START_STICKY
    }

    /**
     * Connects with a 5000 ms connect timeout, then writes a HeartMessage every 2 seconds. A
     * connect timeout raises SocketTimeoutException and posts ErrorEvent. Other failures,
     * including the interrupt from shutdownNow waking the sleep, end the task without any event.
     */
    private fun heartSocket(address: String) {
        threadPool.execute {
            try {
                heartSocket = Socket()
                // Binding to null picks an ephemeral local port on any local address before
                // connecting.
                heartSocket!!.bind(null)
                heartSocket?.connect(InetSocketAddress(address, 1956), 5000)
                // 设置超时时间
                heartSocket?.soTimeout = 3000
                heartOutputStream = heartSocket?.getOutputStream()
                heartObjectOutputStream = ObjectOutputStream(
                    heartOutputStream
                )
                while (true) {
                    heartObjectOutputStream?.writeObject(HeartMessage())
                    heartObjectOutputStream?.flush()
                    Thread.sleep(2000)
                }
            } catch (e: SocketTimeoutException) {
                // 超时
                EventBus.getDefault().post(ErrorEvent(System.currentTimeMillis()))
            } catch (e: Exception) {

            }
        }
    }


    /**
     * 发送
     */
    private fun sendSocket() {
        // For each selected item, waits on writeLock before sending, so each item needs its own
        // signal. After sending, marks the item sent and signals readLock. await releases lock
        // while waiting, which lets connect and restoreTrans take it. A failure on one item posts
        // ErrorEvent and the loop moves on.
        threadPool.execute {
            lock.withLock {
                for (fileTransfer in TransferRepository.SelectedFileLists.files) {
                    if (!fileTransfer.select) {
                        continue
                    }
                    try {
                        writeLock.await()
                        if (this.outputStream == null) {
                            outputStream = socket?.getOutputStream()
                        }
                        if (this.objectInputStream == null) {
                            objectOutputStream = ObjectOutputStream(this.outputStream)
                        }
                        if (fileTransfer.fileType == SelectedFileLists.SMALL_FILE) {
                            sendSmallFile(fileTransfer)
                        }
                        if (fileTransfer.fileType == SelectedFileLists.APP) {
                            sendApp(fileTransfer)
                        }
                        if (fileTransfer.fileType == SelectedFileLists.CONTACT) {
                            sendContacts(fileTransfer)
                        }
                        if (fileTransfer.fileType == SelectedFileLists.FILES_INFO) {
                            sendFilesInfo(fileTransfer)
                        }
                        fileTransfer.sended = true
                        readLock.signal() // 唤醒读文件
                    } catch (e: SocketTimeoutException) {
                        // 超时
                        EventBus.getDefault().post(ErrorEvent(System.currentTimeMillis()))
                    } catch (e: Exception) {
                        EventBus.getDefault().post(ErrorEvent(System.currentTimeMillis()))
                    }
                }
            }

        }
    }

    /**
     * 启动服务后有地址直接执行
     */
    private fun sendClient(address: String) {
        // Creates a socket only when none exists and connects only if it is not yet connected.
        // Timeout 0 blocks until the connect succeeds or fails. On IOException the socket is
        // dropped so the next start builds a fresh one, ConnectFailEvent is posted and the task
        // returns.
        threadPool.execute {
            // 连接地址
            if (socket == null) {
                socket = Socket()
            }
            if (socket != null && !socket!!.isConnected()) {
                try {
                    socket?.connect(InetSocketAddress(address, 1995), 0)
                } catch (e: IOException) {
                    socket = null
                    EventBus.getDefault().post(ConnectFailEvent(System.currentTimeMillis()))
                    return@execute
                }
            }
            // The 512000-byte buffers equal the chunk size that sendSmallFile and sendApp read and
            // write.
            socket?.sendBufferSize = 512000
            socket?.receiveBufferSize = 512000
            socket?.tcpNoDelay = true
            outputStream = socket?.getOutputStream()
            // A start on a connected socket keeps its stream: a second header would break the peer's reader
            if (objectOutputStream == null) {
                objectOutputStream = ObjectOutputStream(outputStream)
            }
            // 连接成功通知
            EventBus.getDefault().post(ClientStartEvent(System.currentTimeMillis()))
            // Items go strictly in list order, and each waits for one FileTransEnd before the next
            // starts, so the peer paces the sender. A failed send or acknowledgment posts
            // ErrorEvent, and the loop continues with the next selected item.
            for (fileTransfer in TransferRepository.SelectedFileLists.files) {
                if (!fileTransfer.select) {
                    continue
                }
                try {
                    if (fileTransfer.fileType == SelectedFileLists.SMALL_FILE) {
                        sendSmallFile(fileTransfer)
                    }
                    if (fileTransfer.fileType == SelectedFileLists.APP) {
                        sendApp(fileTransfer)
                    }
                    if (fileTransfer.fileType == SelectedFileLists.CONTACT) {
                        sendContacts(fileTransfer)
                    }
                    if (fileTransfer.fileType == SelectedFileLists.FILES_INFO) {
                        sendFilesInfo(fileTransfer)
                    }
                    // Set before the acknowledgment is read, so it stays true even if that read
                    // fails. A fileType matching none of the four constants sends nothing but is
                    // still marked.
                    fileTransfer.sended = true


                    // 读取输出
                    if (this.inputStream == null) {
                        inputStream = socket?.getInputStream()
                    }
                    if (this.objectInputStream == null) {
                        // The ObjectInputStream constructor reads the peer's stream header, so
                        // this first creation blocks until the peer has written one.
                        objectInputStream = createObjectInputStream(this.inputStream)
                    }
                    // Any other object type fails the cast with ClassCastException, which is
                    // handled below as an error for this item. The acknowledgment object itself is
                    // discarded.
                    objectInputStream?.readObject() as FileTransEnd
                } catch (e: Exception) {
                    EventBus.getDefault().post(ErrorEvent(System.currentTimeMillis()))
                }
            }
        }

    }

    /**
     * 接收
     */
    private fun readSocket() {
        // Repeatedly waits on readLock, reads one FileTransEnd, then signals writeLock so the
        // sender may send the next item. Any exception posts ErrorEvent and the loop waits again.
        threadPool.execute {
            lock.withLock {
                while (true) {
                    try {
                        readLock.await()
                        // 读取输出
                        if (this.inputStream == null) {
                            inputStream = socket?.getInputStream()
                        }
                        if (this.objectInputStream == null) {
                            objectInputStream = createObjectInputStream(this.inputStream)
                        }
                        objectInputStream?.readObject() as FileTransEnd
                        writeLock.signal()
                    } catch (e: SocketTimeoutException) {
                        // 超时
                        EventBus.getDefault().post(ErrorEvent(System.currentTimeMillis()))
                    } catch (e: Exception) {
                        EventBus.getDefault().post(ErrorEvent(System.currentTimeMillis()))
                    }
                }
            }
        }

    }

    /**
     * 连接到对方地址
     */
    fun connect(address: String) {
        // Runs on the pool thread, so it waits behind queued tasks and holds lock through the
        // blocking connect. Clearing the stream fields makes later sends and reads build new
        // object streams, with new headers, for the new connection. The socket then gets the same
        // buffer and no-delay settings as in sendClient.
        threadPool.execute {
            lock.withLock {
                // Closes any previous socket and drops its streams. On success, one sender waiting
                // on writeLock is woken.
                socket?.close()
                outputStream = null
                inputStream = null
                objectInputStream = null
                objectOutputStream = null
                socket = Socket()
                try {
                    socket?.connect(InetSocketAddress(address, 1995), 0)
                    socket?.sendBufferSize = 512000
                    socket?.receiveBufferSize = 512000
                    socket?.tcpNoDelay = true
                    writeLock.signal()
                } catch (e: Exception) {
                    EventBus.getDefault().post(ConnectFailEvent(System.currentTimeMillis()))
                }
            }
        }

    }

    /**
     * Releases the connection and pool before delegating to the platform stopService.
     */
    override fun stopService(name: Intent?): Boolean {
        cleanRes()
        return super.stopService(name)
    }

    /**
     * 只解析传输模块中的类和 java.lang 基础类型
     */
    private fun createObjectInputStream(input: InputStream?): ObjectInputStream {
        // For FileTransEnd in com.bravilin.symevel.module this gives
        // "com.bravilin.symevel.module.", which admits classes in that package and its
        // subpackages.
        val modulePackage = FileTransEnd::class.java.name.substringBeforeLast('.') + "."
        return object : ObjectInputStream(input) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                val name = desc.name
                // The last dot must sit at index 9, right after "java.lang". So "java.lang.String"
                // passes, "java.lang.reflect.Proxy" fails, and array names such as
                // "[Ljava.lang.String;" match neither prefix.
                val allowed = name.startsWith(modulePackage) ||
                        (name.startsWith("java.lang.") && name.lastIndexOf('.') == "java.lang".length)
                if (!allowed) {
                    throw InvalidClassException(name, "Unexpected class")
                }
                return super.resolveClass(desc)
            }

            /**
             * Dynamic proxy descriptors are always rejected, whatever interfaces they name.
             */
            override fun resolveProxyClass(interfaces: Array<out String>?): Class<*> {
                throw InvalidClassException("Unexpected proxy class")
            }
        }
    }

    /**
     * Blocks the calling thread until readLock is signalled, and after that until a separate later
     * signal on writeLock. Each await releases lock meanwhile, so other threads can take it.
     */
    fun pauseTrans() {
        try {
            lock.lock()
            readLock.await()
            writeLock.await()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Wakes at most one waiter on each condition. A signal with no waiter is lost, because a
     * Condition keeps no count.
     */
    fun restoreTrans() {
        try {
            lock.lock()
            readLock.signal()
            writeLock.signal()
        } finally {
            lock.unlock()
        }

    }

    private
    @Throws(IOException::class)
    fun sendSmallFile(fileTransfer: FileTransfer) {
        val file = File(fileTransfer.oldFilePath)

        var fis: FileInputStream? = null
        try {
            var num: Int
            // 先发送文件信息，再写入文件内容
            objectOutputStream?.writeObject(fileTransfer)
            objectOutputStream?.flush()
            fis = FileInputStream(file)
            val buff = ByteArray(512000)
            // read returns -1 at end of file, which ends the loop. A 1,200,000-byte file adds
            // 512000, 512000 and then 176000 to transFileLength.
            while (fis.read(buff).also { num = it } > 0) {
                fileTransfer.transFileLength += num
                outputStream?.run {
                    write(buff, 0, num)
                }
            }
            outputStream?.flush()
        } finally {
            fis?.close()
        }
    }


    private
    @Throws(IOException::class)
    fun sendApp(fileTransfer: FileTransfer) {
        val file = File(fileTransfer.appPath)

        var fis: FileInputStream? = null
        try {
            var num: Int
            // 先发送文件信息，再写入文件内容
            objectOutputStream?.writeObject(fileTransfer)
            objectOutputStream?.flush()
            fis = FileInputStream(file)
            val buff = ByteArray(512000)
            while (fis.read(buff).also { num = it } > 0) {
                fileTransfer.transFileLength += num
                outputStream?.run {
                    write(buff, 0, num)
                }
            }
            outputStream?.flush()
        } finally {
            fis?.close()
        }
    }

    private
    @Throws(IOException::class)
    fun sendContacts(fileTransfer: FileTransfer) {
        // 序列化传输，不单独写入文件
        objectOutputStream?.writeObject(fileTransfer)
        objectOutputStream?.flush()

    }

    private
    @Throws(IOException::class)
    fun sendFilesInfo(fileTransfer: FileTransfer) {
        // 序列化传输，不单独写入文件
        objectOutputStream?.writeObject(fileTransfer)
        objectOutputStream?.flush()
    }


    /**
     * Gives a client bound in the same process the service instance, so it can call connect,
     * pauseTrans and restoreTrans directly.
     */
    inner class MyBinder : Binder() {
        val service: SendService
            get() = this@SendService
    }

    companion object {
        /**
         * Intent extra key that onStartCommand reads to get the peer address.
         */
        const val SOCKET_IP = "ADDRESS"
    }


}
