/*
 * Lists string resource identifiers as static int fields that are not final, so any of them can be
 * reassigned while the app runs.
 */
package de.tellero.component.brivitro;

public abstract class R$string {
  public static int brivitro_city = 2131952502;

  public static int brivitro_city_unknown = 2131952503;

  public static int brivitro_fallback_error = 2131952504;

  public static int brivitro_fallback_reload = 2131952505;

  public static int brivitro_location_button = 2131952506;

  public static int brivitro_teaser_title = 2131952507;

  public static int promo_tag = 2131952622;
}
