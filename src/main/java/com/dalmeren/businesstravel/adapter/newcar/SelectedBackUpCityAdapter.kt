/*
 * Binds a list of HotelCityInfo items to rows that show each city's name, and reports a tap on a
 * row back to the caller through the onclick callback it was built with.
 */
package com.dalmeren.businesstravel.adapter.newcar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.databinding.ItemSelectedBackupCityLayoutBinding

class SelectedBackUpCityAdapter(
    data: ArrayList<HotelCityInfo>,
    val onclick: (HotelCityInfo) -> Unit,
) :
    BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(
        R.layout.item_selected_backup_city_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: HotelCityInfo) {
        val mBinding = ItemSelectedBackupCityLayoutBinding.bind(helper.itemView)
        mBinding.tvHotCityName.text = item.city_name
        // The listener captures this bind's item, so when a recycled row is rebound it reports the
        // new city.
        mBinding.root.setOnClickListener {
            this.onclick(item)
        }
    }
}
