/*
 * Binds each selectable passenger row of the booking list. It picks the shown name by the first
 * certificate's type, formats and colors the ID number and phone, and toggles the verification
 * notice, cost-center field, department, certificate-switch button, edit icon and swipe menu. Two
 * flags steer the layout: travel_type, fixed at construction, and type, which callers change
 * through setType; convert reads both on every bind. Clicks on the cost center, verification,
 * delete, upload, certificate-switch and edit views are registered as child clicks, so the hosting
 * screen handles them through the adapter's child-click listener.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ReserveOutPeopleAdapter extends BaseQuickAdapter<MemberListResultBean.CommonPassengerBookInfosBean, BaseViewHolder> {

    /**
     * Row mode read in convert: 1 hides delete and upload, 2 shows only upload, and any other
     * value shows both. A change affects only rows bound afterwards, so rows already on screen
     * need a refresh.
     */
    private int type = 0;

    /**
     * Trip kind from the constructor: 1 hides the cost-center field and the department, and 3
     * hides the edit icon and turns off swiping.
     */
    private int travel_type = 0;

    public ReserveOutPeopleAdapter(List<MemberListResultBean.CommonPassengerBookInfosBean> data, int travel_type) {
        super(R.layout.adapter_reserver_outpeople, data);
        this.travel_type = travel_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType(){
        return  type;
    }

    /**
     * Each branch sets both the shown and the hidden state of its view, because view holders are
     * reused between rows and a branch that only showed a view would leave it shown for a later
     * row. The first certificate drives the name choice, number, label and notice, so the
     * certificate list must hold at least one entry with a non-null type, or get(0), the string
     * switch and equals throw.
     */
    @Override
    protected void convert(BaseViewHolder helper, MemberListResultBean.CommonPassengerBookInfosBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        //姓名
        switch (item.getCommon_passenger_certificates().get(0).getCertification_type()) {

            //这些证件类型只显示中文姓名
            case "00":
            case "02":
            case "09":
            case "10":
                tv_name.setText(item.getMember_name());
                break;
            default:
                // For other certificate types the English name is preferred, and an empty one
                // falls back to the member name.
                if (!TextUtils.isEmpty(item.getMember_english_name())) {
                    tv_name.setText(item.getMember_english_name());
                } else {
                    tv_name.setText(item.getMember_name());
                }
                break;
        }
       //如果是包含非国内人员 不显示名字后面的 icon
        if(TextUtils.equals(item.getOut_reservation(),"1")){
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else {
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().
                    getDrawable(R.mipmap.member_out_img),null);
        }

        // The number comes from the first certificate and is formatted by StringUtils.showIdNum.
        helper.setText(com.changfunfly.businesstravel.R.id.num_tv,
                StringUtils.showIdNum(item.getCommon_passenger_certificates().get(0).getCertification_number(), 0,true));

        // Type "09" draws the number in the same warning color used for a missing phone; other
        // types use the normal text color.
        if ((item.getCommon_passenger_certificates().get(0).getCertification_type().equals("09"))){
            helper.setTextColor(com.changfunfly.businesstravel.R.id.num_tv, mContext.getResources().getColor(R.color.color_e65733));
        }else {
            helper.setTextColor(com.changfunfly.businesstravel.R.id.num_tv, mContext.getResources().getColor(R.color.color_333333));
        }
        // The label is the certificate's name followed by a full-width colon.
        helper.setText(R.id.tv_Idcard,item.getCommon_passenger_certificates().get(0).getCertification_name()+"：");
        //手机号
        if(TextUtils.isEmpty(item.getMember_phone())){
            helper.setText(R.id.tv_phonename,"手机号缺失");
            helper.setTextColor(R.id.tv_phonename,mContext.getResources().getColor(R.color.color_e65733));
        }else {
            helper.setText(R.id.tv_phonename,StringUtils.showPhoneNum(item.getMember_phone(),true));
            helper.setTextColor(R.id.tv_phonename,mContext.getResources().getColor(R.color.color_333333));
        }

        helper.addOnClickListener(R.id.tv_costcenter);

        //核验状态为空或为"0"时显示提示
       View layoutNotify=  helper.getView(R.id.layout_notiy);
        if(TextUtils.isEmpty(item.getTrain_verification_status())){
            helper.setVisible(R.id.tv_checked,true);
            layoutNotify.setVisibility(View.VISIBLE);
        }else if(item.getTrain_verification_status().equals("0")){
            helper.setVisible(R.id.tv_checked,true);
            layoutNotify.setVisibility(View.VISIBLE);
        }else {
            helper.setVisible(R.id.tv_checked,false);
            layoutNotify.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.tv_checked);

        helper.addOnClickListener(R.id.btnDelete);
        helper.addOnClickListener(R.id.img_delete);
        helper.addOnClickListener(R.id.img_upphone);

        //滑动菜单
        final ImageView img_delete = helper.getView(R.id.img_delete);
        final SwipeMenuLayout sw_layout = helper.getView(R.id.sw_layout);
        if (type == 1){
            //删除和上传都不显示
            img_delete.setVisibility(View.GONE);
            helper.setGone(R.id.img_upphone, false);
        } else if (type == 2){
            //只显示"上传"
            img_delete.setVisibility(View.GONE);
            helper.setGone(R.id.img_upphone, true);
        } else {
            //删除和上传都显示
            img_delete.setVisibility(View.VISIBLE);
            helper.setGone(R.id.img_upphone, true);
        }
        // Tapping the delete icon expands this row's swipe menu; sw_layout is captured as final so
        // the listener reaches the layout of the row it was bound to.
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sw_layout.smoothExpand();
            }
        });

        /*
        成本中心逻辑  0 强制     1 弱势     2 不需要
         */
        TextView tv_costcenter = helper.getView(R.id.tv_costcenter);
        // A setting of "2" or travel_type 1 hides the field; otherwise "0" marks the label with a
        // red star and any other value shows it plain. The cost name below is set even when the
        // field is hidden.
        if (AppConfig.TRAIN_COST_CENTER.equals("2") || travel_type ==1) {
            tv_costcenter.setVisibility(View.GONE);
        } else {
            tv_costcenter.setVisibility(View.VISIBLE);
            TextView tv_cost = helper.getView(com.changfunfly.businesstravel.R.id.cost_tv);
            if (TextUtils.equals(AppConfig.TRAIN_COST_CENTER, "0")) {
                tv_cost.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.red_star_img), null);
            }else {
                tv_cost.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            }
        }

        tv_costcenter.setText(item.getCost_name());

        TextView tv_depart = helper.getView(com.changfunfly.businesstravel.R.id.depart_tv);

        //没有部门名称就隐藏
        if (TextUtils.isEmpty(item.getDepartment_name())) {
            tv_depart.setVisibility(View.GONE);
        } else {
            tv_depart.setVisibility(View.VISIBLE);
            tv_depart.setText(item.getDepartment_name());
        }
        // This runs after the name check, so travel_type 1 always hides the department, and
        // otherwise an empty name keeps it hidden.
        if (travel_type == 1) {
            tv_depart.setVisibility(View.GONE);
        } else {
            tv_depart.setVisibility(TextUtils.isEmpty(item.getDepartment_name()) ? View.GONE : View.VISIBLE);
        }

        // With more than one certificate the paper_change_tv button is shown and registered for
        // clicks; with a single certificate it is hidden.
        if (item.getCommon_passenger_certificates().size() > 1){
            helper.setGone(R.id.paper_change_tv, true);
            helper.addOnClickListener(R.id.paper_change_tv);
        } else {
            helper.setGone(R.id.paper_change_tv, false);
        }


        helper.addOnClickListener(R.id.edit_iv);
        //travel_type 为 3 时隐藏编辑且不能滑动
        if (travel_type == 3) {
            helper.setGone(R.id.edit_iv, false);
            sw_layout.setSwipeEnable(false);
        }else {
            helper.setGone(R.id.edit_iv, true);
            sw_layout.setSwipeEnable(true);
        }

        // The pickup notice names the first certificate's type name inside a fixed sentence.
        helper.setText(com.changfunfly.businesstravel.R.id.msg_tv, "尊敬的用户您好，您当前在使用"+item.getCommon_passenger_certificates().get(0).getCertification_name()+"预订火车票，需要您提前去窗口进行取票才能乘车，为了不影响您的出行，请合理安排您的出行时间。");


        LinearLayout msg_layout = helper.getView(com.changfunfly.businesstravel.R.id.msg_layout);
        ViewGroup.LayoutParams layoutParams = msg_layout.getLayoutParams();
        //证件类型为"00"时隐藏提示语
        if (item.getCommon_passenger_certificates().get(0).getCertification_type().equals("00")){
            layoutParams.height = 0;
            layoutParams.width =0;
        }else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        msg_layout.setLayoutParams(layoutParams);

    }
}
