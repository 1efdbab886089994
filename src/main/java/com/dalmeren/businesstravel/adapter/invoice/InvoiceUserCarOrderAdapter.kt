/*
 * Binds car-use orders that can be invoiced, with the same row content and selection rules as the
 * train list, but keyed by its own stored flag. Both the select icon and the booking-time text
 * toggle the select flag of the item in the adapter's data. Every row is then redrawn and
 * onIsSelect lets the host recount. A tap anywhere else on the row opens CarOrderDetailActivity
 * for that order.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceUserCarOrderLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText

class InvoiceUserCarOrderAdapter(
    data: ArrayList<CommonOpenInvoiceListNewInfo>, val onIsSelect: () -> Unit
) : BaseQuickAdapter<CommonOpenInvoiceListNewInfo, BaseViewHolder>(
    R.layout.item_invoice_user_car_order_layout, data
) {
    override fun convert(helper: BaseViewHolder, item: CommonOpenInvoiceListNewInfo?) {
        val binding = ItemInvoiceUserCarOrderLayoutBinding.bind(helper.itemView)
        binding.orderTime.text = "预订时间：" + (item?.book_time ?: "")
        binding.userCarStartAddress.text = item?.dep_city_name ?: ""
        binding.userCarEndAddress.text = item?.arr_city_name ?: ""
        binding.userCarInTime.text = item?.travel_start_time ?: ""
        // The prefixed travel time is what shows, replacing the value set on the line above.
        binding.userCarInTime.text = "出行时间：" + (item?.travel_start_time ?: "")
        binding.userCarDesc.text = item?.desc ?: ""
        binding.orderPerson.text = "乘车人：" + (item?.passenger_name ?: "")
        // Only the ¥ sign is restyled to size 14; the amount keeps the view's own size.
        binding.openMoney.text = SimpleText.from("¥" + (item?.invoice_amount ?: "")).all("¥")
            .size(14)
        if (item?.select == true) {
            binding.select.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.select.setImageResource(R.mipmap.check_false_round_for_invoice)
        }

        binding.select.setOnClickListener {
            // The flag is read on every tap, so a stored change applies at once: "1" toggles only
            // the tapped row, and any other value clears every other row.
            if (CommonSpUtil.kv.decodeString("CarOrderBatchInvoice") == "1") {
                // The position is read from the holder at tap time, not captured at bind, so it
                // follows the row after items move.
                data[helper.adapterPosition].select =
                    !data[helper.adapterPosition].select
            } else {
                // E.g. with rows 0 to 2 and row 2 selected, tapping row 0 sets row 0 and clears
                // rows 1 and 2; tapping row 0 again leaves nothing selected.
                for (i in 0 until data.size) {
                    if (helper.adapterPosition == i) {
                        data[helper.adapterPosition].select =
                            !data[helper.adapterPosition].select
                    } else {
                        data[i].select = false
                    }
                }
            }
            // Redraws all rows because the single-selection pass may have changed rows other than
            // this one.
            notifyDataSetChanged()
            onIsSelect.invoke()
        }
        // Same toggle as the select icon, so a tap on the booking time selects the order rather
        // than opening its detail.
        binding.orderTime.setOnClickListener {
            if (CommonSpUtil.kv.decodeString("CarOrderBatchInvoice") == "1") {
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

        // The order_id extra is put as the raw value, which can be null, unlike the train list,
        // which substitutes an empty string.
        helper.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(
                    mContext, CarOrderDetailActivity::class.java
                ).putExtra("order_id", item?.order_id)
            )
        }

    }
}
