/*
 * Binds each TrainInfo row into the item_ticket_list layout and shows departure and arrival times,
 * stations, train code, run time, lowest price and start, pass or end labels, with a nested
 * three-column seat grid. Tapping a row opens TrainGradeListActivity and passes the constructor
 * values, the request map and the member data as extras. setRequestMap and setMember only store
 * values in fields, so they must be called before a tap for those extras to be non-null. The
 * private skip method checks whether a chosen seat has enough tickets for the selected travellers,
 * then either shows a customer service dialog or starts TrainReserveActivity.
 */
package com.dalmeren.businesstravel.adapter.train

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.train.TrainReserveActivity
import com.dalmeren.businesstravel.activity.train.grade.TrainGradeListActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.bean.SeatInfo
import com.dalmeren.businesstravel.bean.SelectTicketBean
import com.dalmeren.businesstravel.bean.TrainInfo
import com.dalmeren.businesstravel.bean.address.MailAddressInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ItemTicketListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.jaychang.st.SimpleText
import java.io.Serializable

/**
 * Most nullable constructor values are passed straight into intent extras or to
 * TrainReserveActivity and are never read here. onClick receives the adapter position when the run
 * time text is tapped.
 */
class TrainListAdapter(
    data: ArrayList<TrainInfo>?,
    private val travleType: Int,
    private val applyDetailId: String? = "",
    private val isChangeOrder: Boolean? = false,
    private val mExamineBean: ApplyDetailsInfo?,
    private val passengersBeans: ArrayList<CommonPassengerBookInfo>?,
    private val info: MailAddressInfo?,
    private val passengerListBeans: ArrayList<PassengerListBean>?,
    private val orderId: String?,
    private val isGD: Boolean? = false,
    private val startCity: String? = "",
    private val arriveCity: String? = "",
    private val examineId: String? = "",
    private val is12306: Boolean? = false,
    private val onClick: (position: Int) -> Unit,
    private val startDate: String? = "",
    private val orderInvoice: OrderInvoice?,
    private val reimbursement_voucher_type: String?
) : BaseQuickAdapter<TrainInfo, BaseViewHolder>(R.layout.item_ticket_list, data) {

    /**
     * Stays null until setRequestMap is called. Each row tap reads it at that moment, so a later
     * call changes what later taps send.
     */
    private var mListRequestMap: HashMap<String, Any?>? = null
    /**
     * Set only by setMember. When it is null, skip does not compare passenger count with the
     * tickets left.
     */
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null

    /**
     * Runs for every bind, including recycled views. Every visibility is set in each branch, so a
     * reused row keeps no state from the item it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: TrainInfo?) {
        val binding = ItemTicketListBinding.bind(helper.itemView)

        binding.seatTypeRecycleView.apply {
            // A new three-column GridLayoutManager and seat adapter are created on every bind.
            layoutManager = GridLayoutManager(this@TrainListAdapter.mContext, 3)
            adapter = TrainSeatTypeAdapter(item?.seat_list ?: arrayListOf(), item?.robticket ?: "", isChangeOrder)
        }
        // The text is only rewritten when a sale time exists. Every branch below hides saleTv when
        // there is none, so stale text from a recycled row is never shown.
        if ((item?.sale_date_time ?: "").isNotEmpty()){
            binding.saleTv.text = "该车次"+item?.sale_date_time+"，请您耐心等待"
        }

        // When a row is selected, the seat grid is always hidden. The dash line and sale text
        // appear only when a sale time is set and seat_list is non-null and empty. A null
        // seat_list hides them as well.
        if (item?.isSelect == true){
            val lists: List<SeatInfo>? = item.seat_list
            if ((item.sale_date_time ?: "").isNotEmpty() && lists != null){
                if (lists.isEmpty()){
                    binding.dashLine.visibility = View.VISIBLE
                    binding.saleTv.visibility = View.VISIBLE
                }else{
                    binding.dashLine.visibility = View.GONE
                    binding.saleTv.visibility = View.GONE
                }
            }else {
                binding.dashLine.visibility = View.GONE
                binding.saleTv.visibility = View.GONE
            }
            binding.seatTypeRecycleView.visibility = View.GONE
        }else{
            // When a row is not selected, the sale notice and the seat grid replace each other,
            // and the dash line is always shown.
            if ((item?.sale_date_time ?: "").isNotEmpty()){
                binding.saleTv.visibility = View.VISIBLE
                binding.seatTypeRecycleView.visibility = View.GONE
            }else {
                binding.saleTv.visibility = View.GONE
                binding.seatTypeRecycleView.visibility = View.VISIBLE
            }
            binding.dashLine.visibility = View.VISIBLE
        }

        // The extras are read when the row is tapped, not when it is bound, so values stored later
        // by setRequestMap or setMember still reach the next screen. is_rob_ticket is true only
        // when robticket equals "1".
        helper.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, TrainGradeListActivity::class.java)
                    .putExtra("ticket_bean", item as Serializable?)
                    .putExtra("request_map", mListRequestMap as Serializable?)
                    .putExtra("travel_type", travleType)
                    .putExtra("is_change", isChangeOrder as Serializable?)
                    .putExtra("order_id", orderId)
                    .putExtra("change_passenger", passengersBeans as Serializable?)
                    .putExtra("approval_detail_id", examineId)
                    .putExtra("examine", mExamineBean as Serializable?)
                    .putExtra("member", memberBean as Serializable?)
                    .putExtra("member_list", memberListInfo as Serializable?)
                    .putExtra("mail_info", info as Serializable?)
                    .putExtra("order_invoice", orderInvoice as Serializable?)
                    .putExtra("isGD", isGD as Serializable?)
                    .putExtra("startCity", startCity)
                    .putExtra("arriveCity", arriveCity)
                    .putExtra("is12306", is12306 as Serializable?)
                    .putExtra("is_rob_ticket", "1" == item?.robticket)
                    .putExtra("startDate", startDate)
                    .putExtra("reimbursement_voucher_type", reimbursement_voucher_type)
            )
        }
        // Only the text from index 11 onward is kept. A null from_time gives null text, which the
        // view shows as empty.
        binding.trainDepartureTime.text = item?.from_time?.substring(11)
        binding.trainDepartureStation.text = item?.from_station_name ?: ""
        binding.trainNumber.text = item?.train_code ?: ""

        // run_time is split into hours and minutes. For example, 135 becomes "2时15分", and a null
        // run_time shows "0时0分".
        val traveller_time = item?.run_time ?: 0

        binding.trainTime.text = "${traveller_time / 60}时${traveller_time % 60}分"
        binding.trainEndTime.text = item?.arrive_time?.substring(11)
        // The "+N天" badge appears only for a positive add_night. Zero, a negative value or null
        // hides it.
        val addNight = item?.add_night ?: 0
        if (addNight > 0) {
            binding.trainEndTimeMore.visibility = View.VISIBLE
            binding.trainEndTimeMore.text = "+$addNight" + "天"
        } else {
            binding.trainEndTimeMore.visibility = View.GONE
        }
        // Only a trailing ".00" or ".0" is stripped. "120.00" gives "120", while "120.05" is kept
        // as it is.
        binding.trainMinPrice.text =
            (item?.ticket_down_price ?: "")
                .replace(Regex("\\.00$"), "")
                .replace(Regex("\\.0$"), "")
        // Both branches end with the arrival station or an empty string, which clears text left by
        // a recycled view.
        val arr = item?.arrive_station_name ?: ""
        if (arr.isNotEmpty()) {
            binding.trainArriveStation.text = arr
        } else {
            binding.trainArriveStation.text = ""
        }
        // The ID card marker is shown only when pullin_by_id_card is exactly "1".
        if ("1" == item?.pullin_by_id_card) {
            binding.idCard.visibility = View.VISIBLE
        } else {
            binding.idCard.visibility = View.GONE
        }
        // "0", "1" and "2" map to 始, 过 and 终, each with its own background. Other values clear the
        // label and its background.
        when (item?.from_pass_type) {
            "0" -> {
                binding.lTv.text = "始"
                binding.lTv.setBackgroundResource(R.drawable.bg_208cff_2_shape)
            }
            "1" -> {
                binding.lTv.text = "过"
                binding.lTv.setBackgroundResource(R.drawable.bg_ef6e33_2_shape)
            }
            "2" -> {
                binding.lTv.text = "终"
                binding.lTv.setBackgroundResource(R.drawable.bg_7ed321_2_shape)
            }
            else -> {
                binding.lTv.text = ""
                binding.lTv.setBackgroundResource(0)
            }
        }
        // Arrival labels use the same mapping and backgrounds as the departure label above.
        when (item?.arrive_pass_type) {
            "0" -> {
                binding.rTv.text = "始"
                binding.rTv.setBackgroundResource(R.drawable.bg_208cff_2_shape)
            }
            "1" -> {
                binding.rTv.text = "过"
                binding.rTv.setBackgroundResource(R.drawable.bg_ef6e33_2_shape)
            }
            "2" -> {
                binding.rTv.text = "终"
                binding.rTv.setBackgroundResource(R.drawable.bg_7ed321_2_shape)
            }
            else -> {
                binding.rTv.text = ""
                binding.rTv.setBackgroundResource(0)
            }
        }
        // Only taps on the run time text are passed to the caller. adapterPosition is read at tap
        // time, so it follows later inserts and removals.
        binding.trainTime.setOnClickListener {
            onClick.invoke(helper.adapterPosition)
        }
    }
    /**
     * index selects the seat from seatList. The ticket count check runs before the booking check,
     * so a seat with too few tickets never reaches TrainReserveActivity.
     */
    private fun skip(seatList: ArrayList<SeatInfo>?, index: Int, item: TrainInfo?){
        if (memberBean != null) {
            val selectPassengerSize = memberBean?.confirm_certificate_ids?.size ?: 0
            // A ticket_number that is missing or not a number counts as 0, so any selected
            // traveller then triggers the dialog. For example, 3 certificate ids against "2"
            // tickets gives 3 > 2 and stops here.
            val tickets = seatList?.get(index)?.ticket_number?.toIntOrNull() ?: 0
            // Not enough tickets left for the selected travellers: offer to call customer service
            if (selectPassengerSize > tickets) {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from(
                            "余票数量小于已选择出行人数，无法预订\n" +
                                    "请选择其它票量充足车次座席或者联系客服:${Global.Common.SERVICE_TEL_PHONE}"
                        )
                            .all(
                                Global.Common.SERVICE_TEL_PHONE
                            ).textColor(R.color.color_208cff)
                    )
                    .setTextOnclick {
                        // Tapping the highlighted service number in the message dials it through
                        // AppUtil.
                        AppUtil.callPhone(
                            mContext,
                            Global.Common.SERVICE_TEL_PHONE
                        )
                    }
                    .setPositiveButton(
                        mContext.getString(R.string.i_know)
                    )
                    {
                    }.build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
                return
            }
        }
        // The booking continues only when is_book() returns 0. Any other value, or a null seat,
        // does nothing and shows no message.
        if (seatList?.get(index)?.is_book() == 0) {
            // The SelectTicketBean copies train fields from item and seat fields from the chosen
            // entry. Null strings become "" and a null run_time becomes 0.
            val bean = SelectTicketBean()
            bean.from_station_name = item?.from_station_name ?: ""
            bean.arrive_station_name = item?.arrive_station_name ?: ""
            bean.from_pass_type = (item?.from_pass_type ?: "")
            bean.arrive_pass_type = (item?.arrive_pass_type ?: "")
            bean.arrive_time = item?.arrive_time ?: ""
            bean.from_time = item?.from_time ?: ""
            bean.price = seatList[index].price ?: ""
            bean.pullin_by_id_card = item?.pullin_by_id_card ?: ""
            bean.run_time = item?.run_time ?: 0
            bean.seat_type_code = seatList[index].seat_type_code ?: ""
            bean.seat_type_name = seatList[index].seat_type_name ?: ""
            bean.train_code = item?.train_code ?: ""
            bean.train_no = item?.train_no ?: ""
            bean.train_type = item?.train_type ?: ""
            // The remaining ticket count is parsed again here with the same rule: anything that is
            // not a number becomes 0. The nullable flags are turned into plain booleans, and null
            // counts as false.
            TrainReserveActivity.lunchActivity(
                isChangeOrder == true,
                orderId,
                bean,
                applyDetailId,
                travleType,
                passengerListBeans,
                mContext,
                seatList[index].ticket_number?.toIntOrNull() ?: 0,
                mExamineBean,
                passengersBeans,
                memberBean, memberListInfo, is12306 == true, info, "1" == item?.robticket,
                isGD ?: false, startCity, arriveCity, item,orderInvoice,reimbursement_voucher_type
            )
        }
    }

    /**
     * The map is stored as it is, without a copy, so later changes by the caller also appear in
     * the extra sent on the next tap.
     */
    fun setRequestMap(mListRequestMap: HashMap<String, Any?>?) {
        this.mListRequestMap = mListRequestMap
    }

    /**
     * Both values are replaced together. Passing null for memberBean turns off the passenger count
     * check in skip.
     */
    fun setMember(memberBean: ChooseMemberResponse?, memberListInfo: MemberListInfo?) {
        this.memberBean = memberBean
        this.memberListInfo = memberListInfo
    }
}
