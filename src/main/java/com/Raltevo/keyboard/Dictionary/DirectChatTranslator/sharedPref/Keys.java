/*
 * Names the SharedPreferences keys as string constants, each of whose value is the same text as
 * its name. AppPreferences reads and writes several of them.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref;

public interface Keys {
     String BASE_THEME = "BASE_THEME";
    String COLOR_PRIMARY = "COLOR_PRIMARY";
     String COLOR_ACCENT = "COLOR_ACCENT";
     String SELECTED_LANGUAGE = "SELECTED_LANGUAGE";
     String REFRESH_NEEDED = "REFRESH_NEEDED";
    String FIRST_LAUNCH = "FIRST_LAUNCH";
    String LAST_HISTORY_ITEM_ID = "LAST_HISTORY_ITEM_ID";
    String LANG_SRC = "LANG_SRC";
    String LANG_TARGET = "LANG_TARGET";
    String SAVE_HISTORY = "SAVE_HISTORY";
    String KEYBOARD_HISTORY = "KEYBOARD_HISTORY";
    String FIREBASE_ADS = "FIREBASE_ADS";
    String CARD_CLOSE_TIME = "CARD_CLOSE_TIME";
    String ADS_LIST = "ADS_LIST";
    String NEVER_SHOW_LANGUAGE_DIALOG = "NEVER_SHOW_LANGUAGE_DIALOG";
  /**
   * Separate from FIREBASE_ADS: this key holds one serialized ad, not a list.
   */
  String FIREBSE_AD = "FIREBSE_AD";
  String SHOULD_PLAY_SOUND = "SHOULD_PLAY_SOUND";
}
