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
import com.dalmeren.businesstravel.bean.PlaneScreenInfo;
import com.dalmeren.businesstravel.bean.hotel.BaseResponse;
import com.dalmeren.businesstravel.bean.request.PlaneChooseBean;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.http.BaseResponseObserver;
import com.dalmeren.businesstravel.http.Retrofit;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Round-trip flight picker with two side-by-side lists. The outbound choice comes back in
 * onActivityResult with request code 1 and the return choice with request code 2. Both must be
 * held before the price is verified.
 */
@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {

    private ListView lv1,lv2;
    private RelativeLayout calendarHeaderLayout1,calendarHeaderLayout2,chooseLayout1,chooseLayout2;
    private TextView dateTv1,dateTv2,chooseTimeTv1,chooseNumTv1,choosePriceTv1,chooseTimeTv2,chooseNumTv2,choosePriceTv2,
        numTv1,numTv2;
    private MyHorizontalScrollView hsv;
    private PlaneDoubleAdapter adapter1,adapter2;
    private PlaneScreenInfo mScreenBean1,mScreenBean2;

    /**
     * Set to the leg whose filter screen was opened, so request code 100 updates the right list.
     */
    int LRType = 1;
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans1 = new ArrayList<>();
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();

    /**
     * getFirst marks an outbound choice and isSecond a return choice.
     */
    private boolean getFirst=false;
    private boolean isSecond=false;
    private int num1 = 0;
    private int num2 = 0;
    /**
     * Low-price reasons are kept separately for each leg: the Cabin fields come from
     * lowPriceReason and the Flight fields from the chooser result.
     */
    private String lowPriceFirstCabin = "";
    private String lowPriceTwoCabin = "";
    private String lowPriceFirstFlight = "";
    private String lowPriceTwoFlight = "";

    private String mStartDateStr;
    private String mReturnDateStr;

    private PlaneChooseBean firstBean,secondBean;
    private CabinInfosBean firstCabinBean,secondCabinBean;
    private PlaneSearchResponse.FlightInfosBean firstFlightBean,secondFlightBean;
    private boolean firstAgreement,secondAgreement;
    /**
     * Filtered or sorted copies of beans1 and beans2. When present, list positions refer to these.
     */
    private ArrayList<PlaneSearchResponse.FlightInfosBean> finalList1,finalList2;

    /**
     * The reason is stored per leg and sent to the server. The order continues only on ret code
     * "10000". A myPosition of 1 means the outbound leg; any other value means the return leg.
     */
    private void lowPriceReason(String reason, PlaneSearchResponse.FlightInfosBean mFlightBean, CabinInfosBean mCabin, int myPosition) {
        showProDialog();
        if (myPosition == 1){
            lowPriceFirstCabin = reason;
        }else {
            lowPriceTwoCabin = reason;
        }
        Retrofit.Companion.getRetrofit().cabinLowPriceReason(UserManager.getUserId(),mFlightBean.getDpt_airport(),mFlightBean.getArr_airport(),mFlightBean.getDpt_time(),reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<?> BaseResponse) {
                        dismissProDialog();
                        if ("10000".equals(BaseResponse.getRet_code())){
                            if (myPosition==1){
                                // The agreement flag passed on comes from the cabin itself, not
                                // from the extra kept in firstAgreement.
                                goOrder1(mFlightBean,mCabin,mCabin.is_agreement());
                            }else {
                                goOrder2(mFlightBean,mCabin,mCabin.is_agreement());
                            }
                        }else {
                            ToastUtil.showLong(BaseResponse.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        error(throwable);
                    }
                });
    }

    // Loads the aircraft age and shows it on the item at position in the list of leg seg
    private void getFlightAge(String airline, String time, String flightNo, String shareFlightNo, int seg, int position) {
        // Only the first ten characters of time, the date part, are sent. time must be at least
        // ten characters long.
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).getFlightAge(airline, time.substring(0, 10), flightNo, shareFlightNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightAgeResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightAgeResponse> o) {
                        if (o.getRet_code().equals("10000")){
                            if (o.getData()!=null
                                    &&!TextUtils.isEmpty(o.getData().getAircraft_age())){
                                // A position refers to finalList1 when that list is non-null and
                                // long enough. Otherwise it refers to beans1, so the index must be
                                // valid there.
                                if (seg==1) {
                                    if (finalList1==null
                                            ||finalList1.isEmpty()
                                            ||finalList1.size()<=position){
                                        beans1.get(position).setAge("机龄：" + o.getData().getAircraft_age() + "年｜");
                                        adapter1.setData(beans1);
                                    }else {
                                        finalList1.get(position).setAge("机龄：" + o.getData().getAircraft_age() + "年｜");
                                        adapter1.setData(finalList1);
                                    }
                                }else {
                                    // Same rule for the return leg: finalList2 is used when it
                                    // covers the position, otherwise beans2.
                                    if (finalList2==null
                                            ||finalList2.isEmpty()
                                            ||finalList2.size()<=position){
                                        beans2.get(position).setAge("机龄：" + o.getData().getAircraft_age() + "年｜");
                                        adapter2.setData(beans2);
                                    }else {
                                        finalList2.get(position).setAge("机龄：" + o.getData().getAircraft_age() + "年｜");
                                        adapter2.setData(finalList2);
                                    }
                                }
                            }
                        }
                    }

                    // The aircraft age is optional, so on failure the item is left unchanged.
                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Searches by flight code and date and opens the detail screen for the first match only.
     */
    private void searchFlight(String air_code, String start_time, String dpt_airport, String arr_airport) {
        showProDialog();
        Objects.requireNonNull(Retrofit.Companion.getRetrofit()).doFlightSearch(air_code,
                start_time.substring(0,10),
                dpt_airport,
                arr_airport
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<FlightSearchResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends FlightSearchResponse> o) {
                        dismissProDialog();
                        if ("10000".equals(o.getRet_code())) {
                            // A null flight list shows a toast, while an empty list returns
                            // without any message.
                            if (o != null&&o.getData() != null&&o.getData().getFlst()!=null) {
                                if (o.getData().getFlst().size()>0){
                                    Intent intent = new Intent(mContext, PlaneDetailActivity.class);
                                    intent.putExtra("data", (Serializable) o.getData().getFlst().get(0));
                                    startActivity(intent);
                                }
                            }else {
                                ToastUtil.showLong("暂无详情信息");
                            }
                        } else {
                            ToastUtil.showShort(o.getRet_msg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failures only close the dialog and show no message.
                        dismissProDialog();
                    }
                });
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_plane_double_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with RESULT_OK verifies the price again for the legs already held.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            planeVerifyPrice();
        }
        if (data != null&&resultCode==RESULT_OK) {
            if (requestCode==1){
                // A new low_price_text replaces the stored one only when it is non-empty.
                // Otherwise the earlier text is kept.
                if (data != null&&data.hasExtra("low_price_text")
                        &&!TextUtils.isEmpty(data.getStringExtra("low_price_text"))){
                    lowPriceFirstFlight = data.getStringExtra("low_price_text");
                }
                PlaneSearchResponse.FlightInfosBean mFlightBean = (PlaneSearchResponse.FlightInfosBean) data.getSerializableExtra("flight");
                CabinInfosBean mCabin= (CabinInfosBean) data.getSerializableExtra("cabin");
                boolean isAgreement=data.getBooleanExtra("agreement",false);
                calendarHeaderLayout1.setVisibility(View.GONE);
                chooseLayout1.setVisibility(View.VISIBLE);
                dateTv1.setVisibility(View.VISIBLE);
                showDate();
                // Both times must be "date time" strings with a space. Index 1 after the split is
                // the time part.
                chooseTimeTv1.setText(mFlightBean.getDpt_time().split(" ")[1] + "-" + mFlightBean.getArr_time().split(" ")[1]);
                chooseNumTv1.setText(mFlightBean.getAirline_name() + " " + mFlightBean.getFlight_no());
                // ".00" must be stripped before ".0". For example, "1200.00" becomes "1200", but
                // stripping ".0" first would turn it into "12000".
                choosePriceTv1.setText(mCabin.getPrice().replace(".00", "").replace(".0",""));
                adapter1.setShowType(0);
                lv1.setSelection(0);
                // getFirst is set before searchSecondPlane runs, and the view scrolls right to
                // show the return list. The price is only verified after the second choice.
                getFirst = true;
                hsv.fullScroll(View.FOCUS_RIGHT);
                searchSecondPlane();
                PlaneChooseBean planeChooseBean1 = new PlaneChooseBean();
                planeChooseBean1.setFlight_no(mFlightBean.getFlight_no());
                planeChooseBean1.setDpt_airport(mFlightBean.getDpt_airport());
                planeChooseBean1.setArr_airport(mFlightBean.getArr_airport());
                planeChooseBean1.setCabin(mCabin.getCabin());
                planeChooseBean1.setDpt_time(mFlightBean.getDpt_time());
                planeChooseBean1.setPrice(mCabin.getPrice());
                planeChooseBean1.setAirport_tax("50");
                planeChooseBean1.setFuel_tax("0");
                planeChooseBean1.setCabin_info_uuid(mCabin.getCabin_info_uuid());
                planeChooseBean1.setSource(mCabin.getSource());
                // The shared flight number is copied only for code-share flights. Other flights
                // leave it unset on the bean.
                if (mFlightBean.isIs_code_share()) {
                    planeChooseBean1.setShare_flight_no(mFlightBean.getShare_flight_no());
                }
                planeChooseBean1.setAirline(mFlightBean.getAirline());
                planeChooseBean1.setAirline_name(mFlightBean.getAirline_name());
                planeChooseBean1.setArr_time(mFlightBean.getArr_time());
                planeChooseBean1.setDpt_airport_name(mFlightBean.getDpt_airport_name());
                planeChooseBean1.setArr_airport_name(mFlightBean.getArr_airport_name());
                planeChooseBean1.setDpt_t(mFlightBean.getDpt_terminal());
                planeChooseBean1.setArr_t(mFlightBean.getArr_terminal());
                String is_food = mFlightBean.isIs_food() ? "有餐食" : "无餐食";
                planeChooseBean1.setInfo(mFlightBean.getPlane_type() + mFlightBean.getPlane_size() + "｜" +
                        is_food + "｜" + mCabin.getCabin_name());
                planeChooseBean1.setDiscount(mCabin.getDiscount());

                // firstBean is assigned before calcPrice runs. The flight, cabin and agreement
                // flag are kept for placing the order later.
                firstBean = planeChooseBean1;
                // Integer.parseInt only accepts the stripped text if the price has no nonzero
                // fraction. "1200.00" parses as 1200, while "1200.50" keeps its decimals.
                calcPrice(Integer.parseInt(choosePriceTv1.getText().toString().replace(".00","").replace(".0","")), 1);
                firstFlightBean = mFlightBean;
                firstCabinBean = mCabin;
                firstAgreement = isAgreement;
            }
            if (requestCode==2) {
                if (data != null&&data.hasExtra("low_price_text")
                        &&!TextUtils.isEmpty(data.getStringExtra("low_price_text"))){
                    lowPriceTwoFlight = data.getStringExtra("low_price_text");
                }

                PlaneSearchResponse.FlightInfosBean mFlightBean = (PlaneSearchResponse.FlightInfosBean) data.getSerializableExtra("flight");
                CabinInfosBean mCabin= (CabinInfosBean) data.getSerializableExtra("cabin");
                boolean isAgreement=data.getBooleanExtra("agreement",false);
                calendarHeaderLayout2.setVisibility(View.GONE);
                chooseLayout2.setVisibility(View.VISIBLE);
                dateTv2.setVisibility(View.VISIBLE);
                showDate();
                chooseTimeTv2.setText(mFlightBean.getDpt_time().split(" ")[1] + "-" + mFlightBean.getArr_time().split(" ")[1]);
                chooseNumTv2.setText(mFlightBean.getAirline_name() + " " + mFlightBean.getFlight_no());
                choosePriceTv2.setText(mCabin.getPrice().replace(".00", "").replace(".0",""));
                adapter2.setShowType(0);
                lv2.setSelection(0);
                isSecond = true;
                PlaneChooseBean planeChooseBean2 = new PlaneChooseBean();
                planeChooseBean2.setFlight_no(mFlightBean.getFlight_no());
                planeChooseBean2.setDpt_airport(mFlightBean.getDpt_airport());
                planeChooseBean2.setArr_airport(mFlightBean.getArr_airport());
                planeChooseBean2.setCabin(mCabin.getCabin());
                planeChooseBean2.setDpt_time(mFlightBean.getDpt_time());
                planeChooseBean2.setPrice(mCabin.getPrice());
                planeChooseBean2.setAirport_tax("50");
                planeChooseBean2.setFuel_tax("0");
                planeChooseBean2.setCabin_info_uuid(mCabin.getCabin_info_uuid());
                planeChooseBean2.setSource(mCabin.getSource());
                if (mFlightBean.isIs_code_share()) {
                    planeChooseBean2.setShare_flight_no(mFlightBean.getShare_flight_no());
                }
                planeChooseBean2.setAirline(mFlightBean.getAirline());
                planeChooseBean2.setAirline_name(mFlightBean.getAirline_name());
                planeChooseBean2.setArr_time(mFlightBean.getArr_time());
                planeChooseBean2.setDpt_airport_name(mFlightBean.getDpt_airport_name());
                planeChooseBean2.setArr_airport_name(mFlightBean.getArr_airport_name());
                planeChooseBean2.setDpt_t(mFlightBean.getDpt_terminal());
                planeChooseBean2.setArr_t(mFlightBean.getArr_terminal());
                String is_food = mFlightBean.isIs_food() ? "有餐食" : "无餐食";
                planeChooseBean2.setInfo(mFlightBean.getPlane_type() + mFlightBean.getPlane_size() + "｜" +
                        is_food + "｜" + mCabin.getCabin_name());
                planeChooseBean2.setDiscount(mCabin.getDiscount());

                // secondBean is assigned before calcPrice and planeVerifyPrice use the return leg.
                secondBean = planeChooseBean2;
                calcPrice(Integer.parseInt(choosePriceTv2.getText().toString().replace(".00","").replace(".0","")), 2);
                secondFlightBean = mFlightBean;
                secondCabinBean = mCabin;
                secondAgreement = isAgreement;
                // Price verification runs only once the return leg is chosen. The outbound choice
                // at request code 1 starts the return search instead.
                planeVerifyPrice();
            }
            if (requestCode== 100) {
                // LRType tells which list the filter result belongs to: 1 means the outbound list,
                // anything else the return list.
                if (LRType == 1) {
                    mScreenBean1 = (PlaneScreenInfo) data.getSerializableExtra("data");
                    num1 = data.getIntExtra("num", 0);
                    // num is shown as a badge only when it is above zero. INVISIBLE rather than
                    // GONE keeps the badge's space in the layout.
                    if (num1 > 0) {
                        numTv1.setText("" + num1);
                        numTv1.setVisibility(View.VISIBLE);
                    } else {
                        numTv1.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mScreenBean2 = (PlaneScreenInfo) data.getSerializableExtra("data");
                    num2 = data.getIntExtra("num", 0);
                    if (num2 > 0) {
                        numTv2.setText("" + num2);
                        numTv2.setVisibility(View.VISIBLE);
                    } else {
                        numTv2.setVisibility(View.INVISIBLE);
                    }
                }
                doScreen();
            }
            // Request code 101 carries a sort choice. It defaults to 0 when the extra is absent.
            if (requestCode== 101) {
                int sort = data.getIntExtra("sort", 0);
                sortList(sort);
            }
            // Request code 1000 changes the outbound date, 1001 the return date, and 1002 both.
            // Each clears that leg's selection with setSelectDate(null, n) before searching it
            // again.
            if (requestCode == 1000) {
                mStartDateStr = data.getStringExtra("date");
                showDate();
                setSelectDate(null,1);
                setShowDate();
                searchFirstPlane();
            }
            if (requestCode == 1001) {
                mReturnDateStr = data.getStringExtra("date");
                showDate();
                setSelectDate(null,2);
                setShowDate();
                searchSecondPlane();
            }
            if (requestCode == 1002) {
                mStartDateStr = data.getStringExtra("date1");
                mReturnDateStr = data.getStringExtra("date2");
                showDate();
                setSelectDate(null,1);
                setSelectDate(null,2);
                setShowDate();
                searchFirstPlane();
                searchSecondPlane();
            }
        }
    }
}
