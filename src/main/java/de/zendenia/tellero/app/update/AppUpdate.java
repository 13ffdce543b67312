/*
 * Immutable pair of a Play Core update info and the flag that makes startUpdateFlow pick an
 * immediate flow instead of a flexible one.
 */
package de.zendenia.tellero.app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class AppUpdate {

    private final boolean isImmediate;
    private final AppUpdateInfo appUpdateInfo;

    public AppUpdate(boolean isImmediate, AppUpdateInfo appUpdateInfo) {
        this.isImmediate = isImmediate;
        this.appUpdateInfo = appUpdateInfo;
    }

    public boolean isImmediate() {
        return isImmediate;
    }

    public AppUpdateInfo getAppUpdateInfo() {
        return appUpdateInfo;
    }
}
