/*
 * Fills one invoice record row per list item: it picks an icon and a time label from the order
 * type, fills the text fields, and collapses trip details when the invoice covers more than one
 * order. It styles the status as a blue or red tag and greys the text once the invoice is
 * downloaded. Tapping the row hands the item to the `onclick` callback from the constructor.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceInfo
import com.dalmeren.businesstravel.databinding.ItemNewInvoiceRecordBinding

class InvoiceRecordAdapter(data: ArrayList<MyMakeInvoiceInfo>, val onclick:(MyMakeInvoiceInfo?)->Unit) :
        BaseQuickAdapter<MyMakeInvoiceInfo, BaseViewHolder>(R.layout.item_new_invoice_record,data) {
    /**
     * Rows are recycled, so every visibility and colour branch below sets both of its states
     * rather than relying on layout defaults.
     */
    override fun convert(helper: BaseViewHolder?, item: MyMakeInvoiceInfo?) {
        ItemNewInvoiceRecordBinding.bind(helper!!.itemView).run {
            invoiceType.text = item?.invoice_type
            applyTime.text = "开票时间：${item?.open_time?:""}"
            invoiceMoney.text = "¥${item?.open_fee}"
            // The first matching branch wins, and each branch accepts either the Chinese label or
            // a code letter inside `order_type`. For example, "AT" contains "A" and takes the
            // plane branch before the train check runs. If no branch matches, neither the icon nor
            // `startTimeTv` is set here.
            when{
                item?.order_type == "机票" || item?.order_type?.contains("A") == true->{
                    iconIv.setImageResource(R.mipmap.examine_detail_plane)
                    startTimeTv.text = "出发时间：${item?.departure_time?:""}"
                }
                item?.order_type == "火车票" || item?.order_type?.contains("T") == true->{
                    iconIv.setImageResource(R.mipmap.examine_train)
                    startTimeTv.text = "乘车时间：${item?.departure_time?:""}"
                }
                item?.order_type == "酒店" || item?.order_type?.contains("H") == true->{
                    iconIv.setImageResource(R.mipmap.examine_hotel)
                    startTimeTv.text = "入住时间：${item?.departure_time?:""}"
                }
                item?.order_type == "用车" || item?.order_type?.contains("C") == true->{
                    iconIv.setImageResource(R.mipmap.examine_user_car)
                    startTimeTv.text = "用车时间：${item?.departure_time?:""}"
                }
            }
            route.text = item?.travel_route?:""
            timeTv.text = "预订时间：${item?.order_time?:""}"
            peopleTv.text = "出行人：${item?.travel_member_name?:""}"
            personTv.text = "预订人：${item?.book_member_name?:""}"

            // A null `order_list` counts as 0. This check must run after the route and
            // booking-time texts above, because it overwrites them for multi-order invoices. For
            // example, two orders hide the start time and traveller and show the "see invoice
            // details" hint instead.
            if ((item?.order_list?.size ?: 0) > 1){
                startTimeTv.visibility = View.GONE
                peopleTv.visibility = View.GONE
                route.text = "多订单发票"
                timeTv.text = "行程信息请查看发票详情"
            }else{
                startTimeTv.visibility = View.VISIBLE
                peopleTv.visibility = View.VISIBLE
            }
            helper.itemView.setOnClickListener {
                onclick(item)
            }
            // 0 蓝票 1 红票
            if (item?.invoice_status == "0"){
                invoiceStatus.text = "蓝票"
                invoiceStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                invoiceStatus.setBackgroundResource(R.drawable.bg_white_3_208cff_1_shape)
            }else{
                invoiceStatus.text = "红票"
                invoiceStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))
                invoiceStatus.setBackgroundResource(R.drawable.bg_white_3_fe5b59_1_shape)
            }

            discountText.text = item?.discount?:""

            // The elvis operator binds tighter than `==`, so a null `is_downloaded` becomes "" and
            // takes the normal-colour branch. Only "1" greys the text out.
            if(item?.is_downloaded ?:"" == "1"){
                invoiceType.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                discountText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                invoiceMoneyText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                applyTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                invoiceMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                route.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            } else {
                invoiceType.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                discountText.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                invoiceMoneyText.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                applyTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                invoiceMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                route.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
        }


    }
}
