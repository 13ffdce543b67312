/*
 * Builds the composable body for recipe search results, reading the search state, banner and
 * layout from the view state and the query from the text field. Quick actions are built on each
 * composition for the cookbook search list page with the break-out action enabled, and the paging
 * and layout callbacks are function objects that call back into the view model.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

private class RecipesSearchContent(
    private val textFieldValueDelegate: MutableState<TextFieldValue>,
    private val recipeQuickActions: RecipesQuickActions,
    private val viewModel: CookbookCollectionsViewModel,
    private val viewStateDelegate: State<CookbookCollectionsViewState>,
) {

    /**
     * currentQuery is a lambda, so the text field is read each time the list calls it rather than
     * once at composition.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        CookbookRecipesSearchResultList(
            recipeSearch = viewStateDelegate.value.recipeSearch,
            bannerConfig = viewStateDelegate.value.bannerConfig,
            recipesLayout = viewStateDelegate.value.recipesLayout,
            currentQuery = {
                textFieldValueDelegate.value.text
            },
            recipeQuickActions = recipeQuickActions.getRecipeQuickActions(
                page = "cookbook_search_list",
                createRecipeEnabled = viewStateDelegate.value.isRecipeCreateFeatureEnabled,
                showBreakoutQuickAction = true,
            ),
            onLoadMoreRecipesSearch = remember(viewModel) {
                // Keyed on viewModel, so the same reference object survives recompositions and is
                // rebuilt only when the view model changes.
                LoadMoreRecipesSearchReference(viewModel)
            },
            onRecipesLayoutChange = remember(viewModel) {
                // Same keying as the paging callback, so layout changes reach the current view
                // model.
                RecipesLayoutChangeReference(viewModel)
            }
        )

    }

}
