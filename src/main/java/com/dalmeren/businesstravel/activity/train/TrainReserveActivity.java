package com.dalmeren.businesstravel.activity.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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

//购票页
public class TrainReserveActivity extends BaseActivity {

    /**
     * Request codes for the pages this screen opens for a result. Returned results are told apart
     * only by this number, so every value must stay unique within the activity.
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
     * Counts of adult and child tickets, both starting at zero before any passenger is added.
     */
    private int adtNum = 0;
    private int childNum = 0;
    private boolean isNeedInsurance = false;
    private boolean isChangeOrder;
    private ArrayList<ImageView> seatImageList = new ArrayList<>();
    private ArrayList<TextView> seatTextList = new ArrayList<>();
    private ArrayList<Integer> selectList = new ArrayList<>();
    private String initService;

    //备选抢票日期
    private ArrayList<String> selectDateStringList;
    private ArrayList<TrainInfo> selectTrainList;
    private ArrayList<String> selectSeatList;
    private ArrayList<SelectTicketBean> selectTicketSeatList;
    /**
     * Kept as a string starting at "0", so parsing it as a number before any service is chosen
     * gives zero instead of failing on an empty value.
     */
    private String service_price = "0";

    private String proId = "";
    private String proNameStr;

    private int isPersonal = 0;

    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private int initMemberNum = 0;

    /**
     * Starts at -1, which lies outside any list index, so no mode counts as chosen until one is
     * assigned.
     */
    private int selectModeIndex = -1;

    private String reimbursementVoucherSwitch;

    private boolean isGD = false;
    private String remind_popup = "";
    private String ignore_passenger_type = "";
    private String maxPrice = "";
    /**
     * The default interval in minutes, held as a string with a starting value of "30".
     */
    private String robTicketIntervalMinute = "30";

    private int indexForTimeStop = 0;

    private boolean isAddSeat = true;

    private boolean isFirstSetSeat = true;

    private String mExamineId = "";
    private int ticketNum;
    private String startCity = "";
    private String arriveCity = "";
    private String isWz = "0";
    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;
    private ArrayList<String> seatListResult = new ArrayList<>();
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    private boolean force_match = false;

    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;
    private boolean isRobTicket = false;
    private String insuranceChoose = "1";

    private boolean isExceed = false;
    private boolean isFirstClick = true;
    private int choosePosition = 1;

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
    private boolean serviceSelected = false;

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
    private String outStr;
    private int outId;
    private Object exceed_detail;
    private MemberListInfo mMemberListInfo;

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
    TextView tvMoneyPrice; // 价格
    /**
     * These three prices are floats, so sums of fares can pick up rounding error when shown or
     * compared.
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
    ConstraintLayout sleeper_layout;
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
     * Created in a field initializer, so it binds to the looper of the thread that constructs the
     * activity, which is the main thread. Runnables posted here may therefore touch views, but any
     * still queued keep running until they are removed.
     */
    public Handler handler = new Handler();
    Runnable runnable;
    TextView stopTimeForRob;
    private boolean isStop = false;

    ArrayList<CheckOutPeopleInfo> failList = new ArrayList<>();

    private TextView invoice_name;
    private TextView invoice_tax;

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

    private Set<SeatTypeItem> SeatTypeList;
    TextView serviceTicketPeople;
    TextView detailTicketPeople;
    TextView robDate;
    TextView robSeat;

    /**
     * Packs every booking input into Intent extras under fixed string keys and starts the page.
     * Each object argument goes through putExtra, so its type must be Serializable or Parcelable,
     * or the Intent cannot carry it. A new argument needs a new key here and a matching read on
     * the receiving side.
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
        // The extra keys are crossed relative to the parameter names. "member" carries the
        // ChooseMemberResponse passed as member_list, and "member_list" carries the MemberListInfo
        // passed as selectMembers, so the reading side must use these exact keys for those types.
        intent.putExtra("member", member_list);
        intent.putExtra("member_list", selectMembers);
        intent.putExtra("change_passenger", change_passenger);
        intent.putExtra("12306", is12306);
        // "mail_info" is added only when mailInfo is non-null, so the receiver has to treat a
        // missing extra as "no mail address chosen" rather than expect a null value under the key.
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
        // If the context is not an Activity, Android refuses to start an activity without
        // FLAG_ACTIVITY_NEW_TASK. Callers should therefore pass an Activity context, since no flag
        // is set here.
        context.startActivity(intent);
    }
}
