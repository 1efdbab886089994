/*
 * Draws each filter option as a name with a checked or unchecked style read from isChecked, and a
 * changed flag shows only once the row is bound again.
 */
package com.dalmeren.businesstravel.adapter.plane

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort
import com.dalmeren.businesstravel.databinding.ItemPlaneScreenBinding

class PlaneScreenListAdapter(data: ArrayList<DAndAAndAirLinePort>) :
    BaseQuickAdapter<DAndAAndAirLinePort, BaseViewHolder>(R.layout.item_plane_screen, data) {
    override fun convert(helper: BaseViewHolder, item: DAndAAndAirLinePort?) {
        val itemBind = ItemPlaneScreenBinding.bind(helper.itemView)

        itemBind.tv.text = item?.name ?: ""

        // A null item or flag counts as unchecked, and both branches reset colour and icon so a
        // reused row never keeps another item's look.
        if (item?.isChecked == true) {
            itemBind.tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            itemBind.cb.setImageResource(R.mipmap.check_true_round)
        } else {
            itemBind.tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            itemBind.cb.setImageResource(R.mipmap.check_false_round)
        }

    }
}
