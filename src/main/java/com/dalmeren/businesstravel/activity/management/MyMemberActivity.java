/*
 * Shows the current user's saved travel companions in a list, lets the user filter it by name, and
 * opens AddMemberActivity to add or edit an entry. initView builds the adapter and starts the
 * first fetch. getMemberList loads the server list into oftenMemberList, and only after that does
 * it wire the search box and the edit callback. initMemberList and searchByInput both read
 * oftenMemberList and push either the full list or a filtered copy into the adapter. Any RESULT_OK
 * return from AddMemberActivity fetches the whole list again.
 */
package com.dalmeren.businesstravel.activity.management;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.changfunfly.businesstravel.R;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.activity.member.AddMemberActivity;
import com.dalmeren.businesstravel.adapter.OftenMemberListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.MemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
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

public class MyMemberActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIv;
    private TextView addMemberTv;
    private TextView nullTv;
    private EditText searchEt;


    private OftenMemberListAdapter lvAdapter;
    private List<MemberListResultBean.CommonPassengerBookInfosBean> oftenMemberList;
    /**
     * The add launch and the edit launch share this request code, so onActivityResult handles both
     * the same way.
     */
    private static final int ADD_MEMBER_REQ = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return fetches again; a cancelled add or edit leaves the list on screen
        // as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD_MEMBER_REQ:
                    getMemberList();
                    break;
            }
        }
    }

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden; this screen's layout supplies its own back_iv button.
        mCommonToolbar.setVisibility(View.GONE);

        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        backIv = findViewById(R.id.back_iv);
        addMemberTv = findViewById(com.dalmeren.businesstravel.R.id.add_member_tv);
        nullTv = findViewById(R.id.null_tv);
        searchEt = findViewById(R.id.search_et);

        ListView lv = findViewById(com.dalmeren.businesstravel.R.id.lv);

        lvAdapter = new OftenMemberListAdapter(mContext, "");
        lvAdapter.setType(2);
        lv.setAdapter(lvAdapter);

        // The listeners need the views found above, so this call must follow the findViewById
        // calls.
        initListener();

        getMemberList();
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        addMemberTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.dalmeren.businesstravel.R.id.add_member_tv) {
            startActivityForResult(new Intent(mContext, AddMemberActivity.class), ADD_MEMBER_REQ);
        } else if (id == R.id.back_iv) {
            finish();
        }
    }

    private void getMemberList() {
        // The request names the logged-in user as the contact and sets is_private to false; Gson
        // turns it into the JSON string the API method takes.
        MemberRequestBean memberRequestBean = new MemberRequestBean();
        memberRequestBean.setContact_member_id(UserManager.getUserId());
        memberRequestBean.setIs_private(false);
        String memberRequestBeanString = new Gson().toJson(memberRequestBean);

        showProDialog();
        // The call runs on the IO scheduler and its callbacks run on the main thread, which the
        // view and adapter updates below require.
        UserRetrofit.builder().getMemberListNew(memberRequestBeanString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<MemberListResultBean>() {
            @Override
            protected void onSuccess(ResponseBean<MemberListResultBean> memberListResultBeanResponseBean) {
                dismissProDialog();
                // ret_code decides the branch: the success code fills the list, the token code
                // sends the user to login, and any other code shows the server's ret_msg.
                if (SUCCESS_RESPONSE.equals(memberListResultBeanResponseBean.getRet_code())) {
                    oftenMemberList = memberListResultBeanResponseBean.getData().getCommon_passenger_book_infos();

                    // Each entry's member_phone is copied into init_phone, so each entry keeps a
                    // copy of the phone value it was loaded with.
                    for (int i = 0; i < oftenMemberList.size(); i++) {
                        oftenMemberList.get(i).setInit_phone(oftenMemberList.get(i).getMember_phone());
                    }

                    initMemberList();

                    // The bean is looked up in the adapter's current data, so after a search pos
                    // indexes the filtered list, not oftenMemberList. Only type 0 is handled: it
                    // opens AddMemberActivity with the entry in the "data" extra, and a RESULT_OK
                    // return fetches the list again.
                    lvAdapter.setOnEditDeleteClickListener((pos, type) -> {
                        MemberListResultBean.CommonPassengerBookInfosBean infoBean = (MemberListResultBean.CommonPassengerBookInfosBean) lvAdapter.getData().get(pos);
                        if (type == 0) {
                            Intent intent = new Intent(mContext, AddMemberActivity.class);
                            intent.putExtra("data", infoBean);
                            startActivityForResult(intent, ADD_MEMBER_REQ);
                        }

                    });

                    searchEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Clearing the box restores the full list; any other text filters the
                            // list again on each change.
                            if (TextUtils.isEmpty(editable.toString())) {
                                initMemberList();
                            } else {
                                searchByInput(editable.toString());
                            }
                        }
                    });


                    searchEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            searchByInput(textView.getText().toString());
                        }
                        // Returning false leaves the event unconsumed, so the keyboard's default
                        // handling of the action still runs.
                        return false;
                    });


                } else if (TOKEN_RESPONSE.equals(memberListResultBeanResponseBean.getRet_code())) {
                    MyMemberActivity.this.login();
                } else {
                    ToastUtil.showLong(memberListResultBeanResponseBean.getRet_msg());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                // Failures go to the inherited error(e) handler.
                error(e);
            }
        });

    }


    private void initMemberList() {

        // A null or empty list only reveals null_tv; the adapter keeps whatever data it already
        // had.
        if (oftenMemberList != null && oftenMemberList.size() != 0) {
            nullTv.setVisibility(View.GONE);
            lvAdapter.setData(oftenMemberList);
        } else {
            nullTv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void searchByInput(String input) {
        // Nothing is filtered before the first successful fetch, or when the server returned no
        // entries.
        if (oftenMemberList == null || oftenMemberList.size() == 0) {
            return;
        }

        // Only the query is upper-cased and the contains checks below are case-sensitive, so the
        // input "zs" becomes "ZS", which matches a stored name holding "ZS" but not one holding
        // "zs".
        input = input.toUpperCase();

        List<MemberListResultBean.CommonPassengerBookInfosBean> data = new ArrayList<>();
        for (MemberListResultBean.CommonPassengerBookInfosBean infosBean : oftenMemberList) {
            // Null names are replaced with "" on the shared beans themselves, so the contains
            // calls below cannot throw.
            if (infosBean.getMember_name() == null) {
                infosBean.setMember_name("");
            }
            if (infosBean.getMember_english_name() == null) {
                infosBean.setMember_english_name("");
            }
            // Slashes are removed from the English name first: "ZHANG/SAN" becomes "ZHANGSAN",
            // which the query "ZHANGS" matches.
            if (infosBean.getMember_name().contains(input) || infosBean.getMember_english_name().replace("/", "").contains(input)) {
                data.add(infosBean);
            }
        }
        // With no match the adapter is emptied rather than left showing the earlier results, and a
        // long toast reports that nothing was found.
        if (data.size() > 0) {
            lvAdapter.setData(data);
        } else {
            lvAdapter.setData(new ArrayList<>());
            ToastUtil.showLong("无搜索结果");
        }
    }

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_my_member;
    }
}
