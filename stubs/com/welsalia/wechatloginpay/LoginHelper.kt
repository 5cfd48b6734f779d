/*
 * Sign-in stand-in for the maker's unpublished login library (com.welsalia.wechatloginpay): the
 * sign-in succeeds at once with a user who is not a member.
 */
package com.welsalia.wechatloginpay

import android.app.Activity
import com.welsalia.common.data.bean.User

object LoginHelper {
    @JvmStatic
    fun login(activity: Activity, onLogin: (User) -> Unit) {
        onLogin(User(mStatus = false, nickName = "微信用户"))
    }
}
