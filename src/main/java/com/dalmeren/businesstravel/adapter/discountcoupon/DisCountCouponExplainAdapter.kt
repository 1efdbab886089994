/*
 * Fills a read-only explanation row for each coupon with its alias name, its description, its
 * validity range and its usage rules. Any missing field becomes an empty string.
 */
package com.dalmeren.businesstravel.adapter.discountcoupon

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.databinding.ItemDiscountCouponExplainLayoutBinding

class DisCountCouponExplainAdapter(data : ArrayList<DisCountCouponListInfo>): BaseQuickAdapter<DisCountCouponListInfo, BaseViewHolder>(R.layout.item_discount_coupon_explain_layout,data){
    override fun convert(helper: BaseViewHolder, item: DisCountCouponListInfo?) {
        val binding = ItemDiscountCouponExplainLayoutBinding.bind(helper.itemView)
        binding.couponType.text = item?.name_alisa ?: ""
        binding.couponDesc.text = item?.explain_txt ?: ""
        // A missing date still leaves the label and the separator. A start of "A" with no end
        // gives "有效期：A - ".
        binding.couponDate.text = "有效期："+(item?.start_date ?: "")+" - "+(item?.end_date ?: "")
        binding.couponCondition.text = item?.used_rules ?: ""
    }
}
