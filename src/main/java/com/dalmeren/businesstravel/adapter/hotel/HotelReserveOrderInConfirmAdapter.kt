/*
 * Binds each HotelCustomer in an order-confirmation list row, showing the name, the phone passed
 * through StringUtils.showPhoneNumber with true, and an optional cost-center row. The constructor
 * list is kept as a private property, so getData_2 hands back the same ArrayList that was given to
 * BaseQuickAdapter.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCustomer
import com.dalmeren.businesstravel.databinding.HotelItemOrderConfirmInLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.StringUtils

class HotelReserveOrderInConfirmAdapter(private val data: ArrayList<HotelCustomer>) :
    BaseQuickAdapter<HotelCustomer, BaseViewHolder>(
        R.layout.hotel_item_order_confirm_in_layout,
        data
    ) {

    fun getData_2(): ArrayList<HotelCustomer> {
        return data
    }

    override fun convert(helper: BaseViewHolder, item: HotelCustomer?) {
        val binding = HotelItemOrderConfirmInLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.member_name ?: ""
        binding.phoneEt.text = StringUtils.showPhoneNumber(item?.member_phone ?: "", true)
        // The cost row is hidden when the customer is personal or has a null or empty cost-center
        // name. For example, isPersonal false with a name of "" still hides it, and so does a null
        // item.
        if (item?.isPersonal == true || item?.cost_center_name.isNullOrEmpty()) {
            binding.costLayout.visibility = View.GONE
        } else {
            binding.costLayout.visibility = View.VISIBLE
            // When the common base data's hotel_cost_center is "2", the row stays visible but its
            // text is left blank.
            binding.cost.text =
                if (CommonSpUtil.getCommonBaseData()?.hotel_cost_center == "2") "" else item?.cost_center_name ?: ""
        }
    }
}
