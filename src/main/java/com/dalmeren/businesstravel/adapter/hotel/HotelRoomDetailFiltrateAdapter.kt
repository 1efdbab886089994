/*
 * Multi-select filter chips for room details. Each row's colour, background and check image come
 * from its CommonBean.isSelect flag. Taps, however, update the separate selectTextList of names
 * and report it through onItemClick. This adapter never changes isSelect itself, so the caller
 * must update the flags inside onItemClick for the highlight to follow the tap when
 * notifyDataSetChanged redraws.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelItemRoomDetailFiltrateBinding

class HotelRoomDetailFiltrateAdapter(
    data: ArrayList<CommonBean>,
    var onItemClick: (Int, String) -> Unit,
    private val selectTextList: ArrayList<String>,
) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_room_detail_filtrate, data) {

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val binding = HotelItemRoomDetailFiltrateBinding.bind(helper.itemView)
        binding.name.text = item?.name ?: ""
        binding.name.setTextColor(
            if (item?.isSelect == true)
                ContextCompat.getColor(mContext, R.color.color_0068ff) else ContextCompat.getColor(
                mContext,
                R.color.color_3e3e3e
            )
        )
        helper.setBackgroundRes(
            R.id.context_layout,
            if (item?.isSelect == true)
                R.drawable.bg_200068ff_2_0068ff_1_shape else R.drawable.bg_f7f7f7_1_1_4_4_shape
        )
        if (item?.isSelect == true) binding.selectImage.visibility = View.VISIBLE else binding.selectImage.visibility = View.GONE
        helper.itemView.setOnClickListener {
            // Names are toggled by value: a tap adds the name if it is absent and removes it if it
            // is present. A null name is stored as "", and two rows with the same name share one
            // entry.
            if (selectTextList.contains(item?.name ?: "")) {
                selectTextList.remove(item?.name ?: "")
            } else {
                selectTextList.add(item?.name ?: "")
            }
            // The selection is reported in its toString form, for example "[King, Twin]", together
            // with the tapped position.
            onItemClick(helper.adapterPosition, selectTextList.toString())
            notifyDataSetChanged()
        }
    }

}
