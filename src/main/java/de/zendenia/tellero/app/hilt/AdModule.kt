/*
 * Hilt module in the singleton component that adapts this app's state selectors, preferences,
 * analytics and activity access to the ad component's bridge interfaces. Each provider returns an
 * anonymous object that delegates to an injected dependency or an app-level function, so the ad
 * component needs no direct dependency on app types. The ad-free and remote-config selectors cast
 * the generic CkAppState to AppState, so the store passed in must hold this app's AppState. The
 * providers carry no scope annotation, so Dagger builds a new adapter object for each injection.
 */
package de.zendenia.tellero.app.hilt

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.component.ad.bridge.IAdTrackingBridge
import de.tellero.component.ad.ada.bridge.IAdsPreferencesBridge
import de.tellero.component.ad.ada.di.IAdActivityProvider
import de.tellero.component.ad.ada.redux.adapter.IAdsSelectorAdapter
import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfig
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction

@InstallIn(SingletonComponent::class)
@Module
class AdModule {

    @Provides
    fun provideAdSelectors(): IAdsSelectorAdapter = object : IAdsSelectorAdapter {

        // Qualified calls reach the top-level selectors instead of these same-named members
        override fun selectIsShowTestInterstitials(appState: CkAppState) =
            de.tellero.component.devsettings.selectIsShowTestInterstitials(appState)

        override fun selectIsShowAlwaysInterstitials(appState: CkAppState) =
            de.tellero.component.devsettings.selectIsShowAlwaysInterstitials(appState)

        // The cast throws ClassCastException if the state is not an AppState.
        override fun selectIsAdFree(appState: CkAppState) =
            selectIsAdfree(appState as AppState)

        // Reads the remote config string stored under the Interstitials key.
        override fun selectRemoteConfigString(appState: CkAppState) =
            de.zendenia.tellero.app.redux.remoteconfig.selectRemoteConfigString(appState as AppState, RemoteConfig.Interstitials)
    }

    @Provides
    fun provideAdPreferencesBridge(preferencesFeature: IPreferencesFeature): IAdsPreferencesBridge = object : IAdsPreferencesBridge {

        override fun getAndRemoveAdsPreferences(): Long? =
            preferencesFeature.getAndRemoveAdsPreferences()
    }

    @Provides
    fun provideAdTrackingBridge(trackingInteractor: TrackingInteractor): IAdTrackingBridge = object : IAdTrackingBridge {

        // Each getter builds a new Action on every read; its string becomes the event's action
        // name in track.
        override val init: IAdTrackingBridge.Action
            get() =  IAdTrackingBridge.Action("init")
        override val success: IAdTrackingBridge.Action
            get() =  IAdTrackingBridge.Action("success")
        override val failure: IAdTrackingBridge.Action
            get() =  IAdTrackingBridge.Action("failure")
        override val empty: IAdTrackingBridge.Action
            get() =  IAdTrackingBridge.Action("empty")
        override val show: IAdTrackingBridge.Action
            get() =  IAdTrackingBridge.Action("show")

        // Creates an analytics action from "interstitial" and the action's value, attaches
        // dimensions, converts it to an event and hands it to trackingInteractor.track.
        override fun track(action: IAdTrackingBridge.Action, uuid: String, label: String?, customDimension: String?) {
            AnalyticsAction
                .create("interstitial", action.value)
                .apply {
                    // Dimension 46 is always set, so uuid "abc" yields "interstitial-abc".
                    customDimension(46, "interstitial-${uuid}")
                    if (label != null) label(label)
                    // The label and dimension 49 are set only when non-null; with null inputs the
                    // event carries just dimension 46.
                    if (customDimension != null) customDimension(49, customDimension)
                }
                .asEvent()
                .run(trackingInteractor::track)
        }
    }

    /**
     * The getter reads activityProvider on every access, so callers see the current activity,
     * which may be null, rather than one captured at injection.
     */
    @Provides
    fun provideAdActivityProvider(activityProvider: CkActivityProvider): IAdActivityProvider = object : IAdActivityProvider {

        override val activity: Activity?
            get() = activityProvider.activity
    }
}
