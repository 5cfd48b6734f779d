/* Ad stand-in for the maker's unpublished ad library (com.welsalia.common.topon): no native ad is shown. */
package com.welsalia.common.topon

import android.app.Activity
import android.widget.FrameLayout

class AhzyNativeAdHelper(activity: Activity, adId: String, tag: String) {
    /** The container stays empty. */
    fun show(container: FrameLayout) {
        container.removeAllViews()
    }
}
