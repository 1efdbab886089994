/*
 * Shows the details of one flight. The flight item comes from the intent extra "data"; a
 * plane-info request fills the header, punctuality, aircraft, notice list and cabin-class tabs.
 * Only after that request succeeds does a second request fetch the route, which is drawn on an
 * AMap MapView. Control runs initView → getFlightPlaneInfo → initData → initClass1 and
 * getFlightRouteMap → initMap. Response parts are kept in fields so the tab clicks can re-read
 * them later. Both subscriptions live in one CompositeDisposable that is cleared in onDestroy.
 */
package com.dalmeren.businesstravel.activity.plane;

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
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.plane.PlaneTipsListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightPlaneInfoResponse;
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.utils.ImageUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards the Activity lifecycle calls to the MapView, which the AMap map view needs in order to
 * create, resume, pause and release its map. It also handles its own clicks for back, the two
 * class tabs and the route-map area.
 */
public class PlaneInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the intent in initView and never replaced. It supplies the parameters for both
     * requests and is passed on to PlaneMapActivity.
     */
    private FlightDetailResultBean.VarItemInfoBean varItemInfoBean;
    private TextView titleTv,subTitleTv,planeTv,rateTv,aRateTv,timeTv,typeTv,yearTv,seatNumTv,distanceTv;
    private ArrayList<FlightPlaneInfoResponse.NoticeInfoListInfo> noticeInfoListInfos;
    private PlaneTipsListAdapter adapter;
    private FlightPlaneInfoResponse.DelayInfoBean delayInfoBean;
    private FlightPlaneInfoResponse.CraftInfoBean craftInfoBean;
    private FlightPlaneInfoResponse.FlightInfoBean flightInfoBean;
    private TextView classTv1,classTv2,serviceTv1,serviceTv2,serviceTv3,serviceTv4;
    private ImageView serviceIv1,serviceIv2,serviceIv3,serviceIv4,seatIv,planeIv;
    private View classV1,classV2;
    private TextView seatTitleTv1,seatTypeTv1,seatTitleTv2,seatTypeTv2,seatTitleTv3,seatTypeTv3;
    /**
     * Only the first two entries are ever shown, as tab 1 and tab 2; index 0 is the default
     * selection.
     */
    private ArrayList<FlightPlaneInfoResponse.ClassInfo> classInfos;
    private TextView seatTypeTv;
    private View view;
    private MapView mapView;
    /**
     * Stays null until the route request succeeds. The click listener on the map area is attached
     * only after this is assigned.
     */
    private FlightRouteMapResponse mapResultBean;
    /**
     * Both requests add their Disposable here on subscribe, so one dispose call stops either
     * callback from touching views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getContentResId() {
        return R.layout.activity_flight_info;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = (MapView) findViewById(R.id.map);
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
        // Disposing first keeps a late route response from calling initMap on a MapView that is
        // already destroyed.
        disposables.dispose();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView() {
        findViewById(R.id.back_iv).setOnClickListener(this);
        // The extra must be present; getFlightPlaneInfo dereferences it straight away, so a
        // missing extra would throw.
        varItemInfoBean = (FlightDetailResultBean.VarItemInfoBean) getIntent().getSerializableExtra("data");
        // Starting the request before the views are looked up is fine. The result is observed on
        // the main thread, which is busy running this method, so the callback and initData cannot
        // run until every field below is assigned.
        getFlightPlaneInfo();
        titleTv = (TextView) findViewById(R.id.title_tv);
        subTitleTv = (TextView) findViewById(R.id.sub_title_tv);
        planeTv = (TextView) findViewById(R.id.plane_tv);
        planeIv = (ImageView) findViewById(R.id.plane_iv);
        rateTv = (TextView) findViewById(R.id.rate_tv);
        aRateTv = (TextView) findViewById(R.id.arate_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        typeTv = (TextView) findViewById(R.id.type_tv);
        yearTv = (TextView) findViewById(R.id.year_tv);
        seatNumTv = (TextView) findViewById(R.id.seat_num_tv);
        distanceTv = (TextView) findViewById(R.id.distance_tv);
        MyListView lv = (MyListView) findViewById(R.id.lv);
        // The adapter stays empty until initData hands it the notice list.
        lv.setAdapter(adapter = new PlaneTipsListAdapter(mContext));
        classTv1 = (TextView) findViewById(R.id.class_tv1);
        classTv2 = (TextView) findViewById(R.id.class_tv2);
        classV1 = findViewById(R.id.class_v1);
        classV2 = findViewById(R.id.class_v2);
        serviceTv1 = (TextView) findViewById(R.id.service_tv1);
        serviceIv1 = (ImageView) findViewById(R.id.service_iv1);
        serviceTv2 = (TextView) findViewById(R.id.service_tv2);
        serviceIv2 = (ImageView) findViewById(R.id.service_iv2);
        serviceTv3 = (TextView) findViewById(R.id.service_tv3);
        serviceIv3 = (ImageView) findViewById(R.id.service_iv3);
        serviceTv4 = (TextView) findViewById(R.id.service_tv4);
        serviceIv4 = (ImageView) findViewById(R.id.service_iv4);
        seatTitleTv1 = (TextView) findViewById(R.id.seat_title_tv1);
        seatTypeTv1 = (TextView) findViewById(R.id.seat_type_tv1);
        seatTitleTv2 = (TextView) findViewById(R.id.seat_title_tv2);
        seatTypeTv2 = (TextView) findViewById(R.id.seat_type_tv2);
        seatTitleTv3 = (TextView) findViewById(R.id.seat_title_tv3);
        seatTypeTv3 = (TextView) findViewById(R.id.seat_type_tv3);
        view = findViewById(R.id.view);
    }

    private void getFlightPlaneInfo() {
        showProDialog();
        // The progress dialog opened here stays up across both requests; it is dismissed when the
        // route map response arrives in getFlightRouteMap, or when the plane info response is not a
        // success. The same departure date fills both date parameters.
        Retrofit.Companion.getRetrofit().getFlightPlaneInfo(varItemInfoBean.getFlt_no(),varItemInfoBean.getDp_date(),varItemInfoBean.getDp_date(),
                varItemInfoBean.getDpcode(),varItemInfoBean.getApcode(),varItemInfoBean.getC_flt_no())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposables.add(d);
                    }
                })
                .subscribe(new BaseResponseObserver<FlightPlaneInfoResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightPlaneInfoResponse> response) {
                        if(response != null){
                            // On success the five parts of the data are kept in fields for
                            // initData and for later tab switches. The dialog is left open here
                            // because initData goes on to start the route request.
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                flightInfoBean = response.getData().getFlight_info();
                                delayInfoBean = response.getData().getDelay_info();
                                craftInfoBean = response.getData().getCraft_info();
                                noticeInfoListInfos = response.getData().getNotice_info_list();
                                classInfos = response.getData().getClass_info_list();
                                initData();
                            } else {
                                dismissProDialog();
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        }else {
                            dismissProDialog();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        PlaneInfoActivity.this.error(e);
                    }
                });
    }

    /**
     * Each section sits in its own try block, so a null part only leaves its own views blank and
     * the other sections still fill. For example, a response with no delay info throws at the
     * first delay line and skips just the three delay texts.
     */
    private void initData() {
        try {
            titleTv.setText(flightInfoBean.getCode());
            subTitleTv.setText(flightInfoBean.getName());
            planeTv.setText(flightInfoBean.getCname());
            ImageUtil.Companion.displayImage(planeIv,flightInfoBean.getSv_url());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Delay figures get units appended as text. A rate of 85 shows as "85%" and a time of
            // 20 as "20min".
            rateTv.setText(delayInfoBean.getRate()+"%");
            aRateTv.setText(delayInfoBean.getArate()+"%");
            timeTv.setText(delayInfoBean.getTime()+"min");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            typeTv.setText(craftInfoBean.getType_name());
            yearTv.setText(craftInfoBean.getYear());
            seatNumTv.setText(craftInfoBean.getSeat_num());
            distanceTv.setText(craftInfoBean.getDistance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null list throws here and is caught; an empty list leaves the adapter unchanged.
            if(noticeInfoListInfos.size() > 0){
                adapter.setData(noticeInfoListInfos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The listeners are set even when there is no class info. initClass2 guards against a
            // missing second class on its own.
            classTv1.setOnClickListener(this);
            classTv2.setOnClickListener(this);
            if(classInfos != null && classInfos.size()>0){
                classTv1.setText(classInfos.get(0).getName());
            }
            if(classInfos != null && classInfos.size()>1){
                classTv2.setText(classInfos.get(1).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These two views must be assigned before initClass1, because initSeatPic writes to them.
        // Any tab click is handled on the main thread only after this method returns, so the views
        // are set by then.
        seatTypeTv = (TextView) findViewById(R.id.seat_type_tv);
        seatIv = (ImageView) findViewById(R.id.seat_iv);
        initClass1();
        // The route is requested only after plane info has succeeded, so a failed plane-info
        // request also means no map.
        getFlightRouteMap();
    }

    @Override
    public void onClick(View v) {
        Intent intent ;
        switch (v.getId()) {
            // This case can only fire once the route request has succeeded, since the listener for
            // this view is set only then.
            case R.id.view:
                //航程地图
                intent = new Intent(mContext, PlaneMapActivity.class);
                intent.putExtra("info", varItemInfoBean);
                intent.putExtra("data", mapResultBean);
                startActivity(intent);
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.class_tv1:
                initClass1();
                break;
            case R.id.class_tv2:
                initClass2();
                break;
        }
    }

    private void initClass1() {
        // Tab 1 is highlighted even when classInfos is empty; only the section filling is skipped.
        classTv1.setTextColor(getResources().getColor(R.color.color_208cff));
        classV1.setVisibility(View.VISIBLE);
        classTv2.setTextColor(getResources().getColor(R.color.color_333333));
        classV2.setVisibility(View.INVISIBLE);
        // Each class needs at least four seat entries: 0 to 2 fill the three seat rows, and entry
        // 3's title is the cabin layout string. It also needs four service entries. A class with
        // fewer entries leaves the rest of its section unfilled.
        if(classInfos != null && classInfos.size()>0){
            initClassInfo(0);
        }
    }

    private void initClass2() {
        // Unlike tab 1, tab 2 does not change its highlight when there is no second class, so the
        // selection stays on tab 1.
        if(classInfos == null || classInfos.size()<2){
            return;
        }
        classTv1.setTextColor(getResources().getColor(R.color.color_333333));
        classV1.setVisibility(View.INVISIBLE);
        classTv2.setTextColor(getResources().getColor(R.color.color_208cff));
        classV2.setVisibility(View.VISIBLE);
        initClassInfo(1);
    }

    /** Fills the service, seat and cabin layout sections from the class at this index. */
    private void initClassInfo(int index) {
        // All three fills share one try block. An exception stops every later step: a class with
        // only three service entries fills those three, throws at the fourth, and leaves the seat
        // rows and layout untouched. Views that are not reached keep the values of the class shown
        // before, so switching tabs can mix data from both classes.
        try {
            initService(classInfos.get(index).getService_list());
            initSeat(classInfos.get(index).getSeat_list());
            initSeatPic(classInfos.get(index).getSeat_list().get(3).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the four slots has its own fixed pair of icons. A show_type of 1 gives dark text and
     * the first icon; any other value gives grey text and the alternative icon. For example,
     * show_type 0 in slot four shows grey text with wifi_false_img.
     */
    private void initService(List<FlightPlaneInfoResponse.ClassInfo.ServiceListBean> service_list) {
        int i;
        serviceTv1.setText(service_list.get(0).getTitle());
        i = service_list.get(0).getShow_type();
        if(i == 1){
            serviceTv1.setTextColor(getResources().getColor(R.color.color_333333));
            serviceIv1.setImageResource(R.mipmap.snack_img);
        }else {
            serviceTv1.setTextColor(getResources().getColor(R.color.color_999999));
            serviceIv1.setImageResource(R.mipmap.snack_false_img);
        }
        serviceTv2.setText(service_list.get(1).getTitle());
        i = service_list.get(1).getShow_type();
        if(i == 1){
            serviceTv2.setTextColor(getResources().getColor(R.color.color_333333));
            serviceIv2.setImageResource(R.mipmap.play_img);
        }else {
            serviceTv2.setTextColor(getResources().getColor(R.color.color_999999));
            serviceIv2.setImageResource(R.mipmap.play_flase_img);
        }
        serviceTv3.setText(service_list.get(2).getTitle());
        i = service_list.get(2).getShow_type();
        if(i == 1){
            serviceTv3.setTextColor(getResources().getColor(R.color.color_333333));
            serviceIv3.setImageResource(R.mipmap.usb_img);
        }else {
            serviceTv3.setTextColor(getResources().getColor(R.color.color_999999));
            serviceIv3.setImageResource(R.mipmap.usb_flase_img);
        }
        serviceTv4.setText(service_list.get(3).getTitle());
        i = service_list.get(3).getShow_type();
        if(i == 1){
            serviceTv4.setTextColor(getResources().getColor(R.color.color_333333));
            serviceIv4.setImageResource(R.mipmap.wifi_img);
        }else {
            serviceTv4.setTextColor(getResources().getColor(R.color.color_999999));
            serviceIv4.setImageResource(R.mipmap.wifi_false_img);
        }
    }

    /**
     * Only the first three seat entries are shown, each with its title and type name. The fourth
     * entry is read separately by initClassInfo as the layout string.
     */
    private void initSeat(List<FlightPlaneInfoResponse.ClassInfo.SeatListBean> list) {
        seatTitleTv1.setText(list.get(0).getTitle());
        seatTypeTv1.setText(list.get(0).getType_name());
        seatTitleTv2.setText(list.get(1).getTitle());
        seatTypeTv2.setText(list.get(1).getType_name());
        seatTitleTv3.setText(list.get(2).getTitle());
        seatTypeTv3.setText(list.get(2).getType_name());
    }

    private void initSeatPic(String title) {
        // A null or empty layout returns early, so the text and picture from the previously
        // selected class stay on screen.
        if(TextUtils.isEmpty(title)) return;
        seatTypeTv.setText(title);
        switch (title) {
            case "1-2-1":
                seatIv.setImageResource(R.mipmap.s1_2_1);
                break;
            case "2-2":
                seatIv.setImageResource(R.mipmap.s2_2);
                break;
            case "2-2-2":
                seatIv.setImageResource(R.mipmap.s2_2_2);
                break;
            case "2-4-2":
                seatIv.setImageResource(R.mipmap.s2_4_2);
                break;
            case "3-3":
                seatIv.setImageResource(R.mipmap.s3_3);
                break;
            case "3-3-3":
                seatIv.setImageResource(R.mipmap.s3_3_3);
                break;
            case "3-4-3":
                seatIv.setImageResource(R.mipmap.s3_4_3);
                break;
            // An unlisted layout such as "2-3-2" still shows its text, paired with the
            // seat_no_data picture.
            default:
                seatIv.setImageResource(R.mipmap.seat_no_data);
                break;
        }
    }

    /**
     * Unlike the plane-info request, the departure date is passed only once and the extra flight
     * number is not sent.
     */
    private void getFlightRouteMap() {
        Retrofit.Companion.getRetrofit().getFlightRouteMap(varItemInfoBean.getFlt_no(),varItemInfoBean.getDp_date(),
                varItemInfoBean.getDpcode(),varItemInfoBean.getApcode())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposables.add(d);
                    }
                })
                .subscribe(new BaseResponseObserver<FlightRouteMapResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightRouteMapResponse> response) {
                        // This closes the dialog opened in getFlightPlaneInfo whatever the outcome
                        // of this response.
                        dismissProDialog();
                        if(response != null){
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                mapResultBean = response.getData();
                                // The listener is attached before drawing, so the map area opens
                                // PlaneMapActivity even if initMap throws below.
                                view.setOnClickListener(PlaneInfoActivity.this);
                                try {
                                    initMap();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        }else ToastUtil.showShort("服务端异常，请稍后再试");
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        PlaneInfoActivity.this.error(e);
                    }
                });
    }

    /**
     * Draws the geo locations, in list order, as one polyline with a marker at the first and last
     * point. The map is centered on the first point at zoom level 4.
     */
    private void initMap() {
        //显示地图
        mapView.setVisibility(View.VISIBLE);
        AMap aMap = mapView.getMap();
        ArrayList<LatLng> latLngList = new ArrayList<>();
        // With an empty list the polyline has no points. The get(0) below then throws, and the
        // caller catches it, which leaves the map visible but without markers.
        if (mapResultBean.getFlt_path_info().getGeo_locations().size() > 0) {
            for (int i = 0; i < mapResultBean.getFlt_path_info().getGeo_locations().size(); i++) {
                latLngList.add(new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(i).getLat(), mapResultBean.getFlt_path_info().getGeo_locations().get(i).getLon()));
            }
        }
        // Alpha 191 of 255 makes the line about three quarters opaque.
        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(Color.argb(191, 87, 162, 230)));
        // This holds the point count, so centerPoint - 1 is the last index: with 50 points, the
        // end marker is placed at index 49.
        int centerPoint = mapResultBean.getFlt_path_info().getGeo_locations().size();
        //起飞点
        LatLng startLatLng = new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(0).getLat(), mapResultBean.getFlt_path_info().getGeo_locations().get(0).getLon());
        //降落点
        LatLng endLatLng = new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(centerPoint - 1).getLat(), mapResultBean.getFlt_path_info().getGeo_locations().get(centerPoint - 1).getLon());
        MarkerOptions startMarkerOption = new MarkerOptions();
        startMarkerOption.position(startLatLng);
        startMarkerOption.title("出发").snippet("");
        startMarkerOption.draggable(false);//设置Marker不可拖动
        startMarkerOption.setFlat(true);//设置marker平贴地图效果
        MarkerOptions endMarkerOption = new MarkerOptions();
        endMarkerOption.position(endLatLng);
        endMarkerOption.title("到达").snippet("");
        endMarkerOption.draggable(false);//设置Marker不可拖动
        endMarkerOption.setFlat(true);//设置marker平贴地图效果
        //添加起停点标记
        aMap.addMarker(startMarkerOption);
        aMap.addMarker(endMarkerOption);
        //移动镜头到起飞点
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng,4));
        // The built-in zoom buttons are hidden. The camera stays at the zoom set by moveCamera
        // above until the user changes it.
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }
}
