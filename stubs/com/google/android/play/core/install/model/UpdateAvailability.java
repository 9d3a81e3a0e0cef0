// Stand-in for Play Core's UpdateAvailability: whether an app update is available.
package com.google.android.play.core.install.model;

/**
 * Whether an app update is available.
 */
public final class UpdateAvailability {

    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
