/*
 * Binds one flight ticket row inside a same-trip order card. The row shows departure and arrival
 * labels, the take-off time, the airline plus flight number, and an optional ticket-state icon.
 * Whether the icon shows depends on the status string the outer order adapter passes in, so every
 * row in one nested list has the same icon visibility.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.OrderTicketInfo
import com.dalmeren.businesstravel.databinding.ItemPlanSameTripOrderInLayoutBinding

/**
 * tempStatus is the parent order's status string, and only "2" makes the icon visible.
 */
class PlanSameTripOrderInAdapter(data: ArrayList<OrderTicketInfo>, val tempStatus: String) :
    BaseQuickAdapter<OrderTicketInfo, BaseViewHolder>(R.layout.item_plan_same_trip_order_in_layout, data) {

    override fun convert(helper: BaseViewHolder, item: OrderTicketInfo?) {
        val binding = ItemPlanSameTripOrderInLayoutBinding.bind(helper.itemView)

        // City and airport names are joined, then every "国际" and "机场" substring is removed, with a
        // null part counting as empty; for example "上海" + "浦东国际机场" becomes "上海浦东".
        binding.startCity.text = ((item?.dpt_city_name ?: "") + (item?.dpt_airport_name
        ?: "")).replace("国际", "").replace("机场", "")
        binding.endCity.text = ((item?.arr_city_name ?: "") + (item?.arr_airport_name
        ?: "")).replace("国际", "").replace("机场", "")
        binding.startTime.text = "起飞时间：${item?.dpt_time ?: ""}"
        binding.flightNumber.text = "${item?.airline_name ?: ""}${item?.flight_no ?: ""}"
        if (tempStatus == "2") {
            binding.orderStatus.visibility = View.VISIBLE
            // A ticket status of "01" selects the no-out icon, and any other value, including
            // null, selects the out icon.
            if ("01" == item?.ticket_status) {
                binding.orderStatus.setImageResource(R.mipmap.same_order_status_no_out_icon)
            } else {
                binding.orderStatus.setImageResource(R.mipmap.same_order_status_out_icon)
            }
        } else {
            binding.orderStatus.visibility = View.GONE
        }
    }
}
