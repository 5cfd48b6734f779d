/*
 * Binds two discovered services through DeviceAdapter into a real RecyclerView and checks, in
 * adapter order, that each row shows its service name and has a drawable in its type icon.
 */
package com.bravilin.symevel.connect

import android.net.nsd.NsdServiceInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bravilin.symevel.AppTest
import com.bravilin.symevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceAdapterTest : AppTest() {
    @Test
    fun bindsEachDeviceRow() {
        val context = RuntimeEnvironment.getApplication()
        val devices = listOf("phone-a", "phone-b").map { NsdServiceInfo().apply { serviceName = it } }
        val adapter = DeviceAdapter(context, devices)
        assertEquals(2, adapter.itemCount)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // Measuring with unspecified specs and then laying out a 1080 by 1920 frame makes the
        // RecyclerView create and bind views for both items, so childCount and getChildAt follow
        // the adapter positions.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        for (position in devices.indices) {
            val row = list.getChildAt(position)
            assertEquals(devices[position].serviceName, row.findViewById<TextView>(R.id.name).text)
            assertNotNull(row.findViewById<ImageView>(R.id.type).drawable)
        }
    }
}
