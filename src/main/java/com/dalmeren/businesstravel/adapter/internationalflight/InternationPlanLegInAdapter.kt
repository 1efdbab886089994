/*
 * Renders each flight of one international itinerary segment as a row showing departure and
 * arrival time and airport, the airline logo, and a summary of airline, flight number, code-share,
 * plane type, meal and cabin. It can also show a transfer note, the first stopover, the operating
 * carrier and cross-day dates. The adapter receives the flight list together with transfer city
 * names and transfer minutes. With two flights these are used whole; with more they are split on
 * ";" and indexed by the row's adapter position. The cross-day fields it shows are filled in by
 * InternationPlanLegOutAdapter before that adapter constructs this one.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.InitFlightInfo
import com.dalmeren.businesstravel.databinding.ItemInternationPlanLegInLayoutBinding
import com.dalmeren.businesstravel.utils.ShowAirlineUtils

class InternationPlanLegInAdapter(var data: ArrayList<InitFlightInfo>, var transferCityNames: String? = "", private var transferDurations: String? = "") : BaseQuickAdapter<InitFlightInfo, BaseViewHolder>(R.layout.item_internation_plan_leg_in_layout, data) {
    override fun convert(holder: BaseViewHolder, item: InitFlightInfo) {
        val itemBinding = ItemInternationPlanLegInLayoutBinding.bind(holder.itemView)
        // Takes characters 11 to 15 of the departure time as the clock label; a string shorter
        // than 16 characters throws StringIndexOutOfBoundsException.
        itemBinding.startTime.text = item?.dpt_time?.substring(11, 16)
        // A null terminal becomes empty, and a null airport code leaves the whole text null.
        itemBinding.startCity.text =
            item?.dpt_airport?.let { it + " " + item.dpt_airport_name + " " + (item.dpt_terminal ?: "") }
        itemBinding.endTime.text = item?.arr_time?.substring(11, 16)
        itemBinding.endCity.text =
            item?.arr_airport?.let { it + " " + item.arr_airport_name + " " + (item.arr_terminal ?: "") }
        ShowAirlineUtils.showAirlineLogo(mContext, itemBinding.flightIcon, item?.airline ?: "")
        var cabinName = ""
        // Cabin data wins over cabin_name: the first cabin's base_cabin Y, C or F maps to the
        // economy, business or first class label, and any other code gives an empty label.
        if (!item?.cabins.isNullOrEmpty() && true == item?.cabins?.isNotEmpty()) {
            cabinName = when (item?.cabins?.get(0)?.base_cabin ?: "") {
                "Y" -> "经济舱"
                "C" -> "公务舱"
                "F" -> "头等舱"
                else -> ""
            }
        } else {
            cabinName = item?.cabin_name ?: ""
        }
        // Parts are joined with " | "; the code-share mark and plane type appear only when
        // present, the meal flag always appears, and the cabin comes last only when non-empty.
        itemBinding.airlineDesc.text =
            (item?.airline_name ?: "") + " " + (item?.flight_no ?: "") + " | " + (if (item?.is_code_share == true) "共享 | " else "") + (if (!item?.plane_type.isNullOrEmpty()) "${item?.plane_type} | " else "") + (if (item?.is_food == true) "有餐食" else "无餐食") + ((if (cabinName.isNotEmpty()) " | $cabinName" else ""))
        // The final flight has no connection after it, so its row never shows a transfer.
        if (holder.adapterPosition == data.size - 1) {
            itemBinding.transferMessage.visibility = View.GONE
        } else {
            if (transferDurations?.isNotBlank() == true) {
                itemBinding.transferMessage.visibility = View.VISIBLE
                // Two flights mean a single transfer, so both strings are used whole, e.g.
                // durations "135" gives "2h15m"; a non-numeric value throws NumberFormatException.
                if (data.size == 2) {
                    itemBinding.transferMessage.text =
                        "中转" + transferCityNames + " " + (transferDurations?.toInt()?.div(60)) + "h" + (transferDurations?.toInt()?.rem(
                            60
                        )) + "m"
                } else if (data.size > 2) {
                    // With three or more flights, row i reads the i-th ";" entry, e.g. durations
                    // "90;45" on row 1 gives "0h45m".
                    if (transferCityNames?.isNotBlank() == true)
                        itemBinding.transferMessage.text =
                            "中转" + (transferCityNames?.split(";")?.get(holder.adapterPosition)) + " " + (transferDurations?.split(
                                ";"
                            )?.get(holder.adapterPosition)
                                ?.toInt()?.div(60)) + "h" + (transferDurations?.split(";")
                                ?.get(holder.adapterPosition)?.toInt()?.rem(
                                60
                            )) + "m"
                }
            } else {
                itemBinding.transferMessage.visibility = View.GONE
            }
        }
        // Only the first stopover is shown; its minutes are split into hours and minutes, and a
        // null count reads as 0h0m.
        if (item?.stop_over_infos?.isNotEmpty() == true) {
            itemBinding.stopStand.visibility = View.VISIBLE
            itemBinding.stopDot.visibility = View.VISIBLE
            itemBinding.stopStand.text =
                "经停" + (item.stop_over_infos?.get(0)?.stop_city) + ((item.stop_over_infos?.get(
                    0
                )?.stop_times ?: 0) / 60) + "h" + ((item.stop_over_infos?.get(0)?.stop_times
                ?: 0) % 60) + "m"
        } else {
            itemBinding.stopStand.visibility = View.GONE
            itemBinding.stopDot.visibility = View.GONE

        }

        // The operating-carrier line appears only for a code-share flight with a non-empty carrier
        // name.
        if (item?.is_code_share == true) {
            if (!item.carrier_name.isNullOrEmpty()) {
                itemBinding.realityCabin.visibility = View.VISIBLE
                itemBinding.realityCabin.text =
                    "实际承运: " + item.carrier_name + "  " + item.share_flight_no
            } else
                itemBinding.realityCabin.visibility = View.GONE
        } else
            itemBinding.realityCabin.visibility = View.GONE

        // Shows the five characters from index 5 of the cross-day value, and hides the view when
        // the value is null or empty.
        if (!item?.dpt_cross_day.isNullOrEmpty()) {
            itemBinding.startDate.visibility = View.VISIBLE
            itemBinding.startDate.text = item?.dpt_cross_day?.subSequence(5, 10)
        } else
            itemBinding.startDate.visibility = View.GONE
        if (!item?.arr_cross_day.isNullOrEmpty()) {
            itemBinding.endDate.visibility = View.VISIBLE
            itemBinding.endDate.text = item?.arr_cross_day?.subSequence(5, 10)
        } else
            itemBinding.endDate.visibility = View.GONE
    }
}
