/*
 * Redux actions for a private cookbook recipe screen, built as a sealed hierarchy of CkAction
 * values. Every group exposes the recipeId it concerns, so a handler can match on the group and
 * read the id without knowing the subtype. GetRecipe and GetIngredients are Load, Success and
 * Failure steps of a fetch; ClearState carries no data.
 */
package de.zendenia.tellero.app.redux.cookbook.privaterecipes

import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipe
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen

sealed class CookbookPrivateRecipe : CkAction {

    sealed class GetRecipe(open val recipeId: String) : CookbookPrivateRecipe() {

        data class Load(override val recipeId: String) : GetRecipe(recipeId)

        /**
         * The id is taken from the loaded screen's recipe, so it cannot differ from the payload;
         * CoachMark.Success does the same.
         */
        data class Success(val recipeScreen: CookbookPrivateRecipeScreen) : GetRecipe(recipeScreen.recipe.id)

        data class Failure(override val recipeId: String, val throwable: Throwable) : GetRecipe(recipeId)
    }

    sealed class GetIngredients(open val recipeId: String) : CookbookPrivateRecipe() {

        /**
         * Success repeats servings, so the returned groups can be matched to the amount that was
         * requested.
         */
        data class Load(override val recipeId: String, val servings: Int) : GetIngredients(recipeId)

        data class Success(
            override val recipeId: String,
            val servings: Int,
            val ingredientGroups: List<ApiCookbookPrivateRecipe.IngredientGroups>
        ) : GetIngredients(recipeId)

        data class Failure(override val recipeId: String, val throwable: Throwable) : GetIngredients(recipeId)
    }

    sealed class CoachMark(open val recipeId: String) : CookbookPrivateRecipe() {

        data class Success(
            val recipeScreen: CookbookPrivateRecipeScreen
        ) : CoachMark(recipeScreen.recipe.id)

        sealed class Dismiss(override val recipeId: String) : CoachMark(recipeId) {

            /**
             * Both dismiss kinds carry a timestamp as a plain string; no format is enforced here.
             */
            data class Instructions(override val recipeId: String, val timestamp: String) : Dismiss(recipeId)

            data class Ingredients(override val recipeId: String, val timestamp: String) : Dismiss(recipeId)
        }
    }

    data object ClearState : CookbookPrivateRecipe()
}
