/*
 * Lists cities in the shared city row, marks a city with a tick when isSelect is true, and reports
 * each tap to onclick with the row position and the city.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.databinding.HotelItemCityLayoutBinding

class SelectBackUpCityAdapter(
    data: ArrayList<HotelCityInfo>?,
    val onclick: (Int, HotelCityInfo) -> Unit
) :
    BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(
        R.layout.hotel_item_city_layout,
        data
    ) {
    /**
     * Kept apart from the base adapter's list; getData_2 reads it, and setData only swaps this
     * reference without requesting a rebind.
     */
    private var cityData = data

    fun getData_2(): ArrayList<HotelCityInfo>? = cityData

    fun setData(data: ArrayList<HotelCityInfo>?) {
        cityData = data
    }

    override fun convert(holder: BaseViewHolder, item: HotelCityInfo) {
        with(HotelItemCityLayoutBinding.bind(holder.itemView)) {
            cityName.text = item.city_name ?: ""
            if (item.isSelect == true) {
                imageSure.visibility = View.VISIBLE
            } else {
                imageSure.visibility = View.GONE
            }
        }
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it gives the row's current position, or
            // RecyclerView.NO_POSITION if the row is no longer bound.
            onclick.invoke(holder.adapterPosition, item)
        }
    }
}
