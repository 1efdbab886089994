/*
 * Binds car-booking order rows by mapping UseCarInfo's status, service type and car type codes to
 * Chinese labels, and the status code also picks the text colour. Tapping a row opens
 * CarOrderDetailActivity with that order's id. When the adapter's type field is "2", the booker
 * line is hidden.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.car.CarOrderDetailActivity
import com.dalmeren.businesstravel.bean.hotel.UseCarInfo

/**
 * type is read during each bind, so changing it only affects rows once they are rebound.
 */
class UseCarOrderAdapter(data: ArrayList<UseCarInfo>, var type: String) :
    BaseQuickAdapter<UseCarInfo, BaseViewHolder>(R.layout.use_car_item_my_order_layout, data) {

    override fun convert(helper: BaseViewHolder, item: UseCarInfo?) {
        helper.itemView.findViewById<TextView>(R.id.order_time).text =
            "约车时间：${item?.book_time ?: ""}"

        // Codes "1" to "8" map to labels such as completed, awaiting payment and cancelled; an
        // unknown or null code shows an empty string.
        helper.itemView.findViewById<TextView>(R.id.order_status).text = when (item?.order_status) {
            "1" -> "已完成"
            "2" -> "待支付"
            "3" -> "预约中"
            "4" -> "预约成功"
            "5" -> "已取消"
            "6" -> "已退订"
            "7" -> "退订申请中"
            "8" -> "待退款"

            else -> ""
        }
        // Colour groups: "2" and "3" use EF6E33; "4", "7" and "8" use fe8f00; "6" uses b5b4b4;
        // every other value, including "1", "5" and null, falls back to 208cff.
        helper.itemView.findViewById<TextView>(R.id.order_status).setTextColor(ContextCompat.getColor(mContext, when (item?.order_status) {
            "2", "3" -> R.color.color_EF6E33//待支付 预约中
            "4", "7", "8" -> R.color.color_fe8f00//预约成功 退订申请中 待退款
            "6" -> R.color.color_b5b4b4//已退订
            else -> R.color.color_208cff

        }))

        //约车人

        helper.itemView.findViewById<TextView>(R.id.about_car).text = "约车人：${item?.book_name ?: ""}"

        //订单类型：实时单/预约单/接机/送机

        if (item?.order_service_type.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.order_type_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.order_type_tv).visibility = View.VISIBLE
            // Codes 1–4 mean real-time, scheduled, airport pickup and airport drop-off; any other
            // non-empty code keeps the view visible with blank text.
            helper.itemView.findViewById<TextView>(R.id.order_type_tv).text =
                when (item?.order_service_type) {
                    "1" -> "实时单"
                    "2" -> "预约单"
                    "3" -> "接机"
                    "4" -> "送机"
                    else -> "" }
        }

        //出发城市
        helper.itemView.findViewById<TextView>(R.id.city_tv).text = item?.depart_city ?: ""

        //供应商 车型
        helper.itemView.findViewById<TextView>(R.id.car_type_tv).text =
            "${item?.cp_name ?: "暂无"} ${
                when (item?.car_type) {
                    "1" -> "经济型"
                    "2" -> "舒适型"
                    "3" -> "豪华型"
                    "4" -> "商务车"
                    "5" -> "大巴（20人以下）"
                    "6" -> "大巴（20人以上）"
                    "7" -> "出租车"
                    else -> "" }
            }"

        //订单金额
        if (item?.order_price.isNullOrEmpty()) {
            // The price view is hidden when order_price is null or empty; otherwise it is shown
            // with a yuan sign in front, so "120" becomes "¥120".
            helper.itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.price).text = "¥" + item?.order_price
        }

        //用车时间
        helper.itemView.findViewById<TextView>(R.id.time_tv).text = item?.depart_time?.plus("用车")

        //出发地址
        helper.itemView.findViewById<TextView>(R.id.dpt_address_tv).text =
            item?.depart_place ?: ""
        //目的地址
        helper.itemView.findViewById<TextView>(R.id.arr_address_tv).text =
            item?.arrive_place ?: ""
        helper.itemView.findViewById<TextView>(R.id.desc_tv).text =
            "乘车人：${item?.passenger_name}"

        // The listener captures this bind's item, so the "hotel_order_id" extra carries that row's
        // order_id, which may be null.
        helper.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(
                    mContext,
                    CarOrderDetailActivity::class.java
                ).putExtra("hotel_order_id", item?.order_id)
            )
        }

        // Visibility is set in both branches so that a recycled row matches the current type.
        if (type == "2")
            helper.itemView.findViewById<TextView>(R.id.about_car).visibility = View.GONE
        else
            helper.itemView.findViewById<TextView>(R.id.about_car).visibility = View.VISIBLE
    }
}
