/*
 * Shows the login screen. The back image closes it, and the login button runs LoginHelper.login,
 * whose callback saves the user through CommonLib, shows a toast and closes the screen. start
 * opens it from a fragment.
 */
package com.bravilin.symevel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bravilin.symevel.databinding.LoginActivityBinding
import com.welsalia.base.util.Navigator
import com.welsalia.common.CommonLib
import com.welsalia.wechatloginpay.LoginHelper
import toast.ToastUtils

/** Signs in and stores the user that CommonLib hands to the mine page. */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { finish() }
        binding.btnLogin.setOnClickListener {
            LoginHelper.login(this) { user ->
                CommonLib.setUser(this, user)
                ToastUtils.show(this, "登录成功")
                finish()
            }
        }
    }

    companion object {
        /**
         * Opens through Navigator from the fragment with no extras.
         */
        fun start(fragment: Fragment) {
            Navigator(fragment).startActivity(LoginActivity::class.java, null)
        }
    }
}
