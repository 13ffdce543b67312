/*
 * Builds the screen view and item-tap events for the profile home screen. All screen and list
 * strings are fixed, and the caller supplies only the items.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

public object CtsProfileHomeTracking {
  public fun screenView(): AnalyticsEvent = AnalyticsEvent(
    name = "screen_view",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "profile_home"),
      AnalyticsEvent.Param("content_id", "profile_home"),
      AnalyticsEvent.Param("content_type", "profile"),
    ),
  )

  public data class ProfileEcommerceSimpleItem(
    val itemName: String,
    val index: Int,
    val itemId: String,
  )

  public fun selectItemProfile(items: List<ProfileEcommerceSimpleItem>): AnalyticsEvent =
      AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "profile_home"),
      AnalyticsEvent.Param("content_id", "profile_home"),
      AnalyticsEvent.Param("content_type", "profile"),
      AnalyticsEvent.Param("item_list_name", "profile"),
      AnalyticsEvent.Param(
        "items",
        items.map {
          // Here item_id comes from the caller; the item ("Settings", 3, "settings") yields
          // item_name=Settings, index=3, item_list_name=profile, item_id=settings.
          buildMap {
            put("item_name", it.itemName)
            put("index", it.index.toString())
            put("item_list_name", "profile")
            put("item_id", it.itemId)
          }
        },
      ),
    ),
  )

}
