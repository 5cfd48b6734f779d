/*
 * Stand-in for the maker's unpublished common library (com.welsalia.common): the signed-in user,
 * kept in SharedPreferences, and the app's channel, read from the manifest's CHANNEL meta-data.
 * VIP comes from the stored user's member status.
 */
package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager
import com.welsalia.common.data.bean.User

object CommonLib {
    private const val PREFS = "common_user"

    @JvmStatic
    fun getUser(context: Context): User? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (!prefs.contains("nickName")) {
            return null
        }
        return User(
            prefs.getBoolean("mStatus", false),
            prefs.getString("avatarUrl", null),
            prefs.getString("expireTime", null),
            prefs.getString("nickName", null),
        )
    }

    @JvmStatic
    fun setUser(context: Context, user: User) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean("mStatus", user.mStatus)
            .putString("avatarUrl", user.avatarUrl)
            .putString("expireTime", user.expireTime)
            .putString("nickName", user.nickName)
            .apply()
    }

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    @JvmStatic
    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }
}
