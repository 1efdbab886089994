/*
 * Renders invoice application records. Each row shows the apply time, a status label coloured by
 * its status code, optional recipient, amount and method lines, and either an inline summary of
 * one order or an entry for several orders. Empty fields hide their lines instead of showing bare
 * labels. Tapping the main layout or the multi-order layout passes the record id to onclickDetail,
 * or an empty string when the item or id is null.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordInfo
import com.dalmeren.businesstravel.databinding.ItemApplyInvoiceRecordLayoutBinding
import com.jaychang.st.SimpleText

class ApplyInvoiceRecordAdapter(
    data: ArrayList<ApplyRecordInfo>,
    val onclickDetail: (String?) -> Unit
) : BaseQuickAdapter<ApplyRecordInfo, BaseViewHolder>(
    R.layout.item_apply_invoice_record_layout, data
) {
    override fun convert(helper: BaseViewHolder, item: ApplyRecordInfo?) {
        var binding = ItemApplyInvoiceRecordLayoutBinding.bind(helper.itemView)
        binding.applyTime.text = "申请时间：${item?.create_time ?: ""}"
        binding.applyStatus.text = item?.apply_status_label ?: ""
        // Codes "1" to "4" each get their own colour resource, while "5" and "6" share color_555.
        // Any other code, or a null item, falls to white.
        when (item?.apply_status_value) {
            "1" -> {
                binding.applyStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ff7b43
                    )
                )
            }
            "2" -> {
                binding.applyStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_00bb74
                    )
                )
            }
            "3" -> {
                binding.applyStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_208cff
                    )
                )
            }
            "4" -> {
                binding.applyStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_f43049
                    )
                )
            }
            "5" -> {
                binding.applyStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_555
                    )
                )
            }
            "6" -> {
                binding.applyStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_555
                    )
                )
            }
            else -> {
                binding.applyStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
            }
        }

        // isNullOrEmpty on the safe-call result also hides this line when the item itself is null.
        // Visibility is set in both branches because recycled rows keep their last state.
        if (item?.passenger_names.isNullOrEmpty()) {
            binding.openObject.visibility = View.GONE
        } else {
            binding.openObject.visibility = View.VISIBLE
            binding.openObject.text = "开票对象：${item?.passenger_names ?: ""}"
        }
        // A missing or empty amount is shown as still in progress, with the placeholder word
        // coloured. Otherwise only the amount substring is enlarged to size 19 and bolded. For
        // example, with "120.00" only those digits are styled, not the label or the currency sign.
        var moneyStr = item?.invoice_total_amount ?: ""
        if (moneyStr.isEmpty()) {
            binding.openMoney.text =
                SimpleText.from("开票金额：处理中")
                    .all("处理中")
                    .textColor(R.color.color_ff7b43)
        } else {
            binding.openMoney.text = SimpleText.from("开票金额：¥ ${moneyStr}")
                .all(moneyStr)
                .size(19)
                .all(moneyStr)
                .bold()
        }
        // Statuses "5" and "6" hide the amount line, overriding the text just set. Every other
        // status sets it visible again, because a recycled row may have hidden it.
        if (item?.apply_status_value == "5" || item?.apply_status_value == "6") {
            binding.openMoney.visibility = View.GONE
        } else {
            binding.openMoney.visibility = View.VISIBLE
        }
        if (item?.open_method_label.isNullOrEmpty()) {
            binding.openType.visibility = View.GONE
        } else {
            binding.openType.visibility = View.VISIBLE
            binding.openType.text = "开票方式：${item?.open_method_label ?: ""}"
        }
        if (item?.open_method_desc.isNullOrEmpty()) {
            binding.typeDesc.visibility = View.GONE
        } else {
            binding.typeDesc.visibility = View.VISIBLE
            binding.typeDesc.text = "${item?.open_method_desc ?: ""}"
        }

        // Exactly one order shows its route, booking time, check-in time and passengers inline.
        // Zero orders, a null list or several orders fall back to the multi-order layout. Both
        // layouts get their visibility set on each bind.
        if ((item?.order_info_list?.size ?: 0) == 1) {
            binding.singleHotelListLayout.visibility = View.VISIBLE
            binding.doubleListLayout.visibility = View.GONE
            binding.hotelName.text = item?.order_info_list?.get(0)?.travel_route ?: ""
            binding.orderTime.text =
                "预订时间：${item?.order_info_list?.get(0)?.book_time ?: ""}"
            binding.inTime.text =
                "入住时间：${item?.order_info_list?.get(0)?.travel_start_time ?: ""}"
            binding.inPeople.text =
                "入住人员：${item?.order_info_list?.get(0)?.passenger_names ?: ""}"
        } else {
            binding.singleHotelListLayout.visibility = View.GONE
            binding.doubleListLayout.visibility = View.VISIBLE
        }

        // Both listeners send the same id, so tapping either area opens the same detail.
        binding.doubleListLayout.setOnClickListener {
            onclickDetail.invoke(item?.id ?: "")
        }

        binding.mainLayout.setOnClickListener {
            onclickDetail.invoke(item?.id ?: "")
        }

    }
}
