/*
 * Renders one approval step per row: the handler's name in two forms, the handle time, and a
 * status icon, label, colour and optional remark chosen by the handle_status code. The name logic
 * matches HandleSubAdapter, except that a null name is passed straight to the label, which
 * TextView shows as empty. The constructor's type changes only the wording of the approved and
 * rejected statuses. Each status branch sets icon visibility, label, colour and remark visibility
 * together, so a row's status views come from a single branch.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ApprovalFlowInfo
import com.dalmeren.businesstravel.databinding.ItemHandleSubAllLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager

/**
 * type "1" selects the wording 已同意 and 已驳回 for statuses 3 and 4; any other value selects 审批通过 and
 * 审批不通过.
 */
class HandleSubAllAdapter(data: ArrayList<ApprovalFlowInfo>,private val type: String) : BaseQuickAdapter<ApprovalFlowInfo, BaseViewHolder>(R.layout.item_handle_sub_all_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ApprovalFlowInfo?) {
        ItemHandleSubAllLayoutBinding.bind(helper.itemView).apply {
            if ((item?.handle_member_name?.length ?: 0) > 2) {
                nameTv1.text = item?.handle_member_name?.substring(1)
            } else {
                nameTv1.text = item?.handle_member_name
            }

            if (UserManager.getUserId() == item?.handle_member_id) {
                nameTv2.text = "我"
            } else {
                nameTv2.text = "${item?.handle_member_name ?: ""}"
            }

            // Only a value exactly 19 characters long is cut: substring(5) drops its first five
            // characters and shows the last 14. Any other length is shown whole, and null shows
            // blank.
            if (item?.handle_time?.length == 19){
                timeTv.text = "${item.handle_time?.substring(5)}"
            } else {
                timeTv.text = "${item?.handle_time ?: ""}"
            }
            // A null status becomes an empty string, which matches no branch, so none of the
            // status views are set in this call; codes other than the seven listed behave the same
            // way.
            when (item?.handle_status ?: "") {
                "0" -> {
                    statusIv.visibility = View.VISIBLE
                    statusIv.setImageResource(R.mipmap.handle_ing)
                    statusTv.text = "（审批中）"
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                    subTv.visibility = View.GONE
                }
                "3" -> {
                    statusIv.visibility = View.VISIBLE
                    statusIv.setImageResource(R.mipmap.handle_agree)
                    if ("1" == type) {
                        statusTv.text = "（已同意）"
                    } else {
                        statusTv.text = "（审批通过）"
                    }
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    subTv.visibility = View.GONE
                }
                "4" -> {
                    statusIv.visibility = View.VISIBLE
                    statusIv.setImageResource(R.mipmap.handle_reject)
                    if ("1" == type) {
                        statusTv.text = "（已驳回）"
                    } else {
                        statusTv.text = "（审批不通过）"
                    }
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                    subTv.visibility = View.VISIBLE
                    subTv.text = item?.handle_remark ?: ""
                }
                "5" -> {
                    statusIv.visibility = View.VISIBLE
                    statusIv.setImageResource(R.mipmap.handler_revocation_icon)
                    statusTv.text = "（已撤销）"
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                    subTv.visibility = View.GONE
                }
                "6" -> {
                    statusIv.visibility = View.VISIBLE
                    statusIv.setImageResource(R.mipmap.handler_cancellation_icon)
                    statusTv.text = "（已作废）"
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                    subTv.visibility = View.GONE
                }
                "8" -> {
                    // Status 8 is the only branch that hides the icon, so it sets no image
                    // resource.
                    statusIv.visibility = View.GONE
                    statusTv.text = "（待审批）"
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    subTv.visibility = View.GONE
                }
                "10" ->{
                    // Status 10 uses the same icon and colour as status 6 and differs only in its
                    // label.
                    statusIv.visibility = View.VISIBLE
                    statusIv.setImageResource(R.mipmap.handler_cancellation_icon)
                    statusTv.text = "（已过期）"
                    statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                    subTv.visibility = View.GONE
                }
            }
        }
    }
}
