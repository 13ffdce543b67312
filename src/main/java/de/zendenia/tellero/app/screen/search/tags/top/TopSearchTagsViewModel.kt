/*
 * Maps app store state to the top search tags screen. mapViewState takes the top tags from the
 * store and adds an ad banner config unless selectIsAdfree is true. The config carries the search
 * ad unit, a spacing of three rows, the tracking name "categories-top" and the current Plus
 * discount. trackPi dispatches a page impression action for the TOP variant.
 */
package de.zendenia.tellero.app.screen.search.tags.top

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.ad.banner.SearchAdUnit
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.search.SearchTagsTrackPi
import de.zendenia.tellero.app.redux.search.selectTopSearchTags
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import kotlinx.collections.immutable.ImmutableList
import org.obratra.TypedStore

/**
 * The fixed list of top categories from the store, with list ads unless the user is ad-free.
 */
class TopSearchTagsViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, TopSearchTagsViewModel.ViewState>(store, savedStateHandle) {

    /**
     * adBannerConfig is null exactly when the store reports the user as ad-free.
     */
    data class ViewState(
        val topTags: ImmutableList<SearchTagDisplayModel>,
        val adBannerConfig: CkLazyAdBannerConfig?,
    ) : CkViewState

    /**
     * The discount is read from the shop sale configuration on each mapping, so a new store state
     * with a different active discount yields a new config.
     */
    override fun mapViewState(appState: AppState): ViewState = ViewState(
        topTags = selectTopSearchTags(appState),
        adBannerConfig = if (!selectIsAdfree(appState)) CkLazyAdBannerConfig(
            adUnit = SearchAdUnit.Search,
            rowsBetweenAds = ROWS_BETWEEN_ADS,
            trackingName = "categories-top",
            plusDiscountPercentage = selectPlusSaleConfiguration(appState).activeDiscountPercentage,
        ) else null,
    )

    /**
     * Tracking is a separate call rather than part of mapViewState, so mapping state dispatches
     * nothing.
     */
    fun trackPi() {
        dispatch(SearchTagsTrackPi(SearchTagsTrackPi.Variant.TOP))
    }

    private companion object {
        // A list ad after every third category row.
        const val ROWS_BETWEEN_ADS = 3
    }
}
