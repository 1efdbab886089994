/*
 * Binds one guest row for an order's room: the name, the phone formatted through
 * StringUtils.showPhoneNumber (with 暂无 passed when the phone is missing), and, for guests who are
 * not personal, the department and cost centre. A room-sharing marker appears only when
 * is_room_sharing_passenger is exactly the string "1"; null or any other value hides it.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCustomer
import com.dalmeren.businesstravel.databinding.HotelItemOrderPersonInLayoutBinding
import com.dalmeren.businesstravel.utils.StringUtils

class HotelOrderDetailInPersonAdapter(data: ArrayList<HotelCustomer>) :
    BaseQuickAdapter<HotelCustomer, BaseViewHolder>(R.layout.hotel_item_order_person_in_layout, data) {
    val data: ArrayList<HotelCustomer>

    init {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: HotelCustomer?) {
        var binding = HotelItemOrderPersonInLayoutBinding.bind(helper.itemView)

        binding.name.setText(item?.member_name ?: "")
        binding.phone.setText(
            StringUtils
                .showPhoneNumber(item?.member_phone ?: "暂无", false)
        )
        // For personal guests the department label is INVISIBLE, so it still takes its space in
        // the row, while the cost label and value are GONE and collapse. A null item counts as not
        // personal and takes the else branch.
        if (item?.isPersonal == true) {
            binding.branchText.visibility = View.INVISIBLE
            binding.costDesc.visibility = View.GONE
            binding.cost.visibility = View.GONE
        } else {
            binding.branchText.visibility = View.VISIBLE
            binding.costDesc.visibility = View.VISIBLE
            binding.cost.visibility = View.VISIBLE
            binding.branchText.setText(item?.department_name ?: "")
            binding.cost.setText(item?.cost_center_name ?: "暂无")
        }

        if (item?.is_room_sharing_passenger == "1") {
            binding.isRoomSharingPassenger.visibility = View.VISIBLE
        } else {
            binding.isRoomSharingPassenger.visibility = View.GONE
        }
    }
}
