/*
 * Keeps one asynchronous load result per private recipe screen, keyed by String, in a CacheMap
 * exposed as a MutableMap.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen

data class PrivateRecipesState(
  val privateRecipeScreens: MutableMap<String, AsyncResult<CookbookPrivateRecipeScreen>> = CacheMap(),
)
