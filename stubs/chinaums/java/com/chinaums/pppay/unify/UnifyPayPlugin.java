// Stand-in for the ChinaUMS unify pay plugin (com.chinaums.pppay.unify; not served by any
// registry). Payment is a host service that is not rebuilt here: sendPayRequest opens no payment
// app and the listener hears, on the main thread after the call returns, that the payment was not
// done. Only a test's own call to setTestResult changes what the next request reports.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    public static final String CODE_PAID = "0000";
    public static final String CODE_NOT_PAID = "1000";

    private static UnifyPayPlugin instance;
    private static String testResultCode;
    private static String testResultInfo;

    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    /** For tests: the result the next request reports (CODE_PAID for paid). */
    public static void setTestResult(String resultCode, String resultInfo) {
        testResultCode = resultCode;
        testResultInfo = resultInfo;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        String code = testResultCode != null ? testResultCode : CODE_NOT_PAID;
        String info = testResultCode != null ? testResultInfo : "支付未完成";
        testResultCode = null;
        testResultInfo = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onResult(code, info);
            }
        });
    }
}
