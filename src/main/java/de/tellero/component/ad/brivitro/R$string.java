/*
 * Maps seven string resource names to integer identifiers; the six sharing a prefix hold
 * consecutive values, while the last stands apart from them.
 */
package de.tellero.component.ad.brivitro;

public abstract class R$string {
    public static int brivitro_city = 2131952543;
    public static int brivitro_city_unknown = 2131952544;
    public static int brivitro_fallback_error = 2131952545;
    public static int brivitro_fallback_reload = 2131952546;
    public static int brivitro_location_button = 2131952547;
    public static int brivitro_teaser_title = 2131952548;
    public static int promo_tag = 2131952667;
}
