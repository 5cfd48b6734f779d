/*
 * Stand-in for the maker's unpublished analytics helper (com.welsalia.common): it writes the
 * tracked click to the log instead of an analytics service.
 */
package com.welsalia.common.common

import android.util.Log
import android.view.View

object ClickEvents {
    @JvmStatic
    fun trackClick(view: View, name: String) {
        Log.i("ClickEvents", "click $name on ${view.javaClass.simpleName}")
    }
}
