/*
 * Grid item for the cookbook's latest saved recipes section; from the AsyncResult it holds, it
 * chooses between a loading stripe, an empty state and a horizontal recipe list. Inputs are fixed
 * at construction and the grid calls invoke to compose the item. CKSkeleton switches between
 * content and skeleton using one flag derived from that result, and since showSkeleton is its
 * negation, only one of the two is requested at a time.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.R as DsyR
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.modifier.grid.ckGridFullScreenWidth
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.lists.HorizontalRecipeTileLoadingStripe

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Apart from the result itself, the callbacks and flags are only passed on to
 * MyLastSavedRecipesList or the empty state's button; none of them changes what is chosen here.
 */
internal class CollectionsListSkeletonItem(
    private val latestSavedRecipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
    private val onFindRecipes: () -> Unit,
    private val onClickAllLatestRecipes: () -> Unit,
    private val recipesQuickActions: RecipesQuickActions?,
    private val searchIsActive: Boolean,
    private val isEditOldPrivateRecipeFeatureEnabled: Boolean,
    private val hasRecipeDraft: Boolean,
    private val trackLatestSavedRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // Content is shown once loading succeeded or earlier results are still available
        val myLastSavedRecipesResultExists = latestSavedRecipes is AsyncResult.Success
                || latestSavedRecipes.result.orEmpty().isNotEmpty()
        val modifier = Modifier.ckGridFullScreenWidth()

        // Worked cases: a Failure whose result is null gives a false flag, so the skeleton shows
        // with isFailed = true. A result that is not a success but still holds 3 recipes gives a
        // true flag, so those 3 appear in the list. A Success with an empty list also gives a true
        // flag and reaches the empty state.
        CKSkeleton(
            content = {
                if (latestSavedRecipes.result.orEmpty().isEmpty() && latestSavedRecipes.isSuccess) {
                    // Chosen only when the result is a success and holds no recipes; such a result
                    // still counts as existing, so it lands here rather than on the skeleton.
                    CkEmptyState(
                        image = DsyR.drawable.illu_no_saved_recipes,
                        title = stringResource(R.string.cookbook_empty_state_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = Dimens.padding_24,
                                bottom = Dimens.padding_20
                            ),
                        subtitle = stringResource(R.string.cookbook_empty_state_subtitle),
                        buttonString = stringResource(R.string.cookbook_empty_state_cta_text),
                        onClick = onFindRecipes
                    )
                } else {
                    // Reached whenever content is shown without an empty success, that is when the
                    // result carries at least one recipe, whether or not it is a success.
                    Column(
                        modifier = Modifier.padding(bottom = Dimens.padding_20),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        MyLastSavedRecipesHeader(onClickAllLatestRecipes)
                        Spacer(modifier = Modifier.height(Dimens.padding_10))
                        // The fallback to an empty persistent list hands the list a non-null
                        // ImmutableList even if the result is null.
                        MyLastSavedRecipesList(
                            myLastSavedRecipes = latestSavedRecipes.result ?: persistentListOf(),
                            recipesQuickActions = recipesQuickActions,
                            searchIsActive = searchIsActive,
                            isEditOldPrivateRecipeFeatureEnabled = isEditOldPrivateRecipeFeatureEnabled,
                            hasRecipeDraft = hasRecipeDraft,
                            trackLatestSavedRecipeTileClick = trackLatestSavedRecipeTileClick
                        )
                    }
                }
            },
            skeleton = {
                HorizontalRecipeTileLoadingStripe(
                    isFailed = latestSavedRecipes is AsyncResult.Failure,
                    isDark = false,
                    height = Dimens.padding_Grid
                )
            },
            showContent = myLastSavedRecipesResultExists,
            showSkeleton = !myLastSavedRecipesResultExists,
            modifier = modifier
        )
    }

}
