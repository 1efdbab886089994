/*
 * Renders one card per HotelNewStandardMonthInfo: the city level, the high-season and low-season
 * month labels, and a five-column grid of its price_show rows drawn by HotelNewStandardInAdapter.
 * An empty price list swaps the labels and divider views for the noSetText view. Otherwise a
 * header HotelPriceShowInfo("", "旺季", "淡季") is inserted at index 0 of the item's own list, so the
 * model itself changes on bind and the grid shows that header first. The insert is skipped
 * whenever contains already reports the header as present.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardMonthInfo
import com.dalmeren.businesstravel.bean.hotel.HotelPriceShowInfo
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelItemNewStandardOutLayoutBinding

class HotelNewStandardOutAdapter(data: ArrayList<HotelNewStandardMonthInfo>) :
    BaseQuickAdapter<HotelNewStandardMonthInfo, BaseViewHolder>(
        R.layout.hotel_item_new_standard_out_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: HotelNewStandardMonthInfo?) {
        var binding = HotelItemNewStandardOutLayoutBinding.bind(helper.itemView)
        binding.cityLevel.setText(item?.city_level ?: "")
        binding.recycleView.layoutManager = GridLayoutManager(mContext, 5)
        // Only an empty, non-null list takes this branch. A null price_show falls to the else
        // branch, where the contains test yields null rather than false, so nothing is added and
        // the grid gets a new empty list.
        if (item?.price_show?.isEmpty() == true) {
            binding.noSetText.visibility = View.VISIBLE
            binding.highSeason.visibility = View.GONE
            binding.lowSeason.visibility = View.GONE
            binding.view2.visibility = View.GONE
            binding.view4.visibility = View.GONE
        } else {
            binding.noSetText.visibility = View.GONE
            binding.highSeason.visibility = View.VISIBLE
            binding.lowSeason.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
            binding.view4.visibility = View.VISIBLE

            binding.highSeason.setText("旺季月份：" + (item?.high_season_month ?: ""))
            binding.lowSeason.setText("淡季月份：" + (item?.low_season_month ?: ""))

            if (item?.price_show?.contains(
                    HotelPriceShowInfo(
                        "",
                        "旺季",
                        "淡季"
                    )
                ) == false
            ) {
                item?.price_show?.add(
                    0, HotelPriceShowInfo(
                        "",
                        "旺季",
                        "淡季"
                    )
                )
            }
        }

        binding.recycleView.adapter =
            HotelNewStandardInAdapter(item?.price_show ?: arrayListOf<HotelPriceShowInfo>())
    }
}
