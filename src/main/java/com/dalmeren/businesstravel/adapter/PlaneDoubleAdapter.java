/*
 * Renders flight search results, each row bound from a FlightInfosBean with times, airports,
 * airline logo, the first cabin's price and discount, stop and code-share details, and any delay
 * notice. showType picks one of three row layouts (middle, right or left), and the row whose index
 * equals mPosition expands a nested list run by one shared PlaneSubDoubleAdapter that setSubDate
 * feeds. Clicks go out through four listeners the caller sets: row clicks report the index, stop
 * clicks report a flight number and departure date, and order or rule clicks from the nested list
 * are passed on together with that row's flight bean. setData clears the expansion, so cabin data
 * must be given again for a new list.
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
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

import java.util.List;

public class PlaneDoubleAdapter extends BaseAdapter {

    private List<PlaneSearchResultBean.FlightInfosBean> lists;
    private Context mContext;
    private final LayoutInflater mInflater;
    private PlaneDoubleAdapter.onItemClickListener onItemClickListener;
    private PlaneDoubleAdapter.onOrderClickListener onOrderClickListener;
    private PlaneDoubleAdapter.OnStopClickListener onStopClickListener;
    private PlaneDoubleAdapter.OnRuleClickListener onRuleClickListener;
    /**
     * A single sub-adapter serves every row; only the row matching mPosition attaches it, so one
     * nested list is shown at a time.
     */
    private PlaneSubDoubleAdapter listAdapter;

    /**
     * Cabin list for the expanded row, given by setSubDate together with that row's index.
     */
    private List<PlaneTicketResultBean.CabinInfosBean> subLists;

    private boolean isExpand = false;
    private int showType = 0;
    /**
     * Index of the expanded row; -1 expands none.
     */
    private int mPosition = -1;
    private int mSelPosition = -1;
    private boolean isChange = false;
    /**
     * A non-empty value enables the footer on the last row, and it is compared with the date part
     * of a delay time to decide whether the day must be shown.
     */
    private String mDate = "";

    public PlaneDoubleAdapter(Context context, String date) {
        mContext = context;
        mDate = date;
        mInflater = LayoutInflater.from(mContext);
        listAdapter = new PlaneSubDoubleAdapter(mContext);
    }

    public void setData(List<PlaneSearchResultBean.FlightInfosBean> datas) {
        lists = datas;
        // The old index would point at a row of the previous list, so expansion is cleared
        // whenever the data changes.
        mPosition = -1;
        notifyDataSetChanged();

    }

    /**
     * 设置显示类型
     * 4 -> 0
     * 5 -> 1
     * 6 -> 2
     */
    public void setShowType(int type) {
        // Codes 4, 5 and 6 also expand row 0; any other value is stored as-is with expansion
        // cleared, so getView's switch only acts on it when it is 0, 1 or 2.
        switch (type) {
            case 4: {
                showType = 0;
                mPosition = 0;
                break;
            }
            case 5: {
                showType = 1;
                mPosition = 0;
                break;
            }
            case 6: {
                showType = 2;
                mPosition = 0;
                break;
            }
            default: {
                showType = type;
                mPosition = -1;
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Only stores the list and row index; the row attaches the list to the sub-adapter the next
     * time getView draws it.
     */
    public void setSubDate(List<PlaneTicketResultBean.CabinInfosBean> sub, int position) {
        subLists = sub;
        mPosition = position;
        notifyDataSetChanged();
    }

    public void setSelect(int position) {
        mSelPosition = position;
        notifyDataSetChanged();
    }

    public void setChange(boolean change) {
        isChange = change;
        // The flag goes straight to the sub-adapter, but no redraw is requested here, so rows
        // already drawn keep their state until the next notify.
        listAdapter.setChange(change);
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
        // lists must have been set by setData first, since it is read without a null check here.
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PlaneDoubleAdapter.ViewHolder holder = null;

        if (view == null) {
            holder = new PlaneDoubleAdapter.ViewHolder();
            view = View.inflate(mContext, R.layout.item_plane_double, null);
            holder.layout = view.findViewById(R.id.layout);
            holder.middleLayout = view.findViewById(R.id.middle_layout);
            holder.aTimeTv = view.findViewById(R.id.a_time_tv);
            holder.dTimeTv = view.findViewById(R.id.d_time_tv);
            holder.durationTv = view.findViewById(R.id.duration_tv);
            holder.aPortTv = view.findViewById(R.id.a_airport_tv);
            holder.dPortTv = view.findViewById(R.id.d_airport_tv);
            holder.infoTv = view.findViewById(com.changfunfly.businesstravel.R.id.info_tv);
            holder.priceTv = view.findViewById(com.changfunfly.businesstravel.R.id.price_tv);
            holder.discountTv = view.findViewById(com.changfunfly.businesstravel.R.id.discount_tv);
            holder.cabinTv = view.findViewById(com.changfunfly.businesstravel.R.id.cabin_tv);
            holder.stopTv = view.findViewById(com.changfunfly.businesstravel.R.id.stop_tv);
            holder.shareTv = view.findViewById(com.changfunfly.businesstravel.R.id.share_tv);
            holder.logoIv = view.findViewById(com.changfunfly.businesstravel.R.id.logo_iv);
            holder.moreThanOne = view.findViewById(R.id.more_than_one);
            holder.rightLayout = view.findViewById(R.id.right_layout);
            holder.aTimeTv1 = view.findViewById(R.id.a_time_tv1);
            holder.dTimeTv1 = view.findViewById(R.id.d_time_tv1);
            holder.priceTv1 = view.findViewById(R.id.price_tv1);
            holder.infoTv1 = view.findViewById(R.id.info_tv1);

            holder.leftLayout = view.findViewById(R.id.left_layout);
            holder.aTimeTv2 = view.findViewById(R.id.a_time_tv2);
            holder.dTimeTv2 = view.findViewById(R.id.d_time_tv2);
            holder.priceTv2 = view.findViewById(R.id.price_tv2);
            holder.infoTv2 = view.findViewById(com.changfunfly.businesstravel.R.id.info_tv2);

            holder.subLayout = view.findViewById(R.id.sub_layout);
            holder.lv = view.findViewById(R.id.lv);
            holder.noMoreTv = view.findViewById(R.id.no_more_tv);
            holder.mDelayTv = view.findViewById(R.id.delay_tv);
            view.setTag(holder);
        } else {
            holder = (PlaneDoubleAdapter.ViewHolder) view.getTag();
        }

        PlaneSearchResultBean.FlightInfosBean bean = lists.get(i);
        // Copies the index into a local the click listener can capture.
        int position = i;

        // The listener is set again on each bind so a recycled row reports its current index;
        // onItemClickListener is called with no null check, so it must be set before rows can be
        // clicked.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });

        // Highlight comes from the bean's own isSelected flag; the white else branch clears it on
        // recycled rows.
        if (bean.isSelected()) {
            holder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.color_f2f8ff));
        } else {
            holder.layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Cases 1 and 2 hide subLayout, but the expansion block further down shows it again for
        // the mPosition row; case 0 leaves subLayout to that block, and any other value changes
        // nothing, so a recycled row keeps its old visibility.
        switch (showType) {
            case 0: {
                holder.middleLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.GONE);
                holder.leftLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                holder.middleLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.leftLayout.setVisibility(View.GONE);
                holder.subLayout.setVisibility(View.GONE);
                break;
            }
            case 2: {
                holder.middleLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.GONE);
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.subLayout.setVisibility(View.GONE);
                break;
            }
        }

        // Times must hold a date and a time split by one space; only the part after the space is
        // shown, e.g. "<date> 08:30" shows "08:30", and a value without a space throws.
        holder.dTimeTv.setText(bean.getDpt_time().split(" ")[1]);
        holder.aTimeTv.setText(bean.getArr_time().split(" ")[1]);
        holder.durationTv.setText(DateUtils.getDatePoor(bean.getDpt_time(), bean.getArr_time()));
        // The next-day marker shows when the date parts of departure and arrival differ.
        if (!TextUtils.equals(bean.getDpt_time().split(" ")[0], bean.getArr_time().split(" ")[0])) {
            holder.moreThanOne.setVisibility(View.VISIBLE);
        } else {
            holder.moreThanOne.setVisibility(View.GONE);
        }
        // A null terminal is concatenated as the text "null", which the replace below removes;
        // "首都国际机场" with terminal "T3" becomes "首都T3".
        String dS = bean.getDpt_airport_name().replace("国际", "").replace("机场", "");
        dS += bean.getDpt_terminal();
        holder.dPortTv.setText(dS.replace("null", ""));
        String aS = bean.getArr_airport_name().replace("国际", "").replace("机场", "");
        aS += bean.getArr_terminal();
        holder.aPortTv.setText(aS.replace("null", ""));


        MyUtils.showAirlineLogo(mContext, holder.logoIv, bean.getAirline());

        String meal;
        if (bean.isIs_food()) {
            meal = "有餐食";
        } else {
            meal = "无餐食";
        }

        // Price and discount come from the first cabin entry, so cabin_infos must not be empty;
        // ".00" is dropped, e.g. "680.00" shows "680".
        holder.priceTv.setText(bean.getCabin_infos().get(0).getPrice().replace(".00", ""));
        double discount = bean.getCabin_infos().get(0).getDiscount();

        // A discount of 10 means full fare and 0 shows nothing. Below 10 it prints as-is, e.g. 8.5
        // gives "8.5折". Above 10 it is scaled, e.g. 12.5 gives "125%".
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
        boolean isStop = bean.getStop_num() > 0;
        if (isStop) {
            holder.stopTv.setVisibility(View.VISIBLE);
            // Stops on airline codes 9C and AQ are shown grey with no click handler; stops on any
            // other airline are blue and open the stop lookup.
            if (bean.getAirline().equals("9C") || bean.getAirline().equals("AQ")) {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                holder.stopTv.setOnClickListener(null);
            } else {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));
                holder.stopTv.setOnClickListener(view1 -> {

                    // Code-share flights look up stops with the operating flight number, others
                    // with their own; the date passed is the departure date part.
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
        // Code-share rows add the carrier line and a "共享" tag to the info text; in both cases
        // missing fields that concatenate as "null" are removed.
        if (bean.isIs_code_share()) {
            holder.shareTv.setVisibility(View.VISIBLE);
            holder.shareTv.setText("实际承运：" + bean.getShare_airline_name() + " " + bean.getShare_flight_no());
            String s = bean.getAirline_name() + " " + bean.getFlight_no() + " 共享｜" + bean.getPlane_type() + bean.getPlane_size() + "｜" + meal;
            holder.infoTv.setText(s.replace("null", ""));
        } else {
            holder.shareTv.setVisibility(View.GONE);
            String s = bean.getAirline_name() + " " + bean.getFlight_no() + "｜" + bean.getPlane_type() + bean.getPlane_size() + "｜" + meal;
            holder.infoTv.setText(s.replace("null", ""));
        }

        //列表展开
        if (position == mPosition) {
            holder.subLayout.setVisibility(View.VISIBLE);
            holder.lv.setAdapter(listAdapter);
            listAdapter.setData(subLists, bean.getAirline());
            listAdapter.setOnOrderClickListener(new PlaneSubDoubleAdapter.onOrderClickListener1() {
                @Override
                public void onOrderClick(PlaneTicketResultBean.CabinInfosBean cabinInfosBean, boolean isShare) {
                    onOrderClickListener.onOrderClick(bean, cabinInfosBean, isShare);
                }
            });
            listAdapter.setOnRuleClickListener(new PlaneSubDoubleAdapter.OnRuleClickListener1() {
                @Override
                public void onRuleClick(PlaneTicketResultBean.CabinInfosBean cabinInfosBean) {
                    onRuleClickListener.onRuleClick(bean, cabinInfosBean);
                }
            });
        } else {
            holder.subLayout.setVisibility(View.GONE);
        }

        // The compact layouts get the same times, flight and first cabin price whatever showType
        // is, so switching layouts only needs the visibility changes above.
        holder.dTimeTv1.setText(bean.getDpt_time().split(" ")[1]);
        holder.aTimeTv1.setText(bean.getArr_time().split(" ")[1]);
        holder.infoTv1.setText(bean.getAirline_name() + " " + bean.getFlight_no());
        holder.priceTv1.setText(bean.getCabin_infos().get(0).getPrice().replace(".00", ""));

        holder.dTimeTv2.setText(bean.getDpt_time().split(" ")[1]);
        holder.aTimeTv2.setText(bean.getArr_time().split(" ")[1]);
        holder.infoTv2.setText(bean.getAirline_name() + " " + bean.getFlight_no());
        holder.priceTv2.setText(bean.getCabin_infos().get(0).getPrice().replace(".00", ""));

        // The footer only shows on the last row, and only when a date was given.
        if (i == (getCount() - 1) && !TextUtils.isEmpty(mDate)) {
            holder.noMoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.noMoreTv.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(bean.getDelay_time())) {
            holder.mDelayTv.setVisibility(View.GONE);
        } else {
            holder.mDelayTv.setVisibility(View.VISIBLE);


            // A delay on the same date as mDate shows only the time; otherwise the third "-" field
            // of its date is added as the day, e.g. a date ending "-07" and time "10:20" shows
            // "预计延误至07日  10:20".
            if (TextUtils.equals(mDate, bean.getDelay_time().split(" ")[0])) {
                holder.mDelayTv.setText("预计延误至" + bean.getDelay_time().split(" ")[1]);
            } else {
                holder.mDelayTv.setText("预计延误至" + bean.getDelay_time().split(" ")[0].split("-")[2] + "日  " + bean.getDelay_time().split(" ")[1]);
            }
        }


        return view;
    }

    /**
     * Holds each row's views, looked up once when the row is inflated and found again through the
     * view tag.
     */
    static class ViewHolder {
        RelativeLayout layout;
        TextView aTimeTv;//到达时间
        TextView dTimeTv;//起飞时间
        TextView durationTv;// 航班总耗时
        TextView aPortTv;//到达机场
        TextView dPortTv;//起飞机场
        SignKeyWordTextView infoTv; //航班信息
        TextView priceTv;//价格
        TextView discountTv; //折扣率
        TextView cabinTv;    //舱位
        TextView stopTv;     //经停
        SignKeyWordTextView shareTv; //共享航班名
        ImageView logoIv;
        RelativeLayout middleLayout;
        LinearLayout subLayout;
        MyListView lv;
        TextView noMoreTv;
        TextView moreThanOne;//次日到达
        TextView mDelayTv;//延误
        RelativeLayout rightLayout;
        TextView aTimeTv1;//到达时间
        TextView dTimeTv1;//起飞时间
        TextView priceTv1;
        TextView infoTv1;

        RelativeLayout leftLayout;
        TextView aTimeTv2;//到达时间
        TextView dTimeTv2;//起飞时间
        TextView priceTv2;
        TextView infoTv2;

    }

    /**
     * Each listener is called without a null check, so it must be set before the click it serves
     * can happen.
     */
    public void setOnItemClickListener(PlaneDoubleAdapter.onItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnOrderClickListener(PlaneDoubleAdapter.onOrderClickListener listener) {
        onOrderClickListener = listener;
    }

    public void setOnStopClickListener(PlaneDoubleAdapter.OnStopClickListener listener) {
        onStopClickListener = listener;
    }

    public void setOnRuleClickListener(PlaneDoubleAdapter.OnRuleClickListener listener) {
        onRuleClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public interface onOrderClickListener {
        void onOrderClick(PlaneSearchResultBean.FlightInfosBean bean, PlaneTicketResultBean.CabinInfosBean cabinInfosBean, boolean isShare);
    }

    /**
     * code is the flight number chosen in getView (operating or own) and date is the departure
     * date part.
     */
    public interface OnStopClickListener {
        void onStopClick(String code, String date);
    }

    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResultBean.FlightInfosBean bean, PlaneTicketResultBean.CabinInfosBean cabinInfosBean);
    }

}
