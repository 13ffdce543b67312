/*
 * Builds analytics events for the Plus landing page: a screen view, an impression of
 * call-to-action items, and a tap on them. Each builder turns typed enum values for screen name
 * and content id into their strings and adds fixed params for content_type and payed_content_type.
 * The item events also add a fixed item_list_name and one map per item. The optional variant
 * becomes a param only when non-null, because listOfNotNull drops the null entry. The object keeps
 * no state, so each call returns a new event and the builders can be called in any order.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

public object CtsPlusLandingpageTracking {
  /**
   * Only each entry's string is sent as screen_name, so renaming an entry changes nothing tracked,
   * but editing its string does.
   */
  public enum class ScreenViewScreenName(public val value: String) {
    PlusLandingpage("plus_landingpage"),
    PlusLandingpageAdfree("plus_landingpage_adfree"),
    PlusLandingpageIngredientsearch("plus_landingpage_ingredientsearch"),
    PlusLandingpageIngredientsearchMatch("plus_landingpage_ingredientsearch_match"),
    PlusLandingpageMealplanner("plus_landingpage_mealplanner"),
    PlusLandingpageRecipeimport("plus_landingpage_recipeimport"),
  }

  /**
   * Has the same six strings as the screen-name enum but is a separate type, so callers choose the
   * content id independently of the screen name.
   */
  public enum class ScreenViewContentId(public val value: String) {
    PlusLandingpage("plus_landingpage"),
    PlusLandingpageAdfree("plus_landingpage_adfree"),
    PlusLandingpageIngredientsearch("plus_landingpage_ingredientsearch"),
    PlusLandingpageIngredientsearchMatch("plus_landingpage_ingredientsearch_match"),
    PlusLandingpageMealplanner("plus_landingpage_mealplanner"),
    PlusLandingpageRecipeimport("plus_landingpage_recipeimport"),
  }

  /**
   * With variant null the event has four params; with variant "b" a fifth param, variant=b,
   * follows payed_content_type.
   */
  public fun screenView(
    screenName: ScreenViewScreenName,
    contentId: ScreenViewContentId,
    variant: String? = null,
  ): AnalyticsEvent = AnalyticsEvent(
    name = "screen_view",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", screenName.value),
      AnalyticsEvent.Param("content_id", contentId.value),
      AnalyticsEvent.Param("content_type", "landingpage"),
      AnalyticsEvent.Param("payed_content_type", "plus_landingpage"),
      variant?.let { AnalyticsEvent.Param("variant", it) },
    ),
  )

  public enum class CallToActionPlusLandingpageViewItemListScreenName(public val value: String) {
    PlusLandingpage("plus_landingpage"),
    PlusLandingpageAdfree("plus_landingpage_adfree"),
    PlusLandingpageIngredientsearch("plus_landingpage_ingredientsearch"),
    PlusLandingpageIngredientsearchMatch("plus_landingpage_ingredientsearch_match"),
    PlusLandingpageMealplanner("plus_landingpage_mealplanner"),
    PlusLandingpageRecipeimport("plus_landingpage_recipeimport"),
  }

  public enum class CallToActionPlusLandingpageViewItemListContentId(public val value: String) {
    PlusLandingpage("plus_landingpage"),
    PlusLandingpageAdfree("plus_landingpage_adfree"),
    PlusLandingpageIngredientsearch("plus_landingpage_ingredientsearch"),
    PlusLandingpageIngredientsearchMatch("plus_landingpage_ingredientsearch_match"),
    PlusLandingpageMealplanner("plus_landingpage_mealplanner"),
    PlusLandingpageRecipeimport("plus_landingpage_recipeimport"),
  }

  /**
   * The string of the chosen slot becomes the item_name in each item map.
   */
  public enum class CallToActionPlusLandingpageItemName(public val value: String) {
    StickyHeader("sticky_header"),
    TopStage("top_stage"),
    SubscriptionCard("subscription_card"),
    PromotionCard("promotion_card"),
    RegistrationCard("registration_card"),
  }

  /**
   * index is sent as a decimal string, so 0 becomes "0"; both item builders share this type.
   */
  public data class CallToActionPlusLandingpageEcommerceSimpleItem(
    val itemName: CallToActionPlusLandingpageItemName,
    val index: Int,
  )

  /**
   * An empty items list still yields an items param holding an empty list, since only null entries
   * are dropped.
   */
  public fun viewItemListCallToActionPlusLandingpage(
    screenName: CallToActionPlusLandingpageViewItemListScreenName,
    contentId: CallToActionPlusLandingpageViewItemListContentId,
    variant: String? = null,
    items: List<CallToActionPlusLandingpageEcommerceSimpleItem>,
  ): AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", screenName.value),
      AnalyticsEvent.Param("content_id", contentId.value),
      AnalyticsEvent.Param("content_type", "landingpage"),
      AnalyticsEvent.Param("payed_content_type", "plus_landingpage"),
      variant?.let { AnalyticsEvent.Param("variant", it) },
      AnalyticsEvent.Param("item_list_name", "call_to_action_plus_landingpage"),
      AnalyticsEvent.Param(
        "items",
        items.map {
          // SubscriptionCard at index 2 yields item_name=subscription_card,
          // item_id=shop_select_product, item_list_name=call_to_action_plus_landingpage, index=2;
          // item_id and the list name are the same for every item.
          buildMap {
            put("item_name", it.itemName.value)
            put("item_id", "shop_select_product")
            put("item_list_name", "call_to_action_plus_landingpage")
            put("index", it.index.toString())
          }
        },
      ),
    ),
  )

  public enum class CallToActionPlusLandingpageSelectItemScreenName(public val value: String) {
    PlusLandingpage("plus_landingpage"),
    PlusLandingpageAdfree("plus_landingpage_adfree"),
    PlusLandingpageIngredientsearch("plus_landingpage_ingredientsearch"),
    PlusLandingpageIngredientsearchMatch("plus_landingpage_ingredientsearch_match"),
    PlusLandingpageMealplanner("plus_landingpage_mealplanner"),
    PlusLandingpageRecipeimport("plus_landingpage_recipeimport"),
  }

  public enum class CallToActionPlusLandingpageSelectItemContentId(public val value: String) {
    PlusLandingpage("plus_landingpage"),
    PlusLandingpageAdfree("plus_landingpage_adfree"),
    PlusLandingpageIngredientsearch("plus_landingpage_ingredientsearch"),
    PlusLandingpageIngredientsearchMatch("plus_landingpage_ingredientsearch_match"),
    PlusLandingpageMealplanner("plus_landingpage_mealplanner"),
    PlusLandingpageRecipeimport("plus_landingpage_recipeimport"),
  }

  /**
   * Produces the same params and item maps as the view-list builder, but with the event name
   * select_item; the length of the list is not checked.
   */
  public fun selectItemCallToActionPlusLandingpage(
    screenName: CallToActionPlusLandingpageSelectItemScreenName,
    contentId: CallToActionPlusLandingpageSelectItemContentId,
    variant: String? = null,
    items: List<CallToActionPlusLandingpageEcommerceSimpleItem>,
  ): AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", screenName.value),
      AnalyticsEvent.Param("content_id", contentId.value),
      AnalyticsEvent.Param("content_type", "landingpage"),
      AnalyticsEvent.Param("payed_content_type", "plus_landingpage"),
      variant?.let { AnalyticsEvent.Param("variant", it) },
      AnalyticsEvent.Param("item_list_name", "call_to_action_plus_landingpage"),
      AnalyticsEvent.Param(
        "items",
        items.map {
          // Matches the view_item_list map field for field; changing one and not the other makes
          // the impression and the tap describe an item differently.
          buildMap {
            put("item_name", it.itemName.value)
            put("item_id", "shop_select_product")
            put("item_list_name", "call_to_action_plus_landingpage")
            put("index", it.index.toString())
          }
        },
      ),
    ),
  )

}
