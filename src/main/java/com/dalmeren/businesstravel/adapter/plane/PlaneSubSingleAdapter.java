/*
 * Binds a list of cabin fare rows for one flight, each row drawn from a CabinInfosBean, into a
 * BaseAdapter for an AdapterView. The host calls setData with the cabins and the airline code,
 * registers the order and rule listeners, and then getView fills each recycled row with the price,
 * cabin, discount label, seats left, source icons, badges and low-price marker. Taps on the order
 * button or the rule text pass the row's bean to the host listeners. A tap on the over-standard
 * badge opens a CommonDialogFragment built from the bean's violation message. The order button is
 * enabled only when the bean's getAllow_change is true.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;

import java.util.ArrayList;

public class PlaneSubSingleAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, read colors and strings, and to reach the fragment manager, which it
     * does by casting to AppCompatActivity.
     */
    private Context mContext;
    private ArrayList<CabinInfosBean> lists;
    private onOrderClickListener1 onOrderClickListener1;
    private OnRuleClickListener1 onRuleClickListener1;
    /**
     * Set only through setData, and only compared with "9C" for the green icon on source "1" rows.
     */
    private String airline;

    public PlaneSubSingleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Rows and airline are replaced together before the redraw, so every rebound row sees the
     * matching airline in the green-icon check.
     */
    public void setData(ArrayList<CabinInfosBean> lists, String airline) {
        this.lists = lists;
        this.airline = airline;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setData the list is null, and it counts as empty so that no row is requested.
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
        // The position serves as the id, so ids follow list order and do not stay with a cabin
        // when setData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Only new views are inflated and have their children looked up, and recycled views get
        // their holder back from the tag. Every field below is therefore set on each bind, in both
        // its shown and its hidden state, or else a previous cabin's text, icon or listener would
        // remain on the reused row.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_sub_plane_single, null);
            mViewHolder.priceTv = convertView.findViewById(R.id.price_tv);
            mViewHolder.cabinTv = convertView.findViewById(R.id.cabin_tv);
            mViewHolder.cabinLTv = convertView.findViewById(R.id.cabinL_tv);
            mViewHolder.discountTv = convertView.findViewById(R.id.discount_tv);
            mViewHolder.ruleTv = convertView.findViewById(R.id.rule_tv);
            mViewHolder.overStandardTv = convertView.findViewById(R.id.over_standard_tv);
            mViewHolder.numTv = convertView.findViewById(R.id.num_tv);
            mViewHolder.btnTv = convertView.findViewById(R.id.btn);
            mViewHolder.directIv = convertView.findViewById(R.id.direct_iv);
            mViewHolder.fastIv = convertView.findViewById(R.id.fast_iv);
            mViewHolder.greenIv = convertView.findViewById(R.id.green_iv);
            mViewHolder.lowSignIv = convertView.findViewById(R.id.low_sign_iv);
            mViewHolder.agreementTv = convertView.findViewById(R.id.agreement_tv);
            mViewHolder.agreementPriceTv = convertView.findViewById(R.id.agreement_price_tv);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final CabinInfosBean bean = lists.get(position);
        // Strips ".00" so "1200.00" shows as "1200", while "1200.50" keeps its decimals.
        mViewHolder.priceTv.setText(bean.getPrice().replace(".00", ""));
        mViewHolder.cabinTv.setText(bean.getCabin_name());
        mViewHolder.cabinLTv.setText("/" + bean.getCabin());
        // The discount text must parse as a number, since parseDouble throws on null or
        // non-numeric input.
        double discount = Double.parseDouble(bean.getDiscount());
        // Exactly 10 shows as full price and 0 as blank text. Below 10 the raw string gets "折", so
        // "8.50" shows "8.50折". Above 10 the value is scaled to a whole percent, so 12.5 shows "125%".
        if (discount == 10) {
            mViewHolder.discountTv.setText("全价");
            mViewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if(discount == 0) {
            mViewHolder.discountTv.setText("");
        } else if (discount<10){
            mViewHolder.discountTv.setText(bean.getDiscount() + "折");
            mViewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
        } else {
            // Math.round gives the nearest whole percent, so 12.56 becomes 125.6 and shows "126%".
            mViewHolder.discountTv.setText(((int) Math.round(discount * 10)) + "%");
            mViewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        // A num of "A" hides the count. Any other value is shown inside the label, so "3" shows
        // "剩3张".
        if (TextUtils.equals("A", bean.getNum())) {
            mViewHolder.numTv.setVisibility(View.GONE);
        } else {
            mViewHolder.numTv.setText("剩" + bean.getNum() + "张");
            mViewHolder.numTv.setVisibility(View.VISIBLE);
        }
        String source = bean.getSource();
        // Sources "0" and "2" show the fast icon, and "1" and "3" show the direct icon. A null or
        // any other value hides both, because TextUtils.equals treats null as unequal.
        if (TextUtils.equals(source, "0") || TextUtils.equals(source, "2")) {
            mViewHolder.fastIv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.fastIv.setVisibility(View.GONE);
        }
        if (TextUtils.equals(source, "1") || TextUtils.equals(source, "3")) {
            mViewHolder.directIv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.directIv.setVisibility(View.GONE);
        }
        // This icon needs both conditions, so a source "1" row shows it only when setData was
        // given the airline "9C".
        if (TextUtils.equals(source, "1") && TextUtils.equals(airline, "9C")) {
            mViewHolder.greenIv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.greenIv.setVisibility(View.GONE);
        }
        // The listener is set again on each bind, so the dialog shows the violation message of the
        // bean this row currently holds.
        if (bean.is_exceed()) {
            mViewHolder.overStandardTv.setVisibility(View.VISIBLE);
            mViewHolder.overStandardTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context must be an AppCompatActivity here, or the cast throws
                    // ClassCastException when the badge is tapped.
                    new CommonDialogFragment.Builder()
                            .header("超标提醒")
                            .message(bean.getViolation_msg())
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                            .build().show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                }
            });
        } else {
            mViewHolder.overStandardTv.setVisibility(View.GONE);
        }
        if (bean.is_agreement()) {
            mViewHolder.agreementTv.setVisibility(View.VISIBLE);
            // An agreement fare with no positive saving shows only the agreement tag, and the
            // saving label stays hidden.
            if (bean.getSave_price() > 0) {
                mViewHolder.agreementPriceTv.setText("节省"+bean.getSave_price()+"元");
                mViewHolder.agreementPriceTv.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.agreementPriceTv.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.agreementTv.setVisibility(View.GONE);
            mViewHolder.agreementPriceTv.setVisibility(View.GONE);
        }
        // The listeners are read at tap time, so setOnOrderClickListener and
        // setOnRuleClickListener must be called before the user can tap a row.
        mViewHolder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderClickListener1.onOrderClick(bean, bean.is_agreement());
            }
        });
        mViewHolder.ruleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRuleClickListener1.onRuleClick(bean);
            }
        });
        // A disabled button delivers no clicks, so cabins that do not allow change never reach the
        // order listener.
        mViewHolder.btnTv.setEnabled(bean.getAllow_change());
        // The sign must be non-null, since a switch on a null String throws NullPointerException.
        // "0" shows the lowest image and "1" the second lowest, while any other value clears the
        // image and hides it.
        switch (bean.getLow_price_sign()) {
            case "0":
                mViewHolder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                mViewHolder.lowSignIv.setVisibility(View.VISIBLE);
                break;
            case "1":
                mViewHolder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                mViewHolder.lowSignIv.setVisibility(View.VISIBLE);
                break;
            default:
                mViewHolder.lowSignIv.setImageDrawable(null);
                mViewHolder.lowSignIv.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    public void setOnOrderClickListener(onOrderClickListener1 onOrderClickListener1) {
        this.onOrderClickListener1 = onOrderClickListener1;
    }

    public void setOnRuleClickListener(OnRuleClickListener1 onRuleClickListener1) {
        this.onRuleClickListener1 = onRuleClickListener1;
    }

    public interface onOrderClickListener1 {
        void onOrderClick(CabinInfosBean bean, boolean isAgreement);
    }

    public interface OnRuleClickListener1 {
        void onRuleClick(CabinInfosBean bean);
    }

    /**
     * Holds the row's child views in the row's tag so that recycled rows skip the findViewById
     * calls.
     */
    static class ViewHolder {
        TextView priceTv;
        TextView cabinTv;
        TextView cabinLTv;
        TextView discountTv;
        TextView numTv;
        TextView ruleTv;
        TextView overStandardTv;
        TextView btnTv;
        TextView agreementTv;
        TextView agreementPriceTv;
        ImageView directIv;
        ImageView fastIv;
        ImageView greenIv;
        ImageView lowSignIv;
    }
}
