/*
 * Ad stand-in for the maker's unpublished ad library (com.welsalia.common.topon): the reward ad
 * completes at once and reports success.
 */
package com.welsalia.common.topon

import android.app.Activity

object AhzyRewardAdHelper {
    @JvmStatic
    fun showRewardAd(
        activity: Activity, adId: String, tag: String,
        onShow: (() -> Unit)?, onClose: (() -> Unit)?, force: Boolean, onError: (() -> Unit)?,
        onSuccess: () -> Unit,
    ) {
        onSuccess()
    }
}
