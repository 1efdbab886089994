/*
 * Binds a hotel row from a HotelHomeCollectAndInResponse with name, address, price area, star
 * rating, score and image. Tapping the row passes hotel_id and hotel_uuid to onclick, using empty
 * strings for nulls. A hotel_status of "3" disables the row and replaces the price area with a
 * stop icon. Otherwise the price string decides between a price, a detail image and a carry-out
 * icon.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.databinding.HotelItemHomeCollectInLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ImageUtil

class HotelHomeCollectInAdapter(data: List<HotelHomeCollectAndInResponse?>? = arrayListOf(), val onclick: (hotel_id: String, hotel_uuid: String) -> Unit) : BaseQuickAdapter<HotelHomeCollectAndInResponse?, BaseViewHolder>(R.layout.hotel_item_home_collect_in_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelHomeCollectAndInResponse?) {
        helper.apply {
            HotelItemHomeCollectInLayoutBinding.bind(itemView).run {
                hotelName.text = item?.hotel_name ?: ""
                hotelAddress.text = item?.hotel_address ?: ""

                if (item?.hotel_status == "3") {
                    helper.itemView.isClickable = false
                    // setOnClickListener at the end sets the view clickable again. Keeping the
                    // view disabled is what stops the tap from reaching the listener.
                    helper.itemView.isEnabled = false
                    right1.visibility = View.GONE
                    carryOut.visibility = View.VISIBLE
                    carryOut.setImageResource(R.mipmap.hotel_stop_icon)
                } else {
                    helper.itemView.isClickable = true
                    helper.itemView.isEnabled = true

                    // An empty price, or one that parses to -1, shows the carry-out icon in place
                    // of the price area. Any other price shows the price area.
                    when {
                        (item?.low_price ?: "").isNotEmpty() && (item?.low_price?.toDoubleOrNull() ?: 0.0) != -1.0 -> {
                            right1.visibility = View.VISIBLE
                            carryOut.visibility = View.GONE
                            when {
                                // Unlike the elvis check in HotelGroupListAdapter, a non-numeric
                                // price parses to null here. It is not equal to 0.0, so it falls
                                // to the else branch and is shown as "¥" plus the raw string.
                                item?.low_price?.toDoubleOrNull() == 0.0 -> {
                                    hotelPrice.visibility = View.VISIBLE
                                    qi.visibility = View.INVISIBLE

                                    hotelPrice.text = ""
                                    hotelPrice.setBackgroundResource(R.mipmap.hotel_look_detail)

                                }
                                else -> {
                                    hotelPrice.visibility = View.VISIBLE
                                    hotelPrice.text = "¥${item?.low_price}"
                                    qi.visibility = View.VISIBLE
                                    hotelPrice.setBackgroundResource(R.color.transparent)

                                }
                            }

                        }
                        else -> {
                            right1.visibility = View.GONE
                            carryOut.visibility = View.VISIBLE
                            carryOut.setImageResource(R.mipmap.hotel_carry_out)
                        }
                    }

                }



                starLevel.setStarNumber(item?.star_level?.toIntOrNull() ?: 0)
                // A missing score reads as "0" and shows the fixed no-score text. Other values are
                // divided by ten, so "38" becomes "3.8".
                if ((item?.avg_score ?: "0").toDoubleOrNull() == 0.0) {
                    score?.text = "暂无评分"
                    scoreNum?.visibility = View.GONE
                } else {
                    scoreNum?.visibility = View.VISIBLE
                    score?.text = "" + ((item?.avg_score ?: "0").toDoubleOrNull() ?: 0.0) / 10
                }
                // A null, non-numeric or 0 star level hides the type label and the stars. Unlike
                // the search list, this row has no diamond variant.
                if (item?.star_level?.toIntOrNull() ?: 0 == 0) {

                    hotelType.visibility = View.GONE
                    starLevel.visibility = View.GONE
                } else {
                    hotelType.visibility = View.VISIBLE
                    starLevel.visibility = View.VISIBLE
                }
                hotelType.text = ExtendClass.getHotelType(item?.star_level ?: "0")
                ImageUtil.displayForBigImage(image, item?.image_url,6)

                helper.itemView.setOnClickListener {
                    // Both ids fall back to "" when the item or the field is null, so the callback
                    // always receives non-null strings.
                    onclick.invoke(item?.hotel_id ?: "", item?.hotel_uuid ?: "")
                }
            }

        }
    }
}
