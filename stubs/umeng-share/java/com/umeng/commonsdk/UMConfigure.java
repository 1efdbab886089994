// Stand-in for the Umeng common SDK's UMConfigure (analytics is a host service that is not rebuilt
// here; the served com.umeng.umsdk:common jar carries bytecode that the JVM's verifier refuses).
// init() only records the app key and channel; no data leaves the device.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }
}
