/*
 * Shows flight orders as five tabbed PlaneOrderFragment pages and passes type and filter choices
 * on to them. initView builds the tab titles, creates the fragments with one order_status argument
 * each, binds a MagicIndicator strip to the ViewPager, then wires the click listeners and stores
 * each fragment as an OnTypeChangeListener. The activity holds select_status and the filter
 * fields, so page switches, the two type buttons and the result from OrderFiltrateActivity all
 * push the same values into the fragments. initFragment must run before initListener, because
 * initListener reads the fragment fields.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.activity.common.OrderFiltrateActivity;
import com.dalmeren.businesstravel.adapter.VpAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.plane.PlaneOrderFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity takes String events through getString below. Each PlaneOrderFragment is also held
 * as an OnTypeChangeListener, so every fragment placed in this pager must implement that
 * interface.
 */
@BindEventBus
public class PlaneOrderListActivity extends BaseActivity implements View.OnClickListener {

    private ArrayList<String> mTitleDataList;
    private ViewPager viewPager;
    /**
     * Five pages in tab order: ViewPager indexes 0 to 4 map to fragments 1 to 5.
     */
    private PlaneOrderFragment orderFragment1,orderFragment2,orderFragment3,orderFragment4,orderFragment5;
    private ImageView backIv,order_filtrate;
    private TextView myTv,allTv,more_filtrate;
    /**
     * These point to the same five fragments and are assigned in initListener. They stay null
     * until then.
     */
    private OnTypeChangeListener onTypeChangeListener1,onTypeChangeListener2,onTypeChangeListener3,onTypeChangeListener4,onTypeChangeListener5;
    /**
     * The defaults pass the no-filter test used in onActivityResult and getString (empty dates and
     * belongStatus "0"), so the filter label starts out plain. select_status stays "1" until the
     * all_tv button sets "2".
     */
    private String filtrateType="1",startTime="",endTime="",belongStatus="0",select_status="1";


    @Override
    public void initToolBar() {
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_plane_order_list;
    }

    @Override
    public void initView() {
        // There is one title per page, and getCount reads this list's size. The list must
        // therefore stay in step with the five fragments built in initFragment.
        mTitleDataList  = new ArrayList<>();
        mTitleDataList.add("全部");
        mTitleDataList.add("待支付");
        mTitleDataList.add("未使用");
        mTitleDataList.add("退票单");
        mTitleDataList.add("改签单");
        viewPager=findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Only the page that has just been shown gets the current select_status. An index
                // outside 0 to 4 does nothing.
                switch (i){
                    case 0:
                        onTypeChangeListener1.onTypeChange(select_status);
                        break;
                    case 1:
                        onTypeChangeListener2.onTypeChange(select_status);
                        break;
                    case 2:
                        onTypeChangeListener3.onTypeChange(select_status);
                        break;
                    case 3:
                        onTypeChangeListener4.onTypeChange(select_status);
                        break;
                    case 4:
                        onTypeChangeListener5.onTypeChange(select_status);
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The fragments are created after the page listener is added and before initListener,
        // which copies them into the listener fields.
        initFragment();
        MagicIndicator mMagicIndicator = findViewById(com.dalmeren.businesstravel.R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                // 每个标签占屏幕宽度的五分之一
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                // The screen width is split in five. For example, a display 1080 pixels wide gives
                // 216 pixels per title, so the five tabs fill one row.
                int width = size.x / 5;
                colorTransitionPagerTitleView.setWidth(width);
                // Tapping a title moves the pager, which in turn fires onPageSelected above.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
                // 指示线宽度与标题内容一致
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selection and scroll animation in step with the ViewPager.
        ViewPagerHelper.bind(mMagicIndicator, viewPager);

        //头部
        backIv=findViewById(R.id.back_iv);
        TextView title_tv=findViewById(R.id.title_tv);
        LinearLayout all_layout=findViewById(R.id.all_layout);
        // When the global ORDER_SHOW value is "1", the plain title is hidden and all_layout is
        // shown in its place.
        if (TextUtils.equals("1", Global.Common.Companion.getORDER_SHOW())){
            title_tv.setVisibility(View.GONE);
            all_layout.setVisibility(View.VISIBLE);
        }
        myTv=findViewById(R.id.my_tv);
        allTv=findViewById(R.id.all_tv);
        more_filtrate=findViewById(R.id.more_filtrate);
        order_filtrate=findViewById(R.id.order_filtrate);
        initListener();
    }

    private void initFragment() {
        ArrayList fragmentList = new ArrayList<>();
        Bundle bundle1=new Bundle();
        // Each fragment gets its own order_status string, and the first page gets an empty one.
        bundle1.putSerializable("order_status", "");
        Bundle bundle2=new Bundle();
        bundle2.putSerializable("order_status","1");
        Bundle bundle3=new Bundle();
        bundle3.putSerializable("order_status","5");
        Bundle bundle4=new Bundle();
        bundle4.putSerializable("order_status","13");
        Bundle bundle5=new Bundle();
        bundle5.putSerializable("order_status","12");

        orderFragment1 = new PlaneOrderFragment();
        orderFragment1.setArguments(bundle1);
        orderFragment2 = new PlaneOrderFragment();
        orderFragment2.setArguments(bundle2);
        orderFragment3 = new PlaneOrderFragment();
        orderFragment3.setArguments(bundle3);
        orderFragment4=new PlaneOrderFragment();
        orderFragment4.setArguments(bundle4);
        orderFragment5=new PlaneOrderFragment();
        orderFragment5.setArguments(bundle5);
        fragmentList.add(orderFragment1);
        fragmentList.add(orderFragment2);
        fragmentList.add(orderFragment3);
        fragmentList.add(orderFragment4);
        fragmentList.add(orderFragment5);
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager(), fragmentList);
        // A limit of 4 with five pages means the pager never tears down any of them when it
        // scrolls away. The onTypeChange and onDateFilter calls therefore reach all five
        // instances.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(0);
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        myTv.setOnClickListener(this);
        allTv.setOnClickListener(this);
        order_filtrate.setOnClickListener(this);
        more_filtrate.setOnClickListener(this);
        // The fragments are stored under their OnTypeChangeListener type. This compiles only
        // because PlaneOrderFragment implements the interface.
        onTypeChangeListener1=orderFragment1;
        onTypeChangeListener2=orderFragment2;
        onTypeChangeListener3=orderFragment3;
        onTypeChangeListener4=orderFragment4;
        onTypeChangeListener5=orderFragment5;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.my_tv:
                myTv.setBackgroundResource(com.dalmeren.businesstravel.R.drawable.bg_208cff_15_shape);
                myTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.white));
                allTv.setBackground(null);
                allTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_999999));
                // The value is stored first so that later page switches and filter results reuse
                // it. It is then pushed to all five fragments.
                select_status="1";
                onTypeChangeListener1.onTypeChange("1");
                onTypeChangeListener2.onTypeChange(select_status);
                onTypeChangeListener3.onTypeChange(select_status);
                onTypeChangeListener4.onTypeChange(select_status);
                onTypeChangeListener5.onTypeChange(select_status);
                break;
            case R.id.all_tv:
                myTv.setBackground(null);
                myTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_999999));
                allTv.setBackgroundResource(com.dalmeren.businesstravel.R.drawable.bg_208cff_15_shape);
                allTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.white));
                select_status="2";
                onTypeChangeListener1.onTypeChange("2");
                onTypeChangeListener2.onTypeChange(select_status);
                onTypeChangeListener3.onTypeChange(select_status);
                onTypeChangeListener4.onTypeChange(select_status);
                onTypeChangeListener5.onTypeChange(select_status);
                break;
            // Both filter controls open the same screen, seeded with the current filter values.
            // Request code 100 is matched in onActivityResult.
            case R.id.order_filtrate:
            case R.id.more_filtrate:
                Intent intentFiltrate=new Intent(mContext, OrderFiltrateActivity.class);
                intentFiltrate.putExtra("filtrateType",filtrateType);
                intentFiltrate.putExtra("startTime",startTime);
                intentFiltrate.putExtra("endTime",endTime);
                intentFiltrate.putExtra("belongStatus",belongStatus);
                startActivityForResult(intentFiltrate,100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the filter screen is handled. Any other result keeps the
        // previous filter.
        if (requestCode==100&&resultCode==RESULT_OK){
            if (data!=null){
                // getStringExtra returns null for a missing extra. A null belongStatus then fails
                // the "0" check below, so the label is shown as filtered.
                filtrateType=data.getStringExtra("filtrateType");
                startTime=data.getStringExtra("startTime");
                endTime=data.getStringExtra("endTime");
                belongStatus=data.getStringExtra("belongStatus");

                // Every fragment gets the new filter values. Only the visible page then also
                // receives onTypeChange with the current select_status.
                onTypeChangeListener1.onDateFilter(filtrateType,startTime,endTime,belongStatus);
                onTypeChangeListener2.onDateFilter(filtrateType,startTime,endTime,belongStatus);
                onTypeChangeListener3.onDateFilter(filtrateType,startTime,endTime,belongStatus);
                onTypeChangeListener4.onDateFilter(filtrateType,startTime,endTime,belongStatus);
                onTypeChangeListener5.onDateFilter(filtrateType,startTime,endTime,belongStatus);

                switch (viewPager.getCurrentItem()){
                    case 0:
                        onTypeChangeListener1.onTypeChange(select_status);
                        break;
                    case 1:
                        onTypeChangeListener2.onTypeChange(select_status);
                        break;
                    case 2:
                        onTypeChangeListener3.onTypeChange(select_status);
                        break;
                    case 3:
                        onTypeChangeListener4.onTypeChange(select_status);
                        break;
                    case 4:
                        onTypeChangeListener5.onTypeChange(select_status);
                        break;
                }
                // For example, startTime "", endTime "" and belongStatus "0" restore the default
                // text, grey colour and plain icon. Any date, or any other belongStatus, turns the
                // text blue and swaps in the selected icon; the text itself is left for getString
                // to set.
                if (TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)&&"0".equals(belongStatus)){
                    more_filtrate.setText("更多筛选");
                    more_filtrate.setTextColor(mContext.getResources().getColor(com.dalmeren.businesstravel.R.color.color_333333));
                    order_filtrate.setImageResource(com.dalmeren.businesstravel.R.mipmap.hotel_order_filtrate);
                }else {
                    more_filtrate.setTextColor(mContext.getResources().getColor(com.dalmeren.businesstravel.R.color.color_208cff));
                    order_filtrate.setImageResource(com.dalmeren.businesstravel.R.mipmap.hotel_order_filtrate_select);
                }
            }
        }
    }

    /**
     * This runs on the main thread because it changes a TextView. While a filter is active, event
     * text containing "机票" has that word removed and "单" appended, and the result becomes the
     * label. Text without the word leaves the label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String type){
        // Here both dates being empty, together with belongStatus "0", counts as no filter.
        if (TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)&&"0".equals(belongStatus)){
            more_filtrate.setText("更多筛选");
        }else {
            if(type.contains("机票")){
                type = type.replace("机票","");
                more_filtrate.setText(type+"单");
            }
        }
    }

    /**
     * The order pages implement this. onTypeChange carries the select_status value, and
     * onDateFilter receives the filter screen's values in the order filtrateType, startTime,
     * endTime, belongStatus, so the first parameter holds filtrateType.
     */
    public interface OnTypeChangeListener {
        void onTypeChange(String orderType);
        void onDateFilter(String recentDate, String startDate, String endDate, String belongStatus);
    }
}
