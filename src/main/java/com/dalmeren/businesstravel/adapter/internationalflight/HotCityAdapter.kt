/*
 * Binds hot-city entries into the shared city row layout, showing each city's Chinese name.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.HotInfosBean

class HotCityAdapter(data: ArrayList<HotInfosBean>?, val onHotClick: (cityNameCode: String) -> Unit) : BaseQuickAdapter<HotInfosBean, BaseViewHolder>(R.layout.item_city_hot_history, data){
    override fun convert(helper: BaseViewHolder, item: HotInfosBean) {
        helper!!.itemView.findViewById<TextView>(R.id.city).setText(item?.cityCnname)
        helper!!.itemView.setOnClickListener {
            // The name and city code are joined with no separator, the same string shape that
            // CityListAdapter passes to its callback.
            onHotClick((item.cityCnname + item.cityCode))
        }
    }
}
