/*
 * Shows each passenger's name above a nested vertical list of that passenger's policies, drawn by
 * CommonInsuranceLookInAdapter. A tap on a policy is reported to onclick as the outer passenger
 * position plus the inner policy position.
 */
package com.dalmeren.businesstravel.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PassengerInsuranceBean
import com.dalmeren.businesstravel.databinding.ItemInsuranceOrderCommonOutLayoutBinding
import java.util.ArrayList

class CommonInsuranceLookOutAdapter(data:ArrayList<PassengerInsuranceBean>, val onclick: (Int, Int) -> Unit) :
    BaseQuickAdapter<PassengerInsuranceBean, BaseViewHolder>(R.layout.item_insurance_order_common_out_layout,data){
    override fun convert(helper: BaseViewHolder, item: PassengerInsuranceBean?) {
        val binding = ItemInsuranceOrderCommonOutLayoutBinding.bind(helper.itemView)
        binding.nameTv.setText(item?.passenger_name?:"")
        // A new layout manager and inner adapter are created on every bind. The inner list
        // therefore always shows the data of the passenger currently bound to this row.
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        binding.recycleView.adapter =
            CommonInsuranceLookInAdapter(item?.insurance_info_list ?: ArrayList()) {
                // The outer position is read at click time, so it pairs the current passenger row
                // with the policy index it.
                onclick(helper.adapterPosition, it)
            }
    }
}
