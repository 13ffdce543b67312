/*
 * Opens screens outside the app's own UI (the open-source licence list, the system settings page
 * for this app, the store listing and external links) through whatever activity the provider
 * currently holds. With no activity, each method does nothing, except the link opener, which calls
 * onFailure. The store and link openers first try a narrower target, then retry with a broader
 * intent if starting it throws.
 */
package de.zendenia.tellero.app.redux.features

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.net.Uri.fromParts
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.redux.features.interfaces.INavigationFeature
import de.zendenia.tellero.app.util.getApplicationId
import de.zendenia.R

class NavigationFeature(
    private val activityProvider: CkActivityProvider,
) : INavigationFeature {

    override fun openOssLicenses() {
        activityProvider.activity?.let { activity ->
            OssLicensesMenuActivity.setActivityTitle(activity.getString(R.string.profile_open_source_licences))
            activity.startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
        }
    }

    override fun openAndroidAppSettings() {
        activityProvider.activity?.let { activity ->
            val openAndroidAppSettingsIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI carrying this app's package name makes the settings screen show this
            // app's details page.
            openAndroidAppSettingsIntent.data = fromParts("package", activity.packageName, null)
            activity.startActivity(openAndroidAppSettingsIntent)
        }
    }

    override fun openAppInPlayStore() {
        activityProvider.activity?.let { activity ->
            val openAppInPlayStoreIntent = Intent(ACTION_VIEW, Uri.parse(activity.getString(R.string.appLink, getApplicationId())))
            // startActivity throws when no installed app matches the set package, so onFailure
            // clears the package and starts the same view intent for any handler of the link.
            runCatching {
                // we try to search the app in the playstore first
                openAppInPlayStoreIntent.setPackage("com.android.vending")
                activity.startActivity(openAppInPlayStoreIntent)
            }.onFailure {
                // if there is no playstore on the device use the webbrowser instead
                openAppInPlayStoreIntent.setPackage(null)
                activity.startActivity(openAppInPlayStoreIntent)
            }
        }
    }

    override fun openBrowserFromUrl(url: String, preferUseBrowser: Boolean, onFailure: () -> Unit) {
        // Without an activity, no intent is tried and failure is reported at once.
        val activity = activityProvider.activity ?: return onFailure()
        val viewIntent = Intent(ACTION_VIEW, Uri.parse(url))
        // First the browser-only attempt runs, then an unrestricted attempt if it failed, and
        // onFailure runs only when both have failed.
        runCatching {
            // When no browser is wanted, this throw skips the browser attempt and goes straight to
            // the unrestricted recovery step.
            if (!preferUseBrowser) throw IllegalStateException("no browser wanted")
            // The selector's bare http: URI limits resolution to apps that open web links.
            activity.startActivity(
                Intent(viewIntent).addCategory(Intent.CATEGORY_BROWSABLE)
                    .apply { selector = Intent(ACTION_VIEW, Uri.parse("http:")).addCategory(Intent.CATEGORY_BROWSABLE) }
            )
        }.recoverCatching {
            // Without a browser (or when none is wanted) any app that handles the link may open it.
            activity.startActivity(viewIntent)
        }.onFailure { onFailure() }
    }
}
