/*
 * Draws a row of dates, each showing its weekday and a shortened date. Selection is held in the
 * isSelected flag on each item, and a tap leaves exactly one item selected.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.DateInfo
import com.dalmeren.businesstravel.databinding.ItemCalendarPlaneListBinding

class InternationPlaneCalendarNewTopListAdapter(data:ArrayList<DateInfo>,val onclick:(Int,DateInfo?)->Unit) : BaseQuickAdapter<DateInfo, BaseViewHolder>(
    R.layout.item_calendar_plane_list, data) {

    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        val viewBind = ItemCalendarPlaneListBinding.bind(helper.itemView)

        viewBind.weekTv.text = item?.week?:""
        // Keeps the date from its sixth character on, dropping the first five characters.
        viewBind.dayTv.text = (item?.date?:"").substring(5)

        helper.itemView.setOnClickListener {
            // Clearing every flag first keeps the selection single. The tapped row is then marked,
            // the callback receives its position and item, and notifyDataSetChanged redraws all
            // rows so the old highlight goes away.
            data.forEach { itemData->
                itemData.isSelected = false
            }

            data[helper.adapterPosition].isSelected = true

            onclick(helper.adapterPosition,item)
            notifyDataSetChanged()
        }

        // Both branches set the background and text colours, because a reused row may still carry
        // the other state.
        if(item?.isSelected == true){
            viewBind.layout.setBackgroundResource(R.drawable.bg_208cff_046cfe_7_shape)

            viewBind.weekTv.setTextColor(ContextCompat.getColor(mContext,R.color.white))

            viewBind.dayTv.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        }else{
            viewBind.layout.setBackgroundResource(R.color.white)

            viewBind.weekTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))

            viewBind.dayTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }

    }

}
