/*
 * Binds one row per train in a ticket-grabbing selection list: a summary of times and stations,
 * markers for start, through and end stops, a grid of seat types, and a round checkbox. Clicking a
 * row flips that train's isSelectItem in data_2 and then calls onClick. The row whose code and run
 * time match mainTrainSting cannot be flipped. Clicking the stop area hands the row position to
 * onStopClick. When isSelect is set, the seat grid is swapped for a sale-time notice.
 */
package com.dalmeren.businesstravel.adapter.train

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.TrainInfo
import com.dalmeren.businesstravel.databinding.ItemTicketRobSelectListLayoutBinding

class TrainRobSelectListAdapter(data: ArrayList<TrainInfo>?, val onStopClick: (Int) -> Unit,
                                val onClick:()->Unit,private val mainTrainSting:String? = ""
) :
    BaseQuickAdapter<TrainInfo,BaseViewHolder>(R.layout.item_ticket_rob_select_list_layout,data) {
    /**
     * To Java callers the setter is named setData. The click handler indexes this list by adapter
     * position, so it has to stay the same list the adapter shows.
     */
    @set:JvmName("setData")
    var data_2 = data
    override fun convert(helper: BaseViewHolder, item: TrainInfo?) {
        val binding = ItemTicketRobSelectListLayoutBinding.bind(helper.itemView)

        // Each bind creates a fresh 4-column grid and seat adapter, so a recycled row never keeps
        // the previous train's seats.
        binding.seatTypeRecycleView.layoutManager = GridLayoutManager(mContext,4)
        binding.seatTypeRecycleView.adapter = TrainSeatTypeRobSelectAdapter(item?.seat_list?: ArrayList())

        // The text is written only when a sale time exists. saleTv is shown only in that case too,
        // so older text left in a recycled view is never visible.
        if ((item?.sale_date_time?:"").isNotEmpty()){
            binding.saleTv.text = "该车次"+ item?.sale_date_time +"，请您耐心等待"
        }

        //选中时：有开售时间且没有座位则显示开售提示，并隐藏座位列表
        if (item != null && item.isSelect) {
            if ((item.sale_date_time?: "").isNotEmpty() && item.seat_list?.isEmpty() == true) {
                binding.dashLine.visibility = View.VISIBLE
                binding.saleTv.visibility = View.VISIBLE
            }else{
                binding.dashLine.visibility = View.GONE
                binding.saleTv.visibility = View.GONE
            }
            // A selected row never shows the seat grid. An unselected row always shows the grid
            // and the dash line and hides the sale notice.
            binding.seatTypeRecycleView.visibility = View.GONE
        }else{
            binding.saleTv.visibility = View.GONE
            binding.seatTypeRecycleView.visibility = View.VISIBLE
            binding.dashLine.visibility = View.VISIBLE
        }

        // Only the text from index 11 onward is shown.
        binding.trainDepartureTime.text = item?.from_time?.substring(11)
        binding.trainDepartureStation.text = item?.from_station_name?:""
        binding.trainNumber.text = item?.train_code?:""
        // run_time is in minutes: 135 gives "2时15分", and null gives "0时0分".
        binding.trainTime.text = "${(item?.run_time?:0)/60}时${(item?.run_time?:0)%60}分"
        binding.trainEndTime.text = item?.arrive_time?.substring(11)
        // The day offset appears only when positive: add_night 1 shows "+1天".
        if ((item?.add_night?:0) > 0){
            binding.trainEndTimeMore.visibility = View.VISIBLE
            binding.trainEndTimeMore.text = "+"+item?.add_night +"天"
        }else{
            binding.trainEndTimeMore.visibility = View.GONE
        }

        // An empty name clears the text.
        if ((item?.arrive_station_name?:"").isNotEmpty()){
            binding.trainArriveStation.text = item?.arrive_station_name?:""
        }else{
            binding.trainArriveStation.text = ""
        }
        // The ID-card marker appears only for the exact string "1".
        if ("1" == item?.pullin_by_id_card) {
            binding.idCard.visibility = View.VISIBLE
        } else {
            binding.idCard.visibility = View.GONE
        }
        // Any value other than "0", "1" or "2" clears the label and its background.
        when(item?.from_pass_type){
            "0"->{
                binding.lTv.text = "始"
                binding.lTv.setBackgroundResource(R.drawable.bg_208cff_2_shape)
            }
            "1"->{
                binding.lTv.text = "过"
                binding.lTv.setBackgroundResource(R.drawable.bg_ef6e33_2_shape)
            }
            "2"->{
                binding.lTv.text = "终"
                binding.lTv.setBackgroundResource(R.drawable.bg_7ed321_2_shape)
            }
            else->{
                binding.lTv.text = ""
                binding.lTv.setBackgroundResource(0)
            }
        }

        // Uses the same mapping as the departure label, applied to the arrival station.
        when(item?.arrive_pass_type){
            "0"->{
                binding.rTv.text = "始"
                binding.rTv.setBackgroundResource(R.drawable.bg_208cff_2_shape)
            }
            "1"->{
                binding.rTv.text = "过"
                binding.rTv.setBackgroundResource(R.drawable.bg_ef6e33_2_shape)
            }
            "2"->{
                binding.rTv.text = "终"
                binding.rTv.setBackgroundResource(R.drawable.bg_7ed321_2_shape)
            }
            else->{
                binding.rTv.text = ""
                binding.rTv.setBackgroundResource(0)
            }
        }
        //途中站
        binding.stopLayout.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time, so it
            // stays correct after rows move.
            onStopClick(helper.adapterPosition)
        }
        if (item?.isSelectItem==true){
            binding.selectImage.setImageResource(R.mipmap.check_true_round)
        }else{
            binding.selectImage.setImageResource(R.mipmap.check_false_round)
        }
        binding.mainLayout.setOnClickListener {
            // The match key is train code, "-", run time, for example "G1-135". A null run_time
            // becomes the text "null".
            if (mainTrainSting==(item?.train_code?:"")+"-"+(item?.run_time).toString()){
                return@setOnClickListener
            }
            // This flips the flag in data_2 at the clicked position. notifyDataSetChanged rebinds
            // every row so all checkbox images are redrawn, and only then does onClick tell the
            // caller.
            data_2?.get(helper.adapterPosition)?.isSelectItem = !(data_2?.get(helper.adapterPosition)?.isSelectItem!!)
            notifyDataSetChanged()
            onClick()
        }
    }
}
