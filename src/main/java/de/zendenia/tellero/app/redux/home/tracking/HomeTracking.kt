/*
 * Defines the home screen's tracking actions as one sealed hierarchy of CkAction values, grouped
 * by screen section. Most sections pair a ViewItemList, which carries the items shown, with a
 * SelectItem, which carries the chosen item and often its index. RecipeSave instead models four
 * save-related events, and PI carries page-impression data through AgfPI. Because each level is
 * sealed, a when expression over HomeTracking or over any section must cover every subtype here,
 * so adding a case brings up each place that matches on them. The types only hold data and share
 * no state.
 */
package de.zendenia.tellero.app.redux.home.tracking

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.home.sections.shortcuts.HomeShortCutDisplayModel

/**
 * This is the root of the hierarchy. As a CkAction, any subtype can go wherever a CkAction is
 * accepted, and code can narrow first by section interface and then by the concrete event.
 */
sealed interface HomeTracking : CkAction {

    /* ***********************************************************************************************
     * AGF PI
     *************************************************************************************************/

    data object PI : HomeTracking, AgfPI {
        /**
         * The Data instance is built once, when the object is first initialised, so every use of
         * PI shares it. The two strings are passed by position, so their order must match
         * AgfPI.Data's constructor.
         */
        override val agfData: AgfPI.Data = AgfPI.Data("ckandroid_startseite", "homescreen")
    }

    /* ***********************************************************************************************
     * Main Slider
     *************************************************************************************************/

    sealed interface MainSlider : HomeTracking {
        /**
         * Carries the whole list of main-slider teasers in one action rather than one action per
         * teaser.
         */
        data class ViewItemList(
            val items: List<Teaser>
        ) : MainSlider
        /**
         * The index is supplied by the caller and is not derived from item. Because it is part of
         * data-class equality, the same Teaser at two positions gives two unequal actions.
         */
        data class SelectItem(
            val item: Teaser,
            val index: Int
        ) : MainSlider
    }

    /* ***********************************************************************************************
     * Promotion Slider
     *************************************************************************************************/

    sealed interface PromotionTeaser : HomeTracking {
        /**
         * Has the same shape as MainSlider but is a distinct type, so a handler matching on
         * PromotionTeaser never receives main-slider events, and the reverse also holds.
         */
        data class ViewItemList(
            val items: List<Teaser>
        ) : PromotionTeaser
        data class SelectItem(
            val item: Teaser,
            val index: Int
        ) : PromotionTeaser
    }

    /* ***********************************************************************************************
     * Magazine Slider
     *************************************************************************************************/

    sealed interface MagazineTeaser : HomeTracking {
        /**
         * Magazine teasers also use Teaser, so only this type separates them from the other
         * sliders.
         */
        data class ViewItemList(
            val items: List<Teaser>
        ) : MagazineTeaser
        data class SelectItem(
            val item: Teaser,
            val index: Int
        ) : MagazineTeaser
    }

    /* ***********************************************************************************************
     * Inspiration Shortcut
     *************************************************************************************************/

    sealed interface Inspiration : HomeTracking {
        /**
         * Holds HomeShortCutDisplayModel items instead of Teaser.
         */
        data class ViewItemList(
            val items: List<HomeShortCutDisplayModel>
        ) : Inspiration
        /**
         * Unlike the slider SelectItem types, this has no index, so only the shortcut itself
         * identifies the selection.
         */
        data class SelectItem(
            val item: HomeShortCutDisplayModel
        ) : Inspiration
    }

    /* ***********************************************************************************************
     * Recipe Save Teasers
     *************************************************************************************************/

    sealed class RecipeSave(
        open val recipeId: String,
        open val isPlus: Boolean
    ) : HomeTracking {
        /**
         * Each subclass re-declares recipeId and isPlus as its own constructor properties and
         * forwards them to RecipeSave. This means data-class equals, hashCode, copy and toString
         * include them, while code holding a plain RecipeSave can still read both fields without
         * knowing the subtype.
         */
        data class Init(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class Success(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        /**
         * UndoDelete and Delete have identical fields, so only the type tells them apart.
         */
        data class UndoDelete(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class Delete(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
    }

    /* ***********************************************************************************************
     * Latest Recipe Images
     *************************************************************************************************/

    sealed interface LatestRecipeImages : HomeTracking {
        /**
         * Takes RecipeBase models directly, so the full recipe objects travel with the action.
         */
        data class ViewItemList(
            val items: List<RecipeBase>
        ) : LatestRecipeImages
        data class SelectItem(
            val item: RecipeBase,
            val index: Int
        ) : LatestRecipeImages
    }

    /* ***********************************************************************************************
     * Latest Recipes
     *************************************************************************************************/

    sealed interface LatestRecipes : HomeTracking {
        data class ViewItemList(
            val items: List<RecipeBase>
        ) : LatestRecipes
        /**
         * Carries only the id, title and plus flag instead of a RecipeBase, so the caller must
         * unpack the recipe before building the action. Compare LatestRecipeImages.SelectItem,
         * which keeps the whole RecipeBase.
         */
        data class SelectItem(
            val recipeId: String,
            val title: String,
            val isPlus: Boolean,
            val index: Int
        ) : LatestRecipes
    }

    /* ***********************************************************************************************
     * Recipe of the day
     *************************************************************************************************/

    sealed interface RecipeOfTheDay : HomeTracking {
        /**
         * Uses the same RecipeBase list as LatestRecipes, but as a separate type it is matched
         * separately.
         */
        data class ViewItemList(
            val items: List<RecipeBase>
        ) : RecipeOfTheDay
        data class SelectItem(
            val recipeId: String,
            val title: String,
            val isPlus: Boolean,
            val index: Int
        ) : RecipeOfTheDay
    }

    /* ***********************************************************************************************
     * Campaign recipes
     *************************************************************************************************/

    sealed interface CampaignRecipes : HomeTracking {
        data class ViewItemList(
            val items: List<RecipeBase>
        ) : CampaignRecipes
        data class SelectItem(
            val recipeId: String,
            val title: String,
            val isPlus: Boolean,
            val index: Int
        ) : CampaignRecipes
    }

    /* ***********************************************************************************************
     * Recipes of the week
     *************************************************************************************************/

    sealed interface RecipeOfTheWeek : HomeTracking {
        /**
         * This is a plain data holder, not a HomeTracking, so it cannot be used as an action by
         * itself. It reduces each recipe to id, title and plus flag for the ViewItemList types
         * below.
         */
        data class ViewItemListRecipe(
            val id: String,
            val title: String,
            val isPlus: Boolean
        )

        /**
         * Classic, Vegan and Veggie have the same field shapes but are separate sealed types, so
         * the variant is carried by the type rather than by a field.
         */
        sealed interface Classic : RecipeOfTheWeek {
            data class ViewItemList(
                val items: List<ViewItemListRecipe>
            ) : Classic

            data class SelectItem(
                val recipeId: String,
                val title: String,
                val isPlus: Boolean,
                val index: Int
            ) : Classic
        }

        sealed interface Vegan : RecipeOfTheWeek {
            data class ViewItemList(
                val items: List<ViewItemListRecipe>
            ) : Vegan

            data class SelectItem(
                val recipeId: String,
                val title: String,
                val isPlus: Boolean,
                val index: Int
            ) : Vegan
        }

        sealed interface Veggie : RecipeOfTheWeek {
            data class ViewItemList(
                val items: List<ViewItemListRecipe>
            ) : Veggie

            /**
             * Matching on RecipeOfTheWeek covers all three variants, while matching on Veggie
             * covers only its two events.
             */
            data class SelectItem(
                val recipeId: String,
                val title: String,
                val isPlus: Boolean,
                val index: Int
            ) : Veggie
        }
    }

}
