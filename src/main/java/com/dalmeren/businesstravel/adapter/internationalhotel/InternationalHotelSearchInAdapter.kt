/*
 * Binds international hotel search suggestions into list rows. Each row shows the Chinese name, a
 * category label picked from the item's type code, the Chinese address and the English name, and
 * hands taps to the caller's callback. The search text given at construction decides whether
 * matches in the name are highlighted.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.InternationalHotelSuggestInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelSuggestSearchLayoutBinding
import com.jaychang.st.SimpleText

class InternationalHotelSearchInAdapter(
    data: ArrayList<InternationalHotelSuggestInfo>? = ArrayList(),
    val onItemForSearchClick: (InternationalHotelSuggestInfo?) -> Unit, private var searchText: String? = ""
) : BaseQuickAdapter<InternationalHotelSuggestInfo, BaseViewHolder>(
    R.layout.item_international_hotel_suggest_search_layout, data
) {
    override fun convert(helper: BaseViewHolder, item: InternationalHotelSuggestInfo?) {
        var binding = ItemInternationalHotelSuggestSearchLayoutBinding.bind(helper.itemView)
        // With a non-empty search text, every occurrence of it in the Chinese name is coloured
        // with color_208cff. With null or empty text, the name is shown plain. The !! is only
        // reached after the null check.
        if (!searchText.isNullOrEmpty()) {
            binding.name?.text = SimpleText.from(item?.name_cn ?: "").all(searchText!!)
                .textColor(R.color.color_208cff)
        } else {
            binding.name?.text = item?.name_cn ?: ""
        }
        // Codes "0" to "14" map to fixed category labels, for example "4" gives 酒店. "11", any
        // unknown code and a null item give an empty label.
        binding.type?.text = when (item?.type) {
            "0" -> "城市"
            "1" -> "行政区"
            "2" -> "景区"
            "3" -> "商圈"
            "4" -> "酒店"
            "5" -> "地点"
            "6" -> "医院"
            "7" -> "学校"
            "8" -> "景点"
            "9" -> "地铁站"
            "10" -> "机场/车站"
            "12" -> "品牌"
            "13" -> "集团"
            "14" -> "地标"
            else -> ""
        }
        binding.address.text = item?.address_cn ?: ""
        binding.englishName.text = item?.name ?: ""
        // The listener is replaced on every bind, so a recycled row reports the item it now shows,
        // which may be null.
        helper.itemView.setOnClickListener {
            onItemForSearchClick.invoke(item)
        }
    }


}
