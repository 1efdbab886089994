/*
 * Binds each room of a hotel booking to a row showing a 1-based room label, the room's guests
 * joined into one name string and a nested guest list. Each bind writes that joined name and a
 * guest count back into the RoomAddInfo item, so displaying a row also updates the data list.
 * Guest actions from the nested adapter go out through the constructor callbacks with the room's
 * adapter position. A phone edit instead writes into the shared data list, redraws and asks the
 * hosting HotelReserveNewActivity to refresh its room results.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelReserveNewActivity
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.databinding.HotelItemSelectRoomNewInBinding
import com.dalmeren.businesstravel.widget.DialogUtils

class HotelRoomPeopleNewAdapter(
    var data: ArrayList<RoomAddInfo>?,
    val onRoomClick: (position: Int) -> Unit,
    val selectCost: (position: Int, pos: Int) -> Unit,
    val onDelete: (type: Int, pos: Int, str: String) -> Unit,
    val status: String,
    val isPersonal: Boolean
) : BaseQuickAdapter<RoomAddInfo, BaseViewHolder>(
    R.layout.hotel_item_select_room_new_in,
    data
) {
    /**
     * Handed to each nested adapter only when it is created, so setHide takes effect through the
     * full rebind it triggers.
     */
    private var hideDelete: Boolean = false
    override fun convert(helper: BaseViewHolder, item: RoomAddInfo?) {
        val binder = HotelItemSelectRoomNewInBinding.bind(helper.itemView)
        // Position 0 shows room 1.
        binder.roomId.text = "*房间${helper.adapterPosition + 1}"
        var str = if (item?.listMemberData?.isNotEmpty() == true) "" else "请添加入住人"
        // Each name gets a trailing comma, e.g. A and B give "A,B,", and the display then drops
        // the last character to show "A,B".
        item?.listMemberData?.forEach {
            val name = it.member_name + ","
            str += name
        }
        item?.name = str
        if (str != "请添加入住人") {
            binder.roomName.text = str.subSequence(0, str.length - 1)
        } else {
            binder.roomName.text = "请添加入住人"
        }
        if (item?.name == "请添加入住人"){
            binder.roomName.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
        } else {
            binder.roomName.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
        }
        helper.itemView.setOnClickListener {
            onRoomClick(helper.adapterPosition)
        }
        // number of guests = number of separators in the joined name list
        var count = 0
        // Counts commas, e.g. "A,B," gives 2, while the placeholder has none and gives 0.
        str!!.forEach {
            if (it.toString() == ",") {
                count += 1
            }
        }
        item?.peopleNumber = count.toString()
        if (item?.name == "请添加入住人") {
            binder.roomName.visibility = View.VISIBLE
        } else if (item?.peopleNumber ?: 0 != "0") {
            binder.roomName.visibility = View.GONE
        }
        // A fresh layout manager and nested adapter are built on every bind, so the nested list
        // reflects the current listMemberData and hideDelete.
        binder.recycleView.layoutManager = LinearLayoutManager(mContext)
        binder.recycleView.adapter = HotelSelectRoomShowNewAdapter(
            item?.listMemberData ?: arrayListOf(),
            { type, str ->
                onDelete(helper.adapterPosition, type, str)
            },
            {
                // Requires the context to be HotelReserveNewActivity, since the cast throws
                // otherwise.
                DialogUtils.getInstance().showUpPhoneDialog(mContext as HotelReserveNewActivity, false) { str ->
                    data?.get(helper.adapterPosition)?.listMemberData?.get(it)?.member_phone = str
                    DialogUtils.getInstance().dismissDialog()
                    notifyDataSetChanged()
                    (mContext as HotelReserveNewActivity).getRoomResult()
                }
            },
            {
                selectCost(helper.adapterPosition, it)
            },
            status,
            isPersonal,
            hideDelete,
        )
    }

    fun setHide(hide : Boolean){
        hideDelete = hide
        notifyDataSetChanged()
    }
}
