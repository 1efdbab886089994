/*
 * Renders each city with its Chinese city name and country name, and shows the hot label only for
 * cities flagged is_hot. Tapping a row hands the whole CityInfo, which may be null, to the
 * callback.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelRightLayoutBinding

import java.util.ArrayList

class InternationalHotelCityRightAdapter(
    data: ArrayList<CityInfo>,
    val onclick: (CityInfo?) -> Unit
) :
    BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_international_hotel_right_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CityInfo?) {
        val binding = ItemInternationalHotelRightLayoutBinding.bind(helper.itemView)
        binding.apply {
            cityName.text = item?.city_name_cn ?: ""
            countryName.text = item?.country_name_cn ?: ""
            // A null item and a false flag both hide the label. Setting GONE explicitly stops a
            // recycled row from keeping a visible label.
            if (item?.is_hot == true) {
                hotText.visibility = View.VISIBLE
            } else {
                hotText.visibility = View.GONE
            }
            helper.itemView.setOnClickListener {
                onclick.invoke(item)
            }
        }
    }
}
