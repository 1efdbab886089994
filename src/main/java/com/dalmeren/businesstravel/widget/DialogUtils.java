/*
 * Builds and shows the app's modal dialogs through one shared singleton: choosing an over-standard
 * reason, confirming a ticket refund, ticking verification passengers, entering a phone number,
 * listing phone failures, browsing stop-over stations, viewing rejection details, and an advanced
 * filter sheet for train lists. The show methods each create a new Dialog, store it in the shared
 * customDialog field, inflate a layout, size the window and wire its buttons, so dismissDialog
 * closes whichever dialog was shown last. Results return through small callback interfaces. Some
 * confirm buttons close their dialog themselves and others leave that to the caller. The filter
 * sheet keeps its choices in instance fields and in the MMKV "config" store, reloading them on
 * each show and writing them on confirm; clearSP resets both.
 */
package com.dalmeren.businesstravel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.AdvanceFilteringAdapter;
import com.dalmeren.businesstravel.adapter.DialogCheckPhoneAdapter;
import com.dalmeren.businesstravel.adapter.DialogOverStandardAdapter;
import com.dalmeren.businesstravel.adapter.DialogStopoverStationAdapter;
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo;
import com.dalmeren.businesstravel.bean.SeatInfo;
import com.dalmeren.businesstravel.bean.TrainInfo;
import com.dalmeren.businesstravel.bean.TrainListDateInfo;
import com.dalmeren.businesstravel.bean.ViolationBean;
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerInfo;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PixelUtil;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DialogUtils {
    /**
     * Holds the single instance; volatile so that the double-checked locking in getInstance hands
     * other threads a fully constructed object.
     */
    private static volatile DialogUtils mDialogUtils = null;
    /**
     * The dialog most recently created by a show method. Each show overwrites it, so an earlier
     * dialog still on screen can no longer be closed through dismissDialog.
     */
    Dialog customDialog;
    /**
     * Reason picked in the over-standard dialog. It is null until a row is tapped, then holds the
     * row's reason text, and is replaced by the typed text when the "其他" (other) row is confirmed.
     */
    private String overStand = null;
    /**
     * Violation id sent along with the over-standard reason: 0 before any pick and for the "其他"
     * row, otherwise the tapped row's id.
     */
    private int id = 0;
    /**
     * Option lists of the filter sheet, one per category. Each item carries a label and a selected
     * flag that the adapters flip in place. The lists outlive a single show until clearSP nulls
     * them, and on confirm they are stored as JSON under MMKV keys of the same names.
     */
    ArrayList<TrainListDateInfo> mDepartureStation = null;
    ArrayList<TrainListDateInfo> mArriveStation = null;
    ArrayList<TrainListDateInfo> mTrainTypeSelects = null;
    ArrayList<TrainListDateInfo> mDepartureTimeSelects = null;
    ArrayList<TrainListDateInfo> mSeatType = null;
    /**
     * Adapters for those lists, rebuilt on every show of the filter sheet; their click handlers
     * read these fields back to redraw.
     */
    AdvanceFilteringAdapter mTrainTypeAdapter = null;
    AdvanceFilteringAdapter mDepartureTimeAdapter = null;
    AdvanceFilteringAdapter mDepartureStationAdapter = null;
    AdvanceFilteringAdapter mArriveStationAdapter = null;
    AdvanceFilteringAdapter mSeatTypeAdapter = null;
    /**
     * Identity-card toggle of the filter sheet: when on, only trains whose pullin_by_id_card is
     * "1" are kept. Reread from MMKV key "selectOther" on each show.
     */
    boolean selectOther = false;
    //是否有票
    boolean ticketOnly = false;
    // 是否标准
    boolean standardOnly = false;

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static DialogUtils getInstance() {

        if (mDialogUtils == null) {
            synchronized (DialogUtils.class) {
                if (mDialogUtils == null) {
                    mDialogUtils = new DialogUtils();
                }
            }
        }
        return mDialogUtils;
    }

    /**
     * 超标原因确认回调
     */
    public interface DialogStringBackTwo {
        /**
         * Receives the reason text and its violation id; the id is 0 when the reason was typed
         * into the "其他" box.
         */
        void ClickedRight(String result, int id);
    }

    public interface DialogStringBack {
        /**
         * Receives a single string. The refund and phone-failure dialogs pass null, and the phone
         * entry dialog passes the number that passed validation.
         */
        void ClickedRight(String result);
    }

    public interface DialogListBack {
        /**
         * Receives the passengers ticked in the verification dialog. That dialog does not call
         * this with an empty list, since it refuses to confirm when nothing is ticked.
         */
        void ClickedRight(ArrayList<AddOrUpdatePassengerInfo> result);
    }


    /**
     * Acts only on the dialog in customDialog, which is the one shown last; it does nothing if no
     * dialog has been created yet.
     */
    public void dismissDialog() {
        if (customDialog != null) {
            customDialog.dismiss();
        }

    }


    /**
     * Confirm passes the chosen reason and its id but does not dismiss, so the caller must call
     * dismissDialog. overStand and id are reset on each show, so a confirm before any pick
     * prompts for a reason.
     */
    public void showOverStandardDialog(Activity activity, DialogOverStandardAdapter adapter, boolean isShow, DialogStringBackTwo onConfirm) {
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        overStand = null;
        id = 0;
        View view = View.inflate(activity, R.layout.dialog_over_standard_layout, null);
        customDialog.setContentView(view);
        // isShow decides whether a touch outside the window closes the dialog; the other show
        // methods use the parameter the same way.
        customDialog.setCanceledOnTouchOutside(isShow);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // Fixed width of 320 dp, converted to pixels for this activity's density; the height wraps
        // the reason list.
        dialogWindow.setLayout(PixelUtil.dip2px(activity, 320), ViewGroup.LayoutParams.WRAP_CONTENT);


        RecyclerView rv_overstand = customDialog.findViewById(R.id.rv_overstand);
        EditText ed_overstand = customDialog.findViewById(R.id.ed_overstand);
        LinearLayout ll_qita = customDialog.findViewById(R.id.ll_qita);
        rv_overstand.setLayoutManager(new LinearLayoutManager(activity));
        // A tap makes the row the adapter's single selection and records its reason. The "其他" row
        // reveals the free-text box and forces id to 0; any other row hides the box and takes its
        // own id. Example: tapping a row with id 7 and then the "其他" row leaves overStand as "其他"
        // and id as 0.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            List<ViolationBean> data = adapter.getData();
            adapter.setSelectPosition(position);
            adapter.notifyDataSetChanged();
            overStand = data.get(position).getReason();
            if ("其他".equals(data.get(position).getReason())) {
                ll_qita.setVisibility(View.VISIBLE);
                id = 0;
            } else {
                ll_qita.setVisibility(View.GONE);
                id = data.get(position).getId();
            }
        });
        rv_overstand.setAdapter(adapter);
        customDialog.show();
        //取消
        customDialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissDialog());
        //确认按钮
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {

            // When onConfirm is null the confirm tap does nothing at all, no prompt and no close.
            if (onConfirm != null) {
                if (TextUtils.isEmpty(overStand)) {
                    ToastUtil.showShort("请选择超标原因");
                } else {
                    // For "其他" the typed text replaces the label, and an empty box keeps the
                    // dialog open with a prompt. After a successful send, overStand holds the
                    // typed text, so a repeated tap sends that text again with id 0 without
                    // rereading the box.
                    if (overStand.equals("其他")) {
                        String reason = ed_overstand.getText().toString();
                        if (TextUtils.isEmpty(reason)) {
                            ToastUtil.showShort("请输入其他原因");
                        } else {
                            overStand = reason;
                            onConfirm.ClickedRight(overStand, id);
                        }
                    } else {
                        // A listed reason is sent with the id taken from its row.
                        onConfirm.ClickedRight(overStand, id);
                    }


                }

            }

        });
    }


    /**
     * Shows a refund confirmation with ticket info and two price strings. Confirm closes the
     * dialog before calling back with null, so a dialog opened from the callback becomes
     * customDialog only after this one is already dismissed.
     */
    public void showBackTicketDialog(Activity activity, boolean isShow, String info, String price, String sunPrice, DialogStringBack onConfirm) {
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_back_ticket_layout, null);
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(isShow);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_name = customDialog.findViewById(R.id.tv_name);
        TextView tv_price = customDialog.findViewById(R.id.tv_price);
        TextView tv_sunprice = customDialog.findViewById(R.id.tv_sunprice);

        // Drops the last character of info, e.g. "G101," becomes "G101". info must be non-null and
        // at least one character long, or substring throws.
        tv_name.setText(info.substring(0, info.length() - 1));
        tv_price.setText(price);
        tv_sunprice.setText(sunPrice);
        customDialog.show();
        //取消
        customDialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissDialog());
        //确认按钮
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {

            // With a null onConfirm the confirm tap neither closes the dialog nor calls back.
            if (onConfirm != null) {
                dismissDialog();
                onConfirm.ClickedRight(null);
            }

        });
    }

    /**
     * Shows a multi-select list of passengers for verification. The tick state lives on the
     * adapter's CheckOutPeopleInfo items themselves, so passing the same adapter again shows the
     * earlier ticks.
     */
    public void showCheckPhoneDialog(Activity activity, DialogCheckPhoneAdapter adapter, boolean isShow, DialogListBack onConfirm) {
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_checkphone, null);
        customDialog.setContentView(view);

        customDialog.setCanceledOnTouchOutside(isShow);
        Window dialogWindow = customDialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialogWindow.setLayout(PixelUtil.dip2px(activity, 345), ViewGroup.LayoutParams.WRAP_CONTENT);


        RecyclerView rv_overstand = customDialog.findViewById(R.id.rv_overstand);
        rv_overstand.setLayoutManager(new LinearLayoutManager(activity));
        // Each tap flips that row's is_select and redraws the whole list; any number of rows can
        // be ticked.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            List<CheckOutPeopleInfo> data = adapter.getData();
            data.get(position).set_select(!data.get(position).is_select());
            adapter.notifyDataSetChanged();

        });
        rv_overstand.setAdapter(adapter);
        customDialog.show();
        //取消
        customDialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissDialog());
        //确认按钮
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {

            // Copies each ticked row into a new AddOrUpdatePassengerInfo carrying name, phone, id
            // type, id number and passenger type, in list order. Example: ticking rows 0 and 2 of
            // three yields a two-item list. The callback runs before the dialog closes.
            if (onConfirm != null) {
                List<CheckOutPeopleInfo> data = adapter.getData();
                ArrayList<AddOrUpdatePassengerInfo> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).is_select()) {
                        AddOrUpdatePassengerInfo info = new AddOrUpdatePassengerInfo();
                        CheckOutPeopleInfo info1 = data.get(i);
                        info.setPassenger_name(info1.getName());
                        info.setPhone(info1.getPhone());
                        info.setId_type(info1.getId_type());
                        info.setId_no(info1.getId_no());
                        info.setPassenger_type(info1.getPassenger_type());
                        list.add(info);
                    }
                }
                if (!list.isEmpty()) {
                    onConfirm.ClickedRight(list);
                    dismissDialog();
                } else {
                    // Nothing ticked: a prompt asks for a verifier and the dialog stays open.
                    ToastUtil.showShort("请选择核验人");
                }


            }

        });
    }

    /**
     * Shows a phone number entry. Confirm validates the text with StringUtils.isPhoneNumber and
     * hands it on without closing the dialog, so the caller closes it with dismissDialog once the
     * number is handled.
     */
    public void showUpPhoneDialog(Activity activity, boolean isShow, DialogStringBack onConfirm) {
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_upphone, null);
        customDialog.setContentView(view);

        customDialog.setCanceledOnTouchOutside(isShow);
        Window dialogWindow = customDialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialogWindow.setLayout(PixelUtil.dip2px(activity, 309), ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.show();

        // The field is looked up after show(); the views exist from setContentView onward, so the
        // order does not matter here.
        EditText ed_phone = customDialog.findViewById(R.id.ed_phone);
        //取消
        customDialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissDialog());
        //确认按钮
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {

            String phone = ed_phone.getText().toString();
            // An invalid number shows the prompt even when onConfirm is null; a valid number with
            // a null callback does nothing.
            if (StringUtils.Companion.isPhoneNumber(phone)) {
                if (onConfirm != null) {
                    onConfirm.ClickedRight(phone);
                }
            } else {
                ToastUtil.showShort("请输入正确的手机号！");
            }


        });
    }

    /**
     * Shows a list driven by whatever BaseQuickAdapter the caller supplies, and takes a plain
     * Context rather than an Activity. No item clicks are handled here. Confirm closes first and
     * then calls back with null.
     */
    public void showPhoneFailDialog(Context activity, BaseQuickAdapter adapter, boolean isShow, DialogStringBack onConfirm) {
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_phonefail, null);
        customDialog.setContentView(view);

        customDialog.setCanceledOnTouchOutside(isShow);
        Window dialogWindow = customDialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialogWindow.setLayout(PixelUtil.dip2px(activity, 350), ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.show();

        RecyclerView rv_view = customDialog.findViewById(R.id.rv_view);
        rv_view.setLayoutManager(new LinearLayoutManager(activity));
        rv_view.setAdapter(adapter);
        //取消
        customDialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissDialog());
        //确认按钮
        customDialog.findViewById(R.id.tv_right).setOnClickListener(v -> {
            dismissDialog();
            if (onConfirm != null) {
                onConfirm.ClickedRight(null);

            }


        });
    }

    /**
     * Shows the stop-over station list for viewing only. The close image is the only button, and
     * there is no callback.
     */
    public void showStopOverStationDialog(Activity activity, DialogStopoverStationAdapter adapter, boolean isShow, int position) {
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View view = View.inflate(activity, R.layout.dialog_stopover_staticon, null);
        customDialog.setContentView(view);

        customDialog.setCanceledOnTouchOutside(isShow);
        Window dialogWindow = customDialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialogWindow.setLayout(PixelUtil.dip2px(activity, 350), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rv_overstand = customDialog.findViewById(R.id.rv_overstand);
        rv_overstand.setLayoutManager(new LinearLayoutManager(activity));

        rv_overstand.setAdapter(adapter);
        // Runs after the adapter is attached so that the list holds the rows it scrolls to; the
        // dialog then opens already at that position.
        rv_overstand.scrollToPosition(position);
        customDialog.show();

        //取消
        customDialog.findViewById(R.id.img_close).setOnClickListener(v -> dismissDialog());
    }

    /**
     * Removes duplicates by passing the list through a HashSet. The result follows the set's
     * iteration order, not the input order, and any null entries collapse into one null. Example:
     * [A, B, A] yields A and B in an order not tied to the input.
     */
    private ArrayList<String> removeDuplicate(ArrayList<String> list) {
        HashSet hashSet = new HashSet(list);
        list = new ArrayList(hashSet);

        return list;
    }

    /**
     * Shows the details of a rejected approval: title, approval number, approver and reason. Only
     * a cancel button is wired.
     */
    public void showTurnDownFaiDialog(Context context, String info, String spnum, String sponpeople, String reson, boolean isShow) {
        customDialog = new Dialog(context, R.style.CenterDialogStyle);
        View view = View.inflate(context, R.layout.dialog_reject_fail, null);
        customDialog.setContentView(view);

        customDialog.setCanceledOnTouchOutside(isShow);
        Window dialogWindow = customDialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.show();

        TextView tv_spnum = customDialog.findViewById(R.id.tv_spnum);
        TextView tv_title = customDialog.findViewById(R.id.tv_title);
        TextView tv_sppeople = customDialog.findViewById(R.id.tv_sppeople);
        TextView tv_spreson = customDialog.findViewById(R.id.tv_spreson);
        tv_title.setText(info);
        tv_spnum.setText(spnum);
        tv_sppeople.setText(sponpeople);
        // A null or empty reason is replaced by a fixed note saying that no rejection reason was
        // given and that the approver should be contacted.
        if (TextUtils.isEmpty(reson)) {
            tv_spreson.setText("未填写驳回原因，有疑问请联系审批人");
        } else {
            tv_spreson.setText(reson);
        }


        //取消
        customDialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismissDialog());

    }

    /**
     * Maps a rule code to its label: "1" no limit, "2" booking not allowed, "3" reminder only. Any
     * other value gives an empty string.
     */
    private String switchString(String value) {
        // This check must come first, because a switch on a null String throws.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String res = "";
        switch (value) {
            case "1":
                res = "不限制";
                break;
            case "2":
                res = "不允许预订";
                break;
            case "3":
                res = "只做提醒";
                break;
        }
        return res;

    }

    /**
     * Turns a comma-separated list of seat codes into their labels, each followed by a comma.
     * Unknown codes are skipped, and value must be non-null. Example: "71,72,5" gives "二等座,一等座,"
     * and the returned builder keeps that trailing comma.
     */
    private StringBuilder spliteString(String value) {

        // An empty value splits into one empty element, which matches no case, so the result is an
        // empty builder.
        String[] split = value.split(",");
        StringBuilder res = new StringBuilder();
        for (String str : split) {

            switch (str) {
                case "0":
                    res.append("不限,");
                    break;
                case "71":
                    res.append("二等座,");
                    break;
                case "72":
                    res.append("一等座,");
                    break;
                case "73":
                    res.append("特等座,");
                    break;
                case "74":
                    res.append("商务座,");
                    break;
                case "75":
                    res.append("优选一等座,");
                    break;
                case "91":
                    res.append("硬座,");
                    break;
                case "92":
                    res.append("硬卧,");
                    break;
                case "93":
                    res.append("软卧,");
                    break;
                case "94":
                    res.append("高级软卧,");
                    break;
                case "95":
                    res.append("软座,");
                    break;
                case "96":
                    res.append("动卧,");
                    break;
                case "97":
                    res.append("无座,");
                    break;
                case "98":
                    res.append("其他,");
                    break;
                case "99":
                    res.append("高级软包上,");
                    break;
                case "100":
                    res.append("高级软包下,");
                    break;
                case "101":
                    res.append("一等软座,");
                    break;
                // Codes 102 to 104 append a space before their comma.
                case "102":
                    res.append("二等软座 ,");
                    break;
                case "103":
                    res.append("一人软包 ,");
                    break;
                case "104":
                    res.append("高级动卧 ,");
                    break;
                case "105":
                    res.append("一等卧,");
                    break;
                case "106":
                    res.append("二等卧,");
                    break;
            }
        }
        if (res.length() > 0) {
            String substring = res.substring(0, res.length() - 1);
        }
        // 返回结果
        return res;
    }

    /**
     * 显示高级筛选的弹窗
     */
    public void showAdvanceFilteringDialog(ArrayList<TrainInfo> originalData, ArrayList<String> seatType, String departureStationParam, Context context, DialogTicketListCallBack callBack) {

        // All building and showing of the sheet is inside this try, and any exception there is
        // printed and leaves the sheet unshown. The click handlers run later, outside it.
        try {

            // Works on a copy of originalData, so later changes to the caller's list do not affect
            // the filtering. Null or empty input leaves the copy empty, which makes confirm skip
            // saving, filtering and the callback.
            ArrayList<TrainInfo> trainInfos = new ArrayList<>();
            if (originalData != null) {
                if (!originalData.isEmpty()) {
                    trainInfos.addAll(originalData);
                }
            }

            // 初始化数据
            String strUrl = MMKV.mmkvWithID("config").decodeString("TrainTypeSelects", "");
            Gson gson = new Gson();
            // A stored JSON list replaces the field. When nothing is stored, the field keeps
            // whatever an earlier show left in it, and that is used if it is non-empty.
            if (!TextUtils.isEmpty(strUrl)) {
                mTrainTypeSelects = gson.fromJson(strUrl, new TypeToken<List<TrainListDateInfo>>() {
                }.getType());
            }

            // Default train-type options: high-speed (G/C), multiple-unit (D), normal (Z/T/K) and
            // other. The first two are preselected only when departureStationParam is non-empty.
            if (mTrainTypeSelects == null || mTrainTypeSelects.isEmpty()) {
                mTrainTypeSelects = new ArrayList<TrainListDateInfo>();
                TrainListDateInfo trainListDateInfo = new TrainListDateInfo();
                trainListDateInfo.setValueString("高铁（G/C）");
                trainListDateInfo.setSelected(!TextUtils.isEmpty(departureStationParam));
                mTrainTypeSelects.add(trainListDateInfo);

                trainListDateInfo = new TrainListDateInfo();
                trainListDateInfo.setValueString("动车（D）");
                trainListDateInfo.setSelected(!TextUtils.isEmpty(departureStationParam));
                mTrainTypeSelects.add(trainListDateInfo);

                trainListDateInfo = new TrainListDateInfo();
                trainListDateInfo.setValueString("普通（Z/T/K）");
                trainListDateInfo.setSelected(false);
                mTrainTypeSelects.add(trainListDateInfo);

                trainListDateInfo = new TrainListDateInfo();
                trainListDateInfo.setValueString("其他（L/Y）等");
                trainListDateInfo.setSelected(false);
                mTrainTypeSelects.add(trainListDateInfo);
            }

            // Same load-or-default step for departure times. The defaults are four six-hour
            // ranges, none selected.
            strUrl = MMKV.mmkvWithID("config").decodeString("DepartureTimeSelects", "");
            if (strUrl != null && !strUrl.equals("")) {
                mDepartureTimeSelects = gson.fromJson(strUrl, new TypeToken<List<TrainListDateInfo>>() {
                }.getType());
            }

            if (mDepartureTimeSelects == null || mDepartureTimeSelects.isEmpty()) {
                mDepartureTimeSelects = new ArrayList<TrainListDateInfo>();
                TrainListDateInfo trainListDateInfo = new TrainListDateInfo();
                trainListDateInfo.setValueString("00:00-06:00");
                trainListDateInfo.setSelected(false);
                mDepartureTimeSelects.add(trainListDateInfo);

                trainListDateInfo = new TrainListDateInfo();
                trainListDateInfo.setValueString("06:00-12:00");
                trainListDateInfo.setSelected(false);
                mDepartureTimeSelects.add(trainListDateInfo);

                trainListDateInfo = new TrainListDateInfo();
                trainListDateInfo.setValueString("12:00-18:00");
                trainListDateInfo.setSelected(false);
                mDepartureTimeSelects.add(trainListDateInfo);

                trainListDateInfo = new TrainListDateInfo();
                trainListDateInfo.setValueString("18:00-24:00");
                trainListDateInfo.setSelected(false);
                mDepartureTimeSelects.add(trainListDateInfo);
            }

            final String TAG = "DialogUtils";
            // 获取所有的出发地与到达地
            ArrayList<String> departureStationTmp = new ArrayList<String>();
            ArrayList<String> arriveStationTmp = new ArrayList<String>();
            // Collects station names from every train. Departure names are taken as they are,
            // while null arrival names are skipped.
            for (TrainInfo listBean : trainInfos) {
                departureStationTmp.add(listBean.getFrom_station_name());
                String strTmp = listBean.getArrive_station_name();
                if (strTmp != null) {
                    arriveStationTmp.add(strTmp);
                }
            }
            // 去除重复的出发地与到达地
            ArrayList<String> departureStation = removeDuplicate(departureStationTmp);
            ArrayList<String> arriveStation = removeDuplicate(arriveStationTmp);
            // Stations come from the stored list when one exists, otherwise from this train list's
            // deduplicated names, all unselected. A stored list wins even if the current trains
            // use other stations.
            strUrl = MMKV.mmkvWithID("config").decodeString("DepartureStation", "");
            if (!TextUtils.isEmpty(strUrl)) {
                mDepartureStation = gson.fromJson(strUrl, new TypeToken<List<TrainListDateInfo>>() {
                }.getType());
            }

            if (mDepartureStation == null || mDepartureStation.isEmpty()) {
                mDepartureStation = new ArrayList<TrainListDateInfo>();
                for (String name : departureStation) {
                    LogUtil.i(TAG, "showAdvanceFilteringDialog: name:" + name);
                    TrainListDateInfo trainListDateInfo = new TrainListDateInfo();
                    trainListDateInfo.setSelected(false);
                    trainListDateInfo.setValueString(name);
                    mDepartureStation.add(trainListDateInfo);
                }
            }

            // Same rule for arrival stations.
            strUrl = MMKV.mmkvWithID("config").decodeString("ArriveStation", "");
            if (!TextUtils.isEmpty(strUrl)) {
                mArriveStation = gson.fromJson(strUrl, new TypeToken<List<TrainListDateInfo>>() {
                }.getType());
            }

            if (mArriveStation == null || mArriveStation.isEmpty()) {
                mArriveStation = new ArrayList<TrainListDateInfo>();
                for (String name : arriveStation) {
                    TrainListDateInfo trainListDateInfo = new TrainListDateInfo();
                    trainListDateInfo.setValueString(name);
                    trainListDateInfo.setSelected(false);
                    mArriveStation.add(trainListDateInfo);
                }
            }

            // Seat types are read with null as the default. They fall back to the seatType
            // argument only when that argument is non-empty; otherwise mSeatType keeps what it
            // held, possibly null.
            strUrl = MMKV.mmkvWithID("config").decodeString("SeatType", null);
            if (!TextUtils.isEmpty(strUrl)) {
                mSeatType = gson.fromJson(strUrl, new TypeToken<List<TrainListDateInfo>>() {
                }.getType());
            }

            // 申请的座次信息
            ArrayList<String> seatTypeStr = new ArrayList<String>();
            if (seatType != null) {
                if (!seatType.isEmpty()) {
                    seatTypeStr.addAll(seatType);
                }
            }

            if (!seatTypeStr.isEmpty()) {
                if (mSeatType == null || mSeatType.isEmpty()) {
                    mSeatType = new ArrayList<TrainListDateInfo>();
                    for (String name : seatTypeStr) {
                        TrainListDateInfo trainListDateInfo = new TrainListDateInfo();
                        trainListDateInfo.setValueString(name);
                        trainListDateInfo.setSelected(false);
                        mSeatType.add(trainListDateInfo);
                    }
                }
            }

            //筛选结果集合
            ArrayList<TrainInfo> listLeft = new ArrayList<>();

            // A plain Dialog with no style and no background drawable, pinned to the bottom and
            // stretched to the display width. Touching outside never closes it.
            customDialog = new Dialog(context);
            View view = View.inflate(context, R.layout.dialog_ticket_list_advance_filtering, null);
            customDialog.setContentView(view);
            customDialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = customDialog.getWindow();
            dialogWindow.setBackgroundDrawable(null);

            //获取对话框当前的参数值
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;

            lp.width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
            // Used only to read the hour of each train's from_time, which is expected as
            // "yyyy-MM-dd HH:mm".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            TextView cancle = view.findViewById(R.id.dialog_ticket_list_advance_filtering_title_cancle);
            TextView determine = view.findViewById(R.id.dialog_ticket_list_advance_filtering_title_determine);
            TextView ticketsOnly = view.findViewById(R.id.dialog_ticket_list_advance_filtering_tickets_only);
            TextView standardOnlyText = view.findViewById(R.id.dialog_ticket_list_advance_filtering_standard_only);
            MaxRecyclerView departureTimeRe = view.findViewById(R.id.dialog_ticket_list_advance_filtering_departure_time_recycle);
            departureTimeRe.setLayoutManager(new GridLayoutManager(context, 3));
            // Each category gets a three-column grid and an adapter whose click handler flips the
            // tapped item's selected flag in the shared list and redraws it. The integer argument
            // differs per category.
            mDepartureTimeAdapter = new AdvanceFilteringAdapter(mDepartureTimeSelects, 5, new Function2<Integer, TrainListDateInfo, Unit>() {
                @Override
                public Unit invoke(Integer path, TrainListDateInfo trainListDateInfo) {
                    if (mDepartureTimeSelects != null && !mDepartureTimeSelects.isEmpty()) {
                        trainListDateInfo.setSelected(!trainListDateInfo.isSelected());
                        mDepartureTimeAdapter.notifyDataSetChanged();
                    }
                    return null;
                }
            });
            departureTimeRe.setAdapter(mDepartureTimeAdapter);

            MaxRecyclerView trainTypeRe = view.findViewById(R.id.dialog_ticket_list_advance_filtering_train_type_recycle);
            trainTypeRe.setLayoutManager(new GridLayoutManager(context, 3));
            mTrainTypeAdapter = new AdvanceFilteringAdapter(mTrainTypeSelects, 4, new Function2<Integer, TrainListDateInfo, Unit>() {
                @Override
                public Unit invoke(Integer path, TrainListDateInfo trainListDateInfo) {
                    trainListDateInfo.setSelected(!trainListDateInfo.isSelected());
                    mTrainTypeAdapter.notifyDataSetChanged();
                    return null;
                }
            });
            trainTypeRe.setAdapter(mTrainTypeAdapter);

            MaxRecyclerView arriveStationRe = view.findViewById(R.id.dialog_ticket_list_advance_filtering_arrive_station_recycle);
            arriveStationRe.setLayoutManager(new GridLayoutManager(context, 3));
            // Arrival and departure station grids work the same way over the station lists built
            // above.
            mArriveStationAdapter = new AdvanceFilteringAdapter(mArriveStation, 2, new Function2<Integer, TrainListDateInfo, Unit>() {
                @Override
                public Unit invoke(Integer path, TrainListDateInfo trainListDateInfo) {

                    trainListDateInfo.setSelected(!trainListDateInfo.isSelected());
                    mArriveStationAdapter.notifyDataSetChanged();
                    return null;
                }
            });
            arriveStationRe.setAdapter(mArriveStationAdapter);

            MaxRecyclerView departureStationRe = view.findViewById(R.id.dialog_ticket_list_advance_filtering_departure_station_recycle);
            departureStationRe.setLayoutManager(new GridLayoutManager(context, 3));
            mDepartureStationAdapter = new AdvanceFilteringAdapter(mDepartureStation, 1, new Function2<Integer, TrainListDateInfo, Unit>() {
                @Override
                public Unit invoke(Integer path, TrainListDateInfo trainListDateInfo) {
                    trainListDateInfo.setSelected(!trainListDateInfo.isSelected());
                    if (mDepartureStationAdapter != null) {
                        mDepartureStationAdapter.notifyDataSetChanged();
                    }
                    return null;
                }
            });
            departureStationRe.setAdapter(mDepartureStationAdapter);

            MaxRecyclerView seatTypeRe = view.findViewById(R.id.dialog_ticket_list_advance_filtering_seat_type_recycle);
            seatTypeRe.setLayoutManager(new GridLayoutManager(context, 3));
            // Seat types are the only list that can reach its adapter as null, as described where
            // it is loaded.
            mSeatTypeAdapter = new AdvanceFilteringAdapter(mSeatType, 3, new Function2<Integer, TrainListDateInfo, Unit>() {
                @Override
                public Unit invoke(Integer path, TrainListDateInfo trainListDateInfo) {
                    trainListDateInfo.setSelected(!trainListDateInfo.isSelected());
                    mSeatTypeAdapter.notifyDataSetChanged();
                    return null;
                }
            });
            seatTypeRe.setAdapter(mSeatTypeAdapter);

            TextView indenty = view.findViewById(R.id.dialog_ticket_list_advance_filtering_indenty);
            // The three toggles are reread from MMKV on every show, so a toggle changed and then
            // cancelled returns to its saved value.
            ticketOnly = MMKV.mmkvWithID("config").decodeBool("ticketsOnlySelect", false);
            standardOnly = MMKV.mmkvWithID("config").decodeBool("standardSelect", false);
            selectOther = MMKV.mmkvWithID("config").decodeBool("selectOther", false);
            // Selected toggles use white text on bg_208cff_4_31_shape, and unselected ones use
            // color_333333 on bg_f6f7f9_4_31_shape. The click cases below switch between the same
            // pairs.
            if (ticketOnly) {
                ticketsOnly.setTextColor(context.getResources().getColor(R.color.white));
                ticketsOnly.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
            } else {
                ticketsOnly.setTextColor(context.getResources().getColor(R.color.color_333333));
                ticketsOnly.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
            }
            if (standardOnly) {
                standardOnlyText.setTextColor(context.getResources().getColor(R.color.white));
                standardOnlyText.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
            } else {
                standardOnlyText.setTextColor(context.getResources().getColor(R.color.color_333333));
                standardOnlyText.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
            }

            if (!selectOther) {
                indenty.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                indenty.setTextColor(context.getResources().getColor(R.color.color_333333));
            } else {
                indenty.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                indenty.setTextColor(context.getResources().getColor(R.color.white));

            }

            // One listener serves all five buttons and tells them apart by view id.
            View.OnClickListener listener = v -> {
                switch (v.getId()) {
                    //  点击取消
                    case R.id.dialog_ticket_list_advance_filtering_title_cancle:
                        // Cancel closes the sheet and reports onCancel without saving. List items
                        // flipped in the adapters stay flipped in the fields, so they reappear on
                        // the next show unless a stored list is loaded over them.
                        if (customDialog != null) {
                            customDialog.dismiss();
                        }
                        callBack.onCancel();
                        listLeft.clear();
                        break;
                    //  点击确定后
                    case R.id.dialog_ticket_list_advance_filtering_title_determine:
                        // Confirm always closes the sheet, but saving, filtering and onDetermine
                        // happen only when there were trains. With an empty train list the caller
                        // receives no callback.
                        if (customDialog != null) {
                            customDialog.dismiss();
                        }
                        if (!trainInfos.isEmpty()) {
                            // Every choice is saved before filtering, so the next show restores
                            // exactly this state.
                            MMKV.mmkvWithID("config").encode("ticketsOnlySelect", ticketOnly);
                            MMKV.mmkvWithID("config").encode("standardSelect", standardOnly);
                            MMKV.mmkvWithID("config").encode("TrainTypeSelects", gson.toJson(mTrainTypeSelects));
                            MMKV.mmkvWithID("config").encode("DepartureTimeSelects", gson.toJson(mDepartureTimeSelects));
                            MMKV.mmkvWithID("config").encode("ArriveStation", gson.toJson(mArriveStation));
                            MMKV.mmkvWithID("config").encode("SeatType", gson.toJson(mSeatType));
                            MMKV.mmkvWithID("config").encode("DepartureStation", gson.toJson(mDepartureStation));
                            MMKV.mmkvWithID("config").encode("selectOther", selectOther);

                            // 可以预订与不可以预订的筛选
                            // 获得左侧列表集合
                            for (TrainInfo listBean : trainInfos) {
                                LogUtil.i(TAG, "showAdvanceFilteringDialog: listBean");
                                // Each train runs through the steps below in order. Any failing
                                // step skips it with continue.
                                ArrayList<SeatInfo> seat_list = listBean.getSeat_list();
                                // 结果标记：由有票/标准筛选决定，不通过的车次直接跳过，各类筛选须全部满足
                                boolean flag1 = true;
                                // 优先考虑有无票的搜索
                                if (ticketOnly) {
                                    // With tickets-only on, a train passes when any seat has a
                                    // ticket_number above zero. An empty number counts as zero,
                                    // and a null or empty seat list fails. A non-empty
                                    // ticket_number must be an integer string for parseInt.
                                    flag1 = false;
                                    if (seat_list != null) {
                                        if (!seat_list.isEmpty()) {
                                            // 有票的搜索
                                            for (SeatInfo seatInfo : seat_list) {
                                                // 有票的情况
                                                int seatTypeNo = 0;
                                                if (!TextUtils.isEmpty(seatInfo.getTicket_number())) {
                                                    seatTypeNo = Integer.parseInt(seatInfo.getTicket_number());
                                                }
                                                if (seatTypeNo > 0) {
                                                    flag1 = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // 只看标准时在有票结果之上继续筛选
                                if (standardOnly && flag1) {
                                    // Runs only when the ticket check passed, so with both
                                    // toggles on both checks must pass.
                                    flag1 = false;
                                    if (seat_list != null) {
                                        if (!seat_list.isEmpty()) {
                                            for (SeatInfo seatInfo : seat_list) {
                                                // A seat with is_exceed 0 counts as within standard,
                                                // and one such seat is enough.
                                                if (seatInfo.is_exceed() == 0) {
                                                    flag1 = true;
                                                    break;
                                                }

                                            }
                                        }
                                    }
                                }

                                // Trains that failed the ticket or standard check skip all the
                                // category filters below.
                                if (!flag1) {
                                    continue;
                                }
                                // 筛选车次类型 G,C 高铁；D 动车；Z,T,K 普通；L,Y,O 其他
                                String trainType = listBean.getTrain_type();
                                // With no type selected every train passes; otherwise the train
                                // passes if any selected type covers its code. Example: G/C and D
                                // selected with train_type "K": both fail and leave false, so the
                                // train is skipped, while "D" breaks out true. The other group
                                // also accepts "O". train_type must be non-null once a type is
                                // selected.
                                boolean trainTypeFlag = true;
                                if (mTrainTypeSelects != null) {
                                    for (TrainListDateInfo trainListDateInfo : mTrainTypeSelects) {
                                        boolean flag = trainListDateInfo.isSelected();
                                        String valueStr = trainListDateInfo.getValueString();
                                        if (flag) {
                                            if ((valueStr.equals("高铁（G/C）") && (trainType.equals("G") || trainType.equals("C"))) || (valueStr.equals("动车（D）") && (trainType.equals("D")))
                                                    || (valueStr.equals("普通（Z/T/K）") && (trainType.equals("Z") || trainType.equals("T") || trainType.equals("K")))
                                                    || (valueStr.equals("其他（L/Y）等") && (trainType.equals("L") || trainType.equals("Y") || trainType.equals("O")))) {
                                                trainTypeFlag = true;
                                                flag1 = true;
                                                break;
                                            }
                                            trainTypeFlag = false;
                                        }
                                    }
                                }
                                if (!trainTypeFlag) {
                                    continue;
                                }

                                // 筛选出发时间 00:00-06:00  06:00-12:00  12:00-18:00  18:00-24:00
                                String departureDateStr = listBean.getFrom_time();
                                // If from_time is null or does not fit the pattern, the parse
                                // fails, the hour stays 0, and the train counts as departing in
                                // 00:00-06:00. Example: a time of 14:30 gives hour 14, which falls
                                // in 12:00-18:00.
                                Date departureDate;
                                int departureTime = 0;
                                try {
                                    departureDate = sdf.parse(departureDateStr);
                                    departureTime = departureDate.getHours();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtil.i("DialogUtil", "showAdvanceFilteringDialog: 时间转化异常");
                                }

                                // Same any-of rule as train type, over half-open hour ranges: hour
                                // 6 belongs to 06:00-12:00, not to 00:00-06:00.
                                boolean departureTimeFlag = true;
                                if (mDepartureTimeSelects != null) {
                                    for (TrainListDateInfo trainListDateInfo : mDepartureTimeSelects) {
                                        boolean flag = trainListDateInfo.isSelected();
                                        String valueStr = trainListDateInfo.getValueString();
                                        if (flag) {
                                            if ((valueStr.equals("00:00-06:00") && departureTime >= 0 && departureTime < 6) || (valueStr.equals("06:00-12:00") && departureTime >= 6 && departureTime < 12)
                                                    || (valueStr.equals("12:00-18:00") && departureTime >= 12 && departureTime < 18) || (valueStr.equals("18:00-24:00") && departureTime >= 18 && departureTime < 24)) {
                                                departureTimeFlag = true;
                                                flag1 = true;
                                                break;
                                            }
                                            departureTimeFlag = false;
                                        }
                                    }
                                }
                                if (!departureTimeFlag) {
                                    continue;
                                }

                                // 筛选出发地
                                boolean departureFlag = true;
                                // Names are compared exactly. The flag is rewritten for each
                                // selected item and the loop stops at the first match, so it ends
                                // false only when selections exist and none of them match.
                                if (mDepartureStation != null) {
                                    for (TrainListDateInfo trainListDateInfo : mDepartureStation) {
                                        boolean flag = trainListDateInfo.isSelected();
                                        if (flag) {
                                            String valueStr = trainListDateInfo.getValueString();
                                            departureFlag = valueStr.equals(listBean.getFrom_station_name());
                                            if (departureFlag) {
                                                flag1 = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!departureFlag) {
                                    continue;
                                }

                                // 筛选到达地
                                boolean arriveFlag = true;
                                // Same exact-name, any-of rule for the arrival station.
                                if (mArriveStation != null) {
                                    for (TrainListDateInfo trainListDateInfo : mArriveStation) {
                                        boolean flag = trainListDateInfo.isSelected();
                                        if (flag) {
                                            String valueStr = trainListDateInfo.getValueString();
                                            arriveFlag = valueStr.equals(listBean.getArrive_station_name());
                                            if (arriveFlag) {
                                                flag1 = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!arriveFlag) {
                                    continue;
                                }
                                // 筛选席别
                                boolean seatTypeFlag = true;
                                // For each selected seat type, the train's seat list is searched
                                // by seat_type_name, and one matching selected type is enough. A
                                // null seat list is searched as empty, so it fails whenever a seat
                                // type is selected.
                                if (mSeatType != null) {
                                    for (TrainListDateInfo trainListDateInfo : mSeatType) {
                                        boolean flag = trainListDateInfo.isSelected();
                                        if (flag) {
                                            seatTypeFlag = false;
                                            for (SeatInfo seatInfo : seat_list != null ? seat_list : new ArrayList<SeatInfo>()) {
                                                String seatValue = seatInfo.getSeat_type_name();
                                                boolean flagTmp = trainListDateInfo.getValueString().equals(seatValue);
                                                if (flagTmp) {
                                                    seatTypeFlag = true;
                                                }
                                                if (flagTmp) {
                                                    break;
                                                }
                                            }
                                            if (seatTypeFlag) {
                                                flag1 = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!seatTypeFlag) {
                                    continue;
                                }
                                // 其它
                                if (selectOther) {
                                    // Keeps only trains whose pullin_by_id_card is exactly "1";
                                    // that field must be non-null while the toggle is on.
                                    if (listBean.getPullin_by_id_card().equals("1")) {
                                        flag1 = true;
                                    } else {
                                        continue;
                                    }
                                }
                                // Reaching here means every category with a selection matched the
                                // train, and the ticket and standard checks already passed above.
                                if (!flag1) {
                                    continue;
                                }
                                // Survivors are added in the order of the original train list.
                                listLeft.add(listBean);

                            }


                            // Called even when nothing matched, in which case the list is empty.
                            callBack.onDetermine(listLeft);
                        }

                        break;
                    // The three toggle buttons only flip their flag and restyle themselves;
                    // nothing is saved until confirm.
                    case R.id.dialog_ticket_list_advance_filtering_tickets_only:
                        if (ticketOnly) {
                            ticketsOnly.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                            ticketsOnly.setTextColor(context.getResources().getColor(R.color.color_333333));
                            ticketOnly = false;
                        } else {
                            ticketsOnly.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                            ticketsOnly.setTextColor(context.getResources().getColor(R.color.white));
                            ticketOnly = true;
                        }
                        break;
                    case R.id.dialog_ticket_list_advance_filtering_standard_only:
                        if (standardOnly) {
                            standardOnlyText.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                            standardOnlyText.setTextColor(context.getResources().getColor(R.color.color_333333));
                            standardOnly = false;
                        } else {
                            standardOnlyText.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                            standardOnlyText.setTextColor(context.getResources().getColor(R.color.white));
                            standardOnly = true;
                        }
                        break;
                    case R.id.dialog_ticket_list_advance_filtering_indenty:
                        if (selectOther) {
                            indenty.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                            indenty.setTextColor(context.getResources().getColor(R.color.color_333333));
                            selectOther = false;
                        } else {
                            indenty.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                            indenty.setTextColor(context.getResources().getColor(R.color.white));
                            selectOther = true;
                        }
                        break;
                    default:
                        break;
                }
            };
            // 设置监听
            cancle.setOnClickListener(listener);
            determine.setOnClickListener(listener);
            ticketsOnly.setOnClickListener(listener);
            standardOnlyText.setOnClickListener(listener);
            indenty.setOnClickListener(listener);

            // Shown only after every view and listener is wired.
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets the filter sheet. It nulls the in-memory lists and adapters, then writes empty
     * strings and false under the same MMKV keys. The next show then finds no stored list and
     * rebuilds defaults from its own arguments.
     */
    public void clearSP() {
        mDepartureStation = null;
        mArriveStation = null;
        mTrainTypeSelects = null;
        mDepartureTimeSelects = null;
        mSeatType = null;
        mTrainTypeAdapter = null;
        mDepartureTimeAdapter = null;
        mDepartureStationAdapter = null;
        mArriveStationAdapter = null;
        mSeatTypeAdapter = null;

        // The booleans are reset to false, the value the loader treats as off.
        MMKV.mmkvWithID("config").encode("selectOther", false);
        MMKV.mmkvWithID("config").encode("SeatType", "");
        MMKV.mmkvWithID("config").encode("ArriveStation", "");
        MMKV.mmkvWithID("config").encode("DepartureStation", "");
        MMKV.mmkvWithID("config").encode("DepartureTimeSelects", "");
        MMKV.mmkvWithID("config").encode("TrainTypeSelects", "");
        MMKV.mmkvWithID("config").encode("ticketsOnlySelect", false);
        MMKV.mmkvWithID("config").encode("standardSelect", false);
    }
}
