/*
 * Bound to one adapter position, this listener forwards that position to the adapter's item
 * callback when one is set, then reports the click to the auto-track helper.
 */
package com.bravilin.symevel.selectfile

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SelectImageDetailClickListener(
    val adapter: SelectImageDetailAdapter,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.itemClickListener?.invoke(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
