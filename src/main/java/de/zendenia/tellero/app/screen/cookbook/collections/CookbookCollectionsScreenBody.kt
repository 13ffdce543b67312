/*
 * Returns the collections screen body as a composable that takes the scaffold padding and stacks
 * three animated sections in one box: a login prompt, the cookbook content and the search field.
 * The flags isUserLoggedIn and searchIsActive decide which section shows, and their conditions
 * exclude each other, so at most one is visible at a time. One set of recipe quick actions is
 * shared by the cookbook and search sections. Each of its recipe actions first sends a tracking
 * call to the view model and then forwards to the navigation callback passed in by the caller.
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
import androidx.compose.ui.text.input.TextFieldValue

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialScrim
import de.zendenia.tellero.app.screen.compose.composables.gestures.hideKeyBoardOnTap

import kotlinx.coroutines.CoroutineScope

/**
 * The padding modifier comes before the keyboard-hiding tap handler and the speed-dial scrim, so
 * both cover only the padded area.
 */
@Composable
internal fun CookbookCollectionsScreenBody(
    fabSpeedDialState: CkFabSpeedDialState,
    isUserLoggedIn: Boolean,
    searchIsActive: Boolean,
    viewModel: CookbookCollectionsViewModel,
    viewState: State<CookbookCollectionsViewState>,
    onManageRecipe: (String, Boolean) -> Unit,
    onOpenMealPlannerEditWeek: (RecipeBase, Boolean) -> Unit,
    onDeleteRecipe: (RecipeBase, Boolean) -> Unit,
    onEditRecipe: (String, Boolean, Boolean) -> Unit,
    onEditRecipeNote: (String, Boolean, Boolean, Boolean) -> Unit,
    lazyGridState: LazyGridState,
    onOpenAllRecipes: () -> Unit,
    onFindRecipes: () -> Unit,
    onOpenMealPlan: () -> Unit,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    onOpenCollection: (CookbookCollection) -> Unit,
    onEditCollection: (CookbookCollection) -> Unit,
    onDeleteCollection: (CookbookCollection) -> Unit,
    textFieldValue: MutableState<TextFieldValue>,
): @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .hideKeyBoardOnTap()
            .ckFabSpeedDialScrim(fabSpeedDialState),
        contentAlignment = Alignment.TopStart
    ) {
        // Shown only while logged out, which is exactly when neither of the sections below can
        // show.
        CkAnimatedVisibility(!isUserLoggedIn) {
            loginPromptContent(viewModel)
        }

        // The access flag is read here so it can key remember. The actions are rebuilt only when
        // this value changes, for example from false to true, and keep the same instance across
        // other view-state updates.
        val hasMealPlannerAccess = viewState.value.hasMealPlannerAccess
        val actions = remember(hasMealPlannerAccess) {
            // The collection save and dialog cancel go straight to view model methods without
            // tracking. In the edit action, canUserEdit is the value sent to tracking as
            // isUserLoggedIn.
            RecipesQuickActions(
                hasMealPlannerAccess = viewState.value.hasMealPlannerAccess,
                onAddRecipeToCookbook = { recipe, isInCookbook ->
                    viewModel.trackRecipeSave(
                        recipeId = recipe.id,
                        isPlus = recipe.isPlus,
                        isChecked = isInCookbook,
                        isPrivate = recipe.isPrivateRecipe,
                    )
                    onManageRecipe(recipe.id, isInCookbook)
                },
                onAddRecipeToPlan = { recipe, isLoggedIn, isMenuItem ->
                    viewModel.trackInitRecipeSchedule(isMenuItem = isMenuItem)
                    onOpenMealPlannerEditWeek(recipe, isLoggedIn)
                },
                onDeleteRecipe = { recipe, singleRecipeWithoutCollection ->
                    viewModel.trackDeleteRecipeFromCookbook(singleRecipeWithoutCollection)
                    onDeleteRecipe(recipe, singleRecipeWithoutCollection)
                },
                onEditRecipe = { recipeId, canUserEdit, isPrivate ->
                    viewModel.trackClickEditNewRecipe(
                        isUserLoggedIn = canUserEdit,
                        recipeId = recipeId,
                        privateRecipe = isPrivate
                    )
                    onEditRecipe(recipeId, canUserEdit, isPrivate)
                },
                onAddRecipeNote = { recipeId, isUserLoggedIn, isPrivate, isNewNote ->
                    viewModel.trackRecipeNoteAdd(isUserLoggedIn = isUserLoggedIn)
                    onEditRecipeNote(recipeId, isUserLoggedIn, isPrivate, isNewNote)
                },
                onSaveNewCollection = viewModel::onSaveCollection,
                onCancelDialog = viewModel::onCancelDialog,
            )
        }

        // The cookbook content needs a login and an inactive search. It receives the shared
        // actions, together with the grid state, bottom sheet state and coroutine scope, all
        // passed in from the caller.
        CkAnimatedVisibility(isUserLoggedIn && !searchIsActive) {
            cookbookContent(
                viewModel = viewModel,
                lazyGridState = lazyGridState,
                searchIsActive = searchIsActive,
                actions = actions,
                onOpenAllRecipes = onOpenAllRecipes,
                onFindRecipes = onFindRecipes,
                onOpenMealPlan = onOpenMealPlan,
                viewState = viewState,
                coroutineScope = coroutineScope,
                bottomSheetState = bottomSheetState,
                onOpenCollection = onOpenCollection,
                onEditCollection = onEditCollection,
                onDeleteCollection = onDeleteCollection,
            )

        }

        // Search mode replaces the cookbook content with the text field, which uses the same
        // actions. Its TextFieldValue lives in caller-held state, so the typed text is not stored
        // inside this section.
        CkAnimatedVisibility(isUserLoggedIn && searchIsActive) {
            textFieldContent(
                textFieldValue = textFieldValue,
                quickActions = actions,
                viewModel = viewModel,
                viewState = viewState,
            )
        }
    }
}
