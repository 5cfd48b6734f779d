/*
 * Builds b with a handler that records the parameter values under two keys, then checks what b()
 * and iz() pass to it and in what order. With a null handler, both calls must simply return
 * without throwing.
 */
package com.bytedance.sdk.openadsdk.yv.b.iz.b

import com.bravilin.symevel.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeTest : AppTest() {
    @Test
    fun callsPassTheirIdAndResultTypeToTheHandler() {
        val calls = ArrayList<Pair<Any?, Any?>>()
        // The handler returns null after recording each call.
        val bridge = b { params -> calls.add(params.get(-99999987) to params.get(-99999985)); null }
        bridge.b()
        bridge.iz()
        // The expected values are 171102 from b() then 171101 from iz(), each paired with
        // Void::class.java, in call order.
        assertEquals(listOf(171102 to Void::class.java, 171101 to Void::class.java), calls)
    }

    @Test
    fun withoutAHandlerTheCallIsDropped() {
        val bridge = b(null)
        bridge.b()
        bridge.iz()
    }
}
