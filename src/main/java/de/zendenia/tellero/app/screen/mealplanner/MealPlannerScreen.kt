/*
 * Shows the meal planner: a pager of planned days with per-day, per-note and per-recipe action
 * menus, inside a modal bottom sheet that holds the meal planner onboarding. MealPlannerScreen
 * reads the view model's state and forwards its load, refresh and reorder methods. It passes the
 * caller's navigation callbacks down to MealPlannerScreenContent, which turns them into dropdown
 * actions for MealPlanPager. The sheet and the pager state are created and remembered here, so
 * they survive recomposition. The onboarding button closes the sheet and reports it to the view
 * model.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.NoteAdd
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.R
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.recipe.IRecipeTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerState
import de.zendenia.tellero.app.screen.compose.composables.bottomsheet.CkBottomSheet
import de.zendenia.tellero.app.screen.compose.composables.bottomsheet.CkBottomSheetContent
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkMoreDropdown
import de.zendenia.tellero.app.screen.compose.composables.dropdown.DropDownAction
import de.zendenia.tellero.app.screen.mealplanner.components.MEAL_PLANNER_PAGE_COUNT
import de.zendenia.tellero.app.screen.mealplanner.components.MealPlanPager
import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import org.obratra.createStore
import java.util.Date

@Composable
fun MealPlannerScreen(
  viewModel: MealPlannerViewModel,
  onRePlanRecipe: (RecipeBase) -> Unit,
  onDeleteRecipe: (Date, String) -> Unit,
  onClickRecipeSelection: () -> Unit,
  onAddRecipeNote: (Date) -> Unit,
  onEditRecipeNote: (dayNote: MealPlannerDayNote) -> Unit,
  onDeleteRecipeNote: (Date) -> Unit,
  onAddRecipe: () -> Unit,
  onReadMoreClick: () -> Unit,
  onOpenRecipe: (IRecipeTileDisplayModel) -> Unit,
  onOpenShop: () -> Unit,
) {
  // Collected with the lifecycle, so state updates are gathered only while the lifecycle is at
  // least STARTED; each new state recomposes the screen.
  val state by viewModel.viewState.collectAsStateWithLifecycle()
  // Hands the same state flow and the view model's tracker to the screen tracking helper, rather
  // than the already collected snapshot.
  applyScreenDataTracker(viewModel.viewState, viewModel.tracker)
  val hasMealPlanAccess = state.hasMealPlanAccess

  // The state is remembered, so showOnboarding only picks the value on first composition: true
  // opens the onboarding fully expanded, false keeps it hidden. Later changes to showOnboarding do
  // not reopen it. confirmValueChange refuses every proposed value, and skipHalfExpanded leaves
  // only the hidden and expanded positions.
  val bottomSheetState = rememberModalBottomSheetState(
    initialValue = if (state.showOnboarding) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
    confirmValueChange = { false },
    skipHalfExpanded = true,
  )
  // This scope is tied to the composition and is used to run the suspending sheet animation from
  // the click handler.
  val coroutineScope = rememberCoroutineScope()
  // 208 pages, starting on the middle one
  val pagerState = rememberPagerState(initialPage = 104) { MEAL_PLANNER_PAGE_COUNT }

  val onPageChange by rememberUpdatedState(
    remember(coroutineScope, pagerState) {
      { page: Int ->
        if (page < MEAL_PLANNER_PAGE_COUNT && page >= 0) {
          coroutineScope.launch {
            pagerState.animateScrollToPage(page)
          }
        }
      }
    },
  )

  // The onboarding sits in the sheet slot and the planner in the content slot, so the planner is
  // always composed beneath the sheet.
  CkBottomSheet(
    state = bottomSheetState,
    sheetContent = {
      CkBottomSheetContent {
        MealPlannerOnboardingBottomSheet(
          onStartClick = {
            coroutineScope.launch {
              // hide() suspends until the animation ends, so it runs in a launched coroutine.
              // onboardingShown() is called right away in the same click, without waiting for the
              // sheet to finish closing.
              bottomSheetState.hide()
            }
            viewModel.onboardingShown()
          },
        )
      }
    },
    content = {
      MealPlannerScreenContent(
        viewState = state,
        pagerState = pagerState,
        onLoadMealPlan = viewModel::loadMealPlans,
        onRefresh = viewModel::refreshMealPlan,
        onSelectMealPlanDate = viewModel::loadMealPlans,
        onOpenAddRecipeDialog = onClickRecipeSelection,
        onEditNote = onEditRecipeNote,
        onReplanRecipe = onRePlanRecipe,
        onReorderRecipe = viewModel::reorderRecipe,
        onResetReorderUpdateStatus = viewModel::resetReorderRecipesStatus,
        onAddRecipeNote = onAddRecipeNote,
        onDeleteRecipe = { selectedDate, recipeId ->
          onDeleteRecipe(selectedDate, recipeId)
        },
        onDeleteRecipeNote = { note ->
          onDeleteRecipeNote(note.dayDate)
        },
        onOpenRecipe = onOpenRecipe,
      )
    },
  )
}

/**
 * Builds a real store from appReducer with the preview meal planner state. A view model is made
 * over it with an empty SavedStateHandle, so the screen renders that data. Every callback is a
 * no-op.
 */
@Preview
@Composable
private fun MealPlannerEditWeekScreenPreview() {
  val store = createStore(
    appReducer,
    AppState(mealPlannerState = MealPlannerState.previewState),
  )
  val viewModel = MealPlannerViewModel(store, SavedStateHandle())
  AppTheme {
    MealPlannerScreen(
      viewModel = viewModel,
      onRePlanRecipe = {},
      onDeleteRecipe = { _, _ -> },
      onClickRecipeSelection = {},
      onAddRecipeNote = {},
      onEditRecipeNote = {},
      onDeleteRecipeNote = {},
      onAddRecipe = {},
      onReadMoreClick = {},
      onOpenRecipe = { _ -> },
      onOpenShop = {},
    )
  }
}

/**
 * Wires the view state into MealPlanPager and builds the menus shown for each day, note and
 * recipe. Both onLoadMealPlan and onSelectMealPlanDate are given viewModel::loadMealPlans by the
 * caller. The note menu offers edit and delete. Delete sends the whole note, which the caller
 * reduces to its dayDate. The recipe menu offers re-plan with the RecipeBase and delete with the
 * day's date and the recipe's id. Delete is drawn in the theme's error colour.
 */
@Composable
private fun MealPlannerScreenContent(
  viewState: MealPlannerViewModel.ViewState,
  pagerState: PagerState,
  onLoadMealPlan: (Date) -> Unit,
  onRefresh: () -> Unit,
  onSelectMealPlanDate: (Date) -> Unit,
  onOpenAddRecipeDialog: () -> Unit,
  onEditNote: (MealPlannerDayNote) -> Unit,
  onReplanRecipe: (RecipeBase) -> Unit,
  onReorderRecipe: (Int, Int) -> Unit,
  onResetReorderUpdateStatus: () -> Unit,
  onDeleteRecipeNote: (MealPlannerDayNote) -> Unit,
  onDeleteRecipe: (Date, String) -> Unit,
  onAddRecipeNote: (Date) -> Unit,
  onOpenRecipe: ((IRecipeTileDisplayModel) -> Unit)? = null,
) {
  MealPlanPager(
    pagerState = pagerState,
    selectedDate = viewState.selectedDate,
    mealPlans = viewState.mealPlans,
    updateRecipeEntry = viewState.updateRecipeEntry,
    dayActions = { mealPlannerDayDisplayModel ->
      // Adding a recipe is offered only while the day holds fewer than 10 recipes
      val addRecipeAction = if (mealPlannerDayDisplayModel.recipes.size < 10) {
        // With 9 recipes the add item is built. With 10 or more it becomes null and is dropped
        // from the list below.
        DropDownAction(
          text = stringResource(R.string.recipe_manage_dialog_title_add),
          icon = Icons.AutoMirrored.Outlined.NoteAdd,
          onClick = onOpenAddRecipeDialog,
        )
      } else {
        null
      }
      val addNoteAction = if (mealPlannerDayDisplayModel.dayNote == null) {
        // A day that already has a note gets no create item; its note is edited or deleted through
        // dayNoteActions instead.
        DropDownAction(
          text = stringResource(R.string.mealplanner_note_create),
          icon = Icons.Rounded.EditNote,
          onClick = { onAddRecipeNote(mealPlannerDayDisplayModel.dayDate) },
        )
      } else {
        null
      }
      val actions = persistentListOfNotNull(addRecipeAction, addNoteAction)
      if (actions.isNotEmpty()) {
        // persistentListOfNotNull drops the null actions. For example, a day with 10 recipes and a
        // note yields an empty list, so no more-icon is drawn for that day.
        CkMoreDropdown(actions) {
          Icon(Icons.Default.MoreVert, contentDescription = null)
        }
      }
    },
    onLoadMealPlan = onLoadMealPlan,
    onRefresh = onRefresh,
    onReorderRecipe = onReorderRecipe,
    onResetReorderUpdateStatus = onResetReorderUpdateStatus,
    onSelectMealPlanDate = onSelectMealPlanDate,
    onOpenRecipe = onOpenRecipe,
    onDeleteRecipeNote = onDeleteRecipeNote,
    dayNoteActions = { dayNote ->
      persistentListOf(
        DropDownAction(
          text = stringResource(R.string.mealplanner_note_edit),
          icon = Icons.Rounded.EditNote,
          onClick = { onEditNote(dayNote) },
        ),
        DropDownAction(
          text = stringResource(R.string.mealplanner_note_delete),
          icon = Icons.Outlined.Delete,
          onClick = { onDeleteRecipeNote(dayNote) },
        ),
      )
    },
    recipeActions = { dayDate, recipeBase ->
      persistentListOf(
        DropDownAction(
          text = stringResource(R.string.mealplanner_recipe_replan),
          icon = ImageVector.vectorResource(R.drawable.ic_calendar_edit),
          onClick = { onReplanRecipe(recipeBase) },
        ),
        DropDownAction(
          text = stringResource(R.string.mealplanner_recipe_delete),
          icon = Icons.Outlined.Delete,
          onClick = { onDeleteRecipe(dayDate, recipeBase.id) },
          color = MaterialTheme.colors.error,
        ),
      )
    },
  )
}
