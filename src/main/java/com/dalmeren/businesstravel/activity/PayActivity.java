/*
 * Runs the checkout screen for an order already created upstream, whose number, price, time and
 * four summary lines arrive as intent extras. initView loads those extras and either shows the
 * personal payment options at once or asks the server which channels apply, and both paths end in
 * setData, which fills the text and starts the countdown. The radio group records the chosen
 * channel in payChannel, and the pay button then sends the order to approval or to one of four pay
 * requests. Type 1 orders are checked with orderPayVerify before paying. Success, from the monthly
 * request or from a PAY_SUCCESS local broadcast, goes through goPaySuccessActivity.
 */
package com.dalmeren.businesstravel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.changfunfly.businesstravel.R;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity;
import com.dalmeren.businesstravel.activity.hotel.paysafetycheck.PayCheckActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneDoubleListActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneLowPriceActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneOrderListActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneSingleListActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.request.PayRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.PayChannelResultBean;
import com.dalmeren.businesstravel.bean.respone.PlanePayVerifyResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.respone.WxPayResponse;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.pay.AliPayUtil;
import com.dalmeren.businesstravel.utils.WXPayUtils;
import com.dalmeren.businesstravel.ticket.acitvity.TicketDetailActivity;
import com.dalmeren.businesstravel.ticket.acitvity.TicketOrderListActivity;
import com.dalmeren.businesstravel.ticket.utils.http.TicketRetrofit;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.TimeRunTextView;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order number passed on to every pay, verify, approval and cancel request and to the detail
     * and success screens. Depending on the endpoint it is sent as order_no, order_id or
     * business_id.
     */
    private String order_no;
    /**
     * Order kind from the "type" extra, 1 when absent. Type 1 takes the plane screens and flight
     * channel flags, type 2 the ticket screens and train flags, and any other value mostly falls
     * back to the plane screens.
     */
    private int mType;
    /**
     * The four text extras are shown on this screen and forwarded unchanged to AliPayUtil and to
     * the success screen, so that screen can repeat the order summary.
     */
    private String orderPrice, orderTime, text1, text2, text3, text4;
    /**
     * isExamine switches a type 1 order to approval instead of payment. isTrainClose picks the
     * short countdown and the auto-cancel dialog. isPersonal skips the channel request and shows
     * the three non-monthly options.
     */
    private boolean isExamine, isChange, isTrainClose, isPersonal;
    private CardView payCv;
    private Button btn;
    private ImageView backIv, homeIv;
    private TextView priceTv, payQuickTv, payQuickTv2, orderDetailTv, orderDetailTv1,
            tv1, tv2, tv3, tv4;
    private TimeRunTextView timeTv;

    private LinearLayout layout1;
    private RadioGroup rg;
    private RadioButton rb1, rb2, rb3, rb4;
    private View line, line2, line3;

    /**
     * Selected channel: 0 means nothing picked yet and blocks the pay button, 1 is monthly, 2 is
     * payYeePay, 3 is payAli and 4 is payWx. Only the radio group listener sets it.
     */
    private int payChannel = 0;
    /**
     * Set when the train countdown ends while the fragment manager has already saved state.
     * onResume then shows the cancel dialog, because showing it at that moment is not allowed.
     */
    private boolean pendingCancelDialog;

    @Override
    public void initToolBar() {
        // The page draws its own back and home icons, so the shared toolbar is hidden and the
        // status bar is made transparent with dark icons.
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        // Sent each time the screen is built, before any extras are read, so local listeners learn
        // that an order reached the pay step.
        Intent intent = new Intent("ORDER_SUCCESS");
        AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent);
        mType = getIntent().getIntExtra("type", 1);
        isExamine = getIntent().getBooleanExtra("ex", false);
        order_no = getIntent().getStringExtra("order");
        orderPrice = getIntent().getStringExtra("price");
        orderTime = getIntent().getStringExtra("time");

        text1 = getIntent().getStringExtra("s1");
        text2 = getIntent().getStringExtra("s2");
        text3 = getIntent().getStringExtra("s3");
        text4 = getIntent().getStringExtra("s4");
        isPersonal = getIntent().getBooleanExtra("personal", false);

        payCv = findViewById(R.id.pay_cv);

        homeIv = findViewById(R.id.home_iv);
        backIv = findViewById(R.id.back_iv);
        priceTv = findViewById(R.id.price_tv);
        payQuickTv = findViewById(com.dalmeren.businesstravel.R.id.pay_quick_tv);
        payQuickTv2 = findViewById(com.dalmeren.businesstravel.R.id.pay_quick_tv2);
        timeTv = findViewById(R.id.time_tv);
        orderDetailTv = findViewById(com.dalmeren.businesstravel.R.id.order_detail_tv);
        orderDetailTv1 = findViewById(com.dalmeren.businesstravel.R.id.order_detail_tv1);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(com.dalmeren.businesstravel.R.id.tv3);
        tv4 = findViewById(com.dalmeren.businesstravel.R.id.tv4);

        rg = findViewById(R.id.rg);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        line = findViewById(R.id.line);
        line2 = findViewById(com.dalmeren.businesstravel.R.id.line2);
        line3 = findViewById(com.dalmeren.businesstravel.R.id.line3);

        btn = findViewById(R.id.btn);
        layout1 = findViewById(R.id.layout1);
        // Listeners are attached before the channel request starts, so a selection is recorded
        // even while the request is in flight.
        initListener();

        // Personal orders never query the server: monthly pay is hidden and the other three
        // options are forced visible before setData runs. Other orders wait for getPayChannel,
        // which reaches setData through setPayType once the server responds.
        if (isPersonal) {
            rb1.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.VISIBLE);
            rb4.setVisibility(View.VISIBLE);
            setData();
        } else {
            getPayChannel();
        }

        // Registered here and unregistered in onDestroy. A PAY_SUCCESS broadcast from elsewhere in
        // the app completes checkout through broadcastReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS");
        AppUtil.getLocalBroadcastManager(mContext).registerReceiver(broadcastReceiver, filter);
    }

    private void setData() {
        // Drops the ".00" suffix, so "128.00" shows as "128", while "128.50" stays unchanged
        // because the text does not contain ".00".
        priceTv.setText(orderPrice.replace(".00", ""));
        tv1.setText(text1);
        tv2.setText(text2);
        // The third and fourth lines are shown only when they have text. An empty or null extra
        // leaves those views in their layout state.
        if (!TextUtils.isEmpty(text3)) {
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(text3);
        }
        if (!TextUtils.isEmpty(text4)) {
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(text4);
        }
        switch (mType) {
            case 1:
                // In approval mode the payment card is hidden and the button is relabeled, and
                // onClick then sends the order to createExamineOrder instead of paying.
                if (isExamine) {
                    payCv.setVisibility(View.GONE);
                    btn.setText("立即送审");
                }
                isChange = getIntent().getBooleanExtra("parent", false);
                break;
            case 2:
                isTrainClose = getIntent().getBooleanExtra("train_close", false);
                break;
            default:
                break;
        }
        // Without an order time no countdown starts and neither end-of-time handler can fire.
        // calcOrderTimeDown receives the order time, the current time in the same pattern, and a
        // limit of 300 for train-close orders or 1800 otherwise.
        if (!TextUtils.isEmpty(orderTime)) {
            String now = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            if (isTrainClose) {
                timeTv.startTime(DateUtils.calcOrderTimeDown(orderTime, now, 300));
                timeTv.setTimeViewListener(new TimeRunTextView.OnTimeViewListener() {
                    @Override
                    public void onTimeStart() {

                    }

                    @Override
                    public void onTimeEnd() {
                        LogUtil.e("mxb777", "自动取消");
                        // The dialog cannot be dismissed without confirming, and confirming
                        // cancels the order on the server. It waits for onResume if the page
                        // is in the background.
                        runOnUiThread(() -> {
                            // isStateSaved is true after onSaveInstanceState, where showing a
                            // DialogFragment would fail, so the request is parked in
                            // pendingCancelDialog until onResume.
                            if (getSupportFragmentManager().isStateSaved()) {
                                pendingCancelDialog = true;
                            } else {
                                cancelOrderDialog();
                            }
                        });
                    }
                });
            } else {
                LogUtil.e("mxb999", "orderTime===" + orderTime);
                timeTv.startTime(DateUtils.calcOrderTimeDown(orderTime, now, 1800));
                timeTv.setTimeViewListener(new TimeRunTextView.OnTimeViewListener() {
                    @Override
                    public void onTimeStart() {

                    }

                    @Override
                    public void onTimeEnd() {
                        // When the long countdown ends, a type 1 order stays on screen with the
                        // timer hidden and a warning text, while every other type closes the page.
                        if (mType == 1) {
                            runOnUiThread(() -> {
                                payQuickTv.setText("请尽快完成支付，否则订单可能会被取消");
                                payQuickTv2.setVisibility(View.GONE);
                                timeTv.setVisibility(View.GONE);
                            });
                        } else {
                            finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Chooses which channel options are visible, then always falls through to setData. Personal
     * orders ignore both flags. For other orders a true monthPay shows the monthly option, and a
     * false personalPay hides the other three options and all separators.
     */
    private void setPayType(boolean monthPay, boolean personalPay) {
        if (isPersonal) {
            rb1.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

            rb2.setVisibility(View.VISIBLE);
            rb3.setVisibility(View.VISIBLE);
            rb4.setVisibility(View.VISIBLE);

            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        } else {
            if (monthPay) {
                rb1.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
            if (!personalPay) {
                rb2.setVisibility(View.GONE);
                rb3.setVisibility(View.GONE);
                rb4.setVisibility(View.GONE);

                // This runs after the monthPay block, so with monthPay true and personalPay false
                // the monthly option stays visible but its separator line is hidden again.
                line.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
            }
        }
        setData();
    }

    /**
     * Asks the server which channels this member may use, then sends the flags for the current
     * order type to setPayType. A type other than 1 or 2 passes false for both, which hides every
     * personal option.
     */
    private void getPayChannel() {
        BasicRequestBean basicRequestBean = new BasicRequestBean();
        basicRequestBean.setMember_id(UserManager.getUserId());
        String json = new Gson().toJson(basicRequestBean);
        showProDialog();
        UserRetrofit.builder()
                .getPayChannel(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PayChannelResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<PayChannelResultBean> t) {
                        dismissProDialog();
                        if (t != null) {
                            // Only a success code reaches setPayType and setData. A token code
                            // goes to login, and any other code just shows the server message,
                            // which leaves the price and timer unset.
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                boolean monthPay = false;
                                boolean personalPay = false;
                                switch (mType) {
                                    case 1:
                                        monthPay = t.getData().isFlight_month_pay();
                                        personalPay = t.getData().isFlight_personal_pay();
                                        break;
                                    case 2:
                                        monthPay = t.getData().isTrain_month_pay();
                                        personalPay = t.getData().isTrain_personal_pay();
                                        break;
                                    default:
                                        break;
                                }
                                setPayType(monthPay, personalPay);
                            } else if (TOKEN_RESPONSE.equals(t.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        homeIv.setOnClickListener(this);
        orderDetailTv.setOnClickListener(this);
        orderDetailTv1.setOnClickListener(this);
        btn.setOnClickListener(this);

        // payChannel changes only when the user checks an option, so a page that opens with
        // nothing checked keeps 0 until a tap.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        payChannel = 1;
                        break;
                    case R.id.rb2:
                        payChannel = 2;
                        break;
                    case R.id.rb3:
                        payChannel = 3;
                        break;
                    case R.id.rb4:
                        payChannel = 4;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Leaving asks for confirmation. On confirm, the order list activities are closed
                // through MainApplication, a list for the order type is opened (the ticket list
                // with model 2), and this page finishes. Cancel does nothing.
                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                        .message("确认退出？")
                        .setPositiveButton("确认", com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> {
                            MainApplication.getInstance().finishActivity(PlaneOrderListActivity.class, TicketOrderListActivity.class);
                            Intent listIntent;
                            if (mType == 1) {
                                listIntent = new Intent(mContext, PlaneOrderListActivity.class);
                            } else if (mType == 2) {
                                listIntent = new Intent(mContext, TicketOrderListActivity.class);
                                listIntent.putExtra("model", 2);
                            } else {
                                listIntent = new Intent(mContext, PlaneOrderListActivity.class);
                            }
                            startActivity(listIntent);
                            finish();
                            return null;
                        })
                        .setNegativeButton("取消", com.dalmeren.businesstravel.R.drawable.bg_white_6_208cff_1_shape, com.dalmeren.businesstravel.R.color.color_208cff, () -> null)
                        .build();
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.home_iv:
                // The home icon and the system back key both show the same notice popup instead of
                // leaving the page directly.
                PopupWindowUtils.showPayFinishNotice(mContext, homeIv);
                break;
            case com.dalmeren.businesstravel.R.id.order_detail_tv:
            // Both detail links open the detail screen for the order type with order_no, then
            // close this page, so returning from the detail does not come back to checkout.
            case com.dalmeren.businesstravel.R.id.order_detail_tv1: {
                Intent intent;
                if (mType == 1) {
                    intent = new Intent(mContext, PlaneOrderDetailActivity.class);
                } else if (mType == 2) {
                    intent = new Intent(mContext, TicketDetailActivity.class);
                } else {
                    intent = new Intent(mContext, PlaneOrderDetailActivity.class);
                }
                intent.putExtra("order_no", order_no);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.btn:
                // Approval mode applies only to type 1 and needs no channel. Any other path needs
                // a selection first.
                if (mType == 1 && isExamine) {
                    createExamineOrder();
                } else {
                    if (payChannel == 0) {
                        ToastUtil.showLong("请选择支付方式");
                        return;
                    }
                    // Type 1 orders never pay directly from here: orderPayVerify checks payability
                    // on the server and then runs the same channel switch. Type 2 and others go
                    // straight to the switch below.
                    if (mType == 1) {
                        orderPayVerify();
                        return;
                    }
                    switch (payChannel) {
                        case 1:
                            // When AppConfig.MONTH_PAY_SMS is "1", monthly pay first opens
                            // PayCheckActivity with request code 100, and onActivityResult calls
                            // payMonth only on RESULT_OK.
                            if ("1".equals(AppConfig.MONTH_PAY_SMS)) {
                                startActivityForResult(new Intent(this, PayCheckActivity.class), 100);
                            } else {
                                payMonth();
                            }
                            break;
                        case 2:
                            // An empty sign starts the first payYeePay attempt. The follow-up
                            // dialog may repeat the call with "1" or "0".
                            payYeePay("");
                            break;
                        case 3:
                            payAli();
                            break;
                        case 4:
                            payWx();
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * 支付校验接口
     */
    public void orderPayVerify() {
        // Sends member and order number to the plane verify endpoint. If the data reports is_pay,
        // it runs the channel switch. Otherwise it posts ORDER_PAY_FAILED and offers only a
        // non-cancelable dialog that leads to the order detail.
        BasicRequestBean basicRequestBean = new BasicRequestBean();
        basicRequestBean.setMember_id(UserManager.getUserId());
        basicRequestBean.setOrder_no(order_no);
        String json = new Gson().toJson(basicRequestBean);

        showProDialog();
        UserRetrofit.builder()
                .planePayVerify(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PlanePayVerifyResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<PlanePayVerifyResultBean> t) {
                        dismissProDialog();
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                if (t.getData().isIs_pay()) {
                                    // Every outcome here, except the not-payable one, also asks
                                    // MainApplication to finish the plane search list activities,
                                    // so they are not left behind this page.
                                    MainApplication.getInstance().finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
                                    // This repeats the channel dispatch from onClick, including
                                    // the PayCheckActivity step for monthly pay, because the type
                                    // 1 path returns before reaching that switch.
                                    if (payChannel == 1) {
                                        if ("1".equals(AppConfig.MONTH_PAY_SMS)) {
                                            startActivityForResult(new Intent(PayActivity.this, PayCheckActivity.class), 100);
                                        } else {
                                            payMonth();
                                        }
                                    } else if (payChannel == 2) {
                                        payYeePay("");
                                    } else if (payChannel == 3) {
                                        payAli();
                                    } else if (payChannel == 4) {
                                        payWx();
                                    }
                                } else {
                                    // The not-payable branch does not close the search lists. The
                                    // user can only confirm, which opens the plane order detail
                                    // and closes this page.
                                    EventBus.getDefault().post("ORDER_PAY_FAILED");
                                    CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                            .setCancelable(false)
                                            .message(t.getRet_msg())
                                            .setPositiveButton(getString(com.dalmeren.businesstravel.R.string.i_know), com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> {
                                                Intent intent = new Intent(mContext, PlaneOrderDetailActivity.class);
                                                intent.putExtra("order_no", order_no);
                                                startActivity(intent);
                                                finish();
                                                return null;
                                            })
                                            .build();
                                    dialog.show(getSupportFragmentManager(), "");
                                }
                            } else if (TOKEN_RESPONSE.equals(t.getRet_code())) {
                                MainApplication.getInstance().finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
                                login();
                            } else {
                                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                        .setCancelable(false)
                                        .message(t.getRet_msg())
                                        .setPositiveButton(getString(com.dalmeren.businesstravel.R.string.i_know), com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> {
                                            MainApplication.getInstance().finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
                                            finish();
                                            return null;
                                        })
                                        .build();
                                dialog.show(getSupportFragmentManager(), "");
                            }
                        } else {
                            MainApplication.getInstance().finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        MainApplication.getInstance().finishActivity(PlaneSingleListActivity.class, PlaneDoubleListActivity.class, PlaneLowPriceActivity.class);
                        error(e);
                    }
                });
    }

    /**
     * Requests prepared payment parameters for the order, sent as business_id, and hands them to
     * WXPayUtils. The timestamp is concatenated into a string and the package value is the fixed
     * "Sign=WXPay". Completion is expected to come back through the PAY_SUCCESS broadcast rather
     * than through this observer.
     */
    private void payWx() {
        PayRequestBean pay = new PayRequestBean();
        pay.setMember_id(UserManager.getUserId());
        pay.setBusiness_id(order_no);
        String json = new Gson().toJson(pay);

        showProDialog();
        UserRetrofit.builder()
                .payWx(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WxPayResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<WxPayResponse> t) {
                        dismissProDialog();
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                new WXPayUtils.WXPayBuilder()
                                        .setAppId(t.getData().getAppid())
                                        .setPartnerId(t.getData().getMch_id())
                                        .setPrepayId(t.getData().getPrepay_id())
                                        .setPackageValue("Sign=WXPay")
                                        .setNonceStr(t.getData().getNonce_str())
                                        .setTimeStamp("" + t.getData().getTimestamp())
                                        .setSign(t.getData().getSign())
                                        .build()
                                        .toWXPayNotSign(mContext);
                            } else if (TOKEN_RESPONSE.equals(t.getRet_code())) {
                                login();
                            } else {
                                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                        .message(t.getRet_msg())
                                        .setPositiveButton(getString(com.dalmeren.businesstravel.R.string.i_know), com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> null)
                                        .build();
                                dialog.show(getSupportFragmentManager(), "");
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Requests an order string for the order, with pay channel "APP", and passes it to
     * AliPayUtil.payV2 together with the order type, number and four text lines.
     */
    private void payAli() {
        PayRequestBean pay = new PayRequestBean();
        pay.setMember_id(UserManager.getUserId());
        pay.setOrder_id(order_no);
        pay.setPay_channel("APP");
        Gson gson = new Gson();
        String json = gson.toJson(pay);

        showProDialog();
        UserRetrofit.builder()
                .payAli(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                // The response is turned back into JSON so the data field can be
                                // read as a string whatever its declared type. The string is cut
                                // to start at "alipay_sdk".
                                String s = gson.toJson(response);
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String data = jsonObject.optString("data");
                                    // If "alipay_sdk" is absent, or data is missing so optString
                                    // gives an empty string, indexOf returns -1 and substring(-1)
                                    // throws. The catch below then shows the response message in a
                                    // dialog instead of launching payment.
                                    data = data.substring(data.indexOf("alipay_sdk"));
                                    AliPayUtil.payV2(mContext, data, mType, order_no, text1, text2, text3, text4);
                                } catch (Exception e) {
                                    CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                            .message(response.getRet_msg())
                                            .setPositiveButton(getString(com.dalmeren.businesstravel.R.string.i_know), com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> null)
                                            .build();
                                    dialog.show(getSupportFragmentManager(), "");
                                }
                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                login();
                            } else {
                                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                        .message(response.getRet_msg())
                                        .setPositiveButton(getString(com.dalmeren.businesstravel.R.string.i_know), com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> null)
                                        .build();
                                dialog.show(getSupportFragmentManager(), "");
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Charges the order to the monthly account. Success is reported directly in the response, so
     * this is the only channel that opens the success screen from its own callback.
     */
    private void payMonth() {
        PayRequestBean pay = new PayRequestBean();
        pay.setMember_id(UserManager.getUserId());
        pay.setOrder_id(order_no);
        pay.setPay_channel("APP");
        String json = new Gson().toJson(pay);

        showProDialog();
        UserRetrofit.builder()
                .payMonth(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                ToastUtil.showLong("支付成功");
                                goPaySuccessActivity();
                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                login();
                            } else {
                                CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                                        .message(response.getRet_msg())
                                        .setPositiveButton(getString(com.dalmeren.businesstravel.R.string.i_know), com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> null)
                                        .build();
                                dialog.show(getSupportFragmentManager(), "");
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Sends the order with the given pay_sign. A success response carries in ret_msg the URL of a
     * card-payment web page, which CommonWebViewActivity opens.
     */
    private void payYeePay(String paySign) {
        PayRequestBean pay = new PayRequestBean();
        pay.setMember_id(UserManager.getUserId());
        pay.setOrder_id(order_no);
        pay.setPay_channel("APP");
        pay.setPay_sign(paySign);
        String json = new Gson().toJson(pay);

        showProDialog();
        UserRetrofit.builder()
                .payYeePay(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> response) {
                        dismissProDialog();
                        if (response != null) {
                            if (SUCCESS_RESPONSE.equals(response.getRet_code())) {
                                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                                intent.putExtra("title", "银行卡支付");
                                intent.putExtra("url", response.getRet_msg());
                                startActivity(intent);
                            } else if (TOKEN_RESPONSE.equals(response.getRet_code())) {
                                login();
                            } else {
                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                                builder.message(response.getRet_msg());
                                // An error message that begins with this prefix is treated as a
                                // consent question. Agree resends with sign "1" and disagree with
                                // "0", and any other error gets a plain acknowledgement dialog.
                                if (response.getRet_msg().startsWith("您正在使用")) {
                                    builder.setPositiveButton("同意", com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> {
                                        payYeePay("1");
                                        return null;
                                    });
                                    builder.setNegativeButton("不同意", com.dalmeren.businesstravel.R.drawable.bg_white_6_208cff_1_shape, com.dalmeren.businesstravel.R.color.color_208cff, () -> {
                                        payYeePay("0");
                                        return null;
                                    });
                                } else {
                                    builder.setPositiveButton(getString(com.dalmeren.businesstravel.R.string.i_know), com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> null);
                                }
                                CommonDialogFragment dialog = builder.build();
                                dialog.show(getSupportFragmentManager(), "");
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Shared completion step for payMonth and the PAY_SUCCESS broadcast. It opens
     * PaySuccessActivity with the same type, order and texts, notifies EventBus and local
     * broadcast listeners so order screens can refresh, then closes this page.
     */
    private void goPaySuccessActivity() {
        Intent intent = new Intent(mContext, PaySuccessActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("order", order_no);
        intent.putExtra("s1", text1);
        intent.putExtra("s2", text2);
        intent.putExtra("s3", text3);
        intent.putExtra("s4", text4);
        startActivity(intent);
        EventBus.getDefault().post("hotel_order_success");
        Intent intent2 = new Intent("plane_order_status_refresh");
        AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent2);
        finish();
    }

    /**
     * Sends only the order id, with no member id, to the approval endpoint. On success every order
     * type opens the plane order detail, the refresh broadcast is sent, and the page closes.
     */
    public void createExamineOrder() {
        BasicRequestBean basicRequestBean = new BasicRequestBean();
        basicRequestBean.setOrder_id(order_no);
        String json = new Gson().toJson(basicRequestBean);

        showProDialog();
        UserRetrofit.builder()
                .createExamineOrder(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> t) {
                        dismissProDialog();
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                ToastUtil.showLong("送审成功");
                                Intent intent;
                                if (mType == 1) {
                                    intent = new Intent(mContext, PlaneOrderDetailActivity.class);
                                } else if (mType == 2) {
                                    intent = new Intent(mContext, PlaneOrderDetailActivity.class);
                                } else {
                                    intent = new Intent(mContext, PlaneOrderDetailActivity.class);
                                }
                                intent.putExtra("order_no", order_no);
                                startActivity(intent);

                                Intent intent2 = new Intent("plane_order_status_refresh");
                                AppUtil.getLocalBroadcastManager(mContext).sendBroadcast(intent2);

                                finish();
                            } else if (TOKEN_RESPONSE.equals(t.getRet_code())) {
                                login();
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * Non-cancelable, with one button, so leaving it always starts cancelTrainOrder. It is reached
     * from the train countdown end, directly or from onResume.
     */
    private void cancelOrderDialog() {
        CommonDialogFragment dialog = new CommonDialogFragment.Builder()
                .setCancelable(false)
                .message("订单超过临近2小时车次确认出票时限5分钟，座位已取消，请重新预订。")
                .setPositiveButton(getString(com.dalmeren.businesstravel.R.string.i_know), com.dalmeren.businesstravel.R.drawable.bg_208cff_6_shape, com.dalmeren.businesstravel.R.color.white, () -> {
                    cancelTrainOrder();
                    return null;
                })
                .build();
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Cancels the order through TicketRetrofit using a plain map with order_id and member_id. Only
     * a success code closes the page. Any other code or a failure just reports it and leaves the
     * page open.
     */
    public void cancelTrainOrder() {
        showProDialog("正在取消");
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_no);
        map.put("member_id", UserManager.getUserId());
        String json = new Gson().toJson(map);

        TicketRetrofit.builder()
                .bookCancelOrder(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseBean<String> t) {
                        dismissProDialog();
                        if (t != null) {
                            if (SUCCESS_RESPONSE.equals(t.getRet_code())) {
                                finish();
                            } else {
                                ToastUtil.showLong(t.getRet_msg());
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

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the dialog is shown, so a parked cancel request appears once
        // even if onResume runs again.
        if (pendingCancelDialog) {
            pendingCancelDialog = false;
            cancelOrderDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its end handler cannot run on a destroyed page, and removes the
        // receiver registered in initView.
        timeTv.stopTime();
        AppUtil.getLocalBroadcastManager(mContext).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Created as a field initializer, so it already exists when initView registers it. Any
     * PAY_SUCCESS broadcast completes checkout regardless of the channel in use.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            goPaySuccessActivity();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes only from the PayCheckActivity launches. Any result other than
        // RESULT_OK leaves the order unpaid with no message.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                payMonth();
            }
        }
    }

    @Override
    protected int getContentResId() {
        // Layout id supplied to the base class for this screen.
        return com.dalmeren.businesstravel.R.layout.activity_pay;
    }

    @Override
    public void onBackPressed() {
        // Overrides back without calling super, so the system back key never closes the page
        // directly and only shows the notice popup.
        PopupWindowUtils.showPayFinishNotice(mContext, homeIv);
    }
}
