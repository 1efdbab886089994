/*
 * Lists recommended points of interest by name and reports each tap with the item's name and
 * position. Either value is replaced by an empty string when it is null.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.PoiInfoForHome

class HotelHomeRecommendPoiAdapter(data: ArrayList<PoiInfoForHome>, var type: Int? = 0, var onItemOnclick: (name: String,  position: String) -> Unit) :
    BaseQuickAdapter<PoiInfoForHome, BaseViewHolder>(R.layout.hotel_item_list_top_recommend_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PoiInfoForHome?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name ?: ""
        helper.itemView.setOnClickListener {
            onItemOnclick(item?.name ?: "", item?.position ?: "")
        }
        // Only type 2 shows the image; 0, null and any other value hide it. type is mutable, but a
        // change only affects rows bound after it.
        when (type) {
            2 -> {
                helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
            }
            else -> {
                helper.itemView.findViewById<ImageView>(R.id.image).visibility = View.GONE
            }
        }
    }
}
