/*
 * Renders one keyword-search suggestion: its name with the typed text highlighted, a label and
 * icon chosen from the item's type code, and an optional description. A tap sends the item's id,
 * name and type back through onItemForSearchClick. Only the constructor sets searchText, so the
 * highlighting follows the query this adapter was built with.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.bean.hotel.HotelInfo
import com.jaychang.st.SimpleText

class HotelSearchKeyWordAdapter(data: ArrayList<HotelInfo>? = ArrayList(), val onItemForSearchClick: (id: String, name: String, type: String) -> Unit, private var searchText: String? = "") : BaseQuickAdapter<HotelInfo, BaseViewHolder>(com.dalmeren.businesstravel.R.layout.hotel_item_suggest_search_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelInfo?) {
        // With no search text (the default is ""), the name is shown plain without highlighting.
        if (!searchText.isNullOrEmpty() && searchText?.isNotEmpty() == true) {
            val tvKeyWord: TextView? = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.key_word_name) as TextView?
            tvKeyWord?.text = SimpleText.from(item?.name ?: "")
                    .all(searchText)
                    .textColor(com.dalmeren.businesstravel.R.color.color_e65133)
        } else {
            val tvKeyWord: TextView? = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.key_word_name) as TextView?
            tvKeyWord?.text = (item?.name ?: "")
        }
        // Maps the string type code to a category label, e.g. "4" gives "酒店" (hotel) and "10"
        // gives "机场/车站"; code 11, any other unlisted code and null give an empty label.
        val typeStr = when (item?.type) {
            "0" ->
                "城市"
            "1" ->
                "行政区"
            "2" ->
                "景区"
            "3" ->
                "商圈"
            "4" ->
                "酒店"
            "5" ->
                "地点"
            "6" ->
                "医院"
            "7" ->
                "学校"
            "8" ->
                "景点"
            "9" ->
                "地铁站"
            "12" ->
                "品牌"
            "13" ->
                "集团"
            "14" ->
                "地标"
            "10" ->
                "机场/车站"
            else ->
                ""
        }
        val tvType: TextView? = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.key_word_type) as TextView?
        tvType?.text = typeStr
        // Only codes 12, 3, 14 and 4 set an icon. Other types clear the image, so a recycled
        // view shows no icon.
        if (item?.type == "12") {
            val showImage: ImageView? = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.show_image) as ImageView?
            showImage?.setImageResource(com.dalmeren.businesstravel.R.mipmap.hotel_search_keyword_image)
        } else if (item?.type == "14" || item?.type == "3") {
            val showImage: ImageView? = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.show_image) as ImageView?
            showImage?.setImageResource(com.dalmeren.businesstravel.R.mipmap.hotel_seach_business_keyword)
        } else if (item?.type == "4") {
            val showImage: ImageView? = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.show_image) as ImageView?
            showImage?.setImageResource(com.dalmeren.businesstravel.R.mipmap.hotel_seach_keyword_hotel_image)
        } else {
            val showImage: ImageView? = helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.show_image) as ImageView?
            showImage?.setImageDrawable(null)
        }
        helper.itemView.setOnClickListener {
            // Null fields are sent as empty strings, so the callback never receives null.
            onItemForSearchClick(item?.id ?: "", item?.name ?: "", item?.type ?: "")
        }
        // A blank or missing description is hidden with GONE so it takes no space; the explicit
        // VISIBLE in the other branch restores recycled rows.
        if (item?.desc.isNullOrBlank()) {
            (helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.hotel_desc) as TextView).visibility = View.GONE
        } else {

            (helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.hotel_desc) as TextView).visibility = View.VISIBLE
            (helper.itemView.findViewById(com.dalmeren.businesstravel.R.id.hotel_desc) as TextView).text = (item?.desc
                    ?: "")
        }

    }
}
