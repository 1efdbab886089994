/*
 * Binds train-ticket orders to list rows. Each row shows the first travel segment's route,
 * departure time, price, train code and seat class, plus the passenger names, a coloured status
 * label and a private or business tag. Tapping a row opens TicketDetailActivity for that order,
 * and an order in approval with an apply id also gets an approve button that opens
 * ExamineDetailActivity. Whether the booker's name shows depends on the static
 * OrderListFragment.orderReserveType, so the fragment must set it before rows are bound. Rows are
 * recycled, so convert sets every field it manages on each call, resets text colours first and
 * blanks segment fields when an order has none.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity;
import com.dalmeren.businesstravel.ticket.acitvity.TicketDetailActivity;
import com.dalmeren.businesstravel.ticket.bean.OrderListBean;
import com.dalmeren.businesstravel.ticket.fragment.OrderListFragment;

import java.util.List;

/**
 * 火车票订单列表
 */
public class TicketOrderListAdapter extends BaseQuickAdapter<OrderListBean.OrderListDetailBean, BaseViewHolder> {

    /**
     * Rows inflate item_ticket_order_list, and the list passed in becomes the adapter's data.
     */
    public TicketOrderListAdapter(List<OrderListBean.OrderListDetailBean> data) {
        super(R.layout.item_ticket_order_list, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds; a null item leaves the recycled view
     * untouched, so it keeps what the previous order showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.OrderListDetailBean item) {
        if (item != null) {
            // item is captured final, so a tap opens the detail screen for the order this row was
            // last bound to and passes its id as the order_id extra.
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TicketDetailActivity.class);
                intent.putExtra("order_id", item.getOrder_id());
                mContext.startActivity(intent);
            });
            TextView orderStation = helper.getView(R.id.order_list_station);
            TextView orderCheckTime = helper.getView(R.id.order_list_check_time);
            ImageView orderMoneyIcon = helper.getView(R.id.order_list_iv_money);
            TextView orderMoney = helper.getView(R.id.order_list_money);
            TextView orderTrainNumber = helper.getView(R.id.order_list_train_number);
            TextView orderTrainSeatType = helper.getView(R.id.order_list_train_seat_type);
            TextView orderPasser = helper.getView(R.id.order_list_passer);
            ImageView orderChangeOrderIcon = helper.getView(R.id.order_list_icon_change_order);
            ImageView orderIdCard = helper.getView(R.id.order_list_id_card);
            // Order type "2" shows the change-order icon and any other type hides it, so a
            // recycled row never carries the icon over.
            if (item.getOrder_type().equals("2")) {
                orderChangeOrderIcon.setVisibility(View.VISIBLE);
            } else {
                orderChangeOrderIcon.setVisibility(View.GONE);
            }
            // Travel type "0" is labelled private (因私) on the orange background. Anything else is
            // labelled business (因公) on blue, and because the literal is the receiver this
            // includes null.
            if ("0".equals(item.getTravel_type())) {
                helper.setText(com.changfunfly.businesstravel.R.id.order_type, "因私");
                helper.setBackgroundRes(com.changfunfly.businesstravel.R.id.order_type, R.drawable.bg_fe8f00_2_shape);

            } else {
                helper.setText(com.changfunfly.businesstravel.R.id.order_type, "因公");
                helper.setBackgroundRes(com.changfunfly.businesstravel.R.id.order_type, R.drawable.bg_208cff_2_shape);
            }
            TextView orderReverseTime = helper.getView(R.id.order_list_reverse_time);
            orderReverseTime.setText("预订时间：" + item.getOrder_time());
            TextView orderReverseUser = helper.getView(R.id.order_list_reverse_username);
            orderReverseUser.setText("预订人：" + item.getBook_member_name());
            TextView orderState = helper.getView(R.id.order_list_state);
            String order_staut = item.getOrder_status();
            // The booker name shows only when the fragment's shared static reserve type is "1".
            // Every row reads the same value, so changing it only affects rows bound afterwards.
            if (OrderListFragment.orderReserveType.equals("1")) {
                orderReverseUser.setVisibility(View.VISIBLE);
            } else {
                orderReverseUser.setVisibility(View.GONE);
            }
            // All text views are reset to the default dark colour, and the booking time to its
            // grey, before the status switch. Case "3" greys every one of them, and without this
            // reset a recycled row would keep that grey for a later order that is not cancelled.
            int color_333333 = mContext.getResources().getColor(R.color.color_333333);
            orderState.setTextColor(color_333333);
            orderStation.setTextColor(color_333333);
            orderCheckTime.setTextColor(color_333333);
            orderTrainNumber.setTextColor(color_333333);
            orderMoney.setTextColor(color_333333);
            orderReverseTime.setTextColor(mContext.getResources().getColor(R.color.color_AAADB1));
            orderTrainSeatType.setTextColor(color_333333);
            orderReverseUser.setTextColor(color_333333);
            orderPasser.setTextColor(color_333333);
            // Maps the status code to a label and a colour. For example, "2" gives 待付款 in blue,
            // and "0" gives 审批中 in orange; "0" is also the status that enables the approve button
            // below.
            switch (order_staut) {
                case "12":
                    orderState.setText("预约中");
                    orderState.setTextColor(Color.parseColor("#E65733"));
                    break;
                case "00":
                    orderState.setText("待送审");
                    orderState.setTextColor(Color.parseColor("#E65733"));
                    break;
                case "0":
                    orderState.setText("审批中");
                    orderState.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
                    break;
                case "-1":
                    orderState.setText("被驳回");
                    orderState.setTextColor(Color.parseColor("#E65733"));
                    break;
                case "1":
                    orderState.setText("占座中");
                    orderState.setTextColor(Color.parseColor("#FE8F00"));
                    break;

                case "2":
                    orderState.setText("待付款");
                    orderState.setTextColor(Color.parseColor("#208cff"));
                    break;

                // A cancelled order greys out the whole row, not just the status label, by
                // applying color_C9C8C8 to every text view.
                case "3":
                    orderState.setText("已取消");
                    orderState.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    orderStation.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    orderCheckTime.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    orderTrainNumber.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    orderMoney.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    orderReverseTime.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    orderTrainSeatType.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    orderReverseUser.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    orderPasser.setTextColor(mContext.getResources().getColor(R.color.color_C9C8C8));
                    break;

                case "4":
                    orderState.setText("出票中");
                    orderState.setTextColor(Color.parseColor("#EF6E33"));
                    break;

                case "5":
                    orderState.setText("订票失败");
                    orderState.setTextColor(Color.parseColor("#E65733"));
                    break;

                case "6":
                    orderState.setText("出票成功");
                    orderState.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                    break;

                case "7":
                    orderState.setText("部分退票");
                    orderState.setTextColor(Color.parseColor("#E65733"));
                    break;

                case "8":
                    orderState.setText("已退票");
                    orderState.setTextColor(Color.parseColor("#E65733"));
                    break;

                case "9":
                    orderState.setText("部分改签");
                    orderState.setTextColor(Color.parseColor("#208cff"));
                    break;
                case "10":
                    orderState.setText("已改签");
                    orderState.setTextColor(Color.parseColor("#208cff"));
                    break;
                case "11":
                    orderState.setText("改签失败");
                    orderState.setTextColor(Color.parseColor("#E65733"));
                default:
                    break;
            }
            StringBuilder builder;
            List<OrderListBean.OrderListDetailBean.TravelListBean> travel_list = item.getTravel_list();
            // Only the first travel segment feeds the route, time, price, train code and seat
            // fields, even when the list holds more than one.
            if (travel_list != null && travel_list.size() > 0) {
                OrderListBean.OrderListDetailBean.TravelListBean travelListBean = travel_list.get(0);
                String safety_level = travelListBean.getPullin_by_id_card();
                // The ID-card icon shows for any non-empty flag other than "0". For example, "1"
                // shows it, while "" or "0" hide it.
                if (TextUtils.isEmpty(safety_level) || safety_level.equals("0")) {
                    orderIdCard.setVisibility(View.GONE);
                } else {
                    orderIdCard.setVisibility(View.VISIBLE);
                }
                orderStation.setText(travelListBean.getFrom_station() + " — " + travelListBean.getArrive_station());
                orderCheckTime.setText(travelListBean.getFrom_date_time() + "开车");
                // The price text carries its own ¥ prefix, so the separate money icon is hidden
                // whenever segment data is present.
                orderMoneyIcon.setVisibility(View.GONE);
                orderMoney.setText("¥" + travelListBean.getOrder_price());
                orderTrainNumber.setText("车次 " + travelListBean.getTrain_code());
                String seat_type_code = travelListBean.getSeat_type_code();
                // Turns the single-character seat type code into its seat class name; for example,
                // "O" becomes 二等座 and "M" becomes 一等座.
                switch (seat_type_code) {
                    case "1":
                        orderTrainSeatType.setText("硬座");
                        break;
                    case "9":
                        orderTrainSeatType.setText("商务座");
                        break;
                    case "0":
                        orderTrainSeatType.setText("无座");
                        break;
                    case "8":
                        orderTrainSeatType.setText("二等软座");
                        break;
                    case "7":
                        orderTrainSeatType.setText("一等软座");
                        break;
                    case "P":
                        orderTrainSeatType.setText("特等卧");
                        break;
                    case "M":
                        orderTrainSeatType.setText("一等座");
                        break;
                    case "O":
                        orderTrainSeatType.setText("二等座");
                        break;
                    case "6":
                        orderTrainSeatType.setText("高级软卧");
                        break;
                    case "A":
                        orderTrainSeatType.setText("高级动卧");
                        break;
                    case "3":
                        orderTrainSeatType.setText("硬卧");
                        break;
                    case "4":
                        orderTrainSeatType.setText("软卧");
                        break;
                    case "F":
                        orderTrainSeatType.setText("动卧");
                        break;
                    case "I":
                        orderTrainSeatType.setText("一等卧");
                        break;
                    case "J":
                        orderTrainSeatType.setText("二等卧");
                        break;
                    case "2":
                        orderTrainSeatType.setText("软座");
                        break;
                    case "5":
                        orderTrainSeatType.setText("包厢硬卧");
                        break;
                    case "H":
                        orderTrainSeatType.setText("一人软包");
                        break;
                }
                List<OrderListBean.OrderListDetailBean.PassengerTravelListBean> passenger_travel_list = item.getPassenger_travel_list();
                // Passenger names come from the order's passenger list, not from the segment.
                // Empty names are skipped, and each kept name is followed by a carriage return, so
                // names A and B give 出行人：A\rB\r and an empty list gives just 出行人：.
                builder = new StringBuilder();
                builder.append("出行人：");
                if (passenger_travel_list != null && passenger_travel_list.size() > 0) {
                    for (OrderListBean.OrderListDetailBean.PassengerTravelListBean passengerTravelListBean : passenger_travel_list) {
                        String passenger_name = passengerTravelListBean.getPassenger_name();
                        if (!TextUtils.isEmpty(passenger_name)) {
                            builder.append(passenger_name);
                            builder.append("\r");
                        }
                    }
                }
                orderPasser.setText(builder);
            } else {
                // With no travel segments, the segment texts are blanked and the ID icon is
                // hidden, so a recycled row shows nothing from the previous order.
                orderIdCard.setVisibility(View.GONE);
                orderStation.setText("");
                orderCheckTime.setText("");
                orderMoney.setText("");
                orderTrainNumber.setText("");
                orderTrainSeatType.setText("");
                orderPasser.setText("");
            }
            TextView examineBtn = helper.getView(com.changfunfly.businesstravel.R.id.examine_tv);
            // The approve button appears only when the order has a non-empty apply id and status
            // "0". Its listener opens ExamineDetailActivity with flag "0", the apply id and the
            // handle id; all other rows hide the button.
            if (!TextUtils.isEmpty(item.getApply_id()) && order_staut.equals("0")) {
                examineBtn.setVisibility(View.VISIBLE);
                examineBtn.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ExamineDetailActivity.class)
                        .putExtra("flag", "0")
                        .putExtra("id", item.getApply_id())
                        .putExtra("h_id", item.getHandle_id())));
            } else {
                examineBtn.setVisibility(View.GONE);
            }
        }

    }
}
