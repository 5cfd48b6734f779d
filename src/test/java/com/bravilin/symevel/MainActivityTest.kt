/*
 * Checks that each of the launcher's three entries is visible and, when clicked, starts the
 * activity mapped to its view id, by reading the start intent Robolectric records for the
 * launcher.
 */
package com.bravilin.symevel

import android.view.View
import com.bravilin.symevel.connect.NewPhoneConnectActivity
import com.bravilin.symevel.selectfile.SelectFileActivity
import com.symevel.filemodule.FileManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    @Test
    fun entriesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val expected = mapOf(
            R.id.oldPhone to SelectFileActivity::class.java,
            R.id.newPhone to NewPhoneConnectActivity::class.java,
            R.id.fileManager to FileManagerActivity::class.java,
        )
        for ((id, screen) in expected) {
            val entry = activity.findViewById<TextView>(id)
            assertEquals(View.VISIBLE, entry.visibility)
            entry.performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the start
            // caused by that pass's click. A click that starts nothing gives null and fails here
            // on the component.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
