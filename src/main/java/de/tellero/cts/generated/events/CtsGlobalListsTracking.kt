/*
 * Builds view_item_list and select_item ecommerce events for three lists: promo banner, promo
 * pop-up and paywall. Each function maps the given items to one map per item and sends that list
 * as the single "items" parameter, next to item_list_name. The promo item classes hold no data, so
 * every map for them is identical and only the number of items counts. Paywall items carry enum
 * fields whose values fill each map. The view and select builders for one list build the same
 * maps, so a change to one should be mirrored in the other.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsGlobalListsTracking {

  /**
   * Two items give two identical maps. An empty list still sends the items parameter, holding an
   * empty list.
   */
  fun viewItemListPromoBanner(items: List<PromoBannerEcommerceSimpleItem>) = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("item_list_name", "promo_banner"),
      AnalyticsEvent.Param("items", items.map { item -> buildMap {
        put("item_id", "promo_banner")
        // The index is always the string "0" here, while the paywall maps store an Int.
        put("index", "0")
        put("item_name", "promo_banner")
        put("item_list_name", "promo_banner")
      } })
    )
  )

  fun selectItemPromoBanner(items: List<PromoBannerEcommerceSimpleItem>) = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("item_list_name", "promo_banner"),
      AnalyticsEvent.Param("items", items.map { item -> buildMap {
        put("item_id", "promo_banner")
        put("index", "0")
        put("item_name", "promo_banner")
        put("item_list_name", "promo_banner")
      } })
    )
  )

  /**
   * Has no properties, so its instances only set how many maps are built.
   */
  class PromoBannerEcommerceSimpleItem

  fun viewItemListPromoPopUp(items: List<PromoPopUpEcommerceSimpleItem>) = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("item_list_name", "promo_pop_up"),
      AnalyticsEvent.Param("items", items.map { item -> buildMap {
        put("item_id", "promo_pop_up")
        put("index", "0")
        put("item_name", "promo_pop_up")
        put("item_list_name", "promo_pop_up")
      } })
    )
  )

  fun selectItemPromoPopUp(items: List<PromoPopUpEcommerceSimpleItem>) = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("item_list_name", "promo_pop_up"),
      AnalyticsEvent.Param("items", items.map { item -> buildMap {
        put("item_id", "promo_pop_up")
        put("index", "0")
        put("item_name", "promo_pop_up")
        put("item_list_name", "promo_pop_up")
      } })
    )
  )

  /**
   * Also has no properties; it serves only to count pop-up items.
   */
  class PromoPopUpEcommerceSimpleItem

  fun viewItemListPaywall(items: List<PaywallEcommerceSimpleItem>) = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("item_list_name", "paywall"),
      AnalyticsEvent.Param("items", items.map { item -> buildMap {
        put("item_id", item.itemId.value)
        // Stores the Int itself, for example 1 for Int1, so these maps mix String and Int values.
        put("index", item.index.value)
        put("item_name", item.itemName.value)
        // A null variant leaves out the item_variant key entirely, while VersionB adds
        // "version_b".
        item.itemVariant?.let {
          put("item_variant", it.value)
        }
        put("item_list_name", "paywall")
      } })
    )
  )

  /**
   * Builds the same per-item maps as viewItemListPaywall, differing only in the event name.
   */
  fun selectItemPaywall(items: List<PaywallEcommerceSimpleItem>) = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("item_list_name", "paywall"),
      AnalyticsEvent.Param("items", items.map { item -> buildMap {
        put("item_id", item.itemId.value)
        put("index", item.index.value)
        put("item_name", item.itemName.value)
        item.itemVariant?.let {
          put("item_variant", it.value)
        }
        put("item_list_name", "paywall")
      } })
    )
  )

  /**
   * One paywall entry. Only itemVariant may be null, and the other three fields always appear in
   * the map.
   */
  data class PaywallEcommerceSimpleItem(
  val itemId: PaywallItemId,
    val index: PaywallIndex,
    val itemName: PaywallItemName,
    val itemVariant: PaywallItemVariant?
  )

  enum class PaywallItemId(val value: String) {
    Mealplanner("mealplanner"),
    RecipeImportHome("recipe_import_home"),
    SearchStartIngredients("search_start_ingredients")
  }

  /**
   * The only enum here with Int values, which are sent as numbers rather than strings.
   */
  enum class PaywallIndex(val value: Int) {
    Int0(0),
    Int1(1),
    Int2(2)
  }

  enum class PaywallItemName(val value: String) {
    Shop("shop"),
    LandingPage("landing_page"),
    Login("login")
  }

  enum class PaywallItemVariant(val value: String) {
    VersionA("version_a"),
    VersionB("version_b"),
    VersionC("version_c")
  }

}
