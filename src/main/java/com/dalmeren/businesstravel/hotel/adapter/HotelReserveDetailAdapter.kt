/*
 * Lists a reservation's per-night prices, one NightRateInfo per row. Each row shows the formatted
 * date, the weekday, the breakfast text, a price and a room count. The type string picks which
 * fields are read, and getData_2 returns the same list the adapter draws.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.NightRateInfo
import com.dalmeren.businesstravel.hotel.utils.ExtendClass

class HotelReserveDetailAdapter(private val data: ArrayList<NightRateInfo>,private val nowRoomNum : String,private val type :String) :
    BaseQuickAdapter<NightRateInfo, BaseViewHolder>(R.layout.hotel_item_pirce_detail,data) {
    override fun convert(holder: BaseViewHolder, item: NightRateInfo?) {
        // Type "2" reads start_date, week_day and price. Any other value reads date, week_txt and
        // rate_price, and both branches format the date with a year-month-day pattern.
        if (type == "2"){
            holder.getView<TextView>(R.id.hotel_time_text)?.text = ExtendClass.timeDate(item?.start_date?:"","yyyy年MM月dd日")+"  "+ item?.week_day + " " + item?.breakfast_desc
            holder.getView<TextView>(R.id.price_single)?.text = "¥"+ item?.price
        }else{
            holder.getView<TextView>(R.id.hotel_time_text)?.text = ExtendClass.timeDate(item?.date?:"","yyyy年MM月dd日")+"  "+ item?.week_txt + " " + item?.breakfast_desc
            holder.getView<TextView>(R.id.price_single)?.text = "¥"+ item?.rate_price
        }
        // Every row shows the same nowRoomNum, so "2" appears as "x2" on each night.
        holder.getView<TextView>(R.id.people_num)?.text = "x$nowRoomNum"
    }

    fun getData_2() : ArrayList<NightRateInfo>{
        return data
    }

}
