package com.dalmeren.businesstravel.activity.plane;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.plan.SimilarAndSameTripOrderResponse;
import com.dalmeren.businesstravel.bean.request.PlaneStandardCheckRequestBean;
import com.dalmeren.businesstravel.bean.request.SamePassengerInfo;
import com.dalmeren.businesstravel.bean.request.SameTripOrderRequest;
import com.dalmeren.businesstravel.bean.request.SameTripSegments;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneTripOrderFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Reservation screen for one or two flight legs. flightOrderType 0 means a single leg; 1 adds a
 * return leg that reverses startCity/returnCity; 2 adds a second leg between startCity1 and
 * returnCity1.
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    private int homeSource;
    private TextView btn;

    private PlaneSearchResponse.FlightInfosBean firstFlightBean;

    private CabinInfosBean firstCabinBean;

    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private CabinInfosBean secondCabinBean;

    private String startCity;
    private String returnCity;

    private String startCity1;
    private String returnCity1;
    private boolean isPersonal;

    private int flightOrderType;

    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();


    SegmentListInfo firstSegment, secondSegment;

    private PlaneVerifyPriceResponse adultPriceBean;
    ArrayList<PlaneStandardCheckRequestBean.Segments> segments;

    private String mExamineId = "";

    private void requestSimilar() {
        SameTripOrderRequest same = new SameTripOrderRequest();
        same.setMember_id(UserManager.getUserId());
        // Any value other than 0, 1 or 2 leaves flight_type unset.
        if (flightOrderType == 0) {
            same.setFlight_type("01");
        } else if (flightOrderType == 1) {
            same.setFlight_type("02");
        } else if (flightOrderType == 2) {
            same.setFlight_type("03");
        }
        ArrayList<SameTripSegments> segments = new ArrayList<>();
        SameTripSegments segment = new SameTripSegments();
        //去程的航段
        segment.setDpt_city(ExtendClassKt.extractEnglish(startCity));
        segment.setArr_city(ExtendClassKt.extractEnglish(returnCity));
        // Keeps the text before the first space, which is the date when dpt_time holds a date and
        // a time separated by a space. Without a space the whole string is kept.
        segment.setDpt_date(firstFlightBean.getDpt_time().split(" ")[0]);
        segment.setFlight_number(firstFlightBean.getFlight_no());
        segments.add(segment);
        // For types 1 and 2 a second leg is added, so secondFlightBean must be set before this
        // runs.
        if (flightOrderType != 0) {
            SameTripSegments segment1 = new SameTripSegments();
            if (flightOrderType == 1) {
                //返程的航段
                segment1.setDpt_city(ExtendClassKt.extractEnglish(returnCity));
                segment1.setArr_city(ExtendClassKt.extractEnglish(startCity));
            } else if (flightOrderType == 2) {
                segment1.setDpt_city(ExtendClassKt.extractEnglish(startCity1));
                segment1.setArr_city(ExtendClassKt.extractEnglish(returnCity1));
            }
            segment1.setDpt_date(secondFlightBean.getDpt_time().split(" ")[0]);
            segment1.setFlight_number(secondFlightBean.getFlight_no());
            segments.add(segment1);
        }
        same.setSame_trip_segments(segments);
        ArrayList<SamePassengerInfo> passengers = new ArrayList<>();
        for (CommonPassengerBookInfo info : chooseMemberList) {
            SamePassengerInfo passInfo = new SamePassengerInfo();
            // Only the first certificate is read, so every chosen passenger needs at least one.
            // The listed certificate types book under member_name; any other type uses the English
            // name when it is present.
            switch (info.getCommon_passenger_certificates().get(0).getCertification_type()) {
                case "00":
                case "02":
                case "09":
                case "10":
                case "13":
                case "14":
                case "15":
                    passInfo.setPsg_name(info.getMember_name());
                    break;
                default:
                    if (!TextUtils.isEmpty(info.getMember_english_name())) {
                        passInfo.setPsg_name(info.getMember_english_name());
                    } else {
                        passInfo.setPsg_name(info.getMember_name());
                    }
                    break;
            }
            passInfo.setId_no(info.getCommon_passenger_certificates().get(0).getCertification_number());
            passengers.add(passInfo);
        }
        same.setPassenger_infos(passengers);
        showProDialog();
        //查询相似及同行程订单
        Retrofit.Companion.getRetrofit().getSimilarAndSameTripOrder(same).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<SimilarAndSameTripOrderResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends SimilarAndSameTripOrderResponse> baseResponse) {
                        if ("10000".equals(baseResponse.getRet_code())) {
                            // The dialog's continue action follows the same path as the no-dialog
                            // branch: personal trips skip the policy check and go straight to
                            // order confirmation.
                            if (ExtendClass.Companion.showSameTrip(baseResponse.getData())) {
                                PlaneTripOrderFragment fragment = PlaneTripOrderFragment.Companion.newInstance(baseResponse.getData(), () -> {
                                    if (isPersonal) {
                                        jumpToOrderConfirmActivity(false, 0, null);
                                    } else {
                                        planeStandardCheck();
                                    }
                                    return null;
                                });
                                fragment.show(getSupportFragmentManager(), "");
                            } else {
                                if (isPersonal) {
                                    jumpToOrderConfirmActivity(false, 0, null);
                                } else {
                                    planeStandardCheck();
                                }
                            }
                        } else {
                            ToastUtil.showShort(baseResponse.getRet_msg());
                        }
                        // The progress dialog is closed whatever ret_code came back.
                        dismissProDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    /**
     * Checks the chosen flights against travel policy. cabins, routes, discounts and segments each
     * hold one entry per leg, first leg first.
     */
    private void planeStandardCheck() {
        PlaneStandardCheckRequestBean bean = new PlaneStandardCheckRequestBean();
        bean.setType(1);
        ArrayList<String> cabins = new ArrayList<>();
        ArrayList<String> routes = new ArrayList<>();
        cabins.add(firstCabinBean.getBase_cabin());
        routes.add(firstSegment.getDpt_airport() + "-" + firstSegment.getArr_airport());
        if (flightOrderType != 0) {
            cabins.add(secondCabinBean.getBase_cabin());
            routes.add(secondSegment.getDpt_airport() + "-" + secondSegment.getArr_airport());
        }
        bean.setRoutes(routes);
        bean.setCabins(cabins);
        ArrayList<String> discount = new ArrayList<>();
        discount.add(firstCabinBean.getDiscount());
        if (flightOrderType != 0) {
            discount.add(secondCabinBean.getDiscount());
        }
        bean.setDiscounts(discount);
        bean.setMember_id(UserManager.getUserId());
        // Empty mileages are skipped, so this list can be shorter than cabins and routes and lose
        // its one-entry-per-leg alignment.
        ArrayList<String> mileages = new ArrayList<>();
        if (!TextUtils.isEmpty(firstFlightBean.getMileage())) {
            mileages.add(firstFlightBean.getMileage());
        }
        if (flightOrderType != 0 && !TextUtils.isEmpty(secondFlightBean.getMileage())) {
            mileages.add(secondFlightBean.getMileage());
        }
        bean.setMileages(mileages);
        // When homeSource is 1 the approval id is sent in place of the passenger member ids.
        if (homeSource == 1) {
            bean.setApply_detail_id(mExamineId);
        } else {
            ArrayList<String> passMemberIds = new ArrayList<>();
            for (CommonPassengerBookInfo info : chooseMemberList) {
                passMemberIds.add(info.getMember_id());
            }
            bean.setPassenger_member_ids(passMemberIds);
        }
        bean.setPrice(adultPriceBean.getPrice());
        // This request uses 1 for one leg and 2 for two legs, so types 1 and 2 both send 2. The
        // same-trip query uses "01", "02" and "03" instead.
        if (flightOrderType == 0) {
            bean.setFlight_type(1);
        } else {
            bean.setFlight_type(2);
        }
        // The segments field is replaced on every call and holds the legs of the latest check.
        segments = new ArrayList<>();
        PlaneStandardCheckRequestBean.Segments firstSegments = new PlaneStandardCheckRequestBean.Segments();
        firstSegments.setDep_date(firstFlightBean.getDpt_time());
        firstSegments.setDep_city_code(firstFlightBean.getDpt_city());
        firstSegments.setArr_city_code(firstFlightBean.getArr_city());
        segments.add(firstSegments);
        if (flightOrderType != 0) {
            PlaneStandardCheckRequestBean.Segments secondSegments = new PlaneStandardCheckRequestBean.Segments();
            secondSegments.setDep_date(secondFlightBean.getDpt_time());
            secondSegments.setDep_city_code(secondFlightBean.getDpt_city());
            secondSegments.setArr_city_code(secondFlightBean.getArr_city());
            segments.add(secondSegments);
        }
        bean.setSegments(segments);

        showProDialog();

        Retrofit.Companion.getRetrofit().planeStandardCheck(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneStandardCheckResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneStandardCheckResponse> baseResponse) {
                        if ("10000".equals(baseResponse.getRet_code())) {
                            // A violation with allow_booking lets the user pick or type a reason
                            // and continue. Without allow_booking the booking is stopped.
                            if (baseResponse.getData().getViolation()) {
                                if (baseResponse.getData().getAllow_booking()) {
                                    PopupWindowUtils.chooseOverStandardReason(mContext, btn, (i, str) -> {
                                        // -1 and -2 both go on with reason id -2 and the text from
                                        // the popup; any other value is an index into
                                        // violation_reasons.
                                        if (i == -2 || i == -1) {
                                            jumpToOrderConfirmActivity(true, -2, str);
                                        } else {
                                            jumpToOrderConfirmActivity(true, baseResponse.getData().getViolation_reasons().get(i).getId(), baseResponse.getData().getViolation_reasons().get(i).getReason());
                                        }
                                    }, baseResponse.getData().getViolation_reasons(), baseResponse.getData().getViolation_reason());
                                } else {
                                    new CommonDialogFragment.Builder()
                                            .setCancelable(false)
                                            .header("超标提示")
                                            .message(baseResponse.getData().getViolation_reminder())
                                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                                // Confirming the over-standard notice closes this
                                                // screen, while cancel only closes the dialog.
                                                finish();
                                                return null;
                                            })
                                            .setNegativeButton(getString(R.string.cancel), R.drawable.bg_f5f5f5_7_shape, R.color.color_666666, () -> {
                                                return null;
                                            })
                                            .build().show(getSupportFragmentManager(), "");
                                }
                            } else {
                                jumpToOrderConfirmActivity(false, 0, null);
                            }
                        } else if ("10003".equals(baseResponse.getRet_code())) {
                            new CommonDialogFragment.Builder()
                                    .header("温馨提示")
                                    .message(baseResponse.getRet_msg())
                                    .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                        return null;
                                    })
                                    .build().show(getSupportFragmentManager(), "");
                        } else {
                            ToastUtil.showShort(baseResponse.getRet_msg());
                        }
                        // Closed after every branch, including while a reason popup or dialog is
                        // still showing.
                        dismissProDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

}
