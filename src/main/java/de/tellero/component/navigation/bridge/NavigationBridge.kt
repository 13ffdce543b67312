/*
 * Opens URLs from the provided Activity through a chain of fallbacks: a custom tab, then a
 * browser-only intent, then a plain ACTION_VIEW intent, and last the caller's onFailure. Each
 * attempt runs inside runCatching. A null Activity (thrown by !!) or a failed startActivity
 * therefore moves on to the next step instead of propagating. openBrowserFromUrl starts with the
 * browser step only when preferUseBrowser is true, and otherwise goes straight to the plain
 * intent.
 */
package de.tellero.component.navigation.bridge

import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import de.tellero.component.navigation.adapter.IActivityProviderAdapter
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger

class NavigationBridge(
    private val activityProvider: IActivityProviderAdapter
) : INavigationBridge {

    override fun openBrowserFromUrl(
        url: String,
        preferUseBrowser: Boolean,
        onFailure: () -> Unit
    ) {
        if (preferUseBrowser) {
            // The selector resolves against a bare browsable http: view intent, while the real url
            // stays in browserIntent's data. Only apps that open any http link are candidates, not
            // apps that filter on this url's host.
            runCatching {
                val browserIntentSelector = Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse("http:"))

                val browserIntent = Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse(url))
                browserIntent.selector = browserIntentSelector
                activityProvider.getActivity()!!
                    .startActivity(browserIntent)
            }.onFailure {
                // A failed browser attempt is logged, then the plain intent is tried.
                val priority = CkLogPriority.Error
                val instance = CkLogger.instance
                if (instance.isLoggable(priority)) {
                    instance.log(priority, this.className(), "couldn't find Browser:".plusError(it))
                }
                handleUrl(url, onFailure)
            }
        } else {
            handleUrl(url, onFailure)
        }
    }

    /**
     * This is the last attempt, a generic view intent that any handler may take. It is the only
     * place in this class that calls onFailure, and it does so before logging.
     */
    private fun handleUrl(url: String, onFailure: () -> Unit) {
        runCatching {
            activityProvider.getActivity()!!.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        }.onFailure { fail ->
            onFailure()
            val priority = CkLogPriority.Error
            val instance = CkLogger.instance
            if (instance.isLoggable(priority)) {
                instance.log(priority, this.className(), "default action failed also:".plusError(fail))
            }
        }
    }

    override fun openChromeCustomTabFromUrl(url: String, onFailure: () -> Unit) {
        runCatching {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .build()
            customTabsIntent.launchUrl(activityProvider.getActivity()!!, Uri.parse(url))
        }.onFailure {
            // A custom-tab failure falls through to the browser path with preferUseBrowser forced
            // to true, so all three attempts run before onFailure.
            openBrowserFromUrl(url, true, onFailure)
        }
    }
}
