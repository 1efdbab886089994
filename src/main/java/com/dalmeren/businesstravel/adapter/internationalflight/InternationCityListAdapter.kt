/*
 * Lists international cities with their Chinese name and country code. A tap hands onCityClick the
 * city's Chinese name joined directly to its city code.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CityListsBean
import com.dalmeren.businesstravel.databinding.ItemCityListBinding

class InternationCityListAdapter(data: ArrayList<CityListsBean>?, val onCityClick: (String) -> Unit) : BaseQuickAdapter<CityListsBean, BaseViewHolder>(R.layout.item_city_list,data) {
    override fun convert(helper: BaseViewHolder, item: CityListsBean) {
        val binding = ItemCityListBinding.bind(helper.itemView)
        binding.city.text = "${item.cityCnname.orEmpty()}"
        binding.country.text = "${item.countryCode.orEmpty()}"
        helper.itemView.setOnClickListener {onCityClick(item.cityCnname.orEmpty()+item.cityCode) }

        // Only the row at adapter position 0 shows the blank spacer. The else branch hides the
        // spacer again when a view first used at the top is reused further down.
        if (helper.adapterPosition == 0){
            binding.blank.visibility = View.VISIBLE
        }else{
            binding.blank.visibility = View.GONE
        }

    }
}
