/*
 * Read-only lookups into the rezeptState of AppState, none of which change state. Most take a
 * recipeId, find that recipe's entry in the rezepte map and return one field, so a missing entry
 * yields null. A few instead fall back to a default: 0 servings, an empty list or a blank note.
 * The rest read state that is not keyed by recipe, such as the shopping list flags and reported
 * comments.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.Vote
import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.recipe.RecipeComment
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.common.PagingValue
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptLoadResult
import de.zendenia.tellero.app.service.cookbook.RecipeNote

// rezept

fun selectRecipeBase(state: AppState, recipeId: String): AsyncValue<RecipeBase>? {
    return state.rezeptState.rezepte[recipeId]?.recipeBase
}

fun selectRecipeLoadResult(state: AppState, recipeId: String): AsyncValue<RezeptLoadResult>? {
    return state.rezeptState.rezepte[recipeId]?.rezeptLoadResult
}

fun selectVoteByRecipeId(state: AppState, recipeId: String): AsyncValue<Vote>? {
    return state.rezeptState.rezepte[recipeId]?.vote
}

fun selectServingsByRecipeId(state: AppState, recipeId: String?): Int {
    // A null recipeId and a missing entry both end up as null here.
    val servings = recipeId?.let { state.rezeptState.rezepte[it]?.servings }
    // Null becomes 0, so callers cannot tell a missing recipe from one with zero servings.
    return servings ?: 0
}

fun selectBringDeeplink(state: AppState, recipeId: String): AsyncValue<String>? {
    return state.rezeptState.rezepte[recipeId]?.bringDeeplink
}

// comments
fun selectCommentsByRecipeId(state: AppState, recipeId: String): PagingValue<RecipeComment>? {
    // Gives null if either the recipe entry or its comments state is absent; the inner comments
    // field is the paged list itself.
    return state.rezeptState.rezepte[recipeId]?.comments?.comments
}

fun selectCommentsTotalCountByRecipeId(state: AppState, recipeId: String): Int? {
    return state.rezeptState.rezepte[recipeId]?.comments?.totalCount

}
fun selectCommentsSortingByRecipeId(state: AppState, recipeId: String): Int? {
    return state.rezeptState.rezepte[recipeId]?.comments?.sorting
}

fun selectCommentsFilterByRecipeId(state: AppState, recipeId: String): Int? {
    return state.rezeptState.rezepte[recipeId]?.comments?.filter
}

fun selectCommentsUseCacheByRecipeId(state: AppState, recipeId: String): Boolean? {
    return state.rezeptState.rezepte[recipeId]?.comments?.useCache
}

fun selectSimilarRecipes(state: AppState, recipeId: String): List<RecipeBase> {
    // Walks several nullable steps from the entry to similarRecipes. A null at any step, for
    // example a load result without a result yet, gives an empty list.
    return state.rezeptState.rezepte[recipeId]?.rezeptLoadResult?.result?.recipeScreen?.similarRecipes ?: listOf()
}

// zufälliges Rezept
fun selectZufallsRezeptId(state: AppState): AsyncValue<String>? = state.rezeptState.zufallsRezeptId

// shoppinglistconfig
fun isShowBringButton(state: AppState): Boolean {
    return state.rezeptState.shoppingListState.showBringButton
}

fun isShowReweButton(state: AppState): Boolean {
    return state.rezeptState.shoppingListState.showReweButton
}

// rewe mapping
fun selectReweMappingId(state: AppState, recipeId: String): AsyncValue<String>? {
    return state.rezeptState.rezepte[recipeId]?.reweMappingId
}

// user reported comments
fun selectReportedCommentsId(state: AppState): List<String> {
    // Keeps the order of reportedComments, and keeps duplicate ids.
    return state.rezeptState.reportedComments.map { it.id }
}

// recipe note
fun selectRecipeNote(state: AppState, recipeId: String): RecipeNote {
    // A missing entry gives a new RecipeNote built from an empty string instead of null.
    return state.rezeptState.rezepte[recipeId]?.note ?: RecipeNote("")
}
