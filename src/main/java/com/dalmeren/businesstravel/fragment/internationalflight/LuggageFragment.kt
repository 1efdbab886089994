/*
 * Shows an international flight's baggage rules in two text rows. newInstance puts the rule object
 * in the arguments bundle under "info". initView reads it back and fills the free-baggage row and
 * the other baggage row with their cn_baggage text.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.respone.NewBaggageRuleInfo
import com.dalmeren.businesstravel.databinding.LuggageFragmentLayoutBinding

class LuggageFragment : BaseFragment() {
    private var _binding: LuggageFragmentLayoutBinding? = null
    /**
     * Filled from the arguments in initView, so it stays null until then.
     */
    private var info: NewBaggageRuleInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LuggageFragmentLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun initView() {
        info = arguments?.getSerializable("info") as NewBaggageRuleInfo?
        _binding?.row2Right?.text = info?.baggage_rule?.free_baggage_info?.cn_baggage ?: ""
        _binding?.row3Right?.text = info?.baggage_rule?.baggage_info?.cn_baggage ?: ""
    }

    override fun onBackPressed(): Boolean = false

    companion object {
        fun newInstance(info: NewBaggageRuleInfo?): LuggageFragment {
            val frg = LuggageFragment()
            // In the arguments, which the system hands back to the fragment it rebuilds.
            frg.arguments = Bundle().apply { putSerializable("info", info) }
            return frg
        }
    }
}
