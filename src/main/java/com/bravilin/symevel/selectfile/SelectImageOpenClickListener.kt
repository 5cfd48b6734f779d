/*
 * Hands a row's directory and position to the adapter's onOpenClick callback if present, then
 * passes the clicked view to the auto-track helper.
 */
package com.bravilin.symevel.selectfile

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SelectImageOpenClickListener(
    val adapter: SelectImageAdapter,
    val dir: String,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onOpenClick?.invoke(dir, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
