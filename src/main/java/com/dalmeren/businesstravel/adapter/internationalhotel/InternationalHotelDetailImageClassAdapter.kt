/*
 * Renders image category tabs, and the selected tab uses the bg_f6f6f6_10_shape drawable with
 * color_333333 text while the others are transparent with white text. The adapter owns the
 * selection. A tap clears isSelect on every entry, marks the tapped one, reports its name and
 * position to the callback, then redraws all rows.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.DetailImageClassInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelDetailImageClassLayoutBinding

import java.util.ArrayList

class InternationalHotelDetailImageClassAdapter(
    var data: ArrayList<DetailImageClassInfo>?,
    var onclick: (String, Int) -> Unit
) :
    BaseQuickAdapter<DetailImageClassInfo, BaseViewHolder>(
        R.layout.item_international_hotel_detail_image_class_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: DetailImageClassInfo?) {
        val binding = ItemInternationalHotelDetailImageClassLayoutBinding.bind(helper.itemView)
        binding.apply {
            name.text = item?.name ?: ""
            if (item?.isSelect == true) {
                name.setBackgroundResource(R.drawable.bg_f6f6f6_10_shape)
                name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                name.setBackgroundResource(R.color.transparent)
                name.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            helper.itemView.setOnClickListener {
                // Clearing every flag first leaves at most one tab selected after the tap, and a
                // null list skips both the clearing and the marking.
                data?.let {
                    for (info in it) {
                        info.isSelect = false
                    }
                }
                data?.get(helper.adapterPosition)?.isSelect = true
                onclick.invoke(item?.name ?: "", helper.adapterPosition)
                // A full refresh is needed because the previously selected row, which may be
                // anywhere in the list, also changes style.
                notifyDataSetChanged()
            }
        }
    }
}
