/*
 * Binds each supplementary-record item into a card with labelled id, status, record type, fee
 * type, trip period, traveller and amount. Delete and edit taps go back to the caller through the
 * two constructor lambdas, and the adapter changes no data itself.
 */
package com.dalmeren.businesstravel.adapter.supplement

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.supplement.SupplementInfo
import com.dalmeren.businesstravel.databinding.ItemSupplementBinding

class SupplementAdapter(
    data: ArrayList<SupplementInfo>?,
    val onDeleteClick: (id: String) -> Unit,
    val onEditClick: (item: SupplementInfo) -> Unit
) : BaseQuickAdapter<SupplementInfo, BaseViewHolder>(R.layout.item_supplement, data) {

    override fun convert(helper: BaseViewHolder, item: SupplementInfo) {
        ItemSupplementBinding.bind(helper.itemView).apply {
            no.text = "补录单号：${item.id}"
            status.text = item.bill_status_name
            type.text = "补录类型：${item.record_type_name}"
            expenseType.text = "费用类型：${item.fee_type_name}"
            date.text = "行程时间：${item.start_time}至${item.end_time}"
            person.text = "出行人：${item.use_person_name}"
            amount.text = "消费金额：¥${item.sale_price}"
            // Delete and edit are shown only when bill_status is exactly "0". Any other value,
            // including null, hides both buttons.
            delete.visibility = if (item.bill_status == "0") View.VISIBLE else View.GONE
            // Listeners are set on every bind, even when the button is hidden, so a recycled view
            // always refers to its current item.
            delete.setOnClickListener {
                // A null id is sent as an empty string, so onDeleteClick receives "" rather than
                // null.
                onDeleteClick(item.id ?: "")
            }
            edit.visibility = if (item.bill_status == "0") View.VISIBLE else View.GONE
            edit.setOnClickListener {
                onEditClick(item)
            }
        }
    }
}
