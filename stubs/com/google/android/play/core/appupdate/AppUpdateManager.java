// Stand-in for Play Core's AppUpdateManager: always answers that no update is available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

/**
 * Checks for and starts app updates. There is never an update.
 */
public class AppUpdateManager {

    AppUpdateManager() {
    }

    /** A task whose success listeners get an AppUpdateInfo saying no update is available. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo());
    }

    /** Starts nothing and returns false. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType,
            Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }
}
