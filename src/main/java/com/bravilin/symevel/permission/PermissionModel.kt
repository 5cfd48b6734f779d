package com.bravilin.symevel.permission

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * Stateless; only gives getMViewModel a BaseViewModel to return.
 */
class PermissionModel(application: Application) : BaseViewModel(application)
