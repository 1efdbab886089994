/*
 * Binds flight orders offered for invoicing into rows with booking time, passenger, route, travel
 * time and amount, and lets the user tick rows to invoice. Ticking flips select flags in dataList,
 * a list the adapter keeps alongside the base adapter's own. setData swaps only dataList while
 * rows are still drawn from the base list, so callers must keep the two aligned by position. After
 * each tick every row is redrawn and onIsSelect is called, and tapping the rest of the row passes
 * order_id to onLookDetail.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.ItemInvoicePlanOrderOutLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class InvoicePlanOrderOutAdapter(
    data: ArrayList<CommonOpenInvoiceListNewInfo>,
    var onIsSelect: () -> Unit,
    var onLookDetail: (order_id: String) -> Unit
) : BaseQuickAdapter<CommonOpenInvoiceListNewInfo, BaseViewHolder>(
    R.layout.item_invoice_plan_order_out_layout,
    data
) {

    /**
     * Starts as the constructor's list. getData_2 returns it so the host can read which rows are
     * ticked.
     */
    private var dataList = data

    fun getData_2(): ArrayList<CommonOpenInvoiceListNewInfo> {
        return dataList
    }

    fun setData(data: ArrayList<CommonOpenInvoiceListNewInfo>) {
        dataList = data
    }

    override fun convert(helper: BaseViewHolder, item: CommonOpenInvoiceListNewInfo?) {
        val binding = ItemInvoicePlanOrderOutLayoutBinding.bind(helper.itemView)
        binding.orderTime.text = "预订时间：" + (item?.book_time?: "")
        binding.orderPerson.text = "乘机人：" + (item?.passenger_name?: "")
        helper.setText(R.id.flight_route, (item?.dep_city_name?: "") + " - " + (item?.arr_city_name?: "") + "  " + (item?.travel_service_name?: ""))
        helper.setText(R.id.flight_time, "出行时间：" + (item?.travel_start_time?: ""))
        helper.setText(R.id.open_money_s, SimpleText.from("¥ " + (item?.invoice_amount?: "")).all("¥").size(14))
        // setGone shows the view when passed true and hides it when passed false. So the status
        // text appears only for processing rows (status "1") and the amount only for the rest.
        helper.setGone(R.id.order_status_text, item?.status == "1")
        helper.setGone(R.id.open_money_s, item?.status != "1")

        //是否选中
        if (item?.select == true) {
            binding.select.setImageResource(R.mipmap.check_true_round_for_invoice)
        } else {
            binding.select.setImageResource(R.mipmap.check_false_round_for_invoice)
        }
        // Here only the tick icon toggles selection, while the main layout opens the detail.
        binding.select.setOnClickListener {
            // Rows with status "1" are still processing and cannot be ticked.
            if (item?.status == "1") {
                ToastUtil.showShort("当前数据处理中暂不支持勾选")
                return@setOnClickListener
            }
            //批量开票
            if (CommonSpUtil.kv.decodeString("PlanOrderBatchInvoice") == "1") {
                dataList[helper.adapterPosition].select = !dataList[helper.adapterPosition].select
            } else { // 单笔开票
                (0 until dataList.size).forEach { index ->
                    if (helper.adapterPosition == index) {
                        dataList[index].select = !dataList[index].select
                    } else {
                        dataList[index].select = false
                    }
                }
            }
            // A full refresh is needed because single mode can change rows other than the tapped
            // one.
            notifyDataSetChanged()
            onIsSelect()
        }
        binding.mainLayout.setOnClickListener {
            onLookDetail(item?.order_id?: "")
        }
    }
}
