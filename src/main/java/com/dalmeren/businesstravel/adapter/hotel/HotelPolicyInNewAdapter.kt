/*
 * Shows one policy line per HotelPolicyDesc; HotelPolicyOutNewAdapter builds one of these for each
 * group row as that group's nested list.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPolicyDesc
import com.dalmeren.businesstravel.databinding.ItemHotelFacilityInLayoutBinding

class HotelPolicyInNewAdapter(data: ArrayList<HotelPolicyDesc>) :
        BaseQuickAdapter<HotelPolicyDesc, BaseViewHolder>(R.layout.item_hotel_facility_in_layout,data) {
    override fun convert(helper: BaseViewHolder,item:HotelPolicyDesc?) {
        val binding = ItemHotelFacilityInLayoutBinding.bind(helper.itemView)
        // A null item or a null policy_desc leaves the row blank.
        binding.name.text = item?.policy_desc?:""
    }
}
