// Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve:
// the sign-in settings UMShareAPI keeps.
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    /** Whether getPlatformInfo asks the user to authorise each time. */
    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
        needAuthOnGetUserInfo = needAuth;
    }
}
