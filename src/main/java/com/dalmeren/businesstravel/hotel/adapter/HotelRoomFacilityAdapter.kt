/*
 * Lists room facilities, each as a type label beside its description. A close icon appears only on
 * the final row, and tapping it calls onclickClose, leaving what closing means to the caller.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelRoomFacilities

class HotelRoomFacilityAdapter(data: ArrayList<HotelRoomFacilities>?, val onclickClose: () -> Unit, private val isShowClose : Boolean? = true) :
    BaseQuickAdapter<HotelRoomFacilities, BaseViewHolder>(R.layout.hotel_item_room_facility_layout,data) {
    override fun convert(holder: BaseViewHolder, item: HotelRoomFacilities?) {
        holder.itemView.findViewById<TextView>(R.id.type).text = item?.type_name
        holder.itemView.findViewById<TextView>(R.id.name).text = item?.data
        // isShowClose defaults to true. Passing false or null hides the icon on every row,
        // including the final one at position data.size - 1.
        if (holder.bindingAdapterPosition == data.size - 1 && isShowClose == true){
            holder.itemView.findViewById<ImageView>(R.id.close).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.close).visibility = View.GONE
        }
        holder.itemView.findViewById<ImageView>(R.id.close).setOnClickListener {
            onclickClose()
        }
    }
}
