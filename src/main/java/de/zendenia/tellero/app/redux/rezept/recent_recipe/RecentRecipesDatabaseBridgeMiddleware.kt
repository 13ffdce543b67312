/*
 * On AppStateLoad, the middleware waits for the first list from the service stream and dispatches
 * it as a successful restore. Only after that does the load action move on.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService
import de.zendenia.tellero.app.util.Result

import org.obratra.Store
import org.obratra.middleware

import timber.log.Timber

class RecentRecipesDatabaseBridgeMiddleware(private val recentRecipesService: RecentRecipesService) {
    // Bridges the RecentRecipesService into the store: restores the list on load and clears it on clear
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is AppStateLoad -> bridgingDatabase(store, action, next)
            is RecentRecipesClear -> clearFromDatabase(action, next)
            else -> next(action)
        }
    }

    private fun clearFromDatabase(action: RecentRecipesClear, next: (Any) -> Any) {
        recentRecipesService.clear()
        next(action)
    }

    private fun bridgingDatabase(store: Store<AppState>, action: AppStateLoad, next: (Any) -> Any) {
        // toBlocking().first blocks the dispatching thread until the stream emits. The predicate
        // returns true, so only the first list is used. If the stream fails, the error is logged
        // and first throws, so next is never called. An empty stream also throws.
        recentRecipesService.stream()
                .doOnError { Timber.e(it, "Couldn't restore recent recipes") }
                .toBlocking()
                .first {
                    // This dispatch goes through the whole chain before the AppStateLoad action
                    // continues.
                    store.dispatch(RecentRecipesRestored(Result.success(RecentRecipeState(it))))
                    true
                }

        next(action)
    }
}
