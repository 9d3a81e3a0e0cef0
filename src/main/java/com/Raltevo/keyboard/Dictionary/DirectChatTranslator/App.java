/*
 * Keeps the single Application object in a static field so code without a Context can read
 * strings, colors and dimensions and share one Gson.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads.AppOpenManager;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.services.ServiceManager;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.AdUtils;
import com.google.gson.Gson;

/**
 * The Application: sets up preferences, ads and the ad-list job once per process, and gives static
 * access to the app context and its resources.
 */
public class App extends Application {
    private static App instance;
    private static Gson gson = new Gson();
    /**
     * Holds the AppOpenManager, whose constructor registers it as a process lifecycle observer.
     */
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls so they, and anything they start, can use getInstance(); the
        // static helpers below throw NullPointerException if called before onCreate.
        instance = this;
        AppPreferences.init(this);
        AdUtils.getInstance().initInterstitial();
        ServiceManager.scheduleJobService(this);
        appOpenManager = new AppOpenManager(this);
    }

    public static App getInstance() {
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Resolved through the application context, so no theme or screen configuration of an activity
     * applies.
     */
    public static String getstring(int resId) {
        return instance.getString(resId);
    }

    public static int getcolor(int resId) {
        return ContextCompat.getColor(instance, resId);
    }

    public static float getdimen(int resId) {
        return instance.getResources().getDimension(resId);
    }
}
