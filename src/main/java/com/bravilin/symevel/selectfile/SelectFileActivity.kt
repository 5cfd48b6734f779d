/*
 * Shows a screen where the user picks images, videos, music, apps and contacts to send, with a
 * "total/selected" count on each category row, then hands the selection to a connection screen. On
 * creation it either shows a permission dialog or calls loadFileData, which runs the view model's
 * scans on a background dispatcher for each category whose permission is held, then refreshes
 * counts and row states. The selection lives in the shared SelectedFileLists lists:
 * toggleSelectAll and showSelectState read and write them, and openConnectPage packs them into one
 * bulk FileTransfer. Sending is gated: goToSendFile sends users without access to VipFragment,
 * onResume offers a reward ad on their return, and checkWifiAndSend needs Wi-Fi permissions and
 * Wi-Fi switched on before opening the connection page.
 */
package com.bravilin.symevel.selectfile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

import com.welsalia.base.util.Navigator
import com.welsalia.common.CommonLib
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.AhzyRewardAdHelper
import com.welsalia.common.topon.AhzyTopOnHelper
import com.welsalia.common.util.AccessUtil
import com.welsalia.permission.PermissionRequester
import com.hfhy.phoneguardagainstharassment.utils.BooleanSuccessLambda
import com.hfhy.phoneguardagainstharassment.utils.SuccessActionLambda
import com.bravilin.symevel.R
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.connect.OldPhoneConnectActivity
import com.bravilin.symevel.databinding.SelectFileActivityBinding
import com.bravilin.symevel.databinding.SelectItemMergeBinding
import com.bravilin.symevel.module.FileTransfer
import com.symevel.filemodule.StoragePermissionClickListener
import com.bravilin.symevel.vip.VipFragment
import com.rainy.dialog.Dialogs

import injector.ActivityInjector
import repository.TransferRepository.SelectedFileLists
import toast.ToastUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the EasyPermissions callbacks so that permission grants reach onPermissionsGranted,
 * where request code 1102 triggers a data reload.
 */
class SelectFileActivity : MYBaseActivity<SelectFileActivityBinding, SelectFileViewModel>(), EasyPermissions.PermissionCallbacks {
    /**
     * The view model is resolved through Koin and holds the scan results, the counts and the
     * fromVipPage flag, which is kept across the trip to VipFragment and back.
     */
    override val mViewModel: SelectFileViewModel by viewModel()

    /**
     * Takes a View so it can serve as a click handler. When access isn't free and the user isn't
     * VIP, it sets fromVipPage before opening VipFragment so that onResume knows to offer the
     * reward ad; otherwise it goes straight to checkWifiAndSend.
     */
    public fun goToSendFile(view: View){
        if (!AccessUtil.isFreeAccess() && !CommonLib.isVip(this)) {
            mViewModel.fromVipPage =true
            Navigator(this).startFragment(VipFragment::class.java)
            return
        }
        checkWifiAndSend()
    }

    /**
     * initData runs before any observer is attached. The method then labels each row, hides the
     * SMS row, wires row and select-all clicks, and subscribes to the view model's LiveData.
     */
    fun init() {
        mViewModel.initData()
        mViewBinding.imgItem.imgType.setImageResource(R.mipmap.img)
        mViewBinding.imgItem.itemTitle.setText("图片")

        mViewBinding.appItem.imgType.setImageResource(R.mipmap.app)
        mViewBinding.appItem.itemTitle.setText("应用")

        mViewBinding.videoItem.imgType.setImageResource(R.mipmap.video)
        mViewBinding.videoItem.itemTitle.setText("视频")

        mViewBinding.musicItem.imgType.setImageResource(R.mipmap.music)
        mViewBinding.musicItem.itemTitle.setText("音乐")

        mViewBinding.smsItem.imgType.setImageResource(R.mipmap.sms)
        mViewBinding.smsItem.itemTitle.setText("短信")
        mViewBinding.smsItem.cardItem.visibility =View.GONE
        mViewBinding.callItem.imgType.setImageResource(R.mipmap.call)
        mViewBinding.callItem.itemTitle.setText("通讯录")

        mViewBinding.imgItem.cardItem.setOnClickListener(StoragePermissionClickListener(this, 1))

        // The video, music and app rows open their picker screens through launchers whose result
        // callbacks re-run loadFileData when the matching permission is held, so returning from a
        // picker refreshes the counts.
        mViewBinding.videoItem.cardItem.setOnClickListener {
            storageSettingsLauncher.launch(Intent(this, SelectVideoActivity::class.java))
        }
        mViewBinding.musicItem.cardItem.setOnClickListener {
            storageSettingsLauncher.launch(Intent(this, SelectAudioActivity::class.java))
        }

        mViewBinding.callItem.cardItem.setOnClickListener(FileActionClickListener(this, 0))

        mViewBinding.appItem.cardItem.setOnClickListener {
            appSettingsLauncher.launch(Intent(this, SelectAppActivity::class.java))
        }
        // These observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        mViewModel.contactCount.observe(this, FileTimeObserver(this, 1))
        mViewModel.imageCount.observe(this, ImageScanObserver(this, 0))
        mViewModel.appCount.observe(this, ActivityObserver(this, 1))
        mViewModel.videoCount.observe(this, VideoScanObserver(this, 0))
        mViewModel.musicCount.observe(this, MusicScanObserver(this, 0))
        mViewModel.selectedCountInfo.observe(this, FileTimeObserver(this, 0))
        mViewModel.selectedSizeInfo.observe(this, FileCountObserver(this, 0))
        mViewBinding.imgItem.selectAll.setOnClickListener(ActivityClickListener(this, 1))
        // Each select-all toggles the whole shared list for its own category.
        mViewBinding.videoItem.selectAll.setOnClickListener {
            toggleSelectAll(SelectedFileLists.videoList, mViewBinding.videoItem)
        }
        mViewBinding.appItem.selectAll.setOnClickListener {
            toggleSelectAll(SelectedFileLists.appList, mViewBinding.appItem)
        }
        mViewBinding.musicItem.selectAll.setOnClickListener {
            toggleSelectAll(SelectedFileLists.audioList, mViewBinding.musicItem)
        }
        mViewBinding.callItem.selectAll.setOnClickListener {
            toggleSelectAll(SelectedFileLists.callList, mViewBinding.callItem)
        }

    }

    /**
     * Injection and the page binding come first. If any location or storage permission is missing,
     * a dialog is shown instead of scanning, and loadFileData runs later from a grant callback.
     * init runs in both cases, so the rows get their labels and listeners even before any scan.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInjector.inject(this)
        mViewBinding.page =this
        if (!EasyPermissions.hasPermissions(this, *locationStoragePermissions)) {
            Dialogs.create(SelectFilePermissionDialogBinder(this)).show(this)
        } else {
            loadFileData()
        }
        init()
        mViewBinding.imgBack.setOnClickListener {
            finish()
        }
        // Shows an interstitial ad when the screen opens, then a native banner inside adContainer.
        AhzyTopOnHelper.showInterstitial(
            this,
            "YOUR_INTERSTITIAL_AD_ID_1",
            "YOUR_INTERSTITIAL_AD_ID_2",
            "interstitial_ad_tab_1",
            null,
            null,
            false,
            null,
            BooleanSuccessLambda(null)
        )
        var frameLayout: FrameLayout = mViewBinding.adContainer
        var bannerHelper = AhzyNativeAdHelper(
            this,
            "YOUR_BANNER_AD_ID",
            "filetransfer_wait_file_bottom_banner_ad"
        )
        bannerHelper.show(frameLayout)
    }

    /**
     * fromVipPage is cleared first, so the reward offer appears only once per return from
     * VipFragment. If the user still has neither free access nor VIP, the reward ad's success
     * action continues into checkWifiAndSend. If the user became VIP meanwhile, nothing happens
     * here and send must be tapped again.
     */
    override fun onResume() {
        super.onResume()
        if (mViewModel.fromVipPage){
            mViewModel.fromVipPage=false
            if (!AccessUtil.isFreeAccess() && !CommonLib.isVip(this)){
                AhzyRewardAdHelper.showRewardAd(
                    this,
                    "YOUR_REWARD_AD_ID",
                    "send_file_reward_ad",
                    null,
                    null,
                    false,
                    null,
                    SuccessActionLambda {
                        checkWifiAndSend()
                    }
                )
            }

        }
    }

    /**
     * Builds one bulk FileTransfer from the current selection and inserts it at index 0 of
     * transferList, so the newest batch comes first. Images, videos and audio get relative paths
     * and sizes through updateFilePath; apps get only a size read from appPath; contacts are added
     * unchanged. CLEAR_TOP with SINGLE_TOP reuses an OldPhoneConnectActivity already on the back
     * stack instead of stacking a new one.
     */
    fun openConnectPage() {
        val bulkTransfer =
            FileTransfer(
                isBulkTransfer = true,
                transferType = SelectedFileLists.transferType
            )
        SelectedFileLists.selectedImages.forEach {
            updateFilePath(it)
        }
        SelectedFileLists.selectedVideos.forEach {
            updateFilePath(it)
        }
        SelectedFileLists.selectedAudios.forEach {
            updateFilePath(it)
        }
        SelectedFileLists.selectedApps.forEach {
            it.fileLength = File(it.appPath).length()
        }
        bulkTransfer.imageSource.addAll(SelectedFileLists.selectedImages)
        bulkTransfer.videoSource.addAll(SelectedFileLists.selectedVideos)
        bulkTransfer.audioSource.addAll(SelectedFileLists.selectedAudios)
        bulkTransfer.appSource.addAll(SelectedFileLists.selectedApps)
        bulkTransfer.callSource.addAll(SelectedFileLists.selectedCalls)
        SelectedFileLists.transferList.add(0,bulkTransfer)

        val starter = Navigator(this)
        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        starter.startActivity(OldPhoneConnectActivity::class.java, null)
    }

    /**
     * Without the Wi-Fi permissions it only requests them. The first callback shows the
     * permanently-denied toast and returns true. The second callback is empty, so a grant does not
     * resume the send; the user has to tap send again.
     */
    fun checkWifiAndSend() {
        if (!EasyPermissions.hasPermissions(this, *wifiPermissions)) {
            PermissionRequester.request(
                this, wifiPermissions.toList(),
                "手机克隆需要打开WIFI权限，以完成文件传输功能",
                "未获得权限，无法使用相应功能",
                {
                    showPermanentlyDeniedToast()
                    true
                },
                {}
            )
        } else {
            // If Wi-Fi is on, the connection page opens. If not, it tries to switch Wi-Fi on and
            // shows a toast saying Wi-Fi is needed, without opening the page in this call.
            if ((getApplicationContext()
                    .getSystemService(WIFI_SERVICE) as WifiManager).isWifiEnabled
            ) {
                openConnectPage()
            } else {
                val wifiManager =
                    applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                if (!wifiManager.isWifiEnabled) {
                    wifiManager.isWifiEnabled = true
                }
                ToastUtils.show(this, "需要打开设备wifi")
            }
        }
    }

    private fun showPermanentlyDeniedToast() {
        ToastUtils.show(this, "已永久拒绝权限，请手动授予")
    }

    // 定位和存储权限

    private val locationStoragePermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // WIFI打开权限
    val wifiPermissions = arrayOf(
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
    )

    /**
     * Removes the external storage root from oldFilePath to get a relative path. For example, with
     * the root "/storage/emulated/0", the path "/storage/emulated/0/DCIM/a.jpg" becomes
     * "/DCIM/a.jpg". replace removes every occurrence of the root, not only a leading one.
     * File.length() gives 0 for a file that doesn't exist.
     */
    public fun updateFilePath(file: FileTransfer){
        val rootPath = Environment.getExternalStorageDirectory().path
        var newPath = file.oldFilePath.replace(rootPath,"")
        file.newFilePath = newPath
        file.fileLength = File(file.oldFilePath).length()
    }
    // 请求定位和存储权限
    fun requestPermissions() {
        // Does nothing when every location and storage permission is already held. Otherwise it
        // requests them, and the grant callback loads the file data.
        if (!EasyPermissions.hasPermissions(this, *locationStoragePermissions)) {
            PermissionRequester.request(
                this, locationStoragePermissions.toList(),
                "手机克隆需要相应权限以完成文件传输功能",
                "未获得权限，无法使用相应功能",
                {
                    showPermanentlyDeniedToast()
                    true
                },
                {
                    loadFileData()
                }
            )
        }
    }



    // 存储权限打开设置
    private val storageSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // After returning from the launched screen, it reloads only if read-storage is
            // granted, whatever the result code.
            if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                loadFileData()
            }
        }

    // 通讯录权限跳转设置
    private val contactsSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloads only when contacts permission is granted after the launched screen returns.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                loadFileData()
            }
        }

    /**
     * Only request code 1102 reloads here; grants for other codes are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 1102) {
            loadFileData()
        }
    }


    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    /**
     * Returning false tells the base activity not to use its toolbar, since this layout has its
     * own back button.
     */
    override fun isSupportToolbar(): Boolean {
        return false
    }

    // 应用权限打开设置
    val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // After the app picker returns, the lists are rescanned only if GET_PACKAGE_SIZE is
            // held.
            if (EasyPermissions.hasPermissions(this, Manifest.permission.GET_PACKAGE_SIZE)) {
                loadFileData()
            }
        }

    /**
     * Continues to the connection page only when all Wi-Fi permissions are held and Wi-Fi is on
     * after the launched screen returns.
     */
    private val wifiEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (EasyPermissions.hasPermissions(this, *wifiPermissions)) {
                if ((applicationContext.getSystemService(WIFI_SERVICE) as WifiManager).isWifiEnabled) {
                    openConnectPage()
                }
            }
        }
    /**
     * Reloads after returning from settings once every location and storage permission is held.
     */
    val permissionSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (EasyPermissions.hasPermissions(this, *locationStoragePermissions)) {
                loadFileData()
            }
        }

    /**
     * Code 1102 reloads whatever the grant results are, because loadFileData checks each
     * permission itself and scans only the categories it may. Code 1103 opens the connection page
     * only if all Wi-Fi permissions are now held.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1102) {
            loadFileData()
        }
        if (requestCode == 1103) {
            if (
                EasyPermissions.hasPermissions(this, *wifiPermissions)
            ) {
                openConnectPage()
            }
        }
    }

    @Synchronized
    public fun refreshFileCounts() {
        mViewModel.updateSelectedCount()
        mViewModel.updateSelectedSize()
    }


    // 多种类型文件刷新，

    fun loadFileData() {
        // The loading state is set before the coroutine starts, so the loading UI shows at once;
        // setStateNormal below ends it.
        mViewModel.setStateLoading()
        // This coroutine is launched on the screen's lifecycle scope, so leaving the screen cancels
        // it. The scans run on Dispatchers.Default, and the outer block resumes on Main only after
        // the awaited block has finished every scan, so setStateNormal always follows the last scan.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                // Each category is scanned only when its permission is held, in a fixed order:
                // images, videos, music, then contacts, then apps. Row views are changed through
                // runOnUiThread because this block runs on a background thread.
                async {
                    if (EasyPermissions.hasPermissions(
                            this@SelectFileActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        // Before scanning, the three storage rows show their count text and hide
                        // the no-permission hint.
                        runOnUiThread {
                            mViewBinding.imgItem.tvScan.visibility = View.VISIBLE
                            mViewBinding.imgItem.noPremiss.visibility = View.GONE
                            mViewBinding.videoItem.tvScan.visibility = View.VISIBLE
                            mViewBinding.videoItem.noPremiss.visibility = View.GONE
                            mViewBinding.musicItem.tvScan.visibility = View.VISIBLE
                            mViewBinding.musicItem.noPremiss.visibility = View.GONE
                        }
                        mViewModel.scanImages(
                            this@SelectFileActivity, true
                        )
                        mViewModel.scanVideos(
                            this@SelectFileActivity, true
                        )
                        mViewModel.scanMusic(
                            this@SelectFileActivity, true
                        )
                    }
                    if (EasyPermissions.hasPermissions(
                            this@SelectFileActivity,
                            Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        // Same swap for the contacts row, done only when READ_CONTACTS is held.
                        runOnUiThread {
                            mViewBinding.callItem.tvScan.visibility = View.VISIBLE
                            mViewBinding.callItem.noPremiss.visibility = View.GONE
                        }
                        mViewModel.scanContacts(
                            this@SelectFileActivity, true
                        )
                    }
                    if (EasyPermissions.hasPermissions(
                            this@SelectFileActivity,
                            Manifest.permission.GET_PACKAGE_SIZE
                        )
                    ) {
                        // Same swap for the apps row, done only when GET_PACKAGE_SIZE is held.
                        runOnUiThread {
                            mViewBinding.appItem.tvScan.visibility = View.VISIBLE
                            mViewBinding.appItem.noPremiss.visibility = View.GONE
                        }
                        mViewModel.scanApps(
                            this@SelectFileActivity, true
                        )
                    }
                    // Runs after every permitted scan, so the selected count and size cover all
                    // categories.
                    refreshFileCounts()
                    // Posted after the scans' counts, so the rows end on "total/selected"
                    runOnUiThread {
                        showSelectState(SelectedFileLists.imageList, mViewBinding.imgItem)
                        showSelectState(SelectedFileLists.videoList, mViewBinding.videoItem)
                        showSelectState(SelectedFileLists.audioList, mViewBinding.musicItem)
                        showSelectState(SelectedFileLists.appList, mViewBinding.appItem)
                        showSelectState(SelectedFileLists.callList, mViewBinding.callItem)
                    }
                }.await()
            }
            mViewModel.setStateNormal()
        }
    }

    // 重新加载后（如从选择页返回）刷新一行的"总数/已选"和勾选
    private fun showSelectState(source: List<FileTransfer>, merge: SelectItemMergeBinding) {
        // The check mark shows only for a non-empty list whose items are all selected. For
        // example, 5 items with 5 selected show "5/5" with the check; an empty list shows "0/0"
        // without it.
        val selected = source.count { it.select }
        merge.imgSelect.visibility = if (source.isNotEmpty() && selected == source.size) View.VISIBLE else View.GONE
        merge.tvScan.text = "${source.size}/$selected"
    }

    // 全选或取消全选
    fun toggleSelectAll(
        source: ArrayList<FileTransfer>, merge: SelectItemMergeBinding
    ) {
        // If any item is unselected, all items get selected; only when every item is already
        // selected does it clear them. For example, 3 items with 2 selected become "3/3" with the
        // check, and a second tap gives "3/0" with the check hidden. An empty list has no
        // unselected item, so it takes the clearing branch and shows "0/0".
        var selectAll = true
        val file = source.find { !it.select }
        if (file == null) {
            selectAll = false
        }
        if (!selectAll) {
            source.forEach { it.select = false }
            merge.imgSelect.visibility = View.GONE
            merge.tvScan.text = source.size.toString() + "/" + 0
        } else {
            source.forEach { it.select = true }
            merge.imgSelect.visibility = View.VISIBLE
            merge.tvScan.text = source.size.toString() + "/" + source.size
        }
        // Recomputes the view model's selected count and size, so the totals match the toggled
        // list.
        refreshFileCounts()
    }
}
