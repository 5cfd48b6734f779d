/*
 * Robolectric tests of FileManagerActivity's category rows. Each row shows a "count/selected"
 * figure once its data has loaded, opens a picker when tapped, and asks for storage permission
 * when that permission is missing. Each test grants permissions before open builds the activity.
 * It then drives clicks and permission results through the shadow activity, and uses waitFor to
 * idle the main looper until background loading has reached the views. Fake files, one installed
 * package and a contacts cursor supply the counts.
 */
package com.symevel.filemodule

import android.Manifest
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.R
import com.bravilin.symevel.databinding.SelectItemMergeBinding
import com.bravilin.symevel.module.FileTransfer
import com.bravilin.symevel.selectfile.SelectAudioActivity
import com.bravilin.symevel.selectfile.SelectImageActivity
import com.bravilin.symevel.selectfile.SelectVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import repository.TransferRepository.SelectedFileLists
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManagerActivityTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = Manifest.permission.READ_EXTERNAL_STORAGE

    /** The phone's contacts: one row per number. */
    private class PhoneRows(private val rows: List<Triple<Long, String, String>>) : BaseCursor() {
        /**
         * Starts before the first row, so the first moveToNext lands on row 0. It returns false
         * once the rows run out, or at once when there are no rows.
         */
        private var at = -1
        override fun moveToNext() = ++at < rows.size
        override fun getLong(column: Int) = rows[at].first
        /**
         * Column 1 reads as the contact name and any other column as the number; getLong ignores
         * its column and gives the contact id.
         */
        override fun getString(column: Int) = if (column == 1) rows[at].second else rows[at].third
        override fun close() {}
    }

    /**
     * Permissions must be granted before the build, because setup() runs create, start and resume
     * at once. With no arguments, nothing is granted.
     */
    private fun open(vararg granted: String): FileManagerActivity {
        shadowOf(app).grantPermissions(*granted)
        return Robolectric.buildActivity(FileManagerActivity::class.java).setup().get()
    }

    /**
     * Polls for up to 10 seconds. Each round sleeps 20 ms and idles the main looper so that work
     * posted back from loading threads runs; the assert fails the test once the deadline passes.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * A row counts as loaded when its count text is shown and its no-permission view is hidden.
     */
    private fun SelectItemMergeBinding.alive() = tvScan.visibility == View.VISIBLE && noPremiss.visibility == View.GONE

    @Test
    fun withoutPermissionTheDialogLeadsToTheRequestAndTheGrantLoads() {
        val activity = open()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvKnow).performClick()
        assertFalse(dialog.isShowing)
        val request = shadowOf(activity).lastRequestedPermission
        // 1102 is the value of PermissionRequester.REQUEST_CODE.
        assertEquals(1102, request.requestCode)
        assertEquals(listOf(storage), request.requestedPermissions.toList())
        assertFalse(activity.mViewBinding.imgItem.alive())

        shadowOf(app).grantPermissions(storage)
        // The result is delivered by hand, since the shadow does not answer the request. The
        // image, video and music rows load at once and the app row only after waitFor. The call
        // row stays unloaded because READ_CONTACTS was never granted.
        activity.onRequestPermissionsResult(1102, arrayOf(storage), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val rows = activity.mViewBinding
        assertTrue(listOf(rows.imgItem, rows.videoItem, rows.musicItem).all { it.alive() })
        waitFor { rows.appItem.alive() }
        assertFalse(rows.callItem.alive())
    }

    @Test
    fun rowsShowTheCountsOfThePhonesFiles() {
        val root = Environment.getExternalStorageDirectory()
        // The expected counts are two images, one video and two audio files; f.txt falls in none
        // of the rows checked.
        listOf("DCIM/a.jpg", "DCIM/b.png", "Movies/c.mp4", "Music/d.mp3", "Music/e.flac", "Download/f.txt").forEach {
            File(root, it).apply { parentFile!!.mkdirs() }.writeText("x")
        }
        // One installed package gives the app row its count of 1.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                nonLocalizedLabel = "Notes"
                sourceDir = File(root, "notes.apk").path
            }
        })
        // Three phone rows come from two contact ids. The call row is expected to show 2, so
        // several numbers of one contact count once.
        shadowOf(app.contentResolver).setCursor(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            PhoneRows(listOf(Triple(1L, "Ann", "100"), Triple(1L, "Ann", "101"), Triple(2L, "Bob", "200"))),
        )
        val rows = open(storage, Manifest.permission.READ_CONTACTS).mViewBinding
        assertTrue(ShadowDialog.getLatestDialog() == null)
        // The test waits for the call row's final text before reading the other rows.
        waitFor { rows.callItem.alive() && rows.callItem.tvScan.text == "2/0" }
        assertTrue(rows.appItem.alive())
        assertEquals(
            listOf("2/0", "1/0", "2/0", "1/0"),
            listOf(rows.imgItem, rows.videoItem, rows.musicItem, rows.appItem).map { it.tvScan.text.toString() },
        )
    }

    @Test
    fun rowsOpenTheirPickersAndAResultRefreshes() {
        val activity = open(storage)
        val rows = activity.mViewBinding
        waitFor { rows.appItem.alive() }
        val pickers = mapOf(
            rows.imgItem to SelectImageActivity::class.java,
            rows.videoItem to SelectVideoActivity::class.java,
            rows.musicItem to SelectAudioActivity::class.java,
        )
        for ((row, picker) in pickers) {
            row.cardItem.performClick()
            assertEquals(picker.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // Two transfers, one of them selected, give 2 items and 1 selected, so the call row should
        // read 2/1 after a refresh.
        SelectedFileLists.callList.addAll(listOf(FileTransfer(select = true), FileTransfer()))
        // A cancelled result must leave the row at 0/0, which the second round checks before its
        // click. Only RESULT_OK refreshes the row.
        for (result in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
            assertEquals("0/0", rows.callItem.tvScan.text.toString())
            rows.imgItem.cardItem.performClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, result, null)
        }
        assertEquals("2/1", rows.callItem.tvScan.text.toString())
    }

    @Test
    fun withoutPermissionARowRequestsItAndAPermanentDenialToasts() {
        val activity = open()
        activity.mViewBinding.videoItem.cardItem.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(storage), request.requestedPermissions.toList())
        // Robolectric records the permission request as a started activity. Taking it leaves no
        // further intent, so no picker was opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The shadow activity gives no rationale by default, so EasyPermissions treats the denial
        // as permanent and the permanent-denial toast appears.
        activity.onRequestPermissionsResult(1102, arrayOf(storage), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("已永久拒绝权限，请手动授予", ShadowToast.getTextOfLatestToast())
    }
}
