/*
 * Checks the app's DataBinderMapperImpl in both directions: every layout tag in its lookup table
 * inflates to the binding class named after that layout, and a view whose tag belongs to another
 * layout is refused with IllegalArgumentException.
 */
package com.bravilin.symevel

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyMappedLayoutInflatesToItsImpl() {
        val inflater = LayoutInflater.from(context)
        for ((tag, layoutId) in DataBinderMapperImpl.InnerLayoutIdLookup.sKeys) {
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // Example: "layout/mine_item_0" gives name "mine_item" and the expected class
            // "MineItemBindingImpl".
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // attached to a parent, so merge layouts bind through the added views too
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), true)
            assertEquals(name, impl, binding.javaClass.simpleName)
            // Evaluates each binding's expressions once with its variables unset, so an expression
            // that cannot handle them throws here.
            binding.executePendingBindings()
        }
    }

    @Test
    fun aViewWithAnotherLayoutsTagIsRefused() {
        val view = View(context).apply { tag = "layout/mine_item_0" }
        val mapper = DataBinderMapperImpl()
        // The tag names mine_item, so a request for send_activity must throw, both through the
        // single-view form and through the array form used for merge layouts.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.send_activity) }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, arrayOf(view), R.layout.select_item_merge) }
    }
}
