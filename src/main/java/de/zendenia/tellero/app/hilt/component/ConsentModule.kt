/*
 * Turns decisions from the consent component into app-specific Redux actions for the ad vendor,
 * Adjust and Firebase Analytics. Every method builds one action and hands it to the dispatcher
 * passed in, keeping no state of its own.
 */
package de.zendenia.tellero.app.hilt.component

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import de.tellero.component.ad.brivitro.redux.BrivitroVendorEnabledSet
import de.tellero.component.analytics.adjust.data.AdjustConsentGrants
import de.tellero.component.analytics.adjust.redux.Adjust
import de.tellero.component.consent.data.ConsentPurposeGrants
import de.tellero.component.consent.redux.adapter.IConsentActionAdapter
import de.zendenia.tellero.app.redux.tracking.FirebaseAnalyticsTracking
import org.obratra.Dispatcher

@Module
@InstallIn(SingletonComponent::class)
object ConsentModule {

    @Provides
    fun provideConsentDispatcherAdapter(): IConsentActionAdapter {
        return object : IConsentActionAdapter {
            override fun toggleBrivitro(dispatch: Dispatcher, isGranted: Boolean) {
                dispatch(BrivitroVendorEnabledSet(isEnabled = isGranted))
            }

            override fun initAdjust(dispatch: Dispatcher, params: Map<*, *>) {
                // The generic cast is unchecked, so a map with other value types fails with
                // ClassCastException only when an entry is read. Keys pass through unchanged, and
                // each value's granted and purposeGrants are copied into the Adjust type.
                val mappedGrants = (params as Map<String, ConsentPurposeGrants>).mapValues { entry ->
                    AdjustConsentGrants(
                        granted = entry.value.granted,
                        purposeGrants = entry.value.purposeGrants,
                    )
                }

                dispatch(Adjust.Init(mappedGrants))
            }

            override fun disableAdjust(dispatch: Dispatcher) {
                dispatch(Adjust.Disable)
            }

            override fun toggleFirebaseAnalytics(dispatch: Dispatcher, isGranted: Boolean) {
                // Switching collection on or off uses two separate actions, Enable and Disable,
                // while the consent flag below travels inside a single UpdateConsent action.
                if (isGranted) {
                    dispatch(FirebaseAnalyticsTracking.Enable)
                } else {
                    dispatch(FirebaseAnalyticsTracking.Disable)
                }
            }

            override fun updateFirebaseAnalyticsConsent(dispatch: Dispatcher, isGranted: Boolean) {
                dispatch(FirebaseAnalyticsTracking.UpdateConsent(isGranted))
            }
        }
    }
}
