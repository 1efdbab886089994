/*
 * Runs the flight-ticket refund screen: the user picks passengers and segments of an order, gives
 * a reason, and submits a refund application. All selection state lives in the checked flags on
 * the order's passenger, ticket and segment objects, which the passenger and segment adapters
 * display and the request builders read back. Submitting runs in order: applyChanging builds the
 * request, changingCheck validates it, private orders go straight to chooseReason while others
 * pass changingApproval first, and the reason panel's confirm leads to an optional fee or warning
 * dialog and then confirmRefund. Segment status labels come from digit tag codes that
 * onPassengerChoose, getStatus and showTag combine into one label per segment group.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.ChangeRefundReasonAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneChangingPassengerAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneChangingSegAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundResponse;
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse;
import com.dalmeren.businesstravel.bean.hotel.CheckChangeRefundResponse;
import com.dalmeren.businesstravel.bean.hotel.DeductAmountResponse;
import com.dalmeren.businesstravel.bean.hotel.ReasonInfo;
import com.dalmeren.businesstravel.bean.hotel.SegmentDeduct;
import com.dalmeren.businesstravel.bean.request.PlaneChangingRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResponse;
import com.dalmeren.businesstravel.bean.respone.FlightInfoSegment;
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneTicketListBean;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

//退票修改页面
public class PlaneRefundActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Reason picker panel inside this layout, shown and hidden by visibility rather than as a
     * separate dialog window.
     */
    private ConstraintLayout reasonDialog;
    private RecyclerView reasonRv;
    private TextView cancelTv;
    private TextView confirmTv;
    /**
     * Tabs that filter reasons: tab position p shows reasons whose change_type equals p + 1.
     */
    TabLayout tab_layout;
    private TextView memberTv;
    private TextView flightTv;
    private PlaneChangingSegAdapter segAdapter;
    private SignKeyWordTextView noticeTv;
    private Button btn;

    /**
     * Order passed in through the intent; its checked flags are the shared selection state that
     * every request builder reads.
     */
    private PlaneOrderDetailResponse mOrderBean;
    ChangeRefundReasonAdapter reasonAdapter;
    /**
     * Set only by changingApproval; confirmRefund copies approval fields from it, so it stays null
     * on the private-order path unless an earlier approval call set it.
     */
    private ChangingApprovalResponse approvalResponse;
    /**
     * Reassigned for each segment in applyChanging and used only as a loop temporary.
     */
    PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean flightInfoBean;
    /**
     * Defaults to 1, is set when a reason is tapped, and is reset to 1 on every tab change.
     */
    private int mChangeType = 1;
    /**
     * Empty means no reason has been picked; the confirm button refuses to continue while it is
     * empty.
     */
    private String mChangeReason = "";
    /**
     * Segment ids rebuilt from passenger 0's checked segments by applyChanging and by
     * getDeductAmount.
     */
    ArrayList<String> sids;
    /**
     * Full reason list from the server; the tab listener filters it, and it stays null until
     * chooseReason succeeds.
     */
    ArrayList<ReasonInfo> listForReason;

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_refund;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Later code calls get(0) on the passenger list, so the order must contain at least one
        // passenger.
        mOrderBean = (PlaneOrderDetailResponse) intent.getSerializableExtra("data");
        MyToolBar mToolBar = findViewById(R.id.common_toolbar);
        mToolBar.setCenterTitle("退票");
        mToolBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        reasonDialog = findViewById(R.id.reason_dialog);
        reasonRv = findViewById(R.id.reason_rv);
        cancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        tab_layout = findViewById(R.id.tab_layout);
        memberTv = findViewById(R.id.member_tv);
        // Any change in passenger selection goes through onPassengerChoose, which clears every
        // segment choice and recomputes the segment labels.
        PlaneChangingPassengerAdapter passengerAdapter = new PlaneChangingPassengerAdapter(mOrderBean.getPassenger_list2(), () -> {
            //选择出行人后的回调
            onPassengerChoose();
            return null;
        });
        RecyclerView passengerRv = findViewById(R.id.passenger_rv);
        passengerRv.setLayoutManager(new LinearLayoutManager(mContext));
        passengerRv.setAdapter(passengerAdapter);

        flightTv = findViewById(R.id.flight_tv);
        // The segment list shows only passenger 0's tickets; at the end of this callback other
        // passengers' segment flags are copied from passenger 0, so one tap selects that segment
        // for everyone.
        segAdapter = new PlaneChangingSegAdapter(mOrderBean.getPassenger_list2().get(0).getTicket_list(), (segType, tags) -> {
            //选择航段后的回调
            ExtendClass.Companion.resetData(mOrderBean.getPassenger_list2());
            // A non-empty tags value means the tapped segment carries status codes; if any is "0",
            // showDialog names the checked passengers whose segment already has a status, and the
            // callback returns without mirroring flags.
            if (!TextUtils.isEmpty(tags)) {
                if (tags.contains("0")) {
                    showDialog(segType, tags);
                }
                return null;
            }
            // Segment choices are only allowed once at least one passenger is checked.
            boolean noPsn = true;//没有选择出行人
            for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                    noPsn = false;
                    break;
                }
            }
            if (noPsn) {
                // Clears passenger 0's segment flags, which are the ones the adapter displays, and
                // then refreshes the list.
                for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                    for (int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); j++) {
                        for (int k = 0; k < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                            mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(false);
                        }
                    }
                }
                ToastUtil.showLong("请先选择出行人");
                segAdapter.notifyDataSetChanged();
            }
            // Mirrors passenger 0's flags by ticket and segment index, so each other passenger
            // must have at least as many tickets and segments as passenger 0. This also runs after
            // the no-passenger case and copies the cleared flags.
            for (int i = 1; i < mOrderBean.getPassenger_list2().size(); i++) {
                for (int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size(); j++) {
                    for (int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                        mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getChecked());
                    }
                }
            }
            return null;
        });
        RecyclerView segRv = findViewById(R.id.seg_rv);
        segRv.setLayoutManager(new LinearLayoutManager(mContext));
        segRv.setAdapter(segAdapter);
        noticeTv = findViewById(R.id.notice_tv);
        btn = findViewById(R.id.btn);

        initData();

        // A single passenger is selected automatically. With several passengers, empty tags make
        // setSegStatus compute the labels from every passenger through getStatus.
        if (mOrderBean.getPassenger_list2().size() == 1) {
            mOrderBean.getPassenger_list2().get(0).setChecked(true);
            onPassengerChoose();
        } else {
            setSegStatus(1, "");
            setSegStatus(2, "");
        }

        // Wrapping row layout so the reason chips flow onto several lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        reasonRv.setLayoutManager(manager);
        // Tapping a reason records its type and description, which are applied to the request only
        // when confirm is pressed.
        reasonAdapter = new ChangeRefundReasonAdapter(new ArrayList<>(), info -> {
            mChangeType = info.getChange_type();
            mChangeReason = info.getDescription();
            return null;
        });
        reasonRv.setAdapter(reasonAdapter);

        // Cancel only hides the panel; the pending request is left untouched and is not sent.
        cancelTv.setOnClickListener(view -> reasonDialog.setVisibility(View.GONE));
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs drops the current choice so a reason from the other tab cannot be
                // submitted. For example, tab 1 shows only change_type 2 reasons and mChangeType
                // returns to 1 until one is tapped.
                mChangeType = 1;
                mChangeReason = "";
                ExtendClass.Companion.reSetReason(reasonAdapter.getData());
                ArrayList<ReasonInfo> temp = new ArrayList<>();
                for (ReasonInfo info : listForReason) {
                    if (info.getChange_type() == tab.getPosition() + 1) {
                        temp.add(info);
                    }
                }
                reasonAdapter.replaceData(temp);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initData() {
        memberTv.setText("退票出行人");
        flightTv.setText("选择退票的航班");
        // The notice text ends with the service phone number, and tapping the notice dials that
        // number through onClick.
        noticeTv.setText("退票说明:\n1、如已办理选座值机业务，请先取消选座值机后再提交退票申请；\n2、根据航司规定，往返或联程出在一个票号上时，第一程未使用的情况下，两段行程只能同退同改，无法分开办理退改业务。 改签后再退票，票款可能需退还至乘机人银行卡上，如有其它疑问请致电客服:" + Global.Common.Companion.getSERVICE_TEL_PHONE());
        btn.setText("提交退票申请");
        noticeTv.setSignText(Global.Common.Companion.getSERVICE_TEL_PHONE());
        initListener();
    }

    private void initListener() {
        // Both views route to onClick, which chooses the action by view id.
        noticeTv.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    /**
     * Loads the refund reasons (request type "2"), opens the reason panel on success, and installs
     * the confirm handler for this reqBean.
     */
    private void chooseReason(PlaneChangingRequestBean reqBean) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeChangingReason(UserManager.getUserId(), "2").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<ChangeRefundResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends ChangeRefundResponse> t) {
                dismissProDialog();
                if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                    // Assigned before tab 0 is selected, because selecting a different tab fires
                    // onTabSelected, which filters this list.
                    listForReason = t.getData().getRefund_or_change_reasons();
                    reasonDialog.setVisibility(View.VISIBLE);
                    // If tab 0 is already selected, only onTabReselected fires and it does
                    // nothing, so the type 1 filtering below is repeated by hand.
                    tab_layout.getTabAt(0).select();
                    ArrayList<ReasonInfo> temp = new ArrayList<>();
                    for (ReasonInfo info : listForReason) {
                        if (info.getChange_type() == 1) {
                            temp.add(info);
                        }
                    }
                    reasonAdapter.replaceData(temp);
                    // The listener is replaced on each successful load, so confirm always submits
                    // the reqBean from the latest attempt.
                    confirmTv.setOnClickListener(view -> {
                        if (TextUtils.isEmpty(mChangeReason)) {
                            ToastUtil.showLong("请选择原因");
                            return;
                        }
                        reqBean.setChange_type(mChangeType);
                        reqBean.setRemark(mChangeReason);
                        reasonDialog.setVisibility(View.GONE);
                        // Type 1 with isPreference true shows a generic fee warning before
                        // submitting. Other type 1 requests fetch a fee estimate first, and any
                        // other type submits directly.
                        if (mChangeType == 1 && ExtendClass.Companion.isPreference(segAdapter)) {
                            new CommonDialogFragment.Builder().header("退票提示").simpleTextMessage(SimpleText.from("根据航司规定本次退票可能会产生退票费用，具体金额以航司审核为准。如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                                AppUtil.Companion.callPhone(PlaneRefundActivity.this, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                return null;
                            }).setPositiveButton("继续退票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                confirmRefund(reqBean);
                                return null;
                            }).setNegativeButton("取消退票", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> null).setCancelable(false).build().show(getSupportFragmentManager(), "dialog");
                        } else if (mChangeType == 1) {
                            getDeductAmount(reqBean);
                        } else {
                            confirmRefund(reqBean);
                        }
                    });
                } else {
                    ToastUtil.showLong(t.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }

    /**
     * Sends passenger 0's checked segment ids with type "2" and shows either an estimated fee or,
     * when any amount is missing, the generic fee warning. Both dialogs lead to confirmRefund.
     */
    private void getDeductAmount(PlaneChangingRequestBean reqBean) {
        sids = new ArrayList<>();
        for (int i = 0; i < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); i++) {//遍历航段列表
            for (int k = 0; k < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().size(); k++) {
                if (mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().get(k).getChecked()) {
                    sids.add(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().get(k).getSeg_id());
                }
            }
        }
        showProDialog();
        Retrofit.Companion.getRetrofit().getDeductAmount("2", sids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<DeductAmountResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends DeductAmountResponse> t) {
                dismissProDialog();
                if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                    double value = 0;
                    boolean success = true;
                    // Adds up the per-segment deductions. The first empty amount shows the
                    // fallback dialog, clears success and stops the loop, so no estimate dialog
                    // appears.
                    for (int k = 0; k < t.getData().getSegment_deduct_amount_list().size(); k++) {
                        if (TextUtils.isEmpty(t.getData().getSegment_deduct_amount_list().get(k).getDeduct_amount())) {
                            success = false;
                            new CommonDialogFragment.Builder().header("退票提示").simpleTextMessage(SimpleText.from("根据航司规定本次退票可能会产生退票费用，具体金额以航司审核为准。如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                                AppUtil.Companion.callPhone(PlaneRefundActivity.this, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                return null;
                            }).setPositiveButton("继续退票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                confirmRefund(reqBean);
                                return null;
                            }).setNegativeButton("取消退票", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> null).setCancelable(false).build().show(getSupportFragmentManager(), "dialog");
                            break;
                        }
                        // Double.parseDouble throws NumberFormatException on any non-numeric
                        // amount string.
                        value += TextUtils.isEmpty(t.getData().getSegment_deduct_amount_list().get(k).getDeduct_amount()) ? 0 : Double.parseDouble(t.getData().getSegment_deduct_amount_list().get(k).getDeduct_amount());
                    }
                    if (success) {
                        // The per-segment sum is charged once per checked passenger. For example,
                        // deductions 50 and 30 give value 80, and three checked passengers give
                        // total 240.0, shown as "¥240.0" by double-to-string concatenation.
                        double total = 0;
                        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                            if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                                total += value;
                            }
                        }
                        // Only the part starting at the amount is colored, through the all(...)
                        // match.
                        new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("根据航司规定本次退票预计收取退票费：\n¥" + total + "，最终结果以航司实际退款为准。").all("¥" + total + "，最终结果以航司实际退款为准。").textColor(R.color.color_ef6e33)).setPositiveButton("继续退票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            confirmRefund(reqBean);
                            return null;
                        }).setNegativeButton("取消退票", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> null).setCancelable(false).build().show(getSupportFragmentManager(), "dialog");
                    }
                } else {
                    ToastUtil.showLong(t.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }

    /**
     * Builds the refund request from the current selection and starts the check chain; the
     * isSelectPlan test comes after the building loops, so their side effects on ticket flags
     * happen even when the method stops.
     */
    public void applyChanging() {
        PlaneChangingRequestBean reqBean = new PlaneChangingRequestBean();
        reqBean.setMember_id(UserManager.getUserId());
        reqBean.setApply_type(2);
        reqBean.setOrder_id(mOrderBean.getAir_ticket_order_info().getOrder_no());
        // Segment ids come from passenger 0 only, relying on the mirroring in the segment callback
        // to keep other passengers in step.
        sids = new ArrayList<>();
        for (int i = 0; i < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); i++) {
            for (int p = 0; p < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().size(); p++) {
                if (mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().get(p).getChecked()) {
                    sids.add(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().get(p).getSeg_id());
                }
            }
        }
        reqBean.setApply_segment_ids(sids);
        ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean> ticket_no_and_flight_infos = new ArrayList<>();
        int count = 0;
        // For each checked passenger, every ticket with at least one checked segment is sent with
        // all of its segments, checked or not.
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            PassengerListInfo2 bean = mOrderBean.getPassenger_list2().get(i);
            if (bean.getChecked()) {
                for (int p = 0; p < bean.getTicket_list().size(); p++) {
                    PlaneChangingRequestBean.TicketFlightInfoBean infoBean = new PlaneChangingRequestBean.TicketFlightInfoBean();
                    infoBean.setTicket_no(bean.getTicket_list().get(p).getTicket_no());
                    ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean> fls = new ArrayList<>();
                    for (FlightInfoSegment fl : bean.getTicket_list().get(p).getFlight_passenger_segment_info_list()) {
                        flightInfoBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean();
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean originalBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean();
                        originalBean.setDpt_airport(fl.getDpt_airport());
                        originalBean.setArr_airport(fl.getArr_airport());
                        originalBean.setFlight_no(fl.getFlight_no());
                        flightInfoBean.setOriginal_flight_info(originalBean);
                        fls.add(flightInfoBean);
                        // Counts airline-sale segments across all segments of checked passengers'
                        // tickets, including unchecked ones; any count above zero triggers the
                        // slow-processing notice.
                        if (fl.getAir_line_sale_flag()) {
                            count++;
                        }
                        // Ticket flags are only ever set to true here; they stay true until
                        // onPassengerChoose clears them.
                        if (fl.getChecked()) {
                            bean.getTicket_list().get(p).setChecked(true);
                        }
                    }
                    if (bean.getTicket_list().get(p).getChecked()) {
                        infoBean.setFlight_infos(fls);
                        ticket_no_and_flight_infos.add(infoBean);
                    }
                }
            }
        }
        // When isSelectPlan reports false, a toast is shown and nothing is sent.
        if (!ExtendClass.Companion.isSelectPlan(segAdapter)) {
            ToastUtil.showLong("请选择航班");
            return;
        }
        reqBean.setTicket_no_and_flight_infos(ticket_no_and_flight_infos);
        // Asks the user to accept slower processing before the server check; cancelling the dialog
        // ends the flow.
        if (count > 0) {
            new CommonDialogFragment.Builder().message("需退改行程，含航司官网票退改速度较慢，请耐心等待").setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                changingCheck(reqBean);
                return null;
            }).setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null).build().show(getSupportFragmentManager(), "");
        } else {
            changingCheck(reqBean);
        }
    }

    /**
     * Server-side check of the request. On success, private orders go straight to reason selection
     * and others need approval first; on failure the server message is shown in a dialog that
     * cannot be dismissed by tapping outside.
     */
    private void changingCheck(PlaneChangingRequestBean reqBean) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeChangingCheck(reqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<CheckChangeRefundResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends CheckChangeRefundResponse> t) {
                dismissProDialog();
                if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                    if (mOrderBean.getAir_ticket_order_info().is_private()) {
                        chooseReason(reqBean);
                    } else {
                        changingApproval(reqBean);
                    }
                } else {
                    new CommonDialogFragment.Builder().setCancelable(false).message(t.getRet_msg()).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "dialog");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }

    /**
     * Requests approval rules for the checked passengers' member ids, passing the fixed arguments
     * "1" and "2".
     */
    private void changingApproval(PlaneChangingRequestBean reqBean) {
        showProDialog();
        ArrayList<String> memberId = new ArrayList<>();
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                memberId.add(mOrderBean.getPassenger_list2().get(i).getMember_id());
            }
        }
        Retrofit.Companion.getRetrofit().changingApproval(UserManager.getUserId(), "1", "2", memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<ChangingApprovalResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends ChangingApprovalResponse> t) {
                dismissProDialog();
                // Stored before ret_code is checked, so a failed response still replaces any
                // earlier approval data.
                approvalResponse = t.getData();
                if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                    // Reason selection opens only when the server allows ordering; otherwise its
                    // prompt message is shown.
                    if (approvalResponse.getCan_order()) {
                        chooseReason(reqBean);
                    } else {
                        new CommonDialogFragment.Builder().setCancelable(false).message(approvalResponse.getPrompt_msg()).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "dialog");
                    }
                } else {
                    ToastUtil.showLong(t.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }

    /**
     * Sends the final refund application, adding approval fields when the stored approval response
     * asks for them.
     */
    private void confirmRefund(PlaneChangingRequestBean reqBean) {
        showProDialog();
        if (approvalResponse != null) {
            // getApply is checked for null before its value is tested in a condition, which would
            // otherwise unbox a null Boolean and throw.
            if (approvalResponse.getApply() != null) {
                if (approvalResponse.getApply()) {
                    reqBean.setApply_user_id(approvalResponse.getApply_user_id());
                    reqBean.setApproval_apply_type(approvalResponse.getApply_type());
                    reqBean.setPredefined_rule_id(approvalResponse.getPredefined_rule_id());
                }
            }
        }
        Retrofit.Companion.getRetrofit().planeChangingApply(reqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends BasicResponse> t) {
                dismissProDialog();
                if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                    //改变订单状态
                    ToastUtil.showLong("退票申请已提交");
                    // Broadcasts a refresh event so order-status listeners reload, then closes
                    // this screen.
                    EventBus.getDefault().post("plane_order_status_refresh");
                    finish();
                } else {
                    ToastUtil.showLong(t.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_tv:
                AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                break;
            case R.id.btn:
                applyChanging();
                break;
        }
    }

    /**
     * 选择出行人的回调
     */
    private void onPassengerChoose() {
        // Clears every ticket and segment flag for all passengers, then collects tags from checked
        // passengers: the first segment of the first ticket goes into one and all other segments
        // go into two. For example, one checked passenger with one ticket tagged "1","0" gives
        // one="1" and two="0", so group 1 shows the "1" label and group 2 shows an empty label.
        StringBuilder one = new StringBuilder();
        StringBuilder two = new StringBuilder();
        Boolean checked = false;
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            for (int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size(); j++) {
                mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).setChecked(checked);
                for (int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                    mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(checked);
                    if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                        if (j == 0 && k == 0) {
                            one.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                        } else {
                            two.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                        }
                    }
                }
            }
        }
        // With no passenger checked, both strings are empty and the labels fall back to getStatus
        // across all passengers.
        setSegStatus(1, one.toString());
        setSegStatus(2, two.toString());
        segAdapter.notifyDataSetChanged();
    }

    /**
     * 根据航段的type值来显示航段的状态
     */
    private void setSegStatus(int type, String tags) {
        // Empty tags means "derive from every passenger". Type 1 sets the first group's label and
        // any other type sets the second.
        String tag = "";
        if (tags.isEmpty()) {
            tag = getStatus(type);
        } else {
            tag = showTag(tags);
        }
        if (type == 1) {
            segAdapter.setTag1(tag);
        } else {
            segAdapter.setTag2(tag);
        }
    }

    /**
     * 根据航段的type值来显示航段的状态
     */
    private String getStatus(int type) {
        // Splits segment tags the same way as onPassengerChoose but over every passenger, checked
        // or not. Any "0" in a group blanks its label; for example "2" and "2" give "22" and the
        // "2" label, while "2" and "0" give "20" and an empty label.
        StringBuilder one = new StringBuilder();
        StringBuilder two = new StringBuilder();
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            for (int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size(); j++) {
                for (int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                    if (j == 0 && k == 0) {
                        one.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                    } else {
                        two.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                    }
                }
            }
        }
        if (type == 1) {
            if (one.toString().contains("0")) {
                return "";
            } else {
                return showTag(one.toString());
            }
        } else {
            if (two.toString().contains("0")) {
                return "";
            } else {
                return showTag(two.toString());
            }
        }
    }

    /**
     * Maps a tag string to a label only when exactly one of the digits 0 to 4 appears in it, any
     * number of times: only "0" gives an empty label, and 1 to 4 give their status texts.
     * Characters outside 0 to 4 are ignored. Any mix, or a string with none of these digits
     * including empty, returns "0"; for example "12" returns "0".
     */
    private String showTag(String tags) {
        String tag;
        if (tags.contains("0") && !tags.contains("1") && !tags.contains("2") && !tags.contains("3") && !tags.contains("4")) {
            tag = "";
        } else if (!tags.contains("0") && tags.contains("1") && !tags.contains("2") && !tags.contains("3") && !tags.contains("4")) {
            tag = "退票处理中";
        } else if (!tags.contains("0") && !tags.contains("1") && tags.contains("2") && !tags.contains("3") && !tags.contains("4")) {
            tag = "已退票";
        } else if (!tags.contains("0") && !tags.contains("1") && !tags.contains("2") && tags.contains("3") && !tags.contains("4")) {
            tag = "改签处理中";
        } else if (!tags.contains("0") && !tags.contains("1") && !tags.contains("2") && !tags.contains("3") && tags.contains("4")) {
            tag = "已改签";
        } else {
            tag = "0";
        }
        return tag;
    }

    /**
     * Collects names of checked passengers whose tag on the tapped group's segment is not "0".
     * Type 1 uses the first segment of the first ticket. Otherwise it uses the second segment when
     * passenger 0 has a single ticket, and the first segment of the second ticket when it has
     * more, so those indices must exist for every checked passenger.
     */
    private void showDialog(int type, String tags) {
        StringBuilder sb = new StringBuilder();
        if (type == 1) {
            for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                    if (!mOrderBean.getPassenger_list2().get(i).getTicket_list().get(0).getFlight_passenger_segment_info_list().get(0).getSegment_tag().equals("0")) {
                        sb.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                        sb.append(" ");
                    }
                }
            }
        } else {
            if (mOrderBean.getPassenger_list2().get(0).getTicket_list().size() == 1) {
                for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                    if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                        if (!mOrderBean.getPassenger_list2().get(i).getTicket_list().get(0).getFlight_passenger_segment_info_list().get(1).getSegment_tag().equals("0")) {
                            sb.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                            sb.append(" ");
                        }
                    }
                }
            } else {
                for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                    if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                        if (!mOrderBean.getPassenger_list2().get(i).getTicket_list().get(1).getFlight_passenger_segment_info_list().get(0).getSegment_tag().equals("0")) {
                            sb.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                            sb.append(" ");
                        }
                    }
                }
            }
        }
        // No matching passenger means no dialog.
        if (TextUtils.isEmpty(sb.toString())) {
            return;
        }
        // Removes "已" and every "0" from the tags to build the operation name; for example "已改签0"
        // becomes "改签".
        String content = "出行人（" + sb.toString() + "）已经将该行程操作" + tags.replace("已", "").replace("0", "") + "请将该出行人取消勾选，再操作退票";

        new CommonDialogFragment.Builder().header(getString(R.string.warm_prompt)).message(content).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "dialog");
    }
}
