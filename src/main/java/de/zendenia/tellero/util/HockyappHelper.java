/*
 * Wires crash reporting and in-app update checks to the HockeyApp SDK, picking the development or
 * release app ID by whether the app runs as a debug build.
 */
package de.zendenia.tellero.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import de.zendenia.tellero.TelleroApplication;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.CrashManagerListener;
import net.hockeyapp.android.UpdateManager;

public class HockyappHelper {

    public static final String HOCKEY_APP_DEV_ID = "YOUR_HOCKEYAPP_DEV_APP_ID";
    public static final String HOCKEY_APP_RELEASE_ID = "YOUR_HOCKEYAPP_RELEASE_APP_ID";

    /**
     * Registers only when the auto-submit preference is on, and an unset preference counts as on.
     * The listener answers true, so stored crash reports upload without prompting the user.
     */
    public static void checkForCrashes(Context context, SharedPreferences preferences) {

        boolean isDebug = TelleroApplication.isDebug(context);
        boolean isAutoSubmitCrashReports = preferences.getBoolean("pref_key_auto_submit_crash_reports", true);

        if (isAutoSubmitCrashReports) {
            CrashManager.register(context, isDebug ? HOCKEY_APP_DEV_ID : HOCKEY_APP_RELEASE_ID, new CrashManagerListener() {

                @Override
                public boolean shouldAutoUploadCrashes() {
                    return true;
                }
            });
        }
    }

    /**
     * Update checks run only in debug builds. unregisterCheckForUpdated applies the same debug
     * test, so registration and unregistration stay paired.
     */
    public static void checkForUpdates(Activity activity) {
        Context context = activity.getApplicationContext();
        boolean isDebug = TelleroApplication.isDebug(context);
        if (isDebug) {
            UpdateManager.register(activity, HOCKEY_APP_DEV_ID);
        }
    }

    public static void unregisterCheckForUpdated(Activity activity) {
        Context context = activity.getApplicationContext();
        boolean isDebug = TelleroApplication.isDebug(context);
        if (isDebug) {
            UpdateManager.unregister();
        }
    }
}
