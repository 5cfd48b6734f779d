/*
 * Ad stand-in for the maker's unpublished ad library (com.welsalia.common.topon): no interstitial
 * is shown, and the result callback hears false.
 */
package com.welsalia.common.topon

import android.app.Activity

object AhzyTopOnHelper {
    @JvmStatic
    fun showInterstitial(
        activity: Activity, adId: String, backupAdId: String, tag: String,
        onShow: (() -> Unit)?, onClose: (() -> Unit)?, force: Boolean, onError: (() -> Unit)?,
        onResult: ((Boolean) -> Unit)?,
    ) {
        onResult?.invoke(false)
    }
}
