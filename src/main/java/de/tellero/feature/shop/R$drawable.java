/*
 * Maps the shop landing page's image resource names to int ids. The fields are non-final, so each
 * read fetches the current value rather than a constant fixed where it is used. The groups cover
 * arrows, plus logos, feature badges, list icons, benefit slider images, header backgrounds,
 * testimonials and top stage visuals, and several of them use the same feature names as the string
 * ids of this package.
 */
package de.tellero.feature.shop;

public abstract class R$drawable {
  public static int ic_arrow_left = 2131231018;

  public static int ic_arrow_right = 2131231019;

  public static int ic_checkmark_check_solo = 2131231032;

  public static int ic_tellero_plus_horizontal_farbig = 2131231035;

  public static int ic_tellero_plus_simple = 2131231036;

  public static int ic_tellero_plus_simple_faqs = 2131231037;

  /**
   * Five feature badges, one per feature, in the same order as the landing_page_top_stage_badge
   * strings of this package.
   */
  public static int ic_feature_badge_ad_free = 2131231057;

  public static int ic_feature_badge_ingredientsearch = 2131231058;

  public static int ic_feature_badge_mealplanner = 2131231059;

  public static int ic_feature_badge_pro_recipes = 2131231060;

  public static int ic_feature_badge_recipe_import = 2131231061;

  public static int ic_list_checkmark = 2131231079;

  public static int ic_list_minus = 2131231080;

  public static int ic_list_plus = 2131231081;

  public static int ic_plus_logo = 2131231095;

  public static int ic_testimonial_plus = 2131231132;

  /**
   * Slider images follow the five features of the slider title and description strings, in the
   * same order.
   */
  public static int landingpage_benefits_slider_adfree = 2131231173;

  public static int landingpage_benefits_slider_ingredientsearch = 2131231174;

  public static int landingpage_benefits_slider_mealplanner = 2131231175;

  public static int landingpage_benefits_slider_pro_recipes = 2131231176;

  public static int landingpage_benefits_slider_recipe_import = 2131231177;

  public static int landingpage_faq_background = 2131231178;

  /**
   * The phone and tablet headers are separate ids; this class holds both and does not choose
   * between them.
   */
  public static int landingpage_header_background_phone_autumn_winter = 2131231180;

  public static int landingpage_header_background_tablet_autumn_winter = 2131231186;

  public static int landingpage_ingredient_search_visual = 2131231192;

  public static int landingpage_mealplanner_summer = 2131231193;

  public static int landingpage_plus_recipe_visual_autumn_winter = 2131231195;

  public static int landingpage_subscription_card_egg = 2131231201;

  public static int landingpage_subscription_card_fried_egg = 2131231202;

  /**
   * Testimonial images run from 1 to 9 with consecutive ids, 2131231203 to 2131231211.
   */
  public static int landingpage_testimonial_1 = 2131231203;

  public static int landingpage_testimonial_2 = 2131231204;

  public static int landingpage_testimonial_3 = 2131231205;

  public static int landingpage_testimonial_4 = 2131231206;

  public static int landingpage_testimonial_5 = 2131231207;

  public static int landingpage_testimonial_6 = 2131231208;

  public static int landingpage_testimonial_7 = 2131231209;

  public static int landingpage_testimonial_8 = 2131231210;

  public static int landingpage_testimonial_9 = 2131231211;

  /**
   * Five top stage visuals, matched by suffix to the five top stage title strings.
   */
  public static int landingpage_top_stage_ingredient_search = 2131231212;

  public static int landingpage_top_stage_ingredient_search_match = 2131231213;

  public static int landingpage_top_stage_mealplanner = 2131231214;

  public static int landingpage_top_stage_plus = 2131231215;

  public static int landingpage_top_stage_recipe_import = 2131231216;
}
