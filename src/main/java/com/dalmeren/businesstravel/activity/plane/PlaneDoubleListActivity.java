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
import java.util.ArrayList;

/**
 * Two-column list for a two-leg trip: fields and views ending in 1 belong to the first (outbound)
 * leg on the left, those ending in 2 to the second (return) leg on the right.
 */
@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    //下标为1的是去程，2是返程

    private static final int DATE_SELECT_REQ1 = 1000;
    /**
     * The three request codes must stay distinct so a returning date picker can be told apart:
     * first leg, second leg, or a range covering both.
     */
    private static final int DATE_SELECT_REQ2 = 1001;
    private static final int DATE_SELECT_RANGE = 1002;


    private TextView returnDayTv;

    private TextView totalPriceTv;

    private TextView startDayTv;

    private TextView dateTv1, dateTv2;

    private TextView noticeTv;

    private TextView detailTv;

    private TextView btn;

    private String toDateStr;

    private LinearLayout rightLayout, leftLayout;
    private MyHorizontalScrollView hsv;
    private ImageView backIv;

    private String flightStartPort, dPortCode, flightReturnPort, flightStartPort1, flightReturnPort1;

    //总布局
    private RelativeLayout calendarLayout1, calendarLayout2;

    //日期条
    private My2RecyclerView calendarRv1, calendarRv2;
    private PlaneDoubleCalendarListAdapter calendarAdapter1, calendarAdapter2;

    //日期条头部
    private RelativeLayout calendarHeaderLayout1, calendarHeaderLayout2;
    private ImageView calendarHeaderIv1, calendarHeaderIv2;
    private TextView startDayHeaderTv, returnDayHeaderTv;
    private My2RecyclerView calendarHeaderRv1, calendarHeaderRv2;

    //高中低价
    private ConstraintLayout lowLayout;
    private RelativeLayout chooseLayout1;
    private TextView nullTv1 , numTv1 , choosePriceTv1 , chooseTimeTv1 , chooseNumTv1;
    private RelativeLayout chooseLayout2;
    private TextView nullTv2 , numTv2 , choosePriceTv2 , chooseTimeTv2 , chooseNumTv2;

    /**
     * Which column is in front. A tap on the other column scrolls it into view instead of
     * selecting a flight.
     */
    int LRType = 1;//左右 1在左，2在右

    //筛选
    private TextView screenTv, screenTv2;

    //日历
    private ImageView calendarIv1, calendarIv2;

    private TextView priceCostTv, priceCostTv2;

    //标准
    private TextView standardTv;

    private String startCity, returnCity, startCity1, returnCity1;

    private ListView lv1, lv2;
    private PlaneDoubleAdapter adapter1, adapter2;

    private ArrayList<PlaneSearchResponse.FlightInfosBean> finalList1, finalList2;

    private String cDate, maxDate, minDate;

    public static final int FIRST_LOW_PRICE = 1;
    public static final int SECOND_LOW_PRICE = 2;

    //true ： 公务  false : 私务
    private boolean isGov;
    //true ： 个人账户  false : 公务卡账户
    private boolean isPersonal;
    private boolean firstAgreement, secondAgreement;
    private int flightOrderType;
    private CabinInfosBean firstCabinBean, secondCabinBean;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean, secondFlightBean;
    private PlaneChooseBean firstBean, secondBean;
    private ChooseMemberResponse memberBean;
    private MemberListInfo memberListInfo;
    //机票及火车审核详情bean
    private ApplyDetailsInfo mExamineBean;
    private ArrayList<FlightNoticeResponse> noticeBeans, noticeBeansForNotice;
    //机票及火车审核id
    private String mExamineId = "", mCabin, mReturnDateStr, aPortCode, mStartDateStr, mCabin1, mCabin2;

    private ArrayList<DateInfo> beanList1 = new ArrayList<>(), beanList2 = new ArrayList<>();
    private int MC = 0;

    private String mFlightCabin1 = "", mFlightCabin2 = "";

    private PlaneScreenInfo mScreenBean1, mScreenBean2;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans1 = new ArrayList<>();
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();

    private ArrayList<String> lowPriceReasonList;

    private int homeSource;

    /**
     * Row of the flight whose cabins are currently expanded; only meaningful while isShow is true.
     */
    private int showPosition = -1;
    private boolean isShow = false, getFirst = false, isSecond = false;
    private int firstPrice = 0, secondPrice = 0;

    /**
     * Default label of each column's sort control until a sort is chosen.
     */
    private String sort1 = "更多排序", sort2 = "更多排序";

    private int num1 = 0, num2 = 0;
    private ArrayList<CabinInfosBean> lowList1, lowList2;

    private long pauseTime = 0;

    private boolean getFirstNotice = true;
    private ArrayList<String> flight_info_uuid_list_first, flight_info_uuid_list_two;
    private String lowPriceFirstCabin = "", lowPriceTwoCabin = "", lowPriceFirstFlight = "", lowPriceTwoFlight = "";
    private String screenDptPortCode1 = "", screenArrPortCode1 = "", screenDptPortCode2 = "", screenArrPortCode2 = "";

    /**
     * Second-leg row taps do nothing but show a toast until getFirst is set, so a return flight
     * cannot be picked before the first leg.
     */
    private PlaneDoubleAdapter.onItemClickListener onItemClickListener2 = new PlaneDoubleAdapter.onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (!getFirst) {
                ToastUtil.showLong("请先选择第一程航班");
                return;
            }
            // Only when the right column is in front does a tap select; otherwise the scroll view
            // is moved right.
            if (LRType == 2) {
                if (!isShow) {
                    // The finalList2 list wins whenever it has items; beans2 is the fallback. This
                    // branch also drops taps whose position is past the end of the list in use.
                    if (finalList2 != null && !finalList2.isEmpty() && position < finalList2.size()) {
                        getTicketData2(finalList2.get(position), position);
                    } else if (beans2 != null && !beans2.isEmpty() && position < beans2.size()) {
                        getTicketData2(beans2.get(position), position);
                    }
                } else {
                    if (finalList2 != null && !finalList2.isEmpty()) {
                        // Tapping the already expanded row collapses it by handing the adapter the
                        // plain list again.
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
                hsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        }
    };

    private PlaneDoubleAdapter.onItemClickListener onItemClickListener1 = new PlaneDoubleAdapter.onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Mirror of the second-leg handler for the left column, without the getFirst gate.
            if (LRType == 1) {
                if (!isShow) {
                    if (finalList1 != null && !finalList1.isEmpty()) {
                        getTicketData1(finalList1.get(position), position);
                    } else {
                        getTicketData1(beans1.get(position), position);
                    }
                } else {
                    if (finalList1 != null && !finalList1.isEmpty()) {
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
                hsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        }
    };

    /**
     * Dereferences every view and both adapters, so it must run only after they have all been
     * created.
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

        adapter1.setOnOrderClickListener((flightBean, cabinBean, isOrder) -> {
            // The current time is formatted to minute precision before it is compared with the
            // departure time.
            String curDate = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            // Less than one hour before departure there is no booking path, only a dialog whose
            // phone number is highlighted and starts a call when tapped.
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
                // More than two hours away: proceed without any dialog.
                goToFirstJudge(flightBean, cabinBean, isOrder);
            }
        });

        // Checks the connection gap between the first leg's arrival and this flight's departure,
        // so firstFlightBean must be non-null by the time this button can be pressed.
        adapter2.setOnOrderClickListener((flightBean, cabinBean, isOrder) -> {
            cabinBean.getNum().equals("A");
            // A gap of 5400 seconds (90 minutes) or less blocks booking and offers only a call to
            // customer service. Exactly 90 minutes is blocked too.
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
                // Gaps of two hours or more book without asking.
                goToTwoJudge(flightBean, cabinBean, isOrder);
            }
        });

        // Both columns share one stop lookup keyed by carrier and flight number.
        adapter1.setOnStopClickListener((airCarrier, flightNum) -> {
            getPlaneStop(airCarrier, flightNum);
        });

        adapter2.setOnStopClickListener((airCarrier, flightNum) -> {
            getPlaneStop(airCarrier, flightNum);
        });

        adapter1.setOnRuleClickListener((flightBean, cabinBean) -> {
            // Cabins with no optimization label show the normal fare rules; labelled cabins load
            // their optimization details by cabin UUID instead.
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

        // The detail lookup is always called with empty strings for its last two arguments from
        // either column.
        adapter1.setOnDetailClickListener((jsonInfo, costInfo) -> {
            searchFlight(jsonInfo, costInfo, "", "");
        });

        adapter2.setOnDetailClickListener((jsonInfo, costInfo) -> {
            searchFlight(jsonInfo, costInfo, "", "");
        });

    }
}
