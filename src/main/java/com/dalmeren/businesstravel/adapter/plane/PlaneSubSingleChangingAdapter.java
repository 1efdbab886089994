/*
 * Binds a list of cabin fare rows for one flight from CabinInfosBean into a BaseAdapter, the
 * counterpart of PlaneSubSingleAdapter without a seat count. The host calls setData with the
 * cabins and airline code, registers the order and rule listeners, and getView then fills each
 * recycled row. Unlike the other adapter, the order button always stays clickable. Cabins whose
 * getAllow_change is false get a grey background and show a toast on tap instead of calling the
 * order listener. A cabin name with describe content turns blue and opens a dialog showing that
 * content, and the over-standard badge opens a dialog with the violation message.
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
import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.ToastUtil;

import java.util.ArrayList;

public class PlaneSubSingleChangingAdapter extends BaseAdapter {
    /**
     * Inflates rows, reads colors and strings, and is cast to AppCompatActivity to show dialogs,
     * so it must be an activity of that type whenever a dialog opens.
     */
    private Context mContext;
    private ArrayList<CabinInfosBean> lists;
    private onOrderClickListener1 onOrderClickListener1;
    private OnRuleClickListener1 onRuleClickListener1;
    /**
     * Read only in the green-icon check, where it has to equal "9C".
     */
    private String airline;

    public PlaneSubSingleChangingAdapter(Context context) {
        mContext = context;
    }

    /**
     * Rows and airline are swapped together and the list redraws, so the green-icon check uses the
     * airline that matches the cabins.
     */
    public void setData(ArrayList<CabinInfosBean> lists, String airline) {
        this.lists = lists;
        this.airline = airline;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no data yet the count is 0, so getItem and getView are not reached with a null
        // list.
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
        // Ids are list positions and do not stay with a cabin when setData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // New rows are inflated and their children cached in the tag, and recycled rows reuse that
        // holder. Each bind below must therefore reset colors, listeners and visibilities, or a
        // previous cabin's state would remain on the reused row.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_sub_plane_single_changing, null);
            mViewHolder.priceTv = convertView.findViewById(R.id.price_tv);
            mViewHolder.cabinTv = convertView.findViewById(R.id.cabin_tv);
            mViewHolder.cabinLTv = convertView.findViewById(R.id.cabinL_tv);
            mViewHolder.discountTv = convertView.findViewById(R.id.discount_tv);
            mViewHolder.ruleTv = convertView.findViewById(R.id.rule_tv);
            mViewHolder.overStandardTv = convertView.findViewById(R.id.over_standard_tv);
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
        // "1200.00" shows as "1200", while a price with real decimals such as "1200.50" is left
        // unchanged.
        mViewHolder.priceTv.setText(bean.getPrice().replace(".00", ""));
        mViewHolder.cabinTv.setText(bean.getCabin_name());
        // The name becomes tappable only when there is content to show. The dialog header is the
        // cabin name followed by "权益".
        if (!TextUtils.isEmpty(bean.getDescribe_content())) {
            mViewHolder.cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));
            mViewHolder.cabinTv.setOnClickListener(v ->
                    new CommonDialogFragment.Builder()
                            .header(bean.getCabin_name() + "权益")
                            .message(bean.getDescribe_content())
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                            .build().show(((AppCompatActivity) mContext).getSupportFragmentManager(), ""));
        } else {
            // Color and listener are both reset so that a recycled row does not keep the blue text
            // or the previous cabin's dialog.
            mViewHolder.cabinTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            mViewHolder.cabinTv.setOnClickListener(v -> {
            });
        }
        mViewHolder.cabinLTv.setText("/" + bean.getCabin());
        // The discount must be numeric text, or parseDouble throws. 10 shows full price, 0 blank
        // text, below 10 the raw string plus "折", and above 10 a percentage such as 12.5
        // giving "125%".
        double discount = Double.parseDouble(bean.getDiscount());
        if (discount == 10) {
            mViewHolder.discountTv.setText("全价");
            mViewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (discount == 0) {
            mViewHolder.discountTv.setText("");
        } else if (discount < 10) {
            mViewHolder.discountTv.setText(bean.getDiscount() + "折");
            mViewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
        } else {
            // The cast truncates rather than rounds, so 12.56 becomes 125.6 and shows "125%".
            mViewHolder.discountTv.setText((int) (discount * 10) + "%");
            mViewHolder.discountTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        String source = bean.getSource();
        // Sources "0" and "2" show the fast icon, and "1" and "3" show the direct icon. A null or
        // any other source hides both, since TextUtils.equals treats null as unequal.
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
        // Both conditions must hold, so this icon shows only for source "1" rows when setData was
        // given the airline "9C".
        if (TextUtils.equals(source, "1") && TextUtils.equals(airline, "9C")) {
            mViewHolder.greenIv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.greenIv.setVisibility(View.GONE);
        }
        // The listener is re-set on each bind so the dialog reads the violation message of the
        // bean now in this row.
        if (bean.is_exceed()) {
            mViewHolder.overStandardTv.setVisibility(View.VISIBLE);
            mViewHolder.overStandardTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            // The saving label appears only for a positive saving, so an agreement fare with 0
            // shows just the tag.
            if (bean.getSave_price() > 0) {
                mViewHolder.agreementPriceTv.setText("节省" + bean.getSave_price() + "元");
                mViewHolder.agreementPriceTv.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.agreementPriceTv.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.agreementTv.setVisibility(View.GONE);
            mViewHolder.agreementPriceTv.setVisibility(View.GONE);
        }
        // The button is never disabled, so a cabin that does not allow change still receives the
        // tap and answers with a short toast, without reaching the order listener. The order
        // listener must be registered before a tap on an allowed cabin.
        mViewHolder.btnTv.setOnClickListener(v -> {
            if (bean.getAllow_change()) {
                onOrderClickListener1.onOrderClick(bean, bean.is_agreement());
            } else {
                ToastUtil.showShort(mContext, "航司客规规定，机票改签只能改签相同或更高票价，不可高改低");
            }
        });
        // Reads the rule listener at tap time, so setOnRuleClickListener must be called before any
        // rule text is tapped.
        mViewHolder.ruleTv.setOnClickListener(v -> onRuleClickListener1.onRuleClick(bean));
        // The background is the only visual cue for cabins that do not allow change: orange when
        // allowed and grey when not.
        if (bean.getAllow_change()) {
            mViewHolder.btnTv.setBackgroundResource(R.drawable.bg_fe8f00_4_shape);
        } else {
            mViewHolder.btnTv.setBackgroundResource(R.drawable.bg_d8d8d8_4_shape);
        }
        // The sign must not be null, because a switch on a null String throws
        // NullPointerException. "0" and "1" pick the lowest and second-lowest images, and any
        // other value clears the image.
        switch (bean.getLow_price_sign()) {
            case "0":
                mViewHolder.lowSignIv.setImageResource(R.mipmap.lowest_img);
                break;
            case "1":
                mViewHolder.lowSignIv.setImageResource(R.mipmap.second_lowest_img);
                break;
            default:
                mViewHolder.lowSignIv.setImageDrawable(null);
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
     * Caches the row's child views in the view tag, so recycled rows skip the findViewById calls.
     */
    static class ViewHolder {
        TextView priceTv;
        TextView cabinTv;
        TextView cabinLTv;
        TextView discountTv;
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
