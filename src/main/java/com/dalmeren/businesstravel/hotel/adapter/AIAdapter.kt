/*
 * Shows each CommonBean's name in a row and marks the one row whose adapter position equals
 * position with a visible check image and blue text; every other row gets grey text. Clicks report
 * the item's type and row to onItemClick but do not move the mark; only setIndex does.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean

class AIAdapter(data: ArrayList<CommonBean>, val onItemClick: (String, Int) -> Unit) :
        BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {
    /**
     * Starts at 0, so the first row is marked before any setIndex call.
     */
    var position = 0
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name

        // Both branches set visibility and colour because rows are recycled; leaving either out
        // would let a reused row keep its previous look.
        if (position == helper.bindingAdapterPosition) {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(
                    ContextCompat.getColor(
                            mContext,
                            R.color.color_208cff
                    )
            )
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(
                    ContextCompat.getColor(
                            mContext,
                            R.color.color_333333
                    )
            )
        }


        helper.itemView.setOnClickListener {
            // The row is read at tap time, not bind time; a null item or null type sends an empty
            // string.
            onItemClick.invoke(item?.type ?: "", helper.bindingAdapterPosition)
        }
    }

    //设置选中的索引
    fun setIndex(index: Int) {
        position = index
        // Rebinds every row so both the previously marked row and the new one repaint.
        notifyDataSetChanged()

    }
}
