// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener: interstitial ad events.
package com.facebook.ads;

/**
 * Receives interstitial ad events. With these stand-ins only onError is ever called.
 */
public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
