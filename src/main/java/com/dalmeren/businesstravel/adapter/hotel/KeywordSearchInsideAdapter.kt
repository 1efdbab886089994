/*
 * Shows each POI in a grid cell as its name alone, and is used as the inner grid adapter of
 * KeywordSearchAdapter.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelItemKeywordInsideLayoutBinding

class KeywordSearchInsideAdapter(private val data: ArrayList<POIInfo>) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_keyword_inside_layout,data){

    fun getData_2() = data

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        val binding = HotelItemKeywordInsideLayoutBinding.bind(helper.itemView)
        // A null item leaves the text as null, which TextView shows as empty.
        binding.text1.text = item?.name
    }
}
