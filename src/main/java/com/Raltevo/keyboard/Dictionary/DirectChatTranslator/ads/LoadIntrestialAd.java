package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one AdMob interstitial and one Builder in static fields shared by every caller. build
 * stores the id and makes the Builder once, and making it starts the first load. showAds shows a
 * loaded ad and reports the close through the subclass's onAdClose, then requests the next one. If
 * no ad is ready, it requests one and reports the close at once.
 */
public abstract class LoadIntrestialAd {
    /**
     * Read only when the shared InterstitialAd is first created, so a later build with another id
     * changes this field but not the ad unit.
     */
    private static int ad_id;
    private static Builder builder;
    private static InterstitialAd interstitialAd;

    public abstract void onAdClose();

    public static class Builder {
        private Builder(Context context) {
            if (interstitialAd == null) {
                interstitialAd = new InterstitialAd(context);
                interstitialAd.setAdUnitId(context.getResources().getString(ad_id));
            }
            loadAds();
        }

        public static Builder build(int adId, Context context) {
            ad_id = adId;
            // Only the first call constructs a Builder and so starts a load; later calls return it
            // without requesting anything.
            if (builder == null) {
                builder = new Builder(context);
            }
            return builder;
        }

        private void loadAds() {
            if (!interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        }

        public void showAds(LoadIntrestialAd loadIntrestialAd) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // On close, the caller's callback runs first and the next ad is requested after
                // it.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (loadIntrestialAd != null) {
                            loadIntrestialAd.onAdClose();
                        }
                        loadAds();
                    }
                });
            } else {
                // With nothing ready, the callback fires at once so the caller can go on as if an
                // ad had been closed.
                loadAds();
                if (loadIntrestialAd != null) {
                    loadIntrestialAd.onAdClose();
                }
            }
        }
    }
}
