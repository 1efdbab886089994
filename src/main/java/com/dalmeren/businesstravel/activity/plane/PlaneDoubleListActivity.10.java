package com.dalmeren.businesstravel.activity.plane;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.AirlineScreen;
import com.dalmeren.businesstravel.bean.AirportScreen;
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort;
import com.dalmeren.businesstravel.bean.PlaneScreenInfo;
import com.dalmeren.businesstravel.bean.request.PlaneChooseBean;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.ExtendClass;
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView;
import com.jaychang.st.SimpleText;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    int LRType = 1;

    private ListView lv1;
    private ListView lv2;

    private PlaneDoubleAdapter adapter1;

    private PlaneDoubleAdapter adapter2;

    private ConstraintLayout lowLayout;
    private MyHorizontalScrollView hsv;
    private TextView priceCostTv;
    private TextView priceCostTv2;
    private PlaneScreenInfo mScreenBean1;
    private PlaneScreenInfo mScreenBean2;
    private boolean isPersonal;

    private String flightStartPort;
    private String flightReturnPort;

    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans1 = new ArrayList<>();
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();

    private int showPosition = -1;
    private boolean getFirst = false;
    private boolean isSecond = false;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean;
    private CabinInfosBean firstCabinBean;
    private boolean firstAgreement;
    private PlaneChooseBean firstBean;
    private RelativeLayout calendarHeaderLayout1;
    private RelativeLayout chooseLayout1;
    private TextView dateTv1;
    private TextView chooseTimeTv1;
    private TextView chooseNumTv1;
    private TextView choosePriceTv1;
    private RelativeLayout calendarHeaderLayout2;
    private RelativeLayout chooseLayout2;

    private String sort1 = "更多排序";
    private String sort2 = "更多排序";
    private int num1 = 0;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> finalList1;

    private void sortList(int sort) {
        if (LRType == 1) {
            if (beans1 == null || beans1.isEmpty()) {
                return;
            }
            // Sorts beans1 in place. The comparator also writes the label into sort1, so the label
            // changes only when compare runs; a one-item list is never compared and keeps its old
            // label.
            Collections.sort(beans1, new Comparator<PlaneSearchResponse.FlightInfosBean>() {
                @Override
                public int compare(PlaneSearchResponse.FlightInfosBean o1, PlaneSearchResponse.FlightInfosBean o2) {
                    switch (sort) {
                        // 0不排序
                        case 1:
                            sort1 = "价格低到高";
                            // Price order uses the first cabin of each flight, parsed as a double,
                            // so every flight needs at least one cabin with a numeric price.
                            return Double.valueOf(o1.getCabin_infos().get(0).getPrice()).
                                    compareTo(Double.valueOf(o2.getCabin_infos().get(0).getPrice()));
                        case 2:
                            sort1 = "价格高到低";
                            return Double.valueOf(o2.getCabin_infos().get(0).getPrice()).
                                    compareTo(Double.valueOf(o1.getCabin_infos().get(0).getPrice()));
                        case 3:
                            sort1 = "时间早到晚";
                            // Time order takes the part of dpt_time after the first space and
                            // drops the colons, e.g. "08:30" becomes "0830" and "14:05" becomes
                            // "1405". As strings of equal width, these compare like numbers.
                            return o1.getDpt_time().split(" ")[1].replace(":", "").
                                    compareTo(o2.getDpt_time().split(" ")[1].replace(":", ""));
                        case 4:
                            sort1 = "时间晚到早";
                            return o2.getDpt_time().split(" ")[1].replace(":", "").
                                    compareTo(o1.getDpt_time().split(" ")[1].replace(":", ""));
                    }
                    // Sort 0 or any unknown value compares as equal, and the stable sort keeps the
                    // current order.
                    return 0;
                }
            });
            priceCostTv.setText(sort1);
            // With a screen filter set, display is left to doScreen and beans1 is not pushed to
            // the adapter here.
            if (mScreenBean1 != null) {
                doScreen();
                return;
            }
            adapter1.setData(beans1);
            // Jumps back to the top so the start of the new order is visible.
            lv1.setSelection(0);
        } else {
            if (beans2 == null || beans2.size() == 0) {
                return;
            }
            Collections.sort(beans2, new Comparator<PlaneSearchResponse.FlightInfosBean>() {
                @Override
                public int compare(PlaneSearchResponse.FlightInfosBean o1, PlaneSearchResponse.FlightInfosBean o2) {
                    switch (sort) {
                        // 0不排序
                        case 1:
                            sort2 = "价格低到高";
                            return Double.valueOf(o1.getCabin_infos().get(0).getPrice()).
                                    compareTo(Double.valueOf(o2.getCabin_infos().get(0).getPrice()));
                        case 2:
                            sort2 = "价格高到低";
                            return Double.valueOf(o2.getCabin_infos().get(0).getPrice()).
                                    compareTo(Double.valueOf(o1.getCabin_infos().get(0).getPrice()));
                        case 3:
                            sort2 = "时间早到晚";
                            return o1.getDpt_time().split(" ")[1].replace(":", "").
                                    compareTo(o2.getDpt_time().split(" ")[1].replace(":", ""));
                        case 4:
                            sort2 = "时间晚到早";
                            return o2.getDpt_time().split(" ")[1].replace(":", "").
                                    compareTo(o1.getDpt_time().split(" ")[1].replace(":", ""));
                    }
                    return 0;
                }
            });
            priceCostTv2.setText(sort2);
            if (mScreenBean2 != null) {
                doScreen();
                return;
            }
            adapter2.setData(beans2);
            lv2.setSelection(0);
        }
    }

    /**
     * Builds the airport and airline filter options from beans1. It returns early only when there
     * is no filter and no preset port.
     */
    private void setScreenPortNAirline() {
        if (mScreenBean1 == null && TextUtils.isEmpty(flightStartPort) && TextUtils.isEmpty(flightReturnPort)) {
            return;
        }
        // mScreenBean1 is dereferenced below, so it must be non-null after this call.
        initScreen1();

        AirportScreen airportScreen = new AirportScreen();
        // Both "all" flags start true and are cleared when a preset port matches any flight.
        airportScreen.setDPort(true);
        airportScreen.setAPort(true);

        ArrayList<DAndAAndAirLinePort> ds = new ArrayList<>();
        ArrayList<DAndAAndAirLinePort> as = new ArrayList<>();

        for (PlaneSearchResponse.FlightInfosBean bean : beans1) {
            DAndAAndAirLinePort dPort = new DAndAAndAirLinePort();
            dPort.setName(bean.getDpt_airport_name());
            dPort.setCode(bean.getDpt_airport());
            if ((!TextUtils.isEmpty(flightStartPort)) && TextUtils.equals(flightStartPort, bean.getDpt_airport())) {
                airportScreen.setDPort(false);
                dPort.setChecked(true);
            }
            ds.add(dPort);

            DAndAAndAirLinePort aPort = new DAndAAndAirLinePort();
            aPort.setName(bean.getArr_airport_name());
            aPort.setCode(bean.getArr_airport());
            if (!TextUtils.isEmpty(flightReturnPort) && TextUtils.equals(flightReturnPort, bean.getArr_airport())) {
                airportScreen.setAPort(false);
                aPort.setChecked(true);
            }
            as.add(aPort);
        }
        // Removes duplicate codes and keeps the first one, e.g. A,B,A,C,B becomes A,B,C. Walking j
        // downward keeps the remaining indexes valid after each removal. Every entry matching the
        // preset port is checked, so the entry that is kept stays checked.
        for (int i = 0; i < ds.size() - 1; i++)
            for (int j = ds.size() - 1; j > i; j--) {
                if (ds.get(i).getCode().equals(ds.get(j).getCode())) {
                    ds.remove(j);
                }
            }
        airportScreen.setDPorts(ds);
        for (int i = 0; i < as.size() - 1; i++)
            for (int j = as.size() - 1; j > i; j--) {
                if (as.get(i).getCode().equals(as.get(j).getCode())) {
                    as.remove(j);
                }
            }
        // Adds one for each preset port, so setting both ports adds 2 on each call.
        if (!TextUtils.isEmpty(flightStartPort)) {
            num1 += 1;
        }
        if (!TextUtils.isEmpty(flightReturnPort)) {
            num1 += 1;
        }
        airportScreen.setAPorts(as);
        mScreenBean1.setAirportScreen(airportScreen);

        AirlineScreen airlineScreen = new AirlineScreen();
        // Airline options start unchecked, with "all" selected.
        airlineScreen.setAll(true);
        ArrayList<DAndAAndAirLinePort> as1 = new ArrayList<>();
        for (PlaneSearchResponse.FlightInfosBean bean : beans1) {
            DAndAAndAirLinePort airLine = new DAndAAndAirLinePort();
            airLine.setName(bean.getAirline_name());
            airLine.setCode(bean.getAirline());
            as1.add(airLine);
        }
        for (int i = 0; i < as1.size() - 1; i++)
            for (int j = as1.size() - 1; j > i; j--) {
                if (as1.get(i).getCode().equals(as1.get(j).getCode())) {
                    as1.remove(j);
                }
            }
        airlineScreen.setAirlines(as1);
        mScreenBean1.setAirlineScreen(airlineScreen);
    }

    /**
     * Picks the first leg. When the low-price recommendation setting is "1", the trip is not
     * personal and the departure time is in range, it diverts to the low-price flow instead.
     */
    private void goOrder1(PlaneSearchResponse.FlightInfosBean first, CabinInfosBean cabin, boolean isAgreement) {
        lowLayout.setVisibility(View.GONE);
        if ("1".equals(CommonSpUtil.Companion.getCommonBaseData()
                .getLow_price_recommend()) && !isPersonal) {
            if (ExtendClass.Companion.showDptTimeRang(first.getDpt_time())) {
                goLowPrice(first, cabin, isAgreement, 1);
                return;
            }
        }
        // Cabins with source "4" and product type PRO_N or PRO_Y need the user to confirm in a
        // dialog. Only the positive button continues, and the negative button just closes the
        // dialog.
        if (TextUtils.equals(cabin.getSource(), "4") && TextUtils.equals(cabin.getProduct_type(), "PRO_N")) {
            new CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .header(getString(R.string.green_dialog_header))
                    .message(getString(R.string.green_dialog_message))
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white,
                            () -> {
                                showGotoOrder(first, cabin, isAgreement);
                                return null;
                            })
                    .setNegativeButton("选择其他舱位", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666,
                            () -> null)
                    .build()
                    .show(getSupportFragmentManager(), "dialog");
        } else if (TextUtils.equals(cabin.getSource(), "4") && TextUtils.equals(cabin.getProduct_type(), "PRO_Y")) {
            new CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .header("温馨提醒")
                    .simpleTextMessage(SimpleText.from(getString(R.string.green_9c_excellent_dialog_message) + Global.Common.Companion.getSERVICE_TEL_PHONE())
                            .all("《春秋“优选飞”预订须知》")
                            .textColor(R.color.color_208cff))
                    .setTextOnclick(() -> {
                        // Tapping the highlighted notice title opens that page in the web view.
                        startActivity(new Intent(mContext, CommonWebViewActivity.class)
                                .putExtra("url", Global.Common.Companion.getBaseHostUrl() + "sdk_flight/#/staticH5yxf")
                                .putExtra("title", "《春秋“优选飞”预订须知》"));
                        return null;
                    })
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white,
                            () -> {
                                showGotoOrder(first, cabin, isAgreement);
                                return null;
                            })
                    .setNegativeButton("取消预订", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666,
                            () -> null)
                    .build()
                    .show(getSupportFragmentManager(), "dialog");
        } else {
            showGotoOrder(first, cabin, isAgreement);
        }
    }

    private void showGotoOrder(PlaneSearchResponse.FlightInfosBean first, CabinInfosBean cabin, boolean isAgreement) {
        calendarHeaderLayout1.setVisibility(View.GONE);
        chooseLayout1.setVisibility(View.VISIBLE);
        dateTv1.setVisibility(View.VISIBLE);
        showDate();
        // Shows only the time parts, e.g. departure "… 08:30" and arrival "… 10:45" give
        // "08:30-10:45".
        chooseTimeTv1.setText(first.getDpt_time().split(" ")[1] + "-" + first.getArr_time().split(" ")[1]);
        chooseNumTv1.setText(first.getAirline_name() + " " + first.getFlight_no());
        // ".00" must be stripped before ".0". In the reverse order, "1200.00" would become
        // "12000".
        choosePriceTv1.setText(cabin.getPrice().replace(".00", "").replace(".0", ""));
        adapter1.setShowType(0);
        lv1.setSelection(0);
        getFirst = true;
        // The selection mark goes to finalList1 when it holds items, otherwise to beans1.
        if (finalList1 != null && finalList1.size() > 0) {
            // A showPosition of -1 means no row is chosen. Returning here also skips building
            // firstBean and the price update below.
            if (showPosition == -1) {
                return;
            }
            // Exactly one entry ends up selected. showPosition must be a valid index into the list
            // being marked.
            finalList1.get(showPosition).setSelected(true);
            for (int i = 0; i < finalList1.size(); i++) {
                if (i != showPosition) {
                    finalList1.get(i).setSelected(false);
                }
            }
        } else {
            if (showPosition == -1) {
                return;
            }
            beans1.get(showPosition).setSelected(true);
            for (int i = 0; i < beans1.size(); i++) {
                if (i != showPosition) {
                    beans1.get(i).setSelected(false);
                }
            }
        }
        hsv.fullScroll(View.FOCUS_RIGHT);
        PlaneChooseBean chooseBean = new PlaneChooseBean();
        chooseBean.setFlight_no(first.getFlight_no());
        chooseBean.setDpt_airport(first.getDpt_airport());
        chooseBean.setArr_airport(first.getArr_airport());
        chooseBean.setCabin(cabin.getCabin());
        chooseBean.setDpt_time(first.getDpt_time());
        chooseBean.setPrice(cabin.getPrice());
        chooseBean.setAirport_tax("50");
        chooseBean.setFuel_tax("0");
        chooseBean.setCabin_info_uuid(cabin.getCabin_info_uuid());
        chooseBean.setSource(cabin.getSource());
        // A share flight number is set only for code-share flights.
        if (first.isIs_code_share()) {
            chooseBean.setShare_flight_no(first.getShare_flight_no());
        }

        chooseBean.setAirline(first.getAirline());
        chooseBean.setAirline_name(first.getAirline_name());
        chooseBean.setArr_time(first.getArr_time());
        chooseBean.setDpt_airport_name(first.getDpt_airport_name());
        chooseBean.setArr_airport_name(first.getArr_airport_name());
        chooseBean.setDpt_t(first.getDpt_terminal());
        chooseBean.setArr_t(first.getArr_terminal());
        String is_food = first.isIs_food() ? "有餐食" : "无餐食";
        chooseBean.setInfo(first.getPlane_type() + first.getPlane_size() + "｜" + is_food + "｜" + cabin.getCabin_name());
        chooseBean.setDiscount(cabin.getDiscount());
        // Agreement is stored as "1" for an agreement fare and "2" otherwise.
        if (isAgreement) {
            chooseBean.setAgreement("1");
        } else {
            chooseBean.setAgreement("2");
        }
        firstBean = chooseBean;

        // Parses the displayed price as an int, so it must hold a whole number at this point.
        calcPrice(Integer.parseInt(choosePriceTv1.getText().toString().replace(".00", "").replace(".0", "")), 1);

        firstFlightBean = first;
        firstCabinBean = cabin;
        firstAgreement = isAgreement;

        // Choosing the first leg clears any second-leg choice and shows the second calendar header
        // again.
        isSecond = false;
        chooseLayout2.setVisibility(View.GONE);
        calendarHeaderLayout2.setVisibility(View.VISIBLE);
    }
}
