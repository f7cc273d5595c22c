// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.msdk), which the registry does not serve:
// the outcome of loading a banner ad.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdLoaded();

    void onAdFailedToLoad(AdError error);
}
