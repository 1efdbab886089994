/*
 * Shows the details of one flight passed in the intent extra "data": the aircraft, on-time rates,
 * craft facts, passenger notices, per-class services and seating, and a route map. initView reads
 * the extra and starts the plane-info request. On success the response parts are stored in fields,
 * and initData renders each section, selects the first class and then requests the route. The
 * progress dialog stays open across both requests. Route success stores the path, draws it on the
 * embedded map and enables the link that opens FlightMapActivity. The MapView receives onCreate,
 * onResume, onPause and onDestroy from the matching activity callbacks.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.changfunfly.businesstravel.R;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.adapter.FlightPlaneTipsListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.FlightPlaneInfoRequestBean;
import com.dalmeren.businesstravel.bean.request.FlightRouteMapRequestBean;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightPlaneInfoResponse;
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.utils.ImageUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyListView;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 飞机信息页
 */
public class FlightInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Header, plane, seat-layout and four service icons; seatIv is bound in initData rather than
     * initView.
     */
    private ImageView backIv,planeIv,seatIv,serviceIv1,serviceIv2,serviceIv3,serviceIv4;
    private MyListView listView;
    /**
     * seatTypeTv is also bound in initData, so initSeatPic depends on initData having run first.
     */
    private TextView classTv1,classTv2,serviceTv1,serviceTv2,serviceTv3,serviceTv4,
            seatTypeTv,seatTitleTv1,seatTypeTv1,seatTitleTv2,seatTypeTv2,seatTitleTv3,seatTypeTv3,
            titleTv,subTitleTv,planeTv,typeTv,seatNumTv,distanceTv,rateTv,aRateTv,timeTv,yearTv;
    /**
     * Underlines under the two class tabs; the selected tab's is VISIBLE and the other's
     * INVISIBLE, so the tab row keeps its layout.
     */
    private View classV1,classV2;
    /**
     * Clickable area that opens the full route map; its click listener is attached only after the
     * route request succeeds.
     */
    private View view;
    /**
     * Flight chosen on the previous screen; it supplies the parameters of both requests and is
     * forwarded to FlightMapActivity as "info".
     */
    private FlightDetailResultBean.VarItemInfoBean varItemInfoBean;
    private FlightPlaneTipsListAdapter adapter;
    /**
     * These five fields are filled together from one successful plane-info response and read by
     * initData and the class-tab methods; they stay null until then.
     */
    private FlightPlaneInfoResponse.FlightInfoBean flightInfoBean;
    private FlightPlaneInfoResponse.DelayInfoBean delayInfoBean;
    private FlightPlaneInfoResponse.CraftInfoBean craftInfoBean;
    private List<FlightPlaneInfoResponse.ClassInfo> classInfoListBeans;
    private List<FlightPlaneInfoResponse.NoticeInfoListInfo> noticeInfoListBeans;
    /**
     * Route path from the second request; it is null until that request succeeds, and it is sent
     * to FlightMapActivity as "data".
     */
    private FlightRouteMapResultBean mapResultBean;
    private MapView mapView;
    /**
     * Map controller, obtained from mapView in initMap.
     */
    private AMap aMap;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_flight_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView=findViewById(R.id.map);
        // The MapView must get onCreate with the saved state before its map is used; the other
        // lifecycle overrides forward the remaining calls.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }
    /**
     * 初始化标题栏
     */
    @Override
    public void initToolBar() {
        // The standard toolbar is hidden because the layout carries its own back button, back_iv.
        // The status bar is tinted color_208cff; the last argument is the status bar alpha, so 0
        // adds no darker overlay.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setColor(mContext, getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff),0);
    }

    @Override
    public void initView(){
        backIv=findViewById(R.id.back_iv);
        // Back is the only listener set here; the class tabs get theirs in initData and the
        // route-map view after the route request.
        backIv.setOnClickListener(this);
        // 获取页面数据
        varItemInfoBean= (FlightDetailResultBean.VarItemInfoBean) getIntent().getSerializableExtra("data");
        // The request starts before the views below are found. This works because the response is
        // delivered on the main thread, so it cannot arrive until initView has returned.
        getFlightPlaneInfo();
        titleTv=findViewById(R.id.title_tv);
        subTitleTv=findViewById(com.dalmeren.businesstravel.R.id.sub_title_tv);
        planeTv=findViewById(R.id.plane_tv);
        planeIv=findViewById(com.dalmeren.businesstravel.R.id.plane_iv);
        rateTv=findViewById(com.dalmeren.businesstravel.R.id.rate_tv);
        aRateTv=findViewById(com.dalmeren.businesstravel.R.id.arate_tv);
        timeTv=findViewById(R.id.time_tv);
        typeTv=findViewById(com.dalmeren.businesstravel.R.id.type_tv);
        yearTv=findViewById(com.dalmeren.businesstravel.R.id.year_tv);
        seatNumTv=findViewById(com.dalmeren.businesstravel.R.id.seat_num_tv);
        distanceTv=findViewById(com.dalmeren.businesstravel.R.id.distance_tv);
        listView = findViewById(com.dalmeren.businesstravel.R.id.lv);
        // The notice list starts empty; initData hands it the notices only when there are any.
        adapter = new FlightPlaneTipsListAdapter(mContext);
        listView.setAdapter(adapter);
        classTv1=findViewById(com.dalmeren.businesstravel.R.id.class_tv1);
        classTv2=findViewById(com.dalmeren.businesstravel.R.id.class_tv2);
        classV1=findViewById(com.dalmeren.businesstravel.R.id.class_v1);
        classV2=findViewById(com.dalmeren.businesstravel.R.id.class_v2);
        serviceTv1=findViewById(com.dalmeren.businesstravel.R.id.service_tv1);
        serviceIv1=findViewById(com.dalmeren.businesstravel.R.id.service_iv1);
        serviceTv2=findViewById(com.dalmeren.businesstravel.R.id.service_tv2);
        serviceIv2=findViewById(com.dalmeren.businesstravel.R.id.service_iv2);
        serviceTv3=findViewById(com.dalmeren.businesstravel.R.id.service_tv3);
        serviceIv3=findViewById(com.dalmeren.businesstravel.R.id.service_iv3);
        serviceTv4=findViewById(com.dalmeren.businesstravel.R.id.service_tv4);
        serviceIv4=findViewById(com.dalmeren.businesstravel.R.id.service_iv4);
        seatTitleTv1=findViewById(com.dalmeren.businesstravel.R.id.seat_title_tv1);
        seatTypeTv1=findViewById(com.dalmeren.businesstravel.R.id.seat_type_tv1);
        seatTitleTv2=findViewById(com.dalmeren.businesstravel.R.id.seat_title_tv2);
        seatTypeTv2=findViewById(com.dalmeren.businesstravel.R.id.seat_type_tv2);
        seatTitleTv3=findViewById(com.dalmeren.businesstravel.R.id.seat_title_tv3);
        seatTypeTv3=findViewById(com.dalmeren.businesstravel.R.id.seat_type_tv3);
        view=findViewById(com.dalmeren.businesstravel.R.id.view);
    }

    /**
     * 获取数据
     */
    private void getFlightPlaneInfo() {
        // Fields are copied from the selected flight, including the operating flight number. The
        // bean is then sent as a JSON string built by Gson.
        FlightPlaneInfoRequestBean requestBean = new FlightPlaneInfoRequestBean();
        requestBean.setFlight_no(varItemInfoBean.getFlt_no());
        requestBean.setDepart_date(varItemInfoBean.getDp_date());
        requestBean.setArrive_date(varItemInfoBean.getAp_date());
        requestBean.setDepart_port(varItemInfoBean.getDpcode());
        requestBean.setArrive_port(varItemInfoBean.getApcode());
        requestBean.setOper_flight(varItemInfoBean.getC_flt_no());
        String ss = new Gson().toJson(requestBean);
        // This dialog stays open across both requests. It is dismissed in getFlightRouteMap's
        // success callback, or below when this call returns no usable data.
        showProDialog();
        // The call runs on an io thread and the observer runs on the main thread, which lets both
        // callbacks touch views directly.
        UserRetrofit.builder()
                .getFlightPlaneInfo(ss)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightPlaneInfoResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<FlightPlaneInfoResponse> t) {
                        // A non-null response has three outcomes. Success stores the parts and
                        // keeps the dialog open for the route request. The token code closes the
                        // dialog and calls login(). Any other code closes it and shows the server
                        // message. A null response closes it with a generic toast.
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                // All five parts come from the same data object and are stored
                                // before initData reads any of them.
                                flightInfoBean = t.getData().getFlight_info();
                                delayInfoBean=t.getData().getDelay_info();
                                craftInfoBean=t.getData().getCraft_info();
                                noticeInfoListBeans=t.getData().getNotice_info_list();
                                classInfoListBeans=t.getData().getClass_info_list();
                                initData();
                            } else if (TOKEN_RESPONSE.equals(t.getRet_code())){
                                dismissProDialog();
                                login();
                            } else {
                                dismissProDialog();
                                ToastUtil.showLong(t.getRet_msg());
                            }

                        } else {
                            dismissProDialog();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    /**
     * 更新数据
     */
    private void initData() {
        // 显示机型详情
        try {
            // Each section sits in its own try block. A missing part of the response, such as a
            // null delayInfoBean, blanks only that section while the others still render.
            titleTv.setText(flightInfoBean.getCode());
            subTitleTv.setText(flightInfoBean.getName());
            planeTv.setText(flightInfoBean.getCname());
            ImageUtil.displayImage(planeIv, flightInfoBean.getSv_url());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 显示飞行准点率
        try {
            // Values are shown as received with a suffix; for example a rate of 85 shows as "85%"
            // and a time of 20 as "20min".
            rateTv.setText(delayInfoBean.getRate() + "%");
            aRateTv.setText(delayInfoBean.getArate() + "%");
            timeTv.setText(delayInfoBean.getTime() + "min");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 显示机型信息
        try {
            typeTv.setText(craftInfoBean.getType_name());
            yearTv.setText(craftInfoBean.getYear());
            seatNumTv.setText(craftInfoBean.getSeat_num());
            distanceTv.setText(craftInfoBean.getDistance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 显示客机须知信息
        try {
            // The adapter is only given a non-empty list. An empty list leaves it as created, and
            // a null list is caught below.
            if (noticeInfoListBeans.size() > 0) {
                adapter.setData(noticeInfoListBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 显示舱等信息
        try {
            // Tab listeners are attached before the list is read. The second tab's text is set
            // only when at least two classes exist; with one class it is left unchanged and
            // initClass2 ignores taps.
            classTv1.setOnClickListener(this);
            classTv2.setOnClickListener(this);
            classTv1.setText(classInfoListBeans.get(0).getName());
            if (classInfoListBeans.size() > 1) {
                classTv2.setText(classInfoListBeans.get(1).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 显示机型座位图
        seatTypeTv=findViewById(com.dalmeren.businesstravel.R.id.seat_type_tv);
        seatIv=findViewById(com.dalmeren.businesstravel.R.id.seat_iv);
        // The first class is the default selection.
        initClass1();

        // 获取路线图
        getFlightRouteMap();
    }

    @Override
    public void onClick(View v) {
        // Each branch is reachable only after its listener is set: back in initView, the tabs in
        // initData, and the route view after the route request succeeds.
        switch(v.getId()){
            case R.id.back_iv:
                finish();
                break;
            case com.dalmeren.businesstravel.R.id.class_tv1:
                // 舱等1
                initClass1();
                break;
            case com.dalmeren.businesstravel.R.id.class_tv2:
                // 舱等2
                initClass2();
                break;
            case com.dalmeren.businesstravel.R.id.view:
                // 查看航线图
                Intent intent=new Intent(mContext,FlightMapActivity.class);
                // The map screen receives the selected flight as "info" and the route path as
                // "data". mapResultBean is already set, because this listener is attached in the
                // same callback that assigns it.
                intent.putExtra("info",varItemInfoBean);
                intent.putExtra("data",mapResultBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * 舱位信息
     */
    private void initClass1() {
        // The selected tab is shown in color_208cff with its underline visible. The other tab
        // turns color_333333 and its underline becomes INVISIBLE, keeping its space.
        classTv1.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
        classV1.setVisibility(View.VISIBLE);
        classTv2.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
        classV2.setVisibility(View.INVISIBLE);
        // Needs a service list of at least four entries and a seat list of at least four entries
        // for the first class; a class with fewer leaves the rest of its section unfilled.
        initClassInfo(0);
    }

    /**
     * 舱位信息
     */
    private void initClass2() {
        // With fewer than two classes, a tap on the second tab changes nothing, neither the
        // highlight nor the details shown.
        if (classInfoListBeans.size() < 2) {
            return;
        }
        classTv1.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
        classV1.setVisibility(View.INVISIBLE);
        classTv2.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
        classV2.setVisibility(View.VISIBLE);
        initClassInfo(1);
    }

    /**
     * Fills the service, seat and cabin layout sections from the class at this index. Seat entry
     * index 3 carries the cabin layout string, such as "3-3". Indices 0 to 2 are the spacing rows
     * shown by initSeat.
     */
    private void initClassInfo(int index) {
        // One try covers all three calls. A short service list stops before the seats and layout
        // are updated, and the views keep the previous class's values.
        try {
            initService(classInfoListBeans.get(index).getService_list());
            initSeat(classInfoListBeans.get(index).getSeat_list());
            initSeatPic(classInfoListBeans.get(index).getSeat_list().get(3).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示服务项
     *
     * @param serviceList
     */
    private void initService(List<FlightPlaneInfoResponse.ClassInfo.ServiceListBean> serviceList) {
        // There are four fixed slots, each with its own icon pair by resource name: snack, play,
        // usb and wifi. show_type 1 gives dark text and the normal icon; any other value gives
        // grey text and the "false" icon. A list shorter than four throws and is caught in
        // initClassInfo; entries after the fourth are ignored.
        serviceTv1.setText(serviceList.get(0).getTitle());
        if (serviceList.get(0).getShow_type() == 1) {
            serviceTv1.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
            serviceIv1.setImageResource(com.dalmeren.businesstravel.R.mipmap.snack_img);
        } else {
            serviceTv1.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_999999));
            serviceIv1.setImageResource(com.dalmeren.businesstravel.R.mipmap.snack_false_img);
        }
        serviceTv2.setText(serviceList.get(1).getTitle());
        if (serviceList.get(1).getShow_type() == 1) {
            serviceTv2.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
            serviceIv2.setImageResource(com.dalmeren.businesstravel.R.mipmap.play_img);
        } else {
            serviceTv2.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_999999));
            serviceIv2.setImageResource(com.dalmeren.businesstravel.R.mipmap.play_flase_img);
        }
        serviceTv3.setText(serviceList.get(2).getTitle());
        if (serviceList.get(2).getShow_type() == 1) {
            serviceTv3.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
            serviceIv3.setImageResource(com.dalmeren.businesstravel.R.mipmap.usb_img);
        } else {
            serviceTv3.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_999999));
            serviceIv3.setImageResource(com.dalmeren.businesstravel.R.mipmap.usb_flase_img);
        }
        serviceTv4.setText(serviceList.get(3).getTitle());
        if (serviceList.get(3).getShow_type() == 1) {
            serviceTv4.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
            serviceIv4.setImageResource(com.dalmeren.businesstravel.R.mipmap.wifi_img);
        } else {
            serviceTv4.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_999999));
            serviceIv4.setImageResource(com.dalmeren.businesstravel.R.mipmap.wifi_false_img);
        }
    }

    /**
     * 显示座椅间距
     *
     * @param seatList
     */
    private void initSeat(List<FlightPlaneInfoResponse.ClassInfo.SeatListBean> seatList) {
        // Only the first three entries are shown here; index 3 is left to initSeatPic. A list with
        // fewer entries throws before initSeatPic runs.
        seatTitleTv1.setText(seatList.get(0).getTitle());
        seatTypeTv1.setText(seatList.get(0).getType_name());
        seatTitleTv2.setText(seatList.get(1).getTitle());
        seatTypeTv2.setText(seatList.get(1).getType_name());
        seatTitleTv3.setText(seatList.get(2).getTitle());
        seatTypeTv3.setText(seatList.get(2).getType_name());
    }

    /**
     * 显示机型座位图
     *
     * @param str
     */
    private void initSeatPic(String str) {
        // TextUtils.isEmpty also catches null, which would otherwise make the string switch throw.
        // In both cases the previous text and picture stay.
        if(TextUtils.isEmpty(str)){
            return;
        }
        // The raw string is always shown as text. Exact, case-sensitive matches pick one of seven
        // pictures. Any other value, for example "2-3-2", still shows as text but gets the
        // seat_no_data picture.
        seatTypeTv.setText(str);
        switch (str) {
            case "3-3":
                seatIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.s3_3);
                break;
            case "2-2":
                seatIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.s2_2);
                break;
            case "1-2-1":
                seatIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.s1_2_1);
                break;
            case "3-3-3":
                seatIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.s3_3_3);
                break;
            case "3-4-3":
                seatIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.s3_4_3);
                break;
            case "2-4-2":
                seatIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.s2_4_2);
                break;
            case "2-2-2":
                seatIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.s2_2_2);
                break;
            default:
                seatIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.seat_no_data);
                break;
        }
    }

    /**
     * 获取路线图
     */
    private void getFlightRouteMap(){
        // Unlike the plane-info request, only the departure date is sent, with no arrival date and
        // no operating flight number.
        FlightRouteMapRequestBean requestBean=new FlightRouteMapRequestBean();
        requestBean.setFlight_no(varItemInfoBean.getFlt_no());
        requestBean.setFlight_date(varItemInfoBean.getDp_date());
        requestBean.setD_port_code(varItemInfoBean.getDpcode());
        requestBean.setA_port_code(varItemInfoBean.getApcode());
        String ss = new Gson().toJson(requestBean);
        // This is called only from initData, so the request runs only after plane info has
        // succeeded.
        UserRetrofit.builder()
                .getFlightRouteMap(ss)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightRouteMapResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<FlightRouteMapResultBean> t) {
                        // The dialog opened in getFlightPlaneInfo is closed first, whatever the
                        // outcome.
                        dismissProDialog();
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                mapResultBean=t.getData();
                                // The route-map link becomes clickable only now, so
                                // FlightMapActivity is never opened before mapResultBean is
                                // assigned.
                                view.setOnClickListener(FlightInfoActivity.this);
                                initMap();
                            } else if(TOKEN_RESPONSE.equals(t.getRet_code())){
                                login();
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
                            }

                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    /**
     * 初始化地图
     */
    private void initMap(){
        // The map is made visible only once route data has arrived.
        mapView.setVisibility(View.VISIBLE);
        aMap = mapView.getMap();
        List<LatLng> latLngs =new ArrayList<>();
        // Points are added in the order received. The line joins them in sequence, with the first
        // point as departure and the last as arrival, as the markers below label them.
        for(int i=0;i<mapResultBean.getFlt_path_info().getGeo_locations().size();i++){
            latLngs.add(new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(i).getLat(),mapResultBean.getFlt_path_info().getGeo_locations().get(i).getLon()));
        }
        // Width 10 with alpha 191 of 255, about 75% opaque, so map detail shows through the line.
        // The polyline is added even when the list is empty.
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(10).color(Color.argb(191, 87, 162, 230)));
        int length=mapResultBean.getFlt_path_info().getGeo_locations().size();
        // Markers go on the first and last points. With no points none are placed; with exactly one,
        // both markers share the same spot.
        if (length == 0) {
            return;
        }
        // Each marker is flat and cannot be dragged; the titles mean departure and arrival, and
        // the snippets are empty.
        LatLng start=new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(0).getLat(),mapResultBean.getFlt_path_info().getGeo_locations().get(0).getLon());
        LatLng end=new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(length-1).getLat(),mapResultBean.getFlt_path_info().getGeo_locations().get(length-1).getLon());
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(start);
        markerOption.title("出发").snippet("");
        markerOption.draggable(false);
        markerOption.setFlat(true);
        MarkerOptions markerOption1 = new MarkerOptions();
        markerOption1.position(end);
        markerOption1.title("到达").snippet("");
        markerOption1.draggable(false);
        markerOption1.setFlat(true);
        aMap.addMarker(markerOption);
        aMap.addMarker(markerOption1);
        // The camera centres on the departure point at zoom level 4, not on the whole route.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 4));
        //去掉放大缩小按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }
}
