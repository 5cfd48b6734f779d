/*
 * Drives SendActivity and ReceiveActivity through one transfer, using only the shared
 * SelectedFileLists state. followTransfer seeds the category lists and allList, builds the screen,
 * and then changes transFileLength and sended on the items. After each change it advances the main
 * looper one second and checks sizes, progress and per-category check marks, so the screens
 * refresh on the looper rather than on any call. The four tests also cover the completion text,
 * the single toast on the receive screen, the hand-off to the APK manager, and the closing of both
 * screens on an ErrorEvent.
 */
package com.bravilin.symevel.transmission

import android.os.Looper
import android.view.View
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.R
import com.bravilin.symevel.databinding.SendActivityBinding
import com.bravilin.symevel.module.FileTransfer
import com.welsalia.base.arch.BaseVMActivity
import event.ErrorEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.TransferRepository.SelectedFileLists
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgressScreensTest : AppTest() {
    private val mb = 1024L * 1024

    /**
     * Every item goes into both its category list and allList, including unselected ones, so the
     * screens must exclude unselected items themselves.
     */
    private fun item(list: ArrayList<FileTransfer>, size: Long, select: Boolean = true) =
        FileTransfer(fileSize = size, fileLength = size, select = select).also {
            list.add(it)
            SelectedFileLists.allList.add(it)
        }

    /**
     * idleFor moves the looper clock forward one second, so delayed or repeating main-thread work
     * runs, not just work that is already due.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun shown(view: View) = view.visibility == View.VISIBLE

    /** Both screens: counts, then sizes, progress and check marks as the items become sended. */
    private fun <A : BaseVMActivity<SendActivityBinding, *>> followTransfer(screen: Class<A>, withApp: Boolean): A {
        val image = item(SelectedFileLists.imageList, mb)
        // The unselected second image makes the image card read "2/1" and adds nothing to the
        // total.
        item(SelectedFileLists.imageList, mb, select = false)
        val video = item(SelectedFileLists.videoList, mb)
        val app = if (withApp) item(SelectedFileLists.appList, 2 * mb) else null
        // A contact of size 0 adds a count but no bytes.
        val contact = item(SelectedFileLists.callList, 0)

        val activity = Robolectric.buildActivity(screen).setup().get()
        val binding = activity.mViewBinding
        assertEquals("图片", binding.imgItem.itemTitle.text)
        assertEquals("2/1", binding.imgItem.tvScan.text)
        assertEquals("1/1", binding.videoItem.tvScan.text)
        assertEquals("1/1", binding.callItem.tvScan.text)
        assertEquals(View.GONE, binding.smsItem.cardItem.visibility)
        // The selected total is image 1 MB plus video 1 MB, plus the 2 MB app when present: 4.00MB
        // or 2.00MB.
        val total = if (withApp) "4.00MB" else "2.00MB"
        assertEquals(total, binding.allFileSize.text)

        image.transFileLength = mb / 2
        tick()
        assertEquals("512.00KB", binding.sendFileSize.text)
        // Half an image sent gives 0.5 MB of 4 MB, which is 12.5 percent, or 0.5 MB of 2 MB, which
        // is 25 percent.
        assertEquals(if (withApp) 12.5f else 25f, binding.progressBar.progress)
        // Bytes alone do not show a check mark. A mark appears only once sended is true.
        assertTrue(!shown(binding.imgItem.imgSelect) && !shown(binding.videoItem.imgSelect))

        listOf(image, video).forEach { it.transFileLength = mb; it.sended = true }
        tick()
        assertEquals("2.00MB", binding.sendFileSize.text)
        assertTrue(shown(binding.imgItem.imgSelect) && shown(binding.videoItem.imgSelect))
        // The contact is not sended yet, so it has no mark. The app card shows a mark exactly when
        // there is no app, so an empty category counts as done.
        assertTrue(!shown(binding.callItem.imgSelect) && shown(binding.appItem.imgSelect) != withApp)
        // The total stays fixed while sending, because sended items are not subtracted.
        assertEquals(total, binding.allFileSize.text)

        app?.run { transFileLength = 2 * mb; sended = true }
        contact.sended = true
        tick()
        // The 0-byte contact must be sended as well before the bar reaches 100.
        assertEquals(100f, binding.progressBar.progress)
        assertTrue(shown(binding.callItem.imgSelect) && shown(binding.appItem.imgSelect))
        return activity
    }

    @Test
    fun sendScreenFollowsTheTransfer() {
        val activity = followTransfer(SendActivity::class.java, withApp = true)
        // The send screen uses ic_item_image for the image card, while the receive screen uses
        // R.mipmap.ys.
        assertEquals(R.drawable.ic_item_image, shadowOf(activity.mViewBinding.imgItem.imgType.drawable).createdFromResId)
        assertEquals("传输完成", activity.mViewBinding.allFileSize.text)
    }

    @Test
    fun receiveScreenFollowsTheTransfer() {
        val activity = followTransfer(ReceiveActivity::class.java, withApp = false)
        assertEquals(R.mipmap.ys, shadowOf(activity.mViewBinding.imgItem.imgType.drawable).createdFromResId)
        assertEquals("传输完成", activity.mViewBinding.allFileSize.text)
        // A finished receive also shows a toast.
        assertEquals("传输完成", ShadowToast.getTextOfLatestToast())
        tick()
        // A further tick shows no second toast, so completion is reported only once.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun receivedAppsOpenTheApkManager() {
        val activity = followTransfer(ReceiveActivity::class.java, withApp = true)
        // When apps were received, the finished receive screen opens ApkManagerActivity.
        assertEquals(ApkManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tick()
        // It does so only once: the next tick starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        // In that case the total stays in place instead of the completion text.
        assertEquals("4.00MB", activity.mViewBinding.allFileSize.text)
    }

    @Test
    fun brokenConnectionClosesBothScreens() {
        for (screen in listOf(SendActivity::class.java, ReceiveActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            // The event carries only a timestamp. Idling the looper lets any main-thread delivery
            // or follow-up run before isFinishing is checked.
            EventBus.getDefault().post(ErrorEvent(System.currentTimeMillis()))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        }
    }
}
