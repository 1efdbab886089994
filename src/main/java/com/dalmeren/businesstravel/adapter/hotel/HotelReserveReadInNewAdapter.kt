/*
 * Inner list adapter that shows one policy_desc line for each HotelPolicyDesc.
 * HotelReserveReadOutNewAdapter creates one of these inside each of its rows.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPolicyDesc
import com.dalmeren.businesstravel.databinding.ItemHotelReserveReadInLayoutBinding

class HotelReserveReadInNewAdapter(data: ArrayList<HotelPolicyDesc>) : BaseQuickAdapter<HotelPolicyDesc, BaseViewHolder>(
        R.layout.item_hotel_reserve_read_in_layout,
        data
) {

    override fun convert(helper: BaseViewHolder, item: HotelPolicyDesc?) {
        val binding = ItemHotelReserveReadInLayoutBinding.bind(helper.itemView)
        // A null item or a null description shows an empty string rather than the text "null".
        binding.name.text = item?.policy_desc?:""
    }
}
