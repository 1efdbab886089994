/*
 * Binds approval orders into a list, showing a trip-type logo, the order number, project, people,
 * time and city, plus a status label with up to two action buttons. mFlag switches between two
 * readings of the same data. With "0" it uses approval_status and offers the submitter's actions:
 * submit, withdraw and void. Any other value uses approval_handle_status and offers the approver's
 * approve and reject buttons. Button taps are reported through the base adapter's child-click
 * callback. Orders whose read status is 1 are shown in grey.
 */
package com.dalmeren.businesstravel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResultBean;

import java.util.List;

public class MyExamineListAdapter extends BaseQuickAdapter<ExamineDealListResultBean.ApprovalOrderListBean, BaseViewHolder> {

    /**
     * "0" selects the submitter's view. Any other string selects the approver's view, and a change
     * only affects rows bound after it.
     */
    private String mFlag = "0";

    public MyExamineListAdapter(List data) {
        super(R.layout.item_examine_list, data);
    }

    public void setFlag(String flag) {
        mFlag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineDealListResultBean.ApprovalOrderListBean item) {
        // Picks the logo for trip types 1, 2 and 3. Any other value leaves the image the recycled
        // row already had.
        switch (item.getTrip_type()) {
            case 1:
                helper.setImageResource(R.id.logo_iv, R.mipmap.examine_flight);
                break;
            case 2:
                helper.setImageResource(R.id.logo_iv, R.mipmap.examine_hotel);
                break;
            case 3:
                helper.setImageResource(R.id.logo_iv, R.mipmap.examine_train);
                break;
        }
        helper.setText(R.id.examine_no_tv, "审批单号：" + item.getApproval_number());
        // An empty or null project name is shown as "无".
        if (TextUtils.isEmpty(item.getProject_name())) {
            helper.setText(R.id.project_tv, "出差项目：无");
        } else {
            helper.setText(R.id.project_tv, "出差项目：" + item.getProject_name());
        }
        helper.setText(R.id.examine_people_tv, "出差人员：" + item.getPerson_name());
        helper.setText(R.id.examine_time_tv, "出差时间：" + item.getTravel_time());
        helper.setText(R.id.examine_city_tv, "出差城市：" + item.getTravel_city());

        String approvalStatus;
        // The same row can have different statuses in the two views, so the field read depends on
        // mFlag.
        if (TextUtils.equals(mFlag, "0")) {
            approvalStatus = item.getApproval_status();
        } else {
            approvalStatus = item.getApproval_handle_status();
        }

        TextView leftBtn = helper.getView(R.id.btn_left);
        TextView rightBtn = helper.getView(R.id.btn_right);
        // approvalStatus must not be null, because a switch on a null String throws
        // NullPointerException. Codes other than those listed leave the label and buttons as the
        // recycled row had them.
        switch (approvalStatus) {
            // Status "0" means pending. The submitter gets one orange submit button and the left
            // button is hidden. The approver gets approve on the right and reject on the left.
            case "0":
                if (TextUtils.equals(mFlag, "0")) {
                    helper.setText(R.id.status_tv, "待送审");
                    rightBtn.setText("立即送审");
                    rightBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                    rightBtn.setBackgroundResource(R.drawable.bg_fe8f00_4_shape);
                    leftBtn.setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.status_tv, "待审批");
                    rightBtn.setText("通过");
                    rightBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                    rightBtn.setBackgroundResource(R.drawable.bg_208cff_4_shape);
                    leftBtn.setVisibility(View.VISIBLE);
                    leftBtn.setText("驳回");
                    leftBtn.setTextColor(mContext.getResources().getColor(R.color.color_fe8f00));
                    leftBtn.setBackgroundResource(R.drawable.bg_f5f5f5_4_shape);
                }
                // In this view holder, setGone's boolean means visible, so true shows the button
                // bar.
                helper.setGone(R.id.btn_layout, true);
                break;
            case "1":
            case "2":
                helper.setText(R.id.status_tv, "审批中");
                // Codes 1 and 2 both read as in approval. The bar is hidden first and shown again
                // only for the submitter, who gets a withdraw button.
                helper.setGone(R.id.btn_layout, false);
                if (TextUtils.equals(mFlag, "0")) {
                    rightBtn.setText("撤回");
                    rightBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                    rightBtn.setBackgroundResource(R.drawable.bg_208cff_4_shape);
                    leftBtn.setVisibility(View.GONE);
                    helper.setGone(R.id.btn_layout, true);
                } else {
                    helper.setGone(R.id.btn_layout, false);
                }
                break;
            // Status "3" means approved. Only the submitter gets a button, which is void.
            case "3":
                helper.setText(R.id.status_tv, "已同意");
                helper.setGone(R.id.btn_layout, false);
                if (TextUtils.equals(mFlag, "0")) {
                    rightBtn.setText("作废");
                    rightBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                    rightBtn.setBackgroundResource(R.drawable.bg_208cff_4_shape);
                    leftBtn.setVisibility(View.GONE);
                    helper.setGone(R.id.btn_layout, true);
                } else {
                    helper.setGone(R.id.btn_layout, false);
                }
                break;
            // Codes 4, 5 and 7 are rejected, voided and withdrawn. None of them has an action, so
            // the bar stays hidden.
            case "4":
                helper.setText(R.id.status_tv, "已驳回");
                helper.setGone(R.id.btn_layout, false);
                break;
            case "5":
                helper.setText(R.id.status_tv, "已作废");
                helper.setGone(R.id.btn_layout, false);
                break;
            case "7":
                helper.setText(R.id.status_tv, "已撤回");
                helper.setGone(R.id.btn_layout, false);
                break;
        }
        // Both buttons are registered on every bind whatever their visibility. The click handler
        // must use the row's status and mFlag to tell what btn_right means, because the same id
        // carries submit, approve, withdraw or void.
        helper.addOnClickListener(R.id.btn_left);
        helper.addOnClickListener(R.id.btn_right);

        // A second pass colours the status label. Codes 1 and 2 share a colour, and the terminal
        // codes 4, 5 and 7 share another.
        switch (approvalStatus) {
            case "0":
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "1":
            case "2":
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.color_fe9d21));
                break;
            case "3":
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "4":
            case "5":
            case "7":
                helper.setTextColor(R.id.status_tv, mContext.getResources().getColor(R.color.color_E65733));
                break;
        }

        // A read status of 1 turns all five detail lines light grey. Otherwise the order number is
        // dark and the other four lines are mid grey.
        if (item.getRead_status() == 1) {
            helper.setTextColor(R.id.examine_no_tv, ContextCompat.getColor(mContext, R.color.color_b2b2b2));
            helper.setTextColor(R.id.project_tv, ContextCompat.getColor(mContext, R.color.color_b2b2b2));
            helper.setTextColor(R.id.examine_people_tv, ContextCompat.getColor(mContext, R.color.color_b2b2b2));
            helper.setTextColor(R.id.examine_time_tv, ContextCompat.getColor(mContext, R.color.color_b2b2b2));
            helper.setTextColor(R.id.examine_city_tv, ContextCompat.getColor(mContext, R.color.color_b2b2b2));
        } else {
            helper.setTextColor(R.id.examine_no_tv, ContextCompat.getColor(mContext, R.color.color_333333));
            helper.setTextColor(R.id.project_tv, ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setTextColor(R.id.examine_people_tv, ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setTextColor(R.id.examine_time_tv, ContextCompat.getColor(mContext, R.color.color_999999));
            helper.setTextColor(R.id.examine_city_tv, ContextCompat.getColor(mContext, R.color.color_999999));
        }
    }
}
