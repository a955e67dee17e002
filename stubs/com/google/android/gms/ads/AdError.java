package com.google.android.gms.ads;

/**
 * Stand-in for the ad service (its SDK is not served here): serves blank ads and shows nothing.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
