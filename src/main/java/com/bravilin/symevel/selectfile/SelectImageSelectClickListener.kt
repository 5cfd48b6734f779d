/*
 * Carries one row's directory and position to the adapter's onSelectClick callback if present,
 * then reports the click view for auto-tracking.
 */
package com.bravilin.symevel.selectfile

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SelectImageSelectClickListener(
    val adapter: SelectImageAdapter,
    val dir: String,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onSelectClick?.invoke(dir, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
