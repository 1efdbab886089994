/*
 * Lists flight search results. Each row shows one of three layouts chosen by showType, and at most
 * one row, the one at mPosition, also shows an expanded cabin list driven by a single shared
 * PlaneSubDoubleAdapter. setData loads flights and collapses any expanded row, setSubDate supplies
 * the cabins and the row to expand, and setShowType picks the layout and may expand row 0. getView
 * binds times, airports, the first cabin's price and discount, stop, code-share, delay and
 * activity info, and passes taps to listeners that the caller sets through the setters.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ShowAirlineUtils;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

import java.util.ArrayList;

public class PlaneDoubleAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * One sub adapter serves every row. Only the expanded row attaches it, so it only ever holds
     * the cabins of that one row.
     */
    private final PlaneSubDoubleAdapter listAdapter;


    // 0 显示中间布局  1 显示右侧布局  2 显示左侧布局
    private int showType = 0;

    /**
     * Compared with the delay date in getView, and when non-empty it lets the last row show the
     * no-more footer.
     */
    private final String mDate;

    private ArrayList<PlaneSearchResponse.FlightInfosBean> lists;
    // 子数据
    private ArrayList<CabinInfosBean> subLists;
    // 记录展开位置
    private int mPosition = -1;

    /**
     * isChange goes straight to the sub adapter. mDate may be empty, which hides the footer.
     */
    public PlaneDoubleAdapter(Context context, String mDate, boolean isChange) {
        mContext = context;
        this.mDate = mDate;
        listAdapter = new PlaneSubDoubleAdapter(mContext, isChange);
    }

    public void setData(ArrayList<PlaneSearchResponse.FlightInfosBean> lists) {
        this.lists = lists;
        // Resets the expanded index so a row of the new list is not expanded by an index left over
        // from the old one.
        mPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * @param type 4、5、6 分别对应 0、1、2 并展开第一项，其他值直接使用且不展开
     */
    public void setShowType(int type) {
        // For example, setShowType(5) gives showType 1 with row 0 expanded, while setShowType(1)
        // gives showType 1 with no row expanded.
        switch (type) {
            case 4:
                showType = 0;
                mPosition = 0;
                break;
            case 5:
                showType = 1;
                mPosition = 0;
                break;
            case 6:
                showType = 2;
                mPosition = 0;
                break;
            default:
                showType = type;
                mPosition = -1;
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * The cabins belong to the row at position. They are shown only while that position equals
     * mPosition, and are kept until the next call.
     */
    public void setSubDate(ArrayList<CabinInfosBean> subLists, int position) {
        this.subLists = subLists;
        mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Only forwards the flag to the shared sub adapter; this adapter keeps no copy.
     */
    public void setChange(boolean isChange) {
        listAdapter.setChange(isChange);
    }

    @Override
    public int getCount() {
        if (lists == null) {
            return 0;
        }
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row inflates the layout and caches every child view in a holder set as the tag; a
        // recycled row takes the holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_plane_double, null);

            holder.layout = view.findViewById(R.id.layout);
            holder.middleLayout = view.findViewById(R.id.middle_layout);
            holder.aTimeTv = view.findViewById(R.id.a_time_tv);
            holder.dTimeTv = view.findViewById(R.id.d_time_tv);
            holder.durationTv = view.findViewById(R.id.duration_tv);
            holder.dPortTv = view.findViewById(R.id.d_airport_and_a_airport_tv);
            holder.infoTv = view.findViewById(R.id.info_tv);
            holder.priceTv = view.findViewById(R.id.price_tv);
            holder.discountTv = view.findViewById(R.id.discount_tv);
            holder.cabinTv = view.findViewById(R.id.cabin_tv);
            holder.stopTv = view.findViewById(R.id.stop_tv);
            holder.shareTv = view.findViewById(R.id.share_tv);
            holder.logoIv = view.findViewById(R.id.logo_iv);
            holder.moreThanOne = view.findViewById(R.id.more_than_one);
            holder.ageTv = view.findViewById(R.id.age_tv);
            holder.detailTv = view.findViewById(R.id.detail_tv);


            holder.rightLayout = view.findViewById(R.id.right_layout);
            holder.aTimeTv1 = view.findViewById(R.id.a_time_tv1);
            holder.dTimeTv1 = view.findViewById(R.id.d_time_tv1);
            holder.priceTv1 = view.findViewById(R.id.price_tv1);
            holder.infoTv1 = view.findViewById(R.id.info_tv1);

            holder.leftLayout = view.findViewById(R.id.left_layout);
            holder.aTimeTv2 = view.findViewById(R.id.a_time_tv2);
            holder.dTimeTv2 = view.findViewById(R.id.d_time_tv2);
            holder.priceTv2 = view.findViewById(R.id.price_tv2);
            holder.infoTv2 = view.findViewById(R.id.info_tv2);

            holder.subLayout = view.findViewById(R.id.sub_layout);
            holder.lv = view.findViewById(R.id.lv);
            holder.noMoreTv = view.findViewById(R.id.no_more_tv);
            holder.mDelayTv = view.findViewById(R.id.delay_tv);
            holder.activity_recycler_view = view.findViewById(R.id.activity_recycler_view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Departure, arrival and delay times are split on a space, so index 0 is the date part and
        // index 1 the time part. Each value needs that space, or index 1 throws.
        PlaneSearchResponse.FlightInfosBean listsBean = lists.get(position);

        // Set on every bind because a recycled row view may now stand for a different position.
        holder.layout.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        // The highlight comes from the bean's own selected flag, so the selection lives in the
        // data and survives view recycling.
        if (listsBean.isSelected()) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f2f8ff));
        } else {
            holder.layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // Layouts 1 and 2 also hide the sub layout, and the expanded branch below then shows it
        // only under layout 0.
        switch (showType) {
            case 0:
                holder.middleLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.GONE);
                holder.leftLayout.setVisibility(View.GONE);
                break;
            case 1:
                holder.middleLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.leftLayout.setVisibility(View.GONE);
                holder.subLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.middleLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.GONE);
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.subLayout.setVisibility(View.GONE);
                break;
        }

        holder.dTimeTv.setText(listsBean.getDpt_time().split(" ")[1]);
        holder.aTimeTv.setText(listsBean.getArr_time().split(" ")[1]);

        holder.durationTv.setText(DateUtils.getDatePoor(listsBean.getDpt_time(), listsBean.getArr_time()));

        // The day mark appears when the date parts differ, that is, when arrival falls on a later
        // day than departure.
        if (!TextUtils.equals(listsBean.getDpt_time().split(" ")[0], listsBean.getArr_time().split(" ")[0])) {
            holder.moreThanOne.setVisibility(View.VISIBLE);
        } else {
            holder.moreThanOne.setVisibility(View.GONE);
        }

        // The first string is built from the departure airport and terminal and the second from
        // the arrival ones, with the words for international and airport taken out to shorten the
        // names.
        String aAirport = (listsBean.getDpt_airport_name().replace("国际", "").replace("机场", "")
                + listsBean.getDpt_terminal());
        String dAirport = (listsBean.getArr_airport_name().replace("国际", "").replace("机场", "")
                + listsBean.getArr_terminal());
        // A null terminal concatenates as the text "null", which the final replace removes.
        holder.dPortTv.setText((aAirport + "           " + dAirport).replace("null", ""));

        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, holder.logoIv, listsBean.getAirline());

        // Meal label used in the info line below.
        String eat;
        if (listsBean.isIs_food()) {
            eat = "有餐食";
        } else {
            eat = "无餐食";
        }
        // The collapsed row shows only the first cabin, so cabin_infos must be non-empty. Only an
        // all-zero fraction is removed: "850.00" becomes "850".
        holder.priceTv.setText(listsBean.getCabin_infos().get(0).getPrice().replaceAll("\\.0+$", ""));
        double discount = listsBean.getCabin_infos().get(0).getDiscount();
        // Discount is on a ten-point scale. 10 shows full fare, 0 shows nothing, and 8.5 shows
        // "8.5折". Above 10 it is scaled to a whole percent, so 12.5 shows "125%".
        if (discount == 10) {
            holder.discountTv.setText("全价");
        } else if (discount == 0) {
            holder.discountTv.setText("");
        } else if (discount < 10) {
            holder.discountTv.setText(listsBean.getCabin_infos().get(0).getDiscount() + "折");
        } else {
            holder.discountTv.setText(Math.round(discount * 10) + "%");
        }
        holder.cabinTv.setText(listsBean.getCabin_infos().get(0).getCabin_name());
        // 经停提示查看
        if (listsBean.getStop_num() > 0) {
            holder.stopTv.setVisibility(View.VISIBLE);
            if (listsBean.getAirline().equals("AQ")) {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                holder.stopTv.setOnClickListener(null);
            } else {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));
                holder.stopTv.setOnClickListener(view12 -> {
                    if (listsBean.isIs_code_share()) {
                        onStopClickListener.onStopClick(listsBean.getShare_flight_no(), listsBean.getDpt_time().split(" ")[0]);
                    } else {
                        onStopClickListener.onStopClick(listsBean.getFlight_no(), listsBean.getDpt_time().split(" ")[0]);
                    }
                });
            }
        } else {
            holder.stopTv.setVisibility(View.GONE);
            // The listener is cleared because a recycled row may still carry one from a flight
            // that had stops.
            holder.stopTv.setOnClickListener(null);
        }
        // A code-share row names the operating airline and flight and marks the info line as
        // shared. Otherwise the marker is dropped and the share line is hidden.
        if (listsBean.isIs_code_share()) {
            holder.shareTv.setVisibility(View.VISIBLE);
            holder.shareTv.setText("实际承运：" + listsBean.getShare_airline_name() + " " + listsBean.getShare_flight_no());
            String tehui = listsBean.getAirline_name() + " " + listsBean.getFlight_no()
                    + " 共享｜" + listsBean.getPlane_type() + listsBean.getPlane_size() + "｜" + eat;
            // Removes "null" pieces such as a missing plane type or size.
            holder.infoTv.setText(tehui.replace("null",""));
        } else {
            holder.shareTv.setVisibility(View.GONE);
            String tehui = listsBean.getAirline_name() + " " + listsBean.getFlight_no() + "｜" + listsBean.getPlane_type() + listsBean.getPlane_size() + "｜" + eat;
            holder.infoTv.setText(tehui.replace("null",""));
        }

        // Both branches set text so a recycled row never keeps an earlier flight's age.
        if (TextUtils.isEmpty(listsBean.getAge())) {
            holder.ageTv.setText("");
        } else {
            holder.ageTv.setText(listsBean.getAge());
        }
        // Passes the full departure time, while the stop tap passes only its date part.
        holder.detailTv.setOnClickListener(view1 -> onDetailClickListener.onDetailClick(listsBean.getFlight_no(), listsBean.getDpt_time()));

        // The expanded row attaches the shared sub adapter, loads subLists with this flight's
        // airline and departure airport, and wraps the sub adapter's callbacks so the caller also
        // receives this row's flight. Because these are set again on each bind of that row, the
        // flight they carry matches the row at mPosition.
        if (position == mPosition) {
            holder.subLayout.setVisibility(View.VISIBLE);
            holder.lv.setAdapter(listAdapter);
            listAdapter.setData(subLists, listsBean.getAirline(), listsBean.getDpt_airport());
            listAdapter.setOnOrderClickListener((cabinsBean, isHistory) -> onOrderClickListener.onOrderClick(listsBean, cabinsBean, isHistory));
            listAdapter.setOnRuleClickListener(cabinsBean -> onRuleClickListener.onRuleClick(listsBean, cabinsBean));
        } else {
            holder.subLayout.setVisibility(View.GONE);
        }

        // The right and left layouts are bound on every pass even while hidden, so changing
        // showType needs only a redraw.
        holder.dTimeTv1.setText(listsBean.getDpt_time().split(" ")[1]);
        holder.aTimeTv1.setText(listsBean.getArr_time().split(" ")[1]);
        holder.infoTv1.setText(listsBean.getAirline_name() + " " + listsBean.getFlight_no());
        holder.priceTv1.setText(listsBean.getCabin_infos().get(0).getPrice().replaceAll("\\.0+$", ""));

        holder.dTimeTv2.setText(listsBean.getDpt_time().split(" ")[1]);
        holder.aTimeTv2.setText(listsBean.getArr_time().split(" ")[1]);
        holder.infoTv2.setText(listsBean.getAirline_name() + " " + listsBean.getFlight_no());
        holder.priceTv2.setText(listsBean.getCabin_infos().get(0).getPrice().replaceAll("\\.0+$", ""));

        // The footer appears only on the last row, and only when mDate is non-empty.
        if (position == getCount() - 1 && !TextUtils.isEmpty(mDate)) {
            holder.noMoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.noMoreTv.setVisibility(View.GONE);
        }
        // With no delay time the label is hidden. A delay on the same date as mDate shows only its
        // time. Otherwise the day of month is added: a date part ending in "-07" with time "10:20"
        // gives "预计延误至07日  10:20", with two spaces from the concatenation.
        if (TextUtils.isEmpty(listsBean.getDelay_time())) {
            holder.mDelayTv.setVisibility(View.GONE);
        } else {
            holder.mDelayTv.setVisibility(View.VISIBLE);
            if (TextUtils.equals(mDate, listsBean.getDelay_time().split(" ")[0])) {
                holder.mDelayTv.setText("预计延误至" + listsBean.getDelay_time().split(" ")[1]);
            } else {
                holder.mDelayTv.setText("预计延误至" + listsBean.getDelay_time().split(" ")[0].split("-")[2]
                        + "日 "+" "+listsBean.getDelay_time().split(" ")[1]);
            }
        }

        // A new layout manager is set on every bind, and a new PlanActivityAdapter is built for
        // each row that has activities. A tap on an activity shows its detail fragment, which
        // casts mContext to AppCompatActivity, so the adapter must be created with such an
        // activity.
        holder.activity_recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        if (listsBean.getActivity_list() == null || listsBean.getActivity_list().isEmpty()) {
            holder.activity_recycler_view.setVisibility(View.GONE);
        } else {

            holder.activity_recycler_view.setVisibility(View.VISIBLE);
            PlanActivityAdapter activityAdapter = new PlanActivityAdapter(listsBean.getActivity_list(), true, activity -> {
                PlanActivityDetailFragment.Companion.newInstance(activity, true).show(
                        ((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                return null;
            });
            holder.activity_recycler_view.setAdapter(activityAdapter);
        }
        return view;
    }

    /**
     * Holds the views of all three layouts plus the expanded part. Suffix 1 marks the right layout
     * and suffix 2 the left layout.
     */
    static class ViewHolder {
        TextView dTimeTv;
        TextView aTimeTv;
        TextView durationTv;
        TextView dPortTv;
        TextView discountTv;
        TextView cabinTv;
        TextView stopTv;
        SignKeyWordTextView shareTv;
        SignKeyWordTextView infoTv;
        TextView priceTv;
        ImageView logoIv;
        TextView moreThanOne;
        TextView ageTv;
        TextView detailTv;
        MyListView lv;
        LinearLayout subLayout;
        RelativeLayout middleLayout;
        RelativeLayout rightLayout;
        RelativeLayout leftLayout;
        RelativeLayout layout;
        TextView dTimeTv1;
        TextView aTimeTv1;
        TextView priceTv1;
        TextView infoTv1;
        TextView dTimeTv2;
        TextView aTimeTv2;
        TextView priceTv2;
        TextView infoTv2;
        TextView noMoreTv;
        RecyclerView activity_recycler_view;
        TextView mDelayTv;
    }

    /**
     * Reports a tap on a whole row by its position.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Reports the chosen flight and cabin, plus the isHistory flag passed on from the sub adapter.
     */
    public interface onOrderClickListener {
        void onOrderClick(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinsBean, boolean isHistory);
    }

    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinsBean);
    }

    public interface OnDetailClickListener {
        void onDetailClick(String flightNo, String dptTime);
    }

    /**
     * Receives the flight number to look up stops for, and the departure date part.
     */
    public interface OnStopClickListener {
        void onStopClick(String flightNo, String date);
    }

    /**
     * Each listener is called directly from a click handler in getView, so any listener whose view
     * can be tapped has to be set before the rows are tapped.
     */
    private onOrderClickListener onOrderClickListener;
    private onItemClickListener onItemClickListener;
    private OnRuleClickListener onRuleClickListener;
    private OnDetailClickListener onDetailClickListener;
    private OnStopClickListener onStopClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnOrderClickListener(onOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public void setOnStopClickListener(OnStopClickListener onStopClickListener) {
        this.onStopClickListener = onStopClickListener;
    }

    public void setOnRuleClickListener(OnRuleClickListener onRuleClickListener) {
        this.onRuleClickListener = onRuleClickListener;
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

}
