/*
 * Fills in a flight order: it shows the one or two legs from the search screen, loads passengers,
 * insurance, voucher options and service fees, keeps a running total and hands a JSON order
 * request to PlaneOrderConfirmActivity. initView reads the intent and builds orderBean's segments
 * with setSegment before the flight adapter uses them. It then starts four server loads whose
 * answers arrive later, in any order. Passenger changes go through getMemberList and, for child or
 * infant fares, requestVerify; both end in getService, which rebuilds the per-leg fee breakdown
 * and the totals that calcPrice adds up. Submitting runs planeSimilarTravel, requestSimilar,
 * planeStandardCheck for business trips, jumpToOrderConfirmActivity and orderRequest.
 */
package com.dalmeren.businesstravel.activity.plane;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanReserveMemberListNewAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo;
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo;
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo;
import com.dalmeren.businesstravel.bean.request.PlaneOrderRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneStandardCheckRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo;
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo;
import java.util.ArrayList;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity;
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity;
import com.dalmeren.businesstravel.activity.common.CostCenterActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity;
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity;
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter;
import com.dalmeren.businesstravel.bean.plan.FlightG5Info;
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.address.SelectMailAddressModeFragment;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneChangePaperFragment;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.jaychang.st.SimpleText;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.dalmeren.businesstravel.bean.Configer;
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse;
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean;
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.bean.respone.MemberListResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse;
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment;
import org.greenrobot.eventbus.EventBus;
import androidx.recyclerview.widget.GridLayoutManager;
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse;
import com.dalmeren.businesstravel.fragment.plane.PlaneHintSelectInsuranceFragment;
import com.dalmeren.businesstravel.utils.DateUtils;
import java.text.SimpleDateFormat;
import com.dalmeren.businesstravel.bean.plan.SimilarAndSameTripOrderResponse;
import com.dalmeren.businesstravel.bean.request.SamePassengerInfo;
import com.dalmeren.businesstravel.bean.request.SameTripOrderRequest;
import com.dalmeren.businesstravel.bean.request.SameTripSegments;
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResultBean;
import com.dalmeren.businesstravel.fragment.plane.PlaneTripOrderFragment;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo;
import java.util.Date;
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity;
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity;
import com.dalmeren.businesstravel.bean.respone.AirTicketOrderInfo;
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2;
import com.dalmeren.businesstravel.utils.QuickClickUtils;
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Plane reservation screen. Holds the shared state used while booking:
 * request constants, view references, passenger and price data, insurance,
 * invoice and mail-address choices.
 */
/**
 * Booking screen for flights. It gathers adult, child and infant fares, requests service fees for
 * them, and builds a per-leg fee breakdown.
 */
//机票 预订
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener  {

    /**
     * Decides how the insurance list reacts to a tap. getPlaneInsurance copies the server's
     * insurance_choose here and falls back to "1" when it is empty. In the insurance click
     * handler, "0" on a business trip makes the list single-choice through
     * showNoSelectInsuranceList; any other value, or a personal trip, just toggles the tapped
     * item.
     */
    private String insuranceChoose = "1";

    /**
     * Mirrors serviceSelected. A tap on either the box or serviceLayout goes through onClick,
     * which flips serviceSelected first and then sets the box from it, so the two never drift
     * apart.
     */
    private CheckBox cb;
    /**
     * Read together with startCity1 only when the order has a second leg, that is when
     * flightOrderType is not 0. requestSimilar uses this pair as the second segment's cities only
     * for type 2; type 1 reverses startCity and returnCity instead.
     */
    private String returnCity1;
    //第二程的出发城市、到达城市
    private String startCity1;

    /**
     * Lists only the checked insurances. Every place that changes a check refills it from
     * showSelectInsuranceList, so it stays in step with insuranceList.
     */
    RecyclerView insuranceDetailRecycler;
    /**
     * getPlaneInsurance hides it when the server returns no insurance and shows it otherwise.
     */
    ConstraintLayout insurance_layout;
    //差旅事由 项目编码
    RelativeLayout messageLayout;
    //映射布局
    RecyclerView insuranceLv;
    //差旅事由 项目编码
    TextView messageTv;
    /**
     * Starts at -1, which is not a valid list position, so it cannot be confused with the first
     * entry at 0.
     */
    //弹框选择方式的角标
    private int selectModeIndex = -1;

    ArrayList<InvoiceMailSendInfo> invoiceAllList;
    //电子发票接收邮箱
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;//通知人列表数据绑定Adapter

    /**
     * Adapter behind insuranceDetailRecycler. initView creates it empty, and it is only ever fed
     * through replaceData.
     */
    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;

    //发票抬头
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;//发票抬头管理对象

    /**
     * Gets a red star when the flight_project setting is "0". The same setting makes
     * planeSimilarTravel refuse to go on while projectId is still "-1".
     */
    TextView projectLeftTv;
    RelativeLayout projectLayout;
    private TextView projectTv;//项目编码

    //报销凭证选择
    RelativeLayout reimbursement_layout;//报销凭证领取方式区域

    /**
     * Holds the e-mail recipients for voucher type "4". Each row carries a number, 0 for the
     * booker, 1 for a traveller and 2 for another address, and selectInvoiceDefaultMail groups the
     * rows by it.
     */
    RecyclerView send_mail_recycle_view;//通知人列表
    /**
     * Taken from the "a1" and "a2" extras. orderRequest copies them unchanged into each flight
     * info's is_agreement.
     */
    private boolean firstAgreement;
    private boolean secondAgreement;

    //快递地址区域
    //电子发票区域
    //已选中发票抬头管理区域
    private ConstraintLayout address_layout;  //收件人信息

    /**
     * Shown for voucher types "4" and "6". With "6" the recipient controls inside it are hidden,
     * so only the invoice title remains.
     */
    private ConstraintLayout electronic_invoice_layout;

    /**
     * Where the booking started, read from the "set" extra. It decides what getMemberList sends: 0
     * sends the user's own member id, 1 the approval form id and 2 the confirm certificate ids
     * from memberBean. It also changes at run time: getMemberList turns 0 into 2 once exactly one
     * passenger is loaded, and onActivityResult sets 1 after an approval form is picked and 2
     * after members are chosen.
     */
    private int homeSource; //	入口来源

    /**
     * Also starts as the text "1".
     */
    //报销凭证类型
    private String reimbursementVoucher = "1";

    /**
     * Empty means no approval form. planeSimilarTravel blocks booking when the company settings
     * require a form and this is still empty. The member adapter also receives it through
     * setExamineId after each list change.
     */
    private String mExamineId = "";//审批单id
    //审批单据实体
    private ApplyDetailsInfo mExamineBean;
    private TextView examine_number;
    /**
     * Built in onActivityResult by joining province, city, district and street with "*" and
     * skipping empty parts. orderRequest sends it as detailed_address.
     */
    private String mailAddressDetail;//收件地址详情

    //底部费用明细
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;  // 多程  一个成人的一程
    /**
     * Fare strings sent to the service-fee request, in this order: every adult leg, then the
     * infant legs, then the child legs. getService maps each fare back to a fee by the index of
     * the first equal string in this list.
     */
    ArrayList<String> prices;
    /**
     * The three mail toggles flip these flags only after selectInvoiceDefaultMail has run. Inside
     * that method they therefore still hold the state from before the tap.
     */
    private boolean isOrderMail = false;//预定人收件是否选中
    private boolean isNoviceMail = false;//出行人收件是否选中
    private boolean isOtherMail = false;//其他人收件是否选中
    //报销凭证领取方式配置
    private String reimbursementVoucherSwitch;

    //底部按钮、政采信息
    private TextView btn;
    /**
     * Hidden for homeSource 1 and after an approval form is chosen. It is shown again when the
     * form is cleared.
     */
    private RelativeLayout addMemberLayout; // 新增成员按钮
    private RelativeLayout addContactLayout;
    /**
     * Member choice returned by the member picker. getMemberList sends its confirm certificate ids
     * for homeSource 2, so deleting or editing a passenger also edits that list.
     */
    private ChooseMemberResponse memberBean; // 选中的成员信息
    /**
     * Second adult price entry. orderRequest fills it only when the adult verify response has more
     * than one entry.
     */
    PlaneOrderRequestBean.PriceInfoBean priceInfoBean2;
    //联系人
    private CommonReserveContactListAdapter contactAdapter;
    /**
     * Contact rows; initView seeds the first one with the user's name and phone. Both order
     * builders join the names and phones with commas and stop at the first row that is missing
     * either.
     */
    private ArrayList<ContactsInfo> personList;
    //航班适配器
    private PlaneDetailAdapter flightAdapter;
    /**
     * Shows chooseMemberList. Its callbacks for changing certificates, editing, phone, cost center
     * and deleting all act on chooseMemberList by position.
     */
    private PlanReserveMemberListNewAdapter memberAdapter; // 适配器
    private PlanInsuranceAdapter insuranceAdapter;

    /**
     * The first and second flight beans each pair with the cabin bean of the same prefix. Keep
     * them matched when either one is replaced.
     */
    //从搜索页传来的第一行程，去程，如果是往返，则存在第二航段的数据，为返程
    //flight search info
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    /**
     * Left null for one-way orders, because the "f2" extra is only read when flightOrderType is
     * not 0. Code that reads its fields tests flightOrderType first.
     */
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    //舱位实体
    private CabinInfosBean firstCabinBean;//	机票的第一个舱位
    /**
     * requestVerify adds this cabin to the price check only when it is non-null.
     */
    private CabinInfosBean secondCabinBean;//	机票的第二个舱位
    //旅客Bean
    private MemberListInfo memberListInfo; //账号成员列表
    /**
     * Opens the fee breakdown screen, and only when at least one passenger is chosen.
     */
    private TextView detailTv;
    //底部费用详情
    private TextView priceTv;
    /**
     * Shows a per-person service fee. Both getInitService and getService write it, so the text
     * reflects whichever answer came last.
     */
    private TextView servicePriceTv;
    /**
     * Visible only when flight_service_collect_type is "2" on a business trip, which is the only
     * case where the fee can be switched off.
     */
    private RelativeLayout serviceLayout;
    //保险
    private ArrayList<TripInsuranceInfo> insuranceList;//保险列表
    /**
     * Raw service-fee entries from getService. orderRequest sends them unchanged as
     * company_service_info_list.
     */
    private ArrayList<ServiceResponse> serviceList;
    /**
     * The show_service_price of each serviceList entry, in the same order. getService looks an
     * entry up by the index it finds in prices.
     */
    private ArrayList<String> servicePriceList;
    /**
     * getMemberList resets both flags and recomputes them. getService adds child or infant fares
     * to prices only when the flag is set and that fare has already been fetched.
     */
    private boolean isContainCHD;           // 判断是否含儿童
    private boolean isContainINF;           // 判断是否含婴儿
    /**
     * Created with the instance, so it is never null before any passenger is added.
     */
    //人员
    //reserve passenger list bean
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private EditText messageEt;
    /**
     * Also starts at -1, outside any valid index.
     */
    //选择成本中心的乘机人位置
    private int costPosition = -1; // 费用中心索引
    /**
     * Held as a String. Its starting value is the text "-1", not null.
     */
    //项目名称
    private String projectId = "-1"; // 项目id

    /**
     * Request codes for startActivityForResult. onActivityResult also handles 1956 for the
     * approval form and the address and invoice codes declared below. ADD_MEMBER_REQ is handled
     * twice: with no data it empties the passengers, and with data it reloads them.
     */
    private static final int ADD_MEMBER_REQ = 0;
    private static final int SELECT_COST_CENTER_REQ = 1;
    private static final int DETAIL_REQ = 4;
    private static final int EDIT_MEMBER_REQ = 2;
    private static final int PROJECT_REQ = 3;
    private static final int GOV_BANK_REQ = 5;

    private ConstraintLayout select_invoice_layout;//选中的发票信息

    //是否是政采票 0否1是
    private boolean isGov;
    /**
     * Shows mGovCompany or mGovCard, whichever matches mGovType. Switching the radio buttons swaps
     * the text and the hint.
     */
    private TextView govInfoTv; // 选择发票抬头
    //发票信息
    private TextView select_no_invoice_layout;//未选中发票抬头管理区域
    private TextView select_no_address_layout;  //收件人信息
    //发票信息
    private TextView invoice_name;
    private TextView invoice_tax;
    //报销凭证
    private TextView reimbursement_type;//报销凭证领取方式文本

    //邮寄地址
    //收件人信息详情
    private TextView mail_name;
    /**
     * orderRequest reads this and mail_name as plain text for the addressee fields. It sends
     * whatever they show, including empty text.
     */
    private TextView mail_phone;
    private TextView mail_address;
    private ImageView redact_address; //收件人信息编辑

    private TextView novice_mail_text;
    private TextView other_mail_text;
    //预定人收件，出行人收件，其他人收件国定文本
    private TextView order_mail_text;
    /**
     * Mail address picked in AddressManagementActivity. It is null until one is chosen, or after
     * the picker returns no data. planeSimilarTravel requires it when the voucher switch is "2"
     * and the chosen voucher type is "2".
     */
    private AddressManageInfo selectInfo;

    //政采票类型 0公司1证件
    private int mGovType; //政府审批发票类型
    /**
     * Filled by the GOV_BANK_REQ result, according to the mGovType in effect when the result
     * arrives. orderRequest picks budget_unit or official_card by mGovType alone.
     */
    private String mGovCompany; //政府审核发票的抬头公司
    private String mGovCard; //政府审核发票纳税人识别号
    /**
     * Request codes for the address picker and the invoice-title picker.
     */
    private final static int selectAddress = 180;
    private final static int SelectInvoiceRise = 181;
    /**
     * Passenger count handed in with "member_list" for homeSource 2. getMemberList posts
     * "EDIT_MEMBER" on EventBus only when it is called with a non-empty type, this count is above
     * 0 and no approval form is set.
     */
    private int initMemberNum = 0;

    /**
     * getPlaneInsurance sets the counts and default checks only while this is true.
     * strongInsurance clears it.
     */
    private boolean init = true;
    /**
     * True whenever the fee is not optional. calcPrice adds mServicePrice only while it is true,
     * and orderRequest reports it as select_service_type when the fee is optional.
     */
    private boolean serviceSelected = false;

    //机票的基本信息请求实体
    PlaneVerifyPriceRequestBean bean;
    // 机票 请求 验价
    //价格校验结果
    //成人价格
    private PlaneVerifyPriceResponse adultPriceBean;
    //航班价格校验
    private PlaneVerifyPriceResponse childrenPriceBean;
    /**
     * Null until requestVerify("INF") succeeds. When that answer carries no data, the adult
     * response is reused. childrenPriceBean follows the same rule for "CHD".
     */
    private PlaneVerifyPriceResponse infPriceBean;
    /**
     * Fare plus fuel and airport tax for all adults over all legs; getService resets these three
     * sums and rebuilds them on every call. Example: one leg with fare 500, taxes 50 and 50 and
     * two adults gives 500×2 + 100×2 = 1200.
     */
    double AdultSumPrice = 0;    // 成人总票价
    double CHDSumPrice = 0;      // 儿童总票价
    double INFSumPrice = 0;      // 婴儿总票价

    /**
     * Per-category service-fee sums from getService. onClick adds them into mServicePrice when the
     * box is ticked.
     */
    double AdultServiceSumPrice = 0;    // 成人总服务费
    double CHDServiceSumPrice = 0;      // 儿童总服务费
    double INFServiceSumPrice = 0;      // 婴儿总服务费
    /**
     * Segments of the last standard-check request, built in planeStandardCheck.
     */
    ArrayList<PlaneStandardCheckRequestBean.Segments> segments;

    //是否为因私预定
    private boolean isPersonal;//开票选项是否为个人

    /**
     * True until any of the three mail toggles is tapped. While it is true, getMemberList and
     * deletions rebuild the recipient list from scratch. Afterwards they only re-sort it, which
     * keeps the user's choices.
     */
    private boolean isFirstClick = true;

    //报销凭证list
    private ArrayList<ReceiptOptionInfo> listForOpenSelect;//报销凭证领取可选列表
    /**
     * An "A-B" text that setSegment splits on "-" into the departure and arrival city names, so it
     * needs at least one "-". s2 plays the same part for the second leg.
     */
    private String s1;
    private String s2;

    /**
     * Raw city texts for the first leg. requestSimilar passes them through extractEnglish before
     * sending.
     */
    private String returnCity;
    private String startCity;
    /**
     * Built by setSegment before the flight adapter is created, because the adapter is given its
     * segment list. jumpToOrderConfirmActivity later replaces its order info and passenger list
     * before it goes to the confirm screen.
     */
    private PlaneOrderDetailResponse orderBean;

    ArrayList<PlaneOrderRequestBean.FlightInfoBean> flightInfoBeans;
    /**
     * Set by setSegment. planeStandardCheck takes the route airport codes from these two.
     */
    SegmentListInfo firstSegment;
    SegmentListInfo secondSegment;
    /**
     * Rebuilt after a delete, and in getMemberList for homeSource 2, so that memberListInfo can
     * preselect the current passengers in the member picker.
     */
    ArrayList<MemberListInfo.MemberBean> memberBeans;


    //订单类型
    private int flightOrderType;//单程、往返、联程判断

    //底部费用明细
    /**
     * 多程、多成人、儿童、婴儿价格列表
     */
    private ArrayList<PlanBottomFeeDetailInfo> bottomDetailList;  //  单独的一程  包含一个量量人的票价
    /**
     * Cabin list of the latest verify request. requestVerify replaces it on each call.
     */
    ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> cabinPriceList;
    MemberListInfo.MemberBean memberBeanInfo;
    PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean insuranceInfoBean;
    /**
     * Fee block for one leg. getService adds one block per adult verify entry to
     * allBottomDetailList.
     */
    PlanBottomFeeDetailOutInfo planBottomFeeDetailOutInfo;
    //低价原因
    private ArrayList<String> low_price_reason;
    //服务费
    double mServicePrice;


    /**
     * Runs once to build the form. firstFlightBean, firstCabinBean and s1 must be in the intent,
     * or the code below fails. The server callbacks started here come back later on the main
     * thread, so every view they touch is bound by then.
     */
    @Override
    public void initView() {
        // Sets the title here and, further down, decides whether the project, travel-matter,
        // approval and service-fee controls are offered at all. Most business-only rules test
        // !isPersonal.
        isPersonal = getIntent().getBooleanExtra("personal", false);
        if(isPersonal){
            ((MyToolBar)findViewById(R.id.common_toolbar)).setCenterTitle("订单填写-因私");
        }else{
            ((MyToolBar)findViewById(R.id.common_toolbar)).setCenterTitle("订单填写-因公");
        }
        ((MyToolBar) findViewById(R.id.common_toolbar)).setLeftOnClickListener(v -> {
            finish();
        });
        // Started before the voucher views below are bound. Its callback is posted to the main
        // thread, so it runs only after initView has returned and those views exist.
        getSelectOpenInvoice();

        // Stays null when the extra is missing, and orderRequest then sends an empty list.
        if (getIntent().hasExtra("low_price_reason")) {
            low_price_reason = getIntent().getStringArrayListExtra("low_price_reason");
        }
        invoiceAllList = new ArrayList<>();
        send_mail_recycle_view = findViewById(R.id.send_mail_recycle_view);
        send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports an edited e-mail by row index. It is written straight into that row,
        // which is what orderRequest later reads.
        mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(new ArrayList<>(), (index, s) -> {
            mInvoiceMailSendAdapter.getData().get(index).setMemberMail(s);
            return null;
        },true);
        send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);

        order_mail_text = findViewById(R.id.order_mail_text);
        novice_mail_text = findViewById(R.id.novice_mail_text);
        other_mail_text = findViewById(R.id.other_mail_text);

        bottomDetailList = new ArrayList<>();
        allBottomDetailList=new ArrayList<>();
        servicePriceTv=findViewById(R.id.service_price_tv);
        serviceLayout=findViewById(R.id.service_layout);
        cb=findViewById(R.id.cb);
        // The service fee is optional only for collect type "2" on a business trip. In every other
        // case serviceSelected is true, so calcPrice always includes the fee.
        if("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type())&&!isPersonal) {
            //判断是否有服务费
            serviceLayout.setVisibility(View.VISIBLE);
            serviceSelected=false;
        }else{
            serviceSelected=true;
            serviceLayout.setVisibility(View.GONE);
        }

        examine_number = findViewById(R.id.examine_number);

        // 0 means one leg, and any other value adds a second leg. Type 1 treats the second leg as
        // the first one reversed, and type 2 as its own city pair read from "start1" and
        // "return1".
        flightOrderType=getIntent().getIntExtra("type",0);
        firstFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f1");
        firstCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c1");
        firstAgreement = getIntent().getBooleanExtra("a1",false);
        s1 = getIntent().getStringExtra("s1");
        startCity = getIntent().getStringExtra("start");
        returnCity = getIntent().getStringExtra("return");
        isGov = getIntent().getBooleanExtra("is_gov",false);
        if(flightOrderType!=0){
            secondFlightBean=(PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f2");
            secondCabinBean=(CabinInfosBean)getIntent().getSerializableExtra("c2");
            secondAgreement=getIntent().getBooleanExtra("a2",false);
            s2 = getIntent().getStringExtra("s2");
            startCity1=getIntent().getStringExtra("start1");
            returnCity1=getIntent().getStringExtra("return1");
        }

        //设置展示
        RecyclerView flightRv = findViewById(R.id.flight_rv);
        // Must come before the adapter below, which takes orderBean's segment list and flight
        // type.
        setSegment();
        // Each leg row reports a rule tap together with its index. A cabin with an optimization
        // label shows optimization info; otherwise the rule and luggage chain runs. Stop taps call
        // getPlaneStop, and the last callback searches by flight number and departure time.
        flightAdapter = new PlaneDetailAdapter(orderBean.getSegment_list(),orderBean.getAir_ticket_order_info().getFlight_type(),
                (flightInfo,index)->{
                    if (index==0){
                        if (!TextUtils.isEmpty(firstCabinBean.getOptimization_list_label())){
                            optimization(firstCabinBean.getCabin_info_uuid());
                        }else{
                            getPlaneRule(firstFlightBean,firstCabinBean);
                        }
                    }else{
                        if (!TextUtils.isEmpty(secondCabinBean.getOptimization_list_label())){
                            optimization(secondCabinBean.getCabin_info_uuid());
                        }else{
                            getPlaneRule(secondFlightBean,secondCabinBean);
                        }
                    }
                    return null;
                },(s,s1)->{
            getPlaneStop(s,s1);
            return null;
        },false,flight -> {
            // 点击了联程触发事件
            searchFlight(flight.getFlight_no(),flight.getDpt_time());
            return null;
        }, false);
        flightRv.setLayoutManager(new LinearLayoutManager(mContext));
        // For a G5 transfer the list shows one PlaneCathayDetailOutAdapter row built from the
        // first leg instead of flightAdapter. flightAdapter is still created and still receives
        // the aircraft ages below.
        if ("1".equals(firstFlightBean.getIs_g5_transfer_notice())) {// G5转单
            //这个地方要组装一个数据展示
            FlightG5OutInfo flightG5InfoOut = new FlightG5OutInfo();
            flightG5InfoOut.setList(firstCabinBean.getTrip_order_segment_g5_children_list());
            FlightG5Info flightG5Info = new FlightG5Info();
            flightG5Info.setDpt_time(firstFlightBean.getDpt_time());
            flightG5Info.setDpt_city_name(firstFlightBean.getDpt_city_name());
            flightG5Info.setArr_city_name(firstFlightBean.getArr_city_name());
            flightG5Info.setArr_time(firstFlightBean.getArr_time());
            flightG5Info.setFlight_no(firstFlightBean.getFlight_no());
            flightG5Info.setVoyage_notice(firstFlightBean.getVoyage_notice());
            flightG5Info.setIsfood(firstFlightBean.isIs_food());
            // Null or empty ages become "", so the row never gets null.
            if(TextUtils.isEmpty(firstFlightBean.getFirst_age())){
                flightG5Info.setFirst_age("");
            }else{
                flightG5Info.setFirst_age(firstFlightBean.getFirst_age());
            }
            if(TextUtils.isEmpty(firstFlightBean.getTwo_age())){
                flightG5Info.setTwo_age("");
            }else{
                flightG5Info.setTwo_age(firstFlightBean.getTwo_age());
            }
            flightG5Info.setFront_cabin_name(firstCabinBean.getFront_cabin_name());
            flightG5Info.setAfter_cabin_name(firstCabinBean.getAfter_cabin_name());
            flightG5Info.setProcurement(firstCabinBean.is_procurement());
            // True when the cabin source is "1" or "3", the same test setSegment uses for its sale
            // flag.
            flightG5Info.setAir_line_sale_flag("1".equals(firstCabinBean.getSource()) || "3".equals(firstCabinBean.getSource()));
            flightG5InfoOut.setFlight(flightG5Info);
            ArrayList<FlightG5OutInfo> mFlight5G =new ArrayList<>();
            mFlight5G.add(flightG5InfoOut);
            flightRv.setAdapter(new PlaneCathayDetailOutAdapter(mFlight5G, () -> {
                if (!TextUtils.isEmpty(firstCabinBean.getOptimization_list_label())){
                    optimization(firstCabinBean.getCabin_info_uuid());
                }else{
                    getPlaneRule(firstFlightBean,firstCabinBean);
                }
                return null;
            }, () -> {
                //把经停数据展示一下
                getPlaneStop(firstFlightBean.getFlight_no(), firstFlightBean.getDpt_time().split(" ")[0]);
                return null;
            }));
        } else {// 普通订单
            flightRv.setAdapter(flightAdapter);
        }
        // One age lookup per leg. The loop index goes along so that each answer lands on the
        // matching row.
        for (int i=0;i<orderBean.getSegment_list().size();i++){
            //获取机龄
            getFlightAge(orderBean.getSegment_list().get(i).getFlight_no(),orderBean.getSegment_list().get(i).getDpt_time(),
                    orderBean.getSegment_list().get(i).getDpt_airport(),orderBean.getSegment_list().get(i).getArr_airport(),i);

        }
        //预定来源的判断
        homeSource=getIntent().getIntExtra("set",0);

        if(homeSource==1){
            //审批单据预订
            mExamineId=getIntent().getStringExtra("examineId");
            // Approval bookings take the form id and details from the intent. Later code reads
            // mExamineBean's project and trip item, so it must be present when homeSource is 1.
            mExamineBean=(ApplyDetailsInfo) getIntent().getSerializableExtra("examine");
        }else if(homeSource==2){
            memberBean=(ChooseMemberResponse) getIntent().getSerializableExtra("member");
            memberListInfo=(MemberListInfo) getIntent().getSerializableExtra("member_list");
            // Only member-picker bookings pass "member_list". Without it, initMemberNum stays 0.
            if(memberListInfo!=null){
                initMemberNum=memberListInfo.getMemberBeans().size();
            }
        }
        //人员
        RecyclerView memberRv = findViewById(R.id.member_lv);
        memberRv.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter=new PlanReserveMemberListNewAdapter(new ArrayList<>(), isPersonal, 0, mExamineId, "1",
                //增换证件
                position -> {
                    // The dialog hands back a full list that replaces chooseMemberList, and then
                    // the rows are redrawn.
                    PlaneChangePaperFragment.Companion.newInstance(chooseMemberList,position, chooseMemberList -> {
                        this.chooseMemberList = chooseMemberList;
                        memberAdapter.notifyDataSetChanged();
                        return null;
                    }).show(getSupportFragmentManager(),"");
                    return null;
                },
                //编辑
                position -> {
                    // Editing goes through AddMemberAndEditActivity. The result comes back as
                    // EDIT_MEMBER_REQ and reloads the whole list.
                    CommonPassengerBookInfo index = chooseMemberList.get(position);
                    //跳转到添加乘机人的页面,移动到该页面进行编辑
                    Intent intent=new Intent(mContext, AddMemberAndEditActivity.class);
                    intent.putExtra("data",index);
                    intent.putExtra("from","reserve");
                    intent.putExtra("examine",mExamineBean);
                    startActivityForResult(intent, EDIT_MEMBER_REQ);
                    return null;
                }
                ,(pos,phone)->{
            // Phone edits are written into the passenger right away. planeSimilarTravel rejects
            // any passenger whose phone is empty.
            chooseMemberList.get(pos).setMember_phone(phone);
            memberAdapter.notifyDataSetChanged();
            return null;
        },
                position -> {
                    // Records the row first, so that the SELECT_COST_CENTER_REQ result knows which
                    // passenger to update.
                    costPosition = position;
                    startActivityForResult(new Intent(mContext, CostCenterActivity.class), SELECT_COST_CENTER_REQ);
                    return null;
                },
                //删除
                position -> {
                    // The row is removed only when homeSource is 1 or 2. With 0 the list stays as
                    // it is, and only the mail recipients are rebuilt.
                    if (homeSource == 1 || homeSource == 2) {
                        if (memberBean != null && memberBean.getConfirm_certificate_ids() != null) {
                            // Drops the passenger's certificate id from memberBean, matched on
                            // MUuid, so that the next getMemberList does not bring the passenger
                            // back.
                            for (int i = 0; i < memberBean.getConfirm_certificate_ids().size(); i++) {
                                if (chooseMemberList.get(position).getMUuid().equals(memberBean.getConfirm_certificate_ids().get(i))) {
                                    memberBean.getConfirm_certificate_ids().remove(i);
                                    break;
                                }
                            }
                        }
                        // The position is converted through its string form to an int, so the
                        // index form of remove is used rather than remove(Object).
                        chooseMemberList.remove(Integer.parseInt(position.toString()));
                        memberAdapter.replaceData(chooseMemberList);
                        memberAdapter.setExamineId(mExamineId);
                        // Rebuilt from the remaining passengers so the member picker opens with
                        // them preselected. getService then reprices for the new head count.
                        memberListInfo = new MemberListInfo();
                        memberBeans = new ArrayList<>();
                        for (int i = 0; i < chooseMemberList.size(); i++) {
                            memberBeanInfo = new MemberListInfo.MemberBean();
                            memberBeanInfo.setMemberId(chooseMemberList.get(i).getMember_id());
                            memberBeanInfo.setName(chooseMemberList.get(i).getMember_name());
                            // Only the first certificate's type is copied; a passenger without one
                            // has none.
                            memberBeanInfo.setCertification_type(chooseMemberList.get(i).getCommon_passenger_certificates().isEmpty() ? null : chooseMemberList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());

                            memberBeanInfo.setMember_english_name(chooseMemberList.get(i).getMember_english_name());
                            memberBeanInfo.setDepartment(chooseMemberList.get(i).getDepartment_name());
                            memberBeanInfo.setAudit(chooseMemberList.get(i).getAudit());
                            memberBeanInfo.setAudit_description(chooseMemberList.get(i).getAudit_description());
                            memberBeanInfo.setOut_reservation(chooseMemberList.get(i).getOut_reservation());
                            memberBeanInfo.setPassenger_type(chooseMemberList.get(i).getPassenger_type());
                            memberBeanInfo.setEmail(chooseMemberList.get(i).getEmail());
                            memberBeans.add(memberBeanInfo);
                        }
                        memberListInfo.setMemberBeans(memberBeans);
                        getService();
                    }
                    // Keeps the e-mail recipients in step with the remaining passengers.
                    selectInvoiceDefaultMail(chooseMemberList,isFirstClick,"");
                    return null;
                });
        memberRv.setAdapter(memberAdapter);

        addMemberLayout=findViewById(R.id.add_member_layout);
        // Approval bookings take their passengers from the form, so nobody can be added by hand.
        if (homeSource==1){
            //审批单据预订时隐藏添加乘机人
            addMemberLayout.setVisibility(View.GONE);
        }
        projectLeftTv=findViewById(R.id.project_left);
        projectLayout= findViewById(R.id.project_layout);
        // Shown unless flight_project is "2" or the trip is personal. The value "0" also marks it
        // as required with a red star.
        if(!TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project(),"2") && !isPersonal){
            projectLayout.setVisibility(View.VISIBLE);
            if(TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project(),"0")){
                projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),null);
            }else{
                projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        }else{
            projectLayout.setVisibility(View.GONE);
        }


        projectTv=findViewById(R.id.project_tv);

        messageTv=findViewById(R.id.text);
        messageLayout=findViewById(R.id.msg_layout);
        //出行事由的判断
        if(!TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter(),"2") && !isPersonal){
            // The travel-matter field follows the same rules as the project row, using
            // flight_travel_matter.
            messageLayout.setVisibility(View.VISIBLE);
            if(TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter(),"0")){
                messageTv.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),null);
            }else{
                messageTv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }

        }else{
            messageLayout.setVisibility(View.GONE);
        }
        messageEt=findViewById(R.id.message_et);
        //添加监听
        messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the text reaches the limit: 300 characters for group company
                // "157" and 150 for any other. It trims nothing, and the hard cap set further down
                // applies only to that one company.
                if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())) {
                    if (s.toString().length() >= 300) {
                        ToastUtil.showShort("最多可输入300字");
                        return;
                    }
                } else {
                    if (s.toString().length() >= 150) {
                        ToastUtil.showShort("最多可输入150字");
                        return;
                    }
                }


            }
        });
        // Lets a long message scroll inside the page. The parent may not take over the touch while
        // the finger is down, and gets it back on ACTION_UP. Returning false leaves normal
        // handling to the EditText.
        messageEt.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        // An approval form fixes the project and trip item. They are filled from the form and
        // locked, or hidden when the form has none.
        if (homeSource==1){
            if (TextUtils.isEmpty(mExamineBean.getProject_name())){
                projectLayout.setVisibility(View.GONE);
            }else{
                projectLayout.setVisibility(View.VISIBLE);
                projectTv.setText(mExamineBean.getProject_name());
                projectId=String.valueOf(mExamineBean.getProjectid());
                projectTv.setEnabled(false);
            }
            if (TextUtils.isEmpty(mExamineBean.getTripitem())){
                messageLayout.setVisibility(View.GONE);
            }else{
                messageLayout.setVisibility(View.VISIBLE);
                messageEt.setText(mExamineBean.getTripitem());
                messageEt.setEnabled(false);
            }
        }


        //保险
        insuranceLv=findViewById(R.id.insurance_lv);
        insurance_layout=findViewById(R.id.insurance_layout);
        insuranceDetailRecycler = findViewById(R.id.insurance_detail_recycle_view);
        insuranceDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPlanSelectInsuranceDetailAdapter = new PlanSelectInsuranceDetailAdapter(new ArrayList<>());
        insuranceDetailRecycler.setAdapter(mPlanSelectInsuranceDetailAdapter);
        // Handles a tap on an insurance card. If insuranceChoose is "0" on a business trip, the
        // tap selects only that card; otherwise it toggles the card. Either way the detail list
        // and the total are refreshed.
        insuranceAdapter = new PlanInsuranceAdapter(new ArrayList<>(), position -> {
            //配置为"1"时，因公预订必须至少保留一项保险
            if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getForce_buy_insurance(), "1")) {
                if (!isPersonal) {
                    if (Boolean.TRUE.equals(insuranceList.get(position).isChecked())) {
                        int mInsurance = 0;
                        for (int i = 0; i < insuranceList.size(); i++) {
                            if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                                mInsurance++;
                            }
                        }
                        // Example: with the force-buy setting "1" on a business trip, two cards
                        // and one of them checked, tapping the checked card counts 1, shows the
                        // toast and changes nothing. With two cards checked, unchecking one goes
                        // through.
                        if (mInsurance <= 1) {
                            ToastUtil.showShort("贵公司配置必须购买保险");
                            return null;
                        }
                    }
                }

            }
            //确定被点击的项目
            if ("0".equals(insuranceChoose) && !isPersonal) {
                //是单选，把其余没选项置空
                ExtendClass.Companion.showNoSelectInsuranceList(insuranceList, position);
            } else {
                //多选
                insuranceList.get(position).setChecked(Boolean.FALSE.equals(insuranceList.get(position).isChecked()));
            }
            //如果有改变，则需要刷新列表，保险价格
            insuranceAdapter.notifyDataSetChanged();
            mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
            //计算价格
            calcPrice();
            return null;
        },firstCabinBean.is_fly_insur_product());
        //联系人
        RecyclerView contactRv = findViewById(R.id.contact_lv);
        contactRv.setLayoutManager(new LinearLayoutManager(this));
        //增加联系人的设置
        personList=new ArrayList<>();
        // The booker is the default first contact, so the contact check in planeSimilarTravel
        // passes as long as both the name and the phone are known.
        ContactsInfo info=new ContactsInfo();
        info.setName(CommonSpUtil.Companion.getCommonBaseData().getMember_name());
        info.setPhone(UserManager.getUserPhone());
        personList.add(info);
        // The contact callbacks also convert positions through their string form. Name and phone
        // edits go straight into personList.
        contactAdapter = new CommonReserveContactListAdapter(personList, position->{
            personList.remove(Integer.parseInt(position.toString()));
            contactAdapter.replaceData(personList);
            return null;
        },(pos,name)->{
            personList.get(Integer.parseInt(pos.toString())).setName(name);
            return null;
        },(pos,phone)->{
            personList.get(Integer.parseInt(pos.toString())).setPhone(phone);
            return null;
        },"plan");
        contactRv.setAdapter(contactAdapter);

        //添加联系人的设置
        addContactLayout=findViewById(R.id.add_contact_layout);

        priceTv = findViewById(R.id.price_tv);
        detailTv  = findViewById(R.id.detail_tv);
        btn = findViewById(R.id.btn);
        //在这接收价格
        adultPriceBean = (PlaneVerifyPriceResponse) getIntent().getSerializableExtra("price");
        //政采票
        ConstraintLayout govLayout = findViewById(R.id.gov_layout);
        if (isGov){
            govLayout.setVisibility(View.VISIBLE);
        }
        // Starts on the budget-unit type with nothing chosen. A personal trip is switched to the
        // card type right away.
        mGovType = 0;
        mGovCard = "";
        mGovCompany = "";
        TextView govTypeTv = findViewById(R.id.gov_type);
        govInfoTv = findViewById(R.id.gov_info);
        govInfoTv.setText(mGovCompany);
        RadioGroup rg = findViewById(R.id.gov_rg);
        RadioButton cardRb = findViewById(R.id.card_rb);
        if(isPersonal){
            // 因私预定
            cardRb.setChecked(true);
            mGovType = 1;
            govTypeTv.setText(getString(R.string.gov_card));
            govInfoTv.setHint(getString(R.string.choose_gov_card));
            govInfoTv.setText(mGovCard);
        }
        // Switching the type swaps the label, the hint and the shown value but keeps both stored
        // values, so switching back restores the earlier pick.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.company_rb:
                    mGovType = 0;
                    govTypeTv.setText(getString(R.string.gov_company));
                    govInfoTv.setHint(getString(R.string.choose_gov_company));
                    govInfoTv.setText(mGovCompany);
                    break;
                case R.id.card_rb:
                    mGovType = 1;
                    govTypeTv.setText(getString(R.string.gov_card));
                    govInfoTv.setHint(getString(R.string.choose_gov_card));
                    govInfoTv.setText(mGovCard);
                    break;
            }
        });
        govInfoTv.setOnClickListener(v->{
            // The budget-unit type is refused for personal trips with a dialog that offers to call
            // service. The picker opens only in the other cases.
            if (isPersonal && mGovType == 0) {
                new CommonDialogFragment.Builder().header("政采票预订提示").simpleTextMessage(SimpleText.from("根据规定“预算单位”不支持因私预订，请选择其他支付方式进行支付，如有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        })
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            return null;
                        }).build().show(getSupportFragmentManager(), "");
                return;
            }
            // The picker learns the current type through "type", and its answer arrives as
            // GOV_BANK_REQ.
            startActivityForResult(new Intent(mContext,PlaneGovBankListActivity.class).putExtra("type",mGovType),GOV_BANK_REQ);
        });
        // The click targets are bound above, and adultPriceBean has already been read from
        // "price". getInitService, and later getService, read its verify entries.
        initListener();
        getMemberList("");
        getInitService();
        getPlaneInsurance();
        // For this group company the travel-matter field is relabelled for invoice details and
        // hard-limited to 300 characters.
        if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())) {
            ((TextView) findViewById(R.id.text)).setText("发票信息");
            messageEt.setHint("如果需要开票，请输入开票详细信息");
            messageEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        }

        //报销凭证
        reimbursement_type = findViewById(R.id.reimbursement_type);
        mail_name = findViewById(R.id.mail_name);
        mail_phone = findViewById(R.id.mail_phone);
        mail_address = findViewById(R.id.mail_address);
        select_no_address_layout = findViewById(R.id.select_no_address_layout);
        redact_address = findViewById(R.id.redact_address);
        address_layout = findViewById(R.id.address_layout);

        electronic_invoice_layout = findViewById(R.id.electronic_invoice_layout);

        //发票抬头
        select_no_invoice_layout = findViewById(R.id.select_no_invoice_layout);
        invoice_name = findViewById(R.id.invoice_name);
        invoice_tax = findViewById(R.id.invoice_tax);
        select_invoice_layout = findViewById(R.id.select_invoice_layout);

        reimbursement_layout = findViewById(R.id.reimbursement_layout);
        //邮寄地址管理

        findViewById(R.id.address_layout).setOnClickListener(v->{
            // Passes the current address so the picker can mark it. The result comes back under
            // selectAddress.
            Intent intent = new Intent(this, AddressManagementActivity.class).putExtra("look_and_select_address", "select_address");
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo);
            }
            startActivityForResult(intent, selectAddress);
        });

        //选择发票抬头
        select_invoice_layout.setOnClickListener(v->{
            // Opens the invoice-title picker with order type "1" and the current title. The result
            // returns as SelectInvoiceRise.
            Intent intent = new Intent(this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise","select_invoice_rise");
            intent.putExtra("order_type","1");
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo);
            }
            startActivityForResult(intent,SelectInvoiceRise);
        });

        //选择报销凭证类型
        reimbursement_layout.setVisibility(View.VISIBLE);




        // The dialog returns the picked option and its position. The option's type becomes
        // reimbursementVoucher, and the index is kept so the dialog reopens on it. Type "4" shows
        // the invoice title and the recipients, "6" the title only, "2" the mail address, and "3"
        // neither.
        reimbursement_layout.setOnClickListener(v -> {
            SelectMailAddressModeFragment.Companion.newInstance(listForOpenSelect, selectModeIndex,"flight", (s, i) -> {
                reimbursementVoucher = s.getType();
                reimbursement_type.setText(s.getName());
                selectModeIndex = i;
                if("4".equals(s.getType())){
                    //电子发票
                    address_layout.setVisibility(View.GONE);
                    electronic_invoice_layout.setVisibility(View.VISIBLE);

                        findViewById(R.id.send_mail_desc_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.send_mail_desc).setVisibility(View.VISIBLE);
                        findViewById(R.id.order_mail_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.novice_mail_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.other_mail_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.view_8).setVisibility(View.VISIBLE);
                        findViewById(R.id.send_mail_recycle_view).setVisibility(View.VISIBLE);


                    // A default invoice title is filled in only when showIsReceiptOption reports
                    // that the options carry one.
                    if (ExtendClass.Companion.showIsReceiptOption(listForOpenSelect)) {
                        //求默认的发票抬头的值
                        selectInvoiceRiseInfo = ExtendClass.Companion.getInvoiceRiseManagementInfo(listForOpenSelect);
                        select_no_invoice_layout.setVisibility(View.GONE);
                        select_invoice_layout.setVisibility(View.VISIBLE);
                        invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                        if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                            invoice_tax.setText("");
                        } else {
                            invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
                        }
                    }
                }else if("3".equals(s.getType())){
                    address_layout.setVisibility(View.GONE);
                    electronic_invoice_layout.setVisibility(View.GONE);
                }else if("2".equals(s.getType())){
                    //邮寄
                    address_layout.setVisibility(View.VISIBLE);
                    electronic_invoice_layout.setVisibility(View.GONE);
                } else if ("6".equals(s.getType())) {
                    address_layout.setVisibility(View.GONE);
                    electronic_invoice_layout.setVisibility(View.VISIBLE);

                        findViewById(R.id.send_mail_desc_text).setVisibility(View.GONE);
                        findViewById(R.id.send_mail_desc).setVisibility(View.GONE);
                        findViewById(R.id.order_mail_text).setVisibility(View.GONE);
                        findViewById(R.id.novice_mail_text).setVisibility(View.GONE);
                        findViewById(R.id.other_mail_text).setVisibility(View.GONE);
                        findViewById(R.id.view_8).setVisibility(View.GONE);
                        findViewById(R.id.send_mail_recycle_view).setVisibility(View.GONE);

                    if (ExtendClass.Companion.showIsReceiptOption(listForOpenSelect)) {
                        //求默认的发票抬头的值
                        selectInvoiceRiseInfo = ExtendClass.Companion.getInvoiceRiseManagementInfo(listForOpenSelect);
                        select_no_invoice_layout.setVisibility(View.GONE);
                        select_invoice_layout.setVisibility(View.VISIBLE);
                        invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                        if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                            invoice_tax.setText("");
                        } else {
                            invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
                        }
                    }
                }
                // Scrolls to the bottom 100 ms later, after the new visibility has been laid out,
                // so the newly shown fields come into view.
                reimbursement_type.postDelayed(() -> {
                    ((NestedScrollView)findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
                },100l);
                return null;
            }).show(getSupportFragmentManager(), "");
        });

        // Tapping the empty invoice placeholder opens the same picker as tapping a chosen title.
        select_no_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise");
            intent.putExtra("order_type", "1");
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo);
            }
            startActivityForResult(intent, SelectInvoiceRise);
        });


        //审批单据
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_type()) && !isPersonal) {
            // Approval forms can be picked only when approval_type is "1" on a business trip.
            findViewById(R.id.choose_examine_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.choose_examine_layout).setVisibility(View.GONE);
        }
        if (mExamineBean!=null) {
            examine_number.setText(mExamineBean.getApproval_number());
        }
        // 1956 is the approval-form request code. The current id goes along so the picker can mark
        // it.
        findViewById(R.id.choose_examine_layout).setOnClickListener(v -> {
            startActivityForResult(new Intent(this, ChooseExamineActivity.class).putExtra("type", 0).putExtra("id", mExamineId), 1956);

        });

        // The method runs while the flag still holds its old value, which it reads as "this tap
        // turns it off", and the flag flips afterwards. Example: with the booker on, a tap hides
        // the booker rows, and then isOrderMail becomes false. Clearing isFirstClick stops later
        // passenger reloads from resetting these choices.
        order_mail_text.setOnClickListener(v -> {
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList,false,"0");
            isOrderMail = !isOrderMail;
            reimbursement_type.postDelayed(() -> {
                ((NestedScrollView)findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            },100l);
        });

        novice_mail_text.setOnClickListener(v -> {
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList,false,"1");
            isNoviceMail = !isNoviceMail;

            reimbursement_type.postDelayed(() -> {
                ((NestedScrollView)findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            },100l);
        });

        other_mail_text.setOnClickListener(v -> {
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList,false,"2");
            isOtherMail = !isOtherMail;
            // The other-mail branch also redraws the list here.
            mInvoiceMailSendAdapter.notifyDataSetChanged();
            reimbursement_type.postDelayed(() -> {
                ((NestedScrollView)findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            },100l);
        });


    }

    //初始化点击事件监听
    private void initListener() {
        // All of these go to onClick, which tells them apart by view id.
        addMemberLayout.setOnClickListener(this);
        projectTv.setOnClickListener(this);
        addContactLayout.setOnClickListener(this);
        detailTv.setOnClickListener(this);

        btn.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        cb.setOnClickListener(this);

    }

    /**默认邮寄的收件人入列表
     *
     * @param mData 出行人list
     * @param isAll 是否按出行人整体重设收件人
     * @param Number 收件人区域序号（0=预定人，1=出行人，2=其他人，空=重新整理列表）
     */
    private void selectInvoiceDefaultMail(ArrayList<CommonPassengerBookInfo> mData, boolean isAll, String Number){
        //全选
        if (isAll){
            //暂时存置其他区域的收件人List
            ArrayList<InvoiceMailSendInfo> temporaryMailData = new ArrayList<>();
            // Other-mail rows are saved before the list is cleared. They are added back only if
            // that toggle is on.
            for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                if (mInvoiceMailSendInfo.getNumber() == 2) {//暂存其他人区域收件人
                    temporaryMailData.add(mInvoiceMailSendInfo);
                }
            }
            // With passengers, the list is rebuilt from nothing: a booker row only when the booker
            // travels, plus one traveller row per passenger.
            if (mData!=null&&!mData.isEmpty()){
                //全部收件人一起复原
                mInvoiceMailSendAdapter.getData().clear();
                mInvoiceMailSendAdapter.notifyDataSetChanged();

                if (mData.size()!=1){//出行人大于1是
                    //出行人中是否含有预订人
                    boolean containsOrderPerson = false;
                    // A passenger counts as the booker when their member_id equals the logged-in
                    // user id.
                    for (CommonPassengerBookInfo mData1 : mData) {
                        if (mData1.getMember_id().equals(UserManager.getUserId())) {
                            containsOrderPerson = true;
                            break;
                        }
                    }
                    if (containsOrderPerson) {
                        isOrderMail = true;
                        //新增预定人区域
                        mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(), CommonSpUtil.Companion.getCommonBaseData().getMember_email(), true, 0,""));
                        //设置预定人文本气泡样式选中状态
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                    } else {
                        isOrderMail = false;
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                    }
                    // With two or more passengers the traveller toggle is always on, and the
                    // booker toggle follows containsOrderPerson. Example: the booker and one
                    // colleague travelling give one booker row and two traveller rows.
                    isNoviceMail = true;
                    //全部选择，新增出行人区域
                    for (CommonPassengerBookInfo mData1 : mData) {
                        mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("出行人", mData1.getMember_id(),
                                mData1.getMember_name(), mData1.getEmail(), true, 1,""));
                    }
                    //刷新出行人收件人Adapter
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置出行人文本气泡样式
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);

                }else {//出行人只有一个时
                    //如果出行人只有一个且他是预定人时
                    if (mData.get(0).getMember_id().equals(UserManager.getUserId())){
                        // With one passenger exactly one group is on: the booker row if that
                        // passenger is the booker, otherwise a single traveller row.
                        isOrderMail = true;
                        isNoviceMail = false;
                        //全部选择，新增预定人区域
                        mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(), CommonSpUtil.Companion.getCommonBaseData().getMember_email(), true, 0,""));
                        //刷新预定人收件人Adapter
                        mInvoiceMailSendAdapter.notifyDataSetChanged();
                        //设置预定人文本气泡样式选中状态
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                        //设置出行人文本气泡样式非选中状态
                        novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                    }
                    //如果出行人只有一个且他不是预定人时
                    if (!mData.get(0).getMember_id().equals(UserManager.getUserId())){
                        isOrderMail = false;
                        isNoviceMail = true;
                        //全部选择，新增出行人区域
                        for (CommonPassengerBookInfo mData1 : mData) {
                            mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("出行人", mData1.getMember_id(),
                                    mData1.getMember_name(), mData1.getEmail(), true, 1,""));
                        }
                        //刷新出行人收件人Adapter
                        mInvoiceMailSendAdapter.notifyDataSetChanged();
                        //设置出行人文本气泡样式选中状态
                        novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                        //设置预定人文本气泡样式非选中状态
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                    }
                }

                //如果其他区域有值，把暂时存置的其他区域的收件人恢复
                if (isOtherMail){
                    mInvoiceMailSendAdapter.getData().addAll(temporaryMailData);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                }
            }else {//出行人区域内无数据时
                // With no passengers every toggle is cleared and the list is emptied.
                isOtherMail = false;
                isNoviceMail = false;
                isOrderMail = false;
                //全部收件人一起复原
                mInvoiceMailSendAdapter.getData().clear();
                mInvoiceMailSendAdapter.notifyDataSetChanged();

                //设置预定人文本气泡样式非选中状态
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);

                //设置出行人文本气泡样式非选中状态
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);

                //如果其他区域有值，把暂时存置的其他区域的收件人恢复
                if (isOtherMail){
                    mInvoiceMailSendAdapter.getData().addAll(temporaryMailData);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                }
            }
        }else {//单选按钮点击时

            //为空时重新整理收件人列表
            if (Number.equals("")){
                // An empty Number re-sorts the list without changing any choice. Booker rows are
                // kept, traveller rows are rebuilt from mData only if that toggle is on, and other
                // rows are kept, in that order.
                ArrayList<InvoiceMailSendInfo> temporaryMailData = new ArrayList<>();
                //暂时存置预订人收件人
                for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                    if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                        temporaryMailData.add(mInvoiceMailSendInfo);
                    }
                }
                if (isNoviceMail&&!mData.isEmpty()){//出行人有选中时，添加数据
                    for (CommonPassengerBookInfo mData2 : mData) {
                        temporaryMailData.add(new InvoiceMailSendInfo("出行人", mData2.getMember_id(),
                                mData2.getMember_name(), mData2.getEmail(), true, 1,""));
                    }
                }

                //重新分配其他人人收件人列表
                for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                    if (mInvoiceMailSendInfo.getNumber() == 2) {//获取其他人人区域
                        temporaryMailData.add(mInvoiceMailSendInfo);
                    }
                }
                // replaceData and a redraw show the re-sorted rows.
                mInvoiceMailSendAdapter.replaceData(temporaryMailData);
                mInvoiceMailSendAdapter.notifyDataSetChanged();

            }else if (Number.equals("0")){//预定人

                // isOrderMail still holds its value from before the tap, so true means the booker
                // is being turned off. Its rows are hidden with setShow(false) rather than
                // removed, so they can be shown again later.
                if (isOrderMail){//如果点击了视为取消预定人
                    //从adapter里取消掉预定人收件人
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                        if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                            mInvoiceMailSendInfo.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置预定人文本气泡样式非选中状态
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                }else {
                    //首先判断预定人是否已经存在
                    boolean temporary = false;
                    // Turning the booker on shows an existing booker row again. If none exists, a
                    // new one is built from the stored user data.
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                        if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                            temporary = true;
                        }
                    }
                    //已经存在，直接从实体类复原
                    if (temporary) {
                        for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                            if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                                mInvoiceMailSendInfo.setShow(true);
                            }
                        }
                    } else {
                        //不存在，重新添加
                        mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(), CommonSpUtil.Companion.getCommonBaseData().getMember_email(), true, 0,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置预定人文本气泡样式选中状态
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                }
            }else if (Number.equals("1")){//出行人
                // Turning travellers off hides their rows. Turning them on rebuilds the list as
                // booker rows (if that toggle is on), fresh rows from mData, then other rows (if
                // that toggle is on).
                if (isNoviceMail){//如果点击了视为取消出行人
                    //从adapter里取消掉出行人收件人
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                        if (mInvoiceMailSendInfo.getNumber() == 1) {//获取出行人区域
                            mInvoiceMailSendInfo.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置出行人文本气泡样式非选中状态
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                }else {
                    //用于封装数据改造后的list
                    ArrayList<InvoiceMailSendInfo> mData1 = new ArrayList<>();
                    if (isOrderMail){//预订人选中时，添加预定人收件人
                        for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                            if (mInvoiceMailSendInfo.getNumber() == 0) {//获取预定人区域
                                mData1.add(mInvoiceMailSendInfo);
                            }
                        }
                    }
                    //重新分配出行人收件人列表
                    if (!mData.isEmpty()){//出行人有选中时，添加数据
                        for (CommonPassengerBookInfo mData2 : mData) {
                            mData1.add(new InvoiceMailSendInfo("出行人", mData2.getMember_id(),
                                    mData2.getMember_name(), mData2.getEmail(), true, 1,""));
                        }
                    }
                    if (isOtherMail){//其他人人选中时，添加其他人人收件人
                        for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                            if (mInvoiceMailSendInfo.getNumber() == 2) {//获取其他人人区域
                                mData1.add(mInvoiceMailSendInfo);
                            }
                        }
                    }


                    mInvoiceMailSendAdapter.replaceData(mData1);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置出行人文本气泡样式选中状态
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                }
            }else if (Number.equals("2")){//其他人人
                // Other rows are hidden when the toggle goes off. When it goes on they are shown
                // again, or one blank row is added.
                if (isOtherMail){//如果点击了视为取消其他人人
                    //从adapter里取消掉其他人收件人
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                        if (mInvoiceMailSendInfo.getNumber() == 2) {//获取其他人区域
                            mInvoiceMailSendInfo.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置其他人文本气泡样式非选中状态
                    other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null);
                }else {
                    //已经存在时直接从实体类复原
                    boolean temporary = false;
                    for (InvoiceMailSendInfo mInvoiceMailSendInfo : mInvoiceMailSendAdapter.getData()) {
                        if (mInvoiceMailSendInfo.getNumber() == 2) {//获取其他人人区域
                            mInvoiceMailSendInfo.setShow(true);
                            temporary = true;
                        }
                    }
                    //不存在，重新添加
                    if (!temporary){
                        // A blank row labelled "其它邮箱" with number 2. orderRequest recognises that
                        // label and sends the row without a member name.
                        mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("其它邮箱", "", "", "", true, 2,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    //设置其他人文本气泡样式选中状态
                    other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                }
            }

        }
    }

    /*获取开票选项*/
    private void getSelectOpenInvoice() {
        // Asks which voucher modes exist. The second argument is "2" for personal trips and "1"
        // for business trips, the same encoding getMemberList uses for is_private.
        Retrofit.Companion.getRetrofit().getSelectOpenInvoiceConfig("1", isPersonal ? "2" : "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<SelectOpenInvoiceConfigResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends SelectOpenInvoiceConfigResponse> response) {
                        if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                            // Stored in reimbursementVoucherSwitch. The value "2" lets the user
                            // choose among listForOpenSelect, and any other value fixes the
                            // voucher to "1". planeSimilarTravel's address and invoice checks
                            // apply only under "2".
                            reimbursementVoucherSwitch = response.getData().getReceipt_method();
                            listForOpenSelect = new ArrayList<>();
                            listForOpenSelect = response.getData().getReceipt_option_list();

                            //可选择领取方式
                            if (TextUtils.equals("2", reimbursementVoucherSwitch)) {
                                //只有一个可选项时直接使用
                                if (listForOpenSelect.size() == 1) {
                                    // With exactly one option the selector is locked and that
                                    // option is applied directly, with the same sections the
                                    // choice dialog would lay out.
                                    reimbursement_layout.setEnabled(false);
                                    reimbursement_layout.setClickable(false);
                                    reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    reimbursementVoucher = listForOpenSelect.get(0).getValue();
                                    reimbursement_type.setText(listForOpenSelect.get(0).getText());

                                    if ("4".equals(listForOpenSelect.get(0).getValue())) {//发票抬头管理系列
                                        address_layout.setVisibility(View.GONE);
                                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                                        findViewById(R.id.send_mail_desc_text).setVisibility(View.VISIBLE);
                                        findViewById(R.id.send_mail_desc).setVisibility(View.VISIBLE);
                                        findViewById(R.id.order_mail_text).setVisibility(View.VISIBLE);
                                        findViewById(R.id.novice_mail_text).setVisibility(View.VISIBLE);
                                        findViewById(R.id.other_mail_text).setVisibility(View.VISIBLE);
                                        findViewById(R.id.view_8).setVisibility(View.VISIBLE);
                                        findViewById(R.id.send_mail_recycle_view).setVisibility(View.VISIBLE);
                                        //默认值
                                            if (listForOpenSelect.get(0).getDefault_info() != null) {
                                                // Here the default title is taken straight from the
                                                // option's default_info, and only when it is
                                                // present.
                                                selectInvoiceRiseInfo = listForOpenSelect.get(0).getDefault_info();
                                                select_no_invoice_layout.setVisibility(View.GONE);
                                                select_invoice_layout.setVisibility(View.VISIBLE);
                                                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                                                if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                                                    invoice_tax.setText("");
                                                }else {
                                                    invoice_tax.setText("纳税人识别号："+selectInvoiceRiseInfo.getIdentify_number());
                                                }
                                            }

                                    } else if ("3".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.GONE);
                                        electronic_invoice_layout.setVisibility(View.GONE);
                                    } else if ("2".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.VISIBLE);
                                        electronic_invoice_layout.setVisibility(View.GONE);
                                    } else if ("6".equals(listForOpenSelect.get(0).getValue())) {//电子发票，不显示收件人
                                        // Type "6" shows the invoice-title section but hides every
                                        // recipient control.
                                        address_layout.setVisibility(View.GONE);
                                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                                        findViewById(R.id.send_mail_desc_text).setVisibility(View.GONE);
                                        findViewById(R.id.send_mail_desc).setVisibility(View.GONE);
                                        findViewById(R.id.order_mail_text).setVisibility(View.GONE);
                                        findViewById(R.id.novice_mail_text).setVisibility(View.GONE);
                                        findViewById(R.id.other_mail_text).setVisibility(View.GONE);
                                        findViewById(R.id.view_8).setVisibility(View.GONE);
                                        findViewById(R.id.send_mail_recycle_view).setVisibility(View.GONE);
                                        //默认值
                                            if (listForOpenSelect.get(0).getDefault_info() != null) {
                                                selectInvoiceRiseInfo = listForOpenSelect.get(0).getDefault_info();
                                                select_no_invoice_layout.setVisibility(View.GONE);
                                                select_invoice_layout.setVisibility(View.VISIBLE);
                                                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                                                if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                                                    invoice_tax.setText("");
                                                }else {
                                                    invoice_tax.setText("纳税人识别号："+selectInvoiceRiseInfo.getIdentify_number());
                                                }
                                            }
                                    }

                                } else {
                                    //多个可选项时由用户选择
                                    reimbursement_layout.setEnabled(true);
                                    reimbursement_layout.setClickable(true);
                                    reimbursementVoucher = "";
                                    reimbursement_type.setText("请选择报销凭证领取方式");
                                    address_layout.setVisibility(View.GONE);
                                }
                            } else {//加载默认值
                                // Without a choice the voucher is fixed to "1" and shown as
                                // unified mail. Both the selector and the address area are closed.
                                reimbursementVoucher = "1";
                                reimbursement_type.setText("统一邮寄");
                                reimbursement_layout.setEnabled(false);//不能再选择
                                reimbursement_layout.setClickable(false);
                                reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                findViewById(R.id.address_layout).setVisibility(View.GONE);
                            }

                        } else {//提示错误
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    // A network error is reported, and the voucher area is locked since no options
                    // were loaded.
                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        reimbursement_layout.setEnabled(false);
                        reimbursement_layout.setClickable(false);
                    }
                });
    }

    //退改及行李信息
    private void optimization(String airline) {
        // Shows refund and baggage info for a cabin; callers pass the cabin's cabin_info_uuid as
        // airline. On failure the dialog is closed and no message is shown.
        showProDialog();
        Retrofit.Companion.getRetrofit().refundAndBaggageMessage("",
                UserManager.getUserId(),
                airline)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends AndBaggageMessageResponse> bresponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(bresponse.getRet_code())) {
                            PlaneRefundAndBaggageFragment.Companion.newInstance(bresponse.getData()).show(getSupportFragmentManager(),"");
                        } else {
                            ToastUtil.showShort(bresponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProDialog();

                    }
                });
    }

    //航班经停信息
    private void getPlaneStop(String flightNo, String airLine) {
        showProDialog();
        // Callers pass the date as airLine; the G5 path sends the date part of dpt_time.
        Retrofit.Companion.getRetrofit().planeStop(UserManager.getUserId(), airLine, flightNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStopResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStopResponse> bresponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(bresponse.getRet_code())) {
                            // The stop dialog opens only when the answer lists at least one stop.
                            // Otherwise nothing is shown.
                            if(bresponse.getData() != null && bresponse.getData().getFlight_stop_infos() != null && !bresponse.getData().getFlight_stop_infos().isEmpty()){
                                PlaneStopFragment.Companion.newInstance(bresponse.getData().getFlight_stop_infos()).show(getSupportFragmentManager(),"");
                            }
                        } else {
                            ToastUtil.showShort(bresponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    //规则信息
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean bean, CabinInfosBean cabinBean) {
        PlaneRuleRequestBean ruleBean = new PlaneRuleRequestBean();
        ruleBean.setMember_id(UserManager.getUserId());
        ruleBean.setAirline(bean.getAirline());
        ruleBean.setCabin(cabinBean.getCabin());
        ruleBean.setLanguage_type("CHS");
        ruleBean.setDpt_time(bean.getDpt_time());
        ruleBean.setFlight_no(bean.getFlight_no());
        ruleBean.setDpt_airport(bean.getDpt_airport());
        ruleBean.setArr_airport(bean.getArr_airport());
        ruleBean.setSource(cabinBean.getSource());
        // Price and discount are parsed as doubles, so a null or non-numeric cabin value throws
        // before any request is made.
        ruleBean.setPrice(Double.parseDouble(cabinBean.getPrice()));
        ruleBean.setDiscount(Double.parseDouble(cabinBean.getDiscount()));
        ruleBean.setCabin_info_uuid(cabinBean.getCabin_info_uuid());
        showProDialog();
        Retrofit.Companion.getRetrofit().planeRule(ruleBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneRuleResponse> bresponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(bresponse.getRet_code())) {
                            // A rule answer chains into the luggage request. Only that second
                            // answer opens the rule screen.
                            getLuggage(bresponse.getData(), bean, cabinBean);
                        } else {
                            ToastUtil.showShort(bresponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    //行李信息
    private void getLuggage(PlaneRuleResponse ruleBean, PlaneSearchResponse.FlightInfosBean bean, CabinInfosBean cabinBean) {
        showProDialog();

        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(), bean.getAirline(),
                cabinBean.getCabin(), cabinBean.getBase_cabin(), cabinBean.getCabin_info_uuid(),cabinBean.is_agreement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> bresponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(bresponse.getRet_code())) {
                            // Opens the rule screen with the rule, the luggage answer when
                            // present, and the cabin's optimization label.
                            Intent rule = new Intent(mContext, PlaneRuleLuggageActivity.class);
                            rule.putExtra("rule", ruleBean);
                            if (bresponse.getData() != null) {
                                rule.putExtra("luggage", bresponse.getData());
                            }
                            rule.putExtra("cabin", cabinBean.getOptimization_list_label());
                            startActivity(rule);
                        } else {
                            ToastUtil.showShort(bresponse.getRet_msg());

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Reloads the passengers from the server and merges them into chooseMemberList. It then
     * refreshes the prices, the mail list and, for child or infant travellers, the extra fare
     * checks. type is non-empty only after an edit.
     */
    private void getMemberList(String type) {
        // This local request, also named memberBean, hides the field of the same name;
        // this.memberBean below refers to the field.
        ReserveMemberRequestBean memberBean = new ReserveMemberRequestBean();
        memberBean.setPre_member_id(UserManager.getUserId());
        memberBean.setIs_private(isPersonal ? "2" : "1");
        // What identifies the passengers depends on homeSource: the user's own id for 0, the
        // confirm certificate ids for 2 when they are present, and the approval id for 1.
        switch (homeSource) {
            case 0:
                memberBean.setMember_id(UserManager.getUserId());
                break;
            case 2:
                if (this.memberBean != null) {
                    if (this.memberBean.getConfirm_certificate_ids() != null) {
                        memberBean.setConfirm_certificate_ids(this.memberBean.getConfirm_certificate_ids());
                    }
                }
                break;
            case 1:
                memberBean.setApply_detail_id(mExamineId);
                break;
        }
        showProDialog();

        Retrofit.Companion.getRetrofit().reserveGetMemberNew(memberBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<MemberListResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends MemberListResponse> bresponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(bresponse.getRet_code())) {
                            ArrayList<CommonPassengerBookInfo> nPassengerBookInfos = bresponse.getData().getCommon_passenger_book_infos();
                            // A missing list is treated as empty, so the loop and the merge below
                            // still run.
                            if (nPassengerBookInfos == null) {
                                nPassengerBookInfos = new ArrayList<>();
                            }
                            for (int i = 0; i < nPassengerBookInfos.size(); i++) {
                                // The first certificate, if any, drives name choice, ids and the
                                // summary below. A passenger without one keeps his member id and an
                                // empty uuid.
                                if (!nPassengerBookInfos.get(i).getCommon_passenger_certificates().isEmpty()) {
                                    // Certificate types "00", "02", "13", "14" and "15" book under
                                    // the Chinese name. Any other type uses the English name when
                                    // one exists, and the Chinese name otherwise.
                                    switch (nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).getCertification_type()) {
                                        case "00":
                                        case "02":
                                        case "13":
                                        case "14":
                                        case "15":
                                            nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(true);
                                            nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(false);
                                            break;

                                        default:
                                            nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(false);
                                            nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(true);
                                            if (!TextUtils.isEmpty(nPassengerBookInfos.get(i).getMember_english_name())) {
                                                nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(false);
                                                nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(true);
                                            } else {
                                                nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(true);
                                                nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(false);
                                            }
                                            break;
                                    }
                                    // A passenger without a member id is keyed by the first
                                    // certificate's uuid from here on.
                                    if(TextUtils.isEmpty(nPassengerBookInfos.get(i).getMember_id())) {
                                        nPassengerBookInfos.get(i).setMember_id(nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                    }
                                    // MUuid is what the delete callback matches against
                                    // memberBean's confirm ids.
                                    nPassengerBookInfos.get(i).setMUuid(nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                }
                                // Keeps the phone as loaded, before any edit made in the list.
                                nPassengerBookInfos.get(i).setInit_phone(nPassengerBookInfos.get(i).getMember_phone());
                                //配置为0时成本中心重置为空
                                if("0".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_cost_center_substitut())){
                                        // When flight_cost_center_substitut is "0", preset cost
                                        // centers are dropped, so each one must be chosen on this
                                        // screen.
                                        nPassengerBookInfos.get(i).setCost_center_id("");
                                        nPassengerBookInfos.get(i).setCost_name("");
                                }
                            }
                            // If either side is empty, the server list is taken as it is.
                            // Otherwise server passengers missing locally are appended, and local
                            // ones missing on the server are marked checked; both tests are
                            // substring tests on comma-joined ids. Example: local [A,B] and server
                            // [B,C]: C is appended, then A is marked and left out of the rebuilt
                            // list.
                            if (nPassengerBookInfos.isEmpty() || chooseMemberList.isEmpty()) {
                                chooseMemberList = nPassengerBookInfos;
                            } else {
                                StringBuilder member_id = new StringBuilder();
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    member_id.append(chooseMemberList.get(i).getMember_id()).append(",");
                                }

                                for (int i = 0; i < nPassengerBookInfos.size(); i++) {
                                    if (!member_id.toString().contains(nPassengerBookInfos.get(i).getMember_id())) {
                                        chooseMemberList.add(nPassengerBookInfos.get(i));
                                    }
                                }

                                // checkMemberList is the same list object, so setChecked marks the
                                // passengers themselves. Only rows whose checked value is FALSE
                                // are copied into the new chooseMemberList.
                                ArrayList<CommonPassengerBookInfo> checkMemberList = chooseMemberList;
                                StringBuilder member_id2 = new StringBuilder();
                                for (int i = 0; i < nPassengerBookInfos.size(); i++) {
                                    member_id2.append(nPassengerBookInfos.get(i).getMember_id()).append(",");
                                }
                                for (int i = 0; i < checkMemberList.size(); i++) {
                                    if (!member_id2.toString().contains(checkMemberList.get(i).getMember_id())) {
                                        checkMemberList.get(i).setChecked(true);
                                    }
                                }

                                chooseMemberList = new ArrayList<>();
                                for (int i = 0; i < checkMemberList.size(); i++) {

                                    if (Boolean.FALSE.equals(checkMemberList.get(i).getChecked())) {
                                        chooseMemberList.add(checkMemberList.get(i));
                                    }
                                }
                            }
                            memberAdapter.replaceData(chooseMemberList);
                            memberAdapter.setExamineId(mExamineId);
                            // The total is redrawn now with the sums already held. getService
                            // below refreshes them for the new head count.
                            calcPrice();

                            // A default booking that ends up with one passenger is turned into a
                            // member-picker booking, so later additions and removals keep that
                            // passenger preselected. The same info is also stored in
                            // Configer.flightMemberListInfo.
                            if (homeSource == 0 && chooseMemberList.size() == 1) {
                                memberListInfo = new MemberListInfo();
                                memberBeanInfo = new MemberListInfo.MemberBean();

                                memberBeanInfo.setMemberId(chooseMemberList.get(0).getMember_id());
                                memberBeanInfo.setEmail(chooseMemberList.get(0).getEmail());
                                memberBeanInfo.setUuid(chooseMemberList.get(0).getCommon_passenger_certificates().isEmpty() ? null : chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getUuid());
                                memberBeanInfo.setCertification_type(chooseMemberList.get(0).getCommon_passenger_certificates().isEmpty() ? null : chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_type());
                                memberBeanInfo.setName(chooseMemberList.get(0).getMember_name());
                                memberBeanInfo.setMember_english_name(chooseMemberList.get(0).getMember_english_name());
                                memberBeanInfo.setCertification_number(chooseMemberList.get(0).getCommon_passenger_certificates().isEmpty() ? null : chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_number());

                                ArrayList<MemberListInfo.MemberBean> memberBeans = new ArrayList<>();
                                memberBeans.add(memberBeanInfo);
                                memberListInfo.setMemberBeans(memberBeans);
                                Configer.flightMemberListInfo = memberListInfo;
                                homeSource = 2;
                            } else if (homeSource == 2) {
                                memberListInfo = new MemberListInfo();
                                memberBeans = new ArrayList<>();
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    memberBeanInfo = new MemberListInfo.MemberBean();
                                    memberBeanInfo.setMemberId(chooseMemberList.get(i).getMember_id());
                                    memberBeanInfo.setName(chooseMemberList.get(i).getMember_name());
                                    memberBeanInfo.setEmail(chooseMemberList.get(i).getEmail());
                                    memberBeanInfo.setCertification_type(chooseMemberList.get(i).getCommon_passenger_certificates().isEmpty() ? null : chooseMemberList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
                                    memberBeanInfo.setMember_english_name(chooseMemberList.get(i).getMember_english_name());
                                    memberBeanInfo.setDepartment(chooseMemberList.get(i).getDepartment_name());
                                    memberBeanInfo.setAudit(chooseMemberList.get(i).getAudit());
                                    memberBeanInfo.setAudit_description(chooseMemberList.get(i).getAudit_description());
                                    memberBeanInfo.setOut_reservation(chooseMemberList.get(i).getOut_reservation());
                                    memberBeans.add(memberBeanInfo);
                                }
                                memberListInfo.setMemberBeans(memberBeans);
                                Configer.flightMemberListInfo = memberListInfo;
                            }
                            // "EDIT_MEMBER" is posted only after an edit, when initMemberNum is
                            // above 0 and no approval form is set.
                            if (!TextUtils.isEmpty(type)) {
                                if (initMemberNum > 0) {
                                    if (mExamineBean == null) {
                                        EventBus.getDefault().post("EDIT_MEMBER");
                                    }
                                }
                            }
                            // The first child or infant found triggers one fare check for that
                            // category, unless its fare is already held. getService runs now with
                            // the fares already known, and requestVerify calls it again once the
                            // new fare arrives.
                            isContainCHD = false;
                            isContainINF = false;
                            if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    if ("CHD".equals(chooseMemberList.get(i).getPassenger_type())) {
                                        isContainCHD = true;
                                        if (childrenPriceBean == null) {
                                            requestVerify("CHD");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    if ("INF".equals(chooseMemberList.get(i).getPassenger_type())) {
                                        isContainINF = true;
                                        if (infPriceBean == null) {
                                            requestVerify("INF");
                                        }
                                        break;
                                    }
                                }
                                getService();
                            }
                            // isFirstClick decides whether the recipients are reset or only
                            // re-sorted.
                            selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "");
                        } else {
                            ToastUtil.showShort(bresponse.getRet_msg());

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }


    private void getPlaneInsurance() {
        showProDialog();
        // Passes the first cabin's is_fly_insur_product flag. The same flag decides the pre-check
        // below.
        Retrofit.Companion.getRetrofit().getFlightInsurance(UserManager.getUserId(), isPersonal, "1",firstCabinBean.is_fly_insur_product())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneInsuranceResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneInsuranceResponse> response) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                            // An empty insurance_choose counts as "1", so the list is
                            // multi-choice.
                            if (TextUtils.isEmpty(response.getData().getInsurance_choose())) {
                                insuranceChoose = "1";
                            } else {
                                insuranceChoose = response.getData().getInsurance_choose();
                            }
                            insuranceList = response.getData().getTrip_insurance_infos();
                            if (insuranceList == null || insuranceList.isEmpty()) {
                                insurance_layout.setVisibility(View.GONE);
                            } else {
                                insurance_layout.setVisibility(View.VISIBLE);
                            }
                            if ("xiaomi".equals(AppUtil.Companion.getChannel()) && "A7EEAA2DCC3D952A068".equals(UserManager.getUserId()) && "APP审核专用".equals(CommonSpUtil.Companion.getCommonBaseData().getMember_name())) {
                                insurance_layout.setVisibility(View.GONE);
                            }
                            // Layout by count: none or one item uses a vertical list, two items a
                            // two-column grid, and three or more a horizontal row.
                            if (insuranceList == null || insuranceList.isEmpty() || insuranceList.size() == 1) {
                                insuranceLv.setLayoutManager(new LinearLayoutManager(PlaneReserveActivity.this));
                            } else if (insuranceList.size() == 2) {
                                insuranceLv.setLayoutManager(new GridLayoutManager(PlaneReserveActivity.this, 2));
                            } else {
                                insuranceLv.setLayoutManager(new LinearLayoutManager(PlaneReserveActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            }
                            insuranceLv.setAdapter(insuranceAdapter);
                            // Runs while init is true. A one-leg order buys each insurance once.
                            // For two legs, the value DateUtils.getTimeDistanceSeconds returns
                            // between the first departure and the second arrival is compared with
                            // effective_days: not greater gives a count of 1, greater gives 2.
                            // Example: effective_days "7" and a distance of 10 give 2. If parsing
                            // fails, the distance stays 0 and the count is 1.
                            if (init && insuranceList != null && !insuranceList.isEmpty()) {
                                for (int i = 0; i < insuranceList.size(); i++) {
                                    if (flightOrderType == 0) {
                                        insuranceList.get(i).setCount(1);
                                    } else {
                                        // effective_days must be numeric, or parseFloat throws.
                                        float effective_days = Float.parseFloat(insuranceList.get(i).getEffective_days());
                                        float days = 0;
                                        try {
                                            days = DateUtils.getTimeDistanceSeconds(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(firstFlightBean.getDpt_time()), new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(secondFlightBean.getArr_time()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (days <= effective_days) {
                                            insuranceList.get(i).setCount(1);
                                        } else {
                                            insuranceList.get(i).setCount(2);
                                        }
                                    }
                                }
                                // When is_fly_insur_product is TRUE, the first insurance is
                                // checked outright. Otherwise strongInsurance checks it, and only
                                // under the force-buy setting.
                                if(Boolean.TRUE.equals(firstCabinBean.is_fly_insur_product())){
                                    insuranceList.get(0).setChecked(true);
                                    insuranceAdapter.replaceData(insuranceList);
                                }else{
                                    strongInsurance();
                                }

                                calcPrice();
                            }
                            // The lists are refreshed on every successful load, whether or not
                            // init was set.
                            insuranceAdapter.replaceData(insuranceList);
                            mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));

                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Insurance is priced per person: each checked item's price times its count, summed, then
     * multiplied by the head count. Example: fares and taxes 1200, the fee 40 ticked, one
     * insurance at 30 with count 2 and two passengers give 1200 + 40 + 60 × 2 = 1360, shown as
     * "1360.0".
     */
    private void calcPrice() {
        double insurancePrice = 0;
        if(insuranceList!=null&&!insuranceList.isEmpty()){
            for (int i=0;i< insuranceList.size();i++){
                if(Boolean.TRUE.equals(insuranceList.get(i).isChecked())){
                    insurancePrice+=Double.parseDouble(insuranceList.get(i).getPrice())*insuranceList.get(i).getCount();
                }
            }
        }

        // mServicePrice is left out while the optional fee is unticked, whatever value it holds.
        if (serviceSelected) {
            priceTv.setText(AdultSumPrice + CHDSumPrice + INFSumPrice + mServicePrice + insurancePrice * chooseMemberList.size() + "");
        } else {
            priceTv.setText(AdultSumPrice + CHDSumPrice + INFSumPrice + insurancePrice * chooseMemberList.size() + "");
        }
    }

    /**
     * Checks the form in order and stops at the first gap with a toast or a dialog; only a full
     * pass reaches requestSimilar. checkSize counts passengers whose chosen certificate needs an
     * English name, and a positive count brings up a name-confirmation dialog. "Continue" calls
     * again with -10000, so the count stays negative and the dialog is skipped. Example: -10000 +
     * 2 = -9998.
     */
    private void planeSimilarTravel(int checkSize) {
        // 公司要求必须选择申请单而未选择时，仅能查看不能预订
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_type(), "1")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_id(), "1")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getSend_approval_type(), "1")
                 && !(isPersonal ) && TextUtils.isEmpty(mExamineId)) {
            // With approval_type, approval_id and send_approval_type all "1", a business booking
            // without a form can only be viewed.
            new CommonDialogFragment.Builder().message("根据您公司的规定，没有选择申请单，仅能查看不能预订。").setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
            return;
        }
        // 出行人为空时提示添加出行人
        if (chooseMemberList == null || chooseMemberList.isEmpty()) {
            ToastUtil.showShort("请添加出行人");
            return;
        } else {
            for (CommonPassengerBookInfo bean : chooseMemberList) {
                // Every passenger needs a phone. For each passenger, certificates are examined
                // only up to the first one flagged for a Chinese or English name.
                if (TextUtils.isEmpty(bean.getMember_phone())) {
                    ToastUtil.showShort("请补全出行人手机号码");
                    return;
                }

                // 根据所选证件类型检查英文姓名或中文姓名是否已维护
                  for (CommonPassengerCertificatesInfo certificateInfo : bean.getCommon_passenger_certificates()) {

                    if (certificateInfo.isSelectChinese() || certificateInfo.isSelectEnglish()) {
                        // 以下证件类型之外的证件使用英文姓名
                        if (!certificateInfo.getCertification_type().equals("00") && !certificateInfo.getCertification_type().equals("02") && !certificateInfo.getCertification_type().equals("13")
                                && !certificateInfo.getCertification_type().equals("14") && !certificateInfo.getCertification_type().equals("15")) {
                            // Certificates outside "00", "02", "13", "14" and "15" need an English
                            // name, and each one adds to checkSize.
                            checkSize = checkSize + 1;
                            if (TextUtils.isEmpty(bean.getMember_english_name())) {
                                ToastUtil.showShort("请维护英文姓名");
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(bean.getMember_name())) {
                                ToastUtil.showShort("请维护中文姓名");
                                return;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // The dialog offers to continue, which re-enters with -10000, or to go back and check the
        // names.
        if (checkSize > 0) {
            new CommonDialogFragment.Builder()
                    .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和登机")
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        planeSimilarTravel(-10000);
                        return null;
                    })
                    .setNegativeButton("核实信息", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .build().show(getSupportFragmentManager(), "");
            return;
        }

        // 联系人为空或联系人信息不全时提示
        if (personList == null || personList.isEmpty()) {
            ToastUtil.showShort("请添加联系人");
            return;
        } else {
            // Only the first contact is checked here. orderRequest later drops every row from the
            // first incomplete one on.
            if (TextUtils.isEmpty(personList.get(0).getName()) || TextUtils.isEmpty(personList.get(0).getPhone())) {
                ToastUtil.showShort("请填写联系人信息");
                return;
            }
        }
        // 非个人出行且公司配置成本中心必填时，每个出行人都必须选择成本中心
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_cost_center(), "0") && !isPersonal) {
            // With flight_cost_center "0" on a business trip, every passenger needs a cost center
            // id.
            boolean missingCostCenter = false;
            for (CommonPassengerBookInfo info : chooseMemberList) {
                if (TextUtils.isEmpty(info.getCost_center_id())) {
                    missingCostCenter = true;
                    break;
                }
            }
            if (missingCostCenter && !isPersonal) {
                ToastUtil.showShort("贵公司配置成本中心必填\n请选择成本中心");
                return;
            }
        }
        // Government bookings need a budget unit or an official card, matching the chosen type.
        if (isGov) {
            if (mGovType == 0) {
                if (TextUtils.isEmpty(mGovCompany)) {
                    ToastUtil.showShort("请选择预算单位");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(mGovCard)) {
                    ToastUtil.showShort("请选择公务卡");
                    return;
                }
            }
        }

        // A required project counts as missing while projectId still holds its starting "-1".
        if(TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project(),"0")&&projectId.equals("-1")&&!isPersonal){
            ToastUtil.showShort("贵公司配置项目类型必填\n请选择差旅项目");
            return;
        }
        // 公司配置差旅事项必填，且未填写并且不是个人出行时提示
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter(), "0") && TextUtils.isEmpty(messageEt.getText().toString()) && !isPersonal) {
            // For group company "157" the field asks for invoice details, so the message differs.
            if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())) {
                ToastUtil.showShort("请输入开票详细信息");
            } else {
                ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项");
            }
            return;
        }
        // 公司配置必须购买保险时，非个人出行必须勾选至少一种保险
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getForce_buy_insurance(), "1") && !isPersonal && Boolean.FALSE.equals(firstCabinBean.is_fly_insur_product())) {
            // Under the force-buy setting at least one insurance must be checked, unless the first
            // cabin is an is_fly_insur_product cabin.
            boolean hasChoose = false;
            if (insuranceList != null && !insuranceList.isEmpty()) {
                for (int i = 0; i < insuranceList.size(); i++) {
                    if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                        hasChoose = true;
                        break;
                    }
                }
            }
            if (!hasChoose) {
                ToastUtil.showShort("贵公司配置必须购买保险\n请选择保险");
                return;
            }
        }
        // 服务费与保险至少选择一种
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal && Boolean.FALSE.equals(firstCabinBean.is_fly_insur_product())) {
            // When the service fee is optional on a business trip, at least one of the fee or an
            // insurance is required. This is again skipped for is_fly_insur_product cabins.
            boolean hasChoose = false;
            if (insuranceList != null && !insuranceList.isEmpty()) {
                for (int i = 0; i < insuranceList.size(); i++) {
                    if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                        hasChoose = true;
                        break;
                    }
                }
            }
            if (!hasChoose && !serviceSelected) {
                new CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        })
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            reimbursement_type.postDelayed(() -> {
                                ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            }, 100);
                            return null;
                        }).build().show(getSupportFragmentManager(), "");
                return;
            }
        }

        // 必须选择报销凭证领取方式，否则提示并滚动到页面底部
        if (reimbursementVoucher.isEmpty()) {
            // An empty voucher means several options were offered and none has been chosen yet.
            ToastUtil.showShort("请选择报销凭证领取方式");
            ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            return;
        }
        // 领取方式为 "2" 时必须选择邮寄地址
        if (selectInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch)
                && "2".equals(reimbursementVoucher)) {
            // The address is required only under the choice switch "2" and when the chosen type is
            // "2".
            ToastUtil.showShort("请选择邮寄地址");
            ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            return;
        }

        // 领取方式为 "4" 或 "6" 时必须选择发票信息
        if (selectInvoiceRiseInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch)
                && ("4".equals(reimbursementVoucher) || "6".equals(reimbursementVoucher))) {
            // Under the choice switch, an invoice title is required for types "4" and "6".
            ToastUtil.showShort("请选择发票信息");
            ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            return;
        }

        // 领取方式为 "4" 时至少选择一个发送邮箱
        boolean isPhone = false;
        // Any shown recipient row counts. Hidden rows stay in the list but are ignored here and
        // when the order is built.
        for (InvoiceMailSendInfo bean : mInvoiceMailSendAdapter.getData()) {
            if (bean.isShow()) {
                isPhone = true;
            }
        }
        if ("4".equals(reimbursementVoucher) && !isPhone) {
            ToastUtil.showShort("请选择发送邮箱");
            ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            return;
        }
        // 领取方式为 "4" 时，已选择的邮箱都必须填写
        if ("4".equals(reimbursementVoucher)) {
            // Every shown recipient needs an address.
            for (InvoiceMailSendInfo bean : mInvoiceMailSendAdapter.getData()) {
                if (bean.isShow() && TextUtils.isEmpty(bean.getMemberMail())) {
                    ToastUtil.showShort("请输入电子邮箱");
                    ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
                    return;
                }
            }
        }
        // When showInsuranceDialog and the recommended list allow it, the first recommended
        // insurance is offered. Declining goes on unchanged; accepting checks the named item,
        // reprices and then goes on.
        if(ExtendClass.Companion.showInsuranceDialog(insuranceList)&&!ExtendClass.Companion.showRecommendInsurance(insuranceList).isEmpty()){
            PlaneHintSelectInsuranceFragment.Companion.newInstance(ExtendClass.Companion.showRecommendInsurance(insuranceList).get(0), () -> {
                requestSimilar();
                return null;
            }, (name) -> {
                int s = ExtendClass.Companion.showRecommendInsuranceIndex(insuranceList,name);
                insuranceList.get(s).setChecked(true);
                insuranceAdapter.replaceData(insuranceList);
                mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
                calcPrice();
                requestSimilar();
                return null;
            }).show(getSupportFragmentManager(),"");
        }else{
            requestSimilar();
        }
    }

    /**
     * Asks the server for similar or same-trip orders for the chosen passengers and legs, then
     * continues. Personal trips go straight to jumpToOrderConfirmActivity and business trips to
     * planeStandardCheck, after a dialog when the server reports such orders.
     */
    private void requestSimilar() {
        SameTripOrderRequest same = new SameTripOrderRequest();
        same.setMember_id(UserManager.getUserId());
        // flightOrderType 0, 1 and 2 map to "01", "02" and "03", the same codes orderRequest
        // sends.
        if (flightOrderType == 0) {
            same.setFlight_type("01");
        } else if (flightOrderType == 1) {
            same.setFlight_type("02");
        } else if (flightOrderType == 2) {
            same.setFlight_type("03");
        }
        ArrayList<SameTripSegments> segments = new ArrayList<>();
        SameTripSegments segment = new SameTripSegments();
        //去程的航段
        segment.setDpt_city(ExtendClassKt.extractEnglish(startCity));
        segment.setArr_city(ExtendClassKt.extractEnglish(returnCity));
        // Only the date part of dpt_time is sent.
        segment.setDpt_date(firstFlightBean.getDpt_time().split(" ")[0]);
        segment.setFlight_number(firstFlightBean.getFlight_no());
        segments.add(segment);
        if (flightOrderType != 0) {
            SameTripSegments segment1 = new SameTripSegments();
            // For type 1 the second leg is the first one reversed. Type 2 uses the second city
            // pair from the intent.
            if (flightOrderType == 1) {
                //返程的航段
                segment1.setDpt_city(ExtendClassKt.extractEnglish(returnCity));
                segment1.setArr_city(ExtendClassKt.extractEnglish(startCity));
            } else if (flightOrderType == 2) {
                segment1.setDpt_city(ExtendClassKt.extractEnglish(startCity1));
                segment1.setArr_city(ExtendClassKt.extractEnglish(returnCity1));
            }
            segment1.setDpt_date(secondFlightBean.getDpt_time().split(" ")[0]);
            segment1.setFlight_number(secondFlightBean.getFlight_no());
            segments.add(segment1);
        }
        same.setSame_trip_segments(segments);
        ArrayList<SamePassengerInfo> passengers = new ArrayList<>();
        for (CommonPassengerBookInfo info : chooseMemberList) {
            SamePassengerInfo passInfo = new SamePassengerInfo();
            // Only the first certificate is read; a passenger without one has no id number.
            // The listed certificate types book under member_name; any other type, or none,
            // uses the English name when it is present.
            switch (info.getCommon_passenger_certificates().isEmpty() ? "" : info.getCommon_passenger_certificates().get(0).getCertification_type()) {
                // Unlike the other name rules in this class, this list also includes "09" and
                // "10".
                case "00":
                case "02":
                case "09":
                case "10":
                case "13":
                case "14":
                case "15":
                    passInfo.setPsg_name(info.getMember_name());
                    break;
                default:
                    if (!TextUtils.isEmpty(info.getMember_english_name())) {
                        passInfo.setPsg_name(info.getMember_english_name());
                    } else {
                        passInfo.setPsg_name(info.getMember_name());
                    }
                    break;
            }
            passInfo.setId_no(info.getCommon_passenger_certificates().isEmpty() ? null : info.getCommon_passenger_certificates().get(0).getCertification_number());
            passengers.add(passInfo);
        }
        same.setPassenger_infos(passengers);
        showProDialog();
        //查询相似及同行程订单
        Retrofit.Companion.getRetrofit().getSimilarAndSameTripOrder(same).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<SimilarAndSameTripOrderResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends SimilarAndSameTripOrderResponse> baseResponse) {
                        if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                            // The dialog's continue action takes the same path as when no matching
                            // order is found.
                            if (ExtendClass.Companion.showSameTrip(baseResponse.getData())) {
                                PlaneTripOrderFragment fragment = PlaneTripOrderFragment.Companion.newInstance(baseResponse.getData(), () -> {
                                    if (isPersonal) {
                                        jumpToOrderConfirmActivity(false, 0, null);
                                    } else {
                                        planeStandardCheck();
                                    }
                                    return null;
                                });
                                fragment.show(getSupportFragmentManager(), "");
                            } else {
                                if (isPersonal) {
                                    jumpToOrderConfirmActivity(false, 0, null);
                                } else {
                                    planeStandardCheck();
                                }
                            }
                        } else {
                            ToastUtil.showShort(baseResponse.getRet_msg());
                        }
                        // The progress dialog is closed after a reply; on failure only error(t)
                        // runs.
                        dismissProDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    /**
     * Sends the cabins, routes, discounts, mileages, passengers or approval id, price and legs to
     * the travel-standard check. Within the rules the order goes ahead. Over them, the user gives
     * a reason, or is stopped when booking over the rules is not allowed.
     */
    private void planeStandardCheck() {
        PlaneStandardCheckRequestBean bean = new PlaneStandardCheckRequestBean();
        bean.setType(1);
        ArrayList<String> cabins = new ArrayList<>();
        ArrayList<String> routes = new ArrayList<>();
        cabins.add(firstCabinBean.getBase_cabin());
        // Routes are airport code pairs joined by "-", taken from the segments built in
        // setSegment.
        routes.add(firstSegment.getDpt_airport() + "-" + firstSegment.getArr_airport());
        if (flightOrderType != 0) {
            cabins.add(secondCabinBean.getBase_cabin());
            routes.add(secondSegment.getDpt_airport() + "-" + secondSegment.getArr_airport());
        }
        bean.setRoutes(routes);
        bean.setCabins(cabins);
        ArrayList<String> discount = new ArrayList<>();
        discount.add(firstCabinBean.getDiscount());
        if (flightOrderType != 0) {
            discount.add(secondCabinBean.getDiscount());
        }
        bean.setDiscounts(discount);
        bean.setMember_id(UserManager.getUserId());
        ArrayList<String> mileages = new ArrayList<>();
        // An empty mileage is left out, so this list can be shorter than the cabins list.
        if (!TextUtils.isEmpty(firstFlightBean.getMileage())) {
            mileages.add(firstFlightBean.getMileage());
        }
        if (flightOrderType != 0 && !TextUtils.isEmpty(secondFlightBean.getMileage())) {
            mileages.add(secondFlightBean.getMileage());
        }
        bean.setMileages(mileages);
        // Approval bookings are checked by form id, and all others by the passengers' member ids.
        if (homeSource == 1) {
            bean.setApply_detail_id(mExamineId);
        } else {
            ArrayList<String> passMemberIds = new ArrayList<>();
            for (CommonPassengerBookInfo info : chooseMemberList) {
                passMemberIds.add(info.getMember_id());
            }
            bean.setPassenger_member_ids(passMemberIds);
        }
        bean.setPrice(adultPriceBean.getPrice());
        // Here the flight type is the integer 1 for one leg and 2 for two legs.
        if (flightOrderType == 0) {
            bean.setFlight_type(1);
        } else {
            bean.setFlight_type(2);
        }
        segments = new ArrayList<>();
        PlaneStandardCheckRequestBean.Segments firstSegments = new PlaneStandardCheckRequestBean.Segments();
        firstSegments.setDep_date(firstFlightBean.getDpt_time());
        firstSegments.setDep_city_code(firstFlightBean.getDpt_city());
        firstSegments.setArr_city_code(firstFlightBean.getArr_city());
        segments.add(firstSegments);
        if (flightOrderType != 0) {
            PlaneStandardCheckRequestBean.Segments secondSegments = new PlaneStandardCheckRequestBean.Segments();
            secondSegments.setDep_date(secondFlightBean.getDpt_time());
            secondSegments.setDep_city_code(secondFlightBean.getDpt_city());
            secondSegments.setArr_city_code(secondFlightBean.getArr_city());
            segments.add(secondSegments);
        }
        bean.setSegments(segments);

        showProDialog();

        Retrofit.Companion.getRetrofit().planeStandardCheck(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneStandardCheckResultBean>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStandardCheckResultBean> baseResponse) {
                        if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                            // A violation that still allows booking opens the reason picker. Picks
                            // -1 and -2 go on with id -2 and the typed text; any other pick sends
                            // that reason's id and text.
                            if (baseResponse.getData().getViolation()) {
                                if (baseResponse.getData().getAllow_booking()) {
                                    PopupWindowUtils.chooseOverStandardReason(mContext, btn, (i, str) -> {
                                        if (i == -2 || i == -1) {
                                            jumpToOrderConfirmActivity(true, -2, str);
                                        } else {
                                            jumpToOrderConfirmActivity(true, baseResponse.getData().getViolation_reasons().get(i).getId(), baseResponse.getData().getViolation_reasons().get(i).getReason());
                                        }
                                    }, baseResponse.getData().getViolation_reasons(), baseResponse.getData().getViolation_reason());
                                } else {
                                    new CommonDialogFragment.Builder()
                                            .setCancelable(false)
                                            .header("超标提示")
                                            .message(baseResponse.getData().getViolation_reminder())
                                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                finish();
                                                return null;
                                            })
                                            .setNegativeButton(getString(R.string.cancel), R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> {
                                                return null;
                                            })
                                            .build().show(getSupportFragmentManager(), "");
                                }
                            } else {
                                jumpToOrderConfirmActivity(false, 0, null);
                            }
                        } else if ("10003".equals(baseResponse.getRet_code())) {
                            // The ret_code "10003" shows the server's message in a dialog instead
                            // of a toast.
                            new CommonDialogFragment.Builder()
                                    .header("温馨提示")
                                    .message(baseResponse.getRet_msg())
                                    .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                        return null;
                                    })
                                    .build().show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showShort(baseResponse.getRet_msg());
                        }
                        dismissProDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    /**
     * Packs the whole form into a PlaneOrderRequestBean and opens PlaneOrderConfirmActivity with
     * its Gson JSON under "create", plus display data; nothing is sent from here. exceedToMail,
     * reason and remark carry the standard-check outcome.
     */
    private void orderRequest(boolean exceedToMail, int reason, String remark) {
        PlaneOrderRequestBean bean = new PlaneOrderRequestBean();
        bean.setCompany_type(Global.Common.Companion.getCOMPANY_CODE());
        if (flightOrderType == 0) {
            bean.setFlight_type("01");
        } else if (flightOrderType == 1) {
            bean.setFlight_type("02");
        } else if (flightOrderType == 2) {
            bean.setFlight_type("03");
        }
        if (personList.isEmpty()) {
            ToastUtil.showShort("请填写联系人");
            return;
        }
        StringBuilder contact = new StringBuilder();
        StringBuilder mobile = new StringBuilder();
        // Joins the names and phones with commas up to the first row that is missing either.
        // Example: rows A/1, B/2, an empty row and C/3 give "A,B" and "1,2".
        for (int i = 0; i < personList.size(); i++) {
            if (!TextUtils.isEmpty(personList.get(i).getName()) && !TextUtils.isEmpty(personList.get(i).getPhone())) {
                if (i == 0) {
                    contact.append(personList.get(i).getName());
                    mobile.append(personList.get(i).getPhone());
                } else {
                    contact.append(",").append(personList.get(i).getName());
                    mobile.append(",").append(personList.get(i).getPhone());
                }
            } else {
                break;
            }
        }
        bean.setContact(contact.toString());
        bean.setContact_phone(mobile.toString());
        // get_type, receipt_type, member id and channel are set the same way for every order built
        // here.
        bean.setGet_type("6");
        bean.setReceipt_type("0");
        bean.setMember_id(UserManager.getUserId());
        bean.setChannel("12");
        // A project goes out only once one has been chosen.
        if (!projectId.equals("-1")) {
            bean.setProject_id(projectId);
        }
        if (!TextUtils.isEmpty(messageEt.getText().toString())) {
            bean.setTravel_matter(messageEt.getText().toString());
        }

        bean.setIs_exceed(exceedToMail);
        if (exceedToMail) {
            // Reason -2 is sent as exceed_id "0", together with the typed text.
            if (reason != -2) {
                bean.setExceed_id("" + reason);
            } else {
                bean.setExceed_id("0");
            }
            bean.setExceed_reason(remark);
        }
        if (homeSource == 1) {
            bean.setApply_detail_id(mExamineId);
        }
        bean.setIs_substitute(false);
        bean.setIs_private(isPersonal);
        ArrayList<PlaneOrderRequestBean.PassengerInfoBean> passengerInfos = new ArrayList<>();
        for (CommonPassengerBookInfo passengerInfo : chooseMemberList) {
            PlaneOrderRequestBean.PassengerInfoBean passengerInfoBean = new PlaneOrderRequestBean.PassengerInfoBean();

            // Only the first certificate flagged for a Chinese or English name is used. Others are
            // skipped, and the loop ends after that one.
            for (CommonPassengerCertificatesInfo certificate : passengerInfo.getCommon_passenger_certificates()) {
                if (Boolean.TRUE.equals(certificate.isSelectChinese()) || Boolean.TRUE.equals(certificate.isSelectEnglish())) {
                    //bean证件类型 证件号
                    passengerInfoBean.setId_type(certificate.getCertification_type());
                    passengerInfoBean.setId_no(certificate.getCertification_number());
                } else {
                    continue;
                }
                //bean姓名
                if (Boolean.TRUE.equals(certificate.isSelectChinese())) {
                    // For any other certificate type, a Chinese-name choice still sends the
                    // English name split on "/". Example: "ZHANG/SAN" gives surname "ZHANG" and
                    // given name "SAN". A name without "/", or a null name, throws, and both parts
                    // become "".
                    if (certificate.getCertification_type().equals("00") || certificate.getCertification_type().equals("02") || certificate.getCertification_type().equals("13") || certificate.getCertification_type().equals("14") || certificate.getCertification_type().equals("15")) {
                        passengerInfoBean.setPsg_name(passengerInfo.getMember_name());
                    } else {//其他证件类型 同时处理英文名
                        passengerInfoBean.setPsg_name(passengerInfo.getMember_name());
                        try {
                            passengerInfoBean.setSurname(passengerInfo.getMember_english_name().split("/")[0]);
                            passengerInfoBean.setGiven_name(passengerInfo.getMember_english_name().split("/")[1]);
                        } catch (Exception exception) {
                            passengerInfoBean.setSurname("");
                            passengerInfoBean.setGiven_name("");
                        }
                    }
                } else {//选择英文名
                    //英文名按斜杠切割为姓和名
                    passengerInfoBean.setPsg_name(passengerInfo.getMember_english_name());

                    try {
                        passengerInfoBean.setSurname(passengerInfo.getMember_english_name().split("/")[0]);
                        passengerInfoBean.setGiven_name(passengerInfo.getMember_english_name().split("/")[1]);
                    } catch (Exception exception) {
                        passengerInfoBean.setSurname("");
                        passengerInfoBean.setGiven_name("");
                    }
                }

                //bean生日
                if (!(certificate.getCertification_type().equals("00") || certificate.getCertification_type().equals("02") || certificate.getCertification_type().equals("13") || certificate.getCertification_type().equals("14") || certificate.getCertification_type().equals("15"))) {
                    // Any other certificate type also sends the birthday, the issue place and the
                    // expiry date.
                    passengerInfoBean.setBirthday(passengerInfo.getBirth_day());
                    //bean签发地 过期时间
                    passengerInfoBean.setId_issue_place(certificate.getPlace_issue());
                    passengerInfoBean.setId_expired(certificate.getCertification_deadline());
                } else {
                    if (certificate.getCertification_type().equals("14")) {
                        passengerInfoBean.setBirthday(passengerInfo.getBirth_day());
                    }
                    // For these five types the Chinese name is always sent, even when the English
                    // flag was set. Type "14" also sends the birthday.
                    passengerInfoBean.setPsg_name(passengerInfo.getMember_name());
                }
                break;
            }
            // The fields below, birthday included, are set for every passenger, whatever
            // certificate was found.
            passengerInfoBean.setCountry_code(passengerInfo.getCountry_code());

            //bean手机号
            passengerInfoBean.setTelephone(passengerInfo.getMember_phone());

            //bean成人or小孩
            passengerInfoBean.setPsg_type(passengerInfo.getPassenger_type());
            //bean性别
            passengerInfoBean.setSex(passengerInfo.getSex());
            //bean生日
            passengerInfoBean.setBirthday(passengerInfo.getBirth_day());
            //bean使用人id
            passengerInfoBean.setMember_id(passengerInfo.getMember_id());
            //bean成本中心id
            passengerInfoBean.setCost_center_id(passengerInfo.getCost_center_id());
            //bean 是否预定其他人
            passengerInfoBean.setIs_organization("1".equals(passengerInfo.getOut_reservation()));
            //保险处理
            if (insuranceList != null && !insuranceList.isEmpty()) {
                // Every passenger gets every checked insurance with its count, each tied to flight
                // index "00".
                ArrayList<PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean> insuranceInfos = new ArrayList<>();
                for (int i = 0; i < insuranceList.size(); i++) {
                    if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                        insuranceInfoBean = new PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean();
                        insuranceInfoBean.setCount(insuranceList.get(i).getCount());
                        insuranceInfoBean.setFlight_indexs("00");
                        insuranceInfoBean.setInsurance_code(insuranceList.get(i).getInsurance_code());
                        insuranceInfoBean.setPrice(insuranceList.get(i).getPrice());
                        insuranceInfoBean.setType(insuranceList.get(i).getType());
                        insuranceInfos.add(insuranceInfoBean);
                    }
                }
                passengerInfoBean.setInsurance_infos(insuranceInfos);
            } else {
                passengerInfoBean.setInsurance_infos(new ArrayList<>());
            }

            passengerInfos.add(passengerInfoBean);

        }
        bean.setPassenger_infos(passengerInfos);

        // The first leg has index "00". The second gets "10" for type 1 and "01" for type 2.
        flightInfoBeans = new ArrayList<>();
        PlaneOrderRequestBean.FlightInfoBean flightInfoBean1 = new PlaneOrderRequestBean.FlightInfoBean();
        flightInfoBean1.setIs_agreement(firstAgreement);
        flightInfoBean1.setIs_procurement(firstCabinBean.is_procurement());
        flightInfoBean1.setFlight_index("00");
        flightInfoBean1.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        flightInfoBeans.add(flightInfoBean1);
        if (flightOrderType != 0) {
            PlaneOrderRequestBean.FlightInfoBean flightInfoBean2 = new PlaneOrderRequestBean.FlightInfoBean();
            flightInfoBean2.setIs_agreement(secondAgreement);
            flightInfoBean2.setIs_procurement(secondCabinBean.is_procurement());
            if (flightOrderType == 1) {
                flightInfoBean2.setFlight_index("10");
            } else {
                flightInfoBean2.setFlight_index("01");
            }
            flightInfoBean2.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
            flightInfoBeans.add(flightInfoBean2);
        }
        bean.setFlight_infos(flightInfoBeans);

        ArrayList<PlaneOrderRequestBean.PriceInfoBean> priceInfoBeans = new ArrayList<>();
        PlaneOrderRequestBean.PriceInfoBean priceInfoBean1 = new PlaneOrderRequestBean.PriceInfoBean();
        // Child and infant prices come from index 0 of their verify answers, when those answers
        // exist.
        priceInfoBean1.setPrice(adultPriceBean.getVerify_price_infos().get(0).getPrice());
        if (childrenPriceBean != null && !childrenPriceBean.getVerify_price_infos().isEmpty()) {
            priceInfoBean1.setChd_price(childrenPriceBean.getVerify_price_infos().get(0).getPrice());
            priceInfoBean1.setChd_fuel_tax(childrenPriceBean.getVerify_price_infos().get(0).getFuel_tax());
            priceInfoBean1.setChd_airport_tax(childrenPriceBean.getVerify_price_infos().get(0).getAirport_tax());
        }
        if (infPriceBean != null && !infPriceBean.getVerify_price_infos().isEmpty()) {
            priceInfoBean1.setInf_price(infPriceBean.getVerify_price_infos().get(0).getPrice());
            priceInfoBean1.setInf_fuel_tax(infPriceBean.getVerify_price_infos().get(0).getFuel_tax());
            priceInfoBean1.setInf_airport_tax(infPriceBean.getVerify_price_infos().get(0).getAirport_tax());
        }
        // With a single verify entry on a two-leg order, the two cabins' original prices are
        // added. Example: "800" and "" give "800.0". With more than one entry, each leg keeps its
        // own original price.
        if (adultPriceBean.getVerify_price_infos().size() == 1) {
            if (flightOrderType == 0) {
                priceInfoBean1.setOriginal_price(firstCabinBean.getOriginal_price());
            } else {
                priceInfoBean1.setOriginal_price("" + (parseSafeDouble(firstCabinBean.getOriginal_price()) + parseSafeDouble(secondCabinBean.getOriginal_price())));
            }
        } else {
            priceInfoBean1.setOriginal_price(firstCabinBean.getOriginal_price());
        }
        priceInfoBean1.setFuel_tax(adultPriceBean.getVerify_price_infos().get(0).getFuel_tax());
        priceInfoBean1.setAirport_tax(adultPriceBean.getVerify_price_infos().get(0).getAirport_tax());
        priceInfoBean1.setVerify_price_uuid(adultPriceBean.getVerify_price_infos().get(0).getVerify_price_uuid());
        priceInfoBean1.setFlight_nos(adultPriceBean.getVerify_price_infos().get(0).getFlight_nos());
        priceInfoBeans.add(priceInfoBean1);
        // A second adult entry yields a second price block. Its child and infant prices are filled
        // only when their answers also have a second entry.
        if (adultPriceBean.getVerify_price_infos().size() > 1) {
            priceInfoBean2 = new PlaneOrderRequestBean.PriceInfoBean();
            priceInfoBean2.setPrice(adultPriceBean.getVerify_price_infos().get(1).getPrice());
            if (childrenPriceBean != null && childrenPriceBean.getVerify_price_infos().size() > 1) {
                priceInfoBean2.setChd_price(childrenPriceBean.getVerify_price_infos().get(1).getPrice());
                priceInfoBean2.setChd_fuel_tax(childrenPriceBean.getVerify_price_infos().get(1).getFuel_tax());
                priceInfoBean2.setChd_airport_tax(childrenPriceBean.getVerify_price_infos().get(1).getAirport_tax());
            }
            if (infPriceBean != null && infPriceBean.getVerify_price_infos().size() > 1) {
                priceInfoBean2.setInf_price(infPriceBean.getVerify_price_infos().get(1).getPrice());
                priceInfoBean2.setInf_fuel_tax(infPriceBean.getVerify_price_infos().get(1).getFuel_tax());
                priceInfoBean2.setInf_airport_tax(infPriceBean.getVerify_price_infos().get(1).getAirport_tax());
            }
            priceInfoBean2.setOriginal_price(secondCabinBean.getOriginal_price());
            priceInfoBean2.setFuel_tax(adultPriceBean.getVerify_price_infos().get(1).getFuel_tax());
            priceInfoBean2.setAirport_tax(adultPriceBean.getVerify_price_infos().get(1).getAirport_tax());
            priceInfoBean2.setVerify_price_uuid(adultPriceBean.getVerify_price_infos().get(1).getVerify_price_uuid());
            priceInfoBean2.setFlight_nos(adultPriceBean.getVerify_price_infos().get(1).getFlight_nos());
            priceInfoBeans.add(priceInfoBean2);
        }
        bean.setAdt_price_infos(priceInfoBeans);
        // The invoice block is a placeholder with an empty title and taxpayer id and type 1.
        PlaneOrderRequestBean.InvoiceInfoBean invoiceInfoBean = new PlaneOrderRequestBean.InvoiceInfoBean();
        invoiceInfoBean.setInvoice_title("");
        invoiceInfoBean.setInvoice_type(1);
        invoiceInfoBean.setTaxpayer_id("");
        bean.setInvoice_info(invoiceInfoBean);
        // select_service_type is sent as "true" or "false", and only when the fee is optional.
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal) {
            bean.setSelect_service_type(serviceSelected + "");
        }
        bean.setIs_procurement(isGov);

        // One of these two is always set, chosen by mGovType, even when this is not a government
        // booking.
        if (mGovType == 0) {
            bean.setBudget_unit(mGovCompany);
        }else {
            bean.setOfficial_card(mGovCard);
        }
        bean.setCompany_service_info_list(serviceList);
        bean.setReimbursement_voucher(reimbursementVoucher);
        // Type "3" sends empty addressee fields. Every other type sends what the mail views show,
        // which is empty if no address was picked.
        if("3".equals(reimbursementVoucher)){
            bean.setAddressee("");
            bean.setAddressee_phone("");
            bean.setDetailed_address("");
        }else{
            bean.setAddressee(mail_name.getText().toString());
            bean.setAddressee_phone(mail_phone.getText().toString());
            bean.setDetailed_address(mailAddressDetail);
        }
        // Type "4" sends the invoice title id and one entry per shown recipient.
        if ("4".equals(reimbursementVoucher)) {
            bean.setInvoice_header_id(selectInvoiceRiseInfo.getId());

            ArrayList<SendEmailInfo> send_email_list = new ArrayList<>();
            for(InvoiceMailSendInfo info:mInvoiceMailSendAdapter.getData()){
                if(info.isShow()){
                    SendEmailInfo email = new SendEmailInfo();
                    // The blank other row is named by its label alone. All other rows are named
                    // "label-name".
                    if(info.getType().equals("其它邮箱")){
                        email.setName(info.getType());
                    }else{
                        email.setName(info.getType()+"-"+info.getMemberName());
                    }
                    email.setAddress(info.getMemberMail());
                    email.setMember_id(info.getMemberId());
                    // The type is the row number plus one. Example: booker rows send "1",
                    // traveller rows "2" and the other row "3".
                    email.setType((info.getNumber()+1)+"");

                    send_email_list.add(email);
                }
            }
            bean.setSend_email_list(send_email_list);

        }
        // Type "6" needs the title id but sends no recipients.
        if ("6".equals(reimbursementVoucher)) {
            bean.setInvoice_header_id(selectInvoiceRiseInfo.getId());
        }

        if (low_price_reason != null && !low_price_reason.isEmpty()) {
            bean.setLow_price_reason(low_price_reason);
        } else {
            bean.setLow_price_reason(new ArrayList<>());
        }

        // The confirm screen receives the JSON request together with the objects it needs to show
        // the order, the price text and the fee breakdown.
        String json = new Gson().toJson(bean);
        Intent intent = new Intent(mContext, PlaneOrderConfirmActivity.class);
        intent.putExtra("firFBean", firstFlightBean);
        intent.putExtra("secFBean", secondFlightBean);
        intent.putExtra("firCBean", firstCabinBean);
        intent.putExtra("secondCBean", secondCabinBean);
        intent.putExtra("orderBean", orderBean);
        intent.putExtra("price", priceTv.getText().toString());
        intent.putExtra("type", flightOrderType);
        intent.putExtra("passengerNum", chooseMemberList.size());
        intent.putExtra("insurance", insuranceList);
        intent.putExtra("priceBean", adultPriceBean);
        intent.putExtra("service", mServicePrice);
        intent.putExtra("create", json);
        intent.putExtra("is_gov", isGov);
        intent.putExtra("plan_fee_bottom_detail", allBottomDetailList);
        intent.putExtra("plan_fee_bottom_detail_type", "1");  //出差类型
        intent.putExtra("plan_fee_select_service", serviceSelected);
        intent.putExtra("plan_fee_is_personal", isPersonal);
        intent.putExtra("plan_fee_bottom_number", String.valueOf(chooseMemberList.size()));
        intent.putExtra("reimbursement_voucher", reimbursementVoucher);
        intent.putExtra("reimbursement_voucher_desc",reimbursement_type.getText().toString());

        if (selectInfo != null) {
            intent.putExtra("select_info", selectInfo);
        }
        if (selectInvoiceRiseInfo != null) {
            intent.putExtra("selectInvoiceRiseInfo", selectInvoiceRiseInfo);
        }
        // Only shown recipient rows go to the confirm screen.
        if ("4".equals(reimbursementVoucher)) {
            ArrayList<InvoiceMailSendInfo> mailSendInfo = new ArrayList<>();
            for(InvoiceMailSendInfo info:mInvoiceMailSendAdapter.getData()){
                if(info.isShow()){
                    mailSendInfo.add(info);
                }
            }
            intent.putExtra("InvoiceMailSend", mailSendInfo);
        }
        if (insuranceList != null && !insuranceList.isEmpty()) {
            ArrayList<TripInsuranceInfo> insuranceInfoList = new ArrayList<>();
            for (int i = 0; i < insuranceList.size(); i++) {
                if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                    insuranceInfoList.add(insuranceList.get(i));
                }
            }
            intent.putExtra("plan_fee_bottom_detail_type_for_insurance", insuranceInfoList);
        }

        // s1 to s4 are the confirm screen's leg summaries: "MM-dd （weekday）", times and cities,
        // then airline, flight number and airports, each part joined with "\r". substring(5) drops
        // the "yyyy-" part, and the weekday stays "" if parsing fails.
        SegmentListInfo segmentListInfo = orderBean.getSegment_list().get(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String day = "";
        String day2 = "";
        try {
            Date date = simpleDateFormat.parse(segmentListInfo.getDpt_time());
            day = DateUtils.formatDate("E", date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("s1", (segmentListInfo.getDpt_time().split(" ")[0].substring(5) + " （" + day + "）\r" + segmentListInfo.getDpt_time().split(" ")[1] + "-" + segmentListInfo.getArr_time().split(" ")[1] + "\r" + segmentListInfo.getDpt_city_name() + "-" + segmentListInfo.getArr_city_name()));
        intent.putExtra("s2", (segmentListInfo.getAirline_name() + "\r" + segmentListInfo.getFlight_no() + "\r" + segmentListInfo.getDpt_airport_name() + "-" + segmentListInfo.getArr_airport_name()));
        // s3 and s4 are added only for a second leg.
        if (orderBean.getSegment_list().size() > 1) {
            segmentListInfo = orderBean.getSegment_list().get(1);
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date2 = simpleDateFormat.parse(segmentListInfo.getDpt_time());
                day2 = DateUtils.formatDate("E", date2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("s3", (segmentListInfo.getDpt_time().split(" ")[0].substring(5) + " （" + day2 + "）\r" + segmentListInfo.getDpt_time().split(" ")[1] + "-" + segmentListInfo.getArr_time().split(" ")[1] + "\r" + segmentListInfo.getDpt_city_name() + "-" + segmentListInfo.getArr_city_name()));
            intent.putExtra("s4", (segmentListInfo.getAirline_name() + "\r" + segmentListInfo.getFlight_no() + "\r" + segmentListInfo.getDpt_airport_name() + "-" + segmentListInfo.getArr_airport_name()));
        }
        startActivity(intent);
    }

    /**
     * Null, empty or non-numeric text counts as 0. Example: "800" gives 800.0, and "abc" gives
     * 0.0.
     */
    private double parseSafeDouble(String value) {
        if (value == null || value.isEmpty()) {
            return 0d;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Handles the views registered in initListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // The tap is ignored when QuickClickUtils.isFastClick reports true. Otherwise the
                // checks start with checkSize 0.
                if (!QuickClickUtils.isFastClick()) {
                    planeSimilarTravel(0);
                }
                break;
            case R.id.add_contact_layout:
                // Adds an empty row while there are at most 50 rows, so the list can reach 51.
                if (personList.size() > 50) {
                    // 联系人数量已达上限，不再添加
                } else {
                    ContactsInfo bean = new ContactsInfo();
                    personList.add(bean);
                    contactAdapter.replaceData(personList);
                }
                break;
            case R.id.cb:
            case R.id.service_layout:
                // Ticking restores the fee as the sum of the three category sums, and unticking
                // sets it to zero. calcPrice then redraws the total.
                serviceSelected = !serviceSelected;
                cb.setChecked(serviceSelected);
                if(serviceSelected){
                    mServicePrice = AdultServiceSumPrice+CHDServiceSumPrice+INFServiceSumPrice;
                }else{
                    mServicePrice = 0;
                }
                calcPrice();
                break;
            case R.id.detail_tv:
                // The detail screen gets the same breakdown extras as the confirm screen. Its
                // DETAIL_REQ answer "r" reruns the submit checks.
                if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                    Intent intent = new Intent(mContext, PlaneBottomPriceDetailActivity.class);
                    intent.putExtra("plan_fee_bottom_detail", allBottomDetailList);
                    intent.putExtra("plan_fee_bottom_detail_type", "1");
                    intent.putExtra("plan_fee_select_service", serviceSelected);
                    intent.putExtra("plan_fee_is_personal", isPersonal);
                    intent.putExtra("plan_fee_bottom_number", chooseMemberList.size() + "");
                    if (insuranceList != null && !insuranceList.isEmpty()) {
                        ArrayList<TripInsuranceInfo> bean = new ArrayList<>();
                        for (int i = 0; i < insuranceList.size(); i++) {
                            if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                                bean.add(insuranceList.get(i));
                            }
                        }
                        intent.putExtra("plan_fee_bottom_detail_type_for_insurance", bean);
                    }
                    startActivityForResult(intent, DETAIL_REQ);
                }
                break;
            case R.id.add_member_layout:
                Intent intent = new Intent(mContext, ChooseMemberActivity.class);
                // The picker gets size 9 and page_from "1", and it starts with memberListInfo
                // selected when that exists.
                intent.putExtra("size", 9);
                intent.putExtra("page_from", "1");
                if (memberListInfo != null) {
                    intent.putExtra("member_choose", memberListInfo);
                }
                intent.putExtra("personal", isPersonal);
                startActivityForResult(intent, ADD_MEMBER_REQ);
                break;
            case R.id.project_tv:
                // Project lists depend on the passengers, who go along in a MemberListResponse.
                if (chooseMemberList.isEmpty()) {
                    ToastUtil.showShort("请添加出行人");
                    return;
                }
                MemberListResponse bean = new MemberListResponse();
                bean.setCommon_passenger_book_infos(chooseMemberList);

                intent = new Intent(mContext,ProjectListNewActivity.class);
                intent.putExtra("data", bean);
                startActivityForResult(intent, PROJECT_REQ);
                break;
            default:
                break;
        }
    }

    /**
     * Under the force-buy setting on a business trip, the first insurance is checked. In every
     * case this clears init, which ends the first-load setup in getPlaneInsurance.
     */
    private void strongInsurance(){
        init = false;
        // 公务险强制购买且出差人为公务
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getForce_buy_insurance(),
                "1") && !isPersonal) {
            if (!insuranceList.isEmpty()) {
                insuranceList.get(0).setChecked(true);
                insuranceAdapter.replaceData(insuranceList);
                mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
            }
        }
    }

    /**
     * 整理所有航段的信息
     */
    private void setSegment() {
        // Turns the one or two flight and cabin beans from the intent into orderBean's segment
        // list, which the flight list and the confirm screen show. flight_type here is the text
        // "1" for one leg, "2" for type 1 and "3" for type 2.
        orderBean = new PlaneOrderDetailResponse();
        AirTicketOrderInfo bean = new AirTicketOrderInfo();
        bean.setFlight_type("1");//单程
        if (flightOrderType != 0) {
            bean.setFlight_type(flightOrderType == 2 ? "3" : "2");
        }
        bean.set_private(isPersonal);
        orderBean.setAir_ticket_order_info(bean);
        ArrayList<SegmentListInfo> segmentList = new ArrayList<>();
        firstSegment = new SegmentListInfo();
        firstSegment.setDpt_time(firstFlightBean.getDpt_time());
        firstSegment.setArr_time(firstFlightBean.getArr_time());
        // City names come from s1, so s1 needs a "-". s2 does the same for the second leg.
        firstSegment.setDpt_city_name(s1.split("-")[0]);
        firstSegment.setArr_city_name(s1.split("-")[1]);
        firstSegment.setAirline_name(firstFlightBean.getAirline_name());
        firstSegment.setAirline(firstFlightBean.getAirline());
        firstSegment.setFlight_no(firstFlightBean.getFlight_no());
        firstSegment.setDpt_airport_name(firstFlightBean.getDpt_airport_name());
        firstSegment.setDpt_terminal(firstFlightBean.getDpt_terminal());
        firstSegment.setArr_airport_name(firstFlightBean.getArr_airport_name());
        firstSegment.setArr_terminal(firstFlightBean.getArr_terminal());
        firstSegment.set_code_share(firstFlightBean.isIs_code_share());
        firstSegment.setShare_airline_name(firstFlightBean.getShare_airline_name());
        firstSegment.setShare_flight_no(firstFlightBean.getShare_flight_no());
        firstSegment.setPlane_size(firstFlightBean.getPlane_size());
        firstSegment.setPlane_type(firstFlightBean.getPlane_type());
        firstSegment.set_food(firstFlightBean.isIs_food());
        firstSegment.setStop_city(firstFlightBean.getStop_city());
        firstSegment.setCarrier(firstFlightBean.getCarrier());
        firstSegment.setAir_line_sale_flag(("1".equals(firstCabinBean.getSource()) || "3".equals(firstCabinBean.getSource())));
        firstSegment.setCabin(firstCabinBean.getCabin());
        firstSegment.setBase_cabin(firstCabinBean.getCabin_name());
        firstSegment.setDiscount(firstCabinBean.getDiscount());
        firstSegment.setCabin_name(firstCabinBean.getCabin_name());
        firstSegment.setDescribe_content(firstCabinBean.getDescribe_content());
        firstSegment.setDescribe_content_type(firstCabinBean.getDescribe_content_type());
        firstSegment.setOptimization_list_label(firstCabinBean.getOptimization_list_label());
        firstSegment.setOptimization_details_page(firstCabinBean.getOptimization_details_page());
        firstSegment.set_procurement(firstCabinBean.is_procurement());
        firstSegment.setDpt_airport(firstFlightBean.getDpt_airport());
        firstSegment.setArr_airport(firstFlightBean.getArr_airport());
        firstSegment.setActivity_list(firstCabinBean.getActivity_list());
        segmentList.add(firstSegment);//添加去程
        // A second segment is built only when flightOrderType is not 0. Otherwise secondSegment
        // stays null.
        if (flightOrderType != 0) {
            secondSegment = new SegmentListInfo();//添加第二程信息
            secondSegment.setDpt_time(secondFlightBean.getDpt_time());
            secondSegment.setArr_time(secondFlightBean.getArr_time());
            secondSegment.setDpt_city_name(s2.split("-")[0]);
            secondSegment.setArr_city_name(s2.split("-")[1]);
            secondSegment.setAirline_name(secondFlightBean.getAirline_name());
            secondSegment.setAirline(secondFlightBean.getAirline());
            secondSegment.setFlight_no(secondFlightBean.getFlight_no());
            secondSegment.setDpt_airport_name(secondFlightBean.getDpt_airport_name());
            secondSegment.setDpt_terminal(secondFlightBean.getDpt_terminal());
            secondSegment.setArr_airport_name(secondFlightBean.getArr_airport_name());
            secondSegment.setArr_terminal(secondFlightBean.getArr_terminal());
            secondSegment.set_code_share(secondFlightBean.isIs_code_share());
            secondSegment.setShare_airline_name(secondFlightBean.getShare_airline_name());
            secondSegment.setShare_flight_no(secondFlightBean.getShare_flight_no());
            secondSegment.setPlane_size(secondFlightBean.getPlane_size());
            secondSegment.setPlane_type(secondFlightBean.getPlane_type());
            secondSegment.set_food(secondFlightBean.isIs_food());
            secondSegment.setStop_city(secondFlightBean.getStop_city());
            secondSegment.setCarrier(secondFlightBean.getCarrier());

            secondSegment.setAir_line_sale_flag((secondCabinBean.getSource().equals("1") || secondCabinBean.getSource().equals("3")));
            secondSegment.setCabin(secondCabinBean.getCabin());
            secondSegment.setDescribe_content(secondCabinBean.getDescribe_content());
            secondSegment.setDescribe_content_type(secondCabinBean.getDescribe_content_type());
            secondSegment.setBase_cabin(secondCabinBean.getCabin_name());
            secondSegment.setDiscount(secondCabinBean.getDiscount());
            secondSegment.setCabin_name(secondCabinBean.getCabin_name());
            secondSegment.setOptimization_list_label(secondCabinBean.getOptimization_list_label());
            secondSegment.setOptimization_details_page(secondCabinBean.getOptimization_details_page());
            secondSegment.set_procurement(secondCabinBean.is_procurement());
            secondSegment.setDpt_airport(secondFlightBean.getDpt_airport());
            secondSegment.setArr_airport(secondFlightBean.getArr_airport());
            secondSegment.setActivity_list(secondCabinBean.getActivity_list());
            segmentList.add(secondSegment);//添加第二程信息
        }
        orderBean.setSegment_list(segmentList);
    }

    /**
     * 整理订单信息并提交下单请求
     */
    private void jumpToOrderConfirmActivity(final boolean overStandard, final int type, String bookInfo) {
        // Collects the display data for the confirm screen into orderBean: order info, passengers,
        // contacts, project, remark and procurement. It then calls orderRequest with the same
        // over-standard outcome.
        AirTicketOrderInfo bean = new AirTicketOrderInfo();
        bean.set_private(isPersonal);
        bean.setFlight_type("1");//单程
        if (flightOrderType != 0) {
            bean.setFlight_type(flightOrderType == 2 ? "3" : "2");
        }
        //乘客信息
        ArrayList<PassengerListInfo2> passengerList2 = new ArrayList<>();
        for (CommonPassengerBookInfo info : chooseMemberList) {
            PassengerListInfo2 passengerListInfo2 = new PassengerListInfo2();
            // As in orderRequest, the first certificate with a name flag supplies the type, the
            // number and the name.
            for (CommonPassengerCertificatesInfo certificatesInfo : info.getCommon_passenger_certificates()) {
                if (Boolean.TRUE.equals(certificatesInfo.isSelectChinese()) || Boolean.TRUE.equals(certificatesInfo.isSelectEnglish())) {
                    passengerListInfo2.setId_type(certificatesInfo.getCertification_type());
                    passengerListInfo2.setId_no(certificatesInfo.getCertification_number());
                    if (Boolean.TRUE.equals(certificatesInfo.isSelectChinese())) {
                        passengerListInfo2.setPsg_name(info.getMember_name());
                    } else {
                        passengerListInfo2.setPsg_name(info.getMember_english_name());
                    }
                    break;
                }
            }
            passengerListInfo2.setOut_reservation(info.getOut_reservation());
            passengerListInfo2.setTelephone(info.getMember_phone());
            passengerListInfo2.setDepartment_name(info.getDepartment_name());
            passengerListInfo2.setPassenger_type(info.getPassenger_type());
            // A passenger without a cost center shows "未选择".
            passengerListInfo2.setCost_center_name(info.getCost_name().isEmpty() ? "未选择" : info.getCost_name());
            passengerList2.add(passengerListInfo2);
        }
        if (!projectId.equals("-1")) {
            bean.setProject_name(projectTv.getText().toString());
        }
        if (!TextUtils.isEmpty(messageEt.getText().toString())) {
            bean.setDelivery_remark(messageEt.getText().toString());
        }
        // An over-standard booking without reason text shows "无".
        if (overStandard) {//超标时添加超标原因
            if (TextUtils.isEmpty(bookInfo)) {
                bookInfo = "无";
            }
            bean.setExceed_remark(bookInfo);
        }
        StringBuilder name = new StringBuilder();
        StringBuilder phone = new StringBuilder();
        for (int i = 0; i < personList.size(); i++) {
            if (TextUtils.isEmpty(personList.get(i).getName()) || TextUtils.isEmpty(personList.get(i).getPhone())) {
                //遇到空联系人即停止
                break;
            }
            if (i == 0) {
                name.append(personList.get(i).getName());
                phone.append(personList.get(i).getPhone());
            } else {
                name.append(",");
                name.append(personList.get(i).getName());
                phone.append(",");
                phone.append(personList.get(i).getPhone());
            }
        }
        bean.setContact(name.toString());
        bean.setContact_phone(phone.toString());
        // Procurement is "1" or "0". unit_or_card is "1" for a budget unit and "2" for a card.
        bean.set_procurement(isGov ? "1" : "0");
        if (isGov) {
            if (mGovType == 0) {
                bean.setBudget_unit(mGovCompany);
                bean.set_unit_or_card("1");
            } else {
                bean.setOfficial_card(mGovCard);
                bean.set_unit_or_card("2");
            }
        }
        orderBean.setAir_ticket_order_info(bean);
        //插入乘客列表
        orderBean.setPassenger_list2(passengerList2);

        orderRequest(overStandard, type, bookInfo);
    }

    /**
     * 获取服务费
     */
    private void getService() {
        // Prices every fare in prices through the service-fee request. On success it resets all
        // six sums and rebuilds allBottomDetailList with one block per adult verify entry, and
        // each block holds a row for adults, children and infants as present. Any failure closes
        // the screen.
        showProDialog();
        /**
         * 组装所有票价列表
         */
        prices = new ArrayList<>();
        for (int n = 0; n < adultPriceBean.getVerify_price_infos().size(); n++) {
            prices.add(adultPriceBean.getVerify_price_infos().get(n).getPrice());
        }

        // Infant fares follow the adult ones, then come the child fares; the fee lookup below
        // depends on this order.
        if (infPriceBean != null && isContainINF) {
            for (int n = 0; n < infPriceBean.getVerify_price_infos().size(); n++) {
                prices.add(infPriceBean.getVerify_price_infos().get(n).getPrice());
            }
        }

        if (childrenPriceBean != null && isContainCHD) {

            for (int n = 0; n < childrenPriceBean.getVerify_price_infos().size(); n++) {
                prices.add(childrenPriceBean.getVerify_price_infos().get(n).getPrice());
            }
        }
        /**
         * 计算所服务费
         */
        Retrofit.Companion.getRetrofit().getServicePrice("1", isPersonal, prices, "1","1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> response) {
                        if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                            serviceList = response.getData();

                            servicePriceList = new ArrayList<>();
                            for (int i = 0; i < serviceList.size(); i++) {
                                servicePriceList.add(serviceList.get(i).getShow_service_price());
                            }

                            // Everything is rebuilt from zero, so repeated calls never count
                            // anything twice.
                            allBottomDetailList = new ArrayList<>();
                            AdultSumPrice = 0;    // 成人总票价
                            CHDSumPrice = 0;      // 儿童总票价
                            INFSumPrice = 0;      // 婴儿总票价
                            AdultServiceSumPrice = 0;   // 成人总服务费价格
                            CHDServiceSumPrice = 0;     // 儿童总服务费
                            INFServiceSumPrice = 0;     // 婴儿总服务费

                            int AdultMemberCount = 0;
                            int CHDMemberCount = 0;
                            int INFMemberCount = 0;

                            // Passengers are counted by passenger_type ADT, CHD and INF.
                            for (int n = 0; n < chooseMemberList.size(); n++) {
                                if (chooseMemberList.get(n).getPassenger_type().equals("ADT")) {
                                    AdultMemberCount++;
                                }
                                if (chooseMemberList.get(n).getPassenger_type().equals("CHD")) {
                                    CHDMemberCount++;
                                }
                                if (chooseMemberList.get(n).getPassenger_type().equals("INF")) {
                                    INFMemberCount++;
                                }
                            }
                            double servicePriceTotal = 0;
                            // m is the verify entry. Child and infant answers are read at the same
                            // index, so they need an entry for every adult entry.
                            for (int m = 0; m < adultPriceBean.getVerify_price_infos().size(); m++) {
                                bottomDetailList = new ArrayList<>();

                                if (AdultMemberCount > 0) {
                                    PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();

                                    planBottomFeeDetailInfo.setPassengerType("ADT");
                                    planBottomFeeDetailInfo.setNumber("" + AdultMemberCount);
                                    planBottomFeeDetailInfo.setTicketRates(adultPriceBean.getVerify_price_infos().get(m).getPrice());

                                    //  成人总价数据
                                    AdultSumPrice += (Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getPrice()) * AdultMemberCount);

                                    // The fee index is the first prices entry equal to this fare.
                                    // Example: prices ["500","600","250"] and a fare of "600" give
                                    // index 1, so servicePriceList[1] is the fee. Equal fares in
                                    // two categories share one fee, and no match leaves the index
                                    // at 0.
                                    int priceIndex = 0;
                                    for (int b = 0; b < prices.size(); b++) {
                                        if (prices.get(b).equals(adultPriceBean.getVerify_price_infos().get(m).getPrice())) {
                                            priceIndex = b;
                                            break;
                                        }
                                    }

                                    // The "0" stays only when no fee exists at priceIndex;
                                    // otherwise the next step replaces it.
                                    if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal && !serviceSelected) {
                                        planBottomFeeDetailInfo.setServiceFee("0");
                                    }

                                    if (servicePriceList != null && servicePriceList.size() > priceIndex) {
                                        planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(priceIndex));
                                    }
                                    AdultServiceSumPrice = AdultServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) *  AdultMemberCount;

                                    if (servicePriceList != null && servicePriceList.size() > priceIndex) {
                                        // The per-person text adds up the adult fee of each leg
                                        // seen so far. Example: two legs at 20 each end as "¥
                                        // 40.0/人".
                                        servicePriceTotal = servicePriceTotal + Double.parseDouble(servicePriceList.get(priceIndex));
                                        servicePriceTv.setText("¥ "+ servicePriceTotal + "/人");
                                    }

                                    // 成人机建燃油费
                                    planBottomFeeDetailInfo.setCapitalConstruction("" + (Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getAirport_tax())));

                                    // 机建费
                                    planBottomFeeDetailInfo.setAirport_tax(adultPriceBean.getVerify_price_infos().get(m).getAirport_tax());

                                    // 成人燃油费
                                    planBottomFeeDetailInfo.setFuel_tax(adultPriceBean.getVerify_price_infos().get(m).getFuel_tax());

                                    // 成人机建燃油总费
                                    AdultSumPrice += ((Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getAirport_tax())) * AdultMemberCount);

                                    // The adult row carries the fare, the fee, the airport tax,
                                    // the fuel tax, and fuel plus airport tax as capital
                                    // construction. Example: 50 and 50 give "100.0".
                                    bottomDetailList.add(planBottomFeeDetailInfo);

                                }

                                // A child row is always added, but its fare and fee are filled
                                // only when childrenPriceBean exists.
                                if (CHDMemberCount > 0) {
                                    PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();

                                    planBottomFeeDetailInfo.setPassengerType("CHD");
                                    planBottomFeeDetailInfo.setNumber("" + CHDMemberCount);

                                    //  儿童总价数据
                                    if (childrenPriceBean != null) {

                                        planBottomFeeDetailInfo.setTicketRates(childrenPriceBean.getVerify_price_infos().get(m).getPrice());

                                        CHDSumPrice += (Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getPrice()) * CHDMemberCount);

                                        // 儿童机建燃油费
                                        planBottomFeeDetailInfo.setCapitalConstruction("" + (Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getAirport_tax())));

                                        planBottomFeeDetailInfo.setAirport_tax(childrenPriceBean.getVerify_price_infos().get(m).getAirport_tax());

                                        planBottomFeeDetailInfo.setFuel_tax(childrenPriceBean.getVerify_price_infos().get(m).getFuel_tax());

                                        // 儿童机建燃油总费
                                        CHDSumPrice += ((Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getAirport_tax())) * CHDMemberCount);

                                        int priceIndex = 0;
                                        for (int b = 0; b < prices.size(); b++) {
                                            if (prices.get(b).equals(childrenPriceBean.getVerify_price_infos().get(m).getPrice())) {
                                                priceIndex = b;
                                                break;
                                            }
                                        }
                                        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal && !serviceSelected) {
                                            planBottomFeeDetailInfo.setServiceFee("0");
                                        }

                                        if (servicePriceList != null && servicePriceList.size() > priceIndex) {
                                            planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(priceIndex));
                                        }

                                        CHDServiceSumPrice = CHDServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) *  CHDMemberCount;
                                    }
                                    bottomDetailList.add(planBottomFeeDetailInfo);
                                }

                                // Infant rows follow the child rule, using infPriceBean.
                                if (INFMemberCount > 0) {
                                    PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();

                                    planBottomFeeDetailInfo.setPassengerType("INF");
                                    planBottomFeeDetailInfo.setNumber("" + INFMemberCount);

                                    //  婴儿总价数据
                                    if (infPriceBean != null) {

                                        planBottomFeeDetailInfo.setTicketRates(infPriceBean.getVerify_price_infos().get(m).getPrice());

                                        INFSumPrice += (Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getPrice()) * INFMemberCount);

                                        // 婴儿机建燃油费
                                        planBottomFeeDetailInfo.setCapitalConstruction("" + (Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getAirport_tax())));

                                        planBottomFeeDetailInfo.setAirport_tax(infPriceBean.getVerify_price_infos().get(m).getAirport_tax());

                                        planBottomFeeDetailInfo.setFuel_tax(infPriceBean.getVerify_price_infos().get(m).getFuel_tax());

                                        // 婴儿机建燃油总费
                                        INFSumPrice += ((Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getAirport_tax())) * INFMemberCount);

                                        int priceIndex = 0;
                                        for (int b = 0; b < prices.size(); b++) {
                                            if (prices.get(b).equals(infPriceBean.getVerify_price_infos().get(m).getPrice())) {
                                                priceIndex = b;
                                                break;
                                            }
                                        }
                                        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal && !serviceSelected) {
                                            planBottomFeeDetailInfo.setServiceFee("0");
                                        }

                                        if (servicePriceList != null && servicePriceList.size() > priceIndex) {
                                            planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(priceIndex));
                                        }
                                        INFServiceSumPrice = INFServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) *  INFMemberCount;

                                    }
                                    bottomDetailList.add(planBottomFeeDetailInfo);
                                }

                                planBottomFeeDetailOutInfo = new PlanBottomFeeDetailOutInfo();
                                planBottomFeeDetailOutInfo.setList(bottomDetailList);
                                // A single entry gets no leg label. Two entries get "去程"/"返程" for
                                // type 1 and "第一程"/"第二程" for type 2.
                                if (adultPriceBean.getVerify_price_infos().size() == 1) {
                                    planBottomFeeDetailOutInfo.setRouteType("");
                                } else {

                                    if (flightOrderType == 1) {
                                        if (m == 0) {
                                            planBottomFeeDetailOutInfo.setRouteType("去程");
                                        } else {
                                            planBottomFeeDetailOutInfo.setRouteType("返程");
                                        }
                                    }

                                    if (flightOrderType == 2) {
                                        if (m == 0) {
                                            planBottomFeeDetailOutInfo.setRouteType("第一程");
                                        } else {
                                            planBottomFeeDetailOutInfo.setRouteType("第二程");
                                        }
                                    }
                                }
                                allBottomDetailList.add(planBottomFeeDetailOutInfo);
                            }
                            // The full fee sum is kept even while the optional fee is off;
                            // calcPrice leaves it out in that case.
                            mServicePrice = AdultServiceSumPrice + CHDServiceSumPrice + INFServiceSumPrice;
                            calcPrice();

                        } else {
                            // A failed fee request closes this screen, for error codes and network
                            // failures alike.
                            ToastUtil.showShort(response.getRet_msg());
                            finish();
                        }
                        dismissProDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        finish();
                    }
                });
    }

    /**
     * 获取服务费
     */
    private void getInitService() {
        // Called from initView. It asks for the service fee of the adult fares only, fills the
        // per-person fee and shows the fee switch when the fee is optional. Empty fee texts count
        // as 0, and failures are ignored.
        showProDialog();
        /**
         * 计算所服务费
         */
        ArrayList<String> prices = new ArrayList<>();

        for (int i = 0; i < adultPriceBean.getVerify_price_infos().size(); i++) {
            prices.add(adultPriceBean.getVerify_price_infos().get(i).getPrice());
        }

        Retrofit.Companion.getRetrofit().getServicePrice("1", isPersonal, prices, "1","1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> response) {
                        if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                            if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type())&&!isPersonal) {
                                serviceLayout.setVisibility(View.VISIBLE);
                            }
                            double priceTotal = 0;
                            // Example: fees "20", "" and "15" add up to 35 and show as "¥ 35.0/人".
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (TextUtils.isEmpty(response.getData().get(i).getShow_service_price()))
                                    priceTotal += 0;
                                else
                                    priceTotal += Double.parseDouble(response.getData().get(i).getShow_service_price());
                            }
                            servicePriceTv.setText("¥ "+ priceTotal + "/人");
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void getFlightAge(String flightNo, String flightTime, String depAirport, String arrAirport, int position) {
        // The first 10 characters of the departure time, the date, are sent, so the time needs at
        // least that many. Only a non-empty age changes the row at position, and failures are
        // ignored.
        Retrofit.Companion.getRetrofit().getFlightAge(flightNo, flightTime.substring(0, 10), depAirport, arrAirport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightAgeResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightAgeResponse> response) {
                        if (response.getRet_code().equals(SUCCESS_RESPONSE) && response.getData() != null) {
                            if (!TextUtils.isEmpty(response.getData().getAircraft_age())) {
                                flightAdapter.getData().get(position).setAge(response.getData().getAircraft_age());
                                flightAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 验价 平台基础费率 等
     *
     * @param type //验价类型
     */
    private void requestVerify(String type) {

        // Checks the child or infant fare for the chosen cabins. An empty answer reuses the adult
        // response, and in either case getService then reprices. On an error code only a toast is
        // shown.
        showProDialog();
        // The request is kept in the bean field and replaced on each call.
        bean = new PlaneVerifyPriceRequestBean();
        bean.setMember_id(UserManager.getUserId());
        bean.setType(type);//验价类型

        //cabin_price_infos	价格列表
        cabinPriceList = new ArrayList<>();
        PlaneVerifyPriceRequestBean.CabinPriceBean cabinPriceBean = new PlaneVerifyPriceRequestBean.CabinPriceBean();

        cabinPriceBean.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        cabinPriceBean.setIs_agreement(firstCabinBean.is_agreement()); //是否为协议货架
        cabinPriceBean.setIs_procurement(firstCabinBean.is_procurement());

        cabinPriceList.add(cabinPriceBean);

        // The second cabin is included only when the order has one.
        if (secondCabinBean != null) {
            PlaneVerifyPriceRequestBean.CabinPriceBean cabinPriceBean2 = new PlaneVerifyPriceRequestBean.CabinPriceBean();

            cabinPriceBean2.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
            cabinPriceBean2.setIs_agreement(secondCabinBean.is_agreement());

            cabinPriceBean2.setIs_procurement(secondCabinBean.is_procurement());
            cabinPriceList.add(cabinPriceBean2);
        }

        bean.setCabin_price_infos(cabinPriceList);


        Retrofit.Companion.getRetrofit().planeVerifyPrice(bean).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<PlaneVerifyPriceResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneVerifyPriceResponse> t) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            switch (type) {
                                case "CHD":
                                    // 如果儿童是空的 用成人价格
                                    if (t.getData() == null) {
                                        childrenPriceBean = adultPriceBean;
                                    } else {
                                        childrenPriceBean = t.getData();
                                    }
                                    break;
                                case "INF":
                                    // 如果婴儿是空的 用成人价格
                                    if (t.getData() == null) {
                                        infPriceBean = adultPriceBean;
                                    } else {
                                        infPriceBean = t.getData();
                                    }
                                    break;
                            }
                            // 验价后获取服务信息
                            getService();

                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }


    private void searchFlight(String leav_airport_code, String d_date) {
        //搜索航班
        showProDialog();
        String return_date = "";
        String arrive_airport_code = "";
        // Searches by flight number and the date part of the time, with an empty return date and
        // arrival. The first result opens PlaneDetailActivity. A null list shows a toast, and an
        // empty one does nothing.
        Retrofit.Companion.getRetrofit().doFlightSearch(leav_airport_code, d_date.substring(0, 10), return_date, arrive_airport_code).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<FlightSearchResultBean>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightSearchResultBean> t) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                            if (t.getData().getFlst() == null) {
                                ToastUtil.showLong("暂无详情信息");
                            } else {
                                List<FlightSearchResultBean.FlightBean> lst = t.getData().getFlst();
                                if (!lst.isEmpty()) {
                                    Intent intent = new Intent(mContext, PlaneDetailActivity.class);
                                    intent.putExtra("data", (Serializable) t.getData().getFlst().get(0));
                                    startActivity(intent);
                                }
                            }


                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProDialog();
                    }
                });
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_reserve;
    }

    /**
     * Applies each picker's answer to the shared fields. For a single result the blocks below are
     * tested one after another, each against its own request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A new approval form choice resets the passengers. With an id, the form's project and
        // trip item are filled and locked, adding passengers is hidden and the list reloads for
        // homeSource 1. With an empty id everything is unlocked, the settings' visibility rules
        // are applied again, homeSource goes back to the intent value and the list stays empty.
        if (requestCode == 1956 && resultCode == RESULT_OK) {
            //审批状态回传
            mExamineId = data.getStringExtra("id");
            chooseMemberList = new ArrayList<>();  //清空成员信息
            memberListInfo = null; //账号时清空
            mExamineBean = null;
            if (!TextUtils.isEmpty(mExamineId)) {
                mExamineBean = (ApplyDetailsInfo) data.getSerializableExtra("data");
                examine_number.setText(mExamineBean.getApproval_number());
                if (TextUtils.isEmpty(mExamineBean.getProject_name())) {
                    projectLayout.setVisibility(View.GONE);
                } else {
                    projectLayout.setVisibility(View.VISIBLE);
                    projectTv.setText(mExamineBean.getProject_name());
                    projectId = String.valueOf(mExamineBean.getProjectid());
                    projectTv.setEnabled(false); //不可修改
                }
                if (TextUtils.isEmpty(mExamineBean.getTripitem())) {
                    messageLayout.setVisibility(View.GONE);
                } else {
                    messageLayout.setVisibility(View.VISIBLE);
                    messageEt.setText(mExamineBean.getTripitem());
                    messageEt.setEnabled(false); //不可修改
                }
                addMemberLayout.setVisibility(View.GONE); //选择成员按钮
                homeSource = 1;
                getMemberList("");

            } else {
                projectTv.setEnabled(true);
                messageEt.setEnabled(true);
                examine_number.setText("");
                messageEt.setText("");
                projectId = "-1";
                projectTv.setText("");
                //根据系统设置是否显示项目编码
                //判断是否必填
                if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project()) || isPersonal) {
                    projectLayout.setVisibility(View.GONE);
                } else {
                    projectLayout.setVisibility(View.VISIBLE);
                    //是否必填
                    if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project())) {
                        projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    } else {
                        projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, null, null);
                    }
                }

                //根据系统设置是否展示差旅事由
                if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter()) || isPersonal) {
                    messageLayout.setVisibility(View.GONE);
                } else {
                    messageLayout.setVisibility(View.VISIBLE);
                    //是否必填
                    if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter())) {
                        messageTv.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    } else {
                        messageTv.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, null, null);
                    }
                }
                homeSource = getIntent().getIntExtra("set", 0);
                addMemberLayout.setVisibility(View.VISIBLE); //选择成员按钮
                memberAdapter.replaceData(new ArrayList<>());
                memberAdapter.setExamineId(mExamineId);
            }
        }

        // The member picker closed with RESULT_OK and no data, so all passengers and the
        // preselection are cleared.
        if (requestCode == ADD_MEMBER_REQ && resultCode == RESULT_OK && data == null) {
            //选择成员返回 清空
            memberBean = null;
            memberListInfo = null;
            chooseMemberList = new ArrayList<>();
            memberAdapter.replaceData(chooseMemberList);
            memberAdapter.setExamineId(mExamineId);
        }
        // 选择页回调
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_MEMBER_REQ:
                    // 添加成员回调
                    memberBean = (ChooseMemberResponse) data.getSerializableExtra("member");
                    memberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");
                    // A member pick always makes this a picker booking, then reloads the
                    // passengers from the new certificate ids.
                    homeSource = 2;
                    getMemberList("");

                    break;
                case SELECT_COST_CENTER_REQ:
                    // 费用中心选择回调
                    if (costPosition == -1) {
                        // No row was recorded, so the answer is ignored.
                        return;
                    }
                    chooseMemberList.get(costPosition).setCost_center_id(data.getStringExtra("cost_id"));
                    chooseMemberList.get(costPosition).setCost_name(data.getStringExtra("cost_name"));
                    memberAdapter.replaceData(chooseMemberList);
                    memberAdapter.setExamineId(mExamineId);

                    break;
                case EDIT_MEMBER_REQ:
                    //修改联系人信息回调
                    if (mExamineBean == null && memberBean != null && memberBean.getConfirm_certificate_ids() != null) {
                        //更改Id
                        UpdateMemberResponse updateBean = (UpdateMemberResponse) data.getSerializableExtra("data");
                        // An edited certificate gets a new uuid. The first confirm id found among
                        // the old uuids is replaced so the reload still finds the passenger, and
                        // Configer.flightMemberBean keeps the updated choice too.
                        ArrayList<String> old_certificate_uuid = updateBean.getOld_certificate_uuid();
                        StringBuilder miniStr = new StringBuilder();
                        for (int i = 0; i < old_certificate_uuid.size(); i++) {
                            miniStr.append(old_certificate_uuid.get(i)).append(",");
                        }
                        for (int a = 0; a < memberBean.getConfirm_certificate_ids().size(); a++) {
                            if (miniStr.toString().contains(memberBean.getConfirm_certificate_ids().get(a))) {
                                memberBean.getConfirm_certificate_ids().set(a, updateBean.getCertificate_uuid());
                                break;
                            }
                        }

                        Configer.flightMemberBean = memberBean;


                    }
                    // Emptying the list first makes getMemberList take the server list as it is,
                    // which picks up the edit. Passing "edit" lets it post EDIT_MEMBER.
                    chooseMemberList = new ArrayList<>();
                    getMemberList("edit");
                    break;
                case GOV_BANK_REQ:
                    //发票抬头回调
                    if (mGovType == 0) {
                        // The answer is stored under whichever type is selected when it arrives.
                        mGovCompany = data.getStringExtra("bank");
                        govInfoTv.setText(mGovCompany);
                    } else {
                        mGovCard = data.getStringExtra("bank");
                        govInfoTv.setText(mGovCard);
                    }

                    break;
                case PROJECT_REQ:
                    projectId = data.getStringExtra("id");
                    projectTv.setText(data.getStringExtra("name"));
                    break;
            }
        }
        if (requestCode == DETAIL_REQ && resultCode == RESULT_OK && data != null) {
            //刷新数据
            String a = data.getStringExtra("btn");
            // The answer "r" from the detail screen reruns the submit checks.
            if (a.equals("r")) {
                planeSimilarTravel(0);
            }

        }


        // With data, the address is shown and mailAddressDetail is rebuilt. Example: province P,
        // city C, no district and street S give "P*C*S". Without data, the address is cleared and
        // the placeholder is shown.
        if (requestCode == selectAddress && resultCode == RESULT_OK) {
            if (data != null) {
                selectInfo = (AddressManageInfo) data.getSerializableExtra("select_info");
                select_no_address_layout.setVisibility(View.GONE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.VISIBLE);
                mail_phone.setVisibility(View.VISIBLE);
                mail_address.setVisibility(View.VISIBLE);
                redact_address.setVisibility(View.VISIBLE);
                mail_name.setText(selectInfo.getAddressee());
                mail_phone.setText(selectInfo.getAddressee_phone());
                mail_address.setText(selectInfo.getProvince_name() + selectInfo.getCity_name() + selectInfo.getDistrict_name() + selectInfo.getDetailed_address());
                mailAddressDetail = selectInfo.getProvince_name();
                if (!TextUtils.isEmpty(selectInfo.getCity_name())) {
                    mailAddressDetail = mailAddressDetail + "*" + selectInfo.getCity_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDistrict_name())) {
                    mailAddressDetail = mailAddressDetail + "*" + selectInfo.getDistrict_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDetailed_address())) {
                    mailAddressDetail = mailAddressDetail + "*" + selectInfo.getDetailed_address();
                }
            } else {
                selectInfo = null;
                select_no_address_layout.setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.GONE);
                mail_phone.setVisibility(View.GONE);
                mail_address.setVisibility(View.GONE);
                redact_address.setVisibility(View.GONE);
                mail_name.setText("");
                mail_phone.setText("");
                mail_address.setText("");
                mailAddressDetail = "";
            }

        }

        // A returned title replaces the shown one. No data clears it and brings back the
        // placeholder.
        if (requestCode == SelectInvoiceRise && resultCode == RESULT_OK) {
            if (data != null) {
                selectInvoiceRiseInfo = (InvoiceRiseManagementInfo) data.getSerializableExtra("select_invoice_info");
                select_no_invoice_layout.setVisibility(View.GONE);
                select_invoice_layout.setVisibility(View.VISIBLE);
                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                    invoice_tax.setText("");
                } else {
                    invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
                }

            } else {
                selectInvoiceRiseInfo = null;
                select_no_invoice_layout.setVisibility(View.VISIBLE);
                select_invoice_layout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 0 is RESULT_CANCELED, so the caller sees a cancel when back is pressed.
     */
    @Override
    public void onBackPressed() {
        //取消预订页

        setResult(0);
        super.onBackPressed();
    }
}
