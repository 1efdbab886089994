/*
 * Shows each passenger's name, department, phone and cost center in a read-only list with no click
 * handling. The phone is formatted by `StringUtils.showPhoneNumber`.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.PassengerInfo
import com.dalmeren.businesstravel.databinding.ItemUserCarPassengerLayoutBinding
import com.dalmeren.businesstravel.utils.StringUtils

class UserCarPassengerAdapter(data: ArrayList<PassengerInfo>?)
    : BaseQuickAdapter<PassengerInfo, BaseViewHolder>(R.layout.item_user_car_passenger_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PassengerInfo?) {
        val binding = ItemUserCarPassengerLayoutBinding.bind(helper.itemView)
        binding.passengerNameTv.text = item?.name ?: ""
        binding.passengerDepartTv.text = item?.department_name ?: ""
        binding.passengerPhoneTv.text = "手机号：" + StringUtils.showPhoneNumber(item?.phone ?: "",true)
        // The elvis operator binds tighter than `>`, so a null cost-center name counts as length 0
        // and the line is hidden. It is shown only for a non-empty name.
        if (item?.costcent_name?.length ?: 0 > 0) {
            binding.passengerCostTv.visibility = View.VISIBLE
            binding.passengerCostTv.text = "成本中心：" + item?.costcent_name
        } else {
            binding.passengerCostTv.visibility = View.GONE
        }
    }
}
