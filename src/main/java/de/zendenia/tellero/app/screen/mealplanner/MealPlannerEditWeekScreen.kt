/*
 * Renders the screen for editing one week of the meal plan. It collects the view model's state,
 * keeps a pager on the selected week, and shows either a no-access view or the week content,
 * depending on whether the user has meal plan access. The top bar and the week content share one
 * pager state, so both stay on the same week. Page changes from either place go through a single
 * callback that scrolls the pager inside a coroutine. Smaller composables draw a recipe row for
 * the clipboard, and a preview builds a real store and view model from preview state.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerState
import de.zendenia.tellero.app.screen.compose.composables.elements.PreparationTimeAndDifficulty
import de.zendenia.tellero.app.screen.compose.composables.lifecycle.CkOnResumeHandler
import de.zendenia.tellero.app.screen.mealplanner.components.MEAL_PLANNER_PAGE_COUNT
import de.zendenia.tellero.app.screen.mealplanner.components.MealPlanRecipeImage
import de.zendenia.tellero.app.tracking.applyScreenDataTracker

import java.util.Date

import kotlinx.coroutines.launch

import org.obratra.createStore

@Composable
fun MealPlannerEditWeekScreen(
    viewModel: MealPlannerEditWeekViewModel,
    onDeleteRecipe: (Date, String) -> Unit,
    onDone: () -> Unit,
    onReadMoreClick: () -> Unit,
    onOpenShop: () -> Unit
) {
    // Keying on viewModel keeps the same bound method reference across recompositions; a new one
    // is only created when a different view model instance is passed in.
    val sendInfoBoxSeen = remember(key1 = viewModel) { viewModel::dispatchDragAndDropInfoBoxSeen }
    CkOnResumeHandler(sendInfoBoxSeen)

    // The flow is only collected while the lifecycle is at least STARTED, so the screen stops
    // reading state while it is in the background.
    val state = viewModel.viewState.collectAsStateWithLifecycle()

    // The tracker receives the flow itself, not the collected snapshot.
    applyScreenDataTracker(viewModel.viewState, viewModel.tracker)

    // Scrolls launched from this scope are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // starts in the middle of the pager
    val pagerState = rememberPagerState(
        initialPage = 104,
        pageCount = { MEAL_PLANNER_PAGE_COUNT }
    )
    // Pages outside 0 until MEAL_PLANNER_PAGE_COUNT are ignored. For example, a request for page
    // -1 or for MEAL_PLANNER_PAGE_COUNT does nothing, so a tap at either end never reaches
    // scrollToPage.
    val onPageChange: (Int) -> Unit = remember(coroutineScope, pagerState) {
        { newPage ->
            if (newPage in 0 until MEAL_PLANNER_PAGE_COUNT) {
                coroutineScope.launch {
                    // scrollToPage is a suspend function, which is why the scroll is launched in a
                    // coroutine; it jumps to the page without animating.
                    pagerState.scrollToPage(newPage)
                }
            }
        }
    }
    // Wrapping the callback in State lets the top bar always read the latest lambda without
    // recomposing when the lambda's identity changes.
    val onPageChangeState = rememberUpdatedState(newValue = onPageChange)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            MealPlannerEditWeekTopBar(
                viewModel = viewModel,
                onDone = onDone,
                state = state,
                onPageChangeState = onPageChangeState,
                pagerState = pagerState
            )
        },
        content = { paddings ->
            Box(modifier = Modifier.padding(paddings)) {
                // This condition and the one below are opposites, so outside of the transition
                // animation only one of the two views is shown.
                CkAnimatedVisibility(visible = state.value.hasMealPlanAccess.not()) {
                    MealPlanNoAccess(
                        viewModel = viewModel,
                        onOpenShop = onOpenShop,
                        onReadMoreClick = onReadMoreClick,
                        state = state
                    )
                }
                CkAnimatedVisibility(visible = state.value.hasMealPlanAccess) {
                    // Receives the same pagerState as the top bar, so paging in either one moves
                    // both.
                    MealPlanWeekContent(
                        paddings = paddings,
                        viewModel = viewModel,
                        pagerState = pagerState,
                        state = state,
                        onDeleteRecipe = onDeleteRecipe,
                        onDone = onDone
                    )
                }
            }
        }
    )
}

@Composable
private fun RowScope.RecipeInformation(recipeTileDisplayModel: RecipeTileDisplayModel) {
    // A weight of 1f gives the text column all of the row's width left after the image. Its side
    // padding is 16 on phones and 24 otherwise.
    Column(
        modifier = Modifier
            .weight(
                weight = 1f
            )
            .padding(
                horizontal = if (isPhone()) Dimens.padding_16 else Dimens.padding_24
            )
    ) {
        // Titles longer than two lines are cut off with an ellipsis.
        Text(
            text = recipeTileDisplayModel.recipeBase.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.h5
        )

        PreparationTimeAndDifficulty(
            preparationTime = recipeTileDisplayModel.preparationTime,
            difficulty = recipeTileDisplayModel.difficulty
        )
    }
}

@Composable
private fun RecipeInClipboard(recipeTileDisplayModel: RecipeTileDisplayModel) {
    // On tablets the row is an inset card with rounded corners. Elsewhere it spans the full width
    // as a rectangle with no horizontal padding. In both cases it has no elevation.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (isTablet()) {
                    Dimens.defaultPadding
                } else {
                    Dimens.padding_0
                }
            ),
        shape = if (isTablet()) {
            RoundedCornerShape(Dimens.size_16)
        } else {
            RectangleShape
        },
        elevation = Dimens.noElevation
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = Dimens.defaultPadding,
                vertical = Dimens.padding_16
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MealPlanRecipeImage(
                recipe = recipeTileDisplayModel.recipeBase
            )
            // RecipeInformation is a RowScope extension, because it needs weight. It can therefore
            // only be called inside a Row like this one.
            RecipeInformation(recipeTileDisplayModel = recipeTileDisplayModel)
        }
    }
}

@Preview
@Composable
private fun MealPlannerEditWeekScreenPreview() {
    val defaultMealPlannerState = MealPlannerState.previewState

    // Only the meal planner slice is preset; every other part of AppState keeps its default.
    val defaultAppState = AppState(
        mealPlannerState = defaultMealPlannerState
    )

    val store = createStore(
        reducer = appReducer,
        preloadedState = defaultAppState
    )
    // Supplies the navigation arguments the view model reads at construction: not replanning a
    // recipe, and an empty origin.
    val savedStateHandle = SavedStateHandle(
        mapOf(
            MealPlannerEditWeekDestination.isReplanningRecipeArg.name to false,
            MealPlannerEditWeekDestination.originArg.name to Origin.EMPTY
        )
    )
    val viewModel = MealPlannerEditWeekViewModel(
        store = store,
        savedStateHandle = savedStateHandle
    )

    AppTheme {
        // All callbacks are no-ops, so interactions in the preview change only store state.
        MealPlannerEditWeekScreen(
            viewModel = viewModel,
            onDeleteRecipe = { _, _ -> },
            onDone = {},
            onReadMoreClick = {},
            onOpenShop = {}
        )
    }
}
