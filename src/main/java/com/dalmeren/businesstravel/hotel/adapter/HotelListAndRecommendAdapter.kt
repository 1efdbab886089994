/*
 * Binds each row of a hotel result list: a nested vertical hotel list, an optional title, and an
 * optional horizontal strip of recommended places. On each bind, convert builds a new
 * HotelListAdapter over the row's list and forwards its item clicks to onListItemClick. The strip
 * appears only for rows of type 2 that have recommendations. Tapping a recommendation hides that
 * row's strip and passes the two strings to onItemOnclick.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelListAndRecommendInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.PoiInfoForHome

class HotelListAndRecommendAdapter(var data:ArrayList<HotelListAndRecommendInfo>,val onListItemClick:(it:HotelListInfo?,type:String,distance:String)->Unit,var onItemOnclick: (it:String,distance:String)->Unit) : BaseQuickAdapter<HotelListAndRecommendInfo, BaseViewHolder>(R.layout.hotel_item_list_and_recommend_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelListAndRecommendInfo?) {
        // A new vertical LinearLayoutManager is attached on every bind, before the nested adapter
        // is set further down.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        // Both branches set the margins and the title visibility because row views are reused, so
        // a recycled row would otherwise keep the previous row's spacing or title. A null or blank
        // data_type gives zero margins and no title; any other value gives a 20-pixel top margin
        // and shows it as the title.
        if (item?.data_type.isNullOrBlank()){
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).let {
                var params1 = it.layoutParams as ConstraintLayout.LayoutParams
                params1.setMargins(0,0,0,0)
                it.layoutParams = params1
            }
            helper.itemView.findViewById<TextView>(R.id.title).visibility = View.GONE
        }else{
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).let {
                var params1 = it.layoutParams as ConstraintLayout.LayoutParams
                params1.setMargins(0,20,0,0)
                it.layoutParams = params1
            }
            helper.itemView.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.title).text = item?.data_type ?: ""
        }

        // A null list falls back to an empty one, so the nested list shows no rows. The second
        // callback is an empty lambda, so only item clicks reach this adapter's caller.
        val adapter = HotelListAdapter(item?.list?:ArrayList<HotelListInfo>(), onListItemClick = { datas, type, distance ->
            onListItemClick?.let { it1 -> it1(datas, type, distance) }
        },{ }).apply {
            setIndex(-1)
        }
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        // Null or empty recommendations hide both the strip and its label.
        if (item?.listForRecommend == null || item?.listForRecommend?.isEmpty() == true) {
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.text).visibility = View.GONE
        } else {
            // Only type 2 shows the strip and any other type hides it, so the dataType passed
            // below is always 2.
            if (item.type == 2){
                helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.text).visibility = View.VISIBLE
                helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
                // The tap handler hides the strip only in the current views and leaves the data as
                // it is, so a later convert of the same item shows it again.
                helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).adapter = HotelHomeRecommendPoiAdapter(item?.listForRecommend?: ArrayList<PoiInfoForHome>(), dataType = item.type ?: 0,onclick= { dataname, dataid ->
                    helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.text).visibility = View.GONE
                    this.onItemOnclick(dataname, dataid)
                })
            } else {
                helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.text).visibility = View.GONE
            }
        }
    }
}
