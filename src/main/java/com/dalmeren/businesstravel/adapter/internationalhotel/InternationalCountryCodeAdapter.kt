/*
 * Renders each country as a row with its Chinese name, its country code in full-width parentheses,
 * and " + " before its area code. Tapping a row passes the area code to the callback, and any null
 * item or field shows as an empty string.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.CountryCodeInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelCountryLayoutBinding

import java.util.ArrayList

class InternationalCountryCodeAdapter(
    val data: ArrayList<CountryCodeInfo>,
    val onclick: (String) -> Unit
) :
    BaseQuickAdapter<CountryCodeInfo, BaseViewHolder>(
        R.layout.item_international_hotel_country_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CountryCodeInfo?) {
        val binding = ItemInternationalHotelCountryLayoutBinding.bind(helper.itemView)
        binding.apply {
            name.text =
                "${item?.country_name_cn ?: ""}（${item?.country_code ?: ""}）"
            code.text = " + ${item?.area_code ?: ""}"
            helper.itemView.setOnClickListener {
                // A null item or a missing area code passes an empty string, so the callback has
                // to accept "".
                onclick.invoke(item?.area_code ?: "")
            }
        }

    }
}
