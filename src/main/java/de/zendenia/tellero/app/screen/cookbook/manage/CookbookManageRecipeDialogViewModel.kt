/*
 * Backs a dialog that saves a recipe into cookbook collections or changes which collections it is
 * in, with recipe id, origin and optional source collection read once from saved state. Each
 * AppState change is mapped into a ViewState through selectors, and onViewStateChanged uses that
 * state to dispatch the loads still missing, but only for a logged-in user. onSave then picks the
 * save path or the manage path from the current ViewState. Both paths dispatch a tracking action
 * chosen by origin. Clearing the view model dispatches a reset of the manage-recipe state.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.cookbook.recipeimport.redux.tracking.RecipeImportTracking
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.screen.home.sections.map
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionEditReset
import de.zendenia.tellero.app.redux.cookbook.CookbookManageRecipeCollectionsLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookManageRecipeLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookManageRecipeReset
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipeManage
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipeSave
import de.zendenia.tellero.app.redux.cookbook.ManageRecipeState
import de.zendenia.tellero.app.redux.cookbook.selectCookbookEditedCollectionId
import de.zendenia.tellero.app.redux.cookbook.selectManageRecipeCollections
import de.zendenia.tellero.app.redux.cookbook.selectManageRecipeStateRecipeData
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTracking
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import kotlinx.collections.immutable.ImmutableSet
import org.obratra.TypedStore

class CookbookManageRecipeDialogViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, CookbookManageRecipeDialogViewModel.ViewState>(
    store = store,
    savedStateHandle = savedStateHandle,
) {

    private val origin: QuickSaveOrigin
    private val recipeId: String
    private val sourceCollectionId: String?

    init {
        // get returns null for an absent argument, so origin and recipeId are required and the !!
        // fails at construction without them, while sourceCollectionId simply stays null.
        origin = savedStateHandle.get<QuickSaveOrigin>(CookbookManageRecipeDialogDestination.originArg.name)!!
        recipeId = savedStateHandle.get<String>(CookbookManageRecipeDialogDestination.recipeIdArg.name)!!
        sourceCollectionId = savedStateHandle[CookbookManageRecipeDialogDestination.sourceCollectionIdArg.name]
    }

    override fun mapViewState(appState: AppState): ViewState {
        val recipeStateAsync: AsyncResult<ManageRecipeState.RecipeWithCollections> =
            selectManageRecipeStateRecipeData(appState, recipeId)

        // Mapping keeps the loading or failure state of the recipe data, so the flag is only a
        // result once the recipe has loaded.
        val isRecipeInCookbookAsync: AsyncResult<Boolean> = recipeStateAsync.map {
            it.isInCookbook
        }

        val recipeTileDisplayModel: AsyncResult<RecipeTileDisplayModel> = recipeStateAsync
            .map {
                // The tile uses the Undefined origin and no undo callback, not this dialog's
                // origin.
                it.recipeBase.mapToRecipeTileDisplayModel(
                    0,
                    isInCookbook = isRecipeInCookbookAsync,
                    isAdfree = selectIsAdfree(appState),
                    activeCampaignId = selectActiveCampaignIdAsIntForRecipe(appState, it.recipeBase.id),
                    origin = QuickSaveOrigin.Undefined,
                    onTrackQuickSaveUndo = null,
                )
            }
        // While the recipe is loading or has failed there is no result, so this is false: the
        // title shows the save text and onSave takes the save path.
        val isRecipeInCookbook = isRecipeInCookbookAsync.result ?: false
        return ViewState(
            dialogTitle = if (isRecipeInCookbook) R.string.recipe_manage_dialog_title_add else {
                R.string.recipe_manage_dialog_title_save
            },
            isUserLoggedIn = selectIsUserLoggedIn(appState),
            availableCollections = selectManageRecipeCollections(appState),
            preselectedCollectionIds = recipeStateAsync.map {
                it.inCollectionIds
            },
            updatedCollectionId = selectCookbookEditedCollectionId(appState),
            recipeTileDisplayModel = recipeTileDisplayModel,
            isRecipeInCookbook = isRecipeInCookbook,
        )
    }

    /**
     * Runs on each new view state, so each load is guarded by a check that its data is still
     * missing.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        if (viewState.isUserLoggedIn) {
            // Collections load on the first state and again whenever their paging value is back in
            // its initial state.
            if (viewState.availableCollections.isInit || isInitial) {
                dispatch(CookbookManageRecipeCollectionsLoad.Init)
            }
            // Preselected ids and the tile both come from the same recipe load, so this one
            // dispatch fills both.
            if (viewState.preselectedCollectionIds.isNullOrInit()) {
                loadCookbookCollectionsOfRecipe()
            }
        }
    }

    /**
     * Dispatches the collection-edit reset action; this class never calls it itself.
     */
    fun resetCollectionEdit() {
        dispatch(CookbookCollectionEditReset())
    }

    /**
     * Runs the base cleanup first, then dispatches the manage-recipe reset.
     */
    override fun onCleared() {
        super.onCleared()

        dispatch(CookbookManageRecipeReset())
    }

    /**
     * Reads the latest view state: a recipe already in the cookbook goes through manageRecipe with
     * the full selection, otherwise saveRecipe. A recipe whose data has not loaded counts as not
     * in the cookbook.
     */
    fun onSave(selectedCollectionIds: Set<String>) {
        if (viewState.value.isRecipeInCookbook) {
            manageRecipe(recipeId, selectedCollectionIds)
        } else {
            saveRecipe(selectedCollectionIds)
        }
    }

    fun onLoginClicked() {
        dispatch(UserLoginOpen())
    }

    fun onReload() {
        // Only a failure on the first page restarts the collection load from the start; a failed
        // later page is not retried here.
        if (viewState.value.availableCollections.isFailureOnFirstPage) {
            dispatch(CookbookManageRecipeCollectionsLoad.Init)
        }
        // Either failure means the shared recipe load failed, so one reload covers both.
        if (viewState.value.preselectedCollectionIds.isFailure ||
            viewState.value.recipeTileDisplayModel.isFailure
        ) {
            loadCookbookCollectionsOfRecipe()
        }
    }

    fun onLoadMoreCollections() {
        dispatch(CookbookManageRecipeCollectionsLoad.NextPage)
    }

    private fun loadCookbookCollectionsOfRecipe() {
        dispatch(action = CookbookManageRecipeLoad(recipeId = recipeId))
    }

    /**
     * The save action is dispatched before tracking, and the set becomes a list without
     * duplicates. Tracking reads isPlus and isPrivate from the tile when it has loaded and sends
     * false for each one otherwise.
     */
    private fun saveRecipe(collectionIds: Set<String>) {
        dispatch(CookbookRecipeSave(recipeId = recipeId, collectionIds = collectionIds.toList()))
        val recipe = viewState.value.recipeTileDisplayModel.result

        // Origins outside these branches, RecipeImport among them, dispatch no tracking on this
        // path.
        when (origin) {
            QuickSaveOrigin.Recipe -> {
                dispatch(
                    RecipeTracking.Save.Success(
                        recipeId = recipeId,
                        isPlus = recipe?.isPlus ?: false,
                        isPrivate = recipe?.isPrivate ?: false
                    )
                )
            }

            QuickSaveOrigin.RecipeCreate -> {
                dispatch(
                    RecipeCreateTracking.RecipeSave.Success(
                        recipeId = recipeId,
                    )
                )
            }

            QuickSaveOrigin.RecipeCookView -> {
                dispatch(
                    RecipeTracking.CookView.RecipeSave.Success(
                        contentRecipeId = recipeId,
                        contentIsPlus = recipe?.isPlus ?: false,
                        contentIsPrivate = recipe?.isPrivate ?: false
                    )
                )
            }

            QuickSaveOrigin.CookbookCategory,
            QuickSaveOrigin.CookbookAllRecipes,
            QuickSaveOrigin.Cookbook,
            QuickSaveOrigin.CookbookSearch -> {
                dispatch(
                    CookbookTracking.RecipeSave.Success(
                        origin = origin,
                        recipeId = recipeId,
                        collectionId = sourceCollectionId,
                        isPlus = recipe?.isPlus ?: false,
                        isPrivate = recipe?.isPrivate ?: false
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Tracking is dispatched first, then the manage action with the complete new selection. Unlike
     * saveRecipe, RecipeCookView gets no tracking here and RecipeImport does.
     */
    private fun manageRecipe(
        recipeId: String,
        collectionIds: Set<String>
    ) {
        val recipe = viewState.value.recipeTileDisplayModel.result
        when (origin) {
            QuickSaveOrigin.Cookbook,
            QuickSaveOrigin.CookbookAllRecipes,
            QuickSaveOrigin.CookbookCategory,
            QuickSaveOrigin.CookbookSearch -> {
                // With an empty selection, such as unchecking every collection, cookbook origins
                // skip tracking, but the manage action below still goes out with an empty list.
                if (collectionIds.isNotEmpty()) {
                    dispatch(
                        CookbookTracking.RecipeSave.Success(
                            origin = origin,
                            recipeId = recipeId,
                            collectionId = sourceCollectionId,
                            isPlus = recipe?.isPlus ?: false,
                            isPrivate = recipe?.isPrivate ?: false
                        )
                    )
                }
            }

            QuickSaveOrigin.RecipeImport -> {
                // Import tracking takes a fixed origin string and no recipe flags.
                dispatch(action = RecipeImportTracking.Save.Init(origin = "recipe_import", recipeId = recipeId))
            }

            QuickSaveOrigin.Recipe -> {
                dispatch(
                    RecipeTracking.Save.Success(
                        recipeId = recipeId,
                        isPlus = recipe?.isPlus ?: false,
                        isPrivate = recipe?.isPrivate ?: false
                    )
                )
            }

            QuickSaveOrigin.RecipeCreate -> {
                dispatch(
                    RecipeCreateTracking.RecipeSave.Success(
                        recipeId = recipeId,
                    )
                )
            }

            else -> {}
        }

        // Dispatched for every origin after any tracking. It carries the source collection and
        // origin so the reducer or effects can relate the change to where the dialog was opened.
        dispatch(
            CookbookRecipeManage(
                recipeId = recipeId,
                collectionIds = collectionIds.toList(),
                sourceCollectionId = sourceCollectionId,
                origin = origin
            )
        )
    }

    /**
     * One snapshot from mapViewState. isRecipeInCookbook is already collapsed to false while the
     * recipe is unresolved, and dialogTitle is a string resource id chosen from that flag.
     */
    data class ViewState(
        @StringRes val dialogTitle: Int,
        val isUserLoggedIn: Boolean,
        val availableCollections: PagingValue<CookbookCollection>,
        val preselectedCollectionIds: AsyncResult<ImmutableSet<String>>,
        val updatedCollectionId: AsyncResult<String>,
        val recipeTileDisplayModel: AsyncResult<RecipeTileDisplayModel>,
        val isRecipeInCookbook: Boolean,
    ) : CkViewState
}
