/*
 * Each test starts from the loaded fake phone and opens one card's picker from the intent
 * SelectFileActivity recorded. It toggles items there and checks SelectedFileLists, which the
 * picker and the card both read. Returning passes the recorded intent back with RESULT_OK, and the
 * card's total/selected text must then match what the picker left. The contact test also checks
 * that the picker opens only once both contact permissions are held.
 */
package com.bravilin.symevel.selectfile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.databinding.SelectItemMergeBinding
import com.bravilin.symevel.selectfile.SelectFixture.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.TransferRepository.SelectedFileLists

/** Each card opens its picker; what is toggled there is what the card shows on return. */
@RunWith(RobolectricTestRunner::class)
class SelectPickersTest : AppTest() {
    /**
     * Set in loadThePhone before every test, after the scans finish.
     */
    private lateinit var selectFile: SelectFileActivity

    @Before
    fun loadThePhone() {
        SelectFixture.phone()
        selectFile = Robolectric.buildActivity(SelectFileActivity::class.java).setup().get()
        // Waits for the app count and for loading to clear before any card is opened, so the
        // toggles act on full lists.
        waitFor { selectFile.mViewBinding.appItem.tvScan.text == "1/1" && selectFile.mViewModel.loading.value == false }
    }

    /**
     * Clicks the card, checks the class of the activity started for a result, and builds that
     * picker from the same intent. The intent is returned so the result can be handed back later.
     */
    private fun <T : Activity> open(card: SelectItemMergeBinding, picker: Class<T>): Pair<T, Intent> {
        card.cardItem.performClick()
        val started = shadowOf(selectFile).nextStartedActivityForResult.intent
        assertEquals(picker.name, started.component!!.className)
        return Robolectric.buildActivity(picker, started).setup().get() to started
    }

    /**
     * Idles first so adapter updates are bound. findViewHolderForAdapterPosition gives null, which
     * fails on the !!, for a row that is not laid out.
     */
    private fun row(recycler: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Requires the picker to have finished with RESULT_OK, delivers that result to
     * SelectFileActivity, and waits for the card text, which also serves as the failure message on
     * timeout.
     */
    private fun returnOk(picker: Activity, started: Intent, card: SelectItemMergeBinding, expected: String) {
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(selectFile).receiveResult(started, Activity.RESULT_OK, Intent())
        waitFor({ card.tvScan.text }) { card.tvScan.text == expected }
    }

    @Test
    fun imagePicker() {
        val (images, started) = open(selectFile.mViewBinding.imgItem, SelectImageActivity::class.java)
        val camera = row(images.mViewBinding.recycleView, 0)
        // The first folder row holds the two Camera images, and both are selected.
        assertEquals("2/2", camera.findViewById<android.widget.TextView>(com.bravilin.symevel.R.id.detail).text)
        camera.findViewById<View>(com.bravilin.symevel.R.id.icon_select).performClick()
        // The camera folder's icon deselects both of its images. The Pictures image stays
        // selected, so ensure is not selected.
        assertEquals(listOf(false, false, true), SelectedFileLists.imageList.map { it.select })
        assertFalse(images.mViewBinding.ensure.isSelected)

        row(images.mViewBinding.recycleView, 1).performClick()
        val detailIntent = shadowOf(images).nextStartedActivityForResult.intent
        // Clicking the second folder opens its detail screen with the folder path in the DIR
        // extra.
        assertTrue(detailIntent.getStringExtra("DIR")!!.endsWith("Pictures"))
        val detail = Robolectric.buildActivity(SelectImageDetailActivity::class.java, detailIntent).setup().get()
        row(detail.mViewBinding.recycleView, 0).performClick()
        assertEquals(listOf(false, false, false), SelectedFileLists.imageList.map { it.select })
        detail.mViewBinding.imgBack.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        shadowOf(images).receiveResult(detailIntent, Activity.RESULT_OK, Intent())
        // Back in the folder list, the Pictures row reads one image with none selected.
        assertEquals("1/0", row(images.mViewBinding.recycleView, 1).findViewById<android.widget.TextView>(com.bravilin.symevel.R.id.detail).text)

        // ensure turns every image on, and the next click turns every image off.
        images.mViewBinding.ensure.performClick()
        assertTrue(SelectedFileLists.imageList.all { it.select })
        images.mViewBinding.ensure.performClick()
        assertTrue(SelectedFileLists.imageList.none { it.select })
        row(images.mViewBinding.recycleView, 0).findViewById<View>(com.bravilin.symevel.R.id.icon_select).performClick()
        images.mViewBinding.imgBack.performClick()
        // Reselecting the camera folder selects its two images, so the card reads 3/2. imgSelect
        // is hidden because not all images are selected.
        returnOk(images, started, selectFile.mViewBinding.imgItem, "3/2")
        assertEquals(View.GONE, selectFile.mViewBinding.imgItem.imgSelect.visibility)
    }

    @Test
    fun videoPicker() {
        val (videos, started) = open(selectFile.mViewBinding.videoItem, SelectVideoActivity::class.java)
        // All videos start selected, so ensure shows as selected.
        assertTrue(videos.mViewBinding.ensure.isSelected)
        row(videos.mViewBinding.recycleView, 0).performClick()
        assertFalse(SelectedFileLists.videoList[0].select)
        assertFalse(videos.mViewBinding.ensure.isSelected)
        videos.mViewBinding.ensure.performClick()
        assertTrue(SelectedFileLists.videoList[0].select)
        videos.mViewBinding.ensure.performClick()
        assertFalse(SelectedFileLists.videoList[0].select)
        // The system back press returns a result in the same way the back icon does in the other
        // tests.
        videos.onBackPressed()
        returnOk(videos, started, selectFile.mViewBinding.videoItem, "1/0")
    }

    @Test
    fun musicPicker() {
        val (music, started) = open(selectFile.mViewBinding.musicItem, SelectAudioActivity::class.java)
        row(music.mViewBinding.recycleView, 0).performClick()
        assertFalse(SelectedFileLists.audioList[0].select)
        music.mViewBinding.ensure.performClick()
        assertTrue(SelectedFileLists.audioList[0].select)
        music.mViewBinding.ensure.performClick()
        music.mViewBinding.imgBack.performClick()
        returnOk(music, started, selectFile.mViewBinding.musicItem, "1/0")
    }

    @Test
    fun appPicker() {
        val (apps, started) = open(selectFile.mViewBinding.appItem, SelectAppActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        row(apps.mViewBinding.recycleView, 0).performClick()
        assertFalse(SelectedFileLists.appList[0].select)
        apps.mViewBinding.ensure.performClick()
        assertTrue(SelectedFileLists.appList[0].select)
        apps.mViewBinding.ensure.performClick()
        apps.mViewBinding.imgBack.performClick()
        returnOk(apps, started, selectFile.mViewBinding.appItem, "1/0")
    }

    @Test
    fun contactPickerOpensOnceBothContactPermissionsAreHeld() {
        selectFile.mViewBinding.callItem.cardItem.performClick()
        // Only the permission request starts; the picker waits for both permissions
        assertEquals(1102, shadowOf(selectFile).nextStartedActivityForResult.requestCode)
        assertEquals(
            listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
            shadowOf(selectFile).lastRequestedPermission.requestedPermissions.toList(),
        )
        // The fixture granted READ_CONTACTS, and adding WRITE_CONTACTS lets the next card click
        // open the picker.
        shadowOf(SelectFixture.app).grantPermissions(Manifest.permission.WRITE_CONTACTS)
        val (contacts, started) = open(selectFile.mViewBinding.callItem, SelectCallActivity::class.java)
        row(contacts.mViewBinding.recycleView, 1).performClick()
        // Tapping the second contact deselects it and leaves the first selected.
        assertEquals(listOf(true, false), SelectedFileLists.callList.map { it.select })
        contacts.mViewBinding.imgBack.performClick()
        returnOk(contacts, started, selectFile.mViewBinding.callItem, "2/1")
        // One contact fewer than the eight items selected after the scan gives 7.
        assertEquals("已选择7项", selectFile.mViewBinding.tvTime.text)
    }
}
