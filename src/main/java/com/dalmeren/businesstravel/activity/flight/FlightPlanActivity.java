/*
 * Shows one flight's details on four tab pages. initView wires the views, reads the flight item
 * passed in the intent extra "data", puts its flight number in the title and calls getData.
 * getData posts a JSON request built from that item; on a success code it stores the payload and
 * calls initData, which builds the four fragments and gives them to the pager. Until that response
 * arrives the pager has no adapter, and the radio group only moves the pager and switches the
 * indicator images.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.VpAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.FlightSecondDetailRequestBean;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.fragment.flight.FlightAirportFragment;
import com.dalmeren.businesstravel.fragment.flight.FlightFactorFragment;
import com.dalmeren.businesstravel.fragment.flight.FlightStateFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.NoScrollViewPager;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FlightPlanActivity extends BaseActivity{

    /**
     * One indicator image per tab: the listener makes only the one under the checked button
     * VISIBLE and the others INVISIBLE, so they keep their layout space.
     */
    private ImageView backIv,img1,img2,img3,img4;
    private TextView titleTv;
    private RadioButton rb1,rb2,rb3,rb4;
    private RadioGroup radioGroup;
    private SmartRefreshLayout refreshLayout;
    private NoScrollViewPager vp;
    /**
     * Stays null until initData runs after a successful response; its order (state, factor, depart
     * airport, arrive airport) is the page index each radio button selects.
     */
    private List<Fragment> fragments;
    private FlightStateFragment flightStateFragment;
    private FlightAirportFragment departAirportFragment,arriveAirportFragment;
    private FlightFactorFragment flightFactorFragment;
    private VpAdapter adapter;
    /**
     * The launching screen must put this item under "data"; initView calls getFlt_no on it with no
     * null check, and getData reads its codes and dates.
     */
    private FlightDetailResultBean.VarItemInfoBean varItemInfoBean;
    /**
     * Response payload, handed to all four fragments under the "data" key of their argument
     * bundles.
     */
    private FlightSecondDetailResponse resultBean;

    @Override
    protected int getContentResId() {
        return R.layout.activity_flight_plan;
    }

    /**
     * The base toolbar is hidden because the layout supplies its own back and title views; the
     * status bar is tinted with color_208cff at alpha 0.
     */
    @Override
    public void initToolBar() {
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.color_208cff),0);
    }

    @Override
    public void initView() {

        backIv = findViewById(com.changfunfly.businesstravel.R.id.back_iv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);

        rb1 = findViewById(com.changfunfly.businesstravel.R.id.rb1);
        rb2 = findViewById(com.changfunfly.businesstravel.R.id.rb2);
        rb3 = findViewById(com.changfunfly.businesstravel.R.id.rb3);
        rb4 = findViewById(com.changfunfly.businesstravel.R.id.rb4);
        // Checked before the listener below is attached, so no change callback fires here and the
        // images keep the visibility the layout gives them.
        rb1.setChecked(true);

        radioGroup = findViewById(com.changfunfly.businesstravel.R.id.rg);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // Each case shows its own image, hides the other three and moves the pager to 0–3;
                // for example, checking rb3 shows img3 and selects page 2, the first airport
                // fragment.
                switch (checkedId){
                    case com.changfunfly.businesstravel.R.id.rb1:
                        img1.setVisibility(View.VISIBLE);
                        img2.setVisibility(View.INVISIBLE);
                        img3.setVisibility(View.INVISIBLE);
                        img4.setVisibility(View.INVISIBLE);
                        vp.setCurrentItem(0);
                        break;
                    case com.changfunfly.businesstravel.R.id.rb2:
                        img1.setVisibility(View.INVISIBLE);
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.INVISIBLE);
                        img4.setVisibility(View.INVISIBLE);
                        vp.setCurrentItem(1);
                        break;
                    case com.changfunfly.businesstravel.R.id.rb3:
                        img1.setVisibility(View.INVISIBLE);
                        img2.setVisibility(View.INVISIBLE);
                        img3.setVisibility(View.VISIBLE);
                        img4.setVisibility(View.INVISIBLE);
                        vp.setCurrentItem(2);
                        break;
                    case com.changfunfly.businesstravel.R.id.rb4:
                        img1.setVisibility(View.INVISIBLE);
                        img2.setVisibility(View.INVISIBLE);
                        img3.setVisibility(View.INVISIBLE);
                        img4.setVisibility(View.VISIBLE);
                        vp.setCurrentItem(3);
                        break;
                }

            }
        });

        // Assigned after the listener is registered. The listener only runs on later taps, and by
        // then vp is set.
        vp = findViewById(com.changfunfly.businesstravel.R.id.view_page);
        
        refreshLayout = findViewById(R.id.refresh_layout);
        // A drag rate of 1.5 makes the pull move 1.5 times the finger distance.
        refreshLayout.setDragRate(1.5f);
        
        varItemInfoBean = (FlightDetailResultBean.VarItemInfoBean) getIntent().getSerializableExtra("data");

        titleTv = findViewById(com.changfunfly.businesstravel.R.id.title_tv);
        titleTv.setText(varItemInfoBean.getFlt_no());

        getData();
    }

    /**
     * Fills the request with the departure and arrival codes, the flight number, the c_flt_no
     * value and a date. The response is then routed by its return code.
     */
    private void getData() {

        FlightSecondDetailRequestBean object = new FlightSecondDetailRequestBean();
        object.setDp_code(varItemInfoBean.getDpcode());
        object.setAp_code(varItemInfoBean.getApcode());
        object.setFno(varItemInfoBean.getFlt_no());
        object.setCno(varItemInfoBean.getC_flt_no());
        // Keeps the text before the first space. A value with no space is sent whole. A flight
        // that has not left yet has no actual departure date, so its planned one is sent.
        object.setD_date((TextUtils.isEmpty(varItemInfoBean.getDe_date()) ? varItemInfoBean.getDp_date() : varItemInfoBean.getDe_date()).split(" ")[0]);
        // The bean is serialized with Gson and sent as a string body.
        String body = new Gson().toJson(object);
        // The dialog is dismissed at the start of onSuccess; a failed call goes to error(e)
        // instead.
        showProDialog();
        UserRetrofit.builder()
                .getFlightSecondDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightSecondDetailResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<FlightSecondDetailResponse> value) {
                        dismissProDialog();
                        if(value!=null){
                            // A success code stores the payload and builds the pages, a token code
                            // calls login(), and any other code shows ret_msg as a long toast. A
                            // null response shows a fixed short server-error toast.
                            if (SUCCESS_RESPONSE.equals(value.getRet_code())) {

                                resultBean = value.getData();

                                initData();

                            }  else if(TOKEN_RESPONSE.equals(value.getRet_code())){
                                login();
                            }else {
                                ToastUtil.showLong(value.getRet_msg());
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
     * Nothing here checks for an earlier run, so every call builds a fresh list, fresh fragments
     * and a new adapter.
     */
    private void initData() {

        fragments = new ArrayList<>();
        // The state and factor fragments share this bundle: the response under "data" and the
        // original flight item under "result".
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("data", resultBean);
        bundle1.putSerializable("result", varItemInfoBean);

        // Both airport pages use the same fragment class with the same response; only "type" (1
        // here, 2 in bundle3) tells them apart.
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("data", resultBean);
        bundle2.putInt("type", 1);

        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("data", resultBean);
        bundle3.putInt("type", 2);

        flightStateFragment = new FlightStateFragment();
        flightStateFragment.setArguments(bundle1);

        flightFactorFragment = new FlightFactorFragment();
        flightFactorFragment.setArguments(bundle1);

        departAirportFragment = new FlightAirportFragment();
        departAirportFragment.setArguments(bundle2);

        arriveAirportFragment = new FlightAirportFragment();
        arriveAirportFragment.setArguments(bundle3);

        fragments.add(flightStateFragment);
        fragments.add(flightFactorFragment);
        fragments.add(departAirportFragment);
        fragments.add(arriveAirportFragment);

        adapter = new VpAdapter(getSupportFragmentManager(),fragments);
        // With four pages, a limit of 4 (three neighbours would be enough) keeps every page alive,
        // so switching tabs does not recreate fragments.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(adapter);
        // Starts on page 0 to match rb1, which initView checked.
        vp.setCurrentItem(0);
    }
}
