package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the ad service (its SDK is not served here): serves blank ads and shows nothing.
 */
public interface RewardItem {
}
