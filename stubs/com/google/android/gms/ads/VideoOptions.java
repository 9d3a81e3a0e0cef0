// Stand-in for the Google Mobile Ads SDK's VideoOptions: video settings for native ads.
package com.google.android.gms.ads;

/**
 * Video settings for native ads. They are kept but have no effect.
 */
public final class VideoOptions {

    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Builds VideoOptions. */
    public static final class Builder {

        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
