/*
 * Builds and shows the dialogs used while booking train tickets, all from one shared instance: an
 * over-standard reason picker, a refund confirmation, a verifier picker, phone entry, a
 * failed-verification list, stopover stations, travel-standard details, a rejection notice and the
 * ticket-list filter sheet. Each show method builds a new Dialog into customDialog, so
 * dismissDialog and the close buttons act on whichever dialog was shown last. Results go back to
 * callers through the small callback interfaces at the bottom. The filter sheet keeps its chip
 * lists and toggles both in fields and in preferences between calls, and clearSP resets both.
 * setBean supplies the data that the bean-based standard dialog and the over-standard link
 * display.
 */
package com.dalmeren.businesstravel.ticket.weight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean;
import com.dalmeren.businesstravel.bean.respone.TrainStandardsBean;
import com.dalmeren.businesstravel.ticket.adapter.AdvanceFilteringAdapter;
import com.dalmeren.businesstravel.ticket.adapter.DialogCheckPhoneAdapter;
import com.dalmeren.businesstravel.ticket.adapter.DialogOverStandardAdapter;
import com.dalmeren.businesstravel.ticket.adapter.DialogStopoverStationAdapter;
import com.dalmeren.businesstravel.ticket.bean.BookCheckBean;
import com.dalmeren.businesstravel.ticket.bean.CheckOutPeopleBean;
import com.dalmeren.businesstravel.ticket.bean.CheckOutPeopleSelectBean;
import com.dalmeren.businesstravel.ticket.bean.TicketListBean;
import com.dalmeren.businesstravel.ticket.bean.TicketListDateBean;
import com.dalmeren.businesstravel.ticket.bean.TravelStandardBean;
import com.dalmeren.businesstravel.ticket.utils.PixelUtil;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PhoneUtils;
import com.dalmeren.businesstravel.utils.PreferenceUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import com.dalmeren.businesstravel.widget.ItemClickCallBackListener;

/**
 * Lazily created singleton, so every field below lives as long as the process and is shared by all
 * callers. State left by one dialog stays for the next one: the current dialog, the reason pick,
 * and the filter chip lists.
 */
public class DialogUtils {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object,
     * so a second thread cannot see a half-initialised instance through the unsynchronised first
     * null check.
     */
    private static volatile DialogUtils mDialogUtils = null;

    /**
     * Holds only the most recently built dialog. Every show method overwrites it without closing
     * the previous one, and every cancel and close listener closes whatever this field holds at
     * click time.
     */
    Dialog customDialog;

    /**
     * overStand and id are fields of the singleton; each new reason dialog resets them, so a
     * confirm before any pick prompts for a reason.
     */
    private String overStand = null;
    private int id = 0;

    /**
     * Set through setBean and read only by the no-argument showTravelStandardDialog. It stays null
     * until setBean is called, and in that case the dialog shows the "not enabled" message.
     */
    TravelStandardBean bean = null;

    /**
     * Filter chip state for the filter sheet, one list per section. Each list is null until the
     * first filter call and again after clearSP. Between calls it keeps the selections toggled in
     * memory, even when the sheet was cancelled.
     */
    List<TicketListDateBean> mDepartureStation = null;
    List<TicketListDateBean> mArriveStation = null;
    List<TicketListDateBean> mTrainTypeSelects = null;
    List<TicketListDateBean> mDepartureTimeSelects = null;
    List<TicketListDateBean> mSeatType = null;

    /**
     * Recreated on every filter call around the current lists. The item listener refreshes these
     * fields, so it always refreshes the adapters of the sheet built most recently.
     */
    AdvanceFilteringAdapter mTrainTypeAdapter = null;
    AdvanceFilteringAdapter mDepartureTimeAdapter = null;
    AdvanceFilteringAdapter mDepartureStationAdapter = null;
    AdvanceFilteringAdapter mArriveStationAdapter = null;
    AdvanceFilteringAdapter mSeatTypeAdapter = null;

    /**
     * Filter toggles: selectOther limits results to trains whose pullin_by_id_card is "1",
     * ticketOnly to trains with any seat left, and standardOnly to trains with any seat not over
     * standard. Each is reloaded from preferences when the sheet opens and flipped by its button.
     */
    boolean selectOther = false;
    boolean ticketOnly = false;
    boolean standardOnly = false;

    /**
     * Returns the single shared instance, creating it on first use. The class lock is taken only
     * while the instance is still null.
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
     * Safe to call before any dialog exists. Otherwise it closes only the dialog stored last, not
     * earlier ones that are still showing.
     */
    public void dismissDialog() {
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

   /* 超标原因选择弹框
    *
    * Activity activity
    * DialogOverStandardAdapter mAdapter 超标原因列表
    * boolean isCancle 点击外部是否可取消
    * DialogStringBackTwo callback 返回所选原因和原因id
    */
    public void showOverStandardDialog(Activity activity,
                                       final DialogOverStandardAdapter mAdapter,
                                       final boolean isCancle,
                                       final DialogStringBackTwo callback) {
        // Clearing overStand and id on the next lines means a confirm before any row is tapped
        // hits the empty check and shows a toast instead of returning the previous dialog's pick.
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        overStand = null;
        id = 0;
        View mView = View.inflate(activity, R.layout.dialog_overstandard, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(isCancle);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        int width = PixelUtil.dip2px(activity, 320);//自定义手机单位dp转PX
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) customDialog.findViewById(R.id.rv_overstand);
        EditText edOverStand = customDialog.findViewById(R.id.ed_overstand);
        LinearLayout linearLayout = customDialog.findViewById(R.id.ll_qita);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Tapping a row records that row's reason and marks it in the adapter. The full
        // notifyDataSetChanged redraws every row so the earlier highlight clears.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<BookCheckBean.violationBean> mData = mAdapter.getData();
            mAdapter.setSelectPosition(position);
            mAdapter.notifyDataSetChanged();
            overStand = mData.get(position).getReason();
            // Picking the "其他" row shows the free-text box and forces id to 0. Any other row hides
            // the box and takes the row's own id. For example, tapping a row with id 7 and then
            // "其他" leaves id at 0.
            if (mData.get(position).getReason().equals("其他")) {
                linearLayout.setVisibility(View.VISIBLE);
                id = 0;
            } else {
                linearLayout.setVisibility(View.GONE);
                id = mData.get(position).getId();
            }
        });
        recyclerView.setAdapter(mAdapter);
        customDialog.show();
        View cancle = customDialog.findViewById(R.id.tv_cancle);
        cancle.setOnClickListener((view) -> DialogUtils.this.dismissDialog());
        View save = customDialog.findViewById(R.id.tv_right);
        // Confirm does not dismiss the dialog; after a successful callback the caller has to close
        // it, for example through dismissDialog. With a null callback the button does nothing at
        // all.
        save.setOnClickListener((view) -> {
            if (callback != null) {
                if (TextUtils.isEmpty(overStand)) {
                    ToastUtil.showShort("请选择超标原因");
                    return;
                }

                // For "其他" the typed text replaces the reason, and an empty box stops the confirm
                // with a toast. The callback therefore never receives the literal "其他".
                if (overStand.equals("其他")) {
                    String other = edOverStand.getText().toString();
                    if (TextUtils.isEmpty(other)) {
                        ToastUtil.showShort("请输入其他原因");
                        return;
                    } else {
                        overStand = other;
                    }
                }
                // Passes the reason text together with id, which is 0 whenever the reason came
                // from the free-text box.
                callback.ClickedRight(overStand, id);
            }
        });
    }

    /**
     * Shows a refund summary sized to its content, with the passenger names and two price strings.
     * Confirm closes the dialog and then calls back with null. Cancel only closes it.
     */
    public void showBackTicketDialog(Activity activity,final boolean isCancel,
          String name,String price,String newPrice,final DialogStringBack callback){
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View mView = View.inflate(activity, R.layout.dialog_back_ticket_layout, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(isCancel);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        int width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT);

        TextView tv_name = customDialog.findViewById(R.id.tv_name);
        TextView tv_price = customDialog.findViewById(R.id.tv_price);
        TextView tv_sun_price = customDialog.findViewById(R.id.tv_sunprice);
        // Drops the last character, such as a trailing separator: "A,B," becomes "A,B". name must
        // be non-null and non-empty, because substring(0, -1) on an empty string throws.
        name = name.substring(0,name.length()-1);
        tv_name.setText(name);
        tv_price.setText(price);
        tv_sun_price.setText(newPrice);
        View cancle = customDialog.findViewById(R.id.tv_cancle);
        customDialog.show();
        cancle.setOnClickListener((view) -> DialogUtils.this.dismissDialog());
        View save = customDialog.findViewById(R.id.tv_right);
        // Dismisses before calling back, so the callback may open another dialog without it being
        // closed straight away. Nothing happens when callback is null.
        save.setOnClickListener((view) -> {
            if (callback != null) {
                DialogUtils.this.dismissDialog();
                callback.ClickedRight(null);
            }
        });
    }
    //checkphone  select

    /**
     * 核验人选择弹窗
     * Activity activity
     * DialogCheckPhoneAdapter mAdapter
     * callback
     */

    public void showCheckPhoneDialog(Activity activity,
                                     final DialogCheckPhoneAdapter mAdapter,
                                     final boolean isCancel,
                                     final DialogListBack callback) {
        // Multi-select list of people to verify, 345 dp wide. Taps toggle each row's isselect flag
        // on the adapter's own data, so the selection survives in the caller's beans after the
        // dialog closes.
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View mView = View.inflate(activity, R.layout.dialog_checkphone, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(isCancel);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        int width = PixelUtil.dip2px(activity, 345);//自定义手机单位dp转PX
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) customDialog.findViewById(R.id.rv_overstand);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Flips the tapped row's flag and redraws the whole list. Tapping the same row twice
        // returns it to its original state.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<CheckOutPeopleSelectBean> mData = mAdapter.getData();
            mData.get(position).setIsselect(!mData.get(position).isIsselect());
            mAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(mAdapter);
        customDialog.show();
        View cancle = customDialog.findViewById(R.id.tv_cancle);
        cancle.setOnClickListener((view) -> DialogUtils.this.dismissDialog());
        View save = customDialog.findViewById(R.id.tv_right);
        // Copies each selected row into a new CheckOutPeopleBean with name, phone, id type, id
        // number and passenger type, keeping the list order. Unselected rows are skipped.
        save.setOnClickListener((view) -> {
            if (callback != null) {
                List<CheckOutPeopleSelectBean> mData = mAdapter.getData();
                List<CheckOutPeopleBean> outPeopleBeans = new ArrayList<>();

                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isIsselect()) {
                        CheckOutPeopleBean checkOutPeopleBean = new CheckOutPeopleBean();
                        CheckOutPeopleSelectBean selectBean = mData.get(i);
                        checkOutPeopleBean.setName(selectBean.getName());
                        checkOutPeopleBean.setPhone(selectBean.getPhone());
                        checkOutPeopleBean.setId_type(selectBean.getId_type());
                        checkOutPeopleBean.setId_no(selectBean.getId_no());
                        checkOutPeopleBean.setPassenger_type(selectBean.getPassenger_type());
                        outPeopleBeans.add(checkOutPeopleBean);
                    }
                }

                // With at least one person selected, the callback runs first and the dialog closes
                // afterwards. With none selected a toast is shown and the dialog stays open.
                if (outPeopleBeans.size() > 0) {
                    callback.ClickedRight(outPeopleBeans);
                    DialogUtils.this.dismissDialog();
                }else{
                    ToastUtil.showShort("请选择核验人");
                }

            }
        });
    }
    //up phone

    /**
     * 上传手机号码
     * Activity activity
     * isCancel
     * callback
     */

    public void showUpPhoneDialog(Activity activity,
                                  final boolean isCancel,
                                  final DialogStringBack callback) {
        // Phone entry dialog, 309 dp wide. Confirm does not close it, so the caller decides when
        // to dismiss, typically after the upload succeeds.
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View mView = View.inflate(activity, R.layout.dialog_upphone, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(isCancel);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        int width = PixelUtil.dip2px(activity, 309);//自定义手机单位dp转PX
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        EditText editText = customDialog.findViewById(R.id.ed_phone);
        final View cancel = customDialog.findViewById(R.id.tv_cancle);
        cancel.setOnClickListener((view) -> DialogUtils.this.dismissDialog());
        final View confirm = customDialog.findViewById(R.id.tv_right);
        confirm.setOnClickListener((view) -> {
            String phone = editText.getText().toString();
            // Only input accepted by PhoneUtils.isPhoneNumber reaches the callback. Anything else,
            // including empty input, shows a toast and leaves the dialog open.
            if (PhoneUtils.isPhoneNumber(phone)) {
                if (callback != null) {
                    callback.ClickedRight(phone);
                }
            } else {
                ToastUtil.showShort("请输入正确的手机号！");
            }
        });
    }
    // phone fail
    /*
     *手机核验失败乘机人
     * Context activity
     * BaseQuickAdapter mAdapter
     * callback
     */

    public void showPhoneFailDialog(Context activity, BaseQuickAdapter mAdapter,
                                    final boolean isCancel,
                                    final DialogStringBack callback) {
        // Lists failed verifications with whatever adapter the caller supplies, unchanged. Takes a
        // Context rather than an Activity, but the window is still a centered dialog 350 dp wide.
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View mView = View.inflate(activity, R.layout.dialog_phonefail, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(isCancel);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        int width = PixelUtil.dip2px(activity, 350);//自定义手机单位dp转PX
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        RecyclerView recyclerView = customDialog.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);
        View cancle = customDialog.findViewById(R.id.tv_cancle);
        cancle.setOnClickListener((view) -> DialogUtils.this.dismissDialog());
        View save = customDialog.findViewById(R.id.tv_right);
        // Dismisses first and then calls back with null, so a missing callback still closes the
        // dialog.
        save.setOnClickListener((view) -> {
            DialogUtils.this.dismissDialog();
            if (callback != null) {
                callback.ClickedRight(null);
            }
        });
    }


    /**
     * 经停站详情
     * Activity activity
     * DialogStopoverStationAdapter dialogStopoverStationAdapter
     * boolean isCancle
     */
    public void showStopOverStationDialog(final Activity activity,
                                          final DialogStopoverStationAdapter dialogStopoverStationAdapter,
                                          final boolean isCancle) {
        // Fixed 310 x 480 dp window, so a long stop list scrolls inside the RecyclerView instead
        // of growing the dialog. Only the close icon dismisses it by button.
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View mView = View.inflate(activity, R.layout.dialog_stopover_staticon, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(isCancle);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        int width = PixelUtil.dip2px(activity, 310);//自定义手机单位dp转PX
        int height = PixelUtil.dip2px(activity, 480);//自定义手机单位dp转PX
        window.setLayout(width, height);
        RecyclerView recyclerView = (RecyclerView) customDialog.findViewById(R.id.rv_overstand);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(dialogStopoverStationAdapter);
        customDialog.show();
        View img_close = customDialog.findViewById(R.id.img_close);

        img_close.setOnClickListener((view) -> DialogUtils.this.dismissDialog());
    }

    /**
     * Removes duplicates through a HashSet, which does not keep insertion order. Station chips
     * built from the result therefore come out in hash order, not timetable order.
     */
    private ArrayList<String> removeDuplicate(ArrayList<String> list) {
        HashSet<String> h = new HashSet<>(list);
        return new ArrayList<>(h);
    }

    /**
     * 出差标准详情
     * Context activity
     */
    public void showTravelStandardDialog(final Context activity) {
        // Built without the centered style and given a null background, then pinned to the bottom
        // at the full display width so it behaves like a bottom sheet.
        customDialog = new Dialog(activity);
        View mView = View.inflate(activity, R.layout.dialog_travel_standard, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(true);
        Window window = customDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wl.width = width;
        window.setAttributes(wl);

        // Starts with the detail table visible and the message hidden. The branches below swap the
        // two when there is no train standard to show.
        TextView textView = mView.findViewById(R.id.standard_travel_null);
        textView.setVisibility(View.GONE);
        LinearLayout linearLayout = mView.findViewById(R.id.standard_linear);
        linearLayout.setVisibility(View.VISIBLE);
        TextView normal = mView.findViewById(R.id.travel_standard_normal);
        TextView D = mView.findViewById(R.id.travel_standard_d);
        TextView G = mView.findViewById(R.id.travel_standard_g);
        TextView normalNo = mView.findViewById(R.id.dialog_travel_standard_normal_no);
        TextView motorNo = mView.findViewById(R.id.dialog_travel_standard_motor_no);
        TextView gNo = mView.findViewById(R.id.dialog_travel_standard_g_no);

        View close = mView.findViewById(R.id.dialog_travel_standard_close);

        close.setOnClickListener((v) -> {
            if (customDialog != null) {
                customDialog.dismiss();
            }
        });
        // The table is filled only when a bean has been set and it carries train standards. Every
        // other case falls through to the message branch.
        if (bean != null && bean.getTrain_standards() != null) {
            TravelStandardBean.TrainStandardsBean train_standards = bean.getTrain_standards();
            String m_normal_train = train_standards.getNormal_train();
            // A value containing 未 is shown unchanged. Any other value is treated as
            // comma-separated seat codes and turned into names, for example "71,72" becomes
            // "二等座,一等座".
            if (m_normal_train.contains("未")) {
                normal.setText(m_normal_train);
            }else{
                StringBuilder name = spliteString(m_normal_train);
                normal.setText(name);
            }
            String motor_train = train_standards.getMotor_train();
            if (motor_train.contains("未")) {
                D.setText(motor_train);
            }else{
                StringBuilder name = spliteString(motor_train);
                D.setText(name);
            }
            String m_high_train = train_standards.getHigh_train();
            if (m_high_train.contains("未")) {
                G.setText(m_high_train);
            }else{
                StringBuilder name = spliteString(m_high_train);
                G.setText(name);
            }
            // Each control type is an int here and goes through switchString. Values 1 to 3 get
            // labels; any other value leaves the field blank.
            int m_high_con = train_standards.getHigh_control_type();
            gNo.setText(switchString(m_high_con));
            int m_motor_con = train_standards.getMotor_control_type();
            motorNo.setText(switchString(m_motor_con));
            int m_normal_con = train_standards.getNormal_control_type();
            normalNo.setText(switchString(m_normal_con));
        }else{
            // bean 为空时在这里抛出异常，按未启用处理
            try {
                // The flags are checked in order and the first false one picks the message, so a
                // disabled standard wins over a missing traveller or a missing setting.
                if (!bean.isStandard_open_status()) {

                    textView.setText("该业务差旅标准未启用");
                } else if (!bean.getPassenger_permit()) {
                    textView.setText("当前没有选择出行人，需要先选择出行人，才能展示当前出行的差旅标准");
                } else if (!bean.getStandard_set_status()) {
                    textView.setText("该业务未设置差旅标准");
                }
                linearLayout.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }catch (Exception e){
                textView.setText("该业务差旅标准未启用");
                linearLayout.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }

        }
        customDialog.show();
    }

    /**
     * Same bottom sheet, driven by a result bean passed in, not the stored field. bean must be
     * non-null, and when both status flags are true its train standards must be non-null too.
     */
    public void showTravelStandardDialog(final Context activity, TravelStandardResultBean bean) {
        customDialog = new Dialog(activity);
        View mView = View.inflate(activity, R.layout.dialog_travel_standard, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(true);
        Window window = customDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wl.width = width;
        window.setAttributes(wl);

        TextView textView = mView.findViewById(R.id.standard_travel_null);
        textView.setVisibility(View.GONE);
        LinearLayout linearLayout = mView.findViewById(R.id.standard_linear);
        linearLayout.setVisibility(View.VISIBLE);
        TextView normal = mView.findViewById(R.id.travel_standard_normal);
        TextView D = mView.findViewById(R.id.travel_standard_d);
        TextView G = mView.findViewById(R.id.travel_standard_g);
        TextView normalNo = mView.findViewById(R.id.dialog_travel_standard_normal_no);
        TextView motorNo = mView.findViewById(R.id.dialog_travel_standard_motor_no);
        TextView gNo = mView.findViewById(R.id.dialog_travel_standard_g_no);

        View close = mView.findViewById(R.id.dialog_travel_standard_close);

        close.setOnClickListener((v) -> {
            if (customDialog != null) {
                customDialog.dismiss();
            }
        });
        // Disabled is checked before not-set. The detail table is filled only when both flags are
        // true.
        if (!bean.getStandard_open_status()) {

            textView.setText("该业务差旅标准未启用");
            linearLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else if (!bean.getStandard_set_status()) {
            textView.setText("该业务未设置差旅标准");
            linearLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }else{
            TrainStandardsBean train_standards = bean.getTrain_standards();
            String m_normal_train = train_standards.getNormal_train();
            if (m_normal_train.contains("未")) {
                normal.setText(m_normal_train);
            }else{
                StringBuilder name = spliteString(m_normal_train);
                normal.setText(name);
            }
            String motor_train = train_standards.getMotor_train();
            if (motor_train.contains("未")) {
                D.setText(motor_train);
            }else{
                StringBuilder name = spliteString(motor_train);
                D.setText(name);
            }
            String m_high_train = train_standards.getHigh_train();
            if (m_high_train.contains("未")) {
                G.setText(m_high_train);
            }else{
                StringBuilder name = spliteString(m_high_train);
                G.setText(name);
            }
            // In this bean the control types are strings and are parsed here. A non-numeric or
            // null value throws from Integer.parseInt before the dialog is shown.
            int m_high_con = Integer.parseInt(train_standards.getHigh_control_type());
            gNo.setText(switchString(m_high_con));
            int m_motor_con = Integer.parseInt(train_standards.getMotor_control_type());
            motorNo.setText(switchString(m_motor_con));
            int m_normal_con = Integer.parseInt(train_standards.getNormal_control_type());
            normalNo.setText(switchString(m_normal_con));
        }

        customDialog.show();
    }

    /*
     * 把逗号分隔的席别编码转换成以逗号分隔的席别名称
     */
    private StringBuilder spliteString(String str){
        // Codes are split on commas and each known code appends its name plus a comma. Unknown
        // codes, empty parts and codes with surrounding spaces match no case and are skipped
        // silently.
        String[] split = str.split(",");
        StringBuilder sb = new StringBuilder();
        for (String s : split) {
            switch (s) {
                case "0":
                    sb.append("不限,");
                    break;
                case "71":
                    sb.append("二等座,");
                    break;
                case "72":
                    sb.append("一等座,");
                    break;
                case "73":
                    sb.append("特等座,");
                    break;
                case "74":
                    sb.append("商务座,");
                    break;
                case "91":
                    sb.append("硬座,");
                    break;
                case "92":
                    sb.append("硬卧,");
                    break;
                case "93":
                    sb.append("软卧,");
                    break;
                case "95":
                    sb.append("软座,");
                    break;
                case "96":
                    sb.append("动卧,");
                    break;
                case "97":
                    sb.append("无座,");
                    break;
                case "98":
                    sb.append("其他,");
                    break;
                case "99":
                    sb.append("高级软包上,");
                    break;
                case "100":
                    sb.append("高级软包下,");
                    break;
                case "101":
                    sb.append("一等软座,");
                    break;
                case "102":
                    sb.append("二等软座 ,");
                    break;
                case "103":
                    sb.append("一人软包 ,");
                    break;
                case "104":
                    sb.append("高级动卧 ,");
                    break;
                case "105":
                    sb.append("一等卧,");
                    break;
                case "106":
                    sb.append("二等卧,");
                    break;
                case "94":
                    sb.append("高级软卧,");
                    break;
            }
        }
        // Removes the final separator. For an input with no known code the builder stays empty and
        // is returned as is, for example "" gives "".
        if (sb.length()>0){
            sb.deleteCharAt(sb.length()-1);
        }
        return sb;
    }

    /**
     * Maps control-type values 1, 2 and 3 to their labels. Any other value, 0 included, gives an
     * empty string.
     */
    private String switchString(int i) {
        switch (i) {
            case 1:
                return "不限制";
            case 2:
                return "不允许预订";
            case 3:
                return "只做提醒";

            default:
                return "";
        }
    }

    /**
     * 审批驳回提示
     * @param activity
     * @param title
     * @param spnum
     * @param sppeople
     * @param spreson 驳回原因，为空时显示默认提示
     * @param isCancle
     */
    public void showTurnDownFaiDialog(final Context activity,
                                      final String title,final String spnum,
                                      final String sppeople,final String spreson,
                                      final boolean isCancle) {
        // Shows a rejection notice with title, approval number, approver and reason, sized to its
        // content. An empty reason gets a fixed prompt in its place.
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View mView = View.inflate(activity, R.layout.dialog_reject_fail, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(isCancle);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.show();
        TextView tspNum =customDialog.findViewById(R.id.tv_spnum);
        TextView ttitle = customDialog.findViewById(R.id.tv_title);
        TextView tsppeople = customDialog.findViewById(R.id.tv_sppeople);
        TextView tspreason = customDialog.findViewById(R.id.tv_spreson);
        ttitle.setText(title);
        tspNum.setText(spnum);
        tsppeople.setText(sppeople);
        if (TextUtils.isEmpty(spreson)){
            tspreason.setText("未填写驳回原因，有疑问请联系审批人");
        }else{
            tspreason.setText(spreson);
        }
        View cancle = customDialog.findViewById(R.id.tv_cancle);
        // The only button is cancel, which closes the dialog. No callback is offered.
        cancle.setOnClickListener((view) -> DialogUtils.this.dismissDialog());
    }

    /**
     * 筛选弹窗
     * @param trainList
     * @param seatTypeList
     * @param type
     * @param activity
     * @param dialogCallBack
     */
    @SuppressLint("SimpleDateFormat")
    public void showAdvanceFilteringDialog(List<TicketListBean.TrainListBean> trainList,
                                           List<String> seatTypeList,String type,final Context activity,DialogTicketListCallBack dialogCallBack) {

        // Works on a copy so a null or empty input becomes an empty list. The determine button
        // later skips filtering and calling back entirely when this copy is empty.
        List<TicketListBean.TrainListBean> trainList2 = new ArrayList<>();
        if (null != trainList && trainList.size() > 0) {
            trainList2.addAll(trainList);
        }

        // Each section prefers the JSON saved by the last determine. An empty string, which is
        // also what clearSP writes, falls back to the in-memory list or to fresh defaults.
        String trainTypeSelect = PreferenceUtils.getString("TrainTypeSelects", "");
        LogUtil.e("filter999",trainTypeSelect);
        Gson gson = new Gson();

        if (!trainTypeSelect.equals("")) {

            mTrainTypeSelects = gson.fromJson(trainTypeSelect,
                    new TypeToken<List<TicketListDateBean>>() {}.getType());
        }

        // Defaults are used only when nothing was loaded and the field is empty. The G/C and D
        // chips start selected when type is non-empty, for example type "G" preselects both
        // high-speed and D trains.
        if (mTrainTypeSelects == null || mTrainTypeSelects.size()<=0) {
            mTrainTypeSelects = new ArrayList<>();
            TicketListDateBean dateBean = new TicketListDateBean();
            dateBean.setValueString("高铁（G/C）");
            dateBean.setSelected(!TextUtils.isEmpty(type));
            mTrainTypeSelects.add(dateBean);
            TicketListDateBean dateBean2 = new TicketListDateBean();
            dateBean2.setValueString("动车（D）");
            dateBean2.setSelected(!TextUtils.isEmpty(type));
            mTrainTypeSelects.add(dateBean2);
            TicketListDateBean dateBean3 = new TicketListDateBean();
            dateBean3.setValueString("普通（Z/T/K）");
            dateBean3.setSelected(false);
            mTrainTypeSelects.add(dateBean3);
            TicketListDateBean dateBean4 = new TicketListDateBean();
            dateBean4.setValueString("其他（L/Y）等");
            dateBean4.setSelected(false);
            mTrainTypeSelects.add(dateBean4);
        }

        String departureTimeSelect = PreferenceUtils.getString("DepartureTimeSelects", "");

        if (departureTimeSelect != null && !departureTimeSelect.equals("")) {
            mDepartureTimeSelects = gson.fromJson(departureTimeSelect,
                    new TypeToken<List<TicketListDateBean>>() {}.getType());
        }
        // Four fixed departure bands, none selected. The filter below matches them by their exact
        // text, so these labels and the comparisons there must change together.
        if (mDepartureTimeSelects == null || mDepartureTimeSelects.size()<=0) {
            mDepartureTimeSelects = new ArrayList<>();
            TicketListDateBean dateBean = new TicketListDateBean();
            dateBean.setValueString("00:00-06:00");
            dateBean.setSelected(false);
            mDepartureTimeSelects.add(dateBean);
            TicketListDateBean dateBean2 = new TicketListDateBean();
            dateBean2.setValueString("06:00-12:00");
            dateBean2.setSelected(false);
            mDepartureTimeSelects.add(dateBean2);
            TicketListDateBean dateBean3 = new TicketListDateBean();
            dateBean3.setValueString("12:00-18:00");
            dateBean3.setSelected(false);
            mDepartureTimeSelects.add(dateBean3);
            TicketListDateBean dateBean4 = new TicketListDateBean();
            dateBean4.setValueString("18:00-24:00");
            dateBean4.setSelected(false);
            mDepartureTimeSelects.add(dateBean4);

        }

        ArrayList<String> mStartStationList = new ArrayList<>();
        ArrayList<String> mArriveStationList = new ArrayList<>();
        // Departure names are added even when null, while null arrival names are skipped. After
        // deduplication each distinct station becomes one chip.
        for (TicketListBean.TrainListBean trainListBean : trainList2) {
            mStartStationList.add(trainListBean.getFrom_station_name());
            String trainListBeanArrive_station_name = trainListBean.getArrive_station_name();
            if (null != trainListBeanArrive_station_name) {
                mArriveStationList.add(trainListBeanArrive_station_name);
            }

        }

        mStartStationList = removeDuplicate(mStartStationList);
        mArriveStationList = removeDuplicate(mArriveStationList);

        String departurestationSP = PreferenceUtils.getString("DepartureStation", "");
        if (!departurestationSP.equals("")) {
            mDepartureStation = gson.fromJson(departurestationSP,
                    new TypeToken<List<TicketListDateBean>>() {}.getType());
        }
        // A list saved from an earlier train list is reused as is, so its chips can name stations
        // that are absent from the current trainList.
        if (mDepartureStation == null || mDepartureStation.size() <= 0) {
            mDepartureStation = new ArrayList<>();
            for (String s : mStartStationList) {
                LogUtil.i("DialogUtils", "showAdvanceFilteringDialog: name:" + s);
                TicketListDateBean dateBean = new TicketListDateBean();
                dateBean.setSelected(false);
                dateBean.setValueString(s);
                mDepartureStation.add(dateBean);
            }
        }

        String arriveStationSp = PreferenceUtils.getString("ArriveStation", "");
        if (!arriveStationSp.equals("")) {
            mArriveStation = gson.fromJson(arriveStationSp,
                    new TypeToken<List<TicketListDateBean>>() {}.getType());
        }
        if (mArriveStation == null || mArriveStation.size() <= 0) {
            mArriveStation = new ArrayList<>();
            for (String arriveStation : mArriveStationList) {
                TicketListDateBean dateBean = new TicketListDateBean();
                dateBean.setValueString(arriveStation);
                dateBean.setSelected(false);
                mArriveStation.add(dateBean);
            }
        }

        String seatTypeSp = PreferenceUtils.getString("SeatType", "");
        if (!seatTypeSp.equals("")) {
            mSeatType = gson.fromJson(seatTypeSp,
                    new TypeToken<List<TicketListDateBean>>() {}.getType());
        }
        // Unlike the other sections only null is replaced here; an empty loaded list stays empty
        // unless seatTypeList supplies names below.
        if (mSeatType == null) {
            mSeatType = new ArrayList<>();
        }
        List<String> seatTypeList2 = new ArrayList<>();
        if (seatTypeList != null && seatTypeList.size() > 0) {
            seatTypeList2.addAll(seatTypeList);
        }

        // Seat-type defaults are built only from a non-empty seatTypeList. With an empty list,
        // mSeatType stays as loaded or as left by an earlier call, or empty if neither exists.
        if (seatTypeList2.size() > 0) {
            if (mSeatType == null || mSeatType.size() <= 0) {
                mSeatType = new ArrayList<>();
                for (String s : seatTypeList2) {
                    TicketListDateBean dateBean = new TicketListDateBean();
                    dateBean.setValueString(s);
                    dateBean.setSelected(false);
                    mSeatType.add(dateBean);
                }

            }
        }



        // Collects the trains that pass the filter. It is final so the click listener can fill it,
        // and cancel clears it.
        final List<TicketListBean.TrainListBean> screenResult = new ArrayList<>();

        // Touches outside do not cancel this sheet, so it closes only through its cancel or
        // determine buttons, and every close runs one of the two callbacks when dismissed that
        // way.
        customDialog = new Dialog(activity);
        View mView = View.inflate(activity, R.layout.dialog_ticket_list_advance_filtering, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(false);
        Window window = customDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wl.width = width;
        window.setAttributes(wl);

        // Pattern used to parse each train's from_time for the departure-time bands, for example
        // "yyyy-MM-dd HH:mm" text yields its HH as the hour.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        TextView titleCancle = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_title_cancle);
        TextView titleDetermine = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_title_determine);
        TextView ticketsOnly = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_tickets_only);
        TextView standardOnlyView = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_standard_only);


        MaxRecyclerView departureTimeRecycle = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_departure_time_recycle);
        departureTimeRecycle.setLayoutManager(new GridLayoutManager(activity,3));
        // The second constructor argument is a section code handed back to the shared listener: 1
        // departure station, 2 arrival station, 3 seat type, 4 train type, 5 departure time.
        mDepartureTimeAdapter = new AdvanceFilteringAdapter(activity,5,R.layout.item_dialog_advance_filtering,mDepartureTimeSelects);
        departureTimeRecycle.setAdapter(mDepartureTimeAdapter);
        MaxRecyclerView trainTypeRecycle = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_train_type_recycle);
        trainTypeRecycle.setLayoutManager(new GridLayoutManager(activity,3));
        mTrainTypeAdapter = new AdvanceFilteringAdapter(activity,4,R.layout.item_dialog_advance_filtering,mTrainTypeSelects);
        trainTypeRecycle.setAdapter(mTrainTypeAdapter);
        MaxRecyclerView arriveStationRecycle = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_arrive_station_recycle);
        arriveStationRecycle.setLayoutManager(new GridLayoutManager(activity,3));
        mArriveStationAdapter = new AdvanceFilteringAdapter(activity,2,R.layout.item_dialog_advance_filtering,mArriveStation);
        arriveStationRecycle.setAdapter(mArriveStationAdapter);
        MaxRecyclerView departureStationRecycle = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_departure_station_recycle);
        departureStationRecycle.setLayoutManager(new GridLayoutManager(activity,3));
        mDepartureStationAdapter = new AdvanceFilteringAdapter(activity,1,R.layout.item_dialog_advance_filtering,mDepartureStation);
        departureStationRecycle.setAdapter(mDepartureStationAdapter);
        MaxRecyclerView seatTypeRecycle = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_seat_type_recycle);
        seatTypeRecycle.setLayoutManager(new GridLayoutManager(activity,3));
        mSeatTypeAdapter = new AdvanceFilteringAdapter(activity,3,R.layout.item_dialog_advance_filtering,mSeatType);
        seatTypeRecycle.setAdapter(mSeatTypeAdapter);

        // Flips the tapped chip in the list for that section code and redraws that adapter.
        // Nothing is saved until determine, so toggles made before a cancel stay only in memory.
        ItemClickCallBackListener listener = (type12, position) -> {
            LogUtil.i("DialogUtils", "onItemClick: type:" + type12);

            switch (type12) {
                case 1:
                    TicketListDateBean dateBean1 = mDepartureStation.get(position);
                    dateBean1.setSelected(!dateBean1.isSelected());
                    mDepartureStationAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    TicketListDateBean dateBean2 = mArriveStation.get(position);
                    dateBean2.setSelected(!dateBean2.isSelected());
                    mArriveStationAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    TicketListDateBean dateBean3 = mSeatType.get(position);
                    dateBean3.setSelected(!dateBean3.isSelected());
                    mSeatTypeAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    TicketListDateBean dateBean4 = mTrainTypeSelects.get(position);
                    dateBean4.setSelected(!dateBean4.isSelected());
                    mTrainTypeAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    TicketListDateBean dateBean5 = mDepartureTimeSelects.get(position);
                    dateBean5.setSelected(!dateBean5.isSelected());
                    mDepartureTimeAdapter.notifyDataSetChanged();
                    break;
            }
        };
        mTrainTypeAdapter.setListener(listener);
        mDepartureTimeAdapter.setListener(listener);
        mArriveStationAdapter.setListener(listener);
        mDepartureStationAdapter.setListener(listener);
        mSeatTypeAdapter.setListener(listener);

        TextView indenty = mView.findViewById(R.id.dialog_ticket_list_advance_filtering_indenty);

        // Restores the three toggles from preferences and paints each button blue with white text
        // when on, or grey with dark text when off.
        ticketOnly = PreferenceUtils.getBoolean("ticketsOnlySelect", false);
        standardOnly = PreferenceUtils.getBoolean("standardSelect", false);
        selectOther = PreferenceUtils.getBoolean("selectOther", false);
        if (ticketOnly) {
            ticketsOnly.setTextColor(activity.getResources().getColor(R.color.white));
            ticketsOnly.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
        } else {
            ticketsOnly.setTextColor(activity.getResources().getColor(R.color.color_333333));
            ticketsOnly.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
        }

        if (standardOnly) {
            standardOnlyView.setTextColor(activity.getResources().getColor(R.color.white));
            standardOnlyView.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
        } else {
            standardOnlyView.setTextColor(activity.getResources().getColor(R.color.color_333333));
            standardOnlyView.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
        }

        if (!selectOther) {
            indenty.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
            indenty.setTextColor(activity.getResources().getColor(R.color.color_333333));
        } else {
            indenty.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
            indenty.setTextColor(activity.getResources().getColor(R.color.white));
        }

        // One handler for all five buttons, dispatched by view id. Each toggle button swaps its
        // colours and flips its field together, so what is shown and the state match.
        View.OnClickListener listenerClick = view -> {
            switch (view.getId()) {
                case R.id.dialog_ticket_list_advance_filtering_indenty:
                    if (selectOther) {
                        indenty.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                        indenty.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        selectOther = false;
                    } else {
                        indenty.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                        indenty.setTextColor(activity.getResources().getColor(R.color.white));
                        selectOther = true;
                    }
                    break;
                case R.id.dialog_ticket_list_advance_filtering_standard_only:
                    if (standardOnly) {
                        standardOnlyView.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                        standardOnlyView.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        standardOnly = false;
                    } else {
                        standardOnlyView.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                        standardOnlyView.setTextColor(activity.getResources().getColor(R.color.white));
                        standardOnly = true;
                    }
                    break;
                case R.id.dialog_ticket_list_advance_filtering_tickets_only:
                    if (ticketOnly) {
                        ticketsOnly.setBackgroundResource(R.drawable.bg_f6f7f9_4_31_shape);
                        ticketsOnly.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        ticketOnly = false;
                    } else {
                        ticketsOnly.setBackgroundResource(R.drawable.bg_208cff_4_31_shape);
                        ticketsOnly.setTextColor(activity.getResources().getColor(R.color.white));
                        ticketOnly = true;
                    }
                    break;
                // Cancel closes the sheet, tells the caller, and empties the result list.
                // Preferences are left untouched.
                case R.id.dialog_ticket_list_advance_filtering_title_cancle:
                    if (customDialog != null) {
                        customDialog.dismiss();
                    }
                    dialogCallBack.onCancel();
                    screenResult.clear();
                    break;
                // Determine always closes the sheet, but only a non-empty train list saves the
                // selections, runs the filter and calls onDetermine. With an empty list the caller
                // receives no callback.
                case R.id.dialog_ticket_list_advance_filtering_title_determine:
                    if (customDialog != null) {
                        customDialog.dismiss();
                    }
                    if (trainList2.size() > 0) {
                        PreferenceUtils.put("ticketsOnlySelect", ticketOnly);
                        PreferenceUtils.put("standardSelect", standardOnly);
                        PreferenceUtils.put("TrainTypeSelects", gson.toJson(mTrainTypeSelects));
                        PreferenceUtils.put("DepartureTimeSelects", gson.toJson(mDepartureTimeSelects));
                        PreferenceUtils.put("ArriveStation", gson.toJson(mArriveStation));
                        PreferenceUtils.put("SeatType", gson.toJson(mSeatType));
                        PreferenceUtils.put("DepartureStation", gson.toJson(mDepartureStation));
                        // All five chip lists and the three toggles are saved here, so the next
                        // sheet opens with these selections.
                        PreferenceUtils.put("selectOther", selectOther);

                        for (TicketListBean.TrainListBean listBean : trainList2) {
                            LogUtil.i("DialogUtils", "showAdvanceFilteringDialog: listBean");
                            List<TicketListBean.TrainListBean.SeatListBean> seatList1 = listBean.getSeat_list();
                            boolean isTicketsOnly = true;
                            // With the toggle on, a train passes only if at least one seat has
                            // ticket_number above 0. A train with an empty seat list then fails.
                            if (ticketOnly) {
                                isTicketsOnly = false;
                                for (TicketListBean.TrainListBean.SeatListBean seatListBean : seatList1) {
                                    if (seatListBean.getTicket_number() > 0) {
                                        isTicketsOnly = true;
                                        break;
                                    }
                                }
                            }

                            boolean standard = true;
                            // With the toggle on, a train passes only if at least one seat has
                            // is_exceed equal to 0.
                            if (standardOnly) {
                                standard = false;
                                for (TicketListBean.TrainListBean.SeatListBean seatListBean : seatList1) {
                                    if (seatListBean.getIs_exceed() == 0) {
                                        standard = true;
                                        break;
                                    }
                                }
                            }

                            // 以下各项：没有选中任何条件时不过滤，否则命中任一选中条件即可
                            boolean trainType = true;
                            // Example: with the G/C and D chips selected, a "D" train fails the
                            // G/C test, briefly sets false, then matches D and breaks with true.
                            // The last chip also accepts "O" trains even though its label lists
                            // only L and Y.
                            String filteringTrainType = listBean.getTrain_type();
                            for (TicketListDateBean dateBean : mTrainTypeSelects) {
                                boolean dateBeanSelect = dateBean.isSelected();
                                String dateBeanValueString = dateBean.getValueString();
                                if (dateBeanSelect) {
                                    if ((dateBeanValueString.equals("高铁（G/C）")) && (filteringTrainType.equals("G") ||
                                            filteringTrainType.equals("C"))) {
                                        trainType = true;
                                        break;
                                    } else if ((dateBeanValueString.equals("动车（D）")) && (filteringTrainType.equals("D"))) {
                                        trainType = true;
                                        break;
                                    } else if ((dateBeanValueString.equals("普通（Z/T/K）")) && (
                                            filteringTrainType.equals("Z") ||
                                                    filteringTrainType.equals("T") || filteringTrainType.equals("K"))
                                    ) {
                                        trainType = true;
                                        break;
                                    } else if ((dateBeanValueString.equals("其他（L/Y）等")) && (
                                            filteringTrainType.equals("L") ||
                                                    filteringTrainType.equals("Y") || filteringTrainType.equals("O"))
                                    ) {
                                        trainType = true;
                                        break;
                                    } else {
                                        trainType = false;
                                    }
                                }
                            }
                            if (!trainType) {
                                continue;
                            }

                            boolean departureTime = true;
                            // A from_time that does not match the formatter's pattern counts as
                            // hour 0, so it passes only when the 00:00-06:00 band is selected or
                            // no band is.
                            String filteringTime = listBean.getFrom_time();
                            int depHour = 0;
                            try {
                                Date fTimeDate = formatter.parse(filteringTime);
                                depHour = fTimeDate.getHours();
                            } catch (Exception e) {
                                LogUtil.i("DialogUtil", "showAdvanceFilteringDialog: 时间转化异常");
                                depHour = 0;
                            }

                            // Bands are half-open on the hour: a train leaving at 06:30 has hour 6
                            // and falls in 06:00-12:00, not 00:00-06:00.
                            for (TicketListDateBean dateBean : mDepartureTimeSelects) {
                                boolean dateBeanSelect = dateBean.isSelected();
                                String dateBeanValueString = dateBean.getValueString();
                                if (dateBeanSelect) {
                                    if ((dateBeanValueString.equals("00:00-06:00")) && (depHour >= 0 && depHour < 6)) {
                                        departureTime = true;
                                        break;
                                    } else if ((dateBeanValueString.equals("06:00-12:00")) && (depHour >= 6 && depHour < 12)) {
                                        departureTime = true;
                                        break;
                                    } else if ((dateBeanValueString.equals("12:00-18:00")) && (depHour >= 12 && depHour < 18)) {
                                        departureTime = true;
                                        break;
                                    } else if ((dateBeanValueString.equals("18:00-24:00")) && (depHour >= 18 && depHour < 24)) {
                                        departureTime = true;
                                        break;
                                    } else {
                                        departureTime = false;
                                    }
                                }
                            }
                            if (!departureTime) {
                                continue;
                            }

                            boolean departureStation = true;
                            // A train passes if its departure station name equals any selected
                            // chip. With no chip selected it passes, and the arrival station check
                            // below works the same way.
                            for (TicketListDateBean dateBean : mDepartureStation) {
                                if (dateBean.isSelected()) {
                                    departureStation = dateBean.getValueString().equals(listBean.getFrom_station_name());
                                    if (departureStation) {
                                        break;
                                    }
                                }
                            }
                            if (!departureStation) {
                                continue;
                            }

                            boolean arriveStation = true;
                            for (TicketListDateBean dateBean : mArriveStation) {
                                if (dateBean.isSelected()) {
                                    arriveStation = dateBean.getValueString().equals(listBean.getArrive_station_name());
                                    if (arriveStation) {
                                        break;
                                    }
                                }
                            }
                            if (!arriveStation) {
                                continue;
                            }

                            // A train passes if any selected seat-type chip equals the
                            // seat_type_name of any of its seats. The inner loop stops at the
                            // first matching seat.
                            boolean seatType = true;
                            for (TicketListDateBean dateBean : mSeatType) {
                                if (dateBean.isSelected()) {
                                    boolean seatMatched = false;
                                    for (TicketListBean.TrainListBean.SeatListBean seatListBean : seatList1) {
                                        String seat_type_name = seatListBean.getSeat_type_name();
                                        if (dateBean.getValueString().equals(seat_type_name)) {
                                            seatMatched = true;
                                            break;
                                        }
                                    }
                                    seatType = seatMatched;
                                    if (seatMatched) {
                                        break;
                                    }
                                }
                            }
                            if (!seatType) {
                                continue;
                            }

                            // With selectOther on, only trains whose pullin_by_id_card is exactly
                            // "1" pass. A null value there would throw.
                            boolean pullinByIdCard = true;
                            if (selectOther) {
                                pullinByIdCard = false;
                                if (listBean.getPullin_by_id_card().equals("1")) {
                                    pullinByIdCard = true;
                                }
                            }

                            // Trains failing the earlier section checks were already skipped by
                            // continue, so only the three toggle results remain to combine here.
                            if (isTicketsOnly && standard && pullinByIdCard) {
                                screenResult.add(listBean);
                            }
                        }

                        // Hands back the same list object the cancel branch clears, in the
                        // original train order.
                        dialogCallBack.onDetermine(screenResult);


                    }
                    break;
            }
        };

        titleCancle.setOnClickListener(listenerClick);
        titleDetermine.setOnClickListener(listenerClick);
        ticketsOnly.setOnClickListener(listenerClick);
        standardOnlyView.setOnClickListener(listenerClick);
        indenty.setOnClickListener(listenerClick);

        customDialog.show();

    }

    /**
     * Stores the standard shown by the no-argument showTravelStandardDialog. Pass null to show the
     * "not enabled" message there.
     */
    public void setBean(TravelStandardBean bean) {
        this.bean = bean;
    }

    /**
     * Explains why a seat is over standard and ends with a tappable link that opens the stored
     * travel standard. Outside touches close it.
     */
    public void overStandardDialog(Context activity,String reson) {
        customDialog = new Dialog(activity, R.style.CenterDialogStyle);
        View mView = View.inflate(activity, R.layout.dialog_over_standard, null);
        customDialog.setContentView(mView);
        customDialog.setCanceledOnTouchOutside(true);
        Window window = customDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        int width = PixelUtil.dip2px(activity, 310);//自定义手机单位dp转PX
        int height = PixelUtil.dip2px(activity, 229);//自定义手机单位dp转PX
        window.setLayout(width, height);
        customDialog.show();
        View dialog_over_standard_close = mView.findViewById(R.id.dialog_over_standard_close);
        dialog_over_standard_close.setOnClickListener((view) -> {
            if (customDialog != null) {
                customDialog.dismiss();
            }
        });
        TextView textView = mView.findViewById(R.id.dialog_over_standard_detail);

        // The link closes this dialog and opens the standard sheet from the stored bean.
        // updateDrawState recolours the link text after the default link styling is applied.
        ClickableSpan clickSp = new ClickableSpan() {
            @Override

            public void onClick(@NonNull View widget) {
                LogUtil.i("DialogUtils", "onClick: ");
                if (customDialog != null) {
                    customDialog.dismiss();
                    // The field is cleared before a new dialog is assigned to it, so the sheet
                    // opened next is the only dialog customDialog refers to.
                    customDialog = null;
                }
                showTravelStandardDialog(activity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.color_208cff));
            }
        };
        // Reasons that are empty or shorter than 5 characters are replaced by the default
        // explanation text.
        if (TextUtils.isEmpty(reson) || reson.length()<5){
            reson = "根据您选择的出行人中最高职级的差旅标准限制。当前车型急坐席已超标。若对差旅标准有疑问可以在火车票列表页右上角的\"差旅标准\"按钮，查看此次出行的最高差旅标准。";
        }
        String s = reson + "差旅标准。";
        SpannableString spannableString = new SpannableString(s);
        // The suffix "差旅标准。" is 5 characters, so the span runs from length-5 to length-1 and
        // covers the four words but not the full stop. For example, a 10-character reason gives a
        // 15-character s with the span over 10 to 14.
        spannableString.setSpan(clickSp, s.length() - 5, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, so the
        // link would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }
    /**
     * Resets the filter sheet completely: the in-memory chip lists and adapters become null, and
     * every saved selection goes back to empty or false, so the next sheet builds fresh defaults.
     */
    public void clearSP(){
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
        // The lists are saved as empty strings, which is the value the load checks treat as
        // "nothing saved".
        PreferenceUtils.put("selectOther", false);
        PreferenceUtils.put("SeatType", "");
        PreferenceUtils.put("ArriveStation", "");
        PreferenceUtils.put("DepartureStation", "");
        PreferenceUtils.put("DepartureTimeSelects","");
        PreferenceUtils.put("TrainTypeSelects","");
        PreferenceUtils.put("ticketsOnlySelect", false);
        PreferenceUtils.put("standardSelect", false);

    }
    // 常见回调接口
    public interface DialogStringBack {
        /**
         * Single-string result. The refund and failed-verification dialogs pass null, and the
         * phone dialog passes the validated number.
         */
        void ClickedRight(String s);
    }

    // 常见回调接口
    public interface DialogListBack {
        /**
         * Receives the verifiers picked in showCheckPhoneDialog, never an empty list.
         */
        void ClickedRight(List<CheckOutPeopleBean> list);
    }

    // 常见回调接口
    public interface DialogStringBackTwo {
        /**
         * Receives the over-standard reason text and its id. The id is 0 when the reason was typed
         * under "其他".
         */
        void ClickedRight(String s, int id);
    }

}
