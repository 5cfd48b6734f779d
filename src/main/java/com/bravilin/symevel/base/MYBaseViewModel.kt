/*
 * Open view model that passes its Application straight to AhzyViewModel.
 */
package com.bravilin.symevel.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
