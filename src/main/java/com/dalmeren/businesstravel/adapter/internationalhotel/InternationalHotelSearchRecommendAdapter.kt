/*
 * Shows recommended international hotels as rows holding only the Chinese name, and passes the
 * tapped item, possibly null, to onclick.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelSearchRemmLayoutBinding

class InternationalHotelSearchRecommendAdapter(
    val data: ArrayList<InternationalHotelListInfo>,
    val onclick: (InternationalHotelListInfo?) -> Unit
) : BaseQuickAdapter<InternationalHotelListInfo, BaseViewHolder>(
    R.layout.item_international_hotel_search_remm_layout, data
) {
    /**
     * Binds the view once per call, and a null item or name shows as empty text. The click
     * listener is reassigned each bind so a recycled row never reports the item it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: InternationalHotelListInfo?) {
        var binding = ItemInternationalHotelSearchRemmLayoutBinding.bind(helper.itemView)
        binding.name.text = item?.name_cn ?: ""
        helper.itemView.setOnClickListener {
            onclick.invoke(item)
        }
    }

}
