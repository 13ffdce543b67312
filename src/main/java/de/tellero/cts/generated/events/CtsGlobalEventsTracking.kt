/*
 * Builds the login analytics event from a step, plus an optional ck_source parameter that is left
 * out when the source is null.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsGlobalEventsTracking {

  fun login(
    eventStep: LoginEventStep,
    ckSource: String? = null
  ) = AnalyticsEvent(
    name = "login",
    params = listOfNotNull(
      AnalyticsEvent.Param("event_step", eventStep.value),
      ckSource?.let { AnalyticsEvent.Param("ck_source", it) }
    )
  )

  enum class LoginEventStep(val value: String) {
    Init("init"),
    Success("success")
  }

}
