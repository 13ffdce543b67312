/*
 * Intercepts CategoriesTrackPi actions and passes their event to the tracking interactor, while
 * every other action goes on to the next middleware unchanged.
 */
package de.zendenia.tellero.app.redux.categories

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingInteractor
import org.obratra.Middleware
import org.obratra.middleware

class CategoriesTrackingMiddleware(private val trackingInteractor: TrackingInteractor) {

  /**
   * Tracked actions are consumed here and never reach next.
   */
  val all: Middleware<AppState> = middleware { _, next, action ->
    when (action) {
      is CategoriesTrackPi -> trackPi(action)
      else -> next(action)
    }
  }

  private fun trackPi(action: CategoriesTrackPi) {
    trackingInteractor.track(action.event)
  }

}
