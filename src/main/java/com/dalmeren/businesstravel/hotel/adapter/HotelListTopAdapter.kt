/*
 * Renders the hotel list's quick-filter chips and keeps a multi-select list of the chosen names.
 * Each chip's colour, tick icon and background come from the item's isSelect flag. A tap edits
 * selectTextList, passes its string form to onItemClick and rebinds every row.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean

class HotelListTopAdapter(data: ArrayList<CommonBean>,var onItemClick: (String) -> Unit) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_list_top_filtrate, data){

    /**
     * Names the user has picked, in tap order. Because a new pick in the breakfast or bed group
     * first removes that group's names, each group holds at most one entry.
     */
    var selectTextList = arrayListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        helper.itemView.findViewById<TextView>(R.id.name).setTextColor(if (item?.isSelect == true) ContextCompat.getColor(mContext,R.color.color_208cff) else ContextCompat.getColor(mContext,R.color.color_333333))
        if (item?.isSelect == true){
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.GONE
        }
        helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(if (item?.isSelect == true) R.drawable.bg_e5f1fd_2_208cff_1_shape else R.drawable.bg_f6_2_shape)

        helper.itemView.setOnClickListener {
            // Membership is tested on the list's string form, e.g. "[大床, 单早]", so a tapped name
            // already present is toggled off. A null name becomes "", which every string contains,
            // so such a tap never adds anything.
            if (selectTextList.toString().contains((item?.name ?: ""))){
                selectTextList.remove(item?.name)
            } else {
                // breakfast options and bed options each allow only one selection
                if (("含早餐、单早、双早").contains((item?.name ?: "")))
                {
                    selectTextList.remove("含早餐")
                    selectTextList.remove("单早")
                    selectTextList.remove("双早")
                }
                if (("大床、双床").contains((item?.name ?: "")))
                {
                    selectTextList.remove("大床")
                    selectTextList.remove("双床")
                }
                selectTextList.add(item?.name ?: "")
            }
            // The callback receives the bracketed, comma-separated text of the list, not the list
            // itself.
            onItemClick.invoke(selectTextList.toString())
            // The rebind draws the highlight from item.isSelect, which this handler does not
            // change.
            notifyDataSetChanged()
        }
    }
}
