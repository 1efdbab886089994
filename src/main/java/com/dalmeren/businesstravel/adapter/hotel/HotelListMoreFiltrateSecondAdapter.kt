/*
 * Second column of the filter: it lists POIInfo rows, highlights the one whose name equals
 * selectName, and on a click builds the third-column list from that row's basic_datalist. Each
 * built POIInfo takes its id and name from a basic_datalist entry and its type_id from the clicked
 * row, so the third column keeps the parent's category.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelItemPoiKeyLayoutBinding

class HotelListMoreFiltrateSecondAdapter(
    val data: ArrayList<POIInfo>,
    val onclickSecond: (ArrayList<POIInfo>, Int, String, String) -> Unit
) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {

    /**
     * Public, so callers can read or set it directly, while setIndex also sets it and redraws.
     */
    var selectName = ""

    fun setIndex(name: String) {
        selectName = name
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        val binding = HotelItemPoiKeyLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name
        helper.setTextColor(
            R.id.name, if (selectName == item?.name) {
                ContextCompat.getColor(mContext, R.color.color_208cff)
            } else {
                ContextCompat.getColor(mContext, R.color.color_333333)
            }
        )
        helper.setBackgroundRes(
            R.id.content_layout,
            if (selectName == item?.name) R.color.white else R.color.color_f6f6f6
        )
        helper.itemView.setOnClickListener {
            val list = arrayListOf<POIInfo>()
            // A null or empty basic_datalist leaves list empty, but the callback still runs, with
            // an empty list, the position and the row's name.
            item?.basic_datalist?.let { it1 ->
                if (item.basic_datalist!!.isEmpty()) return@let
                it1.forEach {
                    list.add(POIInfo(it.id, it.name, item.type_id))
                }
            }
            onclickSecond(list, helper.adapterPosition, item?.name ?: "", item?.type_id ?: "")
        }

    }

}
