/*
 * Shows the cabin fare options of one flight as rows, with price, discount, seats left, policy
 * badges, rule texts and a booking button. setData reorders the cabins and stores the airline code
 * used for one badge rule. setChange switches between booking and changing mode: it relabels the
 * button and decides which activity hosts the product-detail dialog. Button taps and rule taps go
 * to listeners set by the host. Over-standard and product labels open a dialog on the hosting
 * activity.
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
import com.dalmeren.businesstravel.activity.plane.PlaneChangingDoubleListActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneDoubleListActivity;
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PlaneSubDoubleAdapter extends BaseAdapter {

    private List<PlaneTicketResultBean.CabinInfosBean> lists;
    private Context mContext;
    private final LayoutInflater mInflater;
    private onOrderClickListener1 onOrderClickListener1; // 订票点击事件
    private OnRuleClickListener1 onRuleClickListener1;
    /**
     * Changing mode flag. It controls the button label and the activity type that showProduct
     * casts the context to.
     */
    private boolean isChange = false;
    /**
     * Airline code of the flight whose cabins are shown; it is used only in the green-badge rule.
     */
    private String airline;

    /**
     * Puts cabins whose base_cabin contains Y first, then all others, each group keeping its
     * original order. For input F, Y, C, YB, the stored order is Y, YB, F, C. Both the list and
     * each base_cabin must be non-null.
     */
    public void setData(List<PlaneTicketResultBean.CabinInfosBean> lists, String airline) {
        // 将舱位的数据进行重新排列
        List<PlaneTicketResultBean.CabinInfosBean> yCabins = new ArrayList<>();
        List<PlaneTicketResultBean.CabinInfosBean> otherCabins = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getBase_cabin().contains("Y")) {
                yCabins.add(lists.get(i));
            } else {
                otherCabins.add(lists.get(i));
            }
        }
        yCabins.addAll(otherCabins);
        this.lists = yCabins;
        this.airline = airline;
        notifyDataSetChanged();
    }

    /**
     * Refreshes at once, because the button label and the dialog host depend on this flag.
     */
    public void setChange(boolean change) {
        isChange = change;
        notifyDataSetChanged();
    }

    public PlaneSubDoubleAdapter(Context c) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_sub_plane_double, null);
            holder.priceTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.price_tv);
            holder.cabinTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.cabin_tv);
            holder.cabinLTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.cabinL_tv);
            holder.discountTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.discount_tv);
            holder.ruleTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.rule_tv);
            holder.rule1Tv = convertView.findViewById(com.changfunfly.businesstravel.R.id.rule1_tv);
            holder.overStandardTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.over_standard_tv);
            holder.numTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.num_tv);
            holder.btnTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.btn);
            holder.directIv = convertView.findViewById(R.id.direct_iv);
            holder.fastIv = convertView.findViewById(R.id.fast_iv);
            holder.greenIv = convertView.findViewById(R.id.green_iv);
            holder.lowSignIv = convertView.findViewById(com.changfunfly.businesstravel.R.id.low_sign_iv);
            holder.agreementTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.agreement_tv);
            holder.agreementPriceTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.agreement_price_tv);
            holder.productTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.product_tv);
            holder.productTxtTv = convertView.findViewById(com.changfunfly.businesstravel.R.id.product_txt_tv);
            holder.govIv = convertView.findViewById(R.id.gov_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PlaneTicketResultBean.CabinInfosBean bean = lists.get(position);
        holder.priceTv.setText(bean.getPrice().replace(".00", ""));
        holder.cabinTv.setText(bean.getCabin_name());
        holder.cabinLTv.setText("/" + bean.getCabin());
        // Discount arrives as text and is parsed, so a non-numeric value throws. Then 10 shows
        // full price, 0 shows empty text, 7.5 shows 7.5 with the discount suffix in orange, and 12
        // shows (int)(120) percent, giving 120%.
        double discount = Double.parseDouble(bean.getDiscount());
        if (discount == 10) {
            holder.discountTv.setText("全价");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (discount == 0) {
            holder.discountTv.setText("");
        } else if (discount < 10) {
            holder.discountTv.setText(bean.getDiscount() + "折");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
        } else {
            holder.discountTv.setText((int) (discount * 10) + "%");
            holder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        // A seat count of A hides the remaining-seats label; any other value is shown as the count
        // left.
        if (TextUtils.equals("A", bean.getNum())) {
            holder.numTv.setVisibility(View.GONE);
        } else {
            holder.numTv.setText("剩" + bean.getNum() + "张");
            holder.numTv.setVisibility(View.VISIBLE);
        }
        if (bean.isIs_procurement()) {
            holder.govIv.setVisibility(View.VISIBLE);
        } else {
            holder.govIv.setVisibility(View.GONE);
        }
        // Source values 0 and 2 show the fast badge, and 1, 3 and 4 show the direct badge. Both
        // are hidden for procurement fares.
        String bookingType = bean.getSource();
        if ((TextUtils.equals(bookingType, "0") || TextUtils.equals(bookingType, "2")) && !bean.isIs_procurement()) {
            holder.fastIv.setVisibility(View.VISIBLE);
        } else {
            holder.fastIv.setVisibility(View.GONE);
        }
        if ((TextUtils.equals(bookingType, "1") || TextUtils.equals(bookingType, "3") || TextUtils.equals(bookingType, "4")) && !bean.isIs_procurement()) {
            holder.directIv.setVisibility(View.VISIBLE);
        } else {
            holder.directIv.setVisibility(View.GONE);
        }

        // The green badge needs source 1 with airline 9C and product OPL23, or source 4 with
        // product PRO_N, and never a procurement fare.
        if (((TextUtils.equals(bookingType, "1") && TextUtils.equals(airline, "9C") && TextUtils.equals(bean.getProduct_type(), "OPL23")
                || (TextUtils.equals(bookingType, "4") && TextUtils.equals(bean.getProduct_type(), "PRO_N")))
                && !bean.isIs_procurement())) {
            holder.greenIv.setVisibility(View.VISIBLE);
        } else {
            holder.greenIv.setVisibility(View.GONE);
        }

        // The over-standard label opens a dialog with the violation message. This needs mContext
        // to be an AppCompatActivity for its fragment manager.
        if (bean.isIs_exceed()) {
            holder.overStandardTv.setVisibility(View.VISIBLE);
            holder.overStandardTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonDialogFragment.Builder()
                            .header("超标提醒")
                            .message(bean.getViolation_msg())
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                            .build()
                            .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                }
            });
        } else {
            holder.overStandardTv.setVisibility(View.GONE);
        }
        // The saving amount shows only for agreement fares with a positive save_price; otherwise
        // both agreement views are hidden.
        if (bean.isIs_agreement()) {
            holder.agreementTv.setVisibility(View.VISIBLE);
            if (bean.getSave_price() > 0) {
                holder.agreementPriceTv.setText("节省" + bean.getSave_price() + "元");
                holder.agreementPriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.agreementPriceTv.setVisibility(View.GONE);
            }
        } else {
            holder.agreementTv.setVisibility(View.GONE);
            holder.agreementPriceTv.setVisibility(View.GONE);
        }
        // Both listeners must be set before the first tap, as they are called without null checks.
        // The order callback also reports whether the fare is an agreement fare.
        holder.btnTv.setOnClickListener(v -> {
            onOrderClickListener1.onOrderClick(bean, bean.isIs_agreement());
        });
        holder.ruleTv.setOnClickListener(v -> {
            onRuleClickListener1.onRuleClick(bean);
        });
        holder.rule1Tv.setOnClickListener(v -> {
            onRuleClickListener1.onRuleClick(bean);
        });

        // When a product label is present, fixed airline-defers texts replace the fare's own
        // refund and baggage texts.
        if (!TextUtils.isEmpty(bean.getOptimization_list_label())) {
            holder.rule1Tv.setText("退改以航司为准");
            holder.ruleTv.setText("行李额以航司为准");
        } else {
            holder.rule1Tv.setText(bean.getRule_fee());
            holder.ruleTv.setText(bean.getConsign_weight());
        }
        if (isChange) {
            holder.btnTv.setText("改签");
        } else {
            holder.btnTv.setText("预订");
        }
        // Enabling depends only on allow_change, in both booking and changing mode.
        holder.btnTv.setEnabled(bean.isAllow_change());
        String lowPriceSign = bean.getLow_price_sign();
        // A switch on a String throws on null, so low_price_sign must be non-null. 0 shows the
        // lowest-price image, 1 the second-lowest, and any other value clears the image.
        switch (lowPriceSign) {
            case "0": // 0=最低价，1=次低价
                holder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                break;
            case "1":
                holder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                break;
            default:
                holder.lowSignIv.setImageDrawable(null);
                break;
        }

        // The product label shows only when the label text is non-empty. Tapping it opens the
        // details text from the same fare.
        if (!TextUtils.isEmpty(bean.getOptimization_list_label())) {
            holder.productTv.setVisibility(View.VISIBLE);
            holder.productTxtTv.setVisibility(View.VISIBLE);
            holder.productTxtTv.setText(bean.getOptimization_list_label());
            holder.productTxtTv.setOnClickListener(v -> {
                showProduct(bean.getOptimization_details_page());
            });
        } else {
            holder.productTv.setVisibility(View.GONE);
            holder.productTxtTv.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setOnOrderClickListener(onOrderClickListener1 onOrderClickListener1) {
        this.onOrderClickListener1 = onOrderClickListener1;
    }


    public void setOnRuleClickListener(OnRuleClickListener1 onRuleClickListener) {
        this.onRuleClickListener1 = onRuleClickListener;
    }

    public interface OnRuleClickListener1 {
        void onRuleClick(PlaneTicketResultBean.CabinInfosBean cabinInfos);
    }

    public interface onOrderClickListener1 {

        void onOrderClick(PlaneTicketResultBean.CabinInfosBean cabinInfos, boolean isAgreement);
    }

    static class ViewHolder {
        TextView cabinTv;
        TextView cabinLTv;
        TextView priceTv;
        TextView discountTv;
        TextView ruleTv;
        TextView rule1Tv;
        TextView numTv;
        TextView overStandardTv;
        TextView btnTv;
        ImageView directIv;
        ImageView fastIv;
        ImageView greenIv;
        ImageView lowSignIv;
        TextView agreementTv;
        TextView agreementPriceTv;
        TextView productTv;
        TextView productTxtTv;
        ImageView govIv;
    }

    /**
     * Shows the product details dialog. mContext must be the changing list activity when isChange
     * is true and the regular list activity otherwise, or the cast fails.
     */
    private void showProduct(String productMsg) {
        if (isChange) {
            new CommonDialogFragment.Builder()
                    .header("优选详情")
                    .message(productMsg)
                    .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                    .build()
                    .show(((PlaneChangingDoubleListActivity) mContext).getSupportFragmentManager(), "dialog");
        } else {
            new CommonDialogFragment.Builder()
                    .header("优选详情")
                    .message(productMsg)
                    .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                    .build()
                    .show(((PlaneDoubleListActivity) mContext).getSupportFragmentManager(), "dialog");
        }
    }
}
