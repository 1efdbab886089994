/*
 * Fills one row of the hotel order list from a HotelOrderInfo. It shows the booking time, hotel
 * name, stay summary, price, guests, status label and status colour, and a set of badges. The
 * adapter performs no order actions itself. Button clicks pass the order id, or the hotel data for
 * rebooking, to the lambdas given in the constructor, and tapping the row opens
 * HotelOrderDetailsActivity. Which buttons show, with what labels and handlers, depends first on
 * the cancel-room-sharing flag and then on the status code. The pay button's background is picked
 * last, from the label set earlier, so that step must stay after the status branches.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfo
import com.dalmeren.businesstravel.databinding.HotelItemMyOrderLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText

/**
 * Each callback runs only from a click listener bound in convert. Every argument comes from the
 * row's item, and a null field is passed as "".
 */
class MyHotelOrderAdapter(
    var data: java.util.ArrayList<HotelOrderInfo>,
    val onCancel: (orderId: String) -> Unit,
    val onSubmit: (orderId: String) -> Unit,
    val onGoPay: (orderId: String) -> Unit,
    val onDelete: (orderId: String, position: Int) -> Unit,
    val onGoOrder: (hotelId: String, orderStatus: String, checkOutDate: String, bissiness_type: String) -> Unit,
    val onUnsubscribe: (orderId: String) -> Unit,
    val onGoToExamine: (examineId: String, orderId: String) -> Unit,
    val lookExamine: (orderId: String) -> Unit,
    val cancelRoomSharing:(orderId: String) -> Unit
) :
    BaseQuickAdapter<HotelOrderInfo, BaseViewHolder>(R.layout.hotel_item_my_order_layout) {

    /**
     * Runs for every row that is bound, including recycled views. Every branch of the button logic
     * below sets the visibility of both cancelOrder and payGo, so a reused row does not keep
     * buttons shown for the previous order.
     */
    override fun convert(helper: BaseViewHolder, item: HotelOrderInfo?) {
        HotelItemMyOrderLayoutBinding.bind(helper.itemView).apply {
            // A null order_time is formatted as an empty string, and the "预订时间：" prefix is always
            // shown.
            orderTime.text = "预订时间：${ExtendClass.timeDate(item?.order_time ?: "", "yyyy-MM-dd HH:mm:ss")}"
            hotelName.text = item?.hotel_name?:""
            // The stay line is built only when the check-in date formats to a non-empty value. If
            // it does not, the whole line is empty, even when a check-out date exists.
            hotelExplain.text =
                if (!ExtendClass.timeDate(item?.live_in_date ?: "", "yyyy年MM月dd日").isNullOrEmpty()) {
                    // substring(5) drops the four-digit year and the "年" from "yyyy年MM月dd日",
                    // leaving "MM月dd日". A full line reads like "MM月dd日-MM月dd日 · room type · 1间2晚".
                    // A missing check-out date leaves the text after "-" empty.
                    ExtendClass.timeDate(item?.live_in_date ?: "", "yyyy年MM月dd日")?.substring(5) + "-" +
                            (if (!ExtendClass.timeDate(item?.live_out_date ?: "", "yyyy年MM月dd日").isNullOrEmpty()) {
                                ExtendClass.timeDate(item?.live_out_date ?: "", "yyyy年MM月dd日")?.substring(5)
                            } else {
                                ""
                            }) + " · " +
                            (item?.room_type_name ?: "") + " · " + item?.room_num + "间" + item?.night_count + "晚"
                } else {
                    ""
                }
            // Only a trailing ".00" or ".0" is stripped: "300.00" and "300.0" show as "300", while
            // "300.05" stays as it is. Only the "¥" sign is sized to 16.
            price.text = SimpleText.from("¥" + (item?.order_price ?: "").removeSuffix(".00").removeSuffix(".0"))
                .all("¥").size(16)
            people.text = "入住人：${item?.live_person_names?:""}"
            // The extra "hotel_order_id" carries item?.order_id, which is null when the item or
            // its id is null.
            helper.itemView.setOnClickListener {
                mContext.startActivity(
                    Intent(
                        mContext,
                        HotelOrderDetailsActivity::class.java
                    ).putExtra("hotel_order_id", item?.order_id)
                )
            }
            when {
                "1" == item?.is_cancel_room_sharing -> {
                    // The room-sharing cancel flag takes priority over the status code. Only payGo
                    // is shown, relabelled "取消拼房", and cancelOrder is hidden whatever the status
                    // is.
                    payGo.visibility = View.VISIBLE
                    cancelOrder.visibility = View.GONE
                    payGo.text = "取消拼房"
                    payGo.setOnClickListener { cancelRoomSharing.invoke(item?.order_id?:"") }
                }
                else -> {
                    // Status codes are compared as exact strings, so "0" (审批中) and "00" (待送审) take
                    // different branches.
                    when (item?.order_status ?: "") {
                        "0" -> {
                            cancelOrder.visibility = View.VISIBLE
                            payGo.visibility = View.GONE
                            cancelOrder.text = "取消订单"
                            cancelOrder.setOnClickListener { onCancel.invoke(item?.order_id ?: "") }
                        }

                        "-1", "03", "07", "12" -> {
                            cancelOrder.visibility = View.GONE
                            payGo.visibility = View.GONE
                        }

                        "01" -> {
                            cancelOrder.visibility = View.VISIBLE
                            payGo.visibility = View.VISIBLE
                            cancelOrder.text = "取消订单"
                            payGo.text = "去支付"
                            cancelOrder.setOnClickListener { onCancel.invoke(item?.order_id ?: "") }
                            payGo.setOnClickListener { onGoPay.invoke(item?.order_id ?: "") }
                        }

                        "02" -> {
                            cancelOrder.visibility = View.VISIBLE
                            payGo.visibility = View.VISIBLE
                            cancelOrder.text = "删除订单"
                            payGo.text = "再次预订"
                            // adapterPosition is read when the click happens, not when the row is
                            // bound. The callback therefore gets the row's current position even
                            // if items moved after binding.
                            cancelOrder.setOnClickListener { onDelete.invoke(item?.order_id ?: "", helper.adapterPosition) }
                            // The same four-argument onGoOrder call backs both "再次预订" and "续订".
                            // The callee receives the status code and can tell the two apart.
                            payGo.setOnClickListener { onGoOrder.invoke(item?.hotel_id?:"", item?.order_status?:"", item?.live_out_date?:"",item?.bissiness_type?:"") }
                        }

                        "11", "14", "16" -> {
                            // Both values go through timeDate with its default pattern, the first
                            // one built from the current epoch milliseconds as a string. When they
                            // match, the check-out day has been reached and 退订 is hidden, leaving
                            // only 续订.
                            if(ExtendClass.timeDate(System.currentTimeMillis().toString(),) == ExtendClass.timeDate(item?.live_out_date?:"",)){
                                cancelOrder.visibility = View.GONE
                            }else{
                                cancelOrder.visibility = View.VISIBLE
                            }
                            payGo.visibility = View.VISIBLE
                            cancelOrder.text = "退订"
                            payGo.text = "续订"
                            cancelOrder.setOnClickListener { onUnsubscribe.invoke(item?.order_id ?: "") }
                            payGo.setOnClickListener { onGoOrder.invoke(item?.hotel_id?:"", item?.order_status?:"", item?.live_out_date?:"",item?.bissiness_type?:"") }
                        }

                        "05", "06" -> {
                            // Same buttons as the checked-in group above, but 退订 is always shown
                            // because there is no check-out-day test here.
                            cancelOrder.visibility = View.VISIBLE
                            payGo.visibility = View.VISIBLE
                            cancelOrder.text = "退订"
                            payGo.text = "续订"
                            cancelOrder.setOnClickListener { onUnsubscribe.invoke(item?.order_id ?: "") }
                            payGo.setOnClickListener { onGoOrder.invoke(item?.hotel_id?:"", item?.order_status?:"", item?.live_out_date?:"",item?.bissiness_type?:"") }
                        }

                        "00" -> {
                            cancelOrder.visibility = View.VISIBLE
                            payGo.visibility = View.VISIBLE
                            cancelOrder.text = "取消订单"
                            payGo.text = "立即送审"
                            cancelOrder.setOnClickListener { onCancel.invoke(item?.order_id ?: "") }
                            payGo.setOnClickListener { onSubmit.invoke(item?.order_id ?: "") }
                        }

                        "04", "08", "09", "13", "15" -> {
                            // These codes leave the user only the 再次预订 action. The label for
                            // cancelOrder is not set because that button is hidden.
                            cancelOrder.visibility = View.GONE
                            payGo.visibility = View.VISIBLE
                            payGo.text = "再次预订"
                            payGo.setOnClickListener { onGoOrder.invoke(item?.hotel_id?:"", item?.order_status?:"", item?.live_out_date?:"",item?.bissiness_type?:"") }
                        }

                        else -> {
                            // Codes without a branch above, including "10" (已删除), show no buttons.
                            cancelOrder.visibility = View.GONE
                            payGo.visibility = View.GONE
                        }
                    }
                }
            }

            // Any code not listed, including null mapped to "", shows an empty status label.
            orderStatus.text = when (item?.order_status ?: "") {
                "0" -> "审批中"
                "01" -> "待支付"
                "00" -> "待送审"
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
                "-1" -> "被驳回"
                else -> ""
            }
            // Codes missing from this colour table fall to color_ff0000. That includes "04" (预订失败)
            // and "-1" (被驳回), which do have labels above.
            orderStatus.setTextColor(
                ContextCompat.getColor(
                    mContext, when (item?.order_status ?: "") {
                        "0" -> R.color.color_ff5500
                        "00" -> R.color.color_ff5500
                        "01" -> R.color.color_ff5500
                        "02" -> R.color.color_9b9b9b
                        "03" -> R.color.color_ff5500
                        "05" -> R.color.color_0068ff
                        "06" -> R.color.color_0068ff
                        "07" -> R.color.color_ff5500
                        "08" -> R.color.color_9b9b9b
                        "09" -> R.color.color_00c777
                        "10" -> R.color.color_9b9b9b
                        "11" -> R.color.color_00c777
                        "12" -> R.color.color_ff5500
                        "13" -> R.color.color_ff5500
                        "14" -> R.color.color_ff5500
                        "15" -> R.color.color_9b9b9b
                        "16" -> R.color.color_ff5500
                        else -> {
                            R.color.color_ff0000
                        }
                    }
                )
            )

            //是否显示 查看审批
            if (item?.apply_id?.isNotEmpty() == true) {
                // The 查看审批 entry appears only when apply_id is non-null and non-empty.
                seeExamine.visibility = View.VISIBLE
            } else {
                seeExamine.visibility = View.GONE
            }

            // The listener is attached even when seeExamine is hidden. It passes the order id, not
            // apply_id.
            seeExamine.setOnClickListener {
                lookExamine.invoke(item?.order_id?:"")
            }

            //是否显示归属状态
            if ("1" == item?.belong_status) {
                // When belong_status is "1", the badge is shown and the non-"single" icon variants
                // are used. Otherwise the "single" variants are used.
                belongStatus.visibility = View.VISIBLE
                // A bissiness_type of "1" selects the personal icon. Any other value, including
                // null, selects the business icon.
                if ("1" == item?.bissiness_type) {
                    orderType.setImageResource(R.mipmap.order_type_personal_icon)
                } else {
                    orderType.setImageResource(R.mipmap.order_type_business_icon)
                }
            } else {
                belongStatus.visibility = View.GONE
                if ("1" == item?.bissiness_type) {
                    orderType.setImageResource(R.mipmap.order_type_personal_single_icon)
                } else {
                    orderType.setImageResource(R.mipmap.order_type_business_single_icon)
                }
            }

            // is_room_sharing only toggles the badge. It is a separate field from
            // is_cancel_room_sharing, which controls the buttons.
            if ("1" == item?.is_room_sharing) {
                roomSharingIcon.visibility = View.VISIBLE
            } else {
                roomSharingIcon.visibility = View.GONE
            }

            // Only the "01" branch sets the label "去支付", so only pending-payment rows get the
            // orange background. Every other label, including "取消拼房", gets the blue one.
            if ("去支付" == payGo.text.toString()) {
                payGo.setBackgroundResource(R.drawable.bg_ff9e08_ff7800_10_shape);
            } else {
                payGo.setBackgroundResource(R.drawable.bg_1f8bff_0169ff_10_shape);
            }
        }

    }
}
