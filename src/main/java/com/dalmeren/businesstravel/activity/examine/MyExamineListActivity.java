/*
 * Shows approval forms split across five swipeable tabs, each page an ExamineListFragment whose
 * arguments carry approval_order_flag "0" and a different approval_status. initView fills the tab
 * labels, builds the pages, then hangs a MagicIndicator tab strip over the ViewPager and binds the
 * two so taps and swipes keep them in step. Labels and pages are matched only by list position, so
 * the n-th title names the n-th page. The shared toolbar is hidden and the layout's own back icon
 * closes the screen.
 */
package com.dalmeren.businesstravel.activity.examine;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.adapter.VpAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.fragment.examine.ExamineListFragment;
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

public class MyExamineListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIv;

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    /**
     * Tab labels in display order; its size sets how many titles the indicator draws, and entry i
     * must describe the fragment added i-th in initFragment.
     */
    private List<String> mTitleDataList;

    /**
     * The five pages in tab order; each receives its own argument Bundle before the adapter takes
     * them.
     */
    private ExamineListFragment orderFragment1, orderFragment2, orderFragment3, orderFragment4, orderFragment5;
    private List<Fragment> fragments;
    private VpAdapter adapter;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_my_examine_list;
    }

    @Override
    public void initToolBar() {
        // The layout holds its own back icon (back_iv), so the toolbar supplied by BaseActivity is
        // hidden rather than configured.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {

        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("全部");
        mTitleDataList.add("待送审");
        mTitleDataList.add("审批中");
        mTitleDataList.add("已同意");
        mTitleDataList.add("已驳回");

        // viewPager has to be looked up before initFragment runs, because initFragment calls
        // setAdapter on it; swapping these lines would throw a NullPointerException.
        viewPager = findViewById(R.id.view_pager);
        initFragment();

        magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitleDataList is already filled when this adapter is created, so the null
                // branch is only a guard.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
                commonPagerTitleView.setSelectedColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
                commonPagerTitleView.setText(mTitleDataList.get(index));
                commonPagerTitleView.setTextSize(14);
                // Each title takes one fifth of the screen width to match the five tabs, e.g. a
                // 1080-pixel-wide display gives 216-pixel titles that together span the screen.
                Display display = getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                commonPagerTitleView.setWidth(point.x / 5);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each tap moves the pager to the page at
                        // the same position as its label.
                        viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
                // MODE_WRAP_CONTENT sizes the underline to the title's content rather than the
                // whole fifth-of-screen cell.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);

                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        //将前面创建的 ViewPager 和 MagicIndicator 关联起来
        ViewPagerHelper.bind(magicIndicator, viewPager);


        backIv = findViewById(R.id.back_iv);
        initListener();
    }

    /**
     * Every Bundle carries the same approval_order_flag and differs only in approval_status: an
     * empty string for the first tab, then "0", "2", "3" and "4". These string values are the only
     * thing that tells the five pages apart.
     */
    private void initFragment() {
        fragments = new ArrayList<>();

        Bundle b1 = new Bundle();
        b1.putSerializable("approval_order_flag", "0");//0表示为我发起的审批单
        b1.putSerializable("approval_status", "");
        Bundle b2 = new Bundle();
        b2.putSerializable("approval_order_flag", "0");
        b2.putSerializable("approval_status", "0");
        Bundle b3 = new Bundle();
        b3.putSerializable("approval_order_flag", "0");
        b3.putSerializable("approval_status", "2");
        Bundle b4 = new Bundle();
        b4.putSerializable("approval_order_flag", "0");
        b4.putSerializable("approval_status", "3");
        Bundle b5 = new Bundle();
        b5.putSerializable("approval_order_flag", "0");
        b5.putSerializable("approval_status", "4");

        orderFragment1 = new ExamineListFragment();
        orderFragment1.setArguments(b1);
        orderFragment2 = new ExamineListFragment();
        orderFragment2.setArguments(b2);
        orderFragment3 = new ExamineListFragment();
        orderFragment3.setArguments(b3);
        orderFragment4 = new ExamineListFragment();
        orderFragment4.setArguments(b4);
        orderFragment5 = new ExamineListFragment();
        orderFragment5.setArguments(b5);

        fragments.add(orderFragment1);
        fragments.add(orderFragment2);
        fragments.add(orderFragment3);
        fragments.add(orderFragment4);
        fragments.add(orderFragment5);
        adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        // A limit of 4 means that from any of the five pages all the others lie within range, so
        // the pager keeps every page instead of tearing down distant ones.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    private void initListener() {
        backIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only back_iv is registered with this listener in initListener, so a single case covers
        // every click it receives.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
