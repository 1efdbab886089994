/*
 * Lists the passengers of a flight order with one or two ticket numbers each, and lets the user
 * pick exactly one ticket across the whole list. The pick is held as a row index and a ticket slot
 * (0 or 1), starts at row 0, slot 0, and is read back with getChoosePos. A tap on either ticket
 * area updates both values and rebinds every row, so only the chosen radio icon is on.
 */
package com.dalmeren.businesstravel.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean;

import java.util.List;

public class EleVoucherAdapter extends BaseQuickAdapter<PlaneOrderDetailResultBean.PassengerListBean2, BaseViewHolder> {

    /**
     * Row index of the selected passenger; choosePos holds which of that passenger's tickets is
     * selected, 0 for the first and 1 for the second.
     */
    private int person = 0;
    private int choosePos = 0;

    public EleVoucherAdapter(List<PlaneOrderDetailResultBean.PassengerListBean2> data) {
        super(R.layout.item_ele_voucher, data);
    }

    /**
     * Returns the pair as {row, slot}. For example, tapping the second ticket on row 3 yields {3,
     * 1}.
     */
    public int[] getChoosePos(){
        return new int[]{person,choosePos};
    }

    @Override
    protected void convert(BaseViewHolder holder, PlaneOrderDetailResultBean.PassengerListBean2 item) {
        holder.setText(R.id.name_tv,item.getPsg_name());
        // The first ticket is read without a size check, so each passenger needs at least one
        // entry in getTicket_list.
        holder.setText(R.id.no_tv1,"票号：" + item.getTicket_list().get(0).getTicket_no());

        // The second ticket area's visibility depends on whether a second ticket exists, and only
        // then is its number filled in.
        if (item.getTicket_list().size() > 1){
            holder.setGone(R.id.ticket_layout2, true);
            holder.setText(R.id.no_tv2,"票号：" + item.getTicket_list().get(1).getTicket_no());
        }else {
            holder.setGone(R.id.ticket_layout2, false);
        }

        // Radio icons must be set on every bind, including the all-off branch, because recycled
        // rows would otherwise keep a previous selection.
        if (person == holder.getAbsoluteAdapterPosition() && choosePos == 0){
            holder.setImageResource(R.id.cb1,R.mipmap.radio_true);
            holder.setImageResource(R.id.cb2,R.mipmap.radio_false);
        }else if (person == holder.getAbsoluteAdapterPosition() && choosePos == 1){
            holder.setImageResource(R.id.cb1,R.mipmap.radio_false);
            holder.setImageResource(R.id.cb2,R.mipmap.radio_true);
        }else {
            holder.setImageResource(R.id.cb1,R.mipmap.radio_false);
            holder.setImageResource(R.id.cb2,R.mipmap.radio_false);
        }

        ConstraintLayout layout1 = holder.getView(R.id.ticket_layout1);
        ConstraintLayout layout2 = holder.getView(R.id.ticket_layout2);

        // The position is read when the click happens, not when the row is bound, so the selection
        // follows the row's current place in the adapter.
        layout1.setOnClickListener(v -> {
            person = holder.getAbsoluteAdapterPosition();
            choosePos = 0;
            notifyDataSetChanged();
        });

        layout2.setOnClickListener(v -> {
            person = holder.getAbsoluteAdapterPosition();
            choosePos = 1;
            notifyDataSetChanged();
        });


    }
}
