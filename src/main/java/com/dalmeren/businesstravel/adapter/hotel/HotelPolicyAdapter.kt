/*
 * Lists hotel policy sections, each with a title and its text, with an optional more-policy link
 * on the last row that calls gotoHotelIntroduce.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelPoliciesInfo
import com.dalmeren.businesstravel.databinding.HotelItemPolicyLayoutBinding

class HotelPolicyAdapter(
    data: ArrayList<HotelPoliciesInfo>,
    private var isShowMore: Boolean? = false,
    val gotoHotelIntroduce: () -> Unit,
) : BaseQuickAdapter<HotelPoliciesInfo, BaseViewHolder>(R.layout.hotel_item_policy_layout, data) {


    override fun convert(helper: BaseViewHolder, item: HotelPoliciesInfo?) {
        var binding = HotelItemPolicyLayoutBinding.bind(helper.itemView)

        binding.title.setText(item?.name ?: "")

        // A title equal to the important_notice string resource is drawn in color_e65733; every
        // other title, including a null name, uses color_333333.
        if (item?.name == mContext.getString(R.string.important_notice)) {
            binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        } else {
            binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }


        // Each <br/> in the policy text becomes a newline before display.
        binding.contextTv.setText((item?.data ?: "")?.replace("<br/>", "\n"))

        // Parsed as (isShowMore ?: false) && the position check, so a null flag counts as false;
        // with 4 items, only position 3 shows the link.
        if (isShowMore ?: false && helper.adapterPosition == data.size - 1) {
            binding.morePolicy.visibility = View.VISIBLE
        } else {
            binding.morePolicy.visibility = View.GONE
        }

        binding.morePolicy.setOnClickListener {
            gotoHotelIntroduce.invoke()
        }
    }
}
