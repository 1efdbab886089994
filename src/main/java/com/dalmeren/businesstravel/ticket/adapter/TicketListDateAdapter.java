/*
 * Binds each date cell to its week name and date value, drawing the selected cell with a white
 * rounded background and blue text and every other cell with no background and white text.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.TicketListDateBean;

import java.util.List;

public class TicketListDateAdapter extends BaseQuickAdapter<TicketListDateBean, BaseViewHolder> {

    /**
     * Needed to resolve the color resources.
     */
    private Context ctx;

    public TicketListDateAdapter(Context ctx, List<TicketListDateBean> data) {
        super(R.layout.item_ticket_list_date, data);
        this.ctx = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketListDateBean item) {
        TextView timeNameTv = helper.getView(R.id.item_ticket_list_date_name);

        TextView timeTv = helper.getView(R.id.item_ticket_list_date_time);

        LinearLayout timeLay = helper.getView(R.id.item_ticket_list_date);
        // Each branch sets the background and both text colors, so a recycled cell keeps none of
        // its previous item's styling.
        if (item.isSelected()) {
            timeLay.setBackgroundResource(R.drawable.bg_white_6_shape);
            timeNameTv.setTextColor(ctx.getResources().getColor(R.color.color_208cff));
            timeTv.setTextColor(ctx.getResources().getColor(R.color.color_208cff));
        } else {
            timeLay.setBackground(null);
            timeNameTv.setTextColor(ctx.getResources().getColor(R.color.white));
            timeTv.setTextColor(ctx.getResources().getColor(R.color.white));
        }

        timeNameTv.setText(item.getWeekName());
        timeTv.setText(item.getDateValue());
    }
}
