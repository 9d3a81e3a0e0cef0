// Stand-in for Play Core's AppUpdateType: the kinds of in-app update flow.
package com.google.android.play.core.install.model;

/**
 * Kinds of in-app update flow.
 */
public final class AppUpdateType {

    /** A full-screen update the user must finish before using the app. */
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
