/*
 * Starts Koin when the process's Application is created and registers appModule, in which every
 * page ViewModel is built with the Application as its only argument. It also answers
 * ParamsProvider's debug query from the debuggable flag of the installed package.
 */
package com.bravilin.symevel

import android.app.Application
import android.content.pm.ApplicationInfo
import com.bravilin.symevel.connect.NewPhoneConnectViewModel
import com.bravilin.symevel.connect.OldPhoneConnectViewModel
import com.bravilin.symevel.mine.MineViewModel
import com.bravilin.symevel.permission.PermissionModel
import com.bravilin.symevel.selectfile.SelectFileViewModel
import com.bravilin.symevel.selectfile.SelectVideoViewModel
import com.bravilin.symevel.transmission.ReceiveViewModel
import com.welsalia.common.ParamsProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class App : Application(), ParamsProvider {
    override fun onCreate() {
        super.onCreate()
        // Runs once per process before any screen exists, so every Koin viewModel lookup finds a
        // started context.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    /**
     * Masks out FLAG_DEBUGGABLE: a debuggable build leaves that bit set, which gives a nonzero
     * result and so true.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

// 各页面的 ViewModel
val appModule = module {
    viewModel { SelectFileViewModel(androidApplication()) }
    viewModel { SelectVideoViewModel(androidApplication()) }
    viewModel { NewPhoneConnectViewModel(androidApplication()) }
    viewModel { OldPhoneConnectViewModel(androidApplication()) }
    viewModel { ReceiveViewModel(androidApplication()) }
    viewModel { PermissionModel(androidApplication()) }
    viewModel { MineViewModel(androidApplication()) }
}
