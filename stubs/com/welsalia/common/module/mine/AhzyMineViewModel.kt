/*
 * Stand-in for the maker's unpublished common library (com.welsalia.common): the mine page's
 * model, with the signed-in user and the contact email.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val oUser = MutableLiveData<User>()

    val email = MutableLiveData<String>()
}
