/*
 * Builds the screen view event for the terms of service screen, with profile_terms_of_service as
 * both screen name and content id and profile as the content type.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

public object CtsProfileTermsOfServiceTracking {
  public fun screenView(): AnalyticsEvent = AnalyticsEvent(
    name = "screen_view",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "profile_terms_of_service"),
      AnalyticsEvent.Param("content_id", "profile_terms_of_service"),
      AnalyticsEvent.Param("content_type", "profile"),
    ),
  )

}
