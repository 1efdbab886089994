/*
 * Shows each seat class of a train with its remaining ticket count as text and color: zero reads
 * "无票" in grey, above 20 reads "有", and other counts read the number, e.g. 7 becomes "7张", in the
 * accent color.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.TicketListBean;

import java.util.List;

public class SeatTypeAdapter extends BaseQuickAdapter<TicketListBean.TrainListBean.SeatListBean, BaseViewHolder> {

   /**
    * Context from the constructor, used only to look up colors.
    */
   Context ctx;

    public SeatTypeAdapter(Context cs, List<TicketListBean.TrainListBean.SeatListBean> data) {
        super(R.layout.item_ticket_list_seat_type_one, data);
        ctx=cs;
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketListBean.TrainListBean.SeatListBean item) {
        // A null item leaves the row's views as they were last bound.
        if (item !=null) {
            TextView seat_type_name = helper.getView(R.id.item_ticket_list_seat_type_one_name);
            TextView tv_number = helper.getView(R.id.item_ticket_list_seat_type_one_number);
            seat_type_name.setText(item.getSeat_type_name()+"：");
            // Counts below zero fall into the last branch, so -1 would read "-1张".
            if (item.getTicket_number()==0){
                tv_number.setText("无票");
                tv_number.setTextColor(ctx.getResources().getColor(R.color.color_999999));
            } else if (item.getTicket_number()>20){
                tv_number.setText("有");
                tv_number.setTextColor(ctx.getResources().getColor(R.color.color_EF6E33));
            }else {
                tv_number.setText(""+item.getTicket_number()+"张");
                tv_number.setTextColor(ctx.getResources().getColor(R.color.color_EF6E33));
            }
        }
    }
}
