package com.dalmeren.businesstravel.activity.plane;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.adapter.plane.PlaneDoubleAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort;
import com.dalmeren.businesstravel.bean.PlaneScreenInfo;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse.FlightInfosBean;
import com.dalmeren.businesstravel.utils.LogUtil;
import java.util.ArrayList;

/**
 * 往返机票查询列表页
 */
@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {
    private TextView nullTv1, nullTv2;
    private ListView lv1, lv2;
    private RelativeLayout calendarLayout1, calendarLayout2;

    private PlaneDoubleAdapter adapter1, adapter2;

    private String mStartDateStr;
    private String mReturnDateStr;
    private String mCabin1;
    private String mCabin2;

    private ArrayList<FlightInfosBean> finalList1, finalList2;
    int LRType = 1;

    private String mFlightCabin1 = "";
    private String mFlightCabin2 = "";

    private ArrayList<FlightInfosBean> beans1 = new ArrayList<>();
    private ArrayList<PlaneSearchResponse.FlightInfosBean> beans2 = new ArrayList<>();
    private PlaneScreenInfo mScreenBean1;
    private PlaneScreenInfo mScreenBean2;
    private int showPosition = -1;

    private FlightInfosBean firstFlightBean;//第一段机票信息

    private boolean getFirst = false;
    private int num1 = 0;
    private int num2 = 0;

    private String screenDptPortCode1 = "";
    private String screenArrPortCode1 = "";
    private String screenDptPortCode2 = "";
    private String screenArrPortCode2 = "";

    //筛选
    private void doScreen() {
        showPosition = -1;
        // LRType 1 screens the outbound leg with mScreenBean1, beans1 and list 1. Any other value
        // screens the return leg with the "2" fields.
        if (LRType == 1) {
            // The codes are rebuilt from empty on every call, so airports unchecked since the last
            // screening drop out. Each checked code is followed by a comma, for example
            // "PEK,PKX,".
            screenDptPortCode1 = "";
            screenArrPortCode1 = "";
            if (null != mScreenBean1 && null != mScreenBean1.getAirportScreen()) {
                if (null != mScreenBean1.getAirportScreen().getDPorts() && !mScreenBean1.getAirportScreen().getDPorts().isEmpty()) {
                    for (DAndAAndAirLinePort bean : mScreenBean1.getAirportScreen().getDPorts()) {
                        if (bean.isChecked()) {
                            screenDptPortCode1 = screenDptPortCode1 + bean.getCode() + ",";
                        }
                    }
                }
                if (null != mScreenBean1.getAirportScreen().getAPorts() && !mScreenBean1.getAirportScreen().getAPorts().isEmpty()) {
                    for (DAndAAndAirLinePort bean : mScreenBean1.getAirportScreen().getAPorts()) {
                        if (bean.isChecked()) {
                            screenArrPortCode1 = screenArrPortCode1 + bean.getCode() + ",";
                        }
                    }
                }
            }

            finalList1 = new ArrayList<>();
            // When num1 is 0, the outbound list is shown unfiltered. In the filtering branch,
            // mScreenBean1 and its time, airport, cabin and airline screens must not be null.
            if (num1 != 0) {
                // This aliases beans1, so the excluded flags are written into the full outbound
                // list itself. Only the kept flights are copied into finalList1.
                ArrayList<FlightInfosBean> finalList = beans1;
                for (int i = 0; i < finalList.size(); i++) {
                    // The flag is cleared first because the beans are reused across screenings.
                    // Without this, a flight excluded by an earlier screen would stay hidden.
                    finalList.get(i).setChecked(false);
                    // setChecked(true) marks a flight as excluded. The stop and code-share
                    // exclusions take precedence, and a flight excluded by them skips every later
                    // check, including the cabin code.
                    if (mScreenBean1.getStrike() && finalList.get(i).getStop_num() > 0) {//排除经停
                        finalList.get(i).setChecked(true);
                    } else if (mScreenBean1.getShare() && finalList.get(i).isIs_code_share()) {//排除共享
                        finalList.get(i).setChecked(true);
                    } else {
                        if (!mScreenBean1.getTimeScreen().getAll()) {//时间段
                            // dpt_time must look like "date HH:mm". The hour is the part before
                            // the first colon of the second space-separated field, so "… 07:30"
                            // gives 7. Any other format throws here.
                            String substring = finalList.get(i).getDpt_time().split(" ")[1].split(":")[0];
                            int time = Integer.parseInt(substring);
                            // The four time flags map to departure-hour slots: six is 0–5, twelve
                            // is 6–11, eighteen is 12–17 and zero is 18–23. Each case below
                            // handles one exact combination and excludes every hour outside the
                            // chosen slots. If all four flags are set, or none, no case matches
                            // and no flight is excluded by time.
                            if (mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===6");
                                if (time >= 6) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===12");
                                if (time < 6) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 12) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===18");
                                if (time < 12) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getSix()) {
                                LogUtil.e("land===24");
                                if (time < 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===6&12");
                                if (time >= 12) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            // This keeps the six and eighteen slots. A 07:30 departure (hour 7)
                            // and a 19:00 departure (hour 19) are excluded, while 05:10 and 13:00
                            // are kept.
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getTwelve() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===6&18");
                                if (time >= 6 && time < 12) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getTwelve()) {
                                LogUtil.e("land===6&24");
                                if (time >= 6 && time < 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===12&18");
                                if (time < 6) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getEighteen()) {
                                LogUtil.e("land===12&24");
                                if (time < 6) {
                                    finalList.get(i).setChecked(true);
                                }
                                if (time >= 12 && time < 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getEighteen() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getSix() && !mScreenBean1.getTimeScreen().getTwelve()) {
                                LogUtil.e("land===18&24");
                                if (time < 12) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getEighteen() && !mScreenBean1.getTimeScreen().getZero()) {
                                LogUtil.e("land===6&12&18");
                                if (time >= 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getEighteen()) {
                                LogUtil.e("land===6&12&24");
                                if (time >= 12 && time < 18) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getSix() && mScreenBean1.getTimeScreen().getEighteen() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getTwelve()) {
                                LogUtil.e("land===6&18&24");
                                if (time >= 6 && time < 12) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (mScreenBean1.getTimeScreen().getTwelve() && mScreenBean1.getTimeScreen().getEighteen() && mScreenBean1.getTimeScreen().getZero() && !mScreenBean1.getTimeScreen().getSix()) {
                                LogUtil.e("land===12&18&24");
                                if (time < 6) {
                                    finalList.get(i).setChecked(true);
                                }
                            }


                        }
                        if (!mScreenBean1.getAirportScreen().getDPort()) {//起飞机场
                            StringBuilder str = new StringBuilder();
                            for (int j = 0; j < mScreenBean1.getAirportScreen().getDPorts().size(); j++) {
                                if (mScreenBean1.getAirportScreen().getDPorts().get(j).isChecked()) {
                                    str.append(mScreenBean1.getAirportScreen().getDPorts().get(j).getCode());
                                    str.append(",");
                                }
                            }
                            // The airport code is matched as a substring of the joined checked
                            // codes, for example "PEK" against "PEK,PKX,". A flight whose airport
                            // is not among them is excluded.
                            if (!str.toString().contains(finalList.get(i).getDpt_airport())) {
                                finalList.get(i).setChecked(true);
                            }
                        }
                        if (!mScreenBean1.getAirportScreen().getAPort()) {//到达机场
                            StringBuilder str = new StringBuilder();
                            for (int j = 0; j < mScreenBean1.getAirportScreen().getAPorts().size(); j++) {
                                if (mScreenBean1.getAirportScreen().getAPorts().get(j).isChecked()) {
                                    str.append(mScreenBean1.getAirportScreen().getAPorts().get(j).getCode());
                                    str.append(",");
                                }
                            }
                            if (!str.toString().contains(finalList.get(i).getArr_airport())) {
                                finalList.get(i).setChecked(true);
                            }
                        }
                        // The cabin is not filtered locally. It is reduced to a code of the
                        // checked classes, such as "Y" or "YC", which is compared with the cabin
                        // used by the last search. All three checked, or no cabin screen, gives
                        // "". If none are checked, mCabin1 keeps its previous value. mCabin1 is
                        // only recomputed when some flight reaches this branch.
                        if (!mScreenBean1.getCabinScreen().getAll()) {//舱位
                            if (mScreenBean1.getCabinScreen().getY() && !mScreenBean1.getCabinScreen().getC() && !mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "Y";
                            }
                            if (mScreenBean1.getCabinScreen().getC() && !mScreenBean1.getCabinScreen().getY() && !mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "C";
                            }
                            if (mScreenBean1.getCabinScreen().getF() && !mScreenBean1.getCabinScreen().getC() && !mScreenBean1.getCabinScreen().getY()) {
                                mCabin1 = "F";
                            }
                            if (mScreenBean1.getCabinScreen().getY() && mScreenBean1.getCabinScreen().getC() && !mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "YC";
                            }
                            if (mScreenBean1.getCabinScreen().getY() && mScreenBean1.getCabinScreen().getF() && !mScreenBean1.getCabinScreen().getC()) {
                                mCabin1 = "YF";
                            }
                            if (!mScreenBean1.getCabinScreen().getY() && mScreenBean1.getCabinScreen().getC() && mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "CF";
                            }
                            // All three classes together count as no cabin limit, the same as
                            // getAll.
                            if (mScreenBean1.getCabinScreen().getY() && mScreenBean1.getCabinScreen().getC() && mScreenBean1.getCabinScreen().getF()) {
                                mCabin1 = "";
                            }
                        } else {
                            mCabin1 = "";
                        }
                        if (!mScreenBean1.getAirlineScreen().getAll()) {//航司
                            StringBuilder str = new StringBuilder();
                            for (int j = 0; j < mScreenBean1.getAirlineScreen().getAirlines().size(); j++) {
                                if (mScreenBean1.getAirlineScreen().getAirlines().get(j).isChecked()) {
                                    str.append(mScreenBean1.getAirlineScreen().getAirlines().get(j).getCode());
                                    str.append(",");
                                }
                            }
                            if (!str.toString().contains(finalList.get(i).getAirline())) {
                                finalList.get(i).setChecked(true);
                            }
                        }

                        // A flight reaching this point unexcluded passed every active screen and
                        // is kept in its original order.
                        if (!finalList.get(i).isChecked()) {
                            finalList1.add(finalList.get(i));
                        }
                    }
                }
                // A changed cabin code needs a new search, because the current list came from a
                // search with the old cabin. The locally filtered list is shown only when the
                // cabin is unchanged. mFlightCabin1 is updated first, so the new search's result
                // matches on the next screening.
                if (!TextUtils.equals(mFlightCabin1, mCabin1)) {
                    mFlightCabin1 = mCabin1;
                    searchFirstPlane();
                } else {
                    adapter1.setData(finalList1);
                    // Scroll to the top, since the rows behind the old scroll position have
                    // changed.
                    lv1.setSelection(0);
                    // An empty result hides the list and shows the empty text and the calendar
                    // layout. A non-empty result does the opposite.
                    if (finalList1.isEmpty()) {
                        nullTv1.setVisibility(View.VISIBLE);
                        lv1.setVisibility(View.GONE);
                        calendarLayout1.setVisibility(View.VISIBLE);
                    } else {
                        nullTv1.setVisibility(View.GONE);
                        lv1.setVisibility(View.VISIBLE);
                        calendarLayout1.setVisibility(View.GONE);
                    }
                }
            } else {
                // With no active screen the cabin is cleared. If the last search used a cabin, the
                // flights are searched again without one, so the full list is not limited to a
                // cabin.
                mCabin1 = "";
                adapter1.setData(beans1);
                nullTv1.setVisibility(View.GONE);
                lv1.setVisibility(View.VISIBLE);
                calendarLayout1.setVisibility(View.GONE);
                lv1.setSelection(0);
                // Clearing mFlightCabin1 before searching keeps the next screening from starting
                // another search.
                if (!TextUtils.isEmpty(mFlightCabin1)) {
                    mFlightCabin1 = "";
                    searchFirstPlane();
                }
            }
        } else {
            int thisData = 0;
            // On a same-day round trip, return flights are limited to those leaving no earlier
            // than the outbound flight lands. This assumes firstFlightBean is set whenever
            // getFirst is true.
            if (TextUtils.equals(mStartDateStr, mReturnDateStr) && getFirst) {//如果是同一天
                // The outbound arrival time "HH:mm" becomes an HHmm integer, so "14:35" gives
                // 1435. Midnight "00:00" gives 0, which adds no limit and leaves num2 unchanged.
                String back = firstFlightBean.getArr_time().split(" ")[1].replace(":", "");//第一段到达时间
                thisData = Integer.parseInt(back);
                // Raising num2 forces the filtering branch below even when no screen condition is
                // set, so the same-day time limit still applies.
                num2++;
            }

            // These are the return-leg counterparts of screenDptPortCode1 and screenArrPortCode1,
            // rebuilt the same way.
            screenDptPortCode2 = "";
            screenArrPortCode2 = "";
            if (null != mScreenBean2 && null != mScreenBean2.getAirportScreen()) {
                if (null != mScreenBean2.getAirportScreen().getDPorts() && !mScreenBean2.getAirportScreen().getDPorts().isEmpty()) {
                    for (DAndAAndAirLinePort bean : mScreenBean2.getAirportScreen().getDPorts()) {
                        if (bean.isChecked()) {
                            screenDptPortCode2 = screenDptPortCode2 + bean.getCode() + ",";
                        }
                    }
                }
                if (null != mScreenBean2.getAirportScreen().getAPorts() && !mScreenBean2.getAirportScreen().getAPorts().isEmpty()) {
                    for (DAndAAndAirLinePort bean : mScreenBean2.getAirportScreen().getAPorts()) {
                        if (bean.isChecked()) {
                            screenArrPortCode2 = screenArrPortCode2 + bean.getCode() + ",";
                        }
                    }
                }
            }
            finalList2 = new ArrayList<>();

            // When num2 is 0 and the trip is not same-day, the return list is shown unfiltered.
            if (num2 != 0) {
                if (thisData != 0) {
                    // This undoes the increment above so num2 does not grow on every screening.
                    // Only a nonzero thisData incremented it, so only that case is undone.
                    num2--;
                }
                ArrayList<FlightInfosBean> finalList = beans2;
                // A null or empty beans2 leaves finalList2 empty. The cabin comparison below still
                // runs and may start a new search.
                if (null != finalList && !finalList.isEmpty()) {
                    for (int i = 0; i < finalList.size(); i++) {
                        finalList.get(i).setChecked(false);
                        if (mScreenBean2.getStrike() && finalList.get(i).getStop_num() > 0) {//排除经停
                            finalList.get(i).setChecked(true);
                        } else if (mScreenBean2.getShare() && finalList.get(i).isIs_code_share()) {//排除共享
                            finalList.get(i).setChecked(true);
                        } else {
                            if (!mScreenBean2.getTimeScreen().getAll()) {//时间段
                                String substring = finalList.get(i).getDpt_time().split(" ")[1].split(":")[0];
                                int time = Integer.parseInt(substring);
                                if (mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===6");
                                    if (time >= 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===12");
                                    if (time < 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===18");
                                    if (time < 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getSix()) {
                                    LogUtil.e("land===24");
                                    if (time < 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===6&12");
                                    if (time >= 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getTwelve() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===6&18");
                                    if (time >= 6 && time < 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getTwelve()) {
                                    LogUtil.e("land===6&24");
                                    if (time >= 6 && time < 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===12&18");
                                    if (time < 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getEighteen()) {
                                    LogUtil.e("land===12&24");
                                    if (time < 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                    if (time >= 12 && time < 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getEighteen() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getSix() && !mScreenBean2.getTimeScreen().getTwelve()) {
                                    LogUtil.e("land===18&24");
                                    if (time < 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getEighteen() && !mScreenBean2.getTimeScreen().getZero()) {
                                    LogUtil.e("land===6&12&18");
                                    if (time >= 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getEighteen()) {
                                    LogUtil.e("land===6&12&24");
                                    if (time >= 12 && time < 18) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getSix() && mScreenBean2.getTimeScreen().getEighteen() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getTwelve()) {
                                    LogUtil.e("land===6&18&24");
                                    if (time >= 6 && time < 12) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                                if (mScreenBean2.getTimeScreen().getTwelve() && mScreenBean2.getTimeScreen().getEighteen() && mScreenBean2.getTimeScreen().getZero() && !mScreenBean2.getTimeScreen().getSix()) {
                                    LogUtil.e("land===12&18&24");
                                    if (time < 6) {
                                        finalList.get(i).setChecked(true);
                                    }
                                }
                            }
                            // The return departure is compared as HHmm with the outbound arrival.
                            // With an arrival of 1435, a 13:50 departure (1350) is excluded and a
                            // 14:35 one (1435) is kept. When thisData is 0, nothing is excluded
                            // here. This check runs whether or not a time-slot screen is set.
                            String split = finalList.get(i).getDpt_time().split(" ")[1].replace(":", "");
                            int val = Integer.parseInt(split);
                            if (thisData > val) {
                                finalList.get(i).setChecked(true);
                            }

                            if (!mScreenBean2.getAirportScreen().getDPort()) {//起飞机场
                                StringBuilder str = new StringBuilder();
                                for (int j = 0; j < mScreenBean2.getAirportScreen().getDPorts().size(); j++) {
                                    if (mScreenBean2.getAirportScreen().getDPorts().get(j).isChecked()) {
                                        str.append(mScreenBean2.getAirportScreen().getDPorts().get(j).getCode());
                                        // The return leg joins codes with a space instead of a
                                        // comma. contains() only looks for the code inside the
                                        // string, so both give the same kept or excluded result.
                                        str.append(" ");
                                    }
                                }
                                if (!str.toString().contains(finalList.get(i).getDpt_airport())) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (!mScreenBean2.getAirportScreen().getAPort()) {//到达机场
                                StringBuilder str = new StringBuilder();
                                for (int j = 0; j < mScreenBean2.getAirportScreen().getAPorts().size(); j++) {
                                    if (mScreenBean2.getAirportScreen().getAPorts().get(j).isChecked()) {
                                        str.append(mScreenBean2.getAirportScreen().getAPorts().get(j).getCode());
                                        str.append(" ");
                                    }
                                }
                                if (!str.toString().contains(finalList.get(i).getArr_airport())) {
                                    finalList.get(i).setChecked(true);
                                }
                            }
                            if (!mScreenBean2.getCabinScreen().getAll()) {//舱位
                                if (mScreenBean2.getCabinScreen().getY() && !mScreenBean2.getCabinScreen().getC() && !mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "Y";
                                }
                                if (mScreenBean2.getCabinScreen().getC() && !mScreenBean2.getCabinScreen().getY() && !mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "C";
                                }
                                if (mScreenBean2.getCabinScreen().getF() && !mScreenBean2.getCabinScreen().getC() && !mScreenBean2.getCabinScreen().getY()) {
                                    mCabin2 = "F";
                                }
                                if (mScreenBean2.getCabinScreen().getY() && mScreenBean2.getCabinScreen().getC() && !mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "YC";
                                }
                                if (mScreenBean2.getCabinScreen().getY() && mScreenBean2.getCabinScreen().getF() && !mScreenBean2.getCabinScreen().getC()) {
                                    mCabin2 = "YF";
                                }
                                if (!mScreenBean2.getCabinScreen().getY() && mScreenBean2.getCabinScreen().getC() && mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "CF";
                                }
                                if (mScreenBean2.getCabinScreen().getY() && mScreenBean2.getCabinScreen().getC() && mScreenBean2.getCabinScreen().getF()) {
                                    mCabin2 = "";
                                }
                            } else {
                                mCabin2 = "";
                            }

                            if (!mScreenBean2.getAirlineScreen().getAll()) {//航司
                                StringBuilder str = new StringBuilder();
                                for (int j = 0; j < mScreenBean2.getAirlineScreen().getAirlines().size(); j++) {
                                    if (mScreenBean2.getAirlineScreen().getAirlines().get(j).isChecked()) {
                                        str.append(mScreenBean2.getAirlineScreen().getAirlines().get(j).getCode());
                                        str.append(" ");
                                    }
                                }
                                if (!str.toString().contains(finalList.get(i).getAirline())) {
                                    finalList.get(i).setChecked(true);
                                }
                            }

                            if (!finalList.get(i).isChecked()) {
                                finalList2.add(finalList.get(i));
                            }
                        }
                    }
                }

                if (!TextUtils.equals(mFlightCabin2, mCabin2)) {
                    mFlightCabin2 = mCabin2;
                    searchSecondPlane();
                } else {
                    adapter2.setData(finalList2);
                    lv2.setSelection(0);
                    if (finalList2.isEmpty()) {
                        nullTv2.setVisibility(View.VISIBLE);
                        lv2.setVisibility(View.GONE);
                        calendarLayout2.setVisibility(View.VISIBLE);
                    } else {
                        nullTv2.setVisibility(View.GONE);
                        lv2.setVisibility(View.VISIBLE);
                        calendarLayout2.setVisibility(View.GONE);
                    }
                }
            } else {
                adapter2.setData(beans2);
                lv2.setSelection(0);
                nullTv2.setVisibility(View.GONE);
                lv2.setVisibility(View.VISIBLE);
                calendarLayout2.setVisibility(View.GONE);
                // Clearing mFlightCabin2 before searching keeps the next screening from starting
                // another search.
                if (!TextUtils.isEmpty(mFlightCabin2)) {
                    mFlightCabin2 = "";
                    searchSecondPlane();
                }
            }
        }
    }

}
