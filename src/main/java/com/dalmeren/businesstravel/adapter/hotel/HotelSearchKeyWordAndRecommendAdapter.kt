/*
 * Binds grouped hotel search suggestions. Each row shows its group's type as a title and lists the
 * group's entries in a nested RecyclerView driven by HotelSearchKeyWordAdapter. The title has
 * three forms. It is hidden for an empty type. For the "当前城市及周边查询结果" group it shows "查询结果"
 * highlighted with no icon. Otherwise it shows the stored hotel city highlighted, with a leading
 * icon. Nested clicks are forwarded unchanged to onItemForSearchClick, and searchText is passed to
 * each nested adapter.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelSuggestAndRecommendInfo
import com.dalmeren.businesstravel.databinding.HotelItemSuggestSearchAndRecommendLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.jaychang.st.SimpleText

class HotelSearchKeyWordAndRecommendAdapter(data:ArrayList<HotelSuggestAndRecommendInfo> = arrayListOf(),val onItemForSearchClick:(String,String,String)->Unit,private var searchText: String = ""): BaseQuickAdapter<HotelSuggestAndRecommendInfo, BaseViewHolder>(
    R.layout.hotel_item_suggest_search_and_recommend_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: HotelSuggestAndRecommendInfo?) {
        val binding = HotelItemSuggestSearchAndRecommendLayoutBinding.bind(helper.itemView)
        // Only an empty-string type hides the title; a null item or null type fails this check and
        // takes the visible branch.
        if (item?.type?.isEmpty() == true) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            if (item?.type == "当前城市及周边查询结果") {
                binding.title.text = SimpleText.from(item.type).all("查询结果").textColor(R.color.color_0068ff)
                // Clearing the drawables matters because view holders are reused: a row first
                // bound to an ordinary group would otherwise keep its leading icon.
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            } else {
                val text = SimpleText.from(item?.type)
                // Highlight the current hotel city name only when one is stored
                val city = CommonSpUtil.kv.decodeString("hotel_city", "")?.let { extractChinese(it) } ?: ""
                if (city.isNotEmpty()) {
                    text.all(city).textColor(R.color.color_0068ff)
                }
                binding.title.text = text
                binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_search_key_recommend_icon
                    ), null, null, null
                )
            }
        }
        // A fresh layout manager and nested adapter are created on every bind, so a recycled row
        // always shows the current item's list.
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        binding.recycleView.adapter = HotelSearchKeyWordAdapter(item?.list,{getInfo,name,getId->
            onItemForSearchClick.invoke(getInfo,name,getId)
        },searchText)
    }
}
