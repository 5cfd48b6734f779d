/*
 * Opens the detail screen for a tapped directory and records the row position, which the result
 * callback later reads to refresh only that row.
 */
package com.bravilin.symevel.selectfile

import android.content.Intent

class OpenDirectoryAction(
    private val activity: SelectImageActivity,
) : (String, Int) -> Unit {

    override fun invoke(dir: String, position: Int) {
        activity.detailLauncher.launch(
            Intent(activity, SelectImageDetailActivity::class.java).apply {
                putExtra("DIR", dir)
            },
        )
        activity.clickedPosition = position
    }
}
