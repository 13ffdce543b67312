/*
 * Builds analytics events for the login flow.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsGlobalTracking {
    /**
     * ck_source is added only when it is non-null, so login(LoginEventStep.Success) yields a
     * single event_step param.
     */
    fun login(eventStep: LoginEventStep, ckSource: String? = null): AnalyticsEvent {
        return AnalyticsEvent(
            name = "login",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "event_step", value = eventStep.value),
                ckSource?.let { AnalyticsEvent.Param(name = "ck_source", value = it) },
            )
        )
    }

    enum class LoginEventStep(val value: String) {
        Init(value = "init"),

        Success(value = "success"),
    }
}
