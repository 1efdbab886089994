/*
 * Fills one row of the points list for each IntegralInfo, showing its title, settle date and
 * signed amount.
 */
package com.dalmeren.businesstravel.adapter.integral

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.integral.IntegralInfo
import com.dalmeren.businesstravel.databinding.ItemIntegralMallLayoutBinding

class IntegralMallAdapter(data:ArrayList<IntegralInfo>):BaseQuickAdapter<IntegralInfo, BaseViewHolder>(R.layout.item_integral_mall_layout,data) {
    override fun convert(helper: BaseViewHolder, item: IntegralInfo?) {
        val binding = ItemIntegralMallLayoutBinding.bind(helper.itemView)
        binding.integralTitle.text = item?.integral_title.orEmpty()
        binding.dateTime.text = "发放时间："+ item?.settle_date.orEmpty()
        // A value that already contains a minus sign is shown unchanged. Any other value gets a
        // leading plus, so "20" shows as "+20" and "-20" stays "-20".
        binding.number.text = if(item?.integral_price.orEmpty().contains("-")) item?.integral_price.orEmpty() else "+"+item?.integral_price.orEmpty()
    }

}
