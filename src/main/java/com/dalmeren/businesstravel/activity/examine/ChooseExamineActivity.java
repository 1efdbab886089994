/*
 * Shows a list of approval applications fetched for the current user, lets the user filter it by
 * text, and returns the single chosen entry to the caller. initView reads the type and a
 * preselected id from the intent, wires the listeners and starts the request. When a non-empty
 * reply arrives, the full list is bound, search is enabled and any preselected id is checked. The
 * fields mSelect, mExamineId, mExamineName and mSelectBean hold the current choice. The click
 * handler, the search and setSelect keep them in step, and confirm packs them into the result.
 */
package com.dalmeren.businesstravel.activity.examine;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.changfunfly.businesstravel.R;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.adapter.ExamineListAdapter;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;
import com.dalmeren.businesstravel.bean.request.ExamineRequestBean;
import com.dalmeren.businesstravel.bean.respone.ExamineResultBean;
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChooseExamineActivity extends BaseTransparentActivity implements View.OnClickListener {
    /**
     * Value of the intent "type" extra; getExamineList maps it to the request's business type (0
     * to 1, 1 to 3, 2 to 2).
     */
    private int mType = 0;
    private View outside;
    private TextView cancelTv;
    private TextView confirmTv;
    private TextView nullTv;
    private EditText searchEt;
    private RecyclerView rv;
    private LinearLayout loadLayout;
    private ImageView loadIv;

    private ExamineListAdapter adapter;

    /**
     * Full list from the last successful reply; click handling, search and setSelect all index
     * into it, so it must be set before any of them run.
     */
    private List<ExamineResultBean.ApplyDetailsBean> beans;
    /**
     * Index in beans of the last clicked or restored entry; a search that clears the choice sets
     * it to -1.
     */
    private int mSelect;

    @Override
    public void initView() {
        mType = getIntent().getIntExtra("type", 0);
        mExamineId = getIntent().getIntExtra("id",-1);
        outside = findViewById(R.id.outside);
        cancelTv = findViewById(com.dalmeren.businesstravel.R.id.cancel_tv);
        confirmTv = findViewById(com.dalmeren.businesstravel.R.id.confirm_tv);
        nullTv = findViewById(R.id.null_tv);
        searchEt = findViewById(R.id.search_et);
        // Search stays disabled until a non-empty list has arrived, because searchByInput iterates
        // beans.
        searchEt.setEnabled(false);
        rv = findViewById(R.id.rv);

        loadLayout = findViewById(com.dalmeren.businesstravel.R.id.load_layout);
        loadIv = findViewById(com.dalmeren.businesstravel.R.id.load_iv);

        initListener();

        getExamineList();

    }

    private void initListener() {
        outside.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box rebinds the full list, which leaves any filtered view.
                if (TextUtils.isEmpty(s.toString())) {
                    initData();
                }
            }
        });
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key triggers filtering; returning false lets the default handling of
            // the action continue.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                // 点击搜索要做的事
                searchByInput(v.getText().toString());
            }
            return false;
        });
    }

    /**
     * Id of the chosen application, or -1 when nothing is chosen; initView seeds it from the
     * intent "id" extra.
     */
    private int mExamineId;
    private String mExamineName;

    private ExamineResultBean.ApplyDetailsBean mSelectBean;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dalmeren.businesstravel.R.id.cancel_tv) {
            finish();
        } else if (id == com.dalmeren.businesstravel.R.id.confirm_tv) {
            // Confirm returns whatever is chosen at that moment. With no selection this is an id
            // of -1, a name that is empty or null, and a null bean.
            Intent intent = new Intent();
            intent.putExtra("id",mExamineId);
            intent.putExtra("name",mExamineName);
            intent.putExtra("data",mSelectBean);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.outside) {
            finish();
        }
    }

    private void getExamineList() {
        ExamineRequestBean examineRequestBean = new ExamineRequestBean();
        examineRequestBean.setMember_id(UserManager.getUserId());
        examineRequestBean.setIs_domestic("1");
        // Maps the activity type to the server business type; any other mType leaves the business
        // type unset.
        switch (mType) {
            case 0:
                examineRequestBean.setBusiness_type(1);
                break;
            case 1:
                examineRequestBean.setBusiness_type(3);
                break;
            case 2:
                examineRequestBean.setBusiness_type(2);
                break;
        }
        String json = new Gson().toJson(examineRequestBean);

        showLoadAnim();
        UserRetrofit.builder().getExamineList(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ExamineResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<ExamineResultBean> bean) {
                        hideLoad();
                        if (bean != null) {
                            // Only the success code fills the list. A token code triggers login,
                            // and any other code shows the server message.
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                beans = bean.getData().getApply_details();
                                if (beans != null && beans.size() > 0){
                                    nullTv.setVisibility(View.GONE);
                                    initData();
                                    searchEt.setEnabled(true);
                                    // Restores the entry the caller passed in, now that the list
                                    // exists to search.
                                    if (mExamineId != -1) {
                                        setSelect(mExamineId);
                                    }
                                }else {
                                    nullTv.setVisibility(View.VISIBLE);
                                }
                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())){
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

    private void initData() {
        // Rebuilds the adapter and layout manager over the full list each time, so the same method
        // serves the first bind and the return from a filtered view.
        adapter = new ExamineListAdapter(beans);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        rv.setVisibility(View.VISIBLE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped item. Selecting it records its id, approval number and bean
                // as the choice, and unselecting it clears them. Example: with item 2 checked,
                // tapping item 5 checks 5, unchecks 2 and sets mSelect to 5. Tapping 5 again
                // unchecks it, leaves mSelect at 5 and sets the id to -1.
                boolean b = beans.get(position).isChecked();
                beans.get(position).setChecked(!b);
                if (!b) {
                    mExamineId = beans.get(position).getApply_detail_id();
                    mExamineName = beans.get(position).getApproval_number();
                    mSelectBean = beans.get(position);
                } else {
                    mExamineId = -1;
                    mExamineName = "";
                    mSelectBean = null;
                }
                // When the tap selects an item and a different item was selected before, the
                // earlier one is unchecked so only one stays checked.
                if (mSelect != -1) {
                    if (mSelect != position) {
                        if (!b) {
                            //取消之前选中的项
                            beans.get(mSelect).setChecked(false);
                        }
                    }
                }
                mSelect = position;
                ChooseExamineActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    private void searchByInput(String str) {
        // A new search drops the current choice, so an item hidden by the filter cannot stay
        // selected.
        if (mSelect != -1) {
            beans.get(mSelect).setChecked(false);
            mSelect = -1;
            mExamineId = -1;
            mExamineName = "";
            mSelectBean = null;
        }
        rv.setVisibility(View.GONE);
        List<ExamineResultBean.ApplyDetailsBean> searchList = new ArrayList<>();
        // An item matches when the text occurs in its approval number, its departure or arrival
        // city name, or any approval person's member name. The if/else chain and the break add
        // each item at most once.
        for (ExamineResultBean.ApplyDetailsBean bean : beans) {
            if (bean.getApproval_number().contains(str)) {
                searchList.add(bean);
            } else if (bean.getDeparture_city_name().contains(str) || bean.getArrival_city_name().contains(str)) {
                searchList.add(bean);
            } else {
                List<ApprovalPersonInfo> approvalPersonsBeans = bean.getApproval_persons();
                for (ApprovalPersonInfo p : approvalPersonsBeans) {
                    if (p.getMember_name().contains(str)) {
                        searchList.add(bean);
                        break;
                    }
                }
            }
        }
        if (searchList.size() > 0) {
            adapter = new ExamineListAdapter(searchList);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            rv.setVisibility(View.VISIBLE);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a result hides the keyboard, rebinds the full list and selects the
                    // tapped item there by id. The id is needed because positions in searchList
                    // differ from positions in beans.
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    initData();
                    setSelect(searchList.get(position).getApply_detail_id());
                }
            });
        } else {
            // With no matches the list stays hidden, since it was set to GONE above, and only a
            // toast is shown.
            ToastUtil.showLong("无搜索结果");
        }

    }

    /**
     * Checks the entry with the given id and makes it the current choice. Each non-matching entry
     * before it resets mExamineId, so if no id matches the result is -1 and the other choice
     * fields keep their old values.
     */
    private void setSelect(int examineId) {
        for (int i = 0; i < beans.size();i++) {
            if (beans.get(i).getApply_detail_id() != examineId) {
                mExamineId = -1;
            } else {
                beans.get(i).setChecked(true);
                mExamineName = beans.get(i).getApproval_number();
                mSelectBean = beans.get(i);
                mSelect = i;
                mExamineId = examineId;
                break;
            }
        }
    }

    private void showLoadAnim() {
        loadLayout.setVisibility(View.VISIBLE);
        // The load image's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadIv.getDrawable();
        animationDrawable.start();
    }

    private void hideLoad() {
        loadLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_choose_examine;
    }
}
