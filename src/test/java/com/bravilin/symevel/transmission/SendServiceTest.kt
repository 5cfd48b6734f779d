package com.bravilin.symevel.transmission

import android.content.Intent
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.module.FileTransEnd
import com.bravilin.symevel.module.FileTransfer
import event.ClientStartEvent
import event.ConnectFailEvent
import event.ErrorEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.TransferRepository.SelectedFileLists
import java.io.DataInputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SendServiceTest : AppTest() {
    /**
     * Events are filled by the EventBus subscribers below and drained by the tests.
     */
    private val events = LinkedBlockingQueue<Any>()

    @Subscribe fun on(event: ClientStartEvent) { events.add(event) }
    @Subscribe fun on(event: ConnectFailEvent) { events.add(event) }
    @Subscribe fun on(event: ErrorEvent) { events.add(event) }

    /**
     * SOCKET_IP gives the address the service connects to, and startCommand begins the connection.
     */
    private fun startSending() = Robolectric.buildService(
        SendService::class.java, Intent().putExtra(SendService.SOCKET_IP, "127.0.0.1")
    ).create().startCommand(0, 1)

    // The test plays the new phone's listening socket
    private fun newPhone() = ServerSocket().apply {
        // reuseAddress allows binding port 1995 again right after an earlier test closed its
        // socket there.
        reuseAddress = true
        bind(InetSocketAddress("127.0.0.1", 1995))
        // A 10-second accept timeout makes the test fail instead of hang if the service never
        // connects.
        soTimeout = 10_000
    }

    @Test
    fun sendsInfoThenFileBytes() {
        EventBus.getDefault().register(this)
        val bytes = ByteArray(600_000) { (it % 253).toByte() }
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "a.jpg").apply { writeBytes(bytes) }
        val image = FileTransfer(fileType = SelectedFileLists.SMALL_FILE, oldFilePath = source.path,
            newFilePath = "/DCIM/a.jpg", fileLength = source.length(), fileSize = source.length(), select = true)
        SelectedFileLists.imageList.add(image)
        val info = FileTransfer(isBulkTransfer = true, transferType = SelectedFileLists.FILES_INFO)
            .apply { imageSource.add(image) }
        // Only the info item is put on transferList. The image goes out after it because the info
        // lists it.
        SelectedFileLists.transferList.add(info)

        newPhone().use { server ->
            val controller = startSending()
            val service = controller.get()
            server.accept().use { peer ->
                // The test plays the new phone: read each item, then exactly its bytes, and ack it
                val input = ObjectInputStream(peer.getInputStream())
                val out = ObjectOutputStream(peer.getOutputStream())
                val gotInfo = input.readObject() as FileTransfer
                // The ids match across serialization, so the receiver gets the same items that
                // were queued.
                assertEquals(info.id, gotInfo.id)
                assertEquals(listOf(image.id), gotInfo.imageSource.map { it.id })
                out.writeObject(FileTransEnd(1L)); out.flush()

                val header = input.readObject() as FileTransfer
                assertEquals(image.id, header.id)
                // The header's fileLength sizes the buffer, here 600,000 bytes, and readFully
                // blocks until every byte has arrived.
                val received = ByteArray(header.fileLength.toInt())
                DataInputStream(peer.getInputStream()).readFully(received)
                assertArrayEquals(bytes, received)
                out.writeObject(FileTransEnd(2L)); out.flush()

                val deadline = System.currentTimeMillis() + 10_000
                // The sending task counts as completed only after it has read the last
                // acknowledgement, so the test waits for that (at most 10 seconds) before closing.
                while (service.threadPool.completedTaskCount < 1 && System.currentTimeMillis() < deadline) {
                    Thread.sleep(20)
                }
                assertEquals(1L, service.threadPool.completedTaskCount)
                // The sender closes first; nothing followed the file's bytes
                controller.destroy()
                // After the sender closes, a read returns -1, so nothing followed the file's
                // bytes.
                assertEquals(-1, peer.getInputStream().read())
            }
            assertTrue(info.sended && image.sended)
            assertEquals(bytes.size.toLong(), image.transFileLength)
            assertTrue(events.poll() is ClientStartEvent)
            // The sender closing the connection posts no ErrorEvent.
            assertNull(events.poll())
            // As in the receive tests, destroy must leave no task running in the pool.
            assertTrue(service.threadPool.awaitTermination(5, TimeUnit.SECONDS))
        }
    }

    @Test
    fun refusedConnectionPostsConnectFail() {
        EventBus.getDefault().register(this)
        val controller = startSending()
        // Nothing listens on port 1995 here, so the connection is refused.
        assertTrue(events.poll(10, TimeUnit.SECONDS) is ConnectFailEvent)
        assertNull(events.poll())
        controller.destroy()
        assertTrue(controller.get().threadPool.awaitTermination(5, TimeUnit.SECONDS))
    }

    @Test
    fun aSecondStartKeepsTheStreamAndAReconnectClosesTheOldSocket() {
        val info = FileTransfer(isBulkTransfer = true, transferType = SelectedFileLists.FILES_INFO)
        SelectedFileLists.transferList.add(info)
        newPhone().use { server ->
            val controller = startSending()
            server.accept().use { peer ->
                peer.soTimeout = 10_000
                val input = ObjectInputStream(peer.getInputStream())
                val out = ObjectOutputStream(peer.getOutputStream())
                assertEquals(info.id, (input.readObject() as FileTransfer).id)
                out.writeObject(FileTransEnd(1L)); out.flush()
                // started again while connected: the queue follows on the same stream
                controller.startCommand(0, 2)
                assertEquals(info.id, (input.readObject() as FileTransfer).id)
                out.writeObject(FileTransEnd(2L)); out.flush()

                // Calling connect directly opens a second connection. The server accepts it and
                // closes it at once.
                controller.get().connect("127.0.0.1")
                server.accept().close()
                // The first peer sees end of stream, so the old socket was closed by the
                // reconnect.
                assertEquals(-1, peer.getInputStream().read())
            }
            controller.destroy()
        }
    }
}
