/*
 * Lists POIInfo names in the same row layout as AIAdapter and marks the row at position with blue
 * text and a check image. It sets no click listener, so the mark changes only through setIndex.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.hotel.bean.POIInfo

class BusinessAdapter(val data_2: ArrayList<POIInfo>) :
    BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_ai_layout, data_2) {
    /**
     * -1 matches no row, so nothing is marked until setIndex receives a valid index.
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        helper.setText(
                com.changfunfly.businesstravel.R.id.name,
                item?.name
        )


        // Each branch resets both colour and icon so a recycled row does not keep another row's
        // mark.
        if (helper.bindingAdapterPosition == position) {
            helper.itemView.findViewById<TextView>(R.id.name)
                .setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_208cff
                        )
                )
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(
                    ContextCompat.getColor(
                            mContext,
                            R.color.color_333333
                    )
            )
        }

    }

    fun setIndex(index: Int) {
        position = index
        // A full rebind is needed because the previously marked row must also be redrawn.
        notifyDataSetChanged()
    }

}
