/*
 * Renders one cell per DateInfo and shows the selected one as a white card with blue text; the
 * others show white text with no background. Tapping a cell clears every entry's isSelected flag,
 * marks the tapped entry, passes its full date string to onClickDate and rebinds every row so the
 * highlight moves.
 */
package com.dalmeren.businesstravel.adapter.train

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.DateInfo
import com.dalmeren.businesstravel.databinding.ItemTicketListDateBinding

class TrainListDateAdapter(data : ArrayList<DateInfo> , val onClickDate:(String) -> Unit) : BaseQuickAdapter<DateInfo, BaseViewHolder>(R.layout.item_ticket_list_date, data) {
    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        var itemBean = ItemTicketListDateBinding.bind(helper.itemView)

        if (item?.isSelected == true){
            itemBean.itemTicketDate.setBackgroundResource(R.drawable.bg_white_6_shape)
            itemBean.dateName.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            itemBean.dateTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        } else {
            itemBean.itemTicketDate.background = null
            itemBean.dateName.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            itemBean.dateTime.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }

        // substring(5) keeps everything from index 5 on, so the first five characters of the
        // stored date are hidden. A date shorter than five characters throws, and a null item or
        // date leaves the label null.
        val date = item?.date?.substring(5)
        itemBean.dateName.text = item?.week
        itemBean.dateTime.text = date

        // The handler closes over this bind's item, but it reads the row index from
        // helper.adapterPosition at click time. That way it targets the row's current slot in
        // data.
        helper.itemView.setOnClickListener {
            for (dateInfo: DateInfo in data) {
                dateInfo.isSelected = false
            }
            // Every flag is cleared in the loop above before this line, so at most one entry stays
            // selected. notifyDataSetChanged then makes convert repaint all rows from those flags.
            data[helper.adapterPosition].isSelected = true
            onClickDate(item?.date?:"")
            notifyDataSetChanged()
        }

    }

}
