/*
 * Lists passenger names from plain strings and shows on every row the same ticket price given at
 * construction, with a "¥" prefix, e.g. "¥553.5".
 */
package com.dalmeren.businesstravel.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;

import java.util.List;

public class TicketDetailDetailPeopleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String ticketPrice;

    public TicketDetailDetailPeopleAdapter(List<String> data, String ticketPrice) {
        super(R.layout.adapter_detail_people, data);
        this.ticketPrice = ticketPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_price, "¥" + ticketPrice);
        helper.setText(R.id.tv_name, item);
    }
}
