// Stand-in for JCore (cn.jiguang.api; not served by any registry), the base of the JPush client.
// Push is not rebuilt here; whether other apps may wake this one is only remembered.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    private static boolean wakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }
}
