/*
 * Shows the second-level filter entries under a chosen category, highlighted by matching name in
 * the same way as the first-level list. A tap turns the entry's basic_datalist into a new POIInfo
 * list. It passes that list, the row position, the name and the type_id to onclickSecond.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.POIInfo

class HotelListMoreFiltrateSecondAdapter(val data:ArrayList<POIInfo>, val onclickSecond:(list:ArrayList<POIInfo>,id:Int,type:String,distance:String)->Unit) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {

    var selectName = ""

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.name
        helper.setTextColor(R.id.name,if (selectName == item?.name)ContextCompat.getColor(mContext,R.color.color_208cff) else ContextCompat.getColor(mContext,R.color.color_333333))
        helper.setBackgroundRes(R.id.content_layout,if (selectName == item?.name)R.color.white else R.color.color_f6f6f6)
        helper.itemView.setOnClickListener {
            // Each tap builds a new list. Each basic entry becomes a POIInfo with its own id and
            // name but the parent entry's type_id; for example, an entry with type_id "12" yields
            // children all tagged "12". A null or empty basic_datalist yields an empty list.
            var list = ArrayList<POIInfo>()
            if(item?.basic_datalist!=null&&item?.basic_datalist?.isNotEmpty() == true){
                item.basic_datalist?.forEach {
                    list.add(POIInfo(it.id,it.name,item?.type_id))
                }
            }
            onclickSecond?.let { it(list,helper.bindingAdapterPosition,item?.name?:"",item?.type_id?:"") }
        }
    }

    /**
     * Repaints all rows, since the position of the previous selection is not stored.
     */
    fun setIndex(name:String){
        this.selectName= name
        notifyDataSetChanged()
    }

}
