package com.dalmeren.businesstravel.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.MemberListInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.ArrayList;

/**
 * Booking screen with two flight lists. lv1/adapter1 show the first leg and lv2/adapter2 the
 * second, and tapping a flight expands its cabins underneath it.
 */
@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    private boolean isGov;
    private String mExamineId = "";
    private ListView lv1, lv2;
    private int homeSource;
    private TextView nullTv2;
    private boolean isPersonal;
    private MemberListInfo memberListInfo; //乘机人
    private RelativeLayout calendarLayout2;
    private String mCabin1, mCabin2, returnCity1, startCity1, returnCity, mReturnDateStr, startCity;
    private boolean isShow = false;
    private TextView priceCostTv2;

    private String sort2 = "更多排序";
    private PlaneDoubleAdapter adapter1, adapter2;
    private String mFlightCabin2 = "";
    private ArrayList<String> flight_info_uuid_list_two;
    /**
     * Filtered views of the two lists. When one is non-empty, row positions in that list refer to
     * it instead of beans1/beans2.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> finalList1, finalList2;


    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans1 = new ArrayList<>();
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();

    /**
     * showPosition is -1 while no row is expanded, and otherwise the position of the last flight
     * whose cabins were loaded.
     */
    private int flightOrderType, showPosition = -1;
    private ArrayList<CabinInfosBean> lowList1, lowList2;

    /**
     * Runs the second-leg search and resets its state first: showPosition goes back to -1 (no row
     * expanded) and the sort label to its default, so nothing from the previous result set stays
     * in use.
     */
    private void searchSecondPlane() {
        showPosition = -1;
        sort2 = "更多排序";
        priceCostTv2.setText(sort2);
        PlaneSearchRequestBean planeSearchRequestBean = new PlaneSearchRequestBean();
        planeSearchRequestBean.setMember_id(UserManager.getUserId());
        // Only types 1 and 2 set a flight type and cities; any other value sends the request
        // without either.
        if (1 == flightOrderType) {
            planeSearchRequestBean.setFlight_type("02");
        } else if (2 == flightOrderType) {
            planeSearchRequestBean.setFlight_type("03");
        }
        // Type 1 searches the reverse of the first leg (returnCity to startCity); type 2 uses
        // startCity1 and returnCity1 as given.
        if (flightOrderType == 1) {
            planeSearchRequestBean.setDpt_city(ExtendClassKt.extractEnglish(returnCity));
            planeSearchRequestBean.setArr_city(ExtendClassKt.extractEnglish(startCity));
        } else if (flightOrderType == 2) {
            planeSearchRequestBean.setDpt_city(ExtendClassKt.extractEnglish(startCity1));
            planeSearchRequestBean.setArr_city(ExtendClassKt.extractEnglish(returnCity1));
        }
        planeSearchRequestBean.setDpt_date(mReturnDateStr);
        if (!TextUtils.isEmpty(mFlightCabin2)) {
            planeSearchRequestBean.setBase_cabin_type(mFlightCabin2);
        }
        planeSearchRequestBean.set_procurement(isGov);
        this.showProDialog();
        Retrofit.Companion.getRetrofit().planeSearch(planeSearchRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneSearchResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneSearchResponse> baseResponse) {
                        PlaneDoubleListActivity.this.dismissProDialog();
                        if (baseResponse != null) {
                            String returnCode = baseResponse.getRet_code();
                            if ("10000".equals(returnCode)) {
                                // A null list and an empty list are handled the same way: show the
                                // empty view and return, leaving beans2, the uuid list and
                                // adapter2 as they were.
                                if (null == baseResponse.getData().getFlight_infos()) {
                                    ToastUtil.showLong("无查询结果");
                                    lv2.setOnItemClickListener(null);
                                    nullTv2.setVisibility(View.VISIBLE);
                                    lv2.setVisibility(View.GONE);
                                    calendarLayout2.setVisibility(View.VISIBLE);
                                    return;
                                } else if (baseResponse.getData().getFlight_infos().isEmpty()) {
                                    ToastUtil.showLong("无查询结果");
                                    lv2.setOnItemClickListener(null);
                                    nullTv2.setVisibility(View.VISIBLE);
                                    lv2.setVisibility(View.GONE);
                                    calendarLayout2.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    // adapter2 switches to show type 2 only when no earlier
                                    // second-leg result was held.
                                    if (null == beans2 || beans2.isEmpty()) {
                                        adapter2.setShowType(2);
                                        nullTv2.setVisibility(View.VISIBLE);
                                        lv2.setVisibility(View.GONE);
                                        calendarLayout2.setVisibility(View.VISIBLE);
                                    }
                                    nullTv2.setVisibility(View.GONE);
                                    lv2.setVisibility(View.VISIBLE);
                                    calendarLayout2.setVisibility(View.GONE);
                                    // beans2 must be replaced before the uuid list below is built
                                    // from it.
                                    beans2 = baseResponse.getData().getFlight_infos();
                                }
                            } else if ("200014".equals(returnCode)) {
                                new CommonDialogFragment.Builder()
                                        .simpleTextMessage(
                                                SimpleText.from(baseResponse.getRet_msg() + "：" + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                                        .all(Global.Common.Companion.getSERVICE_TEL_PHONE())
                                                        .textColor(R.color.color_208cff)
                                        )
                                        .setTextOnclick(() -> {
                                            AppUtil.Companion.callPhone(PlaneDoubleListActivity.this.mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                            return null;
                                        })
                                        .setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                                        .build().show(getSupportFragmentManager(), "");
                                return;
                            } else {
                                return;
                            }
                        }
                        // Only a null response gets here, because every non-null branch above
                        // either returns or is the success path.
                        if (null == baseResponse) {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                            return;
                        }
                        // The uuid list is rebuilt in the same order as beans2, so index i in one
                        // matches index i in the other.
                        flight_info_uuid_list_two = new ArrayList<>();
                        for (PlaneSearchResponse.FlightInfosBean flightInfosBean : beans2) {
                            flight_info_uuid_list_two.add(flightInfosBean.getFlight_info_uuid());
                        }
                        // Order matters: set the data, scroll to the top, rebind the click
                        // listener, rebuild the filter options, then apply them to the new list.
                        adapter2.setData(beans2);
                        lv2.setSelection(0);
                        adapter2.setOnItemClickListener(onItemClickListener2);
                        initScreen2();
                        doScreen();
                    }

                    @Override
                    public void onFailure(@io.reactivex.annotations.Nullable Throwable e) {
                        // InterruptedIOException also covers socket timeouts. These network errors
                        // close the dialog and show a short message; every other error goes to
                        // error(e).
                        if (e instanceof InterruptedIOException || e instanceof SocketException) {
                            PlaneDoubleListActivity.this.dismissProDialog();
                            ToastUtil.showShort("当前网络环境差，请检查网络连接状况");
                        } else {
                            PlaneDoubleListActivity.this.error(e);
                        }
                    }
                });
    }

    //获取舱位信息
    private void getTicketData1(PlaneSearchResponse.FlightInfosBean bean, int position) {
        // Called with leg 1 before the cabin request, so both requests start on the same tap.
        getFlightAge(bean.getFlight_no(), bean.getDpt_time(), bean.getDpt_airport(),
                bean.getArr_airport(), 1, position);
        PlaneTicketRequestBean requestBean = new PlaneTicketRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setFlight_info_uuid(bean.getFlight_info_uuid());
        if (!TextUtils.isEmpty(mCabin1)) {
            requestBean.setBase_cabin_type(mCabin1);
        }
        // With low-price recommendation on ("1") and a non-personal trip, the cabin filter is
        // cleared so the server returns every cabin. The cabin choice is then applied to the
        // results below.
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend())) {
            if (!isPersonal) {
                requestBean.setBase_cabin_type("");
            }
        }
        // homeSource 1 sends the approval id. homeSource 2 sends every passenger's member id, so
        // memberListInfo must be set in that case.
        if (homeSource == 1) {
            requestBean.setApproval_detail_id(mExamineId);
        } else if (homeSource == 2) {
            ArrayList<String> memberIds = new ArrayList<>();
            for (MemberListInfo.MemberBean memberBean : memberListInfo.getMemberBeans()) {
                memberIds.add(memberBean.getMemberId());
            }
            requestBean.setPassenger_member_ids(memberIds);
        }
        requestBean.setIs_private(isPersonal);
        requestBean.setIs_more_way(true);
        requestBean.setIs_procurement(isGov);
        this.showProDialog();
        Retrofit.Companion.getRetrofit().planeSearchTicket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneCabinResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneCabinResponse> baseResponse) {
                        PlaneDoubleListActivity.this.dismissProDialog();
                        if (baseResponse != null) {
                            String returnCode = baseResponse.getRet_code();
                            if ("10000".equals(returnCode)) {//成功返回详情数据结构
                                // An empty cabin list only shows a message; no row is expanded and
                                // showPosition keeps its old value.
                                if (0 == baseResponse.getData().getCabin_infos().size()) {
                                    ToastUtil.showLong("此航班无可售舱位");
                                    return;
                                }
                                isShow = true;
                                showPosition = position;
                                // The first returned cabin's price and discount are copied onto
                                // the row's first cabin. This uses whichever list the adapter is
                                // showing: the filtered list if it has entries, else the full one.
                                // A discount that is not a number makes parseDouble throw.
                                if (null == finalList1 || finalList1.isEmpty()) {
                                    beans1.get(position).getCabin_infos().get(0).setPrice(baseResponse.getData().getCabin_infos().get(0).getPrice());
                                    beans1.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(baseResponse.getData().getCabin_infos().get(0).getDiscount()));
                                } else {
                                    finalList1.get(position).getCabin_infos().get(0).setPrice(baseResponse.getData().getCabin_infos().get(0).getPrice());
                                    finalList1.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(baseResponse.getData().getCabin_infos().get(0).getDiscount()));
                                }
                            } else {
                                ToastUtil.showLong(baseResponse.getRet_msg());
                                return;
                            }
                            ArrayList<CabinInfosBean> cabinInfosBeans = baseResponse.getData().getCabin_infos();
                            // lowList1 is recreated on every response and stays empty unless
                            // low-price recommendation is on.
                            lowList1 = new ArrayList<>();
                            ArrayList<CabinInfosBean> list1 = new ArrayList<>();
                            ArrayList<CabinInfosBean> list2 = new ArrayList<>();
                            // Cabins are split on whether their base cabin contains "Y", and those
                            // with low-price sign "0" are collected into lowList1.
                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend())) {
                                for (CabinInfosBean cabinInfosBean : cabinInfosBeans) {
                                    if (cabinInfosBean.getBase_cabin().contains("Y")) {
                                        list1.add(cabinInfosBean);
                                    } else {
                                        list2.add(cabinInfosBean);
                                    }
                                    if ("0".equals(cabinInfosBean.getLow_price_sign())) {
                                        lowList1.add(cabinInfosBean);
                                    }
                                }
                                // Which cabins are shown depends on mCabin1. "Y" on its own shows
                                // only the Y list. "Y" together with "C" or "F" keeps the full
                                // list. A value without "Y" shows only the non-Y list. An empty
                                // mCabin1 keeps the full list.
                                if (!TextUtils.isEmpty(mCabin1)) {
                                    if (mCabin1.contains("Y")) {
                                        if (!mCabin1.contains("C") && !mCabin1.contains("F")) {
                                            cabinInfosBeans = list1;
                                        }
                                    } else {
                                        cabinInfosBeans = list2;
                                    }
                                }
                            }
                            adapter1.setSubDate(cabinInfosBeans, position);
                            // Scrolls to the row after the tapped flight.
                            lv1.setSelection(position + 1);
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@io.reactivex.annotations.Nullable Throwable e) {
                        PlaneDoubleListActivity.this.error(e);

                    }
                });
    }

    //获取舱位信息
    private void getTicketData2(PlaneSearchResponse.FlightInfosBean bean, int position) {
        getFlightAge(bean.getFlight_no(), bean.getDpt_time(), bean.getDpt_airport(),
                bean.getArr_airport(), 2, position);
        PlaneTicketRequestBean requestBean = new PlaneTicketRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setFlight_info_uuid(bean.getFlight_info_uuid());
        if (!TextUtils.isEmpty(mCabin2)) {
            requestBean.setBase_cabin_type(mCabin2);
        }
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend())) {
            if (!isPersonal) {
                requestBean.setBase_cabin_type("");
            }
        }
        // homeSource 2 needs memberListInfo, as in getTicketData1.
        if (homeSource == 1) {
            requestBean.setApproval_detail_id(mExamineId);
        } else if (homeSource == 2) {
            ArrayList<String> memberIds = new ArrayList<>();
            for (MemberListInfo.MemberBean memberBean : memberListInfo.getMemberBeans()) {
                memberIds.add(memberBean.getMemberId());
            }
            requestBean.setPassenger_member_ids(memberIds);
        }
        requestBean.setIs_private(isPersonal);
        requestBean.setIs_more_way(true);
        requestBean.setIs_procurement(isGov);
        this.showProDialog();
        Retrofit.Companion.getRetrofit().planeSearchTicket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlaneCabinResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends PlaneCabinResponse> baseResponse) {
                        PlaneDoubleListActivity.this.dismissProDialog();
                        if (baseResponse != null) {
                            String returnCode = baseResponse.getRet_code();
                            if ("10000".equals(returnCode)) {//成功返回详情数据结构
                                if (0 == baseResponse.getData().getCabin_infos().size()) {
                                    ToastUtil.showLong("此航班无可售舱位");
                                    return;
                                }
                                isShow = true;
                                showPosition = position;
                                // The price and discount go onto the row in whichever list
                                // adapter2 is showing; a non-numeric discount makes parseDouble
                                // throw.
                                if (null == finalList2 || finalList2.isEmpty()) {
                                    beans2.get(position).getCabin_infos().get(0).setPrice(baseResponse.getData().getCabin_infos().get(0).getPrice());
                                    beans2.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(baseResponse.getData().getCabin_infos().get(0).getDiscount()));
                                } else {
                                    finalList2.get(position).getCabin_infos().get(0).setPrice(baseResponse.getData().getCabin_infos().get(0).getPrice());
                                    finalList2.get(position).getCabin_infos().get(0).setDiscount(Double.parseDouble(baseResponse.getData().getCabin_infos().get(0).getDiscount()));
                                }
                            } else {
                                ToastUtil.showLong(baseResponse.getRet_msg());
                                return;
                            }
                            ArrayList<CabinInfosBean> cabinInfosBeans = baseResponse.getData().getCabin_infos();
                            lowList2 = new ArrayList<>();
                            ArrayList<CabinInfosBean> list1 = new ArrayList<>();
                            ArrayList<CabinInfosBean> list2 = new ArrayList<>();
                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend())) {
                                for (CabinInfosBean cabinInfosBean : cabinInfosBeans) {
                                    if (cabinInfosBean.getBase_cabin().contains("Y")) {
                                        list1.add(cabinInfosBean);
                                    } else {
                                        list2.add(cabinInfosBean);
                                    }
                                    if ("0".equals(cabinInfosBean.getLow_price_sign())) {
                                        lowList2.add(cabinInfosBean);
                                    }
                                }
                                // The same cabin rule as getTicketData1, applied to mCabin2: "Y"
                                // alone shows the Y list, "Y" with "C" or "F" shows everything,
                                // and no "Y" shows the non-Y list.
                                if (!TextUtils.isEmpty(mCabin2)) {
                                    if (mCabin2.contains("Y")) {
                                        if (!mCabin2.contains("C") && !mCabin2.contains("F")) {
                                            cabinInfosBeans = list1;
                                        }
                                    } else {
                                        cabinInfosBeans = list2;
                                    }
                                }
                            }
                            adapter2.setSubDate(cabinInfosBeans, position);
                            lv2.setSelection(position + 1);
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(@io.reactivex.annotations.Nullable Throwable e) {
                        PlaneDoubleListActivity.this.error(e);

                    }
                });
    }
}
