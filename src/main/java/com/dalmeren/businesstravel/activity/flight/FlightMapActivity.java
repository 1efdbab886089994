/*
 * Draws a flight's route on an AMap map and fills in labels for its airports, times and status.
 * The "info" extra supplies the text labels and marker titles, and the "data" extra supplies the
 * path points and status. initMap reads varItemInfoBean for the marker titles, so it relies on
 * initView having assigned that field. The map view is given the activity's onCreate, onResume,
 * onPause and onDestroy calls.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.graphics.Color;
import android.os.Bundle;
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
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResultBean;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FlightMapActivity extends BaseActivity {

    private MapView mapView;
    private AMap aMap;

    private ImageView backIv;
    private TextView titleTv;
    private TextView flightNumTv;
    private TextView statusTv;
    private TextView dPortTv;
    private TextView aPortTv;
    private TextView aeTv;
    private TextView apTv;
    private TextView deTv;
    private TextView dpTv;

    private FlightRouteMapResultBean mapResultBean;
    private FlightDetailResultBean.VarItemInfoBean varItemInfoBean;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_flight_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取地图控件引用
        mapView = (MapView) findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
        // This is read before initMap, which uses its path points and status.
        mapResultBean = (FlightRouteMapResultBean) getIntent().getSerializableExtra("data");
        initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is passed on to the map view after the activity's own.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden; back_iv and title_tv in this layout take its place.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        backIv = findViewById(R.id.back_iv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        varItemInfoBean = (FlightDetailResultBean.VarItemInfoBean) getIntent().getSerializableExtra("info");
        titleTv = findViewById(R.id.title_tv);
        flightNumTv = findViewById(com.dalmeren.businesstravel.R.id.flight_num_tv);
        dPortTv = findViewById(com.dalmeren.businesstravel.R.id.d_port_tv);
        aPortTv = findViewById(com.dalmeren.businesstravel.R.id.a_port_tv);
        aeTv = findViewById(com.dalmeren.businesstravel.R.id.ae_tv);
        apTv = findViewById(com.dalmeren.businesstravel.R.id.ap_tv);
        deTv = findViewById(com.dalmeren.businesstravel.R.id.de_tv);
        dpTv = findViewById(com.dalmeren.businesstravel.R.id.dp_tv);
        titleTv.setText(varItemInfoBean.getFlt_no());
        flightNumTv.setText(varItemInfoBean.getFlt_no());
        // Concatenating a null name or terminal gives the text "null", which replace strips, e.g.
        // name "X" with no terminal shows "X"; any literal "null" in the text is removed as well.
        dPortTv.setText((varItemInfoBean.getDpname() + varItemInfoBean.getD_terminal()).replace("null", ""));
        aPortTv.setText((varItemInfoBean.getApname() + varItemInfoBean.getA_terminal()).replace("null", ""));
        // Only the time part after the date's space is shown; a value without one shows none.
        aeTv.setText("实际到达" + timeOf(varItemInfoBean.getAe_date()));
        apTv.setText("计划到达" + timeOf(varItemInfoBean.getAp_date()));
        deTv.setText("实际起飞" + timeOf(varItemInfoBean.getDe_date()));
        dpTv.setText("计划起飞" + timeOf(varItemInfoBean.getDp_date()));
    }

    /**
     * Returns the second space-separated token, e.g. "d 08:30" gives "08:30"; null or a value with
     * no space gives an empty string, and any further tokens are dropped.
     */
    private static String timeOf(String date) {
        String[] parts = date == null ? new String[0] : date.split(" ");
        return parts.length > 1 ? parts[1] : "";
    }

    /**
     * Draws the route line, the end markers and the camera position, then colors the status text;
     * statusTv is looked up here rather than in initView.
     */
    private void initMap() {
        aMap = mapView.getMap();
        //画线
        List<LatLng> latLngs = new ArrayList<>();
        // The markers below read the first and last entries, so they need a non-empty list.
        for (int i = 0; i < mapResultBean.getFlt_path_info().getGeo_locations().size(); i++) {
            LatLng latLng = new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(i).getLat(), mapResultBean.getFlt_path_info().getGeo_locations().get(i).getLon());
            latLngs.add(latLng);
        }
        // The line is added even when there are no points; an alpha of 191 out of 255 makes it
        // about 75% opaque.
        aMap.addPolyline(new PolylineOptions()
                .addAll(latLngs).width(10)
                .color(Color.argb(191, 87, 162, 230)));

        //画点
        // With no points no markers are placed and the camera is left as is.
        if (mapResultBean.getFlt_path_info().getGeo_locations().size() > 0) {
            LatLng latLng1 = new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(0).getLat(), mapResultBean.getFlt_path_info().getGeo_locations().get(0).getLon());
            LatLng latLng2 = new LatLng(mapResultBean.getFlt_path_info().getGeo_locations().get(mapResultBean.getFlt_path_info().getGeo_locations().size() - 1).getLat(), mapResultBean.getFlt_path_info().getGeo_locations().get(mapResultBean.getFlt_path_info().getGeo_locations().size() - 1).getLon());

            MarkerOptions markerOptions1 = new MarkerOptions();
            markerOptions1.position(latLng1);
            // Marker titles come from the info extra: the departure name goes on the first point
            // and the arrival name on the last.
            markerOptions1.title(varItemInfoBean.getDc_name());
            markerOptions1.draggable(false);
            markerOptions1.setFlat(true);
            MarkerOptions markerOptions2 = new MarkerOptions();
            markerOptions2.position(latLng2);
            markerOptions2.title(varItemInfoBean.getAc_name());
            markerOptions2.draggable(false);
            markerOptions2.setFlat(true);

            aMap.addMarker(markerOptions1);
            aMap.addMarker(markerOptions2);

            //地图镜头
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 8));
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);

        statusTv = findViewById(R.id.status_tv);
        statusTv.setText(mapResultBean.getFlt_bsc_info().getStatus());
        int status;
        // The status text is mapped to a code first and the code then picks the color; unknown
        // text gets -1.
        switch (mapResultBean.getFlt_bsc_info().getStatus()) {
            case "航班计划":
                status = 0;
                break;
            case "航班起飞":
                status = 1;
                break;
            case "正在登机":
                status = 2;
                break;
            case "登机结束":
                status = 3;
                break;
            case "航班到达":
                status = 4;
                break;
            case "航班取消":
                status = 6;
                break;
            case "航班备降":
                status = 9;
                break;
            case "航班延误":
                status = 8;
                break;
            case "可能起飞":
                status = 7;
                break;
            default:
                status = -1;
                break;
        }
        // Code 6 uses color_fa4943 and 7 to 9 use color_ef8c3d; 1 to 4, as well as 0 and -1, use
        // color_1fc08f. For example, "航班延误" maps to 8 and gets color_ef8c3d.
        switch (status) {
            case 6:
                statusTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_fa4943));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                statusTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_1fc08f));
                break;
            case 7:
            case 8:
            case 9:
                statusTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_ef8c3d));
                break;
            default:
                statusTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_1fc08f));
                break;
        }
    }

}
