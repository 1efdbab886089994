package com.dalmeren.businesstravel.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse;
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo;
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Booking screen for flights. It gathers adult, child and infant fares, requests service fees for
 * them, and builds a per-leg fee breakdown.
 */
public class PlaneReserveActivity extends BaseActivity implements View.OnClickListener {

    private PlaneDetailAdapter flightAdapter;
    private int flightOrderType;
    private boolean isPersonal;

    private ArrayList<CommonPassengerBookInfo> chooseMemberList = new ArrayList<>();

    private boolean isContainCHD;           // 判断是否含儿童
    private boolean isContainINF;           // 判断是否含婴儿
    private TextView servicePriceTv;
    private RelativeLayout serviceLayout;
    private ArrayList<String> servicePriceList;

    /**
     * Fare strings for adults, then infants, then children. A position in this list is a position
     * in servicePriceList.
     */
    ArrayList<String> prices;

    private PlaneVerifyPriceResponse adultPriceBean;

    private PlaneVerifyPriceResponse childrenPriceBean;

    private PlaneVerifyPriceResponse infPriceBean;

    PlanBottomFeeDetailOutInfo planBottomFeeDetailOutInfo;

    private ArrayList<ServiceResponse> serviceList;

    /**
     * Read together with flight_service_collect_type "2" and !isPersonal to decide when a row's
     * fee starts as "0".
     */
    private boolean serviceSelected = false;

    /**
     * 多程、多成人、儿童、婴儿价格列表
     */
    private ArrayList<PlanBottomFeeDetailInfo> bottomDetailList;  //  单独的一程  包含一个量量人的票价
    private ArrayList<PlanBottomFeeDetailOutInfo> allBottomDetailList;  // 多程  一个成人的一程

    double AdultSumPrice = 0;    // 成人总票价
    double CHDSumPrice = 0;      // 儿童总票价
    double INFSumPrice = 0;      // 婴儿总票价

    double AdultServiceSumPrice = 0;    // 成人总服务费
    double CHDServiceSumPrice = 0;      // 儿童总服务费
    double INFServiceSumPrice = 0;      // 婴儿总服务费

    /**
     * Sum of the adult, child and infant service fee totals from the last successful response.
     */
    double mServicePrice;

    /**
     * 获取服务费
     */
    private void getService() {
        showProDialog();
        /**
         * 组装所有票价列表
         */
        prices = new ArrayList<>();
        // adultPriceBean must be set before this call. Infant and child fares are added only when
        // their bean exists and the matching flag is on.
        for (int n = 0; n < adultPriceBean.getVerify_price_infos().size(); n++) {
            prices.add(adultPriceBean.getVerify_price_infos().get(n).getPrice());
        }

        // Order matters: infant fares go in before child fares, because servicePriceList is read
        // by position in this list. Example: two legs give [adult1, adult2, inf1, inf2, chd1,
        // chd2].
        if (infPriceBean != null && isContainINF) {
            for (int n = 0; n < infPriceBean.getVerify_price_infos().size(); n++) {
                prices.add(infPriceBean.getVerify_price_infos().get(n).getPrice());
            }
        }

        if (childrenPriceBean != null && isContainCHD) {

            for (int n = 0; n < childrenPriceBean.getVerify_price_infos().size(); n++) {
                prices.add(childrenPriceBean.getVerify_price_infos().get(n).getPrice());
            }
        }
        /**
         * 计算所服务费
         */
        Retrofit.Companion.getRetrofit().getServicePrice("1", isPersonal, prices, "1","1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> response) {
                        if ("10000".equals(response.getRet_code())) {
                            serviceList = response.getData();

                            servicePriceList = new ArrayList<>();
                            for (int i = 0; i < serviceList.size(); i++) {
                                servicePriceList.add(serviceList.get(i).getShow_service_price());
                            }

                            // These totals use += across the leg loop, so they are reset here for
                            // each response.
                            allBottomDetailList = new ArrayList<>();
                            AdultSumPrice = 0;    // 成人总票价
                            CHDSumPrice = 0;      // 儿童总票价
                            INFSumPrice = 0;      // 婴儿总票价
                            AdultServiceSumPrice = 0;   // 成人总服务费价格
                            CHDServiceSumPrice = 0;     // 儿童总服务费
                            INFServiceSumPrice = 0;     // 婴儿总服务费

                            int AdultMemberCount = 0;
                            int CHDMemberCount = 0;
                            int INFMemberCount = 0;

                            // Each member must have a non-null passenger type. Types other than
                            // ADT, CHD and INF are not counted.
                            for (int n = 0; n < chooseMemberList.size(); n++) {
                                if (chooseMemberList.get(n).getPassenger_type().equals("ADT")) {
                                    AdultMemberCount++;
                                }
                                if (chooseMemberList.get(n).getPassenger_type().equals("CHD")) {
                                    CHDMemberCount++;
                                }
                                if (chooseMemberList.get(n).getPassenger_type().equals("INF")) {
                                    INFMemberCount++;
                                }
                            }
                            double servicePriceTotal = 0;
                            // One pass per adult leg. Child and infant fares are read with the
                            // same m, so their lists need at least as many entries as the adult
                            // list.
                            for (int m = 0; m < adultPriceBean.getVerify_price_infos().size(); m++) {
                                // A fresh list is made per leg. After the loop the field holds
                                // only the last leg's list.
                                bottomDetailList = new ArrayList<>();

                                if (AdultMemberCount > 0) {
                                    PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();

                                    planBottomFeeDetailInfo.setPassengerType("ADT");
                                    planBottomFeeDetailInfo.setNumber("" + AdultMemberCount);
                                    planBottomFeeDetailInfo.setTicketRates(adultPriceBean.getVerify_price_infos().get(m).getPrice());

                                    //  成人总价数据
                                    AdultSumPrice += (Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getPrice()) * AdultMemberCount);

                                    // servicePriceList is read at the position of the first fare
                                    // in prices whose string equals this leg's fare. If two
                                    // entries share a fare, the first one wins. If nothing
                                    // matches, the index stays 0. Example: prices
                                    // ["800","600","80","60","400","300"] puts child fare "400" at
                                    // index 4.
                                    int priceIndex = 0;
                                    for (int b = 0; b < prices.size(); b++) {
                                        if (prices.get(b).equals(adultPriceBean.getVerify_price_infos().get(m).getPrice())) {
                                            priceIndex = b;
                                            break;
                                        }
                                    }

                                    if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal && !serviceSelected) {
                                        planBottomFeeDetailInfo.setServiceFee("0");
                                    }

                                    // When an entry exists at priceIndex, it replaces any fee set
                                    // just above. The "0" stays only when the list is shorter than
                                    // priceIndex + 1.
                                    if (servicePriceList != null && servicePriceList.size() > priceIndex) {
                                        planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(priceIndex));
                                    }
                                    AdultServiceSumPrice = AdultServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) *  AdultMemberCount;

                                    // Adds one fee per adult leg, not multiplied by the passenger
                                    // count, and shows it per person. Example: legs with fees 50
                                    // and 30 give "¥ 80.0/人".
                                    if (servicePriceList != null && servicePriceList.size() > priceIndex) {
                                        servicePriceTotal = servicePriceTotal + Double.parseDouble(servicePriceList.get(priceIndex));
                                        servicePriceTv.setText("¥ "+ servicePriceTotal + "/人");
                                    }

                                    // 成人机建燃油费
                                    planBottomFeeDetailInfo.setCapitalConstruction("" + (Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getAirport_tax())));

                                    // 机建费
                                    planBottomFeeDetailInfo.setAirport_tax(adultPriceBean.getVerify_price_infos().get(m).getAirport_tax());

                                    // 成人燃油费
                                    planBottomFeeDetailInfo.setFuel_tax(adultPriceBean.getVerify_price_infos().get(m).getFuel_tax());

                                    // 成人机建燃油总费
                                    AdultSumPrice += ((Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(adultPriceBean.getVerify_price_infos().get(m).getAirport_tax())) * AdultMemberCount);

                                    bottomDetailList.add(planBottomFeeDetailInfo);

                                }

                                // The CHD row is added even when childrenPriceBean is null. It
                                // then carries only its type and count.
                                if (CHDMemberCount > 0) {
                                    PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();

                                    planBottomFeeDetailInfo.setPassengerType("CHD");
                                    planBottomFeeDetailInfo.setNumber("" + CHDMemberCount);

                                    //  儿童总价数据
                                    if (childrenPriceBean != null) {

                                        planBottomFeeDetailInfo.setTicketRates(childrenPriceBean.getVerify_price_infos().get(m).getPrice());

                                        CHDSumPrice += (Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getPrice()) * CHDMemberCount);

                                        // 儿童机建燃油费
                                        planBottomFeeDetailInfo.setCapitalConstruction("" + (Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getAirport_tax())));

                                        planBottomFeeDetailInfo.setAirport_tax(childrenPriceBean.getVerify_price_infos().get(m).getAirport_tax());

                                        planBottomFeeDetailInfo.setFuel_tax(childrenPriceBean.getVerify_price_infos().get(m).getFuel_tax());

                                        // 儿童机建燃油总费
                                        CHDSumPrice += ((Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(childrenPriceBean.getVerify_price_infos().get(m).getAirport_tax())) * CHDMemberCount);

                                        // Child fares are only added to prices when isContainCHD
                                        // is set. If this fare is not in prices, priceIndex stays
                                        // 0 unless it happens to equal an earlier fare.
                                        int priceIndex = 0;
                                        for (int b = 0; b < prices.size(); b++) {
                                            if (prices.get(b).equals(childrenPriceBean.getVerify_price_infos().get(m).getPrice())) {
                                                priceIndex = b;
                                                break;
                                            }
                                        }
                                        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal && !serviceSelected) {
                                            planBottomFeeDetailInfo.setServiceFee("0");
                                        }

                                        if (servicePriceList != null && servicePriceList.size() > priceIndex) {
                                            planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(priceIndex));
                                        }

                                        CHDServiceSumPrice = CHDServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) *  CHDMemberCount;
                                    }
                                    bottomDetailList.add(planBottomFeeDetailInfo);
                                }

                                // As with children, the INF row is added even without
                                // infPriceBean, holding only its type and count.
                                if (INFMemberCount > 0) {
                                    PlanBottomFeeDetailInfo planBottomFeeDetailInfo = new PlanBottomFeeDetailInfo();

                                    planBottomFeeDetailInfo.setPassengerType("INF");
                                    planBottomFeeDetailInfo.setNumber("" + INFMemberCount);

                                    //  婴儿总价数据
                                    if (infPriceBean != null) {

                                        planBottomFeeDetailInfo.setTicketRates(infPriceBean.getVerify_price_infos().get(m).getPrice());

                                        INFSumPrice += (Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getPrice()) * INFMemberCount);

                                        // 婴儿机建燃油费
                                        planBottomFeeDetailInfo.setCapitalConstruction("" + (Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getAirport_tax())));

                                        planBottomFeeDetailInfo.setAirport_tax(infPriceBean.getVerify_price_infos().get(m).getAirport_tax());

                                        planBottomFeeDetailInfo.setFuel_tax(infPriceBean.getVerify_price_infos().get(m).getFuel_tax());

                                        // 婴儿机建燃油总费
                                        INFSumPrice += ((Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getFuel_tax()) + Double.parseDouble(infPriceBean.getVerify_price_infos().get(m).getAirport_tax())) * INFMemberCount);

                                        int priceIndex = 0;
                                        for (int b = 0; b < prices.size(); b++) {
                                            if (prices.get(b).equals(infPriceBean.getVerify_price_infos().get(m).getPrice())) {
                                                priceIndex = b;
                                                break;
                                            }
                                        }
                                        if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type()) && !isPersonal && !serviceSelected) {
                                            planBottomFeeDetailInfo.setServiceFee("0");
                                        }

                                        if (servicePriceList != null && servicePriceList.size() > priceIndex) {
                                            planBottomFeeDetailInfo.setServiceFee(servicePriceList.get(priceIndex));
                                        }
                                        INFServiceSumPrice = INFServiceSumPrice + Double.parseDouble(planBottomFeeDetailInfo.getServiceFee()) *  INFMemberCount;

                                    }
                                    bottomDetailList.add(planBottomFeeDetailInfo);
                                }

                                planBottomFeeDetailOutInfo = new PlanBottomFeeDetailOutInfo();
                                planBottomFeeDetailOutInfo.setList(bottomDetailList);
                                // A single leg gets an empty route label. With more legs, type 1
                                // labels 去程/返程 and type 2 labels 第一程/第二程. Every leg after the
                                // first gets the second label. Other types leave the label unset.
                                if (adultPriceBean.getVerify_price_infos().size() == 1) {
                                    planBottomFeeDetailOutInfo.setRouteType("");
                                } else {

                                    if (flightOrderType == 1) {
                                        if (m == 0) {
                                            planBottomFeeDetailOutInfo.setRouteType("去程");
                                        } else {
                                            planBottomFeeDetailOutInfo.setRouteType("返程");
                                        }
                                    }

                                    if (flightOrderType == 2) {
                                        if (m == 0) {
                                            planBottomFeeDetailOutInfo.setRouteType("第一程");
                                        } else {
                                            planBottomFeeDetailOutInfo.setRouteType("第二程");
                                        }
                                    }
                                }
                                allBottomDetailList.add(planBottomFeeDetailOutInfo);
                            }
                            // Total service fee over all legs and passengers. Example: an adult
                            // fee of 20 for 2 adults on two legs gives 80.
                            mServicePrice = AdultServiceSumPrice + CHDServiceSumPrice + INFServiceSumPrice;
                            calcPrice();

                        } else {
                            // A non-10000 code shows the server message and closes the screen.
                            ToastUtil.showShort(response.getRet_msg());
                            finish();
                        }
                        dismissProDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        error(e);
                        // A failed request also closes the screen.
                        finish();
                    }
                });
    }

    /**
     * 获取服务费
     */
    private void getInitService() {
        showProDialog();
        /**
         * 计算所服务费
         */
        ArrayList<String> prices = new ArrayList<>();

        for (int i = 0; i < adultPriceBean.getVerify_price_infos().size(); i++) {
            prices.add(adultPriceBean.getVerify_price_infos().get(i).getPrice());
        }

        Retrofit.Companion.getRetrofit().getServicePrice("1", isPersonal, prices, "1","1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<ServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<ServiceResponse>> response) {
                        if ("10000".equals(response.getRet_code())) {
                            // The service layout is only ever made visible here, and only when
                            // collect type is "2" and the booking is not personal.
                            if ("2".equals(CommonSpUtil.Companion.getCommonBaseData().getFlight_service_collect_type())&&!isPersonal) {
                                serviceLayout.setVisibility(View.VISIBLE);
                            }
                            double priceTotal = 0;
                            // An empty show price counts as zero. Example: fees "20" and "30"
                            // display "¥ 50.0/人".
                            for (int i = 0; i < response.getData().size(); i++) {
                                if (TextUtils.isEmpty(response.getData().get(i).getShow_service_price()))
                                    priceTotal += 0;
                                else
                                    priceTotal += Double.parseDouble(response.getData().get(i).getShow_service_price());
                            }
                            servicePriceTv.setText("¥ "+ priceTotal + "/人");
                        } else {
                            // Unlike getService(), an error code here only shows the message and
                            // keeps the screen open.
                            ToastUtil.showShort(response.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void getFlightAge(String flightNo, String flightTime, String depAirport, String arrAirport, int position) {
        // Only the first ten characters of flightTime are sent. A shorter string throws
        // StringIndexOutOfBoundsException.
        Retrofit.Companion.getRetrofit().getFlightAge(flightNo, flightTime.substring(0, 10), depAirport, arrAirport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightAgeResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightAgeResponse> response) {
                        if (response.getRet_code().equals("10000") && response.getData() != null) {
                            if (!TextUtils.isEmpty(response.getData().getAircraft_age())) {
                                ((SegmentListInfo) flightAdapter.getData().get(position)).setAge(response.getData().getAircraft_age());
                                flightAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
