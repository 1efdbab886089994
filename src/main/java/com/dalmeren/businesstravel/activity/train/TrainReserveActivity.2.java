package com.dalmeren.businesstravel.activity.train;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity;
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity;
import com.dalmeren.businesstravel.activity.common.calendar_interval.DateSelectIntervalActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity;
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity;
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.SeatTypeItem;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.TrainInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.address.MailAddressInfo;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.OrderInvoice;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Order-filling screen for a train ticket. It covers business, personal and change (改签) orders, an
 * optional rob-ticket mode, delivery or invoice choice, and seat and berth preferences.
 */
public class TrainReserveActivity extends BaseActivity {
    RelativeLayout rlService;

    ImageView select_passage;
    TextView select_passage_text;
    ImageView select_window;
    TextView select_window_text;
    TextView robSeat;
    TextView robBackupSeat;

    TextView robDate;
    TextView rob_number;
    TextView robBackupDate;
    TextView robBackupNumber;
    TextView stopTimeForRob;
    ConstraintLayout sleeper_layout;
    ConstraintLayout designated_seat_layout;
    ImageView select_set_is_no_seat;

    private ApplyDetailsInfo mExamineBean;
    private ArrayList<CommonPassengerBookInfo> passengersBeans;
    SelectTicketBean mSelectTicketSeatBean;


    private int isPersonal = 0;
    private int initMemberNum = 0;
    /**
     * -1 means no delivery mode has been picked in the dialog yet.
     */
    private int selectModeIndex = -1;
    /**
     * The default delivery type is "1". It is replaced by the extra or the dialog choice.
     */
    private String reimbursementVoucher = "1";
    private boolean isGD = false;
    private MailAddressInfo mailInfo;
    private OrderInvoice orderInvoice;
    
    private String maxPrice = "";
    private int ticketNum;
    /**
     * The rob stop interval in minutes, as text, used until a stop time is chosen.
     */
    private String robTicketIntervalMinute = "30";
    private int indexForTimeStop = 0;
    private String mExamineId = "";
    private String startCity = "";
    private String arriveCity = "";
    /**
     * "1" accepts a standing ticket and "0" does not.
     */
    private String isWz = "0";
    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;
    /**
     * The add buttons keep the sum of these three berth counts at or below the passenger count.
     */
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    private boolean force_match = false;

    @Override
    public void initView() {
        MyToolBar mTBar = findViewById(R.id.common_toolbar);
        mTBar.setLeftOnClickListener(v -> onBackPressed());
        initIDView();
        // The selectable invoice options are fetched only for new orders, never for change orders.
        isChangeOrder = getIntent().getBooleanExtra("isChangeOrder",false);
        if (!isChangeOrder){
            getSelectOpenInvoice();
        }
        // travel_type 0 is a business trip and 1 is a personal one. A missing extra counts as
        // business.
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
        
        // These collections must exist before the extras below start adding to selectTrainList.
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
        if (getIntent().hasExtra("TrainInfo"))
            selectTrainList.add((TrainInfo)getIntent().getSerializableExtra("TrainInfo"));

        if (getIntent().hasExtra("approval_detail_id"))
            mExamineId = getIntent().getStringExtra("approval_detail_id");

        findViewById(R.id.change_order).setOnClickListener(v -> showConfirm(false));
        
        reimbursement_type = findViewById(R.id.reimbursement_type);
        mail_name = findViewById(R.id.mail_name);
        mail_phone = findViewById(R.id.mail_phone);
        mail_address = findViewById(R.id.mail_address);
        select_no_address_layout = findViewById(R.id.select_no_address_layout);
        redact_address = findViewById(R.id.redact_address);
        address_layout = findViewById(R.id.address_layout);
        
        if(isChangeOrder){
            tvNext.setText("申请改签");
            // Passengers whose type is "CHD" get the child flag set on the same objects that this
            // list holds.
            passengersBeans = (ArrayList<CommonPassengerBookInfo>) getIntent().getSerializableExtra("change_passenger");
            for (CommonPassengerBookInfo commonPassengerBookInfo: passengersBeans) {
                if ("CHD".equals(commonPassengerBookInfo.getPassenger_type())){
                    commonPassengerBookInfo.set_isChild(true);
                }
            }
        }
        
        loginLayout.setOnClickListener(v -> {
            Intent loginIt = new Intent(mContext, Login12306Activity.class);
            // Request code 1001 returns from the 12306 login.
            startActivityForResult(loginIt,1001);
        });
        
        if (is12306){
            loginNameTv.setText(kv.decodeString("account_12306",""));
            loginDescTv.setText(getString(R.string.reserve_12306_desc));
            loginTv.setText(getString(R.string.account_switch));
        }else {
            loginNameTv.setText(getString(R.string.real_name_12306));
            loginDescTv.setText(getString(R.string.reserve_login_12306_desc));
            loginTv.setText(getString(R.string.login));
        }
        
        ticketNum = getIntent().getIntExtra("ticket_num",0);
        if (getIntent().hasExtra("examine"))
            mExamineBean = (ApplyDetailsInfo)getIntent().getSerializableExtra("examine");
        mMemberBean = (ChooseMemberResponse)getIntent().getSerializableExtra("member");
        mMemberListInfo = (MemberListInfo)getIntent().getSerializableExtra("member_list");
        // initMemberNum stays 0 when no member list is passed.
        if (mMemberListInfo != null){
            initMemberNum = mMemberListInfo.getMemberBeans().size();
        }
        
        initTitleData();
        
        serviceLayout = findViewById(R.id.service_layout);
        servicePriceTv = findViewById(R.id.service_price_tv);

        maxPrice = mSelectTicketSeatBean.getPrice();
        getService(true);
        initContacts();
        initInsurance();
        initSeat();
        initOutPeople();
        
        // Change orders keep the original passengers and details, so insurance, guarantee, adding
        // people and the matter field are all locked.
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
            // The guarantee row is hidden for one exact combination of channel, user id and member
            // name, and for nothing else.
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
            
            // This watcher is added on top of the one registered further down, so for new orders
            // both run on every edit.
            edMatter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This only shows a toast. The text is not shortened here.
                    if (s.toString().length() >= 150){
                        ToastUtil.showLong("最多可输入150字");
                    }
                }
            });
            
            // let the text field scroll inside the outer scroll view while touched
            edMatter.setOnTouchListener((v, event) -> {
                // On ACTION_UP the parent may intercept again. Returning false lets the EditText
                // still handle the touch itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
        }

        // For train_project, "2" always hides the project row and "0" marks it required with a red
        // star. Personal trips never show it.
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project()) || isPersonal == 1){
            rlPro.setVisibility(View.GONE);
        }else {
            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project())){
                tv_pro.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            }
            rlPro.setVisibility(View.VISIBLE);
        }
        
        // train_travel_matter uses the same codes: "2" hides the row and "0" marks it required.
        // Personal trips never show it.
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter()) || isPersonal == 1){
            rlMatter.setVisibility(View.GONE);
        }else {
            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter())){
                tvMatter.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
            }
            rlMatter.setVisibility(View.VISIBLE);
        }
        
        // Adapter type 0 is used for a new order without an approval id. Type 2 is used whenever
        // an approval id is present, and adding members is then hidden. Change orders without an
        // id keep the adapter's own type.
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

        findViewById(R.id.address_layout).setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this, AddressManagementActivity.class)
                    .putExtra("look_and_select_address", "select_address");
            if (selectInfo!= null)
                intent.putExtra("select_info", selectInfo);
            // Request code 180 returns the chosen address.
            startActivityForResult(intent, 180);
        });

        reimbursement_layout.setVisibility(View.VISIBLE);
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
                        // The invoice header is prefilled only when showIsReceiptOption reports
                        // one in listForOpenSelect. Otherwise the previous selection and views are
                        // left unchanged.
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
                    // The scroll is posted with a delay so it runs after the visibility changes
                    // above have been laid out.
                    reimbursement_type.postDelayed(() -> ((NestedScrollView)findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN), 100L);
                    // The callback is a Kotlin function returning Unit, so from Java it must
                    // return null.
                    return null;
                }).show(getSupportFragmentManager(),""));
        
        select_no_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(TrainReserveActivity.this,InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise","select_invoice_rise");
            intent.putExtra("order_type","3");

            if (selectInvoiceRiseInfo != null)

                intent.putExtra("select_invoice_info",selectInvoiceRiseInfo);
            // Request code 190 returns the chosen invoice header; the same code is used for both
            // invoice rows.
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
        
        
        
        if(getIntent().hasExtra("order_invoice")) {
            orderInvoice = (OrderInvoice) getIntent().getSerializableExtra("order_invoice");
        }
        if (getIntent().hasExtra("mail_info")) {
            mailInfo = (MailAddressInfo) getIntent().getSerializableExtra("mail_info");
        }
        if (getIntent().hasExtra("reimbursement_voucher_type")) {
            reimbursementVoucher = getIntent().getStringExtra("reimbursement_voucher_type");
        }
        
        // The intent extras above override the delivery type. Type "2" reads mail_info, and "4"
        // and "6" read order_invoice and its header, so callers passing those types must pass the
        // matching extra. Any other value, including a missing extra, ends as "1".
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
                // Once mail_info supplies an addressee, the mode selector is disabled, so the
                // prefilled delivery mode stays fixed.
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
        // Change orders keep the original delivery mode: the arrow is removed and the row no
        // longer responds.
        if (isChangeOrder){
            reimbursement_type.setCompoundDrawablesWithIntrinsicBounds(null,null,null, null);
            reimbursement_layout.setEnabled(false);
            reimbursement_layout.setClickable(false);
        }

        // For group company "157" the field is relabelled for invoice details and capped at 300
        // characters. setFilters replaces any filters already on the field.
        if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())){
            ((TextView)findViewById(R.id.tv_matter)).setText("发票信息");
            edMatter.setHint("如果需要开票，请输入开票详细信息");
            edMatter.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(300)
            });
        }
        
        edMatter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The limit shown depends on the company id: 300 for "157", 150 otherwise. The
                // toast fires at the limit and beyond.
                if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())){
                    if (s.toString().length() >= 300){
                        ToastUtil.showShort("最多可输入300字");
                    }
                }else if (s.toString().length() >= 150){
                    ToastUtil.showShort("最多可输入150字");
                }
            }
        });
        
        // The highlighting with all() styles every matching substring of the assembled text. Each
        // phrase, including the "¥" plus price string, must appear word for word in
        // rob_ticket_str_1 or rob_ticket_str_2, or in the joined text, for its style to apply.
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
        
        if (isRobTicket){
            findViewById(R.id.rob_know_desc).setVisibility(View.VISIBLE);
            findViewById(R.id.confirm_rob_know_desc).setVisibility(View.VISIBLE);
            findViewById(R.id.rob_ticket_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.rob_stop_time_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.login_layout).setVisibility(View.GONE);
            // from_time is cut by position and must have at least 10 characters in "yyyy-MM-dd..."
            // form. Here substring(5,10) gives "MM-dd", and substring(0,10) below gives
            // "yyyy-MM-dd".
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

        // The first date entry is the main travel date, and it is the list handed to the calendar.
        selectDateStringList.add(mSelectTicketSeatBean.getFrom_time().substring(0,10));
        // This holds when train_type is any substring of "GDC", for example "G", "D" or "C", and
        // those get the "-GDC" suffix. Every other type gets "-KTZO".
        if ("GDC".contains(mSelectTicketSeatBean.getTrain_type())){
            selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name()+"-GDC");
        }else {
            selectSeatList.add(mSelectTicketSeatBean.getSeat_type_name()+"-KTZO");
        }
        selectTicketSeatList = new ArrayList<>();
        selectTicketSeatList.add(mSelectTicketSeatBean);
        // Entries take the form "train_code-run_time", the same form passed as the current train
        // below.
        selectStringTrainList.add(mSelectTicketSeatBean.getTrain_code()+"-"+mSelectTicketSeatBean.getRun_time());
        
        robBackupDate.setOnClickListener(v -> {
            Intent it = new Intent(this, DateSelectIntervalActivity.class)
                    .putExtra("list",selectDateStringList)
                    .putExtra("main_date",mSelectTicketSeatBean.getFrom_time().substring(0,10));
            // Approval limit "1" bounds the calendar to the approval's start and end. Limit "3"
            // widens both sides by approval_limit_date days: a value of "2" turns a start of day
            // 10 into a minimum of day 8. An empty setting counts as 0 days.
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
            // Request code 181 returns the chosen dates.
            startActivityForResult(it,181);
        });
        
        robBackupNumber.setOnClickListener(v -> {
            String date;
            // With a single date that date is used. With several dates, the second entry is used
            // when today's date is in the list; otherwise the first entry is used.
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
        
        findViewById(R.id.rob_stop_time_layout).setOnClickListener(v -> {
            // The chosen type is stored as the rob stop interval in minutes, and the index reopens
            // the dialog on the same item.
            SelectRobStopTimeFragment.Companion.newInstance((reimbursementTypeBean,index) -> {
                stopTimeForRob.setText(reimbursementTypeBean.getName());
                robTicketIntervalMinute = reimbursementTypeBean.getType();
                indexForTimeStop = index;
                return null;
            },indexForTimeStop).show(getSupportFragmentManager(),"");
        });

        // The rob-mode total is computed once here, after the seat and date lists above are
        // filled.
        if (isRobTicket){
            sumOrder();
        }

        // The approval picker appears only when approval_type is "1" on a business trip. The
        // change-order check after it runs later, so it always hides the picker for change orders.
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
            // Request code 168 returns the chosen approval.
            startActivityForResult(intent,168);
        });

        // Exceptions here are caught so that a failure to append the cities does not stop the rest
        // of initView.
        try {
            mSelectTicketSeatBean.getFrom_station_list().add(startCity);
            mSelectTicketSeatBean.getArrive_station_list().add(arriveCity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isWz is "1" when a standing ticket is accepted. Rob mode forces "0". A "无座" seat forces
        // "1". A sleeper ("卧") forces "0". Every other seat shows the toggle, starting from the
        // field default.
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
        // The window/aisle preference is offered only for "硬座", and only when not booking through
        // 12306 and not in rob mode.
        if (tvSeatGrade.getText().toString().equals("硬座") && !is12306 && !isRobTicket){
            designated_seat_layout.setVisibility(View.VISIBLE);
        }else {
            designated_seat_layout.setVisibility(View.GONE);
        }
        
        // The icon and the label below share one toggle; keep both listeners identical.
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
        
        // The icon and the label below share one toggle; keep both listeners identical.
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

        // Berth selection appears only for sleeper seats outside rob mode. The middle-berth row
        // appears only for "硬卧" and "二等卧". The force-match switch is hidden for 12306 bookings.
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
        // The icon is the inverse of the flag: icon_switch_open is shown while force_match is
        // false, and icon_switch_close while it is true. Keep that pairing if the icons or the
        // default change.
        findViewById(R.id.select_sleeper_limit).setOnClickListener(v -> {
            if (force_match){
                ((ImageView)findViewById(R.id.select_sleeper_limit)).setImageResource(R.mipmap.icon_switch_open);
                force_match = false;
            }else {
                ((ImageView)findViewById(R.id.select_sleeper_limit)).setImageResource(R.mipmap.icon_switch_close);
                force_match = true;
            }
        });
        
        // Decrementing clamps at 0, so the three counts never go negative.
        findViewById(R.id.down_number_).setOnClickListener(v -> {
            down_count = down_count - 1;
            if (down_count <= 0){
                down_count = 0;
                down_number.setText("0");
            }else {
                down_number.setText(String.valueOf(down_count));
            }
        });
        findViewById(R.id.down_number_add).setOnClickListener(v -> {
            // An add is ignored once the three berth counts together reach the passenger count.
            // With 3 passengers and down 2, up 1, every add button does nothing until one count is
            // lowered.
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
    private ArrayList<String> selectDateStringList;
    private ArrayList<String> selectStringTrainList;
    private ArrayList<TrainInfo> selectTrainList;
    private ArrayList<String> selectSeatList;
    private Set<SeatTypeItem> SeatTypeList;
    private boolean isRobTicket = false;
    private boolean is12306;
    private ArrayList<SelectTicketBean> selectTicketSeatList;
    private boolean isChangeOrder;
    
    private ChooseMemberResponse mMemberBean;
    private MemberListInfo mMemberListInfo;
    private ArrayList<ReceiptOptionInfo> listForOpenSelect;
    private AddressManageInfo selectInfo;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;

    RecyclerView rv_insurance;
    TextView loginNameTv;
    TextView loginDescTv;
    TextView loginTv;
    ConstraintLayout loginLayout;

    TextView addMemberTv;
    TextView tv_pro;
    EditText edMatter;
    TextView tvMatter;

    LinearLayout rlGuarantee;
    LinearLayout mChangeDetail;
    private ConstraintLayout electronic_invoice_layout;
    private ConstraintLayout address_layout;
    private TextView select_no_invoice_layout;
    private ConstraintLayout select_invoice_layout;
    private TextView invoice_name;
    private TextView invoice_tax;
    private TextView reimbursement_type;
    private TextView mail_name;
    private TextView mail_phone;
    private TextView mail_address;
    private TextView select_no_address_layout;
    RelativeLayout reimbursement_layout;
    private ImageView redact_address;
    RelativeLayout rlPro;
    RelativeLayout rlContactsAdd;
    RelativeLayout rlMatter;
    TextView up_number;
    TextView center_number;
    TextView down_number;
    TextView tvNext;
    TextView tvSeatGrade;
    TextView examine_number;
    private RelativeLayout serviceLayout;
    private TextView servicePriceTv;

    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
}
