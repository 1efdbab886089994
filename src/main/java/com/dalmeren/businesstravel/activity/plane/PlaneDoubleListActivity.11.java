package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.adapter.plane.CabinLowPriceAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.Configer;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.PlaneChooseBean;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse;
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.fragment.flight.FlightShowNoticeFragment;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIv;
    private TextView dateTv1;
    private TextView dateTv2;
    private RelativeLayout calendarHeaderLayout1;
    private RelativeLayout chooseLayout1;
    private TextView noticeTv;
    private RelativeLayout calendarHeaderLayout2;
    private RelativeLayout chooseLayout2;
    private TextView chooseTimeTv2;
    private TextView chooseNumTv2;
    private ConstraintLayout lowLayout;
    private ListView lv2;
    private MyHorizontalScrollView hsv;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans1 = new ArrayList<>();
    private TextView choosePriceTv2;
    private TextView totalPriceTv;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();
    private PlaneDoubleAdapter adapter2;
    private int showPosition = -1;
    private boolean getFirst = false;
    private boolean isSecond = false;
    private String mStartDateStr;
    private String mReturnDateStr;
    private long pauseTime = 0L;
    private boolean secondAgreement;
    private CabinInfosBean secondCabinBean;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> finalList2;
    private ArrayList<FlightNoticeResponse> noticeBeans;
    private PlaneChooseBean secondBean;
    private PlaneSearchResponse.FlightInfosBean secondFlightBean;
    private ChooseMemberResponse memberBean;
    private boolean getFirstNotice = true;
    private ArrayList<FlightNoticeResponse> noticeBeansForNotice;
    private ArrayList<CabinInfosBean> lowList1;
    private ArrayList<CabinInfosBean> lowList2;
    private String lowPriceFirstCabin = "";
    private String lowPriceTwoCabin = "";
    private String lowPriceFirstFlight = "";
    private String lowPriceTwoFlight = "";
    private boolean isPersonal;

    private void goOrder2(PlaneSearchResponse.FlightInfosBean flightBean, CabinInfosBean cabinBean, boolean is_agreement) {
        //订单二
        lowLayout.setVisibility(View.GONE);
        // The low-price recommendation only runs when the base data flag is "1", the trip is not
        // personal, and the departure time passes showDptTimeRang. In that case the leg is not
        // ordered directly.
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_recommend()) && !isPersonal && ExtendClass.Companion.showDptTimeRang(flightBean.getDpt_time())) {
            goLowPrice(flightBean, cabinBean, is_agreement, 2);
        } else {
            // Cabins with source "4" and product type PRO_N or PRO_Y need an explicit confirm.
            // Only the positive button continues, and the dialog cannot be dismissed without
            // choosing.
            if (TextUtils.equals(cabinBean.getSource(), "4") && TextUtils.equals(cabinBean.getProduct_type(),"PRO_N")){
                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .header(getString(R.string.green_dialog_header))
                        .message(getString(R.string.green_dialog_message))
                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            gotoNext(flightBean, cabinBean, is_agreement);
                            return null;
                        })
                        .setNegativeButton("选择其他舱位", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> {
                            // Closing this way keeps the current selection and does not proceed.
                            return null;
                        })
                        .build();
                dialog.show(getSupportFragmentManager(), "dialog");
            }else if (TextUtils.equals(cabinBean.getSource(), "4") && TextUtils.equals(cabinBean.getProduct_type(),"PRO_Y")){
                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                        .setCancelable(false)
                        .header("温馨提醒")
                        .simpleTextMessage(SimpleText.from(getString(R.string.green_9c_excellent_dialog_message) + Global.Common.Companion.getSERVICE_TEL_PHONE())
                                .all("《春秋“优选飞”预订须知》")
                                .textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            // Tapping the highlighted notice title opens its page in the web view.
                            startActivity(new Intent(this, CommonWebViewActivity.class)
                                    .putExtra("url", Global.Common.Companion.getBaseHostUrl()+"sdk_flight/#/staticH5yxf")
                                    .putExtra("title", "《春秋“优选飞”预订须知》"));
                            return null;
                        })
                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            gotoNext(flightBean, cabinBean, is_agreement);
                            return null;
                        })
                        .setNegativeButton("取消预订", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> {
                            return null;
                        })
                        .build();
                dialog.show(getSupportFragmentManager(), "dialog");
            }else{
                gotoNext(flightBean, cabinBean, is_agreement);
            }
        }
    }

    private void gotoNext(PlaneSearchResponse.FlightInfosBean flightBean, CabinInfosBean cabinBean, boolean is_agreement) {
        calendarHeaderLayout2.setVisibility(View.GONE);
        chooseLayout2.setVisibility(View.VISIBLE);
        dateTv2.setVisibility(View.VISIBLE);
        showDate();
        // Both times must hold a space-separated time part. A value like "yyyy-MM-dd HH:mm" shows
        // only its HH:mm part, so the label reads "HH:mm-HH:mm".
        chooseTimeTv2.setText(flightBean.getDpt_time().split(" ")[1] + "-" + flightBean.getArr_time().split(" ")[1]);
        chooseNumTv2.setText(flightBean.getAirline_name() + " " + flightBean.getFlight_no());
        if (TextUtils.isEmpty(cabinBean.getPrice())) {
            choosePriceTv2.setText("");
        } else {
            // ".00" must be replaced before ".0". For example, "980.00" gives "980". In the other
            // order, ".0" would be removed first and leave "9800".
            choosePriceTv2.setText(String.valueOf(cabinBean.getPrice()).replace(".00", "").replace(".0", ""));
        }
        adapter2.setShowType(0);
        lv2.setSelection(0);
        isSecond = true;
        // finalList2 takes precedence whenever it has entries. beans2 is only used when finalList2
        // is null or empty, and beans2 may be null after clearChooseFlight.
        if (finalList2 == null || finalList2.isEmpty()) {
            if (beans2 != null && !beans2.isEmpty() && showPosition < beans2.size()) {
                // With no row chosen, this returns after the header and isSecond have already
                // changed. secondBean, the price and the verify step are then left as they were.
                if (showPosition == -1) {
                    return;
                }
                beans2.get(showPosition).setSelected(true);
                // Exactly one row stays selected: the one at showPosition. Every other row is
                // cleared.
                for (int i = 0; i < beans2.size(); i++) {
                    if (i == showPosition) {
                        continue;
                    }
                    beans2.get(i).setSelected(false);
                }
            }
        } else {
            if (showPosition < finalList2.size()) {
                if (showPosition == -1) {
                    return;
                }
                finalList2.get(showPosition).setSelected(true);
                for (int i = 0; i < finalList2.size(); i++) {
                    if (i == showPosition) {
                        continue;
                    }
                    finalList2.get(i).setSelected(false);
                }
            }
        }

        PlaneChooseBean planeChooseBean = new PlaneChooseBean();
        planeChooseBean.setFlight_no(flightBean.getFlight_no());
        planeChooseBean.setDpt_airport(flightBean.getDpt_airport());
        planeChooseBean.setArr_airport(flightBean.getArr_airport());
        planeChooseBean.setCabin(cabinBean.getCabin());
        planeChooseBean.setDpt_time(flightBean.getDpt_time());
        planeChooseBean.setPrice(cabinBean.getPrice());
        // The tax values are fixed here and are not read from the flight or cabin.
        planeChooseBean.setAirport_tax("50");
        planeChooseBean.setFuel_tax("0");
        planeChooseBean.setCabin_info_uuid(cabinBean.getCabin_info_uuid());
        planeChooseBean.setSource(cabinBean.getSource());
        // The share flight number is only set for code-share flights.
        if (flightBean.isIs_code_share()) {
            planeChooseBean.setShare_flight_no(flightBean.getShare_flight_no());
        }
        planeChooseBean.setAirline(flightBean.getAirline());
        planeChooseBean.setAirline_name(flightBean.getAirline_name());
        planeChooseBean.setArr_time(flightBean.getArr_time());
        planeChooseBean.setDpt_airport_name(flightBean.getDpt_airport_name());
        planeChooseBean.setArr_airport_name(flightBean.getArr_airport_name());
        //机场大楼
        planeChooseBean.setDpt_t(flightBean.getDpt_terminal());
        planeChooseBean.setArr_t(flightBean.getArr_terminal());
        //机型大小
        String food;
        if (flightBean.isIs_food()) {
            food = "有餐食";
        } else {
            food = "无餐食";
        }
        // The info line has the form: plane type and size, then meal, then cabin name, separated
        // by "｜".
        planeChooseBean.setInfo(flightBean.getPlane_type() + flightBean.getPlane_size() + "｜" + food + "｜" + cabinBean.getCabin_name());
        planeChooseBean.setDiscount(cabinBean.getDiscount());
        if (is_agreement) {
            // "1" marks an agreement fare and "2" a normal one.
            planeChooseBean.setAgreement("1");
        } else {
            planeChooseBean.setAgreement("2");
        }
        // These fields are assigned before planeVerifyPrice runs, so they already describe the
        // current leg-2 choice by then.
        secondBean = planeChooseBean;
        // Assumes the price text is a whole number once ".00" or ".0" is stripped. For example,
        // "1280.00" becomes 1280. The total for leg 2 is then computed from it.
        calcPrice(Integer.parseInt(choosePriceTv2.getText().toString().replace(".00", "").replace(".0", "")), 2);
        secondFlightBean = flightBean;
        secondCabinBean = cabinBean;
        secondAgreement = is_agreement;
        planeVerifyPrice();
    }

    /**
     * Resets both legs to the unselected state and sets the total to 0. beans1 and beans2 become
     * null, so code that reads them afterwards has to null-check.
     */
    private void clearChooseFlight() {
        totalPriceTv.setText("0");
        calendarHeaderLayout1.setVisibility(View.VISIBLE);
        chooseLayout1.setVisibility(View.GONE);
        calendarHeaderLayout2.setVisibility(View.VISIBLE);
        chooseLayout2.setVisibility(View.GONE);
        hsv.fullScroll(View.FOCUS_LEFT);
        getFirst = false;
        isSecond = false;
        beans1 = null;
        beans2 = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pauseTime of 0 means the activity has not been paused yet.
        if (pauseTime != 0L) {
            long timeOut = DateUtils.calcOrderTimeDown(
                    DateUtils.timeStampToDate(pauseTime, "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    0);
            // Past this limit the chosen flights may be stale. The choices are dropped and the
            // first leg is searched again.
            if (timeOut > 900) {
                ToastUtil.showLong("操作超时，正在为您更新航班列表");
                clearChooseFlight();
                searchFirstPlane();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
    }

    private void getNotice(String departure_date, String number) {
        // This is cleared before the request, so it stays false even when the request fails.
        getFirstNotice = false;
        Retrofit.Companion.getRetrofit().getFlightNotice(departure_date, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<FlightNoticeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends ArrayList<FlightNoticeResponse>> resp) {
                        if (resp != null) {
                            // Only ret code "10000" is handled. Other codes are ignored, and only
                            // a null response shows the toast.
                            if ("10000".equals(resp.getRet_code())) {
                                if (resp.getData().size() > 0) {
                                    noticeBeans = resp.getData();
                                    noticeBeansForNotice = new ArrayList<>();
                                    noticeBeansForNotice.addAll(noticeBeans);
                                    noticeTv.setVisibility(View.VISIBLE);
                                    // Only the first notice is shown inline. It turns red for
                                    // level 1, and its <HL> tags and line breaks are removed.
                                    if (noticeBeans.get(0).getMessage_level() == 1) {
                                        noticeTv.setTextColor(getResources().getColor(R.color.color_e65733));
                                    }
                                    noticeTv.setText("• " + noticeBeans.get(0).getMessage_title() + "：" + (noticeBeans.get(0)).getMessage_context().replace("<HL>", "").replace("</HL>", "").replace("\n", ""));
                                    try {
                                        // The full notice list is shown at most once, as soon as
                                        // any level-1 notice is found.
                                        for (int i = 0; i < noticeBeansForNotice.size(); i++) {
                                            if (noticeBeansForNotice.get(i).getMessage_level() == 1) {
                                                FlightShowNoticeFragment.Companion.newInstance(noticeBeansForNotice).show(getSupportFragmentManager(), "");
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        PlaneDoubleListActivity.this.error(e);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String data) {
        switch (data) {
            case "hotel_order_success":
                finish();
                break;
            case "ORDER_PAY_FAILED":
                clearChooseFlight();
                searchFirstPlane();
                break;
            case "EDIT_MEMBER":
                // The member is only refreshed when one was already set; a null memberBean stays
                // null.
                if (memberBean != null) {
                    memberBean = Configer.flightMemberBean;
                }
                break;
            default:
                break;
        }
    }

    private void showDate() {
        try {
            // Both dates must be "yyyy-MM-dd". Both are parsed before either view is set, so a bad
            // return date leaves both texts unchanged.
            String fmtrq = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mStartDateStr));
            String fmtrq2 = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mReturnDateStr));
            // substring(5) removes the "yyyy-" prefix and leaves MM-dd, followed by the weekday.
            dateTv1.setText(mStartDateStr.substring(5) + "\r" + fmtrq);
            dateTv2.setText(mReturnDateStr.substring(5) + "\r" + fmtrq2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 舱位低价推荐
     * type：1=第一段  2=第二段
     */
    private void showCabinLowPrice(CabinInfosBean bean, PlaneSearchResponse.FlightInfosBean flightBean, int type) {
        lowLayout.setVisibility(View.VISIBLE);
        View outside = (View) findViewById(R.id.outside);
        ImageView close = (ImageView) findViewById(R.id.close);
        outside.setOnClickListener(v -> {
            lowLayout.setVisibility(View.GONE);
        });
        close.setOnClickListener(v -> {
            lowLayout.setVisibility(View.GONE);
        });

        RecyclerView low_rv = findViewById(R.id.low_rv);
        low_rv.setLayoutManager(new LinearLayoutManager(mContext));

        ArrayList<CabinInfosBean> list = new ArrayList<>();
        list.add(bean);
        if (type == 1) {
            list.addAll(lowList1);
        } else {
            list.addAll(lowList2);
        }
        low_rv.setAdapter(new CabinLowPriceAdapter(list, flightBean.getAirline(), cabin -> {
            // Cabins with an optimization label take the optimization path; all others load the
            // cabin rules.
            if (!TextUtils.isEmpty(cabin.getOptimization_list_label())) {
                optimization(cabin.getCabin_info_uuid());
            } else {
                getPlaneRule(flightBean, cabin);
            }
            return null;
        }, cabin -> {
            // Any low_price_sign other than "0" requires a reason. The recorded low-price cabin
            // and flight for this leg are cleared first, then the chosen index is looked up in the
            // base data reason list.
            if (!"0".equals(cabin.getLow_price_sign())) {
                if (type == 1) {
                    lowPriceFirstCabin = "";
                    lowPriceFirstFlight = "";
                } else {
                    lowPriceTwoCabin = "";
                    lowPriceTwoFlight = "";
                }
                PopupWindowUtils.chooseLowPriceReason(mContext, backIv, 1, index -> {
                    String reason = (String) CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_reasons().get(index);
                    lowPriceReason(reason, flightBean, cabin, type);
                });
            } else {
                if (type == 1) {
                    // A sign of "0" orders the leg directly, passing the cabin's own agreement
                    // flag.
                    goOrder1(flightBean, cabin, cabin.is_agreement());
                } else {
                    goOrder2(flightBean, cabin, cabin.is_agreement());
                }
            }
            return null;
        }));
    }
}
