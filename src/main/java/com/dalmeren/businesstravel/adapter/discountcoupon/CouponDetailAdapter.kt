/*
 * Lists coupons as read-only rows with a name and a discount amount. No click handling is
 * attached.
 */
package com.dalmeren.businesstravel.adapter.discountcoupon

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CouponInfo
import com.dalmeren.businesstravel.databinding.ItemCouponDetailLayoutBinding

class CouponDetailAdapter(data: ArrayList<CouponInfo>): BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon_detail_layout,
    data
){

    override fun convert(helper: BaseViewHolder, item: CouponInfo?) {
        val binding = ItemCouponDetailLayoutBinding.bind(helper.itemView)
        binding.couponName.text = item?.name ?: ""
        // A null item or value still leaves the prefix, so the row shows "-¥" with no amount after
        // it.
        binding.couponPrice.text = "-¥"+(item?.value ?: "")
    }
}
