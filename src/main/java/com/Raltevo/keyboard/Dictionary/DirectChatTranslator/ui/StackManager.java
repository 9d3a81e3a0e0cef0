/*
 * Sends the user to a store page through Utils.openInPlayStore: openPlayStoreAd opens any package
 * name it is given, and openVideoMakerAd opens the fixed package in VIDEO_MAKER_PACKAGE.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui;

import android.content.Context;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

/**
 * Opens the store pages of promoted apps.
 */
public class StackManager {
    private static final String VIDEO_MAKER_PACKAGE = "com.example.photvideomaker";

    public static void openPlayStoreAd(Context context, String packageName) {
        Utils.openInPlayStore(context, packageName);
    }

    public static void openVideoMakerAd(Context context) {
        Utils.openInPlayStore(context, VIDEO_MAKER_PACKAGE);
    }
}
