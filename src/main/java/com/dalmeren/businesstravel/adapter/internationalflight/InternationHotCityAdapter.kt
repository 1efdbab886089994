/*
 * Shows hot international cities as chips, using the same row layout as the history list and
 * displaying each city's Chinese name.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.HotInfosBean
import com.dalmeren.businesstravel.databinding.ItemCityHotHistoryBinding

class InternationHotCityAdapter(data:ArrayList<HotInfosBean>?,val onHotClick:(String)->Unit):BaseQuickAdapter<HotInfosBean,BaseViewHolder>(R.layout.item_city_hot_history,data) {
    override fun convert(helper: BaseViewHolder, item: HotInfosBean) {
        val binding = ItemCityHotHistoryBinding.bind(helper.itemView)

        binding.city.text = item.cityCnname

        helper.itemView.setOnClickListener {
            // The click value is the Chinese name followed directly by the city code with no
            // separator, the same form InternationCityListAdapter sends.
            onHotClick(item.cityCnname+item.cityCode)
        }
    }
}
