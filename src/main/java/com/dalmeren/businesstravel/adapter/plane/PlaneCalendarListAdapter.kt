/*
 * Renders a horizontal-style list of dates with a week label and a day label, highlighting at most
 * one row. The highlight is kept as a single position and changed through setSelect, which redraws
 * every row so the old highlight is cleared.
 */
package com.dalmeren.businesstravel.adapter.plane

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.DateInfo
import com.dalmeren.businesstravel.databinding.ItemCalendarPlaneListBinding

class PlaneCalendarListAdapter(data: ArrayList<DateInfo>) :
    BaseQuickAdapter<DateInfo, BaseViewHolder>(R.layout.item_calendar_plane_list,data) {
    /**
     * A value of -1 matches no adapter position, so nothing is highlighted until setSelect is
     * called.
     */
    private var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        val bind = ItemCalendarPlaneListBinding.bind(helper.itemView)
        bind.weekTv.text = item?.week ?: ""
        // Keeps the date text from index 5 onward, dropping its first five characters.
        bind.dayTv.text = (item?.date ?: "").substring(5)
        // The selected row gets the gradient background and white text. Every other row is reset
        // to white with dark text, because recycled views may still carry the selected styling.
        if (selectPosition == helper.adapterPosition){
            bind.layout.setBackgroundResource(R.drawable.bg_208cff_046cfe_7_shape)
            bind.weekTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            bind.dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }else{
            bind.layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            bind.weekTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            bind.dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
    }
    /**
     * Redraws the whole list because both the old and the new selected rows need rebinding.
     */
    fun setSelect(position: Int){
        selectPosition = position
        notifyDataSetChanged()
    }
}
