/*
 * Shows a hotel's facility entries in a vertical RecyclerView through HotelFacilityOutAdapter. The
 * entries come from the list handed to newInstance. initView reads the binding, so it must run
 * after onCreateView has inflated it.
 */
package com.dalmeren.businesstravel.fragment.hotel.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.adapter.hotel.HotelFacilityOutAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.hotel.HotelPoliciesInfo
import com.dalmeren.businesstravel.databinding.HotelFragmentFacilityLayoutBinding

class HotelFacilityFragment : BaseFragment() {

    private lateinit var _binding: HotelFragmentFacilityLayoutBinding

    /**
     * A null list is swapped for a new empty list when the adapter is built, so the screen shows
     * no rows instead of failing.
     */
    var list: ArrayList<HotelPoliciesInfo>? = ArrayList()

    override fun initView() {
        _binding.recycleViewOut.layoutManager = LinearLayoutManager(activity)
        _binding.recycleViewOut.adapter = HotelFacilityOutAdapter(list ?: ArrayList()){

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelFragmentFacilityLayoutBinding.inflate(inflater,container,false)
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
            HotelFacilityFragment().apply {
                this.list = list
            }
    }
}
