/*
 * Defines the analytics actions that cookbook screens dispatch through the redux layer as CkAction
 * values. Each nested type stands for one tracked step, such as a page view, the opening or
 * confirming of a dialog, or a completed save, and carries the identifiers a tracking handler
 * needs. Page-view types implement AgfPI, and two of them also implement AdjustTracking.Page, so
 * their tracking payloads are fixed properties of the action. Init/Submit or Init/Success pairs
 * share a sealed parent that declares the common fields, so a handler can match the parent and
 * read those fields whichever step it received.
 */
package de.zendenia.tellero.app.redux.cookbook.tracking

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

/**
 * Because the interface is sealed, a when over its subtypes can be checked for exhaustiveness by
 * the compiler, so adding a subtype surfaces every handler that must cover it.
 */
sealed interface CookbookTracking : CkAction {

    sealed interface Home : CookbookTracking {
        /**
         * isLoginVisible is private, so outside code sees it only through the Adjust page token
         * built below, though it still takes part in the data class equals and hashCode.
         */
        data class PI(
            private val isLoginVisible: Boolean,
        ) : Home, AgfPI, AdjustTracking.Page {
            /**
             * Every page view in this file uses the same first agf value, and only the second
             * value tells the cookbook pages apart.
             */
            override val agfData = AgfPI.Data("ckandroid_kochbuch", "cookbook")
            override val adjustData = AdjustTracking.Page.Data(
                AdjustEventToken.Page.Cookbook(isLoginVisible),
            )
        }

        sealed interface CollectionAdd : Home {
            data object Init : CollectionAdd
            data object Submit : CollectionAdd
        }


        sealed interface CollectionDelete : Home {
            data object Init : CollectionDelete
            data object Submit : CollectionDelete
        }

        /**
         * Carries the recipe's visibility as one of the three RecipeVisibility values rather than
         * as separate flags.
         */
        data class SelectLatestSavedRecipe(
            val recipeId: String,
            val recipeTitle: String,
            val index: Int,
            val isPlus: Boolean,
            val itemVisibility: RecipeVisibility,
        ) : Home
    }

    enum class RecipeVisibility { Public, Private, External }

    sealed interface Collection : CookbookTracking {
        data class PI(
            val collectionId: String,
        ) : Collection, AgfPI, AdjustTracking.Page {
            override val agfData = AgfPI.Data("ckandroid_kochbuch", "cookbook-category")
            /**
             * Always passes false for the token's flag, whereas the home page view forwards its
             * isLoginVisible value.
             */
            override val adjustData = AdjustTracking.Page.Data(
                AdjustEventToken.Page.Cookbook(false),
            )
        }

        /**
         * Each subclass overrides the open properties with its own constructor values and passes
         * the same values to this parent, so reading recipeId through a RecipeDelete reference
         * returns the subclass value.
         */
        sealed class RecipeDelete(
            open val recipeId: String,
            open val collectionId: String,
        ) : Collection {
            data class Init(
                override val recipeId: String,
                override val collectionId: String,
            ) : RecipeDelete(recipeId = recipeId, collectionId = collectionId)

            data class Submit(
                override val recipeId: String,
                override val collectionId: String,
            ) : RecipeDelete(recipeId = recipeId, collectionId = collectionId)
        }
    }

    /**
     * Unlike its siblings this interface is not sealed, and its page view implements only AgfPI,
     * so it carries no Adjust page data.
     */
    interface AllRecipes : CookbookTracking {
        data object PI : AllRecipes, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_kochbuch", "all-recipes-cookbook")
        }
    }

    sealed class CollectionEdit(
        open val origin: Origin,
        open val collectionId: String,
    ) : CookbookTracking {
        data class Init(
            override val origin: Origin,
            override val collectionId: String,
        ) : CollectionEdit(origin = origin, collectionId = collectionId)

        data class Submit(
            override val origin: Origin,
            override val collectionId: String,
        ) : CollectionEdit(origin = origin, collectionId = collectionId)
    }

    /**
     * collectionId is nullable, so handlers must cope with saves that carry no collection id;
     * origin is a QuickSaveOrigin, while CollectionEdit uses Origin.
     */
    sealed class RecipeSave(
        open val origin: QuickSaveOrigin,
        open val recipeId: String,
        open val collectionId: String?,
        open val isPlus: Boolean,
        open val isPrivate: Boolean,
    ) : CookbookTracking {

        /**
         * The arguments are passed by name, so their order here differs from the parent's
         * parameter order without changing which field gets which value.
         */
        data class Init(
            override val origin: QuickSaveOrigin,
            override val recipeId: String,
            override val collectionId: String?,
            override val isPlus: Boolean,
            override val isPrivate: Boolean,
        ) : RecipeSave(
            origin = origin,
            recipeId = recipeId,
            isPlus = isPlus,
            isPrivate = isPrivate,
            collectionId = collectionId,
        )

        /**
         * Success repeats the whole field set of Init, so it can be reported on its own without
         * matching an earlier Init.
         */
        data class Success(
            override val origin: QuickSaveOrigin,
            override val recipeId: String,
            override val collectionId: String?,
            override val isPlus: Boolean,
            override val isPrivate: Boolean,
        ) : RecipeSave(
            origin = origin,
            recipeId = recipeId,
            isPlus = isPlus,
            isPrivate = isPrivate,
            collectionId = collectionId,
        )
    }

    sealed class RecipeDeleteFromCookbook(
        open val origin: QuickSaveOrigin,
        open val collectionId: String?,
    ) : CookbookTracking {
        data class Init(
            override val origin: QuickSaveOrigin,
            override val collectionId: String?,
        ) : RecipeDeleteFromCookbook(
            origin = origin,
            collectionId = collectionId,
        )

        data class Submit(
            override val origin: QuickSaveOrigin,
            override val collectionId: String?,
        ) : RecipeDeleteFromCookbook(
            origin = origin,
            collectionId = collectionId,
        )
    }

    sealed class RecipeSchedule(
        open val origin: QuickSaveOrigin,
        open val collectionId: String?,
    ) : CookbookTracking {
        /**
         * Scheduling has only an Init step and no Submit or Success counterpart in this hierarchy.
         */
        data class Init(
            override val origin: QuickSaveOrigin,
            override val collectionId: String?,
        ) : RecipeSchedule(
            origin = origin,
            collectionId = collectionId,
        )
    }

    sealed class RecipeNoteAdd(
        open val origin: QuickSaveOrigin,
        open val collectionId: String?,
    ) : CookbookTracking {
        data class Init(
            override val origin: QuickSaveOrigin,
            override val collectionId: String?,
        ) : RecipeNoteAdd(origin = origin, collectionId = collectionId)

        data class Submit(
            override val origin: QuickSaveOrigin,
            override val collectionId: String?,
        ) : RecipeNoteAdd(origin = origin, collectionId = collectionId)
    }

    /**
     * algoliaTrackingProperties may be null, so handlers must treat the Algolia data as optional.
     */
    data class QuickSaveAlgolia(
        val isSaved: Boolean,
        val algoliaTrackingProperties: AlgoliaTrackingProperties?,
    ) : CookbookTracking

    sealed interface Search : CookbookTracking {
        /**
         * Like the all-recipes page view, this one implements only AgfPI.
         */
        data object PI : Search, AgfPI {
            override val agfData = AgfPI.Data("ckandroid_kochbuch", "cookbook-search")
        }
    }

    /**
     * A single data class with no Init/Submit split, pairing the optional collection id with the
     * element the import was started from.
     */
    data class RecipeImport(
        val collectionId: String?,
        val sourceElement: CookbookRecipeAddSourceElement,
    ) : CookbookTracking
}
