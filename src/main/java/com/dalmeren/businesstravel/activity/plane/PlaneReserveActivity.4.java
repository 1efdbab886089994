package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.dalmeren.businesstravel.adapter.plane.PlanReserveMemberListNewAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.Configer;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse;
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean;
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.bean.respone.MemberListResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    private boolean isPersonal;
    private String mExamineId = "";
    private int homeSource;

    //航班价格校验
    private PlaneVerifyPriceResponse childrenPriceBean;
    private PlaneVerifyPriceResponse infPriceBean;
    private boolean isContainCHD;
    private boolean isContainINF;

    private ChooseMemberResponse memberBean;
    private PlanReserveMemberListNewAdapter memberAdapter;
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    //旅客Bean
    private MemberListInfo memberListInfo;
    MemberListInfo.MemberBean memberBeanInfo;
    ArrayList<MemberListInfo.MemberBean> memberBeans;
    private int initMemberNum = 0;
    private ApplyDetailsInfo mExamineBean;
    private boolean isFirstClick = true;

    //退改及行李信息
    private void optimization(String airline) {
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
                        if ("10000".equals(bresponse.getRet_code())) {
                            PlaneRefundAndBaggageFragment.Companion.newInstance(bresponse.getData()).show(getSupportFragmentManager(),"");
                        } else {
                            ToastUtil.showShort(bresponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure this only closes the dialog, and unlike the other requests it
                        // does not call error(e).
                        dismissProDialog();

                    }
                });
    }

    //航班经停信息
    private void getPlaneStop(String flightNo, String airLine) {
        showProDialog();
        Retrofit.Companion.getRetrofit().planeStop(UserManager.getUserId(), airLine, flightNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneStopResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStopResponse> bresponse) {
                        dismissProDialog();
                        if ("10000".equals(bresponse.getRet_code())) {
                            // The stop fragment is opened only for a non-empty stop list, so a
                            // successful reply with no stops shows nothing.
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
        // Price and discount must be numeric strings, because Double.parseDouble throws on null or
        // non-numeric text before the dialog opens or any request is sent.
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
                        if ("10000".equals(bresponse.getRet_code())) {
                            // The luggage request is chained after the rule request, so the rule
                            // screen opens only when both succeed.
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
                        if ("10000".equals(bresponse.getRet_code())) {
                            Intent rule = new Intent(mContext, PlaneRuleLuggageActivity.class);
                            rule.putExtra("rule", ruleBean);
                            if (bresponse.getData() != null) {
                                // The "luggage" extra is set only when the response has data, so
                                // the receiving screen must handle it being absent.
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

    private void getMemberList(String type) {
        ReserveMemberRequestBean memberBean = new ReserveMemberRequestBean();
        memberBean.setPre_member_id(UserManager.getUserId());
        // Sends is_private as "2" for personal travel and "1" otherwise.
        memberBean.setIs_private(isPersonal ? "2" : "1");
        // Source 0 books for the current user, 2 passes the confirmed certificate ids, and 1
        // passes the examine id. Any other value sends only the fields set above.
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
                        if ("10000".equals(bresponse.getRet_code())) {
                            // This assumes getData() is non-null whenever the code is "10000".
                            ArrayList<CommonPassengerBookInfo> nPassengerBookInfos = bresponse.getData().getCommon_passenger_book_infos();
                            if (nPassengerBookInfos == null) {
                                nPassengerBookInfos = new ArrayList<>();
                            }
                            for (int i = 0; i < nPassengerBookInfos.size(); i++) {
                                // Each passenger must have at least one certificate, because only
                                // the first one is read, and an empty list makes get(0) throw.
                                // That first certificate drives name choice, ids and the summary
                                // below.
                                switch (nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).getCertification_type()) {
                                    // These type codes always use the Chinese name.
                                    case "00":
                                    case "02":
                                    case "13":
                                    case "14":
                                    case "15":
                                        nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectChinese(true);
                                        nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).setSelectEnglish(false);
                                        break;

                                    default:
                                        // Other types use the English name only when it is
                                        // non-empty. Otherwise they fall back to the Chinese name,
                                        // which the branch below overrides.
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
                                // A passenger without a member id gets the first certificate's
                                // uuid as its id, so the id-based merge below always has a key.
                                if(TextUtils.isEmpty(nPassengerBookInfos.get(i).getMember_id())) {
                                    nPassengerBookInfos.get(i).setMember_id(nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                }
                                nPassengerBookInfos.get(i).setMUuid(nPassengerBookInfos.get(i).getCommon_passenger_certificates().get(0).getUuid());
                                // Keeps the phone as received so later edits can be compared
                                // against it.
                                nPassengerBookInfos.get(i).setInit_phone(nPassengerBookInfos.get(i).getMember_phone());
                                //配置为0时成本中心重置为空
                                if("0".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_cost_center_substitut())){
                                        nPassengerBookInfos.get(i).setCost_center_id("");
                                        nPassengerBookInfos.get(i).setCost_name("");
                                }
                            }
                            // If either list is empty, the response replaces the current selection
                            // outright. Otherwise it is merged with the current selection.
                            if (nPassengerBookInfos.isEmpty() || chooseMemberList.isEmpty()) {
                                chooseMemberList = nPassengerBookInfos;
                            } else {
                                // Ids are joined with commas and matched with String.contains, so
                                // this is a substring test, not an exact id match. For example, id
                                // "12" counts as present in "112,".
                                StringBuilder member_id = new StringBuilder();
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    member_id.append(chooseMemberList.get(i).getMember_id()).append(",");
                                }

                                for (int i = 0; i < nPassengerBookInfos.size(); i++) {
                                    if (!member_id.toString().contains(nPassengerBookInfos.get(i).getMember_id())) {
                                        // Passengers in the response that are not already chosen
                                        // are added after the existing ones.
                                        chooseMemberList.add(nPassengerBookInfos.get(i));
                                    }
                                }

                                // This is the same list object as chooseMemberList, not a copy, so
                                // setChecked below changes the entries already held.
                                ArrayList<CommonPassengerBookInfo> checkMemberList = chooseMemberList;
                                StringBuilder member_id2 = new StringBuilder();
                                for (int i = 0; i < nPassengerBookInfos.size(); i++) {
                                    member_id2.append(nPassengerBookInfos.get(i).getMember_id()).append(",");
                                }
                                for (int i = 0; i < checkMemberList.size(); i++) {
                                    // Chosen passengers whose id does not appear in the new
                                    // response are marked as checked.
                                    if (!member_id2.toString().contains(checkMemberList.get(i).getMember_id())) {
                                        checkMemberList.get(i).setChecked(true);
                                    }
                                }

                                chooseMemberList = new ArrayList<>();
                                for (int i = 0; i < checkMemberList.size(); i++) {

                                    // Only entries whose checked value is exactly Boolean.FALSE
                                    // are kept. Entries marked true above, and entries whose value
                                    // is null, are dropped.
                                    if (Boolean.FALSE.equals(checkMemberList.get(i).getChecked())) {
                                        chooseMemberList.add(checkMemberList.get(i));
                                    }
                                }
                            }
                            memberAdapter.replaceData(chooseMemberList);
                            memberAdapter.setExamineId(mExamineId);
                            // Prices are recalculated from the new selection before the shared
                            // member info is rebuilt.
                            calcPrice();

                            // A single passenger from source 0 is stored as the shared flight
                            // member info, and homeSource switches to 2, so later calls take the
                            // certificate-id branch.
                            if (homeSource == 0 && chooseMemberList.size() == 1) {
                                memberListInfo = new MemberListInfo();
                                memberBeanInfo = new MemberListInfo.MemberBean();

                                memberBeanInfo.setMemberId(chooseMemberList.get(0).getMember_id());
                                memberBeanInfo.setEmail(chooseMemberList.get(0).getEmail());
                                memberBeanInfo.setUuid(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getUuid());
                                memberBeanInfo.setCertification_type(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_type());
                                memberBeanInfo.setName(chooseMemberList.get(0).getMember_name());
                                memberBeanInfo.setMember_english_name(chooseMemberList.get(0).getMember_english_name());
                                memberBeanInfo.setCertification_number(chooseMemberList.get(0).getCommon_passenger_certificates().get(0).getCertification_number());

                                // This is a local list, so the memberBeans field is not changed on
                                // this path.
                                ArrayList<MemberListInfo.MemberBean> memberBeans = new ArrayList<>();
                                memberBeans.add(memberBeanInfo);
                                memberListInfo.setMemberBeans(memberBeans);
                                Configer.flightMemberListInfo = memberListInfo;
                                homeSource = 2;
                            } else if (homeSource == 2) {
                                // For source 2, the shared member info is rebuilt from the whole
                                // current selection every time.
                                memberListInfo = new MemberListInfo();
                                memberBeans = new ArrayList<>();
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    memberBeanInfo = new MemberListInfo.MemberBean();
                                    memberBeanInfo.setMemberId(chooseMemberList.get(i).getMember_id());
                                    memberBeanInfo.setName(chooseMemberList.get(i).getMember_name());
                                    memberBeanInfo.setEmail(chooseMemberList.get(i).getEmail());
                                    memberBeanInfo.setCertification_type(chooseMemberList.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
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
                            // "EDIT_MEMBER" is posted only when a type is passed, initMemberNum is
                            // above zero, and there is no examine bean.
                            if (!TextUtils.isEmpty(type)) {
                                if (initMemberNum > 0) {
                                    if (mExamineBean == null) {
                                        EventBus.getDefault().post("EDIT_MEMBER");
                                    }
                                }
                            }
                            // The flags are reset on every refresh so they match the current
                            // selection.
                            isContainCHD = false;
                            isContainINF = false;
                            if (chooseMemberList != null && !chooseMemberList.isEmpty()) {
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    if ("CHD".equals(chooseMemberList.get(i).getPassenger_type())) {
                                        isContainCHD = true;
                                        if (childrenPriceBean == null) {
                                            // Child price verification is requested only while no
                                            // child price is cached. The loop stops at the first
                                            // child passenger.
                                            requestVerify("CHD");
                                        }
                                        break;
                                    }
                                }
                                for (int i = 0; i < chooseMemberList.size(); i++) {
                                    if ("INF".equals(chooseMemberList.get(i).getPassenger_type())) {
                                        isContainINF = true;
                                        if (infPriceBean == null) {
                                            // Infant price verification follows the same rule as
                                            // the child one.
                                            requestVerify("INF");
                                        }
                                        break;
                                    }
                                }
                                // Services are loaded only when at least one passenger is chosen.
                                getService();
                            }
                            // The default invoice mail is reselected even when the list is empty.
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

}
