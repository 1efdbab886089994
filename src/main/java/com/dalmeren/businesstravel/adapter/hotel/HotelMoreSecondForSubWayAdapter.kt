/*
 * Shows the same single-choice list of BaseInfo rows as the plain variant, with the row layout's
 * line1 view always made visible. The row whose adapter position equals position gets the
 * highlight colour and check mark, and the other rows are reset to the plain colour with the mark
 * gone. Taps go to onclickSecond with the item and its position, and setIndex stores the new
 * selection and rebinds every row.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.databinding.HotelItemAiLayoutBinding

class HotelMoreSecondForSubWayAdapter(
    data: ArrayList<BaseInfo>,
    var onclickSecond: (BaseInfo, Int) -> Unit
) : BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {
    var data: ArrayList<BaseInfo>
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
        // Shown on every bind, whether the row is selected or not.
        binding.line1?.setVisibility(View.VISIBLE)

        helper.itemView.setOnClickListener {
            onclickSecond.invoke(item ?: BaseInfo(), helper.adapterPosition)
        }
    }

    fun setIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }
}
