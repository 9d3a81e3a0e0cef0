// Stand-in for the Google Mobile Ads SDK's VideoController: controls a video that is never there.
package com.google.android.gms.ads;

/**
 * The video part of an ad. There is never any video, so the callbacks are kept but never called.
 */
public class VideoController {

    private VideoLifecycleCallbacks callbacks;

    /** Always false. */
    public boolean hasVideoContent() {
        return false;
    }

    /** Always 0, as there is no video. */
    public float getAspectRatio() {
        return 0f;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Video playback events. Every method does nothing unless overridden. */
    public abstract static class VideoLifecycleCallbacks {

        /** Called when playback reaches the end. */
        public void onVideoEnd() {
        }
    }
}
