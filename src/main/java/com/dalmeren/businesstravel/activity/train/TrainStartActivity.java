/*
 * Collects a train ticket search: departure and destination cities, a departure date, a return
 * date for round trips, a GD-only filter and a self-or-others choice. initView seeds today as the
 * departure and tomorrow as the return, then sends every click to onClick. Some handlers only
 * toggle local state. Others open the date or city picker for a result, and onActivityResult
 * writes the picked values into the m* fields and their TextViews. searchTrainTickets checks those
 * fields in order and opens TrainListActivity with the cities, the departure date and the GD flag.
 */
package com.dalmeren.businesstravel.activity.train;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.DateSelectActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class TrainStartActivity extends BaseActivity implements View.OnClickListener{

    private ImageView backIv;
    private RadioGroup rg;
    private RelativeLayout singleLayout;
    private RelativeLayout returnLayout;
    private TextView singleTv;
    private TextView returnTv;
    private View singleLine;
    private View returnLine;
    private TextView startCityTv;
    private TextView returnCityTv;
    private ImageView exchangeIv;
    private LinearLayout startDayLayout;
    private LinearLayout returnDayLayout;
    private TextView startDayTv;
    private TextView startWeekTv;
    private TextView returnDayTv;
    private TextView returnWeekTv;
    private RelativeLayout GDLayout;
    private ImageView GDCb;
    private LinearLayout selfLayout;
    private LinearLayout othersLayout;
    private ImageView selfCb;
    private ImageView othersCb;
    private TextView chooseMemberTv;
    private Button searchBtn;

    private String mStartCity;
    private String mReturnCity;
    private String mStartDate;
    private String mReturnDate;

    /**
     * Holds whichever label setTrip last set. searchTrainTickets compares it with the round-trip
     * literal, so the literals here and there must stay identical.
     */
    private String mTrip = "单程";
    /**
     * True while the GD-only filter is on. setGD toggles it, and the search passes it as "isGD".
     */
    private boolean GDB = false;

    /**
     * These act as the request codes for the pickers. They must stay distinct, because
     * onActivityResult picks its branch by comparing requestCode with each of them.
     */
    private int startDay = 0;
    private int returnDay = 1;
    private int startCity = 2;
    private int returnCity = 3;

    /**
     * initCalendar fills the to* fields and getTomData fills nMonth and nDay. All months here are
     * 1-based.
     */
    private int toYear, toMonth, toDay;//当前年月日
    private int nYear, nMonth, nDay;//明天年月日
    private Calendar calendar;
    private String startText, startText1;//出发日期
    private String returnText, returnText1;//回程日期

    @Override
    protected int getContentResId() {
        return R.layout.activity_train_start;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves every field as it was. Date
        // pickers return "date", "text" and "text1"; the city picker returns "city".
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == startDay) {
                mStartDate = data.getStringExtra("date");
                startText = data.getStringExtra("text");
                startText1 = data.getStringExtra("text1");
                startDayTv.setText(startText);
                startWeekTv.setText(startText1);
            }
            if (requestCode == returnDay) {
                mReturnDate = data.getStringExtra("date");
                returnText = data.getStringExtra("text");
                returnText1 = data.getStringExtra("text1");
                returnDayTv.setText(returnText);
                returnWeekTv.setText(returnText1);
            }
            if (requestCode == startCity) {
                mStartCity = data.getStringExtra("city");
                startCityTv.setText(mStartCity);
                // The dark colour replaces the grey placeholder colour once a real city is shown.
                startCityTv.setTextColor(getResources().getColor(R.color.color_333333));
            }
            if (requestCode == returnCity) {
                mReturnCity = data.getStringExtra("city");
                returnCityTv.setText(mReturnCity);
                returnCityTv.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
    }

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden because this layout supplies its own back_iv.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.color_208cff), 0);
    }

    @Override
    public void initView() {
        // This must run before the date labels below so that toMonth, toDay and mStartDate are
        // already set.
        initCalendar();

        backIv = findViewById(com.changfunfly.businesstravel.R.id.back_iv);
        rg = findViewById(com.changfunfly.businesstravel.R.id.rg);
        singleLayout = findViewById(R.id.single_layout);
        returnLayout = findViewById(R.id.return_layout);
        singleTv = findViewById(R.id.single_tv);
        returnTv = findViewById(R.id.return_tv);
        singleLine = findViewById(R.id.single_line);
        returnLine = findViewById(R.id.return_line);
        startCityTv = findViewById(com.changfunfly.businesstravel.R.id.start_city_tv);
        returnCityTv = findViewById(R.id.target_city_tv);
        startCityTv.setOnClickListener(this);
        returnCityTv.setOnClickListener(this);
        exchangeIv = findViewById(com.changfunfly.businesstravel.R.id.exchange_iv);
        startDayLayout = findViewById(R.id.start_day_layout);
        returnDayLayout = findViewById(R.id.return_day_layout);
        startDayTv = findViewById(R.id.start_day_tv);
        startWeekTv = findViewById(com.changfunfly.businesstravel.R.id.start_week_tv);
        returnDayTv = findViewById(R.id.return_day_tv);
        returnWeekTv = findViewById(com.changfunfly.businesstravel.R.id.return_week_tv);
        startDayTv.setText(toMonth+"月"+toDay+"日");
        startWeekTv.setText("今天");
        // getTomData must come before the next line, which reads the nMonth and nDay it sets. For
        // example, on March 31 the label becomes "4月1日" and mReturnDate ends in "-4-1".
        mReturnDate = getTomData();
        returnDayTv.setText(nMonth+"月"+nDay+"日");
        returnWeekTv.setText("明天");
        GDLayout = findViewById(R.id.gd_layout);
        GDCb = findViewById(R.id.gd_cb);
        selfLayout = findViewById(R.id.self_layout);
        othersLayout = findViewById(R.id.others_layout);
        selfCb = findViewById(R.id.self_cb);
        othersCb = findViewById(R.id.others_cb);
        chooseMemberTv = findViewById(com.changfunfly.businesstravel.R.id.choose_member_tv);
        searchBtn = findViewById(com.changfunfly.businesstravel.R.id.search_btn);

        // Listeners are attached only after every view has been found, so none of them is null
        // here.
        initListener();
    }

    private void initListener() {
        // The choice only swaps the group's background image. No field records which button is
        // checked.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == com.dalmeren.businesstravel.R.id.rd_btn1) {
                    rg.setBackgroundResource(R.mipmap.rd1_true);
                } else if (checkedId == R.id.rd_btn2) {
                    rg.setBackgroundResource(R.mipmap.rd2_true);
                }
            }
        });

        backIv.setOnClickListener(this);
        singleLayout.setOnClickListener(this);
        returnLayout.setOnClickListener(this);
        GDLayout.setOnClickListener(this);
        selfLayout.setOnClickListener(this);
        othersLayout.setOnClickListener(this);
        startDayLayout.setOnClickListener(this);
        returnDayLayout.setOnClickListener(this);
        exchangeIv.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        chooseMemberTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.changfunfly.businesstravel.R.id.back_iv:
                finish();
                break;
            case R.id.single_layout:
                setTrip(0);
                break;
            case R.id.return_layout:
                setTrip(1);
                break;
            case com.changfunfly.businesstravel.R.id.start_city_tv:
                chooseCity(startCity);
                break;
            case R.id.target_city_tv:
                chooseCity(returnCity);
                break;
            case com.changfunfly.businesstravel.R.id.exchange_iv:
                exchangeCity();
                break;
            case R.id.start_day_layout:
                chooseDate(startDay);
                break;
            case R.id.return_day_layout:
                chooseDate(returnDay);
                break;
            // setGD gets the current flag and flips it.
            case R.id.gd_layout:
                setGD(GDB);
                break;
            // The self and others options only swap check images and show or hide the member
            // picker link. No field keeps the choice, and the search does not send it.
            case R.id.self_layout:
                selfCb.setImageResource(R.mipmap.check_true);
                othersCb.setImageResource(R.mipmap.check_false);
                chooseMemberTv.setVisibility(View.GONE);
                break;
            case R.id.others_layout:
                selfCb.setImageResource(R.mipmap.check_false);
                othersCb.setImageResource(R.mipmap.check_true);
                chooseMemberTv.setVisibility(View.VISIBLE);
                break;
            case com.changfunfly.businesstravel.R.id.choose_member_tv:
                // A plain startActivity, so no member selection comes back to this screen.
                startActivity(new Intent(mContext, TrainTripMemberActivity.class));
                break;
            case com.changfunfly.businesstravel.R.id.search_btn:
                searchTrainTickets();
                break;
            default:
                break;
        }
    }

    /**
     * 0 selects one-way and hides the return date row with INVISIBLE, which keeps its space so the
     * layout does not shift. 1 selects round trip and shows the row. Any other value changes
     * nothing, yet the current label is still toasted.
     */
    private void setTrip(int i) {
        if (i == 0) {
            singleTv.setTextColor(getResources().getColor(R.color.color_333333));
            singleLine.setVisibility(View.VISIBLE);
            returnTv.setTextColor(getResources().getColor(R.color.color_666666));
            returnLine.setVisibility(View.GONE);
            returnDayLayout.setVisibility(View.INVISIBLE);
            mTrip = "单程";
        } else if (i == 1) {
            returnTv.setTextColor(getResources().getColor(R.color.color_333333));
            returnLine.setVisibility(View.VISIBLE);
            singleTv.setTextColor(getResources().getColor(R.color.color_666666));
            singleLine.setVisibility(View.GONE);
            returnDayLayout.setVisibility(View.VISIBLE);
            mTrip = "往返";
        }
        ToastUtil.showShort(mTrip);
    }

    /**
     * b is the current state and the result is its inverse. With GDB false, the icon turns checked
     * and GDB becomes true; the toast then reports the new state.
     */
    private void setGD(boolean b) {
        if (b) {
            GDCb.setImageResource(R.mipmap.check_false);
            GDB = false;
        } else {
            GDCb.setImageResource(R.mipmap.check_true);
            GDB = true;
        }
        if (GDB) {
            ToastUtil.showShort("只看GD");
        } else {
            ToastUtil.showShort("不看");
        }
    }

    /**
     * The day argument doubles as the request code, which is how onActivityResult tells the
     * departure pick from the return pick. Both requests send the same "from" extra.
     */
    private void chooseDate(int day) {
        Intent intent = new Intent(mContext, DateSelectActivity.class);
        intent.putExtra("from", "出发");
        startActivityForResult(intent, day);
    }

    /**
     * Location permission is requested first. Whether it is granted or denied, the city picker
     * still opens with cityCode as its request code, and only the log line differs. If the
     * permission request errors, onFailure only logs and no picker opens. cityCode is final so the
     * anonymous observer can capture it.
     */
    private void chooseCity(final int cityCode) {
        new RxPermissions(mContext).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new BaseObjectObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        Intent intent = new Intent(mContext, TrainCityPickActivity.class);
                        if (aBoolean) {
                            LogUtil.e("locate", "用户允许定位权限");
                        } else {
                            LogUtil.e("locate", "用户拒绝定位权限");
                        }
                        startActivityForResult(intent, cityCode);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        LogUtil.e("locate", "用户获取定位权限出错：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Zeroing the time fields does not change the year, month or day read below. Calendar.MONTH is
     * 0-based, hence the +1.
     */
    private void initCalendar() {
        calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0); //时
        calendar.set(Calendar.MINUTE, 0); //分
        calendar.set(Calendar.SECOND, 0);//秒
        calendar.set(Calendar.MILLISECOND, 0);//毫秒

        toYear = calendar.get(Calendar.YEAR);
        toMonth = calendar.get(Calendar.MONTH) + 1;
        toDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The date string has no zero padding. For example, month 3, day 5 gives "...-3-5".
        mStartDate = toYear + "-" + toMonth + "-" + toDay;
    }

    /**
     * Works out tomorrow's date by hand from a fresh Calendar, leaving the calendar field alone.
     * It stores the month and day in nMonth and nDay and returns "year-month-day" without padding.
     */
    private String getTomData() {
        // Month numbers are held as strings because they are matched with String.valueOf(month)
        // below.
        String[] slDay = {"1", "3", "5", "7", "8", "10", "12"};//31天
        String[] cDay = {"4", "6", "9", "11"};//30天
        List<String> sDayList = Arrays.asList(slDay);
        List<String> cDayList = Arrays.asList(cDay);
        Calendar rightNow = Calendar.getInstance();
        int years = rightNow.get(Calendar.YEAR);
        int month = rightNow.get(Calendar.MONTH) + 1;
        int day = rightNow.get(Calendar.DAY_OF_MONTH);
        // The branch depends on today's day of month. Days 28 and 29 roll over only when they are
        // the month's actual maximum: on February 28 of a 28-day February the result is March 1,
        // otherwise the day simply increases. Day 30 becomes 31 in a 31-day month and the 1st of
        // the next month in a 30-day month. Day 31 always becomes the 1st.
        switch (day) {
            case 28:
            case 29:
                // last day of February
                if (day == rightNow.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    day = 1;
                    month++;
                } else {
                    day++;
                }
                break;
            case 30:
                if (sDayList.contains(String.valueOf(month))) {
                    day++;
                } else if (cDayList.contains(String.valueOf(month))) {
                    day = 1;
                    month++;
                }
                break;
            case 31:
                day = 1;
                month++;
                break;
            default:
                day++;
                break;
        }
        // Only December 31 reaches month 13. The date then rolls to January 1 of the next year.
        if (month == 13) {
            years++;
            month = 1;
            day = 1;
        }
        nMonth = month;
        nDay = day;
        return years + "-" + month + "-" + day;
    }

    private void exchangeCity() {
        // The 360-degree spin runs on every tap, even when there is nothing to swap.
        ObjectAnimator animator = ObjectAnimator.ofFloat(exchangeIv, "rotation", 0, 360);
        animator.setDuration(500);
        animator.start();

        // When both cities are set, the values and texts are swapped; both are already dark, so
        // colours stay. When exactly one is set, it moves to the other side, and the side it left
        // is cleared to "" and shows its grey placeholder again. When neither is set, only the
        // animation runs.
        if (!TextUtils.isEmpty(mStartCity) && !TextUtils.isEmpty(mReturnCity)) {
            String temp = mStartCity;
            mStartCity = mReturnCity;
            mReturnCity = temp;
            startCityTv.setText(mStartCity);
            returnCityTv.setText(mReturnCity);
        } else if (!TextUtils.isEmpty(mStartCity) || !TextUtils.isEmpty(mReturnCity)){
            if (TextUtils.isEmpty(mStartCity)) {
                mStartCity = mReturnCity;
                mReturnCity = "";
                startCityTv.setText(mStartCity);
                startCityTv.setTextColor(getResources().getColor(R.color.color_333333));
                returnCityTv.setText("目的地");
                returnCityTv.setTextColor(getResources().getColor(R.color.color_666666));
            } else if (TextUtils.isEmpty(mReturnCity)) {
                mReturnCity = mStartCity;
                mStartCity = "";
                startCityTv.setText("出发地");
                startCityTv.setTextColor(getResources().getColor(R.color.color_666666));
                returnCityTv.setText(mReturnCity);
                returnCityTv.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }
    }

    private void searchTrainTickets() {
        LogUtil.e("火车票", mStartCity+"\n"+mReturnCity+"\n"+mStartDate+"\n"+mReturnDate);
        // Checks run in order and stop at the first failure with a toast. Both cities must be set
        // and must differ.
        if (TextUtils.isEmpty(mStartCity)) {
            ToastUtil.showLong(mContext, "请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(mReturnCity)) {
            ToastUtil.showLong(mContext, "请选择目的地");
            return;
        }
        if (TextUtils.equals(mStartCity, mReturnCity)) {
            ToastUtil.showLong(mContext, "请更改出发地或目的地");
            return;
        }
        // initCalendar always sets mStartDate, so this fails only if a date pick returned an empty
        // or missing "date".
        if (TextUtils.isEmpty(mStartDate)) {
            ToastUtil.showLong(mContext, "请选择出发日期");
            return;
        }
        // A return date is required only when the trip label is the round-trip one.
        if (TextUtils.isEmpty(mReturnDate) && TextUtils.equals(mTrip, "往返")) {
            ToastUtil.showLong(mContext, "请选择回程日期");
            return;
        }
        // Dates are compared as strings. This check applies only to round trips, because
        // mReturnDate is never cleared.
        if (TextUtils.equals(mStartDate, mReturnDate) && TextUtils.equals(mTrip, "往返")) {
            ToastUtil.showLong(mContext, "请更改出发日期或返程日期");
            return;
        }
        ToastUtil.showLong(mContext, "go search");
        // The cities, the start date and the GD flag go under the names the list reads. The list
        // searches one way only, so trip type and return date are not sent.
        Intent intent = new Intent(mContext, TrainListActivity.class);
        // The list title joins the two city names with a hyphen, for example "A-B".
        String title = mStartCity + "-" + mReturnCity;
        intent.putExtra("title", title);
        intent.putExtra("startCity", mStartCity);
        intent.putExtra("arriveCity", mReturnCity);
        intent.putExtra("time", mStartDate);
        intent.putExtra("isGD", GDB);
        startActivity(intent);
    }
}
