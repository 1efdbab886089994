// Stand-in for the UnionPay payment control (com.unionpay; not served by any registry). Payment is
// a host service that is not rebuilt here: startPay starts nothing and answers PLUGIN_NOT_FOUND,
// so no result reaches the activity and the order stays unpaid. Only a test's own call to
// setTestPayResult makes the next startPay hand the activity that result ("success", "fail" or
// "cancel") through onActivityResult, as the control would on its return.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    /** Request code of the result the control hands back. */
    public static final int REQUEST_CODE = 10;

    private static String testPayResult;

    /** For tests: the result the next startPay reports, or null to report none. */
    public static void setTestPayResult(String payResult) {
        testPayResult = payResult;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        String payResult = testPayResult;
        testPayResult = null;
        if (payResult == null) {
            return PLUGIN_NOT_FOUND;
        }
        Intent data = new Intent().putExtra("pay_result", payResult);
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, data));
        return PLUGIN_VALID;
    }

    private static void deliver(Activity activity, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
