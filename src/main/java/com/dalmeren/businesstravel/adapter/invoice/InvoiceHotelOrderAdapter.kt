/*
 * Binds hotel orders offered for invoicing into list rows and lets the user tick which ones to
 * invoice. Each bind fills a row from one CommonOpenInvoiceListNewInfo and draws its tick from the
 * item's select flag. Tapping the row flips select flags in the adapter's list, redraws every row
 * and calls onIsSelect so the host can react. Tapping the detail link passes the order_id to
 * onLookDetail. Whether several rows may be ticked at once is read from the stored
 * HotelOrderBatchInvoice setting on each tap.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceHotelOrderLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class InvoiceHotelOrderAdapter(
    data: ArrayList<CommonOpenInvoiceListNewInfo>,
    val onIsSelect: () -> Unit,
    val onLookDetail: (order_id: String) -> Unit
) : BaseQuickAdapter<CommonOpenInvoiceListNewInfo, BaseViewHolder>(
    R.layout.item_invoice_hotel_order_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: CommonOpenInvoiceListNewInfo?) {
        val binding = ItemInvoiceHotelOrderLayoutBinding.bind(helper.itemView)

        binding.orderTime.text = "预订时间：" + (item?.book_time?: "")

        binding.hotelName.text = item?.travel_service_name?: ""
        binding.hotelInTime.text = "入住时间：" + (item?.travel_start_time?: "")
        binding.hotelOutTime.text = "离店时间：" + (item?.travel_end_time?: "")
        binding.hotelRoom.text = item?.desc?: ""

        binding.orderPerson.text = "入住人：" + (item?.passenger_name?: "")

        // SimpleText resizes every ¥ in the text to 14, so the symbol is styled apart from the
        // amount.
        binding.openMoneyS.text = SimpleText.from("¥ " + (item?.invoice_amount?: "")).all("¥").size(14)

        //是否选中
        if (item?.select == true) {
            binding.select.setImageResource(R.mipmap.check_true_round_for_invoice)
        } else {
            binding.select.setImageResource(R.mipmap.check_false_round_for_invoice)
        }
        binding.mainLayout.setOnClickListener {
            // Status "1" marks a row that is still being processed, so it can't be ticked and the
            // toggle below is skipped.
            if (item?.status == "1") {
                ToastUtil.showShort("当前数据处理中暂不支持勾选")
                return@setOnClickListener
            }
            //批量开票
            if (CommonSpUtil.kv.decodeString("HotelOrderBatchInvoice") == "1") {
                // Constructor parameters are not visible inside member functions, so data here is
                // the adapter's own list and the flags change on the items the rows are drawn
                // from.
                data[helper.adapterPosition].select = !data[helper.adapterPosition].select
            } else { // 单笔开票
                (0 until data.size).forEach { index ->
                    if (helper.adapterPosition == index) {
                        data[helper.adapterPosition].select = !data[helper.adapterPosition].select
                    } else {
                        data[index].select = false
                    }
                }
            }
            // A full refresh is needed because single mode may have cleared ticks on rows other
            // than the tapped one.
            notifyDataSetChanged()
            onIsSelect()
        }
        binding.lookDetailS.setOnClickListener {
            onLookDetail(item?.order_id?: "")
        }

        // Processing rows show the status text instead of the amount and its label. Both branches
        // set all three views because rows are recycled.
        if (item?.status == "1") {//处理中
            binding.orderStatusText.visibility = View.VISIBLE
            binding.openMoneyText.visibility = View.GONE
            binding.openMoneyS.visibility = View.GONE
        } else {
            binding.orderStatusText.visibility = View.GONE
            binding.openMoneyText.visibility = View.VISIBLE
            binding.openMoneyS.visibility = View.VISIBLE
        }
    }
}
