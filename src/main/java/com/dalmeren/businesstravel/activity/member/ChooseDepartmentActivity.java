/*
 * Lets the user pick one department from the server's list for the current user and returns its
 * name and id to the caller. getData flattens the grouped response into centersBeanList. initData
 * shows every department, and searchByInput shows those whose name contains the typed text. A tap
 * sets RESULT_OK with the department's name and id under the same "cost_name" and "cost_id" keys
 * the cost center picker uses, then finishes the activity. Failed or rejected responses disable
 * the search box.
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
import com.dalmeren.businesstravel.adapter.DepartmentListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.common.DepartmentResponse;
import com.dalmeren.businesstravel.bean.common.DepartmentInfo;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChooseDepartmentActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private EditText searchEt;
    private TextView nullTv;

    private DepartmentListAdapter adapter;


    private List<DepartmentInfo> centersBeanList;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择部门");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));

        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);

        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    protected int getContentResId() {
        // This screen reuses the cost center picker's layout, which supplies search_et, rv and
        // null_tv; only the title and the search hint differ.
        return R.layout.activity_choose_cost_center;
    }

    @Override
    public void initView() {
        searchEt = findViewById(com.changfunfly.businesstravel.R.id.search_et);
        searchEt.setHint("请输入部门");

        // Empty text redraws the whole list through initData; other text filters the list again on
        // each change.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    initData();
                } else {
                    searchByInput(s.toString());
                }
            }
        });

        // An empty query on the search key matches every department, since each name contains "".
        // Returning false keeps the keyboard's default handling.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByInput(v.getText().toString());
            }
            return false;
        });

        recyclerView = findViewById(com.changfunfly.businesstravel.R.id.rv);

        nullTv = findViewById(com.changfunfly.businesstravel.R.id.null_tv);

        // getData comes last because its callback needs recyclerView and nullTv.
        getData();
    }

    private void getData() {
        BasicRequestBean bean = new BasicRequestBean();
        bean.setMember_id(UserManager.getUserId());
        String requestStr = new Gson().toJson(bean);

        showProDialog();
        UserRetrofit.builder().getDepartmentList(requestStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<DepartmentResponse>() {
            @Override
            protected void onSuccess(ResponseBean<DepartmentResponse> bean) {
                dismissProDialog();
                // A null response shows a generic short toast and turns searching off.
                if (bean != null) {
                    if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {

                        // Only the number of groups is checked here, not the departments inside
                        // them.
                        if (bean.getData().getDepartments() == null || bean.getData().getDepartments().size() == 0) {
                            nullTv.setVisibility(View.VISIBLE);
                        }

                        // Flatten the grouped departments into one list
                        centersBeanList = new ArrayList<>();
                        if (bean.getData().getDepartments() != null) {
                            for (int i = 0; i < bean.getData().getDepartments().size(); i++) {
                                // Each group is cast to a raw Collection for addAll, so its
                                // elements are added unchecked as DepartmentInfo. For example,
                                // groups [[A, B], [C]] give [A, B, C].
                                centersBeanList.addAll((Collection) bean.getData().getDepartments().get(i));
                            }
                        }

                        // From this point centersBeanList is never null; when it is empty,
                        // initData draws nothing.
                        initData();
                    } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                        login();
                    } else {
                        // Non-success codes other than the token code disable searching and show
                        // the server's message.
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
            // Rebuilding the adapter from the full list replaces any filtered adapter when the box
            // is cleared.
            adapter = new DepartmentListAdapter(centersBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);

            recyclerView.setVisibility(View.VISIBLE);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    // The department's name and id go out under the cost_* keys, so a caller reads
                    // them the same way as a cost center. Positions index centersBeanList, which
                    // is the list this adapter was built from.
                    intent.putExtra("cost_name", centersBeanList.get(position).getDepartment_name());
                    intent.putExtra("cost_id", centersBeanList.get(position).getId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void searchByInput(String input) {
        List<DepartmentInfo> list = null;

        if (centersBeanList != null && centersBeanList.size() != 0) {

            // The list is hidden first and shown again only when something matches.
            recyclerView.setVisibility(View.GONE);

            list = new ArrayList<>();
            for (DepartmentInfo costCenterBean : centersBeanList) {
                // This is a case-sensitive substring test on the department name.
                if (costCenterBean.getDepartment_name().contains(input)) {
                    list.add(costCenterBean);
                }
            }

            if (list.size() > 0) {
                adapter = new DepartmentListAdapter(list);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);

                recyclerView.setVisibility(View.VISIBLE);

                // list is assigned twice, so the listener captures this final alias instead;
                // tapped positions then index the filtered matches.
                final List<DepartmentInfo> finalList = list;
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent();
                        intent.putExtra("cost_name", finalList.get(position).getDepartment_name());
                        intent.putExtra("cost_id", finalList.get(position).getId());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            } else {
                // With no match, the list stays hidden from the step above and only the toast
                // appears.
                ToastUtil.showLong("无搜索结果");
            }
        }
    }
}
