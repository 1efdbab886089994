/*
 * Fills in, confirms and submits a train ticket order: a normal booking, a change of an existing
 * order, or a grab-ticket order with backup plans. initView reads the launch extras and starts the
 * loads for the invoice configuration, the service fee (which chains into insurance and contacts)
 * and the passengers. The passenger adapter's data drives the head counts, the seat map and the
 * total kept by upAllPrice. The next button runs checks that end in the confirm view, and tapping
 * it there calls createOrder, while change orders go from bookOrder straight to changeOrder. After
 * a submit, TakeSeat polls the order once a second under startTask's 60-second fallback.
 */
package com.dalmeren.businesstravel.activity.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReserveInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.PassengerListBean;
import com.dalmeren.businesstravel.bean.SeatTypeItem;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.TrainInfo;
import com.dalmeren.businesstravel.bean.TrainPeopleInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.address.MailAddressInfo;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.OrderInvoice;
import java.util.ArrayList;
import java.util.Set;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity;
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity;
import com.dalmeren.businesstravel.activity.common.calendar_interval.DateSelectIntervalActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity;
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity;
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.address.SelectMailAddressModeFragment;
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment;
import com.dalmeren.businesstravel.fragment.train.SelectRobStopTimeFragment;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.jaychang.st.SimpleText;
import java.util.HashSet;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse;
import java.util.Objects;
import com.dalmeren.businesstravel.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.TrainReserveResponse;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.dalmeren.businesstravel.activity.common.CostCenterActivity;
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity;
import com.dalmeren.businesstravel.bean.CheckPhoneStatusResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.widget.DialogUtils;
import com.dalmeren.businesstravel.bean.Configer;
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResponse;
import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ListIterator;
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity;
import com.dalmeren.businesstravel.activity.train.member.Train12306MemberNewActivity;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.QuickClickUtils;
import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.adapter.train.TrainPeopleAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReserveDetailInsuranceAdapter;
import com.dalmeren.businesstravel.bean.BookOrderOtherResponse;
import com.dalmeren.businesstravel.bean.InsuranceTwoBean;
import com.dalmeren.businesstravel.bean.PassengerOtherInfo;
import com.dalmeren.businesstravel.bean.ReservePassengerInfo;
import com.dalmeren.businesstravel.bean.TrainSelectSeatInfo;
import com.dalmeren.businesstravel.bean.TrainSelectSleepInfo;
import com.dalmeren.businesstravel.utils.StringUtils;
import java.util.List;
import android.view.Gravity;
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo;
import com.dalmeren.businesstravel.adapter.DialogCheckFailAdapter;
import com.dalmeren.businesstravel.adapter.DialogCheckPhoneAdapter;
import com.dalmeren.businesstravel.adapter.DialogOverStandardAdapter;
import com.dalmeren.businesstravel.adapter.DialogStopoverStationAdapter;
import com.dalmeren.businesstravel.bean.BookCheckResponse;
import com.dalmeren.businesstravel.bean.QueryOrderStatusResponse;
import com.dalmeren.businesstravel.bean.QueryStopStationResponse;
import com.dalmeren.businesstravel.bean.StationListInfo;
import com.dalmeren.businesstravel.bean.ViolationBean;
import com.dalmeren.businesstravel.adapter.train.TrainConfirmPersonAdapter;
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.fragment.train.TrainSelectAdultFragment;
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity;
import com.dalmeren.businesstravel.bean.RobSeat;
import com.dalmeren.businesstravel.bean.RobSeatInfo;
import com.dalmeren.businesstravel.bean.SeatInfo;
import com.dalmeren.businesstravel.bean.VerifyMemberResponse;
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response;
import com.dalmeren.businesstravel.fragment.train.SelectSeatRobFragment;
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse;

//购票页
public class TrainReserveActivity extends BaseActivity {

    /**
     * Request codes for the pickers this screen opens. The startActivityForResult calls and
     * onActivityResult use the same numbers as literals rather than these names, and 101 and 106
     * are in use as well, so a new code must not reuse 0, 1, 101, 106, 168, 180, 181, 182, 190,
     * 666, 1000 or 1001.
     */
    private static final int COST_CENTER_REQUEST = 0;
    private static final int PROJECT_REQ = 1;
    private static final int CHOOSE_EXAMINE_REQ = 168;
    private static final int selectAddress = 180;
    private static final int robBackupDateCode = 181;
    private static final int robBackupTicketNumber = 182;
    private static final int SelectInvoiceRise = 190;
    private static final int EDIT_MEMBER_REQ = 666;
    private static final int CHOOSE_MEMBER_REQ = 1000;
    private static final int LOGIN_12306_REQ = 1001;

    /**
     * Adult and child head counts. upAllPrice recounts both from the passenger adapter on every
     * call, and the seat grid, the 19-person cap and the seat counter read their sum.
     */
    private int adtNum = 0;
    private int childNum = 0;
    /**
     * Set by initData when the server reports force_purchase_insurance "1"; the next button then
     * refuses a business-trip order with no insurance product selected.
     */
    private boolean isNeedInsurance = false;
    private boolean isChangeOrder;
    /**
     * Parallel lists filled by initSeat in the same order, so index i of one matches index i of
     * the other. selectList holds indices into them in the order the user tapped, oldest first,
     * which is the entry selectSeat drops when the seat quota is full.
     */
    private ArrayList<ImageView> seatImageList = new ArrayList<>();
    private ArrayList<TextView> seatTextList = new ArrayList<>();
    private ArrayList<Integer> selectList = new ArrayList<>();
    /**
     * Per-person service fee text from the service price response. getService keeps the value of
     * the last list entry, and it becomes service_price when the fee is charged or its checkbox is
     * ticked.
     */
    private String initService;

    //备选抢票日期
    private ArrayList<String> selectDateStringList;   //选择的车票的发车日期
    /**
     * Trains the grab plans are built from; initView seeds it with the launch train and the backup
     * train result replaces it.
     */
    private ArrayList<TrainInfo> selectTrainList;   //选择的车票
    /**
     * Selected seat types, each stored as the seat name plus "-GDC" or "-KTZO" by train group,
     * e.g. "二等座-GDC". sumOrder and the seat picker split on "-" to match a seat name against a
     * train's group.
     */
    private ArrayList<String> selectSeatList;   //选择的座位
    /**
     * Concrete grab plans built by sumOrder, one per matching date, train and seat. Sent as
     * backup_train_infos; more than 20 of them blocks the next button.
     */
    private ArrayList<SelectTicketBean> selectTicketSeatList;
    /**
     * Per-person service fee added to the total by upAllPrice and sent as service_price; it stays
     * "0" while the fee is optional and not ticked.
     */
    private String service_price = "0";

    /**
     * Selected project id and name. When train_project is "0" on a new business trip, the next
     * button requires both to be non-empty; an approval form can fill them from initData.
     */
    private String proId = "";
    private String proNameStr;

    /**
     * 0 means business travel and 1 means private. It selects the title, the member button label
     * and the confirm adapter's flag.
     */
    //0企业，1私人
    private int isPersonal = 0;// 判断是公出还是私出

    /**
     * Passengers of a new order. initOutPeopleData merges each server reply into it by member id,
     * the invoice mail defaults are rebuilt from it, and edit() reads it by row position.
     */
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    /**
     * Number of members handed in at launch; when above zero, a reload after editing a passenger
     * publishes the new selection through Configer and EventBus.
     */
    private int initMemberNum = 0;

    /**
     * Index of the chosen voucher mode in the picker, -1 before any choice, so the picker can
     * reopen with the current option marked.
     */
    private int selectModeIndex = -1;

    private String reimbursementVoucherSwitch; //2-可选择领取方式，其它为统一邮寄

    private boolean isGD = false;
    private String remind_popup = "";//对重复的单子用户选择继续预定 传1否则传""
    /**
     * Sent with the booking; set to "1" after the user accepts the child or adult warning returned
     * by the server, so the resubmitted order carries that acceptance.
     */
    private String ignore_passenger_type = "";
    /**
     * Highest ticket price, sent to the service fee request. Starts as the main ticket's price,
     * and sumOrder resets it to the highest price among the grab plans.
     */
    private String maxPrice = "";
    /**
     * Grab stop-time choice sent as rob_ticket_interval_minute; starts at "30" and is replaced by
     * the type of the option picked in SelectRobStopTimeFragment.
     */
    private String robTicketIntervalMinute = "30";

    /**
     * Picker position of the stop-time option, handed back to the picker so it reopens on the last
     * choice.
     */
    private int indexForTimeStop = 0;

    /**
     * Whether the next button still asks about backup trains without a seat type; the prompt's
     * "放弃添加" button clears it so the question is not asked again.
     */
    private boolean isAddSeat = true;

    private boolean isFirstSetSeat = true;  //是否是首次设置抢票座位

    /**
     * Approval form id; empty means no approval. When set, passengers come from the approval, the
     * add-passenger button is hidden and initData locks the project and remark.
     */
    private String mExamineId = "";
    /**
     * Remaining ticket count passed at launch; outside grab mode the next button refuses more
     * passengers than this.
     */
    private int ticketNum;
    private String startCity = "";
    private String arriveCity = "";
    /**
     * "1" or "0", sent as is_wz. Set to "1" for a no-seat ticket, forced to "0" in grab mode or
     * for sleepers, otherwise toggled by the no-seat switch.
     */
    private String isWz = "0";
    /**
     * Window and aisle preferences; sent in select_seat_info only while designated_seat_layout is
     * visible, which needs a hard seat ticket without 12306 login and outside grab mode.
     */
    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;
    /**
     * 座位
     */
    private ArrayList<String> seatListResult = new ArrayList<>();
    /**
     * 卧铺
     */
    private int down_count = 0;//下铺数量
    private int center_count = 0;
    private int up_count = 0;//上铺数量
    /**
     * Berth type match flag sent in select_seat_info; toggled by the select_sleeper_limit switch,
     * which is shown only without a 12306 login.
     */
    private boolean force_match = false;//要求匹配类型

    /**
     * Whether the booker (row number 0), traveller (1) and other (2) addresses are ticked for the
     * electronic invoice. The checkbox handlers call selectInvoiceDefaultMail before flipping the
     * flag, so that method sees the value from before the tap.
     */
    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;
    /**
     * Grab-ticket mode from the launch extra. It hides the seat map, seat preferences and 12306
     * login, shows the backup plan rows, and makes createOrder send the backup plans with
     * robticket "1".
     */
    private boolean isRobTicket = false;
    /**
     * Insurance choice mode from initData; with "0" on a business trip a tap on a product is
     * handled by ExtendClass.showNoSelectForTrainInsuranceList instead of a plain toggle.
     */
    private String insuranceChoose = "1";

    /**
     * Set once bookCheck reports a violation; createOrder, changeOrder and the confirm page then
     * include outStr and outId.
     */
    private boolean isExceed = false;
    /**
     * True until the user taps any mail checkbox. While true, passenger reloads and deletions
     * rebuild the recipient list from passenger defaults; afterwards they rebuild it from the
     * checkbox flags.
     */
    private boolean isFirstClick = true;
    /**
     * Passenger row waiting for a cost center result (request 0); set by costCenter and reset to
     * -1 once the result has been applied.
     */
    private int choosePosition = 1;

    /**
     * Filled by onClickCheck for passengers not yet verified: mCheckPhoneData feeds the
     * phone-check dialog and mCheckoutSelectBean is sent for certificate validation.
     */
    ArrayList<CheckOutPeopleInfo> mCheckPhoneData = new ArrayList<>();
    ArrayList<CheckOutPeopleInfo> mCheckoutSelectBean = new ArrayList<>();


    RelativeLayout rl_bottom_set;

    RelativeLayout rlSeatBusinessTwo;
    RelativeLayout rlSeatTwoTwo;
    RelativeLayout rlSeatOneTwo;

    LinearLayout llSeatBusiness;
    LinearLayout llSeatTwo;
    LinearLayout llSeatOne;
    LinearLayout llSeat;

    //座位图标
    ImageView imgSeatBusinessOneA;
    ImageView imgSeatBusinessOneB;
    ImageView imgSeatBusinessOneC;
    ImageView imgSeatBusinessTwoA;
    ImageView imgSeatBusinessTwoB;
    ImageView imgSeatBusinessTwoC;
    ImageView imgSeatOneOneA;
    ImageView imgSeatOneOneB;
    ImageView imgSeatOneOneC;
    ImageView imgSeatOneOneD;
    ImageView imgSeatOneTwoA;
    ImageView imgSeatOneTwoB;
    ImageView imgSeatOneTwoC;
    ImageView imgSeatOneTwoD;
    ImageView imgSeatTwoOneA;
    ImageView imgSeatTwoOneB;
    ImageView imgSeatTwoOneC;
    ImageView imgSeatTwoOneD;
    ImageView imgSeatTwoOneF;
    ImageView imgSeatTwoTwoA;
    ImageView imgSeatTwoTwoB;
    ImageView imgSeatTwoTwoC;
    ImageView imgSeatTwoTwoD;
    ImageView imgSeatTwoTwoF;

    private ConstraintLayout address_layout;

    ImageView img_right;
    ImageView img_id_card;

    RecyclerView rvDetail;
    RelativeLayout rlBottomDetail; //费用明细


    LinearLayout rlGuarantee;

    RelativeLayout rlService; //移动乘车服务保障
    /**
     * Whether the optional service fee is ticked. Toggled by the service row or its checkbox, sent
     * as select_service_type, and under collection type "2" at least this or one insurance product
     * must be selected for a business trip.
     */
    private boolean serviceSelected = false;   //服务费是否选中

    RecyclerView rvPeople;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    RelativeLayout rlMatter;
    TextView tvMatter;
    EditText edMatter;

    //时间轴
    TextView tvStartTime;
    TextView tvStartAddress;
    TextView tvEndTime;
    TextView tvEndAddress;
    TextView tvTrainNumber;
    TextView tvStartData;
    TextView tvEndData;
    // region 创建IDView
    TextView tvAllTime;

    //座位文字
    TextView tvSeatBusinessOneA;
    TextView tvSeatBusinessOneB;
    TextView tvSeatBusinessOneC;
    TextView tvSeatBusinessTwoA;
    TextView tvSeatBusinessTwoB;
    TextView tvSeatBusinessTwoC;
    TextView tvSeatOneOneA;
    TextView tvSeatOneOneB;
    TextView tvSeatOneOneC;
    TextView tvSeatOneOneD;
    TextView tvSeatOneTwoA;
    TextView tvSeatOneTwoB;
    TextView tvSeatOneTwoC;
    TextView tvSeatOneTwoD;
    TextView tvSeatTwoOneA;
    TextView tvSeatTwoOneB;
    TextView tvSeatTwoOneC;
    TextView tvSeatTwoOneD;
    TextView tvSeatTwoOneF;
    TextView tvSeatTwoTwoA;
    TextView tvSeatTwoTwoB;
    TextView tvSeatTwoTwoC;
    TextView tvSeatTwoTwoD;
    TextView tvSeatTwoTwoF;

    RelativeLayout rlPro;
    TextView tv_pro;
    TextView tvSeatGrade;
    TextView tvSeatPrice;
    TextView proName; //票务处理

    TextView tvNext;//下一步

    RecyclerView rvContacts; //常用乘车人
    RelativeLayout rlContactsAdd;//常用乘车人添加

    ArrayList<ContactsInfo> contactsList = new ArrayList<>();
    //常用乘车人适配器
    CommonReserveContactListAdapter reserveContactsAdapter;
    /**
     * Over-standard reason text and id picked in checkBook's violation dialog, plus the
     * exceed_detail object bookCheck returned; all three go into the order request.
     */
    private String outStr;
    private int outId;
    private Object exceed_detail;
    private MemberListInfo mMemberListInfo;

    /**
     * Holds the single passenger whose phone was just uploaded; upPhone clears and refills it
     * before isCheckedPhone sends it.
     */
    private ArrayList<CheckOutPeopleInfo> checkOutPeopleInfos = new ArrayList<>();

    private ArrayList<String> selectStringTrainList;
    private ArrayList<CommonPassengerBookInfo> passengersBeans;
    private ChooseMemberResponse mMemberBean;
    private ApplyDetailsInfo mExamineBean;
    MemberListInfo memberListInfo;
    MemberListInfo.MemberBean memberBean;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    ArrayList<TrainPeopleInfo> ticketPeopleInfoArrayList;
    SelectTicketBean mSelectTicketSeatBean;
    RecyclerView rvOutPeople;// 购票成功展示人头的外部recycleview

    TextView loginTv;// 登录12306
    // endregion
    //浮层明细
    TextView tvMoneyPrice; // 价格
    /**
     * Per-head adult and child fares and the displayed total. The child fare is half the adult
     * one, plus 0.05 when the price text contains ".5"; in grab mode sumOrder replaces both fares
     * with the highest plan price.
     */
    float adtPrice; // 成人票的总价
    float childPrice;// 儿童票的总价
    float totalPrice; // 成人和儿童票的总价格

    TextView center_number; //选择座号中间
    TextView down_number;   //选择座号下面
    TextView up_number;   //选择座号上面

    LinearLayout mChangeDetail;
    TextView detailTicketPrice;
    TextView detailServerPrice;

    TextView addMemberTv;
    TextView addChildTv;

    TextView bedTip;
    TextView childTip;

    RecyclerView rv_insurance;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;

    ConstraintLayout designated_seat_layout;

    //是否是12306  登录 状态
    private boolean is12306;
    ImageView loadingView;
    AnimationDrawable animationDrawable;
    ConstraintLayout loginLayout;
    TextView loginDescTv;
    TextView loginNameTv;

    TextView selectNumber;

    private CheckBox cb;

    private ConstraintLayout electronic_invoice_layout;
    private ConstraintLayout select_invoice_layout;
    ConstraintLayout sleeper_layout;//卧铺
    private TextView select_no_address_layout;
    private TextView select_no_invoice_layout;

    private TextView order_mail_text;
    private TextView novice_mail_text;
    private TextView other_mail_text;

    private TextView mail_name;
    private TextView mail_phone;
    private TextView mail_address;
    RecyclerView send_mail_recycle_view;

    private ImageView redact_address;

    ArrayList<InvoiceMailSendInfo> invoiceAllList;

    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    private AddressManageInfo selectInfo;

    private MailAddressInfo mailInfo;

    private String mailAddressDetail;

    RelativeLayout reimbursement_layout;

    private TextView reimbursement_type;

    private ArrayList<ReceiptOptionInfo> listForOpenSelect;

    ImageView select_passage;
    ImageView select_window;
    ImageView select_set_is_no_seat;
    TextView select_passage_text;
    TextView select_window_text;
    TextView rob_number;

    TextView change_order;

    TextView examine_number;

    NestedScrollView scroll_view;
    NestedScrollView confirm_scroll_view;

    /**
     * Runs the 60-second order fallback and the one-second status polls; onDestroy removes the
     * fallback and sets this to null, which TakeSeat checks before scheduling another poll.
     */
    public Handler handler = new Handler();
    /**
     * Fallback created by startTask that opens the order detail after 60 seconds if polling has
     * not finished by then.
     */
    Runnable runnable;
    TextView stopTimeForRob;
    /**
     * Set when the fallback fires so TakeSeat stops scheduling new polls.
     */
    private boolean isStop = false;

    /**
     * Passengers whose certificate failed validation in checkedIdCard, listed in the failure
     * dialog.
     */
    ArrayList<CheckOutPeopleInfo> failList = new ArrayList<>();

    private TextView invoice_name;
    private TextView invoice_tax;

    /**
     * Voucher mode sent as reimbursement_voucher. From the labels set in this class: "1" unified
     * mailing, "2" courier to an address, "3" station pickup, "4" electronic invoice with e-mail
     * recipients and "6" electronic invoice without them. Empty means the user must still pick one
     * before the next button lets the order through.
     */
    private String reimbursementVoucher = "1";
    View view_hint;

    TextView robBackupDate;
    TextView robBackupSeat;
    TextView robBackupNumber;

    //选中发票抬头管理类
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;

    private OrderInvoice orderInvoice;

    private RelativeLayout serviceLayout;
    private ArrayList<ServiceResponse> serviceList;
    private TextView servicePriceTv;

    /**
     * Car and seat type pairs of the grab plans, rebuilt by sumOrder and sent as seat_type_list by
     * checkBook for grab orders.
     */
    private Set<SeatTypeItem> SeatTypeList;
    TextView serviceTicketPeople;
    TextView detailTicketPeople;
    TextView robDate;
    TextView robSeat;

    /**
     * Starts this screen. Each argument goes into an extra under the key initView reads back;
     * mail_info is only added when non-null, and initView checks for it with hasExtra.
     */
    public static void lunchActivity(boolean isChangeOrder, String orderId, SelectTicketBean SelectTicketBean, String approval_detail_id, int travel_type, ArrayList<PassengerListBean> passenger_list, Context context, int ticketNum, ApplyDetailsInfo examine, ArrayList<CommonPassengerBookInfo> change_passenger, ChooseMemberResponse member_list, MemberListInfo selectMembers, boolean is12306, MailAddressInfo mailInfo, boolean isRobTicket, boolean isGD, String startCity, String arriveCity, TrainInfo trainInfo, OrderInvoice orderInvoice, String reimbursementVoucherType) {
        Intent intent = new Intent(context, TrainReserveActivity.class);
        intent.putExtra("mTicketBean", SelectTicketBean);
        intent.putExtra("approval_detail_id", approval_detail_id);
        intent.putExtra("isChangeOrder", isChangeOrder);
        intent.putExtra("travel_type", travel_type);
        intent.putExtra("order_id", orderId);
        intent.putExtra("passenger_list", passenger_list);
        intent.putExtra("ticket_num", ticketNum);
        intent.putExtra("examine", examine);
        intent.putExtra("member", member_list);
        intent.putExtra("member_list", selectMembers);
        intent.putExtra("change_passenger", change_passenger);
        intent.putExtra("12306", is12306);
        if (mailInfo != null) {
            intent.putExtra("mail_info", mailInfo);
        }
        intent.putExtra("is_rob_ticket", isRobTicket);
        intent.putExtra("isGD", isGD);
        intent.putExtra("startCity", startCity);
        intent.putExtra("arriveCity", arriveCity);
        intent.putExtra("TrainInfo", trainInfo);
        intent.putExtra("order_invoice", orderInvoice);
        intent.putExtra("reimbursement_voucher_type", reimbursementVoucherType);
        context.startActivity(intent);
    }

    /**
     * Reads the launch extras, binds views, starts the network loads and wires most listeners of
     * the fill page. Order matters: initTitleData must run before getService and the seat setup
     * because it loads mSelectTicketSeatBean, and initOutPeople must run before any code that
     * reads mTrainReservePeopleAdapter. A change order locks the editable fields and loads the
     * original order's contacts instead.
     */
    @Override
    public void initView() {
        MyToolBar mTBar = findViewById(R.id.common_toolbar);
        mTBar.setLeftOnClickListener(v -> onBackPressed());
        initIDView();
        // Read first because the invoice configuration is fetched for new orders only; change
        // orders keep the voucher given at launch.
        isChangeOrder = getIntent().getBooleanExtra("isChangeOrder",false);
        if (!isChangeOrder){
            getSelectOpenInvoice();
        }
        isPersonal = getIntent().getIntExtra("travel_type",0);
        mChangeDetail.setVisibility(View.GONE);
        if (isChangeOrder){
            mTBar.setCenterTitle("订单填写-改签");
            mChangeDetail.setVisibility(View.VISIBLE);
        } else if (isPersonal == 0){
            mTBar.setCenterTitle("订单填写-因公");
        } else {
            mTBar.setCenterTitle("订单填写-因私");
        }
        
        initClick();
        
        // Fresh lists for the grab plan; they are seeded with the main ticket further down, after
        // initTitleData has loaded it.
        selectDateStringList = new ArrayList<>();
        selectStringTrainList = new ArrayList<>();
        selectTrainList = new ArrayList<>();
        selectSeatList = new ArrayList<>();
        SeatTypeList = new HashSet<>();
        
        if (getIntent().hasExtra("is_rob_ticket"))
            isRobTicket = getIntent().getBooleanExtra("is_rob_ticket",false);
        
        if (getIntent().hasExtra("12306"))
            is12306 = getIntent().getBooleanExtra("12306",false);
        
        if (getIntent().hasExtra("isGD"))
            isGD = getIntent().getBooleanExtra("isGD",false);
        if (getIntent().hasExtra("startCity"))
            startCity = getIntent().getStringExtra("startCity");
        if (getIntent().hasExtra("arriveCity"))
            arriveCity = getIntent().getStringExtra("arriveCity");
        // The launch train becomes the first entry of the backup train list that selectSeat and
        // sumOrder work from.
        if (getIntent().hasExtra("TrainInfo"))
            selectTrainList.add((TrainInfo)getIntent().getSerializableExtra("TrainInfo"));

        if (getIntent().hasExtra("approval_detail_id"))
            mExamineId = getIntent().getStringExtra("approval_detail_id");

        // Returns from the confirm view to the fill page.
        findViewById(R.id.change_order).setOnClickListener(v -> showConfirm(false));
        
        reimbursement_type = findViewById(R.id.reimbursement_type);
        mail_name = findViewById(R.id.mail_name);
        mail_phone = findViewById(R.id.mail_phone);
        mail_address = findViewById(R.id.mail_address);
        select_no_address_layout = findViewById(R.id.select_no_address_layout);
        redact_address = findViewById(R.id.redact_address);
        address_layout = findViewById(R.id.address_layout);
        
        // Change orders take their passengers from the change_passenger extra; passenger type
        // "CHD" is marked as a child so the order payload sends "CHD" for them.
        if(isChangeOrder){
            tvNext.setText("申请改签");
            passengersBeans = (ArrayList<CommonPassengerBookInfo>) getIntent().getSerializableExtra("change_passenger");
            for (CommonPassengerBookInfo commonPassengerBookInfo: passengersBeans) {
                if ("CHD".equals(commonPassengerBookInfo.getPassenger_type())){
                    commonPassengerBookInfo.set_isChild(true);
                }
            }
        }
        
        // Opens the 12306 login with request 1001; onActivityResult switches between 12306 and
        // normal mode depending on whether an account is stored afterwards.
        loginLayout.setOnClickListener(v -> {
            Intent loginIt = new Intent(mContext, Login12306Activity.class);
            startActivityForResult(loginIt,1001);
        });
        
        // Shows the stored 12306 account name when logged in, otherwise the login prompt.
        if (is12306){
            loginNameTv.setText(kv.decodeString("account_12306",""));
            loginDescTv.setText(getString(R.string.reserve_12306_desc));
            loginTv.setText(getString(R.string.account_switch));
        }else {
            loginNameTv.setText(getString(R.string.real_name_12306));
            loginDescTv.setText(getString(R.string.reserve_login_12306_desc));
            loginTv.setText(getString(R.string.login));
        }
        
        // ticket_num defaults to 0, in which case the next button refuses a non-grab order with
        // any passenger.
        ticketNum = getIntent().getIntExtra("ticket_num",0);
        if (getIntent().hasExtra("examine"))
            mExamineBean = (ApplyDetailsInfo)getIntent().getSerializableExtra("examine");
        mMemberBean = (ChooseMemberResponse)getIntent().getSerializableExtra("member");
        mMemberListInfo = (MemberListInfo)getIntent().getSerializableExtra("member_list");
        // initMemberNum records how many members came in at launch; a reload after an edit
        // publishes EDIT_MEMBER only when this is above zero.
        if (mMemberListInfo != null){
            initMemberNum = mMemberListInfo.getMemberBeans().size();
        }
        
        // Loads the selected ticket and fares and fills the header; the maxPrice read below and
        // every later use of mSelectTicketSeatBean depend on it.
        initTitleData();
        
        serviceLayout = findViewById(R.id.service_layout);
        servicePriceTv = findViewById(R.id.service_price_tv);

        maxPrice = mSelectTicketSeatBean.getPrice();
        // Shows the progress dialog and fetches the service fee; its success handler calls
        // initData, so insurance, contact and price setup follow from here.
        getService(true);
        // Builds the contacts adapter over the still-empty contactsList; initData later puts the
        // server's contact into a new list and rebuilds the adapter, unless a change order already
        // shows contacts.
        initContacts();
        initInsurance();
        // Runs before the passengers load, so the seat counter reads 0 passengers here;
        // initOutPeopleData calls initSeat again once the list arrives.
        initSeat();
        initOutPeople();
        
        // Change orders keep insurance, service, passengers, contacts, project and remark fixed,
        // and fetch the original order to show its contacts.
        if (isChangeOrder){
            rv_insurance.setVisibility(View.GONE);
            rlGuarantee.setVisibility(View.GONE);
            addMemberTv.setVisibility(View.GONE);
            rlContactsAdd.setVisibility(View.GONE);
            rlPro.setEnabled(false);
            edMatter.setFocusableInTouchMode(false);
            edMatter.setClickable(false);
            edMatter.setFocusable(false);
            edMatter.setEnabled(false);
            requestOrderDetail(getIntent().getStringExtra("order_id"));
            rlService.setVisibility(View.GONE);
        }else {
            rv_insurance.setVisibility(View.VISIBLE);
            rlGuarantee.setVisibility(View.VISIBLE);
            // For one specific combination of install channel, user id and member name the
            // guarantee section stays hidden; initInsurance and showDetail repeat the same test.
            if ("xiaomi".equals(AppUtil.Companion.getChannel()) && "A7EEAA2DCC3D952A068".equals(UserManager.getUserId()) && "APP审核专用".equals(CommonSpUtil.Companion.getCommonBaseData().getMember_name())){
                rlGuarantee.setVisibility(View.GONE);
            }
            edMatter.setFocusableInTouchMode(true);
            edMatter.setClickable(true);
            edMatter.setFocusable(true);
            rlPro.setEnabled(true);
            addMemberTv.setVisibility(View.VISIBLE);
            rlContactsAdd.setVisibility(View.VISIBLE);
            rlService.setVisibility(View.VISIBLE);
            
            edMatter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only warns at 150 characters; the text itself is not cut here.
                    if (s.toString().length() >= 150){
                        ToastUtil.showLong("最多可输入150字");
                    }
                }
            });
            
            // let the text field scroll inside the outer scroll view while touched
            edMatter.setOnTouchListener((v, event) -> {
                // Stops the enclosing scroll view from taking over the gesture while the finger is
                // down, so the multi-line field can scroll its own text; lifting the finger hands
                // control back. Returning false lets the field handle the touch as usual.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
        }

        // train_project "2" hides the project row, as does private travel; "0" adds the red
        // required star, which the next button enforces.
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project()) || isPersonal == 1){
            rlPro.setVisibility(View.GONE);
        }else {
            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project())){
                tv_pro.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            }
            rlPro.setVisibility(View.VISIBLE);
        }
        
        // Same rule for the travel remark row, driven by train_travel_matter.
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter()) || isPersonal == 1){
            rlMatter.setVisibility(View.GONE);
        }else {
            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter())){
                tvMatter.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            }
            rlMatter.setVisibility(View.VISIBLE);
        }
        
        // Without an approval the passenger rows use adapter type 0 and more passengers can be
        // added; with one they use type 2 and the add button is hidden because the approval fixes
        // who travels.
        if (TextUtils.isEmpty(mExamineId)){
            if (!isChangeOrder){
                mTrainReservePeopleAdapter.setType(0);
                addMemberTv.setVisibility(View.VISIBLE);
            }
        }else {
            mTrainReservePeopleAdapter.setType(2);
            addMemberTv.setVisibility(View.GONE);
        }
        
        isShowChildBtn();

        // Opens the address book in selection mode (request 180), passing the current address so
        // it can be marked.
        findViewById(R.id.address_layout).setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this, AddressManagementActivity.class)
                    .putExtra("look_and_select_address", "select_address");
            if (selectInfo!= null)
                intent.putExtra("select_info", selectInfo);
            startActivityForResult(intent, 180);
        });

        reimbursement_layout.setVisibility(View.VISIBLE);
        // Lets the user pick how the voucher is delivered. The callback stores the mode code and
        // index, then shows the address block for "2", the invoice block with the e-mail section
        // for "4", the invoice block without it for "6", and neither for "3"; for "4" and "6" a
        // default invoice title from the option list is filled in when
        // ExtendClass.showIsReceiptOption allows it.
        reimbursement_layout.setOnClickListener(v ->
                SelectMailAddressModeFragment.Companion.newInstance(listForOpenSelect, selectModeIndex, "ticket", (reimbursementTypeBean,index) -> {
                    reimbursementVoucher = reimbursementTypeBean.getType();
                    reimbursement_type.setText(reimbursementTypeBean.getName());
                    selectModeIndex = index;
                    if ("2".equals(reimbursementTypeBean.getType())) {
                        address_layout.setVisibility(View.VISIBLE);
                        electronic_invoice_layout.setVisibility(View.GONE);
                    } else if("4".equals(reimbursementTypeBean.getType())){
                        address_layout.setVisibility(View.GONE);
                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                        if (ExtendClass.Companion.showIsReceiptOption(listForOpenSelect)) {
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
                        findViewById(R.id.view_7).setVisibility(View.VISIBLE);
                        findViewById(R.id.send_mail_desc_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.send_mail_desc).setVisibility(View.VISIBLE);
                        findViewById(R.id.order_mail_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.novice_mail_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.other_mail_text).setVisibility(View.VISIBLE);
                        findViewById(R.id.view_8).setVisibility(View.VISIBLE);
                        findViewById(R.id.send_mail_recycle_view).setVisibility(View.VISIBLE);
                    } else if("6".equals(reimbursementTypeBean.getType())) {
                        address_layout.setVisibility(View.GONE);
                        electronic_invoice_layout.setVisibility(View.VISIBLE);

                        if (ExtendClass.Companion.showIsReceiptOption(listForOpenSelect)) {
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

                        findViewById(R.id.view_7).setVisibility(View.GONE);
                        findViewById(R.id.send_mail_desc_text).setVisibility(View.GONE);
                        findViewById(R.id.send_mail_desc).setVisibility(View.GONE);
                        findViewById(R.id.order_mail_text).setVisibility(View.GONE);
                        findViewById(R.id.novice_mail_text).setVisibility(View.GONE);
                        findViewById(R.id.other_mail_text).setVisibility(View.GONE);
                        findViewById(R.id.view_8).setVisibility(View.GONE);
                        findViewById(R.id.send_mail_recycle_view).setVisibility(View.GONE);
                    } else if ("3".equals(reimbursementTypeBean.getType())){
                        address_layout.setVisibility(View.GONE);
                        electronic_invoice_layout.setVisibility(View.GONE);
                    }
                    // Scrolls to the bottom after 100 ms so the section just made visible has been
                    // laid out before fullScroll measures the content.
                    reimbursement_type.postDelayed(() -> ((NestedScrollView)findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100L);
                    return null;
                }).show(getSupportFragmentManager(),""));
        
        // Both the empty and the filled invoice title rows open the title picker with request 190,
        // order type "3" and the current title.
        select_no_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this,InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise","select_invoice_rise");
            intent.putExtra("order_type","3");

            if (selectInvoiceRiseInfo != null)

                intent.putExtra("select_invoice_info",selectInvoiceRiseInfo);
            startActivityForResult(intent,190);
        });
        select_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise","select_invoice_rise");
            intent.putExtra("order_type","3");

            if (selectInvoiceRiseInfo != null)

                intent.putExtra("select_invoice_info",selectInvoiceRiseInfo);
            startActivityForResult(intent,190);
        });
        
        
        
        // Launch-time invoice, mail address and voucher. For new orders the invoice configuration
        // reply is delivered on the main thread after initView returns, so on success its settings
        // replace the ones applied below.
        if(getIntent().hasExtra("order_invoice")) {
            orderInvoice = (OrderInvoice) getIntent().getSerializableExtra("order_invoice");
        }
        if (getIntent().hasExtra("mail_info")) {
            mailInfo = (MailAddressInfo) getIntent().getSerializableExtra("mail_info");
        }
        if (getIntent().hasExtra("reimbursement_voucher_type")) {
            reimbursementVoucher = getIntent().getStringExtra("reimbursement_voucher_type");
        }
        
        // Applies the launch voucher: "2" shows the passed mail address and locks the mode picker
        // when an addressee is present, "3" only sets the label, "4" and "6" show the stored
        // invoice title (with the e-mail list for "4"), and any other value falls back to "1"
        // unified mailing.
        if ("2".equals(reimbursementVoucher)) {
            reimbursement_type.setText("快递到付");
            if (TextUtils.isEmpty(mailInfo.getAddressee()))
                address_layout.setVisibility(View.GONE);
            else {
                address_layout.setVisibility(View.VISIBLE);
                select_no_address_layout.setVisibility(View.GONE);
                mail_name.setVisibility(View.VISIBLE);
                mail_phone.setVisibility(View.VISIBLE);
                mail_address.setVisibility(View.VISIBLE);
                reimbursement_layout.setClickable(false);
                reimbursement_layout.setEnabled(false);
                mail_name.setText(mailInfo.getAddressee());
                mail_phone.setText(mailInfo.getAddressee_phone());
                mail_address.setText(mailInfo.getDetailed_address());
            }
            
        } else if ("3".equals(reimbursementVoucher)) {
            reimbursement_type.setText("火车站自取");
        } else if ("4".equals(reimbursementVoucher)) {
            reimbursement_type.setText("电子发票");
            address_layout.setVisibility(View.GONE);
            electronic_invoice_layout.setVisibility(View.GONE);
            findViewById(R.id.new_electronic_invoice_layout).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.new_invoice_name)).setText(orderInvoice.getInvoice_header().getTitle());
            ((TextView)findViewById(R.id.new_invoice_tax)).setText("纳税人识别号：" + orderInvoice.getInvoice_header().getIdentify_number());
            ((RecyclerView) findViewById(R.id.new_send_mail_recycle_view)).setVisibility(View.VISIBLE);
            ((RecyclerView) findViewById(R.id.new_send_mail_recycle_view)).setLayoutManager(new LinearLayoutManager(mContext));
            ((RecyclerView) findViewById(R.id.new_send_mail_recycle_view)).setAdapter(new OrderSendEmailAdapter(orderInvoice.getSend_email_list()));
        }else if ("6".equals(reimbursementVoucher)){
            reimbursement_type.setText("电子发票");
            address_layout.setVisibility(View.GONE);
            electronic_invoice_layout.setVisibility(View.GONE);
            findViewById(R.id.new_electronic_invoice_layout).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.new_invoice_name)).setText(orderInvoice.getInvoice_header().getTitle());
            ((TextView)findViewById(R.id.new_invoice_tax)).setText("纳税人识别号：" + orderInvoice.getInvoice_header().getIdentify_number());
            ((RecyclerView) findViewById(R.id.new_send_mail_recycle_view)).setVisibility(View.GONE);
        } else {
            reimbursementVoucher = "1";
            reimbursement_type.setText("统一邮寄");
        }
        // A change order cannot change the voucher mode: the arrow is removed and the row
        // disabled.
        if (isChangeOrder){
            reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null);
            reimbursement_layout.setEnabled(false);
            reimbursement_layout.setClickable(false);
        }

        // For group company id "157" the remark field is relabelled for invoice details and allows
        // 300 characters instead of the 150 warned about elsewhere.
        if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())){
            ((TextView)findViewById(R.id.tv_matter)).setText("发票信息");
            edMatter.setHint("如果需要开票，请输入开票详细信息");
            edMatter.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(300)
            });
        }
        
        // Warns at the length limit in force: 300 characters for group company "157", 150
        // otherwise.
        edMatter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())){
                    if (s.toString().length() >= 300){
                        ToastUtil.showShort("最多可输入300字");
                    }
                }else if (s.toString().length() >= 150){
                    ToastUtil.showShort("最多可输入150字");
                }
            }
        });
        
        // Shows the grab-ticket notice. The fee from the common data and the service phone are
        // spliced between two string resources, then SimpleText bolds the section headings and
        // colours the fee, the phone and the key sentences.
        findViewById(R.id.rob_know_desc).setOnClickListener(v -> CommonBottomDialogFragment.Companion.newInstance("火车票抢票须知"
                ,SimpleText.from(getString(R.string.rob_ticket_str_1)
                        + CommonSpUtil.Companion.getCommonBaseData().getTrain_grab_service_price()
                        + getString(R.string.rob_ticket_str_2)
                        + Global.Common.Companion.getSERVICE_TEL_PHONE())
                        .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                        .all("声明：").bold().textColor(R.color.color_333333)
                        .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票")
                        .textColor(R.color.color_e65733)
                        .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                        .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                        .all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_e65733)
                        .all("¥" + CommonSpUtil.Companion.getCommonBaseData().getTrain_grab_service_price()).textColor(R.color.color_e65733)
                )
                .show(getSupportFragmentManager(),""));
        
        // Grab mode shows the plan rows and hides the 12306 login; the main plan's date is
        // characters 5 to 10 of from_time, the "MM-dd" part of a "yyyy-MM-dd HH:mm" value.
        if (isRobTicket){
            findViewById(R.id.rob_know_desc).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_rob_know_desc).setVisibility(View.VISIBLE);
            findViewById(R.id.rob_ticket_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.rob_stop_time_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.login_layout).setVisibility(View.GONE);
            robDate.setText(mSelectTicketSeatBean.getFrom_time().substring(5,10));
            rob_number.setText(mSelectTicketSeatBean.getTrain_code());
            robSeat.setText(mSelectTicketSeatBean.getSeat_type_name());
        }else {
            findViewById(R.id.rob_know_desc).setVisibility(View.GONE);
            findViewById(R.id.confirm_rob_know_desc).setVisibility(View.GONE);
            findViewById(R.id.rob_ticket_layout).setVisibility(View.GONE);
            findViewById(R.id.rob_stop_time_layout).setVisibility(View.GONE);
            findViewById(R.id.login_layout).setVisibility(View.VISIBLE);
        }

        // Seeds the grab plan with the main ticket: its date, its seat tagged by train group and a
        // "train code-run time" key. "GDC".contains(type) is true for "G", "D" and "C" (and for an
        // empty type) and false for types such as "K", which go to the KTZO group.
        selectDateStringList.add(mSelectTicketSeatBean.getFrom_time().substring(0,10));
        if ("GDC".contains(mSelectTicketSeatBean.getTrain_type())){
            selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name()+"-GDC");
        }else {
            selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name()+"-KTZO");
        }
        selectTicketSeatList = new ArrayList<>();
        selectTicketSeatList.add(mSelectTicketSeatBean);
        selectStringTrainList.add(mSelectTicketSeatBean.getTrain_code()+"-"+mSelectTicketSeatBean.getRun_time());
        
        // Backup date picker (request 181) with the current dates and the main date. With an
        // approval, limit type "1" bounds the range by the approval's start and end, and "3"
        // widens both ends by approval_limit_date days (0 when that is empty); other types pass no
        // bounds.
        robBackupDate.setOnClickListener(v -> {
            Intent it = new Intent(this, DateSelectIntervalActivity.class)
                    .putExtra("list",selectDateStringList)
                    .putExtra("main_date",mSelectTicketSeatBean.getFrom_time().substring(0,10));
            if (!(mExamineBean == null) && "1".equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())){
                it.putExtra("min",mExamineBean.getS_time());
                it.putExtra("max",mExamineBean.getE_time());
            }
            if (!(mExamineBean == null) && "3".equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_time())){
                int dateLimit = 0;
                if (!TextUtils.isEmpty(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date()))
                    dateLimit = Integer.parseInt(CommonSpUtil.Companion.getCommonBaseData().getApproval_limit_date());
                it.putExtra("min",DateUtils.getDayBeforeN(mExamineBean.getS_time(),dateLimit));
                it.putExtra("max",DateUtils.getDayAfterN(mExamineBean.getE_time(),dateLimit));
            }
            startActivityForResult(it,181);
        });
        
        // Opens the backup train list on one date: the only date when there is one, otherwise the
        // first date unless today's date is in the list, in which case the second. E.g. dates
        // [today, tomorrow] open tomorrow's trains.
        robBackupNumber.setOnClickListener(v -> {
            String date;
            if (selectDateStringList.size() == 1){
                date = selectDateStringList.get(0);
            }else {
                if (!selectDateStringList.contains(ExtendClass.Companion.timeDate(String.valueOf(System.currentTimeMillis()),"yyyy-MM-dd"))){
                    date = selectDateStringList.get(0);
                }else {
                    date = selectDateStringList.get(1);
                }
            }

            TrainRobSelectListActivity.launcher(TrainReserveActivity.this,isGD,startCity,arriveCity,date,
                    mExamineId, null,mMemberBean, mMemberListInfo, 
                    selectStringTrainList,selectTrainList, mSelectTicketSeatBean.getTrain_code()+"-"+mSelectTicketSeatBean.getRun_time(),isPersonal);
        });
        
        robBackupSeat.setOnClickListener(v -> selectSeat());
        
        // Stop-time picker; stores the option's label for display, its type as the interval and
        // its index for reopening.
        findViewById(R.id.rob_stop_time_layout).setOnClickListener(v -> {
            SelectRobStopTimeFragment.Companion.newInstance((reimbursementTypeBean,index) -> {
                stopTimeForRob.setText(reimbursementTypeBean.getName());
                robTicketIntervalMinute = reimbursementTypeBean.getType();
                indexForTimeStop = index;
                return null;
            },indexForTimeStop).show(getSupportFragmentManager(),"");
        });

        // In grab mode the plan list and the highest fare are computed now from the seeded main
        // plan, replacing the fares initTitleData set.
        if (isRobTicket){
            sumOrder();
        }

        // The approval selector shows for business trips when approval_type is "1" and never for
        // change orders; tapping it opens ChooseExamineActivity with request 168.
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_type()) && isPersonal == 0){
            findViewById(R.id.choose_examine_layout).setVisibility(View.VISIBLE);
            if (mExamineBean != null){
                examine_number.setText(mExamineBean.getApproval_number());
            }
        }else {
            findViewById(R.id.choose_examine_layout).setVisibility(View.GONE);
        }
        if (isChangeOrder){
            findViewById(R.id.choose_examine_layout).setVisibility(View.GONE);
        }
        findViewById(R.id.choose_examine_layout).setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this, ChooseExamineActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("id",mExamineId);
            startActivityForResult(intent,168);
        });

        // Appends the search cities to the ticket's station lists; any exception here is printed
        // and ignored.
        try {
            mSelectTicketSeatBean.getFrom_station_list().add(startCity);
            mSelectTicketSeatBean.getArrive_station_list().add(arriveCity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No-seat switch: hidden in grab mode and for sleepers with is_wz "0", hidden for a "无座"
        // ticket with is_wz "1", and shown for other seat grades with the default "0" until
        // toggled.
        if (isRobTicket){
            findViewById(R.id.is_no_seat_layout).setVisibility(View.GONE);
            isWz = "0";
        }else {
            if (tvSeatGrade.getText().toString().equals("无座")){
                findViewById(R.id.is_no_seat_layout).setVisibility(View.GONE);
                isWz = "1";
            } else if (tvSeatGrade.getText().toString().contains("卧")){
                findViewById(R.id.is_no_seat_layout).setVisibility(View.GONE);
                isWz = "0";
            }else {
                findViewById(R.id.is_no_seat_layout).setVisibility(View.VISIBLE);
            }
        }
        select_set_is_no_seat.setOnClickListener(v -> {
            if (isWz.equals("0")){
                isWz = "1";
                select_set_is_no_seat.setImageResource(R.mipmap.icon_switch_open);
            }else {
                isWz = "0";
                select_set_is_no_seat.setImageResource(R.mipmap.icon_switch_close);
            }
        });
        // Window and aisle preferences apply only to hard seat tickets booked without 12306 and
        // outside grab mode.
        if (tvSeatGrade.getText().toString().equals("硬座") && !is12306 && !isRobTicket){
            designated_seat_layout.setVisibility(View.VISIBLE);
        }else {
            designated_seat_layout.setVisibility(View.GONE);
        }
        
        // The icon and its label toggle the same window flag and icon state.
        select_window.setOnClickListener(v -> {
            if (isSelectWindow){
                select_window.setImageResource(R.mipmap.check_false);
                isSelectWindow = false;
            }else {
                select_window.setImageResource(R.mipmap.check_true);
                isSelectWindow =true;
            }
        });
        select_window_text.setOnClickListener(v -> {
            if (isSelectWindow){
                select_window.setImageResource(R.mipmap.check_false);
                isSelectWindow = false;
            }else {
                select_window.setImageResource(R.mipmap.check_true);
                isSelectWindow =true;
            }
        });
        
        // The icon and its label toggle the same aisle flag and icon state.
        select_passage.setOnClickListener(v -> {
            if (isSelectPassage){
                select_passage.setImageResource(R.mipmap.check_false);
                isSelectPassage = false;
            }else {
                select_passage.setImageResource(R.mipmap.check_true);
                isSelectPassage =true;
            }
        });
        select_passage_text.setOnClickListener(v -> {
            if (isSelectPassage){
                select_passage.setImageResource(R.mipmap.check_false);
                isSelectPassage = false;
            }else {
                select_passage.setImageResource(R.mipmap.check_true);
                isSelectPassage =true;
            }
        });

        // Berth counts for sleeper tickets outside grab mode; the middle berth row appears only
        // for "硬卧" and "二等卧", and the type-match switch only without a 12306 login.
        if (tvSeatGrade.getText().toString().contains("卧") && !isRobTicket){
            sleeper_layout.setVisibility(View.VISIBLE);
            if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")){
                findViewById(R.id.center_text).setVisibility(View.VISIBLE);
                findViewById(R.id.center_layout).setVisibility(View.VISIBLE);
            }else {
                findViewById(R.id.center_text).setVisibility(View.GONE);
                findViewById(R.id.center_layout).setVisibility(View.GONE);
            }
            if (is12306){
                findViewById(R.id.sleeper_limit_text).setVisibility(View.GONE);
                findViewById(R.id.select_sleeper_limit).setVisibility(View.GONE);
            }else {
                findViewById(R.id.sleeper_limit_text).setVisibility(View.VISIBLE);
                findViewById(R.id.select_sleeper_limit).setVisibility(View.VISIBLE);
            }
            
        }else {
            sleeper_layout.setVisibility(View.GONE);
        }
        findViewById(R.id.select_sleeper_limit).setOnClickListener(v -> {
            if (force_match){
                ((ImageView)findViewById(R.id.select_sleeper_limit)).setImageResource(R.mipmap.icon_switch_open);
                force_match = false;
            }else {
                ((ImageView)findViewById(R.id.select_sleeper_limit)).setImageResource(R.mipmap.icon_switch_close);
                force_match = true;
            }
        });
        
        // Minus buttons lower a berth count and clamp it at 0.
        findViewById(R.id.down_number_).setOnClickListener(v -> {
            down_count = down_count - 1;
            if (down_count <= 0){
                down_count = 0;
                down_number.setText("0");
            }else {
                down_number.setText(String.valueOf(down_count));
            }
        });
        // Plus buttons add a berth only while the three counts together are below the passenger
        // count; with 2 passengers and down_count 2, every plus tap is ignored.
        findViewById(R.id.down_number_add).setOnClickListener(v -> {
            if (down_count+center_count+up_count < mTrainReservePeopleAdapter.getData().size()){
                down_count = down_count + 1;
                down_number.setText(String.valueOf(down_count));
            }
            
        });
        
        findViewById(R.id.center_number_).setOnClickListener(v -> {
            center_count = center_count - 1;
            if (center_count <= 0){
                center_count = 0;
                center_number.setText("0");
            }else {
                center_number.setText(String.valueOf(center_count));
            }
        });
        findViewById(R.id.center_number_add).setOnClickListener(v -> {
            if (down_count+center_count+up_count < mTrainReservePeopleAdapter.getData().size()){
                center_count = center_count + 1;
                center_number.setText(String.valueOf(center_count));
            }
            
        });
        
        findViewById(R.id.up_number_).setOnClickListener(v -> {
            up_count = up_count - 1;
            if (up_count <= 0){
                up_count = 0;
                up_number.setText("0");
            }else {
                up_number.setText(String.valueOf(up_count));
            }
        });
        findViewById(R.id.up_number_add).setOnClickListener(v -> {
            if (down_count+center_count+up_count < mTrainReservePeopleAdapter.getData().size()){
                up_count = up_count + 1;
                up_number.setText(String.valueOf(up_count));
            }
            
        });
    }

    /**
     * Maintains the e-invoice recipient rows, numbered 0 for the booker, 1 for travellers and 2
     * for an other address. With isDefault true (no manual tap yet) it rebuilds the list from the
     * passengers. With isDefault false, type "" rebuilds it from the three flags, and "0", "1" or
     * "2" toggle one category: a category ticked before the tap is hidden with setShow(false), an
     * unticked one is shown again or created. Callers flip the flag after this call.
     */
    private void selectInvoiceDefaultMail(ArrayList<CommonPassengerBookInfo> inputMailList, boolean isDefault,String type) {
        if(isDefault) {
            //部分默认 根据类别决定是否加入默认邮箱
            ArrayList<InvoiceMailSendInfo> otherMailSendInfoList = new ArrayList<>();
            ArrayList<InvoiceMailSendInfo> orderMailSendInfoList = new ArrayList<>();
            // Keeps the existing other and booker rows so they survive the clear below; the other
            // address the user typed is restored when isOtherMail is set.
            for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                if (d.getNumber() == 2) {
                    otherMailSendInfoList.add(d);
                }
                if (d.getNumber() == 0) {
                    orderMailSendInfoList.add(d);
                }
            }

            // No passengers: booker and traveller defaults are switched off and the list emptied.
            if(inputMailList==null || inputMailList.isEmpty()){
                //全部不默认 列表置空
                isOrderMail = false;
                isNoviceMail = false;
                mInvoiceMailSendAdapter.getData().clear();
                mInvoiceMailSendAdapter.notifyDataSetChanged();
                order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                if(isOtherMail){
                    mInvoiceMailSendAdapter.getData().addAll(otherMailSendInfoList);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                }
            }else{
                //部分默认 根据出行人个数决定是否加入默认邮箱
                mInvoiceMailSendAdapter.getData().clear();
                mInvoiceMailSendAdapter.notifyDataSetChanged();
                // One passenger: if it is the logged-in user, only the booker row is added with
                // the stored member e-mail; otherwise one traveller row for that passenger.
                if(inputMailList.size()==1) {
                    if(inputMailList.get(0).getMember_id().equals(UserManager.getUserId())){
                        isOrderMail = true;
                        InvoiceMailSendInfo orderMailInfo = new InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_email(),true,0,"");
                        mInvoiceMailSendAdapter.getData().add(orderMailInfo);
                        mInvoiceMailSendAdapter.notifyDataSetChanged();
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                        novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                    }
                    if(!inputMailList.get(0).getMember_id().equals(UserManager.getUserId())){
                        isOrderMail=false;
                        isNoviceMail=true;
                        for(CommonPassengerBookInfo t : inputMailList){
                            InvoiceMailSendInfo noviceMail = new InvoiceMailSendInfo("出行人",t.getMember_id(),t.getMember_name(),t.getEmail(),true,1,"");
                            mInvoiceMailSendAdapter.getData().add(noviceMail);
                        }
                        mInvoiceMailSendAdapter.notifyDataSetChanged();
                        novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);

                    }
                }else{
                    // Several passengers: a booker row when the logged-in user is among them, plus
                    // one traveller row per passenger, so the booker can appear in both
                    // categories.
                    boolean hasOrderMail = false;
                    for(CommonPassengerBookInfo t : inputMailList){
                        if(t.getMember_id().equals(UserManager.getUserId())){
                            hasOrderMail = true;
                            isOrderMail = true;
                            InvoiceMailSendInfo orderMailInfo = new InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                    CommonSpUtil.Companion.getCommonBaseData().getMember_name(),
                                    CommonSpUtil.Companion.getCommonBaseData().getMember_email(),true,0,"");
                            mInvoiceMailSendAdapter.getData().add(orderMailInfo);
                            order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null);
                            break;
                        }
                    }
                    if(!hasOrderMail){
                        //预订人不在出行人中
                        isOrderMail = false;
                        order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                    }
                    isNoviceMail=true;
                    for(CommonPassengerBookInfo t : inputMailList){
                        InvoiceMailSendInfo noviceMail = new InvoiceMailSendInfo("出行人",t.getMember_id(),t.getMember_name(),t.getEmail(),true,1,"");
                        mInvoiceMailSendAdapter.getData().add(noviceMail);
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                }
            }
            if(isOtherMail){
                mInvoiceMailSendAdapter.getData().addAll(otherMailSendInfoList);
                mInvoiceMailSendAdapter.notifyDataSetChanged();
            }

        }else{
            if (type.equals("")) {
                //按当前勾选状态重建邮箱列表
                    ArrayList<InvoiceMailSendInfo> tmp = new ArrayList<>();

                    if(isOrderMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                            if (d.getNumber() == 0) {
                                tmp.add(d);
                            }
                        }
                    }
                    if(isNoviceMail && !inputMailList.isEmpty()){
                        for(CommonPassengerBookInfo passenger :  inputMailList){
                            tmp.add(new InvoiceMailSendInfo("出行人",passenger.getMember_id()
                                    ,passenger.getMember_name(),passenger.getEmail(),true,1,""));
                        }
                    }
                    if(isOtherMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                            if (d.getNumber() == 2) {
                                tmp.add(d);
                            }
                        }
                    }
                    mInvoiceMailSendAdapter.replaceData(tmp);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();

            }else if (type.equals("0")) {
                //手动勾选 预订人
                if(isOrderMail){
                    // Booker ticked before the tap: its row is hidden rather than removed, so the
                    // address stays if it is ticked again.
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                        if (d.getNumber() == 0){
                            d.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);

                }else{
                    // Booker unticked: an existing booker row is shown again, or a new one is
                    // added with the stored member name and e-mail.
                    boolean hasOrderMail = false;
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                        if (d.getNumber() == 0){
                            hasOrderMail = true;
                        }
                    }
                    if(hasOrderMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                            if (d.getNumber() == 0){
                                d.setShow(true);
                            }
                        }
                    }else{
                        mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_email(),true,0,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);

                }

                if(isOrderMail){
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                        if (d.getNumber() == 0){
                            d.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);

                }else{
                    boolean hasOrderMail = false;
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                        if (d.getNumber() == 0){
                            hasOrderMail = true;
                        }
                    }
                    if(hasOrderMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                            if (d.getNumber() == 0){
                                d.setShow(true);
                            }
                        }
                    }else{
                        mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_name(),
                                CommonSpUtil.Companion.getCommonBaseData().getMember_email(),true,0,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    order_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                }

            }

            if(type.equals("1")){
                //手动勾选 出行人
                if(isNoviceMail){
                    // Travellers ticked before the tap: their rows are hidden.
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                        if (d.getNumber() == 1){
                            d.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                }else{
                    // Travellers unticked: the list is rebuilt in booker, traveller, other order,
                    // with fresh traveller rows from the passengers.
                    ArrayList<InvoiceMailSendInfo> tmp = new ArrayList<>();
                    if(isOrderMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                            if (d.getNumber() == 0) {
                                tmp.add(d);
                            }
                        }
                    }
                    if(!inputMailList.isEmpty()){
                        for(CommonPassengerBookInfo passenger :  inputMailList){
                            tmp.add(new InvoiceMailSendInfo("出行人",passenger.getMember_id()
                                    ,passenger.getMember_name(),passenger.getEmail(),true,1,""));
                        }
                    }
                    if(isOtherMail){
                        for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                            if (d.getNumber() == 2) {
                                tmp.add(d);
                            }
                        }
                    }
                    mInvoiceMailSendAdapter.replaceData(tmp);
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    novice_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                }
            }

            if(type.equals("2")){
                //手动勾选 其它
                if(isOtherMail){
                    // Other address ticked before the tap: its rows are hidden.
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                        if (d.getNumber() == 2){
                            d.setShow(false);
                        }
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_false),null,null,null);
                }else{
                    // Other unticked: existing other rows are shown again, or one empty row is
                    // added for the user to type an address into.
                    boolean hasOther = false;
                    for (InvoiceMailSendInfo d : mInvoiceMailSendAdapter.getData()) {
                        if (d.getNumber() == 2){
                            hasOther = true;
                            d.setShow(true);
                        }
                    }
                    if(!hasOther){
                        mInvoiceMailSendAdapter.getData().add(new InvoiceMailSendInfo("其它邮箱","","","",true,2,""));
                    }
                    mInvoiceMailSendAdapter.notifyDataSetChanged();
                    other_mail_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.check_true),null,null,null);
                }
            }
        }
    }

    /**
     * 根据个人/单位获取开票配置及默认发票开票抬头
     */
    private void getSelectOpenInvoice() {
        // Requests the configuration for order type "3" with "1" for business or "2" for private.
        // With receipt_method "2" the user may choose: a single option is applied and locked
        // (address for "2", invoice with e-mails for "4", invoice without them for "6", neither
        // for "3"), while several options unlock the picker and leave the voucher empty so the
        // next button demands a choice. Any other method fixes "1" unified mailing. Failures are
        // ignored and the earlier settings stay.
        Retrofit.Companion.getRetrofit().getSelectOpenInvoiceConfig("3", isPersonal == 0 ? "1" : "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<SelectOpenInvoiceConfigResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends SelectOpenInvoiceConfigResponse> response) {
                        if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                            /*发票 begin*/
                            //发票
                            reimbursementVoucherSwitch = response.getData().getReceipt_method();
                            // Replaced at once by the server list, which the mode picker and the
                            // ExtendClass helpers read later.
                            listForOpenSelect = new ArrayList<>();
                            listForOpenSelect = response.getData().getReceipt_option_list();
                            if(TextUtils.equals("2", reimbursementVoucherSwitch)) {
                                //开关为2可选择是否使用统一邮寄处理
                                if (listForOpenSelect.size() == 1) {
                                    //发票可选范围里只有一个选项的情况
                                    reimbursement_layout.setEnabled(false);
                                    reimbursement_layout.setClickable(false);
                                    reimbursementVoucher = listForOpenSelect.get(0).getValue();
                                    reimbursement_type.setText(listForOpenSelect.get(0).getText());
                                    reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    if ("2".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.VISIBLE);    //选择纸质发票
                                        electronic_invoice_layout.setVisibility(View.GONE);
                                    } else if ("4".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.GONE);    //选择电子发票
                                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                                        // The server's default invoice title for this option, if
                                        // any, is preselected so the user need not open the title
                                        // picker.
                                        if (listForOpenSelect.get(0).getDefault_info() != null) {
                                            //后端给默认提供的发票开票抬头
                                            selectInvoiceRiseInfo = listForOpenSelect.get(0).getDefault_info();
                                            select_no_invoice_layout.setVisibility(View.GONE);
                                            select_invoice_layout.setVisibility(View.VISIBLE);
                                            invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                                            if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                                                invoice_tax.setText("");
                                            } else {
                                                invoice_tax.setText("纳税人识别号："+selectInvoiceRiseInfo.getIdentify_number());
                                            }
                                        }
                                        {//显示发送邮箱
                                            findViewById(R.id.view_7).setVisibility(View.VISIBLE);
                                            findViewById(R.id.send_mail_desc_text).setVisibility(View.VISIBLE);
                                            findViewById(R.id.send_mail_desc).setVisibility(View.VISIBLE);
                                            findViewById(R.id.order_mail_text).setVisibility(View.VISIBLE);
                                            findViewById(R.id.novice_mail_text).setVisibility(View.VISIBLE);
                                            findViewById(R.id.other_mail_text).setVisibility(View.VISIBLE);
                                            findViewById(R.id.view_8).setVisibility(View.VISIBLE);
                                            findViewById(R.id.send_mail_recycle_view).setVisibility(View.VISIBLE);
                                        }
                                    } else if ("6".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.GONE);    //选择电子发票
                                        electronic_invoice_layout.setVisibility(View.VISIBLE);
                                        if (listForOpenSelect.get(0).getDefault_info() != null) {
                                            //后端给默认提供的发票开票抬头
                                            selectInvoiceRiseInfo = listForOpenSelect.get(0).getDefault_info();
                                            select_no_invoice_layout.setVisibility(View.GONE);
                                            select_invoice_layout.setVisibility(View.VISIBLE);
                                            invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                                            if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                                                invoice_tax.setText("");
                                            } else {
                                                invoice_tax.setText("纳税人识别号："+selectInvoiceRiseInfo.getIdentify_number());
                                            }
                                        }
                                        {//不显示发送邮箱
                                            findViewById(R.id.view_7).setVisibility(View.GONE);
                                            findViewById(R.id.send_mail_desc_text).setVisibility(View.GONE);
                                            findViewById(R.id.send_mail_desc).setVisibility(View.GONE);
                                            findViewById(R.id.order_mail_text).setVisibility(View.GONE);
                                            findViewById(R.id.novice_mail_text).setVisibility(View.GONE);
                                            findViewById(R.id.other_mail_text).setVisibility(View.GONE);
                                            findViewById(R.id.view_8).setVisibility(View.GONE);
                                            findViewById(R.id.send_mail_recycle_view).setVisibility(View.GONE);
                                        }

                                    } else if ("3".equals(listForOpenSelect.get(0).getValue())) {
                                        address_layout.setVisibility(View.GONE);    //隐藏
                                        electronic_invoice_layout.setVisibility(View.GONE);
                                    }
                                } else {
                                    findViewById(R.id.address_layout).setVisibility(View.GONE);
                                    reimbursement_layout.setEnabled(true);
                                    reimbursement_layout.setClickable(true);
                                    // An empty voucher makes the next button stop with
                                    // "请选择报销凭证领取方式".
                                    reimbursementVoucher = "";
                                    reimbursement_type.setText("请选择报销凭证领取方式");
                                }
                            } else {
                                // Without the choice switch the voucher is fixed to "1" and the
                                // row cannot be tapped.
                                reimbursementVoucher = "1";
                                reimbursement_type.setText("统一邮寄");
                                reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                reimbursement_layout.setEnabled(false);
                                reimbursement_layout.setClickable(false);
                                findViewById(R.id.address_layout).setVisibility(View.GONE);
                            }
                            /*发票 end*/
                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Binds the fill-page views and sets up the e-invoice recipient list. The mail adapter's text
     * callback writes what the user types into the row at that position, and the three category
     * checkboxes call selectInvoiceDefaultMail with the flag still at its old value before
     * flipping it.
     */
    private void initIDView() {
        reimbursement_layout = findViewById(R.id.reimbursement_layout);
        tvStartData = findViewById(R.id.tv_startdata);
        tvStartTime = findViewById(R.id.tv_starttime);
        tvStartAddress = findViewById(R.id.tv_startadress);
        tvAllTime = findViewById(R.id.tv_alltime);
        tvTrainNumber = findViewById(R.id.tv_trainnum);
        tvEndData = findViewById(R.id.tv_enddata);
        tvEndTime = findViewById(R.id.tv_endtime);
        tvEndAddress = findViewById(R.id.tv_endadress);
        tvSeatGrade = findViewById(R.id.tv_seatgrade);
        tvSeatPrice = findViewById(R.id.tv_seatprice);

        rvOutPeople = findViewById(R.id.recycle_view);
        addMemberTv = (TextView) findViewById(R.id.add_member_tv);
        addChildTv = (TextView) findViewById(R.id.add_child_tv);
        proName = findViewById(R.id.pro_name);
        rlPro = findViewById(R.id.rl_pro);
        tvMatter = findViewById(R.id.tv_matter);
        edMatter = findViewById(R.id.ed_matter);
        rlMatter = findViewById(R.id.rl_matter);
        rvContacts = findViewById(R.id.rv_contacts);
        rlContactsAdd = findViewById(R.id.rl_contactsadd);
        tvMoneyPrice = findViewById(R.id.tv_money_price);
        tvNext = findViewById(R.id.tv_next);

        imgSeatTwoOneA = findViewById(R.id.img_seattwo_one_a);
        tvSeatTwoOneA = findViewById(R.id.tv_seattwo_one_a);
        imgSeatTwoOneB = findViewById(R.id.img_seattwo_one_b);
        tvSeatTwoOneB = findViewById(R.id.tv_seattwo_one_b);
        imgSeatTwoOneC = findViewById(R.id.img_seattwo_one_c);
        tvSeatTwoOneC = findViewById(R.id.tv_seattwo_one_c);
        imgSeatTwoOneD = findViewById(R.id.img_seattwo_one_d);
        tvSeatTwoOneD = findViewById(R.id.tv_seattwo_one_d);
        imgSeatTwoOneF = findViewById(R.id.img_seattwo_one_f);
        tvSeatTwoOneF = findViewById(R.id.tv_seattwo_one_f);
        imgSeatTwoTwoA = findViewById(R.id.img_seattwo_two_a);
        tvSeatTwoTwoA = findViewById(R.id.tv_seattwo_two_a);
        imgSeatTwoTwoB = findViewById(R.id.img_seattwo_two_b);
        tvSeatTwoTwoB = findViewById(R.id.tv_seattwo_two_b);
        imgSeatTwoTwoC = findViewById(R.id.img_seattwo_two_c);
        tvSeatTwoTwoC = findViewById(R.id.tv_seattwo_two_c);
        imgSeatTwoTwoD = findViewById(R.id.img_seattwo_two_d);
        tvSeatTwoTwoD = findViewById(R.id.tv_seattwo_two_d);
        imgSeatTwoTwoF = findViewById(R.id.img_seattwo_two_f);
        tvSeatTwoTwoF = findViewById(R.id.tv_seattwo_two_f);
        rlSeatTwoTwo = findViewById(R.id.rl_seattwo_two);
        llSeatTwo = findViewById(R.id.ll_seattwo);
        imgSeatOneOneA = findViewById(R.id.img_seatone_one_a);
        tvSeatOneOneA = findViewById(R.id.tv_seatone_one_a);
        imgSeatOneOneB = findViewById(R.id.img_seatone_one_b);
        tvSeatOneOneB = findViewById(R.id.tv_seatone_one_b);
        imgSeatOneOneC = findViewById(R.id.img_seatone_one_c);
        tvSeatOneOneC = findViewById(R.id.tv_seatone_one_c);
        imgSeatOneOneD = findViewById(R.id.img_seatone_one_d);
        tvSeatOneOneD = findViewById(R.id.tv_seatone_one_d);
        imgSeatOneTwoA = findViewById(R.id.img_seatone_two_a);
        tvSeatOneTwoA = findViewById(R.id.tv_seatone_two_a);
        imgSeatOneTwoB = findViewById(R.id.img_seatone_two_b);
        tvSeatOneTwoB = findViewById(R.id.tv_seatone_two_b);
        imgSeatOneTwoC = findViewById(R.id.img_seatone_two_c);
        tvSeatOneTwoC = findViewById(R.id.tv_seatone_two_c);
        imgSeatOneTwoD = findViewById(R.id.img_seatone_two_d);
        tvSeatOneTwoD = findViewById(R.id.tv_seatone_two_d);
        rlSeatOneTwo = findViewById(R.id.rl_seatone_two);
        llSeatOne = findViewById(R.id.ll_seatone);
        imgSeatBusinessOneA = findViewById(R.id.img_seatbusiness_one_a);
        tvSeatBusinessOneA = findViewById(R.id.tv_seatbusiness_one_a);
        imgSeatBusinessOneB = findViewById(R.id.img_seatbusiness_one_b);
        tvSeatBusinessOneB = findViewById(R.id.tv_seatbusiness_one_b);
        imgSeatBusinessOneC = findViewById(R.id.img_seatbusiness_one_c);
        tvSeatBusinessOneC = findViewById(R.id.tv_seatbusiness_one_c);
        imgSeatBusinessTwoA = findViewById(R.id.img_seatbusiness_two_a);
        tvSeatBusinessTwoA = findViewById(R.id.tv_seatbusiness_two_a);
        imgSeatBusinessTwoB = findViewById(R.id.img_seatbusiness_two_b);
        tvSeatBusinessTwoB = findViewById(R.id.tv_seatbusiness_two_b);
        imgSeatBusinessTwoC = findViewById(R.id.img_seatbusiness_two_c);
        tvSeatBusinessTwoC = findViewById(R.id.tv_seatbusiness_two_c);
        rlSeatBusinessTwo = findViewById(R.id.rl_seatbusiness_two);
        llSeatBusiness = findViewById(R.id.ll_seatbusiness);
        llSeat = findViewById(R.id.ll_seat);
        selectNumber = findViewById(R.id.tvselect_num);
        detailTicketPrice = findViewById(R.id.detalie_ticketpricke);
        detailTicketPeople = findViewById(R.id.detalie_ticketpeople);
        detailServerPrice = findViewById(R.id.detalie_serverpricke);
        rvDetail = findViewById(R.id.rv_detail);
        rlBottomDetail = findViewById(R.id.rl_bottom_detail);
        rl_bottom_set = findViewById(R.id.rl_bottom_set);
        loadingView = findViewById(R.id.loadingView);
        rvPeople = findViewById(R.id.rv_people);
        rv_insurance = findViewById(R.id.rv_insurance);
        mChangeDetail = findViewById(R.id.change_detail);
        rlGuarantee = findViewById(R.id.rl_baozhang);
        tv_pro = findViewById(R.id.tv_pro);
        serviceTicketPeople = findViewById(R.id.fuwu_ticketpeople);
        rlService = findViewById(R.id.rl_fuwu);
        img_right = findViewById(R.id.img_right);
        view_hint = findViewById(R.id.view_hint);
        img_id_card = findViewById(R.id.img_id_card);
        confirm_scroll_view = findViewById(R.id.confirm_scroll_view);
        scroll_view = findViewById(R.id.scroll_view);
        change_order = findViewById(R.id.change_order);
        childTip = findViewById(R.id.child_tip);
        bedTip = findViewById(R.id.bed_tip);
        loginLayout = findViewById(R.id.login_layout);
        loginNameTv = findViewById(R.id.login_name_tv);
        loginDescTv = findViewById(R.id.login_desc_tv);
        loginTv = findViewById(R.id.login_tv);
        robDate = findViewById(R.id.rob_date);
        robBackupDate = findViewById(R.id.select_rob_backup_date);
        rob_number = findViewById(R.id.rob_number);
        robBackupNumber = findViewById(R.id.select_rob_backup_number);
        robSeat = findViewById(R.id.rob_seat);
        examine_number = findViewById(R.id.examine_number);
        robBackupSeat = findViewById(R.id.select_rob_backup_seat);
        stopTimeForRob = findViewById(R.id.stop_time_for_rob);
        select_set_is_no_seat = findViewById(R.id.select_set_is_no_seat);
        designated_seat_layout = findViewById(R.id.designated_seat_layout);
        sleeper_layout = findViewById(R.id.sleeper_layout);
        select_window = findViewById(R.id.select_window);
        select_window_text = findViewById(R.id.select_window_text);
        select_passage = findViewById(R.id.select_passage);
        select_passage_text = findViewById(R.id.select_passage_text);
        down_number = findViewById(R.id.down_number);
        center_number = findViewById(R.id.center_number);
        up_number = findViewById(R.id.up_number);
        electronic_invoice_layout = findViewById(R.id.electronic_invoice_layout);
        select_invoice_layout = findViewById(R.id.select_invoice_layout);
        select_no_invoice_layout = findViewById(R.id.select_no_invoice_layout);
        invoice_name = findViewById(R.id.invoice_name);
        invoice_tax = findViewById(R.id.invoice_tax);
        order_mail_text = findViewById(R.id.order_mail_text);
        novice_mail_text = findViewById(R.id.novice_mail_text);
        other_mail_text = findViewById(R.id.other_mail_text);
        send_mail_recycle_view = findViewById(R.id.send_mail_recycle_view);
        invoiceAllList = new ArrayList<>();
        send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // Typed addresses are stored straight into the row objects, which createOrder and
        // setConfirmData later read.
        mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(new ArrayList<>(), (position, s) -> {
            mInvoiceMailSendAdapter.getData().get(position).setMemberMail(s);
            return null;
        }, true);
        send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);
        order_mail_text.setOnClickListener(v -> {
            // The first manual tap ends default rebuilding for later passenger changes; the toggle
            // call must run before the flag flips because it reads the old value.
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList, false, "0");
            isOrderMail = !isOrderMail;
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100);
        });
        novice_mail_text.setOnClickListener(v -> {
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList, false, "1");
            isNoviceMail = !isNoviceMail;
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100);
        });
        other_mail_text.setOnClickListener(v -> {
            isFirstClick = false;
            selectInvoiceDefaultMail(chooseMemberList, false, "2");
            isOtherMail = !isOtherMail;
            reimbursement_type.postDelayed(() -> ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100);
        });
    }

    /**
     * Loads the order being changed. On success it hides the project, remark, hint and login rows
     * and shows the original contacts, copied by name and phone, in read-only mode (type 1). An
     * error code shows the server message; only a null response reaches the generic error toast.
     */
    private void requestOrderDetail(String orderId) {
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).queryOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<TrainOrderDetailResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends TrainOrderDetailResponse> response) {
                        TrainReserveActivity.this.dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                TrainOrderDetailResponse body = response.getData();
                                if (body != null) {
                                    rlPro.setVisibility(View.GONE);
                                    rlMatter.setVisibility(View.GONE);
                                    view_hint.setVisibility(View.GONE);
                                    loginLayout.setVisibility(View.GONE);
                                    ArrayList<ContactsInfo> contactsList = body.getContacts_list();
                                    ArrayList<ContactsInfo> infos = new ArrayList<>();
                                    for (int i = 0; i < contactsList.size(); i++) {
                                        infos.add(new ContactsInfo(contactsList.get(i).getName(),
                                                contactsList.get(i).getPhone()));
                                    }
                                    // The adapter normally exists already because initContacts ran
                                    // in initView before this request was sent.
                                    if (reserveContactsAdapter != null) {
                                        reserveContactsAdapter.setType(1);
                                        reserveContactsAdapter.setNewData(infos);
                                    }
                                }
                            } else
                                ToastUtil.showLong(response.getRet_msg());
                            return;
                        }
                        ToastUtil.showShort("服务端异常，请稍后再试");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        TrainReserveActivity.this.dismissProDialog();
                        TrainReserveActivity.this.error(throwable);
                    }
                });
    }

    /**
     * Sets up the insurance list. On a business trip with forced insurance a tap refuses to
     * deselect the last selected product: with two selected the tap goes ahead, with one selected
     * it shows a toast and stops. Otherwise mode "0" hands the tap to an ExtendClass helper, other
     * modes toggle the product, and the total is recomputed.
     */
    private void initInsurance() {
        ArrayList<InsuranceBean> arrayList = new ArrayList<>();
        trainReserveInsuranceAdapter = new TrainReserveInsuranceAdapter(arrayList, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                if (isPersonal == 0 && trainReserveInsuranceAdapter.getForcePurchaseInsurance().equals("1")) {
                    if (Boolean.TRUE.equals(trainReserveInsuranceAdapter.getData().get(position).getIsselect())) {
                        int isSelect = 0;
                        for (int i = 0; i < trainReserveInsuranceAdapter.getData().size(); i++) {
                            if (Boolean.TRUE.equals(trainReserveInsuranceAdapter.getData().get(i).getIsselect())) {
                                isSelect = isSelect + 1;
                            }
                        }
                        if (isSelect <= 1) {
                            ToastUtil.showShort("贵公司配置必须购买保险");
                            return null;
                        }
                    }
                }

                if ("0".equals(insuranceChoose) && isPersonal == 0) {
                    ExtendClass.Companion.showNoSelectForTrainInsuranceList(trainReserveInsuranceAdapter.getData(), position);
                } else {
                    trainReserveInsuranceAdapter.getData().get(position).set_isselect(!trainReserveInsuranceAdapter.getData().get(position).getIsselect());
                }
                trainReserveInsuranceAdapter.notifyDataSetChanged();
                upAllPrice();
                return null;
            }
        });
        rv_insurance.setLayoutManager(new LinearLayoutManager(mContext));
        rv_insurance.setAdapter(trainReserveInsuranceAdapter);
        // Same channel, user and member name test as in initView.
        if ("xiaomi".equals(AppUtil.Companion.getChannel())) {
            if ("A7EEAA2DCC3D952A068".equals(UserManager.getUserId()) && "APP审核专用".equals(CommonSpUtil.Companion.getCommonBaseData().getMember_name())) {
                rlGuarantee.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Fetches the per-person service fee for the highest ticket price, passing "10" in grab mode
     * and "1" otherwise. Success sets initService from the last entry (the 12306 price field when
     * logged in, the commission field otherwise, "0.00" when empty), decides whether the fee is
     * charged and calls initData. A failure or an error code closes the screen.
     */
    private void getService(boolean needLoadProgress) {
        if (needLoadProgress) {
            showProDialog();
        }

        ArrayList<String> priceList = new ArrayList<>();
        priceList.add(maxPrice);
        Retrofit.Companion.getRetrofit()
                .getServicePrice("3",isPersonal == 1, priceList, "", isRobTicket ? "10" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> t) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {

                            serviceList = t.getData();

                            // Each pass overwrites initService, so with two entries the second
                            // one's price wins.
                            for (int i = 0; i < t.getData().size(); i++) {
                                if (is12306) {
                                    if (TextUtils.isEmpty(t.getData().get(i).getShow_service_price())) {
                                        initService = "0.00";
                                    } else {
                                        initService = t.getData().get(i).getShow_service_price();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(t.getData().get(i).getShow_service_price_commission())) {
                                        initService = "0.00";
                                    } else {
                                        initService = t.getData().get(i).getShow_service_price_commission();
                                    }
                                }
                            }

                            // Collection type "2" on a new business order makes the fee optional:
                            // its row appears and nothing is charged until it is ticked. Otherwise
                            // the fee is charged straight away.
                            if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_service_collect_type()) && isPersonal == 0 && !isChangeOrder) {
                                serviceLayout.setVisibility(View.VISIBLE);
                                service_price = "0";
                            } else {
                                service_price = initService;
                            }
                            servicePriceTv.setText("¥ " + initService + "/人");
                            initData(needLoadProgress);
                        } else {
                            ToastUtil.showLong(t.getRet_msg());
                            finish();
                        }


                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        finish();
                    }
                });
    }


    /**
     * Fetches booking settings for this ticket price (travel_type 1 for business, 0 for private).
     * The reply sets the insurance mode and list, the default contact, the service checkbox
     * listeners and, with an approval, the locked project and remark, then recomputes the total.
     * It runs again after an approval is chosen, which replaces the listeners.
     */
    private void initData(boolean needLoadProgress) {
        if (needLoadProgress) {
            showProDialog();
        }
        HashMap<String, Object> priceMap = new HashMap<>();
        priceMap.put("member_id", UserManager.getUserId());
        priceMap.put("is_admin_login_id", "");
        priceMap.put("apply_detail_id", mExamineId);
        if (isPersonal == 0) {
            priceMap.put("travel_type", 1);
        } else {
            priceMap.put("travel_type", 0);
        }
        priceMap.put("ticket_price", mSelectTicketSeatBean.getPrice());
        Retrofit.Companion.getRetrofit()
                .getReserveInfo(priceMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TrainReserveResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends TrainReserveResponse> t) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(t.getRet_code())) {


                            if (TextUtils.isEmpty(t.getData().getInsurance_choose())) {
                                insuranceChoose = "1";
                            } else {
                                insuranceChoose = t.getData().getInsurance_choose();
                            }

                            // Unless a change order already shows the original order's contacts,
                            // the contact list is replaced with the single contact from the
                            // server, and the adapter is rebuilt around that new list.
                            if (!isChangeOrder || reserveContactsAdapter.getData().isEmpty()) {
                                // A new list object is created, so initContacts must rebuild the
                                // adapter, whose callbacks write into contactsList.
                                contactsList = new ArrayList<>();

                                contactsList.add(new ContactsInfo(t.getData().getContacts_name(), t.getData().getContacts_phone()));

                                initContacts();
                            }

                            cb = findViewById(R.id.cb);

                            // The row and the checkbox toggle the same flag; setChecked keeps the
                            // box in step when the row is tapped.
                            serviceLayout.setOnClickListener(v -> {
                                serviceSelected = !serviceSelected;
                                cb.setChecked(serviceSelected);
                                if (serviceSelected) {
                                    service_price = initService;
                                } else {
                                    service_price = "0";
                                }
                                upAllPrice();
                            });

                            cb.setOnClickListener(v -> {
                                serviceSelected = !serviceSelected;
                                cb.setChecked(serviceSelected);
                                if (serviceSelected) {
                                    service_price = initService;
                                } else {
                                    service_price = "0";
                                }
                                upAllPrice();
                            });

                            isNeedInsurance = t.getData().getForce_purchase_insurance().equals("1");

                            if (trainReserveInsuranceAdapter != null && !t.getData().getInsurance_list().isEmpty()) {
                                ArrayList<InsuranceBean> insuranceBeans = t.getData().getInsurance_list();
                                // Forced insurance on a business trip preselects the first product
                                // and tells the adapter, whose tap handler then refuses to clear
                                // the last selection.
                                if (t.getData().getForce_purchase_insurance().equals("1") && isPersonal == 0) {
                                    insuranceBeans.get(0).set_isselect(true);
                                    trainReserveInsuranceAdapter.setForcePurchaseInsurance("1");
                                }
                                trainReserveInsuranceAdapter.setNewData(insuranceBeans);
                            } else {
                                ArrayList<InsuranceBean> arrayList = new ArrayList<>();
                                trainReserveInsuranceAdapter.setNewData(arrayList);
                            }
                            trainReserveInsuranceAdapter.notifyDataSetChanged();

                            // An approval with a project fixes it: the row becomes read-only and
                            // its arrow disappears; an approval without one hides the row.
                            if (!TextUtils.isEmpty(mExamineId)) {
                                if (!TextUtils.isEmpty(t.getData().getProject_name())) {
                                    rlPro.setVisibility(View.VISIBLE);
                                    rlPro.setEnabled(false);
                                    proNameStr = t.getData().getProject_name();
                                    proId = t.getData().getProject_id();
                                    proName.setEnabled(false);
                                    proName.setText(t.getData().getProject_name());
                                    img_right.setVisibility(View.GONE);
                                } else {
                                    rlPro.setVisibility(View.GONE);
                                    rlPro.setEnabled(false);
                                }
                            }


                            // An approval's delivery remark is shown read-only; an empty one hides
                            // the row and clears the field.
                            if (!TextUtils.isEmpty(mExamineId)) {
                                if (!TextUtils.isEmpty(t.getData().getDelivery_remark())) {
                                    edMatter.setText(t.getData().getDelivery_remark());
                                    edMatter.setFocusable(false);
                                    edMatter.setFocusableInTouchMode(false);
                                    rlMatter.setVisibility(View.VISIBLE);
                                } else {
                                    edMatter.setText("");
                                    edMatter.setFocusable(false);
                                    edMatter.setFocusableInTouchMode(false);
                                    rlMatter.setVisibility(View.GONE);
                                }
                            }

                            upAllPrice();

                        } else {
                            ToastUtil.showLong(t.getRet_msg());
                        }


                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }


    /**
     * Picks the seat grid matching the seat grade text and fills the image and text lists in the
     * index order used by the click listeners in initClick. 商务座 has six seats tagged 1A, 1C, 1F,
     * 2A, 2C, 2F; 一等座 and 优选一等座 eight (A, C, D, F per row); 二等座 ten (A, B, C, D, F per row). The
     * second row shows only for more than one passenger. Other grades, and grab mode, hide the
     * grid.
     */
    private void initSeat() {

        // Cleared first because this runs again after passenger changes; without it the lists
        // would grow and the indices would no longer match the taps.
        seatImageList.clear();
        seatTextList.clear();

        switch (tvSeatGrade.getText().toString()) {
            case "商务座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.VISIBLE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.GONE);

                if ((adtNum + childNum) > 1) {
                    rlSeatBusinessTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatBusinessTwo.setVisibility(View.GONE);
                }
                // The counter reads selected seats over passengers, e.g. "1/3".
                selectNumber.setText(selectList.size() + "/" + (adtNum + childNum));
                imgSeatBusinessOneA.setTag("1A");
                imgSeatBusinessOneB.setTag("1C");
                imgSeatBusinessOneC.setTag("1F");
                imgSeatBusinessTwoA.setTag("2A");
                imgSeatBusinessTwoB.setTag("2C");
                imgSeatBusinessTwoC.setTag("2F");

                seatImageList.add(imgSeatBusinessOneA);
                seatImageList.add(imgSeatBusinessOneB);
                seatImageList.add(imgSeatBusinessOneC);
                seatImageList.add(imgSeatBusinessTwoA);
                seatImageList.add(imgSeatBusinessTwoB);
                seatImageList.add(imgSeatBusinessTwoC);

                seatTextList.add(tvSeatBusinessOneA);
                seatTextList.add(tvSeatBusinessOneB);
                seatTextList.add(tvSeatBusinessOneC);
                seatTextList.add(tvSeatBusinessTwoA);
                seatTextList.add(tvSeatBusinessTwoB);
                seatTextList.add(tvSeatBusinessTwoC);
                break;
            case "一等座":
            case "优选一等座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.VISIBLE);
                llSeatTwo.setVisibility(View.GONE);

                if ((adtNum + childNum) > 1) {
                    rlSeatOneTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatOneTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(selectList.size() + "/" + (adtNum + childNum));
                imgSeatOneOneA.setTag("1A");
                imgSeatOneOneB.setTag("1C");
                imgSeatOneOneC.setTag("1D");
                imgSeatOneOneD.setTag("1F");

                seatImageList.add(imgSeatOneOneA);
                seatImageList.add(imgSeatOneOneB);
                seatImageList.add(imgSeatOneOneC);
                seatImageList.add(imgSeatOneOneD);

                imgSeatOneTwoA.setTag("2A");
                imgSeatOneTwoB.setTag("2C");
                imgSeatOneTwoC.setTag("2D");
                imgSeatOneTwoD.setTag("2F");

                seatImageList.add(imgSeatOneTwoA);
                seatImageList.add(imgSeatOneTwoB);
                seatImageList.add(imgSeatOneTwoC);
                seatImageList.add(imgSeatOneTwoD);

                seatTextList.add(tvSeatOneOneA);
                seatTextList.add(tvSeatOneOneB);
                seatTextList.add(tvSeatOneOneC);
                seatTextList.add(tvSeatOneOneD);
                seatTextList.add(tvSeatOneTwoA);
                seatTextList.add(tvSeatOneTwoB);
                seatTextList.add(tvSeatOneTwoC);
                seatTextList.add(tvSeatOneTwoD);
                break;
            case "二等座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.VISIBLE);

                if ((adtNum + childNum) > 1) {
                    rlSeatTwoTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatTwoTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(selectList.size() + "/" + (adtNum + childNum));
                imgSeatTwoOneA.setTag("1A");
                imgSeatTwoOneB.setTag("1B");
                imgSeatTwoOneC.setTag("1C");
                imgSeatTwoOneD.setTag("1D");
                imgSeatTwoOneF.setTag("1F");

                seatImageList.add(imgSeatTwoOneA);
                seatImageList.add(imgSeatTwoOneB);
                seatImageList.add(imgSeatTwoOneC);
                seatImageList.add(imgSeatTwoOneD);
                seatImageList.add(imgSeatTwoOneF);

                imgSeatTwoTwoA.setTag("2A");
                imgSeatTwoTwoB.setTag("2B");
                imgSeatTwoTwoC.setTag("2C");
                imgSeatTwoTwoD.setTag("2D");
                imgSeatTwoTwoF.setTag("2F");

                seatImageList.add(imgSeatTwoTwoA);
                seatImageList.add(imgSeatTwoTwoB);
                seatImageList.add(imgSeatTwoTwoC);
                seatImageList.add(imgSeatTwoTwoD);
                seatImageList.add(imgSeatTwoTwoF);

                seatTextList.add(tvSeatTwoOneA);
                seatTextList.add(tvSeatTwoOneB);
                seatTextList.add(tvSeatTwoOneC);
                seatTextList.add(tvSeatTwoOneD);
                seatTextList.add(tvSeatTwoOneF);
                seatTextList.add(tvSeatTwoTwoA);
                seatTextList.add(tvSeatTwoTwoB);
                seatTextList.add(tvSeatTwoTwoC);
                seatTextList.add(tvSeatTwoTwoD);
                seatTextList.add(tvSeatTwoTwoF);
                break;
            default:
                llSeat.setVisibility(View.GONE);
                break;
        }
        if (isRobTicket) {
            llSeat.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the contacts adapter over the current contactsList. Its callbacks delete a row or
     * write an edited name or phone into contactsList by position, so the adapter must be built
     * over the list those callbacks use; code that replaces contactsList calls this again.
     */
    private void initContacts() {
        rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        reserveContactsAdapter = new CommonReserveContactListAdapter(contactsList, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                // Integer.parseInt(position.toString()) turns the boxed position into an int, so
                // remove(int) deletes by index rather than looking for an equal object.
                contactsList.remove(Integer.parseInt(position.toString()));
                reserveContactsAdapter.setNewData(contactsList);
                return null;
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer position, String s) {
                contactsList.get(Integer.parseInt(position.toString())).setName(s);
                return null;
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer position, String s) {
                contactsList.get(Integer.parseInt(position.toString())).setPhone(s);
                return null;
            }
        }, "train");
        rvContacts.setAdapter(reserveContactsAdapter);
    }


    /**
     * Creates the passenger adapter with callbacks for the verification check, delete, phone
     * upload, paper change, edit and cost center, then starts the first passenger load.
     */
    private void initOutPeople() {
        rvOutPeople.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is told whether travel is private and whether this is a change order.
        mTrainReservePeopleAdapter = new TrainReservePeopleAdapter(new ArrayList<>(), isPersonal == 1, isChangeOrder,() -> {
            onClickCheck();
            return null;
        }, position -> {
            deleteData((int) position);//删除
            return null;
        }, position -> {//上传手机号
            upPhone((int) position);
            return null;
        }, position -> {//换纸
            paperChange((int) position);
            return null;
        }, position -> {//修改
            edit((int) position);
            return null;
        }, position -> {//选择成本中心
            costCenter((int) position);
            return null;
        });
        if (isChangeOrder) {
            //改签
            mTrainReservePeopleAdapter.setType(1);
        } else {
            //其他
            mTrainReservePeopleAdapter.setType(0);
        }
        rvOutPeople.setAdapter(mTrainReservePeopleAdapter);
        initOutPeopleData("");
    }

    /**
     * 选择成本中心
     *
     * @param position
     */
    private void costCenter(int position) {
        Intent intent = new Intent(mContext, CostCenterActivity.class);
        // Remembered so the result under request 0 can be written to this row.
        choosePosition = position;
        startActivityForResult(intent, 0);
    }

    /**
     * 修改
     *
     * @param position
     */
    private void edit(int position) {
        // Opens the member editor (request 666) with the passenger at this position of
        // chooseMemberList and the approval; its result triggers a full passenger reload.
        CommonPassengerBookInfo temp = chooseMemberList.get(position);
        Intent intent1 = new Intent(mContext, AddMemberAndEditActivity.class);
        intent1.putExtra("data", temp);
        intent1.putExtra("from", "reserve");
        intent1.putExtra("examine", mExamineBean);
        startActivityForResult(intent1, 666);
    }

    /**
     * 换纸
     *
     * @param position
     */
    private void paperChange(int position) {
        // The popup returns the updated passenger list, which replaces the adapter data; delete
        // stays hidden when a single passenger belongs to an approval.
        PopupWindowUtils.changePaper(mContext, tvStartTime, (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData(), position, result -> {
            mTrainReservePeopleAdapter.setNewData(result);
            mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId)));
        });
    }

    /**
     * 上传手机号
     *
     * @param position
     */
    private void upPhone(int position) {
        // After the phone dialog returns a number, the passenger's phone is replaced and a
        // one-person check request is built: name by certificate type, the first certificate's
        // type and number, and passenger type "2" for "CHD" or "1" otherwise. isCheckedPhone then
        // updates that row's verification status.
        DialogUtils.getInstance().showUpPhoneDialog(mContext, false, result -> {
            DialogUtils.getInstance().dismissDialog();
            //校验手机号
            checkOutPeopleInfos.clear();
            CommonPassengerBookInfo bean = mTrainReservePeopleAdapter.getData().get(position);
            bean.setMember_phone(result);
            CheckOutPeopleInfo item = new CheckOutPeopleInfo();
            // The first certificate decides the name: these types always send member_name, others
            // send the English name when present, as they do for a passenger without certificates.
            switch (bean.getCommon_passenger_certificates().isEmpty() ? "" : bean.getCommon_passenger_certificates().get(0).getCertification_type()) {
                case "02":
                case "09":
                case "13":
                case "00":
                case "14":
                case "15":
                    item.setName(bean.getMember_name());
                    break;
                default:
                    if (!TextUtils.isEmpty(bean.getMember_english_name())) {
                        item.setName(bean.getMember_english_name());
                    } else {
                        item.setName(bean.getMember_name());
                    }
                    break;
            }


            item.setPhone(bean.getMember_phone());
            item.setId_type(bean.getCommon_passenger_certificates().isEmpty() ? "" : bean.getCommon_passenger_certificates().get(0).getCertification_type());
            item.setId_no(bean.getCommon_passenger_certificates().isEmpty() ? null : bean.getCommon_passenger_certificates().get(0).getCertification_number());
            if ("CHD".equals(bean.getPassenger_type())) {
                item.setPassenger_type("2");
            } else {
                item.setPassenger_type("1");
            }
            checkOutPeopleInfos.add(item);
            isCheckedPhone(position);
        });
    }


    /**
     * 删除数据
     *
     * @param position
     */
    private void deleteData(int position) {
        // Removes a passenger and rebuilds mMemberListInfo from the remaining rows so the member
        // chooser reopens with them preselected.
        mTrainReservePeopleAdapter.getData().remove(position);
        //数据重组
        mMemberListInfo = new MemberListInfo();
        memberBeans = new ArrayList<>();
        for (int i = 0; i < mTrainReservePeopleAdapter.getData().size(); i++) {
            memberBean = new MemberListInfo.MemberBean();
            memberBean.setMemberId(mTrainReservePeopleAdapter.getData().get(i).getMember_id());
            memberBean.setName(mTrainReservePeopleAdapter.getData().get(i).getMember_name());
            memberBean.setCertification_type(mTrainReservePeopleAdapter.getData().get(i).getCommon_passenger_certificates().isEmpty() ? "" : mTrainReservePeopleAdapter.getData().get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            memberBean.setMember_english_name(mTrainReservePeopleAdapter.getData().get(i).getMember_english_name());
            memberBean.setDepartment(mTrainReservePeopleAdapter.getData().get(i).getDepartment_name());
            memberBean.setAudit(mTrainReservePeopleAdapter.getData().get(i).getAudit());
            memberBean.setAudit_description(mTrainReservePeopleAdapter.getData().get(i).getAudit_description());
            memberBean.setOut_reservation(mTrainReservePeopleAdapter.getData().get(i).getOut_reservation());
            memberBeans.add(memberBean);
        }
        mMemberListInfo.setMemberBeans(memberBeans);

        mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId)));
        mTrainReservePeopleAdapter.notifyDataSetChanged();
        mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId)));

        if (mTrainReservePeopleAdapter.getData().isEmpty()) {
            isShowChildBtn();
        }

        for (CommonPassengerBookInfo e : mTrainReservePeopleAdapter.getData()){
            e.getMember_id();
        }
        // Recounting first updates adtNum and childNum, which the trim below uses: with seats
        // chosen for 3 passengers and 2 left, the oldest seat choice is dropped.
        upAllPrice();
        while (selectList.size() > adtNum + childNum) {
            selectList.remove(0);
        }
        // Seat grid and colours are refreshed for the new head count.
        initSeat();
        upDataSeat();
        // Berth counts reset to all lower berths for the remaining passengers.
        down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
        center_number.setText("0");
        up_number.setText("0");
        down_count = mTrainReservePeopleAdapter.getData().size();
        center_count = 0;
        up_count = 0;
        // Recipient mails follow the passenger change, from defaults until the user has ticked a
        // mail box.
        selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "");
    }

    /**
     * 是否校验手机号
     *
     * @param position
     */
    private void isCheckedPhone(int position) {
        // Sends the single passenger in checkOutPeopleInfos and reads the first returned
        // phone_status: "1" marks the row verified, anything else sets "0".
        showProDialog();
        Retrofit.Companion.getRetrofit().checkOutPeople(checkOutPeopleInfos, UserManager.getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CheckPhoneStatusResponse>() {

                    @Override
                    public void onSuccess(BaseResponse<? extends CheckPhoneStatusResponse> t) {
                        TrainReserveActivity.this.dismissProDialog();
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                if (t.getData() != null && t.getData().getPassenger_list().size() > 0) {
                                    ArrayList<CheckOutPeopleInfo> temp = t.getData().getPassenger_list();
                                    String item = temp.get(0).getPhone_status();
                                    if (item.equals("1")) {
                                        mTrainReservePeopleAdapter.getData().get(position).setTrain_verification_status(item);
                                    } else {
                                        mTrainReservePeopleAdapter.getData().get(position).setTrain_verification_status("0");
                                    }
                                    mTrainReservePeopleAdapter.notifyDataSetChanged();
                                    mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId)));
                                }
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TrainReserveActivity.this.error(e);
                    }

                });
    }

    /**
     * 查询常旅客出行人信息()
     */
    private void initOutPeopleData(String edit) {
        // Change orders use the passengers passed in, all on lower berths and first counted as
        // adults until upAllPrice recounts them; new orders ask the server.
        if (isChangeOrder) {
            mTrainReservePeopleAdapter.setNewData(passengersBeans);
            down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
            center_number.setText("0");
            up_number.setText("0");
            down_count = mTrainReservePeopleAdapter.getData().size();
            center_count = 0;
            up_count = 0;
            mTrainReservePeopleAdapter.notifyDataSetChanged();
            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
            adtNum = mTrainReservePeopleAdapter.getData().size();
            upAllPrice();
            initSeat();
            isShowChildBtn();
        } else {
            // passenger_list from the launch carries passenger ids that are later matched back
            // onto the loaded members by member id.
            ArrayList<PassengerListBean> passenger_list = (ArrayList<PassengerListBean>) getIntent().getSerializableExtra("passenger_list");
            ReserveMemberRequestBean reserveMemberRequestBean = new ReserveMemberRequestBean();
            reserveMemberRequestBean.setPre_member_id(UserManager.getUserId());
            // is_private is "1" for business and "2" for private travel.
            String temp = isPersonal == 0 ? "1" : "2";
            reserveMemberRequestBean.setIs_private(temp);
            if (TextUtils.isEmpty(mExamineId)) {
                // Without an approval the chooser's certificate ids and common passengers are sent
                // when present; with no chooser result at all, the logged-in user is sent as the
                // sole traveller. An approval id replaces both.
                if (mMemberBean != null) {
                    // 本地保存多选或者多选结果
                    if (!(mMemberBean.getConfirm_certificate_ids() == null || mMemberBean.getConfirm_certificate_ids().isEmpty())) {
                        reserveMemberRequestBean.setConfirm_certificate_ids(mMemberBean.getConfirm_certificate_ids());
                    }
                    if (!(mMemberBean.getSelect_common_passenger() == null || mMemberBean.getSelect_common_passenger().isEmpty())) {
                        reserveMemberRequestBean.setSelect_common_passenger(mMemberBean.getSelect_common_passenger());
                    }
                } else {
                    //本地没有选中出行人 使用登录人出行
                    reserveMemberRequestBean.setMember_id(UserManager.getUserId());
                }
            } else {
                reserveMemberRequestBean.setApply_detail_id(mExamineId);
            }
            showProDialog();
            Retrofit.Companion.getRetrofit().trainReserveGetMember(reserveMemberRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResponseObserver<MemberListResponse>() {
                        @Override
                        public void onSuccess(BaseResponse<? extends MemberListResponse> response) {
                            dismissProDialog();
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                MemberListResponse data = response.getData();
                                ArrayList<CommonPassengerBookInfo> check_out_fill_passenger = data.getCommon_passenger_book_infos();
                                if (check_out_fill_passenger == null) {
                                    check_out_fill_passenger = new ArrayList<>();
                                }
                                // Normalises each returned passenger: children are flagged, a
                                // missing member id becomes name plus phone so merging by id still
                                // works, and the first certificate's uuid and the current phone
                                // are kept. With cost center substitution "0" the prefilled cost
                                // center is cleared.
                                for (int i = 0; i < check_out_fill_passenger.size(); i++) {
                                    //儿童乘车人设置儿童标签
                                    if ("CHD".equals(check_out_fill_passenger.get(i).getPassenger_type())) {
                                        check_out_fill_passenger.get(i).set_isChild(true);
                                    }
                                    //如果返回的成员id为空则设置为 乘客姓名+手机号码
                                    if (TextUtils.isEmpty(check_out_fill_passenger.get(i).getMember_id())) {
                                        check_out_fill_passenger.get(i).setMember_id(check_out_fill_passenger.get(i).getMember_name() + check_out_fill_passenger.get(i).getMember_phone());
                                    }
                                    // 第一个证件提供 uuid（没有证件的乘客为 null），后面也用它取证件类型和证件号。
                                    check_out_fill_passenger.get(i).setMUuid(check_out_fill_passenger.get(i).getCommon_passenger_certificates().isEmpty() ? null : check_out_fill_passenger.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                    check_out_fill_passenger.get(i).setInit_phone(check_out_fill_passenger.get(i).getMember_phone());
                                    if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_cost_center_substitut())) {
                                        check_out_fill_passenger.get(i).setCost_center_id("");
                                        check_out_fill_passenger.get(i).setCost_name("");
                                    }
                                }
                                // Second pass: a member id still empty gets name plus first
                                // certificate number, and uuid and initial phone are set again.
                                for (int i = 0; i < check_out_fill_passenger.size(); i++) {
                                    //如果返回的成员id为空则设置为 乘客姓名+证件号码
                                    if (TextUtils.isEmpty(check_out_fill_passenger.get(i).getMember_id())) {
                                        check_out_fill_passenger.get(i).setMember_id(check_out_fill_passenger.get(i).getMember_name() + check_out_fill_passenger.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
                                    }
                                    check_out_fill_passenger.get(i).setMUuid(check_out_fill_passenger.get(i).getCommon_passenger_certificates().isEmpty() ? null : check_out_fill_passenger.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                    check_out_fill_passenger.get(i).setInit_phone(check_out_fill_passenger.get(i).getMember_phone());
                                }
                                // Merges with the current selection by member id. If either list
                                // is empty the new one is taken as it is. Otherwise new ids are
                                // appended, and old ones missing from the reply are marked with
                                // setChecked(true) and dropped. E.g. old [a, b] and reply [b, c]:
                                // c is appended to give [a, b, c], then a is dropped, leaving [b,
                                // c].
                                if (check_out_fill_passenger.isEmpty() || chooseMemberList.isEmpty()) {
                                    chooseMemberList = check_out_fill_passenger;
                                } else {
                                    StringBuilder str1 = new StringBuilder(",");
                                    //取出已选出行人的id
                                    for (int i = 0; i < chooseMemberList.size(); i++) {
                                        str1.append(chooseMemberList.get(i).getMember_id()).append(",");
                                    }
                                    //判断老的id是否包含新的 如果不包含则添加这一条出差人
                                    for (int i = 0; i < check_out_fill_passenger.size(); i++) {
                                        // 判断是否已存在：在前后都带逗号的已选 id 字符串上匹配 ",id,"，只有整个 id 相同才算存在。
                                        if (!str1.toString().contains("," + check_out_fill_passenger.get(i).getMember_id() + ",")) {
                                            chooseMemberList.add(check_out_fill_passenger.get(i));
                                        }
                                    }
                                    StringBuilder newStr = new StringBuilder(",");
                                    // chooseMemberListOld is the same list object, so it already
                                    // includes the passengers appended above.
                                    ArrayList<CommonPassengerBookInfo> chooseMemberListOld = chooseMemberList;
                                    //新数据中不包含的出行人先标记, 再从列表中移除
                                    for (int i = 0; i < check_out_fill_passenger.size(); i++) {
                                        newStr.append(check_out_fill_passenger.get(i).getMember_id()).append(",");
                                    }
                                    for (int i = 0; i < chooseMemberListOld.size(); i++) {
                                        if (!newStr.toString().contains("," + chooseMemberListOld.get(i).getMember_id() + ",")) {
                                            chooseMemberListOld.get(i).setChecked(true);
                                        }
                                    }
                                    chooseMemberList = new ArrayList<>();
                                    for (int i = 0; i < chooseMemberListOld.size(); i++) {
                                        if (!chooseMemberListOld.get(i).getChecked()) {
                                            chooseMemberList.add(chooseMemberListOld.get(i));
                                        }
                                    }
                                }
                                // 使用调用前的列表继续处理
                                ArrayList<CommonPassengerBookInfo> chooseMemberList = TrainReserveActivity.this.chooseMemberList;
                                // Recipient mails follow the merged passengers.
                                selectInvoiceDefaultMail(chooseMemberList, isFirstClick, "");
                                // Passenger ids from the launch extra are copied onto members with
                                // the same member id.
                                if (passenger_list != null && !passenger_list.isEmpty()) {
                                    for (CommonPassengerBookInfo chooseMemberListInfo : chooseMemberList) {
                                        for (PassengerListBean passengerListBean : passenger_list) {
                                            if (chooseMemberListInfo.getMember_id().equals(passengerListBean.getMember_id()))
                                                chooseMemberListInfo.setPassenger_id(passengerListBean.getPassenger_id());
                                        }
                                    }
                                }

                                mTrainReservePeopleAdapter.setNewData(chooseMemberList);

                                down_number.setText(String.valueOf(mTrainReservePeopleAdapter.getData().size()));
                                center_number.setText("0");
                                up_number.setText("0");
                                down_count = mTrainReservePeopleAdapter.getData().size();
                                center_count = 0;
                                up_count = 0;
                                mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                                // Temporary head count; upAllPrice recounts adults and children
                                // from passenger types right after.
                                adtNum = mTrainReservePeopleAdapter.getData().size();
                                upAllPrice();
                                initSeat();
                                // Without an approval, mMemberListInfo is rebuilt so the member
                                // chooser reopens with these passengers. Several passengers, or
                                // any chooser result, give one bean each with the first
                                // certificate's type; a single default passenger gets one bean
                                // with uuid, certificate type and number.
                                if (TextUtils.isEmpty(mExamineId)) {
                                    if (mMemberBean != null || chooseMemberList.size() != 1) {
                                        memberListInfo = new MemberListInfo();
                                        memberBeans = new ArrayList<>();
                                        //选中出差人
                                        for (int i = 0; i < chooseMemberList.size(); i++) {
                                            memberBean = new MemberListInfo.MemberBean();
                                            memberBean.setMemberId(chooseMemberList.get(i).getMember_id());
                                            memberBean.setName(chooseMemberList.get(i).getMember_name());
                                            memberBean.setCertification_type(chooseMemberList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
                                            memberBean.setMember_english_name(chooseMemberList.get(i).getMember_english_name());
                                            memberBean.setDepartment(chooseMemberList.get(i).getDepartment_name());
                                            memberBean.setAudit(chooseMemberList.get(i).getAudit());
                                            memberBean.setAudit_description(chooseMemberList.get(i).getAudit_description());
                                            memberBean.setOut_reservation(chooseMemberList.get(i).getOut_reservation());
                                            memberBeans.add(memberBean);
                                        }
                                        memberListInfo.setMemberBeans(memberBeans);
                                        mMemberListInfo = memberListInfo;
                                    } else {
                                        memberListInfo = new MemberListInfo();
                                        memberBean = new MemberListInfo.MemberBean();
                                        memberBean.setMemberId(chooseMemberList.get(0).getMember_id());
                                        memberBean.setUuid(chooseMemberList.get(0).getCommon_passenger_certificates().isEmpty() ? null : chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getUuid());
                                        memberBean.setCertification_type(chooseMemberList.get(0).getCommon_passenger_certificates().isEmpty() ? "" : chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_type());
                                        memberBean.setName(chooseMemberList.get(0).getMember_name());
                                        memberBean.setMember_english_name(chooseMemberList.get(0).getMember_english_name());
                                        memberBean.setCertification_number(chooseMemberList.get(0).getCommon_passenger_certificates().isEmpty() ? null : chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_number());
                                        ArrayList<MemberListInfo.MemberBean> memberBeanList = new ArrayList<>();
                                        memberBeanList.add(memberBean);
                                        memberListInfo.setMemberBeans(memberBeanList);
                                        mMemberListInfo = memberListInfo;
                                    }
                                    // 提交此次多选的结果
                                    if (!TextUtils.isEmpty(edit) && initMemberNum > 0) {
                                        Configer.trainMemberResultBean = mMemberBean;
                                        Configer.trainMemberListInfo = mMemberListInfo;
                                        EventBus.getDefault().post("EDIT_MEMBER");
                                    }
                                    // The add-button label is refreshed once passengers are
                                    // present.
                                    if (!mTrainReservePeopleAdapter.getData().isEmpty()) {
                                        isShowChildBtn();
                                    }
                                }
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            error(e);
                        }
                    });
        }
    }

    /**
     * 判断乘车人证件有效性
     */
    private void onClickCheck() {
        // Gathers each passenger not yet verified (status other than "1") twice: once for the
        // phone dialog, marked selected, and once for certificate validation. A missing phone
        // stops with a toast before anything is sent. Apart from the selected mark, the two copies
        // differ only in passenger type for types other than "ADT" and "CHD": "1" for the dialog,
        // "2" for validation.
        mCheckPhoneData = new ArrayList<>();
        mCheckoutSelectBean = new ArrayList<>();
        if (mTrainReservePeopleAdapter != null) {
            ArrayList<CommonPassengerBookInfo> data = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    CommonPassengerBookInfo commonPassengerBookInfo = data.get(i);
                    if (!commonPassengerBookInfo.getTrain_verification_status().equals("1")) {
                        CheckOutPeopleInfo xbean = new CheckOutPeopleInfo();
                        switch (commonPassengerBookInfo.getCommon_passenger_certificates().isEmpty() ? "" : commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "13":
                            case "14":
                            case "15":
                                xbean.setName(commonPassengerBookInfo.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(commonPassengerBookInfo.getMember_english_name())) {
                                    xbean.setName(commonPassengerBookInfo.getMember_english_name());
                                } else {
                                    xbean.setName(commonPassengerBookInfo.getMember_name());
                                }
                                break;
                        }
                        if (TextUtils.isEmpty(commonPassengerBookInfo.getMember_phone())) {
                            ToastUtil.showLong("请补全出行人手机号码");
                            return;
                        }
                        xbean.setPhone(commonPassengerBookInfo.getMember_phone());
                        xbean.setId_type(commonPassengerBookInfo.getCommon_passenger_certificates().isEmpty() ? "" : commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                        xbean.setId_no(commonPassengerBookInfo.getCommon_passenger_certificates().isEmpty() ? null : commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_number());
                        if (commonPassengerBookInfo.getPassenger_type().equals("ADT")) {
                            xbean.setPassenger_type("1");
                        } else if (commonPassengerBookInfo.getPassenger_type().equals("CHD")) {
                            xbean.setPassenger_type("2");
                        } else {
                            xbean.setPassenger_type("1");
                        }
                        xbean.set_select(true);
                        mCheckPhoneData.add(xbean);

                        CheckOutPeopleInfo Pbean = new CheckOutPeopleInfo();
                        switch (commonPassengerBookInfo.getCommon_passenger_certificates().isEmpty() ? "" : commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "13":
                            case "14":
                            case "15":
                                Pbean.setName(commonPassengerBookInfo.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(commonPassengerBookInfo.getMember_english_name())) {
                                    Pbean.setName(commonPassengerBookInfo.getMember_english_name());
                                } else {
                                    Pbean.setName(commonPassengerBookInfo.getMember_name());
                                }
                                break;
                        }
                        if (TextUtils.isEmpty(commonPassengerBookInfo.getMember_phone())) {
                            ToastUtil.showLong("请补全出行人手机号码");
                            return;
                        }
                        Pbean.setPhone(commonPassengerBookInfo.getMember_phone());
                        Pbean.setId_type(commonPassengerBookInfo.getCommon_passenger_certificates().isEmpty() ? "" : commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_type());
                        Pbean.setId_no(commonPassengerBookInfo.getCommon_passenger_certificates().isEmpty() ? null : commonPassengerBookInfo.getCommon_passenger_certificates().get(0).getCertification_number());
                        if (commonPassengerBookInfo.getPassenger_type().equals("ADT")) {
                            Pbean.setPassenger_type("1");
                        } else {
                            Pbean.setPassenger_type("2");
                        }
                        mCheckoutSelectBean.add(Pbean);
                    }
                }
            }
        }
        // Sent even when no passenger needed checking; the validation reply drives the dialogs in
        // checkedIdCard.
        checkedIdCard(mCheckoutSelectBean);
    }


	/**
	 * Loads the selected ticket from the extras and fills the header: dates with weekday,
	 * stations, run time, seat grade, fare, train code, times and the ID-card icon. The fares set
	 * here are what upAllPrice charges per head unless sumOrder replaces them in grab mode.
	 */
	private void initTitleData() {
		mSelectTicketSeatBean = (SelectTicketBean)getIntent().getSerializableExtra("mTicketBean");
		adtPrice = Float.parseFloat(mSelectTicketSeatBean.getPrice());
		// child fare is half the adult fare, rounded up when the price ends in .5
		childPrice = mSelectTicketSeatBean.getPrice().contains(".5") ? (adtPrice/2) + 0.05f : (adtPrice/2);
		if (mSelectTicketSeatBean!=null) {
			try {
				// Weekday comes from the "E" pattern on the "yyyy-MM-dd" part; a parse failure
				// only leaves the date text unset.
				String SDate = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getFrom_time().substring(0,10)));
				tvStartData.setText(mSelectTicketSeatBean.getFrom_time().substring(5,10)+"  "+SDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			tvStartAddress.setText(mSelectTicketSeatBean.getFrom_station_name());
			// run_time is in minutes: 135 shows as "2时15分".
			tvAllTime.setText(mSelectTicketSeatBean.getRun_time()/60+"时"+(mSelectTicketSeatBean.getRun_time() % 60)+"分");
			tvSeatGrade.setText(mSelectTicketSeatBean.getSeat_type_name());
			// In grab mode the berth tip is hidden here but its text is preset to the highest-fare
			// notice, which setConfirmData shows on the confirm page.
			if(isRobTicket){
                bedTip.setVisibility(View.GONE);
                bedTip.setText("系统先按抢票方案中最高价收取，抢票成功后按实际车票价格退还差价。抢票成功后系统会自动出票，并短信通知您。");
            }else{
				bedTip.setVisibility(mSelectTicketSeatBean.getSeat_type_name().contains("卧")? View.VISIBLE : View.GONE);
            }
			// Only a trailing ".00" or ".0" is stripped: "120.00" shows "120", "120.05" stays as it is.
			tvSeatPrice.setText(mSelectTicketSeatBean.getPrice().replaceAll("\\.00$","").replaceAll("\\.0$",""));
			tvEndAddress.setText(mSelectTicketSeatBean.getArrive_station_name());

			try {
				String EDate = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getArrive_time().substring(0,10)));
				tvEndData.setText(mSelectTicketSeatBean.getArrive_time().substring(5,10) + "  "+EDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			tvTrainNumber.setText(mSelectTicketSeatBean.getTrain_code());
			// The last five characters are the "HH:mm" time.
			tvStartTime.setText(mSelectTicketSeatBean.getFrom_time().substring(mSelectTicketSeatBean.getFrom_time().length()-5));
			tvEndTime.setText(mSelectTicketSeatBean.getArrive_time().substring(mSelectTicketSeatBean.getArrive_time().length()-5));
			if ("1".equals(mSelectTicketSeatBean.getPullin_by_id_card())){
				img_id_card.setVisibility(View.VISIBLE);
			}else{
				img_id_card.setVisibility(View.GONE);
			}

		}
	}


	/**
	 * Toggles a seat index in selectList. Tapping a chosen seat removes it; a new seat is added,
	 * and when every passenger already has one the oldest choice is dropped first. E.g. two
	 * passengers with [3, 7] and a tap on 5 give [7, 5].
	 */
	public void selectSeat(int position){
		if (selectList.isEmpty()){
			selectList.add(position);
			upDataSeat();
		}else {
			if (selectList.contains(position)){
				// tapping a selected seat deselects it
				ListIterator<Integer> iterator = selectList.listIterator();
				while (iterator.hasNext()){
					Integer next = iterator.next();
					// position is compared with the unboxed Integer by value.
					if (position==next){
						iterator.remove();
						upDataSeat();
						break;
					}
				}
			}else{
				// once every passenger has a seat, the oldest choice is dropped
				if (selectList.size()>=(adtNum+childNum)){
					selectList.remove(0);
				}
				selectList.add(position);
				upDataSeat();
			}
		}
	}

	/**
	 * Repaints the grid from selectList and rebuilds seatListResult from the tags in grid order,
	 * not tap order: on 二等座 with selectList [7, 2] it yields ["1C", "2C"].
	 */
	public void upDataSeat(){
		seatListResult = new ArrayList<>();
		selectNumber.setText(selectList.size()+"/"+(adtNum+childNum));
		if (!selectList.isEmpty()){
			for (int i = 0; i < seatImageList.size(); i++) {
				if (selectList.contains(i)){
					seatImageList.get(i).setImageResource(R.mipmap.img_seat_select);
					seatListResult.add((String) seatImageList.get(i).getTag());
					seatTextList.get(i).setTextColor(Color.parseColor("#FFFFFF"));
				}else{
					seatImageList.get(i).setImageResource(R.mipmap.img_seatnoselect);
					seatTextList.get(i).setTextColor(Color.parseColor("#BAB8B8"));
				}
			}
		}else {
			seatListResult.clear();
			for (int i = 0; i < seatImageList.size(); i++) {
				seatImageList.get(i).setImageResource(R.mipmap.img_seatnoselect);
				seatTextList.get(i).setTextColor(Color.parseColor("#BAB8B8"));
			}
		}
	}




    /**
     * Wires the header links, project picker, passenger buttons, contact add button, next button
     * and seat grid taps.
     */
    private void initClick() {

        findViewById(R.id.tv_xuzhi).setOnClickListener(v -> {
            // Refund and change rules page under the base host.
            startActivity(new Intent(mContext, CommonWebViewActivity.class).putExtra("title", "退改签须知").putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/tgRule?app=1"));
        });
        // The project picker needs passengers first and receives only their member ids; the choice
        // returns under request 1.
        findViewById(R.id.rl_pro).setOnClickListener(v -> {
            MemberListResponse response = new MemberListResponse();
            ArrayList<CommonPassengerBookInfo> list_people = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            if (list_people.isEmpty()) {
                ToastUtil.showShort(mContext, "请先添加出行人，再选择项目");
                return;
            }
            ArrayList<CommonPassengerBookInfo> infoArrayList = new ArrayList<>();
            for (int i = 0; i < list_people.size(); i++) {
                CommonPassengerBookInfo info = new CommonPassengerBookInfo();
                info.setMember_id(list_people.get(i).getMember_id());
                infoArrayList.add(info);
            }
            response.setCommon_passenger_book_infos(infoArrayList);
            Intent intent = new Intent(mContext, ProjectListNewActivity.class);
            intent.putExtra("data", response);
            startActivityForResult(intent, 1);
        });
        // Shows the stop stations of this train.
        findViewById(R.id.tv_stopafter).setOnClickListener(view -> shouStopStation());

        findViewById(R.id.rl_reason).setOnClickListener(view -> {
        });

        findViewById(R.id.add_member_tv).setOnClickListener(v -> {

            // Caps adults plus children at 19, using the counts from the last upAllPrice.
            if ((adtNum + childNum) >= 19) {
                ToastUtil.showShort("最多出行19个人");
                return;
            }
            // With a 12306 login outside grab mode, passengers come from the 12306 member picker,
            // given the current ids (name plus phone for rows without one) as a comma-joined
            // string; otherwise the generic chooser opens with the current selection and a limit
            // of 19. Both answer under request 1000.
            if (is12306 && !isRobTicket) {
                StringBuilder member_name = new StringBuilder();
                for (CommonPassengerBookInfo info : mTrainReservePeopleAdapter.getData()) {
                    if (TextUtils.isEmpty(info.getMember_id())) {
                        member_name.append(info.getMember_name() + info.getMember_phone());
                        member_name.append(",");
                    } else {
                        member_name.append(info.getMember_id());
                        member_name.append(",");
                    }
                }
                startActivityForResult(new Intent(mContext, Train12306MemberNewActivity.class).putExtra("member_ids", member_name.toString()).putExtra("travel_type", isPersonal == 1), 1000);
            } else {
                Intent intent = new Intent(mContext, ChooseMemberActivity.class);
                if (mMemberListInfo != null) {
                    intent.putExtra("member_choose", mMemberListInfo);
                }
                intent.putExtra("personal", isPersonal == 1);
                intent.putExtra("page_from", "4");
                intent.putExtra("size", 19);
                startActivityForResult(intent, 1000);
            }
        });
        findViewById(R.id.add_child_tv).setOnClickListener(v -> {
            if ((adtNum + childNum) >= 19) {
                ToastUtil.showShort("最多出行19个人");
                return;
            }
            addChild();
        });

        // Adds a blank contact row for the user to fill in; checkPhone rejects it while its phone
        // is empty.
        findViewById(R.id.rl_contactsadd).setOnClickListener(view -> {
            contactsList.add(new ContactsInfo("", ""));
            reserveContactsAdapter.setNewData(contactsList);
        });
        // Next button. Runs the gates in order and stops at the first failure: approval required
        // by company rules, passengers present, contact phones valid, enough tickets, grab backup
        // seats and plan limit, supported certificate types, business project, remark and
        // insurance rules, then voucher, address, invoice title and recipient mails. Past a
        // fast-click guard, the confirm view submits the order and the fill page goes to 12306
        // verification or checkBook.
        findViewById(R.id.tv_next).setOnClickListener(view -> {

            // Business trips with approval_type, approval_id and send_approval_type all "1" may
            // browse but not book without an approval form.
            if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_type(), "1") &&
                    TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_id(), "1") &&
                    TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getSend_approval_type(), "1") &&
                    isPersonal == 0 && TextUtils.isEmpty(mExamineId)) {
                new CommonDialogFragment.Builder().header("温馨提示").message("根据您公司的规定，没有选择申请单，仅能查看不能预订。").setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }


            if (mTrainReservePeopleAdapter == null || mTrainReservePeopleAdapter.getData().isEmpty()) {
                ToastUtil.showShort("请选择出行人");
                return;
            }
            if (!checkPhone()) {
                ToastUtil.showShort("请输入正确的联系方式");
                return;
            }

            if (!isRobTicket && mTrainReservePeopleAdapter.getData().size() > this.ticketNum) {
                ToastUtil.showLong("当前预订行程余票数量不足，请分开预订或联系客服");
                return;
            }


            // Asks whether to add seats for backup trains that ExtendClass reports as lacking one;
            // "去添加" opens the seat picker and "放弃添加" stops the question for later taps.
            if (isRobTicket && isAddSeat && ExtendClass.Companion.isShowDialog(selectTrainList, selectSeatList)) {
                new CommonDialogFragment.Builder().header("温馨提示").message("备选车次未选择座席，是否去添加座席？").setPositiveButton("去添加", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    selectSeat();
                    return null;
                }).setNegativeButton("放弃添加", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                    isAddSeat = false;
                    return null;
                }).build().show(getSupportFragmentManager(), "");
                return;
            }
            // More than 20 plans are refused; with 23 the dialog suggests removing 3 backup trains
            // or one backup date.
            if (isRobTicket && selectTicketSeatList != null && selectTicketSeatList.size() > 20) {
                new CommonDialogFragment.Builder().header("温馨提示").message("抢票方案数已超过最大限度20，当前方案数：" + selectTicketSeatList.size() + "，建议去掉" + (selectTicketSeatList.size() - 20) + "个备选车次或去掉1个备选日期").setPositiveButton("知道了", R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }

            // Passengers whose certificate type ExtendClass flags as unsupported block the order,
            // with the type names listed.
            if (ExtendClass.Companion.showNoTrainCardType(mTrainReservePeopleAdapter.getData())) {
                new CommonDialogFragment.Builder().header("温馨提示").message("12306暂不支持" + ExtendClass.Companion.showNoTrainCardTypeStr(mTrainReservePeopleAdapter.getData()) + "证件订票，请切换其他证件").setPositiveButton("知道了", R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }
            if (isPersonal == 0 && !isChangeOrder) {
                if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project())) {
                    if (TextUtils.isEmpty(proNameStr) || TextUtils.isEmpty(proId)) {
                        ToastUtil.showShort("请选择项目");
                        return;
                    }
                }
                if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter()) && TextUtils.isEmpty(edMatter.getText().toString())) {
                    if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())) {
                        ToastUtil.showShort("请输入开票详细信息");
                    } else {
                        ToastUtil.showShort("请输入差旅事项");
                    }
                    return;
                }

                if (isNeedInsurance) {
                    boolean isSelectInsurance = false;
                    ArrayList<InsuranceBean> insuranceBeans = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
                    for (InsuranceBean insurance : insuranceBeans) {
                        if (insurance.getIsselect()) {
                            isSelectInsurance = true;
                        }
                    }
                    if (!isSelectInsurance) {
                        ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险");
                        return;
                    }
                }
            }
            // Voucher checks apply to new orders only. An address is demanded when the user could
            // choose the mode (switch "2") and picked "2"; an invoice title for "4" or "6" under
            // the same switch; and for "4" at least one shown recipient row, each with an e-mail.
            if (!isChangeOrder) {
                if (reimbursementVoucher.isEmpty()) {
                    ToastUtil.showShort("请选择报销凭证领取方式");
                    NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                    confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                if (selectInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch) && "2".equals(reimbursementVoucher)) {
                    ToastUtil.showShort("请选择邮寄地址");
                    NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                    confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                if (selectInvoiceRiseInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch) && ("4".equals(reimbursementVoucher) || "6".equals(reimbursementVoucher))) {
                    ToastUtil.showShort("请选择发票信息");
                    NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                    confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                boolean isSendMail = false;
                for (InvoiceMailSendInfo info : mInvoiceMailSendAdapter.getData()) {
                    if (info.isShow()) {
                        isSendMail = true;
                    }
                }
                if ("4".equals(reimbursementVoucher) && !isSendMail) {
                    ToastUtil.showShort("请选择发送邮箱");
                    NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                    confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                if ("4".equals(reimbursementVoucher)) {
                    // every selected recipient needs an e-mail address
                    for (InvoiceMailSendInfo info : mInvoiceMailSendAdapter.getData()) {
                        if (info.isShow() && TextUtils.isEmpty(info.getMemberMail())) {
                            ToastUtil.showShort("请输入电子邮箱");
                            NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                            confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                            return;
                        }
                    }
                }
            }
            // QuickClickUtils guards against double taps. A visible confirm view means the user
            // has reviewed the order: grab orders ask once more, others submit at once.
            if (!QuickClickUtils.isFastClick()) {
                if (confirm_scroll_view.getVisibility() == View.VISIBLE) {
                    if (isRobTicket) {
                        new CommonDialogFragment.Builder().header("温馨提示").message("系统为您抢票成功后会自动出票，请确保您选择的抢票方案符合您的行程。并选择是否继续抢票。").setPositiveButton("继续下单", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            createOrder();
                            return null;
                        }).setNegativeButton("取消抢票", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null).build().show(getSupportFragmentManager(), "");
                    } else {
                        createOrder();
                    }
                } else {
                    if (is12306 && !isChangeOrder) {
                        verifyPassengerCount();
                    } else {
                        checkBook();
                    }
                }
            }
        });
        // Seat taps pass the index of the seat in initSeat's list for that grid; the three grids
        // share index numbers, and only the visible grid can be tapped.
        findViewById(R.id.img_seattwo_one_a).setOnClickListener(view -> selectSeat(0));
        findViewById(R.id.img_seattwo_one_b).setOnClickListener(view -> selectSeat(1));
        findViewById(R.id.img_seattwo_one_c).setOnClickListener(view -> selectSeat(2));
        findViewById(R.id.img_seattwo_one_d).setOnClickListener(view -> selectSeat(3));
        findViewById(R.id.img_seattwo_one_f).setOnClickListener(view -> selectSeat(4));
        findViewById(R.id.img_seattwo_two_a).setOnClickListener(view -> selectSeat(5));
        findViewById(R.id.img_seattwo_two_b).setOnClickListener(view -> selectSeat(6));
        findViewById(R.id.tv_money_detail).setOnClickListener(v -> {
            showDetail();
        });
        findViewById(R.id.img_seatone_one_a).setOnClickListener(view -> selectSeat(0));
        findViewById(R.id.img_seatbusiness_one_a).setOnClickListener(view -> selectSeat(0));
        findViewById(R.id.img_seatbusiness_one_b).setOnClickListener(view -> selectSeat(1));
        findViewById(R.id.img_seatone_one_b).setOnClickListener(view -> selectSeat(1));
        findViewById(R.id.img_seatone_one_c).setOnClickListener(view -> selectSeat(2));
        findViewById(R.id.img_seatbusiness_one_c).setOnClickListener(view -> selectSeat(2));
        findViewById(R.id.img_seatbusiness_two_a).setOnClickListener(view -> selectSeat(3));
        findViewById(R.id.img_seatone_one_d).setOnClickListener(view -> selectSeat(3));
        findViewById(R.id.img_seatbusiness_two_b).setOnClickListener(view -> selectSeat(4));
        findViewById(R.id.img_seatone_two_a).setOnClickListener(view -> selectSeat(4));
        findViewById(R.id.img_seatbusiness_two_c).setOnClickListener(view -> selectSeat(5));
        findViewById(R.id.img_seatone_two_b).setOnClickListener(view -> selectSeat(5));
        findViewById(R.id.img_seatone_two_c).setOnClickListener(view -> selectSeat(6));
        findViewById(R.id.img_seattwo_two_c).setOnClickListener(view -> selectSeat(7));
        findViewById(R.id.img_seatone_two_d).setOnClickListener(view -> selectSeat(7));
        findViewById(R.id.img_seattwo_two_d).setOnClickListener(view -> selectSeat(8));
        findViewById(R.id.img_seattwo_two_f).setOnClickListener(view -> selectSeat(9));

    }

    /**
     * Recounts passengers and the total. A passenger whose get_passenger_type is "ADT" counts as
     * adult at adtPrice, anyone else as child at childPrice. Each head also pays every selected
     * insurance and, except for change orders, service_price. E.g. two adults at 100, one child at
     * 50, one insurance of 20 and a fee of 5 give 250 + 60 + 15 = 325. It also rebuilds
     * ticketPeopleInfoArrayList for the detail sheet.
     */
    private void upAllPrice() {
        adtNum = 0;
        childNum = 0;
        totalPrice = 0;
        TrainPeopleInfo info;
        ticketPeopleInfoArrayList = new ArrayList<>();
        for (CommonPassengerBookInfo info2 : mTrainReservePeopleAdapter.getData()) {
            if ("ADT".equals(info2.get_passenger_type())) {
                adtNum = adtNum + 1;
                info = new TrainPeopleInfo();
                info.setMember_name(info2.getMember_name());
                // Only the first certificate is used. A passenger without certificates gets an
                // empty one, whose type reads "".
                CommonPassengerCertificatesInfo commonPassengerInfo = info2.getCommon_passenger_certificates().isEmpty() ? new CommonPassengerCertificatesInfo() : info2.getCommon_passenger_certificates().get(0);
                info.setCertification_type(commonPassengerInfo.getCertification_type());
                info.setMember_english_name(info2.getMember_english_name());
                info.setPrice(String.valueOf(adtPrice));
                info.setPassenger_type(info2.getPassenger_type());
                ticketPeopleInfoArrayList.add(info);

            } else {
                childNum = childNum + 1;
                info = new TrainPeopleInfo();
                info.setMember_name(info2.getMember_name());
                CommonPassengerCertificatesInfo commonPassengerInfo = info2.getCommon_passenger_certificates().isEmpty() ? new CommonPassengerCertificatesInfo() : info2.getCommon_passenger_certificates().get(0);
                info.setCertification_type(commonPassengerInfo.getCertification_type());
                info.setMember_english_name(info2.getMember_english_name());
                info.setPrice(String.valueOf(childPrice));
                info.setPassenger_type(info2.getPassenger_type());
                ticketPeopleInfoArrayList.add(info);
            }
            // Recomputed from scratch on each pass, so the value after the last passenger is the
            // full total; with no passengers it stays 0.
            totalPrice = (adtPrice * adtNum) + (childPrice * childNum);
            if (trainReserveInsuranceAdapter != null) {
                ArrayList<InsuranceBean> insuranceBeans = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
                if (!insuranceBeans.isEmpty()) {
                    for (int i = 0; i < insuranceBeans.size(); i++) {
                        if (insuranceBeans.get(i).getIsselect()) {
                            totalPrice += (Float.parseFloat(insuranceBeans.get(i).getInsurance_price()) * (adtNum + childNum));
                        }
                    }
                }
            }
            if (!isChangeOrder) {
                totalPrice += (Float.parseFloat(service_price) * (adtNum + childNum));
            }

        }

        // String.valueOf on the float gives e.g. "325.0"; a trailing ".0" or ".00" is stripped for
        // display, showing "325".
        tvMoneyPrice.setText(String.valueOf(totalPrice).replaceAll("\\.00$", "").replaceAll("\\.0$", ""));
        if (isRobTicket) {
            childTip.setVisibility(View.GONE);
        } else {
            // The child tip shows only when a child is booked outside grab mode.
            childTip.setVisibility(childNum <= 0 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * Fills and shows the price detail sheet: the fare label ("最高票价" in grab mode), head counts,
     * service fee, per-passenger fares and selected insurance. Change orders return before the
     * insurance list is set up and hide it.
     */
    private void showDetail() {
        findViewById(R.id.img_close).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        findViewById(R.id.view_top).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        rlBottomDetail.setVisibility(View.VISIBLE);
        if (isRobTicket) {
            ((TextView) findViewById(R.id.ticket_price_tv)).setText("最高票价:");
        } else {
            ((TextView) findViewById(R.id.ticket_price_tv)).setText("票价:");
        }
        detailServerPrice.setText(service_price);
        detailTicketPeople.setText("x" + (adtNum + childNum) + "人");
        serviceTicketPeople.setText("x" + (adtNum + childNum) + "人");
        detailTicketPrice.setText(String.valueOf(adtPrice * adtNum + childPrice * childNum));
        List<InsuranceBean> data = trainReserveInsuranceAdapter.getData();
        ArrayList<InsuranceBean> bxList = new ArrayList<>();
        // The selected insurance list stays empty for the same channel, user and member name
        // combination that hides the guarantee section.
        if (!("xiaomi".equals(AppUtil.Companion.getChannel()) &&  "A7EEAA2DCC3D952A068".equals(UserManager.getUserId())&&("APP审核专用".equals(CommonSpUtil.Companion.getCommonBaseData().getMember_name())))) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsselect()) {
                    bxList.add(data.get(i));
                }
            }
        }

        TrainPeopleAdapter peopleAdapter = new TrainPeopleAdapter(ticketPeopleInfoArrayList);
        rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        rvPeople.setAdapter(peopleAdapter);

        if (isChangeOrder) {
            rvDetail.setVisibility(View.GONE);
            return;
        }
        TrainReserveDetailInsuranceAdapter insuranceAdapter = new TrainReserveDetailInsuranceAdapter(bxList, detailTicketPeople.getText().toString());
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvDetail.setAdapter(insuranceAdapter);
    }


    // 所有联系人的手机号均非空且格式正确时返回 true
    private boolean checkPhone() {
        // A missing adapter or an empty contact list also fails, so at least one contact with a
        // valid phone is required.
        if (reserveContactsAdapter != null) {
            List<ContactsInfo> data = reserveContactsAdapter.getData();
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.isEmpty(data.get(i).getPhone())) {
                        return false;
                    }
                    if (!StringUtils.Companion.isPhoneNumber(data.get(i).getPhone())) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Arms the 60-second fallback for a placed order: it stops polling, hides the overlay, stops
     * the loading animation that bookOrder started and opens the order detail.
     */
    public void startTask(String s) {
        runnable = () -> {
            isStop = true;
            rl_bottom_set.setVisibility(View.GONE);
            animationDrawable.stop();
            Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
            intent.putExtra("order_id", s);
            startActivity(intent);
            finish();
        };

        handler.postDelayed(runnable, 60 * 1000);
    }


    private void changeOrder(){
        // Submits a change for the order id from the launch extras. Totals are the shown seat
        // price times the passenger count, without insurance or service; seat choice, berth or
        // window/aisle preferences, project, exceed data, passengers (first certificate each),
        // remark, travel type and the launch mail address for voucher "2" are added. When
        // DateUtils.isOutTrainTime() is true the order detail opens at once; otherwise polling
        // starts under the fallback.
        showProDialog("正在下单");
        final String order_id = getIntent().getStringExtra("order_id");

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("order_id", order_id);
        paramsMap.put("member_id", UserManager.getUserId());
        paramsMap.put("contacts_list", (ArrayList) reserveContactsAdapter.getData());
        paramsMap.put("order_channel", "4");
        // tvSeatPrice holds the fare with a trailing ".00" removed; e.g. "120" with two passengers
        // gives 240.0.
        paramsMap.put("order_total_price", Float.parseFloat(tvSeatPrice.getText().toString()) * mTrainReservePeopleAdapter.getData().size());
        paramsMap.put("ticket_total_price", Float.parseFloat(tvSeatPrice.getText().toString()) * mTrainReservePeopleAdapter.getData().size());
        paramsMap.put("service_price", service_price);
        paramsMap.put("train_code", mSelectTicketSeatBean.getTrain_code());
        paramsMap.put("train_no", mSelectTicketSeatBean.getTrain_no());
        paramsMap.put("pullin_by_id_card", mSelectTicketSeatBean.getPullin_by_id_card());
        paramsMap.put("from_station_name", mSelectTicketSeatBean.getFrom_station_name());
        paramsMap.put("arrive_station_name", mSelectTicketSeatBean.getArrive_station_name());
        paramsMap.put("from_pass_type", mSelectTicketSeatBean.getFrom_pass_type());
        paramsMap.put("arrive_pass_type", mSelectTicketSeatBean.getArrive_pass_type());
        paramsMap.put("from_time", mSelectTicketSeatBean.getFrom_time());
        paramsMap.put("arrive_time", mSelectTicketSeatBean.getArrive_time());
        paramsMap.put("seat_type_code", mSelectTicketSeatBean.getSeat_type_code());
        paramsMap.put("is_wz", isWz);
        // Seat codes joined without separators, e.g. "1A1F".
        if (!seatListResult.isEmpty()) {
            StringBuilder  seatNo= new StringBuilder();
            for (int i = 0; i < seatListResult.size(); i++) {
                seatNo.append(seatListResult.get(i));
            }
            paramsMap.put("choose_seats",seatNo.toString());
        }
        // A seat grade can show the berth block or the window/aisle block but not both, so
        // select_seat_info carries one of them.
        if (sleeper_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSleepInfo trainSelectInfo = new TrainSelectSleepInfo();
            trainSelectInfo.setDown_count(down_count);
            if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                trainSelectInfo.setMid_count(center_count);
            }
            trainSelectInfo.setUp_count(up_count);
            trainSelectInfo.setForce_match(force_match);
            paramsMap.put("select_seat_info", trainSelectInfo);
        }
        if (designated_seat_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSeatInfo trainSelectInfo = new TrainSelectSeatInfo();
            trainSelectInfo.setChuang(isSelectWindow);
            trainSelectInfo.setGuo_dao(isSelectPassage);
            paramsMap.put("select_seat_info", trainSelectInfo);
        }
        paramsMap.put("ticket_price", tvSeatPrice.getText().toString());
        if (!TextUtils.isEmpty(proId)) {
            paramsMap.put("project_id", proId);
        }
        if (exceed_detail != null) {
            paramsMap.put("exceed_detail", exceed_detail);
        }
        if (!TextUtils.isEmpty(proNameStr)) {
            paramsMap.put("project_name", proNameStr);
        }

        if (isExceed) {
            paramsMap.put("exceed_msg", outStr);
            paramsMap.put("exceed_id", outId);
        }


        List<InsuranceBean> data = trainReserveInsuranceAdapter.getData();
        List<InsuranceTwoBean> insuranceInfos = new ArrayList<>();
        if (!data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsselect()) {
                    InsuranceTwoBean insuranceInfo = new InsuranceTwoBean();
                    insuranceInfo.setInsurance_id(data.get(i).getInsurance_id());
                    insuranceInfo.setInsurance_price(data.get(i).getInsurance_price());
                    insuranceInfos.add(insuranceInfo);
                }
            }
        }
        if (!insuranceInfos.isEmpty()) {
            paramsMap.put("insurance_list", insuranceInfos);
        }

        paramsMap.put("apply_detail_id", mExamineId);

        List<ReservePassengerInfo> passengerList = new ArrayList<>();


        List<CommonPassengerBookInfo> listP = mTrainReservePeopleAdapter.getData();
        for (int i = 0; i < listP.size(); i++) {
            ReservePassengerInfo reservePassengerInfo = new ReservePassengerInfo();
            reservePassengerInfo.setPassenger_id(listP.get(i).getPassenger_id());
            // A missing phone stops the submit and closes the progress dialog.
            if (TextUtils.isEmpty(listP.get(i).getMember_phone())) {
                dismissProDialog();
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            reservePassengerInfo.setPhone(listP.get(i).getMember_phone());
            reservePassengerInfo.setMember_id(listP.get(i).getMember_id());
            reservePassengerInfo.setId_type(listP.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            reservePassengerInfo.setId_no(listP.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
            reservePassengerInfo.setId_expire_date(listP.get(i).getCommon_passenger_certificates().get(0).getCertification_deadline());
            reservePassengerInfo.setBirthday(listP.get(i).getBirth_day());
            if (listP.get(i).isChild()) {
                reservePassengerInfo.setPassenger_type("CHD");
            } else {
                reservePassengerInfo.setPassenger_type("ADT");
            }
            reservePassengerInfo.setCost_center_id(listP.get(i).getCost_center_id());
            reservePassengerInfo.setCost_center_name(listP.get(i).getCost_name());
            reservePassengerInfo.setSex_code(listP.get(i).getSex());
            reservePassengerInfo.setDepartment_id(listP.get(i).getDepartment_id());
            reservePassengerInfo.setDepartment_name(listP.get(i).getDepartment_name());

            reservePassengerInfo.setName(listP.get(i).getMember_name());
            reservePassengerInfo.setEn_name(listP.get(i).getMember_english_name());
            reservePassengerInfo.setCountry_code(listP.get(i).getCountry_code());
            reservePassengerInfo.set_verify(listP.get(i).getTrain_verification_status());
            reservePassengerInfo.set_out(listP.get(i).getOut_reservation());

            passengerList.add(reservePassengerInfo);
        }
        paramsMap.put("passenger_list", passengerList);
        // 配送说明
        String matter = edMatter.getText().toString();
        if (!TextUtils.isEmpty(matter)) {
            paramsMap.put("delivery_remark", matter);
        }
        // 出行类型
        if (isPersonal == 0) {
            paramsMap.put("travel_type", "1");
        } else {
            paramsMap.put("travel_type", "0");
        }
        if (exceed_detail != null) {
            paramsMap.put("exceed_detail", exceed_detail);
        }
        paramsMap.put("reimbursement_voucher", reimbursementVoucher);
        // 报销凭证为 2 时需要传入邮寄地址信息
        if ("2".equals(reimbursementVoucher)) {
            paramsMap.put("addressee", mailInfo.getAddressee());
            paramsMap.put("addressee_phone", mailInfo.getAddressee_phone());
            paramsMap.put("detailed_address", mailInfo.getDetailed_address());
        } else {
            paramsMap.put("addressee", "");
            paramsMap.put("addressee_phone", "");
            paramsMap.put("detailed_address", "");
        }

        Retrofit.Companion.getRetrofit().changeOrder(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BookOrderOtherResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends BookOrderOtherResponse> baseResponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                            // Both the train list and change screens are closed when the detail
                            // opens directly.
                            if (DateUtils.isOutTrainTime()) {
                                Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                                intent.putExtra("isyuyue", true);
                                intent.putExtra("order_id", baseResponse.getData().getOrder_id());
                                startActivity(intent);
                                MainApplication.Companion.finishActivity(TrainListActivity.class, TrainChangeActivity.class);
                                finish();
                            } else {
                                startTask(baseResponse.getData().getOrder_id());
                                TakeSeat(baseResponse.getData().getOrder_id());
                            }
                            return;

                        } else if ("204".equals(baseResponse.getRet_code())) {
                            // Code "204": each returned status is copied onto the passenger whose
                            // first certificate number matches id_no.
                            List<CommonPassengerBookInfo> data = mTrainReservePeopleAdapter.getData();
                            List<PassengerOtherInfo> infoList = baseResponse.getData().getPassenger_list();
                            for (int i = 0; i < infoList.size(); i++) {
                                for (int j = 0; j < data.size(); j++) {
                                    if (data.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(infoList.get(i).getId_no())) {
                                        data.get(j).setTrain_verification_status(infoList.get(i).getStatus());
                                    }
                                }
                            }
                            mTrainReservePeopleAdapter.setNewData(data);
                            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                        } else {
                            ToastUtil.showLong(baseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TrainReserveActivity.this.error(e);
                        dismissProDialog();
                    }
                });
    }

    /**
     * Last local checks before the confirm page. Per passenger: phone required, certificate type
     * "09" asks for certificate details, and a required cost center must be chosen on business
     * trips. count rises for each certificate outside the types 00, 02, 10, 09, 13, 14 and 15,
     * whose name shows in English when present; if any, a name-match warning comes first. Then the
     * service-or-insurance rule runs and showConfirm(true) opens the confirm view; nothing is sent
     * here.
     */
    private void newOrder(int count) {

        for (CommonPassengerBookInfo trainGoInfo : mTrainReservePeopleAdapter.getData()) {
            if (TextUtils.isEmpty(trainGoInfo.getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            String show_name;
            if (!trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("00") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("02") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("10") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("09") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("13") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("14") && !trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("15")) {
                //非身份证类型证件弹窗 展示的是英文姓名
                if(!TextUtils.isEmpty(trainGoInfo.getMember_english_name())){
                    show_name = trainGoInfo.getMember_english_name();
                }else {
                    show_name = trainGoInfo.getMember_name();
                }
                count++;
            } else {
                show_name = trainGoInfo.getMember_name();
            }
            //证件类型为09时提示出行人完善证件信息
            if (trainGoInfo.getCommon_passenger_certificates().get(0).getCertification_type().equals("09")) {
                new CommonDialogFragment.Builder().header("温馨提示").message("出行人" + show_name + "证件信息缺失，请点击该出行人右边的编辑按钮，完善证件信息。").setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            } else if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_cost_center()) && isPersonal == 0 && TextUtils.isEmpty(trainGoInfo.getCost_center_id())) {
                ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心");
                return;
            }
        }
        if (count > 0) {
            //提示核对姓名与证件一致，继续预订时跳过此提示
            new CommonDialogFragment.Builder().header("温馨提示").message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和乘车").setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                // Restarting at -10000 keeps count at or below 0 after the loop, so the name
                // warning is skipped on the second pass.
                newOrder(-10000);
                return null;
            }).setNegativeButton("核实信息", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null).build().show(getSupportFragmentManager(), "");

        } else {
            //公司统一管控保险、服务费 必须先选择一种
            if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_service_collect_type()) && isPersonal == 0) {
                // With collection type "2" on a business trip, at least one insurance or the
                // service fee must be ticked; the phone number in the dialog dials the service
                // line when tapped.
                boolean insuranceSelected = false;
                for (InsuranceBean ib : trainReserveInsuranceAdapter.getData()) {
                    if (ib.getIsselect()) {
                        insuranceSelected = true;
                        break;
                    }
                }
                //判断保险及服务费选择
                if (!insuranceSelected && !serviceSelected) {
                    new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                        AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                        return null;
                    }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                } else {
                    showConfirm(true);
                }
            } else {
                showConfirm(true);
            }
        }

    }

    //=============================预订====================
    private void createOrder() {
        // Builds the booking request from the screen state and sends it. The displayed total goes
        // as order_total_price and the computed fares as ticket_total_price. Grab orders add the
        // plans and interval, the optional fee mode adds select_service_type, and remind_popup and
        // ignore_passenger_type carry the user's earlier answers on a resubmission. The reply may
        // ask for confirmation and call this method again, place the order, or report passengers
        // needing verification.
        showProDialog("正在下单");
        HashMap<String, Object> map = new HashMap<>();
        // With a 12306 login the stored account and password strings from kv are added to the
        // request.
        if (is12306) {
            // 12306 账号密码随单提交
            String account_12306 = kv.decodeString("account_12306", "");
            String password_12306 = kv.decodeString("password_12306", "");
            map.put("username12306",account_12306);
            map.put("password12306",password_12306);
        }
        map.put("company_type", Global.Common.Companion.getCOMPANY_CODE());
        map.put("member_id", UserManager.getUserId());
        map.put("contacts_list", (ArrayList) reserveContactsAdapter.getData());
        map.put("order_channel", "4");
        // The text of tvMoneyPrice, e.g. "325", which already includes insurance and service.
        map.put("order_total_price", tvMoneyPrice.getText().toString());
        map.put("ticket_total_price", adtPrice * adtNum + childPrice * childNum);
        map.put("service_price", service_price);
        map.put("train_code", mSelectTicketSeatBean.getTrain_code());
        map.put("train_no", mSelectTicketSeatBean.getTrain_no());
        map.put("pullin_by_id_card", mSelectTicketSeatBean.getPullin_by_id_card());
        map.put("from_station_name", mSelectTicketSeatBean.getFrom_station_name());
        map.put("arrive_station_name", mSelectTicketSeatBean.getArrive_station_name());
        map.put("from_pass_type", mSelectTicketSeatBean.getFrom_pass_type());
        map.put("arrive_pass_type", mSelectTicketSeatBean.getArrive_pass_type());
        map.put("from_time", mSelectTicketSeatBean.getFrom_time());
        map.put("arrive_time", mSelectTicketSeatBean.getArrive_time());
        map.put("seat_type_code", mSelectTicketSeatBean.getSeat_type_code());//席别code
        map.put("is_wz", isWz);// 是否无纸化 0非 1 是

        /**
         * 用户选座
         */
        if (!seatListResult.isEmpty()) {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < seatListResult.size(); i++) {
                str.append(seatListResult.get(i));
            }
            map.put("choose_seats", str.toString());
        }


        /**
         * 卧铺实体
         */
        if (sleeper_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSleepInfo sleep_info = new TrainSelectSleepInfo();
            sleep_info.setDown_count(down_count);
            if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                sleep_info.setMid_count(center_count);
            }
            sleep_info.setUp_count(up_count);
            sleep_info.setForce_match(force_match);
            map.put("select_seat_info", sleep_info);
        }
        /**
         * 用户选择实体
         */
        if (designated_seat_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSeatInfo select_seat_info = new TrainSelectSeatInfo();
            select_seat_info.setChuang(isSelectWindow);
            select_seat_info.setGuo_dao(isSelectPassage);
            map.put("select_seat_info", select_seat_info);
        }
        // ticket_price is the shown fare text of the main ticket, not the grab plans' highest
        // fare.
        map.put("ticket_price", tvSeatPrice.getText().toString());
        // robticket 是否候补(1是 0否)
        if (isRobTicket) {
            map.put("robticket", "1");
            map.put("rob_ticket_interval_minute", robTicketIntervalMinute);
            map.put("backup_train_infos", selectTicketSeatList);
        } else {
            map.put("robticket", "0");
        }
        // select_service_type is "true" or "false" from serviceSelected, sent only when the fee is
        // optional on a business trip.
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_service_collect_type())) {
            if (isPersonal == 0) {
                map.put("select_service_type", String.valueOf(serviceSelected));
            }
        }
        if (!TextUtils.isEmpty(proId)) {
            map.put("project_id", proId);
        }
        if (exceed_detail != null) {
            map.put("exceed_detail", exceed_detail);
        }

        if (!TextUtils.isEmpty(proNameStr)) {
            map.put("project_name", proNameStr);
        }

        //超标说明信息（id；name）
        if (isExceed) {
            map.put("exceed_msg", outStr);
            map.put("exceed_id", outId);
        }

        //保险
        ArrayList<InsuranceBean> insuranceList = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
        ArrayList<InsuranceTwoBean> insurance_list = new ArrayList<>();
        if (!insuranceList.isEmpty()) {
            for (int i = 0; i < insuranceList.size(); i++) {
                if (insuranceList.get(i).getIsselect()) {
                    InsuranceTwoBean mInsuranceTwoInfo = new InsuranceTwoBean();
                    mInsuranceTwoInfo.setInsurance_id(insuranceList.get(i).getInsurance_id());
                    mInsuranceTwoInfo.setInsurance_price(insuranceList.get(i).getInsurance_price());
                    insurance_list.add(mInsuranceTwoInfo);
                }
            }
            if (!insurance_list.isEmpty()) {
                map.put("insurance_list", insurance_list);
            }
        }

        map.put("apply_detail_id", mExamineId);

        if (isPersonal == 0) {
            map.put("travel_type", "1");
        } else {
            map.put("travel_type", "0");
        }


        ArrayList<ReservePassengerInfo> passengerInfos = new ArrayList<>();
        ArrayList<CommonPassengerBookInfo> data = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
        // Each passenger is sent with its first certificate; a missing phone stops the submit with
        // a toast.
        for (int i = 0; i < data.size(); i++) {
            ReservePassengerInfo reservePassengerInfo = new ReservePassengerInfo();
            if (TextUtils.isEmpty(data.get(i).getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            reservePassengerInfo.setPhone(data.get(i).getMember_phone());
            reservePassengerInfo.setMember_id(data.get(i).getMember_id());
            reservePassengerInfo.setId_type(data.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            reservePassengerInfo.setId_no(data.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
            reservePassengerInfo.setId_expire_date(data.get(i).getCommon_passenger_certificates().get(0).getCertification_deadline());
            reservePassengerInfo.setBirthday(data.get(i).getBirth_day());
            if (data.get(i).isChild()) {
                reservePassengerInfo.setPassenger_type("CHD");
            } else {
                reservePassengerInfo.setPassenger_type("ADT");
            }
            reservePassengerInfo.setCost_center_id(data.get(i).getCost_center_id());
            reservePassengerInfo.setCost_center_name(data.get(i).getCost_name());
            reservePassengerInfo.setSex_code(data.get(i).getSex());
            reservePassengerInfo.setDepartment_id(data.get(i).getDepartment_id());
            reservePassengerInfo.setDepartment_name(data.get(i).getDepartment_name());
            reservePassengerInfo.setName(data.get(i).getMember_name());
            reservePassengerInfo.setEn_name(data.get(i).getMember_english_name());
            reservePassengerInfo.setCountry_code(data.get(i).getCountry_code());
            /**
             * 核验状态
             */
            reservePassengerInfo.set_verify(data.get(i).getTrain_verification_status());
            reservePassengerInfo.set_out(data.get(i).getOut_reservation());
            passengerInfos.add(reservePassengerInfo);
        }
        map.put("passenger_list", passengerInfos);
        String deliveryRemark = edMatter.getText().toString();
        if (!TextUtils.isEmpty(deliveryRemark)) {
            map.put("delivery_remark", deliveryRemark);
        }

        // 消费服务列表
        map.put("company_service_info_list", serviceList);

        map.put("reimbursement_voucher", reimbursementVoucher);
        // Voucher "2" sends the shown addressee and the "province*city*district*detail" string
        // built from the address picker result.
        if ("2".equals(reimbursementVoucher)) {
            map.put("addressee", mail_name.getText().toString());
            map.put("addressee_phone", mail_phone.getText().toString());
            map.put("detailed_address", mailAddressDetail);
        } else {
            map.put("addressee", "");
            map.put("addressee_phone", "");
            map.put("detailed_address", "");
        }
        //remind_popup 对重复的单子用户选择继续预定 传1否则传""
        map.put("remind_popup", remind_popup);
        map.put("ignore_passenger_type", ignore_passenger_type);
        // Voucher "4" sends the invoice title id and each shown recipient row: name as
        // "type-member name" (just the type for an other address), the typed address, the member
        // id, and type as row number plus one, so booker 1, traveller 2, other 3.
        if ("4".equals(reimbursementVoucher)) {
            //发票抬头id
            map.put("invoice_header_id", selectInvoiceRiseInfo.getId());
            //邮箱列表
            ArrayList<SendEmailInfo> send_email_list = new ArrayList<>();
            for (InvoiceMailSendInfo i : mInvoiceMailSendAdapter.getData()) {
                if (i.isShow()) {
                    SendEmailInfo sendEmailInfo = new SendEmailInfo();
                    if (i.getType().equals("其它邮箱")) {
                        sendEmailInfo.setName(i.getType());
                    } else {
                        sendEmailInfo.setName(i.getType() + "-" + i.getMemberName());
                    }
                    sendEmailInfo.setAddress(i.getMemberMail());//邮箱
                    sendEmailInfo.setMember_id(i.getMemberId());//  员工id
                    sendEmailInfo.setType(i.getNumber() + 1 + "");
                    send_email_list.add(sendEmailInfo);
                }
            }
            map.put("send_email_list", send_email_list);
        }

        /**
         * 选中的抬头id
         */
        if ("6".equals(reimbursementVoucher)) {
            // Voucher "6" sends only the invoice title id.
            map.put("invoice_header_id", selectInvoiceRiseInfo.getId());
        }

        Retrofit.Companion.getRetrofit().
                bookOrder(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<BookOrderOtherResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends BookOrderOtherResponse> model) {
                        if (SUCCESS_RESPONSE.equals(model.getRet_code())) {
                            // remind_popup "1" flags a possibly repeated order: "继续预订" stores the
                            // flag and resubmits, "重新选择" closes the screen, and the service phone
                            // in the message dials when tapped.
                            if (model.getData() != null && "1".equals(model.getData().getRemind_popup())) {
                                dismissProDialog();
                                new CommonDialogFragment.Builder().
                                        header("温馨提示").
                                        simpleTextMessage(SimpleText.from(model.getData().getRemind_popup_msg()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).
                                        setTextOnclick(() -> {
                                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                            return null;
                                        }).
                                        setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            remind_popup = model.getData().getRemind_popup();
                                            createOrder();
                                            return null;
                                        }).
                                        setNegativeButton("重新选择", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            finish();
                                            return null;
                                        }).
                                        build().show(getSupportFragmentManager(), "");
                            } else if (model.getData() != null && !TextUtils.isEmpty(model.getData().getChd_error_msg()) && !TextUtils.isEmpty(model.getData().getAdt_error_msg())) {
                                dismissProDialog();
                                /**
                                 * 先弹出儿童的提示弹框
                                 */
                                new CommonDialogFragment.Builder().
                                        header("温馨提示").
                                        message(model.getData().getChd_error_msg()).
                                        setGravity(Gravity.START).
                                        setPositiveButton("预订儿童票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            /**
                                             * 再弹出成人的提示弹框
                                             */
                                            new CommonDialogFragment.Builder().
                                                    header("温馨提示").
                                                    message(model.getData().getAdt_error_msg()).
                                                    setGravity(Gravity.START).
                                                    setPositiveButton("预订成人票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                        ignore_passenger_type = "1";
                                                        createOrder();
                                                        return null;
                                                    }).
                                                    setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                                        return null;
                                                    }).
                                                    build().show(getSupportFragmentManager(),
                                                    "adt");

                                            return null;
                                        }).
                                        setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            return null;
                                        }).
                                        build().show(getSupportFragmentManager(),
                                        "child");
                            } else if (model.getData() != null && !TextUtils.isEmpty(model.getData().getChd_error_msg())) {
                                dismissProDialog();
                                new CommonDialogFragment.Builder().
                                        header("温馨提示").
                                        message(model.getData().getChd_error_msg()).
                                        setGravity(Gravity.START).
                                        setPositiveButton("预订儿童票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            ignore_passenger_type = "1";
                                            createOrder();
                                            return null;
                                        }).
                                        setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            return null;
                                        }).
                                        build().show(getSupportFragmentManager(),
                                        "child");
                            } else if (model.getData() != null && !TextUtils.isEmpty(model.getData().getAdt_error_msg())) {
                                dismissProDialog();

                                new CommonDialogFragment.Builder().
                                        header("温馨提示").
                                        message(model.getData().getAdt_error_msg()).
                                        setGravity(Gravity.START).
                                        setPositiveButton("预订成人票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            ignore_passenger_type = "1";
                                            createOrder();
                                            return null;
                                        }).
                                        setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            return null;
                                        }).
                                        build().show(getSupportFragmentManager(),
                                        "adt");
                            } else {
                                // redirect_type "2" opens the order detail at once; otherwise the
                                // seat is awaited by polling under the 60-second fallback.
                                if ("2".equals(model.getData().getRedirect_type())) {//跳转订单详情页面
                                    Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                                    intent.putExtra("order_id", model.getData().getOrder_id());
                                    startActivity(intent);
                                    MainApplication.Companion.finishActivity(TrainListActivity.class);
                                    finish();
                                } else {
                                    dismissProDialog();
                                    startTask(model.getData().getOrder_id());
                                    TakeSeat(model.getData().getOrder_id());
                                }


                            }

                        } else if ("204".equals(model.getRet_code())) {
                            // Code "204": passengers whose certificate number matches and whose
                            // phone_status is "2" are marked unverified before a toast asks to
                            // verify them.
                            dismissProDialog();
                            ArrayList<CommonPassengerBookInfo> list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
                            ArrayList<PassengerOtherInfo> passengerInfos = model.getData().getPassenger_list();
                            for (int i = 0; i < passengerInfos.size(); i++) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(passengerInfos.get(i).getId_no()) && passengerInfos.get(i).getPhone_status().equals("2")) {
                                        list.get(j).setTrain_verification_status("0");
                                    }
                                }
                            }
                            mTrainReservePeopleAdapter.setNewData(list);


                            mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1) && (!TextUtils.isEmpty(mExamineId)));
                            ToastUtil.showShort("请核验乘客");
                        } else if ("10002".equals(model.getRet_code())) {
                            // Code "10002" shows the server message in a dialog instead of a
                            // toast.
                            dismissProDialog();
                            new CommonDialogFragment.Builder().
                                    header("温馨提示").
                                    message(model.getRet_msg()).
                                    setGravity(Gravity.START).
                                    setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                        return null;
                                    }).
                                    build().show(getSupportFragmentManager(),
                                    "adt");
                        }else {
                            dismissProDialog();
                            ToastUtil.showLong( model.getRet_msg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TrainReserveActivity.this.error(e);
                    }
                });
    }

    //=============================预订====================

    public void bookOrder() {
        // Starts the loading animation of loadingView, whose drawable must be an
        // AnimationDrawable, and stores it for startTask to stop later. Change orders are
        // submitted directly; new orders run newOrder's checks and then open the confirm view.
        if (isChangeOrder) {
            animationDrawable = ((AnimationDrawable) loadingView.getDrawable());
            animationDrawable.start();
            changeOrder();
        } else {
            animationDrawable = ((AnimationDrawable) loadingView.getDrawable());
            animationDrawable.start();
            newOrder(0);
        }

    }

    /**
     * Removes a pending fallback and drops the handler; TakeSeat checks for a null handler before
     * scheduling, so polling also stops.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        if (handler != null) {
            handler = null;
        }

    }

    /**
     * 单点动车确认占座然后跳转订单详情
     */
    private void TakeSeat(String order_id) {
        // Polls the order status once per second until occupied_end is true, then cancels the
        // fallback and opens the order detail. Polling stops early when the fallback has fired or
        // the handler is gone. An error code stops with the message, a null response opens the
        // detail anyway, and a network failure stops polling and leaves the fallback to open the
        // detail.
        showProDialog("占座中...");
        Retrofit.Companion.getRetrofit().queryOrderStatus(order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<QueryOrderStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends QueryOrderStatusResponse> response) {
                if (response != null) {
                    if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                        if (response.getData() != null && response.getData().getOccupied_end()) {
                            if (runnable != null && handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                            dismissProDialog();
                            Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                            intent.putExtra("order_id", order_id);
                            startActivity(intent);
                            finish();
                        } else {
                            if (!isStop && handler != null) {
                                handler.postDelayed(() -> TakeSeat(order_id), 1000);
                            }
                        }
                    } else {
                        dismissProDialog();
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    dismissProDialog();
                    ToastUtil.showShort("服务端异常，请稍后再试");
                    Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                    intent.putExtra("order_id", order_id);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
                dismissProDialog();
            }
        });
    }

    /**
     * 预定车票前检查
     */
    public void checkBook() {
        // Policy check before booking. Private trips skip it. Business trips send the route,
        // departure, car type ("动车" for D, "高铁" for G, "普通车" otherwise), seat grade, grab seat
        // types and passenger ids. A refused booking shows the reminder: in grab mode the user can
        // stay to change plans or cancel and leave; otherwise the acknowledge button leaves and
        // cancel stays. An allowed booking stores exceed_detail, and a violation collects a
        // reason, sets isExceed and then books.
        if (mTrainReservePeopleAdapter == null || mTrainReservePeopleAdapter.getData().isEmpty()) {
            ToastUtil.showShort("请添加出行人");
            return;
        }
        if (isPersonal == 1) {
            bookOrder();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("apply_detail_id", mExamineId);
            map.put("dep_date", mSelectTicketSeatBean.getFrom_time());
            map.put("dep_station_name", mSelectTicketSeatBean.getFrom_station_name());
            map.put("arr_station_name", mSelectTicketSeatBean.getArrive_station_name());
            String train_type = mSelectTicketSeatBean.getTrain_type();
            if (train_type.equals("D")) {
                map.put("car_type", "动车");
            } else if (train_type.equals("G")) {
                map.put("car_type", "高铁");
            } else {
                map.put("car_type", "普通车");
            }
            map.put("seat_type", mSelectTicketSeatBean.getSeat_type_name());
            if (isRobTicket) {
                map.put("seat_type_list", SeatTypeList);
            }
            ArrayList p = new ArrayList<>();
            for (int i = 0; i < mTrainReservePeopleAdapter.getData().size(); i++) {
                p.add(mTrainReservePeopleAdapter.getData().get(i).getMember_id());
            }
            map.put("passenger_member_ids", p);
            map.put("member_id", UserManager.getUserId());
            map.put("train_code", mSelectTicketSeatBean.getTrain_code());
            Retrofit.Companion.getRetrofit().bookCheck(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BookCheckResponse>() {
                @Override
                public void onSuccess(BaseResponse<? extends BookCheckResponse> response) {
                    if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                        if (!response.getData().getAllow_booking()) {
                            if (isRobTicket) {
                                CommonDialogFragment fragment = new CommonDialogFragment.Builder()
                                        .setCancelable(false)
                                        .header("温馨提示")
                                        .message(response.getData().getViolation_reminder())
                                        .setPositiveButton("重新选择方案", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            return null;
                                        })
                                        .setNegativeButton("取消抢票", R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> {
                                            finish();
                                            return null;
                                        })
                                        .build();
                                fragment.show(getSupportFragmentManager(), "");
                            } else {
                                CommonDialogFragment fragment = new CommonDialogFragment.Builder()
                                        .setCancelable(false)
                                        .header("温馨提示")
                                        .message(response.getData().getViolation_reminder())
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            finish();
                                            return null;
                                        })
                                        .setNegativeButton(getString(R.string.cancel), R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> {
                                            return null;
                                        })
                                        .build();
                                fragment.show(getSupportFragmentManager(), "");
                            }
                            return;
                        }
                        exceed_detail = response.getData().getExceed_detail();
                        if (response.getData().getViolation()) {
                            isExceed = true;
                            ArrayList<ViolationBean> violation_reasons = response.getData().getViolation_reasons();
                            DialogOverStandardAdapter dialogOverStandardAdapter = new DialogOverStandardAdapter(violation_reasons);
                            DialogUtils.getInstance().showOverStandardDialog(TrainReserveActivity.this, dialogOverStandardAdapter, false, (outStr123, outId123) -> {
                                outStr = outStr123;
                                outId = outId123;
                                DialogUtils.getInstance().dismissDialog();
                                if (response.getData().getAllow_booking()) {
                                    bookOrder();
                                } else {
                                    ToastUtil.showShort(response.getData().getViolation_reminder());
                                }
                            });
                        } else {
                            bookOrder();
                        }
                    } else if ("10003".equals(response.getRet_code())) {
                        CommonDialogFragment fragment = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message(response.getRet_msg())
                                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                    return null;
                                })
                                .build();
                        fragment.show(getSupportFragmentManager(), "");
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    error(e);
                }
            });
        }
    }


    /**
     * 显示停靠站
     */
    private void shouStopStation() {
        // Loads the stop list for this train and date, finds the shown departure and arrival
        // stations by name (the last match wins, 0 if none) and hands both indices and the arrival
        // index to the stopover dialog.
        if (mSelectTicketSeatBean == null) {
            return;
        }
        Retrofit.Companion.getRetrofit().trainStopStation(mSelectTicketSeatBean.getTrain_code(), mSelectTicketSeatBean.getFrom_time().substring(0, 10),
                mSelectTicketSeatBean.getFrom_station_name(), mSelectTicketSeatBean.getArrive_station_name(), mSelectTicketSeatBean.getTrain_no())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<QueryStopStationResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends QueryStopStationResponse> response) {
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                ArrayList<StationListInfo> stationList = response.getData().getStation_list();
                                int from = 0;
                                int to = 0;
                                for (int i = 0; i < stationList.size(); i++) {
                                    if (stationList.get(i).getStation_name().equals(tvStartAddress.getText().toString())) {
                                        from = i;
                                    }
                                    if (stationList.get(i).getStation_name().equals(tvEndAddress.getText().toString())) {
                                        to = i;
                                    }
                                }
                                DialogStopoverStationAdapter dialogStopoverStationAdapter = new DialogStopoverStationAdapter(stationList, from, to);
                                dialogStopoverStationAdapter.notifyDataSetChanged();
                                DialogUtils.getInstance().showStopOverStationDialog(mContext, dialogStopoverStationAdapter, true, to);
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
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
     * 验证证件号是否可用
     */
    private void checkedIdCard(ArrayList<CheckOutPeopleInfo> list) {
        // Validates certificates. If every returned status is "1", the phone-check dialog opens
        // CheckPhoneNewActivity with request 101, whose OK result marks every passenger verified.
        // Otherwise the failure dialog lists the failed names with their certificate numbers,
        // stored in the phone field for display, and then the phone-check dialog opens
        // CheckPhoneNewActivity without awaiting a result. An empty returned list shows nothing.
        failList.clear();
        showProDialog();
        Retrofit.Companion.getRetrofit().checkOutPeople(list, UserManager.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<CheckPhoneStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends CheckPhoneStatusResponse> response) {
                dismissProDialog();
                if (response != null) {
                    if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                        if (response.getData() != null && !response.getData().getPassenger_list().isEmpty()) {
                            ArrayList<CheckOutPeopleInfo> passengerList = response.getData().getPassenger_list();
                            failList.clear();
                            boolean can = true;
                            for (int i = 0; i < passengerList.size(); i++) {
                                if (!passengerList.get(i).getStatus().equals("1")) {
                                    CheckOutPeopleInfo bean = new CheckOutPeopleInfo();
                                    bean.setName(passengerList.get(i).getName());
                                    bean.setPhone(passengerList.get(i).getId_no());
                                    failList.add(bean);
                                    can = false;
                                }
                            }
                            if (can) {
                                //验证成功进入核对手机号提示框
                                DialogCheckPhoneAdapter dialogCheckPhoneAdapter = new DialogCheckPhoneAdapter(mCheckPhoneData);
                                DialogUtils.getInstance().showCheckPhoneDialog(TrainReserveActivity.this, dialogCheckPhoneAdapter, false, mdata -> {
                                    Intent intent = new Intent(mContext, CheckPhoneNewActivity.class);
                                    intent.putExtra("mdata", mdata);
                                    startActivityForResult(intent, 101);
                                });
                            } else {
                                //验证失败证件号不可使用
                                DialogCheckFailAdapter dialogCheckFailAdapter = new DialogCheckFailAdapter(failList);
                                DialogUtils.getInstance().showPhoneFailDialog(mContext, dialogCheckFailAdapter, false, s -> {
                                    DialogCheckPhoneAdapter dialogCheckPhoneAdapter = new DialogCheckPhoneAdapter(mCheckPhoneData);
                                    DialogUtils.getInstance().showCheckPhoneDialog(TrainReserveActivity.this, dialogCheckPhoneAdapter, false, mdata -> {
                                        Intent intent1 = new Intent(mContext, CheckPhoneNewActivity.class);
                                        intent1.putExtra("mdata", mdata);
                                        startActivity(intent1);
                                    });
                                });
                            }
                        }
                    } else {
                        dismissProDialog();
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    dismissProDialog();
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
                dismissProDialog();
            }
        });
    }

    /**
     * Copies the fill page onto the confirm view: journey, passengers with masked certificate
     * numbers, project, remark, over-standard reason, contacts, voucher and, in grab mode, the
     * plan details. The contacts adapter is reused in read-only type 1, and showConfirm(false)
     * sets it back to 0.
     */
    private void setConfirmData() {

        ((TextView) findViewById(R.id.dpt_tv)).setText(mSelectTicketSeatBean.getFrom_station_name());
        ((TextView) findViewById(R.id.dpt_time_tv)).setText(mSelectTicketSeatBean.getFrom_time().substring(mSelectTicketSeatBean.getFrom_time().length() - 5));
        ((TextView) findViewById(R.id.arr_tv)).setText(mSelectTicketSeatBean.getArrive_station_name());
        ((TextView) findViewById(R.id.arr_time_tv)).setText(mSelectTicketSeatBean.getArrive_time().substring(mSelectTicketSeatBean.getArrive_time().length() - 5));
        ((TextView) findViewById(R.id.drive_time_tv)).setText(mSelectTicketSeatBean.getRun_time() / 60 + "时" + mSelectTicketSeatBean.getRun_time() % 60 + "分");

        try {
            String dptWeek = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getFrom_time().substring(0, 10)));
            ((TextView) findViewById(R.id.dpt_date_tv)).setText(mSelectTicketSeatBean.getFrom_time().substring(5, 10) + "  " + dptWeek);
            String arrWeek = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getArrive_time().substring(0, 10)));
            ((TextView) findViewById(R.id.arr_date_tv)).setText(mSelectTicketSeatBean.getArrive_time().substring(5, 10) + "  " + arrWeek);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        findViewById(R.id.stop_tv).setOnClickListener(v1 -> {
            shouStopStation();
        });

        ((TextView) findViewById(R.id.train_num_tv)).setText(mSelectTicketSeatBean.getTrain_code());

        if (mSelectTicketSeatBean.getPullin_by_id_card().equals("1")) {
            findViewById(R.id.id_iv).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_iv).setVisibility(View.GONE);
        }


        ((TextView) findViewById(R.id.grade_tv)).setText(mSelectTicketSeatBean.getSeat_type_name());


        PlaneOrderDetailResponse data = new PlaneOrderDetailResponse();
        ArrayList<PassengerListInfo2> mPersonList = new ArrayList<>();
        // An exception while building passenger rows, such as a passenger without certificates,
        // ends the loop; the rows built so far are still shown.
        try {
            for (CommonPassengerBookInfo people : mTrainReservePeopleAdapter.getData()) {
                PassengerListInfo2 mpassengerListInfo = new PassengerListInfo2();
                if (!"00".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"02".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"10".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"09".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"13".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"14".equals(people.getCommon_passenger_certificates().get(0).getCertification_type()) &&
                        !"15".equals(people.getCommon_passenger_certificates().get(0).getCertification_type())) {
                    if (!TextUtils.isEmpty(people.getMember_english_name())) {
                        mpassengerListInfo.setPsg_name(people.getMember_english_name());
                    } else {
                        mpassengerListInfo.setPsg_name(people.getMember_name());
                    }
                } else {
                    mpassengerListInfo.setPsg_name(people.getMember_name());
                }

                mpassengerListInfo.setOut_reservation(people.getOut_reservation());
                mpassengerListInfo.setId_type(people.getCommon_passenger_certificates().get(0).getCertification_type());
                // Shown as certificate name, a full-width colon and the number masked by
                // StringUtils.showIdNum.
                mpassengerListInfo.setId_no(people.getCommon_passenger_certificates().get(0).getCertification_name() + "：" + StringUtils.Companion.showIdNum(people.getCommon_passenger_certificates().get(0).getCertification_number(), true));
                mpassengerListInfo.setTelephone(people.getMember_phone());
                mpassengerListInfo.setDepartment_name(people.getDepartment_name());

                if (TextUtils.isEmpty(people.getCost_name())) {
                    mpassengerListInfo.setCost_center_name("成本中心：" + "未选择");
                } else {
                    mpassengerListInfo.setCost_center_name("成本中心：" + people.getCost_name());
                }

                mpassengerListInfo.setPassenger_type(people.getPassenger_type());

                mPersonList.add(mpassengerListInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        data.setPassenger_list2(mPersonList);

        RecyclerView member_lv = findViewById(R.id.member_lv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        member_lv.setLayoutManager(linearLayoutManager);
        TrainConfirmPersonAdapter mConfirmPersonAdapter = new TrainConfirmPersonAdapter(mPersonList, isPersonal == 1);
        member_lv.setAdapter(mConfirmPersonAdapter);


        RelativeLayout project_layout = findViewById(R.id.project_layout);
        if (!TextUtils.isEmpty(proName.getText().toString())) {
            ((TextView) findViewById(R.id.project_tv)).setText(proName.getText().toString());
            project_layout.setVisibility(View.VISIBLE);
        } else {
            project_layout.setVisibility(View.GONE);
        }

        RelativeLayout message_layout = findViewById(R.id.message_layout);
        if (!TextUtils.isEmpty(edMatter.getText().toString())) {
            ((TextView) findViewById(R.id.message_tv)).setText(edMatter.getText().toString());
            message_layout.setVisibility(View.VISIBLE);
        } else {
            message_layout.setVisibility(View.GONE);
        }

        RelativeLayout over_standard_layout = findViewById(R.id.over_standard_layout);
        if (isExceed) {
            over_standard_layout.setVisibility(View.VISIBLE);

            TextView over_standard_tv = findViewById(R.id.over_standard_tv);
            if (TextUtils.isEmpty(outStr)) {
                over_standard_tv.setText("无");
            } else {
                over_standard_tv.setText(outStr);
            }
        } else {
            over_standard_layout.setVisibility(View.GONE);
        }


        RecyclerView contact_rv = findViewById(R.id.contact_rv);
        LinearLayoutManager linearLayoutManager_3 = new LinearLayoutManager(mContext);
        contact_rv.setLayoutManager(linearLayoutManager_3);
        reserveContactsAdapter.setType(1);
        contact_rv.setAdapter(reserveContactsAdapter);


        TextView confirm_reimbursement_type = findViewById(R.id.confirm_reimbursement_type);
        ConstraintLayout confirm_address_layout = findViewById(R.id.confirm_address_layout);
        ConstraintLayout confirm_electronic_invoice_layout = findViewById(R.id.confirm_electronic_invoice_layout);
        TextView confirm_mail_name = findViewById(R.id.confirm_mail_name);
        TextView confirm_mail_phone = findViewById(R.id.confirm_mail_phone);
        TextView confirm_mail_address = findViewById(R.id.confirm_mail_address);
        TextView confirm_invoice_name = findViewById(R.id.confirm_invoice_name);
        TextView confirm_invoice_tax = findViewById(R.id.confirm_invoice_tax);
        RecyclerView confirm_send_mail_recycle_view = findViewById(R.id.confirm_send_mail_recycle_view);

        confirm_reimbursement_type.setText(reimbursement_type.getText().toString());
        // Voucher "4" shows the title, the tax number unless ticket_type and invoice_type are both
        // "1", and the ticked recipients in a read-only adapter.
        if ("4".equals(reimbursementVoucher)) {
            confirm_electronic_invoice_layout.setVisibility(View.VISIBLE);
            confirm_address_layout.setVisibility(View.GONE);

            confirm_invoice_name.setText(selectInvoiceRiseInfo.getTitle());
            if (!selectInvoiceRiseInfo.getTicket_type().equals("1") || !selectInvoiceRiseInfo.getInvoice_type().equals("1")) {
                confirm_invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
            }
            confirm_send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
            ArrayList<InvoiceMailSendInfo> mAddressList = new ArrayList<>();
            for (InvoiceMailSendInfo mailSendInfo : mInvoiceMailSendAdapter.getData()) {
                if (mailSendInfo.isShow()) {
                    mAddressList.add(mailSendInfo);
                }
            }
            InvoiceMailSendAdapter mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(mAddressList, (integer, str) -> null,false);

            confirm_send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter);
            confirm_send_mail_recycle_view.setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_send_mail_desc_text).setVisibility(View.VISIBLE);


        } else if ("6".equals(reimbursementVoucher)) {
            // Voucher "6" shows the title and tax number on the same rule, with the recipient list
            // hidden.
            confirm_electronic_invoice_layout.setVisibility(View.VISIBLE);
            confirm_address_layout.setVisibility(View.GONE);

            confirm_invoice_name.setText(selectInvoiceRiseInfo.getTitle());
            if (!selectInvoiceRiseInfo.getTicket_type().equals("1") || !selectInvoiceRiseInfo.getInvoice_type().equals("1")) {
                confirm_invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
            }
            confirm_send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
            ArrayList<InvoiceMailSendInfo> mAddressList = new ArrayList<>();
            for (InvoiceMailSendInfo mailSendInfo : mInvoiceMailSendAdapter.getData()) {
                if (mailSendInfo.isShow()) {
                    mAddressList.add(mailSendInfo);
                }
            }
            InvoiceMailSendAdapter mInvoiceMailSendAdapter2 = new InvoiceMailSendAdapter(mAddressList, (integer, str) -> null,false);

            confirm_send_mail_recycle_view.setAdapter(mInvoiceMailSendAdapter2);
            confirm_send_mail_recycle_view.setVisibility(View.GONE);
            findViewById(R.id.confirm_send_mail_desc_text).setVisibility(View.GONE);

        } else if ("1".equals(reimbursementVoucher) || "3".equals(reimbursementVoucher)) {
            // "1" and "3" need no address or invoice block; the remaining modes, "2" among them,
            // show the address copied from the fill page.
            confirm_address_layout.setVisibility(View.GONE);
            findViewById(R.id.confirm_view_1).setVisibility(View.GONE);
            confirm_electronic_invoice_layout.setVisibility(View.GONE);

        } else {
            confirm_address_layout.setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_view_1).setVisibility(View.VISIBLE);
            confirm_mail_name.setText(mail_name.getText().toString());
            confirm_mail_phone.setText(mail_phone.getText().toString());
            confirm_mail_address.setText(mail_address.getText().toString());
            confirm_electronic_invoice_layout.setVisibility(View.GONE);
        }
        if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())) {
            ((TextView) findViewById(R.id.matter_text)).setText("发票信息");
        }

        //退改签须知
        findViewById(R.id.confirm_tv_xuzhi).setOnClickListener(view ->
                startActivity(new Intent(mContext, CommonWebViewActivity.class).putExtra("title", "退改签须知")
                        .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/tgRule?app=1")));

        //抢票须知
        findViewById(R.id.confirm_rob_know_desc).setOnClickListener(view -> {
            CommonBottomDialogFragment.Companion.newInstance("火车票抢票须知", SimpleText.from(getString(R.string.rob_ticket_str_1) + CommonSpUtil.Companion.getCommonBaseData().getTrain_grab_service_price() + getString(R.string.rob_ticket_str_2) + Global.Common.Companion.getSERVICE_TEL_PHONE())
                    .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                    .all("声明：").bold().textColor(R.color.color_333333)
                    .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                    .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                    .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                    .all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_e65733)
                    .all("¥" + CommonSpUtil.Companion.getCommonBaseData().getTrain_grab_service_price()).textColor(R.color.color_e65733)
            ).show(getSupportFragmentManager(), "");
        });

        // Grab mode shows each plan field from the main value, or from the backup selection text
        // once a backup choice has cleared the main label.
        if (isRobTicket) {
            //主备信息
            findViewById(R.id.confirm_rob_ticket_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_rob_stop_time_layout).setVisibility(View.VISIBLE);

            TextView confirm_select_rob_backup_date = findViewById(R.id.confirm_select_rob_backup_date);
            TextView confirm_select_rob_backup_number = findViewById(R.id.confirm_select_rob_backup_number);
            TextView confirm_select_rob_backup_seat = findViewById(R.id.confirm_select_rob_backup_seat);
            TextView confirm_stop_time_for_rob = findViewById(R.id.confirm_stop_time_for_rob);

            bedTip.setVisibility(View.VISIBLE);
            bedTip.setText("系统先按抢票方案中最高价收取，抢票成功后按实际车票价格退还差价。抢票成功后系统会自动出票，并短信通知您。");

            if (TextUtils.isEmpty(robDate.getText().toString())) {
                confirm_select_rob_backup_date.setText(robBackupDate.getText());
            } else {
                confirm_select_rob_backup_date.setText(robDate.getText());
            }
            if (TextUtils.isEmpty(rob_number.getText().toString())) {
                confirm_select_rob_backup_number.setText(robBackupNumber.getText());
            } else {
                confirm_select_rob_backup_number.setText(rob_number.getText());
            }
            if (TextUtils.isEmpty(robSeat.getText().toString())) {
                confirm_select_rob_backup_seat.setText(robBackupSeat.getText());
            } else {
                confirm_select_rob_backup_seat.setText(robSeat.getText());
            }

            confirm_stop_time_for_rob.setText(stopTimeForRob.getText());
        } else {
            findViewById(R.id.confirm_rob_ticket_layout).setVisibility(View.GONE);
            findViewById(R.id.confirm_rob_stop_time_layout).setVisibility(View.GONE);
        }

    }


    /**
     * Switches between the fill page and the confirm view. The next button reads
     * confirm_scroll_view's visibility to decide between submitting and validating, so this
     * visibility is the page state. Opening the confirm view fills it and scrolls to the top;
     * closing it restores the title, makes contacts editable again and hides the berth tip.
     */
    private void showConfirm(Boolean isConfirm) {
        if (isConfirm) {
            MyToolBar myToolBar = ((MyToolBar) findViewById(R.id.common_toolbar));
            myToolBar.setCenterTitle("订单确认");
            confirm_scroll_view.setVisibility(View.VISIBLE);
            scroll_view.setVisibility(View.GONE);
            change_order.setVisibility(View.VISIBLE);
            tvNext.setText("确认下单");
            setConfirmData();
            confirm_scroll_view.fullScroll(NestedScrollView.FOCUS_UP);
        } else {

            reserveContactsAdapter.setType(0);

            MyToolBar myToolBar = ((MyToolBar) findViewById(R.id.common_toolbar));
            if (isChangeOrder) {
                myToolBar.setCenterTitle("订单填写-改签");
                mChangeDetail.setVisibility(View.VISIBLE);

            } else {
                if (isPersonal == 0) {
                    myToolBar.setCenterTitle("订单填写-因公");
                } else {
                    myToolBar.setCenterTitle("订单填写-因私");
                }
            }
            confirm_scroll_view.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            change_order.setVisibility(View.GONE);
            bedTip.setVisibility(View.GONE);
            tvNext.setText("下一步");
            scroll_view.fullScroll(NestedScrollView.FOCUS_UP);
        }
    }


    /**
     * Back on the confirm view returns to the fill page instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (confirm_scroll_view.getVisibility() == View.VISIBLE) {
            //是确认页面 先返回到订单填写界面
            showConfirm(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A lone child passenger triggers the notice that children cannot travel alone; a lone adult
     * just recounts. With several passengers the adult picker fragment opens, and prices and seats
     * are refreshed when it calls back.
     */
    private void addChild() {
        if (mTrainReservePeopleAdapter.getData().size() == 1) {
            //火车票判断当前是否已经选定了儿童，如果是的话提示一下
            if (mTrainReservePeopleAdapter.getData().get(0).isChild()) {
                new CommonDialogFragment.Builder().header("温馨提示")
                        .message("根据12306规定，儿童不能单独乘车\n为确保出行安全，儿童需要有成人同行")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                        .build().show(getSupportFragmentManager(), "");
            } else {
                upAllPrice();
                initSeat();
            }
        } else {
            TrainSelectAdultFragment.Companion.newInstance((ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData(), (data) -> {

                upAllPrice();
                initSeat();

                return null;
            }).show(getSupportFragmentManager(), "selectAdt");
        }
    }

    /**
     * Keeps the separate child button hidden and labels the add button; for business trips with
     * reservation_authority "1" the label leaves out the adult and child hint.
     */
    private void isShowChildBtn() {

        addChildTv.setVisibility(View.GONE);

        if (isPersonal == 0 && "1".equals(CommonSpUtil.Companion.getCommonBaseData().getReservation_authority())) {
            addMemberTv.setText("添加出行人");
        } else {
            addMemberTv.setText("添加出行人（成人、儿童）");
        }
    }

    /**
     * Empties the passengers and chooser state, resets berths to 0, and refreshes the seats and
     * total. Used when the 12306 login state changes or the chooser returns nothing.
     */
    private void clearPassenger() {
        mMemberBean = null;
        mMemberListInfo = null;
        chooseMemberList = new ArrayList<>();
        mTrainReservePeopleAdapter.setNewData(chooseMemberList);
        down_number.setText("0");
        center_number.setText("0");
        up_number.setText("0");
        down_count = 0;
        center_count = 0;
        up_count = 0;


        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));

        upDataSeat();
        upAllPrice();
    }

    /**
     * 12306 pre-check for new orders. Builds a name and certificate number list (Chinese name for
     * the ID-type certificates, English name when present for others), applying newOrder's phone,
     * "09" and cost center checks and the service-or-insurance rule, then verifies against the
     * stored 12306 account. The return code picks the next step: checkBook (after a notice when
     * flag is "1"), a random check screen, an account switch, or a web verification page under
     * request 106.
     */
    private void verifyPassengerCount() {
        if (mTrainReservePeopleAdapter == null || mTrainReservePeopleAdapter.getData().isEmpty()) {
            ToastUtil.showShort("请添加出行人");
            return;
        }
        ArrayList<VerifyMemberResponse> list = new ArrayList<>();
        for (CommonPassengerBookInfo bean : mTrainReservePeopleAdapter.getData()) {
            String name = "";
            if (TextUtils.isEmpty(bean.getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            if (bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("00")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("02")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("10")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("09")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("13")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("14")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("15")) {
                name = bean.getMember_name();
            } else {
                if (TextUtils.isEmpty(bean.getMember_english_name())) {
                    name = bean.getMember_name();
                } else {
                    name = bean.getMember_english_name();
                }
            }
            if (bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("09")) {
                new CommonDialogFragment.Builder().setCancelable(false)
                        .header(getString(R.string.warm_prompt))
                        .message("出行人" + name + "证件信息缺失，请点击该出行人右边的编辑按钮，完善证件信息。")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                        .build()
                        .show(getSupportFragmentManager(), "");
                return;
            }
            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_cost_center())
                    && isPersonal == 0
                    && TextUtils.isEmpty(bean.getCost_center_id())) {
                ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心");
                return;
            }
            list.add(new VerifyMemberResponse(name, bean.getCommon_passenger_certificates().get(0).getCertification_number()));
        }

        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_service_collect_type())) {
            if (isPersonal == 0) {
                List<InsuranceBean> list2 = trainReserveInsuranceAdapter.getData();
                boolean isFind = false;
                for (InsuranceBean insuranceBean : list2) {
                    if (insuranceBean.getIsselect()) {
                        isFind = true;
                        break;
                    }
                }
                if (!isFind && !serviceSelected) {
                    {
                        String simpleTextMessage = "根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE();
                        new CommonDialogFragment.Builder()
                                .simpleTextMessage(SimpleText.from(simpleTextMessage).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                                .setTextOnclick(() -> {
                                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                    return null;
                                })
                                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                                .build()
                                .show(getSupportFragmentManager(), "");

                        return;
                    }
                }
            }
        }

        showProDialog();
        Retrofit.Companion.getRetrofit().verify12306PassengerCount(UserManager.getUserId(), kv.decodeString("account_12306", ""), list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Login12306Response>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends Login12306Response> response) {
                        dismissProDialog();
                        // Branches on ret_code; codes not listed only show the server message.
                        switch (response.getRet_code()) {
                            case SUCCESS_RESPONSE:
                                if ("1".equals(response.getData().getFlag())) {
                                    new CommonDialogFragment.Builder().setCancelable(false)
                                            .header(getString(R.string.warm_prompt))
                                            .setGravity(Gravity.START)
                                            .simpleTextMessage(SimpleText.from(getString(R.string.add_12306_member_notice))
                                                    .all(getString(R.string.add_12306_member_notice_simple1))
                                                    .textColor(R.color.color_e65733)
                                                    .all(getString(R.string.add_12306_member_notice_simple2))
                                                    .textColor(R.color.color_e65733)
                                            )
                                            .setPositiveButton(getString(R.string.confirm_create_order), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                checkBook();
                                                return null;
                                            })
                                            .setNegativeButton(getString(R.string.cancel), R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> null)
                                            .build()
                                            .show(getSupportFragmentManager(), "");
                                } else {
                                    checkBook();
                                }
                                break;
                            case "1230601":
                                goToControl(response.getData().getSecret_code(), response.getRet_msg());
                                break;
                            case "1230603":
                                new CommonDialogFragment.Builder().setCancelable(false)
                                        .header(getString(R.string.warm_prompt))
                                        .message(getString(R.string.member_12306_max))
                                        .setPositiveButton(getString(R.string.account_switch), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            startActivityForResult(new Intent(mContext, Login12306Activity.class), 1001);
                                            return null;
                                        })
                                        .setNegativeButton(getString(R.string.cancel), R.drawable.bg_null_7_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "");
                                break;
                            case "1230607":
                                startActivityForResult(new Intent(TrainReserveActivity.this, CommonWebViewActivity.class)
                                        .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/Verification12306?member_id=" + UserManager.getUserId() + "&login=1")
                                        .putExtra("title", "登录12306账号")
                                        .putExtra("androidToJsName", "nativeObject"), 106);
                                break;
                            case "1230608":
                                startActivityForResult(new Intent(TrainReserveActivity.this, CommonWebViewActivity.class)
                                        .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/VerificationMeesage?member_id=" + UserManager.getUserId() + "&login=1" + "&secret_code=" + response.getData().getSecret_code() + "&secret_msg=" + Uri.encode(response.getRet_msg()))
                                        .putExtra("title", "账号信息核验")
                                        .putExtra("androidToJsName", "nativeObject"), 106);
                                break;
                            default:
                                ToastUtil.showLong(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TrainReserveActivity.this.error(e);
                    }
                });
    }

    /**
     * Opens RandomCheckActivity with the secret code and the server message, request 106.
     */
    private void goToControl(String secretCode, String cause) {
        startActivityForResult(new Intent(mContext, RandomCheckActivity.class)
                .putExtra("secret_code", secretCode)
                .putExtra("cause", cause), 106);
    }


    /**
     * Opens the grab seat picker. Seats of every backup train are grouped into GDC (train types
     * contained in "GDC") and KTZO, one entry per train seat, and a seat is preselected when
     * "name-group" is in selectSeatList. The callback stores the choice, builds the label ("无座"
     * keeps its group, others drop the suffix, so "二等座-GDC" shows "二等座"), then rebuilds the plans
     * and refetches the service fee for the new highest fare.
     */
    private void selectSeat() {
        ArrayList<RobSeatInfo> list = new ArrayList<>();
        ArrayList<SeatInfo> GDCList = new ArrayList<>();
        ArrayList<SeatInfo> KTZOList = new ArrayList<>();
        for (TrainInfo trainInfo : selectTrainList) {
            if ("GDC".contains(trainInfo.getTrain_type())) {
                GDCList.addAll(trainInfo.getSeat_list());
            } else {
                KTZOList.addAll(trainInfo.getSeat_list());
            }
        }

        if (!GDCList.isEmpty()) {
            RobSeatInfo robSeatInfo = new RobSeatInfo();
            robSeatInfo.setNameForShow("请选择GDC车次的座席");
            robSeatInfo.setName("GDC");
            ArrayList<RobSeat> seatList = new ArrayList<>();
            for (SeatInfo seatInfo : GDCList) {
                RobSeat seat = new RobSeat();
                seat.setSeatName(seatInfo.getSeat_type_name());
                seat.setSelect(selectSeatList.contains(seatInfo.getSeat_type_name() + "-GDC"));
                seat.setPrice(seatInfo.getPrice());
                seatList.add(seat);
            }
            robSeatInfo.setList(seatList);
            list.add(robSeatInfo);
        }
        if (!KTZOList.isEmpty()) {
            RobSeatInfo robSeatInfo = new RobSeatInfo();
            robSeatInfo.setNameForShow("请选择KTZO车次的座席");
            robSeatInfo.setName("KTZO");
            ArrayList<RobSeat> seatList = new ArrayList<>();
            for (SeatInfo seatInfo : KTZOList) {
                RobSeat seat = new RobSeat();
                seat.setSeatName(seatInfo.getSeat_type_name());
                seat.setPrice(seatInfo.getPrice());
                seat.setSelect(selectSeatList.contains(seatInfo.getSeat_type_name() + "-KTZO"));
                seatList.add(seat);
            }
            robSeatInfo.setList(seatList);
            list.add(robSeatInfo);
        }
        SelectSeatRobFragment.Companion.newInstance(list, mSelectTicketSeatBean.getSeat_type_name(), selectSeatList -> {
            this.selectSeatList = selectSeatList;
            robSeat.setText("");
            isFirstSetSeat = false;
            StringBuilder robSeatName = new StringBuilder();
            for (String seatName : this.selectSeatList) {
                if (seatName.equals("无座-GDC")) {
                    robSeatName.append("无座(GDC)  ");
                } else if (seatName.equals("无座-KTZO")) {
                    robSeatName.append("无座(普通)  ");
                } else {
                    robSeatName.append(seatName.split("-")[0]).append("  ");
                }
            }
            robBackupSeat.setText(robSeatName.toString());
            sumOrder();
            getService(false);
            return null;
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Builds the grab plans: for every date, train, train seat and selected seat, a plan is kept
     * when its departure is more than 30 minutes (1,800,000 ms) from now and the selected seat's
     * group and name match the train and seat. Departure is the date plus the part of the train's
     * from_time after its first ten characters; the arrival date moves ahead by add_night days.
     * Ends by recomputing both fares from the highest plan price.
     */
    private void sumOrder() {
        selectTicketSeatList = new ArrayList<>();
        SeatTypeList = new HashSet<>();
        for (String date : selectDateStringList) {
            for (TrainInfo trainInfo : selectTrainList) {
                for (SeatInfo seatInfo : trainInfo.getSeat_list()) {
                    for (String seat : selectSeatList) {
                        String fromTime = date + trainInfo.getFrom_time().substring(10);
                        // Both sides use "yyyy-MM-dd HH:mm", so comparing the strings orders them
                        // by time.
                        if (fromTime.compareTo(ExtendClass.Companion.timeDate(String.valueOf(System.currentTimeMillis() + 1800000), "yyyy-MM-dd HH:mm")) > 0) {
                            if (seat.split("-")[1].contains(trainInfo.getTrain_type()) && seatInfo.getSeat_type_name().equals(seat.split("-")[0])) {
                                SelectTicketBean selectTicketBean = new SelectTicketBean();
                                selectTicketBean.setFrom_station_name(trainInfo.getFrom_station_name());
                                selectTicketBean.setArrive_station_name(trainInfo.getArrive_station_name());
                                selectTicketBean.setFrom_pass_type(trainInfo.getFrom_pass_type());
                                selectTicketBean.setArrive_pass_type(trainInfo.getArrive_pass_type());
                                selectTicketBean.setTrain_code(trainInfo.getTrain_code());
                                selectTicketBean.setTrain_type(trainInfo.getTrain_type());
                                selectTicketBean.setPullin_by_id_card(trainInfo.getPullin_by_id_card());
                                selectTicketBean.setPrice(seatInfo.getPrice());   //设置成人票价为该车次该座位的票价
                                selectTicketBean.setTicket_price(seatInfo.getPrice());
                                selectTicketBean.setSeat_type_code(seatInfo.getSeat_type_code());
                                selectTicketBean.setRun_time(trainInfo.getRun_time());
                                selectTicketBean.setSeat_type_name(seatInfo.getSeat_type_name());
                                selectTicketBean.setTrain_no(trainInfo.getTrain_no());
                                selectTicketBean.setFrom_time(fromTime);
                                if (trainInfo.getAdd_night() != 0) {
                                    // Overnight trains: the arrival date is the departure date
                                    // plus add_night days, joined with the arrival time part.
                                    selectTicketBean.setArrive_time(DateUtils.getDayAfterN(fromTime.substring(0, 10), trainInfo.getAdd_night()) + trainInfo.getArrive_time().substring(10));
                                } else {
                                    selectTicketBean.setArrive_time(fromTime.substring(0, 10) + trainInfo.getArrive_time().substring(10));
                                }
                                selectTicketSeatList.add(selectTicketBean);
                                SeatTypeItem seatTypeItem = new SeatTypeItem();
                                if (trainInfo.getTrain_type().equals("D")) {
                                    seatTypeItem.setCar_type("动车");
                                } else if (trainInfo.getTrain_type().equals("G")) {
                                    seatTypeItem.setCar_type("高铁");
                                } else {
                                    seatTypeItem.setCar_type("普通车");
                                }
                                seatTypeItem.setSeat_type(seatInfo.getSeat_type_name());
                                SeatTypeList.add(seatTypeItem);
                            }
                        }
                    }

                }
            }
        }
        maxPrice = ExtendClass.Companion.getMaxPrice(selectTicketSeatList);
        // From here upAllPrice charges each head at the highest plan fare, with the child fare
        // derived by the same half-price rule.
        adtPrice = Float.parseFloat(maxPrice);
        childPrice = maxPrice.contains(".5") ? ((adtPrice / 2) + 0.05f) : adtPrice / 2;
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_train_reserve;
    }


    /**
     * Handles picker results by request code. Approval (168), phone check (101), an empty chooser
     * result (1000) and the 12306 login (1001) are checked before the data null test; address
     * (180) and invoice title (190) after it, because they also act on an OK result without data
     * by clearing the choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Approval chosen: passengers and chooser state are reset. A non-empty id loads its
        // passengers and locked settings; an empty id restores the editable project and remark
        // rows according to the company configuration.
        if (requestCode == 168) {
            if (resultCode == RESULT_OK) {
                chooseMemberList = new ArrayList<>();
                mExamineBean = null;
                mMemberBean=null;
                mTrainReservePeopleAdapter.setNewData(new ArrayList<>());

                mExamineId = data.getStringExtra("id");
                if (!TextUtils.isEmpty(mExamineId)) {
                    mExamineBean = (ApplyDetailsInfo) data.getSerializableExtra("data");
                    examine_number.setText(mExamineBean.getApproval_number());

                    initOutPeopleData("");

                    initData(false);

                    addMemberTv.setVisibility(View.GONE);
                } else {
                    addMemberTv.setVisibility(View.VISIBLE);

                    examine_number.setText("");
                    rlPro.setEnabled(true);
                    img_right.setVisibility(View.VISIBLE);
                    proName.setText("");
                    proId = "";
                    proNameStr = "";

                    if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project())) {
                        rlPro.setVisibility(View.GONE);
                    } else {
                        if (isPersonal != 1) {
                            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project())) {
                                tv_pro.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                            }
                            rlPro.setVisibility(View.VISIBLE);
                        } else {
                            rlPro.setVisibility(View.GONE);
                        }
                    }
                    img_right.setVisibility(View.VISIBLE);

                    edMatter.setFocusable(true);
                    edMatter.setFocusableInTouchMode(true);

                    edMatter.setText("");
                    if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter())) {
                        rlMatter.setVisibility(View.GONE);
                    } else {
                        if (isPersonal != 1) {
                            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter())) {
                                tvMatter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                            }
                            rlMatter.setVisibility(View.VISIBLE);
                        } else {
                            rlMatter.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // Phone check completed: every passenger is marked verified.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                ArrayList<CommonPassengerBookInfo> list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setTrain_verification_status("1");
                }
                mTrainReservePeopleAdapter.notifyDataSetChanged();
                mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
            }
        }
        // Chooser closed with OK and no data: the selection was emptied.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK && data == null) {
                clearPassenger();
                upAllPrice();
                initSeat();
            }
        }
        // 12306 login returned. With a stored account the screen switches to 12306 mode, clearing
        // passengers when coming from normal mode, hiding designated seats and the berth match
        // switch, and resetting window and aisle. Without an account it returns to normal mode,
        // clears passengers and re-evaluates which seat option rows apply.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(kv.decodeString("account_12306", ""))) {
                    if (!is12306) {
                        clearPassenger();
                    }
                    is12306 = true;
                    loginNameTv.setText(kv.decodeString("account_12306", ""));
                    loginDescTv.setText(getString(com.dalmeren.businesstravel.R.string.reserve_12306_desc));
                    loginTv.setText(getString(com.dalmeren.businesstravel.R.string.account_switch));
                    designated_seat_layout.setVisibility(View.GONE);

                    if (tvSeatGrade.getText().toString().contains("卧") && !is12306 && !isRobTicket) {
                        sleeper_layout.setVisibility(View.VISIBLE);
                        if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                            findViewById(R.id.center_text).setVisibility(View.VISIBLE);
                            findViewById(R.id.center_layout).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.center_text).setVisibility(View.GONE);
                            findViewById(R.id.center_layout).setVisibility(View.GONE);
                        }
                    } else {
                        sleeper_layout.setVisibility(View.GONE);
                    }

                    findViewById(R.id.sleeper_limit_text).setVisibility(View.GONE);
                    findViewById(R.id.select_sleeper_limit).setVisibility(View.GONE);

                    isSelectWindow = false;
                    isSelectPassage = false;
                } else {
                    is12306 = false;
                    loginNameTv.setText(getString(com.dalmeren.businesstravel.R.string.real_name_12306));
                    loginDescTv.setText(getString(com.dalmeren.businesstravel.R.string.reserve_login_12306_desc));
                    loginTv.setText(getString(com.dalmeren.businesstravel.R.string.login));
                    clearPassenger();

                    if (tvSeatGrade.getText().toString().equals("硬座") && !is12306 && !isRobTicket) {
                        designated_seat_layout.setVisibility(View.VISIBLE);
                    } else {
                        designated_seat_layout.setVisibility(View.GONE);
                    }

                    if (tvSeatGrade.getText().toString().contains("卧") && !is12306 && !isRobTicket) {
                        sleeper_layout.setVisibility(View.VISIBLE);
                        if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                            findViewById(R.id.center_text).setVisibility(View.VISIBLE);
                            findViewById(R.id.center_layout).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.center_text).setVisibility(View.GONE);
                            findViewById(R.id.center_layout).setVisibility(View.GONE);
                        }
                    } else {
                        sleeper_layout.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 666:
                    // When the passengers did not come from an approval, the member that was just
                    // edited is swapped into the confirmed certificate ids. The first id found
                    // anywhere in the comma-joined old UUID list is replaced by the new
                    // certificate UUID. Matching is by substring on that joined string. Without a
                    // chooser result (mMemberBean null) there are no ids to swap.
                    if (mExamineBean == null) {
                        UpdateMemberResponse updateMemberResponse = (UpdateMemberResponse) data.getSerializableExtra("data");
                        ArrayList<String> oldIds = updateMemberResponse.getOld_certificate_uuid();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < oldIds.size(); i++) {
                            stringBuilder.append(oldIds.get(i)).append(",");
                        }

                        if (mMemberBean != null && mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty()) {
                            for (int i = 0; i < mMemberBean.getConfirm_certificate_ids().size(); i++) {
                                if (stringBuilder.toString().contains(mMemberBean.getConfirm_certificate_ids().get(i))) {
                                    mMemberBean.getConfirm_certificate_ids().set(i, updateMemberResponse.getCertificate_uuid());
                                    break;
                                }
                            }
                        }
                    }
                    // Cleared so the reload replaces the list instead of merging into it; "edit"
                    // makes the reload publish the change.
                    chooseMemberList = new ArrayList<>();
                    initOutPeopleData("edit");
                    break;
                // Cost center result: written to the remembered row, then the position is reset to
                // -1 so a later result is not applied to it again.
                case 0:
                    String id = data.getStringExtra("cost_name");
                    if (choosePosition != -1) {
                        mTrainReservePeopleAdapter.getData().get(choosePosition).setCost_center_id(data.getStringExtra("cost_id"));
                        mTrainReservePeopleAdapter.getData().get(choosePosition).setCost_name(id);
                        mTrainReservePeopleAdapter.notifyDataSetChanged();
                        mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                        choosePosition = -1;
                    }
                    break;
                case 1:
                    // Project result: id and name are both stored, as the next button requires
                    // both when a project is mandatory.
                    proId = data.getStringExtra("id");
                    proName.setText(data.getStringExtra("name"));
                    proNameStr = proName.getText().toString();
                    break;
                // Backup dates: shown as "MM-dd" parts joined by two spaces; the main date label
                // is cleared so the confirm page shows the backup text, and the plans and service
                // fee are rebuilt.
                case 181:
                    robDate.setText("");
                    StringBuilder date = new StringBuilder();
                    selectDateStringList = data
                            .getStringArrayListExtra("list");
                    for (int i = 0; i < selectDateStringList.size(); i++) {
                        date.append(selectDateStringList.get(i).split("-")[1]).append("-").append(selectDateStringList.get(i).split("-")[2]).append("  ");
                    }
                    robBackupDate.setText(date);
                    sumOrder();
                    getService(false);
                    break;
                // Backup trains: codes are taken from the "code-runtime" keys, the train list is
                // replaced and the seat choice resets to the main seat alone; if the seat picker
                // was used before, its label falls back to the main seat name.
                case 182:
                    rob_number.setText("");
                    StringBuilder trainNumber = new StringBuilder();
                    if (data.hasExtra("selectStringTrainList")) {
                        selectStringTrainList = data
                                .getStringArrayListExtra("selectStringTrainList");
                        for (String s : selectStringTrainList) {
                            trainNumber.append(s.split("-")[0]).append("  ");
                        }
                    }
                    robBackupNumber.setText(trainNumber);
                    if (data.hasExtra("selectTrainList")) {
                        selectTrainList = (ArrayList<TrainInfo>) data
                                .getSerializableExtra("selectTrainList");
                    }
                    selectSeatList = new ArrayList<>();
                    if ("GDC".contains(mSelectTicketSeatBean.getTrain_type())) {
                        selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-GDC");
                    } else {
                        selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name() + "-KTZO");
                    }
                    if (!isFirstSetSeat) {
                        robSeat.setText("");
                        robBackupSeat.setText(mSelectTicketSeatBean.getSeat_type_name());
                    }
                    sumOrder();
                    getService(false);
                    break;
                // Chooser result: the passengers reload only when the result names certificates or
                // common passengers.
                case 1000:
                    mMemberBean = (ChooseMemberResponse) data.getSerializableExtra("member");
                    mMemberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");
                    if (mMemberBean != null && ((mMemberBean.getConfirm_certificate_ids() != null && !mMemberBean.getConfirm_certificate_ids().isEmpty()) || (mMemberBean.getSelect_common_passenger() != null && mMemberBean.getSelect_common_passenger().size() > 0))) {
                        initOutPeopleData("");
                    }
                    break;
                default:
                    break;
            }
        }
        // Address and invoice results are also handled when no data comes back
        if (requestCode == 180 && resultCode == RESULT_OK) {
            if (data != null) {
                select_no_address_layout.setVisibility(View.GONE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.VISIBLE);
                mail_phone.setVisibility(View.VISIBLE);
                mail_address.setVisibility(View.VISIBLE);
                redact_address.setVisibility(View.VISIBLE);
                selectInfo = (AddressManageInfo) data.getSerializableExtra("select_info");
                mail_name.setText(selectInfo.getAddressee());
                mail_phone.setText(selectInfo.getAddressee_phone());
                mail_address.setText(selectInfo.getProvince_name() + selectInfo.getCity_name() + selectInfo.getDistrict_name() + selectInfo.getDetailed_address());
                if (!TextUtils.isEmpty(selectInfo.getCity_name())) {
                    mailAddressDetail = selectInfo.getProvince_name() + "*" + selectInfo.getCity_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDistrict_name())) {
                    mailAddressDetail += "*" + selectInfo.getDistrict_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDetailed_address())) {
                    mailAddressDetail += "*" + selectInfo.getDetailed_address();
                }
            } else {
                select_no_address_layout.setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.GONE);
                mail_phone.setVisibility(View.GONE);
                mail_address.setVisibility(View.GONE);
                redact_address.setVisibility(View.GONE);
                selectInfo = null;
                mail_name.setText("");
                mail_phone.setText("");
                mail_address.setText("");
                mailAddressDetail = "";
            }
        }
        // Invoice title result: with data the title and tax number are shown; without data the
        // selection is cleared and the empty prompt shown.
        if (requestCode == 190 && resultCode == RESULT_OK) {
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
}
