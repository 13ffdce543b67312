/*
 * Maps the shop landing page's text resource names to int ids, one static field per string. They
 * cover benefit tiles, sliders, FAQ entries, prices, subscription cards, testimonials and the top
 * stage. The fields are non-final ints, so each read fetches the current value instead of a
 * constant fixed at the use site. Ids rise in declaration order, and several groups share feature
 * names with the drawable ids of the same package.
 */
package de.tellero.feature.shop;

public abstract class R$string {
  /**
   * Descriptions for the four benefits come first and their titles follow in the same feature
   * order. A title id is therefore its description id plus four: for example, 2131952182 for the
   * adfree description and 2131952186 for its title.
   */
  public static int landing_page_benefit_description_adfree = 2131952182;

  public static int landing_page_benefit_description_ingredient_search = 2131952183;

  public static int landing_page_benefit_description_mealplanner = 2131952184;

  public static int landing_page_benefit_description_plus_recipes = 2131952185;

  public static int landing_page_benefit_title_adfree = 2131952186;

  public static int landing_page_benefit_title_ingredient_search = 2131952187;

  public static int landing_page_benefit_title_mealplanner = 2131952188;

  public static int landing_page_benefit_title_plus_recipes = 2131952189;

  /**
   * Slider descriptions and titles cover five features, adding recipe_import to the four benefits
   * above. Each title id is its description id plus five, as with 2131952190 and 2131952195 for
   * adfree.
   */
  public static int landing_page_benefits_slider_desc_adfree = 2131952190;

  public static int landing_page_benefits_slider_desc_ingredientsearch = 2131952191;

  public static int landing_page_benefits_slider_desc_mealpanner = 2131952192;

  public static int landing_page_benefits_slider_desc_pro_recipes = 2131952193;

  public static int landing_page_benefits_slider_desc_recipe_import = 2131952194;

  public static int landing_page_benefits_slider_title_adfree = 2131952195;

  public static int landing_page_benefits_slider_title_ingredientsearch = 2131952196;

  public static int landing_page_benefits_slider_title_mealpanner = 2131952197;

  public static int landing_page_benefits_slider_title_pro_recipes = 2131952198;

  public static int landing_page_benefits_slider_title_recipe_import = 2131952199;

  public static int landing_page_faq_subtitle = 2131952200;

  public static int landing_page_faq_title = 2131952201;

  /**
   * Four feature-list ids follow the same four features as the benefit titles, with the summary
   * title placed after them at 2131952207.
   */
  public static int landing_page_feature_adfree = 2131952202;

  public static int landing_page_feature_ingredients = 2131952204;

  public static int landing_page_feature_mealplanner = 2131952205;

  public static int landing_page_feature_plus_recipes = 2131952206;

  public static int landing_page_feature_summary_title = 2131952207;

  public static int landing_page_intro_desc = 2131952208;

  public static int landing_page_intro_title = 2131952209;

  /**
   * Each of the seven FAQ entries has its text id directly below its title id, for example
   * app_features_text 2131952210 and its title 2131952211. The FAQ heading itself sits between the
   * subscriptions and trial pairs.
   */
  public static int landing_page_plus_faq_app_features_text = 2131952210;

  public static int landing_page_plus_faq_app_features_title = 2131952211;

  public static int landing_page_plus_faq_cancel_text = 2131952212;

  public static int landing_page_plus_faq_cancel_title = 2131952213;

  public static int landing_page_plus_faq_free_features_text = 2131952214;

  public static int landing_page_plus_faq_free_features_title = 2131952215;

  public static int landing_page_plus_faq_free_trial_text = 2131952216;

  public static int landing_page_plus_faq_free_trial_title = 2131952217;

  public static int landing_page_plus_faq_open_questions_text = 2131952218;

  public static int landing_page_plus_faq_open_questions_title = 2131952219;

  public static int landing_page_plus_faq_subscriptions_text = 2131952220;

  public static int landing_page_plus_faq_subscriptions_title = 2131952221;

  public static int landing_page_plus_faq_title = 2131952222;

  public static int landing_page_plus_faq_trial_text = 2131952223;

  public static int landing_page_plus_faq_trial_title = 2131952224;

  public static int landing_page_plus_free_trial_button_text = 2131952225;

  public static int landing_page_plus_logo_content_description = 2131952226;

  public static int landing_page_plus_one_month_trial_text = 2131952227;

  /**
   * The subtile ids cover perfect_recipe and recipe_selection, each in a large and a small form,
   * four ids in all.
   */
  public static int landing_page_plus_subtile_large_perfect_recipe = 2131952228;

  public static int landing_page_plus_subtile_large_recipe_selection = 2131952229;

  public static int landing_page_plus_subtile_small_perfect_recipe = 2131952230;

  public static int landing_page_plus_subtile_small_recipe_selection = 2131952231;

  /**
   * The four plus tile benefits repeat the feature set of the benefit titles above.
   */
  public static int landing_page_plus_tile_benefit_adfree = 2131952232;

  public static int landing_page_plus_tile_benefit_ingredients_search = 2131952233;

  public static int landing_page_plus_tile_benefit_mealplanner = 2131952234;

  public static int landing_page_plus_tile_benefit_plus_recipes = 2131952235;

  public static int landing_page_plus_tile_checkmark_content_description = 2131952236;

  public static int landing_page_plus_tile_header1 = 2131952237;

  public static int landing_page_plus_tile_header2 = 2131952238;

  /**
   * There are three tile price ids: per month, per year, and a per-year sale_original variant.
   */
  public static int landing_page_plus_tile_price_per_month = 2131952239;

  public static int landing_page_plus_tile_price_per_year = 2131952240;

  public static int landing_page_plus_tile_price_per_year_sale_original = 2131952241;

  public static int landing_page_plus_tile_subtitle = 2131952242;

  public static int landing_page_plus_tile_title = 2131952243;

  public static int landing_page_plus_title = 2131952244;

  public static int landing_page_plus_toolbar_cta = 2131952246;

  /**
   * The upgrade button has two label ids, one named for an existing subscription and one plain.
   * Choosing between them happens where the button is built, not here.
   */
  public static int landing_page_plus_upgrade_button_has_subscription = 2131952247;

  public static int landing_page_plus_upgrade_button_text = 2131952248;

  public static int landing_page_price_per_month = 2131952249;

  public static int landing_page_price_per_month_sale = 2131952250;

  /**
   * Quotes and quote authors share their number, so quote_1 goes with quote_author_1 and quote_2
   * with quote_author_2.
   */
  public static int landing_page_quote_1 = 2131952251;

  public static int landing_page_quote_2 = 2131952252;

  public static int landing_page_quote_author_1 = 2131952253;

  public static int landing_page_quote_author_2 = 2131952254;

  public static int landing_page_quote_content_description = 2131952255;

  /**
   * Eight content ids name card rows. Three content-description ids, checked, minus and plus, are
   * named like the ic_list_checkmark, ic_list_minus and ic_list_plus drawables of this package.
   */
  public static int landing_page_subscription_cards_content_community_recipes = 2131952256;

  public static int landing_page_subscription_cards_content_cookbook = 2131952257;

  public static int landing_page_subscription_cards_content_description_checked = 2131952258;

  public static int landing_page_subscription_cards_content_description_minus = 2131952259;

  public static int landing_page_subscription_cards_content_description_plus = 2131952260;

  public static int landing_page_subscription_cards_content_no_ads = 2131952261;

  public static int landing_page_subscription_cards_content_premium_recipes = 2131952262;

  public static int landing_page_subscription_cards_content_recipe_collection = 2131952263;

  public static int landing_page_subscription_cards_content_recipe_import = 2131952264;

  public static int landing_page_subscription_cards_content_recipe_search = 2131952265;

  public static int landing_page_subscription_cards_content_shopping_list = 2131952266;

  public static int landing_page_subscription_cards_cta_register = 2131952267;

  public static int landing_page_subscription_cards_logged_in = 2131952269;

  /**
   * There are three price-time ids: an annotation, a period, and a period_with_annotation variant.
   */
  public static int landing_page_subscription_cards_price_time_annotation = 2131952270;

  public static int landing_page_subscription_cards_price_time_period = 2131952271;

  public static int landing_page_subscription_cards_price_time_period_with_annotation = 2131952272;

  public static int landing_page_subscription_cards_sale_info = 2131952273;

  public static int landing_page_subscription_cards_title = 2131952274;

  public static int landing_page_testimonial_1 = 2131952275;

  public static int landing_page_testimonial_5 = 2131952276;

  public static int landing_page_testimonial_info_popover = 2131952278;

  public static int landing_page_testimonial_info_popover_title = 2131952279;

  public static int landing_page_testimonial_subtitle = 2131952280;

  public static int landing_page_testimonial_title = 2131952281;

  public static int landing_page_top_stage_badge_ad_free = 2131952282;

  public static int landing_page_top_stage_badge_ingredient_search = 2131952283;

  public static int landing_page_top_stage_badge_mealplanner = 2131952284;

  public static int landing_page_top_stage_badge_pro_recipes = 2131952285;

  public static int landing_page_top_stage_badge_recipe_import = 2131952286;

  /**
   * Top stage subtitles use a prefix id for ingredient_search, mealplanner and recipe_import. Plus
   * has both a prefix and a postfix id, with the postfix stored first.
   */
  public static int landing_page_top_stage_subtitle_ingredient_search_prefix = 2131952287;

  public static int landing_page_top_stage_subtitle_mealplanner_prefix = 2131952288;

  public static int landing_page_top_stage_subtitle_plus_postfix = 2131952289;

  public static int landing_page_top_stage_subtitle_plus_prefix = 2131952290;

  public static int landing_page_top_stage_subtitle_recipe_import_prefix = 2131952291;

  /**
   * The five top stage title ids match the five landingpage_top_stage drawables in this package by
   * suffix, including the ingredient_search_match variant.
   */
  public static int landing_page_top_stage_title_ingredient_search = 2131952292;

  public static int landing_page_top_stage_title_ingredient_search_match = 2131952293;

  public static int landing_page_top_stage_title_mealplanner = 2131952294;

  public static int landing_page_top_stage_title_plus = 2131952295;

  public static int landing_page_top_stage_title_recipe_import = 2131952296;

  /**
   * The last two ids, 2131952622 and 2131952820, sit far above the landing_page block and are
   * named for the plus sale banner's close button and a sale countdown.
   */
  public static int plus_sale_promo_banner_close_content_description = 2131952622;

  public static int sale_countdown = 2131952820;
}
