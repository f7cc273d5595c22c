// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.msdk), which the registry does not serve.
// There is no ad network here: a load never fills, and its failure callback runs on the main
// thread, so the app takes its load-failed path.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private static final int NO_FILL = 20001;
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, GdtNetworkRequestInfo requestInfo, GMSplashAdLoadCallback callback) {
        AdError error = new AdError(NO_FILL, "no ad for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSplashAdLoadFail(error));
    }

    /** Nothing was loaded, so nothing is shown and the listener hears why. */
    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFail(new AdError(NO_FILL, "no ad loaded for " + adUnitId));
        }
    }
}
