/*
 * Shows city search results with the Chinese city name, English name and continent, and hands a
 * tapped row's CityInfo to onclick.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelSearchCityLayoutBinding
import com.jaychang.st.SimpleText

class InternationalHotelSearchCityAdapter(data: ArrayList<CityInfo>?,
                                          val onclick: (cityInfo: CityInfo) -> Unit, private val searchText: String? = "") :
        BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_international_hotel_search_city_layout, data) {

    override fun convert(helper: BaseViewHolder, item: CityInfo) {
        val binding = ItemInternationalHotelSearchCityLayoutBinding.bind(helper.itemView)
        val text = SimpleText.from(item.city_name_cn ?: "")
        // With a search text, every occurrence of it in the Chinese name is selected and coloured.
        // A null or empty search text leaves the name as plain text.
        if (!searchText.isNullOrEmpty()) {
            text.all(searchText)
            text.textColor(R.color.color_208cff)
        }
        binding.keyWordName?.text = text
        binding.englishName?.text = item.city_name ?: ""
        binding.address?.text = item.continent_name_cn ?: ""
        // The listener captures the bound item itself, not a position.
        helper.itemView.setOnClickListener {
            onclick(item)
        }
    }

}
