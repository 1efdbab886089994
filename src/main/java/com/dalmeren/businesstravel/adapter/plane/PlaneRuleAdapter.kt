/*
 * Shows each refund or change rule as a titled row that holds either an amount or a message,
 * chosen per item from the amount field.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.RefundAndChangeAmountInfo
import com.dalmeren.businesstravel.databinding.ItemPlaneRuleBinding

class PlaneRuleAdapter(data: ArrayList<RefundAndChangeAmountInfo>?) :
    BaseQuickAdapter<RefundAndChangeAmountInfo, BaseViewHolder>(R.layout.item_plane_rule, data) {
    override fun convert(helper: BaseViewHolder, item: RefundAndChangeAmountInfo?) {
        val mBinding = ItemPlaneRuleBinding.bind(helper.itemView)
        with(mBinding) {
            titleTv.text = item?.title ?: ""
            amountTv.text = item?.amount ?: ""
            msgTv.text = item?.msg ?: ""

            // The string "-1" shows the message and hides the amount block, while null, empty or
            // any other amount does the reverse. Both branches set both views so a reused row
            // drops the previous item's state.
            if (item?.amount == "-1") {
                msgTv.visibility = View.VISIBLE
                amountLayout.visibility = View.GONE
            } else {
                msgTv.visibility = View.GONE
                amountLayout.visibility = View.VISIBLE
            }
        }
    }

}
