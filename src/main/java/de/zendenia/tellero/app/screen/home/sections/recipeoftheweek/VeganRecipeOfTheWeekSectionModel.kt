/*
 * Vegan variant of the recipe-of-the-week section model: it supplies the vegan title resource and
 * nutrition form, reads the vegan weekly recipes from AppState, and builds a
 * VeganRecipeOfTheWeekSectionState whose callbacks send vegan tracking actions. Every action goes
 * through the one dispatch function given to the constructor, which is also handed to the parent
 * class.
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
import de.zendenia.tellero.app.redux.recipeoftheday.selectVeganRecipesOfTheWeek

class VeganRecipeOfTheWeekSectionModel(
    private val dispatch: (Any) -> Any,
) : AbstractRecipeOfTheWeekSectionModel<VeganRecipeOfTheWeekSectionState>(dispatch) {

    override val titleRes: Int
        get() = R.string.home_recipes_of_the_week_vegan

    override val nutritionForm: RecipeOfTheDayActions.NutritionForm
        get() = RecipeOfTheDayActions.NutritionForm.Vegan

    override fun selectRecipes(appState: AppState): AsyncResult<ImmutableList<RecipeOfTheDay>> {
        return appState.selectVeganRecipesOfTheWeek()
    }

    override fun buildSectionState(
        titleRes: Int,
        recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
        enableSpecialEffects: Boolean,
        isLoggedIn: Boolean,
    ): VeganRecipeOfTheWeekSectionState {
        // isLoggedIn is captured when the state is built, not read at click time. The quick-save
        // lambda takes isSaved before isPlus but passes isPlus before isSaved to trackQuickSave.
        return VeganRecipeOfTheWeekSectionState(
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
     * Sends one ViewItemList action that carries the whole list, and drops the value that dispatch
     * returns.
     */
    override fun trackImpression(recipes: List<HomeTracking.RecipeOfTheWeek.ViewItemListRecipe>) {
        dispatch(
            HomeTracking.RecipeOfTheWeek.Vegan.ViewItemList(
                items = recipes
            )
        )
    }

    /**
     * Returns whatever dispatch returns, and the tile-click lambda drops that value to fit its
     * Unit type. The position sent as index comes straight from the display model.
     */
    override fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel): Any {
        return dispatch(
            HomeTracking.RecipeOfTheWeek.Vegan.SelectItem(
                recipeId = displayModel.id,
                title = displayModel.title,
                isPlus = displayModel.isPlus,
                index = displayModel.index,
            )
        )
    }
}
