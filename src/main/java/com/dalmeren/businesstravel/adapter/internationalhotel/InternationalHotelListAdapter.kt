/*
 * Binds each hotel search result to a list row and passes taps to the onclick callback with that
 * row's item. Every bind sets each view's color, visibility and content again, because recycled
 * rows would otherwise keep the previous hotel's state. The sold-out styling is applied first, and
 * the price block can then change the tax and price-text visibility depending on whether a nonzero
 * low price exists. Highlight strings are inflated into the flexbox as labels through
 * initLabelView.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil
import com.jaychang.st.SimpleText

class InternationalHotelListAdapter(data: ArrayList<InternationalHotelListInfo>?, val onclick:(InternationalHotelListInfo)->Unit) : BaseQuickAdapter<InternationalHotelListInfo, BaseViewHolder>(R.layout.item_international_hotel_layout,data) {
    override fun convert(helper: BaseViewHolder, item: InternationalHotelListInfo?) {
        val bind = ItemInternationalHotelLayoutBinding.bind(helper.itemView)
        bind.apply {
            // Sold-out rows are greyed, hide the price block, show the sell-out mark and are
            // disabled; the else branch restores all of it for a recycled row.
            if(item?.sell_out == true){
                hotelName.setTextColor(ContextCompat.getColor(mContext,R.color.color_aaadb1))
                englishNameHotel.setTextColor(ContextCompat.getColor(mContext,R.color.color_aaadb1))
                hotelAddress.setTextColor(ContextCompat.getColor(mContext,R.color.color_aaadb1))
                tax.visibility = View.INVISIBLE
                hotelPrice.visibility = View.INVISIBLE
                priceText.visibility = View.INVISIBLE
                sellOut.visibility = View.VISIBLE
                helper.itemView.isClickable = false
                helper.itemView.isEnabled =false
            }else{
                hotelName.setTextColor(ContextCompat.getColor(mContext,R.color.color_000000))
                englishNameHotel.setTextColor(ContextCompat.getColor(mContext,R.color.color_000000))
                hotelAddress.setTextColor(ContextCompat.getColor(mContext,R.color.color_555))
                tax.visibility = View.VISIBLE
                hotelPrice.visibility = View.VISIBLE
                priceText.visibility = View.VISIBLE
                sellOut.visibility = View.INVISIBLE
                helper.itemView.isClickable = true
                helper.itemView.isEnabled = true
            }
            // Spaces are stripped from the image address, so "a b.jpg" becomes "ab.jpg"; a null
            // address becomes an empty string.
            ImageUtil.displayImage(smartImage, (item?.hero_image?:"").replace(" ", ""))
            if(item?.protocol_tag == true){
                agreementIconText.visibility =View.VISIBLE
            }else{
                agreementIconText.visibility =View.INVISIBLE
            }
            hotelName.text = item?.name_cn ?: ""
            englishNameHotel.text = item?.name ?: ""
            // A missing or non-numeric rating counts as 0, so "4" draws four marks while null or
            // "abc" hides the view.
            if (((item?.star_rating ?: "0").toIntOrNull() ?: 0) == 0 ) {
                drillLevel.visibility = View.GONE; //酒店星级，此处进行判断如果为0则隐藏
            } else {
                drillLevel.visibility = View.VISIBLE;
                drillLevel.setDrillNumber((item?.star_rating ?: "0").toIntOrNull() ?: 0)
            }
            hotelAddress.text = item?.address_cn ?: ""
            tax.text = item?.price_desc ?: ""
            // An empty, missing or unparsable low_price gives 0.0. For "328.5" the row shows
            // "¥328.5" with the currency sign at size 16 and the digits at 24. For "0" it shows a
            // fixed label at 18 and hides the tax and price text.
            var newPrice = (if (item?.low_price.isNullOrEmpty()) 0.0 else ((item?.low_price?:"0").toDoubleOrNull() ?: 0.0))
            if (newPrice !=0.0) {
                hotelPrice.text = SimpleText.from("¥${item?.low_price?:""}").all("¥").size(16)
                // Keeps the tax and price text of a sold-out row hidden even when a price exists.
                tax.visibility = if (item?.sell_out == true) View.INVISIBLE else View.VISIBLE
                priceText.visibility = if (item?.sell_out == true) View.INVISIBLE else View.VISIBLE
                hotelPrice.textSize = 24F
            } else {
                hotelPrice.text = "查看详情"
                tax.visibility = View.INVISIBLE
                priceText.visibility = View.INVISIBLE
                hotelPrice.textSize = 18F
            }
            // With no highlights the flexbox is only hidden, not emptied.
            if(item?.lightspot == null||item.lightspot.size == 0){
                hotelLabelFlex.visibility = View.INVISIBLE
            }else{
                hotelLabelFlex.visibility = View.VISIBLE
                // Clearing first stops a recycled row's old labels from piling up with this
                // hotel's labels.
                hotelLabelFlex.removeAllViews()
                for ((index,item1) in item.lightspot.withIndex()){
                    initLabelView(hotelLabelFlex,item1,index)
                }
            }
            if(item?.is_hot == true){
                hotProduct.visibility = View.VISIBLE
            }else{
                hotProduct.visibility = View.INVISIBLE
            }
            // The listener is replaced on every bind, so it always reports the item currently
            // shown.
            helper.itemView.setOnClickListener{item?.let { it1 -> onclick(it1) }}
        }
    }

    /**
     * Inflates one label for a highlight string and inserts it at index, so the labels keep the
     * order of lightspot.
     */
    private fun initLabelView(labelView:FlexboxLayout,info:String,index:Int){
        val inflate = View.inflate(mContext, R.layout.item_international_hotel_list_lab_flexbox_layout, null)
        val lable = inflate.findViewById<TextView>(R.id.label_name)
        lable.text = info
        labelView.addView(inflate,index)
    }
}
