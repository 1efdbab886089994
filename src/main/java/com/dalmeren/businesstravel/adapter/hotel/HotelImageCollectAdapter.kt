/*
 * Renders a row of selectable name chips. A chip is highlighted, with blue text and an outlined
 * background, when its item is flagged isSelect or its position matches the index set through
 * setIndex. Taps report the position to onItemClick and then redraw every row, so the highlight
 * reflects whatever the callback changed.
 */
package com.dalmeren.businesstravel.adapter.hotel

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelImageCollectLayoutBinding

class HotelImageCollectAdapter(
    data: ArrayList<CommonBean>,
    var onItemClick: (Int) -> Unit,
    var source: String? = ""
) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_image_collect_layout, data) {
    /**
     * -1 matches no adapter position, so until setIndex is called only isSelect decides the
     * highlight.
     */
    var position = -1
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val binding = HotelImageCollectLayoutBinding.bind(helper.itemView)
        binding.name.setText(item?.name)
        binding.name.setTextColor(
            if (item?.isSelect == true || position == helper.adapterPosition)
                ContextCompat.getColor(mContext, R.color.color_0068ff)
            else
                ContextCompat.getColor(mContext, R.color.color_3e3e3e)
        )
        binding.contextLayout.setBackgroundResource(
            if (item?.isSelect == true || position == helper.adapterPosition)
                R.drawable.bg_white_4_0068ff_2_shape
            else
                R.drawable.bg_f7f7f7_4_shape
        )
        helper.itemView.setOnClickListener {
            onItemClick(helper.adapterPosition)
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the highlighted index and redraws all rows. isSelect flags are left untouched, so a
     * flagged item stays highlighted as well.
     */
    fun setIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }
}
