// Stand-in for the GroMore/Pangle ad SDK (com.bytedance.msdk), which the registry does not serve:
// what banner a load asks for.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    final int bannerSize;
    final int width;
    final int height;
    final boolean allowShowCloseBtn;
    final boolean muted;

    /**
     * The builder's values are only stored here: the stub GMBannerAd.loadAd ignores the slot,
     * while the SDK sizes its request by them.
     */
    GMAdSlotBanner(Builder b) {
        bannerSize = b.bannerSize;
        width = b.width;
        height = b.height;
        allowShowCloseBtn = b.allowShowCloseBtn;
        muted = b.muted;
    }

    public static class Builder {
        private int bannerSize;
        private int width;
        private int height;
        private boolean allowShowCloseBtn;
        private boolean muted;

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            allowShowCloseBtn = allow;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
