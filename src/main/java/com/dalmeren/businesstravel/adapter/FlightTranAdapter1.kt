/*
 * Binds each TransferFlight1 into item_tran_flight1 as a numbered route option showing its origin,
 * transfer and destination city names.
 */
package com.dalmeren.businesstravel.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.TransferFlight1

class FlightTranAdapter1(data: ArrayList<TransferFlight1>) :
    BaseQuickAdapter<TransferFlight1, BaseViewHolder>(
        R.layout.item_tran_flight1,
        data
    ) {
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TransferFlight1?) {

        // The label is "方案" plus the one-based adapter position, so the first row shows "方案1". The
        // number comes from the row's position, not from any field of the item.
        helper.itemView.findViewById<TextView>(R.id.num_tv).text = "方案"+(helper.absoluteAdapterPosition+1)

        helper.itemView.findViewById<TextView>(R.id.dpt_city_tv).text = item?.first_segment_city_name

        helper.itemView.findViewById<TextView>(R.id.mid_city_tv).text = item?.transfer_city_name

        helper.itemView.findViewById<TextView>(R.id.arr_city_tv).text = item?.second_segment_city_name




    }


}
