/*
 * Starts each demo activity and checks that the first child of its layout root is a TextView
 * holding the expected label. The casts fail if the layout has another structure.
 */
package com.bravilin.symevel.module.abqqez25

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.bravilin.symevel.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemoActivitiesTest : AppTest() {
    @Test
    fun eachDemoShowsItsLayout() {
        val expected = mapOf(DemoOneActivity::class.java to "演示一", DemoTwoActivity::class.java to "演示二")
        for ((screen, text) in expected) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            // The first child of android.R.id.content is the root of the layout set as the content
            // view.
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            assertEquals(text, (root.getChildAt(0) as TextView).text)
        }
    }
}
