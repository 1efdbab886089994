/*
 * Shows each refund record as a card with its completion time, a nested list of refunded rooms and
 * up to three optional texts. The actual refund, expected refund and status text each appear only
 * when their field holds non-blank text. Each is hidden otherwise, so a reused card never keeps an
 * earlier record's values.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.databinding.HotelItemUnsubscribeLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class HotelUnsubscribeDetailAdapter(data: ArrayList<HotelUnsubscribeInfo>) : BaseQuickAdapter<HotelUnsubscribeInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_layout,data){
    override fun convert(helper: BaseViewHolder, item: HotelUnsubscribeInfo?) {
        val binding =  HotelItemUnsubscribeLayoutBinding.bind(helper.itemView)
        // The raw time, or empty text when absent, is handed to ExtendClass.timeDate with the
        // pattern to be formatted before the label is prepended.
        binding.date.text = "退款完成时间：${ExtendClass.timeDate(item?.refund_complate_time ?: "","yyyy-MM-dd HH:mm:ss")}"

        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        binding.recycleView.adapter =
            HotelUnsubscribeDetailOutAdapter(item?.order_refund_room_list ?: ArrayList())

        // isNullOrBlank also covers a null item, since the safe call then yields null. For
        // example, null or "  " hides both label and value, while "120.00" shows ¥120.00.
        if (!item?.refund_amount.isNullOrBlank()) {
            binding.realityPrice.visibility = View.VISIBLE
            binding.realityTv.visibility = View.VISIBLE
            binding.realityPrice.text = "¥${item?.refund_amount}"
        }else{
            binding.realityPrice.visibility = View.GONE
            binding.realityTv.visibility = View.GONE
        }

        if (!item?.expect_refund_amount.isNullOrBlank()){
            binding.unsubscribePrice.visibility = View.VISIBLE
            binding.predictTv.visibility = View.VISIBLE
            binding.unsubscribePrice.text = "¥${item?.expect_refund_amount}"
        }else{
            binding.unsubscribePrice.visibility = View.GONE
            binding.predictTv.visibility = View.GONE
        }

        if (!item?.show_text.isNullOrBlank()){
            binding.unsubscribeIng.visibility = View.VISIBLE
            binding.unsubscribeIng.text = item?.show_text ?: ""
        }else{
            binding.unsubscribeIng.visibility = View.GONE
        }
    }
}
