/*
 * Lists the insurance products on an order detail, showing for each one its name, a "¥"-prefixed
 * price, the number of copies and the passenger count. The passenger count is fixed at
 * construction and is the same on every row.
 */
package com.dalmeren.businesstravel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfosBean;

import java.util.List;

public class DetailInsuranceAdapter extends BaseQuickAdapter<TripInsuranceInfosBean, BaseViewHolder> {
    private int person;

    public DetailInsuranceAdapter(List<TripInsuranceInfosBean> data, int person) {
        super(R.layout.item_insurance_plane, data);
        this.person = person;
    }

    @Override
    protected void convert(BaseViewHolder helper, TripInsuranceInfosBean item) {
        helper.setText(R.id.name_tv,item.getInsurance_name());
        helper.setText(R.id.price_tv,"¥" + item.getPrice());
        helper.setText(R.id.count_num_tv,"X" + item.getCount() + "份");
        // The same person value is shown on every row; for example, a person value of 2 displays
        // "X2人" for each product.
        helper.setText(R.id.person_num_tv,"X" + person + "人");
    }
}
