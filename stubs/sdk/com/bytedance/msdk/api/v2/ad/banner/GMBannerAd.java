// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.msdk), which the registry does not serve.
// There is no ad network here: a load never fills, its failure callback runs on the main thread
// (unless destroy() came first), and there is never a banner view.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private static final int NO_FILL = 20001;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private boolean destroyed;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        AdError error = new AdError(NO_FILL, "no ad for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** The loaded banner; null, since none ever loads. */
    public View getBannerView() {
        return null;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
