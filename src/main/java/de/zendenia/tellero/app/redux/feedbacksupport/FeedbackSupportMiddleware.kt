/*
 * Redux middleware that turns feedback actions into mail requests on IEmailFeature. DoBetter sends
 * a plain feedback mail. RepairApp reads the user id, the last subscription order id, the login
 * state and the ad-free state from the store, then sends a support mail. Every action, handled or
 * not, is then passed on to next unchanged.
 */
package de.zendenia.tellero.app.redux.feedbacksupport

import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.purchases.selectLastActiveSubscriptionOrderId
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserId
import de.zendenia.tellero.app.service.ResourcesService

import org.obratra.Middleware
import org.obratra.TypedStore
import org.obratra.middleware

class FeedbackSupportMiddleware(
  private val resourcesService: ResourcesService,
  private val sendFeedbackMailInteractor: IEmailFeature
) {

  val all: Middleware<AppState> = middleware { store, next, action ->
    when (action) {
      is DoBetter -> doBetter()
      is RepairApp -> repairApp(store, action)
    }
    // This runs after the mail call, so repairApp reads the store state as it was before reducers
    // handle this action.
    next(action)
  }

  private fun doBetter() {
    sendFeedbackMailInteractor.sendFeedbackMail()
  }

  private fun repairApp(
    store: TypedStore<AppState, Any>,
    action: RepairApp
  ) {
    // A missing user id and a missing order id fall back to the same feedback_mail_no_id string,
    // so each field of the mail always has a value.
    val userId =
      selectUserId(store.state) ?: resourcesService.string(R.string.feedback_mail_no_id)
    val lastOrderId =
      selectLastActiveSubscriptionOrderId(store.state) ?: resourcesService.string(
        R.string.feedback_mail_no_id
      )

    val isUserLoggedIn = selectIsUserLoggedIn(store.state)
    val isAdFree = selectIsAdfree(store.state)

    sendFeedbackMailInteractor.sendSupportEmail(
      withLog = action.withLog,
      userId = userId,
      lastOrderId = lastOrderId,
      isUserLoggedIn = isUserLoggedIn,
      isUserAdFree = isAdFree
    )
  }

}
