/*
 * Renders the home feed as a pull-to-refresh list of sections inside a scaffold, driven by the
 * view state that HomeViewModel exposes. Each recomposition collects that state, attaches a screen
 * tracker and a quick-save status delegate to the state flow, and turns every entry of
 * viewState.sections into its matching composable by type. User clicks in a section first go to
 * the navigation callbacks passed into HomeScreen and then to that section state's own tracking
 * method. A pull triggers a section reload and an ad reload on the view model, and a resume
 * handler loads an interstitial and tracks the sections.
 */
package de.zendenia.tellero.app.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.component.ad.ada.ui.banner.CkAdBanner
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.inspiration.InspirationState
import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.zendenia.tellero.app.screen.compose.composables.shortcuts.CkShortcuts
import de.zendenia.tellero.app.screen.home.sections.campaignrecipes.CampaignRecipesStripe
import de.zendenia.tellero.app.screen.home.sections.campaignrecipes.CampaignRecipesStripeSectionState
import de.zendenia.tellero.app.screen.home.sections.infobox.InfoBoxSection
import de.zendenia.tellero.app.screen.home.sections.infobox.InfoBoxSectionState
import de.zendenia.tellero.app.screen.home.sections.latestrecipeimages.TeaserLatestRecipeImages
import de.zendenia.tellero.app.screen.home.sections.latestrecipeimages.TeaserLatestRecipeImagesSectionState
import de.zendenia.tellero.app.screen.home.sections.newrecipes.NewRecipesStripe
import de.zendenia.tellero.app.screen.home.sections.newrecipes.NewRecipesStripeSectionState
import de.zendenia.tellero.app.screen.home.sections.recipeoftheweek.RecipeOfTheWeekSectionState
import de.zendenia.tellero.app.screen.home.sections.recipeoftheweek.RecipeOfTheWeekStripe
import de.zendenia.tellero.app.screen.home.sections.recipesoftheday.RecipesOfTheDayStripe
import de.zendenia.tellero.app.screen.home.sections.recipesoftheday.RecipesOfTheDayStripeSectionState
import de.zendenia.tellero.app.screen.home.sections.shortcuts.HomeShortCutDisplayModel
import de.zendenia.tellero.app.screen.home.sections.shortcuts.ShortCutType
import de.zendenia.tellero.app.screen.home.sections.shortcuts.ShortcutSectionState
import de.zendenia.tellero.app.screen.home.sections.teaser.mainslider.MainSlider
import de.zendenia.tellero.app.screen.home.sections.teaser.mainslider.MainSliderSectionState
import de.zendenia.tellero.app.screen.home.sections.teaser.promo.PromoTeaser
import de.zendenia.tellero.app.screen.home.sections.teaser.promo.PromoTeaserSectionState
import de.zendenia.tellero.app.screen.home.sections.teaser.tipsandtrends.TipsAndTrends
import de.zendenia.tellero.app.screen.home.sections.teaser.tipsandtrends.TipsAndTrendsSectionState

/**
 * Builds the home screen from viewModel, which supplies the state, the tracking and the load
 * actions, while the lambda parameters only carry navigation out to the caller;
 * onMoreLatestRecipeImages is shared by the latest-images section's more action and the
 * LatestRecipeImages shortcut.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    onMoreNewRecipes: (Search) -> Unit,
    onInspirationTap: (InspirationState.ContentType) -> Unit,
    onMoreLatestRecipeImages: () -> Unit,
    onOpenRandomRecipe: () -> Unit,
    onOpenLatestRecipeImage: (LatestRecipeImage) -> Unit,
    onTeaserClick: (teaser: Teaser, trackingName: String) -> Unit
) {
    // Remembered so the scroll position survives recompositions caused by new view states.
    val listState = rememberLazyListState()
    // Collects with the lifecycle, so new states reach the UI only while the screen is active;
    // every change of isLoading or sections recomposes the tree below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Both calls run on each recomposition and receive the same viewState flow, once with the view
    // model's home tracker and once with the view model itself.
    viewModel.viewState.applyScreenDataTracker(viewModel.homeTracker)
    viewModel.viewState.applyQuickSaveStatusDelegate(viewModel)

    // The interstitial load comes before section tracking inside the same resume block.
    CkOnResumeHandler {
        viewModel.loadInterstitial()
        viewModel.trackSections()
    }

    // the refresh indicator is only shown for reloads started by the user
    var showRefreshIndicator by remember { mutableStateOf(false) }

    // The scaffold paddings go to the pull-refresh container so the list starts below the top bar.
    // enabled is false while loading, so a second pull can't start a reload on top of a running
    // one. Example: on the first load isLoading is true but the flag is false, so no indicator
    // shows; after a pull both are true and it shows until isLoading turns false.
    Scaffold(topBar = ComposableSingletonsHomeScreenKt.lambda2) { scaffoldPaddings ->
        CkPullRefresh(
            refreshing = showRefreshIndicator && viewState.isLoading,
            onRefresh = {
                showRefreshIndicator = true
                viewModel.onReloadSections()
                viewModel.reloadAd()
            },
            modifier = Modifier.padding(scaffoldPaddings),
            enabled = !viewState.isLoading
        ) {
            // The same horizontal padding is handed to every section so their content lines up
            // across the screen.
            val horizontalScreenPadding = Dimens.padding_Grid

            // Vertical content padding keeps the first and last sections off the screen edges, and
            // spacedBy puts a fixed gap between sections without one at either end.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = Dimens.defaultPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.screenSectionSpace),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // key keeps each section's item identity, and its remembered state, stable when a
                // reload replaces or reorders the list; keys must be unique, because LazyColumn
                // rejects a key used twice. contentType by class lets the list reuse compositions
                // only between sections of the same state type.
                items(
                    viewState.sections,
                    key = { it.key },
                    contentType = { it::class }) { sectionState ->
                    when (sectionState) {
                        is RecipeOfTheWeekSectionState -> RecipeOfTheWeekStripe(
                            sectionState = sectionState,
                            horizontalScreenPadding = horizontalScreenPadding
                        )

                        is RecipesOfTheDayStripeSectionState -> RecipesOfTheDayStripe(
                            sectionState = sectionState,
                            horizontalScreenPadding = horizontalScreenPadding
                        )

                        is NewRecipesStripeSectionState -> NewRecipesStripe(
                            sectionState = sectionState,
                            horizontalScreenPadding = horizontalScreenPadding,
                            onMore = onMoreNewRecipes
                        )

                        is CampaignRecipesStripeSectionState -> CampaignRecipesStripe(
                            sectionState = sectionState,
                            horizontalScreenPadding = horizontalScreenPadding
                        )

                        is TeaserLatestRecipeImagesSectionState -> TeaserLatestRecipeImages(
                            sectionState = sectionState,
                            horizontalScreenPadding = horizontalScreenPadding,
                            onMore = onMoreLatestRecipeImages,
                            onImageClick = { item, index ->
                                onOpenLatestRecipeImage(item)
                                sectionState.trackImageClick(item, index)
                            }
                        )

                        is TipsAndTrendsSectionState -> {
                            // The tracking name is fixed per section type, so a teaser opened from
                            // here is reported with the tips-and-trends label, and the
                            // section-level tracking call then gets the teaser's index.
                            TipsAndTrends(
                                sectionState = sectionState,
                                horizontalMargin = horizontalScreenPadding,
                                onTeaserClick = { teaser, index ->
                                    onTeaserClick(teaser, "magazinartikel-stream_homescreen")
                                    sectionState.onTrackTeaserClick(teaser, index)
                                }
                            )
                        }

                        is PromoTeaserSectionState -> {
                            // Same order as the other teaser sections: navigate with the promo
                            // label first, then track with the index.
                            PromoTeaser(
                                sectionState = sectionState,
                                horizontalMargin = horizontalScreenPadding,
                                onTeaserClick = { teaser, index ->
                                    onTeaserClick(teaser, "promo_homescreen")
                                    sectionState.onTrackTeaserClick(teaser, index)
                                }
                            )
                        }

                        is MainSliderSectionState -> {
                            // The main slider reports its own tracking label to the caller before
                            // the section tracks the click.
                            MainSlider(
                                sectionState = sectionState,
                                horizontalScreenPadding = horizontalScreenPadding,
                                onTeaserClick = { teaser, index ->
                                    onTeaserClick(teaser, "mainslider_homescreen")
                                    sectionState.onTrackTeaserClick(teaser, index)
                                }
                            )
                        }

                        is AdSectionState -> CkAdBanner(
                            sectionState.adBannerConfig,
                            modifier = Modifier.fillMaxWidth()
                        )

                        is InfoBoxSectionState -> InfoBoxSection(
                            sectionState = sectionState,
                            padding = horizontalScreenPadding
                        )

                        is ShortcutSectionState -> CkShortcuts(
                            shortCuts = sectionState.shortcuts,
                            onClick = { model ->
                                when ((model as HomeShortCutDisplayModel).shortCutType) {
                                    // The cast requires every shortcut in this section to be a
                                    // HomeShortCutDisplayModel, or the click throws
                                    // ClassCastException. WBIH opens inspiration with content type
                                    // BACKEN and WKIH with KOCHEN. Whichever branch runs,
                                    // onTrackShortcutClick is called afterwards with the same
                                    // model.
                                    ShortCutType.RandomRecipe -> onOpenRandomRecipe()
                                    ShortCutType.WBIH -> onInspirationTap(InspirationState.ContentType.BACKEN)
                                    ShortCutType.WKIH -> onInspirationTap(InspirationState.ContentType.KOCHEN)
                                    // Leads to the same destination as the more action of the
                                    // latest recipe images section.
                                    ShortCutType.LatestRecipeImages -> onMoreLatestRecipeImages()
                                }

                                sectionState.onTrackShortcutClick(model)
                            },
                            padding = horizontalScreenPadding
                        )
                    }
                }
            }
        }
    }
}
