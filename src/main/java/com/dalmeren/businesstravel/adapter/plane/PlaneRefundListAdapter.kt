/*
 * Binds each refund record to an item_plane_refund row showing passenger name, ticket number,
 * refund time and deducted amount, with any null item or field shown as empty text.
 */
package com.dalmeren.businesstravel.adapter.plane

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.RefundDetailInfo
import com.dalmeren.businesstravel.databinding.ItemPlaneRefundBinding

class PlaneRefundListAdapter(data: ArrayList<RefundDetailInfo>? = ArrayList()) :
    BaseQuickAdapter<RefundDetailInfo, BaseViewHolder>(
        R.layout.item_plane_refund,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: RefundDetailInfo?) {
        val binding = ItemPlaneRefundBinding.bind(helper.itemView)
        with(binding) {
            nameTv.text = item?.psg_name ?: ""
            numTv.text = "票号：${item?.ticket_no ?: ""}"
            time.text = item?.refunded_time?:""
            // The currency sign and the ticket prefix are always added, so a missing value still
            // shows the bare prefix.
            fee.text="¥${item?.deduct_amount?:""}"
        }
    }
}
