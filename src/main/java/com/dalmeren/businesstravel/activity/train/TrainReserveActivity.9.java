package com.dalmeren.businesstravel.activity.train;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity;
import com.dalmeren.businesstravel.activity.train.member.Train12306MemberNewActivity;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReserveInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.TrainInfo;
import com.dalmeren.businesstravel.bean.TrainPeopleInfo;
import com.dalmeren.businesstravel.bean.address.AddressManageInfo;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.bean.respone.MemberListResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.QuickClickUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import java.util.ArrayList;

public class TrainReserveActivity extends BaseActivity {

    EditText edMatter;
    TextView tvMoneyPrice, childTip;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    NestedScrollView confirm_scroll_view;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    private int adtNum = 0, childNum = 0;
    float adtPrice, childPrice, totalPrice;
    private boolean isNeedInsurance = false;
    private boolean isRobTicket;
    private boolean isChangeOrder;

    private int ticketNum;
    private boolean is12306;

    ArrayList<ContactsInfo> contactsList = new ArrayList<>();
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;
    ArrayList<TrainPeopleInfo> ticketPeopleInfoArrayList;
    private String service_price = "0", proNameStr, proId = "";
    private int isPersonal = 0;
    CommonReserveContactListAdapter reserveContactsAdapter;
    private MemberListInfo mMemberListInfo;
    private ArrayList<TrainInfo> selectTrainList;
    private String reimbursementVoucher = "1", reimbursementVoucherSwitch;
    private AddressManageInfo selectInfo;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    private boolean isAddSeat = true;
    private ArrayList<SelectTicketBean> selectTicketSeatList;
    private String mExamineId = "";
    private ArrayList<String> selectSeatList;




    private void initClick() {

        findViewById(R.id.tv_xuzhi).setOnClickListener(v -> {
            startActivity(new Intent(mContext, CommonWebViewActivity.class).putExtra("title", "退改签须知").putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/tgRule?app=1"));
        });
        findViewById(R.id.rl_pro).setOnClickListener(v -> {
            MemberListResponse response = new MemberListResponse();
            ArrayList<CommonPassengerBookInfo> list_people = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
            // A project cannot be chosen until at least one traveller exists.
            if (list_people.isEmpty()) {
                ToastUtil.showShort(mContext, "请先添加出行人，再选择项目");
                return;
            }
            ArrayList<CommonPassengerBookInfo> infoArrayList = new ArrayList<>();
            // Only member ids are copied into the request, so the project list receives passengers
            // with no other fields filled.
            for (int i = 0; i < list_people.size(); i++) {
                CommonPassengerBookInfo info = new CommonPassengerBookInfo();
                info.setMember_id(list_people.get(i).getMember_id());
                infoArrayList.add(info);
            }
            response.setCommon_passenger_book_infos(infoArrayList);
            Intent intent = new Intent(mContext, ProjectListNewActivity.class);
            intent.putExtra("data", response);
            startActivityForResult(intent, 1);
        });
        findViewById(R.id.tv_stopafter).setOnClickListener(view -> shouStopStation());

        findViewById(R.id.rl_reason).setOnClickListener(view -> {
        });

        findViewById(R.id.add_member_tv).setOnClickListener(v -> {

            // The 19-traveller cap counts adults and children together. The same cap is passed to
            // the member chooser as "size".
            if ((adtNum + childNum) >= 19) {
                ToastUtil.showShort("最多出行19个人");
                return;
            }
            if (is12306 && !isRobTicket) {
                // Each passenger is identified by member id, or by name plus phone when there is
                // no id. Entries are comma-separated with a trailing comma.
                StringBuilder member_name = new StringBuilder();
                for (CommonPassengerBookInfo info : mTrainReservePeopleAdapter.getData()) {
                    if (TextUtils.isEmpty(info.getMember_id())) {
                        member_name.append(info.getMember_name() + info.getMember_phone());
                        member_name.append(",");
                    } else {
                        member_name.append(info.getMember_id());
                        member_name.append(",");
                    }
                }
                // Both member screens return under request code 1000. travel_type is true only for
                // personal trips.
                startActivityForResult(new Intent(mContext, Train12306MemberNewActivity.class).putExtra("member_ids", member_name.toString()).putExtra("travel_type", isPersonal == 1), 1000);
            } else {
                Intent intent = new Intent(mContext, ChooseMemberActivity.class);
                if (mMemberListInfo != null) {
                    intent.putExtra("member_choose", mMemberListInfo);
                }
                intent.putExtra("personal", isPersonal == 1);
                intent.putExtra("page_from", "4");
                intent.putExtra("size", 19);
                startActivityForResult(intent, 1000);
            }
        });
        findViewById(R.id.add_child_tv).setOnClickListener(v -> {
            if ((adtNum + childNum) >= 19) {
                ToastUtil.showShort("最多出行19个人");
                return;
            }
            addChild();
        });

        findViewById(R.id.rl_contactsadd).setOnClickListener(view -> {
            // This appends a blank contact and rebinds the whole list so the new empty row
            // appears.
            contactsList.add(new ContactsInfo("", ""));
            reserveContactsAdapter.setNewData(contactsList);
        });
        findViewById(R.id.tv_next).setOnClickListener(view -> {

            // Booking is blocked only when all three approval settings are "1", the trip is a
            // business trip, and no application form has been chosen.
            if (TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_type(), "1") &&
                    TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getApproval_id(), "1") &&
                    TextUtils.equals(CommonSpUtil.Companion.getCommonBaseData().getSend_approval_type(), "1") &&
                    isPersonal == 0 && TextUtils.isEmpty(mExamineId)) {
                new CommonDialogFragment.Builder().header("温馨提示").message("根据您公司的规定，没有选择申请单，仅能查看不能预订。").setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }


            if (mTrainReservePeopleAdapter == null || mTrainReservePeopleAdapter.getData().isEmpty()) {
                ToastUtil.showShort("请选择出行人");
                return;
            }
            if (!checkPhone()) {
                ToastUtil.showShort("请输入正确的联系方式");
                return;
            }

            // The remaining-ticket count limits regular bookings only. Rob-ticket requests may
            // exceed it.
            if (!isRobTicket && mTrainReservePeopleAdapter.getData().size() > this.ticketNum) {
                ToastUtil.showLong("当前预订行程余票数量不足，请分开预订或联系客服");
                return;
            }


            // Choosing "放弃添加" clears isAddSeat, so the next tap skips this prompt. Either way this
            // tap ends here, and the user must tap again.
            if (isRobTicket && isAddSeat && ExtendClass.Companion.isShowDialog(selectTrainList, selectSeatList)) {
                new CommonDialogFragment.Builder().header("温馨提示").message("备选车次未选择座席，是否去添加座席？").setPositiveButton("去添加", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    selectSeat();
                    return null;
                }).setNegativeButton("放弃添加", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                    isAddSeat = false;
                    return null;
                }).build().show(getSupportFragmentManager(), "");
                return;
            }
            // A rob-ticket request allows at most 20 plans. The message gives the excess, so 23
            // plans suggests removing 3 alternative trains.
            if (isRobTicket && selectTicketSeatList != null && selectTicketSeatList.size() > 20) {
                new CommonDialogFragment.Builder().header("温馨提示").message("抢票方案数已超过最大限度20，当前方案数：" + selectTicketSeatList.size() + "，建议去掉" + (selectTicketSeatList.size() - 20) + "个备选车次或去掉1个备选日期").setPositiveButton("知道了", R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }

            if (ExtendClass.Companion.showNoTrainCardType(mTrainReservePeopleAdapter.getData())) {
                new CommonDialogFragment.Builder().header("温馨提示").message("12306暂不支持" + ExtendClass.Companion.showNoTrainCardTypeStr(mTrainReservePeopleAdapter.getData()) + "证件订票，请切换其他证件").setPositiveButton("知道了", R.drawable.bg_208cff_6_shape, R.color.white, () -> null).build().show(getSupportFragmentManager(), "");
                return;
            }
            // Project, travel matter and mandatory insurance are enforced only for business trips
            // that are not order changes.
            if (isPersonal == 0 && !isChangeOrder) {
                if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_project())) {
                    if (TextUtils.isEmpty(proNameStr) || TextUtils.isEmpty(proId)) {
                        ToastUtil.showShort("请选择项目");
                        return;
                    }
                }
                if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_travel_matter()) && TextUtils.isEmpty(edMatter.getText().toString())) {
                    if ("157".equals(CommonSpUtil.Companion.getCommonBaseData().getGroup_company_id())) {
                        ToastUtil.showShort("请输入开票详细信息");
                    } else {
                        ToastUtil.showShort("请输入差旅事项");
                    }
                    return;
                }

                // When insurance is required, at least one insurance entry must be selected.
                if (isNeedInsurance) {
                    boolean isSelectInsurance = false;
                    ArrayList<InsuranceBean> insuranceBeans = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
                    for (InsuranceBean insurance : insuranceBeans) {
                        if (insurance.getIsselect()) {
                            isSelectInsurance = true;
                        }
                    }
                    if (!isSelectInsurance) {
                        ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险");
                        return;
                    }
                }
            }
            // The reimbursement voucher rules are skipped entirely when changing an order.
            if (!isChangeOrder) {
                if (reimbursementVoucher.isEmpty()) {
                    ToastUtil.showShort("请选择报销凭证领取方式");
                    // This local view shadows the confirm_scroll_view field and only scrolls the
                    // form to its bottom, where the voucher section is checked.
                    NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                    confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                // A mailing address is required only when the switch is "2" and voucher type "2"
                // is chosen. An invoice title is required for types "4" or "6" under the same
                // switch.
                if (selectInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch) && "2".equals(reimbursementVoucher)) {
                    ToastUtil.showShort("请选择邮寄地址");
                    NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                    confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                if (selectInvoiceRiseInfo == null && TextUtils.equals("2", reimbursementVoucherSwitch) && ("4".equals(reimbursementVoucher) || "6".equals(reimbursementVoucher))) {
                    ToastUtil.showShort("请选择发票信息");
                    NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                    confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                boolean isSendMail = false;
                for (InvoiceMailSendInfo info : mInvoiceMailSendAdapter.getData_2()) {
                    if (info.isShow()) {
                        isSendMail = true;
                    }
                }
                // Voucher type "4" needs at least one selected recipient.
                if ("4".equals(reimbursementVoucher) && !isSendMail) {
                    ToastUtil.showShort("请选择发送邮箱");
                    NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                    confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                    return;
                }
                if ("4".equals(reimbursementVoucher)) {
                    // every selected recipient needs an e-mail address
                    for (InvoiceMailSendInfo info : mInvoiceMailSendAdapter.getData_2()) {
                        if (info.isShow() && TextUtils.isEmpty(info.getMemberMail())) {
                            ToastUtil.showShort("请输入电子邮箱");
                            NestedScrollView confirm_scroll_view = findViewById(R.id.scroll_view);
                            confirm_scroll_view.fullScroll(View.FOCUS_DOWN);
                            return;
                        }
                    }
                }
            }
            // The fast-click guard comes after validation, so every failed tap still shows its
            // message. Only a tap that passes all checks can be throttled.
            if (!QuickClickUtils.isFastClick()) {
                // When the confirmation area is visible, the order is created directly. Rob
                // tickets first require the user to accept automatic ticket issuing.
                if (confirm_scroll_view.getVisibility() == View.VISIBLE) {
                    if (isRobTicket) {
                        new CommonDialogFragment.Builder().header("温馨提示").message("系统为您抢票成功后会自动出票，请确保您选择的抢票方案符合您的行程。并选择是否继续抢票。").setPositiveButton("继续下单", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            createOrder();
                            return null;
                        }).setNegativeButton("取消抢票", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null).build().show(getSupportFragmentManager(), "");
                    } else {
                        createOrder();
                    }
                } else {
                    // Regular 12306 bookings go through the passenger-count check, while all
                    // others go to checkBook.
                    if (is12306 && !isChangeOrder) {
                        verifyPassengerCount();
                    } else {
                        checkBook();
                    }
                }
            }
        });
        // Seat indexes are positions within each carriage layout. The same index is shared by
        // buttons of different layouts, such as index 0 for seattwo, seatone and seatbusiness.
        findViewById(R.id.img_seattwo_one_a).setOnClickListener(view -> selectSeat(0));
        findViewById(R.id.img_seattwo_one_b).setOnClickListener(view -> selectSeat(1));
        findViewById(R.id.img_seattwo_one_c).setOnClickListener(view -> selectSeat(2));
        findViewById(R.id.img_seattwo_one_d).setOnClickListener(view -> selectSeat(3));
        findViewById(R.id.img_seattwo_one_f).setOnClickListener(view -> selectSeat(4));
        findViewById(R.id.img_seattwo_two_a).setOnClickListener(view -> selectSeat(5));
        findViewById(R.id.img_seattwo_two_b).setOnClickListener(view -> selectSeat(6));
        findViewById(R.id.tv_money_detail).setOnClickListener(v -> {
            showDetail();
        });
        findViewById(R.id.img_seatone_one_a).setOnClickListener(view -> selectSeat(0));
        findViewById(R.id.img_seatbusiness_one_a).setOnClickListener(view -> selectSeat(0));
        findViewById(R.id.img_seatbusiness_one_b).setOnClickListener(view -> selectSeat(1));
        findViewById(R.id.img_seatone_one_b).setOnClickListener(view -> selectSeat(1));
        findViewById(R.id.img_seatone_one_c).setOnClickListener(view -> selectSeat(2));
        findViewById(R.id.img_seatbusiness_one_c).setOnClickListener(view -> selectSeat(2));
        findViewById(R.id.img_seatbusiness_two_a).setOnClickListener(view -> selectSeat(3));
        findViewById(R.id.img_seatone_one_d).setOnClickListener(view -> selectSeat(3));
        findViewById(R.id.img_seatbusiness_two_b).setOnClickListener(view -> selectSeat(4));
        findViewById(R.id.img_seatone_two_a).setOnClickListener(view -> selectSeat(4));
        findViewById(R.id.img_seatbusiness_two_c).setOnClickListener(view -> selectSeat(5));
        findViewById(R.id.img_seatone_two_b).setOnClickListener(view -> selectSeat(5));
        findViewById(R.id.img_seatone_two_c).setOnClickListener(view -> selectSeat(6));
        findViewById(R.id.img_seattwo_two_c).setOnClickListener(view -> selectSeat(7));
        findViewById(R.id.img_seatone_two_d).setOnClickListener(view -> selectSeat(7));
        findViewById(R.id.img_seattwo_two_d).setOnClickListener(view -> selectSeat(8));
        findViewById(R.id.img_seattwo_two_f).setOnClickListener(view -> selectSeat(9));

    }

    /**
     * This recomputes the counts, the per-passenger ticket list and the displayed total from the
     * adapter's passengers. With no passengers, the total stays 0.
     */
    private void upAllPrice() {
        adtNum = 0;
        childNum = 0;
        totalPrice = 0;
        TrainPeopleInfo info;
        ticketPeopleInfoArrayList = new ArrayList<>();
        for (CommonPassengerBookInfo info2 : mTrainReservePeopleAdapter.getData()) {
            // Any passenger type other than "ADT", including null, is counted and priced as a
            // child.
            if ("ADT".equals(info2.get_passenger_type())) {
                adtNum = adtNum + 1;
                info = new TrainPeopleInfo();
                info.setMember_name(info2.getMember_name());
                // Every passenger must carry at least one certificate, and only the first one is
                // used. An empty certificate list throws here.
                CommonPassengerCertificatesInfo commonPassengerInfo = info2.getCommon_passenger_certificates().get(0);
                info.setCertification_type(commonPassengerInfo.getCertification_type());
                info.setMember_english_name(info2.getMember_english_name());
                info.setPrice(String.valueOf(adtPrice));
                info.setPassenger_type(info2.getPassenger_type());
                ticketPeopleInfoArrayList.add(info);

            } else {
                childNum = childNum + 1;
                info = new TrainPeopleInfo();
                info.setMember_name(info2.getMember_name());
                CommonPassengerCertificatesInfo commonPassengerInfo = info2.getCommon_passenger_certificates().get(0);
                info.setCertification_type(commonPassengerInfo.getCertification_type());
                info.setMember_english_name(info2.getMember_english_name());
                info.setPrice(String.valueOf(childPrice));
                info.setPassenger_type(info2.getPassenger_type());
                ticketPeopleInfoArrayList.add(info);
            }
            // totalPrice is reassigned from the running counts on every pass, so insurance and
            // service fees added on earlier passes are dropped. Only the last pass's sum survives,
            // and it covers every passenger. Example: adtPrice 100, childPrice 50, two adults and
            // one child, one selected insurance at "20", service_price "5" gives 250 + 60 + 15 =
            // 325.
            totalPrice = (adtPrice * adtNum) + (childPrice * childNum);
            if (trainReserveInsuranceAdapter != null) {
                ArrayList<InsuranceBean> insuranceBeans = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
                if (!insuranceBeans.isEmpty()) {
                    for (int i = 0; i < insuranceBeans.size(); i++) {
                        if (insuranceBeans.get(i).getIsselect()) {
                            // Insurance prices and service_price must parse as floats, or
                            // NumberFormatException ends the recalculation. Each selected
                            // insurance is charged once per passenger.
                            totalPrice += (Float.parseFloat(insuranceBeans.get(i).getInsurance_price()) * (adtNum + childNum));
                        }
                    }
                }
            }
            // Changing an existing order adds no service fee.
            if (!isChangeOrder) {
                totalPrice += (Float.parseFloat(service_price) * (adtNum + childNum));
            }

        }

        // The float is printed without a trailing ".0". For example, 325.0f becomes "325", and
        // 12.5f stays "12.5".
        tvMoneyPrice.setText(String.valueOf(totalPrice).replace(".00", "").replace(".0", ""));
        // The child tip shows only for regular bookings that include at least one child.
        if (isRobTicket) {
            childTip.setVisibility(View.GONE);
        } else {
            childTip.setVisibility(childNum <= 0 ? View.GONE : View.VISIBLE);
        }

    }
}
