package com.dalmeren.businesstravel.activity.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity;
import com.dalmeren.businesstravel.adapter.train.TrainReserveInsuranceAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.InsuranceBean;
import com.dalmeren.businesstravel.bean.RobSeat;
import com.dalmeren.businesstravel.bean.RobSeatInfo;
import com.dalmeren.businesstravel.bean.SeatInfo;
import com.dalmeren.businesstravel.bean.SeatTypeItem;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.TrainInfo;
import com.dalmeren.businesstravel.bean.VerifyMemberResponse;
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.train.SelectSeatRobFragment;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrainReserveActivity extends BaseActivity {


    private int isPersonal = 0;   //0企业，1私人

    private ArrayList<TrainInfo> selectTrainList;   //选择的车票
    private ArrayList<String> selectDateStringList;   //选择的车票的发车日期
    private ArrayList<String> selectSeatList;   //选择的座位

    /**
     * Distinct car type and seat name pairs from the tickets built in sumOrder; rebuilt from
     * scratch on every call.
     */
    private Set<SeatTypeItem> SeatTypeList;

    /**
     * One entry per departure date, train and chosen seat that sumOrder accepts; cleared and
     * refilled on every call.
     */
    private ArrayList<SelectTicketBean> selectTicketSeatList;

    private boolean serviceSelected = false;   //服务费是否选中

    /**
     * Highest ticket price from the last sumOrder, kept as text because childPrice checks its
     * digits.
     */
    private String maxPrice = "";
    /**
     * Becomes false once the user confirms a pick in the seat dialog.
     */
    private boolean isFirstSetSeat = true;  //是否是首次设置抢票座位
    float adtPrice;
    float childPrice;

    SelectTicketBean mSelectTicketSeatBean;


    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    TrainReserveInsuranceAdapter trainReserveInsuranceAdapter;

    TextView robSeat;

    TextView robBackupSeat;

    /**
     * Checks every passenger and the company rules before asking the server about the 12306
     * account. Any failed check shows a message and returns without a request, so nothing is sent
     * until all checks pass.
     */
    private void verifyPassengerCount() {
        if (mTrainReservePeopleAdapter == null || mTrainReservePeopleAdapter.getData().isEmpty()) {
            ToastUtil.showShort("请添加出行人");
            return;
        }
        ArrayList<VerifyMemberResponse> list = new ArrayList<>();
        // Stops at the first passenger that fails a check, so only one problem is reported at a
        // time.
        for (CommonPassengerBookInfo bean : mTrainReservePeopleAdapter.getData()) {
            String name = "";
            if (TextUtils.isEmpty(bean.getMember_phone())) {
                ToastUtil.showLong("请补全出行人手机号码");
                return;
            }
            // Only the first certificate of each passenger is read. These types always use the
            // member name; any other type uses the English name when one is filled in.
            if (bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("00")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("02")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("10")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("09")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("13")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("14")
                    || bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("15")) {
                name = bean.getMember_name();
            } else {
                if (TextUtils.isEmpty(bean.getMember_english_name())) {
                    name = bean.getMember_name();
                } else {
                    name = bean.getMember_english_name();
                }
            }
            // Type "09" blocks booking until the passenger's certificate is edited.
            if (bean.getCommon_passenger_certificates().get(0).getCertification_type().equals("09")) {
                new CommonDialogFragment.Builder().setCancelable(false)
                        .header(getString(R.string.warm_prompt))
                        .message("出行人" + name + "证件信息缺失，请点击该出行人右边的编辑按钮，完善证件信息。")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                        .build()
                        .show(getSupportFragmentManager(), "");
                return;
            }
            // A cost center is required only for company trips, and only when the company setting
            // is "0".
            if ("0".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_cost_center())
                    && isPersonal == 0
                    && TextUtils.isEmpty(bean.getCost_center_id())) {
                ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心");
                return;
            }
            list.add(new VerifyMemberResponse(name, bean.getCommon_passenger_certificates().get(0).getCertification_number()));
        }

        // With collect type "2", a company trip needs at least one selected insurance or the
        // service fee. Personal trips skip this check.
        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getTrain_service_collect_type())) {
            if (isPersonal == 0) {
                List<InsuranceBean> list2 = trainReserveInsuranceAdapter.getData();
                boolean isFind = false;
                for (InsuranceBean insuranceBean : list2) {
                    if (insuranceBean.getIsselect()) {
                        isFind = true;
                        break;
                    }
                }
                if (!isFind && !serviceSelected) {
                    {
                        String simpleTextMessage = "根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：" + Global.Common.Companion.getSERVICE_TEL_PHONE();
                        new CommonDialogFragment.Builder()
                                .simpleTextMessage(SimpleText.from(simpleTextMessage).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff))
                                .setTextOnclick(() -> {
                                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                    return null;
                                })
                                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                                .build()
                                .show(getSupportFragmentManager(), "");

                        return;
                    }
                }
            }
        }

        showProDialog();
        // Sends the stored 12306 account name (empty when none is saved) with each passenger's
        // name and first certificate number.
        Retrofit.Companion.getRetrofit().verify12306PassengerCount(UserManager.getUserId(), kv.decodeString("account_12306", ""), list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Login12306Response>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends Login12306Response> response) {
                        dismissProDialog();
                        switch (response.getRet_code()) {
                            case "10000":
                                // A flag of "1" shows a notice first, and checkBook runs only if
                                // the user confirms. Any other flag goes straight to checkBook.
                                if ("1".equals(response.getData().getFlag())) {
                                    new CommonDialogFragment.Builder().setCancelable(false)
                                            .header(getString(R.string.warm_prompt))
                                            .setGravity(Gravity.START)
                                            .simpleTextMessage(SimpleText.from(getString(R.string.add_12306_member_notice))
                                                    .all(getString(R.string.add_12306_member_notice_simple1))
                                                    .textColor(R.color.color_e65733)
                                                    .all(getString(R.string.add_12306_member_notice_simple2))
                                                    .textColor(R.color.color_e65733)
                                            )
                                            .setPositiveButton(getString(R.string.confirm_create_order), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                checkBook();
                                                return null;
                                            })
                                            .setNegativeButton(getString(R.string.cancel), R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> null)
                                            .build()
                                            .show(getSupportFragmentManager(), "");
                                } else {
                                    checkBook();
                                }
                                break;
                            case "1230601":
                                goToControl(response.getData().getSecret_code(), response.getRet_msg());
                                break;
                            case "1230603":
                                new CommonDialogFragment.Builder().setCancelable(false)
                                        .header(getString(R.string.warm_prompt))
                                        .message(getString(R.string.member_12306_max))
                                        .setPositiveButton(getString(R.string.account_switch), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            // Uses request code 1001 so the result of switching
                                            // accounts can be told apart from the 106 verification
                                            // screens.
                                            startActivityForResult(new Intent(mContext, Login12306Activity.class), 1001);
                                            return null;
                                        })
                                        .setNegativeButton(getString(R.string.cancel), R.drawable.bg_null_7_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "");
                                break;
                            case "1230607":
                                startActivityForResult(new Intent(TrainReserveActivity.this, CommonWebViewActivity.class)
                                        .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/Verification12306?member_id=" + UserManager.getUserId() + "&login=1")
                                        .putExtra("title", "登录12306账号")
                                        .putExtra("androidToJsName", "nativeObject"), 106);
                                break;
                            case "1230608":
                                startActivityForResult(new Intent(TrainReserveActivity.this, CommonWebViewActivity.class)
                                        .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_train/#/VerificationMeesage?member_id=" + UserManager.getUserId() + "&login=1" + "&secret_code=" + response.getData().getSecret_code() + "&secret_msg=" + response.getRet_msg())
                                        .putExtra("title", "账号信息核验")
                                        .putExtra("androidToJsName", "nativeObject"), 106);
                                break;
                            default:
                                ToastUtil.showLong(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TrainReserveActivity.this.error(e);
                    }
                });
    }

    /**
     * Uses request code 106, the same as the two web verification pages, so all three return
     * through one result path.
     */
    private void goToControl(String secretCode, String cause) {
        startActivityForResult(new Intent(mContext, RandomCheckActivity.class)
                .putExtra("secret_code", secretCode)
                .putExtra("cause", cause), 106);
    }


    /**
     * Groups the seats of all chosen trains into a GDC group and a KTZO group, because the dialog
     * picks seats per group. Seats already chosen are shown as selected.
     */
    private void selectSeat() {
        ArrayList<RobSeatInfo> list = new ArrayList<>();
        ArrayList<SeatInfo> GDCList = new ArrayList<>();
        ArrayList<SeatInfo> KTZOList = new ArrayList<>();
        for (TrainInfo trainInfo : selectTrainList) {
            // Any train type contained in "GDC" goes to the GDC group, including an empty type,
            // since every string contains "". All other types go to KTZO.
            if ("GDC".contains(trainInfo.getTrain_type())) {
                GDCList.addAll(trainInfo.getSeat_list());
            } else {
                KTZOList.addAll(trainInfo.getSeat_list());
            }
        }

        if (!GDCList.isEmpty()) {
            RobSeatInfo robSeatInfo = new RobSeatInfo();
            robSeatInfo.setNameForShow("请选择GDC车次的座席");
            robSeatInfo.setName("GDC");
            ArrayList<RobSeat> seatList = new ArrayList<>();
            for (SeatInfo seatInfo : GDCList) {
                RobSeat seat = new RobSeat();
                seat.setSeatName(seatInfo.getSeat_type_name());
                // Selection keys are "<seat name>-GDC" or "<seat name>-KTZO". sumOrder splits them
                // on "-", so a seat name must not contain "-".
                seat.setSelect(selectSeatList.contains(seatInfo.getSeat_type_name() + "-GDC"));
                seat.setPrice(seatInfo.getPrice());
                seatList.add(seat);
            }
            robSeatInfo.setList(seatList);
            list.add(robSeatInfo);
        }
        if (!KTZOList.isEmpty()) {
            RobSeatInfo robSeatInfo = new RobSeatInfo();
            robSeatInfo.setNameForShow("请选择KTZO车次的座席");
            robSeatInfo.setName("KTZO");
            ArrayList<RobSeat> seatList = new ArrayList<>();
            for (SeatInfo seatInfo : KTZOList) {
                RobSeat seat = new RobSeat();
                seat.setSeatName(seatInfo.getSeat_type_name());
                seat.setPrice(seatInfo.getPrice());
                seat.setSelect(selectSeatList.contains(seatInfo.getSeat_type_name() + "-KTZO"));
                seatList.add(seat);
            }
            robSeatInfo.setList(seatList);
            list.add(robSeatInfo);
        }
        // mSelectTicketSeatBean must be set before this runs, because its seat name is passed to
        // the dialog.
        SelectSeatRobFragment.Companion.newInstance(list, mSelectTicketSeatBean.getSeat_type_name(), selectSeatList -> {
            this.selectSeatList = selectSeatList;
            robSeat.setText("");
            isFirstSetSeat = false;
            StringBuilder robSeatName = new StringBuilder();
            for (String seatName : this.selectSeatList) {
                // "无座" exists in both groups, so it is labelled with its group. Other seats show
                // only the part before "-".
                if (seatName.equals("无座-GDC")) {
                    robSeatName.append("无座(GDC)  ");
                } else if (seatName.equals("无座-KTZO")) {
                    robSeatName.append("无座(普通)  ");
                } else {
                    robSeatName.append(seatName.split("-")[0]).append("  ");
                }
            }
            robBackupSeat.setText(robSeatName.toString());
            // sumOrder rebuilds the tickets and prices from the new selection before
            // getService(false) runs.
            sumOrder();
            getService(false);
            return null;
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Builds one ticket for every departure date, train, seat and chosen seat key that match and
     * leave far enough ahead. Then it sets the adult and child prices from the highest ticket
     * price.
     */
    private void sumOrder() {
        selectTicketSeatList = new ArrayList<>();
        SeatTypeList = new HashSet<>();
        for (String date : selectDateStringList) {
            for (TrainInfo trainInfo : selectTrainList) {
                for (SeatInfo seatInfo : trainInfo.getSeat_list()) {
                    for (String seat : selectSeatList) {
                        // substring(10) keeps " HH:mm" of the train's time, so the result is the
                        // chosen date plus the train's clock time.
                        String fromTime = date + trainInfo.getFrom_time().substring(10);
                        // 1800000 ms is 30 minutes, so only departures more than 30 minutes from
                        // now are kept. Both sides share the fixed "yyyy-MM-dd HH:mm" form, so
                        // comparing the strings orders them by time.
                        if (fromTime.compareTo(ExtendClass.Companion.timeDate(String.valueOf(System.currentTimeMillis() + 1800000), "yyyy-MM-dd HH:mm")) > 0) {
                            // The key's group must contain the train type, so a "G" train matches
                            // "...-GDC", and the seat name must equal the part before "-".
                            if (seat.split("-")[1].contains(trainInfo.getTrain_type()) && seatInfo.getSeat_type_name().equals(seat.split("-")[0])) {
                                SelectTicketBean selectTicketBean = new SelectTicketBean();
                                selectTicketBean.setFrom_station_name(trainInfo.getFrom_station_name());
                                selectTicketBean.setArrive_station_name(trainInfo.getArrive_station_name());
                                selectTicketBean.setFrom_pass_type(trainInfo.getFrom_pass_type());
                                selectTicketBean.setArrive_pass_type(trainInfo.getArrive_pass_type());
                                selectTicketBean.setTrain_code(trainInfo.getTrain_code());
                                selectTicketBean.setTrain_type(trainInfo.getTrain_type());
                                selectTicketBean.setPullin_by_id_card(trainInfo.getPullin_by_id_card());
                                selectTicketBean.setPrice(seatInfo.getPrice());   //设置成人票价为该车次该座位的票价
                                selectTicketBean.setTicket_price(seatInfo.getPrice());
                                selectTicketBean.setSeat_type_code(seatInfo.getSeat_type_code());
                                selectTicketBean.setRun_time(trainInfo.getRun_time());
                                selectTicketBean.setSeat_type_name(seatInfo.getSeat_type_name());
                                selectTicketBean.setTrain_no(trainInfo.getTrain_no());
                                selectTicketBean.setFrom_time(fromTime);
                                // add_night is the number of days to add to the departure date for
                                // the arrival. With 0, arrival is on the departure date.
                                if (trainInfo.getAdd_night() != 0) {
                                    selectTicketBean.setArrive_time(DateUtils.getDayAfterN(fromTime.substring(0, 10), trainInfo.getAdd_night()) + trainInfo.getArrive_time().substring(10));
                                } else {
                                    selectTicketBean.setArrive_time(fromTime.substring(0, 10) + trainInfo.getArrive_time().substring(10));
                                }
                                selectTicketSeatList.add(selectTicketBean);
                                SeatTypeItem seatTypeItem = new SeatTypeItem();
                                // Only "D" and "G" get their own label. Every other type, "C"
                                // included, is shown as "普通车".
                                if (trainInfo.getTrain_type().equals("D")) {
                                    seatTypeItem.setCar_type("动车");
                                } else if (trainInfo.getTrain_type().equals("G")) {
                                    seatTypeItem.setCar_type("高铁");
                                } else {
                                    seatTypeItem.setCar_type("普通车");
                                }
                                seatTypeItem.setSeat_type(seatInfo.getSeat_type_name());
                                SeatTypeList.add(seatTypeItem);
                            }
                        }
                    }

                }
            }
        }
        maxPrice = ExtendClass.Companion.getMaxPrice(selectTicketSeatList);
        adtPrice = Float.parseFloat(maxPrice);
        // The child price is half the adult price. If the text contains ".5", 0.05 is added:
        // "101.5" gives 50.75 + 0.05 = 50.8. Any text containing ".5" takes this branch, for
        // example "100.55".
        childPrice = maxPrice.contains(".5") ? ((adtPrice / 2) + 0.05f) : adtPrice / 2;
    }
}
