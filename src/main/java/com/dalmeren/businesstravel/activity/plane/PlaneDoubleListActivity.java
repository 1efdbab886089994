/*
 * Runs a two-column flight search, either for a round trip (type 1) or for a trip of two separate
 * legs (type 2). The left column lists leg-1 flights and the right column lists leg-2 flights, and
 * each column has its own date strip, filter, sort and cabin-type state held in paired fields.
 * initView reads the trip from the launching Intent, builds both date strips and calls
 * searchFirstPlane, which also starts searchSecondPlane while leg 2 has no flights; doScreen then
 * filters whichever leg LRType marks as in front. A row tap loads that flight's cabins, and
 * ordering a cabin passes through notice dialogs and an optional low-price step before the leg's
 * summary, choose bean and running total are filled. Choosing leg 2, or pressing the book button
 * once both legs are set, runs planeVerifyPrice, which checks the combined price with the server
 * before opening the reservation screen. Every network answer is observed on the main thread, so
 * the shared selection fields are changed only from UI callbacks.
 */
package com.dalmeren.businesstravel.activity.plane;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleCalendarListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.DateInfo;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.PlaneScreenInfo;
import com.dalmeren.businesstravel.bean.request.PlaneChooseBean;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.My2RecyclerView;
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView;
import com.jaychang.st.SimpleText;
import java.math.BigDecimal;
import java.util.ArrayList;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity;
import java.util.Date;
import android.widget.AbsListView;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean;
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.InterruptedIOException;
import java.net.SocketException;
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse;
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean;
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse;
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment;
import java.util.Objects;
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity;
import com.dalmeren.businesstravel.bean.AirlineScreen;
import com.dalmeren.businesstravel.bean.AirportScreen;
import com.dalmeren.businesstravel.bean.CabinScreen;
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort;
import com.dalmeren.businesstravel.bean.TimeScreen;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse.FlightInfosBean;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.utils.ExtendClass;
import java.util.Collections;
import java.util.Comparator;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.adapter.plane.CabinLowPriceAdapter;
import com.dalmeren.businesstravel.bean.Configer;
import com.dalmeren.businesstravel.fragment.flight.FlightShowNoticeFragment;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import java.io.Serializable;

/**
 * 往返机票查询列表页
 */
@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    //下标为1的是去程，2是返程

    private static final int DATE_SELECT_REQ1 = 1000;
    /**
     * Request code for the single-day picker opened from leg 2's calendar icons. onActivityResult
     * also reacts to codes 0 (detail screen), 1 and 2 (low-price screen per leg), 100 (filter) and
     * 101 (sort), so a new request code must avoid all of these values.
     */
    private static final int DATE_SELECT_REQ2 = 1001;
    /**
     * Request code for the range picker, which a strip tap opens when it would put leg 1 after leg
     * 2. Its result carries date1 and date2, and both legs are searched again.
     */
    private static final int DATE_SELECT_RANGE = 1002;


    /**
     * Leg-2 date above the right column, written by setShowDate as MM-dd plus the weekday from
     * pattern "E".
     */
    private TextView returnDayTv;

    /**
     * Running total written by calcPrice, which adds both leg prices once leg 2 is chosen;
     * clearChooseFlight resets the text to "0".
     */
    private TextView totalPriceTv;

    /**
     * Leg-1 counterpart of returnDayTv, written by setShowDate in the same MM-dd and weekday form.
     */
    private TextView startDayTv;

    /**
     * Column date labels written by showDate with a carriage return between date and weekday; the
     * list scroll listeners show them once the header row leaves the screen or once that leg is
     * chosen.
     */
    private TextView dateTv1, dateTv2;

    /**
     * Stays hidden until getNotice receives at least one notice; then it shows the first notice in
     * one line, and a tap opens PlaneNoticeActivity with the full list.
     */
    private TextView noticeTv;

    /**
     * Appears after the first calcPrice call; a tap opens the detail screen with request code 0,
     * and a RESULT_OK reply from it triggers price verification.
     */
    private TextView detailTv;

    /**
     * Book button: onClick refuses until both getFirst and isSecond are true, scrolling to the
     * missing leg, and only then calls planeVerifyPrice.
     */
    private TextView btn;

    /**
     * First day of both date strips as yyyy-MM-dd: today from initCalendar, or the approval start
     * when examineCalendar finds it later than today. setSelectDate measures from this day, so a
     * strip position is the number of days after it.
     */
    private String toDateStr;

    /**
     * Bottom bars of the two columns; the horizontal scroll listener shows exactly one of them,
     * matching the leg that LRType puts in front.
     */
    private LinearLayout rightLayout, leftLayout;
    /**
     * Holds both columns side by side. fullScroll(FOCUS_LEFT) or fullScroll(FOCUS_RIGHT) brings a
     * leg forward, and its listener then updates LRType and the header strips.
     */
    private MyHorizontalScrollView hsv;
    private ImageView backIv;

    /**
     * Airport codes taken from the Intent or inferred from the city text in initView.
     * flightStartPort and flightReturnPort preselect leg-1 airport filters once in
     * searchFirstPlane and are then cleared; dPortCode and aPortCode do the same for leg 2 inside
     * initScreen2.
     */
    private String flightStartPort, dPortCode, flightReturnPort, flightStartPort1, flightReturnPort1;

    //总布局
    private RelativeLayout calendarLayout1, calendarLayout2;

    //日期条
    private My2RecyclerView calendarRv1, calendarRv2;
    /**
     * Each adapter feeds two RecyclerViews, the strip above the column and the copy inside the
     * list header, so setSelect on one adapter marks the same day in both strips.
     */
    private PlaneDoubleCalendarListAdapter calendarAdapter1, calendarAdapter2;

    //日期条头部
    private RelativeLayout calendarHeaderLayout1, calendarHeaderLayout2;
    /**
     * Calendar icons inside the list headers; they open the same single-day pickers as calendarIv1
     * and calendarIv2.
     */
    private ImageView calendarHeaderIv1, calendarHeaderIv2;
    /**
     * Header date labels; setShowDate fills them, and the scroll listener shows only the label of
     * the leg that is not in front.
     */
    private TextView startDayHeaderTv, returnDayHeaderTv;
    /**
     * List-header copies of the date strips. They share calendarAdapter1/2 with the strips above
     * the columns, and the horizontal scroll listener shows only the front leg's copy.
     */
    private My2RecyclerView calendarHeaderRv1, calendarHeaderRv2;

    //高中低价
    private ConstraintLayout lowLayout;
    /**
     * Leg-1 summary bar (times, flight number, price); showGotoOrder and the low-price result show
     * it, and clearChooseFlight hides it again.
     */
    private RelativeLayout chooseLayout1;
    /**
     * nullTv1 replaces the leg-1 list when a search or filter leaves no flights; numTv1 shows how
     * many filter conditions the filter screen reported for leg 1.
     */
    private TextView nullTv1 , numTv1 , choosePriceTv1 , chooseTimeTv1 , chooseNumTv1;
    private RelativeLayout chooseLayout2;
    /**
     * Leg-2 counterparts of the views above; choosePriceTv2's text is parsed as a BigDecimal for
     * the total, so it must hold a plain number.
     */
    private TextView nullTv2 , numTv2 , choosePriceTv2 , chooseTimeTv2 , chooseNumTv2;

    /**
     * Which column is in front. A tap on the other column scrolls it into view instead of
     * selecting a flight.
     */
    //1左侧，2右侧
    // 1 表示当前操作第一程列表
    int LRType = 1;//左右 1在左，2在右

    //筛选
    private TextView screenTv, screenTv2;

    //日历
    private ImageView calendarIv1, calendarIv2;

    /**
     * Sort buttons per leg; their text is sort1 or sort2, which each new search resets to 更多排序 and
     * sortList changes to the chosen order.
     */
    private TextView priceCostTv, priceCostTv2;

    //标准
    private TextView standardTv;

    // 出发城市
    // 到达城市
    //行程第二程信息（多程）
    private String startCity, returnCity, startCity1, returnCity1;

    /**
     * Each ListView has a header view holding its date strip, so data index i is list row i + 1;
     * that is why the cabin loaders call setSelection(position + 1).
     */
    private ListView lv1, lv2;
    /**
     * Both adapters are created in initView before initListener attaches order, stop, rule and
     * detail callbacks to them.
     */
    private PlaneDoubleAdapter adapter1, adapter2;

    /**
     * Filtered subsets of beans1/beans2 built by doScreen. When a subset is non-empty, row
     * positions index into it; when it is null or empty they index into the unfiltered list.
     * Entries are the same objects as in the unfiltered list, so setting price, age or selected on
     * one shows in both.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> finalList1, finalList2;

    //日历这里的开始日期、结束日期、当前日期
    //可选的最大日期，可选的最小日期
    private String cDate, maxDate, minDate;

    /**
     * The values 1 and 2 match the code that goLowPrice and showCabinLowPrice take for leg 1 and
     * leg 2; goLowPrice also uses that code as its request code.
     */
    public static final int FIRST_LOW_PRICE = 1;
    public static final int SECOND_LOW_PRICE = 2;

    //true ： 公务  false : 私务
    private boolean isGov;
    //true ： 个人账户  false : 公务卡账户
    private boolean isPersonal;
    /**
     * Agreement flags of the chosen cabins; requestVerify sends them per leg, and they go to the
     * reservation screen as a1 and a2.
     */
    private boolean firstAgreement, secondAgreement;
    /**
     * Read from the Intent extra "type" with default 1. Type 1 searches leg 2 from returnCity back
     * to startCity with flight_type "02"; type 2 searches startCity1 to returnCity1 with "03".
     */
    private int flightOrderType;
    // 去程、回程 选择出来的航班和舱位信息
    private CabinInfosBean firstCabinBean, secondCabinBean;
    //0为单程 1为往返 2为联程
    //第一段机票信息
    private PlaneSearchResponse.FlightInfosBean firstFlightBean, secondFlightBean;
    /**
     * Summaries of the chosen legs for the detail screen; onClick passes a bean only when getFirst
     * or isSecond says that leg is chosen.
     */
    private PlaneChooseBean firstBean, secondBean;
    /**
     * Set from the Intent only when homeSource is 2; the EDIT_MEMBER event replaces it with
     * Configer.flightMemberBean, but only if it is already non-null.
     */
    private ChooseMemberResponse memberBean;
    // 选中的成员信息
    private MemberListInfo memberListInfo; //乘机人
    //机票及火车审核详情bean
    //选择日历日期相关结束
    private ApplyDetailsInfo mExamineBean;
    /**
     * noticeBeans backs the notice screen; noticeBeansForNotice is a separate list copy handed to
     * the pop-up notice fragment.
     */
    private ArrayList<FlightNoticeResponse> noticeBeans, noticeBeansForNotice;
    //机票及火车审核id
    private String mExamineId = "", mCabin, mReturnDateStr, aPortCode, mStartDateStr, mCabin1, mCabin2;

    /**
     * beanList1 and beanList2 always get the same entries in the same order, because every add in
     * this class goes to both.
     */
    //日历选择相关
    private ArrayList<DateInfo> beanList1 = new ArrayList<>(), beanList2 = new ArrayList<>();
    /**
     * Set to 1 when searchFirstPlane takes its preset-cabin path. The next successful leg-1 search
     * sees it, applies setScreenPortNAirline and puts it back to 0.
     */
    private int MC = 0;

    /**
     * Cabin type last sent to the search API for each leg. doScreen compares it with
     * mCabin1/mCabin2 and searches again when they differ, so a cabin filter change refetches
     * instead of filtering locally; "" means no cabin type was sent.
     */
    private String mFlightCabin1 = "", mFlightCabin2 = "";

    /**
     * Filter state per leg. initScreen1/initScreen2 create it once from the current results and
     * later return at once, so its airport and airline lists change only through
     * setScreenPortNAirline or a filter-screen result.
     */
    private PlaneScreenInfo mScreenBean1, mScreenBean2;
    /**
     * Unfiltered results of the latest search for leg 1; clearChooseFlight sets it to null, and
     * the next successful search replaces it.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans1 = new ArrayList<>();
    /**
     * Unfiltered leg-2 results. While this is null or empty, a successful leg-1 search also starts
     * searchSecondPlane, which is how a reload after clearChooseFlight refreshes both legs.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();

    //理由
    private ArrayList<String> lowPriceReasonList;

    //主页面数据来源
    private int homeSource;

    /**
     * -1 means no row is expanded.
     */
    // 点选状态
    private int showPosition = -1;
    //是否选择了第一程
    //是否选择了第二程
    // 是否已选择第二程航班
    private boolean isShow = false, getFirst = false, isSecond = false;
    //第一程的价格
    //第二程的价格
    private BigDecimal firstPrice = BigDecimal.ZERO, secondPrice = BigDecimal.ZERO;

    /**
     * Sort label per leg; the comparators in sortList rewrite it, and each new search puts it back
     * to 更多排序.
     */
    private String sort1 = "更多排序", sort2 = "更多排序";

    /**
     * Number of active filter conditions per leg as last set by initScreen1/2,
     * setScreenPortNAirline or the filter screen. doScreen shows the unfiltered list when the
     * count is 0.
     */
    private int num1 = 0, num2 = 0;
    /**
     * Cabins whose low_price_sign is "0" from the latest cabin load of each leg; filled only while
     * low-price flight recommendation is "1". showCabinLowPrice lists them after the tapped cabin.
     */
    private ArrayList<CabinInfosBean> lowList1, lowList2;

    /**
     * Time of the last onPause in milliseconds; 0 until the first pause, which makes onResume skip
     * its timeout check.
     */
    private long pauseTime = 0;

    /**
     * getNotice clears this before its request, so only the first leg-1 search fetches notices,
     * whether or not that fetch succeeds.
     */
    private boolean getFirstNotice = true;
    /**
     * flight_info_uuid of every flight in the latest leg-1 and leg-2 results, handed to the
     * low-price screen as flight_info_uuid_list.
     */
    private ArrayList<String> flight_info_uuid_list_first, flight_info_uuid_list_two;
    /**
     * Low-price reasons per leg: the *Cabin values come from the reason picker in the cabin sheet,
     * the *Flight values from the low-price screen's result. requestVerify sends only the
     * non-empty ones.
     */
    private String lowPriceFirstCabin = "", lowPriceTwoCabin = "", lowPriceFirstFlight = "", lowPriceTwoFlight = "";
    /**
     * Comma-joined codes of the ticked airports of each leg, built by doScreen (for example
     * "PEK,PKX,"), and passed to the low-price screen.
     */
    private String screenDptPortCode1 = "", screenArrPortCode1 = "", screenDptPortCode2 = "", screenArrPortCode2 = "";

    /**
     * Leg-2 row taps. Nothing opens until leg 1 is chosen. With leg 2 in front, a tap loads that
     * flight's cabins; when a row is already expanded, tapping the same position collapses it by
     * resetting the adapter data, and tapping another row loads that one. With leg 1 in front, the
     * tap only scrolls the right column forward.
     */
    private PlaneDoubleAdapter.onItemClickListener onItemClickListener2 = new PlaneDoubleAdapter.onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // getFirst becomes true only in showGotoOrder or the leg-1 low-price result, so leg-2
            // cabins stay closed until a leg-1 cabin is taken.
            if (!getFirst) {
                ToastUtil.showLong("请先选择第一程航班");
                return;
            }
            // A tap on the column that is not in front only brings it forward; LRType is updated
            // by the scroll listener once the scroll ends at that side.
            if (LRType == 2) {
                if (!isShow) {
                    // The filtered list wins whenever it has entries, and the position must fit
                    // inside it; a position that fits neither list does nothing.
                    if (finalList2 != null && !finalList2.isEmpty() && position < finalList2.size()) {
                        getTicketData2(finalList2.get(position), position);
                    } else if (beans2 != null && !beans2.isEmpty() && position < beans2.size()) {
                        getTicketData2(beans2.get(position), position);
                    }
                } else {
                    // A row is expanded here; showPosition holds its index, and resetting the data
                    // with the same list redraws all rows collapsed.
                    if (finalList2 != null && !finalList2.isEmpty()) {
                        // Tapping the expanded row again closes it without a request; isShow goes
                        // back to false, and showPosition is left for showGotoOrder-style code to
                        // reuse.
                        if (position == showPosition) {
                            adapter2.setData(finalList2);
                            isShow = false;
                        } else {
                            getTicketData2(finalList2.get(position), position);
                        }
                    } else {
                        if (position == showPosition) {
                            adapter2.setData(beans2);
                            isShow = false;
                        } else {
                            getTicketData2(beans2.get(position), position);
                        }
                    }
                }
            } else {
                // Leg 1 is in front, so the first tap on leg 2 scrolls the right column into view
                // instead of loading cabins.
                hsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        }
    };

    /**
     * Leg-1 row taps, with the same expand and collapse rules as leg 2 but no requirement that
     * another leg be chosen first. A tap while leg 2 is in front scrolls back to the left column.
     */
    private PlaneDoubleAdapter.onItemClickListener onItemClickListener1 = new PlaneDoubleAdapter.onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (LRType == 1) {
                if (!isShow) {
                    // The filtered list is used whenever it has entries, because the adapter then
                    // shows it and positions refer to it.
                    if (finalList1 != null && !finalList1.isEmpty()) {
                        getTicketData1(finalList1.get(position), position);
                    } else {
                        getTicketData1(beans1.get(position), position);
                    }
                } else {
                    if (finalList1 != null && !finalList1.isEmpty()) {
                        // Second tap on the expanded row: show the current list again collapsed,
                        // with no new request.
                        if (position == showPosition) {
                            adapter1.setData(finalList1);
                            isShow = false;
                        } else {
                            getTicketData1(finalList1.get(position), position);
                        }
                    } else {
                        if (position == showPosition) {
                            adapter1.setData(beans1);
                            isShow = false;
                        } else {
                            getTicketData1(beans1.get(position), position);
                        }
                    }
                }
            } else {
                // Leg 2 is in front, so this tap only brings the left column back into view.
                hsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        }
    };

    /**
     * Connects the views to onClick and the adapters' order, stop, rule and detail callbacks to
     * the lookups of this activity. It needs every view from initView and both adapters, so
     * initView calls it after they exist.
     */
    private void initListener() {

        noticeTv.setOnClickListener(this);
        standardTv.setOnClickListener(this);
        backIv.setOnClickListener(this);
        calendarIv1.setOnClickListener(this);
        calendarIv2.setOnClickListener(this);
        calendarHeaderIv1.setOnClickListener(this);
        calendarHeaderIv2.setOnClickListener(this);
        detailTv.setOnClickListener(this);
        btn.setOnClickListener(this);
        priceCostTv.setOnClickListener(this);
        screenTv.setOnClickListener(this);
        priceCostTv2.setOnClickListener(this);
        screenTv2.setOnClickListener(this);

        // Leg-1 booking first checks the time left until departure, using the current time cut to
        // the minute.
        adapter1.setOnOrderClickListener((flightBean, cabinBean, isOrder) -> {
            String curDate = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            // Under 3600 seconds to departure the booking is refused and only the service number
            // is offered. For example, a flight 40 minutes away gives 2400 and is refused.
            if (DateUtils.getDistanceSeconds(curDate, flightBean.getDpt_time()) < 3600) {
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("本航班已临近起飞时间，如需预订请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    return null;
                }).build().show(getSupportFragmentManager(), "");
            } else if (DateUtils.getDistanceSeconds(curDate, flightBean.getDpt_time()) <= 7200) {
                new CommonDialogFragment.Builder().message("本航班已临近起飞时间，购票前请先到值机柜台确认出票后仍有时间值机（支付成功后需5分钟完成出票）若无法正常登机，退改损失需自行承担。")
                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            goToFirstJudge(flightBean, cabinBean, isOrder);
                            return null;
                        }).setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                    return null;
                }).build().show(getSupportFragmentManager(), "");
            } else {
                goToFirstJudge(flightBean, cabinBean, isOrder);
            }
        });

        // Leg-2 booking checks the gap between the chosen leg-1 arrival and this departure, so
        // firstFlightBean must already be set.
        adapter2.setOnOrderClickListener((flightBean, cabinBean, isOrder) -> {
            cabinBean.getNum().equals("A");
            // A gap of 5400 seconds or less is refused. For example, a leg-1 arrival at 12:00 and
            // a departure at 13:20 give 4800 and only the service number is shown.
            if (DateUtils.getDistanceSeconds(firstFlightBean.getArr_time(), flightBean.getDpt_time()) <= 5400) {
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("由于联程中转时间小于90分钟，如需预订请联系客服" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    return null;
                }).build().show(getSupportFragmentManager(), "");
            } else if (DateUtils.getDistanceSeconds(firstFlightBean.getArr_time(), flightBean.getDpt_time()) < 7200) {
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("航班中转换乘时间不足2小时，请注意时间安排").all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        }).setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    goToTwoJudge(flightBean, cabinBean, isOrder);
                    return null;
                }).setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                    return null;
                }).build().show(getSupportFragmentManager(), "");
            } else {
                goToTwoJudge(flightBean, cabinBean, isOrder);
            }
        });

        // Both columns open the same stop-over sheet, keyed by airline and flight number.
        adapter1.setOnStopClickListener((airCarrier, flightNum) -> {
            getPlaneStop(airCarrier, flightNum);
        });

        adapter2.setOnStopClickListener((airCarrier, flightNum) -> {
            getPlaneStop(airCarrier, flightNum);
        });

        // A cabin with an optimization label shows the refund-and-baggage sheet for its uuid; any
        // other cabin goes through the rule and luggage requests to PlaneRuleLuggageActivity.
        adapter1.setOnRuleClickListener((flightBean, cabinBean) -> {
            if (TextUtils.isEmpty(cabinBean.getOptimization_list_label())) {
                getPlaneRule(flightBean, cabinBean);
            } else {
                optimization(cabinBean.getCabin_info_uuid());
            }
        });

        adapter2.setOnRuleClickListener((flightBean, cabinBean) -> {
            if (TextUtils.isEmpty(cabinBean.getOptimization_list_label())) {
                getPlaneRule(flightBean, cabinBean);
            } else {
                optimization(cabinBean.getCabin_info_uuid());
            }
        });

        // Detail lookups send empty departure and arrival airports, so only the first two
        // arguments narrow the search.
        adapter1.setOnDetailClickListener((jsonInfo, costInfo) -> {
            searchFlight(jsonInfo, costInfo, "", "");
        });

        adapter2.setOnDetailClickListener((jsonInfo, costInfo) -> {
            searchFlight(jsonInfo, costInfo, "", "");
        });

    }

    /**
     * Shows the pre-booking notices for a leg-2 cabin, then hands off. A code-share flight first
     * gets a shared-flight notice; cabins from source 1, 3 or 4 then get a refund-to-card notice,
     * with an extra itinerary line for airline code "AQ". After the last notice, the low-price
     * sheet opens when low-price flight recommendation is "1", the cabin's low_price_sign is not
     * "0" and the trip is not personal; otherwise goOrder2 runs. 取消 at any step stops the chain.
     */
    private void goToTwoJudge(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean, boolean isCabinA) {
        // A non-empty share_flight_no marks a code-share flight, and the rest of the chain runs
        // only after its 继续预订.
        if (!TextUtils.isEmpty(flightInfosBean.getShare_flight_no())) {
            new CommonDialogFragment.Builder()
                    .header("共享航班提示")
                    .message("此航班为共享航班，如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        // Sources "1", "3" and "4" need the refund notice; any other source goes
                        // straight to the low-price check.
                        if (TextUtils.equals(cabinInfosBean.getSource(), "1") ||
                                TextUtils.equals(cabinInfosBean.getSource(), "3") ||
                                TextUtils.equals(cabinInfosBean.getSource(), "4")) {
                            // Airline code "AQ" gets the longer notice with its itinerary line
                            // shown in a highlight colour.
                            if (TextUtils.equals(flightInfosBean.getAirline(), "AQ")) {
                                new CommonDialogFragment.Builder()
                                        .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                                .all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            // The low-price sheet is offered only for company
                                            // trips whose cabin is not itself marked low price
                                            // ("0"); that marked cabin books directly.
                                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                                showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                                            } else {
                                                goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "a3");
                            } else {
                                new CommonDialogFragment.Builder()
                                        .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                                showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                                            } else {
                                                goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "a2");
                            }
                        } else {
                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                            } else {
                                goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                            }
                        }

                        return null;
                    })
                    .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .build()
                    .show(getSupportFragmentManager(), "a1");
        } else {
            // Same notice sequence for a flight without a share number, starting at the source
            // check.
            if (TextUtils.equals(cabinInfosBean.getSource(), "1") ||
                    TextUtils.equals(cabinInfosBean.getSource(), "3") ||
                    TextUtils.equals(cabinInfosBean.getSource(), "4")) {
                if (TextUtils.equals(flightInfosBean.getAirline(), "AQ")) {
                    new CommonDialogFragment.Builder()
                            .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                    .all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                            .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                    showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                                } else {
                                    goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                                }
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "a4");
                } else {
                    new CommonDialogFragment.Builder()
                            .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                            .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                    showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                                } else {
                                    goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                                }
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "a5");
                }

            } else {
                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                    showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                } else {
                    goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                }
            }
        }
    }

    /**
     * Leg-1 counterpart of goToTwoJudge: the same code-share, source and airline-code notices,
     * then the low-price sheet for leg 1 (type 1) or goOrder1. Nothing happens if a dialog is
     * cancelled.
     */
    private void goToFirstJudge(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean, boolean isCabinA) {
        cabinInfosBean.getNum().equals("A");
        // Code-share leg-1 flights must confirm the shared-flight notice before the source
        // notices.
        if (!TextUtils.isEmpty(flightInfosBean.getShare_flight_no())) {
            new CommonDialogFragment.Builder()
                    .header("共享航班提示")
                    .message("此航班为共享航班，如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        // Cabins from sources "1", "3" and "4" carry the refund-to-card notice;
                        // others skip it.
                        if (TextUtils.equals(cabinInfosBean.getSource(), "1") ||
                                TextUtils.equals(cabinInfosBean.getSource(), "3") ||
                                TextUtils.equals(cabinInfosBean.getSource(), "4")) {
                            if (TextUtils.equals(flightInfosBean.getAirline(), "AQ")) {
                                new CommonDialogFragment.Builder()
                                        .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                                .all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                                showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                                            } else {
                                                goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "a3");
                            } else {
                                new CommonDialogFragment.Builder()
                                        .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                                showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                                            } else {
                                                goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "a2");
                            }
                        } else {
                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                            } else {
                                goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                            }
                        }

                        return null;
                    })
                    .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .build()
                    .show(getSupportFragmentManager(), "a1");
        } else {
            // Without a share number the chain starts directly at the source check.
            if (TextUtils.equals(cabinInfosBean.getSource(), "1") ||
                    TextUtils.equals(cabinInfosBean.getSource(), "3") ||
                    TextUtils.equals(cabinInfosBean.getSource(), "4")) {
                if (TextUtils.equals(flightInfosBean.getAirline(), "AQ")) {
                    new CommonDialogFragment.Builder()
                            .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                    .all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                            .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                    showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                                } else {
                                    goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                                }
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "a4");
                } else {
                    new CommonDialogFragment.Builder()
                            .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                            .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                    showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                                } else {
                                    goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                                }
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "a5");
                }

            } else {
                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                    showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                } else {
                    goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                }
            }

        }
    }

    /**
     * Seeds both date lists with today labelled 今天, and sets toDateStr and cDate to it. cDate is
     * the cursor that addDate and examineCalendar move forward one day per added entry.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        int month = (calendar.get(Calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dateStr;
        // Month and day are zero-padded by hand to match yyyy-MM-dd; for example month 3, day 7
        // gives "-03-07", and month 11, day 7 gives "-11-07".
        if (month < 10 && day < 10) {
            dateStr =  year + "-0" + month + "-0" + day;
        } else if (month < 10) {
            dateStr =  year + "-0" + month + "-" + day;
        } else if (day < 10) {
            dateStr =  year + "-" + month + "-0" + day;
        } else {
            dateStr =  year + "-" + month + "-" + day;
        }
        toDateStr = dateStr;
        cDate = dateStr;
        // The same DateInfo object goes into both lists, which keeps the two lists index-aligned.
        DateInfo bean = new DateInfo(dateStr, "今天",false);
        beanList1.add(bean);
        beanList2.add(bean);
    }


    /**
     * Appends the day after date to both lists and moves cDate to it, so repeated calls with cDate
     * walk forward one day at a time. initView calls it 365 times after today, giving 366 entries.
     */
    private void addDate(String date, int state) {
        String s = DateUtils.getDayAfter(date);
        String time = "";
        try {
            // The weekday comes from pattern "E"; if parsing fails it stays "" and the entry gets
            // an empty label.
            time = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(s));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String label = "";
        // The first call (state 0) labels the entry 明天; every later call uses the weekday.
        if (state == 0) {
            label = "明天";
        } else {
            label = time;
        }
        DateInfo bean = new DateInfo( s, label,false);
        beanList1.add(bean);
        beanList2.add(bean);
        cDate=s;
    }



    /**
     * Binds each calendar adapter to its two strips, installs the strip tap handlers and selects
     * the starting days. It needs beanList1/2, mStartDateStr, mReturnDateStr and the header views,
     * so initView calls it after building the lists.
     */
    private void initData() {
       
        //日历
        calendarAdapter1 = new PlaneDoubleCalendarListAdapter(beanList1);
        calendarAdapter2 = new PlaneDoubleCalendarListAdapter(beanList2);

        // Four layout managers are needed because a RecyclerView LayoutManager can serve only one
        // RecyclerView, and each adapter feeds two views.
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

        // Both strips of a leg share one adapter, so a selection made through either strip shows
        // in both.
        calendarHeaderRv1.setAdapter(calendarAdapter1);
        calendarHeaderRv2.setAdapter(calendarAdapter2);

        // A leg-1 day later than the current return date is not taken; the range picker opens with
        // both current dates instead. For example, with return on the 10th, tapping the 12th opens
        // the picker, and tapping the 10th is accepted because equal dates compare as 0.
        calendarAdapter1.setOnItemClickListener((adapter, view, i) -> {
            String baseDate = beanList1.get(i).getDate();
            try {
                String startTime = "yyyy-MM-dd";
                Date date1 = new SimpleDateFormat(startTime).parse(baseDate);

                String endTime = "yyyy-MM-dd";
                Date date2 = new SimpleDateFormat(endTime).parse(mReturnDateStr);
                if (date1.compareTo(date2) > 0) {
                    Intent intent = new Intent(mContext, DateSelectRangeActivity.class);
                    intent.putExtra("selectDate1", mStartDateStr);
                    intent.putExtra("selectDate2", mReturnDateStr);
                    intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS);
                    intent.putExtra("showStartText", "去程");
                    intent.putExtra("showEndText", "返程");
                    intent.putExtra("isRepetition", true);

                    // Approval mode "1" limits the picker to the approval form's start and end;
                    // mode "3" in this leg passes the same two bounds unchanged.
                    if(mExamineBean!=null&& TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"1")){
                        intent.putExtra("min",mExamineBean.getS_time());
                        intent.putExtra("max",mExamineBean.getE_time());
                    }
                    if(mExamineBean!=null&& TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"3")) {
                        intent.putExtra("min", mExamineBean.getS_time());
                        intent.putExtra("max", mExamineBean.getE_time());
                    }

                    startActivityForResult(intent, DATE_SELECT_RANGE);
                } else {
                    // Accepted day: store it, mark it, move both leg-1 strips to it, refresh
                    // labels and search leg 1 again.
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

        // A leg-2 day earlier than the departure date is not taken; the range picker opens instead
        // so both dates can be set together.
        calendarAdapter2.setOnItemClickListener((adapter, view, i) -> {
            String baseDate = beanList2.get(i).getDate();
            try {
                String startTime = "yyyy-MM-dd";
                Date date1 = new SimpleDateFormat(startTime).parse(mStartDateStr);

                String endTime = "yyyy-MM-dd";
                Date date2 = new SimpleDateFormat(endTime).parse(baseDate);

                if (date1.compareTo(date2) > 0) {
                    Intent intent = new Intent(mContext, DateSelectRangeActivity.class);
                    intent.putExtra("selectDate1", mStartDateStr);
                    intent.putExtra("selectDate2", mReturnDateStr);
                    intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS);
                    intent.putExtra("showStartText", "去程");
                    intent.putExtra("showEndText", "返程");
                    intent.putExtra("isRepetition", true);

                    if(mExamineBean!=null&& TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"1")){
                        intent.putExtra("min",mExamineBean.getS_time());
                        intent.putExtra("max",mExamineBean.getE_time());
                    }
                    // In approval mode "3" the leg-2 picker's window is widened by
                    // approval_limit_date days on each side, with 0 when that value is empty. For
                    // example, a form from the 10th to the 12th with 2 gives the 8th to the 14th.
                    if(mExamineBean!=null&& TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"3")) {
                        int day=0;
                        if(!TextUtils.isEmpty(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date())){
                            day=Integer.parseInt(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date());
                        }
                        intent.putExtra("min", DateUtils.getDayBeforeN(mExamineBean.getS_time(),day));
                        intent.putExtra("max", DateUtils.getDayAfterN(mExamineBean.getE_time(),day));
                    }
                    startActivityForResult(intent, DATE_SELECT_RANGE);
                } else {
                    // Accepted return day: store it, mark it in both leg-2 strips and reload leg 2
                    // only.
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

        // Day 0 (toDateStr) is selected first; the checks below move the selection when the chosen
        // date is a different day.
        calendarAdapter1.setSelect(0);
        calendarAdapter2.setSelect(0);

        //所选日期不是日历首日时，滚动并选中所选日期
        if (!TextUtils.equals(toDateStr,mStartDateStr)){
            // setSelectDate runs once per strip of the leg so both layout managers jump to the
            // same position; each call also selects that index and refreshes labels.
            setSelectDate(mLinea1,1);
            setSelectDate(mLinea3,1);
        }
        // Same for leg 2 when the return date is not the strip's first day.
        if (!TextUtils.equals(toDateStr,mReturnDateStr)){
            setSelectDate(mLinea2,2);
            setSelectDate(mLinea4,2);
        }
    }


    /**
     * Moves a leg's strips to its chosen date and marks that day. The position is
     * DateUtils.getTimeDistance from toDateStr to the chosen date, used directly as a list index,
     * which fits because the list starts at toDateStr and steps one day per entry. A null manager
     * means smooth-scroll both strips of the leg; a given manager jumps without animation.
     */
    private void setSelectDate(LinearLayoutManager mLinea, int searchType) {
        try{
            String nowTime = "yyyy-MM-dd";
            Date nowTimeDate = new SimpleDateFormat(nowTime).parse(toDateStr);

            String chooseTime = "yyyy-MM-dd";
            // searchType 1 uses the departure date and any other value uses the return date.
            Date chooseTimeDate = new SimpleDateFormat(chooseTime).parse(searchType == 1 ? mStartDateStr : mReturnDateStr);

            // The distance is cast to int and used directly as the strip index, so the chosen date
            // must lie inside the list.
            long day = DateUtils.getTimeDistance(nowTimeDate, chooseTimeDate);
            // Results from the date pickers pass null, since the initial managers are local to
            // initData and only the RecyclerViews are reachable here.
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

            // The adapter is told the same index, which keeps the highlight in step with the
            // scroll position.
            if (searchType == 1) {
                calendarAdapter1.setSelect((int) day);
            } else {
                calendarAdapter2.setSelect((int) day);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Runs even when parsing failed, so labels always reflect the current date strings.
        setShowDate();
    }


    /**
     * Writes both dates as MM-dd and weekday into the two strip labels and the two header labels.
     * substring(5) drops the "yyyy-" prefix, so "yyyy-05-10" shows as "05-10". A parse failure is
     * logged and leaves all four labels as they were.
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
     * Rebuilds both date lists for an approval window from minDate to maxDate. If today is before
     * minDate, the strip starts at minDate; otherwise minDate is raised to today, so past days are
     * not listed. New list objects replace beanList1/2, so this must run before initData gives the
     * lists to the adapters.
     */
    private void examineCalendar() {
        // Fresh lists drop the 今天 entry that initCalendar added.
        beanList1 = new ArrayList<>();
        beanList2 = new ArrayList<>();
        try {
            // Both strings must be yyyy-MM-dd; a parse failure leaves toDateStr and minDate
            // unchanged.
            Date toData = new SimpleDateFormat("yyyy-MM-dd").parse(toDateStr);
            Date minData = new SimpleDateFormat("yyyy-MM-dd").parse(minDate);

            //所选日期早于最小日期时从最小日期开始
            if (toData.before(minData)) {
                // The window starts in the future, so the strip begins at the approval start and
                // toDateStr moves there, which keeps setSelectDate's day offsets matching list
                // positions.
                toDateStr = minDate;
            } else {
                // Today is at or after the window start, so the window is cut to begin today.
                minDate = toDateStr;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // cDate becomes the walking cursor; after the loop it holds the last listed day, which
        // onClick later passes as the picker's max in approval modes.
        cDate = toDateStr;
        String nWeekDay = "";
        try {
            nWeekDay = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(minDate));
        }catch (Exception e){
            e.printStackTrace();
        }
        // The first entry is labelled with its weekday rather than 今天, even when it is today.
        DateInfo addBean = new DateInfo(minDate, nWeekDay,false);

        beanList1.add(addBean);
        beanList2.add(addBean);
        // If minDate equals maxDate, the calendar has that single day. Otherwise it adds up to 365
        // following days, at most 366 entries, stopping once maxDate itself has been added.
        // An end date before the first entry also yields a single entry.
        try {
            // A window that already ended, with maxDate before today, leaves just today's entry.
            if (new SimpleDateFormat("yyyy-MM-dd").parse(maxDate).before(new SimpleDateFormat("yyyy-MM-dd").parse(minDate))) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.equals(minDate, maxDate)) {
            // For example, minDate on the 10th and maxDate on the 12th give entries for the 10th,
            // 11th and 12th.
            for (int i = 0; i < 365; i++) {
                //获取下一天
                String baseDate = DateUtils.getDayAfter(cDate);
                try {
                    nWeekDay = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(baseDate));
                }catch (Exception e){
                    e.printStackTrace();
                    nWeekDay = "";
                }
                addBean = new DateInfo(baseDate, nWeekDay,false);

                beanList1.add(addBean);
                beanList2.add(addBean);
                cDate = baseDate;
                // The end check compares strings, so maxDate must use the same zero-padded
                // yyyy-MM-dd form as DateUtils.getDayAfter; otherwise no day matches and the loop
                // adds all 365 days.
                if (TextUtils.equals(maxDate, baseDate)) {
                    break;
                }
            }
        }
    }

    /**
     * Reads the trip from the Intent, finds views, builds both date strips and lists, wires
     * listeners and starts the first search. The order matters: the date lists must exist before
     * initData, the adapters before initListener, and both choose beans before any selection can
     * happen.
     */
    @Override
    public void initView() {
        // Starts empty so the low-price screen and the reservation screen get a list even when no
        // reason was chosen.
        lowPriceReasonList = new ArrayList<>();
        noticeTv = findViewById(R.id.notice_tv);

        // homeSource comes from the extra "set": 1 brings an approval form (examineId, examine), 2
        // brings passengers (member, member_list), and any other value brings neither. It is
        // passed on as "set" to later screens.
        homeSource = getIntent().getIntExtra("set",0);
        if(homeSource==1){
            mExamineId = getIntent().getStringExtra("examineId");
            mExamineBean = (ApplyDetailsInfo) getIntent().getSerializableExtra("examine");
        }else if(homeSource==2){
            // In passenger mode memberListInfo must be non-null, since the cabin loaders send
            // every passenger's member id.
            memberBean = (ChooseMemberResponse) getIntent().getSerializableExtra("member");
            memberListInfo = (MemberListInfo) getIntent().getSerializableExtra("member_list");
            for(int i = 0;i<memberListInfo.getMemberBeans().size();i++) {
                if("CHD".equals(memberListInfo.getMemberBeans().get(i).getPassenger_type()) || "INF".equals(memberListInfo.getMemberBeans().get(i).getPassenger_type())) {
                    break;
                }
            }
        }
        // isPersonal turns off the travel-standard button and the low-price flows; isGov is sent
        // as the procurement flag in every search.
        isPersonal = getIntent().getBooleanExtra("personal",false);
        isGov = getIntent().getBooleanExtra("is_gov",false);

        backIv = (ImageView) findViewById(R.id.back_iv);

        TextView startCityTv = (TextView) findViewById(R.id.start_city_tv);
        TextView arriveCityTv = (TextView) findViewById(R.id.arrive_city_tv);
        standardTv = findViewById(R.id.standard_tv);
        // The travel-standard entry is hidden for personal trips or when the common config flag is
        // "0".
        if(isPersonal || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().is_show_travel_standards(),"0")){
            standardTv.setVisibility(View.GONE);
        }else {
            standardTv.setVisibility(View.VISIBLE);
        }

        // Trip type with default 1, meaning round trip; 2 means two separate legs whose second leg
        // comes from start1/return1.
        flightOrderType = getIntent().getIntExtra("type",1);
        startCity = getIntent().getStringExtra("start");
        returnCity = getIntent().getStringExtra("return");
        mStartDateStr = getIntent().getStringExtra("date1");
        mReturnDateStr = getIntent().getStringExtra("date2");
        // 未传机场代码时，按机场名称推断
        flightStartPort = getIntent().getStringExtra("start_port");
        // Inference happens only for names containing 机场; the first listed keyword found wins, and
        // a name matching none leaves the code empty, so no airport is preselected. startCity must
        // be non-null here.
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
        // Same inference for the leg-1 arrival name.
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
        // Titles show only the Chinese part of each city string, with 国际 and 机场 removed.
        startCityTv.setText(ExtendClassKt.extractChinese(startCity).replace("国际","").replace("机场",""));
        arriveCityTv.setText(ExtendClassKt.extractChinese(returnCity).replace("国际","").replace("机场",""));

        TextView text1Tv = (TextView) findViewById(R.id.text1);
        TextView text2Tv = (TextView) findViewById(R.id.text2);
        dateTv1 = (TextView) findViewById(R.id.date_tv1);
        dateTv2 = (TextView) findViewById(R.id.date_tv2);
        showDate();
        // Two-leg trips replace the city pair with a title and label each column with its own leg.
        if(flightOrderType == 2){
            startCity1 = getIntent().getStringExtra("start1");
            returnCity1 = getIntent().getStringExtra("return1");
            // A carriage return separates the leg number from its route inside the column label.
            text1Tv.setText("第1程\r" + ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity));
            text2Tv.setText("第2程\r" + ExtendClassKt.extractChinese(startCity1) + "-" + ExtendClassKt.extractChinese(returnCity1));

            TextView titleTv = (TextView) findViewById(R.id.title_tv);
            ImageView ivIv = (ImageView) findViewById(R.id.iv);
            titleTv.setVisibility(View.VISIBLE);
            ivIv.setVisibility(View.GONE);
            startCityTv.setVisibility(View.GONE);
            arriveCityTv.setVisibility(View.GONE);


            flightStartPort1 = getIntent().getStringExtra("start_port1");
            // Leg-2 departure airport inferred the same way when no code is given.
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
            // Leg-2 arrival airport, inferred from returnCity1 when the extra is empty.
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

        // Codes that initScreen2 preselects in the leg-2 filter. A round trip's leg 2 leaves from
        // leg 1's arrival airport and lands at leg 1's departure airport, hence the swap.
        if(flightOrderType == 2){
            dPortCode = flightStartPort1;
            aPortCode = flightReturnPort1;
        }else{
            dPortCode = flightReturnPort;
            aPortCode = flightStartPort;
        }

        // The same preset cabin starts both legs; doScreen later replaces each copy with that
        // leg's own cabin filter.
        mCabin = getIntent().getStringExtra("cabin");
        mCabin1 = mCabin;
        mCabin2 = mCabin;

        hsv = findViewById(R.id.hsv);
        // The scroll listener decides which leg is in front; row taps, sort, filter and doScreen
        // all read LRType.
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
                // Switching columns forgets any expanded row, so the next tap starts a fresh cabin
                // load.
                isShow = false;
                showPosition = -1;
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
                // All three values are horizontal: scroll X, visible width and the content's
                // measured width.
                int scrollY = scrollView.getScrollX();
                int height = scrollView.getWidth();
                int scrollViewMeasuredHeight = hsv.getChildAt(0).getMeasuredWidth();
                // Only an exact match counts as reaching the right edge. For example, a 1080 px
                // view over 2160 px of content fires at scroll X 1080; 1079 does not.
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

        // The header layouts scroll with the lists, and their strips share adapters with the fixed
        // strips above each column.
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
        // Must run before the date-list build below, because it sets toDateStr and cDate, the
        // start and cursor both paths use.
        initCalendar();


        // Approval mode "1" limits the strip to the form's own start and end dates.
        if(homeSource==1&&TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"1")){
//                如果有审批单并且设置了限制只能选择申请单日期的范围
            minDate = mExamineBean.getS_time();
            maxDate = mExamineBean.getE_time();
            examineCalendar();
        }else if(homeSource==1&&TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time(),"3")){
            // Mode "3" widens the window by approval_limit_date days on each side, with 0 when
            // empty; for example, 3 turns the 10th to the 12th into the 7th to the 15th.
            int date = TextUtils.isEmpty(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date())?0:Integer.parseInt(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date());
            minDate = DateUtils.getDayBeforeN(mExamineBean.getS_time(),date);
            maxDate = DateUtils.getDayAfterN(mExamineBean.getE_time(),date);
            examineCalendar();
        }else{
            // Without an approval window the strip shows today plus the next 365 days.
            for (int i = 0; i < 365; i++) {
                addDate(cDate,i);
            }
        }
        // The lists are final now, so the adapters and initial selections can be set up.
        initData();

        lv1 = (ListView) findViewById(R.id.lv1);
        // The header is added before setAdapter, which older ListView versions require, and it
        // becomes row 0 of the list.
        lv1.addHeaderView(header1View);
        // Both adapters get the strip's first day and the procurement flag when they are built.
        adapter1 = new PlaneDoubleAdapter(mContext,toDateStr,isGov);
        lv1.setAdapter(adapter1);
        // firstVisibleItem ≥ 1 means the date header has scrolled away, so the column's date label
        // is shown instead.
        lv1.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // With the header on screen, the label stays visible only once leg 1 has been
                // chosen.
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

        // Runs after the adapters and all clickable views exist, since it dereferences each of
        // them.
        initListener();
        // Empty choose beans exist from the start, so the detail screen always has objects to
        // pass.
        firstBean = new PlaneChooseBean();
        secondBean = new PlaneChooseBean();

        // Starts the first load; the leg-1 answer also starts the leg-2 search while leg 2 has no
        // flights.
        searchFirstPlane();

        lowLayout = (ConstraintLayout) findViewById(R.id.low_layout);
    }

    /**
     * Loads leg-2 flights for mReturnDateStr. A round trip searches from returnCity back to
     * startCity, and a two-leg trip from startCity1 to returnCity1. On results it replaces beans2,
     * rebuilds the uuid list, shows the list, attaches the row listener, builds the leg-2 filter
     * if needed and calls doScreen; a result with no flights shows the empty view and keeps the
     * previous beans2.
     */
    private void searchSecondPlane() {
        // A new result set invalidates any expanded row index.
        showPosition = -1;
        sort2 = "更多排序";
        priceCostTv2.setText(sort2);
        PlaneSearchRequestBean planeSearchRequestBean = new PlaneSearchRequestBean();
        planeSearchRequestBean.setMember_id(UserManager.getUserId());
        // flight_type is "02" for a round trip and "03" for two separate legs; other types send
        // none.
        if (1 == flightOrderType) {
            planeSearchRequestBean.setFlight_type("02");
        } else if (2 == flightOrderType) {
            planeSearchRequestBean.setFlight_type("03");
        }
        // Only the English part of each city string goes to the API.
        if (flightOrderType == 1) {
            planeSearchRequestBean.setDpt_city(ExtendClassKt.extractEnglish(returnCity));
            planeSearchRequestBean.setArr_city(ExtendClassKt.extractEnglish(startCity));
        } else if (flightOrderType == 2) {
            planeSearchRequestBean.setDpt_city(ExtendClassKt.extractEnglish(startCity1));
            planeSearchRequestBean.setArr_city(ExtendClassKt.extractEnglish(returnCity1));
        }
        planeSearchRequestBean.setDpt_date(mReturnDateStr);
        // The cabin filter applied last is sent, so the server returns only that class; doScreen
        // changes this value and calls back in here.
        if (!TextUtils.isEmpty(mFlightCabin2)) {
            planeSearchRequestBean.setBase_cabin_type(mFlightCabin2);
        }
        planeSearchRequestBean.set_procurement(isGov);
        // The progress dialog is dismissed at the start of onSuccess or on a network failure.
        this.showProDialog();
        Retrofit.Companion.getRetrofit().planeSearch(planeSearchRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneSearchResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneSearchResponse> baseResponse) {
                        PlaneDoubleListActivity.this.dismissProDialog();
                        if (baseResponse != null) {
                            String returnCode = baseResponse.getRet_code();
                            if (SUCCESS_RESPONSE.equals(returnCode)) {
                                // A null or empty flight list ends here without touching beans2,
                                // so filters and uuid lists keep the previous flights.
                                if (null == baseResponse.getData().getFlight_infos()) {
                                    ToastUtil.showLong("无查询结果");
                                    lv2.setOnItemClickListener(null);
                                    nullTv2.setVisibility(View.VISIBLE);
                                    lv2.setVisibility(View.GONE);
                                    calendarLayout2.setVisibility(View.VISIBLE);
                                    return;
                                } else if (baseResponse.getData().getFlight_infos().isEmpty()) {
                                    ToastUtil.showLong("无查询结果");
                                    lv2.setOnItemClickListener(null);
                                    nullTv2.setVisibility(View.VISIBLE);
                                    lv2.setVisibility(View.GONE);
                                    calendarLayout2.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    if (null == beans2 || beans2.isEmpty()) {
                                        adapter2.setShowType(2);
                                        nullTv2.setVisibility(View.VISIBLE);
                                        lv2.setVisibility(View.GONE);
                                        calendarLayout2.setVisibility(View.VISIBLE);
                                    }
                                    // The results are shown whatever the checks above set.
                                    nullTv2.setVisibility(View.GONE);
                                    lv2.setVisibility(View.VISIBLE);
                                    calendarLayout2.setVisibility(View.GONE);
                                    // The response list itself becomes beans2; doScreen and the
                                    // cabin loaders later change flags on these same objects.
                                    beans2 = baseResponse.getData().getFlight_infos();
                                }
                            } else if ("200014".equals(returnCode)) {
                                // Code "200014" shows the server message with a tappable service
                                // number, and the list stays as it was.
                                new CommonDialogFragment.Builder()
                                        .simpleTextMessage(
                                                SimpleText.from(baseResponse.getRet_msg() + "：" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                                        .all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                                                        .textColor(R.color.color_208cff)
                                        )
                                        .setTextOnclick(() -> {
                                            AppUtil.Companion.callPhone(PlaneDoubleListActivity.this.mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                            return null;
                                        })
                                        .setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                                        .build().show(getSupportFragmentManager(), "");
                                return;
                            } else {
                                // Any other failure code returns without a message or a list
                                // change.
                                return;
                            }
                        }
                        // Reached with a null response only, since every non-null path above
                        // either returned or stored the new flights.
                        if (null == baseResponse) {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                            return;
                        }
                        // The uuid list follows beans2 in order, one entry per flight.
                        flight_info_uuid_list_two = new ArrayList<>();
                        for (PlaneSearchResponse.FlightInfosBean flightInfosBean : beans2) {
                            flight_info_uuid_list_two.add(flightInfosBean.getFlight_info_uuid());
                        }
                        adapter2.setData(beans2);
                        lv2.setSelection(0);
                        // The row listener is attached only once results exist, so taps on an
                        // empty column do nothing.
                        adapter2.setOnItemClickListener(onItemClickListener2);
                        // Builds mScreenBean2 only if it does not exist yet; later searches keep
                        // its airport and airline lists.
                        initScreen2();
                        // doScreen filters the leg LRType points at, so with leg 1 in front this
                        // reapplies leg 1's filters, and leg 2 shows its full list.
                        doScreen();
                    }

                    @Override
                    public void onFailure(@io.reactivex.annotations.Nullable Throwable e) {
                        // Timeouts and socket errors give a network toast; other errors go to
                        // error(), which handles the dialog.
                        if (e instanceof InterruptedIOException || e instanceof SocketException) {
                            PlaneDoubleListActivity.this.dismissProDialog();
                            ToastUtil.showShort("当前网络环境差，请检查网络连接状况");
                        } else {
                            PlaneDoubleListActivity.this.error(e);
                        }
                    }
                });
    }

    //获取舱位信息
    private void getTicketData1(PlaneSearchResponse.FlightInfosBean bean, int position) {
        // Loads the cabins of one leg-1 flight and expands them under its row. position indexes
        // finalList1 when it is non-empty, else beans1. An aircraft-age lookup is fired in
        // parallel first; on success the row is marked expanded, the row's first cabin takes the
        // first returned price and discount, cabins may be narrowed by class, lowList1 is rebuilt,
        // and the adapter shows the list.
        getFlightAge(bean.getFlight_no(), bean.getDpt_time(), bean.getDpt_airport(),
                bean.getArr_airport(), 1, position);
        PlaneTicketRequestBean requestBean = new PlaneTicketRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setFlight_info_uuid(bean.getFlight_info_uuid());
        // A preset or filtered cabin class limits the server to that class.
        if (!TextUtils.isEmpty(mCabin1)) {
            requestBean.setBase_cabin_type(mCabin1);
        }
        // With low-price recommendation on for a company trip the class limit is cleared, so all
        // classes come back and are narrowed locally below, while cheaper classes stay available
        // for lowList1.
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend())) {
            if (!isPersonal) {
                requestBean.setBase_cabin_type("");
            }
        }
        // Approval trips send the form id; passenger trips send every passenger's member id.
        if (homeSource == 1) {
            requestBean.setApproval_detail_id(mExamineId);
        } else if (homeSource == 2) {
            ArrayList<String> memberIds = new ArrayList<>();
            for (MemberListInfo.MemberBean memberBean : memberListInfo.getMemberBeans()) {
                memberIds.add(memberBean.getMemberId());
            }
            requestBean.setPassenger_member_ids(memberIds);
        }
        // The request flags multi-leg search and carries the private and procurement flags.
        requestBean.setIs_private(isPersonal);
        requestBean.setIs_more_way(true);
        requestBean.setIs_procurement(isGov);
        this.showProDialog();
        Retrofit.Companion.getRetrofit().planeSearchTicket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneCabinResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneCabinResponse> baseResponse) {
                        PlaneDoubleListActivity.this.dismissProDialog();
                        if (baseResponse != null) {
                            String returnCode = baseResponse.getRet_code();
                            if (SUCCESS_RESPONSE.equals(returnCode)) {//成功返回详情数据结构
                                // A flight with no sellable cabin stays collapsed and isShow keeps
                                // its old value.
                                if (0 == baseResponse.getData().getCabin_infos().size()) {
                                    ToastUtil.showLong("此航班无可售舱位");
                                    return;
                                }
                                // From here the tapped row counts as expanded for the
                                // collapse-on-second-tap logic.
                                isShow = true;
                                showPosition = position;
                                // The row's first cabin takes the fresh lowest price from the same
                                // list the tap came from, so the collapsed row shows the new
                                // price.
                                if (null == finalList1 || finalList1.isEmpty()) {
                                    beans1.get(position).getCabin_infos().get(0).setPrice(baseResponse.getData().getCabin_infos().get(0).getPrice());
                                    // The returned discount is a string and must parse as a
                                    // double, or this throws.
                                    beans1.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(baseResponse.getData().getCabin_infos().get(0).getDiscount()));
                                } else {
                                    finalList1.get(position).getCabin_infos().get(0).setPrice(baseResponse.getData().getCabin_infos().get(0).getPrice());
                                    finalList1.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(baseResponse.getData().getCabin_infos().get(0).getDiscount()));
                                }
                            } else {
                                ToastUtil.showLong(baseResponse.getRet_msg());
                                return;
                            }
                            // By default the adapter gets every returned cabin.
                            ArrayList<CabinInfosBean> cabinInfosBeans = baseResponse.getData().getCabin_infos();
                            lowList1 = new ArrayList<>();
                            ArrayList<CabinInfosBean> list1 = new ArrayList<>();
                            ArrayList<CabinInfosBean> list2 = new ArrayList<>();
                            // With recommendation on, cabins whose base cabin contains "Y" go to
                            // list1 and all others to list2, and those marked low price ("0") go
                            // to lowList1.
                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend())) {
                                for (CabinInfosBean cabinInfosBean : cabinInfosBeans) {
                                    if (cabinInfosBean.getBase_cabin().contains("Y")) {
                                        list1.add(cabinInfosBean);
                                    } else {
                                        list2.add(cabinInfosBean);
                                    }
                                    if ("0".equals(cabinInfosBean.getLow_price_sign())) {
                                        lowList1.add(cabinInfosBean);
                                    }
                                }
                                // Narrowing by the leg's cabin value: exactly economy-only, such
                                // as "Y", keeps list1; values with "Y" plus "C" or "F", such as
                                // "YC", keep everything; values without "Y", such as "C" or "CF",
                                // keep list2.
                                if (!TextUtils.isEmpty(mCabin1)) {
                                    if (mCabin1.contains("Y")) {
                                        if (!mCabin1.contains("C") && !mCabin1.contains("F")) {
                                            cabinInfosBeans = list1;
                                        }
                                    } else {
                                        cabinInfosBeans = list2;
                                    }
                                }
                            }
                            // The adapter opens the cabin list under the row at position.
                            adapter1.setSubDate(cabinInfosBeans, position);
                            // position + 1 skips the header row, so the expanded flight scrolls to
                            // the top.
                            lv1.setSelection(position + 1);
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@io.reactivex.annotations.Nullable Throwable e) {
                        PlaneDoubleListActivity.this.error(e);

                    }
                });
    }

    //获取舱位信息
    private void getTicketData2(PlaneSearchResponse.FlightInfosBean bean, int position) {
        // Leg-2 counterpart of the leg-1 cabin load: the same request and expansion rules, using
        // mCabin2, finalList2 or beans2, lowList2 and adapter2.
        getFlightAge(bean.getFlight_no(), bean.getDpt_time(), bean.getDpt_airport(),
                bean.getArr_airport(), 2, position);
        PlaneTicketRequestBean requestBean = new PlaneTicketRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setFlight_info_uuid(bean.getFlight_info_uuid());
        if (!TextUtils.isEmpty(mCabin2)) {
            requestBean.setBase_cabin_type(mCabin2);
        }
        // As in leg 1, a company trip with low-price recommendation on drops the class limit and
        // narrows locally.
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend())) {
            if (!isPersonal) {
                requestBean.setBase_cabin_type("");
            }
        }
        if (homeSource == 1) {
            requestBean.setApproval_detail_id(mExamineId);
        } else if (homeSource == 2) {
            ArrayList<String> memberIds = new ArrayList<>();
            for (MemberListInfo.MemberBean memberBean : memberListInfo.getMemberBeans()) {
                memberIds.add(memberBean.getMemberId());
            }
            requestBean.setPassenger_member_ids(memberIds);
        }
        requestBean.setIs_private(isPersonal);
        requestBean.setIs_more_way(true);
        requestBean.setIs_procurement(isGov);
        this.showProDialog();
        Retrofit.Companion.getRetrofit().planeSearchTicket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneCabinResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneCabinResponse> baseResponse) {
                        PlaneDoubleListActivity.this.dismissProDialog();
                        if (baseResponse != null) {
                            String returnCode = baseResponse.getRet_code();
                            if (SUCCESS_RESPONSE.equals(returnCode)) {//成功返回详情数据结构
                                if (0 == baseResponse.getData().getCabin_infos().size()) {
                                    ToastUtil.showLong("此航班无可售舱位");
                                    return;
                                }
                                isShow = true;
                                showPosition = position;
                                // The row's first cabin takes the fresh price and discount, in
                                // whichever leg-2 list the tap indexed.
                                if (null == finalList2 || finalList2.isEmpty()) {
                                    beans2.get(position).getCabin_infos().get(0).setPrice(baseResponse.getData().getCabin_infos().get(0).getPrice());
                                    beans2.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(baseResponse.getData().getCabin_infos().get(0).getDiscount()));
                                } else {
                                    finalList2.get(position).getCabin_infos().get(0).setPrice(baseResponse.getData().getCabin_infos().get(0).getPrice());
                                    finalList2.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(baseResponse.getData().getCabin_infos().get(0).getDiscount()));
                                }
                            } else {
                                ToastUtil.showLong(baseResponse.getRet_msg());
                                return;
                            }
                            ArrayList<CabinInfosBean> cabinInfosBeans = baseResponse.getData().getCabin_infos();
                            lowList2 = new ArrayList<>();
                            ArrayList<CabinInfosBean> list1 = new ArrayList<>();
                            ArrayList<CabinInfosBean> list2 = new ArrayList<>();
                            // Splits cabins into classes containing "Y" and the rest, and collects
                            // the low-price-marked ones for leg 2.
                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend())) {
                                for (CabinInfosBean cabinInfosBean : cabinInfosBeans) {
                                    if (cabinInfosBean.getBase_cabin().contains("Y")) {
                                        list1.add(cabinInfosBean);
                                    } else {
                                        list2.add(cabinInfosBean);
                                    }
                                    if ("0".equals(cabinInfosBean.getLow_price_sign())) {
                                        lowList2.add(cabinInfosBean);
                                    }
                                }
                                // Same narrowing rule by cabin value: "Y" alone keeps economy,
                                // values with "Y" plus "C" or "F" keep all, and values without "Y"
                                // keep the others.
                                if (!TextUtils.isEmpty(mCabin2)) {
                                    if (mCabin2.contains("Y")) {
                                        if (!mCabin2.contains("C") && !mCabin2.contains("F")) {
                                            cabinInfosBeans = list1;
                                        }
                                    } else {
                                        cabinInfosBeans = list2;
                                    }
                                }
                            }
                            adapter2.setSubDate(cabinInfosBeans, position);
                            // Header row offset again: data index position is list row position +
                            // 1.
                            lv2.setSelection(position + 1);
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@io.reactivex.annotations.Nullable Throwable e) {
                        PlaneDoubleListActivity.this.error(e);

                    }
                });
    }

    /**
     * Fetches the stop-over airports of one flight and shows them in PlaneStopFragment; a failure
     * code shows the server message.
     */
    private void getPlaneStop(String airline, String flightNo) {

        showProDialog();
        Retrofit.Companion.getRetrofit().planeStop(UserManager.getUserId(), flightNo, airline).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneStopResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneStopResponse> response) {
                dismissProDialog();
                if (response != null) {
                    if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                        // getFlight_stop_infos is passed straight into the sheet.
                        PlaneStopFragment.Companion.newInstance(response.getData().getFlight_stop_infos()).show(getSupportFragmentManager(), "");
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                error(throwable);
            }
        });
    }

    /**
     * Fetches refund, change and baggage text for one cabin uuid and shows it in
     * PlaneRefundAndBaggageFragment.
     */
    private void optimization(String cabinInfoUuid) {

        showProDialog();

        // The first argument is sent empty; only the user id and cabin uuid identify the request.
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).refundAndBaggageMessage("", UserManager.getUserId(), cabinInfoUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends AndBaggageMessageResponse> response) {
                dismissProDialog();
                if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                    PlaneRefundAndBaggageFragment.Companion.newInstance(response.getData()).show(getSupportFragmentManager(), "");
                } else {
                    ToastUtil.showShort(response.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed request only dismisses the progress dialog, without a message.
                dismissProDialog();
            }
        });
    }

    /**
     * Builds a fare-rule request from the flight and cabin and, on success, chains into
     * getLuggage, which opens the combined rule and luggage screen.
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean) {
        PlaneRuleRequestBean ruleRequestBean = new PlaneRuleRequestBean();
        ruleRequestBean.setMember_id(UserManager.getUserId());
        ruleRequestBean.setAirline(flightInfosBean.getAirline());
        ruleRequestBean.setCabin(cabinInfosBean.getCabin());
        ruleRequestBean.setLanguage_type("CHS");
        ruleRequestBean.setDpt_time(flightInfosBean.getDpt_time());
        ruleRequestBean.setFlight_no(flightInfosBean.getFlight_no());
        ruleRequestBean.setDpt_airport(flightInfosBean.getDpt_airport());
        ruleRequestBean.setArr_airport(flightInfosBean.getArr_airport());
        ruleRequestBean.setSource(cabinInfosBean.getSource());
        // Price and discount are parsed from strings here, so a non-numeric value throws before
        // any request is sent.
        ruleRequestBean.setPrice(Double.parseDouble(cabinInfosBean.getPrice()));
        ruleRequestBean.setDiscount(Double.parseDouble(cabinInfosBean.getDiscount()));
        ruleRequestBean.setCabin_info_uuid(cabinInfosBean.getCabin_info_uuid());

        // 加载退改签接口
        showProDialog();
        Retrofit.Companion.getRetrofit().planeRule(ruleRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneRuleResponse> response) {
                // On success the progress dialog stays up; getLuggage calls showProDialog again
                // and dismisses it when the luggage answer arrives.
                if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                    getLuggage(response.getData(), flightInfosBean, cabinInfosBean);// 调行李额
                } else {
                    dismissProDialog();
                    ToastUtil.showLong(response.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                error(throwable);
            }
        });
    }

    /**
     * Second half of the rule chain: loads baggage rules for the cabin and opens
     * PlaneRuleLuggageActivity with both answers.
     */
    private void getLuggage(PlaneRuleResponse ruleResponse, PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean) {
        // 加载行李额接口
        showProDialog();

        // The luggage lookup is keyed by airline, cabin, base cabin, cabin uuid and the cabin's
        // agreement flag.
        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(), flightInfosBean.getAirline(), cabinInfosBean.getCabin(), cabinInfosBean.getBase_cabin(), cabinInfosBean.getCabin_info_uuid(), cabinInfosBean.is_agreement()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> response) {
                dismissProDialog();
                if (response != null) {
                    if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                        Intent intent = new Intent(mContext, PlaneRuleLuggageActivity.class);
                        // The rule answer always goes along, the luggage only when present, and
                        // the cabin's optimization label as "cabin".
                        intent.putExtra("rule", ruleResponse);
                        if (response.getData() != null) {
                            intent.putExtra("luggage", response.getData());
                        }
                        intent.putExtra("cabin", cabinInfosBean.getOptimization_list_label());
                        startActivity(intent);
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                error(throwable);
            }
        });

    }

    /**
     * Loads leg-1 flights for mStartDateStr from startCity to returnCity. With a preset cabin but
     * no applied cabin filter it does not search yet: it builds the leg-1 filter with that cabin
     * ticked and calls doScreen, which finds mCabin1 differs from mFlightCabin1 and calls back in
     * here to search with that cabin type. On success, if leg 2 has no flights it also starts
     * searchSecondPlane, which then dismisses the shared progress dialog.
     */
    private void searchFirstPlane() {

        showPosition = -1;
        sort1 = "更多排序";
        priceCostTv.setText(sort1);

        // First pass with a preset cabin, for example "C": beans1 is still empty, so doScreen only
        // copies mCabin1 into mFlightCabin1 and re-enters here, now sending "C".
        if (!TextUtils.isEmpty(mCabin1) && TextUtils.isEmpty(mFlightCabin1)) {
            MC = 1;
            initScreen1();
            doScreen();
            // Leg 2's first search will also send the preset cabin.
            mFlightCabin2 = mCabin;
        } else {
            // 加载1列表
            PlaneSearchRequestBean searchRequestBean1 = new PlaneSearchRequestBean();
            searchRequestBean1.setMember_id(UserManager.getUserId());// 用户id

            // Same flight_type codes as leg 2: "02" for a round trip, "03" for two legs.
            if (flightOrderType == 1) {
                searchRequestBean1.setFlight_type("02");
            } else if (flightOrderType == 2) {
                searchRequestBean1.setFlight_type("03");
            }

            searchRequestBean1.setDpt_city(ExtendClassKt.extractEnglish(startCity));// 出发城市
            searchRequestBean1.setArr_city(ExtendClassKt.extractEnglish(returnCity)); // 到达城市
            searchRequestBean1.setDpt_date(mStartDateStr);

            // Empty means no class limit; otherwise the cabin value from doScreen, such as "Y" or
            // "CF".
            if (!TextUtils.isEmpty(mFlightCabin1)) {
                searchRequestBean1.setBase_cabin_type(mFlightCabin1);
            }

            searchRequestBean1.set_procurement(isGov);

            showProDialog();
            Retrofit.Companion.getRetrofit().planeSearch(searchRequestBean1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneSearchResponse>() {
                @Override
                public void onSuccess(BaseResponse<? extends PlaneSearchResponse> response) {
                    if (response != null) {
                        if (SUCCESS_RESPONSE.equals(response.getRet_code())) {

                            // While leg 2 is empty, its search starts here and owns the progress
                            // dialog; otherwise the dialog closes now.
                            if (beans2 == null || beans2.isEmpty()) {
                                adapter1.setShowType(0);
                                searchSecondPlane();
                            } else {
                                dismissProDialog();
                            }

                            // No flights: shows the empty view and keeps the previous beans1 and
                            // leg-1 filters.
                            if (response.getData().getFlight_infos() == null || response.getData().getFlight_infos().isEmpty()) {
                                ToastUtil.showLong("无查询结果");
                                lv1.setOnItemClickListener(null);
                                nullTv1.setVisibility(View.VISIBLE);
                                lv1.setVisibility(View.GONE);
                                calendarLayout1.setVisibility(View.VISIBLE);

                            } else {
                                nullTv1.setVisibility(View.GONE);
                                lv1.setVisibility(View.VISIBLE);
                                calendarLayout1.setVisibility(View.GONE);

                                // 去程航班价格
                                beans1 = response.getData().getFlight_infos();
                                // Rebuilt on each successful search, in the same order as beans1.
                                flight_info_uuid_list_first = new ArrayList<>();
                                if (!beans1.isEmpty()) {
                                    for (PlaneSearchResponse.FlightInfosBean bean : beans1) {
                                        flight_info_uuid_list_first.add(bean.getFlight_info_uuid());
                                    }
                                }
                                adapter1.setData(beans1);
                                lv1.setSelection(0);

                                // Taps work only after results arrive; doScreen below may still
                                // replace the shown list with finalList1.
                                adapter1.setOnItemClickListener(onItemClickListener1);

                                // Airport presets from the Intent and the preset-cabin path are
                                // applied once, then cleared so later searches keep the user's own
                                // filters.
                                if (MC > 0 || !TextUtils.isEmpty(flightStartPort) || !TextUtils.isEmpty(flightReturnPort)) {
                                    setScreenPortNAirline();
                                    MC = 0;
                                    flightStartPort = "";
                                    flightReturnPort = "";
                                }
                                // Reapplies the leg LRType points at, so a later reload while leg
                                // 2 is in front leaves this list unfiltered.
                                doScreen();
                            }

                            // Notices are fetched once, using the first flight's departure and
                            // arrival airport codes.
                            if (getFirstNotice && !beans1.isEmpty()) {
                                getNotice(beans1.get(0).getDpt_airport(),beans1.get(0).getArr_airport());
                            }

                        } else {
                            // Code "200014" shows the server message with a tappable service
                            // number.
                            if ("200014".equals(response.getRet_code())) {
                                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from(response.getRet_msg() + "：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                    return null;
                                }).setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                    return null;
                                }).build().show(getSupportFragmentManager(), "");
                            } else {
                                dismissProDialog();
                                // Code "40001" closes the screen; any other failure shows the
                                // empty view.
                                if ("40001".equals(response.getRet_code())) {
                                    finish();
                                } else {
                                    nullTv1.setVisibility(View.VISIBLE);
                                    lv1.setVisibility(View.GONE);
                                    calendarLayout1.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试");
                        dismissProDialog();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Network timeouts and socket errors get a toast; anything else goes to
                    // error().
                    if ((throwable instanceof InterruptedIOException) || (throwable instanceof SocketException)) {
                        dismissProDialog();
                        ToastUtil.showShort("当前网络环境差，请检查网络连接状况");
                    } else {
                        error(throwable);
                        dismissProDialog();
                    }
                }
            });
        }
    }

    /**
     * Shows a notice about the two legs' carriers, then calls requestVerify. Only two source-"2"
     * cabins on the same airline go straight on; two source-"2" cabins on different airlines get
     * the diff_airline_dialog text, and any other source mix gets the no-interline text. Each
     * dialog's button continues to requestVerify, so no notice stops the booking. All four chosen
     * flight and cabin beans must be set.
     */
    private void planeVerifyPrice() {

        // 差异提示
        if ("2".equals(firstCabinBean.getSource()) && "2".equals(secondCabinBean.getSource())) {
            // The source checks repeat the outer test; the deciding part here is that both flights
            // share one airline.
            if (firstFlightBean.getAirline().equals(secondFlightBean.getAirline()) && firstCabinBean.getSource().equals(secondCabinBean.getSource()) && firstCabinBean.getSource().equals("2")) {
                requestVerify();
            } else {
                // Different airlines with source "2" on both legs: the notice has a tappable
                // service number, then verification goes on.
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from(getString(R.string.diff_airline_dialog) + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                    return null;
                }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    requestVerify();
                    return null;
                }).build().show(getSupportFragmentManager(), "");
            }
        } else {
            // Any other source pairing gets the no-interline text before verification.
            new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from(getString(R.string.diff_airline_dialog_no_interline) + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                return null;
            }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                requestVerify();
                return null;
            }).build().show(getSupportFragmentManager(), "");
        }
    }


    /**
     * Sends both chosen cabins, in leg order, for a price check as passenger type "ADT". If the
     * server price equals the sum of the two leg prices, it gathers the low-price reasons and
     * opens PlaneReserveActivity; otherwise a popup shows the difference and lets the user book
     * anyway or start over.
     */
    private void requestVerify() {
        ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> list = new ArrayList<>();
        PlaneVerifyPriceRequestBean.CabinPriceBean pcb = new PlaneVerifyPriceRequestBean.CabinPriceBean();
        // An empty uuid is sent as "", so the request always has the field.
        if (TextUtils.isEmpty(firstCabinBean.getCabin_info_uuid())){
            pcb.setCabin_info_uuid("");
        }else {
            pcb.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());

        }
        // The agreement flag recorded when this leg was chosen, not the cabin's own field.
        pcb.setIs_agreement(firstAgreement);
        pcb.setPrice(firstCabinBean.getPrice());
        pcb.setIs_procurement(firstCabinBean.is_procurement());


        PlaneVerifyPriceRequestBean.CabinPriceBean pcb1 = new PlaneVerifyPriceRequestBean.CabinPriceBean();
        if (TextUtils.isEmpty(secondCabinBean.getCabin_info_uuid())){
            pcb1.setCabin_info_uuid("");
        }else {
            pcb1.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
        }
        pcb1.setIs_agreement(secondAgreement);
        pcb1.setPrice(secondCabinBean.getPrice());
        pcb1.setIs_procurement(secondCabinBean.is_procurement());
        // List order matters: index 0 is leg 1 and index 1 is leg 2.
        list.add(pcb);
        list.add(pcb1);

        PlaneVerifyPriceRequestBean pvpr = new PlaneVerifyPriceRequestBean();
        pvpr.setMember_id(UserManager.getUserId());
        // The price is checked for one adult passenger type only.
        pvpr.setType("ADT");
        pvpr.setCabin_price_infos(list);
        showProDialog();
        Retrofit.Companion.getRetrofit().planeVerifyPrice(pvpr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneVerifyPriceResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneVerifyPriceResponse> response) {
                dismissProDialog();
                // Any other return code shows the server message, clears both choices and reloads
                // from leg 1.
                if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                    // The sum of the two leg prices is compared exactly with the parsed quoted
                    // price. For example, 500 + 300 matches "800" or "800.0", but "800.5" falls
                    // through to the price-difference popup.
                    if (firstPrice.add(secondPrice).doubleValue() == Double.parseDouble(response.getData().getPrice())) {
                        //价格一样 去预定 检验 低价理由 存储低价理由
                        lowPriceReasonList = new ArrayList<>();
                        // A cabin reason counts only together with a flight reason: if the
                        // low-price screen gave no reason for a leg, both of that leg's reasons
                        // are cleared.
                        if (TextUtils.isEmpty(lowPriceFirstFlight)) {
                            lowPriceFirstCabin = "";
                            lowPriceFirstFlight = "";
                        }
                        if (TextUtils.isEmpty(lowPriceTwoFlight)) {
                            lowPriceTwoCabin = "";
                            lowPriceTwoFlight = "";
                        }
                        // Reasons are added in the order leg-1 cabin, leg-1 flight, leg-2 cabin,
                        // leg-2 flight, skipping empty ones.
                        if (!TextUtils.isEmpty(lowPriceFirstCabin)) {
                            lowPriceReasonList.add(lowPriceFirstCabin);
                        }
                        if (!TextUtils.isEmpty(lowPriceFirstFlight)) {
                            lowPriceReasonList.add(lowPriceFirstFlight);
                        }
                        if (!TextUtils.isEmpty(lowPriceTwoCabin)) {
                            lowPriceReasonList.add(lowPriceTwoCabin);
                        }
                        if (!TextUtils.isEmpty(lowPriceTwoFlight)) {
                            lowPriceReasonList.add(lowPriceTwoFlight);
                        }
                        // Everything the reservation screen needs: trip type, cities, both flights
                        // and cabins, agreement flags, route labels, the verified price and the
                        // source data.
                        Intent intent = new Intent(mContext, PlaneReserveActivity.class);
                        intent.putExtra("low_price_reason", lowPriceReasonList);
                        intent.putExtra("type", flightOrderType);
                        intent.putExtra("start", startCity);
                        intent.putExtra("return", returnCity);
                        intent.putExtra("start1", startCity1);
                        intent.putExtra("return1", returnCity1);
                        intent.putExtra("f1", firstFlightBean);
                        intent.putExtra("f2", secondFlightBean);
                        intent.putExtra("c1", firstCabinBean);
                        intent.putExtra("c2", secondCabinBean);
                        intent.putExtra("a1", firstAgreement);
                        intent.putExtra("a2", secondAgreement);
                        intent.putExtra("s1", ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity));
                        // Round trips label leg 2 as the reverse of leg 1; two-leg trips use their
                        // own second cities.
                        if (flightOrderType == 1) {
                            intent.putExtra("s2", ExtendClassKt.extractChinese(returnCity) + "-" + ExtendClassKt.extractChinese(startCity));
                        } else if (flightOrderType == 2) {
                            intent.putExtra("s2", ExtendClassKt.extractChinese(startCity1) + "-" + ExtendClassKt.extractChinese(returnCity1));
                        }
                        // The verified price object goes along unchanged, so the reservation
                        // screen can use the server's numbers.
                        intent.putExtra("price", response.getData());
                        intent.putExtra("set", homeSource);
                        if (homeSource == 1) {
                            intent.putExtra("examineId", mExamineId);
                            intent.putExtra("examine", mExamineBean);
                        } else if (homeSource == 2) {
                            intent.putExtra("member", memberBean);
                            intent.putExtra("member_list", memberListInfo);
                        }
                        intent.putExtra("personal", isPersonal);
                        intent.putExtra("is_gov", isGov);
                        startActivity(intent);
                    } else {
                        // Prices differ: the popup, anchored to calendarIv1, shows both cabins and
                        // the server's answer.
                        PopupWindowUtils.showPlaneVerifyPriceDiff(mContext, calendarIv1, flightOrderType, firstCabinBean, secondCabinBean, response.getData(), (integer) -> {
                            // Answer 1 books at the server price with the same extras; any other
                            // answer clears both choices and reloads.
                            if (integer == 1) {
                                //继续预定
                                Intent intent = new Intent(mContext, PlaneReserveActivity.class);
                                intent.putExtra("low_price_reason", lowPriceReasonList);
                                intent.putExtra("type", flightOrderType);
                                intent.putExtra("start", startCity);
                                intent.putExtra("return", returnCity);
                                intent.putExtra("start1", startCity1);
                                intent.putExtra("return1", returnCity1);
                                intent.putExtra("f1", firstFlightBean);
                                intent.putExtra("f2", secondFlightBean);
                                intent.putExtra("c1", firstCabinBean);
                                intent.putExtra("c2", secondCabinBean);
                                intent.putExtra("a1", firstAgreement);
                                intent.putExtra("a2", secondAgreement);
                                intent.putExtra("s1", ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity));
                                if (flightOrderType == 1) {
                                    intent.putExtra("s2", ExtendClassKt.extractChinese(returnCity) + "-" + ExtendClassKt.extractChinese(startCity));
                                } else if (flightOrderType == 2) {
                                    intent.putExtra("s2", ExtendClassKt.extractChinese(startCity1) + "-" + ExtendClassKt.extractChinese(returnCity1));
                                }
                                intent.putExtra("price", response.getData());
                                intent.putExtra("set", homeSource);
                                if (homeSource == 1) {
                                    intent.putExtra("examineId", mExamineId);
                                    intent.putExtra("examine", mExamineBean);
                                } else if (homeSource == 2) {
                                    intent.putExtra("member", memberBean);
                                    intent.putExtra("member_list", memberListInfo);
                                }
                                intent.putExtra("personal", isPersonal);
                                intent.putExtra("is_gov", isGov);
                                startActivity(intent);
                            } else {
                                //重新选择航班
                                clearChooseFlight();
                                searchFirstPlane();
                            }
                        });
                    }
                } else {
                    // A verification failure code discards both choices, because the selected
                    // cabins may no longer be valid.
                    ToastUtil.showLong(response.getRet_msg());
                    //重新选择航班
                    clearChooseFlight();
                    searchFirstPlane();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }

    /**
     * Updates the displayed total. With a leg chosen, which 1 stores the leg-1 price and shows it
     * alone, and which 2 stores the leg-2 price and shows the sum. Callers set getFirst or
     * isSecond first, so the last branch runs only when neither is set.
     */
    private void calcPrice(BigDecimal first_price, int which) {
        // For example, leg 1 at 800 and then leg 2 at 450 show "800" and then "1250".
        if (getFirst || isSecond) {
            if (which == 1) {
                firstPrice = first_price;
                totalPriceTv.setText(firstPrice + "");
            } else if (which == 2) {
                secondPrice = first_price;
                // Adding keeps the larger scale, so 800 plus 450.5 shows "1250.5".
                totalPriceTv.setText(firstPrice.add(secondPrice) + "");
            }
        } else {
            totalPriceTv.setText(first_price + "");
        }
        // The detail link appears once any price is shown.
        detailTv.setVisibility(View.VISIBLE);
    }

    /**
     * Opens PlaneDoubleLowPriceActivity for one leg, with code 1 or 2 also used as the request
     * code. The leg's flight reason is cleared first, so only a reason returned by this visit
     * counts.
     */
    private void goLowPrice(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean, boolean isChecked, int code) {
        // Clearing here means backing out of the screen leaves no stale flight reason for this
        // leg.
        if (code == 1) {
            lowPriceFirstFlight = "";
        } else {
            lowPriceTwoFlight = "";
        }
        Intent intent2 = new Intent(mContext, PlaneDoubleLowPriceActivity.class);
        // Each leg sends its own airport filter codes and uuid list, so the screen can work with
        // the same flights the user saw.
        if (code == 1) {
            intent2.putExtra("screenDptPortCode", screenDptPortCode1);
            intent2.putExtra("screenArrPortCode", screenArrPortCode1);
            intent2.putExtra("flight_info_uuid_list", flight_info_uuid_list_first);
        } else {

            intent2.putExtra("screenDptPortCode", screenDptPortCode2);
            intent2.putExtra("screenArrPortCode", screenArrPortCode2);
            intent2.putExtra("flight_info_uuid_list", flight_info_uuid_list_two);
        }
        intent2.putExtra("low_price_reason", lowPriceReasonList);
        if (code == 1) {
            intent2.putExtra("date", mStartDateStr);
        } else {
            intent2.putExtra("date", mReturnDateStr);
            // Same-day trip with leg 1 chosen: leg 1's arrival goes along as an HHmm number; for
            // example, an arrival "… 14:35" gives 1435.
            if (TextUtils.equals(mStartDateStr, mReturnDateStr) && getFirst) {
                intent2.putExtra("arr_time", Integer.parseInt(firstFlightBean.getArr_time().split(" ")[1].replace(":", "")));
            }
        }
        intent2.putExtra("start", startCity);
        intent2.putExtra("return", returnCity);
        if (flightOrderType == 2) {
            intent2.putExtra("start1", startCity1);
            intent2.putExtra("return1", returnCity1);
        }
        intent2.putExtra("type", flightOrderType);
        intent2.putExtra("code", code);
        intent2.putExtra("flight", flightInfosBean);
        intent2.putExtra("mCabin", mCabin);
        intent2.putExtra("mAirline", flightInfosBean.getAirline());
        intent2.putExtra("cabin", cabinInfosBean);
        intent2.putExtra("agreement", isChecked);

        // The result comes back through onActivityResult with the same code, which sets that leg
        // as chosen.
        startActivityForResult(intent2, code);
    }


    /**
     * Routes view clicks by id. Calendar and sort actions are per leg, book and filter depend on
     * LRType and the selection flags, and most buttons open other screens whose results return to
     * onActivityResult.
     */
    @Override
    public void onClick(View view) {
        // Calendar icons of the strip and the header share one case per leg.
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.standard_tv:
                {
                    Intent intent = new Intent(mContext, PlaneStandardActivity.class);
                    intent.putExtra("set", homeSource);
                    // Approval trips pass the form id; passenger trips pass the passenger list
                    // under "member".
                    if (homeSource == 1) {
                        intent.putExtra("examineId", mExamineId);
                    }
                    else if(homeSource == 2){
                        intent.putExtra("member", memberListInfo);
                    }
                    startActivity(intent);
                    break;
                }
            case R.id.notice_tv:
                {
                    Intent intent = new Intent(mContext, PlaneNoticeActivity.class);
                    // The full notice list from getNotice; it is null if no notices arrived.
                    intent.putExtra("data", noticeBeans);
                    startActivity(intent);
                    break;
                }
            case R.id.detail_tv:
                {
                    Intent intent = new Intent(mContext, PlaneDoubleShowActivity.class);
                    intent.putExtra("type",flightOrderType);
                    // Only chosen legs are sent, so the detail screen sees what has been picked so
                    // far.
                    if(getFirst){
                        intent.putExtra("first",firstBean);
                    }
                    if(isSecond){
                        intent.putExtra("second",secondBean);
                    }
                    // Request code 0: a RESULT_OK reply starts price verification again.
                    startActivityForResult(intent, 0);
                    break;
                }
            case R.id.calendar_iv1:
            case R.id.calendar_header_iv1:
                {
                    //日历选择
                    Intent intent = new Intent(mContext, DateSelectSingleActivity.class);
                    intent.putExtra("selectDate", mStartDateStr);
                    intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS);
                    // In approval modes "1" and "3" the picker is bounded by the strip itself,
                    // from toDateStr to the last listed day in cDate.
                    if(!TextUtils.isEmpty(mExamineId)&& "1". equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())) {
                        intent.putExtra("min", toDateStr);
                        intent.putExtra("max", cDate);
                    }
                    if(!TextUtils.isEmpty(mExamineId)&& "3". equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())) {
                        intent.putExtra("min", toDateStr);
                        intent.putExtra("max", cDate);
                    }
                    startActivityForResult(intent, DATE_SELECT_REQ1);
                    break;
                }
            case R.id.calendar_header_iv2:
            case R.id.calendar_iv2:
                {
                    Intent intent = new Intent(mContext, DateSelectSingleActivity.class);
                    intent.putExtra("selectDate", mReturnDateStr);
                    intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS);
                    // The return picker cannot go before the departure date unless an approval
                    // mode below replaces this bound.
                    intent.putExtra("min", mStartDateStr);
                    if(!TextUtils.isEmpty(mExamineId)&& "1". equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())) {
                        intent.putExtra("min", toDateStr);
                        intent.putExtra("max", cDate);
                    }
                    if(!TextUtils.isEmpty(mExamineId)&& "3". equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())) {
                        intent.putExtra("min", toDateStr);
                        intent.putExtra("max", cDate);
                    }
                    startActivityForResult(intent, DATE_SELECT_REQ2);
                    break;
                }
            case R.id.price_cost_tv:
            case R.id.price_cost_tv2:
                {
                    Intent intent = new Intent(mContext, PlaneSortActivity.class);
                    // The current sort label of the front leg preselects the sort screen.
                    if(LRType==1) {
                        intent.putExtra("sort", sort1);
                    }else {
                        intent.putExtra("sort", sort2);
                    }
                    // Request code 101: the result's "sort" value is applied by sortList to the
                    // front leg.
                    startActivityForResult(intent, 101);
                    break;
                }
            case R.id.btn:{
                // Booking needs leg 1 first; a missing leg scrolls its column into view with a
                // toast worded for the trip type.
                if(!getFirst){
                    if(flightOrderType == 1){
                        ToastUtil.showShort("请选择去程航班");
                    }else{
                        ToastUtil.showShort("请选择第一程航班");
                    }
                    // Leg 1 is missing, so the left column is brought forward.
                    hsv.fullScroll(View.FOCUS_LEFT);
                    return;
                }
                if(!isSecond){
                    if(flightOrderType == 1){
                        ToastUtil.showShort("请选择返程航班");
                    }else{
                        ToastUtil.showShort("请选择第二程航班");
                    }
                    hsv.fullScroll(View.FOCUS_RIGHT);
                    return;
                }
                // Both legs are chosen, so the carrier notice and the price check run.
                planeVerifyPrice();
            break;
            }
            case R.id.screen_tv:
            case R.id.screen_tv2:
                {
                    // Filtering needs results in the front leg; with none the tap does nothing.
                    if (LRType == 1){
                        if(beans1 == null || beans1.isEmpty()){
                            return;
                        }
                    }else{
                        if(beans2 == null || beans2.isEmpty()){
                            return;
                        }
                    }

                    // Builds whichever filter does not exist yet from the current results;
                    // existing ones are kept as they are.
                    initScreen1();
                    initScreen2();
                    Intent intent = new Intent(mContext, PlaneScreenActivity.class);
                    if(LRType == 1)
                    {
                            if(flightOrderType == 1) {
                                intent.putExtra("title", "去程");
                            }else{
                                intent.putExtra("title", "第1程");
                            }
                            intent.putExtra("data", mScreenBean1);
                            intent.putExtra("num", num1);
                            intent.putExtra("d_city", ExtendClassKt.extractChinese(startCity));
                            intent.putExtra("a_city",ExtendClassKt.extractChinese(returnCity));
                            // Request code 100: onActivityResult stores the returned filter and
                            // count for the leg in front.
                            startActivityForResult(intent, 100);
                        }else{
                            intent.putExtra("data", mScreenBean2);
                            intent.putExtra("num",num2);
                            if(flightOrderType ==1) {
                                intent.putExtra("title", "返程");
                                intent.putExtra("d_city",ExtendClassKt.extractChinese(returnCity));
                                intent.putExtra("a_city",ExtendClassKt.extractChinese(startCity));
                            }else{
                                intent.putExtra("title", "第2程");
                                intent.putExtra("d_city",ExtendClassKt.extractChinese(startCity1));
                                intent.putExtra("a_city",ExtendClassKt.extractChinese(returnCity1));
                            }
                            startActivityForResult(intent, 100);
                        }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Builds the leg-1 filter once from beans1: all times, all airports with each code listed
     * once, the cabin from preset mCabin1, and all airlines. If the filter exists it returns at
     * once, so later searches do not refresh its lists. beans1 must be non-null, since it is
     * iterated directly.
     */
    private void initScreen1() {
        if(mScreenBean1 != null){
            return;
        }
        mScreenBean1 = new PlaneScreenInfo();
        TimeScreen timeScreen = new TimeScreen();
        // "All" times means doScreen skips the hour-band checks.
        timeScreen.setAll(true);
        mScreenBean1.setTimeScreen(timeScreen);
        AirportScreen airportScreen = new AirportScreen();
        airportScreen.setDPort(true);
        airportScreen.setAPort(true);
        ArrayList<DAndAAndAirLinePort>dataS = new ArrayList<>();
        ArrayList<DAndAAndAirLinePort>dataE = new ArrayList<>();
        // One departure and one arrival entry per flight, deduplicated below.
        for (PlaneSearchResponse.FlightInfosBean bean:beans1) {
            DAndAAndAirLinePort dAndAAndAirLinePort = new DAndAAndAirLinePort();
            dAndAAndAirLinePort.setName(bean.getDpt_airport_name());
            dAndAAndAirLinePort.setCode(bean.getDpt_airport());
            dataS.add(dAndAAndAirLinePort);
            dAndAAndAirLinePort = new DAndAAndAirLinePort();
            dAndAAndAirLinePort.setName(bean.getArr_airport_name());
            dAndAAndAirLinePort.setCode(bean.getArr_airport());
            dataE.add(dAndAAndAirLinePort);
        }
        // Removes later duplicates by code and keeps the first; j walks down so a removal never
        // shifts an index not yet compared. For example, PEK, PKX, PEK becomes PEK, PKX.
        for (int i=0; i<dataS.size()-1;i++){
            for (int j=dataS.size()-1;j>i;j--){
                if (dataS.get(i).getCode().equals(dataS.get(j).getCode())) {
                    dataS.remove(j);
                }
            }
        }
        airportScreen.setDPorts(dataS);
        for (int i=0; i<dataE.size()-1;i++){
            for (int j=dataE.size()-1;j>i;j--){
                if (dataE.get(i).getCode().equals(dataE.get(j).getCode())) {
                    dataE.remove(j);
                }
            }
        }
        airportScreen.setAPorts(dataE);
        mScreenBean1.setAirportScreen(airportScreen);

        CabinScreen cabinScreen = new CabinScreen();
        // A preset cabin starts the filter with "all" cleared and counts each cabin it ticks
        // (num1 = 1 for Y, 2 for C and F).
        if(!TextUtils.isEmpty(mCabin1)){
            // Only exactly "Y" ticks economy; any other preset, such as "YC", ticks C and F.
            cabinScreen.setAll(false);
            num1 = 1;
            if(TextUtils.equals(mCabin1, "Y")){
                cabinScreen.setY(true);
            }else{
                cabinScreen.setC(true);
                cabinScreen.setF(true);
                num1 = 2;
            }
        }else{
            cabinScreen.setAll(true);
        }
        mScreenBean1.setCabinScreen(cabinScreen);

        AirlineScreen airlineScreen = new AirlineScreen();
        // Airline filter starts with all airlines allowed; duplicates are removed the same way.
        airlineScreen.setAll(true);
        ArrayList<DAndAAndAirLinePort> dataC = new ArrayList<>();
        for (PlaneSearchResponse.FlightInfosBean bean:beans1) {
            DAndAAndAirLinePort dAndAAndAirLinePort = new DAndAAndAirLinePort();
            dAndAAndAirLinePort.setName(bean.getAirline_name());
            dAndAAndAirLinePort.setCode(bean.getAirline());
            dataC.add(dAndAAndAirLinePort);
        }
        for (int i=0; i<dataC.size()-1;i++){
            for (int j=dataC.size()-1;j>i;j--){
                if (dataC.get(i).getCode().equals(dataC.get(j).getCode())) {
                    dataC.remove(j);
                }
            }
        }
        airlineScreen.setAirlines(dataC);
        mScreenBean1.setAirlineScreen(airlineScreen);
    }

    /**
     * Builds the leg-2 filter once from beans2, like initScreen1, but it also ticks the airports
     * in dPortCode and aPortCode and adds one to num2 for each. Those two codes are cleared
     * afterwards, so only the first build uses them. A preset cabin then sets num2 to 1 or 2,
     * replacing the airport count.
     */
    private void initScreen2() {
        if(mScreenBean2 != null){
            return;
        }
        mScreenBean2 = new PlaneScreenInfo();
        TimeScreen timeScreen = new TimeScreen();
        timeScreen.setAll(true);
        mScreenBean2.setTimeScreen(timeScreen);
        AirportScreen airportScreen = new AirportScreen();
        airportScreen.setDPort(true);
        airportScreen.setAPort(true);
        ArrayList<DAndAAndAirLinePort> dataS = new ArrayList<>();
        ArrayList<DAndAAndAirLinePort> dataE = new ArrayList<>();
        // beans2 may still be empty, which gives empty airport lists and no preselection.
        if(beans2 != null && !beans2.isEmpty()){
            for (PlaneSearchResponse.FlightInfosBean bean : beans2) {
                DAndAAndAirLinePort dAndAAndAirLinePort = new DAndAAndAirLinePort();
                dAndAAndAirLinePort.setName(bean.getDpt_airport_name());
                dAndAAndAirLinePort.setCode(bean.getDpt_airport());
                // A flight leaving from the preset airport ticks that entry and turns off "all
                // departure airports".
                if (!TextUtils.isEmpty(dPortCode)) {
                    if (TextUtils.equals(dPortCode, bean.getDpt_airport())) {
                        airportScreen.setDPort(false);
                        dAndAAndAirLinePort.setChecked(true);
                    }
                }

                dataS.add(dAndAAndAirLinePort);
                dAndAAndAirLinePort = new DAndAAndAirLinePort();
                dAndAAndAirLinePort.setName(bean.getArr_airport_name());
                dAndAAndAirLinePort.setCode(bean.getArr_airport());
                if (!TextUtils.isEmpty(aPortCode)) {
                    if (TextUtils.equals(aPortCode, bean.getArr_airport())) {
                        airportScreen.setAPort(false);
                        dAndAAndAirLinePort.setChecked(true);
                    }
                }
                dataE.add(dAndAAndAirLinePort);
            }
        }
        for (int i=0; i<dataS.size()-1;i++){
            for (int j=dataS.size()-1;j>i;j--){
                if (dataS.get(i).getCode().equals(dataS.get(j).getCode())) {
                    dataS.remove(j);
                }
            }
        }

        airportScreen.setDPorts(dataS);
        for (int i=0; i<dataE.size()-1;i++){
            for (int j=dataE.size()-1;j>i;j--){
                if (dataE.get(i).getCode().equals(dataE.get(j).getCode())) {
                    dataE.remove(j);
                }
            }
        }
        // For example, both codes set and no preset cabin leave num2 at 2.
        if(!TextUtils.isEmpty(dPortCode)){
            num2++;
        }
        if(!TextUtils.isEmpty(aPortCode)){
            num2++;
        }
        // Cleared so a rebuilt filter does not tick these airports again.
        dPortCode = "";
        aPortCode = "";
        airportScreen.setAPorts(dataE);
        mScreenBean2.setAirportScreen(airportScreen);

        CabinScreen cabinScreen = new CabinScreen();
        if(!TextUtils.isEmpty(mCabin2)){
            cabinScreen.setAll(false);
            // A preset cabin sets num2 to 1 for "Y" or 2 for C and F.
            num2 = 1;
            if(TextUtils.equals(mCabin2, "Y")){
                cabinScreen.setY(true);
            }else{
                cabinScreen.setC(true);
                cabinScreen.setF(true);
                num2 = 2;
            }
        }else{
            cabinScreen.setAll(true);
        }
        mScreenBean2.setCabinScreen(cabinScreen);

        AirlineScreen airlineScreen = new AirlineScreen();
        airlineScreen.setAll(true);
        ArrayList<DAndAAndAirLinePort> dataC = new ArrayList<>();
        // Airline list from the current leg-2 flights, deduplicated below.
        for (PlaneSearchResponse.FlightInfosBean bean:beans2) {
            DAndAAndAirLinePort dAndAAndAirLinePort = new DAndAAndAirLinePort();
            dAndAAndAirLinePort.setName(bean.getAirline_name());
            dAndAAndAirLinePort.setCode(bean.getAirline());
            dataC.add(dAndAAndAirLinePort);
        }
        for (int i=0; i<dataC.size()-1;i++){
            for (int j=dataC.size()-1;j>i;j--){
                if (dataC.get(i).getCode().equals(dataC.get(j).getCode())) {
                    dataC.remove(j);
                }
            }
        }
        airlineScreen.setAirlines(dataC);
        mScreenBean2.setAirlineScreen(airlineScreen);
    }

    //筛选
    private void doScreen() {
        // Applies the front leg's filter. Each flight's checked flag marks it excluded: it is
        // cleared, then set by any failing rule (stops, code share, hour band, airports, airline,
        // and for leg 2 a departure before leg 1 arrives on the same day). Unmarked flights go to
        // finalList1/2. The cabin rule only rewrites mCabin1/2; if that differs from the cabin
        // last searched, the leg is searched again instead of shown.
        showPosition = -1;
        if (LRType == 1) {
            // Ticked airport codes are collected for the low-price screen even when no filter
            // applies.
            screenDptPortCode1 = "";
            screenArrPortCode1 = "";
            if (null != mScreenBean1 && null != mScreenBean1.getAirportScreen()) {
                if (null != mScreenBean1.getAirportScreen().getDPorts() && !mScreenBean1.getAirportScreen().getDPorts().isEmpty()) {
                    for (DAndAAndAirLinePort bean : mScreenBean1.getAirportScreen().getDPorts()) {
                        if (bean.isChecked()) {
                            screenDptPortCode1 = screenDptPortCode1 + bean.getCode() + ",";
                        }
                    }
                }
                if (null != mScreenBean1.getAirportScreen().getAPorts() && !mScreenBean1.getAirportScreen().getAPorts().isEmpty()) {
                    for (DAndAAndAirLinePort bean : mScreenBean1.getAirportScreen().getAPorts()) {
                        if (bean.isChecked()) {
                            screenArrPortCode1 = screenArrPortCode1 + bean.getCode() + ",";
                        }
                    }
                }
            }

            // A fresh list each time, so a flight dropped by the current filter never lingers from
            // an earlier pass.
            finalList1 = new ArrayList<>();
            // With no active conditions the full list is shown and any searched cabin type is
            // dropped.
            if (num1 != 0) {
                // The loop works on beans1 itself, so the checked flags live on the shared flight
                // objects.
                ArrayList<FlightInfosBean> finalList = beans1;
                for (int i = 0; i < finalList.size(); i++) {
                    // The flag is cleared first, so a flight excluded by an earlier filter can
                    // come back.
                    finalList.get(i).setChecked(false);
                    // Stop and code-share exclusions end the check for that flight, so the cabin
                    // rule below runs only for flights that pass them.
                    if (mScreenBean1.getStrike() && finalList.get(i).getStop_num() > 0) {//排除经停
                        finalList.get(i).setChecked(true);
                    } else if (mScreenBean1.getShare() && finalList.get(i).isIs_code_share()) {//排除共享
                        finalList.get(i).setChecked(true);
                    } else {
                        if (!mScreenBean1.getTimeScreen().getAll()) {//时间段
                            // Departure hour from "yyyy-MM-dd HH:mm"; for example, "… 07:45" gives
                            // 7.
                            String substring = finalList.get(i).getDpt_time().split(" ")[1].split(":")[0];
                            int time = Integer.parseInt(substring);
                            // The four flags keep hour bands: Six for 0–5, Twelve for 6–11,
                            // Eighteen for 12–17, Zero for 18–23. Each branch below covers one mix
                            // of ticked flags and marks hours outside it; with all four or none
                            // ticked nothing is marked.
                            if (mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===6");
                                if (time >= 6) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===12");
                                if (time < 6) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 12) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===18");
                                if (time < 12) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getSix()) {
                                LogUtil.e("land===24");
                                if (time < 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            // For example, Six and Twelve ticked keep 0–11, so a 13:00 departure
                            // (hour 13) is marked.
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===6&12");
                                if (time >= 12) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===6&18");
                                if (time >= 6 && time < 12) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getTwelve()) {
                                LogUtil.e("land===6&24");
                                if (time >= 6 && time < 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===12&18");
                                if (time < 6) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            // Twelve and Zero ticked keep 6–11 and 18–23, so hours 0–5 and 12–17
                            // are marked; 08:00 stays, 14:00 goes.
                            if (mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getEighteen()) {
                                LogUtil.e("land===12&24");
                                if (time < 6) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 12 && time < 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getEighteen() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getTwelve()) {
                                LogUtil.e("land===18&24");
                                if (time < 12) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===6&12&18");
                                if (time >= 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getEighteen()) {
                                LogUtil.e("land===6&12&24");
                                if (time >= 12 && time < 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getEighteen() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getTwelve()) {
                                LogUtil.e("land===6&18&24");
                                if (time >= 6 && time < 12) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getEighteen() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getSix()) {
                                LogUtil.e("land===12&18&24");
                                if (time < 6) {
                                    finalList.get(i).setChecked(true);
                                }
                            }


                        }
                        // Airport rules match by substring of the joined codes; for example,
                        // "PEK,PKX," keeps flights from PEK or PKX.
                        if (!mScreenBean1.getAirportScreen().getDPort()) {//起飞机场
                            StringBuilder str = new StringBuilder();
                            for (int j = 0; j < mScreenBean1.getAirportScreen().getDPorts().size(); j++) {
                                if (mScreenBean1.getAirportScreen().getDPorts().get(j).isChecked()) {
                                    str.append(mScreenBean1.getAirportScreen().getDPorts().get(j).getCode());
                                    str.append(",");
                                }
                            }
                            // No ticked airport leaves an empty string, which contains no code, so
                            // every flight is marked.
                            if (!str.toString().contains(finalList.get(i).getDpt_airport())) {
                                finalList.get(i).setChecked(true);
                            }
                        }
                        if (!mScreenBean1.getAirportScreen().getAPort()) {//到达机场
                            StringBuilder str = new StringBuilder();
                            for (int j = 0; j < mScreenBean1.getAirportScreen().getAPorts().size(); j++) {
                                if (mScreenBean1.getAirportScreen().getAPorts().get(j).isChecked()) {
                                    str.append(mScreenBean1.getAirportScreen().getAPorts().get(j).getCode());
                                    str.append(",");
                                }
                            }
                            if (!str.toString().contains(finalList.get(i).getArr_airport())) {
                                finalList.get(i).setChecked(true);
                            }
                        }
                        // Cabin ticks become a cabin value for the next search; for example, Y and
                        // C ticked give "YC", and none ticked leaves mCabin1 as it was.
                        if (!mScreenBean1.getCabinScreen().getAll()) {//舱位
                            if (mScreenBean1.getCabinScreen().getY() && !mScreenBean1.getCabinScreen().getC() && !mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "Y";
                            }
                            if (mScreenBean1.getCabinScreen().getC() && !mScreenBean1.getCabinScreen().getY() && !mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "C";
                            }
                            if (mScreenBean1.getCabinScreen().getF() && !mScreenBean1.getCabinScreen().getC() && !mScreenBean1.getCabinScreen().getY()) {
                                mCabin1 = "F";
                            }
                            if (mScreenBean1.getCabinScreen().getY() && mScreenBean1.getCabinScreen().getC() && !mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "YC";
                            }
                            if (mScreenBean1.getCabinScreen().getY() && mScreenBean1.getCabinScreen().getF() && !mScreenBean1.getCabinScreen().getC()) {
                                mCabin1 = "YF";
                            }
                            if (!mScreenBean1.getCabinScreen().getY() && mScreenBean1.getCabinScreen().getC() && mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "CF";
                            }
                            // All three ticked is the same as no class limit.
                            if (mScreenBean1.getCabinScreen().getY() && mScreenBean1.getCabinScreen().getC() && mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "";
                            }
                        } else {
                            mCabin1 = "";
                        }
                        if (!mScreenBean1.getAirlineScreen().getAll()) {//航司
                            StringBuilder str = new StringBuilder();
                            for (int j = 0; j < mScreenBean1.getAirlineScreen().getAirlines().size(); j++) {
                                if (mScreenBean1.getAirlineScreen().getAirlines().get(j).isChecked()) {
                                    str.append(mScreenBean1.getAirlineScreen().getAirlines().get(j).getCode());
                                    str.append(",");
                                }
                            }
                            if (!str.toString().contains(finalList.get(i).getAirline())) {
                                finalList.get(i).setChecked(true);
                            }
                        }

                        // Unmarked flights are kept in their current order, so a prior sort
                        // survives filtering.
                        if (!finalList.get(i).isChecked()) {
                            finalList1.add(finalList.get(i));
                        }
                    }
                }
                // A changed cabin value triggers a new search with it, which calls doScreen again
                // on the new flights.
                if (!TextUtils.equals(mFlightCabin1, mCabin1)) {
                    mFlightCabin1 = mCabin1;
                    searchFirstPlane();
                } else {
                    // Same cabin as last searched: show the filtered list, or the empty view when
                    // nothing passes.
                    adapter1.setData(finalList1);
                    lv1.setSelection(0);
                    if (finalList1.isEmpty()) {
                        nullTv1.setVisibility(View.VISIBLE);
                        lv1.setVisibility(View.GONE);
                        calendarLayout1.setVisibility(View.VISIBLE);
                    } else {
                        nullTv1.setVisibility(View.GONE);
                        lv1.setVisibility(View.VISIBLE);
                        calendarLayout1.setVisibility(View.GONE);
                    }
                }
            } else {
                // No conditions: the full list shows, and a leg last searched with a cabin type is
                // searched again without one.
                mCabin1 = "";
                adapter1.setData(beans1);
                nullTv1.setVisibility(View.GONE);
                lv1.setVisibility(View.VISIBLE);
                calendarLayout1.setVisibility(View.GONE);
                lv1.setSelection(0);
                if (!TextUtils.isEmpty(mFlightCabin1)) {
                    mFlightCabin1 = "";
                    searchFirstPlane();
                }
            }
        } else {
            // Leg-2 branch with one extra rule for same-day trips.
            int thisData = 0;
            if (TextUtils.equals(mStartDateStr, mReturnDateStr) && getFirst) {//如果是同一天
                // Leg 1's arrival as an HHmm number; for example, "… 14:35" gives 1435.
                String back = firstFlightBean.getArr_time().split(" ")[1].replace(":", "");//第一段到达时间
                thisData = Integer.parseInt(back);
                // This raise makes the filter pass run even when no user condition is active; it
                // is lowered again below when thisData is non-zero.
                num2++;
            }

            // Leg-2 ticked airport codes for the low-price screen.
            screenDptPortCode2 = "";
            screenArrPortCode2 = "";
            if (null != mScreenBean2 && null != mScreenBean2.getAirportScreen()) {
                if (null != mScreenBean2.getAirportScreen().getDPorts() && !mScreenBean2.getAirportScreen().getDPorts().isEmpty()) {
                    for (DAndAAndAirLinePort bean : mScreenBean2.getAirportScreen().getDPorts()) {
                        if (bean.isChecked()) {
                            screenDptPortCode2 = screenDptPortCode2 + bean.getCode() + ",";
                        }
                    }
                }
                if (null != mScreenBean2.getAirportScreen().getAPorts() && !mScreenBean2.getAirportScreen().getAPorts().isEmpty()) {
                    for (DAndAAndAirLinePort bean : mScreenBean2.getAirportScreen().getAPorts()) {
                        if (bean.isChecked()) {
                            screenArrPortCode2 = screenArrPortCode2 + bean.getCode() + ",";
                        }
                    }
                }
            }
            finalList2 = new ArrayList<>();

            // num2 holds the user's count plus the same-day raise at this point.
            if (num2 != 0) {
                // Undoes the temporary raise, so the stored count matches what the filter screen
                // reported.
                if (thisData != 0) {
                    num2--;
                }
                // Leg 2 may still be empty, so the loop is guarded here.
                ArrayList<FlightInfosBean> finalList = beans2;
                if (null != finalList && !finalList.isEmpty()) {
                    for (int i = 0; i < finalList.size(); i++) {
                        finalList.get(i).setChecked(false);
                        if (mScreenBean2.getStrike() && finalList.get(i).getStop_num() > 0) {//排除经停
                            finalList.get(i).setChecked(true);
                        } else if (mScreenBean2.getShare() && finalList.get(i).isIs_code_share()) {//排除共享
                            finalList.get(i).setChecked(true);
                        } else {
                            // Same hour-band rules as leg 1, applied to leg-2 departure hours.
                            if (!mScreenBean2.getTimeScreen().getAll()) {//时间段
                                String substring = finalList.get(i).getDpt_time().split(" ")[1].split(":")[0];
                                int time = Integer.parseInt(substring);
                                if (mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===6");
                                    if (time >= 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===12");
                                    if (time < 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===18");
                                    if (time < 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getSix()) {
                                    LogUtil.e("land===24");
                                    if (time < 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===6&12");
                                    if (time >= 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===6&18");
                                    if (time >= 6 && time < 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getTwelve()) {
                                    LogUtil.e("land===6&24");
                                    if (time >= 6 && time < 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===12&18");
                                    if (time < 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getEighteen()) {
                                    LogUtil.e("land===12&24");
                                    if (time < 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 12 && time < 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getEighteen() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getTwelve()) {
                                    LogUtil.e("land===18&24");
                                    if (time < 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===6&12&18");
                                    if (time >= 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getEighteen()) {
                                    LogUtil.e("land===6&12&24");
                                    if (time >= 12 && time < 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getEighteen() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getTwelve()) {
                                    LogUtil.e("land===6&18&24");
                                    if (time >= 6 && time < 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getEighteen() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getSix()) {
                                    LogUtil.e("land===12&18&24");
                                    if (time < 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                            }
                            // Leg-2 departure as an HHmm number, compared with leg 1's arrival.
                            String split = finalList.get(i).getDpt_time().split(" ")[1].replace(":", "");
                            int val = Integer.parseInt(split);
                            // With leg 1 arriving at 1435, a 14:20 departure (1420) is marked;
                            // 14:35 itself stays. When the trip is not same-day, thisData is 0 and
                            // nothing is marked.
                            if (thisData > val) {
                                finalList.get(i).setChecked(true);
                            }

                            if (!mScreenBean2.getAirportScreen().getDPort()) {//起飞机场
                                StringBuilder str = new StringBuilder();
                                for (int j = 0; j < mScreenBean2.getAirportScreen().getDPorts().size(); j++) {
                                    if (mScreenBean2.getAirportScreen().getDPorts().get(j).isChecked()) {
                                        str.append(mScreenBean2.getAirportScreen().getDPorts().get(j).getCode());
                                        str.append(" ");
                                    }
                                }
                                if (!str.toString().contains(finalList.get(i).getDpt_airport())) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (!mScreenBean2.getAirportScreen().getAPort()) {//到达机场
                                StringBuilder str = new StringBuilder();
                                for (int j = 0; j < mScreenBean2.getAirportScreen().getAPorts().size(); j++) {
                                    if (mScreenBean2.getAirportScreen().getAPorts().get(j).isChecked()) {
                                        str.append(mScreenBean2.getAirportScreen().getAPorts().get(j).getCode());
                                        str.append(" ");
                                    }
                                }
                                if (!str.toString().contains(finalList.get(i).getArr_airport())) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            // Leg-2 cabin ticks map to the same cabin values as leg 1's and feed
                            // the next leg-2 search.
                            if (!mScreenBean2.getCabinScreen().getAll()) {//舱位
                                if (mScreenBean2.getCabinScreen().getY() && !mScreenBean2.getCabinScreen().getC() && !mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "Y";
                                }
                                if (mScreenBean2.getCabinScreen().getC() && !mScreenBean2.getCabinScreen().getY() && !mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "C";
                                }
                                if (mScreenBean2.getCabinScreen().getF() && !mScreenBean2.getCabinScreen().getC() && !mScreenBean2.getCabinScreen().getY()) {
                                    mCabin2 = "F";
                                }
                                if (mScreenBean2.getCabinScreen().getY() && mScreenBean2.getCabinScreen().getC() && !mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "YC";
                                }
                                if (mScreenBean2.getCabinScreen().getY() && mScreenBean2.getCabinScreen().getF() && !mScreenBean2.getCabinScreen().getC()) {
                                    mCabin2 = "YF";
                                }
                                if (!mScreenBean2.getCabinScreen().getY() && mScreenBean2.getCabinScreen().getC() && mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "CF";
                                }
                                if (mScreenBean2.getCabinScreen().getY() && mScreenBean2.getCabinScreen().getC() && mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "";
                                }
                            } else {
                                mCabin2 = "";
                            }

                            if (!mScreenBean2.getAirlineScreen().getAll()) {//航司
                                StringBuilder str = new StringBuilder();
                                for (int j = 0; j < mScreenBean2.getAirlineScreen().getAirlines().size(); j++) {
                                    if (mScreenBean2.getAirlineScreen().getAirlines().get(j).isChecked()) {
                                        str.append(mScreenBean2.getAirlineScreen().getAirlines().get(j).getCode());
                                        str.append(" ");
                                    }
                                }
                                if (!str.toString().contains(finalList.get(i).getAirline())) {
                                    finalList.get(i).setChecked(true);
                                }
                            }

                            if (!finalList.get(i).isChecked()) {
                                finalList2.add(finalList.get(i));
                            }
                        }
                    }
                }

                // A different cabin value than last searched reloads leg 2 with it instead of
                // showing local results.
                if (!TextUtils.equals(mFlightCabin2, mCabin2)) {
                    mFlightCabin2 = mCabin2;
                    searchSecondPlane();
                } else {
                    adapter2.setData(finalList2);
                    lv2.setSelection(0);
                    if (finalList2.isEmpty()) {
                        nullTv2.setVisibility(View.VISIBLE);
                        lv2.setVisibility(View.GONE);
                        calendarLayout2.setVisibility(View.VISIBLE);
                    } else {
                        nullTv2.setVisibility(View.GONE);
                        lv2.setVisibility(View.VISIBLE);
                        calendarLayout2.setVisibility(View.GONE);
                    }
                }
            } else {
                // No conditions: full leg-2 list, and a cabin-limited leg is searched again
                // without the limit.
                adapter2.setData(beans2);
                lv2.setSelection(0);
                nullTv2.setVisibility(View.GONE);
                lv2.setVisibility(View.VISIBLE);
                calendarLayout2.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mFlightCabin2)) {
                    mFlightCabin2 = "";
                    searchSecondPlane();
                }
            }
        }
    }

    /**
     * Sorts the front leg's unfiltered list in place, then either reapplies its filter, which
     * rebuilds the filtered list in the new order, or shows the whole list. Codes 1 and 2 sort by
     * first-cabin price up or down, 3 and 4 by departure time; any other code compares all flights
     * as equal, and the order is kept.
     */
    private void sortList(int sort) {
        if (LRType == 1) {
            if (beans1 == null || beans1.isEmpty()) {
                return;
            }
            // Collections.sort is stable, so flights that compare equal keep their previous order.
            Collections.sort(beans1, new Comparator<PlaneSearchResponse.FlightInfosBean>() {
                @Override
                public int compare(PlaneSearchResponse.FlightInfosBean o1, PlaneSearchResponse.FlightInfosBean o2) {
                    switch (sort) {
                        // 0不排序
                        case 1:
                            sort1 = "价格低到高";
                            // Prices are compared as numbers, so "980" sorts before "1200"; every
                            // flight needs at least one cabin.
                            return Double.valueOf(o1.getCabin_infos().get(0).getPrice()).
                                    compareTo(Double.valueOf(o2.getCabin_infos().get(0).getPrice()));
                        case 2:
                            sort1 = "价格高到低";
                            return Double.valueOf(o2.getCabin_infos().get(0).getPrice()).
                                    compareTo(Double.valueOf(o1.getCabin_infos().get(0).getPrice()));
                        case 3:
                            sort1 = "时间早到晚";
                            // Times compare as four-digit HHmm strings, which order correctly
                            // because they have fixed width; for example "0735" comes before
                            // "1420".
                            return o1.getDpt_time().split(" ")[1].replace(":", "").
                                    compareTo(o2.getDpt_time().split(" ")[1].replace(":", ""));
                        case 4:
                            sort1 = "时间晚到早";
                            return o2.getDpt_time().split(" ")[1].replace(":", "").
                                    compareTo(o1.getDpt_time().split(" ")[1].replace(":", ""));
                    }
                    // The label is set inside the comparator, so with a single flight it is never
                    // called and the label keeps its text.
                    return 0;
                }
            });
            priceCostTv.setText(sort1);
            // With a filter present, doScreen rebuilds the shown list from the sorted beans1.
            if (mScreenBean1 != null) {
                doScreen();
                return;
            }
            adapter1.setData(beans1);
            lv1.setSelection(0);
        } else {
            if (beans2 == null || beans2.size() == 0) {
                return;
            }
            Collections.sort(beans2, new Comparator<PlaneSearchResponse.FlightInfosBean>() {
                @Override
                public int compare(PlaneSearchResponse.FlightInfosBean o1, PlaneSearchResponse.FlightInfosBean o2) {
                    switch (sort) {
                        // 0不排序
                        case 1:
                            sort2 = "价格低到高";
                            return Double.valueOf(o1.getCabin_infos().get(0).getPrice()).
                                    compareTo(Double.valueOf(o2.getCabin_infos().get(0).getPrice()));
                        case 2:
                            sort2 = "价格高到低";
                            return Double.valueOf(o2.getCabin_infos().get(0).getPrice()).
                                    compareTo(Double.valueOf(o1.getCabin_infos().get(0).getPrice()));
                        case 3:
                            sort2 = "时间早到晚";
                            return o1.getDpt_time().split(" ")[1].replace(":", "").
                                    compareTo(o2.getDpt_time().split(" ")[1].replace(":", ""));
                        case 4:
                            sort2 = "时间晚到早";
                            return o2.getDpt_time().split(" ")[1].replace(":", "").
                                    compareTo(o1.getDpt_time().split(" ")[1].replace(":", ""));
                    }
                    return 0;
                }
            });
            // Leg-2 label follows the same rules as leg 1's.
            priceCostTv2.setText(sort2);
            if (mScreenBean2 != null) {
                doScreen();
                return;
            }
            adapter2.setData(beans2);
            lv2.setSelection(0);
        }
    }

    /**
     * Rebuilds leg 1's airport and airline lists from the current flights, ticking the preset
     * departure and arrival airports. It returns early only when there is no filter and no preset
     * airport. Each ticked preset adds one to num1, and the airline filter goes back to all
     * airlines.
     */
    private void setScreenPortNAirline() {
        // Without a filter and presets there is nothing to apply.
        if (mScreenBean1 == null && TextUtils.isEmpty(flightStartPort) && TextUtils.isEmpty(flightReturnPort)) {
            return;
        }
        initScreen1();

        // A new airport filter replaces the one from initScreen1, so earlier airport ticks are
        // dropped.
        AirportScreen airportScreen = new AirportScreen();
        airportScreen.setDPort(true);
        airportScreen.setAPort(true);

        ArrayList<DAndAAndAirLinePort> ds = new ArrayList<>();
        ArrayList<DAndAAndAirLinePort> as = new ArrayList<>();

        for (PlaneSearchResponse.FlightInfosBean bean : beans1) {
            DAndAAndAirLinePort dPort = new DAndAAndAirLinePort();
            dPort.setName(bean.getDpt_airport_name());
            dPort.setCode(bean.getDpt_airport());
            // A flight leaving from the preset airport ticks it and turns off "all departure
            // airports".
            if ((!TextUtils.isEmpty(flightStartPort)) && TextUtils.equals(flightStartPort, bean.getDpt_airport())) {
                airportScreen.setDPort(false);
                dPort.setChecked(true);
            }
            ds.add(dPort);

            DAndAAndAirLinePort aPort = new DAndAAndAirLinePort();
            aPort.setName(bean.getArr_airport_name());
            aPort.setCode(bean.getArr_airport());
            if (!TextUtils.isEmpty(flightReturnPort) && TextUtils.equals(flightReturnPort, bean.getArr_airport())) {
                airportScreen.setAPort(false);
                aPort.setChecked(true);
            }
            as.add(aPort);
        }
        for (int i = 0; i < ds.size() - 1; i++)
            for (int j = ds.size() - 1; j > i; j--) {
                if (ds.get(i).getCode().equals(ds.get(j).getCode())) {
                    ds.remove(j);
                }
            }
        airportScreen.setDPorts(ds);
        for (int i = 0; i < as.size() - 1; i++)
            for (int j = as.size() - 1; j > i; j--) {
                if (as.get(i).getCode().equals(as.get(j).getCode())) {
                    as.remove(j);
                }
            }
        // For example, preset cabin "Y" (num1 1) plus a preset departure airport gives num1 2.
        if (!TextUtils.isEmpty(flightStartPort)) {
            num1 += 1;
        }
        if (!TextUtils.isEmpty(flightReturnPort)) {
            num1 += 1;
        }
        airportScreen.setAPorts(as);
        mScreenBean1.setAirportScreen(airportScreen);

        // Airline choice resets to all airlines with a fresh, deduplicated list.
        AirlineScreen airlineScreen = new AirlineScreen();
        airlineScreen.setAll(true);
        ArrayList<DAndAAndAirLinePort> as1 = new ArrayList<>();
        for (PlaneSearchResponse.FlightInfosBean bean : beans1) {
            DAndAAndAirLinePort airLine = new DAndAAndAirLinePort();
            airLine.setName(bean.getAirline_name());
            airLine.setCode(bean.getAirline());
            as1.add(airLine);
        }
        for (int i = 0; i < as1.size() - 1; i++)
            for (int j = as1.size() - 1; j > i; j--) {
                if (as1.get(i).getCode().equals(as1.get(j).getCode())) {
                    as1.remove(j);
                }
            }
        airlineScreen.setAirlines(as1);
        mScreenBean1.setAirlineScreen(airlineScreen);
    }

    /**
     * Finishes choosing a leg-1 cabin. With low-price recommendation on, a company trip and
     * ExtendClass.showDptTimeRang true for the departure, it opens the low-price screen instead.
     * Source "4" cabins of product type PRO_N or PRO_Y first show a non-cancellable notice;
     * everything else goes straight to showGotoOrder.
     */
    private void goOrder1(PlaneSearchResponse.FlightInfosBean first, CabinInfosBean cabin, boolean isAgreement) {
        // Closes the low-price cabin sheet if it was open.
        lowLayout.setVisibility(View.GONE);
        // This checks a different config value, low_price_recommend, from the sheet check in the
        // judge methods.
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData()
                .getLow_price_recommend()) && !isPersonal) {
            if (ExtendClass.Companion.showDptTimeRang(first.getDpt_time())) {
                goLowPrice(first, cabin, isAgreement, 1);
                return;
            }
        }
        // PRO_N asks the user to continue or pick another cabin.
        if (TextUtils.equals(cabin.getSource(), "4") && TextUtils.equals(cabin.getProduct_type(), "PRO_N")) {
            new CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .header(getString(R.string.green_dialog_header))
                    .message(getString(R.string.green_dialog_message))
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white,
                            () -> {
                                showGotoOrder(first, cabin, isAgreement);
                                return null;
                            })
                    .setNegativeButton("选择其他舱位", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666,
                            () -> null)
                    .build()
                    .show(getSupportFragmentManager(), "dialog");
        } else if (TextUtils.equals(cabin.getSource(), "4") && TextUtils.equals(cabin.getProduct_type(), "PRO_Y")) {
            // PRO_Y shows a notice whose highlighted title opens the booking terms page in
            // CommonWebViewActivity.
            new CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .header("温馨提醒")
                    .simpleTextMessage(SimpleText.from(getString(R.string.green_9c_excellent_dialog_message) + Global.Common.Companion.getSERVICE_TEL_PHONE())
                            .all("《春秋“优选飞”预订须知》")
                            .textColor(R.color.color_208cff))
                    .setTextOnclick(() -> {
                        // The terms page URL is built from the configured base host.
                        startActivity(new Intent(mContext, CommonWebViewActivity.class)
                                .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_flight/#/staticH5yxf")
                                .putExtra("title", "《春秋“优选飞”预订须知》"));
                        return null;
                    })
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white,
                            () -> {
                                showGotoOrder(first, cabin, isAgreement);
                                return null;
                            })
                    .setNegativeButton("取消预订", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666,
                            () -> null)
                    .build()
                    .show(getSupportFragmentManager(), "dialog");
        } else {
            showGotoOrder(first, cabin, isAgreement);
        }
    }

    /**
     * Marks a leg-1 cabin as chosen. It fills the summary bar, marks the tapped row as selected,
     * scrolls to leg 2, builds firstBean, updates the total, stores the chosen flight and cabin,
     * and drops any leg-2 choice. If no row is expanded (showPosition -1) it returns right after
     * setting getFirst.
     */
    private void showGotoOrder(PlaneSearchResponse.FlightInfosBean first, CabinInfosBean cabin, boolean isAgreement) {
        calendarHeaderLayout1.setVisibility(View.GONE);
        chooseLayout1.setVisibility(View.VISIBLE);
        dateTv1.setVisibility(View.VISIBLE);
        showDate();
        // Times are the parts after the space in "yyyy-MM-dd HH:mm", shown as "HH:mm-HH:mm".
        chooseTimeTv1.setText(first.getDpt_time().split(" ")[1] + "-" + first.getArr_time().split(" ")[1]);
        chooseNumTv1.setText(first.getAirline_name() + " " + first.getFlight_no());
        // Only a trailing ".00" or ".0" is stripped: "1200.00" becomes "1200", "1200.05" stays.
        choosePriceTv1.setText(cabin.getPrice().replaceAll("\\.00?$", ""));
        // The list leaves its expanded state and scrolls back to the top.
        adapter1.setShowType(0);
        lv1.setSelection(0);
        // Set before the price is added, so calcPrice takes its chosen-leg branch.
        getFirst = true;
        // showPosition indexes the list the tap came from: the filtered list when it has entries,
        // otherwise beans1.
        if (finalList1 != null && finalList1.size() > 0) {
            // No expanded row: the rest, including the bean, price and stored flight, is skipped.
            if (showPosition == -1) {
                return;
            }
            finalList1.get(showPosition).setSelected(true);
            for (int i = 0; i < finalList1.size(); i++) {
                if (i != showPosition) {
                    finalList1.get(i).setSelected(false);
                }
            }
        } else {
            if (showPosition == -1) {
                return;
            }
            beans1.get(showPosition).setSelected(true);
            for (int i = 0; i < beans1.size(); i++) {
                if (i != showPosition) {
                    beans1.get(i).setSelected(false);
                }
            }
        }
        // Leg 2 comes forward so its flights can be picked next.
        hsv.fullScroll(View.FOCUS_RIGHT);
        // Summary bean for the detail screen, copied from the flight and cabin.
        PlaneChooseBean chooseBean = new PlaneChooseBean();
        chooseBean.setFlight_no(first.getFlight_no());
        chooseBean.setDpt_airport(first.getDpt_airport());
        chooseBean.setArr_airport(first.getArr_airport());
        chooseBean.setCabin(cabin.getCabin());
        chooseBean.setDpt_time(first.getDpt_time());
        chooseBean.setPrice(cabin.getPrice());
        // The bean always carries airport tax "50" and fuel tax "0"; these are not taken from the
        // cabin.
        chooseBean.setAirport_tax("50");
        chooseBean.setFuel_tax("0");
        chooseBean.setCabin_info_uuid(cabin.getCabin_info_uuid());
        chooseBean.setSource(cabin.getSource());
        if (first.isIs_code_share()) {
            chooseBean.setShare_flight_no(first.getShare_flight_no());
        }

        chooseBean.setAirline(first.getAirline());
        chooseBean.setAirline_name(first.getAirline_name());
        chooseBean.setArr_time(first.getArr_time());
        chooseBean.setDpt_airport_name(first.getDpt_airport_name());
        chooseBean.setArr_airport_name(first.getArr_airport_name());
        chooseBean.setDpt_t(first.getDpt_terminal());
        chooseBean.setArr_t(first.getArr_terminal());
        String is_food = first.isIs_food() ? "有餐食" : "无餐食";
        // Info line: plane type and size, meal note and cabin name, separated by full-width bars.
        chooseBean.setInfo(first.getPlane_type() + first.getPlane_size() + "｜" + is_food + "｜" + cabin.getCabin_name());
        chooseBean.setDiscount(cabin.getDiscount());
        // Agreement is stored as "1" for true and "2" for false.
        if (isAgreement) {
            chooseBean.setAgreement("1");
        } else {
            chooseBean.setAgreement("2");
        }
        // Replaces any earlier leg-1 summary.
        firstBean = chooseBean;

        // Reads the displayed price as it is shown, cents included.
        calcPrice(new BigDecimal(choosePriceTv1.getText().toString()), 1);

        // These fields feed the leg-2 connection-time check and price verification.
        firstFlightBean = first;
        firstCabinBean = cabin;
        firstAgreement = isAgreement;

        // Picking leg 1 again drops the leg-2 choice and shows leg 2's date strip, so leg 2 must
        // be picked again.
        isSecond = false;
        chooseLayout2.setVisibility(View.GONE);
        calendarHeaderLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Leg-2 counterpart of goOrder1: the same low-price screen check and source "4" notices,
     * ending in gotoNext.
     */
    private void goOrder2(PlaneSearchResponse.FlightInfosBean flightBean, CabinInfosBean cabinBean, boolean is_agreement) {
        //订单二
        lowLayout.setVisibility(View.GONE);
        // The low-price screen opens only for company trips with recommendation on and
        // showDptTimeRang true for this departure.
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_recommend()) && !isPersonal && ExtendClass.Companion.showDptTimeRang(flightBean.getDpt_time())) {
            goLowPrice(flightBean, cabinBean, is_agreement, 2);
        } else {
            // PRO_N and PRO_Y cabins need the same non-cancellable notices as leg 1 before
            // gotoNext.
            if (TextUtils.equals(cabinBean.getSource(), "4") && TextUtils.equals(cabinBean.getProduct_type(),"PRO_N")){
                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .header(getString(R.string.green_dialog_header))
                        .message(getString(R.string.green_dialog_message))
                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            gotoNext(flightBean, cabinBean, is_agreement);
                            return null;
                        })
                        .setNegativeButton("选择其他舱位", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> {
                            return null;
                        })
                        .build();
                dialog.show(getSupportFragmentManager(), "dialog");
            }else if (TextUtils.equals(cabinBean.getSource(), "4") && TextUtils.equals(cabinBean.getProduct_type(),"PRO_Y")){
                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .header("温馨提醒")
                        .simpleTextMessage(SimpleText.from(getString(R.string.green_9c_excellent_dialog_message) + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                .all("《春秋“优选飞”预订须知》")
                                .textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            startActivity(new Intent(this, CommonWebViewActivity.class)
                                    .putExtra("url", Global.Common.Companion.getBaseHostUrl()+"sdk_flight/#/staticH5yxf")
                                    .putExtra("title", "《春秋“优选飞”预订须知》"));
                            return null;
                        })
                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            gotoNext(flightBean, cabinBean, is_agreement);
                            return null;
                        })
                        .setNegativeButton("取消预订", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> {
                            return null;
                        })
                        .build();
                dialog.show(getSupportFragmentManager(), "dialog");
            }else{
                gotoNext(flightBean, cabinBean, is_agreement);
            }
        }
    }

    /**
     * Marks a leg-2 cabin as chosen, like showGotoOrder, and then starts price verification at
     * once, so no press of the book button is needed. A missing row index skips marking and
     * everything after it.
     */
    private void gotoNext(PlaneSearchResponse.FlightInfosBean flightBean, CabinInfosBean cabinBean, boolean is_agreement) {
        calendarHeaderLayout2.setVisibility(View.GONE);
        chooseLayout2.setVisibility(View.VISIBLE);
        dateTv2.setVisibility(View.VISIBLE);
        showDate();
        chooseTimeTv2.setText(flightBean.getDpt_time().split(" ")[1] + "-" + flightBean.getArr_time().split(" ")[1]);
        chooseNumTv2.setText(flightBean.getAirline_name() + " " + flightBean.getFlight_no());
        if (TextUtils.isEmpty(cabinBean.getPrice())) {
            choosePriceTv2.setText("");
        } else {
            // Only a trailing ".00" or ".0" is stripped. For example, "980.00" gives "980", while
            // "980.05" stays.
            choosePriceTv2.setText(String.valueOf(cabinBean.getPrice()).replaceAll("\\.00?$", ""));
        }
        adapter2.setShowType(0);
        lv2.setSelection(0);
        // Set before calcPrice so the total adds both legs.
        isSecond = true;
        // The selected row is looked up in the list the tap came from, and showPosition must fit
        // inside it.
        if (finalList2 == null || finalList2.isEmpty()) {
            if (beans2 != null && !beans2.isEmpty() && showPosition < beans2.size()) {
                if (showPosition == -1) {
                    return;
                }
                beans2.get(showPosition).setSelected(true);
                for (int i = 0; i < beans2.size(); i++) {
                    if (i == showPosition) {
                        continue;
                    }
                    beans2.get(i).setSelected(false);
                }
            }
        } else {
            // Filtered case: only an index inside finalList2 is marked.
            if (showPosition < finalList2.size()) {
                if (showPosition == -1) {
                    return;
                }
                finalList2.get(showPosition).setSelected(true);
                for (int i = 0; i < finalList2.size(); i++) {
                    if (i == showPosition) {
                        continue;
                    }
                    finalList2.get(i).setSelected(false);
                }
            }
        }

        // Leg-2 summary bean with the same fixed taxes and field layout as leg 1's.
        PlaneChooseBean planeChooseBean = new PlaneChooseBean();
        planeChooseBean.setFlight_no(flightBean.getFlight_no());
        planeChooseBean.setDpt_airport(flightBean.getDpt_airport());
        planeChooseBean.setArr_airport(flightBean.getArr_airport());
        planeChooseBean.setCabin(cabinBean.getCabin());
        planeChooseBean.setDpt_time(flightBean.getDpt_time());
        planeChooseBean.setPrice(cabinBean.getPrice());
        planeChooseBean.setAirport_tax("50");
        planeChooseBean.setFuel_tax("0");
        planeChooseBean.setCabin_info_uuid(cabinBean.getCabin_info_uuid());
        planeChooseBean.setSource(cabinBean.getSource());
        if (flightBean.isIs_code_share()) {
            planeChooseBean.setShare_flight_no(flightBean.getShare_flight_no());
        }
        planeChooseBean.setAirline(flightBean.getAirline());
        planeChooseBean.setAirline_name(flightBean.getAirline_name());
        planeChooseBean.setArr_time(flightBean.getArr_time());
        planeChooseBean.setDpt_airport_name(flightBean.getDpt_airport_name());
        planeChooseBean.setArr_airport_name(flightBean.getArr_airport_name());
        //机场大楼
        planeChooseBean.setDpt_t(flightBean.getDpt_terminal());
        planeChooseBean.setArr_t(flightBean.getArr_terminal());
        //机型大小
        String food;
        if (flightBean.isIs_food()) {
            food = "有餐食";
        } else {
            food = "无餐食";
        }
        // Same info format as leg 1: plane type and size, meal note, cabin name.
        planeChooseBean.setInfo(flightBean.getPlane_type() + flightBean.getPlane_size() + "｜" + food + "｜" + cabinBean.getCabin_name());
        planeChooseBean.setDiscount(cabinBean.getDiscount());
        if (is_agreement) {
            planeChooseBean.setAgreement("1");
        } else {
            planeChooseBean.setAgreement("2");
        }
        secondBean = planeChooseBean;
        // Reads the displayed price as it is shown, e.g. "1280" or "1280.05". The total for leg 2
        // is then computed from it.
        calcPrice(new BigDecimal(choosePriceTv2.getText().toString()), 2);
        secondFlightBean = flightBean;
        secondCabinBean = cabinBean;
        secondAgreement = is_agreement;
        // With both legs set, the carrier notice and price check follow right away.
        planeVerifyPrice();
    }

    /**
     * Resets both selections to the starting view and nulls beans1 and beans2. Callers then run
     * searchFirstPlane, which, seeing no leg-2 flights, reloads leg 2 as well.
     */
    private void clearChooseFlight() {
        totalPriceTv.setText("0");
        calendarHeaderLayout1.setVisibility(View.VISIBLE);
        chooseLayout1.setVisibility(View.GONE);
        calendarHeaderLayout2.setVisibility(View.VISIBLE);
        chooseLayout2.setVisibility(View.GONE);
        hsv.fullScroll(View.FOCUS_LEFT);
        getFirst = false;
        isSecond = false;
        // Nulling both lists makes the next leg-1 success start a leg-2 search.
        beans1 = null;
        beans2 = null;
    }

    /**
     * After a long absence both choices are dropped and flights reloaded, because the seats and
     * prices shown may have changed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // pauseTime is 0 before the first pause, so a first resume skips the check.
        if (pauseTime != 0L) {
            // Both times are formatted to the second and passed to DateUtils.calcOrderTimeDown
            // with 0 as the last argument.
            long timeOut = DateUtils.calcOrderTimeDown(
                    DateUtils.timeStampToDate(pauseTime, "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    0);
            // Over 900 the choices are cleared and leg 1 reloads, followed by leg 2.
            if (timeOut > 900) {
                ToastUtil.showLong("操作超时，正在为您更新航班列表");
                clearChooseFlight();
                searchFirstPlane();
            }
        }
    }

    /**
     * Records when the screen left the foreground, for onResume's timeout check.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Wall-clock milliseconds, later formatted for the elapsed-time check.
        pauseTime = System.currentTimeMillis();
    }

    /**
     * Fetches route notices for the two given codes. It shows the first notice in noticeTv, red
     * when its level is 1, and opens the pop-up list once if any notice has level 1.
     */
    private void getNotice(String departure_date, String number) {
        // Cleared before the request, so a failure is not retried by later searches.
        getFirstNotice = false;
        Retrofit.Companion.getRetrofit().getFlightNotice(departure_date, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<FlightNoticeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<FlightNoticeResponse>> resp) {
                        if (resp != null) {
                            if (SUCCESS_RESPONSE.equals(resp.getRet_code())) {
                                // An empty list leaves noticeTv hidden.
                                if (resp.getData().size() > 0) {
                                    noticeBeans = resp.getData();
                                    noticeBeansForNotice = new ArrayList<>();
                                    noticeBeansForNotice.addAll(noticeBeans);
                                    noticeTv.setVisibility(View.VISIBLE);
                                    // Level 1 turns the text red; other levels keep the layout
                                    // colour.
                                    if (noticeBeans.get(0).getMessage_level() == 1) {
                                        noticeTv.setTextColor(getResources().getColor(R.color.color_e65733));
                                    }
                                    // The first notice is shown as "• title：text", with <HL> tags
                                    // and line breaks removed.
                                    noticeTv.setText("• " + noticeBeans.get(0).getMessage_title() + "：" + (noticeBeans.get(0)).getMessage_context().replace("<HL>", "").replace("</HL>", "").replace("\n", ""));
                                    try {
                                        // The pop-up opens at most once, when the first level-1
                                        // notice is found.
                                        for (int i = 0; i < noticeBeansForNotice.size(); i++) {
                                            if (noticeBeansForNotice.get(i).getMessage_level() == 1) {
                                                FlightShowNoticeFragment.Companion.newInstance(noticeBeansForNotice).show(getSupportFragmentManager(), "");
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
                    public void onFailure(Throwable e) {
                        PlaneDoubleListActivity.this.error(e);
                    }
                });
    }

    /**
     * EventBus handler on the main thread. "hotel_order_success" closes this screen,
     * "ORDER_PAY_FAILED" clears both choices and reloads, and "EDIT_MEMBER" refreshes memberBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String data) {
        switch (data) {
            // Closes the screen when this event string arrives.
            case "hotel_order_success":
                finish();
                break;
            // After a failed payment the choices may be stale, so both legs are searched again.
            case "ORDER_PAY_FAILED":
                clearChooseFlight();
                searchFirstPlane();
                break;
            case "EDIT_MEMBER":
                // Only passenger-mode screens, where memberBean was set, take the edited member
                // data.
                if (memberBean != null) {
                    memberBean = Configer.flightMemberBean;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes both column date labels as MM-dd and weekday; a parse failure leaves them unchanged.
     */
    private void showDate() {
        try {
            String fmtrq = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mStartDateStr));
            String fmtrq2 = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mReturnDateStr));
            // "yyyy-05-10" with weekday W shows as "05-10", a carriage return, then W.
            dateTv1.setText(mStartDateStr.substring(5) + "\r" + fmtrq);
            dateTv2.setText(mReturnDateStr.substring(5) + "\r" + fmtrq2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 舱位低价推荐
     * type：1=第一段  2=第二段
     */
    private void showCabinLowPrice(CabinInfosBean bean, PlaneSearchResponse.FlightInfosBean flightBean, int type) {
        // Shows the overlay listing the tapped cabin first, followed by that leg's low-price
        // cabins; a tap outside or on close hides it.
        lowLayout.setVisibility(View.VISIBLE);
        View outside = findViewById(R.id.outside);
        ImageView close = (ImageView) findViewById(R.id.close);
        // Listeners are set again on each call, replacing the previous ones.
        outside.setOnClickListener(v -> {
            lowLayout.setVisibility(View.GONE);
        });
        close.setOnClickListener(v -> {
            lowLayout.setVisibility(View.GONE);
        });

        RecyclerView low_rv = findViewById(R.id.low_rv);
        low_rv.setLayoutManager(new LinearLayoutManager(mContext));

        // The tapped cabin heads the list, so the user can still book it, but only with a reason.
        ArrayList<CabinInfosBean> list = new ArrayList<>();
        list.add(bean);
        if (type == 1) {
            list.addAll(lowList1);
        } else {
            list.addAll(lowList2);
        }
        // The first callback shows rules the same way the list rows do: an optimization label
        // shows the refund-and-baggage sheet, otherwise the rule and luggage screens.
        low_rv.setAdapter(new CabinLowPriceAdapter(list, flightBean.getAirline(), cabin -> {
            if (!TextUtils.isEmpty(cabin.getOptimization_list_label())) {
                optimization(cabin.getCabin_info_uuid());
            } else {
                getPlaneRule(flightBean, cabin);
            }
            return null;
        }, cabin -> {
            // Booking a cabin not marked low price ("0") needs a reason: that leg's old reasons
            // are cleared, a reason is picked from the config list, and lowPriceReason records it
            // before booking.
            if (!"0".equals(cabin.getLow_price_sign())) {
                if (type == 1) {
                    lowPriceFirstCabin = "";
                    lowPriceFirstFlight = "";
                } else {
                    lowPriceTwoCabin = "";
                    lowPriceTwoFlight = "";
                }
                // The picked index selects a reason from low_price_flights_reasons in the common
                // config.
                PopupWindowUtils.chooseLowPriceReason(mContext, backIv, 1, index -> {
                    String reason = CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_reasons().get(index);
                    lowPriceReason(reason, flightBean, cabin, type);
                });
            } else {
                // A low-price cabin books directly with its own agreement flag.
                if (type == 1) {
                    goOrder1(flightBean, cabin, cabin.is_agreement());
                } else {
                    goOrder2(flightBean, cabin, cabin.is_agreement());
                }
            }
            return null;
        }));
    }

    /**
     * Records a chosen low-price reason for one leg, then continues booking. The cabin reason is
     * stored before the request, so it stays even if the server refuses; on success goOrder1 or
     * goOrder2 runs for that leg.
     */
    private void lowPriceReason(String reason, PlaneSearchResponse.FlightInfosBean mFlightBean, CabinInfosBean mCabin, int myPosition) {
        showProDialog();
        // myPosition 1 stores the reason for leg 1; any other value stores it for leg 2.
        if (myPosition == 1){
            lowPriceFirstCabin = reason;
        }else {
            lowPriceTwoCabin = reason;
        }
        // The server gets the flight's airports, departure time and reason text.
        Retrofit.Companion.getRetrofit().cabinLowPriceReason(UserManager.getUserId(),mFlightBean.getDpt_airport(),mFlightBean.getArr_airport(),mFlightBean.getDpt_time(),reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> BaseResponse) {
                        dismissProDialog();
                        // Booking goes on only after the reason is accepted; a refusal shows the
                        // server message.
                        if (SUCCESS_RESPONSE.equals(BaseResponse.getRet_code())){
                            if (myPosition==1){
                                goOrder1(mFlightBean,mCabin,mCabin.is_agreement());
                            }else {
                                goOrder2(mFlightBean,mCabin,mCabin.is_agreement());
                            }
                        }else {
                            ToastUtil.showLong(BaseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        error(throwable);
                    }
                });
    }

    // Loads the aircraft age and shows it on the item at position in the list of leg seg
    private void getFlightAge(String airline, String time, String flightNo, String shareFlightNo, int seg, int position) {
        // The time is cut to its first ten characters, the date part, before the request.
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).getFlightAge(airline, time.substring(0, 10), flightNo, shareFlightNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightAgeResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightAgeResponse> o) {
                        // Only a success with a non-empty age changes anything; any other answer
                        // is ignored.
                        if (o.getRet_code().equals(SUCCESS_RESPONSE)){
                            if (o.getData()!=null
                                    &&!TextUtils.isEmpty(o.getData().getAircraft_age())){
                                // A position refers to finalList1 when that list is non-null and
                                // long enough. Otherwise it refers to beans1, so the index must be
                                // valid there. The row is redrawn in place: the cabins its tap
                                // opened stay open whichever answer comes first.
                                if (seg==1) {
                                    if (finalList1==null
                                            ||finalList1.isEmpty()
                                            ||finalList1.size()<=position){
                                        beans1.get(position).setAge("机龄：" + o.getData().getAircraft_age() + "年｜");
                                        adapter1.notifyDataSetChanged();
                                    }else {
                                        finalList1.get(position).setAge("机龄：" + o.getData().getAircraft_age() + "年｜");
                                        adapter1.notifyDataSetChanged();
                                    }
                                }else {
                                    if (finalList2==null
                                            ||finalList2.isEmpty()
                                            ||finalList2.size()<=position){
                                        beans2.get(position).setAge("机龄：" + o.getData().getAircraft_age() + "年｜");
                                        adapter2.notifyDataSetChanged();
                                    }else {
                                        finalList2.get(position).setAge("机龄：" + o.getData().getAircraft_age() + "年｜");
                                        adapter2.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }

                    // Failures are ignored; the row shows no age.
                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Looks up flight details by its first two arguments, with the time cut to its date, and opens
     * PlaneDetailActivity with the first result. An empty result list does nothing.
     */
    private void searchFlight(String air_code, String start_time, String dpt_airport, String arr_airport) {
        showProDialog();
        // The adapters pass empty airports, so only the first two values select the flight.
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).doFlightSearch(air_code,
                start_time.substring(0,10),
                dpt_airport,
                arr_airport
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightSearchResultBean>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightSearchResultBean> o) {
                        dismissProDialog();
                        // A success without a result list shows 暂无详情信息; other codes show the
                        // server message.
                        if (SUCCESS_RESPONSE.equals(o.getRet_code())) {
                            if (o != null&&o.getData() != null&&o.getData().getFlst()!=null) {
                                // Only the first result is shown, cast to Serializable for the
                                // Intent.
                                if (o.getData().getFlst().size()>0){
                                    Intent intent = new Intent(mContext, PlaneDetailActivity.class);
                                    intent.putExtra("data", (Serializable) o.getData().getFlst().get(0));
                                    startActivity(intent);
                                }
                            }else {
                                ToastUtil.showLong("暂无详情信息");
                            }
                        } else {
                            ToastUtil.showShort(o.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissProDialog();
                    }
                });
    }

    /**
     * Layout used by BaseActivity for this screen.
     */
    @Override
    public int getContentResId() {
        return R.layout.activity_plane_double_list;
    }

    /**
     * Applies results from the screens this activity opened: 0 detail, 1 and 2 low-price choices
     * per leg, 100 filter, 101 sort, and the three date-picker codes. Only RESULT_OK with data is
     * handled, except that code 0 needs just RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen may return without data, so this check comes before the data check.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            planeVerifyPrice();
        }
        // Everything below needs both an OK result and a data Intent.
        if (data != null&&resultCode==RESULT_OK) {
            // Leg-1 choice from the low-price screen: same work as showGotoOrder, except that no
            // list row is marked and leg 2 is searched again.
            if (requestCode==1){
                if (data != null&&data.hasExtra("low_price_text")
                        &&!TextUtils.isEmpty(data.getStringExtra("low_price_text"))){
                    // Only a non-empty reason replaces the leg-1 flight reason that goLowPrice
                    // cleared.
                    lowPriceFirstFlight = data.getStringExtra("low_price_text");
                }
                PlaneSearchResponse.FlightInfosBean mFlightBean = (PlaneSearchResponse.FlightInfosBean) data.getSerializableExtra("flight");
                CabinInfosBean mCabin= (CabinInfosBean) data.getSerializableExtra("cabin");
                boolean isAgreement=data.getBooleanExtra("agreement",false);
                calendarHeaderLayout1.setVisibility(View.GONE);
                chooseLayout1.setVisibility(View.VISIBLE);
                dateTv1.setVisibility(View.VISIBLE);
                showDate();
                // The flight and cabin returned by the screen may differ from the ones tapped, so
                // the summary uses them.
                chooseTimeTv1.setText(mFlightBean.getDpt_time().split(" ")[1] + "-" + mFlightBean.getArr_time().split(" ")[1]);
                chooseNumTv1.setText(mFlightBean.getAirline_name() + " " + mFlightBean.getFlight_no());
                // Only a trailing ".00" or ".0" is stripped. For example, "1200.00" becomes "1200",
                // while "1200.05" stays.
                choosePriceTv1.setText(mCabin.getPrice().replaceAll("\\.00?$",""));
                adapter1.setShowType(0);
                lv1.setSelection(0);
                getFirst = true;
                hsv.fullScroll(View.FOCUS_RIGHT);
                // Leg 2 reloads after the new leg-1 choice.
                searchSecondPlane();
                // Leg-1 summary bean built the same way as in showGotoOrder, except that the
                // agreement field is not set here.
                PlaneChooseBean planeChooseBean1 = new PlaneChooseBean();
                planeChooseBean1.setFlight_no(mFlightBean.getFlight_no());
                planeChooseBean1.setDpt_airport(mFlightBean.getDpt_airport());
                planeChooseBean1.setArr_airport(mFlightBean.getArr_airport());
                planeChooseBean1.setCabin(mCabin.getCabin());
                planeChooseBean1.setDpt_time(mFlightBean.getDpt_time());
                planeChooseBean1.setPrice(mCabin.getPrice());
                planeChooseBean1.setAirport_tax("50");
                planeChooseBean1.setFuel_tax("0");
                planeChooseBean1.setCabin_info_uuid(mCabin.getCabin_info_uuid());
                planeChooseBean1.setSource(mCabin.getSource());
                if (mFlightBean.isIs_code_share()) {
                    planeChooseBean1.setShare_flight_no(mFlightBean.getShare_flight_no());
                }
                planeChooseBean1.setAirline(mFlightBean.getAirline());
                planeChooseBean1.setAirline_name(mFlightBean.getAirline_name());
                planeChooseBean1.setArr_time(mFlightBean.getArr_time());
                planeChooseBean1.setDpt_airport_name(mFlightBean.getDpt_airport_name());
                planeChooseBean1.setArr_airport_name(mFlightBean.getArr_airport_name());
                planeChooseBean1.setDpt_t(mFlightBean.getDpt_terminal());
                planeChooseBean1.setArr_t(mFlightBean.getArr_terminal());
                String is_food = mFlightBean.isIs_food() ? "有餐食" : "无餐食";
                planeChooseBean1.setInfo(mFlightBean.getPlane_type() + mFlightBean.getPlane_size() + "｜" +
                        is_food + "｜" + mCabin.getCabin_name());
                planeChooseBean1.setDiscount(mCabin.getDiscount());

                firstBean = planeChooseBean1;
                // The displayed price is read as shown: "1200" as 1200, "1200.50" with its cents.
                calcPrice(new BigDecimal(choosePriceTv1.getText().toString()), 1);
                // These feed the leg-2 connection check and price verification, as in
                // showGotoOrder.
                firstFlightBean = mFlightBean;
                firstCabinBean = mCabin;
                firstAgreement = isAgreement;
            }
            // Leg-2 choice from the low-price screen: fills the summary and bean, updates the
            // total, then verifies the price.
            if (requestCode==2) {
                if (data != null&&data.hasExtra("low_price_text")
                        &&!TextUtils.isEmpty(data.getStringExtra("low_price_text"))){
                    lowPriceTwoFlight = data.getStringExtra("low_price_text");
                }

                PlaneSearchResponse.FlightInfosBean mFlightBean = (PlaneSearchResponse.FlightInfosBean) data.getSerializableExtra("flight");
                CabinInfosBean mCabin= (CabinInfosBean) data.getSerializableExtra("cabin");
                boolean isAgreement=data.getBooleanExtra("agreement",false);
                calendarHeaderLayout2.setVisibility(View.GONE);
                chooseLayout2.setVisibility(View.VISIBLE);
                dateTv2.setVisibility(View.VISIBLE);
                showDate();
                chooseTimeTv2.setText(mFlightBean.getDpt_time().split(" ")[1] + "-" + mFlightBean.getArr_time().split(" ")[1]);
                chooseNumTv2.setText(mFlightBean.getAirline_name() + " " + mFlightBean.getFlight_no());
                // Only a trailing ".00" or ".0" is removed, so "980.00" shows as "980" and is
                // parsed for the total.
                choosePriceTv2.setText(mCabin.getPrice().replaceAll("\\.00?$",""));
                adapter2.setShowType(0);
                lv2.setSelection(0);
                // Set before calcPrice so the total shows both legs.
                isSecond = true;
                PlaneChooseBean planeChooseBean2 = new PlaneChooseBean();
                planeChooseBean2.setFlight_no(mFlightBean.getFlight_no());
                planeChooseBean2.setDpt_airport(mFlightBean.getDpt_airport());
                planeChooseBean2.setArr_airport(mFlightBean.getArr_airport());
                planeChooseBean2.setCabin(mCabin.getCabin());
                planeChooseBean2.setDpt_time(mFlightBean.getDpt_time());
                planeChooseBean2.setPrice(mCabin.getPrice());
                planeChooseBean2.setAirport_tax("50");
                planeChooseBean2.setFuel_tax("0");
                planeChooseBean2.setCabin_info_uuid(mCabin.getCabin_info_uuid());
                planeChooseBean2.setSource(mCabin.getSource());
                if (mFlightBean.isIs_code_share()) {
                    planeChooseBean2.setShare_flight_no(mFlightBean.getShare_flight_no());
                }
                planeChooseBean2.setAirline(mFlightBean.getAirline());
                planeChooseBean2.setAirline_name(mFlightBean.getAirline_name());
                planeChooseBean2.setArr_time(mFlightBean.getArr_time());
                planeChooseBean2.setDpt_airport_name(mFlightBean.getDpt_airport_name());
                planeChooseBean2.setArr_airport_name(mFlightBean.getArr_airport_name());
                planeChooseBean2.setDpt_t(mFlightBean.getDpt_terminal());
                planeChooseBean2.setArr_t(mFlightBean.getArr_terminal());
                String is_food = mFlightBean.isIs_food() ? "有餐食" : "无餐食";
                planeChooseBean2.setInfo(mFlightBean.getPlane_type() + mFlightBean.getPlane_size() + "｜" +
                        is_food + "｜" + mCabin.getCabin_name());
                planeChooseBean2.setDiscount(mCabin.getDiscount());

                secondBean = planeChooseBean2;
                // The total becomes the leg-1 price plus this price as shown.
                calcPrice(new BigDecimal(choosePriceTv2.getText().toString()), 2);
                secondFlightBean = mFlightBean;
                secondCabinBean = mCabin;
                secondAgreement = isAgreement;
                // Both legs are now set, so the carrier notice and price check follow.
                planeVerifyPrice();
            }
            // The returned filter replaces the stored one for the leg in front; LRType has not
            // changed since the filter screen opened.
            if (requestCode== 100) {
                // Leg 1 gets the filter and count; a count of 0 hides the badge and later makes
                // doScreen show the full list.
                if (LRType == 1) {
                    mScreenBean1 = (PlaneScreenInfo) data.getSerializableExtra("data");
                    num1 = data.getIntExtra("num", 0);
                    if (num1 > 0) {
                        numTv1.setText("" + num1);
                        numTv1.setVisibility(View.VISIBLE);
                    } else {
                        numTv1.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mScreenBean2 = (PlaneScreenInfo) data.getSerializableExtra("data");
                    num2 = data.getIntExtra("num", 0);
                    if (num2 > 0) {
                        numTv2.setText("" + num2);
                        numTv2.setVisibility(View.VISIBLE);
                    } else {
                        numTv2.setVisibility(View.INVISIBLE);
                    }
                }
                // Applies the new filter at once, which may start a new search if the cabin value
                // changed.
                doScreen();
            }
            // Sort code from PlaneSortActivity; 0 keeps the current order.
            if (requestCode== 101) {
                int sort = data.getIntExtra("sort", 0);
                sortList(sort);
            }
            // New departure date: labels update, both leg-1 strips smooth-scroll to it, and leg 1
            // reloads.
            if (requestCode == DATE_SELECT_REQ1) {
                mStartDateStr = data.getStringExtra("date");
                showDate();
                // A null manager makes setSelectDate smooth-scroll both strips of the leg.
                setSelectDate(null,1);
                setShowDate();
                searchFirstPlane();
            }
            if (requestCode == DATE_SELECT_REQ2) {
                mReturnDateStr = data.getStringExtra("date");
                showDate();
                setSelectDate(null,2);
                setShowDate();
                searchSecondPlane();
            }
            // Range result: both dates change, all four strips move, and both legs are searched.
            if (requestCode == DATE_SELECT_RANGE) {
                mStartDateStr = data.getStringExtra("date1");
                mReturnDateStr = data.getStringExtra("date2");
                showDate();
                setSelectDate(null,1);
                setSelectDate(null,2);
                setShowDate();
                // If leg 2 has no flights, this search also starts one for leg 2, in addition to
                // the explicit call below.
                searchFirstPlane();
                searchSecondPlane();
            }
        }
    }
}
