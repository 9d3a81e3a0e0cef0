package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Keeps one Audience Network interstitial and one Builder in static fields shared by every caller.
 * The first build creates the ad with the unit id from resources and starts a load. showAds shows
 * a loaded ad and keeps the caller in closeCallback; adListener calls it on dismissal and then
 * loads the next ad. If no ad is loaded, showAds requests one and calls the caller's onAdClose at
 * once.
 */
public abstract class LoadIntrestialAdFacebook {
    private static int ad_id;
    private static Builder builder;
    private static InterstitialAd interstitialAd;

    public abstract void onAdClose();

    public static class Builder {
        /**
         * Set only when an ad is actually shown, so the callback stays in place until a later
         * showAds with a loaded ad replaces it.
         */
        private LoadIntrestialAdFacebook closeCallback;

        /**
         * Hears the shown ad. It goes with every load, because a loaded ad keeps the listener of
         * the config it was loaded with.
         */
        private final InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (closeCallback != null) {
                    closeCallback.onAdClose();
                }
                loadAds();
            }

            @Override
            public void onError(final Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        private Builder(Context context) {
            if (interstitialAd == null) {
                interstitialAd = new InterstitialAd(context,
                        context.getResources().getString(ad_id));
            }
            loadAds();
        }

        /**
         * Only the first call constructs the Builder and loads; later calls return the same
         * instance, and the id they pass does not reach the existing ad.
         */
        public static Builder build(int adId, Context context) {
            ad_id = adId;
            if (builder == null) {
                builder = new Builder(context);
            }
            return builder;
        }

        private void loadAds() {
            // Skips only when an ad is already loaded, so a call during a load in progress issues
            // another loadAd.
            if (!interstitialAd.isAdLoaded()) {
                interstitialAd.loadAd(
                        interstitialAd
                                .buildLoadAdConfig()
                                .withAdListener(adListener)
                                .withCacheFlags(CacheFlag.ALL)
                                .build());
            }
        }

        public void showAds(LoadIntrestialAdFacebook loadIntrestialAd) {
            if (interstitialAd.isAdLoaded()) {
                // Stored before show so the dismissal handler in adListener reaches this caller.
                closeCallback = loadIntrestialAd;
                interstitialAd.show();
            } else {
                loadAds();
                // The callback runs at once when nothing is loaded, so callers move on without
                // waiting.
                if (loadIntrestialAd != null) {
                    loadIntrestialAd.onAdClose();
                }
            }
        }
    }
}
