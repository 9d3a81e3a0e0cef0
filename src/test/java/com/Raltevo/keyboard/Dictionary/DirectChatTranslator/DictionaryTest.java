/*
 * Robolectric tests for the dictionary tab. They cover an online lookup that is shown and saved,
 * the saved word being suggested and found again after the server stops, text-to-speech engines
 * being shut down, and the error dialog for an unknown word. Before each test the home activity is
 * built and the pager moved to the dictionary page. The helpers type and search, read a TextView
 * by id, and check the database for a word.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.database.AppDatabase;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.DictionaryFragment;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private View screen;
    private ActivityController<HomeActivity> controller;

    @Before
    public void openDictionaryTab() {
        Host.startServer();
        Host.startProviders();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Idling after moving to position 1, the dictionary page, lets the pager attach that page
        // before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Pager pages are children of the current fragment, not of the activity, so the dictionary
        // page is looked up there; if none is found, screen stays null and every test fails with a
        // NullPointerException.
        for (Fragment f : home.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof DictionaryFragment) {
                screen = f.requireView();
            }
        }
    }

    private void search(String word) {
        ((TextView) screen.findViewById(R.id.etSearch)).setText(word);
        // Idling between typing and clicking lets anything the text change posted to the main
        // looper run first.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ivSearch).performClick();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean stored(String word) {
        // Subscribes the DAO query on the io scheduler and blocks for it; the result is true only
        // when exactly one suggestion matches.
        return AppDatabase.getInstance().dictResultDao().getWordSuggestion(word)
                .subscribeOn(Schedulers.io()).blockingGet().size() == 1;
    }

    @Test
    public void onlineLookupShowsTheFullEntryAndStoresIt() {
        search("hello");
        Host.waitUntil(() -> text(R.id.tvWord).equals("hello"));

        assertEquals("/həˈləʊ/", text(R.id.tvPhonetic));
        assertTrue(text(R.id.tvOriginValue).startsWith("early 19th century"));
        LinearLayout nouns = screen.findViewById(R.id.llNoun);
        assertEquals("- an utterance of 'hello'; a greeting.", ((TextView) nouns.getChildAt(0)).getText().toString());
        assertEquals("welcome", ((TextView) nouns.getChildAt(4)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llVerbFull).getVisibility());
        // Saving finishes separately from display, so a second wait is needed after the word is
        // already on screen.
        Host.waitUntil(() -> stored("hello"));
    }

    @Test
    public void storedWordIsSuggestedAndFoundOffline() {
        search("hello");
        Host.waitUntil(() -> stored("hello"));

        AutoCompleteTextView field = screen.findViewById(R.id.etSearch);
        // ell lies inside hello but is not its start, so the single suggestion shows that matching
        // is not only by prefix.
        field.setText("ell");
        Host.waitUntil(() -> field.getAdapter().getCount() == 1);
        assertEquals("hello", field.getAdapter().getItem(0));

        // With the server stopped, the entry must come from the database; tvWord is emptied next
        // so that the following wait cannot pass on the earlier result.
        Host.stopServer();
        ((TextView) screen.findViewById(R.id.tvWord)).setText("");
        search("hello");
        Host.waitUntil(() -> text(R.id.tvWord).equals("hello"));
        assertEquals("- an utterance of 'hello'; a greeting.",
                ((TextView) ((LinearLayout) screen.findViewById(R.id.llNoun)).getChildAt(0)).getText().toString());
    }

    @Test
    public void speakingAgainAndLeavingShutTheEnginesDown() {
        search("hello");
        Host.waitUntil(() -> text(R.id.tvWord).equals("hello"));
        screen.findViewById(R.id.ivSpeak).performClick();
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap must shut down the engine from the first tap, and after destroy the
        // latest engine must be shut down as well.
        screen.findViewById(R.id.ivSpeak).performClick();
        assertTrue(shadowOf(first).isShutdown());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void unknownWordShowsTheErrorDialog() {
        search("qwzx");
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Meanings not found", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
    }
}
