/*
 * Base activity that, after the parent onCreate has run, attaches itself through ActivityInjector,
 * for subclasses with their own binding and view model.
 */
package com.bravilin.symevel.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyActivity
import injector.ActivityInjector

abstract class MYBaseActivity<VB: ViewBinding, VM: BaseViewModel> : AhzyActivity<VB, VM>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInjector.attach(this)
    }



}
