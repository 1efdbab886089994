/*
 * Renders each international fare as a cabin row with its total price and cabin level. Taps go
 * back to the caller through two lambdas: onClick receives the whole fare, and refundAndLuggage
 * receives its fares_uuid. The isChange flag, fixed for the adapter, switches every row between
 * booking and change styling.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalCabinLayoutBinding
import com.jaychang.st.SimpleText

class InternationCabinAdapter(data:ArrayList<FaresInfo>?,val onClick:(info:FaresInfo?)->Unit,val refundAndLuggage:(fares_uuid:String)->Unit,val isChange:Boolean? = false):
    BaseQuickAdapter<FaresInfo, BaseViewHolder>(R.layout.item_international_cabin_layout,data) {

    override fun convert(helper: BaseViewHolder, item: FaresInfo?) {
        val binding = ItemInternationalCabinLayoutBinding.bind(helper.itemView)

        // SimpleText resizes every "¥" in the string to 18, so the amount digits keep the view's
        // own size.
        binding.price.text = SimpleText.from("¥${item?.price?.total.orEmpty()}").all("¥").size(18)
        binding.priceDesc.text = "${item?.cabin_level.orEmpty()} · 含税价"

        binding.order.setOnClickListener {
            onClick(item)
        }

        binding.refundChangeText.setOnClickListener {
            refundAndLuggage(item?.fares_uuid.orEmpty())
        }

        // The luggage link calls the same callback with the same id as the refund text. When the
        // fare has no id, it passes an empty string.
        binding.luggage.setOnClickListener {
            refundAndLuggage(item?.fares_uuid.orEmpty())
        }

        // isChange is nullable, so comparing it with true treats null as false. Each branch resets
        // visibility, color, size, typeface and button text, so a recycled row does not keep the
        // other mode's styling.
        if (isChange == true){
            binding.price.visibility = View.GONE
            binding.priceDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_020202))
            binding.priceDesc.textSize = 15f
            binding.order.text = "改"
            binding.priceDesc.setTypeface(null, Typeface.BOLD);
        }else{
            binding.price.visibility = View.VISIBLE
            binding.priceDesc.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
            binding.priceDesc.textSize = 13f
            binding.order.text = "订"
            binding.priceDesc.setTypeface(null,Typeface.NORMAL)
        }
    }
}
