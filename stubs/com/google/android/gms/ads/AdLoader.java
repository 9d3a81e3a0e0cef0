// Stand-in for the Google Mobile Ads SDK's AdLoader: native ad loads always fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Loads native ads. No ad is ever delivered: loadAd reports onAdFailedToLoad to the listener
 * given to the builder, on the main thread.
 */
public class AdLoader {

    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Posts a failure to the builder's listener, if it had one. */
    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> adListener.onAdFailedToLoad(AdRequest.NO_FILL));
    }

    /** Collects the loader's listeners and options. */
    public static class Builder {

        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private NativeAdOptions nativeAdOptions;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /** Sets the listener for loaded native ads; it is never called. */
        public Builder forUnifiedNativeAd(
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
