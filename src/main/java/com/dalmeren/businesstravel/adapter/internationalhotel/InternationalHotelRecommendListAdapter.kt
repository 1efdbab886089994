/*
 * Binds each recommended international hotel into a list row: image, Chinese and English names,
 * star rating, address and a price area. A tap on the row hands the item, possibly null, to the
 * onclick callback. Rows whose lowest price is missing, unparsable or zero show a details prompt
 * in place of a price.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelRecommendListLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil

class InternationalHotelRecommendListAdapter(data: ArrayList<InternationalHotelListInfo>, val onclick: (InternationalHotelListInfo?) -> Unit) : BaseQuickAdapter<InternationalHotelListInfo, BaseViewHolder>(R.layout.item_international_hotel_recommend_list_layout, data) {
    override fun convert(helper: BaseViewHolder, item: InternationalHotelListInfo?) {
        val itemBinding = ItemInternationalHotelRecommendListLayoutBinding.bind(helper.itemView)
        itemBinding.apply {
            smartImage.apply {
                // Spaces are stripped from the image URL, and a null hero_image becomes an empty
                // string.
                ImageUtil.displayImage(this, (item?.hero_image ?: "").replace(" ", ""), 7)
            }
            hotelName.apply {
                text = item?.name_cn ?: ""
            }
            englishNameHotel.apply {
                text = item?.name ?: ""
            }

            drillLevel.apply {
                // A missing or non-integer star_rating yields 0 stars; for example "4" gives 4,
                // but "4.5" gives 0.
                this.setDrillNumber(item?.star_rating?.toIntOrNull() ?: 0)
            }
            hotelPrice.apply {
                // Both price branches below replace this text, so it is never what the row finally
                // shows.
                text = "¥${item?.low_price ?: ""}"
            }
            priceText.apply {
                text = "起(${item?.price_desc ?: ""})"
            }
            address.apply {
                text = item?.address_cn ?: ""
            }
            // The listener is reattached on every bind, so a recycled row reports its current
            // item.
            helper.itemView.setOnClickListener {
                onclick.invoke(item)
            }

            //对价格情况进行分类
            if (item?.low_price.isNullOrEmpty() || item?.low_price?.toDoubleOrNull() ?: 0.0 == 0.0) {
                hotelPrice.text = "查看详情"
                // INVISIBLE keeps the suffix's space in the layout, unlike GONE.
                priceText.visibility = View.INVISIBLE
                hotelPrice.setTextSize(18f)
            } else {
                hotelPrice.text = item?.low_price ?: ""
                priceText.visibility = View.VISIBLE
                //设置价格字体大小
                hotelPrice.setTextSize(24f)
            }
        }
    }

}
