/*
 * Stand-in for the progress bar library com.fphoenixcorneae.progressbar, which no registry here
 * serves: a horizontal bar that fills to its progress (0 to 100).
 */
package com.fphoenixcorneae.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SmartProgressBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progress = 0f
        private set

    private val track = Paint().apply { color = Color.LTGRAY }
    private val bar = Paint().apply { color = Color.rgb(0x1E, 0x88, 0xE5) }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), bar)
    }

    companion object {
        /** Sets the progress; values outside 0..100, and NaN, are brought into it. */
        @JvmStatic
        fun d(view: SmartProgressBar, progress: Float) {
            view.progress = if (progress.isNaN()) 0f else progress.coerceIn(0f, 100f)
            view.invalidate()
        }
    }
}
