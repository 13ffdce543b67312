/*
 * Lays out the meal planner screen as a full-size Material Scaffold with a top bar slot and a body
 * slot. Every value given at construction is held privately and forwarded unchanged when invoke
 * runs. The top bar gets the access flag, page-change state, pager, bottom sheet state, view
 * model, recipe-selection callback and view state. The content gets the same access flag, view
 * model, view state and pager, plus the recipe and note callbacks. Both slots read one PagerState
 * and one view state.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class MealPlannerScreenScaffold(
    private val hasMealPlanAccess: Boolean,
    private val onPageChangeState: State<((Int) -> Unit) -> Unit>,
    private val pagerState: PagerState,
    private val bottomSheetState: ModalBottomSheetState,
    private val viewModel: MealPlannerViewModel,
    private val onClickRecipeSelection: () -> Unit,
    private val viewStateState: State<MealPlannerViewModel.ViewState>,
    private val onOpenShop: () -> Unit,
    private val onReadMoreClick: () -> Unit,
    private val onAddRecipe: () -> Unit,
    private val onEditRecipeNote: (RecipeEntryNote) -> Unit,
    private val onRePlanRecipe: (RecipePlanned) -> Unit,
    private val onDeleteRecipeNote: (RecipeEntryNote) -> Unit,
    private val onDeleteRecipe: (RecipePlanned, StorageType) -> Unit,
    private val onAddRecipeNote: (MealPlannerDay) -> Unit,
    private val onOpenRecipe: (String) -> Unit,
) {

    /**
     * Calling the instance like a function draws the screen, so it must run inside a composable
     * context.
     */
    @Composable
    operator fun invoke() {
        Scaffold(
            Modifier.fillMaxSize(),
            topBar = {
                MealPlannerScreenTopBar(
                    hasMealPlanAccess = hasMealPlanAccess,
                    onPageChangeState = onPageChangeState,
                    pagerState = pagerState,
                    bottomSheetState = bottomSheetState,
                    viewModel = viewModel,
                    onClickRecipeSelection = onClickRecipeSelection,
                    viewStateState = viewStateState,
                )
            },
            content = {
                MealPlannerScreenContent(
                    hasMealPlanAccess = hasMealPlanAccess,
                    viewModel = viewModel,
                    onOpenShop = onOpenShop,
                    onReadMoreClick = onReadMoreClick,
                    viewStateState = viewStateState,
                    pagerState = pagerState,
                    onAddRecipe = onAddRecipe,
                    onEditRecipeNote = onEditRecipeNote,
                    onRePlanRecipe = onRePlanRecipe,
                    onDeleteRecipeNote = onDeleteRecipeNote,
                    onDeleteRecipe = onDeleteRecipe,
                    onAddRecipeNote = onAddRecipeNote,
                    onOpenRecipe = onOpenRecipe,
                )
            },
        )
    }
}
