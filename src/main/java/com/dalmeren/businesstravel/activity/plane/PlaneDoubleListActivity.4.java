package com.dalmeren.businesstravel.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.request.PlaneChooseBean;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.widget.My2RecyclerView;
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView;
import java.util.ArrayList;

/**
 * Two flight lists side by side in one horizontal scroller: the left list is the first leg and the
 * right list is the return or second leg. The EventBus binding comes from the annotation, not from
 * code in this class.
 */
@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backIv;
    private TextView standardTv;
    private TextView dateTv1, dateTv2;
    private ListView lv1, lv2;
    private String startCity, returnCity, startCity1, returnCity1, mCabin, mCabin1, mCabin2, mStartDateStr, mReturnDateStr;
    private String flightStartPort, flightStartPort1, flightReturnPort1, flightReturnPort, dPortCode, aPortCode;
    private String maxDate, minDate;//可选的最大日期，可选的最小日期
    private String toDateStr;
    private String cDate;
    private int homeSource;
    private RelativeLayout calendarHeaderLayout1, calendarHeaderLayout2, calendarLayout1, calendarLayout2;
    private My2RecyclerView calendarRv1, calendarHeaderRv1, calendarRv2, calendarHeaderRv2;
    private ImageView calendarIv1, calendarHeaderIv1, calendarIv2, calendarHeaderIv2;
    private TextView startDayTv, returnDayTv, startDayHeaderTv, returnDayHeaderTv;
    int LRType = 1;//1左侧，2右侧
    private ChooseMemberResponse memberBean;
    private MemberListInfo memberListInfo;
    private boolean isPersonal;
    private boolean isGov;
    private ApplyDetailsInfo mExamineBean;
    private String mExamineId = "";
    private RelativeLayout chooseLayout1, chooseLayout2;
    private TextView chooseTimeTv1, chooseTimeTv2, chooseNumTv1, chooseNumTv2, choosePriceTv1, choosePriceTv2, totalPriceTv, detailTv, btn;
    private PlaneDoubleAdapter adapter1, adapter2;
    private TextView nullTv1, nullTv2, numTv1, numTv2, screenTv, screenTv2;
    private ArrayList<String> lowPriceReasonList;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans1 = new ArrayList<>();
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();
    private MyHorizontalScrollView hsv;
    /**
     * -1 means no row is expanded.
     */
    private int showPosition = -1;
    private boolean isShow = false;
    private boolean getFirst = false;
    private ConstraintLayout lowLayout;
    private TextView noticeTv, priceCostTv, priceCostTv2;
    private int flightOrderType;
    private PlaneChooseBean firstBean;
    private PlaneChooseBean secondBean;
    private boolean isSecond = false;
    private LinearLayout leftLayout, rightLayout;

    @Override
    public void initView() {
        lowPriceReasonList = new ArrayList<>();
        noticeTv = findViewById(R.id.notice_tv);

        // homeSource 1 reads an approval form and id, 2 reads the chosen members, and any other
        // value reads neither.
        homeSource = getIntent().getIntExtra("set",0);
        if(homeSource==1){
            mExamineId = getIntent().getStringExtra("examineId");
            mExamineBean = (ApplyDetailsInfo) getIntent().getSerializableExtra("examine");
        }else if(homeSource==2){
            memberBean = (ChooseMemberResponse) getIntent().getSerializableExtra("member");
            memberListInfo = (MemberListInfo) getIntent().getSerializableExtra("member_list");
            // When homeSource is 2, "member_list" must be present, or this throws a
            // NullPointerException.
            for(int i = 0;i<memberListInfo.getMemberBeans().size();i++) {
                if("CHD".equals(memberListInfo.getMemberBeans().get(i).getPassenger_type()) || "INF".equals(memberListInfo.getMemberBeans().get(i).getPassenger_type())) {
                    break;
                }
            }
        }
        isPersonal = getIntent().getBooleanExtra("personal",false);
        isGov = getIntent().getBooleanExtra("is_gov",false);

        backIv = (ImageView) findViewById(R.id.back_iv);

        TextView startCityTv = (TextView) findViewById(R.id.start_city_tv);
        TextView arriveCityTv = (TextView) findViewById(R.id.arrive_city_tv);
        standardTv = findViewById(R.id.standard_tv);
        // Travel standards are hidden for personal bookings or when base data sets
        // is_show_travel_standards to "0". The common base data must already be loaded.
        if(isPersonal || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().is_show_travel_standards(),"0")){
            standardTv.setVisibility(View.GONE);
        }else {
            standardTv.setVisibility(View.VISIBLE);
        }

        flightOrderType = getIntent().getIntExtra("type",1);
        startCity = getIntent().getStringExtra("start");
        returnCity = getIntent().getStringExtra("return");
        mStartDateStr = getIntent().getStringExtra("date1");
        mReturnDateStr = getIntent().getStringExtra("date2");
        // 未传机场代码时，按机场名称推断
        flightStartPort = getIntent().getStringExtra("start_port");
        // The airport code is inferred only when no code was passed and the name contains "机场". A
        // name matching none of the listed airports, or a plain city name, leaves the port empty.
        // startCity must be non-null here.
        if(TextUtils.isEmpty(flightStartPort)){
            if(startCity.contains("机场")){
                if(startCity.contains("首都")){
                    flightStartPort = "PEK";
                }else if(startCity.contains("大兴")){
                    flightStartPort = "PKX";
                }else if(startCity.contains("虹桥")){
                    flightStartPort = "SHA";
                }else if(startCity.contains("浦东")){
                    flightStartPort = "PVG";
                }else if(startCity.contains("新舟")){
                    flightStartPort = "ZYI";
                }else if(startCity.contains("茅台")){
                    flightStartPort = "WMT";
                }else if(startCity.contains("双流")){
                    flightStartPort = "CTU";
                }else if(startCity.contains("天府")){
                    flightStartPort = "TFU";
                }
            }
        }

        flightReturnPort = getIntent().getStringExtra("return_port");
        if(TextUtils.isEmpty(flightReturnPort)){
            if(returnCity.contains("机场")){
                if(returnCity.contains("首都")){
                    flightReturnPort = "PEK";
                }else if(returnCity.contains("大兴")){
                    flightReturnPort = "PKX";
                }else if(returnCity.contains("虹桥")){
                    flightReturnPort = "SHA";
                }else if(returnCity.contains("浦东")){
                    flightReturnPort = "PVG";
                }else if(returnCity.contains("新舟")){
                    flightReturnPort = "ZYI";
                }else if(returnCity.contains("茅台")){
                    flightReturnPort = "WMT";
                }else if(returnCity.contains("双流")){
                    flightReturnPort = "CTU";
                }else if(returnCity.contains("天府")){
                    flightReturnPort = "TFU";
                }
            }
        }
        // Only the Chinese part of the name is shown, with "国际" and "机场" removed, so an airport
        // name is displayed as its place name.
        startCityTv.setText(ExtendClassKt.extractChinese(startCity).replace("国际","").replace("机场",""));
        arriveCityTv.setText(ExtendClassKt.extractChinese(returnCity).replace("国际","").replace("机场",""));

        TextView text1Tv = (TextView) findViewById(R.id.text1);
        TextView text2Tv = (TextView) findViewById(R.id.text2);
        dateTv1 = (TextView) findViewById(R.id.date_tv1);
        dateTv2 = (TextView) findViewById(R.id.date_tv2);
        showDate();
        if(flightOrderType == 2){
            // start1/return1 are read only for type 2. The second-leg port inference below
            // dereferences them, so they must be present in that case.
            startCity1 = getIntent().getStringExtra("start1");
            returnCity1 = getIntent().getStringExtra("return1");
            // "\r" separates the leg label from its route in the same TextView.
            text1Tv.setText("第1程\r" + ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity));
            text2Tv.setText("第2程\r" + ExtendClassKt.extractChinese(startCity1) + "-" + ExtendClassKt.extractChinese(returnCity1));

            TextView titleTv = (TextView) findViewById(R.id.title_tv);
            ImageView ivIv = (ImageView) findViewById(R.id.iv);
            titleTv.setVisibility(View.VISIBLE);
            ivIv.setVisibility(View.GONE);
            startCityTv.setVisibility(View.GONE);
            arriveCityTv.setVisibility(View.GONE);


            flightStartPort1 = getIntent().getStringExtra("start_port1");
            if(TextUtils.isEmpty(flightStartPort1)){
                if(startCity1.contains("机场")){
                    if(startCity1.contains("首都")){
                        flightStartPort1 = "PEK";
                    }else if(startCity1.contains("大兴")){
                        flightStartPort1 = "PKX";
                    }else if(startCity1.contains("虹桥")){
                        flightStartPort1 = "SHA";
                    }else if(startCity1.contains("浦东")){
                        flightStartPort1 = "PVG";
                    }else if(startCity1.contains("新舟")){
                        flightStartPort1 = "ZYI";
                    }else if(startCity1.contains("茅台")){
                        flightStartPort1 = "WMT";
                    }else if(startCity1.contains("双流")){
                        flightStartPort1 = "CTU";
                    }else if(startCity1.contains("天府")){
                        flightStartPort1 = "TFU";
                    }
                }
            }


            flightReturnPort1 = getIntent().getStringExtra("return_port");
            if(TextUtils.isEmpty(flightReturnPort1)){
                if(returnCity1.contains("机场")){
                    if(returnCity1.contains("首都")){
                        flightReturnPort1 = "PEK";
                    }else if(returnCity1.contains("大兴")){
                        flightReturnPort1 = "PKX";
                    }else if(returnCity1.contains("虹桥")){
                        flightReturnPort1 = "SHA";
                    }else if(returnCity1.contains("浦东")){
                        flightReturnPort1 = "PVG";
                    }else if(returnCity1.contains("新舟")){
                        flightReturnPort1 = "ZYI";
                    }else if(returnCity1.contains("茅台")){
                        flightReturnPort1 = "WMT";
                    }else if(returnCity1.contains("双流")){
                        flightReturnPort1 = "CTU";
                    }else if(returnCity1.contains("天府")){
                        flightReturnPort1 = "TFU";
                    }
                }
            }
        }

        // For a two-leg trip (type 2), the right list uses the second leg's own endpoints.
        // Otherwise it is the first leg reversed: it departs from the first leg's destination and
        // arrives at its origin.
        if(flightOrderType == 2){
            dPortCode = flightStartPort1;
            aPortCode = flightReturnPort1;
        }else{
            dPortCode = flightReturnPort;
            aPortCode = flightStartPort;
        }

        mCabin = getIntent().getStringExtra("cabin");
        // Both legs start from the requested cabin. They are kept in separate fields so each side
        // can change its cabin independently.
        mCabin1 = mCabin;
        mCabin2 = mCabin;

        hsv = findViewById(R.id.hsv);
        // This listener reads views and adapters assigned further down in initView (header views,
        // adapter1/2, leftLayout, rightLayout). It works only because no scroll callback fires
        // before initView finishes assigning them.
        hsv.setScrollViewListener(new MyHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrolledToTop() {
                LogUtil.e("mxb", "top");
                startDayHeaderTv.setVisibility(View.GONE);
                calendarHeaderRv1.setVisibility(View.VISIBLE);
                calendarHeaderIv1.setVisibility(View.VISIBLE);
                returnDayHeaderTv.setVisibility(View.VISIBLE);
                calendarHeaderRv2.setVisibility(View.GONE);
                calendarHeaderIv2.setVisibility(View.GONE);
                isShow = false;
                // Switching sides drops any expanded row, because showPosition -1 means none
                // shown.
                showPosition = -1;
                // An adapter is switched only when its list holds flights. The side coming into
                // view gets show type 0, and the other side gets its own value.
                if(beans1!=null&&!beans1.isEmpty())
                    adapter1.setShowType(0);
                if(beans2!=null&&!beans2.isEmpty())
                    adapter2.setShowType(2);
                leftLayout.setVisibility(View.VISIBLE);
                rightLayout.setVisibility(View.GONE);
                LRType = 1;
            }

            @Override
            public void onScrollChanged(MyHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                int scrollY = scrollView.getScrollX();
                int height = scrollView.getWidth();
                int scrollViewMeasuredHeight = hsv.getChildAt(0).getMeasuredWidth();
                // Exact equality, so the right-hand state is entered only when the content is
                // scrolled fully to its right end. In-between positions change nothing. The names
                // say Y and height, but the values are the horizontal offset and the widths.
                if (scrollY + height == scrollViewMeasuredHeight) {
                    //滑动到了底部
                    LogUtil.e("mxb", "滑动到了底部 scrollY=" + scrollY + "height=" + height + "scrollViewMeasuredHeight=" + scrollViewMeasuredHeight);
                    startDayHeaderTv.setVisibility(View.VISIBLE);
                    calendarHeaderRv1.setVisibility(View.GONE);
                    calendarHeaderIv1.setVisibility(View.GONE);
                    returnDayHeaderTv.setVisibility(View.GONE);
                    calendarHeaderRv2.setVisibility(View.VISIBLE);
                    calendarHeaderIv2.setVisibility(View.VISIBLE);
                    isShow = false;
                    showPosition = -1;
                    if(beans1!=null&&!beans1.isEmpty())
                    adapter1.setShowType(1);
                    if(beans2!=null&&!beans2.isEmpty())
                    adapter2.setShowType(0);
                    leftLayout.setVisibility(View.GONE);
                    rightLayout.setVisibility(View.VISIBLE);
                    LRType = 2;
                }
            }
        });

        calendarLayout1 = (RelativeLayout) findViewById(R.id.calendar_layout1);
        calendarLayout2 = (RelativeLayout) findViewById(R.id.calendar_layout2);
        calendarRv1 = (My2RecyclerView) findViewById(R.id.calendar_rv1);
        calendarRv2 = (My2RecyclerView) findViewById(R.id.calendar_rv2);
        calendarIv1 = (ImageView) findViewById(R.id.calendar_iv1);
        calendarIv2 = (ImageView) findViewById(R.id.calendar_iv2);
        startDayTv = (TextView) findViewById(R.id.start_day_tv);
        returnDayTv = (TextView) findViewById(R.id.return_day_tv);

        // Headers are inflated without a parent. The calendar header views are looked up inside
        // them, not in the activity layout.
        View header1View = View.inflate(this, R.layout.layout_plane_double_header1, null);
        View header2View = View.inflate(this, R.layout.layout_plane_double_header2, null);
        calendarHeaderLayout1 = (RelativeLayout) header1View.findViewById(R.id.calendar_header_layout1);
        calendarHeaderLayout2 = (RelativeLayout) header2View.findViewById(R.id.calendar_header_layout2);
        calendarHeaderRv1 = (My2RecyclerView) header1View.findViewById(R.id.calendar_header_rv1);
        calendarHeaderRv2 = (My2RecyclerView) header2View.findViewById(R.id.calendar_header_rv2);
        calendarHeaderIv1 = (ImageView) header1View.findViewById(R.id.calendar_header_iv1);
        calendarHeaderIv2 = (ImageView) header2View.findViewById(R.id.calendar_header_iv2);
        startDayHeaderTv = (TextView) header1View.findViewById(R.id.start_day_header_tv);
        returnDayHeaderTv = (TextView) header2View.findViewById(R.id.return_day_header_tv);
        initCalendar();


        // When an approval form is used, mExamineBean must be non-null here. Setting "1" limits
        // the calendar to exactly the form's start and end dates.
        if(homeSource==1&&TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"1")){
//                如果有审批单并且设置了限制只能选择申请单日期的范围
            minDate = mExamineBean.getS_time();
            maxDate = mExamineBean.getE_time();
            examineCalendar();
        }else if(homeSource==1&&TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"3")){
            // Setting "3" widens the form's range by N days on each side. For example, with N = 3,
            // a form running day 10 to day 12 allows day 7 to day 15. An empty limit gives N = 0,
            // and a non-numeric one throws NumberFormatException.
            int date = TextUtils.isEmpty(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date())?0:Integer.parseInt(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date());
            minDate = DateUtils.getDayBeforeN(mExamineBean.getS_time(),date);
            maxDate = DateUtils.getDayAfterN(mExamineBean.getE_time(),date);
            examineCalendar();
        }else{
            // With no approval limit, the calendar gets 365 consecutive days, at offsets 0 to 364
            // from cDate.
            for (int i = 0; i < 365; i++) {
                addDate(cDate,i);
            }
        }
        initData();

        lv1 = (ListView) findViewById(R.id.lv1);
        // Each calendar strip is added as the list's header, before setAdapter. The header takes
        // position 0, so firstVisibleItem >= 1 below means the header has scrolled out of view.
        lv1.addHeaderView(header1View);
        // The adapters take toDateStr and isGov at construction, so both must already hold their
        // values by this point.
        adapter1 = new PlaneDoubleAdapter(mContext,toDateStr,isGov);
        lv1.setAdapter(adapter1);
        lv1.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // The compact date bar shows once the header is gone, or while getFirst holds, and
                // hides otherwise.
                if(i>=1) {
                    dateTv1.setVisibility(View.VISIBLE);
                }else if(getFirst){
                    dateTv1.setVisibility(View.VISIBLE);
                }else{
                    dateTv1.setVisibility(View.GONE);
                }
            }
        });
        lv2 = (ListView) findViewById(R.id.lv2);
        lv2.addHeaderView(header2View);
        adapter2 = new PlaneDoubleAdapter(mContext,toDateStr,isGov);
        lv2.setAdapter(adapter2);
        lv2.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Same rule for the right list, with isSecond in place of getFirst.
                if(i>=1) {
                    dateTv2.setVisibility(View.VISIBLE);
                }else if(isSecond){
                    dateTv2.setVisibility(View.VISIBLE);
                }else{
                    dateTv2.setVisibility(View.GONE);
                }
            }
        });

        nullTv1 = (TextView) findViewById(R.id.null_tv1);
        nullTv2 = (TextView) findViewById(R.id.null_tv2);
        chooseLayout1 = (RelativeLayout) findViewById(R.id.choose_layout1);
        chooseTimeTv1 = (TextView) findViewById(R.id.choose_time_tv1);
        chooseNumTv1 = (TextView) findViewById(R.id.choose_num_tv1);
        choosePriceTv1 = (TextView) findViewById(R.id.choose_price_tv1);
        chooseLayout2 = (RelativeLayout) findViewById(R.id.choose_layout2);
        chooseTimeTv2 = (TextView) findViewById(R.id.choose_time_tv2);
        chooseNumTv2 = (TextView) findViewById(R.id.choose_num_tv2);
        choosePriceTv2 = (TextView) findViewById(R.id.choose_price_tv2);
        totalPriceTv = (TextView) findViewById(R.id.total_price_tv);
        detailTv = (TextView) findViewById(R.id.detail_tv);
        btn = (TextView) findViewById(R.id.btn);

        leftLayout = (LinearLayout) findViewById(R.id.left_layout);
        priceCostTv = (TextView) findViewById(R.id.price_cost_tv);
        priceCostTv2 = (TextView) findViewById(R.id.price_cost_tv2);

        rightLayout = (LinearLayout) findViewById(R.id.right_layout);

        screenTv = (TextView) findViewById(R.id.screen_tv);
        screenTv2 = (TextView) findViewById(R.id.screen_tv2);
        numTv1 = (TextView) findViewById(R.id.num_tv);
        numTv2 = (TextView) findViewById(R.id.num_tv2);

        initListener();
        // Both leg selections start empty before the first search is issued.
        firstBean = new PlaneChooseBean();
        secondBean = new PlaneChooseBean();

        searchFirstPlane();

        lowLayout = (ConstraintLayout) findViewById(R.id.low_layout);
    }

}
