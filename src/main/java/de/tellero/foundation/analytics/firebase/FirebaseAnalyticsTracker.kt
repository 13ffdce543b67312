package de.tellero.foundation.analytics.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.ParametersBuilder
import de.tellero.cts.generated.UserProperties
import de.tellero.cts.model.AnalyticsEvent

class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) :
    CkAnalyticsTracker() {

    override fun trackEvent(event: AnalyticsEvent) {
        // The origin is stored before the params are built, so an event that defines the origin
        // gets the placeholder replaced with its own value.
        event.definesOrigin?.let {
            currentOrigin = it
        }

        val eventName = event.name
        val bundle = ParametersBuilder().apply {
            event.extras.forEach { (key, value) ->
                if (key == "items" && value is List<*>) {
                    // If the value is a List of Maps, convert it into an array of Bundles,
                    // one Bundle per item, as used for ecommerce params
                    val nestedBundles = mutableListOf<Bundle>()
                    // Every element must be a Map or the cast throws; null keys and values become
                    // the string "null".
                    value.forEach { singleItem ->
                        val item = Bundle()
                        (singleItem as Map<*, *>).forEach { (nestedKey, nestedValue) ->
                            item.putString(nestedKey.toString(), nestedValue.toString())
                        }
                        nestedBundles.add(item)
                    }
                    param(key, nestedBundles.toTypedArray())
                } else {
                    // All other values are sent as strings, numbers included; the placeholder
                    // becomes an empty string if no origin was set yet.
                    param(
                        key,
                        if (value == "<ORIGIN_VALUE_REPLACE_IN_CLIENT>") currentOrigin
                        else value.toString()
                    )
                }
            }
        }.bundle
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun setUserProperties(userProperties: UserProperties) {
        // check equality to avoid frequent setUserProperties / setUserId calls
        if (areUserPropertiesEquivalent(userProperties.userPropertyMap)) return

        filteredUserProperties.forEach { (key, value) ->
            // user id might be one of the user properties, but it is not set as a user
            // property; it has its own method to set the user id, which is used below after
            // all user properties are published.
            if (key != "user_id") {
                firebaseAnalytics.setUserProperty(key, value)
            }
        }

        // Unlike the loop above, this attaches user_id too, along with every whitelisted property,
        // to all later events.
        firebaseAnalytics.setDefaultEventParameters(bundleOf(*filteredUserProperties.toTypedArray()))
        // we have this in our user props, but we can't set it there but only for the user id utility method
        val userId = filteredUserProperties.find { it.first == "user_id" }?.second
        // Null when user_id is not among the filtered properties, which clears the user id.
        firebaseAnalytics.setUserId(userId)
    }

    override fun enableTracking() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun disableTracking() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

    override fun updateGoogleConsentMode(consentMap: Map<ConsentType, ConsentStatus>) {
        firebaseAnalytics.setConsent(consentMap)
    }
}
