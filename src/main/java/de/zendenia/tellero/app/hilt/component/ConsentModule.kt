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

@Module
@InstallIn(SingletonComponent::class)
object ConsentModule {

    @Provides
    fun provideConsentDispatcherAdapter(): IConsentActionAdapter {
        return object : IConsentActionAdapter {
            /**
             * Each receiver is the dispatch function; every method builds one action and hands it
             * straight to it.
             */
            override fun ((Any) -> Unit).toggleBrivitro(enable: Boolean) {
                this(BrivitroVendorEnabledSet(isEnabled = enable))
            }

            override fun ((Any) -> Unit).initAdjust(grants: Map<String, ConsentPurposeGrants>) {
                // Keys are kept; granted becomes passedOut, e.g. {"a": granted=true} maps to {"a":
                // passedOut=true} with the same purposeGrants.
                val mappedGrants = grants.mapValues { entry ->
                    AdjustConsentGrants(
                        granted = entry.value.granted,
                        purposeGrants = entry.value.purposeGrants,
                    )
                }

                this(Adjust.Init(mappedGrants))
            }

            override fun ((Any) -> Unit).disableAdjust() {
                this(Adjust.Disable)
            }

            /**
             * Toggling maps to two separate actions, while consent updates carry the flag inside
             * one action.
             */
            override fun ((Any) -> Unit).toggleFirebaseAnalytics(enable: Boolean) {
                if (enable) {
                    this(FirebaseAnalyticsTracking.Enable)
                } else {
                    this(FirebaseAnalyticsTracking.Disable)
                }
            }

            override fun ((Any) -> Unit).updateFirebaseAnalyticsConsent(consentGranted: Boolean) {
                this(FirebaseAnalyticsTracking.UpdateConsent(consentGranted))
            }
        }
    }
}
