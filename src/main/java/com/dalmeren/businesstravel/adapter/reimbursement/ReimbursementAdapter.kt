/*
 * Binds each ReimbursementInfo row into an ItemReimbursementBinding, turning the string
 * bill_status code into a label, a text color and the set of action buttons shown. Clicks are
 * passed to the three constructor callbacks, so the hosting screen decides what progress, delete
 * and edit do.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementInfo
import com.dalmeren.businesstravel.databinding.ItemReimbursementBinding

class ReimbursementAdapter(
    data: ArrayList<ReimbursementInfo>?,
    val onProgressClick: (String) -> Unit,
    val onDeleteClick: (String, String) -> Unit,
    val onEditClick: (ReimbursementInfo) -> Unit,
) : BaseQuickAdapter<ReimbursementInfo, BaseViewHolder>(R.layout.item_reimbursement, data) {

    /**
     * Binding runs on every convert, so a reused row has every field rewritten and its click
     * listeners replaced.
     */
    override fun convert(helper: BaseViewHolder, item: ReimbursementInfo) {
        ItemReimbursementBinding.bind(helper.itemView).apply {
            no.text = "报销单号：${item.bill_no}"
            // Codes "0" to "8" each set a fixed label. "3", "7" and "8" use color_e65733, "1" uses
            // color_fe8f00, and the rest use color_208cff. A code outside that range matches no
            // branch and leaves status as the view last showed it.
            when (item.bill_status) {
                "0" -> {
                    status.text = "草稿"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                }
                "1" -> {
                    status.text = "审批中"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                }
                "2" -> {
                    status.text = "审批完成"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                }
                "3" -> {
                    status.text = "审批拒绝"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                }
                "4" -> {
                    status.text = "无需审批"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                }
                "5" -> {
                    status.text = "已提交财务"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                }
                "6" -> {
                    status.text = "已放款"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                }
                "7" -> {
                    status.text = "财务拒绝"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                }
                "8" -> {
                    status.text = "已销毁"
                    status.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                }
            }
            // Any bill_type other than "2" and any bill_form other than "1", null included, falls
            // to the second label.
            type.text = "申请类型：${if (item.bill_type == "2") "日常报销" else "差旅报销"}"
            way.text = "报销途径：${if (item.bill_form == "1") "关联申请单报销" else "关联业务单报销"}"
            time.text = "申请日期：${item.create_time}"
            amount.text = "报销金额：${item.bill_price}"
            department.text = "费用归属部门：${item.expenses_dept_name}"
            // "0" is the only status that hides progress and shows delete and edit. For example,
            // bill_status "1" gives progress VISIBLE and delete and edit GONE.
            progress.visibility = if (item.bill_status != "0") View.VISIBLE else View.GONE
            progress.setOnClickListener {
                // A null bill_no, id or company_id is sent as an empty string, so the callbacks
                // always get non-null text.
                onProgressClick.invoke(item.bill_no ?: "")
            }
            delete.visibility = if (item.bill_status == "0") View.VISIBLE else View.GONE
            delete.setOnClickListener {
                onDeleteClick.invoke(item.id ?: "", item.company_id ?: "")
            }
            edit.visibility = if (item.bill_status == "0") View.VISIBLE else View.GONE
            edit.setOnClickListener {
                onEditClick.invoke(item)
            }
        }
    }
}
