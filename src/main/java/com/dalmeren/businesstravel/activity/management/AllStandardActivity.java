/*
 * Shows the current member's travel standards for flights, trains and hotels in three sections.
 * initView binds the views and calls getData, which posts the member id as JSON. A success reply
 * goes to initData, and an expired-token reply goes to login(). For each section, initData uses
 * two status flags either to show a "not enabled" or "not set" message in place of the section or
 * to fill it, turning coded values into readable text with plain string replacement.
 */
package com.dalmeren.businesstravel.activity.management;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.HotelStandardListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllStandardActivity extends BaseActivity {
    /**
     * f-prefixed views make up the flight section: the grey texts hold each limit and the red
     * texts hold the matching control mode.
     */
    private TextView fGtv1;
    private TextView fGtv2;
    private TextView fGtv3;
    private TextView fGtv4;
    private TextView fRtv1;
    private TextView fRtv2;
    private TextView fRtv3;
    private TextView fRtv4;
    private TextView fNullTv;
    private RelativeLayout fMainLayout;
    /**
     * t-prefixed views make up the train section for its three seat groups, with the same grey and
     * red split.
     */
    private TextView tGtv1;
    private TextView tGtv2;
    private TextView tGtv3;
    private TextView tRtv1;
    private TextView tRtv2;
    private TextView tRtv3;
    private TextView tNullTv;
    private RelativeLayout tMainLayout;
    /**
     * The hotel section shows its standards through a list adapter instead of fixed text views.
     */
    private ListView hLv;
    private HotelStandardListAdapter adapter;
    private TextView hNullTv;
    private RelativeLayout hMainLayout;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("差旅标准");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        fGtv1 = findViewById(R.id.f_grey_tv1);
        fGtv2 = findViewById(R.id.f_grey_tv2);
        fGtv3 = findViewById(R.id.f_grey_tv3);
        fGtv4 = findViewById(R.id.f_grey_tv4);
        fRtv1 = findViewById(R.id.f_red_tv1);
        fRtv2 = findViewById(R.id.f_red_tv2);
        fRtv3 = findViewById(R.id.f_red_tv3);
        fRtv4 = findViewById(R.id.f_red_tv4);
        fNullTv = findViewById(R.id.f_null_tv);
        fMainLayout = findViewById(R.id.f_main_layout);

        tGtv1 = findViewById(R.id.t_grey_tv1);
        tGtv2 = findViewById(R.id.t_grey_tv2);
        tGtv3 = findViewById(R.id.t_grey_tv3);
        tRtv1 = findViewById(R.id.t_red_tv1);
        tRtv2 = findViewById(R.id.t_red_tv2);
        tRtv3 = findViewById(R.id.t_red_tv3);
        tNullTv = findViewById(R.id.t_null_tv);
        tMainLayout = findViewById(R.id.t_main_layout);

        hLv = findViewById(R.id.h_lv);
        // The adapter is attached while still empty; initData fills it later through setData.
        adapter = new HotelStandardListAdapter(mContext);
        hLv.setAdapter(adapter);
        hNullTv = findViewById(R.id.h_null_tv);
        hMainLayout = findViewById(R.id.h_main_layout);

        // The fetch starts only after every view is bound, because the reply writes straight into
        // them.
        getData();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_all_standard;
    }

    /**
     * 哪个类使用：AllStandardActivity
     * 功能：获取数据
     */
    private void getData(){
        BasicRequestBean bean=new BasicRequestBean();
        // Only the member id is sent; the reply holds all three sections.
        bean.setMember_id(UserManager.getUserId());
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        showProDialog();
        UserRetrofit.builder()
                .getAllStandard(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TravelStandardResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<TravelStandardResultBean> bean) {
                        dismissProDialog();
                        if (bean!=null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                initData(bean.getData());
                            }else if (TOKEN_RESPONSE.equals(bean.getRet_code())){
                                login();
                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        }else {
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
     * 哪个类使用：AllStandardActivity
     * 功能：初始化数据
     */
    private void initData(TravelStandardResultBean bean){
        // Each section is checked in the same order. If the open status is off, the section is
        // hidden with "not enabled"; otherwise, if the set status is off, it is hidden with "not
        // set"; otherwise it is filled. A false open status wins even when the set status is true.
        if (!bean.getAir_standard_open_status()){
            fMainLayout.setVisibility(View.GONE);
            fNullTv.setVisibility(View.VISIBLE);
            fNullTv.setText("该业务差旅标准未启用");
        }else {
            if (!bean.getAir_standard_set_status()){
                fMainLayout.setVisibility(View.GONE);
                fNullTv.setVisibility(View.VISIBLE);
                fNullTv.setText("该业务未设置差旅标准");
            }else {
                // When the air standards are null, the section stays visible with its layout texts
                // unchanged.
                if (bean.getAir_standards()!=null){
                    // A value containing 未 is already readable text from the server and is shown
                    // as it is. Otherwise the cabin codes are mapped, so "11,13" becomes 经济舱,头等舱.
                    if (bean.getAir_standards().getCabin().contains("未")){
                        fGtv1.setText(bean.getAir_standards().getCabin());
                    }else {
                        fGtv1.setText(bean.getAir_standards().getCabin().replace("11","经济舱").replace("12","公务舱").replace("13","头等舱"));
                    }
                    if (bean.getAir_standards().getDiscount().contains("未")){
                        fGtv2.setText(bean.getAir_standards().getDiscount());
                    }else {
                        // The unit suffix is added only when the value is not that readable text,
                        // so "8" shows as 8折 and, two lines down, a price of "500" shows as 500元.
                        fGtv2.setText(bean.getAir_standards().getDiscount()+"折");
                    }
                    if (bean.getAir_standards().getPrice().contains("未")){
                        fGtv3.setText(bean.getAir_standards().getPrice());
                    }else {
                        fGtv3.setText(bean.getAir_standards().getPrice()+"元");
                    }
                    // Mileage is shown without conversion or suffix, but its control mode is still
                    // converted.
                    fGtv4.setText(bean.getAir_standards().getMileage());
                    fRtv1.setText(changeTypeToShow(bean.getAir_standards().getCabin_control_type()));
                    fRtv2.setText(changeTypeToShow(bean.getAir_standards().getDiscount_control_type()));
                    fRtv3.setText(changeTypeToShow(bean.getAir_standards().getPrice_control_type()));
                    fRtv4.setText(changeTypeToShow(bean.getAir_standards().getMileage_control()));
                }
            }
        }
        if (!bean.getTrain_standard_open_status()){
            tMainLayout.setVisibility(View.GONE);
            tNullTv.setVisibility(View.VISIBLE);
            tNullTv.setText("该业务差旅标准未启用");
        }else {
            if (!bean.getTrain_standard_set_status()){
                tMainLayout.setVisibility(View.GONE);
                tNullTv.setVisibility(View.VISIBLE);
                tNullTv.setText("该业务未设置差旅标准");
            }else {
                if (bean.getTrain_standards()!=null){
                    // Each seat field is a code list turned into names by changeToShow, and each
                    // control type is turned into a label by changeTypeToShow.
                    tGtv1.setText(changeToShow(bean.getTrain_standards().getNormal_train()));
                    tGtv2.setText(changeToShow(bean.getTrain_standards().getMotor_train()));
                    tGtv3.setText(changeToShow(bean.getTrain_standards().getHigh_train()));
                    tRtv1.setText(changeTypeToShow(bean.getTrain_standards().getNormal_control_type()));
                    tRtv2.setText(changeTypeToShow(bean.getTrain_standards().getMotor_control_type()));
                    tRtv3.setText(changeTypeToShow(bean.getTrain_standards().getHigh_control_type()));
                }
            }
        }
        if (!bean.getHotel_standard_open_status()){
            hMainLayout.setVisibility(View.GONE);
            hNullTv.setVisibility(View.VISIBLE);
            hNullTv.setText("该业务差旅标准未启用");
        }else {
            if (!bean.getHotel_standard_set_status()){
                hMainLayout.setVisibility(View.GONE);
                hNullTv.setVisibility(View.VISIBLE);
                hNullTv.setText("该业务未设置差旅标准");
            }else {
                // The hotel list goes straight into the adapter, with no text conversion here.
                adapter.setData(bean.getHotel_standards().getHotel_standard_list());
            }
        }
    }

    /**
     * 功能：1-不限制 2-不允许预订 3-只做提醒
     */
    private String changeTypeToShow(String s){
        // The labels contain no digits, so a later replace can never change text an earlier one
        // wrote. For example, "1,3" gives 不限制,只做提醒, and any other digit passes through unchanged.
        return s.replace("1","不限制").replace("2","不允许预订").replace("3","只做提醒");
    }

    /**
     * 功能：将火车座席代码转换为座席名称
     */
    private String changeToShow(String s){
        // Replaces substrings in the order shown, so "71,74" becomes 二等座,商务座. Codes from 100 up
        // keep their own names only because no earlier pattern in the chain occurs inside them,
        // and a code added to the chain must keep that true.
        String result = s.replace("74", "商务座").replace("73","特等座")
        .replace("72","一等座").replace("71","二等座")
        .replace("93","软卧").replace("92","硬卧").replace("91","硬座")
        .replace("94","高级软卧").replace("95","软座")
        .replace("96","动卧").replace("97","无座")
        .replace("98","其他").replace("99","高级软包上")
        .replace("100","高级软包下").replace("101","一等软座")
        .replace("102","二等软座").replace("103","一人软包")
        .replace("104","高级动卧").replace("105","一等卧")
        .replace("106","二等卧").replace("201","包厢硬卧");
        return result;
    }
}
