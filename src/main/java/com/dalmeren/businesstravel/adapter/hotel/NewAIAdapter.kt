/*
 * Binds each CommonBeanForAi to a row of item_hotel_new_ai_layout. The row shows the item's name,
 * and a selected item gets a visible check image and blue text. A tap is handed back through
 * onItemClick. Selection lives only in each item's isSelect flag, so the caller changes the flags
 * and refreshes the list to move the mark.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBeanForAi
import com.dalmeren.businesstravel.databinding.ItemHotelNewAiLayoutBinding

class NewAIAdapter(
    data: ArrayList<CommonBeanForAi>,
    val onItemClick: (CommonBeanForAi?) -> Unit
)  : BaseQuickAdapter<CommonBeanForAi, BaseViewHolder>(R.layout.item_hotel_new_ai_layout,data){
    override fun convert(helper: BaseViewHolder, item: CommonBeanForAi?) {
        val viewBinding =  ItemHotelNewAiLayoutBinding.bind(helper.itemView)

        viewBinding.name.text  = item?.name

        if(item?.isSelect==true){
            viewBinding.imageSure.visibility = VISIBLE
            viewBinding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
        }else{
            viewBinding.imageSure.visibility = GONE
            viewBinding.name.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))

        }

        // The listener is set again on every bind, so a recycled row always reports the item it
        // now shows. A null item is passed to the callback as is.
        helper.itemView.setOnClickListener {
            onItemClick.invoke(item)
        }


    }

    var position : Int = 0
}
