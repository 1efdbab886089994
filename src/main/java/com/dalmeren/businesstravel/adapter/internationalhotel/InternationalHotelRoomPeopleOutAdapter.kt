/*
 * Lists the rooms of an international hotel booking, and each row nests an
 * InternationalHotelRoomPeopleInAdapter for that room's guests. Every bind builds a fresh inner
 * adapter over the room's member list. Inner callbacks become room-level calls: room position plus
 * guest index for delete and cost center. Phone entry is handled here through a dialog. The host
 * must be an InternationalHotelReserveActivity, because the phone flow casts mContext to it.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelReserveActivity
import com.dalmeren.businesstravel.bean.hotel.RoomAddInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelSelectRoomInBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.widget.DialogUtils
import com.jaychang.st.SimpleText

class InternationalHotelRoomPeopleOutAdapter(var data: ArrayList<RoomAddInfo>?,
                                             val onRoomClick: (pos: Int) -> Unit,
                                             val selectCost: (pos: Int, position: Int) -> Unit,
                                             val onDelete: (pos: Int, adult: Int) -> Unit,
                                             val status: String,
                                             val isPersonal: Boolean) :
        BaseQuickAdapter<RoomAddInfo, BaseViewHolder>(R.layout.item_international_hotel_select_room_in, data) {

    private var hideDelete = false

    override fun convert(helper: BaseViewHolder, item: RoomAddInfo?) {
        val binding = ItemInternationalHotelSelectRoomInBinding.bind(helper.itemView)
        // Room labels are 1-based, so position 0 shows as room 1.
        binding.roomId?.text = "房间${helper.adapterPosition + 1}"
        helper.itemView.setOnClickListener {
            onRoomClick(helper.adapterPosition)
        }
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        val adapter = InternationalHotelRoomPeopleInAdapter(item?.listMemberData
                ?: ArrayList(), {
            // The second argument is the guest's index in the inner list, passed on together with
            // the room position.
            onDelete(helper.adapterPosition, it)
        }, { memberIndex ->
            DialogUtils.getInstance().showUpPhoneDialog(mContext as InternationalHotelReserveActivity, false) { phone ->
                val memberInfo = data?.get(helper.adapterPosition)?.listMemberData?.get(memberIndex)
                // The phone is written into the shared data list. The whole list is then rebound
                // so the new inner adapter shows it, and the activity recomputes the room result.
                memberInfo?.member_phone = phone
                DialogUtils.getInstance().dismissDialog()
                notifyDataSetChanged()
                (mContext as InternationalHotelReserveActivity).getRoomResult()
            }
        }, { //选择成本中心
            selectCost(helper.adapterPosition, it)
        }, status, isPersonal, hideDelete)
        binding.recycleView.adapter = adapter
        // The room-name hint shows only when the member list exists and is empty.
        if (item?.listMemberData?.size == 0) {
            binding.roomName.visibility = View.VISIBLE
        } else {
            binding.roomName.visibility = View.GONE
        }
        // Tapping the room label opens a bottom sheet of guest-name rules, which needs mContext to
        // be an AppCompatActivity.
        binding.roomId.setOnClickListener {
            val str = "·  入住人姓名需要与实际入住人证件上的姓名保持一致\n" +
                    "·  如实际入住人国籍、姓名与订单不符，可能会导致加费，无法变更和入住\n" +
                    "·  中文姓名请填入汉语拼音，如韩梅梅，姓填写Han,名填写Meimei\n" +
                    "·  英文姓名格式为 last/first middle,如 Jenson Green Lweis, 姓填写Lewis, 名填写 Jenson Green\n" +
                    "·  办理入住时请提供首位入住人姓名，每间房可填写全部入住人姓名，但酒店可能仅用首位入住人姓名做预订"
            val commonBottomDialogFragment = CommonBottomDialogFragment.newInstance("住客姓名说明", SimpleText.from(str))
            commonBottomDialogFragment.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }

    }

    /**
     * Inner adapters get the flag only through their constructor, so every room is rebound for a
     * change to show.
     */
    fun setHide(hide: Boolean) {
        hideDelete = hide
        notifyDataSetChanged()
    }


}
