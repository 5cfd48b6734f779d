/*
 * Stand-in for the unpublished dialog library com.rainy.dialog: a dialog whose content is a
 * data-binding layout (u) and whose views are set up by a callback (t).
 */
package com.rainy.dialog

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class CommonBindDialog<VB : ViewDataBinding> {
    // 布局
    var u: Int = 0

    // 绑定视图
    var t: ((VB, Dialog) -> Unit)? = null

    fun show(activity: Activity): Dialog {
        val binding = DataBindingUtil.inflate<VB>(activity.layoutInflater, u, null, false)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        t?.invoke(binding, dialog)
        dialog.show()
        return dialog
    }
}

object Dialogs {
    @JvmStatic
    fun <VB : ViewDataBinding> create(init: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> {
        return CommonBindDialog<VB>().also(init)
    }
}
