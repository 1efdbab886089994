/*
 * Binds CommonBean entries into price-section rows and highlights a row when its bean is flagged
 * selected or its position equals the index stored by setIndex. A click passes the row position to
 * onItemClick and then rebinds every row, so the callback should update selection state before
 * that redraw. The check mark follows only the bean flag and a non-empty source, not the stored
 * index.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelItemPriceSectionBinding

class HotelFAdapter(
    data: ArrayList<CommonBean>,
    var onItemClick: (position: Int) -> Unit,
    var source: String? = ""
): BaseQuickAdapter<CommonBean, BaseViewHolder>(
    R.layout.hotel_item_price_section, data
) {

    /**
     * Starts at -1, which no row position matches, so until setIndex runs only isSelect highlights
     * rows.
     */
    var position = -1

    override fun convert(holder: BaseViewHolder, item: CommonBean?) {
        val bind = HotelItemPriceSectionBinding.bind(holder.itemView)

        bind.name.text = item?.name
        bind.type.visibility = View.GONE

        bind.name.setTextColor(
            if (item?.isSelect == true || position == holder.adapterPosition) {
                ContextCompat.getColor(mContext, R.color.color_208cff)
            } else {
                ContextCompat.getColor(mContext, R.color.color_333333)
            }
        )

        bind.contextLayout.setBackgroundResource(
            if (item?.isSelect == true || position == holder.adapterPosition) {
                R.drawable.bg_e5f1fd_2_208cff_1_shape
            } else {
                R.drawable.bg_f6_2_shape
            }
        )

        holder.itemView.setOnClickListener {
            onItemClick(holder.adapterPosition)
            notifyDataSetChanged()
        }
        // The check mark is only shown for a selected item when a source is set
        if (item == null)
            bind.selectImage.visibility = View.GONE
        else if (!item.isSelect || source.isNullOrEmpty())
            bind.selectImage.visibility = View.GONE
        else
            bind.selectImage.visibility = View.VISIBLE
    }

    /**
     * Rebinds all rows, so the previously highlighted row also loses its highlight unless its bean
     * is still flagged.
     */
    fun setIndex(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }
}
