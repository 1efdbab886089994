/*
 * Lists passengers for a delete screen and lets the user pick at most one of them. Tapping a row
 * flips its isChecked flag and clears the flag on every other item. The whole list is then redrawn
 * so that each row's round check icon follows its flag.
 */
package com.dalmeren.businesstravel.adapter.train

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerInfo
import com.dalmeren.businesstravel.databinding.TrainItem12306DeleteMemberLayoutBinding

class TrainDelete12306PassengerAdapter(data:List<Common12306PassengerInfo>):BaseQuickAdapter<Common12306PassengerInfo,BaseViewHolder>(R.layout.train_item_12306_delete_member_layout,data) {
    override fun convert(helper: BaseViewHolder, item: Common12306PassengerInfo?) {
        val binding = TrainItem12306DeleteMemberLayoutBinding.bind(helper.itemView)
        binding.nameTv.text=item?.passenger_name
        // The type label is shown only for "ADT" passengers; a null item or any other type hides
        // it.
        if ("ADT"== item?.passenger_type){
            binding.passengerTypeTv.visibility=View.VISIBLE
        }else{
            binding.passengerTypeTv.visibility=View.GONE
        }
        binding.idTv.text = item?.id_no
        helper.itemView.setOnClickListener {
            // The shared data list allows a single choice: with flags [false, true, false],
            // tapping row 1 gives all false and tapping row 2 gives [false, false, true]. The
            // position is read at tap time, so it matches the row's current place.
            for (i in 0..data.size-1) {
                if (i == helper.adapterPosition){
                    data[i].isChecked = !data[i].isChecked
                }else{
                    data[i].isChecked = false
                }
            }
            // Every row is rebound because the previously checked row, wherever it sits in the
            // list, must lose its icon too.
            notifyDataSetChanged()
        }
        if (item?.isChecked == true){
            binding.rightIv.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.rightIv.setImageResource(R.mipmap.check_false_round)
        }

    }
}
