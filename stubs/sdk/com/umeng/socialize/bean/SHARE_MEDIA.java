// Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve:
// the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
