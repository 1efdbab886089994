/*
 * Drives the first column of a nested filter. Each row shows a HotelLoadInfo type, and the row
 * whose type equals the name given to setIndex gets blue text on a white background, while the
 * rest get dark text on grey. A click hands the row's poi_list, type_id and type to onclickFirst
 * to fill the next column, and the adapter never changes its own selection.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelLoadInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelItemPoiKeyLayoutBinding

class HotelListMoreFiltrateAdapter(
    val data: ArrayList<HotelLoadInfo>,
    val onclickFirst: (ArrayList<POIInfo>, String, String) -> Unit
) : BaseQuickAdapter<HotelLoadInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {

    private var selectName = ""

    fun setIndex(name: String) {
        selectName = name
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: HotelLoadInfo?) {
        val binding = HotelItemPoiKeyLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.type
        helper.setTextColor(
            R.id.name, if (selectName == item?.type) {
                ContextCompat.getColor(mContext, R.color.color_208cff)
            } else {
                ContextCompat.getColor(mContext, R.color.color_202020)
            }
        )

        helper.setBackgroundRes(
            R.id.content_layout,
            if (selectName == item?.type) R.color.white else R.color.color_f2f2f2
        )
        helper.itemView.setOnClickListener {
            onclickFirst(
                data[helper.adapterPosition].poi_list ?: arrayListOf(),
                item?.type_id ?: "",
                item?.type ?: ""
            )
        }
    }

}
