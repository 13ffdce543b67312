package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.data.cache.CacheMap

/**
 * Each default construction builds its own new CacheMap.
 */
data class PrivateRecipesState(
  val privateRecipeScreens: CacheMap = CacheMap(),
)
