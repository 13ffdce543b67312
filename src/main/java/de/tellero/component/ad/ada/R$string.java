/*
 * Integer resource IDs of the ad unit strings, the banner call-to-action text and the sale
 * subtitle suffix.
 */
package de.tellero.component.ad.ada;

public abstract class R$string {
    public static int adUnitBase = 0x7f130031;
    public static int adUnitWith = 0x7f130032;
    public static int ad_banner_banner_free_cta_text = 0x7f130033;
    public static int ad_subtitle_sale_suffix = 0x7f130035;
}
