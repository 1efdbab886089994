/*
 * Fills each row of a flight list with one flight's details: airline logo, flight and plane info,
 * cabin and discount, badges, times, airports, duration, price and an agreement saving. All cabin
 * details come from the flight's first cabin entry. Callers pass the list in through setData and
 * register the order and rule listeners, which getView wires to each row's button and rule text so
 * that a tap hands that row's flight back. A null list counts as empty. Rows are recycled through
 * a ViewHolder, so each visibility is set in both branches to clear what the previous flight left.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResultBean;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.MyUtils;

import java.util.List;

public class PlaneLowPriceAdapter extends BaseAdapter {
    private Context mContext;
    private List<PlaneSearchResultBean.FlightInfosBean> lists;
    private final LayoutInflater mInflater;

    public PlaneLowPriceAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater=LayoutInflater.from(mContext);
    }

    public void setData(List<PlaneSearchResultBean.FlightInfosBean> lists){
        this.lists=lists;
        notifyDataSetChanged();
    }

    public void setPosition(int position){
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem are not reached before setData
        // supplies data.
        return lists==null?0:lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        private ImageView logoIv,directIv,fastIv,greenIv;
        private TextView infoTv,cabinTv,discountTv,priceTv,dTimeTv,aTimeTv,dPortTv,aPortTv,durationTv,agreementPriceTv,lowestTv;
        private TextView agreementTv,ruleTv,btn;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the row layout only when there is no view to reuse, and caches the looked-up
        // children in the holder stored as the tag, so later binds skip the findViewById lookups.
        if (convertView ==null){
            holder=new ViewHolder();
            convertView=View.inflate(mContext,R.layout.item_low_price,null);
            holder.logoIv=(ImageView)convertView.findViewById(R.id.logo_iv);
            holder.agreementTv=(TextView)convertView.findViewById(R.id.agreement_tv);
            holder.agreementPriceTv=(TextView)convertView.findViewById(R.id.agreement_price_tv);
            holder.directIv=(ImageView)convertView.findViewById(R.id.direct_iv);
            holder.fastIv=(ImageView)convertView.findViewById(R.id.fast_iv);
            holder.greenIv=(ImageView)convertView.findViewById(R.id.green_iv);
            holder.infoTv=(TextView)convertView.findViewById(R.id.info_tv);
            holder.cabinTv=(TextView)convertView.findViewById(R.id.cabin_tv);
            holder.discountTv=(TextView)convertView.findViewById(R.id.discount_tv);
            holder.dTimeTv=(TextView)convertView.findViewById(R.id.d_time_tv);
            holder.aTimeTv=(TextView)convertView.findViewById(R.id.a_time_tv);
            holder.dPortTv=(TextView)convertView.findViewById(R.id.d_airport_tv);
            holder.aPortTv=(TextView)convertView.findViewById(R.id.a_airport_tv);
            holder.durationTv=(TextView)convertView.findViewById(R.id.duration_tv);
            holder.ruleTv=(TextView)convertView.findViewById(R.id.rule_tv);
            holder.priceTv=(TextView)convertView.findViewById(R.id.price_tv);
            holder.btn=(TextView)convertView.findViewById(R.id.btn);
            holder.lowestTv=(TextView)convertView.findViewById(R.id.lowest_tv);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }

        // Declared final so the click listeners below can capture this bind's flight.
        final PlaneSearchResultBean.FlightInfosBean bean=lists.get(position);
        MyUtils.showAirlineLogo(mContext,holder.logoIv,bean.getAirline());
        String foodStr;
        if (bean.isIs_food()) {
            foodStr = "有餐食";
        } else {
            foodStr = "无餐食";
        }
        // Each flight must have at least one cabin entry; index 0 is the only cabin shown, here as
        // its name at the end of the info line.
        holder.infoTv.setText(bean.getAirline_name()+" " + bean.getFlight_no() + "｜" + bean.getPlane_type()+bean.getPlane_size()+"｜"+foodStr+" "+ bean.getCabin_infos().get(0).getCabin_name());
        holder.cabinTv.setText(bean.getCabin_infos().get(0).getCabin());

        // A discount of exactly 10 is labelled as full price in grey. Below 10 the value itself is
        // shown with the discount suffix in orange, so 8.5 becomes "8.5折". Above 10 it falls
        // through to a percentage.
        double discount = bean.getCabin_infos().get(0).getDiscount();
        if (discount == 10) {
            holder.discountTv.setText("全价");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (discount < 10) {
            holder.discountTv.setText(bean.getCabin_infos().get(0).getDiscount() + "折");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
        } else {
            // The multiply happens before the cast, so the fraction is kept: 12.5 gives 12.5
            // * 10 = "125%".
            holder.discountTv.setText((int) (discount * 10) + "%");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }



        // The first cabin's source string picks the badges: "0" or "2" shows the fast icon and "1"
        // or "3" shows the direct icon. Any other value, including null, hides both, since
        // TextUtils.equals accepts null.
        String tag = bean.getCabin_infos().get(0).getSource();
        if (TextUtils.equals(tag, "0") || TextUtils.equals(tag, "2")) {
            holder.fastIv.setVisibility(View.VISIBLE);
        } else {
            holder.fastIv.setVisibility(View.GONE);
        }

        if (TextUtils.equals(tag, "1") || TextUtils.equals(tag, "3") || TextUtils.equals(tag, "3")) {
            holder.directIv.setVisibility(View.VISIBLE);
        } else {
            holder.directIv.setVisibility(View.GONE);
        }

        // && binds tighter than ||, so the green icon shows for source "1" with airline "9C" and
        // product "OPL23", or for source "4" with product "PRO_N".
        if (TextUtils.equals(tag, "1") && TextUtils.equals(bean.getAirline(), "9C") &&
                TextUtils.equals(bean.getCabin_infos().get(0).getProduct_type(), "OPL23")||
                TextUtils.equals(tag, "4") && TextUtils.equals(bean.getCabin_infos().get(0).getProduct_type(), "PRO_N")) {
            holder.greenIv.setVisibility(View.VISIBLE);
        } else {
            holder.greenIv.setVisibility(View.GONE);
        }

        // Departure and arrival times must contain a space; only the part after the first space is
        // shown, so "X 08:30" displays "08:30".
        holder.dTimeTv.setText(bean.getDpt_time().split(" ")[1]);
        holder.aTimeTv.setText(bean.getArr_time().split(" ")[1]);
        // Airport names must have at least two characters; the first two are joined directly to
        // the terminal.
        holder.dPortTv.setText(bean.getDpt_airport_name().substring(0, 2) + bean.getDpt_terminal());
        holder.aPortTv.setText(bean.getArr_airport_name().substring(0, 2) + bean.getArr_terminal());
        // The duration is computed by the date utility from the two full time strings, not from
        // the trimmed times shown above.
        holder.durationTv.setText(DateUtils.getDatePoor(bean.getDpt_time(), bean.getArr_time()));
        // Strips ".00" from the price string, so "880.00" shows as "880" while "880.50" stays
        // unchanged.
        holder.priceTv.setText(bean.getCabin_infos().get(0).getPrice().replace(".00",""));

        // The recommend flag must be non-null because equals is called on it; "0" shows the
        // lowest-price label.
        if (bean.getLow_price_recommend().equals("0")){
            holder.lowestTv.setVisibility(View.VISIBLE);
        }else {
            holder.lowestTv.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so a recycled row reports its current flight. The
        // rule listener is called without a null check, so setOnRuleClickListener must be called
        // before any rule text can be tapped.
        holder.ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRuleClickListener.onRuleClick(bean);
            }
        });

        // As with the rule text, setOnOrderClickListener must be called before any order button
        // can be tapped.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOrderClickListener.onOrderClick(bean);
            }
        });

        // For an agreement fare both agreement views are shown, with the saving wrapped in the
        // label text, so 50 reads "节省50元"; otherwise both are hidden.
        if (bean.getCabin_infos().get(0).isIs_agreement()){
            holder.agreementTv.setVisibility(View.VISIBLE);
            holder.agreementPriceTv.setVisibility(View.VISIBLE);
            holder.agreementPriceTv.setText("节省"+bean.getCabin_infos().get(0).getSave_price()+"元");
        }else {
            holder.agreementTv.setVisibility(View.GONE);
            holder.agreementPriceTv.setVisibility(View.GONE);
        }

        return convertView;
    }

    public interface OnOrderClickListener{
        void onOrderClick(PlaneSearchResultBean.FlightInfosBean bean);
    }

    public interface OnRuleClickListener {
        void onRuleClick(PlaneSearchResultBean.FlightInfosBean bean);
    }

    private PlaneLowPriceAdapter.OnOrderClickListener onOrderClickListener;
    private PlaneLowPriceAdapter.OnRuleClickListener onRuleClickListener;

    public void setOnOrderClickListener(PlaneLowPriceAdapter.OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    public void setOnRuleClickListener(PlaneLowPriceAdapter.OnRuleClickListener onRuleClickListener) {
        this.onRuleClickListener = onRuleClickListener;
    }
}
