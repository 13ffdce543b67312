/*
 * Reads the app's own package info once at construction and formats its version name and code as
 * strings for the settings screen. Both getters return empty strings when that lookup failed.
 */
package de.zendenia.tellero.app.screen.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import de.zendenia.R;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.service.ResourcesService;

public class AppVersionInteractor {

    private final ResourcesService resources;
    private PackageInfo packageInfo;

    public AppVersionInteractor(ResourcesService resources, @AppContext Context context) {
        this.resources = resources;

        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 requests no extra package details; if the lookup throws, packageInfo stays
            // null and both getters return "".
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getVersionNameAndCodeAsString() {
        if (packageInfo != null) {
            // Example: versionName 1.2 and versionCode 34 give the argument "1.2 - 34", which is
            // passed with the settings_version resource id to ResourcesService.string.
            return resources.string(R.string.settings_version, packageInfo.versionName + " - " + packageInfo.versionCode);
        }
        return "";
    }

    public String getVersionCodeAsString() {
        if (packageInfo != null) {
            // Only the numeric code, for example "34", without the resource text.
            return Integer.toString(packageInfo.versionCode);
        }
        return "";
    }
}
