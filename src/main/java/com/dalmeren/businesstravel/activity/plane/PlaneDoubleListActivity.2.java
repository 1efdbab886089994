package com.dalmeren.businesstravel.activity.plane;

import android.text.TextUtils;
import android.view.View;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.DateInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse;
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.jaychang.st.SimpleText;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@BindEventBus
public class PlaneDoubleListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * When true, the low-price recommendation is always skipped in both legs, and the flow goes
     * straight to goOrder1 or goOrder2.
     */
    private boolean isPersonal;

    private String toDateStr;

    private String cDate;

    /**
     * beanList1 and beanList2 always get the same entries in the same order, because every add in
     * this class goes to both.
     */
    private ArrayList<DateInfo> beanList1 = new ArrayList<>();
    private ArrayList<DateInfo> beanList2 = new ArrayList<>();

    /**
     * Second-leg counterpart of goToFirstJudge. The dialog chain is the same, but it passes 2 to
     * showCabinLowPrice and ends in goOrder2. Any change to the prompts must be made in both
     * methods, or the two legs will behave differently.
     */
    private void goToTwoJudge(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean, boolean isCabinA) {
        if (!TextUtils.isEmpty(flightInfosBean.getShare_flight_no())) {
            // Each later prompt opens only from this dialog's positive button. The order is
            // shared-flight warning, then refund notice, then the low-price check or order.
            new CommonDialogFragment.Builder()
                    .header("共享航班提示")
                    .message("此航班为共享航班，如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        // Sources "1", "3" and "4" get the refund-to-card notice before booking
                        // continues. Any other source, including null, skips straight to the
                        // low-price check.
                        if (TextUtils.equals(cabinInfosBean.getSource(), "1") ||
                                TextUtils.equals(cabinInfosBean.getSource(), "3") ||
                                TextUtils.equals(cabinInfosBean.getSource(), "4")) {
                            if (TextUtils.equals(flightInfosBean.getAirline(), "AQ")) {
                                new CommonDialogFragment.Builder()
                                        .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                                .all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            // The low-price recommendation needs three things: the
                                            // global flag must be exactly "1", the cabin's
                                            // low_price_sign must not be "0", and the booking must
                                            // not be personal. A null low_price_sign is not "0",
                                            // so it still triggers the recommendation.
                                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                                showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                                            } else {
                                                goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "a3");
                            } else {
                                new CommonDialogFragment.Builder()
                                        .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                                showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                                            } else {
                                                goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "a2");
                            }
                        } else {
                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                            } else {
                                goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                            }
                        }

                        return null;
                    })
                    .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .build()
                    .show(getSupportFragmentManager(), "a1");
        } else {
            // With no shared flight number, the flow starts at the source check. Only the
            // shared-flight prompt is skipped.
            if (TextUtils.equals(cabinInfosBean.getSource(), "1") ||
                    TextUtils.equals(cabinInfosBean.getSource(), "3") ||
                    TextUtils.equals(cabinInfosBean.getSource(), "4")) {
                if (TextUtils.equals(flightInfosBean.getAirline(), "AQ")) {
                    new CommonDialogFragment.Builder()
                            .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                    .all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                            .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                    showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                                } else {
                                    goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                                }
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "a4");
                } else {
                    new CommonDialogFragment.Builder()
                            .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                            .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                    showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                                } else {
                                    goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                                }
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "a5");
                }

            } else {
                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                    showCabinLowPrice(cabinInfosBean,flightInfosBean,2);
                } else {
                    goOrder2(flightInfosBean, cabinInfosBean, isCabinA);
                }
            }
        }
    }

    /**
     * Runs the confirmation chain before booking the first leg. If the flight has a shared flight
     * number, a shared-flight warning comes first. Cabins from source "1", "3" or "4" then get a
     * refund notice, and airline "AQ" gets an extra highlighted line. Finally the flow either
     * offers a lower-priced cabin (leg 1) or goes to goOrder1. Every "取消" handler returns without
     * acting, so cancelling at any step stops the flow.
     */
    private void goToFirstJudge(PlaneSearchResponse.FlightInfosBean flightInfosBean, CabinInfosBean cabinInfosBean, boolean isCabinA) {
        cabinInfosBean.getNum().equals("A");
        if (!TextUtils.isEmpty(flightInfosBean.getShare_flight_no())) {
            new CommonDialogFragment.Builder()
                    .header("共享航班提示")
                    .message("此航班为共享航班，如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
                    .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        if (TextUtils.equals(cabinInfosBean.getSource(), "1") ||
                                TextUtils.equals(cabinInfosBean.getSource(), "3") ||
                                TextUtils.equals(cabinInfosBean.getSource(), "4")) {
                            // "AQ" gets the SimpleText message so the second sentence can be
                            // colored. Other airlines get the plain single-sentence message.
                            if (TextUtils.equals(flightInfosBean.getAirline(), "AQ")) {
                                new CommonDialogFragment.Builder()
                                        .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                                .all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            // Leg index 1 tells showCabinLowPrice which leg's
                                            // cabin it is replacing.
                                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                                showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                                            } else {
                                                goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "a3");
                            } else {
                                new CommonDialogFragment.Builder()
                                        .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                                        .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                                showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                                            } else {
                                                goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                                            }
                                            return null;
                                        })
                                        .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "a2");
                            }
                        } else {
                            if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                            } else {
                                goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                            }
                        }

                        return null;
                    })
                    .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                    .build()
                    .show(getSupportFragmentManager(), "a1");
        } else {
            if (TextUtils.equals(cabinInfosBean.getSource(), "1") ||
                    TextUtils.equals(cabinInfosBean.getSource(), "3") ||
                    TextUtils.equals(cabinInfosBean.getSource(), "4")) {
                if (TextUtils.equals(flightInfosBean.getAirline(), "AQ")) {
                    new CommonDialogFragment.Builder()
                            .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。")
                                    .all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                            .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                    showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                                } else {
                                    goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                                }
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "a4");
                } else {
                    new CommonDialogFragment.Builder()
                            .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                            .setPositiveButton("继续预订", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                                    showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                                } else {
                                    goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                                }
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "a5");
                }

            } else {
                if ("1".equals(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_recommend()) && !"0".equals(cabinInfosBean.getLow_price_sign()) && !isPersonal) {
                    showCabinLowPrice(cabinInfosBean,flightInfosBean,1);
                } else {
                    goOrder1(flightInfosBean, cabinInfosBean, isCabinA);
                }
            }

        }
    }

    /**
     * Seeds both date strips with today, labelled "今天". It also sets toDateStr and cDate to the
     * same "yyyy-MM-dd" string.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added. For example, March gives 2 + 1 = 3.
        int month = (calendar.get(Calendar.MONTH) + 1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dateStr;
        // Manual zero padding that yields "yyyy-MM-dd" to match the format addDate parses. For
        // example, 2024, month 3, day 7 gives "2024-03-07", and 2024, 11, 5 gives "2024-11-05".
        if (month < 10 && day < 10) {
            dateStr =  year + "-0" + month + "-0" + day;
        } else if (month < 10) {
            dateStr =  year + "-0" + month + "-" + day;
        } else if (day < 10) {
            dateStr =  year + "-" + month + "-0" + day;
        } else {
            dateStr =  year + "-" + month + "-" + day;
        }
        // cDate starts at today so the first addDate call can move it forward one day at a time.
        toDateStr = dateStr;
        cDate = dateStr;
        // The same DateInfo instance goes into both lists. Changing its fields through one list
        // also changes the entry in the other.
        DateInfo bean = new DateInfo(dateStr, "今天",false);
        beanList1.add(bean);
        beanList2.add(bean);
    }


    /**
     * Appends the day after the given date to both strips and moves cDate to that day. A state of
     * 0 labels the entry "明天". Any other state uses the weekday text that the pattern "E"
     * produces.
     */
    private void addDate(String date, int state) {
        String s = DateUtils.getDayAfter(date);
        String time = "";
        try {
            // The parse expects "yyyy-MM-dd". If parsing or formatting throws, the stack trace is
            // printed and time stays "". A non-zero state then gives the entry an empty label
            // instead of stopping the list build.
            time = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(s));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String label = "";
        if (state == 0) {
            label = "明天";
        } else {
            label = time;
        }
        // As in initCalendar, both lists share this single bean instance.
        DateInfo bean = new DateInfo( s, label,false);
        beanList1.add(bean);
        beanList2.add(bean);
        // cDate always holds the newest date added. It is not the date passed in.
        cDate=s;
    }

}
