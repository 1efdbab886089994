/*
 * Lists the flights a booked air ticket can be changed to, for one date between two cities, and
 * lets the user pick the date, sort the list and screen it. initView reads the order and change
 * terms from the intent, builds a horizontal strip of 366 days starting today, and calls
 * getSearchData. On success getSearchData stores the result in beans, builds the screen set once,
 * and passes it through doScreen. doScreen marks each flight it drops as checked and shows the
 * rest from finalList. If the screen's cabin choice differs from the cabin sent with the last
 * search, doScreen searches again instead, because cabin is filtered by the server. Item clicks
 * open the cabin list or the change reservation screen, and rule and stop clicks open dialogs.
 * onPause and onResume refresh the list after a long absence.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity;
import com.dalmeren.businesstravel.adapter.plane.PlaneCalendarListAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneSingleChangingAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.AirlineScreen;
import com.dalmeren.businesstravel.bean.AirportScreen;
import com.dalmeren.businesstravel.bean.CabinScreen;
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort;
import com.dalmeren.businesstravel.bean.DateInfo;
import com.dalmeren.businesstravel.bean.PlaneScreenInfo;
import com.dalmeren.businesstravel.bean.TimeScreen;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse;
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse;
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.flight.FlightShowNoticeFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Item clicks read from finalList or beans. Which one depends on what doScreen last gave the
 * adapter, so the two lists must stay in step with the adapter.
 */
public class PlaneChangingListActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView calendarRv;
    private PlaneCalendarListAdapter calendarAdapter;
    private ImageView calendarIv;
    /**
     * Today's date, filled in by initCalendar. The month is stored 1-based, so it can go straight
     * into toDateStr.
     */
    private int toYear;
    private int toMonth;
    private int toDay;
    /**
     * Today as zero-padded "yyyy-MM-dd". It is the strip's position 0, the reference for
     * setSelectDate's day count, and the lower bound sent to the date picker.
     */
    private String toDateStr;

    /**
     * Entries for the date strip. Index i holds today plus i days, so a date's position equals its
     * day distance from today.
     */
    private ArrayList<DateInfo> beanList = new ArrayList<>();

    private static final int DATE_SELECT_REQ = 1000;

    /**
     * Set to today in initCalendar, then moved forward by each addDate call. After initView it
     * holds the last strip date, which the date picker uses as its maximum.
     */
    private String cDate;
    private PlaneOrderDetailResponse mOrderBean;
    private ListView lv;
    /**
     * Flights from the last search with results. sortList reorders this list in place, and
     * doScreen writes checked flags onto its items.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans;
    private PlaneSingleChangingAdapter adapter;
    private String startCity;
    private String returnCity;
    private String airline;
    private String supId;
    private String changeCabin;
    private String changePrice;
    private boolean changAgreement;
    /**
     * Change type from the intent, 1 when absent. Here it is only passed on to the cabin list.
     */
    private int changeType;
    private TextView startTimeTv, priceCostTv, screenTv, nullTv;
    /**
     * Direction of the next departure-time sort, despite its name: true sorts ascending.
     * getSearchData resets it to false, and a price sort sets it to true.
     */
    private boolean price_lowToHigh = false;
    /**
     * Direction of the next price sort: true sorts ascending. It is flipped after each price sort
     * and reset to true by a search or a time sort.
     */
    private boolean lowToHigh = true;
    /**
     * Screen choices that persist across dates. They are built from the first search that returns
     * flights, or by initScreen, and are replaced by what PlaneScreenActivity returns.
     */
    private PlaneScreenInfo mScreenBean;
    /**
     * Number of active screen choices as counted by the screen activity. 0 makes doScreen skip
     * screening entirely.
     */
    private int num = 0;
    /**
     * Cabin filter sent as base_cabin_type with the last search. doScreen compares it with mCabin
     * to decide whether a new search is needed.
     */
    private String mFlightCabin = "";
    /**
     * Time of the last onPause in milliseconds. 0 means the activity has not been paused yet.
     */
    private long pauseTime = 0;
    private String changeReason = "";
    private TextView noticeTv;
    private ArrayList<FlightNoticeResponse> noticeBeans;
    /**
     * Lets getNotice run only for the first search that returns flights.
     */
    private boolean isFirst = true;
    /**
     * Copy of the notice list handed to the pop-up fragment, separate from noticeBeans, which the
     * notice screen receives.
     */
    private ArrayList<FlightNoticeResponse> noticeBeansForNotice;
    private ChangingApprovalResponse approvalResponse;
    /**
     * Cabin letters chosen in the screen ("Y", "CF", "YCF" and so on), or "" for all cabins.
     * doScreen rewrites it.
     */
    private String mCabin;
    private String mDateStr;
    /**
     * Flights left after the last doScreen pass, in the order of beans. When doScreen runs with
     * num 0 it is left empty.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> finalList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Date picker result. The new date is stored, the strip scrolls to it smoothly (a null
        // manager selects smooth scrolling) and the flights for that day are loaded.
        if (requestCode == DATE_SELECT_REQ && resultCode == RESULT_OK) {
            mDateStr = data.getStringExtra("date");
            setSelectDate(null);

            getSearchData();
        }
        // Request code 0 is the cabin list opened by goCabinListActivity. Returning with OK
        // reloads the flights.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            getSearchData();
        }
        // Request code 100 is the screen activity. Its returned choices and count replace the
        // current ones and are applied at once.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            mScreenBean = (PlaneScreenInfo) data.getSerializableExtra("data");
            // A missing count reads as 0, which makes doScreen show the full list.
            num = data.getIntExtra("num", 0);
            doScreen();
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_change_single_list;
    }

    @Override
    public void initView() {
        startCity = getIntent().getStringExtra("start");
        returnCity = getIntent().getStringExtra("return");
        // Empty or missing cities become "", so the title and the search request get strings
        // rather than null.
        if (TextUtils.isEmpty(startCity)) {
            startCity = "";
        }
        if (TextUtils.isEmpty(returnCity)) {
            returnCity = "";
        }
        ((TextView) findViewById(R.id.title_tv)).setText(ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity) + "(改签)");
        ((ImageView) findViewById(R.id.back_iv)).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.standard_tv)).setVisibility(View.GONE);
        // Everything below reads intent extras before any view work. Order, cabin and date must be
        // present before getSearchData runs at the end of initView.
        noticeTv = findViewById(R.id.notice_tv);
        mOrderBean = (PlaneOrderDetailResponse) getIntent().getSerializableExtra("order");
        airline = getIntent().getStringExtra("airline");
        supId = getIntent().getStringExtra("supId");
        changeCabin = getIntent().getStringExtra("changeCabin");
        changePrice = getIntent().getStringExtra("changePrice");
        changAgreement = getIntent().getBooleanExtra("changAgreement", false);
        // Defaults to 1 when the caller does not send a change type.
        changeType = getIntent().getIntExtra("changeType", 1);
        changeReason = getIntent().getStringExtra("changeReason");
        approvalResponse = (ChangingApprovalResponse) getIntent().getSerializableExtra("approval");
        mDateStr = getIntent().getStringExtra("date");
        mCabin = getIntent().getStringExtra("cabin");
        // The first search filters by the incoming cabin. Seeding mFlightCabin with the same value
        // keeps doScreen from searching again just because the two differ.
        mFlightCabin = mCabin;

        calendarRv = findViewById(R.id.calendar_rv);
        calendarIv = findViewById(R.id.calendar_iv);
        lv = findViewById(R.id.lv);
        adapter = new PlaneSingleChangingAdapter(mContext);
        lv.setAdapter(adapter);
        startTimeTv = findViewById(R.id.start_time_tv);
        priceCostTv = findViewById(R.id.price_cost_tv);
        screenTv = findViewById(R.id.screen_tv);
        nullTv = findViewById(R.id.null_tv);
        // initCalendar must run before initData. It puts today into beanList and sets toDateStr,
        // which initData compares with the requested date.
        initListener();
        initCalendar();
        initData();
        // Adds days 1 to 365 after today, so the strip holds 366 entries. cDate ends on the last
        // one.
        for (int i = 0; i < 365; i++) {
            addDate(cDate, i);
        }

        getSearchData();
    }

    private void initListener() {
        noticeTv.setOnClickListener(this);
        calendarIv.setOnClickListener(this);
        // Booking one cabin directly. Flights that depart within an hour cannot be booked here and
        // show the service phone dialog instead. Otherwise the reservation screen gets the order,
        // flight, cabin, agreement flag and route title.
        adapter.setOnOrderClickListener((bean, cabinBean, isCabinAgreement) -> {
            String endTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            // Seconds from now, rounded to the minute, until the flight's departure. Now at 09:30
            // with departure at 10:15 gives 2700, which is under 3600, so the dialog is shown.
            long distance = DateUtils.getDistanceSeconds(endTime, bean.getDpt_time());
            if (distance < 3600) {
                // The service number inside the message is coloured, and tapping it starts a call.
                // The button only closes the dialog.
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("本航班已临近起飞时间，如需预订请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        })
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }
            Intent intent = new Intent(mContext, PlaneChangingReserveActivity.class);
            intent.putExtra("order", mOrderBean);
            intent.putExtra("f1", bean);
            intent.putExtra("c1", cabinBean);
            intent.putExtra("a1", isCabinAgreement);
            intent.putExtra("s1", ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity));
            startActivity(intent);
        });
        // Loads the stopover details for the tapped flight.
        adapter.setOnStopClickListener((flightNo, airlineName) -> {
            getPlaneStop(flightNo, airlineName);
        });
        // Cabins with an optimization list label show the combined refund and baggage message.
        // Other cabins fetch the fare rule first and then the luggage allowance.
        adapter.setOnRuleClickListener((bean, cabinBean) -> {
            if (!TextUtils.isEmpty(cabinBean.getOptimization_list_label())) {
                optimization(cabinBean.getCabin_info_uuid());
            } else {
                getPlaneRule(bean, cabinBean);
            }
        });
        // The position comes from the adapter, so it must index the same list the adapter shows.
        // That list is finalList once screening has produced flights, and beans when doScreen
        // shows everything.
        adapter.setOnItemClickListener(position -> {
            PlaneSearchResponse.FlightInfosBean flightInfosBean;
            if (finalList != null && !finalList.isEmpty()) {
                flightInfosBean = finalList.get(position);
            }else{
                flightInfosBean = beans.get(position);
            }

            // Same one-hour departure check as the cabin booking path, applied before opening the
            // cabin list.
            String endTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            long distance = DateUtils.getDistanceSeconds(endTime, flightInfosBean.getDpt_time());
            if (distance < 3600) {
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("本航班已临近起飞时间，如需预订请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        })
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }
            goCabinListActivity(flightInfosBean);
        });
        startTimeTv.setOnClickListener(this);
        priceCostTv.setOnClickListener(this);
        screenTv.setOnClickListener(this);
    }

    private void initCalendar() {
        // Only the year, month and day are read from this calendar. The zeroed time fields do not
        // affect the result.
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);

        toYear = ca.get(Calendar.YEAR);
        toMonth = ca.get(Calendar.MONTH);
        toDay = ca.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so 1 is added. Single digits are padded to match
        // "yyyy-MM-dd": month 5 and day 7 produce "-05-07" after the year.
        toMonth = toMonth + 1;
        if (toMonth < 10 && toDay < 10) {
            toDateStr = toYear + "-0" + toMonth + "-0" + toDay;
        } else if (toMonth < 10) {
            toDateStr = toYear + "-0" + toMonth + "-" + toDay;
        } else if (toDay < 10) {
            toDateStr = toYear + "-" + toMonth + "-0" + toDay;
        } else {
            toDateStr = toYear + "-" + toMonth + "-" + toDay;
        }
        // cDate starts at today so the addDate loop moves forward from here. The adapter receives
        // today's date before the loop changes cDate.
        cDate = toDateStr;
        adapter.setDate(cDate);
        // Strip position 0 is labelled as today.
        DateInfo itemBean = new DateInfo(toDateStr, "今天", false);
        beanList.add(itemBean);
    }

    /**
     * The num parameter here is the loop index from initView, not the screen count field. Each
     * call adds the day after the given date and makes that day the new cDate, so the calls chain
     * one day at a time.
     */
    private void addDate(String date, int num) {
        String currentDate = DateUtils.getDayAfter(date);
        String dateStr = "";
        try {
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            Date dt = s.parse(currentDate);
            // Labels the day with its short weekday name through the "E" pattern. If parsing fails
            // the label stays "", but the day is still added.
            dateStr = DateUtils.formatDate("E", dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first added day (index 0, tomorrow) gets a fixed label instead of a weekday.
        if (num == 0) {
            dateStr = "明天";
        }
        DateInfo bean = new DateInfo(currentDate, dateStr, false);
        beanList.add(bean);
        cDate = currentDate;
    }

    private void initData() {
        calendarAdapter = new PlaneCalendarListAdapter(beanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        calendarRv.setLayoutManager(layoutManager);
        calendarRv.setAdapter(calendarAdapter);
        // Tapping a strip day stores its "yyyy-MM-dd" date, highlights that position and reloads
        // the flights for that day.
        calendarAdapter.setOnItemClickListener((adapter, view, position) -> {
            mDateStr = beanList.get(position).getDate();
            calendarAdapter.setSelect(position);

            getSearchData();
        });
        // Today is highlighted by default. If the caller asked for a different date, setSelectDate
        // jumps there without animation and moves the highlight.
        calendarAdapter.setSelect(0);

        if (!TextUtils.equals(toDateStr, mDateStr)) {
            setSelectDate(layoutManager);
        }
    }

    /**
     * Finds the strip position from the number of days between today and mDateStr, since position
     * i is today plus i days. A date three days after today gives position 3. With a manager the
     * strip jumps there directly; with null it scrolls smoothly. A parse error leaves the strip as
     * it is.
     */
    private void setSelectDate(LinearLayoutManager manager) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = format.parse(toDateStr);
            Date d2 = format.parse(mDateStr);
            long day = DateUtils.getTimeDistance(d1, d2);
            if (manager == null) {
                calendarRv.smoothScrollToPosition((int) day);
            } else {
                manager.scrollToPositionWithOffset((int) day, 0);
            }
            calendarAdapter.setSelect((int) day);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSearchData() {
        // Every search resets the sort bar. Time is highlighted, price looks unselected, the next
        // time tap sorts descending and the next price tap sorts ascending.
        startTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00));
        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.start_time_true);
        startTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        priceCostTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.sort_false);
        priceCostTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        lowToHigh = true;
        price_lowToHigh = false;
        PlaneSearchRequestBean bean = new PlaneSearchRequestBean();
        // The search is tied to the order being changed. The route uses the English part of each
        // city string, and the date is whichever strip day or picker day is selected.
        bean.setOrder_id(mOrderBean.getAir_ticket_order_info().getOrder_no());
        bean.setMember_id(UserManager.getUserId());
        bean.setFlight_type("01");
        bean.setDpt_city(ExtendClassKt.extractEnglish(startCity));
        bean.setArr_city(ExtendClassKt.extractEnglish(returnCity));
        bean.setDpt_date(mDateStr);
        bean.setAirline(airline);
        // The cabin filter is sent only when there is one. doScreen clears mFlightCabin and
        // searches again to get all cabins.
        if (!TextUtils.isEmpty(mFlightCabin)) {
            bean.setBase_cabin_type(mFlightCabin);
        }
        bean.setChannel(supId);
        bean.setChange_cabin(changeCabin);
        bean.setChange_price(changePrice);
        bean.setChange_is_agreement(changAgreement);
        // The procurement flag is true only when the order's is_procurement value is the string
        // "1".
        bean.set_procurement("1".equals(mOrderBean.getAir_ticket_order_info().is_procurement()));
        // The progress dialog is closed at the top of onSuccess. Failures are passed to error(e).
        showProDialog();
        Retrofit.Companion.getRetrofit().planeSearch(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneSearchResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneSearchResponse> t) {
                        dismissProDialog();
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                // An empty or missing flight list shows the empty state and
                                // returns early. The screen set, the notices and beans are not
                                // touched.
                                if (t.getData().getFlight_infos() == null || t.getData().getFlight_infos().isEmpty()) {
                                    ToastUtil.showLong("无查询结果");
                                    lv.setOnItemClickListener(null);
                                    nullTv.setVisibility(View.VISIBLE);
                                    lv.setVisibility(View.GONE);
                                    return;
                                } else {
                                    nullTv.setVisibility(View.GONE);
                                    lv.setVisibility(View.VISIBLE);
                                }
                                // The new result is shown unscreened first. doScreen below then
                                // replaces it with the screened list or starts another search.
                                beans = t.getData().getFlight_infos();
                                adapter.setData(beans);
                                lv.setSelection(0);
                                // The screen set is built only on the first successful search.
                                // Airport and airline choices come from that result and are kept
                                // for later dates and re-searches. With a starting cabin, cabin
                                // screening starts active and num counts its cabins.
                                if (mScreenBean == null) {
                                    mScreenBean = new PlaneScreenInfo();
                                    TimeScreen timeScreen = new TimeScreen();
                                    timeScreen.setAll(true);
                                    mScreenBean.setTimeScreen(timeScreen);
                                    AirportScreen airportScreen = new AirportScreen();
                                    airportScreen.setDPort(true);
                                    airportScreen.setAPort(true);
                                    ArrayList<DAndAAndAirLinePort> dAirports = new ArrayList<>();
                                    ArrayList<DAndAAndAirLinePort> aAirports = new ArrayList<>();
                                    for (PlaneSearchResponse.FlightInfosBean bean : beans) {
                                        DAndAAndAirLinePort d = new DAndAAndAirLinePort();
                                        d.setName(bean.getDpt_airport_name());
                                        d.setCode(bean.getDpt_airport());
                                        dAirports.add(d);
                                        DAndAAndAirLinePort a = new DAndAAndAirLinePort();
                                        a.setName(bean.getArr_airport_name());
                                        a.setCode(bean.getArr_airport());
                                        aAirports.add(a);
                                    }
                                    // Removes duplicate airport codes and keeps the first
                                    // occurrence. j walks backwards from the end, so a removal
                                    // never shifts an index still to be visited. Codes A,B,A,C,B
                                    // become A,B,C,B after i=0, and A,B,C after i=1.
                                    for (int i = 0; i < dAirports.size() - 1; i++) {
                                        for (int j = dAirports.size() - 1; j > i; j--) {
                                            if (dAirports.get(i).getCode().equals(dAirports.get(j).getCode())) {
                                                dAirports.remove(j);
                                            }
                                        }
                                    }
                                    airportScreen.setDPorts(dAirports);
                                    for (int i = 0; i < aAirports.size() - 1; i++) {
                                        for (int j = aAirports.size() - 1; j > i; j--) {
                                            if (aAirports.get(i).getCode().equals(aAirports.get(j).getCode())) {
                                                aAirports.remove(j);
                                            }
                                        }
                                    }
                                    airportScreen.setAPorts(aAirports);
                                    mScreenBean.setAirportScreen(airportScreen);
                                    CabinScreen cabinScreen = new CabinScreen();
                                    if (TextUtils.isEmpty(mCabin)) {
                                        cabinScreen.setAll(true);
                                    } else {
                                        cabinScreen.setAll(false);
                                        num = 1;
                                        // "Y" selects economy only. Any other non-empty cabin
                                        // selects C and F together.
                                        if (TextUtils.equals(mCabin, "Y")) {
                                            cabinScreen.setY(true);
                                        } else {
                                            cabinScreen.setC(true);
                                            cabinScreen.setF(true);
                                            num = 2;
                                        }
                                    }
                                    mScreenBean.setCabinScreen(cabinScreen);
                                    AirlineScreen airlineScreen = new AirlineScreen();
                                    airlineScreen.setAll(true);
                                    ArrayList<DAndAAndAirLinePort> airlines = new ArrayList<>();
                                    for (PlaneSearchResponse.FlightInfosBean bean : beans) {
                                        DAndAAndAirLinePort a = new DAndAAndAirLinePort();
                                        a.setName(bean.getAirline_name());
                                        a.setCode(bean.getAirline());
                                        airlines.add(a);
                                    }
                                    // Same first-occurrence deduplication as for airports, keyed
                                    // on the airline code.
                                    for (int i = 0; i < airlines.size() - 1; i++) {
                                        for (int j = airlines.size() - 1; j > i; j--) {
                                            if (airlines.get(i).getCode().equals(airlines.get(j).getCode())) {
                                                airlines.remove(j);
                                            }
                                        }
                                    }
                                    airlineScreen.setAirlines(airlines);
                                    mScreenBean.setAirlineScreen(airlineScreen);
                                }
                                // Applies the current screen to the new result. If the cabin
                                // choice differs from the cabin just searched, this starts another
                                // search.
                                doScreen();
                                // Notices are loaded once per activity, for the airports of the
                                // first flight in the result.
                                if (isFirst && !beans.isEmpty()) {
                                    getNotice(beans.get(0).getDpt_airport(), beans.get(0).getArr_airport());
                                }
                            } else if ("40001".equals(t.getRet_code())) {
                                ToastUtil.showLong(t.getRet_msg());
                                finish();
                            } else {
                                nullTv.setVisibility(View.VISIBLE);
                                lv.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    private void getTicketData(PlaneSearchResponse.FlightInfosBean bean, int position) {
        PlaneTicketRequestBean bean1 = new PlaneTicketRequestBean();
        bean1.setMember_id(UserManager.getUserId());
        bean1.setFlight_info_uuid(bean.getFlight_info_uuid());
        if (!TextUtils.isEmpty(mFlightCabin)) {
            bean1.setBase_cabin_type(mFlightCabin);
        }
        bean1.setChange_cabin(changeCabin);
        bean1.setChange_price(changePrice);
        bean1.setChange_is_agreement(changAgreement);
        bean1.setIs_private(mOrderBean.getAir_ticket_order_info().is_private());
        if (supId.equals("51")) {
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
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                if (t.getData().getCabin_infos().isEmpty()) {
                                    ToastUtil.showLong("此航班无可售舱位");
                                    return;
                                }
                                beans.get(position).getCabin_infos().get(0).setPrice(t.getData().getCabin_infos().get(0).getPrice());
                                beans.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(t.getData().getCabin_infos().get(0).getDiscount()));
                                if (finalList.size() > position) {
                                    finalList.get(position).getCabin_infos().get(0).setPrice(t.getData().getCabin_infos().get(0).getPrice());
                                    finalList.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(t.getData().getCabin_infos().get(0).getDiscount()));
                                }
                                adapter.setSubDate(t.getData().getCabin_infos(), position);
                                lv.setSelection(position);
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Loads the stops for one flight number and airline, and shows them in a dialog fragment when
     * the call succeeds.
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
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                PlaneStopFragment fragment = PlaneStopFragment.Companion.newInstance(t.getData().getFlight_stop_infos());
                                fragment.show(getSupportFragmentManager(), "");
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Looks up refund and baggage text by cabin uuid, with "" as the first argument, and shows it
     * in a dialog fragment. Unlike the other calls, onFailure also closes the progress dialog
     * here.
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
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            PlaneRefundAndBaggageFragment planeRuleFragment = PlaneRefundAndBaggageFragment.Companion.newInstance(t.getData());
                            planeRuleFragment.show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        dismissProDialog();
                        error(e);
                    }
                });
    }

    /**
     * Builds the fare rule request from the flight and the chosen cabin. Price and discount arrive
     * as strings and must be numeric, because Double.parseDouble throws before the request is
     * sent.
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
        ruleRequestBean.setPrice(Double.parseDouble(cabinBean.getPrice()));
        ruleRequestBean.setDiscount(Double.parseDouble(cabinBean.getDiscount()));
        ruleRequestBean.setCabin_info_uuid(cabinBean.getCabin_info_uuid());
        showProDialog();
        Retrofit.Companion.getRetrofit().planeRule(ruleRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneRuleResponse> t) {
                        dismissProDialog();
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                // On success the rule data is carried into a second request for
                                // luggage. Only after that request returns does the rule screen
                                // open.
                                getLuggage(t.getData(), bean, cabinBean);
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Second step after getPlaneRule. The rule data t arrives from the earlier call, and a new
     * progress dialog covers the luggage request.
     */
    private void getLuggage(PlaneRuleResponse t, PlaneSearchResponse.FlightInfosBean bean, CabinInfosBean cabinBean) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(), bean.getAirline(), cabinBean.getCabin(),
                        cabinBean.getBase_cabin(), cabinBean.getCabin_info_uuid(), cabinBean.is_agreement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends PlaneLuggageResponse> t1) {
                        dismissProDialog();
                        if (t1 != null) {
                            if (SUCCESS_RESPONSE.equals(t1.getRet_code())) {
                                Intent intent = new Intent(mContext, PlaneRuleLuggageActivity.class);
                                intent.putExtra("rule", t);
                                // The rule screen opens even without luggage data. The luggage
                                // extra is added only when the server returned some.
                                if (t1.getData() != null) {
                                    intent.putExtra("luggage", t1.getData());
                                }
                                intent.putExtra("cabin", cabinBean.getOptimization_list_label());
                                startActivity(intent);
                            } else {
                                ToastUtil.showLong(t1.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * isFirst is cleared before the request, so later searches do not ask again, even if this call
     * fails.
     */
    private void getNotice(String dptCode, String arrCode) {
        isFirst = false;
        Retrofit.Companion.getRetrofit().getFlightNotice(dptCode, arrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<FlightNoticeResponse>>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends ArrayList<FlightNoticeResponse>> t) {
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                // An empty notice list leaves the notice bar as it was.
                                if (t.getData().size() > 0) {
                                    noticeBeans = t.getData();
                                    noticeBeansForNotice = new ArrayList<>();
                                    noticeBeansForNotice.addAll(noticeBeans);
                                    noticeTv.setVisibility(View.VISIBLE);
                                    // A level-1 first notice also changes the bar's text colour.
                                    if (noticeBeans.get(0).getMessage_level() == 1) {
                                        noticeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733));
                                    }
                                    // The bar shows only the first notice's title and text. The
                                    // <HL> and </HL> markers and line breaks are removed.
                                    noticeTv.setText("• " + noticeBeans.get(0).getMessage_title() + "：" + noticeBeans.get(0).getMessage_context().replace("<HL>", "").replace("</HL>", "").replace("\n", ""));
                                    try {
                                        // If any notice has level 1, all notices open in a pop-up
                                        // once. break stops at the first match, so the pop-up is
                                        // not shown twice.
                                        for (int i = 0; i < noticeBeansForNotice.size(); i++) {
                                            if (noticeBeansForNotice.get(i).getMessage_level() == 1) {
                                                FlightShowNoticeFragment fragment = FlightShowNoticeFragment.Companion.newInstance(noticeBeansForNotice);
                                                fragment.show(getSupportFragmentManager(), "");
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calendar_iv:
                // The picker is limited to today through the last strip date. Its result comes
                // back through onActivityResult as DATE_SELECT_REQ.
                Intent intent1 = new Intent(mContext, DateSelectSingleActivity.class);
                intent1.putExtra("selectDate", mDateStr);
                intent1.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS);
                intent1.putExtra("min", toDateStr);
                intent1.putExtra("max", cDate);
                intent1.putExtra("title", "选择改签日期");
                startActivityForResult(intent1, DATE_SELECT_REQ);
                break;
            case R.id.notice_tv:
                Intent intent = new Intent(mContext, PlaneNoticeActivity.class);
                // Opens the full notice list. If notices were never loaded, noticeBeans is null
                // here.
                intent.putExtra("data", noticeBeans);
                startActivity(intent);
                break;
            case R.id.start_time_tv:
                sortList(1);
                break;
            case R.id.price_cost_tv:
                sortList(2);
                break;
            case R.id.screen_tv:
                // Screening needs flights. initScreen builds the screen set only if none exists
                // yet, and the result returns with request code 100.
                if (beans == null || beans.isEmpty()) {
                    return;
                }
                initScreen();
                Intent intent2 = new Intent(mContext, PlaneScreenActivity.class);
                intent2.putExtra("data", mScreenBean);
                intent2.putExtra("num", num);
                intent2.putExtra("d_city", ExtendClassKt.extractChinese(startCity));
                intent2.putExtra("a_city", ExtendClassKt.extractChinese(returnCity));
                startActivityForResult(intent2, 100);
                break;
            default:
                break;
        }
    }

    /**
     * The num parameter here chooses the sort (1 = departure time, anything else = price), not the
     * screen count field. beans is sorted in place, and the matching header shows the direction.
     */
    private void sortList(int num) {
        if (beans == null || beans.isEmpty()) {
            return;
        }
        if (num == 1) {
            startTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00));
            priceCostTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.sort_false);
            priceCostTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
            // After a time sort, the next price tap sorts ascending again.
            lowToHigh = true;
            Collections.sort(beans, new Comparator<PlaneSearchResponse.FlightInfosBean>() {
                @Override
                public int compare(PlaneSearchResponse.FlightInfosBean o1, PlaneSearchResponse.FlightInfosBean o2) {
                    if (price_lowToHigh) {
                        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.start_time_true);
                        startTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                        // Compares the time part of "yyyy-MM-dd HH:mm" with the colon removed.
                        // "08:05" becomes "0805" and "14:30" becomes "1430". Zero padding keeps
                        // string order the same as time order, and the date part is ignored.
                        return o1.getDpt_time().split(" ")[1].replace(":", "").compareTo(o2.getDpt_time().split(" ")[1].replace(":", ""));
                    } else {
                        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.start_time_down);
                        startTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                        return o2.getDpt_time().split(" ")[1].replace(":", "").compareTo(o1.getDpt_time().split(" ")[1].replace(":", ""));
                    }
                }
            });
            // Flipped after sorting, so the next tap on the time header reverses the order.
            price_lowToHigh = !price_lowToHigh;
        } else {
            startTimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.start_time_false);
            startTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
            priceCostTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00));
            // After a price sort, the next time tap sorts ascending.
            price_lowToHigh = true;
            Collections.sort(beans, new Comparator<PlaneSearchResponse.FlightInfosBean>() {
                @Override
                public int compare(PlaneSearchResponse.FlightInfosBean o1, PlaneSearchResponse.FlightInfosBean o2) {
                    if (lowToHigh) {
                        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.sort_up);
                        priceCostTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                        // Sorts by the price of each flight's first cabin, parsed as a double.
                        // Every flight needs at least one cabin with a numeric price.
                        return Double.valueOf(o1.getCabin_infos().get(0).getPrice()).compareTo(Double.valueOf(o2.getCabin_infos().get(0).getPrice()));
                    } else {
                        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.sort_down);
                        priceCostTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                        return Double.valueOf(o2.getCabin_infos().get(0).getPrice()).compareTo(Double.valueOf(o1.getCabin_infos().get(0).getPrice()));
                    }
                }
            });
            // Flipped after sorting, so the next tap on the price header reverses the order.
            lowToHigh = !lowToHigh;
        }
        // With a screen set, doScreen rebuilds finalList by walking the sorted beans, so the
        // filtered list keeps the new order.
        if (mScreenBean != null) {
            doScreen();
        } else {
            adapter.setData(beans);
            lv.setSelection(0);
        }
    }

    /**
     * Builds the default screen set only when none exists, with the same airport and airline
     * choices as getSearchData. Cabin screening here always starts restricted: "Y" selects economy
     * with num 1, and anything else, "" included, selects C and F with num 2.
     */
    private void initScreen() {
        if (mScreenBean != null) {
            return;
        }
        mScreenBean = new PlaneScreenInfo();
        TimeScreen timeScreen = new TimeScreen();
        timeScreen.setAll(true);
        mScreenBean.setTimeScreen(timeScreen);
        AirportScreen airportScreen = new AirportScreen();
        airportScreen.setDPort(true);
        airportScreen.setAPort(true);
        ArrayList<DAndAAndAirLinePort> dAirports = new ArrayList<>();
        ArrayList<DAndAAndAirLinePort> aAirports = new ArrayList<>();
        for (PlaneSearchResponse.FlightInfosBean bean : beans) {
            DAndAAndAirLinePort d = new DAndAAndAirLinePort();
            d.setName(bean.getDpt_airport_name());
            d.setCode(bean.getDpt_airport());
            dAirports.add(d);
            DAndAAndAirLinePort a = new DAndAAndAirLinePort();
            a.setName(bean.getArr_airport_name());
            a.setCode(bean.getArr_airport());
            aAirports.add(a);
        }

        // Backward inner loop for first-occurrence deduplication, as in getSearchData.
        for (int i = 0; i < dAirports.size() - 1; i++) {
            for (int j = dAirports.size() - 1; j > i; j--) {
                if (dAirports.get(i).getCode().equals(dAirports.get(j).getCode())) {
                    dAirports.remove(j);
                }
            }
        }
        airportScreen.setDPorts(dAirports);
        for (int i = 0; i < aAirports.size() - 1; i++) {
            for (int j = aAirports.size() - 1; j > i; j--) {
                if (aAirports.get(i).getCode().equals(aAirports.get(j).getCode())) {
                    aAirports.remove(j);
                }
            }
        }
        airportScreen.setAPorts(aAirports);
        mScreenBean.setAirportScreen(airportScreen);
        CabinScreen cabinScreen = new CabinScreen();
        cabinScreen.setAll(false);
        if (TextUtils.equals(mCabin, "Y")) {
            cabinScreen.setY(true);
            num = 1;
        } else {
            cabinScreen.setC(true);
            cabinScreen.setF(true);
            num = 2;
        }
        mScreenBean.setCabinScreen(cabinScreen);
        AirlineScreen airlineScreen = new AirlineScreen();
        airlineScreen.setAll(true);
        ArrayList<DAndAAndAirLinePort> airlines = new ArrayList<>();
        for (PlaneSearchResponse.FlightInfosBean bean : beans) {
            DAndAAndAirLinePort a = new DAndAAndAirLinePort();
            a.setName(bean.getAirline_name());
            a.setCode(bean.getAirline());
            airlines.add(a);
        }
        for (int i = 0; i < airlines.size() - 1; i++) {
            for (int j = airlines.size() - 1; j > i; j--) {
                if (airlines.get(i).getCode().equals(airlines.get(j).getCode())) {
                    airlines.remove(j);
                }
            }
        }
        airlineScreen.setAirlines(airlines);
        mScreenBean.setAirlineScreen(airlineScreen);
    }

    /**
     * Marks each flight in beans as checked when a screen rule drops it, then shows the unchecked
     * flights. finalList is rebuilt on every call.
     */
    private void doScreen() {
        finalList = new ArrayList<>();
        // No active choices: the full list is shown and the screen header is reset. If the last
        // search carried a cabin filter, it is cleared and the flights are loaded again. That
        // search calls doScreen with mFlightCabin empty, so it does not repeat.
        if (num == 0) {
            adapter.setData(beans);
            lv.setSelection(0);
            screenTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.screen_false);
            screenTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
            if (!TextUtils.isEmpty(mFlightCabin)) {
                mFlightCabin = "";
                getSearchData();
            }
            return;
        }
        screenTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00));
        Drawable downDrawable = ContextCompat.getDrawable(mContext, R.mipmap.screem_true);
        screenTv.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        // finalBean is the same list as beans, so the checked flags are written onto the search
        // result itself.
        ArrayList<PlaneSearchResponse.FlightInfosBean> finalBean = beans;
        for (int i = 0; i < finalBean.size(); i++) {
            // The flag is cleared first so choices from an earlier pass do not linger. The
            // direct-only and no-code-share rules skip the remaining checks once a flight is
            // dropped.
            finalBean.get(i).setChecked(false);
            if (mScreenBean.getStrike() && finalBean.get(i).getStop_num() > 0) {
                finalBean.get(i).setChecked(true);
                continue;
            }
            if (mScreenBean.getShare() && finalBean.get(i).isIs_code_share()) {
                finalBean.get(i).setChecked(true);
                continue;
            }
            // Time choices cover four departure-hour bands: six is 0–5, twelve is 6–11, eighteen
            // is 12–17 and zero is 18–23. Each branch below matches one combination of the four
            // flags and drops hours outside the chosen bands. With none or all four flags set, no
            // branch matches and nothing is dropped.
            if (!mScreenBean.getTimeScreen().getAll()) {
                String time = finalBean.get(i).getDpt_time();
                // Takes the hour from "yyyy-MM-dd HH:mm". "07:45" gives 7.
                String time1 = time.split(" ")[1].split(":")[0];
                int timeInt = Integer.parseInt(time1);
                if (mScreenBean.getTimeScreen().getSix() && !mScreenBean.getTimeScreen().getTwelve() && !mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getZero()) {
                    LogUtil.e("land===6");
                    if (timeInt >= 6) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                // Only 6–11 is chosen. With "13:10" the hour is 13, which is 12 or more, so the
                // flight is dropped; 7 is kept.
                if (mScreenBean.getTimeScreen().getTwelve() && !mScreenBean.getTimeScreen().getSix() && !mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getZero()) {
                    LogUtil.e("land===12");
                    if (timeInt < 6) {
                        finalBean.get(i).setChecked(true);
                    }
                    if (timeInt >= 12) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getTwelve() && !mScreenBean.getTimeScreen().getSix() && !mScreenBean.getTimeScreen().getZero()) {
                    LogUtil.e("land===18");
                    if (timeInt < 12) {
                        finalBean.get(i).setChecked(true);
                    }
                    if (timeInt >= 18) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getZero() && !mScreenBean.getTimeScreen().getTwelve() && !mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getSix()) {
                    LogUtil.e("land===24");
                    if (timeInt < 18) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                // Bands 0–5 and 6–11 are chosen together, so everything from 12 on is dropped.
                if (mScreenBean.getTimeScreen().getSix() && mScreenBean.getTimeScreen().getTwelve() && !mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getZero()) {
                    LogUtil.e("land===6&12");
                    if (timeInt >= 12) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                // Bands 0–5 and 12–17 are chosen, so 6–11 and 18 onwards are dropped.
                if (mScreenBean.getTimeScreen().getSix() && mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getTwelve() && !mScreenBean.getTimeScreen().getZero()) {
                    LogUtil.e("land===6&18");
                    if (timeInt >= 6 && timeInt < 12) {
                        finalBean.get(i).setChecked(true);
                    }
                    if (timeInt >= 18) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getSix() && mScreenBean.getTimeScreen().getZero() && !mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getTwelve()) {
                    LogUtil.e("land===6&24");
                    if (timeInt >= 6 && timeInt < 18) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getTwelve() && mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getSix() && !mScreenBean.getTimeScreen().getZero()) {
                    LogUtil.e("land===12&18");
                    if (timeInt < 6) {
                        finalBean.get(i).setChecked(true);
                    }
                    if (timeInt >= 18) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getTwelve() && mScreenBean.getTimeScreen().getZero() && !mScreenBean.getTimeScreen().getSix() && !mScreenBean.getTimeScreen().getEighteen()) {
                    LogUtil.e("land===12&24");
                    if (timeInt < 6) {
                        finalBean.get(i).setChecked(true);
                    }
                    if (timeInt >= 12 && timeInt < 18) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getEighteen() && mScreenBean.getTimeScreen().getZero() && !mScreenBean.getTimeScreen().getSix() && !mScreenBean.getTimeScreen().getTwelve()) {
                    LogUtil.e("land===18&24");
                    if (timeInt < 12) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                // Three bands are chosen, and only the fourth band's hours are dropped.
                if (mScreenBean.getTimeScreen().getSix() && mScreenBean.getTimeScreen().getTwelve() && mScreenBean.getTimeScreen().getEighteen() && !mScreenBean.getTimeScreen().getZero()) {
                    LogUtil.e("land===6&12&18");
                    if (timeInt >= 18) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getSix() && mScreenBean.getTimeScreen().getTwelve() && mScreenBean.getTimeScreen().getZero() && !mScreenBean.getTimeScreen().getEighteen()) {
                    LogUtil.e("land===6&12&24");
                    if (timeInt >= 12 && timeInt < 18) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getSix() && mScreenBean.getTimeScreen().getEighteen() && mScreenBean.getTimeScreen().getZero() && !mScreenBean.getTimeScreen().getTwelve()) {
                    LogUtil.e("land===6&18&24");
                    if (timeInt >= 6 && timeInt < 12) {
                        finalBean.get(i).setChecked(true);
                    }
                }
                if (mScreenBean.getTimeScreen().getTwelve() && mScreenBean.getTimeScreen().getEighteen() && mScreenBean.getTimeScreen().getZero() && !mScreenBean.getTimeScreen().getSix()) {
                    LogUtil.e("land===12&18&24");
                    if (timeInt < 6) {
                        finalBean.get(i).setChecked(true);
                    }
                }
            }
            // Builds a comma-joined list of the checked departure airport codes, such as
            // "PEK,PKX,". The flight is dropped when its code does not appear in that text.
            if (!mScreenBean.getAirportScreen().getDPort()) {
                StringBuffer bf = new StringBuffer();
                for (int j = 0; j < mScreenBean.getAirportScreen().getDPorts().size(); j++) {
                    if (mScreenBean.getAirportScreen().getDPorts().get(j).isChecked()) {
                        bf.append(mScreenBean.getAirportScreen().getDPorts().get(j).getCode()).append(",");
                    }
                }
                if (!bf.toString().contains(finalBean.get(i).getDpt_airport())) {
                    finalBean.get(i).setChecked(true);
                }
            }
            if (!mScreenBean.getAirportScreen().getAPort()) {
                StringBuffer bf = new StringBuffer();
                for (int j = 0; j < mScreenBean.getAirportScreen().getAPorts().size(); j++) {
                    if (mScreenBean.getAirportScreen().getAPorts().get(j).isChecked()) {
                        bf.append(mScreenBean.getAirportScreen().getAPorts().get(j).getCode()).append(",");
                    }
                }
                if (!bf.toString().contains(finalBean.get(i).getArr_airport())) {
                    finalBean.get(i).setChecked(true);
                }
            }
            // Cabin choices do not drop flights here. They turn the Y, C and F flags into a letter
            // string in that fixed order, so C and F give "CF". With "all" set the string is "".
            // The same value is worked out again for each flight.
            if (!mScreenBean.getCabinScreen().getAll()) {
                if (mScreenBean.getCabinScreen().getY() && !mScreenBean.getCabinScreen().getC() && !mScreenBean.getCabinScreen().getF()) {
                    mCabin = "Y";
                }
                if (mScreenBean.getCabinScreen().getC() && !mScreenBean.getCabinScreen().getY() && !mScreenBean.getCabinScreen().getF()) {
                    mCabin = "C";
                }
                if (mScreenBean.getCabinScreen().getF() && !mScreenBean.getCabinScreen().getC() && !mScreenBean.getCabinScreen().getY()) {
                    mCabin = "F";
                }
                if (mScreenBean.getCabinScreen().getY() && mScreenBean.getCabinScreen().getC() && !mScreenBean.getCabinScreen().getF()) {
                    mCabin = "YC";
                }
                if (mScreenBean.getCabinScreen().getY() && mScreenBean.getCabinScreen().getF() && !mScreenBean.getCabinScreen().getC()) {
                    mCabin = "YF";
                }
                if (!mScreenBean.getCabinScreen().getY() && mScreenBean.getCabinScreen().getC() && mScreenBean.getCabinScreen().getF()) {
                    mCabin = "CF";
                }
                if (mScreenBean.getCabinScreen().getY() && mScreenBean.getCabinScreen().getC() && mScreenBean.getCabinScreen().getF()) {
                    mCabin = "YCF";
                }
            } else {
                mCabin = "";
            }
            LogUtil.e("mxb1231", mCabin + "====" + mFlightCabin);
            // Airline choices work like the airport choices: the flight is dropped when its
            // airline code does not appear in the joined text of checked codes.
            if (!mScreenBean.getAirlineScreen().getAll()) {
                StringBuffer bf = new StringBuffer();
                for (int j = 0; j < mScreenBean.getAirlineScreen().getAirlines().size(); j++) {
                    if (mScreenBean.getAirlineScreen().getAirlines().get(j).isChecked()) {
                        bf.append(mScreenBean.getAirlineScreen().getAirlines().get(j).getCode()).append(",");
                    }
                }
                if (!bf.toString().contains(finalBean.get(i).getAirline())) {
                    finalBean.get(i).setChecked(true);
                }
            }
            // Flights that survive every rule are added in the order of beans, so the current sort
            // is kept.
            if (!finalBean.get(i).isChecked()) {
                finalList.add(finalBean.get(i));
            }
        }
        // The cabin is filtered by the server, so a changed cabin string is stored and the flights
        // are loaded again with it. The new result comes back through doScreen, where the strings
        // match and the list is shown.
        if (!TextUtils.equals(mFlightCabin, mCabin)) {
            mFlightCabin = mCabin;
            getSearchData();
        } else {
            // The empty state is used when the screen leaves no flights.
            adapter.setData(finalList);
            lv.setSelection(0);
            if (finalList.isEmpty()) {
                nullTv.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
            } else {
                nullTv.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the activity has been paused once. Leaving for more than 900 seconds (15
        // minutes) reloads the list. For example, a pause at 10:00:00 and a resume at 10:16:00
        // give 960. Opening the date picker or the cabin list also pauses this screen, so it
        // counts.
        if (pauseTime != 0) {
            String endDateStr = DateUtils.timeStampToDate(pauseTime, "yyyy-MM-dd HH:mm:ss"); // 开始时间
            String currentDateStr = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            long between = DateUtils.calcOrderTimeDown(endDateStr, currentDateStr, 0);
            long fifteen = 15 * 60;
            if (between > fifteen) {
                ToastUtil.showLong("操作超时，正在为您更新航班列表");
                getSearchData();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stored for onResume to measure how long the user was away.
        pauseTime = System.currentTimeMillis();
    }

    /**
     * Passes the flight, the current cabin filter and every change term on to the cabin list,
     * marked as a change flow. It opens with request code 0, so returning with OK reloads the
     * flights.
     */
    private void goCabinListActivity(PlaneSearchResponse.FlightInfosBean it) {
        Intent intent = new Intent(mContext, PlaneCabinListActivity.class);
        intent.putExtra("start", startCity);
        intent.putExtra("return", returnCity);
        intent.putExtra("cabin", mFlightCabin);
        intent.putExtra("flight", it);
        intent.putExtra("from", "changing");
        intent.putExtra("order", mOrderBean);
        intent.putExtra("supId", supId);
        intent.putExtra("changeCabin", changeCabin);
        intent.putExtra("changePrice", changePrice);
        intent.putExtra("changAgreement", changAgreement);
        intent.putExtra("changeType", changeType);
        intent.putExtra("changeReason", changeReason);
        intent.putExtra("toDate", toDateStr);
        intent.putExtra("approval", approvalResponse);
        // The government flag is true only when the order's is_procurement value is "1", the same
        // test getSearchData uses.
        intent.putExtra("is_gov", "1".equals(mOrderBean.getAir_ticket_order_info().is_procurement()));
        startActivityForResult(intent, 0);
    }
}
