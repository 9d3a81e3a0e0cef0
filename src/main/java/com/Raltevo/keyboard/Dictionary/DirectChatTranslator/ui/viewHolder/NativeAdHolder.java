/*
 * Holds an ad row's view in a RecyclerView holder; bind hands the ad and that view to the AdUtils
 * singleton to fill in.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.AdUtils;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * List row holding a native ad; the row's root view is the ad_unified UnifiedNativeAdView.
 */
public class NativeAdHolder extends RecyclerView.ViewHolder {

    public NativeAdHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The cast runs on every bind, so a holder made around any other view class throws
     * ClassCastException here.
     */
    public void bind(UnifiedNativeAd nativeAd) {
        AdUtils.getInstance().populateUnifiedNativeAdView(nativeAd, (UnifiedNativeAdView) itemView);
    }
}
