/*
 * Binds each international flight segment to one list row. Times are cut from fixed character
 * positions in the timestamp strings. Airport names are trimmed, with the terminal highlighted.
 * Transfers show as a small grid or as a count. A summary line is built from the airline, flight
 * numbers, code-share, cabin and remaining seats. Every row click invokes the same no-argument
 * onClick, so the caller is not told which row was tapped, and flightType decides the icon margin
 * and the badge text per position.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.SegmentResInfo
import com.dalmeren.businesstravel.bean.TransferInfo
import com.dalmeren.businesstravel.databinding.ItemInternationPlanInLayoutBinding
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.ShowAirlineUtils
import com.jaychang.st.SimpleText

/*
* 国际航班 航段 数据 列表
*
* */
class InternationPlanInAdapter(data: ArrayList<SegmentResInfo>, val onClick: () -> Unit, private val flightType: String? = "") : BaseQuickAdapter<SegmentResInfo, BaseViewHolder>(R.layout.item_internation_plan_in_layout,data) {

    /**
     * Set from the same constructor argument given to the base adapter; the JvmName keeps its
     * getter from clashing on the JVM with the base class's getData().
     */
    @get:JvmName("getData_2")
    var data : ArrayList<SegmentResInfo> = data

    /**
     * Every read of item is null-safe, so a null item leaves the text fields empty or at defaults
     * instead of throwing.
     */
    override fun convert(helper: BaseViewHolder, item: SegmentResInfo?) {
        val binding = ItemInternationPlanInLayoutBinding.bind(helper.itemView)

        // Takes characters 11 to 15, which is HH:mm when the string is laid out as yyyy-MM-dd
        // HH:mm; a string shorter than 16 characters throws.
        `binding`.startTime.text = item?.dpt_time?.substring(11, 16)
        // duration is split into hours and minutes, for example 135 gives "2h15m"; a null duration
        // shows "0h0m".
        `binding`.sumTime.text = "${(item?.duration?:0) / 60}h${(item?.duration?:0) % 60}m"
        // Characters 5 to 9 give the MM-dd part under the same layout.
        `binding`.endDate.text = item?.arr_time?.substring(5, 10)
        `binding`.endTime.text = item?.arr_time?.substring(11, 16)

        // Strips both substrings from the airport name and appends the terminal after a space.
        val startCity = (item?.dpt_airport_name?:"").replace("机场", "").replace("国际", "")+" "+ (item?.dpt_terminal?:"")

        `binding`.startCity.text = SimpleText.from(startCity).first(item?.dpt_terminal?:"").textColor(R.color.color_208cff)


        // The transfer area is built only when city names are present; otherwise view1 is shown
        // instead.
        if(item?.transfer_city_names != null && item.transfer_city_names!!.isNotEmpty()){
            val durationList = ArrayList<String>()
            val nameList = ArrayList<String>()
            val transferList = ArrayList<TransferInfo>()

            item.transfer_durations?.split(";")?.let {
                for (i in it.iterator()) {
                    durationList.add(i)
                }
            }

            item.transfer_city_names?.split(";")?.let {
                for (j in it.iterator()) {
                    nameList.add(j)
                }
            }

            // Pairs durations and names by index, so there must be at least as many names as
            // durations; extra names are dropped.
            for(q in 0 until durationList.size){
                transferList.add(q , TransferInfo(durationList[q] , nameList[q]))
            }

            // More than two stops collapse into a count such as "转3次"; one or two get a grid with
            // one column per stop.
            if(transferList.size > 2){
                `binding`.view1.visibility = View.GONE
                `binding`.transferRecyclerView.visibility = View.GONE
                `binding`.transferGreaterThan2Layout.visibility = View.VISIBLE
                `binding`.transferNumber.text = "转${transferList.size}次"
            }else{
                // coerceAtLeast(1) is needed because GridLayoutManager rejects a span count below
                // 1, which would happen if no durations were parsed; the layout manager and
                // adapter are set on every bind because rows are recycled.
                `binding`.transferRecyclerView.layoutManager = GridLayoutManager(mContext , transferList.size.coerceAtLeast(1))
                `binding`.transferRecyclerView.adapter = InternationPlanTransferAdapter(transferList)
                `binding`.view1.visibility = View.GONE
                `binding`.transferRecyclerView.visibility = View.VISIBLE
                `binding`.transferGreaterThan2Layout.visibility = View.GONE
            }

        }else{
            `binding`.view1.visibility = View.VISIBLE
            `binding`.transferRecyclerView.visibility = View.GONE
            `binding`.transferGreaterThan2Layout.visibility = View.GONE
        }


        val endCity = (item?.arr_airport_name?:"").replace("机场", "").replace("国际", "")+" "+(item?.arr_terminal?:"")
        `binding`.endCity.text = SimpleText.from(endCity).first(item?.arr_terminal?:"").textColor(R.color.color_208cff)

        ShowAirlineUtils.showAirlineLogo(mContext , `binding`.flightIcon , item?.out_airline)

        // Three or more flights show only the first number plus a suffix; fewer list each number,
        // for example "CA1" and "CA2" give " |  CA1  CA2".
        val addString = if ((item?.intlflight_infos?.size ?: 0) >= 3) " | ${item?.intlflight_infos?.get(0)?.flight_no?:""} "+"等其他航班" else if (item != null) {
            var areString = " |"
            item.intlflight_infos?.forEach {
                areString = areString + "  " + (it.flight_no ?: "")
            }
            areString
        } else {
            " |"
        }

        var flightInfo = "${item?.out_airline_cn?:""}${addString}"

        // Only the first flight entry decides the code-share note, the carrier line and the cabin.
        if((item?.intlflight_infos?.size?:0) > 0){
            if(item?.intlflight_infos?.get(0)?.is_code_share == true){
                flightInfo = flightInfo + " | 共享"
                `binding`.realityCabin.visibility = View.VISIBLE
                `binding`.realityCabin.text = "实际承运:"+item.intlflight_infos?.get(0)?.carrier_name+" "+item.intlflight_infos?.get(0)?.share_flight_no
            }else{
                flightInfo = "$flightInfo"
                `binding`.realityCabin.visibility = View.GONE
            }

            var cabinName = ""
            if( (item?.intlflight_infos?.get(0)?.cabins?.size?:0) > 0){
                // Codes other than Y, F and C leave cabinName empty, so only " |" is appended.
                when(item?.intlflight_infos?.get(0)?.cabins?.get(0)?.base_cabin){
                    "Y" -> cabinName = " 经济舱"
                    "F" -> cabinName = " 头等舱"
                    "C" -> cabinName = " 公务舱"
                }

                flightInfo = "$flightInfo |$cabinName"

                // The seat count is added only when it is 9 or fewer.
                if(item?.seat_num?.let { it <= 9 } == true){
                    flightInfo = "$flightInfo | 剩${item?.seat_num}张"
                }
            }

        }else{
            `binding`.realityCabin.visibility = View.GONE
        }


        // Colors every "共享" and the seat text; with a null seat_num the pattern is "剩0张", which
        // was never appended, so nothing matches.
        `binding`.flightInfo.text = SimpleText.from("$flightInfo").all("共享").textColor(R.color.color_fe8f00).all("剩${item?.seat_num?:0}张").textColor(R.color.color_fe8f00)


        // Reassigned on each bind so that a recycled view keeps a listener.
        helper.itemView.setOnClickListener {
            onClick.invoke()
        }



        // Values other than "1", "2" or "3" leave the margin and badge as the recycled view last
        // had them.
        when (flightType){
            "1" -> {

                `binding`.goBackType.visibility = View.GONE

                val layoutParamsFlightIcon = `binding`.flightIcon.layoutParams as ConstraintLayout.LayoutParams
                layoutParamsFlightIcon.leftMargin = PixelUtil.dip2px(mContext , 10.0f)
                `binding`.flightIcon.layoutParams = layoutParamsFlightIcon

            }

            "2" -> {

                val layoutParamsFlightIcon = `binding`.flightIcon.layoutParams as ConstraintLayout.LayoutParams
                layoutParamsFlightIcon.leftMargin = PixelUtil.dip2px(mContext , 5.0f)
                `binding`.flightIcon.layoutParams = layoutParamsFlightIcon

                `binding`.goBackType.visibility = View.VISIBLE
                // Position 0 gets the blue "去" badge, and every later position gets the orange
                // "返".
                if(helper.adapterPosition == 0){
                    `binding`.goBackType.text = "去"
                    `binding`.goBackType.setBackgroundResource(R.drawable.bg_208cff_2_shape)
                }else{
                    `binding`.goBackType.text = "返"
                    `binding`.goBackType.setBackgroundResource(R.drawable.bg_fe8f00_2_shape)
                }
            }
            "3" ->{
                val layoutParamsFlightIcon = `binding`.flightIcon.layoutParams as ConstraintLayout.LayoutParams
                layoutParamsFlightIcon.leftMargin = PixelUtil.dip2px(mContext , 5.0f)
                `binding`.flightIcon.layoutParams = layoutParamsFlightIcon

                `binding`.goBackType.visibility = View.VISIBLE
                // Same split as type "2", but the badges read "1" and "2".
                if(helper.adapterPosition == 0){
                    `binding`.goBackType.text = "1"
                    `binding`.goBackType.setBackgroundResource(R.drawable.bg_208cff_2_shape)
                }else{
                    `binding`.goBackType.text = "2"
                    `binding`.goBackType.setBackgroundResource(R.drawable.bg_fe8f00_2_shape)
                }
            }
        }

    }
}
