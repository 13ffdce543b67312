/*
 * Builds the analytics events for the home screen as AnalyticsEvent values: one screen view, one
 * recipe save step, and a view_item_list / select_item pair for each home list. Every event starts
 * with the same three params (screen_name, content_id and content_type, all "home"); list events
 * add item_list_name and an "items" param holding one string map per input item, in input order.
 * Ids get a prefix by kind, such as "recipe-", "url-", "recipe_campaign-" or "magazine_campaign-",
 * except the home_lead item_id, which is sent unchanged. Null fields and false flags are left out
 * rather than sent empty: listOfNotNull drops them at event level, and conditional puts skip them
 * inside each map. The object keeps no state, so the functions can be called in any order and each
 * call builds a new event.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * Generated Kotlin helpers for home screen events.
 */
public object CtsHomeTracking {
  /**
   * Each constant's value string is what the inspiration events put into item_id. The constant
   * name itself is never sent, so renaming a constant changes nothing on the wire, while editing
   * the string does.
   */
  public enum class HomeInspirationItemId(
    public val value: String,
  ) {
    /**
     * Ids are lower-case with underscores. Nothing in the code ties an id to a matching
     * HomeInspirationItemName, so a caller can pair any id with any name.
     */
    Wkih("wkih"),

    Wbih("wbih"),

    NewImages("new_images"),

    RandomRecipe("random_recipe"),
  }

  /**
   * Each value is a German display string with spaces and capitals, sent verbatim as item_name.
   * For example, Zufallsrezept sends "Zufallsrezept" and NeueRezeptbilder sends "Neue
   * Rezeptbilder".
   */
  public enum class HomeInspirationItemName(
    public val value: String,
  ) {
    Waskocheichheute("Was koche ich heute"),

    Wasbackeichheute("Was backe ich heute"),

    NeueRezeptbilder("Neue Rezeptbilder"),

    Zufallsrezept("Zufallsrezept"),
  }

  /**
   * Both id and name are enums, so an inspiration item can only carry the four fixed values of
   * each. The index is sent as a decimal string and is not range-checked: 3 becomes "3", and -1
   * would pass through as "-1".
   */
  public data class HomeInspirationEcommerceSimpleItem(
    public val itemId: HomeInspirationItemId,
    public val itemName: HomeInspirationItemName,
    public val index: Int,
  )

  /**
   * Field order differs from the other recipe item classes: recipeId comes before itemName.
   * Because a String also fits the String? parameter, a positional call copied from another recipe
   * class compiles with the two swapped. Named arguments avoid this.
   */
  public data class HomeLatestRecipeImagesEcommerceRecipeItem(
    public val recipeId: String,
    public val itemName: String?,
    public val campaignId: String?,
    public val index: Int,
    public val isItemPayedContentType: Boolean,
  )

  /**
   * Has the same fields, in the same order, as the Markenrezeptbox, Rdt and three Rdw item
   * classes, but is a distinct type. A list built for one home list therefore has to be mapped
   * before it can be passed to another list's functions.
   */
  public data class HomeLatestRecipesEcommerceRecipeItem(
    public val itemName: String?,
    public val recipeId: String,
    public val campaignId: String?,
    public val index: Int,
    public val isItemPayedContentType: Boolean,
  )

  /**
   * itemId is the only id in this object that is sent without a prefix. magazineCampaignId is
   * optional, and when it is present it is prefixed with "magazine_campaign-".
   */
  public data class HomeLeadEcommerceSimpleItem(
    public val itemId: String,
    public val itemName: String,
    public val magazineCampaignId: String?,
    public val index: Int,
  )

  /**
   * articleUrl is sent as item_id with a url- prefix, not as a separate key.
   */
  public data class HomeMagazineStreamEcommerceSimpleItem(
    public val articleUrl: String,
    public val itemName: String,
    public val magazineCampaignId: String?,
    public val index: Int,
  )

  /**
   * Null itemName and null campaignId drop their keys from the map. recipeId is required and
   * always ends up as "recipe-<recipeId>".
   */
  public data class HomeMarkenrezeptboxEcommerceRecipeItem(
    public val itemName: String?,
    public val recipeId: String,
    public val campaignId: String?,
    public val index: Int,
    public val isItemPayedContentType: Boolean,
  )

  /**
   * teaserUrl is sent only as item_id with a "url-" prefix. The class has no campaign field, so
   * promo teaser items never carry item_campaign_id.
   */
  public data class HomePromoTeaserEcommerceSimpleItem(
    public val teaserUrl: String,
    public val itemName: String,
    public val index: Int,
  )

  /**
   * isItemPayedContentType only adds or omits one key. True sends item_payed_content_type
   * "plus_recipe"; false sends no key at all, not "false".
   */
  public data class HomeRdtEcommerceRecipeItem(
    public val itemName: String?,
    public val recipeId: String,
    public val campaignId: String?,
    public val index: Int,
    public val isItemPayedContentType: Boolean,
  )

  /**
   * The index is passed through as given, so positions shown to the user must be numbered by the
   * caller.
   */
  public data class HomeRdwKlassischEcommerceRecipeItem(
    public val itemName: String?,
    public val recipeId: String,
    public val campaignId: String?,
    public val index: Int,
    public val isItemPayedContentType: Boolean,
  )

  /**
   * Same mapping rules as the other recipe item classes; only the list name "home_rdw_vegan" set
   * by its functions differs.
   */
  public data class HomeRdwVeganEcommerceRecipeItem(
    public val itemName: String?,
    public val recipeId: String,
    public val campaignId: String?,
    public val index: Int,
    public val isItemPayedContentType: Boolean,
  )

  /**
   * Same mapping rules as the other recipe item classes; its functions use the list name
   * "home_rdw_vegetarisch".
   */
  public data class HomeRdwVegetarischEcommerceRecipeItem(
    public val itemName: String?,
    public val recipeId: String,
    public val campaignId: String?,
    public val index: Int,
    public val isItemPayedContentType: Boolean,
  )

  /**
   * recipeSave sends eventStep.value as event_step. For example, UndoDelete sends "undo_delete"
   * and Init sends "init". recipeSave also prefixes its campaign with "recipe_campaign-", leaves
   * out event_campaign_id when campaignId is null, and leaves out event_payed_content_type when
   * the flag is false.
   */
  public enum class RecipeSaveEventStep(
    public val value: String,
  ) {
    // The value strings, not the constant names, are the contract. Changing "init" would change
    // every recipe_save event sent with this step.
    Init("init"),

    Success("success"),

    Delete("delete"),

    UndoDelete("undo_delete"),
  }

  /**
   * open Home.
   */
  public fun screenView(): AnalyticsEvent = AnalyticsEvent(
    name = "screen_view",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
    ),
  )

  /**
   * recipe gets saved or deleted.
   */
  public fun recipeSave(
    campaignId: String?,
    eventRecipeId: String,
    eventStep: RecipeSaveEventStep,
    eventPayedContentTypeIs: Boolean,
  ): AnalyticsEvent = AnalyticsEvent(
    name = "recipe_save",
    params = listOfNotNull(
      AnalyticsEvent.Param("event_type", "quicksave"),
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      campaignId?.let { AnalyticsEvent.Param("event_campaign_id", "recipe_campaign-$it") },
      AnalyticsEvent.Param("event_content_id", "recipe-$eventRecipeId"),
      AnalyticsEvent.Param("event_content_type", "recipe"),
      AnalyticsEvent.Param("event_step", eventStep.value),
      if (eventPayedContentTypeIs) AnalyticsEvent.Param("event_payed_content_type", "plus_recipe") else null,
    ),
  )

  /**
   * Maps each lead item to a string map. For example, itemId "a1", itemName "Top", campaign null
   * and index 2 give {item_id=a1, item_name=Top, item_list_name=home_lead, index=2}. An empty list
   * still sends an "items" param holding an empty list, because listOfNotNull removes only nulls.
   * item_list_name appears both on the event and in every item map.
   */
  public fun viewItemListHomeLead(items: List<HomeLeadEcommerceSimpleItem>): AnalyticsEvent =
      AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_lead"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // Put unchanged, so the caller's itemId must already be in the final id format;
                  // no "recipe-" or "url-" prefix is added here.
                  put("item_id", item.itemId)
                  put("item_name", item.itemName)
                  // Only null skips the key. Any non-null value is prefixed and sent, so "x9"
                  // becomes "magazine_campaign-x9".
                  item.magazineCampaignId?.let { put("item_campaign_id", "magazine_campaign-$it") }
                  put("item_list_name", "home_lead")
                  // Every value in the map is a String, so the Int index is converted here: 0
                  // becomes "0".
                  put("index", item.index.toString())
                }
            },
          ),
    ),
  )

  /**
   * Builds the same item maps as viewItemListHomeLead; only the event name differs. A change to
   * the lead item keys has to be made in both functions so that view and select events stay
   * comparable.
   */
  public fun selectItemHomeLead(items: List<HomeLeadEcommerceSimpleItem>): AnalyticsEvent =
      AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_lead"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // Sent unchanged, exactly as in the view event, so a selected lead item can be
                  // matched to its view by item_id.
                  put("item_id", item.itemId)
                  put("item_name", item.itemName)
                  item.magazineCampaignId?.let { put("item_campaign_id", "magazine_campaign-$it") }
                  put("item_list_name", "home_lead")
                  put("index", item.index.toString())
                }
            },
          ),
    ),
  )

  /**
   * Inspiration items always map to exactly four keys, because the item type has no optional
   * fields. No campaign or paid-content key can appear.
   */
  public fun viewItemListHomeInspiration(items: List<HomeInspirationEcommerceSimpleItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_inspiration"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // Uses the enum's value, not its name, so RandomRecipe sends "random_recipe"
                  // rather than "RandomRecipe".
                  put("item_id", item.itemId.value)
                  // NeueRezeptbilder sends "Neue Rezeptbilder", including the space.
                  put("item_name", item.itemName.value)
                  put("item_list_name", "home_inspiration")
                  put("index", item.index.toString())
                }
            },
          ),
    ),
  )

  /**
   * Uses the same four-key mapping as viewItemListHomeInspiration under the select_item event
   * name. Two items in the list give two maps, in list order.
   */
  public fun selectItemHomeInspiration(items: List<HomeInspirationEcommerceSimpleItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_inspiration"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // Must stay identical to the view event's id mapping so that views and selects
                  // of one tile share one id.
                  put("item_id", item.itemId.value)
                  put("item_name", item.itemName.value)
                  put("item_list_name", "home_inspiration")
                  put("index", item.index.toString())
                }
            },
          ),
    ),
  )

  /**
   * Each teaser becomes a four-key map. There is no campaign or paid key, and item_id is the
   * teaser URL with its prefix.
   */
  public fun viewItemListHomePromoTeaser(items: List<HomePromoTeaserEcommerceSimpleItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_promo_teaser"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // A teaserUrl of "promo/summer" becomes "url-promo/summer". The URL is not
                  // validated or encoded; it is inserted as given.
                  put("item_id", "url-${item.teaserUrl}")
                  put("item_name", item.itemName)
                  put("item_list_name", "home_promo_teaser")
                  put("index", item.index.toString())
                }
            },
          ),
    ),
  )

  /**
   * Uses the same item mapping as viewItemListHomePromoTeaser, with event name select_item.
   */
  public fun selectItemHomePromoTeaser(items: List<HomePromoTeaserEcommerceSimpleItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_promo_teaser"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // Uses the same "url-" prefix as the view event, so a selected teaser can be
                  // matched to its view.
                  put("item_id", "url-${item.teaserUrl}")
                  put("item_name", item.itemName)
                  put("item_list_name", "home_promo_teaser")
                  put("index", item.index.toString())
                }
            },
          ),
    ),
  )

  /**
   * buildMap keeps insertion order, so keys appear in the order they are put. Here item_list_name
   * comes first; the latest recipe images functions put item_id first.
   */
  public fun viewItemListHomeRdt(items: List<HomeRdtEcommerceRecipeItem>): AnalyticsEvent =
      AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_rdt"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_rdt")
                  // A null name drops the item_name key rather than sending an empty value.
                  item.itemName?.let { put("item_name", it) }
                  // The prefix is added here, so the caller passes the bare id: "123" becomes
                  // "recipe-123".
                  put("item_id", "recipe-${item.recipeId}")
                  // A campaign "c7" becomes "recipe_campaign-c7"; a null campaign drops the key.
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  // A paid item gets an extra key, so maps in one list can have different sizes.
                  // The smallest has three keys (list name, id, index) and the largest has six.
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Same item mapping as viewItemListHomeRdt, with event name select_item.
   */
  public fun selectItemHomeRdt(items: List<HomeRdtEcommerceRecipeItem>): AnalyticsEvent =
      AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_rdt"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_rdt")
                  item.itemName?.let { put("item_name", it) }
                  // Has to match the view event's "recipe-" id so that views and selects of one
                  // recipe line up.
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Same recipe mapping as the home_rdt pair, under list name home_rdw_klassisch. A two-item list
   * with indexes 0 and 1 gives two maps with index "0" and "1", in that order.
   */
  public fun viewItemListHomeRdwKlassisch(items: List<HomeRdwKlassischEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_rdw_klassisch"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_rdw_klassisch")
                  item.itemName?.let { put("item_name", it) }
                  // The recipe id prefix is shared by every recipe list here, so one recipe shown
                  // in two lists sends the same item_id and differs only by item_list_name.
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Same item mapping as viewItemListHomeRdwKlassisch, with event name select_item.
   */
  public fun selectItemHomeRdwKlassisch(items: List<HomeRdwKlassischEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_rdw_klassisch"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_rdw_klassisch")
                  item.itemName?.let { put("item_name", it) }
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  // A false flag leaves the map without item_payed_content_type. An unpaid recipe
                  // with a null name and a null campaign ends with only item_list_name, item_id
                  // and index.
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Recipe mapping under list name home_rdw_vegetarisch. The item list name is written twice, once
   * on the event and once per map, and both must be changed together.
   */
  public fun viewItemListHomeRdwVegetarisch(items: List<HomeRdwVegetarischEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_rdw_vegetarisch"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_rdw_vegetarisch")
                  item.itemName?.let { put("item_name", it) }
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  // The index comes from the caller unchanged, so duplicate or skipped indexes
                  // would be sent as given.
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Same item mapping as viewItemListHomeRdwVegetarisch, with event name select_item.
   */
  public fun selectItemHomeRdwVegetarisch(items: List<HomeRdwVegetarischEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_rdw_vegetarisch"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_rdw_vegetarisch")
                  item.itemName?.let { put("item_name", it) }
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Recipe mapping under list name home_rdw_vegan, with the same optional keys as the other recipe
   * lists.
   */
  public fun viewItemListHomeRdwVegan(items: List<HomeRdwVeganEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_rdw_vegan"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_rdw_vegan")
                  // Only null omits the name; a non-null name is sent as given.
                  item.itemName?.let { put("item_name", it) }
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Same item mapping as viewItemListHomeRdwVegan, with event name select_item.
   */
  public fun selectItemHomeRdwVegan(items: List<HomeRdwVeganEcommerceRecipeItem>): AnalyticsEvent =
      AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_rdw_vegan"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_rdw_vegan")
                  item.itemName?.let { put("item_name", it) }
                  put("item_id", "recipe-${item.recipeId}")
                  // Recipe lists use the "recipe_campaign-" prefix, while lead and magazine lists
                  // use "magazine_campaign-". The two prefixes keep the campaign kinds apart in
                  // the same key.
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Magazine stream items map to a simple-item shape: the id comes from the URL, and the name is
   * required and always sent.
   */
  public fun viewItemListHomeMagazineStream(items: List<HomeMagazineStreamEcommerceSimpleItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_magazine_stream"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // articleUrl goes into item_id with the same url- prefix as promo teasers, so
                  // both lists share one id format.
                  put("item_id", "url-${item.articleUrl}")
                  // itemName is non-null in this item type, so item_name is always present here,
                  // unlike in the recipe lists.
                  put("item_name", item.itemName)
                  // Magazine campaigns get the "magazine_campaign-" prefix, so "m4" becomes
                  // "magazine_campaign-m4".
                  item.magazineCampaignId?.let { put("item_campaign_id", "magazine_campaign-$it") }
                  put("item_list_name", "home_magazine_stream")
                  put("index", item.index.toString())
                }
            },
          ),
    ),
  )

  /**
   * Same item mapping as viewItemListHomeMagazineStream, with event name select_item.
   */
  public fun selectItemHomeMagazineStream(items: List<HomeMagazineStreamEcommerceSimpleItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_magazine_stream"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // Must keep the same "url-" format as the view event so that a selected article
                  // can be matched to its view.
                  put("item_id", "url-${item.articleUrl}")
                  put("item_name", item.itemName)
                  item.magazineCampaignId?.let { put("item_campaign_id", "magazine_campaign-$it") }
                  put("item_list_name", "home_magazine_stream")
                  put("index", item.index.toString())
                }
            },
          ),
    ),
  )

  /**
   * Recipe mapping under list name home_markenrezeptbox, with the same optional name, campaign and
   * paid keys as the Rdt list.
   */
  public fun viewItemListHomeMarkenrezeptbox(items: List<HomeMarkenrezeptboxEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_markenrezeptbox"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_markenrezeptbox")
                  item.itemName?.let { put("item_name", it) }
                  // recipeId is required by the item type, so every map in this list carries an
                  // item_id.
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Same item mapping as viewItemListHomeMarkenrezeptbox, with event name select_item.
   */
  public fun selectItemHomeMarkenrezeptbox(items: List<HomeMarkenrezeptboxEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_markenrezeptbox"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_markenrezeptbox")
                  item.itemName?.let { put("item_name", it) }
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Maps items the same way as the other recipe lists. The key order differs: item_id comes first,
   * then item_list_name. The data class also takes recipeId before itemName.
   */
  public fun viewItemListHomeLatestRecipeImages(items: List<HomeLatestRecipeImagesEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_latest_recipe_images"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // Example: recipeId "55", itemName null, campaignId null, index 0, not paid
                  // gives {item_id=recipe-55, item_list_name=home_latest_recipe_images, index=0}.
                  put("item_id", "recipe-${item.recipeId}")
                  put("item_list_name", "home_latest_recipe_images")
                  item.itemName?.let { put("item_name", it) }
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Same item mapping as viewItemListHomeLatestRecipeImages, with event name select_item.
   */
  public fun selectItemHomeLatestRecipeImages(items: List<HomeLatestRecipeImagesEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_latest_recipe_images"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  // Has to match the view event's id so that views and selects of one recipe image
                  // line up.
                  put("item_id", "recipe-${item.recipeId}")
                  put("item_list_name", "home_latest_recipe_images")
                  item.itemName?.let { put("item_name", it) }
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Recipe mapping under list name home_latest_recipes, with key order matching the Rdt list
   * rather than the latest recipe images list.
   */
  public fun viewItemListHomeLatestRecipes(items: List<HomeLatestRecipesEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "view_item_list",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_latest_recipes"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_latest_recipes")
                  item.itemName?.let { put("item_name", it) }
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  // The index is converted with toString, so 10 becomes "10". Sorting these
                  // strings elsewhere would put "10" before "2".
                  put("index", item.index.toString())
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )

  /**
   * Same item mapping as viewItemListHomeLatestRecipes, with event name select_item. A change to
   * either function's keys has to be made in both.
   */
  public fun selectItemHomeLatestRecipes(items: List<HomeLatestRecipesEcommerceRecipeItem>):
      AnalyticsEvent = AnalyticsEvent(
    name = "select_item",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "home"),
      AnalyticsEvent.Param("content_id", "home"),
      AnalyticsEvent.Param("content_type", "home"),
      AnalyticsEvent.Param("item_list_name", "home_latest_recipes"),
      AnalyticsEvent.Param(
            "items",
            items.map { item ->
                buildMap {
                  put("item_list_name", "home_latest_recipes")
                  item.itemName?.let { put("item_name", it) }
                  put("item_id", "recipe-${item.recipeId}")
                  item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                  put("index", item.index.toString())
                  // The paid marker is the fixed string "plus_recipe" in every recipe list and in
                  // recipeSave. Changing it in one place only would leave events that disagree.
                  if (item.isItemPayedContentType) {
                    put("item_payed_content_type", "plus_recipe")
                  }
                }
            },
          ),
    ),
  )
}
