/*
 * Binds a list of flight search results into rows of the item_low_price layout and keeps each
 * row's looked-up views in a ViewHolder stored as the row's tag. setData swaps in the list and
 * refreshes. getView then reads only the first cabin entry of each flight to fill the cabin,
 * discount, price, source badges, service chips and activity list. By product type it either shows
 * the normal top block or a two-segment connection block. Rule and order taps go to listener
 * fields set through setters, and G5 chips and activity entries open dialogs through the context
 * cast to AppCompatActivity, so the context given must be one for those taps to work.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.plan.G5ServiceTagInfo;
import com.dalmeren.businesstravel.bean.respone.AddInfo;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ShowAirlineUtils;
import com.jaychang.st.SimpleText;

import java.util.ArrayList;
import java.util.List;

public class PlaneLowPriceAdapter extends BaseAdapter {


    /**
     * Holds the caller's list reference as passed to setData. It is null until then, which
     * getCount reports as zero rows.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> lists;
    private Context mContext;

    /**
     * The context is used to inflate rows, read colours, load icons with Glide and, on taps, reach
     * the support fragment manager.
     */
    public PlaneLowPriceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replacing the reference alone would not redraw the list; notifyDataSetChanged makes the
     * ListView ask getCount and getView again. Passing null shows an empty list.
     */
    public void setData(ArrayList<PlaneSearchResponse.FlightInfosBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay tied to a flight after setData reorders
        // or replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row; a recycled row gets its holder back from the
        // tag. A recycled row still shows the previous flight's state, which is why every
        // visibility and text below is set in both branches of each check.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_low_price, null);
            holder.logoIv = convertView.findViewById(R.id.logo_iv);
            holder.agreementTv = convertView.findViewById(R.id.agreement_tv);
            holder.agreementPriceTv = convertView.findViewById(R.id.agreement_price_tv);
            holder.directIv = convertView.findViewById(R.id.direct_iv);
            holder.fastIv = convertView.findViewById(R.id.fast_iv);
            holder.greenIv = convertView.findViewById(R.id.green_iv);
            holder.infoTv = convertView.findViewById(R.id.info_tv);
            holder.cabinTv = convertView.findViewById(R.id.cabin_tv);
            holder.discountTv = convertView.findViewById(R.id.discount_tv);
            holder.dTimeTv = convertView.findViewById(R.id.d_time_tv);
            holder.aTimeTv = convertView.findViewById(R.id.a_time_tv);
            holder.dPortTv = convertView.findViewById(R.id.d_airport_tv);
            holder.aPortTv = convertView.findViewById(R.id.a_airport_tv);
            holder.durationTv = convertView.findViewById(R.id.duration_tv);
            holder.ruleTv = convertView.findViewById(R.id.rule_tv);
            holder.priceTv = convertView.findViewById(R.id.price_tv);
            holder.btn = convertView.findViewById(R.id.btn);
            holder.lowestTv = convertView.findViewById(R.id.lowest_tv);
            holder.c9Service = convertView.findViewById(R.id.c9_service_flexbox);
            holder.g5Service = convertView.findViewById(R.id.g5_service_show);
            //华夏
            holder.top_layout = convertView.findViewById(R.id.top_layout);
            holder.cathay_flight_layout = convertView.findViewById(R.id.cathay_flight_layout);
            holder.huaxia_flag = convertView.findViewById(R.id.huaxia_flag);
            holder.cathay_logo_iv = convertView.findViewById(R.id.cathay_logo_iv);
            holder.cathay_info = convertView.findViewById(R.id.cathay_info);
            holder.first_air_cathay_text = convertView.findViewById(R.id.first_air_cathay_text);
            holder.first_discount_tv = convertView.findViewById(R.id.first_discount_tv);
            holder.two_air_cathay_text = convertView.findViewById(R.id.two_air_cathay_text);
            holder.two_discount_tv = convertView.findViewById(R.id.two_discount_tv);
            holder.activity_recycler_view = convertView.findViewById(R.id.activity_recycler_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All cabin-specific fields below come from index 0 of the cabin list, so each flight
        // needs at least one cabin entry.
        PlaneSearchResponse.FlightInfosBean bean = lists.get(position);
        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, holder.logoIv, bean.getAirline());
        String foodStr;
        if (bean.isIs_food()){
            foodStr = "有餐食";
        }else {
            foodStr = "无餐食";
        }
        // The info line joins airline name and flight number, then plane type and size, then the
        // meal flag and the first cabin's name, separated by full-width bars.
        holder.infoTv.setText(bean.getAirline_name() + " " + bean.getFlight_no() + "｜" +
                bean.getPlane_type() + bean.getPlane_size() + "｜" + foodStr + " " +
                bean.getCabin_infos().get(0).getCabin_name());
        holder.cabinTv.setText(bean.getCabin_infos().get(0).getCabin());
        // Only a real discount below 10 is highlighted in orange; full price and values above 10
        // stay grey.
        if (bean.getCabin_infos().get(0).getDiscount() == 10) {
            holder.discountTv.setText("全价");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (bean.getCabin_infos().get(0).getDiscount() < 10) {
            holder.discountTv.setText(bean.getCabin_infos().get(0).getDiscount() + "折");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
        } else {
            // Discounts above 10 are shown as a percentage. For example, 12.5 shows as
            // "125%". Exactly 10 shows
            // "全价", and below 10 shows as is, such as "8.5折".
            holder.discountTv.setText((int) (bean.getCabin_infos().get(0).getDiscount() * 10) + "%");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        // The source code drives two badges: "0" or "2" shows fastIv, and "1" or "3" shows
        // directIv. Any other value, including null, which TextUtils.equals accepts, hides both.
        String source = bean.getCabin_infos().get(0).getSource();
        if (TextUtils.equals(source,"0")||TextUtils.equals(source,"2")){
            holder.fastIv.setVisibility(View.VISIBLE);
        }else {
            holder.fastIv.setVisibility(View.GONE);
        }
        if (TextUtils.equals(source,"1")||TextUtils.equals(source,"3")){
            holder.directIv.setVisibility(View.VISIBLE);
        }else {
            holder.directIv.setVisibility(View.GONE);
        }
        List<AddInfo> additionalList = bean.getCabin_infos().get(0).getProduct_additional_info_list();
        // removeAllViews is needed because a recycled FlexboxLayout still holds the previous
        // flight's chips; without it chips would pile up. Each chip is inserted at its list index,
        // so display order follows the list.
        if (additionalList!=null&&additionalList.size()>0){
            holder.c9Service.setVisibility(View.VISIBLE);
            holder.c9Service.removeAllViews();
            for (int i = 0; i < bean.getCabin_infos().get(0).getProduct_additional_info_list().size(); i++) {
                initLabelC9View(holder.c9Service, bean.getCabin_infos().get(0).getProduct_additional_info_list().get(i), i);
            }
        }else {
            holder.c9Service.setVisibility(View.GONE);
        }
        // Same clearing and ordering as the C9 chips, but these chips are clickable and open a
        // detail dialog.
        if (bean.getG5_service_tag_list() != null && bean.getG5_service_tag_list().size() > 0) {
            holder.g5Service.setVisibility(View.VISIBLE);
            holder.g5Service.removeAllViews();
            for (int i = 0; i < bean.getG5_service_tag_list().size(); i++) {
                initLabelG5View(holder.g5Service, bean.getG5_service_tag_list().get(i), i);
            }

        }else {
            holder.g5Service.setVisibility(View.GONE);
        }
        // greenIv depends on source again. For "1" it shows the 9C wing icon only when the airline
        // is 9C and the product type is OPL23. For "4" it chooses one of three icons by product
        // type and hides for any other type. Every other source hides it.
        if(TextUtils.equals(source,"1")){
            //直连
            if (TextUtils.equals(bean.getAirline(), "9C") && TextUtils.equals(bean.getCabin_infos().get(0).getProduct_type(), "OPL23")) {
                holder.greenIv.setVisibility(View.VISIBLE);
                holder.greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon);
            } else {
                holder.greenIv.setVisibility(View.GONE);
            }
        }else if(TextUtils.equals(source,"4")){
            holder.greenIv.setVisibility(View.VISIBLE);
            switch (bean.getCabin_infos().get(0).getProduct_type()) {
                case "PRO_S":
                    holder.greenIv.setImageResource(R.mipmap.plan_join_flight_icon);
                    break;
                case "PRO_Y":
                    holder.greenIv.setImageResource(R.mipmap.plan_excellent_flight_icon);
                    break;
                case "PRO_N":
                    holder.greenIv.setImageResource(R.mipmap.plan_discounts_flight_icon);
                    break;
                default:
                    holder.greenIv.setVisibility(View.GONE);
                    break;
            }
        }else {
            holder.greenIv.setVisibility(View.GONE);
        }
        // The date-time string is split on spaces and index 1 keeps the part after the first
        // space, so a value with a date, a space and "08:30" shows "08:30". A value with no space
        // would leave no index 1.
        holder.dTimeTv.setText(bean.getDpt_time().split(" ")[1]);
        holder.aTimeTv.setText(bean.getArr_time().split(" ")[1]);
        // Keeps the first two characters of the airport name and appends the terminal: a
        // six-character name with terminal "T3" shows two characters then "T3". Names must be at
        // least two characters long.
        holder.dPortTv.setText(bean.getDpt_airport_name().substring(0, 2) + bean.getDpt_terminal());
        holder.aPortTv.setText(bean.getArr_airport_name().substring(0, 2) + bean.getArr_terminal());
        // The duration is computed from the full date-time strings, not from the trimmed times
        // shown above.
        holder.durationTv.setText(DateUtils.getDatePoor(bean.getDpt_time(), bean.getArr_time()));
        // Only a trailing ".00" or ".0" is stripped: "880.00" and "880.0" become "880", "880.05"
        // stays.
        holder.priceTv.setText(bean.getCabin_infos().get(0).getPrice().replaceAll("\\.00?$",""));
        // Only the exact value "0" shows the lowest-price badge. The value must be non-null
        // because equals is called on it.
        if (bean.getLow_price_recommend().equals("0")) {
            holder.lowestTv.setVisibility(View.VISIBLE);
        } else {
            holder.lowestTv.setVisibility(View.GONE);
        }
        // Both listeners are rebound on every bind, so a recycled row reports the flight it now
        // shows. The listener field is read at click time, so one set after binding still applies.
        holder.ruleTv.setOnClickListener(v -> {
            onRuleClickListener.onRuleClick(bean);
        });
        holder.btn.setOnClickListener(v -> {
            onOrderClickListener.onOrderClick(bean);
        });
        // For an agreement fare the label and "节省N元" are shown, with N the save price as returned.
        // Otherwise both views are hidden so a recycled row does not keep them.
        if (bean.getCabin_infos().get(0).isIs_agreement()) {
            holder.agreementTv.setVisibility(View.VISIBLE);
            holder.agreementPriceTv.setVisibility(View.VISIBLE);
            holder.agreementPriceTv.setText("节省" + bean.getCabin_infos().get(0).getSave_price() + "元");
        } else {
            holder.agreementTv.setVisibility(View.GONE);
            holder.agreementPriceTv.setVisibility(View.GONE);
        }
        // 华夏通程航线
        if ("华夏通程".equals(bean.getCabin_infos().get(0).getProduct_type())) {
            holder.top_layout.setVisibility(View.GONE);
            holder.huaxia_flag.setVisibility(View.VISIBLE);
            holder.cathay_flight_layout.setVisibility(View.VISIBLE);
            ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, holder.cathay_logo_iv, bean.getAirline());
            holder.cathay_info.setText(bean.getAirline_name() + " " + bean.getFlight_no());
            holder.first_air_cathay_text.
                    setText(SimpleText.from(bean.getFront_airline_name() + " " + bean.getFront_flight_no() + " | " +
                            bean.getFront_aircraft_code() + " | " +
                            (bean.isIs_food() ? "有餐食" : "无餐食") + " | " + bean.getCabin_infos().get(0).getFront_cabin_name() + "  "
                            + bean.getCabin_infos().get(0).getFront_cabin())
                            .all(bean.getCabin_infos().get(0).getFront_cabin()).textColor(R.color.color_fe8f00));
            // The thresholds are the same as the main discount: 10 is full price, below 10 is
            // shown with 折, and above 10 is multiplied by 10.
            if ((Float.parseFloat(bean.getCabin_infos().get(0).getFront_discount()) == 10)) {
                holder.first_discount_tv.setText("全价");
                holder.first_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if (Float.parseFloat(bean.getCabin_infos().get(0).getFront_discount()) < 10) {
                // Unlike the main discount, this shows the raw string, so "8.50" appears as
                // "8.50折" rather than a reformatted number.
                holder.first_discount_tv.setText(bean.getCabin_infos().get(0).getFront_discount() + "折");
                holder.first_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
            } else {
                // Casting truncates: "12.55" parses to 12.55, times 10 gives 125.5, and the text
                // is "125%". A string that is not a number makes parseFloat throw.
                int discount = (int) (Float.parseFloat(bean.getCabin_infos().get(0).getFront_discount()) * 10);
                holder.first_discount_tv.setText(discount + "%");
                holder.first_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
            holder.two_air_cathay_text.
                    setText(SimpleText.from(bean.getAfter_airline_name() + " " + bean.getAfter_flight_no() + " | " +
                            bean.getAfter_aircraft_code() + " | " +
                            (bean.isIs_food() ? "有餐食" : "无餐食") + " | " + bean.getCabin_infos().get(0).getAfter_cabin_name() + "  "
                            + bean.getCabin_infos().get(0).getAfter_cabin()).all(bean.getCabin_infos().get(0).getAfter_cabin()).textColor(R.color.color_fe8f00));
            // Mirrors the front segment, using the after-segment fields for the same three
            // discount cases.
            if ((Float.parseFloat(bean.getCabin_infos().get(0).getAfter_discount()) == 10)) {
                holder.two_discount_tv.setText("全价");
                holder.two_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else if (Float.parseFloat(bean.getCabin_infos().get(0).getAfter_discount()) < 10) {
                holder.two_discount_tv.setText(bean.getCabin_infos().get(0).getAfter_discount() + "折");
                holder.two_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
            } else {
                int discount = (int) (Float.parseFloat(bean.getCabin_infos().get(0).getAfter_discount()) * 10);
                holder.two_discount_tv.setText(discount + "%");
                holder.two_discount_tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        } else {
            // Restores the normal layout so a recycled row that showed a connection flight does
            // not keep that block.
            holder.top_layout.setVisibility(View.VISIBLE);
            holder.huaxia_flag.setVisibility(View.GONE);
            holder.cathay_flight_layout.setVisibility(View.GONE);
        }
        // A fresh layout manager and adapter are created on each bind, so the nested list always
        // reflects the current flight. Tapping an entry passes the activity list to
        // PlanActivityDetailFragment shown without a tag, and the callback returns null.
        holder.activity_recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        if (bean.getCabin_infos().get(0).getActivity_list() != null && !bean.getCabin_infos().get(0).getActivity_list().isEmpty()) {
            holder.activity_recycler_view.setVisibility(View.VISIBLE);
            holder.activity_recycler_view.setAdapter(new PlanActivityAdapter(bean.getCabin_infos().get(0).getActivity_list(),
                    false, activityList -> {
                PlanActivityDetailFragment instance = PlanActivityDetailFragment.Companion.newInstance(activityList, false);
                instance.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                return null;
            }));
        } else {
            holder.activity_recycler_view.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Inflates one chip holding the text and an icon loaded by Glide from the URL or path in
     * addInfo, and inserts it at the given index. C9 chips get no click handling.
     */
    private void initLabelC9View(com.google.android.flexbox.FlexboxLayout flexboxLayout, AddInfo addInfo, int position) {
        View view = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null);
        TextView context_text = view.findViewById(R.id.context_text);
        context_text.setText(addInfo.getValue_text());
        ImageView image = view.findViewById(R.id.image);
        Glide.with(mContext).load(addInfo.getIcon()).into(image);
        flexboxLayout.addView(view, position);
    }

    /**
     * Builds the same chip layout as the C9 path from the tag's title and icon. Tapping it opens a
     * CommonDialogFragment with the title as header, the content as message and one acknowledge
     * button whose action returns null.
     */
    private void initLabelG5View(com.google.android.flexbox.FlexboxLayout flexboxLayout, G5ServiceTagInfo g5ServiceTagInfo, int position) {
        View view = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null);
        TextView context_text = view.findViewById(R.id.context_text);
        context_text.setText(g5ServiceTagInfo.getTitle());
        ImageView image = view.findViewById(R.id.image);
        Glide.with(mContext).load(g5ServiceTagInfo.getIcon()).into(image);
        view.setOnClickListener(v -> {
            CommonDialogFragment build = new CommonDialogFragment.Builder()
                    .header(g5ServiceTagInfo.getTitle())
                    .message(g5ServiceTagInfo.getContent())
                    .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                    .build();
            build.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
        });
        flexboxLayout.addView(view, position);
    }



    /**
     * Holds the views looked up for one inflated row so rebinding a recycled row needs no
     * findViewById calls. The second group serves only the two-segment connection layout.
     */
    static class ViewHolder {
        private ImageView logoIv;
        private TextView agreementTv, agreementPriceTv;
        private ImageView directIv, fastIv, greenIv;
        private TextView infoTv, cabinTv, discountTv;
        private TextView dTimeTv, aTimeTv, dPortTv, aPortTv, durationTv;
        private TextView ruleTv, priceTv, btn;
        private TextView lowestTv;
        private FlexboxLayout c9Service;
        private FlexboxLayout g5Service;

        //华夏
        private LinearLayout top_layout;
        private TextView huaxia_flag;
        private ConstraintLayout cathay_flight_layout;
        private ImageView cathay_logo_iv;
        private TextView cathay_info;
        private TextView first_air_cathay_text;
        private TextView first_discount_tv;
        private TextView two_air_cathay_text;
        private TextView two_discount_tv;
        private RecyclerView activity_recycler_view;
    }


    /**
     * Both fields are null until their setters run. The click lambdas in getView read them only
     * when a tap happens, so they must be set before the user taps rule or order.
     */
    private OnOrderClickListener onOrderClickListener;
    private OnRuleClickListener onRuleClickListener;

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public void setOnRuleClickListener(OnRuleClickListener onRuleClickListener) {
        this.onRuleClickListener = onRuleClickListener;
    }

    /**
     * Receives the flight bean of the row whose order button was tapped.
     */
    public interface OnOrderClickListener {
        void onOrderClick(PlaneSearchResponse.FlightInfosBean bean);
    }

    /**
     * Receives the flight bean of the row whose rule text was tapped.
     */
    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResponse.FlightInfosBean bean);
    }


}
