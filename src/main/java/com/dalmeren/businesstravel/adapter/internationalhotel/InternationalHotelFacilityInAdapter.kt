/*
 * Renders one line of hotel facility, traffic or policy text from description_cn. A left icon is
 * added only when the adapter was built with bigSource "Product" and source "facility". Every
 * other combination clears the compound drawables.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.HotelFacilityAndTrafficAndPolicyInInfo
import com.dalmeren.businesstravel.databinding.ItemInyternationalFacilityInLayoutBinding

import java.util.ArrayList

class InternationalHotelFacilityInAdapter(
    data: ArrayList<HotelFacilityAndTrafficAndPolicyInInfo>,
    private val bigSource: String,
    val source: String
) : BaseQuickAdapter<HotelFacilityAndTrafficAndPolicyInInfo, BaseViewHolder>(
    R.layout.item_inyternational_facility_in_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: HotelFacilityAndTrafficAndPolicyInInfo?) {
        val binding = ItemInyternationalFacilityInLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.description_cn ?: ""
        // Both other branches set the drawables to null explicitly, so a recycled row that once
        // showed the icon does not keep it. bigSource and source are fixed per adapter, so every
        // row in one list gets the same icon choice.
        if (bigSource == "Product") {
            if (source == "facility") {
                binding.name.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_room_cancel_text_icon
                    ), null, null, null
                );
            } else {
                binding.name.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                );
            }
        } else {
            binding.name.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            );
        }
    }
}
