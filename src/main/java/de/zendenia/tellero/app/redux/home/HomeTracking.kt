/*
 * Defines the tracking actions the home screen dispatches through the redux layer as CkAction
 * values. Each nested interface stands for one home section and usually holds a ViewItemList
 * action, carrying the whole list that was shown, and a SelectItem action for a tap on one item.
 * RecipeSave groups the save and delete outcomes for a recipe under one sealed base. Because the
 * section interfaces are not sealed, a when can match them exhaustively as groups, but not their
 * own members.
 */
package de.zendenia.tellero.app.redux.home

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.home.sections.shortcuts.HomeShortCutDisplayModel

/**
 * Actions, indicating needed tracking operations
 */
sealed interface HomeTracking : CkAction {
    /**
     * In SelectItem, index is the item's position in the list that was sent with ViewItemList, so
     * the tap can be matched to the viewed list.
     */
    interface MainSlider : HomeTracking {
        data class ViewItemList(val items: List<Teaser>) : MainSlider
        data class SelectItem(val item: Teaser, val index: Int) : MainSlider
    }

    interface Inspiration : HomeTracking {
        data class ViewItemList(val items: List<HomeShortCutDisplayModel>) : Inspiration
        /**
         * Unlike the other sections, a selected shortcut carries no index, so its position is lost
         * unless the model holds it.
         */
        data class SelectItem(val item: HomeShortCutDisplayModel) : Inspiration
    }

    interface RecipeOfTheDay : HomeTracking {
        data class ViewItemList(val items: List<RecipeBase>) : RecipeOfTheDay
        data class SelectItem(val item: RecipeBase, val index: Int) : RecipeOfTheDay
    }

    /**
     * Classic, Vegan and Veggie share one shape, so a handler can treat all three through
     * RecipeOfTheWeek and tell them apart by type.
     */
    interface RecipeOfTheWeek : HomeTracking {
        interface Classic : RecipeOfTheWeek {
            data class ViewItemList(val items: List<RecipeBase>) : Classic
            data class SelectItem(val item: RecipeBase, val index: Int) : Classic
        }

        interface Vegan : RecipeOfTheWeek {
            data class ViewItemList(val items: List<RecipeBase>) : Vegan
            data class SelectItem(val item: RecipeBase, val index: Int) : Vegan
        }

        interface Veggie : RecipeOfTheWeek {
            data class ViewItemList(val items: List<RecipeBase>) : Veggie
            data class SelectItem(val item: RecipeBase, val index: Int) : Veggie
        }
    }

    interface LatestRecipes : HomeTracking {
        data class ViewItemList(val items: List<RecipeBase>) : LatestRecipes
        data class SelectItem(val item: RecipeBase, val index: Int) : LatestRecipes
    }

    interface LatestRecipeImages : HomeTracking {
        data class ViewItemList(val items: List<RecipeBase>) : LatestRecipeImages
        data class SelectItem(val item: RecipeBase, val index: Int) : LatestRecipeImages
    }

    interface MagazineTeaser : HomeTracking {
        data class ViewItemList(val items: List<Teaser>) : MagazineTeaser
        data class SelectItem(val item: Teaser, val index: Int) : MagazineTeaser
    }

    interface PromotionTeaser : HomeTracking {
        data class ViewItemList(val items: List<Teaser>) : PromotionTeaser
        data class SelectItem(val item: Teaser, val index: Int) : PromotionTeaser
    }

    interface CampaignRecipes : HomeTracking {
        data class ViewItemList(val items: List<RecipeBase>) : CampaignRecipes
        data class SelectItem(val item: RecipeBase, val index: Int) : CampaignRecipes
    }

    /**
     * Each subclass overrides recipeId and isPlus and passes the same values up, so reading them
     * through RecipeSave gives the subclass's values.
     */
    sealed class RecipeSave(
        open val recipeId: String,
        open val isPlus: Boolean
    ) : HomeTracking {
        data class Init(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class Success(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class UndoDelete(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class Delete(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
    }

    data object PI : HomeTracking
}
