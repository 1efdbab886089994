/*
 * Runs the train-ticket order form and its confirm page. It shows the chosen train from the
 * intent, loads passengers, contacts, insurance and the service fee from the server, lets the user
 * pick seats, and submits either a new booking or a change to an existing order. initView fixes
 * the call order: initTitleData fills mTicketListBean and the seat-grade text, getService fetches
 * the fee and then calls initData, and initOutPeople loads the passengers, whose count becomes
 * maxSelectNumber for seat picking and pricing. Shared fields such as service_price, the insurance
 * and passenger adapters and seatListResult feed upAllPrice, the price detail sheet and both order
 * requests. The next button runs chekBook, then bookOrder: a change order is sent at once, while a
 * new order first shows the confirm page and createOrder sends it on the next press. After a
 * successful submit, TakeSeat polls the order status every second, and startTask opens the order
 * detail after sixty seconds as a fallback.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.activity.ProjectListActivity;
import com.dalmeren.businesstravel.activity.member.AddMemberActivity;
import com.dalmeren.businesstravel.activity.member.ChooseCostCenterActivity;
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity1;
import com.dalmeren.businesstravel.adapter.PlaneOrderDetailMemberAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListBean;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineResultBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResultBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.config.UrlConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.hotel.bean.BaseResponse;
import com.dalmeren.businesstravel.hotel.bean.ServiceResponse;
import com.dalmeren.businesstravel.hotel.http.HotelBaseResponseObserver;
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.ticket.adapter.DialogCheckFailAdapter;
import com.dalmeren.businesstravel.ticket.adapter.DialogCheckPhoneAdapter;
import com.dalmeren.businesstravel.ticket.adapter.DialogOverStandardAdapter;
import com.dalmeren.businesstravel.ticket.adapter.DialogStopoverStationAdapter;
import com.dalmeren.businesstravel.ticket.adapter.ReserveContactsAdapter;
import com.dalmeren.businesstravel.ticket.adapter.ReserveDetailInsuranceAdapter;
import com.dalmeren.businesstravel.ticket.adapter.ReserveInsuranceAdapter;
import com.dalmeren.businesstravel.ticket.adapter.ReserveOutPeopleAdapter;
import com.dalmeren.businesstravel.ticket.adapter.TicketDetailDetailPeopleAdapter;
import com.dalmeren.businesstravel.ticket.bean.BookCheckBean;
import com.dalmeren.businesstravel.ticket.bean.BookOrderBean;
import com.dalmeren.businesstravel.ticket.bean.CheckOutPeopleBean;
import com.dalmeren.businesstravel.ticket.bean.CheckOutPeopleSelectBean;
import com.dalmeren.businesstravel.ticket.bean.CheckPhoneStatusBean;
import com.dalmeren.businesstravel.ticket.bean.Configer;
import com.dalmeren.businesstravel.ticket.bean.ContactsBean;
import com.dalmeren.businesstravel.ticket.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.InsuranceTwoBean;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.ticket.bean.OutPeopleBeanRight;
import com.dalmeren.businesstravel.ticket.bean.QueryOrderStatusBean;
import com.dalmeren.businesstravel.ticket.bean.QueryStopStationBean;
import com.dalmeren.businesstravel.ticket.bean.SelectTicketListBean;
import com.dalmeren.businesstravel.ticket.bean.TicketReserveBean;
import com.dalmeren.businesstravel.ticket.utils.FastOnclickUtils;
import com.dalmeren.businesstravel.ticket.utils.http.TicketRetrofit;
import com.dalmeren.businesstravel.ticket.weight.DialogUtils;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.PhoneUtils;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyLinearLayoutManager;
import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

/**
 * One layout holds two screens: the editable form inside scroll_view and the read-only confirm
 * page inside confirm_scroll_view. showConfirm switches between them, and both tv_next and
 * onBackPressed read which one is visible to decide what to do, so that visibility is real state
 * and not just looks.
 */
public class TicketReserveActivity extends BaseActivity {

    @BindView(R.id.rv_contacts)
    MaxRecyclerView rvContacts;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Replaced by a new instance each time initContacts runs, always wrapping the shared
     * contactsList. setConfirmData also attaches it to the confirm page's contact list and flips
     * its type, and showConfirm(false) flips the type back.
     */
    ReserveContactsAdapter reserveContactsAdapter;

    @BindView(R.id.rv_insurance)
    MaxRecyclerView rv_insurance;
    /**
     * The isIsselect flags of its items are the only record of which insurance is chosen;
     * upAllPrice, showDetail, newOrder, the next-button check and both order builders all read
     * them from here.
     */
    ReserveInsuranceAdapter reserveInsuranceAdapter;

    @BindView(R.id.rv_outpeople)
    MaxRecyclerView rvOutPeople;
    @BindView(R.id.layout_outpeoplelist)
    LinearLayout layoutOutPeopleList;
    /**
     * Its data list is the working passenger list: its size drives pricing and the seat limit, and
     * the position passed to its child-click listener indexes it directly.
     */
    ReserveOutPeopleAdapter reserveOutPeopleAdapter;


    @BindView(R.id.pro_name)
    TextView proName;
    @BindView(R.id.rl_baozhang)
    LinearLayout rlGuarantee;
    @BindView(R.id.rl_outpeopleadd)
    RelativeLayout rlOutPeopleAdd;

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them together with
     * the literal 101 used for CheckPhoneActivity, so all five values must stay distinct.
     */
    private static final int PROJECT_REQ = 1;

    private static final int CHOOSE_MEMBER_REQ = 1000;
    private static final int EDIT_MEMBER_REQ = 666;
    /**
     * Result for this code is applied to the passenger row stored in choosePosition at launch
     * time.
     */
    private static final int COST_CENTER_REQUEST = 0;


    /**
     * Looked up only after getService succeeds. initData's click listener uses it, and that works
     * because initData is called only from getService's success path.
     */
    private RelativeLayout serviceLayout;

    private TextView servicePriceTv;
    /**
     * Fee entries returned by getService; createOrder sends the list back unchanged as
     * company_service_info_list.
     */
    private ArrayList<ServiceResponse> serviceList;

    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.tv_money_price)
    TextView tvMoneyPrice;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.ed_matter)
    EditText edMatter;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_bottom_detail)
    RelativeLayout rlBottomDetail;


    @BindView(R.id.rl_bottom_set)
    RelativeLayout rl_bottom_set;

    @BindView(R.id.view_hint)
    View view_hint;

    @BindView(R.id.tv_seattwo_two_a)
    TextView tvSeatTwoTwoA;
    @BindView(R.id.tv_seattwo_two_b)
    TextView tvSeatTwoTwoB;
    @BindView(R.id.tv_seattwo_two_c)
    TextView tvSeatTwoTwoC;
    @BindView(R.id.tv_seattwo_two_d)
    TextView tvSeatTwoTwoD;
    @BindView(R.id.tv_seattwo_two_f)
    TextView tvSeatTwoTwoF;

    /**
     * Per-passenger fee as a decimal string. It is "0" until getService answers, and also whenever
     * the opt-in fee is unselected. upAllPrice and Double.parseDouble read it, so it must always
     * hold a number.
     */
    private String service_price = "0";


    @BindView(R.id.tv_seatone_one_a)
    TextView tvSeatOneOneA;
    @BindView(R.id.tv_seatone_one_b)
    TextView tvSeatOneOneB;
    @BindView(R.id.tv_seatone_one_c)
    TextView tvSeatOneOneC;
    @BindView(R.id.tv_seatone_one_d)
    TextView tvSeatOneOneD;

    @BindView(R.id.tv_seatone_two_a)
    TextView tvSeatOneTwoA;
    @BindView(R.id.tv_seatone_two_b)
    TextView tvSeatOneTwoB;
    @BindView(R.id.tv_seatone_two_c)
    TextView tvSeatOneTwoC;
    @BindView(R.id.tv_seatone_two_d)
    TextView tvSeatOneTwoD;

    @BindView(R.id.tv_seattwo_one_a)
    TextView tvSeatTwoOneA;
    @BindView(R.id.tv_seattwo_one_b)
    TextView tvSeatTwoOneB;
    @BindView(R.id.tv_seattwo_one_c)
    TextView tvSeatTwoOneC;
    @BindView(R.id.tv_seattwo_one_d)
    TextView tvSeatTwoOneD;
    @BindView(R.id.tv_seattwo_one_f)
    TextView tvSeatTwoOneF;


    @BindView(R.id.img_seatone_one_a)
    ImageView imgSeatOneOneA;
    @BindView(R.id.img_seatone_one_b)
    ImageView imgSeatOneOneB;
    @BindView(R.id.img_seatone_one_c)
    ImageView imgSeatOneOneC;
    @BindView(R.id.img_seatone_one_d)
    ImageView imgSeatOneOneD;

    @BindView(R.id.img_seatone_two_a)
    ImageView imgSeatOneTwoA;
    @BindView(R.id.img_seatone_two_b)
    ImageView imgSeatOneTwoB;
    @BindView(R.id.img_seatone_two_c)
    ImageView imgSeatOneTwoC;
    @BindView(R.id.img_seatone_two_d)
    ImageView imgSeatOneTwoD;


    @BindView(R.id.img_seattwo_one_a)
    ImageView imgSeatTwoOneA;
    @BindView(R.id.img_seattwo_one_b)
    ImageView imgSeatTwoOneB;
    @BindView(R.id.img_seattwo_one_c)
    ImageView imgSeatTwoOneC;
    @BindView(R.id.img_seattwo_one_d)
    ImageView imgSeatTwoOneD;
    @BindView(R.id.img_seattwo_one_f)
    ImageView imgSeatTwoOneF;

    @BindView(R.id.img_seattwo_two_a)
    ImageView imgSeatTwoTwoA;
    @BindView(R.id.img_seattwo_two_b)
    ImageView imgSeatTwoTwoB;
    @BindView(R.id.img_seattwo_two_c)
    ImageView imgSeatTwoTwoC;
    @BindView(R.id.img_seattwo_two_d)
    ImageView imgSeatTwoTwoD;
    @BindView(R.id.img_seattwo_two_f)
    ImageView imgSeatTwoTwoF;


    @BindView(R.id.img_seatbusiness_one_a)
    ImageView imgSeatBusinessOneA;
    @BindView(R.id.img_seatbusiness_one_b)
    ImageView imgSeatBusinessOneB;
    @BindView(R.id.img_seatbusiness_one_c)
    ImageView imgSeatBusinessOneC;

    @BindView(R.id.img_seatbusiness_two_a)
    ImageView imgSeatBusinessTwoA;
    @BindView(R.id.img_seatbusiness_two_b)
    ImageView imgSeatBusinessTwoB;
    @BindView(R.id.img_seatbusiness_two_c)
    ImageView imgSeatBusinessTwoC;

    @BindView(R.id.tv_seatbusiness_one_a)
    TextView tvSeatBusinessOneA;
    @BindView(R.id.tv_seatbusiness_one_b)
    TextView tvSeatBusinessOneB;
    @BindView(R.id.tv_seatbusiness_one_c)
    TextView tvSeatBusinessOneC;

    @BindView(R.id.tv_seatbusiness_two_a)
    TextView tvSeatBusinessTwoA;
    @BindView(R.id.tv_seatbusiness_two_b)
    TextView tvSeatBusinessTwoB;
    @BindView(R.id.tv_seatbusiness_two_c)
    TextView tvSeatBusinessTwoC;

    @BindView(R.id.rl_pro)
    RelativeLayout rlPro;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    @BindView(R.id.img_right)
    ImageView img_right;

    @BindView(R.id.rl_seatone_two)
    RelativeLayout rlSeatOneTwo;

    @BindView(R.id.rl_seattwo_two)
    RelativeLayout rlSeatTwoTwo;

    @BindView(R.id.rl_seatbusiness_two)
    RelativeLayout rlSeatBusinessTwo;

    @BindView(R.id.img_id_card)
    ImageView img_id_card;

    @BindView(R.id.tv_trainnum)
    TextView tvTrainNumber;
    @BindView(R.id.tv_starttime)
    TextView tvStartTime;
    @BindView(R.id.tv_endtime)
    TextView tvEndTime;
    @BindView(R.id.tv_startdata)
    TextView tvStartData;
    @BindView(R.id.tv_startadress)
    TextView tvStartAddress;
    @BindView(R.id.tv_alltime)
    TextView tvAllTime;
    @BindView(R.id.tv_seatgrade)
    TextView tvSeatGrade;
    @BindView(R.id.tv_seatprice)
    TextView tvSeatPrice;
    @BindView(R.id.tv_enddata)
    TextView tvEndData;
    @BindView(R.id.tv_endadress)
    TextView tvEndAddress;
    @BindView(R.id.tv_stopafter)
    TextView tvStopAfter;

    @BindView(R.id.ll_seat)
    LinearLayout llSeat;
    @BindView(R.id.ll_seatbusiness)
    LinearLayout llSeatBusiness;
    @BindView(R.id.ll_seatone)
    LinearLayout llSeatOne;
    @BindView(R.id.ll_seattwo)
    LinearLayout llSeatTwo;
    @BindView(R.id.rv_detali)
    MaxRecyclerView rvDetail;

    @BindView(R.id.detalie_ticketpricke)
    TextView detailTicketPrice;
    @BindView(R.id.detalie_serverpricke)
    TextView detailServerPrice;
    @BindView(R.id.detalie_ticketpeople)
    TextView detailTicketPeople;
    @BindView(R.id.fuwu_ticketpeople)
    TextView serviceTicketPeople;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;
    @BindView(R.id.rl_fuwu)
    RelativeLayout rlService;
    @BindView(R.id.tv_addcontacts)
    TextView tvAddContacts;
    @BindView(R.id.rl_contactsadd)
    RelativeLayout rlContactsAdd;
    /**
     * Tags of the selected seats, in seat-panel order and not in tap order, such as "1A";
     * upDataSeat rebuilds it and the order builders concatenate it into choose_seats.
     */
    private List<String> seatListResult = new ArrayList<>();

    @BindView(R.id.tvselect_num)
    TextView selectNumber;
    /**
     * True when the server requires insurance; the next button enforces it only for business
     * travel (travel_type 0).
     */
    private boolean isNeedInsurance = false;
    @BindView(R.id.loadingView)
    ImageView loadingView;
    @BindView(R.id.tv_Msg)
    TextView tv_Msg;
    /**
     * Taken from loadingView's drawable in bookOrder and stopped by the sixty-second fallback in
     * startTask.
     */
    AnimationDrawable animationDrawable;
    @BindView(R.id.change_detail)
    LinearLayout mChangeDetail;
    @BindView(R.id.change_order)
    TextView change_order;
    @BindView(com.changfunfly.businesstravel.R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.confirm_scroll_view)
    ScrollView confirm_scroll_view;


    /**
     * Parallel lists: index i in both refers to the same seat, and that index is what selectSeat
     * stores in selectList. initSeat refills both for the current grade, in the same order that
     * the onViewClicked seat cases map to.
     */
    private List<ImageView> seatImageList = new ArrayList<>();
    private List<TextView> seatTextList = new ArrayList<>();


    /**
     * Seat indices in tap order; when the limit is reached, the entry at index 0 (the oldest tap)
     * is dropped first.
     */
    private List<Integer> selectList = new ArrayList<>();
    /**
     * Starting list for the passenger adapter; later loads replace it through setNewData.
     */
    List<MemberListResultBean.CommonPassengerBookInfosBean> outPeopleList = new ArrayList<>();
    /**
     * Contacts shown in the form. initData appends the default contact here, and each new
     * ReserveContactsAdapter wraps this same list.
     */
    List<ContactsBean> contactsList = new ArrayList<>();
    /**
     * Train and seat chosen on the previous screen. initTitleData reads it from the intent, and
     * getService, initData, upAllPrice and the order builders read it later, so initTitleData must
     * run first.
     */
    SelectTicketListBean mTicketListBean;
    /**
     * Fee text from the last entry getService received; the service toggle copies it back into
     * service_price when the fee is switched on.
     */
    private String initService;

    /**
     * Opt-in state of the service fee. Both click listeners flip it, createOrder reports it as
     * select_service_type, and newOrder counts it as a valid choice.
     */
    private boolean serviceSelected = false;
    private CheckBox cb;
    /**
     * Passenger row waiting for a cost-center result. It is set to -1 after use so that a result
     * arriving with no pending row is ignored.
     */
    private int choosePosition = 1;

    /**
     * Rows shown in the phone-check dialog. mCheckoutSelectBean holds the matching rows sent to
     * checkoutpeople; shouCheckPhone builds both lists in the same order.
     */
    List<CheckOutPeopleSelectBean> mCheckPhoneData = new ArrayList<>();
    List<CheckOutPeopleBean> mCheckoutSelectBean = new ArrayList<>();
    /**
     * Value returned by bookCheck and sent back unchanged as exceed_detail with the order.
     */
    private Object exceed_detail;
    /**
     * Passengers of the order being changed, taken from the intent; in change mode they replace
     * the server passenger load.
     */
    private List<MemberListResultBean.CommonPassengerBookInfosBean> passengersBeans;
    private boolean isChangeOrder;

    /**
     * Set when the booking comes from an approval record. It blocks deleting passengers, skips the
     * certificate-uuid rewrite after an edit, and supplies the locked project name.
     */
    private ExamineResultBean.ApplyDetailsBean mExamineBean;
    /**
     * Summary of the current passengers, handed to the member chooser. It is rebuilt whenever the
     * passenger list is reloaded or a passenger is deleted.
     */
    private MemberListBean mMemberListBean;
    /**
     * Passenger list kept across reloads. initOutPeopleData merges the server's answer into it and
     * hands it to the adapter, and the edit button reads from it by row position.
     */
    private List<MemberListResultBean.CommonPassengerBookInfosBean> chooseMemberList = new ArrayList<>();
    /**
     * Tickets left on this train. Booking more passengers than this is refused on the next button.
     */
    private int ticketNum;
    /**
     * 0 gets the business ("因公") title and the business-only checks, 1 gets the private ("因私")
     * title. initData, createOrder and changeOrder send the opposite number, 1 for 0 and 0 for 1.
     */
    private int travel_type;
    /**
     * proId and proNameStr must both be non-empty to pass the required-project check when
     * TRAIN_PROJECT is "0".
     */
    private String proId;
    private String proNameStr;
    /**
     * Raw id from ProjectListActivity; proId holds the same value as text.
     */
    private int projectId = -1;
    /**
     * Number of passengers the launching screen passed in. When it is above zero, an edit reload
     * publishes the refreshed members through EventBus.
     */
    private int initMemberNum = 0;

    @Override
    public void initToolBar() {
        // BaseActivity calls this first, once the layout is in; the views below are bound here.
        ButterKnife.bind(this);
        // Pans the window rather than resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Defaults to 0, the business mode, when the launcher omitted the extra.
        travel_type = getIntent().getIntExtra("travel_type", 0);
        isChangeOrder = getIntent().getBooleanExtra("isChangeOrder", false);
        mChangeDetail.setVisibility(View.GONE);
        // showConfirm(false) repeats this title choice, so both places must change together.
        if (isChangeOrder) {
            //改签
            mCommonToolbar.setCenterTitle("订单填写-改签");
            mChangeDetail.setVisibility(View.VISIBLE);

        } else {
            if (travel_type == 0) {
                mCommonToolbar.setCenterTitle("订单填写-因公");
            } else {
                mCommonToolbar.setCenterTitle("订单填写-因私");
            }
        }
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.color_208cff), 0);
        // The back arrow goes through onBackPressed, so it first leaves the confirm page before
        // closing the screen.
        mCommonToolbar.setLeftOnClickListener(v -> onBackPressed());
    }


    /**
     * Call order matters: initTitleData fills mTicketListBean and the seat-grade text before
     * getService reads the price and initSeat reads the grade. Both adapters must exist before the
     * network answers of initData and initOutPeopleData try to use them.
     */
    @Override
    public void initView() {
        // The change-order button on the confirm page returns to the editable form.
        findViewById(R.id.change_order).setOnClickListener(v -> {
            showConfirm(false);
        });
        if (isChangeOrder) {
            //改签
            tvNext.setText("申请改签");
            // In change mode the passengers come from the original order, not from a server
            // passenger load.
            passengersBeans = (List<MemberListResultBean.CommonPassengerBookInfosBean>) getIntent().getSerializableExtra("change_passenger");
        }
        ticketNum = getIntent().getIntExtra("ticket_num", 0);
        // The examine bean may be null; later code treats null as "not booked from an approval".
        mExamineBean = (ExamineResultBean.ApplyDetailsBean) getIntent().getSerializableExtra("examine");

        mMemberBean = (ChooseMemberResultBean) getIntent().getSerializableExtra("member");
        mMemberListBean = (MemberListBean) getIntent().getSerializableExtra("member_list");
        // Records how many members the launching screen chose, so an edit reload later knows
        // whether to publish an EDIT_MEMBER event.
        if (mMemberListBean != null) {
            initMemberNum = mMemberListBean.getMemberBeans().size();
        }
        initTitleData();
        getService();
        initContacts();
        initInsurance();
        initSeat();
        initOutPeople();
        // A change order keeps the original passengers, insurance, project and remark, so every
        // editing control is hidden or disabled. The original project and remark are then shown by
        // requestOrderDetail.
        if (isChangeOrder) {
            rv_insurance.setVisibility(View.GONE);
            rlGuarantee.setVisibility(View.GONE);
            rlOutPeopleAdd.setVisibility(View.GONE);
            rlContactsAdd.setVisibility(View.GONE);
            rlPro.setEnabled(false);
            edMatter.setFocusableInTouchMode(false);
            edMatter.setClickable(false);
            edMatter.setFocusable(false);
            edMatter.setEnabled(false);
            requestOrderDetail(getIntent().getStringExtra("order_id"));
            rlService.setVisibility(View.GONE);
        } else {
            rv_insurance.setVisibility(View.VISIBLE);
            rlGuarantee.setVisibility(View.VISIBLE);
            edMatter.setFocusableInTouchMode(true);
            edMatter.setClickable(true);
            edMatter.setFocusable(true);
            rlPro.setEnabled(true);
            rlOutPeopleAdd.setVisibility(View.VISIBLE);
            rlContactsAdd.setVisibility(View.VISIBLE);
            rlService.setVisibility(View.VISIBLE);


            // Only afterTextChanged does anything; the other two callbacks are required by
            // TextWatcher.
            edMatter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Shows a toast once the text reaches 150 characters; this method does not
                    // trim the text.
                    if (editable.toString().length() >= 150) {
                        ToastUtil.showLong("最多可输入150字");
                    }
                }
            });
            // Stops the surrounding scroll view from taking the gesture while a finger is on the
            // remark box, so the box itself can scroll, and releases it on ACTION_UP. Returning
            // false lets the EditText still handle the touch.
            edMatter.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            });
        }


        // TRAIN_PROJECT "2" or private travel hides the project row; "0" adds a red star, and the
        // next button then demands a project.
        if (AppConfig.TRAIN_PROJECT.equals("2") || travel_type == 1) {
            rlPro.setVisibility(View.GONE);
        } else {
            if (AppConfig.TRAIN_PROJECT.equals("0")) {
                tv_pro.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.red_star_img), null);
            }
            rlPro.setVisibility(View.VISIBLE);
        }

        // TRAIN_TRAVEL works the same way for the remark row: "2" or private travel hides it, and
        // "0" marks it as required.
        if (AppConfig.TRAIN_TRAVEL.equals("2") || travel_type == 1) {
            rlMatter.setVisibility(View.GONE);
        } else {
            if (AppConfig.TRAIN_TRAVEL.equals("0")) {
                tvMatter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.red_star_img), null);
            }
            rlMatter.setVisibility(View.VISIBLE);
        }


        // lunchActivity turns a missing or "null" id into "-1", so null and "-1" both mean "not
        // from an application".
        String apply_detail_id = getIntent().getStringExtra("apply_detail_id");
        if (apply_detail_id == null || apply_detail_id.equals("-1")) {
            if (!isChangeOrder) {
                // Overrides the type initOutPeople chose: type 0 with the add row visible for free
                // booking, or type 2 with the add row hidden when an apply detail is given.
                reserveOutPeopleAdapter.setType(0);
                rlOutPeopleAdd.setVisibility(View.VISIBLE);
            }

        } else {
            rlOutPeopleAdd.setVisibility(View.GONE);
            reserveOutPeopleAdapter.setType(2);

        }
    }

    @BindView(R.id.rl_oldchailv)
    RelativeLayout rl_oldChaiLv;
    @BindView(R.id.tv_oldchailv)
    TextView tv_oldChaiLv;

    /**
     * Fetches the order being changed and shows its project, remark and contacts as read-only. The
     * result only fills views and the project fields; it does not touch passengers or prices.
     */
    private void requestOrderDetail(String order_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        String json = new Gson().toJson(map);

        TicketRetrofit.builder().queryOrderDetail(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<OrderDeatailBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<OrderDeatailBean> bean) {
                        dismissProDialog();

                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {

                                OrderDeatailBean orderDeatailBean = bean.getData();
                                if (orderDeatailBean != null) {
                                    // Each flag becomes 1 when the original order lacks that item;
                                    // view_hint is hidden only when both are missing.
                                    int projectFlag = 0;
                                    int chailuFlag = 0;

                                    // A project from the original order fills both proNameStr and
                                    // proId, so changeOrder sends them back. Without one, the
                                    // whole project row is hidden.
                                    if (!TextUtils.isEmpty(orderDeatailBean.getProject_name())) {
                                        proNameStr = orderDeatailBean.getProject_name();
                                        proId = orderDeatailBean.getProject_id();
                                        proName.setText(orderDeatailBean.getProject_name());
                                        img_right.setVisibility(View.GONE);
                                        rlPro.setVisibility(View.VISIBLE);

                                    } else {
                                        projectFlag = 1;
                                        img_right.setVisibility(View.VISIBLE);
                                        rlPro.setVisibility(View.GONE);
                                    }
                                    // The original remark goes into edMatter so changeOrder
                                    // resends it, while the editable row stays hidden and the
                                    // read-only rl_oldChaiLv row displays it.
                                    if (!TextUtils.isEmpty(orderDeatailBean.getDelivery_remark())) {
                                        edMatter.setText(orderDeatailBean.getDelivery_remark());
                                        rlMatter.setVisibility(View.GONE);
                                        rl_oldChaiLv.setVisibility(View.VISIBLE);
                                        tv_oldChaiLv.setText(orderDeatailBean.getDelivery_remark());

                                    } else {
                                        chailuFlag = 1;
                                        rl_oldChaiLv.setVisibility(View.GONE);
                                        rlMatter.setVisibility(View.GONE);
                                    }
                                    if (chailuFlag == 1 && projectFlag == 1) {
                                        view_hint.setVisibility(View.GONE);
                                    } else {
                                        view_hint.setVisibility(View.VISIBLE);
                                    }

                                    // Replaces the contacts with the original order's contacts,
                                    // using type 1 on the adapter. Because of this, initData skips
                                    // adding the default contact in change mode unless this list
                                    // is still empty.
                                    List<OrderDeatailBean.ContactsListBean> contacts_list = orderDeatailBean.getContacts_list();

                                    List<ContactsBean> list = new ArrayList<>();
                                    for (int i = 0; i < contacts_list.size(); i++) {
                                        list.add(new ContactsBean(contacts_list.get(i).getName(), contacts_list.get(i).getPhone()));
                                    }
                                    if (reserveContactsAdapter != null) {
                                        reserveContactsAdapter.setType(1);
                                        reserveContactsAdapter.setNewData(list);
                                        reserveContactsAdapter.notifyDataSetChanged();

                                    }
                                }


                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        dismissProDialog();
                        error(throwable);
                    }
                });
    }


    private ChooseMemberResultBean mMemberBean;
    @BindView(R.id.rl_matter)
    RelativeLayout rlMatter;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;
    @BindView(R.id.tv_matter)
    TextView tvMatter;


    /**
     * Builds the insurance list empty; initData fills it once the server answers. A tap toggles
     * one item and recomputes the total.
     */
    private void initInsurance() {

        List<InsuranceBean> list = new ArrayList<>();

        reserveInsuranceAdapter = new ReserveInsuranceAdapter(mContext, list);
        rv_insurance.setLayoutManager(new MyLinearLayoutManager(mContext));
        reserveInsuranceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Deselecting is refused when business travel has forced insurance and this tap would
            // leave nothing selected: the item is reselected and a toast is shown. For example,
            // with one selected plan, tapping it leaves it selected.
            if (reserveInsuranceAdapter.getData().get(position).isIsselect()) {
                reserveInsuranceAdapter.getData().get(position).setIsselect(false);
                if (travel_type == 0) {
                    if (reserveInsuranceAdapter.getForce_purchase_insurance().equals("1")) {
                        boolean isForceSelectInsurance = false;
                        for (InsuranceBean insuranceBean : reserveInsuranceAdapter.getData()) {
                            if (insuranceBean.isIsselect()) {
                                isForceSelectInsurance = true;
                                break;
                            }
                        }
                        if (!isForceSelectInsurance) {
                            ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险");
                            reserveInsuranceAdapter.getData().get(position).setIsselect(true);
                        }
                    }
                }


            } else {
                reserveInsuranceAdapter.getData().get(position).setIsselect(true);
            }
            reserveInsuranceAdapter.notifyDataSetChanged();
            // Every toggle changes the total, since selected insurance is charged per passenger.
            upAllPrice();
        });
        rv_insurance.setAdapter(reserveInsuranceAdapter);
        rv_insurance.setNestedScrollingEnabled(false);


    }

    /**
     * Asks for the service fee at the ticket price. On success it sets the fee fields and then
     * calls initData; any error or failure closes the screen, because the form cannot be priced
     * without a fee.
     */
    private void getService() {
        showProDialog();
        ArrayList<String> ticketList = new ArrayList<>();
        // Reads mTicketListBean, which initTitleData must already have filled.
        ticketList.add(mTicketListBean.getPrice());
        HotelRetrofit.Companion.getRetrofit().getServicePrice("3", travel_type == 1, ticketList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotelBaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> value) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(value.getRet_code())) {
                            serviceList = value.getData();
                            // The loop keeps overwriting initService, so the last entry's
                            // show_service_price wins; a one-entry list just gives that entry.
                            for (int i = 0; i < value.getData().size(); i++) {
                                initService = (value.getData().get(i).getShow_service_price().toString());
                            }
                            serviceLayout = findViewById(com.changfunfly.businesstravel.R.id.service_layout);
                            servicePriceTv = findViewById(R.id.service_price_tv);
                            // Unless the opt-in mode applies (TRAIN_SERVICE_SELECT "2" together
                            // with business travel), the fee is charged automatically. In opt-in
                            // mode the selectable fee row is shown and the fee starts at "0" until
                            // the user ticks it.
                            if (!AppConfig.TRAIN_SERVICE_SELECT.equals("2") || travel_type != 0) {
                                service_price = initService;
                            } else {
                                serviceLayout.setVisibility(View.VISIBLE);
                                service_price = "0";
                            }
                            // The row always shows the full per-person fee, even while the opt-in
                            // fee is unselected.
                            servicePriceTv.setText("¥ " + initService + "/人");
                            initData();
                        } else {
                            ToastUtil.showLong(value.getRet_msg());
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        error(throwable);
                        finish();
                    }
                });


    }

    /**
     * Loads the booking defaults: the default contact, the insurance plans with their force flag,
     * a prefilled remark and project, and whether the project is locked. Runs only after
     * getService, so serviceLayout is already found here.
     */
    private void initData() {
        showProDialog();
        String apply_detail_id = getIntent().getStringExtra("apply_detail_id");
        // The server gets an empty string instead of the "-1" sentinel.
        if (apply_detail_id == null || apply_detail_id.equals("-1")) {
            apply_detail_id = "";
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("member_id", UserManager.getUserId());
        map.put("is_admin_login_id", "");
        map.put("apply_detail_id", apply_detail_id);
        if (travel_type == 0) {
            map.put("travel_type", 1);
        } else {
            map.put("travel_type", 0);
        }
        map.put("ticket_price", mTicketListBean.getPrice());
        String json = new Gson().toJson(map);

        TicketRetrofit.builder().getreserveinfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TicketReserveBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<TicketReserveBean> bean) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                            // Unless a change order already shows the original order's contacts,
                            // the default contact is appended to the shared contactsList.
                            // initContacts then builds a new adapter around that list.
                            if (!isChangeOrder || reserveContactsAdapter.getData().isEmpty()) {
                                contactsList.add(new ContactsBean(bean.data.getContacts_name(), bean.data.getContacts_phone()));
                                initContacts();
                            }
                            // Both the row and the checkbox flip serviceSelected and then force
                            // the box to match the flag, so a tap on either keeps them in step.
                            // Each tap also swaps service_price between initService and "0" and
                            // reprices.
                            cb = findViewById(com.changfunfly.businesstravel.R.id.cb);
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

                            // Stored for every travel type, but only the business-travel check on
                            // the next button uses it.
                            isNeedInsurance = bean.getData().getForce_purchase_insurance().equals("1");
                            if (reserveInsuranceAdapter != null && bean.getData().getInsurance_list().size() > 0) {
                                List<InsuranceBean> list = bean.getData().getInsurance_list();
                                // Forced insurance on business travel preselects the first plan
                                // and tells the adapter, so the click handler in initInsurance
                                // will refuse to clear the last selection.
                                if (bean.getData().getForce_purchase_insurance().equals("1") && travel_type == 0) {
                                    list.get(0).setIsselect(true);
                                    reserveInsuranceAdapter.setForce_purchase_insurance("1");
                                }
                                reserveInsuranceAdapter.setNewData(list);
                                reserveInsuranceAdapter.notifyDataSetChanged();
                            } else {
                                List<InsuranceBean> list = new ArrayList<>();
                                reserveInsuranceAdapter.setNewData(list);
                                reserveInsuranceAdapter.notifyDataSetChanged();
                            }

                            // A remark from the server is locked against editing; without one the
                            // box stays editable.
                            if (!TextUtils.isEmpty(bean.getData().getDelivery_remark())) {
                                edMatter.setText(bean.getData().getDelivery_remark());
                                edMatter.setFocusable(false);
                                edMatter.setFocusableInTouchMode(false);
                            } else {
                                edMatter.setFocusable(true);
                                edMatter.setFocusableInTouchMode(true);
                            }


                            if (!TextUtils.isEmpty(bean.getData().getProject_name())) {
                                proNameStr = bean.getData().getProject_name();
                                proId = bean.getData().getProject_id();
                                proName.setText(bean.getData().getProject_name());
                                proName.setEnabled(false);
                            } else {
                                proName.setText("");
                                proName.setEnabled(true);
                            }
                            String apply_detail_id = getIntent().getStringExtra("apply_detail_id");
                            if (apply_detail_id == null || apply_detail_id.equals("-1")) {
                                apply_detail_id = "";
                            }
                            // Booking from an approval (an apply id plus an examine bean) locks
                            // the project row and shows the approval's project name. Otherwise the
                            // row stays selectable.
                            if (TextUtils.isEmpty(apply_detail_id) || mExamineBean == null) {
                                rlPro.setEnabled(true);
                                img_right.setVisibility(View.VISIBLE);

                            } else {
                                rlPro.setEnabled(false);
                                proName.setText(mExamineBean.getProject_name());
                                img_right.setVisibility(View.GONE);
                            }
                            // A server project id is kept even when the project name was empty.
                            if (!TextUtils.isEmpty(bean.getData().getProject_id())) {
                                proId = bean.getData().getProject_id();
                            }
                            // Reprices now that insurance and the fee may have changed.
                            upAllPrice();
                        } else {
                            ToastUtil.showLong(bean.getRet_msg());
                        }


                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        error(throwable);
                    }
                });
    }

    /**
     * Builds the seat panel for the grade text set by initTitleData. It refills the parallel image
     * and text lists so that list index equals the number that onViewClicked passes to selectSeat.
     * A grade outside the three listed hides the panel and leaves both lists empty.
     */
    private void initSeat() {
        seatImageList.clear();
        seatTextList.clear();
        String grade = tvSeatGrade.getText().toString();
        switch (grade) {
            case "商务座":
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.VISIBLE);
                llSeatOne.setVisibility(View.GONE);
                llSeatTwo.setVisibility(View.GONE);
                // The second seat row appears only when more than one passenger may choose seats;
                // maxSelectNumber equals the passenger count.
                if (maxSelectNumber > 1) {
                    rlSeatBusinessTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatBusinessTwo.setVisibility(View.GONE);
                }
                // Shows picked/allowed, for example "1/3".
                selectNumber.setText(selectList.size() + "/" + maxSelectNumber);

                // Each seat image carries its row-and-letter tag, which upDataSeat copies into
                // seatListResult for the order request.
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
                llSeat.setVisibility(View.VISIBLE);
                llSeatBusiness.setVisibility(View.GONE);
                llSeatOne.setVisibility(View.VISIBLE);
                llSeatTwo.setVisibility(View.GONE);
                if (maxSelectNumber > 1) {
                    rlSeatOneTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatOneTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(selectList.size() + "/" + maxSelectNumber);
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

                if (maxSelectNumber > 1) {
                    rlSeatTwoTwo.setVisibility(View.VISIBLE);
                } else {
                    rlSeatTwoTwo.setVisibility(View.GONE);
                }
                selectNumber.setText(selectList.size() + "/" + maxSelectNumber);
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
            // With empty lists, upDataSeat has nothing to draw and seatListResult stays empty, so
            // no choose_seats is sent.
            default:
                llSeat.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Creates a fresh adapter over contactsList; initData calls this again after appending the
     * default contact. The delete button removes that row from the adapter's list and resets the
     * data.
     */
    private void initContacts() {
        rvContacts.setLayoutManager(new MyLinearLayoutManager(mContext));
        rvContacts.setNestedScrollingEnabled(false);
        reserveContactsAdapter = new ReserveContactsAdapter(contactsList);
        rvContacts.setAdapter(reserveContactsAdapter);

        reserveContactsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img_delete:
                    List<ContactsBean> data = reserveContactsAdapter.getData();
                    data.remove(position);
                    reserveContactsAdapter.setNewData(data);
                    break;
            }
        });

    }

    /**
     * Sets up the passenger list and its row buttons, then starts the passenger load. Type 1 is
     * used in change mode and type 0 otherwise; initView may later override the type.
     */
    private void initOutPeople() {
        rvOutPeople.setLayoutManager(new MyLinearLayoutManager(mContext));
        rvOutPeople.setNestedScrollingEnabled(false);
        reserveOutPeopleAdapter = new ReserveOutPeopleAdapter(outPeopleList, travel_type);
        if (isChangeOrder) {
            reserveOutPeopleAdapter.setType(1);
        } else {
            reserveOutPeopleAdapter.setType(0);
        }
        rvOutPeople.setAdapter(reserveOutPeopleAdapter);
        reserveOutPeopleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.edit_iv: //编辑
                    // Reads chooseMemberList by row position; initOutPeopleData passes that same
                    // list to setNewData, which is why the positions match. The result comes back
                    // under EDIT_MEMBER_REQ.
                    MemberListResultBean.CommonPassengerBookInfosBean mData = chooseMemberList.get(position);
                    Intent i = new Intent(mContext, AddMemberActivity.class);
                    i.putExtra("data", mData);
                    i.putExtra("from", "reserve");
                    i.putExtra("examine", mExamineBean);
                    startActivityForResult(i, EDIT_MEMBER_REQ);
                    break;

                case R.id.img_upphone:
                    // After the dialog returns a new number, the phone is written into the row and
                    // a one-passenger check request is built. isCheckedPhone then updates that
                    // row's verification state.
                    DialogUtils.getInstance().showUpPhoneDialog(mContext, false, value -> {
                        DialogUtils.getInstance().dismissDialog();
                        checkOutPeopleBeans.clear();
                        MemberListResultBean.CommonPassengerBookInfosBean passenger = reserveOutPeopleAdapter.getData().get(position);
                        passenger.setMember_phone(value);
                        CheckOutPeopleBean mCheckOutPeopleBean = new CheckOutPeopleBean();
                        // The name sent depends on the first certificate's type: types "00", "02",
                        // "09" and "10" use member_name, and any other type prefers the English
                        // name when one is present.
                        switch (passenger.getCommon_passenger_certificates().get(0).getCertification_type()) {
                            case "00":
                            case "02":
                            case "09":
                            case "10":
                                mCheckOutPeopleBean.setName(passenger.getMember_name());
                                break;
                            default:
                                if (!TextUtils.isEmpty(passenger.getMember_english_name())) {
                                    mCheckOutPeopleBean.setName(passenger.getMember_english_name());
                                } else {
                                    mCheckOutPeopleBean.setName(passenger.getMember_name());
                                }
                                break;
                        }
                        mCheckOutPeopleBean.setPhone(passenger.getMember_phone());
                        mCheckOutPeopleBean.setId_type(passenger.getCommon_passenger_certificates().get(0).getCertification_type());
                        mCheckOutPeopleBean.setId_no(passenger.getCommon_passenger_certificates().get(0).getCertification_number());
                        // "CHD" is sent as passenger type "2" and everything else as "1".
                        if ("CHD".equals(passenger.getPassenger_type())) {
                            mCheckOutPeopleBean.setPassenger_type("2");
                        } else {
                            mCheckOutPeopleBean.setPassenger_type("1");
                        }
                        checkOutPeopleBeans.add(mCheckOutPeopleBean);
                        isCheckedPhone(position);
                    });
                    break;
                case R.id.btnDelete:
                    // Passengers that come from an approval cannot be removed.
                    if (mExamineBean != null) {
                        return;
                    }

                    // Removes the deleted row's certificate uuid from the chooser's confirm list,
                    // so a later reload will not bring that passenger back.
                    for (int index = 0; mMemberBean != null && index < mMemberBean.getConfirm_certificate_ids().size(); index++) {
                        if (reserveOutPeopleAdapter.getData().get(position).getmUuid().equals(mMemberBean.getConfirm_certificate_ids().get(index))) {
                            mMemberBean.getConfirm_certificate_ids().remove(index);
                            break;
                        }
                    }
                    reserveOutPeopleAdapter.getData().remove(position);
                    // Rebuilds the chooser summary from the remaining rows, so the member chooser
                    // opens with the new set.
                    mMemberListBean = new MemberListBean();
                    ArrayList<MemberListBean.MemberBean> memberBeans = new ArrayList<>();
                    for (int j = 0; j < reserveOutPeopleAdapter.getData().size(); j++) {
                        MemberListBean.MemberBean memberBean = new MemberListBean.MemberBean();
                        memberBean.setMemberId(reserveOutPeopleAdapter.getData().get(j).getMember_id());
                        memberBean.setName(reserveOutPeopleAdapter.getData().get(j).getMember_name());
                        memberBean.setCertification_type(reserveOutPeopleAdapter.getData().get(j).getCommon_passenger_certificates().get(0).getCertification_type());
                        memberBean.setMember_english_name(reserveOutPeopleAdapter.getData().get(j).getMember_english_name());
                        memberBean.setDepartment(reserveOutPeopleAdapter.getData().get(j).getDepartment_name());
                        memberBean.setAudit(reserveOutPeopleAdapter.getData().get(j).isAudit());
                        memberBean.setAudit_description(reserveOutPeopleAdapter.getData().get(j).getAudit_description());
                        memberBean.setOut_reservation(reserveOutPeopleAdapter.getData().get(j).getOut_reservation());
                        memberBeans.add(memberBean);
                    }
                    mMemberListBean.setMemberBeans(memberBeans);
                    reserveOutPeopleAdapter.notifyDataSetChanged();
                    // Clears the chosen project because it was picked for the old set of
                    // passengers.
                    if (proNameStr != null || proId != null) {
                        proNameStr = null;
                        proId = null;
                        proName.setText("");
                    }
                    // upAllPrice also sets maxSelectNumber to the new passenger count, so it must
                    // run before the trimming below. For example, with seats [0,4,7] and three
                    // passengers, deleting one gives a limit of 2, and dropping the oldest leaves
                    // [4,7].
                    upAllPrice();
                    while (selectList.size() > maxSelectNumber) {
                        selectList.remove(0);
                    }
                    initSeat();
                    upDataSeat();
                    break;

                case R.id.tv_checked:
                    shouCheckPhone();
                    break;
                case R.id.tv_costcenter:
                    Intent intent = new Intent(mContext, ChooseCostCenterActivity.class);
                    // Remembers the row so that onActivityResult knows which passenger gets the
                    // cost center.
                    choosePosition = position;
                    startActivityForResult(intent, COST_CENTER_REQUEST);
                    break;

                case R.id.paper_change_tv:
                    // The popup takes the newer passenger bean: the passengers go to it as JSON and
                    // this passenger's reordered certificates come back the same way.
                    Gson gson = new Gson();
                    // The popup takes the passengers as CommonPassengerBookInfo objects, converted
                    // by a Gson round trip. Only the tapped row's certificates are copied back,
                    // which changes which certificate is first and therefore which one every
                    // request uses.
                    PopupWindowUtils.changePaper(mContext, tvStartTime, gson.fromJson(gson.toJson(reserveOutPeopleAdapter.getData()), new TypeToken<ArrayList<CommonPassengerBookInfo>>() {}.getType()), position, data1 -> {
                        reserveOutPeopleAdapter.getData().get(position).setCommon_passenger_certificates(gson.fromJson(gson.toJson(data1.get(position).getCommon_passenger_certificates()), new TypeToken<List<MemberListResultBean.CommonPassengerBookInfosBean.CommonPassengerCertificatesBean>>() {}.getType()));
                        reserveOutPeopleAdapter.notifyDataSetChanged();
                    });
                    break;
            }
        });
        // The empty "from" value means this load does not publish an EDIT_MEMBER event.
        initOutPeopleData("");

    }

    /**
     * Checks the single passenger that checkOutPeopleBeans holds. The row at position becomes "1"
     * only when the first result's phone_status is "1", and "0" for any other status.
     */
    private void isCheckedPhone(int position) {
        showProDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("passenger_list", checkOutPeopleBeans);
        map.put("member_id",
                UserManager.getUserId()
        );
        TicketRetrofit.builder().checkoutpeople(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CheckPhoneStatusBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<CheckPhoneStatusBean> bean) {
                        dismissProDialog();
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                if (bean.getData() == null) {
                                    return;
                                }
                                // An empty result list leaves the row unchanged.
                                if (bean.getData().getPassenger_list().size() > 0) {
                                    String is_verify = bean.getData().getPassenger_list().get(0).getPhone_status();
                                    if (is_verify.equals("1")) {
                                        reserveOutPeopleAdapter.getData().get(position).setTrain_verification_status(is_verify);
                                    } else {
                                        reserveOutPeopleAdapter.getData().get(position).setTrain_verification_status("0");
                                    }
                                    reserveOutPeopleAdapter.notifyDataSetChanged();

                                }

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
                    protected void onFailure(Throwable throwable) {
                        error(throwable);
                    }
                });

    }

    /**
     * Request list for isCheckedPhone; the phone dialog clears it before adding the one passenger.
     */
    private List<CheckOutPeopleBean> checkOutPeopleBeans = new ArrayList<>();

    /**
     * Loads the passenger list and sets maxSelectNumber, the price and the seat panel from it. In
     * change mode it uses the intent passengers; otherwise it asks the server. The server answer
     * is merged into chooseMemberList and also rebuilds mMemberListBean. When from is non-empty
     * and members came from the launcher, it publishes EDIT_MEMBER.
     */
    private void initOutPeopleData(String from) {


        // Change orders reprice and rebuild seats from the passengers of the original order,
        // without any request.
        if (isChangeOrder) {
            reserveOutPeopleAdapter.setNewData(passengersBeans);
            reserveOutPeopleAdapter.notifyDataSetChanged();
            maxSelectNumber = reserveOutPeopleAdapter.getData().size();
            upAllPrice();
            initSeat();
        } else {
            ArrayList<OrderDeatailBean.PassengerListBean> passenger_list = (ArrayList<OrderDeatailBean.PassengerListBean>) getIntent().getSerializableExtra("passenger_list");
            HashMap<String, Object> map = new HashMap<>();
            String apply_detail_id = getIntent().getStringExtra("apply_detail_id");
            // The server is asked for the approval's passengers, the chooser's certificate ids, or
            // the current user, in that order of preference.
            if (apply_detail_id != null && !apply_detail_id.equals("-1") && !apply_detail_id.equals("null")) {
                map.put("apply_detail_id", getIntent().getStringExtra("apply_detail_id"));

            } else {
                if (mMemberBean != null && mMemberBean.getConfirm_certificate_ids().size() > 0) {

                    String[] CertificatesNos = new String[mMemberBean.getConfirm_certificate_ids().size()];
                    mMemberBean.getConfirm_certificate_ids().toArray(CertificatesNos);
                    map.put("confirm_certificate_ids", CertificatesNos);

                } else {
                    map.put("member_id", UserManager.getUserId());
                }
            }
            map.put("pre_member_id", UserManager.getUserId());
            TicketRetrofit.builder().getConfirmPassengers(new Gson().toJson(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResponseObserver<MemberListResultBean>() {
                        @Override
                        protected void onSuccess(ResponseBean<MemberListResultBean> bean) {
                            dismissProDialog();
                            if (bean != null) {
                                if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                    List<MemberListResultBean.CommonPassengerBookInfosBean> common_passenger_book_infos = bean.getData().getCommon_passenger_book_infos();
                                    if (common_passenger_book_infos == null) {
                                        common_passenger_book_infos = new ArrayList<>();
                                    }
                                    // A passenger without a member id gets the first certificate's
                                    // uuid as one. mUuid always holds that uuid, which is what
                                    // btnDelete matches against the confirm ids; the current phone
                                    // is also kept as init_phone.
                                    for (int i = 0; i < common_passenger_book_infos.size(); i++) {
                                        if (TextUtils.isEmpty(common_passenger_book_infos.get(i).getMember_id())) {
                                            common_passenger_book_infos.get(i).setMember_id(common_passenger_book_infos.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                        }
                                        common_passenger_book_infos.get(i).setmUuid(common_passenger_book_infos.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                        common_passenger_book_infos.get(i).setInit_phone(common_passenger_book_infos.get(i).getMember_phone());
                                        // TRAIN_COST "0" clears any cost center that came from the
                                        // server.
                                        if (AppConfig.TRAIN_COST.equals("0")) {
                                            common_passenger_book_infos.get(i).setCost_center_id("");
                                            common_passenger_book_infos.get(i).setCost_name("");
                                        }
                                    }
                                    // With nothing kept yet, or an empty answer, the answer simply
                                    // becomes the kept list.
                                    if (common_passenger_book_infos.size() == 0 || chooseMemberList.size() == 0) {
                                        chooseMemberList = common_passenger_book_infos;
                                    } else {
                                        // Ids are wrapped as ",a,b," so that a contains check
                                        // matches whole ids only; "12" will not match inside
                                        // ",112,". New passengers are appended after the kept
                                        // ones.
                                        StringBuilder sb1 = new StringBuilder(",");
                                        for (int index = 0; index < chooseMemberList.size(); index++) {
                                            sb1.append(chooseMemberList.get(index).getMember_id());
                                            sb1.append(",");
                                        }
                                        for (int index = 0; index < common_passenger_book_infos.size(); index++) {
                                            if (!(sb1.toString()).contains("," + common_passenger_book_infos.get(index).getMember_id() + ",")) {
                                                chooseMemberList.add(common_passenger_book_infos.get(index));
                                            }
                                        }
                                        List<MemberListResultBean.CommonPassengerBookInfosBean> listSource = chooseMemberList;
                                        StringBuilder sb2 = new StringBuilder(",");
                                        for (int index = 0; index < common_passenger_book_infos.size(); index++) {
                                            sb2.append(common_passenger_book_infos.get(index).getMember_id());
                                            sb2.append(",");
                                        }
                                        // Kept passengers missing from the answer are marked
                                        // checked and then filtered out. For example, kept [A,B]
                                        // with answer [B,C] becomes [A,B,C] and then [B,C], in
                                        // that order.
                                        for (int index = 0; index < listSource.size(); index++) {
                                            if (!(sb2.toString()).contains("," + listSource.get(index).getMember_id() + ",")) {
                                                listSource.get(index).setChecked(true);
                                            }
                                        }

                                        chooseMemberList = new ArrayList<>();
                                        for (int index = 0; index < listSource.size(); index++) {
                                            if (!listSource.get(index).isChecked()) {
                                                chooseMemberList.add(listSource.get(index));
                                            }
                                        }
                                        common_passenger_book_infos = chooseMemberList;
                                    }
                                    // Copies the passenger_id from the passengers passed in the
                                    // intent, matched by member id.
                                    if (passenger_list != null && passenger_list.size() > 0) {
                                        for (MemberListResultBean.CommonPassengerBookInfosBean commonPassengerBookInfosBean : common_passenger_book_infos) {
                                            for (OrderDeatailBean.PassengerListBean passengerListBean : passenger_list) {
                                                if (commonPassengerBookInfosBean.getMember_id().equals(passengerListBean.getMember_id())) {
                                                    commonPassengerBookInfosBean.setPassenger_id(passengerListBean.getPassenger_id());
                                                }
                                            }

                                        }
                                    }

                                    reserveOutPeopleAdapter.setNewData(common_passenger_book_infos);
                                    reserveOutPeopleAdapter.notifyDataSetChanged();
                                    // The passenger count is the seat-selection limit and the
                                    // pricing multiplier.
                                    maxSelectNumber = reserveOutPeopleAdapter.getData().size();
                                    upAllPrice();
                                    initSeat();

                                    if (apply_detail_id == null || apply_detail_id.equals("-1") || apply_detail_id.equals("null")) {
                                        // One passenger with no chooser result gives a summary
                                        // that carries uuid and certificate number; otherwise each
                                        // passenger gets department, audit and out-reservation
                                        // fields instead.
                                        if (mMemberBean == null && common_passenger_book_infos.size() == 1) {
                                            MemberListBean memberListBean = new MemberListBean();
                                            MemberListBean.MemberBean memberBean = new MemberListBean.MemberBean();
                                            memberBean.setMemberId(common_passenger_book_infos.get(0).getMember_id());
                                            memberBean.setUuid(common_passenger_book_infos.get(0).getCommon_passenger_certificates().get(0).getUuid());
                                            memberBean.setCertification_type(common_passenger_book_infos.get(0).getCommon_passenger_certificates().get(0).getCertification_type());
                                            memberBean.setName(common_passenger_book_infos.get(0).getMember_name());
                                            memberBean.setMember_english_name(common_passenger_book_infos.get(0).getMember_english_name());
                                            memberBean.setCertification_number(common_passenger_book_infos.get(0).getCommon_passenger_certificates().get(0).getCertification_number());
                                            ArrayList<MemberListBean.MemberBean> memberBeans = new ArrayList<>();
                                            memberBeans.add(memberBean);
                                            memberListBean.setMemberBeans(memberBeans);
                                            mMemberListBean = memberListBean;

                                        } else {
                                            MemberListBean memberListBean = new MemberListBean();
                                            ArrayList<MemberListBean.MemberBean> memberBeans = new ArrayList<>();
                                            for (int j = 0; j < common_passenger_book_infos.size(); j++) {
                                                MemberListBean.MemberBean memberBean = new MemberListBean.MemberBean();
                                                memberBean.setMemberId(common_passenger_book_infos.get(j).getMember_id());
                                                memberBean.setName(common_passenger_book_infos.get(j).getMember_name());
                                                memberBean.setCertification_type(common_passenger_book_infos.get(j).getCommon_passenger_certificates().get(0).getCertification_type());
                                                memberBean.setMember_english_name(common_passenger_book_infos.get(j).getMember_english_name());
                                                memberBean.setDepartment(common_passenger_book_infos.get(j).getDepartment_name());
                                                memberBean.setAudit(common_passenger_book_infos.get(j).isAudit());
                                                memberBean.setAudit_description(common_passenger_book_infos.get(j).getAudit_description());
                                                memberBean.setOut_reservation(common_passenger_book_infos.get(j).getOut_reservation());
                                                memberBeans.add(memberBean);
                                            }
                                            memberListBean.setMemberBeans(memberBeans);
                                            mMemberListBean = memberListBean;
                                        }
                                        // The "edit" reload publishes the refreshed chooser data
                                        // through Configer's static fields and an EDIT_MEMBER
                                        // event.
                                        if (!TextUtils.isEmpty(from) && initMemberNum > 0) {
                                            Configer.trainMemberResultBean = mMemberBean;
                                            Configer.trainMemberListBean = mMemberListBean;
                                            EventBus.getDefault().post("EDIT_MEMBER");
                                        }
                                    }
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
                        protected void onFailure(Throwable throwable) {
                            error(throwable);
                        }
                    });
        }


    }

    /**
     * Collects every passenger whose train_verification_status is not "1" into two parallel lists,
     * one for the dialog and one for the request, then checks them through checkedIdCard. A
     * missing phone stops the collection with a toast; with nothing left to check, an empty list
     * is still sent.
     */
    private void shouCheckPhone() {
        mCheckPhoneData = new ArrayList<>();
        mCheckoutSelectBean = new ArrayList<>();
        if (reserveOutPeopleAdapter != null) {
            List<MemberListResultBean.CommonPassengerBookInfosBean> data = reserveOutPeopleAdapter.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Already verified passengers are skipped and never re-checked.
                    if (data.get(i).getTrain_verification_status().equals("1")) {
                        continue;
                    }
                    CheckOutPeopleSelectBean mDta = new CheckOutPeopleSelectBean();
                    switch (data.get(i).getCommon_passenger_certificates().get(0).getCertification_type()) {
                        case "00":
                        case "02":
                        case "09":
                        case "10":
                            mDta.setName(data.get(i).getMember_name());
                            break;
                        default:
                            if (!TextUtils.isEmpty(data.get(i).getMember_english_name())) {
                                mDta.setName(data.get(i).getMember_english_name());
                            } else {
                                mDta.setName(data.get(i).getMember_name());
                            }
                            break;
                    }
                    if (TextUtils.isEmpty(data.get(i).getMember_phone())) {
                        ToastUtil.showLong("请补全出行人手机号码");
                        return;
                    }
                    mDta.setPhone(data.get(i).getMember_phone());
                    mDta.setId_type(data.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
                    mDta.setId_no(data.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
                    // "ADT" and any unknown value become "1"; only "CHD" becomes "2".
                    if (data.get(i).getPassenger_type().equals("ADT")) {
                        //成人
                        mDta.setPassenger_type("1");
                    } else if (data.get(i).getPassenger_type().equals("CHD")) {
                        //儿童
                        mDta.setPassenger_type("2");
                    } else {
                        mDta.setPassenger_type("1");
                    }
                    mDta.setIsselect(true);
                    mCheckPhoneData.add(mDta);

                    // Builds the request row from the same fields, so index i of both lists is the
                    // same passenger.
                    CheckOutPeopleBean mDta2 = new CheckOutPeopleBean();
                    switch (data.get(i).getCommon_passenger_certificates().get(0).getCertification_type()) {
                        case "00":
                        case "02":
                        case "09":
                        case "10":
                            mDta2.setName(data.get(i).getMember_name());
                            break;
                        default:
                            if (!TextUtils.isEmpty(data.get(i).getMember_english_name())) {
                                mDta2.setName(data.get(i).getMember_english_name());
                            } else {
                                mDta2.setName(data.get(i).getMember_name());
                            }
                            break;
                    }
                    if (TextUtils.isEmpty(data.get(i).getMember_phone())) {
                        ToastUtil.showLong("请补全出行人手机号码");
                        return;
                    }
                    mDta2.setPhone(data.get(i).getMember_phone());
                    mDta2.setId_type(data.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
                    mDta2.setId_no(data.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
                    if (data.get(i).getPassenger_type().equals("ADT")) {
                        //成人
                        mDta2.setPassenger_type("1");
                    } else if (data.get(i).getPassenger_type().equals("CHD")) {
                        //儿童
                        mDta2.setPassenger_type("2");
                    } else {
                        mDta2.setPassenger_type("1");
                    }
                    mCheckoutSelectBean.add(mDta2);
                }
            }

        }

        checkedIdCard(mCheckoutSelectBean);
    }

    /**
     * Fills the train header from the intent's mticketlistBean. A missing bean leaves the header
     * empty, although getService and the later steps still read the bean.
     */
    private void initTitleData() {
        mTicketListBean = (SelectTicketListBean) getIntent().getSerializableExtra("mticketlistBean");
        if (mTicketListBean != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // from_time is read as a yyyy-MM-dd date in its first ten characters. The header
                // shows characters 5 to 10 (MM-dd) plus the weekday from DateUtils.formatDate("E",
                // ...), and a parse failure only prints the stack trace, leaving the date blank.
                String dateStr = DateUtils.formatDate("E", sdf.parse(mTicketListBean.getFrom_time().substring(0, 10)));
                tvStartData.setText(mTicketListBean.getFrom_time().substring(5, 10) + "  " + dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvStartAddress.setText(mTicketListBean.getFrom_station_name());
            // run_time is in minutes: 135 is shown as "2时15分", using 135/60 = 2 and 135%60 = 15.
            tvAllTime.setText(mTicketListBean.getRun_time() / 60 + "时" + (mTicketListBean.getRun_time() % 60) + "分");
            // This text is what initSeat switches on to choose the seat panel.
            tvSeatGrade.setText(mTicketListBean.getSeat_type_name());
            tvSeatPrice.setText("" + mTicketListBean.getPrice());
            tvEndAddress.setText("" + mTicketListBean.getArrive_station_name());
            try {
                String arrDateStr = DateUtils.formatDate("E", sdf.parse(mTicketListBean.getArrive_time().substring(0, 10)));
                tvEndData.setText(mTicketListBean.getArrive_time().substring(5, 10) + "  " + arrDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvTrainNumber.setText("" + mTicketListBean.getTrain_code());
            // The last five characters of the time strings are shown as the clock time.
            tvStartTime.setText(mTicketListBean.getFrom_time().substring(mTicketListBean.getFrom_time().length() - 5));
            tvEndTime.setText(mTicketListBean.getArrive_time().substring(mTicketListBean.getArrive_time().length() - 5));


            // Shows the ID-card icon only when pullin_by_id_card is "1".
            if (mTicketListBean.getPullin_by_id_card().equals("1")) {
                img_id_card.setVisibility(View.VISIBLE);
            } else {
                img_id_card.setVisibility(View.GONE);

            }
        }
    }


    /**
     * Toggles one seat index. Tapping a selected seat removes it; tapping a new seat when the list
     * is full first drops the oldest. For example, with a limit of 2 and [0,3], tapping 5 gives
     * [3,5], and tapping 3 then gives [5].
     */
    public void selectSeat(int positon) {
        if (selectList.size() == 0) {
            selectList.add(positon);
            upDataSeat();
        } else {
            if (selectList.contains(positon)) {
                // Removes by value through the iterator, because selectList.remove(int) would
                // remove by position instead.
                ListIterator<Integer> iter = selectList.listIterator();
                while (iter.hasNext()) {
                    if (positon == iter.next()) {
                        iter.remove();
                        upDataSeat();
                        break;
                    }
                }
            } else {
                if (selectList.size() >= maxSelectNumber) {
                    selectList.remove(0);
                }
                selectList.add(positon);
                upDataSeat();
            }
        }
    }

    /**
     * Number of passengers, set by upAllPrice and initOutPeopleData; it caps seat selection and
     * the add-passenger button.
     */
    private int maxSelectNumber = 0;

    /**
     * Redraws every seat and rebuilds seatListResult by walking seatImageList in index order. For
     * example, second-class picks [5,0] give ["1A","2A"], and choose_seats then becomes "1A2A".
     */
    public void upDataSeat() {
        seatListResult = new ArrayList<>();
        selectNumber.setText(selectList.size() + "/" + maxSelectNumber);
        if (selectList.size() > 0) {
            for (int i = 0; i < seatImageList.size(); i++) {
                if (selectList.contains(i)) {
                    seatImageList.get(i).setImageResource(R.mipmap.img_seat_select);
                    seatListResult.add((String) seatImageList.get(i).getTag());
                    seatTextList.get(i).setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    seatImageList.get(i).setImageResource(R.mipmap.img_seatnoselect);
                    seatTextList.get(i).setTextColor(Color.parseColor("#BAB8B8"));
                }
            }
        } else {
            seatListResult.clear();
            for (int i = 0; i < seatImageList.size(); i++) {
                seatImageList.get(i).setImageResource(R.mipmap.img_seatnoselect);
                seatTextList.get(i).setTextColor(Color.parseColor("#BAB8B8"));
            }
        }

    }

    /**
     * Shows the concatenated seat tags in a toast, and shows nothing when no seat is chosen.
     */
    public void getSeatResult() {
        if (seatListResult != null && seatListResult.size() > 0) {
            StringBuilder sb1 = new StringBuilder();
            for (int index = 0; index < seatListResult.size(); index++) {
                sb1.append(seatListResult.get(index));
            }
            ToastUtil.showShort("选座结果===" + sb1.toString());
        }

    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_tickey_reserve;
    }

    /**
     * Handles every clicked view in the form. Seat images map to the same list index that initSeat
     * gave them; for example, the first business seat of row two and the fourth first-class seat
     * of row one both pass 3, because each grade's lists are built in row order.
     */
    @OnClick({
            R.id.tv_money_detail, R.id.rl_contactsadd, R.id.rl_outpeopleadd, R.id.tv_next, R.id.img_seatone_one_a, R.id.img_seatone_one_b,
            R.id.img_seatone_one_c, R.id.img_seatone_one_d, R.id.img_seatone_two_a, R.id.img_seatone_two_b, R.id.img_seatone_two_c, R.id.img_seatone_two_d,
            R.id.img_seattwo_one_a, R.id.img_seattwo_one_b, R.id.img_seattwo_one_c, R.id.img_seattwo_one_d, R.id.img_seattwo_one_f,
            R.id.img_seattwo_two_a, R.id.img_seattwo_two_b, R.id.img_seattwo_two_c, R.id.img_seattwo_two_d, R.id.img_seattwo_two_f,
            R.id.img_seatbusiness_one_a, R.id.img_seatbusiness_one_b, R.id.img_seatbusiness_one_c,
            R.id.img_seatbusiness_two_a, R.id.img_seatbusiness_two_b, R.id.img_seatbusiness_two_c, R.id.tv_xuzhi, R.id.rl_pro, R.id.tv_stopafter
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stopafter:
                shouStopStation();
                break;
            case R.id.rl_pro:
                // ProjectListActivity receives only the member ids of the current passengers,
                // wrapped in a MemberListResultBean.
                MemberListResultBean bean = new MemberListResultBean();
                List<MemberListResultBean.CommonPassengerBookInfosBean> commonPassengerBookInfos = reserveOutPeopleAdapter.getData();
                if (commonPassengerBookInfos.size() <= 0) {
                    ToastUtil.showShort(mContext, "请先添加出行人，在选择项目");
                    return;
                }
                List<MemberListResultBean.CommonPassengerBookInfosBean> commonPassengerBookInfos1 = new ArrayList<>();
                for (int i = 0; i < commonPassengerBookInfos.size(); i++) {
                    MemberListResultBean.CommonPassengerBookInfosBean commonPassengerBookInfosBean = new MemberListResultBean.CommonPassengerBookInfosBean();
                    commonPassengerBookInfosBean.setMember_id(commonPassengerBookInfos.get(i).getMember_id());
                    commonPassengerBookInfos1.add(commonPassengerBookInfosBean);
                }


                bean.setCommon_passenger_book_infos(commonPassengerBookInfos1);
                Intent intent = new Intent(mContext, ProjectListActivity.class);
                intent.putExtra("data", bean);
                startActivityForResult(intent, PROJECT_REQ);
                break;
            case R.id.rl_contactsadd:
                List<ContactsBean> list1 = reserveContactsAdapter.getData();
                // Adds a blank contact row; checkPhone will reject it until a valid phone is
                // entered.
                list1.add(new ContactsBean("", ""));
                reserveContactsAdapter.setNewData(list1);
                break;

            case R.id.rl_outpeopleadd:
                // maxSelectNumber equals the passenger count, so at most five passengers can be
                // added.
                if (maxSelectNumber >= 5) {
                    ToastUtil.showShort("最多出行五个人");
                    return;
                }
                Intent i = new Intent(mContext, ChooseMemberActivity1.class);
                if (mMemberListBean != null) {
                    // The chooser reads and answers the newer beans of the same fields.
                    i.putExtra("member_choose", new Gson().fromJson(new Gson().toJson(mMemberListBean), MemberListInfo.class));
                }
                if (travel_type == 1) {
                    i.putExtra("personal", true);
                }
                // The result comes back under CHOOSE_MEMBER_REQ.
                i.putExtra("page_from", "4");
                startActivityForResult(i, CHOOSE_MEMBER_REQ);
                break;
            case R.id.tv_money_detail:
                showDetail();
                break;
            case R.id.tv_next:
                if (reserveOutPeopleAdapter != null && reserveOutPeopleAdapter.getData().size() > 0) {
                    if (checkPhone()) {
                        // Checks run in this order: passengers present, contact phones valid,
                        // enough tickets left, then the business-only project, remark and
                        // forced-insurance rules.
                        if (reserveOutPeopleAdapter.getData().size() > ticketNum) {
                            ToastUtil.showLong("当前预订行程余票数量不足，请分开预订或联系客服");
                            return;
                        }
                        if (travel_type == 0) { //判断因公时是否选择项目
                            if (AppConfig.TRAIN_PROJECT.equals("0") && (TextUtils.isEmpty(proNameStr) || TextUtils.isEmpty(proId))) {
                                ToastUtil.showShort("请选择项目");
                                return;
                            }
                            if (AppConfig.TRAIN_TRAVEL.equals("0") && TextUtils.isEmpty(edMatter.getText().toString())) {
                                ToastUtil.showShort("请输入差旅事项");
                                return;
                            }

                            if (isNeedInsurance) {
                                boolean isForceSelectInsurance = false;
                                for (InsuranceBean insuranceBean : reserveInsuranceAdapter.getData()) {
                                    if (insuranceBean.isIsselect()) {
                                        isForceSelectInsurance = true;
                                        break;
                                    }
                                }
                                if (!isForceSelectInsurance) {
                                    ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险");
                                    return;
                                }
                            }
                        }

                        // Continues only when FastOnclickUtils.isFastClick() returns true. On the
                        // confirm page the press submits through createOrder; on the form it runs
                        // chekBook, which leads to the confirm page or, for a change order,
                        // straight to submission.
                        if (FastOnclickUtils.isFastClick()) {
                            if (confirm_scroll_view.getVisibility() == View.VISIBLE)
                                createOrder();
                            else
                                chekBook();
                        }

                    } else {
                        ToastUtil.showShort("请输入正确的联系方式");
                    }
                } else {
                    ToastUtil.showShort("请添加出行人");
                }

                break;
            // Each case lists the seat images of the three grades that share a list index; only
            // one grade's panel is visible at a time.
            case R.id.img_seattwo_one_a:
            case R.id.img_seatone_one_a:
            case R.id.img_seatbusiness_one_a:
                selectSeat(0);
                break;
            case R.id.img_seattwo_one_b:
            case R.id.img_seatone_one_b:
            case R.id.img_seatbusiness_one_b:
                selectSeat(1);
                break;
            case R.id.img_seattwo_one_c:
            case R.id.img_seatone_one_c:
            case R.id.img_seatbusiness_one_c:
                selectSeat(2);
                break;

            case R.id.img_seattwo_one_d:
            case R.id.img_seatbusiness_two_a:
            case R.id.img_seatone_one_d:
                selectSeat(3);
                break;
            case R.id.img_seattwo_one_f:
            case R.id.img_seatbusiness_two_b:
            case R.id.img_seatone_two_a:
                selectSeat(4);
                break;

            case R.id.img_seattwo_two_a:
            case R.id.img_seatbusiness_two_c:
            case R.id.img_seatone_two_b:
                selectSeat(5);
                break;
            case R.id.img_seattwo_two_b:
            case R.id.img_seatone_two_c:
                selectSeat(6);
                break;
            case R.id.img_seattwo_two_c:
            case R.id.img_seatone_two_d:
                selectSeat(7);
                break;
            // Indices 8 and 9 exist only in the ten-seat second-class panel.
            case R.id.img_seattwo_two_d:
                selectSeat(8);
                break;
            case R.id.img_seattwo_two_f:
                selectSeat(9);
                break;
            // Opens the refund and change rules page ("退改签须知") in CommonWebViewActivity.
            case R.id.tv_xuzhi:
                Intent intent1 = new Intent(mContext, CommonWebViewActivity.class);
                intent1.putExtra("title", "退改签须知");
                intent1.putExtra("url", UrlConfig.H5HostUrl + "sdk_train/#/tgRule?app=1");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Total = ticket price × passengers + each selected insurance price × passengers, plus
     * service_price × passengers except in change mode. For example, price "100.5", two
     * passengers, one "20" plan and a "10" fee give 201.0 + 40.0 + 20.0 = 261.0, shown as "261.0".
     */
    private void upAllPrice() {
        double allPrice = Double.parseDouble(mTicketListBean.getPrice());
        // Side effect: this line also resets the seat limit to the passenger count, and several
        // callers rely on it.
        maxSelectNumber = reserveOutPeopleAdapter.getData().size();
        allPrice = allPrice * maxSelectNumber;
        if (reserveInsuranceAdapter != null) {
            List<InsuranceBean> list = reserveInsuranceAdapter.getData();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIsselect()) {
                        double price = Double.parseDouble(list.get(i).getInsurance_price()) * maxSelectNumber;
                        allPrice = allPrice + price;
                    }
                }
            }
        }
        // Change orders charge no service fee in the shown total.
        if (!isChangeOrder) {
            double proces = Double.parseDouble(service_price) * maxSelectNumber;
            allPrice = allPrice + proces;

        }
        tvMoneyPrice.setText(allPrice + "");
    }

    private void showDetail() {
        // Both the close icon and the area above the sheet hide it; the listeners are set again on
        // every open.
        findViewById(R.id.img_close).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        findViewById(R.id.view_top).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        rlBottomDetail.setVisibility(View.VISIBLE);
        detailServerPrice.setText(service_price);
        List<MemberListResultBean.CommonPassengerBookInfosBean> outList = reserveOutPeopleAdapter.getData();
        detailTicketPeople.setText("x" + outList.size() + "人");
        serviceTicketPeople.setText("x" + outList.size() + "人");
        // Ticket subtotal in float; "100.5" × 2 is shown as 201.0.
        detailTicketPrice.setText("" + Float.parseFloat(mTicketListBean.getPrice()) * outList.size());
        List<InsuranceBean> insuranceList = reserveInsuranceAdapter.getData();
        List<InsuranceBean> insuranceBean = new ArrayList<>();
        for (int i = 0; i < insuranceList.size(); i++) {
            if (insuranceList.get(i).isIsselect()) {
                insuranceBean.add(insuranceList.get(i));
            }
        }
        List<MemberListResultBean.CommonPassengerBookInfosBean> listSource = reserveOutPeopleAdapter.getData();
        List<String> peopleNameList = new ArrayList<>();
        for (int i = 0; i < listSource.size(); i++) {
            switch (listSource.get(i).getCommon_passenger_certificates().get(0).getCertification_type()) {
                case "00":
                case "02":
                case "09":
                case "10":
                    peopleNameList.add(listSource.get(i).getMember_name());
                    break;
                default:
                    if (!TextUtils.isEmpty(listSource.get(i).getMember_english_name())) {
                        peopleNameList.add(listSource.get(i).getMember_english_name());
                    } else {
                        peopleNameList.add(listSource.get(i).getMember_name());
                    }
                    break;
            }
        }
        TicketDetailDetailPeopleAdapter mAdapter = new TicketDetailDetailPeopleAdapter(peopleNameList, tvSeatPrice.getText().toString());
        rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        rvPeople.setAdapter(mAdapter);
        // Change orders hide the insurance breakdown, since no insurance is chosen in that mode.
        if (isChangeOrder) {
            rvDetail.setVisibility(View.GONE);
        } else {
            ReserveDetailInsuranceAdapter adapter = new ReserveDetailInsuranceAdapter(insuranceBean);
            adapter.setPeopleStr(detailTicketPeople.getText().toString());
            rvDetail.setLayoutManager(new MyLinearLayoutManager(mContext));
            rvDetail.setAdapter(adapter);
        }


    }


    /**
     * True only when there is at least one contact and every contact's phone is non-empty and
     * passes PhoneUtils.isPhoneNumber. An empty list, or a single blank row, returns false.
     */
    private boolean checkPhone() {
        if (reserveContactsAdapter != null) {
            List<ContactsBean> list = reserveContactsAdapter.getData();
            if (list.size() > 0) {
                boolean flag = true;
                for (int j = 0; j < list.size(); j++) {
                    if (TextUtils.isEmpty(list.get(j).getPhone())) {
                        flag = false;
                        break;
                    }
                    if (!PhoneUtils.isPhoneNumber(list.get(j).getPhone())) {
                        flag = false;
                        break;
                    }
                }
                return flag;

            } else {
                return false;
            }
        } else {
            return false;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the CheckPhoneActivity request from checkedIdCard; a RESULT_OK marks every
        // passenger verified ("1").
        if (requestCode == 101 && resultCode == RESULT_OK) {
            List<MemberListResultBean.CommonPassengerBookInfosBean> list = reserveOutPeopleAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setTrain_verification_status("1");
            }
            reserveOutPeopleAdapter.notifyDataSetChanged();
        }

        // The chooser returned OK with no data, so all passengers are cleared, and the price and
        // seat panel are reset to zero passengers.
        if (requestCode == this.CHOOSE_MEMBER_REQ && resultCode == RESULT_OK && data == null) {
            mMemberBean = null;
            mMemberListBean = null;
            chooseMemberList = new ArrayList<>();
            reserveOutPeopleAdapter.setNewData(chooseMemberList);
            upAllPrice();
            initSeat();
        }
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_MEMBER_REQ:
                    // The chooser's extras are converted through a Gson round trip into this
                    // screen's bean classes.
                    mMemberBean = new Gson().fromJson(new Gson().toJson(data.getSerializableExtra("member")), ChooseMemberResultBean.class);
                    mMemberListBean = new Gson().fromJson(new Gson().toJson(data.getSerializableExtra("member_choose")), MemberListBean.class);
                    // The list is reloaded only when the chooser returned certificate ids;
                    // otherwise the current rows stay.
                    if (mMemberBean != null && mMemberBean.getConfirm_certificate_ids().size() > 0) {
                        initOutPeopleData("");
                    }
                    break;

                case PROJECT_REQ:
                    // A missing id gives -1, which proId stores as "-1".
                    projectId = data.getIntExtra("id", -1);
                    String projectName = data.getStringExtra("name");
                    proName.setText(projectName);
                    proId = projectId + "";
                    proNameStr = proName.getText().toString();
                    break;
                case EDIT_MEMBER_REQ:
                    // Outside approval bookings, the edited passenger's old certificate uuid is
                    // swapped for the new one in the chooser's confirm ids, so the reload asks for
                    // the updated certificate. The first id contained in the comma-joined old
                    // uuids is replaced.
                    if (mExamineBean == null) {
                        UpdateMemberResultBean updateBean = (UpdateMemberResultBean) data.getSerializableExtra("data");
                        List<String> old_uuids = updateBean.getOld_certificate_uuid();

                        StringBuilder uuidSub = new StringBuilder();
                        for (int i = 0; i < old_uuids.size(); i++) {
                            uuidSub.append(old_uuids.get(i));
                            uuidSub.append(",");
                        }
                        for (int index = 0; mMemberBean != null && index < mMemberBean.getConfirm_certificate_ids().size(); index++) {
                            if ((uuidSub.toString()).contains(mMemberBean.getConfirm_certificate_ids().get(index))) {
                                mMemberBean.getConfirm_certificate_ids().set(index, updateBean.getCertificate_uuid());
                                break;
                            }
                        }
                    }
                    // Clears the kept list so the reload takes the server's answer as is; the
                    // "edit" source makes it publish EDIT_MEMBER.
                    chooseMemberList = new ArrayList<>();
                    initOutPeopleData("edit");
                    break;
                case COST_CENTER_REQUEST:
                    String costCenterName = data.getStringExtra("cost_name");
                    // Applies the cost center only while a row is pending, then clears the pending
                    // row.
                    if (choosePosition != -1) {
                        reserveOutPeopleAdapter.getData().get(choosePosition).setCost_center_id(data.getStringExtra("cost_id"));
                        reserveOutPeopleAdapter.getData().get(choosePosition).setCost_name(costCenterName);
                        reserveOutPeopleAdapter.notifyDataSetChanged();
                        choosePosition = -1;
                    }
            }
        }
    }


    /**
     * Fallback task from startTask; TakeSeat cancels it when the seat is held, and onDestroy
     * removes it.
     */
    Runnable runnable;
    /**
     * Set to null in onDestroy; TakeSeat and its retries check for null before posting.
     */
    public Handler handler = new Handler();
    /**
     * Set by the sixty-second fallback so that TakeSeat schedules no further polls.
     */
    private boolean isStop = false;
    /**
     * Set when bookCheck reports a violation; the order builders then send exceed_msg and
     * exceed_id, and the confirm page shows the reason.
     */
    private boolean isExceed = false;

    /**
     * Schedules the sixty-second fallback: it stops the loading animation, opens the order detail
     * and closes this screen, whether or not the seat was held.
     */
    public void startTask(String order_id) {
        runnable = () -> {
            isStop = true;
            rl_bottom_set.setVisibility(View.GONE);
            animationDrawable.stop();
            Intent intent = new Intent(mContext, TicketDetailActivity.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);
            finish();
        };
        handler.postDelayed(runnable, 60000);
    }

    /**
     * Sends the change request for the original order_id. The request carries the contacts,
     * prices, train and seat data, the chosen seats, any over-standard reason, the insurance, the
     * project, the remark and one entry per passenger. A success either opens the detail directly
     * or starts seat polling; a "204" answer copies each matching passenger's status into the
     * rows.
     */
    private void changeOrder() {
        String change_type;
        showProDialog("正在下单");
        String order_id = getIntent().getStringExtra("order_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("member_id", UserManager.getUserId());
        map.put("contacts_list", reserveContactsAdapter.getData());
        map.put("order_channel", "4");

        // Both totals are seat price × passengers; insurance and fee are not included.
        double order_total_price1 = Double.parseDouble(tvSeatPrice.getText().toString()) * reserveOutPeopleAdapter.getData().size();
        map.put("order_total_price", order_total_price1);

        double ticket_total_price = Double.parseDouble(tvSeatPrice.getText().toString()) * reserveOutPeopleAdapter.getData().size();
        map.put("ticket_total_price", ticket_total_price);

        map.put("service_price", service_price);

        map.put("train_code", mTicketListBean.getTrain_code());
        map.put("train_no", mTicketListBean.getTrain_no());
        map.put("pullin_by_id_card", mTicketListBean.getPullin_by_id_card());
        map.put("from_station_name", mTicketListBean.getFrom_station_name());
        map.put("arrive_station_name", mTicketListBean.getArrive_station_name());
        map.put("from_pass_type", mTicketListBean.getFrom_pass_type());
        map.put("arrive_pass_type", mTicketListBean.getArrive_pass_type());
        map.put("from_time", mTicketListBean.getFrom_time());
        map.put("arrive_time", mTicketListBean.getArrive_time());
        map.put("seat_type_code", mTicketListBean.getSeat_type_code());
        map.put("is_wz", "1");
        map.put("ticket_price", Double.parseDouble(tvSeatPrice.getText().toString()));
        if (!TextUtils.isEmpty(proId)) {
            map.put("project_id", proId);
        }

        if (exceed_detail != null) {
            map.put("exceed_detail", exceed_detail);

        }

        if (!TextUtils.isEmpty(proNameStr)) {
            map.put("project_name", proNameStr);
        }

        // Seat tags are joined with no separator, such as "1A2A".
        if (seatListResult.size() > 0) {
            StringBuilder sb1 = new StringBuilder();
            for (int index = 0; index < seatListResult.size(); index++) {
                sb1.append(seatListResult.get(index));
            }
            map.put("choose_seats", sb1.toString());
        }

        if (isExceed) {
            map.put("exceed_msg", outStr);
            map.put("exceed_id", outId);
        }


        List<InsuranceBean> insuranceList = reserveInsuranceAdapter.getData();
        List<InsuranceTwoBean> insuranceBeanList = new ArrayList<>();
        if (insuranceList.size() > 0) {
            for (int i = 0; i < insuranceList.size(); i++) {
                if (insuranceList.get(i).isIsselect()) {
                    InsuranceTwoBean insuranceTwoBean = new InsuranceTwoBean();
                    insuranceTwoBean.setInsurance_id(insuranceList.get(i).getInsurance_id());
                    insuranceTwoBean.setInsurance_price(insuranceList.get(i).getInsurance_price());
                    insuranceBeanList.add(insuranceTwoBean);
                }
            }
            if (insuranceBeanList.size() > 0) {
                map.put("insurance_list", insuranceBeanList);
            }
        }
        String apply_detail_id = getIntent().getStringExtra("apply_detail_id");
        if (apply_detail_id == null || apply_detail_id.equals("-1")) {
            map.put("apply_detail_id", "");
        } else {
            map.put("apply_detail_id", getIntent().getStringExtra("apply_detail_id"));
        }


        List<OutPeopleBeanRight> passenger_list = new ArrayList<>();
        List<MemberListResultBean.CommonPassengerBookInfosBean> outList = reserveOutPeopleAdapter.getData();
        // A passenger without a phone aborts the whole request with a toast, after the progress
        // dialog was already shown.
        for (int i = 0; i < outList.size(); i++) {
            OutPeopleBeanRight passengerListBean = new OutPeopleBeanRight();
            passengerListBean.setPassenger_id(outList.get(i).getPassenger_id());
            if (TextUtils.isEmpty(outList.get(i).getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            passengerListBean.setPhone(outList.get(i).getMember_phone());
            passengerListBean.setMember_id(outList.get(i).getMember_id());
            passengerListBean.setId_type(outList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            passengerListBean.setId_no(outList.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
            passengerListBean.setId_expire_date(outList.get(i).getCommon_passenger_certificates().get(0).getCertification_deadline());
            passengerListBean.setBirthday(outList.get(i).getBirth_day());
            // The comments mark "ADT" as adult (成人) and "CHD" as child (儿童); any other value is
            // sent as "1".
            if (outList.get(i).getPassenger_type().equals("ADT")) {
                //成人
                passengerListBean.setPassenger_type("1");
            } else if (outList.get(i).getPassenger_type().equals("CHD")) {
                //儿童
                passengerListBean.setPassenger_type("2");
            } else {
                passengerListBean.setPassenger_type("1");
            }
            passengerListBean.setCost_center_id(outList.get(i).getCost_center_id());
            passengerListBean.setCost_center_name(outList.get(i).getCost_name());
            passengerListBean.setSex_code(outList.get(i).getSex());
            passengerListBean.setDepartment_id(outList.get(i).getDepartment_id() + "");
            passengerListBean.setDepartment_name(outList.get(i).getDepartment_name() + "");
            passengerListBean.setName(outList.get(i).getMember_name());
            passengerListBean.setEn_name(outList.get(i).getMember_english_name());
            passengerListBean.setCountry_code(outList.get(i).getCountry_code());
            passengerListBean.setIs_verify(outList.get(i).getTrain_verification_status());


            passenger_list.add(passengerListBean);

        }
        map.put("passenger_list", passenger_list);


        String memo = edMatter.getText().toString();
        if (!TextUtils.isEmpty(memo)) {
            map.put("delivery_remark", memo);
        }
        if (travel_type == 0) {
            //因公
            change_type = "1";
        } else {
            //因私
            change_type = "0";
        }
        map.put("travel_type", change_type);
        if (exceed_detail != null) {
            map.put("exceed_detail", exceed_detail);

        }
        String json = new Gson().toJson(map);
        TicketRetrofit.builder().changeOrder(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BookOrderBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BookOrderBean> bean) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                            // When DateUtils.isOutTrainTime() is true, the order opens as a
                            // reservation (isyuyue) and the ticket list and change screens are
                            // closed. Otherwise seat polling starts together with the sixty-second
                            // fallback.
                            if (DateUtils.isOutTrainTime()) {
                                Intent intent = new Intent(mContext, TicketDetailActivity.class);
                                intent.putExtra("isyuyue", true);
                                intent.putExtra("order_id", bean.getData().getOrder_id());
                                startActivity(intent);

                                MainApplication.getInstance().finishActivity(TicketListActivity.class, TicketChangeActivity.class);
                                finish();
                            } else {
                                startTask(bean.getData().getOrder_id());
                                TakeSeat(bean.getData().getOrder_id());
                            }
                        } else if ("204".equals(bean.getRet_code())) {
                            // Rows are matched to the answer by the first certificate's number,
                            // and the returned status is copied as is.
                            List<MemberListResultBean.CommonPassengerBookInfosBean> outList = reserveOutPeopleAdapter.getData();
                            List<BookOrderBean.PassengerListBean> passenger_list = bean.getData().getPassenger_list();
                            for (int i = 0; i < passenger_list.size(); i++) {
                                for (int j = 0; j < outList.size(); j++) {
                                    if (outList.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(passenger_list.get(i).getId_no())) {
                                        outList.get(j).setTrain_verification_status(passenger_list.get(i).getStatus());
                                    }
                                }
                            }

                            reserveOutPeopleAdapter.setNewData(outList);
                            reserveOutPeopleAdapter.notifyDataSetChanged();


                        } else {
                            ToastUtil.showLong(bean.getRet_msg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        error(throwable);
                        dismissProDialog();
                    }
                });
    }

    /**
     * Last client-side check before the confirm page. A missing phone or a first certificate of
     * type "09" stops with a message, and passengers of types outside "00", "02", "09" and "10"
     * raise number. A positive number asks the user to confirm names before continuing; in opt-in
     * mode, at least one of fee or insurance is also required.
     */
    private void newOrder(int number) {

        for (MemberListResultBean.CommonPassengerBookInfosBean bean : reserveOutPeopleAdapter.getData()) {
            if (TextUtils.isEmpty(bean.getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            String memberName = "";
            if (!bean.getCommon_passenger_certificates()
                    .get(0)
                    .getCertification_type()
                    .equals("00")
                    && !bean.getCommon_passenger_certificates()
                    .get(0)
                    .getCertification_type()
                    .equals("02")
                    && !bean.getCommon_passenger_certificates()
                    .get(0)
                    .getCertification_type()
                    .equals("10")
                    && !bean.getCommon_passenger_certificates()
                    .get(0)
                    .getCertification_type()
                    .equals("09")
            ) {
                memberName = TextUtils.isEmpty(bean.getMember_english_name())
                        ? bean.getMember_name()
                        : bean.getMember_english_name();
                // Counts passengers whose name may not match the certificate; the confirm dialog
                // below appears when the count is above zero.
                number++;
            } else {
                memberName = bean.getMember_name();
            }
            // Type "09" always stops here with a dialog telling the user to complete the
            // certificate with the edit button.
            if (bean.getCommon_passenger_certificates()
                    .get(0)
                    .getCertification_type()
                    .equals("09")) {

                CommonDialogFragment commonDialogFragment =
                        new CommonDialogFragment.Builder()
                                .message("出行人" + memberName + "证件信息缺失，请点击该出行人右边的编辑按钮，完善证件信息。")
                                .setPositiveButton(
                                        getString(R.string.i_know),
                                        R.drawable.bg_208cff_6_shape,
                                        R.color.white,
                                        () -> null
                                )
                                .build();
                commonDialogFragment.show(getSupportFragmentManager(), "");
                return;
            }
        }
        if (number > 0) {
            CommonDialogFragment commonDialogFragment = new CommonDialogFragment.Builder()
                    .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和乘车")
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        // Restarts at -10000 so the count stays negative on the second pass and
                        // this dialog is skipped. With two such passengers, the count goes -10000
                        // → -9998.
                        newOrder(-10000);
                        return null;
                    })
                    .setNegativeButton("核实信息", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .build();
            commonDialogFragment.show(getSupportFragmentManager(), "");
            return;
        }
        // Uses the same opt-in condition as getService (TRAIN_SERVICE_SELECT "2" with business
        // travel).
        boolean isForceSelectInsurance = AppConfig.TRAIN_SERVICE_SELECT.equals("2") && travel_type == 0;
        if (isForceSelectInsurance) {
            boolean isForceSelectInsurance2 = false;
            for (InsuranceBean insuranceBean : reserveInsuranceAdapter.getData()) {
                if (insuranceBean.isIsselect()) {
                    isForceSelectInsurance2 = true;
                    break;
                }
            }
            if (!isForceSelectInsurance2 && !serviceSelected) {
                CommonDialogFragment commonDialogFragment = new CommonDialogFragment.Builder()
                        .simpleTextMessage(
                                SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服："
                                        + AppConfig.SERVICE_TEL_PHONE)
                                        .all(AppConfig.SERVICE_TEL_PHONE)
                                        .textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.callPhone(mContext, AppConfig.SERVICE_TEL_PHONE);
                            return null;
                        })
                        .setPositiveButton(
                                getString(R.string.i_know),
                                R.drawable.bg_208cff_6_shape,
                                R.color.white,
                                () -> null
                        )
                        .build();
                commonDialogFragment.show(getSupportFragmentManager(), "");
                return;
            }
        }
        // Passing every check shows the confirm page; the next press on tv_next then calls
        // createOrder.
        showConfirm(true);
    }


    /**
     * Builds and sends the new-order request from the form state and moves on according to the
     * answer: redirect_type 2 opens the order as a reservation, any other success starts seat
     * polling, and "204" marks unverified passengers. A passenger without a phone aborts the
     * request before sending.
     */
    private void createOrder() {
        showProDialog("正在下单");
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_type", "2");
        map.put("member_id", UserManager.getUserId());
        map.put("contacts_list", reserveContactsAdapter.getData());
        map.put("order_channel", "4");

        // Both totals are seat price × passengers only, not the insurance-and-fee total shown in
        // tvMoneyPrice.
        double order_total_price1 = Double.parseDouble(tvSeatPrice.getText().toString()) * reserveOutPeopleAdapter.getData().size();
        map.put("order_total_price", order_total_price1);

        double ticket_total_price = Double.parseDouble(tvSeatPrice.getText().toString()) * reserveOutPeopleAdapter.getData().size();
        map.put("ticket_total_price", ticket_total_price);

        map.put("service_price", service_price);
        map.put("train_code", mTicketListBean.getTrain_code());
        map.put("train_no", mTicketListBean.getTrain_no());
        map.put("pullin_by_id_card", mTicketListBean.getPullin_by_id_card());
        map.put("from_station_name", mTicketListBean.getFrom_station_name());
        map.put("arrive_station_name", mTicketListBean.getArrive_station_name());
        map.put("from_pass_type", mTicketListBean.getFrom_pass_type());
        map.put("arrive_pass_type", mTicketListBean.getArrive_pass_type());
        map.put("from_time", mTicketListBean.getFrom_time());
        map.put("arrive_time", mTicketListBean.getArrive_time());
        map.put("seat_type_code", mTicketListBean.getSeat_type_code());
        map.put("is_wz", "1");
        map.put("ticket_price", Double.parseDouble(tvSeatPrice.getText().toString()));

        // Sent as the text "true" or "false", and only in opt-in mode.
        if (AppConfig.TRAIN_SERVICE_SELECT.equals("2") && travel_type == 0) {
            map.put("select_service_type", "" + serviceSelected);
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
        if (seatListResult.size() > 0) {
            StringBuilder sb1 = new StringBuilder();
            for (int index = 0; index < seatListResult.size(); index++) {
                sb1.append(seatListResult.get(index));
            }
            map.put("choose_seats", sb1.toString());
        }

        if (isExceed) {
            map.put("exceed_msg", outStr);
            map.put("exceed_id", outId);
        }
        List<InsuranceBean> insuranceList = reserveInsuranceAdapter.getData();
        List<InsuranceTwoBean> insuranceBeanList = new ArrayList<>();
        if (insuranceList.size() > 0) {
            for (int i = 0; i < insuranceList.size(); i++) {
                if (insuranceList.get(i).isIsselect()) {
                    InsuranceTwoBean insuranceTwoBean = new InsuranceTwoBean();
                    insuranceTwoBean.setInsurance_id(insuranceList.get(i).getInsurance_id());
                    insuranceTwoBean.setInsurance_price(insuranceList.get(i).getInsurance_price());
                    insuranceBeanList.add(insuranceTwoBean);
                }
            }
            if (insuranceBeanList.size() > 0) {
                map.put("insurance_list", insuranceBeanList);
            }
        }
        String apply_detail_id = getIntent().getStringExtra("apply_detail_id");
        if (apply_detail_id == null || apply_detail_id.equals("-1")) {
            map.put("apply_detail_id", "");
        } else {
            map.put("apply_detail_id", getIntent().getStringExtra("apply_detail_id"));
        }
        // The server's travel_type is the opposite number of the local one.
        if (travel_type == 0) {
            //因公
            map.put("travel_type", "1");
        } else {
            //因私
            map.put("travel_type", "0");
        }

        List<OutPeopleBeanRight> outPeopleBeenRightList = new ArrayList<>();
        List<MemberListResultBean.CommonPassengerBookInfosBean> outList = reserveOutPeopleAdapter.getData();
        for (int i = 0; i < outList.size(); i++) {
            OutPeopleBeanRight rightBean = new OutPeopleBeanRight();
            if (TextUtils.isEmpty(outList.get(i).getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            rightBean.setPhone(outList.get(i).getMember_phone());
            rightBean.setMember_id(outList.get(i).getMember_id());
            rightBean.setId_type(outList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            rightBean.setId_no(outList.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
            rightBean.setId_expire_date(outList.get(i).getCommon_passenger_certificates().get(0).getCertification_deadline());
            rightBean.setBirthday(outList.get(i).getBirth_day());
            if (outList.get(i).getPassenger_type().equals("ADT")) {
                //成人
                rightBean.setPassenger_type("1");
            } else if (outList.get(i).getPassenger_type().equals("CHD")) {
                //儿童
                rightBean.setPassenger_type("2");
            } else {
                rightBean.setPassenger_type("1");
            }
            rightBean.setCost_center_id(outList.get(i).getCost_center_id());
            rightBean.setCost_center_name(outList.get(i).getCost_name());
            rightBean.setSex_code(outList.get(i).getSex());
            rightBean.setDepartment_id(outList.get(i).getDepartment_id() + "");
            rightBean.setDepartment_name(outList.get(i).getDepartment_name() + "");
            rightBean.setName(outList.get(i).getMember_name());
            rightBean.setEn_name(outList.get(i).getMember_english_name());
            rightBean.setCountry_code(outList.get(i).getCountry_code());
            rightBean.setIs_verify(outList.get(i).getTrain_verification_status());


            outPeopleBeenRightList.add(rightBean);
        }
        map.put("passenger_list", outPeopleBeenRightList);

        String memo = edMatter.getText().toString();
        if (!TextUtils.isEmpty(memo)) {
            map.put("delivery_remark", memo);
        }
        // Returns the fee entries that getService received.
        map.put("company_service_info_list", serviceList);


        String json = new Gson().toJson(map);
        TicketRetrofit.builder().bookOrder(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BookOrderBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BookOrderBean> bean) {

                        if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                            // The progress dialog is dismissed only on the polling path and the
                            // error paths; redirect_type 2 moves straight to the detail screen.
                            if (bean.getData().getRedirect_type() == 2) {
                                Intent intent = new Intent(mContext, TicketDetailActivity.class);
                                intent.putExtra("isyuyue", true);
                                intent.putExtra("order_id", bean.getData().getOrder_id());
                                startActivity(intent);
                                MainApplication.getInstance().finishActivity(TicketListActivity.class);
                                finish();
                            } else {
                                dismissProDialog();
                                startTask(bean.getData().getOrder_id());
                                TakeSeat(bean.getData().getOrder_id());
                            }
                        } else if ("204".equals(bean.getRet_code())) {
                            // A passenger whose returned phone_status is "2" is set to "0", so the
                            // phone-check flow will include them; other passengers keep their
                            // state.
                            dismissProDialog();
                            List<MemberListResultBean.CommonPassengerBookInfosBean> outList = reserveOutPeopleAdapter.getData();
                            List<BookOrderBean.PassengerListBean> passenger_list = bean.getData().getPassenger_list();
                            for (int i = 0; i < passenger_list.size(); i++) {
                                for (int j = 0; j < outList.size(); j++) {
                                    if (outList.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(passenger_list.get(i).getId_no())) {
                                        if (passenger_list.get(i).getPhone_status().equals("2")) {
                                            outList.get(j).setTrain_verification_status("0");
                                        }
                                    }
                                }
                            }
                            reserveOutPeopleAdapter.setNewData(outList);
                            reserveOutPeopleAdapter.notifyDataSetChanged();
                            ToastUtil.showShort("请核验乘客");
                        } else {
                            dismissProDialog();
                            ToastUtil.showLong(bean.getRet_msg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        error(throwable);

                    }
                });

    }

    /**
     * Starts the loading animation, then routes a change order to changeOrder and a new order to
     * newOrder's checks. loadingView's drawable must be an AnimationDrawable for the cast to hold.
     */
    public void bookOrder() {
        if (isChangeOrder) {
            animationDrawable = (AnimationDrawable) loadingView.getDrawable();
            animationDrawable.start();
            changeOrder();
        } else {
            animationDrawable = (AnimationDrawable) loadingView.getDrawable();
            animationDrawable.start();
            newOrder(0);
        }
    }


    /**
     * Removes the fallback and any pending poll, then nulls the handler so a late network answer
     * in TakeSeat posts nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Polls queryOrderStatus until occupied_end, then cancels the fallback and opens the order
     * detail. Each retry waits one second plus the request time, so about sixty polls at most
     * happen before the fallback takes over. A non-success code stops polling with a toast.
     */
    private void TakeSeat(String order_id) {
        showProDialog("占座中...");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        String json = new Gson().toJson(map);
        TicketRetrofit.builder().queryOrderStatus(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<QueryOrderStatusBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<QueryOrderStatusBean> bean) {
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                // Once the seat is held, the fallback is removed first so the
                                // detail screen cannot open twice.
                                if (bean.getData().isOccupied_end()) {
                                    if (runnable != null && handler != null) {
                                        handler.removeCallbacks(runnable);
                                    }
                                    dismissProDialog();
                                    Intent intent = new Intent(mContext, TicketDetailActivity.class);
                                    intent.putExtra("order_id", order_id);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // No retry after the fallback has fired or the screen is
                                    // destroyed.
                                    if (!isStop && handler != null) {
                                        handler.postDelayed(() -> TakeSeat(order_id), 1000);
                                    }
                                }
                            } else {
                                dismissProDialog();
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        } else {
                            // A null answer still opens the order detail, because the order
                            // already exists.
                            dismissProDialog();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                            Intent intent = new Intent(mContext, TicketDetailActivity.class);
                            intent.putExtra("order_id", order_id);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        error(throwable);
                        dismissProDialog();
                    }
                });
    }

    /**
     * Business travel is checked against the travel policy before booking; private travel goes
     * straight to bookOrder. A refusal shows a blocking dialog whose confirm button closes the
     * screen. A violation asks for a reason, stores it in outStr and outId, then books; otherwise
     * it books directly.
     */
    public void chekBook() {
        if (reserveOutPeopleAdapter == null || reserveOutPeopleAdapter.getData().size() == 0) {
            ToastUtil.showShort("请添加出行人");
            return;
        }
        if (travel_type == 1) {
            bookOrder();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        String apply_detail_id = getIntent().getStringExtra("apply_detail_id");
        if (apply_detail_id == null || apply_detail_id.equals("-1")) {
            map.put("apply_detail_id", "");
        } else {
            map.put("apply_detail_id", getIntent().getStringExtra("apply_detail_id"));
        }
        // Train type "D" and "G" get their own car_type text, and every other type is sent as the
        // ordinary-train text.
        String train_type = mTicketListBean.getTrain_type();
        if (train_type.equals("D")) {
            map.put("car_type", "动车");
        } else if (train_type.equals("G")) {
            map.put("car_type", "高铁");
        } else {
            map.put("car_type", "普通车");
        }
        map.put("seat_type", mTicketListBean.getSeat_type_name());

        List<String> ids = new ArrayList<>();
        for (int i = 0; i < reserveOutPeopleAdapter.getData().size(); i++) {
            ids.add(reserveOutPeopleAdapter.getData().get(i).getMember_id());
        }

        map.put("passenger_member_ids", ids);
        map.put("member_id", UserManager.getUserId());
        String json = new Gson().toJson(map);
        TicketRetrofit.builder().bookCheck(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BookCheckBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BookCheckBean> bean) {
                        if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                            if (!bean.getData().isAllow_booking()) {
                                //不允许下单
                                CommonDialogFragment commonDialogFragment = new CommonDialogFragment.Builder()
                                        .setCancelable(false)
                                        .header("超标提示")
                                        .message(bean.getData().getViolation_reminder())
                                        .setPositiveButton(
                                                getString(R.string.i_know),
                                                R.drawable.bg_208cff_6_shape,
                                                R.color.white,
                                                () -> {
                                                    finish();
                                                    return null;
                                                }
                                        )
                                        .setNegativeButton(getString(R.string.cancel), R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> null)
                                        .build();
                                commonDialogFragment.show(getSupportFragmentManager(), "");
                                return;

                            }
                            // Saved before the violation check, so both order builders send it
                            // whether or not a reason is asked for.
                            exceed_detail = bean.getData().getExceed_detail();
                            if (bean.getData().isViolation()) {

                                isExceed = true;
                                List<BookCheckBean.violationBean> list = bean.getData().getViolation_reasons();
                                DialogOverStandardAdapter adapter = new DialogOverStandardAdapter(list);
                                // The chosen reason text and id are kept for exceed_msg and
                                // exceed_id and for the confirm page's over-standard row.
                                DialogUtils.getInstance().showOverStandardDialog(TicketReserveActivity.this, adapter, false, (str, id) -> {
                                    outStr = str;
                                    outId = id;
                                    DialogUtils.getInstance().dismissDialog();
                                    if (bean.getData().isAllow_booking()) {
                                        bookOrder();
                                    } else {
                                        ToastUtil.showShort(bean.getData().getViolation_reminder());
                                    }
                                });
                            } else {
                                bookOrder();
                            }


                        } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                            login();
                        } else {
                            ToastUtil.showLong(bean.getRet_msg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        error(throwable);
                    }
                });
    }

    /**
     * Over-standard reason id and text chosen in chekBook's dialog; sent only when isExceed is
     * true.
     */
    private int outId;
    private String outStr;

    /**
     * Fetches all stops of the train and shows them in a dialog with the start and end of this
     * trip marked.
     */
    private void shouStopStation() {
        if (mTicketListBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("train_code", mTicketListBean.getTrain_code());
        map.put("from_date", mTicketListBean.getFrom_time().substring(0, 10));
        map.put("from_station_name", mTicketListBean.getFrom_station_name());
        map.put("arrive_station_name", mTicketListBean.getArrive_station_name());
        map.put("train_no", mTicketListBean.getTrain_no());

        String json = new Gson().toJson(map);
        UserRetrofit.builder().querStopStationBean(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<QueryStopStationBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<QueryStopStationBean> bean) {
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                // Positions are found by matching station names to the header
                                // text; the last match wins, and a name that is not found leaves
                                // 0.
                                int startId = 0, endId = 0;
                                List<QueryStopStationBean.StationListBean> list = bean.getData().getStation_list();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getStation_name().equals(tvStartAddress.getText().toString())) {
                                        startId = i;
                                    }
                                    if (list.get(i).getStation_name().equals(tvEndAddress.getText().toString())) {
                                        endId = i;
                                    }
                                }
                                DialogStopoverStationAdapter adapter = new DialogStopoverStationAdapter(list);
                                adapter.setEndPosition(endId);
                                adapter.setStartPosition(startId);
                                adapter.notifyDataSetChanged();
                                DialogUtils.getInstance().showStopOverStationDialog(mContext, adapter, true);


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
                    protected void onFailure(Throwable throwable) {
                        error(throwable);

                    }
                });
    }

    /**
     * Passengers whose check failed, shown by the failure dialog; cleared at the start of every
     * check.
     */
    List<CheckOutPeopleSelectBean> failList = new ArrayList<>();

    /**
     * Sends the passengers from shouCheckPhone to checkoutpeople. If every result has status "1",
     * the phone-verification dialog opens CheckPhoneActivity for result 101. Otherwise the
     * failures are listed first, and a confirm there opens the same dialog, which starts
     * CheckPhoneActivity without a result.
     */
    private void checkedIdCard(List<CheckOutPeopleBean> list) {
        failList.clear();
        showProDialog();

        HashMap<String, Object> map = new HashMap<>();
        map.put("passenger_list", list);
        map.put("member_id",
                UserManager.getUserId()
        );
        TicketRetrofit.builder().checkoutpeople(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<CheckPhoneStatusBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<CheckPhoneStatusBean> bean) {
                        dismissProDialog();
                        if (bean != null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                if (bean.getData() == null) {
                                    return;
                                }
                                if (bean.getData().getPassenger_list().size() > 0) {
                                    List<CheckOutPeopleBean> list = bean.getData().getPassenger_list();
                                    failList.clear();
                                    boolean isSuccess = true;
                                    for (int i = 0; i < list.size(); i++) {

                                        // Any status other than "1" counts as failed.
                                        if (!list.get(i).getStatus().equals("1")) {
                                            //失败
                                            CheckOutPeopleSelectBean checkOutPeopleSelectBean = new CheckOutPeopleSelectBean();
                                            checkOutPeopleSelectBean.setName(list.get(i).getName());
                                            // The failure row stores the certificate number in its
                                            // phone field for the failure adapter.
                                            checkOutPeopleSelectBean.setPhone(list.get(i).getId_no());
                                            failList.add(checkOutPeopleSelectBean);
                                            isSuccess = false;
                                        }
                                    }
                                    if (isSuccess) {
                                        DialogCheckPhoneAdapter adapter = new DialogCheckPhoneAdapter(mCheckPhoneData);
                                        DialogUtils.getInstance().showCheckPhoneDialog(TicketReserveActivity.this, adapter, false, data -> {
                                            Intent intent = new Intent(mContext, CheckPhoneActivity.class);
                                            //用Bundle携带数据
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("mdata", (Serializable) data);
                                            intent.putExtras(bundle);

                                            // Request 101 is what onActivityResult uses to mark
                                            // all passengers verified.
                                            startActivityForResult(intent, 101);
                                        });

                                    } else {
                                        //核验乘客失败
                                        DialogCheckFailAdapter adapter = new DialogCheckFailAdapter(failList);
                                        DialogUtils.getInstance().showPhoneFailDialog(mContext, adapter, false, s -> {

                                            DialogCheckPhoneAdapter adapter2 = new DialogCheckPhoneAdapter(mCheckPhoneData);
                                            DialogUtils.getInstance().showCheckPhoneDialog(TicketReserveActivity.this, adapter2, false, data -> {
                                                Intent intent = new Intent(mContext, CheckPhoneActivity.class);
                                                //用Bundle携带数据
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("mdata", (Serializable) data);
                                                intent.putExtras(bundle);
                                                // Started without a result, so returning from this
                                                // path does not change the verification state.
                                                startActivity(intent);
                                            });
                                        });
                                    }

                                }
                            } else if (TOKEN_RESPONSE.equals(bean.getRet_code())) {
                                login();
                            } else {
                                dismissProDialog();
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        } else {
                            dismissProDialog();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        error(throwable);
                        dismissProDialog();
                    }
                });
    }

    /**
     * Launches this screen with every extra it reads. A null or "null" apply_detail_id becomes the
     * "-1" sentinel, and the change passengers are passed as a Serializable list.
     */
    public static void lunchActivity(boolean isChangeOrder, String order_id, SelectTicketListBean mts, String apply_detail_id,
                                     int travel_type, ArrayList<OrderDeatailBean.PassengerListBean> passenger_list, Activity activity, int ticketNum, ExamineResultBean.ApplyDetailsBean mExamineBean, List<MemberListResultBean.CommonPassengerBookInfosBean> passengersBeans,
                                     ChooseMemberResultBean mMemberBean, MemberListBean mMemberListBean) {
        Intent intent = new Intent(activity, TicketReserveActivity.class);
        intent.putExtra("mticketlistBean", mts);
        if (apply_detail_id == null || apply_detail_id.equals("null")) {
            intent.putExtra("apply_detail_id", "-1");
        } else {
            intent.putExtra("apply_detail_id", apply_detail_id);

        }
        intent.putExtra("isChangeOrder", isChangeOrder);
        intent.putExtra("travel_type", travel_type);
        intent.putExtra("order_id", order_id);
        intent.putExtra("passenger_list", passenger_list);
        intent.putExtra("ticket_num", ticketNum);
        intent.putExtra("examine", mExamineBean);
        intent.putExtra("member", mMemberBean);
        intent.putExtra("member_list", mMemberListBean);
        intent.putExtra("change_passenger", (Serializable) passengersBeans);
        activity.startActivity(intent);

    }

    /**
     * Fills the confirm page from the train bean and the current form: stations, times, date with
     * weekday, duration, ID-card icon, grade and passengers. It also shows the project, remark and
     * over-standard reason only when present, and lists the contacts read-only.
     */
    private void setConfirmData() {
        TextView dptTv = findViewById(R.id.dpt_tv);
        dptTv.setText(mTicketListBean.getFrom_station_name());
        TextView dptTimeTv = findViewById(com.changfunfly.businesstravel.R.id.dpt_time_tv);
        dptTimeTv.setText(mTicketListBean.getFrom_time().substring(mTicketListBean.getFrom_time().length() - 5));
        TextView arrTv = findViewById(R.id.arr_tv);
        arrTv.setText("" + mTicketListBean.getArrive_station_name());
        TextView arrTimeTv = findViewById(com.changfunfly.businesstravel.R.id.arr_time_tv);
        arrTimeTv.setText(mTicketListBean.getArrive_time().substring(mTicketListBean.getArrive_time().length() - 5));
        TextView driveTimeTv = findViewById(R.id.drive_time_tv);
        driveTimeTv.setText(mTicketListBean.getRun_time() / 60 + "时" + (mTicketListBean.getRun_time() % 60) + "分");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            TextView dptDateTv = findViewById(R.id.dpt_date_tv);
            String dateStr = DateUtils.formatDate("E", sdf.parse(mTicketListBean.getFrom_time().substring(0, 10)));
            dptDateTv.setText(mTicketListBean.getFrom_time().substring(5, 10) + "  " + dateStr);
            TextView arrDateTv = findViewById(R.id.arr_date_tv);
            String arrDateStr = DateUtils.formatDate("E", sdf.parse(mTicketListBean.getArrive_time().substring(0, 10)));
            arrDateTv.setText(mTicketListBean.getArrive_time().substring(5, 10) + "  " + arrDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        findViewById(com.changfunfly.businesstravel.R.id.stop_tv).setOnClickListener(v -> shouStopStation());
        TextView trainNumTv = findViewById(R.id.train_num_tv);
        trainNumTv.setText(mTicketListBean.getTrain_code() + "");
        if (mTicketListBean.getPullin_by_id_card().equals("1")) {
            findViewById(R.id.id_iv).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_iv).setVisibility(View.GONE);
        }
        TextView gradeTv = findViewById(R.id.grade_tv);
        gradeTv.setText(mTicketListBean.getSeat_type_name());
        PlaneOrderDetailResultBean bean = new PlaneOrderDetailResultBean();
        ArrayList<PlaneOrderDetailResultBean.PassengerListBean2> passengerBeanList = new ArrayList<>();
        // The try covers the whole loop, so an exception for one passenger stops the list there,
        // keeping the passengers added before it.
        try {
            for (MemberListResultBean.CommonPassengerBookInfosBean listBean : reserveOutPeopleAdapter.getData()) {
                PlaneOrderDetailResultBean.PassengerListBean2 passengerListBean = new PlaneOrderDetailResultBean.PassengerListBean2();
                if ("00".equals(listBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        || "02".equals(listBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        || "10".equals(listBean.getCommon_passenger_certificates().get(0).getCertification_type())
                        || "09".equals(listBean.getCommon_passenger_certificates().get(0).getCertification_type())
                ) {
                    passengerListBean.setPsg_name(listBean.getMember_name());
                } else {
                    // Here the other certificate types prefer member_name and fall back to the
                    // English name.
                    if (!TextUtils.isEmpty(listBean.getMember_name())) {
                        passengerListBean.setPsg_name(listBean.getMember_name());
                    } else {
                        passengerListBean.setPsg_name(listBean.getMember_english_name());
                    }
                }
                passengerListBean.setOut_reservation(listBean.getOut_reservation());
                passengerListBean.setId_type(listBean.getCommon_passenger_certificates().get(0).getCertification_type());
                passengerListBean.setId_no(listBean.getCommon_passenger_certificates().get(0).getCertification_number());
                passengerListBean.setTelephone(listBean.getMember_phone());
                passengerListBean.setDepartment_name(listBean.getDepartment_name());
                // An empty cost name is shown as "未选择" (not chosen).
                passengerListBean.setCost_center_name(listBean.getCost_name().isEmpty() ? "未选择" : listBean.getCost_name());
                passengerBeanList.add(passengerListBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setPassenger_list2(passengerBeanList);
        ListView orderPeopleLv = findViewById(com.changfunfly.businesstravel.R.id.member_lv);
        PlaneOrderDetailMemberAdapter memberAdapter = new PlaneOrderDetailMemberAdapter(mContext, "1", true);
        memberAdapter.setData(passengerBeanList);
        orderPeopleLv.setAdapter(memberAdapter);
        RelativeLayout projectLayout = findViewById(com.changfunfly.businesstravel.R.id.project_layout);
        // Rows are shown only when the form has a project name or a remark.
        if (!TextUtils.isEmpty(proName.getText().toString())) {
            TextView projectNameTv = findViewById(com.changfunfly.businesstravel.R.id.project_tv);
            projectNameTv.setText(proName.getText().toString());
            projectLayout.setVisibility(View.VISIBLE);
        } else {
            projectLayout.setVisibility(View.GONE);
        }
        RelativeLayout matterLayout = findViewById(R.id.message_layout);
        if (!TextUtils.isEmpty(edMatter.getText().toString())) {
            TextView messageTv = findViewById(R.id.message_tv);
            messageTv.setText(edMatter.getText().toString());
            matterLayout.setVisibility(View.VISIBLE);
        } else {
            matterLayout.setVisibility(View.GONE);
        }

        RelativeLayout overStandardLayout = findViewById(com.changfunfly.businesstravel.R.id.over_standard_layout);
        // The over-standard row shows the chosen reason, or "无" (none) when the text is empty.
        if (isExceed) {
            overStandardLayout.setVisibility(View.VISIBLE);
            TextView overStandardTv = findViewById(com.changfunfly.businesstravel.R.id.over_standard_tv);
            if (TextUtils.isEmpty(outStr)) {
                overStandardTv.setText("无");
            } else {
                overStandardTv.setText(outStr);
            }
        } else {
            overStandardLayout.setVisibility(View.GONE);
        }

        RecyclerView contactsRv = findViewById(R.id.contact_rv);
        contactsRv.setLayoutManager(new MyLinearLayoutManager(mContext));
        contactsRv.setNestedScrollingEnabled(false);
        // The shared contacts adapter switches to type 1 here; showConfirm(false) sets type 0
        // again when returning to the form.
        reserveContactsAdapter.setType(1);
        contactsRv.setAdapter(reserveContactsAdapter);

    }

    /**
     * true shows the confirm page and fills it, false returns to the editable form with its mode
     * title and the "下一步" (next) label. Either way the visible scroll view is scrolled back to the
     * top.
     */
    private void showConfirm(Boolean bb) {
        if (bb) {
            mCommonToolbar.setCenterTitle("订单确认");
            confirm_scroll_view.setVisibility(View.VISIBLE);
            scroll_view.setVisibility(View.GONE);
            change_order.setVisibility(View.VISIBLE);
            tvNext.setText("确认下单");
            setConfirmData();
            confirm_scroll_view.fullScroll(View.FOCUS_UP);
        } else {
            // Restores the editable contact rows that setConfirmData switched to type 1.
            reserveContactsAdapter.setType(0);
            if (isChangeOrder) {
                mCommonToolbar.setCenterTitle("订单填写-改签");
                mChangeDetail.setVisibility(View.VISIBLE);

            } else {
                if (travel_type == 0) {
                    mCommonToolbar.setCenterTitle("订单填写-因公");
                } else {
                    mCommonToolbar.setCenterTitle("订单填写-因私");
                }
            }
            confirm_scroll_view.setVisibility(View.GONE);
            scroll_view.setVisibility(View.VISIBLE);
            change_order.setVisibility(View.GONE);
            tvNext.setText("下一步");
            scroll_view.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * From the confirm page, back returns to the form; from the form, it closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (confirm_scroll_view.getVisibility() == View.VISIBLE) {
            showConfirm(false);
        } else {
            finish();
        }
    }
}
