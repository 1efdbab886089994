/*
 * Lists hotel cities and highlights the caller's search text inside each city name. The tapped
 * city is handed back through the onclick callback given at construction.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.databinding.HotelItemCityLayoutBinding
import com.jaychang.st.SimpleText

class HotelCityAdapter(
    data: ArrayList<HotelCityInfo>,
    val onclick: (hotelInfo: HotelCityInfo) -> Unit,
    val searchText:String
) : BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(R.layout.hotel_item_city_layout, data) {


    override fun convert(helper: BaseViewHolder?, item: HotelCityInfo) {
        val binding = HotelItemCityLayoutBinding.bind(helper!!.itemView)
        // A non-empty searchText has its matches in the name colored. An empty one skips the
        // highlighting, and a null city_name shows as empty text.
        if (searchText.isNotEmpty()){
            binding.cityName.text = SimpleText.from(item.city_name?:"").all(searchText)
                .textColor(R.color.color_208cff)
        }else{
            binding.cityName.text = item.city_name?:""
        }

        // The listener is replaced on every bind, so a recycled row reports the city it currently
        // shows rather than an earlier one.
        helper.itemView.setOnClickListener {
            onclick(item)
        }
    }
}
