/*
 * Builds the city picker as a list of sections, each holding its own nested RecyclerView. Sections
 * whose sp_key matches one of two literal keys become a three-column grid of
 * SelectBackUpHistoryAndHotAdapter chips. All other sections become a vertical
 * SelectBackUpCityAdapter list sorted by city_pinyin. Taps from either inner adapter reach
 * onclickSelect as the outer section position, the inner row position and the city.
 */
package com.dalmeren.businesstravel.adapter.newcar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonHotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.databinding.HotelItemSelectCityLayoutBinding

class SelectCityBackUpAdapter(
    data: ArrayList<CommonHotelCityInfo>,
    val onclickSelect: (Int, Int, HotelCityInfo) -> Unit,
) :
    BaseQuickAdapter<CommonHotelCityInfo, BaseViewHolder>(
        R.layout.hotel_item_select_city_layout,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: CommonHotelCityInfo?) {
        with(HotelItemSelectCityLayoutBinding.bind(holder.itemView)) {
            if (item?.sp_key == "当前/历史" || item?.sp_key == "热门城市") {
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                // These margins are in pixels, and the else branch resets them to 0 because a
                // recycled row view may still carry a grid section's margins.
                layoutParams.leftMargin = 30
                layoutParams.rightMargin = 76
                holder.itemView.layoutParams = layoutParams
                // A new layout manager and inner adapter are created on every bind, so nothing
                // from the previously bound section carries over.
                recycleView.layoutManager = GridLayoutManager(mContext, 3)
                recycleView.adapter =
                    SelectBackUpHistoryAndHotAdapter(item?.lists ?: arrayListOf(),
                        { pos, item ->
                            onclickSelect.invoke(holder.adapterPosition,pos, item)
                        })
            } else {
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                holder.itemView.layoutParams = layoutParams
                recycleView.layoutManager = LinearLayoutManager(mContext)
                item?.apply {
                    if ((lists?.size ?: 0) > 1) {
                        // sortBy reorders the section's own list in place with null pinyin first,
                        // e.g. "shanghai", "beijing" becomes "beijing", "shanghai".
                        lists?.sortBy {
                            it.city_pinyin
                        }
                    }
                }
                recycleView.adapter =
                    SelectBackUpCityAdapter(item?.lists ?: arrayListOf(),
                        { pos, item ->
                            onclickSelect.invoke(holder.adapterPosition,pos, item)
                        })
            }
        }

    }
}
