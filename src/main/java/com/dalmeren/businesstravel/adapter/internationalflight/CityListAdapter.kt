/*
 * Binds city rows that show the Chinese city name and the country code, and reports a tap through
 * onCityClick as a single string.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CityListsBean

class CityListAdapter(data: ArrayList<CityListsBean>?, val onCityClick: (cityNameCode: String) -> Unit) :
  BaseQuickAdapter<CityListsBean, BaseViewHolder>(R.layout.item_city_list, data) {
  override fun convert(helper: BaseViewHolder, item: CityListsBean) {
    helper.itemView.findViewById<TextView>(R.id.city).text = item.cityCnname
    helper.itemView.findViewById<TextView>(R.id.country).text = item.countryCode
    helper.itemView.setOnClickListener {
      // The name and city code are joined with no separator, so the receiver gets the name
      // directly followed by the code.
      onCityClick((item.cityCnname + item.cityCode))
    }
    // The blank view is a spacer above the first row only; every other row hides it with GONE.
    helper.itemView.findViewById<View>(R.id.blank).visibility = if (helper.adapterPosition == 0) View.VISIBLE else View.GONE
  }
}
