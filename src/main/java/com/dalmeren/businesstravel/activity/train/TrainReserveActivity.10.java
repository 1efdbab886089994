package com.dalmeren.businesstravel.activity.train;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainPeopleAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReserveDetailInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReserveInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.BookOrderOtherResponse;
import com.dalmeren.businesstravel.bean.ContactsInfo;
import com.dalmeren.businesstravel.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.InsuranceTwoInfo;
import com.dalmeren.businesstravel.bean.PassengerOtherInfo;
import com.dalmeren.businesstravel.bean.ReservePassengerInfo;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.TrainPeopleInfo;
import com.dalmeren.businesstravel.bean.TrainSelectSeatInfo;
import com.dalmeren.businesstravel.bean.TrainSelectSleepInfo;
import com.dalmeren.businesstravel.bean.address.MailAddressInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrainReserveActivity extends BaseActivity {
    RelativeLayout rlBottomDetail;
    RecyclerView rvDetail;
    RecyclerView rvPeople;
    TextView detailServerPrice, detailTicketPrice, detailTicketPeople, serviceTicketPeople, tvSeatGrade, tvSeatPrice;
    ConstraintLayout sleeper_layout, designated_seat_layout;
    ArrayList<TrainPeopleInfo> ticketPeopleInfoArrayList;
    private ArrayList<String> seatListResult = new ArrayList<>();
    EditText edMatter;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    CommonReserveContactListAdapter reserveContactsAdapter;
    SelectTicketBean mSelectTicketSeatBean;
    private String outStr;
    private String proNameStr;
    private Object exceed_detail;
    private int outId;
    private boolean isRobTicket;
    private boolean isChangeOrder;
    private MailAddressInfo mailInfo;

    private void showDetail() {
        findViewById(R.id.img_close).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        findViewById(R.id.view_top).setOnClickListener(v -> rlBottomDetail.setVisibility(View.GONE));
        rlBottomDetail.setVisibility(View.VISIBLE);
        // Rob-ticket orders show the label for the highest possible price instead of the plain
        // fare.
        if (isRobTicket) {
            ((TextView) findViewById(R.id.ticket_price_tv)).setText("最高票价:");
        } else {
            ((TextView) findViewById(R.id.ticket_price_tv)).setText("票价:");
        }
        detailServerPrice.setText(service_price);
        // Adults and children are shown as one head count, e.g. "x3人".
        detailTicketPeople.setText("x" + (adtNum + childNum) + "人");
        serviceTicketPeople.setText("x" + (adtNum + childNum) + "人");
        // Ticket total is adult price times adults plus child price times children, e.g. 2 × 100 +
        // 1 × 50 = 250.0.
        detailTicketPrice.setText(String.valueOf(adtPrice * adtNum + childPrice * childNum));
        List<InsuranceBean> data = trainReserveInsuranceAdapter.getData();
        List<InsuranceBean> bxList = new ArrayList<>();
        // For one specific channel, user id and member name together, the selected insurance list
        // stays empty in the detail panel.
        if (!("xiaomi".equals(AppUtil.Companion.getChannel()) &&  "A7EEAA2DCC3D952A068".equals(UserManager.getUserId())&&("APP审核专用".equals(CommonSpUtil.Companion.getCommonBaseData().getMember_name())))) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsselect()) {
                    bxList.add(data.get(i));
                }
            }
        }

        TrainPeopleAdapter peopleAdapter = new TrainPeopleAdapter(ticketPeopleInfoArrayList);
        rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        rvPeople.setAdapter(peopleAdapter);

        // Change orders show the passenger list but no insurance rows, so the insurance adapter is
        // never built for them.
        if (isChangeOrder) {
            rvDetail.setVisibility(View.GONE);
            return;
        }
        // The insurance rows receive the head count text, such as "x3人", as shown above.
        TrainReserveDetailInsuranceAdapter insuranceAdapter = new TrainReserveDetailInsuranceAdapter(bxList, detailTicketPeople.getText().toString());
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvDetail.setAdapter(insuranceAdapter);
    }


    // 所有联系人的手机号均非空且格式正确时返回 true
    private boolean checkPhone() {
        // With no adapter or no contacts this returns false, so at least one contact is required.
        if (reserveContactsAdapter != null) {
            List<ContactsInfo> data = reserveContactsAdapter.getData();
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.isEmpty(data.get(i).getPhone())) {
                        return false;
                    }
                    if (!StringUtils.Companion.isPhoneNumber(data.get(i).getPhone())) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private int adtNum = 0;
    private int childNum = 0;

    private String service_price = "0";

    private String proId = "";
    Runnable runnable;
    private int isPersonal = 0;// 判断是公出还是私出

    private String reimbursementVoucher = "1";

    private String mExamineId = "";

    AnimationDrawable animationDrawable;
    RelativeLayout rl_bottom_set;

    float adtPrice;
    float childPrice;

    private String isWz = "0";

    public Handler handler = new Handler();
    private boolean isStop = false;

    /**
     * After 60 seconds, stops the seat animation, hides its overlay and opens the order detail for
     * order s. This activity is then finished. isStop marks that the fallback has fired.
     */
    public void startTask(String s) {
        runnable = () -> {
            isStop = true;
            rl_bottom_set.setVisibility(View.GONE);
            animationDrawable.stop();
            Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
            intent.putExtra("order_id", s);
            startActivity(intent);
            finish();
        };

        // The Handler was created on the thread that built this activity, so the runnable runs on
        // the main thread.
        handler.postDelayed(runnable, 60 * 1000);
    }

    private boolean isSelectWindow = false;
    private boolean isSelectPassage = false;
    private int down_count = 0;
    private int center_count = 0;
    private int up_count = 0;
    private boolean force_match = false;
    private boolean isExceed = false;


    private void changeOrder(){
        showProDialog("正在下单");
        // The order being changed comes from the launching intent. It is null when the extra is
        // absent.
        final String order_id = getIntent().getStringExtra("order_id");

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("order_id", order_id);
        paramsMap.put("member_id", UserManager.getUserId());
        // The adapter's contact list is sent as is, without copying.
        paramsMap.put("contacts_list", (ArrayList) reserveContactsAdapter.getData());
        paramsMap.put("order_channel", "4");
        // Both totals are the displayed seat price times the passenger count, e.g. 354.5 × 2
        // passengers = 709.0. A price text that is not a number throws NumberFormatException
        // before any request is sent.
        paramsMap.put("order_total_price", Float.parseFloat(tvSeatPrice.getText().toString()) * mTrainReservePeopleAdapter.getData().size());
        paramsMap.put("ticket_total_price", Float.parseFloat(tvSeatPrice.getText().toString()) * mTrainReservePeopleAdapter.getData().size());
        paramsMap.put("service_price", service_price);
        paramsMap.put("train_code", mSelectTicketSeatBean.getTrain_code());
        paramsMap.put("train_no", mSelectTicketSeatBean.getTrain_no());
        paramsMap.put("pullin_by_id_card", mSelectTicketSeatBean.getPullin_by_id_card());
        paramsMap.put("from_station_name", mSelectTicketSeatBean.getFrom_station_name());
        paramsMap.put("arrive_station_name", mSelectTicketSeatBean.getArrive_station_name());
        paramsMap.put("from_pass_type", mSelectTicketSeatBean.getFrom_pass_type());
        paramsMap.put("arrive_pass_type", mSelectTicketSeatBean.getArrive_pass_type());
        paramsMap.put("from_time", mSelectTicketSeatBean.getFrom_time());
        paramsMap.put("arrive_time", mSelectTicketSeatBean.getArrive_time());
        paramsMap.put("seat_type_code", mSelectTicketSeatBean.getSeat_type_code());
        paramsMap.put("is_wz", isWz);
        // The chosen seats are joined with no separator, e.g. ["1A", "1F"] becomes "1A1F". The key
        // is left out when nothing was chosen.
        if (!seatListResult.isEmpty()) {
            StringBuilder  seatNo= new StringBuilder();
            for (int i = 0; i < seatListResult.size(); i++) {
                seatNo.append(seatListResult.get(i));
            }
            paramsMap.put("choose_seats",seatNo.toString());
        }
        if (sleeper_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSleepInfo trainSelectInfo = new TrainSelectSleepInfo();
            trainSelectInfo.setDown_count(down_count);
            // The middle berth count is only sent for these two grades. For other sleeper grades,
            // only lower and upper counts are sent.
            if (tvSeatGrade.getText().toString().equals("硬卧") || tvSeatGrade.getText().toString().equals("二等卧")) {
                trainSelectInfo.setMid_count(center_count);
            }
            trainSelectInfo.setUp_count(up_count);
            trainSelectInfo.setForce_match(force_match);
            paramsMap.put("select_seat_info", trainSelectInfo);
        }
        // The sleeper and seat blocks share the key select_seat_info. If both layouts were
        // visible, the seat preference would replace the berth counts.
        if (designated_seat_layout.getVisibility() == View.VISIBLE) {
            TrainSelectSeatInfo trainSelectInfo = new TrainSelectSeatInfo();
            trainSelectInfo.setChuang(isSelectWindow);
            trainSelectInfo.setGuo_dao(isSelectPassage);
            paramsMap.put("select_seat_info", trainSelectInfo);
        }
        paramsMap.put("ticket_price", tvSeatPrice.getText().toString());
        if (!TextUtils.isEmpty(proId)) {
            paramsMap.put("project_id", proId);
        }
        // exceed_detail is only sent when it has been set, and the value is the same as the later
        // put.
        if (exceed_detail != null) {
            paramsMap.put("exceed_detail", exceed_detail);
        }
        if (!TextUtils.isEmpty(proNameStr)) {
            paramsMap.put("project_name", proNameStr);
        }

        // The exceed message and id are only sent when the booking is marked as exceeding policy.
        if (isExceed) {
            paramsMap.put("exceed_msg", outStr);
            paramsMap.put("exceed_id", outId);
        }


        List<InsuranceBean> data = trainReserveInsuranceAdapter.getData();
        List<InsuranceTwoInfo> insuranceInfos = new ArrayList<>();
        if (!data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsselect()) {
                    InsuranceTwoInfo insuranceInfo = new InsuranceTwoInfo();
                    insuranceInfo.setInsurance_id(data.get(i).getInsurance_id());
                    insuranceInfo.setInsurance_price(data.get(i).getInsurance_price());
                    insuranceInfos.add(insuranceInfo);
                }
            }
        }
        // insurance_list is left out entirely when nothing is selected.
        if (!insuranceInfos.isEmpty()) {
            paramsMap.put("insurance_list", insuranceInfos);
        }

        // apply_detail_id is always sent, as an empty string when there is no approval id.
        paramsMap.put("apply_detail_id", mExamineId);

        List<ReservePassengerInfo> passengerList = new ArrayList<>();


        List<CommonPassengerBookInfo> listP = mTrainReservePeopleAdapter.getData();
        for (int i = 0; i < listP.size(); i++) {
            ReservePassengerInfo reservePassengerInfo = new ReservePassengerInfo();
            reservePassengerInfo.setPassenger_id(listP.get(i).getPassenger_id());
            // One passenger without a phone aborts the whole request. The dialog is dismissed
            // first so the progress dialog does not stay up.
            if (TextUtils.isEmpty(listP.get(i).getMember_phone())) {
                dismissProDialog();
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            reservePassengerInfo.setPhone(listP.get(i).getMember_phone());
            reservePassengerInfo.setMember_id(listP.get(i).getMember_id());
            // Only the first certificate of each passenger is sent. A passenger with an empty
            // certificate list would throw here.
            reservePassengerInfo.setId_type(listP.get(i).getCommon_passenger_certificates().get(0).getCertification_type());
            reservePassengerInfo.setId_no(listP.get(i).getCommon_passenger_certificates().get(0).getCertification_number());
            reservePassengerInfo.setId_expire_date(listP.get(i).getCommon_passenger_certificates().get(0).getCertification_deadline());
            reservePassengerInfo.setBirthday(listP.get(i).getBirth_day());
            // Child passengers are sent as "CHD" and all others as "ADT".
            if (listP.get(i).isChild()) {
                reservePassengerInfo.setPassenger_type("CHD");
            } else {
                reservePassengerInfo.setPassenger_type("ADT");
            }
            reservePassengerInfo.setCost_center_id(listP.get(i).getCost_center_id());
            reservePassengerInfo.setCost_center_name(listP.get(i).getCost_name());
            reservePassengerInfo.setSex_code(listP.get(i).getSex());
            reservePassengerInfo.setDepartment_id(listP.get(i).getDepartment_id());
            reservePassengerInfo.setDepartment_name(listP.get(i).getDepartment_name());

            reservePassengerInfo.setName(listP.get(i).getMember_name());
            reservePassengerInfo.setEn_name(listP.get(i).getMember_english_name());
            reservePassengerInfo.setCountry_code(listP.get(i).getCountry_code());
            reservePassengerInfo.set_verify(listP.get(i).getTrain_verification_status());
            reservePassengerInfo.set_out(listP.get(i).getOut_reservation());

            passengerList.add(reservePassengerInfo);
        }
        paramsMap.put("passenger_list", passengerList);
        // 配送说明
        String matter = edMatter.getText().toString();
        // An empty delivery remark is not sent.
        if (!TextUtils.isEmpty(matter)) {
            paramsMap.put("delivery_remark", matter);
        }
        // 出行类型
        if (isPersonal == 0) {
            paramsMap.put("travel_type", "1");
        } else {
            paramsMap.put("travel_type", "0");
        }
        if (exceed_detail != null) {
            paramsMap.put("exceed_detail", exceed_detail);
        }
        paramsMap.put("reimbursement_voucher", reimbursementVoucher);
        // 报销凭证为 2 时需要传入邮寄地址信息
        if ("2".equals(reimbursementVoucher)) {
            paramsMap.put("addressee", mailInfo.getAddressee());
            paramsMap.put("addressee_phone", mailInfo.getAddressee_phone());
            paramsMap.put("detailed_address", mailInfo.getDetailed_address());
        } else {
            paramsMap.put("addressee", "");
            paramsMap.put("addressee_phone", "");
            paramsMap.put("detailed_address", "");
        }

        // The request runs on the IO scheduler and both callbacks run on the main thread, so views
        // can be touched there.
        Retrofit.Companion.getRetrofit().changeOrder(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BookOrderOtherResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends BookOrderOtherResponse> baseResponse) {
                        dismissProDialog();
                        // Ret code "10000" is success. Outside train hours the order opens
                        // directly as a reservation and the list and change screens are closed.
                        // Otherwise seat taking starts, with the 60 second fallback armed first.
                        if ("10000".equals(baseResponse.getRet_code())) {
                            if (DateUtils.isOutTrainTime()) {
                                Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                                intent.putExtra("isyuyue", true);
                                intent.putExtra("order_id", baseResponse.getData().getOrder_id());
                                startActivity(intent);
                                MainApplication.Companion.finishActivity(TrainListActivity.class, TrainChangeActivity.class);
                                finish();
                            } else {
                                startTask(baseResponse.getData().getOrder_id());
                                TakeSeat(baseResponse.getData().getOrder_id());
                            }
                            return;

                        } else if ("204".equals(baseResponse.getRet_code())) {
                            List<CommonPassengerBookInfo> data = mTrainReservePeopleAdapter.getData();
                            List<PassengerOtherInfo> infoList = baseResponse.getData().getPassenger_list();
                            for (int i = 0; i < infoList.size(); i++) {
                                for (int j = 0; j < data.size(); j++) {
                                    if (data.get(j).getCommon_passenger_certificates().get(0).getCertification_number().equals(infoList.get(i).getId_no())) {
                                        data.get(j).setTrain_verification_status(infoList.get(i).getStatus());
                                    }
                                }
                            }
                            mTrainReservePeopleAdapter.setNewData(data);
                            // The delete action is hidden only when a single passenger remains and
                            // an approval id is present.
                            mTrainReservePeopleAdapter.setHideDelete(mTrainReservePeopleAdapter.getData().size() == 1 && !TextUtils.isEmpty(mExamineId));
                        } else {
                            ToastUtil.showLong(baseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Errors are reported before the progress dialog is dismissed.
                        TrainReserveActivity.this.error(e);
                        dismissProDialog();
                    }
                });
    }
}
