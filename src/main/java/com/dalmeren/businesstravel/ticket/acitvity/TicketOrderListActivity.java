/*
 * Shows ticket orders in a five-tab pager, with a toggle between two order scopes and a type/date
 * filter picked on a separate screen. initView binds the views, chooses which title bar to show,
 * builds the pager adapter and wires the filter controls. The two scope buttons set the static
 * OrderListFragment.orderReserveType and rebuild the adapter with a different mode. The filter
 * lives in three fields: onClick passes it to OrderFiltrateActivity under request code 100, and
 * onActivityResult stores the result back. It is sent to the pages as a local broadcast after each
 * result and on every pager scroll-state change. An EventBus subscriber rewrites the filter label
 * from count messages for the visible page.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.OrderFiltrateActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.ticket.adapter.OrderListFragmentAdapter;
import com.dalmeren.businesstravel.ticket.fragment.OrderListFragment;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TicketOrderListActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set by ButterKnife.bind in initView and dereferenced in onDestroy, so initView must run
     * before the activity is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.order_list_my)
    TextView mOrderListMy;
    @BindView(R.id.order_list_all)
    TextView mOrderListAll;
    @BindView(R.id.order_list_tablayout)
    SlidingTabLayout mOrderListTabLayout;
    @BindView(R.id.order_list_viewpager)
    ViewPager mOrderListViewpager;
    @BindView(R.id.ticket_order_list_title_two)
    LinearLayout mOrderListTitleTwo;
    @BindView(R.id.ticket_order_list_title_one)
    TextView mOrderListTitleOne;
    private TextView more_filtrate;
    private ImageView order_filtrate;

    @Override
    protected int getContentResId() {
        return R.layout.activity_ticket_order_list;
    }

    /**
     * One title per pager page, in page order. These are passed to setViewPager each time the
     * adapter is rebuilt.
     */
    String[] tabs = new String[] {"全部", "待支付", "待出行", "退票单", "改签单"};

    OrderListFragmentAdapter mOrderListFragmentAdapter = null;
    /**
     * The current filter. The type defaults to "1", and empty start and end dates mean no date
     * range. All three values go to the filter screen, come back from it, and are carried in every
     * filter broadcast.
     */
    private String filtrateType="1";
    private String startTime="";
    private String endTime = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100, used by onClick to open the filter screen, is handled. Any result
        // other than RESULT_OK leaves the previous filter unchanged.
        switch(requestCode){
            case 100:
                if(resultCode == RESULT_OK){
                    filtrateType = data.getStringExtra("filtrateType");
                    startTime = data.getStringExtra("startTime");
                    endTime = data.getStringExtra("endTime");
                    // With both dates empty the filter counts as cleared; the pages are told in
                    // either case, so a cleared filter reloads them unfiltered.
                    if(TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)) {
                        more_filtrate.setText("更多筛选");
                        more_filtrate.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        order_filtrate.setImageResource(R.mipmap.hotel_order_filtrate);
                    }else{
                        more_filtrate.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                        order_filtrate.setImageResource(R.mipmap.hotel_order_filtrate_select);
                    }
                    //通知当前页面更新数据
                    Intent intent = new Intent("TRAIN_ORDER_LIST_FILTER");
                    // The broadcast uses the keys type, start_date and end_date, not the names
                    // exchanged with the filter screen.
                    intent.putExtra("type",filtrateType);
                    intent.putExtra("start_date",startTime);
                    intent.putExtra("end_date",endTime);
                    AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent);
                }
                break;
        }
    }

    @Override
    public void initView() {
        unbinder = ButterKnife.bind(this);
        // Any ORDER_SHOW value other than "0" shows the two-part title with the scope toggle. Only
        // "0" shows the plain single title.
        if (!AppConfig.ORDER_SHOW.equals("0")){
            mOrderListTitleOne.setVisibility(View.GONE);
            mOrderListTitleTwo.setVisibility(View.VISIBLE);
        }else {
            mOrderListTitleOne.setVisibility(View.VISIBLE);
            mOrderListTitleTwo.setVisibility(View.GONE);
        }
        // The default scope matches the order_list_my branch of onViewClicked: type "2" and
        // adapter mode 0.
        OrderListFragment.orderReserveType = "2";
        // A limit of 4 on each side with five tabs keeps all five pages alive at once, not just
        // the neighbours of the current one.
        mOrderListViewpager.setOffscreenPageLimit(4);
        mOrderListViewpager.setAdapter(mOrderListFragmentAdapter = new OrderListFragmentAdapter(getSupportFragmentManager(),0));
        mOrderListTabLayout.setViewPager(mOrderListViewpager, tabs);
        mOrderListViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            // A single swipe passes through dragging, settling and idle, so it can send the same
            // filter broadcast several times.
            @Override
            public void onPageScrollStateChanged(int state) {
                //通知当前页面更新数据
                Intent intent = new Intent("TRAIN_ORDER_LIST_FILTER");
                intent.putExtra("type",filtrateType);
                intent.putExtra("start_date",startTime);
                intent.putExtra("end_date",endTime);
                AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent);
            }
        });
        mOrderListTabLayout.setCurrentTab(0);
        //初始化更多筛选相关信息
        more_filtrate = (TextView)findViewById(com.changfunfly.businesstravel.R.id.more_filtrate);
        order_filtrate = (ImageView)findViewById(com.changfunfly.businesstravel.R.id.order_filtrate);
        // Both the icon and the label lead to the same branch of onClick.
        order_filtrate.setOnClickListener(this);
        more_filtrate.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the @BindView fields. The two views found by findViewById keep their references.
        unbinder.unbind();
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @OnClick({R.id.order_list_my, R.id.order_list_all,com.changfunfly.businesstravel.R.id.order_list_left_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_list_my:
                // 上部切换
                mOrderListMy.setBackgroundResource(R.drawable.bg_208cff_15_shape);
                mOrderListAll.setBackground(null);
                mOrderListMy.setTextColor(getResources().getColor(R.color.white));
                mOrderListAll.setTextColor(getResources().getColor(R.color.color_999898));
                // 下部切换
                OrderListFragment.orderReserveType = "2";
                // Switching scope builds a fresh adapter in mode 0 rather than updating the old
                // one. It re-attaches the tab strip to the new adapter and returns to the first
                // tab.
                mOrderListFragmentAdapter = null;
                mOrderListViewpager.setAdapter(mOrderListFragmentAdapter = new OrderListFragmentAdapter(getSupportFragmentManager(),0));
                mOrderListTabLayout.setViewPager(mOrderListViewpager, tabs);
                mOrderListTabLayout.setCurrentTab(0);
                // The strip's page-selected handler is also called directly for tab 0, in addition
                // to setCurrentTab.
                mOrderListTabLayout.onPageSelected(0);
                break;
            case R.id.order_list_all:
                // 上部切换
                mOrderListAll.setBackgroundResource(R.drawable.bg_208cff_15_shape);
                mOrderListAll.setTextColor(getResources().getColor(R.color.white));
                mOrderListMy.setBackground(null);
                mOrderListMy.setTextColor(getResources().getColor(R.color.color_999898));
                // 下部切换
                OrderListFragment.orderReserveType = "1";
                mOrderListFragmentAdapter = null;
                mOrderListViewpager.setAdapter(mOrderListFragmentAdapter = new OrderListFragmentAdapter(getSupportFragmentManager(),1));
                mOrderListTabLayout.setViewPager(mOrderListViewpager, tabs);
                mOrderListTabLayout.setCurrentTab(0);
                mOrderListTabLayout.onPageSelected(0);
                break;
            case com.changfunfly.businesstravel.R.id.order_list_left_arrow:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case com.changfunfly.businesstravel.R.id.order_filtrate:
            case com.changfunfly.businesstravel.R.id.more_filtrate:
                Intent intent = new Intent(mContext,OrderFiltrateActivity.class);
                intent.putExtra("filtrateType",filtrateType);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                startActivityForResult(intent,100);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String msg){
        if(Integer.parseInt(msg.split("===")[0]) == mOrderListViewpager.getCurrentItem()){
            if(TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)) {
                more_filtrate.setText("更多筛选");
            }else{
                more_filtrate.setText(msg.split("===")[1]+"单");
            }
        }

    }
}
