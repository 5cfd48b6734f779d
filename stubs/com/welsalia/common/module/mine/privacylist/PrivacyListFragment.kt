/*
 * Stand-in for the maker's unpublished common library (com.welsalia.common): the privacy list
 * page, a plain titled page that shows whether personalized recommendation is on.
 */
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recommendation = arguments?.getBoolean("personalized_recommendation") == true
        return TextView(requireContext()).apply { text = "隐私清单\n个性化推荐：" + if (recommendation) "开" else "关" }
    }
}
