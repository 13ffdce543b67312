/*
 * Declares read-only queries that recipe import runs against app state: login, subscription and
 * import access checks, cookbook user state and id, collection classification, and an OAuth token.
 */
package de.tellero.feature.cookbook.recipeimport.adapter

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import kotlin.coroutines.CoroutineContext

interface RecipeImportSelectorAdapter {
	/**
	 * Unlike the other members, it suspends and takes the coroutine context in which the token is
	 * obtained.
	 */
	suspend fun oAuthTokenThreadSafe(context: CoroutineContext, state: CkAppState): String

	fun isUserLoggedIn(state: CkAppState): Boolean
	fun cookbookUserState(state: CkAppState): AsyncResult<*>
	fun hasRecipeImportAccess(state: CkAppState): Boolean
	fun hasPlusSubscription(state: CkAppState): Boolean
	fun cookbookId(state: CkAppState): String?
	fun isOverViewOrLatestSavedCollection(collectionId: String?): Boolean
}
