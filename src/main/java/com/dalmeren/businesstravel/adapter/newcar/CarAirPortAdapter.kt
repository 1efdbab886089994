/*
 * Lists airport entries in the shared city row layout and hands the tapped entry to the onclick
 * callback. The searchText given at construction fixes, for the adapter's lifetime, whether names
 * are highlighted or shown plain.
 */
package com.dalmeren.businesstravel.adapter.newcar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.car.AirPortInfo
import com.dalmeren.businesstravel.databinding.HotelItemCityLayoutBinding
import com.jaychang.st.SimpleText

class CarAirPortAdapter(data: ArrayList<AirPortInfo>, val onclick: (AirPortInfo) -> Unit, val searchText: String) :
    BaseQuickAdapter<AirPortInfo, BaseViewHolder>(
        R.layout.hotel_item_city_layout,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: AirPortInfo) {
        with(HotelItemCityLayoutBinding.bind(holder.itemView)) {
            if (searchText.isNotEmpty()) {
                // Every match of searchText inside the name is coloured; a null name is first
                // replaced by an empty string.
                cityName.text = SimpleText.from(item.geofence_name ?: "")
                    .all(searchText)
                    .textColor(R.color.color_208cff)
            } else {
                cityName.text = item.geofence_name ?: ""
            }

        }
        holder.itemView.setOnClickListener {
            onclick.invoke(item)
        }
    }


}
