/*
 * Renders the fill-in form for changing the flights on an existing air-ticket order, then submits
 * the change. `initView` reads the original order, the one or two newly chosen flights and cabins,
 * the verified price and the approval info from the launching Intent. It builds display segments
 * from the new flights and shows passengers, contact, procurement and voucher details. The submit
 * button opens a confirmation. Non-private orders then go through `planeStandardCheck`, which may
 * collect an over-standard reason into `exceed_id`/`exceed_msg`, before `applyChanging` builds and
 * posts the change request. A returned order number leads to `verifyChangingFee`, and
 * `refreshNFinish` closes the earlier change screens; a null `secondFlightBean` means one leg is
 * changed, and most branches test it.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.common.OrderSendEmailAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneCathayDetailOutAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneOrderDetailMemberAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse;
import com.dalmeren.businesstravel.bean.hotel.VerifyChangingFeeResponse;
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse;
import com.dalmeren.businesstravel.bean.plan.FlightG5Info;
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo;
import com.dalmeren.businesstravel.bean.request.PlaneChangingRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneOrderRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneStandardCheckRequestBean;
import com.dalmeren.businesstravel.bean.respone.AirTicketOrderInfo;
import com.dalmeren.businesstravel.bean.respone.BasicResponse;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse;
import com.dalmeren.businesstravel.bean.respone.FlightInfoSegment;
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2;
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneTicketListBean;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo;
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PlaneChangingReserveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Original order from the "order" extra; the checked flags on its passengers, tickets and
     * segments decide what is shown, checked against the travel standard and sent for change.
     */
    private PlaneOrderDetailResponse mOrderBean;
    /**
     * Per-leg agreement flags from extras "a1"/"a2", default false; when true the cabin's
     * big_custom_no is sent and is_agreement is set on the changed segment.
     */
    private boolean firstAgreement, secondAgreement;
    /**
     * Verified price from the "price" extra; whether its verify_price_infos list has one entry or
     * several decides where each leg's price, discount and original price come from.
     */
    private PlaneVerifyPriceResponse priceBean;
    private PlaneDetailAdapter flightAdapter;
    /**
     * Sent as the request remark; `initView` overwrites this default with the "changeReason"
     * extra, which is null when the extra is absent.
     */
    private String changeReason = "";
    /**
     * Newly chosen flights; `secondFlightBean` stays null when only one leg is being changed, and
     * `secondCabinBean` is read only when a second leg exists.
     */
    private PlaneSearchResponse.FlightInfosBean firstFlightBean, secondFlightBean;
    private CabinInfosBean firstCabinBean, secondCabinBean;
    /**
     * Change type from the "changeType" extra (default 1), passed unchanged into the change
     * request.
     */
    private int changeType;
    private TextView btn;
    /**
     * Route labels from "s1"/"s2", split on "-" in `setSegment` into departure and arrival city
     * names, so each must contain a "-".
     */
    private String s1, s2;
    /**
     * Segment index and cabin uuid per leg, rebuilt on every `applyChanging` call.
     */
    ArrayList<PlaneOrderRequestBean.FlightInfoBean> flightInfoBeans;
    /**
     * Price entry for the second leg, created only when the verified price has more than one
     * entry.
     */
    PlaneOrderRequestBean.PriceInfoBean priceInfoBean2;
    /**
     * Display segments created by `setSegment` from the new flights and cabins.
     */
    SegmentListInfo firstSegment, secondSegment;
    /**
     * Display-only order assembled by `setSegment` from the new flights, separate from
     * `mOrderBean`; it feeds the flight list adapter and the aircraft-age requests.
     */
    private PlaneOrderDetailResponse orderBean;
    /**
     * Approval decision from the "approval" extra; when `getApply()` is true the button reads as
     * submit-for-review and the approval fields go into the change request.
     */
    private ChangingApprovalResponse approvalResponse;
    /**
     * Over-standard reason id and text read by `applyChanging`. `planeStandardCheck` sets both to
     * "" when there is no violation. It sets the id to "0" when no listed reason was picked.
     * Private orders skip the check, so the "" defaults are sent.
     */
    private String exceed_id = "", exceed_msg = "";
    /**
     * Header and wrapper used only when the first flight is a G5 transfer and gets its own
     * adapter.
     */
    FlightG5Info mFlightG5Info;
    FlightG5OutInfo mFlightG5OutInfo;
    @Override
    public int getContentResId() {
        return R.layout.activity_plane_changing_reserve;
    }

    /**
     * Order matters here: the extras must be read first because `setSegment` needs
     * `firstFlightBean`, `firstCabinBean`, `s1` and `mOrderBean`, and the flight adapter and age
     * requests need the `orderBean` it builds.
     */
    @Override
    public void initView() {
        ((MyToolBar) findViewById(R.id.common_toolbar)).setCenterTitle("订单填写（改签）");
        ((MyToolBar) findViewById(R.id.common_toolbar)).setLeftOnClickListener(v -> finish());
        //(raw data to commit the order)
        changeType = getIntent().getIntExtra("changeType", 1);
        changeReason = getIntent().getStringExtra("changeReason");
        mOrderBean = (PlaneOrderDetailResponse) getIntent().getSerializableExtra("order");
        priceBean = (PlaneVerifyPriceResponse) getIntent().getSerializableExtra("price");
        firstFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f1");
        firstCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c1");
        firstAgreement = getIntent().getBooleanExtra("a1", false);

        s1 = getIntent().getStringExtra("s1");
        secondFlightBean = (PlaneSearchResponse.FlightInfosBean) getIntent().getSerializableExtra("f2");
        secondCabinBean = (CabinInfosBean) getIntent().getSerializableExtra("c2");
        secondAgreement = getIntent().getBooleanExtra("a2", false);
        s2 = getIntent().getStringExtra("s2");
        approvalResponse = (ChangingApprovalResponse) getIntent().getSerializableExtra("approval");
        RecyclerView flightRv = findViewById(R.id.flight_rv);
        // Must run before the adapter is created: it creates `orderBean`, whose segment list and
        // flight type the adapter takes.
        setSegment();

        // The first callback gets a leg type, 0 for the first leg and anything else for the
        // second. A cabin with an optimization label opens the refund/baggage sheet; otherwise it
        // starts the rule-then-luggage request chain. The second callback opens stop info; the
        // other arguments are fixed flags and a no-op callback.
        flightAdapter = new PlaneDetailAdapter(orderBean.getSegment_list(), orderBean.getAir_ticket_order_info().getFlight_type()
                , (bean, type) -> {
            if (type == 0) {
                if (!TextUtils.isEmpty(firstCabinBean.getOptimization_list_label()))
                    optimization(firstCabinBean.getCabin_info_uuid());
                else
                    getPlaneRule(firstFlightBean, firstCabinBean);
            } else {
                if (!TextUtils.isEmpty(secondCabinBean.getOptimization_list_label()))
                    optimization(secondCabinBean.getCabin_info_uuid());
                else
                    getPlaneRule(secondFlightBean, secondCabinBean);
            }
            return null;
        },(flightNumber, depTime)->{
            getPlaneStop(flightNumber, depTime);
            return null;
        },false,(info)->{
            return null;
        },false);
        flightRv.setLayoutManager(new LinearLayoutManager(mContext));
        // G5 transfer flights are shown with their own detail adapter
        if ("1".equals(firstFlightBean.getIs_g5_transfer_notice())){
            // Builds a one-item list: the G5 child segments come from the first cabin and the
            // header fields are copied from the first flight and cabin, so only the first leg
            // appears in this branch.
            mFlightG5OutInfo = new FlightG5OutInfo();
            mFlightG5OutInfo.setList(firstCabinBean.getTrip_order_segment_g5_children_list() );
            mFlightG5Info = new FlightG5Info();
            mFlightG5Info.setDpt_time(firstFlightBean.getDpt_time());
            mFlightG5Info.setDpt_city_name(firstFlightBean.getDpt_city_name());
            mFlightG5Info.setArr_city_name(firstFlightBean.getArr_city_name());
            mFlightG5Info.setArr_time(firstFlightBean.getArr_time());
            mFlightG5Info.setFlight_no(firstFlightBean.getFlight_no());
            mFlightG5Info.setVoyage_notice(firstFlightBean.getVoyage_notice());
            mFlightG5Info.setIsfood(firstFlightBean.isIs_food());
            mFlightG5Info.setFirst_age(firstFlightBean.getFirst_age());
            mFlightG5Info.setTwo_age(firstFlightBean.getTwo_age());
            mFlightG5Info.setFront_cabin_name(firstCabinBean.getFront_cabin_name());
            mFlightG5Info.setAfter_cabin_name(firstCabinBean.getAfter_cabin_name());
            mFlightG5OutInfo.setFlight(mFlightG5Info);
            ArrayList<FlightG5OutInfo> list=new ArrayList<>();
            list.add(mFlightG5OutInfo);
            // Same behaviour as the ordinary adapter's callbacks, but fixed to the first flight
            // and cabin.
            flightRv.setAdapter( new PlaneCathayDetailOutAdapter(list, ()->{
                if (!TextUtils.isEmpty(firstCabinBean.getOptimization_list_label()))
                    optimization(firstCabinBean.getCabin_info_uuid());
                else
                    getPlaneRule(firstFlightBean, firstCabinBean);
                return null;
            }, ()->{
                getPlaneStop(firstFlightBean.getFlight_no(), firstFlightBean.getDpt_time());
                return null;
            }));

        }else{
            flightRv.setAdapter(flightAdapter);
        }
        //retrieve the aircraft age for all segments:
        for (int i = 0; i < orderBean.getSegment_list().size(); i++) {
            getFlightAge(orderBean.getSegment_list().get(i).getFlight_no(), orderBean.getSegment_list().get(i).getDpt_time(), orderBean.getSegment_list().get(i).getDpt_airport(), orderBean.getSegment_list().get(i).getArr_airport(), i);
        }
        // property setup for member info
        MyListView memberLv = findViewById(R.id.member_lv);
        // Passenger list in "changing" mode; the private flag comes from the original order.
        PlaneOrderDetailMemberAdapter planeOrderDetailMemberAdapter = new PlaneOrderDetailMemberAdapter(mContext, "changing", true, mOrderBean.getAir_ticket_order_info().is_private(), false,false);
        memberLv.setAdapter(planeOrderDetailMemberAdapter);
        // Only checked passengers are shown; `planeStandardCheck` and `applyChanging` filter on
        // the same flag.
        ArrayList<PassengerListInfo2> bean = new ArrayList<>();
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                bean.add(mOrderBean.getPassenger_list2().get(i));
            }
        }
        planeOrderDetailMemberAdapter.setData(bean);
        RelativeLayout project_layout = findViewById(R.id.project_layout);
        RelativeLayout msg_layout = findViewById(R.id.msg_layout);
        RelativeLayout gov_layout = findViewById(R.id.gov_layout);
        TextView project_tv = findViewById(R.id.project_tv);
        TextView msg_tv = findViewById(R.id.msg_tv);
        TextView gov_tv1 = findViewById(R.id.gov);
        TextView gov_tv2 = findViewById(R.id.gov_tv);

        TextView mail_mode_type = findViewById(R.id.mail_mode_type);
        TextView mail_name = findViewById(R.id.mail_name);
        TextView mail_phone = findViewById(R.id.mail_phone);
        TextView mail_address = findViewById(R.id.mail_address);
        ConstraintLayout address_layout = findViewById(R.id.address_layout);

        TextView invoice_name = findViewById(R.id.invoice_name);
        TextView tax = findViewById(R.id.invoice_tax);
        RecyclerView recycleView = findViewById(R.id.send_mail_recycle_view);



        // Conditions used to determine whether this order is purchased for the government
        if ("1".equals(mOrderBean.getAir_ticket_order_info().is_procurement())) {
            gov_layout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getBudget_unit())) {
                gov_tv1.setText(getString(R.string.gov_company));
                gov_tv2.setText(mOrderBean.getAir_ticket_order_info().getBudget_unit());
            } else {
                gov_tv1.setText(getString(R.string.gov_card));
                gov_tv2.setText(mOrderBean.getAir_ticket_order_info().getOfficial_card());
            }
        }

        if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getProject_id())) {
            project_tv.setText(mOrderBean.getAir_ticket_order_info().getProject_name());
            project_layout.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getDelivery_remark())) {
            msg_tv.setText(mOrderBean.getAir_ticket_order_info().getDelivery_remark());
            msg_layout.setVisibility(View.VISIBLE);
        }
        View view = findViewById(R.id.view);
        // The divider is hidden only when both the project and the delivery remark are empty,
        // since either block sits next to it.
        if (TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getProject_id()) && TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getDelivery_remark())) {
            view.setVisibility(View.GONE);
        }

        TextView contact_tv = findViewById(R.id.name_tv1);
        TextView phone_tv = findViewById(R.id.phone_tv1);
        contact_tv.setText(mOrderBean.getAir_ticket_order_info().getContact());
        phone_tv.setText(mOrderBean.getAir_ticket_order_info().getContact_phone());

        btn = findViewById(R.id.btn);
        // `getApply()` returns a Boolean, so it is null-checked before unboxing.
        if (approvalResponse != null && approvalResponse.getApply() != null && approvalResponse.getApply()) {
            btn.setText("立即送审");
        }
        // Called after the button text is chosen; the click handler itself ignores the text.
        initListener();


        // The voucher display name goes to the view, while the type code below picks the layout.
        mail_mode_type.setText(mOrderBean.getAir_ticket_order_info().getReimbursement_voucher());
        String voucher_type = mOrderBean.getAir_ticket_order_info().getReimbursement_voucher_type();

        // `voucher_type` must be non-null, since a switch on a null String throws
        // NullPointerException. Type "2" shows the mailing address only when an addressee exists.
        // Type "4" shows the electronic invoice block, and any other value hides both blocks.
        switch (voucher_type) {
            case "2":
                if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getAddressee())) {
                    address_layout.setVisibility(View.VISIBLE);
                    mail_name.setText(mOrderBean.getAir_ticket_order_info().getAddressee());
                    mail_phone.setText(mOrderBean.getAir_ticket_order_info().getAddressee_phone());
                    mail_address.setText(mOrderBean.getAir_ticket_order_info().getDetailed_address());

                } else {
                    address_layout.setVisibility(View.GONE);
                }

                break;
            case "4":
                findViewById(R.id.electronic_invoice_layout).setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.GONE);
                // An empty title is written as "" so the view does not show a missing value.
                if (TextUtils.isEmpty(mOrderBean.getOrder_invoice().getInvoice_header().getTitle()))
                    invoice_name.setText("");
                else
                    invoice_name.setText(mOrderBean.getOrder_invoice().getInvoice_header().getTitle());
                // The taxpayer-id label is always shown; the number is appended only when present.
                if (TextUtils.isEmpty(mOrderBean.getOrder_invoice().getInvoice_header().getIdentify_number()))
                    tax.setText("纳税人识别号：");
                else
                    tax.setText("纳税人识别号：" + mOrderBean.getOrder_invoice().getInvoice_header().getIdentify_number());

                recycleView.setLayoutManager(new LinearLayoutManager(mContext));
                // A null email list is replaced with an empty one so the adapter always gets a
                // list.
                if (mOrderBean.getOrder_invoice().getSend_email_list() == null)
                    recycleView.setAdapter(new OrderSendEmailAdapter(new ArrayList<>()));
                else
                    recycleView.setAdapter(new OrderSendEmailAdapter(mOrderBean.getOrder_invoice().getSend_email_list()));
                break;
            default:
                findViewById(R.id.electronic_invoice_layout).setVisibility(View.GONE);
                address_layout.setVisibility(View.GONE);
                break;

        }

    }

    private void initListener() {
        btn.setOnClickListener(this);
    }
    //retrieving stop information of the flight from the interface
    private void getPlaneStop(String flightNumber, String depTime) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeStop(UserManager.getUserId(), depTime, flightNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStopResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStopResponse> baseResponse) {
                        dismissProDialog();
                        if (baseResponse != null) {
                            if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                                PlaneStopFragment.Companion.newInstance(baseResponse.getData().getFlight_stop_infos()).show(getSupportFragmentManager(),"");
                            } else {
                                ToastUtil.showLong(baseResponse.getRet_msg());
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
     * Fetches refund and baggage text for one cabin uuid (first argument passed as ""). A success
     * code shows it in `PlaneRefundAndBaggageFragment`, and any other code toasts the message.
     */
    private void optimization(String cabinId){
        showProDialog();
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).refundAndBaggageMessage("", UserManager.getUserId(), cabinId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends AndBaggageMessageResponse> baseResponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())){
                            PlaneRefundAndBaggageFragment.Companion.newInstance(baseResponse.getData()).show(getSupportFragmentManager(),"");
                        }else{
                            ToastUtil.showShort(baseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissProDialog();
                        error(e);
                    }
                });
    }

    /**
     * First step of a two-call chain: it fetches fare rules for the cabin, then `getLuggage`
     * fetches baggage and opens the combined screen. Price and discount go through
     * `Double.parseDouble`, so a null or non-numeric value throws before any request is made.
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean){
        PlaneRuleRequestBean bean = new PlaneRuleRequestBean();
        bean.setMember_id(UserManager.getUserId());
        bean.setAirline(flightInfosBean.getAirline());
        bean.setCabin(cabinInfosBean.getCabin());
        // Rules are always requested in the "CHS" language type.
        bean.setLanguage_type("CHS");
        bean.setDpt_time(flightInfosBean.getDpt_time());
        bean.setFlight_no(flightInfosBean.getFlight_no());
        bean.setDpt_airport(flightInfosBean.getDpt_airport());
        bean.setArr_airport(flightInfosBean.getArr_airport());
        bean.setSource(cabinInfosBean.getSource());
        bean.setPrice(Double.parseDouble(cabinInfosBean.getPrice()));
        bean.setDiscount(Double.parseDouble(cabinInfosBean.getDiscount()));
        bean.setCabin_info_uuid(cabinInfosBean.getCabin_info_uuid());
        showProDialog();
        Retrofit.Companion.getRetrofit().planeRule(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneRuleResponse> baseResponse) {
                        if (baseResponse != null) {
                            if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                                // The progress dialog is left open on this path because
                                // `getLuggage` continues the chain and dismisses it when its own
                                // reply arrives.
                                getLuggage(baseResponse.getData(), flightInfosBean, cabinInfosBean);
                            } else {
                                dismissProDialog();
                                ToastUtil.showLong(baseResponse.getRet_msg());
                            }
                        } else {
                            dismissProDialog();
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
     * Second step after `getPlaneRule`: it requests baggage allowance for the airline, cabin, base
     * cabin and cabin uuid. On success it opens `PlaneRuleLuggageActivity` with the rule, the
     * luggage data when non-null, and the cabin's optimization label.
     */
    private void getLuggage(PlaneRuleResponse ruleBean, PlaneSearchResponse.FlightInfosBean bean, CabinInfosBean cabinInfosBean){
        showProDialog();
        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(), bean.getAirline(), cabinInfosBean.getCabin(), cabinInfosBean.getBase_cabin(), cabinInfosBean.getCabin_info_uuid(), cabinInfosBean.is_agreement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> baseResponse) {
                        dismissProDialog();
                        if (baseResponse != null) {
                            if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                                Intent intent = new Intent(mContext, PlaneRuleLuggageActivity.class);
                                intent.putExtra("rule", ruleBean);
                                if (baseResponse.getData() != null)
                                    intent.putExtra("luggage", baseResponse.getData());
                                intent.putExtra("cabin", cabinInfosBean.getOptimization_list_label());
                                startActivity(intent);
                            } else {
                                ToastUtil.showLong(baseResponse.getRet_msg());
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
     * Checks the new flights against the travel standard before submitting. It sends base cabins
     * and discounts per leg, mileages only where non-empty (so that list can be shorter than the
     * cabin list), the total verified price, and flight_type 2 for two legs or 1 for one. The
     * reply decides whether `applyChanging` runs and with which over-standard reason.
     */
    private void planeStandardCheck() {
        showProDialog();
        PlaneStandardCheckRequestBean bean = new PlaneStandardCheckRequestBean();
        bean.setType(1);
        ArrayList<String> cabins = new ArrayList<>();
        cabins.add(firstCabinBean.getBase_cabin());
        if (secondFlightBean != null) {
            cabins.add(secondCabinBean.getBase_cabin());
        }
        bean.setCabins(cabins);
        ArrayList<String> discounts = new ArrayList<>();
        discounts.add(firstCabinBean.getDiscount());
        if (secondFlightBean != null) {
            discounts.add(secondCabinBean.getDiscount());
        }
        bean.setDiscounts(discounts);
        bean.setMember_id(UserManager.getUserId());
        ArrayList<String> mileages = new ArrayList<>();
        if (!TextUtils.isEmpty(firstFlightBean.getMileage())) {
            mileages.add(firstFlightBean.getMileage());
        }
        if (secondFlightBean != null && !TextUtils.isEmpty(secondFlightBean.getMileage())) {
            mileages.add(secondFlightBean.getMileage());
        }
        bean.setMileages(mileages);

        // `isEmpty` is tested first, so `getApply_type()` is only read when an apply detail id
        // exists, and it must be non-null then. With apply type "1" the request identifies
        // travellers by that apply detail; otherwise it lists the member ids of checked
        // passengers.
        if (!TextUtils.isEmpty(mOrderBean.getAir_ticket_order_info().getApply_detail_id()) && mOrderBean.getAir_ticket_order_info().getApply_type().equals("1")) {
            bean.setApply_detail_id(mOrderBean.getAir_ticket_order_info().getApply_detail_id());
        } else {
            ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
                if (mOrderBean.getPassenger_list2().get(i).getChecked()) {
                    ids.add(mOrderBean.getPassenger_list2().get(i).getMember_id());
                }
            }
            bean.setPassenger_member_ids(ids);
        }
        bean.setPrice(priceBean.getPrice());
        if (secondFlightBean != null) {
            bean.setFlight_type(2);
        } else {
            bean.setFlight_type(1);
        }

        Retrofit.Companion.getRetrofit().planeStandardCheck(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStandardCheckResultBean>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStandardCheckResultBean> baseResponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                            // Three outcomes follow. With no violation, the reason is cleared and
                            // the change is submitted. With a violation that still allows booking,
                            // a reason popup appears and submission follows whatever is picked.
                            // With a violation that blocks booking, a dialog appears whose confirm
                            // button closes this screen and whose cancel button leaves it open.
                            if (baseResponse.getData().getViolation()) {
                                if (baseResponse.getData().getAllow_booking()) {
                                    PopupWindowUtils.chooseOverStandardReason(mContext, btn, (position, reason) -> {
                                        // Positions -1 and -2 mean no listed reason was taken,
                                        // recorded as id "0" with an empty message; any other
                                        // position indexes into `getViolation_reasons()`.
                                        if (position == -2 || position == -1) {
                                            exceed_id = "0";
                                            exceed_msg = "";
                                        } else {
                                            // The reason id is turned into a String by appending
                                            // "".
                                            exceed_id = baseResponse.getData().getViolation_reasons().get(position).getId() + "";
                                            exceed_msg = baseResponse.getData().getViolation_reasons().get(position).getReason();
                                        }
                                        applyChanging();
                                    }, baseResponse.getData().getViolation_reasons(), baseResponse.getData().getViolation_reason());
                                } else {
                                    new CommonDialogFragment.Builder().setCancelable(false).header("超标提示").message(baseResponse.getData().getViolation_reminder())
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
                                exceed_id="";
                                exceed_msg="";
                                applyChanging();
                            }
                        } else {
                            ToastUtil.showLong(baseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Builds the full change request and posts it. It is called after the standard check, directly
     * for private orders, and again when the user confirms a "200018" warning, and each call
     * rebuilds every list from the current fields.
     */
    public void applyChanging() {
        showProDialog();
        PlaneChangingRequestBean bean = new PlaneChangingRequestBean();
        bean.setMember_id(UserManager.getUserId());
        bean.setApply_type(1);
        bean.setChange_type(changeType);
        bean.setOrder_id(mOrderBean.getAir_ticket_order_info().getOrder_no());
        bean.setRemark(changeReason);
        bean.setExceed_id(exceed_id);
        bean.setExceed_msg(exceed_msg);
        // collect the ids of the checked segments of the first passenger
        ArrayList<String> ticketSegmentList = new ArrayList<>();
        for (int j = 0; j < mOrderBean.getPassenger_list2().get(0).getTicket_list().size(); j++) {
            for (int i = 0; i < mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); i++) {
                if (mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(i).getChecked()) {
                    ticketSegmentList.add(mOrderBean.getPassenger_list2().get(0).getTicket_list().get(j).getFlight_passenger_segment_info_list().get(i).getSeg_id());
                }
            }
        }
        bean.setApply_segment_ids(ticketSegmentList);
        // For every checked passenger, each ticket gets one entry per segment pairing its original
        // airports and flight number with the flight it should become.
        ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean> ticketFlightList = new ArrayList<>();
        for (int i = 0; i < mOrderBean.getPassenger_list2().size(); i++) {
            PassengerListInfo2 pBean = mOrderBean.getPassenger_list2().get(i);
            if (pBean.getChecked()) {
                for (int j = 0; j < pBean.getTicket_list().size(); j++) {
                    PlaneChangingRequestBean.TicketFlightInfoBean bean1 = new PlaneChangingRequestBean.TicketFlightInfoBean();
                    bean1.setTicket_no(pBean.getTicket_list().get(j).getTicket_no());
                    ArrayList<PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean> flightBeans = new ArrayList<>();
                    for (int k = 0; k < pBean.getTicket_list().get(j).getFlight_passenger_segment_info_list().size(); k++) {
                        FlightInfoSegment fBean = pBean.getTicket_list().get(j).getFlight_passenger_segment_info_list().get(k);
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean flightBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean();
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean originalBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.OriginalBean();
                        originalBean.setDpt_airport(fBean.getDpt_airport());
                        originalBean.setArr_airport(fBean.getArr_airport());
                        originalBean.setFlight_no(fBean.getFlight_no());
                        flightBean.setOriginal_flight_info(originalBean);
                        PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.ChangeBean changeBean = new PlaneChangingRequestBean.TicketFlightInfoBean.FlightInfoBean.ChangeBean();
                        // a checked segment takes the newly selected flight, an unchecked one keeps its original data
                        if (fBean.getChecked()) {
                            // Marks the ticket on `mOrderBean` as checked; only tickets whose
                            // checked flag is true after this loop are added to the request.
                            mOrderBean.getPassenger_list2().get(i).getTicket_list().get(j).setChecked(true);

                            // With one new flight, every checked segment takes the first flight
                            // and cabin, and its price and discount come from the verified total.
                            if (secondFlightBean == null) {
                                changeBean.setDpt_airport(firstFlightBean.getDpt_airport());
                                changeBean.setArr_airport(firstFlightBean.getArr_airport());
                                changeBean.setDpt_time(firstFlightBean.getDpt_time());
                                changeBean.setArr_time(firstFlightBean.getArr_time());
                                changeBean.setDpt_terminal(firstFlightBean.getDpt_terminal());
                                changeBean.setArr_terminal(firstFlightBean.getArr_terminal());
                                changeBean.setFlight_no(firstFlightBean.getFlight_no());
                                changeBean.setCabin(firstCabinBean.getCabin());
                                changeBean.setBase_cabin(firstCabinBean.getBase_cabin());
                                if (firstAgreement) {
                                    changeBean.setBig_custom_no(firstCabinBean.getBig_custom_no());
                                }
                                changeBean.setDiscount(priceBean.getDiscount() + "");
                                changeBean.setPrice(priceBean.getPrice());
                                changeBean.setIs_agreement(firstAgreement);
                            } else {
                                // With two new flights, the first segment of the first ticket
                                // takes the first flight and any other checked segment takes the
                                // second. For example, one ticket with two segments maps k=0 to
                                // the first flight and k=1 to the second, and two one-segment
                                // tickets map j=0 to the first flight and j=1 to the second.
                                if (j == 0 && k == 0) {
                                    changeBean.setDpt_airport(firstFlightBean.getDpt_airport());
                                    changeBean.setArr_airport(firstFlightBean.getArr_airport());
                                    changeBean.setDpt_time(firstFlightBean.getDpt_time());
                                    changeBean.setArr_time(firstFlightBean.getArr_time());
                                    changeBean.setDpt_terminal(firstFlightBean.getDpt_terminal());
                                    changeBean.setArr_terminal(firstFlightBean.getArr_terminal());
                                    changeBean.setFlight_no(firstFlightBean.getFlight_no());
                                    changeBean.setCabin(firstCabinBean.getCabin());
                                    changeBean.setBase_cabin(firstCabinBean.getBase_cabin());
                                    if (firstAgreement) {
                                        changeBean.setBig_custom_no(firstCabinBean.getBig_custom_no());
                                    }
                                    // Price source for the first leg: a single verify entry with
                                    // segment prices uses segment price 0. Several verify entries
                                    // use entry 0. A single entry without segment prices leaves
                                    // price and discount unset.
                                    if (priceBean.getVerify_price_infos().size() == 1 && priceBean.getVerify_price_infos().get(0).getSegment_prices() != null) {
                                        changeBean.setDiscount(priceBean.getVerify_price_infos().get(0).getSegment_prices().get(0).getDiscount() + "");
                                        changeBean.setPrice(priceBean.getVerify_price_infos().get(0).getSegment_prices().get(0).getPrice());
                                    } else if (priceBean.getVerify_price_infos().size() > 1) {
                                        changeBean.setDiscount(priceBean.getVerify_price_infos().get(0).getDiscount() + "");
                                        changeBean.setPrice(priceBean.getVerify_price_infos().get(0).getPrice());
                                    }
                                    changeBean.setIs_agreement(firstAgreement);
                                } else {
                                    changeBean.setDpt_airport(secondFlightBean.getDpt_airport());
                                    changeBean.setArr_airport(secondFlightBean.getArr_airport());
                                    changeBean.setDpt_time(secondFlightBean.getDpt_time());
                                    changeBean.setArr_time(secondFlightBean.getArr_time());
                                    changeBean.setDpt_terminal(secondFlightBean.getDpt_terminal());
                                    changeBean.setArr_terminal(secondFlightBean.getArr_terminal());
                                    changeBean.setFlight_no(secondFlightBean.getFlight_no());
                                    changeBean.setCabin(secondCabinBean.getCabin());
                                    changeBean.setBase_cabin(secondCabinBean.getBase_cabin());
                                    if (secondAgreement) {
                                        changeBean.setBig_custom_no(secondCabinBean.getBig_custom_no());
                                    }
                                    // Same rule as the first leg but with index 1; a single-entry
                                    // segment price list must hold two items here.
                                    if (priceBean.getVerify_price_infos().size() == 1 && priceBean.getVerify_price_infos().get(0).getSegment_prices() != null) {
                                        changeBean.setDiscount(priceBean.getVerify_price_infos().get(0).getSegment_prices().get(1).getDiscount() + "");
                                        changeBean.setPrice(priceBean.getVerify_price_infos().get(0).getSegment_prices().get(1).getPrice());
                                    } else if (priceBean.getVerify_price_infos().size() > 1) {
                                        changeBean.setDiscount(priceBean.getVerify_price_infos().get(1).getDiscount() + "");
                                        changeBean.setPrice(priceBean.getVerify_price_infos().get(1).getPrice());
                                    }
                                    changeBean.setIs_agreement(secondAgreement);
                                }
                            }

                        } else {
                            // An unchecked segment is sent back with its own original flight,
                            // cabin and agreement data, and its price taken from
                            // `getCangwei_price()`.
                            changeBean.setDpt_airport(fBean.getDpt_airport());
                            changeBean.setArr_airport(fBean.getArr_airport());
                            changeBean.setDpt_time(fBean.getDpt_time());
                            changeBean.setArr_time(fBean.getArr_time());
                            changeBean.setDpt_terminal(fBean.getDpt_terminal());
                            changeBean.setArr_terminal(fBean.getArr_terminal());
                            changeBean.setFlight_no(fBean.getFlight_no());
                            changeBean.setCabin(fBean.getCabin());
                            changeBean.setBase_cabin(fBean.getBase_cabin());
                            if (fBean.is_agreement()) {
                                changeBean.setBig_custom_no(fBean.getBig_custom_no());
                            }
                            changeBean.setDiscount(fBean.getDiscount());
                            changeBean.setPrice(fBean.getCangwei_price());
                            changeBean.setIs_agreement(fBean.is_agreement());
                        }

                        flightBean.setChange_flight_info(changeBean);
                        flightBeans.add(flightBean);
                    }
                    if (pBean.getTicket_list().get(j).getChecked()) {
                        bean1.setFlight_infos(flightBeans);
                        ticketFlightList.add(bean1);
                    }
                }
            }
        }
        bean.setTicket_no_and_flight_infos(ticketFlightList);
        // The request channel is the fixed value "12".
        bean.setChannel("12");
        flightInfoBeans = new ArrayList<>();
        PlaneOrderRequestBean.FlightInfoBean flightInfoBean = new PlaneOrderRequestBean.FlightInfoBean();
        flightInfoBean.setIs_agreement(firstAgreement);
        // Leg index "00" for the first new flight and "01" for the second, each with its cabin
        // uuid and agreement flag.
        flightInfoBean.setFlight_index("00");
        flightInfoBean.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        flightInfoBeans.add(flightInfoBean);
        if (secondFlightBean != null) {
            PlaneOrderRequestBean.FlightInfoBean flightInfoBean2 = new PlaneOrderRequestBean.FlightInfoBean();
            flightInfoBean2.setIs_agreement(secondAgreement);
            flightInfoBean2.setFlight_index("01");
            flightInfoBean2.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
            flightInfoBeans.add(flightInfoBean2);
        }
        bean.setSeg_infos(flightInfoBeans);
        ArrayList<PlaneOrderRequestBean.PriceInfoBean> priceInfoBeans = new ArrayList<>();
        PlaneOrderRequestBean.PriceInfoBean priceInfoBean = new PlaneOrderRequestBean.PriceInfoBean();
        // Price, taxes, verify uuid and flight numbers of the first entry always come from verify
        // entry 0.
        priceInfoBean.setPrice(priceBean.getVerify_price_infos().get(0).getPrice());
        if (priceBean.getVerify_price_infos().size() == 1) {
            if (secondFlightBean == null) {
                priceInfoBean.setOriginal_price(firstCabinBean.getOriginal_price());
            } else {
                // One verify entry covering two legs gets the sum of both cabins' original prices,
                // for example "800" and "650" give "1450.0" because a double is appended to "".
                // Both strings go through `parseDouble` and throw if null or non-numeric.
                priceInfoBean.setOriginal_price((Double.parseDouble(firstCabinBean.getOriginal_price()) + Double.parseDouble(secondCabinBean.getOriginal_price())) + "");
            }
        } else {
            // With several verify entries each leg has its own price entry, so the first keeps
            // only the first cabin's original price.
            priceInfoBean.setOriginal_price(firstCabinBean.getOriginal_price());
        }
        priceInfoBean.setFuel_tax(priceBean.getVerify_price_infos().get(0).getFuel_tax());
        priceInfoBean.setAirport_tax(priceBean.getVerify_price_infos().get(0).getAirport_tax());
        priceInfoBean.setVerify_price_uuid(priceBean.getVerify_price_infos().get(0).getVerify_price_uuid());
        priceInfoBean.setFlight_nos(priceBean.getVerify_price_infos().get(0).getFlight_nos());
        priceInfoBeans.add(priceInfoBean);
        // A second verify entry requires a second cabin, since its original price is read from
        // `secondCabinBean`.
        if (priceBean.getVerify_price_infos().size() > 1) {
            priceInfoBean2 = new PlaneOrderRequestBean.PriceInfoBean();
            priceInfoBean2.setPrice(priceBean.getVerify_price_infos().get(1).getPrice());
            priceInfoBean2.setOriginal_price(secondCabinBean.getOriginal_price());
            priceInfoBean2.setFuel_tax(priceBean.getVerify_price_infos().get(1).getFuel_tax());
            priceInfoBean2.setAirport_tax(priceBean.getVerify_price_infos().get(1).getAirport_tax());
            priceInfoBean2.setVerify_price_uuid(priceBean.getVerify_price_infos().get(1).getVerify_price_uuid());
            priceInfoBean2.setFlight_nos(priceBean.getVerify_price_infos().get(1).getFlight_nos());
            priceInfoBeans.add(priceInfoBean2);
        }
        bean.setAdt_price_infos(priceInfoBeans);
        // Approval fields are added only when the approval response says an application is needed,
        // matching the button label set in `initView`.
        if (approvalResponse != null && approvalResponse.getApply() != null && approvalResponse.getApply()) {
            bean.setApply_user_id(approvalResponse.getApply_user_id());
            bean.setApproval_apply_type(approvalResponse.getApply_type());
            bean.setPredefined_rule_id(approvalResponse.getPredefined_rule_id());
        }
        bean.setAddressee(mOrderBean.getAir_ticket_order_info().getAddressee());
        bean.setAddressee_phone(mOrderBean.getAir_ticket_order_info().getAddressee_phone());
        bean.setDetailed_address(mOrderBean.getAir_ticket_order_info().getDetailed_address());
        // The voucher type code, not its display name, is sent as reimbursement_voucher.
        bean.setReimbursement_voucher(mOrderBean.getAir_ticket_order_info().getReimbursement_voucher_type());

        Retrofit.Companion.getRetrofit().planeChangingApply(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends BasicResponse> baseResponse) {
                        dismissProDialog();
                        // Switch on the return code; a null code throws, and the case label needs
                        // `SUCCESS_RESPONSE` to be a compile-time String constant. On success, a
                        // returned order number goes on to fee verification. Without an order
                        // number, the submission is only acknowledged and the change screens
                        // close.
                        switch (baseResponse.getRet_code()) {
                            case SUCCESS_RESPONSE:
                                if (!TextUtils.isEmpty(baseResponse.getData().getOrder_no())) {

                                    verifyChangingFee(baseResponse.getData().getOrder_no());
                                } else {
                                    ToastUtil.showLong("改签申请已提交");
                                    refreshNFinish();
                                }
                                break;
                            // "200011" shows a fixed transfer-time message with the service phone
                            // number highlighted; tapping the number dials it.
                            case "200011":
                                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("由于联程中转时间小于90分钟，如需预订，请联系客服线" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                                .all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                                        .setTextOnclick(() -> {
                                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                            return null;
                                        })
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            return null;
                                        })
                                        .build().show(getSupportFragmentManager(), "");
                                break;

                            // "200016" shows the server's message followed by the service phone
                            // number, which dials on tap.
                            case "200016":
                                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from(baseResponse.getRet_msg() + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                                .all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                                        .setTextOnclick(() -> {
                                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());

                                            return null;
                                        })
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            return null;
                                        })
                                        .build().show(getSupportFragmentManager(), "");
                                break;

                            // "200018" asks for confirmation. Confirming calls `applyChanging`
                            // again, rebuilding the request with the same over-standard reason,
                            // and choosing to reselect closes this screen.
                            case "200018":
                                new CommonDialogFragment.Builder()
                                        .header(getString(R.string.warm_prompt))
                                        .message(baseResponse.getRet_msg())
                                        .setPositiveButton("确认改签", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            applyChanging();
                                        return null;
                                    })
                                        .setNegativeButton("重新选择", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            finish();
                                            return null;
                                        })
                                        .build().show(getSupportFragmentManager(), "");
                                break;
                            default:
                                ToastUtil.showLong(baseResponse.getRet_msg());
                                break;
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Verifies the change fee for the new order number. On success it opens that order's detail
     * screen and then closes the change flow. On any other code it toasts and stays here.
     */
    public void verifyChangingFee(String orderNo) {
        showProDialog();
        Retrofit.Companion.getRetrofit().verifyChangingFee(UserManager.getUserId(), orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<VerifyChangingFeeResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends VerifyChangingFeeResponse> baseResponse) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(baseResponse.getRet_code())) {
                            Intent intent = new Intent(mContext, PlaneOrderDetailActivity.class);
                            intent.putExtra("order_no", orderNo);
                            startActivity(intent);
                            refreshNFinish();
                        } else {
                            ToastUtil.showShort(baseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Posts the string event "plane_order_status_refresh" on the default EventBus for order-status
     * subscribers, then finishes the three earlier change-flow activities and this one.
     */
    private void refreshNFinish() {
        EventBus.getDefault().post("plane_order_status_refresh");
        MainApplication.Companion.finishActivity(PlaneChangingActivity.class,
                PlaneChangingListActivity.class,
                PlaneChangingDoubleListActivity.class);
        finish();
    }

    /**
     * Submission always starts with a confirm dialog. Private orders skip the travel-standard
     * check and keep the "" over-standard defaults; other orders are checked first.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn) {
            new CommonDialogFragment.Builder().header("改签提示").message("您确定提交改签申请吗？")
                    .setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        if (mOrderBean.getAir_ticket_order_info().is_private()) {
                            applyChanging();
                        } else {
                            planeStandardCheck();
                        }
                        return null;
                    })
                    .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                        return null;
                    })
                    .build().show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Converts the chosen flights and cabins into display segments inside a fresh order object.
     * Flight type is "1" for a single leg; with a second leg it copies the original order's flight
     * type.
     */
    private void setSegment() {
        orderBean = new PlaneOrderDetailResponse();
        AirTicketOrderInfo airTicketOrderInfo = new AirTicketOrderInfo();
        airTicketOrderInfo.setFlight_type("1");
        ArrayList<SegmentListInfo> segmentListInfos = new ArrayList<>();
        firstSegment = new SegmentListInfo();
        firstSegment.setDpt_time(firstFlightBean.getDpt_time());
        firstSegment.setArr_time(firstFlightBean.getArr_time());
        // `s1` must contain "-": index 0 becomes the departure city and index 1 the arrival city.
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
        // Sale flag is true when the cabin source is "1" or "3"; `getSource()` must be non-null.
        firstSegment.setAir_line_sale_flag(firstCabinBean.getSource().equals("1") || firstCabinBean.getSource().equals("3"));

        firstSegment.setCabin(firstCabinBean.getCabin());
        firstSegment.setBase_cabin(firstCabinBean.getCabin_name());
        firstSegment.setDiscount(firstCabinBean.getDiscount());
        firstSegment.setCabin_name(firstCabinBean.getCabin_name());
        firstSegment.setOptimization_list_label(firstCabinBean.getOptimization_list_label());
        firstSegment.setOptimization_details_page(firstCabinBean.getOptimization_details_page());
        firstSegment.set_procurement(firstCabinBean.is_procurement());
        firstSegment.setDpt_airport(firstFlightBean.getDpt_airport());
        firstSegment.setArr_airport(firstFlightBean.getArr_airport());
        segmentListInfos.add(firstSegment);

        // The second segment is built only when a second flight exists, with the same field
        // mapping as the first.
        if (secondFlightBean != null) {
            airTicketOrderInfo.setFlight_type(mOrderBean.getAir_ticket_order_info().getFlight_type());
            secondSegment = new SegmentListInfo();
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
            secondSegment.setAir_line_sale_flag(secondCabinBean.getSource().equals("1") || secondCabinBean.getSource().equals("3"));
            secondSegment.setCabin(secondCabinBean.getCabin());
            secondSegment.setBase_cabin(secondCabinBean.getCabin_name());
            secondSegment.setDiscount(secondCabinBean.getDiscount());
            secondSegment.setCabin_name(secondCabinBean.getCabin_name());
            secondSegment.setOptimization_list_label(secondCabinBean.getOptimization_list_label());
            secondSegment.setOptimization_details_page(secondCabinBean.getOptimization_details_page());
            secondSegment.set_procurement(secondCabinBean.is_procurement());
            secondSegment.setDpt_airport(secondFlightBean.getDpt_airport());
            secondSegment.setArr_airport(secondFlightBean.getArr_airport());
            segmentListInfos.add(secondSegment);
        }
        orderBean.setAir_ticket_order_info(airTicketOrderInfo);
        orderBean.setSegment_list(segmentListInfos);

    }

    /**
     * Fetches the aircraft age for one segment and writes it into row `seg` of `flightAdapter`,
     * then refreshes the whole list. Only the first ten characters of `dpt_time` are sent, so
     * shorter strings throw StringIndexOutOfBoundsException. Empty ages and failures are ignored,
     * leaving the row without an age.
     */
    private void getFlightAge(String flight_no, String dpt_time, String dptAirport, String arrAirport, int seg) {
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).getFlightAge(flight_no, dpt_time.substring(0, 10), dptAirport, arrAirport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightAgeResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightAgeResponse> baseResponse) {
                        if (baseResponse.getRet_code().equals(SUCCESS_RESPONSE)) {
                            if (baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData().getAircraft_age())) {
                                flightAdapter.getData().get(seg).setAge(baseResponse.getData().getAircraft_age());
                                flightAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

}
