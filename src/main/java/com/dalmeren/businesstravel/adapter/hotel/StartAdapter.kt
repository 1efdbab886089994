/*
 * Binds CommonBean items into the same price-section layout as PriceAdapter. isSelect picks the
 * name color and the contextLayout background. Unlike PriceAdapter, it also shows the type label
 * with the item's explain text.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelItemPriceSectionBinding

class StartAdapter(data: ArrayList<CommonBean>) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_price_section,data){
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val itemViewBinding = HotelItemPriceSectionBinding.bind(helper.itemView)

        itemViewBinding.name.text = item?.name

        itemViewBinding.type.isVisible=false


        if(item?.isSelect == true){
            itemViewBinding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            // Both branches set the background, so a recycled chip never keeps an old highlight.
            itemViewBinding.contextLayout.setBackgroundResource(R.drawable.bg_ecf4ff_8_0068ff_1_shape)
        }else{
            itemViewBinding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_282828))
            itemViewBinding.contextLayout.setBackgroundResource(R.drawable.bg_f7f7f7_8_shape)

         }

        itemViewBinding.type.text = item?.explain


        // Only an empty explain hides the label. A null explain makes the comparison false, so the
        // label is shown with no text.
        if(item?.explain?.isEmpty() == true){
            itemViewBinding.type.isVisible=false
        }else{
            itemViewBinding.type.isVisible=true
        }
    }
}
