/*
 * Screen for creating or editing a travel approval form. It collects a travel type, travellers, an
 * optional project and matter text, and a list of trip rows (flight, train, hotel, car) held in
 * tripInfosBeans and shown by CreateExamineTripAdapter. Pickers for members, cost centers,
 * projects, dates, cities and cabins are started with startActivityForResult. Before each launch
 * the target row and segment are stored in mPosition, mSegment and mDA, and onActivityResult
 * writes the result back to that spot. An ExamineDetailsResponse in the intent's "data" extra
 * switches to edit mode, and initUpdateExamine fills the form from it. The submit button runs
 * examineStandard, which validates the form, builds an ExamineCreateRequestBean, has the server
 * check it against travel policy, may collect a violation reason, and then submits through
 * examineCreateUpdate.
 */
package com.dalmeren.businesstravel.activity.usandload;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity;
import com.dalmeren.businesstravel.activity.common.CostCenterActivity;
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity;
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity;
import com.dalmeren.businesstravel.activity.hotel.selectcity.HotelSelectCityActivity;
import com.dalmeren.businesstravel.activity.internationalflight.InternationalCityPickActivity;
import com.dalmeren.businesstravel.activity.newcar.SelectCityBackUpActivity;
import com.dalmeren.businesstravel.activity.newcar.UserCarSelectCityActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneChooseCabinActivity;
import com.dalmeren.businesstravel.activity.train.ChooseTrainCabinActivity;
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity;
import com.dalmeren.businesstravel.adapter.ApplyTypeAdapter;
import com.dalmeren.businesstravel.adapter.CreateExamineTripAdapter;
import com.dalmeren.businesstravel.adapter.ExamineMemberAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ApplyTypeResponse;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.ExamineCreateRequestBean;
import com.dalmeren.businesstravel.bean.respone.CreateExamineResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse;
import com.dalmeren.businesstravel.bean.respone.ExamineStandardResponse;
import com.dalmeren.businesstravel.bean.respone.PriorCheckInfo;
import com.dalmeren.businesstravel.bean.respone.ReserveMemberResponse;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jiangquan.pickerview.OptionsPickerView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 创建审批单
 */
public class CreateExamineActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for the pickers this screen starts. onActivityResult switches on them to
     * decide where a result goes, so each value must stay distinct. The flight and car cabin
     * pickers share CHOOSE_FLIGHT_CABIN_REQ.
     */
    private static final int ADD_MEMBER_REQ = 0;
    private static final int COST_CENTER_REQUEST = 1;
    private static final int PROJECT_REQ = 2;
    private static final int CHOOSE_DATE_REQ = 3;
    private static final int CHOOSE_CITY_REQ = 4;
    private static final int CHOOSE_FLIGHT_CABIN_REQ = 5;
    private static final int CHOOSE_TRAIN_CABIN_REQ = 6;

    private RelativeLayout addMemberLayout;
    private ExamineMemberAdapter memberAdapter;
    /**
     * Members shown by memberAdapter, also passed back to ChooseMemberActivity so the current
     * selection is preselected. Its member beans are kept in the same order as chooseMemberList,
     * so one adapter position indexes both lists.
     */
    private MemberListInfo memberListInfo;
    private TextView chooseType;
    private TextView projectTv;
    private EditText msgEt;
    private LinearLayout addTripLayout;
    private LinearLayout addHotelLayout;
    /**
     * Trip rows. Every row built by addTrip has exactly two route entries: index 0 is the main leg
     * and index 1 is a second leg, which only flights with voyage type 3 send. Listeners and
     * validation read both indices, and initUpdateExamine pads one-route rows from a loaded form
     * to keep that shape.
     */
    private ArrayList<ExamineDetailsResponse.TripInfosBean> tripInfosBeans;
    private CreateExamineTripAdapter tripAdapter;
    /**
     * Today's date as year-month-day with zero-padded month and day, set by initCalendar. New rows
     * use it as their default start date and the following day as their default end date.
     */
    private String mDate;
    private ArrayAdapter<String> tripTypeAdapter;
    private ArrayAdapter<String> userCarSceneAdapter;
    /**
     * Passenger form of the selected members. It is rebuilt from memberListInfo whenever the
     * selection changes, and it is what the project picker and the submitted person list read
     * from.
     */
    private ArrayList<ReserveMemberResponse.ConfirmPassengersBean> chooseMemberList;
    MemberListInfo.MemberBean memberBean;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    ReserveMemberResponse.ConfirmPassengersBean passengersBean;
    private Button btn;
    private ConstraintLayout typeDialog;
    /**
     * The chosen travel type code. It is empty until the user picks a type in showTypeDialog or
     * edit mode loads one, and examineStandard refuses to submit while it is empty.
     */
    private String mTypeCode = "";
    ArrayList<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> gradeInfosBeans;
    private ArrayAdapter<String> userCarTypeAdapter;
    /**
     * mPosition, mSegment and mDA record the row index, the route segment (0 or 1) and whether a
     * city pick is for the departure (0) or the other end. A picker result carries no position, so
     * onActivityResult relies on these values set just before launch.
     */
    private int mPosition;
    private int mSegment;
    private int mDA;
    private ExamineDetailsResponse detailBean;
    /**
     * Index of the member whose cost center is being picked. It stays -1 until a cost center pick
     * is started, and a COST_CENTER_REQUEST result is ignored while it is -1.
     */
    private int costPosition = -1;
    /**
     * "-1" marks that no project is chosen. It is reset whenever the member list changes, because
     * the project picker is given the current passengers. examineStandard checks for this value
     * when a project is required.
     */
    private String projectId = "-1";
    private String projectName;
    private ArrayAdapter<String> flightTypeAdapter;
    /**
     * Trip type of the row whose city picker was last opened. onActivityResult uses it to choose
     * how to split the returned city string into a name and a code.
     */
    private int mTripType;
    private View hotelLine;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data is ignored, so every field keeps its previous
        // value.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_MEMBER_REQ:
                    // The member picker returns the complete new selection, not just the
                    // additions. The passenger list is rebuilt in the same order, the trip adapter
                    // gets the new head count, and the project is cleared because it was picked
                    // for the old set of passengers.
                    memberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");
                    memberAdapter.setNewData(memberListInfo.getMemberBeans());
                    chooseMemberList = new ArrayList<>();
                    for (MemberListInfo.MemberBean memberBean : memberListInfo.getMemberBeans()) {
                        passengersBean = new ReserveMemberResponse.ConfirmPassengersBean();
                        passengersBean.setMember_id(memberBean.getMemberId());
                        passengersBean.setCost_center_id(memberBean.getCost_center_id());
                        passengersBean.setCost_name(memberBean.getCost_name());
                        passengersBean.setMember_name(memberBean.getName());
                        passengersBean.setCommon_passenger_uuid(memberBean.getCommon_passenger_uuid());
                        passengersBean.setUuid(memberBean.getUuid());
                        passengersBean.setOut_reservation(memberBean.getOut_reservation());
                        chooseMemberList.add(passengersBean);
                    }
                    tripAdapter.setNum(chooseMemberList.size());
                    this.projectId = "-1";
                    projectTv.setText("");
                    break;
                case COST_CENTER_REQUEST:
                    // Both parallel lists are updated at the same index so the display and the
                    // submitted passenger data agree.
                    if (costPosition == -1) return;
                    memberListInfo.getMemberBeans().get(costPosition).setCost_center_id(data.getStringExtra("cost_id"));
                    memberListInfo.getMemberBeans().get(costPosition).setCost_name(data.getStringExtra("cost_name"));
                    memberAdapter.setNewData(memberListInfo.getMemberBeans());

                    chooseMemberList.get(costPosition).setCost_center_id(data.getStringExtra("cost_id"));
                    chooseMemberList.get(costPosition).setCost_name(data.getStringExtra("cost_name"));
                    break;
                case PROJECT_REQ:
                    projectId = data.getStringExtra("id");
                    projectName = data.getStringExtra("name");
                    projectTv.setText(projectName);
                    break;
                case CHOOSE_DATE_REQ:
                    // The date range is written into the recorded segment. When segment 0 changes,
                    // segment 1 is moved forward to follow it: if segment 0 now ends on day D,
                    // segment 1 starts on D+1 and ends on D+3, because the day after is taken once
                    // and then twice more.
                    tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setStart_time(data.getStringExtra("date1"));
                    tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setEnd_time(data.getStringExtra("date2"));
                    if (mSegment == 0) {
                        String dayAfter = DateUtils.getDayAfter(data.getStringExtra("date2"));
                        String dayAfter1 = DateUtils.getDayAfter(DateUtils.getDayAfter(dayAfter));
                        tripInfosBeans.get(mPosition).getRoute_infos().get(1).setStart_time(dayAfter);
                        tripInfosBeans.get(mPosition).getRoute_infos().get(1).setEnd_time(dayAfter1);
                    }
                    tripAdapter.setData(tripInfosBeans);
                    break;
                case CHOOSE_CITY_REQ:
                    // The returned "city" string holds both a name and a code, and how it is split
                    // depends on the trip type recorded in mTripType.
                    String city = data.getStringExtra("city");
                    String cityName;
                    String cityCode = "";
                    // For car rows, the main city (mDA 0) is split with extractChinese and
                    // extractNumber. An alternative city instead comes back as separate name and
                    // code extras and goes into the alternative fields, not the arrival fields.
                    if (mTripType == 4) {
                        if (mDA == 0) {
                            cityName = ExtendClassKt.extractChinese(city);
                            cityCode = ExtendClassKt.extractNumber(city);
                            tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setDeparture_city_name(cityName);
                            tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setDeparture_code(cityCode);
                        } else {
                            cityName = data.getStringExtra("select_city_name");
                            cityCode = data.getStringExtra("select_city_Code");
                            tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setAlternative_city_name(cityName);
                            tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setAlternative_city_code(cityCode);
                        }
                    } else {
                        // Hotel rows are split like car rows. Every other type takes the last
                        // three characters as the code, so a seven-character string gives a
                        // four-character name and a three-character code. That split expects the
                        // string to be at least three characters long.
                        if (mTripType == 2) {
                            cityName = ExtendClassKt.extractChinese(city);
                            cityCode = ExtendClassKt.extractNumber(city);
                        } else {
                            cityName = city.substring(0, city.length() - 3);
                            cityCode = city.substring(city.length() - 3);
                        }
                        if (mDA == 0) {
                            tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setDeparture_city_name(cityName);
                            tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setDeparture_code(cityCode);
                            // A hotel has a single city, so it is stored as both departure and
                            // arrival. The validation in addTrip and examineStandard requires both
                            // codes for every row that is not a car row.
                            if (mTripType == 2) {
                                tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setArrival_city_name(cityName);
                                tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setArrival_code(cityCode);
                            }
                        } else {
                            tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setArrival_city_name(cityName);
                            tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setArrival_code(cityCode);
                        }
                    }
                    tripAdapter.setData(tripInfosBeans);
                    break;
                case CHOOSE_FLIGHT_CABIN_REQ:
                case CHOOSE_TRAIN_CABIN_REQ:
                    // Cabin pickers return the edited row. Only its grade_infos are copied back,
                    // and the "str" extra becomes the row's display text for the chosen grades.
                    ExamineDetailsResponse.TripInfosBean itemData = (ExamineDetailsResponse.TripInfosBean) data.getSerializableExtra("data");
                    tripInfosBeans.get(mPosition).setGrade_infos(itemData.getGrade_infos());
                    tripInfosBeans.get(mPosition).setGrades(data.getStringExtra("str"));
                    tripAdapter.setData(tripInfosBeans);
                    break;
            }
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        // A non-null detail switches the screen to edit mode. Later steps in initView branch on
        // it.
        detailBean = (ExamineDetailsResponse) getIntent().getSerializableExtra("data");
        typeDialog = findViewById(R.id.type_dialog);
        ArrayList<MemberListInfo.MemberBean> memberListInfos = new ArrayList<>();
        memberListInfo = new MemberListInfo();
        memberListInfo.setMemberBeans(memberListInfos);

        addMemberLayout = findViewById(R.id.add_member_layout);
        RecyclerView memberLv = findViewById(R.id.member_lv);
        memberLv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets 0 when all four cost center settings equal "2", and 1 otherwise. The
        // two branches are otherwise identical: delete removes the same index from both member
        // lists and clears the project, and a cost center tap records the row and opens
        // CostCenterActivity.
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_cost_center(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_cost_center(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_cost_center(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_cost_center(), "2")) {
            memberAdapter = new ExamineMemberAdapter(new ArrayList<>(), position -> {
                // The position is turned into a primitive int so List.remove removes by index
                // rather than looking for an equal object.
                memberListInfo.getMemberBeans().remove(Integer.parseInt(position.toString()));
                memberAdapter.setNewData(memberListInfo.getMemberBeans());
                projectId = "-1";
                projectTv.setText("");

                chooseMemberList.remove(Integer.parseInt(position.toString()));
                tripAdapter.setNum(chooseMemberList.size());
                return null;
            }, 0, position -> {
                costPosition = position;
                startActivityForResult(new Intent(mContext, CostCenterActivity.class), COST_CENTER_REQUEST);
                return null;
            });
        } else {
            memberAdapter = new ExamineMemberAdapter(new ArrayList<>(), position -> {
                memberListInfo.getMemberBeans().remove(Integer.parseInt(position.toString()));
                memberAdapter.setNewData(memberListInfo.getMemberBeans());
                projectId = "-1";
                projectTv.setText("");

                chooseMemberList.remove(Integer.parseInt(position.toString()));
                tripAdapter.setNum(chooseMemberList.size());
                return null;
            }, 1, position -> {
                costPosition = position;
                startActivityForResult(new Intent(mContext, CostCenterActivity.class), COST_CENTER_REQUEST);
                return null;
            });
        }
        memberLv.setAdapter(memberAdapter);
        memberAdapter.setNewData(memberListInfo.getMemberBeans());

        LinearLayout proMsgLayout = findViewById(R.id.pro_msg_layout);
        RelativeLayout projectLayout = (RelativeLayout) findViewById(R.id.project_layout);
        RelativeLayout messageLayout = findViewById(R.id.msg_layout);
        // Each of the project and matter rows is hidden only when all four trip kinds set it to
        // "2". The container holding both is hidden only when all eight settings are "2".
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_project(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_project(), "2")) {
            projectLayout.setVisibility(View.GONE);
        }
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_travel_matter(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_travel_matter(), "2")) {
            messageLayout.setVisibility(View.GONE);
        }
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_project(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_travel_matter(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_project(), "2")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_travel_matter(), "2")
        ) {
            proMsgLayout.setVisibility(View.GONE);
        }

        // A star is added to the project and matter labels when any trip kind sets them to "0".
        // This matches examineStandard, which requires a field under that same condition.
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_project(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_project(), "0")) {
            ((TextView) findViewById(R.id.project_)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.star), null);
        }

        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_travel_matter(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_travel_matter(), "0")) {
            ((TextView) findViewById(R.id.message_)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.star), null);
        }

        projectTv = findViewById(R.id.project_tv);
        msgEt = findViewById(R.id.message_et);

        msgEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the text reaches 150 characters. Nothing in this listener
                // shortens the text.
                if (s.toString().length() >= 150) {
                    ToastUtil.showShort("最多可输入150字");
                }
            }
        });

        // While a finger is down, the parent is told not to intercept touches so the multi-line
        // field can scroll inside its scrolling parent. The request is released on ACTION_UP.
        // Returning false lets the EditText handle the event normally.
        msgEt.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        chooseMemberList = new ArrayList<>();

        ListView tripLv = findViewById(R.id.trip_lv);
        tripAdapter = new CreateExamineTripAdapter(mContext);
        tripLv.setAdapter(tripAdapter);

        // initCalendar must run before addTrip, since a new row reads mDate for its default dates.
        // In create mode the list starts empty, so addTrip skips its checks on the previous row
        // and simply adds a first row with no trip type.
        initCalendar();
        if (detailBean == null) {
            tripInfosBeans = new ArrayList<>();
            addTrip(0);
        }


        chooseType = findViewById(R.id.choose_type);
        addTripLayout = findViewById(R.id.add_trip_layout);
        addHotelLayout = findViewById(R.id.add_hotel_layout);
        hotelLine = findViewById(R.id.hotel_line);

        // Dialog lists for the trip listeners. Their item order matters: the trip type dialog maps
        // indices 0 to 3 onto types 1, 3, 2 and 4, and the flight, car scenario and car type
        // dialogs store the index plus one.
        String[] trip_type = getResources().getStringArray(R.array.trip_type);
        tripTypeAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, trip_type);

        String[] car_scenario = getResources().getStringArray(R.array.user_car_scenario_1);
        userCarSceneAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, car_scenario);

        String[] car_type = getResources().getStringArray(R.array.user_car_type);
        userCarTypeAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, car_type);

        String[] flight_type = getResources().getStringArray(R.array.flight_type);
        flightTypeAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, flight_type);
        btn = findViewById(R.id.btn);

        // Edit mode runs after the type, trip and hotel views are looked up, because
        // initUpdateExamine writes to chooseType and its final hotelVisibility call uses
        // addHotelLayout and hotelLine.
        if (detailBean != null) {
            //编辑审批单
            btn.setText("保存");
            ((TextView) findViewById(R.id.title_tv)).setText("编辑审批");
            initUpdateExamine();
        }

        initListener();
    }

    /**
     * Copies a loaded form into this screen's state in this order: travel type, members, project,
     * matter text, then trips. The trips are reshaped into the two-route form that the listeners
     * and validation expect.
     */
    private void initUpdateExamine() {
        //出差类型
        if (!TextUtils.isEmpty(detailBean.getTravel_type_code())) {
            mTypeCode = detailBean.getTravel_type_code();
        }
        chooseType.setText(detailBean.getTravel_type_name());

        //成员
        List<ExamineDetailsResponse.PersonInfosBean> personInfos = detailBean.getPerson_infos();
        // A null person list ends the method here, so the project, matter text and trips from the
        // detail are not loaded.
        if (personInfos == null) return;
        memberBeans = new ArrayList<>();
        for (ExamineDetailsResponse.PersonInfosBean personInfosBean : personInfos) {
            memberBean = new MemberListInfo.MemberBean();
            memberBean.setMemberId(personInfosBean.getMember_id());
            // The cost center id is turned into text by string concatenation. The person name also
            // fills the English name, and the certification type is fixed to "00".
            memberBean.setCost_center_id(personInfosBean.getCost_center_id() + "");
            memberBean.setCost_name(personInfosBean.getCost_center_name());
            memberBean.setName(personInfosBean.getPerson_name());
            memberBean.setMember_english_name(personInfosBean.getPerson_name());
            memberBean.setCertification_type("00");
            memberBean.setDepartment(personInfosBean.getTrip_department_name());
            memberBean.setUuid(personInfosBean.getUuid());
            memberBeans.add(memberBean);
        }
        memberListInfo = new MemberListInfo();
        memberListInfo.setMemberBeans(memberBeans);
        memberAdapter.setNewData(memberListInfo.getMemberBeans());

        // The passenger list is rebuilt from the member beans in the same order, so positions from
        // memberAdapter index both lists.
        chooseMemberList = new ArrayList<>();
        for (MemberListInfo.MemberBean memberBean : memberListInfo.getMemberBeans()) {
            ReserveMemberResponse.ConfirmPassengersBean passengersBean = new ReserveMemberResponse.ConfirmPassengersBean();
            passengersBean.setMember_id(memberBean.getMemberId());
            passengersBean.setCost_center_id(memberBean.getCost_center_id());
            passengersBean.setCost_name(memberBean.getCost_name());
            passengersBean.setMember_name(memberBean.getName());
            passengersBean.setCommon_passenger_uuid(memberBean.getCommon_passenger_uuid());
            passengersBean.setUuid(memberBean.getUuid());
            passengersBean.setOut_reservation(memberBean.getOut_reservation());
            chooseMemberList.add(passengersBean);
        }
        tripAdapter.setNum(chooseMemberList.size());

        //projectId
        if (detailBean.getProject_id() != 0) {
            projectId = String.valueOf(detailBean.getProject_id());
            projectName = detailBean.getProject_name();
            projectTv.setText(projectName);
        }

        //出差事项
        if (!TextUtils.isEmpty(detailBean.getTrip_item())) {
            msgEt.setText(detailBean.getTrip_item());
        }

        //行程
        tripInfosBeans = detailBean.getTrip_infos();
        for (ExamineDetailsResponse.TripInfosBean tripInfosBean : tripInfosBeans) {
            //补全数据
            if (tripInfosBean.getRoute_infos().size() == 1) {
                ExamineDetailsResponse.TripInfosBean.RouteInfosBean routeInfosBean1 = new ExamineDetailsResponse.TripInfosBean.RouteInfosBean();
                routeInfosBean1.setStart_time(mDate);
                routeInfosBean1.setEnd_time(DateUtils.getDayAfter(mDate));
                tripInfosBean.getRoute_infos().add(routeInfosBean1);

                // A one-route row without grade infos gets three new entries sharing one empty
                // grade list. Otherwise the row's grades are rebuilt into three entries according
                // to its trip type. Hotel rows, and any other type, keep their loaded grade infos
                // unchanged.
                if (tripInfosBean.getGrade_infos() == null){
                    gradeInfosBeans = new ArrayList<>();
                    ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean1 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                    policyInfosBean1.setCar_type("PT");
                    ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean2 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                    policyInfosBean1.setCar_type("DT");
                    ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean3 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                    policyInfosBean1.setCar_type("GC");
                    ArrayList<String> grades = new ArrayList<>();
                    policyInfosBean1.setGrade_types(grades);
                    policyInfosBean2.setGrade_types(grades);
                    policyInfosBean3.setGrade_types(grades);
                    gradeInfosBeans.add(policyInfosBean1);
                    gradeInfosBeans.add(policyInfosBean2);
                    gradeInfosBeans.add(policyInfosBean3);
                    tripInfosBean.setGrade_infos(gradeInfosBeans);
                } else {
                    // Flight rows keep only the grade types of the first loaded entry, in entry 0.
                    // The other two entries get an empty list.
                    if (tripInfosBean.getTrip_type() == 1) {
                        ArrayList<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> policyInfosBeans = new ArrayList<>();
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean1 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("PT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean2 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("DT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean3 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("GC");
                        ArrayList<String> grades = new ArrayList<>();
                        policyInfosBean1.setGrade_types(tripInfosBean.getGrade_infos().get(0).getGrade_types());
                        policyInfosBean2.setGrade_types(grades);
                        policyInfosBean3.setGrade_types(grades);
                        policyInfosBeans.add(policyInfosBean1);
                        policyInfosBeans.add(policyInfosBean2);
                        policyInfosBeans.add(policyInfosBean3);
                        tripInfosBean.setGrade_infos(policyInfosBeans);
                    } else if (tripInfosBean.getTrip_type() == 3) {
                        ArrayList<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> policyInfosBeans = new ArrayList<>();
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean1 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("PT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean2 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("DT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean3 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("GC");
                        ArrayList<String> grades1 = new ArrayList<>();
                        ArrayList<String> grades2 = new ArrayList<>();
                        ArrayList<String> grades3 = new ArrayList<>();
                        for (int j = 0; j < tripInfosBean.getGrade_infos().size(); j++) {
                            if (tripInfosBean.getGrade_infos().get(j).getCar_type().equals("PT")) {
                                grades1 = tripInfosBean.getGrade_infos().get(j).getGrade_types();
                            }
                            if (tripInfosBean.getGrade_infos().get(j).getCar_type().equals("DT")) {
                                grades2 = tripInfosBean.getGrade_infos().get(j).getGrade_types();
                            }
                            if (tripInfosBean.getGrade_infos().get(j).getCar_type().equals("GC")) {
                                grades3 = tripInfosBean.getGrade_infos().get(j).getGrade_types();
                            }
                        }
                        policyInfosBean1.setGrade_types(grades1);
                        policyInfosBean2.setGrade_types(grades2);
                        policyInfosBean3.setGrade_types(grades3);

                        policyInfosBeans.add(policyInfosBean1);
                        policyInfosBeans.add(policyInfosBean2);
                        policyInfosBeans.add(policyInfosBean3);
                        tripInfosBean.setGrade_infos(policyInfosBeans);
                    } else if (tripInfosBean.getTrip_type() == 4) {
                        ArrayList<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> policyInfosBeans = new ArrayList<>();
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean1 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("PT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean2 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("DT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean3 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        policyInfosBean1.setCar_type("GC");
                        ArrayList<String> grades = new ArrayList<>();
                        policyInfosBean1.setGrade_types(tripInfosBean.getGrade_infos().get(0).getGrade_types());
                        policyInfosBean2.setGrade_types(grades);
                        policyInfosBean3.setGrade_types(grades);
                        policyInfosBeans.add(policyInfosBean1);
                        policyInfosBeans.add(policyInfosBean2);
                        policyInfosBeans.add(policyInfosBean3);
                        tripInfosBean.setGrade_infos(policyInfosBeans);
                    }
                }
            }
        }
        // The hotel entry is refreshed after loading because the loaded trips may already include
        // a hotel row.
        tripAdapter.setData(tripInfosBeans);

        //酒店
        hotelVisibility();
    }

    private void initListener() {
        addMemberLayout.setOnClickListener(this);

        projectTv.setOnClickListener(this);
        addTripLayout.setOnClickListener(this);
        addHotelLayout.setOnClickListener(this);
        chooseType.setOnClickListener(this);
        btn.setOnClickListener(this);

        // A row is deleted only after the user confirms. hotelVisibility runs afterwards, so
        // deleting the only hotel row brings the add-hotel entry back.
        tripAdapter.setOnDeleteClickListener(position -> {
            new CommonDialogFragment.Builder()
                    .message("确认删除此行程？")
                    .setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        tripInfosBeans.remove(position);
                        tripAdapter.setData(tripInfosBeans);
                        hotelVisibility();
                        return null;
                    }).setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .build().show(getSupportFragmentManager(), "");
        });

        // Changing a row's type also sets its voyage type to 1 and clears the cities of both
        // segments, the car scenario, car type, alternative city, grades and grade text. This
        // stops values chosen for the old type from being submitted with the new one. Dates are
        // kept.
        tripAdapter.setOnTripTypeClickListener((position) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setAdapter(tripTypeAdapter, (dialog, which) -> {
                switch (which) {
                    case 0://飞机
                        tripInfosBeans.get(position).setTrip_type(1);
                        break;
                    case 1://火车
                        tripInfosBeans.get(position).setTrip_type(3);
                        break;
                    case 2://酒店
                        tripInfosBeans.get(position).setTrip_type(2);
                        break;
                    case 3://用车
                        tripInfosBeans.get(position).setTrip_type(4);
                        break;
                }

                //1.行程改变，删除原有数据
                tripInfosBeans.get(position).setVoyage_type(1);
                tripInfosBeans.get(position).getRoute_infos().get(0).setDeparture_city_name("");
                tripInfosBeans.get(position).getRoute_infos().get(0).setDeparture_code("");
                tripInfosBeans.get(position).getRoute_infos().get(0).setArrival_city_name("");
                tripInfosBeans.get(position).getRoute_infos().get(0).setArrival_code("");
                tripInfosBeans.get(position).getRoute_infos().get(1).setDeparture_city_name("");
                tripInfosBeans.get(position).getRoute_infos().get(1).setDeparture_code("");
                tripInfosBeans.get(position).getRoute_infos().get(1).setArrival_city_name("");
                tripInfosBeans.get(position).getRoute_infos().get(1).setArrival_code("");
                //用车
                tripInfosBeans.get(position).setTrip_car_scenario("");
                tripInfosBeans.get(position).setTrip_car_type("");
                tripInfosBeans.get(position).getRoute_infos().get(0).setAlternative_city_code("");
                tripInfosBeans.get(position).getRoute_infos().get(0).setAlternative_city_name("");
                //舱位
                gradeInfosBeans = new ArrayList<>();
                ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean1 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                policyInfosBean1.setCar_type("PT");
                ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean2 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                policyInfosBean1.setCar_type("DT");
                ExamineDetailsResponse.TripInfosBean.GradeInfosBean policyInfosBean3 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                policyInfosBean1.setCar_type("GC");
                ArrayList<String> grades = new ArrayList<>();
                policyInfosBean1.setGrade_types(grades);
                policyInfosBean2.setGrade_types(grades);
                policyInfosBean3.setGrade_types(grades);
                gradeInfosBeans.add(policyInfosBean1);
                gradeInfosBeans.add(policyInfosBean2);
                gradeInfosBeans.add(policyInfosBean3);
                tripInfosBeans.get(position).setGrade_infos(gradeInfosBeans);
                tripInfosBeans.get(position).setGrades("");

                tripAdapter.setData(tripInfosBeans);
                hotelVisibility();
            });
            builder.show();
        });

        // The stored voyage type is the chosen index plus one, so the first item gives 1.
        // examineStandard builds one route for 1, an outbound leg and its reverse for 2, and both
        // segments for 3.
        tripAdapter.setOnFlightTypeClickListener(position -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setAdapter(flightTypeAdapter, (dialog, which) -> {
                tripInfosBeans.get(position).setVoyage_type(which + 1);
                tripAdapter.setData(tripInfosBeans);
            });
            builder.show();
        });

        // The row and segment are recorded for onActivityResult. The picker starts on the
        // segment's current dates, may span 365 days, and gets isRepetition false only for hotel
        // rows.
        tripAdapter.setOnDateClickListener((position, segment) -> {
            mPosition = position;
            mSegment = segment;

            Intent dateSelect = new Intent(mContext, DateSelectRangeActivity.class);
            dateSelect.putExtra("isRepetition", tripInfosBeans.get(position).getTrip_type() != 2);
            dateSelect.putExtra("selectDate1", tripInfosBeans.get(position).getRoute_infos().get(segment).getStart_time());
            dateSelect.putExtra("selectDate2", tripInfosBeans.get(position).getRoute_infos().get(segment).getEnd_time());
            dateSelect.putExtra("selectDayNumber", 365);
            dateSelect.putExtra("showStartText", "开始");
            dateSelect.putExtra("showEndText", "结束");

            startActivityForResult(dateSelect, CHOOSE_DATE_REQ);
        });

        tripAdapter.setOnCityClickListener((position, segment, departure) -> {
            // A row must have a trip type before a city can be picked, because the type decides
            // which picker opens and how its result is parsed.
            if (tripInfosBeans.get(position).getTrip_type() == 0) {
                ToastUtil.showShort("请选择出行方式");
                return;
            }

            // The location explanation view is shown only while either permission is missing, and
            // it is hidden again once the request finishes or fails.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                findViewById(R.id.location_desc_layout).setVisibility(View.VISIBLE);
            }

            new RxPermissions(mContext).request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe(new BaseObjectObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    findViewById(R.id.location_desc_layout).setVisibility(View.GONE);
                    mPosition = position;
                    mSegment = segment;
                    mDA = departure;
                    Intent intent;
                    // Flight rows and any type not listed use the international city picker, hotel
                    // rows use the hotel city picker and train rows use the train city picker. Car
                    // rows use the car city picker for the main city and the backup picker
                    // otherwise.
                    switch (tripInfosBeans.get(position).getTrip_type()) {//出发城市列表：1:飞机,2:酒店,3:火车,4:用车,0:未定
                        case 1:
                            intent = new Intent(mContext, InternationalCityPickActivity.class);
                            if (mDA == 0) {
                                intent.putExtra("title", "出发城市");
                                intent.putExtra("index", 0);
                            } else {
                                intent.putExtra("title", "到达城市");
                                intent.putExtra("index", 0);
                            }
                            break;
                        case 2:
                            intent = new Intent(mContext, HotelSelectCityActivity.class);
                            break;
                        case 3:
                            intent = new Intent(mContext, TrainCityPickActivity.class);
                            if (mDA == 0) {
                                intent.putExtra("title", "选择出发城市");
                            } else {
                                intent.putExtra("title", "选择到达城市");
                            }
                            break;
                        case 4://用车
                            if (mDA == 0) {
                                intent = new Intent(mContext, UserCarSelectCityActivity.class);
                                intent.putExtra("select_city_title", "选择用车城市");
                            } else {
                                // An alternative car city can only be picked after the main car
                                // city is set. The backup picker receives the current alternative
                                // name and code along with the main city name.
                                if (TextUtils.isEmpty(tripInfosBeans.get(position).getRoute_infos().get(0).getDeparture_city_name())) {
                                    ToastUtil.showShort("请先选择用车城市");
                                    return;
                                }
                                intent = new Intent(mContext, SelectCityBackUpActivity.class);
                                //备选城市名字
                                intent.putExtra("select_city_name", tripInfosBeans.get(position).getRoute_infos().get(0).getAlternative_city_name());
                                //备选城市code
                                intent.putExtra("select_city_Code", tripInfosBeans.get(position).getRoute_infos().get(0).getAlternative_city_code());
                                //主城市名字
                                intent.putExtra("select_main_city_name", tripInfosBeans.get(position).getRoute_infos().get(0).getDeparture_city_name());
                            }
                            break;
                        default:
                            intent = new Intent(mContext, InternationalCityPickActivity.class);
                            if (mDA == 0) {
                                intent.putExtra("title", "出发城市");
                                intent.putExtra("index", 0);
                            } else {
                                intent.putExtra("title", "到达城市");
                                intent.putExtra("index", 0);
                            }
                            break;
                    }
                    mTripType = tripInfosBeans.get(position).getTrip_type();
                    startActivityForResult(intent, CHOOSE_CITY_REQ);
                }

                @Override
                public void onFailure(Throwable e) {
                    LogUtil.e("locate", "用户获取定位权限出错：" + e.getMessage());
                    findViewById(R.id.location_desc_layout).setVisibility(View.GONE);
                }
            });
        });

        // Flight and car rows both open PlaneChooseCabinActivity, with the car row marked by
        // source "user_car". Every other type opens ChooseTrainCabinActivity. onActivityResult
        // handles both request codes the same way using mPosition.
        tripAdapter.setOnCabinClickListener(position -> {
            mPosition = position;
            if (tripInfosBeans.get(position).getTrip_type() == 1) {//飞机
                Intent intent = new Intent(mContext, PlaneChooseCabinActivity.class);
                intent.putExtra("data", tripInfosBeans.get(position));
                startActivityForResult(intent, CHOOSE_FLIGHT_CABIN_REQ);
            } else if (tripInfosBeans.get(position).getTrip_type() == 4) {
                Intent intent = new Intent(mContext, PlaneChooseCabinActivity.class);
                intent.putExtra("data", tripInfosBeans.get(position));
                intent.putExtra("source", "user_car");
                startActivityForResult(intent, CHOOSE_FLIGHT_CABIN_REQ);
            } else {
                Intent intent = new Intent(mContext, ChooseTrainCabinActivity.class);
                intent.putExtra("data", tripInfosBeans.get(position));
                startActivityForResult(intent, CHOOSE_TRAIN_CABIN_REQ);
            }
        });

        tripAdapter.setOnSelectRoomNumberListener(position -> {
            // The room picker offers counts from 1 to 9. The chosen index plus one is stored as
            // text, so the third option (index 2) stores "3".
            List<String> dataList = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                dataList.add((i + 1) + "间");
            }
            OptionsPickerView build = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
                tripInfosBeans.get(position).getRoute_infos().get(0).setRoom_num(String.valueOf(options1 + 1));
                tripAdapter.setData(tripInfosBeans);
            }).setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubCalSize(15)
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333))
                    .build();
            build.setPicker(dataList);
            build.show();
        });

        // The car scenario and car type are stored as one-based text: the first list item stores
        // "1", the second "2".
        tripAdapter.setOnSelectUserCarScenarioListener(position -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setAdapter(userCarSceneAdapter, (dialog, which) -> {
                tripInfosBeans.get(position).setTrip_car_scenario("" + (which + 1));
                tripAdapter.setData(tripInfosBeans);
            });
            builder.show();
        });

        tripAdapter.setOnSelectUserCarTypeListener(position -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setAdapter(userCarTypeAdapter, (dialog, which) -> {
                tripInfosBeans.get(position).setTrip_car_type("" + (which + 1));
                tripAdapter.setData(tripInfosBeans);
            });
            builder.show();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_member_layout:
                // The current selection is passed along so the picker starts from it. Its result
                // replaces the whole member list in onActivityResult.
                Intent addMember = new Intent(mContext, ChooseMemberActivity.class);
                if (memberListInfo != null) {
                    addMember.putExtra("member_choose", memberListInfo);
                }
                addMember.putExtra("page_from", "examine");
                addMember.putExtra("size", 9);
                startActivityForResult(addMember, ADD_MEMBER_REQ);
                break;

            case R.id.project_tv:
                // Projects are listed for the chosen passengers, so at least one traveller is
                // needed. The passengers are wrapped in a ReserveMemberResponse under "data1".
                if (chooseMemberList.isEmpty()) {
                    ToastUtil.showShort("请添加出行人");
                    return;
                }
                ReserveMemberResponse reserveMemberResponse = new ReserveMemberResponse();
                reserveMemberResponse.setConfirm_passengers(chooseMemberList);
                startActivityForResult(new Intent(mContext, ProjectListNewActivity.class).putExtra("data1", reserveMemberResponse), PROJECT_REQ);
                break;

            case R.id.add_trip_layout:
                // A new row is added only if the last row passes the checks in addTrip. The
                // add-hotel entry also refreshes visibility, which hides itself once the hotel row
                // exists.
                addTrip(0);
                break;

            case R.id.add_hotel_layout:
                addTrip(2);
                hotelVisibility();
                break;

            case R.id.choose_type:
                getApplyType();
                break;

            case R.id.btn:
                // Any exception thrown while validating or building the request is printed and not
                // rethrown.
                try {
                    examineStandard();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 添加行程
     */
    private void addTrip(int type) {
        // Only the last row is checked, because each earlier row was checked when the row after it
        // was added. The checks run in a fixed order and the first failure shows its message and
        // adds nothing.
        if (!tripInfosBeans.isEmpty()) {
            ExamineDetailsResponse.TripInfosBean tripInfosBean = tripInfosBeans.get(tripInfosBeans.size() - 1);
            if (tripInfosBean.getTrip_type() == 0) {
                ToastUtil.showShort("请选择出行方式");
                return;
            }

            if (tripInfosBean.getTrip_type() == 4) {
                if (TextUtils.isEmpty(tripInfosBean.getTrip_car_scenario())) {
                    ToastUtil.showShort("请选择用车场景");
                    return;
                }
                // A missing car type is allowed only when the prior approval standard setting is
                // "1".
                if (TextUtils.isEmpty(tripInfosBean.getTrip_car_type())) {
                    if (!"1".equals(CommonSpUtil.Companion.getCommonBaseData().getPrior_approval_standard())) {
                        ToastUtil.showShort("请选择用车类型");
                        return;
                    }
                }
            }

            if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getStart_time()) || TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getEnd_time())) {
                ToastUtil.showShort("请选择开始结束时间");
                return;
            }

            if (tripInfosBean.getTrip_type() == 4) {
                if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getDeparture_code())) {
                    ToastUtil.showShort("请选择用车城市");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getDeparture_code())
                        || TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getArrival_code())) {
                    if (tripInfosBean.getTrip_type() == 2) {
                        ToastUtil.showShort("请选择入住城市");
                    } else {
                        ToastUtil.showShort("请选择出发到达城市");
                    }
                    return;
                }
                // Flight and train rows may not have the same departure and arrival code in
                // segment 0. Hotel rows always do, since one city fills both.
                if (tripInfosBean.getTrip_type() == 1 || tripInfosBean.getTrip_type() == 3) {
                    if (tripInfosBean.getRoute_infos().get(0).getDeparture_code().equals(tripInfosBean.getRoute_infos().get(0).getArrival_code())) {
                        ToastUtil.showShort("出发地和目的地不能相同");
                        return;
                    }
                }
            }


            if (tripInfosBean.getTrip_type() == 2) {
                if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getNight_num())) {
                    ToastUtil.showShort("请输入入住几晚");
                    return;
                }
                if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getRoom_num())) {
                    ToastUtil.showShort("请选择房间数");
                    return;
                }
            }

            // The second segment's dates and cities are required only for flights with voyage type
            // 3.
            if (tripInfosBean.getTrip_type() == 1) {
                if (tripInfosBean.getVoyage_type() == 3) {
                    if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getStart_time()) || TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getEnd_time())) {
                        ToastUtil.showShort("请选择开始结束时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getDeparture_code()) || TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getArrival_code())) {
                        ToastUtil.showShort("请选择出发到达城市");
                        return;
                    }
                }
            }

            // Segment 1 of a flight is checked for identical cities whenever its departure code is
            // set, even when the voyage type is not 3.
            if (tripInfosBean.getTrip_type() == 1) {
                if (!TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getDeparture_code())) {
                    if (tripInfosBean.getRoute_infos().get(1).getDeparture_code().equals(tripInfosBean.getRoute_infos().get(1).getArrival_code())) {
                        ToastUtil.showShort("出发地和目的地不能相同");
                        return;
                    }
                }

            }
        }
        // The new row gets the requested type (0 for a plain trip, 2 for a hotel), voyage type 1,
        // two route entries and three grade entries that start with one shared empty grade list.
        ExamineDetailsResponse.TripInfosBean tripInfosBean = new ExamineDetailsResponse.TripInfosBean();
        tripInfosBean.setTrip_type(type);
        tripInfosBean.setVoyage_type(1);
        ArrayList<ExamineDetailsResponse.TripInfosBean.RouteInfosBean> routeInfosBeans = new ArrayList<>();
        ExamineDetailsResponse.TripInfosBean.RouteInfosBean routeInfosBean1 = new ExamineDetailsResponse.TripInfosBean.RouteInfosBean();
        ExamineDetailsResponse.TripInfosBean.RouteInfosBean routeInfosBean2 = new ExamineDetailsResponse.TripInfosBean.RouteInfosBean();
        // A hotel row copies its dates from the first trip in the list. With an empty list it
        // uses the default dates instead.
        if (type == 2 && !tripInfosBeans.isEmpty()) {
            routeInfosBean1.setStart_time(tripInfosBeans.get(0).getRoute_infos().get(0).getStart_time());
            routeInfosBean2.setStart_time(tripInfosBeans.get(0).getRoute_infos().get(0).getStart_time());
        } else {
            routeInfosBean1.setStart_time(mDate);
            routeInfosBean2.setStart_time(mDate);
        }
        if (type == 2 && !tripInfosBeans.isEmpty()) {
            routeInfosBean1.setEnd_time(tripInfosBeans.get(0).getRoute_infos().get(0).getEnd_time());
            routeInfosBean2.setEnd_time(tripInfosBeans.get(0).getRoute_infos().get(0).getEnd_time());
        } else {
            routeInfosBean1.setEnd_time(DateUtils.getDayAfter(mDate));
            routeInfosBean2.setEnd_time(DateUtils.getDayAfter(mDate));
        }
        routeInfosBeans.add(routeInfosBean1);
        routeInfosBeans.add(routeInfosBean2);
        tripInfosBean.setRoute_infos(routeInfosBeans);

        gradeInfosBeans = new ArrayList<>();
        ExamineDetailsResponse.TripInfosBean.GradeInfosBean gradeInfosBean1 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
        gradeInfosBean1.setCar_type("PT");
        ExamineDetailsResponse.TripInfosBean.GradeInfosBean gradeInfosBean2 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
        gradeInfosBean1.setCar_type("DT");
        ExamineDetailsResponse.TripInfosBean.GradeInfosBean gradeInfosBean3 = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
        gradeInfosBean1.setCar_type("GC");
        ArrayList<String> grades = new ArrayList<>();
        gradeInfosBean1.setGrade_types(grades);
        gradeInfosBean2.setGrade_types(grades);
        gradeInfosBean3.setGrade_types(grades);
        gradeInfosBeans.add(gradeInfosBean1);
        gradeInfosBeans.add(gradeInfosBean2);
        gradeInfosBeans.add(gradeInfosBean3);
        tripInfosBean.setGrade_infos(gradeInfosBeans);

        tripInfosBeans.add(tripInfosBean);
        tripAdapter.setData(tripInfosBeans);
    }

    /**
     * Builds today's date with a zero-padded month and day, so month 3 and day 7 give Y-03-07, and
     * month 11 and day 5 give Y-11-05. Clearing the time fields does not affect the string.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        if (day < 10 && month < 10) {
            mDate = year + "-" + "0" + month + "-" + "0" + day;
        } else if (day < 10) {
            mDate = year + "-" + month + "-" + "0" + day;
        } else if (month < 10) {
            mDate = year + "-" + "0" + month + "-" + day;
        } else {
            mDate = year + "-" + month + "-" + day;
        }
        LogUtil.e("date", mDate);
    }

    /**
     * Empty text or text starting with '.' stores 0, so ".5" stores 0 while "12.5" stores 12.5.
     * Any other text must parse as a double.
     */
    public void saveSingleAmount(int position, String value) {
        if (!TextUtils.isEmpty(value) && value.charAt(0) != '.') {
            double price = Double.parseDouble(value);
            tripInfosBeans.get(position).setSingle_amount(price);
        } else {
            tripInfosBeans.get(position).setSingle_amount(0d);
        }
    }

    /**
     * The discount is stored as given. An empty discount on a flight row is sent as "0" by
     * examineStandard.
     */
    public void saveDiscount(int position, String discount) {
        tripInfosBeans.get(position).setDiscount(discount);
    }

    /**
     * Both null and empty input store an empty string, which the hotel checks then report as a
     * missing night count.
     */
    public void saveNightRoom(int position, String value) {
        if (!TextUtils.isEmpty(value)) {
            tripInfosBeans.get(position).getRoute_infos().get(0).setNight_num(value);
        } else {
            tripInfosBeans.get(position).getRoute_infos().get(0).setNight_num("");
        }
    }

    /**
     * 创建并校验差旅单
     */
    private void examineStandard() {
        // The form-level checks run first, then every trip row, and then the train head-count
        // limit. Only after all of them pass is the request built and sent for the policy check.
        if (TextUtils.isEmpty(mTypeCode)) {
            ToastUtil.showShort("请选择出差类型");
            return;
        }

        if (chooseMemberList.isEmpty()) {
            ToastUtil.showShort("请选择出行人");
            return;
        }

        // A cost center is required when the flight, train or hotel setting is "0"; the car
        // setting is not consulted here. Every passenger needs a non-empty id: with three
        // passengers and two ids, costCount is 2, which is less than 3, so submission stops.
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_cost_center(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_cost_center(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_cost_center(), "0")) {
            int costCount = 0;
            for (ReserveMemberResponse.ConfirmPassengersBean confirmPassengersBean : chooseMemberList) {
                if (!TextUtils.isEmpty(confirmPassengersBean.getCost_center_id())) {
                    costCount++;
                }
            }
            if (costCount < chooseMemberList.size()) {
                ToastUtil.showShort("请选择成本中心");
                return;
            }
        }

        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_project(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_project(), "0")) {
            if (projectId.equals("-1")) {
                ToastUtil.showShort("请选择项目");
                return;
            }
        }

        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getHotel_travel_matter(), "0")
                || TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getCar_travel_matter(), "0")) {
            if (TextUtils.isEmpty(msgEt.getText().toString())) {
                ToastUtil.showShort("请填写差旅事项");
                return;
            }
        }

        // Every trip is validated here, since a row checked earlier by addTrip may have been
        // changed afterwards.
        for (ExamineDetailsResponse.TripInfosBean tripInfosBean : tripInfosBeans) {
        if (tripInfosBean.getTrip_type() == 0) {
            ToastUtil.showShort("请选择出行方式");
            return;
        }

        if (tripInfosBean.getTrip_type() == 4) {
            if (TextUtils.isEmpty(tripInfosBean.getTrip_car_scenario())) {
                ToastUtil.showShort("请选择用车场景");
                return;
            }
            // As in addTrip, a missing car type is accepted only when the prior approval standard
            // setting is "1".
            if (TextUtils.isEmpty(tripInfosBean.getTrip_car_type())) {
                if (!"1".equals(CommonSpUtil.Companion.getCommonBaseData().getPrior_approval_standard())) {
                    ToastUtil.showShort("请选择用车类型");
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getStart_time()) || TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getEnd_time())) {
            ToastUtil.showShort("请选择开始结束时间");
            return;
        }

        if (tripInfosBean.getTrip_type() == 4) {
            if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getDeparture_code())) {
                ToastUtil.showShort("请选择用车城市");
                return;
            }
        } else {
            if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getDeparture_code())
                    || TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getArrival_code())) {
                if (tripInfosBean.getTrip_type() == 2) {
                    ToastUtil.showShort("请选择入住城市");
                } else {
                    ToastUtil.showShort("请选择出发到达城市");
                }
                return;
            }
            if (tripInfosBean.getTrip_type() == 1 || tripInfosBean.getTrip_type() == 3) {
                if (tripInfosBean.getRoute_infos().get(0).getDeparture_code().equals(tripInfosBean.getRoute_infos().get(0).getArrival_code())) {
                    ToastUtil.showShort("出发地和目的地不能相同");
                    return;
                }
            }
        }

        if (tripInfosBean.getTrip_type() == 2) {
            if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getNight_num())) {
                ToastUtil.showShort("请输入入住几晚");
                return;
            }
            if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(0).getRoom_num())) {
                ToastUtil.showShort("请选择房间数");
                return;
            }
        }

        if (tripInfosBean.getTrip_type() == 1) {
            if (tripInfosBean.getVoyage_type() == 3) {
                if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getStart_time()) || TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getEnd_time())) {
                    ToastUtil.showShort("请选择开始结束时间");
                    return;
                }
                if (TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getDeparture_code()) || TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getArrival_code())) {
                    ToastUtil.showShort("请选择出发到达城市");
                    return;
                }
            }
        }

        // This segment 1 check also runs for flights whose voyage type is 1 or 2 if segment 1
        // still has a departure code.
        if (tripInfosBean.getTrip_type() == 1) {
            if (!TextUtils.isEmpty(tripInfosBean.getRoute_infos().get(1).getDeparture_code())) {
                if (tripInfosBean.getRoute_infos().get(1).getDeparture_code().equals(tripInfosBean.getRoute_infos().get(1).getArrival_code())) {
                    ToastUtil.showShort("出发地和目的地不能相同");
                    return;
                }
            }
        }
        }

        // More than nine travellers is refused only when at least one row is a train trip.
        if (chooseMemberList.size() > 9) {
            for (ExamineDetailsResponse.TripInfosBean tripInfosBean1 : tripInfosBeans) {
                if (tripInfosBean1.getTrip_type() == 3) {
                    ToastUtil.showShort("根据12306限制每次最多只能预订9人的车票，请您将出行人分开预订或单独提交火车票的行程审批。");
                    return;
                }
            }
        }

        ExamineCreateRequestBean createRequestBean = new ExamineCreateRequestBean();
        // In edit mode the request carries the existing apply id and approval number, plus the
        // stored violation flag when it is not 0.
        if (detailBean != null) {
            if (detailBean.getIs_violation() != 0) {
                createRequestBean.setIs_violation(detailBean.getIs_violation() + "");
            }
            createRequestBean.setApply_id(detailBean.getApply_id());
            createRequestBean.setApproval_number(detailBean.getApproval_number());
        }

        createRequestBean.setTravle_type(mTypeCode);
        createRequestBean.setPre_member_id(UserManager.getUserId());
        // The project is sent only when one was chosen, and the matter text only when it is not
        // empty.
        if (!projectId.equals("-1")) {
            createRequestBean.setProject_id(projectId);
            createRequestBean.setProject_name(projectName);
        }
        if (!TextUtils.isEmpty(msgEt.getText().toString())) {             //行程事项 选填
            createRequestBean.setTrip_item(msgEt.getText().toString());
        }
        ArrayList<ExamineCreateRequestBean.PersonInfoBean> personInfoBeans = new ArrayList<>();
        for (ReserveMemberResponse.ConfirmPassengersBean confirmPassengersBean : chooseMemberList) {
            ExamineCreateRequestBean.PersonInfoBean personInfoBean = new ExamineCreateRequestBean.PersonInfoBean();
            personInfoBean.setCost_center_id(confirmPassengersBean.getCost_center_id());
            personInfoBean.setCost_center_name(confirmPassengersBean.getCost_name());
            personInfoBean.setMember_id(confirmPassengersBean.getMember_id());
            personInfoBean.setPerson_name(confirmPassengersBean.getMember_name());
            // A passenger whose out_reservation is "1" is identified by the common passenger uuid,
            // and every other passenger by their own uuid.
            if (!TextUtils.isEmpty(confirmPassengersBean.getOut_reservation()) && confirmPassengersBean.getOut_reservation().equals("1")) {
                personInfoBean.setUuid(confirmPassengersBean.getCommon_passenger_uuid());
            } else {
                personInfoBean.setUuid(confirmPassengersBean.getUuid());
            }
            personInfoBeans.add(personInfoBean);
        }
        createRequestBean.setPerson_infos(personInfoBeans);

        ArrayList<ExamineCreateRequestBean.TripInfoBean> tripInfoBeans = new ArrayList<>();
        for (int j = 0; j < tripInfosBeans.size(); j++) {
            ExamineDetailsResponse.TripInfosBean tripInfosBean1 = tripInfosBeans.get(j);
            ExamineCreateRequestBean.TripInfoBean tripInfoBean = new ExamineCreateRequestBean.TripInfoBean();
            tripInfoBean.setTrip_type(tripInfosBean1.getTrip_type());
            // trip_violation_num is the one-based row index. The policy check answers with it, and
            // the answer is mapped back to a trip with num minus 1.
            tripInfoBean.setTrip_violation_num(j + 1);
            // Voyage type is sent for flight and train rows only, and the discount only for
            // flights, with "0" when empty.
            if (tripInfosBean1.getTrip_type() == 1) {
                tripInfoBean.setVoyage_type(tripInfosBean1.getVoyage_type() + "");
                if (!TextUtils.isEmpty(tripInfosBean1.getDiscount())) {
                    tripInfoBean.setDiscount(tripInfosBean1.getDiscount());
                } else {
                    tripInfoBean.setDiscount("0");
                }

            }
            if (tripInfosBean1.getTrip_type() == 3) {
                tripInfoBean.setVoyage_type(tripInfosBean1.getVoyage_type() + "");
            }

            if (tripInfosBean1.getTrip_type() == 4) {
                tripInfoBean.setTrip_car_scenario(tripInfosBean1.getTrip_car_scenario());
                tripInfoBean.setTrip_car_type(tripInfosBean1.getTrip_car_type());
            }
            tripInfoBean.setSingle_amount(tripInfosBean1.getSingle_amount());

            //酒店以外的行程传舱位等级
            if (tripInfosBean1.getTrip_type() != 2) {
                ArrayList<ExamineCreateRequestBean.TripInfoBean.GradeInfoBean> gradeInfoBeans = new ArrayList<>();
                if (tripInfosBean1.getTrip_type() == 1) {
                    ExamineCreateRequestBean.TripInfoBean.GradeInfoBean gradeInfoBean = new ExamineCreateRequestBean.TripInfoBean.GradeInfoBean();
                    gradeInfoBean.setGrade_types(tripInfosBean1.getGrade_infos().get(0).getGrade_types());
                    gradeInfoBeans.add(gradeInfoBean);
                }

                if (tripInfosBean1.getTrip_type() == 4) {
                    ExamineCreateRequestBean.TripInfoBean.GradeInfoBean gradeInfoBean = new ExamineCreateRequestBean.TripInfoBean.GradeInfoBean();
                    gradeInfoBean.setGrade_types(tripInfosBean1.getGrade_infos().get(0).getGrade_types());
                    gradeInfoBeans.add(gradeInfoBean);
                }

                if (tripInfosBean1.getTrip_type() == 3) {
                    for (int j1 = 0; j1 < tripInfosBean1.getGrade_infos().size(); j1++) {
                        ExamineCreateRequestBean.TripInfoBean.GradeInfoBean gradeInfoBean = new ExamineCreateRequestBean.TripInfoBean.GradeInfoBean();
                        if (j1 == 0) {
                            if (!tripInfosBean1.getGrade_infos().get(j1).getGrade_types().isEmpty()) {
                                gradeInfoBean.setCar_type("PT");
                                gradeInfoBean.setGrade_types(tripInfosBean1.getGrade_infos().get(j1).getGrade_types());
                                gradeInfoBeans.add(gradeInfoBean);
                            }
                        }
                        if (j1 == 1) {
                            if (!tripInfosBean1.getGrade_infos().get(j1).getGrade_types().isEmpty()) {
                                gradeInfoBean.setCar_type("DT");
                                gradeInfoBean.setGrade_types(tripInfosBean1.getGrade_infos().get(j1).getGrade_types());
                                gradeInfoBeans.add(gradeInfoBean);
                            }
                        }
                        if (j1 == 2) {
                            if (!tripInfosBean1.getGrade_infos().get(j1).getGrade_types().isEmpty()) {
                                gradeInfoBean.setCar_type("GC");
                                gradeInfoBean.setGrade_types(tripInfosBean1.getGrade_infos().get(j1).getGrade_types());
                                gradeInfoBeans.add(gradeInfoBean);
                            }
                        }
                    }
                }
                tripInfoBean.setGrade_infos(gradeInfoBeans);
            }

            ArrayList<ExamineCreateRequestBean.TripInfoBean.RouteInfoBean> routeInfoBeans = new ArrayList<>();
            // Flight routes depend on the voyage type. Type 1 sends segment 0 with flag "0". Type
            // 2 sends segment 0 with flag "1" plus the same leg reversed with flag "2" and the
            // same dates. Type 3 sends segment 0 with flag "1" and segment 1 with flag "2". Any
            // other voyage type sends no route.
            if (tripInfosBean1.getTrip_type() == 1) {
                switch (tripInfosBean1.getVoyage_type()) {
                    case 1:
                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean.setArrival_city_name(tripInfosBean1.getRoute_infos().get(0).getArrival_city_name());
                        routeInfoBean.setArrival_code(tripInfosBean1.getRoute_infos().get(0).getArrival_code());
                        routeInfoBean.setDeparture_city_name(tripInfosBean1.getRoute_infos().get(0).getDeparture_city_name());
                        routeInfoBean.setDeparture_code(tripInfosBean1.getRoute_infos().get(0).getDeparture_code());
                        routeInfoBean.setStart_time(tripInfosBean1.getRoute_infos().get(0).getStart_time());
                        routeInfoBean.setEnd_time(tripInfosBean1.getRoute_infos().get(0).getEnd_time());
                        routeInfoBean.setRoute_flag("0");
                        routeInfoBeans.add(routeInfoBean);
                        break;
                    case 2:
                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean1 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean1.setArrival_city_name(tripInfosBean1.getRoute_infos().get(0).getArrival_city_name());
                        routeInfoBean1.setArrival_code(tripInfosBean1.getRoute_infos().get(0).getArrival_code());
                        routeInfoBean1.setDeparture_city_name(tripInfosBean1.getRoute_infos().get(0).getDeparture_city_name());
                        routeInfoBean1.setDeparture_code(tripInfosBean1.getRoute_infos().get(0).getDeparture_code());
                        routeInfoBean1.setStart_time(tripInfosBean1.getRoute_infos().get(0).getStart_time());
                        routeInfoBean1.setEnd_time(tripInfosBean1.getRoute_infos().get(0).getEnd_time());
                        routeInfoBean1.setRoute_flag("1");
                        routeInfoBeans.add(routeInfoBean1);

                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean2 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean2.setArrival_city_name(tripInfosBean1.getRoute_infos().get(0).getDeparture_city_name());
                        routeInfoBean2.setArrival_code(tripInfosBean1.getRoute_infos().get(0).getDeparture_code());
                        routeInfoBean2.setDeparture_city_name(tripInfosBean1.getRoute_infos().get(0).getArrival_city_name());
                        routeInfoBean2.setDeparture_code(tripInfosBean1.getRoute_infos().get(0).getArrival_code());
                        routeInfoBean2.setStart_time(tripInfosBean1.getRoute_infos().get(0).getStart_time());
                        routeInfoBean2.setEnd_time(tripInfosBean1.getRoute_infos().get(0).getEnd_time());
                        routeInfoBean2.setRoute_flag("2");
                        routeInfoBeans.add(routeInfoBean2);
                        break;
                    case 3:
                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean3 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean3.setArrival_city_name(tripInfosBean1.getRoute_infos().get(0).getArrival_city_name());
                        routeInfoBean3.setArrival_code(tripInfosBean1.getRoute_infos().get(0).getArrival_code());
                        routeInfoBean3.setDeparture_city_name(tripInfosBean1.getRoute_infos().get(0).getDeparture_city_name());
                        routeInfoBean3.setDeparture_code(tripInfosBean1.getRoute_infos().get(0).getDeparture_code());
                        routeInfoBean3.setStart_time(tripInfosBean1.getRoute_infos().get(0).getStart_time());
                        routeInfoBean3.setEnd_time(tripInfosBean1.getRoute_infos().get(0).getEnd_time());
                        routeInfoBean3.setRoute_flag("1");
                        routeInfoBeans.add(routeInfoBean3);

                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean4 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean4.setArrival_city_name(tripInfosBean1.getRoute_infos().get(1).getArrival_city_name());
                        routeInfoBean4.setArrival_code(tripInfosBean1.getRoute_infos().get(1).getArrival_code());
                        routeInfoBean4.setDeparture_city_name(tripInfosBean1.getRoute_infos().get(1).getDeparture_city_name());
                        routeInfoBean4.setDeparture_code(tripInfosBean1.getRoute_infos().get(1).getDeparture_code());
                        routeInfoBean4.setStart_time(tripInfosBean1.getRoute_infos().get(1).getStart_time());
                        routeInfoBean4.setEnd_time(tripInfosBean1.getRoute_infos().get(1).getEnd_time());
                        routeInfoBean4.setRoute_flag("2");
                        routeInfoBeans.add(routeInfoBean4);
                        break;
                }
            } else {
                // Other rows send segment 0. Car rows add the alternative city. A train row with
                // voyage type 2 gets flag "1" and a reversed leg with flag "2", while other
                // non-flight routes leave the flag unset.
                ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                routeInfoBean.setArrival_city_name(tripInfosBean1.getRoute_infos().get(0).getArrival_city_name());
                routeInfoBean.setArrival_code(tripInfosBean1.getRoute_infos().get(0).getArrival_code());
                routeInfoBean.setDeparture_city_name(tripInfosBean1.getRoute_infos().get(0).getDeparture_city_name());
                routeInfoBean.setDeparture_code(tripInfosBean1.getRoute_infos().get(0).getDeparture_code());
                routeInfoBean.setStart_time(tripInfosBean1.getRoute_infos().get(0).getStart_time());
                routeInfoBean.setEnd_time(tripInfosBean1.getRoute_infos().get(0).getEnd_time());
                if (tripInfosBean1.getTrip_type() == 4) {
                    routeInfoBean.setAlternative_city_name(tripInfosBean1.getRoute_infos().get(0).getAlternative_city_name());
                    routeInfoBean.setAlternative_city_code(tripInfosBean1.getRoute_infos().get(0).getAlternative_city_code());
                }
                if (tripInfosBean1.getTrip_type() == 3 && tripInfosBean1.getVoyage_type() == 2) {
                    routeInfoBean.setRoute_flag("1");
                }
                routeInfoBeans.add(routeInfoBean);

                if (tripInfosBean1.getTrip_type() == 3 && tripInfosBean1.getVoyage_type() == 2) {
                    ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean2 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                    routeInfoBean2.setArrival_city_name(tripInfosBean1.getRoute_infos().get(0).getDeparture_city_name());
                    routeInfoBean2.setArrival_code(tripInfosBean1.getRoute_infos().get(0).getDeparture_code());
                    routeInfoBean2.setDeparture_city_name(tripInfosBean1.getRoute_infos().get(0).getArrival_city_name());
                    routeInfoBean2.setDeparture_code(tripInfosBean1.getRoute_infos().get(0).getArrival_code());
                    routeInfoBean2.setStart_time(tripInfosBean1.getRoute_infos().get(0).getStart_time());
                    routeInfoBean2.setEnd_time(tripInfosBean1.getRoute_infos().get(0).getEnd_time());
                    routeInfoBean2.setRoute_flag("2");
                    routeInfoBeans.add(routeInfoBean2);
                }
            }
            // Hotel nights and rooms go on the first route, which is the only route a hotel row
            // sends.
            if (tripInfosBean1.getTrip_type() == 2) {
                routeInfoBeans.get(0).setNight_num(tripInfosBean1.getRoute_infos().get(0).getNight_num());
                routeInfoBeans.get(0).setRoom_num(tripInfosBean1.getRoute_infos().get(0).getRoom_num());
            }
            tripInfoBean.setRoute_infos(routeInfoBeans);
            tripInfoBeans.add(tripInfoBean);
        }
        createRequestBean.setTrip_infos(tripInfoBeans);
        showProDialog();
        // The policy check runs on the io scheduler and its result is handled on the main thread.
        // A successful check leads either to the violation popup or straight to submission.
        Retrofit.Companion.getRetrofit().examineCheckStandard(createRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<ExamineStandardResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends ExamineStandardResponse> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                // When the policy check reports violations, the flag starts at "0"
                                // and the popup decides the reason. BUTTON_NEGATIVE stores the
                                // typed text, BUTTON_POSITIVE keeps "0" without a reason, and any
                                // other value is used as an index into violation_reasons for both
                                // id and text. Each listed trip is then marked "0" if it has a
                                // violation type and "1" otherwise.
                                if (response.getData().getHave_violation()) {
                                    createRequestBean.setIs_violation("0");
                                    PopupWindowUtils.chooseExamineOverStandard(mContext, btn, response.getData(), (which, str) -> {
                                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                                            createRequestBean.setViolation_reasons(str);
                                        } else if (which != DialogInterface.BUTTON_POSITIVE) {
                                            createRequestBean.setIs_violation(response.getData().getViolation_reasons().get(which).getId() + "");
                                            createRequestBean.setViolation_reasons(response.getData().getViolation_reasons().get(which).getReason());
                                        }
                                        for (PriorCheckInfo info : response.getData().getPrior_check_responses()) {
                                            if (!TextUtils.isEmpty(info.getViolation_type())) {
                                                createRequestBean.getTrip_infos().get(info.getTrip_violation_num() - 1).setTrip_violation("0");
                                            } else {
                                                createRequestBean.getTrip_infos().get(info.getTrip_violation_num() - 1).setTrip_violation("1");
                                            }
                                        }
                                        examineCreateUpdate(createRequestBean);
                                    });
                                    return;
                                }

                                // With no violations, every trip is marked "1" before the request
                                // is submitted.
                                for (ExamineCreateRequestBean.TripInfoBean tripInfoBean : createRequestBean.getTrip_infos()) {
                                    tripInfoBean.setTrip_violation("1");
                                }
                                examineCreateUpdate(createRequestBean);
                            } else {
                                ToastUtil.showShort(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * 创建或编辑审批单
     *
     * @param createRequestBean 请求bean
     */
    private void examineCreateUpdate(ExamineCreateRequestBean createRequestBean) {
        showProDialog();
        // On success the detail page opens for the returned apply id with flag "0", and this
        // screen finishes so Back does not return to the submitted form.
        Retrofit.Companion.getRetrofit().examineCreateUpdate(createRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<CreateExamineResultBean>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends CreateExamineResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                ToastUtil.showShort("操作成功");
                                Intent intent = new Intent(mContext, ExamineDetailActivity.class);
                                intent.putExtra("id", response.getData().getApply_id());
                                intent.putExtra("flag", "0");
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtil.showShort(response.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * 获取申请类型
     */
    private void getApplyType() {
        showProDialog();
        // Fetches the travel types for the current user and shows them in the overlay. A
        // non-success code shows the server message instead.
        Retrofit.Companion.getRetrofit().getApplyType(UserManager.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<ApplyTypeResponse>() {
                    @Override
                    public void onSuccess(@Nullable BaseResponse<? extends ApplyTypeResponse> response) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                            showTypeDialog(response.getData());
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable e) {
                        error(e);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the travel type overlay if it is open. Only when the overlay is hidden
        // does it leave the screen.
        if (typeDialog.getVisibility() == View.VISIBLE) {
            typeDialog.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("WrongConstant")
    private void showTypeDialog(ApplyTypeResponse typeResponse) {
        // The overlay is a view inside this layout, not a dialog window. The adapter gets the
        // current code so the chosen type can be marked, and a tap stores the code, shows the name
        // and hides the overlay.
        typeDialog.setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.close_dialog)).setOnClickListener(v -> typeDialog.setVisibility(View.GONE));
        RecyclerView typeRv = (RecyclerView) findViewById(R.id.type_rv);
        typeRv.setLayoutManager(new LinearLayoutManager(mContext));
        typeRv.setAdapter(new ApplyTypeAdapter(typeResponse.getTrip_travle_type_vo_list(), mTypeCode, position -> {
            mTypeCode = typeResponse.getTrip_travle_type_vo_list().get(position).getTravel_type_code();
            chooseType.setText(typeResponse.getTrip_travle_type_vo_list().get(position).getTravel_type_name());
            typeDialog.setVisibility(View.GONE);
            return null;
        }));
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_create_examine;
    }

    /**
     * The add-hotel entry and its divider are hidden while any row is a hotel row and shown
     * otherwise. The entry is therefore offered only while no hotel row exists, though the trip
     * type dialog can still turn other rows into hotels.
     */
    private void hotelVisibility() {
        for (int j = 0; j < tripInfosBeans.size(); j++) {
            if (tripInfosBeans.get(j).getTrip_type() == 2) {
                addHotelLayout.setVisibility(View.GONE);
                hotelLine.setVisibility(View.GONE);
                return;
            }
        }
        addHotelLayout.setVisibility(View.VISIBLE);
        hotelLine.setVisibility(View.VISIBLE);
    }
}
