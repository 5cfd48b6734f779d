/*
 * Waits on the new phone for the old one to connect. Once all six permissions are held, it
 * advertises the app over network service discovery, and ServiceRegistrationListener starts
 * ReceiveService when that registration succeeds. Without the permissions it shows a dialog built
 * from PermissionRationaleAction, and a result with request code 1102 retries registration. The
 * view model's ready and connected flags, set from socket events, update the status text and open
 * ReceiveActivity. onDestroy stops ReceiveService and unregisters through registrationListener,
 * which the listener clears when registration fails.
 */
package com.bravilin.symevel.connect

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.permission.PermissionRequester
import com.bravilin.symevel.base.MYBaseActivity
import com.bravilin.symevel.databinding.NewPhoneConnectActivityBinding
import com.bravilin.symevel.transmission.ReceiveActivity
import com.bravilin.symevel.transmission.ReceiveService
import com.rainy.dialog.Dialogs
import injector.ActivityInjector
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import toast.ToastUtils

/**
 * 新手机连接状态页面
 *
 */
class NewPhoneConnectActivity :
    MYBaseActivity<NewPhoneConnectActivityBinding, NewPhoneConnectViewModel>(), EasyPermissions.PermissionCallbacks {

    /**
     * Passed as varargs to hasPermissions and as a list to PermissionRequester, so every check
     * covers the same six entries.
     */
    val requiredPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    )

    companion object {
        const val defaultCode: Int = 0;
    }
    /**
     * Both are set by startNsdRegistration, and onDestroy needs the two of them together to
     * unregister.
     */
    var nsdManager: NsdManager? = null
    var registrationListener: ServiceRegistrationListener? = null

    @SuppressLint("MissingPermission")
    fun startNsdRegistration() {
        // Each call makes a new listener and overwrites the stored one, so onDestroy can only
        // unregister the latest registration.
        nsdManager = getSystemService(Context.NSD_SERVICE) as NsdManager
        val listener = ServiceRegistrationListener(this)
        registrationListener = listener
        val serviceInfo = NsdServiceInfo().apply {
            // The package name is the advertised service name; port 8080 is only announced here,
            // and nothing in this class listens on it.
            serviceName = packageName
            serviceType = "_http._tcp"
            port = 8080
        }
        nsdManager?.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, listener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        ActivityInjector.inject(this)
        mViewBinding.lifecycleOwner = this
        // Register at once when already permitted; otherwise registration waits for
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, *requiredPermissions)) {
            startNsdRegistration()
        } else {
            Dialogs.create(PermissionRationaleAction(this)).show(this)
        }
        // Only a true value opens ReceiveActivity; the initial false and the false from
        // ConnectFailEvent leave the screen unchanged.
        mViewModel.connected.observe(this) {
            if (it) {
                ReceiveActivity.start(this)
            }
        }

        mViewModel.ready.observe(this) {
            if (it) {
                // Nothing in the view model sets ready back to false, so this text is set once and
                // then stays.
                mViewBinding.tvState.text = "等待旧手机连接…"
            }
        }
        mViewBinding.imgBack.setOnClickListener {
            finish()
        }

        AhzyNativeAdHelper(this, "YOUR_AD_ID", "filetransfer_wait_file_bottom_banner_ad")
            .show(mViewBinding.adContainer)


    }

    // 权限说明弹窗确认后申请权限
    fun requestPermissions() {
        PermissionRequester.requestPermissions(
            this, requiredPermissions.toList(),
            "手机克隆需要相应权限以完成文件传输功能",
            "未获得权限，无法使用相应功能",
            PermanentDenialToastAction(this),
            EmptyUnitTask
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // EasyPermissions calls this for any granted part of the request; registration waits for
        // onRequestPermissionsResult, which checks all six.
    }
    

    override val mViewModel: NewPhoneConnectViewModel by viewModel()
    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The service is stopped even if registration never succeeded and the service was never
        // started.
        this.stopService(Intent(this, ReceiveService::class.java))
        // Unregisters only if startNsdRegistration ran and its registration has not failed.
        registrationListener?.let { nsdManager?.unregisterService(it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The base implementation still receives every result; only code 1102 leads to the
        // all-permissions check below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1102) {
            if(EasyPermissions.hasPermissions(this, *requiredPermissions)) {
                startNsdRegistration()
            } else {
                ToastUtils.show(this, "请打开相应的权限")
            }
        }
    }
}
