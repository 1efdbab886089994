/*
 * Lists fee lines as a title ending in a full-width colon next to an amount in yuan. It uses the
 * same sign handling as the order detail price list.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CarFeeInfo
import com.dalmeren.businesstravel.databinding.CarItemOverproofLayoutBinding

class CarOverproofPriceAdapter(data: ArrayList<CarFeeInfo>) :
    BaseQuickAdapter<CarFeeInfo, BaseViewHolder>(R.layout.car_item_overproof_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CarFeeInfo?) {
        val viewBinding = CarItemOverproofLayoutBinding.bind(helper.itemView)
        // A null title still renders the colon on its own.
        viewBinding.type.text = "${item?.fee_title ?: ""}："
        // For example, -30 is shown as -¥30 and 30 as ¥30.
        if (item?.fee_value?.contains("-") == true) {
            viewBinding.value.text = "-¥${item?.fee_value?.replace("-", "")}"
        } else {
            viewBinding.value.text = "¥${item?.fee_value}"
        }
    }
}
