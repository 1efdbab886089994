/*
 * Binds each transfer route plan to a row of item_tran_flight1, showing its first-segment,
 * transfer and second-segment city names, and sends the tapped plan to onclick.
 */
package com.dalmeren.businesstravel.adapter.plane

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.TransferFlight1
import com.dalmeren.businesstravel.databinding.ItemTranFlight1Binding

class PlanTranAdapter1(
    data: ArrayList<TransferFlight1>,
    val onclick: (info: TransferFlight1?) -> Unit
) :
    BaseQuickAdapter<TransferFlight1, BaseViewHolder>(R.layout.item_tran_flight1, data) {

    override fun convert(helper: BaseViewHolder, item: TransferFlight1?) {
        val binding = ItemTranFlight1Binding.bind(helper.itemView)
        // Numbers rows from 1, so the row at adapter position 0 reads 方案1.
        binding.numTv.text = "方案${helper.adapterPosition+1}"
        binding.dptCityTv.text = item?.first_segment_city_name
        binding.midCityTv.text = item?.transfer_city_name
        binding.arrCityTv.text = item?.second_segment_city_name

        helper.itemView.setOnClickListener { onclick(item) }
    }
}
