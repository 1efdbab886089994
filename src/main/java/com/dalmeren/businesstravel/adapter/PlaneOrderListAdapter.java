/*
 * Binds one air-ticket order to a list row: a status label and color, one or two flight segments,
 * the price, the passengers and an approval entry. convert runs each time a row view is bound to
 * an order, and row views are reused across orders. Each check therefore sets visibility,
 * drawables and colors in every case it handles, so a row does not keep another order's state. The
 * first segment is read with no size check, so every order needs at least one segment; a second
 * segment is drawn only when the list holds more than one. The status code feeds both the label
 * switch and, later, the grey-out of the whole row for cancelled orders.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.examine.ExamineDetailActivity;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderListResultBean;

import java.util.List;

/**
 * @description 用户使用机票——列表界面
 */
public class PlaneOrderListAdapter extends BaseQuickAdapter<PlaneOrderListResultBean.AirTicketOrderListInfosBean, BaseViewHolder> {
    /**
     * The base class inflates item_plnae_order for each row and keeps the given list as the row
     * data.
     */
    public PlaneOrderListAdapter(List<PlaneOrderListResultBean.AirTicketOrderListInfosBean> data) {
        super(R.layout.item_plnae_order, data);
    }

    /**
     * Only reads the order through getters and writes to views. The booking time drops the last
     * three characters of order_time, so that value must be at least three characters long. A
     * non-empty parent order id shows the changing tag.
     */
    @Override
    protected void convert(BaseViewHolder holder, PlaneOrderListResultBean.AirTicketOrderListInfosBean item) {
        /**  是否是改签
         */
        holder.setVisible(R.id.changing_tv, !TextUtils.isEmpty(item.getParent_order_id()));

        /**  设置预订时间
         */
        holder.setText(R.id.order_time_tv, "预订时间：" + item.getOrder_time().substring(0, item.getOrder_time().length() - 3));
        /**  设置预订人
         */
        holder.setText(R.id.order_person_tv, "预订人：" + item.getOrder_person());

        /**  订单状态
         订单状态：00=待送审 0=审批中 -1=被驳回 1=待付款 2=已取消 4=待出票
         5=出票成功 6=出票失败 12=改签完成 13=退票完成 14=退改完成
         15=部分退票 16=部分改签 17=部分退改
         */
        String order_status = item.getOrder_status();
        // status_tv is fetched once and written in every handled case of the switch below.
        TextView status_tv = (TextView) holder.getView(R.id.status_tv);
        // Maps each status code from the list above to a label and a text color. A code outside
        // that list sets neither, so status_tv keeps whatever it showed before.
        switch (order_status) {
            case "-1":
                status_tv.setText("被驳回");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                break;
            case "00":
                status_tv.setText("待送审");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                break;
            case "0":
                status_tv.setText("审批中");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
                break;
            case "1":
                status_tv.setText("待付款");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "2":
                status_tv.setText("已取消");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_c9c9c9));
                break;
            case "4":
                status_tv.setText("待出票");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "5":
                status_tv.setText("订票成功");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "6":
                status_tv.setText("订票失败");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                break;
            case "12":
                status_tv.setText("改签完成");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "13":
                status_tv.setText("退票完成");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                break;
            case "14":
                status_tv.setText("退改完成");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                break;
            case "15":
                status_tv.setText("部分退票");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                break;
            case "16":
                status_tv.setText("部分改签");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "17":
                status_tv.setText("部分退改");
                status_tv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                break;
        }


        // Each place text joins a city name with the first two characters of its airport name, so
        // airport names must have at least two characters.
        PlaneOrderListResultBean.AirTicketOrderListInfosBean.AirTicketSegmentListInfosBean segmentFirst =
                item.getAir_ticket_segment_list_infos().get(0);
        /**  设置行程信息 气泡1
         */
        holder.setText(R.id.city_tv1,
                segmentFirst.getDpt_city_name() + segmentFirst.getDpt_airport_name().substring(0, 2) +
                        " — " + segmentFirst.getArr_city_name() + segmentFirst.getArr_airport_name().substring(0, 2));


        // Every single space in the departure time becomes four spaces, widening the gap between
        // its parts before " 出发" is added.
        holder.setText(R.id.time_tv1, segmentFirst.getDpt_time().replace(" ", "    ")
                + " 出发");

        // The flight line is the airline name, flight number and cabin name, separated by single
        // spaces.
        StringBuffer mBuffer = new StringBuffer();
        mBuffer.append(segmentFirst.getAirline_name());
        mBuffer.append(" ");
        mBuffer.append(segmentFirst.getFlight_no());
        mBuffer.append(" ");
        mBuffer.append(segmentFirst.getCabin_name());

        holder.setText(R.id.info_tv1, mBuffer);

        //设置舱位信息
        StringBuffer sBuffer1 = new StringBuffer();
        // The cabin text starts with "/", then the cabin code and a space, and ends with the
        // discount part built below.
        sBuffer1.append("/");
        sBuffer1.append(segmentFirst.getCabin());
        sBuffer1.append(" ");

        // The discount arrives as text and is parsed as a double, so text that is not a number
        // throws NumberFormatException. Below 10 it is printed as is with 折: "8.5" gives "8.5折"
        // and "8" gives "8.0折". Exactly 10 gives 全价. Above 10 it is multiplied by ten and shown as
        // a percent: "12" gives "120.0%".
        double discount1 = Double.parseDouble(segmentFirst.getDiscount());
        if (discount1 < 10) {
            sBuffer1.append(discount1);
            sBuffer1.append("折");
        } else if (discount1 == 10) {
            sBuffer1.append("全价");
        } else {
            sBuffer1.append(discount1 * 10);
            sBuffer1.append("%");
        }

        holder.setText(R.id.cabin_tv1, sBuffer1);

        TextView info_tv1 = holder.getView(R.id.info_tv1);

        // The guan icon goes to the left of the flight line when the sale flag is set. The else
        // branch clears it, so a reused row does not keep the icon.
        if (segmentFirst.isAir_line_sale_flag()) {
            info_tv1.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.guan), null, null, null);
        } else {
            info_tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

//        机票类型
//        1=单程
//        2=往返程
//        3=联程
        LinearLayout layout2 = holder.getView(R.id.layout2);
        TextView tv1 = holder.getView(R.id.tv1);
        TextView tv2 = holder.getView(R.id.tv2);

        TextView price_tv1 = holder.getView(R.id.price_tv1);
        TextView price_tv2 = holder.getView(R.id.price_tv2);

        // Type 1 hides the second-segment layout and tv1 and puts the price in price_tv1. Types 2
        // and 3 show both, label the rows 去/返 or 1/2, move the price to price_tv2 and clear
        // price_tv1. Each case writes both price views, so only one price shows. replace removes
        // every ".00": "1280.00" shows as 1280, while "1280.50" is unchanged.
        switch (item.getFlight_type()) {
            case "1":
                layout2.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
                price_tv1.setText("¥ " + item.getTotal_money().replace(".00", ""));
                price_tv2.setText("");
                break;
            case "2":
                layout2.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.VISIBLE);
                tv1.setText("去");
                tv2.setText("返");

                price_tv1.setText("");
                price_tv2.setText("¥" + item.getTotal_money().replace(".00", ""));
                break;
            case "3":
                layout2.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.VISIBLE);
                tv1.setText("1");
                tv2.setText("2");

                price_tv1.setText("");
                price_tv2.setText("¥ " + item.getTotal_money().replace(".00", ""));
                break;
        }

        // The second segment is formatted exactly like the first, into the views with suffix 2.
        if (item.getAir_ticket_segment_list_infos().size() > 1) {
            PlaneOrderListResultBean.AirTicketOrderListInfosBean.AirTicketSegmentListInfosBean segment2 =
                    item.getAir_ticket_segment_list_infos().get(1);

            /**  设置行程信息 气泡2
             */
            holder.setText(R.id.city_tv2,
                    segment2.getDpt_city_name() + segment2.getDpt_airport_name().substring(0, 2) +
                            " — " + segment2.getArr_city_name() + segment2.getArr_airport_name().substring(0, 2));
            holder.setText(R.id.time_tv2, segment2.getDpt_time().replace(" ", "    ")
                    + " 出发");

            StringBuffer mBuffer1 = new StringBuffer();
            mBuffer1.append(segment2.getAirline_name());
            mBuffer1.append(" ");
            mBuffer1.append(segment2.getFlight_no());
            mBuffer1.append(" ");
            mBuffer1.append(segment2.getCabin_name());

            holder.setText(R.id.info_tv2, mBuffer1);

            //设置舱位信息
            StringBuffer sBuffer2 = new StringBuffer();
            sBuffer2.append("/");
            sBuffer2.append(segment2.getCabin());
            sBuffer2.append(" ");

            // Uses the same discount rule as the first segment: "9" gives "9.0折", "10" gives 全价
            // and "15" gives "150.0%".
            double discount2 = Double.parseDouble(segment2.getDiscount());
            if (discount2 < 10) {
                sBuffer2.append(discount2);
                sBuffer2.append("折");
            } else if (discount2 == 10) {
                sBuffer2.append("全价");
            } else {
                sBuffer2.append(discount2 * 10);
                sBuffer2.append("%");
            }

            holder.setText(R.id.cabin_tv2, sBuffer2);

            TextView info_tv2 = holder.getView(R.id.info_tv2);
            if (segment2.isAir_line_sale_flag()) {
                info_tv2.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.guan), null, null, null);
            } else {
                info_tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }


        /**  设置出行人
         */
        List<String> names = item.getPsg_names();
        // Each name is followed by a space, so names A and B give "出行人：A B " with a trailing
        // space.
        StringBuffer nameBuffer = new StringBuffer("出行人：");
        for (String name : names) {
            nameBuffer.append(name);
            nameBuffer.append(" ");
        }
        holder.setText(R.id.member_tv, nameBuffer);

        // Status "2" (cancelled) greys the booker, passenger and both segments' text views. Any
        // other status restores the normal colors. Both branches list the same views, so a reused
        // row never keeps the other state's colors.
        if (order_status.equals("2")) {
            holder.setTextColor(R.id.order_person_tv, mContext.getResources().getColor(R.color.color_c9c9c9));

            holder.setTextColor(R.id.city_tv1, mContext.getResources().getColor(R.color.color_c9c9c9));
            holder.setTextColor(R.id.time_tv1, mContext.getResources().getColor(R.color.color_c9c9c9));
            holder.setTextColor(R.id.info_tv1, mContext.getResources().getColor(R.color.color_c9c9c9));
            holder.setTextColor(R.id.cabin_tv1, mContext.getResources().getColor(R.color.color_c9c9c9));
            holder.setTextColor(R.id.price_tv1, mContext.getResources().getColor(R.color.color_c9c9c9));

            holder.setTextColor(R.id.member_tv, mContext.getResources().getColor(R.color.color_c9c9c9));

            holder.setTextColor(R.id.city_tv2, mContext.getResources().getColor(R.color.color_c9c9c9));
            holder.setTextColor(R.id.time_tv2, mContext.getResources().getColor(R.color.color_c9c9c9));
            holder.setTextColor(R.id.info_tv2, mContext.getResources().getColor(R.color.color_c9c9c9));
            holder.setTextColor(R.id.cabin_tv2, mContext.getResources().getColor(R.color.color_c9c9c9));
            holder.setTextColor(R.id.price_tv2, mContext.getResources().getColor(R.color.color_c9c9c9));
        } else {
            holder.setTextColor(R.id.order_person_tv, mContext.getResources().getColor(R.color.color_333333));

            holder.setTextColor(R.id.city_tv1, mContext.getResources().getColor(R.color.color_333333));
            holder.setTextColor(R.id.time_tv1, mContext.getResources().getColor(R.color.color_333333));
            holder.setTextColor(R.id.info_tv1, mContext.getResources().getColor(R.color.color_666666));
            holder.setTextColor(R.id.cabin_tv1, mContext.getResources().getColor(R.color.color_fe8f00));
            holder.setTextColor(R.id.price_tv1, mContext.getResources().getColor(R.color.color_ef6e33));

            holder.setTextColor(R.id.member_tv, mContext.getResources().getColor(R.color.color_333333));

            holder.setTextColor(R.id.city_tv2, mContext.getResources().getColor(R.color.color_333333));
            holder.setTextColor(R.id.time_tv2, mContext.getResources().getColor(R.color.color_333333));
            holder.setTextColor(R.id.info_tv2, mContext.getResources().getColor(R.color.color_666666));
            holder.setTextColor(R.id.cabin_tv2, mContext.getResources().getColor(R.color.color_fe8f00));
            holder.setTextColor(R.id.price_tv2, mContext.getResources().getColor(R.color.color_ef6e33));
        }

        // is_private equal to "1" shows 因公 with one background. Any other value, null included
        // since "1".equals is used, shows 因私 with the other background.
        holder.setText(R.id.personal_tv, "1".equals(item.getIs_private()) ? "因公" : "因私");
        holder.setBackgroundRes(R.id.personal_tv, "1".equals(item.getIs_private()) ?
                R.drawable.bg_208cff_2_shape : R.drawable.bg_fe8f00_2_shape);

        // The review entry shows only for an order in approval (status "0") that has an apply id.
        // A click opens ExamineDetailActivity with flag "0", the apply id as "id" and the handle
        // id as "h_id". Otherwise the entry is hidden, which also undoes a visible state left on a
        // reused row.
        TextView examineTv = holder.getView(R.id.examine_tv);
        if (!TextUtils.isEmpty(item.getApply_id()) && item.getOrder_status().equals("0")) {
            examineTv.setVisibility(View.VISIBLE);
            examineTv.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, ExamineDetailActivity.class)
                        .putExtra("flag", "0")
                        .putExtra("id", item.getApply_id())
                        .putExtra("h_id", item.getHandle_id()));
            });
        } else {
            examineTv.setVisibility(View.GONE);
        }

    }
}
