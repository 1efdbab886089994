/*
 * Fills an approval-flow row with two name labels. The first label is a shortened handler name,
 * and the second is the full name, or 我 when the handler's id equals the current user's id.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ApprovalFlowInfo
import com.dalmeren.businesstravel.databinding.ItemHandleSubBinding
import com.dalmeren.businesstravel.manager.UserManager

class HandleSubAdapter(data: ArrayList<ApprovalFlowInfo>) : BaseQuickAdapter<ApprovalFlowInfo, BaseViewHolder>(R.layout.item_handle_sub, data) {
    override fun convert(helper: BaseViewHolder, item: ApprovalFlowInfo?) {
        ItemHandleSubBinding.bind(helper.itemView).apply {
            // Names longer than two characters drop their first character, so a three-character
            // name shows its last two; shorter names show whole, and a null name shows blank.
            if ((item?.handle_member_name?.length ?: 0) > 2) {
                nameTv1.text = item?.handle_member_name?.substring(1) ?: ""
            } else {
                nameTv1.text = item?.handle_member_name ?: ""
            }

            if (UserManager.getUserId() == item?.handle_member_id) {
                nameTv2.text = "我"
            } else {
                nameTv2.text = "${item?.handle_member_name ?: ""}"
            }
        }
    }
}
