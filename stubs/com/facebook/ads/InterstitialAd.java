// Stand-in for the Facebook Audience Network SDK's InterstitialAd: no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad that never loads. loadAd reports onError to the config's listener, if it has
 * one, on the main thread; isAdLoaded always returns false and show does nothing.
 */
public class InterstitialAd implements Ad {

    /** Error code reported to every load: no ad was available. */
    private static final int NO_FILL = 1001;

    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Starts a config for loadAd. */
    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Posts a failure to the config's listener, if it has one. */
    public void loadAd(LoadConfig config) {
        final InterstitialAdListener listener = config.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onError(this, new AdError(NO_FILL, "No ad available")));
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Does nothing, since no ad is ever loaded. */
    public void show() {
    }

    /** Settings for one loadAd call. */
    public static final class LoadConfig {

        private final InterstitialAdListener listener;

        private LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    /** Builds a LoadConfig. Cache flags are accepted and ignored. */
    public static final class LoadConfigBuilder {

        private InterstitialAdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withCacheFlags(CacheFlag flags) {
            return this;
        }

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
