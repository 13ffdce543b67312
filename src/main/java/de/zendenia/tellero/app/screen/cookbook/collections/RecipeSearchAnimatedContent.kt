/*
 * Passes the search part of the shared view state to CookbookRecipesSearchResultList, with quick
 * actions built for the searching case and with paging and layout changes sent to the view model.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Recipe search results of the cookbook, shown while a recipe search is active.
 */
@Composable
internal fun AnimatedVisibilityScope.RecipeSearchAnimatedContent(
    textFieldValue: MutableState<TextFieldValue>,
    recipeQuickActions: RecipesQuickActions,
    viewModel: CookbookCollectionsViewModel,
    viewState: State<CookbookCollectionsViewState>,
) {
    // searchTerm is a lambda remembered per textFieldValue state object that reads the text only
    // when invoked, so typing does not create a new lambda; quick actions are rebuilt on each
    // recomposition with isSearching fixed to true.
    CookbookRecipesSearchResultList(
        recipeSearch = viewState.value.recipeSearch,
        bannerConfig = viewState.value.bannerConfig,
        recipesLayout = viewState.value.recipesLayout,
        searchTerm = remember(textFieldValue) {
            { textFieldValue.value.text }
        },
        quickActions = getRecipeQuickActions(
            recipeQuickActions,
            isSearching = true,
            hasRecipeCreateDraft = viewState.value.hasRecipeCreateDraft,
            isEditOldPrivateRecipeFeatureEnabled = viewState.value.isEditOldPrivateRecipeFeatureEnabled
        ),
        onLoadMoreSearchResults = viewModel::onLoadMoreRecipesSearch,
        onRecipesLayoutChange = viewModel::onRecipesLayoutChange
    )
}
