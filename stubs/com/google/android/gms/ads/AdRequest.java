package com.google.android.gms.ads;

/**
 * Stand-in for the ad service (its SDK is not served here): serves blank ads and shows nothing.
 */
public class AdRequest {
    private AdRequest() {
    }

    /** The form the loaders take; a blank request needs no other. */
    public AdRequest toInternalRequest() {
        return this;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
