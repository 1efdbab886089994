/*
 * Shows each city's name and, on tap, passes onclick the name joined to cityCode, with missing
 * parts as empty strings.
 */
package com.dalmeren.businesstravel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.city.MyCity
import com.dalmeren.businesstravel.databinding.ItemCityBinding

class NationHotCityListAdapter(data: ArrayList<MyCity>,val onclick:(String)->Unit
): BaseQuickAdapter<MyCity, BaseViewHolder>(R.layout.item_city, data) {
    override fun convert(helper: BaseViewHolder, item: MyCity?) {
        val bind = ItemCityBinding.bind(helper.itemView)
        bind.nameTv.text = item?.name?:""
        // No separator is added, so name "A" with code "010" gives "A010".
        bind.mainLayout.setOnClickListener { onclick.invoke("${item?.name?:""}${item?.cityCode?:""}") }
    }
}
