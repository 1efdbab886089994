/*
 * Shows city chips for the history and hot-city lists, marking the located city with an icon and
 * reporting taps through onclick.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo

class HotelHistoryAndHotAdapter(data: ArrayList<HotelCityInfo>, val onclick: (city: HotelCityInfo) -> Unit) :
    BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(R.layout.hotel_item_history_city_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelCityInfo?) {
        helper.itemView.findViewById<TextView>(R.id.tv_hot_city_name).text = item?.city_name ?: ""
        helper.itemView.setOnClickListener {
            // Taps are ignored for a null item, for a name still containing the locating
            // placeholder, and for a null name, because a null contains result is not equal to
            // false.
            if (item!=null && item.city_name?.contains("定位中") == false){
                onclick(item)
            }
        }
        // Visibility is set in both branches so recycled rows lose the icon.
        if (item?.isLocation==true){
            helper.itemView.findViewById<ImageView>(R.id.locate_iv).visibility=View.VISIBLE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.locate_iv).visibility=View.GONE
        }
    }
}
