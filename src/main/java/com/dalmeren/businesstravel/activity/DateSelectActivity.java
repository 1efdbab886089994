/*
 * Single-day picker that returns the chosen day to the caller. The "from" extra is placed in the
 * toolbar title, "date" preselects a day (today when absent), "min"/"max" bound the calendar, and
 * "train" shortens the default window. Tapping a day or pressing the button calls setDayResult. It
 * returns date as yyyy-MM-dd, text as a month-day label and text1 as the short weekday, or 今天 when
 * the day is today, then finishes. initCalendar runs first to capture the today fields that
 * setDayResult compares against.
 */
package com.dalmeren.businesstravel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.widget.calendar.CalendarView;
import com.dalmeren.businesstravel.widget.calendar.CalendarViewWrapper;
import com.dalmeren.businesstravel.widget.calendar.MonthTitleViewCallBack;
import com.dalmeren.businesstravel.widget.calendar.OnCalendarSelectDayListener;
import com.dalmeren.businesstravel.widget.calendar.SelectionMode;
import com.dalmeren.businesstravel.widget.calendar.model.CalendarDay;
import com.dalmeren.businesstravel.widget.calendar.model.CalendarSelectDay;
import com.jaeger.library.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateSelectActivity extends BaseActivity {
    /**
     * Given a first day in initSelectCalendar in both branches, which is why initView reads it
     * without null checks.
     */
    private CalendarSelectDay<CalendarDay> calendarSelectDay;
    private Button btn;
    /**
     * Current choice as yyyy-MM-dd, seeded from the preselected day so the button works before any
     * tap.
     */
    private String selectDay;
    private String max,min;
    private String from,date;
    private CalendarView calendarView;
    private Calendar calendar;
    /**
     * Today's year, 0-based month and day of month, set by initCalendar.
     */
    private int toYear,toMonth,toDay;
    /**
     * text1 is the weekday label sent back; text is the month-day label built in setDayResult.
     */
    private String text,text1 = "今天";
    /**
     * Any non-empty value shrinks the default upper bound from 365 to 29 days.
     */
    private String train;

    @Override
    public void initToolBar() {
        from = getIntent().getStringExtra("from");
        train = getIntent().getStringExtra("train");
        mCommonToolbar.setCenterTitle("选择"+from+"日期");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.color_F6F7F9));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        // initSelectCalendar must run before the two lines below, which format its preselected
        // day.
        initCalendar();
        initSelectCalendar();
        min = getIntent().getStringExtra("min");
        max = getIntent().getStringExtra("max");
        calendarView = findViewById(R.id.calendar_view);
        selectDay = DateUtils.formatDate("yyyy-MM-dd",calendarSelectDay.getFirstSelectDay().toDate());
        text1 = DateUtils.formatDate("E",calendarSelectDay.getFirstSelectDay().toDate());

        Date minDate;
        Date maxDate;

        Calendar calendar = Calendar.getInstance();
        // Both min and max are used only when both are given and parse. Otherwise the calendar
        // spans now to now plus 365 days, or plus 29 when train is set; unlike the range picker, a
        // lone min is ignored. For example, a train caller without bounds can pick from today
        // through 29 days ahead.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)){
            try {
                minDate = new SimpleDateFormat("yyyy-MM-dd").parse(min);
                maxDate = new SimpleDateFormat("yyyy-MM-dd").parse(max);
            }catch (Exception e){
                e.printStackTrace();
                minDate = calendar.getTime();
                calendar.add(Calendar.DAY_OF_MONTH,365);
                maxDate = calendar.getTime();
            }
        }else {
            minDate = calendar.getTime();
            if (TextUtils.isEmpty(train)) {
                calendar.add(Calendar.DAY_OF_MONTH, 365);
            }else {
               calendar.add(Calendar.DAY_OF_MONTH, 29);
            }
            maxDate = calendar.getTime();
        }
        CalendarViewWrapper.wrap(calendarView)
                .setDateRange(minDate, maxDate)
                .setCalendarSelectDay(calendarSelectDay)
                .setSelectionMode(SelectionMode.SINGLE)
                .setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {
                    @Override
                    public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> selectDay) {
                        CalendarDay firstSelectDay = selectDay.getFirstSelectDay();
                        if (firstSelectDay != null) {
                            DateSelectActivity.this.selectDay = DateUtils.formatDate("yyyy-MM-dd",firstSelectDay.toDate());
                            DateSelectActivity.this.text1 = DateUtils.formatDate("E",firstSelectDay.toDate());
                            setDayResult(DateSelectActivity.this.selectDay);
                        }

                    }
                }).setStick(true)
                .setShowMonthTitleView(true)
                .setMonthTitleViewCallBack(new MonthTitleViewCallBack() {
                    @Override
                    public View getMonthTitleView(int position, Date calendar) {
                        // Month header text uses the yyyy年MM月 pattern.
                        View title = View.inflate(DateSelectActivity.this, R.layout.layout_calendar_month_title, null);
                        TextView tvTitle = (TextView) title.findViewById(R.id.tv_month_title);
                        tvTitle.setText(DateUtils.formatDate("yyyy年MM月",calendar));
                        return title;
                    }
                }).display();

        // 如果指定了初始化日期，将定位到指定日期
        int position = calendarView.covertToPosition(calendarSelectDay.getFirstSelectDay());
        // A result of -1 means the preselected day has no position, so no scroll happens.
        if (position != -1) {
            calendarView.smoothScrollToPosition(position);
        }

        btn = findViewById(com.changfunfly.businesstravel.R.id.btn);
        // Returns the current selectDay, which is the preselected day until a tap replaces it.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDayResult(selectDay);
            }
        });
    }

    private void initSelectCalendar() {
        date = getIntent().getStringExtra("date");
        calendarSelectDay = new CalendarSelectDay<>();
        // An empty extra preselects today. Otherwise the date must be yyyy-MM-dd, and its month is
        // shifted to 0-based, so 03 becomes 2.
        if (TextUtils.isEmpty(date)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            CalendarDay calendarDay = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            calendarSelectDay.setFirstSelectDay(calendarDay);
        } else {
            int currYear = Integer.parseInt(date.split("-")[0]);
            int currMonth = Integer.parseInt(date.split("-")[1]);
            int currDay = Integer.parseInt(date.split("-")[2]);
            CalendarDay calendarDay = new CalendarDay(currYear, currMonth - 1, currDay);
            calendarSelectDay.setFirstSelectDay(calendarDay);
        }

    }

    private void initCalendar() {
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        toYear = calendar.get(Calendar.YEAR);
        toMonth = calendar.get(Calendar.MONTH);
        toDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_single_select;
    }

    /**
     * Parsing drops leading zeros, so month and day parts 03 and 05 give the label 3月5日. text1
     * keeps the weekday from the tap or preselection unless the day equals today.
     */
    private void setDayResult(String str) {

        int currYear = Integer.parseInt(str.split("-")[0]);
        int currMonth = Integer.parseInt(str.split("-")[1]);
        int currDay = Integer.parseInt(str.split("-")[2]);

        // toMonth 取自 Calendar.MONTH，从 0 开始
        if (currYear == toYear && currMonth == toMonth+1 && currDay == toDay){
            text1 = "今天";
        }

        text =  currMonth + "月" + currDay + "日";
        Intent intent = new Intent();
        // The caller receives the date, the month-day label and the weekday-or-today label.
        intent.putExtra("date", selectDay);
        intent.putExtra("text", text);
        intent.putExtra("text1",text1);
        setResult(RESULT_OK, intent);
        finish();
    }
}
