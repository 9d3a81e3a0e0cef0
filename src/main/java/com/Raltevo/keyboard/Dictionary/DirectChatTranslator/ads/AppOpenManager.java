package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.AdUtils;

/**
 * Watches the process lifecycle and asks for the app-open ad (the shared interstitial) each time
 * the app comes to the foreground. AppOpenManager_LifecycleAdapter delivers ON_START here.
 */
public class AppOpenManager implements LifecycleObserver {
    public AppOpenManager(App app) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AdUtils.getInstance().showInterstitial(null);
    }
}
