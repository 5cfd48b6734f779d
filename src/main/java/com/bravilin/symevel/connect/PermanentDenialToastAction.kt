/*
 * Callback that shows a toast through the given activity and always returns true.
 */
package com.bravilin.symevel.connect

import android.app.Activity
import toast.ToastUtils

/**
 * 在用户永久拒绝权限时，使用 Toast 提醒其手动授予权限
 */
class PermanentDenialToastAction(
    private val activity: Activity
) : () -> Boolean {

    override fun invoke(): Boolean {
        ToastUtils.show(activity, "已永久拒绝权限，请手动授予")
        return true
    }
}
