/*
 * Binds one flight leg per row of a segment: times and dates are cut from fixed-position timestamp
 * strings, and airport, airline and cabin details are joined into display text. A transfer line
 * under a leg comes from the shared transferCityNames and transferDurations strings, picked by the
 * row's position. Stopover, operating-carrier and cross-day views are shown only when their data
 * is present. The cross-day fields are filled in by InternationPlanLegReserveOutAdapter before it
 * creates this adapter. Every optional view is set both visible and gone, so a recycled row never
 * keeps an earlier leg's state.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightsInfo
import com.dalmeren.businesstravel.databinding.ItemInternationPlanLegInLayoutBinding
import com.dalmeren.businesstravel.utils.ShowAirlineUtils

class InternationPlanLegReserveInAdapter(
    var data: ArrayList<FlightsInfo>,
    var transferCityNames: String? = "",
    private var transferDurations: String? = ""
) : BaseQuickAdapter<FlightsInfo, BaseViewHolder>(
    R.layout.item_internation_plan_leg_in_layout,
    data
) {

    override fun convert(helper: BaseViewHolder, item: FlightsInfo?) {
        val binding = ItemInternationPlanLegInLayoutBinding.bind(helper.itemView)

        // Assumes a "yyyy-MM-dd HH:mm…" timestamp, so characters 11–15 are "HH:mm"; a string
        // shorter than 16 characters throws.
        binding.startTime.text = item?.dpt_time?.substring(11, 16)
        binding.startCity.text = item?.let {
            // A null airport code leaves the whole text null; a missing terminal adds nothing
            // after the trailing space.
            it.dpt_airport?.plus(" ")
                ?.plus(it.dpt_airport_name)?.plus(" ")?.plus(it.dpt_terminal ?: "")
        }
        binding.endTime.text = item?.arr_time?.substring(11, 16)
        binding.endCity.text = item?.let {
            it.arr_airport?.plus(" ")
                ?.plus(it.arr_airport_name)?.plus(" ")?.plus(it.arr_terminal ?: "")
        }
        ShowAirlineUtils.showAirlineLogo(mContext, binding.flightIcon, item?.airline ?: "")
        val cabin = when (item?.cabin?.cabin) {
            "C" -> {
                "公务舱"
            }
            "F" -> {
                "头等舱"
            }
            "Y" -> {
                "经济舱"
            }
            else -> {
                ""
            }
        }
        // Builds text such as "name no | 共享 | type | 有餐食 | cabin"; a null is_food is shown the
        // same as false.
        binding.airlineDesc.text = (item?.airline_name ?: "").plus(" ")
            .plus(item?.flight_no ?: "").plus(" | ")
            .plus(if (item?.is_code_share == true) "共享 | " else "")
            .plus(if (!item?.plane_type.isNullOrEmpty()) item?.plane_type.plus(" | ") else "")
            .plus(
                when (item?.is_food) {
                    true -> {
                        "有餐食"
                    }
                    false -> {
                        "无餐食"
                    }
                    else -> {
                        "无餐食"
                    }
                }
            ).plus(if (cabin.isNotEmpty()) " | ".plus(cabin) else "")

        // Every leg except the last gets a transfer line, and only when durations are given.
        // Durations are minutes, so "135" shows "2h15m".
        if (helper.adapterPosition != data.size - 1 && !transferDurations.isNullOrBlank()) {
            binding.transferMessage.visibility = View.VISIBLE
            // With two legs, there is one transfer, so both strings hold a single value.
            if (data.size == 2) {
                binding.transferMessage.text = "中转".plus(transferCityNames).plus(" ")
                    .plus((transferDurations?.toInt() ?: 0) / 60).plus("h")
                    .plus((transferDurations?.toInt() ?: 0) % 60).plus("m")
            } else if (data.size > 2 && !transferCityNames.isNullOrBlank()) {
                // Multiple transfers: names and durations are ";"-separated, one per leg
                binding.transferMessage.text = "中转".plus(
                    transferCityNames!!.split(";")[helper.adapterPosition]
                ).plus(" ")
                    .plus(transferDurations!!.split(";")[helper.adapterPosition].toInt() / 60)
                    .plus("h")
                    .plus(transferDurations!!.split(";")[helper.adapterPosition].toInt() % 60)
                    .plus("m")
            }
        }else{
            binding.transferMessage.visibility = View.GONE
        }

        if (item?.stop_over_infos.isNullOrEmpty()) {
            binding.stopStand.visibility = View.GONE
            binding.stopDot.visibility = View.GONE
        } else {
            binding.stopStand.visibility = View.VISIBLE
            binding.stopDot.visibility = View.VISIBLE
            // Only the first stopover is shown, with its minutes split the same way: 90 gives
            // "1h30m".
            binding.stopStand.text = "经停".plus(item?.stop_over_infos!![0].stop_city).plus(
                (item.stop_over_infos[0].stop_times ?: 0) / 60
            ).plus("h".plus((item.stop_over_infos[0].stop_times ?: 0) % 60).plus("m"))
        }

        // The operating carrier is shown only for code-share flights that name one.
        if (item?.is_code_share == true && !item.operating_carrier.isNullOrEmpty()) {
            binding.realityCabin.visibility = View.VISIBLE
            binding.realityCabin.text =
                "实际承运: ".plus(item.operating_carrier.plus("  ".plus(item.share_flight_no)))
        } else {
            binding.realityCabin.visibility = View.GONE
        }

        if (item?.dpt_cross_day.isNullOrEmpty()) {
            binding.startDate.visibility = View.GONE
        } else {
            binding.startDate.visibility = View.VISIBLE
            // The cross-day value is the "yyyy-MM-dd " prefix set by the outer adapter, so
            // characters 5–9 give "MM-dd".
            binding.startDate.text = item?.dpt_cross_day?.subSequence(5, 10)
        }

        if (item?.arr_cross_day.isNullOrEmpty()) {
            binding.endDate.visibility = View.GONE
        } else {
            binding.endDate.visibility = View.VISIBLE
            binding.endDate.text = item?.arr_cross_day?.subSequence(5, 10)
        }
    }
}
