/*
 * Runs an Alipay payment through the SDK's PayTask on a new background thread and posts the result
 * map to a static Handler, which picks the follow-up screen or toast. Each entry point first
 * stores the calling Activity, a type code and order data in static fields, and the handler reads
 * them only when the result arrives. A later call made before an earlier result comes back
 * therefore overwrites what that earlier result will use. The type code selects the branch: 3 for
 * hotel, 1 or 2 for the generic success page, 4 for car, anything else toast-only.
 */
package com.dalmeren.businesstravel.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dalmeren.businesstravel.activity.PaySuccessActivity;
import com.dalmeren.businesstravel.activity.car.HomeCarActivity;
import com.dalmeren.businesstravel.activity.hotel.HotelPaySuccessActivity;
import com.dalmeren.businesstravel.hotel.bean.HotelOrderInfos;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;

import java.util.Map;

//支付宝支付结果为异步回调 依靠支付宝返回结果去关闭activity

public class AliPayUtil {

    /**
     * Static state shared between the payV2/payCarV2 entry points and mHandler; the most recent
     * call's values are the ones the handler sees.
     */
    private static Activity mContext;
    private static int mType;
    private static String mOrder_no;
    private static String mStr1;
    private static String mStr2;
    private static String mStr3;
    private static String mStr4;
    /**
     * what-code tagging result messages, so the handler only acts on payment results.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Stores the context, type, order number and four strings for goPaySuccessActivity, then runs
     * PayTask.payV2 on a new thread because it blocks until the Alipay flow returns; the result
     * map goes to mHandler.
     */
    public static void payV2(final Activity mContext, final String orderInfo, int type, String orderno, String str1, String str2, String str3, String str4) {
        AliPayUtil.mContext = mContext;
        mType = type;
        mOrder_no = orderno;
        mStr1 = str1;
        mStr2 = str2;
        mStr3 = str3;
        mStr4 = str4;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtil.e("支付宝支付结果：", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Passed as the "go_pay_detail" extra when a type-3 payment succeeds.
     */
    private static HotelOrderInfos hotelOrderHandleResponse;

    /**
     * Hotel variant: the order number comes from getOrder_id and the hotel order is kept for the
     * success screen; mStr1 to mStr4 are not reset and keep the values from any earlier call.
     */
    public static void payV2(final Activity mContext, final String orderInfo, int type, HotelOrderInfos rheHotelOrderResponse) {
        AliPayUtil.mContext = mContext;
        mType = type;
        mOrder_no = rheHotelOrderResponse.getOrder_id();
        hotelOrderHandleResponse = rheHotelOrderResponse;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtil.e("支付宝支付结果：", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Car variant: only the context and type are set; order number, strings and hotel order keep
     * whatever earlier calls stored.
     */
    public static void payCarV2(final Activity mContext, int type, final String orderInfo) {
        AliPayUtil.mContext = mContext;
        mType = type;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtil.e("支付宝支付结果：", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that first
     * loads this class; results are handled there.
     */
    private static Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.e("支付宝支付结果回调："+payResult.getResult());
                    // Status and memo are copied into static fields; only the status picks the
                    // branch, and the memo is shown for unrecognised statuses.
                    resultStatus = payResult.getResultStatus();
                    resultMsg = payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (mType == 3) {
                            // Type 3 opens the hotel success page with the stored hotel order and
                            // finishes the paying activity.
                            Intent intent = new Intent(mContext, HotelPaySuccessActivity.class);
                            intent.putExtra("go_pay_detail", hotelOrderHandleResponse);
                            mContext.startActivity(intent);
                            mContext.finish();
                        } else if (mType == 1 || mType == 2) {
                            goPaySuccessActivity();
                        } else if (mType == 4) {
                            ToastUtil.showLong("支付完成");
                            // Type 4 returns to the car home screen and finishes the paying
                            // activity.
                            Intent car = new Intent(mContext, HomeCarActivity.class);
                            mContext.startActivity(car);
                            mContext.finish();
                        } else {
                            ToastUtil.showLong("支付完成");
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 only shows a toast; the activity stays open so the user can
                        // retry.
                        ToastUtil.showLong("支付未完成");
                    } else {
                        ToastUtil.showLong(resultMsg);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Last status and memo written by mHandler.
     */
    private static String resultStatus;
    private static String resultMsg;

    /**
     * Passes the stored type, order number and strings under the keys "type", "order" and "s1" to
     * "s4", then finishes the paying activity so Back does not return to it.
     */
    private static void goPaySuccessActivity(){
        Intent intent = new Intent(mContext, PaySuccessActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("order", mOrder_no);
        intent.putExtra("s1", mStr1);
        intent.putExtra("s2", mStr2);
        intent.putExtra("s3", mStr3);
        intent.putExtra("s4", mStr4);
        mContext.startActivity(intent);
        mContext.finish();
    }
}
