/*
 * Intercepts the store-created action to read five boolean privacy and notification flags from the
 * app's private SharedPreferences file and dispatch them together as one PrivacySettingsMigrate
 * action. The middleware `all` sends AppStoreCreated to migratePreferences and forwards every
 * other action unchanged. migratePreferences dispatches the migrate action first and only then
 * hands AppStoreCreated to next.
 */
package de.zendenia.tellero.app.redux.shared.migration

import android.content.Context

import de.zendenia.tellero.app.inject.AppContext
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.AppStoreCreated
import de.zendenia.tellero.app.redux.settings.PrivacySettingsMigrate

import org.obratra.Store
import org.obratra.middleware

class SharedPreferenceMigrationMiddleware(@AppContext private val context: Context) {

    /**
     * Only AppStoreCreated is intercepted, so the PrivacySettingsMigrate dispatched from it falls
     * into the else branch and is forwarded without starting migration again.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is AppStoreCreated -> migratePreferences(store, action, next)
            else -> next(action)
        }
    }

    private fun migratePreferences(store: Store<AppState>, action: AppStoreCreated, next: (Any) -> Any) {
        val prefs = context.getSharedPreferences("TelleroPreferences", Context.MODE_PRIVATE)
        // Only preferences that were actually stored are migrated; missing ones are passed as null.
        store.dispatch(PrivacySettingsMigrate(
                when {
                    // The default true is never returned here, because getBoolean runs only after
                    // contains has found the key: a stored false gives false, and an absent key
                    // gives null.
                    prefs.contains("pref_key_szm") -> prefs.getBoolean("pref_key_szm", true)
                    else -> null
                },
                when {
                    prefs.contains("pref_key_analytics") -> prefs.getBoolean("pref_key_analytics", true)
                    else -> null
                },
                when {
                    prefs.contains("pref_personalized_ads") -> prefs.getBoolean("pref_personalized_ads", true)
                    else -> null
                },
                when {
                    prefs.contains("pref_firebase_analytics_enabled") -> prefs.getBoolean("pref_firebase_analytics_enabled", true)
                    else -> null
                },
                when {
                    prefs.contains("pref_notify_recipe_of_the_day") -> prefs.getBoolean("pref_notify_recipe_of_the_day", true)
                    else -> null
                }
        ))

        next(action)
    }

}
