package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.plane.PlanReserveMemberListNewAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.Configer;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//机票 预订
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {


    private TextView invoice_name, invoice_tax;//发票信息

    private AddressManageInfo selectInfo;

    PlaneVerifyPriceRequestBean bean;
    ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> cabinPriceList;

    private CabinInfosBean firstCabinBean;//	机票的第一个舱位
    private CabinInfosBean secondCabinBean;//	机票的第二个舱位
    // 机票 请求 验价
    private PlaneVerifyPriceResponse adultPriceBean, childrenPriceBean, infPriceBean;
    private TextView select_no_address_layout;  //收件人信息
    private ConstraintLayout address_layout;  //收件人信息
    private TextView mail_name, mail_phone, mail_address;//收件人信息详情
    private ImageView redact_address; //收件人信息编辑
    private ConstraintLayout select_invoice_layout;//选中的发票信息
    private TextView select_no_invoice_layout;  //发票信息
    private String mailAddressDetail;//收件地址详情

    /**
     * 1 after an approval and 2 after the member chooser; otherwise it is the launch extra "set".
     */
    private int homeSource; //	入口来源

    private String mExamineId = "";//审批单id


    private RelativeLayout addMemberLayout; // 新增成员按钮
    private ChooseMemberResponse memberBean; // 选中的成员信息
    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    private PlanReserveMemberListNewAdapter memberAdapter; // 适配器
    /**
     * -1 means no member row is waiting for a cost center result.
     */
    private int costPosition = -1; // 费用中心索引

    RelativeLayout messageLayout, projectLayout; //差旅事由 项目编码
    TextView messageTv, projectLeftTv; //差旅事由 项目编码
    private EditText messageEt;
    /**
     * "-1" means no project is chosen; it is restored whenever the approval is cleared.
     */
    private String projectId = "-1"; // 项目id

    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    private TextView govInfoTv; // 选择发票抬头
    private TextView examine_number;
    private int mGovType; //政府审批发票类型
    private String mGovCompany; //政府审核发票的抬头公司
    private String mGovCard; //政府审核发票纳税人识别号
    private MemberListInfo memberListInfo; //账号成员列表
    private boolean isPersonal;
    private TextView projectTv;//项目编码
    private ApplyDetailsInfo mExamineBean;

    /**
     * 验价 平台基础费率 等
     *
     * @param type //验价类型
     */
    private void requestVerify(String type) {

        showProDialog();
        // The request bean and price list are rebuilt on every call, so nothing from an earlier
        // check carries over.
        bean = new PlaneVerifyPriceRequestBean();
        bean.setMember_id(UserManager.getUserId());
        bean.setType(type);//验价类型

        //cabin_price_infos	价格列表
        cabinPriceList = new ArrayList<>();
        PlaneVerifyPriceRequestBean.CabinPriceBean cabinPriceBean = new PlaneVerifyPriceRequestBean.CabinPriceBean();

        // firstCabinBean must be set before this runs; it is always the first entry in the price
        // list.
        cabinPriceBean.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());
        cabinPriceBean.setIs_agreement(firstCabinBean.is_agreement()); //是否为协议货架
        cabinPriceBean.setIs_procurement(firstCabinBean.is_procurement());

        cabinPriceList.add(cabinPriceBean);

        // The second cabin is optional, so the list holds one or two entries, always in
        // first-then-second order.
        if (secondCabinBean != null) {
            PlaneVerifyPriceRequestBean.CabinPriceBean cabinPriceBean2 = new PlaneVerifyPriceRequestBean.CabinPriceBean();

            cabinPriceBean2.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
            cabinPriceBean2.setIs_agreement(secondCabinBean.is_agreement());

            cabinPriceBean2.setIs_procurement(secondCabinBean.is_procurement());
            cabinPriceList.add(cabinPriceBean2);
        }

        bean.setCabin_price_infos(cabinPriceList);


        Retrofit.Companion.getRetrofit().planeVerifyPrice(bean).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<PlaneVerifyPriceResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneVerifyPriceResponse> t) {
                        dismissProDialog();
                        // Only ret_code "10000" counts as success; any other code shows the server
                        // message and stores nothing.
                        if ("10000".equals(t.getRet_code())) {
                            switch (type) {
                                // Only CHD and INF responses are stored here; for any other type
                                // the returned data is not kept by this switch.
                                case "CHD":
                                    // 如果儿童是空的 用成人价格
                                    if (t.getData() == null) {
                                        // With no child price, the adult result is reused, so the
                                        // adult check must finish first or this copies null.
                                        childrenPriceBean = adultPriceBean;
                                    } else {
                                        childrenPriceBean = t.getData();
                                    }
                                    break;
                                case "INF":
                                    // 如果婴儿是空的 用成人价格
                                    if (t.getData() == null) {
                                        // Same fallback as for children: a null infant price
                                        // reuses the adult result, which must already be set.
                                        infPriceBean = adultPriceBean;
                                    } else {
                                        infPriceBean = t.getData();
                                    }
                                    break;
                            }
                            // 验价后获取服务信息
                            getService();

                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }


    private void searchFlight(String leav_airport_code, String d_date) {
        //搜索航班
        showProDialog();
        String return_date = "";
        String arrive_airport_code = "";
        // d_date must be at least ten characters long or substring throws; only its first ten
        // characters are sent. Return date and arrival airport go out empty.
        Retrofit.Companion.getRetrofit().doFlightSearch(leav_airport_code, d_date.substring(0, 10), return_date, arrive_airport_code).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<FlightSearchResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightSearchResponse> t) {
                        dismissProDialog();
                        if ("10000".equals(t.getRet_code())) {
                            // getData() is used without a null check, so a success response must
                            // carry data.
                            if (t.getData().getFlst() == null) {
                                ToastUtil.showLong("暂无详情信息");
                            } else {
                                List<FlightSearchResponse.FlstBean> lst = t.getData().getFlst();
                                // An empty list does nothing and shows no message; otherwise only
                                // the first flight is opened.
                                if (!lst.isEmpty()) {
                                    Intent intent = new Intent(mContext, PlaneDetailActivity.class);
                                    intent.putExtra("data", (Serializable) t.getData().getFlst().get(0));
                                    startActivity(intent);
                                }
                            }


                        } else {
                            ToastUtil.showShort(t.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed search only closes the dialog and shows no message.
                        dismissProDialog();
                    }
                });
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_reserve;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The intent is read without a null check, so the approval screen must return one with
        // RESULT_OK.
        if (requestCode == 1956 && resultCode == RESULT_OK) {
            //审批状态回传
            mExamineId = data.getStringExtra("id");
            // Members, account members and the previous approval are cleared before the new result
            // is applied.
            chooseMemberList = new ArrayList<>();  //清空成员信息
            memberListInfo = null; //账号时清空
            mExamineBean = null;
            // A non-empty id lets the approval fill the project and trip reason, lock both against
            // editing, hide member selection and reload members from it.
            if (!TextUtils.isEmpty(mExamineId)) {
                mExamineBean = (ApplyDetailsInfo) data.getSerializableExtra("data");
                examine_number.setText(mExamineBean.getApproval_number());
                if (TextUtils.isEmpty(mExamineBean.getProject_name())) {
                    projectLayout.setVisibility(View.GONE);
                } else {
                    projectLayout.setVisibility(View.VISIBLE);
                    projectTv.setText(mExamineBean.getProject_name());
                    projectId = String.valueOf(mExamineBean.getProjectid());
                    projectTv.setEnabled(false); //不可修改
                }
                if (TextUtils.isEmpty(mExamineBean.getTripitem())) {
                    messageLayout.setVisibility(View.GONE);
                } else {
                    messageLayout.setVisibility(View.VISIBLE);
                    messageEt.setText(mExamineBean.getTripitem());
                    messageEt.setEnabled(false); //不可修改
                }
                addMemberLayout.setVisibility(View.GONE); //选择成员按钮
                homeSource = 1;
                getMemberList("");

            } else {
                // An empty id unlocks and clears the fields and falls back to the system settings
                // below.
                projectTv.setEnabled(true);
                messageEt.setEnabled(true);
                examine_number.setText("");
                messageEt.setText("");
                projectId = "-1";
                projectTv.setText("");
                //根据系统设置是否显示项目编码
                //判断是否必填
                if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project()) || isPersonal) {
                    projectLayout.setVisibility(View.GONE);
                } else {
                    projectLayout.setVisibility(View.VISIBLE);
                    //是否必填
                    if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_project())) {
                        projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    } else {
                        projectLeftTv.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, null, null);
                    }
                }

                //根据系统设置是否展示差旅事由
                if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter()) || isPersonal) {
                    messageLayout.setVisibility(View.GONE);
                } else {
                    messageLayout.setVisibility(View.VISIBLE);
                    //是否必填
                    if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_travel_matter())) {
                        messageTv.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, ContextCompat.getDrawable(mContext, R.mipmap.red_star_img), null);
                    } else {
                        messageTv.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, null, null);
                    }
                }
                // Without an approval, the entry source goes back to the value the activity was
                // launched with, default 0.
                homeSource = getIntent().getIntExtra("set", 0);
                addMemberLayout.setVisibility(View.VISIBLE); //选择成员按钮
                memberAdapter.replaceData(new ArrayList<>());
                memberAdapter.setExamineId(mExamineId);
            }
        }

        // RESULT_OK with no intent from the member screen means the selection was cleared. The
        // block below only runs when an intent is present, so the two never both run.
        if (requestCode == 0 && resultCode == RESULT_OK && data == null) {
            //选择成员返回 清空
            memberBean = null;
            memberListInfo = null;
            chooseMemberList = new ArrayList<>();
            memberAdapter.replaceData(chooseMemberList);
            memberAdapter.setExamineId(mExamineId);
        }
        // 选择页回调
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // 添加成员回调
                    memberBean = (ChooseMemberResponse) data.getSerializableExtra("member");
                    memberListInfo = (MemberListInfo) data.getSerializableExtra("member_choose");
                    // 2 marks members as coming from the member chooser, as 1 marks the approval
                    // path above.
                    homeSource = 2;
                    getMemberList("");

                    break;
                case 1:
                    // 费用中心选择回调
                    if (costPosition == -1) {
                        return;
                    }
                    chooseMemberList.get(costPosition).setCost_center_id(data.getStringExtra("cost_id"));
                    chooseMemberList.get(costPosition).setCost_name(data.getStringExtra("cost_name"));
                    memberAdapter.replaceData(chooseMemberList);
                    memberAdapter.setExamineId(mExamineId);

                    break;
                case 2:
                    //修改联系人信息回调
                    if (mExamineBean == null && memberBean != null && memberBean.getConfirm_certificate_ids() != null) {
                        //更改Id
                        UpdateMemberResponse updateBean = (UpdateMemberResponse) data.getSerializableExtra("data");
                        ArrayList<String> old_certificate_uuid = updateBean.getOld_certificate_uuid();
                        // Old ids are joined as "a1,b2," and each confirmed id is tested with
                        // contains, which is a substring match. Only the first match is replaced.
                        StringBuilder miniStr = new StringBuilder();
                        for (int i = 0; i < old_certificate_uuid.size(); i++) {
                            miniStr.append(old_certificate_uuid.get(i)).append(",");
                        }
                        for (int a = 0; a < memberBean.getConfirm_certificate_ids().size(); a++) {
                            if (miniStr.toString().contains(memberBean.getConfirm_certificate_ids().get(a))) {
                                memberBean.getConfirm_certificate_ids().set(a, updateBean.getCertificate_uuid());
                                break;
                            }
                        }

                        // The edited member is also written to the shared Configer field.
                        Configer.flightMemberBean = memberBean;


                    }
                    // The list is cleared before reloading in "edit" mode.
                    chooseMemberList = new ArrayList<>();
                    getMemberList("edit");
                    break;
                case 5:
                    //发票抬头回调
                    if (mGovType == 0) {
                        mGovCompany = data.getStringExtra("bank");
                        govInfoTv.setText(mGovCompany);
                    } else {
                        mGovCard = data.getStringExtra("bank");
                        govInfoTv.setText(mGovCard);
                    }

                    break;
                case 3:
                    projectId = data.getStringExtra("id");
                    projectTv.setText(data.getStringExtra("name"));
                    break;
            }
        }
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            //刷新数据
            String a = data.getStringExtra("btn");
            // The "btn" extra must be present whenever this screen returns an intent; only "r"
            // triggers a reload.
            if (a.equals("r")) {
                planeSimilarTravel(0);
            }

        }


        if (requestCode == 180 && resultCode == RESULT_OK) {
            if (data != null) {
                selectInfo = (AddressManageInfo) data.getSerializableExtra("select_info");
                select_no_address_layout.setVisibility(View.GONE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.VISIBLE);
                mail_phone.setVisibility(View.VISIBLE);
                mail_address.setVisibility(View.VISIBLE);
                redact_address.setVisibility(View.VISIBLE);
                mail_name.setText(selectInfo.getAddressee());
                mail_phone.setText(selectInfo.getAddressee_phone());
                // The displayed address joins the parts with no separator.
                mail_address.setText(selectInfo.getProvince_name() + selectInfo.getCity_name() + selectInfo.getDistrict_name() + selectInfo.getDetailed_address());
                if (!TextUtils.isEmpty(selectInfo.getCity_name())) {
                    // The detail string joins the parts with "*", so province P, city C, district
                    // D and address X give "P*C*D*X".
                    mailAddressDetail = selectInfo.getProvince_name() + "*" + selectInfo.getCity_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDistrict_name())) {
                    mailAddressDetail = mailAddressDetail + "*" + selectInfo.getDistrict_name();
                }
                if (!TextUtils.isEmpty(selectInfo.getDetailed_address())) {
                    mailAddressDetail = mailAddressDetail + "*" + selectInfo.getDetailed_address();
                }
            } else {
                // RESULT_OK with no intent clears the address; the outer layout stays visible so
                // it can show the empty prompt.
                selectInfo = null;
                select_no_address_layout.setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.VISIBLE);
                mail_name.setVisibility(View.GONE);
                mail_phone.setVisibility(View.GONE);
                mail_address.setVisibility(View.GONE);
                redact_address.setVisibility(View.GONE);
                mail_name.setText("");
                mail_phone.setText("");
                mail_address.setText("");
                mailAddressDetail = "";
            }

        }

        if (requestCode == 181 && resultCode == RESULT_OK) {
            if (data != null) {
                selectInvoiceRiseInfo = (InvoiceRiseManagementInfo) data.getSerializableExtra("select_invoice_info");
                select_no_invoice_layout.setVisibility(View.GONE);
                select_invoice_layout.setVisibility(View.VISIBLE);
                invoice_name.setText(selectInvoiceRiseInfo.getTitle());
                // An empty tax number clears the label instead of showing the prefix alone.
                if (TextUtils.isEmpty(selectInvoiceRiseInfo.getIdentify_number())) {
                    invoice_tax.setText("");
                } else {
                    invoice_tax.setText("纳税人识别号：" + selectInvoiceRiseInfo.getIdentify_number());
                }

            } else {
                selectInvoiceRiseInfo = null;
                select_no_invoice_layout.setVisibility(View.VISIBLE);
                select_invoice_layout.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onBackPressed() {
        //取消预订页

        setResult(0);
        // Result 0 is RESULT_CANCELED. It has to be set before this call, because the default back
        // handling finishes the activity.
        super.onBackPressed();
    }
}
