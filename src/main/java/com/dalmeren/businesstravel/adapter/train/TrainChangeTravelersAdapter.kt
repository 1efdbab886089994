/*
 * Lists passengers for a train ticket change. Each row has the name, a line that joins the shared
 * train number and seat class with the passenger's own carriage and seat, and the ticket price.
 * The train and seat strings are fixed at construction and are the same for every row. A marker
 * drawable is attached after the name unless is_out is "1".
 */
package com.dalmeren.businesstravel.adapter.train

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.databinding.ItemTicketChangeTravelersBinding

class TrainChangeTravelersAdapter(data: ArrayList<PassengerListBean>?, trainNo:String?, seatStr:String?):
    BaseQuickAdapter<PassengerListBean, BaseViewHolder>(R.layout.item_ticket_change_travelers,data) {

    private val trainNo: String?
    private val seatStr: String?

    init {
        this.trainNo = trainNo
        this.seatStr = seatStr
    }

    override fun convert(helper: BaseViewHolder, item: PassengerListBean?) {
        ItemTicketChangeTravelersBinding.bind(helper.itemView).apply {
            ticketChangeUsername.text = item?.name ?: ""
            // For example, trainNo "G101", seatStr "二等座", box_no "05" and seat_no "12F" give "G101
            // 二等座  05车厢12F号  ". A null trainNo or seatStr prints as "null".
            ticketChangeTrainMsg.text = "${trainNo}  ${seatStr}  ${item?.box_no ?: ""}车厢${item?.seat_no ?: ""}号  "
            ticketChangeMoney.text = "¥${item?.ticket_price ?: ""}"

            // Clearing the drawables when is_out is "1" keeps a recycled row from showing the
            // marker, and null or any other value shows member_out_img at the end of the name.
            if ("1" == item?.is_out) {
                ticketChangeUsername.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }else {

                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.member_out_img)
                ticketChangeUsername.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
            }
        }
    }
}
