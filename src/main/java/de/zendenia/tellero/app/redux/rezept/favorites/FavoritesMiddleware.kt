/*
 * Middleware that reacts to FavoritesToggle by flipping the recipe's favorite through
 * FavoriteInteractor and, only when newValue is true, tracking the save; the flip itself ignores
 * newValue. Every action, handled or not, then goes on to next unchanged, after those side effects
 * have run.
 */
package de.zendenia.tellero.app.redux.rezept.favorites

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor
import org.obratra.Store
import org.obratra.middleware

class FavoritesMiddleware(
    private val favoriteInteractor: FavoriteInteractor,
    private val recipesTrackingInteractor: RecipeTrackingInteractor
) {

    val all: (Store<AppState>) -> ((Any) -> Any) -> ((Any) -> Any) = middleware { _, next, action ->


        when (action) {
            is FavoritesToggle -> {
                toggleFavorite(action)
            }
        }
        next(action)
    }

    private fun toggleFavorite(action: FavoritesToggle) {
        favoriteInteractor.toggleFavorite(action.recipeBase)

        // Removing a favorite still toggles it but records no tracking event.
        if (action.newValue) {
            recipesTrackingInteractor.trackRecipeFavoriteSaved(action.recipeBase)
        }
    }
}
