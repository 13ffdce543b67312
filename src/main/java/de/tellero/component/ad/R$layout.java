/*
 * Android layout resource ID for the ad banner view.
 */
package de.tellero.component.ad;

public abstract class R$layout {
    public static int ck_ad_banner = 2131558650;
}
