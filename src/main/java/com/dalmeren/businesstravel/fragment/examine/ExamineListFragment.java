/*
 * Shows a paged, searchable list of approval orders for the current user and lets the user act on
 * each row. The list is filtered by an order flag and an optional status, both taken from the
 * fragment arguments. initView wires pull-to-refresh, load-more and the search box to
 * getOrderList, which sends a JSON request built from the shared page counter and then either
 * rebuilds listBeans or appends to it. Row buttons open confirmation dialogs that call
 * examineMyDeal or examineWaitDeal; the reject path goes through ExamineRejectActivity first and
 * comes back through onActivityResult, which relies on mHandleId. A successful action, or any
 * EXAMINE_STATUS local broadcast, calls autoRefresh, which runs onRefresh and reloads from page 1.
 */
package com.dalmeren.businesstravel.fragment.examine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity;
import com.dalmeren.businesstravel.activity.examine.ExamineRejectActivity;
import com.dalmeren.businesstravel.adapter.MyExamineListAdapter;
import com.dalmeren.businesstravel.base.BaseFragment;
import com.dalmeren.businesstravel.bean.ExamineDealRequestBean;
import com.dalmeren.businesstravel.bean.request.ExamineDealListRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * mContext, showProDialog, dismissProDialog, login, error and the SUCCESS_RESPONSE and
 * TOKEN_RESPONSE codes are used without being declared here, so they come from the BaseFragment
 * hierarchy.
 */
public class ExamineListFragment extends BaseFragment {

    /**
     * Defaults to "0" but initView overwrites it from the arguments. With "0", rows are marked
     * read on open and the right button sends Submit, Discard or Withdraw; any other value sends
     * approval status codes through examineWaitDeal.
     */
    private String approval_order_flag = "0";
    /**
     * Empty means no status filter, because getOrderList sets it on the request only when it is
     * non-empty.
     */
    private String approval_status = "";
    /**
     * 1-based index of the next page to request. It is reset to 1 before every fresh query and
     * advanced only after a page that returned rows. Example: after pages 1 and 2 each return
     * rows, page is 3, and an empty third page leaves it at 3.
     */
    private int page = 1;
    /**
     * Page size sent with each request. The returned row count is never compared with it, so the
     * end of the data is detected only when a page comes back empty.
     */
    private int limit = 20;
    /**
     * The same list instance is handed to the adapter, and click positions index straight into it.
     * It therefore always has to mirror exactly what the adapter shows.
     */
    private List<ExamineDealListResultBean.ApprovalOrderListBean> listBeans;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rv;
    private TextView nullTv;
    private MyExamineListAdapter adapter;
    private EditText searchEt;
    /**
     * Handle id of the row whose reject button was tapped last. It is kept until
     * ExamineRejectActivity returns, because the result intent carries only the reason text.
     */
    private String mHandleId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used when the reject button starts ExamineRejectActivity. The
        // reason arrives under the extra "str". It is shown in the confirmation message and, once
        // confirmed, sent with status "4" for mHandleId.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.message("确认驳回？\n驳回原因：" + data.getStringExtra("str"))
                    .setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        examineWaitDeal(mHandleId, "4", data.getStringExtra("str"));
                        return null;
                    })
                    .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff
                            , () -> null);
            CommonDialogFragment commonDialogFragment = builder.build();
            commonDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view lookups below fill the fields that initView and getOrderList use, so those
        // fields are null until this method has run.
        View view = inflater.inflate(R.layout.fragment_plane_order, null);
        smartRefreshLayout = view.findViewById(R.id.smartrefreshlayout);
        rv = view.findViewById(R.id.rv);
        // The list is created here, so each newly created view starts with an empty list.
        listBeans = new ArrayList<>();
        nullTv = view.findViewById(R.id.null_tv);
        searchEt = view.findViewById(R.id.search_et);

        searchEt.setHint("输入审批单号/出行人/城市名称");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("EXAMINE_STATUS");
        // Registered with the local broadcast manager here and removed in onDestroy, so the
        // receiver stays active until the fragment itself is destroyed.
        AppUtil.getLocalBroadcastManager(mContext).registerReceiver(broadcastReceiver, intentFilter);

        return view;
    }
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's contents are ignored. Any EXAMINE_STATUS action starts the refresh,
            // which runs onRefresh and reloads page 1 with the current search text.
            smartRefreshLayout.autoRefresh();
        }
    };

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // getArguments is dereferenced directly, so the fragment must be created with arguments. A
        // missing key gives null from getString.
        approval_order_flag = arguments.getString("approval_order_flag");
        approval_status = arguments.getString("approval_status");

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh clears the no-more-data state and goes back to page 1 before it
                // fetches, keeping the current search text.
                smartRefreshLayout.setNoMoreData(false);
                page = 1;
                getOrderList(false, searchEt.getText().toString());
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Uses the current page, which was already advanced after the last filled page, so
                // the new rows are appended after the ones already shown.
                getOrderList(true, searchEt.getText().toString());
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the box triggers a reload; typed text waits for the search action.
                // The reload resets to page 1 with an empty keyword and passes true, so the
                // load-more indicator is the one finished.
                if (TextUtils.isEmpty(s.toString())) {
                    smartRefreshLayout.setNoMoreData(false);
                    page = 1;
                    getOrderList(true, s.toString());
                }
            }
        });

        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // The search action restarts from page 1 with the box's text as the keyword. Rows are
            // replaced only when that query returns data.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                smartRefreshLayout.setNoMoreData(false);
                page = 1;
                String name = v.getText().toString();
                getOrderList(true, name);
            }
            // Returning false leaves the editor to run its default handling of the action as well.
            return false;
        });

        // First load: page 1 with no keyword. Passing true means a successful reply finishes the
        // load-more indicator.
        getOrderList(true, "");
    }

    /**
     * Fetches the page held in the page field using the given keyword. isLoadMore only chooses
     * which SmartRefreshLayout indicator to finish; the page value decides whether the list is
     * replaced (page 1) or appended to.
     */
    private void getOrderList(boolean isLoadMore, String keyWord) {
        ExamineDealListRequestBean bodyRequestBean = new ExamineDealListRequestBean();
        bodyRequestBean.setMember_id(UserManager.getUserId());
        bodyRequestBean.setApproval_order_flag(approval_order_flag);
        if (!TextUtils.isEmpty(approval_status))
            bodyRequestBean.setApproval_status(approval_status);
        bodyRequestBean.setKey_word(keyWord);
        bodyRequestBean.setPage_index(page);
        bodyRequestBean.setPage_size(limit);
        String body = new Gson().toJson(bodyRequestBean);
        // The progress dialog is dismissed at the start of onSuccess; a failed request goes to
        // error(e) instead.
        showProDialog();
        UserRetrofit.builder()
                .getExamineDealList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ExamineDealListResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<ExamineDealListResultBean> response) {
                        dismissProDialog();
                        // The indicator is finished before the result code is checked, so the
                        // spinner stops for every non-failure reply, including error codes and a
                        // null response.
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }

                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                // A missing data object or a null or empty list counts as the end
                                // of the data. The empty-state text replaces the list only when
                                // this happened on page 1, so later pages keep the rows already shown.
                                if (response.getData() == null || response.getData().getApproval_order_list() == null
                                        || response.getData().getApproval_order_list().isEmpty()) {
                                    smartRefreshLayout.setNoMoreData(true);
                                    if (page == 1) {
                                        rv.setVisibility(View.GONE);
                                        nullTv.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rv.setVisibility(View.VISIBLE);
                                    nullTv.setVisibility(View.GONE);
                                    // On page 1 the current listBeans is cleared only once the new
                                    // rows have arrived, and a new adapter is built around it.
                                    // Later pages append to the same list and only call
                                    // notifyDataSetChanged.
                                    if (page == 1) {
                                        listBeans.clear();
                                    }
                                    listBeans.addAll(response.getData().getApproval_order_list());
                                    if (page == 1) {
                                        // The flag is set on the new adapter before it is
                                        // attached, along with a fresh layout manager.
                                        adapter = new MyExamineListAdapter(listBeans);
                                        adapter.setFlag(approval_order_flag);
                                        rv.setLayoutManager(new LinearLayoutManager(mContext));
                                        rv.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();

                                    }

                                    // Both listeners are set again after every filled page, on the
                                    // new or the existing adapter. The position they receive is
                                    // used directly as an index into listBeans.
                                    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                                        Intent intent = new Intent(mContext, ExamineDetailActivity.class);
                                        intent.putExtra("id", listBeans.get(position).getApply_id());
                                        intent.putExtra("h_id", listBeans.get(position).getHandle_id());
                                        intent.putExtra("flag", approval_order_flag);
                                        startActivity(intent);

                                        // With flag "0", opening a row sets its read status to 1
                                        // only in the local list and redraws it. No request is
                                        // sent for this here.
                                        if (approval_order_flag.equals("0")) {
                                            listBeans.get(position).setRead_status(1);
                                            adapter.notifyDataSetChanged();
                                        }
                                    });

                                    adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                                        switch (view.getId()) {
                                            case R.id.btn_left:
                                                Intent intent = new Intent(mContext, ExamineRejectActivity.class);
                                                startActivityForResult(intent, 0);
                                                // mHandleId is set right after
                                                // startActivityForResult. The result only comes back
                                                // later through onActivityResult, so it is already
                                                // in place when that method reads it.
                                                mHandleId = listBeans.get(position).getHandle_id();
                                                break;
                                            case R.id.btn_right:
                                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                                                // The prompt and the action depend on the flag and
                                                // the row status. With flag "0", status "0" means
                                                // Submit, "3" means Discard and any other status
                                                // means Withdraw. Any other flag always sends
                                                // examineWaitDeal with "3" and an empty remark.
                                                if (TextUtils.equals(approval_order_flag, "0")) {
                                                    if (listBeans.get(position).getApproval_status().equals("0")) {
                                                        builder.message("确认送审？");
                                                    } else if (listBeans.get(position).getApproval_status().equals("3")) {
                                                        builder.message("确认作废？");
                                                    } else {
                                                        builder.message("确认撤回？");
                                                    }
                                                } else {
                                                    builder.message("确认通过？");
                                                }

                                                builder.setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff
                                                        , () -> null);
                                                // The confirm callback reads listBeans at this
                                                // position again when it is tapped. If the list
                                                // changed while the dialog was open, it acts on
                                                // whatever row sits there then.
                                                builder.setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                    if (TextUtils.equals(approval_order_flag, "0")) {
                                                        if (listBeans.get(position).getApproval_status().equals("0")) {
                                                            examineMyDeal(listBeans.get(position).getApply_id(), "Submit");
                                                        } else if (listBeans.get(position).getApproval_status().equals("3")) {
                                                            examineMyDeal(listBeans.get(position).getApply_id(), "Discard");
                                                        } else {
                                                            examineMyDeal(listBeans.get(position).getApply_id(), "Withdraw");
                                                        }

                                                    } else {
                                                        examineWaitDeal(listBeans.get(position).getHandle_id(), "3", "");
                                                    }
                                                    return null;
                                                });
                                                CommonDialogFragment commonDialogFragment = builder.build();
                                                commonDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                                                break;
                                        }
                                    });

                                    // Reached only when the page returned rows. Example: a first
                                    // page of 20 rows moves page from 1 to 2, so the next
                                    // load-more asks for page 2.
                                    page++;
                                }

                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                // TOKEN_RESPONSE calls login(). The list and the indicators are
                                // left as they were after the indicator was finished above.
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            // A null response only shows a generic server-error toast. page and
                            // listBeans stay unchanged.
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
     * Sends the apply id and operation type (Submit, Discard or Withdraw) for the user's own
     * orders. On success it shows a toast and reloads the list from page 1.
     */
    private void examineMyDeal(String orderId, String type) {
        ExamineDealRequestBean bodyRequestBean = new ExamineDealRequestBean();
        bodyRequestBean.setApply_id(orderId);
        bodyRequestBean.setOperation_type(type);
        String body = new Gson().toJson(bodyRequestBean);
        showProDialog();
        UserRetrofit.builder()
                .examineMyDeal(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                ToastUtil.showLong("操作成功");
                                // autoRefresh runs onRefresh, which resets page to 1 and keeps the
                                // current search text, so the changed row is fetched again.
                                smartRefreshLayout.autoRefresh();
                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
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

    /**
     * Sends a handle id with a status and a remark. The approve button calls it with "3" and an
     * empty remark; the reject confirmation calls it with "4" and the reason from
     * ExamineRejectActivity.
     */
    private void examineWaitDeal(String orderId, String status, String str) {
        ExamineDealRequestBean bodyRequestBean = new ExamineDealRequestBean();
        bodyRequestBean.setHandle_id(orderId);
        bodyRequestBean.setApproval_status(status);
        bodyRequestBean.setHandle_remark(str);
        String body = new Gson().toJson(bodyRequestBean);
        showProDialog();
        UserRetrofit.builder()
                .examineWaitDeal(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                ToastUtil.showLong("操作成功");
                                // As in examineMyDeal, a successful result reloads page 1 so the
                                // changed row shows its new state.
                                smartRefreshLayout.autoRefresh();
                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView. It uses the same receiver instance so the
        // local broadcast manager can find and remove it.
        AppUtil.getLocalBroadcastManager(mContext).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false, and does nothing else when back is pressed.
        return false;
    }

}
