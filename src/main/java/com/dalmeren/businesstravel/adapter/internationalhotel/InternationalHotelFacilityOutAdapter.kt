/*
 * Binds each facility, traffic or policy group to a row that shows its Chinese name and a nested
 * list of its entries, built by InternationalHotelFacilityInAdapter. Both string flags are passed
 * on unchanged to that inner adapter. A new inner layout manager and adapter are created on every
 * bind, so a recycled row never keeps the previous group's entries.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.HotelFacilityAndTrafficAndPolicyInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelFacilityOutLayoutBinding

class InternationalHotelFacilityOutAdapter(
    data: ArrayList<HotelFacilityAndTrafficAndPolicyInfo>,
    private val bigSource: String,
    val source: String
) : BaseQuickAdapter<HotelFacilityAndTrafficAndPolicyInfo, BaseViewHolder>(
    R.layout.item_international_hotel_facility_out_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: HotelFacilityAndTrafficAndPolicyInfo?) {
        val bind = ItemInternationalHotelFacilityOutLayoutBinding.bind(helper.itemView)
        bind.apply {
            // In "reserve" mode the name gets a leading dot marker; otherwise it shows bare, or
            // empty when the item or name is null.
            if(bigSource=="reserve"){
                name.text = "· ${item?.name_cn?:""}"
            }else{
                name.text = item?.name_cn?:""
            }
            // Policy entries stack in one column; every other source lays entries out in a
            // two-column grid.
            if(source=="policy") {
                recycleViewIn.layoutManager = LinearLayoutManager(mContext)
            }else{
                recycleViewIn.layoutManager = GridLayoutManager(mContext, 2)
            }
            // A null item or list gives an empty inner list instead of null.
            recycleViewIn.adapter= InternationalHotelFacilityInAdapter(item?.list?: arrayListOf(), bigSource, source)
        }
    }
}
