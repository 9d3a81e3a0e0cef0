/*
 * Callback that receives a UnifiedNativeAd once it has loaded.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public interface NativeAdLoadListener {
    void onNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
}
