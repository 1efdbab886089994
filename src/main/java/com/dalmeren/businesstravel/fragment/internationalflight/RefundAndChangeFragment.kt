/*
 * Shows an international flight's refund and change rules as four text rows: refund before and
 * after, and change before and after. newInstance sets the rule object directly on the new
 * fragment's field. initView then puts the adult label "成人：" in front of each remark.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.respone.NewRefundAndChange
import com.dalmeren.businesstravel.databinding.RefundAndChangeLayoutBinding

class RefundAndChangeFragment : BaseFragment() {

    private var _binding: RefundAndChangeLayoutBinding? = null
    /**
     * Only newInstance sets this, and it is not stored in the arguments bundle.
     */
    private var info: NewRefundAndChange? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RefundAndChangeLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun initView() {
        // If any part of the chain is missing, the row still shows the label, followed by an empty
        // string.
        _binding?.tvRefundBefore?.text =
            "成人：" + (info?.refund_rule?.before_refund?.cn_ref_remark ?: "")
        _binding?.tvRefundAfter?.text =
            "成人：" + (info?.refund_rule?.after_refund?.cn_ref_remark ?: "")
        _binding?.tvChangeBefore?.text =
            "成人：" + (info?.change_rule?.before_change?.cn_chg_remark ?: "")
        _binding?.tvChangeAfter?.text =
            "成人：" + (info?.change_rule?.after_change?.cn_chg_remark ?: "")
    }

    override fun onBackPressed(): Boolean = false

    companion object {
        fun newInstance(info: NewRefundAndChange?): RefundAndChangeFragment {
            val frg = RefundAndChangeFragment()
            frg.info = info
            return frg
        }
    }
}
