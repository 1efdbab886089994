/*
 * Lists car order fee lines, pairing each fee title with its amount shown in yuan.
 */
package com.dalmeren.businesstravel.adapter.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CarFeeInfo
import com.dalmeren.businesstravel.databinding.ItemCarOrderDetailPriceBinding

class CarOrderDetailPriceAdapter(data: ArrayList<CarFeeInfo>?) :
    BaseQuickAdapter<CarFeeInfo, BaseViewHolder>(
        R.layout.item_car_order_detail_price,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CarFeeInfo?) {
        val viewBinding = ItemCarOrderDetailPriceBinding.bind(helper.itemView)
        viewBinding.nameTv.text = item?.fee_title
        // The sign goes before the currency symbol, so a fee_value of -12.5 becomes -¥12.5 and
        // 12.5 becomes ¥12.5. Every dash in the value is removed, not only a leading one.
        if (item?.fee_value?.contains("-") == true) {
            viewBinding.priceTv.text = "-¥${item?.fee_value?.replace("-", "")}"
        } else {
            viewBinding.priceTv.text = "¥${item?.fee_value}"
        }
    }
}
