// Stand-in for Umeng common (com.umeng.umsdk:common, UMConfigure). The registry serves it (9.5.6,
// 9.8.9), but its Java 7 class files carry no stack map frames, so the JVM that runs the tests
// refuses them (VerifyError in UMConfigure.checkShareSdk). There is no analytics server here:
// preInit and init only keep the settings they are given.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile int deviceType;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
    }
}
