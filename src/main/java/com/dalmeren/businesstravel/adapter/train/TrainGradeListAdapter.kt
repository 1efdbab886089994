/*
 * Renders one row per seat class of a train, showing its name, remaining count, price and an
 * over-standard tag, and decides which action button the row offers. Change-ticket mode,
 * grab-ticket mode (no tickets and no sale time) and normal booking each set the button's label,
 * colour, enabled state and click handler. Clicks pass the chosen ordering route, "12306" or
 * "our", and the row to onOrderClick. Under account setting "2", a click instead flips the row's
 * isExpand and rebinds every row, which reveals accountLayout with its railBtn and ourBrn.
 * onStandardClick receives the over-standard message.
 */
package com.dalmeren.businesstravel.adapter.train

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.SeatListInfo
import com.dalmeren.businesstravel.databinding.TrainItemGradeBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil

/**
 * No list is passed to the base adapter's constructor. The data field is a separate reference,
 * read and replaced through getData_2 and setData, and convert does not read it.
 */
class TrainGradeListAdapter (
    private var data: ArrayList<SeatListInfo>,
    private val isChangeOrder: Boolean,
    val onOrderClick: (String,SeatListInfo?) -> Unit,
    val onStandardClick: (String) -> Unit,
    private val isRobTicket:Boolean,
    private val sale_date_time:String,
    private val is12306:Boolean,
) : BaseQuickAdapter<SeatListInfo, BaseViewHolder>(
    R.layout.train_item_grade, )  {
    fun getData_2(): ArrayList<SeatListInfo> {
        return data
    }
    fun setData(data: ArrayList<SeatListInfo>) {
        this.data = data
    }
    override fun convert(helper: BaseViewHolder, item: SeatListInfo?) {
        val binding = TrainItemGradeBinding.bind(helper.itemView)
        binding.gradeTv.text = item?.seat_type_name
        // A missing or non-numeric count shows as zero, e.g. "abc" gives "0张".
        binding.ticketNumTv.text = "${item?.ticket_number?.toIntOrNull()?:0}张"
        // Trailing zeros are dropped for display, e.g. "120.00" becomes "¥120" and "120.0" becomes
        // "¥120", while "120.05" is kept. A null price leaves just "¥".
        binding.ticketPriceTv.text = "¥${item?.price?:""}".replace(Regex("\\.00$"),"").replace(Regex("\\.0$"),"")
        // The tag shows only when is_exceed is exactly 1; a null item or any other value hides it.
        binding.overStandardTv.visibility = if(item?.is_exceed==1){
            View.VISIBLE
        } else{
            View.GONE
        }
        //改签
        if (isChangeOrder) {
            binding.expandTv.text = "改签"
            // An already booked seat (is_book 1) gets the grey style, and this bind sets no click
            // handler for it.
            if (item?.is_book == 1) {
                binding.expandTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.expandTv.setBackgroundResource(R.drawable.bg_c2c1bf_4_shape)
            } else {
                binding.expandTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.expandTv.setBackgroundResource(R.drawable.bg_fe8f00_ef6e33_4_shape)
                // In change mode the route follows the is12306 flag given at construction, not the
                // account setting.
                binding.expandTv.setOnClickListener {
                    if(is12306){
                        onOrderClick.invoke("12306",item)
                    }else{
                        onOrderClick.invoke("our",item)
                    }
                }
            }
            //正常购票
        }else {
            // Elvis binds tighter than ==, so a null or unparsable count counts as 0. This branch
            // needs grab mode, zero tickets and an empty sale_date_time: count "0" with sale time
            // "" enters it, while a set sale time falls through to the greyed booking state below.
            if (isRobTicket&&(item?.ticket_number?.toIntOrNull()?:0 ==0&& sale_date_time.isEmpty())) {
                //灰度逻辑
                if ("1" == item?.excee_gray) {
                    binding.expandTv.text = "抢票"
                    binding.railBtn.text = "抢票"
                    binding.ourBrn.text = "抢票"
                    binding.expandTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    binding.expandTv.setBackgroundResource(R.drawable.bg_c2c1bf_4_shape)
                    binding.expandTv.setEnabled(false)
                }else{
                    binding.expandTv.setEnabled(true)
                    // A null isExpand counts as expanded here, since only an explicit false shows
                    // the collapsed label.
                    if(item?.isExpand==false){
                        binding.expandTv.text = "抢票"
                        binding.railBtn.text = "抢票"
                        binding.ourBrn.text = "抢票"
                        binding.expandTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        binding.expandTv.setBackgroundResource(R.drawable.bg_fe8f00_ef6e33_4_shape)
                    }else{
                        binding.expandTv.text = "收起"
                        binding.expandTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                        binding.expandTv.setBackgroundResource(R.drawable.bg_null_4_fe8f00_1_shape)
                    }
                    binding.expandTv.setOnClickListener {
                        // Any value other than "0", "1" or "2", or missing base data, makes the
                        // click do nothing.
                        when (CommonSpUtil.getCommonBaseData()?.train_bind_account) {
                            "0" -> {// 0：bc 绑定，走bc 下单
                                onOrderClick.invoke("our", item)
                            }
                            "1" -> { // 1：启用且绑定，走需要判断12306 下单还是bc 下单
                                // The label tells the state apart: collapsed shows 抢票 and orders
                                // through "our", expanded shows 收起 and goes to "12306".
                                if (binding.expandTv.text == "抢票") {
                                    onOrderClick.invoke("our", item)
                                } else {
                                    onOrderClick.invoke("12306", item)
                                }
                            }
                            "2" -> {// 2: 启用且未绑定，需要判断企业是否展开了 未绑定的账号
                                if (item != null) {
                                    item.isExpand = !item.isExpand!!
                                }
                                // Rebinding all rows redraws this row with its new label and with
                                // accountLayout shown or hidden to match.
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }else if(item?.ticket_number?.toIntOrNull()?:0 ==0||item?.is_book == 1){
                binding.expandTv.text = "预订"
                binding.railBtn.text = "预订"
                binding.ourBrn.text = "预订"
                binding.expandTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.expandTv.setBackgroundResource(R.drawable.bg_c2c1bf_4_shape)
                binding.expandTv.setEnabled(false)
            } else {
                binding.expandTv.setEnabled(true)
                if(item?.isExpand==false){
                    binding.expandTv.text = "预订"
                    binding.railBtn.text = "预订"
                    binding.ourBrn.text = "预订"
                    binding.expandTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    binding.expandTv.setBackgroundResource(R.drawable.bg_fe8f00_ef6e33_4_shape)
                }else{
                    binding.expandTv.text = "收起"
                    binding.expandTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                    binding.expandTv.setBackgroundResource(R.drawable.bg_null_4_fe8f00_1_shape)
                }

                binding.expandTv.setOnClickListener {
                    if (item != null) {
                        when (CommonSpUtil.getCommonBaseData()?.train_bind_account) {
                            "0" -> {// 0：bc 绑定，走bc 下单
                                onOrderClick.invoke("our", item)
                            }
                            "1" -> { // 1：启用且绑定，走需要判断12306 下单还是bc 下单
                                // Labels in this branch are only 预订 or 收起, so this comparison
                                // resolves to "12306".
                                if (binding.expandTv.text == "抢票") {
                                    onOrderClick.invoke("our", item)
                                } else {
                                    onOrderClick.invoke("12306", item)
                                }
                            }
                            "2" -> {// 2: 启用且未绑定，需要判断企业是否展开了 未绑定的账号
                                item.isExpand = !item.isExpand!!
                                notifyDataSetChanged()
                            }
                        }
                    }
                }

            }
        }
        // Only an explicit true shows the account buttons; null or false hides them.
        binding.accountLayout.visibility = if (item?.isExpand==true){
            View.VISIBLE
        } else{
            View.GONE
        }

        binding.railBtn.setOnClickListener {
            // The label set during the bind picks the route, so a grab-mode railBtn labelled 抢票
            // orders through "our" and a booking one through "12306".
            if (binding.railBtn.text == "抢票") {
                onOrderClick.invoke("our",item)
            }else{
                onOrderClick.invoke("12306",item)
            }
        }
        binding.ourBrn.setOnClickListener {
            onOrderClick.invoke("our",item)
        }
        binding.overStandardTv.setOnClickListener {
            // Nothing is sent when the row has no exceed_msg.
            item?.exceed_msg?.let { it1 -> onStandardClick.invoke(it1) }
        }
    }
}
