/*
 * Shows a paged list of ticket orders for one order type, with search, two sort headers,
 * pull-to-refresh, load-more and an outside filter delivered by local broadcast. Each user action
 * updates shared query fields (page, search text, sort, filter type and dates) and calls
 * requestData. requestData builds a header map and a JSON body, fetches on an IO thread and
 * handles the result on the main thread: page 1 replaces the adapter list, and later pages are
 * appended. initView relies on the view kept by onCreateView and registers the broadcast receiver
 * that onDestroy unregisters. When a later page fails, the page counter is stepped back so the
 * next load-more asks for the same page again.
 */
package com.dalmeren.businesstravel.ticket.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changfunfly.businesstravel.R;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.base.BaseFragment;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.ticket.adapter.TicketOrderListAdapter;
import com.dalmeren.businesstravel.ticket.bean.OrderListBean;
import com.dalmeren.businesstravel.ticket.utils.http.TicketRetrofit;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderListFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {


    EditText mOrderListEdittext;

    TextView mOrderListDepartureTv;

    ImageView mOrderListDepartureIv;

    TextView mOrderListReverseTv;

    ImageView mOrderListReverseIv;

    RecyclerView mOrderListRecycleview;
    private SmartRefreshLayout smartFreshLayout;
    private TextView nullTv;
    View view;
    TicketOrderListAdapter mOrderListAdapter = null;
    List<OrderListBean.OrderListDetailBean> data = new ArrayList<>();

    /**
     * Static, so it is shared by every instance of this fragment; it is sent as
     * order_reserver_type on every request and starts empty.
     */
    public static String orderReserveType = "";
    /**
     * One-based page counter: refresh, search and sort reset it to 1, load-more raises it by one,
     * and a failed later page lowers it again.
     */
    int page = 1;
    /**
     * Page size sent with every request; nothing here changes it.
     */
    int limit = 10;
    /**
     * Filled in initView from the "orderType" argument as a decimal string, e.g. argument 3
     * becomes "3".
     */
    String orderType = "";
    String searchContent = "";
    String sortContent = "";
    String sortType = "";
    String start_time = "";
    String end_time = "";
    String screen_type = "";

    /**
     * Tap counters for the two sort headers: an odd count means ascending ("1") and an even count
     * means descending ("2"). Tapping one header resets the other header's counter to 0, so that
     * header starts again at ascending.
     */
    int clickDeparture = 0; //出发时间排序
    int clickReverse = 0;  //订单排序


    /**
     * Stores both values in the arguments bundle; initView reads "orderType" back, so the fragment
     * needs to be created this way.
     */
    public static Fragment getInstance(int state, int orderType) {

        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putInt("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the field because initView later does all its view lookups on it.
        view = inflater.inflate(com.dalmeren.businesstravel.R.layout.fragment_order_list, container, false);
        nullTv = view.findViewById(R.id.null_tv );
        return view;
    }

    /**
     * Copies the filter type and dates from the intent into fields that requestData reads, then
     * triggers autoRefresh, which leads to onRefresh and a page-1 request that uses the new
     * filter.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            screen_type = intent.getStringExtra("type");
            start_time = intent.getStringExtra("start_date");
            end_time = intent.getStringExtra("end_date");
            smartFreshLayout.autoRefresh();
        }
    };


    @Override
    protected void initView() {
        smartFreshLayout = view.findViewById(com.dalmeren.businesstravel.R.id.smartrefreshlayout);

        smartFreshLayout.setOnLoadMoreListener(this);
        smartFreshLayout.setOnRefreshListener(this);
        mOrderListRecycleview = view.findViewById(com.dalmeren.businesstravel.R.id.fragment_order_list_recycleview);

        //input content
        mOrderListEdittext = view.findViewById(com.dalmeren.businesstravel.R.id.fragment_order_list_edittext);
        // Only the search key acts; it resets the page to 1 so the result replaces the list.
        // Returning false leaves the action unconsumed.
        mOrderListEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchContent = v.getText().toString().trim();
                page = 1;
                requestData(1, limit, orderType, orderReserveType, searchContent, sortContent, sortType);
            }
            return false;
        });
        mOrderListDepartureTv = view.findViewById(R.id.fragment_order_list_departure_tv);
        mOrderListDepartureIv = view.findViewById(R.id.fragment_order_list_departure_iv);
        mOrderListReverseTv = view.findViewById(R.id.fragment_order_list_reverse_tv);
        mOrderListReverseIv = view.findViewById(R.id.fragment_order_list_reverse_iv);
        view.findViewById(R.id.fragment_order_list_departure).setOnClickListener(this);
        view.findViewById(R.id.fragment_order_list_reverse).setOnClickListener(this);
        // getArguments() is expected to be non-null here, which getInstance guarantees.
        orderType = String.valueOf(getArguments().getInt("orderType"));
        // The first load sorts by order ("2") descending ("2"), the initial header state; the
        // first tap on the order header then gives ascending.
        sortContent = "2";
        sortType = "2";
        // The response is delivered on the main thread after initView returns, so the adapter
        // created below already exists when the callback uses it.
        requestData(page, limit, orderType, orderReserveType, searchContent, "2", "2");

        mOrderListRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given the shared data list; replaceData and addData in the callback
        // change the adapter's contents.
        mOrderListAdapter = new TicketOrderListAdapter(data);
        mOrderListRecycleview.setAdapter(mOrderListAdapter);

        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("TRAIN_ORDER_LIST_FILTER");
        // Listens for "TRAIN_ORDER_LIST_FILTER" through the local broadcast manager; onDestroy
        // unregisters the same receiver.
        AppUtil.getLocalBroadcastManager(mContext).registerReceiver(broadcastReceiver, mFilter);
    }


    /**
     * The page parameter hides the field with the same name. The callbacks capture this requested
     * page and compare it with OrderListFragment.this.page to decide whether to roll the counter
     * back.
     */
    private void requestData(int page, int limit, String orderListType, String orderReserverType, String searchContent
            , String sortContent, String sortType) {
        showProDialog();
        LogUtil.i(TAG, "requestData: orderReseverType:" + orderReserverType);
        String access_token = UserManager.getToken();
        String member_id = UserManager.getUserId();
        Map<String, String> hashMap = new HashMap<>();
        // The headers travel as a separate map, apart from the JSON body built below.
        hashMap.put("Content-Type", "application/json");
        hashMap.put("access_token", access_token);
        Gson gson = new Gson();

        // page and limit are put in as Integers, so Gson writes them as JSON numbers, while the
        // other entries are strings.
        Map map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("member_id", member_id);
        map.put("order_list_type", orderListType);
        map.put("order_reserver_type", orderReserverType);
        // Search and sort keys are left out entirely when empty. start_time and end_time are
        // always sent, even as "".
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("search_content", searchContent);
        }
        if (!TextUtils.isEmpty(sortContent)) {
            map.put("sort_content", sortContent);
        }
        if (!TextUtils.isEmpty(sortType)) {
            map.put("sort_type", sortType);
        }
        // The filter type is remapped: empty stays empty, "1" becomes "2", and any other value
        // becomes "1". For example, a broadcast type "2" is sent as screen_type "1".
        map.put("screen_type", screen_type.isEmpty() ? "" : screen_type.equals("1") ? "2" : "1");

        map.put("start_time", start_time);
        map.put("end_time", end_time);
        String userInfoJson = gson.toJson(map);
        TicketRetrofit.builder().getOrderList(hashMap, userInfoJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<OrderListBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<OrderListBean> bean) {
                        dismissProDialog();
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                // Posts a string such as "3===12" for order type 3 with a count of
                                // 12, so listeners can receive this tab's order total.
                                EventBus.getDefault().post(orderType + "===" + bean.getData().getCount());//传当前订单数量
                                // Page 1 replaces the list and shows the empty text when the order
                                // list is null or empty. Any higher page only appends, and the
                                // empty text is left as it is.
                                switch (page) {
                                    case 1:
                                        if(bean.getData().getOrder_list()==null||bean.getData().getOrder_list().size()==0){
                                            nullTv.setVisibility(View.VISIBLE);
                                        } else {
                                            nullTv.setVisibility(View.GONE);
                                        }
                                        mOrderListAdapter.replaceData(bean.getData().getOrder_list());

                                        break;
                                    default:
                                        if (page > 1) {
                                            mOrderListAdapter.addData(bean.getData().getOrder_list());
                                        }
                                }

                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                                login();
                            } else
                                ToastUtil.showLong(bean.getRet_msg());
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }

                        // Rolls back only when the field still equals this request's page, so a
                        // newer refresh (reset to 1) or another load-more is not undone. Example:
                        // load-more raises page to 3, the reply fails, and page goes back to 2.
                        if ((bean == null || !SUCCESS_RESPONSE.equals(bean.getRet_code()))
                                && page > 1 && OrderListFragment.this.page == page) {
                            OrderListFragment.this.page = page - 1;
                        }
                        // Ends whichever indicator matches the request: refresh for page 1,
                        // load-more for any other page.
                        if (page == 1) {
                            smartFreshLayout.finishRefresh();
                        } else {
                            smartFreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        // A thrown error gets the same page rollback and indicator handling as an
                        // unsuccessful response.
                        OrderListFragment.this.error(e);
                        if (page > 1 && OrderListFragment.this.page == page) {
                            OrderListFragment.this.page = page - 1;
                        }
                        if (page == 1) {
                            smartFreshLayout.finishRefresh();
                        } else {
                            smartFreshLayout.finishLoadMore();
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // sortContent picks the field ("1" departure time, "2" order), and the counter parity
        // picks the direction. Example: first departure tap gives count 1, so sortType "1" with
        // the up icon; a second tap gives 2, so "2" with the down icon.
        switch (view.getId()) {
            case R.id.fragment_order_list_departure://排序时间 1：正序 2：倒序
                clickReverse = 0;

                clickDeparture++;
                sortContent = "1";
                if (clickDeparture % 2 == 1) {
                    mOrderListDepartureIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.sort_up_grey);
                    sortType = "1";
                } else if (clickDeparture % 2 == 0) {
                    mOrderListDepartureIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.sort_down_grey);
                    sortType = "2";
                }

                // Highlights the tapped header and resets the other header's icon and colour to
                // the unsorted look.
                mOrderListDepartureTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_EF9133));
                mOrderListReverseIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.sort_false_grey);
                mOrderListReverseTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_D0D0D0));
                // The page is reset to 1 so the newly sorted result replaces the list instead of
                // being appended.
                page = 1;
                requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType);
                break;
            case R.id.fragment_order_list_reverse://排序订单 1：正序 2：倒序
                clickDeparture = 0;

                // Starts from 0, so the first tap here gives 1 (ascending), the opposite of the
                // first load's descending order.
                clickReverse++;
                sortContent = "2";
                if (clickReverse % 2 == 1) {
                    mOrderListReverseIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.sort_up_grey);
                    sortType = "1";
                } else if (clickReverse % 2 == 0) {
                    mOrderListReverseIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.sort_down_grey);
                    sortType = "2";
                }
                mOrderListReverseTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_EF9133));
                mOrderListDepartureIv.setImageResource(com.dalmeren.businesstravel.R.mipmap.sort_false_grey);
                mOrderListDepartureTv.setTextColor(getResources().getColor(com.dalmeren.businesstravel.R.color.color_D0D0D0));
                page = 1;
                requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType);

                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current search, sort and filter, and restarts from page 1.
        page = 1;
        requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request; if that page fails, the callbacks lower it
        // again.
        page += 1;
        requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType);

    }

    @Override
    public boolean onBackPressed() {
        // Returns false and takes no other action.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        AppUtil.getLocalBroadcastManager(mContext).unregisterReceiver(broadcastReceiver);
    }
}
