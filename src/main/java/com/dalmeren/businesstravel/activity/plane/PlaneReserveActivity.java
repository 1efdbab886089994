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

/**
 * Plane reservation screen. Holds the shared state used while booking:
 * request constants, view references, passenger and price data, insurance,
 * invoice and mail-address choices.
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener  {

    /**
     * Stored as the text "1", not a number or boolean. Compare it as a String.
     */
    private String insuranceChoose = "1";

    private CheckBox cb;
    private String returnCity1;
    private String startCity1;

    RecyclerView insuranceDetailRecycler;
    ConstraintLayout insurance_layout;
    RelativeLayout messageLayout;
    RecyclerView insuranceLv;
    TextView messageTv;
    /**
     * Starts at -1, which is not a valid list position, so it cannot be confused with the first
     * entry at 0.
     */
    private int selectModeIndex = -1;

    ArrayList<InvoiceMailSendInfo> invoiceAllList;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;

    InvoiceRiseManagementInfo selectInvoiceRiseInfo;

    TextView projectLeftTv;
    RelativeLayout projectLayout;
    private TextView projectTv;

    RelativeLayout reimbursement_layout;

    RecyclerView send_mail_recycle_view;
    private boolean firstAgreement;
    private boolean secondAgreement;

    private ConstraintLayout address_layout;

    private ConstraintLayout electronic_invoice_layout;

    private int homeSource;

    /**
     * Also starts as the text "1".
     */
    private String reimbursementVoucher = "1";

    private String mExamineId = "";
    private ApplyDetailsInfo mExamineBean;
    private TextView examine_number;
    private String mailAddressDetail;

    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;
    ArrayList<String> prices;
    /**
     * All three mail flags start false.
     */
    private boolean isOrderMail = false;
    private boolean isNoviceMail = false;
    private boolean isOtherMail = false;
    private String reimbursementVoucherSwitch;

    private TextView btn;
    private RelativeLayout addMemberLayout;
    private RelativeLayout addContactLayout;
    private ChooseMemberResponse memberBean;
    PlaneOrderRequestBean.PriceInfoBean priceInfoBean2;
    private CommonReserveContactListAdapter contactAdapter;
    private ArrayList<ContactsInfo> personList;
    private PlaneDetailAdapter flightAdapter;
    private PlanReserveMemberListNewAdapter memberAdapter;
    private PlanInsuranceAdapter insuranceAdapter;

    /**
     * The first and second flight beans each pair with the cabin bean of the same prefix. Keep
     * them matched when either one is replaced.
     */
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private CabinInfosBean firstCabinBean;
    private CabinInfosBean secondCabinBean;
    private MemberListInfo memberListInfo;
    private TextView detailTv;
    private TextView priceTv;
    private TextView servicePriceTv;
    private RelativeLayout serviceLayout;
    private ArrayList<TripInsuranceInfo> insuranceList;
    private ArrayList<ServiceResponse> serviceList;
    private ArrayList<String> servicePriceList;
    private boolean isContainCHD;
    private boolean isContainINF;
    /**
     * Created with the instance, so it is never null before any passenger is added.
     */
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private EditText messageEt;
    /**
     * Also starts at -1, outside any valid index.
     */
    private int costPosition = -1;
    /**
     * Held as a String. Its starting value is the text "-1", not null.
     */
    private String projectId = "-1";

    /**
     * These codes and selectAddress and SelectInvoiceRise further down hold distinct values (0 to
     * 5, 180, 181). Keep every code unique so that no value stands for two requests.
     */
    private static final int ADD_MEMBER_REQ = 0;
    private static final int SELECT_COST_CENTER_REQ = 1;
    private static final int DETAIL_REQ = 4;
    private static final int EDIT_MEMBER_REQ = 2;
    private static final int PROJECT_REQ = 3;
    private static final int GOV_BANK_REQ = 5;

    private ConstraintLayout select_invoice_layout;

    private boolean isGov;
    private TextView govInfoTv;
    private TextView select_no_invoice_layout;
    private TextView select_no_address_layout;
    private TextView invoice_name;
    private TextView invoice_tax;
    private TextView reimbursement_type;

    private TextView mail_name;
    private TextView mail_phone;
    private TextView mail_address;
    private ImageView redact_address;

    private TextView novice_mail_text;
    private TextView other_mail_text;
    private TextView order_mail_text;
    private AddressManageInfo selectInfo;

    private int mGovType;
    private String mGovCompany;
    private String mGovCard;
    /**
     * Shares one number space with the *_REQ codes above, so any new code must avoid 0 to 5 and
     * 181.
     */
    private final static int selectAddress = 180;
    private final static int SelectInvoiceRise = 181;
    private int initMemberNum = 0;

    private boolean init = true;
    private boolean serviceSelected = false;

    PlaneVerifyPriceRequestBean bean;
    private PlaneVerifyPriceResponse adultPriceBean;
    private PlaneVerifyPriceResponse childrenPriceBean;
    private PlaneVerifyPriceResponse infPriceBean;
    /**
     * Price totals are kept apart for adult, CHD and INF passengers, and each starts at 0. The
     * service totals below follow the same split.
     */
    double AdultSumPrice = 0;
    double CHDSumPrice = 0;
    double INFSumPrice = 0;

    double AdultServiceSumPrice = 0;
    double CHDServiceSumPrice = 0;
    double INFServiceSumPrice = 0;
    ArrayList<PlaneStandardCheckRequestBean.Segments> segments;

    private boolean isPersonal = false;

    private boolean isFirstClick = true;

    private ArrayList<ReceiptOptionInfo> listForOpenSelect;
    private String s1;
    private String s2;

    private String returnCity;
    private String startCity;
    private PlaneOrderDetailResponse orderBean;

    ArrayList<PlaneOrderRequestBean.FlightInfoBean> flightInfoBeans;
    SegmentListInfo firstSegment;
    SegmentListInfo secondSegment;
    ArrayList<MemberListInfo.MemberBean> memberBeans;


    private int flightOrderType;

    private ArrayList<PlanBottomFeeDetailInfo> bottomDetailList;
    ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> cabinPriceList;
    MemberListInfo.MemberBean memberBeanInfo;
    PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean insuranceInfoBean;
    PlanBottomFeeDetailOutInfo planBottomFeeDetailOutInfo;
    private ArrayList<String> low_price_reason;
    double mServicePrice;

}
