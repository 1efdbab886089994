/*
 * Lists airport search results as name-and-code rows, passes the keyword to the text view's
 * setSignText, and adds a type label and an optional distance. Tapping a row hands the airport's
 * name and code to the caller's onAirportClick, with nulls passed as empty strings.
 */
package com.dalmeren.businesstravel.adapter.plane

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.AirportInfo
import com.dalmeren.businesstravel.databinding.ItemSearchAirportLayoutBinding

class PlaneSearchInAirPortAdapter(
    data: ArrayList<AirportInfo>,
    val keyword:String? = "",
    val onAirportClick:(name:String,code:String) -> Unit) :
    BaseQuickAdapter<AirportInfo, BaseViewHolder>(R.layout.item_search_airport_layout, data) {
    override fun convert(helper: BaseViewHolder, item: AirportInfo?) {

        val mBinding = ItemSearchAirportLayoutBinding.bind(helper.itemView)

        with(mBinding){
            text.text = "${item?.airport_name?:""} ${item?.airport_code?:""}"
            text.setSignText(keyword ?: "")
            mainLayout.setOnClickListener {
                onAirportClick.invoke(item?.airport_name?:"",item?.airport_code?:"")
            }
            // Any non-empty airport_info_type selects 邻近, and null or empty selects 机场.
            if ((item?.airport_info_type?:"").length>0){
                typeTv.text = "邻近"
            }else{
                typeTv.text = "机场"
            }
            // A distance of "12" reads 12KM, and empty or null clears the text.
            if ((item?.airport_distance?:"").length>0){
                distanceTv.text = "${item?.airport_distance?:""}KM"
            }else{
                distanceTv.text = ""
            }
        }
    }
}
