/*
 * Lists scheduled hotel orders, showing the hotel name, a message, the night count and the
 * customer name. Tapping a row's look-detail view opens HotelOrderDetailsActivity for that order.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.bean.hotel.ScheduledOrderInfo

class HotelReserveTheSameOrderAdapter(data: MutableList<ScheduledOrderInfo>) :
    BaseQuickAdapter<ScheduledOrderInfo, BaseViewHolder>(R.layout.hotel_item_reserve_the_same_layout,data) {
    override fun convert(holder: BaseViewHolder, item: ScheduledOrderInfo?) {
        holder.itemView.findViewById<TextView>(R.id.hotel_name).text = item?.hotel_name
        holder.itemView.findViewById<TextView>(R.id.desc).text = item?.msg_context
        holder.itemView.findViewById<TextView>(R.id.sum).text = item?.night_count
        holder.itemView.findViewById<TextView>(R.id.order_person).text = item?.customer_name
        // The listener is replaced on every bind, so it always captures the item currently shown.
        // The detail screen receives that item's order_id under the key hotel_order_id.
        holder.itemView.findViewById<TextView>(R.id.look_detail).setOnClickListener {
            val intent = Intent(mContext, HotelOrderDetailsActivity::class.java)
            intent.putExtra("hotel_order_id",item?.order_id)
            mContext.startActivity(intent)
        }
    }
}
