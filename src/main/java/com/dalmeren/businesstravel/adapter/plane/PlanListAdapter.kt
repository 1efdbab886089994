/*
 * Binds one flight row: the airline logo, the name with the flight number, an optional
 * actual-carrier line, the departure and arrival times, and each airport joined to its terminal
 * name. The srak status both fills stateTv and, through a fixed set of status strings, picks the
 * colors of the status pill and its two dot images. Every branch sets the text color, the
 * background and both dots. Because the carrier line is also shown or hidden on each bind, a
 * recycled row keeps nothing from the flight it showed before.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.databinding.ItemFlightBinding
import com.dalmeren.businesstravel.utils.ShowAirlineUtils

class PlanListAdapter(data: ArrayList<FlightSearchResultBean.FlightBean>) :
    BaseQuickAdapter<FlightSearchResultBean.FlightBean, BaseViewHolder>(R.layout.item_flight, data) {
    override fun convert(helper: BaseViewHolder, item: FlightSearchResultBean.FlightBean?) {
        val binding = ItemFlightBinding.bind(helper.itemView)
        ShowAirlineUtils.showAirlineLogo(mContext, binding.logoIv, item?.airline_code ?: "")
        binding.airlineNameTv.text = "${item?.airline_name ?: ""} ${item?.fno ?: ""}"
        if (item?.crr_aname.isNullOrEmpty()) {
            binding.crrNameTv.visibility = View.GONE
            binding.crrTv.visibility = View.GONE
        } else {
            binding.crrNameTv.visibility = View.VISIBLE
            binding.crrTv.visibility = View.VISIBLE
            // The elvis binds to the whole concatenation, which is never null. This branch runs
            // only with a non-empty crr_aname, so the text is always the prefix followed by the
            // carrier name.
            binding.crrNameTv.text ="实际承运 "+item?.crr_aname?:""
        }

        // The last three characters are cut and the part after the space is kept, so a time ending
        // "08:30:00" shows "08:30". The string must contain a space, or the [1] lookup throws. A
        // null d_time or a_time leaves the text empty.
        binding.dTimeTv.text = item?.d_time?.let {
            it.substring(0, it.length - 3).split(" ".toRegex())[1]
        }
        binding.aTimeTv.text = item?.a_time?.let {
            it.substring(0, it.length - 3).split(" ".toRegex())[1]
        }

        // Port and terminal names are joined with no separator, and each null becomes empty.
        binding.dAirportTv.text = (item?.dp_name ?: "") + (item?.dtname ?: "")
        binding.aAirportTv.text = (item?.ap_name ?: "") + (item?.atname ?: "")
        // A null status shows empty text and falls into the default branch below.
        binding.stateTv.text = item?.srak ?: ""

        // Green covers boarding, boarding closed, arrived, planned and departed. Orange covers
        // possible departure, diversion and delay, and red covers cancellation. Any other status
        // clears the background and dots and takes the airline name's text color.
        when (item?.srak ?: "") {
            "正在登机", "登机结束", "航班到达", "航班计划", "航班起飞" -> {
                binding.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_13b981))
                binding.stateTv.setBackgroundResource(R.drawable.bg_9cf8f7_50_shape)
                binding.leftIv.setImageResource(R.mipmap.pot_green_left)
                binding.rightIv.setImageResource(R.mipmap.pot_green_right)
            }
            "可能起飞", "航班备降", "航班延误" -> {
                binding.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e9880c))
                binding.stateTv.setBackgroundResource(R.drawable.bg_fce4d4_50_shape)
                binding.leftIv.setImageResource(R.mipmap.pot_orange_left)
                binding.rightIv.setImageResource(R.mipmap.pot_orange_right)
            }
            "航班取消" -> {
                binding.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fa4943))
                binding.stateTv.setBackgroundResource(R.drawable.bg_ffd4d2_50_shape)
                binding.leftIv.setImageResource(R.mipmap.pot_red_left)
                binding.rightIv.setImageResource(R.mipmap.pot_red_right)
            }
            else -> {
                binding.stateTv.setTextColor(binding.airlineNameTv.textColors)
                // Rows are recycled, so without this a row with an unknown status would keep the
                // pill and dots from the status it last showed.
                binding.stateTv.background = null
                binding.leftIv.setImageDrawable(null)
                binding.rightIv.setImageDrawable(null)
            }
        }

    }
}
