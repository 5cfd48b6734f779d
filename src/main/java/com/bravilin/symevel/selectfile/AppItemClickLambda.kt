/*
 * Forwards a view click to the adapter's item callback for its fixed position, if one is set.
 */
package com.bravilin.symevel.selectfile

import android.view.View

class AppItemClickLambda(
    private val adapter: SelectAppAdapter,
    private val position: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        adapter.itemClickListener?.invoke(position)
    }
}
