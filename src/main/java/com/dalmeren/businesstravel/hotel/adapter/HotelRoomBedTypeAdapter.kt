/*
 * Renders a selectable list of CommonBean options. A check mark and blue text mark each item whose
 * isSelect is true. A click changes the isSelect flags in the shared data list and then redraws
 * every row, so those flags are the only selection state.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean

class HotelRoomBedTypeAdapter(data: ArrayList<CommonBean>?) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_ai_layout,data) {
    override fun convert(holder: BaseViewHolder, item: CommonBean?) {

        holder.itemView.findViewById<TextView>(R.id.name).text = item?.name


        if (item?.isSelect == true){
            holder.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.name)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.GONE
            holder.getView<TextView>(R.id.name)?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }



        holder.itemView.setOnClickListener {
            //不限不与其他冲突
            if (holder.bindingAdapterPosition == 0){
                for (data in data){
                    data.isSelect = false
                }
                data[0].isSelect = !data[0].isSelect
            }else{
                data[holder.bindingAdapterPosition].isSelect = !data[holder.bindingAdapterPosition].isSelect
                if (data[holder.bindingAdapterPosition].isSelect){
                    data[0].isSelect = false
                }
            }
            replaceData(data)
            notifyDataSetChanged()
        }
    }
}
