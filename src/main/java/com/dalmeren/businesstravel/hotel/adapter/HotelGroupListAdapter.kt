/*
 * Renders one hotel search result per row: name, address, an optional price, a score, a star or
 * diamond badge and a cover image. A short location summary is assembled from up to three optional
 * fields. That same string is handed to onListItemClick along with the tapped hotel, so the caller
 * receives exactly what the row computed.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.hotel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.widget.DrillView
import com.dalmeren.businesstravel.widget.StarView
import com.makeramen.roundedimageview.RoundedImageView

class HotelGroupListAdapter(
    var date: List<HotelListInfo>, val onListItemClick:
        (hotelInfo: HotelListInfo, distance: String) -> Unit
) : BaseQuickAdapter<HotelListInfo, BaseViewHolder>(R.layout.hotel_item_group_go_next, date) {
    override fun convert(helper: BaseViewHolder, item: HotelListInfo?) {
        helper.itemView.findViewById<TextView>(R.id.hotel_name).text=item?.hotel_name
        // The hotel distance text is used as it is. The business-zone distance and the zone name
        // each get " |" appended, and blank parts add nothing. For example, "1.2km", "near zone"
        // and "Zone A" give "1.2kmnear zone |Zone A |".
        var distance=if (item?.distance_hotel_desc.isNullOrBlank()){
            ""
        }else{
            item?.distance_hotel_desc
        }
        distance=distance+if (item?.distance_business_zone_desc.isNullOrBlank()){
            ""
        }else{
            item?.distance_business_zone_desc+" |"
        }
        distance+=if (item?.business_zone.isNullOrBlank()){
            ""
        }else{
            item?.business_zone+" |"
        }
        // drop a trailing separator
        if (distance.length>1){
            var end=distance.substring(distance.length-1,distance.length)
            if ("|"==end){
                distance=distance.substring(0,distance.length-1)
            }
        }
        helper.itemView.findViewById<TextView>(R.id.hotel_address).text=item?.hotel_address
        // A blank low_price hides the whole price block. Otherwise the block is shown and the
        // price gets a yuan sign prefix.
        if (item?.low_price.isNullOrBlank()){
            helper.itemView.findViewById<LinearLayout>(R.id.right_1).visibility=View.GONE
        }else{
            helper.itemView.findViewById<LinearLayout>(R.id.right_1).visibility=View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.hotel_price).text = "¥"+(item?.low_price?:"")
        }
        helper.itemView.findViewById<StarView>(R.id.star_level).setStarNumber( item?.star_level?:5)
        // A missing, non-numeric or zero avg_score counts as no score: a fixed placeholder text is
        // shown and score_num is hidden. Any other value is divided by 10, so "45" shows as 4.5.
        if (((item?.avg_score?:"0").toDoubleOrNull() ?: 0.0) == 0.0){
            helper.itemView.findViewById<TextView>(R.id.score).text="暂无评分"
            helper.itemView.findViewById<TextView>(R.id.score_num).visibility=View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.score)?.text =""+((item?.avg_score?:"0").toDouble() / 10f.toDouble()).toString()
            helper.itemView.findViewById<TextView>(R.id.score_num).visibility=View.VISIBLE
        }
        // The star level is converted to text before the lookup, so a null level is passed as the
        // text form of null.
        helper.itemView.findViewById<TextView>(R.id.hotel_type).text=ExtendClass.getHotelType((item?.star_level).toString())
        // A null item is replaced by an empty HotelListInfo, so the callback always receives a
        // non-null hotel.
        helper.itemView.setOnClickListener {
            onListItemClick(item?:HotelListInfo(),distance)
        }

        ImageUtil.displayForBigImage(helper.itemView.findViewById<RoundedImageView>(R.id.image),
            item?.image_url,
            6)
        // A null or 0 star_level hides the stars, diamonds and type label. Otherwise
        // official_rating "0" shows the level as diamonds in DrillView. Any other rating shows
        // StarView, whose count was set above.
        when(item?.star_level?:0){
            0->{
                helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility=View.GONE
                helper.itemView.findViewById<StarView>(R.id.star_level).visibility=View.GONE
                helper.itemView.findViewById<TextView>(R.id.hotel_type).visibility=View.GONE
            }else -> {
                helper.itemView.findViewById<TextView>(R.id.hotel_type).visibility=View.VISIBLE
                if("0"==item?.official_rating){
                    helper.itemView.findViewById<DrillView>(R.id.drill_level).setDrillNumber( item?.star_level?:0)
                    helper.itemView.findViewById<StarView>(R.id.star_level).visibility=View.GONE
                    helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility=View.VISIBLE
                }else{
                    helper.itemView.findViewById<StarView>(R.id.star_level).visibility=View.VISIBLE
                    helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility=View.GONE
                }
            }
        }

    }
}
