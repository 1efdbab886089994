/*
 * Builds a travel approval request, either a new one or an edit of the ExamineDetailsResponse
 * passed in the "data" extra, and submits it. Travellers, an optional project, a travel note and a
 * list of trip rows are kept in fields. Pickers started for result (members, cost center, project,
 * date range, cities, cabin classes) write back through onActivityResult, routed by request code,
 * while mPosition, mSegment, mDA and mTripType remember which trip row and segment the pick
 * belongs to. Adapter callbacks change tripInfosBeans in place and then hand the list back to the
 * adapter. On submit, examineStandard validates the form, builds an ExamineCreateRequestBean and
 * runs a standard check; after an optional over-standard reason is chosen, examineCreateUpdate
 * sends the request and opens the detail screen.
 */
package com.dalmeren.businesstravel.activity.examine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.DateRangeSelectActivity;
import com.dalmeren.businesstravel.activity.ProjectListActivity;
import com.dalmeren.businesstravel.activity.flight.FlightCityPickActivity;
import com.dalmeren.businesstravel.activity.hotel.selectcity.HotelSelectCityActivity;
import com.dalmeren.businesstravel.activity.member.ChooseCostCenterActivity;
import com.dalmeren.businesstravel.activity.member.ChooseMemberActivity1;
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity;
import com.dalmeren.businesstravel.adapter.CreateExamineTripAdapter;
import com.dalmeren.businesstravel.adapter.ExamineMemberAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListBean;
import com.dalmeren.businesstravel.bean.request.ExamineCreateRequestBean;
import com.dalmeren.businesstravel.bean.respone.CreateExamineResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse;
import com.dalmeren.businesstravel.bean.respone.ExamineStandardResultBean;
import com.dalmeren.businesstravel.bean.respone.PriorCheckInfo;
import com.dalmeren.businesstravel.bean.respone.ReserveMemberResponse;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//新建/编辑审批
public class CreateExamineActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout addMemberLayout;
    private ListView memberLv;
    private ExamineMemberAdapter memberAdapter;
    /**
     * Current traveller selection, sent back to ChooseMemberActivity1 so it can show what is
     * already chosen. Its member list is kept index-aligned with chooseMemberList: removal and
     * cost-center updates use the same position in both lists.
     */
    private MemberListBean memberListBean;

    private LinearLayout proMsgLayout;
    private RelativeLayout projectLayout, msgLayout;
    private TextView projectTv;
    private EditText msgEt;

    private ListView tripLv;
    private CreateExamineTripAdapter tripAdapter;
    /**
     * Today's date as zero-padded "yyyy-MM-dd", set by initCalendar. It is the default start date
     * for new trip rows and for padded second segments, so it must be set before addTrip or
     * initUpdateExamine run.
     */
    private String mDate;
    private int toYear, toMonth, toDay;
    /**
     * Trip rows shown by tripAdapter. addTrip gives each new row two route entries, and
     * initUpdateExamine pads edited rows that have a single entry. Listeners and validation read
     * route index 0 as the first or outbound leg and index 1 as the second leg.
     */
    private List<ExamineDetailsResponse.TripInfosBean> tripInfosBeans;

    private LinearLayout addTripLayout;

    /**
     * Option labels for the trip-type and flight-type dialogs. The position the user taps is
     * turned into a stored code by the dialog listeners in initListener, so the array order
     * matters.
     */
    private String[] tripTypeStrings, flightTypeStrings;
    private ArrayAdapter<String> tripTypeAdapter, flightTypeAdapter;

    private Button btn;

    /**
     * Request codes for startActivityForResult, kept distinct from ADD_MEMBER_REQ so
     * onActivityResult can tell the returning picker apart.
     */
    private static final int COST_CENTER_REQUEST = 1, PROJECT_REQ = 2, CHOOSE_DATE_REQ = 3, CHOOSE_CITY_REQ = 4,
            CHOOSE_FLIGHT_CABIN_REQ = 5, CHOOSE_TRAIN_CABIN_REQ = 6;

    /**
     * -1 is the "nothing chosen" value for both fields. costPosition -1 makes a cost-center result
     * be ignored, and projectId -1 is what examineStandard treats as a missing project and what
     * keeps project fields out of the request.
     */
    private int costPosition = -1, projectId = -1;
    private String projectName;
    /**
     * Context of the picker currently open: trip row index, route segment index,
     * departure-or-arrival flag (0 for departure) and the trip type at launch. They are written
     * just before a picker starts and read in onActivityResult, so only the most recent launch is
     * tracked.
     */
    private int mPosition, mSegment, mDA, mTripType;

    private static final int ADD_MEMBER_REQ = 0x0;

    /**
     * Non-null means edit mode: initView switches the title and button text, and examineStandard
     * copies the apply id, approval number and violation flag into the request.
     */
    private ExamineDetailsResponse detailBean;
    /**
     * Travellers in the form the request is built from. Submit, the project picker and the trip
     * adapter's count (setNum) all read this list, not memberListBean.
     */
    private List<ReserveMemberResponse.ConfirmPassengersBean> chooseMemberList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no Intent, leaves every field as it was.
        if (data == null || resultCode != RESULT_OK) return;
        switch (requestCode) {
            case ADD_MEMBER_REQ:
                // The member picker returns the whole new selection, so both traveller lists are
                // rebuilt from it rather than appended to. out_reservation is copied here because
                // submit uses it to choose which uuid to send.
                memberListBean = (MemberListBean) data.getSerializableExtra("member_choose");
                memberAdapter.setData(memberListBean.getMemberBeans());
                chooseMemberList = new ArrayList<>();
                for (MemberListBean.MemberBean bean : memberListBean.getMemberBeans()) {
                    ReserveMemberResponse.ConfirmPassengersBean beanC = new ReserveMemberResponse.ConfirmPassengersBean();
                    beanC.setMember_id(bean.getMemberId());
                    beanC.setCost_center_id(bean.getCost_center_id());
                    beanC.setCost_name(bean.getCost_name());
                    beanC.setMember_name(bean.getName());
                    beanC.setCommon_passenger_uuid(bean.getCommon_passenger_uuid());
                    beanC.setUuid(bean.getUuid());
                    beanC.setOut_reservation(bean.getOut_reservation());
                    chooseMemberList.add(beanC);
                }
                // The trip adapter is told the new traveller count after every change to the
                // selection.
                tripAdapter.setNum(chooseMemberList.size());
                projectId = -1;//切换出差人后 项目清空
                projectTv.setText("");
                break;

            case COST_CENTER_REQUEST:
                // A result with no row recorded is dropped; otherwise the same index is updated in
                // both lists so the displayed name and the submitted id stay in step.
                if (costPosition == -1) return;
                memberListBean.getMemberBeans().get(costPosition).setCost_center_id(data.getStringExtra("cost_id"));
                memberListBean.getMemberBeans().get(costPosition).setCost_name(data.getStringExtra("cost_name"));
                memberAdapter.setData(memberListBean.getMemberBeans());
                chooseMemberList.get(costPosition).setCost_center_id(data.getStringExtra("cost_id"));
                chooseMemberList.get(costPosition).setCost_name(data.getStringExtra("cost_name"));
                break;

            case PROJECT_REQ:
                // A missing "id" extra defaults to -1, which leaves the project unset.
                projectId = data.getIntExtra("id", -1);
                projectName = data.getStringExtra("name");
                projectTv.setText(projectName);
                break;

            case CHOOSE_DATE_REQ:
                // The date picker returns the range as "date1" (start) and "date2" (end), written
                // to the row and segment saved in onDateClick.
                tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setStart_time(data.getStringExtra("date1"));
                tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setEnd_time(data.getStringExtra("date2"));

                //第一段日期选完之后 第二段日期重新初始化
                if (mSegment == 0) {
                    // Example: if the first segment ends on day D, the second segment is reset to
                    // start on D+1 and end on D+3, since getDayAfter is applied twice more to the
                    // new start. This assumes the row has a second route entry.
                    String returnStartDate = DateUtils.getDayAfter(data.getStringExtra("date2"));
                    String returnEndDate = DateUtils.getDayAfter(DateUtils.getDayAfter(returnStartDate));
                    tripInfosBeans.get(mPosition).getRoute_infos().get(1).setStart_time(returnStartDate);
                    tripInfosBeans.get(mPosition).getRoute_infos().get(1).setEnd_time(returnEndDate);
                }

                tripAdapter.setData(tripInfosBeans);
                break;

            case CHOOSE_CITY_REQ:
                // Hotel picks are split with extractChinese and extractNumber. Flight and train
                // picks treat the last three characters as the code and the rest as the name, so a
                // seven-character result gives a four-character name and a three-character code; a
                // result shorter than three characters makes substring throw.
                String s = data.getStringExtra("city");
                String city;
                String code;
                if (mTripType == 2) {//酒店
                    city = ExtendClassKt.extractChinese(s);
                    code = ExtendClassKt.extractNumber(s);
                } else {//机票 火车
                    city = s.substring(0, s.length() - 3);
                    code = s.substring(s.length() - 3);
                }
                //出发城市
                if (mDA == 0) {
                    tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setDeparture_city_name(city);
                    tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setDeparture_code(code);
                    //酒店就出发到达都设置
                    if (mTripType == 2) {
                        tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setArrival_city_name(city);
                        tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setArrival_code(code);
                    }
                } else {//到达城市
                    tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setArrival_city_name(city);
                    tripInfosBeans.get(mPosition).getRoute_infos().get(mSegment).setArrival_code(code);
                }
                tripAdapter.setData(tripInfosBeans);
                break;

            case CHOOSE_FLIGHT_CABIN_REQ:
            case CHOOSE_TRAIN_CABIN_REQ:
                // Both cabin pickers return the edited row as "data", whose grade_infos replace
                // the row's, and a text extra "str" that is stored as grades. Other fields of the
                // returned row are ignored.
                ExamineDetailsResponse.TripInfosBean bean = (ExamineDetailsResponse.TripInfosBean) data.getSerializableExtra("data");
                tripInfosBeans.get(mPosition).setGrade_infos(bean.getGrade_infos());
                tripInfosBeans.get(mPosition).setGrades(data.getStringExtra("str"));
                tripAdapter.setData(tripInfosBeans);
                break;

            default:
                break;
        }
    }

    @Override
    public void initToolBar() {
        // Default title for a new approval; initView overwrites it when an existing approval is
        // being edited.
        mCommonToolbar.setCenterTitle("新建审批");
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.color_208cff), 0);
    }

    @Override
    public void initView() {
        // The order below matters: the adapters, chooseMemberList and mDate have to exist before
        // addTrip or initUpdateExamine run, and the views have to be found before initListener
        // attaches handlers.
        detailBean = (ExamineDetailsResponse) getIntent().getSerializableExtra("data");

        // The selection starts as an empty list so the adapter and the member picker never see a
        // null list.
        List<MemberListBean.MemberBean> memberListBeans = new ArrayList<>();
        memberListBean = new MemberListBean();
        memberListBean.setMemberBeans(memberListBeans);
        addMemberLayout = (RelativeLayout) findViewById(R.id.add_member_layout);
        memberLv = (ListView) findViewById(com.changfunfly.businesstravel.R.id.member_lv);
        // When all three cost-center configs are "2" the adapter is built in mode 0 and no cost
        // click listener is set. If any of them differs, mode 1 is used and tapping a member's
        // cost center opens ChooseCostCenterActivity.
        if (TextUtils.equals(AppConfig.PLANE_COST_CENTER, "2") && TextUtils.equals(AppConfig.TRAIN_COST_CENTER, "2")
                && TextUtils.equals(AppConfig.HOTEL_COST_CENTER, "2"))//都不显示
            memberAdapter = new ExamineMemberAdapter(mContext, 0);
        else {
            memberAdapter = new ExamineMemberAdapter(mContext, 1);
            memberAdapter.setOnCostClickListener(new ExamineMemberAdapter.OnCostClickListener() {
                @Override
                public void onCostClick(int position) {
                    // The tapped row is remembered so onActivityResult knows which member gets the
                    // returned cost center.
                    costPosition = position;
                    Intent intent = new Intent(mContext, ChooseCostCenterActivity.class);
                    startActivityForResult(intent, COST_CENTER_REQUEST);
                }
            });
        }

        memberLv.setAdapter(memberAdapter);
        memberAdapter.setData(memberListBean.getMemberBeans());
        // Removal drops the same index from both traveller lists and clears the project, because
        // the project list is picked for the travellers passed to ProjectListActivity.
        memberAdapter.setOnRemoveClickListener(new ExamineMemberAdapter.OnRemoveClickListener() {
            @Override
            public void onRemoveClick(int position) {
                memberListBean.getMemberBeans().remove(position);
                memberAdapter.setData(memberListBean.getMemberBeans());
                projectId = -1;
                projectTv.setText("");
                chooseMemberList.remove(position);
                tripAdapter.setNum(chooseMemberList.size());
            }
        });

        proMsgLayout = (LinearLayout) findViewById(R.id.pro_msg_layout);
        projectLayout = (RelativeLayout) findViewById(com.changfunfly.businesstravel.R.id.project_layout);
        msgLayout = (RelativeLayout) findViewById(com.changfunfly.businesstravel.R.id.msg_layout);
        // Each row is hidden only when its plane, train and hotel configs are all "2"; the whole
        // block is hidden only when both rows would be.
        if (TextUtils.equals(AppConfig.PLANE_PROJECT, "2") && TextUtils.equals(AppConfig.TRAIN_PROJECT, "2")
                && TextUtils.equals(AppConfig.HOTEL_PROJECT, "2"))
            projectLayout.setVisibility(View.GONE);
        if (TextUtils.equals(AppConfig.PLANE_TRAVEL, "2") && TextUtils.equals(AppConfig.TRAIN_TRAVEL, "2")
                && TextUtils.equals(AppConfig.HOTEL_TRAVEL, "2"))
            msgLayout.setVisibility(View.GONE);
        if (TextUtils.equals(AppConfig.PLANE_PROJECT, "2") && TextUtils.equals(AppConfig.TRAIN_PROJECT, "2")
                && TextUtils.equals(AppConfig.HOTEL_PROJECT, "2") && TextUtils.equals(AppConfig.PLANE_TRAVEL, "2")
                && TextUtils.equals(AppConfig.TRAIN_TRAVEL, "2") && TextUtils.equals(AppConfig.HOTEL_TRAVEL, "2"))
            proMsgLayout.setVisibility(View.GONE);
        projectTv = (TextView) findViewById(com.changfunfly.businesstravel.R.id.project_tv);
        msgEt = (EditText) findViewById(R.id.message_et);
        // Only shows a toast once the text reaches 150 characters; this watcher does not trim the
        // text.
        msgEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() >= 150) {
                    ToastUtil.showLong("最多可输入150字");
                }
            }
        });
        // While a finger is down, the parent is asked not to intercept, so drag gestures stay with
        // this field. The request is lifted on ACTION_UP, and returning false lets the EditText
        // still handle every event itself.
        msgEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Empty from the start so the size checks in onClick and examineStandard work before any
        // traveller is picked.
        chooseMemberList = new ArrayList<>();

        tripLv = (ListView) findViewById(R.id.trip_lv);
        tripAdapter = new CreateExamineTripAdapter(mContext);
        tripLv.setAdapter(tripAdapter);
        // Must run before addTrip, which reads mDate.
        initCalendar();
        // A new approval starts with one blank trip row. In edit mode the rows come from
        // detailBean in initUpdateExamine.
        if (detailBean == null) {
            tripInfosBeans = new ArrayList<>();
            addTrip();
        }

        addTripLayout = (LinearLayout) findViewById(R.id.add_trip_layout);
        tripTypeStrings = getResources().getStringArray(R.array.trip_type);
        tripTypeAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, tripTypeStrings);

        flightTypeStrings = getResources().getStringArray(R.array.flight_type);
        flightTypeAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, flightTypeStrings);

        btn = (Button) findViewById(com.changfunfly.businesstravel.R.id.btn);

        if (detailBean != null) {
            btn.setText("保存");
            mCommonToolbar.setCenterTitle("编辑审批");
            initUpdateExamine();
        }
        // Runs last because it attaches handlers to views found above and to tripAdapter.
        initListener();
    }

    /**
     * Fills the form from detailBean. Person infos become member beans and confirm-passenger
     * beans, the project and note are restored, and trip rows are padded and their grade infos
     * normalised. out_reservation is not copied, so submit sends getUuid for restored members.
     */
    private void initUpdateExamine() {
        List<ExamineDetailsResponse.PersonInfosBean> personInfosBeans = detailBean.getPerson_infos();
        if (personInfosBeans == null) return;
        List<MemberListBean.MemberBean> memberBeans = new ArrayList<>();
        for (ExamineDetailsResponse.PersonInfosBean bean : personInfosBeans) {
            MemberListBean.MemberBean memberBean = new MemberListBean.MemberBean();
            memberBean.setMemberId(bean.getMember_id());
            // Appending "" turns the cost center id into its text form, the type the member bean
            // stores.
            memberBean.setCost_center_id(bean.getCost_center_id() + "");
            memberBean.setCost_name(bean.getCost_center_name());
            memberBean.setName(bean.getPerson_name());
            memberBean.setMember_english_name(bean.getPerson_name());
            memberBean.setCertification_type("00");
            memberBean.setDepartment(bean.getTrip_department_name());
            memberBean.setUuid(bean.getUuid());
            memberBeans.add(memberBean);
        }
        memberListBean = new MemberListBean();
        memberListBean.setMemberBeans(memberBeans);
        memberAdapter.setData(memberListBean.getMemberBeans());
        chooseMemberList = new ArrayList<>();
        for (MemberListBean.MemberBean bean : memberListBean.getMemberBeans()) {
            ReserveMemberResponse.ConfirmPassengersBean beanC = new ReserveMemberResponse.ConfirmPassengersBean();
            beanC.setMember_id(bean.getMemberId());
            beanC.setCost_center_id(bean.getCost_center_id());
            beanC.setCost_name(bean.getCost_name());
            beanC.setMember_name(bean.getName());
            beanC.setCommon_passenger_uuid(bean.getCommon_passenger_uuid());
            beanC.setUuid(bean.getUuid());
            chooseMemberList.add(beanC);
        }
        tripAdapter.setNum(chooseMemberList.size());

        // A project id of 0 is treated as "no project", so projectId stays at -1.
        if (detailBean.getProject_id() != 0) {
            projectId = detailBean.getProject_id();
            projectName = detailBean.getProject_name();
            projectTv.setText(projectName);
        }

        if (!TextUtils.isEmpty(detailBean.getTrip_item())) msgEt.setText(detailBean.getTrip_item());

        // The list object from detailBean is used as it is, so later edits change detailBean's
        // list too.
        tripInfosBeans = detailBean.getTrip_infos();
        for (ExamineDetailsResponse.TripInfosBean tripInfosBean : tripInfosBeans) {
            // Only rows with a single route entry are padded and normalised; rows received with
            // two or more entries keep their routes and grade infos unchanged.
            if (tripInfosBean.getRoute_infos().size() == 1) {
                //只有一段时 补上第二段的默认日期
                ExamineDetailsResponse.TripInfosBean.RouteInfosBean bean = new ExamineDetailsResponse.TripInfosBean.RouteInfosBean();
                bean.setStart_time(mDate);
                bean.setEnd_time(DateUtils.getDayAfter(mDate));
                tripInfosBean.getRoute_infos().add(bean);

                //仓等类型
                if (tripInfosBean.getGrade_infos() == null) {
                    List<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> gradeInfosBeans = new ArrayList<>();
                    ExamineDetailsResponse.TripInfosBean.GradeInfosBean flightTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                    flightTicket.setCar_type("PT");
                    ExamineDetailsResponse.TripInfosBean.GradeInfosBean trainTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                    trainTicket.setCar_type("DT");
                    ExamineDetailsResponse.TripInfosBean.GradeInfosBean train = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                    train.setCar_type("GC");
                    List<String> list = new ArrayList<>();
                    flightTicket.setGrade_types(list);
                    trainTicket.setGrade_types(list);
                    train.setGrade_types(list);
                    gradeInfosBeans.add(flightTicket);
                    gradeInfosBeans.add(trainTicket);
                    gradeInfosBeans.add(train);
                    tripInfosBean.setGrade_infos(gradeInfosBeans);
                } else {
                    // For a flight row, the first received entry's grade types go into the PT slot
                    // and the other two slots get empty lists.
                    if (tripInfosBean.getTrip_type() == 1) {//机票
                        List<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> gradeInfosBeans = new ArrayList<>();
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean flightTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        flightTicket.setCar_type("PT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean trainTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        trainTicket.setCar_type("DT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean train = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        train.setCar_type("GC");
                        List<String> list = new ArrayList<>();
                        flightTicket.setGrade_types(tripInfosBean.getGrade_infos().get(0).getGrade_types());
                        trainTicket.setGrade_types(list);
                        train.setGrade_types(list);
                        gradeInfosBeans.add(flightTicket);
                        gradeInfosBeans.add(trainTicket);
                        gradeInfosBeans.add(train);
                        tripInfosBean.setGrade_infos(gradeInfosBeans);

                    } else if (tripInfosBean.getTrip_type() == 3) {//火车

                        List<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> gradeInfosBeans = new ArrayList<>();
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean flightTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        flightTicket.setCar_type("PT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean trainTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        trainTicket.setCar_type("DT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean train = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        train.setCar_type("GC");

                        // For a train row, lists are matched by car_type, not by position, then
                        // rebuilt in PT, DT, GC order. Example: received [GC, PT] gives slot 0 the
                        // PT list from index 1, slot 1 an empty list and slot 2 the GC list from
                        // index 0.
                        List<String> ptList = new ArrayList<>();
                        List<String> dtList = new ArrayList<>();
                        List<String> gcList = new ArrayList<>();
                        for (int i = 0; i < tripInfosBean.getGrade_infos().size(); i++){
                            if (tripInfosBean.getGrade_infos().get(i).getCar_type().equals("PT"))
                                ptList = tripInfosBean.getGrade_infos().get(i).getGrade_types();
                            if (tripInfosBean.getGrade_infos().get(i).getCar_type().equals("DT"))
                                dtList = tripInfosBean.getGrade_infos().get(i).getGrade_types();
                            if (tripInfosBean.getGrade_infos().get(i).getCar_type().equals("GC"))
                                gcList = tripInfosBean.getGrade_infos().get(i).getGrade_types();
                        }

                        flightTicket.setGrade_types(ptList);
                        trainTicket.setGrade_types(dtList);
                        train.setGrade_types(gcList);
                        gradeInfosBeans.add(flightTicket);
                        gradeInfosBeans.add(trainTicket);
                        gradeInfosBeans.add(train);
                        tripInfosBean.setGrade_infos(gradeInfosBeans);
                    }
                }
            }
        }
        tripAdapter.setData(tripInfosBeans);
    }

    private void initListener() {
        addMemberLayout.setOnClickListener(this);
        projectTv.setOnClickListener(this);
        addTripLayout.setOnClickListener(this);
        btn.setOnClickListener(this);

        //删除行程
        tripAdapter.setOnDeleteClickListener(new CreateExamineTripAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                CommonDialogFragment fragment = new CommonDialogFragment.Builder()
                        .message("确认删除此行程？")
                        .setPositiveButton("确认", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            tripInfosBeans.remove(position);
                            tripAdapter.setData(tripInfosBeans);
                            return null;
                        })
                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                        .build();
                fragment.show(getSupportFragmentManager(), "");
            }
        });

        //出差类型
        tripAdapter.setOnTripTypeClickListener(new CreateExamineTripAdapter.OnTripTypeClickListener() {
            @Override
            public void onTripTypeClick(int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setAdapter(tripTypeAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dialog positions map to stored trip types: 0 gives 1 (flight), 1 gives 3
                        // (train), 2 gives 2 (hotel). Any other position leaves the type unchanged
                        // but still runs the resets below.
                        switch (which) {
                            case 0:
                                tripInfosBeans.get(position).setTrip_type(1);
                                break;
                            case 1:
                                tripInfosBeans.get(position).setTrip_type(3);
                                break;
                            case 2:
                                tripInfosBeans.get(position).setTrip_type(2);
                                break;
                            default:
                                break;
                        }
                        // Changing the type resets the row to one-way, clears the cities of both
                        // segments and rebuilds empty grade infos. Dates are kept.
                        tripInfosBeans.get(position).setVoyage_type(1);//单程
                        //行程类型更改后 城市 仓等信息都要初始化
                        //去程
                        tripInfosBeans.get(position).getRoute_infos().get(0).setDeparture_city_name("");
                        tripInfosBeans.get(position).getRoute_infos().get(0).setDeparture_code("");
                        tripInfosBeans.get(position).getRoute_infos().get(0).setArrival_city_name("");
                        tripInfosBeans.get(position).getRoute_infos().get(0).setArrival_code("");

                        //返程
                        tripInfosBeans.get(position).getRoute_infos().get(1).setDeparture_city_name("");
                        tripInfosBeans.get(position).getRoute_infos().get(1).setDeparture_code("");
                        tripInfosBeans.get(position).getRoute_infos().get(1).setArrival_city_name("");
                        tripInfosBeans.get(position).getRoute_infos().get(1).setArrival_code("");

                        //仓等信息初始化
                        List<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> gradeInfosBeans = new ArrayList<>();
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean flightTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        flightTicket.setCar_type("PT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean trainTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        trainTicket.setCar_type("DT");
                        ExamineDetailsResponse.TripInfosBean.GradeInfosBean train = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
                        train.setCar_type("GC");
                        List<String> list = new ArrayList<>();
                        flightTicket.setGrade_types(list);
                        trainTicket.setGrade_types(list);
                        train.setGrade_types(list);
                        gradeInfosBeans.add(flightTicket);
                        gradeInfosBeans.add(trainTicket);
                        gradeInfosBeans.add(train);
                        tripInfosBeans.get(position).setGrade_infos(gradeInfosBeans);
                        tripInfosBeans.get(position).setGrades("");
                        tripAdapter.setData(tripInfosBeans);
                    }
                });
                builder.show();
            }
        });

        //飞机行程类型
        tripAdapter.setOnFlightTypeClickListener(new CreateExamineTripAdapter.OnFlightTypeClickListener() {
            @Override
            public void onFlightTypeClick(int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setAdapter(flightTypeAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Positions map to voyage types 1, 2, 3. Submit treats 1 as one-way, 2 as
                        // round trip built from segment 0 alone, and 3 as two independent
                        // segments.
                        tripInfosBeans.get(position).setVoyage_type(which + 1);
                        tripAdapter.setData(tripInfosBeans);
                    }
                });
                builder.show();
            }
        });

        //选择日期
        tripAdapter.setOnDateClickListener(new CreateExamineTripAdapter.OnDateClickListener() {
            @Override
            public void onDateClick(int position, int segment) {
                // Saved so onActivityResult writes the returned range into the right row and
                // segment.
                mPosition = position;
                mSegment = segment;

                Intent intent = new Intent(mContext, DateRangeSelectActivity.class);
                // Hotel rows open the range picker with "examine_hotel", all others with
                // "examine". The current start and end are passed as the initial range.
                if (tripInfosBeans.get(position).getTrip_type() != 2) {
                    intent.putExtra("from", "examine");
                } else {
                    intent.putExtra("from", "examine_hotel");
                }
                intent.putExtra("start", tripInfosBeans.get(position).getRoute_infos().get(segment).getStart_time());
                intent.putExtra("end", tripInfosBeans.get(position).getRoute_infos().get(segment).getEnd_time());
                //第二段的最早日期为第一段的出发日期
                if (segment > 0)
                    intent.putExtra("min", tripInfosBeans.get(position).getRoute_infos().get(0).getStart_time());

                startActivityForResult(intent, CHOOSE_DATE_REQ);
            }
        });

        //城市
        tripAdapter.setOnCityClickListener(new CreateExamineTripAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(int position, int segment, int endPoint) {
                // Trip type 0 means no type chosen yet, so no city picker can be picked and the
                // tap is refused.
                if (tripInfosBeans.get(position).getTrip_type() == 0) {
                    ToastUtil.showLong("请选择出差类型");
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(mContext);
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).
                        subscribe(new BaseObjectObserver<Boolean>() {

                            @Override
                            protected void onSuccess(Boolean aBoolean) {
                                // Row, segment and endpoint are recorded only when the permission
                                // request emits, just before the picker starts.
                                mPosition = position;
                                mSegment = segment;
                                mDA = endPoint;

                                Intent intent;
                                switch (tripInfosBeans.get(mPosition).getTrip_type()) {
                                    case 1:
                                        intent = new Intent(mContext, FlightCityPickActivity.class);
                                        break;
                                    case 2:
                                        intent = new Intent(mContext, HotelSelectCityActivity.class);
                                        break;
                                    case 3:
                                        intent = new Intent(mContext, TrainCityPickActivity.class);
                                        break;
                                    // Only reached for trip types outside 1 to 3; type 0 has
                                    // already been stopped above.
                                    default:
                                        intent = new Intent(mContext, FlightCityPickActivity.class);
                                        break;
                                }
                                // The type at launch is kept so onActivityResult parses the
                                // returned city in the format of the picker that was opened.
                                mTripType = tripInfosBeans.get(mPosition).getTrip_type();
                                startActivityForResult(intent, CHOOSE_CITY_REQ);
                            }

                            @Override
                            protected void onFailure(Throwable e) {
                                LogUtil.e("locate", "用户获取定位权限出错：" + e.getMessage());
                            }
                        });
            }
        });

        //仓等
        tripAdapter.setOnCabinClickListener(new CreateExamineTripAdapter.OnCabinClickListener() {
            @Override
            public void onCabinClick(int position) {
                // Type 1 opens the flight cabin picker; every other type opens the train cabin
                // picker. The row is passed as a Serializable and comes back with updated grade
                // infos.
                mPosition = position;
                if (tripInfosBeans.get(position).getTrip_type() == 1) {//飞机
                    Intent intent = new Intent(mContext, ChooseFlightCabinActivity.class);
                    intent.putExtra("data", (Serializable) tripInfosBeans.get(position));
                    startActivityForResult(intent, CHOOSE_FLIGHT_CABIN_REQ);
                } else {//火车
                    Intent intent = new Intent(mContext, ChooseTrainCabinActivity.class);
                    intent.putExtra("data", (Serializable) tripInfosBeans.get(position));
                    startActivityForResult(intent, CHOOSE_TRAIN_CABIN_REQ);
                }
            }
        });
    }

    private void initCalendar() {
        // The time fields are zeroed, but only year, month and day are read. Calendar.MONTH counts
        // from 0, hence the +1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        this.toYear = calendar.get(Calendar.YEAR);
        this.toMonth = calendar.get(Calendar.MONTH) + 1;
        this.toDay = calendar.get(Calendar.DATE);
        // Zero-pads month and day to two digits: month 3, day 5 gives toYear + "-03-05", and month
        // 11, day 7 gives toYear + "-11-07".
        if (toDay < 10 && toMonth < 10) {
            mDate = toYear + "-0" + toMonth + "-0" + toDay;
        } else if (toDay < 10) {
            mDate = toYear + "-" + toMonth + "-0" + toDay;
        } else if (toMonth < 10) {
            mDate = toYear + "-0" + toMonth + "-" + toDay;
        } else {
            mDate = toYear + "-" + toMonth + "-" + toDay;
        }
        LogUtil.e("date", mDate);
    }

    /**
     * Appends a one-way row with two route entries, each running from today to tomorrow, and empty
     * grade infos in PT, DT, GC order sharing one list. Requires tripInfosBeans and mDate to be
     * set.
     */
    private void addTrip() {
        ExamineDetailsResponse.TripInfosBean bean = new ExamineDetailsResponse.TripInfosBean();
        bean.setVoyage_type(1);//默认单程
        List<ExamineDetailsResponse.TripInfosBean.RouteInfosBean> list = new ArrayList<>();
        ExamineDetailsResponse.TripInfosBean.RouteInfosBean route1 = new ExamineDetailsResponse.TripInfosBean.RouteInfosBean();
        ExamineDetailsResponse.TripInfosBean.RouteInfosBean route2 = new ExamineDetailsResponse.TripInfosBean.RouteInfosBean();
        //初始化当前时间到次日
        route1.setStart_time(mDate);
        route2.setStart_time(mDate);
        route1.setEnd_time(DateUtils.getDayAfter(mDate));
        route2.setEnd_time(DateUtils.getDayAfter(mDate));
        list.add(route1);
        list.add(route2);
        bean.setRoute_infos(list);
        List<ExamineDetailsResponse.TripInfosBean.GradeInfosBean> gradeInfosBeans = new ArrayList<>();
        ExamineDetailsResponse.TripInfosBean.GradeInfosBean flightTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
        flightTicket.setCar_type("PT");
        ExamineDetailsResponse.TripInfosBean.GradeInfosBean trainTicket = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
        trainTicket.setCar_type("DT");
        ExamineDetailsResponse.TripInfosBean.GradeInfosBean train = new ExamineDetailsResponse.TripInfosBean.GradeInfosBean();
        train.setCar_type("GC");
        List<String> list1 = new ArrayList<>();
        flightTicket.setGrade_types(list1);
        trainTicket.setGrade_types(list1);
        train.setGrade_types(list1);
        gradeInfosBeans.add(flightTicket);
        gradeInfosBeans.add(trainTicket);
        gradeInfosBeans.add(train);
        bean.setGrade_infos(gradeInfosBeans);

        tripInfosBeans.add(bean);
        tripAdapter.setData(tripInfosBeans);
    }

    /**
     * 保存单价
     */
    public void saveSingleAmount(int index, String price) {
        // Uses Double.parseDouble, so empty or non-numeric text throws NumberFormatException. The
        // stored value is sent as single_amount on submit.
        tripInfosBeans.get(index).setSingle_amount(Double.parseDouble(price));
    }

    /**
     * 保存折扣率
     */
    public void saveDiscount(int index, String data) {
        // Stored as text; for flight rows an empty discount is sent as "0" on submit.
        tripInfosBeans.get(index).setDiscount(data);
    }

    /**
     * 预测金额计算
     */
    private void calcAmount() {
        for (ExamineDetailsResponse.TripInfosBean bean : tripInfosBeans) {
            if (bean.getTrip_type() == 1 && bean.getVoyage_type() != 1) {//机票多程或者往返
                double amount = bean.getSingle_amount() * chooseMemberList.size();
            } else {//酒店或者机票单程
                double amount = bean.getSingle_amount() * chooseMemberList.size();
            }
        }
    }

    /**
     * 标准校验
     */
    private void examineStandard() {
        //出行人
        if (chooseMemberList.size() == 0) {
            ToastUtil.showLong("请选择出行人");
            return;
        }
        //成本中心
        if (TextUtils.equals(AppConfig.PLANE_COST_CENTER, "0") || TextUtils.equals(AppConfig.TRAIN_COST_CENTER, "0")
                || TextUtils.equals(AppConfig.HOTEL_COST_CENTER, "0")) {
            int count = 0;
            for (ReserveMemberResponse.ConfirmPassengersBean bean : chooseMemberList) {
                if (!TextUtils.isEmpty(bean.getCost_center_id())) count++;
            }
            if (count < chooseMemberList.size()) {
                ToastUtil.showLong("请选择成本中心");
                return;
            }
        }
        //项目
        if ((TextUtils.equals(AppConfig.PLANE_PROJECT, "0") || TextUtils.equals(AppConfig.TRAIN_PROJECT, "0")
                || TextUtils.equals(AppConfig.HOTEL_PROJECT, "0")) && projectId == -1) {
            ToastUtil.showLong("请选择项目");
            return;
        }
        //差旅事项
        if ((TextUtils.equals(AppConfig.PLANE_TRAVEL, "0") || TextUtils.equals(AppConfig.TRAIN_TRAVEL, "0")
                || TextUtils.equals(AppConfig.HOTEL_TRAVEL, "0")) && TextUtils.isEmpty(msgEt.getText().toString())) {
            ToastUtil.showLong("请填写差旅事项");
            return;
        }
        //行程
        for (ExamineDetailsResponse.TripInfosBean bean : tripInfosBeans) {
        // Segment 0 must have a type, dates and both city codes. Segment 1 is checked only for
        // flight voyage type 3, because a round trip's return leg is built from segment 0.
        if (bean.getTrip_type() == 0) {
            ToastUtil.showLong("请选择出差类型");
            return;
        } else if (TextUtils.isEmpty(bean.getRoute_infos().get(0).getStart_time()) ||
                TextUtils.isEmpty(bean.getRoute_infos().get(0).getEnd_time())) {
            ToastUtil.showLong("请选择开始结束时间");
            return;
        } else if (TextUtils.isEmpty(bean.getRoute_infos().get(0).getDeparture_code()) ||
                TextUtils.isEmpty(bean.getRoute_infos().get(0).getArrival_code())) {
            ToastUtil.showLong("请选择出发到达城市");
            return;
        } else if (bean.getTrip_type() == 1 && bean.getVoyage_type() == 3) {//机票多段
            if (TextUtils.isEmpty(bean.getRoute_infos().get(1).getStart_time()) ||
                    TextUtils.isEmpty(bean.getRoute_infos().get(1).getEnd_time())) {
                ToastUtil.showLong("请选择开始结束时间");
                return;
            } else if (TextUtils.isEmpty(bean.getRoute_infos().get(1).getDeparture_code()) ||
                    TextUtils.isEmpty(bean.getRoute_infos().get(1).getArrival_code())) {
                ToastUtil.showLong("请选择出发到达城市");
                return;
            }
        }
        }

        // With more than five travellers, any train row blocks submit; flights and hotels alone
        // pass.
        if (chooseMemberList.size() > 5) {//12306规定同时预订超过五人 不支持
            boolean b = true;
            for (ExamineDetailsResponse.TripInfosBean tripInfosBean : tripInfosBeans) {
                if (tripInfosBean.getTrip_type() == 3) b = false;
            }
            if (!b) {
                ToastUtil.showLong("根据12306限制每次最多只能预订5人的车票，请您将出行人分开预订或单独提交火车票的行程审批。");
                return;
            }
        }

        ExamineCreateRequestBean requestBean = new ExamineCreateRequestBean();
        // Edit mode sends the apply id and approval number; is_violation is copied only when it is
        // non-zero.
        if (detailBean != null){
            if (detailBean.getIs_violation() != 0) 
                requestBean.setIs_violation(detailBean.getIs_violation() + "");
            requestBean.setApply_id(detailBean.getApply_id() + "");
            requestBean.setApproval_number(detailBean.getApproval_number());
        }
            
        requestBean.setPre_member_id(UserManager.getUserId());
        if (projectId != -1) {
            requestBean.setProject_id(projectId + "");
            requestBean.setProject_name(projectName);
        }
        if (!TextUtils.isEmpty(msgEt.getText().toString())) {
            requestBean.setTrip_item(msgEt.getText().toString());
        }

        List<ExamineCreateRequestBean.PersonInfoBean> personInfoBeans = new ArrayList<>();
        for (ReserveMemberResponse.ConfirmPassengersBean chooseMember : chooseMemberList) {
            ExamineCreateRequestBean.PersonInfoBean personInfoBean = new ExamineCreateRequestBean.PersonInfoBean();
            personInfoBean.setCost_center_id(chooseMember.getCost_center_id());
            personInfoBean.setCost_center_name(chooseMember.getCost_name());
            personInfoBean.setMember_id(chooseMember.getMember_id());
            personInfoBean.setPerson_name(chooseMember.getMember_name());
            // Travellers with out_reservation "1" are sent with their common_passenger_uuid; all
            // others with uuid.
            if (!TextUtils.isEmpty(chooseMember.getOut_reservation())
                    && chooseMember.getOut_reservation().equals("1")) {
                personInfoBean.setUuid(chooseMember.getCommon_passenger_uuid());
            } else {
                personInfoBean.setUuid(chooseMember.getUuid());
            }
            personInfoBeans.add(personInfoBean);
        }
        requestBean.setPerson_infos(personInfoBeans);

        List<ExamineCreateRequestBean.TripInfoBean> tripInfoBeans = new ArrayList<>();
        for (int i = 0; i < tripInfosBeans.size(); i++) {
            ExamineDetailsResponse.TripInfosBean tripInfo = tripInfosBeans.get(i);

            ExamineCreateRequestBean.TripInfoBean tripInfoBean = new ExamineCreateRequestBean.TripInfoBean();
            tripInfoBean.setTrip_type(tripInfo.getTrip_type());
            // One-based trip number. The standard check returns it per trip, and the violation
            // handler subtracts 1 to index trip_infos.
            tripInfoBean.setTrip_violation_num(i + 1);
            // Voyage type and discount are sent only for flight rows.
            if (tripInfo.getTrip_type() == 1) {
                tripInfoBean.setVoyage_type(tripInfo.getVoyage_type() + "");
                if (!TextUtils.isEmpty(tripInfo.getDiscount())) {
                    tripInfoBean.setDiscount(tripInfo.getDiscount());
                } else {
                    tripInfoBean.setDiscount("0");
                }
            }
            tripInfoBean.setSingle_amount(tripInfo.getSingle_amount());

            // Hotel rows send no grade infos. Flight rows send slot 0's types with no car type.
            // Train rows send each non-empty slot tagged PT, DT or GC by position.
            if (tripInfo.getTrip_type() != 2) {//机票 火车
                List<ExamineCreateRequestBean.TripInfoBean.GradeInfoBean> gradeInfoBeans = new ArrayList<>();
                if (tripInfo.getTrip_type() == 1) {
                    ExamineCreateRequestBean.TripInfoBean.GradeInfoBean gradeInfoBean = new ExamineCreateRequestBean.TripInfoBean.GradeInfoBean();
                    gradeInfoBean.setGrade_types(tripInfo.getGrade_infos().get(0).getGrade_types());
                    gradeInfoBeans.add(gradeInfoBean);
                }
                if (tripInfo.getTrip_type() == 3) {
                    for (int j = 0; j < tripInfo.getGrade_infos().size(); j++) {
                        ExamineCreateRequestBean.TripInfoBean.GradeInfoBean gradeInfoBean = new ExamineCreateRequestBean.TripInfoBean.GradeInfoBean();
                        //车型按位置对应 PT DT GC
                        if (j == 0 && tripInfo.getGrade_infos().get(j).getGrade_types().size() > 0){
                            gradeInfoBean.setCar_type("PT");
                            gradeInfoBean.setGrade_types(tripInfo.getGrade_infos().get(j).getGrade_types());
                            gradeInfoBeans.add(gradeInfoBean);
                        }
                        if (j == 1 && tripInfo.getGrade_infos().get(j).getGrade_types().size() > 0) {
                            gradeInfoBean.setCar_type("DT");
                            gradeInfoBean.setGrade_types(tripInfo.getGrade_infos().get(j).getGrade_types());
                            gradeInfoBeans.add(gradeInfoBean);
                        }
                        if (j == 2 && tripInfo.getGrade_infos().get(j).getGrade_types().size() > 0) {
                            gradeInfoBean.setCar_type("GC");
                            gradeInfoBean.setGrade_types(tripInfo.getGrade_infos().get(j).getGrade_types());
                            gradeInfoBeans.add(gradeInfoBean);
                        }
                    }
                }
                tripInfoBean.setGrade_infos(gradeInfoBeans);
            }

            List<ExamineCreateRequestBean.TripInfoBean.RouteInfoBean> routeInfoBeans = new ArrayList<>();
            if (tripInfo.getTrip_type() == 1) {
                // Voyage 1 sends segment 0 with flag "0". Voyage 2 sends segment 0 as flag "1"
                // plus a mirrored copy as flag "2". Voyage 3 sends segments 0 and 1 as flags "1"
                // and "2". Any other voyage value sends no routes.
                switch (tripInfo.getVoyage_type()) {
                    case 1:
                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean1 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean1.setArrival_city_name(tripInfo.getRoute_infos().get(0).getArrival_city_name());
                        routeInfoBean1.setArrival_code(tripInfo.getRoute_infos().get(0).getArrival_code());
                        routeInfoBean1.setDeparture_city_name(tripInfo.getRoute_infos().get(0).getDeparture_city_name());
                        routeInfoBean1.setDeparture_code(tripInfo.getRoute_infos().get(0).getDeparture_code());
                        routeInfoBean1.setStart_time(tripInfo.getRoute_infos().get(0).getStart_time());
                        routeInfoBean1.setEnd_time(tripInfo.getRoute_infos().get(0).getEnd_time());
                        routeInfoBean1.setRoute_flag("0");
                        routeInfoBeans.add(routeInfoBean1);
                        break;

                    case 2:
                        //去程
                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean2 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean2.setArrival_city_name(tripInfo.getRoute_infos().get(0).getArrival_city_name());
                        routeInfoBean2.setArrival_code(tripInfo.getRoute_infos().get(0).getArrival_code());
                        routeInfoBean2.setDeparture_city_name(tripInfo.getRoute_infos().get(0).getDeparture_city_name());
                        routeInfoBean2.setDeparture_code(tripInfo.getRoute_infos().get(0).getDeparture_code());
                        routeInfoBean2.setStart_time(tripInfo.getRoute_infos().get(0).getStart_time());
                        routeInfoBean2.setEnd_time(tripInfo.getRoute_infos().get(0).getEnd_time());
                        routeInfoBean2.setRoute_flag("1");
                        routeInfoBeans.add(routeInfoBean2);
                        //返程
                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean3 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean3.setArrival_city_name(tripInfo.getRoute_infos().get(0).getDeparture_city_name());
                        routeInfoBean3.setArrival_code(tripInfo.getRoute_infos().get(0).getDeparture_code());
                        routeInfoBean3.setDeparture_city_name(tripInfo.getRoute_infos().get(0).getArrival_city_name());
                        routeInfoBean3.setDeparture_code(tripInfo.getRoute_infos().get(0).getArrival_code());
                        routeInfoBean3.setStart_time(tripInfo.getRoute_infos().get(0).getStart_time());
                        routeInfoBean3.setEnd_time(tripInfo.getRoute_infos().get(0).getEnd_time());
                        routeInfoBean3.setRoute_flag("2");
                        routeInfoBeans.add(routeInfoBean3);
                        break;

                    case 3:
                        //第一段
                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean4 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean4.setArrival_city_name(tripInfo.getRoute_infos().get(0).getArrival_city_name());
                        routeInfoBean4.setArrival_code(tripInfo.getRoute_infos().get(0).getArrival_code());
                        routeInfoBean4.setDeparture_city_name(tripInfo.getRoute_infos().get(0).getDeparture_city_name());
                        routeInfoBean4.setDeparture_code(tripInfo.getRoute_infos().get(0).getDeparture_code());
                        routeInfoBean4.setStart_time(tripInfo.getRoute_infos().get(0).getStart_time());
                        routeInfoBean4.setEnd_time(tripInfo.getRoute_infos().get(0).getEnd_time());
                        routeInfoBean4.setRoute_flag("1");
                        routeInfoBeans.add(routeInfoBean4);
                        //第二段
                        ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean5 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                        routeInfoBean5.setArrival_city_name(tripInfo.getRoute_infos().get(1).getArrival_city_name());
                        routeInfoBean5.setArrival_code(tripInfo.getRoute_infos().get(1).getArrival_code());
                        routeInfoBean5.setDeparture_city_name(tripInfo.getRoute_infos().get(1).getDeparture_city_name());
                        routeInfoBean5.setDeparture_code(tripInfo.getRoute_infos().get(1).getDeparture_code());
                        routeInfoBean5.setStart_time(tripInfo.getRoute_infos().get(1).getStart_time());
                        routeInfoBean5.setEnd_time(tripInfo.getRoute_infos().get(1).getEnd_time());
                        routeInfoBean5.setRoute_flag("2");
                        routeInfoBeans.add(routeInfoBean5);
                        break;

                    default:
                        break;
                }
            } else {
                // Train and hotel rows send segment 0 only, with no route flag.
                ExamineCreateRequestBean.TripInfoBean.RouteInfoBean routeInfoBean6 = new ExamineCreateRequestBean.TripInfoBean.RouteInfoBean();
                routeInfoBean6.setArrival_city_name(tripInfo.getRoute_infos().get(0).getArrival_city_name());
                routeInfoBean6.setArrival_code(tripInfo.getRoute_infos().get(0).getArrival_code());
                routeInfoBean6.setDeparture_city_name(tripInfo.getRoute_infos().get(0).getDeparture_city_name());
                routeInfoBean6.setDeparture_code(tripInfo.getRoute_infos().get(0).getDeparture_code());
                routeInfoBean6.setStart_time(tripInfo.getRoute_infos().get(0).getStart_time());
                routeInfoBean6.setEnd_time(tripInfo.getRoute_infos().get(0).getEnd_time());
                routeInfoBeans.add(routeInfoBean6);
            }
            tripInfoBean.setRoute_infos(routeInfoBeans);
            tripInfoBeans.add(tripInfoBean);
        }
        requestBean.setTrip_infos(tripInfoBeans);

        // The request is serialized with Gson. The network call runs on the io scheduler and
        // results come back on the main thread.
        String json = new Gson().toJson(requestBean);
        LogUtil.e("examine", json);
        showProDialog();
        UserRetrofit.builder().examineCheckStandard(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ExamineStandardResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<ExamineStandardResultBean> data) {
                        dismissProDialog();
                        if (data != null) {
                            if (SUCCESS_RESPONSE.equals(data.getRet_code())) {
                                // When a violation is found, is_violation is preset to "0" and a
                                // reason popup opens. Position -1 keeps that value with no reason,
                                // -2 stores the free text, and any other position takes the listed
                                // reason's id and text. Each trip is then flagged "0" if its check
                                // result has a violation type, otherwise "1".
                                if (data.getData().getHave_violation()) {
                                    requestBean.setIs_violation("0");
                                    PopupWindowUtils.chooseExamineOverStandard(mContext, btn, data.getData(),
                                            new PopupWindowUtils.OverStandReasonListener() {
                                                @Override
                                                public void onChoose(int position, String content) {
                                                    LogUtil.e("examine", position + "=====" + content);
                                                    if (position != -1) {
                                                        if (position == -2) {//其他
                                                            requestBean.setViolation_reasons(content);
                                                        } else {
                                                            requestBean.setIs_violation(data.getData().getViolation_reasons()
                                                                    .get(position).getId() + "");
                                                            requestBean.setViolation_reasons(data.getData().getViolation_reasons()
                                                                    .get(position).getReason());
                                                        }
                                                    }
                                                    for (PriorCheckInfo bean : data.getData().getPrior_check_responses()) {
                                                        if (!TextUtils.isEmpty(bean.getViolation_type())) {
                                                            requestBean.getTrip_infos().get(bean.getTrip_violation_num() - 1).setTrip_violation("0");
                                                        } else {
                                                            requestBean.getTrip_infos().get(bean.getTrip_violation_num() - 1).setTrip_violation("1");
                                                        }
                                                    }
                                                    examineCreateUpdate(requestBean);
                                                }
                                            });
                                } else {
                                    // With no violation, every trip is flagged "1" and the request
                                    // is sent at once.
                                    for (ExamineCreateRequestBean.TripInfoBean tripInfoBean : requestBean.getTrip_infos()) {
                                        tripInfoBean.setTrip_violation("1");
                                    }
                                    examineCreateUpdate(requestBean);
                                }
                            } else if (TOKEN_RESPONSE.equals(data.getRet_code())) {
                                // A token response code triggers login(); any other non-success
                                // code shows the server message.
                                login();
                            } else {
                                ToastUtil.showLong(data.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    /**
     * 新建/修改审批
     */
    private void examineCreateUpdate(ExamineCreateRequestBean requestBean) {
        // Sends the checked request. On success it broadcasts "EXAMINE_STATUS" locally, opens
        // ExamineDetailActivity with the returned apply_id and flag "0", and finishes this screen
        // so back navigation skips the form.
        String json = new Gson().toJson(requestBean);
        LogUtil.e("examine", json);
        showProDialog();
        UserRetrofit.builder().examineCreateUpdate(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CreateExamineResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<CreateExamineResultBean> data) {
                        dismissProDialog();
                        if (data != null) {
                            if (SUCCESS_RESPONSE.equals(data.getRet_code())) {
                                ToastUtil.showLong("操作成功");
                                Intent intent = new Intent("EXAMINE_STATUS");
                                AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent);
                                Intent intent1 = new Intent(mContext, ExamineDetailActivity.class);
                                intent1.putExtra("id", data.getData().getApply_id());
                                intent1.putExtra("flag", "0");
                                startActivity(intent1);
                                finish();
                            } else if (TOKEN_RESPONSE.equals(data.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(data.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.add_member_layout:
                intent = new Intent(mContext, ChooseMemberActivity1.class);
                if (memberListBean != null) {
                    intent.putExtra("member_choose", memberListBean);
                }
                intent.putExtra("page_from", "examine");    //来自新建审批
                // The picker receives the current selection and the number 9 as the "size" extra.
                intent.putExtra("size", 9);
                startActivityForResult(intent, ADD_MEMBER_REQ);
                break;

            case R.id.add_trip_layout:
                // New rows are added only while there are fewer than 10, and only after the last
                // row passes the same checks as examineStandard. At 10 rows the tap does nothing.
                if (tripInfosBeans.size() < 10) {
                    ExamineDetailsResponse.TripInfosBean bean = tripInfosBeans.get(tripInfosBeans.size() - 1);
                    if (bean.getTrip_type() == 0) {
                        ToastUtil.showLong("请选择出差类型");
                    } else if (TextUtils.isEmpty(bean.getRoute_infos().get(0).getStart_time()) ||
                            TextUtils.isEmpty(bean.getRoute_infos().get(0).getEnd_time())) {
                        ToastUtil.showLong("请选择开始结束时间");
                    } else if (TextUtils.isEmpty(bean.getRoute_infos().get(0).getDeparture_code()) ||
                            TextUtils.isEmpty(bean.getRoute_infos().get(0).getArrival_code())) {
                        ToastUtil.showLong("请选择出发到达城市");
                    } else if (bean.getTrip_type() == 1 && bean.getVoyage_type() == 3) {//机票多段
                        if (TextUtils.isEmpty(bean.getRoute_infos().get(1).getStart_time()) ||
                                TextUtils.isEmpty(bean.getRoute_infos().get(1).getEnd_time())) {
                            ToastUtil.showLong("请选择开始结束时间");
                        } else if (TextUtils.isEmpty(bean.getRoute_infos().get(1).getDeparture_code()) ||
                                TextUtils.isEmpty(bean.getRoute_infos().get(1).getArrival_code())) {
                            ToastUtil.showLong("请选择出发到达城市");
                        } else {
                            addTrip();
                        }
                    } else {
                        addTrip();
                    }
                }
                break;

            case com.changfunfly.businesstravel.R.id.project_tv:
                // Projects are picked for the chosen travellers, so at least one must exist; they
                // are passed wrapped in a ReserveMemberResponse as "data1".
                if (chooseMemberList.size() == 0) {
                    ToastUtil.showLong("请添加出行人");
                } else {
                    ReserveMemberResponse bean = new ReserveMemberResponse();
                    bean.setConfirm_passengers(chooseMemberList);
                    intent = new Intent(mContext, ProjectListActivity.class);
                    intent.putExtra("data1", bean);
                    startActivityForResult(intent, PROJECT_REQ);
                }
                break;

            case com.changfunfly.businesstravel.R.id.btn:
                // Submitting starts with validation; nothing is sent if a check fails.
                examineStandard();
                break;

            default:
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_create_examine;
    }
}
