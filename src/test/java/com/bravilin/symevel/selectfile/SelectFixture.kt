/*
 * Builds the fake phone that the selectfile tests share. It writes real files under Robolectric's
 * external storage directory, registers a contacts provider under ContactsContract.AUTHORITY,
 * installs a package whose source is one of those files, and grants the permissions needed to read
 * them all. waitFor then lets the tests wait for the screens' background scans by idling the main
 * looper in a polling loop.
 */
package com.bravilin.symevel.selectfile

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.ContactsContract
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the old phone has: files under external storage, two contacts, one installed app. */
object SelectFixture {
    /**
     * A getter, so each access reads the current test's application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Also the exact list SelectFileActivity is expected to request, in this order.
     */
    val locationStorage = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    fun file(path: String, size: Int): File {
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile!!.mkdirs()
        // Writes exactly size bytes so the scanned sizes are known. ByteArray fills them with the
        // low byte of each index.
        file.writeBytes(ByteArray(size) { it.toByte() })
        return file
    }

    /** Two images in DCIM, one in Pictures, a video, a song, two contacts and an app. */
    fun phone() {
        file("DCIM/Camera/a.jpg", 1000)
        file("DCIM/Camera/b.png", 2000)
        file("Pictures/c.jpg", 3000)
        file("Movies/d.mp4", 4000)
        file("Music/e.mp3", 5000)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val apk = file("apps/notes.apk", 6000)
        // The apk file gives the package a real source path of known size.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                nonLocalizedLabel = "Notes"
                sourceDir = apk.path
            }
        })
        shadowOf(app).grantPermissions(*locationStorage, Manifest.permission.READ_CONTACTS, Manifest.permission.GET_PACKAGE_SIZE)
    }

    /** Idles the main looper until check holds; background scans run meanwhile. */
    fun waitFor(state: () -> Any? = { null }, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) {
                return
            }
            // The short sleep gives background threads time to post their results between idles.
            Thread.sleep(20)
        }
        fail("timed out: " + state())
    }

    /** Serves two contacts, the first with two numbers, to ContactsContract. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true

        /**
         * Ignores the uri, the selection and the sort, and returns the same three rows for every
         * query. MatrixCursor.addRow throws IllegalArgumentException unless the projection has
         * exactly three columns, and the values always fill them in the order id, name, number.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            return MatrixCursor(projection).apply {
                addRow(arrayOf(1L, "张三", "13800000001"))
                addRow(arrayOf(1L, "张三", "13800000002"))
                addRow(arrayOf(2L, "李四", "13900000003"))
            }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
