/*
 * Binds one traveller row of the order confirmation: the name, the phone and a cost-centre row.
 * That row is shown only when there is a cost centre, and its text also depends on the common base
 * data.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelItemOrderConfirmInLayoutBinding
import com.dalmeren.businesstravel.hotel.bean.HotelCustomer
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.StringUtils

/**
 * The travellers of one room in the order confirmation.
 */
class HotelReserveOrderInConfirmAdapter(data: ArrayList<HotelCustomer>) :
    BaseQuickAdapter<HotelCustomer, BaseViewHolder>(R.layout.hotel_item_order_confirm_in_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelCustomer?) {
        val binding = HotelItemOrderConfirmInLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.member_name ?: ""
        binding.phoneEt.text = StringUtils.showPhoneNumber(item?.member_phone ?: "", true)
        // No cost-centre row for personal bookings or a traveller without one.
        if (item?.isPersonal == true || item?.cost_center_name.isNullOrEmpty()) {
            // A null item also ends up here: item?.cost_center_name is then null, and
            // isNullOrEmpty is true for null.
            binding.costLayout.visibility = View.GONE
        } else {
            binding.costLayout.visibility = View.VISIBLE
            // If CommonSpUtil.getCommonBaseData() returns null, or its hotel_cost_center is
            // anything but "2", the cost-centre name is shown. For "2" the row stays visible but
            // its text is blank.
            binding.cost.text =
                if (CommonSpUtil.getCommonBaseData()?.hotel_cost_center == "2") "" else item?.cost_center_name ?: ""
        }
    }
}
