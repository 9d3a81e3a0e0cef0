// Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request that no ad ever answers.
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing, since no ad is ever fetched.
 */
public final class AdRequest {

    /** Error code the stand-ins report to every load: no ad was available. */
    static final int NO_FILL = 3;

    private AdRequest() {
    }

    /** Builds an AdRequest. Test device ids are accepted and ignored. */
    public static final class Builder {

        /** Accepts a test device id; it has no effect. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
