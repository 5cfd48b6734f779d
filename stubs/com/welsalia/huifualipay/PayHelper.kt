/*
 * Billing stand-in for the maker's unpublished pay library (com.welsalia.huifualipay): every
 * purchase ends unpaid.
 */
package com.welsalia.huifualipay

import android.app.Activity

object PayHelper {
    @JvmStatic
    fun pay(activity: Activity, onResult: (Boolean) -> Unit) {
        onResult(false)
    }
}
