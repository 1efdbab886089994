/*
 * Shows the transfer stops of a flight, each with its city and its layover length in hours and
 * minutes.
 */
package com.dalmeren.businesstravel.adapter.internationalflight

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.TransferInfo
import com.dalmeren.businesstravel.databinding.ItemPlanTransferLayoutBinding

class InternationPlanTransferAdapter(data:ArrayList<TransferInfo>) : BaseQuickAdapter<TransferInfo, BaseViewHolder>(
    R.layout.item_plan_transfer_layout, data) {

    override fun convert(helper: BaseViewHolder, item: TransferInfo?) {
        val viewBind = ItemPlanTransferLayoutBinding.bind(helper.itemView)

        // A single transfer uses the wayCity/wayTime pair and hides the other pair; two or more
        // transfers use wayCity1/wayTime1 instead. Both pairs get their text below, so only
        // visibility differs between the cases.
        if(data.size == 1){
            viewBind.wayCity.visibility = View.VISIBLE
            viewBind.wayTime.visibility = View.VISIBLE
            viewBind.wayCity1.visibility = View.GONE
            viewBind.wayTime1.visibility = View.GONE
        }else{
            viewBind.wayCity.visibility = View.GONE
            viewBind.wayTime.visibility = View.GONE
            viewBind.wayCity1.visibility = View.VISIBLE
            viewBind.wayTime1.visibility = View.VISIBLE
        }

        viewBind.wayCity.text = item?.transferCity?:""
        viewBind.wayCity1.text = item?.transferCity?:""
        // transferTime is treated as whole minutes: 135 becomes 2h15m, 45 becomes 0h45m, and a
        // null value gives 0h0m.
        viewBind.wayTime.text = "${(item?.transferTime?.toInt()?:0)/60}h${(item?.transferTime?.toInt()?:0)%60}m"
        viewBind.wayTime1.text = "${(item?.transferTime?.toInt()?:0)/60}h${(item?.transferTime?.toInt()?:0)%60}m"

    }

}
