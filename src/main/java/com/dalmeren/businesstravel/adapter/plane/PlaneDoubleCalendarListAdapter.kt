/*
 * Shows a horizontal list of dates, each row with a weekday and a month-day label. setSelect marks
 * one row, drawing its text in color_208cff with the underline visible. Every other row uses
 * color_333333 with the line hidden.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.DateInfo
import com.dalmeren.businesstravel.databinding.ItemCalendarPlaneListBinding

class PlaneDoubleCalendarListAdapter(data: ArrayList<DateInfo>) :
    BaseQuickAdapter<DateInfo, BaseViewHolder>(
        R.layout.item_calendar_plane_list,
        data
    ) {

    /**
     * -1 matches no adapter position, so no row is highlighted until setSelect is called.
     */
    private var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        val itemBinding = ItemCalendarPlaneListBinding.bind(helper.itemView)
        itemBinding.weekTv.text = item?.week?:""
        // Dropping the first five characters of a "yyyy-MM-dd" date leaves month and day.
        itemBinding.dayTv.text = (item?.date?:"").substring(5)
        if (selectPosition == helper.bindingAdapterPosition){
            itemBinding.weekTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            itemBinding.dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            itemBinding.line.visibility = View.VISIBLE
        } else {
            itemBinding.weekTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            itemBinding.dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            itemBinding.line.visibility = View.GONE
        }
    }

    /**
     * Redraws all rows so the previously highlighted row is reset; passing -1 clears the
     * highlight.
     */
    fun setSelect(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

}
