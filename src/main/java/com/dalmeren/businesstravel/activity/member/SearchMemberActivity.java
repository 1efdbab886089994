/*
 * Lets the user pick travellers by keyword search and hands the picked set back to the caller. The
 * incoming selection arrives as a serialized MemberListBean, and memberBeans is the one list
 * shared by the chosen-member grid, the check marks on search results and the returned intent.
 * Each text change sends a server search, and results already in the selection are shown checked.
 * Tapping a result adds or removes it through addMemberList/removeMemberList, capped at
 * personSize; tapping a chosen chip goes through chooseRemove, which also unchecks the matching
 * result row. Back and confirm finish with RESULT_OK and the add button finishes with code 2, all
 * carrying the selection under "search".
 */
package com.dalmeren.businesstravel.activity.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.EditMemberListAdapter;
import com.dalmeren.businesstravel.adapter.SearchHistoryAdapter;
import com.dalmeren.businesstravel.adapter.SearchMemberListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListBean;
import com.dalmeren.businesstravel.bean.request.MemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.respone.SearchMemberResultBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.SearchHistoryUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Container received from and returned to the caller; its member list is set to memberBeans
     * before every return.
     */
    private MemberListBean memberListBean;
    /**
     * Live selection list; the chosen grid adapter is built on it and add/remove change it in
     * place, so insertion order is display order.
     */
    private List<MemberListBean.MemberBean> memberBeans;
    private TextView chooseNumTv;
    private TextView confirmTv;
    private TextView totalNumTv;

    private LinearLayout historyLayout;
    private RecyclerView historyRv;
    private SearchHistoryAdapter historyAdapter;
    private List<String> historyList=new ArrayList<>();

    private EditText searchEt;
    private ListView searchRv;
    private LinearLayout addLayout;
    private SearchMemberListAdapter searchAdapter;

    private ImageView backIv;
    /**
     * Upper bound on the selection, 5 when the caller passes no "size" extra.
     */
    private int personSize;
    private EditMemberListAdapter chooseAdapter;
    /**
     * Only the value "hotel" changes anything: it picks the wording of the cap-reached toast.
     */
    private String chooseSource="";


    /**
     * Page source; "examine" makes the search send a scope instead of a business type.
     */
    private String from;
    private boolean isPersonal;
    private String ids;
    /**
     * Latest non-empty search results; the row click listener indexes into it by position, so it
     * must match what the search adapter shows.
     */
    private List<SearchMemberResultBean.PassengerResultsBean>beans;

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden; the status bar is made transparent with light mode, so its
        // icons are drawn dark.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {

        if (getIntent().hasExtra("hotel_choose_source")){
            chooseSource=getIntent().getStringExtra("hotel_choose_source");
        }
        personSize = getIntent().getIntExtra("size",5);
        isPersonal=getIntent().getBooleanExtra("personal",false);
        ids=getIntent().getStringExtra("ids");


        backIv=findViewById(com.changfunfly.businesstravel.R.id.back_iv);
        confirmTv=findViewById(R.id.confirm_tv);
        chooseNumTv = findViewById(R.id.choose_num_tv);
        totalNumTv = findViewById(R.id.total_tv);
        // The caller must supply "member_choose"; the next line reads from it without a null
        // check.
        memberListBean=(MemberListBean)getIntent().getSerializableExtra("member_choose");
        memberBeans=memberListBean.getMemberBeans();
        RecyclerView chooseRv = findViewById(R.id.choose_rv);
        chooseRv.setLayoutManager(new GridLayoutManager(mContext,4));

        // A null list becomes an empty one so size checks and the grid adapter have something to
        // work on.
        if (memberBeans==null){
            memberBeans=new ArrayList<>();
        }
        // Confirm turns blue with confirm text only when members are already chosen;
        // removeMemberList switches it to cancel once the list empties.
        if (memberBeans.size()>0){
            confirmTv.setText(R.string.confirm);
            confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));
        }


        chooseAdapter=new EditMemberListAdapter(memberBeans);
        chooseRv.setAdapter(chooseAdapter);
        // A chip tap removes by member id and also unchecks the same member in the visible search
        // results.
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberListBean.MemberBean bean = chooseAdapter.getItem(position);
            chooseRemove(bean.getMemberId());
        });
        chooseNumTv.setText(memberBeans.size() + "");
        // With 3 chosen and a cap of 5 the counters read "3" and "/5）".
        totalNumTv.setText("/" + personSize + "）");


        historyLayout=findViewById(com.changfunfly.businesstravel.R.id.history_layout);
        historyRv = findViewById(R.id.history_rv);
        searchEt=findViewById(com.changfunfly.businesstravel.R.id.search_et);
        // Focus and the soft keyboard are requested 300 ms after setup rather than during initView
        // itself.
        searchEt.postDelayed(() -> {
            searchEt.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(searchEt,0);
        }, 300);
        searchRv=findViewById(R.id.search_rv);
        searchAdapter=new SearchMemberListAdapter(mContext);
        searchRv.setAdapter(searchAdapter);
        addLayout=findViewById(R.id.add_layout);
        findViewById(R.id.add_btn).setOnClickListener(v->{
            // When OUT_RESERVATION is "1" the add button only shows a dialog whose phone number
            // dials the service line on tap; otherwise it returns the selection or shows the limit
            // dialog.
            if ("1".equals(AppConfig.OUT_RESERVATION)){
                new CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("您没有组外预订权限，若给外部人员预订请联系公司管理员。如有疑问请联系客服："+ AppConfig.SERVICE_TEL_PHONE).all(AppConfig.SERVICE_TEL_PHONE).textColor(R.color.color_208cff))
                        .setTextOnclick(()->{AppUtil.callPhone(mContext,AppConfig.SERVICE_TEL_PHONE);return null;})
                        .setPositiveButton(getString(R.string.i_know),R.drawable.bg_208cff_6_shape, R.color.white, ()->null)
                        .build()
                        .show(getSupportFragmentManager(),"dialog");
            }else {
                // With a cap of 5 and 5 chosen, 5 < 5 fails and the limit dialog is shown instead
                // of returning.
                if (memberBeans.size()<personSize){
                    memberListBean.setMemberBeans(memberBeans);
                    Intent intent=new Intent();
                    intent.putExtra("search",memberListBean);
                    setResult(2,intent);
                    finish();
                }
                else {
                    new CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("一个订单最多只能添加"+personSize+"个出行人,当前人数已达上限，若要继续为其他人预订，请分开预订。")
                            .setPositiveButton(getString(R.string.i_know),R.drawable.bg_208cff_6_shape, R.color.white, ()->null)
                            .build()
                            .show(getSupportFragmentManager(),"dialog");
                }
            }


        });

        // A missing extra becomes "" so the equals call in searchMemberList always has a non-null
        // receiver.
        from=getIntent().getStringExtra("page_from");
        if (from==null){
            from="";
        }
        // Listeners are attached only after every view they touch has been looked up above.
        initListener();
        initHistory();

    }




    private void initListener(){
        backIv.setOnClickListener(this);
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
                // Clearing the box returns to the history view; any non-empty text hides history
                // and sends a fresh search for the whole current text.
                if (TextUtils.isEmpty(s.toString())){
                    historyLayout.setVisibility(View.VISIBLE);
                    searchRv.setVisibility(View.GONE);
                    addLayout.setVisibility(View.GONE);
                }
                else {
                    historyLayout.setVisibility(View.GONE);
                    searchRv.setVisibility(View.VISIBLE);
                    searchMemberList(s.toString());
                }
            }
        });
        // The keyboard search key repeats the search for non-empty text; returning false leaves
        // the action to default handling as well.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId==EditorInfo.IME_ACTION_SEARCH){
                historyLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(searchEt.getText().toString())){
                    searchMemberList(searchEt.getText().toString());
                }
            }
            return false;
        });
    }

    /**
     * Attached to the result list only after a search returns results, so beans is set before any
     * row can be tapped.
     */
    private AdapterView.OnItemClickListener onItemClickListener =(parent, view, position, id) -> {
        SearchMemberResultBean.PassengerResultsBean bean = beans.get(position);
            //需要审核或无预订权限的成员不能选择，只提示
            if (bean.isAudit()) {
                // An audit_description of "1" gives the needs-approval message and any other value
                // the no-authority message; the row is never toggled.
                if (bean.getAudit_description().equals( "1")) {

                    ToastUtil.showLong(getString( R.string.member_need_examine));

                } else {
                    ToastUtil.showLong(getString(R.string.no_reserve_authority));

                }
            } else {
                boolean checked = bean.isChecked();

                // The flag is flipped before the cap check, so the cap branch below has to flip it
                // back.
                bean.setChecked(!checked);

                if (!checked) {
                    //加入
                    if (memberBeans.size()>= personSize) {

                        if ("hotel".equals(chooseSource)){
                            ToastUtil.showShort("最多可以添加" + personSize + "个入住人");
                        }else {
                            ToastUtil.showLong("最多可以添加" + personSize + "个出行人");
                        }

                        bean.setChecked(false);
                        return;
                    }
                    // Copies the result into a selection entry; department comes from
                    // trip_department_name, which addMemberList uses for history text.
                    MemberListBean.MemberBean bean1 = new MemberListBean.MemberBean();
                    bean1.setMemberId(bean.getMember_id());
                    bean1.setName(bean.getMember_name());
                    bean1.setCertification_type(bean.getCertification_type());
                    bean1.setCertification_number(bean.getCertification_number());
                    bean1.setMember_english_name(bean.getMember_english_name());
                    bean1.setDepartment(bean.getTrip_department_name());
                    bean1.setOut_reservation(bean.getOut_reservation());
                    bean1.setAudit_description(bean.getAudit_description());
                    bean1.setCost_name(bean.getCost_name());
                    bean1.setCost_center_id(bean.getCost_center_id());
                    bean1.setCommon_passenger_uuid(bean.getCommon_passenger_uuid());
                    addMemberList(bean1);
                } else {
                    //移除
                    removeMemberList(bean.getMember_id());
                }

                // Redraws the list so the toggled check mark shows.
                searchAdapter.setData(beans);



            }

    };

    @Override
    public void onClick(View view) {
       // Back and confirm behave the same: both return RESULT_OK with the current selection, so
       // back keeps any changes.
       if (view.getId()==com.changfunfly.businesstravel.R.id.back_iv||view.getId()==R.id.confirm_tv){
           memberListBean.setMemberBeans(memberBeans);
           Intent intent=new Intent();
           intent.putExtra("search",memberListBean);
           setResult(Activity.RESULT_OK,intent);
           finish();
       }
    }

    private void initHistory(){
        // Reads the same history key that addMemberList writes to.
        historyList= SearchHistoryUtils.getSearchHistory("history_member_search");
        historyAdapter=new SearchHistoryAdapter(R.layout.item_member_history,historyList);
        // Two rows of entries laid out along a horizontally scrolling axis.
        StaggeredGridLayoutManager  mStaggeredGridLayoutManager1 = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.HORIZONTAL);
        historyRv.setLayoutManager(mStaggeredGridLayoutManager1);
        historyRv.setAdapter(historyAdapter);
        // Fills the box with the text before the first hyphen, which fires afterTextChanged and so
        // a search; "Sam-Sales" searches "Sam".
        historyAdapter.setOnItemClickListener((adapter, view, position) -> searchEt.setText(historyList.get(position).split("-")[0]));
    }

    private void searchMemberList(String text){
        MemberRequestBean requestBean =new MemberRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setKey_word(text);
        requestBean.setIs_private(isPersonal);
        // "examine" sends scope "1" and no business type; any other source, including "", is sent
        // as the business type.
        if (from.equals("examine")){
            requestBean.setScope("1");
        }else {
            requestBean.setBusiness_type(from);
        }

        // The request goes to the service as a JSON string; work runs on the IO scheduler and
        // results come back on the main thread.
        String s = new Gson().toJson(requestBean);
        UserRetrofit.builder().searchMemberList(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<SearchMemberResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<SearchMemberResultBean> data) {
                        if (data!=null){
                            // Success shows results, the token code triggers login(), other codes
                            // toast the server message, and a null body gives a generic toast.
                            if (SUCCESS_RESPONSE.equals(data.getRet_code())){
                                beans=data.getData().getPassenger_results();
                                // Null or empty results clear the list and show the add-member
                                // layout.
                                if (beans ==null|| beans.size()==0){
                                    ToastUtil.showLong("无搜索结果");
                                    searchAdapter.setData(new ArrayList<>());
                                    addLayout.setVisibility(View.VISIBLE);
                                }else {
                                    addLayout.setVisibility(View.GONE);
                                    for (int i = 0; i< beans.size(); i++){
                                        // A result is checked when its id matches a member in the
                                        // current selection.
                                        if (isChosen(beans.get(i).getMember_id())){
                                            beans.get(i).setChecked(true);
                                        }
                                    }
                                    searchAdapter.setData(beans);
                                    // Set again on every successful search; setting the same
                                    // listener again has no further effect.
                                    searchRv.setOnItemClickListener(onItemClickListener);
                                }


                            }else if (TOKEN_RESPONSE.equals(data.getRet_code())){
                                login();
                            }
                            else {
                                ToastUtil.showLong(data.getRet_msg());
                            }
                        }else {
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
     * An entry with the same id is removed and the new one appended, so the list never holds
     * duplicates and a re-added member moves to the end. Breaking right after the remove stops the
     * for-each before its iterator can throw ConcurrentModificationException.
     */
    private void addMemberList(MemberListBean.MemberBean memberBean){
        for (MemberListBean.MemberBean bean:memberBeans){
            if (TextUtils.equals(bean.getMemberId(),memberBean.getMemberId())){
                memberBeans.remove(bean);
                break;
            }
        }

        memberBeans.add(memberBean);
        memberListBean.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText(memberBeans.size()+"");
        confirmTv.setText(R.string.confirm);
        confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));

        // Every selected member is saved to history on each add, as name, hyphen and department,
        // or with a fixed suffix when the department is empty.
        for (MemberListBean.MemberBean bean:memberBeans){
            if (TextUtils.isEmpty(bean.getDepartment())){
                SearchHistoryUtils.saveSearchHistory("history_member_search",bean.getName()+"-组外");
            }else {
                SearchHistoryUtils.saveSearchHistory("history_member_search",bean.getName()+"-"+bean.getDepartment());
            }

        }
    }

    /**
     * Removes only the first entry with a matching id; an unknown id changes nothing but the views
     * are still refreshed. The break keeps the for-each from iterating after the remove.
     */
    private void removeMemberList(String memberId){
        for (MemberListBean.MemberBean bean: memberBeans){
            if (TextUtils.equals(memberId,bean.getMemberId())){
                memberBeans.remove(bean);
                break;
            }
        }
        memberListBean.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText(memberBeans.size()+"");
        // Only an empty selection turns the button back to cancel; adding restores confirm.
        if (memberBeans.isEmpty()){
            confirmTv.setText(R.string.cancel);
            confirmTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_658AB1));
        }



    }

    /**
     * Linear scan by id; TextUtils.equals counts two null ids as equal.
     */
    private boolean isChosen(String memberId){
        for (MemberListBean.MemberBean bean: memberBeans){
            if (TextUtils.equals(memberId,bean.getMemberId())){
                return true;
            }
        }
        return false;
    }

    /**
     * Uncheck the first row with this id in the adapter's current data; each row's member_id must
     * be non-null because equals is called on it.
     */
    private void chooseRemove(String memberId){
        removeMemberList(memberId);
        //同步搜索列表数据
            List<SearchMemberResultBean.PassengerResultsBean> datas = searchAdapter.getData();

            if (datas!=null&&datas.size()>0){
                for (int i=0;i<datas.size();i++){
                    if (datas.get(i).getMember_id().equals(memberId)){
                        datas.get(i).setChecked(false);
                        break;
                    }
                }

                searchAdapter.setData(datas);
            }



    }
    @Override
    protected int getContentResId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_search_member;
    }
}
