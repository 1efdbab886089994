/*
 * Lets the signed-in member edit their profile: it loads the profile from the server, fills the
 * form, collects edits through pickers, dialogs and certificate rows, checks them and sends the
 * whole profile back. initView binds views and registers listeners, then calls getData, whose
 * successful response goes to initMember. From then on the form views, the m-prefixed fields and
 * the memberPapers list hold the working state. Nationality, issue place and department come back
 * through onActivityResult by request code, while certificate rows change through the
 * UserPapersAdapter callbacks and saveEditData. The toolbar's save text runs updateMember, which
 * checks the input, builds a UserInfoRequestBean from that state and, on success, posts
 * "EDIT_INFO" on EventBus and finishes.
 */
package com.dalmeren.businesstravel.activity.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.member.ChooseDepartmentActivity;
import com.dalmeren.businesstravel.activity.member.NationCityPickActivity;
import com.dalmeren.businesstravel.adapter.UserPapersAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.request.UserInfoRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.request.UserResponse;
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.IdCardUtils;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PreferenceUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyListView;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener so the nationality, birthday, add-certificate and department
 * views share the single onClick switch.
 */
public class EditInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to route
     * each picker's result, and PLACE_REQUEST serves the issue place of a certificate row.
     */
    private static final int NATIONALITY_REQUEST = 0;//国籍

    private static final int PLACE_REQUEST = 1;

    private static final int DEPARTMENT_REQUEST = 2;//部门


    private RadioGroup genderRg;
    private RadioButton genderRb1;
    private RadioButton genderRb2;
    private EditText userEt;
    private EditText chineseNameEt;
    private EditText englishNameEt;
    private EditText englishNameNameEt;
    private EditText phoneEt;
    private TextView nationalityTv;
    private TextView birthdayTv;
    private LinearLayout addPaperLayout;
    private RelativeLayout departmentLayout;
    private TextView departmentTv;
    private MyListView listView;
    private UserPapersAdapter adapter;
    //证件信息
    private List<MemberPaperInfo> memberPapers = new ArrayList<>();
    /**
     * Gender code sent to the server: "1" for the first radio button and "0" for the second; the
     * RadioGroup listener and saveEditData keep it in step with the buttons.
     */
    private String mGender = "1";    //性别
    /**
     * Defaults used until initMember or the nationality picker replaces the name and code.
     */
    private String mNationality = "中国";   //国籍
    private String mNationalityCode = "CN";   //国籍Code
    /**
     * Initial date for the birthday picker, where 0 means not set and mMonth is zero-based like
     * Calendar.MONTH; only saveEditData and the birthday click fill these.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;

    /**
     * Parallel arrays from resources: index i of paperType is the name shown and index i of
     * paperTypeNum the type code stored on a row; paperTypeAdapter lists paperType in the same
     * order.
     */
    private String[] paperType;//证件类型名称
    private String[] paperTypeNum;// 证件类型编号
    private ArrayAdapter<String> paperTypeAdapter; //选择证件类型
    /**
     * Profile from the last successful load; updateMember reads its uuid and the unmasked phone
     * from it.
     */
    private UserResponse userInfoBean;


    /**
     * Copies of the form text, taken in updateMember; the English names are also read by the
     * add-certificate check.
     */
    private String mUserName;
    private String mPhone;
    private String mBirthDay;
    private String mChineseName;
    private String mEnglishNameName;
    private String mEnglishName;

    /**
     * Department name for display and its id; only the id goes into the update request.
     */
    private String mDepartment;
    private String mDepartmentId;

    @Override
    protected int getContentResId() {
        return R.layout.activity_edit_info;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case NATIONALITY_REQUEST:
                    // The picker returns one string whose last two characters are the code and the
                    // rest the name, so "中国CN" gives the name "中国" and the code "CN".
                    String fromSharePreference = data.getStringExtra("city");
                    mNationality = fromSharePreference.substring(0, fromSharePreference.length() - 2);
                    nationalityTv.setText(mNationality);
                    mNationalityCode = fromSharePreference.substring(fromSharePreference.length() - 2);
                    break;
                case PLACE_REQUEST:
                    // Row index sent back with the result; -1, the default when the extra is
                    // absent, leaves the rows untouched.
                    int position = data.getIntExtra("position", -1);
                    if (position == -1) {
                        return;
                    }
                    String fromSharePreference1 = data.getStringExtra("city");
                    // Same split as for nationality: the code goes to place_issue, which
                    // updateMember sends, and the name to place_issue_name for display.
                    memberPapers.get(position).setPlace_issue(fromSharePreference1.substring(fromSharePreference1.length() - 2));
                    memberPapers.get(position).setPlace_issue_name(fromSharePreference1.substring(0, fromSharePreference1.length() - 2));
                    // Passes the list to the adapter again so the row shows the new place.
                    adapter.setData(memberPapers);
                    break;
                case DEPARTMENT_REQUEST:
                    // The name only sets the text; the id is what updateMember sends.
                    mDepartment = data.getStringExtra("cost_name");
                    departmentTv.setText(mDepartment);
                    mDepartmentId = data.getStringExtra("cost_id");
                    break;
            }
        }
    }

    @Override
    public void initToolBar() {
        // Sets up the white toolbar; the right-hand "保存" text is the only place that calls
        // updateMember.
        mCommonToolbar.setCenterTitle("编辑个人信息");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        mCommonToolbar.setRightTextviewText("保存");
        mCommonToolbar.setRightColor(getResources().getColor(R.color.color_208cff));
        mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateMember();
            }
        });
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        genderRg = findViewById(R.id.gender_rg);
        genderRb1 = findViewById(R.id.gender_rb1);
        genderRb2 = findViewById(R.id.gender_rb2);
        userEt = findViewById(R.id.user_et);
        chineseNameEt = findViewById(R.id.chinese_name_et);
        englishNameEt = findViewById(R.id.english_name_et);
        englishNameNameEt = findViewById(R.id.english_name_et_name);
        phoneEt = findViewById(com.changfunfly.businesstravel.R.id.phone_et);
        nationalityTv = findViewById(R.id.nationality_tv);
        birthdayTv = findViewById(R.id.birthday_tv);
        addPaperLayout = findViewById(R.id.add_paper_layout);
        departmentTv = findViewById(R.id.department_tv);
        departmentLayout = findViewById(R.id.department_layout);
        listView = findViewById(R.id.lv);
        adapter = new UserPapersAdapter(mContext);
        listView.setAdapter(adapter);
        paperType = getResources().getStringArray(R.array.paper_type);
        paperTypeNum = getResources().getStringArray(R.array.paper_type_num);
        paperTypeAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, paperType);
        initListener();
        getData();
        // A displayed phone containing "*" is cleared on focus, so the user types a whole new
        // number; updateMember sends the loaded number while "*" is still in the text.
        phoneEt.setOnFocusChangeListener((view, isFocus) -> {
            if (isFocus) {
                if (phoneEt.getText().toString().contains("*")) {
                    phoneEt.setText("");
                }
            }
        });
    }

    private void initListener() {
        // Wires the clickable rows to onClick and the adapter's row callbacks to edits of
        // memberPapers; each callback receives the row position from the adapter.
        nationalityTv.setOnClickListener(this);
        birthdayTv.setOnClickListener(this);
        addPaperLayout.setOnClickListener(this);
        departmentLayout.setOnClickListener(this);
        // Keeps mGender in step with the checked button, including checks made in code by
        // initMember and saveEditData.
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
        // Removes the row and passes the list to the adapter again; every row after it moves down
        // one position.
        adapter.setOnRemoveClickListener(position -> {
            memberPapers.remove(position);
            adapter.setData(memberPapers);
        });
        adapter.setOnPaperTypeClickListener(position -> {
            showPaperTypeDialog(position);
        });
        adapter.setOnDateClickListener((position, deadline) -> {
            // Stores the picked deadline on the row without passing the list to the adapter again.
            memberPapers.get(position).setCertification_deadline(deadline);
        });
        adapter.setOnPlaceClickListener(position -> {
            // Sends the row position with the picker intent so onActivityResult can find the row
            // under PLACE_REQUEST.
            Intent intent = new Intent(mContext, NationCityPickActivity.class);
            intent.putExtra("position", position);
            startActivityForResult(intent, PLACE_REQUEST);
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nationality_tv:       //国籍
                Intent intent = new Intent(mContext, NationCityPickActivity.class);
                startActivityForResult(intent, NATIONALITY_REQUEST);
                break;
            case R.id.birthday_tv://出生日期
                Calendar calendar = Calendar.getInstance();
                // A zero field means no date has been picked yet, so it starts from today.
                // Calendar.MONTH is zero-based, as DatePickerDialog expects; month 0 is January,
                // so the month is taken from today only when no day was set either.
                if (mYear == 0) {
                    mYear = calendar.get(Calendar.YEAR);
                }
                if (mMonth == 0 && mDay == 0) {
                    mMonth = calendar.get(Calendar.MONTH);
                }
                if (mDay == 0) {
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                }
                // The chosen date goes only into birthdayTv, whose text updateMember sends as the
                // birth day.
                DatePickerDialog dialog = new DatePickerDialog(mContext, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date;
                        // Pads month and day to two digits: year 1990, monthOfYear 2 and day 5
                        // give "1990-03-05"; monthOfYear is zero-based, hence the +1.
                        if (dayOfMonth < 10 && (monthOfYear + 1) < 10) {
                            date = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                        } else if (dayOfMonth < 10) {
                            date = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                        } else if (monthOfYear + 1 < 10) {
                            date = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                        } else {
                            date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                        birthdayTv.setText(date);
                    }
                }, mYear, mMonth, mDay);
                dialog.show();
                break;
            case R.id.add_paper_layout://增加证件
                // At most 10 certificates. A new blank row is added only after the current last
                // row passes the same checks that updateMember applies. An empty list gets its
                // first blank row without checks.
                if (memberPapers.size() < 10) {
                    if (memberPapers.isEmpty()) {
                        memberPapers.add(new MemberPaperInfo());
                        adapter.setData(memberPapers);
                        break;
                    }
                    // The English names are read here because rows of any type other than "00"
                    // need them before another row may be added.
                    mEnglishName = englishNameEt.getText().toString();
                    mEnglishNameName = englishNameNameEt.getText().toString();
                    // Only the current last row is checked: with rows A and B, B must be complete
                    // before a third row is added.
                    MemberPaperInfo certificatesBean = memberPapers.get(memberPapers.size() - 1);
                    String papers_type = certificatesBean.getCertification_type();
                    String papers_name = certificatesBean.getCertification_name();
                    String papers_deadline = certificatesBean.getCertification_deadline();
                    String papers_number = certificatesBean.getCertification_number();
                    Gson gson = new Gson();
                    String s = gson.toJson(certificatesBean);
                    String s1 = gson.toJson(memberPapers);
                    LogUtil.e("mxb", s);
                    LogUtil.e("mxb", s1);
                    // Type "00" needs a name and a number that IdCardUtils.isCorrect accepts by
                    // returning 0; no deadline is needed.
                    if (TextUtils.equals(papers_type, "00")) {
                        if (TextUtils.isEmpty(papers_name) || TextUtils.isEmpty(papers_number)) {
                            ToastUtil.showShort("请完善证件信息");
                            return;
                        }
                        IdCardUtils idCardUtils = new IdCardUtils(papers_number);
                        int isCorrent = idCardUtils.isCorrect();
                        LogUtil.e("mxb777", isCorrent + "+++");
                        if (isCorrent != 0) {
                            ToastUtil.showShort("身份证号不符合，请输入正确的身份证号");
                            return;
                        }
                    } else {
                        // Any other type, including a row whose type is not chosen yet, needs
                        // name, deadline and number plus both English names.
                        if (TextUtils.isEmpty(papers_name) || TextUtils.isEmpty(papers_deadline) || TextUtils.isEmpty(papers_number)) {
                            ToastUtil.showShort("请完善证件信息");
                            return;
                        }
                        if (TextUtils.isEmpty(mEnglishName)) {
                            ToastUtil.showShort("请输入英文姓");
                            return;
                        }
                        if (TextUtils.isEmpty(mEnglishNameName)) {
                            ToastUtil.showShort("请输入英文名");
                            return;
                        }
                    }
                    MemberPaperInfo memberPaper = new MemberPaperInfo();
                    memberPapers.add(memberPaper);
                    adapter.setData(memberPapers);
                }
                break;
            case R.id.department_layout:
                // Asks for confirmation first; only the positive button opens
                // ChooseDepartmentActivity, whose result arrives under DEPARTMENT_REQUEST, and the
                // negative button's action does nothing.
                CommonDialogFragment commonDialogFragment = new CommonDialogFragment.Builder()
                        .header("部门变更提醒")
                        .message("修改部门变更您的组织架构信息，请你确认是否修改部门。")
                        .setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            Intent intent1 = new Intent(mContext, ChooseDepartmentActivity.class);
                            startActivityForResult(intent1, DEPARTMENT_REQUEST);
                            return null;
                        }).setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                            return null;
                        }).build();
                commonDialogFragment.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * 选择证件类型
     */
    private void showPaperTypeDialog(int position) {
        // Lists the paperType names; the tapped index which picks both the name and the code from
        // the parallel arrays.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(paperTypeAdapter, (dialog, which) -> {
            String papersType = paperType[which];
            String papersTypeNum = paperTypeNum[which];
            // Rejects a type that is already on any row, the edited row included: with rows typed
            // "00" and empty, choosing "00" for the second row shows the toast and changes
            // nothing.
            for (int i = 0; i < memberPapers.size(); i++) {
                if (!TextUtils.isEmpty(memberPapers.get(i).getCertification_type())) {
                    if (memberPapers.get(i).getCertification_type().equals(paperTypeNum[which])) {
                        ToastUtil.showShort("已存在" + paperType[which]);
                        return;
                    }
                }
            }
            // The name fills certification_name, which the add and save checks require, and the
            // code fills certification_type.
            memberPapers.get(position).setCertification_name(papersType);
            memberPapers.get(position).setCertification_type(papersTypeNum);
            adapter.setData(memberPapers);
        });
        builder.show();
    }

    /**
     * 获取用户信息
     **/
    private void getData() {
        // Requests the profile for the current user id as JSON; the call runs on an io thread and
        // the callbacks on the main thread, where they may touch views.
        BasicRequestBean basicRequestBean = new BasicRequestBean();
        basicRequestBean.setMember_id(UserManager.getUserId());
        Gson gson = new Gson();
        String requestJson = gson.toJson(basicRequestBean);
        // The progress dialog is dismissed in onSuccess; onFailure passes the error to error(e).
        showProDialog();
        UserRetrofit.builder().getUserInfo(requestJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<UserResponse>() {
            @Override
            protected void onSuccess(ResponseBean<UserResponse> responseBean) {
                EditInfoActivity.this.dismissProDialog();
                if (responseBean != null) {
                    // The success code fills the form, the token code leads to login, and any
                    // other code shows the server's message.
                    if (SUCCESS_RESPONSE.equals(responseBean.getRet_code())) {
                        initMember(responseBean.getData());
                    } else if (TOKEN_RESPONSE.equals(responseBean.getRet_code())) {
                        EditInfoActivity.this.login();
                    } else {
                        ToastUtil.showShort(responseBean.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                EditInfoActivity.this.error(e);
            }
        });
    }

    /**
     * 初始化个人信息
     */
    private void initMember(UserResponse responseBean) {
        // Keeps the whole response for updateMember's uuid and for the phone used when the field
        // is not retyped.
        userInfoBean = responseBean;
        userEt.setText(responseBean.getNumber());
        chineseNameEt.setText(responseBean.getMember_name());
        // Splits "SURNAME/GIVEN" into the two English fields only when a "/" is present and not
        // first: "ZHANG/SAN" gives "ZHANG" and "SAN", and "ZHANG/" gives "ZHANG" and an empty
        // name, because limit -1 keeps trailing empty parts; otherwise both fields keep their
        // text.
        if (!TextUtils.isEmpty(responseBean.getMember_english_name()) && responseBean.getMember_english_name().contains("/") && responseBean.getMember_english_name().indexOf("/") != 0 && responseBean.getMember_english_name().indexOf("/") != responseBean.getMember_english_name().length()) {
            englishNameEt.setText(responseBean.getMember_english_name().split("/", -1)[0]);
            englishNameNameEt.setText(responseBean.getMember_english_name().split("/", -1)[1]);
        }
        // Only "1" checks the first button; any other value, null included, checks the second, and
        // the RadioGroup listener then sets mGender to match.
        if (TextUtils.equals(responseBean.getSex(), "1")) {
            genderRb1.setChecked(true);
            genderRb2.setChecked(false);
        } else {
            genderRb1.setChecked(false);
            genderRb2.setChecked(true);
        }
        birthdayTv.setText(responseBean.getBirth_day());
        phoneEt.setText(StringUtils.showPhoneNum(responseBean.getMember_phone(), true));
        //国家
        mNationality = responseBean.getCountry_cnname();
        mNationalityCode = responseBean.getCountry_code();
        nationalityTv.setText(mNationality);
        //部门
        mDepartment = responseBean.getDepartment_name();
        departmentTv.setText(mDepartment);
        mDepartmentId = responseBean.getDepartment_id();
        // The response's certificate list replaces memberPapers itself, so positions from the
        // adapter refer to that list from now on.
        memberPapers = responseBean.getMember_certificates();
        adapter.setData(memberPapers);
    }


    /**
     * Stores the number typed for the row at position. For a type "00" row with exactly 18
     * characters, it also fills in the birthday and gender from the number. Characters 6 to 13 are
     * read as yyyyMMdd, so a number with "19900305" at offset 6 gives "1990-03-05", mYear 1990,
     * mMonth 2 (zero-based) and mDay 5. The digit at index 16 sets the gender: odd gives "1", even gives "0". A
     * non-digit in those places throws inside the try, which leaves any fields already set as they
     * are.
     */
    public void saveEditData(int position, String data) {
        // The number is stored first for every type; the parsing below is extra work for type "00"
        // only.
        memberPapers.get(position).setCertification_number(data);
        if (memberPapers.get(position).getCertification_type() != null && memberPapers.get(position).getCertification_type().equals("00")) {
            try {
                // Only an 18-character number is parsed; any other length just stores the text.
                if (data.length() == 18) {
                    mYear = Integer.parseInt(data.substring(6, 10));
                    mMonth = Integer.parseInt(data.substring(10, 12)) - 1;
                    mDay = Integer.parseInt(data.substring(12, 14));
                    birthdayTv.setText(data.substring(6, 10) + "-" + data.substring(10, 12) + "-" + data.substring(12, 14));
                    String sex = data.substring(16, 17);
                    if (Integer.parseInt(sex) % 2 != 0) {
                        mGender = "1";
                        // Checking one button unchecks the other in the RadioGroup and runs the
                        // group's listener as well.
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

    /**
     * 修改用户信息
     **/
    private void updateMember() {
        // Reads the form, then stops with a toast at the first failing check: user name, names, at
        // least one certificate, the last certificate, then phone.
        mUserName = userEt.getText().toString();
        mChineseName = chineseNameEt.getText().toString();
        mEnglishName = englishNameEt.getText().toString();
        mEnglishNameName = englishNameNameEt.getText().toString();
        if (TextUtils.isEmpty(mUserName)) {
            ToastUtil.showShort("请输入用户名");
            return;
        }
        // Without a Chinese name, both the English surname and given name are needed; a Chinese
        // name alone passes both checks.
        if (TextUtils.isEmpty(mChineseName) && TextUtils.isEmpty(mEnglishName)) {
            ToastUtil.showShort("请输入姓");
            return;
        }
        if (TextUtils.isEmpty(mChineseName) && TextUtils.isEmpty(mEnglishNameName)) {
            ToastUtil.showShort("请输入名");
            return;
        }
        if (memberPapers.size() == 0) {
            ToastUtil.showShort("请完善证件信息");
            return;
        }

        // Only the last row is checked here: type "00" needs a name and a number IdCardUtils
        // accepts, and any other type needs name, deadline and number.
        MemberPaperInfo certificatesBean = memberPapers.get(memberPapers.size() - 1);
        String papers_name = certificatesBean.getCertification_name();
        String papers_deadline = certificatesBean.getCertification_deadline();
        String papers_number = certificatesBean.getCertification_number();


        if (TextUtils.equals(certificatesBean.getCertification_type(), "00")) {
            if (TextUtils.isEmpty(papers_name) || TextUtils.isEmpty(papers_number)) {
                ToastUtil.showShort("请完善证件信息");
                return;
            }
            IdCardUtils idCardUtils = new IdCardUtils(papers_number);
            int isCorrent = idCardUtils.isCorrect();
            if (isCorrent != 0) {
                ToastUtil.showShort("身份证号不符合，请输入正确的身份证号");
                return;
            }
        } else {
            if (TextUtils.isEmpty(papers_name) || TextUtils.isEmpty(papers_deadline) || TextUtils.isEmpty(papers_number)) {
                ToastUtil.showShort("请完善证件信息");
                return;
            }
        }
        // Text still holding "*" was not retyped, so the number from the loaded profile is sent;
        // typed text is sent as it stands.
        if (phoneEt.getText().toString().contains("*")) {
            mPhone = userInfoBean.getMember_phone();
        } else {
            mPhone = phoneEt.getText().toString();
        }

        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        // The birthday is sent as shown, whether it came from the picker, from a parsed number or
        // from the loaded profile.
        mBirthDay = birthdayTv.getText().toString();
        UserInfoRequestBean userInfoRequestBean = new UserInfoRequestBean();
        userInfoRequestBean.setUuid(userInfoBean.getUuid());
        userInfoRequestBean.setMember_id(UserManager.getUserId());
        userInfoRequestBean.setNumber(mUserName);
        userInfoRequestBean.setMember_name(mChineseName);
        // Joins the English names with "/", the form initMember splits: "ZHANG" and "SAN" give
        // "ZHANG/SAN".
        userInfoRequestBean.setMember_english_name(mEnglishName + "/" + mEnglishNameName);
        userInfoRequestBean.setSex(mGender);
        userInfoRequestBean.setCountry_cnname(mNationality);
        userInfoRequestBean.setCountry_code(mNationalityCode);
        userInfoRequestBean.setBirth_day(mBirthDay);
        userInfoRequestBean.setMember_phone(mPhone);
        // Each row sends only its type, number, deadline and place code; the display names stay
        // local.
        List<UserInfoRequestBean.MemberPaper> papers = new ArrayList<>();
        for (int i = 0; i < memberPapers.size(); i++) {
            UserInfoRequestBean.MemberPaper memberPaper = new UserInfoRequestBean.MemberPaper();
            memberPaper.setCertification_type(memberPapers.get(i).getCertification_type());
            memberPaper.setCertification_number(memberPapers.get(i).getCertification_number());
            memberPaper.setCertification_deadline(memberPapers.get(i).getCertification_deadline());
            memberPaper.setPlace_issue(memberPapers.get(i).getPlace_issue());
            papers.add(memberPaper);
        }
        userInfoRequestBean.setMember_certificates(papers);
        userInfoRequestBean.setDepartment_id(mDepartmentId);
        Gson gson = new Gson();
        String requestJson = gson.toJson(userInfoRequestBean);
        showProDialog();
        UserRetrofit.builder().updateUserInfo(requestJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BasicResultBean>() {
            @Override
            protected void onSuccess(ResponseBean<BasicResultBean> responseBean) {
                EditInfoActivity.this.dismissProDialog();
                if (responseBean != null) {
                    // On success the Chinese name is stored under "user_name", "EDIT_INFO" is
                    // posted on the default EventBus for its subscribers, and the screen closes;
                    // other codes are handled as in getData.
                    if (SUCCESS_RESPONSE.equals(responseBean.getRet_code())) {
                        PreferenceUtils.put("user_name", mChineseName);
                        EventBus.getDefault().post("EDIT_INFO");
                        ToastUtil.showShort("修改成功");
                        EditInfoActivity.this.finish();
                    } else if (TOKEN_RESPONSE.equals(responseBean.getRet_code())) {
                        EditInfoActivity.this.login();
                    } else {
                        ToastUtil.showShort(responseBean.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                EditInfoActivity.this.error(e);
            }
        });
    }
}
