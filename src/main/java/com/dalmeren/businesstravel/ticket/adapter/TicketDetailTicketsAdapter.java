/*
 * Renders each passenger of an order detail into one row of the ticket list. Phone and ID numbers
 * are masked through StringUtils according to the isReserveBefore flag, and numeric status codes
 * become a label and a colour. The type and parent_order_id fields decide whether a row can be
 * tapped to toggle a selection flag, which is stored on the passenger bean itself, so the caller
 * reads the chosen passengers back from the data list. A link on the row can open
 * TicketDetailActivity for a related order and then finish the current activity. convert reads
 * type and parent_order_id each time a row is bound, so setting them after the list is shown needs
 * a refresh before visible rows change.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.acitvity.TicketDetailActivity;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.utils.StringUtils;

import java.util.List;

public class TicketDetailTicketsAdapter extends BaseQuickAdapter<OrderDeatailBean.PassengerListBean, BaseViewHolder> {


    /**
     * Used to start TicketDetailActivity and to finish the current screen from the link handlers;
     * resources and colours are read through the base class's mContext instead.
     */
    private Activity context;

    /**
     * When non-empty, every row shows a "查看原单" link to this order, and in change-selection mode
     * rows with status "10" also become selectable.
     */
    private String parent_order_id;

    /**
     * Only stored and returned here; convert never reads it.
     */
    private String orderid;

    /**
     * Any value other than 1 or 2 hides the checkbox just as 0 does.
     */
    private int type=0;//0 不可选，1 退票选择，2 改签选择

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }

    /**
     * Passed to every StringUtils masking call for the phone and ID numbers; the constructor
     * always overwrites this default.
     */
    private boolean isReserveBefore=true;

    /**
     * Each row is inflated from adapter_orderdetail_ticketitem.
     */
    public TicketDetailTicketsAdapter(Activity context, @Nullable List<OrderDeatailBean.PassengerListBean> data,boolean isReserveBefore) {
        super(R.layout.adapter_orderdetail_ticketitem, data);
        this.context=context;
        this.isReserveBefore=isReserveBefore;
    }

    public void setParent_order_id(String parent_order_id) {
        this.parent_order_id = parent_order_id;
    }

    public String getParent_order_id() {
        return parent_order_id;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Rows are recycled, so most branches below set visibility, text and click listeners
     * explicitly; otherwise a reused view would keep what it showed for an earlier passenger.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDeatailBean.PassengerListBean item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Only the value "1" clears all compound drawables; any other value, null included, places
        // member_out_img at the right end of the name.
        if(TextUtils.equals(item.getIs_out(),"1")){
            Drawable drawable=null;
            tv_name.setCompoundDrawablesWithIntrinsicBounds(drawable,drawable,drawable,drawable);
        }else {
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.member_out_img),null);
        }
        helper.setText(R.id.tv_phone,"手机号:"+ StringUtils.showPhoneNum(item.getPhone(),isReserveBefore));
        // The price string is shown exactly as received, with no formatting or currency sign.
        helper.setText(R.id.tv_price,item.getTicket_price());

        // Both null and empty cost-centre names display "无".
        if(TextUtils.isEmpty(item.getCost_center_name())){
            helper.setText(R.id.tv_costcenter,"成本中心：无");
        }else {
            helper.setText(R.id.tv_costcenter,"成本中心："+item.getCost_center_name());
        }
        // With no box number the ticket text is cleared. Otherwise the suffix depends on
        // the seat: "05" and "无" give "05车厢无座", while "05" and "12A" give "05车厢12A号".
        if(!TextUtils.isEmpty(item.getBox_no())){
            if(TextUtils.equals(item.getSeat_no(),"无")) {
                helper.setText(R.id.tv_ticketnum,item.getBox_no()+"车厢"+item.getSeat_no()+"座");
            }else {
                helper.setText(R.id.tv_ticketnum,item.getBox_no()+"车厢"+item.getSeat_no()+"号");
            }
        }else {
            helper.setText(R.id.tv_ticketnum,"");
        }

        // The second argument to showIdNum selects the masking mode: "00" uses 0, "01" uses 1, and
        // any other code uses 2 with the generic "证件" label. For example, "01" produces "护照: "
        // followed by showIdNum(id, 1, isReserveBefore).
        switch (item.getId_type()) {
            case "00":
                //身份证
                helper.setText(R.id.tv_bodycard, "身份证: " + StringUtils.showIdNum(item.getId_no(),0,isReserveBefore));
                break;
            case "01":
                //护照
                helper.setText(R.id.tv_bodycard, "护照: " + StringUtils.showIdNum(item.getId_no(),1,isReserveBefore));
                break;
            default:
                //其他
                helper.setText(R.id.tv_bodycard, "证件: " + StringUtils.showIdNum(item.getId_no(),2,isReserveBefore));
                break;
        }
        String status=item.getStatus();

        ImageView imgSelect=helper.getView(R.id.img_select);
        ConstraintLayout rlFather=helper.getView(R.id.rl_father);
        // The previous listener is cleared before deciding whether this row is clickable, so a
        // recycled row that was selectable before does not stay tappable.
        rlFather.setOnClickListener(null);
        // In change mode without a parent order, only status "6" can be selected; with a parent
        // order, "6" or "10" can. In refund mode, only "6" can. For example, type 2 with an empty
        // parent_order_id and status "10" hides the checkbox and leaves the row unclickable.
        if(type==2){
            if(TextUtils.isEmpty(parent_order_id)){
                if(status.equals("6")){
                    imgSelect.setVisibility(View.VISIBLE);
                    rlFather.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is flipped on the bean, and the whole list is rebound so
                            // that the checkbox image set further down is redrawn from the new
                            // value.
                            if(item.isIsselect()){
                                item.setIsselect(false);
                            }else {
                                item.setIsselect(true);
                            }
                            notifyDataSetChanged();
                        }
                    });
                }else {
                    imgSelect.setVisibility(View.GONE);
                }
            }else {
                if(status.equals("6")||status.equals("10")){
                    imgSelect.setVisibility(View.VISIBLE);
                    rlFather.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(item.isIsselect()){
                                item.setIsselect(false);
                            }else {
                                item.setIsselect(true);
                            }
                            notifyDataSetChanged();
                        }
                    });
                }else {
                    imgSelect.setVisibility(View.GONE);
                }
            }
        }else if(type==1){
            if(status.equals("6")){
                imgSelect.setVisibility(View.VISIBLE);
                rlFather.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.isIsselect()){
                            item.setIsselect(false);
                        }else {
                            item.setIsselect(true);
                        }
                        notifyDataSetChanged();
                    }
                });
            }else {
                imgSelect.setVisibility(View.GONE);
            }
        }else {
            imgSelect.setVisibility(View.GONE);
        }
        // The image follows the bean flag even while the checkbox is hidden, so a preselected
        // passenger appears checked as soon as the box becomes visible.
        if(item.isIsselect()){
            imgSelect.setImageResource(R.mipmap.check_true);
        }else {
            imgSelect.setImageResource(R.mipmap.check_false);
        }



        // Codes not listed here, such as "11" or "12", leave tv_status with whatever text the
        // layout or an earlier binding gave it.
        switch (status){
            case "1"://  占座中
                helper.setText(R.id.tv_status,"占座中");
                break;
            case "2"://  未出票
                helper.setText(R.id.tv_status,"未出票");
                break;
            case "3"://  已取消
                helper.setText(R.id.tv_status,"已取消");
                break;
            case "4"://   出票中
                helper.setText(R.id.tv_status,"出票中");
                break;
            case "5"://   出票失败
                helper.setText(R.id.tv_status,"出票失败");
                break;
            case "6"://   已出票
                helper.setText(R.id.tv_status,"已出票");
                break;
            case "7"://   退票中
                helper.setText(R.id.tv_status,"退票中");
                break;
            case "8"://   已退票
                helper.setText(R.id.tv_status,"已退票");
                break;
            case "9"://   改签中
                helper.setText(R.id.tv_status,"改签中");
                break;
            case "10"://   已改签
                helper.setText(R.id.tv_status,"已改签");
                break;
            case "13"://   退票审批中
                helper.setText(R.id.tv_status,"退票审批中");
                break;
        }
        // Colour groups: fe8f00 for 1, 7 and 9; ef6e33 for 2, 4 and 13; E65733 for 5 and 8; 208cff
        // for 6 and 10; 9C9C9C for 3. Unlisted codes keep their previous colour.
        switch (status){
            case "1"://  占座中
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_fe8f00));
                break;
            case "7"://   退票中
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_fe8f00));
                break;
            case "9"://   改签中
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_fe8f00));
                break;
            case "2"://  未出票
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "4"://   出票中
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "13"://   退票审批中
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "5"://   出票失败
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_E65733));
                break;
            case "8"://   已退票
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_E65733));
                break;
            case "6"://   已出票
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "10"://   已改签
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "3"://  已取消
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_9C9C9C));
                break;
        }
        /**
         * 退票退签关联
         */
        TextView view_look=helper.getView(R.id.tv_look);
        // An adapter-level parent order takes precedence: the link is shown on every row whatever
        // its status.
        if(!TextUtils.isEmpty(parent_order_id)){
            view_look.setVisibility(View.VISIBLE);
            view_look.setText("查看原单");
            view_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target order travels in the "order_id" extra. The current activity is
                    // then finished, so going back skips this screen.
                    Intent intent=new Intent(context, TicketDetailActivity.class);
                    intent.putExtra("order_id",parent_order_id);
                    context.startActivity(intent);
                    context.finish();
                }
            });
        }else {
            // Without an adapter-level parent, only rows with status "9" or "10" get the link, and
            // it uses the passenger's own parent_order_id. If that id is empty, a tap does
            // nothing.
            if(status.equals("10")||status.equals("9")){
                //判断是否是 有改签关联
                view_look.setText("查看改签单");
                view_look.setVisibility(View.VISIBLE);
                view_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(item.getParent_order_id())){
                            Intent intent=new Intent(context, TicketDetailActivity.class);
                            intent.putExtra("order_id",item.getParent_order_id());
                            context.startActivity(intent);
                            context.finish();
                        }
                    }
                });
            }else {
                view_look.setVisibility(View.GONE);
            }
        }

        View view_bottom=helper.getView(R.id.view_bottom);
        // The last row hides its divider. INVISIBLE keeps the divider's space, so row heights stay
        // the same. For example, with 3 passengers, position 2 equals size()-1, so its divider is
        // hidden.
        if(helper.getAbsoluteAdapterPosition()==getData().size()-1){
            view_bottom.setVisibility(View.INVISIBLE);
        }else {
            view_bottom.setVisibility(View.VISIBLE);
        }
        TextView depart_tv=helper.getView(com.changfunfly.businesstravel.R.id.depart_tv);
        // A null or empty department name hides the department line completely instead of showing
        // an empty label.
        if(TextUtils.isEmpty(item.getDepartment_name())){
            depart_tv.setVisibility(View.GONE);
        }else {
            depart_tv.setVisibility(View.VISIBLE);
            depart_tv.setText("所在部门："+item.getDepartment_name());
        }
    }
}
