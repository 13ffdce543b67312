/*
 * Supplies the recipe-detail video feature with three Hilt bindings, installed in the singleton
 * component, that link its interfaces to the app's Redux state and tracking. The selector adapter
 * reads from whatever state is passed in on each call. The player adapter instead keeps the
 * injected store and reads its current state when asked. The tracking bridge turns player actions
 * into analytics action events and also sends a screen view, both through the injected
 * TrackingInteractor. A consent grant that is missing at any level falls through the safe calls to
 * false.
 */
package de.zendenia.tellero.app.hilt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.component.devsettings.selectIsShowTestPreroll
import de.tellero.component.recipedetail.bridge.IVideoTrackingBridge
import de.tellero.component.recipedetail.bridge.IVideoTrackingBridge.Action
import de.tellero.component.recipedetail.model.VideoInfo
import de.tellero.component.recipedetail.model.VideoOrigin
import de.tellero.component.recipedetail.redux.adapter.IVideoSelectorAdapter
import de.tellero.feature.recipedetail.redux.IVideoPlayerSelectorAdapter
import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.consent.selectConsentGrants
import de.zendenia.tellero.app.redux.consent.selectConsentString
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipeoftheday.selectIsRecipeOfTheDay
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import org.obratra.TypedStore

@Module
@InstallIn(SingletonComponent::class)
class RecipeDetailModule {

    @Provides
    fun provideVideoSelectors(): IVideoSelectorAdapter = object : IVideoSelectorAdapter {
        override fun isShowTestPreroll(appState: CkAppState): Boolean = appState.selectIsShowTestPreroll()

        // Casts to AppState, so any other CkAppState implementation makes this throw
        // ClassCastException; the same applies to the other cast-based selectors in this adapter.
        override fun consentString(appState: CkAppState): String = (appState as AppState).selectConsentString()

        // Looks up the consent grant of a specific vendor and purpose in the consent data
        override fun isPurpose1Given(appState: CkAppState): Boolean =
            (appState as AppState).selectConsentGrants()?.get("5e7ced57b8e05c47e418b73e")?.purposeGrants?.get("60758cd0043d3162359e4db8") ?: false

        override fun isRecipeOfTheDay(appState: CkAppState, recipeId: String): Boolean = (appState as AppState).selectIsRecipeOfTheDay(recipeId)
    }

    @Provides
    fun provideVideoPlayerSelectors(store: TypedStore<AppState, Any>): IVideoPlayerSelectorAdapter = object : IVideoPlayerSelectorAdapter {
        override fun appUserAgent(): String = "Tellero Android-App Version 6.47.1 - 404020158"
        // Reads the store's state at call time rather than at injection, so the answer follows
        // purchase changes made later.
        override fun isAdfree(): Boolean = store.state.selectIsAdfree()
    }

    @Provides
    fun provideVideoTrackingBridge(trackingInteractor: TrackingInteractor): IVideoTrackingBridge {
        return object : IVideoTrackingBridge {
            /**
             * Each Action only wraps a name; track passes action.value on as the analytics action,
             * so play becomes action "play" in category "video player".
             */
            override val init = Action("init")
            override val adImpression = Action("adImpression")
            override val adComplete = Action("adComplete")
            override val start = Action("start")
            override val play = Action("play")
            override val pause = Action("pause")
            override val stop = Action("stop")
            override val videoComplete = Action("videoComplete")

            /**
             * Builds one analytics action per call and sends it straight away; nothing is kept
             * between calls.
             */
            override fun track(action: Action, labelPrefix: String, videoInfo: VideoInfo, origin: VideoOrigin) {
                val analyticsAction = AnalyticsAction.create("video player", action.value)
                analyticsAction.label(trackingLabel(labelPrefix, videoInfo.videoId))
                // Dimension 49 carries the video's progress percentage and dimension 22 the
                // origin's element, both taken as given from the arguments.
                analyticsAction.customDimension(49, videoInfo.progressPercentage)
                analyticsAction.customDimension(22, origin.element)
                trackingInteractor.track(analyticsAction.asEvent())
            }

            override fun trackPI() {
                // A screen view for the video player page, sent independently of the per-action
                // events in track.
                trackingInteractor.track(AnalyticsScreenView.create(TrackingEvent.PageId.VIDEO_PLAYER).asEvent())
            }

            /**
             * Joins prefix and video id with a hyphen, e.g. prefix "recipe" and id "123" give
             * "recipe-123".
             */
            private fun trackingLabel(prefix: String, videoId: String): String = "$prefix-$videoId"
        }
    }

}
