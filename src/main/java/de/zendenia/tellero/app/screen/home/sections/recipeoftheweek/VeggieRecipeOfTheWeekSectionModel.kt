/*
 * Veggie counterpart of the vegan section model: it gives the veggie title and nutrition form,
 * reads the veggie weekly recipes from AppState, and turns tiles into a
 * VeggieRecipeOfTheWeekSectionState whose callbacks dispatch veggie tracking actions. The same
 * dispatch function is kept here for tracking and is also passed to the parent class.
 */
package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import kotlinx.collections.immutable.ImmutableList
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayActions
import de.zendenia.tellero.app.redux.recipeoftheday.selectVeggieRecipesOfTheWeek

class VeggieRecipeOfTheWeekSectionModel(
    private val dispatch: (Any) -> Any,
) : AbstractRecipeOfTheWeekSectionModel<VeggieRecipeOfTheWeekSectionState>(dispatch) {

    override val titleRes: Int
        get() = R.string.home_recipes_of_the_week_veggie

    override val nutritionForm: RecipeOfTheDayActions.NutritionForm
        get() = RecipeOfTheDayActions.NutritionForm.Veggie

    override fun selectRecipes(appState: AppState): AsyncResult<ImmutableList<RecipeOfTheDay>> {
        return appState.selectVeggieRecipesOfTheWeek()
    }

    override fun buildSectionState(
        titleRes: Int,
        recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
        enableSpecialEffects: Boolean,
        isLoggedIn: Boolean,
    ): VeggieRecipeOfTheWeekSectionState {
        // The login flag is fixed when the state is created. The callback's parameter order is
        // isSaved, isPlus, while trackQuickSave is called with isPlus first, then isSaved.
        return VeggieRecipeOfTheWeekSectionState(
            titleRes = titleRes,
            recipes = recipes,
            enableSpecialEffects = enableSpecialEffects,
            onTrackRecipeTileClick = { trackRecipeTileClick(it) },
            onTrackQuickSave = { recipeId, isSaved, isPlus ->
                trackQuickSave(dispatch, recipeId, isPlus, isSaved, isLoggedIn)
            },
        )
    }

    /**
     * Sends the whole impression list as one Veggie ViewItemList action, and the result of
     * dispatch is dropped.
     */
    override fun trackImpression(recipes: List<HomeTracking.RecipeOfTheWeek.ViewItemListRecipe>) {
        dispatch(
            HomeTracking.RecipeOfTheWeek.Veggie.ViewItemList(
                items = recipes
            )
        )
    }

    /**
     * Passes on the value that dispatch returns, which the onTrackRecipeTileClick lambda then
     * drops. The tile's own index is sent, not a position computed here.
     */
    override fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel): Any {
        return dispatch(
            HomeTracking.RecipeOfTheWeek.Veggie.SelectItem(
                recipeId = displayModel.id,
                title = displayModel.title,
                isPlus = displayModel.isPlus,
                index = displayModel.index,
            )
        )
    }
}
