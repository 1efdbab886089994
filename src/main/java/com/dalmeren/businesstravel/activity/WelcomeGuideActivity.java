/*
 * Shows the first-run guide as a swipeable pager of four images and reveals an enter button only
 * on the last page. Pressing it marks the guide as seen, requests location and storage permissions
 * through RxPermissions, and then replaces this screen with the login screen.
 */
package com.dalmeren.businesstravel.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.adapter.GuideViewPagerAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PreferenceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager pager;
    List<Integer> mGuideFragments = new ArrayList<>();
    GuideViewPagerAdapter mGuideViewPagerAdapter;

    private  Button btnEnter ;

    @Override
    public void initView() {
        pager = findViewById(R.id.pager);
        btnEnter = findViewById(R.id.btn_enter);

        // The list holds image resource ids, one per page, in display order. The adapter gets this
        // list, and onPageSelected compares against its size to find the last page.
        mGuideFragments.add(R.mipmap.guide_img1);
        mGuideFragments.add(R.mipmap.guide_img2);
        mGuideFragments.add(R.mipmap.guide_img3);
        mGuideFragments.add(R.mipmap.guide_img4);

        mGuideViewPagerAdapter = new GuideViewPagerAdapter(getSupportFragmentManager(), mGuideFragments);
        pager.setAdapter(mGuideViewPagerAdapter);
        // Registers this activity as the pager's listener; of the three callbacks, only
        // onPageSelected does any work.
        pager.setOnPageChangeListener(this);
        // Removes the glow and fading edges shown when the pager is swiped past its first or last
        // page.
        clearOverScrollEffect(pager);

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login opens whether the permissions are granted or denied. Only an error from
                // the request is logged. The guide is marked seen, so later launches go to login.
                PreferenceUtils.put("isFirst", false);
                // The request emits a single Boolean for all four permissions together, true only
                // when every one is granted.
                new RxPermissions(WelcomeGuideActivity.this.mContext)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new BaseObjectObserver<Boolean>() {
                            @Override
                            protected void onSuccess(Boolean model) {
                                Intent it = new Intent(WelcomeGuideActivity.this.mContext, LoginPwdActivity .class);
                                WelcomeGuideActivity.this.startActivity(it);
                                WelcomeGuideActivity.this.finish();
                            }

                            @Override
                            protected void onFailure(Throwable e) {
                                LogUtil.e("locate", "用户获取定位权限出错：" + e.getMessage());
                                Intent it = new Intent(WelcomeGuideActivity.this.mContext, LoginPwdActivity .class);
                                WelcomeGuideActivity.this.startActivity(it);
                                WelcomeGuideActivity.this.finish();
                            }
                        });
            }
        });
    }


    /**
     * 去除OverScroll过滚动信息
     * @param view View
     */
    void clearOverScrollEffect(View view) {
        //去除滑动到尽头时的阴影
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setHorizontalFadingEdgeEnabled(false);
        view.setVerticalFadingEdgeEnabled(false);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    public void initToolBar() {
        // The base toolbar is hidden before the inherited setToolBar is called.
        mCommonToolbar.setVisibility(View.GONE);
        setToolBar();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The enter button shows only on the last page, index 3 of the four, and hides again if
        // the user swipes back. This callback does not fire for the first page on start, so the
        // layout's initial visibility applies there.
        if (position == mGuideFragments.size() - 1) {
            btnEnter.setVisibility(View.VISIBLE);
        } else {
            btnEnter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
