// Stand-in for the Facebook Audience Network SDK's AdError: why an ad failed.
package com.facebook.ads;

/**
 * Why an ad failed to load or show.
 */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
