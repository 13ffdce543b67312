/*
 * Single integer resource ID, naming the ck_ad_banner layout resource.
 */
package de.tellero.component.ad.ada;

public abstract class R$layout {
    public static int ck_ad_banner = 0x7f0d00fa;
}
