/*
 * Builds the home screen's recipes-of-the-day stripe from app state. Three daily recipes (classic,
 * veggie, vegan) are each read through a selector, turned into tile display models and merged into
 * one list, ordered by the user's form of nutrition. Whenever a new section state arrives, each
 * source still in Init triggers its own load action, and pull-to-refresh dispatches all three
 * loads. A nested tracker reports the shown recipes once none of the three sources is loading. It
 * reports again only when the sequence of recipe ids changes.
 */
package de.zendenia.tellero.app.screen.home.sections.recipesoftheday

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayActions
import de.zendenia.tellero.app.redux.recipeoftheday.RecipesOfTheWeekLoad
import de.zendenia.tellero.app.redux.recipeoftheday.selectClassicRecipeOfTheDay
import de.zendenia.tellero.app.redux.recipeoftheday.selectVeganRecipeOfTheDay
import de.zendenia.tellero.app.redux.recipeoftheday.selectVeggieRecipeOfTheDay
import de.zendenia.tellero.app.redux.settings.selectIsSpecialEffectsEnabled
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserValue
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.home.HomeSectionTracker
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel
import de.zendenia.tellero.app.service.ResourcesService

/**
 * The dispatch function is shared with the base class, the tracker and the tile callbacks, so
 * every load and tracking action leaves through it.
 */
class RecipesOfTheDayStripeSectionModel(
    private val dispatch: (Any) -> Any,
    private val resourcesService: ResourcesService
) : AbstractHomeSectionModel<RecipesOfTheDayStripeSectionState, List<RecipeOfTheDay?>>(dispatch) {

    /**
     * Tracking data is the three raw results in fixed classic, veggie, vegan order, not the
     * user-ordered display list.
     */
    override val tracker = object : HomeSectionTracker<List<RecipeOfTheDay?>>() {
        override fun track(data: List<RecipeOfTheDay?>) {
            // Sources without a result are dropped; if none remain, ifEmpty returns from track and
            // nothing is dispatched.
            val recipes = data
                .filterNotNull()
                .ifEmpty { return }
                .map { it.recipe }

            dispatch(HomeTracking.RecipeOfTheDay.ViewItemList(recipes))
        }

        // Yields null while there is no section state or any source is still loading. Otherwise it
        // yields all three results, with nulls kept so each position stays tied to its source.
        override fun getTrackingData(): List<RecipeOfTheDay?>? =
            sectionState
                .takeUnless {
                    it == null
                            || it.classicRecipe is AsyncResult.Loading
                            || it.veggieRecipe is AsyncResult.Loading
                            || it.veganRecipe is AsyncResult.Loading
                }?.let { listOf(it.classicRecipe.result, it.veggieRecipe.result, it.veganRecipe.result) }

        // Compares only the ids joined with the default ", " separator, with a missing recipe as
        // an empty string. For example, [A, null, C] gives "A, , C". A recipe that appears,
        // vanishes or changes id counts as a change, but other field changes do not. Two null
        // lists are equal.
        override fun areEquivalent(list: List<RecipeOfTheDay?>?, previous: List<RecipeOfTheDay?>?): Boolean {
            val listIds = list?.joinToString { it?.recipe?.id ?: "" }
            val previousIds = previous?.joinToString { it?.recipe?.id ?: "" }
            return listIds == previousIds
        }
    }

    override fun mapSectionState(
        appState: AppState
    ): RecipesOfTheDayStripeSectionState {
        val isAdfree = appState.selectIsAdfree()
        val classicRecipeOfTheDay = appState.selectClassicRecipeOfTheDay()
        val veggieRecipeOfTheDay = appState.selectVeggieRecipeOfTheDay()
        val veganRecipeOfTheDay = appState.selectVeganRecipeOfTheDay()
        // A missing user or form of nutrition gives null, which falls through to the classic-first
        // order below.
        val userNutritionId = appState.selectUserValue()?.formOfNutrition?.id

        // A tile is built only when the source has a result. Its index (0, 1, 2) belongs to the
        // source, not to its display position, so a vegan user's first tile still carries index 2.
        val classicModel = classicRecipeOfTheDay.result?.let { recipeOfTheDay ->
            val isFavorite = appState.selectRecipeIsInCookbook(recipeOfTheDay.recipe.id)
            val campaignId = appState.selectActiveCampaignIdAsIntForRecipe(recipeOfTheDay.recipe.id)
            recipeOfTheDay.recipe.mapToRecipeTileDisplayModel(
                index = 0,
                isInCookbook = isFavorite,
                isAdfree = isAdfree,
                activeCampaignId = campaignId,
                origin = QuickSaveOrigin.Undefined,
                label = classicNutritionTitle,
                onTrackQuickSaveUndo = { _, _ -> trackQuickSaveUndo(recipeOfTheDay.recipe.id, recipeOfTheDay.recipe.isPlus) }
            )
        }
        val veggieModel = veggieRecipeOfTheDay.result?.let { recipeOfTheDay ->
            val isFavorite = appState.selectRecipeIsInCookbook(recipeOfTheDay.recipe.id)
            val campaignId = appState.selectActiveCampaignIdAsIntForRecipe(recipeOfTheDay.recipe.id)
            recipeOfTheDay.recipe.mapToRecipeTileDisplayModel(
                index = 1,
                isInCookbook = isFavorite,
                isAdfree = isAdfree,
                activeCampaignId = campaignId,
                origin = QuickSaveOrigin.Undefined,
                label = veggieNutritionTitle,
                onTrackQuickSaveUndo = { _, _ -> trackQuickSaveUndo(recipeOfTheDay.recipe.id, recipeOfTheDay.recipe.isPlus) }
            )
        }
        val veganModel = veganRecipeOfTheDay.result?.let { recipeOfTheDay ->
            val isFavorite = appState.selectRecipeIsInCookbook(recipeOfTheDay.recipe.id)
            val campaignId = appState.selectActiveCampaignIdAsIntForRecipe(recipeOfTheDay.recipe.id)
            recipeOfTheDay.recipe.mapToRecipeTileDisplayModel(
                index = 2,
                isInCookbook = isFavorite,
                isAdfree = isAdfree,
                activeCampaignId = campaignId,
                origin = QuickSaveOrigin.Undefined,
                label = veganNutritionTitle,
                onTrackQuickSaveUndo = { _, _ -> trackQuickSaveUndo(recipeOfTheDay.recipe.id, recipeOfTheDay.recipe.isPlus) }
            )
        }

        // Failure and Loading are chosen only when all three sources agree, and Failure carries
        // the classic throwable. Any mix falls into Success. For example, classic failed, veggie
        // loaded and vegan loading gives Success with just the veggie tile. All three in Init also
        // gives Success, with an empty list.
        val recipes = when {
            classicRecipeOfTheDay is AsyncResult.Failure && veggieRecipeOfTheDay is AsyncResult.Failure && veganRecipeOfTheDay is AsyncResult.Failure -> {
                AsyncResult.Failure(classicRecipeOfTheDay.throwable)
            }

            classicRecipeOfTheDay is AsyncResult.Loading && veggieRecipeOfTheDay is AsyncResult.Loading && veganRecipeOfTheDay is AsyncResult.Loading -> {
                AsyncResult.Loading()
            }

            else -> {
                // The user's own form of nutrition is shown first
                AsyncResult.Success(
                    when (userNutritionId) {
                        // persistentListOfNotNull skips missing tiles, so a vegan user with only
                        // classic and vegan loaded sees vegan, then classic.
                        NutritionType.VEGAN -> persistentListOfNotNull(veganModel, veggieModel, classicModel)
                        NutritionType.VEGETARIAN -> persistentListOfNotNull(veggieModel, veganModel, classicModel)
                        else -> persistentListOfNotNull(classicModel, veggieModel, veganModel)
                    }
                )
            }
        }

        // The quick-save callback reads the logged-in flag from the appState captured during this
        // mapping, not from the state at the time of the tap.
        return RecipesOfTheDayStripeSectionState(
            recipeList = recipes,
            classicRecipe = classicRecipeOfTheDay,
            veggieRecipe = veggieRecipeOfTheDay,
            veganRecipe = veganRecipeOfTheDay,
            enableSpecialEffects = appState.selectIsSpecialEffectsEnabled(),
            onTrackRecipeTileClick = { trackRecipeTileClick(it) },
            onTrackQuickSave = { recipeId: String, isSaved: Boolean, isPlus: Boolean ->
                trackQuickSave(dispatch, recipeId, isPlus, isSaved, appState.selectIsUserLoggedIn())
            }
        )
    }

    /**
     * The super call runs first. Each source dispatches a load only while its own state is Init,
     * so a later state change does not reload a source that has already left Init.
     */
    override fun onSectionStateChanged(sectionState: RecipesOfTheDayStripeSectionState) {
        super.onSectionStateChanged(sectionState)
        if (sectionState.classicRecipe is AsyncResult.Init) {
            dispatch(RecipesOfTheWeekLoad(RecipeOfTheDayActions.NutritionForm.Classic))
        }
        if (sectionState.veggieRecipe is AsyncResult.Init) {
            dispatch(RecipesOfTheWeekLoad(RecipeOfTheDayActions.NutritionForm.Veggie))
        }
        if (sectionState.veganRecipe is AsyncResult.Init) {
            dispatch(RecipesOfTheWeekLoad(RecipeOfTheDayActions.NutritionForm.Vegan))
        }
    }

    /**
     * The reported index is the tile's source index from mapSectionState (0 classic, 1 veggie, 2
     * vegan).
     */
    private fun trackRecipeTileClick(recipeTileDisplayModel: RecipeTileDisplayModel) =
        dispatch(
            HomeTracking.RecipeOfTheDay.SelectItem(
                recipeTileDisplayModel.id,
                recipeTileDisplayModel.title,
                recipeTileDisplayModel.isPlus,
                recipeTileDisplayModel.index
            )
        )

    /**
     * Returns the first failure in classic, veggie, vegan order, even when the other sources
     * succeeded, and returns null when none failed.
     */
    override fun getExceptionOnFailure(sectionState: RecipesOfTheDayStripeSectionState) =
        if (sectionState.classicRecipe is AsyncResult.Failure) {
            sectionState.classicRecipe.throwable
        } else if (sectionState.veggieRecipe is AsyncResult.Failure) {
            sectionState.veggieRecipe.throwable
        } else if (sectionState.veganRecipe is AsyncResult.Failure) {
            sectionState.veganRecipe.throwable
        } else {
            null
        }

    /**
     * Reloads all three sources regardless of their current state.
     */
    override fun reloadOnPullToRefresh() {
        dispatch(RecipesOfTheWeekLoad(RecipeOfTheDayActions.NutritionForm.Classic))
        dispatch(RecipesOfTheWeekLoad(RecipeOfTheDayActions.NutritionForm.Veggie))
        dispatch(RecipesOfTheWeekLoad(RecipeOfTheDayActions.NutritionForm.Vegan))
    }

    /**
     * The getter reads the resource on every access, so each mapping picks up the current string
     * for the tile label.
     */
    private val classicNutritionTitle: String
        get() = resourcesService.string(R.string.home_recipes_of_the_day_classic_nutrition)

    private val veggieNutritionTitle: String
        get() = resourcesService.string(R.string.home_recipes_of_the_day_veggie_nutrition)

    private val veganNutritionTitle: String
        get() = resourcesService.string(R.string.home_recipes_of_the_day_vegan_nutrition)
}
