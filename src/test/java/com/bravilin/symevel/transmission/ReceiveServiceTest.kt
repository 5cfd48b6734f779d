/*
 * Runs ReceiveService over a real loopback socket on port 1995, with the test playing the sending
 * phone and EventBus subscribers feeding a blocking queue. The first test sends an info item, an
 * image and an APK each followed by its raw bytes, and a contact, reading one FileTransEnd
 * acknowledgement after each. It then checks the written file, the media scan, the cached APK and
 * its TransferRepository entry, the contact insert operations, and SelectedFileLists. The second
 * test sends four items the service must refuse; each ends the connection with no acknowledgement
 * and an ErrorEvent. Calling startCommand again must make the service listen again each time.
 */
package com.bravilin.symevel.transmission

import android.content.ContentProvider
import android.content.ContentProviderResult
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.module.FileTransEnd
import com.bravilin.symevel.module.FileTransfer
import event.ClientStartEvent
import event.ErrorEvent
import event.ReadyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaScannerConnection
import repository.TransferRepository
import repository.TransferRepository.SelectedFileLists
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.Socket
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReceiveServiceTest : AppTest() {
    /**
     * Events are added from whatever thread EventBus posts on and taken with timed polls, so a
     * missing event fails the test after the timeout instead of hanging it.
     */
    private val events = LinkedBlockingQueue<Any>()

    @Subscribe fun on(event: ReadyEvent) { events.add(event) }
    @Subscribe fun on(event: ClientStartEvent) { events.add(event) }
    @Subscribe fun on(event: ErrorEvent) { events.add(event) }

    @Test
    fun receivesInfoFileAppAndContact() {
        // Registered before the service starts, so the ReadyEvent cannot be posted before anyone
        // listens.
        EventBus.getDefault().register(this)
        val controller = Robolectric.buildService(
            ReceiveService::class.java, Intent().putExtra(ReceiveService.CONNECT, true)
        ).create().startCommand(0, 1)
        val service = controller.get()
        // ReadyEvent is awaited before connecting, so the socket below does not race the service's
        // listener.
        assertTrue(events.poll(10, TimeUnit.SECONDS) is ReadyEvent)

        // 600,000 bytes in a repeating pattern of period 251, so shifted or misordered chunks fail
        // the byte comparison.
        val fileBytes = ByteArray(600_000) { (it % 251).toByte() }
        val apkBytes = ByteArray(3_000) { (it % 7).toByte() }
        val image = FileTransfer(fileType = SelectedFileLists.SMALL_FILE, newFilePath = "/DCIM/clone/a.jpg",
            fileLength = fileBytes.size.toLong(), fileSize = fileBytes.size.toLong(), select = true)
        val app = FileTransfer(fileType = SelectedFileLists.APP, appName = "demo",
            fileLength = apkBytes.size.toLong(), fileSize = apkBytes.size.toLong(), select = true)
        val contact = FileTransfer(fileType = SelectedFileLists.CONTACT, name = "Li Lei",
            phone = arrayListOf("13800000001", "13800000002"), select = true)
        // The info item lists the image, app and contact, and they are then sent in that same
        // order.
        val info = FileTransfer(isBulkTransfer = true, transferType = SelectedFileLists.FILES_INFO).apply {
            imageSource.add(image)
            appSource.add(app)
            callSource.add(contact)
        }

        // The test plays the old phone: one object stream, each item then its raw bytes, one ack each
        Socket("127.0.0.1", 1995).use { socket ->
            val out = ObjectOutputStream(socket.getOutputStream())
            var input: ObjectInputStream? = null
            // Info and contact have no raw bytes, so only the image and the APK are followed by a
            // byte write.
            for ((item, raw) in listOf(info to null, image to fileBytes, app to apkBytes, contact to null)) {
                out.writeObject(item)
                out.flush()
                // The raw bytes go straight to the socket stream after the object stream is
                // flushed, so they come after the item on the wire.
                raw?.let { socket.getOutputStream().write(it); socket.getOutputStream().flush() }
                // The ObjectInputStream is built only after the first item is sent, because its
                // constructor blocks until the other side's stream header arrives.
                input = input ?: ObjectInputStream(socket.getInputStream())
                assertTrue(input.readObject() is FileTransEnd)
            }
            assertTrue(events.poll(5, TimeUnit.SECONDS) is ClientStartEvent)
        }
        // The old phone went away: the receiver reports the broken connection
        assertTrue(events.poll(10, TimeUnit.SECONDS) is ErrorEvent)

        // newFilePath is resolved under external storage, so "/DCIM/clone/a.jpg" lands at
        // <storage>/DCIM/clone/a.jpg.
        val written = File(Environment.getExternalStorageDirectory().path + "/DCIM/clone/a.jpg")
        assertArrayEquals(fileBytes, written.readBytes())
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(written.path))

        // The APK is saved in the cache's FileTransfer folder as appName plus ".apk", here
        // demo.apk.
        val apk = File(File(service.cacheDir, "FileTransfer"), "demo.apk")
        assertArrayEquals(apkBytes, apk.readBytes())
        assertEquals(listOf(apk.path), TransferRepository.transfers.map { it.appPath })

        val operations = shadowOf(service.contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY)
        val rawContact = arrayOf(ContentProviderResult(Uri.parse("content://contacts/raw_contacts/7")))
        // The first operation inserts the raw contact. The rest refer back to it, so they are
        // resolved against a made-up insert result with id 7.
        val values = operations.drop(1).map { it.resolveValueBackReferences(rawContact, 1) }
        assertEquals("Li Lei", values[0].getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME))
        assertEquals(listOf("13800000001", "13800000002"),
            values.drop(1).map { it.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER) })
        // Every data row, the name and both phone numbers, must point at raw contact 7, so all of
        // them refer to that first insert.
        assertTrue(values.all { it.getAsLong(ContactsContract.Data.RAW_CONTACT_ID) == 7L })

        // allList gets the image, app and contact (3 items) but not the info item.
        assertEquals(3, SelectedFileLists.allList.size)
        assertTrue(SelectedFileLists.allList.all { it.sended })
        assertEquals(fileBytes.size.toLong(), SelectedFileLists.imageList.single().transFileLength)
        assertEquals(apkBytes.size.toLong(), SelectedFileLists.appList.single().transFileLength)

        controller.destroy()
        // Destroying the service must shut its thread pool down, and the await confirms no task is
        // left running.
        assertTrue(service.threadPool.awaitTermination(5, TimeUnit.SECONDS))
    }

    @Test
    fun refusedItemsEndTheConnectionUnacknowledgedAndTheNextStartListensAgain() {
        EventBus.getDefault().register(this)
        // a contacts provider that stores nothing, as without the write permission
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = throw SecurityException("WRITE_CONTACTS")
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // The service is only created here. Each round below starts it again, which checks that it
        // listens again after a refusal.
        val controller = Robolectric.buildService(
            ReceiveService::class.java, Intent().putExtra(ReceiveService.CONNECT, true)
        ).create()
        // an app came in earlier
        File(controller.get().cacheDir, "FileTransfer").mkdirs()
        val info = FileTransfer(isBulkTransfer = true, transferType = SelectedFileLists.FILES_INFO)
        @Suppress("UNCHECKED_CAST")
        (info.imageSource as ArrayList<Any>).add(Date())
        val refused = listOf(
            info,
            FileTransfer(fileType = SelectedFileLists.SMALL_FILE, newFilePath = "/../outside.jpg", select = true),
            FileTransfer(fileType = SelectedFileLists.APP, appName = "../outside", select = true),
            FileTransfer(fileType = SelectedFileLists.CONTACT, name = "Li Lei", phone = arrayListOf("13800000001"), select = true),
        )
        for (item in refused) {
            controller.startCommand(0, 1)
            assertTrue(events.poll(10, TimeUnit.SECONDS) is ReadyEvent)
            Socket("127.0.0.1", 1995).use { socket ->
                socket.soTimeout = 10_000
                // the whole item in one write, so the receiver has it all before it refuses it
                val bytes = ByteArrayOutputStream()
                // The object is serialized to a byte array first, so a single write carries all of
                // it.
                ObjectOutputStream(bytes).use { it.writeObject(item) }
                socket.getOutputStream().apply { write(bytes.toByteArray()); flush() }
                // closed with no acknowledgement
                assertThrows(EOFException::class.java) { ObjectInputStream(socket.getInputStream()).readObject() }
            }
            assertTrue(events.poll(10, TimeUnit.SECONDS) is ErrorEvent)
        }
        // "/../outside.jpg" would resolve to the parent of external storage, and "../outside" to
        // outside.apk in the cache directory. Neither may exist.
        assertFalse(File(Environment.getExternalStorageDirectory().parentFile, "outside.jpg").exists())
        assertFalse(File(controller.get().cacheDir, "outside.apk").exists())
        // Refused items are never recorded in allList.
        assertTrue(SelectedFileLists.allList.isEmpty())
        controller.destroy()
    }
}
