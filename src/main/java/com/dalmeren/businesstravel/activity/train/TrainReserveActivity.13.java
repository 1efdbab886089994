package com.dalmeren.businesstravel.activity.train;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.DialogCheckFailAdapter;
import com.dalmeren.businesstravel.adapter.DialogCheckPhoneAdapter;
import com.dalmeren.businesstravel.adapter.DialogOverStandardAdapter;
import com.dalmeren.businesstravel.adapter.DialogStopoverStationAdapter;
import com.dalmeren.businesstravel.adapter.train.TrainReservePeopleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.BookCheckResponse;
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo;
import com.dalmeren.businesstravel.bean.CheckPhoneStatusResponse;
import com.dalmeren.businesstravel.bean.QueryOrderStatusResponse;
import com.dalmeren.businesstravel.bean.QueryStopStationResponse;
import com.dalmeren.businesstravel.bean.SeatTypeItem;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.bean.StationListInfo;
import com.dalmeren.businesstravel.bean.ViolationBean;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.DialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class TrainReserveActivity extends BaseActivity {
    SelectTicketBean mSelectTicketSeatBean;
    TextView tvStartAddress;
    TextView tvEndAddress;
    TrainReservePeopleAdapter mTrainReservePeopleAdapter;
    private boolean isRobTicket;
    private Set<SeatTypeItem> SeatTypeList;
    private int isPersonal = 0;
    private String mExamineId = "";
    private Object exceed_detail;
    private boolean isExceed = false;
    private String outStr;
    private int outId;
    ArrayList<CheckOutPeopleInfo> mCheckPhoneData = new ArrayList<>();

    /**
     * 单点动车确认占座然后跳转订单详情
     */
    private void TakeSeat(String order_id) {
        // The progress dialog stays up across every poll and is dismissed only when polling ends:
        // seat occupied, an error code, a null response or a failure.
        showProDialog("占座中...");
        // Polls the order status once a second until the server reports that seat occupation has
        // ended. A null response still opens the order detail page so the order can be followed
        // from there.
        Retrofit.Companion.getRetrofit().queryOrderStatus(order_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<QueryOrderStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends QueryOrderStatusResponse> response) {
                if (response != null) {
                    if ("10000".equals(response.getRet_code())) {
                        if (response.getData() != null && response.getData().getOccupied_end()) {
                            // Removes any callbacks still queued for the runnable field so nothing
                            // fires after this screen finishes.
                            if (runnable != null && handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                            dismissProDialog();
                            Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                            intent.putExtra("order_id", order_id);
                            startActivity(intent);
                            finish();
                        } else {
                            // Polling continues only while isStop is false and the handler exists.
                            // Setting isStop ends the loop after the current request.
                            if (!isStop && handler != null) {
                                // Each retry re-enters TakeSeat with the same order id, so the
                                // whole check repeats every 1000 ms.
                                handler.postDelayed(() -> TakeSeat(order_id), 1000);
                            }
                        }
                    } else {
                        dismissProDialog();
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    dismissProDialog();
                    ToastUtil.showShort("服务端异常，请稍后再试");
                    Intent intent = new Intent(mContext, TrainOrderDetailActivity.class);
                    intent.putExtra("order_id", order_id);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
                dismissProDialog();
            }
        });
    }

    /**
     * 预定车票前检查
     */
    public void checkBook() {
        // Booking needs at least one passenger. An absent adapter counts the same as an empty one.
        if (mTrainReservePeopleAdapter == null || mTrainReservePeopleAdapter.getData().isEmpty()) {
            ToastUtil.showShort("请添加出行人");
            return;
        }
        // When isPersonal is 1, the server pre-check is skipped and the order is booked directly.
        // Any other value goes through bookCheck first.
        if (isPersonal == 1) {
            bookOrder();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("apply_detail_id", mExamineId);
            map.put("dep_date", mSelectTicketSeatBean.getFrom_time());
            map.put("dep_station_name", mSelectTicketSeatBean.getFrom_station_name());
            map.put("arr_station_name", mSelectTicketSeatBean.getArrive_station_name());
            String train_type = mSelectTicketSeatBean.getTrain_type();
            // Only "D" and "G" get their own labels. Every other train type, including an empty
            // one, is sent as 普通车. A null train type throws here.
            if (train_type.equals("D")) {
                map.put("car_type", "动车");
            } else if (train_type.equals("G")) {
                map.put("car_type", "高铁");
            } else {
                map.put("car_type", "普通车");
            }
            map.put("seat_type", mSelectTicketSeatBean.getSeat_type_name());
            // The candidate seat list is sent only for ticket grabbing. Normal booking relies on
            // the single seat_type above.
            if (isRobTicket) {
                map.put("seat_type_list", SeatTypeList);
            }
            ArrayList p = new ArrayList<>();
            // Passenger ids are sent in the adapter's display order. Every adapter item must be a
            // CommonPassengerBookInfo, or the cast fails.
            for (int i = 0; i < mTrainReservePeopleAdapter.getData().size(); i++) {
                p.add(((CommonPassengerBookInfo) mTrainReservePeopleAdapter.getData().get(i)).getMember_id());
            }
            map.put("passenger_member_ids", p);
            map.put("member_id", UserManager.getUserId());
            map.put("train_code", mSelectTicketSeatBean.getTrain_code());
            Retrofit.Companion.getRetrofit().bookCheck(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<BookCheckResponse>() {
                @Override
                public void onSuccess(BaseResponse<? extends BookCheckResponse> response) {
                    if ("10000".equals(response.getRet_code())) {
                        // When booking is refused, only a dialog is shown and the method returns,
                        // so bookOrder is never reached on this path.
                        if (!response.getData().getAllow_booking()) {
                            if (isRobTicket) {
                                // For ticket grabbing, the positive button keeps the screen open
                                // so the plan can be changed, and the negative button leaves.
                                CommonDialogFragment fragment = new CommonDialogFragment.Builder()
                                        .setCancelable(false)
                                        .header("温馨提示")
                                        .message(response.getData().getViolation_reminder())
                                        .setPositiveButton("重新选择方案", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            return null;
                                        })
                                        .setNegativeButton("取消抢票", R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> {
                                            finish();
                                            return null;
                                        })
                                        .build();
                                fragment.show(getSupportFragmentManager(), "");
                            } else {
                                // For normal booking, the positive button closes the screen and
                                // the cancel button only dismisses the dialog.
                                CommonDialogFragment fragment = new CommonDialogFragment.Builder()
                                        .setCancelable(false)
                                        .header("温馨提示")
                                        .message(response.getData().getViolation_reminder())
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            finish();
                                            return null;
                                        })
                                        .setNegativeButton(getString(R.string.cancel), R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> {
                                            return null;
                                        })
                                        .build();
                                fragment.show(getSupportFragmentManager(), "");
                            }
                            return;
                        }
                        // The exceed detail is stored before the violation branch so bookOrder can
                        // read it whether or not a reason dialog is shown.
                        exceed_detail = response.getData().getExceed_detail();
                        if (response.getData().getViolation()) {
                            isExceed = true;
                            ArrayList<ViolationBean> violation_reasons = response.getData().getViolation_reasons();
                            DialogOverStandardAdapter dialogOverStandardAdapter = new DialogOverStandardAdapter(violation_reasons);
                            // The reason chosen in the over-standard dialog is kept in outStr and
                            // outId before booking, so the order carries the selected
                            // justification.
                            DialogUtils.getInstance().showOverStandardDialog(TrainReserveActivity.this, dialogOverStandardAdapter, false, (outStr123, outId123) -> {
                                outStr = outStr123;
                                outId = outId123;
                                DialogUtils.getInstance().dismissDialog();
                                if (response.getData().getAllow_booking()) {
                                    bookOrder();
                                } else {
                                    ToastUtil.showShort(response.getData().getViolation_reminder());
                                }
                            });
                        } else {
                            bookOrder();
                        }
                    } else if ("10003".equals(response.getRet_code())) {
                        // Code 10003 only shows the server message in a dialog with a single
                        // acknowledge button. Nothing is booked.
                        CommonDialogFragment fragment = new CommonDialogFragment.Builder()
                                .header("温馨提示")
                                .message(response.getRet_msg())
                                .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                    return null;
                                })
                                .build();
                        fragment.show(getSupportFragmentManager(), "");
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    error(e);
                }
            });
        }
    }


    /**
     * 显示停靠站
     */
    private void shouStopStation() {
        if (mSelectTicketSeatBean == null) {
            return;
        }
        // The first ten characters of from_time are sent as the query date. A shorter string
        // throws before any request is made.
        Retrofit.Companion.getRetrofit().trainStopStation(mSelectTicketSeatBean.getTrain_code(), mSelectTicketSeatBean.getFrom_time().substring(0, 10),
                mSelectTicketSeatBean.getFrom_station_name(), mSelectTicketSeatBean.getArrive_station_name(), mSelectTicketSeatBean.getTrain_no())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<QueryStopStationResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends QueryStopStationResponse> response) {
                        if (response != null) {
                            if ("10000".equals(response.getRet_code())) {
                                ArrayList<StationListInfo> stationList = response.getData().getStation_list();
                                int from = 0;
                                int to = 0;
                                // Indices are matched against the station names currently shown on
                                // screen, not against the ticket bean. If a name is missing, its
                                // index stays 0. If a name appears twice, the last match wins.
                                for (int i = 0; i < stationList.size(); i++) {
                                    if (stationList.get(i).getStation_name().equals(tvStartAddress.getText().toString())) {
                                        from = i;
                                    }
                                    if (stationList.get(i).getStation_name().equals(tvEndAddress.getText().toString())) {
                                        to = i;
                                    }
                                }
                                DialogStopoverStationAdapter dialogStopoverStationAdapter = new DialogStopoverStationAdapter(stationList, from, to);
                                dialogStopoverStationAdapter.notifyDataSetChanged();
                                // The arrival index is passed so the dialog can position itself on
                                // the destination station.
                                DialogUtils.getInstance().showStopOverStationDialog(mContext, dialogStopoverStationAdapter, true, to);
                            } else {
                                ToastUtil.showLong(response.getRet_msg());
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
     * The handler is created when the activity instance is built, on that thread, and it drives
     * the seat-occupation polling.
     */
    public Handler handler = new Handler();
    Runnable runnable;
    private boolean isStop = false;

    ArrayList<CheckOutPeopleInfo> failList = new ArrayList<>();

    /**
     * 验证证件号是否可用
     */
    private void checkedIdCard(ArrayList<CheckOutPeopleInfo> list) {
        // The list is cleared here and again on success, so a repeated check never shows failures
        // from an earlier run.
        failList.clear();
        showProDialog();
        Retrofit.Companion.getRetrofit().checkOutPeople(list, UserManager.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<CheckPhoneStatusResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends CheckPhoneStatusResponse> response) {
                dismissProDialog();
                if (response != null) {
                    if ("10000".equals(response.getRet_code())) {
                        // An empty passenger list only dismisses the progress dialog. Neither the
                        // confirm-phone dialog nor the failure dialog is shown.
                        if (response.getData() != null && !response.getData().getPassenger_list().isEmpty()) {
                            ArrayList<CheckOutPeopleInfo> passengerList = response.getData().getPassenger_list();
                            failList.clear();
                            boolean can = true;
                            for (int i = 0; i < passengerList.size(); i++) {
                                // Any status other than "1" is treated as an unusable ID. A null
                                // status throws.
                                if (!passengerList.get(i).getStatus().equals("1")) {
                                    CheckOutPeopleInfo bean = new CheckOutPeopleInfo();
                                    bean.setName(passengerList.get(i).getName());
                                    // The failure adapter reads the phone field, so the ID number
                                    // is stored there for display.
                                    bean.setPhone(passengerList.get(i).getId_no());
                                    failList.add(bean);
                                    can = false;
                                }
                            }
                            if (can) {
                                //验证成功进入核对手机号提示框
                                DialogCheckPhoneAdapter dialogCheckPhoneAdapter = new DialogCheckPhoneAdapter(mCheckPhoneData);
                                // On success, the phone check result comes back through
                                // onActivityResult with request code 101.
                                DialogUtils.getInstance().showCheckPhoneDialog(TrainReserveActivity.this, dialogCheckPhoneAdapter, false, mdata -> {
                                    Intent intent = new Intent(mContext, CheckPhoneNewActivity.class);
                                    intent.putExtra("mdata", mdata);
                                    startActivityForResult(intent, 101);
                                });
                            } else {
                                //验证失败证件号不可使用
                                DialogCheckFailAdapter dialogCheckFailAdapter = new DialogCheckFailAdapter(failList);
                                // After the failure list is acknowledged, the phone check still
                                // opens. It is started without a request code, so no result
                                // returns from it.
                                DialogUtils.getInstance().showPhoneFailDialog(mContext, dialogCheckFailAdapter, false, s -> {
                                    DialogCheckPhoneAdapter dialogCheckPhoneAdapter = new DialogCheckPhoneAdapter(mCheckPhoneData);
                                    DialogUtils.getInstance().showCheckPhoneDialog(TrainReserveActivity.this, dialogCheckPhoneAdapter, false, mdata -> {
                                        Intent intent1 = new Intent(mContext, CheckPhoneNewActivity.class);
                                        intent1.putExtra("mdata", mdata);
                                        startActivity(intent1);
                                    });
                                });
                            }
                        }
                    } else {
                        dismissProDialog();
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    dismissProDialog();
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
                dismissProDialog();
            }
        });
    }
}
