/*
 * Binds each room of a hotel booking to a row that shows the room number, its guests' names joined
 * together and a guest count. Each row also holds a nested HotelSelectRoomShowAdapter that lists
 * those guests. Callbacks from the nested list are wrapped so they carry the room's adapter
 * position before they reach the constructor callbacks. A phone edit writes back into data,
 * redraws every row and asks HotelReserveActivity to recompute through getRoomResult.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelReserveActivity
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelItemSelectRoomInBinding
import com.dalmeren.businesstravel.widget.DialogUtils

class  HotelRoomPeopleAdapter(
    var data: ArrayList<RoomAddInfo>?, // 数据源
    val onRoomClick: (Int) -> Unit, //点击添加入住人
    val selectCost: (Int, Int) -> Unit,// 修改归属费用
    val onDelete: (Int, Int, String) -> Unit, //删除
    val status: String,
    val isPersonal: Boolean
) :
    BaseQuickAdapter<RoomAddInfo, BaseViewHolder>(R.layout.hotel_item_select_room_in, data) {
    /**
     * Read only inside convert, so a change shows once notifyDataSetChanged rebinds the rows.
     */
    private var hideDelete: Boolean = false
    override fun convert(helper: BaseViewHolder, item: RoomAddInfo?) {
        val bind = HotelItemSelectRoomInBinding.bind(helper.itemView)
        //房间
        bind.roomId?.text = "房间" + (helper.adapterPosition + 1)//第几个房间
        //房间名字
        var name = if (item?.listMemberData?.isNotEmpty() == true) {
            ""
        } else {
            "请选择入住人"
        }
        item?.listMemberData?.forEach {
            // Each name gets a trailing comma, so members A and B give "A,B,". The display trims
            // the last character, and the guest count is the number of commas, 2 here.
            name += it.member_name + ","
        }
        // Stored back on the item and checked just below to choose grey placeholder text or dark
        // name text.
        item?.name = name
        if (name != "请选择入住人") bind.roomName?.text = name?.subSequence(0, (name?.length ?: 0) - 1)
        else bind.roomName?.text = "请选择入住人"

        if (item?.name == "请选择入住人") {
            bind.roomName?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_999999))
        } else {
            bind.roomName?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
        }
        helper.itemView.setOnClickListener {
            // adapterPosition is read at click time, not captured at bind, so it still matches the
            // row after items shift.
            onRoomClick.invoke(helper.adapterPosition)//点击添加入住人
        }
        //房间人数
        item?.peopleNumber = name?.toCharArray()?.count { s -> s.toString() == "," }.toString()
        if (item?.name == "请选择入住人") {
            bind.roomNumber?.text = "0人"
        } else if (item?.peopleNumber != "0"){
            bind.roomNumber?.text = item?.peopleNumber + "人" //num
        }
        //外层嵌套的是列表
        bind.recycleView.layoutManager = LinearLayoutManager(mContext)
        //获取人的值
        val list = item?.listMemberData ?: arrayListOf()
        //删除回调
        val delete: (Int, String) -> Unit = {cost, inputNumber ->
            onDelete.invoke(helper.adapterPosition, cost, inputNumber)
        }
        //修改电话
        val modifyCallback:(Int) -> Unit = { index ->
            DialogUtils.getInstance().showUpPhoneDialog(mContext as HotelReserveActivity, false) { phone ->
                data?.get(helper.adapterPosition)?.listMemberData?.get(index)?.member_phone = phone
                //更新view
                DialogUtils.getInstance().dismissDialog()
                // A full refresh rebinds every room, which rebuilds the nested lists so the new
                // phone appears.
                notifyDataSetChanged()
                (mContext as HotelReserveActivity).getRoomResult()
            }
        }
        //选择费用承担方
        val selectCost2: (Int) -> Unit = {
            selectCost.invoke(helper.adapterPosition, it)
        }
        // A new nested adapter is built on every bind and takes the current hideDelete value.
        val summary = HotelSelectRoomShowAdapter(list, delete,modifyCallback, selectCost2, status, isPersonal, hideDelete)
        bind.recycleView.adapter = summary
    }

    //隐藏删除按钮
    fun setHide(hide: Boolean) {
        hideDelete = hide
        notifyDataSetChanged()
    }
}
