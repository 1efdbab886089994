/*
 * Lists city search results as name plus code and highlights the search keyword through
 * setSignText. A click passes the city back to the caller.
 */
package com.dalmeren.businesstravel.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.SearchTrainCitiesBean
import com.dalmeren.businesstravel.databinding.ItemSearchCityResultLayoutBinding

class TrainSearchCityAdapter(data: ArrayList<SearchTrainCitiesBean>?,val keyword:String?="",
                             val onCityClick:(String)->Unit
) :
    BaseQuickAdapter<SearchTrainCitiesBean,BaseViewHolder>(R.layout.item_search_city_result_layout,data) {

    override fun convert(helper: BaseViewHolder, item: SearchTrainCitiesBean?) {
        val binding = ItemSearchCityResultLayoutBinding.bind(helper.itemView)

        binding.text.text = (item?.cityName?:"")+" "+ (item?.cityCode?:"")
        // A null or empty keyword is passed on as "", so the view always receives a non-null
        // string.
        if ((keyword?:"").isEmpty()){
            binding.text.setSignText("")
        }else{
            binding.text.setSignText(keyword)
        }
        binding.text.setOnClickListener {
            // The callback gets name and code joined with no space, unlike the displayed text. A
            // null name and null code give "".
            onCityClick((item?.cityName?:"")+(item?.cityCode?:""))
        }
    }
}
