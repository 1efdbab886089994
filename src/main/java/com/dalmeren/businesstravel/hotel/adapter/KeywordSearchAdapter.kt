/*
 * Renders keyword-search results with one row per HotelLoadInfo category, each holding a
 * four-column grid of up to eight POI entries from KeywordSearchInsideAdapter. Taps on a row's
 * "more" view or on a grid cell are passed to the constructor callbacks, so the host screen
 * decides what happens next.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.HotelLoadInfo
import com.dalmeren.businesstravel.hotel.bean.POIInfo

class KeywordSearchAdapter(
    private val data: ArrayList<HotelLoadInfo>,
    val onTopClick: (name: String, type: String) -> Unit,
    val onItemClick: (id: String, name: String, type: String) -> Unit,
) :
    BaseQuickAdapter<HotelLoadInfo, BaseViewHolder>(R.layout.hotel_item_keyword_layout, data) {

    /**
     * Rebuilt on every convert call, and each row's inner adapter gets its own copy, so rows never
     * share one list.
     */
    private var mListForBase = ArrayList<POIInfo>()


    /**
     * Returns the constructor list, which is the same list handed to the base adapter.
     */
    override fun getData(): ArrayList<HotelLoadInfo> {
        return data
    }


    override fun convert(helper: BaseViewHolder, item: HotelLoadInfo?) {
        helper.itemView.findViewById<TextView>(R.id.type_text).text = item?.type
        val typeImage = helper.itemView.findViewById<ImageView>(R.id.type_image)
        // The icon is chosen by the Chinese category label; any other label sets no image, so the
        // view keeps whatever it showed before.
        when (item?.type) {
            "商圈" -> {
                typeImage?.setImageResource(R.mipmap.hotel_business)
            }
            "地铁站" -> {
                typeImage?.setImageResource(R.mipmap.hotel_subway)
            }
            "设施" -> {
                typeImage?.setImageResource(R.mipmap.hotel_pp)
            }
            "行政区" -> {
                typeImage?.setImageResource(R.mipmap.hotel_administrative)
            }
            "机场车站" -> {
                typeImage?.setImageResource(R.mipmap.hotel_plan)
            }
        }
        helper.itemView.findViewById<TextView>(R.id.business_more).setOnClickListener {
            // Passes the category label as the first argument and type_id as the second, with
            // nulls becoming empty strings.
            onTopClick.invoke(item?.type ?: "", item?.type_id ?: "")
        }
        // Show at most 8 entries in the inner grid
        if (item?.poi_list?.size ?: 0 > 8) {
            // For example, 12 POIs are cut to positions 0–7; copying the subList into a new
            // ArrayList detaches it from poi_list.
            val list = item?.poi_list?.subList(0, 8)?: ArrayList()
            mListForBase = ArrayList(list)
        } else {
            val list = item?.poi_list ?: ArrayList()
            mListForBase = ArrayList(list)
        }

        val mInsideAdapter = KeywordSearchInsideAdapter(mListForBase ?: ArrayList())
        helper.itemView.findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            GridLayoutManager(mContext, 4)
        helper.itemView.findViewById<RecyclerView>(R.id.recyclerview).adapter = mInsideAdapter
        // The grid position indexes poi_list directly, which lines up because the grid shows
        // poi_list's first entries in the same order.
        mInsideAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick.invoke(
                item?.poi_list?.get(position)?.id ?: "",
                item?.poi_list?.get(position)?.name ?: "",
                item?.type_id ?: ""
            )
        }
    }
}
