// Stand-in for the Google Mobile Ads SDK's AdListener: ad event callbacks, empty by default.
package com.google.android.gms.ads;

/**
 * Receives ad events. Every method does nothing unless overridden. With these stand-ins only
 * onAdFailedToLoad is ever called.
 */
public abstract class AdListener {

    /** Called when a load failed; errorCode says why. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** Called when an ad finished loading. */
    public void onAdLoaded() {
    }

    /** Called when the ad was clicked. */
    public void onAdClicked() {
    }

    /** Called when the ad made an impression. */
    public void onAdImpression() {
    }

    /** Called when the ad opened an overlay. */
    public void onAdOpened() {
    }

    /** Called when the ad's overlay was closed. */
    public void onAdClosed() {
    }
}
