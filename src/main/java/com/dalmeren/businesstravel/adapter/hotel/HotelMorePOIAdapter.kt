/*
 * Lists POIInfo categories and highlights the row at position, which setIndex sets, with blue text
 * on white, while the other rows get grey backgrounds. A click sends the row's basic_datalist, its
 * position and its type_id to onclickFirst, and the caller chooses whether to call setIndex.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelItemPoiKeyLayoutBinding

class HotelMorePOIAdapter(val data: ArrayList<POIInfo>, val onclickFirst:(ArrayList<BaseInfo>,Int,String)->Unit) :
    BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout,data) {
    /**
     * Starts at 0, so the first row is highlighted before any call to setIndex.
     */
    var position=0

    fun setIndex(index:Int) {
        position = index
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        val binding=HotelItemPoiKeyLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name
        // Compares the stored index with this row's adapterPosition, so after setIndex(2) only the
        // third row is drawn white.
        helper.setTextColor(R.id.name,if(position==helper.adapterPosition){
            ContextCompat.getColor(mContext,R.color.color_208cff)
        }else{
            ContextCompat.getColor(mContext,R.color.color_333333)
        })
        helper.setBackgroundRes(R.id.content_layout,
            if (position==helper.adapterPosition) R.color.white else R.color.color_f6f6f6
        )

        helper.itemView.setOnClickListener {
            onclickFirst(item?.basic_datalist as ArrayList<BaseInfo>,helper.adapterPosition,item?.type_id ?: "")
        }
    }
}
