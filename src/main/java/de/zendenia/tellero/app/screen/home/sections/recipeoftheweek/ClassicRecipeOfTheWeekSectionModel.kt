/*
 * The classic variant picks the classic recipes of the week from app state and uses the classic
 * title and nutrition form. It turns impressions and tile clicks into Classic tracking actions
 * sent through dispatch.
 */
package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

import androidx.annotation.StringRes
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking.RecipeOfTheWeek.Classic
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking.RecipeOfTheWeek.ViewItemListRecipe
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayActions
import de.zendenia.tellero.app.redux.recipeoftheday.selectClassicRecipesOfTheWeek
import kotlinx.collections.immutable.ImmutableList

class ClassicRecipeOfTheWeekSectionModel(
    private val dispatch: (Any) -> Any
) : AbstractRecipeOfTheWeekSectionModel<ClassicRecipeOfTheWeekSectionState>(dispatch) {

    override val nutritionForm
        get() = RecipeOfTheDayActions.NutritionForm.Classic

    override val titleRes
        get() = R.string.home_recipes_of_the_week_classic

    /**
     * The tracking callbacks are stored in the state, so the UI reports clicks and quick saves
     * without holding this model. isLoggedIn is captured when the state is built, so a quick save
     * reports the login flag of the last mapped state.
     */
    override fun buildSectionState(
        @StringRes titleRes: Int,
        recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
        enableSpecialEffects: Boolean,
        isLoggedIn: Boolean
    ) = ClassicRecipeOfTheWeekSectionState(
        titleRes = titleRes,
        recipes = recipes,
        enableSpecialEffects = enableSpecialEffects,
        onTrackRecipeTileClick = ::trackRecipeTileClick,
        onTrackQuickSave = { recipeId, isSaved, isPlus ->
            trackQuickSave(dispatch, recipeId, isPlus, isSaved, isLoggedIn)
        }
    )

    override fun selectRecipes(appState: AppState) = appState.selectClassicRecipesOfTheWeek()
    override fun trackImpression(recipes: List<ViewItemListRecipe>) {
        dispatch(Classic.ViewItemList(recipes))
    }

    /**
     * Sends the tile's id, title, plus flag and the list index set during mapping, and returns
     * whatever dispatch returns.
     */
    override fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel) = dispatch(
        Classic.SelectItem(
            recipeId = displayModel.id,
            title = displayModel.title,
            isPlus = displayModel.isPlus,
            index = displayModel.index
        )
    )
}
