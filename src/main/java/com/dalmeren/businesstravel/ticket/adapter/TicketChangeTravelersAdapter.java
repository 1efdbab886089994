/*
 * Lists the passengers of a ticket change. Each row shows the name, a train number and seat class
 * shared by all rows, the passenger's carriage and seat, and the ticket price. The shared values
 * come from the constructor and can be replaced through setTrainNo and setSeat; rows pick them up
 * only when they are next bound.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;

import java.util.List;

public class TicketChangeTravelersAdapter extends BaseQuickAdapter<OrderDeatailBean.PassengerListBean, BaseViewHolder> {
    private String trainNo;
    private String seatStr;
    public void setTrainNo(String value){
       this.trainNo=value;
    }

    /**
     * Returns the same field as getSeat.
     */
    public String getSeatStr() {
        return seatStr;
    }

    public void setSeat(String s){
        this.seatStr=s;
    }

    public String getSeat(){
        return seatStr;
    }

    public TicketChangeTravelersAdapter(List<OrderDeatailBean.PassengerListBean> data,String num,String seatStr) {
        super(R.layout.item_ticket_change_travelers, data);

        this.seatStr=seatStr;
        this.trainNo=num;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDeatailBean.PassengerListBean item) {
        TextView username = helper.getView(R.id.ticket_change_username);
        TextView ticket_change_train_msg = helper.getView(R.id.ticket_change_train_msg);
        TextView ticket_change_money = helper.getView(R.id.ticket_change_money);
        if (item != null){
            username.setText(item.getName());
            username.setText(item.getName());
            // is_out "1" shows no icon; any other value, null included, adds member_out_img at the
            // right of the name.
            if(TextUtils.equals(item.getIs_out(),"1")){
                username.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }else {
                username.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().
                        getDrawable(R.mipmap.member_out_img),null);
            }
            // E.g. train "G12", seat "二等座", carriage 5 and seat "08A" give "G12  二等座\t\t5车厢08A号
            // "; string concatenation prints a null field as "null".
            ticket_change_train_msg.setText(trainNo+"  "+seatStr+"\t\t"+item.getBox_no()+"车厢"+item.getSeat_no()+"号  ");

            // The price is shown as delivered, prefixed with the yuan sign.
            ticket_change_money.setText("¥"+item.getTicket_price());

        }
    }
}
