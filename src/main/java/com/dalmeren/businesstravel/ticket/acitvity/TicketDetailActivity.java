/*
 * Shows one train-ticket order and runs the actions its state allows. initView binds the views and
 * creates the passenger and contact adapters, then initData fetches the order by id, and setData
 * fills the itinerary, payment, status and button views from the stored bean. Successful submit,
 * re-submit, refund, cancel and change-confirm requests call initData again, so the screen always
 * redraws from a freshly fetched bean. Refund and change share a selection mode on the ticket
 * adapter, with mType recording which of the two the bottom button runs. For business orders, an
 * approval check (approvalResponse) and a reason picked in an in-page panel (mChangeReason) feed
 * the later requests. Unpaid orders booked on the departure day, within two hours of leaving, get
 * a countdown that closes the screen when it ends.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.activity.PayActivity;
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity;
import com.dalmeren.businesstravel.adapter.ChangeRefundReasonAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.request.PlaneChangingRequestBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.config.UrlConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundReason;
import com.dalmeren.businesstravel.hotel.bean.ChangingApprovalResponse;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.ticket.adapter.DialogStopoverStationAdapter;
import com.dalmeren.businesstravel.ticket.adapter.TicketDetailContactsAdapter;
import com.dalmeren.businesstravel.ticket.adapter.TicketDetailDetailInsuranceAdapter;
import com.dalmeren.businesstravel.ticket.adapter.TicketDetailDetailPeopleAdapter;
import com.dalmeren.businesstravel.ticket.adapter.TicketDetailTicketsAdapter;
import com.dalmeren.businesstravel.ticket.bean.DetailInsuranceBean;
import com.dalmeren.businesstravel.ticket.bean.InsuranceBean;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.ticket.bean.QueryStopStationBean;
import com.dalmeren.businesstravel.bean.SongShenResultBean;
import com.dalmeren.businesstravel.ticket.bean.TicketBackPriceBean;
import com.dalmeren.businesstravel.ticket.utils.FastOnclickUtils;
import com.dalmeren.businesstravel.ticket.utils.http.TicketRetrofit;
import com.dalmeren.businesstravel.ticket.weight.DialogUtils;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.QuickClickUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyLinearLayoutManager;
import com.dalmeren.businesstravel.widget.TimeRunTextView;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Inherits mContext, mCommonToolbar, the progress-dialog helpers, error() and login() from
 * BaseActivity. Every network callback below is observed on the main thread, so these fields are
 * only touched from the UI thread.
 */
public class TicketDetailActivity extends BaseActivity {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_stopafter)
    TextView tvStopafter;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_moey)
    ImageView imgMoey;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.rl_bottom_button)
    RelativeLayout rlBottomButton;
    @BindView(R.id.rl_bottom_detail)
    RelativeLayout rlBottomDetail;
    @BindView(R.id.rl_shiji)
    RelativeLayout rl_shiji;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.img_bodycard)
    ImageView img_bodycard;
    @BindView(R.id.rl_tuipiao)
    RelativeLayout rlTuipiao;
    @BindView(R.id.rl_tuihuan)
    RelativeLayout rlTuihuan;
    @BindView(R.id.rl_oversrand)
    RelativeLayout rl_oversrand;
    @BindView(R.id.rl_gaiqian)
    RelativeLayout rl_gaiqian;

    @BindView(R.id.tv_backticket)
    TextView tvBackticket;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_backticket)
    LinearLayout llBackticket;
    @BindView(R.id.detalie_ticketpricke)
    TextView detalieTicketpricke;
    @BindView(R.id.detalie_ticketpeople)
    TextView detalieTicketpeople;
    @BindView(R.id.detalie_serverpricke)
    TextView detalieServerpricke;
    @BindView(R.id.detalie_tuipricke)
    TextView detalieTuipricke;
    @BindView(R.id.detalie_tuipiaopeople)
    TextView detalieTuipiaopeople;
    @BindView(R.id.detalie_tuihuanpricke)
    TextView detalieTuihuanpricke;
    @BindView(R.id.detalie_tuihuanpeople)
    TextView detalieTuihuanpeople;
    @BindView(R.id.tv_failresion)
    TextView tv_failresion;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_resh)
    TextView tvResh;
    @BindView(R.id.tv_proname)
    TextView tvProname;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_startadress)
    TextView tvStartadress;
    @BindView(R.id.tv_endadress)
    TextView tvEndadress;
    @BindView(R.id.tv_trainnum)
    TextView tvTrainnum;
    @BindView(R.id.tv_seatgrade)
    TextView tvSeatgrade;
    @BindView(R.id.tv_startdata)
    TextView tvStartdata;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_alltime)
    TextView tvAlltime;
    @BindView(R.id.tv_overstand)
    TextView tvOverstand;
    @BindView(R.id.tv_enddata)
    TextView tvEnddata;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_affair)
    TextView tvAffair;
    @BindView(R.id.tv_money_price)
    TextView tvMoneyPrice;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.rv_baoxian)
    RecyclerView rvBaoxian;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;
    @BindView(R.id.tv_paynow)
    TextView tv_paynow;
    @BindView(R.id.tv_takenum)
    TextView tv_takenum;
    @BindView(R.id.rv_ticketlist)
    MaxRecyclerView rvTicketlist;
    @BindView(R.id.rv_contacts)
    MaxRecyclerView rv_contacts;
    /**
     * Holds the passenger rows. Its data list is the source that check, checkBackTicket,
     * showDetail, backTicket and ticketChanging read, including the per-row selection flags.
     */
    TicketDetailTicketsAdapter ticketDetail_tickets_adapter;
    TicketDetailContactsAdapter ticketDetail_contacts_adapter;
    @BindView(R.id.tv_exceed_msg)
    TextView tv_exceed_msg;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_gaiqian)
    TextView tvGaiqian;

    @BindView(R.id.order_title)
    TextView mOrderType;

    @BindView(R.id.detalie_gaiqianpricke)
    TextView detalieGaiqianpricke;
    @BindView(R.id.detalie_gaiqianpeople)
    TextView detalieGaiqianpeople;

    /**
     * Looked up in initView with findViewById rather than bound by ButterKnife.
     */
    TextView mTicketCheck;

    @BindView(R.id.ticket_changing_layout)
    RelativeLayout ticketChanging;
    @BindView(R.id.ticket_changing)
    TextView ticketChangingTv;

    /**
     * Read from the "order_id" extra, or from "order_no" when that is empty. Sent as order_id in
     * the detail, approval, cancel, confirm and refund requests.
     */
    private String orderId;

    /**
     * Null until the first detail request succeeds, then replaced on each reload. Only
     * shouStopStation checks it for null; the other click paths assume the detail has already
     * loaded.
     */
    private OrderDeatailBean morderDeatailBean;

    /**
     * The one message popup. showPop and cancelOrderDialog dismiss the old one before making a new
     * one, and the countdown's end dismisses it too.
     */
    private PopupWindow popupWindow;
    /**
     * Set to true when the payment countdown ends. showCloseDialog checks it after attaching the
     * timer listener, so it does not open the warning popup once time is up.
     */
    private boolean Close = false;

    /**
     * Result of the latest changingApproval call, kept after use. When getApply() is true,
     * lossPrice goes through reason selection and refundTicket adds the approval fields to its
     * request.
     */
    private ChangingApprovalResponse approvalResponse;

    /**
     * Views of the in-page reason panel. chooseReason fills and shows it; its cancel and confirm
     * listeners are replaced on every call.
     */
    private ConstraintLayout reasonDialog;
    private RecyclerView reasonRv;
    private TextView cancelTv;
    private TextView confirmTv;
    private TextView title;
    private TextView tip;
    /**
     * Empty until a reason is confirmed in the panel. submitApproval sends it as
     * change_refund_reason, and refundTicket sends it as apply_reason when approval applies.
     */
    private String mChangeReason = "";
    private TimeRunTextView timeTv;

    @Override
    public void initToolBar() {
        // The shared toolbar is hidden because the layout has its own title row, whose back image
        // finishes the activity in onViewClicked.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.color_208cff), 0);
    }

    @Override
    public void initView() {
        // Must run before any @BindView field is used, because it fills all of those fields from
        // the inflated layout.
        ButterKnife.bind(this);
        // These views are not annotated, so they are found here by hand after the content view
        // exists.
        reasonDialog = findViewById(R.id.reason_dialog);
        reasonRv = findViewById(R.id.reason_rv);
        cancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        title = findViewById(R.id.title);
        tip = findViewById(R.id.tip);
        timeTv = findViewById(R.id.time_tv);
        mTicketCheck = findViewById(R.id.ticket_check);
        // Both adapters exist before initData is called, so setData can hand them the server lists
        // when the response arrives.
        initTickets();
        initContacts();
        orderId = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(orderId)) {
            orderId = getIntent().getStringExtra("order_no");
        }
        initData();
        // The "isyuyue" extra shows the reservation notice once, when the screen opens. The order
        // detail is still loaded the same way.
        if (getIntent().getBooleanExtra("isyuyue", false)) {
            subscribeNotify();
        }
    }

    /**
     * Sends {"order_id": orderId} as JSON through queryOrderDetail, on the io scheduler, and
     * handles the reply on the main thread. A success code with non-null data stores the bean and
     * redraws. A success code with null data leaves the current view unchanged. Every path
     * dismisses the progress dialog opened here.
     */
    private void initData() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("order_id", orderId);
        String request = new Gson().toJson(requestMap);
        showProDialog();
        TicketRetrofit.builder()
                .queryOrderDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<OrderDeatailBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<OrderDeatailBean> train) {
                        if (train != null) {
                            if (SUCCESS_RESPONSE.equals(train.getRet_code())) {
                                OrderDeatailBean orderDeatailBean = train.getData();
                                if (orderDeatailBean != null) {
                                    morderDeatailBean = orderDeatailBean;
                                    setData();
                                }
                            } else {
                                ToastUtil.showLong(train.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                        dismissProDialog();

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        dismissProDialog();
                        error(e);
                        ToastUtil.showShort("服务端异常，请稍后再试");
                    }
                });
    }

    private void setData() {

        // "0" is compared from the literal side, so a null travel type falls to the business title
        // instead of throwing.
        if ("0".equals(morderDeatailBean.getTravel_type())) {
            mOrderType.setText("订单详情-因私");
        } else {
            mOrderType.setText("订单详情-因公");
        }


        tv_order_id.setText("订单编号:" + morderDeatailBean.getOrder_id());

        // A tap copies the order id to the clipboard and confirms it with a toast.
        tv_order_id.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            //创建一个新的文本clip对象
            ClipData clip = ClipData.newPlainText("Label", morderDeatailBean.getOrder_id());
            //把clip对象放在剪贴板中
            cmb.setPrimaryClip(clip);
            ToastUtil.showLong("订单号已复制到剪切板");
        });

        // The approval link appears only when the order has at least one approval record. With
        // exactly one record, a tap opens ExamineDetailActivity with flag "0" and that record's
        // apply and handle ids. With several records, a tap opens a chooser popup anchored on the
        // back image. The list is read at tap time from the current bean.
        TextView mExamineNum = findViewById(R.id.examine_num_tv);
        if (morderDeatailBean.getApproval_info_list() != null && morderDeatailBean.getApproval_info_list().size() > 0) {
            mExamineNum.setVisibility(View.VISIBLE);
            mExamineNum.setOnClickListener(v -> {
                if (morderDeatailBean.getApproval_info_list().size() == 1) {
                    startActivity(new Intent(mContext, ExamineDetailActivity.class)
                            .putExtra("flag", "0")
                            .putExtra("id", morderDeatailBean.getApproval_info_list().get(0).getApply_id())
                            .putExtra("h_id", morderDeatailBean.getApproval_info_list().get(0).getHandle_id()));
                } else {
                    PopupWindowUtils.chooseOrderApproval(mContext, imgBack, morderDeatailBean.getApproval_info_list());
                }
            });
        } else {
            mExamineNum.setVisibility(View.GONE);
        }

        //预定人
        tvPeople.setText(
                "预订人:" + morderDeatailBean.getMember_name() + "-" + morderDeatailBean.getSub_department_name());

        tvData.setText("预订时间:" + morderDeatailBean.getOrder_time());

        //出发行程
        tvStartadress.setText(morderDeatailBean.getTrain().getFrom_station_name());
        tvEndadress.setText(morderDeatailBean.getTrain().getArrive_station_name());

        // from_time is used as "yyyy-MM-dd HH:mm:ss". The first ten characters are parsed to get
        // the weekday ("E" pattern), and characters 5 to 9 give the "MM-dd" shown beside it. If
        // parsing fails, the date label keeps its old text.
        String start_time = morderDeatailBean.getTrain().getFrom_time();
        try {
            String s1 = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(start_time.substring(0, 10)));
            tvStartdata.setText(start_time.substring(5, 10) + "  " + s1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Starts after the space and drops the last three characters, so "HH:mm:ss" shows as
        // "HH:mm".
        tvStarttime.setText(start_time.substring(11, start_time.length() - 3));

        String end_time = morderDeatailBean.getTrain().getArrive_time();
        // This starts at index 10, the space, so the label reads " HH:mm" with a leading space.
        // The pay summary built later relies on this text.
        tvEndtime.setText(end_time.substring(10, end_time.length() - 3));

        try {
            String e1 = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(end_time.substring(0, 10)));
            tvEnddata.setText(end_time.substring(5, 10) + "  " + e1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // train_time is a whole number of minutes. For example, 135 gives hour 2 and minu 15,
        // shown as "2时15分". A value of 45 gives hour 0, so only "45分" is shown.
        int time = Integer.parseInt(morderDeatailBean.getTrain().getTrain_time());
        int hour = time / 60;
        int minu = time % 60;

        if (hour > 0) {
            tvAlltime.setText(hour + "时" + minu + "分");
        } else {
            tvAlltime.setText(time + "分");
        }

        tvTrainnum.setText(morderDeatailBean.getTrain().getTrain_code());
        tvSeatgrade.setText(morderDeatailBean.getTrain().getSeat_type_name());

        // The pickup-number line is shown only when the server sends a non-empty ticket number.
        if (!TextUtils.isEmpty(morderDeatailBean.getTicket_no())) {
            tv_takenum.setText("取票号: " + morderDeatailBean.getTicket_no());
            tv_takenum.setVisibility(View.VISIBLE);
        } else {
            tv_takenum.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(morderDeatailBean.getTicket_entrance())) {
            mTicketCheck.setVisibility(View.GONE);
        } else {
            mTicketCheck.setText("检票口:" + morderDeatailBean.getTicket_entrance());
            mTicketCheck.setVisibility(View.VISIBLE);
        }

        // Only the exact string "1" shows the ID-card boarding icon.
        if (morderDeatailBean.getTrain().getPullin_by_id_card().equals("1")) {
            img_bodycard.setVisibility(View.VISIBLE);
        } else {
            img_bodycard.setVisibility(View.GONE);
        }

        // An empty remark keeps whatever text the layout or an earlier load put in tvAffair.
        String delivery_remark = morderDeatailBean.getDelivery_remark();
        if (!TextUtils.isEmpty(delivery_remark)) {
            tvAffair.setText(delivery_remark);
        }

        String exceed_msg = morderDeatailBean.getExceed_msg();
        if (!TextUtils.isEmpty(exceed_msg)) {
            tvOverstand.setText(exceed_msg);
            rl_oversrand.setVisibility(View.VISIBLE);
        } else {
            rl_oversrand.setVisibility(View.GONE);
        }

        // Replaces the adapter lists with the server lists. The button checks and the price panel
        // read the adapter data, not the bean, from here on.
        List<OrderDeatailBean.PassengerListBean> passenger_list = morderDeatailBean.getPassenger_list();

        ticketDetail_tickets_adapter.setNewData(passenger_list);
        ticketDetail_tickets_adapter.notifyDataSetChanged();

        List<OrderDeatailBean.ContactsListBean> contacts_list = morderDeatailBean.getContacts_list();
        ticketDetail_contacts_adapter.setNewData(contacts_list);
        ticketDetail_contacts_adapter.notifyDataSetChanged();

        // Status codes "0" to "2" set fixed labels. For "3", the label depends on pay_type: each
        // pair of listed codes maps to one label, and any unlisted code gets the catch-all label.
        // Any other pay status leaves the previous text.
        String str = morderDeatailBean.getPay_status();
        switch (str) {
            case "0":
                tv_paytype.setText("未支付");
                break;
            case "1":
                tv_paytype.setText("支付中");
                break;
            case "2":
                tv_paytype.setText("支付失败");
                break;
            case "3":
                String paytype = morderDeatailBean.getPay_type();
                switch (paytype) {
                    case "1":
                    case "27":
                        tv_paytype.setText("支付宝");
                        break;
                    case "4":
                    case "28":
                        tv_paytype.setText("微信");
                        break;
                    case "5":
                    case "29":
                        tv_paytype.setText("月结");
                        break;
                    case "10":
                    case "26":
                        tv_paytype.setText("在线支付");
                        break;
                    default:
                        tv_paytype.setText("其他");
                        break;
                }
                break;
        }

        // The actually-paid row is shown only for pay status "3", the same case that names the pay
        // method above.
        if (str.equals("3")) {
            rl_shiji.setVisibility(View.VISIBLE);
        } else {
            rl_shiji.setVisibility(View.GONE);
        }

        // Each order status picks a button layout through showButtonType, a status image, and
        // whether the failure-reason link shows. Statuses "5" and "11" label that link with the
        // failure wording, and "-1" labels it with the rejection wording; the link's click handler
        // chooses its dialog from that text. A status not listed leaves all of these views as they
        // were.
        String pay_status = morderDeatailBean.getStatus();
        switch (pay_status) {
            case "0":
                showButtonType(3);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_shenpizhong);
                // showButtonType(3) has just made tvNext visible; this hides it again, so only the
                // cancel button and the price-detail link remain.
                tvNext.setVisibility(View.GONE);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "1":  //展示 待占座
                showButtonType(1);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_daizhanzuo);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "2":
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_daizhifu);
                // A change order (order_type "2") with nothing left to pay gets the confirm-change
                // layout instead of the pay layout. For example, need_pay_price 0 gives type 4,
                // and any other amount gives type 0.
                if (morderDeatailBean.getOrder_type().equals("2")) {
                    //改签订单无需支付时展示确认改签
                    if (morderDeatailBean.getNeed_pay_price() == 0) {
                        showButtonType(4);
                    } else {
                        showButtonType(0);
                    }
                } else {
                    showButtonType(0);
                }
                tv_failresion.setVisibility(View.GONE);
                break;
            case "3":
                showButtonType(1);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_yiquxiao);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "4":
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_chupiaozhong);
                showButtonType(1);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "5":
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_dingpiaofail);
                showButtonType(1);
                tv_failresion.setVisibility(View.VISIBLE);
                tv_failresion.setText("失败原因");
                break;
            case "6":
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_chupiaochenggong);
                showButtonType(1);
                tv_failresion.setVisibility(View.GONE);
                break;

            case "7":
                showButtonType(1);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_bufentuipiao);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "8":
                showButtonType(1);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_tuipiaochenggong);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "9":
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_bufengaiqian);
                showButtonType(1);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "-1":
                showButtonType(1);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_beibohui);
                tv_failresion.setVisibility(View.VISIBLE);
                tv_failresion.setText("驳回原因");
                break;


            // "00" is the only status that gives the submit-for-approval layout, which is what
            // tv_next's submit branch matches on.
            case "00": //单程待送审
                showButtonType(2);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_order_daisongshen);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "10":
                showButtonType(1);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_gaiqianchenggong);
                tv_failresion.setVisibility(View.GONE);
                break;
            case "11":
                showButtonType(1);
                img_status.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.img_status_gaiqianfail);
                tv_failresion.setVisibility(View.VISIBLE);
                tv_failresion.setText("失败原因");
                break;
            case "12":
                showButtonType(1);
                img_status.setVisibility(View.GONE);
                tv_failresion.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        tvProname.setText(morderDeatailBean.getProject_name());
        // Change orders disable the change button here. For statuses 6 to 11, checkBtnStatus sets
        // the button state again just below.
        tvGaiqian.setEnabled(!morderDeatailBean.getOrder_type().equals("2"));

        // Prepending "" turns the numeric getters into text.
        tv_paynow.setText("" + morderDeatailBean.getActual_pay_price());
        tvMoneyPrice.setText("" + morderDeatailBean.getOrder_total_price());


        // Change orders pass their parent order id to the adapter as text; other orders pass an
        // empty string. The adapter also gets the current order id.
        if (morderDeatailBean.getOrder_type().equals("2")) {
            ticketDetail_tickets_adapter.setParent_order_id("" + morderDeatailBean.getParent_order_id());
        } else {
            ticketDetail_tickets_adapter.setParent_order_id("");
        }
        ticketDetail_tickets_adapter.setOrderid(orderId);
        ticketDetail_tickets_adapter.notifyDataSetChanged();

        // Must run after the adapter holds the new passengers, because its helper checks read the
        // adapter data.
        checkBtnStatus();

        // Only status "2", awaiting payment, can start the near-departure countdown.
        if (TextUtils.equals(pay_status, "2") || TextUtils.equals(pay_status, "2")) {
            showCloseDialog();
        }
    }

    /**
     * 计算两个时间的时间差
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return
     * @throws ParseException
     */
    public static long getTime(String start, String end) throws ParseException {
        // Both strings must match "yyyy-MM-dd HH:mm:ss", or ParseException is thrown. starts holds
        // the parsed end and ends the parsed start, so the result is end minus start in whole
        // minutes, cut toward zero. For example, a 10:00:00 start and an 11:30:59 end give 5459000
        // ms, which becomes 5459 s and then 90 minutes.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 年-月-日 时:分:秒
        Date starts = sdf.parse(end);
        Date ends = sdf.parse(start);// 日期解析
        long a = starts.getTime() - ends.getTime();// 时间差（毫秒）
        return a / 1000 / 60;
    }


    private void checkBtnStatus() {
        // "00" parses to 0 and "-1" to -1, so both fall outside the 6 to 11 range and hide the
        // refund/change row.
        int status = Integer.parseInt(morderDeatailBean.getStatus());

        if (status >= 6 && status < 12) {
            llBackticket.setVisibility(View.VISIBLE);

            // Only order_type "1" can have the change button enabled, and only when check() finds
            // a passenger with status "6". Every other order type gets the grey, disabled button.
            if (morderDeatailBean.getOrder_type().equals("1")) {

                if (check()) {
                    tvGaiqian.setTextColor(Color.parseColor("#FE8F00"));
                    tvGaiqian.setEnabled(true);

                } else {
                    tvGaiqian.setEnabled(false);
                    tvGaiqian.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                tvGaiqian.setEnabled(false); //禁用
                tvGaiqian.setTextColor(Color.parseColor("#999999"));
            }


            if (checkBackTicket()) {
                tvBackticket.setTextColor(Color.parseColor("#208CFF"));
                tvBackticket.setEnabled(true);
            } else {
                tvBackticket.setEnabled(false);
                tvBackticket.setTextColor(Color.parseColor("#999999"));
            }

        } else {
            llBackticket.setVisibility(View.GONE);
        }
    }


    /**
     * 改签
     */
    private boolean check() {
        // Returns true if any passenger row has status "6", and false for an empty list. The loop
        // keeps going after a match, which does not change the result.
        boolean is = false;

        List<OrderDeatailBean.PassengerListBean> reminderdatas = ticketDetail_tickets_adapter.getData();
        for (int i = 0; i < reminderdatas.size(); i++) {
            if (reminderdatas.get(i).getStatus().equals("6")) {
                is = true;
            }
        }

        return is;
    }

    /**
     * 退票
     */
    private boolean checkBackTicket() {
        boolean is = false;

        List<OrderDeatailBean.PassengerListBean> reminderdatas = ticketDetail_tickets_adapter.getData();
        // Change orders also accept status "10" as refundable; other orders accept only "6". For
        // example, a change order with rows ["10","8"] is refundable, but an ordinary order with
        // the same rows is not.
        if (morderDeatailBean.getOrder_type().equals("2")) {
            for (int i = 0; i < reminderdatas.size(); i++) {
                if (reminderdatas.get(i).getStatus().equals("6") || (reminderdatas.get(i).getStatus().equals("10"))) {
                    is = true;
                }
            }

        } else {

            for (int i = 0; i < reminderdatas.size(); i++) {
                if (reminderdatas.get(i).getStatus().equals("6")) {
                    is = true;
                }
            }
        }


        return is;
    }

    private void initContacts() {
        // Nested scrolling is turned off so the list moves with the page scroll instead of
        // scrolling on its own.
        rv_contacts.setLayoutManager(new MyLinearLayoutManager(mContext));
        ticketDetail_contacts_adapter = new TicketDetailContactsAdapter(new ArrayList<>());
        rv_contacts.setAdapter(ticketDetail_contacts_adapter);
        rv_contacts.setNestedScrollingEnabled(false);
    }


    private void initTickets() {
        rvTicketlist.setLayoutManager(new MyLinearLayoutManager(mContext));
        ticketDetail_tickets_adapter = new TicketDetailTicketsAdapter(mContext, new ArrayList<>(), false);
        rvTicketlist.setAdapter(ticketDetail_tickets_adapter);
        rvTicketlist.setNestedScrollingEnabled(false);
    }


    /**
     * Which action the selection bar runs: 1 after the change button, 2 after the refund button, 0
     * before either. It also decides the reason-panel text, the approval bill_type and the
     * approval success message.
     */
    private int mType;


    /**
     * ButterKnife sends all these clicks here. tv_xuzhi has no field and is bound only through
     * this list.
     */
    @OnClick({R.id.img_back, R.id.tv_one, R.id.tv_two, R.id.tv_stopafter, R.id.tv_resh,
            R.id.img_close, R.id.tv_next, R.id.tv_cancle, R.id.tv_failresion, R.id.tv_money_detail, R.id.tv_backticket,
            R.id.tv_gaiqian, R.id.tv_xuzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xuzhi: //查看 退改签须知
                // Opens the refund/change rules page: the H5 host followed by the rules route with
                // app=1.
                startActivity(new Intent(mContext, CommonWebViewActivity.class)
                        .putExtra("title", "退改签须知")
                        .putExtra("url", UrlConfig.H5HostUrl + "sdk_train/#/tgRule?app=1"));
                break;
            case R.id.tv_backticket: //退票
                // mType is set before the notice shows, so it stays 2 even if the dialog is
                // dismissed without confirming. Confirming clears every passenger selection, puts
                // the adapter in refund selection mode (type 2), and swaps the bottom bar for the
                // two-button bar with the refund label.
                mType = 2;
                new com.dalmeren.businesstravel.fragment.CommonDialogFragment.Builder()
                        .header("退改签提示")
                        .message("因12306风控严格，后续退改可能需要您用本人的12306账号登录12306 APP进行退改签操作")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            List<OrderDeatailBean.PassengerListBean> reminderdatas = ticketDetail_tickets_adapter.getData();
                            for (int i = 0; i < reminderdatas.size(); i++) {
                                if (reminderdatas.get(i).isIsselect()) {
                                    reminderdatas.get(i).setIsselect(false);
                                }
                            }
                            ticketDetail_tickets_adapter.setNewData(reminderdatas);
                            ticketDetail_tickets_adapter.setType(2);
                            ticketDetail_tickets_adapter.notifyDataSetChanged();
                            rlBottom.setVisibility(View.GONE);
                            tvTwo.setText("立即退票");
                            rlBottomButton.setVisibility(View.VISIBLE);
                            return null;
                        })
                        .build()
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_cancle:
                // The confirmation opens only when FastOnclickUtils.isFastClick() returns true.
                // Its message warns of a limit of three cancellations a day, and confirming calls
                // cancelOrder.
                if (FastOnclickUtils.isFastClick()) {
                    new com.dalmeren.businesstravel.fragment.CommonDialogFragment.Builder()
                            .message("根据相关规定一天内只有3次取消订单机会,超过3次之后，当日将不能在继续取消")
                            .setPositiveButton("确定", R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                cancelOrder();
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                            .build()
                            .show(getSupportFragmentManager(), "");
                }
                break;


            case R.id.img_back:
                finish();
                break;
            case R.id.img_close:
                rlBottomDetail.setVisibility(View.GONE);
                break;

            case R.id.tv_money_detail:
                showDetail();
                break;
            // Leaves selection mode and restores the normal bottom bar. Selection flags stay set
            // in the data until refund or change mode is entered again.
            case R.id.tv_one:
                ticketDetail_tickets_adapter.setType(0);
                ticketDetail_tickets_adapter.notifyDataSetChanged();
                rlBottom.setVisibility(View.VISIBLE);
                rlBottomButton.setVisibility(View.GONE);
                break;
            /*退改签*/
            case R.id.tv_two:
                // Skipped when QuickClickUtils reports a fast click. With no passenger selected,
                // it toasts the refund wording, even in change mode. Private orders (travel_type
                // "0") go straight to ticketChanging when mType is 1, or to backTicket otherwise.
                // Business orders first call changingApproval with the selected ids, and its reply
                // then runs backTicket or ticketChanging.
                if (!QuickClickUtils.isFastClick()) {
                    List<OrderDeatailBean.PassengerListBean> datalist = ticketDetail_tickets_adapter.getData();
                    List<String> ids = new ArrayList<>();
                    for (int i = 0; i < datalist.size(); i++) {
                        if (datalist.get(i).isIsselect()) {
                            String id = datalist.get(i).getPassenger_id();
                            ids.add(id);
                        }
                    }
                    if (ids.size() <= 0) {
                        ToastUtil.showShort(mContext, "请选择需要退票的人");
                        return;
                    }
                    if (morderDeatailBean.getTravel_type().equals("0")) {
                        if (mType == 1) {
                            ticketChanging();
                        } else {
                            backTicket();
                        }
                    } else {
                        changingApproval(ids);
                    }

                }
                break;
            case R.id.tv_next:

                if (QuickClickUtils.isFastClick()) {
                    return;
                }

                // The branch is picked by the button's current text, which showButtonType sets, so
                // the strings there and here must match exactly.
                String status = tvNext.getText().toString();
                if (status.equals("立即送审")) {
                    // Change orders must first pick a reason; chooseReason(null) later calls
                    // submitApproval. Other orders submit at once with the current mChangeReason,
                    // which is empty unless a reason was confirmed earlier.
                    if (morderDeatailBean.getOrder_type().equals("2")) {
                        chooseReason(null);
                    } else {
                        submitApproval();
                    }
                } else if (status.equals("再次送审")) {
                    // Re-submits with only the order id. On success it toasts the server's prompt
                    // message, if any, and reloads, and the reload's reply closes the progress
                    // dialog.
                    showProDialog();
                    HashMap<String, Object> requestMap = new HashMap<>();
                    requestMap.put("order_id", orderId);
                    String request = new Gson().toJson(requestMap);
                    TicketRetrofit.builder()
                            .generateApprovalOrder(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseResponseObserver<SongShenResultBean>() {
                                @Override
                                protected void onSuccess(ResponseBean<SongShenResultBean> sominodb) {
                                    if (sominodb != null) {
                                        if (SUCCESS_RESPONSE.equals(sominodb.getRet_code())) {
                                            if (sominodb.getData() != null) {
                                                ToastUtil.showShort(sominodb.getData().getPrompt_msg());
                                            }
                                            initData();
                                        } else {
                                            dismissProDialog();
                                            ToastUtil.showLong(sominodb.getRet_msg());
                                        }
                                    } else {
                                        dismissProDialog();
                                        ToastUtil.showShort("服务端异常，请稍后再试");
                                    }
                                }

                                @Override
                                protected void onFailure(Throwable e) {
                                    error(e);
                                }
                            });
                } else if (status.equals("查看明细")) {
                    showDetail();
                } else if (status.equals("立即支付")) {
                    // Rebuilds the weekday, then opens PayActivity with type 2, the booking time,
                    // the order id and the amount due. s1 joins "MM-dd(weekday)  HH:mm" with " -"
                    // and the end-time label, whose leading space makes "HH:mm - HH:mm". s2 is the
                    // train code and "from-to". The personal flag is added only when is_private is
                    // "0". This activity then finishes, and a ParseException means nothing is
                    // launched.
                    String start_time = morderDeatailBean.getTrain().getFrom_time();
                    try {

                        String s1 = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(start_time.substring(0, 10)));
                        tvStartdata.setText(start_time.substring(5, 10) + "  " + s1);
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("time", morderDeatailBean.getBook_success_time());
                        intent.putExtra("order", orderId);
                        intent.putExtra("s1", start_time.substring(5, 10) + "(" + s1 + ")  " + tvStarttime.getText().toString() + " -" + tvEndtime.getText().toString());
                        intent.putExtra("s2", morderDeatailBean.getTrain().getTrain_code() + " " + tvStartadress.getText().toString() + "-" + tvEndadress.getText().toString());
                        intent.putExtra("price", "" + morderDeatailBean.getNeed_pay_price());

                        if (morderDeatailBean.getIs_private().equals("0")) {
                            intent.putExtra("personal", true);
                        }

                        startActivity(intent);
                        finish();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (status.equals("确认改签")) {
                    // Sends the order and member ids to changeConfirmOrder. On success it reloads,
                    // and on an error code or null reply it closes the progress dialog and shows a
                    // toast.
                    HashMap<String, Object> requestMap = new HashMap<>();
                    requestMap.put("order_id", orderId);
                    requestMap.put("member_id", UserManager.getUserId());
                    String request = new Gson().toJson(requestMap);

                    showProDialog();
                    TicketRetrofit.builder()
                            .changeConfirmOrder(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseResponseObserver<String>() {
                                @Override
                                protected void onSuccess(ResponseBean<String> cancelorder) {
                                    if (cancelorder != null) {
                                        if (SUCCESS_RESPONSE.equals(cancelorder.getRet_code())) {
                                            initData();
                                        } else {
                                            dismissProDialog();
                                            ToastUtil.showLong(cancelorder.getRet_msg());
                                        }
                                    } else {
                                        dismissProDialog();
                                        ToastUtil.showShort("服务端异常，请稍后再试");
                                    }
                                }

                                @Override
                                protected void onFailure(Throwable e) {
                                    error(e);
                                }
                            });
                }
                break;
            case R.id.tv_resh:
                initData();
                break;
            case R.id.tv_stopafter:
                shouStopStation();
                break;
            case R.id.tv_failresion:
                // The rejection wording appears only for status "-1". It opens the rejection
                // dialog with the approval number, reviewer and reason message. Any other label
                // shows the server's failure reason in a one-button dialog.
                if (tv_failresion.getText().toString().contains("驳回")) {
                    DialogUtils.getInstance().showTurnDownFaiDialog(mContext, "驳回原因", "" + morderDeatailBean.getApproval_number(),
                            morderDeatailBean.getReviewer(), morderDeatailBean.getReason_msg(), true);
                    return;
                }
                new CommonDialogFragment.Builder()
                        .header("失败原因")
                        .message(morderDeatailBean.getReason())
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                        .build()
                        .show(getSupportFragmentManager(), "");
                break;


            case R.id.tv_gaiqian: //改签

                // Both sides are parsed as yyyy-MM-dd, so only the calendar day is compared. A
                // departure day earlier than today shows the same-day-only notice and does not
                // enter change mode; today or later proceeds.
                mType = 1;
                if (DateUtils.stringToDate("yyyy-MM-dd",
                        morderDeatailBean.getTrain().getFrom_time().split(" ")[0])
                        .compareTo(DateUtils.stringToDate("yyyy-MM-dd",
                                DateUtils.formatDate("yyyy-MM-dd",
                                        new Date(System.currentTimeMillis())))) < 0) {
                    ticketChangeNotify();
                    return;
                }

                // Same setup as refund, except the adapter goes into change mode (type 1) and the
                // bottom button gets the change label.
                new com.dalmeren.businesstravel.fragment.CommonDialogFragment.Builder()
                        .header("退改签提示")
                        .message("因12306风控严格，后续退改可能需要您用本人的12306账号登录12306 APP进行退改签操作")
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            List<OrderDeatailBean.PassengerListBean> reminderdatas = ticketDetail_tickets_adapter.getData();
                            for (int i = 0; i < reminderdatas.size(); i++) {
                                if (reminderdatas.get(i).isIsselect()) {
                                    reminderdatas.get(i).setIsselect(false);
                                }
                            }
                            ticketDetail_tickets_adapter.setNewData(reminderdatas);
                            ticketDetail_tickets_adapter.setType(1);
                            ticketDetail_tickets_adapter.notifyDataSetChanged();
                            rlBottom.setVisibility(View.GONE);
                            tvTwo.setText("立即改签");
                            rlBottomButton.setVisibility(View.VISIBLE);
                            return null;
                        })
                        .build()
                        .show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * One-button notice that changes after departure are allowed only on the departure day; it
     * uses the "dialog" tag.
     */
    public void ticketChangeNotify() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder()
                .header("改签提醒")
                .message("根据12306规定，已发车次只能当天办理改签，超过当天，无法改签");
        builder.setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null);
        CommonDialogFragment dialog1 = builder.build();
        dialog1.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * One-button notice, shown once from initView, that the reservation was submitted and a seat
     * will be taken.
     */
    public void subscribeNotify() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder()
                .header("预约提醒")
                .message("您的预约订单已提交，我们会在第一时间为您占座,请您关注短信提醒。");
        builder.setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null);
        CommonDialogFragment dialog1 = builder.build();
        dialog1.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 改签
     */
    private void ticketChanging() {
        // Takes the selected passenger beans themselves, not only their ids, because the change
        // screen receives the whole objects. With none selected it toasts and stays in selection
        // mode. Otherwise it restores the normal bottom bar, launches TicketChangeActivity with
        // the order's station names, departure day, train code, seat type, apply_detail_id, a flag
        // that is 0 when ticket_no equals "1" and 1 otherwise, and the passengers, then finishes.
        List<OrderDeatailBean.PassengerListBean> datalist = ticketDetail_tickets_adapter.getData();
        List<OrderDeatailBean.PassengerListBean> persons = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            if (datalist.get(i).isIsselect()) {
                persons.add(datalist.get(i));
            }
        }
        if (persons.size() <= 0) {
            ToastUtil.showShort(mContext, "请选择需要改签的人");
            return;
        }
        rlBottom.setVisibility(View.VISIBLE);
        rlBottomButton.setVisibility(View.GONE);

        TicketChangeActivity.launch(this,
                orderId,
                tvStartadress.getText().toString(),
                morderDeatailBean.getTrain().getFrom_time().substring(0, 10),
                morderDeatailBean.getTrain().getTrain_code(),
                morderDeatailBean.getTrain().getSeat_type_name(),
                tvEndadress.getText().toString(),
                morderDeatailBean.getApply_detail_id(),
                "1".equals(morderDeatailBean.getTicket_no()) ? 0 : 1,
                persons);
        finish();
    }


    /**
     * 经停站
     */
    private void shouStopStation() {
        // Does nothing until the order detail has loaded, because the request is built from the
        // train fields.
        if (morderDeatailBean == null) {
            return;
        }
        showProDialog();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("train_code", morderDeatailBean.getTrain().getTrain_code());
        requestMap.put("from_date", morderDeatailBean.getTrain().getFrom_time().substring(0, 10));
        requestMap.put("from_station_name", morderDeatailBean.getTrain().getFrom_station_name());
        requestMap.put("arrive_station_name", morderDeatailBean.getTrain().getArrive_station_name());
        requestMap.put("train_no", morderDeatailBean.getTrain().getTrain_no());
        String request = new Gson().toJson(requestMap);
        UserRetrofit.builder()
                .querStopStationBean(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<QueryStopStationBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<QueryStopStationBean> train) {
                        dismissProDialog();
                        if (train != null) {
                            if (SUCCESS_RESPONSE.equals(train.getRet_code())) {
                                // The last station whose name exactly matches each label wins, and
                                // a name not found leaves its index at 0. For example, stations
                                // [A, B, C, D] with a trip from B to D give start 1 and end 3,
                                // which the adapter uses to mark this trip's part of the route.
                                List<QueryStopStationBean.StationListBean> data = train.getData().getStation_list();
                                int start = 0, end = 0;
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getStation_name().equals(tvStartadress.getText().toString())) {
                                        start = i;
                                    }
                                    if (data.get(i).getStation_name().equals(tvEndadress.getText().toString())) {
                                        end = i;
                                    }
                                }
                                DialogStopoverStationAdapter adapter = new DialogStopoverStationAdapter(data);
                                adapter.setEndPosition(end);
                                adapter.setStartPosition(start);
                                adapter.notifyDataSetChanged();
                                DialogUtils.getInstance().showStopOverStationDialog(mContext, adapter, true);

                            } else if (TOKEN_RESPONSE.equals(train.getRet_code())) {
                                // The token-expired code sends the user to the inherited login
                                // flow instead of showing a message.
                                login();
                            } else {
                                ToastUtil.showLong(train.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        dismissProDialog();
                        error(e);
                        ToastUtil.showShort("服务端异常，请稍后再试");
                    }
                });
    }

    /**
     * Builds the selected ids and a name list with a comma after each name, such as "A,B,", for
     * the loss dialog. With no selection it toasts and stops before any request.
     */
    private void backTicket() {
        List<OrderDeatailBean.PassengerListBean> datalist = ticketDetail_tickets_adapter.getData();
        List<String> ids = new ArrayList<>();
        StringBuffer people = new StringBuffer();
        for (int i = 0; i < datalist.size(); i++) {
            if (datalist.get(i).isIsselect()) {
                String id = datalist.get(i).getPassenger_id();
                ids.add(id);
                people.append(datalist.get(i).getName() + ",");
            }
        }
        if (ids.size() <= 0) {
            ToastUtil.showShort(mContext, "请选择需要退票的人");
            return;
        }
        lossPrice(ids, people.toString());
    }

    /**
     * Sends passenger ids as the original strings under passenger_id_list. The approval fields are
     * added only when the last approval check set getApply(). On success it shows either the
     * awaiting-approval dialog or a plain success toast, leaves selection mode, and reloads the
     * order.
     */
    private void refundTicket(List<String> idlist) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("order_id", orderId);
        requestMap.put("member_id", UserManager.getUserId());
        requestMap.put("passenger_id_list", idlist);
        if (approvalResponse != null && approvalResponse.getApply()) {
            requestMap.put("apply_user_id", approvalResponse.getApply_user_id());
            requestMap.put("approval_apply_type", approvalResponse.getApply_type());
            requestMap.put("predefined_rule_id", approvalResponse.getPredefined_rule_id());
            requestMap.put("apply_reason", mChangeReason);
        }
        String request = new Gson().toJson(requestMap);

        showProDialog();
        TicketRetrofit.builder()
                .refundTicket(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseBean<Object> lossorderdb) {
                        dismissProDialog();
                        if (lossorderdb != null) {
                            if (SUCCESS_RESPONSE.equals(lossorderdb.getRet_code())) {
                                if (approvalResponse != null && approvalResponse.getApply()) {
                                    new CommonDialogFragment.Builder()
                                            .header("送审成功")
                                            .message("审批通过后为您办理退票\n审批结果会短信通知您请注意查收")
                                            .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                                            .build()
                                            .show(getSupportFragmentManager(), "dialog");
                                } else {
                                    ToastUtil.showShort("退票成功");
                                }
                                rlBottom.setVisibility(View.VISIBLE);
                                rlBottomButton.setVisibility(View.GONE);
                                ticketDetail_tickets_adapter.setType(0);
                                ticketDetail_tickets_adapter.notifyDataSetChanged();
                                initData();
                            } else {
                                ToastUtil.showLong(lossorderdb.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                        dismissProDialog();
                    }
                });
    }

    // 试算退票损失费
    private void lossPrice(List<String> idlist, String people) {
        HashMap<String, Object> requestMap = new HashMap<>();
        List<Integer> lists = new ArrayList<>();
        for (int i = 0; i < idlist.size(); i++) {
            lists.add(Integer.parseInt(idlist.get(i)));
        }
        requestMap.put("passenger_ticket_id_list", lists);
        String request = new Gson().toJson(requestMap);

        showProDialog();
        TicketRetrofit.builder()
                .calRefundLoss(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TicketBackPriceBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<TicketBackPriceBean> nimodb) {
                        dismissProDialog();
                        if (nimodb != null) {
                            if (SUCCESS_RESPONSE.equals(nimodb.getRet_code())) {
                                // Shows the selected names with the estimated refund and loss. The
                                // right-hand button continues to chooseReason when approval
                                // applies, which later calls refundTicket with the same ids;
                                // otherwise it calls refundTicket directly.
                                DialogUtils.getInstance().showBackTicketDialog(TicketDetailActivity.this, true,
                                        people, "" + nimodb.getData().getEstimate_refund(), "" + nimodb.getData().getEstimate_loss(),
                                        new DialogUtils.DialogStringBack() {
                                            @Override
                                            public void ClickedRight(String s) {
                                                if (approvalResponse != null && approvalResponse.getApply()) {
                                                    chooseReason(idlist);
                                                } else {
                                                    refundTicket(idlist);
                                                }
                                            }
                                        });

                            } else {
                                ToastUtil.showLong(nimodb.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                        dismissProDialog();
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("order_id", orderId);
        requestMap.put("member_id", UserManager.getUserId());
        String request = new Gson().toJson(requestMap);
        showProDialog("正在取消");
        TicketRetrofit.builder()
                .bookCancelOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseBean<String> cancelorder) {
                        dismissProDialog();
                        if (cancelorder != null) {
                            if (SUCCESS_RESPONSE.equals(cancelorder.getRet_code())) {
                                initData();
                            } else {
                                ToastUtil.showLong(cancelorder.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                        dismissProDialog();
                    }
                });
    }


    /**
     * Sets the bottom buttons for one of five layouts: 0 pay, 1 details only with cancel and the
     * price link hidden, 2 submit, 3 details with cancel, and 4 confirm change. Only case 4 writes
     * tvCancle's text, so its change label stays for later renders on this screen. Any other value
     * changes nothing.
     */
    public void showButtonType(int type) {
        switch (type) {
            case 0:
                tvNext.setBackgroundColor(Color.parseColor("#EF9133"));
                tvNext.setText("立即支付");
                tvNext.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                tvMoneyDetail.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvNext.setBackgroundColor(Color.parseColor("#208CFF"));
                tvNext.setText("查看明细");
                tvNext.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvMoneyDetail.setVisibility(View.GONE);
                break;
            case 2:
                tvNext.setBackgroundColor(Color.parseColor("#EF9133"));
                tvNext.setText("立即送审");
                tvNext.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                tvMoneyDetail.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvNext.setBackgroundColor(Color.parseColor("#EF9133"));
                tvNext.setText("查看明细");
                tvNext.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                tvMoneyDetail.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvCancle.setText("取消改签");
                tvNext.setBackgroundColor(Color.parseColor("#EF9133"));
                tvNext.setText("确认改签");
                tvNext.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                tvMoneyDetail.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void showDetail() {
        rlBottomDetail.setVisibility(View.VISIBLE);
        // Tapping the dimmed area above the panel closes it, the same as the close icon.
        viewTop.setOnClickListener(view -> rlBottomDetail.setVisibility(View.GONE));
        List<OrderDeatailBean.PassengerListBean> reminderdatas = ticketDetail_tickets_adapter.getData();
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < reminderdatas.size(); i++) {
            datas.add(reminderdatas.get(i).getName());
        }

        // Uses the first passenger's ticket price for every row and the total, so there must be at
        // least one passenger. For example, a price of "250.5" for 2 passengers shows 501.0.
        TicketDetailDetailPeopleAdapter detailPeopleAdapter = new TicketDetailDetailPeopleAdapter(datas, reminderdatas.get(0).getTicket_price());
        rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        rvPeople.setAdapter(detailPeopleAdapter);
        detalieTicketpricke.setText("" + Float.parseFloat(reminderdatas.get(0).getTicket_price()) * reminderdatas.size());
        detalieTicketpeople.setText("x" + reminderdatas.size() + "人");


        // Change orders show a zero service fee and charge the change fee only for passengers with
        // status "10". An empty fee counts as 0, and the row shows only when the fee is above 0.
        // For example, a fee of 20 with 3 such passengers shows 60.0.
        if (morderDeatailBean.getOrder_type().equals("2")) {
            detalieServerpricke.setText("0");


            int flag = 0;
            for (int i = 0; i < ticketDetail_tickets_adapter.getData().size(); i++) {
                if (ticketDetail_tickets_adapter.getData().get(i).getStatus().equals("10")) {
                    flag++;
                }
            }

            double price = TextUtils.isEmpty(morderDeatailBean.getChange_fee()) ? 0 : Double.parseDouble(morderDeatailBean.getChange_fee());  //改签费用
            if (!TextUtils.isEmpty(morderDeatailBean.getChange_fee())) {
                if (Float.parseFloat(morderDeatailBean.getChange_fee()) > 0) {
                    rl_gaiqian.setVisibility(View.VISIBLE);
                } else {
                    rl_gaiqian.setVisibility(View.GONE);
                }
            } else {
                rl_gaiqian.setVisibility(View.GONE);
            }

            detalieGaiqianpricke.setText("" + price * flag);
            detalieGaiqianpeople.setText("x" + flag + "人");

        } else {
            rl_gaiqian.setVisibility(View.GONE);
            // Replaces ".00" with ".0", so "5.00" shows as "5.0", like the float totals elsewhere
            // in the panel.
            detalieServerpricke.setText(morderDeatailBean.getService_price().replace(".00", ".0"));
        }

        //退票改签差价
        if (!TextUtils.isEmpty(morderDeatailBean.getChange_difference_refund_price())
                && Float.parseFloat(morderDeatailBean.getChange_difference_refund_price()) > 0) {
            ticketChanging.setVisibility(View.VISIBLE);
            ticketChangingTv.setText(morderDeatailBean.getChange_difference_refund_price());
        } else {
            ticketChanging.setVisibility(View.GONE);
        }

        String tuipricke = morderDeatailBean.getRefund_fee();
        // Counts passengers with status "8". When any exist, refund_fee must parse as a number.
        // The row shows only for a fee above 0, and the total is fee times count; for example, 15
        // for 2 passengers shows 30.0.
        int flag = 0;
        for (int i = 0; i < ticketDetail_tickets_adapter.getData().size(); i++) {
            if (ticketDetail_tickets_adapter.getData().get(i).getStatus().equals("8")) {
                flag++;
            }
        }

        if (flag > 0) {
            double tuipice = Double.parseDouble(tuipricke);
            if (tuipice > 0) {
                rlTuipiao.setVisibility(View.VISIBLE);
            } else {
                rlTuipiao.setVisibility(View.GONE);
            }
            detalieTuipricke.setText("" + tuipice * flag);
            detalieTuipiaopeople.setText("x" + flag + "人");
        } else {
            rlTuipiao.setVisibility(View.GONE);
        }

        String tuihuan = morderDeatailBean.getRefund_fee_price();

        // Reuses the status-"8" count, so the total refund row needs at least one refunded
        // passenger as well as a non-null value. The people label is cleared.
        if (tuihuan != null && flag > 0) {
            rlTuihuan.setVisibility(View.VISIBLE);
            detalieTuihuanpricke.setText(tuihuan);
            detalieTuihuanpeople.setText("");
        } else {
            rlTuihuan.setVisibility(View.GONE);
        }

        boolean isPaid = false;
        if (morderDeatailBean.getPay_status().equals("3")) {
            isPaid = true;
        }
        // The insurance rows come from the first passenger's list and are scaled by the passenger
        // count. Paid status (pay status "3") is passed as 1, otherwise 0, together with the
        // insurance price and the PDF display flag.
        List<InsuranceBean> data = reminderdatas.get(0).getInsurance_list();
        TicketDetailDetailInsuranceAdapter baoxianadapter = new TicketDetailDetailInsuranceAdapter(data,
                reminderdatas.size(), isPaid ? 1 : 0, morderDeatailBean.getInsurance_price(), morderDeatailBean.isDisplay_pdf());
        for (int i = 0; i < morderDeatailBean.getPassenger_list().size(); i++) {
            for (int j = 0; j < morderDeatailBean.getPassenger_list().get(i).getInsurance_list().size(); j++) {
                if (morderDeatailBean.getPassenger_list().get(i).getInsurance_list().get(j).getInsurance_url() != null) {
                    DetailInsuranceBean detailInsuranceBean = new DetailInsuranceBean();
                    detailInsuranceBean.setPeople(morderDeatailBean.getPassenger_list().get(i).getName());
                    detailInsuranceBean.setUrl(morderDeatailBean.getPassenger_list().get(i).getInsurance_list().get(j).getInsurance_url());
                    detailInsuranceBean.setIsonclik(true);
                }
            }
        }

        rvBaoxian.setLayoutManager(new LinearLayoutManager(mContext));
        rvBaoxian.setAdapter(baoxianadapter);
        // Any insurance row callback ignores its two arguments and opens the whole-order insurance
        // popup, anchored on tvAffair.
        baoxianadapter.setCallBack((s, s1) -> PopupWindowUtils.showOderInsurance(mContext, tvAffair, morderDeatailBean));
    }

    //临近发车2小时内的订单，展示支付倒计时
    private void showCloseDialog() {
        // Returns unless there is a booking time and its date part is the same as the departure
        // date.
        String book_success_time = morderDeatailBean.getBook_success_time();
        if (TextUtils.isEmpty(book_success_time)) {
            return;
        }
        String from_time = morderDeatailBean.getTrain().getFrom_time();

        if (!TextUtils.equals(book_success_time.split(" ")[0], from_time.split(" ")[0])) {
            return;
        }

        long ms = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Only hours are compared; minutes are ignored. For example, departure 15:40 at 14:05
        // gives 1 and starts the countdown, while departure 17:10 at 14:59 gives 3 and does
        // nothing. A departure hour already reached gives 0 or less, which is also skipped.
        int time = Integer.parseInt(from_time.split(" ")[1].split(":")[0]) - hour;

        if (time <= 2 && time > 0) {
            String now_time = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            // The 5 * 60 argument is the five-minute limit named in the messages. A result of 0
            // means time is already up, so the expiry popup is shown instead of a countdown.
            if (DateUtils.calcOrderTimeDown(book_success_time, now_time, 5 * 60) == 0) {
                cancelOrderDialog();
                return;
            }
            timeTv.startTime(DateUtils.calcOrderTimeDown(book_success_time, now_time, 5 * 60));

            timeTv.setTimeViewListener(new TimeRunTextView.OnTimeViewListener() {//设置监听，实现接口方法
                @Override
                public void onTimeStart() {//开始计时回调
                }

                @Override
                public void onTimeEnd() {//结束计时回调
                    LogUtil.e("TicketDetail", "自动取消");
                    // When the countdown ends, this flag is set, the activity finishes, and any
                    // open popup is dismissed.
                    Close = true;
                    finish();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });

            if (Close) {
                return;
            }

            // The warning popup's button only closes it, since the listener does nothing.
            showPop("当前车次为临近2小时内车次，支付出票时限为5分钟，请尽快支付出票", () -> {
            });
        }
    }


    //遮罩dialog
    private void cancelOrderDialog() {
        // The old popup is closed first. Pressing the new popup's button cancels the order, and
        // that request's reply reloads the screen.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        showPop("订单超过临近2小时车次确认出票时限5分钟，座位已取消，请重新预订。", () -> {
            cancelOrder();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown once the activity is destroyed.
        timeTv.stopTime();
    }

    //显示弹窗
    private void showPop(String msg, OnBtnClickListener listener) {
        // The popup fills the screen and takes focus, and outside touches are turned off, so the
        // page underneath cannot be used until the button is pressed. tvAlltime serves only as the
        // anchor for placing it in the centre of the window.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View popview = View.inflate(mContext, R.layout.popup_message_dialog, null);
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//显示整个页面
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(tvAlltime, Gravity.CENTER, -2, -2);
        TextView title = popview.findViewById(R.id.title_tv);
        title.setText("温馨提示");
        TextView msg_tv = popview.findViewById(R.id.message_tv);
        msg_tv.setText(msg);
        Button btn = popview.findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            // The popup is dismissed before the listener runs, so a listener that opens another
            // popup is not closed by this dismiss.
            popupWindow.dismiss();
            listener.onBtnClick();
        });
    }

    /**
     * Sends the order id and the current reason to generateApprovalOrder. On success the message
     * depends on mType: 2 gives the refund-after-approval text, and 0 or 1 gives the general text.
     * The order then reloads, and that reply closes the progress dialog.
     */
    private void submitApproval() {
        showProDialog();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("order_id", orderId);
        requestMap.put("change_refund_reason", mChangeReason);
        String request = new Gson().toJson(requestMap);
        TicketRetrofit.builder()
                .generateApprovalOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<SongShenResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<SongShenResultBean> sslist) {
                        if (sslist != null) {
                            if (SUCCESS_RESPONSE.equals(sslist.getRet_code())) {
                                new CommonDialogFragment.Builder()
                                        .header("送审成功")
                                        .message(mType == 2 ? "审批通过后为您办理退票\n审批结果会短信通知您请注意查收" : "审批结果会短信通知您\n请注意查收")
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "dialog");
                                initData();
                            } else {
                                dismissProDialog();
                                ToastUtil.showLong(sslist.getRet_msg());
                            }
                        } else {
                            dismissProDialog();
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                        ToastUtil.showShort("服务端异常，请稍后再试");
                    }
                });
    }

    private void changingApproval(List<String> passengerIds) {
        showProDialog();
        // The request type is fixed at 4. bill_type is 2 for refund (mType 2) and 3 otherwise, and
        // the selected passenger ids go under passenger_member_ids.
        PlaneChangingRequestBean requestBean = new PlaneChangingRequestBean();
        requestBean.setMember_id(UserManager.getUserId());
        requestBean.setType(4);
        if (mType == 2) {
            requestBean.setBill_type(2);
        } else {
            requestBean.setBill_type(3);
        }
        requestBean.setPassenger_member_ids(passengerIds);
        UserRetrofit.builder()
                .changingApproval(new Gson().toJson(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ChangingApprovalResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<ChangingApprovalResponse> data) {
                        dismissProDialog();
                        // Stored before the code is checked, so later refunds use this reply's
                        // apply flag. If can_order is true, the chosen flow continues at once; if
                        // not, the server prompt shows in a dialog that cannot be dismissed
                        // without its button.
                        approvalResponse = data.getData();
                        if (SUCCESS_RESPONSE.equals(data.getRet_code())) {
                            if (approvalResponse.getCan_order()) {
                                if (mType == 2) {
                                    backTicket();
                                } else {
                                    ticketChanging();
                                }
                            } else {
                                new CommonDialogFragment.Builder()
                                        .setCancelable(false)
                                        .message(approvalResponse.getPrompt_msg())
                                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                                        .build()
                                        .show(getSupportFragmentManager(), "dialog");
                            }
                        } else {
                            ToastUtil.showLong(data.getRet_msg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * A non-null id list means refund and asks for apply type "2"; null means change and asks for
     * "3". The panel title and tip, however, are chosen by mType.
     */
    private void chooseReason(List<String> idlist) {
        BasicRequestBean requestBean = new BasicRequestBean();
        if (idlist != null) { // 退票
            requestBean.setApply_type("2");
        } else {
            requestBean.setApply_type("3");
        }

        showProDialog();
        UserRetrofit.builder()
                .trainChangingReason(new Gson().toJson(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ChangeRefundReason>() {
                    @Override
                    protected void onSuccess(ResponseBean<ChangeRefundReason> data) {
                        dismissProDialog();
                        if (SUCCESS_RESPONSE.equals(data.getRet_code())) {
                            if (mType == 2) {
                                title.setText("选择退票原因");
                                tip.setText("根据公司规定本次退票需要审批，请选择退票原因进行送审。");
                            } else {
                                title.setText("选择改签原因");
                                tip.setText("根据公司规定本次改签需要审批，请选择改签原因进行送审。");
                            }
                            reasonDialog.setVisibility(View.VISIBLE);
                            // The reasons flow in rows that wrap, with items stretched to the row
                            // height.
                            FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(mContext);//设置主轴排列方式
                            mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                            mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                            mFlexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                            reasonRv.setLayoutManager(mFlexboxLayoutManager);
                            // The item callback does nothing but return Unit. The choice is read
                            // from getChoose() when confirm is pressed, and -1 means nothing is
                            // selected.
                            ChangeRefundReasonAdapter hotSearchAdapter = new ChangeRefundReasonAdapter(data.getData().getReason_list(), r -> Unit.INSTANCE);
                            reasonRv.setAdapter(hotSearchAdapter);
                            cancelTv.setOnClickListener(v -> reasonDialog.setVisibility(View.GONE));
                            // Confirm stores the chosen reason, hides the panel, then either
                            // refunds the given ids or submits the change for approval. The
                            // listener is replaced on each call, so it always uses the latest id
                            // list.
                            confirmTv.setOnClickListener(v -> {
                                if (hotSearchAdapter.getChoose() == -1) {
                                    ToastUtil.showLong("请选择原因");
                                } else {
                                    mChangeReason = hotSearchAdapter.getItem(hotSearchAdapter.getChoose()).getReason();
                                    reasonDialog.setVisibility(View.GONE);
                                    if (idlist != null) {
                                        refundTicket(idlist);
                                    } else {
                                        submitApproval();
                                    }
                                }
                            });
                        } else {
                            ToastUtil.showLong(data.getRet_msg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }


    /**
     * Called by showPop's button after the popup has been dismissed.
     */
    public interface OnBtnClickListener {
        void onBtnClick();
    }

    @Override
    protected int getContentResId() {
        // The layout resource for this screen, returned to the base activity.
        return R.layout.activity_ticket_detail;
    }
}
