/*
 * Draws the third-level filter options as rows with a name and a check icon, and reports taps to
 * onclickThree. A row looks selected when its name equals selectName, which setIndex sets, or when
 * the item has isSelect set and type_id is 12 or 16. Several rows can therefore appear selected at
 * once.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.POIInfo

class HotelListFiltrateMoreThreeAdapter(var data: ArrayList<POIInfo>, var onclickThree: (it: POIInfo,id:Int,type:String,distance:String) -> Unit) : BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_filtrate_more_layout, data) {

    /**
     * Empty means no name has been picked; the isNotEmpty check stops empty-named items from
     * matching it.
     */
    var selectName = ""

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        // Selected when the name was picked, or when a type 12/16 item is already marked as selected
        if ((selectName.isNotEmpty() && selectName == item?.name)||(item?.isSelect == true&&(item?.type_id == "12"||item?.type_id == "16"))){
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            helper.itemView.findViewById<ImageView>(R.id.image_sure).setImageResource(R.mipmap.img_circle_select)

        }else{
            helper.itemView.findViewById<ImageView>(R.id.image_sure).setImageResource(R.mipmap.img_circle_no_select)
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))

        }
        helper.itemView.setOnClickListener {
            // A null item is replaced by a new POIInfo. The last two arguments carry the item's
            // name and type_id, whatever the callback's parameter names say.
            onclickThree?.let { it(item?:POIInfo(),helper.bindingAdapterPosition,item?.name?:"",item?.type_id?:"") }
        }
    }
    /**
     * Redraws every row because the previously selected row must be repainted too and its position
     * is not kept. An empty string clears selection by name, but flagged type 12 or 16 items stay
     * selected.
     */
    fun setIndex(name:String){
        this.selectName = name
        notifyDataSetChanged()
    }
}
