/*
 * Shows a hotel's policy entries in a vertical RecyclerView through HotelPolicyAdapter, using the
 * list passed to newInstance. initView uses the binding, so it depends on onCreateView having run
 * first.
 */
package com.dalmeren.businesstravel.fragment.hotel.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.adapter.hotel.HotelPolicyAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.hotel.HotelPoliciesInfo
import com.dalmeren.businesstravel.databinding.HotelFragmentPolicyLayoutBinding

class HotelPolicyFragment : BaseFragment() {
    private lateinit var _binding: HotelFragmentPolicyLayoutBinding

    /**
     * Null is allowed here. initView substitutes an empty list, which gives an empty screen
     * instead of a crash.
     */
    var list: ArrayList<HotelPoliciesInfo>? = ArrayList()

    override fun initView() {
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        _binding.recycleView.adapter = HotelPolicyAdapter(list ?: ArrayList()){

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelFragmentPolicyLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }

    /**
     * Always returns false, whatever the state.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        fun newInstance(list: ArrayList<HotelPoliciesInfo>?) =
            HotelPolicyFragment().apply {
                this.list = list
            }
    }
}
