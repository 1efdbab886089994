/*
 * Lists the insurance products of an order. The first row also carries the shared summary of total
 * amount and insured head count, and each row may offer a link that hands the product name and URL
 * to a CallBack set by the host. Size, status, total and the PDF flag are fixed at construction
 * and apply to every row.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.InsuranceBean;

import java.util.List;

public class TicketDetailDetailInsuranceAdapter extends BaseQuickAdapter<InsuranceBean, BaseViewHolder> {
    private String totalAmount ;
    private boolean  is_display_pdf;

    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Number of insured people, shown as "x3人" for 3.
     */
    private int size;
    /**
     * 0 always hides the status link; any other value leaves the choice to is_display_pdf.
     */
    private int status;

    public TicketDetailDetailInsuranceAdapter(List<InsuranceBean> data, int size, int status, String totalAmount,boolean is_display_pdf) {
        super(R.layout.adapter_detail_baoxian, data);
        this.size = size;
        this.status = status;
        this.totalAmount = totalAmount;
        this.is_display_pdf = is_display_pdf;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceBean item) {
        helper.setText(R.id.tv_name, item.getInsurance_name());
        // replace acts on every ".00" in the string, so "30.00" shows as "30.0".
        helper.setText(R.id.tv_price, item.getInsurance_price().replace(".00", ".0"));
        //添加总额
        helper.setText(R.id.total_amount_tv,totalAmount);
        // A total that parses to zero, such as "0" or "0.00", overrides each row's price with
        // "0.0"; a non-empty total that is not a number makes parseFloat throw
        // NumberFormatException.
        if( !TextUtils.isEmpty(totalAmount)&&Float.parseFloat(totalAmount)==0){
            helper.setText(R.id.tv_price, "0.0");

        }
        helper.setText(R.id.tv_people, "x" + size + "人");
        TextView tv_status = helper.getView(R.id.tv_status);
        if (status == 0) {
            tv_status.setVisibility(View.GONE);
        } else {
            if(is_display_pdf) {

                tv_status.setVisibility(View.VISIBLE);
            }else {

                tv_status.setVisibility(View.GONE);
            }
        }
        // The listener is set again on each bind and captures this row's item; with no callback
        // set, a tap does nothing.
        tv_status.setOnClickListener(view -> {

            if(mCallBack!=null){
                mCallBack.callBack(item.getInsurance_name(),item.getInsurance_url());
            }

        });
        // Only the row at adapter position 0 shows the label, total and head count, so the summary
        // appears once, in the first row.
        if(helper.getAbsoluteAdapterPosition()>0){
            helper.setGone(R.id.tvone,false);
           helper.setGone(R.id.total_amount_tv,false);
            helper.setGone(R.id.tv_people,false);

        }else {
            helper.setGone(R.id.tvone,true);
            helper.setGone(R.id.total_amount_tv,true);
            helper.setGone(R.id.tv_people,true);
        }

    }

    /**
     * Implemented by the host to receive a product's name and insurance URL when its status link
     * is tapped.
     */
    public interface CallBack{
        void  callBack(String insurce_name,String url);
    }
}
