package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.ShareActivity;

/**
 * Helpers shared by screens and ad views: sharing the app and checking installed packages.
 */
public class Common {

    public static void shareApp(Activity activity) {
        activity.startActivity(new Intent(activity, ShareActivity.class));
    }

    public static boolean appInstalledOrNot(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The package id of a store link, e.g. "com.example.app" for ".../details?id=com.example.app";
     * "" when the link has none.
     */
    public static String getPackageName(String link) {
        String id = Uri.parse(link).getQueryParameter("id");
        return id == null ? "" : id;
    }
}
