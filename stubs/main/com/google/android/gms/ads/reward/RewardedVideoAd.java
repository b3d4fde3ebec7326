// Stand-in for a rewarded video ad service (not the ad library): loadAd() makes the ad ready at
// once, show() plays nothing, reports the reward to the listener and closes the ad.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) {
            listener.onRewarded();
            listener.onRewardedVideoAdClosed();
        }
    }
}
