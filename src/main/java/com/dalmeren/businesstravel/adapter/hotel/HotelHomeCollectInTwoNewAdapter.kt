/*
 * Binds each hotel record into one list row, showing its name, address, price or status badge,
 * star level, score and image, and reports taps through onclick with the hotel's id and uuid.
 * convert runs for every bound row, including recycled ones. So each branch sets the visibility of
 * both the price area (right1) and the badge (carryOut) rather than relying on the layout's
 * defaults. The row's state is picked in order: hotel_status first, then low_price, then the star
 * and score strings, which are parsed with zero as the fallback.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.databinding.HotelItemHomeCollectInNewLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText

class HotelHomeCollectInTwoNewAdapter(
    data: MutableList<HotelHomeCollectAndInResponse>? = mutableListOf(),
    val onclick: (String, String) -> Unit
) :
    BaseQuickAdapter<HotelHomeCollectAndInResponse, BaseViewHolder>(
        R.layout.hotel_item_home_collect_in_new_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: HotelHomeCollectAndInResponse?) {
        val binding = HotelItemHomeCollectInNewLayoutBinding.bind(helper.itemView)
        binding.hotelName.setText(item?.hotel_name ?: "")
        binding.hotelAddress.setText(item?.hotel_address ?: "")
        // A hotel_status of "3" overrides any price: the row is disabled and shows the stop icon
        // in place of the price area.
        if (item?.hotel_status == "3") {
            helper.itemView.isClickable = false
            helper.itemView.isEnabled = false
            binding.right1.visibility = View.GONE
            binding.carryOut.visibility = View.VISIBLE
            binding.carryOut.setImageResource(R.mipmap.hotel_stop_icon)
        } else {
            helper.itemView.isClickable = true
            helper.itemView.isEnabled = true
            // An empty or null low_price falls through to the final else branch, which shows the
            // carry-out badge, the same result as a price of -1.
            if ((item?.low_price ?: "").length > 0) {
                // Elvis binds tighter than ==, so this compares the parsed price, or 0.0 when it
                // cannot be parsed, against -1.0; for example "-1" or "-1.0" selects the carry-out
                // badge.
                if (item?.low_price?.toDoubleOrNull() ?: 0.0 == -1.0) {
                    binding.right1.visibility = View.GONE
                    binding.carryOut.visibility = View.VISIBLE
                    binding.carryOut.setImageResource(R.mipmap.hotel_carry_out)
                } else {
                    binding.right1.visibility = View.VISIBLE
                    binding.carryOut.visibility = View.GONE
                    // A price of exactly zero, such as "0" or "0.00", hides the price text and
                    // shows the look-detail view instead.
                    if (item?.low_price?.toDoubleOrNull() == 0.0) {
                        binding.hotelPrice.visibility = View.GONE
                        binding.lookDetail.visibility = View.VISIBLE
                    } else {
                        binding.hotelPrice.visibility = View.VISIBLE
                        // For "268" this shows "¥268起", with the currency sign and the trailing
                        // character both set to size 12.
                        binding.hotelPrice.setText(
                            SimpleText.from("¥${item?.low_price ?: ""}起")
                                .all("¥").size(12)
                                .all("起").size(12)
                        )
                        binding.hotelPrice.setBackgroundResource(R.color.transparent)
                        binding.lookDetail.visibility = View.GONE
                    }
                }
            } else {
                binding.right1.visibility = View.GONE
                binding.carryOut.visibility = View.VISIBLE
                binding.carryOut.setImageResource(R.mipmap.hotel_carry_out)
            }
        }
        binding.starLevel.setDrillNumber((item?.star_level ?: "0").toIntOrNull() ?: 0)
        // A missing avg_score counts as "0" and hides the numeric score in favour of the score
        // image.
        if ((item?.avg_score ?: "0").toDoubleOrNull() == 0.0) {
            binding.score.setText("暂无评分")
            binding.score.visibility = View.GONE
            binding.scoreImage.visibility = View.VISIBLE
        } else {
            binding.score.visibility = View.VISIBLE
            binding.scoreImage.visibility = View.GONE
            // The score is divided by ten for display: "45" becomes 45.0 / 10 = 4.5.
            binding.score.setText("${((item?.avg_score ?: "0").toDoubleOrNull() ?: 0.0) / 10F}")
        }
        // A star level that is missing, zero or not an integer hides both the hotel type and the
        // star widget.
        if ((item?.star_level ?: "0").toIntOrNull() ?: 0 == 0) {
            binding.hotelType.visibility = View.GONE
            binding.starLevel.visibility = View.GONE
        } else {
            binding.hotelType.visibility = View.VISIBLE
            binding.starLevel.visibility = View.VISIBLE
        }
        binding.hotelType.setText(ExtendClass.getHotelType((item?.star_level ?: "0")))
        Glide.with(mContext).load(item?.image_url).into(binding.image)
        helper.itemView.setOnClickListener {
            onclick(item?.hotel_id ?: "", item?.hotel_uuid ?: "")
        }
    }
}
