/*
 * Shows insurance description entries as list rows. Each row takes a selected or unselected style
 * from its isCheck flag, and a row with no text is hidden.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.PlaneInsuranceDescInfo
import com.dalmeren.businesstravel.databinding.ItemPlaneInsuranceDescLayoutBinding

class PlaneInsuranceDescAdapter(data: ArrayList<PlaneInsuranceDescInfo>) : BaseQuickAdapter<PlaneInsuranceDescInfo, BaseViewHolder>
    (R.layout.item_plane_insurance_desc_layout, data) {

    override fun convert(helper: BaseViewHolder, item: PlaneInsuranceDescInfo?) {

        val binding = ItemPlaneInsuranceDescLayoutBinding.bind(helper.itemView)

        // A null desc becomes an empty string. The full-width colon and the full-width yen/yuan
        // sign are swapped for their half-width forms.
        binding!!.desc.text = (item?.desc ?: "").replace("：", ":").replace("￥", "¥")

        // A null isCheck takes the unselected branch. Both branches set the background, the icon
        // and the text colour, so a recycled row never keeps the previous item's style.
        if (item?.isCheck == true) {
            binding!!.contextLayout.setBackgroundResource(R.drawable.bg_fbe3cf_10_shape)
            binding!!.desc.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.plane_insurance_desc_click
                ), null, null, null
            )
            binding!!.desc.setTextColor(ContextCompat.getColor(mContext, R.color.color_e42b19))
        } else {
            binding!!.contextLayout.setBackgroundResource(R.drawable.bg_e8edf3_10_shape)
            binding!!.desc.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.plane_insurance_desc_default
                ), null, null, null
            )
            binding!!.desc.setTextColor(ContextCompat.getColor(mContext, R.color.color_696e74))
        }

        // INVISIBLE, not GONE, so an entry with no text still takes up its space in the list while
        // showing nothing.
        if (item?.desc.isNullOrEmpty()) {
            binding!!.contextLayout.visibility = View.INVISIBLE
        } else {
            binding!!.contextLayout.visibility = View.VISIBLE
        }

    }
}
