/*
 * Binds a list of trip entries from an approval detail response to rows of a ListView, one row per
 * trip. setData stores the trips, two type codes and the whole response, then asks the list to
 * redraw, and getView reads those fields again for every row it binds. Each row inflates
 * item_examine_trip once and caches its child views in a ViewHolder kept as the view's tag, so
 * recycled rows skip the lookups. The trip type picks the icon and which parts of the row show,
 * the approval type picks between a time-range-and-grade layout (1) and a fuller itinerary with
 * prices (2), and apply types "2" or "3" add a link that opens OriginalTripActivity with the whole
 * response.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.usandload.OriginalTripActivity;
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse;
import com.jaychang.st.SimpleText;

import java.util.ArrayList;

public class ExamineTripAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and to start OriginalTripActivity from a row's link.
     */
    private Context mContext;
    /**
     * Stays null until setData is called; getCount reports 0 in that case, so the list never asks
     * for a row before data arrives.
     */
    private ArrayList<ExamineDetailsResponse.TripInfosBean> beans;
    /**
     * Value 1 shows start-to-end times and the grade line; 2 fills carrier, price and discount
     * text; any value other than 1 shows the info block instead of the grade line.
     */
    private int approval_type;
    /**
     * Compared only as "2".equals(...) or "3".equals(...), so a null value simply counts as
     * neither.
     */
    private String apply_type;
    /**
     * Read only when a row's check_tv is tapped, and passed whole as the "trip" extra.
     */
    private ExamineDetailsResponse detailBean;

    public ExamineTripAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list as is, replacing all four fields at once, so every row bound
     * afterwards uses the new codes together with the new trips.
     */
    public void setData(ArrayList<ExamineDetailsResponse.TripInfosBean> bean, int approval_type, String apply_type, ExamineDetailsResponse detailBean) {
        this.detailBean = detailBean;
        beans = bean;
        this.approval_type = approval_type;
        this.apply_type = apply_type;
        // Makes the ListView query getCount again and rebind its visible rows.
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        if (beans == null)
            return 0;
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects setData to have been called and position to lie within 0..getCount()-1.
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a trip when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused, so one is inflated and its children
        // looked up once.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_examine_trip, null);
            holder.numTv = (TextView) convertView.findViewById(R.id.num_tv);
            holder.logoIv = (ImageView) convertView.findViewById(R.id.logo_iv);
            holder.layout1 = (LinearLayout) convertView.findViewById(R.id.layout1);// 行程
            holder.layout2 = (RelativeLayout) convertView.findViewById(R.id.layout2);// 行程
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);// 去标识
            holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);// 返标识
            holder.cityTv1 = (TextView) convertView.findViewById(R.id.city_tv1);// 城市1
            holder.cityTv2 = (TextView) convertView.findViewById(R.id.city_tv2);// 城市2
            holder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);// 时间
            holder.timeTv2 = (TextView) convertView.findViewById(R.id.time_tv2);
            holder.gradeTv = (TextView) convertView.findViewById(R.id.grade_tv);
            holder.infoLayout = (RelativeLayout) convertView.findViewById(R.id.info_layout);// 行程信息
            holder.infoLayout2 = (LinearLayout) convertView.findViewById(R.id.info_layout2);// 行程信息
            holder.grade_layout = (LinearLayout) convertView.findViewById(R.id.grade_layout);// 等级
            holder.info_tv = (TextView) convertView.findViewById(R.id.info_tv);
            holder.info_tv2 = (TextView) convertView.findViewById(R.id.info_tv2);
            holder.amount_tv = (TextView) convertView.findViewById(R.id.amount_tv);// 单价
            holder.amount_tv2 = (TextView) convertView.findViewById(R.id.amount_tv2);// 单价
            holder.a_tv = (TextView) convertView.findViewById(R.id.a_tv);// 酒店多个晚价格
            holder.check_tv = (TextView) convertView.findViewById(R.id.check_tv);
            //用车
            holder.user_car_scenario_layout = (LinearLayout) convertView.findViewById(R.id.user_car_scenario_layout);// 用车场景
            holder.user_car_scenario_tv = (TextView) convertView.findViewById(R.id.user_car_scenario_tv);
            holder.user_car_type_layout = (LinearLayout) convertView.findViewById(R.id.user_car_type_layout);// 用车类型
            holder.user_car_type_tv = (TextView) convertView.findViewById(R.id.user_car_type_tv);// 用车类型

            // The holder rides on the view so a later call can take the recycled row back out in
            // the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Uses the list stored by the latest setData call.
        ExamineDetailsResponse.TripInfosBean bean = beans.get(position);
        // A trip with no route entries skips all binding below, so its row keeps whatever the
        // fresh or recycled view already shows.
        if (bean.getRoute_infos() != null && !bean.getRoute_infos().isEmpty()) {
            // Apply types "2" and "3" title every row as new trip info and show a link back to the
            // original trip; others number rows from 1, so position 0 reads as trip 1.
            if ("2".equals(apply_type) || "3".equals(apply_type)) {
                holder.numTv.setText("新航程信息");
                holder.check_tv.setVisibility(View.VISIBLE);
                // The listener is set again on every bind, and the lambda reads detailBean when
                // tapped, so it sends the response from the latest setData.
                holder.check_tv.setOnClickListener(v ->
                        mContext.startActivity(new Intent(mContext, OriginalTripActivity.class).putExtra("trip", detailBean)));
            } else {
                holder.numTv.setText("出差行程" + (position + 1));
                holder.check_tv.setVisibility(View.GONE);
            }
            // A recycled row may still carry another trip's layout. ListView measures every row in
            // one recycled view and lays them out in others, so a view left as the last row had it
            // made the list shorter than its rows and cut the last ones. The second leg, the nights'
            // prices and the second info line start hidden; each trip type shows its own and resets
            // the other shared views.
            holder.layout2.setVisibility(View.GONE);
            holder.a_tv.setVisibility(View.GONE);
            holder.infoLayout2.setVisibility(View.GONE);
            switch (bean.getTrip_type()) {// 行程类型 1飞机 2酒店 3火车 4用车
                case 1:
                    holder.logoIv.setImageResource(R.mipmap.examine_detail_plane);
                    holder.tv1.setVisibility(View.GONE);
                    holder.user_car_scenario_layout.setVisibility(View.GONE);
                    holder.user_car_type_layout.setVisibility(View.GONE);
                    // Voyage type 1 shows one leg; any other value shows the second leg from route
                    // entry 1, so such trips need at least two route entries.
                    if (bean.getVoyage_type() == 1) {
                        holder.layout2.setVisibility(View.GONE);
                    } else {
                        holder.layout2.setVisibility(View.VISIBLE);
                        // Approval type 1 shows the leg's start and end times; any other value
                        // shows only the start time followed by the departure label.
                        if (approval_type == 1) {
                            holder.timeTv2.setText(bean.getRoute_infos().get(1).getStart_time() + "  至  " + bean.getRoute_infos().get(1).getEnd_time());
                        } else {
                            holder.timeTv2.setText(bean.getRoute_infos().get(1).getStart_time() + "出发");
                        }
                        holder.cityTv2.setText(bean.getRoute_infos().get(1).getDeparture_city_name() + "-" + bean.getRoute_infos().get(1).getArrival_city_name());
                        // Type 2 labels the two legs outbound and return; any other multi-leg type
                        // numbers them 1 and 2.
                        if (bean.getVoyage_type() == 2) {
                            holder.tv1.setText("去");
                            holder.tv2.setText("返");
                        } else {
                            holder.tv1.setText("1");
                            holder.tv2.setText("2");
                        }
                        holder.tv1.setVisibility(View.VISIBLE);
                    }
                    // Only approval type 2 fills the carrier, seat grade, discount and price line.
                    if (approval_type == 2) {
                        // The discount string must hold a number: null makes parseDouble throw
                        // NullPointerException and other text throws NumberFormatException.
                        double dis = Double.parseDouble(bean.getRoute_infos().get(0).getDis_count());
                        String str_dis;
                        // 10 is shown as the full-price label, 0 as nothing, and below 10 as the
                        // double's own text, so 8.5 becomes "8.5折" and 8 becomes "8.0折".
                        if (dis == 10) {
                            // 全价
                            str_dis = "全价";
                        } else {
                            str_dis = "";
                            if (dis == 0) {
                                str_dis = "";
                            } else if (dis < 10) {
                                str_dis = dis + "折";
                            } else {
                                // The multiply comes before the cast, so 12.5 is shown as "125%".
                                str_dis = (int) (dis * 10) + "%";
                            }
                        }
                        // Carrier name and code are joined with no space, then grade and discount
                        // text follow, each after a space.
                        holder.info_tv.setText(bean.getRoute_infos().get(0).getCarrier_name() + bean.getRoute_infos().get(0).getCar_no() + " " + bean.getRoute_infos().get(0).getGrade() + " " + str_dis);
                        if (!TextUtils.isEmpty(bean.getRoute_infos().get(0).getSingle_amount())) {
                            // Strips ".00" so "1280.00" shows as "¥1280"; an empty or null price
                            // clears the view, so a recycled row keeps no old amount.
                            holder.amount_tv.setText("¥" + bean.getRoute_infos().get(0).getSingle_amount().replace(".00", ""));
                        } else {
                            holder.amount_tv.setText("");
                        }
                        // Single voyages hide the second info line; others fill it from route
                        // entry 1 using the same discount and price rules as the first leg.
                        if (bean.getVoyage_type() == 1) {
                            holder.infoLayout2.setVisibility(View.GONE);
                        } else {
                            holder.infoLayout2.setVisibility(View.VISIBLE);
                            double dis2 = Double.parseDouble(bean.getRoute_infos().get(1).getDis_count());
                            String str_dis2;
                            if (dis2 == 10) {
                                // 全价
                                str_dis2 = "全价";
                            } else {
                                str_dis2 = "";
                                if (dis2 == 0) {
                                    str_dis2 = "";
                                } else if (dis2 < 10) {
                                    str_dis2 = dis2 + "折";
                                } else {
                                    str_dis2 = (int) (dis2 * 10) + "%";
                                }
                            }
                            holder.info_tv2.setText(bean.getRoute_infos().get(1).getCarrier_name() + bean.getRoute_infos().get(1).getCar_no() + " " + bean.getRoute_infos().get(1).getGrade() + " " + str_dis2);
                            if (!TextUtils.isEmpty(bean.getRoute_infos().get(1).getSingle_amount())) {
                                holder.amount_tv2.setText("¥" + bean.getRoute_infos().get(1).getSingle_amount().replace(".00", ""));
                            } else {
                                holder.amount_tv2.setText("");
                            }
                        }
                    }
                    // The later rows do not touch a_tv, so planes and trains end with it hidden.
                    holder.a_tv.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.logoIv.setImageResource(R.mipmap.examine_hotel);
                    holder.tv1.setVisibility(View.GONE);
                    holder.layout2.setVisibility(View.GONE);
                    holder.user_car_scenario_layout.setVisibility(View.GONE);
                    holder.user_car_type_layout.setVisibility(View.GONE);
                    // With approval type 2 the hotel line reads grade, room count and night count
                    // joined by "*", followed by the per-night prices.
                    if (approval_type == 2) {
                        holder.info_tv.setText(bean.getRoute_infos().get(0).getGrade() + "*" + bean.getRoute_infos().get(0).getRoom_num() + "间" + "*" + bean.getRoute_infos().get(0).getNight_num() + "晚");
                        // Builds the nightly prices from route entry 0, each with "¥" and ".00"
                        // stripped, separated by "/", so ["300.00","320.50"] gives "¥300/¥320.50".
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < bean.getRoute_infos().get(0).getNight_price_list().size(); i++) {
                            sb.append("¥").append(bean.getRoute_infos().get(0).getNight_price_list().get(i).replace(".00", ""));
                            if (i != bean.getRoute_infos().get(0).getNight_price_list().size() - 1) {
                                sb.append("/");
                            }
                        }
                        // Several nights show the list on its own line in a_tv; a single night
                        // appends " *¥price" to the info line instead, and amount_tv is cleared
                        // either way.
                        if (bean.getRoute_infos().get(0).getNight_price_list().size() > 1) {
                            holder.a_tv.setVisibility(View.VISIBLE);
                            holder.a_tv.setText(sb);
                            holder.amount_tv.setText("");
                        } else {
                            holder.a_tv.setVisibility(View.GONE);
                            holder.amount_tv.setText("");
                            // The whole info text is rebuilt and only the appended " *¥price" part
                            // is coloured; with an empty price list the appended part is just "
                            // *".
                            holder.info_tv.setText(SimpleText.from(holder.info_tv.getText().toString() + " *" + sb)
                                    .all(" *" + sb)
                                    .textColor(R.color.color_ef6e33));
                        }
                    }
                    break;
                // Trains show a single leg; with approval type 2 the info line is the train number
                // and seat grade, with the same price rules as flights.
                case 3:
                    holder.logoIv.setImageResource(R.mipmap.examine_train);
                    holder.tv1.setVisibility(View.GONE);
                    holder.layout2.setVisibility(View.GONE);
                    holder.user_car_scenario_layout.setVisibility(View.GONE);
                    holder.user_car_type_layout.setVisibility(View.GONE);
                    if (approval_type == 2) {
                        holder.info_tv.setText("车次" + bean.getRoute_infos().get(0).getCar_no() + " " + bean.getRoute_infos().get(0).getGrade());
                        if (!TextUtils.isEmpty(bean.getRoute_infos().get(0).getSingle_amount())) {
                            holder.amount_tv.setText("¥" + bean.getRoute_infos().get(0).getSingle_amount().replace(".00", ""));
                        } else {
                            holder.amount_tv.setText("");
                        }

                    }
                    holder.a_tv.setVisibility(View.GONE);
                    break;
                // Cars clear the info and amount text a recycled row may carry and show the
                // scenario and type rows, each hidden again below when its code is empty.
                case 4:
                    holder.logoIv.setImageResource(R.mipmap.examine_detail_user_car);
                    holder.info_tv.setText("");
                    holder.amount_tv.setText("");
                    holder.user_car_scenario_layout.setVisibility(View.VISIBLE);
                    holder.user_car_type_layout.setVisibility(View.VISIBLE);
                    holder.tv1.setVisibility(View.GONE);
                    // Codes "1" to "5" map to fixed scenario labels; an unknown code keeps the row
                    // visible with empty text.
                    if (!TextUtils.isEmpty(bean.getTrip_car_scenario())) {
                        switch (bean.getTrip_car_scenario()) {
                            case "1":
                                holder.user_car_scenario_tv.setText("出差用车");
                                break;
                            case "2":
                                holder.user_car_scenario_tv.setText("加班用车");
                                break;
                            case "3":
                                holder.user_car_scenario_tv.setText("会议用车");
                                break;
                            case "4":
                                holder.user_car_scenario_tv.setText("其他用车");
                                break;
                            case "5":
                                holder.user_car_scenario_tv.setText("因公用车");
                                break;
                            default:
                                holder.user_car_scenario_tv.setText("");
                                break;
                        }
                    } else {
                        holder.user_car_scenario_layout.setVisibility(View.GONE);
                    }
                    // Codes "1" to "3" map to fixed car type labels; an unknown code leaves the
                    // row visible but blank, and an empty code hides it.
                    if (!TextUtils.isEmpty(bean.getTrip_car_type())) {
                        switch (bean.getTrip_car_type()) {
                            case "1":
                                holder.user_car_type_tv.setText("立即用车");
                                break;
                            case "2":
                                holder.user_car_type_tv.setText("预约用车");
                                break;
                            case "3":
                                holder.user_car_type_tv.setText("接送机");
                                break;
                            default:
                                holder.user_car_type_tv.setText("");
                                break;
                        }
                    } else {
                        holder.user_car_type_layout.setVisibility(View.GONE);
                    }
                    break;
            }
            // Hotels show only the arrival city for approval type 1 and the city plus hotel name
            // otherwise; cars show the departure city plus any alternative city after a comma;
            // other types show departure and arrival cities.
            if (bean.getTrip_type() == 2) {// 酒店
                if (approval_type == 1) {
                    holder.cityTv1.setText(bean.getRoute_infos().get(0).getArrival_city_name());
                } else {
                    holder.cityTv1.setText(bean.getRoute_infos().get(0).getArrival_city_name() + "-" + bean.getRoute_infos().get(0).getHotel_name());
                }
            } else if (bean.getTrip_type() == 4) {
                if (!TextUtils.isEmpty(bean.getRoute_infos().get(0).getAlternative_city_name())) {
                    holder.cityTv1.setText(bean.getRoute_infos().get(0).getDeparture_city_name() + "," + bean.getRoute_infos().get(0).getAlternative_city_name());
                } else {
                    holder.cityTv1.setText(bean.getRoute_infos().get(0).getDeparture_city_name());
                }
            } else {
                holder.cityTv1.setText(bean.getRoute_infos().get(0).getDeparture_city_name() + "-" + bean.getRoute_infos().get(0).getArrival_city_name());
            }
            // Hotels under approval types other than 1 show check-in and check-out times; other
            // trip types show the departure time only.
            if (approval_type == 1) {
                holder.timeTv.setText(bean.getRoute_infos().get(0).getStart_time() + "  至  " + bean.getRoute_infos().get(0).getEnd_time());
            } else {
                if (bean.getTrip_type() == 2) {// 酒店
                    holder.timeTv.setText(bean.getRoute_infos().get(0).getStart_time() + "入住，" + bean.getRoute_infos().get(0).getEnd_time() + "离店");
                } else {
                    holder.timeTv.setText(bean.getRoute_infos().get(0).getStart_time() + "出发");
                }
            }
            // Approval type 1 swaps the info block for the grade line, whose text is built from
            // the trip-level grades, amount and discount rather than from route entries.
            if (approval_type == 1) {
                holder.grade_layout.setVisibility(View.VISIBLE);
                holder.infoLayout.setVisibility(View.GONE);
                if (bean.getTrip_type() == 2) {// 酒店
                    // A hotel with no positive amount shows the none label; otherwise the amount
                    // is shown per person per room-night.
                    if (bean.getSingle_amount() > 0) {
                        holder.gradeTv.setText("¥" + bean.getSingle_amount() + "/人/间夜");
                    } else {
                        holder.gradeTv.setText("无");
                    }
                } else if (bean.getTrip_type() == 4) {// 用车
                    // The text set here is replaced below by the sb0 text or the none label, so a
                    // car row always ends with one of those two.
                    if (bean.getSingle_amount() > 0) {
                        holder.gradeTv.setText("¥" + bean.getSingle_amount() + "/单");
                    } else {
                        holder.gradeTv.setText("无");
                    }
                    // For cars with no grades the buffer starts with one space, which the trim
                    // check below still treats as empty when nothing else is added.
                    StringBuffer sb0 = new StringBuffer();
                    if (bean.getTrip_type() == 4 && TextUtils.isEmpty(bean.getGrades())) {
                        sb0.append(" ");
                    }
                    if (!TextUtils.isEmpty(bean.getGrades())) {
                        sb0.append(bean.getGrades()).append(" ");
                    }
                    if (bean.getSingle_amount() > 0) {
                        if (bean.getTrip_type() == 4) {// 用车
                            sb0.append("¥").append(bean.getSingle_amount()).append("/单").append(" ");
                        } else {
                            sb0.append("¥").append(bean.getSingle_amount()).append("/人").append(" ");
                        }
                    }
                    // A discount of "0" or empty is left out; "8.5" adds "8.5折". E.g. no grades,
                    // amount 30 and discount "0" give " ¥30/单 ", shown because its trimmed text is
                    // not empty.
                    if (!TextUtils.isEmpty(bean.getDiscount()) && !TextUtils.equals("0", bean.getDiscount())) {
                        sb0.append(bean.getDiscount()).append("折");
                    }
                    // Nothing besides spaces means no grade, price or discount is known, so the
                    // none label is shown.
                    if (TextUtils.isEmpty(sb0.toString().trim())) {
                        holder.gradeTv.setText("无");
                    } else {
                        holder.gradeTv.setText(sb0);//等级
                    }
                } else {
                    // Here the trip type is neither hotel nor car, so the car-only checks inside
                    // never match and a price uses the per-person suffix.
                    StringBuffer sb0 = new StringBuffer();
                    if (bean.getTrip_type() == 4 && TextUtils.isEmpty(bean.getGrades())) {
                        sb0.append(" ");
                    }
                    if (!TextUtils.isEmpty(bean.getGrades())) {
                        sb0.append(bean.getGrades()).append(" ");
                    }
                    if (bean.getSingle_amount() > 0) {
                        if (bean.getTrip_type() == 4) {// 用车
                            sb0.append("¥").append(bean.getSingle_amount()).append("/单").append(" ");
                        } else {
                            sb0.append("¥").append(bean.getSingle_amount()).append("/人").append(" ");
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getDiscount()) && !TextUtils.equals("0", bean.getDiscount())) {
                        sb0.append(bean.getDiscount()).append("折");
                    }
                    if (TextUtils.isEmpty(sb0.toString().trim())) {
                        holder.gradeTv.setText("无");
                    } else {
                        holder.gradeTv.setText(sb0);//等级
                    }
                }
            } else {
                // Every approval type other than 1 hides the grade line and shows the info block,
                // even when only type 2 filled its text.
                holder.grade_layout.setVisibility(View.GONE);
                holder.infoLayout.setVisibility(View.VISIBLE);
            }
        }

        // The same view object comes back to the ListView as a recycled row on later calls.
        return convertView;
    }


    /**
     * Holds each row's child views after their one lookup; static so it keeps no reference to the
     * adapter.
     */
    static class ViewHolder {
        TextView numTv;
        ImageView logoIv;
        LinearLayout layout1;
        RelativeLayout layout2;
        TextView tv1, tv2, cityTv1, cityTv2, timeTv, timeTv2, gradeTv, a_tv, check_tv;
        RelativeLayout infoLayout;
        LinearLayout infoLayout2, grade_layout;
        TextView info_tv, amount_tv, info_tv2, amount_tv2;
        //用车
        LinearLayout user_car_scenario_layout, user_car_type_layout;
        TextView user_car_scenario_tv, user_car_type_tv;
    }
}
