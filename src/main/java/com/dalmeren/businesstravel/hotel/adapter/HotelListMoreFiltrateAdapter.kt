/*
 * Lists the first-level filter categories, one row per HotelLoadInfo. The row whose type equals
 * selectName gets blue text on white, and the others get gray text on a light gray background. A
 * tap passes that category's poi_list, type_id and type name to onclickFirst; setIndex changes
 * which category is highlighted.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.HotelLoadInfo
import com.dalmeren.businesstravel.hotel.bean.POIInfo

class HotelListMoreFiltrateAdapter(val data:ArrayList<HotelLoadInfo>,val onclickFirst:(list:ArrayList<POIInfo>,type_id:String,typeName:String)->Unit) : BaseQuickAdapter<HotelLoadInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {

    var selectName = ""


    override fun convert(helper: BaseViewHolder, item: HotelLoadInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.type
        helper.setTextColor(R.id.name,if (selectName == item?.type)ContextCompat.getColor(mContext,R.color.color_208cff) else ContextCompat.getColor(mContext,R.color.color_333333))
        helper.setBackgroundRes(R.id.content_layout,if (selectName == item?.type)R.color.white else R.color.color_f6f6f6)

        helper.itemView.setOnClickListener {
            onclickFirst?.let {
                // The POI list is read from data at the row's current binding position and falls
                // back to an empty list when poi_list is null.
                it(data[helper.bindingAdapterPosition].poi_list?:ArrayList(),item?.type_id?:"",item?.type?:"")
            }
        }
    }

    /**
     * Rebinds every row so that both the old and the new highlight are redrawn.
     */
    fun setIndex(name:String){
        this.selectName= name
        notifyDataSetChanged()
    }
}
