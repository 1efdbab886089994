/*
 * Shows transfer (connecting) flight plans for one route and lets the user re-search them by
 * departure date. initView reads the search request, the first result and the optional traveller
 * data from the launching Intent, builds a horizontal strip of 366 days starting today, then
 * renders the passed-in result. Picking a day in the strip or from DateSelectActivity stores it in
 * mDateStr, selects it in the strip, and calls getSearchData. getSearchData writes the date into
 * reqBean and re-renders with the server's plans. Tapping a plan opens PlaneDoubleListActivity
 * with its two legs on that same date.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.DateSelectActivity;
import com.dalmeren.businesstravel.adapter.PlaneCalendarListAdapter;
import com.dalmeren.businesstravel.adapter.PlaneTransAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.DateBean;
import com.dalmeren.businesstravel.bean.MemberListBean;
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean;
import com.dalmeren.businesstravel.bean.respone.PlanTransResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.ticket.bean.Configer;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 中转机票方案界面
 */
@BindEventBus
public class PlaneTransActivity extends BaseActivity implements View.OnClickListener{

    /**
     * 当前选择的出发日期
     */
    private String mDateStr;
    /**
     * Route endpoints as passed in the Intent; initToolBar cuts the last three characters off each
     * for the title.
     */
    private String returnCity;
    /**
     * toDateStr is today as yyyy-MM-dd; cDate starts as today and is advanced by addDate, so it
     * ends as the last day in the strip.
     */
    private String startCity,toDateStr,cDate;
    private int toYear,toDay;
    private int toMonth;
    /**
     * Calendar strip entries; index 0 is today and index n is n days later, which lets
     * setSelectDate use a day distance as a position.
     */
    private List<DateBean> beanList=new ArrayList<>();
    private PlaneCalendarListAdapter calendarAdapter;
    private RecyclerView calendarRv;
    private ImageView calendarIv;
    private static final int DATE_SELECT_REQ=1000;
    private PlaneTransAdapter adapter;
    private RecyclerView rv;
    private TextView nullTv;
    private TextView topTv;
    private PlaneSearchRequestBean reqBean;
    /**
     * Result passed in at launch, shown before any search runs.
     */
    private PlanTransResultBean resBean;
    /**
     * 为2时携带差旅标准出行人
     */
    private int set;
    /**
     * 差旅标准出行人
     */
    private ChooseMemberResultBean memberBean;

    /**
     * 为真时隐藏差旅标准入口
     */
    private boolean isPersonal;

    /**
     * Sent to PlaneStandardActivity and PlaneDoubleListActivity only when set is 2.
     */
    private MemberListBean memberListBean;

    @Override
    protected int getContentResId() {
        return R.layout.activity_plane_trans;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the date screen triggers a reload; a cancelled pick keeps the
        // current date and list.
        if (requestCode == DATE_SELECT_REQ) {
            if (resultCode==RESULT_OK) {
                mDateStr = data.getStringExtra("date");
                // A null manager makes setSelectDate smooth-scroll, since the strip is already
                // laid out here.
                setSelectDate(null);
                getSearchData();
            }
        }
    }

    @Override
    public void initToolBar() {
        startCity=getIntent().getStringExtra("start");
        returnCity=getIntent().getStringExtra("return");
        // Drops the last three characters of each city string; a null or shorter extra throws
        // here.
        mCommonToolbar.setCenterTitle(startCity.substring(0,startCity.length()-3)+"-"+returnCity.substring(0,returnCity.length()-3));
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        mCommonToolbar.setRightTextviewText("差旅标准");
        mCommonToolbar.setRightColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent intent = new Intent(mContext, PlaneStandardActivity.class);
                intent.putExtra("set",set);
                // The member list is attached only when traveller data came in with set equal to
                // 2.
                if(set==2){
                    intent.putExtra("member",memberListBean);
                }
                startActivity(intent);
            }
        });
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        reqBean = (PlaneSearchRequestBean) getIntent().getSerializableExtra("data");
        resBean = (PlanTransResultBean) getIntent().getSerializableExtra("result");

        // Defaults to 0, so without the extra no traveller data is read or forwarded.
        set = getIntent().getIntExtra("set",0);
        if (set == 2) {
            memberBean = (ChooseMemberResultBean) getIntent().getSerializableExtra("member");
            memberListBean = (MemberListBean) getIntent().getSerializableExtra("member_list");
        }

        isPersonal = getIntent().getBooleanExtra("personal",false);
        if (isPersonal) {
            // Clearing the text hides the travel-standard entry for personal trips.
            mCommonToolbar.setRightTextviewText("");
        }

        mDateStr=getIntent().getStringExtra("date");
        calendarRv=findViewById(R.id.calendar_rv);
        calendarIv=findViewById(R.id.calendar_iv);
        // initCalendar must run before the loop because it seeds cDate, which addDate then
        // advances one day per call.
        initListener();
        initCalendar();
        // 365 more days after today, giving 366 entries; cDate ends on the last one, which becomes
        // the picker's maximum.
        for (int i=0;i<365;i++){
            addDate(cDate,i);
        }
        rv = findViewById(com.changfunfly.businesstravel.R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        nullTv=findViewById(com.changfunfly.businesstravel.R.id.null_tv);
        topTv=findViewById(R.id.tv);
        // initData needs the filled beanList and calendarRv; initResultData needs rv, nullTv and
        // topTv, hence this order.
        initData();
        initResultData(resBean);
    }

    private void initCalendar() {
        // Time fields are zeroed so today compares as a whole day when distances are measured.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        toYear=c.get(Calendar.YEAR);
        // Calendar months are 0-based, hence the +1.
        toMonth=c.get(Calendar.MONTH)+1;
        toDay=c.get(Calendar.DAY_OF_MONTH);
        // Zero-pads month and day: month 3, day 7 becomes "-03-07", so the string matches the
        // yyyy-MM-dd format parsed elsewhere.
        if(toMonth<10&&toDay<10){
            toDateStr = toYear+"-0"+toMonth+"-0"+toDay;
        }else if(toMonth<10){
            toDateStr = toYear+"-0"+toMonth+"-"+toDay;
        }else if(toDay<10){
            toDateStr = toYear+"-"+toMonth+"-0"+toDay;
        }else{
            toDateStr = toYear+"-"+toMonth+"-"+toDay;
        }
        cDate=toDateStr;
        DateBean dateBean=new DateBean(cDate,"今天", toYear,toMonth,toDay);
        beanList.add(dateBean);
    }

    private void addDate(String date,int i) {
        // Each call produces the day after the given one, so repeated calls walk forward from
        // today.
        String tomorrow=DateUtils.getDayAfter(date);
        String tomorrowYMD1="";
        try {
            SimpleDateFormat   simpleDateFormat   =   new  SimpleDateFormat("yyyy-MM-dd");
            // Weekday label from pattern "E"; if parsing fails the label stays empty and the entry
            // is still added.
            tomorrowYMD1 = DateUtils.formatDate("E", simpleDateFormat.parse(tomorrow));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first added day is labelled as tomorrow; the rest carry their weekday, with year,
        // month and day split from the yyyy-MM-dd string.
        DateBean dateBean = new DateBean(tomorrow,i == 0 ? "明天" : tomorrowYMD1, Integer.parseInt(tomorrow.split("-")[0]),Integer.parseInt(tomorrow.split("-")[1]),Integer.parseInt(tomorrow.split("-")[2]));
        beanList.add(dateBean);
        cDate=tomorrow;
    }

    private void initData() {
        calendarAdapter = new PlaneCalendarListAdapter(beanList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        calendarRv.setLayoutManager(manager);
        calendarRv.setAdapter(calendarAdapter);

        /**
         * RecyclerView item 点击事件
         */
        calendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position maps straight to a date, and the search reruns for it.
                mDateStr=beanList.get(position).getDate();
                calendarAdapter.setSelect(position);
                // Scrolls the chosen day to the left edge of the strip.
                manager.scrollToPositionWithOffset(position, 0);
                getSearchData();
            }
        });

        // Today is selected first; if the launch date differs, setSelectDate moves the selection
        // to it.
        calendarAdapter.setSelect(0);
        if(!TextUtils.equals(toDateStr, mDateStr)) {
            // Passing the manager gives an immediate jump, as the list has not been laid out yet.
            setSelectDate(manager);
        }
    }

    /**
     * 在日历列表中选中当前日期
     */
    private void setSelectDate(LinearLayoutManager manager) {
        try {
            // The distance between today and mDateStr serves as the strip index, e.g. a date three
            // days ahead selects position 3. Parse errors, including a null mDateStr, are caught
            // and leave the selection unchanged.
            long distance= DateUtils.getTimeDistance(new SimpleDateFormat("yyyy-MM-dd").parse(toDateStr),new SimpleDateFormat("yyyy-MM-dd").parse(mDateStr));
            if (manager == null) {
                calendarRv.smoothScrollToPosition((int) distance);
            }else {
                manager.scrollToPositionWithOffset((int) distance, 0);
            }
            calendarAdapter.setSelect((int) distance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询中转方案
     */
    private void getSearchData() {
        // The request object from the Intent is reused; only its departure date changes between
        // searches.
        reqBean.setDpt_date(mDateStr);
        Gson gson = new Gson();

        String response = gson.toJson(reqBean);

        showProDialog();
        UserRetrofit.builder().planeTransPlanList(response).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlanTransResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<PlanTransResultBean> data) {
                        dismissProDialog();
                        if (data != null) {
                            if (SUCCESS_RESPONSE.equals(data.getRet_code())) {
                                // A success with no plans or an empty list is shown as the empty
                                // state rather than an empty list.
                                if(data.getData().getTransfer_plans()!=null&&data.getData().getTransfer_plans().size()>0){
                                    initResultData(data.getData());
                                }else{
                                    initResultData(null);
                                }
                            }else if(TOKEN_RESPONSE.equals(data.getRet_code())){
                                // A token response leads to login instead of showing data.
                                login();
                            }else{
                                ToastUtil.showLong(data.getRet_msg());
                            }
                        }else{
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e){
                        error(e);
                    }
                });
    }

    private void initResultData(PlanTransResultBean resultBean) {
        if(resultBean==null){
            // A new adapter is built on every render; the click listener below reads the adapter
            // field, so it always sees the list now shown.
            adapter = new PlaneTransAdapter(new ArrayList<>());
            nullTv.setVisibility(View.VISIBLE);
            topTv.setVisibility(View.GONE);
        }else{
            adapter = new PlaneTransAdapter(resultBean.getTransfer_plans());
            nullTv.setVisibility(View.GONE);
            topTv.setVisibility(View.VISIBLE);
        }
        rv.setAdapter(adapter);
        /**
         * RecyclerView item 子控件点击事件
         */
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
                    // Splits the plan into two legs: origin to the transfer city, then the
                    // transfer city to the destination. Each city is passed as name followed by
                    // code, the same form initToolBar trims for its title.
                    case com.changfunfly.businesstravel.R.id.main_layout:
                        Intent intent = new Intent(mContext, PlaneDoubleListActivity.class);
                        intent.putExtra("type",2);
                        intent.putExtra("start",adapter.getData().get(position).getFirst_segment_city_name()+adapter.getData().get(position).getFirst_segment_city_code());
                        intent.putExtra("return",adapter.getData().get(position).getTransfer_city_name()+adapter.getData().get(position).getTransfer_city_code());
                        intent.putExtra("start1",adapter.getData().get(position).getTransfer_city_name()+adapter.getData().get(position).getTransfer_city_code());
                        intent.putExtra("return1",adapter.getData().get(position).getSecond_segment_city_name()+adapter.getData().get(position).getSecond_segment_city_code());
                        // Both legs use the date currently selected in this screen.
                        intent.putExtra("date1",mDateStr);
                        intent.putExtra("date2",mDateStr);
                        // Traveller data is forwarded only in the set == 2 case, matching what
                        // initView read.
                        if (set == 2) {
                            intent.putExtra("set",2);
                            intent.putExtra("member",memberBean);
                            intent.putExtra("member_list",memberListBean);
                        }
                        startActivity(intent);
                        break;
                    case R.id.tel_tv:
                        // The phone button in a plan row calls the configured service number.
                        AppUtil.callPhone(mContext, AppConfig.SERVICE_TEL_PHONE);
                        break;
                }
            }
        });
    }

    private void initListener() {
        calendarIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calendar_iv:
                Intent intent = new Intent(mContext, DateSelectActivity.class);
                intent.putExtra("from","出发");
                // The picker opens on the current date, bounded by today and the last date in the
                // strip.
                intent.putExtra("date", mDateStr);
                intent.putExtra("min", toDateStr);
                intent.putExtra("max", cDate);
                startActivityForResult(intent, DATE_SELECT_REQ);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String msg) {
        // On an EDIT_MEMBER event the traveller data is taken from Configer.flightMemberBean, but
        // only when traveller data already exists, so a screen launched without it stays without
        // it.
        if (msg.equals("EDIT_MEMBER")) {
            if (memberBean != null){
                memberBean = Configer.flightMemberBean;
            }
        }
    }
}
