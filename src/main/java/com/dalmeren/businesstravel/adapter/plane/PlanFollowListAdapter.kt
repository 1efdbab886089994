/*
 * Binds one followed flight per row: the airline logo and name, the flight number, and the
 * departure and arrival dates and times taken from timestamps. Each airport is shown with its
 * terminal appended when one is present. The cancel-follow view is registered as a child click
 * target, so taps on it reach whatever child-click listener the host sets on the base adapter.
 * Rows are bound only through convert, and every text field is overwritten on each bind.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightFollowInfo
import com.dalmeren.businesstravel.databinding.ItemFlightFollowBinding
import com.dalmeren.businesstravel.utils.ShowAirlineUtils
import com.dalmeren.businesstravel.utils.StringUtils

class PlanFollowListAdapter(
    data: ArrayList<FlightFollowInfo>,
    val onclick: () -> Unit
) : BaseQuickAdapter<FlightFollowInfo, BaseViewHolder>(R.layout.item_flight_follow, data) {
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun convert(helper: BaseViewHolder, item: FlightFollowInfo?) {
        val binding = ItemFlightFollowBinding.bind(helper.itemView)

        ShowAirlineUtils.showAirlineLogo(
            mContext,
            binding.logoIv, item?.airline_code ?: ""
        )
        binding.airlineNameTv.text = item?.airline_name ?: ""
        binding.flightNumTv.text = item?.flt_no ?: ""
        // timeStampToDate must return "day time", where day has three dash-separated parts. If the
        // result has no space, or day has fewer than three parts, the index lookups below throw.
        val date = StringUtils.timeStampToDate(item?.dpt_time ?: "")
        val day = date.split(" ".toRegex())[0]
        val time = date.split(" ".toRegex())[1]
        // The month and day parts are joined with 月 and 日, so parts "05" and "06" show "05月06日".
        binding.dDateTv.text =
            "${day.split("-".toRegex())[1]}月${day.split("-".toRegex())[2]}日"
        // Dropping the last three characters removes the seconds, so "08:30:00" shows "08:30".
        binding.dTimeTv.text = time.substring(0, time.length - 3)
        // From here the item is dereferenced with !!, so every later line reads its fields
        // directly without safe calls.
        val dDate = StringUtils.timeStampToDate(item!!.arr_time ?: "")
        val dday = dDate.split(" ".toRegex())[0]
        val dtime = dDate.split(" ".toRegex())[1]
        binding.aDateTv.text =
            "${dday.split("-")[1]}月${dday.split("-")[2]}日"
        binding.aTimeTv.text = dtime.substring(0, dtime.length - 3)
        // The terminal is appended straight after the port name with no separator, and only when
        // it is non-empty.
        if (!item.dpt_port_terminal.isNullOrEmpty()) {
            binding.dPortTv.text = "${item.dpt_port_name ?: ""}${item.dpt_port_terminal ?: ""}"
        } else {
            binding.dPortTv.text = item.dpt_port_name ?: ""
        }

        if (!item.arr_port_terminal.isNullOrEmpty()) {
            binding.aPortTv.text = "${item.arr_port_name ?: ""}${item.arr_port_terminal ?: ""}"
        } else {
            binding.aPortTv.text = item.arr_port_name ?: ""
        }

        // This registers no_follow_tv with the base adapter, so a tap on it is reported to its
        // child-click listener along with the row position.
        helper.addOnClickListener(R.id.no_follow_tv)

    }
}
