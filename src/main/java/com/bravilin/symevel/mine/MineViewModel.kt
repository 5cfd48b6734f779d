package com.bravilin.symevel.mine

import android.app.Application
import com.bravilin.symevel.R
import com.welsalia.common.CommonLib
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    init {
        email.value = app.getString(R.string.contact_email)
    }

    /** Reads the stored user again, e.g. after a login. */
    fun refreshUser() {
        oUser.value = CommonLib.getUser(getApplication())
    }
}
