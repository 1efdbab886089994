/*
 * Binds a list of cabin fare entries for one flight into reusable row views for an Android list,
 * one row per CabinInfosBean. The owner first calls setData with the cabins plus the flight's
 * airline and departure-port codes, optionally setChange to switch the button caption, and
 * registers the two click listeners. getView then reuses a recycled row through ViewHolder and
 * fills price, discount, seat count, badges, rule texts, service labels and an activity list from
 * each bean. Taps on the book button and rule texts are forwarded to the listeners. Taps on info
 * texts open CommonDialogFragment or PlanActivityDetailFragment dialogs on the hosting activity.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.plan.ActivityListInfo;
import com.dalmeren.businesstravel.bean.respone.AddInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BaseAdapter whose rows are recycled, so each visibility, text and listener is set in both
 * branches of every condition and never left over from the cabin a view showed before.
 */
public class PlaneSubDoubleAdapter extends BaseAdapter {
    private final Context mContext;
    private ArrayList<CabinInfosBean > lists;
    private OnRuleClickListener1 onRuleClickListener1;
    private onOrderClickListener1 onOrderClickListener1;
    /**
     * When true, every row's button reads as a change action instead of a booking action;
     * setChange redraws the list so existing rows pick up the new caption.
     */
    private boolean isChange=false;
    /**
     * Fixed at construction; when true it hides the fast, direct and product badges in every row.
     */
    private final boolean isGov;
    /**
     * Airline code for the whole flight, shared by all rows and compared against fixed codes for
     * the product badge and the VIP mark.
     */
    private String airline;
    private String dptPort;
    /**
     * The context must be an AppCompatActivity, because every dialog opened from a row casts it to
     * reach the support fragment manager.
     */
    public PlaneSubDoubleAdapter(Context context, boolean isGov) {
        mContext = context;
        this.isGov=isGov;
    }
    /**
     * Replaces the backing list and the flight-level codes together, then redraws; getView reads
     * airline and dptPort for every row, so they must be set before rows bind.
     */
    public void setData(ArrayList<CabinInfosBean > lists,String airline,String dptPort) {
        this.lists = lists;
        this.airline = airline;
        this.dptPort = dptPort;
        notifyDataSetChanged();
    }

    public void setChange(boolean change) {
        isChange = change;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Until setData is called the list is null and the adapter reports no rows, so getView is
        // never asked for one.
        if (lists == null) {
            return 0;
        }else {
            return lists.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the id, so ids are only stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A fresh row is inflated and its child views are looked up once and cached in the tag; a
        // recycled row reuses that cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view=  View.inflate(mContext, R.layout.item_sub_plane_double, null);
            holder.priceTv=view.findViewById(R.id.price_tv);
            holder.cabinTv=view.findViewById(R.id.cabin_tv);
            holder.cabinLTv=view.findViewById(R.id.cabinL_tv);
            holder.discountTv=view.findViewById(R.id.discount_tv);
            holder.ruleTv=view.findViewById(R.id.rule_tv);
            holder.rule1Tv=view.findViewById(R.id.rule1_tv);
            holder.overStandardTv=view.findViewById(R.id.over_standard_tv);
            holder.numTv=view.findViewById(R.id.num_tv);
            holder.btnTv=view.findViewById(R.id.btn);
            holder.directIv=view.findViewById(R.id.direct_iv);
            holder.fastIv=view.findViewById(R.id.fast_iv);
            holder.greenIv=view.findViewById(R.id.green_iv);
            holder.lowSignIv=view.findViewById(R.id.low_sign_iv);
            holder.agreementTv=view.findViewById(R.id.agreement_tv);
            holder.agreementPriceTv=view.findViewById(R.id.agreement_price_tv);
            holder.productTv=view.findViewById(R.id.product_tv);
            holder.productTxtTv=view.findViewById(R.id.product_txt_tv);
            holder.govIv=view.findViewById(R.id.gov_iv);
            holder.muVipIv=view.findViewById(R.id.mu_vip);
            holder.c9ServiceShow=view.findViewById(R.id.c9_service_flexbox);
            holder.activity_recycler_view=view.findViewById(R.id.activity_recycler_view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        CabinInfosBean bean = lists.get(position);
        // Only a trailing ".00" or ".0" is stripped: "120.00" becomes "120", "99.0" becomes "99",
        // and "99.5" and "99.05" are left unchanged.
        holder.priceTv.setText(bean.getPrice().replaceAll("\\.00?$",""));
        holder.cabinTv.setText(bean.getCabin_name());
        // A non-empty rights description turns the cabin name into a link that opens a dialog with
        // that text.
        if (!TextUtils.isEmpty(bean.getDescribe_content())) {
            holder.cabinTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff));
            holder.cabinTv.setOnClickListener(v -> {
                new CommonDialogFragment.Builder().header(bean.getCabin_name()+"权益").message(bean.getDescribe_content()).setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(((AppCompatActivity)mContext).getSupportFragmentManager(), "");
            });
        }else {
            holder.cabinTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
            // An empty listener replaces any dialog listener left on a recycled row whose previous
            // cabin had a description.
            holder.cabinTv.setOnClickListener(v -> {

            });
        }
        holder.cabinLTv.setText("/"+bean.getCabin());
        // The discount is in tenths of full fare. 10 shows "全价", 0 shows nothing, and 8.5 shows
        // "8.5折". Values above 10 show as a percentage, so 15.5
        // shows "155%". A null or non-numeric discount makes parseDouble
        // throw.
        double discount = Double.parseDouble(bean.getDiscount());
        if (discount==10) {
            holder.discountTv.setText("全价");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (discount==0) {
            holder.discountTv.setText("");
        }  else if (discount<10) {
            holder.discountTv.setText(bean.getDiscount()+"折");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
        } else {
            holder.discountTv.setText((int)(discount*10)+"%");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        // "A" means seats are not counted, so the remaining-seat text is hidden; any other value
        // is shown inside the count text.
        if (TextUtils.equals("A",bean.getNum())) {
            holder.numTv.setVisibility(View.GONE);
        } else {
            holder.numTv.setText("剩"+bean.getNum()+"张");
            holder.numTv.setVisibility(View.VISIBLE);
        }
        if(bean.is_procurement()){
            holder.govIv.setVisibility(View.VISIBLE);
        }else{
            holder.govIv.setVisibility(View.GONE);
        }
        String source = bean.getSource();
        // Source "0" or "2" shows the fast badge and source "1" or "3" the direct badge, both only
        // outside the gov mode; every other source hides both.
        if (TextUtils.equals(source,"0")||TextUtils.equals(source,"2")) {
            if(isGov){
                holder.fastIv.setVisibility(View.GONE);
            }else {
                holder.fastIv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.fastIv.setVisibility(View.GONE);
        }
        if (TextUtils.equals(source,"1")||TextUtils.equals(source,"3")) {
            if(isGov){
                holder.directIv.setVisibility(View.GONE);
            }else {
                holder.directIv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.directIv.setVisibility(View.GONE);
        }
        if ( bean.getProduct_additional_info_list() != null && bean.getProduct_additional_info_list().size() > 0) {
            holder.c9ServiceShow.setVisibility(View.VISIBLE);
            // Clears labels left by the previous cabin on a recycled row before adding this
            // cabin's labels in list order.
            holder.c9ServiceShow.removeAllViews();
            for (int i = 0; i < bean.getProduct_additional_info_list().size(); i++) {
                initLabelView(holder.c9ServiceShow, bean.getProduct_additional_info_list().get(i), i);
            }
        } else {
            holder.c9ServiceShow.setVisibility(View.GONE);
        }

        // The product badge appears only outside gov mode: source "1" with airline "9C" and
        // product type "OPL23" gets one fixed icon, and source "4" picks an icon by product type.
        // Any other product type, or any other source, hides it.
        if (TextUtils.equals(source,"1") && TextUtils.equals(airline, "9C") && TextUtils.equals(bean.getProduct_type(),"OPL23") && !isGov){
            holder.greenIv.setVisibility(View.VISIBLE);
            holder.greenIv.setImageResource(R.mipmap.plane_green_wing_9c_icon);
        } else if (TextUtils.equals(source,"4") && !isGov){
            holder.greenIv.setVisibility(View.VISIBLE);
            switch (bean.getProduct_type()) {
                case "PRO_N":
                    holder.greenIv.setImageResource(R.mipmap.plan_discounts_flight_icon);
                    break;
                case "PRO_Y":
                    holder.greenIv.setImageResource(R.mipmap.plan_excellent_flight_icon);
                    break;
                case "PRO_S":
                    holder.greenIv.setImageResource(R.mipmap.plan_join_flight_icon);
                    break;
                default:
                    holder.greenIv.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.greenIv.setVisibility(View.GONE);
        }
        if (bean.is_exceed()) {
            holder.overStandardTv.setVisibility(View.VISIBLE);
            holder.overStandardTv.setOnClickListener(v -> {
                new CommonDialogFragment.Builder().header("超标提醒").message(bean.getViolation_msg()).setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(((AppCompatActivity)mContext).getSupportFragmentManager(), "");
            });
        } else {
            holder.overStandardTv.setVisibility(View.GONE);
        }
        if (bean.is_agreement()) {
            holder.agreementTv.setVisibility(View.VISIBLE);
            // The savings line shows only for agreement fares with a positive saving, for example
            // 30 becomes "节省30元".
            if (bean.getSave_price()>0) {
                holder.agreementPriceTv.setText("节省"+bean.getSave_price()+"元");
                holder.agreementPriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.agreementPriceTv.setVisibility(View.GONE);
            }
        } else {
            holder.agreementTv.setVisibility(View.GONE);
            holder.agreementPriceTv.setVisibility(View.GONE);
        }
        // Passes the tapped cabin and its agreement flag to the order listener, so
        // setOnOrderClickListener has to be called before the user can tap.
        holder.btnTv.setOnClickListener(v -> {
            onOrderClickListener1.onOrderClick(bean,bean.is_agreement());
        });
        holder.ruleTv.setOnClickListener(v ->{onRuleClickListener1.onRuleClick(bean);});

        holder.rule1Tv.setOnClickListener(v ->{onRuleClickListener1.onRuleClick(bean);});

        // With an optimisation label the separate fee text is hidden and the main rule text
        // becomes a fixed caption. Without one, the fee and the baggage weight fill the two texts.
        // Both texts call the same rule listener.
        if(!TextUtils.isEmpty(bean.getOptimization_list_label())){
            holder.rule1Tv.setText("");
            holder.rule1Tv.setVisibility(View.GONE);
            holder.ruleTv.setText("查看退改签及行李额");
        }else{
            holder.rule1Tv.setVisibility(View.VISIBLE);
            holder.rule1Tv.setText(bean.getRule_fee());
            holder.ruleTv.setText(bean.getConsign_weight());
        }

        if (isChange){
            holder.btnTv.setText("改签");
        }else{
            holder.btnTv.setText("预订");
        }
        // The button is enabled from getAllow_change in both booking and change modes.
        holder.btnTv.setEnabled(bean.getAllow_change());
        // "0" and "1" pick the lowest and second-lowest price images; any other value clears the
        // image so a recycled row shows none.
        switch (bean.getLow_price_sign()) {
            case "0":
                holder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                break;
            case "1":
                holder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                break;
            default:
                holder.lowSignIv.setImageDrawable(null);
        }

        // The label text opens a dialog with the optimisation details page; the two product views
        // are hidden together when there is no label.
        if(!TextUtils.isEmpty(bean.getOptimization_list_label())) {
            holder.productTv.setVisibility(View.VISIBLE);
            holder.productTxtTv.setVisibility(View.VISIBLE);
            holder.productTxtTv.setText(bean.getOptimization_list_label());
            holder.productTxtTv.setOnClickListener(v ->{
                new CommonDialogFragment.Builder().header("优选详情").message(bean.getOptimization_details_page()).setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(((AppCompatActivity)mContext).getSupportFragmentManager(), "dialog");
            });
        }else{
            holder.productTv.setVisibility(View.GONE);
            holder.productTxtTv.setVisibility(View.GONE);
        }

        // MU VIP mark for listed cabins departing PKX, shown until the cutoff time
        try {
            //首先定义字符串格式
            String str = "yyyy-MM-dd HH:mm";
            // The pattern and cutoff string are fixed, so the ParseException branch below is
            // reached only if they stop matching.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str);
            Date d2 = simpleDateFormat.parse("2021-12-31 23:59");
            Date now = new Date(System.currentTimeMillis());
            if (airline.equals("MU") && dptPort.equals("PKX") && now.compareTo(d2) < 0) {
                // The mark is visible only for these ten cabin letters; any other cabin on a
                // matching flight hides it.
                if (!bean.getCabin().equals("F") && !bean.getCabin().equals("U") && !bean.getCabin().equals("J") && !bean.getCabin().equals("C") && !bean.getCabin().equals("D") && !bean.getCabin().equals("Q") && !bean.getCabin().equals("I") && !bean.getCabin().equals("W") && !bean.getCabin().equals("Y") && !bean.getCabin().equals("B")) {
                    holder.muVipIv.setVisibility(View.GONE);
                } else {
                    holder.muVipIv.setVisibility(View.VISIBLE);
                }
            } else {
                holder.muVipIv.setVisibility(View.GONE);
            }
            // Set on every row, including rows where the mark is hidden, so a visible mark always
            // opens the explanatory dialog aligned to the start.
            holder.muVipIv.setOnClickListener(v ->{
                new CommonDialogFragment.Builder().message(mContext.getString(R.string.mu_vip)).setGravity(Gravity.START).setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(((AppCompatActivity)mContext).getSupportFragmentManager(),"dialog");
            });

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A new layout manager and, when activities exist, a new PlanActivityAdapter are attached
        // on every bind, so the nested list always reflects the current cabin.
        holder.activity_recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        if (bean.getActivity_list()!=null&&!bean.getActivity_list().isEmpty()){
            holder.activity_recycler_view.setVisibility(View.VISIBLE);
            holder.activity_recycler_view.setAdapter(new PlanActivityAdapter(bean.getActivity_list(), false, new Function1<ArrayList<ActivityListInfo>, Unit>() {
                @Override
                public Unit invoke(ArrayList<ActivityListInfo> activityListInfos) {
                    PlanActivityDetailFragment.Companion.newInstance(activityListInfos, false).show(((AppCompatActivity)mContext).getSupportFragmentManager(), "");
                    return null;
                }
            }));
        }else {
            holder.activity_recycler_view.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Inflates one service label with its text and icon and inserts it at the given index; called
     * with indexes 0 to n-1 right after removeAllViews, so each insert lands at the end. Glide
     * loads the icon into the image view asynchronously.
     */
    private void initLabelView(FlexboxLayout showLabel, AddInfo add, int position) {
        @SuppressLint("InflateParams") View contentView = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null);
        TextView context = contentView.findViewById(R.id.context_text);
        context.setText(add.getValue_text());
        ImageView img = contentView.findViewById(R.id.image);
        Glide.with(mContext).load(add.getIcon()).into(img);
        showLabel.addView(contentView, position);
    }

    public void setOnOrderClickListener(onOrderClickListener1 onOrderClickListener) {
        this.onOrderClickListener1 = onOrderClickListener;
    }

    public  void  setOnRuleClickListener(OnRuleClickListener1 onRuleClickListener1){
        this.onRuleClickListener1=onRuleClickListener1;
    }
    /**
     * Receives the cabin whose refund, change or baggage text was tapped.
     */
    public interface OnRuleClickListener1{
        void onRuleClick(CabinInfosBean cabinInfosBean);
    }
    /**
     * Receives the cabin whose book or change button was tapped, along with whether it is an
     * agreement fare.
     */
    public  interface  onOrderClickListener1 {
        void onOrderClick(CabinInfosBean cabinInfosBean,boolean isAgreement);
    }
    /**
     * Caches the child views of one inflated row so a recycled row skips the view lookups.
     */
    static class ViewHolder{
        TextView priceTv,cabinTv,cabinLTv,discountTv,ruleTv,overStandardTv,numTv,rule1Tv,btnTv,agreementTv,agreementPriceTv,productTv,productTxtTv;
        ImageView fastIv,greenIv,directIv,lowSignIv,govIv,muVipIv;
        FlexboxLayout c9ServiceShow;
        RecyclerView activity_recycler_view;
    }
}
