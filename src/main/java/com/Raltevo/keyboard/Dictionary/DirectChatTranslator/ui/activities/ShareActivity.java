/*
 * Builds one share text, the app name plus the store link for this package, and sends it wherever
 * the user taps: the system chooser, a single messaging app by package, or the clipboard. onClick
 * picks the action by view id. shareTo sends to one app only when that app is installed, and
 * otherwise shows a short toast with the app's display name. Cancel just finishes the screen.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.Common;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.base.BaseActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

/**
 * Share sheet for the app's store link: straight to one messaging app, through the system
 * chooser, or to the clipboard.
 */
public class ShareActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_share;
    }

    @Override
    public void onGetReady(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.nav_share);
    }

    private String getShareText() {
        // Built fresh on each call from the app name resource and the running package, so the link
        // follows whatever package id the build has.
        return getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShare:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, getShareText());
                // The chooser lets the user pick any app that accepts plain text, with the share
                // label as its title.
                startActivity(Intent.createChooser(intent, getString(R.string.nav_share)));
                break;
            case R.id.ivWhatsApp:
                shareTo("com.whatsapp", "WhatsApp");
                break;
            case R.id.ivInsta:
                shareTo("com.instagram.android", "Instagram");
                break;
            case R.id.ivFacebook:
                shareTo("com.facebook.katana", "Facebook");
                break;
            case R.id.ivTwitter:
                shareTo("com.twitter.android", "Twitter");
                break;
            case R.id.ivSkype:
                shareTo("com.skype.raider", "Skype");
                break;
            case R.id.ivMessenger:
                shareTo("com.facebook.orca", "Messenger");
                break;
            case R.id.ivCopy:
                Utils.copyText(getShareText());
                break;
            case R.id.btnCancel:
                finish();
                break;
        }
    }

    private void shareTo(String packageName, String appName) {
        // An intent pinned to a package that is not installed would make startActivity throw
        // ActivityNotFoundException, so the toast is shown instead.
        if (Common.appInstalledOrNot(packageName, this)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // setPackage sends the intent straight to that one app, with no chooser.
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_TEXT, getShareText());
            startActivity(intent);
        } else {
            Utils.toastShort(this, appName + " is not installed");
        }
    }
}
