/*
 * Lists the people in a room, one line each, showing a name, an in-group or out-of-group tag and a
 * department.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.CustomerInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelRoomInInPeopleLayoutBinding

class InternationalHotelRoomInInPeopleAdapter(
  data: ArrayList<CustomerInfo>
):BaseQuickAdapter<CustomerInfo, BaseViewHolder>(R.layout.item_international_hotel_room_in_in_people_layout, data) {
  override fun convert(helper: BaseViewHolder, item: CustomerInfo?) {
    with(ItemInternationalHotelRoomInInPeopleLayoutBinding.bind(helper.itemView)){
      // An `is_out` of "0" gives the in-group tag; any other value, including null, gives the
      // out-of-group tag. Null names and departments become empty strings.
      desc.text = (item?.member_name?:"") + "(" + (if(item?.is_out == "0") "组内" else "组外") + ")" +"  " + (item?.department_name?:"")
      // Uses the adapter's current list size, so the divider is hidden only when that list holds
      // exactly one person.
      if(data.size == 1){
        view1.visibility = View.GONE
      }else{
        view1.visibility = View.VISIBLE
      }
    }
  }
}
