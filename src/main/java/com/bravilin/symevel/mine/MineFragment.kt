/*
 * Builds a page of titled rows. It inflates the data-bound layout and hands it the fragment, the
 * Koin-provided view model and the view's lifecycle owner. It then gives each included row a fixed
 * label, and the version row also shows the installed version. The user is reloaded on every
 * resume.
 */
package com.bravilin.symevel.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravilin.symevel.databinding.MineFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : Fragment() {
    private val mineViewModel: MineViewModel by viewModel()

    fun getViewModel(): MineViewModel = mineViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MineFragmentBinding.inflate(inflater, container, false)
        binding.page = this
        binding.viewModel = mineViewModel
        // Uses the view's lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.permission.title.text = "权限管理"
        binding.feed.title.text = "意见反馈"
        binding.privacy.title.text = "隐私清单"
        binding.account.title.text = "账号管理"
        binding.aboutUs.title.text = "联系我们"
        val context = requireContext()
        // Appends the versionName read from this app's own package info to the fixed prefix.
        binding.version.title.text = "当前版本 " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a user change made elsewhere shows without
        // rebuilding the view.
        mineViewModel.refreshUser()
    }
}
