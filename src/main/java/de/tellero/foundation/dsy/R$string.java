/*
 * Holds static int identifiers of shared string resources, mostly accessibility content
 * descriptions plus visible labels, errors and pricing texts. The fields fall into groups that
 * share a prefix, such as accordion, cookbook, duration_picker, plus_card, plus_paywall, quantity,
 * recipe_duration, recipe_tile and subscription_card. Each int is handed to Android's string
 * lookup, and some of these entries are likely format strings that take arguments.
 */
package de.tellero.foundation.dsy;

public abstract class R$string {
  /**
   * Accordion descriptions come as a pair, collapsed and expanded, for reading out the current
   * state.
   */
  public static int accordion_content_description_collapsed = 2131951643;

  public static int accordion_content_description_expanded = 2131951644;

  /**
   * Content descriptions for the plus badge and for the apply, back, close and overflow buttons,
   * followed by the one for recipe rating.
   */
  public static int contentDescription_plus_badge = 2131951801;

  public static int content_description_apply_button = 2131951803;

  public static int content_description_back_button_label = 2131951804;

  public static int content_description_close_button_label = 2131951805;

  public static int content_description_overflow_menu_button = 2131951808;

  public static int content_description_recipe_rating = 2131951809;

  /**
   * Cookbook strings: an edit description, the two duration input mode switch labels for picker
   * and text field, a loading indicator, and add-to-collections and remove actions.
   */
  public static int cookbook_content_description_edit_recipe = 2131951839;

  public static int cookbook_create_recipe_duration_switch_input_mode_picker = 2131951864;

  public static int cookbook_create_recipe_duration_switch_input_mode_textfield = 2131951865;

  public static int cookbook_loading_indicator_content_description = 2131951949;

  public static int cookbook_recipe_add_to_collections = 2131951974;

  public static int cookbook_recipe_remove = 2131952004;

  /**
   * Descriptions for the avatar image and the verified icon.
   */
  public static int desc_avatar = 2131952030;

  public static int desc_verified_Icon = 2131952031;

  /**
   * Unit labels for the duration picker in days, hours and minutes.
   */
  public static int duration_picker_days = 2131952036;

  public static int duration_picker_hours = 2131952037;

  public static int duration_picker_minutes = 2131952038;

  /**
   * Custom accessibility action labels for emails; the one for hyperlinks follows after the error
   * strings.
   */
  public static int email_custom_accessibility_action = 2131952039;

  /**
   * Error texts for exceeding the maximum number of characters and for retrying.
   */
  public static int error_max_characters_exceeded = 2131952047;

  public static int error_retry = 2131952049;

  public static int hyperlink_custom_accessibility_action = 2131952138;

  public static int ingredient_link_content_description = 2131952161;

  public static int more = 2131952456;

  /**
   * Plus card texts: free trial, a more-info button, monthly, monthly-of-year and yearly prices, a
   * yearly original sale price, a pricing title, an upgrade button and a discount badge.
   */
  public static int plus_card_free_trial = 2131952582;

  public static int plus_card_more_info_button_text = 2131952583;

  public static int plus_card_price_per_month = 2131952589;

  public static int plus_card_price_per_month_of_year = 2131952590;

  public static int plus_card_price_per_year = 2131952591;

  public static int plus_card_price_per_year_sale_original = 2131952592;

  public static int plus_card_pricing_title = 2131952593;

  public static int plus_card_upgrade_button_text = 2131952594;

  public static int plus_discount_badge = 2131952595;

  /**
   * Paywall login button and title, then one benefit label each for ad-free use, ingredient
   * search, meal planner, recipe import and recipes.
   */
  public static int plus_paywall_login_button_text = 2131952598;

  public static int plus_paywall_login_title = 2131952599;

  public static int plus_paywall_rds_benefit_ad_free = 2131952605;

  public static int plus_paywall_rds_benefit_ingredients_search = 2131952606;

  public static int plus_paywall_rds_benefit_meal_planner = 2131952607;

  public static int plus_paywall_rds_benefit_recipe_import = 2131952608;

  public static int plus_paywall_rds_benefit_recipes = 2131952609;

  /**
   * Quantity stepper descriptions for decrease and increase around the quantity_for label.
   */
  public static int quantity_decrease_content_description = 2131952671;

  public static int quantity_for = 2131952672;

  public static int quantity_increase_content_description = 2131952673;

  /**
   * Recipe duration titles for cooking, preparation and resting time, plus the total.
   */
  public static int recipe_duration_cooking_time_title = 2131952716;

  public static int recipe_duration_preparation_time_title = 2131952717;

  public static int recipe_duration_resting_time_title = 2131952718;

  public static int recipe_duration_total = 2131952719;

  /**
   * General recipe labels: ingredient count, plus-from, private, rating count and
   * saved-in-cookbook.
   */
  public static int recipe_ingredient_count = 2131952733;

  public static int recipe_plus_from = 2131952760;

  public static int recipe_private = 2131952768;

  public static int recipe_rating_count = 2131952775;

  public static int recipe_saved_in_cookbook = 2131952782;

  /**
   * Recipe tile content descriptions run from here through the time description, covering cookbook
   * state, difficulty, ingredients, rating, partner, plus, private and time.
   */
  public static int recipe_tile_add_to_cookbook_content_description = 2131952793;

  public static int recipe_tile_cookbook_content_description = 2131952794;

  public static int recipe_tile_cookbook_not_yet_content_description = 2131952795;

  public static int recipe_tile_difficulty_content_description = 2131952796;

  public static int recipe_tile_ingredient_content_description = 2131952797;

  /**
   * Separate descriptions exist for an unknown ingredient count and for a recipe without rating,
   * so tiles can handle missing data.
   */
  public static int recipe_tile_ingredient_count_unknown_content_description = 2131952798;

  public static int recipe_tile_no_rating_content_description = 2131952799;

  public static int recipe_tile_partner_content_description = 2131952800;

  public static int recipe_tile_plus_content_description = 2131952801;

  public static int recipe_tile_private_recipe_content_description = 2131952802;

  public static int recipe_tile_rating_content_description = 2131952803;

  public static int recipe_tile_time_content_description = 2131952804;

  /**
   * Logo descriptions for subscription cards: a general logo, plus, pro and pur.
   */
  public static int subscription_card_content_description_logo = 2131952981;

  public static int subscription_card_content_description_plus_logo = 2131952982;

  public static int subscription_card_content_description_pro_logo = 2131952983;

  public static int subscription_card_content_description_pur_logo = 2131952984;
}
