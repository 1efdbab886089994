/*
 * Drives a two-step flight search for rebooking two segments of one air order. The leg field, 1
 * and then 2, chooses which set of per-leg intent values goes into every search and cabin request.
 * Those values are route, date, airline, channel, current cabin and price. Choosing a cabin on leg
 * 1 stores it and reloads the list for leg 2. Choosing one on leg 2 calls requestVerify, which
 * posts both cabins, compares the quoted price with their sum and then calls goReserve. Back on
 * leg 2, or a failed or declined verification, sets leg to 1 and searches again. Stop, rule and
 * baggage lookups open a dialog or screen without changing leg.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.plane.PlaneSingleChangingAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse;
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse;
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.FlightInfoSegment;
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Flight list for rebooking (改签) two segments of an air order (type 1 round trip, 2 multi-leg).
 * The first leg's flights are listed first; a cabin chosen there opens the second leg's list, and
 * a cabin chosen there verifies the price of both and hands them to PlaneChangingReserveActivity.
 */
public class PlaneChangingDoubleListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The order being rebooked. It supplies the order number, the procurement and private flags,
     * and the checked passengers and segments used in requestVerify.
     */
    private PlaneOrderDetailResponse mOrderBean;
    private ListView lv;
    private TextView titleTv, nullTv;
    /**
     * Flight rows of the leg currently listed; row clicks index into it. A success with no flights
     * replaces it with an empty list, while other error codes leave it as it was.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans;
    private PlaneSingleChangingAdapter adapter;
    /**
     * Comes from the intent. 1 sends flight_type "02", 2 sends "03", and any other value,
     * including the default 0, sends "01".
     */
    private int type;
    /**
     * The leg-2 route. It is read from the intent only for type 2; otherwise it is leg 1 reversed.
     */
    private String startCity, returnCity, startCity1, returnCity1;
    private String date1, date2;
    /**
     * Each leg's channel is sent as given in the search. In the cabin request a value of "51"
     * alone sets the channel to ibePlus.
     */
    private String airline1, airline2, supId1, supId2;
    /**
     * The leg's current cabin, price and agreement flag. They are sent as change_* fields in the
     * search, cabin and verify requests of the matching leg.
     */
    private String changeCabin1, changeCabin2, changePrice1, changePrice2;
    private boolean changAgreement1, changAgreement2;
    /**
     * changeType, changeReason and approvalResponse are not used here; goReserve only passes them
     * on.
     */
    private int changeType;
    private String changeReason;
    /**
     * Optional base-cabin filter. It is sent only when non-empty.
     */
    private String mCabin;
    private ChangingApprovalResponse approvalResponse;
    /**
     * 1 while the first leg is listed, 2 for the second.
     */
    private int leg = 1;
    /**
     * What the user picked on each leg. The first leg's picks stay set while leg 2 is listed, and
     * are overwritten by the next leg-1 pick.
     */
    private PlaneSearchResponse.FlightInfosBean firstFlightBean, secondFlightBean;
    private CabinInfosBean firstCabinBean, secondCabinBean;
    private boolean firstAgreement, secondAgreement;

    /**
     * Reuses the single-segment list layout. initView hides the parts this screen does not use.
     */
    @Override
    public int getContentResId() {
        return R.layout.activity_plane_change_single_list;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        mOrderBean = (PlaneOrderDetailResponse) getIntent().getSerializableExtra("order");
        startCity = emptyIfNull(getIntent().getStringExtra("start"));
        returnCity = emptyIfNull(getIntent().getStringExtra("return"));
        // Only a multi-leg trip names its second route; a round trip flies the first one back.
        if (type == 2) {
            startCity1 = emptyIfNull(getIntent().getStringExtra("start1"));
            returnCity1 = emptyIfNull(getIntent().getStringExtra("return1"));
        } else {
            startCity1 = returnCity;
            returnCity1 = startCity;
        }
        // Dates and airlines may be null when absent; they go into the request as null.
        date1 = getIntent().getStringExtra("date1");
        date2 = getIntent().getStringExtra("date2");
        airline1 = getIntent().getStringExtra("airline1");
        airline2 = getIntent().getStringExtra("airline2");
        supId1 = emptyIfNull(getIntent().getStringExtra("supId1"));
        supId2 = emptyIfNull(getIntent().getStringExtra("supId2"));
        changeCabin1 = getIntent().getStringExtra("changeCabin1");
        changeCabin2 = getIntent().getStringExtra("changeCabin2");
        changePrice1 = getIntent().getStringExtra("changePrice1");
        changePrice2 = getIntent().getStringExtra("changePrice2");
        changAgreement1 = getIntent().getBooleanExtra("changAgreement1", false);
        changAgreement2 = getIntent().getBooleanExtra("changAgreement2", false);
        // Defaults to 1 when the extra is missing.
        changeType = getIntent().getIntExtra("changeType", 1);
        changeReason = getIntent().getStringExtra("changeReason");
        approvalResponse = (ChangingApprovalResponse) getIntent().getSerializableExtra("approval");
        mCabin = getIntent().getStringExtra("cabin");

        titleTv = findViewById(R.id.title_tv);
        findViewById(R.id.back_iv).setOnClickListener(this);
        // Dates were chosen on the change screen, so the date strip, route notices and sort bar
        // are not used here.
        findViewById(R.id.standard_tv).setVisibility(View.GONE);
        findViewById(R.id.notice_tv).setVisibility(View.GONE);
        findViewById(R.id.calendar_rv).setVisibility(View.GONE);
        findViewById(R.id.calendar_iv).setVisibility(View.GONE);
        findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        nullTv = findViewById(R.id.null_tv);
        lv = findViewById(R.id.lv);
        adapter = new PlaneSingleChangingAdapter(mContext);
        lv.setAdapter(adapter);
        // Listeners are set before the first search, so rows are clickable as soon as they appear.
        initListener();
        getSearchData();
    }

    /**
     * Turns a missing intent extra into an empty string, so later string building and the "51"
     * comparison see no null.
     */
    private String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Titles read 第1程/第2程 for a multi-leg trip and 去程/返程 otherwise. For example, type 1 on leg 2
     * gives 返程.
     */
    private String legName() {
        if (type == 2) {
            return leg == 1 ? "第1程" : "第2程";
        }
        return leg == 1 ? "去程" : "返程";
    }

    private void initListener() {
        // A row click loads the cabins of that flight for the current leg and opens them under
        // that row.
        adapter.setOnItemClickListener(position -> getTicketData(beans.get(position), position));
        adapter.setOnOrderClickListener((bean, cabinBean, isCabinAgreement) -> {
            // Under one hour to departure is refused, as on the single-segment list.
            String endTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            long distance = DateUtils.getDistanceSeconds(endTime, bean.getDpt_time());
            // For example, a gap of 45 minutes, which is 2700 seconds, is under 3600, so the
            // dialog opens and nothing is selected.
            if (distance < 3600) {
                // The service phone number inside the message is highlighted, and tapping it dials
                // that number. The button only closes the dialog.
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("本航班已临近起飞时间，如需预订请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        })
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }
            if (leg == 1) {
                firstFlightBean = bean;
                firstCabinBean = cabinBean;
                firstAgreement = isCabinAgreement;
                // leg is set to 2 before getSearchData, because the search reads every per-leg
                // value from leg.
                leg = 2;
                getSearchData();
            } else {
                secondFlightBean = bean;
                secondCabinBean = cabinBean;
                secondAgreement = isCabinAgreement;
                // Both legs are now chosen, so the price is verified for the pair.
                requestVerify();
            }
        });
        adapter.setOnStopClickListener(this::getPlaneStop);
        // A cabin with an optimization label shows the baggage and refund notice. Any other cabin
        // goes through the fare rule and luggage lookups.
        adapter.setOnRuleClickListener((bean, cabinBean) -> {
            if (!TextUtils.isEmpty(cabinBean.getOptimization_list_label())) {
                optimization(cabinBean.getCabin_info_uuid());
            } else {
                getPlaneRule(bean, cabinBean);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            onBackPressed();
        }
    }

    /**
     * Back from the second leg returns to the first leg's list.
     */
    @Override
    public void onBackPressed() {
        // On leg 2 the leg-1 list is searched again instead of closing the screen. The leg-1 picks
        // stay until a new cabin is chosen.
        if (leg == 2) {
            leg = 1;
            getSearchData();
        } else {
            super.onBackPressed();
        }
    }

    private void getSearchData() {
        // Leg 1 flies the first route and leg 2 the second, as set up in initView.
        String dpt = leg == 1 ? startCity : startCity1;
        String arr = leg == 1 ? returnCity : returnCity1;
        // The title shows the Chinese part of each city plus the leg name. For type 1 on leg 2 it
        // ends with (改签返程).
        titleTv.setText(ExtendClassKt.extractChinese(dpt) + "-" + ExtendClassKt.extractChinese(arr) + "(改签" + legName() + ")");
        PlaneSearchRequestBean bean = new PlaneSearchRequestBean();
        bean.setOrder_id(mOrderBean.getAir_ticket_order_info().getOrder_no());
        bean.setMember_id(UserManager.getUserId());
        if (type == 1) {
            bean.setFlight_type("02");
        } else if (type == 2) {
            bean.setFlight_type("03");
        } else {
            bean.setFlight_type("01");
        }
        bean.setDpt_city(ExtendClassKt.extractEnglish(dpt));
        bean.setArr_city(ExtendClassKt.extractEnglish(arr));
        bean.setDpt_date(leg == 1 ? date1 : date2);
        bean.setAirline(leg == 1 ? airline1 : airline2);
        if (!TextUtils.isEmpty(mCabin)) {
            bean.setBase_cabin_type(mCabin);
        }
        bean.setChannel(leg == 1 ? supId1 : supId2);
        bean.setChange_cabin(leg == 1 ? changeCabin1 : changeCabin2);
        bean.setChange_price(leg == 1 ? changePrice1 : changePrice2);
        bean.setChange_is_agreement(leg == 1 ? changAgreement1 : changAgreement2);
        // Only the exact string "1" counts as procurement. Null or any other value sends false.
        bean.set_procurement("1".equals(mOrderBean.getAir_ticket_order_info().is_procurement()));
        // The progress dialog is closed in onSuccess. onFailure hands off to error(e).
        showProDialog();
        Retrofit.Companion.getRetrofit().planeSearch(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneSearchResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneSearchResponse> t) {
                        dismissProDialog();
                        if (t == null) {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                            return;
                        }
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            // Null data or a null list is treated like an empty result.
                            beans = t.getData() == null ? null : t.getData().getFlight_infos();
                            if (beans == null || beans.isEmpty()) {
                                ToastUtil.showLong("无查询结果");
                                // An empty list is given to the adapter so the previous leg's rows
                                // disappear, and the empty view is shown instead.
                                beans = new ArrayList<>();
                                nullTv.setVisibility(View.VISIBLE);
                                lv.setVisibility(View.GONE);
                            } else {
                                nullTv.setVisibility(View.GONE);
                                lv.setVisibility(View.VISIBLE);
                            }
                            adapter.setData(beans);
                            // Scrolls to the top, because the same ListView is reused for both
                            // legs.
                            lv.setSelection(0);
                        } else if ("40001".equals(t.getRet_code())) {
                            ToastUtil.showLong(t.getRet_msg());
                            finish();
                        } else {
                            // Other codes only swap in the empty view. The adapter keeps its
                            // previous rows hidden behind it.
                            nullTv.setVisibility(View.VISIBLE);
                            lv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Loads the cabins of one flight and opens them under its row.
     */
    private void getTicketData(PlaneSearchResponse.FlightInfosBean bean, int position) {
        PlaneTicketRequestBean bean1 = new PlaneTicketRequestBean();
        bean1.setMember_id(UserManager.getUserId());
        bean1.setFlight_info_uuid(bean.getFlight_info_uuid());
        if (!TextUtils.isEmpty(mCabin)) {
            bean1.setBase_cabin_type(mCabin);
        }
        // The change fields follow the current leg, as in the search request.
        bean1.setChange_cabin(leg == 1 ? changeCabin1 : changeCabin2);
        bean1.setChange_price(leg == 1 ? changePrice1 : changePrice2);
        bean1.setChange_is_agreement(leg == 1 ? changAgreement1 : changAgreement2);
        // Unlike the search, the cabin request carries the order's private flag.
        bean1.setIs_private(mOrderBean.getAir_ticket_order_info().is_private());
        // The channel is set only for "51"; any other value leaves it unset in this request.
        if ("51".equals(leg == 1 ? supId1 : supId2)) {
            bean1.setChannel("ibePlus");
        }
        showProDialog();
        Retrofit.Companion.getRetrofit().planeSearchTicket(bean1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneCabinResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneCabinResponse> t) {
                        dismissProDialog();
                        if (t == null) {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        } else if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            // An empty cabin list shows a toast and opens nothing under the row.
                            if (t.getData().getCabin_infos().isEmpty()) {
                                ToastUtil.showLong("此航班无可售舱位");
                                return;
                            }
                            // The cabins open under the clicked row, and the list scrolls to that
                            // row.
                            adapter.setSubDate(t.getData().getCabin_infos(), position);
                            lv.setSelection(position);
                        } else {
                            ToastUtil.showLong(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * One cabin entry per leg, in leg order. The change fields of leg n come from the n-th checked
     * segment of the first passenger's tickets.
     */
    private void requestVerify() {
        ArrayList<FlightInfoSegment> checkedSegments = new ArrayList<>();
        int passengerNum = 0;
        // With no passenger list, passengerNum stays 0 and no segments are found. Both legs are
        // then sent without base cabin or change fee.
        if (mOrderBean.getPassenger_list2() != null && !mOrderBean.getPassenger_list2().isEmpty()) {
            for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                // Boolean.TRUE.equals treats a null checked flag as unchecked.
                if (Boolean.TRUE.equals(mOrderBean.getPassenger_list2().get(i).getChecked())) {
                    passengerNum++;
                }
            }
            // Only the first passenger's tickets are scanned. Their checked segments are taken in
            // ticket order and then in segment order.
            for (int i = 0; i < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); i++) {
                for (FlightInfoSegment info : mOrderBean.getPassenger_list2().get(0).getTicket_list().get(i).getFlight_passenger_segment_info_list()) {
                    if (Boolean.TRUE.equals(info.getChecked())) {
                        checkedSegments.add(info);
                    }
                }
            }
        }
        ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> list = new ArrayList<>();
        // Example: if the first passenger has two tickets with one checked segment each, segment 0
        // fills leg 1 and segment 1 fills leg 2. With only one checked segment, leg 2 gets null.
        list.add(cabinPrice(firstCabinBean, firstAgreement, changeCabin1, changePrice1,
                checkedSegments.isEmpty() ? null : checkedSegments.get(0)));
        list.add(cabinPrice(secondCabinBean, secondAgreement, changeCabin2, changePrice2,
                checkedSegments.size() < 2 ? null : checkedSegments.get(1)));
        PlaneVerifyPriceRequestBean pvpr = new PlaneVerifyPriceRequestBean();
        pvpr.setMember_id(UserManager.getUserId());
        pvpr.setType("ADT");
        pvpr.setCabin_price_infos(list);
        // The count of checked passengers across the whole order is sent as a string.
        pvpr.setPassenger_num(String.valueOf(passengerNum));
        showProDialog();
        Retrofit.Companion.getRetrofit().planeVerifyPrice(pvpr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneVerifyPriceResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneVerifyPriceResponse> response) {
                        dismissProDialog();
                        if (response != null && SUCCESS_RESPONSE.equals(response.getRet_code())) {
                            // Example: prices "800" and "650.5" sum to 1450.5. A quote of
                            // "1450.50" compares equal because compareTo ignores scale, so
                            // goReserve runs at once. A non-numeric price makes parseDouble throw
                            // here.
                            BigDecimal sum = BigDecimal.valueOf(Double.parseDouble(firstCabinBean.getPrice())).add(BigDecimal.valueOf(Double.parseDouble(secondCabinBean.getPrice())));
                            // Any difference, higher or lower, opens the price-difference popup
                            // instead of continuing.
                            if (sum.compareTo(BigDecimal.valueOf(Double.parseDouble(response.getData().getPrice()))) == 0) {
                                goReserve(response.getData());
                            } else {
                                // 1 continues with the quoted price; anything else picks both legs again.
                                PopupWindowUtils.showPlaneVerifyPriceDiff(mContext, lv, type, firstCabinBean, secondCabinBean, response.getData(), (integer) -> {
                                    if (integer == 1) {
                                        goReserve(response.getData());
                                    } else {
                                        leg = 1;
                                        getSearchData();
                                    }
                                });
                            }
                        } else {
                            // A refusal or a null response shows a message, then restarts from leg
                            // 1, so both cabins must be chosen again.
                            ToastUtil.showLong(response == null ? "服务端异常，请稍后再试" : response.getRet_msg());
                            leg = 1;
                            getSearchData();
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Builds one leg's entry for the verify request from the cabin picked on that leg and the
     * leg's change values.
     */
    private PlaneVerifyPriceRequestBean.CabinPriceBean cabinPrice(CabinInfosBean cabinBean, boolean agreement,
                                                                  String changeCabin, String changePrice,
                                                                  FlightInfoSegment segment) {
        PlaneVerifyPriceRequestBean.CabinPriceBean pcb = new PlaneVerifyPriceRequestBean.CabinPriceBean();
        // A null cabin id is sent as an empty string.
        pcb.setCabin_info_uuid(emptyIfNull(cabinBean.getCabin_info_uuid()));
        pcb.setIs_agreement(agreement);
        pcb.setPrice(cabinBean.getPrice());
        pcb.setIs_procurement(cabinBean.is_procurement());
        pcb.setChange_cabin(changeCabin);
        pcb.setChange_price(changePrice);
        // Without a matching checked segment, base cabin and current change fee stay unset for
        // that leg.
        if (segment != null) {
            pcb.setBase_cabin_type(segment.getBase_cabin());
            pcb.setCurrent_change_fee(segment.getCurrent_change_fee());
        }
        return pcb;
    }

    /**
     * Passes the order, both legs' flight, cabin and agreement, the verified price, and the
     * unchanged change and approval values to PlaneChangingReserveActivity. This screen stays open
     * behind it.
     */
    private void goReserve(PlaneVerifyPriceResponse price) {
        Intent intent = new Intent(mContext, PlaneChangingReserveActivity.class);
        intent.putExtra("order", mOrderBean);
        intent.putExtra("f1", firstFlightBean);
        intent.putExtra("c1", firstCabinBean);
        intent.putExtra("a1", firstAgreement);
        // s1 and s2 name each leg's route using the Chinese part of the city strings, as in the
        // title.
        intent.putExtra("s1", ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity));
        intent.putExtra("f2", secondFlightBean);
        intent.putExtra("c2", secondCabinBean);
        intent.putExtra("a2", secondAgreement);
        intent.putExtra("s2", ExtendClassKt.extractChinese(startCity1) + "-" + ExtendClassKt.extractChinese(returnCity1));
        intent.putExtra("price", price);
        intent.putExtra("changeType", changeType);
        intent.putExtra("changeReason", changeReason);
        intent.putExtra("approval", approvalResponse);
        startActivity(intent);
    }

    /**
     * The adapter supplies the flight number and airline name. The stop list opens in a dialog
     * fragment.
     */
    private void getPlaneStop(String flightNo, String airlineName) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeStop(UserManager.getUserId(), airlineName, flightNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStopResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneStopResponse> t) {
                        dismissProDialog();
                        if (t == null) {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        } else if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            PlaneStopFragment.Companion.newInstance(t.getData().getFlight_stop_infos())
                                    .show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showLong(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Fetches the notice for one cabin by its id, with an empty first argument, and shows it in a
     * dialog fragment.
     */
    private void optimization(String cabin_info_uuid) {
        showProDialog();
        Retrofit.Companion.getRetrofit().refundAndBaggageMessage("", UserManager.getUserId(), cabin_info_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends AndBaggageMessageResponse> t) {
                        dismissProDialog();
                        // A null response only closes the progress dialog and shows no message.
                        if (t != null && SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            PlaneRefundAndBaggageFragment.Companion.newInstance(t.getData())
                                    .show(getSupportFragmentManager(), "");
                        } else if (t != null) {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        // Unlike the other failure handlers here, this one closes the progress
                        // dialog itself before calling error(e).
                        dismissProDialog();
                        error(e);
                    }
                });
    }

    /**
     * Fare rule first, then the baggage allowance; both go to PlaneRuleLuggageActivity.
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean bean, CabinInfosBean cabinBean) {
        PlaneRuleRequestBean ruleRequestBean = new PlaneRuleRequestBean();
        ruleRequestBean.setMember_id(UserManager.getUserId());
        ruleRequestBean.setAirline(bean.getAirline());
        ruleRequestBean.setCabin(cabinBean.getCabin());
        ruleRequestBean.setLanguage_type("CHS");
        ruleRequestBean.setDpt_time(bean.getDpt_time());
        ruleRequestBean.setFlight_no(bean.getFlight_no());
        ruleRequestBean.setDpt_airport(bean.getDpt_airport());
        ruleRequestBean.setArr_airport(bean.getArr_airport());
        ruleRequestBean.setSource(cabinBean.getSource());
        // Price and discount must be numeric strings: parseDouble throws on null or non-numeric
        // text.
        ruleRequestBean.setPrice(Double.parseDouble(cabinBean.getPrice()));
        ruleRequestBean.setDiscount(Double.parseDouble(cabinBean.getDiscount()));
        ruleRequestBean.setCabin_info_uuid(cabinBean.getCabin_info_uuid());
        // The progress dialog stays up across both the rule and the luggage request. It is closed
        // in getLuggage's onSuccess, or here when the rule request fails.
        showProDialog();
        Retrofit.Companion.getRetrofit().planeRule(ruleRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneRuleResponse> t) {
                        // Only a successful rule response moves on to the luggage lookup, carrying
                        // the rule data with it.
                        if (t != null && SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            getLuggage(t.getData(), bean, cabinBean);
                        } else {
                            dismissProDialog();
                            ToastUtil.showLong(t == null ? "服务端异常，请稍后再试" : t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * The second half of getPlaneRule. It opens PlaneRuleLuggageActivity only when both requests
     * succeeded.
     */
    private void getLuggage(PlaneRuleResponse rule, PlaneSearchResponse.FlightInfosBean bean, CabinInfosBean cabinBean) {
        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(), bean.getAirline(), cabinBean.getCabin(),
                        cabinBean.getBase_cabin(), cabinBean.getCabin_info_uuid(), cabinBean.is_agreement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneLuggageResponse> t1) {
                        dismissProDialog();
                        if (t1 != null && SUCCESS_RESPONSE.equals(t1.getRet_code())) {
                            Intent intent = new Intent(mContext, PlaneRuleLuggageActivity.class);
                            intent.putExtra("rule", rule);
                            // The luggage extra is added only when data is present, so the next
                            // screen may receive the rule without it.
                            if (t1.getData() != null) {
                                intent.putExtra("luggage", t1.getData());
                            }
                            // The cabin's optimization label is passed as cabin, even though this
                            // path runs only for cabins whose label is empty.
                            intent.putExtra("cabin", cabinBean.getOptimization_list_label());
                            startActivity(intent);
                        } else {
                            ToastUtil.showLong(t1 == null ? "服务端异常，请稍后再试" : t1.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }
}
