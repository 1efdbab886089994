/*
 * Lists keyword search results grouped by category. Each group row has an icon chosen from its
 * type text, a "more" button, and a 4-column grid of at most 8 POIs drawn by
 * KeywordSearchInsideAdapter. The "more" button reports the group's type and type_id through
 * onTopClick. A tap in the grid reports the POI's id and name plus the group's type_id through
 * onItemClick.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelLoadInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelItemKeywordLayoutBinding

class KeywordSearchAdapter(
    private val data: ArrayList<HotelLoadInfo>,
    val onTopClick: (String,String) -> Unit,
    val onItemClick: (String,String,String) -> Unit
) : BaseQuickAdapter<HotelLoadInfo, BaseViewHolder>(R.layout.hotel_item_keyword_layout,data) {

    fun getData_2() = data
    /**
     * Holds the trimmed POI list for the row currently being bound, and is overwritten on every
     * convert call.
     */
    private var mListForBase: ArrayList<POIInfo>? = ArrayList()

    override fun convert(helper: BaseViewHolder, item: HotelLoadInfo?) {
        val binding = HotelItemKeywordLayoutBinding.bind(helper.itemView)
        binding.typeText.text = item?.type
        // Each known category string picks its own start drawable. Any other type, or a null type,
        // sets no drawable during this bind.
        when (item?.type) {
            "商圈" -> {
                binding.typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_business
                    ), null, null, null
                )
            }
            "地铁站" -> {
                binding.typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_subway
                    ), null, null, null
                )
            }
            "品牌" -> {
                binding.typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_brand
                    ), null, null, null
                )
            }
            "机场车站" -> {
                binding.typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_plan
                    ), null, null, null
                )
            }
            "行政区" -> {
                binding.typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_administrative
                    ), null, null, null
                )
            }
            "设施" -> {
                binding.typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_pp
                    ), null, null, null
                )
            }
        }
        binding.businessMore.setOnClickListener {
            // Null type or type_id values are passed to onTopClick as empty strings.
            onTopClick.invoke(item?.type?:"",item?.type_id?:"")
        }

        // at most 8 entries are shown in the grid
        mListForBase = if ((item?.poi_list?.size?:0) > 8){
            // For example, a group with 11 POIs keeps entries 0 to 7. The sublist is copied into a
            // new ArrayList instead of being handed on as a view of poi_list.
            ArrayList(item?.poi_list?.subList(0,8)?: arrayListOf())
        }else{
            ArrayList(item?.poi_list?: arrayListOf())
        }

        // A new inner adapter is built on every bind, so each recycled row shows only its own
        // group's entries.
        val adapter = KeywordSearchInsideAdapter(mListForBase ?: arrayListOf())
        // With 4 columns, the 8-entry limit fits in at most two grid rows.
        binding.recyclerview.layoutManager = GridLayoutManager(mContext,4)
        binding.recyclerview.adapter = adapter

        // The position i refers to the trimmed list. That list holds the first entries of poi_list
        // in the same order, so poi_list.get(i) is the same POI that was tapped.
        adapter.setOnItemClickListener { adapter, view, i ->
            onItemClick.invoke(item?.poi_list?.get(i)?.id?:"",item?.poi_list?.get(i)?.name?:"" ,item?.type_id?:"")
        }
    }
}
