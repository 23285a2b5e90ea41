/*
 * In the real Mobile Ads library the builder records test device ids into the request it builds;
 * here addTestDevice ignores the id and build returns an empty request.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request. It holds nothing: the AdView stand-in loads no ad.
 */
public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
