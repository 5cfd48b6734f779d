/*
 * Runs SelectFileActivity against SelectFixture's files, contacts and app, and checks the cards
 * once the background scans finish. Each card's tvScan reads as total/selected, and the header
 * counts the selected items and sums their sizes. The second test starts without permissions and
 * follows the dialog, the request and the grant that starts the scan.
 */
package com.bravilin.symevel.selectfile

import android.Manifest
import android.view.View
import android.widget.TextView
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.R
import com.bravilin.symevel.selectfile.SelectFixture.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.TransferRepository.SelectedFileLists

@RunWith(RobolectricTestRunner::class)
class SelectFileActivityTest : AppTest() {
    @Test
    fun rowsShowTheScannedCountsAndSelectAllTogglesARow() {
        SelectFixture.phone()
        val activity = Robolectric.buildActivity(SelectFileActivity::class.java).setup().get()
        val binding = activity.mViewBinding
        // The scans end with the totals, then the loading state clears
        waitFor { binding.appItem.tvScan.text == "1/1" && activity.mViewModel.loading.value == false }
        assertEquals("3/3", binding.imgItem.tvScan.text)
        assertEquals("1/1", binding.videoItem.tvScan.text)
        assertEquals("1/1", binding.musicItem.tvScan.text)
        for (row in listOf(binding.imgItem, binding.videoItem, binding.musicItem, binding.appItem, binding.callItem)) {
            assertEquals(View.GONE, row.noPremiss.visibility)
        }
        assertEquals(View.GONE, binding.smsItem.cardItem.visibility)
        // Eight items are selected after the scan: three images, one video, one song, one app and
        // two contacts.
        assertEquals("已选择8项", binding.tvTime.text)
        // Five files of 1000 to 5000 bytes plus the 6000-byte apk match 21000 bytes, which is
        // 20.51KB at 1024 bytes per KB.
        assertEquals("20.51KB", binding.tvFilesSize.text)
        // The provider's two rows that share one id are merged into one contact that holds both
        // numbers.
        assertEquals(listOf("13800000001", "13800000002"), SelectedFileLists.callList.first { it.name == "张三" }.phone)

        binding.imgItem.selectAll.performClick()
        // Deselecting the three images leaves 5 items and 15000 bytes, which shows as 14.65KB.
        waitFor { binding.tvTime.text == "已选择5项" }
        assertEquals("3/0", binding.imgItem.tvScan.text)
        // imgSelect is visible only while every item on the card is selected.
        assertEquals(View.GONE, binding.imgItem.imgSelect.visibility)
        assertEquals("14.65KB", binding.tvFilesSize.text)
        assertEquals("已选中14.65KB", binding.tvSelectFileSize.text)

        binding.imgItem.selectAll.performClick()
        waitFor { binding.tvTime.text == "已选择8项" }
        assertEquals("3/3", binding.imgItem.tvScan.text)
        assertEquals(View.VISIBLE, binding.imgItem.imgSelect.visibility)
    }

    @Test
    fun withoutPermissionsTheDialogAsksForThemAndTheGrantLoads() {
        SelectFixture.file("DCIM/a.jpg", 10)
        val activity = Robolectric.buildActivity(SelectFileActivity::class.java).setup().get()
        // Nothing is scanned while the permissions are missing.
        assertTrue(SelectedFileLists.imageList.isEmpty())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvKnow).performClick()
        assertTrue(!dialog.isShowing)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1102, request.requestCode)
        assertEquals(SelectFixture.locationStorage.toList(), request.requestedPermissions.toList())

        shadowOf(SelectFixture.app).grantPermissions(*SelectFixture.locationStorage)
        // IntArray(4) is all PERMISSION_GRANTED, which matches the four permissions just granted.
        activity.onRequestPermissionsResult(1102, request.requestedPermissions, IntArray(4))
        waitFor { activity.mViewBinding.imgItem.tvScan.text == "1/1" }
        assertEquals(View.VISIBLE, activity.mViewBinding.imgItem.tvScan.visibility)
        assertEquals(View.GONE, activity.mViewBinding.imgItem.noPremiss.visibility)
        // Contacts were not requested, so the contact card keeps its no-permission state.
        assertEquals(View.VISIBLE, activity.mViewBinding.callItem.noPremiss.visibility)
        assertTrue(Manifest.permission.READ_CONTACTS !in request.requestedPermissions)
    }
}
