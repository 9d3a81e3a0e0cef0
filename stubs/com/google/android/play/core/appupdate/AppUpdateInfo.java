// Stand-in for Play Core's AppUpdateInfo: here it always says no update is available.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Update status of the app: never an update available.
 */
public class AppUpdateInfo {

    AppUpdateInfo() {
    }

    /** Always UpdateAvailability.UPDATE_NOT_AVAILABLE. */
    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** Always false, as there is no update. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
