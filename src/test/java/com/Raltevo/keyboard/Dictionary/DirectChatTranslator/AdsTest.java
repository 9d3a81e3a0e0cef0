/*
 * Robolectric tests for the promoted-apps feature: the background job that stores the ads list,
 * the apps tab's rows and their store links, and the corner ad image when the database tree is
 * empty. Asynchronous results are awaited with Host.waitUntil, and the conditions it is given idle
 * the main looper themselves where results arrive there.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ads.CornerAdImage;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.models.AdModel;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.services.AdJobService;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.sharedPref.AppPreferences;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.ui.activities.HomeActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void scheduledJobStoresTheAdsList() {
        Context app = RuntimeEnvironment.getApplication();
        // The test schedules nothing itself, so this checks that starting the application already
        // queued AdJobService as the first pending job.
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(AdJobService.class.getName(), jobs.get(0).getService().getClassName());

        // The job is run directly with null parameters rather than by the scheduler.
        Robolectric.buildService(AdJobService.class).create().get().onStartJob(null);
        List<ArrayList<AdModel>> stored = new ArrayList<>();
        // getAdsList answers through a callback, so each poll adds one result to stored and idles
        // the main looper to run what was posted. Only the newest result counts, and the wait ends
        // once it is non-empty, since reads made before the job's write can give an empty list.
        Host.waitUntil(() -> {
            AppPreferences.getAdsList(stored::add);
            shadowOf(Looper.getMainLooper()).idle();
            return !stored.isEmpty() && !stored.get(stored.size() - 1).isEmpty();
        });
        List<AdModel> ads = stored.get(stored.size() - 1);
        assertEquals(3, ads.size());
        assertEquals("Example Notes", ads.get(0).getName());
        assertEquals("com.example.compass", ads.get(2).getPackageName());
    }

    @Test
    public void appsTabListsTheEntriesAndOpensTheStore() {
        Host.startProviders();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The pager was just moved to position 2, the apps page; its rows appear later, so the
        // wait is for exactly three children before row 1 is read.
        RecyclerView list = home.findViewById(R.id.rvAds);
        Host.waitUntil(() -> list.getChildCount() == 3);

        View row = list.getChildAt(1);
        assertEquals("Example Weather", ((TextView) row.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("6.8 MB", ((TextView) row.findViewById(R.id.tvSize)).getText().toString());
        row.findViewById(R.id.btnInstall).performClick();
        // The install click's intent is read from the application's shadow and the more-apps
        // click's from the activity's, matching the context each one is started from.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.weather", store.getDataString());

        home.findViewById(R.id.llMoreApps).performClick();
        Intent maker = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maker.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Raltevo", maker.getDataString());

        // With no browser for the web link, the store app's own link opens the page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true), set just above, makes startActivity throw
        // ActivityNotFoundException for an intent that no registered activity handles. Registering
        // a handler for this market URI before the second click leaves it as the only link that
        // can open.
        Intent storeApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.weather"));
        ResolveInfo storeActivity = new ResolveInfo();
        storeActivity.activityInfo = new ActivityInfo();
        storeActivity.activityInfo.packageName = "com.example.store";
        storeActivity.activityInfo.name = "StoreActivity";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(storeApp, storeActivity);
        row.findViewById(R.id.btnInstall).performClick();
        // Only the data URI is compared, so the action and flags of the intent are not checked.
        assertEquals(storeApp.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void cornerAdWithoutItsNodeShowsNoAd() throws IOException {
        // An empty JSON object is written to a temp file, and its path is published in the
        // firebase.database.file system property.
        Path tree = Files.createTempFile("firebase", ".json");
        Files.writeString(tree, "{}");
        System.setProperty("firebase.database.file", tree.toString());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            CornerAdImage corner = new CornerAdImage(activity);
            activity.setContentView(corner);
            ShadowChoreographer.setPaused(true); // the endless pulse waits for a clock that stays
            shadowOf(Looper.getMainLooper()).idle();
            corner.performClick();
            assertEquals("Comming soon!", ShadowToast.getTextOfLatestToast());
        } finally {
            // Cleared even when an assertion fails, so later tests in the same JVM do not inherit
            // the empty tree.
            System.clearProperty("firebase.database.file");
        }
    }
}
