/*
 * Lists POI categories and highlights the row at position with blue text on a white background.
 * Every other row gets grey text on a light grey background. A tap sends the category's
 * basic_datalist, its adapter position and its type_id to onclickFirst. setIndex moves the
 * highlight by rebinding all rows.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.BaseInfo
import com.dalmeren.businesstravel.hotel.bean.POIInfo

class HotelMorePOIAdapter(private val data: ArrayList<POIInfo>, val onclickFirst: (ArrayList<BaseInfo>,Int, String) -> Unit) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data){

    /**
     * Starts at 0, so the first category is highlighted before any setIndex call.
     */
    var position: Int = 0

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.name
        helper.setTextColor(com.changfunfly.businesstravel.R.id.name,if (position == helper.bindingAdapterPosition) ContextCompat.getColor(mContext,R.color.color_208cff) else ContextCompat.getColor(mContext,R.color.color_333333))
        helper.setBackgroundRes(R.id.content_layout,if (position == helper.bindingAdapterPosition) R.color.white else R.color.color_f6f6f6)
        helper.itemView.setOnClickListener{
            // The position is taken at tap time, and a missing type_id is sent as an empty string.
            onclickFirst.invoke(item?.basic_datalist as ArrayList<BaseInfo>, helper.bindingAdapterPosition, item?.type_id ?: "")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIndex(index: Int){
        this.position = index
        notifyDataSetChanged()
    }

    override fun getData(): ArrayList<POIInfo> {
        return data
    }
}
