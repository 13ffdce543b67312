/*
 * Turns the global app state into the cook view's view state for one recipe, whose id comes from
 * the saved navigation arguments. mapViewState selects the recipe screen, cookbook info, servings,
 * text sizes and login flag, and builds the ordered display sections. onViewStateChanged reacts to
 * each mapped state by dispatching the first recipe load and, for logged-in users, the cookbook
 * info load. The other public methods only dispatch actions to the store: a text size change, a
 * recipe load and tracking events. Recipe note handling is delegated to a RecipeNoteDelegate that
 * shares the store's dispatch.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.tellero.app.model.recipe.Recipe
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.model.recipe.ingredients.mapToCkIngredientDisplayModels
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.RecipeCookbookInfoLoad
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption
import de.zendenia.tellero.app.redux.recipe.RecipeLoad
import de.zendenia.tellero.app.redux.recipe.selectRecipeCookbookInfo
import de.zendenia.tellero.app.redux.recipe.selectRecipeScreen
import de.zendenia.tellero.app.redux.recipe.selectServingsByRecipeId
import de.zendenia.tellero.app.redux.recipe.RecipeState
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.settings.RecipeTextSizeChanged
import de.zendenia.tellero.app.redux.settings.selectAllTextSizes
import de.zendenia.tellero.app.redux.settings.selectCookViewTextSize
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAuthorDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.getDifficultyAndTimeDisplayModel
import de.zendenia.tellero.app.screen.recipenotedialog.IRecipeNoteDelegate
import de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDelegate
import de.zendenia.tellero.app.service.ResourcesService

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import org.obratra.TypedStore

class RecipeCookViewViewModel(
    val resources: ResourcesService,
    val store: TypedStore<AppState, Any>,
    val savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, RecipeCookViewViewModel.ViewState>(
    store = store,
    savedStateHandle = savedStateHandle,
), IRecipeNoteDelegate by RecipeNoteDelegate(
    dispatch = store.dispatch
) {

    /**
     * The !! makes construction throw if the recipeId argument is absent. The key is taken from
     * the destination so that both sides use the same name.
     */
    private val recipeId: String = savedStateHandle.get<String>(RecipeCookViewDestination.recipeIdArg.name)!!

    override fun mapViewState(appState: AppState): ViewState {
        // A missing entry is treated as Init, so the view state always holds a non-null result and
        // the first state can trigger loadRecipe.
        val asyncRecipeScreen = appState.selectRecipeScreen(recipeId) ?: AsyncResult.Init()

        val recipeCookbookInfo = appState.selectRecipeCookbookInfo(recipeId)

        // Sections are built only when the async result holds a recipe screen. Otherwise the list
        // is empty and the UI gets no sections yet.
        val sections = asyncRecipeScreen.result?.let { recipeScreen ->
            buildSections(
                recipeScreen = recipeScreen,
                userInputServings = appState.selectServingsByRecipeId(recipeId),
                cookbookInfo = recipeCookbookInfo
            )
        } ?: persistentListOf()

        // isInCookbook keeps the async state of the cookbook info but reduces it to a Boolean.
        // Loading carries over the previous flag, which may be null. Success yields false when the
        // info itself is null.
        return ViewState(
            recipeId = recipeId,
            recipeScreen = asyncRecipeScreen,
            textSize = appState.selectCookViewTextSize() ?: TextSizeMenuOption.DEFAULT,
            allTextSizes = appState.selectAllTextSizes(), // this value is already immutable
            sections = sections,
            campaignId = asyncRecipeScreen.result?.campaign?.id,
            isActiveCampaignRecipe = asyncRecipeScreen.result?.isActiveCampaignRecipe() == true,
            isUserLoggedIn = appState.selectIsUserLoggedIn(),
            isInCookbook = when (recipeCookbookInfo) {
                is AsyncResult.Failure -> AsyncResult.Failure(recipeCookbookInfo.throwable)
                is AsyncResult.Init -> AsyncResult.Init()
                is AsyncResult.Loading -> AsyncResult.Loading(recipeCookbookInfo.result?.isInCookbook)
                is AsyncResult.Success -> AsyncResult.Success(recipeCookbookInfo.result?.isInCookbook == true)
            }
        )
    }

    /**
     * The recipe load runs only for the initial state, so a later return to Init does not reload.
     * The cookbook check runs on every new state and dispatches again each time until the info
     * leaves Init.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        if (isInitial && viewState.recipeScreen is AsyncResult.Init) {
            loadRecipe()
        }

        // Reload cookbook info when user logs in
        if (viewState.isUserLoggedIn && viewState.isInCookbook.isNullOrInit()) {
            dispatch(RecipeCookbookInfoLoad(recipeId))
        }
    }

    /**
     * The order here is the on-screen order: header, ingredients, instructions, note, then the
     * author. The author section is null when the recipe has no owner, and persistentListOfNotNull
     * drops it.
     */
    private fun buildSections(
        recipeScreen: RecipeScreenV4,
        userInputServings: Int,
        cookbookInfo: AsyncResult<RecipeState.CookbookInfo?>
    ): ImmutableList<IRecipeCookViewSection> {

        return persistentListOfNotNull(
            CookViewHeaderDisplayModel(
                recipe = recipeScreen.recipe,
                difficultyAndTime = recipeScreen.getDifficultyAndTimeDisplayModel()
            ),
            CookViewIngredientsDisplayModel(
                servings = userInputServings,
                ingredients = recipeScreen.recipe.ingredientGroups.mapToCkIngredientDisplayModels(
                    recipeServings = recipeScreen.recipe.servings,
                    userInputServings = userInputServings,
                    shouldShowAds = false,
                )
            ),
            CookViewInstructionsDisplayModel(
                recipe = recipeScreen.recipe
            ),
            CookViewRecipeNoteDisplayModel(
                recipeId = recipeScreen.recipe.id,
                cookbookInfo = cookbookInfo,
                isPlus = recipeScreen.recipe.isPlus,
                isPrivate = recipeScreen.recipe.isPrivateRecipe,
            ),
            recipeScreen.recipe.owner?.let { user ->
                RdsAuthorDisplayModel(
                    isPlusAuthor = recipeScreen.recipe.isPlus,
                    createdAt = recipeScreen.recipe.createdAt,
                    owner = user,
                    isActiveCampaignRecipe = recipeScreen.isActiveCampaignRecipe(),
                    advertiserUserId = recipeScreen.campaign?.advertiserUserId
                )
            }
        )
    }

    /**
     * ViewState is a plain class, not a data class, so two states compare equal only if they are
     * the same instance. isInCookbook is nullable, although mapViewState always sets it.
     */
    class ViewState(
        val recipeId: String,
        val recipeScreen: AsyncResult<RecipeScreenV4>,
        val textSize: TextSizeMenuOption,
        val allTextSizes: ImmutableList<TextSizeMenuOption>,
        val sections: ImmutableList<IRecipeCookViewSection>,
        val campaignId: String?,
        val isActiveCampaignRecipe: Boolean,
        val isUserLoggedIn: Boolean,
        val isInCookbook: AsyncResult<Boolean>?,
    ) : CkViewState

    /**
     * The store handles the change. The new size reaches the screen through selectCookViewTextSize
     * in the next mapped state.
     */
    fun setSelectedTextSize(selectedTextSize: TextSizeMenuOption) {
        dispatch(RecipeTextSizeChanged(selectedTextSize))
    }

    /**
     * Also dispatched from onViewStateChanged for the initial state, so calling it again just
     * dispatches another RecipeLoad for the same id.
     */
    fun loadRecipe() {
        dispatch(RecipeLoad(recipeId = recipeId))
    }

    /**
     * Reads the latest view state. Before the recipe has loaded, isPlus and isPrivate are reported
     * as false.
     */
    fun trackPi() {
        val viewState = viewState.value
        val recipe: Recipe? = viewState.recipeScreen.result?.recipe
        dispatch(
            RecipeTracking.CookView.PI(
                recipeId = recipeId,
                isPlus = recipe?.isPlus ?: false,
                isPrivate = recipe?.isPrivateRecipe ?: false,
            )
        )
    }

    /**
     * The recipe id and flags come from the caller, not from this view model's own recipeId or
     * view state.
     */
    fun trackSaveToCookbook(recipeId: String, isPlus: Boolean, isPrivate: Boolean) {
        dispatch(
            RecipeTracking.CookView.RecipeSave.Init(
                contentRecipeId = recipeId,
                contentIsPlus = isPlus,
                contentIsPrivate = isPrivate,
            )
        )
    }

    fun trackRecipeNoteAdd(recipeId: String, isPlus: Boolean, isPrivate: Boolean) {
        dispatch(
            RecipeTracking.RecipeNoteAdd.Init(
                origin = QuickSaveOrigin.RecipeCookView,
                recipeId = recipeId,
                isPlus = isPlus,
                isPrivate = isPrivate,
            )
        )
    }
}
