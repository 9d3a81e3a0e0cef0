/*
 * Holds app settings and cached ads in one SharedPrefs store, which init must set up once before
 * any getter or setter runs; every accessor goes through getPrefs, which throws until then. Values
 * are keyed by the Keys constants, with a default given at each read. Ad lists are kept as Gson
 * JSON strings: putAds writes ADS_LIST, and the two callback readers parse it on an io thread and
 * deliver the result on the main thread. The synchronous getAdsList instead reads FIREBASE_ADS and
 * pads it with built-in ads.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.App;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.R;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenCallback;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.GenObserver;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppPreferences {

  /**
   * Set once by init and never cleared, so a second init throws.
   */
  private static SharedPrefs sharedPrefs;
  private static Gson gson = new Gson();
  /**
   * Index of the next ad getAds hands out; it is shared across calls and reset to 0 once it runs
   * past the list.
   */
  public static int adCounter = 0;

  /**
   * initializes shared preferences with context
   */
  public static void init(Context context) {
    // Refusing a second init keeps the first store in place.
    if (sharedPrefs != null) {
      throw new RuntimeException("AppPreferences has already been instantiated");
    }
    sharedPrefs = new SharedPrefs(context);
  }

  //throws RuntimeException if shared preferences is not instantiated
  private static SharedPrefs getPrefs() {
    if (sharedPrefs == null) {
      throw new RuntimeException("AppPreferences has not been instantiated. Call init() with context");
    }
    return sharedPrefs;
  }

  public static void setPrefChangeListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener) {
    getPrefs().getSharedPrefs().registerOnSharedPreferenceChangeListener(changeListener);
  }

  public static void setRefreshNeeded(boolean isRefreshNeeded) {
    getPrefs().put(Keys.REFRESH_NEEDED, isRefreshNeeded);
  }

  public static boolean isRefreshNeeded() {
    return getPrefs().get(Keys.REFRESH_NEEDED, false);
  }

  public static void setFirstLaunch(boolean isFirstLaunch) {
    getPrefs().put(Keys.FIRST_LAUNCH, isFirstLaunch);
  }

  public static boolean isFirstLaunch() {
    // Reads false until setFirstLaunch(true) is stored, so a flag that was never set means not a
    // first launch.
    return getPrefs().get(Keys.FIRST_LAUNCH, false);
  }

  public static long getLastHistoryItemId() {
    return getPrefs().get(Keys.LAST_HISTORY_ITEM_ID, 0L);
  }

  public static void setLastHistoryItemId(long id) {
    getPrefs().put(Keys.LAST_HISTORY_ITEM_ID, id);
  }

  public static void setLangSrc(String langSrc) {
    getPrefs().put(Keys.LANG_SRC, langSrc);
  }

  public static String getLangSrc() {
    // The default pair is English to Arabic until either setter stores a value.
    return getPrefs().get(Keys.LANG_SRC, "English");
  }

  public static void setLangTarget(String langTarget) {
    getPrefs().put(Keys.LANG_TARGET, langTarget);
  }

  public static String getLangTarget() {
    return getPrefs().get(Keys.LANG_TARGET, "Arabic");
  }

  public static void setSaveHistory(boolean saveHistory) {
    getPrefs().put(Keys.SAVE_HISTORY, saveHistory);
  }

  public static boolean canSaveHistory() {
    // History saving is on by default for both app and keyboard history.
    return getPrefs().get(Keys.SAVE_HISTORY, true);
  }

  public static boolean canSaveKeyboardHistory() {
    return getPrefs().get(Keys.KEYBOARD_HISTORY, true);
  }

  public static void setKeyboardHistory(boolean saveKeyboardHistory) {
    getPrefs().put(Keys.KEYBOARD_HISTORY, saveKeyboardHistory);
  }

  public static void setCardCloseTime() {
    // Stores the current wall-clock time in milliseconds; getCardCloseTime gives 0 if it was never
    // set.
    getPrefs().put(Keys.CARD_CLOSE_TIME, System.currentTimeMillis());
  }

  public static long getCardCloseTime() {
    return getPrefs().get(Keys.CARD_CLOSE_TIME, 0L);
  }


  public static void setNeverShowLanguageDialog(boolean neverShow) {
    getPrefs().put(Keys.NEVER_SHOW_LANGUAGE_DIALOG, neverShow);
  }

  public static  boolean shouldShowLanguageDialog() {
    // Stored as a never-show flag and inverted here, so the dialog shows until
    // setNeverShowLanguageDialog(true) is called.
    return !getPrefs().get(Keys.NEVER_SHOW_LANGUAGE_DIALOG, false);
  }

  public static void putAds(ArrayList<AdModel> ads) {
    // The whole list is written as one JSON string and replaces any earlier list.
    String adsJson = gson.toJson(ads);
    getPrefs().put(Keys.ADS_LIST, adsJson);
  }

  /**
   * Gives back the list of ads stored offline
   */
  public static void getAdsList(GenCallback<ArrayList<AdModel>> genCallback) {
    Single.fromCallable(() -> {
      String adsJson = getPrefs().get(Keys.ADS_LIST, "");
        // An unset key yields an empty list without any parsing.
        if (adsJson.equals("")) {
         return new ArrayList<AdModel>();
         } else {
          Type listType = new TypeToken<ArrayList<AdModel>>(){}.getType();
          return gson.fromJson(adsJson, listType);
      }
    }).observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(new GenObserver<ArrayList<AdModel>>() {
        @Override public void onSuccess(ArrayList<AdModel> adModels) {
          // super.onSuccess runs first, then the callback receives the parsed list.
          super.onSuccess(adModels);
          genCallback.onCallback(adModels);
        }
      });
  }

  public static void saveNumber(String number) {
  }

  public static boolean canEditExtension() {
    return false;
  }

  /**
   * Gives back the cached Firebase ads, topped up with offline ads when fewer than three
   */
  public static ArrayList<AdModel> getAdsList() {
    ArrayList<AdModel> adModels = new ArrayList<>();
    // Reads FIREBASE_ADS, not the ADS_LIST key that putAds writes.
    String adsJson = getPrefs().get(Keys.FIREBASE_ADS, "");
    if (adsJson.equals("")) {
      adOfflineAds(adModels);
      return adModels;
    }
    Type listType = new TypeToken<ArrayList<AdModel>>(){}.getType();
    adModels = App.getGson().fromJson(adsJson, listType);
    // Example: two cached ads become five, the two followed by the three built-in ones; three or
    // more cached ads are returned as they are.
    if (adModels.size() < 3) {
      adOfflineAds(adModels);
    }
    return adModels;
  }

  /**
   * Appends the same three built-in ads, in fixed order, to the list it is given.
   */
  private static void adOfflineAds(ArrayList<AdModel> adModels) {
    AdModel adModel = new AdModel("Unseen", R.drawable.ic_ad_unseen, "com.example.unseen.hidden.chat.deleted.messages");
    AdModel adModel2 = new AdModel("Video Maker", R.drawable.ic_ad_video_maker, "com.example.photvideomaker");
    AdModel adModel3 = new AdModel("Apps Box", R.drawable.ic_all_apps_box, "com.example.toolkit.alltoolkit");
    adModels.add(adModel);
    adModels.add(adModel2);
    adModels.add(adModel3);
  }

  /* Gives back one stored ad per call, rotating through the list */
  public static void getAds(GenCallback<AdModel> genCallback) {
    Single.fromCallable(() -> {
      String adsJson = getPrefs().get(Keys.ADS_LIST, "");
      if (adsJson.equals("")) {
        return new ArrayList<AdModel>();
      } else {
        Type listType = new TypeToken<ArrayList<AdModel>>(){}.getType();
        return gson.fromJson(adsJson, listType);
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new GenObserver<ArrayList<AdModel>>() {
          @Override public void onSuccess(ArrayList<AdModel> adModels) {
            // adCounter is read and bumped on the main thread. With 3 stored ads, calls 1 to 3
            // return items 0, 1 and 2, and call 4 starts again at item 0.
            if (adModels.size() > adCounter) {
              genCallback.onCallback(adModels.get(adCounter));
            } else if (adModels.size() > 0) {
              adCounter = 0;
              genCallback.onCallback(adModels.get(0));
            } else {
              // An empty list hands null to the callback, and the counter still advances below.
              genCallback.onCallback(null);
            }
            adCounter++;
          }
        });
  }

  public static void setFirebaseAd(AdModel ad) {
    String adJson = gson.toJson(ad);
    // A single ad is kept under FIREBSE_AD, separate from both list keys.
    getPrefs().put(Keys.FIREBSE_AD, adJson);
  }

  @Nullable public static AdModel getFirebaseAd() {
    // Returns null when nothing has been stored.
    String adsJson = getPrefs().get(Keys.FIREBSE_AD, "");
    if (adsJson.equals("")) {
      return null;
    } else {
      return gson.fromJson(adsJson, AdModel.class);
    }
  }

  public static boolean shouldPlaySound() {
    // Sound plays by default.
    return getPrefs().get(Keys.SHOULD_PLAY_SOUND, true);
  }

  public static void setPlaySound(boolean shouldPlaySound) {
    getPrefs().put(Keys.SHOULD_PLAY_SOUND, shouldPlaySound);
  }
}
