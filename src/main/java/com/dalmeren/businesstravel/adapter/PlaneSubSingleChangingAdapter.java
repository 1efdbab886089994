/*
 * Binds cabin fares to ListView rows for the rebooking flow, using the same field mapping as the
 * single-trip adapter but with its own layout and no seat count. setData stores the cabin list and
 * airline and triggers a redraw; getView fills each row from the cabin at its position, reusing
 * recycled rows through a tagged holder. The order button always stays clickable. Cabins whose
 * isAllow_change is false get a grey background and show a toast on tap instead of reaching the
 * order listener. Rule taps and order taps go to interfaces registered through the setters.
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

import androidx.appcompat.app.AppCompatActivity;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.ToastUtil;

import java.util.List;

public class PlaneSubSingleChangingAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData, in which case getCount returns 0.
     */
    private List<PlaneTicketResultBean.CabinInfosBean> lists;
    private final LayoutInflater mInflater;
    private onOrderClickListener1 onOrderClickListener1;
    private OnRuleClickListener1 onRuleClickListener1;

    /**
     * Only read when choosing greenIv, which appears for source "1" with airline "9C".
     */
    private String airline;

    public PlaneSubSingleChangingAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list reference and redraws. Later edits to that list need another call
     * before they show.
     */
    public void setData(List<PlaneTicketResultBean.CabinInfosBean> lists, String airline) {
        this.lists = lists;
        this.airline = airline;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rootView;

        // Row views are looked up once per inflation and reached later through the tag. Recycled
        // rows keep old state, so each field below is written on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            rootView = View.inflate(mContext, R.layout.item_sub_plane_single_changing, null);
            holder.priceTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.price_tv);
            holder.cabinTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.cabin_tv);
            holder.cabinLTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.cabinL_tv);
            holder.discountTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.discount_tv);
            holder.ruleTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.rule_tv);
            holder.overStandardTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.over_standard_tv);
            holder.btnTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.btn);
            holder.directIv = rootView.findViewById(R.id.direct_iv);
            holder.fastIv = rootView.findViewById(R.id.fast_iv);
            holder.greenIv = rootView.findViewById(R.id.green_iv);
            holder.lowSignIv = rootView.findViewById(com.changfunfly.businesstravel.R.id.low_sign_iv);
            holder.agreementTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.agreement_tv);
            holder.agreementPriceTv = rootView.findViewById(com.changfunfly.businesstravel.R.id.agreement_price_tv);

            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ViewHolder) rootView.getTag();
        }

        PlaneTicketResultBean.CabinInfosBean bean = lists.get(position);

        // Removes every ".00", turning "1200.00" into "1200".
        holder.priceTv.setText(bean.getPrice().replace(".00", ""));
        holder.cabinTv.setText(bean.getCabin_name());
        holder.cabinLTv.setText("/" + bean.getCabin());

        // Throws if the discount is not numeric. 10 gives "全价", 0 gives an empty label, 7.5 gives
        // "7.5折", and anything above 10 becomes a percent.
        double discount = Double.parseDouble(bean.getDiscount());
        if(discount == 10.0) {
            holder.discountTv.setText("全价");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if(discount ==  0) {
            holder.discountTv.setText("");
        } else if(discount < 10.0) {
            holder.discountTv.setText(bean.getDiscount()+ "折");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
        } else {
            // The cast truncates instead of rounding, so 11.26 times 10 is 112.6, shown as "112%".
            int  discountInt = (int) (discount * 10);
            holder.discountTv.setText(discountInt+ "%");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }

        // Fast and direct badges depend only on source. "0" and "2" show fastIv, "1" and "3" show
        // directIv, and other values hide both.
        String source = bean.getSource();
        if(TextUtils.equals(source, "0") || TextUtils.equals(source, "2")) {
            holder.fastIv.setVisibility(View.VISIBLE);
        } else {
            holder.fastIv.setVisibility(View.GONE);
        }
        if(TextUtils.equals(source, "1")|| TextUtils.equals(source, "3")) {
            holder.directIv.setVisibility(View.VISIBLE);
        } else {
            holder.directIv.setVisibility(View.GONE);
        }
        if(TextUtils.equals(source, "1") && TextUtils.equals(airline, "9C")) {
            holder.greenIv.setVisibility(View.VISIBLE);
        } else {
            holder.greenIv.setVisibility(View.GONE);
        }
        // Opening the dialog needs mContext to be an AppCompatActivity because of the cast to
        // reach the fragment manager.
        if(bean.isIs_exceed()) {
            holder.overStandardTv.setVisibility(View.VISIBLE);
            holder.overStandardTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new CommonDialogFragment.Builder()
                            .header("超标提醒")
                            .message(bean.getViolation_msg())
                            .setPositiveButton(mContext.getString( R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                            .build()
                            .show(((AppCompatActivity)mContext).getSupportFragmentManager(), "");
                }
            });
        } else {
            holder.overStandardTv.setVisibility(View.GONE);
        }
        if(bean.isIs_agreement()) {
            holder.agreementTv.setVisibility(View.VISIBLE);
            // The saving text appears only for a positive amount. The agreement tag shows either
            // way.
            if(bean.getSave_price() > 0) {
                holder.agreementPriceTv.setText("节省" + bean.getSave_price() + "元");
                holder.agreementPriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.agreementPriceTv.setVisibility(View.GONE);
            }
        } else {
            holder.agreementTv.setVisibility(View.GONE);
            holder.agreementPriceTv.setVisibility(View.GONE);
        }
        // The handler is rebuilt on each bind around this row's bean. It checks isAllow_change at
        // tap time, so a cabin that cannot be changed shows the toast instead of calling the
        // listener.
        holder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bean.isAllow_change()) {
                    onOrderClickListener1.onOrderClick(bean,bean.isIs_agreement());
                } else {
                    ToastUtil.showShort(mContext,"航司客规规定，机票改签只能改签相同或更高票价，不可高改低");
                }
            }
        });
        // Needs setOnRuleClickListener to have been called before the first tap.
        holder.ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRuleClickListener1.onRuleClick(bean);
            }
        });
        // The background only signals whether change is allowed. The click path above does the
        // enforcing.
        if(bean.isAllow_change()) {
            holder.btnTv.setBackgroundResource(R.drawable.bg_fe8f00_4_shape);
        } else {
            holder.btnTv.setBackgroundResource(R.drawable.bg_d8d8d8_2_shape);
        }

        String low_price_sign = bean.getLow_price_sign();
        switch (low_price_sign){
            case "0":
                holder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                break;
            case "1":
                holder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                break;
            default:
                // Any sign other than "0" or "1" clears the image so a reused row shows no stale
                // badge.
                holder.lowSignIv.setImageDrawable(null);
        }

        return rootView;
    }

    /**
     * Holds child views of one row so binding skips repeated lookups.
     */
    static class ViewHolder {

        TextView priceTv;
        TextView cabinTv;
        TextView cabinLTv;
        TextView discountTv;
        TextView ruleTv;
        TextView overStandardTv;
        TextView btnTv;

        ImageView directIv;
        ImageView fastIv;
        ImageView greenIv;
        ImageView lowSignIv;
        TextView agreementTv;
        TextView agreementPriceTv;
    }

    /**
     * The listener receives the cabin bean and its agreement flag, and only when that cabin allows
     * change.
     */
    public void setOnOrderClickListener(onOrderClickListener1 onOrderClickListener) {
        this.onOrderClickListener1 = onOrderClickListener;
    }
    public interface onOrderClickListener1 {
        void onOrderClick(PlaneTicketResultBean.CabinInfosBean bean,boolean isAgreement);
    }

    public void setOnRuleClickListener(OnRuleClickListener1 onRuleClickListener) {
        this.onRuleClickListener1 = onRuleClickListener;
    }
    public interface OnRuleClickListener1 {
        void onRuleClick(PlaneTicketResultBean.CabinInfosBean bean);
    }
}
