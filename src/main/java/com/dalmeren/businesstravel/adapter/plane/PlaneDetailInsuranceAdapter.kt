/*
 * Binds each insurance entry to a row showing name, price with a "¥" prefix, copy count and person
 * count; a null name, price or count shows as empty text.
 */
package com.dalmeren.businesstravel.adapter.plane

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.databinding.ItemInsurancePlaneBinding

class PlaneDetailInsuranceAdapter(
    data: ArrayList<TripInsuranceInfo>?,
    val person: Int
) :
    BaseQuickAdapter<TripInsuranceInfo, BaseViewHolder>(
        R.layout.item_insurance_plane,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfo?) {
        val itemBinding = ItemInsurancePlaneBinding.bind(helper.itemView)
        itemBinding.nameTv.text = item?.insurance_name?:""
        itemBinding.priceTv.text = "¥" + (item?.price?:"")
        itemBinding.countNumTv.text = "X" + (item?.count?:"") + "份"
        // The person count is fixed when the adapter is built, so every row shows the same value.
        itemBinding.personNumTv.text = "X" + person + "人"

    }

}
