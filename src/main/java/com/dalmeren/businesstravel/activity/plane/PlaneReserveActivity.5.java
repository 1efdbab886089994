package com.dalmeren.businesstravel.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneHintSelectInsuranceFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    ConstraintLayout insurance_layout;
    RecyclerView insuranceLv;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;
    PlanSelectInsuranceDetailAdapter mPlanSelectInsuranceDetailAdapter;

    private CabinInfosBean firstCabinBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private int flightOrderType;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;

    private PlanInsuranceAdapter insuranceAdapter;
    private ArrayList<TripInsuranceInfo> insuranceList;
    private boolean init = true;


    /**
     * Loads the insurance options for the first cabin, then sets the section's visibility, layout,
     * default counts and selections.
     */
    private void getPlaneInsurance() {
        showProDialog();
        Retrofit.Companion.getRetrofit().getFlightInsurance(UserManager.getUserId(), isPersonal, "1",firstCabinBean.is_fly_insur_product())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneInsuranceResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneInsuranceResponse> response) {
                        dismissProDialog();
                        // Only ret code "10000" is handled as success; any other code just shows
                        // its message.
                        if ("10000".equals(response.getRet_code())) {
                            // An empty insurance_choose falls back to "1".
                            if (TextUtils.isEmpty(response.getData().getInsurance_choose())) {
                                insuranceChoose = "1";
                            } else {
                                insuranceChoose = response.getData().getInsurance_choose();
                            }
                            insuranceList = response.getData().getTrip_insurance_infos();
                            if (insuranceList == null || insuranceList.isEmpty()) {
                                insurance_layout.setVisibility(View.GONE);
                            } else {
                                insurance_layout.setVisibility(View.VISIBLE);
                            }
                            // This runs after the list-based visibility, so for this channel, user
                            // and member combination it hides the section even when insurance
                            // exists.
                            if ("xiaomi".equals(AppUtil.Companion.getChannel()) && "A7EEAA2DCC3D952A068".equals(UserManager.getUserId()) && "APP审核专用".equals(CommonSpUtil.Companion.getCommonBaseData().getMember_name())) {
                                insurance_layout.setVisibility(View.GONE);
                            }
                            // Zero or one item uses a vertical list, two items a two-column grid,
                            // and three or more a horizontal row.
                            if (insuranceList == null || insuranceList.isEmpty() || insuranceList.size() == 1) {
                                insuranceLv.setLayoutManager(new LinearLayoutManager(PlaneReserveActivity.this));
                            } else if (insuranceList.size() == 2) {
                                insuranceLv.setLayoutManager(new GridLayoutManager(PlaneReserveActivity.this, 2));
                            } else {
                                insuranceLv.setLayoutManager(new LinearLayoutManager(PlaneReserveActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            }
                            insuranceLv.setAdapter(insuranceAdapter);
                            // Counts and default selection are applied only while init is true and
                            // the list has entries. Later loads keep whatever the user has chosen.
                            if (init && insuranceList != null && !insuranceList.isEmpty()) {
                                for (int i = 0; i < insuranceList.size(); i++) {
                                    // One-way orders (type 0) need one policy per insurance.
                                    // Otherwise the count is 2 when the span from the first
                                    // departure to the second arrival exceeds the policy's
                                    // effective days. For example, effective days 3 and a span of
                                    // 5 give a count of 2.
                                    if (flightOrderType == 0) {
                                        insuranceList.get(i).setCount(1);
                                    } else {
                                        // effective_days must be a numeric string. This parse sits
                                        // outside the try block, so a bad value is not caught
                                        // here.
                                        float effective_days = Float.parseFloat(insuranceList.get(i).getEffective_days());
                                        float days = 0;
                                        try {
                                            // If either flight time fails to parse, days stays 0.
                                            // That yields a count of 1 whenever effective_days is
                                            // zero or more.
                                            days = DateUtils.getTimeDistanceSeconds(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(firstFlightBean.getDpt_time()), new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(secondFlightBean.getArr_time()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (days <= effective_days) {
                                            insuranceList.get(i).setCount(1);
                                        } else {
                                            insuranceList.get(i).setCount(2);
                                        }
                                    }
                                }
                                // A null flag is not TRUE, so it falls through to
                                // strongInsurance(). Only a TRUE flag pre-checks the first
                                // insurance.
                                if(Boolean.TRUE.equals(firstCabinBean.is_fly_insur_product())){
                                    insuranceList.get(0).setChecked(true);
                                    insuranceAdapter.replaceData(insuranceList);
                                }else{
                                    strongInsurance();
                                }

                                // The price is recalculated after the counts and default checks
                                // are set, so the shown total already includes the preselected
                                // insurance.
                                calcPrice();
                            }
                            insuranceAdapter.replaceData(insuranceList);
                            mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));

                        } else {
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Recomputes the displayed total from fare sums, the optional service fee and the checked
     * insurance.
     */
    private void calcPrice() {
        double insurancePrice = 0;
        if(insuranceList!=null&&!insuranceList.isEmpty()){
            for (int i=0;i< insuranceList.size();i++){
                if(Boolean.TRUE.equals(insuranceList.get(i).isChecked())){
                    // Each checked policy contributes price times count. A null checked flag
                    // counts as unchecked, and the price must parse as a double.
                    insurancePrice+=Double.parseDouble(insuranceList.get(i).getPrice())*insuranceList.get(i).getCount();
                }
            }
        }

        if (serviceSelected) {
            // The trailing "" comes last, so all the additions finish before conversion to text.
            // Insurance is charged per passenger: a per-passenger insurance of 60 with 3
            // passengers adds 180.
            priceTv.setText(AdultSumPrice + CHDSumPrice + INFSumPrice + mServicePrice + insurancePrice * chooseMemberList.size() + "");
        } else {
            priceTv.setText(AdultSumPrice + CHDSumPrice + INFSumPrice + insurancePrice * chooseMemberList.size() + "");
        }
    }

    private TextView priceTv;
    private String mExamineId = "";
    private AddressManageInfo selectInfo;

    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();
    private ArrayList<ContactsInfo> personList;
    private String projectId = "-1";
    private String insuranceChoose = "1";
    private String reimbursementVoucher = "1";

    private EditText messageEt;
    private boolean serviceSelected = false;
    private boolean isPersonal;
    private boolean isGov;
    private int mGovType;
    private String mGovCompany;
    private String mGovCard;
    private String reimbursementVoucherSwitch;
    private TextView reimbursement_type;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    double mServicePrice;
    double AdultSumPrice = 0.0;
    double CHDSumPrice = 0.0;
    double INFSumPrice = 0.0;

    /**
     * Checks run in a fixed order, and each failure returns after one message, so the user sees
     * only the first problem.
     */
    private void planeSimilarTravel(int checkSize) {
        // 公司要求必须选择申请单而未选择时，仅能查看不能预订
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_type(), "1")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_id(), "1")
                && TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getSend_approval_type(), "1")
                 && !(isPersonal ) && TextUtils.isEmpty(mExamineId)) {
            // Blocks booking only when all three approval settings are "1", the trip is not
            // personal and no application has been picked.
            new CommonDialogFragment.Builder().message("根据您公司的规定，没有选择申请单，仅能查看不能预订。").setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
            return;
        }
        // 出行人为空时提示添加出行人
        if (chooseMemberList == null || chooseMemberList.isEmpty()) {
            ToastUtil.showShort("请添加出行人");
            return;
        } else {
            for (CommonPassengerBookInfo bean : chooseMemberList) {
                if (TextUtils.isEmpty(bean.getMember_phone())) {
                    ToastUtil.showShort("请补全出行人手机号码");
                    return;
                }

                // 根据所选证件类型检查英文姓名或中文姓名是否已维护
                  for (CommonPassengerCertificatesInfo certificateInfo : bean.getCommon_passenger_certificates()) {

                    // Only certificates marked as selected are considered, and the first such
                    // certificate decides which name is required.
                    if (certificateInfo.isSelectChinese() || certificateInfo.isSelectEnglish()) {
                        // 以下证件类型之外的证件使用英文姓名
                        if (!certificateInfo.getCertification_type().equals("00") && !certificateInfo.getCertification_type().equals("02") && !certificateInfo.getCertification_type().equals("13")
                                && !certificateInfo.getCertification_type().equals("14") && !certificateInfo.getCertification_type().equals("15")) {
                            // Only certificate types outside 00, 02, 13, 14 and 15 count toward
                            // the name prompt. The break below means only the first selected
                            // certificate of each passenger is checked and counted.
                            checkSize = checkSize + 1;
                            if (TextUtils.isEmpty(bean.getMember_english_name())) {
                                ToastUtil.showShort("请维护英文姓名");
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(bean.getMember_name())) {
                                ToastUtil.showShort("请维护中文姓名");
                                return;
                            }
                        }
                        break;
                    }
                }
            }
        }
        if (checkSize > 0) {
            new CommonDialogFragment.Builder()
                    .message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和登机")
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        // The re-entry passes -10000 so the name-consistency prompt is not shown
                        // twice. Each passenger adds at most one to checkSize, so the value stays
                        // at or below zero for any realistic passenger count.
                        planeSimilarTravel(-10000);
                        return null;
                    })
                    .setNegativeButton("核实信息", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .build().show(getSupportFragmentManager(), "");
            return;
        }

        // 联系人为空或联系人信息不全时提示
        if (personList == null || personList.isEmpty()) {
            ToastUtil.showShort("请添加联系人");
            return;
        } else {
            // Only the first contact is validated.
            if (TextUtils.isEmpty(personList.get(0).getName()) || TextUtils.isEmpty(personList.get(0).getPhone())) {
                ToastUtil.showShort("请填写联系人信息");
                return;
            }
        }
        // 非个人出行且公司配置成本中心必填时，每个出行人都必须选择成本中心
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_cost_center(), "0") && !isPersonal) {
            boolean missingCostCenter = false;
            for (CommonPassengerBookInfo info : chooseMemberList) {
                if (TextUtils.isEmpty(info.getCost_center_id())) {
                    missingCostCenter = true;
                    break;
                }
            }
            if (missingCostCenter && !isPersonal) {
                ToastUtil.showShort("贵公司配置成本中心必填\n请选择成本中心");
                return;
            }
        }
        if (isGov) {
            if (mGovType == 0) {
                if (TextUtils.isEmpty(mGovCompany)) {
                    ToastUtil.showShort("请选择预算单位");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(mGovCard)) {
                    ToastUtil.showShort("请选择公务卡");
                    return;
                }
            }
        }

        // projectId keeps its initial "-1" until a project is chosen.
        if(TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project(),"0")&&projectId.equals("-1")&&!isPersonal){
            ToastUtil.showShort("贵公司配置项目类型必填\n请选择差旅项目");
            return;
        }
        // 公司配置差旅事项必填，且未填写并且不是个人出行时提示
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter(), "0") && TextUtils.isEmpty(messageEt.getText().toString()) && !isPersonal) {
            // This group company gets a different prompt for the same empty field.
            if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())) {
                ToastUtil.showShort("请输入开票详细信息");
            } else {
                ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项");
            }
            return;
        }
        // 公司配置必须购买保险时，非个人出行必须勾选至少一种保险
        if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getForce_buy_insurance(), "1") && !isPersonal && Boolean.FALSE.equals(firstCabinBean.is_fly_insur_product())) {
            boolean hasChoose = false;
            if (insuranceList != null && !insuranceList.isEmpty()) {
                for (int i = 0; i < insuranceList.size(); i++) {
                    if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                        hasChoose = true;
                        break;
                    }
                }
            }
            if (!hasChoose) {
                ToastUtil.showShort("贵公司配置必须购买保险\n请选择保险");
                return;
            }
        }
        // 服务费与保险至少选择一种
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal && Boolean.FALSE.equals(firstCabinBean.is_fly_insur_product())) {
            boolean hasChoose = false;
            if (insuranceList != null && !insuranceList.isEmpty()) {
                for (int i = 0; i < insuranceList.size(); i++) {
                    if (Boolean.TRUE.equals(insuranceList.get(i).isChecked())) {
                        hasChoose = true;
                        break;
                    }
                }
            }
            if (!hasChoose && !serviceSelected) {
                new CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                            return null;
                        })
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            // The scroll is posted with a 100 ms delay so that it runs after the
                            // button callback has returned.
                            reimbursement_type.postDelayed(() -> {
                                ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
                            }, 100);
                            return null;
                        }).build().show(getSupportFragmentManager(), "");
                return;
            }
        }

        // 必须选择报销凭证领取方式，否则提示并滚动到页面底部
        if (reimbursementVoucher.isEmpty()) {
            ToastUtil.showShort("请选择报销凭证领取方式");
            ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            return;
        }
        // 领取方式为 "2" 时必须选择邮寄地址
        if (selectInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch)
                && "2".equals(reimbursementVoucher)) {
            ToastUtil.showShort("请选择邮寄地址");
            ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            return;
        }

        // 领取方式为 "4" 或 "6" 时必须选择发票信息
        if (selectInvoiceRiseInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch)
                && ("4".equals(reimbursementVoucher) || "6".equals(reimbursementVoucher))) {
            ToastUtil.showShort("请选择发票信息");
            ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            return;
        }

        // 领取方式为 "4" 时至少选择一个发送邮箱
        boolean isPhone = false;
        // Any shown mail row marks a recipient as chosen. The result is used only for mode "4".
        for (InvoiceMailSendInfo bean : mInvoiceMailSendAdapter.getData_2()) {
            if (bean.isShow()) {
                isPhone = true;
            }
        }
        if ("4".equals(reimbursementVoucher) && !isPhone) {
            ToastUtil.showShort("请选择发送邮箱");
            ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
            return;
        }
        // 领取方式为 "4" 时，已选择的邮箱都必须填写
        if ("4".equals(reimbursementVoucher)) {
            for (InvoiceMailSendInfo bean : mInvoiceMailSendAdapter.getData_2()) {
                if (bean.isShow() && TextUtils.isEmpty(bean.getMemberMail())) {
                    ToastUtil.showShort("请输入电子邮箱");
                    ((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(NestedScrollView.FOCUS_DOWN);
                    return;
                }
            }
        }
        // When the recommendation dialog applies, both of its callbacks end in requestSimilar().
        // Accepting the recommendation first checks it and recalculates the price.
        if(ExtendClass.Companion.showInsuranceDialog(insuranceList)&&!ExtendClass.Companion.showRecommendInsurance(insuranceList).isEmpty()){
            PlaneHintSelectInsuranceFragment.Companion.newInstance(ExtendClass.Companion.showRecommendInsurance(insuranceList).get(0), () -> {
                requestSimilar();
                return null;
            }, (name) -> {
                // The returned index is used directly, so it must refer to an existing item in
                // insuranceList.
                int s = ExtendClass.Companion.showRecommendInsuranceIndex(insuranceList,name);
                insuranceList.get(s).setChecked(true);
                insuranceAdapter.replaceData(insuranceList);
                mPlanSelectInsuranceDetailAdapter.replaceData(ExtendClass.Companion.showSelectInsuranceList(insuranceList));
                calcPrice();
                requestSimilar();
                return null;
            }).show(getSupportFragmentManager(),"");
        }else{
            requestSimilar();
        }
    }
}
