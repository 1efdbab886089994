/*
 * Binds selectable price-range options: each CommonBean's isSelect flag drives the name colour,
 * the background drawable and the check image together, while the type label is hidden on every
 * bind.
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

class PriceAdapter(data: ArrayList<CommonBean>) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_price_section, data) {

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        helper.itemView.findViewById<TextView>(R.id.type).visibility = View.GONE

        // Only isSelect == true counts as selected, so a null item or null flag gets the 333333
        // text, the f6 background and a hidden select_image.
        helper.itemView.findViewById<TextView>(R.id.name).setTextColor(
            if (item?.isSelect == true) {
                ContextCompat.getColor(mContext, R.color.color_208cff)
            } else {
                ContextCompat.getColor(mContext, R.color.color_333333)
            }
        )

        helper.setBackgroundRes(
            com.changfunfly.businesstravel.R.id.context_layout,
            if (item?.isSelect == true) R.drawable.bg_e5f1fd_2_208cff_1_shape
            else R.drawable.bg_f6_2_shape
        )

        // Both branches set visibility, so a recycled view does not keep the check mark from an
        // earlier option.
        if (item?.isSelect == true) {
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.GONE
        }
    }
}
