package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleCalendarListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.DateInfo;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.widget.My2RecyclerView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    //日历选择相关
    private ArrayList<DateInfo> beanList1 = new ArrayList<>();
    private PlaneDoubleCalendarListAdapter calendarAdapter1;
    private ArrayList<DateInfo> beanList2 = new ArrayList<>();
    private PlaneDoubleCalendarListAdapter calendarAdapter2;
    private My2RecyclerView calendarRv1;
    private My2RecyclerView calendarRv2;
    private My2RecyclerView calendarHeaderRv1;
    private My2RecyclerView calendarHeaderRv2;
    private TextView startDayTv;
    private TextView returnDayTv;
    private TextView startDayHeaderTv;
    private TextView returnDayHeaderTv;

    private String toDateStr;
    private String mStartDateStr;
    private String mReturnDateStr;

    //日历这里的开始日期、结束日期、当前日期
    private String cDate;
    private String minDate;
    private String maxDate;
    //选择日历日期相关结束

    private ApplyDetailsInfo mExamineBean;



    private void initData() {
       
        //日历
        calendarAdapter1 = new PlaneDoubleCalendarListAdapter(beanList1);
        calendarAdapter2 = new PlaneDoubleCalendarListAdapter(beanList2);

        LinearLayoutManager mLinea1 = new LinearLayoutManager(mContext);
        LinearLayoutManager mLinea2 = new LinearLayoutManager(mContext);
        LinearLayoutManager mLinea3 = new LinearLayoutManager(mContext);
        LinearLayoutManager mLinea4 = new LinearLayoutManager(mContext);

        mLinea1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLinea2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLinea3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLinea4.setOrientation(LinearLayoutManager.HORIZONTAL);
        calendarRv1.setLayoutManager(mLinea1);
        calendarRv2.setLayoutManager(mLinea2);
        calendarRv1.setAdapter(calendarAdapter1);
        calendarRv2.setAdapter(calendarAdapter2);

        calendarHeaderRv1.setLayoutManager(mLinea3);
        calendarHeaderRv2.setLayoutManager(mLinea4);

        // Each adapter backs both the body list and the header list, so one setSelect marks the
        // day in both. Each list still has its own layout manager and must be scrolled on its own.
        calendarHeaderRv1.setAdapter(calendarAdapter1);
        calendarHeaderRv2.setAdapter(calendarAdapter2);

        calendarAdapter1.setOnItemClickListener((adapter, view, i) -> {
            // Beyond a bad parse, any failure in this handler is caught and printed, and the tap
            // then does nothing.
            String baseDate = beanList1.get(i).getDate();
            try {
                String startTime = "yyyy-MM-dd";
                Date date1 = new SimpleDateFormat(startTime).parse(baseDate);

                String endTime = "yyyy-MM-dd";
                Date date2 = new SimpleDateFormat(endTime).parse(mReturnDateStr);
                // A departure later than the current return is not taken here. The range picker
                // opens instead, with its result coming back under request code 1002.
                if (date1.compareTo(date2) > 0) {
                    Intent intent = new Intent(mContext, DateSelectRangeActivity.class);
                    intent.putExtra("selectDate1", mStartDateStr);
                    intent.putExtra("selectDate2", mReturnDateStr);
                    intent.putExtra("selectDayNumber", 365);
                    intent.putExtra("showStartText", "去程");
                    intent.putExtra("showEndText", "返程");
                    intent.putExtra("isRepetition", true);

                    if(mExamineBean!=null&& TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"1")){
                        intent.putExtra("min",mExamineBean.getS_time());
                        intent.putExtra("max",mExamineBean.getE_time());
                    }
                    if(mExamineBean!=null&& TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"3")) {
                        intent.putExtra("min", mExamineBean.getS_time());
                        intent.putExtra("max", mExamineBean.getE_time());
                    }

                    startActivityForResult(intent, 1002);
                } else {
                    // Order matters here: record the date, mark it, scroll both rows, refresh the
                    // labels, and only then search.
                    mStartDateStr = beanList1.get(i).getDate();
                    calendarAdapter1.setSelect(i);
                    mLinea1.scrollToPositionWithOffset(i, 0);
                    mLinea3.scrollToPositionWithOffset(i, 0);
                    setShowDate();
                    //查询机票
                    searchFirstPlane();
                    showDate();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });

        calendarAdapter2.setOnItemClickListener((adapter, view, i) -> {
            String baseDate = beanList2.get(i).getDate();
            try {
                String startTime = "yyyy-MM-dd";
                Date date1 = new SimpleDateFormat(startTime).parse(mStartDateStr);

                String endTime = "yyyy-MM-dd";
                Date date2 = new SimpleDateFormat(endTime).parse(baseDate);

                // A return earlier than the departure is not taken here. The range picker opens
                // instead.
                if (date1.compareTo(date2) > 0) {
                    Intent intent = new Intent(mContext, DateSelectRangeActivity.class);
                    intent.putExtra("selectDate1", mStartDateStr);
                    intent.putExtra("selectDate2", mReturnDateStr);
                    intent.putExtra("selectDayNumber", 365);
                    intent.putExtra("showStartText", "去程");
                    intent.putExtra("showEndText", "返程");
                    intent.putExtra("isRepetition", true);

                    if(mExamineBean!=null&& TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"1")){
                        intent.putExtra("min",mExamineBean.getS_time());
                        intent.putExtra("max",mExamineBean.getE_time());
                    }
                    // In mode "3", the picker bounds are widened by approval_limit_date days on
                    // each side, and an empty value widens by 0. A non-numeric value throws, the
                    // outer catch swallows it, and the picker does not open.
                    if(mExamineBean!=null&& TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"3")) {
                        int day=0;
                        if(!TextUtils.isEmpty(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date())){
                            day=Integer.parseInt(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date());
                        }
                        intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean.getS_time(),day));
                        intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean.getE_time(),day));
                    }
                    startActivityForResult(intent, 1002);
                } else {
                    mReturnDateStr = beanList2.get(i).getDate();
                    calendarAdapter2.setSelect(i);
                    mLinea2.scrollToPositionWithOffset(i, 0);
                    mLinea4.scrollToPositionWithOffset(i, 0);
                    setShowDate();
                    //查询机票
                    searchSecondPlane();
                    showDate();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });

        // Both rows start on the first day and are moved below only when the chosen date differs
        // from it.
        calendarAdapter1.setSelect(0);
        calendarAdapter2.setSelect(0);

        //所选日期不是日历首日时，滚动并选中所选日期
        if (!TextUtils.equals(toDateStr,mStartDateStr)){
            setSelectDate(mLinea1,1);
            setSelectDate(mLinea3,1);
        }
        if (!TextUtils.equals(toDateStr,mReturnDateStr)){
            setSelectDate(mLinea2,2);
            setSelectDate(mLinea4,2);
        }
    }


    /**
     * Scrolls to the chosen date and marks it, using type 1 for departure and 2 for return.
     */
    private void setSelectDate(LinearLayoutManager mLinea, int searchType) {
        try{
            String nowTime = "yyyy-MM-dd";
            Date nowTimeDate = new SimpleDateFormat(nowTime).parse(toDateStr);

            String chooseTime = "yyyy-MM-dd";
            Date chooseTimeDate = new SimpleDateFormat(chooseTime).parse(searchType == 1 ? mStartDateStr : mReturnDateStr);

            // The result is used as the list position, so it must be the day count from the first
            // calendar entry (toDateStr). A date four days after that entry must give position 4.
            long day = DateUtils.getTimeDistance(nowTimeDate, chooseTimeDate);
            // With no layout manager, both lists of that row scroll smoothly. Otherwise the given
            // manager jumps straight to the day with no offset.
            if (mLinea == null) {
                if (searchType == 1) {
                    calendarRv1.smoothScrollToPosition((int) day);
                    calendarHeaderRv1.smoothScrollToPosition((int) day);
                } else {
                    calendarRv2.smoothScrollToPosition((int) day);
                    calendarHeaderRv2.smoothScrollToPosition((int) day);
                }
            } else {
                mLinea.scrollToPositionWithOffset((int) day, 0);
            }

            if (searchType == 1) {
                calendarAdapter1.setSelect((int) day);
            } else {
                calendarAdapter2.setSelect((int) day);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        setShowDate();
    }


    /**
     * Dates are yyyy-MM-dd, so substring(5) keeps MM-dd, and "E" adds the weekday name. If either
     * date fails to parse, none of the four labels change.
     */
    private void setShowDate() {
        try {
            String sweekDay = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mStartDateStr));
            String eweekDay = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mReturnDateStr));

            startDayTv.setText(mStartDateStr.substring(5) + " " + sweekDay);
            returnDayTv.setText(mReturnDateStr.substring(5) + " " + eweekDay);
            startDayHeaderTv.setText(mStartDateStr.substring(5) + " " + sweekDay);
            returnDayHeaderTv.setText(mReturnDateStr.substring(5) + " " + eweekDay);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * This must run before initData, because it replaces beanList1 and beanList2 with new lists.
     * Adapters and click handlers built earlier would keep the old ones.
     */
    private void examineCalendar() {
        beanList1 = new ArrayList<>();
        beanList2 = new ArrayList<>();
        try {
            Date toData = new SimpleDateFormat("yyyy-MM-dd").parse(toDateStr);
            Date minData = new SimpleDateFormat("yyyy-MM-dd").parse(minDate);

            //所选日期早于最小日期时从最小日期开始
            if (toData.before(minData)) {
                toDateStr = minDate;
            } else {
                minDate = toDateStr;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        cDate = toDateStr;
        String nWeekDay = "";
        try {
            nWeekDay = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(minDate));
        }catch (Exception e){
            e.printStackTrace();
        }
        DateInfo addBean = new DateInfo(minDate, nWeekDay,false);

        // The same DateInfo instance goes into both lists, so any change to an entry shows in both
        // rows.
        beanList1.add(addBean);
        beanList2.add(addBean);
        // If minDate equals maxDate, the calendar has that single day. Otherwise it adds up to 365
        // following days, at most 366 entries, stopping once maxDate itself has been added.
        if (!TextUtils.equals(minDate, maxDate)) {
            for (int i = 0; i < 365; i++) {
                //获取下一天
                String baseDate = DateUtils.getDayAfter(cDate);
                try {
                    nWeekDay = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(baseDate));
                }catch (Exception e){
                    e.printStackTrace();
                    // An unparsable day is still listed, with an empty weekday.
                    nWeekDay = "";
                }
                addBean = new DateInfo(baseDate, nWeekDay,false);

                beanList1.add(addBean);
                beanList2.add(addBean);
                cDate = baseDate;
                if (TextUtils.equals(maxDate, baseDate)) {
                    break;
                }
            }
        }
    }
}
