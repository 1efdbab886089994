/*
 * Runs the screen where a user asks to change flights on an existing air-ticket order. The user
 * picks passengers, segments, new dates and a cabin class, the server checks the request, and then
 * the user picks a change reason before moving on to a flight list screen. The order detail comes
 * in as a serialized intent extra, and its nested checked flags on passengers, tickets and
 * segments are the shared state. The adapters, the date logic and the request builder all read and
 * write those flags. Pressing the button runs a chain: applyChanging, then changingCheck, then
 * changingApproval unless the order is private, then chooseReason, and the reason dialog's confirm
 * opens one of two list activities.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity;
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity;
import com.dalmeren.businesstravel.adapter.ChangeRefundReasonAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneChangingPassengerAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneChangingSegAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundResponse;
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse;
import com.dalmeren.businesstravel.bean.hotel.CheckChangeRefundResponse;
import com.dalmeren.businesstravel.bean.hotel.ReasonInfo;
import com.dalmeren.businesstravel.bean.request.PlaneChangingRequestBean;
import com.dalmeren.businesstravel.bean.respone.FlightInfoSegment;
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import static java.util.Calendar.DATE;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;
import static java.util.Calendar.YEAR;

/**
 * The activity is its own click listener for the notice text, both date fields, the cabin field
 * and the main button, and initListener registers them.
 */
public class PlaneChangingActivity extends BaseActivity implements View.OnClickListener {
    private TextView memberTv, flightTv, cabinTv, dateTv, dateTv2, tv1, tv2, cancelTv, confirmTv;
    private SignKeyWordTextView noticeTv;
    private Button btn;
    private LinearLayout dateLayout;
    private RecyclerView passengerRv, segRv, reasonRv;
    /**
     * Order from the "data" extra. Its passenger, ticket and segment checked flags are changed in
     * place, and the whole object is passed on as the "order" extra.
     */
    private PlaneOrderDetailResponse mOrderBean;
    private PlaneChangingSegAdapter segAdapter;
    private ConstraintLayout reasonDialog;
    private ArrayAdapter<String> flightClassAdapter;
    private String[] flightClassStr;
    /**
     * mDate and mDate2 hold the first and second leg dates as yyyy-MM-dd text. toDate is today in
     * the same format, built by initCalendar and used as the lower bound for both dates.
     */
    private String mDate, mDate2, toDate;
    /**
     * Reason category of the chosen change reason. It is reset to 1 whenever the reason list is
     * reloaded or the tab changes, and is overwritten when a reason chip is picked.
     */
    private int mChangeType = 1;
    /**
     * An empty value means no reason has been picked, and the dialog's confirm button refuses to
     * continue while it is empty.
     */
    private String mChangeReason = "";
    /**
     * Cabin filter sent to the list screen: empty for the first option, "Y" for the second and
     * "CF" for the third, matching the order of flightClassStr.
     */
    private String mFlightCabin ="";
    /**
     * Set only when the approval request returns. For private orders the approval step is skipped,
     * so this stays null when passed as the "approval" extra.
     */
    private ChangingApprovalResponse approvalResponse;
    /**
     * agreement1 and agreement2 are filled from the check response. The single-list screen
     * receives only agreement1, and the double-list screen receives both.
     */
    private boolean agreement1 = false;
    private boolean agreement2 = false;
    /**
     * Full reason list from the server, held so each tab can filter it by change type. It is null
     * until chooseReason succeeds.
     */
    ArrayList<ReasonInfo> listForReason;
    ChangeRefundReasonAdapter reasonAdapter;
    TabLayout tab_layout ;

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_changing;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the single picker for the first date, 1 is the single picker for the
        // second date, and 2 is the range picker, which returns both dates under different keys.
        // Each branch updates the field and its text view together so they stay in step.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null){
            mDate = data.getStringExtra("date");
            dateTv.setText(mDate);
        }
        if (requestCode == 1 && resultCode == RESULT_OK && data != null){
            mDate2 = data.getStringExtra("date");
            dateTv2.setText(mDate2);
        }
        if (requestCode == 2 && resultCode == RESULT_OK && data != null){
            mDate = data.getStringExtra("date1");
            dateTv.setText(mDate);
            mDate2 = data.getStringExtra("date2");
            dateTv2.setText(mDate2);
        }
    }

    @Override
    public void initView() {
        // Everything below calls get(0) on the passenger list and the segment list, so the order
        // extra must be present with at least one passenger and one segment.
        mOrderBean = (PlaneOrderDetailResponse) getIntent().getSerializableExtra("data");
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.desc_tv).setOnClickListener(v -> {
            Intent intent = new Intent(mContext,PlaneChangingExplainActivity.class);
            startActivity(intent);
        });
        reasonDialog = findViewById(R.id.reason_dialog);
        reasonRv = findViewById(R.id.reason_rv);
        cancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        tab_layout = findViewById(R.id.tab_layout);



        memberTv = findViewById(R.id.member_tv);
        // Each time a passenger is toggled in this list, onPassengerChoose clears all segment
        // choices and recomputes the status tags and dates.
        PlaneChangingPassengerAdapter adapter = new PlaneChangingPassengerAdapter(mOrderBean.getPassenger_list2(), () -> {
            onPassengerChoose();
            return null;
        });
        passengerRv = findViewById(R.id.passenger_rv);
        passengerRv.setLayoutManager(new LinearLayoutManager(mContext));
        passengerRv.setAdapter(adapter);

        flightTv = findViewById(R.id.flight_tv);
        // The segment list shows the first passenger's tickets. The callback receives the row
        // position and the tag that setSegStatus put on that row.
        segAdapter = new PlaneChangingSegAdapter(mOrderBean.getPassenger_list2().get(0).getTicket_list(), (position, tag) -> {
            ExtendClass.Companion.resetData(mOrderBean.getPassenger_list2());
            // A non-empty tag means the row carries a status. showTag returns "0" when the
            // selected passengers' statuses are mixed, so only that case opens the dialog naming
            // the blocking passengers. Both cases return before any mirroring or date update.
            if (!TextUtils.isEmpty(tag)){
                if (tag.contains("0")){
                    showDialog(position,tag);
                }
                return null;
            }
            // Checks whether any passenger is selected. If none is, the first passenger's segment
            // checks are cleared, a toast asks for a traveler first, and the list redraws. Control
            // still falls through to the mirroring and the date update.
            boolean empty = true;
            for(int i = 0; i < mOrderBean.getPassenger_list2().size();i++){
                if (mOrderBean.getPassenger_list2().get(i).getChecked()){
                    empty = false;
                    break;
                }
            }
            if (empty){
                for(int i = 0; i < mOrderBean.getPassenger_list2().size(); i++){
                    for(int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().size();j++){
                        for(int k = 0; k < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++){
                            mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(false);
                        }
                    }
                }
                ToastUtil.showLong("请先选择出行人");
                segAdapter.notifyDataSetChanged();
            }
            // Mirror the first passenger's segment selection onto the other passengers
            for (int i = 1; i < mOrderBean.getPassenger_list2().size(); i++){
                for(int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size();j++){
                    for(int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++){
                        // Reads the same j/k indices from the first passenger. This relies on
                        // every passenger's tickets and segments lining up index for index with
                        // the first passenger's, which applyChanging and setDateChoose also depend
                        // on.
                        boolean checked = mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getChecked();
                        mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(checked);
                    }
                }
            }
            // Recomputes which date rows are shown and their labels from the selection just
            // mirrored.
            setDateChoose();
            return null;
                });

        segRv = findViewById(R.id.seg_rv);
        segRv.setLayoutManager(new LinearLayoutManager(mContext));
        segRv.setAdapter(segAdapter);

        dateTv = findViewById(R.id.date_tv);
        cabinTv = findViewById(R.id.cabin_tv);
        dateTv2 = findViewById(R.id.date_tv2);
        dateLayout = findViewById(R.id.date_layout);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        noticeTv = findViewById(R.id.notice_tv);
        btn = findViewById(R.id.btn);
        // initData fills texts, the default date and the click listeners, so it must run after
        // every view above has been found.
        initData();
        // A lone passenger is selected automatically so its tags are computed from its own
        // segments. With several passengers, empty tags make setSegStatus go through getStatus,
        // which reads every passenger's segments.
        if (mOrderBean.getPassenger_list2().size() == 1){
            mOrderBean.getPassenger_list2().get(0).setChecked(true);
            onPassengerChoose();
        } else {
            setSegStatus(1,"");
            setSegStatus(2,"");
        }

        // Reason chips flow left to right in rows and wrap onto new rows when a row is full.
        FlexboxLayoutManager flexBox = new FlexboxLayoutManager(mContext);
        flexBox.setFlexDirection(FlexDirection.ROW);
        flexBox.setFlexWrap(FlexWrap.WRAP);
        flexBox.setAlignItems(AlignItems.STRETCH);
        reasonRv.setLayoutManager(flexBox);
        // The adapter starts empty and is filled by chooseReason and by tab changes. Picking a
        // chip stores its change type and description, and those go out as the "changeType" and
        // "changeReason" extras.
        reasonAdapter = new ChangeRefundReasonAdapter(new ArrayList(), changeRefundReasonInfo -> {
            mChangeType = changeRefundReasonInfo.getChange_type();
            mChangeReason = changeRefundReasonInfo.getDescription();
            return null;
        });
        reasonRv.setAdapter(reasonAdapter);
        cancelTv.setOnClickListener(v -> reasonDialog.setVisibility(View.GONE));
        // Confirm does nothing but toast until a reason is chosen. Then the dialog is hidden and
        // the list screen chosen by goChangingListActivity is opened.
        confirmTv.setOnClickListener(v -> {
            if(TextUtils.isEmpty(mChangeReason)){
                ToastUtil.showLong("请选择原因");
                return;
            }
            reasonDialog.setVisibility(View.GONE);
            goChangingListActivity();
        });

        // Switching tabs clears the current reason choice, then shows only the reasons whose
        // change_type equals the tab position plus one. For example, the second tab (position 1)
        // shows type 2. mChangeType reads 1 again until a chip on the new tab is picked.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mChangeType = 1;
                mChangeReason = "";
                ExtendClass.Companion.reSetReason(reasonAdapter.getData());
                ArrayList list_tab = new ArrayList();
                // chooseReason assigns listForReason before it selects a tab, so this loop has
                // data whenever the tab switch comes from the reason dialog.
                for (ReasonInfo changeRefundReasonInfo : listForReason) {
                    if (changeRefundReasonInfo.getChange_type() == (tab.getPosition()+1)){
                        list_tab.add(changeRefundReasonInfo);
                    }
                }
                reasonAdapter.replaceData(list_tab);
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
        // Sets the fixed labels and the notice text. setSignText marks the service phone number
        // inside the notice, and tapping the notice calls that number from onClick.
        memberTv.setText("改签出行人");
        flightTv.setText("选择改签的航班");
        noticeTv.setText("改签说明：\n1、如果已办理值机请先取消值机后再办理改签;\n2、国内机票自愿改签，仅支持同航司改签或升舱，如有其它疑问，请致电客服" + Global.Common.Companion.getSERVICE_TEL_PHONE());
        btn.setText("选择新航班");
        noticeTv.setSignText(Global.Common.Companion.getSERVICE_TEL_PHONE());
        // The index order here must match the switch in the cabin click handler, which maps 0, 1
        // and 2 to "", "Y" and "CF".
        flightClassStr = new String[]{
                "不限舱位",
                "经济舱",
                "头等/公务舱"
        };
        flightClassAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, flightClassStr);
        // Must run before the comparison below because it sets toDate.
        initCalendar();
        // Takes the text before the first space of the first segment's departure time, which is
        // the yyyy-MM-dd part.
        mDate = mOrderBean.getSegment_list().get(0).getDpt_time().split(" ")[0];
        Date useDate = DateUtils.stringToDate("yyyy-MM-dd",mDate);
        Date today = DateUtils.stringToDate("yyyy-MM-dd",toDate);
        // A departure date in the past is replaced by today, so the date pickers never open before
        // today.
        if (useDate.compareTo(today) < 0){
            mDate = toDate;
        }
        dateTv.setText(mDate);
        initListener();
    }

    private void initListener() {
        noticeTv.setOnClickListener(this);

        dateTv.setOnClickListener(this);
        dateTv2.setOnClickListener(this);
        cabinTv.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    /**
     * Builds today's date as zero-padded yyyy-MM-dd. Calendar months start at 0, so 1 is added.
     * Month and day are padded independently: month 3 day 7 becomes "-03-07", month 11 day 5
     * becomes "-11-05", and month 4 day 12 becomes "-04-12".
     */
    private void initCalendar() {
        Calendar instance = Calendar.getInstance();
        instance.set(HOUR_OF_DAY, 0);
        instance.set(MINUTE, 0);
        instance.set(SECOND, 0);
        instance.set(MILLISECOND, 0);

        int year = instance.get(YEAR);
        int month = instance.get(MONTH) + 1;
        int day = instance.get(DATE);

        if (day < 10 && month < 10){
            toDate = year + "-" + "0" + month + "-" + "0" + day;
        } else if (day < 10){
            toDate = year + "-" + month + "-" + "0" + day;
        } else if (month < 10){
            toDate = year + "-" + "0" + month + "-" + day;
        } else {
            toDate = year + "-" + month + "-" + day;
        }

        LogUtil.e("date",toDate);
        // This early text is replaced when initData sets the date taken from the order.
        dateTv.setText(toDate);
    }

    /**
     * Builds the change request from the current selection and sends it on. It stops with a toast
     * when no ticket has a checked segment.
     */
    public void applyChanging(){
        PlaneChangingRequestBean body = new PlaneChangingRequestBean();
        body.setMember_id(UserManager.getUserId());
        body.setApply_type(1);
        body.setOrder_id(mOrderBean.getAir_ticket_order_info().getOrder_no());
        ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean> listInfo = new ArrayList<>();

        boolean needShow = false;
        // For each selected passenger and each of their tickets, the original airport and flight
        // number of every segment are copied, checked or not. A ticket is flagged as checked if
        // any of its segments is checked, and only flagged tickets go into the request. The ticket
        // flag stays on the model until onPassengerChoose clears it.
        for(int i = 0; i < mOrderBean.getPassenger_list2().size(); i++){
            PassengerListInfo2 passengerBean = mOrderBean.getPassenger_list2().get(i);
            if (passengerBean.getChecked()){
                for(int ii = 0; ii < passengerBean.getTicket_list().size(); ii++){
                    PlaneChangingRequestBean.TicketFlightInfoBean ticketFlightInfoBean = new PlaneChangingRequestBean.TicketFlightInfoBean();
                    ticketFlightInfoBean.setTicket_no(passengerBean.getTicket_list().get(ii).getTicket_no());
                    ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean> flightList = new ArrayList<>();
                    for (FlightInfoSegment segment : passengerBean.getTicket_list().get(ii).getFlight_passenger_segment_info_list()){
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean flightInfoBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean();
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean originalBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean();
                        originalBean.setDpt_airport(segment.getDpt_airport());
                        originalBean.setArr_airport(segment.getArr_airport());
                        originalBean.setFlight_no(segment.getFlight_no());
                        flightInfoBean.setOriginal_flight_info(originalBean);
                        flightList.add(flightInfoBean);
                        // If any segment of a selected passenger has the airline sale flag, the
                        // user must confirm a notice before the check is sent.
                        if (segment.getAir_line_sale_flag()) {
                            needShow = true;
                        }
                        if (segment.getChecked()){
                            passengerBean.getTicket_list().get(ii).setChecked(true);
                        }
                    }
                    if (passengerBean.getTicket_list().get(ii).getChecked()){
                        ticketFlightInfoBean.setFlight_infos(flightList);
                        listInfo.add(ticketFlightInfoBean);
                    }
                }
            }
        }
        if (listInfo.isEmpty()){
            ToastUtil.showLong("请选择航班");
            return;
        }
        body.setTicket_no_and_flight_infos(listInfo);
        // Segment ids come from the first passenger alone. The segment callback mirrors the first
        // passenger's checks onto the others, so this list stands for all of them.
        ArrayList segIds = new ArrayList();
        for (int i = 0; i < mOrderBean.getPassenger_list2().get(0).getTicket_list().size();i++){
            for (int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().size();j++){
                if (mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().get(j).getChecked()){
                    segIds.add(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list().get(j).getSeg_id());
                }
            }
        }
        body.setApply_segment_ids(segIds);
        // With the notice, only the positive button goes on to changingCheck, and the negative
        // button drops the request. Without it, the check is sent at once.
        if (needShow) {
            new CommonDialogFragment.Builder()
                    .message("需退改行程，含航司官网票退改速度较慢，请耐心等待")
                    .setPositiveButton("确定", R.drawable.bg_208cff_6_shape,
                            R.color.white, () -> {
                        changingCheck(body);
                        return null;
                    })
                    .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff,
                            () -> null)
                    .build()
                    .show(getSupportFragmentManager(),"");
        } else {
            changingCheck(body);
        }
    }

    /**
     * Sends the request for server validation with a progress dialog. The network call runs on the
     * io scheduler, and the result is handled on the main thread.
     */
    private void changingCheck(PlaneChangingRequestBean body){
        showProDialog();

        Retrofit.Companion.getRetrofit().planeChangingCheck(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CheckChangeRefundResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends CheckChangeRefundResponse> t) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            // One result entry sets both agreement flags from itself. Two entries
                            // set one flag each. Any other count leaves the previous values in
                            // place.
                            if (t.getData().getCheck_change_and_refund_info_list().size() == 1){
                                agreement1 = t.getData().getCheck_change_and_refund_info_list().get(0).getChange_is_agreement();
                                agreement2 = t.getData().getCheck_change_and_refund_info_list().get(0).getChange_is_agreement();
                            }
                            if (t.getData().getCheck_change_and_refund_info_list().size() == 2){
                                agreement1 = t.getData().getCheck_change_and_refund_info_list().get(0).getChange_is_agreement();
                                agreement2 = t.getData().getCheck_change_and_refund_info_list().get(1).getChange_is_agreement();
                            }
                            // Private orders go straight to picking a reason. Other orders first
                            // go through the approval query.
                            if (mOrderBean.getAir_ticket_order_info().is_private()){
                                chooseReason();
                            } else {
                                changingApproval();
                            }
                        } else {
                            // When the server rejects the change, its message is shown in a dialog
                            // that cannot be dismissed by tapping outside it, and the flow stops
                            // there.
                            new CommonDialogFragment.Builder().setCancelable(false)
                                    .message(t.getRet_msg())
                                    .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape,
                                            R.color.white, () -> null)
                                    .build()
                                    .show(getSupportFragmentManager(), "dialog");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Sends the member ids of all selected passengers to the approval endpoint. Only a positive
     * can_order leads on to the reason dialog.
     */
    private void changingApproval(){
        showProDialog();
        ArrayList list = new ArrayList();
        for(int i = 0; i < mOrderBean.getPassenger_list2().size(); i++){
            if(mOrderBean.getPassenger_list2().get(i).getChecked()){
                list.add(mOrderBean.getPassenger_list2().get(i).getMember_id());
            }
        }
        Retrofit.Companion.getRetrofit().changingApproval(UserManager.getUserId(),"1","3",list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ChangingApprovalResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ChangingApprovalResponse> t) {
                        dismissProDialog();
                        // The response body is stored before the return code is checked, so a
                        // failed call can also replace the previous value.
                        approvalResponse = t.getData();
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            if (approvalResponse.getCan_order()){
                                chooseReason();
                            } else {
                                // When ordering is not allowed, the server's prompt message is
                                // shown and the flow stops.
                                new CommonDialogFragment.Builder().setCancelable(false)
                                        .message(approvalResponse.getPrompt_msg())
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape,
                                                R.color.white, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "dialog");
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
     * Loads the change reasons, resets any earlier choice, shows the reason overlay on the first
     * tab and lists the type 1 reasons.
     */
    private void chooseReason(){
        showProDialog();
        Retrofit.Companion.getRetrofit().planeChangingReason(UserManager.getUserId(),"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ChangeRefundResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ChangeRefundResponse> t) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            listForReason = t.getData().getRefund_or_change_reasons();
                            mChangeType = 1;
                            mChangeReason = "";
                            reasonDialog.setVisibility(View.VISIBLE);
                            // Selecting a tab that is already selected fires onTabReselected
                            // instead of onTabSelected. The explicit filter below therefore fills
                            // the list even when the first tab was already active.
                            tab_layout.getTabAt(0).select();
                            ArrayList list_tab = new ArrayList();
                            for (ReasonInfo changeRefundReasonInfo : listForReason) {
                                if (changeRefundReasonInfo.getChange_type() == 1){
                                    list_tab.add(changeRefundReasonInfo);
                                }
                            }
                            reasonAdapter.replaceData(list_tab);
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
        switch (v.getId()){
            case R.id.notice_tv:
                AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                break;
            case R.id.btn:
                applyChanging();
                break;
            case R.id.date_tv:
                // The range picker, with both dates, is used only when flight_type is "2" and the
                // first label reads as the outbound leg. setDateChoose sets that label only when
                // more than one segment is checked. In every other case a single date picker edits
                // mDate alone.
                if (mOrderBean.getAir_ticket_order_info().getFlight_type().equals("2") && tv1.getText().toString().contains("去程")){
                    Intent intent1 = new Intent(mContext, DateSelectRangeActivity.class);
                    intent1.putExtra("selectDate1",mDate);
                    intent1.putExtra("selectDate2",mDate2);
                    intent1.putExtra("selectDayNumber",Global.Common.PLAN_CALENDAR_DAYS);
                    intent1.putExtra("showStartText","去程");
                    intent1.putExtra("showEndText","返程");
                    intent1.putExtra("isRepetition",true);
                    startActivityForResult(intent1,2);
                } else {
                    Intent intent = new Intent(mContext, DateSelectSingleActivity.class);
                    intent.putExtra("selectDate",mDate);
                    intent.putExtra("selectDayNumber",Global.Common.PLAN_CALENDAR_DAYS);
                    startActivityForResult(intent,0);
                }
                break;
            case R.id.date_tv2:
                // Same choice as for the first field. In the single-picker case it edits mDate2
                // and returns with request code 1.
                if (mOrderBean.getAir_ticket_order_info().getFlight_type().equals("2") && tv1.getText().toString().contains("去程")){
                    Intent intent1 = new Intent(mContext, DateSelectRangeActivity.class);
                    intent1.putExtra("selectDate1",mDate);
                    intent1.putExtra("selectDate2",mDate2);
                    intent1.putExtra("selectDayNumber",Global.Common.PLAN_CALENDAR_DAYS);
                    intent1.putExtra("showStartText","去程");
                    intent1.putExtra("showEndText","返程");
                    intent1.putExtra("isRepetition",true);
                    startActivityForResult(intent1,2);
                } else {
                    Intent intent = new Intent(mContext, DateSelectSingleActivity.class);
                    intent.putExtra("selectDate",mDate2);
                    intent.putExtra("selectDayNumber",Global.Common.PLAN_CALENDAR_DAYS);
                    startActivityForResult(intent,1);
                }
                break;
            case R.id.cabin_tv:
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The tapped index sets both the visible label and the cabin code sent to the list
                // screen.
                builder.setAdapter(flightClassAdapter, (dialog, which) -> {
                    cabinTv.setText(flightClassStr[which]);
                    switch (which) {
                        case 0:
                            mFlightCabin ="";
                            break;
                        case 1:
                            mFlightCabin = "Y";
                            break;
                        case 2:
                            mFlightCabin = "CF";
                            break;
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * Counts the first passenger's checked segments and remembers the first checked seg id. It
     * then resets both dates from the order, clamped to today, and picks the labels and whether
     * the second date row is visible.
     */
    private void setDateChoose(){

        int checkNumber = 0;
        String segId = "";
        for (int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().size();j++){
            for (int k = 0; k < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().size();k++){
                if (mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getChecked()){
                    if (checkNumber == 0){
                        segId = mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSeg_id();
                    }
                    checkNumber = checkNumber + 1;
                }
            }
        }

        // Both dates are rebuilt from the order each time, so any date picked earlier is discarded
        // whenever the segment or passenger selection changes.
        mDate =  mOrderBean.getSegment_list().get(0).getDpt_time().split(" ")[0];
        Date useDate = DateUtils.stringToDate("yyyy-MM-dd",mDate);
        Date today = DateUtils.stringToDate("yyyy-MM-dd",toDate);
        if (useDate.compareTo(today) < 0){
            mDate = toDate;
        }
        dateTv.setText(mDate);

        // The second date is set only when the order has more than one segment. Otherwise mDate2
        // keeps its earlier value.
        if (mOrderBean.getSegment_list().size() > 1){
            mDate2 =  mOrderBean.getSegment_list().get(1).getDpt_time().split(" ")[0];
            Date useDate2 = DateUtils.stringToDate("yyyy-MM-dd",mDate2);
            if (useDate2.compareTo(today) < 0){
                mDate2 = toDate;
            }
            dateTv2.setText(mDate2);
        }

        // No checked segment shows one row with the first date. Two or more checked segments show
        // both rows, labelled as outbound and return when flight_type is "2" and as first and
        // second leg otherwise. Exactly one checked segment shows one row with the date of that
        // segment.
        if (checkNumber == 0){
            dateLayout.setVisibility(View.GONE);
            tv1.setText("出发日期");
            dateTv.setText(mDate);
        } else if (checkNumber > 1){
            dateLayout.setVisibility(View.VISIBLE);
            if (mOrderBean.getAir_ticket_order_info().getFlight_type().equals("2")){
                tv1.setText("去程日期");
                tv2.setText("返程日期");
            } else {
                tv1.setText("第1程日期");
                tv2.setText("第2程日期");
            }
        } else {
            dateLayout.setVisibility(View.GONE);
            tv1.setText("出发日期");
            // For example, on a round trip with only the return segment checked, the seg id does
            // not match the first order segment, so the row shows mDate2.
            if (segId.equals(mOrderBean.getSegment_list().get(0).getSeg_id())){
                dateTv.setText(mDate);
            } else {
                dateTv.setText(mDate2);
            }
        }
    }

    /**
     * Whether the date row is hidden, meaning fewer than two segments were checked at the last
     * setDateChoose, decides between the single-leg and the two-leg list screen.
     */
    private void goChangingListActivity() {
        Intent intent ;
        if (dateLayout.getVisibility() == View.GONE){
            String start = "";
            String end = "";
            String airline = "";
            String changeCabin = "";
            String supId = "";
            String changePrice = "";
            // Reads from the first passenger, whose checks are mirrored to the others. In this
            // branch at most one segment is checked, so the loop picks up that segment's cities,
            // airline, supplier, cabin and price. If nothing is checked, these extras stay empty
            // strings.
            PassengerListInfo2 bean = mOrderBean.getPassenger_list2().get(0);
            for (int ii = 0; ii < bean.getTicket_list().size(); ii++) {
                for (FlightInfoSegment info : bean.getTicket_list().get(ii).getFlight_passenger_segment_info_list()) {
                    if (!info.getChecked()) continue;
                    start = info.getDpt_city_name() + info.getDpt_city();
                    end = info.getArr_city_name() + info.getArr_city();
                    airline = info.getAirline();
                    supId = info.getSupplier_code();
                    changeCabin = info.getCabin();
                    changePrice = info.getCangwei_price();
                    break;
                }
            }

            intent = new Intent(mContext, PlaneChangingListActivity.class);
            intent.putExtra("start",start);
            intent.putExtra("return",end);
            // The date is read from the text view, which holds the clamped date or the one
            // returned by a picker.
            intent.putExtra("date",dateTv.getText().toString());
            intent.putExtra("cabin",mFlightCabin);
            intent.putExtra("order",mOrderBean);
            intent.putExtra("airline",airline);
            intent.putExtra("supId",supId);
            intent.putExtra("changeCabin",changeCabin);
            intent.putExtra("changePrice",changePrice);
            intent.putExtra("changAgreement",agreement1);

            intent.putExtra("changeType",mChangeType);
            intent.putExtra("changeReason",mChangeReason);
            intent.putExtra("approval",approvalResponse);


            startActivity(intent);
        } else {
            intent = new Intent(mContext, PlaneChangingDoubleListActivity.class);
            // The two-leg screen gets type 1 when flight_type is "2", type 2 when it is "3", and
            // type 0 otherwise.
            int type = 0 ;
            if (mOrderBean.getAir_ticket_order_info().getFlight_type().equals("2")){
                type = 1;
            } else if (mOrderBean.getAir_ticket_order_info().getFlight_type().equals("3")) {
                type = 2;
            }
            intent.putExtra("type",type);
            String start1 = "";
            String end1 = "";
            String start2 = "";
            String end2 = "";
            String airline1 = "";
            String airline2 = "";
            String supId1 = "";
            String supId2 = "";
            String change1 = "";
            String change2 = "";
            String changePrice1 = "";
            String changePrice2 = "";

            PassengerListInfo2 bean = mOrderBean.getPassenger_list2().get(0);
            // ii2 counts checked segments across all tickets. The first fills the "1" fields, and
            // every later one writes the "2" fields, so with more than two checked segments the
            // last one wins.
            int ii2 = 0;
                for (int ii = 0; ii < bean.getTicket_list().size(); ii++) {
                    for (FlightInfoSegment info : bean.getTicket_list().get(ii).getFlight_passenger_segment_info_list()) {
                        if (!info.getChecked()) continue;
                        if (ii2 == 0) {
                            start1 = info.getDpt_city_name() + info.getDpt_city();
                            end1 = info.getArr_city_name() + info.getArr_city();
                            airline1 = info.getAirline();
                            supId1 = info.getSupplier_code();
                            change1 = info.getCabin();
                            changePrice1 = info.getCangwei_price();
                        } else{
                            start2 = info.getDpt_city_name() + info.getDpt_city();
                            end2 = info.getArr_city_name() + info.getArr_city();
                            airline2 = info.getAirline();
                            supId2 = info.getSupplier_code();
                            change2 = info.getCabin();
                            changePrice2 = info.getCangwei_price();
                        }
                        ii2 = ii2 +1;
                    }
                }
            // Only type 2 also sends the second leg's cities as start1 and return1. The other
            // types rely on start and return alone.
            if (type == 2){
                intent.putExtra("start1", start2);
                intent.putExtra("return1", end2);
            }
            intent.putExtra("cabin",mFlightCabin);
            intent.putExtra("order",mOrderBean);
            intent.putExtra("start",start1);
            intent.putExtra("return",end1);
            intent.putExtra("date1",dateTv.getText().toString());
            intent.putExtra("date2",dateTv2.getText().toString());

            intent.putExtra("airline1",airline1);
            intent.putExtra("airline2",airline2);
            intent.putExtra("supId1",supId1);
            intent.putExtra("supId2",supId2);
            intent.putExtra("changeCabin1",change1);
            intent.putExtra("changeCabin2",change2);
            intent.putExtra("changePrice1",changePrice1);
            intent.putExtra("changePrice2",changePrice2);
            intent.putExtra("changAgreement1",agreement1);
            intent.putExtra("changAgreement2",agreement2);
            intent.putExtra("changeType",mChangeType);
            intent.putExtra("changeReason",mChangeReason);
            intent.putExtra("approval",approvalResponse);

            startActivity(intent);
        }

    }

    /**
     * Clears every ticket and segment check on all passengers, then concatenates the segment tags
     * of selected passengers. The first segment of the first ticket goes into the first string,
     * and every other segment goes into the second. For example, two selected passengers whose
     * first-segment tags are "0" and "2" give "02". The strings set the row tags, the list
     * redraws, and the dates are recomputed.
     */
    private void onPassengerChoose() {
        StringBuilder statusBulider1 = new StringBuilder();
        StringBuilder statusBulider2 = new StringBuilder();

        Boolean ticketChecked = false;
        for(int i = 0; i < mOrderBean.getPassenger_list2().size(); i++){
            for(int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size(); j++){
                mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).setChecked(ticketChecked);
                for(int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size();k++){
                    mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).setChecked(ticketChecked);
                    if (mOrderBean.getPassenger_list2().get(i).getChecked()){
                        if (j == 0 && k == 0){
                            statusBulider1.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                        } else {
                            statusBulider2.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                        }
                    }
                }
            }
        }

        setSegStatus(1,statusBulider1.toString());
        setSegStatus(2,statusBulider2.toString());
        segAdapter.notifyDataSetChanged();
        setDateChoose();
    }

    /**
     * Status 1 sets the first row's tag, and any other value sets the tag shared by the rows after
     * it. An empty tag, meaning no passenger is selected, falls back to getStatus over all
     * passengers.
     */
    private void setSegStatus(int status,String tag){
        String segStatus = "";
        if (tag.isEmpty()){
            segStatus = getStatus(status);
        } else {
            segStatus = showTag(tag);
        }
        if (status == 1){
            segAdapter.setTag1(segStatus);
        } else {
            segAdapter.setTag2(segStatus);
        }
    }

    /**
     * Builds the same two tag strings as onPassengerChoose, but over every passenger whether
     * selected or not. It returns a label only when the requested string has no "0"; otherwise it
     * returns "". For example, tags "2" and "2" give "22", which showTag turns into its tag-2
     * label.
     */
    private String getStatus(int status){
        StringBuilder bulider1 = new StringBuilder();
        StringBuilder bulider2 = new StringBuilder();
        for(int i = 0; i < mOrderBean.getPassenger_list2().size(); i++){
            for(int j = 0; j < mOrderBean.getPassenger_list2().get(i).getTicket_list().size(); j++){
                for(int k = 0; k < mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().size();k++){
                    if (j == 0 && k == 0){
                        bulider1.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                    } else {
                        bulider2.append(mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k).getSegment_tag());
                    }

                }
            }
        }
        if (status == 1){
            if (!bulider1.toString().contains("0")){
                return showTag(bulider1.toString());
            }
        } else {
            if (!bulider2.toString().contains("0")){
                return showTag(bulider2.toString());
            }
        }
        return  "";
    }

    /**
     * Returns "" when only "0" appears among the digits 0 to 4. It returns the matching label when
     * exactly one of 1 to 4 appears with no 0, and "0" for any mix. For example, "33" gives the
     * tag-3 label and "12" gives "0". A string with none of these digits also falls through to
     * "0".
     */
    private String showTag(String result){
        if((result.contains("0") && !result.contains("1") && !result.contains("2") && !result.contains("3") && !result.contains("4"))){
            return  "";
        } else if ((!result.contains("0") && result.contains("1") && !result.contains("2") && !result.contains("3") && !result.contains("4"))){
            return "退票处理中";
        } else if ((!result.contains("0") && !result.contains("1") && result.contains("2") && !result.contains("3") && !result.contains("4"))){
            return "已退票";
        } else if ((!result.contains("0") && !result.contains("1") && !result.contains("2") && result.contains("3") && !result.contains("4"))){
            return "改签处理中";
        } else if ((!result.contains("0") && !result.contains("1") && !result.contains("2") && !result.contains("3") && result.contains("4"))){
            return "已改签";
        } else {
            return "0";
        }
    }

    /**
     * Lists the selected passengers whose tag on the tapped segment is not "0". Position 1 means
     * the first segment of the first ticket. Any other position means the second segment of the
     * only ticket when the first passenger has one ticket, or else the first segment of the second
     * ticket.
     */
    private void showDialog(int position, String result){
        StringBuilder stringBuilder = new StringBuilder();
        if (position == 1){
            for (int i = 0;i < mOrderBean.getPassenger_list2().size();i++){
                if (mOrderBean.getPassenger_list2().get(i).getChecked() && !mOrderBean.getPassenger_list2().get(i).getTicket_list().get(0).getFlight_passenger_segment_info_list().get(0).getSegment_tag().equals("0")){
                    stringBuilder.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                    stringBuilder.append(" ");
                }
            }
        } else {
            if (mOrderBean.getPassenger_list2().get(0).getTicket_list().size() == 1){
                for (int i = 0;i < mOrderBean.getPassenger_list2().size();i++){
                    if (mOrderBean.getPassenger_list2().get(i).getChecked() && !mOrderBean.getPassenger_list2().get(i).getTicket_list().get(0).getFlight_passenger_segment_info_list().get(1).getSegment_tag().equals("0")){
                        stringBuilder.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                        stringBuilder.append(" ");
                    }
                }
            } else {
                for (int i = 0;i < mOrderBean.getPassenger_list2().size();i++){
                    if (mOrderBean.getPassenger_list2().get(i).getChecked() && !mOrderBean.getPassenger_list2().get(i).getTicket_list().get(1).getFlight_passenger_segment_info_list().get(0).getSegment_tag().equals("0")){
                        stringBuilder.append(mOrderBean.getPassenger_list2().get(i).getPsg_name());
                        stringBuilder.append(" ");
                    }
                }
            }
        }

        // When no selected passenger has a status on that segment, no dialog is shown.
        if (TextUtils.isEmpty(stringBuilder.toString())){
            return;
        }

        // The message inserts the passenger names and the tag text with the character 已 and any 0
        // removed, then asks the user to deselect those passengers before changing.
        new CommonDialogFragment.Builder()
                .message("出行人（" + stringBuilder + "）已经将该行程操作" + result.replace("已","").replace("0","") + "请将该出行人取消勾选，再操作改签")
                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape,
                        R.color.white, () -> null)
                .build()
                .show(getSupportFragmentManager(),"dialog");
    }
}
