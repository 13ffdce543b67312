/*
 * Intercepts ReweMappingIdLoad actions, builds a request from the recipe already in store state,
 * and fetches a mapping id from the REWE service. Work is launched in a scope on the main context
 * with a SupervisorJob, so a failing child does not cancel the scope, while the request itself
 * runs on the IO context. On success it dispatches ReweMappingIdLoadSuccess and then UrlOpen with
 * the shop URL. Errors go to catchAndHandle with a dispatch callback and the rewe_error string,
 * and its handler dispatches ReweMappingIdLoadFailure.
 */
package de.zendenia.tellero.app.redux.rewe

import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.Recipe
import de.zendenia.tellero.app.model.recipe.ingredients.Ingredient
import de.zendenia.tellero.app.model.recipe.ingredients.IngredientGroup
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.UrlOpen
import de.zendenia.tellero.app.redux.recipe.selectRecipeScreen
import de.zendenia.tellero.app.redux.rewe.api.ReweService
import de.zendenia.tellero.app.redux.rewe.api.ReweMappingIdRequestBody
import de.zendenia.tellero.app.util.errorhandling.catchAndHandle
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

class ReweMiddleware(
    internal val reweService: ReweService,
    private val coroutineContextProvider: CoroutineContextProvider
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is ReweMappingIdLoad -> reweMappingIdLoad(store, action)
            else -> Unit
        }
        // The load is only launched, not awaited, so every action, including ReweMappingIdLoad,
        // reaches next before any result is dispatched.
        next(action)
    }

    private fun reweMappingIdLoad(
        store: TypedStore<AppState, Any>,
        action: ReweMappingIdLoad
    ): Job = launch {
        flow {
                // The recipe is read from state when the flow runs; a missing screen, result or
                // recipe throws here, and that error is passed to the catch handler below.
                val recipe: Recipe = selectRecipeScreen(store.state, action.recipeId)?.result?.recipe
                    ?: throw NullPointerException("Required recipe has null value.")
                val body = ReweMappingIdRequestBody(
                    recipe.title,
                    getIngredientsInReweFormat(recipe.ingredientGroups, recipe.servings, action.actualServings),
                    ImageProcessorUtil.getRecipeImageUrl(
                        recipe.id,
                        recipe.previewImageUrlTemplate,
                        recipe.previewImageId,
                        ImageCropFormat.IMAGE_FORMAT_CROP_420X280
                    )
                )
                val api = reweService.api()
                emit(api.getRecipesMappingId(requestBody = body))
            }.flowOn(coroutineContextProvider.io).catchAndHandle(
            { store.dispatch(it) },
            R.string.rewe_error
        ) { throwable ->
            store.dispatch(ReweMappingIdLoadFailure(action.recipeId, Exception(throwable)))
        }.collect { reweMappingId ->
            store.dispatch(ReweMappingIdLoadSuccess(action.recipeId, reweMappingId.mappingId))
            // Dispatched after the success action, so the state holds the mapping id before the
            // shop URL is opened.
            store.dispatch(
                UrlOpen(
                    reweService.getShopUrl(reweMappingId.mappingId)
                )
            )
        }
    }

    internal fun getIngredientsInReweFormat(
        ingredientsGroup: List<IngredientGroup>,
        baseServings: Int,
        actualServings: Int
    ): List<String> {
        // Flattens the groups in order; an empty group list yields an empty result.
        val ingredients = mutableListOf<Ingredient>().also { list ->
            ingredientsGroup.forEach { group ->
                group.ingredients.forEach { ingredient ->
                    list.add(ingredient)
                }
            }
        }
        // Each entry joins amount-and-unit, name and usage info with spaces, and getAmountAndUnit
        // receives both servings counts.
        return ingredients.map { ingredient ->
            "${ingredient.getAmountAndUnit(baseServings, actualServings)} ${ingredient.name} ${ingredient.formattedUsageInfo}"
        }
    }
}
