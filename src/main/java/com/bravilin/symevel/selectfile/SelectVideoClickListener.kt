/*
 * Passes its fixed position to the video adapter's item callback when one is set, then reports the
 * clicked view to the auto-track helper.
 */
package com.bravilin.symevel.selectfile

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SelectVideoClickListener(
    val adapter: SelectVideoAdapter,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.itemClickListener?.invoke(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
