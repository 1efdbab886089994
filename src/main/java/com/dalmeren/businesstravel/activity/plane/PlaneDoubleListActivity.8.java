package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.AirlineScreen;
import com.dalmeren.businesstravel.bean.AirportScreen;
import com.dalmeren.businesstravel.bean.CabinScreen;
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.PlaneScreenInfo;
import com.dalmeren.businesstravel.bean.TimeScreen;
import com.dalmeren.businesstravel.bean.request.PlaneChooseBean;
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView;
import java.util.ArrayList;

@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {
    private PlaneScreenInfo mScreenBean1,mScreenBean2;
    /**
     * Count of active filters for each leg, passed to the filter page as "num".
     */
    private int num1 = 0;
    private int num2 = 0;
    private String cDate;
    private String startCity,returnCity;
    private String mCabin1,mCabin2;
    private String mReturnDateStr;
    /**
     * Airport codes preset for the second leg's filter. initScreen2 clears them after its first
     * build.
     */
    private String dPortCode;
    private String aPortCode;
    // 是否已选择第二程航班
    private boolean isSecond = false;
    private MyHorizontalScrollView hsv;
    // 1 表示当前操作第一程列表
    int LRType = 1;
    private ArrayList<FlightNoticeResponse> noticeBeans;
    private String mExamineId = "";
    private String toDateStr,mStartDateStr;
    private ArrayList<PlaneSearchResponse.FlightInfosBean>beans1 = new ArrayList<>();
    private ArrayList<PlaneSearchResponse.FlightInfosBean>beans2 = new ArrayList<>();
    /**
     * Label used until a sort is chosen for that leg.
     */
    private String sort1 = "更多排序";
    private String sort2 = "更多排序";
    /**
     * The chosen flight for each leg. They are sent to the detail page only when their flag is
     * set.
     */
    private PlaneChooseBean firstBean,secondBean;
    /**
     * True once a first-leg flight has been chosen. firstBean is only read while this is set.
     */
    private boolean getFirst = false;
    //主页面数据来源
    private int homeSource;
    private int flightOrderType;
    // 选中的成员信息
    private MemberListInfo memberListInfo;
    //行程第二程信息（多程）
    private String startCity1,returnCity1;


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.standard_tv:
                {
                    Intent intent = new Intent(mContext, PlaneStandardActivity.class);
                    intent.putExtra("set", homeSource);
                    // homeSource 1 sends the approval id and 2 sends the chosen member. Other
                    // values send neither.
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
                    intent.putExtra("data", noticeBeans);
                    startActivity(intent);
                    break;
                }
            case R.id.detail_tv:
                {
                    Intent intent = new Intent(mContext, PlaneDoubleShowActivity.class);
                    intent.putExtra("type",flightOrderType);
                    // Extras are added only for legs already chosen, so a missing "first" or
                    // "second" extra means that leg has no flight yet.
                    if(getFirst){
                        intent.putExtra("first",firstBean);
                    }
                    if(isSecond){
                        intent.putExtra("second",secondBean);
                    }
                    startActivityForResult(intent, 0);
                    break;
                }
            case R.id.calendar_iv1:
            case R.id.calendar_header_iv1:
                {
                    //日历选择
                    Intent intent = new Intent(mContext, DateSelectSingleActivity.class);
                    intent.putExtra("selectDate", mStartDateStr);
                    intent.putExtra("selectDayNumber", 365);
                    // With an approval id and limit mode "1" or "3", the picker is held to
                    // toDateStr..cDate.
                    if(!TextUtils.isEmpty(mExamineId)&& "1". equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())) {
                        intent.putExtra("min", toDateStr);
                        intent.putExtra("max", cDate);
                    }
                    if(!TextUtils.isEmpty(mExamineId)&& "3". equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())) {
                        intent.putExtra("min", toDateStr);
                        intent.putExtra("max", cDate);
                    }
                    startActivityForResult(intent, 1000);
                    break;
                }
            case R.id.calendar_header_iv2:
            case R.id.calendar_iv2:
                {
                    Intent intent = new Intent(mContext, DateSelectSingleActivity.class);
                    intent.putExtra("selectDate", mReturnDateStr);
                    intent.putExtra("selectDayNumber", 365);
                    // The return date cannot be earlier than the chosen departure date. With an
                    // approval, the approval window replaces this lower bound.
                    intent.putExtra("min", mStartDateStr);
                    if(!TextUtils.isEmpty(mExamineId)&& "1". equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())) {
                        intent.putExtra("min", toDateStr);
                        intent.putExtra("max", cDate);
                    }
                    if(!TextUtils.isEmpty(mExamineId)&& "3". equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())) {
                        intent.putExtra("min", toDateStr);
                        intent.putExtra("max", cDate);
                    }
                    startActivityForResult(intent, 1001);
                    break;
                }
            case R.id.price_cost_tv:
            case R.id.price_cost_tv2:
                {
                    Intent intent = new Intent(mContext, PlaneSortActivity.class);
                    // Each leg keeps its own sort label. LRType picks which one the sort page
                    // starts from.
                    if(LRType==1) {
                        intent.putExtra("sort", sort1);
                    }else {
                        intent.putExtra("sort", sort2);
                    }
                    startActivityForResult(intent, 101);
                    break;
                }
            case R.id.btn:{
                // Both legs must be chosen before verifying the price. The scroll moves to the
                // list that still needs a choice: left for the first leg, right for the second.
                if(!getFirst){
                    // flightOrderType 1 is worded as outbound/return. Any other value is worded as
                    // first/second leg.
                    if(flightOrderType == 1){
                        ToastUtil.showShort("请选择去程航班");
                    }else{
                        ToastUtil.showShort("请选择第一程航班");
                    }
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
                planeVerifyPrice();
            break;
            }
            case R.id.screen_tv:
            case R.id.screen_tv2:
                {
                    // Only the list being shown has to be non-empty. Both filter objects are still
                    // built below.
                    if (LRType == 1){
                        if(beans1 == null || beans1.isEmpty()){
                            return;
                        }
                    }else{
                        if(beans2 == null || beans2.isEmpty()){
                            return;
                        }
                    }

                    initScreen1();
                    initScreen2();
                    Intent intent = new Intent(mContext, PlaneScreenActivity.class);
                    // Both legs use request code 100, so the code alone does not tell which leg's
                    // filter came back.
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

    private void initScreen1() {
        // Built once, from beans1 as it stands on the first open. After that the filter object is
        // reused as is.
        if(mScreenBean1 != null){
            return;
        }
        mScreenBean1 = new PlaneScreenInfo();
        TimeScreen timeScreen = new TimeScreen();
        timeScreen.setAll(true);
        mScreenBean1.setTimeScreen(timeScreen);
        AirportScreen airportScreen = new AirportScreen();
        airportScreen.setDPort(true);
        airportScreen.setAPort(true);
        ArrayList<DAndAAndAirLinePort>dataS = new ArrayList<>();
        ArrayList<DAndAAndAirLinePort>dataE = new ArrayList<>();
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
        // Same dedup as in initScreen2: first occurrence kept, later duplicates by code removed
        // from the back.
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
        // A preset cabin starts the filter with "all" cleared and counts as one active filter
        // (num1 = 1).
        if(!TextUtils.isEmpty(mCabin1)){
            cabinScreen.setAll(false);
            num1 = 1;
            if(TextUtils.equals(mCabin1, "Y")){
                cabinScreen.setY(true);
            }else{
                cabinScreen.setC(true);
                cabinScreen.setF(true);
            }
        }else{
            cabinScreen.setAll(true);
        }
        mScreenBean1.setCabinScreen(cabinScreen);

        AirlineScreen airlineScreen = new AirlineScreen();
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
    private void initScreen2() {
        // Built once, from the list as it stands on the first open. Later opens reuse the same
        // object, so choices made on the filter page carry over.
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
        if(beans2 != null && !beans2.isEmpty()){
            for (PlaneSearchResponse.FlightInfosBean bean : beans2) {
                DAndAAndAirLinePort dAndAAndAirLinePort = new DAndAAndAirLinePort();
                dAndAAndAirLinePort.setName(bean.getDpt_airport_name());
                dAndAAndAirLinePort.setCode(bean.getDpt_airport());
                // A preset departure code ticks the matching airport and clears the "any airport"
                // flag, so the filter opens with that airport chosen.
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
        // Drops later duplicates by airport code and keeps the first one, in list order. j runs
        // downward, so removing index j never shifts an index still to be checked. Example: codes
        // A,B,A,C,B become A,B,C. On an empty list size()-1 is -1 and the loop does not run.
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
        // Each preset airport counts as one active filter in num2.
        if(!TextUtils.isEmpty(dPortCode)){
            num2++;
        }
        if(!TextUtils.isEmpty(aPortCode)){
            num2++;
        }
        // The preset codes are cleared once used, so they apply only to this first build and never
        // to a later one.
        dPortCode = "";
        aPortCode = "";
        airportScreen.setAPorts(dataE);
        mScreenBean2.setAirportScreen(airportScreen);

        CabinScreen cabinScreen = new CabinScreen();
        if(!TextUtils.isEmpty(mCabin2)){
            cabinScreen.setAll(false);
            // This assigns rather than adds, so when a cabin is preset num2 ends at 1 whatever the
            // airport presets counted above.
            num2 = 1;
            // "Y" ticks only Y. Any other non-empty cabin value ticks both C and F.
            if(TextUtils.equals(mCabin2, "Y")){
                cabinScreen.setY(true);
            }else{
                cabinScreen.setC(true);
                cabinScreen.setF(true);
            }
        }else{
            cabinScreen.setAll(true);
        }
        mScreenBean2.setCabinScreen(cabinScreen);

        AirlineScreen airlineScreen = new AirlineScreen();
        airlineScreen.setAll(true);
        ArrayList<DAndAAndAirLinePort> dataC = new ArrayList<>();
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
}
