/*
 * Checks that ApkManagerActivity lists an APK found in the cache's FileTransfer folder and
 * recorded in TransferRepository.transfers, and that tapping the row starts the package installer.
 * Both the file and the repository entry are put in place before setup(), so they exist when the
 * activity loads its list. The test then drains the main looper until the adapter appears, lays
 * the list out by hand, and reads its only row.
 */
package com.bravilin.symevel.transmission

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.R
import com.bravilin.symevel.module.FileTransfer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.TransferRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkManagerActivityTest : AppTest() {
    @Test
    fun listsReceivedApkAndTapInstallsIt() {
        val controller = Robolectric.buildActivity(ApkManagerActivity::class.java)
        // get() returns the activity before any lifecycle call, which is only needed here for its
        // cacheDir.
        val apk = File(File(controller.get().cacheDir, "FileTransfer").apply { mkdirs() }, "demo.apk")
        // 2048 bytes is exactly 2 KB, so the detail line reads "2.00KB".
        apk.writeBytes(ByteArray(2048))
        TransferRepository.transfers.add(FileTransfer(appName = "demo", appPath = apk.path))
        val activity = controller.setup().get()

        val list = activity.mViewBinding.recycleView
        val deadline = System.currentTimeMillis() + 10_000
        // The adapter is set only after work posted back to the main looper, so the loop sleeps
        // and then drains it, giving up after 10 seconds.
        while (list.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Without a measure and layout pass the RecyclerView has created no child rows to read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("demo", row.findViewById<TextView>(R.id.name).text)
        assertEquals("2.00KB", row.findViewById<TextView>(R.id.detail).text)

        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The install URI must come from the app's FileProvider authority for the same file.
        assertEquals(FileProvider.getUriForFile(activity, "com.bravilin.symevel.fileprovider", apk), intent.data)
    }
}
