/*
 * Form screen for creating or editing a travel passenger record, with its list of identity
 * documents, and for sending that record to the server. An intent extra "data" holding an existing
 * passenger switches it into edit mode: initUpdateMember fills the form and the button calls
 * updateMember. Without that extra the form starts empty and the button calls addMember. In add
 * mode, with the company-traveler option chosen, each change of the Chinese name queries the
 * server and offers matches in a popup, and mType also serves as a guard so that the name set by a
 * pick does not start another search. Nationality, cost-center and issue-place pickers report back
 * through onActivityResult, and the document rows live in memberPapers, which the adapter displays
 * and the validation loops read. Results leave through setResult with RESULT_OK and, after each
 * add, an EventBus post of the new passenger id.
 */
package com.dalmeren.businesstravel.activity.member;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.AddMemberPapersAdapter;
import com.dalmeren.businesstravel.adapter.AddMemberSearchAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.UpdateMemberRequestBean;
import com.dalmeren.businesstravel.bean.request.AddMemberRequestBean;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo;
import com.dalmeren.businesstravel.bean.request.MemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.AddMemberSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.SearchMemberInfosBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineResultBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResultBean;
import com.dalmeren.businesstravel.fragment.CommonBottomDialogFragment;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.ConfirmMemberInfoDialogFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.IdCardUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyListView;
import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mContext, mCommonToolbar, SUCCESS_RESPONSE, TOKEN_RESPONSE and the methods showProDialog,
 * dismissProDialog, login and error are used here without being declared, so they come from
 * BaseActivity. Clicks on the views registered in initListener and initView all arrive in onClick,
 * which switches on the view id.
 */
public class AddMemberActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv1;
    private TextView tv2;
    private RadioGroup groupRg;
    private RadioButton groupRb1;
    private RadioButton groupRb2;
    private RadioGroup genderRg;
    private RadioButton genderRb1;
    private RadioButton genderRb2;
    private RelativeLayout typeLayout;
    private ImageView englishStar;
    private ImageView englishNameStar;
    private EditText chineseNameEt;
    private TextView englishTv;
    private EditText englishNameEt;
    private EditText englishNameNameEt;
    private EditText phoneEt;
    private TextView nationalityTv;
    private TextView birthdayTv;
    private RelativeLayout departmentLayout;
    private TextView departmentTv;
    private TextView costCenterTv;
    private MyListView listView;
    private LinearLayout addPaperLayout;
    private Button btn;
    private Button deleteBtn;

    /**
     * Parallel arrays read from resources: paperType[i] is the document name listed in the picker
     * and paperTypeNum[i] is the type code stored for it, so both arrays must keep the same order
     * and length.
     */
    private String[] paperType;
    private String[] paperTypeNum;
    private ArrayAdapter<String> paperTypeAdapter;
    /**
     * Displays memberPapers. Each change to that list made in this class is followed by setData so
     * the rows redraw, except the expiry date, which is written straight onto the row.
     */
    private AddMemberPapersAdapter adapter;
    /**
     * Passenger passed in as extra "data". When it is non-null the screen is in edit mode, which
     * decides the title, which listeners get attached, and whether the button updates or adds.
     */
    private MemberListResultBean.CommonPassengerBookInfosBean memberBean;

    //0-出差人,1-公司外部出行人
    private int mType = 0;
    /**
     * Intent extra "from". The value "reserve" hides the delete button in edit mode.
     * getStringExtra can return null, which is why isEmpty runs before equals.
     */
    private String from = "";
    /**
     * Member, department and cost-center ids are sent with the request. They come from a search
     * pick, from the edited passenger, or (for the cost center) from the picker, and clearMember
     * sets them to empty strings.
     */
    private String mMemberId;
    private String mChineseName;
    private String mEnglishName;
    private String mEnglishNameName;
    private String mGender = "1"; //1-男,0-女
    /**
     * Display name and two-letter code of the nationality. The picker result is split into these
     * two values, and clearMember restores these defaults.
     */
    private String mNationality = "中国";
    private String mNationalityCode = "CN";
    private String mDepartmentId;
    private String mDepartment;
    private String mCostId;
    private String mCost;
    private String mBirthDay;
    private String mPhone;
    /**
     * Latest search hits. Item positions in the popup index into this list.
     */
    private ArrayList<SearchMemberInfosBean> searchMembers;
    /**
     * Document rows being edited. The field is null until initView, initMember or initUpdateMember
     * assigns it. Adding a row needs at least one row present and stops at 10 rows.
     */
    private ArrayList<MemberPaperInfo> memberPapers;
    /**
     * Starting date of the birthday picker. A value of 0 means not set and is replaced by today's
     * date the first time the picker opens. saveEditData overwrites these values from an
     * 18-character ID number.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    /**
     * Search-result popup, created anew by each showMemberPop. Its dismiss listener puts mType
     * back to 0.
     */
    private PopupWindow popupWindow;
    //是否是个人资料预定
    private boolean isPersonal;
    /**
     * Approval detail passed as extra "examine". Only its apply id is used, and it is added to the
     * update request.
     */
    private ExamineResultBean.ApplyDetailsBean mExamineBean;
    //剩余可添加人数
    private int leftNum;
    /**
     * Count of successful adds during this screen's life. clearMember does not reset it.
     */
    private int addNum = 0;

    /**
     * Request codes that onActivityResult tells apart. NATIONALITY_REQUEST and PLACE_REQUEST both
     * open NationCityPickActivity, so only the code separates a nationality result from an
     * issue-place result.
     */
    private static final int COST_CENTER_REQUEST = 0;
    private static final int NATIONALITY_REQUEST = 1;
    private static final int PLACE_REQUEST = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case COST_CENTER_REQUEST:
                    // The cost-center picker returns the display name and the id as two separate
                    // extras; the name is only shown, and the id is stored for the request.
                    costCenterTv.setText(data.getStringExtra("cost_name"));
                    mCostId = data.getStringExtra("cost_id");
                    break;
                case NATIONALITY_REQUEST:
                    String country = data.getStringExtra("city");
                    // The "city" extra is a name followed by a two-letter code, so "中国CN" splits
                    // into the name "中国" and the code "CN". A value shorter than two characters
                    // would make substring throw.
                    mNationality = country.substring(0, country.length() - 2);
                    nationalityTv.setText(mNationality);
                    mNationalityCode = country.substring(country.length() - 2);
                    break;
                case PLACE_REQUEST:
                    // The row index goes out in the "position" extra and is expected back. -1
                    // means it did not come back, and the result is dropped.
                    int position = data.getIntExtra("position", -1);
                    if (position == -1) return;
                    String city = data.getStringExtra("city");
                    // Same split as for nationality: the last two characters go to place_issue as
                    // the code, and the rest goes to place_issue_name.
                    memberPapers.get(position).setPlace_issue(city.substring(city.length() - 2));
                    memberPapers.get(position).setPlace_issue_name(city.substring(0, city.length() - 2));
                    adapter.setData(memberPapers);
                    break;
            }
        }
    }

    @Override
    public void initToolBar() {
        // This title is for adding an external traveler; initView replaces it when a passenger is
        // being edited.
        mCommonToolbar.setCenterTitle("添加公司外部出行人");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        memberBean = (MemberListResultBean.CommonPassengerBookInfosBean) getIntent().getSerializableExtra("data");
        mExamineBean = (ExamineResultBean.ApplyDetailsBean) getIntent().getSerializableExtra("examine");
        from = getIntent().getStringExtra("from");
        isPersonal = getIntent().getBooleanExtra("personal", false);
        leftNum = getIntent().getIntExtra("left_num", 0);
        tv1 = findViewById(com.changfunfly.businesstravel.R.id.tv1);
        tv2 = findViewById(com.changfunfly.businesstravel.R.id.tv2);
        groupRg = findViewById(R.id.group_rg);
        groupRb1 = findViewById(R.id.group_rb1);
        groupRb2 = findViewById(R.id.group_rb2);
        genderRg = findViewById(R.id.gender_rg);
        genderRb1 = findViewById(R.id.gender_rb1);
        genderRb2 = findViewById(R.id.gender_rb2);
        typeLayout = findViewById(R.id.type_layout);
        englishStar = findViewById(R.id.english_star);
        englishNameStar = findViewById(R.id.english_name_star);
        chineseNameEt = findViewById(R.id.chinese_name_et);
        englishTv = findViewById(R.id.english_tv);
        englishNameEt = findViewById(R.id.english_name_et);
        englishNameNameEt = findViewById(R.id.english_name_et_name);
        phoneEt = findViewById(com.changfunfly.businesstravel.R.id.phone_et);
        nationalityTv = findViewById(R.id.nationality_tv);
        birthdayTv = findViewById(R.id.birthday_tv);
        departmentLayout = findViewById(R.id.department_layout);
        departmentTv = findViewById(R.id.department_tv);
        costCenterTv = findViewById(R.id.cost_center_tv);
        listView = findViewById(R.id.lv);
        addPaperLayout = findViewById(R.id.add_paper_layout);
        btn = findViewById(com.changfunfly.businesstravel.R.id.btn);
        deleteBtn = findViewById(R.id.delete_btn);

        // In edit mode the type labels and the name are greyed, because those fields can no longer
        // change.
        if (memberBean != null) {
            mCommonToolbar.setCenterTitle("编辑出行人");
            btn.setText("保存");
            tv1.setTextColor(getResources().getColor(R.color.color_999999));
            tv2.setTextColor(getResources().getColor(R.color.color_999999));
            groupRb1.setTextColor(getResources().getColor(R.color.color_999999));
            groupRb2.setTextColor(getResources().getColor(R.color.color_999999));
            chineseNameEt.setTextColor(getResources().getColor(R.color.color_999999));
            // The delete button is hidden when the screen is opened from a reservation. Otherwise
            // it is shown, with its click handler, only for a passenger whose member id differs
            // from the current user's, so one's own record gets no delete handler here.
            if (!TextUtils.isEmpty(from) && from.equals("reserve")) {
                deleteBtn.setVisibility(View.GONE);
            } else if (!memberBean.getMember_id().equals(UserManager.getUserId())) {
                deleteBtn.setVisibility(View.VISIBLE);
                deleteBtn.setOnClickListener(this);
            }

            // The link to the name-entry guide appears only when adding.
            findViewById(R.id.add_member_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.add_member_layout).setVisibility(View.VISIBLE);
            // Add mode starts as an external traveler (mType 1) with the department row hidden.
            // The company-traveler option switches this through the group listener.
            mType = 1;
            departmentLayout.setVisibility(View.GONE);
        }


        adapter = new AddMemberPapersAdapter(mContext);
        listView.setAdapter(adapter);
        // A new form starts with one ID-card row of type "00". In edit mode the rows come from
        // initUpdateMember instead.
        if (memberBean == null) {
            MemberPaperInfo bean = new MemberPaperInfo();
            bean.setCertification_name("身份证");
            bean.setCertification_type("00");
            memberPapers = new ArrayList<>();
            memberPapers.add(bean);
            adapter.setData(memberPapers);
        }

        paperType = getResources().getStringArray(R.array.paper_type);
        paperTypeNum = getResources().getStringArray(R.array.paper_type_num);
        // Item list for showPaperTypeDialog. It lists paperType in order, so the chosen index also
        // picks the matching code from paperTypeNum.
        paperTypeAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, paperType);

        initListener();
        // This must follow initListener. The setChecked calls inside initUpdateMember reach the
        // gender listener, which sets mGender. The group listener, which would wipe the form, is
        // never attached in edit mode.
        if (memberBean != null) {
            initUpdateMember(memberBean);
        }

        // Shows the required marks for the English name if any row has type 01, 03, 04, 05, 06 or
        // 07. A match breaks out of the loop with the marks visible, and each non-match hides
        // them, so the final state tells whether any row matches. An empty list leaves the marks
        // as laid out.
        if (memberPapers != null) {
            for (int i = 0; i < memberPapers.size(); i++) {
                MemberPaperInfo memberPaper = memberPapers.get(i);
                if (TextUtils.equals(memberPaper.getCertification_type(), "01")
                        || TextUtils.equals(memberPaper.getCertification_type(), "03")
                        || TextUtils.equals(memberPaper.getCertification_type(), "04")
                        || TextUtils.equals(memberPaper.getCertification_type(), "05")
                        || TextUtils.equals(memberPaper.getCertification_type(), "06")
                        || TextUtils.equals(memberPaper.getCertification_type(), "07")) {
                    englishNameStar.setVisibility(View.VISIBLE);
                    englishStar.setVisibility(View.VISIBLE);
                    break;
                } else {
                    englishNameStar.setVisibility(View.GONE);
                    englishStar.setVisibility(View.GONE);
                }
            }
        }
        // Opens a bottom sheet with the name-entry rules, with each rule line recoloured grey.
        findViewById(R.id.add_member_layout).setOnClickListener(v -> {
            CommonBottomDialogFragment.Companion.newInstance("姓名填写说明", SimpleText.from(getString(R.string.add_member_hint))
                    .all("·若持护照乘机，必须确认护照上有中文姓名。")
                    .textColor(R.color.color_999999)
                    .all("·生僻字可用拼音代替，拼音之后不可再输入汉字，需用拼音代替。例如：王军”可输入为“王 jun”。")
                    .textColor(R.color.color_999999)
                    .all("·姓名中有特殊符号“.”“_”等，可不用输入，例如：“汉祖然 · 买卖提”可输入为“汉祖然买卖提”。")
                    .textColor(R.color.color_999999)
                    .all("·香港、台湾、澳门的护照不支持国内航班，请改用其它证件。")
                    .textColor(R.color.color_999999)).show(getSupportFragmentManager(), "");
        });
        // Text containing '*' is the masked form shown for a stored phone number. Focusing the
        // field clears it so the user can type a full number. If the field is left untouched,
        // addMember and updateMember send the stored number instead.
        phoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (phoneEt.getText().toString().contains("*")) {
                    phoneEt.setText("");
                }
            }
        });
    }

    /**
     * Attaches the form listeners and the adapter's row callbacks. It must run after adapter is
     * created.
     */
    private void initListener() {
        nationalityTv.setOnClickListener(this);
        birthdayTv.setOnClickListener(this);
        costCenterTv.setOnClickListener(this);
        addPaperLayout.setOnClickListener(this);
        btn.setOnClickListener(this);

        // Editing keeps the traveler type fixed by disabling both options.
        if (memberBean != null) {
            genderRg.setEnabled(false);
            groupRb1.setEnabled(false);
            groupRb2.setEnabled(false);
        } else {
            // Switching type wipes the whole form through clearMember. Choosing external first
            // dismisses the popup, whose listener sets mType to 0, and then sets mType to 1.
            groupRg.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.group_rb1:
                        mType = 0;
                        departmentLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.group_rb2:
                        departmentLayout.setVisibility(View.GONE);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        mType = 1;
                        break;
                }
                clearMember();
            });
        }
        // Apart from saveEditData, this is where mGender changes. The setChecked calls in
        // initMember, initUpdateMember and clearMember arrive here too.
        genderRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.gender_rb1:
                    mGender = "1";
                    break;
                case R.id.gender_rb2:
                    mGender = "0";
                    break;
            }
        });
        if (memberBean != null) {
            // In edit mode the name is locked and no watcher or key listener is attached, so
            // setText on it never starts a search.
            chineseNameEt.setEnabled(false);
        } else {
            chineseNameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A search runs only when mType is 0. External (1) never searches. -1 is set
                    // by searchMember and lasts until the popup closes or the search ends without
                    // hits, so it blocks the setText from initMember after a pick. An empty name
                    // only closes the popup.
                    if (mType == 0) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            searchMember(s.toString());
                        } else {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    }
                }
            });
            chineseNameEt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // In company mode a delete key press wipes the whole form, not just one
                    // character, and closes the popup. Returning false lets the EditText still
                    // handle the key.
                    if (keyCode == KeyEvent.KEYCODE_DEL && mType == 0) {
                        clearMember();
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
        }

        // The adapter callbacks pass the row index, which is used directly as an index into
        // memberPapers.
        adapter.setOnRemoveClickListener(position -> {
            memberPapers.remove(position);
            adapter.setData(memberPapers);
        });
        adapter.setOnPaperTypeClickListener(this::showPaperTypeDialog);
        // The picked expiry date is stored on the row directly, without a setData call.
        adapter.setOnDateClickListener((position, dates) -> memberPapers.get(position).setCertification_deadline(dates));
        adapter.setOnPlaceClickListener(position -> {
            // The row index goes out as "position" so that the PLACE_REQUEST result can find the
            // row again.
            Intent intent = new Intent(mContext, NationCityPickActivity.class);
            intent.putExtra("position", position);
            startActivityForResult(intent, PLACE_REQUEST);
        });
    }


    /**
     * Builds a new focusable popup below the name field, listing searchMembers. A pick fills the
     * form through initMember and only then dismisses the popup. The name is therefore set while
     * mType is still -1, and the dismissal returns mType to 0 afterwards.
     */
    private void showMemberPop(View v) {
        View memberPop = View.inflate(mContext, R.layout.popup_add_member, null);
        popupWindow = new PopupWindow(memberPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(v);
        // Any dismissal, whether by a pick or an empty field, returns mType to 0 so the next edit
        // of the name searches again; a switch to external sets mType 1 after the dismiss.
        popupWindow.setOnDismissListener(() -> mType = 0);
        RecyclerView rv = memberPop.findViewById(com.changfunfly.businesstravel.R.id.rv);
        // This local adapter shadows the adapter field: it holds the search hits, not the document
        // rows.
        AddMemberSearchAdapter adapter = new AddMemberSearchAdapter(searchMembers);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            initMember(searchMembers.get(position));
            popupWindow.dismiss();
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nationality_tv:
                Intent intent = new Intent(mContext, NationCityPickActivity.class);
                startActivityForResult(intent, NATIONALITY_REQUEST);
                break;
            case R.id.birthday_tv:
                Calendar c = Calendar.getInstance();
                // Date parts still at 0 fall back to today. Calendar.MONTH is 0-based, like the
                // month DatePickerDialog expects.
                if (mYear == 0) {
                    mYear = c.get(Calendar.YEAR);
                }
                if (mMonth == 0) {
                    mMonth = c.get(Calendar.MONTH);
                }
                if (mDay == 0) {
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = "";
                        // month is 0-based, so month + 1 is written, and both month and day get a
                        // leading zero below 10; for example, month index 2 and day 5 give
                        // "-03-05". The picked date is only shown: mYear, mMonth and mDay keep
                        // their values.
                        if (dayOfMonth < 10) {
                            if ((month + 1) < 10) {
                                date = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                date = year + "-" + (month + 1) + "-0" + dayOfMonth;
                            }
                        } else {
                            if ((month + 1) < 10) {
                                date = year + "-0" + (month + 1) + "-" + dayOfMonth;
                            } else {
                                date = year + "-" + (month + 1) + "-" + dayOfMonth;
                            }
                        }
                        birthdayTv.setText(date);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;
            case R.id.cost_center_tv:
                Intent costCenterIntent = new Intent(mContext, ChooseCostCenterActivity.class);
                startActivityForResult(costCenterIntent, COST_CENTER_REQUEST);
                break;
            case R.id.add_paper_layout:
                // A blank row is added only while the list holds 1 to 9 rows, which caps it at 10.
                // With no rows, nothing is added.
                if (memberPapers.size() < 10 && memberPapers.size() > 0) {
                    MemberPaperInfo bean = new MemberPaperInfo();
                    memberPapers.add(bean);
                    adapter.setData(memberPapers);
                }
                break;
            case com.changfunfly.businesstravel.R.id.btn:
                // A non-null memberBean means edit mode, so the record is updated; otherwise it is
                // added.
                if (memberBean != null) {
                    updateMember();
                } else {
                    addMember();
                }
                break;
            case R.id.delete_btn:
                // Confirming deletes by the common passenger id; cancel only closes the dialog.
                new CommonDialogFragment.Builder()
                        .header("确认删除该常旅客")
                        .message("此操作不可撤销")
                        .setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            deleteOftenMember(memberBean.getCommon_passenger_id());
                            return null;
                        }).setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null).build().show(getSupportFragmentManager(), "");


                break;
        }
    }


    private void showPaperTypeDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // A type already present on any row, including the row being changed, is refused with a
        // toast, so this dialog never adds a second row of a listed type. After a change the row
        // is redrawn and the English-name marks are recomputed with the same any-match loop.
        builder.setAdapter(paperTypeAdapter, (dialog, which) -> {
            String paper = paperType[which];
            String paperNum = paperTypeNum[which];
            for (int i = 0; i < memberPapers.size(); i++) {
                if (!TextUtils.isEmpty(memberPapers.get(i).getCertification_type()) && memberPapers.get(i).getCertification_type().equals(paperTypeNum[which])) {
                    ToastUtil.showLong("已存在" + paperType[which]);
                    return;
                }
            }
            memberPapers.get(position).setCertification_name(paper);
            memberPapers.get(position).setCertification_type(paperNum);
            adapter.setData(memberPapers);
            if (memberPapers != null) {
                for (int j = 0; j < memberPapers.size(); j++) {
                    MemberPaperInfo memberPaper = memberPapers.get(j);
                    if (TextUtils.equals(memberPaper.getCertification_type(), "01")
                            || TextUtils.equals(memberPaper.getCertification_type(), "03")
                            || TextUtils.equals(memberPaper.getCertification_type(), "04")
                            || TextUtils.equals(memberPaper.getCertification_type(), "05")
                            || TextUtils.equals(memberPaper.getCertification_type(), "06")
                            || TextUtils.equals(memberPaper.getCertification_type(), "07")) {
                        englishNameStar.setVisibility(View.VISIBLE);
                        englishStar.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        englishNameStar.setVisibility(View.GONE);
                        englishStar.setVisibility(View.GONE);
                    }
                }
            }
        });
        builder.show();
    }

    //保存证件号码，身份证号时解析出生日期和性别
    public void saveEditData(int currentIndex, String number) {
        // Stores the number on the row. For an "00" row of 18 characters, characters 6–13 give the
        // year, month and day for the picker and the birthday text, and the digit at index 16
        // gives the gender: odd (e.g. 7) means male "1", even (e.g. 4) means female "0".
        memberPapers.get(currentIndex).setCertification_number(number);
        if (memberPapers.get(currentIndex).getCertification_type() != null && memberPapers.get(currentIndex).getCertification_type().equals("00")) {
            try {
                // Numbers of other lengths leave the birthday and gender untouched. A non-digit in
                // a parsed part throws and is caught, and any fields set before it stay changed.
                if (number.length() == 18) {
                    mYear = Integer.parseInt(number.substring(6, 10));
                    mMonth = Integer.parseInt(number.substring(10, 12));
                    mDay = Integer.parseInt(number.substring(12, 14));
                    birthdayTv.setText(number.substring(6, 10) + "-" + number.substring(10, 12) + "-" + number.substring(12, 14));

                    if (Integer.parseInt(number.substring(16, 17)) % 2 != 0) {
                        mGender = "1";
                        genderRb1.setChecked(true);
                    } else {
                        mGender = "0";
                        genderRb2.setChecked(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    private void searchMember(String keyWord) {
        chineseNameEt.clearFocus();
        //如果mType=-1，表示从搜索选择的人员，故不再请求搜索
        mType = -1;
        // This local memberBean shadows the field; it is the search request, carrying the user id,
        // the keyword and the personal flag.
        MemberRequestBean memberBean = new MemberRequestBean();
        memberBean.setMember_id(UserManager.getUserId());
        memberBean.setKey_word(keyWord);
        memberBean.setIs_private(isPersonal);
        String request = new Gson().toJson(memberBean);
        showProDialog();
        UserRetrofit.builder().addMemberSearch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<AddMemberSearchResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<AddMemberSearchResultBean> bean) {
                        dismissProDialog();
                        // Each branch without hits sets mType back to 0 so the next edit searches
                        // again. With hits, mType stays -1 until the popup is dismissed.
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                searchMembers = bean.getData().getSearch_member_infos();
                                // An empty hit list clears the form, which also empties the name,
                                // and closes any older popup that is still showing.
                                if (searchMembers.size() > 0) {
                                    showMemberPop(chineseNameEt);
                                } else {
                                    mType = 0;
                                    clearMember();
                                    if (popupWindow != null && popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                    ToastUtil.showLong("未查询到相关人员");
                                }
                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                                mType = 0;
                                login();
                            } else {
                                mType = 0;
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        } else {
                            mType = 0;
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed request also re-enables searching.
                        mType = 0;
                        error(e);
                    }
                });
    }

    /**
     * Fills the form from a search hit and keeps the member, department and cost ids for the
     * request. The gender reaches mGender through the gender listener. The phone is shown through
     * showPhoneNum while the raw number is kept in mPhone, for when the display stays masked. The
     * hit's certificate list becomes memberPapers.
     */
    private void initMember(SearchMemberInfosBean bean) {
        mMemberId = bean.getMember_id();
        mDepartmentId = bean.getDepartment_id();
        mCostId = bean.getCost_center_id();
        chineseNameEt.setText(bean.getMember_name());
        // The English name is split on '/' into surname and given name: "DOE/JANE" gives "DOE" and
        // "JANE". With no '/' or a leading '/', both fields keep their previous text. The -1 limit
        // keeps a trailing empty part, so "DOE/" fills the given name with "".
        if (!TextUtils.isEmpty(bean.getMember_english_name()) && bean.getMember_english_name().contains("/")
                && bean.getMember_english_name().indexOf("/") != 0 && bean.getMember_english_name().indexOf("/") != bean.getMember_english_name().length()) {
            englishNameEt.setText(bean.getMember_english_name().split("/", -1)[0]);
            englishNameNameEt.setText(bean.getMember_english_name().split("/", -1)[1]);
        }
        // Any sex value other than "1", null included, checks female.
        if (TextUtils.equals(bean.getSex(), "1")) {
            genderRb1.setChecked(true);
            genderRb2.setChecked(false);
        } else {
            genderRb1.setChecked(false);
            genderRb2.setChecked(true);
        }
        birthdayTv.setText(bean.getBirth_day());
        phoneEt.setText(StringUtils.showPhoneNum(bean.getMember_phone(), true));
        mPhone = bean.getMember_phone();
        departmentTv.setText(bean.getDepartment_name());
        costCenterTv.setText(bean.getCost_name());
        mNationality = bean.getCountry_cnname();
        mNationalityCode = bean.getCountry_code();
        nationalityTv.setText(mNationality);
        memberPapers = bean.getMember_certificates();
        adapter.setData(memberPapers);
    }

    /**
     * Fills the form from the edited passenger. out_reservation "1" selects company traveler;
     * anything else selects external and hides the department. Each certificate is copied field by
     * field into a fresh MemberPaperInfo row.
     */
    private void initUpdateMember(MemberListResultBean.CommonPassengerBookInfosBean bean) {
        if (TextUtils.equals(bean.getOut_reservation(), "1")) {
            groupRb1.setChecked(true);
            groupRb2.setChecked(false);
        } else {
            departmentLayout.setVisibility(View.GONE);
            groupRb1.setChecked(false);
            groupRb2.setChecked(true);
        }
        mMemberId = bean.getMember_id();
        mDepartmentId = bean.getDepartment_id();
        mCostId = bean.getCost_center_id();
        chineseNameEt.setText(bean.getMember_name());
        if (!TextUtils.isEmpty(bean.getMember_english_name()) && bean.getMember_english_name().contains("/")
                && bean.getMember_english_name().indexOf("/") != 0 && bean.getMember_english_name().indexOf("/") != bean.getMember_english_name().length()) {
            englishNameEt.setText(bean.getMember_english_name().split("/", -1)[0]);
            englishNameNameEt.setText(bean.getMember_english_name().split("/", -1)[1]);
        }
        if (TextUtils.equals(bean.getSex(), "1")) {
            genderRb1.setChecked(true);
            genderRb2.setChecked(false);
        } else {
            genderRb1.setChecked(false);
            genderRb2.setChecked(true);
        }
        birthdayTv.setText(bean.getBirth_day());
        // The display uses getInit_phone, while updateMember falls back to getMember_phone when
        // the display stays masked.
        phoneEt.setText(StringUtils.showPhoneNum(bean.getInit_phone(), true));
        departmentTv.setText(bean.getDepartment_name());
        costCenterTv.setText(bean.getCost_name());
        mNationality = bean.getCountry_cnname();
        mNationalityCode = bean.getCountry_code();
        nationalityTv.setText(mNationality);
        memberPapers = new ArrayList<>();
        List<MemberListResultBean.CommonPassengerBookInfosBean.CommonPassengerCertificatesBean> commonPassengerCertificates = bean.getCommon_passenger_certificates();
        for (int i = 0; i < commonPassengerCertificates.size(); i++) {
            MemberPaperInfo memberPapersBean = new MemberPaperInfo();
            memberPapersBean.setCertification_type(commonPassengerCertificates.get(i).getCertification_type());
            memberPapersBean.setCertification_name(commonPassengerCertificates.get(i).getCertification_name());
            memberPapersBean.setCertification_number(commonPassengerCertificates.get(i).getCertification_number());
            memberPapersBean.setCertification_deadline(commonPassengerCertificates.get(i).getCertification_deadline());
            memberPapersBean.setPlace_issue(commonPassengerCertificates.get(i).getPlace_issue());
            memberPapersBean.setPlace_issue_name(commonPassengerCertificates.get(i).getPlace_issue_name());
            memberPapers.add(memberPapersBean);
        }

        // Same any-match loop for the English-name marks as in initView, run here on the copied
        // rows.
        if (memberPapers != null) {
            for (int i = 0; i < memberPapers.size(); i++) {
                MemberPaperInfo memberPaper = memberPapers.get(i);
                if (TextUtils.equals(memberPaper.getCertification_type(), "01")
                        || TextUtils.equals(memberPaper.getCertification_type(), "03")
                        || TextUtils.equals(memberPaper.getCertification_type(), "04")
                        || TextUtils.equals(memberPaper.getCertification_type(), "05")
                        || TextUtils.equals(memberPaper.getCertification_type(), "06")
                        || TextUtils.equals(memberPaper.getCertification_type(), "07")) {
                    englishNameStar.setVisibility(View.VISIBLE);
                    englishStar.setVisibility(View.VISIBLE);
                    break;
                } else {
                    englishNameStar.setVisibility(View.GONE);
                    englishStar.setVisibility(View.GONE);
                }
            }
        }
        adapter.setData(memberPapers);
    }

    /**
     * Resets the form views to a single ID card row and male gender, and the member, department
     * and cost ids and the nationality with them.
     */
    private void clearMember() {
        // Emptying the name fires the watcher in add mode. With mType 0 and empty text, the
        // watcher only dismisses the popup.
        chineseNameEt.setText("");
        englishNameEt.setText("");
        englishNameNameEt.setText("");
        MemberPaperInfo bean = new MemberPaperInfo();
        bean.setCertification_name("身份证");
        bean.setCertification_type("00");
        memberPapers = new ArrayList<>();
        memberPapers.add(bean);
        adapter.setData(memberPapers);
        // Checking male goes through the gender listener, which resets mGender to "1". mType,
        // mPhone, addNum and the picker date parts are not reset here.
        genderRb1.setChecked(true);
        genderRb2.setChecked(false);
        nationalityTv.setText("中国");
        birthdayTv.setText("");
        phoneEt.setText("");
        departmentTv.setText("");
        costCenterTv.setText("");
        mMemberId = "";
        mDepartmentId = "";
        mCostId = "";
        mNationality = "中国";
        mNationalityCode = "CN";
    }


    private void addMember() {
        // Validates the rows, picks the phone, builds the request JSON and asks for confirmation
        // before sending. The checks stop at the first failure with a toast.
        mChineseName = chineseNameEt.getText().toString();
        mEnglishName = englishNameEt.getText().toString();
        mEnglishNameName = englishNameNameEt.getText().toString();
        // Per row: type "00" needs a name and a number, and IdCardUtils.isCorrect() must return 0.
        // Types 02, 09 and 10 need a name, an expiry and a number. Any other type, including a row
        // without a type, also needs the English surname and given name. A null or empty list
        // skips all checks.
        if (memberPapers != null && memberPapers.size() > 0) {
            for (int i = 0; i < memberPapers.size(); i++) {
                MemberPaperInfo bean = memberPapers.get(i);
                String certification_name = bean.getCertification_name();
                String certification_deadline = bean.getCertification_deadline();
                String certification_number = bean.getCertification_number();
                if (!TextUtils.equals(bean.getCertification_type(), "00")) {
                    if (!TextUtils.equals(bean.getCertification_type(), "02")
                            && !TextUtils.equals(bean.getCertification_type(), "10")
                            && !TextUtils.equals(bean.getCertification_type(), "09")) {
                        if (TextUtils.isEmpty(certification_name) || TextUtils.isEmpty(certification_deadline)
                                || TextUtils.isEmpty(certification_number)) {
                            ToastUtil.showLong("请完善证件信息");
                            return;
                        }
                        if (TextUtils.isEmpty(mEnglishName)) {
                            ToastUtil.showLong("请输入英文姓");
                            return;
                        }
                        if (TextUtils.isEmpty(mEnglishNameName)) {
                            ToastUtil.showLong("请输入英文名");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(certification_name) || TextUtils.isEmpty(certification_deadline)
                                || TextUtils.isEmpty(certification_number)) {
                            ToastUtil.showLong("请完善证件信息");
                            return;
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(certification_name)
                            || TextUtils.isEmpty(certification_number)) {
                        ToastUtil.showLong("请完善证件信息");
                        return;
                    }
                    IdCardUtils idCardUtils = new IdCardUtils(certification_number);
                    if (idCardUtils.isCorrect() != 0) {
                        ToastUtil.showLong("身份证号不符合，请输入正确的身份证号");
                        return;
                    }
                }
            }
        }
        // Masked text means the displayed number was not edited, so the stored number of the
        // edited or picked member is sent.
        if (phoneEt.getText().toString().contains("*")) {
            mPhone = memberBean != null ? memberBean.getMember_phone() : mPhone;
        } else {
            mPhone = phoneEt.getText().toString();
        }
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showLong("请输入手机号");
            return;
        }
        // Cost center, birthday and department are read from the displayed text, so an empty view
        // sends an empty string.
        mCost = costCenterTv.getText().toString();
        mBirthDay = birthdayTv.getText().toString();
        mDepartment = departmentTv.getText().toString();
        AddMemberRequestBean request = new AddMemberRequestBean();
        AddMemberRequestBean.SaveMemberBean save_member_info = new AddMemberRequestBean.SaveMemberBean();
        // Only mType 0 (company traveler) sends out_reservation "1" with the member and department
        // ids. Any other value sends "0" without them.
        if (mType == 0) {
            save_member_info.setOut_reservation("1");
            save_member_info.setMember_id(mMemberId);
            save_member_info.setDepartment_name(mDepartment);
            save_member_info.setDepartment_id(mDepartmentId);
        } else {
            save_member_info.setOut_reservation("0");
        }
        save_member_info.setContact_member_id(UserManager.getUserId());
        save_member_info.setCn_name(mChineseName);
        // en_name is "surname/given" only when both parts are filled; otherwise it is sent empty.
        if (!TextUtils.isEmpty(englishNameEt.getText().toString()) && !TextUtils.isEmpty(englishNameNameEt.getText().toString())) {
            save_member_info.setEn_name(englishNameEt.getText().toString() + "/" + englishNameNameEt.getText().toString());
        } else {
            save_member_info.setEn_name("");
        }

        save_member_info.setSex(mGender);
        save_member_info.setCountry_cnname(mNationality);
        save_member_info.setCountry_code(mNationalityCode);
        save_member_info.setBirthday(mBirthDay);
        save_member_info.setTelephone(mPhone);
        save_member_info.setCost_center_name(mCost);
        save_member_info.setCost_center_id(mCostId);
        // This local list shadows the field, and this.memberPapers is the source. Only type,
        // number, expiry and place code are copied; the document name and place name are not sent.
        List<AddMemberRequestBean.SaveMemberBean.MemberPaper> memberPapers = new ArrayList<>();
        for (int i = 0; i < this.memberPapers.size(); i++) {
            AddMemberRequestBean.SaveMemberBean.MemberPaper paper = new AddMemberRequestBean.SaveMemberBean.MemberPaper();
            paper.setCertification_type(this.memberPapers.get(i).getCertification_type());
            paper.setCertification_number(this.memberPapers.get(i).getCertification_number());
            paper.setCertification_deadline(this.memberPapers.get(i).getCertification_deadline());
            paper.setPlace_issue(this.memberPapers.get(i).getPlace_issue());
            memberPapers.add(paper);
        }
        save_member_info.setCommon_passenger_certificates(memberPapers);
        request.setSave_common_passenger(save_member_info);
        // The JSON is built here and captured by the confirm callback, so the request holds the
        // form as it was when the button was pressed.
        String memberInfo = new Gson().toJson(request);

        // The dialog receives the names and rows for review; only its confirm action sends the
        // request.
        ConfirmMemberInfoDialogFragment.Companion.newInstance(mChineseName, englishNameEt.getText().toString() + "/" + englishNameNameEt.getText().toString(), this.memberPapers, () -> {
            addMemberRequest(memberInfo);
            return null;
        }).show(getSupportFragmentManager(), "");
    }

    private void addMemberRequest(String memberInfo) {
        // Sends the prepared JSON. On success it counts the add, posts the new passenger id on the
        // default EventBus, and offers to add another person or return.
        showProDialog();
        UserRetrofit.builder().addMember(memberInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> bean) {
                        dismissProDialog();
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                addNum++;
                                EventBus.getDefault().post(bean.getData().getCommon_passenger_id());
                                new CommonDialogFragment.Builder()
                                        .header("添加成功")
                                        .headerImage(R.mipmap.icon_outpeople_right)
                                        .message("是否继续添加其他外部出行人")
                                        .setCancelable(false)
                                        .setNegativeButton("继续添加", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            // Another add is allowed while addNum < leftNum. With
                                            // leftNum 2, the first add gives 1 and clears the
                                            // form; the second gives 2 and shows the limit notice,
                                            // which closes the screen. When left_num is absent
                                            // (0), the first continue already hits the limit.
                                            if (addNum < leftNum){
                                                clearMember();
                                            }else {
                                                new CommonDialogFragment.Builder()
                                                        .header("温馨提示")
                                                        .message("当前人数已达上限，若要继续为其他人预订，请分开预订。")
                                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                            setResult(RESULT_OK);
                                                            finish();
                                                            return null;
                                                        }).build().show(getSupportFragmentManager(), "dialog");
                                            }
                                            return null;
                                        })
                                        .setPositiveButton("返回订票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            // Returns RESULT_OK without data; the new ids go out
                                            // only through the EventBus posts.
                                            setResult(RESULT_OK);
                                            finish();
                                            return null;
                                        })
                                        .build()
                                        .show(getSupportFragmentManager(), "dialog");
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
    }


    private void updateMember() {
        // Runs the same row checks as addMember without the null guard. In edit mode the list is
        // built by initUpdateMember, and none of the paths that replace it run in that mode.
        mChineseName = chineseNameEt.getText().toString();
        mEnglishName = englishNameEt.getText().toString();
        mEnglishNameName = englishNameNameEt.getText().toString();
        for (int i = 0; i < memberPapers.size(); i++) {
            MemberPaperInfo bean = memberPapers.get(i);
            String certification_name = bean.getCertification_name();
            String certification_deadline = bean.getCertification_deadline();
            String certification_number = bean.getCertification_number();
            if (!TextUtils.equals(bean.getCertification_type(), "00")) {
                if (!TextUtils.equals(bean.getCertification_type(), "02")
                        && !TextUtils.equals(bean.getCertification_type(), "10")
                        && !TextUtils.equals(bean.getCertification_type(), "09")) {
                    if (TextUtils.isEmpty(certification_name) || TextUtils.isEmpty(certification_deadline)
                            || TextUtils.isEmpty(certification_number)) {
                        ToastUtil.showLong("请完善证件信息");
                        return;
                    }
                    if (TextUtils.isEmpty(mEnglishName)) {
                        ToastUtil.showLong("请输入英文姓");
                        return;
                    }
                    if (TextUtils.isEmpty(mEnglishNameName)) {
                        ToastUtil.showLong("请输入英文名");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(certification_name) || TextUtils.isEmpty(certification_deadline)
                            || TextUtils.isEmpty(certification_number)) {
                        ToastUtil.showLong("请完善证件信息");
                        return;
                    }
                }
            } else {
                if (TextUtils.isEmpty(certification_name)
                        || TextUtils.isEmpty(certification_number)) {
                    ToastUtil.showLong("请完善证件信息");
                    return;
                }
                IdCardUtils idCardUtils = new IdCardUtils(certification_number);
                if (idCardUtils.isCorrect() != 0) {
                    ToastUtil.showLong("身份证号不符合，请输入正确的身份证号");
                    return;
                }
            }
        }
        if (phoneEt.getText().toString().contains("*")) {
            // A display that is still masked sends the edited passenger's stored number.
            mPhone = memberBean.getMember_phone();
        } else {
            mPhone = phoneEt.getText().toString();
        }
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showLong("请输入手机号");
            return;
        }
        mCost = costCenterTv.getText().toString();
        mBirthDay = birthdayTv.getText().toString();
        mDepartment = departmentTv.getText().toString();
        UpdateMemberRequestBean bean = new UpdateMemberRequestBean();
        // uuid identifies the record. out_reservation is copied from the passenger, not taken from
        // mType, and when it is "1" the member and department ids are sent too.
        bean.setUuid(memberBean.getCommon_passenger_id());
        if (memberBean.getOut_reservation().equals("1")) {
            bean.setOut_reservation(memberBean.getOut_reservation());
            bean.setMember_id(mMemberId);
            bean.setDepartment_name(mDepartment);
            bean.setDepartment_id(mDepartmentId);
        } else {
            bean.setOut_reservation(memberBean.getOut_reservation());
        }
        bean.setContact_member_id(UserManager.getUserId());
        bean.setCn_name(mChineseName);
        if (!TextUtils.isEmpty(englishNameEt.getText().toString()) && !TextUtils.isEmpty(englishNameNameEt.getText().toString())) {
            bean.setEn_name(englishNameEt.getText().toString() + "/" + englishNameNameEt.getText().toString());
        } else {
            bean.setEn_name("");
        }

        bean.setSex(mGender);
        bean.setCountry_cnname(mNationality);
        bean.setCountry_code(mNationalityCode);
        bean.setBirthday(mBirthDay);
        bean.setTelephone(mPhone);
        bean.setCost_center_name(mCost);
        bean.setCost_center_id(mCostId);
        List<UpdateMemberRequestBean.MemberPaper> memberPapers = new ArrayList<>();
        for (int i = 0; i < this.memberPapers.size(); i++) {
            UpdateMemberRequestBean.MemberPaper paper = new UpdateMemberRequestBean.MemberPaper();
            paper.setCertification_type(this.memberPapers.get(i).getCertification_type());
            paper.setCertification_number(this.memberPapers.get(i).getCertification_number());
            paper.setCertification_deadline(this.memberPapers.get(i).getCertification_deadline());
            paper.setPlace_issue(this.memberPapers.get(i).getPlace_issue());
            // Each row also carries the passenger id.
            paper.setCommon_passenger_id(memberBean.getCommon_passenger_id());
            memberPapers.add(paper);
        }
        bean.setCommon_passenger_certificates(memberPapers);
        // apply_id is added only when the screen was opened with an approval detail; + "" turns it
        // into a string.
        if (mExamineBean != null) {
            bean.setApply_id(mExamineBean.getApply_id() + "");
        }
        String request = new Gson().toJson(bean);
        showProDialog();
        UserRetrofit.builder().updateMember(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<UpdateMemberResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<UpdateMemberResultBean> bean) {
                        dismissProDialog();
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                ToastUtil.showLong("修改成功");
                                Intent intent = new Intent();
                                // The server's returned record goes back to the caller as extra
                                // "data" with RESULT_OK.
                                intent.putExtra("data", bean.getData());
                                setResult(RESULT_OK, intent);
                                finish();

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
    }

    private void deleteOftenMember(String commonPassengerId) {
        // Removes the passenger by id and closes with RESULT_OK on success. A token-expiry code
        // leads to login; other codes show the server message.
        BasicRequestBean bean = new BasicRequestBean();
        bean.setCommon_passenger_id(commonPassengerId);
        String request = new Gson().toJson(bean);
        showProDialog();
        UserRetrofit.builder().removeMember(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> bean) {
                        dismissProDialog();
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                ToastUtil.showLong("删除成功");
                                setResult(RESULT_OK);
                                finish();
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
    }


    @Override
    protected int getContentResId() {
        // Layout resource this screen supplies to BaseActivity.
        return R.layout.activity_add_member;
    }
}
