/*
 * Builds the screen view event for the open source licences screen, with
 * profile_open_source_licences as both screen name and content id and profile as the content type.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

public object CtsProfileOpenSourceLicencesTracking {
  public fun screenView(): AnalyticsEvent = AnalyticsEvent(
    name = "screen_view",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "profile_open_source_licences"),
      AnalyticsEvent.Param("content_id", "profile_open_source_licences"),
      AnalyticsEvent.Param("content_type", "profile"),
    ),
  )

}
