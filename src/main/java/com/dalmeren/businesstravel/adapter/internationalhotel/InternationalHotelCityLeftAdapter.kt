/*
 * Renders the left-hand list of named entries, and the entry whose isSelect is true gets the
 * color_208cff text on a white background. All other entries get color_6c6c6c text on
 * color_ebeef5. A tap reports the row's position and name to the callback. The adapter never
 * changes isSelect itself, so the highlight moves only when the caller updates the flags and
 * refreshes the list.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelItemLayoutBinding

import java.util.ArrayList

class InternationalHotelCityLeftAdapter(data: ArrayList<CommonBean>, val onclick: (Int, String) -> Unit) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.item_international_hotel_item_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val binding = ItemInternationalHotelItemLayoutBinding.bind(helper.itemView)
        binding.apply {
            name.text = item?.name ?: ""
            // Both branches set the text color and the background, because a recycled view would
            // otherwise keep the previous row's styling.
            if (item?.isSelect == true) {
                name.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_208cff
                    )
                )
                contentLayout.setBackgroundResource(R.color.white)
            } else {
                name.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_6c6c6c
                    )
                )
                contentLayout.setBackgroundResource(R.color.color_ebeef5)
            }
            helper.itemView.setOnClickListener {
                onclick.invoke(helper.adapterPosition, item?.name ?: "")
            }
        }

    }
}
