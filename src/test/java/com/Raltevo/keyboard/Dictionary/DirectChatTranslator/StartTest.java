/*
 * Checks the launch path under Robolectric. The first test builds the splash activity and moves
 * the paused main looper's clock two seconds. It expects the splash to have started HomeActivity
 * and to be finishing. It then builds HomeActivity from that same intent and checks its first
 * fragment and three tabs. The second test tears the splash down early and expects no activity to
 * start.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.SplashActivity;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.fragments.MainFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToHomeWithTheTabs() {
        Host.startProviders();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The paused main looper runs delayed tasks only when its clock is moved, so this
        // two-second idle gives the splash's scheduled work a chance to run before the next intent
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The home activity gets the exact intent the splash sent, so it receives any extras the
        // splash added.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Runs the work that setup posted, so the current fragment is in place before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getCurrentFragment() instanceof MainFragment);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        // Tab titles are compared as text, so they follow the resources of the test's default
        // locale.
        assertEquals("Text", tabs.getTabAt(0).getText().toString());
        assertEquals("Dictionary", tabs.getTabAt(1).getText().toString());
        assertEquals("Apps", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        Host.startProviders();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.get().finish();
        // Drives the full pause, stop and destroy so the splash goes through the same teardown as
        // a user leaving it.
        controller.pause().stop().destroy();
        // Moves the clock past the two seconds the first test needed, so any task still queued
        // would have run by the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
