/*
 * Draws each hotel coupon as a card. The amount, name, validity range and description come
 * straight from the item. The badge text follows order_limit_type, and the background, status
 * icon, text colours and rule arrow follow coupon_status. Tapping the rule link passes the
 * coupon's used_rules text to onClickRule. A second list reference, data_2, sits beside the
 * adapter's own list, and setData reassigns only that reference. The rows are always bound from
 * the base adapter's list.
 */
package com.dalmeren.businesstravel.adapter.discountcoupon

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.databinding.ItemHotelCouponLayoutBinding

class HotelCouponAdapter(data: ArrayList<DisCountCouponListInfo>, val onClickRule:(String)->Unit): BaseQuickAdapter<DisCountCouponListInfo, BaseViewHolder>(R.layout.item_hotel_coupon_layout,data){

    /**
     * At first this is the same list that was passed to the base adapter. After setData the two
     * can point to different lists.
     */
    private var data_2 = data
    fun getData_2() : ArrayList<DisCountCouponListInfo>{
        return data_2
    }
    /**
     * No notify call follows, so the visible rows stay as they were.
     */
    fun setData(data: ArrayList<DisCountCouponListInfo>){
        this.data_2 = data
    }

    override fun convert(helper: BaseViewHolder, item: DisCountCouponListInfo?) {
        val binding = ItemHotelCouponLayoutBinding.bind(helper.itemView)
        binding.money.text = item?.amount ?: ""
        binding.couponType.text = item?.coupon_name ?: ""
        binding.userDate.text = (item?.start_date ?: "")+"-"+(item?.end_date ?: "")
        binding.couponDesc.text = item?.name ?: ""
        // The badge is set only for types "1" and "2". Any other value leaves whatever text and
        // colour the recycled view already held.
        if(item?.order_limit_type == "1"){
            binding.couponType1.text = "订单券"
            binding.couponType1.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
        }else if(item?.order_limit_type == "2"){
            binding.couponType1.text = "间夜券"
            binding.couponType1.setTextColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
        }
        // Statuses "2", "3" and "6" grey out the badge, name, date and rule text and show the grey
        // arrow. Status "1" puts back the active colours, and an unlisted status changes none of
        // these views.
        when(item?.coupon_status){
            //未使用
            "1" -> {
                // The status matched "1", so item is non-null here. isSelect equal to true chooses
                // the selected background, and false or null chooses the unused one.
                if(item!!.isSelect == true){
                    binding.imageBackground.setImageResource(R.mipmap.hotel_coupon_background_selected)
                }else{
                    binding.imageBackground.setImageResource(R.mipmap.hotel_coupon_background_unused)
                }
                binding.couponStatus.setImageResource(R.mipmap.discount_coupon_unused)
                // The badge is coloured again because a recycled view may still be grey from a
                // used, expired or unavailable coupon.
                if(item!!.order_limit_type  == "1"){
                    binding.couponType1.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                }else if(item!!.order_limit_type  == "2"){
                    binding.couponType1.setTextColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
                }
                binding.couponType.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                binding.userDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                binding.userRule.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                binding.userRule.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.mipmap.right_arr_blue),null)
            }
            //已使用
            "2" -> {
                // Used and expired coupons share this background and differ only in the status
                // icon.
                binding.imageBackground.setImageResource(R.mipmap.hotel_coupon_background_over_and_used)
                binding.couponStatus.setImageResource(R.mipmap.discount_coupon_used)
                binding.couponType1.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.couponType.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userRule.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userRule.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.mipmap.right_arr_grey),null)
            }
            //已过期
            "3" -> {
                binding.imageBackground.setImageResource(R.mipmap.hotel_coupon_background_over_and_used)
                binding.couponStatus.setImageResource(R.mipmap.discount_coupon_over)
                binding.couponType1.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.couponType.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userRule.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userRule.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.mipmap.right_arr_grey),null)
            }
            "6" -> {
                //不可用
                binding.imageBackground.setImageResource(R.mipmap.hotel_coupon_background_over_and_used)
                // Unavailable coupons get the same grey styling as used ones. Only the status icon
                // is different.
                binding.couponStatus.setImageResource(R.mipmap.discount_coupon_no_userd)
                binding.couponType1.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.couponType.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userDate.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userRule.setTextColor(ContextCompat.getColor(mContext,R.color.color_c1c1c1))
                binding.userRule.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.mipmap.right_arr_grey),null)
            }
        }
        // A null item or missing rules sends an empty string, so the callback always receives a
        // non-null String.
        binding.userRule.setOnClickListener {
            onClickRule.invoke(item?.used_rules ?: "")
        }

    }
}
