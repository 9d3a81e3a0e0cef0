/*
 * Drives the keyboard of MyInputMethodService against a focused EditText in another activity,
 * using Host's helpers to create the service, the field and the input connection. startKeyboard
 * runs before each test, and it is called again mid-test to start a new service and field. Taps
 * click a key in the input view and then run the main looper. The tests cover typing letters,
 * digits and emoji, and translation through the local server. They check that a second translation
 * succeeds with the server stopped, and that the target-language key opens either the setup steps
 * or the language dialog, depending on overlay permission.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.AppDatabase;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard.EmojiTexts;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.keyboard.MyInputMethodService;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.KeyboardActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Languages;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Utils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private View keyboard;
    private EditText field;

    @Before
    public void startKeyboard() {
        // The target language is saved before the service and its view are created, so
        // translations go to Spanish, as the stored history row shows.
        AppPreferences.setLangTarget("Spanish");
        MyInputMethodService ime = Host.startKeyboardService();
        keyboard = ime.onCreateInputView();
        field = Host.focusedField();
        // Input must start on the field's connection before any key can write to it.
        Host.startInput(ime, field);
    }

    @Test
    public void lettersWithShiftDigitsAndEmojiReachTheField() {
        // Shift is pressed before h and again before i, so h arrives upper case and i lower case,
        // giving "Hi ".
        tap(R.id.shift);
        tap(R.id.h);
        tap(R.id.shift);
        tap(R.id.i);
        tap(R.id.space);
        assertEquals("Hi ", field.getText().toString());
        // Backspace removes the trailing space, leaving "Hi".
        tap(R.id.back_space);
        assertEquals("Hi", field.getText().toString());
        // The number pad is opened and its first page chosen; the first key of its first row then
        // types the digit after "Hi".
        tap(R.id.num_pad);
        tap(R.id.num_pad_1);
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) keyboard.findViewById(R.id.ll_numpad)).getChildAt(0);
        firstRow.getChildAt(0).performClick(); // "1"
        tap(R.id.btn_emoji);
        // The emoji pager fills its pages only in a window; the field's window stands for the keyboard's.
        ((Activity) field.getContext()).addContentView(keyboard, new ViewGroup.LayoutParams(-1, -2));
        shadowOf(Looper.getMainLooper()).idle();
        // The pager adds the page it opens on (1, "things") first.
        ViewGroup page = (ViewGroup) ((ViewGroup) keyboard.findViewById(R.id.emojiKeyboard)).getChildAt(0);
        page.getChildAt(0).performClick();
        // The field now holds "Hi" from the letters, "1" from the number pad and the first emoji
        // of the things page.
        assertEquals("Hi1" + EmojiTexts.thingsEmojiTexts[0], field.getText().toString());
    }

    @Test
    public void translateReplacesTheTextThenComesFromHistoryOffline() {
        // With the local server running, the translate key gets its answer from it, and the
        // result, "bueno mañana", replaces the text.
        Host.startServer();
        translate("good morning");
        // The history row is written in the background, so the test waits for it before reading
        // its fields.
        Host.waitUntil(() -> history().size() == 1);
        List<HistoryModel> rows = history();
        assertEquals("English", rows.get(0).getFromLang());
        assertEquals("Spanish", rows.get(0).getToLang());
        assertEquals("good morning", rows.get(0).getFromText());

        // With the server stopped, a new service and field translate the same text again; the wait
        // in translate passes only if the same answer still arrives without the server.
        Host.stopServer();
        startKeyboard();
        translate("good morning");
    }

    private static List<HistoryModel> history() {
        return AppDatabase.getInstance().historyDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * The caret is put at the end of the text before the translate key is tapped. The wait then
     * fails after 10 seconds if the expected translation never replaces the field's text.
     */
    private void translate(String text) {
        field.setText(text);
        field.setSelection(text.length());
        tap(R.id.btnTranslate);
        Host.waitUntil(() -> field.getText().toString().equals("bueno mañana"));
    }

    @Test
    public void languageTapWithoutOverlayPermissionOpensTheSetupSteps() {
        // Overlay permission is not granted in this test, so the tap starts the setup screen and
        // shows a toast instead of the language dialog.
        tap(R.id.tvToLang);
        // The service has no activity, so the started intent is read from the application's queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KeyboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Please Grant overlay permission", ShadowToast.getTextOfLatestToast());

        ActivityController<KeyboardActivity> controller = Robolectric.buildActivity(KeyboardActivity.class, next).setup();
        KeyboardActivity steps = controller.get();
        // None of the three setup steps is done yet, so every tick is hidden.
        assertTicks(steps, View.INVISIBLE);
        steps.findViewById(R.id.llEnableKeyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(steps).getNextStartedActivity().getAction());
        steps.findViewById(R.id.llSetDefault).performClick();
        // Setting the default keyboard is refused until the keyboard has been enabled.
        assertEquals("Please enable the keyboard first by taping above option.", ShadowToast.getTextOfLatestToast());
        steps.findViewById(R.id.llOverlayPermission).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(steps).getNextStartedActivity().getAction());

        // Back from the system screens with every step done, the ticks show.
        String pkg = steps.getPackageName();
        // The system is made to list the app's keyboard as enabled, to set it as the default input
        // method, and to grant overlay permission.
        shadowOf(steps.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                List.of(new InputMethodInfo(pkg, MyInputMethodService.class.getName(), "Keyboard", null)));
        Settings.Secure.putString(steps.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, pkg + "/.keyboard.MyInputMethodService");
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming lets the activity check the steps again, as on return from the
        // system screens.
        controller.pause().resume();
        assertTicks(steps, View.VISIBLE);
    }

    @Test
    public void languageTapWithOverlayPermissionPicksFromTheDialog() {
        ShadowSettings.setCanDrawOverlays(true);
        tap(R.id.tvToLang);
        // With overlay permission granted, the tap opens the language dialog, and the first row of
        // its list is chosen.
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.rvCountry);
        languages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The key shows the chosen language's code in upper case; the first row is the first entry
        // of Languages.getLangsEN().
        assertEquals(Utils.getLanguageCode(Languages.getLangsEN()[0]).toUpperCase(),
                ((TextView) keyboard.findViewById(R.id.tvToLang)).getText().toString());
        // Choosing a language also closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Each of the three step ticks must have the same visibility.
     */
    private static void assertTicks(KeyboardActivity steps, int visibility) {
        for (int tick : new int[]{R.id.ivTickEnableKeyboard, R.id.ivTickDefaultKeyboard, R.id.ivTickOverlay}) {
            assertEquals(visibility, steps.findViewById(tick).getVisibility());
        }
    }

    private void tap(int id) {
        // Each tap runs the main looper afterwards, so whatever the click posted takes effect
        // before the next assertion.
        keyboard.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
