/*
 * Lists approval persons as a single-choice picker, shown with a round check icon. The phone line
 * appears only when a number exists. A tap clears all flags in the list, marks the tapped person
 * and rebinds the list.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ItemUserCarSelectPassengerBinding
import com.dalmeren.businesstravel.utils.StringUtils

class UserCarSelectPassengerAdapter(data: ArrayList<ApprovalPersonInfo>)
    : BaseQuickAdapter<ApprovalPersonInfo, BaseViewHolder>(R.layout.item_user_car_select_passenger, data) {
    override fun convert(helper: BaseViewHolder, item: ApprovalPersonInfo?) {
        val binding = ItemUserCarSelectPassengerBinding.bind(helper.itemView)
        binding.name.text = item?.member_name ?: ""
        if (item?.member_phone.isNullOrEmpty()) {
            binding.phone.visibility = View.GONE
        } else {
            binding.phone.visibility = View.VISIBLE
            // The number passes through `StringUtils.showPhoneNum` with the flag true before it is
            // shown.
            binding.phone.text = "手机号: " + StringUtils.showPhoneNum(item?.member_phone ?: "", true)
        }
        // Unlike the phone, the cost-center label is always visible; a null name leaves just the
        // "成本中心: " prefix.
        binding.costCenter.text = "成本中心: " + (item?.cost_center_name ?: "")
        if (item?.isSelect == true) {
            binding.isSelect.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.isSelect.setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.setOnClickListener {
            // Clearing every entry before marking the tapped one keeps at most one person
            // selected; a repeat tap on the same person keeps them selected.
            data.forEach {
                it.isSelect = false
            }
            data[helper.adapterPosition].isSelect = true
            notifyDataSetChanged()
        }
    }
}
