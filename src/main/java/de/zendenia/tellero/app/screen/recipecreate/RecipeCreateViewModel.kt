/*
 * Backs the screen that creates a new private recipe or edits an existing one, turning store state
 * into a ViewState and user input into dispatched store actions. The navigation arguments
 * collectionId and recipeId are read once; a non-null recipeId puts the screen in edit mode. On
 * the first view state in edit mode the draft is cleared and the stored recipe is loaded into it,
 * and later mappings read that draft back. mapViewState also derives the legacy ingredients
 * section and the migration coach marks from the loaded recipe, and dataChanged compares the draft
 * against that recipe to decide whether there are unsaved edits.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.element.accordion.AccordionItem
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.tellero.foundation.util.date.DateTimeFormatter
import de.tellero.foundation.util.number.orZero
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.model.cookbook.recipecreate.asRecipeDraft
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.selectCookbookPrivateRecipeScreen
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateMigrationCoachMarkState
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeLoadRequestStatus
import de.zendenia.tellero.app.redux.remoteconfig.selectEditOldPrivateRecipesEnabled
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

/**
 * Opening URLs is delegated to an OpenUrlDelegate built from the store's dispatch, so those calls
 * also end up as store actions.
 */
class RecipeCreateViewModel(
    private val store: TypedStore<AppState, Any>,
    private val resourcesService: ResourcesService,
    val savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, RecipeCreateViewModel.ViewState>(
    store, savedStateHandle
), IOpenUrlDelegate by OpenUrlDelegate(store.dispatch) {

    /**
     * Phones get the 420x280 crop and other devices the 960x720 fit. The same format is used when
     * loading the recipe and when converting it in dataChanged, so both drafts carry matching
     * image data.
     */
    private val imageFormat: ImageCropFormat by lazy {
        if (resourcesService.isPhone) ImageCropFormat.IMAGE_FORMAT_CROP_420X280
        else ImageCropFormat.IMAGE_FORMAT_FIT_960X720
    }

    /**
     * Both arguments may be null; collectionId is only passed through to the ViewState.
     */
    private val collectionId = savedStateHandle.get<String>(RecipeCreateDestination.collectionIdArg.name)
    private val recipeId = savedStateHandle.get<String>(RecipeCreateDestination.recipeIdArg.name)

    /**
     * The load runs only for the initial state, and only when the stored draft does not already
     * belong to this recipe. Example: reopening the screen for recipe "a" while the draft holds
     * recipe "a" keeps the unsaved edits, but a draft for "b" is replaced. Coach marks are reset
     * and the draft is cleared before the load is dispatched.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        if (isInitial && recipeId != null && viewState.draft.recipeId != recipeId) {
            dispatch(RecipeCreate.CoachMark.Reset)
            // reset data
            discardChanges()
            // start loading
            dispatch(RecipeCreate.LoadPrivateRecipeIntoDraft(recipeId, imageFormat))
        }

        // The base handling runs after the reset and load actions have been dispatched.
        super.onViewStateChanged(viewState, isInitial)
    }

    override fun mapViewState(appState: AppState): ViewState {
        val draft = selectRecipeCreateDraft(appState)
        // Null in create mode and whenever the recipe's request has not succeeded, which turns off
        // both the legacy section and the coach marks.
        val currentPrivateRecipe =
            recipeId?.let { selectCookbookPrivateRecipeScreen(appState, it) }
                ?.let { if (it.isSuccess) it.result else null }?.recipe

        // Recipes with extended data show their legacy text; older recipes show their plain
        // ingredients text. Blank or missing text yields an empty list, otherwise a list with one
        // accordion item.
        val legacyIngredients = (currentPrivateRecipe?.let {
            if (it.hasExtendedData) it.ingredientsTextLegacy else it.ingredientsText
        } ?: "")
            .let { ingredientsText ->
                persistentListOfNotNull(
                    if (ingredientsText.isNotBlank()) {
                        AccordionItem.Text(
                            R.string.cookbook_create_recipe_ingredients_legacy_title,
                            ingredientsText
                        )
                    } else null
                )
            }

        // Coach marks apply only to loaded recipes without extended data, and only while the
        // remote config flag for editing old private recipes is on.
        val migrationCoachMarkEnabled =
            currentPrivateRecipe != null
                    && !currentPrivateRecipe.hasExtendedData
                    && selectEditOldPrivateRecipesEnabled(appState)

        val coachMarkState = selectRecipeCreateMigrationCoachMarkState(appState)
        // Each of the three coach marks is further gated by its own visibility flag in the store's
        // coach mark state.
        val showMigrationCoachMarkIngredients = migrationCoachMarkEnabled && coachMarkState.ingredientsVisible
        val showMigrationCoachMarkIngredientsLegacy = migrationCoachMarkEnabled && coachMarkState.ingredientsLegacyVisible
        val showMigrationCoachMarkInstructions = migrationCoachMarkEnabled && coachMarkState.instructionsVisible

        return ViewState(
            draft = draft,
            collectionId = collectionId,
            recipeId = recipeId,
            recipeLoadingResult = selectRecipeLoadRequestStatus(appState),
            isUserLoggedIn = selectIsUserLoggedIn(appState),
            legacyIngredients = legacyIngredients,
            migrationCoachMarkIngredientsDisplayModel = if (showMigrationCoachMarkIngredients) {
                // Closing the coach mark dispatches the matching Dismiss action, which changes the
                // stored coach mark state that the next mapping reads.
                MigrationCoachmarkDisplayModel(
                    textId = R.string.cookbook_private_recipe_edit_editor_ingredients,
                    onClose = {
                        onCloseMigrationCoachMark(RecipeCreate.CoachMark.Dismiss.Ingredients)
                    },
                )
            } else null,
            migrationCoachMarkIngredientsLegacyDisplayModel = if (showMigrationCoachMarkIngredientsLegacy) {
                MigrationCoachmarkDisplayModel(
                    textId = R.string.cookbook_private_recipe_edit_editor_ingredients_legacy,
                    onClose = {
                        onCloseMigrationCoachMark(RecipeCreate.CoachMark.Dismiss.IngredientsLegacy)
                    },
                )
            } else null,
            migrationCoachMarkInstructionsDisplayModel = if (showMigrationCoachMarkInstructions) {
                MigrationCoachmarkDisplayModel(
                    textId = R.string.cookbook_private_recipe_edit_editor_instructions,
                    onClose = {
                        onCloseMigrationCoachMark(RecipeCreate.CoachMark.Dismiss.Instructions)
                    },
                )
            } else null,
            toolbarTitleId = if (recipeId != null) {
                R.string.recipeDetail_editRecipe_cta_text
            } else R.string.cookbook_create_recipe_toolbar_title
        )
    }

    fun storeTitleInRecipeDraft(title: String) {
        dispatch(RecipeCreate.DraftSet.Title(title))
    }

    fun storeSubtitleInRecipeDraft(subtitle: String) {
        dispatch(RecipeCreate.DraftSet.Subtitle(subtitle))
    }

    /**
     * toInt drops the fraction, so 2.7 servings are stored as 2.
     */
    fun onServingsChanged(servings: Float) {
        dispatch(
            RecipeCreate.DraftSet.Servings(
                servings = servings.toInt()
            )
        )
    }

    fun storeDifficultyInRecipeDraft(difficulty: RecipeDraft.Difficulty) {
        dispatch(RecipeCreate.DraftSet.Difficulty(difficulty))
    }

    /**
     * Reads store.state directly instead of the current ViewState, so it reflects the latest
     * dispatched actions.
     */
    fun dataChanged(): Boolean {
        val draft = selectRecipeCreateDraft(store.state)
        // compare with remote data to find out if it is dirty
        if (recipeId != null) {
            val result = selectCookbookPrivateRecipeScreen(store.state, recipeId)
            if (result.isSuccess) {
                // found remote data and converted it
                result.result?.let {
                    return draft.notEquals(it.asRecipeDraft(imageFormat, persistentListOf()))
                }
            }
        }
        // draft is dirty if it has any content
        return draft.isNotEmpty()
    }

    /**
     * Also called by onViewStateChanged to empty the draft before a recipe is loaded into it.
     */
    fun discardChanges() {
        dispatch(RecipeCreate.DraftClear)
    }

    fun onLogin() {
        dispatch(UserLoginOpen())
    }

    /**
     * Data class containing the current screen state
     *
     * @param draft The draft for a recipe
     * @param recipeId if provided the view needs to map from private recipe to a draft
     */
    data class ViewState(
        val draft: RecipeDraft,
        val collectionId: String?,
        val recipeId: String?,
        val recipeLoadingResult: AsyncResult<*>,
        val isUserLoggedIn: Boolean,
        val legacyIngredients: ImmutableList<AccordionItem.Text>,
        val migrationCoachMarkIngredientsDisplayModel: MigrationCoachmarkDisplayModel?,
        val migrationCoachMarkIngredientsLegacyDisplayModel: MigrationCoachmarkDisplayModel?,
        val migrationCoachMarkInstructionsDisplayModel: MigrationCoachmarkDisplayModel?,
        val toolbarTitleId: Int,
    ) : CkViewState {

        /**
         * Computed once when each ViewState is constructed, unlike the getters below, which are
         * evaluated on every access.
         */
        val durations = parseDurationTimes(draft)

        /**
         * The loading and failure flags only apply in edit mode while the draft is still empty.
         * Example: a failed load with a non-empty draft gives isFailure false and isSuccess true.
         */
        val isLoading
            get() = recipeId != null && recipeLoadingResult.isLoading && draft.isEmpty()

        val isFailure
            get() = recipeId != null && recipeLoadingResult.isFailure && draft.isEmpty()

        /**
         * Create mode always counts as success, even with an empty draft.
         */
        val isSuccess
            get() = recipeId == null || draft.isNotEmpty()

        /**
         * returns the draft's ingredients mapped to display models
         */
        val ingredients: ImmutableList<CkIngredientItemDisplayModel>
            get() = draft.ingredients.map { ingredient ->
                when (ingredient) {
                    is RecipeDraft.Ingredient.Section -> CkIngredientItemDisplayModel.SectionHeader(
                        label = ingredient.text,
                        key = ingredient.lazyColumnKey
                    )

                    is RecipeDraft.Ingredient.Item -> CkIngredientItemDisplayModel.Item(
                        id = ingredient.lazyColumnKey,
                        amountAndUnit = ingredient.amountAndUnit,
                        food = ingredient.display.food,
                        properties = ingredient.display.properties
                    )
                }
            }.toImmutableList()

        /**
         * Returns null only when all three times are null; a time of zero still produces a model.
         * Example: preparation 600 and cooking 1200 with no resting time give a total of 1800
         * minutes, and restingTime stays null.
         */
        private fun parseDurationTimes(draft: RecipeDraft): CkPreparationTimesDisplayModel? {
            if (draft.preparationTime != null || draft.cookingTime != null || draft.restingTime != null) {
                // A missing time counts as zero in the total but is left null in its own field.
                val totalTimeInMinutes =
                    draft.preparationTime.orZero() + draft.cookingTime.orZero() + draft.restingTime.orZero()

                return CkPreparationTimesDisplayModel(
                    totalTime = DateTimeFormatter.getFormattedTime(
                        minutesTotal = totalTimeInMinutes,
                        level = 2,
                    ),
                    preparationTime = draft.preparationTime?.let { preparationTime ->
                        DateTimeFormatter.getFormattedTime(
                            minutesTotal = preparationTime,
                            level = 2,
                        )
                    },
                    cookingTime = draft.cookingTime?.let { cookingTime ->
                        DateTimeFormatter.getFormattedTime(
                            minutesTotal = cookingTime,
                            level = 2,
                        )
                    },
                    restingTime = draft.restingTime?.let { restingTime ->
                        DateTimeFormatter.getFormattedTime(
                            minutesTotal = restingTime,
                            level = 2,
                        )
                    }
                )
            } else return null
        }
    }

    /**
     * Shared by all three coach mark close callbacks, each passing its own Dismiss variant.
     */
    private fun onCloseMigrationCoachMark(action: RecipeCreate.CoachMark.Dismiss) {
        dispatch(action)
    }

    fun trackRecipeSaveCancel() {
        // The flag is true for new recipes, meaning recipeId is null or empty, and false when
        // editing.
        dispatch(RecipeCreateTracking.RecipeCreate.Cancel(recipeId.isNullOrEmpty()))
    }

    /**
     * Sends the page impression tracking action with the same new-recipe flag as the cancel
     * tracking.
     */
    fun trackPI() {
        dispatch(RecipeCreateTracking.Wizard.HomePI(recipeId.isNullOrEmpty()))
    }
}
