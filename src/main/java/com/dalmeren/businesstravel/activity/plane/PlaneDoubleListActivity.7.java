package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean;
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView calendarIv1;
    private TextView detailTv;
    private TextView totalPriceTv;

    private String startCity, returnCity, startCity1, returnCity1;

    private boolean isPersonal;

    private String mCabin;
    private String mStartDateStr, mReturnDateStr;

    private boolean isGov;
    private int homeSource;

    private String mExamineId = "";
    private ApplyDetailsInfo mExamineBean;
    private ChooseMemberResponse memberBean;
    private MemberListInfo memberListInfo;

    private int flightOrderType;

    //0为单程 1为往返 2为联程

    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;

    private CabinInfosBean firstCabinBean;
    private CabinInfosBean secondCabinBean;

    private boolean firstAgreement;
    private boolean secondAgreement;

    //是否选择了第一程
    private boolean getFirst = false;
    //是否选择了第二程
    private boolean isSecond = false;

    //第一程的价格
    private int firstPrice = 0;
    //第二程的价格
    private int secondPrice = 0;


    //理由
    private ArrayList<String> lowPriceReasonList;
    /**
     * The low-price reason text is kept per leg: cabin and flight reasons for leg one, then for
     * leg two.
     */
    private String lowPriceFirstCabin = "", lowPriceTwoCabin = "";
    private String lowPriceFirstFlight = "", lowPriceTwoFlight = "";

    private ArrayList<String> flight_info_uuid_list_first, flight_info_uuid_list_two;


    /**
     * Screening port codes are held per leg, with 1 for the first leg and 2 for the second.
     */
    private String screenDptPortCode1 = "", screenArrPortCode1 = "", screenDptPortCode2 = "", screenArrPortCode2 = "";


    private void requestVerify() {
        ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> list = new ArrayList<>();
        PlaneVerifyPriceRequestBean.CabinPriceBean pcb = new PlaneVerifyPriceRequestBean.CabinPriceBean();
        // A null or empty uuid is sent as an empty string.
        if (TextUtils.isEmpty(firstCabinBean.getCabin_info_uuid())){
            pcb.setCabin_info_uuid("");
        }else {
            pcb.setCabin_info_uuid(firstCabinBean.getCabin_info_uuid());

        }
        pcb.setIs_agreement(firstAgreement);
        pcb.setPrice(firstCabinBean.getPrice());
        pcb.setIs_procurement(firstCabinBean.is_procurement());


        PlaneVerifyPriceRequestBean.CabinPriceBean pcb1 = new PlaneVerifyPriceRequestBean.CabinPriceBean();
        if (TextUtils.isEmpty(secondCabinBean.getCabin_info_uuid())){
            pcb1.setCabin_info_uuid("");
        }else {
            pcb1.setCabin_info_uuid(secondCabinBean.getCabin_info_uuid());
        }
        pcb1.setIs_agreement(secondAgreement);
        pcb1.setPrice(secondCabinBean.getPrice());
        pcb1.setIs_procurement(secondCabinBean.is_procurement());
        // The first leg goes in first; the verify request lists cabins in leg order.
        list.add(pcb);
        list.add(pcb1);

        PlaneVerifyPriceRequestBean pvpr = new PlaneVerifyPriceRequestBean();
        pvpr.setMember_id(UserManager.getUserId());
        pvpr.setType("ADT");
        pvpr.setCabin_price_infos(list);
        // The dialog is dismissed in onSuccess; onFailure hands off to error(e).
        showProDialog();
        Retrofit.Companion.getRetrofit().planeVerifyPrice(pvpr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneVerifyPriceResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneVerifyPriceResponse> response) {
                dismissProDialog();
                if ("10000".equals(response.getRet_code())) {
                    // The int sum of the two leg prices is compared exactly with the parsed quoted
                    // price. For example, 500 + 300 matches "800" or "800.0", but "800.5" falls
                    // through to the price-difference popup.
                    if (firstPrice + secondPrice == Double.parseDouble(response.getData().getPrice())) {
                        //价格一样 去预定 检验 低价理由 存储低价理由
                        lowPriceReasonList = new ArrayList<>();
                        // A leg's cabin reason is kept only when that leg also has a flight
                        // reason. Otherwise both are blanked so that a cabin reason is never sent
                        // on its own.
                        if (TextUtils.isEmpty(lowPriceFirstFlight)) {
                            lowPriceFirstCabin = "";
                            lowPriceFirstFlight = "";
                        }
                        if (TextUtils.isEmpty(lowPriceTwoFlight)) {
                            lowPriceTwoCabin = "";
                            lowPriceTwoFlight = "";
                        }
                        // Reasons are added in a fixed order: first cabin, first flight, second
                        // cabin, second flight.
                        if (!TextUtils.isEmpty(lowPriceFirstCabin)) {
                            lowPriceReasonList.add(lowPriceFirstCabin);
                        }
                        if (!TextUtils.isEmpty(lowPriceFirstFlight)) {
                            lowPriceReasonList.add(lowPriceFirstFlight);
                        }
                        if (!TextUtils.isEmpty(lowPriceTwoCabin)) {
                            lowPriceReasonList.add(lowPriceTwoCabin);
                        }
                        if (!TextUtils.isEmpty(lowPriceTwoFlight)) {
                            lowPriceReasonList.add(lowPriceTwoFlight);
                        }
                        Intent intent = new Intent(mContext, PlaneReserveActivity.class);
                        intent.putExtra("low_price_reason", lowPriceReasonList);
                        intent.putExtra("type", flightOrderType);
                        intent.putExtra("start", startCity);
                        intent.putExtra("return", returnCity);
                        intent.putExtra("start1", startCity1);
                        intent.putExtra("return1", returnCity1);
                        intent.putExtra("f1", firstFlightBean);
                        intent.putExtra("f2", secondFlightBean);
                        intent.putExtra("c1", firstCabinBean);
                        intent.putExtra("c2", secondCabinBean);
                        intent.putExtra("a1", firstAgreement);
                        intent.putExtra("a2", secondAgreement);
                        intent.putExtra("s1", ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity));
                        // s2 is set only for round trip (reversed route) and multi-leg (second
                        // route). For one-way it stays absent.
                        if (flightOrderType == 1) {
                            intent.putExtra("s2", ExtendClassKt.extractChinese(returnCity) + "-" + ExtendClassKt.extractChinese(startCity));
                        } else if (flightOrderType == 2) {
                            intent.putExtra("s2", ExtendClassKt.extractChinese(startCity1) + "-" + ExtendClassKt.extractChinese(returnCity1));
                        }
                        intent.putExtra("price", response.getData());
                        intent.putExtra("set", homeSource);
                        // Approval extras go only with homeSource 1 and member extras only with
                        // homeSource 2. Other values send neither.
                        if (homeSource == 1) {
                            intent.putExtra("examineId", mExamineId);
                            intent.putExtra("examine", mExamineBean);
                        } else if (homeSource == 2) {
                            intent.putExtra("member", memberBean);
                            intent.putExtra("member_list", memberListInfo);
                        }
                        intent.putExtra("personal", isPersonal);
                        intent.putExtra("is_gov", isGov);
                        startActivity(intent);
                    } else {
                        // The popup reports the user's choice. A value of 1 continues with the
                        // server's quoted price. Any other value drops both legs and restarts from
                        // the first-leg search.
                        PopupWindowUtils.showPlaneVerifyPriceDiff(mContext, calendarIv1, flightOrderType, firstCabinBean, secondCabinBean, response.getData(), (integer) -> {
                            if (integer == 1) {
                                //继续预定
                                Intent intent = new Intent(mContext, PlaneReserveActivity.class);
                                // The reason list is passed as it stands here; this branch does
                                // not rebuild it.
                                intent.putExtra("low_price_reason", lowPriceReasonList);
                                intent.putExtra("type", flightOrderType);
                                intent.putExtra("start", startCity);
                                intent.putExtra("return", returnCity);
                                intent.putExtra("start1", startCity1);
                                intent.putExtra("return1", returnCity1);
                                intent.putExtra("f1", firstFlightBean);
                                intent.putExtra("f2", secondFlightBean);
                                intent.putExtra("c1", firstCabinBean);
                                intent.putExtra("c2", secondCabinBean);
                                intent.putExtra("a1", firstAgreement);
                                intent.putExtra("a2", secondAgreement);
                                intent.putExtra("s1", ExtendClassKt.extractChinese(startCity) + "-" + ExtendClassKt.extractChinese(returnCity));
                                if (flightOrderType == 1) {
                                    intent.putExtra("s2", ExtendClassKt.extractChinese(returnCity) + "-" + ExtendClassKt.extractChinese(startCity));
                                } else if (flightOrderType == 2) {
                                    intent.putExtra("s2", ExtendClassKt.extractChinese(startCity1) + "-" + ExtendClassKt.extractChinese(returnCity1));
                                }
                                intent.putExtra("price", response.getData());
                                intent.putExtra("set", homeSource);
                                if (homeSource == 1) {
                                    intent.putExtra("examineId", mExamineId);
                                    intent.putExtra("examine", mExamineBean);
                                } else if (homeSource == 2) {
                                    intent.putExtra("member", memberBean);
                                    intent.putExtra("member_list", memberListInfo);
                                }
                                intent.putExtra("personal", isPersonal);
                                intent.putExtra("is_gov", isGov);
                                startActivity(intent);
                            } else {
                                //重新选择航班
                                clearChooseFlight();
                                searchFirstPlane();
                            }
                        });
                    }
                } else {
                    // A non-success code discards the current selection so the user picks both
                    // legs again.
                    ToastUtil.showLong(response.getRet_msg());
                    //重新选择航班
                    clearChooseFlight();
                    searchFirstPlane();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                error(e);
            }
        });
    }

    /**
     * Stores and shows a leg price. With no leg chosen yet, the price is only displayed and not
     * stored. Leg 1 shows its own price; leg 2 shows the sum, e.g. firstPrice 500 and second 300
     * give 800.
     */
    private void calcPrice(int first_price, int which) {
        // getFirst or isSecond means at least one leg is already chosen.
        if (getFirst || isSecond) {
            if (which == 1) {
                firstPrice = first_price;
                totalPriceTv.setText(firstPrice + "");
            } else if (which == 2) {
                secondPrice = first_price;
                totalPriceTv.setText(firstPrice + secondPrice + "");
            }
        } else {
            totalPriceTv.setText(first_price + "");
        }
        detailTv.setVisibility(View.VISIBLE);
    }

    /**
     * code selects the leg: 1 is the first leg and any other value is the second. That leg's
     * flight reason is cleared before the low-price screen opens.
     */
    private void goLowPrice(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean, boolean isChecked, int code) {
        if (code == 1) {
            lowPriceFirstFlight = "";
        } else {
            lowPriceTwoFlight = "";
        }
        Intent intent2 = new Intent(mContext, PlaneDoubleLowPriceActivity.class);
        // Each leg passes its own port codes and flight uuid list to the low-price screen.
        if (code == 1) {
            intent2.putExtra("screenDptPortCode", screenDptPortCode1);
            intent2.putExtra("screenArrPortCode", screenArrPortCode1);
            intent2.putExtra("flight_info_uuid_list", flight_info_uuid_list_first);
        } else {

            intent2.putExtra("screenDptPortCode", screenDptPortCode2);
            intent2.putExtra("screenArrPortCode", screenArrPortCode2);
            intent2.putExtra("flight_info_uuid_list", flight_info_uuid_list_two);
        }
        intent2.putExtra("low_price_reason", lowPriceReasonList);
        if (code == 1) {
            intent2.putExtra("date", mStartDateStr);
        } else {
            intent2.putExtra("date", mReturnDateStr);
            // For a same-day second leg after the first is chosen, the first leg's arrival is
            // passed as an HHmm integer. The text after the first space is taken, with colons
            // removed, so "... 14:35" becomes 1435. This assumes arr_time holds a space followed
            // by a time.
            if (TextUtils.equals(mStartDateStr, mReturnDateStr) && getFirst) {
                intent2.putExtra("arr_time", Integer.parseInt(firstFlightBean.getArr_time().split(" ")[1].replace(":", "")));
            }
        }
        intent2.putExtra("start", startCity);
        intent2.putExtra("return", returnCity);
        // Extra city pair sent only for multi-leg orders.
        if (flightOrderType == 2) {
            intent2.putExtra("start1", startCity1);
            intent2.putExtra("return1", returnCity1);
        }
        intent2.putExtra("type", flightOrderType);
        intent2.putExtra("code", code);
        intent2.putExtra("flight", flightInfosBean);
        intent2.putExtra("mCabin", mCabin);
        intent2.putExtra("mAirline", flightInfosBean.getAirline());
        intent2.putExtra("cabin", cabinInfosBean);
        intent2.putExtra("agreement", isChecked);

        // The leg code doubles as the request code, so the result can be matched to the leg it
        // came from.
        startActivityForResult(intent2, code);
    }

}
