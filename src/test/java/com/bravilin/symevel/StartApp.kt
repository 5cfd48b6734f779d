/*
 * Runs one activity under Robolectric with native graphics and shows what it would display. The
 * steps must run in this order: the activity is built and set up, the main looper is idled, the
 * visible texts are printed, and only then is the window drawn, because drawing needs the laid-out
 * size of the decor view.
 */
package com.bravilin.symevel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: README's start command runs it to start the app under Robolectric. It starts the
 * launcher, or the activity named by -Dstart.activity, prints the texts on screen and writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        // The property must hold the fully qualified name of an Activity class, and Class.forName
        // throws ClassNotFoundException for a name it cannot load.
        val name = System.getProperty("start.activity") ?: MainActivity::class.java.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        printTexts(root)
        // createBitmap throws IllegalArgumentException when the decor view's width or height is
        // zero, so setup() must have laid the window out before this point.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and outputStream throws if the target
        // directory does not exist.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${png.absolutePath}")
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with all of its
     * children, and empty texts are not printed.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        if (view is TextView && view.text.isNotEmpty()) {
            println(view.text)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                printTexts(view.getChildAt(i))
            }
        }
    }
}
