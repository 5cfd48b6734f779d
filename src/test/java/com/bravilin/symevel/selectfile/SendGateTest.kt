/*
 * Robolectric tests for the send control on the file selection page. Each test loads the fixture
 * phone, grants the Wi-Fi change permissions, builds SelectFileActivity, and waits for the scan to
 * settle before tapping. A user without membership goes to the VIP page first, and the connect
 * page opens only when the page resumes after that. SelectedFileLists.files then holds one bulk
 * info item followed by its entries. A member with Wi-Fi off gets a toast and Wi-Fi switched on,
 * with nothing started or queued, and the next tap goes straight to the connect page.
 */
package com.bravilin.symevel.selectfile

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.connect.OldPhoneConnectActivity
import com.bravilin.symevel.selectfile.SelectFixture.waitFor
import com.bravilin.symevel.vip.VipFragment
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import repository.TransferRepository.SelectedFileLists

/** The send control: the VIP gate, the reward ad, the Wi-Fi check and the send queue. */
@RunWith(RobolectricTestRunner::class)
class SendGateTest : AppTest() {
    private lateinit var controller: ActivityController<SelectFileActivity>
    /**
     * A getter, not a stored value, so each access reads the application's current WifiManager,
     * which the tests switch and then inspect.
     */
    private val wifi get() = SelectFixture.app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Before
    fun loadThePhone() {
        SelectFixture.phone()
        // Granted before the activity is built, so the page already holds these permissions when
        // it is created.
        shadowOf(SelectFixture.app).grantPermissions(
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
        )
        // setup() takes the activity through create, start and resume, so it is visible and taking
        // clicks.
        controller = Robolectric.buildActivity(SelectFileActivity::class.java).setup()
        // The app card reads "1/1" and loading becomes false only once the scan of the fixture
        // phone has finished, so a tap before this point could see incomplete lists.
        waitFor { controller.get().mViewBinding.appItem.tvScan.text == "1/1" && controller.get().mViewModel.loading.value == false }
    }

    // The send control is the second child of the footer; the binding gives it the page's goToSendFile
    private fun tapSend() = controller.get().mViewBinding.selectFoot.getChildAt(1).performClick()

    @Test
    fun notVipGoesToTheVipPageAndTheRewardOpensTheConnectPage() {
        // Wi-Fi is on, so only the membership check can stop the send.
        wifi.isWifiEnabled = true
        tapSend()
        val activity = controller.get()
        val vipPage = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, vipPage.component!!.className)
        assertEquals(VipFragment::class.java.name, vipPage.getStringExtra(FragmentContainerActivity.FRAGMENT))
        // No second activity is queued, so the connect page does not start alongside the VIP page.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Pausing and resuming plays the return from the VIP page, and only that return starts the
        // connect page.
        controller.pause().resume()
        val connect = shadowOf(activity).nextStartedActivity
        assertEquals(OldPhoneConnectActivity::class.java.name, connect.component!!.className)
        val queue = SelectedFileLists.files
        val info = queue.first()
        assertTrue(info.isBulkTransfer)
        assertEquals(SelectedFileLists.FILES_INFO, info.fileType)
        // Entry counts are 3 images, 1 video, 1 audio, 1 app and 2 contacts, which makes 8
        // entries.
        assertEquals(listOf(3, 1, 1, 1, 2), listOf(info.imageSource, info.videoSource, info.audioSource, info.appSource, info.callSource).map { it.size })
        // The queue holds the info item plus those 8 entries, so 3 + 1 + 1 + 1 + 2 + 1 = 9.
        assertEquals(9, queue.size)
        val image = info.imageSource.first { it.name == "a.jpg" }
        // The target path is the source path relative to the storage root.
        assertEquals("/DCIM/Camera/a.jpg", image.newFilePath)
        assertEquals(1000L, image.fileLength)
        assertEquals(6000L, info.appSource[0].fileLength)

        // The reward is offered once per return from the VIP page
        controller.pause().resume()
        // A second return starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aMemberWithWifiOffGetsWifiSwitchedOnAndSendsOnTheNextTap() {
        // mStatus = true makes this user pass the membership check, so the VIP page is never shown
        // here.
        CommonLib.setUser(SelectFixture.app, User(mStatus = true, nickName = "会员"))
        wifi.isWifiEnabled = false
        tapSend()
        assertEquals("需要打开设备wifi", ShadowToast.getTextOfLatestToast())
        assertTrue(wifi.isWifiEnabled)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // The first tap queues nothing, so the send is stopped before the queue is built.
        assertTrue(SelectedFileLists.transferList.isEmpty())

        // Wi-Fi is now on, so this tap skips the Wi-Fi branch and opens the connect page.
        tapSend()
        assertEquals(OldPhoneConnectActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
