package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity;
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo;
import com.dalmeren.businesstravel.bean.respone.AirTicketOrderInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.bean.respone.MemberListResponse;
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo;
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.QuickClickUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import java.util.ArrayList;

public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {
    private boolean init = true;
    private boolean serviceSelected = false;
    private boolean isPersonal;
    private String mGovCard;
    private String mGovCompany;
    private boolean isGov;
    private int mGovType;

    private PlanInsuranceAdapter insuranceAdapter;

    private int flightOrderType;//单程、往返、联程判断

    private TextView projectTv;

    private CheckBox cb;

    private CabinInfosBean firstCabinBean;

    private PlaneOrderDetailResponse orderBean;

    //reserve passenger list bean
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private MemberListInfo memberListInfo;

    //flight search info
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private String s1;
    private String s2;

    private String projectId = "-1";

    private EditText messageEt;
    private CommonReserveContactListAdapter contactAdapter;
    private ArrayList<ContactsInfo> personList;

    private CabinInfosBean secondCabinBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;

    SegmentListInfo firstSegment;

    SegmentListInfo secondSegment;

    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;
    private ArrayList<TripInsuranceInfo> insuranceList;//保险列表

    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;
    double mServicePrice;
    double AdultServiceSumPrice=0;
    double CHDServiceSumPrice=0;
    double INFServiceSumPrice=0;

    /**
     * Turns null, empty or unparseable text into 0, so "12.5" gives 12.5 and "abc" gives 0; "NaN"
     * parses and is returned as NaN.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                if (!QuickClickUtils.isFastClick()) {
                    planeSimilarTravel(0);
                }
                break;
            case R.id.add_contact_layout:
                // Adding is allowed while the list has 50 entries or fewer, so it can reach 51.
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
                // The service total is set before calcPrice runs, so the price shown matches the
                // checkbox; unchecking adds nothing.
                serviceSelected = !serviceSelected;
                cb.setChecked(serviceSelected);
                if(serviceSelected){
                    // The service fee is the sum of the adult, child and infant totals, so each
                    // must be filled before the user toggles.
                    mServicePrice = AdultServiceSumPrice+CHDServiceSumPrice+INFServiceSumPrice;
                }else{
                    mServicePrice = 0;
                }
                calcPrice();
                break;
            case R.id.detail_tv:
                // The fee detail screen opens only once a passenger is chosen; the passenger count
                // goes as a string.
                if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                    Intent intent = new Intent(mContext, PlaneBottomPriceDetailActivity.class);
                    intent.putExtra("plan_fee_bottom_detail", allBottomDetailList);
                    intent.putExtra("plan_fee_bottom_detail_type", "1");
                    intent.putExtra("plan_fee_select_service", serviceSelected);
                    intent.putExtra("plan_fee_is_personal", isPersonal);
                    intent.putExtra("plan_fee_bottom_number", chooseMemberList.size() + "");
                    // Only checked insurances are passed; Boolean.TRUE.equals treats a null
                    // checked state as unchecked.
                    if (insuranceList != null && !insuranceList.isEmpty()) {
                        ArrayList<TripInsuranceInfo> bean = new ArrayList<>();
                        for (int i = 0; i < insuranceList.size(); i++) {
                            if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                                bean.add(insuranceList.get(i));
                            }
                        }
                        intent.putExtra("plan_fee_bottom_detail_type_for_insurance", bean);
                    }
                    // Request codes 0, 3 and 4 tell the results apart in onActivityResult.
                    startActivityForResult(intent, 4);
                }
                break;
            case R.id.add_member_layout:
                Intent intent = new Intent(mContext, ChooseMemberActivity.class);
                // The member picker gets a cap of 9 travellers and the current choice, so earlier
                // picks show as selected.
                intent.putExtra("size", 9);
                intent.putExtra("page_from", "1");
                if (memberListInfo != null) {
                    intent.putExtra("member_choose", memberListInfo);
                }
                intent.putExtra("personal", isPersonal);
                startActivityForResult(intent, 0);
                break;
            case R.id.project_tv:
                // Projects are listed per chosen traveller, so the list opens only after at least
                // one traveller is added.
                if (chooseMemberList.isEmpty()) {
                    ToastUtil.showShort("请添加出行人");
                    return;
                }
                MemberListResponse bean = new MemberListResponse();
                bean.setCommon_passenger_book_infos(chooseMemberList);

                intent = new Intent(mContext,ProjectListNewActivity.class);
                intent.putExtra("data", bean);
                startActivityForResult(intent, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Runs once the insurance list is loaded and clears init. When forced purchase is "1" and the
     * trip is not personal, only the first insurance is checked; an empty list is left as it is,
     * but the list itself must not be null.
     */
    private void strongInsurance(){
        init = false;
        // 公务险强制购买且出差人为公务
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getForce_buy_insurance(),
                "1") && !isPersonal) {
            if (!insuranceList.isEmpty()) {
                insuranceList.get(0).setChecked(true);
                // Both adapters are refreshed, so the option list and the selected summary show
                // the same choice.
                insuranceAdapter.replaceData(insuranceList);
                mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
            }
        }
    }

    /**
     * 整理所有航段的信息
     */
    private void setSegment() {
        // Builds a fresh order holding the segments; jumpToOrderConfirmActivity later writes its
        // order info and passengers onto this same object, so this method must run first.
        orderBean = new PlaneOrderDetailResponse();
        AirTicketOrderInfo bean = new AirTicketOrderInfo();
        bean.setFlight_type("1");//单程
        // flightOrderType 0 gives "1", 2 gives "3" and any other nonzero value gives "2";
        // jumpToOrderConfirmActivity uses the same mapping, so change both together.
        if (flightOrderType != 0) {
            bean.setFlight_type(flightOrderType == 2 ? "3" : "2");
        }
        bean.set_private(isPersonal);
        orderBean.setAir_ticket_order_info(bean);
        ArrayList<SegmentListInfo> segmentList = new ArrayList<>();
        firstSegment = new SegmentListInfo();
        firstSegment.setDpt_time(firstFlightBean.getDpt_time());
        firstSegment.setArr_time(firstFlightBean.getArr_time());
        // s1 must hold a "-" with text on both sides: "A-B" gives departure "A" and arrival "B",
        // while "A" or "A-" has no second element and throws.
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
        // The airline sale flag is true only for cabin source "1" or "3"; a null source gives
        // false here.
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
        // A second segment exists only for a nonzero order type, and then secondFlightBean,
        // secondCabinBean and s2 must all be set.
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

            // Unlike the first leg, this calls equals on the source itself, so the second cabin's
            // source must be non-null.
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
            // The first certificate marked Chinese or English supplies the ID; the Chinese mark
            // picks the member name, otherwise the English name. With no marked certificate, ID
            // and name stay unset.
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
            // The cost name must be non-null; an empty one is sent as "未选择".
            passengerListInfo2.setCost_center_name(info.getCost_name().isEmpty() ? "未选择" : info.getCost_name());
            passengerList2.add(passengerListInfo2);
        }
        // "-1" means no project was chosen, so the project name is sent only after a pick.
        if (!projectId.equals("-1")) {
            bean.setProject_name(projectTv.getText().toString());
        }
        if (!TextUtils.isEmpty(messageEt.getText().toString())) {
            bean.setDelivery_remark(messageEt.getText().toString());
        }
        if (overStandard) {//超标时添加超标原因
            // An over-standard order always carries a reason; an empty one becomes "无", and that
            // value also goes on to orderRequest.
            if (TextUtils.isEmpty(bookInfo)) {
                bookInfo = "无";
            }
            bean.setExceed_remark(bookInfo);
        }
        StringBuilder name = new StringBuilder();
        StringBuilder phone = new StringBuilder();
        // Contacts are read in order up to the first entry missing a name or phone, so filled
        // entries after a blank one are dropped. Two full entries give "A,B" and "1,2", with names
        // and phones kept in step.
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
        bean.set_procurement(isGov ? "1" : "0");
        // mGovType 0 sends the budget unit with flag "1"; any other value sends the official card
        // with flag "2".
        if (isGov) {
            if (mGovType == 0) {
                bean.setBudget_unit(mGovCompany);
                bean.set_unit_or_card("1");
            } else {
                bean.setOfficial_card(mGovCard);
                bean.set_unit_or_card("2");
            }
        }
        // Replaces the order info that setSegment put on orderBean, so orderBean must already
        // exist.
        orderBean.setAir_ticket_order_info(bean);
        //插入乘客列表
        orderBean.setPassenger_list2(passengerList2);

        orderRequest(overStandard, type, bookInfo);
    }

}
