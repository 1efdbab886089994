package com.dalmeren.businesstravel.activity.train;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReserveInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.BookOrderOtherResponse;
import com.dalmeren.businesstravel.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.InsuranceTwoInfo;
import com.dalmeren.businesstravel.bean.PassengerOtherInfo;
import com.dalmeren.businesstravel.bean.ReservePassengerInfo;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.TrainSelectSeatInfo;
import com.dalmeren.businesstravel.bean.TrainSelectSleepInfo;
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse;
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;

public class TrainReserveActivity extends BaseActivity {
    ConstraintLayout sleeper_layout;//卧铺
    ConstraintLayout designated_seat_layout;
    EditText edMatter;
    ImageView loadingView;
    TextView tvMoneyPrice;
    TextView tvSeatGrade;
    TextView tvSeatPrice;
    private String mailAddressDetail;
    private int adtNum = 0;
    private int childNum = 0;
    float adtPrice;
    float childPrice;
    private String service_price = "0";
    private String proId = "";
    private int isPersonal = 0;


    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    CommonReserveContactListAdapter reserveContactsAdapter;


    AnimationDrawable animationDrawable;

    private boolean serviceSelected = false;

    private String reimbursementVoucher = "1";
    private String remind_popup = "";//对重复的单子用户选择继续预定 传1否则传""

    private ArrayList<ServiceResponse> serviceList;
    InvoiceRiseManagementInfo selectInvoiceRiseInfo;
    InvoiceMailSendAdapter mInvoiceMailSendAdapter;

    private String ignore_passenger_type = "";
    private String robTicketIntervalMinute = "30";
    private boolean isRobTicket;

    private String mExamineId = "";
    private String isWz = "0";

    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;
    /**
     * 座位
     */
    private ArrayList<String> seatListResult = new ArrayList<>();
    /**
     * 卧铺
     */
    private int down_count = 0;//下铺数量
    private int center_count = 0;
    private int up_count = 0;//上铺数量
    private boolean force_match = false;//要求匹配类型
    SelectTicketBean mSelectTicketSeatBean;
    private ArrayList<SelectTicketBean> selectTicketSeatList;

    private boolean isChangeOrder;
    Runnable runnable;
    private Object exceed_detail;

    private int outId;
    private String outStr;
    private String proNameStr;

    private boolean isExceed;

    private TextView mail_name;
    private TextView mail_phone;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;

    //是否是12306  登录 状态
    private boolean is12306;

    public Handler handler = new Handler();

    //=============================预订====================
    private void createOrder() {
        showProDialog("正在下单");
        HashMap<String, Object> map = new HashMap<>();
        if (is12306) {
            // 12306 账号密码随单提交
            String account_12306 = kv.decodeString("account_12306", "");
            String password_12306 = kv.decodeString("password_12306", "");
            map.put("username12306",account_12306);
            map.put("password12306",password_12306);
        }
        map.put("company_type", Global.Common.Companion.getCOMPANY_CODE());
        map.put("member_id", UserManager.getUserId());
        map.put("contacts_list", (ArrayList) reserveContactsAdapter.getData());
        map.put("order_channel", "4");
        map.put("order_total_price", tvMoneyPrice.getText().toString());
        map.put("ticket_total_price", adtPrice * adtNum + childPrice * childNum);
        map.put("service_price", service_price);
        map.put("train_code", mSelectTicketSeatBean.getTrain_code());
        map.put("train_no", mSelectTicketSeatBean.getTrain_no());
        map.put("pullin_by_id_card", mSelectTicketSeatBean.getPullin_by_id_card());
        map.put("from_station_name", mSelectTicketSeatBean.getFrom_station_name());
        map.put("arrive_station_name", mSelectTicketSeatBean.getArrive_station_name());
        map.put("from_pass_type", mSelectTicketSeatBean.getFrom_pass_type());
        map.put("arrive_pass_type", mSelectTicketSeatBean.getArrive_pass_type());
        map.put("from_time", mSelectTicketSeatBean.getFrom_time());
        map.put("arrive_time", mSelectTicketSeatBean.getArrive_time());
        map.put("seat_type_code", mSelectTicketSeatBean.getSeat_type_code());//席别code
        map.put("is_wz", isWz);// 是否无纸化 0非 1 是

        /**
         * 用户选座
         */
        if (!seatListResult.isEmpty()) {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < seatListResult.size(); i++) {
                str.append(seatListResult.get(i));
            }
            map.put("choose_seats", str.toString());
        }


        /**
         * 卧铺实体
         */
        if (sleeper_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSleepInfo sleep_info = new TrainSelectSleepInfo();
            sleep_info.setDown_count(down_count);
            if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                sleep_info.setMid_count(center_count);
            }
            sleep_info.setUp_count(up_count);
            sleep_info.setForce_match(force_match);
            map.put("select_seat_info", sleep_info);
        }
        /**
         * 用户选择实体
         */
        if (designated_seat_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSeatInfo select_seat_info = new TrainSelectSeatInfo();
            select_seat_info.setChuang(isSelectWindow);
            select_seat_info.setGuo_dao(isSelectPassage);
            map.put("select_seat_info", select_seat_info);
        }
        map.put("ticket_price", tvSeatPrice.getText().toString());
        // robticket 是否候补(1是 0否)
        if (isRobTicket) {
            map.put("robticket", "1");
            map.put("rob_ticket_interval_minute", robTicketIntervalMinute);
            map.put("backup_train_infos", selectTicketSeatList);
        } else {
            map.put("robticket", "0");
        }
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_service_collect_type())) {
            if (isPersonal == 0) {
                map.put("select_service_type", String.valueOf(serviceSelected));
            }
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

        //超标说明信息（id；name）
        if (isExceed) {
            map.put("exceed_msg", outStr);
            map.put("exceed_id", outId);
        }

        //保险
        ArrayList<InsuranceBean> insuranceList = (ArrayList<InsuranceBean>) trainReserveInsuranceAdapter.getData();
        ArrayList<InsuranceTwoInfo> insurance_list = new ArrayList<>();
        if (!insuranceList.isEmpty()) {
            for (int i = 0; i < insuranceList.size(); i++) {
                if (insuranceList.get(i).getIsselect()) {
                    InsuranceTwoInfo mInsuranceTwoInfo = new InsuranceTwoInfo();
                    mInsuranceTwoInfo.setInsurance_id(insuranceList.get(i).getInsurance_id());
                    mInsuranceTwoInfo.setInsurance_price(insuranceList.get(i).getInsurance_price());
                    insurance_list.add(mInsuranceTwoInfo);
                }
            }
            if (!insurance_list.isEmpty()) {
                map.put("insurance_list", insurance_list);
            }
        }

        map.put("apply_detail_id", mExamineId);

        if (isPersonal == 0) {
            map.put("travel_type", "1");
        } else {
            map.put("travel_type", "0");
        }


        ArrayList<ReservePassengerInfo> passengerInfos = new ArrayList<>();
        ArrayList<CommonPassengerBookInfo> data = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ReservePassengerInfo reservePassengerInfo = new ReservePassengerInfo();
            if (TextUtils.isEmpty(data.get(i).getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            reservePassengerInfo.setPhone(data.get(i).getMember_phone());
            reservePassengerInfo.setMember_id(data.get(i).getMember_id());
            reservePassengerInfo.setId_type(data.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            reservePassengerInfo.setId_no(data.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
            reservePassengerInfo.setId_expire_date(data.get(i).getCommon_passenger_certificates().get(0).getCertification_deadline());
            reservePassengerInfo.setBirthday(data.get(i).getBirth_day());
            if (data.get(i).isChild()) {
                reservePassengerInfo.setPassenger_type("CHD");
            } else {
                reservePassengerInfo.setPassenger_type("ADT");
            }
            reservePassengerInfo.setCost_center_id(data.get(i).getCost_center_id());
            reservePassengerInfo.setCost_center_name(data.get(i).getCost_name());
            reservePassengerInfo.setSex_code(data.get(i).getSex());
            reservePassengerInfo.setDepartment_id(data.get(i).getDepartment_id());
            reservePassengerInfo.setDepartment_name(data.get(i).getDepartment_name());
            reservePassengerInfo.setName(data.get(i).getMember_name());
            reservePassengerInfo.setEn_name(data.get(i).getMember_english_name());
            reservePassengerInfo.setCountry_code(data.get(i).getCountry_code());
            /**
             * 核验状态
             */
            reservePassengerInfo.set_verify(data.get(i).getTrain_verification_status());
            reservePassengerInfo.set_out(data.get(i).getOut_reservation());
            passengerInfos.add(reservePassengerInfo);
        }
        map.put("passenger_list", passengerInfos);
        String deliveryRemark = edMatter.getText().toString();
        if (!TextUtils.isEmpty(deliveryRemark)) {
            map.put("delivery_remark", deliveryRemark);
        }

        // 消费服务列表
        map.put("company_service_info_list", serviceList);

        map.put("reimbursement_voucher", reimbursementVoucher);
        if ("2".equals(reimbursementVoucher)) {
            map.put("addressee", mail_name.getText().toString());
            map.put("addressee_phone", mail_phone.getText().toString());
            map.put("detailed_address", mailAddressDetail);
        } else {
            map.put("addressee", "");
            map.put("addressee_phone", "");
            map.put("detailed_address", "");
        }
        //remind_popup 对重复的单子用户选择继续预定 传1否则传""
        map.put("remind_popup", remind_popup);
        map.put("ignore_passenger_type", ignore_passenger_type);
        if ("4".equals(reimbursementVoucher)) {
            //发票抬头id
            map.put("invoice_header_id", selectInvoiceRiseInfo.getId());
            //邮箱列表
            ArrayList<SendEmailInfo> send_email_list = new ArrayList<>();
            for (InvoiceMailSendInfo i : mInvoiceMailSendAdapter.getData_2()) {
                if (i.isShow()) {
                    SendEmailInfo sendEmailInfo = new SendEmailInfo();
                    if (i.getType().equals("其它邮箱")) {
                        sendEmailInfo.setName(i.getType());
                    } else {
                        sendEmailInfo.setName(i.getType() + "-" + i.getMemberName());
                    }
                    sendEmailInfo.setAddress(i.getMemberMail());//邮箱
                    sendEmailInfo.setMember_id(i.getMemberId());//  员工id
                    sendEmailInfo.setType(i.getNumber() + 1 + "");
                    send_email_list.add(sendEmailInfo);
                }
            }
            map.put("send_email_list", send_email_list);
        }

        /**
         * 选中的抬头id
         */
        if ("6".equals(reimbursementVoucher)) {
            map.put("invoice_header_id", selectInvoiceRiseInfo.getId());
        }

        Retrofit.Companion.getRetrofit().
                bookOrder(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResponseObserver<BookOrderOtherResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends BookOrderOtherResponse> model) {
                        if ("10000".equals(model.getRet_code())) {
                            if (model.getData() != null && "1".equals(model.getData().getRemind_popup())) {
                                dismissProDialog();
                                new CommonDialogFragment.Builder().
                                        header("温馨提示").
                                        simpleTextMessage(SimpleText.from(model.getData().getRemind_popup_msg()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).
                                        setTextOnclick(() -> {
                                            AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                            return null;
                                        }).
                                        setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            remind_popup = model.getData().getRemind_popup();
                                            createOrder();
                                            return null;
                                        }).
                                        setNegativeButton("重新选择", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            finish();
                                            return null;
                                        }).
                                        build().show(getSupportFragmentManager(), "");
                            } else if (model.getData() != null && !TextUtils.isEmpty(model.getData().getChd_error_msg()) && !TextUtils.isEmpty(model.getData().getAdt_error_msg())) {
                                dismissProDialog();
                                /**
                                 * 先弹出儿童的提示弹框
                                 */
                                new CommonDialogFragment.Builder().
                                        header("温馨提示").
                                        message(model.getData().getChd_error_msg()).
                                        setGravity(Gravity.START).
                                        setPositiveButton("预订儿童票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            /**
                                             * 再弹出成人的提示弹框
                                             */
                                            new CommonDialogFragment.Builder().
                                                    header("温馨提示").
                                                    message(model.getData().getAdt_error_msg()).
                                                    setGravity(Gravity.START).
                                                    setPositiveButton("预订成人票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                        ignore_passenger_type = "1";
                                                        createOrder();
                                                        return null;
                                                    }).
                                                    setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                                        return null;
                                                    }).
                                                    build().show(getSupportFragmentManager(),
                                                    "adt");

                                            return null;
                                        }).
                                        setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            return null;
                                        }).
                                        build().show(getSupportFragmentManager(),
                                        "child");
                            } else if (model.getData() != null && !TextUtils.isEmpty(model.getData().getChd_error_msg())) {
                                dismissProDialog();
                                new CommonDialogFragment.Builder().
                                        header("温馨提示").
                                        message(model.getData().getChd_error_msg()).
                                        setGravity(Gravity.START).
                                        setPositiveButton("预订儿童票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            ignore_passenger_type = "1";
                                            createOrder();
                                            return null;
                                        }).
                                        setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            return null;
                                        }).
                                        build().show(getSupportFragmentManager(),
                                        "child");
                            } else if (model.getData() != null && !TextUtils.isEmpty(model.getData().getAdt_error_msg())) {
                                dismissProDialog();

                                new CommonDialogFragment.Builder().
                                        header("温馨提示").
                                        message(model.getData().getAdt_error_msg()).
                                        setGravity(Gravity.START).
                                        setPositiveButton("预订成人票", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            ignore_passenger_type = "1";
                                            createOrder();
                                            return null;
                                        }).
                                        setNegativeButton("再想想", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> {
                                            return null;
                                        }).
                                        build().show(getSupportFragmentManager(),
                                        "adt");
                            } else {
                                if ("2".equals(model.getData().getRedirect_type())) {//跳转订单详情页面
                                    Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                                    intent.putExtra("order_id", model.getData().getOrder_id());
                                    startActivity(intent);
                                    MainApplication.Companion.finishActivity(TrainListActivity.class);
                                    finish();
                                } else {
                                    dismissProDialog();
                                    startTask(model.getData().getOrder_id());
                                    TakeSeat(model.getData().getOrder_id());
                                }


                            }

                        } else if ("204".equals(model.getRet_code())) {
                            dismissProDialog();
                            ArrayList<CommonPassengerBookInfo> list = (ArrayList<CommonPassengerBookInfo>) mTrainReservePeopleAdapter.getData();
                            ArrayList<PassengerOtherInfo> passengerInfos = model.getData().getPassenger_list();
                            for (int i = 0; i < passengerInfos.size(); i++) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(passengerInfos.get(i).getId_no()) && passengerInfos.get(i).getPhone_status().equals("2")) {
                                        list.get(j).setTrain_verification_status("0");
                                    }
                                }
                            }
                            mTrainReservePeopleAdapter.setNewData(list);


                            mTrainReservePeopleAdapter.setHideDelete((mTrainReservePeopleAdapter.getData().size() == 1) && (!TextUtils.isEmpty(mExamineId)));
                            ToastUtil.showShort("请核验乘客");
                        } else if ("10002".equals(model.getRet_code())) {
                            dismissProDialog();
                            new CommonDialogFragment.Builder().
                                    header("温馨提示").
                                    message(model.getRet_msg()).
                                    setGravity(Gravity.START).
                                    setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                        return null;
                                    }).
                                    build().show(getSupportFragmentManager(),
                                    "adt");
                        }else {
                            dismissProDialog();
                            ToastUtil.showLong( model.getRet_msg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TrainReserveActivity.this.error(e);
                    }
                });
    }

    //=============================预订====================

    public void bookOrder() {
        if (isChangeOrder) {
            animationDrawable = ((AnimationDrawable) loadingView.getDrawable());
            animationDrawable.start();
            changeOrder();
        } else {
            animationDrawable = ((AnimationDrawable) loadingView.getDrawable());
            animationDrawable.start();
            newOrder(0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        if (handler != null) {
            handler = null;
        }

    }
}
