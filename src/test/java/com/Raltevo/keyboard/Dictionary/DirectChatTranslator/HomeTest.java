/*
 * Exercises HomeActivity's navigation drawer, its settings rows, its about, privacy, rate and
 * share entries, and the back button. Each test builds a fresh activity in startHome. The drawer
 * is opened with the toolbar's navigation button, found by its content description, and menu items
 * are chosen through the NavigationView's menu. The drawer slides only as frames are drawn, so
 * settle() advances the looper clock and draws the window between steps. Activities the screen
 * starts are read from Robolectric's started-activity queue. getNextStartedActivity removes one
 * entry per call, so each intent is checked in the order it was started.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.ShareActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.AboutFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.MainFragment;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.SettingsFragment;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HomeActivity home;
    private DrawerLayout drawer;

    @Before
    public void startHome() {
        // The libraries' providers run before the activity, as Android would run them from their
        // manifests.
        Host.startProviders();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drawer = home.findViewById(R.id.drawer_layout);
        idle();
    }

    @Test
    public void settingsRowsShowAndFlipTheirPreferences() {
        // Keyboard history is set off first, so the starting state of its switch is known; the
        // translation history switch is expected to start on.
        AppPreferences.setKeyboardHistory(false);
        openDrawerAndPick(R.id.nav_settings);
        assertTrue(home.getCurrentFragment() instanceof SettingsFragment);
        assertEquals("Settings", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        View settings = home.getCurrentFragment().getView();
        assertTrue(radio(settings, R.id.switchHistory).isChecked());
        assertFalse(radio(settings, R.id.switchKeyboardHistory).isChecked());

        // Each settings row flips its preference and updates the matching switch, so both are
        // checked after every click.
        click(settings, R.id.llSaveHistory);
        assertFalse(AppPreferences.canSaveHistory()); // translations are no longer stored
        assertFalse(radio(settings, R.id.switchHistory).isChecked());
        click(settings, R.id.llSaveKeyboardHistory);
        assertTrue(AppPreferences.canSaveKeyboardHistory());
        assertTrue(radio(settings, R.id.switchKeyboardHistory).isChecked());
        click(settings, R.id.swShouldPlaySound);
        assertFalse(AppPreferences.shouldPlaySound());
        assertFalse(radio(settings, R.id.swShouldPlaySound).isChecked());
        // The language dialog preference starts true and is flipped by its row's click.
        assertTrue(AppPreferences.shouldShowLanguageDialog());
        click(settings, R.id.llShowLanguageExDialog);
        assertFalse(AppPreferences.shouldShowLanguageDialog());
        click(settings, R.id.llEnableKeyboard);
        // The enable-keyboard row sends the user to the system input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void drawerOpensAboutPrivacyRateAndShare() {
        // The store link is built from the package name. The rate entry opens exactly this link,
        // and the shared text must end with it.
        String storeLink = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        pick(R.id.nav_about);
        assertTrue(home.getCurrentFragment() instanceof AboutFragment);
        pick(R.id.nav_privacy);
        // Each pick is checked before the next, because the started-activity queue is consumed one
        // intent per call.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains("privacy-policy"));
        pick(R.id.nav_rate_us);
        assertEquals(storeLink, shadowOf(home).getNextStartedActivity().getDataString());
        pick(R.id.nav_share);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());

        // The share screen is built from the intent the share entry started, as Android would
        // launch it.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering a package under this name makes the package manager report it installed, so
        // the first share button sends an ACTION_SEND aimed at that package.
        shadowOf(share.getPackageManager()).installPackage(whatsApp);
        click(share.getWindow().getDecorView(), R.id.ivWhatsApp);
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(storeLink));
        click(share.getWindow().getDecorView(), R.id.ivInsta);
        // No package is installed for the second button, so a toast shows instead of an intent.
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        // A null result proves that no activity was started for the missing app.
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void backClosesTheDrawerThenPopsThenAsksToExit() {
        // Back is expected to close an open drawer first, then pop the settings screen to
        // MainFragment, and only then ask before exiting.
        openDrawerAndPick(R.id.nav_settings);
        openDrawer();
        back();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(home.getCurrentFragment() instanceof SettingsFragment);
        back();
        assertTrue(home.getCurrentFragment() instanceof MainFragment);
        // No dialog has appeared yet, which shows the second back only popped the fragment.
        assertNull(ShadowDialog.getLatestDialog());
        back();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Confirming the exit dialog finishes the activity.
        assertTrue(home.isFinishing());
    }

    private void openDrawerAndPick(int item) {
        openDrawer();
        pick(item);
        settle();
        // Choosing an item is expected to close the drawer once its animation has run.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void openDrawer() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        ArrayList<View> button = new ArrayList<>();
        // The navigation button has no id, so it is found by its content description; the first
        // match is taken.
        toolbar.findViewsWithText(button, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void back() {
        home.onBackPressed();
        settle();
    }

    /** Frames pass: the drawer slides as the screen is drawn. */
    private void settle() {
        // A 1 by 1 bitmap is enough, since drawing is needed only to drive the drawer's animation.
        // Thirty 20 ms steps advance the clock by 600 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.getRootView().draw(canvas);
        }
    }

    private void pick(int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /**
     * The settings switches are read as RadioButton so their checked state can be asserted.
     */
    private static RadioButton radio(View root, int id) {
        return root.findViewById(id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
