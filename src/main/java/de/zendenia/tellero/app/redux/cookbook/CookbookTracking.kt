/*
 * Defines a closed tree of cookbook tracking actions, each a CkAction, grouped by screen (Home,
 * Collection, Search, AllRecipes) or by flow (collection edit, recipe schedule, delete, note and
 * save). Flows are modelled as steps of one sealed base, usually Init then Submit, with RecipeSave
 * using Init then Success. Because every level is sealed, a when over CookbookTracking or any
 * branch can be exhaustive without an else, so adding a subtype makes such matches fail to compile
 * until they handle it. Data objects and data classes compare by value, so two actions with equal
 * fields are equal.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

sealed interface CookbookTracking : CkAction {
    /**
     * Home cases carry no fields, so each is a single data object rather than a class with
     * instances.
     */
    sealed interface Home : CookbookTracking {
        data object PI : Home

        sealed interface CollectionDelete : Home {
            data object Init : CollectionDelete
            data object Submit : CollectionDelete
        }

        sealed interface CollectionAdd : Home {
            data object Init : CollectionAdd
            data object Submit : CollectionAdd

        }

    }

    sealed interface Collection : CookbookTracking {
        /**
         * Unlike the field-less PI objects, this one carries the collection id, so PI("a") and
         * PI("b") are unequal.
         */
        data class PI(val collectionId: String) : Collection

        /**
         * Declaring the ids on the sealed base lets callers read recipeId and collectionId from
         * any RecipeDelete without first matching Init or Submit.
         */
        sealed class RecipeDelete : Collection {
            abstract val recipeId: String
            abstract val collectionId: String

            data class Init(
                override val recipeId: String,
                override val collectionId: String,
            ) : RecipeDelete()

            data class Submit(
                override val recipeId: String,
                override val collectionId: String,
            ) : RecipeDelete()
        }
    }

    sealed class CollectionEdit : CookbookTracking {
        abstract val origin: Origin
        /**
         * Non-null here, unlike the recipe flows below, so an edit step cannot be created without
         * a collection.
         */
        abstract val collectionId: String

        data class Init(
            override val origin: Origin,
            override val collectionId: String,
        ) : CollectionEdit()

        data class Submit(
            override val origin: Origin,
            override val collectionId: String,
        ) : CollectionEdit()
    }

    sealed class RecipeSchedule : CookbookTracking {
        abstract val origin: Origin
        /**
         * Nullable, so a step such as Init(origin, null) can be tracked outside any collection.
         */
        abstract val collectionId: String?

        data class Init(
            override val origin: Origin,
            override val collectionId: String?,
        ) : RecipeSchedule()
    }

    sealed class RecipeDeleteFromCookbook : CookbookTracking {
        abstract val origin: Origin
        abstract val collectionId: String?

        data class Init(
            override val origin: Origin,
            override val collectionId: String?,
        ) : RecipeDeleteFromCookbook()

        data class Submit(
            override val origin: Origin,
            override val collectionId: String?,
        ) : RecipeDeleteFromCookbook()
    }

    sealed class RecipeNoteAdd : CookbookTracking {
        abstract val origin: Origin
        abstract val collectionId: String?

        data class Init(
            override val origin: Origin,
            override val collectionId: String?,
        ) : RecipeNoteAdd()

        data class Submit(
            override val origin: Origin,
            override val collectionId: String?,
        ) : RecipeNoteAdd()
    }

    /**
     * Both steps carry the same five fields, so a Success can be built directly from the matching
     * Init's values.
     */
    sealed class RecipeSave : CookbookTracking {
        abstract val origin: Origin
        abstract val recipeId: String
        abstract val collectionId: String?
        abstract val isPlus: Boolean
        abstract val isPrivate: Boolean

        data class Init(
            override val origin: Origin,
            override val recipeId: String,
            override val collectionId: String?,
            override val isPlus: Boolean,
            override val isPrivate: Boolean,
        ) : RecipeSave()

        data class Success(
            override val origin: Origin,
            override val recipeId: String,
            override val collectionId: String?,
            override val isPlus: Boolean,
            override val isPrivate: Boolean,
        ) : RecipeSave()
    }

    sealed interface Search : CookbookTracking {
        data object PI : Search
    }

    sealed interface AllRecipes : CookbookTracking {
        data object PI : AllRecipes
    }
}
