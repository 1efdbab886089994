/*
 * Renders one card per RobSeatInfo, each holding a nested seat list drawn by
 * TrainSelectRobSeatInAdapter with the same mainSeat. For each seatName, the nested list keeps
 * only the highest-priced seat. These seats are ordered by price from low to high.
 */
package com.dalmeren.businesstravel.adapter.train

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.RobSeat
import com.dalmeren.businesstravel.bean.RobSeatInfo
import com.dalmeren.businesstravel.databinding.ItemTicketSelectRobOutLayoutBinding

class TrainSelectRobSeatOutAdapter(private var data: ArrayList<RobSeatInfo>, private val mainSeat : String) :
    BaseQuickAdapter<RobSeatInfo, BaseViewHolder>(R.layout.item_ticket_select_rob_out_layout, data) {

    fun getData_2() = data

    fun setData(data: ArrayList<RobSeatInfo>) {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: RobSeatInfo?) {
        val binding = ItemTicketSelectRobOutLayoutBinding.bind(helper.itemView)

        // Every capital letter O is removed from the shown title.
        binding.topName.text = (item?.nameForShow ?: "").replace("O","")

        // A new layout manager, and below it a new inner adapter, is created on each bind.
        binding.recycleViewForIn.layoutManager = LinearLayoutManager(mContext)

        val list = ArrayList<RobSeat>()
        item?.list?.let { data ->
            val map = data.groupBy { it.seatName } // Group the data by 'seatName'
            for ((seatName, group) in map) {
                // Null or non-numeric prices count as 0.0. For example, two seats named A priced
                // 300 and 450 leave only the 450 one.
                val maxSalePriceItem = group.maxBy {
                    it.price?.toDoubleOrNull() ?: 0.0
                }
                // The kept RobSeat is the same object held in item.list, so a selection toggled in
                // the inner adapter also shows up in item.list.
                list.add(maxSalePriceItem)
            }
        }

        if (list.size>1){
            // The list is sorted ascending by the same parsed price, so missing prices sort first
            // as 0.0.
            list.sortBy { it.price?.toDoubleOrNull() ?: 0.0 }
        }

        binding.recycleViewForIn.adapter = TrainSelectRobSeatInAdapter(
            list,mainSeat
        )
    }
}
