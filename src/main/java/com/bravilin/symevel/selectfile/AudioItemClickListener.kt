/*
 * Passes a row click to the audio adapter's callback with the position bound at creation, if one
 * is set, then reports it to SensorsData.
 */
package com.bravilin.symevel.selectfile

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AudioItemClickListener(
    private val adapter: SelectAudioAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.itemClickListener?.invoke(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
