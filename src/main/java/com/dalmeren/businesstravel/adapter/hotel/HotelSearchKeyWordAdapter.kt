/*
 * Renders keyword-search suggestions as rows showing a name, a type label and an optional
 * description. In the name, every match of the search text given at construction is colored. The
 * label and leading icon both come from the item's string type code. Tapping a row returns its id,
 * name and type through onItemForSearchClick, with an empty string in place of each null.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelInfo
import com.dalmeren.businesstravel.databinding.HotelItemSuggestSearchLayoutBinding
import com.jaychang.st.SimpleText

class HotelSearchKeyWordAdapter(
    data: ArrayList<HotelInfo>? = arrayListOf(),
    val onItemForSearchClick: (id: String, name: String, type: String) -> Unit,
    private var searchText: String? = "",
) : BaseQuickAdapter<HotelInfo, BaseViewHolder>(R.layout.hotel_item_suggest_search_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelInfo?) {
        val binding = HotelItemSuggestSearchLayoutBinding.bind(helper.itemView)
        // A null or empty query skips highlighting and shows the plain name.
        if (searchText?.isNotEmpty() == true) {
            binding.keyWordName.text =
                SimpleText.from(item?.name ?: "")
                    .all(searchText ?: "") // these are where all "text" are colored
                    .textColor(R.color.color_0068ff)
        } else {
            binding.keyWordName.text = item?.name ?: ""
        }
        // Codes are matched as strings, so an unlisted code such as "11" or a null type gives an
        // empty label.
        binding.keyWordType.text = when (item?.type) {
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
        // Only types 4, 3, 14 and 12 set a leading icon, and 3 and 14 share the same one. Other
        // types clear the leading icon.
        when (item?.type) {
            "4" -> {
                binding.keyWordName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_seach_keyword_hotel_image
                    ), null, null, null
                )
            }
            "3" -> {
                binding.keyWordName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_seach_business_keyword
                    ), null, null, null
                )
            }
            "14" -> {
                binding.keyWordName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_seach_business_keyword
                    ), null, null, null
                )
            }
            "12" -> {
                binding.keyWordName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.hotel_search_keyword_image
                    ), null, null, null
                )
            }
            else -> {
                // Clearing is needed because a recycled view may still hold an icon from an
                // earlier row.
                binding.keyWordName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
        // The listener is replaced on each bind, so it always reports the item now bound to this
        // row.
        helper.itemView.setOnClickListener {
            onItemForSearchClick(
                item?.id ?: "",
                item?.name ?: "",
                item?.type ?: ""
            )
        }
        // Null and empty descriptions both hide the view. The other branch must set it visible
        // again, because a recycled row may have been hidden by an earlier bind.
        if (item?.desc.isNullOrEmpty()) {
            binding.hotelDesc.visibility = View.GONE
        } else {
            binding.hotelDesc.visibility = View.VISIBLE
            binding.hotelDesc.text = item?.desc
        }
    }
}
