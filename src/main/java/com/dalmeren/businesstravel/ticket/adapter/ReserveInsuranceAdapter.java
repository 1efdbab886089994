/*
 * Shows the insurance options on the reservation screen: a check icon from each item's isIsselect
 * flag, the product name, and a price per copy. Tapping the name opens a one-button dialog that
 * shows the product's note, turned from HTML into plain text.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.ticket.acitvity.TicketReserveActivity;
import com.dalmeren.businesstravel.ticket.bean.InsuranceBean;

import java.util.List;

public class ReserveInsuranceAdapter extends BaseQuickAdapter<InsuranceBean, BaseViewHolder> {

    private String force_purchase_insurance = "0";   //是否需要强制购买保险 0 表示 不需要 1 表示 需要  默认是不需要的

    /**
     * Used only to read the button label; the dialog's fragment manager comes from the adapter's
     * own mContext instead.
     */
    private Context context;


    public void setForce_purchase_insurance(String force_purchase_insurance) {
        this.force_purchase_insurance = force_purchase_insurance;
    }

    public String getForce_purchase_insurance() {
        return force_purchase_insurance;
    }

    public ReserveInsuranceAdapter(Context context, List<InsuranceBean> data) {
        super(R.layout.adapter_insurance_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceBean item) {
        if (item.isIsselect()) {
            helper.setImageResource(R.id.img_accidentprice, R.mipmap.check_true);
        } else {
            helper.setImageResource(R.id.img_accidentprice, R.mipmap.check_false);
        }

        helper.setText(R.id.tv_textone, item.getInsurance_name());
        helper.getView(R.id.tv_textone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Html.fromHtml(...).toString() drops all markup, so the dialog shows plain text
                // only. The button callback does no work beyond returning null.
                CommonDialogFragment commonDialogFragment = new CommonDialogFragment.Builder().header("保险说明").message(Html.fromHtml(item.getInsurance_note()).toString()).setPositiveButton(context.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build();
                // Precondition: the adapter's context must be a TicketReserveActivity, because its
                // support fragment manager hosts the dialog.
                commonDialogFragment.show(((TicketReserveActivity) mContext).getSupportFragmentManager(), "price");
            }
        });

        // The price string is shown as given, between the currency sign and the per-copy suffix;
        // for example, "30" becomes ￥30/份.
        helper.setText(R.id.tv_accidentprice, "￥" + item.getInsurance_price() + "/份");
    }
}
