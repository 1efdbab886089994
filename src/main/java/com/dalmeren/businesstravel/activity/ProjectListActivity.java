/*
 * Lets the user pick one project and returns its id and name to the calling screen. initView reads
 * member data from the intent extras, wires up the views and calls getProjectList, which sends the
 * member ids to the server. When the response arrives, the projects, grouped by first letter, fill
 * an expandable list with its groups expanded. The same projects are also copied into one flat
 * list that the search box filters into a RecyclerView. Tapping a project in either list puts "id"
 * and "name" into the result intent with RESULT_OK and finishes the activity.
 */
package com.dalmeren.businesstravel.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.ProjectListAdapter;
import com.dalmeren.businesstravel.adapter.SearchProjectAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.ProjectRequestBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.bean.respone.ProjectResultBean;
import com.dalmeren.businesstravel.bean.respone.ReserveMemberResponse;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectListActivity extends BaseActivity {
    /**
     * Latest successful server response holding parallel first_letters and projects lists; stays
     * null until the first success and is read by the child click listener to resolve a tapped
     * row.
     */
    private ProjectResultBean projectBean;
    private ExpandableListView elv;
    /**
     * Passenger list passed under the "data" extra; its member ids are used when no explicit id
     * list was supplied.
     */
    private MemberListResultBean resultBean;
    /**
     * Member ids passed under the "hotel_go_project" extra; when non-empty, they are sent to the
     * server as they are and take priority over both passenger beans.
     */
    private ArrayList<String> mIds;
    private ProjectListAdapter adapter;
    private TextView nullTv;
    private EditText searchEt;
    private RecyclerView recyclerView;
    private SearchProjectAdapter searchAdapter;
    /**
     * Every project from all letter groups in one list, built in onSuccess and searched by
     * searchByInput; it stays empty until a response with non-null first letters arrives.
     */
    private List<ProjectResultBean.ProjectsBean.Bean> searchBeans;
    /**
     * Passenger data passed under the "data1" extra; it is consulted only when resultBean is null
     * and mIds is missing or empty.
     */
    private ReserveMemberResponse mResultBean;


    /**
     * Sets a centered title with dark text, a black back-arrow icon and a white toolbar
     * background, then makes the status bar transparent in light mode so its icons stay readable
     * on white.
     */
    @Override
    public void initToolBar() {

        mCommonToolbar.setCenterTitle("项目列表");//中间标题
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));//标题颜色
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);//左侧图标
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));// Toolbar背景颜色
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        // The extras must be read before getProjectList runs, because that call builds its request
        // from these fields.
        resultBean= (MemberListResultBean) getIntent().getSerializableExtra("data");
        mResultBean= (ReserveMemberResponse) getIntent().getSerializableExtra("data1");
        if (getIntent().hasExtra("hotel_go_project")) {
            mIds=getIntent().getStringArrayListExtra("hotel_go_project");
        }
        nullTv=findViewById(com.changfunfly.businesstravel.R.id.null_tv);
        elv = findViewById(R.id.elv);
        adapter=new ProjectListAdapter(mContext);
        elv.setAdapter(adapter);

        // Starts the network request before the search listeners are attached; searching does
        // nothing until this request succeeds and fills searchBeans.
        getProjectList();
        searchBeans=new ArrayList<>();
        searchEt =findViewById(com.changfunfly.businesstravel.R.id.search_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the query brings back the grouped list and hides any search results;
                // any other text runs a new filter on every edit.
                if (TextUtils.isEmpty(s.toString())) {
                    elv.setVisibility(View.VISIBLE);
                    // recyclerView is assigned further down in initView, so it is already set by
                    // the time the user types.
                    recyclerView.setVisibility(View.GONE);
                }else {
                    searchByInput(s.toString());
                }
            }
        });
        searchEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {

            // Runs the same filter when the keyboard's search key is pressed; returning false
            // leaves the action unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByInput(textView.getText().toString());
            }
            return false;
        });
        recyclerView = findViewById(com.changfunfly.businesstravel.R.id.rv);

        // Returning true consumes group clicks, so the list does not toggle a group and the groups
        // expanded after loading stay open.
        elv.setOnGroupClickListener((parent, v, groupPosition, id) -> true);


        elv.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // first_letters and projects are parallel lists, so the letter at groupPosition
            // chooses which per-letter getter to call on projects.get(groupPosition). For example,
            // with letters ["B","D"], tapping group 1, child 0 reads
            // projects.get(1).getD().get(0).
            String s=projectBean.getFirst_letters().get(groupPosition);
            String name="";
            // A letter outside A–Z matches no case, so the defaults of id -1 and an empty name are
            // returned as they are.
            int id1=-1;
            switch (s){
                case "A":
                    id1= projectBean.getProjects().get(groupPosition).getA().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getA().get(childPosition).getProject_name();
                    break;
                case "B":
                    id1= projectBean.getProjects().get(groupPosition).getB().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getB().get(childPosition).getProject_name();

                    break;
                case "C":
                    id1= projectBean.getProjects().get(groupPosition).getC().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getC().get(childPosition).getProject_name();

                    break;
                case "D":
                    id1= projectBean.getProjects().get(groupPosition).getD().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getD().get(childPosition).getProject_name();

                    break;
                case "E":
                    id1= projectBean.getProjects().get(groupPosition).getE().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getE().get(childPosition).getProject_name();

                    break;
                case "F":
                    id1= projectBean.getProjects().get(groupPosition).getF().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getF().get(childPosition).getProject_name();

                    break;
                case "G":
                    id1= projectBean.getProjects().get(groupPosition).getG().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getG().get(childPosition).getProject_name();

                    break;
                case "H":
                    id1= projectBean.getProjects().get(groupPosition).getH().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getH().get(childPosition).getProject_name();

                    break;
                case "I":
                    id1= projectBean.getProjects().get(groupPosition).getI().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getI().get(childPosition).getProject_name();

                    break;
                case "J":
                    id1= projectBean.getProjects().get(groupPosition).getJ().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getJ().get(childPosition).getProject_name();

                    break;
                case "K":
                    id1= projectBean.getProjects().get(groupPosition).getK().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getK().get(childPosition).getProject_name();

                    break;
                case "L":
                    id1= projectBean.getProjects().get(groupPosition).getL().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getL().get(childPosition).getProject_name();

                    break;
                case "M":
                    id1= projectBean.getProjects().get(groupPosition).getM().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getM().get(childPosition).getProject_name();

                    break;
                case "N":
                    id1= projectBean.getProjects().get(groupPosition).getN().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getN().get(childPosition).getProject_name();

                    break;
                case "O":
                    id1= projectBean.getProjects().get(groupPosition).getO().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getO().get(childPosition).getProject_name();

                    break;
                case "P":
                    id1= projectBean.getProjects().get(groupPosition).getP().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getP().get(childPosition).getProject_name();

                    break;
                case "Q":
                    id1= projectBean.getProjects().get(groupPosition).getQ().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getQ().get(childPosition).getProject_name();

                    break;
                case "R":
                    id1= projectBean.getProjects().get(groupPosition).getR().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getR().get(childPosition).getProject_name();

                    break;
                case "S":
                    id1= projectBean.getProjects().get(groupPosition).getS().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getS().get(childPosition).getProject_name();

                    break;
                case "T":
                    id1= projectBean.getProjects().get(groupPosition).getT().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getT().get(childPosition).getProject_name();

                    break;
                case "U":
                    id1= projectBean.getProjects().get(groupPosition).getU().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getU().get(childPosition).getProject_name();

                    break;
                case "V":
                    id1= projectBean.getProjects().get(groupPosition).getV().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getV().get(childPosition).getProject_name();

                    break;
                case "W":
                    id1= projectBean.getProjects().get(groupPosition).getW().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getW().get(childPosition).getProject_name();

                    break;
                case "X":
                    id1= projectBean.getProjects().get(groupPosition).getX().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getX().get(childPosition).getProject_name();

                    break;
                case "Y":
                    id1= projectBean.getProjects().get(groupPosition).getY().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getY().get(childPosition).getProject_name();

                    break;
                case "Z":
                    id1= projectBean.getProjects().get(groupPosition).getZ().get(childPosition).getId();
                    name= projectBean.getProjects().get(groupPosition).getZ().get(childPosition).getProject_name();
                    break;
            }
            // Returns the chosen project to the caller as "id" (int) and "name" (String) with
            // RESULT_OK, the same keys used by the search result click.
            Intent intent =new Intent();
            intent.putExtra("id",id1);
            intent.putExtra("name",name);
            setResult(RESULT_OK,intent);
            finish();
            return false;
        });
    }

    /**
     * Builds the member id list, serializes the request to JSON with Gson and posts it. Work runs
     * on the io scheduler and results are delivered on the main thread so views can be touched
     * directly. A progress dialog is shown for the length of the call.
     */
    private void getProjectList() {
        ProjectRequestBean requestBean=new ProjectRequestBean();
        List<String> ids=new ArrayList<>();
        // Source priority: a non-empty mIds first, then the passengers in resultBean, then the
        // confirmed passengers in mResultBean. If none of them is present, an empty list is sent.
        if (mIds!=null&&mIds.size()>0){
            requestBean.setMember_ids(mIds);
        }else {
            if (resultBean!=null){
                List<MemberListResultBean.CommonPassengerBookInfosBean> beans=resultBean.getCommon_passenger_book_infos();
                for (MemberListResultBean.CommonPassengerBookInfosBean bean:beans){
                    ids.add(bean.getMember_id());
                }
            }else if (mResultBean!=null){
                List<ReserveMemberResponse.ConfirmPassengersBean> beans=mResultBean.getConfirm_passengers();
                for (ReserveMemberResponse.ConfirmPassengersBean bean:beans){
                    ids.add(bean.getMember_id());
                }
            }
            requestBean.setMember_ids(ids);
        }

        String s = new Gson().toJson(requestBean);
        showProDialog();
        UserRetrofit.builder()
                .getProjectList(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ProjectResultBean>() {

                    @Override
                    protected void onSuccess(ResponseBean<ProjectResultBean> response) {
                        // The dialog is dismissed before the response code is checked, so it
                        // closes on every successful delivery.
                        dismissProDialog();
                        if (response != null) {
                            // Only the success code updates the screen. The token code calls
                            // login() instead, and any other code shows the server's message.
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                projectBean=response.getData();
                                // A missing first_letters list is treated as "no projects": the
                                // empty-state text is shown and nothing is added to the adapter or
                                // searchBeans.
                                if (projectBean.getFirst_letters()==null){
                                    nullTv.setVisibility(View.VISIBLE);
                                }else {
                                    adapter.setData(projectBean.getFirst_letters(),projectBean.getProjects());

                                    // The list's item count is read once, before anything is
                                    // expanded, and used as the number of groups to expand.
                                    int i = elv.getCount();
                                    for (int j = 0; j <i ; j++) {
                                        elv.expandGroup(j);
                                    }
                                    // Walks the projects by index and uses the letter at the same
                                    // index in first_letters to pick the matching list. For
                                    // example, letters ["A","C"] append projects[0].getA() and
                                    // then projects[1].getC(). searchBeans ends up in group order.
                                    for (int i1 = 0; i1 <projectBean.getProjects().size() ; i1++) {
                                        String s=projectBean.getFirst_letters().get(i1);
                                        switch (s){
                                            case "A":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getA());
                                                break;
                                            case "B":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getB());
                                                break;
                                            case "C":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getC());
                                                break;
                                            case "D":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getD());
                                                break;
                                            case "E":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getE());
                                                break;
                                            case "F":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getF());
                                                break;
                                            case "G":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getG());
                                                break;
                                            case "H":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getH());
                                                break;
                                            case "I":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getI());
                                                break;
                                            case "J":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getJ());
                                                break;
                                            case "K":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getK());
                                                break;
                                            case "L":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getL());
                                                break;
                                            case "M":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getM());
                                                break;
                                            case "N":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getN());
                                                break;
                                            case "O":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getO());
                                                break;
                                            case "P":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getP());
                                                break;
                                            case "Q":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getQ());
                                                break;
                                            case "R":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getR());
                                                break;
                                            case "S":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getS());
                                                break;
                                            case "T":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getT());
                                                break;
                                            case "U":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getU());
                                                break;
                                            case "V":
                                              searchBeans.addAll(projectBean.getProjects().get(i1).getV());
                                                break;
                                            case "W":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getW());
                                                break;
                                            case "X":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getX());
                                                break;
                                            case "Y":
                                                searchBeans.addAll(projectBean.getProjects().get(i1).getY());
                                                break;
                                            case "Z":
                                               searchBeans.addAll(projectBean.getProjects().get(i1).getZ());
                                                break;
                                        }
                                    }

                                }

                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        } else {
                            // A null response body shows a generic "server error, try again later"
                            // toast.
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Network and parsing errors are handed to the activity's shared error
                        // handler.
                        ProjectListActivity.this.error(e);
                    }
                });
    }

    /**
     * Filters the flat project list by the query and shows matches in the RecyclerView in place of
     * the grouped list.
     */
    private void searchByInput(String s) {
        // Before any project has loaded, the call returns early and the visible list does not
        // change.
        if (searchBeans.size()==0){
            return;
        }
        elv.setVisibility(View.GONE);
        final List<ProjectResultBean.ProjectsBean.Bean> beans=new ArrayList<>();
        for (ProjectResultBean.ProjectsBean.Bean bean:searchBeans){
            // Matching is a case-sensitive substring test on the project name. For example, "Air"
            // matches "Airport works" but not "airport works".
            if (bean.getProject_name().contains(s)) {
                beans.add(bean);
            }
        }
        // A new adapter and layout manager are created on each search that finds matches. The
        // click listener reads from this call's beans, so position indexes the filtered list, not
        // searchBeans.
        if (beans.size()>0){
            searchAdapter =new SearchProjectAdapter(beans);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(searchAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            searchAdapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intent =new Intent();
                intent.putExtra("id",beans.get(position).getId());
                intent.putExtra("name", beans.get(position).getProject_name());
                ProjectListActivity.this.setResult(RESULT_OK,intent);
                finish();
            });
        }else {
            // With no matches, the grouped list stays hidden (it was hidden above), the results
            // are hidden and a "no search results" toast is shown.
            recyclerView.setVisibility(View.GONE);
            ToastUtil.showLong("无搜索结果");
        }
    }


    /**
     * Supplies the layout resource that holds the null_tv, elv, search_et and rv views looked up
     * in initView.
     */
    @Override
    protected int getContentResId() {
        return R.layout.activity_project_list;
    }

}
