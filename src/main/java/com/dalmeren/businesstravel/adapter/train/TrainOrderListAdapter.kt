/*
 * Binds each TrainOrderListInfo into an order-list row, and a tap on the row opens
 * TrainOrderDetailActivity with the order_id extra. convert first puts the row's text colours back
 * to their defaults and then applies order_status. That status sets the state label and its
 * colour, and the cancelled state greys every text field. Route, departure time, price, train
 * number, seat and ID-card marker come from the first travel_list entry, while the traveller names
 * come from the order's passenger_travel_list. Whether the booker name shows depends on the shared
 * static OrderListFragment.orderReserveType rather than on the item. The approval button calls
 * lookExamine with the order_id, and it only shows for an order in approval that has an apply_id.
 */
package com.dalmeren.businesstravel.adapter.train

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.bean.PassengerTravelListInfo
import com.dalmeren.businesstravel.bean.TrainOrderListInfo
import com.dalmeren.businesstravel.databinding.ItemTicketOrderListBinding
import com.dalmeren.businesstravel.fragment.train.OrderListFragment

/**
 * lookExamine receives the order's order_id, or an empty string when it is null. It is called only
 * from the approval button wired up in convert.
 */
class TrainOrderListAdapter(data: ArrayList<TrainOrderListInfo>, val lookExamine: (String) -> Unit) :
    BaseQuickAdapter<TrainOrderListInfo, BaseViewHolder>(R.layout.item_ticket_order_list, data) {
    /**
     * Rows are recycled, so each visibility and text colour is set on every bind. That keeps a row
     * from showing another order's state.
     */
    override fun convert(helper: BaseViewHolder, item: TrainOrderListInfo?) {
        var itemBean = ItemTicketOrderListBinding.bind(helper.itemView)
        // The click opens the detail screen with this bind's order_id under the "order_id" key. A
        // null order_id is put into the intent as a null extra.
        helper.itemView.setOnClickListener {
            mContext.startActivity(
                    Intent(mContext, TrainOrderDetailActivity::class.java)
                            .putExtra("order_id", item?.order_id)
            )
        }

        // Only an order_type of exactly "2" shows the change-order icon. Any other value,
        // including null, hides it.
        if (item?.order_type == "2") {
            itemBean.orderListIconChangeOrder.visibility = View.VISIBLE
        } else {
            itemBean.orderListIconChangeOrder.visibility = View.GONE
        }

        // Only travel_type "0" is tagged 因私 with the orange background. Every other value,
        // including null, falls to the 因公 tag.
        if ("0" == item?.travel_type) { //因私
            itemBean.orderType.text = "因私"
            itemBean.orderType.setBackgroundResource(R.drawable.bg_fe8f00_2_shape)
        } else {
            itemBean.orderType.text = "因公"
            itemBean.orderType.setBackgroundResource(R.drawable.bg_208cff_2_shape)
        }
        // A null order_time leaves just the "预订时间:" prefix, and the colour is set again here in
        // case the cancelled branch greyed it on an earlier bind.
        itemBean.orderListReverseTime.text = "预订时间:" + (item?.order_time ?: "")
        itemBean.orderListReverseTime.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.color_aaadb1
                )
        )
        itemBean.orderListReverseUsername.text = "预订人:" + (item?.book_member_name ?: "")
        itemBean.orderListReverseUsername.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                )
        )
        // This reads a static field shared by all rows, so every row shows or hides the booker
        // together. A change to orderReserveType only shows once the rows are bound again.
        if ("1" == OrderListFragment.orderReserveType) {
            itemBean.orderListReverseUsername.visibility = View.VISIBLE
        } else {
            itemBean.orderListReverseUsername.visibility = View.GONE
        }

        // These fields go back to the default dark colour before the status switch. Only the "3"
        // branch greys them, so without this reset a recycled row that once showed a cancelled
        // order would stay grey.
        itemBean.orderListState.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        itemBean.orderListStation.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                )
        )
        itemBean.orderListCheckTime.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                )
        )
        itemBean.orderListTrainNumber.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                )
        )
        itemBean.orderListMoney.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                )
        )
        itemBean.orderListTrainSeatType.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                )
        )
        itemBean.orderListPasser.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        // order_status is matched as an exact string, so "00" and "0" are different states. A
        // status that is not listed, or null, sets no label and no colour here.
        when (item?.order_status) {
            "00" -> { // 待送审
                itemBean.orderListState.text = "待送审"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
            "0" -> {  //审批中
                itemBean.orderListState.text = "审批中"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_fe8f00
                        )
                )
            }
            "-1" -> {  //被驳回
                itemBean.orderListState.text = "被驳回"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
            "1" -> {  //占座中
                itemBean.orderListState.text = "占座中"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_fe8f00
                        )
                )
            }
            "2" -> {  //待付款
                itemBean.orderListState.text = "待付款"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_208cff
                        )
                )
            }
            "3" -> { // 已取消
                // The cancelled state is the only branch that recolours fields other than
                // orderListState. It greys route, time, train, price, booking time, booker, seat
                // and passengers, and the reset above undoes this for later binds.
                itemBean.orderListState.text = "已取消"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_c9c8c8
                        )
                )
                itemBean.orderListStation.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_c9c8c8
                        )
                )
                itemBean.orderListCheckTime.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_c9c8c8
                        )
                )
                itemBean.orderListTrainNumber.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_c9c8c8
                        )
                )
                itemBean.orderListMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_c9c8c8))
                itemBean.orderListReverseTime.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_c9c8c8
                        )
                )
                itemBean.orderListReverseUsername.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_c9c8c8
                        )
                )
                itemBean.orderListTrainSeatType.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_c9c8c8
                        )
                )
                itemBean.orderListPasser.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_c9c8c8
                        )
                )
            }
            "4" -> { // 出票中
                itemBean.orderListState.text = "出票中"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_ef6e33
                        )
                )
            }
            "5" -> { // 订票失败
                itemBean.orderListState.text = "订票失败"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
            "6" -> { // 出票成功
                itemBean.orderListState.text = "出票成功"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_208cff
                        )
                )
            }
            "7" -> { // 部分退票
                itemBean.orderListState.text = "部分退票"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
            "8" -> { // 已退票
                itemBean.orderListState.text = "已退票"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
            "9" -> { // 部分改签
                itemBean.orderListState.text = "部分改签"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_208cff
                        )
                )
            }
            "10" -> { // 已改签
                itemBean.orderListState.text = "已改签"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_208cff
                        )
                )
            }
            "11" -> { // 改签失败
                itemBean.orderListState.text = "改签失败"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
            "12" -> { // 预约中
                itemBean.orderListState.text = "预约中"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
            "13" -> { // 抢票中
                itemBean.orderListState.text = "抢票中"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
            "14" -> { // 取消中
                itemBean.orderListState.text = "取消中"
                itemBean.orderListState.setTextColor(
                        ContextCompat.getColor(
                                mContext,
                                R.color.color_e65733
                        )
                )
            }
        }

        // Route, time, price, train and seat come from the first travel_list entry only; when that
        // list is null or empty those fields are cleared.
        item?.run {
            if (item.travel_list != null && item.travel_list.size > 0) {
                item.travel_list[0].run {
                    // The ID-card marker shows only when pullin_by_id_card is non-null, non-empty
                    // and not "0". For example "1" shows it, while "0" or "" hides it.
                    if (pullin_by_id_card != null && pullin_by_id_card.isNotEmpty() && "0" != pullin_by_id_card) {
                        itemBean.orderListIdCard.visibility = View.VISIBLE
                    } else {
                        itemBean.orderListIdCard.visibility = View.GONE
                    }
                    // Inside this run block, the bare names resolve to the first travel entry. A
                    // missing station leaves its side empty, so a null arrive_station renders as
                    // "from_station — ".
                    itemBean.orderListStation.text =
                            (from_station ?: "") + " — " + (arrive_station ?: "")
                    itemBean.orderListCheckTime.text =
                            (from_date_time ?: "") + "开车"
                    // The money icon is hidden only in this branch. The empty-list branch below
                    // leaves its visibility as it was.
                    itemBean.orderListIvMoney.visibility = View.GONE
                    // order_price is taken from the first travel entry, not from the order. A null
                    // price shows just the "¥" sign.
                    itemBean.orderListMoney.text = "¥" + (order_price ?: "")

                    itemBean.orderListTrainNumber.text = "车次 " + (train_code ?: "")

                    // Codes are matched as whole, case-sensitive strings, so "27" is its own code
                    // and is not read as "2". A code not listed here, or a null one, sets no seat
                    // text and leaves whatever the row held before.
                    when (seat_type_code) {
                        "A" -> {
                            itemBean.orderListTrainSeatType.text = "高级动卧"
                        }
                        "M" -> {
                            itemBean.orderListTrainSeatType.text = "一等座"
                        }
                        "O" -> {
                            itemBean.orderListTrainSeatType.text = "二等座"
                        }
                        "0" -> {
                            itemBean.orderListTrainSeatType.text = "无座"
                        }
                        "8" -> {
                            itemBean.orderListTrainSeatType.text = "二等软座"
                        }
                        "9" -> {
                            itemBean.orderListTrainSeatType.text = "商务座"
                        }
                        "4" -> {
                            itemBean.orderListTrainSeatType.text = "软卧"
                        }
                        "3" -> {
                            itemBean.orderListTrainSeatType.text = "硬卧"
                        }
                        "7" -> {
                            itemBean.orderListTrainSeatType.text = "一等软座"
                        }
                        "2" -> {
                            itemBean.orderListTrainSeatType.text = "软座"
                        }
                        "1" -> {
                            itemBean.orderListTrainSeatType.text = "硬座"
                        }
                        "F" -> {
                            itemBean.orderListTrainSeatType.text = "动卧"
                        }
                        "P" -> {
                            itemBean.orderListTrainSeatType.text = "特等卧"
                        }
                        "6" -> {
                            itemBean.orderListTrainSeatType.text = "高级软卧"
                        }
                        "H" -> {
                            itemBean.orderListTrainSeatType.text = "一人软包"
                        }
                        "I" -> {
                            itemBean.orderListTrainSeatType.text = "一等卧"
                        }
                        "J" -> {
                            itemBean.orderListTrainSeatType.text = "二等卧"
                        }
                        "5" -> {
                            itemBean.orderListTrainSeatType.text = "包厢硬卧"
                        }
                        "27" -> {
                            itemBean.orderListTrainSeatType.text = "优选一等座"
                        }
                    }

                    // Here item is still the outer order, so every passenger of the order is
                    // listed, not only those of the first travel entry. Each name is followed by a
                    // space. For example, two passengers A and B give "出行人：A B ", and a null name
                    // adds just the space.
                    var passengerName = "出行人："
                    if (item.passenger_travel_list != null && item.passenger_travel_list.isNotEmpty()) {
                        for (passengerTravel: PassengerTravelListInfo in item.passenger_travel_list) {
                            passengerName +=
                                    ((passengerTravel.passenger_name ?: "") +" ")
                        }
                    }
                    itemBean.orderListPasser.text = passengerName

                }
            } else {
                // With no travel entry, every field that the branch above fills is blanked, so a
                // recycled row does not keep the previous order's route, price or passengers.
                itemBean.orderListIdCard.visibility = View.GONE
                itemBean.orderListStation.text = ""
                itemBean.orderListCheckTime.text = ""
                itemBean.orderListMoney.text = ""
                itemBean.orderListTrainNumber.text = ""
                itemBean.orderListTrainSeatType.text = ""
                itemBean.orderListPasser.text = ""
            }
        }

        // Both conditions must hold: a non-empty apply_id and order_status exactly "0", the 审批中
        // state. For example, status "00" with an apply_id still hides the button. The listener
        // passes order_id, not apply_id.
        if ((item?.apply_id ?: "").isNotEmpty() && "0" == item?.order_status) { //审批单id不为空 待审批
            itemBean.examineTv.visibility = View.VISIBLE
            itemBean.examineTv.setOnClickListener {
                lookExamine(item?.order_id ?: "")
            }
        } else {
            // Only the visibility is reset here. A listener set on an earlier bind stays attached
            // but cannot be tapped while the view is gone.
            itemBean.examineTv.visibility = View.GONE
        }

        // The belongStatus view shows only when belong_status is exactly "1". Null or any other
        // value hides it.
        if ("1" == item?.belong_status){
            itemBean.belongStatus.visibility = View.VISIBLE
        } else {
            itemBean.belongStatus.visibility = View.GONE
        }
    }
}
