/*
 * Shows approval forms in four swipeable tabs, each page an ExamineListFragment whose arguments
 * carry approval_order_flag "1" and a different approval_status. It reuses the layout of
 * MyExamineListActivity, overwriting the heading text. initView builds labels, pages and a
 * MagicIndicator tab strip bound to the ViewPager so taps and swipes stay in step. Labels and
 * pages pair up by list position only. The shared toolbar is hidden and the layout's back icon
 * closes the screen.
 */
package com.dalmeren.businesstravel.activity.examine;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class WaitExamineListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIv;

    private TextView titleTv;

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    /**
     * Four labels in display order; entry i must name the fragment added i-th in initFragment, and
     * the list size sets the number of titles drawn.
     */
    private List<String> mTitleDataList;

    /**
     * The four pages in tab order, each given its own argument Bundle before going to the adapter.
     */
    private ExamineListFragment orderFragment1, orderFragment2, orderFragment3, orderFragment4;
    private List<Fragment> fragments;
    private VpAdapter adapter;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_my_examine_list;
    }

    @Override
    public void initToolBar() {
        // Hidden because the layout carries its own heading (title_tv) and back icon.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        titleTv = findViewById(R.id.title_tv);
        // getContentResId returns the same activity_my_examine_list layout as
        // MyExamineListActivity, so the heading is replaced here to read "awaiting my approval".
        titleTv.setText("待我审批");

        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("全部");
        mTitleDataList.add("待审批");
        mTitleDataList.add("已同意");
        mTitleDataList.add("已驳回");

        // Must be found before initFragment, which sets the adapter on viewPager.
        viewPager = findViewById(R.id.view_pager);
        initFragment();

        magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
                commonPagerTitleView.setSelectedColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
                commonPagerTitleView.setText(mTitleDataList.get(index));
                commonPagerTitleView.setTextSize(14);
                // Width is a quarter of the screen to fit four tabs, e.g. a 1080-pixel-wide
                // display gives 270-pixel titles filling the row.
                Display display = getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                commonPagerTitleView.setWidth(point.x / 4);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title keeps its own index, so a tap jumps to the page at the
                        // label's position.
                        viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
                // The underline follows the title's content width, not the full quarter-screen
                // cell.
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
     * All Bundles share approval_order_flag and differ only in approval_status: empty for the
     * first tab, then "0", "3" and "4". Unlike MyExamineListActivity there is no "2" page, so the
     * label list has four entries to match.
     */
    private void initFragment() {
        fragments = new ArrayList<>();

        Bundle b1 = new Bundle();
        b1.putSerializable("approval_order_flag", "1");//1表示为待我审批的审批单
        b1.putSerializable("approval_status", "");
        Bundle b2 = new Bundle();
        b2.putSerializable("approval_order_flag", "1");
        b2.putSerializable("approval_status", "0");
        Bundle b3 = new Bundle();
        b3.putSerializable("approval_order_flag", "1");
        b3.putSerializable("approval_status", "3");
        Bundle b4 = new Bundle();
        b4.putSerializable("approval_order_flag", "1");
        b4.putSerializable("approval_status", "4");

        orderFragment1 = new ExamineListFragment();
        orderFragment1.setArguments(b1);
        orderFragment2 = new ExamineListFragment();
        orderFragment2.setArguments(b2);
        orderFragment3 = new ExamineListFragment();
        orderFragment3.setArguments(b3);
        orderFragment4 = new ExamineListFragment();
        orderFragment4.setArguments(b4);

        fragments.add(orderFragment1);
        fragments.add(orderFragment2);
        fragments.add(orderFragment3);
        fragments.add(orderFragment4);
        adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        // With four pages, any page is at most three away from the current one, so a limit of 4
        // keeps all of them alive.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    private void initListener() {
        backIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // back_iv is the only view wired to this listener, so one case covers every click.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
