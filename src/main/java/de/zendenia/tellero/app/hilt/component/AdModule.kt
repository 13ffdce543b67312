/*
 * Binds the ad component's abstractions to this app's state, preferences and current activity, for
 * ViewModel-scoped injection. Each adapter is an anonymous object that only forwards to app
 * selectors or providers, so the ad component never sees AppState or MainActivity directly. The
 * dev-settings selectors work on the shared CkAppState, while the ad-free and remote-config
 * selectors cast to AppState first.
 */
package de.zendenia.tellero.app.hilt.component

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import de.tellero.component.ad.ada.bridge.IAdsPreferencesBridge
import de.tellero.component.ad.ada.di.IAdActivityProvider
import de.tellero.component.ad.ada.redux.adapter.IAdsSelectorAdapter
import de.tellero.feature.devsettings.redux.selectIsShowAlwaysInterstitials
import de.tellero.feature.devsettings.redux.selectIsShowTestInterstitials
import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.redux.remoteconfig.selectRemoteConfigString

@Module
@InstallIn(ViewModelComponent::class)
object AdModule {

    @Provides
    fun provideAdSelectors(): IAdsSelectorAdapter {
        return object : IAdsSelectorAdapter {
            override fun selectIsShowTestInterstitials(appState: CkAppState): Boolean {
                return appState.selectIsShowTestInterstitials()
            }

            override fun selectIsShowAlwaysInterstitials(appState: CkAppState): Boolean {
                return appState.selectIsShowAlwaysInterstitials()
            }

            override fun selectIsAdFree(appState: CkAppState): Boolean {
                // Throws ClassCastException if the state passed in is not this app's AppState.
                return de.zendenia.tellero.app.redux.purchases.selectIsAdfree(appState as AppState)
            }

            override fun selectRemoteConfigString(appState: CkAppState): String {
                // A missing interstitial config value reaches the ad component as an empty string,
                // never as null.
                return selectRemoteConfigString(appState as AppState, RemoteConfig.Interstitials).orEmpty()
            }
        }
    }

    @Provides
    fun provideAdPreferencesBridge(
        preferencesFeature: IPreferencesFeature
    ): IAdsPreferencesBridge {
        return object : IAdsPreferencesBridge {
            override fun getAndRemoveAdsPreferences(): Long? {
                // Returns whatever the preferences feature yields, including null.
                return preferencesFeature.getAndRemoveAdsPreferences()
            }
        }
    }

    @Provides
    fun provideAdActivityProvider(
        activityProvider: CkActivityProvider
    ): IAdActivityProvider {
        return object : IAdActivityProvider {
            override fun getActivity(): Activity {
                // Reads the activity at call time, not at injection time, and throws
                // NullPointerException if none is set, so call it only while an activity is
                // attached.
                return activityProvider.activity!!
            }
        }
    }
}
