package de.tellero.component.consent.redux.adapter

import org.obratra.Dispatcher

/**
 * Every operation reports its outcome through the passed Dispatcher, never through a return value.
 */
interface IConsentActionAdapter {
    fun initAdjust(dispatch: Dispatcher, params: Map<*, *>)
    fun disableAdjust(dispatch: Dispatcher)
    fun toggleFirebaseAnalytics(dispatch: Dispatcher, isGranted: Boolean)
    fun updateFirebaseAnalyticsConsent(dispatch: Dispatcher, isGranted: Boolean)
    fun toggleBrivitro(dispatch: Dispatcher, isGranted: Boolean)
}
