/*
 * Stand-in for the maker's unpublished base library (com.welsalia.base): the screen base class.
 * It inflates the binding named by the first type argument, registers the view model on EventBus
 * when it asks for it, and hands permission results to EasyPermissions and PermissionRequester.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.permission.PermissionRequester
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    val TAG: String = javaClass.simpleName

    lateinit var mViewBinding: VB

    abstract val mViewModel: VM

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    /** Whether the base adds a toolbar; this stand-in adds none. */
    open fun isSupportToolbar(): Boolean = false

    /** When true, back goes to onBackKeyPress instead of closing the screen. */
    open fun isNeedListenBackKey(): Boolean = false

    open fun onBackKeyPress() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding()
        setContentView(mViewBinding.root)
        if (mViewModel.isNeedEventBus) {
            EventBus.getDefault().register(mViewModel)
        }
        onActivityCreated(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        var cls: Class<*>? = javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            val arg = (type as? ParameterizedType)?.actualTypeArguments?.get(0)
            if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
            }
            cls = cls.superclass
        }
        throw IllegalStateException("$TAG names no binding class")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isNeedListenBackKey()) {
            onBackKeyPress()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        PermissionRequester.onRequestPermissionsResult(this, requestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel.isNeedEventBus) {
            EventBus.getDefault().unregister(mViewModel)
        }
    }
}
