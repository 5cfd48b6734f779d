package com.bravilin.symevel.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravilin.symevel.databinding.VipFragmentBinding
import com.welsalia.huifualipay.PayHelper
import toast.ToastUtils

/** The VIP page. VIP is granted by the maker's server after a payment; a failed payment changes nothing. */
class VipFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VipFragmentBinding.inflate(inflater, container, false)
        binding.imgBack.setOnClickListener { requireActivity().finish() }
        binding.btnBuy.setOnClickListener {
            PayHelper.pay(requireActivity()) { paid ->
                if (!paid) {
                    ToastUtils.show(this, "支付未完成")
                }
            }
        }
        return binding.root
    }
}
