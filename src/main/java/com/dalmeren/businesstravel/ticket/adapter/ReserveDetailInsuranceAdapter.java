/*
 * Lists the insurance products in the booking details with name and price. Every row shows the
 * same people text from peopleStr, which must be set before the rows bind.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.InsuranceBean;

import java.util.List;

public class ReserveDetailInsuranceAdapter extends BaseQuickAdapter<InsuranceBean, BaseViewHolder> {


    private String peopleStr;

    public void setPeopleStr(String peopleStr) {
        this.peopleStr = peopleStr;
    }

    public String getPeopleStr() {
        return peopleStr;
    }

    public ReserveDetailInsuranceAdapter(List<InsuranceBean> data) {
        super(R.layout.adapter_reserver_detaile_insurance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceBean item) {
        helper.setText(R.id.tv_name, item.getInsurance_name());
        helper.setText(R.id.tv_price, item.getInsurance_price());
        helper.setText(R.id.tv_people, peopleStr);

        // setGone with false hides tvone, so row 0 shows it and rows 1 onward hide it; the label
        // appears once, above the first product.
        if (helper.getAbsoluteAdapterPosition() > 0) {
            helper.setGone(R.id.tvone, false);
        } else {
            helper.setGone(R.id.tvone, true);
        }
    }
}
