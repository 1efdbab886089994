/*
 * Binds each international hotel order into one list row, showing booking time, hotel names, stay
 * dates, room, price, a status label and colour, a trip-type tag and up to two action buttons. The
 * order_status code picks which buttons show and what they say. Their click listeners then read
 * the button's current label to choose a callback, so the labels set in the status switch and the
 * strings compared in the listeners must stay identical. Tapping the row opens the order detail
 * screen. Every action leaves through the constructor lambdas, and the adapter changes none of the
 * list data itself.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelOrderDetailActivity
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelOrderInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelOrderLayoutBinding
import com.jaychang.st.SimpleText

/**
 * Each callback gets the row's order_id, or an empty string when the order or its id is null.
 */
class InternationalHotelOrderListAdapter(var data: ArrayList<InternationalHotelOrderInfo>, val onCancel: (orderId: String) -> Unit,
                                         val onGoPay: (orderId: String) -> Unit, val onDelete: (orderId: String, position: Int) -> Unit,
                                         val onUnsubscribe: (orderId: String) -> Unit, val againReserve: (info: InternationalHotelOrderInfo?) -> Unit,
                                         val onGoToExamine: (ext_no: String, ext_id: String) -> Unit,
                                         val onLookConfirmForHotel: (orderId: String) -> Unit) :
    BaseQuickAdapter<InternationalHotelOrderInfo,
            BaseViewHolder>
        (R.layout.item_international_hotel_order_layout, data) {

    override fun convert(helper: BaseViewHolder, info: InternationalHotelOrderInfo?) {
        // The binding is rebuilt over the recycled item view on every call, so every view below
        // must be set on every path or a reused row keeps its previous order's state.
        var binding = ItemInternationalHotelOrderLayoutBinding.bind(helper.itemView)
        binding.orderTime?.text = "预订时间：${info?.booking_date}"
        binding.hotelName?.text = info?.hotel_name_cn
        // substring(5) drops the first five characters, so a yyyy-MM-dd value shows as MM-dd. For
        // example, 2 nights and 1 room renders as "MM-dd 至 MM-dd 2晚 1间".
        binding.hotelExplain?.text = "${info?.live_in_date?.substring(5) ?: ""} 至 ${info?.live_out_date?.substring(5)} ${info?.night_num}晚 ${info?.room_num}间"
        binding.hotelRoom?.text = info?.room_name_cn ?: ""
        // Only the "¥ " prefix is sized to 14 and the amount keeps the layout's size; a null price
        // leaves just "¥ ".
        binding.price?.text = (info?.total_order_price ?: "").let {
            SimpleText.from("¥ $it").all("¥ ").size(14)
        }
        helper.itemView.setOnClickListener {
            // The detail screen receives the order id under the extra key "hotel_order_id", and
            // the value may be null.
            mContext.startActivity(Intent(mContext, InternationalHotelOrderDetailActivity::class.java).putExtra("hotel_order_id", info?.order_id))
        }

        // Sets button visibility and labels per status; a status not listed here hides both
        // buttons, so a recycled holder shows none of its last order's.
        when (info?.order_status) {
            "01" -> {
                binding.cancelOrder?.visibility = View.VISIBLE
                binding.payGo?.visibility = View.VISIBLE
                binding.cancelOrder?.text = "取消订单"
                binding.payGo?.text = "立即支付"

            }
            "02" -> {
                binding.cancelOrder?.visibility = View.GONE
                binding.payGo?.visibility = View.GONE
                binding.payGo?.text = "重新预订"

            }
            "03" -> {
                binding.cancelOrder?.visibility = View.GONE
                binding.payGo?.visibility = View.GONE

            }
            "05" -> {
                binding.cancelOrder?.visibility = View.GONE
                binding.payGo?.visibility = View.VISIBLE
                binding.cancelOrder?.text = "再次预订"
                binding.payGo?.text = "申请退房"

            }
            "04", "07" -> {
                binding.cancelOrder?.visibility = View.GONE
                binding.payGo?.visibility = View.GONE
                binding.payGo?.text = "重新预订"

            }
            else -> {
                binding.cancelOrder?.visibility = View.GONE
                binding.payGo?.visibility = View.GONE
            }
        }
        if (info?.order_status == "02") {
            // 已取消
            binding.cancelOrder?.visibility = View.GONE
            binding.orderStatus?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.orderStatus?.setOnClickListener { }
        } else {
            binding.orderStatus?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        binding.orderStatus?.text = when (info?.order_status) {
            "01" -> "待支付"
            "02" -> "已取消"
            "03" -> "待确认"
            "04" -> "预订失败"
            "05" -> "预订成功"
            "07" -> "已退订"
            else -> ""
        }
        // Status "07" and any unknown code fall to the else branch and share the blue used for 01,
        // 03 and 05.
        binding.orderStatus?.setTextColor(
            ContextCompat.getColor(
                mContext,
                when (info?.order_status) {
                    "01" -> R.color.color_208cff
                    "02" -> R.color.color_aaadb1
                    "03" -> R.color.color_208cff
                    "04" -> R.color.color_ef6e33
                    "05" -> R.color.color_208cff
                    else -> R.color.color_208cff
                }
            )
        )

        // Label and background test different values: only "1" reads 因私 and only "0" gets the
        // 208cff shape, so a null or other pub_or_pvt shows 因公 on the fe8f00 background.
        binding.orderType.text = if ("1" == info?.pub_or_pvt) "因私" else "因公"
        binding.orderType.setBackgroundResource(if ("0" == info?.pub_or_pvt) R.drawable.bg_208cff_2_shape else R.drawable.bg_fe8f00_2_shape)
        if (info?.apply_detail_id != null && info?.apply_detail_id!!.isNotEmpty()) {
            binding.seeExamine.visibility = View.GONE
        } else {
            binding.seeExamine.visibility = View.GONE
        }
        binding.seeExamine.setOnClickListener {
            onGoToExamine.invoke(info?.apply_detail_id ?: "", "")
        }

        binding.englishHotelName.text = info?.hotel_name ?: ""

        // A null belong_status is compared as an empty string, so the tag shows only for exactly
        // "1".
        if ("1" == (info?.belong_status ?: "")) {
            binding.belongStatus.visibility = View.VISIBLE
        } else {
            binding.belongStatus.visibility = View.GONE
        }

        // The action depends on the text the status switch gave the button: 申请退房 (status 05)
        // unsubscribes, 立即支付 (status 01) pays, and 重新预订 rebooks with the whole order. Any other
        // text does nothing.
        binding.payGo?.setOnClickListener {
            if (binding.payGo.text.toString() == "申请退房") {
                onUnsubscribe.invoke(info?.order_id ?: "")
            } else if (binding.payGo.text.toString() == "立即支付") {
                onGoPay.invoke(info?.order_id ?: "")
            } else if (binding.payGo.text.toString() == "重新预订") {
                againReserve.invoke(info)
            }
        }
        // This works the same way as the pay button: 取消订单 (status 01) cancels and 再次预订 rebooks
        // with the whole order object.
        binding.cancelOrder.setOnClickListener {
            if (binding.cancelOrder.text.toString() == "取消订单") {
                onCancel.invoke(info?.order_id ?: "")
            } else if (binding.cancelOrder.text.toString() == "查看确认单") {
                onLookConfirmForHotel.invoke(info?.order_id ?: "")
            } else if (binding.cancelOrder.text.toString() == "再次预订") {
                againReserve.invoke(info)
            }
        }

    }


}
