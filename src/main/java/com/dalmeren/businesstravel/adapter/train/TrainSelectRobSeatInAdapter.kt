/*
 * Lists seat options as rows with a name, a ¥ price and a checked or unchecked icon, and toggles
 * each seat's isSelect flag in place when its row is tapped. The seat whose name equals mainSeat
 * cannot be toggled, and every toggle redraws the whole list so the icons follow the flags.
 */
package com.dalmeren.businesstravel.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.RobSeat
import com.dalmeren.businesstravel.databinding.ItemTicketSelectRobInLayoutBinding

class TrainSelectRobSeatInAdapter(private var data: ArrayList<RobSeat>, private val mainSeat : String) :
    BaseQuickAdapter<RobSeat, BaseViewHolder>(R.layout.item_ticket_select_rob_in_layout, data) {

    fun getData_2() = data

    fun setData(data: ArrayList<RobSeat>) {
        this.data = data
    }

    override fun convert(helper: BaseViewHolder, item: RobSeat?) {
        val binding = ItemTicketSelectRobInLayoutBinding.bind(helper.itemView)

        binding.seatName.text = item?.seatName ?: ""
        // A missing price still shows the ¥ sign with nothing after it.
        binding.maxSeatPrice.text = "¥" + (item?.price ?: "")

        if (item?.isSelect == true){
            binding.selectImage.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.selectImage.setImageResource(R.mipmap.check_false_round)
        }

        helper.itemView.setOnClickListener {
            //主座位不能点击
            if (mainSeat == item?.seatName){
                return@setOnClickListener
            }
            // The seat is found through the row's current adapterPosition, not the captured item,
            // so the flag flipped belongs to the object now at that row.
            data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect!!
            notifyDataSetChanged()
        }
    }
}
