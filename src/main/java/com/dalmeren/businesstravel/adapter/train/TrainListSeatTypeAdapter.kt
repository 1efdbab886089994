/*
 * Binds one SeatInfo per row of the train seat-type list: name, price, a ticket-count label, the
 * booking button's background and text, and an over-standard marker. BaseQuickAdapter calls
 * convert for each visible row. Booking-button taps go back to the caller through onClick with
 * checkType 0 and the row position. isChangeOrder is fixed per adapter and only changes the button
 * text.
 */
package com.dalmeren.businesstravel.adapter.train

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.SeatInfo
import com.dalmeren.businesstravel.ticket.weight.DialogUtils

class TrainListSeatTypeAdapter(
    data: ArrayList<SeatInfo>?,
    private val isChangeOrder: Boolean?,
    private val onClick: (checkType: Int, position: Int) -> Unit
) :
    BaseQuickAdapter<SeatInfo, BaseViewHolder>(R.layout.item_ticket_list_seat_type, data) {

    override fun convert(helper: BaseViewHolder, item: SeatInfo?) {

        // Tapping the over-standard label opens the dialog with exceed_msg, or an empty message
        // when it is null.
        helper.getView<View>(R.id.seat_type_tv_over).setOnClickListener {
            DialogUtils.getInstance().overStandardDialog(mContext, item?.exceed_msg?:"")
        }

        // The ticket label parses ticket_number: "0" shows 无票 in grey, "30" shows 有, "5" shows
        // "5张"; "abc" fails both numeric checks and shows "abc张".
        helper.getView<TextView>(R.id.seat_type_name).text = item?.seat_type_name ?: ""
        // 如果是0表示无票
        if (item?.ticket_number?.toIntOrNull() == 0){
            // 无票
            helper.getView<TextView>(R.id.seat_type_number).text = "无票"
            helper.getView<TextView>(R.id.seat_type_number).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        }else if ((item?.ticket_number?.toIntOrNull() ?: 0) > 20){
            // 有票
            helper.getView<TextView>(R.id.seat_type_number).text = "有"
            helper.getView<TextView>(R.id.seat_type_number).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
        }else{
            // 有票,数量有限
            helper.getView<TextView>(R.id.seat_type_number).text = "${item?.ticket_number?:0}张"
            helper.getView<TextView>(R.id.seat_type_number).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
        }
        if(item?.is_book() == 0) {
            helper.getView<TextView>(R.id.seat_type_tv_reverse).setBackgroundResource(R.drawable.bg_fe8f00_3_shape)
        }else {
            helper.getView<TextView>(R.id.seat_type_tv_reverse).setBackgroundResource(R.drawable.bg_979696_3_shape)
        }

        // Both branches set visibility explicitly because recycled rows would otherwise keep the
        // previous seat's state.
        if(item?.is_exceed == 1){
            // 超标
            helper.getView<View>(R.id.seat_type_tv_over).visibility = View.VISIBLE
            helper.getView<View>(R.id.seat_type_over_iv).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.seat_type_tv_reverse).isClickable = false
        }else{
            // 未超标
            helper.getView<View>(R.id.seat_type_tv_over).visibility = View.GONE
            helper.getView<View>(R.id.seat_type_over_iv).visibility = View.GONE
            helper.getView<TextView>(R.id.seat_type_tv_reverse).isClickable = true
        }

        // When isChangeOrder is not true the text is left as the layout defines it.
        if(isChangeOrder == true)
            helper.getView<TextView>(R.id.seat_type_tv_reverse).text = "改签"

        helper.getView<TextView>(R.id.seat_type_money).text = item?.price ?: ""
        // adapterPosition is read at tap time, so it follows later inserts or removals.
        helper.getView<TextView>(R.id.seat_type_tv_reverse).setOnClickListener {
            onClick.invoke(0, helper.adapterPosition)
        }

    }
}
