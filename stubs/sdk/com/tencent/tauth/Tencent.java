// Stand-in for the QQ SDK (com.tencent.tauth), which the registry does not serve. The app only
// tells it that the user has granted the SDK's permissions; QQ itself is not here.
package com.tencent.tauth;

public class Tencent {
    private static volatile boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
