/*
 * Binds the sections of a hotel city picker. The "当前/历史" and "热门城市" sections become an inset
 * three-column grid using HotelHistoryAndHotAdapter. Every other section becomes a full-width
 * vertical list, sorted by city_pinyin, using HotelCityAdapter with searchText. A HotelCityInfo
 * chosen in either nested adapter is passed on to onclickSelect.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonHotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.databinding.HotelItemSelectCityLayoutBinding

class HotelSelectCityAdapter(data: ArrayList<CommonHotelCityInfo>,val onclickSelect:(HotelCityInfo)->Unit,val searchText:String) :
    BaseQuickAdapter<CommonHotelCityInfo, BaseViewHolder>(R.layout.hotel_item_select_city_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CommonHotelCityInfo?) {
        val binding = HotelItemSelectCityLayoutBinding.bind(helper.itemView)
        if (item?.sp_key == "当前/历史"|| item?.sp_key == "热门城市") {
            // Margins are set in both branches because rows are recycled, so a plain section
            // reusing a grid row's view would otherwise keep the 30/76 pixel insets.
            helper.itemView.layoutParams = (helper.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                leftMargin = 30
                rightMargin = 76
            }
            binding.recycleView.layoutManager = GridLayoutManager(mContext, 3)
            binding.recycleView.adapter =
                HotelHistoryAndHotAdapter(ArrayList(item.lists ?: arrayListOf())) {
                    onclickSelect.invoke(it)
                }
        } else {
            helper.itemView.layoutParams = (helper.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                leftMargin = 0
                rightMargin = 0
            }
            binding.recycleView.layoutManager = LinearLayoutManager(mContext)
            item?.lists?.let {
                if(it.size>1){
                    // sortBy reorders the section's own list in place, so the bound data stays
                    // sorted; any null city_pinyin sorts first.
                    it.sortBy {it.city_pinyin}
                }
            }
            binding.recycleView.adapter =
                HotelCityAdapter(item?.lists ?: arrayListOf(),{onclickSelect.invoke(it)},searchText)
        }
    }
}
