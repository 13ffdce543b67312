/*
 * Redux middleware that sends a screen-view analytics event when an archive month selection
 * differs from the selection already in store state. Other actions pass straight to next. The
 * comparison reads state before next is called, so reducers have not yet applied the new month and
 * the check sees the previous selection.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView

import org.obratra.Middleware
import org.obratra.Store
import org.obratra.middleware

class RezeptDesTagesTrackingMiddleware(val trackingInteractor: TrackingInteractor) {

  val all: Middleware<AppState> = middleware { store, next, action ->

    when (action) {
      is RezeptDesTagesArchivMonthInYearSelected -> track(store, action, next)
      else -> next(action)
    }
  }

  private fun track(
    store: Store<AppState>,
    action: RezeptDesTagesArchivMonthInYearSelected,
    next: (Any) -> Any
  ) {
    // Reselecting the month already in state is not tracked; the action is passed to next either
    // way.
    val selected = store.state.rezeptDesTagesState.archive.selectedMonthInYear
    // Year and month are compared separately, so selecting the same month of another year still
    // counts as a change.
    val selection = action.monthInYear.year != selected.year || action.monthInYear.month != selected.month
    if (selection) {
      val event = AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_OF_THE_DAY_ARCHIVE)
        .customDimension(23, action.interaction.name)

      // The action's origin writes its own data into the event before it is tracked.
      action.origin.applyTo(event)

      trackingInteractor.track(event.asEvent())
    }
    next(action)
  }
}
