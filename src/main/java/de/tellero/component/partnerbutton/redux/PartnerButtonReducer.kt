/*
 * Folds Bring export and REWE mapping-id actions into per-recipe async results, and visibility
 * actions into two flags, returning a new PartnerButtonState each time. Both per-recipe paths copy
 * the map, update one field of the recipe's entry through compute, and leave the other field as it
 * was.
 */
package de.tellero.component.partnerbutton.redux

import de.tellero.component.partnerbutton.redux.bring.BringRecipeExport
import de.tellero.component.partnerbutton.redux.rewe.ReweMappingIdLoad
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap

/**
 * Any other action returns the same state instance unchanged.
 */
val partnerButtonReducer: (PartnerButtonState, Any) -> PartnerButtonState = { state, action ->
  when (action) {
    is BringRecipeExport.Rds -> state.reduceBringRecipeExport(action)
    is ReweMappingIdLoad -> state.reduceReweMappingIdLoad(action)
    is PartnerButtonUpdateVisibility ->
      state.copy(
        showBringButton = action.showBringButton,
        showReweButton = action.showReweButton,
      )
    else -> state
  }
}

private fun PartnerButtonState.reduceBringRecipeExport(
  rds: BringRecipeExport.Rds,
): PartnerButtonState {
  val recipePartnerButtonData: CacheMap<String, RecipePartnerButtonData> = recipePartnerButtonData.toMutableMap()

  // Init becomes Loading, so a started export shows as in progress; Success carries the deeplink
  // and Failure the throwable.
  val result = when (rds) {
    is BringRecipeExport.Rds.Init -> AsyncResult.Loading()
    is BringRecipeExport.Rds.Success -> AsyncResult.Success(rds.deeplink)
    is BringRecipeExport.Rds.Failure -> AsyncResult.Failure(rds.throwable)
  }
  val recipeId = rds.recipeId

  // With no entry yet, a new one is made and its REWE field stays Init; e.g. Success for recipe
  // "a" gives bringDeeplink Success, reweMappingId Init.
  recipePartnerButtonData.compute(recipeId) { _, data ->
    data?.copy(bringDeeplink = result) ?: RecipePartnerButtonData(bringDeeplink = result)
  }

  // compute changes a copy of the map, so the previous state keeps its own.
  return copy(
    recipePartnerButtonData = recipePartnerButtonData,
  )
}

private fun PartnerButtonState.reduceReweMappingIdLoad(
  load: ReweMappingIdLoad,
): PartnerButtonState {
  // Copied so the previous state's map keeps its own entries.
  val recipePartnerButtonData: CacheMap<String, RecipePartnerButtonData> = recipePartnerButtonData.toMutableMap()

  val result = when (load) {
    is ReweMappingIdLoad.Init -> AsyncResult.Loading()
    is ReweMappingIdLoad.Success -> AsyncResult.Success(load.mappingId)
    is ReweMappingIdLoad.Failure -> AsyncResult.Failure(load.throwable)
  }
  val recipeId = load.recipeId

  // An existing entry keeps its bringDeeplink; only reweMappingId is replaced.
  recipePartnerButtonData.compute(recipeId) { _, data ->
    data?.copy(reweMappingId = result) ?: RecipePartnerButtonData(reweMappingId = result)
  }

  return copy(
    recipePartnerButtonData = recipePartnerButtonData,
  )
}
