/*
 * Exercises the launcher's mine tab. Each test opens MainActivity, switches to the tab and reads
 * the MineFragment's data binding. It then clicks rows and checks the intent the launcher records,
 * the toast or the clipboard. User state is set through CommonLib before the page opens, or before
 * a pause and resume that refreshes the page. Screens started as FragmentContainerActivity are
 * built from the recorded intent to check which fragment they host.
 */
package com.bravilin.symevel.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.LoginActivity
import com.bravilin.symevel.MainActivity
import com.bravilin.symevel.R
import com.bravilin.symevel.databinding.MineFragmentBinding
import com.bravilin.symevel.permission.PermissionActivity
import com.bravilin.symevel.vip.VipFragment
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : AppTest() {
    /**
     * The application used for CommonLib's user state, the clipboard and the package manager
     * shadow.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openMine, and bound and nextStarted read from it, so each test must call openMine
     * first.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** Opens the mine tab of the launcher and returns its bound page. */
    private fun openMine(): MineFragmentBinding {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tabMine).performClick()
        // Idling lets the tab switch's posted work finish, so the fragment is in the container
        // when bound() looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        return bound()
    }

    private fun bound(): MineFragmentBinding {
        // Looks the fragment up again on each call, so after a pause and resume it returns the
        // binding of whatever MineFragment the container holds then. The cast fails if another
        // fragment is there.
        val fragment = main.get().supportFragmentManager.findFragmentById(R.id.container) as MineFragment
        // executePendingBindings applies pending data-binding updates at once, so texts read right
        // after it reflect the current view model.
        return DataBindingUtil.getBinding<MineFragmentBinding>(fragment.requireView())!!.apply { executePendingBindings() }
    }

    /**
     * Collects the text of every TextView depth first, hidden views included, so a containsAll
     * check does not prove that a text is visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth first, whose text equals the argument. firstNotNullOf
     * throws NoSuchElementException for a subtree without a match, runCatching turns that into
     * null for the parent, and only the outermost call lets the exception escape.
     */
    private fun textView(root: View, text: String): TextView =
        (root as? TextView)?.takeIf { it.text.toString() == text }
            ?: (0 until ((root as? ViewGroup)?.childCount ?: 0)).firstNotNullOf {
                runCatching { textView((root as ViewGroup).getChildAt(it), text) }.getOrNull()
            }

    private fun nextStarted(): Intent = shadowOf(main.get()).nextStartedActivity

    private fun assertOpensFragment(fragment: Class<*>): Intent {
        val intent = nextStarted()
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        // Building the container from the recorded intent shows which fragment the intent really
        // selects. single() fails unless exactly one fragment is attached.
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        assertEquals(fragment, container.supportFragmentManager.fragments.single().javaClass)
        return intent
    }

    @Test
    fun headerLoggedOutAndForAStoredMember() {
        val page = texts(openMine().root)
        assertTrue(page.containsAll(listOf("未登录", "升级后解锁全部权益", "立即开通", "权限管理", "意见反馈", "隐私清单", "账号管理", "联系我们")))

        CommonLib.setUser(app, User(mStatus = true, expireTime = "2030-01-01", nickName = "小明"))
        // The page is refreshed by pausing and resuming the launcher, and then read again through
        // a fresh bound().
        main.pause().resume()
        assertTrue(texts(bound().root).containsAll(listOf("小明", "会员到期时间：2030-01-01", "已开通")))
    }

    @Test
    fun rowsOpenTheirTargetsLoggedOut() {
        val binding = openMine()
        binding.openVipBtn.performClick()
        assertOpensFragment(VipFragment::class.java)
        binding.privacy.root.performClick()
        assertTrue(assertOpensFragment(PrivacyListFragment::class.java).getBooleanExtra("personalized_recommendation", false))
        binding.feed.root.performClick()
        assertOpensFragment(FeedbackFragment::class.java)
        binding.permission.root.performClick()
        assertEquals(PermissionActivity::class.java.name, nextStarted().component!!.className)
        textView(binding.root, "未登录").performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        binding.account.root.performClick()
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        // The login tap's intent was already taken above, so null here means the account row
        // started nothing while logged out.
        assertNull(shadowOf(main.get()).nextStartedActivity)

        binding.aboutUs.root.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(app.getString(R.string.contact_email), clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        // capitals in the domain or after a dot are valid too
        binding.viewModel!!.email.value = "Kefu.Help@Example.COM"
        binding.aboutUs.root.performClick()
        assertEquals("Kefu.Help@Example.COM", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aMemberIsNotSentToVipOrLoginButToAccount() {
        CommonLib.setUser(app, User(mStatus = true, nickName = "小明"))
        val binding = openMine()
        binding.openVipBtn.performClick()
        textView(binding.root, "小明").performClick()
        // Neither the open-VIP button nor the name started anything for a member.
        assertNull(shadowOf(main.get()).nextStartedActivity)
        binding.account.root.performClick()
        assertOpensFragment(AccountSettingFragment::class.java)
    }

    @Test
    fun contactOnTheTestChannelOpensTheHttpLogAndAMalformedEmailThrows() {
        // a build for the test channel
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData!!.putString("CHANNEL", "test")
        val binding = openMine()
        binding.aboutUs.root.performClick()
        assertEquals(HttpLogActivity::class.java.name, nextStarted().component!!.className)

        binding.viewModel!!.email.value = "not an email"
        // A value that is not an email makes the contact click throw IllegalArgumentException
        // instead of copying the value.
        assertThrows(IllegalArgumentException::class.java) { binding.aboutUs.root.performClick() }
    }

    @Test
    fun loginShowsTheUserAndBuyingLeavesVipOff() {
        val binding = openMine()
        textView(binding.root, "未登录").performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted()).setup().get()
        login.findViewById<View>(R.id.btnLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the login button finishes LoginActivity once the looper has idled.
        assertTrue(login.isFinishing)
        main.pause().resume()
        assertTrue(texts(bound().root).containsAll(listOf("微信用户", "立即开通")))

        bound().openVipBtn.performClick()
        val vip = Robolectric.buildActivity(FragmentContainerActivity::class.java, nextStarted()).setup().get()
        vip.findViewById<View>(R.id.btnBuy).performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(CommonLib.isVip(app))
    }
}
