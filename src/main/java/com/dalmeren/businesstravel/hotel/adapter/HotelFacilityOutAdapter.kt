/*
 * Binds hotel policy groups, one row per group, each row holding a title and a nested grid of that
 * group's entries built by HotelFacilityInAdapter. The grid's column count comes from lineSize. A
 * "more" link can appear under the final row, and tapping it runs the caller's gotoHotelIntroduce
 * callback.
 */
package com.dalmeren.businesstravel.hotel.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelFacilityInAdapter
import com.dalmeren.businesstravel.bean.hotel.HotelPoliciesInfo

class HotelFacilityOutAdapter(
    data: ArrayList<HotelPoliciesInfo>,
    private val lineSize: Int? = 4,
    private val isShowMore: Boolean? = false,
    val gotoHotelIntroduce: () -> Unit
) :
    BaseQuickAdapter<HotelPoliciesInfo, BaseViewHolder>(R.layout.hotel_item_facility_out_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelPoliciesInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name ?: ""
        // A null lineSize falls back to 4 columns. A new layout manager and inner adapter are made
        // on every bind, so a recycled row never keeps the previous group's entries.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_in).layoutManager = GridLayoutManager(mContext, lineSize?:4)
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_in).adapter= HotelFacilityInAdapter(item?.data_list?: ArrayList())
        // The link shows only on the row whose position equals the last index of data, and only
        // when isShowMore is true. Every other row is set back to GONE so recycled views drop it.
        if (isShowMore==true && data.size-1==helper.bindingAdapterPosition){
            helper.itemView.findViewById<TextView>(R.id.more_facility).visibility=View.VISIBLE
        }else{
            helper.itemView.findViewById<TextView>(R.id.more_facility).visibility=View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.more_facility).setOnClickListener {
            gotoHotelIntroduce()
        }
    }
}
