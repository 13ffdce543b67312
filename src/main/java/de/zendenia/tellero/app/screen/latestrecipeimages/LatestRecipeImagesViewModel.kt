/*
 * Connects the app store to the latest recipe images screen. Creating the view model dispatches an
 * initial load. Each app state is then mapped to the paged image list plus an optional ad banner
 * config, and the UI callbacks dispatch further loads and tracking actions. The banner config is
 * left out for ad-free users.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import androidx.lifecycle.SavedStateHandle

import de.tellero.component.ad.ada.R
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.redux.CkViewModel
import de.zendenia.tellero.app.ad.banner.RecipeAdUnit
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesLoad
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTracking
import de.zendenia.tellero.app.redux.latestrecipeimages.selectLatestRecipeImages
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.service.ResourcesService

import org.obratra.TypedStore

class LatestRecipeImagesViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    val resourcesService: ResourcesService
) : CkViewModel<AppState, LatestRecipeImagesViewState>(store, savedStateHandle) {

    init {
        // Runs at construction, so each view-model instance dispatches the initial load once
        // without the screen having to trigger it.
        loadInitial()
    }

    override fun mapViewState(appState: AppState): LatestRecipeImagesViewState =
        LatestRecipeImagesViewState(
            pagingValue = appState.selectLatestRecipeImages(),
            bannerConfig = if (appState.selectIsAdfree()) null else {
                // Ad spacing is a row count read from integer resources, so it can differ by
                // resource configuration; the discount comes from the current sale configuration.
                CkLazyAdBannerConfig(
                    adUnit = RecipeAdUnit.Recipes,
                    rowsBetweenAds = resourcesService.integer(R.integer.grid_rows_between_ads),
                    trackingName = "recipe-images-latest",
                    plusDiscountPercentage = appState.selectPlusSaleConfiguration().activeDiscountPercentage
                )
            }
        )

    private fun loadInitial() = dispatch(LatestRecipeImagesLoad(initial = true))

    fun loadMore() = dispatch(LatestRecipeImagesLoad(initial = false))

    fun trackPi() = dispatch(LatestRecipeImagesTracking.PI)
}
