/*
 * Lets the user pick travellers for a booking from two sources and returns the picks to the
 * calling screen. The first source is the frequent passengers, shown in a collapsible list inside
 * the header. The second is department employees, shown as one flat list with a letter side bar.
 * initView reads the caller's extras (earlier picks, the cap personSize, page_from) and calls
 * getMemberList, whose success handler fills both adapters, wires the row handlers in
 * initMemberList and re-marks earlier picks through setCheckTrue. memberBeans is the shared
 * selection: addMemberList and the removeMemberList overloads edit it and refresh the chosen grid
 * and counter, while the checked flags on both row lists are kept in step by hand. Confirming
 * sends the picks' certificate or member ids to the server and finishes with the response and the
 * selection as the result.
 */
package com.dalmeren.businesstravel.activity.common;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity;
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
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.MySideLetterBar;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered for bus events: getString below takes a String on the main thread and reloads the
 * list, marking that id as an extra pick when room is left.
 */
@BindEventBus
public class ChooseMember2Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for SearchMemberActivity; a RESULT_OK reply carries the new selection as a
     * MemberListInfo under "search".
     */
    public static final int SEARCH_MEMBER_REQ = 0;
    /**
     * Request code for AddMemberAndEditActivity, used both to add a passenger and to edit a
     * frequent one; a RESULT_OK reply triggers a full reload of the member list.
     */
    public static final int ADD_MEMBER_REQ = 2;
    /**
     * Flat employee list; its non-selectable header row holds the frequent-passenger list, so
     * employee rows start at list position 1.
     */
    private ListView elv;
    private ImageView backIv;
    private TextView addMemberTv, totalNumTv;
    private RelativeLayout searchTv;
    private TextView confirmTv;
    private MySideLetterBar mLetterBar;
    private LinearLayout nullLayout;
    /**
     * Frequent-passenger list inside elv's header; hidden unless isOftenShow is true.
     */
    private MyListView lv;
    private OftenMemberListAdapter lvAdapter;
    private TreeMemberListAdapter elvAdapter;
    private MemberListInfo memberListInfo;
    /**
     * Maximum number of travellers; every add path compares memberBeans.size() against it.
     * Defaults to 9 when the caller sends no "size".
     */
    private int personSize;
    /**
     * Whether the frequent list is expanded; reset to false on every load and when a side-bar
     * letter other than "常" is picked.
     */
    private boolean isOftenShow;
    private TextView oftenMemberTv;
    /**
     * Frequent-passenger rows from the server; their checked flags mirror membership in
     * memberBeans.
     */
    private ArrayList<CommonPassengerBookInfo> oftenMemberList;
    /**
     * Employees grouped in the same order as Letters; getScrollTo reads only the group sizes.
     */
    private ArrayList<ArrayList<TripDepartmentEmployeesInfo>> allList;
    /**
     * allList flattened in order, so a flat index here equals the adapter position used by the
     * click handlers and getScrollTo.
     */
    private ArrayList<TripDepartmentEmployeesInfo> childrenList;
    /**
     * Side-bar letters, one per group of allList; the two lists must have the same count and
     * order.
     */
    private ArrayList<String> Letters;
    private LinearLayout topListLayout;
    private TextView chooseNumTv;
    /**
     * The caller's page_from value, set to "" when absent so the equals checks below never see
     * null; the code compares it with "examine", "4" and "5".
     */
    private String from;
    /**
     * When true, rows whose audit flag is set cannot be picked and only show a toast; the extra
     * can turn it off.
     */
    private boolean isUserSceneRestrict = true;
    //房间预订的人
    private String hotelRoomedMembers;
    /**
     * Grid of the chosen members; tapping a cell removes that member from the selection and
     * unchecks their rows.
     */
    private EditMemberListAdapter chooseAdapter;
    RecyclerView chooseRv;
    /**
     * Forwarded unchanged to the list request and to the search and add screens.
     */
    private boolean isPersonal;
    /**
     * The current selection and the source for the counter, the grid and the confirm request;
     * memberListInfo is kept pointing at it.
     */
    private ArrayList<MemberListInfo.MemberBean> memberBeans;
    /**
     * Scratch bean reused by setCheckTrue for each matched row.
     */
    MemberListInfo.MemberBean item;
    /**
     * Scratch bean built by the row click handlers, including inside the child-ticket dialog
     * callback, before it is handed to addMemberList.
     */
    MemberListInfo.MemberBean memberBean;

    /**
     * Three replies are handled. A search with RESULT_OK replaces the selection and re-marks rows.
     * An add with RESULT_OK reloads the list. Result code 2, whatever the request, applies the
     * returned selection and then opens the add screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SEARCH_MEMBER_REQ) {
                if (null != data) {
                    // The search screen's MemberListInfo replaces the held one; later add and
                    // remove calls write into this new object.
                    memberListInfo = (MemberListInfo) data.getSerializableExtra("search");
                    memberBeans = memberListInfo.getMemberBeans();
                    chooseAdapter.setNewData(memberBeans);
                    chooseNumTv.setText(memberBeans.size() + "");
                    if (memberBeans != null && !memberBeans.isEmpty()) {
                        chooseRv.setVisibility(View.VISIBLE);
                    } else {
                        chooseRv.setVisibility(View.GONE);
                    }
                    // For picks with ids a and b this builds "a,b,"; the trailing comma stays
                    // because setCheckTrue matches whole ids.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < memberBeans.size(); i++) {
                        sb.append(memberBeans.get(i).getMemberId()).append(",");
                    }
                    // setCheckTrue re-adds matched rows through addMemberList, which first drops
                    // any bean with the same id, so the selection does not grow duplicates.
                    setCheckTrue(sb);
                }
            }
            if (requestCode == ADD_MEMBER_REQ) {
                // The list is cleared here, but getMemberList reads memberListInfo's list again on
                // success, so the earlier picks come back and are re-marked on the fresh rows.
                memberBeans = new ArrayList<>();
                getMemberList("");
            }
        }
        // Same handling as a search reply, followed by opening the add screen with the number of
        // free slots.
        if (resultCode == 2) {
            if (null != data) {
                memberListInfo = (MemberListInfo) data.getSerializableExtra("search");
                memberBeans = memberListInfo.getMemberBeans();
                chooseAdapter.setNewData(memberBeans);
                if (memberBeans != null && !memberBeans.isEmpty()) {
                    chooseRv.setVisibility(View.VISIBLE);
                } else {
                    chooseRv.setVisibility(View.GONE);
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < memberBeans.size(); i++) {
                    sb.append(memberBeans.get(i).getMemberId()).append(",");
                }
                setCheckTrue(sb);

                Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
                intent.putExtra("personal", isPersonal);
                // Free slots, e.g. a cap of 9 with 3 chosen sends 6.
                intent.putExtra("left_num", personSize - memberBeans.size());
                startActivityForResult(intent, ADD_MEMBER_REQ);
            }
        }

    }

    @Override
    public int getContentResId() {
        // Layout holding the back, add, search and confirm controls, the side letter bar, elv and
        // the chosen-member grid.
        return R.layout.activity_choose_member1;
    }

    /**
     * The member request is asynchronous and its result is delivered on the main thread, so
     * chooseRv, chooseAdapter and the counters created further down exist before the success
     * handler runs.
     */
    @Override
    public void initView() {

        // Header holding the frequent list and its empty-state layout; it is attached to elv below
        // instead of to the activity layout.
        View headerView = View.inflate(this, R.layout.choose_member_header_layout, null);


        // Picks made before this screen opened; may be null, in which case getMemberList starts an
        // empty selection.
        memberListInfo = (MemberListInfo) getIntent().getSerializableExtra("member_choose");
        isPersonal = getIntent().getBooleanExtra("personal", false);
        from = getIntent().getStringExtra("page_from");
        if (getIntent().hasExtra("isUserSceneRestrict")) {
            isUserSceneRestrict = getIntent().getBooleanExtra("isUserSceneRestrict", true);
        }
        if (from == null) {
            from = "";
        }
        // Caps the selection; the limit messages later pick their wording from the values 9 and
        // 18.
        personSize = getIntent().getIntExtra("size", 9);

        hotelRoomedMembers = getIntent().getStringExtra("member_roomed");


        backIv = (ImageView) findViewById(R.id.back_iv);
        addMemberTv = (TextView) findViewById(R.id.add_member_tv);
        searchTv = (RelativeLayout) findViewById(R.id.search_tv);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        topListLayout = findViewById(R.id.top_list_layout);
        mLetterBar = (MySideLetterBar) findViewById(R.id.side_letter_bar);
        oftenMemberTv = (TextView) findViewById(R.id.often_member_tv);
        lv = headerView.findViewById(R.id.lv);
        lvAdapter = new OftenMemberListAdapter(mContext, from);
        lvAdapter.setIsUserSceneRestrict(isUserSceneRestrict);

        // The frequent adapter gets an extra mode switch only for the "examine" caller.
        if (TextUtils.equals(from, "examine")) {
            lvAdapter.setFrom();
        }
        nullLayout = headerView.findViewById(R.id.null_layout);
        lv.setAdapter(lvAdapter);
        elv = (ListView) findViewById(R.id.elv);
        // The last argument makes the header unselectable; it still takes position 0 in elv.
        elv.addHeaderView(headerView, null, false);


        elvAdapter = new TreeMemberListAdapter(mContext);
        elvAdapter.setIsUserSceneRestrict(isUserSceneRestrict);
        elv.setAdapter(elvAdapter);

        initListener();
        // Search and confirm have no click listener until this request succeeds, so they cannot
        // act on a selection that is not loaded yet.
        getMemberList("");

        elv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible elv position; once the header (position 0) is scrolled
                // away, the frequent title is hidden and topListLayout is shown instead.
                if (i >= 1) {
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

        chooseNumTv = (TextView) findViewById(R.id.choose_num_tv);
        totalNumTv = (TextView) findViewById(R.id.total_tv);

        chooseRv = findViewById(R.id.choose_rv);
        chooseRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Normally still null here because the load response has not arrived yet.
        if (memberBeans == null) {
            memberBeans = new ArrayList<>();
        }
        // The adapter starts with this list object; every later change hands it the current list
        // again through setNewData.
        chooseAdapter = new EditMemberListAdapter(memberBeans);
        chooseRv.setAdapter(chooseAdapter);
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
            chooseNumTv.setText(memberBeans.size() + "");
        } else {
            chooseRv.setVisibility(View.GONE);
        }
        // Shows the cap as the tail of the counter, e.g. "/9）" after the chosen count.
        totalNumTv.setText("/" + personSize + "）");

        // The cell position indexes memberBeans directly, and the id is used to uncheck the
        // matching frequent and employee rows.
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> chooseRemove(position, chooseAdapter.getItem(position).getMemberId()));
    }

    /**
     * Only back and add are wired here; search, confirm and the frequent title get listeners after
     * data has loaded.
     */
    private void initListener() {
        backIv.setOnClickListener(this);
        addMemberTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_member_tv:
                // When the common base data's out_reservation is "1", adding is refused with a
                // dialog whose service phone number can be tapped to dial.
                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getOut_reservation())) {
                    new CommonDialogFragment.Builder()
                            .simpleTextMessage(SimpleText.from("您没有组外预订权限，若给外部人员预订请联系公司管理员。如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                    .all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                                    .textColor(R.color.color_208cff))
                            .setTextOnclick(() -> {
                                AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                return null;
                            })
                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                            .build().show(getSupportFragmentManager(), "dialog");
                    // Leaves the switch without opening the add screen.
                    break;
                }
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                // Adding is allowed only while a slot is free; at the cap a dialog states the
                // limit instead.
                if (memberBeans.size() < personSize) {
                    Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
                    intent.putExtra("personal", isPersonal);
                    intent.putExtra("left_num", personSize - memberBeans.size());
                    startActivityForResult(intent, ADD_MEMBER_REQ);
                } else {
                    new CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message("一个订单最多只能添加" + personSize + "个出行人,当前人数已达上限，若要继续为其他人预订，请分开预订。")
                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                            .build().show(getSupportFragmentManager(), "dialog");
                }
                break;
            case R.id.search_tv:
                // The search screen receives the current selection twice, as a MemberListInfo and
                // as comma-joined ids, plus the same cap, personal flag and page source.
                Intent intent = new Intent(mContext, SearchMemberActivity.class);
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }
                intent.putExtra("size", personSize);
                intent.putExtra("personal", isPersonal);
                intent.putExtra("page_from", from);
                // memberListInfo is replaced by a new wrapper around the live selection list.
                memberListInfo = new MemberListInfo();
                memberListInfo.setMemberBeans(memberBeans);
                intent.putExtra("member_choose", memberListInfo);

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < memberBeans.size(); i++) {
                    sb.append(memberBeans.get(i).getMemberId()).append(",");
                }
                intent.putExtra("ids", sb.toString());
                startActivityForResult(intent, SEARCH_MEMBER_REQ);
                break;
            // If any pick has a passenger type other than "ADT", a guardian-consent dialog must be
            // accepted before setMemberListChoose runs.
            case R.id.confirm_tv:
                if (memberBeans != null && !memberBeans.isEmpty()) {
                    for (MemberListInfo.MemberBean memberBean : memberBeans) {
                        if (!memberBean.getPassenger_type().equals("ADT")) {
                            new CommonDialogFragment.Builder()
                                    .header("儿童监护人确认")
                                    .message("本人是订单中未成年人的监护人或已征得其监护人同意，" +
                                            "允许平台以提供产品或服务为目的，处理未成年人信息。")
                                    .setGravity(Gravity.START)
                                    .setPositiveButton("同意并继续", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                        setMemberListChoose();
                                        return null;
                                    }).setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                    .build().show(getSupportFragmentManager(), "");
                            // Ends at the first non-"ADT" pick, so only one dialog is shown;
                            // declining leaves the screen unchanged.
                            return;
                        }
                    }
                }

                setMemberListChoose();
                break;
            // Toggles the frequent list and swaps the arrow icon; this listener is only set when
            // the frequent list is non-empty.
            case R.id.often_member_tv:
                if (isOftenShow) {
                    lv.setVisibility(View.GONE);
                    oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right), null);
                } else {
                    lv.setVisibility(View.VISIBLE);
                    oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.member_arr_down), null);
                }
                isOftenShow = !isOftenShow;
                break;
        }
    }

    /**
     * Loads frequent passengers and grouped employees, rebuilds both row lists and re-marks the
     * picks. The request's last argument is always empty; id is only appended to the ids to
     * re-mark after the response.
     */
    private void getMemberList(String id) {
        showProDialog();
        Retrofit.Companion.getRetrofit().getMemberListNew(
                UserManager.getUserId(), isPersonal, from, "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<MemberListResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends MemberListResponse> data) {
                        dismissProDialog();
                        if (data != null) {
                            if (SUCCESS_RESPONSE.equals(data.getRet_code())) {
                                // Letters and allList come from the same response, which keeps
                                // them parallel for getScrollTo.
                                Letters = data.getData().getFirst_py();
                                oftenMemberList = data.getData().getCommon_passenger_book_infos();

                                // Rebuilt on every load so that row positions match the new
                                // adapter data, e.g. group sizes 3 and 2 give 5 rows, the second
                                // group starting at index 3.
                                childrenList = new ArrayList<>();
                                if (data.getData().getTrip_department_employees() != null && !data.getData().getTrip_department_employees().isEmpty()) {
                                    allList = data.getData().getTrip_department_employees();
                                    for (int i = 0; i < data.getData().getTrip_department_employees().size(); i++) {
                                        childrenList.addAll(data.getData().getTrip_department_employees().get(i));
                                    }
                                }
                                elvAdapter.setData(childrenList);

                                // Runs before the re-mark so that setCheckTrue sees the new rows
                                // and the click handlers point at the new lists.
                                initMemberList();

                                StringBuilder sb = new StringBuilder();
                                if (memberListInfo != null) {
                                    // Picks the held selection back up, including after a reload
                                    // that cleared memberBeans.
                                    memberBeans = memberListInfo.getMemberBeans();
                                    if (memberBeans != null && !memberBeans.isEmpty()) {
                                        for (int i = 0; i < memberBeans.size(); i++) {
                                            sb.append(memberBeans.get(i).getMemberId()).append(",");
                                        }
                                        // Only reached with a non-empty selection; the extra id is
                                        // marked only when a slot is free, e.g. a cap of 9 with 9
                                        // chosen skips it.
                                        if (!TextUtils.isEmpty(id)) {
                                            if (memberBeans.size() < personSize) {
                                                sb.append(id);
                                            }
                                        }
                                        setCheckTrue(sb);
                                    }

                                } else {
                                    // No earlier picks: start an empty selection so that add and
                                    // remove always have an object to write into.
                                    memberListInfo = new MemberListInfo();
                                    memberBeans = new ArrayList<>();
                                }
                                // Search and confirm are enabled only after a successful load.
                                searchTv.setOnClickListener(ChooseMember2Activity.this);
                                confirmTv.setOnClickListener(ChooseMember2Activity.this);
                            } else {
                                // Non-success code: shows the server's message and leaves the
                                // screen as it was.
                                ToastUtil.showShort(data.getRet_msg());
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
     * Installs the click handlers for both lists, sets the initial collapsed views and marks rows
     * that already have a room. Each call replaces the handlers, so they always refer to the lists
     * from the latest load.
     */
    private void initMemberList() {
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            oftenMemberTv.setOnClickListener(ChooseMember2Activity.this);
            nullLayout.setVisibility(View.GONE);
            lvAdapter.setData(oftenMemberList);

            // Toggles a frequent passenger in or out of the selection and mirrors the new state on
            // the employee row with the same member id.
            lvAdapter.setOnItemClickListener(position -> {
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }

                boolean isChecked;
                CommonPassengerBookInfo info = oftenMemberList.get(position);
                // Blocked rows only show a toast chosen by audit description: "1" needs an
                // approval form, "2" lacks booking permission, "3" already has a room; any other
                // value does nothing.
                if (Boolean.TRUE.equals(info.getAudit()) && isUserSceneRestrict) {

                    switch (Objects.requireNonNull(info.getAudit_description())) {
                        case "1":
                            ToastUtil.showShort(mContext, "此人需要审批，需提交申请单才能为其进行预订");
                            break;
                        case "2":
                            ToastUtil.showShort(mContext, "您没有此人的预订权限");
                            break;
                        case "3":
                            ToastUtil.showShort(mContext, "已分配房间");
                            break;
                    }
                } else {
                    // A frequent passenger without certificates cannot be toggled; the click is
                    // ignored.
                    if (info.getCommon_passenger_certificates() != null && !info.getCommon_passenger_certificates().isEmpty()) {
                        // A null checked flag counts as unchecked.
                        isChecked = Boolean.TRUE.equals(info.getChecked());
                        if (!isChecked) {
                            // At the cap the message depends on the caller: outside "examine", a
                            // cap of 9 gets a per-booking wording that also depends on from being
                            // "4", 18 gets a guest wording, and any other cap a generic one.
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
                                // From "4", a non-adult needs a child-ticket confirmation; all
                                // state changes happen in the dialog's positive callback, and the
                                // return stops the shared update below from running now.
                                if (from.equals("4") && !info.get_passenger_type().equals("ADT")) {
                                    new CommonDialogFragment.Builder()
                                            .header("确认购买儿童票？")
                                            .message(getString(R.string.by_child_desc))
                                            .setGravity(Gravity.START)
                                            .setPositiveButton("购买儿童票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                memberBean = new MemberListInfo.MemberBean();
                                                memberBean.setMemberId(info.getMember_id());
                                                memberBean.setName(info.getMember_name());
                                                memberBean.setMember_english_name(info.getMember_english_name());
                                                memberBean.setCertification_type(info.getCommon_passenger_certificates().get(0).getCertification_type());
                                                memberBean.setCertification_number(info.getCommon_passenger_certificates().get(0).getCertification_number());
                                                memberBean.setUuid(info.getCommon_passenger_certificates().get(0).getUuid());
                                                memberBean.setDepartment(info.getDepartment_name());
                                                memberBean.setOut_reservation(info.getOut_reservation());
                                                memberBean.setAudit_description(info.getAudit_description());
                                                memberBean.setType(0);
                                                memberBean.setOftenPosition(position);
                                                memberBean.setCost_name(info.getCost_name());
                                                memberBean.setCost_center_id(info.getCost_center_id());
                                                memberBean.setCommon_passenger_uuid(info.getCommon_passenger_id());
                                                memberBean.setMember_phone(info.getMember_phone());
                                                memberBean.setPassenger_type(info.getPassenger_type());
                                                addMemberList(memberBean);
                                                // The row was unchecked when clicked, so it is set
                                                // checked and the employee row gets !isChecked,
                                                // which is true.
                                                info.setChecked(true);
                                                updateViewLv(position);
                                                if (childrenList != null && !childrenList.isEmpty()) {
                                                    for (int i = 0; i < childrenList.size(); i++) {
                                                        if (childrenList.get(i).getMember_id().equals(info.getMember_id())) {
                                                            childrenList.get(i).setChecked(!isChecked);
                                                            break;
                                                        }
                                                    }
                                                    elvAdapter.setData(childrenList);
                                                }
                                                return null;
                                            }).setNegativeButton("无需购票", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                            .build().show(getSupportFragmentManager(), "");
                                    return;
                                }

                                // Certificate type, number and uuid come from the first
                                // certificate; a non-empty uuid later sends this pick as a
                                // certificate id.
                                memberBean = new MemberListInfo.MemberBean();
                                memberBean.setMemberId(info.getMember_id());
                                memberBean.setName(info.getMember_name());
                                memberBean.setMember_english_name(info.getMember_english_name());
                                memberBean.setCertification_type(info.getCommon_passenger_certificates().get(0).getCertification_type());
                                memberBean.setCertification_number(info.getCommon_passenger_certificates().get(0).getCertification_number());
                                memberBean.setUuid(info.getCommon_passenger_certificates().get(0).getUuid());
                                memberBean.setDepartment(info.getDepartment_name());
                                memberBean.setOut_reservation(info.getOut_reservation());
                                memberBean.setAudit_description(info.getAudit_description());
                                // Type 0 marks a pick from the frequent list; employee picks use
                                // type 1.
                                memberBean.setType(0);
                                memberBean.setOftenPosition(position);
                                memberBean.setCost_name(info.getCost_name());
                                memberBean.setCost_center_id(info.getCost_center_id());
                                memberBean.setCommon_passenger_uuid(info.getCommon_passenger_id());
                                memberBean.setMember_phone(info.getMember_phone());
                                memberBean.setPassenger_type(info.getPassenger_type());
                                addMemberList(memberBean);
                            }
                        } else {
                            removeMemberList(info.getMember_id());
                        }
                        // Flips the row and redraws only that visible row, then mirrors the state
                        // on the first employee with the same member id.
                        info.setChecked(!isChecked);
                        updateViewLv(position);
                        if (childrenList != null && !childrenList.isEmpty()) {
                            for (int i = 0; i < childrenList.size(); i++) {
                                if (childrenList.get(i).getMember_id().equals(info.getMember_id())) {
                                    childrenList.get(i).setChecked(!isChecked);
                                    break;
                                }
                            }
                            elvAdapter.setData(childrenList);
                        }
                    }


                }


            });

            // isEdit 0 opens the edit screen for this passenger; any other value asks to confirm
            // deletion.
            lvAdapter.setOnEditDeleteClickListener((position, isEdit) -> {
                CommonPassengerBookInfo info = oftenMemberList.get(position);
                if (isEdit == 0) {
                    Intent intent = new Intent(mContext, AddMemberAndEditActivity.class);
                    intent.putExtra("personal", isPersonal);
                    intent.putExtra("data", info);
                    startActivityForResult(intent, ADD_MEMBER_REQ);
                } else {
                    new CommonDialogFragment.Builder()
                            .message("确认删除此常旅客？")
                            .setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                // The checked flag is passed so that a deleted passenger who was
                                // picked also leaves the selection.
                                deleteOftenMember(info.getCommon_passenger_id(), info.getMember_id(), position, info.getChecked());
                                return null;
                            }).setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build().show(getSupportFragmentManager(), "");
                }

            });
        } else {
            // No frequent passengers: the empty layout is shown and the title gets no click
            // listener.
            nullLayout.setVisibility(View.VISIBLE);
        }
        isOftenShow = false;
        lv.setVisibility(View.GONE);
        oftenMemberTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.mipmap.member_arr_right), null);

        if (childrenList != null && !childrenList.isEmpty()) {
            // Starts with the employee list collapsed to a single placeholder row.
            closeTreeMember();
            mLetterBar.setVisibility(View.VISIBLE);
            // Same toggle rules as the frequent list, but without the certificate check and the
            // child-ticket dialog; the state is mirrored onto the matching frequent row.
            elvAdapter.setOnItemClickListener(position -> {
                if (memberBeans == null) {
                    memberBeans = new ArrayList<>();
                }

                boolean isChecked;
                TripDepartmentEmployeesInfo info = childrenList.get(position);
                if (info.getAudit() && isUserSceneRestrict) {
                    switch (info.getAudit_description()) {
                        case "1":
                            ToastUtil.showShort(mContext, "此人需要审批，需提交申请单才能为其进行预订");
                            break;
                        case "2":
                            ToastUtil.showShort(mContext, "您没有此人的预订权限");
                            break;
                        case "3":
                            ToastUtil.showShort(mContext, "已分配房间");
                            break;
                    }
                } else {
                    isChecked = info.getChecked();
                    if (!isChecked) {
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
                        memberBean = new MemberListInfo.MemberBean();
                        memberBean.setMemberId(info.getMember_id());
                        memberBean.setName(info.getMember_name());
                        memberBean.setMember_english_name(info.getMember_english_name());
                        memberBean.setCertification_type(info.getCertification_type());
                        memberBean.setDepartment(childrenList.get(position).getTrip_department_name());
                        memberBean.setOut_reservation(info.getOut_reservation());
                        memberBean.setAudit_description(info.getAudit_description());
                        // Type 1 marks an employee pick; both the group and the child position
                        // store the flat index.
                        memberBean.setType(1);
                        memberBean.setGroupPosition(position);
                        memberBean.setChildPosition(position);
                        memberBean.setUser_id(info.getUser_id());
                        memberBean.setCommon_passenger_uuid(info.getCommon_passenger_uuid());
                        memberBean.setMember_english_name(info.getMember_english_name());
                        memberBean.setMember_sex(info.getMember_sex());
                        memberBean.setMember_phone(info.getMember_phone());
                        memberBean.setCertification_type(info.getCertification_type());
                        memberBean.setCertification_name(info.getCertification_name());
                        memberBean.setCertification_number(info.getCertification_number());
                        memberBean.setMember_type(info.getMember_type());
                        memberBean.setNationalitycode(info.getNationalitycode());
                        memberBean.setPlaceissue(info.getPlaceissue());
                        memberBean.setTrip_department_id(info.getTrip_department_id());
                        memberBean.setTrain_verification_status(info.getTrain_verification_status());
                        memberBean.setCost_center_id(info.getCost_center_id());
                        memberBean.setCost_name(info.getCost_name());
                        memberBean.setCheck(info.getCheck());
                        memberBean.setAudit(info.getAudit());
                        memberBean.setApproval_id(info.getApproval_id());
                        memberBean.setPolicy_id(info.getPolicy_id());
                        memberBean.setCommon_passenger_uuid(info.getCommon_passenger_uuid());
                        memberBean.setMember_phone(info.getMember_phone());
                        memberBean.setPassenger_type(info.getPassenger_type());
                        addMemberList(memberBean);
                    } else {
                        removeMemberList(info.getMember_id());
                    }
                    // Flips the employee row, then redraws only the matching visible frequent row
                    // with updateViewLv.
                    info.setChecked(!isChecked);
                    elvAdapter.setData(childrenList);
                    if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
                        for (int j = 0; j < oftenMemberList.size(); j++) {
                            if (oftenMemberList.get(j).getMember_id().equals(info.getMember_id())) {
                                oftenMemberList.get(j).setChecked(!isChecked);
                                updateViewLv(j);
                                break;
                            }
                        }
                    }
                }
            });

            elvAdapter.setOnTopClickListener(this::closeTreeMember);

            // Shows the full employee list and hides the frequent title; the selection is posted
            // so that it runs after the list has taken the new data.
            elvAdapter.setOnCloseClickListener(() -> {
                oftenMemberTv.setVisibility(View.GONE);
                findViewById(R.id.view1).setVisibility(View.GONE);
                elvAdapter.setData(childrenList);
                elv.post(() -> elv.setSelection(1));
            });

            // Tapping the pinned bar collapses the list back to the placeholder.
            topListLayout.setOnClickListener(v -> closeTreeMember());

            TextView overlay = (TextView) findViewById(R.id.tv_letter_overlay);
            mLetterBar.setOverlay(overlay);
            // "常" scrolls to the header; any other letter collapses the frequent list, shows all
            // employees and scrolls one row before the offset from getScrollTo, e.g. an offset of
            // 8 selects position 7.
            mLetterBar.setOnLetterChangedListener(letter -> {
                if (letter.equals("常")) {
                    elv.setSelection(0);
                } else {
                    isOftenShow = false;
                    lv.setVisibility(View.GONE);
                    elv.setVisibility(View.VISIBLE);
                    elvAdapter.setData(childrenList);
                    int position = getScrollTo(letter);
                    if (position >= 0) {
                        elv.setSelection(Math.max(position - 1, 0));
                    }
                }
            });
        }

        // Members already in a room are flagged with description "3". While isUserSceneRestrict is
        // set, clicking them only shows the room-assigned toast. Matching compares whole ids of
        // the passed comma-joined string.
        if (!TextUtils.isEmpty(hotelRoomedMembers)) {
            if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
                for (CommonPassengerBookInfo info : oftenMemberList) {
                    if (StringUtils.isListedId(hotelRoomedMembers, info.getMember_id())) {
                        info.setAudit(true);
                        info.setAudit_description("3");
                    }
                }
                // The rows were changed in place, so notifying is enough to redraw.
                lvAdapter.notifyDataSetChanged();
            }
            if (childrenList != null && !childrenList.isEmpty()) {
                for (TripDepartmentEmployeesInfo info : childrenList) {
                    if (StringUtils.isListedId(hotelRoomedMembers, info.getMember_id())) {
                        info.setAudit(true);
                        info.setAudit_description("3");
                    }
                }

                elvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Puts a bean into the selection, first removing an existing bean with the same id, so
     * re-adding a member moves it to the end instead of duplicating it.
     */
    private void addMemberList(MemberListInfo.MemberBean memberBean) {
        for (MemberListInfo.MemberBean bean : memberBeans) {
            if (TextUtils.equals(bean.getMemberId(), memberBean.getMemberId())) {
                memberBeans.remove(bean);
                // The break after remove is required: going on with a for-each after removing from
                // an ArrayList throws ConcurrentModificationException.
                break;
            }
        }
        memberBeans.add(memberBean);
        // memberListInfo must be non-null here; getMemberList creates it when the caller sent
        // none.
        memberListInfo.setMemberBeans(memberBeans);
        chooseAdapter.setNewData(memberBeans);
        chooseNumTv.setText(memberBeans.size() + "");
        // Refreshes the grid, the "n" count and the "/cap）" tail, and hides the grid when the
        // selection is empty.
        totalNumTv.setText("/" + personSize + "）");
        if (memberBeans != null && !memberBeans.isEmpty()) {
            chooseRv.setVisibility(View.VISIBLE);
        } else {
            chooseRv.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the first bean with this member id; an unknown id leaves the list as is but still
     * refreshes the grid and counters.
     */
    private void removeMemberList(String id) {
        for (MemberListInfo.MemberBean bean : memberBeans) {
            if (TextUtils.equals(id, bean.getMemberId())) {
                memberBeans.remove(bean);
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
     * position indexes memberBeans and must be in range; it comes from the chosen grid, which
     * shows that same list.
     */
    private void removeMemberList(int position) {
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
     * Rebuilds the selection and both lists' checked flags from comma-joined member ids. An id
     * counts as chosen when it is one of the joined ids. Every row that does not match
     * is unchecked.
     */
    private void setCheckTrue(StringBuilder stringBuilder) {
        // A member present in both lists is added twice; addMemberList keeps the second, so the
        // employee version wins.
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            for (CommonPassengerBookInfo info : oftenMemberList) {
                if (StringUtils.isListedId(stringBuilder, info.getMember_id())) {
                    item = new MemberListInfo.MemberBean();
                    item.setMemberId(info.getMember_id());
                    item.setName(info.getMember_name());
                    item.setMember_english_name(info.getMember_english_name());
                    if (info.getCommon_passenger_certificates() != null && !info.getCommon_passenger_certificates().isEmpty()) {
                        item.setCertification_type(info.getCommon_passenger_certificates().get(0).getCertification_type());
                        item.setCertification_number(info.getCommon_passenger_certificates().get(0).getCertification_number());
                        item.setUuid(info.getCommon_passenger_certificates().get(0).getUuid());
                    }
                    item.setDepartment(info.getDepartment_name());
                    item.setOut_reservation(info.getOut_reservation());
                    item.setAudit_description(info.getAudit_description());
                    item.setType(0);
                    // Row offsets are not known here and are stored as 0.
                    item.setOftenPosition(0);
                    item.setCost_name(info.getCost_name());
                    item.setCost_center_id(info.getCost_center_id());
                    item.setCommon_passenger_uuid(info.getCommon_passenger_id());
                    item.setMember_phone(info.getMember_phone());
                    item.setPassenger_type(info.getPassenger_type());
                    addMemberList(item);
                    info.setChecked(true);
                } else {
                    info.setChecked(false);
                }
            }
            lvAdapter.setData(oftenMemberList);
        }

        if (childrenList != null && !childrenList.isEmpty()) {
            for (TripDepartmentEmployeesInfo info : childrenList) {
                if (StringUtils.isListedId(stringBuilder, info.getMember_id())) {
                    item = new MemberListInfo.MemberBean();
                    item.setMemberId(info.getMember_id());
                    item.setName(info.getMember_name());
                    item.setMember_english_name(info.getMember_english_name());
                    item.setCertification_type(info.getCertification_type());
                    item.setDepartment(info.getTrip_department_name());
                    item.setOut_reservation(info.getOut_reservation());
                    item.setAudit_description(info.getAudit_description());
                    item.setType(1);
                    item.setGroupPosition(0);
                    item.setChildPosition(0);
                    item.setUser_id(info.getUser_id());
                    item.setCommon_passenger_uuid(info.getCommon_passenger_uuid());
                    item.setMember_english_name(info.getMember_english_name());
                    item.setMember_sex(info.getMember_sex());
                    item.setMember_phone(info.getMember_phone());
                    item.setCertification_type(info.getCertification_type());
                    item.setCertification_name(info.getCertification_name());
                    item.setCertification_number(info.getCertification_number());
                    item.setMember_type(info.getMember_type());
                    item.setNationalitycode(info.getNationalitycode());
                    item.setPlaceissue(info.getPlaceissue());
                    item.setTrip_department_id(info.getTrip_department_id());
                    item.setTrain_verification_status(info.getTrain_verification_status());
                    item.setCost_center_id(info.getCost_center_id());
                    item.setCost_name(info.getCost_name());
                    item.setCheck(info.getCheck());
                    item.setAudit(info.getAudit());
                    item.setApproval_id(info.getApproval_id());
                    item.setPolicy_id(info.getPolicy_id());
                    item.setCommon_passenger_uuid(info.getCommon_passenger_uuid());
                    item.setMember_phone(info.getMember_phone());
                    item.setPassenger_type(info.getPassenger_type());
                    addMemberList(item);
                    info.setChecked(true);
                } else {
                    info.setChecked(false);
                }
            }

            elvAdapter.setData(childrenList);
        }
    }

    /**
     * Removes the grid entry at position, then unchecks the first frequent and the first employee
     * row with that id and refreshes both adapters.
     */
    private void chooseRemove(int position, String id) {
        removeMemberList(position);
        if (oftenMemberList != null && !oftenMemberList.isEmpty()) {
            for (int i = 0; i < oftenMemberList.size(); i++) {
                if (oftenMemberList.get(i).getMember_id().equals(id)) {
                    oftenMemberList.get(i).setChecked(false);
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
     * With picks, each bean with a non-empty uuid is sent as a certificate id and every other bean
     * as a member id. With no picks, from "5" shows a minimum-count toast and any other caller
     * ends with RESULT_OK and no data.
     */
    private void setMemberListChoose() {
        if (memberBeans != null && !memberBeans.isEmpty()) {
            ChooseMemberRequestBean bean = new ChooseMemberRequestBean();
            ArrayList<String> confirmCertificateIds = new ArrayList<>();
            ArrayList<String> confirmMemberIds = new ArrayList<>();
            ArrayList<PaperInfo> paperInfoArrayList = new ArrayList<>();
            for (MemberListInfo.MemberBean memberBean : memberBeans) {
                if (TextUtils.isEmpty(memberBean.getUuid())) {
                    confirmMemberIds.add(memberBean.getMemberId());
                } else {
                    confirmCertificateIds.add(memberBean.getUuid());
                }

                // For the listed certificate types a pick counts as missing its name when name is
                // empty; for any other type only when both the English and the regular name are
                // empty.
                switch (memberBean.getCertification_type()) {
                    case "00":
                    case "13":
                    case "15":
                    case "14":
                    case "09":
                    case "02":
                        if (TextUtils.isEmpty(memberBean.getName())) {
                            PaperInfo paperInfo = new PaperInfo();
                            paperInfo.setType(memberBean.getCertification_type());
                            paperInfo.setNo(memberBean.getCertification_number());
                            paperInfoArrayList.add(paperInfo);
                        }
                        break;
                    default:
                        if (TextUtils.isEmpty(memberBean.getMember_english_name()) && TextUtils.isEmpty(memberBean.getName())) {
                            PaperInfo paperInfo = new PaperInfo();
                            paperInfo.setType(memberBean.getCertification_type());
                            paperInfo.setNo(memberBean.getCertification_number());
                            paperInfoArrayList.add(paperInfo);
                        }
                }
            }

            // Any pick missing a name stops the confirm: a dialog lists those certificates and
            // nothing is sent.
            if (!paperInfoArrayList.isEmpty()) {
                ShowLostNameFragment fragment = ShowLostNameFragment.Companion.newInstance(paperInfoArrayList);
                fragment.show(getSupportFragmentManager(), "");
                return;
            }

            bean.setMember_id(UserManager.getUserId());
            bean.setConfirm_certificate_ids(confirmCertificateIds);
            bean.setConfirm_member_ids(confirmMemberIds);
            showProDialog();
            Retrofit.Companion.getRetrofit().chooseMemberConfirm(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResponseObserver<ChooseMemberResponse>() {
                        @Override
                        public void onSuccess(BaseResponse<? extends ChooseMemberResponse> data) {
                            dismissProDialog();
                            if (data != null) {
                                if (SUCCESS_RESPONSE.equals(data.getRet_code())) {
                                    // The "examine" caller receives only the selection; every
                                    // other caller also gets the server's response data under
                                    // "member".
                                    if (TextUtils.equals(from, "examine")) {
                                        Intent intent = new Intent();
                                        intent.putExtra("member_choose", memberListInfo);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("member", data.getData());
                                        intent.putExtra("member_choose", memberListInfo);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                } else {
                                    ToastUtil.showShort(data.getRet_msg());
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
            if ("5".equals(from)) {
                ToastUtil.showShort("最少选择" + personSize + "个用车人");
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Deletes a frequent passenger on the server; on success it drops the row at the position
     * captured when the dialog opened and, if that passenger was picked, removes them from the
     * selection.
     */
    private void deleteOftenMember(String commonMemberId, String id, int position, boolean checked) {
        showProDialog();

        Retrofit.Companion.getRetrofit().removeMember(commonMemberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> data) {
                        dismissProDialog();
                        if (data != null) {
                            if (SUCCESS_RESPONSE.equals(data.getRet_code())) {
                                ToastUtil.showShort("删除成功");
                                // position must still index the same row; the list is not reloaded
                                // between the dialog and this reply.
                                oftenMemberList.remove(position);
                                lvAdapter.setData(oftenMemberList);
                                if (checked) {
                                    removeMemberList(id);
                                }
                            } else {
                                ToastUtil.showShort(data.getRet_msg());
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
     * Converts a side-bar letter into the flat row index of that letter's first employee by adding
     * up the sizes of the groups before it. Letters and allList must be parallel, with the same
     * order and count. For example, with group sizes 3, 5 and 2, the third letter gives 3 + 5 = 8.
     * The first letter gives 0. An unknown letter gives -1, and the caller treats -1 as "do not
     * scroll".
     */
    private int getScrollTo(String s) {
        int position = 0;
        // Letters is set only by a successful load, and the side bar gets its listener only then.
        for (int i = 0; i < Letters.size(); i++) {
            if (s.equals(Letters.get(i))) {
                return position;
            } else {
                position += allList.get(i).size();
            }
        }
        return -1;
    }

    private void updateViewLv(int position) {
        // Converts a list index into a child index among the visible rows, e.g. row 5 with the
        // first visible row 3 gives child 2; a row above the top gives a negative value and is
        // skipped.
        int visiblePosition = position - lv.getFirstVisiblePosition();
        if (visiblePosition >= 0) {
            View view = lv.getChildAt(visiblePosition);
            lvAdapter.updateView(view, position);
        }

    }

    /**
     * Shows the frequent title again and collapses the employee list to one made-up entry;
     * childrenList is left untouched, so setData(childrenList) brings back every row with its
     * checked flags.
     */
    private void closeTreeMember() {
        oftenMemberTv.setVisibility(View.VISIBLE);
        findViewById(R.id.view1).setVisibility(View.VISIBLE);

        ArrayList<TripDepartmentEmployeesInfo> employeesInfoArrayList = new ArrayList<>();
        TripDepartmentEmployeesInfo fatherInfo = new TripDepartmentEmployeesInfo();
        // The entry gets certification type "A", an empty name and approval id "1" and belongs to
        // no real member.
        fatherInfo.setCertification_type("A");
        fatherInfo.setMember_name("");
        fatherInfo.setApproval_id("1");
        employeesInfoArrayList.add(fatherInfo);
        elvAdapter.setData(employeesInfoArrayList);
    }

    /**
     * A String event posted on the bus reloads the list and passes the string on as the extra
     * member id to mark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String id) {
        getMemberList(id);
    }

}
