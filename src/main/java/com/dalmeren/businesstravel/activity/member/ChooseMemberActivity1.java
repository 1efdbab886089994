/*
 * Lets the user pick up to personSize travellers from two lists loaded from the server, then
 * returns the picked set to the caller. One list is a frequent-passenger list shown in the
 * ListView header; the other is a flattened department employee list with a letter side bar.
 * getMemberList fetches both lists, initMemberList wires their click handlers, and setCheckTrue
 * re-marks rows from a comma-joined id string. The selection lives in memberBeans, mirrored into
 * memberListBean and shown as chips in a four-column grid; each add or remove goes through
 * addMemberList or removeMemberList so the counter and grid stay in step. Search and add screens
 * feed results back through onActivityResult, and confirming posts the chosen ids before finishing
 * with RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.EditMemberListAdapter;
import com.dalmeren.businesstravel.adapter.OftenMemberListAdapter;
import com.dalmeren.businesstravel.adapter.TreeMemberListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListBean;
import com.dalmeren.businesstravel.bean.PaperBean;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean;
import com.dalmeren.businesstravel.bean.request.MemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.cityselect.widget.MySideLetterBar;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The selection follows a few rules. A member can be added only while memberBeans.size() is below
 * personSize. Audited rows are never toggled by a click. addMemberList keeps one entry per member
 * id. Checked flags on both lists follow the selection by member id.
 */
@BindEventBus
public class ChooseMemberActivity1 extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for SearchMemberActivity. Its RESULT_OK result carries the whole new selection
     * as a MemberListBean under the "search" extra.
     */
    public static final int SEARCH_MEMBER_REQ = 0;

    /**
     * Request code for AddMemberActivity, used both to add a new member and to edit an often-list
     * row. An OK result for it triggers a full reload of both lists.
     */
    public static final int ADD_MEMBER_REQ = 2;
    private ImageView backIv;
    private TextView addMemberTv;
    private EditMemberListAdapter chooseAdapter;
    private RelativeLayout searchTv;
    RecyclerView chooseRv;
    private TextView chooseNumTv;
    private TextView totalNumTv;
    private TextView oftenMemberTv;
    private LinearLayout topListLayout;
    private ListView elv;
    private OftenMemberListAdapter lvAdapter;
    private TreeMemberListAdapter elvAdapter;
    private ListView lv;
    /**
     * Upper bound on the selection, read from the "size" extra with a default of 5. Every add path
     * compares memberBeans.size() against it, and the counter shows it as "/n）".
     */
    private int personSize;
    /**
     * Whether the often list lv is expanded. Each initMemberList call resets it to false, so every
     * reload shows the often list collapsed.
     */
    private boolean isOftenShow;
    /**
     * From the "personal" extra. It is sent to the server as is_private and forwarded to the
     * search and add screens.
     */
    private boolean isPersonal;
    /**
     * Often-list rows from the last successful load. Their checked flags are kept in line with
     * memberBeans by member id.
     */
    private List<MemberListResultBean.CommonPassengerBookInfosBean> oftenMemberList;
    private MySideLetterBar mLetterBar;
    /**
     * All department groups from the response, appended in order into one list. A tree click
     * position is used directly as an index into it.
     */
    private List<MemberListResultBean.TripDepartmentEmployeesBean> childrenList;
    /**
     * First letters from the response. They are read by index together with allList, so entry i
     * must describe group i.
     */
    private List<String> Letters;
    /**
     * Employee groups as returned. Only replaced when the response has at least one group, so an
     * empty response keeps the previous value.
     */
    private List<List<MemberListResultBean.TripDepartmentEmployeesBean>> allList;
    /**
     * The current selection. It starts as an empty list in initView and is taken again from
     * memberListBean on each successful load.
     */
    private List<MemberListBean.MemberBean> memberBeans;
    private TextView confirmTv;
    /**
     * Carries the selection in and out. It is read from "member_choose" at start, updated by
     * addMemberList and removeMemberList, and returned under "member_choose" on confirm.
     */
    private MemberListBean memberListBean;
    /**
     * From "page_from", set to "" when missing. The value "examine" changes the request scope, the
     * limit messages and which extras are returned.
     */
    private String from;
    private LinearLayout nullLayout;
    /**
     * Comma-joined member ids from the "member_roomed" extra, applied at the end of
     * initMemberList.
     */
    private String hotelRoomedMembers;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the search or add screen is handled in this block. Result code 2 is
        // handled separately below.
        if (resultCode == RESULT_OK) {
            if (requestCode == SEARCH_MEMBER_REQ) {
                // The search screen returns the whole selection, not a change to it, so the chip
                // grid and both lists are rebuilt from what it sends back.
                memberListBean = (MemberListBean) data.getSerializableExtra("search");
                memberBeans = memberListBean.getMemberBeans();
                chooseAdapter.setNewData(memberBeans);
                if (memberBeans != null && memberBeans.size() != 0) {
                    chooseRv.setVisibility(View.VISIBLE);
                } else {
                    chooseRv.setVisibility(View.GONE);
                }
                // Ids are joined with a trailing comma. For example, members 7 and 9 give "7,9,",
                // and String.split drops the trailing empty piece, so setCheckTrue sees ["7",
                // "9"].
                StringBuilder memberIds = new StringBuilder();
                for (int i = 0; i < memberBeans.size(); i++) {
                    memberIds.append(memberBeans.get(i).getMemberId()).append(",");
                }
                setCheckTrue(memberIds);
            }

            if (requestCode == ADD_MEMBER_REQ) {
                // This empty list only stands until the reload finishes, because the success
                // handler of getMemberList reads memberBeans again from memberListBean. The
                // selection kept in memberListBean therefore comes back after the reload.
                memberBeans = new ArrayList<>();
                getMemberList("");
            }
        }
        // Result code 2 carries a selection in the same way as a search result and then reopens
        // AddMemberActivity. left_num is the remaining room: personSize 5 with 3 chosen gives 2.
        if (resultCode == 2) {
            memberListBean = (MemberListBean) data.getSerializableExtra("search");
            memberBeans = memberListBean.getMemberBeans();
            chooseAdapter.setNewData(memberBeans);
            if (memberBeans != null && memberBeans.size() != 0) {
                chooseRv.setVisibility(View.VISIBLE);
            } else {
                chooseRv.setVisibility(View.GONE);
            }
            StringBuilder memberIds = new StringBuilder();
            for (int i = 0; i < memberBeans.size(); i++) {
                memberIds.append(memberBeans.get(i).getMemberId()).append(",");
            }
            setCheckTrue(memberIds);
            Intent intent = new Intent(mContext, AddMemberActivity.class);
            intent.putExtra("personal", isPersonal);
            intent.putExtra("left_num", personSize - memberBeans.size());
            startActivityForResult(intent, ADD_MEMBER_REQ);
        }
    }

    @Override
    public void initToolBar() {
        // The layout provides its own back button, so the base toolbar is hidden. The status bar
        // is made transparent in light mode.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_choose_member1;
    }

    @Override
    public void initView() {
        // The header holds the often list lv and its empty-state layout. It is inflated without a
        // parent because elv.addHeaderView attaches it below.
        View headerView = View.inflate(this, R.layout.choose_member_header_layout, null);
        memberListBean = (MemberListBean) getIntent().getSerializableExtra("member_choose");
        isPersonal = getIntent().getBooleanExtra("personal", false);
        from = getIntent().getStringExtra("page_from");
        // Normalising from to "" lets getMemberList call from.equals without a null check.
        if (from == null) {
            from = "";
        }
        personSize = getIntent().getIntExtra("size", 5);
        hotelRoomedMembers = getIntent().getStringExtra("member_roomed");
        backIv = findViewById(com.changfunfly.businesstravel.R.id.back_iv);
        addMemberTv = findViewById(R.id.add_member_tv);
        searchTv = findViewById(com.changfunfly.businesstravel.R.id.search_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        topListLayout = findViewById(R.id.top_list_layout);
        mLetterBar = findViewById(com.changfunfly.businesstravel.R.id.side_letter_bar);
        oftenMemberTv = findViewById(R.id.often_member_tv);
        lv = headerView.findViewById(R.id.lv);
        lvAdapter = new OftenMemberListAdapter(mContext, from);
        // In examine mode the often-list adapter gets an extra flag through setFrom, on top of the
        // from value already passed to its constructor.
        if (TextUtils.equals(from, "examine")) {
            lvAdapter.setFrom();
        }
        nullLayout = headerView.findViewById(R.id.null_layout);
        lv.setAdapter(lvAdapter);
        elv = findViewById(R.id.elv);
        // The header is added as non-selectable and takes position 0 of elv, so tree rows start at
        // position 1. That is why onScroll tests firstVisibleItem >= 1 and the close handler
        // selects position 1.
        elv.addHeaderView(headerView, null, false);
        elvAdapter = new TreeMemberListAdapter(mContext);
        elv.setAdapter(elvAdapter);
        initListener();
        // The load starts before chooseRv and chooseAdapter are assigned below. The response is
        // observed on the main thread, so its handler runs after initView returns and both fields
        // already exist.
        getMemberList("");
        elv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Once the header has scrolled off the top, the often label and divider hide and
                // the pinned topListLayout shows. Scrolling back to the header reverses this.
                if (firstVisibleItem >= 1) {
                    oftenMemberTv.setVisibility(View.GONE);
                    findViewById(R.id.view1).setVisibility(View.GONE);
                    topListLayout.setVisibility(View.VISIBLE);
                } else {
                    oftenMemberTv.setVisibility(View.VISIBLE);
                    findViewById(R.id.view1).setVisibility(View.VISIBLE);
                    topListLayout.setVisibility(View.GONE);
                }
            }
        });

        chooseNumTv = findViewById(R.id.choose_num_tv);
        totalNumTv = findViewById(R.id.total_tv);
        chooseRv = findViewById(R.id.choose_rv);
        chooseRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // On first entry memberBeans is still null, so the grid starts empty. The incoming
        // selection is applied only after the first load succeeds.
        if (memberBeans == null) {
            memberBeans = new ArrayList<>();
        }
        chooseAdapter = new EditMemberListAdapter(memberBeans);
        chooseRv.setAdapter(chooseAdapter);
        // The count text is set only when there is a selection. Otherwise the counter keeps the
        // layout's default text until addMemberList or removeMemberList updates it.
        if (memberBeans != null && memberBeans.size() != 0) {
            chooseRv.setVisibility(View.VISIBLE);
            chooseNumTv.setText("" + memberBeans.size());
        } else {
            chooseRv.setVisibility(View.GONE);
        }
        // For example, personSize 5 shows "/5）" next to the chosen count.
        totalNumTv.setText("/" + personSize + "）");
        // Tapping a chip removes that member by its grid position and clears its checked flag in
        // both lists through chooseRemove.
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> chooseRemove(position, chooseAdapter.getItem(position).getMemberId()));
    }

    /**
     * Only back and add are wired here. Search and confirm are wired after the first successful
     * load, and the often label only when the often list is non-empty.
     */
    private void initListener() {
        backIv.setOnClickListener(this);
        addMemberTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.changfunfly.businesstravel.R.id.back_iv:
                finish();
                break;
            case R.id.add_member_tv:
                // When OUT_RESERVATION is "1", adding is blocked and a dialog shows a message with
                // the service phone number highlighted. Tapping that number calls it.
                if ("1".equals(AppConfig.OUT_RESERVATION)) {
                    CommonDialogFragment dialogFragment = new CommonDialogFragment.Builder()
                            .simpleTextMessage(SimpleText.from("您没有组外预订权限，若给外部人员预订请联系公司管理员。如有疑问请联系客服：" + AppConfig.SERVICE_TEL_PHONE)
                                    .all(AppConfig.SERVICE_TEL_PHONE)
                                    .textColor(R.color.color_208cff))
                            .setTextOnclick(() -> {
                                AppUtil.callPhone(mContext, AppConfig.SERVICE_TEL_PHONE);
                                return null;
                            })
                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                            .build();
                    dialogFragment.show(getSupportFragmentManager(), "dialog");
                } else {
                    // Adding is allowed only while there is room left. left_num tells
                    // AddMemberActivity how many more members fit.
                    if (memberBeans.size() < personSize) {
                        Intent intent = new Intent(mContext, AddMemberActivity.class);
                        intent.putExtra("personal", isPersonal);
                        intent.putExtra("left_num", personSize - memberBeans.size());
                        startActivityForResult(intent, ADD_MEMBER_REQ);
                    } else {
                        CommonDialogFragment dialogFragment = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message("一个订单最多只能添加" + personSize + "个出行人,当前人数已达上限，若要继续为其他人预订，请分开预订。")
                                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                                .build();
                        dialogFragment.show(getSupportFragmentManager(), "dialog");
                    }
                }
                break;
            case com.changfunfly.businesstravel.R.id.search_tv:
                Intent intent = new Intent(mContext, SearchMemberActivity.class);
                // The selection is passed twice: as a MemberListBean under "member_choose" and as
                // comma-joined ids under "ids", with the same trailing comma as elsewhere.
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                intent.putExtra("size", personSize);
                intent.putExtra("personal", isPersonal);
                intent.putExtra("page_from", from);
                // A new holder is built on each tap so the extra carries the current memberBeans.
                memberListBean = new MemberListBean();
                memberListBean.setMemberBeans(memberBeans);
                intent.putExtra("member_choose", memberListBean);
                StringBuilder memberIds = new StringBuilder();
                for (int i = 0; i < memberBeans.size(); i++) {
                    memberIds.append(memberBeans.get(i).getMemberId()).append(",");
                }
                intent.putExtra("ids", memberIds.toString());
                startActivityForResult(intent, SEARCH_MEMBER_REQ);
                break;
            case R.id.confirm_tv:
                setMemberListChoose();
                break;
            case R.id.often_member_tv:
                // Toggles the often list and swaps the arrow icon between right (collapsed) and
                // down (expanded).
                if (isOftenShow) {
                    lv.setVisibility(View.GONE);
                    oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right), null);
                } else {
                    lv.setVisibility(View.VISIBLE);
                    oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_arr_down), null);
                }
                isOftenShow = !isOftenShow;
                break;
        }
    }

    /**
     * Loads the often list and the department tree, then reapplies the current selection to both.
     * When memberId is not empty it is one more id to mark as checked. It is appended only if the
     * selection is already non-empty and below personSize.
     */
    private void getMemberList(String memberId) {
        MemberRequestBean memberRequestBean = new MemberRequestBean();
        memberRequestBean.setContact_member_id(UserManager.getUserId());
        memberRequestBean.setIs_private(isPersonal);
        // Examine mode sends scope "1" and no business type. Any other from value, including "",
        // is sent as business_type.
        if (from.equals("examine")) {
            memberRequestBean.setScope("1");
        } else {
            memberRequestBean.setBusiness_type(from);
        }

        String json = new Gson().toJson(memberRequestBean);
        // The progress dialog is dismissed at the start of onSuccess, before the response code is
        // checked.
        showProDialog();
        UserRetrofit.builder().getMemberListNew(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<MemberListResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<MemberListResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                Letters = response.getData().getFirst_py();
                                oftenMemberList = response.getData().getCommon_passenger_book_infos();
                                // childrenList is rebuilt on every successful load, even when
                                // there are no groups, so it is never null after one.
                                childrenList = new ArrayList<>();
                                if (response.getData().getTrip_department_employees() != null && response.getData().getTrip_department_employees().size() > 0) {
                                    allList = response.getData().getTrip_department_employees();
                                    for (int i = 0; i < response.getData().getTrip_department_employees().size(); i++) {
                                        // For example, groups of 3 and 2 employees give 5 flat
                                        // rows, and the second group's first employee lands at
                                        // index 3.
                                        childrenList.addAll(response.getData().getTrip_department_employees().get(i));
                                    }
                                }
                                // The tree adapter gets the full list first. initMemberList may
                                // then swap in the collapsed placeholder through closeTreeMember.
                                elvAdapter.setData(childrenList);
                                initMemberList();
                                StringBuilder memberIds = new StringBuilder();
                                // memberListBean is null only when the caller passed no
                                // "member_choose". An empty holder is then created so that
                                // addMemberList and removeMemberList have an object to write the
                                // selection back into.
                                if (memberListBean != null) {
                                    memberBeans = memberListBean.getMemberBeans();
                                    if (memberBeans != null && memberBeans.size() > 0) {
                                        for (int i = 0; i < memberBeans.size(); i++) {
                                            memberIds.append(memberBeans.get(i).getMemberId()).append(",");
                                        }
                                        if (!TextUtils.isEmpty(memberId) && memberBeans.size() < personSize) {
                                            memberIds.append(memberId);
                                        }
                                        setCheckTrue(memberIds);
                                    }
                                } else {
                                    memberListBean = new MemberListBean();
                                    memberBeans = new ArrayList<>();
                                }
                                // Search and confirm become clickable only after a successful
                                // load, once both lists exist for setCheckTrue and the incoming
                                // selection has been restored.
                                searchTv.setOnClickListener(ChooseMemberActivity1.this);
                                confirmTv.setOnClickListener(ChooseMemberActivity1.this);
                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                // A token response code sends the user through login() instead of
                                // showing the server message.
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
     * Called from the success handler of getMemberList on every load, so all list handlers are set
     * again each time with the latest lists.
     */
    private void initMemberList() {
        // An empty often list shows nullLayout instead, and the often label gets no click
        // listener, so it cannot be expanded.
        if (oftenMemberList != null && oftenMemberList.size() != 0) {
            oftenMemberTv.setOnClickListener(this);
            nullLayout.setVisibility(View.GONE);
            lvAdapter.setData(oftenMemberList);
            lvAdapter.setOnItemClickListener(position -> {
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                MemberListResultBean.CommonPassengerBookInfosBean bookInfosBean = oftenMemberList.get(position);
                // Audited rows never toggle. A toast is chosen by audit_description, and a
                // description outside "1", "2" and "3" returns without any message.
                if (bookInfosBean.isAudit()) {
                    switch (bookInfosBean.getAudit_description()) {
                        case "2":
                            ToastUtil.showLong(mContext, "您没有此人的预订权限");
                            break;
                        case "1":
                            ToastUtil.showLong(mContext, "此人需要审批，需提交审批单才能为其进行预订");
                            break;
                        case "3":
                            ToastUtil.showLong(mContext, "已分配房间");
                            break;
                    }
                    return;
                } else {
                    // A row with no certificate is ignored, because the member below is built from
                    // the first certificate.
                    if (bookInfosBean.getCommon_passenger_certificates().size() == 0) {
                        return;
                    }
                }
                boolean check = bookInfosBean.isChecked();
                if (!check) {
                    // The limit is checked only when adding; removing is always allowed. Outside
                    // examine mode the message depends on personSize, with separate wording for 9,
                    // 5 and 18 and a generic one for any other value.
                    if (memberBeans.size() >= personSize) {
                        if (!TextUtils.equals(from, "examine")) {
                            if (personSize == 9) {
                                ToastUtil.showLong("根据航司规定，一次只能同时预订" + personSize + "位乘客");
                            } else if (personSize == 5) {
                                ToastUtil.showLong("根据12306规定，一次只能同时预订" + personSize + "位乘客");
                            } else if (personSize == 18) {
                                ToastUtil.showLong("您选择的入住人数过多，最大允许预订人数不能超过" + personSize + "人");
                            } else {
                                ToastUtil.showLong("最多可以选择" + personSize + "个人");
                            }
                        } else {
                            ToastUtil.showLong("最多只能添加" + personSize + "个出行人");
                        }
                        return;
                    }
                    MemberListBean.MemberBean member = new MemberListBean.MemberBean();
                    member.setMemberId(bookInfosBean.getMember_id());
                    member.setName(bookInfosBean.getMember_name());
                    member.setMember_english_name(bookInfosBean.getMember_english_name());
                    member.setCertification_type(bookInfosBean.getCommon_passenger_certificates().get(0).getCertification_type());
                    member.setCertification_number(bookInfosBean.getCommon_passenger_certificates().get(0).getCertification_number());
                    member.setUuid(bookInfosBean.getCommon_passenger_certificates().get(0).getUuid());
                    member.setDepartment(bookInfosBean.getDepartment_name());
                    member.setOut_reservation(bookInfosBean.getOut_reservation());
                    member.setAudit_description(bookInfosBean.getAudit_description());
                    member.setType(0);
                    // Records the row index this member came from. type 0 marks a member taken
                    // from the often list.
                    member.setOftenPosition(position);
                    member.setCost_name(bookInfosBean.getCost_name());
                    member.setCost_center_id(bookInfosBean.getCost_center_id());
                    member.setCommon_passenger_uuid(bookInfosBean.getCommon_passenger_id());
                    addMemberList(member);
                } else {
                    removeMemberList(bookInfosBean.getMember_id());
                }
                // The row's flag is flipped only after the selection has changed. updateViewLv
                // then redraws just that visible row instead of reloading the adapter.
                bookInfosBean.setChecked(!check);
                updateViewLv(position);
                // The same member may also be in the tree. Its first row with a matching id gets
                // the same flag, and the whole tree is redrawn.
                if (childrenList != null && childrenList.size() > 0) {
                    for (int i = 0; i < childrenList.size(); i++) {
                        if (childrenList.get(i).getMember_id().equals(bookInfosBean.getMember_id())) {
                            childrenList.get(i).setChecked(!check);
                            break;
                        }
                    }
                    elvAdapter.setData(childrenList);
                }
            });

            // Type 0 opens the editor for this row; any other type asks for confirmation and
            // deletes it. The row index and checked state taken here are passed on to
            // deleteOftenMember.
            lvAdapter.setOnEditDeleteClickListener((position, type) -> {
                MemberListResultBean.CommonPassengerBookInfosBean bookInfosBean = oftenMemberList.get(position);
                if (type == 0) {
                    Intent intent = new Intent(mContext, AddMemberActivity.class);
                    intent.putExtra("personal", isPersonal);
                    intent.putExtra("data", bookInfosBean);
                    startActivityForResult(intent, ADD_MEMBER_REQ);
                } else {
                    new CommonDialogFragment.Builder()
                            .message("确认删除此常旅客？")
                            .setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                deleteOftenMember(bookInfosBean.getCommon_passenger_id(), bookInfosBean.getMember_id(), position, bookInfosBean.isChecked());
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "");
                }
            });
        } else {
            nullLayout.setVisibility(View.VISIBLE);
        }
        // Every load collapses the often list, whatever state it was in before.
        isOftenShow = false;
        lv.setVisibility(View.GONE);
        oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right), null);
        // Tree handlers and the letter bar are set up only when the response had employees.
        // Otherwise the letter bar keeps its layout visibility.
        if (childrenList != null && childrenList.size() > 0) {
            // The tree starts collapsed into a single placeholder row. The close listener restores
            // the full list.
            closeTreeMember();
            mLetterBar.setVisibility(View.VISIBLE);
            elvAdapter.setOnItemClickListener(position -> {
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                // The click position is used directly as an index into childrenList, the flattened
                // list.
                MemberListResultBean.TripDepartmentEmployeesBean treeBean = childrenList.get(position);
                if (treeBean.isAudit()) {
                    switch (treeBean.getAudit_description()) {
                        case "1":
                            ToastUtil.showLong(mContext, "此人需要审批，需提交审批单才能为其进行预订");
                            break;
                        case "2":
                            ToastUtil.showLong(mContext, "您没有此人的预订权限");
                            break;
                        case "3":
                            ToastUtil.showLong(mContext, "已分配房间");
                            break;
                    }
                    return;
                }
                boolean check = treeBean.isChecked();
                if (!check) {
                    if (memberBeans.size() >= personSize) {
                        if (!TextUtils.equals(from, "examine")) {
                            if (personSize == 9) {
                                ToastUtil.showLong("根据航司规定，一次只能同时预订" + personSize + "位乘客");
                            } else if (personSize == 5) {
                                ToastUtil.showLong("根据12306规定，一次只能同时预订" + personSize + "位乘客");
                            } else if (personSize == 18) {
                                ToastUtil.showLong("您选择的入住人数过多，最大允许预订人数不能超过" + personSize + "人");
                            } else {
                                ToastUtil.showLong("最多可以选择" + personSize + "个人");
                            }
                        } else {
                            ToastUtil.showLong("最多只能添加" + personSize + "个出行人");
                        }
                        return;
                    }
                    MemberListBean.MemberBean member = new MemberListBean.MemberBean();
                    member.setMemberId(treeBean.getMember_id());
                    member.setName(treeBean.getMember_name());
                    member.setMember_english_name(treeBean.getMember_english_name());
                    member.setCertification_type(treeBean.getCertification_type());
                    member.setDepartment(childrenList.get(position).getTrip_department_name());
                    member.setOut_reservation(treeBean.getOut_reservation());
                    member.setAudit_description(treeBean.getAudit_description());
                    // type 1 marks a tree member. Both group and child positions get the same flat
                    // row index.
                    member.setType(1);
                    member.setGroupPosition(position);
                    member.setChildPosition(position);
                    member.setUser_id(treeBean.getUser_id());
                    member.setCommon_passenger_uuid(treeBean.getCommon_passenger_uuid());
                    member.setMember_english_name(treeBean.getMember_english_name());
                    member.setMember_sex(treeBean.getMember_sex());
                    member.setMember_phone(treeBean.getMember_phone());
                    member.setCertification_type(treeBean.getCertification_type());
                    member.setCertification_name(treeBean.getCertification_name());
                    member.setCertification_number(treeBean.getCertification_number());
                    member.setMember_type(treeBean.getMember_type());
                    member.setCompanynumber(treeBean.getCompanynumber());
                    member.setNationalitycode(treeBean.getNationalitycode());
                    member.setPlaceissue(treeBean.getPlaceissue());
                    member.setTrip_department_id(treeBean.getTrip_department_id());
                    member.setTrain_verification_status(treeBean.getTrain_verification_status());
                    member.setCost_center_id(treeBean.getCost_center_id());
                    member.setCost_name(treeBean.getCost_name());
                    member.setCheck(treeBean.isCheck());
                    member.setAudit(treeBean.isAudit());
                    member.setApproval_id(treeBean.getApproval_id());
                    member.setPolicy_id(treeBean.getPolicy_id());
                    member.setCommon_passenger_uuid(treeBean.getCommon_passenger_uuid());
                    addMemberList(member);
                } else {
                    removeMemberList(treeBean.getMember_id());
                }
                // After the flag flips, the whole tree is redrawn. A matching often row, if any,
                // is updated and only that row is redrawn.
                treeBean.setChecked(!check);
                elvAdapter.setData(childrenList);
                if (oftenMemberList != null && oftenMemberList.size() > 0) {
                    for (int j = 0; j < oftenMemberList.size(); j++) {
                        if (oftenMemberList.get(j).getMember_id().equals(treeBean.getMember_id())) {
                            oftenMemberList.get(j).setChecked(!check);
                            updateViewLv(j);
                            break;
                        }
                    }
                }
            });

            // The adapter's top row collapses the tree back to the placeholder.
            elvAdapter.setOnTopClickListener(this::closeTreeMember);

            // Expanding shows all employees and hides the often label. setSelection(1) is posted
            // so that it runs after the list has laid out the new data.
            elvAdapter.setOnCloseClickListener(() -> {
                oftenMemberTv.setVisibility(View.GONE);
                findViewById(R.id.view1).setVisibility(View.GONE);
                elvAdapter.setData(childrenList);
                elv.post(() -> elv.setSelection(1));
            });

            // The pinned bar shown while scrolled down also collapses the tree.
            topListLayout.setOnClickListener(v -> closeTreeMember());

            TextView textView = findViewById(com.changfunfly.businesstravel.R.id.tv_letter_overlay);
            mLetterBar.setOverlay(textView);
            mLetterBar.setOnLetterChangedListener(letter -> {
                // The "常" entry jumps to position 0, the header holding the often list. Any other
                // letter expands the tree and jumps to that letter's group.
                if (letter.equals("常")) {
                    elv.setSelection(0);
                } else {
                    isOftenShow = false;
                    lv.setVisibility(View.GONE);
                    elv.setVisibility(View.VISIBLE);
                    elvAdapter.setData(childrenList);
                    // getScrollTo returns 0 both for the first letter and for a letter not in
                    // Letters, and 0 skips the jump. Otherwise the list selects offset minus one.
                    if (getScrollTo(letter) != 0) {
                        elv.setSelection(getScrollTo(letter) - 1);
                    }
                }
            });
        }
        // Members whose id appears in member_roomed are marked audited with description "3", so
        // clicking them only shows the case "3" toast. This runs after the handlers are set and
        // compares whole ids of the comma-joined string.
        if (!TextUtils.isEmpty(hotelRoomedMembers)) {
            if (oftenMemberList != null && oftenMemberList.size() > 0) {
                for (MemberListResultBean.CommonPassengerBookInfosBean bookInfosBean : oftenMemberList) {
                    if (StringUtils.isListedId(hotelRoomedMembers, bookInfosBean.getMember_id())) {
                        bookInfosBean.setAudit(true);
                        bookInfosBean.setAudit_description("3");
                    }
                }
                lvAdapter.notifyDataSetChanged();
            }
            if (childrenList != null && childrenList.size() > 0) {
                for (MemberListResultBean.TripDepartmentEmployeesBean treeBean : childrenList) {
                    if (StringUtils.isListedId(hotelRoomedMembers, treeBean.getMember_id())) {
                        treeBean.setAudit(true);
                        treeBean.setAudit_description("3");
                    }
                }
                elvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A member already in the list by id is dropped first, so re-adding moves that member to the
     * end instead of duplicating it. The break right after remove keeps the for-each from throwing
     * ConcurrentModificationException.
     */
    private void addMemberList(MemberListBean.MemberBean member) {
        for (MemberListBean.MemberBean memberBean : memberBeans) {
            if (TextUtils.equals(memberBean.getMemberId(), member.getMemberId())) {
                memberBeans.remove(memberBean);
                break;
            }
        }
        memberBeans.add(member);
        // Writing the list back keeps memberListBean, which is returned on confirm, in step with
        // the grid.
        memberListBean.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText("" + memberBeans.size());
        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && memberBeans.size() != 0) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * If no entry has this id, nothing is removed, but the grid and counter are still refreshed.
     */
    private void removeMemberList(String memberId) {
        for (MemberListBean.MemberBean memberBean : memberBeans) {
            if (TextUtils.equals(memberId, memberBean.getMemberId())) {
                memberBeans.remove(memberBean);
                break;
            }
        }
        memberListBean.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText("" + memberBeans.size());
        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && memberBeans.size() != 0) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * Removes by grid position, so the position must come from chooseAdapter's current data.
     */
    private void removeMemberList(int position) {
        memberBeans.remove(position);
        memberListBean.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText("" + memberBeans.size());
        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && memberBeans.size() != 0) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the selection from a comma-joined id string and re-marks both lists. Membership is
     * an exact compare against each id in the string. Each hit goes through addMemberList, which replaces an earlier
     * entry with the same id, so repeated calls do not duplicate members. An id present in both
     * lists ends up with the tree version, because that one is added last.
     */
    private void setCheckTrue(StringBuilder memberIds) {
        // For example, "7,9," becomes ["7", "9"], and contains compares each member id with those
        // strings.
        List<String> ids = Arrays.asList(memberIds.toString().split(","));
        for (MemberListResultBean.CommonPassengerBookInfosBean bookInfosBean : oftenMemberList) {
            // A listed often row with no certificate is still checked but is not added. Any entry
            // for it already in memberBeans is left as it was.
            if (ids.contains(bookInfosBean.getMember_id()) && !bookInfosBean.getCommon_passenger_certificates().isEmpty()) {
                MemberListBean.MemberBean member = new MemberListBean.MemberBean();
                member.setMemberId(bookInfosBean.getMember_id());
                member.setName(bookInfosBean.getMember_name());
                member.setMember_english_name(bookInfosBean.getMember_english_name());
                member.setCertification_type(bookInfosBean.getCommon_passenger_certificates().get(0).getCertification_type());
                member.setCertification_number(bookInfosBean.getCommon_passenger_certificates().get(0).getCertification_number());
                member.setUuid(bookInfosBean.getCommon_passenger_certificates().get(0).getUuid());
                member.setDepartment(bookInfosBean.getDepartment_name());
                member.setOut_reservation(bookInfosBean.getOut_reservation());
                member.setAudit_description(bookInfosBean.getAudit_description());
                member.setType(0);
                // Row positions are not known on this path, so both sources store position 0.
                member.setOftenPosition(0);
                member.setCost_name(bookInfosBean.getCost_name());
                member.setCost_center_id(bookInfosBean.getCost_center_id());
                member.setCommon_passenger_uuid(bookInfosBean.getCommon_passenger_id());
                addMemberList(member);
                bookInfosBean.setChecked(true);
            } else {
                // An unlisted row is unchecked, so a member removed elsewhere loses its check mark
                // here.
                bookInfosBean.setChecked(ids.contains(bookInfosBean.getMember_id()));
            }
        }
        lvAdapter.setData(oftenMemberList);
        // Tree rows are handled after the often rows. A member in both lists therefore ends with
        // the tree version in memberBeans.
        for (MemberListResultBean.TripDepartmentEmployeesBean treeBean : childrenList) {
            if (ids.contains(treeBean.getMember_id())) {
                MemberListBean.MemberBean member = new MemberListBean.MemberBean();
                member.setMemberId(treeBean.getMember_id());
                member.setName(treeBean.getMember_name());
                member.setMember_english_name(treeBean.getMember_english_name());
                member.setCertification_type(treeBean.getCertification_type());
                member.setDepartment(treeBean.getTrip_department_name());
                member.setOut_reservation(treeBean.getOut_reservation());
                member.setAudit_description(treeBean.getAudit_description());
                member.setType(1);
                member.setGroupPosition(0);
                member.setChildPosition(0);
                member.setUser_id(treeBean.getUser_id());
                member.setCommon_passenger_uuid(treeBean.getCommon_passenger_uuid());
                member.setMember_english_name(treeBean.getMember_english_name());
                member.setMember_sex(treeBean.getMember_sex());
                member.setMember_phone(treeBean.getMember_phone());
                member.setCertification_type(treeBean.getCertification_type());
                member.setCertification_name(treeBean.getCertification_name());
                member.setCertification_number(treeBean.getCertification_number());
                member.setMember_type(treeBean.getMember_type());
                member.setCompanynumber(treeBean.getCompanynumber());
                member.setNationalitycode(treeBean.getNationalitycode());
                member.setPlaceissue(treeBean.getPlaceissue());
                member.setTrip_department_id(treeBean.getTrip_department_id());
                member.setTrain_verification_status(treeBean.getTrain_verification_status());
                member.setCost_center_id(treeBean.getCost_center_id());
                member.setCost_name(treeBean.getCost_name());
                member.setCheck(treeBean.isCheck());
                member.setAudit(treeBean.isAudit());
                member.setApproval_id(treeBean.getApproval_id());
                member.setPolicy_id(treeBean.getPolicy_id());
                member.setCommon_passenger_uuid(treeBean.getCommon_passenger_uuid());
                addMemberList(member);
                treeBean.setChecked(true);
            } else {
                treeBean.setChecked(false);
            }
        }
        elvAdapter.setData(childrenList);
    }

    /**
     * Removes the chip at position first. Then, in each list, the first row with the same id is
     * unchecked and that list is redrawn.
     */
    private void chooseRemove(int position, String memberId) {
        removeMemberList(position);
        if (oftenMemberList != null && oftenMemberList.size() > 0) {
            for (int j = 0; j < oftenMemberList.size(); j++) {
                if (oftenMemberList.get(j).getMember_id().equals(memberId)) {
                    oftenMemberList.get(j).setChecked(false);
                    break;
                }
            }
            lvAdapter.setData(oftenMemberList);
        }
        if (childrenList != null && childrenList.size() > 0) {
            for (int j = 0; j < childrenList.size(); j++) {
                if (childrenList.get(j).getMember_id().equals(memberId)) {
                    childrenList.get(j).setChecked(false);
                    break;
                }
            }
            elvAdapter.setData(childrenList);
        }
    }

    private void setMemberListChoose() {
        if (memberBeans != null && memberBeans.size() > 0) {
            ChooseMemberRequestBean requestBean = new ChooseMemberRequestBean();
            List<String> confirmIds = new ArrayList<>();
            List<String> memberIds = new ArrayList<>();
            List<PaperBean> paperIds = new ArrayList<>();

            // Members with a certificate uuid, set only from often rows, are confirmed by that
            // uuid. All others are confirmed by member id.
            for (MemberListBean.MemberBean memberBean : memberBeans) {
                if (TextUtils.isEmpty(memberBean.getUuid())) {
                    memberIds.add(memberBean.getMemberId());
                } else {
                    confirmIds.add(memberBean.getUuid());
                }
                // For certificate types "00", "02", "09" and "10" the name field must be set. Any
                // other type passes if either the name or the English name is set. Each member
                // that fails is listed with its certificate type and number.
                switch (memberBean.getCertification_type()) {
                    case "00":
                    case "02":
                    case "09":
                    case "10":
                        if (TextUtils.isEmpty(memberBean.getName())) {
                            PaperBean paperBean = new PaperBean();
                            paperBean.setType(memberBean.getCertification_type());
                            paperBean.setNo(memberBean.getCertification_number());
                            paperIds.add(paperBean);
                        }
                        break;
                    default:
                        if (TextUtils.isEmpty(memberBean.getMember_english_name()) && TextUtils.isEmpty(memberBean.getName())) {
                            PaperBean paperBean = new PaperBean();
                            paperBean.setType(memberBean.getCertification_type());
                            paperBean.setNo(memberBean.getCertification_number());
                            paperIds.add(paperBean);
                        }
                        break;
                }
            }

            // If any member lacks a name, a popup anchored at lv lists those certificates and
            // nothing is sent.
            if (paperIds.size() > 0) {
                PopupWindowUtils.showLostName(mContext, lv, paperIds);
                return;
            }

            requestBean.setMember_id(UserManager.getUserId());
            requestBean.setConfirm_certificate_ids(confirmIds);
            requestBean.setConfirm_member_ids(memberIds);
            String json = new Gson().toJson(requestBean);
            showProDialog();
            UserRetrofit.builder().chooseMemberConfirm(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResponseObserver<ChooseMemberResultBean>() {
                        @Override
                        protected void onSuccess(ResponseBean<ChooseMemberResultBean> bean) {
                            dismissProDialog();
                            if (bean != null) {
                                if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                    // Examine mode returns only the selection. Other modes also
                                    // return the server's response data under "member".
                                    if (TextUtils.equals(from, "examine")) {
                                        Intent intent = new Intent();
                                        intent.putExtra("member_choose", memberListBean);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("member", bean.getData());
                                        intent.putExtra("member_choose", memberListBean);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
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
        } else {
            // An empty selection finishes with RESULT_OK and no data, without calling the server.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Deletes the often passenger identified by commonId. position and isChecked were captured
     * when the delete button was tapped.
     */
    private void deleteOftenMember(String commonId, String memberId, int position, boolean isChecked) {
        BasicRequestBean requestBean = new BasicRequestBean();
        requestBean.setCommon_passenger_id(commonId);
        String json = new Gson().toJson(requestBean);
        showProDialog();
        UserRetrofit.builder().removeMember(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                ToastUtil.showLong("删除成功");
                                // The row is removed by the captured index. A checked member is
                                // also dropped from the selection by id.
                                oftenMemberList.remove(position);
                                lvAdapter.setData(oftenMemberList);
                                if (isChecked) {
                                    removeMemberList(memberId);
                                }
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
     * Adds up the sizes of the groups before the matching letter. For example, Letters [A, B, C]
     * with group sizes 3, 2 and 4 give 5 for C.
     */
    private int getScrollTo(String letter) {
        int scrollTo = 0;
        for (int i = 0; i < Letters.size(); i++) {
            if (letter.equals(Letters.get(i))) {
                return scrollTo;
            }
            scrollTo += allList.get(i).size();
        }
        return 0;
    }

    private void updateViewElv(int position) {
        //获取当前可以看到的item
        int start = elv.getFirstVisiblePosition();
        int m = position - start;
        if (m >= 0) {
            View view = elv.getChildAt(m);
            elvAdapter.updateView(view, position);
        }
    }

    /**
     * Redraws one row in place. The child index is the position minus the first visible position;
     * for example, row 7 with row 5 at the top is child 2. Rows above the visible range are
     * skipped.
     */
    private void updateViewLv(int position) {
        //获取当前可以看到的item
        int start = lv.getFirstVisiblePosition();
        int m = position - start;
        if (m >= 0) {
            View view = lv.getChildAt(m);
            lvAdapter.updateView(view, position);
        }
    }

    /**
     * Shows the often label again and swaps the tree adapter's data for one placeholder bean.
     * childrenList itself is untouched, so the close listener can restore the full list.
     */
    private void closeTreeMember() {
        oftenMemberTv.setVisibility(View.VISIBLE);
        findViewById(R.id.view1).setVisibility(View.VISIBLE);

        List<MemberListResultBean.TripDepartmentEmployeesBean> list = new ArrayList<>();
        MemberListResultBean.TripDepartmentEmployeesBean memberBean = new MemberListResultBean.TripDepartmentEmployeesBean();
        memberBean.setCertification_type("A");
        memberBean.setMember_name("");
        memberBean.setApproval_id("1");
        list.add(memberBean);
        elvAdapter.setData(list);
    }

    /**
     * Runs on the main thread for each String event delivered to this activity. It reloads both
     * lists with that id as one more member to check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String memberId) {
        getMemberList(memberId);
    }

}
