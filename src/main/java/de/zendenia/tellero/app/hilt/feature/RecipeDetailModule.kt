/*
 * Connects the recipe detail feature's adapter and bridge interfaces to the app's Redux store,
 * Dispatcher and SharingFeature through Hilt singleton-component bindings. Selector adapters read
 * either a CkAppState passed in by the caller or the injected store's current state. The
 * dispatcher adapter turns each call into a UrlOpen or QuickSaveStatusCheck action. The sharing
 * bridge forwards to SharingFeature with the short-video share type. The provider methods carry no
 * scope annotation, so Dagger builds a new adapter object for each injection.
 */
package de.zendenia.tellero.app.hilt.feature

import androidx.core.net.toUri
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.component.consent.redux.selectConsentGrants
import de.tellero.component.consent.redux.selectConsentString
import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.feature.devsettings.redux.selectIsShowTestPreroll
import de.tellero.feature.recipedetail.bridge.ISharingBridge
import de.tellero.feature.recipedetail.redux.adapter.IShortVideoDispatcherAdapter
import de.tellero.feature.recipedetail.redux.adapter.IShortVideoSelectorAdapter
import de.tellero.feature.recipedetail.redux.adapter.IVideoPlayerSelectorAdapter
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusCheck
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.features.SharingFeature
import de.zendenia.tellero.app.redux.networkconnectivity.selectNetworkConnectionAvailable
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipeoftheday.selectIsRecipeOfTheDay
import org.obratra.TypedStore

@Module
@InstallIn(SingletonComponent::class)
object RecipeDetailModule {
    // Consent vendor id and the id of its purpose 1 in the consent grants
    private const val IAB_ID = "5e7ced57b8e05c47e418b73e"
    private const val IAB_PURPOSE1_ID = "60758cd0043d3162359e4db8"

    @Provides
    fun provideVideoSelectors(): IShortVideoSelectorAdapter = object : IShortVideoSelectorAdapter {
        override fun isShowTestPreroll(appState: CkAppState) = appState.selectIsShowTestPreroll()
        // A null consent string becomes an empty string, so callers never receive null.
        override fun consentString(appState: CkAppState) = appState.selectConsentString().orEmpty()
        // Yields false when the grants are null, the vendor or the purpose is missing, or the
        // stored value is not a Boolean, because the safe cast gives null in that case.
        override fun isPurpose1Given(appState: CkAppState): Boolean =
            appState.selectConsentGrants()?.get(IAB_ID)?.purposeGrants?.get(IAB_PURPOSE1_ID) as? Boolean ?: false

        // Callers must pass the app's AppState, because any other CkAppState implementation makes
        // this cast throw ClassCastException.
        override fun isRecipeOfTheDay(appState: CkAppState, recipeId: String) = selectIsRecipeOfTheDay((appState as AppState), recipeId)
    }

    @Provides
    fun provideVideoPlayerSelectors(store: TypedStore<AppState, Any>) : IVideoPlayerSelectorAdapter = object : IVideoPlayerSelectorAdapter {
        override fun appUserAgent() = "Tellero Android-App Version 6.52.0 - 404020169"
        override fun isAdfree() = store.state.selectIsAdfree()
        override fun isNetworkAvailable() = store.state.selectNetworkConnectionAvailable()
        override fun getVideoContentUrl(videoId: String): String {
            return ImageProcessorUtil.getVideoContentUrl(videoId)
        }
        override fun isInCookbook(recipeId: String) = store.state.selectRecipeIsInCookbook(recipeId)
    }

    @Provides
    fun provideVideoDispatcherAdapter(dispatcher: Dispatcher) : IShortVideoDispatcherAdapter = object : IShortVideoDispatcherAdapter {
        override fun openUrl(url: String, browserOnly: Boolean, useChromeCustomTab: Boolean) {
            // The string is parsed into an Android Uri here, so the feature only passes plain
            // strings.
            dispatcher.dispatch(UrlOpen(uri = url.toUri(), browserOnly = browserOnly, useChromeCustomTab = useChromeCustomTab))
        }

        override fun quickSaveStatusCheck(recipeIds: Set<String>) {
            dispatcher.dispatch(QuickSaveStatusCheck(recipeIds))
        }
    }

    @Provides
    fun provideSharingBridge(sharingFeature: SharingFeature) = object : ISharingBridge {
        override fun share(heading: String, subtitle: String, link: String) {
            // The share type is fixed to the short-video recipe constant, and the feature supplies
            // only the texts and the link.
            sharingFeature.shareText(heading, subtitle, SharingFeature.SHARE_SHORT_VIDEO_RECIPE, link)
        }
    }
}
