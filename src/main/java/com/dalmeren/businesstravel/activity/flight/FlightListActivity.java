/*
 * Shows a list of flight search results passed in through the intent and lets the user run the
 * search again for another day. The first list comes from the serializable "data" extra. After
 * that, picking a date in the dialog or tapping the previous-day or next-day view updates mDate
 * and the to* display fields. setSelectDate then redraws the date labels and calls doSearch, which
 * posts a JSON request and installs a new adapter on success. Tapping an item opens
 * FlightDetailActivity with that flight; a search uses the title either as a flight number (type
 * 1) or splits it into two codes (type 2).
 */
package com.dalmeren.businesstravel.activity.flight;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.FlightListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.FlightSearchRequestBean;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// 航班列表(查询结果)
public class FlightListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private FlightListAdapter adapter;
    /**
     * The list behind the current adapter; item clicks read this field at click time, so after a
     * search they see the replaced list.
     */
    private List<FlightSearchResultBean.FlightBean> flightBeans;
    private String mTitle; //Title传值
    /**
     * Date sent with each search: at first today's unpadded "y-M-d" form, then the intent date if
     * it differs, the picker's unpadded form after picking, or a zero-padded "yyyy-MM-dd" form
     * after a day step.
     */
    private String mDate;
    private int mType;//查询类型：1-航班号，2-城市对
    private LinearLayout nullLayout;
    private FlightSearchResultBean resultBean;
    //日期选择
    private Calendar calendar;
    private LinearLayout calendarLayout;
    private TextView yesterdayTv;
    private TextView tomorrowTv;
    private TextView dateTv;
    private TextView weekTv;
    //系统日历
    private int toYear;
    private int toMonth;
    private int toDay;
    /**
     * Raw "date" extra; initView splits it on "-" and needs at least three parts.
     */
    private String getDate;
    /**
     * Starting date parts; only initView sets them, so the date picker always opens on the date
     * the screen began with.
     */
    private int getYear;
    private int getMonth;
    private int getDay;

    @Override
    protected int getContentResId() {
        return R.layout.activity_flight_list;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mType = getIntent().getIntExtra("type", 1);
        mTitle = getIntent().getStringExtra("title");
        if (mType == 1) {
            mCommonToolbar.setCenterTitle(mTitle);
        } else if (mType == 2) {
            // For type 2, each side of the "-" title loses its last three characters, e.g.
            // "AbcXYZ-DefUVW" shows as "Abc-Def"; each side needs at least three characters.
            mCommonToolbar.setCenterTitle(mTitle.split("-")[0].substring(0, mTitle.split("-")[0].length() - 3) + "-"
                    + mTitle.split("-")[1].substring(0, mTitle.split("-")[1].length() - 3));
        }
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        calendarLayout = findViewById(R.id.calendar_layout);
        yesterdayTv = findViewById(R.id.yesterday_tv);
        tomorrowTv = findViewById(R.id.tomorrow_tv);
        dateTv = findViewById(R.id.date_tv);
        weekTv = findViewById(R.id.week_tv);
        getDate = getIntent().getStringExtra("date");
        initCalendar();
        // The label shows the second and third parts exactly as passed, so a padded "03-05" stays
        // padded.
        dateTv.setText(getDate.split("-")[1] + "-" + getDate.split("-")[2]);
        // This is a textual match against the unpadded today string from initCalendar, so it
        // counts as today only when the extra has that same form; initCalendar must run first.
        if (TextUtils.equals(mDate, getDate)) {
            weekTv.setText("今天");
            getYear = toYear;
            getMonth = toMonth;
            getDay = toDay;
        } else {
            getYear = Integer.parseInt(getDate.split("-")[0]);
            getMonth = Integer.parseInt(getDate.split("-")[1]);
            getDay = Integer.parseInt(getDate.split("-")[2]);
            // Taking the extra as mDate makes the first day step or search start from the passed
            // date rather than from today.
            mDate = getDate;
            try {
                // Parsing accepts one-digit or two-digit month and day, so padded and unpadded
                // extras both work; on failure the weekday label is left unchanged.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(getDate);
                String week = DateUtils.formatDate("E", date);
                weekTv.setText(week);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //监听
        initListener();
        nullLayout = findViewById(R.id.null_layout);
        recyclerView = (RecyclerView) findViewById(com.changfunfly.businesstravel.R.id.rv);
        //配置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // initData needs nullLayout and recyclerView, which are assigned just above.
        initData();
    }

    //初始化日历
    private void initCalendar() {
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        toYear = calendar.get(Calendar.YEAR);
        //月从0开始，所以要加1
        toMonth = calendar.get(Calendar.MONTH) + 1;
        toDay = calendar.get(Calendar.DATE);
        // Built without zero padding, so month 3, day 5 gives "...-3-5".
        mDate = toYear + "-" + toMonth + "-" + toDay;
    }

    //监听
    private void initListener() {
        calendarLayout.setOnClickListener(this);
        yesterdayTv.setOnClickListener(this);
        tomorrowTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.calendar_layout) {
            // The dialog opens on getYear/getMonth/getDay; its month is zero-based, so getMonth -
            // 1 is passed here and 1 is added back to the picked month.
            DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    mDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    toYear = year;
                    //月从0开始，所以要加1
                    toMonth = monthOfYear + 1;
                    toDay = dayOfMonth;
                    setSelectDate();
                }
            }, getYear, getMonth - 1, getDay);
            dialog.show();
        } else if (id == R.id.tomorrow_tv) {
            // Both steps start from mDate, so repeated taps move one day at a time from the
            // current selection.
            goNextDay(mDate);
        } else if (id == R.id.yesterday_tv) {
            goBeforeDay(mDate);
        }
    }

    //选择日期
    private void setSelectDate() {
        // Runs only after toMonth, toDay and mDate have been set; the label is unpadded, e.g.
        // "3-5", and every date change ends in a new search.
        dateTv.setText(toMonth + "-" + toDay);
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(mDate);
            String week = DateUtils.formatDate("E", date);
            weekTv.setText(week);
        } catch (Exception e) {
            e.printStackTrace();
        }
        doSearch();
    }

    /**
     * 获取前一天，参数为当前的日期
     */
    private void goBeforeDay(String date) {
        Calendar calendar = Calendar.getInstance();
        Date date1 = null;
        try {
            // With "yy", a year of more than two digits is taken literally, and one-digit month or
            // day also parse, so both forms mDate can hold are accepted.
            date1 = new SimpleDateFormat("yy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date1);
        // The lenient Calendar rolls over: day 1 minus one becomes the last day of the previous
        // month, and the first of January moves to the prior year.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        toYear = calendar.get(Calendar.YEAR);
        toMonth = calendar.get(Calendar.MONTH) + 1;
        toDay = calendar.get(Calendar.DATE);
        // mDate becomes zero-padded here, unlike the picker's form; the search sends whichever
        // form mDate holds.
        mDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        setSelectDate();
    }

    /**
     * 获取后一天，参数为当前的日期
     */
    private void goNextDay(String date) {
        Calendar calendar = Calendar.getInstance();
        Date date1 = null;
        try {
            date1 = new SimpleDateFormat("yy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date1);
        // Day 31 plus one becomes day 1 of the next month, and the month and year roll over the
        // same way.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
        toYear = calendar.get(Calendar.YEAR);
        toMonth = calendar.get(Calendar.MONTH) + 1;
        toDay = calendar.get(Calendar.DATE);
        mDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        setSelectDate();
    }

    //初始化数据
    private void initData() {
        mTitle = getIntent().getStringExtra("title");
        mType = getIntent().getIntExtra("type", 1);
        // The "data" extra must be present; its flst list, whether null, empty or filled, decides
        // between the list and the empty-state layout.
        resultBean = (FlightSearchResultBean) getIntent().getSerializableExtra("data");
        flightBeans = resultBean.getFlst();
        if (null != flightBeans && flightBeans.size() != 0) {
            nullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new FlightListAdapter(mContext, R.layout.item_flight, flightBeans);
            recyclerView.setAdapter(adapter);
            //点击跳转详情页
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startDetailActivity(flightBeans.get(position));
                }
            });
        } else {
            nullLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    //进行搜索
    private void doSearch() {
        FlightSearchRequestBean searchRequestBean = new FlightSearchRequestBean();
        searchRequestBean.setQuery_type(mType);
        searchRequestBean.setSrch_date(mDate);
        if (mType == 1) {
            searchRequestBean.setFlight_no(mTitle);
        } else if (mType == 2) {
            String dtoa = mTitle;
            String d = dtoa.split("-")[0];
            String a = dtoa.split("-")[1];
            // The last three characters of each side become the codes, e.g. "AbcXYZ-DefUVW" sends
            // "XYZ" and "UVW"; type 1 sends the whole title as the flight number.
            searchRequestBean.setD_code(d.substring(d.length() - 3));
            searchRequestBean.setA_code(a.substring(a.length() - 3));
        }

        Gson gson = new Gson();
        String GsonBean = gson.toJson(searchRequestBean);

        // The list is hidden while loading; within this method only a success with a non-empty
        // list shows it again.
        recyclerView.setVisibility(View.GONE);
        showProDialog();
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch views.
        UserRetrofit.builder().doFlightSearch(GsonBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<FlightSearchResultBean>() {
            @Override
            protected void onSuccess(ResponseBean<FlightSearchResultBean> responseBean) {
                dismissProDialog();
                if (null != responseBean) {
                    // A success code shows the list, a token code goes to login(), and any other
                    // code shows the server's message.
                    if (SUCCESS_RESPONSE.equals(responseBean.getRet_code())) {
                        flightBeans = responseBean.getData().getFlst();
                        if (null != flightBeans && flightBeans.size() != 0) {
                            nullLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // A fresh adapter and click listener replace the old ones instead of
                            // updating the existing adapter.
                            adapter = new FlightListAdapter(mContext, R.layout.item_flight, flightBeans);
                            recyclerView.setAdapter(adapter);
                            //点击跳转详情页
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    startDetailActivity(flightBeans.get(position));
                                }
                            });
                        } else {
                            nullLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (TOKEN_RESPONSE.equals(responseBean.getRet_code())) {
                        login();
                    } else {
                        ToastUtil.showLong(responseBean.getRet_msg());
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

    //跳转航班详情
    private void startDetailActivity(FlightSearchResultBean.FlightBean flightBean) {
        Intent intent = new Intent(mContext, FlightDetailActivity.class);
        intent.putExtra("data", flightBean);
        startActivity(intent);
    }

}
