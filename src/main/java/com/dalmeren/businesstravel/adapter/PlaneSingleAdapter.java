/*
 * Shows flight search results, one row per flight priced by its first cabin. At most one row at a
 * time expands an inline cabin list, which is driven by a single shared PlaneSubSingleAdapter.
 * setData installs flights and collapses any expanded row; setSubDate supplies the cabins and the
 * row index to expand. Clicks travel outward through listener interfaces: a row tap reports its
 * position, the stop label reports a flight number and departure date, and order and rule clicks
 * from the nested adapter are passed on with the FlightInfosBean of the expanded row. Listeners
 * are invoked without null checks, so they must be set before rows can be clicked.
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

public class PlaneSingleAdapter extends BaseAdapter{


    private List<PlaneSearchResultBean.FlightInfosBean> lists;
    private List<PlaneTicketResultBean.CabinInfosBean> subLists;
    /**
     * Index of the expanded row; -1 means no row is expanded.
     */
    private int mPosition = -1;
    private String mDate;

    private Context mContext;
    private final LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    /**
     * Created once and reused; only the row whose index equals mPosition attaches it, so it never
     * backs two rows at once.
     */
    private PlaneSubSingleAdapter listAdapter;

    private onOrderClickListener onOrderClickListener;
    private OnStopClickListener onStopClickListener;
    private OnRuleClickListener onRuleClickListener;

    public PlaneSingleAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        listAdapter = new PlaneSubSingleAdapter(mContext);
    }

    public void setData(List<PlaneSearchResultBean.FlightInfosBean>lists) {
        this.lists = lists;
        // A new result list invalidates the old expanded index, so it is reset to no row.
        mPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Supplies the cabin list for the flight at position and marks that row expanded; the list
     * must belong to that row's flight, since it is shown with that flight's airline.
     */
    public void setSubDate(List<PlaneTicketResultBean.CabinInfosBean>lists, int position){
        subLists = lists;
        this.mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Only stores the date used to format delay times; it does not refresh, so it takes effect at
     * the next bind.
     */
    public void setDate(String date){
        this.mDate = date;
    }

    @Override
    public int getCount() {
        if(lists == null){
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
        // Inflates a row only when none is recycled, caching every child view in a ViewHolder tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_plane_single, null);
            holder.mainLayout = convertView.findViewById(R.id.main_layout);
            holder.aTimeTv = convertView.findViewById(R.id.a_time_tv);
            holder.dTimeTv = convertView.findViewById(R.id.d_time_tv);
            holder.durationTv = convertView.findViewById(R.id.duration_tv);
            holder.aPortTv = convertView.findViewById(R.id.a_airport_tv);
            holder.dPortTv = convertView.findViewById(R.id.d_airport_tv);
            holder.infoTv = convertView.findViewById(R.id.info_tv);
            holder.priceTv = convertView.findViewById(R.id.price_tv);
            holder.discountTv = convertView.findViewById(R.id.discount_tv);
            holder.cabinTv = convertView.findViewById(R.id.cabin_tv);
            holder.stopTv = convertView.findViewById(R.id.stop_tv);
            holder.shareTv = convertView.findViewById(R.id.share_tv);
            holder.logoIv = convertView.findViewById(R.id.logo_iv);
            holder.moreThanOne = convertView.findViewById(R.id.more_than_one);
            holder.subLayout = convertView.findViewById(R.id.sub_layout);
            holder.lv = convertView.findViewById(R.id.lv);
            holder.noMoreTv = convertView.findViewById(R.id.no_more_tv);
            holder.mDelayTv = convertView.findViewById(R.id.delay_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PlaneSearchResultBean.FlightInfosBean flightInfo = lists.get(position);
        // Rebound on every call because a recycled row may now stand for a different position.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
        // Times arrive as "<date> <time>"; index 1 is the time part, and a value without a space
        // would throw.
        holder.dTimeTv.setText(flightInfo.getDpt_time().split(" ")[1]);
        holder.aTimeTv.setText(flightInfo.getArr_time().split(" ")[1]);
        holder.durationTv.setText(DateUtils.getDatePoor(flightInfo.getDpt_time(),flightInfo.getArr_time()));
        // Differing date parts mean the flight lands on a later day, which shows the extra marker.
        if(!TextUtils.equals(flightInfo.getDpt_time().split(" ")[0],flightInfo.getArr_time().split(" ")[0])){
            holder.moreThanOne.setVisibility(View.VISIBLE);
        }else{
            holder.moreThanOne.setVisibility(View.GONE);
        }
        // Removes the two words for international and airport, then appends the terminal; a null
        // terminal concatenates as the text "null", which the next line strips, so "X国际机场" with no
        // terminal shows "X".
        String dPort = flightInfo.getDpt_airport_name().replace("国际","").replace("机场","")+flightInfo.getDpt_terminal();
        holder.dPortTv.setText(dPort.replace("null",""));
        String aPort = flightInfo.getArr_airport_name().replace("国际","").replace("机场","")+flightInfo.getArr_terminal();
        holder.aPortTv.setText(aPort.replace("null",""));
        String foodText;
        MyUtils.showAirlineLogo(mContext, holder.logoIv, flightInfo.getAirline());
        if(flightInfo.isIs_food()){
            foodText = "有餐食";
        }else{
            foodText = "无餐食";
        }
        // Price of the first cabin with ".00" removed, so "850.00" shows "850" while "850.50" is
        // left as is; the cabin list must not be empty.
        holder.priceTv.setText(flightInfo.getCabin_infos().get(0).getPrice().replace(".00",""));
        double discount = flightInfo.getCabin_infos().get(0).getDiscount();
        // Discount is on a 0–10 scale: exactly 10 shows the full-price label, 0 shows nothing,
        // below 10 shows the value with 折 (8.5 gives "8.5折"), and above 10 is multiplied by 10 and
        // truncated to a percent (12.0 gives "120%").
        if(discount == 10){
            holder.discountTv.setText("全价");
        }else if(discount==0){
            holder.discountTv.setText("");
        }else if(discount<10){
            holder.discountTv.setText(flightInfo.getCabin_infos().get(0).getDiscount()+"折");
        }else{
            holder.discountTv.setText((int) (discount *10) +"%");
        }
        holder.cabinTv.setText(flightInfo.getCabin_infos().get(0).getCabin_name());
        // For the two airline codes tested here the stop label is grey and inert; other airlines
        // get a blue, clickable label that reports the operating flight number (the shared one for
        // code-share flights) and the departure date part.
        if(flightInfo.getStop_num() > 0){
            holder.stopTv.setVisibility(View.VISIBLE);
            if(flightInfo.getAirline().equals("9C") || flightInfo.getAirline().equals("AQ")) {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
                // The listener is cleared explicitly because a recycled row may still hold a
                // clickable listener from another flight.
                holder.stopTv.setOnClickListener(null);
            }else {
                holder.stopTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff));
                holder.stopTv.setOnClickListener(v -> {
                    if(flightInfo.isIs_code_share()){
                        onStopClickListener.onStopClick(flightInfo.getShare_flight_no(),flightInfo.getDpt_time().split(" ")[0]);
                    }else{
                        onStopClickListener.onStopClick(flightInfo.getFlight_no(),flightInfo.getDpt_time().split(" ")[0]);
                    }
                });
            }
        }else{
            holder.stopTv.setVisibility(View.GONE);
            holder.stopTv.setOnClickListener(null);
        }

        // Code-share flights add a marker to the info line and show a second line with the
        // operating carrier and flight number; "null" from missing fields is stripped from the
        // info line in both branches.
        if(flightInfo.isIs_code_share()){
            holder.shareTv.setVisibility(View.VISIBLE);
            String code = flightInfo.getAirline_name()+" "+flightInfo.getFlight_no()+" 共享｜"+flightInfo.getPlane_type()+flightInfo.getPlane_size()+"｜"+foodText;
            holder.infoTv.setText(code.replace("null",""));
            holder.shareTv.setText("实际承运："+flightInfo.getShare_airline_name()+" "+flightInfo.getShare_flight_no());
        }else{
            holder.shareTv.setVisibility(View.GONE);
            String code = flightInfo.getAirline_name()+" "+flightInfo.getFlight_no()+"｜"+flightInfo.getPlane_type()+flightInfo.getPlane_size()+"｜"+foodText;
            holder.infoTv.setText(code.replace("null",""));
        }
        // The expanded row attaches the shared cabin adapter and re-registers both wrapping
        // listeners, so order and rule clicks carry this row's flightInfo.
        if(position == mPosition){
            holder.subLayout.setVisibility(View.VISIBLE);
            holder.lv.setAdapter(listAdapter);
            listAdapter.setData(subLists,flightInfo.getAirline());
            listAdapter.setOnOrderClickListener(new PlaneSubSingleAdapter.onOrderClickListener1() {
                @Override
                public void onOrderClick(PlaneTicketResultBean.CabinInfosBean subInfo,boolean defrayal) {
                    onOrderClickListener.onOrderClick(flightInfo,subInfo,defrayal);
                }
            });
            listAdapter.setOnRuleClickListener(new PlaneSubSingleAdapter.OnRuleClickListener1() {
                @Override
                public void onRuleClick(PlaneTicketResultBean.CabinInfosBean subInfo) {
                    onRuleClickListener.onRuleClick(flightInfo,subInfo);
                }
            });
        }else{
            holder.subLayout.setVisibility(View.GONE);
        }
        // Only the final row shows the end-of-list note; every other row hides it, which also
        // resets recycled rows.
        if(position == getCount() - 1){
            holder.noMoreTv.setVisibility(View.VISIBLE);
        }else{
            holder.noMoreTv.setVisibility(View.GONE);
        }
        // An empty delay time hides the delay line; otherwise the text shows only the time when
        // the delay date equals mDate, or else the day taken from the third dash-separated field
        // of the date, followed by the time.
        if(TextUtils.isEmpty(flightInfo.getDelay_time())){
            holder.mDelayTv.setVisibility(View.GONE);
        }else{
            holder.mDelayTv.setVisibility(View.VISIBLE);
            if(TextUtils.equals(mDate,flightInfo.getDelay_time().split(" ")[0])){
                holder.mDelayTv.setText("预计延误至"+flightInfo.getDelay_time().split(" ")[1]);
            }else{
                holder.mDelayTv.setText("预计延误至"+flightInfo.getDelay_time().split(" ")[0].split("-")[2]+"日  "+flightInfo.getDelay_time().split(" ")[1]);
            }
        }
        return convertView;
    }
    /**
     * Child views of one row, looked up once at inflation and reused on every rebind.
     */
    static class ViewHolder {
        TextView aTimeTv;
        TextView dTimeTv;
        TextView durationTv;
        TextView aPortTv;
        TextView dPortTv;
        SignKeyWordTextView infoTv;
        TextView priceTv;
        TextView discountTv;
        TextView cabinTv;
        TextView stopTv;
        SignKeyWordTextView shareTv;
        ImageView logoIv;
        TextView moreThanOne;
        RelativeLayout mainLayout;
        LinearLayout subLayout;
        TextView noMoreTv;
        MyListView lv;
        TextView mDelayTv;
    }
    /**
     * Receives the index of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Receives the flight, the chosen cabin and the defrayal flag, passed on unchanged from the
     * nested adapter.
     */
    public interface onOrderClickListener{
        void onOrderClick(PlaneSearchResultBean.FlightInfosBean flightInfo,PlaneTicketResultBean.CabinInfosBean subInfo,boolean defrayal);
    }
    /**
     * no is the code-share flight number when the flight is shared, otherwise its own; date is the
     * date part of the departure time.
     */
    public interface OnStopClickListener{
        void onStopClick(String no,String date);
    }
    public void setOnOrderClickListener(onOrderClickListener onOrderClickListener){
        this.onOrderClickListener = onOrderClickListener;
    }
    public void setOnStopClickListener(OnStopClickListener onStopClickListener){
        this.onStopClickListener = onStopClickListener;
    }
    /**
     * Receives the flight and the cabin whose rules were tapped in the expanded list.
     */
    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResultBean.FlightInfosBean flightInfo, PlaneTicketResultBean.CabinInfosBean subInfo);
    }
    public void setOnRuleClickListener(OnRuleClickListener onRuleClickListener){
        this.onRuleClickListener = onRuleClickListener;
    }
}
