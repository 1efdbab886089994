/*
 * Lets the user pick a start and end day on a range calendar and returns both to the caller. The
 * "from" extra selects the layout, and any unknown value is normalised to "hotel". Optional
 * "start"/"end" extras preselect a range, and "min"/"max" bound the calendar. Each tap updates the
 * startDate, endDate and week fields. Once both ends are set, setDayResult returns date1/date2 as
 * yyyy-MM-dd, text1/text2 as month-day labels and week1/week2, then finishes. initView reads from,
 * which only getContentResId assigns, so the layout lookup must come first.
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
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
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

public class DateRangeSelectActivity extends BaseActivity {
    /**
     * Preselected range built from the start/end extras; it stays null when either extra is
     * missing, and then nothing is preselected or scrolled to.
     */
    private CalendarSelectDay<CalendarDay> calendarSelectDay;
    private Button btn;
    /**
     * Dates as yyyy-MM-dd strings; an empty string means that end has not been chosen yet.
     */
    private String startDate,endDate;
    private String max,min;
    private CalendarView calendarView;
    private Calendar calendar;
    /**
     * Short weekday names from the "E" pattern for the start and end days.
     */
    private String week1, week2;
    /**
     * Caller type; it decides the layout, the default upper bound and which hint a half-chosen
     * range shows.
     */
    private String from;

    @Override
    protected int getContentResId() {
        // Values other than the three listed, null included, become "hotel", so the later
        // from.equals calls in initView always have a value to work with.
        from = getIntent().getStringExtra("from");
        if (TextUtils.equals(from,"flight")){
            return R.layout.activity_range1_select;
        }else if (TextUtils.equals(from,"examine")){
            return R.layout.activity_range2_select;
        }else if (TextUtils.equals(from,"examine_hotel")){
            return R.layout.activity_range3_select;
        }else {
            from = "hotel";
            return R.layout.activity_range_select;
        }
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择日期");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.color_F6F7F9));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        // The preselection has to exist before setCalendarSelectDay below hands it to the
        // calendar.
        initSelectCalendar();
        min = getIntent().getStringExtra("min");
        max = getIntent().getStringExtra("max");
        calendarView = findViewById(R.id.calendar_view);
        Date minDate;
        Date maxDate;

        Calendar calendar = Calendar.getInstance();
        // Both min and max are used only when both are given and both parse. Otherwise the lower
        // bound is now, or min when only min is given and parses. The upper bound is now plus 60
        // days for hotel and plus 365 days for every other type. For example, a hotel call with
        // only min gets min through today plus 60 days; a parse failure in the first branch falls
        // back to the same window.
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)){
            try {
                minDate = new SimpleDateFormat("yyyy-MM-dd").parse(min);
                maxDate = new SimpleDateFormat("yyyy-MM-dd").parse(max);
            }catch (Exception e){
                e.printStackTrace();
                minDate = calendar.getTime();
                if (from.equals("hotel")){
                    calendar.add(Calendar.DAY_OF_MONTH, 60);
                }else {
                    calendar.add(Calendar.DAY_OF_MONTH,365);
                }
                maxDate = calendar.getTime();
            }
        }else {
            minDate = calendar.getTime();
            if (!TextUtils.isEmpty(min)){
                try {
                    minDate = new SimpleDateFormat("yyyy-MM-dd").parse(min);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if (from.equals("hotel")){
                calendar.add(Calendar.DAY_OF_MONTH, 60);
            }else {
                calendar.add(Calendar.DAY_OF_MONTH,365);
            }
            maxDate = calendar.getTime();
        }

        CalendarViewWrapper.wrap(calendarView)
                .setDateRange(minDate, maxDate)
                .setCalendarSelectDay(calendarSelectDay)
                .setSelectionMode(SelectionMode.RANGE)
                .setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {
                    @Override
                    public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> selectDay) {
                        // The calendar reports its current picks. An end not yet chosen resets its
                        // date field to "", while the week fields keep any earlier value.
                        CalendarDay firstSelectDay = selectDay.getFirstSelectDay();
                        CalendarDay lastSelectDay = selectDay.getLastSelectDay();
                        if (firstSelectDay != null) {
                            startDate = formatDate("yyyy-MM-dd", firstSelectDay.toDate());
                            week1 = DateUtils.formatDate("E", firstSelectDay.toDate());
                        }else {
                            startDate = "";
                        }
                        if (lastSelectDay !=null) {
                            endDate = formatDate("yyyy-MM-dd", lastSelectDay.toDate());
                            week2 = DateUtils.formatDate("E", lastSelectDay.toDate());
                        }else {
                            endDate = "";
                        }
                        LogUtil.e(startDate);
                        LogUtil.e(endDate);

                        // Choosing both ends returns at once. With only a start, flight and
                        // examine callers get a hint to pick the end; hotel and examine_hotel show
                        // nothing until the second tap.
                        if (!TextUtils.isEmpty(startDate)
                                && !TextUtils.isEmpty(endDate)){
                            setDayResult(startDate,endDate);
                        }else {
                            if (TextUtils.isEmpty(endDate)){
                                if (TextUtils.equals(from,"flight")){
                                    ToastUtil.showLong("请选择返程日期");
                                }else if (TextUtils.equals(from, "examine")){
                                    ToastUtil.showLong("请选择结束日期");
                                }
                            }
                        }

                    }
                }).setStick(true)
                .setShowMonthTitleView(true)
                .setMonthTitleViewCallBack(new MonthTitleViewCallBack() {
                    @Override
                    public View getMonthTitleView(int position, Date calendar) {
                        // One header is inflated per month, with its text in the yyyy年MM月 pattern.
                        View title = View.inflate(mContext, R.layout.layout_calendar_month_title, null);
                        TextView tvTitle = (TextView) title.findViewById(R.id.tv_month_title);
                        tvTitle.setText(formatDate("yyyy年MM月",calendar));
                        return title;
                    }
                }).display();

        // 如果指定了初始化日期，将定位到指定日期
        int position = calendarSelectDay == null ? -1 : calendarView.covertToPosition(calendarSelectDay.getFirstSelectDay());
        // A result of -1, or no preselection, means no scroll.
        if (position != -1) {
            calendarView.smoothScrollToPosition(position);
        }

        // The button re-runs setDayResult on the current fields. It returns only when both ends
        // are set; otherwise it shows the check-in/check-out hint.
        btn = findViewById(com.changfunfly.businesstravel.R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDayResult(startDate,endDate);
            }
        });
    }

    /**
     * Both extras must be yyyy-MM-dd; input that cannot be split into three numeric parts throws
     * from parseInt or the array index.
     */
    private void initSelectCalendar() {
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            calendarSelectDay = new CalendarSelectDay<>();
            int start_year = Integer.parseInt(startDate.split("-")[0]);
            int start_month = Integer.parseInt(startDate.split("-")[1]);
            int start_day = Integer.parseInt(startDate.split("-")[2]);
            // CalendarDay takes a 0-based month, so a month part of 03 becomes 2.
            CalendarDay calendarDay1 = new CalendarDay(start_year, start_month - 1, start_day);
            calendarSelectDay.setFirstSelectDay(calendarDay1);
            week1 = DateUtils.formatDate("E", calendarDay1.toDate());

            int end_year = Integer.parseInt(endDate.split("-")[0]);
            int end_month = Integer.parseInt(endDate.split("-")[1]);
            int end_day = Integer.parseInt(endDate.split("-")[2]);
            CalendarDay calendarDay2 = new CalendarDay(end_year, end_month - 1, end_day);
            calendarSelectDay.setLastSelectDay(calendarDay2);
            week2 = DateUtils.formatDate("E", calendarDay2.toDate());
        }
    }

    /**
     * Builds a new formatter on each call, so no formatter state is shared between calls.
     */
    public String formatDate(String format,Date date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }


    /**
     * The guard tests the startDate and endDate fields, while the parsing uses the start and end
     * arguments; both callers pass those same fields. Parsing drops leading zeros, so month and
     * day parts 03 and 05 give the label 3月5日.
     */
    private void setDayResult(String start, String end) {
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            int start_year = Integer.parseInt(start.split("-")[0]);
            int start_month = Integer.parseInt(start.split("-")[1]);
            int start_day = Integer.parseInt(start.split("-")[2]);

            int end_year = Integer.parseInt(end.split("-")[0]);
            int end_month = Integer.parseInt(end.split("-")[1]);
            int end_day = Integer.parseInt(end.split("-")[2]);

            Intent intent = new Intent();

            intent.putExtra("date1", start);
            intent.putExtra("date2", end);
            intent.putExtra("text1", start_month+"月"+start_day+"日");
            intent.putExtra("text2", end_month+"月"+end_day+"日");
            intent.putExtra("week1", week1);
            intent.putExtra("week2", week2);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Every caller type gets this same check-in/check-out hint when an end is missing.
            ToastUtil.showLong("请选择入住离店日期");
        }
    }
}
