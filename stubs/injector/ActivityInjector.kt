/*
 * Stand-in for the unpublished injector library. The app's screens declare no members for it to
 * fill, so injecting and attaching leave the screen as it is.
 */
package injector

import android.app.Activity

object ActivityInjector {
    @JvmStatic
    fun inject(activity: Activity) {
    }

    @JvmStatic
    fun attach(activity: Activity) {
    }
}
