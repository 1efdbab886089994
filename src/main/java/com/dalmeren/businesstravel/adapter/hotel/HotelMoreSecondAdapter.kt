/*
 * Lists BaseInfo entries as single-choice rows: the row whose adapter position equals position is
 * drawn in color_208cff with its check mark shown, and every other row is drawn in color_333333
 * with the mark gone. Tapping a row only reports the item and its position through onclickSecond.
 * The highlight moves when the caller passes that position to setIndex, which redraws all rows.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.databinding.HotelItemAiLayoutBinding

class HotelMoreSecondAdapter(
    data: ArrayList<BaseInfo>,
    var onclickSecond: (BaseInfo, Int) -> Unit
) : BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {
    var data: ArrayList<BaseInfo>
    /**
     * Index of the highlighted row; it is -1 until setIndex is called, so no row starts
     * highlighted.
     */
    var position: Int

    init {
        this.data = data
        position = -1
    }

    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        var binding = HotelItemAiLayoutBinding.bind(helper.itemView)

        binding.name.setText(item?.name)

        if (helper.getAdapterPosition() == position) {
            binding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            binding.imageSure.setVisibility(View.VISIBLE)
        } else {
            binding.imageSure.setVisibility(View.GONE)
            binding.name?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }

        helper.itemView.setOnClickListener {
            onclickSecond.invoke(item ?: BaseInfo(), helper.adapterPosition)
        }
    }

    fun setIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }
}
