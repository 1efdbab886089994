/*
 * Shows the details of one flight picked from search results, then lets the user follow it.
 * initView binds the views from the intent's flight, and getFlightDetail stores the response
 * sections in fields. initData then renders those sections and starts getFlightWeather, and
 * isFlightFollow runs right after it. The weather callback sorts the response cards by id into two
 * fields, and initFlight draws punctuality, queue, weather and aircraft from them. Every later
 * request and most click targets read varItemInfoBean and the other detail fields, so they rely on
 * the detail request having succeeded first.
 */
package com.dalmeren.businesstravel.activity.flight;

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

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.FlightDetailRequestBean;
import com.dalmeren.businesstravel.bean.request.FlightRequestBean;
import com.dalmeren.businesstravel.bean.request.FlightWeatherRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightTimeWeatherResponse;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.config.UrlConfig;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ImageUtil;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.MyUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.FadingScrollView;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

/**
 * 详情
 */
public class FlightDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIv;
    private TextView titleTv;
    /**
     * Flight passed in by the launching screen under the "data" extra; its number, departure time
     * and airport codes build the detail request.
     */
    private FlightSearchResultBean.FlightBean flightBean;
    /**
     * Navigation bar layered over the header; it starts fully transparent and FadingScrollView
     * controls its alpha as the page scrolls.
     */
    private LinearLayout layout;
    private FadingScrollView fadingScrollView;
    private TextView flightTitleTv;
    private TextView flightSubTitleTv;
    private ImageView logoIv;
    private TextView flightNumTv;
    private TextView shareFlightTv;
    private TextView statusTv;
    private TextView statusMsgTv;
    private TextView statusTagTv;
    private TextView dAirportTv;
    private TextView aAirportTv;
    private TextView dPlanTv;
    private TextView aPlanTv;
    private TextView dTimeTv;
    private TextView aTimeTv;
    private TextView dPlanSubTv;
    private TextView aPlanSubTv;
    /**
     * Three title/content/sub-content groups, filled from coreInfoBeans indexes 0 to 2 in
     * initData; a sub view is made visible only when its sub-content is non-empty.
     */
    private TextView coreTv1;
    private TextView coreTv2;
    private TextView coreTv3;
    private TextView coreContentTv1;
    private TextView coreContentTv2;
    private TextView coreContentTv3;
    private TextView coreSubTv1;
    private TextView coreSubTv2;
    private TextView coreSubTv3;
    /**
     * Four title/content pairs filled from normalInfoBeans indexes 0 to 3.
     */
    private TextView normalTv1;
    private TextView normalTv2;
    private TextView normalTv3;
    private TextView normalTv4;
    private TextView normalContentTv1;
    private TextView normalContentTv2;
    private TextView normalContentTv3;
    private TextView normalContentTv4;
    private RelativeLayout flightPlanLayout;
    private ImageView rightArrTv;
    private CardView luggageCv;
    private TextView timeTitleTv;
    /**
     * Shown only when the punctuality card has a non-empty subtitle; it then holds a three-row
     * queue table.
     */
    private LinearLayout queueLayout;
    private TextView avgOntimeTv;
    private TextView avgDelayTv;
    /**
     * Queue table cells: the first digit is the row (queue entry 0, 1, 2) and the second is the
     * column (sequence number, flight number, aircraft name, status, time). Row two has no
     * column-one field, so its sequence number is not shown.
     */
    private TextView q11;
    private TextView q12;
    private TextView q13;
    private TextView q14;
    private TextView q15;
    private TextView q22;
    private TextView q23;
    private TextView q24;
    private TextView q25;
    private TextView q31;
    private TextView q32;
    private TextView q33;
    private TextView q34;
    private TextView q35;
    /**
     * Aircraft card, hidden when the time response holds fewer than two cards.
     */
    private CardView planeCv;
    private TextView planeNameTv;
    private ImageView planeIv;
    private TextView planeSpaceTv;
    private TextView planeWidthTv;
    private TextView planeAngleTv;
    private TextView planeTitleTv1;
    private TextView planeCntTv1;
    private TextView planeTitleTv2;
    private TextView planeCntTv2;
    private TextView planeTitleTv3;
    private TextView planeCntTv3;
    private TextView planeTitleTv4;
    private TextView planeCntTv4;
    private TextView flightInfoTv;
    private TextView dCityTv;
    private TextView dTempTv;
    private TextView dWeatherTv;
    private TextView aCityTv;
    private TextView aTempTv;
    private TextView aWeatherTv;
    /**
     * Container of the follow button; it is visible only while the server reports that the flight
     * is not followed, and the scroll listener toggles it after that.
     */
    private CardView cv;
    private Button followBtn;
    /**
     * Shared flight facts from the detail response; the plan and info screens, the weather
     * request, both follow requests and several labels all read it.
     */
    private FlightDetailResultBean.VarItemInfoBean varItemInfoBean;
    /**
     * Header, status and departure/arrival sections of the detail response, kept so initData can
     * render them after the callback.
     */
    private FlightDetailResultBean.DetailItemBean.TopInfoBean topInfoBean;
    private FlightDetailResultBean.DetailItemBean.StatusInfoBean statusInfoBean;
    private FlightDetailResultBean.DetailItemBean.BasicItemInfoBean basicItemInfoBean;
    /**
     * Highlighted info entries; initData and onClick index 0, 1 and 2, so the list must hold at
     * least three items or get throws IndexOutOfBoundsException.
     */
    private List<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean> coreInfoBeans;
    /**
     * Regular info entries; indexes 0 to 3 are read, so at least four items are required.
     */
    private List<FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean> normalInfoBeans;
    /**
     * Card from the weather response whose id is 1003; card 0 supplies punctuality and queue data,
     * and card 1, if present, supplies the aircraft details.
     */
    private FlightTimeWeatherResponse.NewCardsInfo flightTimeBean;
    /**
     * Card whose id is 1004; its first card lists the city weather entries, index 0 for departure
     * and index 1 for arrival.
     */
    private FlightTimeWeatherResponse.NewCardsInfo flightWeatherBean;

    /**
     * Hides the shared toolbar because this screen draws its own fading bar, and tints the status
     * bar to match the header colour.
     */
    @Override
    public void initToolBar() {
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.color_208cff), 0);
    }

    /**
     * Binds every view, wires the static click targets and starts the detail request; the info-row
     * listeners are attached later in initData.
     */
    @Override
    public void initView() {
        // Requires a Serializable FlightBean under "data"; without it the next setText call on its
        // flight number fails with a NullPointerException.
        flightBean = (FlightSearchResultBean.FlightBean) getIntent().getSerializableExtra("data");

        backIv = (ImageView) findViewById(com.changfunfly.businesstravel.R.id.back_iv);
        titleTv = (TextView) findViewById(com.changfunfly.businesstravel.R.id.title_tv);
        titleTv.setText(flightBean.getFno());

        layout = (LinearLayout) findViewById(R.id.nac_layout);
        // Transparent at first so only the header image shows until the user scrolls.
        layout.setAlpha(0);

        fadingScrollView = (FadingScrollView) findViewById(R.id.nac_root);
        // The scroll view is given the bar it fades and the header image whose height it measures
        // against.
        fadingScrollView.setFadingView(layout);
        fadingScrollView.setFadingHeightView(findViewById(R.id.nac_image));

        flightTitleTv = (TextView) findViewById(R.id.flight_title_tv);
        flightSubTitleTv = (TextView) findViewById(R.id.flight_sub_title_tv);
        logoIv = (ImageView) findViewById(com.changfunfly.businesstravel.R.id.logo_iv);
        flightNumTv = (TextView) findViewById(R.id.flight_num_tv);
        shareFlightTv = (TextView) findViewById(R.id.share_flight_tv);
        statusTv = (TextView) findViewById(com.changfunfly.businesstravel.R.id.status_tv);
        statusMsgTv = (TextView) findViewById(R.id.status_msg_tv);
        statusTagTv = (TextView) findViewById(R.id.status_tag_tv);
        dAirportTv = (TextView) findViewById(R.id.d_airport_tv);
        aAirportTv = (TextView) findViewById(R.id.a_airport_tv);
        dPlanTv = (TextView) findViewById(R.id.d_plan_tv);
        aPlanTv = (TextView) findViewById(R.id.a_plan_tv);
        dTimeTv = (TextView) findViewById(R.id.d_time_tv);
        aTimeTv = (TextView) findViewById(R.id.a_time_tv);
        dPlanSubTv = (TextView) findViewById(R.id.d_plan_sub_tv);
        aPlanSubTv = (TextView) findViewById(R.id.a_plan_sub_tv);
        coreTv1 = (TextView) findViewById(R.id.core_tv1);
        coreTv2 = (TextView) findViewById(R.id.core_tv2);
        coreTv3 = (TextView) findViewById(R.id.core_tv3);
        coreContentTv1 = (TextView) findViewById(R.id.core_content_tv1);
        coreContentTv2 = (TextView) findViewById(R.id.core_content_tv2);
        coreContentTv3 = (TextView) findViewById(R.id.core_content_tv3);
        coreSubTv1 = (TextView) findViewById(R.id.core_sub_tv1);
        coreSubTv2 = (TextView) findViewById(R.id.core_sub_tv2);
        coreSubTv3 = (TextView) findViewById(R.id.core_sub_tv3);
        normalTv1 = (TextView) findViewById(R.id.normal_tv1);
        normalTv2 = (TextView) findViewById(R.id.normal_tv2);
        normalTv3 = (TextView) findViewById(R.id.normal_tv3);
        normalTv4 = (TextView) findViewById(R.id.normal_tv4);
        normalContentTv1 = (TextView) findViewById(R.id.normal_content_tv1);
        normalContentTv2 = (TextView) findViewById(R.id.normal_content_tv2);
        normalContentTv3 = (TextView) findViewById(R.id.normal_content_tv3);
        normalContentTv4 = (TextView) findViewById(R.id.normal_content_tv4);
        flightPlanLayout = (RelativeLayout) findViewById(R.id.flight_plan_layout);
        flightPlanLayout.setOnClickListener(this);
        rightArrTv = (ImageView) findViewById(R.id.right_arr_iv);
        luggageCv = (CardView) findViewById(R.id.luggage_cv);
        timeTitleTv = (TextView) findViewById(R.id.time_title_tv);
        queueLayout = (LinearLayout) findViewById(R.id.queue_layout);
        avgOntimeTv = (TextView) findViewById(R.id.avg_ontime_tv);
        avgDelayTv = (TextView) findViewById(R.id.avg_delay_tv);
        q11 = (TextView) findViewById(R.id.q11);
        q12 = (TextView) findViewById(R.id.q12);
        q13 = (TextView) findViewById(R.id.q13);
        q14 = (TextView) findViewById(R.id.q14);
        q15 = (TextView) findViewById(R.id.q15);
        q22 = (TextView) findViewById(R.id.q22);
        q23 = (TextView) findViewById(R.id.q23);
        q24 = (TextView) findViewById(R.id.q24);
        q25 = (TextView) findViewById(R.id.q25);
        q31 = (TextView) findViewById(R.id.q31);
        q32 = (TextView) findViewById(R.id.q32);
        q33 = (TextView) findViewById(R.id.q33);
        q34 = (TextView) findViewById(R.id.q34);
        q35 = (TextView) findViewById(R.id.q35);
        planeCv = (CardView) findViewById(R.id.plane_cv);
        planeNameTv = (TextView) findViewById(R.id.plane_name_tv);
        planeIv = (ImageView) findViewById(R.id.plane_iv);
        planeSpaceTv = (TextView) findViewById(R.id.plane_space_tv);
        planeWidthTv = (TextView) findViewById(R.id.plane_width_tv);
        planeAngleTv = (TextView) findViewById(R.id.plane_angle_tv);
        planeTitleTv1 = (TextView) findViewById(R.id.plane_title_tv1);
        planeCntTv1 = (TextView) findViewById(R.id.plane_cnt_tv1);
        planeTitleTv2 = (TextView) findViewById(R.id.plane_title_tv2);
        planeCntTv2 = (TextView) findViewById(R.id.plane_cnt_tv2);
        planeTitleTv3 = (TextView) findViewById(R.id.plane_title_tv3);
        planeCntTv3 = (TextView) findViewById(R.id.plane_cnt_tv3);
        planeTitleTv4 = (TextView) findViewById(R.id.plane_title_tv4);
        planeCntTv4 = (TextView) findViewById(R.id.plane_cnt_tv4);
        flightInfoTv = (TextView) findViewById(R.id.flight_info_tv);
        dCityTv = (TextView) findViewById(R.id.d_city_tv);
        dTempTv = (TextView) findViewById(R.id.d_temp_tv);
        dWeatherTv = (TextView) findViewById(R.id.d_weather_tv);
        aCityTv = (TextView) findViewById(R.id.a_city_tv);
        aTempTv = (TextView) findViewById(R.id.a_temp_tv);
        aWeatherTv = (TextView) findViewById(R.id.a_weather_tv);

        cv = (CardView) findViewById(R.id.cv);
        followBtn = (Button) findViewById(R.id.follow_btn);

        // Listeners go on first so back works while the request is pending; taps on the plan,
        // info, follow or baggage targets still need the detail data for the screens they open.
        initListener();
        getFlightDetail();
    }

    /**
     * Registers only the targets that exist regardless of data; core and normal rows get listeners
     * in initData, and only when they carry extend info.
     */
    private void initListener() {
        backIv.setOnClickListener(this);
        flightPlanLayout.setOnClickListener(this);
        flightInfoTv.setOnClickListener(this);
        followBtn.setOnClickListener(this);
        luggageCv.setOnClickListener(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_flight_detail;
    }

    /**
     * Routes taps by view id, opening sub-screens with the detail data or starting the follow
     * request.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.changfunfly.businesstravel.R.id.back_iv:
                finish();
                break;
            case R.id.flight_plan_layout:
                // varItemInfoBean is filled only when the detail request succeeds, so before that
                // the plan screen receives a null extra.
                Intent intent = new Intent(mContext, FlightPlanActivity.class);
                intent.putExtra("data", varItemInfoBean);
                startActivity(intent);
                break;
            case R.id.flight_info_tv:
                Intent intent1 = new Intent(mContext, FlightInfoActivity.class);
                intent1.putExtra("data", varItemInfoBean);
                startActivity(intent1);
                break;
            case R.id.follow_btn:
                followFlight();
                break;
            case R.id.luggage_cv:
                Intent webIntent = new Intent(mContext, CommonWebViewActivity.class);
                // Opens the shared web view on the domestic baggage page; the title reads
                // "Domestic flight baggage" and the address is the H5 host plus a fixed route.
                webIntent.putExtra("title", "国内乘机行李");
                webIntent.putExtra("url", UrlConfig.H5HostUrl + "flight_dynamics/#/baggage");
                startActivity(webIntent);
                break;
            // These cases are reached only after initData attached the listener, which it does
            // only when that entry's extend info is non-null, so goTipsActivity never gets a null
            // payload from here.
            case R.id.core_content_tv1:
            case R.id.core_tv1:
            case R.id.core_sub_tv1:
                goTipsActivity(1, coreInfoBeans.get(0).getExtend_info(), null);
                break;
            case R.id.core_content_tv2:
            case R.id.core_tv2:
            case R.id.core_sub_tv2:
                goTipsActivity(1, coreInfoBeans.get(1).getExtend_info(), null);
                break;
            case R.id.core_content_tv3:
            case R.id.core_tv3:
            case R.id.core_sub_tv3:
                goTipsActivity(1, coreInfoBeans.get(2).getExtend_info(), null);
                break;
            // Same scheme for the four normal rows, using type 2 so the tips screen reads the
            // normal extend-info payload.
            case R.id.normal_content_tv1:
            case R.id.normal_tv1:
                goTipsActivity(2, null, normalInfoBeans.get(0).getExtend_info());
                break;
            case R.id.normal_content_tv2:
            case R.id.normal_tv2:
                goTipsActivity(2, null, normalInfoBeans.get(1).getExtend_info());
                break;
            case R.id.normal_content_tv3:
            case R.id.normal_tv3:
                goTipsActivity(2, null, normalInfoBeans.get(2).getExtend_info());
                break;
            case R.id.normal_content_tv4:
            case R.id.normal_tv4:
                goTipsActivity(2, null, normalInfoBeans.get(3).getExtend_info());
                break;
        }
    }

    /**
     * Builds the detail request from the intent's flight, sends it as a JSON string and fans out
     * to rendering, weather and follow-status checks on success.
     */
    private void getFlightDetail() {
        FlightDetailRequestBean mRequestBean = new FlightDetailRequestBean();

        FlightDetailRequestBean.DetailBean detailBean = new FlightDetailRequestBean.DetailBean();
        detailBean.setFltno(flightBean.getFno());
        // Keeps the text before the first space of the departure time, so a "date time" value
        // yields only the date; a value with no space is used whole.
        detailBean.setQuery_date(flightBean.getD_time().split(" ")[0]);
        detailBean.setD_port(flightBean.getDcode());
        detailBean.setA_port(flightBean.getAcode());

        mRequestBean.setFlt_item(detailBean);

        // The API takes the request serialized by Gson as a single JSON string.
        String strJson = new Gson().toJson(mRequestBean);

        // On success the dialog shown here is not dismissed in this observer's onSuccess. It is closed by the
        // weather and follow-status callbacks that this success path starts.
        showProDialog();
        // Network work runs on the io scheduler and the callbacks run on the main thread, so they
        // can update views directly.
        UserRetrofit.builder().getFlightDetail(strJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightDetailResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<FlightDetailResultBean> mResponeBean) {
                        if (mResponeBean != null) {
                            if (SUCCESS_RESPONSE.equals(mResponeBean.getRet_code())) {
                                // A success code is taken to mean data, detail_item and
                                // recommend_info are all present; any of them being null throws
                                // inside this callback.
                                varItemInfoBean = mResponeBean.getData().getVar_item_info();

                                topInfoBean = mResponeBean.getData().getDetail_item().getTop_info();
                                statusInfoBean = mResponeBean.getData().getDetail_item().getStatus_info();
                                basicItemInfoBean = mResponeBean.getData().getDetail_item().getBasic_item_info();
                                coreInfoBeans = mResponeBean.getData().getDetail_item().getRecommend_info().getCore_info();
                                normalInfoBeans = mResponeBean.getData().getDetail_item().getRecommend_info().getNormal_info();

                                // initData must come first: it fills the views and starts
                                // getFlightWeather, which reads varItemInfoBean just stored above.
                                initData();

                                // Runs after rendering and shows the dialog again; the weather and
                                // follow-status callbacks each dismiss it when they finish.
                                isFlightFollow();
                            } else if (TOKEN_RESPONSE.equals(mResponeBean.getRet_code())) {
                                dismissProDialog();
                                login();
                            } else {
                                dismissProDialog();
                                ToastUtil.showLong(mResponeBean.getRet_msg());
                            }
                        } else {
                            dismissProDialog();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    // Transport or parse failures go to the base class handler; this observer does
                    // not dismiss the dialog itself.
                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Copies the stored detail sections into the views, colour-codes the status, attaches tips
     * listeners where extra info exists and then asks for weather and punctuality data.
     */
    private void initData() {
        // Title and departure city name are joined with no separator.
        flightTitleTv.setText(topInfoBean.getTitle() + topInfoBean.getDcname());
        flightSubTitleTv.setText(topInfoBean.getSubtitle());

        MyUtils.showAirlineLogo(mContext, logoIv, varItemInfoBean.getAirline_code());
        flightNumTv.setText(varItemInfoBean.getAirline_name() + " " + varItemInfoBean.getFlt_no());

        // The share marker is only ever made visible here; when the name is empty it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(varItemInfoBean.getC_airline_name())) {
            shareFlightTv.setVisibility(View.VISIBLE);
        }

        // Status must be non-null, because a switch on a null String throws a
        // NullPointerException.
        String status = statusInfoBean.getStatus();
        statusTv.setText(status);
        // Red styling for a cancelled flight ("航班取消"); the message text, status badge, plan row
        // background and arrow icon all change together.
        switch (status) {
            case "航班取消":
                statusMsgTv.setTextColor(getResources().getColor(R.color.color_fa4943));
                statusTv.setBackgroundResource(R.drawable.bg_f27574_fd4849_5_shape);
                flightPlanLayout.setBackgroundResource(R.drawable.bg_ffd2d2_5_shape);
                rightArrTv.setImageResource(R.mipmap.right_arr_red);
                break;
            // Orange styling for possible departure, delay and diversion.
            case "可能起飞":
            case "航班延误":
            case "航班备降":
                statusMsgTv.setTextColor(getResources().getColor(R.color.color_ef8c3d));
                statusTv.setBackgroundResource(R.drawable.bg_f2a567_ef8a3a_5_shape);
                flightPlanLayout.setBackgroundResource(R.drawable.bg_f7bd8f_5_shape);
                rightArrTv.setImageResource(R.mipmap.right_arr_orange);
                break;
            // Green styling for planned, departed, boarding, boarding closed and arrived, and
            // through default for any status text not listed.
            case "航班计划":
            case "航班起飞":
            case "正在登机":
            case "登机结束":
            case "航班到达":
            default:
                statusMsgTv.setTextColor(getResources().getColor(R.color.color_1fc08f));
                statusTv.setBackgroundResource(R.drawable.bg_47dabf_13b981_5_shape);
                flightPlanLayout.setBackgroundResource(R.drawable.bg_9cf8e7_5_shape);
                rightArrTv.setImageResource(R.mipmap.right_arr_green);
        }

        // An empty list leaves the message view at its layout text; a null list would throw here.
        if (statusInfoBean.getStatus_msg().size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < statusInfoBean.getStatus_msg().size(); i++) {
                stringBuffer.append(statusInfoBean.getStatus_msg().get(i)).append(" ");
            }
            // Each message is followed by a space, and "null" text from null entries is stripped,
            // so ["Delayed", null] becomes "Delayed null " and then "Delayed  ".
            statusMsgTv.setText(stringBuffer.toString().replace("null", ""));
        }

        // Each tag contributes title, content and description run together, then a space.
        if (statusInfoBean.getStatus_tags().size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < statusInfoBean.getStatus_tags().size(); i++) {
                stringBuffer.append(statusInfoBean.getStatus_tags().get(i).getTitle());
                stringBuffer.append(statusInfoBean.getStatus_tags().get(i).getContent());
                stringBuffer.append(statusInfoBean.getStatus_tags().get(i).getDesc());
                stringBuffer.append(" ");
            }
            // A null part is appended as "null" and removed here: title "Gate", content null, desc
            // "12" gives "Gatenull12 " and then "Gate12 ".
            statusTagTv.setText(stringBuffer.toString().replace("null", ""));
        }

        // Airport name plus terminal, with a null part's "null" removed: name "Airport" and
        // terminal null give "Airportnull", then "Airport".
        dAirportTv.setText((varItemInfoBean.getDpname() + varItemInfoBean.getD_terminal()).replace("null", ""));
        aAirportTv.setText((varItemInfoBean.getApname() + varItemInfoBean.getA_terminal()).replace("null", ""));
        dPlanTv.setText(basicItemInfoBean.getD_item_info().getM_status());
        aPlanTv.setText(basicItemInfoBean.getA_item_info().getM_status());
        dTimeTv.setText(basicItemInfoBean.getD_item_info().getM_time());
        aTimeTv.setText(basicItemInfoBean.getA_item_info().getM_time());
        // Sub-status and sub-time are joined with one space; a null part shows as "null", because
        // no replace is applied here.
        dPlanSubTv.setText(basicItemInfoBean.getD_item_info().getSub_status() + " " + basicItemInfoBean.getD_item_info().getSub_time());
        aPlanSubTv.setText(basicItemInfoBean.getA_item_info().getSub_status() + " " + basicItemInfoBean.getA_item_info().getSub_time());
        // One question-mark drawable is shared by every row that has tips, drawn at the right of
        // the title.
        Drawable doubt = getResources().getDrawable(R.mipmap.question_img);
        // Index 0 of the core list; indexes 1 and 2 follow the same pattern below.
        coreTv1.setText(coreInfoBeans.get(0).getTitle());
        coreContentTv1.setText(coreInfoBeans.get(0).getContent());
        if (!TextUtils.isEmpty(coreInfoBeans.get(0).getSub_content())) {
            coreSubTv1.setVisibility(View.VISIBLE);
            coreSubTv1.setText(coreInfoBeans.get(0).getSub_content());
        }
        // A row becomes tappable, and shows the question mark, only when it has extend info;
        // onClick relies on this to avoid null payloads.
        if (coreInfoBeans.get(0).getExtend_info() != null) {
            coreTv1.setCompoundDrawablesWithIntrinsicBounds(null, null, doubt, null);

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
            coreTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, doubt, null);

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
            coreTv3.setCompoundDrawablesWithIntrinsicBounds(null, null, doubt, null);

            coreTv3.setOnClickListener(this);
            coreContentTv3.setOnClickListener(this);
            coreSubTv3.setOnClickListener(this);
        }

        // Normal rows have no sub-content line, only title and content, with the same extend-info
        // rule for tips.
        normalTv1.setText(normalInfoBeans.get(0).getTitle());
        normalContentTv1.setText(normalInfoBeans.get(0).getContent());
        if (normalInfoBeans.get(0).getExtend_info() != null) {
            normalTv1.setCompoundDrawablesWithIntrinsicBounds(null, null, doubt, null);

            normalTv1.setOnClickListener(this);
            normalContentTv1.setOnClickListener(this);
        }

        normalTv2.setText(normalInfoBeans.get(1).getTitle());
        normalContentTv2.setText(normalInfoBeans.get(1).getContent());
        if (normalInfoBeans.get(1).getExtend_info() != null) {
            normalTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, doubt, null);

            normalTv2.setOnClickListener(this);
            normalContentTv2.setOnClickListener(this);
        }

        normalTv3.setText(normalInfoBeans.get(2).getTitle());
        normalContentTv3.setText(normalInfoBeans.get(2).getContent());
        if (normalInfoBeans.get(2).getExtend_info() != null) {
            normalTv3.setCompoundDrawablesWithIntrinsicBounds(null, null, doubt, null);

            normalTv3.setOnClickListener(this);
            normalContentTv3.setOnClickListener(this);
        }

        normalTv4.setText(normalInfoBeans.get(3).getTitle());
        normalContentTv4.setText(normalInfoBeans.get(3).getContent());
        if (normalInfoBeans.get(3).getExtend_info() != null) {
            normalTv4.setCompoundDrawablesWithIntrinsicBounds(null, null, doubt, null);

            normalTv4.setOnClickListener(this);
            normalContentTv4.setOnClickListener(this);
        }

        // Called last because it builds its request from varItemInfoBean and its callback
        // dismisses the dialog that getFlightDetail showed.
        getFlightWeather();
    }

    /**
     * Opens the tips screen: "from" is 1 for a core payload and any other value for a normal one,
     * and "data" carries the matching extend-info object.
     */
    private void goTipsActivity(int type, FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean coreInfoBean, FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX normalInfoBean) {
        Intent intent = new Intent(mContext, FlightTipsActivity.class);
        intent.putExtra("from", type);
        // Only type 1 selects the core argument; every other type sends the normal argument, so
        // the unused one may be null.
        if (type == 1) {
            intent.putExtra("data", coreInfoBean);
        } else {
            intent.putExtra("data", normalInfoBean);
        }
        startActivity(intent);
    }

    /**
     * Requests punctuality, queue, weather and aircraft cards for the flight in varItemInfoBean
     * and draws them through initFlight.
     */
    private void getFlightWeather() {
        FlightWeatherRequestBean requestBean = new FlightWeatherRequestBean();

        FlightWeatherRequestBean.WeatherBean weatherBean = new FlightWeatherRequestBean.WeatherBean();
        // Departure and arrival airport codes, city codes, city ids, flight number, departure date
        // and both terminals all come from the detail response.
        weatherBean.setDpcode(varItemInfoBean.getDpcode());
        weatherBean.setApcode(varItemInfoBean.getApcode());
        weatherBean.setDccode(varItemInfoBean.getDcode());
        weatherBean.setAccode(varItemInfoBean.getAcode());
        weatherBean.setDcid(varItemInfoBean.getDcid());
        weatherBean.setAcid(varItemInfoBean.getAcid());
        weatherBean.setFno(varItemInfoBean.getFlt_no());
        weatherBean.setDdate(varItemInfoBean.getDp_date());
        weatherBean.setDbdname(varItemInfoBean.getD_terminal());
        weatherBean.setAbdname(varItemInfoBean.getA_terminal());

        requestBean.setFinfo(weatherBean);

        String strJson = new Gson().toJson(requestBean);

        UserRetrofit.builder().getFlightWeather(strJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightTimeWeatherResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<FlightTimeWeatherResponse> mResponeBean) {
                        // Dismissed before the code check, so the dialog closes on every non-null
                        // and null response alike.
                        dismissProDialog();
                        if (mResponeBean != null) {
                            if (SUCCESS_RESPONSE.equals(mResponeBean.getRet_code())) {
                                // Cards are matched by id; if an id appears more than once, the
                                // last such card wins, and a card with neither id is ignored.
                                List<FlightTimeWeatherResponse.NewCardsInfo> newcards = mResponeBean.getData().getNewcards();
                                for (FlightTimeWeatherResponse.NewCardsInfo newcardsBean : newcards) {
                                    if (newcardsBean.getId() == 1003) {
                                        flightTimeBean = newcardsBean;
                                    }
                                    if (newcardsBean.getId() == 1004) {
                                        flightWeatherBean = newcardsBean;
                                    }
                                }
                                // Draws whatever was found; initFlight itself checks that both
                                // cards are present.
                                initFlight();
                            } else if (TOKEN_RESPONSE.equals(mResponeBean.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(mResponeBean.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Fills the punctuality, queue, weather and aircraft sections; if either card is missing or
     * has no inner cards, none of these views change.
     */
    private void initFlight() {
        // Both cards and both inner lists must be non-null and non-empty before any index 0 is
        // read.
        if (flightTimeBean != null && flightWeatherBean != null && flightTimeBean.getCards() != null && flightWeatherBean.getCards() != null && flightTimeBean.getCards().size() != 0 && flightWeatherBean.getCards().size() != 0) {
            // An empty title keeps the layout's default heading.
            if (!TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getTitle())) {
                timeTitleTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getTitle());
            }
            // A non-empty subtitle is the only signal to show the queue table, whose three rows
            // read fltqueue indexes 0 to 2.
            if (!TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getSubtitle())) {
                queueLayout.setVisibility(View.VISIBLE);
                List<FlightTimeWeatherResponse.NewCardsInfo.CardsBean.FltpunctBean.FltqueueBean> fltqueueBeans = flightTimeBean.getCards().get(0).getFltpunct().getFltqueue();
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

            // The average on-time value is set as is, with no unit added.
            avgOntimeTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getAvgpunct());
            // An empty delay shows "--"; otherwise minutes are suffixed, so "25" becomes "25min".
            if (TextUtils.isEmpty(flightTimeBean.getCards().get(0).getFltpunct().getAvgdelay())) {
                avgDelayTv.setText("--");
            } else {
                avgDelayTv.setText(flightTimeBean.getCards().get(0).getFltpunct().getAvgdelay() + "min");
            }

            // City entry 0 fills the departure column and entry 1 the arrival column, so the list
            // must hold at least two entries.
            dCityTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getCity_name());
            aCityTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getCity_name());
            dTempTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getTemp());
            aTempTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getTemp());
            dWeatherTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(0).getWeather_name());
            aWeatherTv.setText(flightWeatherBean.getCards().get(0).getWeather_and_time_info().getCity_weather_time_info().get(1).getWeather_name());

            // The aircraft card needs a second inner card; with one card it is hidden.
            if (flightTimeBean.getCards().size() < 2) {
                planeCv.setVisibility(View.GONE);
            } else {
                // The aircraft card reads three cabin figures (newcontents 0 to 2) and four
                // title/count pairs (fltinfos 0 to 3).
                planeNameTv.setText(flightTimeBean.getCards().get(1).getMyflt().getTitle());
                ImageUtil.displayImage(planeIv, flightTimeBean.getCards().get(1).getMyflt().getTopic_info().getTopic_pic());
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
     * Asks the server whether the current member already follows this flight and shows or hides
     * the follow card to match.
     */
    private void isFlightFollow() {
        FlightRequestBean mRequestBean = new FlightRequestBean();
        mRequestBean.setArr_port_code(varItemInfoBean.getApcode());
        mRequestBean.setDpt_port_code(varItemInfoBean.getDpcode());
        mRequestBean.setFlt_no(varItemInfoBean.getFlt_no());
        mRequestBean.setMember_id(UserManager.getUserId());
        long times = new Date().getTime();
        // The query date is the current time in epoch milliseconds, sent as a decimal string.
        mRequestBean.setQuery_date(times + "");
        LogUtil.e(times + "");

        String strJson = new Gson().toJson(mRequestBean);

        // Second showProDialog call of the detail flow; this callback's dismiss closes it.
        showProDialog();
        UserRetrofit.builder().isFlightFollow(strJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> mResponeBean) {
                        dismissProDialog();
                        if (mResponeBean != null) {
                            if (SUCCESS_RESPONSE.equals(mResponeBean.getRet_code())) {

                                // The data field is turned back into JSON and compared with the
                                // literal false, so only a boolean false counts as not followed;
                                // any other value hides the card.
                                if (TextUtils.equals("false", new Gson().toJson(mResponeBean.getData()))) {
                                    cv.setVisibility(View.VISIBLE);
                                    // While unfollowed, the card hides at the bottom of the scroll
                                    // and reappears at the top; followFlight removes this listener
                                    // after a successful follow.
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
                                }else {
                                    cv.setVisibility(View.GONE);
                                }
                            } else if (TOKEN_RESPONSE.equals(mResponeBean.getRet_code())) {
                                // Calls login(), then dismisses again; the dialog was already
                                // dismissed at the top of this callback.
                                login();
                                dismissProDialog();
                            } else {
                                ToastUtil.showLong(mResponeBean.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Sends a follow request with the flight's airline, ports, terminals and times from
     * varItemInfoBean; on success it hides the follow card for good.
     */
    private void followFlight() {
        FlightRequestBean mRequestBean = new FlightRequestBean();
        mRequestBean.setAirline_code(varItemInfoBean.getAirline_code());
        mRequestBean.setAirline_name(varItemInfoBean.getAirline_name());
        mRequestBean.setArr_port_code(varItemInfoBean.getApcode());
        mRequestBean.setArr_port_name(varItemInfoBean.getApname());
        mRequestBean.setArr_port_terminal(varItemInfoBean.getA_terminal());
        // ":00" is appended to the arrival date before StringUtils.dateToTimeStamp parses it, and
        // the numeric result is sent as a string.
        mRequestBean.setArr_time(StringUtils.dateToTimeStamp(varItemInfoBean.getAp_date()+":00") + "");
        mRequestBean.setDpt_port_code(varItemInfoBean.getDpcode());
        mRequestBean.setDpt_port_name(varItemInfoBean.getDpname());
        mRequestBean.setDpt_port_terminal(varItemInfoBean.getD_terminal());
        // The departure time is built the same way from dp_date.
        mRequestBean.setDpt_time(StringUtils.dateToTimeStamp(varItemInfoBean.getDp_date()+":00") + "");
        mRequestBean.setFlt_no(varItemInfoBean.getFlt_no());
        // The member id comes from UserManager; the follow is recorded for that user.
        mRequestBean.setMember_id(UserManager.getUserId());
        long times = new Date().getTime();
        mRequestBean.setQuery_date(times + "");
        LogUtil.e(times + "");

        String strJson = new Gson().toJson(mRequestBean);

        showProDialog();
        UserRetrofit.builder().followFlight(strJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> mResponeBean) {
                        dismissProDialog();
                        // On success the card is hidden and the scroll listener cleared, so
                        // scrolling back to the top no longer shows it again.
                        if (mResponeBean != null) {
                            if (SUCCESS_RESPONSE.equals(mResponeBean.getRet_code())) {
                                ToastUtil.showLong("关注成功");
                                cv.setVisibility(View.GONE);
                                fadingScrollView.setScanScrollChangedListener(null);
                            } else if (TOKEN_RESPONSE.equals(mResponeBean.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(mResponeBean.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }
}
