/*
 * Binds one room row in a hotel booking list: a room label, the room's occupants joined by commas,
 * a head count, and a nested list of those occupants. The computed name and count are written back
 * into the RoomAddInfo. Clicks, deletions and cost choices go out through the constructor
 * callbacks as a room index plus an occupant position. Phone edits are written straight into the
 * data, and then the hosting HotelReserveActivity is called.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.activity.hotel.HotelReserveActivity
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.ticket.weight.DialogUtils

class HotelRoomPeopleAdapter(data: ArrayList<RoomAddInfo>?, val onRoomClick: (index: Int) -> Unit, val selectCost: (index: Int, position: Int) -> Unit, val onDelete: (index: Int, position: Int) -> Unit, private val hotelExamineId: String, val status:String, val isPersonal: Boolean) : BaseQuickAdapter<RoomAddInfo, BaseViewHolder>(com.dalmeren.businesstravel.R.layout.hotel_item_select_room_in, data) {

    /**
     * The phone-edit callback reads this property; it holds the list reference passed to the
     * constructor.
     */
    var data: ArrayList<RoomAddInfo>? = data

    override fun convert(helper: BaseViewHolder, item: RoomAddInfo?) {
        val tv = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.room_id) as TextView?
        tv?.text = "房间" + (helper.bindingAdapterPosition + 1)
        // A null or empty occupant list yields the placeholder prompt; otherwise each name is
        // appended with a trailing comma, so members A and B give "A,B,".
        var name = if (item?.listMemberData != null && !item.listMemberData.isNullOrEmpty()) "" else "请选择入住人"
        item?.listMemberData?.forEach {
            name += (it.member_name + ",")
        }
        item?.name = name
        if (name != "请选择入住人") {
            val tvName = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.room_name) as TextView?
            tvName?.text = name.subSequence(0, name.length - 1)
        } else {
            val tvName = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.room_name) as TextView?
            tvName?.text = "请选择入住人"
        }

        if (item?.name == "请选择入住人") {
            val tvName = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.room_name) as TextView?
            tvName?.setTextColor(ContextCompat.getColor(mContext, com.dalmeren.businesstravel.R.color.color_999999))
        } else {
            val tvName = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.room_name) as TextView?
            tvName?.setTextColor(ContextCompat.getColor(mContext, com.dalmeren.businesstravel.R.color.color_333333))
        }
        helper.itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it stays correct
            // after rows shift; the nested callbacks below do the same.
            onRoomClick(helper.bindingAdapterPosition)
        }
        // The head count is the number of commas, one per member: "A,B," gives "2", and the
        // placeholder has none, so it gives "0".
        item?.peopleNumber = name.count { it.toString() == "," }.toString()
        if (item?.name == "请选择入住人") {
            val tvNumber = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.room_number) as TextView?
            tvNumber?.text = "0人"
        } else if (item?.peopleNumber != "0") {
            val tvNumber = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.room_number) as TextView?
            tvNumber?.text = item?.peopleNumber + "人"
        }


        val rv = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.recycle_view) as RecyclerView
        rv.layoutManager = LinearLayoutManager(mContext)
        // Each bind creates a fresh layout manager and adapter for the nested occupant list; a
        // null list falls back to an empty one.
        val adapter = HotelSelectRoomShowAdapter(item?.listMemberData
                ?: ArrayList(), {
            onDelete(helper.bindingAdapterPosition, it)
        }, { position ->
            DialogUtils.getInstance().showUpPhoneDialog(mContext as HotelReserveActivity, false) { phone ->
                data?.get(helper.bindingAdapterPosition)?.listMemberData?.get(position)?.member_phone = phone
                DialogUtils.getInstance().dismissDialog()
                // Rebinding every row recomputes the names and counts before getRoomResult is
                // called on the activity.
                notifyDataSetChanged()
                (mContext as HotelReserveActivity).getRoomResult()
            }
        }, {
            selectCost(helper.bindingAdapterPosition, it)
        }, hotelExamineId, status, isPersonal)
        (helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.recycle_view) as RecyclerView).adapter = adapter
    }
}
