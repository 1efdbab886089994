/*
 * Shows a two-tab city chooser and asks the AMap location SDK for the current city. initView
 * builds the tab titles and creates the two fragments through initFragment. It then binds a
 * MagicIndicator to the ViewPager so that swipes and title taps stay in step. onCreate starts a
 * single location request. Its listener strips 市 from the located city and passes the name, or an
 * empty string on any failure, to the domestic-city fragment. The location client is released in
 * onDestroy.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.VpAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.fragment.MyFragment;
import com.dalmeren.businesstravel.fragment.flight.ChineseCityListFragment;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class FlightCityListActivity extends BaseActivity {

    private MagicIndicator magicIndicator;

    private ViewPager viewPager;

    /**
     * Tab titles: their size is the navigator's page count, and title i labels page i of
     * fragments, so both lists must keep the same order.
     */
    private List<String> mTitleDataList;

    private VpAdapter adapter;

    /**
     * Pages in tab order: index 0 is the domestic city list, index 1 is the second tab.
     */
    private List<Fragment> fragments;

    private MyFragment myFragment;

    /**
     * Kept as a field so the location listener can push the located city into it. It must be
     * assigned by initFragment before a location result arrives, because the listener calls it
     * without a null check.
     */
    private ChineseCityListFragment chineseCityListFragment;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    if (aMapLocation.getCity() != null && !aMapLocation.getCity().equals("")) {
                        chineseCityListFragment.updateLocate(aMapLocation.getCity().replace("市", ""));
                        LogUtil.e("高德", aMapLocation.getCity().replace("市", ""));

                    } else {
                        chineseCityListFragment.updateLocate("");
                        LogUtil.e("高德", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                    // The client is stopped only on the error-code-0 path; the once-location
                    // option set in getLocation already limits the request to one result.
                    mLocationClient.stopLocation();
                } else {
                    //定位失败
                    chineseCityListFragment.updateLocate("");
                    LogUtil.e("高德", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };


    @Override
    protected int getContentResId() {
        return R.layout.activity_flight_city_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location is requested once per activity creation, after the base setup has run.
        getLocation();

    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("出发地选择");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("国内");
        mTitleDataList.add("国际/中国港澳台");

        viewPager = (ViewPager) findViewById(com.changfunfly.businesstravel.R.id.view_pager);
        initFragment();

        magicIndicator = (MagicIndicator) findViewById(com.changfunfly.businesstravel.R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives an empty navigator instead of a crash.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_208cff));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                // TextView.setWidth takes pixels, so each title is a fixed 500 px wide whatever
                // the screen size.
                colorTransitionPagerTitleView.setWidth(500);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到选中的页面
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_208cff));//设置指示器线条颜色
                indicator.setMode(1);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // The binding lets page swipes move the indicator; title taps move the pager the other way
        // through the click listener above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    private void initFragment() {
        fragments = new ArrayList<>();
        chineseCityListFragment = new ChineseCityListFragment();
        myFragment = new MyFragment();

        fragments.add(chineseCityListFragment);
        fragments.add(myFragment);

        // The adapter is built over the same fragments list that fixes the tab order.
        adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);//起始页是0

    }


    /**
     * Creates the client, attaches the listener, and applies the once-only option, all before
     * startLocation, so a single result reaches mAMapLocationListener.
     */
    private void getLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //单次定位
        mLocationOption.setOnceLocation(true);

        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    @Override
    protected void onDestroy() {
        // Releases the location client. The null check covers the case where getLocation never
        // assigned a client.
        super.onDestroy();
        //销毁定位客户端
        if (mLocationClient != null)
            mLocationClient.onDestroy();

    }


    /**
     * Callback shape for a fragment that receives the located city name. The listener above sends
     * an empty string when no city was found.
     */
    public interface UpdateLocateFragment {
        void updateLocate(String city);
    }
}
