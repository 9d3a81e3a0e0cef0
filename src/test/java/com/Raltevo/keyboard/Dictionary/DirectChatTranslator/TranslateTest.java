/*
 * Drives the translate screen inside HomeActivity with user-level taps and text. openTranslate
 * must run first because it sets home and screen, which every view helper reads. Results that
 * arrive from background work, such as the local server started by Host or history rows read on an
 * io thread, are awaited with Host.waitUntil before any assertion. Between the two translate calls
 * in the first test, the server is stopped, so the repeated translation must come from stored
 * history.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.AppDatabase;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.DataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.HistoryModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.DataRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.TranslateFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private HomeActivity home;
    /**
     * Stays null if no TranslateFragment child is found, and then every view helper fails.
     */
    private View screen;

    private void openTranslate() {
        Host.startProviders();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Searches the current fragment's child fragments because the translate screen is nested
        // inside the home screen's fragment; if there are several matches, the last one wins.
        for (Fragment f : home.getCurrentFragment().getChildFragmentManager().getFragments())
            if (f instanceof TranslateFragment) screen = f.getView();
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper; it does not move the clock forward
        // for delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap: fails on a hidden or disabled view, as a finger would. */
    private void click(int id) {
        View v = screen.findViewById(id);
        shadowOf(v).checkedPerformClick();
        // Lets work that the click handler posted finish before the caller's next assertion.
        idle();
    }

    private void type(String text) {
        ((EditText) screen.findViewById(R.id.etText)).setText(text);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        // Reads the most recent dialog, so it only makes sense right after a dialog has appeared.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    private static List<HistoryModel> rows() {
        // The Room query runs on an io thread and the test blocks for its result, which keeps the
        // query off the main thread.
        return AppDatabase.getInstance().historyDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void translatesOnlineStoresItThenAnswersFromHistoryOffline() {
        Host.startServer();
        openTranslate();
        click(R.id.tvLangTarget);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.etSearch)).setText("aNIsh"); // Danish, Spanish
        idle();
        RecyclerView names = picker.findViewById(R.id.rvCountry);
        // Two hits for a mixed-case query show that the search ignores case.
        assertEquals(2, names.getAdapter().getItemCount());
        // The second row is Spanish because the two matches are listed as Danish, then Spanish.
        names.getChildAt(1).performClick();
        idle();
        assertEquals("Spanish", text(R.id.tvLangTarget));

        type("good morning");
        click(R.id.fabTranslate);
        // Waits for both the shown text and the stored row, since the history insert can finish
        // after the text appears.
        Host.waitUntil(() -> !text(R.id.tvTranslated).isEmpty() && !rows().isEmpty());
        assertEquals("bueno mañana", text(R.id.tvTranslated));
        HistoryModel row = rows().get(0);
        assertEquals(Arrays.asList("English", "good morning", "Spanish", "bueno mañana"),
                Arrays.asList(row.getFromLang(), row.getFromText(), row.getToLang(), row.getToText()));

        click(R.id.fabCopy);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("bueno mañana", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Host.stopServer();
        // Empties the result box so the wait below sees a freshly filled value, not the old one.
        click(R.id.ivClearTextsecondbox);
        click(R.id.fabTranslate);
        Host.waitUntil(() -> !text(R.id.tvTranslated).isEmpty());
        assertEquals("bueno mañana", text(R.id.tvTranslated));
        // Still one row: answering from history adds no duplicate.
        assertEquals(1, rows().size());
    }

    @Test
    public void detectSetsTheSourceAndSwapStoresBoth() {
        Host.startServer();
        openTranslate();
        type("hola amigo, mi casa es muy grande");
        click(R.id.fabDetect);
        Host.waitUntil(() -> text(R.id.tvLangSrc).equals("Spanish"));
        assertEquals("Spanish", AppPreferences.getLangSrc());

        // Before the swap the source is Spanish (from the detection) and the target is Arabic. The
        // swap reverses both the labels and the stored preferences.
        click(R.id.ivSwap);
        assertEquals("Arabic", text(R.id.tvLangSrc));
        assertEquals("Spanish", text(R.id.tvLangTarget));
        assertEquals("Arabic", AppPreferences.getLangSrc());
        assertEquals("Spanish", AppPreferences.getLangTarget());
    }

    @Test
    public void unknownLanguageDetectShowsTheServiceError() {
        Host.startServer();
        openTranslate();
        type("zzxq blorft");
        click(R.id.fabDetect);
        Host.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
        assertEquals("The text cannot be translated", dialogMessage());
        // A failed detection leaves the source language at its default.
        assertEquals("English", text(R.id.tvLangSrc));
    }

    @Test
    public void translationErrorsAreShownAndNothingIsStored() {
        LocalApiServer server = Host.startServer();
        // Points the translator's URL property at a path on the local server, so the request fails
        // and the resulting message, "Not Found", is what the dialog should show.
        System.setProperty("translator.google.url", server.baseUrl() + "/missing");
        openTranslate();
        type("good morning");
        click(R.id.fabTranslate);
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
        assertEquals("Not Found", dialogMessage());
        assertEquals("", text(R.id.tvTranslated));
        assertTrue(rows().isEmpty());

        List<String> heard = new ArrayList<>();
        // Calls the repository directly with a second translate path. Its outcome reaches the
        // DataHandler callbacks instead of the screen, so each outcome is recorded as a tagged
        // string.
        DataRepository.getInstance().translate("English", "Spanish", "good morning", "YOUR_YANDEX_API_KEY", new DataHandler() {
            @Override
            public void onTranslated(String translation) {
                heard.add("translated: " + translation);
            }

            @Override
            public void onError(String errorMessage) {
                heard.add("error: " + errorMessage);
            }
        });
        Host.waitUntil(() -> !heard.isEmpty());
        assertEquals("error: Exceeded the daily limit on the amount of translated text", heard.get(0));
    }

    @Test
    public void speakingAgainOrClearingShutsTheEngineDown() {
        openTranslate();
        type("good morning");
        click(R.id.fabSpeakSrc);
        TextToSpeech source = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ((TextView) screen.findViewById(R.id.tvTranslated)).setText("bueno mañana");
        // Each new speak request shuts down the engine from the one before, so the source's engine
        // must be shut down now.
        click(R.id.fabMic);
        assertTrue(shadowOf(source).isShutdown());
        TextToSpeech translation = ShadowTextToSpeech.getLastTextToSpeechInstance();
        click(R.id.fabSpeakSrc);
        assertTrue(shadowOf(translation).isShutdown());
        TextToSpeech again = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Clearing the input also shuts down the engine that is speaking.
        click(R.id.ivClearText);
        assertTrue(shadowOf(again).isShutdown());
    }

    @Test
    public void emptyFieldAsksForText() {
        openTranslate();
        click(R.id.fabTranslate);
        // With an empty field, the only visible effect is this toast.
        assertEquals("Enter something", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speechResultFillsTheField() {
        openTranslate();
        click(R.id.fabSpeech);
        // The speech request asks for en-US, which matches the default English source.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("en-US", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> heard = new ArrayList<>(Arrays.asList("good night", "good light"));
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        idle();
        // When the recognizer returns several candidates, the field takes the first one.
        assertEquals("good night", text(R.id.etText));
    }
}
