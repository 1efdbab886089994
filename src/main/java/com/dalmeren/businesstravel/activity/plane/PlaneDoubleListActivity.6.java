package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse;
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment;
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.ExtendClassKt;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Objects;

@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    private ListView lv1;

    /**
     * Set to 1 when the cabin filter is applied locally instead of searching, and reset to 0 once
     * a successful search has applied the screen settings.
     */
    private int MC = 0;

    private boolean isGov;

    private String mStartDateStr;
    private int flightOrderType;

    private String startCity;// 出发城市
    private String returnCity;// 到达城市
    private String flightStartPort;
    private String flightReturnPort;
    /**
     * Only read here; while true, a non-empty outbound result triggers getNotice for the first
     * flight's airports.
     */
    private boolean getFirstNotice = true;
    /**
     * Rebuilt on every successful non-empty search, in the same order as beans1.
     */
    private ArrayList<String> flight_info_uuid_list_first;
    private String mCabin;

    private String mCabin1;
    /**
     * Starts as "" so the TextUtils.isEmpty checks treat it as "no cabin chosen".
     */
    private String mFlightCabin1 = "";
    private String mFlightCabin2 = "";

    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans1 = new ArrayList<>();
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();

    // 点选状态
    private int showPosition = -1;

    // 去程、回程 选择出来的航班和舱位信息
    private CabinInfosBean firstCabinBean;
    private CabinInfosBean secondCabinBean;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;

    private String sort1 = "更多排序";

    private PlaneDoubleAdapter adapter1;
    private TextView priceCostTv;
    private RelativeLayout calendarLayout1;
    private TextView nullTv1;

    /**
     * Shows the stop list only on ret_code "10000"; any other code shows the server message.
     */
    private void getPlaneStop(String airline, String flightNo) {

        showProDialog();
        Retrofit.Companion.getRetrofit().planeStop(UserManager.getUserId(), flightNo, airline).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneStopResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneStopResponse> response) {
                dismissProDialog();
                if (response != null) {
                    if ("10000".equals(response.getRet_code())) {
                        PlaneStopFragment.Companion.newInstance(response.getData().getFlight_stop_infos()).show(getSupportFragmentManager(), "");
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                error(throwable);
            }
        });
    }

    /**
     * The first argument is always sent as "". A failure only closes the progress dialog and shows
     * no message.
     */
    private void optimization(String cabinInfoUuid) {

        showProDialog();

        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).refundAndBaggageMessage("", UserManager.getUserId(), cabinInfoUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<AndBaggageMessageResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends AndBaggageMessageResponse> response) {
                dismissProDialog();
                if ("10000".equals(response.getRet_code())) {
                    PlaneRefundAndBaggageFragment.Companion.newInstance(response.getData()).show(getSupportFragmentManager(), "");
                } else {
                    ToastUtil.showShort(response.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissProDialog();
            }
        });
    }

    /**
     * Double.parseDouble throws on a null or non-numeric price or discount, before any dialog is
     * shown or request made.
     */
    private void getPlaneRule(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean) {
        PlaneRuleRequestBean ruleRequestBean = new PlaneRuleRequestBean();
        ruleRequestBean.setMember_id(UserManager.getUserId());
        ruleRequestBean.setAirline(flightInfosBean.getAirline());
        ruleRequestBean.setCabin(cabinInfosBean.getCabin());
        ruleRequestBean.setLanguage_type("CHS");
        ruleRequestBean.setDpt_time(flightInfosBean.getDpt_time());
        ruleRequestBean.setFlight_no(flightInfosBean.getFlight_no());
        ruleRequestBean.setDpt_airport(flightInfosBean.getDpt_airport());
        ruleRequestBean.setArr_airport(flightInfosBean.getArr_airport());
        ruleRequestBean.setSource(cabinInfosBean.getSource());
        ruleRequestBean.setPrice(Double.parseDouble(cabinInfosBean.getPrice()));
        ruleRequestBean.setDiscount(Double.parseDouble(cabinInfosBean.getDiscount()));
        ruleRequestBean.setCabin_info_uuid(cabinInfosBean.getCabin_info_uuid());

        // 加载退改签接口
        showProDialog();
        // The progress dialog stays open on success because getLuggage takes over the chain. It is
        // closed here only when the rule call is rejected.
        Retrofit.Companion.getRetrofit().planeRule(ruleRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneRuleResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneRuleResponse> response) {
                if ("10000".equals(response.getRet_code())) {
                    getLuggage(response.getData(), flightInfosBean, cabinInfosBean);// 调行李额
                } else {
                    dismissProDialog();
                    ToastUtil.showLong(response.getRet_msg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                error(throwable);
            }
        });
    }

    /**
     * The rule response is passed through so both results reach PlaneRuleLuggageActivity in one
     * Intent.
     */
    private void getLuggage(PlaneRuleResponse ruleResponse, PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean) {
        // 加载行李额接口
        showProDialog();

        Retrofit.Companion.getRetrofit().planeLuggage(UserManager.getUserId(), flightInfosBean.getAirline(), cabinInfosBean.getCabin(), cabinInfosBean.getBase_cabin(), cabinInfosBean.getCabin_info_uuid(), cabinInfosBean.is_agreement()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneLuggageResponse>() {
            @Override
            public void onSuccess(BaseResponse<? extends PlaneLuggageResponse> response) {
                dismissProDialog();
                if (response != null) {
                    if ("10000".equals(response.getRet_code())) {
                        Intent intent = new Intent(mContext, PlaneRuleLuggageActivity.class);
                        intent.putExtra("rule", ruleResponse);
                        // The "luggage" extra may be absent, so the receiving screen must handle
                        // only "rule" and "cabin" being set.
                        if (response.getData() != null) {
                            intent.putExtra("luggage", response.getData());
                        }
                        intent.putExtra("cabin", cabinInfosBean.getOptimization_list_label());
                        startActivity(intent);
                    } else {
                        ToastUtil.showLong(response.getRet_msg());
                    }
                } else {
                    ToastUtil.showShort("服务端异常，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                error(throwable);
            }
        });

    }

    /**
     * Resets the selection to -1 (nothing picked) and the sort label to its default before any
     * reload.
     */
    private void searchFirstPlane() {

        showPosition = -1;
        sort1 = "更多排序";
        priceCostTv.setText(sort1);

        // A cabin is set but no flight cabin is, so the current list is filtered locally with no
        // network request.
        if (!TextUtils.isEmpty(mCabin1) && TextUtils.isEmpty(mFlightCabin1)) {
            MC = 1;
            initScreen1();
            doScreen();
            mFlightCabin2 = mCabin;
        } else {
            // 加载1列表
            PlaneSearchRequestBean searchRequestBean1 = new PlaneSearchRequestBean();
            searchRequestBean1.setMember_id(UserManager.getUserId());// 用户id

            // Only types 1 and 2 set a flight type. Any other value leaves it unset in the
            // request.
            if (flightOrderType == 1) {
                searchRequestBean1.setFlight_type("02");
            } else if (flightOrderType == 2) {
                searchRequestBean1.setFlight_type("03");
            }

            searchRequestBean1.setDpt_city(ExtendClassKt.extractEnglish(startCity));// 出发城市
            searchRequestBean1.setArr_city(ExtendClassKt.extractEnglish(returnCity)); // 到达城市
            searchRequestBean1.setDpt_date(mStartDateStr);

            // The base cabin type is sent only when one was chosen, so an empty string never
            // narrows the search.
            if (!TextUtils.isEmpty(mFlightCabin1)) {
                searchRequestBean1.setBase_cabin_type(mFlightCabin1);
            }

            searchRequestBean1.set_procurement(isGov);

            showProDialog();
            Retrofit.Companion.getRetrofit().planeSearch(searchRequestBean1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<PlaneSearchResponse>() {
                @Override
                public void onSuccess(BaseResponse<? extends PlaneSearchResponse> response) {
                    if (response != null) {
                        if ("10000".equals(response.getRet_code())) {

                            // The return list is loaded only once, the first time it is empty. On
                            // that path the progress dialog is not dismissed here.
                            if (beans2 == null || beans2.isEmpty()) {
                                adapter1.setShowType(0);
                                searchSecondPlane();
                            } else {
                                dismissProDialog();
                            }

                            // On an empty result beans1 and the adapter keep their previous
                            // contents. Only the views are switched to the empty state with the
                            // calendar shown.
                            if (response.getData().getFlight_infos() == null || response.getData().getFlight_infos().isEmpty()) {
                                ToastUtil.showLong("无查询结果");
                                lv1.setOnItemClickListener(null);
                                nullTv1.setVisibility(View.VISIBLE);
                                lv1.setVisibility(View.GONE);
                                calendarLayout1.setVisibility(View.VISIBLE);

                            } else {
                                nullTv1.setVisibility(View.GONE);
                                lv1.setVisibility(View.VISIBLE);
                                calendarLayout1.setVisibility(View.GONE);

                                // 去程航班价格
                                beans1 = response.getData().getFlight_infos();
                                flight_info_uuid_list_first = new ArrayList<>();
                                if (!beans1.isEmpty()) {
                                    for (PlaneSearchResponse.FlightInfosBean bean : beans1) {
                                        flight_info_uuid_list_first.add(bean.getFlight_info_uuid());
                                    }
                                }
                                adapter1.setData(beans1);
                                // Scrolls back to the top, because the new data can be shorter
                                // than the old scroll position.
                                lv1.setSelection(0);

                                adapter1.setOnItemClickListener(onItemClickListener1);

                                // Pending port or cabin filters are applied once and then cleared,
                                // so later reloads do not reapply them.
                                if (MC > 0 || !TextUtils.isEmpty(flightStartPort) || !TextUtils.isEmpty(flightReturnPort)) {
                                    setScreenPortNAirline();
                                    MC = 0;
                                    flightStartPort = "";
                                    flightReturnPort = "";
                                }
                                doScreen();
                            }

                            if (getFirstNotice && !beans1.isEmpty()) {
                                getNotice(beans1.get(0).getDpt_airport(),beans1.get(0).getArr_airport());
                            }

                        } else {
                            // Code "200014" shows the message with a tappable service phone number
                            // instead of the empty state.
                            if ("200014".equals(response.getRet_code())) {
                                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from(response.getRet_msg() + "：" + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                                    return null;
                                }).setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                    return null;
                                }).build().show(getSupportFragmentManager(), "");
                            } else {
                                dismissProDialog();
                                // Code "40001" closes this screen. Other error codes show the
                                // empty state with the calendar.
                                if ("40001".equals(response.getRet_code())) {
                                    finish();
                                } else {
                                    nullTv1.setVisibility(View.VISIBLE);
                                    lv1.setVisibility(View.GONE);
                                    calendarLayout1.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试");
                        dismissProDialog();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Timeouts and socket errors show a network-quality toast. All other failures
                    // go through error().
                    if ((throwable instanceof InterruptedIOException) || (throwable instanceof SocketException)) {
                        dismissProDialog();
                        ToastUtil.showShort("当前网络环境差，请检查网络连接状况");
                    } else {
                        error(throwable);
                        dismissProDialog();
                    }
                }
            });
        }
    }

    /**
     * Requires firstCabinBean, secondCabinBean, firstFlightBean and secondFlightBean all to be
     * set. Otherwise it throws a NullPointerException.
     */
    private void planeVerifyPrice() {

        // 差异提示
        if ("2".equals(firstCabinBean.getSource()) && "2".equals(secondCabinBean.getSource())) {
            // Verification starts at once only when both legs have source "2" and the same
            // airline. Every other combination needs the user to confirm a dialog first.
            if (firstFlightBean.getAirline().equals(secondFlightBean.getAirline()) && firstCabinBean.getSource().equals(secondCabinBean.getSource()) && firstCabinBean.getSource().equals("2")) {
                requestVerify();
            } else {
                // Confirming this dialog still proceeds to requestVerify. The phone number in the
                // text is tappable and starts a call.
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from(getString(R.string.diff_airline_dialog) + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                    AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                    return null;
                }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                    requestVerify();
                    return null;
                }).build().show(getSupportFragmentManager(), "");
            }
        } else {
            // Shown when either leg's source is not "2". It uses the no-interline text but
            // continues the same way on confirm.
            new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from(getString(R.string.diff_airline_dialog_no_interline) + Global.Common.Companion.getSERVICE_TEL_PHONE()).all(Global.Common.Companion.getSERVICE_TEL_PHONE()).textColor(R.color.color_208cff)).setTextOnclick(() -> {
                AppUtil.Companion.callPhone(mContext, Global.Common.Companion.getSERVICE_TEL_PHONE());
                return null;
            }).setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                requestVerify();
                return null;
            }).build().show(getSupportFragmentManager(), "");
        }
    }
}
