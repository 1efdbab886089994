/*
 * Lists the flights the user follows, opens a flight's details when a row is tapped, and unfollows
 * a flight when a child view in a row is clicked. The first list comes from the launching intent;
 * after each successful unfollow the list is fetched again from the server. The field followLists
 * is the shared state: the adapter is built from it, and both click handlers index into it by
 * position. Each network call shows the progress dialog first, runs on the IO scheduler, and
 * handles its result on the main thread.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.FlightFollowListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.request.FlightRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightFollowListResponse;
import com.dalmeren.businesstravel.bean.respone.FlightFollowInfo;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class FlightFollowActivity extends BaseActivity{
    /**
     * Used only to get the first list handed over by the launching screen.
     */
    private FlightFollowListResponse resultBean;
    /**
     * Replaced whenever the list is reloaded, and always before initData rebuilds the adapter, so
     * positions in the handlers match the rows on screen.
     */
    private List<FlightFollowInfo> followLists;
    private FlightFollowListAdapter adapter;
    private RecyclerView followRv;
    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("关注列表");
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.color_208cff), 0);
    }

    @Override
    public void initView() {
        // Must be found before initData runs, because initData puts the layout manager and adapter
        // on this view.
        followRv = findViewById(R.id.follow_rv);
        Intent intent = getIntent();
        // Precondition: the launching intent must carry a FlightFollowListResponse under "data".
        // It is read here without a null check.
        resultBean = (FlightFollowListResponse) intent.getSerializableExtra("data");
        // initData has to come after this assignment, because the adapter is built from
        // followLists.
        followLists = resultBean.getFlight_dynamics_follows();
        initData();

    }

    /**
     * Builds a new adapter and new listeners on every call, so calling it again after a reload
     * replaces the whole list rather than updating it in place.
     */
    private void initData(){
        adapter = new FlightFollowListAdapter(mContext,R.layout.item_flight_follow,followLists);
        followRv.setLayoutManager(new LinearLayoutManager(mContext));
        followRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the flight number, the two airport codes and the departure date are filled
                // in for the detail screen.
                FlightSearchResultBean.FlightBean flightBean = new FlightSearchResultBean.FlightBean();
                flightBean.setFno(followLists.get(position).getFlt_no());
                flightBean.setDcode(followLists.get(position).getDpt_port_code());
                flightBean.setAcode(followLists.get(position).getArr_port_code());
                // Keeps the text before the first space of the formatted departure timestamp,
                // which drops any time part; if there is no space, the whole string is kept.
                String time = StringUtils.timeStampToDate(followLists.get(position).getDpt_time()).split(" ")[0];
                flightBean.setD_time(time);
                Intent intent = new Intent(mContext, FlightDetailActivity.class);
                intent.putExtra("data",flightBean);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position of the row whose child view was clicked selects the flight to
                // unfollow.
                noFollowFlight(position);
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_flight_follow;
    }

    private void noFollowFlight(int pos){
        FlightRequestBean requestBean = new FlightRequestBean();
        // The flight is identified by the member id, both airport codes and the flight number of
        // the chosen row.
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setArr_port_code(followLists.get(pos).getArr_port_code());
        requestBean.setDpt_port_code(followLists.get(pos).getDpt_port_code());
        requestBean.setFlt_no(followLists.get(pos).getFlt_no());
        // The current time in milliseconds is sent as a decimal string, so a value of 1500 becomes
        // "1500".
        long l = new Date().getTime();
        requestBean.setQuery_date(l + "");
        LogUtil.e(l + "");
        String request = new Gson().toJson(requestBean);
        showProDialog();
        // The request is the JSON text of requestBean; results are observed on the main thread
        // because the handlers show toasts and rebuild the list.
        UserRetrofit.builder().noFollowFlight(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> bean) {
                        dismissProDialog();
                        if (bean != null){
                            // On success the row is not removed locally; the whole list is
                            // requested again.
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())){
                                ToastUtil.showLong("取消成功");
                                getFlightFollowList();
                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                                // A token response code sends the user to login() instead of
                                // showing the server message.
                                login();
                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        } else {
                            // A null response only gets a generic toast.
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
     * Requests the followed flights for the current member id; it is only called after a
     * successful unfollow.
     */
    private void getFlightFollowList(){
        BasicRequestBean requestBean = new BasicRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        String request = new Gson().toJson(requestBean);
        showProDialog();
        UserRetrofit.builder().flightFollowList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightFollowListResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<FlightFollowListResponse> bean) {
                        dismissProDialog();
                        if (bean != null){
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())){
                                // getData() is not checked for null here, and the new list has to
                                // be assigned before initData so the new adapter and its handlers
                                // use it.
                                followLists = bean.getData().getFlight_dynamics_follows();
                                initData();
                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });

    }
}
