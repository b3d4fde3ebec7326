// Stand-in for a rewarded video ad service (not the ad library): the callbacks of one ad.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewarded();

    void onRewardedVideoAdClosed();
}
