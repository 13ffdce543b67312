/*
 * Draws the body of the cookbook collections screen. An instance acts as a composable content
 * lambda that receives the scaffold padding. The login and search flags decide which of three
 * animated sections is shown: a status banner when logged out, the results grid when logged in
 * without search, or the search field when logged in with search. The two logged-in sections share
 * one RecipesQuickActions instance. Each of its callbacks first reports to a view model tracking
 * method and then forwards to a constructor callback.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.modifier.splitmotion.hideKeyboardOnTap
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialScrim

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable function type that takes PaddingValues, so an instance can be passed
 * where such a content lambda is expected. Every input comes through the constructor; none are
 * invoke parameters.
 */
class CookbookCollectionsBody(
  private val fabSpeedDialState: CkFabSpeedDialState,
  private val isUserLoggedIn: Boolean,
  private val searchIsActive: Boolean,
  private val viewModel: CookbookCollectionsViewModel,
  private val viewState: State<CookbookCollectionsViewState>,
  private val onManageRecipe: (recipeId: String, isSaved: Boolean) -> Unit,
  private val onOpenMealPlannerEditWeek: (displayModel: RecipeTileDisplayModel, isPrivate: Boolean) -> Unit,
  private val onDeleteRecipe: (displayModel: RecipeTileDisplayModel, isPrivate: Boolean) -> Unit,
  private val onEditRecipe: (recipeId: String, isPrivate: Boolean, isNew: Boolean) -> Unit,
  private val onEditRecipeNote: (recipeId: String, isPrivate: Boolean, isNew: Boolean, isEdit: Boolean) -> Unit,
  private val lazyGridState: LazyGridState,
  private val onOpenAllRecipes: () -> Unit,
  private val onFindRecipes: () -> Unit,
  private val bottomSheetType: MutableState<String>,
  private val coroutineScope: CoroutineScope,
  private val bottomSheetState: ModalBottomSheetState,
  private val onOpenCollection: (String) -> Unit,
  private val onEditCollection: (String) -> Unit,
  private val onDeleteCollection: (String) -> Unit,
  private val textFieldValue: MutableState<String>
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    // Padding is applied first, so the tap handler that hides the keyboard and the speed dial
    // scrim act only inside the scaffold insets.
    val modifier = Modifier
      .padding(paddingValues)
      .hideKeyboardOnTap()
      .ckFabSpeedDialScrim(state = fabSpeedDialState)

    // Exactly one of the three visibility conditions below is true for any pair of login and
    // search flags, so only one section stays visible once its animation settles.
    Box(
      modifier = modifier,
      propagateMinConstraints = false,
      contentAlignment = Alignment.TopStart
    ) {
      CkAnimatedVisibility(
        visible = !isUserLoggedIn
      ) {
        CollectionsStatusBanner(viewModel = viewModel)
      }

      // Quick actions are only rebuilt when meal planner access changes
      val actions = remember(viewState.value.hasMealPlannerAccess) {
        // Each wrapper pulls its values from the display model or its own arguments, calls the
        // matching tracking method and then forwards. For example, saving display model "r1" with
        // isSaved true calls trackRecipeSave("r1", isPlus, true, isPrivate) and then
        // onManageRecipe("r1", true). The meal planner wrapper passes isEdit only to tracking, and
        // the note wrapper tracks only isPrivate.
        RecipesQuickActions(
          hasMealPlannerAccess = viewState.value.hasMealPlannerAccess,
          onManageRecipe = { displayModel: RecipeTileDisplayModel, isSaved: Boolean ->
            viewModel.trackRecipeSave(
              displayModel.id,
              displayModel.isPlus,
              isSaved,
              displayModel.isPrivate
            )
            onManageRecipe(displayModel.id, isSaved)
          },
          onOpenMealPlannerEditWeek = { recipeBase: RecipeTileDisplayModel, isPrivate: Boolean, isEdit: Boolean ->
            viewModel.trackInitRecipeSchedule(isEdit)
            onOpenMealPlannerEditWeek(recipeBase, isPrivate)
          },
          onDeleteRecipe = { recipeBase: RecipeTileDisplayModel, isPrivate: Boolean ->
            viewModel.trackDeleteRecipeFromCookbook(isPrivate)
            onDeleteRecipe(recipeBase, isPrivate)
          },
          onEditRecipe = { recipeId: String, isPrivate: Boolean, isNew: Boolean ->
            viewModel.trackClickEditNewRecipe(isPrivate, recipeId, isNew)
            onEditRecipe(recipeId, isPrivate, isNew)
          },
          onEditRecipeNote = { recipeId: String, isPrivate: Boolean, isNew: Boolean, isEdit: Boolean ->
            viewModel.trackRecipeNoteAdd(isPrivate = isPrivate)
            onEditRecipeNote(recipeId, isPrivate, isNew, isEdit)
          }
        )
      }

      CkAnimatedVisibility(
        visible = isUserLoggedIn && !searchIsActive
      ) {
        // When a collection action needs confirmation, the bottom sheet type, state and scope go
        // to setActionForPredefinedBottomSheet. Open, edit and delete are forwarded unchanged,
        // while create only records trackAddCollectionByEmptySearchResult with the given
        // openDialog value.
        CollectionsResults(
          viewModel = viewModel,
          lazyGridState = lazyGridState,
          searchIsActive = searchIsActive,
          recipesQuickActions = actions,
          navigateToCookbook = onOpenAllRecipes,
          navigateToSearch = onFindRecipes,
          onConfirmationForAction = { openDialog ->
            setActionForPredefinedBottomSheet(
              bottomSheetType = bottomSheetType,
              coroutineScope = coroutineScope,
              bottomSheetState = bottomSheetState,
              onOpenCollection = onOpenCollection,
              onCreateCollection = {
                viewModel.trackAddCollectionByEmptySearchResult(openDialog)
              },
              onEditCollection = onEditCollection,
              onDeleteCollection = onDeleteCollection
            )
          },
          viewState = viewState
        )
      }

      CkAnimatedVisibility(
        visible = isUserLoggedIn && searchIsActive
      ) {
        // Reads and writes the caller-owned textFieldValue state and uses the same quick actions
        // as the results grid.
        CollectionsSearchField(
          textFieldValue = textFieldValue,
          recipesQuickActions = actions,
          viewModel = viewModel,
          viewState = viewState
        )
      }
    }
  }
}
