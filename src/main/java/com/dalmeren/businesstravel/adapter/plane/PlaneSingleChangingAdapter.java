/*
 * Lists flight search results as rows for a ListView, one flight per row, with an optional
 * expanded row that shows that flight's cabin choices. The caller supplies flights through
 * setData, the cabin list and the row to expand through setSubDate, and the date to compare delays
 * against through setDate. getView fills each recycled row from its flight and its first cabin
 * entry. Clicks on a row, its stop label, or the cabins in the expanded row go to listeners the
 * caller registers. Those listeners should be set before any row can be clicked.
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

import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ShowAirlineUtils;
import com.dalmeren.businesstravel.widget.MyListView;

import java.util.ArrayList;

/**
 * Only one row can be expanded at a time, so a single nested cabin adapter is shared and handed to
 * whichever row matches mPosition.
 */
public class PlaneSingleChangingAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> lists;
    private ArrayList<CabinInfosBean> subLists;
    /**
     * Index of the expanded row, or -1 when no row is expanded; it is compared directly against
     * getView positions.
     */
    private int mPosition = -1;
    /**
     * Date part that delay times are compared with, to decide whether to show the day of month as
     * well as the time.
     */
    private String mDate;

    /**
     * Created once in the constructor and reused for every expansion, so its listeners are
     * replaced each time the expanded row is bound.
     */
    private PlaneSubSingleChangingAdapter listAdapter;

    public PlaneSingleChangingAdapter(Context context) {
        this.mContext = context;
        listAdapter = new PlaneSubSingleChangingAdapter(context);
    }

    /**
     * A new flight list collapses any open row, because an old index would otherwise expand an
     * unrelated flight.
     */
    public void setData(ArrayList<PlaneSearchResponse.FlightInfosBean> lists) {
        this.lists = lists;
        mPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Stores the cabins to show under the row at position and expands that row, collapsing any
     * other on the redraw.
     */
    public void setSubDate(ArrayList<CabinInfosBean> subLists, int position) {
        this.subLists = subLists;
        this.mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered here, so the value only affects rows bound after this call.
     */
    public void setDate(String date) {
        this.mDate = date;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_plane_single, null);
            holder.mainLayout = view.findViewById(R.id.main_layout);
            holder.aTimeTv = view.findViewById(R.id.a_time_tv);
            holder.dTimeTv = view.findViewById(R.id.d_time_tv);
            holder.durationTv = view.findViewById(R.id.duration_tv);
            holder.aPortTv = view.findViewById(R.id.a_airport_tv);
            holder.dPortTv = view.findViewById(R.id.d_airport_tv);
            holder.infoTv = view.findViewById(R.id.info_tv);
            holder.priceTv = view.findViewById(R.id.price_tv);
            holder.discountTv = view.findViewById(R.id.discount_tv);
            holder.cabinTv = view.findViewById(R.id.cabin_tv);
            holder.stopTv = view.findViewById(R.id.stop_tv);
            holder.shareTv = view.findViewById(R.id.share_tv);
            holder.logoIv = view.findViewById(R.id.logo_iv);
            holder.moreThanOne = view.findViewById(R.id.more_than_one);
            holder.subLayout = view.findViewById(R.id.sub_layout);
            holder.lv = view.findViewById(R.id.lv);
            holder.noMoreTv = view.findViewById(R.id.no_more_tv);
            holder.mDelayTv = view.findViewById(R.id.delay_tv);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Every binding assumes both time strings have a date part and a time part separated by a
        // space, and a non-empty cabin list.
        final PlaneSearchResponse.FlightInfosBean bean = lists.get(position);

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });

        // Index 1 of the space split is the time part, so only clock times appear on the row.
        holder.dTimeTv.setText(bean.getDpt_time().split(" ")[1]);
        holder.aTimeTv.setText(bean.getArr_time().split(" ")[1]);

        holder.durationTv.setText(DateUtils.getDatePoor(bean.getDpt_time(), bean.getArr_time()));
        // The next-day marker shows when the date parts of departure and arrival differ, for
        // example a late-evening departure that lands after midnight.
        if (!TextUtils.equals(bean.getDpt_time().split(" ")[0], bean.getArr_time().split(" ")[0])) {
            holder.moreThanOne.setVisibility(View.VISIBLE);
        } else {
            holder.moreThanOne.setVisibility(View.GONE);
        }
        // Two fixed words are removed from each airport name to shorten it before the terminal is
        // appended.
        holder.dPortTv.setText(bean.getDpt_airport_name().replace("国际", "").replace("机场", "") + bean.getDpt_terminal());
        holder.aPortTv.setText(bean.getArr_airport_name().replace("国际", "").replace("机场", "") + bean.getArr_terminal());

        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, holder.logoIv, bean.getAirline());
        String food;
        if (bean.isIs_food()) {
            food = "有餐食";
        } else {
            food = "无餐食";
        }
        String info;
        // Price and discount come from the first cabin entry. Removing ".00" turns "850.00" into
        // "850".
        holder.priceTv.setText(bean.getCabin_infos().get(0).getPrice().replace(".00", ""));
        // A discount of 10 gets the full-price label and 0 shows nothing. Values below 10 get a
        // fold-style suffix, so 8.5 shows "8.5折". Values above 10 become a percentage, so 12
        // becomes Math.round(120) and shows "120%".
        if (bean.getCabin_infos().get(0).getDiscount() == 10) {
            holder.discountTv.setText("全价");
        } else if (bean.getCabin_infos().get(0).getDiscount() == 0) {
            holder.discountTv.setText("");
        } else if (bean.getCabin_infos().get(0).getDiscount() < 10) {
            holder.discountTv.setText(bean.getCabin_infos().get(0).getDiscount() + "折");
        } else {
            holder.discountTv.setText(Math.round(bean.getCabin_infos().get(0).getDiscount() * 10) + "%");
        }
        holder.cabinTv.setText(bean.getCabin_infos().get(0).getCabin_name());

        if (bean.getStop_num() > 0) {
            holder.stopTv.setVisibility(View.VISIBLE);
            // For these two airline codes the stop label is grey and not clickable; other airlines
            // get a blue label that reports the stop.
            if (bean.getAirline().equals("9C") || bean.getAirline().equals("AQ")) {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                // recycled views may still carry a listener for another flight
                holder.stopTv.setOnClickListener(null);
            } else {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));
                // The carrier's flight number is passed when the flight is code-shared, otherwise
                // the flight's own number, together with the departure date part.
                holder.stopTv.setOnClickListener(view1 -> {
                    if (bean.isIs_code_share()) {
                        onStopClickListener.onStopClick(bean.getShare_flight_no(), bean.getDpt_time().split(" ")[0]);
                    } else {
                        onStopClickListener.onStopClick(bean.getFlight_no(), bean.getDpt_time().split(" ")[0]);
                    }
                });
            }

        } else {
            holder.stopTv.setVisibility(View.GONE);
            holder.stopTv.setOnClickListener(null);
        }
        if (bean.isIs_code_share()) {
            holder.shareTv.setVisibility(View.VISIBLE);
            info = bean.getAirline_name() + " " + bean.getFlight_no() + " 共享｜" + bean.getPlane_type() + bean.getPlane_size() + "｜" + food;
            // Null fields concatenate as the text "null", and this replace strips that text from
            // the info line.
            holder.infoTv.setText(info.replace("null", ""));

            holder.shareTv.setText("实际承运：" + bean.getShare_airline_name() + " " + bean.getShare_flight_no());
        } else {
            holder.shareTv.setVisibility(View.GONE);
            info = bean.getAirline_name() + " " + bean.getFlight_no() + "｜" + bean.getPlane_type() + bean.getPlane_size() + "｜" + food;
            holder.infoTv.setText(info.replace("null", ""));
        }

        // Only the expanded row gets the shared adapter and fresh listeners that forward the cabin
        // choice together with this row's flight.
        if (position == mPosition) {
            holder.subLayout.setVisibility(View.VISIBLE);
            holder.lv.setAdapter(listAdapter);
            listAdapter.setData(subLists,bean.getAirline());
            listAdapter.setOnOrderClickListener(new PlaneSubSingleChangingAdapter.onOrderClickListener1() {
                @Override
                public void onOrderClick(CabinInfosBean cabinInfo, boolean isCabin) {
                    onOrderClickListener.onOrderClick(bean, cabinInfo,isCabin);
                }
            });
            listAdapter.setOnRuleClickListener(new PlaneSubSingleChangingAdapter.OnRuleClickListener1() {
                @Override
                public void onRuleClick(CabinInfosBean cabinInfo) {
                    onRuleClickListener.onRuleClick(bean, cabinInfo);
                }
            });
        } else {
            holder.subLayout.setVisibility(View.GONE);
        }

        // The last row shows the end-of-list footer, and recycled rows elsewhere hide it again.
        if (position == getCount() - 1) {
            holder.noMoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.noMoreTv.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.getDelay_time())) {
            holder.mDelayTv.setVisibility(View.GONE);
        } else {
            holder.mDelayTv.setVisibility(View.VISIBLE);
            // A delay on the same day as mDate shows only the time. Otherwise the third
            // dash-separated field of the delay's date, the day of month, is shown before the
            // time.
            if (TextUtils.equals(mDate,bean.getDelay_time().split(" ")[0])) {
                holder.mDelayTv.setText("预计延误至"+ bean.getDelay_time().split(" ")[1]);
            } else {
                holder.mDelayTv.setText("预计延误至"+ bean.getDelay_time().split(" ")[0].split("-")[2] + "日  " + bean.getDelay_time().split(" ")[1]);
            }
        }
        return view;
    }

    /**
     * Caches each row's view lookups so recycled rows skip the findViewById calls.
     */
    static class ViewHolder {
        public ImageView logoIv;
        public TextView stopTv, dTimeTv, aTimeTv, dPortTv, aPortTv, infoTv, priceTv, discountTv, cabinTv, shareTv, durationTv;
        public TextView moreThanOne;
        public LinearLayout subLayout;
        public TextView noMoreTv;
        public MyListView lv;
        public RelativeLayout mainLayout;
        public TextView mDelayTv;
    }

    public interface onOrderClickListener {
        void onOrderClick(PlaneSearchResponse.FlightInfosBean flightInfo, CabinInfosBean cabinInfo,boolean isCabin);
    }

    /**
     * Receives the flight and cabin picked in the expanded row, plus the nested adapter's isCabin
     * flag.
     */
    private onOrderClickListener onOrderClickListener;

    public void setOnOrderClickListener(PlaneSingleChangingAdapter.onOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public interface OnStopClickListener {
        void onStopClick(String flightNo, String date);
    }

    /**
     * Receives a flight number and departure date part when a clickable stop label is tapped.
     */
    private OnStopClickListener onStopClickListener;

    public void setOnStopClickListener(OnStopClickListener onStopClickListener) {
        this.onStopClickListener = onStopClickListener;
    }

    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResponse.FlightInfosBean flightInfo, CabinInfosBean cabinInfo);
    }

    /**
     * Receives the flight and cabin whose rule entry was tapped in the expanded row.
     */
    private OnRuleClickListener onRuleClickListener;

    public void setOnRuleClickListener(OnRuleClickListener onRuleClickListener) {
        this.onRuleClickListener = onRuleClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the tapped row's position; the adapter does not expand rows by itself.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
