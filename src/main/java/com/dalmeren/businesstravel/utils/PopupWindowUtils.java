/*
 * Builds the app's modal dialogs as full-screen PopupWindows: each public method inflates one
 * layout, shows it centred over parent, fills its views and wires buttons that either just dismiss
 * or report the user's pick to a caller-supplied listener. The nested listener interfaces carry
 * the result back, usually a row index, with -1 meaning nothing picked and -2 meaning the
 * free-text "other" choice. A pick made in a list is held in a one-element int array, because the
 * click lambdas cannot assign a captured local. The two insurance overloads share
 * showInsuranceOrder and pass it the pick as a SelectedPolicyUrl callback, and showPaperValidity
 * and showInsurance share showMessage. The class has no fields, so each popup's state lives only
 * in its own closures.
 */
package com.dalmeren.businesstravel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.NewPDFActivity;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneDoubleListActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneLowPriceActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneSingleListActivity;
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity;
import com.dalmeren.businesstravel.adapter.ChangePaperAdapter;
import com.dalmeren.businesstravel.adapter.CompanyLoginListAdapter;
import com.dalmeren.businesstravel.adapter.ExamineStandardReasonAdapter;
import com.dalmeren.businesstravel.adapter.ExamineStandardTripAdapter;
import com.dalmeren.businesstravel.adapter.InsurancePolicyAdapter;
import com.dalmeren.businesstravel.adapter.LostNameAdapter;
import com.dalmeren.businesstravel.adapter.OrderDetailApprovalAdapter;
import com.dalmeren.businesstravel.adapter.TrainInsuranceOrderAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneLowPriceReasonAdapter;
import com.dalmeren.businesstravel.adapter.plane.PlaneOverStandardAdapter;
import com.dalmeren.businesstravel.bean.ApprovalBean;
import com.dalmeren.businesstravel.bean.PaperBean;
import com.dalmeren.businesstravel.bean.PaperInfo;
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo;
import com.dalmeren.businesstravel.bean.respone.ExamineStandardResponse;
import com.dalmeren.businesstravel.bean.respone.FlightStopInfosBean;
import com.dalmeren.businesstravel.bean.respone.CompanysBean;
import com.dalmeren.businesstravel.bean.respone.PassengerInsuranceBean;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.PriorCheckInfo;
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.widget.MyListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PopupWindowUtils {

    /**
     * Result of the price-check popups: 0 for cancel or for any exception while building the
     * popup, 1 for confirm.
     */
    public interface ChoosePriceListener {
        void onChoose(int pos);
    }

    /**
     * Gets the zero-based index of the picked reason row, and is only called once a row has been
     * tapped.
     */
    public interface ChooseReasonListener {
        void onChoose(int pos);

    }

    /**
     * Shows a one-button notice over the dimmed activity; the button closes the popup and then
     * finishes activity.
     */
    public static void registerComplete(Activity activity, View parent) {
        View view = View.inflate(activity, R.layout.popup_register_complete, null);
        final PopupWindow popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setOutsideTouchable(false);
        popWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        // Dimming is applied after showAtLocation and undone only in the dismiss listener, so
        // every path that closes the popup has to go through dismiss() for the background to come
        // back.
        Authority.INSTANCE.setBackgroundAlpha(0.5f, activity);
        popWindow.setOnDismissListener(() -> {
            Authority.INSTANCE.setBackgroundAlpha(1f, activity);
        });
        Button mBtn = view.findViewById(R.id.btn);
        mBtn.setOnClickListener(v -> {
            popWindow.dismiss();
            activity.finish();
        });
    }


    /**
     * Compares the booked cabin's price with the first re-verified price. Any exception, such as
     * an unparsable discount or an empty verify list, is caught and printed, nothing is shown and
     * cancel (0) is reported.
     */
    public static void showPlaneVerifyPrice(Activity activity, View parent, CabinInfosBean bean,
                                            PlaneVerifyPriceResponse priceResponse,
                                            ChoosePriceListener listener) {
        try {
            // Returns without calling listener, so a caller waiting for a result gets none when
            // the activity is gone.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            View view = View.inflate(activity, R.layout.popup_plane_verify_price, null);
            // Full-screen and focusable (the last argument), so the popup takes touch and key
            // input while it is shown; every popup in this class is built the same way.
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(false);
            TextView o_price_tv = view.findViewById(R.id.o_price_tv);
            TextView n_price_tv = view.findViewById(R.id.n_price_tv);
            // The booked discount is a string in tenths (折); exactly 10 is labelled full price
            // (全价), any other value is shown as given, e.g. "8.5" gives ¥<price>(8.5折).
            if (Double.parseDouble(bean.getDiscount()) == 10) {
                o_price_tv.setText("¥" + bean.getPrice() + "(全价)");
            } else {
                o_price_tv.setText("¥" + bean.getPrice() + "(" + bean.getDiscount() + "折)");
            }
            // Only the first verify entry is read, and its discount is already numeric, so it is
            // compared without parsing.
            if (priceResponse.getVerify_price_infos().get(0).getDiscount() == 10) {
                n_price_tv.setText("¥" + priceResponse.getVerify_price_infos().get(0).getPrice() + "(全价)");
            } else {
                n_price_tv.setText("¥" + priceResponse.getVerify_price_infos().get(0).getPrice() + "(" + priceResponse.getVerify_price_infos().get(0).getDiscount() + "折)");
            }
            Button cancelBtn = view.findViewById(R.id.cancel_btn);
            // Cancel reports 0 and confirm reports 1, each before the popup closes.
            cancelBtn.setOnClickListener(v -> {
                listener.onChoose(0);
                popupWindow.dismiss();
            });
            Button confirmBtn = view.findViewById(R.id.confirm_btn);
            confirmBtn.setOnClickListener(v -> {
                listener.onChoose(1);
                popupWindow.dismiss();
            });
            // The popup is shown only after every view is filled, so an exception above leaves
            // nothing on screen and the catch reports 0 instead.
            popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onChoose(0);
        }

    }

    /**
     * Two-leg price check: shows the booked and re-verified fare of each leg, hides a leg whose
     * price did not change, and reports 0 on cancel or any exception and 1 on confirm.
     */
    public static void showPlaneVerifyPriceDiff(Context context, View parent, int tripType,
                                                CabinInfosBean bean, CabinInfosBean otherBean,
                                                PlaneVerifyPriceResponse priceResponse,
                                                ChoosePriceListener listener) {
        try {
            // A Context that is not an Activity fails this cast; the outer catch then prints it,
            // reports cancel and nothing is shown.
            if (context == null || ((Activity) context).isFinishing()) {
                return;
            }
            View view = View.inflate(context, R.layout.popup_plane_verify_price_diff, null);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(false);
            // Prices arrive as strings; a value that does not parse throws into the catch, which
            // reports 0.
            double bPrice = Double.parseDouble(bean.getPrice());
            double bOtherPrice = Double.parseDouble(otherBean.getPrice());
            double bNPrice;
            double bnOtherPrice;
            double exactNewDiscount2;
            double exactNewDiscount1;
            // With more than one verify entry, each leg has its own entry; otherwise a single
            // entry carries both legs as segment prices 0 and 1, in order, and fewer than two
            // segments throws into the catch.
            if (priceResponse.getVerify_price_infos().size() > 1) {
                bNPrice = Double.parseDouble(priceResponse.getVerify_price_infos().get(0).getPrice());
                bnOtherPrice = Double.parseDouble(priceResponse.getVerify_price_infos().get(1).getPrice());
            } else {
                bNPrice = Double.parseDouble(priceResponse.getVerify_price_infos().get(0).getSegment_prices().get(0).getPrice());
                bnOtherPrice = Double.parseDouble(priceResponse.getVerify_price_infos().get(0).getSegment_prices().get(1).getPrice());

            }
            LinearLayout lay1 = view.findViewById(R.id.layout1);
            LinearLayout lay2 = view.findViewById(R.id.layout2);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            // tripType 1 labels the legs outbound and return (去程, 返程); any other value labels them
            // leg 1 and leg 2.
            if (tripType == 1) {
                tv1.setText("去程");
                tv2.setText("返程");
            } else {
                tv1.setText("第1程");
                tv2.setText("第2程");
            }
            TextView o_tv1 = view.findViewById(R.id.o_tv1);
            TextView o_tv2 = view.findViewById(R.id.o_tv2);
            double discount1 = Double.parseDouble(bean.getDiscount());
            if (discount1 == 10) {
                o_tv1.setText("¥" + bPrice + "(全价)");
            } else {
                o_tv1.setText("¥" + bPrice + "(" + bean.getDiscount() + "折)");
            }
            if (Double.parseDouble(otherBean.getDiscount()) == 10) {
                o_tv2.setText("¥" + bOtherPrice + "(全价)");
            } else {
                o_tv2.setText("¥" + bOtherPrice + "(" + otherBean.getDiscount() + "折)");
            }
            TextView n_tv1 = view.findViewById(R.id.n_tv1);
            TextView n_tv2 = view.findViewById(R.id.n_tv2);
            double oldDiscount1;
            double oldDiscount2;
            // Separate verify entries bring their own discounts, which are shown as sent; a single
            // combined entry has none per leg, so new discounts are derived from each leg's old
            // price and discount below.
            if (priceResponse.getVerify_price_infos().size() > 1) {
                if (priceResponse.getVerify_price_infos().get(0).getDiscount() == 10) {
                    n_tv1.setText("¥" + bNPrice + "(全价)");
                } else {
                    n_tv1.setText("¥" + bNPrice + "(" + priceResponse.getVerify_price_infos().get(0).getDiscount() + "折)");
                }
                if (priceResponse.getVerify_price_infos().get(1).getDiscount() == 10) {
                    n_tv2.setText("¥" + bnOtherPrice + "(全价)");
                } else {
                    n_tv2.setText("¥" + bnOtherPrice + "(" + priceResponse.getVerify_price_infos().get(1).getDiscount() + "折)");
                }
            } else {
                oldDiscount1 = Double.parseDouble(bean.getDiscount());
                oldDiscount2 = Double.parseDouble(otherBean.getDiscount());
                // new discount = new price / full price (old price / old discount * 10) * 10, truncated to one decimal
                exactNewDiscount1 = (bNPrice / ((bPrice / oldDiscount1) * 10)) * 10;
                // Example: old price 800 at discount 8 gives a full price of 1000; a new price of
                // 750 gives 7.5, and 756 gives about 7.56, cut to 7.5 by ROUND_DOWN.
                double newDiscount1 = new BigDecimal(exactNewDiscount1).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                exactNewDiscount2 = (bnOtherPrice / ((bOtherPrice / oldDiscount2) * 10)) * 10;
                double newDiscount2 = new BigDecimal(exactNewDiscount2).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                // A derived discount of exactly 10.0 is labelled full price, like the server's 10.
                if (newDiscount1 == 10) {
                    n_tv1.setText("¥" + bNPrice + "(全价)");
                } else {
                    n_tv1.setText("¥" + bNPrice + "(" + newDiscount1 + "折)");
                }
                if (newDiscount2 == 10) {
                    n_tv2.setText("¥" + bnOtherPrice + "(全价)");
                } else {
                    n_tv2.setText("¥" + bnOtherPrice + "(" + newDiscount2 + "折)");
                }
            }

            // Exact double comparison of parsed prices: a leg whose new price equals the booked
            // one is hidden, so only changed legs are listed.
            if (bPrice == bNPrice) {
                lay1.setVisibility(View.GONE);
            }
            if (bOtherPrice == bnOtherPrice) {
                lay2.setVisibility(View.GONE);
            }
            Button btn = view.findViewById(R.id.cancel_btn);
            btn.setOnClickListener(v -> {
                listener.onChoose(0);
                popupWindow.dismiss();
            });
            btn = view.findViewById(R.id.confirm_btn);
            btn.setOnClickListener(v -> {
                listener.onChoose(1);
                popupWindow.dismiss();
            });
            popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onChoose(0);
        }

    }

    /**
     * Low-price reason picker: type 0 lists the recommend reasons and any other value the flights
     * reasons, both read from CommonSpUtil's common base data. Tapping the title or close
     * dismisses without calling listener.
     */
    public static void chooseLowPriceReason(Activity activity, View parent, int type, ChooseReasonListener listener) {
        // Tapped row, -1 until a row is tapped.
        int[] pos = new int[]{-1};
        View view = View.inflate(activity, R.layout.popup_plane_low_price_reason, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setOnClickListener(v -> popupWindow.dismiss());
        ListView mLv = view.findViewById(R.id.lv);
        PlaneLowPriceReasonAdapter adapter = new PlaneLowPriceReasonAdapter(activity);
        mLv.setAdapter(adapter);
        if (type == 0) {
            adapter.setData(CommonSpUtil.Companion.getCommonBaseData().getLow_price_recommend_reasons());
        } else {
            adapter.setData(CommonSpUtil.Companion.getCommonBaseData().getLow_price_flights_reasons());
        }
        mLv.setOnItemClickListener(((parent1, v, position, id) -> {
            pos[0] = position;
            adapter.setPosition(position);
        }));
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            // Confirm refuses with a toast until a row is picked, then reports the row index and
            // closes.
            if (pos[0] == -1) {
                ToastUtil.showLong("请选择原因");
                return;
            }
            listener.onChoose(pos[0]);
            popupWindow.dismiss();
        });
        View v = view.findViewById(R.id.close);
        v.setOnClickListener(v1 -> popupWindow.dismiss());
    }

    /**
     * Over-standard reason picker with one row per entry of violatons plus an "other" row with a
     * text field. With isNeedInput, confirm demands a row or non-empty other text; without it,
     * whatever state is current is reported, including -1.
     */
    public static void chooseOverStandardReason(Activity activity, View parent, OverStandReasonListener
            listener, ArrayList<ViolationReasonsInfo> violatons, boolean isNeedInput) {
        int[] pos = new int[]{-1};
        View view = View.inflate(activity, R.layout.popup_plane_over_standard_reason, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        EditText et = view.findViewById(R.id.et);
        ImageView cb = view.findViewById(R.id.cb);
        MyListView lv = view.findViewById(R.id.lv);
        PlaneOverStandardAdapter adapter = new PlaneOverStandardAdapter(activity);
        lv.setAdapter(adapter);
        adapter.setData(violatons);
        // Picking a list row undoes the other choice: it unchecks it and hides the text field,
        // whose text is kept.
        lv.setOnItemClickListener((parent1, v, position, id) -> {
            pos[0] = position;
            adapter.setPosition(position);
            cb.setImageResource(R.mipmap.check_false_round);
            et.setVisibility(View.GONE);
        });

        RelativeLayout layout = view.findViewById(R.id.other_layout);
        layout.setOnClickListener(v -> {
            cb.setImageResource(R.mipmap.check_true_round);
            // -2 marks the other choice and is passed to the adapter in place of a row index.
            pos[0] = -2;
            adapter.setPosition(-2);
            et.setVisibility(View.VISIBLE);
        });
        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            // With required input: -2 with empty text and -1 each give a toast and keep the popup
            // open; -2 with text reports the text; a row reports an empty string. Here the popup
            // closes before listener runs.
            if (isNeedInput) {
                if (pos[0] == -2) {
                    if (TextUtils.isEmpty(et.getText().toString())) {
                        ToastUtil.showLong("请输入原因");
                    } else {
                        popupWindow.dismiss();
                        listener.onChoose(pos[0], et.getText().toString());
                    }
                } else if (pos[0] == -1) {
                    ToastUtil.showLong("请选择原因");
                } else {
                    popupWindow.dismiss();
                    listener.onChoose(pos[0], "");
                }
            } else {
                // Without required input, pos is reported as is, possibly -1, together with the
                // field's text even while the field is hidden.
                popupWindow.dismiss();
                listener.onChoose(pos[0], et.getText().toString());
            }
        });
    }


    /**
     * pos is a row index, -2 for the typed other reason or -1 for none; other carries the typed
     * text and may be empty.
     */
    public interface OverStandReasonListener {
        void onChoose(int pos, String other);

    }

    /**
     * Lists the prior checks of response that are violations and asks for a reason, using the same
     * -1/-2 scheme as chooseOverStandardReason; tapping the title dismisses without reporting.
     */
    public static void chooseExamineOverStandard(Activity activity, View parent, ExamineStandardResponse
            response, OverStandReasonListener listener) {
        int[] pos = new int[]{-1};
        View view = View.inflate(activity, R.layout.create_examine_over_standard_layout, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        EditText et = view.findViewById(R.id.et);
        ImageView cb = view.findViewById(R.id.other_cb);

        RecyclerView rv1 = view.findViewById(R.id.lv1);
        rv1.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<PriorCheckInfo> priorCheckInfos = new ArrayList<>();
        for (PriorCheckInfo info : response.getPrior_check_responses()) {
            // Boolean.TRUE.equals keeps only checks flagged true; a null flag counts as no
            // violation.
            if (Boolean.TRUE.equals(info.getViolation())) {
                priorCheckInfos.add(info);
            }
        }
        ExamineStandardTripAdapter tAdapter = new ExamineStandardTripAdapter(priorCheckInfos);
        rv1.setAdapter(tAdapter);

        MyListView lv = view.findViewById(R.id.lv2);
        ExamineStandardReasonAdapter adapter = new ExamineStandardReasonAdapter(activity);
        lv.setAdapter(adapter);
        adapter.setData(response.getViolation_reasons());
        lv.setOnItemClickListener((parent1, v, position, id) -> {
            pos[0] = position;
            adapter.setPosition(position);
            cb.setImageResource(R.mipmap.check_false_round);
            et.setVisibility(View.GONE);
        });

        RelativeLayout layout = view.findViewById(R.id.other_layout);
        layout.setOnClickListener(v -> {
            pos[0] = -2;
            adapter.setPosition(-2);
            cb.setImageResource(R.mipmap.check_true_round);
            et.setVisibility(View.VISIBLE);
        });
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setOnClickListener(v -> popupWindow.dismiss());
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            // Validation runs only when the response's violation_reason flag is true; otherwise
            // any state, even -1, is reported. The text is passed even when a list row is picked,
            // and listener runs before dismiss.
            if (Boolean.TRUE.equals(response.getViolation_reason())) {
                if (pos[0] == -2 && TextUtils.isEmpty(et.getText().toString())) {
                    ToastUtil.showLong("请输入原因");
                    return;
                } else if (pos[0] == -1) {
                    ToastUtil.showLong("请选择原因");
                    return;
                }
            }
            listener.onChoose(pos[0], et.getText().toString());
            popupWindow.dismiss();
        });
    }

    /**
     * Lets the user pick which certificate of the passenger at pos to use; the chosen one is moved
     * to index 0 of that passenger's certificate list, changing the caller's list in place.
     */
    public static void changePaper(Context context, View parent, ArrayList<CommonPassengerBookInfo> list,
                                   int pos, OnPaperChangeListener listener) {
        View view = View.inflate(context, R.layout.popup_change_paper, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setOnClickListener(v -> popupWindow.dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.rv);

        ChangePaperAdapter adapter = new ChangePaperAdapter(
                list.get(pos).getCommon_passenger_certificates(),
                list.get(pos));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Row 0 is already first, so picking it only closes. Any other row swaps places with
            // row 0, e.g. picking row 2 of [A, B, C] gives [C, B, A], and the whole list is
            // reported.
            if (position != 0) {
                CommonPassengerCertificatesInfo info0 = list.get(pos).getCommon_passenger_certificates().get(0);
                CommonPassengerCertificatesInfo infoT = list.get(pos).getCommon_passenger_certificates().get(position);
                list.get(pos).getCommon_passenger_certificates().set(position, info0);
                list.get(pos).getCommon_passenger_certificates().set(0, infoT);
                listener.onPaperChange(list);
            }
            popupWindow.dismiss();
        });
    }

    public interface OnPaperChangeListener {
        void onPaperChange(ArrayList<CommonPassengerBookInfo> list);
    }

    /**
     * Lists approvals with the first one preselected, so list has to be non-empty; the button
     * opens ExamineDetailActivity for the chosen approval, passing flag "0", its apply id as id
     * and its handle id as h_id, then closes.
     */
    public static void chooseOrderApproval(Activity context, View parent, ArrayList<ApprovalBean> list) {
        View view = View.inflate(context, R.layout.pop_approval_list, null);
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setOutsideTouchable(false);
        popup.showAtLocation(parent, Gravity.CENTER, -2, -2);
        View v = view.findViewById(R.id.close);
        v.setOnClickListener(v1 -> popup.dismiss());
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        OrderDetailApprovalAdapter adapter = new OrderDetailApprovalAdapter(list);
        adapter.setChoose(0);
        rv.setAdapter(adapter);
        // Taps only move the choice; nothing opens until the button is pressed.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            adapter.setChoose(position);
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(v1 -> {
            context.startActivity(new Intent(context, ExamineDetailActivity.class)
                    .putExtra("flag", "0")
                    .putExtra("id", list.get(adapter.getChoose()).getApply_id())
                    .putExtra("h_id", list.get(adapter.getChoose()).getHandle_id())
            );
            popup.dismiss();
        });
    }

    /**
     * Leaving payment finishes the flight list screens, opens the main screen and finishes
     * activity; continuing only closes the popup.
     */
    public static void showPayFinishNotice(Activity activity, View parent) {
        View view = View.inflate(activity, R.layout.popup_pay_notice, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        view.findViewById(R.id.confirm_departure).setOnClickListener(v -> {
            popupWindow.dismiss();
            MainApplication.Companion.finishActivity(PlaneSingleListActivity.class,
                    PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
            activity.startActivity(new Intent(activity, NewMainActivity.class));
            activity.finish();
        });
        view.findViewById(R.id.continue_pay).setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Lists each passenger's flight policies; the button opens the picked policy's PDF. Only
     * policies with a PDF can be picked.
     */
    public static void showOderInsurance(Context context, View parent, PlaneOrderDetailResultBean bean) {
        List<PassengerInsuranceBean> list = bean.getPrice_info().getPassenger_insurance_info_list();
        InsurancePolicyAdapter adapter = new InsurancePolicyAdapter(context);
        adapter.setData(list);
        showInsuranceOrder(context, parent, adapter, () -> {
            // getPosition gives a [passenger, policy] pair; -1 in the first slot means no pick,
            // and null then makes the button ask for one.
            int[] pos = adapter.getPosition();
            return pos[0] == -1 ? null : list.get(pos[0]).getInsurance_info_list().get(pos[1]).getInsurance_pdf_url();
        });
    }

    /**
     * Train-ticket form of the policy list: one row per passenger of the order, and the button
     * opens the picked policy's link.
     */
    public static void showOderInsurance(Context context, View parent, OrderDeatailBean bean) {
        List<OrderDeatailBean.PassengerListBean> list = bean.getPassenger_list();
        TrainInsuranceOrderAdapter adapter = new TrainInsuranceOrderAdapter(context);
        adapter.setData(list);
        showInsuranceOrder(context, parent, adapter, () -> {
            // Same [passenger, policy] pair as the flight form, here indexing each passenger's
            // insurance list.
            int[] pos = adapter.getPosition();
            return pos[0] == -1 ? null : list.get(pos[0]).getInsurance_list().get(pos[1]).getInsurance_url();
        });
    }

    /**
     * Read by showInsuranceOrder when the button is pressed, so the latest pick is used; null or
     * empty means nothing usable is picked.
     */
    private interface SelectedPolicyUrl {
        String get();
    }

    /**
     * Shared body of both showOderInsurance overloads: shows adapter in a list and opens the
     * selected link in NewPDFActivity. The button leaves the popup open, so several policies can
     * be opened in turn; tapping the title closes it.
     */
    private static void showInsuranceOrder(Context context, View parent, BaseAdapter adapter,
                                           SelectedPolicyUrl selected) {
        View view = View.inflate(context, R.layout.popup_insurance_order, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setOnClickListener(v -> popupWindow.dismiss());
        MyListView lv = view.findViewById(R.id.lv);
        lv.setAdapter(adapter);
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            String url = selected.get();
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showLong("请选择保单");
                return;
            }
            // The title extra is fixed to 查看保单 (view policy) for both overloads, and url goes in
            // pdf_url.
            context.startActivity(new Intent(context, NewPDFActivity.class)
                    .putExtra("pdf_title", "查看保单")
                    .putExtra("pdf_url", url));
        });
    }

    /**
     * Offers the companies of a login that returned no token; confirm passes the picked company's
     * number together with the popup, which the listener dismisses.
     */
    public static void chooseCompany(Context context, View parent, List<CompanysBean> list,
                                     ChooseCompanyListener listener) {
        int[] pos = new int[]{-1};
        View view = View.inflate(context, R.layout.popup_login, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        MyListView lv = view.findViewById(R.id.lv);
        CompanyLoginListAdapter adapter = new CompanyLoginListAdapter(context);
        lv.setAdapter(adapter);
        adapter.setData(list);
        lv.setOnItemClickListener((parent1, v, position, id) -> {
            pos[0] = position;
            adapter.setChoose(position);
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            // Without a tapped row, confirm only shows a toast and the popup stays open.
            if (pos[0] == -1) {
                ToastUtil.showLong("请选择企业");
                return;
            }
            listener.onChoose(popupWindow, list.get(pos[0]).getCompany_number());
        });
    }

    public interface ChooseCompanyListener {
        void onChoose(PopupWindow pop, String company_number);
    }

    /**
     * Lists the certificates whose holder has no name on them; the button only closes the popup.
     */
    public static void showLostName(Context context, View parent, List<PaperBean> papers) {
        View view = View.inflate(context, R.layout.popup_lost_name, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        // Each PaperBean becomes a PaperInfo of its type and number, the form LostNameAdapter
        // takes; an empty papers gives an empty list.
        ArrayList<PaperInfo> infos = new ArrayList<>();
        for (PaperBean paper : papers) {
            infos.add(new PaperInfo(paper.getType(), paper.getNo()));
        }
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new LostNameAdapter(infos));
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Shows the flight's first stop: city, arrival and departure times (hh:mm) and stop duration.
     * Nothing is shown when the flight has no stop.
     */
    public static void showPlaneStop(Activity activity, View parent, PlaneStopResultBean bean) {
        if (bean == null || bean.getFlight_stop_infos() == null || bean.getFlight_stop_infos().isEmpty()) {
            return;
        }
        FlightStopInfosBean info = bean.getFlight_stop_infos().get(0);
        View view = View.inflate(activity, R.layout.popup_plane_stop, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        TextView cityTv = view.findViewById(R.id.city_tv);
        cityTv.setText(info.getStop_city_name());
        TextView startTv = view.findViewById(R.id.start_tv);
        startTv.setText(hourMinute(info.getDpt_time()));
        TextView endTv = view.findViewById(R.id.end_tv);
        endTv.setText(hourMinute(info.getArr_time()));
        TextView durationTv = view.findViewById(R.id.duration_tv);
        // The stop time is shown as sent, with no formatting.
        durationTv.setText(info.getStop_time());
        // Tapping the title dismisses; this popup has no button.
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to "HH:mm"; a value without a time part is shown as it is.
     */
    private static String hourMinute(String time) {
        if (time == null || !time.contains(" ")) {
            return time;
        }
        String t = time.split(" ")[1];
        // Drops the last three characters, the ":ss" part, so a time part of 08:30:00 becomes
        // 08:30; a time part of three characters or fewer is returned whole. Only the second
        // space-separated token is used.
        return t.length() > 3 ? t.substring(0, t.length() - 3) : t;
    }

    /**
     * Explains when a certificate's validity date is needed.
     */
    public static void showPaperValidity(Activity activity, View parent) {
        showMessage(activity, parent, "证件有效期说明",
                "为保证您的出行，请确保您的证件在有效期时间范围内，使用外国人永久居留证、护照、港澳通行证、台胞证、回乡证时必填");
    }

    /**
     * Shows an insurance product's description under title.
     */
    public static void showInsurance(Activity activity, View parent, String title, String desc) {
        showMessage(activity, parent, title, desc);
    }

    /**
     * One-button message dialog behind showPaperValidity and showInsurance: sets title and message
     * and closes on the button.
     */
    private static void showMessage(Activity activity, View parent, String title, String message) {
        View view = View.inflate(activity, R.layout.popup_message_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setText(title);
        TextView messageTv = view.findViewById(R.id.message_tv);
        messageTv.setText(message);
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Asks for a new reserved phone number; confirm reports it only when it has 11 characters.
     * Cancel or a tap outside the box closes without reporting.
     */
    public static void reservePhonePop(Context context, View parent, ChangePhoneListener listener) {
        View view = View.inflate(context, R.layout.popup_reserve_phone, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.CENTER, -2, -2);
        EditText et = view.findViewById(R.id.et);
        view.findViewById(R.id.main_layout).setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            String phone = et.getText().toString();
            // An empty field and a wrong length give different short toasts; only the length is
            // checked, not the characters.
            if (phone.length() == 0) {
                ToastUtil.showShort("请输入新的手机号");
                return;
            }
            if (phone.length() != 11) {
                ToastUtil.showShort("请输入正确的手机号");
                return;
            }
            listener.onChangePhone(phone);
            popupWindow.dismiss();
        });
    }

    /**
     * Gets the entered text, which always has 11 characters.
     */
    public interface ChangePhoneListener {
        void onChangePhone(String phone);
    }
}
