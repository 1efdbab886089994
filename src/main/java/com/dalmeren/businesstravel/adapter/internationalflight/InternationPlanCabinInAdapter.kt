/*
 * Binds one flight leg per row of an international itinerary: times, airports, airline logo and
 * description, a transfer notice, the first stop-over, the actual carrier for code shares, and
 * cross-day dates. transferCityNames and transferDurations are shared by all rows. With two legs
 * each holds a single value, and with more legs they are ";"-separated lists indexed by adapter
 * position. The list sits in its own data field, which getData_2 and setData read and replace, and
 * the transfer logic uses its size to find the last leg.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.InitFlightInfo
import com.dalmeren.businesstravel.databinding.ItemInternationPlanLegInLayoutBinding
import com.dalmeren.businesstravel.utils.ShowAirlineUtils

class InternationPlanCabinInAdapter(
    private var data: ArrayList<InitFlightInfo>,
    var transferCityNames: String? = "",
    private var transferDurations: String? = ""
) : BaseQuickAdapter<InitFlightInfo, BaseViewHolder>(R.layout.item_internation_plan_leg_in_layout, data) {

    fun getData_2(): ArrayList<InitFlightInfo> = data

    fun setData(data: ArrayList<InitFlightInfo>) {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: InitFlightInfo?) {
        val itemBinding = ItemInternationPlanLegInLayoutBinding.bind(helper.itemView)

        // Characters 11 to 15 are the HH:mm part of a "yyyy-MM-dd HH:mm:ss" string; a shorter
        // string throws.
        itemBinding.startTime.text = item?.dpt_time?.substring(11, 16)
        // Joined as code, name and terminal with spaces; a missing terminal becomes an empty
        // string.
        itemBinding.startCity.text =
            item?.dpt_airport?.plus(" ")?.plus(item.dpt_airport_name)?.plus(" ")?.plus(item.dpt_terminal ?: "")
        itemBinding.endTime.text = item?.arr_time?.substring(11, 16)
        itemBinding.endCity.text =
            item?.arr_airport?.plus(" ")?.plus(item.arr_airport_name)?.plus(" ")?.plus(item.arr_terminal ?: "")

        // 航司logo
        val airline = item?.airline ?: ""
        ShowAirlineUtils.showAirlineLogo(mContext, itemBinding.flightIcon, airline)

        // 航班描述
        itemBinding.airlineDesc.text =
            item?.airline_name?.plus(" ")?.plus(item.flight_no ?: "")?.plus(" | ")
                ?.plus(if (item.is_code_share == true) "共享 | " else "")?.plus(item.plane_type ?: "")

        // Every leg except the last may show a transfer notice; the last leg never does.
        if (helper.adapterPosition != (data.size - 1)) {
            if (transferDurations.isNullOrBlank()) {
                itemBinding.transferMessage.visibility = View.GONE
            } else {
                itemBinding.transferMessage.visibility = View.VISIBLE
                // With two legs there is one transfer, so the whole strings are used. A duration
                // of "135" gives 135 / 60 = 2 and 135 % 60 = 15, shown as "2h15m".
                if (data.size == 2) {
                    itemBinding.transferMessage.text =
                        "中转$transferCityNames ${(transferDurations?.toInt() ?: 0) / 60}h${(transferDurations?.toInt()
                            ?: 0) % 60}m"
                } else if (data.size > 2) {
                    // With three or more legs both strings are split on ";" and this row's
                    // position picks the entry. Row 0 shows the first transfer.
                    if (!transferCityNames.isNullOrBlank()) {
                        itemBinding.transferMessage.text =
                            "中转${transferCityNames?.split(";")?.get(helper.adapterPosition)}" +
                                    " ${transferDurations?.split(";")?.get(helper.adapterPosition)!!
                                        .toInt() / 60}h${transferDurations?.split(";")?.get(helper.adapterPosition)!!
                                        .toInt() % 60}m"
                    }
                }
            }
        } else {
            itemBinding.transferMessage.visibility = View.GONE
        }

        // 经停信息
        if (!item?.stop_over_infos.isNullOrEmpty()) {
            // 经停信息只取第一条
            itemBinding.stopStand.visibility = View.VISIBLE
            itemBinding.stopDot.visibility = View.VISIBLE
            // Only the first stop-over is shown, and stop_times is split into hours and minutes
            // the same way as the transfer time.
            itemBinding.stopStand.text =
                "经停${item?.stop_over_infos!![0].stop_city}${(item.stop_over_infos[0].stop_times
                    ?: 0) / 60}h${(item.stop_over_infos[0].stop_times ?: 0) % 60}m"
        } else {
            itemBinding.stopStand.visibility = View.GONE
            itemBinding.stopDot.visibility = View.GONE
        }

        // 共享航班，显示实际承运航司及航班
        if (item?.is_code_share == true) {
            // A code-share leg shows the actual carrier only when carrier_name is present.
            if (!item.carrier_name.isNullOrEmpty()) {
                itemBinding.realityCabin.visibility = View.VISIBLE
                itemBinding.realityCabin.text =
                    "实际承运: ${item.carrier_name}  ${item.share_flight_no}"
            } else {
                itemBinding.realityCabin.visibility = View.GONE
            }
        } else {
            itemBinding.realityCabin.visibility = View.GONE
        }

        // 处理跨天的功能
        if (!item?.dpt_cross_day.isNullOrEmpty()) {
            itemBinding.startDate.visibility = View.VISIBLE
            // Characters 5 to 9 are the MM-dd part of a "yyyy-MM-dd" date.
            itemBinding.startDate.text = item?.dpt_cross_day?.subSequence(5, 10)
        } else {
            itemBinding.startDate.visibility = View.GONE
        }

        if (!item?.arr_cross_day.isNullOrEmpty()) {
            itemBinding.endDate.visibility = View.VISIBLE
            itemBinding.endDate.text = item?.arr_cross_day?.subSequence(5, 10)
        } else {
            itemBinding.endDate.visibility = View.GONE
        }
    }
}
