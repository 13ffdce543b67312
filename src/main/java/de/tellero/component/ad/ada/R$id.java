/*
 * Integer view IDs for the ad banner, its container and its skeleton.
 */
package de.tellero.component.ad.ada;

public abstract class R$id {
    public static int ad_banner = 0x7f0a006a;
    public static int ad_banner_container = 0x7f0a006b;
    public static int ad_banner_skeleton = 0x7f0a006c;
}
