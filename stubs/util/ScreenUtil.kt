/*
 * Stand-in for the unpublished screen helper: it gives the status bar the screen's white
 * background with dark icons.
 */
package util

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object ScreenUtil {
    @JvmStatic
    fun setUp(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
