package de.tellero.component.consent.redux.adapter

/**
 * Every operation reports its outcome through the passed Dispatch, never through a return value.
 */
interface IConsentActionAdapter {
    fun initAdjust(dispatch: Dispatch, params: Map<*, *>)
    fun disableAdjust(dispatch: Dispatch)
    fun toggleFirebaseAnalytics(dispatch: Dispatch, isGranted: Boolean)
    fun updateFirebaseAnalyticsConsent(dispatch: Dispatch, isGranted: Boolean)
    fun toggleBrivitro(dispatch: Dispatch, isGranted: Boolean)
}
