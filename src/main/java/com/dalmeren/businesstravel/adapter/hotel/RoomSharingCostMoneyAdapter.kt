/*
 * Shows cost-sharing passengers read-only. Each row has a name-department label and the share_cost
 * amount as plain text. Callers read the current list back through getData_2 and swap it with
 * setData rather than editing rows here.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelShowShareCostPassengerInfo
import com.dalmeren.businesstravel.databinding.ItemRoomSharingCostMoneyLayoutBinding

class RoomSharingCostMoneyAdapter(
    data: ArrayList<HotelShowShareCostPassengerInfo>,
): BaseQuickAdapter<HotelShowShareCostPassengerInfo, BaseViewHolder>(R.layout.item_room_sharing_cost_money_layout
    ,data){

    /**
     * setData replaces this field and the list handed to super, and redraws; getData_2 returns
     * this field.
     */
    private var dataList = data

    fun getData_2() = dataList
    fun setData(data:ArrayList<HotelShowShareCostPassengerInfo>) {
        this.dataList = data
        setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: HotelShowShareCostPassengerInfo?) {
        val binding  = ItemRoomSharingCostMoneyLayoutBinding.bind(helper.itemView)

        // A missing part becomes empty text, so name "A" with a null department shows "A-".
        binding.nameAndDepartment.text  = "${item?.name ?:""}-${item?.department?:""}"

        // The stored amount is shown unchanged, and null shows an empty field.
        binding.inputNumber.text = "${item?.share_cost?:""}"

    }
}
