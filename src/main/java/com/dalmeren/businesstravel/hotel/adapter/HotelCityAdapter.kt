/*
 * Lists HotelCityInfo city names and passes the tapped item, which may be null, to onclick.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo

class HotelCityAdapter(data: ArrayList<HotelCityInfo>, val onclick: (HotelCityInfo?) -> Unit) :
        BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(R.layout.hotel_item_city_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelCityInfo?) {
        helper.itemView.findViewById<TextView>(R.id.city_name).text = item?.city_name ?: ""
        // The listener is set again on every bind, replacing the old one, so a recycled row
        // reports the item it currently shows.
        helper.itemView.setOnClickListener {
            onclick.invoke(item)
        }
    }
}
