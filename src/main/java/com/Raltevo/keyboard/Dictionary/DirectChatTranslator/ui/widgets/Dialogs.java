/*
 * Builds and shows the app's dialogs and bottom sheets through one enum singleton that keeps a
 * single current dialog in mDialog. Every show method first calls dismissDialog, then creates a
 * Dialog or BottomSheetDialog, sets a layout, wires its controls to the caller's listener or
 * callback and shows it. Button handlers close it again through dismissDialog, which also clears
 * the field. Several dialogs pass their native ad view to AdUtils to be filled. Because the one
 * field is shared, opening any dialog replaces whichever one was open before.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.EmptyCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.HistoryActionCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.SpeechRecogActionListener;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.StackManager;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.adapters.LanguageAdapter;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.AdUtils;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Languages;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.MyTextWatcher;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A single-element enum gives one shared instance, reached as Dialogs.INSTANCE, so every caller
 * works on the same dialog slot.
 */
public enum Dialogs {

    INSTANCE;

    /**
     * The dialog this singleton currently owns, or null after dismissDialog; each show method
     * overwrites it with a new dialog.
     */
    private Dialog mDialog;

    /**
     * Dismisses only when a dialog is showing, then clears the reference so isShowing returns
     * false afterwards. An IllegalArgumentException from dismiss is printed and swallowed; in that
     * case the clearing line is skipped and mDialog keeps its value.
     */
    public void dismissDialog() {
        try {
            if (mDialog != null && isShowing())
                mDialog.dismiss();
            mDialog = null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Shows the loading layout with the given message; it stays until dismissDialog is called or
     * the user cancels with back, since it is cancelable.
     */
    public void showLoading(Context context, String message) {
        dismissDialog();
        mDialog = new Dialog(context, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.dialog_loading);
        TextView tvMessage = mDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Yes runs only the caller's listener, so that listener must call dismissDialog itself if the
     * dialog should close; only Cancel dismisses here.
     */
    public void showConfirmationDialog(Context context, String message, View.OnClickListener onClickListener) {
        dismissDialog();
        mDialog = new Dialog(context, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.dialog_confirmation);
        TextView tvMessage = mDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        mDialog.findViewById(R.id.btnYes).setOnClickListener(onClickListener);
        mDialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dismissDialog());
        // AdUtils fills the layout's native ad view before the dialog is shown.
        UnifiedNativeAdView nativeAdView = mDialog.findViewById(R.id.ad_view);
        AdUtils.getInstance().showNativeAd(nativeAdView);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Uses the same Yes and Cancel wiring as showConfirmationDialog, with the back-press layout
     * and no message text set.
     */
    public void showBackPressDialog(Context context, View.OnClickListener onClickListener) {
        dismissDialog();
        mDialog = new Dialog(context, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.dialog_back_press);
        TextView tvMessage = mDialog.findViewById(R.id.tvMessage);
        mDialog.findViewById(R.id.btnYes).setOnClickListener(onClickListener);
        mDialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dismissDialog());
        UnifiedNativeAdView nativeAdView = mDialog.findViewById(R.id.ad_view);
        AdUtils.getInstance().showNativeAd(nativeAdView);
        // The llAds container is set GONE after the native ad request, so it takes no space in
        // this dialog.
        mDialog.findViewById(R.id.llAds).setVisibility(View.GONE);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Close is the only wired control; it goes through dismissDialog so the shared field is
     * cleared as well as the window closed.
     */
    public void showErrorDialog(Context context, String message) {
        dismissDialog();
        mDialog = new Dialog(context, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.dialog_error);
        TextView tvMessage = mDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        Button btnClose = mDialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        mDialog.setCancelable(true);
        mDialog.show();

    }

    /**
     * Lists every language from Languages.getLangsEN, copied into an ArrayList for
     * LanguageAdapter; a tap is passed straight to the caller's callback, and this method does not
     * dismiss on selection.
     */
    public void showLanguageDialog(Context context, GenCallback<String> callback) {
        dismissDialog();
        // Plain untitled Dialog; requestWindowFeature must run before setContentView, or the
        // platform throws.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_language_picker);

        ArrayList<String> languages = new ArrayList<>(Arrays.asList(Languages.getLangsEN()));
        RecyclerView rvCountry = mDialog.findViewById(R.id.rvCountry);
        rvCountry.setLayoutManager(new LinearLayoutManager(context));
        LanguageAdapter mAdapter = new LanguageAdapter(languages);
        rvCountry.setAdapter(mAdapter);
        mAdapter.setClickListener(callback);
        mDialog.findViewById(R.id.ivBack).setOnClickListener(v -> dismissDialog());
        EditText etSearch = mDialog.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                Logger.logRed("Dialogs", "charSeq = " + charSequence + "___ i = " + i + " ___i1 = " + i1 + "__i2 = " + i2);
                // Each text change sends the whole current search text to the adapter's filter,
                // which narrows the list asynchronously; an empty string is passed on too.
                mAdapter.getFilter().filter(charSequence);
            }
        });

        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Same picker and search as showLanguageDialog; it differs only in the window type set below,
     * which has to be set before show to take effect.
     */
    public void showLanguageDialogForKey(Context context, GenCallback<String> callback) {
        dismissDialog();
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_language_picker);

        ArrayList<String> languages = new ArrayList<>(Arrays.asList(Languages.getLangsEN()));
        RecyclerView rvCountry = mDialog.findViewById(R.id.rvCountry);
        rvCountry.setLayoutManager(new LinearLayoutManager(context));
        LanguageAdapter mAdapter = new LanguageAdapter(languages);
        rvCountry.setAdapter(mAdapter);
        mAdapter.setClickListener(callback);
        mDialog.findViewById(R.id.ivBack).setOnClickListener(v -> dismissDialog());
        EditText etSearch = mDialog.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                Logger.logRed("Dialogs", "charSeq = " + charSequence + "___ i = " + i + " ___i1 = " + i1 + "__i2 = " + i2);
                mAdapter.getFilter().filter(charSequence);
            }
        });
        // Overlay window type so the dialog can be shown without an activity window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            // TYPE_APPLICATION_OVERLAY exists only from API 26, so older versions use the older
            // TYPE_PHONE overlay type.
            mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Bottom sheet of actions for one history entry. Each action dismisses first and then calls
     * the matching HistoryActionCallback method, so a dialog the callback opens is not closed by
     * this one's dismiss.
     */
    public void showActionsDialog(Context context, boolean isFavourite, String fromLang, String toLang, HistoryActionCallback callback) {
        dismissDialog();
        mDialog = new BottomSheetDialog(context);
        mDialog.setContentView(R.layout.dialog_actions);

        UnifiedNativeAdView nativeAdView = mDialog.findViewById(R.id.ad_view);
        AdUtils.getInstance().showNativeAd(nativeAdView);

        mDialog.findViewById(R.id.llCopyFrom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                callback.onClickCopyFrom();
            }
        });
        mDialog.findViewById(R.id.llCopyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                callback.onClickCopyTo();
            }
        });
        mDialog.findViewById(R.id.llStar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                callback.onClickStar();
            }
        });
        TextView tvFavourite = mDialog.findViewById(R.id.tvFavourite);
        TextView tvCopyFrom = mDialog.findViewById(R.id.tvCopyFrom);
        TextView tvCopyTo = mDialog.findViewById(R.id.tvCopyTo);
        // Labels name the languages passed in, e.g. fromLang "English" gives "Copy English text".
        tvCopyFrom.setText(String.format("Copy %s text", fromLang));
        tvCopyTo.setText(String.format("Copy %s text", toLang));
        // isFavourite picks the star label: true offers removal, false offers marking.
        tvFavourite.setText(isFavourite ? "Remove from favourite" : "Mark as favourite");
        mDialog.findViewById(R.id.llDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                callback.onClickDelete();
            }
        });
        mDialog.show();
    }

    /**
     * Overload chosen by the EmptyCallback argument, shown as a bottom sheet. Yes calls the
     * callback first and dismissDialog after, so that dismiss acts on whatever mDialog holds once
     * the callback returns.
     */
    public void showConfirmationDialog(Context context, String message, EmptyCallback emptyCallback) {
        dismissDialog();
        mDialog = new BottomSheetDialog(context);
        mDialog.setContentView(R.layout.dialog_confirmation);
        mDialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyCallback.onCallback();
                dismissDialog();
            }
        });
        TextView tvMessage = mDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        mDialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        mDialog.show();

    }

    /**
     * Bottom sheet saying the source language from AppPreferences.getLangSrc is not installed,
     * e.g. "French" gives "French is not installed on your device." Both buttons call the listener
     * before dismissing.
     */
    public void showLanguageNotExistDialog(Context context, SpeechRecogActionListener listener) {
        dismissDialog();
        mDialog = new BottomSheetDialog(context);
        mDialog.setContentView(R.layout.dialog_language_existence);
        TextView tvMessage = mDialog.findViewById(R.id.tvMessage);
        CheckBox cbNeverShow = mDialog.findViewById(R.id.cbNeverShow);
        // The never-show preference is written on every checkbox toggle, not when the dialog
        // closes.
        cbNeverShow.setOnCheckedChangeListener((buttonView, isChecked) -> AppPreferences.setNeverShowLanguageDialog(isChecked));
        tvMessage.setText(AppPreferences.getLangSrc() + " is not installed on your device.");
        mDialog.findViewById(R.id.btnDownload).setOnClickListener(v -> {
            listener.onDownloadLanguage();
            dismissDialog();
        });
        mDialog.findViewById(R.id.btnStart).setOnClickListener(v -> {
            listener.onStartFree();
            dismissDialog();
        });
        mDialog.show();
    }

    /**
     * Promotion dialog: a stored ad from AppPreferences fills the icon, name and description; when
     * none is stored, a bundled icon, fixed name and string resource are shown.
     */
    public void showAdDialog(Context context) {
        dismissDialog();
        mDialog = new Dialog(context, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.dialog_ad);
        mDialog.findViewById(R.id.btnClose).setOnClickListener(v -> dismissDialog());

        // The icon is a RoundRectCornerImageView, so the loaded or bundled image is drawn with
        // rounded corners.
        RoundRectCornerImageView ivIcon = mDialog.findViewById(R.id.ivLargeIcon);
        TextView tvAppName = mDialog.findViewById(R.id.tvAppName);
        TextView tvDisc = mDialog.findViewById(R.id.tvAppDisc);

        AdModel ad = AppPreferences.getFirebaseAd();
        if (ad != null) {
            Utils.loadSmallImage(ad.getIconLink(), ivIcon);
            tvAppName.setText(ad.getName());
            tvDisc.setText(ad.getDisc());
        } else {
            ivIcon.setImageResource(R.drawable.ic_ad_video_maker);
            tvAppName.setText("Photo Video Maker");
            tvDisc.setText(App.getstring(R.string.video_maker_disc));
        }

        UnifiedNativeAdView nativeAdView = mDialog.findViewById(R.id.ad_view);
        AdUtils.getInstance().showNativeAd(nativeAdView);
        mDialog.findViewById(R.id.btnInstall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before opening the store so the dialog is closed when the user
                // returns.
                dismissDialog();
                // With no stored ad, Install opens the video maker ad that the dialog shows.
                if (ad != null) {
                    // A stored ad whose package name is null also falls back to openVideoMakerAd.
                    if (ad.getPackageName() != null)
                        StackManager.openPlayStoreAd(context, ad.getPackageName());
                    else StackManager.openVideoMakerAd(context);
                } else StackManager.openVideoMakerAd(context);
            }
        });
        mDialog.setCancelable(true);
        mDialog.show();
    }

}
