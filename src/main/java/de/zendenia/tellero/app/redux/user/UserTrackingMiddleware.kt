/*
 * Redux middleware that turns login and account-deletion tracking actions into analytics events
 * and sends them through TrackingInteractor. It then forwards every action, tracked or not, to the
 * next middleware unchanged. All other action types pass straight through without tracking.
 */
package de.zendenia.tellero.app.redux.user

import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction

import org.obratra.middleware

class UserTrackingMiddleware(val trackingInteractor: TrackingInteractor) {

  val all = middleware<AppState> { _, next, action ->

    when (action) {
      is LoginClickTrack -> trackLoginClick(action)
      is LoginCancelTrack -> trackLoginCancelClick(action)
      is DeleteAccountTrack -> trackDeleteAccount(action)
    }

    // Forwarding comes after tracking, so the remaining middleware and reducers still receive
    // these actions.
    next(action)
  }

  /**
   * Both login events carry the same fixed origin and put the action's screen title into custom
   * dimension 14.
   */
  private fun trackLoginClick(action: LoginClickTrack) {
    val analyticsAction =
      AnalyticsAction.create("login", "init")
        .also { it.addOrigin(Origin.from("COOKBOOK_PROMOTION_RECIPE_DETAIL")) }

    analyticsAction.customDimension(14, action.screenTitle)

    val trackingEvent = analyticsAction.asEvent()
    trackingInteractor.track(trackingEvent)
  }

  private fun trackLoginCancelClick(action: LoginCancelTrack) {
    val analyticsAction =
      AnalyticsAction.create("login", "cancel")
        .also { it.addOrigin(Origin.from("COOKBOOK_PROMOTION_RECIPE_DETAIL")) }

    analyticsAction.customDimension(14, action.screenTitle)

    val trackingEvent = analyticsAction.asEvent()
    trackingInteractor.track(trackingEvent)
  }

  private fun trackDeleteAccount(action: DeleteAccountTrack) {
    val trackingEvent = AnalyticsAction.create("delete", action.actionParameter)
      .screenName("settings")
      .label("account")
      .asEvent()
    // If asEvent yields null, `!!` throws here, and next(action) in `all` is never reached.
    trackingInteractor.track(trackingEvent!!)
  }
}
