/*
 * Android string resource IDs used by the ad component, covering ad unit values and banner text.
 */
package de.tellero.component.ad;

public abstract class R$string {
    public static int adUnitBase = 2131951664;
    public static int adUnitWith = 2131951665;
    public static int ad_banner_banner_free_cta_text = 2131951666;
    public static int ad_subtitle_sale_suffix = 2131951668;
}
