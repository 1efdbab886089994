/*
 * Outer list of policy groups. Each row shows the group name above a nested vertical list of that
 * group's descriptions, which HotelReserveReadInNewAdapter renders.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPolicyInfos
import com.dalmeren.businesstravel.databinding.ItemHotelReserveReadOutLayoutBinding

class HotelReserveReadOutNewAdapter(data: ArrayList<HotelPolicyInfos>) : BaseQuickAdapter<HotelPolicyInfos, BaseViewHolder>(
        R.layout.item_hotel_reserve_read_out_layout,
        data
) {
    override fun convert(helper: BaseViewHolder, item: HotelPolicyInfos?) {
        val binding = ItemHotelReserveReadOutLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name ?: ""
        // A new layout manager and a new inner adapter are built on every bind, so a recycled row
        // never keeps the previous group's items. A null item or null data gives an empty inner
        // list.
        binding.recycleViewIn.layoutManager = LinearLayoutManager(mContext)
        binding.recycleViewIn.adapter = HotelReserveReadInNewAdapter(item?.data ?: ArrayList())
    }
}
