/*
 * Binds each hotel order into one list row. It fills in the booking time, stay dates, a room and
 * night summary, the price and the guest names. It then uses order_status to decide which of the
 * two action buttons (cancel_order, pay_go) are shown, what they say, and which constructor
 * callback each click calls. Tapping the row itself opens HotelOrderDetailsActivity. The approval
 * button calls onGoToExamine. The adapter holds only the list and the callbacks, and every status
 * branch sets the visibility of both buttons, so a reused row never keeps buttons from the order
 * it showed before.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfo
import com.dalmeren.businesstravel.hotel.utils.ExtendClass

/**
 * Every callback receives plain ids rather than the HotelOrderInfo. A missing order_id, hotel_id,
 * live_out_date, bissiness_type, apply_id or handle_id reaches the callback as "". The adapter
 * never changes data itself; it only reports which action was picked.
 */
class MyHotelOrderAdapter(var data: ArrayList<HotelOrderInfo>,
                          val onCancel: (String) -> Unit,
                          val onSubmit: (String) -> Unit,
                          val onGoPay: (String) -> Unit,
                          val onDelete: (String, Int) -> Unit,
                          val onGoOrder: (String?, String?, String, String) -> Unit,
                          val onUnsubscribe: (String) -> Unit,
                          val onGoToExamine: (String, String) -> Unit) :
    BaseQuickAdapter<HotelOrderInfo, BaseViewHolder>(R.layout.hotel_item_my_order_layout, data) {
    /**
     * item is nullable here, so every field read goes through ?. and most fall back to "". A null
     * item still produces a row with mostly blank labels and the default button layout.
     */
    override fun convert(helper: BaseViewHolder, item: HotelOrderInfo?) {
        // A null order_time is passed to timeDate as "", so whatever timeDate returns for an empty
        // input follows the label prefix.
        helper.itemView.findViewById<TextView>(R.id.order_time)?.text = "预订时间：" + ExtendClass.timeDate(item?.order_time ?: "", "yyyy-MM-dd HH:mm:ss")
        helper.itemView.findViewById<TextView>(R.id.hotel_name)?.text = item?.hotel_name
        helper.itemView.findViewById<TextView>(R.id.hotel_explain)?.apply {
            // The check-in date is formatted as yyyy年MM月dd日, and substring(5) drops the four-digit
            // year and 年, leaving MM月dd日. If check-in formats to null or empty, the whole line is
            // blank. If only check-out does, the text keeps 入住 and 离店 with nothing between them.
            text = if (ExtendClass.timeDate(item?.live_in_date ?: "", "yyyy年MM月dd日").isNullOrEmpty()) {
                ""
            } else {
                "${ExtendClass.timeDate(item?.live_in_date ?: "", "yyyy年MM月dd日")?.substring(5)}入住, ${
                    if (ExtendClass.timeDate(item?.live_out_date ?: "", "yyyy年MM月dd日").isNullOrEmpty()) {
                        ""
                    } else {
                        ExtendClass.timeDate(item?.live_out_date ?: "", "yyyy年MM月dd日")?.substring(5)
                    }
                }离店，共${item?.night_count}晚"
            }
        }
        // For example, room_type_name 大床房, room_num 2 and night_count 3 give 大床房*2间*3晚.
        helper.itemView.findViewById<TextView>(R.id.hotel_room)?.text = "${item?.room_type_name?.plus("*")}${item?.room_num}间*${item?.night_count}晚"
        helper.itemView.findViewById<TextView>(R.id.price)?.text = "¥${item?.order_price ?: ""}"
        helper.itemView.findViewById<TextView>(R.id.people)?.text = "入住人：" + (item?.live_person_names ?: "")
        helper.itemView.setOnClickListener {
            // order_id is read when the row is clicked, not when it is bound, and may be null in
            // the extra if the item has none.
            mContext.startActivity(Intent(mContext, HotelOrderDetailsActivity::class.java)
                .putExtra("hotel_order_id", item?.order_id))
        }
        val status = item?.order_status
        val cancelOrder = helper.itemView.findViewById<TextView>(R.id.cancel_order)
        val payGo = helper.itemView.findViewById<TextView>(R.id.pay_go)
        when (status) {
            "00" -> {
                cancelOrder?.visibility = View.VISIBLE
                payGo?.visibility = View.VISIBLE
                cancelOrder?.text = "取消订单"
                payGo?.text = "立即送审"
                cancelOrder?.setOnClickListener {
                    onCancel(item?.order_id ?: "")
                }
                payGo?.setOnClickListener {
                    onSubmit(item?.order_id ?: "")
                }
            }
            "01" -> {
                cancelOrder?.visibility = View.VISIBLE
                payGo?.visibility = View.VISIBLE
                cancelOrder?.text = "取消订单"
                payGo?.text = "立即支付"
                cancelOrder?.setOnClickListener {
                    onCancel(item?.order_id ?: "")
                }
                payGo?.setOnClickListener {
                    onGoPay(item?.order_id ?: "")
                }
            }
            "02" -> {
                cancelOrder?.visibility = View.VISIBLE
                payGo?.visibility = View.VISIBLE
                cancelOrder?.text = "删除订单"
                payGo?.text = "再次预订"
                cancelOrder?.setOnClickListener {
                    // bindingAdapterPosition is read when the button is tapped, so it reflects the
                    // row's current place after earlier inserts or removals. It can be
                    // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    onDelete(item?.order_id ?: "", helper.bindingAdapterPosition)
                }
                payGo?.setOnClickListener {
                    // This is the same call as in the "04"/"08", "05"/"06", "09"/"13"/"15" and
                    // "11"/"14"/"16" branches. The raw order_status is passed through and may be
                    // null.
                    onGoOrder(item?.hotel_id ?: "", item?.order_status, item?.live_out_date ?: "", item?.bissiness_type ?: "")
                }
            }
            "03", "07", "12", "-1" -> {
                // Both buttons are hidden, so their stale text and listeners from an earlier
                // binding stay attached but cannot be clicked.
                cancelOrder?.visibility = View.GONE
                payGo?.visibility = View.GONE
            }
            "04", "08" -> {
                cancelOrder?.visibility = View.GONE
                payGo?.visibility = View.VISIBLE
                payGo?.text = "再次预订"
                payGo?.setOnClickListener {
                    onGoOrder(item?.hotel_id ?: "", item?.order_status, item?.live_out_date ?: "", item?.bissiness_type ?: "")
                }
            }
            "05", "06" -> {
                cancelOrder?.visibility = View.VISIBLE
                payGo?.visibility = View.VISIBLE
                cancelOrder?.text = "退订"
                payGo?.text = "续订"
                cancelOrder?.setOnClickListener {
                    onUnsubscribe(item?.order_id ?: "")
                }
                payGo?.setOnClickListener {
                    onGoOrder(item?.hotel_id ?: "", item?.order_status, item?.live_out_date ?: "", item?.bissiness_type ?: "")
                }
            }
            "09", "13", "15" -> {
                cancelOrder?.visibility = View.GONE
                payGo?.visibility = View.VISIBLE
                payGo?.text = "再次预订"
                payGo?.setOnClickListener {
                    onGoOrder(item?.hotel_id ?: "", item?.order_status, item?.live_out_date ?: "", item?.bissiness_type ?: "")
                }
            }
            "11", "14", "16" -> {
                // No unsubscribing on the check-out day
                if (ExtendClass.timeDate(System.currentTimeMillis().toString()) == ExtendClass.timeDate(item?.live_out_date ?: "")) {
                    // This uses the one-argument timeDate on both the current time in milliseconds
                    // and live_out_date. The button is hidden only when the two results are equal.
                    // The renew button stays visible either way.
                    cancelOrder?.visibility = View.GONE
                } else {
                    cancelOrder?.visibility = View.VISIBLE
                }
                payGo?.visibility = View.VISIBLE
                cancelOrder?.text = "退订"
                payGo?.text = "续订"
                cancelOrder?.setOnClickListener {
                    onUnsubscribe(item?.order_id ?: "")
                }
                payGo?.setOnClickListener {
                    onGoOrder(item?.hotel_id ?: "", item?.order_status, item?.live_out_date ?: "", item?.bissiness_type ?: "")
                }
            }
            "0" -> {//审批中
                // Only cancelling is offered while approval is pending, and it reuses the same
                // onCancel as the "00" and "01" states.
                cancelOrder?.visibility = View.VISIBLE
                payGo?.visibility = View.GONE
                cancelOrder?.text = "取消订单"
                cancelOrder?.setOnClickListener {
                    onCancel(item?.order_id ?: "")
                }
            }
            else -> {
                // A null order_status also ends up here, because when compares it against string
                // constants that never match null.
                cancelOrder?.visibility = View.GONE
                payGo?.visibility = View.GONE
            }
        }
        // "10" and any other status not listed above hide both buttons. Any status not listed
        // below shows an empty label.
        helper.itemView.findViewById<TextView>(R.id.order_status)?.text = when (status) {
            "-1" -> "被驳回"
            "0" -> "审批中"
            "00" -> "待送审"
            "01" -> "待支付"
            "02" -> "已取消"
            "03" -> "待确认"
            "04" -> "预订失败"
            "05" -> "待入住"
            "06" -> "部分待入住"
            "07" -> "退房中"
            "08" -> "已退订"
            "09" -> "已完成"
            "10" -> "已删除"
            "11" -> "已入住"
            "12" -> "部分退房中"
            "13" -> "待退款"
            "14" -> "部分已退款"
            "15" -> "已退款"
            "16" -> "部分待退款"
            else -> {
                ""
            }
        }
        // Statuses not listed fall back to color_208cff. These are "01", "05", "09", "10", "11",
        // "14", "16", any unknown value, and null.
        helper.itemView.findViewById<TextView>(R.id.order_status)?.setTextColor(ContextCompat.getColor(mContext, when (status) {
            "03" -> R.color.color_ef6e33 //待确认订单
            "02" -> R.color.color_C9C8C8 //已取消订单
            "0", "06" -> R.color.color_fe8f00 //审批中订单  部分待入住
            "-1", "00", "04", "07", "08", "12", "13", "15" -> R.color.color_e65733
            else -> R.color.color_208cff
        }))
        //0  -  审批中
        //-1 -  被驳回
        //00 -  待送审
        //01 -  待支付
        //02 -  已取消
        //03 -  待确认
        //04 -  预定失败
        //05 -  待入住
        //06 -  部分待入住
        //07 -  退房中
        //08 -  已退订
        //09 -  已完成
        //10 -  已删除
        //11 -  已入住
        //12 -  部分退房中
        //13 -  待退款
        //14 -  部分已退款
        //15 -  已退款
        //16 -  部分待退款
        helper.itemView.findViewById<TextView>(R.id.order_type).text = if ("1" == item?.bissiness_type) "因私" else "因公"
        // The label and the background test different values. The label shows 因私 only for "1",
        // while the first drawable is used only for "0". For example, a null bissiness_type shows
        // 因公 on bg_fe8f00_2_shape.
        helper.itemView.findViewById<TextView>(R.id.order_type).setBackgroundResource(if (item?.bissiness_type == "0") R.drawable.bg_208cff_2_shape else R.drawable.bg_fe8f00_2_shape)
        // An empty or null apply_id hides the approval button, so only orders that carry an
        // apply_id can reach onGoToExamine.
        if (!item?.apply_id.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.see_examine).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.see_examine).visibility = View.GONE
        }
        // The listener is set even when the view is GONE, but a GONE view takes no clicks, so it
        // fires only for rows with an apply_id.
        helper.itemView.findViewById<TextView>(R.id.see_examine).setOnClickListener {
            onGoToExamine(item?.apply_id ?: "", item?.handle_id ?: "")
        }

    }

}
