package com.dalmeren.businesstravel.hotel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelItemKeywordInsideLayoutBinding
import com.dalmeren.businesstravel.hotel.bean.POIInfo

/**
 * Grid cell for one POI of a keyword group; taps go to the item click listener.
 */
class KeywordSearchInsideAdapter(data: ArrayList<POIInfo>) :
    BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_keyword_inside_layout, data) {

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        HotelItemKeywordInsideLayoutBinding.bind(helper.itemView).text1.text = item?.name
    }
}
