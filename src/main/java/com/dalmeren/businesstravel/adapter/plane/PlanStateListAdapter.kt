/*
 * Binds one flight status event row with its title, content and time. The row at position 0 gets a
 * blue dot and every other row shows a grey dot.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse
import com.dalmeren.businesstravel.databinding.ItemFlightStateBinding

class PlanStateListAdapter(data: ArrayList<FlightSecondDetailResponse.DadInfoBean.RtdInfoBean.HdInfosBean>) :
    BaseQuickAdapter<FlightSecondDetailResponse.DadInfoBean.RtdInfoBean.HdInfosBean, BaseViewHolder>(R.layout.item_flight_state, data) {

    override fun convert(helper: BaseViewHolder, item: FlightSecondDetailResponse.DadInfoBean.RtdInfoBean.HdInfosBean?) {
        val binding = ItemFlightStateBinding.bind(helper.itemView)
        binding.titleTv.text = item?.title ?: ""
        binding.contentTv.text = item?.content ?: ""
        binding.timeTv.text = item?.time ?: ""

        // adapterPosition is read at bind time to pick the first row. The else branch resets both
        // dots, so a recycled view that once held the first row does not keep the blue dot.
        if (helper.adapterPosition == 0) {
            binding.blueDotIv.visibility = View.VISIBLE
            binding.greyDotV.visibility = View.GONE
        } else {
            binding.blueDotIv.visibility = View.GONE
            binding.greyDotV.visibility = View.VISIBLE
        }
    }
}
