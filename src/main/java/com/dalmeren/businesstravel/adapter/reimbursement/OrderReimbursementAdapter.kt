/*
 * Lists booked orders, each with order number, fee type, a three-line detail block chosen by
 * fee_type_code, the sale price and a check icon. The adapter only reads isCheck, so callers
 * toggle it and refresh the row to change the mark.
 */
package com.dalmeren.businesstravel.adapter.reimbursement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.reimbursement.OrderReimbursementInfo
import com.dalmeren.businesstravel.databinding.ItemOrderReimbursementBinding

/**
 * 类名：OrderReimbursementAdapter
 *
 */
class OrderReimbursementAdapter(
    data: ArrayList<OrderReimbursementInfo>?,
) :
    BaseQuickAdapter<OrderReimbursementInfo, BaseViewHolder>(
        R.layout.item_order_reimbursement, data
    ) {
    var select = -1

    override fun convert(helper: BaseViewHolder, item: OrderReimbursementInfo) {
        val binding = ItemOrderReimbursementBinding.bind(helper.itemView)
        binding.no.text = "订单编号：" + item.order_no
        binding.type.text = "费用类型：" + item.fee_typ_name
        // FT0003 and FT0004 fill the lines with hotel name and guest, and FT0006 with route and
        // car-use wording. Every other code gets route and traveller. All three branches set the
        // same three views, so recycled rows never keep stale text.
        when (item.fee_type_code) {
            "FT0003", "FT0004" -> {
                binding.city.text = "酒店名称：" + item.hotel_name
                binding.time.text = "预订时间：" + item.sale_time
                binding.person.text = "入住人：" + item.use_person_name
            }
            "FT0006" -> {
                binding.city.text = "出发/抵达：" + item.start_city_name + "-" + item.end_city_name
                binding.time.text = "用车时间：" + item.sale_time
                binding.person.text = "用车人：" + item.use_person_name
            }
            else -> {
                binding.city.text = "出发/抵达：" + item.start_city_name + "-" + item.end_city_name
                binding.time.text = "预订时间：" + item.sale_time
                binding.person.text = "出行人：" + item.use_person_name
            }
        }


        binding.price.text = "¥" + item.sale_price
        if (item.isCheck) {
            binding.checkIv.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.checkIv.setImageResource(R.mipmap.check_false_round)
        }

    }
}
