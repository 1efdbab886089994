/*
 * Shows a list of flight search results and lets the user move the search date one day back or
 * forward, or pick it from a dialog, re-running the search on each change. The first list comes
 * from the serialized "data" extra, with no request made. The query kind and its key come from the
 * "type" and "title" extras. Each date change writes the new date into the to* fields and mDate,
 * then setSelectDate copies it into the picker seeds, refreshes the date labels and calls
 * doSearch, whose result replaces the adapter and list. Tapping a row opens PlaneDetailActivity
 * with that flight.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.plane.PlanListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.FlightSearchRequestBean;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyToolBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PlaneListActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Today's date (month 1-based) after initCalendar. Each picked or stepped date overwrites
     * these before setSelectDate copies them into the picker seeds, so they hold today only until
     * the first change.
     */
    private int toYear;
    private int toMonth;
    private int toDay;
    private TextView dateTv;

    private TextView yesterdayTv;
    private TextView tomorrowTv;
    private TextView weekTv;
    private LinearLayout calendarLayout;
    /**
     * These seed the date picker's starting date. They start as today, are set from the "date"
     * extra in initView, whose day mDate also takes, and follow each later date change.
     */
    private int getYear;
    private int getMonth;
    private int getDay;
    /**
     * The date sent as srch_date, and the day yesterday/tomorrow step from. It is unpadded
     * ("yyyy-M-d") after initCalendar or the picker, the "date" extra as given (zero-padded by
     * PlaneActivity) when that is not today, and zero-padded after yesterday/tomorrow. Both forms
     * parse with the patterns used here.
     */
    private String mDate;

    private ArrayList<FlightSearchResultBean.FlightBean> flightBeans;
    private PlanListAdapter adapter;
    private LinearLayout nullLayout;
    private RecyclerView recyclerView;
    /**
     * Query kind from the "type" extra, default 1: 1 searches by flight number, 2 by departure and
     * arrival codes. Other values set neither key in doSearch and leave the toolbar title unset.
     */
    private int mType;
    /**
     * Flight number for type 1; for type 2, a "depart-arrive" string whose two halves are split on
     * "-".
     */
    private String mTitle;

    @Override
    public void initView() {
        ((MyToolBar) findViewById(R.id.common_toolbar)).setTitleColor(getResources().getColor(R.color.color_333333));
       ((MyToolBar) findViewById(R.id.common_toolbar)).setBgColor(getResources().getColor(R.color.white));

        mType=getIntent().getIntExtra("type",1);
        mTitle=getIntent().getStringExtra("title");
        // For type 2 the toolbar shows only the Chinese characters of each half of the title,
        // joined by "-", while doSearch takes the English part of the same halves as airport
        // codes.
        if(mType==1){
            ((MyToolBar) findViewById(R.id.common_toolbar)).setCenterTitle(mTitle);
        }else if(mType==2){
            ((MyToolBar) findViewById(R.id.common_toolbar)).setCenterTitle(ExtendClassKt.extractChinese(mTitle.split("-")[0])+"-"+ExtendClassKt.extractChinese(mTitle.split("-")[1]));
        }
        (( MyToolBar)findViewById(R.id.common_toolbar)).setLeftImageView(R.mipmap.left_arr_black);
        ((MyToolBar) findViewById(R.id.common_toolbar)).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        calendarLayout = (LinearLayout) findViewById(R.id.calendar_layout);
        yesterdayTv = (TextView) findViewById(R.id.yesterday_tv);
        tomorrowTv = (TextView) findViewById(R.id.tomorrow_tv);
        dateTv = (TextView) findViewById(R.id.date_tv);
        weekTv = (TextView) findViewById(R.id.week_tv);
        // Must run before the "date" extra is read, because it sets mDate to today's unpadded
        // string, which the extra is compared against.
        initCalendar();
        if (getIntent().hasExtra("date")&&!TextUtils.isEmpty(getIntent().getStringExtra("date"))) {
            String getDate = getIntent().getStringExtra("date");
            // Shows month and day exactly as given, so "2024-05-03" gives "05-03".
            dateTv.setText(getDate.split("-")[1] + "-" + getDate.split("-")[2]);
            // Matches only an extra written exactly like today's unpadded string; a zero-padded
            // "2024-05-03" against "2024-5-3" takes the else branch and shows the weekday.
            if (TextUtils.equals(mDate, getDate)) {
                weekTv.setText("今天");
                getYear = toYear;
                getMonth = toMonth;
                getDay = toDay;
            } else {
                // Integer.parseInt drops leading zeros, so "05" seeds the picker with month 5.
                getYear = Integer.parseInt(getDate.split("-")[0]);
                getMonth = Integer.parseInt(getDate.split("-")[1]);
                getDay = Integer.parseInt(getDate.split("-")[2]);
                mDate = getDate;

                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = format.parse(getDate);
                    weekTv.setText(DateUtils.formatDate("E", date));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        initListener();
        nullLayout = findViewById(R.id.null_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Fills the list from the passed-in result; no request is made until the date changes.
        initData();
    }

    /**
     * Puts today's date, with the time cleared, into the to* fields, the picker seeds and mDate.
     * It is called once, from initView.
     */
    private void initCalendar() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        toYear = calendar.get(Calendar.YEAR);
        toMonth = calendar.get(Calendar.MONTH) + 1;
        toDay = calendar.get(Calendar.DAY_OF_MONTH);
        getYear = toYear;
        getMonth = toMonth;
        getDay = toDay;

        // Unpadded, e.g. 3 May 2024 gives "2024-5-3".
        mDate = toYear + "-" + toMonth + "-" + toDay;

    }

    private void initListener() {
        calendarLayout.setOnClickListener(this);
        yesterdayTv.setOnClickListener(this);
        tomorrowTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.yesterday_tv:
                goBeforeDay(mDate);
                break;
            case R.id.tomorrow_tv:
                goNextDay(mDate);
                break;
            case R.id.calendar_layout:
                // The picker opens on the get* seeds. On confirm it writes the picked date into
                // mDate and the to* fields and hands off to setSelectDate, which searches again.
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based; adding 1 turns May's 4 into 5 to match
                        // the 1-based fields.
                        month = month + 1;
                        mDate = year + "-" + month + "-" + dayOfMonth;
                        toYear = year;
                        toMonth = month;
                        toDay = dayOfMonth;
                        setSelectDate();
                    }
                }, getYear, getMonth-1, getDay);
                dialog.show();

                break;

        }
    }

    /**
     * Common tail of every date change, so callers must set mDate and the to* fields first. It
     * copies the date into the picker seeds, shows it and reloads.
     */
    private void setSelectDate() {
        getYear = toYear;
        getMonth = toMonth;
        getDay = toDay;
        // Unpadded month-day, e.g. "5-3", unlike the label initView builds from the extra as
        // given.
        dateTv.setText(toMonth + "-" + toDay);
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = format.parse(mDate);
            // A failed parse only leaves the old weekday shown; the search below still runs.
            weekTv.setText(DateUtils.formatDate("E", date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        doSearch();
    }

    /**
     * Steps mDate back one day and reloads through setSelectDate.
     */
    private void goBeforeDay(String beforeDay) {

        Calendar calendar = Calendar.getInstance();
        Date insu = null;
        try {
            // The "yy" field takes a year of more than two digits literally, so "2024-5-3" and
            // "2024-05-03" both parse as 2024. On failure insu stays null and the step starts from
            // the current moment instead.
            insu = new SimpleDateFormat("yy-MM-dd").parse(beforeDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (insu != null) {
            calendar.setTime(insu);
        }
        // Calendar is lenient by default, so day 0 rolls into the previous month: 2024-03-01
        // becomes 2024-02-29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);

        toYear = calendar.get(Calendar.YEAR);
        toMonth = calendar.get(Calendar.MONTH) + 1;
        toDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Zero-padded from here on, e.g. "2024-02-29".
        mDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        setSelectDate();
    }

    /**
     * Mirrors goBeforeDay one day forward, with the same rollover, so 2024-01-31 becomes
     * 2024-02-01.
     */
    private void goNextDay(String beforeDay) {

        Calendar calendar = Calendar.getInstance();
        Date insu = null;
        try {
            insu = new SimpleDateFormat("yy-MM-dd").parse(beforeDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (insu != null) {
            calendar.setTime(insu);
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);

        toYear = calendar.get(Calendar.YEAR);
        toMonth = calendar.get(Calendar.MONTH) + 1;
        toDay = calendar.get(Calendar.DAY_OF_MONTH);
        mDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        setSelectDate();
    }


    /**
     * Builds the first list from the "data" extra. A null or empty flight list shows the empty
     * layout instead of the RecyclerView.
     */
    private void initData() {
        mTitle =getIntent().getStringExtra("title");
        mType=getIntent().getIntExtra("type",1);
        FlightSearchResultBean data = (FlightSearchResultBean) getIntent().getSerializableExtra("data");
        flightBeans = data.getFlst();
        if (flightBeans == null || flightBeans.size() == 0) {
            nullLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            nullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new PlanListAdapter(flightBeans);
            recyclerView.setAdapter(adapter);
            // The listener reads the flightBeans field at click time, which is the list this
            // adapter was built from until a later search replaces both.
            adapter.setOnItemClickListener((adapter, view, position) -> startDetailActivity(flightBeans.get(position)));
        }
    }


    /**
     * Sends one search for mDate, keyed by flight number or by route according to mType.
     */
    private void doSearch() {

        FlightSearchRequestBean bean =new FlightSearchRequestBean();
        bean.setQuery_type(mType);
        bean.setSrch_date(mDate);
        if(mType==1){
            bean.setFlight_no(mTitle);
        }else if(mType==2){
            // Expects a "-" in the title. The English letters in each half become the departure
            // and arrival codes.
            String departPlace=mTitle.split("-")[0];
            String arrivePlace=mTitle.split("-")[1];
            bean.setD_code(ExtendClassKt.extractEnglish(departPlace));
            bean.setA_code(ExtendClassKt.extractEnglish(arrivePlace));
        }
        // Hides the old list while the request runs; a success then shows either the new list or
        // the empty layout.
        recyclerView.setVisibility(View.GONE);
        showProDialog();
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the views are updated.
        Retrofit.Companion.getRetrofit().doFlightSearch(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightSearchResultBean>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends  FlightSearchResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            // "10000" is the server's success code
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                // Each successful result gets a new adapter, and flightBeans now
                                // points at this list for the click listener.
                                flightBeans = response.getData().getFlst();
                                if (flightBeans == null || flightBeans.size() == 0) {
                                    nullLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    nullLayout.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    adapter = new PlanListAdapter(flightBeans);
                                    recyclerView.setAdapter(adapter);
                                    adapter.setOnItemClickListener((adapter, view, position) -> startDetailActivity(flightBeans.get(position)));
                                }


                            } else {
                                // Any other code shows the server's message and leaves the list
                                // hidden.
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures go to the base class's error handling.
                        error(e);
                    }

                });
    }


    /**
     * Passes the chosen flight as the "data" extra of PlaneDetailActivity.
     */
    private void startDetailActivity(FlightSearchResultBean.FlightBean bean) {
        Intent intent = new Intent(mContext, PlaneDetailActivity.class);
        intent.putExtra("data", bean);
        startActivity(intent);
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_flight_list;
    }


}
