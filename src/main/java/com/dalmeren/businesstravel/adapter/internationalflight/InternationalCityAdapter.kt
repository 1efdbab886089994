/*
 * Builds a city picker split into sections. Each row is a heading string with either a
 * three-column grid of history or hot cities, or a vertical list of the cities for that letter.
 * Every nested adapter reports the chosen city through onCityClick, so the caller gets one
 * callback whichever section was tapped.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CityListsBean
import com.dalmeren.businesstravel.bean.respone.HotInfosBean
import com.dalmeren.businesstravel.databinding.ItemCityLetterBinding

class InternationalCityAdapter(letter: ArrayList<String>?,private val history:List<String>?,private val hotCities:ArrayList<HotInfosBean>?,private val cities:ArrayList<ArrayList<CityListsBean>>?,val onCityClick:(String)->Unit) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_letter, letter) {

    /**
     * A new layout manager and nested adapter are set on each bind, because the recycled row may
     * have shown a different section before.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        val binding = ItemCityLetterBinding.bind(helper.itemView)
        binding.cityLetter.text = item
        if (item == "历史"){
            binding.gridRv.visibility = View.VISIBLE
            binding.listRv.visibility = View.GONE
            binding.gridRv.layoutManager = GridLayoutManager(mContext,3)
            binding.gridRv.adapter = InternationHistoryCityAdapter(history) {
                onCityClick(it)
            }
        }else if (item == "热门"){
            binding.gridRv.visibility = View.VISIBLE
            binding.listRv.visibility = View.GONE
            binding.gridRv.layoutManager = GridLayoutManager(mContext,3)
            binding.gridRv.adapter = InternationHotCityAdapter(hotCities) {
                onCityClick(it)
            }
        }else{
            binding.gridRv.visibility = View.GONE
            binding.listRv.visibility = View.VISIBLE
            binding.listRv.layoutManager = LinearLayoutManager(mContext)
            // Letter rows are matched to the city lists by adapter position minus 2, so the
            // heading list must begin with 历史 and 热门. For example, the row at position 3 gets
            // cities[1]. A null cities list gives the nested adapter a null list.
            binding.listRv.adapter = InternationCityListAdapter(cities?.get(helper.adapterPosition - 2)) {
                onCityClick(it)
            }
        }
    }
}
