// Stand-in for the Google Mobile Ads SDK's NativeAd: only its Image type, used for native ad icons.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Holds the Image type of native ad assets.
 */
public final class NativeAd {

    private NativeAd() {
    }

    /** An image asset of a native ad. */
    public abstract static class Image {

        /** The image, ready to draw. */
        public abstract Drawable getDrawable();
    }
}
