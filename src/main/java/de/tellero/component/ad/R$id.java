/*
 * Android view ID resources for the ad banner, its container and its skeleton.
 */
package de.tellero.component.ad;

public abstract class R$id {
    public static int ad_banner = 2131361898;
    public static int ad_banner_container = 2131361899;
    public static int ad_banner_skeleton = 2131361900;
}
