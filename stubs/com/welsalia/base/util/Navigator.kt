/*
 * Stand-in for the maker's unpublished base library (com.welsalia.base): starts screens from a
 * Context, an Activity or a Fragment. A fragment opens inside FragmentContainerActivity.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class Navigator(private val from: Any) {
    var flags = 0

    private val extras = Bundle()

    fun putExtra(key: String, value: Boolean): Navigator {
        extras.putBoolean(key, value)
        return this
    }

    fun startActivity(cls: Class<*>, bundle: Bundle?) {
        val context = if (from is Fragment) from.requireContext() else from as Context
        val intent = Intent(context, cls).putExtras(extras).addFlags(flags)
        bundle?.let { intent.putExtras(it) }
        if (from is Fragment) {
            from.startActivity(intent)
        } else {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    fun startFragment(cls: Class<out Fragment>) {
        extras.putString(FragmentContainerActivity.FRAGMENT, cls.name)
        startActivity(FragmentContainerActivity::class.java, null)
    }

    companion object {
        @JvmStatic
        fun startFragment(builder: Navigator, cls: Class<out Fragment>) {
            builder.startFragment(cls)
        }
    }
}
