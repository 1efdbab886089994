/*
 * Shows one row per voyage, and each row holds a nested list of that voyage's segments drawn by
 * InternationPlanInAdapter. Before building the inner list, convert copies the voyage's price and
 * airline fields onto every segment object. A tap on the row, or on any inner row, reports the
 * whole voyage through onclickItem and never a single segment.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.SegmentResInfo
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.databinding.ItemInternationPlanOutLayoutBinding

class InternationPlanOutAdapter(private var data:ArrayList<VoyageInfo>,val onclickItem:(VoyageInfo?)->Unit,private val flightType :String?="",private val isChangShow :Boolean?=false) : BaseQuickAdapter<VoyageInfo, BaseViewHolder>(
    R.layout.item_internation_plan_out_layout, data) {

    fun getData_2():ArrayList<VoyageInfo>{
        return data
    }

    fun setData(data:ArrayList<VoyageInfo>){
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: VoyageInfo?) {
        val viewBind = ItemInternationPlanOutLayoutBinding.bind(helper.itemView)

        viewBind.recycleView.layoutManager = LinearLayoutManager(mContext)

        // Each segment carries the voyage's price and airline for display
        item?.segments?.forEach { segment ->
            segment.min_total = item.min_total
            segment.out_airline = item.out_airline
            segment.out_airline_cn = item.out_airline_cn
        }

        viewBind.minPrice.text = "¥" + item?.min_total

        // A voyage with null segments gets an empty list, so no inner rows appear; flightType is
        // passed through unchanged.
        viewBind.recycleView.adapter = InternationPlanInAdapter(item?.segments?:ArrayList<SegmentResInfo>(),{
            onclickItem(item)
        },flightType)

        helper.itemView.setOnClickListener {
            onclickItem(item)
        }

        // Only true selects the change label; false and null both give the booking label.
        if(isChangShow == true){
            viewBind.order.text = "改签"
        }else{
            viewBind.order.text = "预订"
        }

    }

}
