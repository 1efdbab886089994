/*
 * Shows a list of strings as rows of the item_ticket_order_change_travelers layout; convert writes
 * nothing into a row, so each row shows the layout as inflated, whatever its string holds.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;

import java.util.List;

public class TicketOrderChangeTravelersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TicketOrderChangeTravelersAdapter(List<String> data) {
        super(R.layout.item_ticket_order_change_travelers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
