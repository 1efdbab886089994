/*
 * Lets the user pick travellers from two lists loaded from the server and returns the picks to the
 * calling screen. The two lists are frequent passengers, shown in a collapsible header ListView,
 * and a flat list of department employees with a letter side bar. Intent extras supply any
 * preselected members, the maximum count and the caller kind. getMemberList loads both lists,
 * initMemberList wires their click handlers, and setCheckTrue re-marks chosen entries from a
 * comma-joined id string. The current choice lives in memberBeans; addMemberList and
 * removeMemberList keep memberListInfo, the chip grid and the counter in step with it, and each
 * toggle also updates the matching member's flag in the other list. Confirming checks that names
 * are present, posts the chosen ids and finishes with RESULT_OK; the search and confirm buttons
 * only respond after the first successful load.
 */
package com.dalmeren.businesstravel.activity.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.usandload.AddMemberActivity;
import com.dalmeren.businesstravel.adapter.EditMemberListAdapter;
import com.dalmeren.businesstravel.adapter.OftenMemberListAdapter;
import com.dalmeren.businesstravel.adapter.TreeMemberListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.PaperInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.MemberListResponse;
import com.dalmeren.businesstravel.bean.respone.TripDepartmentEmployeesInfo;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.common.ShowLostNameFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MySideLetterBar;
import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择本司人员（常用，部门员工）
 */
@BindEventBus
public class ChooseMemberActivity1 extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult; onActivityResult branches on them, and
     * ADD_MEMBER_REQ is also used for the edit action so that editing reloads the lists.
     */
    public static final int SEARCH_MEMBER_REQ = 0;
    public static final int ADD_MEMBER_REQ = 2;
    private ImageView backIv;
    private TextView addMemberTv;
    private RelativeLayout searchTv;
    private TextView confirmTv;
    private LinearLayout topListLayout;
    /**
     * lv lives inside the header view added to elv, so the frequent passengers scroll together
     * with the employee rows; elv is the outer list of employees.
     */
    private ListView lv;
    private ListView elv;

    //部门员工list
    private ArrayList<TripDepartmentEmployeesInfo> childrenList;

    //常用成员list
    private ArrayList<CommonPassengerBookInfo> oftenMemberList;

    /**
     * Wrapper around memberBeans that travels in intents; addMemberList and removeMemberList store
     * the current list back into it, and getMemberList reads the choice back from it after a
     * reload.
     */
    private MemberListInfo memberListInfo;
    /**
     * Current choice in the order it was picked; its size is checked against personSize before any
     * new pick.
     */
    private ArrayList<MemberListInfo.MemberBean> memberBeans;

    /**
     * Sent to the member-list request and forwarded to AddMemberActivity and SearchMemberActivity.
     */
    private boolean isPersonal;
    /**
     * Caller kind, never null after initView. The values "examine", "4" and "5" change the limit
     * messages, the child-ticket dialog, the empty-confirm rule and what the result carries.
     */
    private String from;
    /**
     * Whether the frequent-passenger list is currently expanded; initMemberList resets it to
     * false.
     */
    private boolean isOftenShow;

    private OftenMemberListAdapter lvAdapter;
    private TreeMemberListAdapter elvAdapter;

    private LinearLayout nullLayout;

    /**
     * chooseNumTv shows how many members are chosen, and oftenMemberTv is the frequent-passenger
     * title that expands or collapses lv.
     */
    private TextView chooseNumTv, oftenMemberTv;
    /**
     * Shows the limit as "/" plus personSize plus a closing bracket, for example "/9）".
     */
    private TextView totalNumTv;

    /**
     * Four-column grid of chosen members; it is hidden whenever memberBeans is empty.
     */
    RecyclerView chooseRv;
    private EditMemberListAdapter chooseAdapter;
    /**
     * Upper bound on chosen members, taken from the "size" extra with a default of 9; the values 9
     * and 18 pick special limit messages.
     */
    private int personSize;

    /**
     * Only made visible when the employee list is non-empty.
     */
    private MySideLetterBar mLetterBar;

    /**
     * Index letters from the server, in the same order as the groups in allList; getScrollTo reads
     * both lists by the same index.
     */
    private ArrayList<String> Letters;
    /**
     * Employees grouped per index letter; the group sizes are summed in getScrollTo to find where
     * a letter starts in the flat list.
     */
    private ArrayList<ArrayList<TripDepartmentEmployeesInfo>> allList;
    /**
     * Comma-joined ids of members already given a hotel room; initMemberList forces these members
     * into the blocked state.
     */
    private String hotelRoomedMembers;

    @Override
    public int getContentResId() {
        return R.layout.activity_choose_member1;
    }

    @Override
    public void initToolBar() {
        // The screen draws its own header, so the shared toolbar is hidden and the status bar is
        // made transparent in light mode.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {

        // Inflated without a parent because it becomes a header of elv; it holds the
        // frequent-passenger list lv and the empty-state layout.
        @SuppressLint("InflateParams") View inflate = View.inflate(this, R.layout.choose_member_header_layout, null);

        // Preselected members from the caller, possibly null; the success handler of getMemberList
        // echoes them as checked once the lists exist.
        memberListInfo = (MemberListInfo) getIntent().getSerializableExtra("member_choose");
        isPersonal = getIntent().getBooleanExtra("personal", false);
        from = getIntent().getStringExtra("page_from");
        if (from == null) {
            from = "";
        }

        // Defaults to 9 when the caller passes no "size" extra.
        personSize = getIntent().getIntExtra("size", 9);
        hotelRoomedMembers = getIntent().getStringExtra("member_roomed");


        backIv = findViewById(com.changfunfly.businesstravel.R.id.back_iv);
        addMemberTv = findViewById(com.changfunfly.businesstravel.R.id.add_member_tv);
        searchTv = findViewById(com.changfunfly.businesstravel.R.id.search_tv);
        confirmTv = findViewById(com.changfunfly.businesstravel.R.id.confirm_tv);
        topListLayout = findViewById(com.changfunfly.businesstravel.R.id.top_list_layout);

        mLetterBar = findViewById(com.changfunfly.businesstravel.R.id.side_letter_bar);

        oftenMemberTv = findViewById(com.changfunfly.businesstravel.R.id.often_member_tv);


        lv = inflate.findViewById(com.changfunfly.businesstravel.R.id.lv);
        lvAdapter = new OftenMemberListAdapter(mContext, from);
        // The adapter receives the caller kind in its constructor, and "examine" callers also get
        // the extra setFrom call.
        if (TextUtils.equals(from, "examine")) {
            lvAdapter.setFrom();
        }

        nullLayout = inflate.findViewById(com.changfunfly.businesstravel.R.id.null_layout);
        lv.setAdapter(lvAdapter);

        elv = findViewById(com.changfunfly.businesstravel.R.id.elv);
        // The header is added before setAdapter and is not selectable, so it sits at position 0
        // and employee rows start at position 1.
        elv.addHeaderView(inflate, null, false);
        elvAdapter = new TreeMemberListAdapter(mContext);
        elv.setAdapter(elvAdapter);

        // Only back and add are wired here; search and confirm get listeners in the load success
        // handler, and the frequent title only when that list is non-empty.
        initListener();

        // An empty type means no extra id is added to the echoed selection.
        getMemberList("");

        elv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position. Once the header with the frequent list scrolls
                // off (i >= 1), the in-header title and divider hide and the pinned topListLayout
                // shows; scrolling back reverses this.
                if (i >= 1) {
                    oftenMemberTv.setVisibility(View.GONE);
                    findViewById(com.changfunfly.businesstravel.R.id.view1).setVisibility(View.GONE);
                    topListLayout.setVisibility(View.VISIBLE);
                } else {
                    oftenMemberTv.setVisibility(View.VISIBLE);
                    findViewById(com.changfunfly.businesstravel.R.id.view1).setVisibility(View.VISIBLE);
                    topListLayout.setVisibility(View.GONE);
                }
            }
        });


        chooseNumTv = findViewById(com.changfunfly.businesstravel.R.id.choose_num_tv);
        totalNumTv = findViewById(R.id.total_tv);
        chooseRv = findViewById(com.changfunfly.businesstravel.R.id.choose_rv);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        chooseRv.setLayoutManager(layoutManager);
        // Guarantees the grid adapter a non-null list; getMemberList later takes memberBeans from
        // memberListInfo when the caller preselected members.
        if (memberBeans == null) {
            memberBeans = new ArrayList<>();
        }
        chooseAdapter = new EditMemberListAdapter(memberBeans);
        chooseRv.setAdapter(chooseAdapter);
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
            chooseNumTv.setText(memberBeans.size() + "");
        } else {
            chooseRv.setVisibility(View.GONE);
        }
        // Example: with the default limit this shows "/9）" next to the count.
        totalNumTv.setText("/" + personSize + "）");
        // Tapping a chip removes that member by grid position and clears its checked flag in both
        // lists through chooseRemove.
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberListInfo.MemberBean item = chooseAdapter.getItem(position);
            chooseRemove(position, item.getMemberId());
        });
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        addMemberTv.setOnClickListener(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id; the search, confirm and frequent-title cases only
        // fire once their listeners have been attached after loading.
        switch (view.getId()) {
            case com.changfunfly.businesstravel.R.id.back_iv:
                //返回
                finish();
                break;
            // When the global OUT_RESERVATION value is "1", only a notice dialog is shown, with
            // the service phone number as a tappable span that dials it; otherwise the add screen
            // opens only while fewer than personSize members are chosen.
            case com.changfunfly.businesstravel.R.id.add_member_tv:
                //添加常旅客
                if ("1".equals(Global.Common.Companion.getOUT_RESERVATION())) {
                    //无组外预订权限
                    CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                    builder.simpleTextMessage(SimpleText.from("您没有组外预订权限，若给外部人员预订请联系公司管理员。如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                            .all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                            .textColor(R.color.color_208cff)).setTextOnclick(() -> {
                        AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                        return null;
                    }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        return null;
                    }).build().show(getSupportFragmentManager(), "dialog");
                } else {

                    if (memberBeans == null) {
                        memberBeans = new ArrayList<>();
                    }
                    if (memberBeans.size() < personSize) {
                        Intent addIntent = new Intent(mContext, AddMemberActivity.class);
                        addIntent.putExtra("personal", isPersonal);
                        // Passes the remaining free slots; for example a limit of 9 with 3 chosen
                        // passes 6.
                        addIntent.putExtra("left_num", personSize - memberBeans.size());
                        startActivityForResult(addIntent, ADD_MEMBER_REQ);
                    } else {
                        // The limit is reached, so a notice explains the maximum instead of
                        // opening the add screen.
                        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                        builder.header("温馨提示").message("一个订单最多只能添加" + personSize + "个出行人,当前人数已达上限，若要继续为其他人预订，请分开预订。")
                                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                    return null;
                                }).build().show(getSupportFragmentManager(), "dialog");
                    }
                }
                break;
            case com.changfunfly.businesstravel.R.id.search_tv:
                // The search screen receives the current choice twice: as a serialized
                // MemberListInfo and as a comma-joined id string.
                Intent searchIntent = new Intent(mContext, SearchMemberActivity.class);
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                searchIntent.putExtra("size", personSize);
                searchIntent.putExtra("personal", isPersonal);
                searchIntent.putExtra("page_from", from);
                // memberListInfo is replaced by a new wrapper around the current memberBeans, so
                // the search screen sees exactly what is chosen now.
                memberListInfo = new MemberListInfo();
                memberListInfo.setMemberBeans(memberBeans);
                searchIntent.putExtra("member_choose", memberListInfo);
                // Builds the ids with a trailing comma, for example "a,b," for two members.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < memberBeans.size(); i++) {
                    builder.append(memberBeans.get(i).getMemberId()).append(",");
                }
                searchIntent.putExtra("ids", builder.toString());
                startActivityForResult(searchIntent, SEARCH_MEMBER_REQ);
                break;
            case com.changfunfly.businesstravel.R.id.confirm_tv:
                //确认选择
                boolean isChild = false;
                // isChild becomes true as soon as one chosen member has a passenger type other
                // than "ADT"; the scan stops at the first such member.
                if (memberBeans != null && !memberBeans.isEmpty()) {
                    for (MemberListInfo.MemberBean member : memberBeans) {
                        if (!member.getPassenger_type().equals("ADT")) {
                            //选了非成人乘客
                            isChild = true;
                            break;
                        }
                    }
                }
                // With a non-adult member, confirmation goes through the guardian consent dialog
                // and only "同意并继续" calls setMemberListChoose; "再想想" just closes the dialog.
                if (isChild) {
                    CommonDialogFragment.Builder builder1 = new CommonDialogFragment.Builder();
                    builder1.header("儿童监护人确认")
                            .message("本人是订单中未成年人的监护人或已征得其监护人同意，允许平台以提供产品或服务为目的，处理未成年人信息。")
                            .setGravity(Gravity.START)
                            .setPositiveButton("同意并继续", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                setMemberListChoose();
                                return null;
                            })
                            .setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                return null;
                            }).build().show(getSupportFragmentManager(), "");
                } else {
                    setMemberListChoose();
                }
                break;
            // Toggles the frequent list and its arrow icon from the current isOftenShow, and then
            // flips the flag to match the new state.
            case com.changfunfly.businesstravel.R.id.often_member_tv:
                //展开或收起常用成员
                if (isOftenShow) {
                    //收缩
                    lv.setVisibility(View.GONE);
                    oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right), null);
                } else {
                    //显示
                    lv.setVisibility(View.VISIBLE);
                    oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_arr_down), null);
                }
                isOftenShow = !isOftenShow;
                break;
            default:
        }
    }


    /**
     * RESULT_OK from search replaces the choice with the returned one, and RESULT_OK from the add
     * screen reloads both lists. Result code 2 is handled on its own, for any request code: it
     * applies the returned choice and reopens the add screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SEARCH_MEMBER_REQ) {
                if (data != null) {
                    // The "search" extra carries the updated choice; the echo loop below requires
                    // that it is present.
                    memberListInfo = (MemberListInfo) data.getSerializableExtra("search");
                    memberBeans = memberListInfo.getMemberBeans();
                    chooseAdapter.setNewData(memberBeans);

                    chooseNumTv.setText(memberBeans.size() + "");

                    if (memberBeans != null && !memberBeans.isEmpty()) {
                        chooseRv.setVisibility(View.VISIBLE);
                    } else {
                        chooseRv.setVisibility(View.GONE);
                    }

                    StringBuilder builder1 = new StringBuilder();
                    for (int i = 0; i < memberBeans.size(); i++) {
                        builder1.append(memberBeans.get(i).getMemberId()).append(",");
                    }
                    // setCheckTrue re-checks listed ids and unchecks the rest. Each matched member
                    // is rebuilt from list data and re-added, so it moves to the end of
                    // memberBeans, while chosen members found in neither list stay as returned.
                    setCheckTrue(builder1);


                }
            }

            //添加常旅客回调
            if (requestCode == ADD_MEMBER_REQ) {
                // The new empty list is only temporary: the reload's success handler takes
                // memberBeans back from memberListInfo, which add and remove kept current, and
                // re-checks those ids on the refreshed lists.
                memberBeans = new ArrayList<>();
                getMemberList("");
            }
        }
        // Checked against the result code alone, outside the RESULT_OK branch, so it runs whatever
        // screen returned code 2.
        if (resultCode == 2) {
            //添加常旅客

            if (data != null) {
                memberListInfo = (MemberListInfo) data.getSerializableExtra("search");
                memberBeans = memberListInfo.getMemberBeans();
                // Unlike the search branch, the counter is not set here directly; addMemberList
                // updates it during setCheckTrue for each matched member.
                chooseAdapter.setNewData(memberBeans);

                if (memberBeans != null && !memberBeans.isEmpty()) {
                    chooseRv.setVisibility(View.VISIBLE);
                } else {
                    chooseRv.setVisibility(View.GONE);
                }

                StringBuilder builder1 = new StringBuilder();
                for (int i = 0; i < memberBeans.size(); i++) {
                    builder1.append(memberBeans.get(i).getMemberId()).append(",");
                }
                setCheckTrue(builder1);


                // Reopens the add screen with the updated free slots; for example a limit of 9
                // with 4 chosen passes 6 minus 1, that is 5.
                Intent addIntent = new Intent(mContext, AddMemberActivity.class);
                addIntent.putExtra("personal", isPersonal);
                addIntent.putExtra("left_num", personSize - memberBeans.size());
                startActivityForResult(addIntent, ADD_MEMBER_REQ);

            }

        }
    }


    /**
     * 获取出差人员列表
     */
    private void getMemberList(String type) {
        // type is an extra member id to pre-check after loading, added only when there is room. It
        // is "" at start and after adding, and an EventBus string otherwise. On success the lists,
        // adapters and handlers are rebuilt in a fixed order: data first, then initMemberList,
        // then the echo of chosen members.
        showProDialog();
        Retrofit.Companion.getRetrofit()
                .getMemberListNew(UserManager.getUserId(), isPersonal, from, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<MemberListResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends MemberListResponse> baseResponse) {
                        dismissProDialog();
                        if (baseResponse != null) {
                            if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {

                                // Index letters for the side bar; getScrollTo pairs them by
                                // position with allList.
                                Letters = baseResponse.getData().getFirst_py();

                                oftenMemberList = baseResponse.getData().getCommon_passenger_book_infos();
                                // Rebuilt on every load, so old checked flags are dropped and only
                                // setCheckTrue below restores them.
                                childrenList = new ArrayList<>();
                                if (baseResponse.getData().getTrip_department_employees() != null && baseResponse.getData().getTrip_department_employees().size() > 0) {
                                    allList = baseResponse.getData().getTrip_department_employees();
                                    // Flattens the groups in order; for example groups [[a, b],
                                    // [c]] give the list [a, b, c], which the letter positions
                                    // rely on.
                                    for (int i = 0; i < baseResponse.getData().getTrip_department_employees().size(); i++) {
                                        childrenList.addAll(baseResponse.getData().getTrip_department_employees().get(i));
                                    }
                                }

                                //获取最新部门员工数据后刷新
                                elvAdapter.setData(childrenList);
                                //常用成员success里初始化，否则获取的list为空
                                initMemberList();

                                //回显已选成员
                                StringBuilder builder = new StringBuilder();
                                // memberListInfo is the caller's preselection on first load and
                                // the kept-current wrapper on later loads; its ids are joined as
                                // "id1,id2," for setCheckTrue.
                                if (memberListInfo != null) {
                                    memberBeans = memberListInfo.getMemberBeans();
                                    if (memberBeans != null && !memberBeans.isEmpty()) {
                                        for (int i = 0; i < memberBeans.size(); i++) {
                                            builder.append(memberBeans.get(i).getMemberId()).append(",");
                                        }
                                        // The extra id is added only when memberBeans is non-empty
                                        // and below the limit. Example: 2 chosen, limit 9, type
                                        // "x" gives "id1,id2,x". With nothing chosen the type is
                                        // ignored and setCheckTrue is not called.
                                        if (!TextUtils.isEmpty(type)) {
                                            if (memberBeans.size() < personSize) {
                                                builder.append(type);
                                            }
                                        }

                                        setCheckTrue(builder);
                                    }
                                } else {
                                    // Without a preselection the screen starts from an empty
                                    // choice, so later add and remove calls have a wrapper to
                                    // update.
                                    memberListInfo = new MemberListInfo();
                                    memberBeans = new ArrayList<>();
                                }

                                // Attached only here, so search and confirm do nothing until a
                                // successful load has filled both lists.
                                searchTv.setOnClickListener(ChooseMemberActivity1.this);
                                confirmTv.setOnClickListener(ChooseMemberActivity1.this);
                            } else if (TOKEN_RESPONSE.equals(baseResponse.getRet_code())) {
                                // The token response code leads to login() instead of a message.
                                login();
                            } else {
                                ToastUtil.showShort(baseResponse.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }


    /**
     * Must run after oftenMemberList and childrenList are set. It binds the click handlers of both
     * lists, collapses the frequent list, sets up the employee list's collapse, expand and letter
     * navigation, and finally blocks members who already have a room.
     */
    private void initMemberList() {

        //常用成员
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            // The title toggle is wired only when frequent passengers exist; otherwise the
            // empty-state layout shows and the title never toggles.
            oftenMemberTv.setOnClickListener(this);
            nullLayout.setVisibility(View.GONE);
            lvAdapter.setData(oftenMemberList);

            // A frequent-passenger row is tapped: blocked members only get a message, members
            // without certificates are ignored, and others are picked or unpicked with the limit
            // enforced on picking.
            lvAdapter.setOnItemClickListener(position -> {
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                CommonPassengerBookInfo item = oftenMemberList.get(position);

                // Blocked members never change state. Descriptions "1", "3" and "2" map to codes
                // 0, 2 and 1, each with its own toast; any other description gives code -1 and no
                // toast but still returns. A null description throws from requireNonNull.
                if (Boolean.TRUE.equals(item.getAudit())) {
                    // size is a message code here, not a count.
                    int size = 0;
                    switch (Objects.requireNonNull(item.getAudit_description())) {
                        case "1":
                            size = 0;
                            break;
                        case "3":
                            size = 2;
                            break;
                        case "2":
                            size = 1;
                            break;
                        default:
                            size = -1;
                    }
                    switch (size) {
                        case 0:
                            ToastUtil.showShort(mContext, "此人需要审批，需提交申请单才能为其进行预订");
                            break;
                        case 1:
                            ToastUtil.showShort(mContext, "您没有此人的预订权限");
                            break;
                        case 2:
                            ToastUtil.showShort(mContext, "已分配房间");
                            break;
                        default:
                    }
                    return;
                }


                // Only passengers with at least one certificate can be toggled, and the first
                // certificate supplies the type, number and uuid.
                if (item.getCommon_passenger_certificates() != null && !item.getCommon_passenger_certificates().isEmpty()) {
                    boolean isCheck = Boolean.TRUE.equals(item.getChecked());
                    if (!isCheck) {
                        // The limit is checked only when picking; unpicking is always allowed.
                        // Example: from "4" with limit 9 and 9 chosen shows the 12306 message,
                        // limit 18 shows the room-count message, and "examine" callers always get
                        // the travellers message.
                        if (memberBeans.size() >= personSize) {
                            if (!TextUtils.equals(from, "examine")) {
                                if (personSize == 9) {
                                    if (TextUtils.equals(from, "4")) {
                                        ToastUtil.showShort("根据12306规定，一次只能同时预订" + personSize + "位乘客");
                                    } else {
                                        ToastUtil.showShort("根据航司规定，一次只能同时预订" + personSize + "位乘客");
                                    }
                                } else if (personSize == 18) {
                                    ToastUtil.showShort("您选择的入住人数过多，最大允许预订人数不能超过" + personSize + "人");
                                } else {
                                    ToastUtil.showShort("最多可以选择" + personSize + "个人");
                                }
                            } else {
                                ToastUtil.showShort("最多只能添加" + personSize + "个出行人");
                            }
                            return;
                        } else {
                            //是否显示儿童票提示弹框 && 乘客类型不为成人
                            boolean showChildProtocolDialog = from.equals("4") && !item.get_passenger_type().equals("ADT");
                            //如果是儿童类型
                            if (showChildProtocolDialog) {
                                // For from "4" and a non-"ADT" passenger, the member is added only
                                // inside the positive callback of the child-ticket dialog. The
                                // return below skips the normal add, so "无需购票" leaves the
                                // passenger unpicked.
                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                                builder.header("确认购买儿童票？")
                                        .message(getString(R.string.by_child_desc))
                                        .setGravity(Gravity.START)
                                        .setPositiveButton("购买儿童票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            MemberListInfo.MemberBean memberBean = new MemberListInfo.MemberBean();
                                            memberBean.setMemberId(item.getMember_id());
                                            memberBean.setName(item.getMember_name());
                                            memberBean.setMember_english_name(item.getMember_english_name());
                                            memberBean.setCertification_type(item.getCommon_passenger_certificates().get(0).getCertification_type());
                                            memberBean.setCertification_number(item.getCommon_passenger_certificates().get(0).getCertification_number());
                                            memberBean.setUuid(item.getCommon_passenger_certificates().get(0).getUuid());
                                            memberBean.setDepartment(item.getDepartment_name());
                                            memberBean.setOut_reservation(item.getOut_reservation());
                                            memberBean.setAudit_description(item.getAudit_description());
                                            memberBean.setType(0);
                                            memberBean.setOftenPosition(position);
                                            memberBean.setCost_name(item.getCost_name());
                                            memberBean.setCost_center_id(item.getCost_center_id());
                                            memberBean.setCommon_passenger_uuid(item.getCommon_passenger_id());
                                            memberBean.setMember_phone(item.getMember_phone());
                                            memberBean.setPassenger_type(item.getPassenger_type());

                                            addMemberList(memberBean);

                                            // In this path the item was unpicked, so it becomes
                                            // checked, and the matching employee entry below is
                                            // also set to true.
                                            item.setChecked(true);

                                            updateViewLv(position);

                                            if (childrenList != null && !childrenList.isEmpty()) {
                                                for (int j = 0; j < childrenList.size(); j++) {
                                                    if (childrenList.get(j).getMember_id().equals(item.getMember_id())) {
                                                        childrenList.get(j).setChecked(!isCheck);
                                                        break;
                                                    }
                                                }
                                                elvAdapter.setData(childrenList);
                                            }
                                            return null;
                                        }).setNegativeButton("无需购票", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                    return null;
                                }).build().show(getSupportFragmentManager(), "");
                                return;
                            }
                        }
                        // Type 0 marks a pick from the frequent list, and oftenPosition records
                        // its row.
                        MemberListInfo.MemberBean memberBean = new MemberListInfo.MemberBean();
                        memberBean.setMemberId(item.getMember_id());
                        memberBean.setName(item.getMember_name());
                        memberBean.setMember_english_name(item.getMember_english_name());
                        memberBean.setCertification_type(item.getCommon_passenger_certificates().get(0).getCertification_type());
                        memberBean.setCertification_number(item.getCommon_passenger_certificates().get(0).getCertification_number());
                        memberBean.setUuid(item.getCommon_passenger_certificates().get(0).getUuid());
                        memberBean.setDepartment(item.getDepartment_name());
                        memberBean.setOut_reservation(item.getOut_reservation());
                        memberBean.setAudit_description(item.getAudit_description());
                        memberBean.setType(0);
                        memberBean.setOftenPosition(position);
                        memberBean.setCost_name(item.getCost_name());
                        memberBean.setCost_center_id(item.getCost_center_id());
                        memberBean.setCommon_passenger_uuid(item.getCommon_passenger_id());
                        memberBean.setMember_phone(item.getMember_phone());
                        memberBean.setPassenger_type(item.getPassenger_type());

                        addMemberList(memberBean);
                    } else {
                        // Unpicking removes by member id; if the id is not in memberBeans, only
                        // the counters refresh.
                        removeMemberList(item.getMember_id());
                    }
                    // Flips the row's own flag after the selection list has been changed.
                    item.setChecked(!isCheck);

                    // Redraws just this row, and only if it is on screen, instead of refreshing
                    // the whole list.
                    updateViewLv(position);

                    // The same member may also be an employee; the first entry with the same
                    // member id gets the same flag, and the employee list is redrawn.
                    if (childrenList != null && !childrenList.isEmpty()) {
                        for (int j = 0; j < childrenList.size(); j++) {
                            if (childrenList.get(j).getMember_id().equals(item.getMember_id())) {
                                childrenList.get(j).setChecked(!isCheck);
                                break;
                            }
                        }
                        elvAdapter.setData(childrenList);
                    }
                }
            });

            // type 0 edits the passenger on the add screen under ADD_MEMBER_REQ, so saving reloads
            // the lists. Any other type deletes after a confirmation, passing the checked flag so
            // a chosen member is also dropped from the choice.
            lvAdapter.setOnEditDeleteClickListener((position, type) -> {
                CommonPassengerBookInfo item = oftenMemberList.get(position);
                if (type == 0) {
                    //编辑
                    Intent intent = new Intent(mContext, AddMemberActivity.class);
                    intent.putExtra("personal", isPersonal);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, ADD_MEMBER_REQ);
                } else {
                    //删除
                    CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                    builder.message("确认删除此常旅客？")
                            .setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                deleteOftenMember(item.getCommon_passenger_id(), item.getMember_id(), position, item.getChecked());
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                return null;
                            }).build().show(getSupportFragmentManager(), "");
                }
            });
        } else {
            // No frequent passengers: only the empty-state layout shows, and no handlers are bound
            // for this list.
            nullLayout.setVisibility(View.VISIBLE);
        }
        // Every load leaves the frequent list collapsed with the right arrow, in line with
        // isOftenShow being false.
        isOftenShow = false;
        lv.setVisibility(View.GONE);
        oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right), null);

        //部门员工
        if (childrenList != null && !childrenList.isEmpty()) {
            // The employee list starts collapsed to a single placeholder row instead of the full
            // childrenList.
            closeTreeMember();

            mLetterBar.setVisibility(View.VISIBLE);
            // An employee row is tapped. This follows the frequent-list rules for blocked members
            // and the limit, but has no certificate check and no child-ticket dialog, and it
            // copies more fields into the bean.
            elvAdapter.setOnItemClickListener(position -> {
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                TripDepartmentEmployeesInfo item = childrenList.get(position);

                // getAudit() and getChecked() are unboxed here, so these flags must be non-null
                // for every employee.
                if (item.getAudit()) {
                    int size = 0;
                    switch (item.getAudit_description()) {
                        case "1":
                            size = 0;
                            break;
                        case "3":
                            size = 2;
                            break;
                        case "2":
                            size = 1;
                            break;
                        default:
                            size = -1;
                    }
                    switch (size) {
                        case 0:
                            ToastUtil.showShort(mContext, "此人需要审批，需提交申请单才能为其进行预订");
                            break;
                        case 1:
                            ToastUtil.showShort(mContext, "您没有此人的预订权限");
                            break;
                        case 2:
                            ToastUtil.showShort(mContext, "已分配房间");
                            break;
                        default:
                    }
                    return;
                }

                // isCheck is the state before the tap; the code below chooses pick or unpick from
                // it and flips it afterwards.
                boolean isCheck = childrenList.get(position).getChecked();
                if (!isCheck) {
                    if (memberBeans.size() >= personSize) {
                        if (!TextUtils.equals(from, "examine")) {
                            if (personSize == 9) {
                                if (TextUtils.equals(from, "4")) {
                                    ToastUtil.showShort("根据12306规定，一次只能同时预订" + personSize + "位乘客");
                                } else {
                                    ToastUtil.showShort("根据航司规定，一次只能同时预订" + personSize + "位乘客");
                                }
                            } else if (personSize == 18) {
                                ToastUtil.showShort("您选择的入住人数过多，最大允许预订人数不能超过" + personSize + "人");
                            } else {
                                ToastUtil.showShort("最多可以选择" + personSize + "个人");
                            }
                        } else {
                            ToastUtil.showShort("最多只能添加" + personSize + "个出行人");
                        }
                        return;
                    }
                    // Type 1 marks an employee pick; both the group and child positions are set to
                    // the flat list index.
                    MemberListInfo.MemberBean memberBean = new MemberListInfo.MemberBean();
                    memberBean.setMemberId(item.getMember_id());
                    memberBean.setName(item.getMember_name());
                    memberBean.setMember_english_name(item.getMember_english_name());
                    memberBean.setCertification_type(item.getCertification_type());
                    memberBean.setDepartment(childrenList.get(position).getTrip_department_name());
                    memberBean.setOut_reservation(item.getOut_reservation());
                    memberBean.setAudit_description(item.getAudit_description());
                    memberBean.setType(1);
                    memberBean.setGroupPosition(position);
                    memberBean.setChildPosition(position);
                    memberBean.setUser_id(item.getUser_id());
                    memberBean.setCommon_passenger_uuid(item.getCommon_passenger_uuid());
                    memberBean.setMember_english_name(item.getMember_english_name());
                    memberBean.setMember_sex(item.getMember_sex());
                    memberBean.setMember_phone(item.getMember_phone());
                    memberBean.setCertification_type(item.getCertification_type());
                    memberBean.setCertification_name(item.getCertification_name());
                    memberBean.setCertification_number(item.getCertification_number());
                    memberBean.setMember_type(item.getMember_type());
                    memberBean.setNationalitycode(item.getNationalitycode());
                    memberBean.setPlaceissue(item.getPlaceissue());
                    memberBean.setTrip_department_id(item.getTrip_department_id());
                    memberBean.setTrain_verification_status(item.getTrain_verification_status());
                    memberBean.setCost_center_id(item.getCost_center_id());
                    memberBean.setCost_name(item.getCost_name());
                    memberBean.setCheck(item.getCheck());
                    memberBean.setAudit(item.getAudit());
                    memberBean.setApproval_id(item.getApproval_id());
                    memberBean.setPolicy_id(item.getPolicy_id());
                    memberBean.setCommon_passenger_uuid(item.getCommon_passenger_uuid());
                    memberBean.setMember_phone(item.getMember_phone());
                    memberBean.setPassenger_type(item.getPassenger_type());

                    addMemberList(memberBean);
                } else {
                    removeMemberList(item.getMember_id());
                }
                item.setChecked(!isCheck);

                // The whole list is redrawn, because employee rows have no single-row update like
                // updateViewLv.
                elvAdapter.setData(childrenList);

                // Mirrors the new state to the first frequent passenger with the same member id
                // and redraws only that row.
                if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
                    for (int j = 0; j < oftenMemberList.size(); j++) {
                        if (oftenMemberList.get(j).getMember_id().equals(item.getMember_id())) {
                            oftenMemberList.get(j).setChecked(!isCheck);
                            updateViewLv(j);
                            break;
                        }
                    }
                }

            });
            // The top row of the adapter collapses the list back to the placeholder.
            elvAdapter.setOnTopClickListener(this::closeTreeMember);

            // Expanding shows the full employee list and hides the header title. post defers
            // setSelection(1), the first employee row after the header, until after the list has
            // been refilled.
            elvAdapter.setOnCloseClickListener(() -> {
                oftenMemberTv.setVisibility(View.GONE);
                findViewById(com.changfunfly.businesstravel.R.id.view1).setVisibility(View.GONE);
                elvAdapter.setData(childrenList);
                elv.post(() -> {
                    elv.setSelection(1);
                });
            });
            // The pinned bar shown after scrolling also collapses the employee list.
            topListLayout.setOnClickListener(view -> closeTreeMember());

            TextView centerLetter = findViewById(com.changfunfly.businesstravel.R.id.tv_letter_overlay);
            mLetterBar.setOverlay(centerLetter);

            // "常" scrolls to the header at position 0. Any other letter collapses the frequent
            // list, shows the full employee list and jumps to where that letter's group starts.
            mLetterBar.setOnLetterChangedListener(letter -> {
                if (letter.equals("常")) {
                    elv.setSelection(0);
                } else {
                    isOftenShow = false;
                    lv.setVisibility(View.GONE);
                    elv.setVisibility(View.VISIBLE);
                    elvAdapter.setData(childrenList);
                    // getScrollTo returns -1 for a letter not in Letters, and then the position
                    // stays where it is.
                    int scrollTo = getScrollTo(letter);
                    if (scrollTo >= 0) {
                        // With the header at position 0, a count of 5 selects position 4; a count
                        // of 0 is clamped to position 0.
                        elv.setSelection(Math.max(scrollTo - 1, 0));
                    }
                }
            });
        }

        //已分配房间的成员标记为不可选
        if (!TextUtils.isEmpty(hotelRoomedMembers)) {
            // Runs after setData and after the handlers exist. The forced audit flag with
            // description "3" makes these members show "已分配房间" and blocks choosing them. Matching
            // checks whether the member id is one of the comma-joined ids in hotelRoomedMembers.
            if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
                for (CommonPassengerBookInfo commonPassengerBookInfo : oftenMemberList) {
                    if (StringUtils.isListedId(hotelRoomedMembers, commonPassengerBookInfo.getMember_id())) {
                        commonPassengerBookInfo.setAudit(true);
                        commonPassengerBookInfo.setAudit_description("3");
                    }
                }
                // Forces the frequent rows to redraw with the changed flags, since the list
                // objects were changed in place.
                lvAdapter.notifyDataSetChanged();
            }
            if (childrenList != null && !childrenList.isEmpty()) {
                for (TripDepartmentEmployeesInfo tripDepartmentEmployeesInfo : childrenList) {
                    if (StringUtils.isListedId(hotelRoomedMembers, tripDepartmentEmployeesInfo.getMember_id())) {
                        tripDepartmentEmployeesInfo.setAudit(true);
                        tripDepartmentEmployeesInfo.setAudit_description("3");
                    }
                }
                // Forces the employee rows to redraw with the changed flags, since the list
                // objects were changed in place.
                elvAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * 成员添加到列表并更新
     *
     * @param memberBean
     */
    private void addMemberList(MemberListInfo.MemberBean memberBean) {
        // Any existing entry with the same member id is replaced, so ids stay unique and the new
        // bean goes to the end. The loop breaks right after remove, so iteration does not continue
        // over the changed list. memberBeans and memberListInfo must both be non-null.
        for (MemberListInfo.MemberBean member : memberBeans) {
            if (TextUtils.equals(member.getMemberId(), memberBean.getMemberId())) {
                memberBeans.remove(member);
                break;
            }
        }
        memberBeans.add(memberBean);
        // Keeps the wrapper in step; it is what gets returned on confirm and what a reload reads
        // the choice back from.
        memberListInfo.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);

        chooseNumTv.setText(memberBeans.size() + "");
        totalNumTv.setText("/" + personSize + "）");

        // The grid hides when the choice becomes empty and shows otherwise.
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * 成员从已选列表中移除并更新
     *
     * @param memberId
     */
    private void removeMemberList(String memberId) {
        // Removes only the first entry with this id and breaks at once; if none matches, the list
        // is unchanged but the views still refresh.
        for (MemberListInfo.MemberBean member : memberBeans) {
            if (TextUtils.equals(memberId, member.getMemberId())) {
                memberBeans.remove(member);
                break;
            }
        }
        memberListInfo.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText(memberBeans.size() + "");
        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * 已选列表成员删除
     *
     * @param position
     */
    private void removeMemberList(int position) {
        // position is an index into memberBeans as shown in the chip grid and must be in range.
        memberBeans.remove(position);
        memberListInfo.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText(memberBeans.size() + "");
        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * 将回显的成员标记为选中，其余标记为未选中，并更新已选列表
     *
     * @param sb
     */
    private void setCheckTrue(StringBuilder sb) {
        //常用成员
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            // sb holds comma-joined ids. Each listed passenger is rebuilt as a type-0 bean with
            // oftenPosition 0, passed to addMemberList and checked; every other passenger is
            // unchecked.
            for (CommonPassengerBookInfo item : oftenMemberList) {
                if(StringUtils.isListedId(sb, item.getMember_id())){
                    MemberListInfo.MemberBean memberBean = new MemberListInfo.MemberBean();
                    memberBean.setMemberId(item.getMember_id());
                    memberBean.setName(item.getMember_name());
                    memberBean.setMember_english_name(item.getMember_english_name());
                    // The first certificate, if any, supplies the type, number and uuid.
                    if (item.getCommon_passenger_certificates() != null && !item.getCommon_passenger_certificates().isEmpty()) {
                        memberBean.setCertification_type(item.getCommon_passenger_certificates().get(0).getCertification_type());
                        memberBean.setCertification_number(item.getCommon_passenger_certificates().get(0).getCertification_number());
                        memberBean.setUuid(item.getCommon_passenger_certificates().get(0).getUuid());
                    }
                    memberBean.setDepartment(item.getDepartment_name());
                    memberBean.setOut_reservation(item.getOut_reservation());
                    memberBean.setAudit_description(item.getAudit_description());
                    memberBean.setType(0);
                    memberBean.setOftenPosition(0);
                    memberBean.setCost_name(item.getCost_name());
                    memberBean.setCost_center_id(item.getCost_center_id());
                    memberBean.setCommon_passenger_uuid(item.getCommon_passenger_id());
                    memberBean.setMember_phone(item.getMember_phone());
                    memberBean.setPassenger_type(item.getPassenger_type());

                    addMemberList(memberBean);
                    item.setChecked(true);
                }else {
                    item.setChecked(false);
                }
            }
            // Redraws the whole frequent list after the flags change.
            lvAdapter.setData(oftenMemberList);
        }

        //部门员工，二级数据
        if (childrenList != null && !childrenList.isEmpty()) {
            // Employees are handled after frequent passengers, so a member in both lists is added
            // twice and the employee bean replaces the frequent one through the id check in
            // addMemberList.
            for (TripDepartmentEmployeesInfo item : childrenList) {
                if(StringUtils.isListedId(sb, item.getMember_id())){
                    MemberListInfo.MemberBean memberBean = new MemberListInfo.MemberBean();
                    memberBean.setMemberId(item.getMember_id());
                    memberBean.setName(item.getMember_name());
                    memberBean.setMember_english_name(item.getMember_english_name());
                    memberBean.setCertification_type(item.getCertification_type());
                    memberBean.setDepartment(item.getTrip_department_name());
                    memberBean.setOut_reservation(item.getOut_reservation());
                    memberBean.setAudit_description(item.getAudit_description());
                    memberBean.setType(1);
                    // Echoed picks get group and child position 0, while picks made by tapping
                    // store the flat index.
                    memberBean.setGroupPosition(0);
                    memberBean.setChildPosition(0);
                    memberBean.setUser_id(item.getUser_id());
                    memberBean.setCommon_passenger_uuid(item.getCommon_passenger_uuid());
                    memberBean.setMember_english_name(item.getMember_english_name());
                    memberBean.setMember_sex(item.getMember_sex());
                    memberBean.setMember_phone(item.getMember_phone());
                    memberBean.setCertification_type(item.getCertification_type());
                    memberBean.setCertification_name(item.getCertification_name());
                    memberBean.setCertification_number(item.getCertification_number());
                    memberBean.setMember_type(item.getMember_type());
                    memberBean.setNationalitycode(item.getNationalitycode());
                    memberBean.setPlaceissue(item.getPlaceissue());
                    memberBean.setTrip_department_id(item.getTrip_department_id());
                    memberBean.setTrain_verification_status(item.getTrain_verification_status());
                    memberBean.setCost_center_id(item.getCost_center_id());
                    memberBean.setCost_name(item.getCost_name());
                    memberBean.setCheck(item.getCheck());
                    memberBean.setAudit(item.getAudit());
                    memberBean.setApproval_id(item.getApproval_id());
                    memberBean.setPolicy_id(item.getPolicy_id());
                    memberBean.setCommon_passenger_uuid(item.getCommon_passenger_uuid());
                    memberBean.setMember_phone(item.getMember_phone());
                    memberBean.setPassenger_type(item.getPassenger_type());

                    addMemberList(memberBean);
                    item.setChecked(true);
                }else {
                    item.setChecked(false);
                }
            }

            // Redraws the employee list with the new flags.
            elvAdapter.setData(childrenList);
        }
    }


    /**
     * 已选列表成员删除
     *
     * @param position
     * @param id
     */
    private void chooseRemove(int position, String id) {
        // Removal goes by grid position first; the id then clears the first matching entry in each
        // list, which is redrawn even when nothing matched.
        removeMemberList(position);
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            for (int j = 0; j < oftenMemberList.size(); j++) {
                if (oftenMemberList.get(j).getMember_id().equals(id)) {
                    oftenMemberList.get(j).setChecked(false);
                    break;
                }
            }
            lvAdapter.setData(oftenMemberList);
        }

        if (childrenList != null && !childrenList.isEmpty()) {
            for (int i = 0; i < childrenList.size(); i++) {
                if (childrenList.get(i).getMember_id().equals(id)) {
                    childrenList.get(i).setChecked(false);
                    break;
                }
            }
            elvAdapter.setData(childrenList);
        }
    }

    /**
     * 确定成员
     */
    private void setMemberListChoose() {
        // Empty names block submission first. Then the chosen ids go to the server, and the result
        // intent is built from the reply. An empty choice returns RESULT_OK without data, except
        // for from "5", which asks for at least one member instead.
        if (memberBeans != null && !memberBeans.isEmpty()) {
            ChooseMemberRequestBean requestBean = new ChooseMemberRequestBean();
            ArrayList<String> certificateIds = new ArrayList<>();
            ArrayList<String> memberIds = new ArrayList<>();
            ArrayList<PaperInfo> paperInfos = new ArrayList<>();
            for (MemberListInfo.MemberBean memberBean : memberBeans) {
                // Members with a certificate uuid are sent by that uuid, and the others by member
                // id, so each member lands in exactly one of the two lists.
                if (TextUtils.isEmpty(memberBean.getUuid())) {
                    memberIds.add(memberBean.getMemberId());
                } else {
                    certificateIds.add(memberBean.getUuid());
                }


                // For the listed certificate types only a missing Chinese name counts. For any
                // other type, a member counts only when both the English and the Chinese name are
                // empty. Example: type "00" with an empty name is collected, and another type with
                // only an English name is not.
                switch (memberBean.getCertification_type()) {
                    case "00":
                    case "02":
                    case "09":
                    case "13":
                    case "14":
                    case "15":
                        //这些证件只需中文名
                        if (TextUtils.isEmpty(memberBean.getName())) {
                            PaperInfo paperInfo = new PaperInfo();
                            paperInfo.setType(memberBean.getCertification_type());
                            paperInfo.setNo(memberBean.getCertification_number());
                            paperInfos.add(paperInfo);
                        }
                        break;
                    default:
                        if (TextUtils.isEmpty(memberBean.getMember_english_name()) && TextUtils.isEmpty(memberBean.getName())) {
                            PaperInfo paperInfo = new PaperInfo();
                            paperInfo.setType(memberBean.getCertification_type());
                            paperInfo.setNo(memberBean.getCertification_number());
                            paperInfos.add(paperInfo);
                        }
                        break;
                }
            }

            // If any chosen member is missing a required name, a dialog lists their certificates
            // and no request is sent.
            if (!paperInfos.isEmpty()) {
                ShowLostNameFragment.Companion.newInstance(paperInfos).show(getSupportFragmentManager(), "");
                return;
            }


            // member_id is the logged-in user, while the chosen members travel in the two id
            // lists.
            requestBean.setMember_id(UserManager.getUserId());
            requestBean.setConfirm_certificate_ids(certificateIds);
            requestBean.setConfirm_member_ids(memberIds);
            showProDialog();
            Retrofit.Companion.getRetrofit().chooseMemberConfirm(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResponseObserver<ChooseMemberResponse>() {
                        @Override
                        public void onSuccess(BaseResponse<? extends ChooseMemberResponse> baseResponse) {
                            dismissProDialog();
                            if (baseResponse != null) {
                                if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                                    // "examine" callers get only the chosen list; other callers
                                    // also get the server reply under "member".
                                    if (TextUtils.equals(from, "examine")) {
                                        Intent intent = new Intent();
                                        intent.putExtra("member_choose", memberListInfo);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("member", baseResponse.getData());
                                        intent.putExtra("member_choose", memberListInfo);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                } else if (TOKEN_RESPONSE.equals(baseResponse.getRet_code())) {
                                    login();
                                } else {
                                    ToastUtil.showShort(baseResponse.getRet_msg());
                                }
                            } else {
                                ToastUtil.showShort("服务端异常，请稍后再试");
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            error(e);
                        }
                    });
        } else {
            // For from "5" an empty choice is refused with a toast that mentions personSize.
            if ("5".equals(from)) {
                ToastUtil.showShort("最少选择" + personSize + "个用车人");
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 删除常旅客
     *
     * @param id
     * @param memberId
     * @param position
     */
    private void deleteOftenMember(String id, String memberId, int position, boolean isChecked) {
        // id is the frequent-passenger id sent to the server. position is the row index captured
        // when the delete was tapped and is used to remove the local entry, and memberId removes
        // the member from the choice if it was checked.
        showProDialog();
        Retrofit.Companion.getRetrofit().removeMember(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> baseResponse) {
                        dismissProDialog();
                        if (baseResponse != null) {
                            if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                                ToastUtil.showShort("删除成功");
                                // Only the frequent list and the choice change here; the lists are
                                // not reloaded.
                                oftenMemberList.remove(position);
                                lvAdapter.setData(oftenMemberList);

                                if (isChecked) {
                                    removeMemberList(memberId);
                                }

                            } else if (TOKEN_RESPONSE.equals(baseResponse.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showShort(baseResponse.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * 字母分组控制
     *
     * @param letter
     * @return 字母所在分组之前的成员数，找不到时为-1
     */
    private int getScrollTo(String letter) {
        // Counts the members in all groups before the letter's group. Example: Letters [A, B, C]
        // with group sizes [3, 2, 4] gives 5 for "C", 0 for "A" and -1 for an absent letter.
        int count = 0;
        // Letters and allList are read by the same index j, so allList must have at least as many
        // groups as the letters passed before a match.
        for (int j = 0; j < Letters.size(); j++) {
            if (letter.equals(Letters.get(j))) {
                return count;
            } else {
                count += allList.get(j).size();
            }
        }
        return -1;
    }

    /**
     * 刷新常用成员列表中的单项
     *
     * @param position
     */
    private void updateViewLv(int position) {
        // offset is the row's index among the visible children; for example with first visible
        // position 3, position 5 maps to child 2, and rows above the visible range are skipped.
        int visiblePosition = lv.getFirstVisiblePosition();
        int offset = position - visiblePosition;
        // 只有当要更新的view在可见的位置时才更新,不可见时，跳过不更新
        if (offset >= 0) {
            View convertView = lv.getChildAt(offset);
            lvAdapter.updateView(convertView, position);
        }
    }

    /**
     * Shows the header title again and gives the adapter a one-item list built from a placeholder
     * entry. childrenList itself is untouched, so setData(childrenList) restores the full list.
     */
    private void closeTreeMember() {
        oftenMemberTv.setVisibility(View.VISIBLE);
        findViewById(com.changfunfly.businesstravel.R.id.view1).setVisibility(View.VISIBLE);
        ArrayList<TripDepartmentEmployeesInfo> maps1 = new ArrayList<>();
        TripDepartmentEmployeesInfo item1 = new TripDepartmentEmployeesInfo();
        item1.setCertification_type("A");
        item1.setMember_name("");
        item1.setApproval_id("1");
        maps1.add(item1);
        elvAdapter.setData(maps1);
    }

    /**
     * EventBus subscriber for String events on the main thread; the string becomes the extra id
     * that getMemberList pre-checks after reloading, if there is room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String code) {
        getMemberList(code);
    }
}
