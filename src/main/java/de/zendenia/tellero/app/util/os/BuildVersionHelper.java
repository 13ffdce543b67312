package de.zendenia.tellero.app.util.os;

import android.os.Build;

import rx.Observable;

/**
 * Helper to fetch android build versions.
 */
public class BuildVersionHelper {

    /**
     * @return integer android build version
     */
    public static Integer getBuildVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * @return true if android build version is greater than or equals param build version value
     */
    public static boolean buildVersionGreaterThanOrEquals(int buildVersion) {
        return Build.VERSION.SDK_INT >= buildVersion;
    }

    /**
     * @return true if android build version is smaller than param build version value
     */
    public static boolean buildVersionSmallerTha(int buildVersion) {
        // Strict comparison, so this returns false when the device runs exactly buildVersion.
        return Build.VERSION.SDK_INT < buildVersion;
    }

    public static Observable<Integer> getBuildVersionJust() {
        // The version is read when this method is called, not at subscription time.
        return Observable.just(getBuildVersion());
    }

    public static Observable<Boolean> buildVersionGreaterThanOrEqualsJust(int buildVersion) {
        // Evaluated eagerly, like getBuildVersionJust.
        return Observable.just(buildVersionGreaterThanOrEquals(buildVersion));
    }
}
