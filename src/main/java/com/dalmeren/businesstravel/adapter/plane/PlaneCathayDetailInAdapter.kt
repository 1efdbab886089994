/*
 * Binds one flight segment of a through-ticket into a detail row. Row 0 also shows the
 * through-flight number and the transfer gap, which it computes from its own arrival time and the
 * departure time of segment 1. Tapping any row invokes onStopClick.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.CathaySegmentG5Info
import com.dalmeren.businesstravel.databinding.FlightItemCathayInDetailLayoutBinding
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ShowAirlineUtils

import kotlin.text.toDoubleOrNull

class PlaneCathayDetailInAdapter(data: ArrayList<CathaySegmentG5Info>,private val virtualFlightNumber:String,val onStopClick:()->Unit)
    : BaseQuickAdapter<CathaySegmentG5Info, BaseViewHolder>(R.layout.flight_item_cathay_in_detail_layout,data){
    override fun convert(helper: BaseViewHolder, item: CathaySegmentG5Info?) {
        val binding = FlightItemCathayInDetailLayoutBinding.bind(helper.itemView)
        // Takes characters 11 to 15 of the departure timestamp. This assumes the string is at
        // least 16 characters long.
        binding.dptTimeTv.text = item?.deptime?.substring(11,16)


        // 出发拼接出发地和航站楼
        binding.dptPortTv.text = "${item?.depairportname ?: ""}${item?.depterminal?: ""}"

        binding.arrTimeTv.text = item?.arrtime?.substring(11,16)

        // 到达拼接到达地和航站楼
        binding.arrPortTv.text = "${item?.arrairportname ?: ""}${item?.arrterminal?: ""}"

        ShowAirlineUtils.showAirlineLogo(mContext, binding.logoIv,item?.carrier)
        binding.airlineTv.text = "${item?.carriername?:""}${item?.flightnumber}"

        // 飞机型号
        binding.planeTv.text = item?.aircraftcode?: ""

        // 机龄
        binding.ageTv.text = item?.age?: ""

        // 餐食
        binding.foodTv.text = if (item?.isfood == true) "有餐食" else "无餐食"

        // 舱等名称
        binding.cabinNameTv.text = item?.cabinname?: ""

        binding.cabinTv.text = "/${item?.cabin}"

        // An unparseable or missing discount becomes 0.0 and leaves the label blank. Exactly 10.0
        // reads as full fare.
        val discountNumber = item?.discount?.toDoubleOrNull() ?: 0.0
        if (discountNumber == 10.0){
            binding.discountTv.text = "全价"
            binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }else if (discountNumber == 0.0){
            binding.discountTv.text = ""
        }else{
            // Values below 10 are shown as a 折 figure in orange, e.g. 8.5 gives "8.5折". Values
            // above 10 are scaled to a percentage, e.g. 12.0 gives "120%".
            if (discountNumber < 10){
                binding.discountTv.text = "${discountNumber}折"
                binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            }else{
                binding.discountTv.text = "${(discountNumber*10).toInt()}%"
                binding.discountTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
        }
        // Only the first segment carries the transfer line. It reads data[1], so a row 0 needs the
        // list to hold at least two segments.
        if (helper.adapterPosition == 0){
            binding.transferCity.visibility = View.VISIBLE
            binding.virtualFlightNumber.visibility = View.VISIBLE
            binding.transferCity.text = "通程 ${item?.arrcityname} ${DateUtils.getDatePoor(item?.arrtime ?: "",data[1].deptime)}"
            binding.virtualFlightNumber.text = "华夏通程："+virtualFlightNumber
        }else{
            binding.transferCity.visibility = View.GONE
            binding.virtualFlightNumber.visibility = View.GONE
        }

        helper.itemView.setOnClickListener {
            onStopClick.invoke()
        }
        // Cross-day labels show characters 5 to 9 of the date string, and they are hidden when the
        // field is null or empty.
        if (!item?.dpt_cross_day.isNullOrEmpty()
        ) {
            binding.startDate.visibility = View.VISIBLE
            binding.startDate.text = item?.dpt_cross_day?.subSequence(5, 10)
        } else {
            binding.startDate.visibility = View.GONE
        }


        if (!item?.arr_cross_day.isNullOrEmpty()
        ) {
            binding.endDate.visibility = View.VISIBLE
            binding.endDate.text = item?.arr_cross_day?.subSequence(5, 10)
        } else {
            binding.endDate.visibility = View.GONE
        }
    }
}
