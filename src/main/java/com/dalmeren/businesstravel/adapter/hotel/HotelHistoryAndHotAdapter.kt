/*
 * Binds a city name cell and shows the location icon only when isLocation is true. Taps go to
 * onclick with the item.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.databinding.HotelItemHistoryCityLayoutBinding

class HotelHistoryAndHotAdapter(data: ArrayList<HotelCityInfo?>, val onclick: (item: HotelCityInfo) -> Unit) : BaseQuickAdapter<HotelCityInfo?, BaseViewHolder>(R.layout.hotel_item_history_city_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelCityInfo?) {

        HotelItemHistoryCityLayoutBinding.bind(helper.itemView).apply {
            tvHotCityName.text=item?.city_name?:""
            helper.itemView.setOnClickListener {
                 // Taps are ignored for null items. They are also ignored when the name contains
                 // the fixed locating text, and when city_name is null, because contains then
                 // yields null rather than false.
                 if (null!=item&&item.city_name?.contains("定位中")==false){
                     onclick.invoke(item)
                 }
            }
            locateIv.visibility=if (item?.isLocation==true)View.VISIBLE else View.GONE
        }
    }
}
