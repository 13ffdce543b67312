/*
 * Holds static int identifiers of shared drawable resources: action and status icons,
 * illustrations for error and empty states, brand and tier logos, an upgrade header, and recipe
 * image placeholders. Each field is looked up by name when a drawable is needed, and the int it
 * holds is passed to Android's resource APIs. Both the names and their identifiers ascend in the
 * same order within each group.
 */
package de.tellero.foundation.dsy;

public abstract class R$drawable {
  /**
   * Icons prefixed ic_ start here and run alphabetically through ic_warning, with their
   * identifiers ascending in step.
   */
  public static int ic_account_circle = 2131231008;

  public static int ic_arrow_right = 2131231019;

  public static int ic_calendar_month = 2131231022;

  public static int ic_carrot = 2131231031;

  public static int ic_checkmark_checked_solid = 2131231033;

  public static int ic_close_small = 2131231040;

  public static int ic_create = 2131231047;

  public static int ic_danger = 2131231048;

  public static int ic_download_text = 2131231052;

  /**
   * ic_heart and ic_heart_border form a filled and outlined pair whose identifiers differ by one.
   */
  public static int ic_heart = 2131231064;

  public static int ic_heart_border = 2131231065;

  public static int ic_hourglass_empty = 2131231068;

  public static int ic_info = 2131231070;

  public static int ic_keyboard = 2131231075;

  public static int ic_mealplanner = 2131231087;

  public static int ic_no_add = 2131231092;

  public static int ic_pot = 2131231096;

  public static int ic_premium_menu = 2131231097;

  public static int ic_print = 2131231098;

  public static int ic_search_ingredients = 2131231108;

  public static int ic_shopping_cart = 2131231127;

  public static int ic_swipe_vertical = 2131231131;

  public static int ic_verified = 2131231135;

  public static int ic_warning = 2131231137;

  /**
   * Two illustrations: one for a generic error and one for an empty list of saved recipes.
   */
  public static int illu_error_generic = 2131231147;

  public static int illu_no_saved_recipes = 2131231156;

  /**
   * Logos run from here through logo_pur: tellero, tellero plus, plus, two plus badge sizes, pro
   * and pur.
   */
  public static int logo_tellero = 2131231218;

  public static int logo_tellero_plus = 2131231219;

  public static int logo_plus = 2131231222;

  public static int logo_plus_badge = 2131231223;

  public static int logo_plus_badge_small = 2131231224;

  public static int logo_pro = 2131231225;

  public static int logo_pur = 2131231226;

  public static int plus_upgrade_header = 2131231313;

  /**
   * Recipe image placeholders in a 4x3 form and an empty form.
   */
  public static int recipe_placeholder_4x3 = 2131231321;

  public static int recipe_placeholder_empty = 2131231322;
}
