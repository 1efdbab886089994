/*
 * Lists city search results, each with a nested list of its airports bound by
 * PlaneSearchInAirPortAdapter. City taps reach onCityClick and nested airport taps reach
 * onAirportClick, each with the city's country code.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo
import com.dalmeren.businesstravel.databinding.ItemSearchCityOutLayoutBinding

class PlaneSearchOutCityAdapter(
    data: ArrayList<SearchAirportCitiesInfo>? = ArrayList(),
    val keyword:String? = "",
    val onCityClick:(name:String,countryCode:String) -> Unit,
    val onAirportClick:(name:String,airportCode:String,countryCode:String) -> Unit
) :
    BaseQuickAdapter<SearchAirportCitiesInfo, BaseViewHolder>(
        R.layout.item_search_city_out_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: SearchAirportCitiesInfo?) {
        val binding = ItemSearchCityOutLayoutBinding.bind(helper.itemView)
        with(binding) {
            name.text = "${item?.city_name ?: ""} ${item?.country_name ?: ""} ${item?.city_code?:""}"
            name.setSignText(keyword ?: "")
            name.setOnClickListener {
                // Name and code join with no space, so city_name "X" and city_code "ABC" pass
                // "XABC", unlike the spaced display text.
                onCityClick.invoke("${item?.city_name ?: ""}${item?.city_code ?: ""}",item?.country_code?:"")
            }
            // Every bind builds a new layout manager and child adapter, replacing the reused row's
            // old ones.
            recycleView.layoutManager = LinearLayoutManager(mContext)
            if ((item?.airports?.size?:0)>0){
                recycleView.visibility = View.VISIBLE
            }else{
                recycleView.visibility = View.GONE
            }

            // The airport name gets the city code appended the same way, and a null airports list
            // becomes empty, matching the hidden list.
            recycleView.adapter = PlaneSearchInAirPortAdapter(item?.airports?: ArrayList(),keyword){name,code ->
                onAirportClick.invoke(name+(item?.city_code?:""),code,item?.country_code?:"")
            }
        }
    }
}
