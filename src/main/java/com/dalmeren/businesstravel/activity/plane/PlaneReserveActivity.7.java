package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo;
import com.dalmeren.businesstravel.bean.request.PlaneOrderRequestBean;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo;
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo;
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Flight booking screen that gathers passengers, contacts, prices, insurance and invoice choices
 * and hands them to the order confirmation screen.
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    private String mExamineId = "";
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    /**
     * "-1" marks that no project is chosen; orderRequest checks for it.
     */
    private String projectId = "-1";
    private ArrayList<ContactsInfo> personList;
    private EditText messageEt;
    private TextView priceTv;
    private ArrayList<ServiceResponse> serviceList;

    private boolean firstAgreement;
    private boolean secondAgreement;

    private boolean isGov;
    private boolean isPersonal;

    //服务费
    double mServicePrice;

    //成人价格
    private PlaneVerifyPriceResponse adultPriceBean;
    PlaneOrderRequestBean.PassengerInfoBean.InsuranceInfoBean insuranceInfoBean;

    //保险
    private ArrayList<TripInsuranceInfo> insuranceList;
    //底部费用明细
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;

    private boolean serviceSelected = false;

    InvoiceRiseManagementInfo selectInvoiceRiseInfo;

    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    private AddressManageInfo selectInfo;


    ArrayList<PlaneOrderRequestBean.FlightInfoBean> flightInfoBeans;
    /**
     * Assigned only when the adult verify price has a second entry.
     */
    PlaneOrderRequestBean.PriceInfoBean priceInfoBean2;



    /**
     * Defaults to "1"; "3", "4" and "6" change which mailing and invoice fields orderRequest
     * sends.
     */
    private String reimbursementVoucher="1";

    /**
     * Builds the order request from the screen state and opens the confirmation screen with it as
     * JSON under "create"; nothing is submitted here. Requires personList, messageEt, priceTv,
     * firstCabinBean, adultPriceBean and orderBean to be set.
     */
    private void orderRequest(boolean exceedToMail, int reason, String remark) {
        PlaneOrderRequestBean bean = new PlaneOrderRequestBean();
        bean.setCompany_type(Global.Common.Companion.getCOMPANY_CODE());
        // flightOrderType 0, 1 and 2 map to "01", "02" and "03"; any other value leaves the flight
        // type unset.
        if (flightOrderType == 0) {
            bean.setFlight_type("01");
        } else if (flightOrderType == 1) {
            bean.setFlight_type("02");
        } else if (flightOrderType == 2) {
            bean.setFlight_type("03");
        }
        // An empty contact list stops here, before anything else is read, and the partly built
        // request is dropped.
        if (personList.isEmpty()) {
            ToastUtil.showShort("请填写联系人");
            return;
        }
        StringBuilder contact = new StringBuilder();
        StringBuilder mobile = new StringBuilder();
        // Names and phones are joined with commas, e.g. two complete contacts give "A,B" and
        // "1,2". The loop stops at the first contact missing a name or phone and drops every later
        // one. If the first contact is incomplete, both strings are sent empty.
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
        bean.setGet_type("6");
        bean.setReceipt_type("0");
        bean.setMember_id(UserManager.getUserId());
        bean.setChannel("12");
        // "-1" means no project was chosen, so no project id is sent.
        if (!projectId.equals("-1")) {
            bean.setProject_id(projectId);
        }
        if (!TextUtils.isEmpty(messageEt.getText().toString())) {
            bean.setTravel_matter(messageEt.getText().toString());
        }

        bean.setIs_exceed(exceedToMail);
        if (exceedToMail) {
            // A reason of -2 is sent as exceed id "0"; any other value is sent as its number.
            if (reason != -2) {
                bean.setExceed_id("" + reason);
            } else {
                bean.setExceed_id("0");
            }
            bean.setExceed_reason(remark);
        }
        // Only when homeSource is 1 is mExamineId attached as the apply detail id.
        if (homeSource == 1) {
            bean.setApply_detail_id(mExamineId);
        }
        bean.setIs_substitute(false);
        bean.setIs_private(isPersonal);
        ArrayList<PlaneOrderRequestBean.PassengerInfoBean> passengerInfos = new ArrayList<>();
        for (CommonPassengerBookInfo passengerInfo : chooseMemberList) {
            PlaneOrderRequestBean.PassengerInfoBean passengerInfoBean = new PlaneOrderRequestBean.PassengerInfoBean();

            // Only the first certificate marked as Chinese or English is used, because the loop
            // breaks after it. If no certificate is marked, the id type, id number and name stay
            // unset for that passenger.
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
                    // Only certificate types "00", "02", "13", "14" and "15" take the member name
                    // alone; every other type also splits the English name into surname and given
                    // name.
                    if (certificate.getCertification_type().equals("00") || certificate.getCertification_type().equals("02") || certificate.getCertification_type().equals("13") || certificate.getCertification_type().equals("14") || certificate.getCertification_type().equals("15")) {
                        passengerInfoBean.setPsg_name(passengerInfo.getMember_name());
                    } else {//其他证件类型 同时处理英文名
                        passengerInfoBean.setPsg_name(passengerInfo.getMember_name());
                        // The English name is split on "/", so "ZHANG/SAN" gives surname "ZHANG"
                        // and given name "SAN". A name with no slash throws at index 1, and a null
                        // name throws too; either way both parts are sent as "", even the surname
                        // that was already set.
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
                    passengerInfoBean.setBirthday(passengerInfo.getBirth_day());
                    //bean签发地 过期时间
                    passengerInfoBean.setId_issue_place(certificate.getPlace_issue());
                    passengerInfoBean.setId_expired(certificate.getCertification_deadline());
                } else {
                    if (certificate.getCertification_type().equals("14")) {
                        passengerInfoBean.setBirthday(passengerInfo.getBirth_day());
                    }
                    // For the five listed types this sets the member name again, so it replaces
                    // the English name chosen above.
                    passengerInfoBean.setPsg_name(passengerInfo.getMember_name());
                }
                break;
            }
            // From here on, fields come from the passenger and not the certificate. The birthday
            // set below applies to every passenger and overrides whatever the certificate branch
            // set.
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
                // Every passenger gets a new list of the same checked insurances, all tied to
                // flight index "00". The insuranceInfoBean field is left holding the last one
                // built.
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

        // The first leg is always index "00". A second leg is added only when flightOrderType is
        // not 0, so secondCabinBean must be set then. Type 1 uses "10" and any other type uses
        // "01".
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
        // The first adult verify result must exist; an empty list throws here. Child and infant
        // prices are copied only when their verify lists hold an entry at the same position.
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
        // With a single verify result covering both legs, the original price is the two cabins'
        // original prices added. With two or more results, each price entry carries only its own
        // cabin's original price.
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
        // Only the first two adult verify results are sent, and any further ones are ignored.
        // priceInfoBean2 is reassigned only on this path, so otherwise it keeps its value from an
        // earlier call.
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
        // Every request carries the same invoice info: an empty title and taxpayer id with type 1.
        PlaneOrderRequestBean.InvoiceInfoBean invoiceInfoBean = new PlaneOrderRequestBean.InvoiceInfoBean();
        invoiceInfoBean.setInvoice_title("");
        invoiceInfoBean.setInvoice_type(1);
        invoiceInfoBean.setTaxpayer_id("");
        bean.setInvoice_info(invoiceInfoBean);
        // The service choice is sent as "true" or "false" only when the base data's collect type
        // is "2" and the trip is not personal.
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal) {
            bean.setSelect_service_type(serviceSelected + "");
        }
        bean.setIs_procurement(isGov);

        // mGovType 0 sends the budget unit; any other value sends the official card. This happens
        // whatever isGov is.
        if (mGovType == 0) {
            bean.setBudget_unit(mGovCompany);
        }else {
            bean.setOfficial_card(mGovCard);
        }
        bean.setCompany_service_info_list(serviceList);
        bean.setReimbursement_voucher(reimbursementVoucher);
        // Voucher "3" sends blank mailing fields; every other value sends the name, phone and
        // address shown on screen.
        if("3".equals(reimbursementVoucher)){
            bean.setAddressee("");
            bean.setAddressee_phone("");
            bean.setDetailed_address("");
        }else{
            bean.setAddressee(mail_name.getText().toString());
            bean.setAddressee_phone(mail_phone.getText().toString());
            bean.setDetailed_address(mailAddressDetail);
        }
        // Voucher "4" needs selectInvoiceRiseInfo and the adapter to be set. Only entries whose
        // isShow is true become recipients. The name is the type alone for "其它邮箱" and
        // "type-member" otherwise, and the email type is number plus one, e.g. 0 gives "1".
        if ("4".equals(reimbursementVoucher)) {
            bean.setInvoice_header_id(selectInvoiceRiseInfo.getId());

            ArrayList<SendEmailInfo> send_email_list = new ArrayList<>();
            for(InvoiceMailSendInfo info:mInvoiceMailSendAdapter.getData_2()){
                if(info.isShow()){
                    SendEmailInfo email = new SendEmailInfo();
                    if(info.getType().equals("其它邮箱")){
                        email.setName(info.getType());
                    }else{
                        email.setName(info.getType()+"-"+info.getMemberName());
                    }
                    email.setAddress(info.getMemberMail());
                    email.setMember_id(info.getMemberId());
                    email.setType((info.getNumber()+1)+"");

                    send_email_list.add(email);
                }
            }
            bean.setSend_email_list(send_email_list);

        }
        // Voucher "6" also needs selectInvoiceRiseInfo to be set.
        if ("6".equals(reimbursementVoucher)) {
            bean.setInvoice_header_id(selectInvoiceRiseInfo.getId());
        }

        // An empty list is sent in place of null, since Gson leaves null fields out of the JSON by
        // default.
        if (low_price_reason != null && !low_price_reason.isEmpty()) {
            bean.setLow_price_reason(low_price_reason);
        } else {
            bean.setLow_price_reason(new ArrayList<>());
        }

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

        // These extras are added only when set, so the confirmation screen must allow them to be
        // absent.
        if (selectInfo != null) {
            intent.putExtra("select_info", selectInfo);
        }
        if (selectInvoiceRiseInfo != null) {
            intent.putExtra("selectInvoiceRiseInfo", selectInvoiceRiseInfo);
        }
        // This uses the same isShow filter as the email list, so the confirmation screen shows the
        // same recipients as the request.
        if ("4".equals(reimbursementVoucher)) {
            ArrayList<InvoiceMailSendInfo> mailSendInfo = new ArrayList<>();
            for(InvoiceMailSendInfo info:mInvoiceMailSendAdapter.getData_2()){
                if(info.isShow()){
                    mailSendInfo.add(info);
                }
            }
            intent.putExtra("InvoiceMailSend", mailSendInfo);
        }
        // Only the checked insurances are passed on for the fee detail.
        if (insuranceList != null && !insuranceList.isEmpty()) {
            ArrayList<TripInsuranceInfo> insuranceInfoList = new ArrayList<>();
            for (int i = 0; i < insuranceList.size(); i++) {
                if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                    insuranceInfoList.add(insuranceList.get(i));
                }
            }
            intent.putExtra("plan_fee_bottom_detail_type_for_insurance", insuranceInfoList);
        }

        // The first segment must exist, and its times must be "yyyy-MM-dd HH:mm". A parse failure
        // only leaves the weekday empty, but a time without a space still throws in the split
        // below. substring(5) drops the year and its dash, leaving month-day.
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
        // s3 and s4 are filled only when the order has a second segment.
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

    private CabinInfosBean firstCabinBean;
    private CabinInfosBean secondCabinBean;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private PlaneOrderDetailResponse orderBean;
    private int flightOrderType;
    private int homeSource;
    private TextView mail_name;
    private TextView mail_phone;
    private TextView reimbursement_type;
    private PlaneVerifyPriceResponse childrenPriceBean;
    private PlaneVerifyPriceResponse infPriceBean;
    private String mailAddressDetail;
    private String mGovCard;
    private int mGovType;
    private String mGovCompany;

    //低价原因
    private ArrayList<String> low_price_reason;
}
