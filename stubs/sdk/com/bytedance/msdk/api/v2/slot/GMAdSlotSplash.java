// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.msdk), which the registry does not serve:
// what splash ad a load asks for.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    final int width;
    final int height;
    final boolean preload;
    final boolean muted;
    final int timeOutMillis;

    /**
     * The builder's values are only stored here: the stub GMSplashAd.loadAd ignores the slot, so
     * the size and timeout have no effect, unlike in the SDK.
     */
    GMAdSlotSplash(Builder b) {
        width = b.width;
        height = b.height;
        preload = b.preload;
        muted = b.muted;
        timeOutMillis = b.timeOutMillis;
    }

    public static class Builder {
        private int width;
        private int height;
        private boolean preload;
        private boolean muted;
        private int timeOutMillis;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setSplashPreLoad(boolean preload) {
            this.preload = preload;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setTimeOut(int millis) {
            timeOutMillis = millis;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
