/*
 * Renders the home screen's new-recipes stripe from its section state: a header with a more button
 * and a horizontal slider of recipe tiles once recipes have loaded, otherwise a loading stripe
 * that can show a failure. The recipe async result picks which of the two skeleton states is asked
 * to be visible, and all click and quick-save tracking callbacks come from the state.
 */
package de.zendenia.tellero.app.screen.home.sections.newrecipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileLoadingStripe
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileSlider

import kotlinx.collections.immutable.persistentListOf

/**
 * Horizontal screen padding is applied to the header and passed to both the slider and the loading
 * stripe, keeping all three aligned.
 */
@Composable
internal fun NewRecipesStripe(
    sectionState: NewRecipesStripeSectionState,
    horizontalScreenPadding: Dp,
    onMore: (Search) -> Unit
) {
    // The two visibility flags are exact opposites, so any non-success result, loading or failure,
    // requests the loading content instead of the slider.
    CKSkeleton(
        successState = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ContentHeader(
                    title = stringResource(id = R.string.hometab_new_recipes),
                    modifier = Modifier.padding(horizontal = horizontalScreenPadding),
                    onButtonClick = remember(onMore, sectionState) {
                        {
                            // The remembered click lambda is rebuilt only when onMore or the state
                            // changes, and it passes the state's current search to onMore.
                            onMore(sectionState.search)
                        }
                    }
                )

                Spacer(modifier = Modifier.height(Dimens.padding_10))
                // A null result falls back to an empty persistent list, so the slider always gets
                // a list.
                HorizontalRecipeTileSlider(
                    items = sectionState.recipeDisplayModels.result ?: persistentListOf(),
                    screenPadding = horizontalScreenPadding
                ) { modifier, displayModel ->
                    CkRecipeTile(
                        displayModel = displayModel,
                        modifier = modifier,
                        showQuickSave = true,
                        onQuickSaveToggled = sectionState.onTrackQuickSave,
                        onRecipeTileClicked = sectionState.onTrackRecipeTileClick
                    )
                }
            }
        },
        loadingState = {
            HorizontalRecipeTileLoadingStripe(
                isFailure = sectionState.recipeDisplayModels is AsyncResult.Failure,
                enableSpecialEffects = sectionState.enableSpecialEffects,
                screenPadding = horizontalScreenPadding,
            )
        },
        successVisible = sectionState.recipeDisplayModels is AsyncResult.Success,
        loadingVisible = sectionState.recipeDisplayModels !is AsyncResult.Success,
    )
}

/**
 * Both async results are Loading, so this renders only the loading stripe, with isFailure false.
 */
@Composable
private fun TeaserLatestRecipeImagesPreview() {
    NewRecipesStripe(
        NewRecipesStripeSectionState(
            recipeDisplayModels = AsyncResult.Loading(),
            latestRecipes = AsyncResult.Loading(),
            enableSpecialEffects = false,
            search = Search(),
            onTrackRecipeTileClick = {},
            onTrackQuickSave = { _, _, _ -> }
        ),
        horizontalScreenPadding = Dimens.padding_Grid,
        onMore = {}
    )
}
