/*
 * Lists room nights, each with its date, weekday, breakfast text, price and a selection circle. A
 * row tap hands its current position to onItemClick. The icon shows each item's select flag only
 * as of the last bind.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.RoomNightInfo
import com.dalmeren.businesstravel.hotel.utils.ExtendClass.Companion.timeDate

import java.util.ArrayList

class HotelUnsubscribeInAdapter(private var data: ArrayList<RoomNightInfo>, var onItemClick: (p: Int) -> Unit)
    : BaseQuickAdapter<RoomNightInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_in_list_layout, data) {

    /**
     * Returns the list reference held in this class, not a copy.
     */
    fun getData_2(): ArrayList<RoomNightInfo> {
        return data
    }

    /**
     * Only replaces this class's field. The superclass got its list at construction, and this
     * assignment does not pass the new one to it.
     */
    fun setData(data : ArrayList<RoomNightInfo>){
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: RoomNightInfo?) {
        // A null start_date becomes an empty string before timeDate formats it with the given
        // pattern. The result is date, two spaces, weekday, two spaces, breakfast text.
        helper.itemView.findViewById<TextView>(R.id.message)?.setText((item?.start_date ?: "").timeDate("yyyy年MM月dd日")?.plus("  ") + item?.start_date_week + "  " + item?.breakfast_desc)

        // Prefixes the price with the ¥ sign.
        helper.itemView.findViewById<TextView>(R.id.price)?.setText("${"\u00a5"}${item?.price}")

        // Only select == true shows the selected circle. A false or null flag shows the unselected
        // one.
        helper.itemView.findViewById<ImageView>(R.id.un_select)?.setImageResource(if (item?.select == true) R.mipmap.img_circle_select else R.mipmap.img_circle_no_select)

        helper.itemView.setOnClickListener {
            onItemClick(helper.bindingAdapterPosition)
        }
    }

}
