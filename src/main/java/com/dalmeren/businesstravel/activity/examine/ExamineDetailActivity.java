/*
 * Shows one approval form and lets the user act on it: its data is fetched from the server, drawn
 * into the views, and the bottom buttons send actions back. initView and onNewIntent read the id,
 * h_id and flag extras, then call getData, which posts them as JSON and passes a successful result
 * to initData. When flag is "0", initData reads the apply status and offers the applicant's
 * actions (edit, submit, withdraw, discard); any other flag reads the handle status and offers
 * approve or reject. Each successful action either closes the screen (submit) or calls getData
 * again to redraw it, and sends an "EXAMINE_STATUS" local broadcast.
 */
package com.dalmeren.businesstravel.activity.examine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.ExamineHandleAdapter;
import com.dalmeren.businesstravel.adapter.ExaminePersonAdapter;
import com.dalmeren.businesstravel.adapter.ExamineTripAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ExamineDealRequestBean;
import com.dalmeren.businesstravel.bean.request.ExamineDetailRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 审批单详情
 * 参数：id, h_id, flag
 */
public class ExamineDetailActivity extends BaseActivity implements View.OnClickListener{

    /**
     * status holds the status code chosen in initData; onClick reads it later to pick Discard
     * ("3") or Withdraw. applyId and handleId come from the launching intent and are sent as they
     * are.
     */
    private String applyId, handleId,status;
    /**
     * "0" selects the applicant branch in initData, onClick and getData's request type; every
     * other value is handled as the approver side.
     */
    private String mFlag;
    private TextView examineNoTv,statusTv;
    private ListView tripLv;
    private TextView standardTv,reasonLeftTv,reasonTv,projectTv,msgTv;
    private ListView personLv;
    private LinearLayout handleLayout;
    private TextView nameTv1,nameTv2,timeTv;
    private ListView handleLv;
    private LinearLayout bottomLayout;
    private Button btnL,btnR,btn;
    private ConstraintLayout changingLayout;
    private TextView changingReasonTv,changingFeeTv,changingTipTv;

    /**
     * Last detail result from getData, kept so btn_l can pass the whole form to
     * CreateExamineActivity for re-editing.
     */
    private ExamineDetailsResponse mDetailBean;

    /**
     * getIntent() still returns the first intent after this call, so the extras are copied into
     * the fields here and the screen is refetched; without this a reused instance would keep
     * showing the old form.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        applyId = intent.getStringExtra("id");
        handleId = intent.getStringExtra("h_id");
        mFlag = intent.getStringExtra("flag");
        getData();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_examine_detail;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("审批详情");
        StatusBarUtil.setColor(mContext,getResources().getColor(R.color.color_208cff),0);
    }

    /**
     * The extras must be read before getData runs, because the request is built from these fields.
     * Listeners are attached before any data arrives, but the buttons only become visible once
     * initData sets them.
     */
    @Override
    public void initView() {
        applyId = getIntent().getStringExtra("id");
        handleId = getIntent().getStringExtra("h_id");
        mFlag = getIntent().getStringExtra("flag");
        examineNoTv = findViewById(R.id.examine_no_tv);
        statusTv = findViewById(com.changfunfly.businesstravel.R.id.status_tv);
        tripLv = findViewById(R.id.trip_lv);
        standardTv = findViewById(com.changfunfly.businesstravel.R.id.standard_tv);
        reasonLeftTv = findViewById(R.id.reason_left);
        reasonTv = findViewById(com.changfunfly.businesstravel.R.id.reason_tv);
        projectTv = findViewById(com.changfunfly.businesstravel.R.id.project_tv);
        msgTv = findViewById(com.changfunfly.businesstravel.R.id.msg_tv);
        personLv = findViewById(com.changfunfly.businesstravel.R.id.psg_lv);
        handleLayout = findViewById(R.id.handle_layout);
        nameTv1 = findViewById(R.id.name_tv1);
        nameTv2 = findViewById(R.id.name_tv2);
        timeTv = findViewById(com.changfunfly.businesstravel.R.id.time_tv);
        handleLv = findViewById(R.id.handle_lv);
        bottomLayout = findViewById(com.changfunfly.businesstravel.R.id.bottom_layout);
        btnL = findViewById(R.id.btn_l);
        btnR = findViewById(R.id.btn_r);
        btn = findViewById(com.changfunfly.businesstravel.R.id.btn);
        changingLayout = findViewById(R.id.changing_layout);
        changingReasonTv = findViewById(R.id.changing_reason_tv);
        changingFeeTv = findViewById(R.id.changing_fee_tv);
        changingTipTv = findViewById(R.id.changing_tip_tv);
        initListener();
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the reject-reason screen started from btn_l. The reason comes back in
        // extra "str". It is shown in a confirmation dialog before status "4" (reject) is sent.
        if(requestCode==0&&resultCode==RESULT_OK){
            new CommonDialogFragment.Builder()
                    .message("确认驳回？\n驳回原因："+data.getStringExtra("str"))
                    .setNegativeButton("取消",
                            R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        examineWaitDeal(handleId,"4",data.getStringExtra("str"));
                        return null;
                    }).build().show(getSupportFragmentManager(),"fail");
        }
    }

    /**
     * Builds the detail request from the current fields and the logged-in user id, shows the
     * progress dialog and fetches on the IO scheduler. Each later refresh (new intent, finished
     * action) goes through here and then through initData.
     */
    private void getData(){
        ExamineDetailRequestBean requestBean=new ExamineDetailRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setApply_id(applyId);
        requestBean.setType(mFlag);
        // An empty or null h_id leaves the handle id unset, so the request carries only member,
        // apply id and type.
        if (!TextUtils.isEmpty(handleId))
        requestBean.setHandle_id(handleId);
        String str = new Gson().toJson(requestBean);
        showProDialog();
        // The response is observed on the main thread, so onSuccess can touch views directly.
        UserRetrofit.builder().getExamineDetail(str).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ExamineDetailsResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<ExamineDetailsResponse> bean) {
                        dismissProDialog();
                        if (bean != null) {
                            // A success code stores and renders the data, the token code sends the
                            // user to login, and any other code shows the server message. A null
                            // body shows a generic server-error toast.
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                mDetailBean=bean.getData();
                                initData(mDetailBean);
                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Redraws every section from one response. It runs again on each refresh, so each view it
     * touches is set again on every call rather than relying on earlier state.
     */
    private void initData(ExamineDetailsResponse bean){
        examineNoTv.setText("审批单号："+bean.getApproval_number());
        // For example, flag "0" with apply status "3" and handle status "0" shows the approved
        // state with the discard button, because only the apply status is read.
        if (TextUtils.equals(mFlag,"0")){
            status = bean.getApproval_apply_status();
        }else{
            status = bean.getApproval_handle_status();
        }
        // Picks the status label and the bottom bar. btn (single button) is used for withdraw or
        // discard, while btnL and btnR form the edit/submit or reject/approve pair.
        switch (status){
            case"0":
                btn.setVisibility(View.GONE);
                if (TextUtils.equals(mFlag,"0")){
                    statusTv.setText("待送审");
                    bottomLayout.setVisibility(View.VISIBLE);
                    btnL.setVisibility(View.VISIBLE);
                    btnL.setText("重新编辑");
                    btnR.setVisibility(View.VISIBLE);
                    btnR.setText("立即送审");
                }else{
                    statusTv.setText("待审批");
                    bottomLayout.setVisibility(View.VISIBLE);
                    btnL.setVisibility(View.VISIBLE);
                    btnL.setText("驳回审批");
                    btnR.setVisibility(View.VISIBLE);
                    btnR.setText("通过审批");
                }
                break;
            // Only the applicant gets the single Withdraw button here. An approver sees no bar.
            case"1":
            case"2":
                statusTv.setText("审批中");
                if (TextUtils.equals(mFlag,"0")){
                    bottomLayout.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.VISIBLE);
                    btn.setText("撤回");
                    // Hidden explicitly because a previous render in status "0" may have left the
                    // pair visible.
                    btnL.setVisibility(View.GONE);
                    btnR.setVisibility(View.GONE);
                }else{
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case"3":
                statusTv.setText("已同意");
                if (TextUtils.equals(mFlag,"0")){
                    bottomLayout.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.VISIBLE);
                    btn.setText("作废");
                    btnL.setVisibility(View.GONE);
                    btnR.setVisibility(View.GONE);
                }else{
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case"4":
                statusTv.setText("已驳回");
                bottomLayout.setVisibility(View.GONE);
                break;
            case"5":
                statusTv.setText("已作废");
                bottomLayout.setVisibility(View.GONE);
                break;
            case"7":
                statusTv.setText("已撤回");
                bottomLayout.setVisibility(View.GONE);
                break;
            // An unknown code changes neither the label nor the bottom bar, so whatever the
            // previous render set stays on screen.
            default:
                break;
        }
        // The trip adapter also gets the approval and apply types and the whole response, not just
        // the trip list.
        ExamineTripAdapter tripAdapter=new ExamineTripAdapter(mContext);
        tripLv.setAdapter(tripAdapter);
        tripAdapter.setData(bean.getTrip_infos(),bean.getApproval_type(),bean.getApply_type(),bean);
        // The reason label and text are only made visible, and only for a violation. A
        // non-violating result hides them.
        if (bean.isViolation()){
            standardTv.setText("超标");
            standardTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
            reasonLeftTv.setVisibility(View.VISIBLE);
            reasonTv.setVisibility(View.VISIBLE);
            reasonTv.setText(bean.getViolation_reasons());
        }else{
            standardTv.setText("未超标");
            standardTv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
            reasonLeftTv.setVisibility(View.GONE);
            reasonTv.setVisibility(View.GONE);
        }
        // An empty project name or trip item is shown as "无" instead of a blank line.
        if (!TextUtils.isEmpty(bean.getProject_name())){
            projectTv.setText(bean.getProject_name());
        }else{
            projectTv.setText("无");
        }
        if (!TextUtils.isEmpty(bean.getTrip_item())){
            msgTv.setText(bean.getTrip_item());
        }else{
            msgTv.setText("无");
        }
        ExaminePersonAdapter personAdapter=new ExaminePersonAdapter(mContext);
        personLv.setAdapter(personAdapter);
        personAdapter.setData(bean.getPerson_infos());
        // The checks run left to right and stop at the first failure, so each getter in the chain
        // is only called once the earlier values are non-null and non-empty. The handle section
        // shows only when the first handle entry has at least one approval flow entry.
        if (bean.getTrip_handle_info()==null||bean.getTrip_handle_info().getHandle_infos()==null
                ||bean.getTrip_handle_info().getHandle_infos().size()==0||
                bean.getTrip_handle_info().getHandle_infos().get(0).getApproval_flow_infos()==null||
                bean.getTrip_handle_info().getHandle_infos().get(0).getApproval_flow_infos().size()==0){
            handleLayout.setVisibility(View.GONE);
        }else{
            handleLayout.setVisibility(View.VISIBLE);
            String first_name = bean.getTrip_handle_info().getPre_member_name();
            // Names longer than two characters lose their first character: "ABCD" becomes "BCD". A
            // two-character name is shown unchanged.
            if (first_name.length()>2){
                nameTv1.setText(first_name.substring(1));
            }else{
                nameTv1.setText(first_name);
            }
            // The applicant sees "我" in the second slot, while the approver sees the same
            // previous-member name as in the first slot.
            if (TextUtils.equals(mFlag,"0")){
                nameTv2.setText("我");
            }else{
                nameTv2.setText(first_name);
            }
            timeTv.setText(bean.getTrip_handle_info().getCreate_time());
            // The handle remark from the top level of the response goes to the adapter
            // constructor; the handle entries themselves are set afterwards.
            ExamineHandleAdapter handleAdapter=new ExamineHandleAdapter(mContext,bean.getHandle_remark());
            handleLv.setAdapter(handleAdapter);
            handleAdapter.setData(bean.getTrip_handle_info().getHandle_infos());
        }
        // The change/refund block is hidden and cleared first, so a form that was drawn as a
        // change or refund and is refreshed into another type does not keep the old texts.
        changingLayout.setVisibility(View.GONE);
        changingReasonTv.setText("");
        changingFeeTv.setText("");
        changingTipTv.setText("");
        // Apply type "3" fills the block with change-ticket wording. Reason and fee are set only
        // when non-empty, and the value part is colored through SimpleText.
        if ("3".equals(mDetailBean.getApply_type())){
            changingLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mDetailBean.getApply_reason())){
                changingReasonTv.setText(SimpleText.from("改签原因："+mDetailBean.getApply_reason())
                        .all(mDetailBean.getApply_reason())
                        .textColor(R.color.color_208cff));
            }
            if (!TextUtils.isEmpty(mDetailBean.getChange_refund_fee())){
                changingFeeTv.setText(SimpleText.from("改签费用："+mDetailBean.getChange_refund_fee())
                        .all(mDetailBean.getChange_refund_fee())
                        .textColor(R.color.color_ef6e33));
            }
            // The tip depends on the first trip's type. Type 1 uses the airline-fee wording, type
            // 3 uses the 12306 wording, and any other type leaves the tip empty.
            if (mDetailBean.getTrip_infos().get(0).getTrip_type()==1) {
                changingTipTv.setText(SimpleText.from("【提示】不同时间段完成改签，航司收取的改期手续费不同(最终结果以航司为准)为避免改期手续费过高，请尽快完成审批。")
                        .all("【提示】")
                        .textColor(R.color.color_ef6e33));
            }else if (mDetailBean.getTrip_infos().get(0).getTrip_type()==3){
                changingTipTv.setText(SimpleText.from("【提示】不同时间段完成改签，12306收取的改期手续费不同(最终结果以12306为准！)为避免改期手续费过高，请尽快完成审批。")
                        .all("【提示】")
                        .textColor(R.color.color_ef6e33));
            }
        }
        // Apply type "2" uses the same layout with refund wording; the same rules for reason, fee
        // and tip apply.
        if ("2".equals(mDetailBean.getApply_type())){
            changingLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mDetailBean.getApply_reason())){
                changingReasonTv.setText(SimpleText.from("退票原因："+mDetailBean.getApply_reason())
                        .all(mDetailBean.getApply_reason())
                        .textColor(R.color.color_208cff));
            }
            if (!TextUtils.isEmpty(mDetailBean.getChange_refund_fee())){
                changingFeeTv.setText(SimpleText.from("退票费用："+mDetailBean.getChange_refund_fee())
                        .all(mDetailBean.getChange_refund_fee())
                        .textColor(R.color.color_ef6e33));
            }
            if (mDetailBean.getTrip_infos().get(0).getTrip_type()==1) {
                changingTipTv.setText(SimpleText.from("【提示】不同时间段完成退票，航司收取的退票手续费不同(最终结果以航司为准)为避免退票手续费过高，请尽快完成审批。")
                        .all("【提示】")
                        .textColor(R.color.color_ef6e33));
            }else if (mDetailBean.getTrip_infos().get(0).getTrip_type()==3){
                changingTipTv.setText(SimpleText.from("【提示】不同时间段完成退票，12306收取的退票手续费不同(最终结果以12306为准！)为避免退票手续费过高，请尽快完成审批。")
                        .all("【提示】")
                        .textColor(R.color.color_ef6e33));
            }
        }
    }

    /**
     * All three bottom buttons share this activity's onClick, which tells them apart by view id.
     */
    private void initListener(){
        btnL.setOnClickListener(this);
        btnR.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    /**
     * Each button reads the flag and status fields at click time, so they act on the last rendered
     * state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.changfunfly.businesstravel.R.id.btn:
                CommonDialogFragment.Builder builder1 = new CommonDialogFragment.Builder();
                // The single button is only shown for applicant statuses "1", "2" and "3". Status
                // "3" means discard; the others mean withdraw.
                if (TextUtils.equals(status, "3")){
                    builder1.message("确认作废？");
                }else {
                    builder1.message("确认撤回？");
                }
                builder1.setNegativeButton("取消",
                        R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null);
                builder1.setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    if (TextUtils.equals(status, "3")){
                        examineMyDeal(applyId,"Discard");
                    }else {
                        examineMyDeal(applyId,"Withdraw");
                    }
                    return null;
                }).build().show(getSupportFragmentManager(),"goBack");
                break;
            case R.id.btn_l:
                // The applicant re-edits: the current detail is handed to the create screen. The
                // approver opens the reject screen with request code 0, and the reason comes back
                // through onActivityResult.
                if (TextUtils.equals(mFlag,"0")){
                    Intent intent=new Intent(mContext, CreateExamineActivity.class);
                    intent.putExtra("data",mDetailBean);
                    startActivity(intent);
                    // The detail screen is closed, so it does not stay on the back stack under the
                    // edit screen.
                    finish();
                }else{
                    Intent intent = new Intent(mContext, ExamineRejectActivity.class);
                    startActivityForResult(intent,0);
                }
                break;
            // After confirmation, the applicant submits by apply id, and the approver approves by
            // handle id through examineWaitDeal.
            case R.id.btn_r:
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                if (TextUtils.equals(mFlag,"0")){
                    builder.message("确认送审？");
                }else{
                    builder.message("确认通过？");
                }
                builder.setNegativeButton("取消",
                        R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null);
                builder.setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    if (TextUtils.equals(mFlag,"0")){
                        examineMyDeal(applyId,"Submit");
                    }else{
                        // Approval sends status "3" with an empty remark; only a rejection carries
                        // a reason.
                        examineWaitDeal(handleId,"3","");
                    }
                    return null;
                }).build().show(getSupportFragmentManager(),"goBack");
                break;
            default:
                break;
        }
    }

    /**
     * 我的审批，操作(撤回、作废、送审)
     * @param action   操作类型:Withdraw--撤回，Discard-作废，Submit--送审
     */
    private void examineMyDeal(String applyId,String action) {
        // Only the apply id and operation type are serialized; the action string must be one of
        // the names that onClick passes.
        ExamineDealRequestBean requestBean=new ExamineDealRequestBean();
        requestBean.setApply_id(applyId);
        requestBean.setOperation_type(action);
        String str = new Gson().toJson(requestBean);
        showProDialog();
        UserRetrofit.builder().examineMyDeal( str)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> bean) {
                        dismissProDialog();
                        if (bean!=null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                // A successful submit closes the screen with a toast; withdraw and
                                // discard stay and refetch so the new status is drawn.
                                if (action.equals("Submit")){
                                    ToastUtil.showLong("操作成功");
                                    finish();
                                }else {
                                    getData();
                                }
                                // The broadcast is sent after finish() too, since finish does not
                                // stop this callback. Any receiver registered for "EXAMINE_STATUS"
                                // on the local broadcast manager is told the form changed.
                                Intent intent = new Intent("EXAMINE_STATUS");
                                AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent);
                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        }else{
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * 待我审批,分别为3.通过、4.驳回
     */
    private void examineWaitDeal(String hid,String status,String reason){
        // Serializes the handle id, the new approval status and the remark. Both callers pass
        // handleId, so it depends on the h_id extra having been supplied.
        ExamineDealRequestBean requestBean=new ExamineDealRequestBean();
        requestBean.setHandle_id(hid);
        // This parameter hides the status field, so the value sent is the requested action, not
        // the currently displayed status.
        requestBean.setApproval_status(status);
        requestBean.setHandle_remark(reason);
        String str = new Gson().toJson(requestBean);
        showProDialog();
        UserRetrofit.builder().examineWaitDeal(str)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> bean) {
                        dismissProDialog();
                        if (bean!=null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                ToastUtil.showLong("操作成功");
                                // The screen stays open and refetches, which redraws it for the
                                // new handle status; an approver in status "3" or "4" then has no
                                // bottom bar.
                                getData();
                                Intent intent = new Intent("EXAMINE_STATUS");
                                AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent);
                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        }else{
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }
}
