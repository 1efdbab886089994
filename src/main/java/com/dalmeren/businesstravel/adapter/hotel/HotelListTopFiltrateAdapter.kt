/*
 * Top filter bar. Each BaseInfo name is shown in dark text with a down arrow when it equals one of
 * three string resources, and otherwise in blue text with an up arrow. A click only reports the
 * adapter position to onTopClick.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.databinding.HotelItemAiMoreLayoutBinding

class HotelListTopFiltrateAdapter(val data: ArrayList<BaseInfo>, val onTopClick:(position:Int)->Unit) :
    BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.hotel_item_ai_more_layout, data) {
    /**
     * Starts at -1; setIndex stores it and redraws, but convert never reads it, so row styling
     * depends on the name alone.
     */
    var position= -1

    fun setIndex(index:Int) {
        position = index
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        val binding= HotelItemAiMoreLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name
        if(item?.name.equals(mContext.getString(R.string.price_star)) ||item?.name.equals(mContext.getString(R.string.more_filtrate)) || item?.name.equals(mContext.getString(R.string.make_invoice))){
            binding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_1e1e1e))
            binding.image.setImageResource(R.mipmap.hotel_down)
        }else{
            binding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            binding.image.setImageResource(R.mipmap.hotel_up)
        }

        helper.itemView.setOnClickListener {
            onTopClick.invoke(helper.adapterPosition)
        }
    }
}
