/*
 * Fills one list row per HotelCustomer with the traveller's name, phone, department and cost
 * centre, plus a room-sharing marker. BaseQuickAdapter calls convert for each row it binds, and
 * the binding is looked up again on that row's view each time.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelItemOrderPersonInLayoutBinding
import com.dalmeren.businesstravel.hotel.bean.HotelCustomer
import com.dalmeren.businesstravel.utils.StringUtils

/**
 * The travellers of one room of a hotel order.
 */
class HotelOrderDetailInPersonAdapter(data: ArrayList<HotelCustomer>) :
    BaseQuickAdapter<HotelCustomer, BaseViewHolder>(R.layout.hotel_item_order_person_in_layout, data) {

    /**
     * Rows are recycled, so both branches below set every view's visibility; otherwise a view
     * would keep the state of the traveller it showed before. A null item or a null isPersonal
     * counts as not personal.
     */
    override fun convert(helper: BaseViewHolder, item: HotelCustomer?) {
        val binding = HotelItemOrderPersonInLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.member_name ?: ""
        binding.phone.text = StringUtils.showPhoneNumber(item?.member_phone ?: "暂无", false)
        // Personal travellers have no department or cost centre.
        if (item?.isPersonal == true) {
            // INVISIBLE keeps the department text's space in the row, while GONE removes the cost
            // rows from the layout.
            binding.branchText.visibility = View.INVISIBLE
            binding.costDesc.visibility = View.GONE
            binding.cost.visibility = View.GONE
        } else {
            binding.branchText.visibility = View.VISIBLE
            binding.costDesc.visibility = View.VISIBLE
            binding.cost.visibility = View.VISIBLE
            binding.branchText.text = item?.department_name ?: ""
            binding.cost.text = item?.cost_center_name ?: "暂无"
        }
        // Only the exact string "1" shows the marker; null, empty or any other value hides it.
        binding.isRoomSharingPassenger.visibility =
            if (item?.is_room_sharing_passenger == "1") View.VISIBLE else View.GONE
    }
}
