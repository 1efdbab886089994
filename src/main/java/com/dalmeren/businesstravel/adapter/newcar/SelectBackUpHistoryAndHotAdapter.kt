/*
 * Renders history and hot cities as chips, showing the name, a location marker when isLocation is
 * true and an outlined background when isSelect is true. Taps report the row position and city to
 * onclick, which SelectCityBackUpAdapter passes on for its grid sections.
 */
package com.dalmeren.businesstravel.adapter.newcar

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.databinding.HotelItemHistoryCityLayoutBinding

class SelectBackUpHistoryAndHotAdapter(
    data: ArrayList<HotelCityInfo>,
    val onclick: (Int, HotelCityInfo) -> Unit
) :
    BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(
        R.layout.hotel_item_history_city_layout,
        data
    ) {
    /**
     * Kept apart from the base adapter's list; setData only swaps this reference and requests no
     * rebind.
     */
    private var cityData = data

    fun getData_2(): ArrayList<HotelCityInfo> = cityData

    fun setData(data: ArrayList<HotelCityInfo>) {
        cityData = data
    }

    override fun convert(holder: BaseViewHolder, item: HotelCityInfo?) {
        val binding = HotelItemHistoryCityLayoutBinding.bind(holder.itemView)
        with(binding) {
            tvHotCityName.text = item?.city_name ?: ""
            locateIv.visibility = if (item?.isLocation == true) View.VISIBLE else View.GONE
            if (item?.isSelect == true) {
                tvHotCityName.setBackgroundResource(R.drawable.bg_white_5_208cff_1_shape)
            } else {
                tvHotCityName.setBackgroundResource(R.drawable.bg_white_5_shape)
            }
        }
        holder.itemView.setOnClickListener {
            // Entries still being located cannot be picked
            item?.apply {
                // A null city_name makes this comparison null rather than false, so such a row is
                // also ignored.
                if (city_name?.contains("定位中") == false) {
                    onclick.invoke(holder.adapterPosition, this)
                }
            }
            // The marker is set again from isLocation on every tap, whether or not the callback
            // ran.
            binding.locateIv.visibility =
                if (item?.isLocation == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
