/*
 * Binds calendar date cells, each showing a weekday and the tail of its date. Selection lives in
 * each DateInfo's isSelected flag. A tap clears the flag on every item, sets it on the tapped one,
 * reports the position and item to onclick, then rebinds all rows so only the tapped cell stays
 * highlighted.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.DateInfo

class PlaneCalendarNewTopListAdapter(data: ArrayList<DateInfo>, val onclick: (position: Int, item: DateInfo?) -> Unit) :
    BaseQuickAdapter<DateInfo, BaseViewHolder>(R.layout.item_calendar_plane_list, data) {

    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        helper.itemView.findViewById<TextView>(R.id.week_tv).setText(item?.week ?: "")
        // This drops the first five characters, so a ten-character date keeps its last five; the
        // date text must be at least five characters long.
        helper.itemView.findViewById<TextView>(R.id.day_tv).setText((item?.date ?: "").substring(5))
        helper.itemView.setOnClickListener {
            // A holder whose row was removed or is not yet laid out reports NO_POSITION, and
            // indexing data with that value would fail.
            if (helper.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            data.forEach { it.isSelected = false }
            data[helper.adapterPosition].isSelected = true
            // item is the one captured when this row was bound, while the position is read at tap
            // time.
            onclick(helper.adapterPosition, item)
            // A full refresh is needed because the previously selected row, wherever it sits, must
            // also rebind to its unselected colors.
            notifyDataSetChanged()
        }
        // Selected cells get the shape background and white text; all other cells get a white
        // background and color_333333 text.
        if (item?.isSelected==true){
            helper.itemView.findViewById<LinearLayout>(R.id.layout).setBackgroundResource(R.drawable.bg_208cff_046cfe_7_shape)
            helper.itemView.findViewById<TextView>(R.id.week_tv).setTextColor(ContextCompat.getColor(mContext,R.color.white))
            helper.itemView.findViewById<TextView>(R.id.day_tv).setTextColor(ContextCompat.getColor(mContext,R.color.white))
        }else{
            helper.itemView.findViewById<LinearLayout>(R.id.layout).setBackgroundResource(R.color.white)
            helper.itemView.findViewById<TextView>(R.id.week_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.day_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }
    }
}
