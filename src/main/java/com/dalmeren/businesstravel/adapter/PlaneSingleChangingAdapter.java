/*
 * Binds a list of flight search results to list rows, and can expand one chosen row to show that
 * flight's cabin choices in a nested list. The host calls setData with the flights, which
 * collapses every row. It then calls setSubDate with one row's cabins, which expands that row
 * only. Each row shows times, airports, duration, price, discount, stops, code-share and delay
 * details. A single nested cabin adapter is reused for whichever row is expanded. Clicks from rows
 * and cabins go to host-supplied listeners, and cabin callbacks are paired with their flight bean.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.MyUtils;
import com.dalmeren.businesstravel.widget.MyListView;

import java.util.List;

public class PlaneSingleChangingAdapter extends BaseAdapter {

    /**
     * Flight rows to display; while null the adapter reports zero rows and getView is never asked
     * for a row.
     */
    private List<PlaneSearchResultBean.FlightInfosBean> lists;
    private Context mContext;
    private final LayoutInflater mInflater;
    private PlaneSubSingleChangingAdapter listAdapter;
    private onOrderClickListener onOrderClickListener;
    private OnStopClickListener onStopClickListener;
    /**
     * Cabins for the expanded row only; they are handed to the shared nested adapter when row
     * mPosition is bound.
     */
    private List<PlaneTicketResultBean.CabinInfosBean> subLists;

    private OnItemClickListener onItemClickListener;

    /**
     * Index of the one expanded row, or -1 when none is expanded; only one row can show its cabin
     * list at a time.
     */
    private int mPosition = -1;
    private OnRuleClickListener onRuleClickListener;
    /**
     * Date text compared with the date part of a flight's delay time, so a delay on that same day
     * shows only the clock time. Setting it does not refresh the list.
     */
    private String mDate;

    /**
     * Resets the expanded row to -1 because an old index would point at a different flight in the
     * new list.
     */
    public void setData(List<PlaneSearchResultBean.FlightInfosBean> lists) {
        this.lists = lists;
        mPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Expands the row at position with these cabins. Any previously expanded row collapses on
     * refresh because mPosition holds only one index.
     */
    public void setSubDate(List<PlaneTicketResultBean.CabinInfosBean> lists, int position) {
        subLists = lists;
        mPosition = position;
        notifyDataSetChanged();
    }

    public void setDate(String date) {
        mDate = date;
    }

    public PlaneSingleChangingAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        // One nested adapter serves every row; this works because only the row equal to mPosition
        // ever attaches it.
        listAdapter = new PlaneSubSingleChangingAdapter(mContext);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse their holder, so every branch below must set visibility and
        // listeners both ways, or values left by an earlier flight would show.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_plane_single, null);
            holder.mainLayout = convertView.findViewById(com.changfunfly.businesstravel.R.id.main_layout);
            holder.aTimeTv = convertView.findViewById(R.id.a_time_tv);
            holder.dTimeTv = convertView.findViewById(R.id.d_time_tv);
            holder.durationTv = convertView.findViewById(R.id.duration_tv);
            holder.aPortTv = convertView.findViewById(R.id.a_airport_tv);
            holder.dPortTv = convertView.findViewById(R.id.d_airport_tv);
            holder.infoTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.info_tv);
            holder.priceTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.price_tv);
            holder.discountTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.discount_tv);
            holder.cabinTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.cabin_tv);
            holder.stopTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.stop_tv);
            holder.shareTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.share_tv);
            holder.logoIv = convertView.findViewById(com.changfunfly.businesstravel.R.id.logo_iv);
            holder.moreThanOne = convertView.findViewById(R.id.more_than_one);
            holder.subLayout = convertView.findViewById(R.id.sub_layout);
            holder.lv = convertView.findViewById(R.id.lv);
            holder.noMoreTv = convertView.findViewById(R.id.no_more_tv);
            holder.mDelayTv = convertView.findViewById(R.id.delay_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PlaneSearchResultBean.FlightInfosBean bean = lists.get(position);

        // Forwards the tapped row index; onItemClickListener must be set before the first tap, as
        // it is called without a null check.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
        fillData(bean, holder);

        // Only the expanded row attaches the shared adapter and feeds it the stored cabins plus
        // this flight's airline code.
        if (position == mPosition) {
            holder.subLayout.setVisibility(View.VISIBLE);
            holder.lv.setAdapter(listAdapter);
            listAdapter.setData(subLists, bean.getAirline()); // 将数据传入该适配器
            // Both callbacks are re-registered on every bind so they capture this row's bean, and
            // the host receives the flight together with the chosen cabin.
            listAdapter.setOnOrderClickListener(new PlaneSubSingleChangingAdapter.onOrderClickListener1() {
                @Override
                public void onOrderClick(PlaneTicketResultBean.CabinInfosBean cabinInfos, boolean isAgreement) {
                    onOrderClickListener.onOrderClick(bean, cabinInfos, isAgreement);
                }
            });
            listAdapter.setOnRuleClickListener(new PlaneSubSingleChangingAdapter.OnRuleClickListener1() {
                @Override
                public void onRuleClick(PlaneTicketResultBean.CabinInfosBean cabinInfos) {
                    onRuleClickListener.onRuleClick(bean, cabinInfos);
                }
            });
        } else {
            holder.subLayout.setVisibility(View.GONE);
        }
        // The end-of-list note is shown only under the last row and hidden on every other row,
        // including recycled ones.
        if (position == getCount() - 1) {
            holder.noMoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.noMoreTv.setVisibility(View.GONE);
        }
        // Delay time is expected as a date, a space, then a time, with the date split by hyphens.
        if (TextUtils.isEmpty(bean.getDelay_time())) {
            holder.mDelayTv.setVisibility(View.GONE);
        } else {
            holder.mDelayTv.setVisibility(View.VISIBLE);
            // If the delay date equals mDate, only the time after the space is shown. Otherwise
            // the third hyphen-separated date field, the day, is shown before the time. For a
            // value of form yyyy-MM-dd HH:mm on another day, the text becomes dd plus the day
            // suffix, then HH:mm.
            if (TextUtils.equals(mDate, bean.getDelay_time().split(" ")[0])) {
                holder.mDelayTv.setText("预计延误至" + bean.getDelay_time().split(" ")[1]);
            } else {
                holder.mDelayTv.setText("预计延误至" + bean.getDelay_time().split(" ")[0].split("-")[2] + "日  " + bean.getDelay_time().split(" ")[1]);
            }
        }
        return convertView;
    }

    /**
     * Fills the fixed flight fields. It expects departure and arrival strings with a space between
     * date and time, and at least one entry in cabin_infos, whose first entry supplies the row's
     * price, discount and cabin name.
     */
    private void fillData(PlaneSearchResultBean.FlightInfosBean bean, ViewHolder holder) {
        String startTime = bean.getDpt_time().split(" ")[1];
        String endTime = bean.getArr_time().split(" ")[1];
        String duration = DateUtils.getDatePoor(bean.getDpt_time(), bean.getArr_time());
        String DpTime = bean.getDpt_time().split(" ")[0];
        String ArTime = bean.getArr_time().split(" ")[0];
        // The extra-day marker is shown when the arrival date part differs from the departure date
        // part, for example on an overnight arrival.
        if (!TextUtils.equals(DpTime, ArTime)) {
            holder.moreThanOne.setVisibility(View.VISIBLE);
        } else {
            holder.moreThanOne.setVisibility(View.GONE);
        }
        holder.dTimeTv.setText(startTime);
        holder.aTimeTv.setText(endTime);
        holder.durationTv.setText(duration);
        // Strips both substrings anywhere in the airport name before appending the terminal, so
        // long airport names fit the row.
        String dptAirport = bean.getDpt_airport_name().replace("国际", "").replace("机场", "");
        String arrAirport = bean.getArr_airport_name().replace("国际", "").replace("机场", "");
        holder.dPortTv.setText(dptAirport + bean.getDpt_terminal());
        holder.aPortTv.setText(arrAirport + bean.getArr_terminal());
        MyUtils.showAirlineLogo(mContext, holder.logoIv, bean.getAirline());
        String eat;
        if (bean.isIs_food()) {
            eat = "有餐食";
        } else {
            eat = "无餐食";
        }
        // Removes every occurrence of .00, so a price of 1200.00 is shown as 1200.
        holder.priceTv.setText(bean.getCabin_infos().get(0).getPrice().replace(".00", ""));
        double discount = bean.getCabin_infos().get(0).getDiscount();
        // Discount is a double here. 10 shows the full-price label, 0 shows nothing, 8.5 shows 8.5
        // with the discount suffix, and 12 becomes (int)(120) plus percent, giving 120%.
        if (discount == 10) {
            holder.discountTv.setText("全价");
        } else if (discount == 0) {
            holder.discountTv.setText("");
        } else if (discount < 10) {
            holder.discountTv.setText(bean.getCabin_infos().get(0).getDiscount() + "折");
        } else {
            holder.discountTv.setText((int) (discount * 10) + "%");
        }
        holder.cabinTv.setText(bean.getCabin_infos().get(0).getCabin_name());


        // Stops appear only when stop_num is above zero.
        if (bean.getStop_num() > 0) {
            holder.stopTv.setVisibility(View.VISIBLE);
            // For airline codes 9C and AQ the stop label is grey and not clickable. All other
            // airlines get a blue, clickable label.
            if (bean.getAirline().equals("9C") || bean.getAirline().equals("AQ")) {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                holder.stopTv.setOnClickListener(null);
            } else {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));
                // The query uses the operating flight number for code-share flights and the
                // marketed number otherwise, plus the departure date part.
                holder.stopTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.isIs_code_share()) {
                            onStopClickListener.onStopClick(bean.getShare_flight_no(), bean.getDpt_time().split(" ")[0]);
                        } else {
                            onStopClickListener.onStopClick(bean.getFlight_no(), bean.getDpt_time().split(" ")[0]);
                        }
                    }
                });
            }
        } else {
            holder.stopTv.setVisibility(View.GONE);
            // The listener is cleared here too, so a recycled row cannot keep a stop click from an
            // earlier flight.
            holder.stopTv.setOnClickListener(null);
        }
        // Code-share rows add a share marker to the info line and show the operating carrier and
        // flight number in shareTv.
        if (bean.isIs_code_share()) {
            holder.shareTv.setVisibility(View.VISIBLE);
            String info = bean.getAirline_name() + " " + bean.getFlight_no() + " 共享｜" + bean.getPlane_type() + bean.getPlane_size() + "｜" + eat;
            // Concatenating a null field yields the literal text null, and this replace removes
            // it. For example, a null plane size is left out instead of printed.
            holder.infoTv.setText(info.replace("null", ""));
            holder.shareTv.setText("实际承运：" + bean.getShare_airline_name() + " " + bean.getShare_flight_no());
        } else {
            holder.shareTv.setVisibility(View.GONE);
            String info = bean.getAirline_name() + " " + bean.getFlight_no() + "｜" + bean.getPlane_type() + bean.getPlane_size() + "｜" + eat;
            holder.infoTv.setText(info.replace("null", ""));
        }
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResultBean.FlightInfosBean flightInfosBean, PlaneTicketResultBean.CabinInfosBean cabinInfos);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Receives the flight, the chosen cabin and whether that cabin is an agreement fare, as
     * relayed from the nested adapter.
     */
    public interface onOrderClickListener {

        void onOrderClick(PlaneSearchResultBean.FlightInfosBean flightInfosBean, PlaneTicketResultBean.CabinInfosBean cabinInfos, boolean isAgreement);
    }

    /**
     * Receives the flight number to query and the departure date part only, with no time.
     */
    public interface OnStopClickListener {
        void onStopClick(String flightName, String date);
    }


    static class ViewHolder {

        TextView aPortTv;
        TextView aTimeTv;
        TextView dPortTv;
        TextView dTimeTv;
        TextView durationTv;
        TextView infoTv;
        ImageView logoIv;
        TextView priceTv;
        TextView discountTv;
        TextView cabinTv;
        TextView stopTv;
        TextView shareTv;
        TextView moreThanOne;
        RelativeLayout mainLayout;
        LinearLayout subLayout;
        MyListView lv;
        TextView noMoreTv;
        TextView mDelayTv;
    }
}
