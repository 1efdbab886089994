package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dalmeren.businesstravel.activity.common.CostCenterActivity;
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity;
import com.dalmeren.businesstravel.activity.usandload.AddMemberAndEditActivity;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanReserveMemberListNewAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo;
import com.dalmeren.businesstravel.bean.plan.FlightG5Info;
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo;
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo;
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo;
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo;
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
import java.util.ArrayList;

/**
 * Order-filling screen for a flight booking. It reads the chosen flights, cabins, prices and
 * booking source from the starting intent, then collects passengers, contacts, insurance,
 * gov-ticket details and reimbursement options.
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {
    //是否为因私预定
    private boolean isPersonal;
    private String returnCity;
    private String startCity;
    //从搜索页传来的第一行程，去程，如果是往返，则存在第二航段的数据，为返程
    private PlaneSearchResponse.FlightInfosBean firstFlightBean,secondFlightBean;
    private String s1,s2;
    //第二程的出发城市、到达城市
    private String startCity1,returnCity1;
    private ArrayList<TripInsuranceInfo> insuranceList;
    //底部费用明细
    private ArrayList<PlanBottomFeeDetailInfo> bottomDetailList;
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;
    //订单类型
    private int flightOrderType;
    //机票的基本信息请求实体
    PlaneVerifyPriceRequestBean bean;
    private PlaneOrderDetailResponse orderBean;
    //价格校验结果
    private PlaneVerifyPriceResponse adultPriceBean;
    //舱位实体
    private CabinInfosBean firstCabinBean,secondCabinBean;
    private boolean firstAgreement,secondAgreement;
    //底部费用详情
    private TextView priceTv,detailTv;
    //底部按钮、政采信息
    private TextView btn,govInfoTv;
    private String mExamineId="";
    //审批单据实体
    private ApplyDetailsInfo mExamineBean=null;
    //航班适配器
    private PlaneDetailAdapter flightAdapter;
    //联系人
    private CommonReserveContactListAdapter contactAdapter;
    private ArrayList<ContactsInfo> personList;
    //人员
    private ArrayList<CommonPassengerBookInfo> chooseMemberList=new ArrayList<>();
    private PlanReserveMemberListNewAdapter memberAdapter;
    //选择成本中心的乘机人位置
    private int costPosition=-1;
    //项目名称
    private String projectId="-1";
    //映射布局
    RecyclerView insuranceLv,insuranceDetailRecycler;
    private PlanInsuranceAdapter insuranceAdapter;
    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;
    private String insuranceChoose="1";
    private RelativeLayout addMemberLayout,addContactLayout;
    private boolean serviceSelected=false;
    RelativeLayout projectLayout;
    TextView projectLeftTv;
    private RelativeLayout serviceLayout;
    private CheckBox cb;
    private TextView servicePriceTv;
    private int initMemberNum=0;
    private TextView projectTv;
    private EditText messageEt;
    private ChooseMemberResponse memberBean;
    private MemberListInfo memberListInfo;
    private int homeSource;
    ConstraintLayout insurance_layout;
    RelativeLayout messageLayout;
    TextView messageTv;
    //报销凭证
    private TextView reimbursement_type;
    //报销凭证list
    private ArrayList<ReceiptOptionInfo> listForOpenSelect;
    //弹框选择方式的角标
    private int selectModeIndex = -1;
    //报销凭证类型
    private String reimbursementVoucher = "1";
    //邮寄地址
    private TextView mail_name,mail_phone,mail_address,select_no_address_layout;
    private ConstraintLayout address_layout,electronic_invoice_layout;
    private ImageView redact_address;
    private AddressManageInfo selectInfo;


    //发票抬头

    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    private TextView select_no_invoice_layout,invoice_name,invoice_tax;
    private ConstraintLayout select_invoice_layout;

    //报销凭证选择
    RelativeLayout reimbursement_layout;

    //电子发票接收邮箱
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    RecyclerView send_mail_recycle_view;
    private TextView order_mail_text;
    private TextView novice_mail_text;
    private TextView other_mail_text;
    ArrayList<InvoiceMailSendInfo> invoiceAllList;

    //是否是政采票 0否1是
    private boolean isGov;
    //政采票类型 0公司1证件
    private int mGovType;
    private String mGovCard;
    private String mGovCompany;

    private ArrayList<String> low_price_reason;

    private boolean isFirstClick = true;

    private boolean isOrderMail = false;

    private boolean isNoviceMail = false;

    private boolean isOtherMail = false;

    private TextView examine_number;

    @Override
    public void initView() {
        isPersonal = getIntent().getBooleanExtra("personal", false);
        if(isPersonal){
            ((MyToolBar)findViewById(R.id.common_toolbar)).setCenterTitle("订单填写-因私");
        }else{
            ((MyToolBar)findViewById(R.id.common_toolbar)).setCenterTitle("订单填写-因公");
        }
        ((MyToolBar) findViewById(R.id.common_toolbar)).setLeftOnClickListener(v -> {
            finish();
        });
        getSelectOpenInvoice();

        if (getIntent().hasExtra("low_price_reason")) {
            low_price_reason = getIntent().getStringArrayListExtra("low_price_reason");
        }
        invoiceAllList = new ArrayList<>();
        send_mail_recycle_view = findViewById(R.id.send_mail_recycle_view);
        send_mail_recycle_view.setLayoutManager(new LinearLayoutManager(this));
        mInvoiceMailSendAdapter = new InvoiceMailSendAdapter(new ArrayList<>(), (index, s) -> {
            ((InvoiceMailSendInfo) mInvoiceMailSendAdapter.getData_2().get(index)).setMemberMail(s);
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
        // The service-fee row shows only for business bookings when flight_service_collect_type is
        // "2". There serviceSelected starts false and waits for the user; in every other case it
        // is true from the start.
        if("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type())&&!isPersonal) {
            //判断是否有服务费
            serviceLayout.setVisibility(View.VISIBLE);
            serviceSelected=false;
        }else{
            serviceSelected=true;
            serviceLayout.setVisibility(View.GONE);
        }

        examine_number = findViewById(R.id.examine_number);

        flightOrderType=getIntent().getIntExtra("type",0);
        firstFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f1");
        firstCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c1");
        firstAgreement = getIntent().getBooleanExtra("a1",false);
        s1 = getIntent().getStringExtra("s1");
        startCity = getIntent().getStringExtra("start");
        returnCity = getIntent().getStringExtra("return");
        isGov = getIntent().getBooleanExtra("is_gov",false);
        // Any type other than 0 means a second leg. The f2/c2/a2/s2/start1/return1 extras are read
        // only then; for type 0 the second-leg fields stay unset.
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
        // This must run before the adapter below is built, because the adapter reads orderBean's
        // segment list and flight type.
        setSegment();
        flightAdapter = new PlaneDetailAdapter(orderBean.getSegment_list(),orderBean.getAir_ticket_order_info().getFlight_type(),
                (flightInfo,index)->{
                    // Index 0 is the first leg and any other index is the second. A cabin with an
                    // optimization label opens the optimization view; any other cabin loads the
                    // fare rule for that flight and cabin.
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
        // For a G5 transfer flight, one combined card built from the first flight and cabin
        // replaces flightAdapter. flightAdapter is still created but is not attached in that case.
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
            // Empty or null ages are stored as "", so the card never receives null.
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
            // The airline-sale flag is true only when the cabin source is "1" or "3".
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
        // Aircraft age is requested once per segment, and the index tells each result which
        // segment it belongs to.
        for (int i=0;i<orderBean.getSegment_list().size();i++){
            //获取机龄
            getFlightAge(orderBean.getSegment_list().get(i).getFlight_no(),orderBean.getSegment_list().get(i).getDpt_time(),
                    orderBean.getSegment_list().get(i).getDpt_airport(),orderBean.getSegment_list().get(i).getArr_airport(),i);

        }
        //预定来源的判断
        homeSource=getIntent().getIntExtra("set",0);

        // Booking source comes from the "set" extra. 1 is an approval-form booking carrying the
        // examine id and bean; 2 carries preselected members, and initMemberNum keeps their
        // starting count (0 when none were passed).
        if(homeSource==1){
            //审批单据预订
            mExamineId=getIntent().getStringExtra("examineId");
            mExamineBean=(ApplyDetailsInfo) getIntent().getSerializableExtra("examine");
        }else if(homeSource==2){
            memberBean=(ChooseMemberResponse) getIntent().getSerializableExtra("member");
            memberListInfo=(MemberListInfo) getIntent().getSerializableExtra("member_list");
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
                    PlaneChangePaperFragment.Companion.newInstance(chooseMemberList,position, chooseMemberList -> {
                        this.chooseMemberList = chooseMemberList;
                        memberAdapter.notifyDataSetChanged();
                        return null;
                    }).show(getSupportFragmentManager(),"");
                    return null;
                },
                //编辑
                position -> {
                    CommonPassengerBookInfo index = chooseMemberList.get(position);
                    //跳转到添加乘机人的页面,移动到该页面进行编辑
                    Intent intent=new Intent(mContext, AddMemberAndEditActivity.class);
                    intent.putExtra("data",index);
                    intent.putExtra("from","reserve");
                    intent.putExtra("examine",mExamineBean);
                    // Request codes used on this screen: 1 cost center, 2 passenger edit, 5
                    // gov-ticket picker, 180 mail address, 181 invoice title, 1956 approval form.
                    startActivityForResult(intent,2);
                    return null;
                }
                ,(pos,phone)->{
            chooseMemberList.get(pos).setMember_phone(phone);
            memberAdapter.notifyDataSetChanged();
            return null;
        },
                position -> {
                    // This remembers which passenger the chosen cost center belongs to. -1 means
                    // none.
                    costPosition = position;
                    startActivityForResult(new Intent(mContext, CostCenterActivity.class), 1);
                    return null;
                },
                //删除
                position -> {
                    // Removing a passenger here applies only to approval-form bookings (source 1)
                    // and preselected-member bookings (source 2). The matching confirm-certificate
                    // id goes first, because that lookup still needs the passenger at this
                    // position.
                    if (homeSource == 1 || homeSource == 2) {
                        if (memberBean != null && memberBean.getConfirm_certificate_ids() != null) {
                            for (int i = 0; i < memberBean.getConfirm_certificate_ids().size(); i++) {
                                // Only the first matching id is removed. The loop stops there, so
                                // removing inside it does not skip elements.
                                if (chooseMemberList.get(position).getMUuid().equals(memberBean.getConfirm_certificate_ids().get(i))) {
                                    memberBean.getConfirm_certificate_ids().remove(i);
                                    break;
                                }
                            }
                        }
                        // position arrives boxed, so it is turned into an int first; this makes
                        // remove() drop the element at that index rather than look for an equal
                        // object.
                        chooseMemberList.remove(Integer.parseInt(position.toString()));
                        memberAdapter.replaceData(chooseMemberList);
                        memberAdapter.setExamineId(mExamineId);
                        // memberListInfo is rebuilt from the passengers that remain, so the copy
                        // sent on to getService() never lists a deleted passenger.
                        memberListInfo = new MemberListInfo();
                        memberBeans = new ArrayList<>();
                        for (int i = 0; i < chooseMemberList.size(); i++) {
                            memberBeanInfo = new MemberListInfo.MemberBean();
                            memberBeanInfo.setMemberId(chooseMemberList.get(i).getMember_id());
                            memberBeanInfo.setName(chooseMemberList.get(i).getMember_name());
                            // Only the first certificate's type is copied, so every passenger here
                            // needs at least one certificate.
                            memberBeanInfo.setCertification_type(chooseMemberList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());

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
                    // This runs after every delete, so the default receiving-mail rows follow the
                    // current passengers.
                    selectInvoiceDefaultMail(chooseMemberList,isFirstClick,"");
                    return null;
                });
        memberRv.setAdapter(memberAdapter);

        addMemberLayout=findViewById(R.id.add_member_layout);
        // Approval-form bookings take their passengers from the form, so adding passengers is
        // hidden.
        if (homeSource==1){
            //审批单据预订时隐藏添加乘机人
            addMemberLayout.setVisibility(View.GONE);
        }
        projectLeftTv=findViewById(R.id.project_left);
        projectLayout= findViewById(R.id.project_layout);
        // In flight_project, "2" hides the project row, "0" marks it as required with a red star,
        // and any other value shows it as optional. The row is always hidden for private bookings.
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
                // The watcher only warns and does not cut the text. Group company "157" warns once
                // 300 characters are reached; all others warn at 150. A hard limit applies only
                // for "157", through the LengthFilter set further down.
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
        // While a finger is down, the parent is kept from stealing the gesture so the field can
        // scroll its own text. The lock is released on ACTION_UP. Returning false leaves normal
        // EditText touch handling in place.
        messageEt.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        // Approval-form bookings override the visibility set above. Project and travel reason come
        // from the form and are locked; each row is hidden when the form leaves that value empty.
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
        // When force_buy_insurance is "1" on a business booking, unchecking the last checked
        // insurance is refused. For example, with two items checked one may be unchecked; with
        // only one checked, the toast shows and nothing changes.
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
        // The contact list starts with the current user's name and phone.
        ContactsInfo info=new ContactsInfo();
        info.setName(CommonSpUtil.Companion.getCommonBaseData().getMember_name());
        info.setPhone(UserManager.getUserPhone());
        personList.add(info);
        contactAdapter = new CommonReserveContactListAdapter(personList, position->{
            // As with the passenger list, the boxed position is parsed to an int so that remove()
            // works by index and not by object equality.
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
        // Gov-ticket details start as company type with an empty company and card. Private
        // bookings switch straight to card type.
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
            // A private booking with company type opens the notice dialog instead of the picker,
            // and the picker is not started.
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
            startActivityForResult(new Intent(mContext,PlaneGovBankListActivity.class).putExtra("type",mGovType),5);
        });
        initListener();
        getMemberList("");
        getInitService();
        getPlaneInsurance();
        // For group company "157" the travel-reason field is reused for invoice details and
        // hard-capped at 300 characters.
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
            Intent intent = new Intent(this, AddressManagementActivity.class).putExtra("look_and_select_address", "select_address");
            if (selectInfo != null) {
                intent.putExtra("select_info", selectInfo);
            }
            startActivityForResult(intent, 180);
        });

        //选择发票抬头
        select_invoice_layout.setOnClickListener(v->{
            Intent intent = new Intent(this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise","select_invoice_rise");
            intent.putExtra("order_type","1");
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo);
            }
            startActivityForResult(intent,181);
        });

        //选择报销凭证类型
        reimbursement_layout.setVisibility(View.VISIBLE);




        reimbursement_layout.setOnClickListener(v -> {
            // Reimbursement types: "4" is an electronic invoice with the receiving-mail rows; "6"
            // is an electronic invoice without them; "3" hides both address and invoice; "2" shows
            // the mail address. The chosen index is kept so the same entry is preselected next
            // time.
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


                    // A default invoice title is filled in only when the options list offers one.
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
                // The scroll waits 100 ms so that the sections just shown are laid out before
                // scrolling to the bottom.
                reimbursement_type.postDelayed(() -> {
                    ((NestedScrollView)findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
                },100l);
                return null;
            }).show(getSupportFragmentManager(), "");
        });

        select_no_invoice_layout.setOnClickListener(v -> {
            Intent intent = new Intent(this, InvoiceRiseManagementActivity.class);
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise");
            intent.putExtra("order_type", "1");
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo);
            }
            startActivityForResult(intent, 181);
        });


        //审批单据
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_type()) && !isPersonal) {
            findViewById(R.id.choose_examine_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.choose_examine_layout).setVisibility(View.GONE);
        }
        if (mExamineBean!=null) {
            examine_number.setText(mExamineBean.getApproval_number());
        }
        findViewById(R.id.choose_examine_layout).setOnClickListener(v -> {
            startActivityForResult(new Intent(this, ChooseExamineActivity.class).putExtra("type", 0).putExtra("id", mExamineId), 1956);

        });

        // Each mail button toggles its own flag. The code passed on is "0" for order mail, "1" for
        // novice mail and "2" for other mail. isFirstClick is cleared on the first manual choice.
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
            mInvoiceMailSendAdapter.notifyDataSetChanged();
            reimbursement_type.postDelayed(() -> {
                ((NestedScrollView)findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            },100l);
        });


    }
    /**
     * Scratch fields reused by the delete callback, which reassigns them on every delete.
     */
    MemberListInfo.MemberBean memberBeanInfo;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
}
