/* Stand-in for the maker's unpublished common library (com.welsalia.common): its view model base class. */
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
