/*
 * Reads values left in older SharedPreferences files and then removes them. Most getters map a
 * fixed identifier to its own file through getAndRemovePreferences. The two Long values share one
 * file, which getAndRemoveRxPreferences handles. The remove methods delete files without reading
 * them, and a missing value comes back as null.
 */
package de.zendenia.tellero.app.redux.features

import android.content.Context
import androidx.core.content.edit
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import de.zendenia.tellero.app.util.extensions.deletePreferences
import java.io.File

class PreferencesFeature(
    private val context: Context
) : IPreferencesFeature {
    /**
     * File.delete reports a missing file by returning false, which is ignored. Only thrown errors,
     * such as a SecurityException, reach onFailure, where they are recorded and logged but not
     * rethrown.
     */
    override fun deleteGoogleAnalyticsTrackingDataStore() {
        kotlin.runCatching {
            val file = File(context.filesDir, "datastore/trackingDataStore")
            file.delete()
        }.onFailure {
            Firebase.crashlytics.recordException(it)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), (null as String?).plusError(it))
            }
        }
    }

    /**
     * These three methods drop whole files without reading them, following the same
     * "TelleroStatePreferences-" naming as getAndRemovePreferences.
     */
    override fun removeCampaignPreferences() {
        context.deletePreferences("TelleroStatePreferences-campaign")
    }

    override fun removeWhatsNewPreferences() {
        context.deletePreferences("TelleroStatePreferences-whatsNew")
    }

    override fun removeAuthenticatedConsentData() {
        context.deletePreferences("TelleroStatePreferences-authConsent")
    }

    override fun getAndRemoveSettingsPreferences(): String? {
        return getAndRemovePreferences("settings")
    }

    override fun getAndRemoveCookbookPreferences(): String? {
        return getAndRemovePreferences("cookbook")
    }

    override fun getAndRemoveRecentRecipePreferences(): String? {
        return getAndRemovePreferences("recentRecipes")
    }

    override fun getAndRemoveSearchPreferences(): String? {
        return getAndRemovePreferences("recentSearch")
    }

    override fun getAndRemoveRecipePreferences(): String? {
        return getAndRemovePreferences("recipe")
    }

    override fun getAndRemoveShopPreferences(): String? {
        return getAndRemovePreferences("shop")
    }

    override fun getAndRemoveTrackingPreferences(): String? {
        return getAndRemovePreferences("gaTrackingState")
    }

    override fun getAndRemoveLegalPreferences(): String? {
        return getAndRemovePreferences("legal")
    }

    override fun getAndRemoveRemoteConfigPreferences(): String? {
        return getAndRemovePreferences("remoteConfig")
    }

    /**
     * Reads the notification count; the shared file is deleted only if first_app_launch is already
     * gone.
     */
    override fun getAndRemoveRecipeOfTheDayPreferences(): Long? {
        return getAndRemoveRxPreferences(
            key = "recipe_of_the_day_notification_count",
            otherKey = "first_app_launch"
        )
    }

    /**
     * Both values share the "TelleroPreferences" file. The file is deleted only once the other
     * key is gone too, so whichever of the two is read last removes it. -1 marks absence: a stored
     * -1 also yields null, while 0 is returned.
     */
    private fun getAndRemoveRxPreferences(key: String, otherKey: String): Long? {
        val preferences = context.getSharedPreferences("TelleroPreferences", Context.MODE_PRIVATE)
        // -1 serves as both the default for a missing key and the marker tested below.
        val value = preferences.getLong(key, -1L)
        // The removal reaches the in-memory map at once, so later reads on this object no longer
        // see it, though edit writes to disk asynchronously by default.
        preferences.edit {
            remove(key)
        }
        // E.g. reading the ads value first removes first_app_launch and keeps the file while the
        // count is still stored; the later count read then finds first_app_launch at -1 and
        // deletes the file.
        if (preferences.getLong(otherKey, -1L) == -1L) {
            context.deletePreferences("TelleroPreferences")
        }
        return value.takeIf { it > -1L }
    }

    override fun getAndRemoveAdsPreferences(): Long? {
        return getAndRemoveRxPreferences(
            key = "first_app_launch",
            otherKey = "recipe_of_the_day_notification_count"
        )
    }

    /**
     * Each value lives in its own file "TelleroStatePreferences-<identifier>" under the key
     * "value". The file is deleted even when it holds no value, in which case null is returned.
     */
    private fun getAndRemovePreferences(identifier: String): String? {
        // E.g. "shop" reads the file TelleroStatePreferences-shop.
        val key = "TelleroStatePreferences-$identifier"
        val preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        // A value stored there under a type other than String would make getString throw
        // ClassCastException.
        val value = preferences.getString("value", null)
        context.deletePreferences(key)
        return value
    }
}
