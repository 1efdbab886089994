/*
 * Lists hotel group brands as rows, each showing a small icon, the brand name and a large image.
 * Tapping a row opens HotelGroupBrandGoActivity. The constructor's examine id, member data and
 * examine details go unchanged into every launch, together with the tapped row's group_company.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelGroupBrandGoActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelGroupBrandInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.HotelItemGroupBrandBinding

class HotelGroupBrandAdapter(data: ArrayList<HotelGroupBrandInfo>,
                             private val mExamineId: String,
                             private val memberListInfo : MemberListInfo?,
                             private val memberBean : ChooseMemberResponse?,
                             private val mExamineBean: ApplyDetailsInfo?
) : BaseQuickAdapter<HotelGroupBrandInfo, BaseViewHolder>(R.layout.hotel_item_group_brand, data) {

    override fun convert(helper: BaseViewHolder, item: HotelGroupBrandInfo) {
        val binding = HotelItemGroupBrandBinding.bind(helper.itemView)
        // A null image id falls back to 0, which names no resource, so the view is left without an
        // image rather than keeping a recycled one.
        binding.icon?.setImageResource(item.imageId ?: 0)
        binding.name?.text = item.hotelName
        binding.image?.setImageResource(item.bigImageId ?: 0)

        // The listener is set again on each bind so that a tap uses this row's item, not one from
        // an earlier bind of the recycled view.
        helper.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, HotelGroupBrandGoActivity::class.java).apply {
                    putExtra("hotel_examine_id", mExamineId)
                    putExtra("member",memberBean)
                    putExtra("member_list",memberListInfo)
                    putExtra("group_company",item.group_company)
                    // The examine details extra is added only when present, whereas the member
                    // extras are put whatever their value.
                    mExamineBean?.let{ putExtra("hotel_examine_bean",it)}
                }
            )
        }
    }

}
