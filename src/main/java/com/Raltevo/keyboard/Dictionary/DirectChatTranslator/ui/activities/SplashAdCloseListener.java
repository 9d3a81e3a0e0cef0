/*
 * Extends the interstitial ad helper so that closing the ad opens HomeActivity and finishes the
 * splash, which keeps Back from returning to the splash.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities;

import android.content.Intent;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads.LoadIntrestialAd;

class SplashAdCloseListener extends LoadIntrestialAd {
    final SplashActivity splashActivity;

    SplashAdCloseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdClose() {
        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
        splashActivity.finish();
    }
}
