/*
 * Turns app state into the home screen's recipe-of-the-week section and reports what the section
 * shows. Subclasses supply the recipe selector, title and state builder. mapSectionState selects
 * recipes, maps them to tile models and passes them, with the settings and login flags, to
 * buildSectionState. The tracker reads that mapped state back and reports impressions through the
 * subclass's trackImpression.
 */
package de.zendenia.tellero.app.screen.home.sections.recipeoftheweek

import androidx.annotation.StringRes
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.util.date.EEEE_dMMMM
import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking.RecipeOfTheWeek.ViewItemListRecipe
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayActions
import de.zendenia.tellero.app.redux.settings.selectIsSpecialEffectsEnabled
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.home.HomeSectionTracker
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel
import de.zendenia.tellero.app.util.extensions.EE_ddMM
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf

abstract class AbstractRecipeOfTheWeekSectionModel<V : RecipeOfTheWeekSectionState>(dispatch: (Any) -> Any) :
    AbstractHomeSectionModel<V, List<ViewItemListRecipe>>(dispatch) {

    override val tracker = object : HomeSectionTracker<List<ViewItemListRecipe>>() {

        // Yields data only after a successful, non-empty load, so no impression is tracked for
        // init, loading, failure or an empty list.
        override fun getTrackingData() = sectionState?.recipes
            ?.takeIf { it is AsyncResult.Success && it.result.isNotEmpty() }
            ?.result
            ?.map { model -> ViewItemListRecipe(model.id, model.title, model.isPlus) }

        override fun track(data: List<ViewItemListRecipe>) = trackImpression(data)

        // Lists match when their ids, joined in order, are equal. For example, ids a,b before and
        // after both give "a, b", so a changed title or plus flag alone does not re-track, but a
        // reorder does. Two nulls also count as equal.
        override fun areEquivalent(list: List<ViewItemListRecipe>?, previous: List<ViewItemListRecipe>?) =
            list?.joinToString { recipe -> recipe.id } == previous?.joinToString { recipe -> recipe.id }
    }

    protected abstract val nutritionForm: RecipeOfTheDayActions.NutritionForm

    protected abstract val titleRes: Int

    protected abstract fun selectRecipes(appState: AppState): AsyncResult<ImmutableList<RecipeOfTheDay>>

    abstract fun trackImpression(recipes: List<ViewItemListRecipe>)

    abstract fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel): Any

    protected abstract fun buildSectionState(
        @StringRes titleRes: Int,
        recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
        enableSpecialEffects: Boolean,
        isLoggedIn: Boolean
    ): V

    override fun reloadOnPullToRefresh() {}

    override fun mapSectionState(appState: AppState): V {
        // Read once, so every tile in this pass uses the same ad-free flag.
        val isAdfree = appState.selectIsAdfree()

        // Each recipe's list position becomes its index, which later goes into the tile-click
        // event. Cookbook and campaign state are looked up by recipe id. The promotion date gives
        // a short label and a spelled-out content description. The undo callback reports the
        // recipe's id and plus flag.
        fun mapRecipes(recipes: ImmutableList<RecipeOfTheDay>): ImmutableList<RecipeTileDisplayModel> =
            persistentListOf<RecipeTileDisplayModel>().mutate { list ->
                recipes.forEachIndexed { index, recipe ->
                    list.add(
                        recipe.recipe.mapToRecipeTileDisplayModel(
                            index = index,
                            isInCookbook = appState.selectRecipeIsInCookbook(recipe.recipe.id),
                            isAdfree = isAdfree,
                            activeCampaignId = appState.selectActiveCampaignIdAsIntForRecipe(recipe.recipe.id),
                            origin = QuickSaveOrigin.Undefined,
                            label = recipe.promotedOn.EE_ddMM(),
                            labelContentDescription = recipe.promotedOn.EEEE_dMMMM()
                        ) { _, _ ->
                            trackQuickSaveUndo(recipe.recipe.id, recipe.recipe.isPlus)
                        }
                    )
                }
            }

        // Mirrors the selector's async state. Loading maps any previous list too, so tiles can
        // stay visible while reloading. Init becomes an empty Init, and Failure keeps only the
        // throwable.
        val recipesResult: AsyncResult<ImmutableList<RecipeTileDisplayModel>> =
            when (val result = selectRecipes(appState)) {
                is AsyncResult.Failure -> AsyncResult.Failure(result.throwable)
                is AsyncResult.Init -> AsyncResult.Init()
                is AsyncResult.Loading -> AsyncResult.Loading(result.result?.let { mapRecipes(it) })
                is AsyncResult.Success -> AsyncResult.Success(mapRecipes(result.result))
            }

        return buildSectionState(
            titleRes = titleRes,
            enableSpecialEffects = appState.selectIsSpecialEffectsEnabled(),
            isLoggedIn = appState.selectIsUserLoggedIn(),
            recipes = recipesResult
        )
    }

    /**
     * The explicit cast is needed because recipes is an overridable property, so the is check
     * alone does not smart-cast it.
     */
    override fun getExceptionOnFailure(sectionState: V): Throwable? =
        if (sectionState.recipes is AsyncResult.Failure) {
            (sectionState.recipes as AsyncResult.Failure).throwable
        } else {
            null
        }
}
