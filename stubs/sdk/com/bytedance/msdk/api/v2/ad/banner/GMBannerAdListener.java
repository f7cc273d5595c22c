// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.msdk), which the registry does not serve:
// events of a shown banner ad.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdShow();

    void onAdShowFail(AdError error);

    void onAdClicked();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();
}
