package com.bravilin.symevel.permission

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * Stateless; only gives PermissionActivity a BaseViewModel for mViewModel.
 */
class PermissionModel(application: Application) : BaseViewModel(application)
