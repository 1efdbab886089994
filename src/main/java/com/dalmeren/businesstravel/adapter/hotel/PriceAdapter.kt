/*
 * Binds CommonBean items to price-section chips. Each chip shows the name, and isSelect picks the
 * text color and background. The type label in the shared layout is always hidden here, so only
 * the name is visible.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelItemPriceSectionBinding

class PriceAdapter(data: ArrayList<CommonBean>) :  BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_price_section,data){
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val itemViewBinding = HotelItemPriceSectionBinding.bind(helper.itemView)

        itemViewBinding.name.text = item?.name
        // Hidden on every bind because StartAdapter shows this label in the same layout and rows
        // may be recycled.
        itemViewBinding.type.isVisible = false
        if(item?.isSelect == true){
            itemViewBinding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            // The background is set by view id through the holder. Both branches set it, so a
            // recycled chip never keeps an old highlight.
            helper.setBackgroundRes(R.id.context_layout,R.drawable.bg_ecf4ff_8_0068ff_1_shape)
        }else{
            itemViewBinding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_282828))
            helper.setBackgroundRes(R.id.context_layout,R.drawable.bg_f7f7f7_8_shape)
        }
    }
}
