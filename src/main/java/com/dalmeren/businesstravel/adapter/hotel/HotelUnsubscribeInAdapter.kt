/*
 * Shows the nights of a room as rows of date, weekday, breakfast and price, each with a check icon
 * that follows the night's select flag. Tapping a row passes its position to onItemClick. This
 * adapter never changes select itself, so whoever handles the callback decides what the selection
 * becomes.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.RoomNightInfo
import com.dalmeren.businesstravel.databinding.HotelItemUnsubscribeInListLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class HotelUnsubscribeInAdapter(private var data: ArrayList<RoomNightInfo>,var onItemClick: (pos:Int) ->Unit) : BaseQuickAdapter<RoomNightInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_in_list_layout,data) {
    /**
     * Returns the list held in this class's own field, which is the constructor list or the last
     * one passed to setData.
     */
    fun getData_2() = data
    fun setData(data: ArrayList<RoomNightInfo>){
        this.data = data
    }
    override fun convert(helper: BaseViewHolder, item: RoomNightInfo?) {
        val binding = HotelItemUnsubscribeInListLayoutBinding.bind(helper.itemView)
       // The start date is reformatted by ExtendClass.timeDate with the pattern shown, and a
       // missing start_date is passed as an empty string. The parts are joined with two spaces.
       binding.message.text = ExtendClass.timeDate(item?.start_date ?: "", "yyyy年MM月dd日")?.let { it1 -> "$it1  " } + item?.start_date_week + "  "+item?.breakfast_desc
        binding.price.text = "¥"+item?.price
        // A null item or a null select flag both show the unchecked icon.
        binding.unSelect.setImageResource(if (item?.select == true) R.mipmap.check_true_round else R.mipmap.check_false_round)

        helper.itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row was bound, so the
            // position reported matches the row's current place.
            onItemClick.invoke(helper.adapterPosition)
        }
    }

}
