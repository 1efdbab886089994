/*
 * Shows CommonBean names and highlights the row whose adapter position equals the stored position
 * field; all other rows use the normal colour. A tap reports the item and its current adapter
 * position to onItemClick. The caller then decides whether to call setIndex, which stores the
 * index and redraws the whole list.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelItemAiLayoutBinding

class AIAdapter(data: ArrayList<CommonBean>, val onItemClick: (CommonBean?, Int) -> Unit) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        val viewBinding = HotelItemAiLayoutBinding.bind(helper.itemView)
        viewBinding.name.text = item?.name

        if (position == helper.adapterPosition) {
            viewBinding.imageSure.visibility = View.GONE
            viewBinding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        } else {
            viewBinding.imageSure.visibility = View.GONE
            viewBinding.name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }

        helper.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it reflects moves
            // made after binding.
            onItemClick(item, (helper.adapterPosition))
        }
    }

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until setIndex
     * is called.
     */
    var position = 0
    public fun setIndex(index: Int) {
        this.position = index
        notifyDataSetChanged()
    }

}
