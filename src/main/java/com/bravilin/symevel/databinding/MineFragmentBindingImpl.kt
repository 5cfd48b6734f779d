/*
 * Binds the profile screen's layout to a MineFragment page and a view model. Clicks on the
 * nickname text, the VIP button and five of the six included menu rows go to listeners that keep
 * the fragment. The avatar, nickname, membership line, expiry line and button caption come from
 * the view model's observed user LiveData. Setters, the observed LiveData and changes in included
 * rows each OR their own bit into mDirtyFlags and ask for a rebind. executeBindings takes a copy
 * of those bits, clears them, and refreshes only the groups whose bits are set. The included
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.bravilin.symevel.databinding

import adapters.BindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bravilin.symevel.R
import com.welsalia.base.util.Navigator
import com.welsalia.common.CommonLib
import com.welsalia.common.ParamsProvider
import com.welsalia.common.common.ClickEvents
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.util.FeatureFlags
import com.bravilin.symevel.LoginActivity
import com.bravilin.symevel.mine.MineFragment
import com.bravilin.symevel.mine.MineViewModel
import com.bravilin.symevel.permission.PermissionActivity
import com.bravilin.symevel.vip.VipFragment
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import toast.ToastUtils
import java.util.regex.Pattern

/**
 * The bit map of mDirtyFlags is: 0x1 feed, 0x2 permission, 0x4 aboutUs, 0x8 privacy, 0x10 version,
 * 0x20 user LiveData, 0x40 account, 0x80 page, 0x100 view model and 0x200 full invalidation.
 * Higher bits are set only inside executeBindings, to choose text for a single pass.
 */
class MineFragmentBindingImpl : MineFragmentBinding {
    /**
     * The seven listener fields each keep one instance that later passes reuse, so a page change
     * only re-points the stored fragment and does not build a new listener.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickOpenVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnPermissionAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    /**
     * The value -1 sets every bit until the constructor calls invalidateAll, which replaces it
     * with 0x200.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Views found in the slots that mapBindings fills and that no other binding field exposes.
     * Each one is taken from the slot that matches its numeric suffix.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: RelativeLayout
    private val mboundView6: TextView
    private val mboundView8: FrameLayout
    private val mboundView9: LinearLayout

    /**
     * mapBindings walks the root into 21 slots. sIncludes decides which slots hold included
     * mine_item bindings, and sViewsWithIds decides which slots hold views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * The 7 passed to super is the number of observable local fields, and it matches the ids 0 to
     * 6 that onFieldChange handles. setContainedBinding attaches each included row as a child
     * binding. Clearing the tags removes the layout's binding tags so these views are not bound
     * twice. invalidateAll comes last, so the first pass runs with every group dirty.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 7, bindings[14] as MineItemBinding, bindings[13] as MineItemBinding, bindings[18] as View, bindings[20] as FrameLayout, bindings[11] as MineItemBinding, bindings[2] as QMUIRadiusImageView, bindings[7] as QMUIRoundButton, bindings[10] as MineItemBinding, bindings[12] as MineItemBinding, bindings[15] as MineItemBinding, bindings[19] as TextView, bindings[17] as TextView, bindings[16] as RelativeLayout) {
        setContainedBinding(aboutUs)
        setContainedBinding(account)
        setContainedBinding(feed)
        imgHead.setTag(null as Any?)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null as Any?)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null as Any?)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null as Any?)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null as Any?)
        mboundView5 = bindings[5] as RelativeLayout
        mboundView5.setTag(null as Any?)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null as Any?)
        mboundView8 = bindings[8] as FrameLayout
        mboundView8.setTag(null as Any?)
        mboundView9 = bindings[9] as LinearLayout
        mboundView9.setTag(null as Any?)
        this.openVipBtn.setTag(null as Any?)
        setContainedBinding(permission)
        setContainedBinding(privacy)
        setContainedBinding(version)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Runs one bind pass, setting listeners, user text and visibility according to the bits
     * captured at entry. It then runs the pending work of every included row.
     */
    override fun executeBindings() {
        var mDirtyFlags: Long = 0
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = this.mPage
        val viewModel: AhzyMineViewModel? = this.mViewModel
        var pageOnClickOpenVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var pageOnPermissionAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var pageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var pageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
        if ((mDirtyFlags and 0x280L) != 0L && page != null) {
            if (this.mPageOnClickOpenVipAndroidViewViewOnClickListener == null) {
                pageOnClickOpenVipAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageOnClickOpenVipAndroidViewViewOnClickListener =
                    pageOnClickOpenVipAndroidViewViewOnClickListener
            } else {
                pageOnClickOpenVipAndroidViewViewOnClickListener =
                    this.mPageOnClickOpenVipAndroidViewViewOnClickListener
            }
            // setValue stores the page and returns the same instance. It returns null only for a
            // null page, which cannot happen inside this block.
            pageOnClickOpenVipAndroidViewViewOnClickListener = pageOnClickOpenVipAndroidViewViewOnClickListener!!.setValue(
                page
            )
            if (this.mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                pageOnClickPrivacyListAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageOnClickPrivacyListAndroidViewViewOnClickListener =
                    pageOnClickPrivacyListAndroidViewViewOnClickListener
            } else {
                pageOnClickPrivacyListAndroidViewViewOnClickListener =
                    this.mPageOnClickPrivacyListAndroidViewViewOnClickListener
            }
            pageOnClickPrivacyListAndroidViewViewOnClickListener = pageOnClickPrivacyListAndroidViewViewOnClickListener!!.setValue(
                page
            )
            if (this.mPageOnClickLoginAndroidViewViewOnClickListener == null) {
                pageOnClickLoginAndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageOnClickLoginAndroidViewViewOnClickListener =
                    pageOnClickLoginAndroidViewViewOnClickListener
            } else {
                pageOnClickLoginAndroidViewViewOnClickListener =
                    this.mPageOnClickLoginAndroidViewViewOnClickListener
            }
            pageOnClickLoginAndroidViewViewOnClickListener = pageOnClickLoginAndroidViewViewOnClickListener!!.setValue(
                page
            )
            if (this.mPageOnClickContactAndroidViewViewOnClickListener == null) {
                pageOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl3()
                this.mPageOnClickContactAndroidViewViewOnClickListener =
                    pageOnClickContactAndroidViewViewOnClickListener
            } else {
                pageOnClickContactAndroidViewViewOnClickListener =
                    this.mPageOnClickContactAndroidViewViewOnClickListener
            }
            pageOnClickContactAndroidViewViewOnClickListener = pageOnClickContactAndroidViewViewOnClickListener!!.setValue(
                page
            )
            if (this.mPageOnPermissionAndroidViewViewOnClickListener == null) {
                pageOnPermissionAndroidViewViewOnClickListener = OnClickListenerImpl4()
                this.mPageOnPermissionAndroidViewViewOnClickListener =
                    pageOnPermissionAndroidViewViewOnClickListener
            } else {
                pageOnPermissionAndroidViewViewOnClickListener =
                    this.mPageOnPermissionAndroidViewViewOnClickListener
            }
            pageOnPermissionAndroidViewViewOnClickListener = pageOnPermissionAndroidViewViewOnClickListener!!.setValue(
                page
            )
            if (this.mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                pageOnClickAccountSettingAndroidViewViewOnClickListener = OnClickListenerImpl5()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener =
                    pageOnClickAccountSettingAndroidViewViewOnClickListener
            } else {
                pageOnClickAccountSettingAndroidViewViewOnClickListener =
                    this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            }
            pageOnClickAccountSettingAndroidViewViewOnClickListener = pageOnClickAccountSettingAndroidViewViewOnClickListener!!.setValue(
                page
            )
            if (this.mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                pageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl6()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener =
                    pageOnClickFeedbackAndroidViewViewOnClickListener
            } else {
                pageOnClickFeedbackAndroidViewViewOnClickListener =
                    this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            }
            pageOnClickFeedbackAndroidViewViewOnClickListener = pageOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(
                page
            )
        }
        // 0x320 is the user bit, the view model bit and the full-invalidation bit together.
        // setPage sets only 0x80, and 0x80 AND 0x320 is zero, so a page change leaves the user
        // text untouched.
        val userDirty = mDirtyFlags and 0x320L
        var isUserNull = true
        var isLevelMember = false
        var valueUser: User? = null
        var avatar: String? = null
        var loginNewStr: String? = null
        var balanceTitle: String? = null
        if (userDirty != 0L) {
            val liveDataUser = viewModel?.oUser
            // Registers this binding as the observer of the user LiveData under local id 5, so
            // later changes reach onChangeViewModelOUser. With a null view model the registration
            // at id 5 is cleared.
            updateLiveDataRegistration(5, liveDataUser)
            valueUser = liveDataUser?.value
            isUserNull = valueUser == null
            // 0x2000: show the logged-out placeholder, 0x1000: show the nickname
            mDirtyFlags = if (isUserNull) mDirtyFlags or 0x2000L else mDirtyFlags or 0x1000L
            var status = false
            if (valueUser != null) {
                status = valueUser.mStatus
                avatar = valueUser.avatarUrl
            }
            // 0x8000: member expire time is needed
            mDirtyFlags = if (status) {
                mDirtyFlags or 0x800L or 0x8000L or 0x20000L
            } else {
                mDirtyFlags or 0x400L or 0x4000L or 0x10000L
            }
            // The member status picks the subtitle and the caption of the open-VIP button. A null
            // user counts as a non-member because status stays false.
            loginNewStr =
                if (status) "您已升级无限次传输" else "升级会员后无限次传输"
            balanceTitle = if (status) "已开通" else "立即开通"
            isLevelMember = status
        }
        // The expiry time is read with a safe call, so a null expireTime is joined into the text
        // as the string "null".
        var time: String? = if ((mDirtyFlags and 0x8000L) != 0L) {
            "会员到期时间：" + valueUser?.expireTime
        } else {
            null
        }
        var valueOfNickName: String? = if ((mDirtyFlags and 0x1000L) != 0L && valueUser != null) {
            valueUser.nickName
        } else {
            null
        }
        // This step overrides the values above: a null user always shows the logged-out text, and
        // a non-member gets the upgrade hint in place of an expiry date. Example: a logged-in user
        // with mStatus false has the nickname shown and time set to the hint text.
        if (userDirty != 0L) {
            if (isUserNull) {
                valueOfNickName = "未登录"
            }
            if (!isLevelMember) {
                time = "升级后解锁全部权益"
            }
        } else {
            time = null
            valueOfNickName = null
        }
        // The five included rows get plain setOnClickListener. The nickname text and the VIP
        // button go through BindingAdapters.bindClick. The version row gets no listener here.
        if ((mDirtyFlags and 0x280L) != 0L) {
            aboutUs.getRoot().setOnClickListener(pageOnClickContactAndroidViewViewOnClickListener)
            account.getRoot().setOnClickListener(pageOnClickAccountSettingAndroidViewViewOnClickListener)
            feed.getRoot().setOnClickListener(pageOnClickFeedbackAndroidViewViewOnClickListener)
            BindingAdapters.bindClick(mboundView3, pageOnClickLoginAndroidViewViewOnClickListener)
            BindingAdapters.bindClick(openVipBtn, pageOnClickOpenVipAndroidViewViewOnClickListener)
            permission.getRoot().setOnClickListener(pageOnPermissionAndroidViewViewOnClickListener)
            privacy.getRoot().setOnClickListener(pageOnClickPrivacyListAndroidViewViewOnClickListener)
        }
        if (userDirty != 0L) {
            val imgHead = this.imgHead
            // The avatar URL is passed with the default avatar drawable as the second image
            // argument, so a null avatar, for example when logged out, goes through bindImageUrl
            // together with that drawable.
            BindingAdapters.bindImageUrl(imgHead, avatar, AppCompatResources.getDrawable(imgHead.getContext(), R.drawable.ic_default_avatar), null)
            TextViewBindingAdapter.setText(this.mboundView3, valueOfNickName)
            TextViewBindingAdapter.setText(this.mboundView4, time)
            TextViewBindingAdapter.setText(this.mboundView6, loginNewStr)
            TextViewBindingAdapter.setText(this.openVipBtn, balanceTitle)
        }
        // Only the full-invalidation bit starts this block. A later page or view model change does
        // not read FeatureFlags.isLimited() again for these three containers.
        if ((mDirtyFlags and 0x200L) != 0L) {
            BindingAdapters.bindVisible(mboundView1, !FeatureFlags.isLimited())
            BindingAdapters.bindVisible(mboundView5, !FeatureFlags.isLimited())
            BindingAdapters.bindVisible(mboundView8, !FeatureFlags.isLimited())
        }
        // Runs after this binding's own updates and on every pass. Each included row does its own
        // pending work, if any.
        ViewDataBinding.executeBindingsOn(permission)
        ViewDataBinding.executeBindingsOn(feed)
        ViewDataBinding.executeBindingsOn(privacy)
        ViewDataBinding.executeBindingsOn(account)
        ViewDataBinding.executeBindingsOn(aboutUs)
        ViewDataBinding.executeBindingsOn(version)
    }

    /**
     * Only whole-object change notices (fieldId 0) mark the row dirty. Any other field id returns
     * false, so no rebind is requested.
     */
    private fun onChangeAboutUs(binding: MineItemBinding, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = this.mDirtyFlags or 0x4L
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeAccount(binding: MineItemBinding, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = this.mDirtyFlags or 0x40L
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeFeed(binding: MineItemBinding, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangePermission(binding: MineItemBinding, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = this.mDirtyFlags or 0x2L
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangePrivacy(binding: MineItemBinding, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = this.mDirtyFlags or 0x8L
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeVersion(binding: MineItemBinding, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = this.mDirtyFlags or 0x10L
            }
            return true
        } else {
            return false
        }
    }

    private fun onChangeViewModelOUser(userMutableLiveDataOUser: MutableLiveData<User>, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = this.mDirtyFlags or 0x20L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Reports pending work when this binding has any dirty bit or any included row has work of its
     * own. The rows are asked in turn and the first true answer ends the check.
     */
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (permission.hasPendingBindings()) {
            return true
        }
        if (feed.hasPendingBindings()) {
            return true
        }
        if (privacy.hasPendingBindings()) {
            return true
        }
        if (account.hasPendingBindings()) {
            return true
        }
        if (aboutUs.hasPendingBindings()) {
            return true
        }
        if (version.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512L
        }
        this.permission.invalidateAll()
        this.feed.invalidateAll()
        this.privacy.invalidateAll()
        this.account.invalidateAll()
        this.aboutUs.invalidateAll()
        this.version.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int) : Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFeed(field as MineItemBinding, fieldId)
            }
            1 -> {
                return onChangePermission(field as MineItemBinding, fieldId)
            }
            2 -> {
                return onChangeAboutUs(field as MineItemBinding, fieldId)
            }
            3 -> {
                return onChangePrivacy(field as MineItemBinding, fieldId)
            }
            4 -> {
                return onChangeVersion(field as MineItemBinding, fieldId)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                return onChangeViewModelOUser(field as MutableLiveData<User>, fieldId)
            }
            6 -> {
                return onChangeAccount(field as MineItemBinding, fieldId)
            }
            else -> return false
        }
    }

    /**
     * Passing the owner on to each included row lets their own LiveData observations follow the
     * same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.permission.setLifecycleOwner(lifecycleOwner)
        this.feed.setLifecycleOwner(lifecycleOwner)
        this.privacy.setLifecycleOwner(lifecycleOwner)
        this.account.setLifecycleOwner(lifecycleOwner)
        this.aboutUs.setLifecycleOwner(lifecycleOwner)
        this.version.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Sets the page bit (0x80), so the next pass re-points the listeners at the new fragment.
     * Variable id 8 is the one setVariable routes here.
     */
    override fun setPage(mineFragment: MineFragment?) {
        this.mPage = mineFragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Variable id 8 goes to setPage and id 12 goes to setViewModel. Any other id returns false and
     * leaves the state as it was.
     */
    override fun setVariable(variableId: Int, variable: Any?) : Boolean {
        var variableSet = true
        if (8 == variableId) {
            setPage(variable as MineFragment?)
        } else {
            if (12 != variableId) {
                variableSet = false
                return variableSet
            }
            setViewModel(variable as MineViewModel?)
        }

        return variableSet
    }

    /**
     * The view model bit (0x100) refreshes only the user group on the next pass, and that pass
     * also re-registers the user LiveData of the new view model.
     */
    override fun setViewModel(mineViewModel: MineViewModel?) {
        this.mViewModel = mineViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    companion object {
        /**
         * Shared by every instance. These tables describe the slot layout that mapBindings fills
         * in the constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            val includedLayouts = ViewDataBinding.IncludedLayouts(21)
            sIncludes = includedLayouts
            // Slot 9's layout holds six mine_item includes, and their bindings fill slots 10 to 15
            // in order.
            includedLayouts.setIncludes(
                0x9,
                arrayOf("mine_item", "mine_item", "mine_item", "mine_item", "mine_item", "mine_item"),
                intArrayOf(10, 11, 12, 13, 14, 15),
                intArrayOf(R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item, R.layout.mine_item))
            // Maps five view ids to slots 16 to 20, which the constructor casts to View,
            // FrameLayout, TextView, TextView and RelativeLayout.
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.vipTop, 16)
            sparseIntArray.put(R.id.vipTitle, 17)
            sparseIntArray.put(R.id.adBottomLine, 18)
            sparseIntArray.put(R.id.vipSubTitle, 19)
            sparseIntArray.put(R.id.adContainer, 20)
        }
    }

    /**
     * Open-VIP click handler. Like every listener class below, it keeps the page passed to
     * setValue and needs that value to be non-null when a click arrives.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var vmPageOnClickOpenVip: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val mineFragment = this.vmPageOnClickOpenVip!!
            // A user who is already VIP gets no navigation, but the click is still tracked.
            if (!CommonLib.isVip(mineFragment.requireContext())) {
                val builder = Navigator(mineFragment)
                Navigator.startFragment(builder, VipFragment::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(which: MineFragment?): OnClickListenerImpl? {
            this.vmPageOnClickOpenVip = which
            return if (which == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var vmPageOnClickPrivacyList: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val mineFragment = this.vmPageOnClickPrivacyList!!
            ClickEvents.trackClick(view, "隐私清单")
            val builder = Navigator(mineFragment)
            // Opens the privacy list with the personalized_recommendation extra set to true.
            builder.putExtra("personalized_recommendation", true)
            Navigator.startFragment(builder, PrivacyListFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(which: MineFragment?): OnClickListenerImpl1? {
            this.vmPageOnClickPrivacyList = which
            return if (which == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var vmPageOnClickLogin: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val mineFragment = this.vmPageOnClickLogin!!
            // Opens login only for a user who is not logged in. For a user who is, the click just
            // tracks.
            if (!CommonLib.isLoggedIn(mineFragment.requireContext())) {
                LoginActivity.start(mineFragment)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(which: MineFragment?): OnClickListenerImpl2? {
            this.vmPageOnClickLogin = which
            return if (which == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var vmPageOnClickContact: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val mineFragment = this.vmPageOnClickContact!!
            ClickEvents.trackClick(view, "联系我们")
            // A non-empty configured address must match the pattern, which is case-insensitive and
            // needs a local part, an @ and a dotted domain. If it fails, or if compiling or
            // matching throws, IllegalArgumentException is raised and the click ends there. An
            // empty or null address skips this check.
            if (!mineFragment.getViewModel().email.value.isNullOrEmpty()) {
                val configuredEmail = mineFragment.getViewModel().email.value
                var isValidEmail = false
                if (!configuredEmail.isNullOrEmpty()) {
                    try {
                        isValidEmail = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+\$", Pattern.CASE_INSENSITIVE)
                            .matcher(configuredEmail).matches()
                    } catch (exception: Exception) {
                        // treated as an invalid address
                    }
                }
                if (!isValidEmail) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            (mineFragment.requireActivity().application as ParamsProvider).isDebug()
            val application = mineFragment.requireActivity().application
            // Builds on the test channel open the HTTP log screen. Every other channel copies the
            // address.
            if (CommonLib.getChannel(application) == "test") {
                Navigator(mineFragment).startActivity(HttpLogActivity::class.java, null)
            } else {
                val contactEmail = mineFragment.getViewModel().email.value
                // A null address leaves the clipboard unchanged, but the copied toast is still
                // shown.
                if (contactEmail != null) {
                    val context = mineFragment.requireContext()
                    (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("code", contactEmail)
                    )
                }
                ToastUtils.show(mineFragment, "已复制邮箱地址")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(which: MineFragment?): OnClickListenerImpl3? {
            this.vmPageOnClickContact = which
            return if (which == null) null else this
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var vmPageOnPermission: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val mineFragment = this.vmPageOnPermission!!
            val context = mineFragment.requireContext()
            // This is the only listener that builds its Navigator from the fragment's context and
            // not from the fragment itself.
            Navigator(context).startActivity(PermissionActivity::class.java, null)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(which: MineFragment?): OnClickListenerImpl4? {
            this.vmPageOnPermission = which
            return if (which == null) null else this
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var vmPageOnClickAccountSetting: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val mineFragment = this.vmPageOnClickAccountSetting!!
            ClickEvents.trackClick(view, "账号管理")
            // With no stored user a warning toast is shown and no navigation happens.
            if (CommonLib.getUser(mineFragment.requireContext()) == null) {
                ToastUtils.showWarning(mineFragment, "未登录")
            } else {
                Navigator.startFragment(Navigator(mineFragment), AccountSettingFragment::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(which: MineFragment?): OnClickListenerImpl5? {
            this.vmPageOnClickAccountSetting = which
            return if (which == null) null else this
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var vmPageOnClickFeedback: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val mineFragment = this.vmPageOnClickFeedback!!
            ClickEvents.trackClick(view, "意见反馈")
            // Always tracks the click and opens the feedback screen, with no login check.
            Navigator.startFragment(Navigator(mineFragment), FeedbackFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(which: MineFragment?): OnClickListenerImpl6? {
            this.vmPageOnClickFeedback = which
            return if (which == null) null else this
        }
    }
}
