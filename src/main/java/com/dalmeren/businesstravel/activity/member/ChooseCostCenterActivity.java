/*
 * Lets the user pick one cost center from the list the server returns for the current user, and
 * hands its name and id back to the caller. initView wires the search box, finds the list views
 * and starts getData. A successful response fills centersBeanList, which initData shows in full
 * and searchByInput filters by name. Tapping a row in either view sets RESULT_OK with the extras
 * "cost_name" and "cost_id", then finishes the activity. Failed or rejected responses disable the
 * search box.
 */
package com.dalmeren.businesstravel.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.CostCenterListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.common.CostCenterResponse;
import com.dalmeren.businesstravel.bean.common.CostCenterInfo;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChooseCostCenterActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private EditText searchEt;
    private TextView nullTv;

    private CostCenterListAdapter adapter;


    private List<CostCenterInfo> centersBeanList;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择成本中心");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));

        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);

        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_choose_cost_center;
    }

    @Override
    public void initView() {
        searchEt = findViewById(com.changfunfly.businesstravel.R.id.search_et);

        // Emptying the box redraws the full list through initData; any other text filters the list
        // again on every change.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    initData();
                } else {
                    searchByInput(editable.toString());
                }
            }
        });

        // Pressing search with an empty box calls searchByInput(""); every name contains "", so
        // the whole list comes back as search results. Returning false keeps the event unconsumed.
        searchEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByInput(textView.getText().toString());
            }
            return false;
        });

        recyclerView = findViewById(com.changfunfly.businesstravel.R.id.rv);

        nullTv = findViewById(com.changfunfly.businesstravel.R.id.null_tv);

        // getData runs last, after recyclerView and nullTv are found, because its callback uses
        // both.
        getData();
    }

    private void getData() {
        BasicRequestBean bean = new BasicRequestBean();
        // Only the current user's id is sent, serialised by Gson.
        bean.setMember_id(UserManager.getUserId());
        String requestStr = new Gson().toJson(bean);

        showProDialog();
        UserRetrofit.builder().getCostCenterList(requestStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<CostCenterResponse>() {
            @Override
            protected void onSuccess(ResponseBean<CostCenterResponse> bean) {
                dismissProDialog();
                // A null response body is treated as a server error and reported in a short toast.
                if (bean != null) {
                    if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {

                        // A null or empty list shows null_tv; for an empty list initData
                        // draws nothing.
                        if (bean.getData().getCost_centers() == null || bean.getData().getCost_centers().isEmpty()) {
                            nullTv.setVisibility(View.VISIBLE);
                        }

                        // The list is stored even when null or empty, and in that case initData
                        // and searchByInput both do nothing.
                        centersBeanList = bean.getData().getCost_centers();
                        initData();
                    } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                        login();
                    } else {
                        // A rejected request leaves no data, so the search box is disabled along
                        // with the toast.
                        searchEt.setEnabled(false);
                        ToastUtil.showLong(bean.getRet_msg());
                    }
                } else {
                    searchEt.setEnabled(false);
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }


            }

            @Override
            protected void onFailure(Throwable e) {
                searchEt.setEnabled(false);
                error(e);
            }
        });


    }


    private void initData() {
        if (centersBeanList != null && centersBeanList.size() != 0) {
            // Each call builds a fresh adapter over the full list, which replaces any
            // search-result adapter when the box is cleared.
            adapter = new CostCenterListAdapter(centersBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);

            recyclerView.setVisibility(View.VISIBLE);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    // position is read from centersBeanList, and this matches the rows because
                    // this adapter was built from that same list.
                    intent.putExtra("cost_name", centersBeanList.get(position).getCost_center_name());
                    intent.putExtra("cost_id", centersBeanList.get(position).getId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void searchByInput(String input) {
        List<CostCenterInfo> list = null;

        if (centersBeanList != null && centersBeanList.size() != 0) {

            // The list is hidden first and shown again only when something matches, so a search
            // with no match leaves it hidden.
            recyclerView.setVisibility(View.GONE);

            list = new ArrayList<>();
            for (CostCenterInfo costCenterBean : centersBeanList) {
                // This is a plain case-sensitive substring test: "Sales" matches the query "ale"
                // but not "sal".
                if (costCenterBean.getCost_center_name().contains(input)) {
                    list.add(costCenterBean);
                }
            }

            if (list.size() > 0) {
                adapter = new CostCenterListAdapter(list);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);

                recyclerView.setVisibility(View.VISIBLE);

                // list is assigned twice, so the lambda cannot capture it and captures this final
                // alias instead; tapped positions then index the matches, not centersBeanList.
                final List<CostCenterInfo> finalList = list;
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("cost_name", finalList.get(position).getCost_center_name());
                    intent.putExtra("cost_id", finalList.get(position).getId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
            } else {
                recyclerView.setVisibility(View.GONE);
                ToastUtil.showLong("无搜索结果");
            }
        }
    }
}
