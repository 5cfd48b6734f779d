/*
 * Shows four permission groups (storage, contacts, location, and network/Wi-Fi) as rows, each with
 * a title, a subtitle and a status label. Tapping a row checks its permissions through
 * EasyPermissions and either shows a toast or asks PermissionRequester to request them. The
 * EasyPermissions result callbacks re-run refreshPermissionStatus, so the status labels follow the
 * latest grant state. Setup must run in this order: inject, bind the page, then init.
 */
package com.bravilin.symevel.permission

import android.Manifest
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.permission.PermissionRequester
import com.bravilin.symevel.databinding.PermissionActivityBinding
import injector.ActivityInjector
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import toast.ToastUtils

/**
 * Implementing PermissionCallbacks is what routes grant and denial results to the two overrides
 * below.
 */
class PermissionActivity : BaseVMActivity<PermissionActivityBinding, BaseViewModel>(), EasyPermissions.PermissionCallbacks {

    /**
     * Koin supplies this ViewModel, and mViewModel hands it to the base class.
     */
    private val viewModel by viewModel<PermissionModel>()

    /**
     * requestCode and perms are ignored, and every group is checked again. A grant for one group
     * therefore updates every row that now qualifies.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        refreshPermissionStatus()
    }

    /**
     * refreshPermissionStatus only writes a label on success, so a denied row keeps whatever text
     * it already showed.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        refreshPermissionStatus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Binding page to this lets the layout's click bindings reach the open* handlers. init
        // runs last because it writes through mViewBinding.
        ActivityInjector.inject(this)
        mViewBinding.page = this
        init()
    }

    override val mViewModel: BaseViewModel
        get() = viewModel
    override fun isSupportToolbar(): Boolean {
        return false
    }
    /**
     * Fills the four included row layouts, then refreshes so groups granted before launch show as
     * enabled right away.
     */
    fun init(){
        mViewBinding.externalPermission.title.text = "手机储存读写"
        mViewBinding.externalPermission.subTitle.text = "传输照片、视频、文档、音乐、软件资料"

        mViewBinding.contactPermission.subTitle.text = "通讯录资料传输"
        mViewBinding.contactPermission.title.text = "通讯录"

        mViewBinding.locationPermission.title.text = "地理位置"
        mViewBinding.locationPermission.subTitle.text = "建立传输连接"

        mViewBinding.wifiPermission.title.text = "监听网络状态"
        mViewBinding.wifiPermission.subTitle.text = "建立传输链接"
        refreshPermissionStatus()
    }

    fun onClickReturn(view: View) {
        finish()
    }

    /**
     * Only READ_EXTERNAL_STORAGE decides this row, the same single permission that
     * refreshPermissionStatus checks.
     */
    fun openExternalPermission(view: View) {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        if (EasyPermissions.hasPermissions(this, permission)) {
            ToastUtils.show(this,"权限已开启")
        } else {
            // Unlike the other handlers, this one uses the single-permission call with one
            // message. The first lambda shows the permanently-denied toast and returns true; the
            // second lambda does nothing.
            PermissionRequester.requestPermission(
                this,
                permission,
                "需要访问你的相册,视频,和音频，以完成文件传输功能",
                {
                    ToastUtils.show(this, "已永久拒绝权限，请手动授予")
                    true
                },
                {
                }
            )
        }
    }

    fun openLocation(view: View) {
        val permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // This check passes only if both are granted. For example, if coarse is granted and fine
        // is not, both are requested again.
        if (EasyPermissions.hasPermissions(this, *permissions.toTypedArray())) {
            ToastUtils.show(this,"权限已开启")
        } else {
            PermissionRequester.requestPermissions(
                this,
                permissions,
                "需要获取你的位置信息，以完成文件传输功能",
                "未获得权限，无法使用相应功能",
                {
                    ToastUtils.show(this, "已永久拒绝权限，请手动授予")
                    true
                },
                {
                }
            )
        }
    }



    fun openReadContacts(view: View) {
        val permissions = listOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )
        // Contacts counts as enabled only when read and write are both held.
        if (EasyPermissions.hasPermissions(this, *permissions.toTypedArray())) {
            ToastUtils.show(this,"权限已开启")
        } else {
            PermissionRequester.requestPermissions(
                this,
                permissions,
                "需要访问你的通讯录，以完成文件传输功能",
                "未获得权限，无法使用相应功能",
                {
                    ToastUtils.show(this, "已永久拒绝权限，请手动授予")
                    true
                },
                {
                }
            )
        }
    }


    /**
     * This four-permission list must match the one in refreshPermissionStatus. Otherwise the toast
     * here and the row label there can disagree.
     */
    fun openWifi(view: View) {
        val permissions = listOf(
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
        )
        if (EasyPermissions.hasPermissions(this, *permissions.toTypedArray())) {
            ToastUtils.show(this,"权限已开启")
        } else {
            PermissionRequester.requestPermissions(
                this,
                permissions,
                "需要打开你的网络设置，以完成文件传输功能",
                "未获得权限，无法使用相应功能",
                {
                    ToastUtils.show(this, "已永久拒绝权限，请手动授予")
                    true
                },
                {
                }
            )
        }
    }


    // Marks each permission group as enabled once all of its permissions are granted.
    fun refreshPermissionStatus(){
        // Each check repeats the list from its open* handler, so edits to a group must be made in
        // both places.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
            mViewBinding.externalPermission.tvOpen.text = "已开启"
        }
        if(EasyPermissions.hasPermissions(this,
                *listOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS
                ).toTypedArray())){
            mViewBinding.contactPermission.tvOpen.text = "已开启"
        }
        if(EasyPermissions.hasPermissions(this,
                *listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).toTypedArray())){
            mViewBinding.locationPermission.tvOpen.text = "已开启"
        }
        if(EasyPermissions.hasPermissions(this,
                *listOf(
                    Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
                ).toTypedArray())){
            mViewBinding.wifiPermission.tvOpen.text = "已开启"
        }


    }

    companion object{
        const val REQUEST_CODE = 0;
    }

}
