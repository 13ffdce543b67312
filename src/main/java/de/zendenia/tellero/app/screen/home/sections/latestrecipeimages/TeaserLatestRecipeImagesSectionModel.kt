/*
 * Maps the latest recipe images from AppState into section state and starts a load whenever that
 * data is still in Init. It also reports view and click tracking for the section. State updates
 * reach onSectionStateChanged, and pull-to-refresh dispatches the same load action. The tracker
 * reads the current sectionState and tracks only non-empty Success lists, treating two lists as
 * equivalent when their recipe ids match in order.
 */
package de.zendenia.tellero.app.screen.home.sections.latestrecipeimages

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.redux.settings.selectIsSpecialEffectsEnabled
import de.zendenia.tellero.app.redux.teaser.selectTeaserLatestRecipeImages
import de.zendenia.tellero.app.redux.teaser.TeasersLatestRecipeImagesLoad
import de.zendenia.tellero.app.screen.home.HomeSectionTracker
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel
import de.zendenia.tellero.app.screen.home.sections.map
import kotlinx.collections.immutable.toImmutableList

internal class TeaserLatestRecipeImagesSectionModel(
    private val dispatch: (Any) -> Any?
) : AbstractHomeSectionModel<TeaserLatestRecipeImagesSectionState, List<LatestRecipeImage>>(dispatch) {

    override fun mapSectionState(appState: AppState): TeaserLatestRecipeImagesSectionState {
        // Every state carries an immutable copy of its list; a Failure and a Loading without a
        // list stay as they are.
        val images = selectTeaserLatestRecipeImages(appState).map { it.toImmutableList() }

        // The special-effects setting is passed through unchanged for the composable to use.
        val isSpecialEffectsEnabled = selectIsSpecialEffectsEnabled(appState)
        return TeaserLatestRecipeImagesSectionState(
            images = images,
            enableSpecialEffects = isSpecialEffectsEnabled,
            trackImageClick = { image, position -> trackImageClick(image, position) }
        )
    }
    
    override fun onSectionStateChanged(sectionState: TeaserLatestRecipeImagesSectionState) {
        super.onSectionStateChanged(sectionState)
        // Only Init starts a load; Loading, Success and Failure do not. A load action is
        // dispatched each time a state still in Init arrives.
        if (sectionState.images is AsyncResult.Init) {
            loadLatestRecipeImages()
        }
    }

    /**
     * Sends the image's recipe together with the unchanged list position.
     */
    private fun trackImageClick(
        recipeImage: LatestRecipeImage,
        position: Int
    ) = dispatch(HomeTracking.LatestRecipeImages.SelectItem(recipeImage.recipe, position))

    /**
     * Only a Failure yields a throwable; every other state gives null.
     */
    override fun getExceptionOnFailure(sectionState: TeaserLatestRecipeImagesSectionState) =
        (sectionState.images as? AsyncResult.Failure)?.throwable

    override fun reloadOnPullToRefresh() {
        loadLatestRecipeImages()
    }

    override val tracker: HomeSectionTracker<List<LatestRecipeImage>> =
        object : HomeSectionTracker<List<LatestRecipeImage>>() {
            // Returns null for any state other than Success and for an empty Success list, so an
            // empty result is never tracked.
            override fun getTrackingData() =
                (sectionState?.images as? AsyncResult.Success)
                    ?.takeIf { it.result.isNotEmpty() }
                    ?.result

            override fun track(data: List<LatestRecipeImage>) {
                dispatch(HomeTracking.LatestRecipeImages.ViewItemList(data.map { it.recipe }))
            }

            override fun areEquivalent(
                new: List<LatestRecipeImage>?,
                old: List<LatestRecipeImage>?
            ): Boolean {
                // Compares the recipe ids joined with ", " (for example ids a and b give "a, b").
                // The same recipes in the same order count as equivalent even if other image
                // fields changed. A reordering counts as a change, and two null lists are
                // equivalent.
                val newIds = new?.joinToString { it.recipe.id }
                val oldIds = old?.joinToString { it.recipe.id }
                return newIds == oldIds
            }
        }

    /**
     * Used both for the Init case and for pull-to-refresh.
     */
    private fun loadLatestRecipeImages() =
        dispatch(TeasersLatestRecipeImagesLoad())
}
