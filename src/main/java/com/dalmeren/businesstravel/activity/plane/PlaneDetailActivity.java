/*
 * Shows the detail screen for one flight taken from a search result. initView binds the views and
 * calls getFlightDetail, whose response fills varItemInfoBean and the detail beans that initData
 * renders. Once varItemInfoBean is known, the same handler starts isFlightFollow and
 * getFlightWeather. The first decides whether the follow card is shown; the second keeps the cards
 * with ids 1003 and 1004 and renders the punctuality, queue, weather and aircraft sections through
 * initFlight. Each request runs on the io scheduler, delivers on the main thread, shows the
 * progress dialog when it starts and dismisses it in both callbacks. onClick routes taps to the
 * plan, info, luggage-page and tips screens and to followFlight.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.FlightDetailRequestBean;
import com.dalmeren.businesstravel.bean.request.FlightRequestBean;
import com.dalmeren.businesstravel.bean.request.FlightWeatherRequestBean;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightTimeWeatherResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ImageUtil;
import com.dalmeren.businesstravel.utils.ShowAirlineUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.FadingScrollView;
import com.dalmeren.businesstravel.widget.MyToolBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

/**
 * 航班详情
 */
public class PlaneDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIv;
    /**
     * The q fields form a three-row grid filled by initFlight: row n shows fltqueue entry n-1, and
     * columns 1 to 5 hold getSeq_no, getFlight_no, getAc_name, getFlight_status and getEd_time. No
     * q21 field exists, so row 2 starts at column 2 and its entry's getSeq_no is never shown.
     */
    private TextView flightTitleTv, flightSubTitleTv, flightNumTv, shareFlightTv, statusTv, statusMsgTv, statusTagTv, dAirportTv, aAirportTv, dPlanTv, aPlanTv, dTimeTv, aTimeTv, dPlanSubTv, aPlanSubTv,
            coreTv1, coreTv2, coreTv3, coreContentTv1, coreContentTv2, coreContentTv3, coreSubTv1, coreSubTv2, coreSubTv3,
            normalTv1, normalTv2, normalTv3, normalTv4, normalContentTv1, normalContentTv2, normalContentTv3, normalContentTv4, timeTitleTv,
            avgOntimeTv, avgDelayTv, q11, q12, q13, q14, q15, q31, q32, q33, q34, q35, q22, q23, q24, q25,
            planeNameTv, planeSpaceTv, planeWidthTv, planeAngleTv, planeTitleTv1, planeCntTv1, planeTitleTv2, planeCntTv2, planeTitleTv3, planeCntTv3, planeTitleTv4, planeCntTv4,
            dCityTv, aCityTv, dTempTv, aTempTv, dWeatherTv, aWeatherTv, flightInfoTv;
    private Button followBtn;
    /**
     * Tapping this opens PlanePlanActivity. initData also replaces its background, together with
     * the rightArrTv image, according to the status group.
     */
    private RelativeLayout flightPlanLayout;

    /**
     * Follow card. isFlightFollow shows or hides it and may attach a scroll listener that toggles
     * it. A successful followFlight hides it for good by removing that listener.
     */
    private CardView cv;
    /**
     * Read only in initView and getFlightDetail. After the detail response arrives,
     * varItemInfoBean replaces it as the source of flight data.
     */
    private FlightSearchResultBean.FlightBean flightBean;// 搜索返回的航班信息
    /**
     * rightArrTv is an ImageView. initData sets its image to the orange, red or green arrow,
     * matching the flightPlanLayout background chosen for the status.
     */
    private ImageView logoIv, planeIv, rightArrTv;
    /**
     * luggageCv opens the luggage web page. planeCv is shown only when the 1003 card has at least
     * two entries, and is set to GONE otherwise.
     */
    private CardView luggageCv, planeCv;
    /**
     * Made visible only when the punctuality subtitle is non-empty. Its grid then reads the first
     * three fltqueue entries.
     */
    private LinearLayout queueLayout;
    /**
     * Fades the nac_layout header. isFlightFollow may also give it a listener that hides the
     * follow card at the bottom of the scroll and shows it again at the top.
     */
    private FadingScrollView fadingScrollView;

    /**
     * Stays null until a detail response with data arrives. onClick, getFlightWeather,
     * isFlightFollow and followFlight all read it, so the plan and info screens receive whatever
     * it holds at the moment of the tap.
     */
    private FlightDetailResultBean.VarItemInfoBean varItemInfoBean;
    /**
     * topInfoBean, statusInfoBean and basicItemInfoBean are set together in the detail response
     * handler just before initData reads them, so initData must not run earlier.
     */
    private FlightDetailResultBean.DetailItemBean.TopInfoBean topInfoBean;
    private FlightDetailResultBean.DetailItemBean.StatusInfoBean statusInfoBean;
    private FlightDetailResultBean.DetailItemBean.BasicItemInfoBean basicItemInfoBean;
    /**
     * initData and onClick index coreInfoBeans at 0 to 2 and normalInfoBeans at 0 to 3. The lists
     * need at least three and four entries respectively.
     */
    private ArrayList<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean> coreInfoBeans;
    private ArrayList<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean> normalInfoBeans;
    /**
     * Filled by the weather response from the cards whose ids are 1003 and 1004. initFlight
     * renders nothing unless both are set and both have non-empty card lists.
     */
    private FlightTimeWeatherResponse.NewCardsInfo flightTimeBean, flightWeatherBean;

    @Override
    public int getContentResId() {
        return R.layout.activity_flight_detail;
    }

    @Override
    public void initView() {
        MyToolBar toolBar = findViewById(R.id.common_toolbar);
        toolBar.setVisibility(View.VISIBLE);
        // The caller must put a FlightSearchResultBean.FlightBean under "data". Its getFno is read
        // on the next lines, and getFlightDetail reads its fields again.
        flightBean = (FlightSearchResultBean.FlightBean) getIntent().getSerializableExtra("data");
        backIv = findViewById(R.id.back_iv);
        TextView titleTv = findViewById(R.id.title_tv);
        // The title shows the flight number from the search result before any request runs.
        titleTv.setText(flightBean.getFno());
        LinearLayout naciveView = findViewById(R.id.nac_layout);
        // The header starts fully transparent. The FadingScrollView receives it as the view to
        // fade, with nac_image as the height reference.
        naciveView.setAlpha(0);
        fadingScrollView = findViewById(R.id.nac_root);
        fadingScrollView.setFadingView(naciveView);
        fadingScrollView.setFadingHeightView(findViewById(R.id.nac_image));
        flightTitleTv = findViewById(R.id.flight_title_tv);
        flightSubTitleTv = findViewById(R.id.flight_sub_title_tv);
        logoIv = findViewById(R.id.logo_iv);
        flightNumTv = findViewById(R.id.flight_num_tv);
        shareFlightTv = findViewById(R.id.share_flight_tv);
        statusTv = findViewById(R.id.status_tv);
        statusMsgTv = findViewById(R.id.status_msg_tv);
        statusTagTv = findViewById(R.id.status_tag_tv);

        dAirportTv = findViewById(R.id.d_airport_tv);
        aAirportTv = findViewById(R.id.a_airport_tv);
        dPlanTv = findViewById(R.id.d_plan_tv);
        aPlanTv = findViewById(R.id.a_plan_tv);
        dTimeTv = findViewById(R.id.d_time_tv);
        aTimeTv = findViewById(R.id.a_time_tv);
        dPlanSubTv = findViewById(R.id.d_plan_sub_tv);
        aPlanSubTv = findViewById(R.id.a_plan_sub_tv);

        coreTv1 = findViewById(R.id.core_tv1);
        coreTv2 = findViewById(R.id.core_tv2);
        coreTv3 = findViewById(R.id.core_tv3);
        coreContentTv1 = findViewById(R.id.core_content_tv1);
        coreContentTv2 = findViewById(R.id.core_content_tv2);
        coreContentTv3 = findViewById(R.id.core_content_tv3);
        coreSubTv1 = findViewById(R.id.core_sub_tv1);
        coreSubTv2 = findViewById(R.id.core_sub_tv2);
        coreSubTv3 = findViewById(R.id.core_sub_tv3);

        normalTv1 = findViewById(R.id.normal_tv1);
        normalTv2 = findViewById(R.id.normal_tv2);
        normalTv3 = findViewById(R.id.normal_tv3);
        normalTv4 = findViewById(R.id.normal_tv4);
        normalContentTv1 = findViewById(R.id.normal_content_tv1);
        normalContentTv2 = findViewById(R.id.normal_content_tv2);
        normalContentTv3 = findViewById(R.id.normal_content_tv3);
        normalContentTv4 = findViewById(R.id.normal_content_tv4);

        flightPlanLayout = findViewById(R.id.flight_plan_layout);
        flightPlanLayout.setOnClickListener(this);
        rightArrTv = findViewById(R.id.right_arr_iv);

        luggageCv = findViewById(R.id.luggage_cv);
        timeTitleTv = findViewById(R.id.time_title_tv);
        queueLayout = findViewById(R.id.queue_layout);
        avgOntimeTv = findViewById(R.id.avg_ontime_tv);
        avgDelayTv = findViewById(R.id.avg_delay_tv);
        q11 = findViewById(R.id.q11);
        q12 = findViewById(R.id.q12);
        q13 = findViewById(R.id.q13);
        q14 = findViewById(R.id.q14);
        q15 = findViewById(R.id.q15);
        q22 = findViewById(R.id.q22);
        q23 = findViewById(R.id.q23);
        q24 = findViewById(R.id.q24);
        q25 = findViewById(R.id.q25);
        q31 = findViewById(R.id.q31);
        q32 = findViewById(R.id.q32);
        q33 = findViewById(R.id.q33);
        q34 = findViewById(R.id.q34);
        q35 = findViewById(R.id.q35);

        planeCv = findViewById(R.id.plane_cv);
        planeNameTv = findViewById(R.id.plane_name_tv);
        planeIv = findViewById(R.id.plane_iv);
        planeSpaceTv = findViewById(R.id.plane_space_tv);
        planeWidthTv = findViewById(R.id.plane_width_tv);
        planeAngleTv = findViewById(R.id.plane_angle_tv);
        planeTitleTv1 = findViewById(R.id.plane_title_tv1);
        planeCntTv1 = findViewById(R.id.plane_cnt_tv1);
        planeTitleTv2 = findViewById(R.id.plane_title_tv2);
        planeCntTv2 = findViewById(R.id.plane_cnt_tv2);
        planeTitleTv3 = findViewById(R.id.plane_title_tv3);
        planeCntTv3 = findViewById(R.id.plane_cnt_tv3);
        planeTitleTv4 = findViewById(R.id.plane_title_tv4);
        planeCntTv4 = findViewById(R.id.plane_cnt_tv4);
        flightInfoTv = findViewById(R.id.flight_info_tv);

        dCityTv = findViewById(R.id.d_city_tv);
        dTempTv = findViewById(R.id.d_temp_tv);
        dWeatherTv = findViewById(R.id.d_weather_tv);
        aCityTv = findViewById(R.id.a_city_tv);
        aTempTv = findViewById(R.id.a_temp_tv);
        aWeatherTv = findViewById(R.id.a_weather_tv);
        cv = findViewById(R.id.cv);
        followBtn = findViewById(R.id.follow_btn);
        // Only the fixed views get listeners here. The core and normal rows are wired in initData,
        // and only for entries that carry extend info.
        initListener();
        // Starts the request chain. The follow-state and weather requests are issued only from
        // this request's success handler.
        getFlightDetail();
    }

    /**
     * Registers this activity as the click handler for the views that are always clickable.
     * flightPlanLayout was already given the same listener in initView, so registering it again
     * has no further effect.
     */
    private void initListener() {
        backIv.setOnClickListener(this);
        flightPlanLayout.setOnClickListener(this);
        flightInfoTv.setOnClickListener(this);
        followBtn.setOnClickListener(this);
        luggageCv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The core and normal cases can only fire after initData has attached listeners. That
        // happens only for entries whose getExtend_info is non-null, so the extend info passed on
        // is never null here.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.flight_plan_layout:
                Intent intent1 = new Intent(mContext, PlanePlanActivity.class);
                intent1.putExtra("data", varItemInfoBean);
                startActivity(intent1);
                break;
            case R.id.flight_info_tv:
                Intent intent2 = new Intent(mContext, PlaneInfoActivity.class);
                intent2.putExtra("data", varItemInfoBean);
                startActivity(intent2);
                break;
            case R.id.follow_btn:
                followFlight();
                break;
            case R.id.luggage_cv:
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", "国内乘机行李");
                // Builds the page address by appending the baggage route to the configured base
                // host. The result opens in the common web view with a fixed title.
                intent.putExtra("url", Global.Common.Companion.getBaseHostUrl()+"flight_dynamics/#/baggage");
                startActivity(intent);
                break;
            // The three ids of each core row share one case, so a tap on the title, content or sub
            // line opens the same tips screen with from = 1 and that row's core extend info.
            case R.id.core_tv1:
            case R.id.core_content_tv1:
            case R.id.core_sub_tv1:
                goTipsActivity(1, coreInfoBeans.get(0).getExtend_info(), null);
                break;
            case R.id.core_tv2:
            case R.id.core_content_tv2:
            case R.id.core_sub_tv2:
                goTipsActivity(1, coreInfoBeans.get(1).getExtend_info(), null);
                break;
            case R.id.core_tv3:
            case R.id.core_content_tv3:
            case R.id.core_sub_tv3:
                goTipsActivity(1, coreInfoBeans.get(2).getExtend_info(), null);
                break;
            // Normal rows have only a title and a content view. They open the tips screen with
            // from = 2 and pass the normal extend info as the third argument.
            case R.id.normal_tv1:
            case R.id.normal_content_tv1:
                goTipsActivity(2, null, normalInfoBeans.get(0).getExtend_info());
                break;
            case R.id.normal_tv2:
            case R.id.normal_content_tv2:
                goTipsActivity(2, null, normalInfoBeans.get(1).getExtend_info());
                break;
            case R.id.normal_tv3:
            case R.id.normal_content_tv3:
                goTipsActivity(2, null, normalInfoBeans.get(2).getExtend_info());
                break;
            case R.id.normal_tv4:
            case R.id.normal_content_tv4:
                goTipsActivity(2, null, normalInfoBeans.get(3).getExtend_info());
                break;
        }
    }

    /**
     * 获取详情
     */
    private void getFlightDetail() {
        // Sends the flight number, the departure day and the two airport codes from the search
        // result. The response fills all the shared detail fields.
        FlightDetailRequestBean searchRequestBean = new FlightDetailRequestBean();
        FlightDetailRequestBean.DetailBean fltItem = new FlightDetailRequestBean.DetailBean();
        fltItem.setFltno(flightBean.getFno());
        // Only the text before the first space of d_time is sent. For a value shaped "<day>
        // <time>" that gives the day part. A d_time with no space is sent whole, because split
        // then returns a single element.
        fltItem.setQuery_date(flightBean.getD_time().split(" ")[0]);
        fltItem.setD_port(flightBean.getDcode());
        fltItem.setA_port(flightBean.getAcode());
        searchRequestBean.setFlt_item(fltItem);
        // The dialog is dismissed at the end of onSuccess on every branch, and also in onFailure.
        showProDialog();
        Retrofit.Companion.getRetrofit().getFlightDetail(searchRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightDetailResultBean>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightDetailResultBean> response) {
                        // The outcomes are: a success code with data renders the detail; a success
                        // code with null data renders nothing and shows no message; any other code
                        // shows ret_msg; a null response or any exception shows the generic
                        // server-error toast.
                        try {
                            if (null != response) {
                                // SUCCESS_RESPONSE is inherited and compared with ret_code as a
                                // string. The equals call on the constant means a null ret_code
                                // falls into the else branch instead of throwing.
                                if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                    if (null != response.getData()) {
                                        varItemInfoBean = response.getData().getVar_item_info();
                                        // The follow state and weather need only varItemInfoBean,
                                        // so they are requested before the detail is rendered.
                                        if (varItemInfoBean != null) {
                                            isFlightFollow();
                                            getFlightWeather();
                                        }
                                        // Nested detail parts are read without null checks; a
                                        // missing part throws inside the try, the catch below
                                        // shows a message and the rest is not rendered.
                                        topInfoBean = response.getData().getDetail_item().getTop_info();
                                        statusInfoBean = response.getData().getDetail_item().getStatus_info();
                                        basicItemInfoBean = response.getData().getDetail_item().getBasic_item_info();
                                        coreInfoBeans = response.getData().getDetail_item().getRecommend_info().getCore_info();
                                        normalInfoBeans = response.getData().getDetail_item().getRecommend_info().getNormal_info();
                                        // initData is called inside the same try block. A null
                                        // status, or core and normal lists shorter than their
                                        // fixed indexes, end in the catch, and views filled before
                                        // the failing line keep their new values.
                                        initData();
                                    }
                                } else {
                                    ToastUtil.showLong(response.getRet_msg());
                                }
                            } else {
                                ToastUtil.showShort("服务端异常，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                        dismissProDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        dismissProDialog();
                    }

                });
    }

    /**
     * Renders the detail from the fields set just before it is called. The order is top info,
     * airline, status styling, status messages and tags, airports and times, then the fixed three
     * core rows and four normal rows.
     */
    private void initData() {
        // The title and the departure city name are joined with nothing between them.
        flightTitleTv.setText(topInfoBean.getTitle() + topInfoBean.getDcname());
        flightSubTitleTv.setText(topInfoBean.getSubtitle());
        ShowAirlineUtils.INSTANCE.showAirlineLogo(mContext, logoIv, varItemInfoBean.getAirline_code());
        flightNumTv.setText(varItemInfoBean.getAirline_name() + " " + varItemInfoBean.getFlt_no());
        // The share-flight label is only ever made visible here. Its hidden state for flights
        // without a c_airline_name therefore comes from the layout.
        if (!TextUtils.isEmpty(varItemInfoBean.getC_airline_name())) {
            shareFlightTv.setVisibility(View.VISIBLE);
        }
        String status = statusInfoBean.getStatus();
        statusTv.setText(status);
        // A switch on a String calls hashCode, so a null status throws. The caller's catch turns
        // that into the generic toast.
        switch (status) {
            case "航班备降":
            case "可能起飞":
            case "航班延误":
                statusMsgTv.setTextColor(getResources().getColor(R.color.color_ef8c3d));
                statusTv.setBackgroundResource(R.drawable.bg_f2a567_ef8a3a_5_shape);
                flightPlanLayout.setBackgroundResource(R.drawable.bg_f7bd8f_5_shape);
                rightArrTv.setImageResource(R.mipmap.right_arr_orange);
                break;
            case "航班取消":
                statusMsgTv.setTextColor(getResources().getColor(R.color.color_fa4943));
                statusTv.setBackgroundResource(R.drawable.bg_f27574_fd4849_5_shape);
                flightPlanLayout.setBackgroundResource(R.drawable.bg_ffd2d2_5_shape);
                rightArrTv.setImageResource(R.mipmap.right_arr_red);
                break;
            case "航班计划":
            case "正在登机":
            case "登机结束":
            case "航班起飞":
            case "航班到达":
            // The listed cases fall into default, so any status not named in the first two groups,
            // including unknown ones, gets the green styling.
            default:
                statusMsgTv.setTextColor(getResources().getColor(R.color.color_1fc08f));
                statusTv.setBackgroundResource(R.drawable.bg_47dabf_13b981_5_shape);
                flightPlanLayout.setBackgroundResource(R.drawable.bg_9cf8e7_5_shape);
                rightArrTv.setImageResource(R.mipmap.right_arr_green);
                break;
        }

        // Each message is appended followed by a space. Nothing is written to statusMsgTv when the
        // list is empty, so the layout text stays.
        if (statusInfoBean.getStatus_msg().size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < statusInfoBean.getStatus_msg().size(); i++) {
                stringBuffer.append(statusInfoBean.getStatus_msg().get(i)).append(" ");
            }
            // replace removes every "null" substring, which drops null entries that were appended
            // as the text "null". For example, ["A", null] becomes "A null " and then "A  ".
            String s = stringBuffer.toString().replace("null", "");
            statusMsgTv.setText(s);
        }
        // Each tag contributes title, content and desc run together, followed by one space. The
        // whole string is then stripped of "null" in the same way as the messages.
        if (statusInfoBean.getStatus_tags().size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < statusInfoBean.getStatus_tags().size(); i++) {
                stringBuffer.append(statusInfoBean.getStatus_tags().get(i).getTitle());
                stringBuffer.append(statusInfoBean.getStatus_tags().get(i).getContent());
                stringBuffer.append(statusInfoBean.getStatus_tags().get(i).getDesc()).append(" ");
            }
            String s = stringBuffer.toString().replace("null", "");
            statusTagTv.setText(s);
        }
        // A missing terminal is appended as "null" and then removed. For example, name "X" with a
        // null terminal gives "Xnull", which becomes "X".
        String dAirport = varItemInfoBean.getDpname() + varItemInfoBean.getD_terminal();
        dAirport = dAirport.replace("null", "");
        String aAirport = varItemInfoBean.getApname() + varItemInfoBean.getA_terminal();
        aAirport = aAirport.replace("null", "");
        dAirportTv.setText(dAirport);
        aAirportTv.setText(aAirport);
        // The d_item_info object feeds the departure column and a_item_info feeds the arrival
        // column. The sub lines join status and time with a single space.
        dPlanTv.setText(basicItemInfoBean.getD_item_info().getM_status());
        aPlanTv.setText(basicItemInfoBean.getA_item_info().getM_status());
        dTimeTv.setText(basicItemInfoBean.getD_item_info().getM_time());
        aTimeTv.setText(basicItemInfoBean.getA_item_info().getM_time());
        dPlanSubTv.setText(basicItemInfoBean.getD_item_info().getSub_status() + " " + basicItemInfoBean.getD_item_info().getSub_time());
        aPlanSubTv.setText(basicItemInfoBean.getA_item_info().getSub_status() + " " + basicItemInfoBean.getA_item_info().getSub_time());

        // One question-mark drawable instance is set as the right-hand icon on every row that has
        // extend info.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.question_img);
        coreTv1.setText(coreInfoBeans.get(0).getTitle());
        coreContentTv1.setText(coreInfoBeans.get(0).getContent());
        // The sub line is shown only when its content is non-empty. This method never hides it
        // again.
        if (!TextUtils.isEmpty(coreInfoBeans.get(0).getSub_content())) {
            coreSubTv1.setVisibility(View.VISIBLE);
            coreSubTv1.setText(coreInfoBeans.get(0).getSub_content());
        }
        // Extend info both adds the icon and makes all three views of the row clickable. Rows
        // without it are neither marked nor clickable.
        if (coreInfoBeans.get(0).getExtend_info() != null) {
            coreTv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            coreTv1.setOnClickListener(this);
            coreContentTv1.setOnClickListener(this);
            coreSubTv1.setOnClickListener(this);
        }
        coreTv2.setText(coreInfoBeans.get(1).getTitle());
        coreContentTv2.setText(coreInfoBeans.get(1).getContent());
        if (!TextUtils.isEmpty(coreInfoBeans.get(1).getSub_content())) {
            coreSubTv2.setVisibility(View.VISIBLE);
            coreSubTv2.setText(coreInfoBeans.get(1).getSub_content());
        }
        if (coreInfoBeans.get(1).getExtend_info() != null) {
            coreTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            coreTv2.setOnClickListener(this);
            coreContentTv2.setOnClickListener(this);
            coreSubTv2.setOnClickListener(this);
        }
        coreTv3.setText(coreInfoBeans.get(2).getTitle());
        coreContentTv3.setText(coreInfoBeans.get(2).getContent());
        if (!TextUtils.isEmpty(coreInfoBeans.get(2).getSub_content())) {
            coreSubTv3.setVisibility(View.VISIBLE);
            coreSubTv3.setText(coreInfoBeans.get(2).getSub_content());
        }
        if (coreInfoBeans.get(2).getExtend_info() != null) {
            coreTv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            coreTv3.setOnClickListener(this);
            coreContentTv3.setOnClickListener(this);
            coreSubTv3.setOnClickListener(this);
        }

        // Normal rows follow the same rule as the core rows but have no sub line. Their extend
        // info is a different type, ExtendInfoBeanX.
        normalTv1.setText(normalInfoBeans.get(0).getTitle());
        normalContentTv1.setText(normalInfoBeans.get(0).getContent());
        if (normalInfoBeans.get(0).getExtend_info() != null) {
            normalTv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            normalTv1.setOnClickListener(this);
            normalContentTv1.setOnClickListener(this);
        }
        normalTv2.setText(normalInfoBeans.get(1).getTitle());
        normalContentTv2.setText(normalInfoBeans.get(1).getContent());
        if (normalInfoBeans.get(1).getExtend_info() != null) {
            normalTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            normalTv2.setOnClickListener(this);
            normalContentTv2.setOnClickListener(this);
        }
        normalTv3.setText(normalInfoBeans.get(2).getTitle());
        normalContentTv3.setText(normalInfoBeans.get(2).getContent());
        if (normalInfoBeans.get(2).getExtend_info() != null) {
            normalTv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            normalTv3.setOnClickListener(this);
            normalContentTv3.setOnClickListener(this);
        }
        normalTv4.setText(normalInfoBeans.get(3).getTitle());
        normalContentTv4.setText(normalInfoBeans.get(3).getContent());
        if (normalInfoBeans.get(3).getExtend_info() != null) {
            normalTv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            normalTv4.setOnClickListener(this);
            normalContentTv4.setOnClickListener(this);
        }
    }

    /**
     * from selects which argument goes under "data": 1 sends core, and any other value sends
     * normal. The argument not chosen is ignored, so callers pass null for it.
     */
    private void goTipsActivity(int from, FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean core, FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX normal) {
        Intent intent = new Intent(mContext, PlaneTipsActivity.class);
        intent.putExtra("from", from);
        if (from == 1) {
            intent.putExtra("data", core);
        } else {
            intent.putExtra("data", normal);
        }
        startActivity(intent);
    }

    /**
     * Builds the weather and time request entirely from varItemInfoBean, so it may only run after
     * that field is set. The detail handler guarantees this by calling it inside its null check.
     */
    private void getFlightWeather() {
        FlightWeatherRequestBean searchRequestBean = new FlightWeatherRequestBean();
        FlightWeatherRequestBean.WeatherBean fltItem = new FlightWeatherRequestBean.WeatherBean();
        fltItem.setDpcode(varItemInfoBean.getDpcode());
        fltItem.setApcode(varItemInfoBean.getApcode());
        fltItem.setDccode(varItemInfoBean.getDcode());
        fltItem.setAccode(varItemInfoBean.getAcode());
        fltItem.setDcid(varItemInfoBean.getDcid());
        fltItem.setAcid(varItemInfoBean.getAcid());
        fltItem.setFno(varItemInfoBean.getFlt_no());
        fltItem.setDdate(varItemInfoBean.getDp_date());
        fltItem.setDbdname(varItemInfoBean.getD_terminal());
        fltItem.setAbdname(varItemInfoBean.getA_terminal());
        searchRequestBean.setFinfo(fltItem);
        // The dialog is dismissed at the start of onSuccess and again in onFailure.
        showProDialog();
        Retrofit.Companion.getRetrofit().getFlightWeather(searchRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightTimeWeatherResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightTimeWeatherResponse> response) {
                        dismissProDialog();
                        if (null != response) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                // A missing or empty card list leaves both beans null, and
                                // initFlight then does nothing.
                                if ((response.getData() != null) && (response.getData().getNewcards() != null) && (response.getData().getNewcards().size() != 0)) {
                                    for (FlightTimeWeatherResponse.NewCardsInfo newCardsInfo : response.getData().getNewcards()) {
                                        // Cards are matched by id. If the list holds several cards
                                        // with the same id, the last one wins, and cards with
                                        // other ids are ignored.
                                        if (newCardsInfo.getId() == 1003) {
                                            flightTimeBean = newCardsInfo;
                                        }
                                        if (newCardsInfo.getId() == 1004) {
                                            flightWeatherBean = newCardsInfo;
                                        }
                                    }
                                }
                                // initFlight runs on every success code, even with no cards, and
                                // relies on its own guard. A non-success code shows no message,
                                // unlike the other handlers.
                                initFlight();
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        dismissProDialog();
                    }

                });
    }

    /**
     * Needs both cards with non-empty card lists. Inside that guard it fills three sections
     * independently: punctuality and queue from the 1003 card's first entry, cities from the 1004
     * card's first entry, and the aircraft section from the 1003 card's second entry.
     */
    private void initFlight() {
        if ((flightTimeBean != null) &&
                (flightWeatherBean != null) &&
                (flightTimeBean.getCards() != null) &&
                (flightWeatherBean.getCards() != null) &&
                (flightTimeBean.getCards().size() != 0) &&
                (flightWeatherBean.getCards().size() != 0)) {
            // Without fltpunct, the punctuality title, queue and averages are all left as the
            // layout set them.
            if (flightTimeBean.getCards().get(0).getFltpunct() != null) {
                if (!TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getTitle())) {
                    timeTitleTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getTitle());
                }
                // A non-empty subtitle reveals the queue grid. The grid then reads fltqueue
                // entries 0 to 2, so the queue must hold at least three entries.
                if (!TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getSubtitle())) {
                    queueLayout.setVisibility(View.VISIBLE);
                    ArrayList<FlightTimeWeatherResponse.NewCardsInfo.CardsBean.FltpunctBean.FltqueueBean> fltqueueBeans = flightTimeBean.getCards().get(0).getFltpunct().getFltqueue();
                    // Row 2 has no sequence-number view, so only entries 0 and 2 show getSeq_no.
                    q11.setText(fltqueueBeans.get(0).getSeq_no());
                    q31.setText(fltqueueBeans.get(2).getSeq_no());
                    q12.setText(fltqueueBeans.get(0).getFlight_no());
                    q22.setText(fltqueueBeans.get(1).getFlight_no());
                    q32.setText(fltqueueBeans.get(2).getFlight_no());
                    q13.setText(fltqueueBeans.get(0).getAc_name());
                    q23.setText(fltqueueBeans.get(1).getAc_name());
                    q33.setText(fltqueueBeans.get(2).getAc_name());
                    q14.setText(fltqueueBeans.get(0).getFlight_status());
                    q24.setText(fltqueueBeans.get(1).getFlight_status());
                    q34.setText(fltqueueBeans.get(2).getFlight_status());
                    q15.setText(fltqueueBeans.get(0).getEd_time());
                    q25.setText(fltqueueBeans.get(1).getEd_time());
                    q35.setText(fltqueueBeans.get(2).getEd_time());
                }
                avgOntimeTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getAvgpunct());
                // An empty delay shows "--". Otherwise the value gets "min" appended, so "15" is
                // shown as "15min".
                if (TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getAvgdelay())) {
                    avgDelayTv.setText("--");
                } else {
                    avgDelayTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getAvgdelay()+"min");
                }
            }

            // Entry 0 of the city list fills the departure views and entry 1 fills the arrival
            // views, so the list needs at least two entries.
            if (flightWeatherBean.getCards().get(0).getWeather_and_time_info() != null) {
                dCityTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getCity_name());
                aCityTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getCity_name());
                dTempTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getTemp());
                aTempTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getTemp());
                dWeatherTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getWeather_name());
                aWeatherTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getWeather_name());
            }

            // With fewer than two cards the aircraft card is hidden. Otherwise card 1's myflt must
            // carry a topic picture, three newcontents entries and four fltinfos entries.
            if (flightTimeBean.getCards().size() < 2) {
                planeCv.setVisibility(View.GONE);
            } else {
                planeCv.setVisibility(View.VISIBLE);
                // The three newcontents values go, in order, to the space, width and angle views,
                // and fltinfos 0 to 3 fill the four title/count pairs.
                planeNameTv.setText(flightTimeBean.getCards().get(1).getMyflt().getTitle());
                ImageUtil.Companion.displayImage(planeIv,flightTimeBean.getCards().get(1).getMyflt().getTopic_info().getTopic_pic());
                planeSpaceTv.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getNewcontents().get(0).getCnt());
                planeWidthTv.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getNewcontents().get(1).getCnt());
                planeAngleTv.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getNewcontents().get(2).getCnt());
                planeTitleTv1.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(0).getTitle());
                planeCntTv1.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(0).getCnt());
                planeTitleTv2.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(1).getTitle());
                planeCntTv2.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(1).getCnt());
                planeTitleTv3.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(2).getTitle());
                planeCntTv3.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(2).getCnt());
                planeTitleTv4.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(3).getTitle());
                planeCntTv4.setText(flightTimeBean.getCards().get(1).getMyflt().getFltcabininfo().getFltinfos().get(3).getCnt());
            }
        }
    }

    /**
     * 判断航班是否已关注
     */
    private void isFlightFollow() {
        // The current time in milliseconds is sent as a decimal string with the follow query.
        Date date = new Date();
        long time = date.getTime();
        showProDialog();
        // The arrival airport code comes before the departure code in this call. Keep this order
        // if the parameters are changed.
        Retrofit.Companion.getRetrofit().isFlightFollow(UserManager.getUserId(),
                varItemInfoBean.getApcode(),
                varItemInfoBean.getDpcode(),
                varItemInfoBean.getFlt_no(),
                "" + time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {

                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        dismissProDialog();
                        if (null != response) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                // The data is serialized with Gson and compared as text. Boolean
                                // false serializes as "false" and shows the card. A null data
                                // value serializes as "null", and that or any other value hides
                                // the card.
                                if (TextUtils.equals("false", new Gson().toJson(response.getData()))) {
                                    cv.setVisibility(View.VISIBLE);
                                    // While the flight is not followed, the card hides when the
                                    // scroll reaches the bottom and reappears at the top.
                                    fadingScrollView.setScanScrollChangedListener(new FadingScrollView.ISmartScrollChangedListener() {
                                        @Override
                                        public void onScrolledToBottom() {
                                            cv.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onScrolledToTop() {
                                            cv.setVisibility(View.VISIBLE);
                                        }
                                    });
                                } else {
                                    cv.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        dismissProDialog();
                    }

                });
    }

    /**
     * 关注航班
     */
    private void followFlight() {
        // Builds the follow request from varItemInfoBean. The card that holds the follow button is
        // made visible only by isFlightFollow, which runs only after that field is set.
        FlightRequestBean searchRequestBean = new FlightRequestBean();
        searchRequestBean.setAirline_code(varItemInfoBean.getAirline_code());
        searchRequestBean.setAirline_name(varItemInfoBean.getAirline_name());
        searchRequestBean.setArr_port_code(varItemInfoBean.getApcode());
        searchRequestBean.setArr_port_name(varItemInfoBean.getApname());
        searchRequestBean.setArr_port_terminal(varItemInfoBean.getA_terminal());
        // ":00" is appended to ap_date before StringUtils.dateToTimeStamp converts it. The result
        // is sent as a decimal string, and dp_date is converted the same way for the departure
        // time.
        searchRequestBean.setArr_time(StringUtils.Companion.dateToTimeStamp(varItemInfoBean.getAp_date() + ":00") + "");
        searchRequestBean.setDpt_port_code(varItemInfoBean.getDpcode());
        searchRequestBean.setDpt_port_name(varItemInfoBean.getDpname());
        searchRequestBean.setDpt_port_terminal(varItemInfoBean.getD_terminal());
        searchRequestBean.setDpt_time(StringUtils.Companion.dateToTimeStamp(varItemInfoBean.getDp_date() + ":00") + "");
        searchRequestBean.setFlt_no(varItemInfoBean.getFlt_no());
        searchRequestBean.setMember_id(UserManager.getUserId());
        // query_date is the current time in milliseconds, not the flight day used by the detail
        // request.
        searchRequestBean.setQuery_date((new Date()).getTime() + "");
        showProDialog();
        Retrofit.Companion.getRetrofit().followFlight(searchRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> response) {
                        dismissProDialog();
                        if (null != response) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                ToastUtil.showLong("关注成功");
                                // Clearing the scroll listener stops onScrolledToTop from showing
                                // the card again after the flight has been followed.
                                cv.setVisibility(View.GONE);
                                fadingScrollView.setScanScrollChangedListener(null);
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        dismissProDialog();
                    }

                });
    }
}
