/*
 * Static helpers shared across the app, mostly using the App singleton's context, for toasts, the
 * soft keyboard and input methods, the clipboard, connectivity, language lookups in Languages,
 * text-to-speech and launching system or store screens. Two static fields carry state between
 * calls. toast remembers the last toast from toastShort(Context, String), so toastCancel can
 * cancel it. tts holds the one TextToSpeech engine, which checkLanguageSupport replaces on each
 * call.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Utils {
    /**
     * Set only by toastShort(Context, String); toastShort(String) does not store its toast, so
     * toastCancel cannot cancel that one.
     */
    public static Toast toast;
    private static TextToSpeech tts;

    public static void toastShort(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();

    }

    public static void toastShort(Context context, String msg) {
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Boxes the ints into a new list in argument order, e.g. initArrayList(3, 1) gives [3, 1]; no
     * arguments give an empty list.
     */
    public static ArrayList<Integer> initArrayList(int... data) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i : data)
            list.add(i);
        return list;
    }

    public static void closeKeyboard() {
        InputMethodManager imeManager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so it is called only while the input
        // method reports that it is accepting text.
        if (imeManager.isAcceptingText()) {
            imeManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default locale and
     * time zone; an invalid pattern throws IllegalArgumentException when the formatter is built.
     */
    public static String formatDate(long date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Makes the view visible, then animates its layout height from the current height to
     * targetHeight over duration milliseconds, slowing toward the end. A view that has not been
     * laid out reports 0, so it grows from 0. Each frame writes the height into the layout params
     * and requests layout, so the view needs layout params; it keeps targetHeight afterwards.
     */
    public static void animateHeight(final View view, int duration, int targetHeight) {
        view.setVisibility(View.VISIBLE);
        int prevHeight = view.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                view.getLayoutParams().height = value;
                view.requestLayout();
            }
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled with the app name, and a toast confirms the copy.
        ClipData clip = ClipData.newPlainText(App.getstring(R.string.app_name), text);
        clipboard.setPrimaryClip(clip);
        Utils.toastShort("Text Copied");
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a missing service or a null array
     * gives false.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        if (netInfo != null)
            for (NetworkInfo ni : netInfo) {
                if (ni.getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }
        return false;
    }

    /**
     * Returns true when the system's default input method setting contains this app's package
     * name. The check sits inside the loop over enabled input methods, so with no enabled methods
     * the result is false.
     */
    public static boolean isMyKeyboardDefault() {
        InputMethodManager mInputMethodManager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> mInputMethodProperties = mInputMethodManager.getEnabledInputMethodList();

        int N = mInputMethodProperties.size();
        String inputMethodPackageList = App.getInstance().getPackageName() + "/.keyboard.MyInputMethodService";
        for (int j = 0; j < N; ++j) {
            InputMethodInfo imi = mInputMethodProperties.get(j);
            if (Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD).contains(App.getInstance().getPackageName())) {
                Log.e("Utils", imi.getId());
                return true;
            }
        }
        return false;
    }

    public static void toastCancel() {
        try {
            // Before toastShort(Context, String) has run, toast is null and the resulting
            // exception is swallowed here.
            toast.cancel();
        } catch (Exception e) {
        }
    }

    /**
     * Finds the index of langCode among Languages.getLangCodesEN and returns the English name at
     * the same index, treating the two arrays as parallel. With no match, pos ends at the codes'
     * length, and if that is at least the names' length the result is an empty string.
     */
    public static String getLanguageFromCode(String langCode) {
        int pos = 0;
        for (String langEN : Languages.getLangCodesEN()) {
            if (langEN.equals(langCode))
                break;
            pos++;
        }
        if (pos >= Languages.getLangsEN().length)
            return "";
        return Languages.getLangEn(pos);
    }

    /**
     * Reverse lookup: scans every English name and keeps the code at the matching index. If a name
     * appears twice, the last match wins; no match or a null language gives an empty string.
     */
    public static String getLanguageCode(String language) {
        if (language == null)
            return "";
        String langCode = "";
        for (int i = 0; i < Languages.getLangsEN().length; i++) {
            if (language.equals(Languages.getLangsEN()[i]))
                langCode = Languages.getLangCodeEN(i);
        }
        return langCode;
    }

    /**
     * Puts a "SHOW_NATIVE" marker row at the top, then one at each nonzero index divisible by 10
     * below the size taken after that first insert. For example, 15 items become 16, then a marker
     * goes in at index 10, giving 17 rows with markers at 0 and 10.
     */
    public static void putNativeAds(ArrayList<HistoryModel> list) {
        list.add(0, new HistoryModel("SHOW_NATIVE"));
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i % 10 == 0 && i != 0)
                list.add(i, new HistoryModel("SHOW_NATIVE"));
        }
    }

    /**
     * True when any enabled input method belongs to this app's package, whether or not it is the
     * default.
     */
    public static boolean isKeyboardEnabled() {
        String myAppPkg = App.getInstance().getPackageName();
        InputMethodManager m = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> enabledInputMethodList = m.getEnabledInputMethodList();
        for (InputMethodInfo info : enabledInputMethodList) {
            if (info.getPackageName().equals(myAppPkg))
                return true;
        }
        return false;
    }

    public static void requestDefaultKeyboard() {
        // The system picker lists only enabled input methods, so when the keyboard is not enabled
        // the user gets a toast instead of the picker.
        if (Utils.isKeyboardEnabled()) {
            InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showInputMethodPicker();
        } else {
            Utils.toastShort(App.getInstance(), "Please enable the keyboard first by taping above option.");
        }
    }

    // check if offline dictionary present.
    public static boolean isOfflineDictionaryPresent(String langEN) {

        Locale loc = new Locale(langEN);
        // Underscores become dots and the name is lowercased, e.g. "en_US" checks
        // /system/usr/srec/config/en.us; the result is true only if that path exists as a
        // directory.
        String lang = langEN.replace('_', '.').toLowerCase();
        String basePath = "/system/usr/srec/config/";
        String path = basePath + lang;

        File directory = new File(path);
        return directory.isDirectory();
    }

    /**
     * Keeps each distinct display language of the available locales, in the order first seen,
     * named in the device's current language.
     */
    public static ArrayList<String> getAllLanguages() {
        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<String> langs = new ArrayList<>();
        for (Locale loc : locales) {
            if (!langs.contains(loc.getDisplayLanguage()))
                langs.add(loc.getDisplayLanguage());
        }
        return langs;
    }

    /**
     * Each call shuts down and replaces the static tts engine. The callback runs only when the
     * engine starts successfully, never on failure.
     */
    public static void checkLanguageSupport(String lang, GenCallback<Boolean> callback) {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(App.getInstance(), status -> {

            if (status == TextToSpeech.SUCCESS) {
                Locale loc = new Locale(lang);

                int res = tts.setLanguage(loc);

                // Only missing data or no support count as unsupported; the various available
                // results, including country-level matches, report true.
                if (res == TextToSpeech.LANG_MISSING_DATA || res == TextToSpeech.LANG_NOT_SUPPORTED) {
                    callback.onCallback(false);
                } else {
                    callback.onCallback(true);
                }
            }

        });
    }

    /**
     * On API 23 and later, opens the system screen where the user can let this package draw over
     * other apps; on earlier versions nothing happens. NEW_TASK lets a non-activity context start
     * it.
     */
    public static void requestOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Logs the click, then opens the store web page. The market: link is tried only if no activity
     * handles the web link; if that also fails, its ActivityNotFoundException propagates to the
     * caller.
     */
    public static void openInPlayStore(Context context, String packageName) {
        Logger.logFabric("BOX AD CLICKED", "packageName", packageName);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void loadSmallImage(String url, ImageView iv) {
        // The image is resized to 100 by 100 pixels before Picasso puts it into the view.
        Picasso.get().load(url).resize(100, 100).into(iv);
    }
}
