package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad service (its SDK is not served here): serves blank ads and shows nothing.
 */
public class InitializationStatus {
}
