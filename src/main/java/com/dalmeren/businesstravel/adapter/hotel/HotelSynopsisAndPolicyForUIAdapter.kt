/*
 * Binds one hotel-detail card that shows, by the item's number, either a description, a facility
 * list or a policy list. All three sections are filled on every bind, and then two of them are
 * hidden. The description is capped at 200dp after a posted measurement. A more button and a close
 * button share one captured flag to expand or collapse it. Facilities start as their first two
 * entries, and a toggle swaps in a fresh nested adapter over the full or the cut list. Because
 * view holders are reused, each bind rewrites heights, visibility and listeners rather than
 * trusting what the reused view held.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelSynopsisAndPolicyForUIInfo
import com.dalmeren.businesstravel.databinding.ItemHotelSynopsisAndPolicyUiLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils

class HotelSynopsisAndPolicyForUIAdapter(data: ArrayList<HotelSynopsisAndPolicyForUIInfo>) :
    BaseQuickAdapter<HotelSynopsisAndPolicyForUIInfo, BaseViewHolder>(
        R.layout.item_hotel_synopsis_and_policy_ui_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: HotelSynopsisAndPolicyForUIInfo?) {
        // Attaches the generated binding to the recycled item view; no new layout is inflated
        // here.
        val binding = ItemHotelSynopsisAndPolicyUiLayoutBinding.bind(helper.itemView)
        val hotelViewImage = item?.hotel_view_image ?: ""
        ImageUtil.displayForBigImage(binding.image, hotelViewImage, 6)
        val desc = item?.description ?: ""
        // The description is parsed as HTML, so tags in it become styled spans rather than literal
        // text.
        binding.desc.text = Html.fromHtml("        $desc")
        // Resets to the collapsed state. A reused view may still show the close button or hold a
        // fixed 200dp height from an earlier item, which would skew the measurement below.
        binding.closeDesc.visibility = View.GONE
        val descParams = binding.desc.layoutParams as ConstraintLayout.LayoutParams
        descParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.desc.layoutParams = descParams
        // Posted so the check runs after the view has been laid out with WRAP_CONTENT; reading
        // measuredHeight right away could give the old or zero height.
        binding.desc.post {
            // Example: at a density of 3, 200dp is 600px. A description measuring 900px is clipped
            // to 600px and the more button appears, while one measuring 400px keeps its height and
            // the button is hidden.
            if (binding.desc.measuredHeight > ScreenUtils.dip2px(200f, mContext)) {
                binding.moreDescLayout.visibility = View.VISIBLE
                val params = binding.desc.layoutParams as ConstraintLayout.LayoutParams
                params.height = ScreenUtils.dip2px(200f, mContext)
                binding.desc.layoutParams = params
            } else {
                binding.moreDescLayout.visibility = View.GONE
            }

            // Shared by both click listeners below and reset to collapsed on each bind. Each
            // listener flips it after acting, so the two buttons stay in step whichever one is
            // tapped.
            var isDescExpanded = false
            // Only one of the two buttons is visible at a time, and both run the same branch on
            // the flag. When expanded, the text goes back to 200dp with the more button shown;
            // when collapsed, it goes to WRAP_CONTENT with the close button shown.
            binding.moreDescLayout.setOnClickListener {
                if (isDescExpanded) {
                    binding.closeDesc.visibility = View.GONE
                    binding.moreDescLayout.visibility = View.VISIBLE
                    val params = binding.desc.layoutParams as ConstraintLayout.LayoutParams
                    params.height = ScreenUtils.dip2px(200f, mContext)
                    binding.desc.layoutParams = params
                } else {
                    binding.closeDesc.visibility = View.VISIBLE
                    binding.moreDescLayout.visibility = View.GONE
                    val params = binding.desc.layoutParams as ConstraintLayout.LayoutParams
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    binding.desc.layoutParams = params
                }
                isDescExpanded = !isDescExpanded
            }
            binding.closeDesc.setOnClickListener {
                if (isDescExpanded) {
                    binding.closeDesc.visibility = View.GONE
                    binding.moreDescLayout.visibility = View.VISIBLE
                    val params = binding.desc.layoutParams as ConstraintLayout.LayoutParams
                    params.height = ScreenUtils.dip2px(200f, mContext)
                    binding.desc.layoutParams = params
                } else {
                    binding.closeDesc.visibility = View.VISIBLE
                    binding.moreDescLayout.visibility = View.GONE
                    val params = binding.desc.layoutParams as ConstraintLayout.LayoutParams
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    binding.desc.layoutParams = params
                }
                isDescExpanded = !isDescExpanded
            }
        }

        binding.serviceRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Local to this bind and captured by the toggle listener, so each rebind starts collapsed
        // to match the two-entry list set below.
        var isServiceExpanded = false
        // Example: with five facilities, only entries 0 and 1 are listed and the toggle shows with
        // its down icon. With two or fewer, or a null list, every entry is listed and the toggle
        // is hidden.
        if ((item?.hotel_facility_list?.size ?: 0) > 2) {
            val tempList = item?.hotel_facility_list?.subList(0, 2)
            binding.serviceRecyclerView.adapter = HotelFacilityOutNewAdapter(tempList)
            binding.showMoreDetailForService.visibility = View.VISIBLE
            binding.showMoreDetailForService.text = "查看更多"
            binding.showMoreDetailForService.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.hotel_room_in_facility_icon_down), null
            )
        } else {
            binding.showMoreDetailForService.visibility = View.GONE
            binding.serviceRecyclerView.adapter =
                HotelFacilityOutNewAdapter(item?.hotel_facility_list ?: ArrayList())
        }
        // Each tap builds a new nested adapter instead of changing the old one's data. It swaps
        // between the first two entries with the down icon and the full list with the up icon.
        binding.showMoreDetailForService.setOnClickListener {
            if (isServiceExpanded) {
                val tempList = item?.hotel_facility_list?.subList(0, 2)
                binding.serviceRecyclerView.adapter = HotelFacilityOutNewAdapter(tempList)
                binding.showMoreDetailForService.text = "查看更多"
                binding.showMoreDetailForService.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.hotel_room_in_facility_icon_down), null
                )
            } else {
                binding.serviceRecyclerView.adapter =
                    HotelFacilityOutNewAdapter(item?.hotel_facility_list ?: ArrayList())
                binding.showMoreDetailForService.text = "收起"
                binding.showMoreDetailForService.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.hotel_room_in_facility_icon_up), null
                )
            }
            isServiceExpanded = !isServiceExpanded
        }

        // Policies are always listed in full, with an empty list when the item or its list is
        // null.
        binding.policyRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.policyRecyclerView.adapter =
            HotelPolicyOutNewAdapter(item?.hotel_policy_list ?: ArrayList())
        // Only the section matching the item's number is shown
        when (item?.number) {
            0 -> {
                binding.descLayout.visibility = View.VISIBLE
                binding.facilityServicesLayout.visibility = View.GONE
                binding.policyLayout.visibility = View.GONE
            }
            1 -> {
                binding.descLayout.visibility = View.GONE
                binding.facilityServicesLayout.visibility = View.VISIBLE
                binding.policyLayout.visibility = View.GONE
            }
            2 -> {
                binding.descLayout.visibility = View.GONE
                binding.facilityServicesLayout.visibility = View.GONE
                binding.policyLayout.visibility = View.VISIBLE
            }
        }
    }

}
