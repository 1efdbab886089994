/*
 * Binds each OrderInfo to an item_similar_travel row showing route, departure time, airline and
 * flight number, and passengers, and reports a row tap with that order's number.
 */
package com.dalmeren.businesstravel.adapter.plane

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.OrderInfo
import com.dalmeren.businesstravel.databinding.ItemSimilarTravelBinding

class PlaneSimilarTravelAdapter(data: ArrayList<OrderInfo>, val onclick:(orderId: String)->Unit): BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_similar_travel,data){

    override fun convert(helper: BaseViewHolder, item: OrderInfo?) {
        val binding = ItemSimilarTravelBinding.bind(helper.itemView)
        // Only the first ticket entry is shown; a null item or null list leaves every flight field
        // blank.
        val flightInfo = item?.order_ticket_infos?.get(0)
        // Airport names are cut to at most their first two characters.
        binding.cityTv.text = "${flightInfo?.dpt_city_name?:""}${flightInfo?.dpt_airport_name?.take(2)?:""} — ${flightInfo?.arr_city_name?:""}${flightInfo?.arr_airport_name?.take(2)?:""}"
        // Each space in dpt_time becomes four, so "A B" gives "A    B 出发".
        binding.timeTv.text = "${flightInfo?.dpt_time?:""}".replace(" ","    ") + " 出发"
        binding.infoTv.text = "${flightInfo?.airline_name?:""} ${flightInfo?.flight_no?:""} "
        binding.memberTv.text = "出行人：${item?.psg_names ?: ""}"
        helper.itemView.setOnClickListener {
            // A null item or order_no passes an empty string to the callback.
            onclick.invoke(item?.order_no ?: "")
        }
    }
}
