/*
 * Binds one hotel search-result row from a HotelListInfo: name, address, price, star or diamond
 * rating, score and image. It also builds a distance summary that no view in the row shows; it
 * only goes to onListItemClick together with the item. BaseQuickAdapter calls convert for each
 * bound position, and the view binding is rebuilt from itemView each time. Because rows are
 * recycled, the branches below set visibility both ways rather than relying on defaults.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.databinding.HotelItemGroupGoNextBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.PixelUtil

class HotelGroupListAdapter(var date: ArrayList<HotelListInfo>, val onListItemClick: (item: HotelListInfo, distanceDesc: String) -> Unit) : BaseQuickAdapter<HotelListInfo, BaseViewHolder>(R.layout.hotel_item_group_go_next, date) {
    override fun convert(helper: BaseViewHolder, item: HotelListInfo?) {
        helper.apply {
            // Captured by the click listener set further down, so the listener reads the value
            // this string has after the appends and trimming below.
            var distance_desc = ""
            HotelItemGroupGoNextBinding.bind(itemView).run {
                hotelName.text = item?.hotel_name
                // Blank parts are skipped. Each part that is kept is followed by " |", so the
                // parts run together separated by " |".
                if (!item?.distance_hotel_desc.isNullOrBlank()) {
                    // The hotel distance is appended followed by " |", like the two zone parts.
                    distance_desc = distance_desc.plus("${item?.distance_hotel_desc} |")
                }
                if (!item?.distance_business_zone_desc.isNullOrBlank()) {
                    distance_desc = distance_desc.plus("${item?.distance_business_zone_desc} |")
                }
                if (!item?.business_zone.isNullOrBlank()) {
                    distance_desc = distance_desc.plus("${item?.business_zone} |")
                }
                // Drops only the last "|", which leaves a trailing space. For example, "500m",
                // "1km" and "CBD" give "500m |1km |CBD |", and that becomes "500m |1km |CBD ".
                if (distance_desc.length > 1) {
                    val str = distance_desc.substring(distance_desc.length - 1, distance_desc.length)
                    if ("|" == str) {
                        distance_desc = distance_desc.substring(0, distance_desc.length - 1)
                    }
                }
                hotelAddress.text = item?.hotel_address
                // Sets the price text early. Both branches of the when below overwrite it or hide
                // it.
                if (!item?.low_price.isNullOrBlank()) {
                    right1.visibility = View.VISIBLE
                    hotelPrice.text = "¥${item?.low_price ?: ""}"
                } else {
                    right1.visibility = View.GONE
                }

                val low_price = item?.low_price ?: ""
                when {
                    // An empty price, or one that parses to -1, hides the price and its label. A
                    // non-empty price that does not parse counts as 0.0 and so takes the
                    // detail-image path.
                    low_price.isNotEmpty() && (item?.low_price?.toDoubleOrNull() ?: 0.0) != -1.0 -> {
                        hotelPrice.visibility = View.VISIBLE
                        // A zero price shows an image in place of a number and hides the label,
                        // with a 10dp right margin. Any other price is shown as "¥" plus the raw
                        // string, with a 3dp margin.
                        if (item?.low_price?.toDoubleOrNull() ?: 0.0 == 0.0) {
                            hotelPrice.text = ""
                            hotelPrice.setBackgroundResource(R.mipmap.hotel_look_detail)

                            priceText.visibility = View.GONE
                            // The cast requires hotelPrice's parent to be a LinearLayout,
                            // otherwise it throws ClassCastException.
                            val p = hotelPrice.layoutParams as LinearLayout.LayoutParams
                            p.rightMargin = PixelUtil.dip2px(mContext, 10f)
                            hotelPrice.layoutParams = p
                        } else {
                            val p = hotelPrice.layoutParams as LinearLayout.LayoutParams
                            p.rightMargin = PixelUtil.dip2px(mContext, 3f)
                            hotelPrice.layoutParams = p
                            hotelPrice.setBackgroundResource(R.color.transparent)
                            hotelPrice.text = "¥${item?.low_price}"
                            priceText.visibility = View.VISIBLE
                        }

                    }
                    else -> {
                        hotelPrice.visibility = View.INVISIBLE
                        priceText.visibility = View.INVISIBLE
                    }
                }


                starLevel.setStarNumber(item?.star_level?.toIntOrNull() ?: 0)
                // A missing score becomes "0" and shows the fixed no-score text. A non-numeric
                // score gives null, which is not 0.0, so it shows 0.0/10.
                if ((item?.avg_score ?: "0").toDoubleOrNull() == 0.0) {
                    score.text = "暂无评分"
                    scoreNum.visibility = View.GONE
                } else {
                    // The score is divided by ten for display, so "45" becomes "4.5".
                    score.text = "" + ((item?.avg_score
                            ?: "0").toDoubleOrNull() ?: 0.0) / 10
                    scoreNum.visibility = View.VISIBLE
                }
                hotelType.text = ExtendClass.getHotelType(item?.star_level ?: "0")
                itemView.setOnClickListener {
                    // A null item is replaced by a default HotelListInfo(), so the callback never
                    // receives null.
                    onListItemClick.invoke(item ?: HotelListInfo(), distance_desc)
                }
                ImageUtil.displayForBigImage(image, item?.image_url,6)
                // A star level that is null, non-numeric or 0 hides all three rating views.
                // Otherwise an official_rating of "0" shows the diamond view, filled with the same
                // number, in place of the stars.
                if (item?.star_level?.toIntOrNull() ?: 0 == 0) {
                    drillLevel.visibility = View.GONE
                    starLevel.visibility = View.GONE
                    hotelType.visibility = View.GONE
                } else {
                    hotelType.visibility = View.VISIBLE
                    if (item?.official_rating == "0") {
                        drillLevel.setDrillNumber(item?.star_level?.toIntOrNull() ?: 0)
                        starLevel.visibility = View.GONE
                        drillLevel.visibility = View.VISIBLE
                    } else {
                        starLevel.visibility = View.VISIBLE
                        drillLevel.visibility = View.GONE
                    }
                }
            }

        }
    }
}
