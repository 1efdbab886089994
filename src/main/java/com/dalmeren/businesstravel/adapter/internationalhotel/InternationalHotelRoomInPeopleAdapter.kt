/*
 * Binds each room of an international hotel booking to a list row, showing a room number label, a
 * status badge and a nested list built from that room's customer_list.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.RoomDetailInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelRoomInPeopleLayoutBinding

class InternationalHotelRoomInPeopleAdapter(data: ArrayList<RoomDetailInfo>):
    BaseQuickAdapter<RoomDetailInfo, BaseViewHolder>(R.layout.item_international_hotel_room_in_people_layout,data) {
    override fun convert(helper: BaseViewHolder, item: RoomDetailInfo?) {
        val itemBinding = ItemInternationalHotelRoomInPeopleLayoutBinding.bind(helper.itemView)
            // A null item or room_number leaves only the fixed prefix, with nothing appended.
            itemBinding.roomNo.text = "房间"+(item?.room_number?:"")
        // Each branch sets the badge visibility as a side effect before yielding its text, so "0",
        // null and unknown codes hide the badge and only "1" to "3" show it.
        itemBinding.roomStatus.text =  when(item?.room_status){
            "0"-> {
                itemBinding.roomStatus.visibility=View.GONE
                ""
            }
            "1"-> {
                itemBinding.roomStatus.visibility=View.VISIBLE
                "已确认"
            }
            "2"-> {
                itemBinding.roomStatus.visibility=View.VISIBLE
                "退订中"
            }
            "3"-> {
                itemBinding.roomStatus.visibility=View.VISIBLE
                "有退房"
            }
            else-> {
                itemBinding.roomStatus.visibility=View.GONE
                ""
            }
        }
        // The nested list gets a fresh vertical layout manager and adapter on every bind, so a
        // recycled row never keeps the previous room's customers.
        itemBinding.recycleView.layoutManager = LinearLayoutManager(mContext)
        // A null customer_list becomes an empty list, so the nested list shows no rows.
        itemBinding.recycleView.adapter = InternationalHotelRoomInInPeopleAdapter(item?.customer_list?:ArrayList())


    }
}
