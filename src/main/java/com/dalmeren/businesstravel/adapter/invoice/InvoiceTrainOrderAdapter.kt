/*
 * Binds train orders that can be invoiced, each row showing booking and travel times, cities,
 * description, passenger and amount. Selection can be toggled from either the select icon or the
 * booking-time text. A stored flag, read on each tap, chooses between toggling rows independently
 * and keeping a single selection. After any change every row is redrawn and onIsSelect fires, so
 * the host can read the flags through getData_2. Tapping the main layout hands the order id to
 * onLookDetail instead.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceTrainOrderOutLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText

class InvoiceTrainOrderAdapter(
    data: ArrayList<CommonOpenInvoiceListNewInfo>,
    val onIsSelect: () -> Unit,
    val onLookDetail: (String) -> Unit
) : BaseQuickAdapter<CommonOpenInvoiceListNewInfo, BaseViewHolder>(
    R.layout.item_invoice_train_order_out_layout,
    data
) {

    /**
     * This class's own reference to the list, read by the click handlers and getData_2; setData
     * swaps it without touching the list passed to the base adapter.
     */
    private var data = data
    override fun convert(helper: BaseViewHolder, item: CommonOpenInvoiceListNewInfo?) {
        val binding = ItemInvoiceTrainOrderOutLayoutBinding.bind(helper.itemView)
        binding.orderTime.text = "预订时间：" +(item?.book_time?:"")
        binding.trainStartAddress.text = item?.dep_city_name?:""
        binding.trainEndAddress.text = item?.arr_city_name?:""
        binding.userCarInTime.text = item?.travel_start_time?:""
        // This prefixed value is what shows, replacing the plain text set on the line above.
        binding.userCarInTime.text = "出行时间：" + (item?.travel_start_time?:"")
        binding.userCarDesc.text = item?.desc?:""
        binding.orderPerson.text = "乘车人："+(item?.passenger_name?:"")
        // Each ¥ in the text is sized 14, so the currency sign can differ in size from the amount;
        // a null amount leaves only the sign.
        binding.openMoney.text = SimpleText.from("¥" + (item?.invoice_amount?:"")).all("¥")
            .size(14)
        if (item?.select == true) {
            binding.select.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.select.setImageResource(R.mipmap.check_false_round_for_invoice)
        }

        binding.select.setOnClickListener {
            // A stored value of "1" lets each row toggle on its own; any other value, null
            // included, keeps at most one row selected.
            if (CommonSpUtil.kv.decodeString("TrainOrderBatchInvoice") == "1") {
                data[helper.adapterPosition].select =
                    !data[helper.adapterPosition].select
            } else {
                // Single-selection pass: with rows 0 to 2 and row 0 selected, tapping row 1 clears
                // row 0 and sets row 1; tapping row 1 again leaves no row selected.
                for (i in 0 until data.size) {
                    if (helper.adapterPosition == i) {
                        data[helper.adapterPosition].select =
                            !data[helper.adapterPosition].select
                    } else {
                        data[i].select = false
                    }
                }
            }
            // A full refresh is needed because rows other than the tapped one may have been
            // cleared.
            notifyDataSetChanged()
            onIsSelect.invoke()
        }
        // Repeats the icon's toggle, so the booking-time text and the icon act as one selection
        // target.
        binding.orderTime.setOnClickListener {
            if (CommonSpUtil.kv.decodeString("TrainOrderBatchInvoice") == "1") {
                data[helper.adapterPosition].select =
                    !data[helper.adapterPosition].select
            } else {
                for (i in 0 until data.size) {
                    if (helper.adapterPosition == i) {
                        data[helper.adapterPosition].select =
                            !data[helper.adapterPosition].select
                    } else {
                        data[i].select = false
                    }
                }
            }
            notifyDataSetChanged()
            onIsSelect.invoke()
        }

        binding.mainLayout.setOnClickListener {
            // A missing order id is passed on as an empty string.
            onLookDetail.invoke(item?.order_id?:"")
        }
    }

    fun getData_2() = data

    fun setData(data: ArrayList<CommonOpenInvoiceListNewInfo>) {
        this.data = data
    }
}
